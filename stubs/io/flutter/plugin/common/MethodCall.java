// Stand-in for Flutter's embedding: the Flutter engine is a host that is not rebuilt here.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    /**
     * Flutter's arguments field is a public Object, not a private Map.
     */
    private final Map<String, ?> arguments;

    public MethodCall(String method, Map<String, ?> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}

// Stand-in for Flutter's embedding: the Flutter engine is a host that is not rebuilt here.
// It passes plain Java objects between the Dart side and the channels, with no byte codec.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** The Dart side's way in: delivers a method call to the handler registered under the channel's name. */
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        // Unknown channels drop the call without reply, whereas Flutter sends Dart an empty reply.
        if (handler != null) {
            handler.onMethodCall(call, reply);
        }
    }
}

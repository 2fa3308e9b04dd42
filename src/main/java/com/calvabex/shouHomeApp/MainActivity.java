/*
 * Hosts the Flutter UI and registers a method channel through which Dart code can open an app's
 * store page or read the device language. configureFlutterEngine creates the channel and routes
 * every call to handleMethodCall, which dispatches on the method name.
 */
package com.calvabex.shouHomeApp;

import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class MainActivity extends FlutterActivity {
    MethodChannel channel;

    private void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        System.out.println(call.toString());
        String method = call.method;
        // Builds a store details URL from the packageName argument and limits the intent to the
        // store app's package, so no chooser appears.
        if ("openGoogleStore".equals(method)) {
                String packageName = call.argument("packageName");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
                intent.setPackage("com.android.vending");
                startActivity(intent);
        } else if ("openTencentStore".equals(method)) {
                String packageName = call.argument("packageName");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id="+packageName));
                // Targets an explicit activity in another app, so the market link opens there
                // rather than in whichever app would resolve it.
                intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
                startActivity(intent);
        } else if ("getLanguage".equals(method)) {
                // Returns the language code of the current configuration's locale, for example
                // "en".
                String language = getResources().getConfiguration().locale.getLanguage(); // 'en', 'zh'
                result.success(language);
        }
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The Dart side must use this same channel name to reach the handler.
        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "channelName");
        channel.setMethodCallHandler((call, result) -> {
            MainActivity.this.handleMethodCall(call, result);
        });
    }
}

package com.calvabex.shouHomeApp;

import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Answers Flutter calls on "channelName". Only getLanguage sends a reply through result.
 */
public class MainActivity extends FlutterActivity {
    MethodChannel channel;

    private void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        System.out.println(call.toString());
        String method = call.method;
        if ("openGoogleStore".equals(method)) {
                String packageName=(String) call.argument("packageName");
                Intent intent1 =new Intent("android.intent.action.VIEW");
                intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
                // Limits the intent to the Play Store app, so startActivity throws
                // ActivityNotFoundException when that app is absent.
                intent1.setPackage("com.android.vending");
                startActivity(intent1);
        } else if ("openTencentStore".equals(method)) {
                String pkName=(String) call.argument("packageName");
                Intent intent2 =new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("market://details?id="+pkName));
                // Targets one explicit activity in the Tencent app store, so the link opens there
                // and not in another market.
                intent2.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
                startActivity(intent2);
        } else if ("getLanguage".equals(method)) {
                String language = getResources().getConfiguration().locale.getLanguage(); // 'en', 'zh'
                result.success(language);
        }
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The channel name must match the name used on the Dart side, or calls never arrive.
        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "channelName");
        channel.setMethodCallHandler((call, result) -> {
            MainActivity.this.handleMethodCall(call, result);
        });
    }
}

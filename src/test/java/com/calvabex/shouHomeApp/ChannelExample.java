/*
 * A Robolectric run with no assertions that plays the Dart side once: it builds MainActivity,
 * sends one method call on "channelName", and prints any reply and any activity the call started.
 */
package com.calvabex.shouHomeApp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.flutter.plugin.common.MethodCall;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the Dart side. Run with
 * mvn -B test -Dtest=ChannelExample -Dmethod=openGoogleStore -DpackageName=com.example.app
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
    @Test
    public void sendOnChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without -DpackageName the argument is null, which singletonMap accepts as a value.
        MethodCall call = new MethodCall(System.getProperty("method", "getLanguage"),
                Collections.singletonMap("packageName", System.getProperty("packageName")));
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .send("channelName", call, reply -> System.out.println("reply: " + reply));
        // This is null when the call started nothing, as with getLanguage.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null) {
            System.out.println("intent: action=" + intent.getAction() + " data=" + intent.getData()
                    + " package=" + intent.getPackage() + " component=" + intent.getComponent());
        }
    }
}

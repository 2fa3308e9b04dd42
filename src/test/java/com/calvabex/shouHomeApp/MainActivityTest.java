/*
 * Tests drive MainActivity's "channelName" handler as Dart would, through the stub messenger, and
 * check either the reply or the intent each method starts. The call helper sends the named method
 * with packageName "com.example.app", collects any success values in replies, and returns the next
 * started activity, or null if there was none.
 */
package com.calvabex.shouHomeApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built when JUnit creates the test instance, so each test method gets its own activity and an
     * empty replies list.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<Object> replies = new ArrayList<>();

    private Intent call(String method) {
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send("channelName",
                new MethodCall(method, Collections.singletonMap("packageName", "com.example.app")), replies::add);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startOpensChannel() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        // getLanguage replies without starting anything, and Robolectric's default locale gives
        // "en".
        assertNull(call("getLanguage"));
        assertEquals(List.of("en"), replies);
    }

    @Test
    @Config(qualifiers = "zh")
    public void getLanguageOnChineseDevice() {
        call("getLanguage");
        assertEquals(List.of("zh"), replies);
    }

    @Test
    public void openGoogleStore() {
        Intent intent = call("openGoogleStore");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
        // Store methods start an activity but send no reply.
        assertTrue(replies.isEmpty());
    }

    @Test
    public void openTencentStore() {
        Intent intent = call("openTencentStore");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.app", intent.getDataString());
        assertEquals("com.tencent.android.qqdownloader/com.tencent.pangu.link.LinkProxyActivity",
                intent.getComponent().flattenToString());
        assertTrue(replies.isEmpty());
    }

    @Test
    public void unknownMethodDoesNothing() {
        assertNull(call("openAppleStore"));
        assertTrue(replies.isEmpty());
    }
}

/*
 * Drives the app the way a user would under Robolectric. It resolves the launcher intent from the
 * manifest, starts that activity, and checks its layout and options menu. It then taps the welcome
 * image and starts whatever activity the tap requested. Both screens are built through the start
 * helper, which turns an intent's component name into an activity class and runs it through a full
 * lifecycle.
 */
package com.elbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so findViewById sees the inflated
        // layout.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherShowsWelcomeScreenAndATapOpensMainScreen() throws Exception {
        // Uses the manifest's launcher entry rather than naming a class, so the test also covers
        // which screen opens first.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elbedex");
        Activity welcome = start(launch);
        assertNotNull(welcome.findViewById(R.id.pager_loc));

        RoboMenu menu = new RoboMenu(welcome);
        assertTrue(welcome.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());

        assertTrue(welcome.findViewById(R.id.wel_image).performClick());
        // The shadow records started intents and pending transitions instead of actually launching
        // anything.
        ShadowActivity shadow = Shadow.extract(welcome);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.in_from_right, shadow.getPendingTransitionEnterAnimationResourceId());
        assertTrue(welcome.isFinishing());

        // Starting the recorded intent checks that the main layout inflates with its web view and
        // bottom bar.
        Activity main = start(next);
        assertTrue(main.findViewById(R.id.main_webview) instanceof WebView);
        assertNotNull(main.findViewById(R.id.main_bottom_layout));
    }
}

/*
 * Starts the activity under Robolectric, then checks that its bridge's web view last loaded the
 * local host URL and that the app name resource reads as expected.
 */
package com.norlabex.scorer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndLoadsPage() {
        // setupActivity runs the activity through creation and resume, so the bridge and its web
        // view exist before the assertions read them.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("http://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        assertEquals("Scorer", activity.getString(R.string.app_name));
    }
}

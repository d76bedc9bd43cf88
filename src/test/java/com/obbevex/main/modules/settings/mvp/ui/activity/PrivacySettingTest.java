/*
 * Checks that the privacy settings page's location item starts a runtime permission request for
 * fine and coarse location, read back from Robolectric's record of the last request, since no
 * location permission is granted in the test.
 */
package com.obbevex.main.modules.settings.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;

import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Privacy settings: with location not granted, its item asks for the location permissions. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {

    @Test
    public void locationItemAsksForLocationWhenNotGranted() {
        QjPrivacySettingActivity page = Robolectric.buildActivity(QjPrivacySettingActivity.class).setup().get();
        // Runs anything the page posted during setup before the click, so the item's click handler
        // is in place.
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.item_privacy_location).performClick();

        // Robolectric records permission requests instead of showing a dialog. A null here means
        // the item took the already-granted path or asked for nothing.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(page).getLastRequestedPermission();
        assertNotNull("permissions asked", asked);
        // The order matters: assertArrayEquals compares element by element, so fine must come
        // before coarse.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                asked.requestedPermissions);
    }
}

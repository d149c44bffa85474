/*
 * Runs the screen under Robolectric and checks its binding. setup drives the screen through
 * onCreate, so each field must be the very view found by its id. destroy must clear all three
 * fields, and a second unbind of one binding must throw.
 */
package com.galletor.xiaoshuoguan.ui.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.galletor.xiaoshuoguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class SubOtherHomeRankActivityTest {

    @Test
    public void opensWithAdViewsBoundAndUnbindsOnDestroy() {
        ActivityController<SubOtherHomeRankActivity> controller = Robolectric.buildActivity(SubOtherHomeRankActivity.class).setup();
        SubOtherHomeRankActivity activity = controller.get();
        assertSame(activity.findViewById(R.id.adView), activity.adView);
        assertSame(activity.findViewById(R.id.ad_app_install), activity.nativeAppInstallAdView);
        assertSame(activity.findViewById(R.id.ad_content), activity.nativeContentAdView);

        controller.destroy();
        assertNull(activity.adView);
        assertNull(activity.nativeAppInstallAdView);
        assertNull(activity.nativeContentAdView);
    }

    @Test
    public void secondUnbindThrows() {
        SubOtherHomeRankActivity activity = Robolectric.buildActivity(SubOtherHomeRankActivity.class).setup().get();
        Unbinder binding = new SubOtherHomeRankActivity_ViewBinding(activity);
        binding.unbind();
        // The first unbind has already cleared the binding, so the test expects the second to fail
        // with IllegalStateException rather than pass silently.
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}

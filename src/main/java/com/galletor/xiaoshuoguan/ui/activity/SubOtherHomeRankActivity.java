/*
 * Screen for layout activity_sub_other_home_rank: the ButterKnife binding for this class fills its
 * three ad view fields on create and clears them to null on destroy.
 */
package com.galletor.xiaoshuoguan.ui.activity;

import android.view.View;

import com.galletor.xiaoshuoguan.R;
import com.galletor.xiaoshuoguan.base.BaseRVActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class SubOtherHomeRankActivity extends BaseRVActivity {
    View adView;

    NativeAppInstallAdView nativeAppInstallAdView;

    NativeContentAdView nativeContentAdView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_other_home_rank;
    }
}

/*
 * Binds this activity's three ad views onto its fields after the base class has bound its own
 * views, and clears them again on unbind, so the fields are usable only between construction and
 * unbind.
 */
package com.galletor.xiaoshuoguan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.galletor.xiaoshuoguan.R;
import com.galletor.xiaoshuoguan.base.BaseRVActivity_ViewBinding;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class SubOtherHomeRankActivity_ViewBinding extends BaseRVActivity_ViewBinding {
    private SubOtherHomeRankActivity target;

    @UiThread
    public SubOtherHomeRankActivity_ViewBinding(SubOtherHomeRankActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubOtherHomeRankActivity_ViewBinding(SubOtherHomeRankActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from the layout.
        target.adView = Utils.findRequiredView(source, R.id.adView, "field 'adView'");
        target.nativeAppInstallAdView = Utils.findRequiredViewAsType(source, R.id.ad_app_install, "field 'nativeAppInstallAdView'", NativeAppInstallAdView.class);
        target.nativeContentAdView = Utils.findRequiredViewAsType(source, R.id.ad_content, "field 'nativeContentAdView'", NativeContentAdView.class);
    }

    @Override
    public void unbind() {
        SubOtherHomeRankActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adView = null;
        target.nativeAppInstallAdView = null;
        target.nativeContentAdView = null;

        // Runs after this class has cleared its own fields, so the base class then clears the
        // fields it bound.
        super.unbind();
    }
}

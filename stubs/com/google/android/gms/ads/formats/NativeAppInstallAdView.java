/*
 * Stand-in for Google's ads SDK view of the same name, which no registry here serves: a plain
 * FrameLayout that a layout can inflate. It loads and shows no ad.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

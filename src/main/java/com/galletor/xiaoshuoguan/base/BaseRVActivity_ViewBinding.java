/*
 * Binding for BaseRVActivity, which has no bound views: it only holds the screen and drops it on
 * unbind, throwing IllegalStateException when unbind is called a second time.
 */
package com.galletor.xiaoshuoguan.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class BaseRVActivity_ViewBinding implements Unbinder {
    private BaseRVActivity target;

    @UiThread
    public BaseRVActivity_ViewBinding(BaseRVActivity target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}

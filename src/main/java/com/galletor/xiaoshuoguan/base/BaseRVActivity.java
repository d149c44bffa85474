/*
 * Base screen: onCreate sets the layout the subclass names in getLayoutId and then binds its views
 * through ButterKnife, and onDestroy releases that binding before the platform teardown runs.
 */
package com.galletor.xiaoshuoguan.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseRVActivity extends Activity {
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Finds the _ViewBinding of the running screen's class.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}

package com.galletor.xiaoshuoguan;

import android.app.Application;

import com.galletor.xiaoshuoguan.objectbox.entity.MyObjectBox;

import io.objectbox.BoxStore;

public class ReaderApplication extends Application {
    private BoxStore boxStore;

    /**
     * The app's ObjectBox store, opened on the first call so that the app starts even where the
     * native library can't be loaded.
     */
    public synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(this).build();
        }
        return boxStore;
    }
}

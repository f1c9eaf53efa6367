/*
 * Sets activity_main as the screen's content after the base activity's own onCreate has run.
 */
package com.welnezo.valtetro;

import android.os.Bundle;

import app.base.BaseActivity;

public final class MainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
    }
}

/*
 * Shows a screen built from the activity_sub_con_list_activtiy layout, and takes all other
 * behaviour from MvpActivity.
 */
package com.belnevia.solrifen.plus.ui.rongcloud.rongsubcon;

import android.os.Bundle;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

public class SubConListActivity extends MvpActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_con_list_activtiy);
    }
}

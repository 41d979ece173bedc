package com.belnevia.solrifen.user.collect;

import android.os.Bundle;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

/**
 * "My collections" screen (opened from the me page): the fragment host showing MyCollectFragment.
 */
public class MyCollectActivity extends ContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra(FRAGMENT_NAME)) {
            getIntent().putExtra(FRAGMENT_NAME, MyCollectFragment.class.getName());
        }
        super.onCreate(savedInstanceState);
    }
}

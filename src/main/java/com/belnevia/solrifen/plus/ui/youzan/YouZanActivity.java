package com.belnevia.solrifen.plus.ui.youzan;

import android.os.Bundle;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

/**
 * The Youzan mall screen (ActivityNavigator.openYouZanPage): hosts YouZanFragment, which reads the
 * "url" (and "shence_position") extras as its arguments.
 */
public class YouZanActivity extends ContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra(FRAGMENT_NAME)) {
            getIntent().putExtra(FRAGMENT_NAME, YouZanFragment.class.getName());
        }
        super.onCreate(savedInstanceState);
    }
}

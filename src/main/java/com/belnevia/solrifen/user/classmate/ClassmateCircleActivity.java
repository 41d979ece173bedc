package com.belnevia.solrifen.user.classmate;

import android.os.Bundle;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

/**
 * 同学圈 on a page of its own (mamp://circle without a circle id): hosts ClassmateCircleFragment.
 */
public class ClassmateCircleActivity extends MvpActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // After recreation the fragment manager restores the fragment, so one is added only when
        // the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ClassmateCircleFragment.newInstance())
                    .commit();
        }
    }
}

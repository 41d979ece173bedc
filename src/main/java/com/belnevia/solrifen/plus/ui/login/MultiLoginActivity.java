/*
 * Hosts the login fragment inside a single container layout.
 */
package com.belnevia.solrifen.plus.ui.login;

import android.os.Bundle;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

public class MultiLoginActivity extends MvpActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        MultiLoginFragment mf= (MultiLoginFragment) getSupportFragmentManager().findFragmentById(R.id.container);

        // After recreation, the fragment manager has already restored the fragment, so a new one
        // is added only when the container is empty; this avoids stacking duplicate login
        // fragments.
        if (mf==null){
            mf=MultiLoginFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.container,mf).commit();
        }
    }


}

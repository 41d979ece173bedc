package com.belnevia.solrifen.plus.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;

/**
 * 通用页面的activity：承载 getIntent 传入的 Fragment 类，Intent 的 extras 作为它的 arguments
 */
public class ContainerActivity extends MvpActivity {

    /**
     * Fragment类名
     */
    public static final String FRAGMENT_NAME = "FRAGMENT_NAME";

    public Fragment fragment;

    public static Intent getIntent(Context context, Class clazz) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT_NAME, clazz.getName());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        SoftKeyboardHideUtil.attach(this);

        fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
            if (TextUtils.isEmpty(fragmentName)) {
                finish();
                return;
            }
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            fragment = Fragment.instantiate(this, fragmentName, args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (fragment instanceof MvpFragment && ((MvpFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

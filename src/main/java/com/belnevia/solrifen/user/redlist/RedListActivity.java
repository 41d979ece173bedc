/*
 * Hosts RedListFragment in a container layout and passes the "isYesterday" string extra on as the
 * fragment's argument. On recreation the fragment already in the container is found and kept, so
 * no second copy is added. A null intent falls back to "NO", and a missing extra gives null; the
 * fragment treats both as today's list.
 */
package com.belnevia.solrifen.user.redlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

public class RedListActivity extends MvpActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        Intent intent = getIntent();
        String yesterday = "NO";
        if (intent != null){
            yesterday = intent.getStringExtra("isYesterday");
        }

        RedListFragment fragment = (RedListFragment) getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment == null) {
            fragment = RedListFragment.newInstance(yesterday);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }
}

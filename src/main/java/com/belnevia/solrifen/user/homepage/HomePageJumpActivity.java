/*
 * Transit screen that shows a wave progress animation, reads a user id from its launch intent and
 * requests that user's main page, handing the response to a HomePageJumpObserver given this
 * activity and the id. closeActivity hides the animation and finishes after a short delay.
 * initWave must run before closeWaveProgress or closeActivity, because both use the wave fields it
 * sets.
 */
package com.belnevia.solrifen.user.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.FinishActivityRunnable;
import unnamed.HomePageJumpObserver;

/**
 * @description 首页中转站
 */

public class HomePageJumpActivity extends MvpActivity {

    public final void closeActivity() {
        closeWaveProgress();
        // The finish step runs 100 ms later through FinishActivityRunnable, after the wave is
        // already hidden.
        UIUtils.postDelayed(new FinishActivityRunnable(this), 100L);
    }

    public final void closeWaveProgress() {
        waveView.setVisibility(View.GONE);
        progressUtil.setProgress();
    }

    private void initWave() {
        waveView = findViewById(R.id.wave_view);
        progressView = (WaveProgressView)findViewById(R.id.wpv);
        progressUtil = new WaveProgressUtil();
        progressUtil.initWaveView(progressView);
        waveView.setVisibility(View.VISIBLE);
    }

    public void jump2Home(String id){
        Map<String, String> params = new HashMap<>();
        params.put("userId", id);
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMainPage(params), new HomePageJumpObserver(this, id));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        initWave();

        Intent intent = getIntent();
        // Without an intent no request is made and the screen stays on the animation; a missing
        // extra puts a null id into the request map.
        if(intent != null){
            String id = intent.getStringExtra("user_id");
            jump2Home(id);
        }
    }
}

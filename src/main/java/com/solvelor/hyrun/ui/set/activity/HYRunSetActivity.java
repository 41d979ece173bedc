/*
 * Running settings screen with a voice toggle, a screen-brightness toggle, a countdown choice and
 * links to voice-interval settings and two web pages. Voice, brightness and countdown values are
 * stored through getters and setters inherited from HYRunBaseActivity. onResume reloads the motion
 * settings, copies the stored voice flag into them, refreshes the labels and pushes the settings
 * back to the manager. The voice toggle's listener stores the new flag and then calls onResume to
 * run that sync again.
 */
package com.solvelor.hyrun.ui.set.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.model.HYMotionSetting;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.http.HYRunApis;
import com.solvelor.hyrun.tools.HYDialogUtils;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.main.activity.HYRunWebActivity;

public class HYRunSetActivity extends HYRunBaseActivity implements View.OnClickListener {

    public ToggleButton tbVoice;
    public TextView tvVoiceDistance;
    public LinearLayout llVoiceDistance;
    public ToggleButton tbBright;
    public TextView tvCountDown;
    public LinearLayout llCountDown;
    public TextView tvVersion;
    /**
     * Dialog labels for the countdown; index 0 means start at once and indexes 1 to 4 map to 3, 6,
     * 9 and 12 seconds in onClick.
     */
    public String[] times = {"立即开始", "3秒", "6秒", "9秒", "12秒",};

    public HYMotionSetting settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_set);
        initStatusBar(R.id.top_view);
        initView();
        initData();
    }

    private void initData() {
        initBackTitle("跑步设置");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so an interval chosen in HYRunSetVoiceActivity is shown when
        // the user returns.
        settings = HYMotionManager.getInstance().getMotionSettings();
        // The stored voice preference decides enable_voice in the settings, overriding whatever
        // the manager held, and it is written back after the branch.
        if (getVoice()) {
            llVoiceDistance.setVisibility(View.VISIBLE);
            settings.setEnable_voice(true);
            // Listeners are attached in initView before this first runs, so setChecked fires the
            // voice listener only if the state changes; that listener calls onResume again, and
            // the nested setChecked then matches and stops the chain.
            tbVoice.setChecked(true);
            // The row shows the kilometre interval when km voice is set, otherwise the minute
            // interval; for example per_km 3 shows 3 followed by the kilometre label.
            if (settings.playKMVoice()) {
                tvVoiceDistance.setText(settings.getPer_km() + "公里");
            } else {
                tvVoiceDistance.setText(settings.getPer_min() + "分钟");
            }
        } else {
            llVoiceDistance.setVisibility(View.GONE);
            tbVoice.setChecked(false);
            settings.setEnable_voice(false);
        }
        if (getLight()) {
            tbBright.setChecked(true);
        } else {
            tbBright.setChecked(false);
        }
        HYMotionManager.getInstance().changeMotionSettsing(settings);

    }

    private void initView() {
        tbVoice = (ToggleButton) findViewById(R.id.tb_voice);
        tvVoiceDistance = (TextView) findViewById(R.id.tv_voice_distance);
        llVoiceDistance = (LinearLayout) findViewById(R.id.ll_voice_distance);
        tbBright = (ToggleButton) findViewById(R.id.tb_bright);
        tvCountDown = (TextView) findViewById(R.id.tv_count_down);
        llCountDown = (LinearLayout) findViewById(R.id.ll_count_down);
        tvVersion = (TextView) findViewById(R.id.tv_version);


        llVoiceDistance.setOnClickListener(this);
        llCountDown.setOnClickListener(this);

        // onResume is re-run so the interval row's visibility and the settings' enable_voice
        // follow the new toggle state.
        tbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setVoice(isChecked);
                onResume();
            }
        });
        tbBright.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setLight(isChecked);
            }
        });

        findViewById(R.id.ll_permission_settings).setOnClickListener(this);
        findViewById(R.id.ll_help_and_rules).setOnClickListener(this);

        // The countdown label is set once at creation from the stored value; 0 shows the
        // immediate-start label, and afterwards the dialog updates it.
        if (getCountTime() == 0) {
            tvCountDown.setText("立即开始");
        } else {
            tvCountDown.setText(getCountTime() + "秒");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when HYTouchUtils.fastclick() returns true.
        if (!HYTouchUtils.fastclick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.ll_voice_distance) {
            intent2Activity(HYRunSetVoiceActivity.class);
        } else if (i == R.id.ll_count_down) {
            //倒计时时间
            HYDialogUtils.showItemTitleAlertDialog(mContext, "倒计时设置", times, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tvCountDown.setText(times[which]);
                    // Index 0 has no case and keeps 0 for immediate start; for example, choosing
                    // index 2 stores 6 seconds.
                    int time = 0;
                    switch (which) {
                        case 1:
                            time = 3;
                            break;
                        case 2:
                            time = 6;
                            break;
                        case 3:
                            time = 9;
                            break;
                        case 4:
                            time = 12;
                            break;
                    }
                    setCountDownTime(time);
                }
            });
        } else if (i == R.id.ll_permission_settings) {
            HYRunWebActivity.start(this, HYRunApis.webGuide, 1);
        } else if (i == R.id.ll_help_and_rules) {
            HYRunWebActivity.start(this, "https://www.app.example/help/question.html", 1);
        }
    }
}

/*
 * Lets the user pick a voice-prompt interval: four kilometre distances followed by four minute
 * intervals in one list. On opening, it finds the current interval in the motion settings and
 * marks it as checked. Picking an entry writes the voice type and interval into the same settings
 * object, hands it to the manager and closes the screen.
 */
package com.solvelor.hyrun.ui.set.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.model.HYMotionSetting;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.set.adapter.HYRunSetVoiceAdapter;

public class HYRunSetVoiceActivity extends HYRunBaseActivity {

    public RecyclerView rvList;
    public HYRunSetVoiceAdapter adapter;
    public HYMotionSetting settings ;
    /**
     * Flat index into the combined list: 0 to 3 are distances, 4 to 7 are times, and -1 means
     * nothing matches the current settings.
     */
    public int checkPosition = -1;
    public Integer[] distances = new Integer[]{1,3,5,10};
    public Integer[] times = new  Integer[]{5,10,30,60};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_set_voice);
        initStatusBar(R.id.top_view);
        initView();
        initData();
    }

    private void initData(){
        initBackTitle("跑步设置");
        settings = HYMotionManager.getInstance().getMotionSettings();
            // The km type is checked first; if neither voice type is set, or the stored value is
            // not in its array, checkPosition stays -1.
            if(settings.playKMVoice()){
                int per_km = settings.getPer_km();
                for(int i=0;i<distances.length;i++){
                    if(per_km==distances[i]){
                        checkPosition = i ;
                        break;
                    }
                }
            }else if(settings.playMinVoice()){
                int per_min = settings.getPer_min();
                for(int i=0;i<times.length;i++){
                    if(per_min==times[i]){
                        // Time entries follow the four distances; for example, per_min 30 matches
                        // times[2] and gives 4 + 2 = 6.
                        checkPosition = distances.length + i ;
                        break;
                    }
                }
            }




        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HYRunSetVoiceAdapter(this,distances,times);
        adapter.setCheckPosition(checkPosition);
        adapter.setListener(new HYRunSetVoiceAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                // Here position indexes one array and type picks which one (1 for distances,
                // otherwise times); the bound of 4 matches the length of each array.
                if(position<0 || position>=4){
                    return;
                }
                if(type==1){
                    int distance = distances[position];
                    settings.setVoice_type(HYMotionSetting.VOICE_TYPE.VOICE_KM);
                    settings.setPer_km(distance);
                    // The settings are pushed before finish, so HYRunSetActivity's onResume reads
                    // the new interval when it resumes.
                    HYMotionManager.getInstance().changeMotionSettsing(settings);
                    finish();
                }else{
                    int time = times[position];
                    settings.setVoice_type(HYMotionSetting.VOICE_TYPE.VOICE_MIN);
                    settings.setPer_min(time);
                    HYMotionManager.getInstance().changeMotionSettsing(settings);
                    finish();
                }
            }
        });
        rvList.setAdapter(adapter);
    }

    private void initView(){
        rvList = findViewById(R.id.rv_list);
    }
}

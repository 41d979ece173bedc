/*
 * Hosts the featured-content holder in a fragment and forwards lifecycle events, refresh requests
 * and circle jumps to it. It also manages the shared video player around those events. onResume
 * installs the player's media interface, while onPause and onDestroy split the job of releasing
 * playback according to whether the current player has finished its clip.
 */
package com.belnevia.solrifen.campus.fragment.app;

import cn.jzvd.JZVideoPlayer;
import com.module.basis.ui.fragment.impl.BaseHolderFragment;
import com.module.basis.ui.fragment.impl.FragmentPageConfig;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.belnevia.solrifen.campus.android.holder.home.FeatureHolder;
import com.belnevia.solrifen.campus.fragment.base.FragmentConfigEnum;
import com.belnevia.solrifen.consult.video.JZCustomVideoPlayer;

import unnamed.VideoPlayerManager;
import unnamed.PlayerController;

/**
 * 精选
 *
 */
public class FeatureFragment extends BaseHolderFragment {
    private FeatureHolder featureHolder;

    public static FeatureFragment newInstance(){
        return new FeatureFragment();
    }

    @Override
    public BaseHolder getContentHolder() {
        // A new holder is created on every call and replaces the stored one, so refresh, jumps and
        // lifecycle calls always reach the latest holder.
        featureHolder = new FeatureHolder(getPageActivity());

        return featureHolder;
    }

    @Override
    protected FragmentPageConfig getPage() {
        return FragmentConfigEnum.createFragmentPageConfig(FragmentConfigEnum.home_feature);
    }

    @Override
    public Class getPresenterClass() {
        return null;
    }

    /**
     * This public entry point, like jumpToCicleById, does nothing until getContentHolder has run,
     * because featureHolder is still null before then.
     */
    public void refresh(){
        if(featureHolder != null){
            featureHolder.refresh();
        }
    }

    public void jumpToCicleById(String circleId){
        if(featureHolder != null){
            featureHolder.jumpToCircleById(circleId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The holder resumes first. The player's media interface is then set anew on every resume,
        // each time with a new PlayerController.
        if(featureHolder != null){
            featureHolder.onResume();
        }
        // 设置视频播放接口
        JZCustomVideoPlayer.setMediaInterface(new PlayerController());
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause, playback is released unless the current player is auto-complete. A player left
        // auto-complete is released in onDestroy instead, so no player outlives the fragment.
        if (VideoPlayerManager.getCurrentPlayer() != null
                && VideoPlayerManager.getCurrentPlayer().currentState != JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            JZCustomVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop and destroy reach the holder only after the base fragment has handled them itself.
        if(featureHolder != null){
            featureHolder.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(featureHolder != null){
            featureHolder.onDestroy();
        }
        // Counterpart of onPause: only a player still auto-complete is released here.
        if(VideoPlayerManager.getCurrentPlayer() != null &&
                VideoPlayerManager.getCurrentPlayer().currentState == JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE){
            JZCustomVideoPlayer.releaseAllVideos();
        }
    }
}

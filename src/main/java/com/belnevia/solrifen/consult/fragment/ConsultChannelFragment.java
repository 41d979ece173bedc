/*
 * Shows the content list for one channel inside a fragment. newInstance stores the channel id in
 * the arguments bundle. onViewCreated reads it back, hands it to a RecyclerViewHolder, starts its
 * first load and adds the holder's view to the layout's container.
 */
package com.belnevia.solrifen.consult.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.android.holder.home.RecyclerViewHolder;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import butterknife.BindView;

public class ConsultChannelFragment extends MvpFragment {
    /**
     * Bundle key used by both newInstance and onViewCreated, so the id survives the trip through
     * the arguments.
     */
    public static final String CHANNEL_ID = "channel_id";
    @BindView(R.id.layout_consult_container)
    public LinearLayout container;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    public View rootView;
    public String channelId;

    public static ConsultChannelFragment newInstance(String channelId) {

        ConsultChannelFragment jobHomeFragment = new ConsultChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_ID, channelId);
        jobHomeFragment.setArguments(bundle);
        return jobHomeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consult_channel;
    }

    @Override
    public void inject() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the fragment has no arguments, channelId stays null and is passed on as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getString(CHANNEL_ID);
        }
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(mActivity);
        viewHolder.setData(channelId, "");
        // The load starts at once, so the list is requested again each time the view is created.
        viewHolder.callRefresh();
        rootView = viewHolder.getRootView();
        container.addView(rootView);
    }
}

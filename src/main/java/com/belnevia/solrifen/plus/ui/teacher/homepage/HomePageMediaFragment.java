/*
 * Shows the profile page of a media account: its avatar, name and signature come from a
 * UserComplete passed in the arguments, alongside blacklist and send-message controls. newInstance
 * stores the entity, and onViewCreated reads it back before setting up views, listeners and data
 * in that order. initData ends by asking the presenter for the blacklist. The presenter's answers,
 * showBlackList and addBlackSuccess, only replace the click listener on the blacklist text.
 */
package com.belnevia.solrifen.plus.ui.teacher.homepage;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.GlideRequest;
import unnamed.ImagePreviewClickListener;
import unnamed.P2pChatClickListener;
import unnamed.RemoveBlackClickListener;
import unnamed.JoinBlackClickListener;
import unnamed.BlacklistClickListener3;
import unnamed.HomePageMediaPresenter;

public class HomePageMediaFragment extends MvpFragment implements HomePageMediaContract.View {

    public static final String USER_COMPLETE = "UserComplete";

    public TitleBar titleBar;
    public CircleImageView civAvatar;
    public TextView tvName;
    public TextView tvDesc;
    public TextView tvAddBlackList;
    public LinearLayout llSendMsg;

    public UserComplete mUserComplete;      // 用户信息实体类

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_page_media;
    }

    /**
     * onViewCreated reads the arguments under this key. A fragment created without newInstance has
     * no arguments and fails there.
     */
    public static HomePageMediaFragment newInstance(UserComplete userComplete) {
        HomePageMediaFragment homepage = new HomePageMediaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(USER_COMPLETE, userComplete);
        homepage.setArguments(bundle);
        return homepage;
    }

    public HomePageMediaPresenter presenter;

    @Override
    public void inject() {
        // presenter keeps the concrete type for the getBlackList call, while mBasePresenter hands
        // the same object to the base class.
        presenter = new HomePageMediaPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before the init steps, since all three read mUserComplete.
        mUserComplete = getArguments().getParcelable(USER_COMPLETE);
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        // Ids are compared ignoring case. The current user id must not be null, while a null
        // profile id simply counts as a different user.
        if(SystemManager.getInstance().getUserId().equalsIgnoreCase(mUserComplete.getId())) {
            //如果是自己，则隐藏黑名单和发消息部件
            tvAddBlackList.setVisibility(View.GONE);
            llSendMsg.setVisibility(View.GONE);
        }
    }

    private void initListeners() {
        civAvatar.setOnClickListener(new ImagePreviewClickListener(this));
        llSendMsg.setOnClickListener(new P2pChatClickListener(this));
    }

    private void initData() {
        GlideRequest<Drawable> request = GlideFacade.with(this).load(mUserComplete.getImg());
        // fallback shows default_man when the image model is null.
        request.apply(new RequestOptions().fallback(R.drawable.default_man));
        request.into(civAvatar);
        tvName.setText(mUserComplete.getName());
        tvDesc.setText(mUserComplete.getSignature());

        // presenter, set in inject, must already exist when this runs.
        presenter.getBlackList();   // 查询黑名单列表
    }

    @Override
    public void addBlackSuccess() {
        tvAddBlackList.setOnClickListener(new BlacklistClickListener3(this));
    }

    @Override
    public void showBlackList(List<String> list) {
        // The listener depends on whether this profile's id is in the list. For example, with list
        // [a, b] and id b the first listener is set, and with id c the second. A null list would
        // throw here.
        if(list.contains(mUserComplete.getId())) {
            tvAddBlackList.setOnClickListener(new RemoveBlackClickListener(this));
        } else {
            tvAddBlackList.setOnClickListener(new JoinBlackClickListener(this));
        }
    }
}

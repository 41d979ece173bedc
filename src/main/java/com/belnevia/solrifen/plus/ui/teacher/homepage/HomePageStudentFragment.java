/*
 * Shows a student's profile page from a UserComplete passed in the arguments: avatar, display
 * name, gender icon and up to four optional rows for grade, academy, major and class, along with
 * blacklist and send-message controls. newInstance stores the entity, and onViewCreated reads it
 * back before running initViews, initListeners and initData in that order. initData ends by asking
 * the presenter for the blacklist. The presenter answers through showBlackList or addBlackSuccess,
 * and both only replace the click listener on the blacklist text.
 */
package com.belnevia.solrifen.plus.ui.teacher.homepage;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.HomePageStudentPresenter;
import unnamed.GlideFacade;
import unnamed.GlideRequest;
import unnamed.AvatarClickListener2;
import unnamed.P2pChatClickListener2;
import unnamed.AddToBlacklistClickListener;
import unnamed.HomePageStudentFragmentHolder;
import unnamed.BlacklistClickListener4;

/**
 * @info 学生个人主页
 */
public class HomePageStudentFragment extends MvpFragment implements HomePageStudentContract.View {
    /**
     * The bundle key shared by newInstance and onViewCreated.
     */
    public static final String USER_COMPLETE = "UserComplete";
    public TitleBar titleBar;
    public CircleImageView civAvatar;
    public TextView tvName;
    public ImageView ivGender;
    public TextView tvGrade;
    public TextView tvAcademy;
    public TextView tvMajor;
    public TextView tvClass;
    public LinearLayout llGrade;
    public LinearLayout llAcademy;
    public LinearLayout llMajor;
    public LinearLayout llClass;
    public TextView tvAddBlackList;
    public LinearLayout llSendMsg;

    public UserComplete mUserComplete;      // 用户信息实体类

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_page_student;
    }

    /**
     * Creating the fragment without this method leaves it with no arguments, so onViewCreated
     * fails.
     */
    public static HomePageStudentFragment newInstance(UserComplete userComplete) {
        HomePageStudentFragment homepage = new HomePageStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(USER_COMPLETE, userComplete);
        homepage.setArguments(bundle);
        return homepage;
    }

    public HomePageStudentPresenter presenter;

    @Override
    public void inject() {
        // presenter keeps the concrete type for getBlackList, while mBasePresenter gives the base
        // class the same object.
        presenter = new HomePageStudentPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before the init steps, since each one reads mUserComplete.
        mUserComplete = getArguments().getParcelable(USER_COMPLETE);
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        // Ids are compared ignoring case. The current user id must not be null, while a null
        // profile id counts as another user.
        if(SystemManager.getInstance().getUserId().equalsIgnoreCase(mUserComplete.getId())) {
            //如果是自己，则隐藏黑名单和发消息部件
            tvAddBlackList.setVisibility(View.GONE);
            llSendMsg.setVisibility(View.GONE);
        }
    }

    private void initListeners() {
        civAvatar.setOnClickListener(new AvatarClickListener2(this));
        llSendMsg.setOnClickListener(new P2pChatClickListener2(this));
    }

    private void initData() {
        GlideRequest<Drawable> request = GlideFacade.with(this).load(mUserComplete.getImg());
        // fallback shows default_man when the image model is null.
        request.apply(new RequestOptions().fallback(R.drawable.default_man));
        request.into(civAvatar);
        // The name shown comes from getAliasThenName, not the plain name.
        tvName.setText(mUserComplete.getAliasThenName());
        // Only "FEMALE", in any letter case, picks the pink icon. Any other value, including null
        // or empty, shows the male icon.
        if ("FEMALE".equalsIgnoreCase(mUserComplete.getGender())) {
            ivGender.setImageResource(R.drawable.icon_female_pink);
        } else {
            ivGender.setImageResource(R.drawable.icon_male_blue);
        }

        // Each optional row follows the same rule: shown with its text when the value is
        // non-empty, hidden when it is null or empty. For example, a student with a grade but no
        // major shows the grade row and hides the major row.
        if (!TextUtils.isEmpty(mUserComplete.getGrade())) {
            llGrade.setVisibility(View.VISIBLE);
            tvGrade.setText(mUserComplete.getGrade());
        } else {
            llGrade.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mUserComplete.getAcademy())) {
            llAcademy.setVisibility(View.VISIBLE);
            tvAcademy.setText(mUserComplete.getAcademy());
        } else {
            llAcademy.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mUserComplete.getMajor())) {
            llMajor.setVisibility(View.VISIBLE);
            tvMajor.setText(mUserComplete.getMajor());
        } else {
            llMajor.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mUserComplete.getClassName())) {
            llClass.setVisibility(View.VISIBLE);
            tvClass.setText(mUserComplete.getClassName());
        } else {
            llClass.setVisibility(View.GONE);
        }

        // presenter, set in inject, must exist before this call.
        presenter.getBlackList();   // 查询黑名单列表
    }

    @Override
    public void addBlackSuccess() {
        // After a successful add, the blacklist text gets a new listener; nothing else on the page
        // changes.
        tvAddBlackList.setOnClickListener(new BlacklistClickListener4(this));
    }

    @Override
    public void showBlackList(List<String> list) {
        // The listener choice depends on whether this profile's id is in the fetched list. A null
        // list would throw here.
        if(list.contains(mUserComplete.getId())) {
            tvAddBlackList.setOnClickListener(new AddToBlacklistClickListener(this));
        } else {
            tvAddBlackList.setOnClickListener(new HomePageStudentFragmentHolder(this));
        }
    }
}

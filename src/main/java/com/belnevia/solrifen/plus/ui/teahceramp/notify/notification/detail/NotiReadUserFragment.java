package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.NotifiComfirmUserAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NotiReadUserFragment extends MvpFragment {

    public static Fragment newInstance(List<TeacherNotice.InformationEntity.UserEntity> processUsers){
        Fragment fragment =  new NotiReadUserFragment();
        ArrayList<TeacherNotice.InformationEntity.UserEntity>userEntities = new ArrayList<>();
        userEntities.addAll(processUsers);
        Bundle bundle = new Bundle();
        bundle.putSerializable("processUsers",userEntities);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    public HeaderAndFooterWrapper wrapperAdapter;
    public NotifiComfirmUserAdapter readUserAdapter;
    public ArrayList<TeacherNotice.InformationEntity.UserEntity> dataList;
    @Override
    public void inject() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.no_refresh_recycleview;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initListeners() {

    }

    private void initViews() {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtils.dip2px(1))
                .margin(UIUtils.dip2px(70),0)
                .color(getResources().getColor(R.color.color_F0F2F5))
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        readUserAdapter = new NotifiComfirmUserAdapter(true);
        wrapperAdapter = new HeaderAndFooterWrapper(readUserAdapter);
        View emptyLayout = View.inflate(getActivity(), R.layout.layout_task_empty, null);
        ImageView iv = (ImageView) emptyLayout.findViewById(R.id.iv_img);
        iv.setImageResource(R.drawable.icon_empty_notice_search);
        emptyLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(emptyLayout);
        recyclerView.setAdapter(wrapperAdapter);

    }

    public void initData() {
        if (getArguments()!=null){
            dataList = (ArrayList<TeacherNotice.InformationEntity.UserEntity>) getArguments().getSerializable("processUsers");
        }
        readUserAdapter.setDataList(dataList,false);
        wrapperAdapter.notifyDataSetChanged();
    }



}

/*
 * Shows a read-only list of UserCareData in a RecyclerView, loaded once through
 * PersonalDataPresenter while a wave progress animation is displayed. onCreate binds the views,
 * builds the presenter, wires the list and adapter, starts the progress and only then asks for
 * data, because getData dereferences the presenter and the callbacks touch the adapter. The
 * presenter answers through showPersonalDtaResult or onPersonalDtaError, and both close the
 * progress. The adapter holds the same dataList instance, so rows appear by filling that list and
 * notifying the adapter.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.AmpPersonalDataAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserCareClickListener;
import unnamed.PersonalDataPresenter;

/**
 * 个人数据
 */
public class PersonalDataActivity extends MvpActivity implements PersonalDataContract.View {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refresh)
    public TwinklingRefreshLayout refresh;


    public PersonalDataPresenter presenter;

    /**
     * Shared by reference with the adapter and never reassigned, so the adapter sees every item
     * added here.
     */
    public List<UserCareData> dataList = new ArrayList<>();
    public AmpPersonalDataAdapter adapter;

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        // Status bar fixing is requested only on API level 19 and above.
        return android.os.Build.VERSION.SDK_INT >= 19;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amp_personal_data);
        // Must run before initViews, which uses the bound title, rvList and refresh fields.
        ButterKnife.bind(this);

        getPreDatas();
        initViews();
        initWaveProgress();
        getData();
    }

    private void getData() {
        presenter.getUserCareData();
    }

    private void getPreDatas() {
        presenter = new PersonalDataPresenter(this);
    }

    @Override
    public void showPersonalDtaResult(List<UserCareData> dataList) {

        // Items are appended, not replaced, so a second result would be shown after the first.
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
        closeWaveProgress();

    }

    @Override
    public void onPersonalDtaError() {
        // On failure the list stays as it was, and only the progress is taken down.
        closeWaveProgress();
    }

    @Override
    public void initWaveProgress() {
        // Both views are optional in the layout and each is used only if found; progressUtil stays
        // unset when the wave progress view is missing, which closeWaveProgress checks.
        waveView = findViewById(R.id.wave_view);
        if (waveView != null) {
            waveView.setVisibility(View.VISIBLE);
        }
        progressView = (WaveProgressView) findViewById(R.id.wpv);
        if (null != progressView) {
            progressUtil = new WaveProgressUtil();
            progressUtil.initWaveView(progressView);
            progressView.setWaveColor("#601C6EF7");
        }
    }

    public void closeWaveProgress() {
        if (waveView != null) {
            waveView.setVisibility(View.GONE);
        }
        if (null != progressUtil) {
            progressUtil.setProgress();
        }
    }

    public void initViews() {
        super.initView();
        // Pull-to-refresh and load-more are both off, so the data is fetched only once per
        // activity instance.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        title.setText("个人数据");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Rows are separated by a 5 dp gap, converted to pixels for the divider.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(UIUtils.dip2px(5.0f))
                .colorResId(R.color.color_F0F2F5)
                .build());

        adapter = new AmpPersonalDataAdapter(dataList);
        adapter.setOnItemClickListener(new UserCareClickListener(this));
        rvList.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a list of options for one select field, reading the option list, field name and view wid
 * from intent extras. The adapter's item clicks go to an OperationSelectListener built around this
 * activity. The close icon sets result 1001, which tells the OperationActivity that launched this
 * screen to finish too. The back icon finishes without setting a result, so the caller gets the
 * default cancelled result and leaves its form as it was.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.OperationsSelecterAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldOptionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.OperationSelectListener;

/**
 * @description:操作 选择 页面
 */
public class OperationSelectActivity extends MvpActivity {
    /**
     * Extra keys: VIEW_WID and FIELD_NAME identify the field being chosen, and OPTION_BEAN holds a
     * Serializable List<TaskOperationFieldOptionBean>.
     */
    public static final String VIEW_WID = "VIEW_WID";
    public static final String OPTION_BEAN = "OptionBean";
    public static final String FIELD_NAME = "FieldName";
    public ImageView ivClose;
    public RecyclerView recycleView;

    /**
     * This starting list is replaced by the intent extra in initViews, and the extra is null when
     * absent.
     */
    public List<TaskOperationFieldOptionBean> fieldBeans = new ArrayList<>();
    public OperationsSelecterAdapter operationsSelecterAdapter;
    public String fieldName;
    public String wid;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.push_buttom_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operations_select);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        // True from API 19 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            return false;
        }
    }

    public void initViews() {
        super.initView();
        fieldBeans = (List<TaskOperationFieldOptionBean>) getIntent().getSerializableExtra(OPTION_BEAN);
        fieldName = getIntent().getStringExtra(FIELD_NAME);
        wid = getIntent().getStringExtra(VIEW_WID);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        operationsSelecterAdapter = new OperationsSelecterAdapter(fieldBeans);
        recycleView.setAdapter(operationsSelecterAdapter);
        operationsSelecterAdapter.setOnItemClickListener(new OperationSelectListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Sets the code OperationActivity treats as "close the form too".
                setResult(1001);
                finish();
                break;
            case R.id.iv_pre_back:
                finish();
                break;
            default:
                break;
        }
    }
}

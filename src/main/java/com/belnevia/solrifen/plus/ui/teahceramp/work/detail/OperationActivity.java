/*
 * Builds a form screen from a serialized list of field beans passed in the intent. Each handled
 * field type inflates one row, followed by a divider, into llContainer. The field's starting value
 * goes into dataMap under its name, and required fields are noted in requeiredData. On submit,
 * each required key present in dataMap must hold a non-empty value, or a toast names it and the
 * screen stays open. Otherwise dataMap is returned as "params" with RESULT_OK. Results for request
 * 102 update a tagged tip view and dataMap, and result code 1001 closes this screen as well.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.tribe.adapter.SpaceItemDecoration;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TextAreaOpinionsAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OperationClickListener;
import unnamed.OperationOptionClickListener;
import unnamed.OperationTextWatcher;
import unnamed.TextLimitWatcher;
import unnamed.ToastUtil;

public class OperationActivity extends MvpActivity {
    /**
     * Intent extra keys: FILED_BEAN must hold a Serializable List<TaskOperationFieldBean>, and
     * FILED_TITLE holds the header text.
     */
    public static final String FILED_BEAN = "filed_bean";
    public static final String FILED_TITLE = "filed_title";
    public TextView tvTitle;
    public LinearLayout llContainer;
    public LinearLayout llSubmit;

    /**
     * Field name to current value; this map is the whole result handed back on submit.
     */
    public HashMap<String, String> dataMap = new HashMap<>();
    /**
     * Field name to label for fields whose isRequired is exactly 1; the label is what the
     * missing-field toast shows.
     */
    public HashMap<String, String> requeiredData = new HashMap<>();

    public List<TaskOperationFieldBean> fieldBeans;

    public String title;

    /**
     * Plays the slide-out animation after finishing, so closing, submitting and the 1001 path all
     * exit the same way.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.push_buttom_out);
    }

    @Override
    public boolean isNeedFixStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operations);
        // Binding must happen before initViews, because initViews writes to tvTitle and
        // llContainer right away.
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        super.initView();
        // Unchecked cast; this is null when the extra is absent, which the early return below
        // handles.
        fieldBeans = (List<TaskOperationFieldBean>) getIntent().getSerializableExtra(FILED_BEAN);
        title = getIntent().getStringExtra(FILED_TITLE);
        tvTitle.setText(title);
        // The title is set before this check, so a missing or empty field list still shows the
        // header over an empty form.
        if (fieldBeans == null || fieldBeans.size() <= 0) {
            return;
        }
        // Only dataMap is cleared here; requeiredData keeps any earlier entries.
        dataMap.clear();
        for (int i = 0; i < fieldBeans.size(); i++) {
            TaskOperationFieldBean fieldBean = fieldBeans.get(i);
            if (fieldBean.getIsRequired() == 1) {
                requeiredData.put(fieldBean.getName(), fieldBean.getLabel());
            }
            // Types are matched as exact, case-sensitive strings; a null type makes the string
            // switch throw a NullPointerException.
            switch (fieldBean.getType()) {
                case "INPUT_TEXT":
                    //输入框类型
                    dataMap.put(fieldBean.getName(), "");
                    View view = View.inflate(this, R.layout.layout_operation_text_input, null);
                    EditText etField = view.findViewById(R.id.et_field);
                    etField.setHint(fieldBean.getTip());
                    etField.addTextChangedListener(new OperationTextWatcher(this, fieldBean));
                    llContainer.addView(view);
                    View divider = View.inflate(this, R.layout.layout_operation_divider, null);
                    llContainer.addView(divider);
                    break;
                case "SELECT":
                    //选择类型
                    dataMap.put(fieldBean.getName(), "");
                    View selectView = View.inflate(this, R.layout.layout_operation_select, null);
                    TextView tvSelectLabel = selectView.findViewById(R.id.tv_select_name);
                    tvSelectLabel.setText(fieldBean.getLabel());
                    TextView tvSelectTip = selectView.findViewById(R.id.tv_select_tip);
                    tvSelectTip.setText(fieldBean.getTip());
                    // The wid tag is how onActivityResult later finds this tip TextView with
                    // findViewWithTag, so each select field needs a distinct wid.
                    tvSelectTip.setTag(fieldBean.getWid());
                    selectView.setOnClickListener(new OperationClickListener(this, fieldBean));
                    llContainer.addView(selectView);
                    View divider2 = View.inflate(this, R.layout.layout_operation_divider, null);
                    llContainer.addView(divider2);
                    break;
                case "LABEL":
                    //label类型
                    dataMap.put(fieldBean.getName(), fieldBean.getValue());
                    View lableView = View.inflate(this, R.layout.layout_operation_lable, null);
                    TextView tvLableName = lableView.findViewById(R.id.tv_lable_name);
                    tvLableName.setText(fieldBean.getLabel());
                    llContainer.addView(lableView);
                    View divider3 = View.inflate(this, R.layout.layout_operation_divider, null);
                    llContainer.addView(divider3);
                    break;
                case "TEXTAREA":
                    //多行输入类型
                    dataMap.put(fieldBean.getName(), "");
                    View areaView = View.inflate(this, R.layout.layout_operation_text_area, null);
                    EditText etArea = areaView.findViewById(R.id.et_area);
                    TextView tvTextNum = areaView.findViewById(R.id.tv_text_num);
                    TextView tvLable = areaView.findViewById(R.id.tv_lab);
                    tvLable.setText(fieldBean.getLabel());
                    etArea.setHint(fieldBean.getTip());
                    // Caps typed and pasted text at getMaxLength characters, for example 200; the
                    // TextLimitWatcher also gets tvTextNum for the character counter.
                    etArea.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldBean.getMaxLength())});
                    etArea.addTextChangedListener(new TextLimitWatcher(this, fieldBean, tvTextNum));

                    TextView tvOptionLabel = areaView.findViewById(R.id.tv_options_label);
                    tvOptionLabel.setText(fieldBean.getOptionsLabel());
                    RecyclerView rvSuggestions = areaView.findViewById(R.id.rv_suggestions);
                    // Suggestion options are laid out two per row.
                    GridLayoutManager suggestionsManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
                    rvSuggestions.setLayoutManager(suggestionsManager);

                    final TextAreaOpinionsAdapter adapter = new TextAreaOpinionsAdapter(fieldBean.getOptions());
                    rvSuggestions.addItemDecoration(new SpaceItemDecoration(10));
                    rvSuggestions.setAdapter(adapter);
                    // The listener is given etArea, so a chosen suggestion can act on this text
                    // area's content.
                    adapter.setOnItemClickListener(new OperationOptionClickListener(this, etArea, fieldBean));
                    llContainer.addView(areaView);

                    View divider4 = View.inflate(this, R.layout.layout_operation_divider, null);
                    llContainer.addView(divider4);
                    break;
                case "HIDDEN":
                    //隐藏类型
                    dataMap.put(fieldBean.getName(), fieldBean.getValue());
                    break;
                // Unknown types add neither a view nor a dataMap key, so the submit loop never
                // checks them, even when they are required.
                default:
                    break;
            }
        }
    }

    /**
     * Invoked through the click listeners that the view binding attaches to iv_close and
     * ll_submit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_submit:
                // Stops at the first empty required entry met in HashMap iteration order, so at
                // most one toast is shown per click and the order across fields is not fixed.
                for (Map.Entry<String, String> map :
                        dataMap.entrySet()) {
                    if (requeiredData.containsKey(map.getKey())) {
                        // Both null and "" count as unfilled.
                        if (TextUtils.isEmpty(map.getValue())) {
                            ToastUtil.show(OperationActivity.this, "请填写" + requeiredData.get(map.getKey()));
                            return;
                        }
                    }
                }
                Intent intent = new Intent();
                // The HashMap goes in as a Serializable extra under "params"; the caller reads it
                // from there.
                intent.putExtra("params", dataMap);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras read: value is stored, lable is displayed, fieldName keys dataMap and wid locates
        // the tip view tagged in initViews.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                String value = data.getStringExtra("value");
                String lable = data.getStringExtra("lable");
                String fieldName = data.getStringExtra("fieldName");
                String wid = data.getStringExtra("wid");
                TextView tvLabel = llContainer.findViewWithTag(wid);
                tvLabel.setText(lable);
                // The stored value, not the displayed label, is what gets submitted for this
                // field.
                dataMap.put(fieldName, value);
            }
        } else if (requestCode == 102 && resultCode == 1001) {
            //选择页面点了关闭 本页面也一并关闭
            finish();
        }
    }
}

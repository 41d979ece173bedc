package com.belnevia.solrifen.plus.ui.job.scjn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.PickItem;
import com.belnevia.solrifen.plus.model.ResumeSkill;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.JsonObject;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScjnCallback;
import unnamed.ScjnLevelPickListener;
import unnamed.ScjnResumePresenter;
import unnamed.ScjnRightActionListener;

/**
 * 简历 - 个人技能: adds or edits one skill (name and level). Saving sends section "9" with the
 * skill under "skill"; leaving with changes asks first. Opened by ResumeContainerActivity via
 * newInstance (null for a new skill). The views are built in code.
 */
public class ScjnFragment extends MvpFragment implements ScjnContract.View {

    public TitleBar titleBar;
    public EditText etName;
    public TextView tvLevel;

    public ScjnResumePresenter presenter;
    public String seqNum;
    /** The chosen level; the level text itself is what is saved. */
    public String levelId;
    public List<PickItem> levelPickList = new ArrayList<>();
    public OptionsPickerView<PickItem> levelPicker;
    /** Exit confirmation, built on first use. */
    public Dialog confirmDialog;

    public static ScjnFragment newInstance(ResumeSkill skill) {
        ScjnFragment fragment = new ScjnFragment();
        Bundle bundle = new Bundle();
        if (skill != null) {
            bundle.putString("name", skill.getName());
            bundle.putString("level", skill.level);
            bundle.putString("seqNum", skill.seqNum);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void inject() {
        presenter = new ScjnResumePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = UIUtils.dip2px(15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        titleBar = new TitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        etName = new EditText(context);
        etName.setHint("技能名称（必填）");
        etName.setSingleLine(true);
        etName.setTextSize(15);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.setMargins(padding, padding, padding, 0);
        root.addView(etName, nameParams);
        tvLevel = new TextView(context);
        tvLevel.setHint("掌握程度（必选）");
        tvLevel.setTextSize(15);
        tvLevel.setGravity(Gravity.CENTER_VERTICAL);
        tvLevel.setPadding(padding, padding, padding, padding);
        root.addView(tvLevel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.dip2px(50)));
        mBaseRootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        for (String level : new String[]{"一般", "良好", "熟练", "精通"}) {
            levelPickList.add(new PickItem(level, level));
        }
        seqNum = args.getString("seqNum");
        etName.setText(args.getString("name", ""));
        levelId = args.getString("level");
        tvLevel.setText(levelId == null ? "" : levelId);

        titleBar.setTitleName("擅长技能");
        titleBar.setRightActionName("保存");
        titleBar.setOnBackClickListener(new ScjnCallback(this));
        titleBar.setRightActionClickListener(new ScjnRightActionListener(this));
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSaveEnable();
            }
        });
        tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (levelPicker == null) {
                    levelPicker = new OptionsPickerView<>(getContext());
                    levelPicker.setPicker(new ArrayList<>(levelPickList));
                    levelPicker.setCyclic(false);
                    levelPicker.setOnoptionsSelectListener(new ScjnLevelPickListener(ScjnFragment.this));
                }
                levelPicker.show();
            }
        });
        checkSaveEnable();
    }

    public void checkSaveEnable() {
        titleBar.setRightActionEnable(isFillAllData());
    }

    /** Name and level are both required. */
    public boolean isFillAllData() {
        return !TextUtils.isEmpty(etName.getText().toString().trim()) && !TextUtils.isEmpty(levelId);
    }

    /** Whether the name or level differs from what was opened with (closing then asks first). */
    public boolean isEdited() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return !etName.getText().toString().equals(args.getString("name", ""))
                || !TextUtils.equals(levelId, args.getString("level"));
    }

    public final JsonObject getParams() {
        JsonObject skill = new JsonObject();
        skill.addProperty("name", etName.getText().toString().trim());
        skill.addProperty("level", levelId);
        if (!TextUtils.isEmpty(seqNum)) {
            skill.addProperty("seqNum", seqNum);
        }
        JsonObject params = new JsonObject();
        params.addProperty("sectionId", "9");
        params.add("skill", skill);
        return params;
    }

    @Override
    public boolean onBackPressed() {
        return titleBar.performBackClick();
    }

    @Override
    public void updateSuccess() {
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}

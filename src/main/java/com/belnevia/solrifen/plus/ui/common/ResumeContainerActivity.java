/*
 * Hosts one fragment in R.id.container, chosen by the class name that getIntent stores under
 * FRAGMENT_NAME. onCreate maps that name to the matching factory call and passes along the
 * optional "data" parcelable, or the "option_type" or "type" extras. It finishes the activity when
 * the name is empty or unknown. The chosen fragment is kept in a public field that
 * onActivityResult and onKeyDown read. Results are forwarded only to ResumeFragment, and the back
 * key is handed to the fragment's own onBackPressed for nine of the twelve fragment types.
 */
package com.belnevia.solrifen.plus.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.Option;
import com.belnevia.solrifen.plus.model.ResumeCampusDuty;
import com.belnevia.solrifen.plus.model.ResumeCampusEvent;
import com.belnevia.solrifen.plus.model.ResumeCampusReward;
import com.belnevia.solrifen.plus.model.ResumeCert;
import com.belnevia.solrifen.plus.model.ResumeEduExp;
import com.belnevia.solrifen.plus.model.ResumeIntern;
import com.belnevia.solrifen.plus.model.ResumeLang;
import com.belnevia.solrifen.plus.model.ResumeProject;
import com.belnevia.solrifen.plus.model.ResumeSkill;
import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxFragment;
import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;
import com.belnevia.solrifen.plus.ui.job.name.NameFragment;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;
import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxFragment;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.ui.job.scjn.ScjnFragment;
import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;
import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;
import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdFragment;
import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment;
import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;

import java.util.ArrayList;

/**
 * 通用页面的activity
 * 简历
 * 简历 - 求职意向
 * 简历 - 基本信息
 * 简历 - 教育经历
 * 简历 - 实习经历
 * 简历 - 基本信息 - 列表选项筛选
 */
public class ResumeContainerActivity extends MvpActivity {


    /**
    * Fragment类名
    * */
    public static final String FRAGMENT_NAME = "FRAGMENT_NAME";

    /**
     * Fragment shown in R.id.container. onCreate sets it either from the fragment manager after
     * recreation or from a newly built instance, and onActivityResult and onKeyDown read it to
     * decide where results and the back key go.
     */
    public Fragment fragment;

    /**
     * Builds the launch intent by storing clazz's fully qualified name under FRAGMENT_NAME, which
     * onCreate later compares with each supported fragment class name. Callers that need the
     * "data", "option_type" or "type" extras must add them to the returned intent themselves.
     */
    public static Intent getIntent(Context context, Class clazz){
        Intent intent = new Intent(context, ResumeContainerActivity.class);

        intent.putExtra(FRAGMENT_NAME, clazz.getName());

        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the hosted fragment only when it is a ResumeFragment; any other hosted
        // fragment gets nothing from this method.
        if(fragment instanceof ResumeFragment){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        SoftKeyboardHideUtil.attach(this);

        // After a configuration change or process restore, the fragment manager has already
        // re-added the fragment. It is reused here, so no second instance is added to the
        // container.
        fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null){

            String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
            // A missing or empty name leaves nothing to show, so the activity closes at once.
            if (TextUtils.isEmpty(fragmentName)){
                finish();
                return;
            }

            // 简历
            if (fragmentName.equalsIgnoreCase(ResumeFragment.class.getName())){
                fragment = ResumeFragment.newInstance();
            }
            // 简历 - 求职意向
            else if(fragmentName.equalsIgnoreCase(QzyxFragment.class.getName())){
                fragment = QzyxFragment.newInstance();
            }
            // 简历 - 基本信息
            else if (fragmentName.equalsIgnoreCase(JbxxFragment.class.getName())){
                fragment = JbxxFragment.newInstance();
            }
            // 简历 - 教育经历
            else if (fragmentName.equalsIgnoreCase(JyjlFragment.class.getName())){
                // The "data" extra is optional. When it is absent, getParcelableExtra returns null
                // and that null is passed on to newInstance, as in the similar branches below.
                ResumeEduExp resumeEduExp = getIntent().getParcelableExtra("data");
                fragment = JyjlFragment.newInstance(resumeEduExp);
            }
            // 简历 - 实习经历
            else if (fragmentName.equalsIgnoreCase(SxjlFragment.class.getName())){
                ResumeIntern resumeIntern = getIntent().getParcelableExtra("data");
                fragment = SxjlFragment.newInstance(resumeIntern);
            }
            // 简历 - 基本信息 - 列表选项筛选
            else if (fragmentName.equalsIgnoreCase(OptionFragment.class.getName())){

                // option_type defaults to 0 when absent. Types 0 and 1 turn an existing ResumeLang
                // or ResumeCert into a one-item list. For example, type 1 with a cert gives a list
                // holding one Option with the cert's code, pcode, name, pname and seqNum. Any
                // other type, or a missing "data" extra, leaves options null.
                int type = getIntent().getIntExtra("option_type", 0);

                ArrayList<Option> options = null;

                switch (type ){
                    case 0:
                        ResumeLang resumeLang = getIntent().getParcelableExtra("data");
                        if (null != resumeLang){
                            options = new ArrayList<>();
                            Option option = new Option(resumeLang.getCode(), resumeLang.getPcode(), resumeLang.getName(), resumeLang.getPname());
                            option.setSeqNum(resumeLang.getSeqNum());
                            options.add(option);
                        }
                        break;
                    case 1:
                        ResumeCert resumeCert = getIntent().getParcelableExtra("data");
                        if (null != resumeCert){
                            options = new ArrayList<>();
                            Option option = new Option(resumeCert.getCode(), resumeCert.getPcode(), resumeCert.getName(), resumeCert.getPname());
                            option.setSeqNum(resumeCert.getSeqNum());
                            options.add(option);
                        }
                        break;
                }

                fragment = OptionFragment.newInstance(options, type);
            }
            // 简历 - 项目经验
            else if (fragmentName.equalsIgnoreCase(XmjyFragment.class.getName())){
                ResumeProject resumeProject = getIntent().getParcelableExtra("data");
                fragment = XmjyFragment.newInstance(resumeProject);
            }
            // 简历 - 校内职位
            else if (fragmentName.equalsIgnoreCase(XnzwFragment.class.getName())){
                ResumeCampusDuty resumeCampusDuty = getIntent().getParcelableExtra("data");
                fragment = XnzwFragment.newInstance(resumeCampusDuty);
            }
            // 简历 - 校内奖励
            else if (fragmentName.equalsIgnoreCase(XnjlFragment.class.getName())){
                ResumeCampusReward resumeCampusReward = getIntent().getParcelableExtra("data");
                fragment = XnjlFragment.newInstance(resumeCampusReward);
            }
            // 简历 - 校内活动
            else if (fragmentName.equalsIgnoreCase(XnhdFragment.class.getName())){
                ResumeCampusEvent resumeCampusEvent = getIntent().getParcelableExtra("data");
                fragment = XnhdFragment.newInstance(resumeCampusEvent);
            }
            // 简历 - 个人技能
            else if (fragmentName.equalsIgnoreCase(ScjnFragment.class.getName())){
                ResumeSkill resumeSkill = getIntent().getParcelableExtra("data");
                fragment = ScjnFragment.newInstance(resumeSkill);
            }
            //简历 - 姓名
            else if(fragmentName.equals(NameFragment.class.getName())){
                // type defaults to 1 when the extra is missing. Unlike the branches above, this
                // name is compared case-sensitively.
                int type = getIntent().getIntExtra("type", 1);
                fragment = NameFragment.newInstance(type);
            }

            // The fragment is still null here only when the name matched none of the branches, so
            // an unknown class name also closes the activity.
            if (fragment == null) {
                finish();
                return;
            }

            // commit() is asynchronous, so the fragment is attached after onCreate returns rather
            // than immediately.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity does not finish and the fragment's
        // onBackPressed decides what happens. ResumeFragment, OptionFragment and NameFragment are
        // not listed, so for them, and for any other key, the default handling in super runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment instanceof QzyxFragment){
                ((QzyxFragment)fragment).onBackPressed();
                return true;
            }else if (fragment instanceof JbxxFragment){
                ((JbxxFragment)fragment).onBackPressed();
                return true;
            }else if (fragment instanceof JyjlFragment){
                ((JyjlFragment)fragment).onBackPressed();
                return true;
            } else if(fragment instanceof SxjlFragment){
                ((SxjlFragment)fragment).onBackPressed();
                return true;
            }else if(fragment instanceof XmjyFragment){
                ((XmjyFragment)fragment).onBackPressed();
                return true;
            }else if(fragment instanceof XnzwFragment){
                ((XnzwFragment)fragment).onBackPressed();
                return true;
            }else if(fragment instanceof XnjlFragment){
                ((XnjlFragment)fragment).onBackPressed();
                return true;
            }else if(fragment instanceof XnhdFragment){
                ((XnhdFragment)fragment).onBackPressed();
                return true;
            }else if(fragment instanceof ScjnFragment){
                ((ScjnFragment)fragment).onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

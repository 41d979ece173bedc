/*
 * Displays a user's resume on one scrolling screen and lets each section be added to, edited or
 * cleared. After inject has created the presenter, onViewCreated fills a few fields from the
 * logged-in user and asks the presenter for the job intent and the full resume. The
 * ResumeContract.View callbacks then redraw the screen: the completeness bar and its text, the
 * avatar, the basic block and one inflated row per list item in every section. Add and edit taps
 * open ResumeContainerActivity for a result, and onActivityResult reloads the data. A new avatar
 * goes through the album or camera, then UCrop, then an upload.
 */
package com.belnevia.solrifen.plus.ui.job.resume;

import com.bumptech.glide.RequestBuilder;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.JobIntent;
import com.belnevia.solrifen.plus.model.ResumeAll;
import com.belnevia.solrifen.plus.model.ResumeBasic;
import com.belnevia.solrifen.plus.model.ResumeCampusDuty;
import com.belnevia.solrifen.plus.model.ResumeCampusEvent;
import com.belnevia.solrifen.plus.model.ResumeCampusReward;
import com.belnevia.solrifen.plus.model.ResumeCert;
import com.belnevia.solrifen.plus.model.ResumeEduExp;
import com.belnevia.solrifen.plus.model.ResumeIntern;
import com.belnevia.solrifen.plus.model.ResumeLang;
import com.belnevia.solrifen.plus.model.ResumeProject;
import com.belnevia.solrifen.plus.model.ResumeSkill;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxFragment;
import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;
import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxFragment;
import com.belnevia.solrifen.plus.ui.job.scjn.ScjnFragment;
import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;
import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;
import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdFragment;
import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment;
import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment;
import com.belnevia.solrifen.plus.widget.ObservableScrollView;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;
import java.util.Locale;

import unnamed.AvatarAlbumClickListener;
import unnamed.CampusEventEditListener;
import unnamed.EditAvatarListener;
import unnamed.EduExpClickListener;
import unnamed.GlideFacade;
import unnamed.ImageFileHelper;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ResumeDutyClickListener;
import unnamed.ResumeItemActionListener;
import unnamed.ResumeLangEditClickListener;
import unnamed.ResumeMenuClickListener;
import unnamed.ResumePresenter;
import unnamed.ResumeProjectMenuListener;
import unnamed.ResumeProjectMenuListener2;
import unnamed.ResumeScrollListener;
import unnamed.ResumeSheetClickListener;
import unnamed.ResumeSkillEditMenuListener;
import unnamed.ListUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.MediaPermissionListener;

/**
 * Clicks on every add or edit control come to onClick on this fragment, while row edit icons get
 * their own listeners that hold the fragment, the item and the row view.
 */
public class ResumeFragment extends MvpFragment implements ResumeContract.View, View.OnClickListener {

    /**
     * The Add and Data fields below come in groups, one group per section. Data is the container
     * that takes one inflated row per item. The LinearLayout Add block is shown while the section
     * is empty. The TextView Add link is shown once the section has rows.
     */
    public ObservableScrollView svRoot;
    public TitleBar titleBar;
    public LinearLayout llQzyxData;
    public ImageView ivQzyxEdit;
    public LinearLayout llQzyxAdd;
    public TextView tvQzyx;
    public TextView tvQzyxFlag;
    public TextView tvQzyxJobLocation;
    public TextView tvQzyxJobType;
    public TextView tvQzyxPracticeDays;
    public TextView tvQzyxPracticeSalary;
    public TextView tvQzyxFulltimeSalary;
    public ProgressBar pbResume;
    public TextView tvResumeName;
    public TextView tvResumeIntegrity;
    public TextView tvPhotp;
    public RelativeLayout rlAvatar;
    public ImageView ivAvatar;
    public ImageView ivJbxxEdit;
    public ImageView ivPhoto;
    public TextView tvJbxx;
    public TextView tvJbxxName;
    public TextView tvJbxxSex;
    public TextView tvJbxxBirthday;
    public TextView tvJbxxJuzhu;
    public TextView tvJbxxHuji;
    public TextView tvJbxxPhonenum;
    public TextView tvJbxxMail;
    public TextView tvJbxxAssessment;
    public LinearLayout llJbxxData;
    public TextView tvJbxxFlag;
    public TextView tvJyjl;
    public TextView tvJyjlFlag;
    public LinearLayout llJyjlData;
    public TextView tvJyjlAdd;
    public LinearLayout llJyjlAdd;
    public TextView tvSxjl;
    public LinearLayout llSxjlData;
    public TextView tvSxjlAdd;
    public LinearLayout llSxjlAdd;
    public TextView tvYynl;
    public LinearLayout llYynlData;
    public TextView tvYynlAdd;
    public LinearLayout llYynlAdd;
    public TextView tvXmjy;
    public LinearLayout llXmjyData;
    public TextView tvXmjyAdd;
    public LinearLayout llXmjyAdd;
    public TextView tvXnzw;
    public LinearLayout llXnzwData;
    public TextView tvXnzwAdd;
    public LinearLayout llXnzwAdd;
    public TextView tvXnjl;
    public LinearLayout llXnjlData;
    public TextView tvXnjlAdd;
    public LinearLayout llXnjlAdd;
    public TextView tvXnhd;
    public LinearLayout llXnhdData;
    public TextView tvXnhdAdd;
    public LinearLayout llXnhdAdd;
    public TextView tvScjn;
    public LinearLayout llScjnData;
    public TextView tvScjnAdd;
    public LinearLayout llScjnAdd;
    public TextView tvJnzs;
    public LinearLayout llJnzsData;
    public TextView tvJnzsAdd;
    public LinearLayout llJnzsAdd;
    public ImageView ivResumeBg;
    /**
     * Shown only while every optional list after the education list is empty, and then llMoreData
     * is hidden in its place.
     */
    public LinearLayout llExpandMore;
    public LinearLayout llMoreData;

    /**
     * Each request code opens one section editor in onClick and is matched again in
     * onActivityResult. The values stay clear of 9999, 10000 and UCrop.REQUEST_CROP, which share
     * that switch.
     */
    public static final int REQUEST_QZYX = 16;
    public static final int REQUEST_JBXX = 17;
    public static final int REQUEST_JYJL = 18;
    public static final int REQUEST_SXJL = 19;
    public static final int REQUEST_YYNL = 20;
    public static final int REQUEST_XMJY = 21;
    public static final int REQUEST_XNZW = 22;
    public static final int REQUEST_XNJL = 23;
    public static final int REQUEST_XNHD = 24;
    public static final int REQUEST_SCJN = 25;
    public static final int REQUEST_JNZS = 32;

    /**
     * Created in inject. It is used by initData, onActivityResult, operationImage and
     * deleteSectionSeqSuccess, so inject must run before the view is created.
     */
    public ResumePresenter presenter;

    /**
     * Both action sheets are built the first time they are needed and then reused for every later
     * tap.
     */
    public ActionSheetDialog chooseSheetDialog;
    public ActionSheetDialog viewSheetDialog;

    /**
     * Read only when the camera result arrives. A null reference or a file that was never written
     * means nothing is cropped.
     */
    public File cameraFile;

    /**
     * Holds the most recent avatar URL, whether it came from a resume load in showAvatar or from a
     * finished upload in updateAvatarSuccess.
     */
    public String mAvatarUrl;
    public int titleBarHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume;
    }

    /**
     * The order matters here. The divider is hidden first, then data is requested, and only then
     * are listeners attached, so a click cannot open an editor before the first request has gone
     * out.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListeners();
    }

    private void initViews() {
        titleBar.setDividerVisible(View.GONE);
    }

    /**
     * Name, gender and birthday come from the logged-in user at once, so the screen is not blank
     * before the resume loads. showResumeAll later overwrites these three fields with the values
     * stored in the resume.
     */
    private void initData() {
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        // Locale.CHINA is only the formatting locale here. With a single %s and no numbers, the
        // output is just the user's name followed by the fixed suffix.
        tvResumeName.setText(String.format(Locale.CHINA, "%s的简历", loginUserInfo.name));
        tvJbxxName.setText(loginUserInfo.name);
        tvJbxxSex.setText(loginUserInfo.getGenderStr());
        tvJbxxBirthday.setText(loginUserInfo.birthday);

        presenter.getJobIntent();
        presenter.getResumeAll();
    }

    /**
     * The avatar container and the avatar image get different dialogs in onClick. Each section
     * registers both its empty-state block and its add link, and both open the same editor.
     */
    private void initListeners() {
        rlAvatar.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);

        llExpandMore.setOnClickListener(this);

        llQzyxAdd.setOnClickListener(this);
        ivQzyxEdit.setOnClickListener(this);
        ivJbxxEdit.setOnClickListener(this);

        llJyjlAdd.setOnClickListener(this);
        tvJyjlAdd.setOnClickListener(this);

        llSxjlAdd.setOnClickListener(this);
        tvSxjlAdd.setOnClickListener(this);

        llYynlAdd.setOnClickListener(this);
        tvYynlAdd.setOnClickListener(this);

        llXmjyAdd.setOnClickListener(this);
        tvXmjyAdd.setOnClickListener(this);

        llXnzwAdd.setOnClickListener(this);
        tvXnzwAdd.setOnClickListener(this);

        llXnjlAdd.setOnClickListener(this);
        tvXnjlAdd.setOnClickListener(this);

        llXnhdAdd.setOnClickListener(this);
        tvXnhdAdd.setOnClickListener(this);

        llScjnAdd.setOnClickListener(this);
        tvScjnAdd.setOnClickListener(this);

        llJnzsAdd.setOnClickListener(this);
        tvJnzsAdd.setOnClickListener(this);

        // The scroll listener gets the fragment itself and can reach its public fields.
        svRoot.setOnScrollListener(new ResumeScrollListener(this));
    }

    @Override
    public void inject() {
        presenter = new ResumePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void showResumeAll(ResumeAll resumeAll) {
        showProgress(resumeAll.getPoint());
        // 头像
        showAvatar(resumeAll.getPortrait());

        // 基本信息
        ResumeBasic basic = resumeAll.getBasic();
        // With no basic record, only the incomplete flag is shown. The name, sex and birthday from
        // initData stay as they are, and the other basic fields keep whatever they showed before.
        if (basic != null) {
            boolean fillAllData = basic.isFillAllData();
            // The flag is hidden only when the record reports all of its data filled in.
            tvJbxxFlag.setVisibility(fillAllData ? View.GONE : View.VISIBLE);
            // Each empty or null text field shows "-" instead of a blank line.
            tvJbxxName.setText(TextUtils.isEmpty(basic.getName()) ? "-" : basic.getName());
            // Any gender other than "f", including null, shows the second label. Because the
            // literal is on the left, a null gender does not throw.
            tvJbxxSex.setText("f".equals(basic.getGender()) ? "女" : "男");
            tvJbxxBirthday.setText(TextUtils.isEmpty(basic.getBirthDate()) ? "-" : basic.getBirthDate());
            tvJbxxJuzhu.setText(TextUtils.isEmpty(basic.getResidePlace()) ? "-" : basic.getResidePlace());
            tvJbxxHuji.setText(TextUtils.isEmpty(basic.getHouseholdRegister()) ? "-" : basic.getHouseholdRegister());
            tvJbxxPhonenum.setText(TextUtils.isEmpty(basic.getPhone()) ? "-" : basic.getPhone());
            tvJbxxMail.setText(TextUtils.isEmpty(basic.getEmail()) ? "-" : basic.getEmail());
            tvJbxxAssessment.setText(TextUtils.isEmpty(basic.getSelfAssess()) ? "-" : basic.getSelfAssess());
        } else {
            tvJbxxFlag.setVisibility(View.VISIBLE);
        }

        // 教育经历
        List<ResumeEduExp> eduExps = resumeAll.getEduExps();
        // Education works differently from the optional sections. When it is empty it shows
        // tvJyjlFlag and keeps its title. The other sections hide their title TextView.
        if (eduExps != null && eduExps.size() > 0) {
            tvJyjlFlag.setVisibility(View.GONE);
            llJyjlData.removeAllViews();
            for (ResumeEduExp item : eduExps) {
                // Every row comes from the same key/value layout, inflated with no parent and then
                // added by hand to the container.
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                // The start and end values are joined as they are, with "-" between them. Unlike
                // the basic block, there is no placeholder for empty parts.
                tvKey.setText(item.getStartTime() + "-" + item.getEndTime());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                // The degree label, campus and major are joined with " | ". For example, three
                // values a, b and c show as "a | b | c".
                tvValue.setText(item.getDegreeStr() + " | " + item.getCampus() + " | " + item.getMajor());
                // The edit listener gets both the item and its row, so whatever it does can act on
                // that exact row. deleteSectionSeqSuccess later takes a row view and removes it
                // from its parent.
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new EduExpClickListener(this, item, relativeLayout));
                llJyjlData.addView(relativeLayout);
            }
            // Once there is at least one row, the small add link takes over from the large
            // empty-state block.
            tvJyjlAdd.setVisibility(View.VISIBLE);
            llJyjlAdd.setVisibility(View.GONE);
        } else {
            llJyjlData.removeAllViews();
            tvJyjlFlag.setVisibility(View.VISIBLE);
            tvJyjlAdd.setVisibility(View.GONE);
            llJyjlAdd.setVisibility(View.VISIBLE);
        }

        // A single non-empty optional list is enough to open the whole more area. If every one is
        // null or empty, the area collapses behind the expand control, even if the user had
        // expanded it before this reload.
        if ((resumeAll.getInterns() != null && resumeAll.getInterns().size() > 0) ||
                (resumeAll.getLangs() != null && resumeAll.getLangs().size() > 0) ||
                (resumeAll.getProjects() != null && resumeAll.getProjects().size() > 0) ||
                (resumeAll.getCampusDuties() != null && resumeAll.getCampusDuties().size() > 0) ||
                (resumeAll.getCampusRewards() != null && resumeAll.getCampusRewards().size() > 0) ||
                (resumeAll.getCampusEvents() != null && resumeAll.getCampusEvents().size() > 0) ||
                (resumeAll.getSkills() != null && resumeAll.getSkills().size() > 0) ||
                (resumeAll.getCerts() != null && resumeAll.getCerts().size() > 0)) {
            llExpandMore.setVisibility(View.GONE);
            llMoreData.setVisibility(View.VISIBLE);
        } else {
            llExpandMore.setVisibility(View.VISIBLE);
            llMoreData.setVisibility(View.GONE);
            // The optional sections below are still rebuilt, here all empty, so rows deleted since
            // the last load are gone and the add blocks show once "expand more" is tapped.
        }

        // 实习经历
        List<ResumeIntern> interns = resumeAll.getInterns();
        // The container is cleared outside the if, so a section that became empty on this reload
        // loses its old rows too.
        llSxjlData.removeAllViews();
        if (interns != null && interns.size() > 0) {
            for (ResumeIntern item : interns) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                tvKey.setText(item.getStartTime() + "-" + item.getEndTime());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                tvValue.setText(item.getJob() + " | " + item.getCompany());
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new ResumeMenuClickListener(this, item, relativeLayout));
                llSxjlData.addView(relativeLayout);
            }
            // Same visibility pattern for every optional section. With rows, the title and add
            // link show and the block is hidden. With none, the title and link hide and only the
            // block shows.
            tvSxjl.setVisibility(View.VISIBLE);
            tvSxjlAdd.setVisibility(View.VISIBLE);
            llSxjlAdd.setVisibility(View.GONE);
        } else {
            tvSxjl.setVisibility(View.GONE);
            tvSxjlAdd.setVisibility(View.GONE);
            llSxjlAdd.setVisibility(View.VISIBLE);
        }
        // 语言能力
        List<ResumeLang> langs = resumeAll.getLangs();
        llYynlData.removeAllViews();
        if (langs != null && langs.size() > 0) {
            for (ResumeLang item : langs) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                // Language rows use a two-part name, getPname as the key and getName as the value,
                // instead of a time range. Certificate rows below are built the same way.
                tvKey.setText(item.getPname());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                tvValue.setText(item.getName());
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new ResumeLangEditClickListener(this, item, relativeLayout));
                llYynlData.addView(relativeLayout);
            }
            tvYynl.setVisibility(View.VISIBLE);
            tvYynlAdd.setVisibility(View.VISIBLE);
            llYynlAdd.setVisibility(View.GONE);
        } else {
            tvYynl.setVisibility(View.GONE);
            tvYynlAdd.setVisibility(View.GONE);
            llYynlAdd.setVisibility(View.VISIBLE);
        }

        // 项目经验
        List<ResumeProject> projects = resumeAll.getProjects();
        llXmjyData.removeAllViews();
        if (projects != null && projects.size() > 0) {
            for (ResumeProject item : projects) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                tvKey.setText(item.getStartTime() + "-" + item.getEndTime());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                tvValue.setText(item.getName());
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new ResumeProjectMenuListener(this, item, relativeLayout));
                llXmjyData.addView(relativeLayout);
            }
            tvXmjy.setVisibility(View.VISIBLE);
            tvXmjyAdd.setVisibility(View.VISIBLE);
            llXmjyAdd.setVisibility(View.GONE);
        } else {
            tvXmjy.setVisibility(View.GONE);
            tvXmjyAdd.setVisibility(View.GONE);
            llXmjyAdd.setVisibility(View.VISIBLE);
        }

        // 校内职务
        List<ResumeCampusDuty> campusDuties = resumeAll.getCampusDuties();
        llXnzwData.removeAllViews();
        if (campusDuties != null && campusDuties.size() > 0) {
            for (ResumeCampusDuty item : campusDuties) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                tvKey.setText(item.getStartTime() + "-" + item.getEndTime());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                // The value comes from getCodeStr on the duty, not from a free-text name.
                tvValue.setText(item.getCodeStr());
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new ResumeDutyClickListener(this, item, relativeLayout));
                llXnzwData.addView(relativeLayout);
            }
            tvXnzw.setVisibility(View.VISIBLE);
            tvXnzwAdd.setVisibility(View.VISIBLE);
            llXnzwAdd.setVisibility(View.GONE);
        } else {
            tvXnzw.setVisibility(View.GONE);
            tvXnzwAdd.setVisibility(View.GONE);
            llXnzwAdd.setVisibility(View.VISIBLE);
        }

        // 校内奖励
        List<ResumeCampusReward> campusRewards = resumeAll.getCampusRewards();
        llXnjlData.removeAllViews();
        if (campusRewards != null && campusRewards.size() > 0) {
            for (ResumeCampusReward item : campusRewards) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                // Reward rows show one point in time as the key instead of a start-end range.
                tvKey.setText(item.getObtainTime());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                tvValue.setText(item.getDetailInfo());
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new ResumeProjectMenuListener2(this, item, relativeLayout));
                llXnjlData.addView(relativeLayout);
            }
            tvXnjl.setVisibility(View.VISIBLE);
            tvXnjlAdd.setVisibility(View.VISIBLE);
            llXnjlAdd.setVisibility(View.GONE);
        } else {
            tvXnjl.setVisibility(View.GONE);
            tvXnjlAdd.setVisibility(View.GONE);
            llXnjlAdd.setVisibility(View.VISIBLE);
        }

        // 校内活动
        List<ResumeCampusEvent> campusEvents = resumeAll.getCampusEvents();
        llXnhdData.removeAllViews();
        if (campusEvents != null && campusEvents.size() > 0) {
            for (ResumeCampusEvent item : campusEvents) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                tvKey.setText(item.getStartTime() + "-" + item.getEndTime());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                tvValue.setText(item.getName());
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new CampusEventEditListener(this, item, relativeLayout));
                llXnhdData.addView(relativeLayout);
            }
            tvXnhd.setVisibility(View.VISIBLE);
            tvXnhdAdd.setVisibility(View.VISIBLE);
            llXnhdAdd.setVisibility(View.GONE);
        } else {
            tvXnhd.setVisibility(View.GONE);
            tvXnhdAdd.setVisibility(View.GONE);
            llXnhdAdd.setVisibility(View.VISIBLE);
        }

        // 专业技能
        List<ResumeSkill> skills = resumeAll.getSkills();
        llScjnData.removeAllViews();
        if (skills != null && skills.size() > 0) {
            for (ResumeSkill item : skills) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                // Skill rows use the level label as the key and the skill name as the value.
                tvKey.setText(item.getLevelStr());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                tvValue.setText(item.getName());
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new ResumeSkillEditMenuListener(this, item, relativeLayout));
                llScjnData.addView(relativeLayout);
            }
            tvScjn.setVisibility(View.VISIBLE);
            tvScjnAdd.setVisibility(View.VISIBLE);
            llScjnAdd.setVisibility(View.GONE);
        } else {
            tvScjn.setVisibility(View.GONE);
            tvScjnAdd.setVisibility(View.GONE);
            llScjnAdd.setVisibility(View.VISIBLE);
        }

        // 技能证书
        List<ResumeCert> certs = resumeAll.getCerts();
        llJnzsData.removeAllViews();
        if (certs != null && certs.size() > 0) {
            for (ResumeCert item : certs) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.resume_key_value_item, null);
                TextView tvKey = relativeLayout.findViewById(R.id.tv_key);
                tvKey.setText(item.getPname());
                TextView tvValue = relativeLayout.findViewById(R.id.tv_value);
                tvValue.setText(item.getName());
                relativeLayout.findViewById(R.id.iv_edit).setOnClickListener(new ResumeItemActionListener(this, item, relativeLayout));
                llJnzsData.addView(relativeLayout);
            }
            tvJnzs.setVisibility(View.VISIBLE);
            tvJnzsAdd.setVisibility(View.VISIBLE);
            llJnzsAdd.setVisibility(View.GONE);
        } else {
            tvJnzs.setVisibility(View.GONE);
            tvJnzsAdd.setVisibility(View.GONE);
            llJnzsAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showJobIntent(JobIntent jobIntent) {
        if (jobIntent.isEditState()) {
            tvQzyxFlag.setVisibility(View.GONE);
            llQzyxData.setVisibility(View.VISIBLE);
            llQzyxAdd.setVisibility(View.GONE);
            ivQzyxEdit.setVisibility(View.VISIBLE);
            tvQzyxJobLocation.setText(jobIntent.getWorkCity());
            tvQzyxJobType.setText(jobIntent.getWorkCategory());
            // An empty value or "0" shows the fixed unlimited label. For example, "3" shows as 3
            // and "0" shows that label.
            tvQzyxPracticeDays.setText(!TextUtils.isEmpty(jobIntent.getInternDays()) && !"0".equals(jobIntent.getInternDays()) ? jobIntent.getInternDays() : "不限");
            tvQzyxPracticeSalary.setText(jobIntent.getInternPayRange());
            tvQzyxFulltimeSalary.setText(jobIntent.getFulltimePayRange());
        } else {
            tvQzyxFlag.setVisibility(View.VISIBLE);
            llQzyxData.setVisibility(View.GONE);
            llQzyxAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a completeness score to a text and a bar style. A score of 0 is raised to 10 first, so
     * the bar never shows as empty. Below 40 uses resume_0, below 60 uses resume_40, below 80 uses
     * resume_60, below 100 uses resume_80, and 100 or more uses resume_100 with no number. Scores
     * of 0 to 59 share the bar40 drawable. For example, 0 shows 10 with resume_0, and 75 uses
     * resume_60 with bar60.
     */
    public void showProgress(int progress) {
        progress = progress == 0 ? 10 : progress;
        pbResume.setProgress(progress);
        if (progress < 40) {
            tvResumeIntegrity.setText(getString(R.string.resume_0, progress));
            pbResume.setProgressDrawable(getResources().getDrawable(R.drawable.resume_progress_bar40));
        } else if (progress < 60) {
            tvResumeIntegrity.setText(getString(R.string.resume_40, progress));
            pbResume.setProgressDrawable(getResources().getDrawable(R.drawable.resume_progress_bar40));
        } else if (progress < 80) {
            tvResumeIntegrity.setText(getString(R.string.resume_60, progress));
            pbResume.setProgressDrawable(getResources().getDrawable(R.drawable.resume_progress_bar60));
        } else if (progress < 100) {
            tvResumeIntegrity.setText(getString(R.string.resume_80, progress));
            pbResume.setProgressDrawable(getResources().getDrawable(R.drawable.resume_progress_bar80));
        } else {
            tvResumeIntegrity.setText(R.string.resume_100);
            pbResume.setProgressDrawable(getResources().getDrawable(R.drawable.resume_progress_bar100));
        }

        // The adjusted score, not the raw one, goes back to the host activity's caller as the
        // "point" extra with RESULT_OK. A score of 0 is therefore reported as 10. The result is
        // written again on every redraw, so the caller sees the latest value.
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("point", progress));
    }

    /**
     * A null or empty URL returns at once, leaving the upload placeholder and mAvatarUrl as they
     * were.
     */
    public void showAvatar(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        mAvatarUrl = avatarUrl;

        // Clears the container background and hides the photo icon and its label, so only the
        // loaded image is shown.
        rlAvatar.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        ivPhoto.setVisibility(View.GONE);
        tvPhotp.setVisibility(View.GONE);
        ivAvatar.setVisibility(View.VISIBLE);

        // The image is fitted first and then drawn with corners rounded by 16 pixels. If the URL
        // fails or resolves to null, the default_man drawable is shown.
        RequestBuilder<Drawable> glide = GlideFacade.with(this).load(avatarUrl)
                .apply(new RequestOptions().fitCenter()
                        .transform(new RoundedCorners(16)));
        glide.apply(new RequestOptions().fallback(R.drawable.default_man));
        glide.apply(RequestOptions.errorOf(R.drawable.default_man));
        glide.into(ivAvatar);
    }

    @Override
    public void showCheckResumePoint(int point) {
        showProgress(point);
    }

    @Override
    public void updateAvatarSuccess(String avatarUrl) {
        toast("头像上传成功");
        mAvatarUrl = avatarUrl;
    }

    public static ResumeFragment newInstance() {
        return new ResumeFragment();
    }

    /**
     * Any result other than RESULT_OK is ignored, including a cancelled crop. The album and camera
     * branches only start a crop. The crop branch shows and uploads the image. The job-intent
     * editor reloads just the intent, and every other section editor reloads the whole resume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // picked from the album
            case 9999:
                // Only the first selected path is cropped. An empty selection ends the flow here.
                List<String> result = data.getStringArrayListExtra("select_result");
                if (!ListUtils.isEmpty(result)) {
                    ImageFileHelper.cropImage(mActivity, result.get(0));
                }
                break;
            // taken with the camera
            case 10000:
                if (cameraFile != null && cameraFile.exists()) {
                    ImageFileHelper.cropImage(mActivity, cameraFile.getAbsolutePath());
                }
                break;
            case UCrop.REQUEST_CROP:
                // A missing output URI is handled in operationImage, which returns without
                // changing anything.
                operationImage(UCrop.getOutput(data));
                break;
            case REQUEST_QZYX:
                // The data block is shown before the reload, so the section does not look empty
                // while getJobIntent runs. showJobIntent then redraws it from the new intent.
                llQzyxData.setVisibility(View.VISIBLE);
                llQzyxAdd.setVisibility(View.GONE);
                ivQzyxEdit.setVisibility(View.VISIBLE);
                presenter.getJobIntent();
                break;
            // All these editors can change several parts of the resume and its score, so they
            // share one full reload instead of each updating its own section.
            case REQUEST_JBXX:
            case REQUEST_SCJN:
            case REQUEST_JYJL:
            case REQUEST_SXJL:
            case REQUEST_YYNL:
            case REQUEST_XMJY:
            case REQUEST_XNZW:
            case REQUEST_XNJL:
            case REQUEST_XNHD:
            case REQUEST_JNZS:
                presenter.getResumeAll();
                break;
            default:
                break;
        }
    }

    /**
     * Turns the cropped URI into a file path. It shows that file in the avatar view at once, with
     * the same options as showAvatar, and then hands the path to the presenter to upload. The
     * stored URL only changes later, in updateAvatarSuccess.
     */
    private void operationImage(Uri uri) {
        if (uri == null) {
            return;
        }

        String imagePath = ImageFileHelper.getRealFilePath(mActivity, uri);
        ivAvatar.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> glide = GlideFacade.with(this).load(new File(imagePath))
                .apply(new RequestOptions().fitCenter()
                        .transform(new RoundedCorners(16)));

        glide.apply(new RequestOptions().fallback(R.drawable.default_man));
        glide.apply(RequestOptions.errorOf(R.drawable.default_man));
        glide.into(ivAvatar);

        presenter.submitPortrait(imagePath);
    }

    /**
     * The photo and album sheet items each get a listener that holds this fragment. The items are
     * added once, when the sheet is first built, so later calls only show it again.
     */
    public final void showAvatarDialog() {
        if (chooseSheetDialog == null) {
            ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
            dialog.builder();
            chooseSheetDialog = dialog;
            chooseSheetDialog.setTitle("上传图片");
            chooseSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new MediaPermissionListener(this));
            chooseSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ResumeSheetClickListener(this));
            chooseSheetDialog.setSheetItems();
        }
        chooseSheetDialog.showDialog();
    }

    /**
     * Opened from the avatar image once one is showing. It offers view and modify, and the modify
     * item has its own listener on this fragment.
     */
    private void showViewAvatarDialog() {
        if (viewSheetDialog == null) {
            ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
            dialog.builder();
            viewSheetDialog = dialog;
            viewSheetDialog.setTitle("查看或修改");
            viewSheetDialog.addSheetItem("查看", ActionSheetDialog.SheetItemColor.Blue, new AvatarAlbumClickListener(this));
            viewSheetDialog.addSheetItem("修改", ActionSheetDialog.SheetItemColor.Blue, new EditAvatarListener(this));
            viewSheetDialog.setSheetItems();
        }
        viewSheetDialog.showDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_avatar:
                showAvatarDialog();
                break;
            case R.id.ll_expand_more:
                // Expanding only changes visibility. Nothing is fetched, and the sections already
                // built by the last showResumeAll simply become visible.
                llExpandMore.setVisibility(View.GONE);
                llMoreData.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_qzyx_add:
            case R.id.iv_qzyx_edit:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, QzyxFragment.class), REQUEST_QZYX);
                break;
            case R.id.iv_avatar:
                showViewAvatarDialog();
                break;
            case R.id.iv_jbxx_edit:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, JbxxFragment.class), REQUEST_JBXX);
                break;
            case R.id.ll_jyjl_add:
            case R.id.tv_jyjl_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, JyjlFragment.class), REQUEST_JYJL);
                break;
            case R.id.ll_sxjl_add:
            case R.id.tv_sxjl_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, SxjlFragment.class), REQUEST_SXJL);
                break;
            case R.id.ll_yynl_add:
            case R.id.tv_yynl_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, OptionFragment.class).putExtra("option_type", 0), REQUEST_YYNL);
                break;
            case R.id.ll_xmjy_add:
            case R.id.tv_xmjy_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, XmjyFragment.class), REQUEST_XMJY);
                break;
            case R.id.ll_xnzw_add:
            case R.id.tv_xnzw_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, XnzwFragment.class), REQUEST_XNZW);
                break;
            case R.id.ll_xnjl_add:
            case R.id.tv_xnjl_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, XnjlFragment.class), REQUEST_XNJL);
                break;
            case R.id.ll_xnhd_add:
            case R.id.tv_xnhd_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, XnhdFragment.class), REQUEST_XNHD);
                break;
            case R.id.ll_scjn_add:
            case R.id.tv_scjn_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, ScjnFragment.class), REQUEST_SCJN);
                break;
            case R.id.ll_jnzs_add:
            case R.id.tv_jnzs_add:
                startActivityForResult(ResumeContainerActivity.getIntent(mActivity, OptionFragment.class).putExtra("option_type", 1), REQUEST_JNZS);
                break;
        }
    }

    @Override
    public void deleteSectionSeqSuccess(View view, String type) {
        ViewGroup parentView = (ViewGroup) view.getParent();
        parentView.removeView(view);

        // Section widgets are reset only when the last row is gone. The type string chooses the
        // section: "2" brings back the Jyjl flag and block, and "3" to "10" hide the title of the
        // Sxjl, Yynl, Xmjy, Xnzw, Xnjl, Xnhd, Scjn and Jnzs sections in that order. Any other type
        // leaves the widgets as they are.
        if (parentView.getChildCount() == 0) {
            switch (type) {
                case "2":
                    tvJyjlFlag.setVisibility(View.VISIBLE);
                    llJyjlAdd.setVisibility(View.VISIBLE);
                    tvJyjlAdd.setVisibility(View.GONE);
                    break;
                case "3":
                    tvSxjl.setVisibility(View.GONE);
                    llSxjlAdd.setVisibility(View.VISIBLE);
                    tvSxjlAdd.setVisibility(View.GONE);
                    break;
                case "4":
                    tvYynl.setVisibility(View.GONE);
                    llYynlAdd.setVisibility(View.VISIBLE);
                    tvYynlAdd.setVisibility(View.GONE);
                    break;
                case "5":
                    tvXmjy.setVisibility(View.GONE);
                    llXmjyAdd.setVisibility(View.VISIBLE);
                    tvXmjyAdd.setVisibility(View.GONE);
                    break;
                case "6":
                    tvXnzw.setVisibility(View.GONE);
                    llXnzwAdd.setVisibility(View.VISIBLE);
                    tvXnzwAdd.setVisibility(View.GONE);
                    break;
                case "7":
                    tvXnjl.setVisibility(View.GONE);
                    llXnjlAdd.setVisibility(View.VISIBLE);
                    tvXnjlAdd.setVisibility(View.GONE);
                    break;
                case "8":
                    tvXnhd.setVisibility(View.GONE);
                    llXnhdAdd.setVisibility(View.VISIBLE);
                    tvXnhdAdd.setVisibility(View.GONE);
                    break;
                case "9":
                    tvScjn.setVisibility(View.GONE);
                    llScjnAdd.setVisibility(View.VISIBLE);
                    tvScjnAdd.setVisibility(View.GONE);
                    break;
                case "10":
                    tvJnzs.setVisibility(View.GONE);
                    llJnzsAdd.setVisibility(View.VISIBLE);
                    tvJnzsAdd.setVisibility(View.GONE);
                    break;
            }
        }

        // Every delete, even one that leaves rows behind, asks for a fresh score. A changed score
        // then goes through showCheckResumePoint and showProgress.
        presenter.getCheckResumePoint();
    }
}

/*
 * A compose screen for posting to a circle. A post can hold text, up to nine images or one video,
 * a link preview card and an optional coin reward. publishState selects one of four modes, and
 * enableSendBtn applies a different readiness rule to each. It is re-run after almost every change
 * and on every touch. imgList feeds the drag grid, and the code here keeps an empty-url MediaBean
 * at its end as the add tile. Video choice, video deletion and topic picks arrive as event-bus
 * events. Helper listeners built with this activity call back into its public methods.
 * publishFreshTask hands a PublishFreshVo to PublishFreshManager, broadcasts a FreshItem locally
 * and closes the screen.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.liteav.demo.event.DelVideoEvent;
import com.tencent.liteav.demo.event.VideoEvent;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.CircleSendClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;
import com.belnevia.solrifen.user.bean.CirclePickBean;
import com.belnevia.solrifen.user.bean.MediaBean;
import com.belnevia.solrifen.user.bean.PublishFreshVo;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.listener.OnDelListener;
import com.belnevia.solrifen.widget.NestLinearLayout;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlertDialogBuilder;
import unnamed.ActivityNavigator;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.CameraPermissionClickListener2;
import unnamed.CameraPermissionClickListener3;
import unnamed.CirclePickSelectListener;
import unnamed.CoinStatisticCallback;
import unnamed.ExpandMovementMethodHolder;
import unnamed.FinishClickListener3;
import unnamed.GalleryPermissionClickListener;
import unnamed.GlideFacade;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LinkPreviewRunnable;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import unnamed.PublishClickListener;
import unnamed.PublishLinkFocusListener;
import unnamed.PublishLinkTextWatcher;
import unnamed.CoinNumTextWatcher;
import unnamed.PublishListLoader;
import unnamed.PublishSendClickListener;
import unnamed.PublishTitleLeftClickListener;
import unnamed.PublishTopicSubscriber;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;
import unnamed.WordCountWatcher2;

/**
 * The helper listeners receive this activity in their constructors, so the public fields and
 * methods below are the state they can reach. The class implements OnDelListener so the grid
 * adapter can route deletions to delImg.
 */
public class PublishActivity extends MvpActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        OnDelListener {
    public TitleBar titleBar;
    /**
     * Shows imgList through publishAdapter. A long press starts a drag, but not on the last (add)
     * cell.
     */
    public DragGridView dragGridView;

    /**
     * publishImg and publishLink are dimmed and disabled together by setAlfha while an image,
     * video or link is being attached.
     */
    public TextView publishImg, publishTopic, publishLink, publishCoin;

    /**
     * Focusability is switched off to drop the keyboard and switched back on when the field is
     * tapped, so both directions must stay paired.
     */
    public EditText publishLinkEdit;
    /**
     * 微频视讯上传封面图
     */
    public ImageView videoCover;
    /**
     * Null until the first video arrives in loadVideoCover. After that the stub is only shown or
     * hidden.
     */
    public ViewStub videoStub;

    /**
     * Both NestLinearLayout fields are tied to nestScrollView and to one EditText in initUI.
     */
    public NestLinearLayout textNestLinear;

    public NestLinearLayout nestLinearLayout;

    public LinearLayout linearPublishLink;

    public ImageView publishLinkIcon;

    public TextView publishLinkContent, publishLinkCancel;

    public ScrollView nestScrollView;

    public PublishGridAdapter publishAdapter;

    /**
     * Grid model. It holds selected image paths, or a video cover plus video path, followed by an
     * empty-url add tile. A size of 1 therefore means nothing is attached.
     */
    public List<MediaBean> imgList;

    /**
     * 发帖或者分享照片
     */
    private static final int DYNAMIC = 0;
    /**
     * Values stored in publishState.
     */
    private static final int PHOTOS = 1;
    private static final int LINKS = 2;
    private static final int VIDEO = 3;
    /**
     * 选择微频视讯所有状态
     */
    public VideoEvent videoEvent;

    /**
     * 当前的状态：0 = 发帖 ，1 = 分享照片 2 = 分享链接 3 = 分享视频
     */
    public int publishState;

    //文本输入
    public EditText publishContent;


    /**
     * 图片拖拽区域
     */
    public View dragView;

    /**
     * Filled from the LINK_URL extra. detectLink does nothing while it is empty, and
     * publishFreshTask uses it to decide whether a link preview is still owed.
     */
    public String linkUrl;
    public View publishLinkView;
    /**
     * Text from the LINK_INPUT extra. handlePublishLink copies it into publishContent.
     */
    public String input;
    public BizProtocol bizProtocol;

    /**
     * Circle choices for the picker. converPickData creates it lazily and appends to it.
     */
    public ArrayList<CirclePickBean> pickData;
    public TextView chooseCircleName;
    /**
     * circleId and circleName come from the intent. When both are present they preselect the
     * circle in getIntentData and again in initOptionsPickerView.
     */
    public String circleId;
    public String circleName;
    /**
     * A topic preset from the intent. initLogicData inserts it into publishContent when talkId is
     * not empty.
     */
    public String talkId;
    public String talkName;
    public String talkType;
    public CheckBox classmateCheckBox;
    public TextView classmateAgreed;
    //圈子规范入口
    public TextView classmateSpecification;
    /**
     * Mirrors the rules checkbox. enableSendBtn refuses to enable sending while this is false.
     * publishFreshTask stores it in SPCacheUtil so the box starts in the same state next time.
     */
    public boolean isAgreed;
    //选中的帖子圈子
    public CirclePickBean choosePickBean;
    public String mediaId;//关联媒体id
    /**
     * Null until initOptionsPickerView runs, so tapping the circle name before that does nothing.
     */
    public OptionsPickerView pvOptions;
    /**
     * Built once on first use in editAlertDialog and reused on later back presses.
     */
    public AlertDialogBuilder alertDialog;
    public long lastTime;

    public static final int MIN_NUM = 1;
    /**
     * Intent extra keys read by getIntentData.
     */
    public static final String CIRCLE_ID = "circle_id";
    public static final String CIRCLE_NAME = "circle_name";
    public static final String TALK_ID = "talk_id";
    public static final String TALK_NAME = "talk_name";
    public static final String TALK_TYPE = "talk_type";
    public static final String LINK_URL = "link_url";
    public static final String LINK_INPUT = "link_input";


    public EditText editCoinNum;
    public TextView editCoinNumHint;
    /**
     * Coin balance. publishFreshTask refuses a reward larger than this. It stays 0 when getCoinNum
     * finds no logged-in user.
     */
    public int totalCoinNum;
    //当前输入的悬赏金币数量
    public int inputCoinNum;
    /**
     * Visible while a link preview is fetched. detectLink hides the card at the same time.
     */
    public View detectLinkProgress;
    public RelativeLayout rlChooseCoin;
    public RelativeLayout editCoinNumRl;
    public LinearLayout noCoinInfo;
    /**
     * Empty when no video is attached. loadVideoCover sets it, delVideo clears it, and it is
     * copied into both the posted value and the broadcast item.
     */
    public String smallVideoUrl = "";

    /**
     * Glide options that round the video cover's corners by 12 pixels. They are set in
     * initLogicData before any cover can load.
     */
    public RequestOptions options;
    /**
     * The link preview card. Null means no card exists yet. Cancelling a link resets it to null,
     * and publishFreshTask may call detectLink instead of posting while it is null.
     */
    public FreshCustomRes freshCustomRes;
    public int videoSource;

    /**
     * Read only by setFinalEnable.
     */
    public boolean isOn = false;
    public static final String TAG = "PublishActivityText";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The steps after setContentView depend on order. initUI binds the views that
        // getIntentData and enableSendBtn touch, so it must come first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);

        initUI();

        // Starts the topic-list request before initLogicData runs.
        isTalkEnable();

        initLogicData();
    }


    @Override
    public boolean isNeedEventBus() {
        // Returns true. The @Subscribe handlers below depend on event-bus delivery.
        return true;
    }


    private void initUI() {
        // Binds views and wires listeners. The send action starts unclickable and only
        // enableSendBtn can turn it on.
        titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftActionClickListener(new PublishTitleLeftClickListener(this));
        titleBar.setRightClick(false);
        titleBar.setRightActionClickListener(new PublishSendClickListener(this));
        nestScrollView = findViewById(R.id.nest_scroll_view);

        publishContent = findViewById(R.id.publish_content);
        publishTopic = findViewById(R.id.publish_topic);
        publishTopic.setOnClickListener(this);
        publishImg = findViewById(R.id.publish_img);
        publishImg.setOnClickListener(this);
        publishLink = findViewById(R.id.publish_link);
        publishLink.setOnClickListener(this);
        publishCoin = findViewById(R.id.publish_coin);
        publishCoin.setOnClickListener(this);
        dragView = findViewById(R.id.drag_view);
        dragGridView = findViewById(R.id.publish_grid_view);
        dragGridView.setOnItemClickListener(this);
        dragGridView.setOnItemLongClickListener(this);
        publishLinkView = findViewById(R.id.publish_link_view);
        publishLinkView.setOnClickListener(this);


        textNestLinear = findViewById(R.id.text_nest_linear);
        textNestLinear.setParentScrollview(nestScrollView);
        textNestLinear.setEditeText(publishContent);
        tvWordsCount = findViewById(R.id.tv_words_count); // 输入字数
        // Starts the counter display at 0 of 1000 before any text is typed.
        tvWordsCount.setText(Html.fromHtml("<font color=#52C7CA>0</font>/1000"));

        nestLinearLayout = findViewById(R.id.nest_linear);
        publishLinkEdit = findViewById(R.id.publish_link_edit);
        publishLinkEdit.setOnClickListener(this);
        // The view containing the link field is linked to the same scroll view as the content
        // field.
        nestLinearLayout.setParentScrollview(nestScrollView);
        nestLinearLayout.setEditeText(publishLinkEdit);

        linearPublishLink = findViewById(R.id.linear_publish_link);
        publishLinkIcon = findViewById(R.id.publish_link_icon);
        publishLinkContent = findViewById(R.id.publish_link_content);
        publishLinkCancel = findViewById(R.id.publish_link_cancel);
        publishLinkCancel.setOnClickListener(this);
        detectLinkProgress = findViewById(R.id.publish_detect_link_progress);

        chooseCircleName = findViewById(R.id.choose_circle_name);
        chooseCircleName.setOnClickListener(this);

        rlChooseCoin = findViewById(R.id.rl_choose_coin);
        rlChooseCoin.setOnClickListener(this);

        editCoinNum = findViewById(R.id.edit_text_coin_num);
        editCoinNumRl = findViewById(R.id.coin_num_rl);
        editCoinNumHint = findViewById(R.id.edit_text_coin_num_hint);

        noCoinInfo = findViewById(R.id.linear_no_coin_info);
        noCoinInfo.setOnClickListener(this);



        classmateCheckBox = findViewById(R.id.classmate_circle_checkbox);
        classmateAgreed = findViewById(R.id.classmate_circle_agreed);
        classmateAgreed.setOnClickListener(this);
        // Each change of the checkbox is copied into isAgreed and re-evaluates the send button.
        classmateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAgreed = b;
                enableSendBtn();
            }
        });
        // Restores the saved agreement after the listener is attached. A stored true therefore
        // passes through the listener and enableSendBtn, which can run safely because
        // publishContent and titleBar are already bound.
        isAgreed = SPCacheUtil.getBoolean("is_agreed_classmate_specifition", false);
        classmateCheckBox.setChecked(isAgreed);
        classmateSpecification = findViewById(R.id.classmate_circle_specification);
        classmateSpecification.setOnClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to editAlertDialog, so it can ask before losing edits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            editAlertDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_topic:
                String eventOnClick2 = ShenCeEvent.CIRCLE_SEND.getActionName();
                ShenCeHelper.track(eventOnClick2, new CircleSendClickEventProperty("话题").toJsonObject());
                //话题入口
				ExpandMovementMethodHolder.openTalkSelect(this, false);
				break;
            case R.id.publish_img:
                String eventOnClick = ShenCeEvent.CIRCLE_SEND.getActionName();
                ShenCeHelper.track(eventOnClick, new CircleSendClickEventProperty("照片视频").toJsonObject());
                // The mode switches to PHOTOS as soon as the sheet opens, even if nothing is then
                // picked.
                publishState = PHOTOS;
                initChooseSheetDialog();
                break;
            case R.id.publish_link:
                handlePublishLink();
                break;
            case R.id.publish_coin:
                String eventOnClick1 = ShenCeEvent.CIRCLE_SEND.getActionName();
                ShenCeHelper.track(eventOnClick1, new CircleSendClickEventProperty("悬赏提问").toJsonObject());
                // Acts as a toggle. Hiding the reward row resets inputCoinNum to 0 and clears the
                // field, so a hidden reward is never posted.
                Drawable drawable = null;
                if (rlChooseCoin.getVisibility() == View.VISIBLE) {
                    rlChooseCoin.setVisibility(View.GONE);
                    drawable = UIUtils.getDrawable(R.drawable.new_publish_coin_normal);
                    inputCoinNum = 0;
                    editCoinNum.setText("");
                } else {
                    rlChooseCoin.setVisibility(View.VISIBLE);
                    drawable = UIUtils.getDrawable(R.drawable.new_publish_coin_selected);
                }
                // setCompoundDrawables draws nothing without bounds, so bounds are set to the
                // drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                publishCoin.setCompoundDrawables(null, drawable, null, null);
                break;
            case R.id.publish_link_cancel:
                // Returns to plain-post mode and drops the card, URL text and preview, then
                // re-enables the image and link entries.
                publishState = DYNAMIC;
                //取消可能添加的链接卡片
                freshCustomRes = null;
                publishLinkEdit.setText("");
                publishLinkContent.setText("");
                publishLinkIcon.setImageResource(R.drawable.shape_rectangle_gray);
                publishLinkView.setVisibility(View.GONE);
                linearPublishLink.setVisibility(View.GONE);
                setAlfha(false);
                break;
            case R.id.choose_circle_name:
                //清除多余的软键盘
                publishLinkEdit.setFocusable(false);
                if (pvOptions != null) {
                    if (!pvOptions.isShowing()) {
                        pvOptions.show();
                    }
                }
                break;
            case R.id.publish_link_edit:
                //重新获取EditText的焦点，弹出软键盘
                publishLinkEdit.setFocusable(true);
                publishLinkEdit.setFocusableInTouchMode(true);
                publishLinkEdit.requestFocus();
                publishLinkEdit.findFocus();
                UIUtils.showIME(publishLinkEdit);
                break;
            case R.id.classmate_circle_agreed:
                // Flips the checkbox. Its listener then updates isAgreed and the send button.
                classmateCheckBox.setChecked(!isAgreed);
                break;
            case R.id.classmate_circle_specification:
                BrowsePageActivity.open("", "https://microapp.campus.example/commonservices/detail_rules/index.html#/circle-law");
                break;
            case R.id.publish_link_view:
                // Opens the card's link only when a card with a non-empty URL exists.
                if (freshCustomRes != null && !TextUtils.isEmpty(freshCustomRes.linkUrl)) {
                    MampUrlRouter.routeUrl(PublishActivity.this, freshCustomRes.linkUrl);
                }
                break;
            case R.id.linear_no_coin_info:
                MampUrlRouter.openCoinRules();
                break;
            // This id exists only after loadVideoCover inflates the video stub and sets this
            // listener.
            case R.id.video_cover:
                //视频预览
                publishState = VIDEO;
                if (videoEvent != null) {
                    ActivityNavigator.openVideoPreviewFinish(PublishActivity.this, videoEvent.getVideoPath(), false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Word counter bound in initUI.
     */
    public TextView tvWordsCount;

    /**
     * 加载所选视频的封面
     *
     * @param videoEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadVideoCover(VideoEvent videoEvent) {
        // Replaces imgList with three entries: the cover, the video path flagged true, and the add
        // tile. For example, [""] becomes [cover, video, ""]. This size of 3 is also what hides
        // the video choice in initChooseSheetDialog.
        publishState = VIDEO;
        this.videoEvent = videoEvent;
        imgList.clear();
        MediaBean
                mediaBean = new MediaBean(videoEvent.getCoverPath(), false);
        imgList.add(mediaBean);
        MediaBean videoMediaBean = new MediaBean(videoEvent.getVideoPath(), true);
        imgList.add(videoMediaBean);
        imgList.add(new MediaBean("", false));
        smallVideoUrl = videoEvent.getVideoPath();

        // A ViewStub inflates only once. Later calls set the stub's visibility, which it forwards
        // to the inflated layout.
        if (videoStub == null) {
            videoStub = findViewById(R.id.layout_publish_video);
            videoStub.inflate();
            videoCover = findViewById(R.id.video_cover);
            videoCover.setOnClickListener(this);
        } else {
            videoStub.setVisibility(View.VISIBLE);
        }

        GlideFacade.with(this)
                .load(videoEvent.getCoverPath())
                .apply(options)
                .into(videoCover);
        // VIDEO mode is ready once videoEvent is set and a circle is chosen. The image and link
        // entries are then disabled.
        enableSendBtn();
        setAlfha(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delVideo(DelVideoEvent delVideoEvent) {
        // Returns to plain-post mode with only the add tile in imgList, and re-enables the image
        // and link entries.
        publishState = DYNAMIC;
        videoEvent = null;
        imgList.clear();
        imgList.add(new MediaBean("", false));
        smallVideoUrl = "";
        videoStub.setVisibility(View.GONE);
        enableSendBtn();
        setAlfha(false);
    }

    private boolean isTodayAskedOn() {
        // True only when both the balance and the requested reward are positive. For example, a
        // balance of 50 with a reward of 10 gives true, and a reward of 0 gives false.
        if (totalCoinNum > 0 && inputCoinNum > 0) {
            return true;
        } else {
            return false;
        }
    }

    private void setFinalEnable() {
        // Called by enableSendBtn once a mode's content rule passes. It makes the send action
        // clickable in the active colour.
        if (isOn) {
            if (isTodayAskedOn()) {
                titleBar.setRightClick(true);
                titleBar.setRightTextColor(UIUtils.getColor(R.color.photo_wall_save));
            } else {
                titleBar.setRightClick(true);
                titleBar.setRightTextColor(UIUtils.getColor(R.color.photo_wall_save));
            }
        } else {
            titleBar.setRightClick(true);
            titleBar.setRightTextColor(UIUtils.getColor(R.color.photo_wall_save));
        }
    }

    /**
     * true 时禁用图片和链接入口
     */
    public void setAlfha(boolean b) {
        // true dims both entries to half opacity and disables them. false restores full opacity
        // and enables them.
        if (b) {
            publishImg.setAlpha(0.5f);
            publishImg.setEnabled(false);
            publishLink.setAlpha(0.5f);
            publishLink.setEnabled(false);
        } else {
            publishImg.setAlpha(1);
            publishImg.setEnabled(true);
            publishLink.setAlpha(1);
            publishLink.setEnabled(true);
        }
    }

    private void initLogicData() {
        // MAX_NUM is static, so this limit of 9 is shared by every adapter instance.
        PublishGridAdapter.MAX_NUM = 9;
        options = new RequestOptions().transform(new RoundedCorners(12));

        // Intent data is read before imgList exists. getIntentData only touches the circle views
        // and enableSendBtn, which does not read imgList in the default mode.
        getIntentData();

        bizProtocol = new BizProtocol();

        // Starts the coin and circle requests. Their results arrive later through
        // CoinStatisticCallback and PublishListLoader.
        getCoinNum();
        getCircleList();
        imgList = new ArrayList<>();
        //最后一张是+图标
        imgList.add(new MediaBean("", false));
        publishAdapter = new PublishGridAdapter(this, this);
        publishAdapter.setListInfo(imgList);
        dragGridView.setAdapter(publishAdapter);


        publishLinkEdit.setOnFocusChangeListener(new PublishLinkFocusListener(this));

        publishContent.addTextChangedListener(new WordCountWatcher2(PublishActivity.this));
        ExpandMovementMethodHolder.initEditText(PublishActivity.this, publishContent);
        // A topic passed through the intent is inserted into the content field as if it had been
        // picked.
        if (!TextUtils.isEmpty(talkId)) {
            TalkBean talkBean = new TalkBean();
            talkBean.wid = talkId;
            talkBean.name = talkName;
            talkBean.type = talkType;
            ExpandMovementMethodHolder.insertTalk(PublishActivity.this, talkBean, publishContent, false);
        }

        publishLinkEdit.addTextChangedListener(new PublishLinkTextWatcher(PublishActivity.this));

        editCoinNum.addTextChangedListener(new CoinNumTextWatcher(PublishActivity.this));
        // A link passed through the intent opens link mode straight away.
        if (StringUtil.isNotEmpty(linkUrl)) {
            handlePublishLink();
        }

    }

    private void isTalkEnable() {
        // PublishTopicSubscriber handles the response to this request.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getTalkList("", 10, 0), new PublishTopicSubscriber(this));
    }

    private void getCircleList() {
        // Loads circles on the long-running thread pool rather than on the main thread.
        ThreadManager.getLongPool().execute(new PublishListLoader(this));
    }


    /**
     * 按条件激活发帖按钮
     */
    public final void enableSendBtn() {
        // Agreement is checked first, so an unchecked box disables sending in every mode. Each
        // mode also needs a chosen circle. DYNAMIC needs non-blank text. PHOTOS needs text or at
        // least one item beyond the add tile (size 2 or more). LINKS needs text or a card. VIDEO
        // needs a videoEvent. For example, PHOTOS with blank text and imgList [a, ""] passes. An
        // unknown state leaves the button as it was.
        if (!isAgreed) {
            titleBar.setRightClick(false);
            titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
            return;
        }

        switch (publishState) {
            case DYNAMIC:
                if (TextUtils.isEmpty(publishContent.getText().toString().trim()) ||
                        choosePickBean == null) {
                    titleBar.setRightClick(false);
                    titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
                } else {

                    setFinalEnable();
                }
                break;
            case PHOTOS:
                if ((TextUtils.isEmpty(publishContent.getText().toString().trim()) && imgList.size() < 2)
                        || choosePickBean == null) {
                    titleBar.setRightClick(false);
                    titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
                } else {

                    setFinalEnable();
                }
                break;
            case LINKS:
                if ((TextUtils.isEmpty(publishContent.getText().toString().trim()) && freshCustomRes == null) ||
                        choosePickBean == null) {
                    titleBar.setRightClick(false);
                    titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
                } else {
                    setFinalEnable();
                }
                break;
            case VIDEO:
                if (videoEvent == null || choosePickBean == null) {
                    titleBar.setRightClick(false);
                    titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
                } else {

                    setFinalEnable();
                }
                break;
            default:
                break;
        }
    }

    // 弹出拍照、视频、相册选择框，已选图片时不提供视频
    private void initChooseSheetDialog() {
        // The sheet always offers camera and album. Video is offered only while imgList holds just
        // the add tile, so [""] shows it and [a, ""] does not.
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("选择");
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new CameraPermissionClickListener2(this));
        if (imgList.size() <= 1) {
            dialog.addSheetItem("视频", ActionSheetDialog.SheetItemColor.Blue,
                    new CameraPermissionClickListener3(this));
        }
        dialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                new GalleryPermissionClickListener(this));
        dialog.show();
    }

    /**
     * 处理发帖分享链接的视图显示
     */
    public void handlePublishLink() {
        // Switches to link mode. Any intent text replaces the post content, and the intent URL
        // fills the link field. Image and video entry is disabled while link mode is active.
        if (!TextUtils.isEmpty(input)) {
            publishContent.setText(input);
        }
        publishLinkEdit.setFocusable(true);
        publishLinkEdit.setFocusableInTouchMode(true);
        publishLinkEdit.requestFocus();
        publishLinkEdit.findFocus();
        publishState = LINKS;
        publishLinkView.setVisibility(View.VISIBLE);
        publishLinkEdit.setVisibility(View.VISIBLE);
        if (StringUtil.isNotEmpty(linkUrl)) {
            publishLinkEdit.setText(linkUrl);
        }
        setAlfha(true);
    }




    /**
     * 发布动态
     */
    public final void publishFreshTask() {
        // The coin check runs first. A reward of 5 with a balance of 0 stops here with a warning.
        if (inputCoinNum > totalCoinNum){
            alertWarn("金币不足");
            return ;
        }
        // When link text exists but no card was fetched, preview detection starts and the method
        // returns without posting, so a later call is needed to send.
        if (publishState == PHOTOS && !TextUtils.isEmpty(publishLinkEdit.getText()) && freshCustomRes == null) {
            detectLink();
            return;
        }

        if (publishState == LINKS && freshCustomRes == null && StringUtil.isNotEmpty(linkUrl)) {
            detectLink();
            return;
        }

        if (choosePickBean == null) {
            alertSuccess("圈子数据获取异常");
            return;
        }
        // The agreement is saved only once the circle check has passed.
        SPCacheUtil.putBoolean("is_agreed_classmate_specifition", isAgreed);

        String content = "";
        if (!TextUtils.isEmpty(publishContent.getText())) {
            content = publishContent.getText().toString();
        }
        // Returns silently when there is nothing to post: no text, only the add tile, and no card.
        if (TextUtils.isEmpty(content) && imgList.size() <= 1 && freshCustomRes == null) {
            return;
        }

        Circle circle = new Circle();
        circle.id = choosePickBean.getId();
        circle.name = choosePickBean.getName();
        List<String> list = new ArrayList<>();
        // The add tile's empty URL is filtered out. In video mode both the cover and the video
        // path end up in the list.
        if (imgList.size() > 1) {
            for (MediaBean mediaBean : imgList)
                if (mediaBean != null && !TextUtils.isEmpty(mediaBean.url)) {
                    list.add(mediaBean.url);
                }
        }

        // One random task id is shared by the posted value and the broadcast, so the two can be
        // matched.
        String taskId = UUID.randomUUID().toString();
        PublishFreshVo publishFreshVo = new PublishFreshVo();
        publishFreshVo.content = content;
        publishFreshVo.circle = circle;
        publishFreshVo.imgList = list;
        publishFreshVo.customRes = freshCustomRes;
        publishFreshVo.taskId = taskId;
        publishFreshVo.smallVideoUrl = smallVideoUrl;
        publishFreshVo.atPeople = ExpandMovementMethodHolder.getAtPeople();
        publishFreshVo.videoSource = videoSource;
        publishFreshVo.inputCoinNum = inputCoinNum;
        publishFreshVo.mediaId = mediaId;
        publishFreshVo.talkBeanList = ExpandMovementMethodHolder.getTalkBeanList();

        PublishFreshManager.getInstance().publishFresh(publishFreshVo);

        // The broadcast is sent before finish, while choosePickBean and publishContent are still
        // readable.
        sendBroadCastAfterPublish(taskId);
        setResult(RESULT_OK);
        finish();
    }

    private void sendBroadCastAfterPublish(String taskId) {
        /**
         * 本地广播发送帖子，添加到本地列表显示
         */
        FreshItem freshItem = new FreshItem();
        // Builds a local copy of the new post and sends it as JSON on the
        // "action.refresh.classmate.circle" local broadcast, together with the task id.
        freshItem.circleId = choosePickBean.getId();
        freshItem.circleName = choosePickBean.getName();
        freshItem.content = publishContent.getText().toString();
        freshItem.customRes = freshCustomRes;
        freshItem.setSmallVideoUrl(smallVideoUrl);
        freshItem.setRewardCoin(inputCoinNum);
        freshItem.setFreshCrossTalks(ExpandMovementMethodHolder.getTalkBeanList());
        StringBuilder stringBuilder = new StringBuilder();
        // Joins non-empty URLs with commas and skips the add tile. For example, [a, b, ""] gives
        // "a,b".
        for (int i = 0; i < imgList.size(); i++) {
            if (TextUtils.isEmpty(imgList.get(i).url)) {
                continue;
            }
            if (i == 0) {
                stringBuilder.append(imgList.get(i).url);
            } else {
                stringBuilder.append(",");
                stringBuilder.append(imgList.get(i).url);
            }
        }
        freshItem.imgUrls = stringBuilder.toString();
        final String freshDataJson = JSON.toJSONString(freshItem);

        Intent intent = new Intent("action.refresh.classmate.circle");
        intent.putExtra("fresh_data", freshDataJson);
        intent.putExtra("task_id", taskId);
        LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTalkSelectEvent(TalkBean talkBean) {
        // Inserts a topic picked elsewhere into the content field. The event's isListen flag is
        // passed through unchanged.
        ExpandMovementMethodHolder.insertTalk(PublishActivity.this, talkBean, this.publishContent, talkBean.isListen);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 48, a chosen user to mention, is handled, and only when the result is
        // OK.
        switch (requestCode) {
            //人员@
            case 48:
                if (resultCode == RESULT_OK) {
                    UserComplete userComplete = data.getParcelableExtra("user");
                    ExpandMovementMethodHolder.insertAtUser
                            (PublishActivity.this, userComplete, this.publishContent);
                }
                break;
        }
    }

    /**
     * activity created options picker view.
     */
    public final void initOptionsPickerView() {
        // A circle from the intent is selected again here, replacing whatever choosePickBean held,
        // for example a default chosen by converPickData.
        if (!TextUtils.isEmpty(circleId) && !TextUtils.isEmpty(circleName)) {
            chooseCircleName.setText(circleName);
            choosePickBean = new CirclePickBean(circleId, circleName);
            enableSendBtn();
        }
        pvOptions = new OptionsPickerView(this);
        // A single-level, non-cyclic picker over pickData that starts at the first entry.
        // CirclePickSelectListener handles the choice.
        pvOptions.setPicker(pickData, null, null, true);
        pvOptions.setTitle(""); //选项选择器
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        //设置选择监听
        pvOptions.setOnoptionsSelectListener(new CirclePickSelectListener (PublishActivity.this));
    }

    public final void detectLink() {
        if (!StringUtil.isNotEmpty(linkUrl)) {
            return;
        }
        if (linkUrl.startsWith("http://") || linkUrl.startsWith("https://")
                || linkUrl.contains("mamp://")) {
            detectLinkProgress.setVisibility(View.VISIBLE);
            publishLinkView.setVisibility(View.GONE);
            ThreadManager.getLongPool().execute(new LinkPreviewRunnable(this));
        } else {
            showBubble();
        }
    }

    /**
     * 显示泡
     */
    private void showBubble() {
        // The toast reports an invalid address.
        ToastUtil.showInActivity(this, "地址有误");
    }


    /**
     * 获取金币数量
     */
    private void getCoinNum() {
        // With no logged-in user, no request is made and totalCoinNum stays 0, so any positive
        // reward later fails the coin check.
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo == null) {
            return;
        }
        final UserApi api = ApiClient2.getInstance().getService(UserApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("userId", loginUserInfo.id);
        ApiClient2.getInstance().makeRequest(api.getStatistic(params),
                new  CoinStatisticCallback(PublishActivity.this));
    }


    /**
     * 转换圈子板块数据
     *
     * @param list 板块
     */
    public final void converPickData(List<Circle> list) {
        // Entries are appended, so a second call adds the same circles again. Only a non-null
        // circle at index 0 becomes the default selection. If list[0] is null, nothing is
        // preselected and sending stays disabled until a circle is picked.
        if (pickData == null) {
            pickData = new ArrayList<>();
        }
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                Circle circle = list.get(i);
                if (circle != null) {
                    // 第一次进入默认选中该板块
                    if (i == 0) {
                        chooseCircleName.setText(circle.getName());
                        choosePickBean = new CirclePickBean(circle.id, circle.getName());
                        enableSendBtn();
                    }
                    CirclePickBean temp = new CirclePickBean(circle.id, circle.name);
                    pickData.add(temp);
                }
            }
        }
    }

    /**
     * 读取 Intent 传入的参数
     */
    private void getIntentData() {
        // Returns early without an intent, leaving every preset field null.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mediaId = intent.getStringExtra("media_id");
        circleId = intent.getStringExtra(CIRCLE_ID);
        circleName = intent.getStringExtra(CIRCLE_NAME);

        talkId = intent.getStringExtra(TALK_ID);
        talkName = intent.getStringExtra(TALK_NAME);
        talkType = intent.getStringExtra(TALK_TYPE);


        linkUrl = intent.getStringExtra(LINK_URL);
        input = intent.getStringExtra(LINK_INPUT);//附带的输入文本
        // When both circle extras are present, the circle is preselected without waiting for the
        // circle list.
        if (!TextUtils.isEmpty(circleId) && !TextUtils.isEmpty(circleName)) {
            choosePickBean = new CirclePickBean(circleId, circleName);
            chooseCircleName.setText(circleName);
            enableSendBtn();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The last cell, the add tile, never starts a drag. setAllCanDrag gets true only when the
        // list is full at MAX_NUM+1 entries: 9 items plus the tile make 10.
        if (position != imgList.size() - 1) {
            if (imgList.size() == PublishGridAdapter.MAX_NUM + 1) {
                dragGridView.setAllCanDrag(true);
            } else {
                dragGridView.setAllCanDrag(false);
            }
            dragGridView.startDrag(position);
        }
        return true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the add tile reopens the source sheet. Tapping a media cell opens the viewer
        // over all non-empty URLs at the tapped position, which matches because the tile is last.
        MediaBean mediaBean = (MediaBean) publishAdapter.getItem(position);
        if (mediaBean != null) {
            if (TextUtils.equals(mediaBean.url, "")) {
                initChooseSheetDialog();
            } else if (imgList.size() > 1) {

                List<String> list = new ArrayList<>();
                // 最后一个+不显示
                for (int i = 0; i < imgList.size(); i++) {
                    MediaBean imgBean = imgList.get(i);
                    String imgUrl = imgBean.url;
                    if (!TextUtils.isEmpty(imgUrl)) {
                        list.add(imgUrl);
                    }
                }

                PhotoActivity.openPhotoAlbum(this, list, null, position, false);
            }
        }
    }

    /**
     * 点击输入框以外的区域时收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Re-evaluates the send button on every touch. On ACTION_DOWN it hides the keyboard when
        // the touch falls outside the focused EditText and then dispatches normally. Other actions
        // go to the window first and fall back to onTouchEvent only when the window does not
        // consume them.
        enableSendBtn();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch against the focused EditText's window rectangle using strict bounds,
        // so edge points count as outside. For a field at left 0 that is 100 wide, x=100 is
        // outside. A null or non-EditText view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch outside the focused field also makes the link field unfocusable, dropping its
        // focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), event)) {
                //让editText失去焦点
                publishLinkEdit.setFocusable(false);
            }
        }

        return super.onTouchEvent(event);
    }

    public final void operationImage(List<String> strings) {
        // New paths are inserted before the add tile. For example, [""] plus [a, b] becomes [a, b,
        // ""]. The image and link entries are then disabled, and the drag area shows once anything
        // beyond the tile is present.
        if (ListUtils.isEmpty(strings)) {
            return;
        }
        setAlfha(true);
        if (strings.size() == 1) {

            MediaBean mediaBean = new MediaBean(strings.get(0), false);
            //放在倒数第二
            imgList.add(imgList.size() - 1, mediaBean);
        } else if (strings.size() > 1) {
            List<MediaBean> mediaBeanList = new ArrayList<>();
            for (String string : strings) {
                mediaBeanList.add(new MediaBean(string, false));
            }
            //放在+之前
            imgList.addAll(imgList.size() - 1, mediaBeanList);
        }
        if (imgList.size() == 1) {
            dragView.setVisibility(View.GONE);
        } else {
            dragView.setVisibility(View.VISIBLE);
        }
        publishAdapter.setListInfo(imgList);
        enableSendBtn();
    }

    @Override
    public void delImg(int position) {
        // Negative positions and the add tile are ignored. Once only the tile remains, for example
        // deleting index 0 of [a, ""], the screen returns to plain-post mode with the entries
        // re-enabled and the drag area hidden.
        if (position < 0) {
            return;
        }

        MediaBean mediaBean = imgList.get(position);
        if (mediaBean == null || TextUtils.isEmpty(mediaBean.url)) {
            return;
        }

        imgList.remove(mediaBean);
        publishAdapter.setListInfo(imgList);
        if (imgList.size() == 1) {
            setAlfha(false);
            dragView.setVisibility(View.GONE);
            publishState = DYNAMIC;
            enableSendBtn();
        }
    }

    /**
     * 编辑界面退出确认对话框
     */
    public final void editAlertDialog() {
        // Asks for confirmation only when the send action is clickable, meaning there is content
        // ready to post. Otherwise the screen closes immediately. Cancelling the dialog is handled
        // by PublishClickListener.
        if (titleBar.getRightView().isClickable()) {
            if (alertDialog == null) {
                alertDialog = new AlertDialogBuilder(this);
                alertDialog.builder();
                alertDialog.setTitle("退出此次编辑？");
                alertDialog.setPositiveButton("退出", new FinishClickListener3(this));
                alertDialog.setNegativeButton("取消", new PublishClickListener(this));
                alertDialog.setCancelable(false);
            }
            alertDialog.show();
        } else {
            finish();
        }
    }

}

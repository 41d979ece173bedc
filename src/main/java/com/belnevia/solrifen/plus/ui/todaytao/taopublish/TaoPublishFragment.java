/*
 * Drives one editing screen that either publishes a new item, edits or republishes an existing
 * one, or applies for a shop, depending on the status of the TodayTao argument. Pictures and an
 * optional video sit in imgList, which ends with an empty-url placeholder tile; a video, when
 * present, takes index 0 and is locked against dragging. Tapping publish disables the button and
 * validates the form. Any failed check re-enables it with a warning, while a valid form starts an
 * upload task on the long thread pool. The presenter's callbacks close the progress dialog, post
 * an EventBus event, open the item's detail page and finish the activity, or re-enable the button
 * and show the error.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taopublish;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.liteav.demo.event.DelVideoEvent;
import com.tencent.liteav.demo.event.VideoEvent;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.model.MakerApplySucessEvent;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;
import com.belnevia.solrifen.user.bean.CirclePickBean;
import com.belnevia.solrifen.user.bean.MediaBean;
import com.belnevia.solrifen.user.bean.SetupBean;
import com.belnevia.solrifen.user.bean.event.PublishTaoSuccessEvent;
import com.belnevia.solrifen.user.listener.OnDelListener;
import com.belnevia.solrifen.widget.NestLinearLayout;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlertDialogBuilder;
import unnamed.ActivityNavigator;
import unnamed.CameraPermissionSheetListener;
import unnamed.CameraSheetClickListener;
import unnamed.CurrentPriceWatcher;
import unnamed.ContentWatcher;
import unnamed.FinishActivityClickListener4;
import unnamed.ImageUploadTask5;
import unnamed.KeyboardVisibilityListener;
import unnamed.ListUtils;
import unnamed.PriceTextWatcher2;
import unnamed.MampUrlRouter;
import unnamed.NewMsgNoticePresenter;
import unnamed.PriceTextWatcher;
import unnamed.PhotoSheetClickListener;
import unnamed.PublishKeyboardListener;
import unnamed.TaoPublishMsgNoticeView;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TaoPublishClickListener;
import unnamed.TaoPublishPresenter;
import unnamed.TaoPublishSortSelectListener;
import unnamed.UploadImagesTask2;
import unnamed.UploadImagesTask3;

public class TaoPublishFragment extends MvpFragment implements TaoPublishContract.View, OnDelListener, View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Number of trailing placeholder tiles in imgList, so a size equal to MIN_NUM means no media
     * has been chosen and size - MIN_NUM is the insert position just before the tile.
     */
    public static final int MIN_NUM = 1;
    /**
     * Bundle key under which newInstance stores the TodayTao and onViewCreated reads it back.
     */
    public static final String PUBLISH_TODAY_TAO = "TODAY_TAO";

    public OptionsPickerView pvOptions;

    public LinearLayout taoPublishContent;
    public EditText publishProductTitle;
    public TextView tvWordsCount;
    public NestLinearLayout taoNestLinear;
    public EditText publishProductContent;
    public DragGridView dragView;
    public RelativeLayout publishMark;
    public TextView publishTao;
    public TextView chanceNum;
    public CheckBox syncClassmateCircle;
    public LinearLayout linearSyncClassmate;
    public LinearLayout linearPublish;
    public EditText currentPrice, oldPrice, makerPrice;
    public TitleBar titleBar;
    public RelativeLayout relativeSort;
    public ScrollView taoScrollview;
    public TextView sortName;
    /**
     * Category options for the picker; created lazily and appended to by showTaoCategory.
     */
    public ArrayList<CirclePickBean> pickData;
    /**
     * Category currently chosen; filled from an existing item in initData or by the picker
     * listener, and required before publishing or updating.
     */
    public CirclePickBean choosePickBean;


    public PublishGridAdapter publishAdapter;
    /**
     * Backing list of the grid adapter; every mutation is followed by setListInfo so the grid
     * reflects it, and the last entry is always the empty-url add tile.
     */
    public List<MediaBean> imgList;
    public TaoPublishPresenter presenter;

    public boolean isSync;//是否同步 默认为true
    public String videoUrl;//视频url
    public String videoCover;//视频封面
    /**
     * Comma-separated image urls sent as imgUrls by submit; cleared on every publish tap and
     * appended to by updateProduct when nothing needs uploading.
     */
    public String urls = "";
    public String newPrice;//现价
    public String prePrice;//记录原价 默认0
    public AlertDialogBuilder alertDialog;

    public ImageView smallVideoTip;
    public ObjectAnimator tipIvAnim;

    public List<UploadFileImpl.UploadFileResult> uploadFileResults;
    public NewMsgNoticePresenter newMsgNoticePresenter;
    public LinearLayout linearMakerPrice;
    /**
     * Item being edited, or the MAKER marker object; submit and the result callbacks dereference
     * it, so those paths need a non-null argument.
     */
    public TodayTao mTodayTao;

    public boolean isRedistribution;//是否重复发布


    /**
     * Stores the item as a Parcelable under PUBLISH_TODAY_TAO; onViewCreated only builds the
     * screen when these arguments are present.
     */
    public static TaoPublishFragment newInstance(TodayTao publishToday) {
        Bundle args = new Bundle();
        args.putParcelable(PUBLISH_TODAY_TAO, publishToday);
        TaoPublishFragment fragment = new TaoPublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_publish_tao;
    }

    @Override
    public void inject() {
        // The same presenter instance is also handed to the base class through mBasePresenter, so
        // both refer to one object.
        presenter = new TaoPublishPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        // Returning true requests EventBus handling from the base class; delVideo and
        // loadVideoCover below are @Subscribe handlers that rely on it.
        return true;
    }


    /**
     * Wires clicks to this fragment's onClick and grid callbacks, and attaches the watchers that
     * limit and count title, description and price input.
     */
    private void initListener() {
        publishMark.setOnClickListener(this);
        publishTao.setOnClickListener(this);
        dragView.setOnItemClickListener(this);
        dragView.setOnItemLongClickListener(this);
        titleBar.setOnBackClickListener(this);
        relativeSort.setOnClickListener(this);
        //标题最多30个字
        publishProductTitle.addTextChangedListener(new MvpFragment.TextLimitWatcher(publishProductTitle, 30, "标题最多%d个字哦~"));
        // Seeds the description counter at 0 of 800 before any text is typed; ContentWatcher keeps
        // it current afterwards.
        tvWordsCount.setText(Html.fromHtml("<font color=#52C7CA>0</font>/800"));
        publishProductContent.addTextChangedListener(new ContentWatcher(this));
        currentPrice.addTextChangedListener(new CurrentPriceWatcher(this));
        oldPrice.addTextChangedListener(new PriceTextWatcher(this));
        makerPrice.addTextChangedListener(new PriceTextWatcher2(this));
    }

    /**
     * Builds the grid, prefills the form from mTodayTao, starts the one-time video tip, sets up
     * sync and requests categories and sync settings. Status SHELVES shows an edit title,
     * OUT_SHELVES shows a republish title, and MAKER switches to the shop application form and
     * returns early, so none of the later setup runs in that mode.
     */
    private void initData() {
        taoNestLinear.setParentScrollview(taoScrollview);
        taoNestLinear.setEditeText(publishProductContent);
        imgList = new ArrayList<>();
        // Starts the list with only the add tile, which is why an empty form has size MIN_NUM.
        imgList.add(new MediaBean("", false));

        // Static cap shared by every PublishGridAdapter; it is set before the adapter is built,
        // and onItemLongClick compares against it.
        PublishGridAdapter.MAX_NUM = 8;
        publishAdapter = new PublishGridAdapter(getActivity(), this);
        publishAdapter.setListInfo(imgList);
        dragView.setAdapter(publishAdapter);

        if (mTodayTao != null) {
            if (TextUtils.equals(mTodayTao.getStatus(), "SHELVES")) {
                titleBar.setTitleName("编辑");
                publishTao.setText("保存");
            } else if (TextUtils.equals(mTodayTao.getStatus(), "OUT_SHELVES")) {
                //下架
                titleBar.setTitleName("重新发布");
                publishTao.setText("确定发布");
            } else if (TextUtils.equals(mTodayTao.getStatus(), "MAKER")) {
                //申请店铺
                titleBar.setTitleName("申请店铺");
                publishTao.setText("提交申请");
                publishProductTitle.setHint("会点啥？代跑腿/家教辅导/技能培训...");
                publishProductContent.setHint("简单介绍一下你的这项技能吧~");
                taoPublishContent.setVisibility(View.GONE);
                linearMakerPrice.setVisibility(View.VISIBLE);
                // MAKER uses its own keyboard listener and returns here, so no category or sync
                // request is made and no video tip is shown in this mode.
                SoftKeyboardHideUtil.attachListener(getActivity(), new PublishKeyboardListener(this));
                return;
            }
            // Statuses other than the three above skip the title change but still prefill from
            // here.
            TaoCategory category = mTodayTao.getCategory();
            if (category != null) {
                choosePickBean = new CirclePickBean(category.getId(), category.getCategoryName());
                sortName.setText(category.getCategoryName());
                sortName.setTextColor(UIUtils.getColor(R.color.course_try));
            }

            publishProductTitle.setText(mTodayTao.getTitle());
            if (!TextUtils.isEmpty(mTodayTao.getDescr())) {
                publishProductContent.setText(mTodayTao.getDescr());
            }

            currentPrice.setText(mTodayTao.getPrice());

            if (!TextUtils.isEmpty(mTodayTao.getOldPrice())) {
                oldPrice.setText(mTodayTao.getOldPrice());
            }
            // Drops the initial add tile so the parsed media go first; a new tile is appended
            // again after parsing.
            imgList.clear();
            if (TextUtils.isEmpty(mTodayTao.getVideoUrl())) {
                //非视频为图片，可预览，可删除，可拖拽
                String imgUrls = mTodayTao.getImgUrls();
                // A single url with no comma is added as one entry; otherwise each comma-separated
                // part becomes its own tile.
                if (imgUrls.contains(",")) {
                    String[] split = imgUrls.split(",");
                    if (split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            MediaBean mediaBean = new MediaBean(split[i], false);
                            imgList.add(mediaBean);
                        }
                    }
                } else {
                    MediaBean mediaBean = new MediaBean(imgUrls, false);
                    imgList.add(mediaBean);
                }

            } else {
                //视频，不可拖拽
                videoUrl = mTodayTao.getVideoUrl();

                String imgUrls = mTodayTao.getImgUrls();
                if (imgUrls.contains(",")) {
                    String[] split = imgUrls.split(",");
                    if (split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            // For a video item the first url is its cover, so it is marked as
                            // video and index 0 is locked against dragging; e.g. "c,p1" with a
                            // video gives [c(video), p1, ""].
                            if (i == 0) {
                                MediaBean mediaBean = new MediaBean(split[i], true);
                                dragView.setNoDragPosition(0);
                                imgList.add(mediaBean);
                            } else {
                                MediaBean mediaBean = new MediaBean(split[i], false);
                                imgList.add(mediaBean);
                            }
                        }
                    }
                } else {
                    MediaBean mediaBean = new MediaBean(imgUrls, true);
                    imgList.add(mediaBean);
                }

            }
            // Restores the trailing add tile and shows the grid instead of the empty placeholder
            // view.
            imgList.add(new MediaBean("", false));
            publishAdapter.setListInfo(imgList);
            dragView.setVisibility(View.VISIBLE);
            publishMark.setVisibility(View.GONE);
        }


        // The bobbing tip above the picker shows until the user first taps publish_mark, which
        // stores this flag.
        boolean showed = SPCacheUtil.getBoolean("is_view_taovideo_tip_showed", false);
        if (showed) {
            smallVideoTip.setVisibility(View.GONE);
        } else {
            smallVideoTip.setVisibility(View.VISIBLE);
            if (tipIvAnim == null) {
                // Moves the tip 3dp up and back every second, repeating without end until onClick
                // or onDestroyView cancels it.
                tipIvAnim = ObjectAnimator.ofFloat(smallVideoTip, "translationY", -UIUtils.dip2px(3.0F));
                tipIvAnim.setDuration(1000);
                tipIvAnim.setRepeatCount(ObjectAnimator.INFINITE);
                tipIvAnim.setRepeatMode(ValueAnimator.REVERSE);
                tipIvAnim.start();

            }
        }
        SoftKeyboardHideUtil.attachListener(getActivity(), new KeyboardVisibilityListener(this));

        // Keeps isSync in step with the checkbox; the listener is registered before setChecked
        // below, so that call can set isSync to true.
        syncClassmateCircle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isSync = b;

            }
        });

        //初始化同学圈点击默认为同步
        syncClassmateCircle.setChecked(true);
        // Both results arrive through showTaoCategory and showTaoSetup; the category picker does
        // not exist until the first one returns.
        presenter.getTaoCategory();
        presenter.getTaoSetup();
    }


    /**
     * Offers camera, video and album choices. Video is offered only while no video is attached,
     * and the album listener is told whether a video may still be picked, which keeps the grid to
     * at most one video.
     */
    private void initChooseSheetDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity());
        actionSheetDialog.builder();
        actionSheetDialog.setTitle("选择");
        actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new CameraSheetClickListener(this));
        if (TextUtils.isEmpty(videoUrl)) {
            actionSheetDialog.addSheetItem("视频", ActionSheetDialog.SheetItemColor.Blue, new CameraPermissionSheetListener(this));
        }
        actionSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new PhotoSheetClickListener(this, TextUtils.isEmpty(videoUrl)));
        actionSheetDialog.show();
    }


    /**
     * Inserts picked paths just before the add tile, keeping it last. For example, [p1, ""] plus
     * two paths a and b gives [p1, a, b, ""], and the grid is then shown because the size exceeds
     * MIN_NUM.
     */
    public final void operationImage(List<String> list) {

        if (ListUtils.isEmpty(list)) {
            return;
        }
        if (list.size() == 1) {
            MediaBean mediaBean = new MediaBean(list.get(0), false);
            imgList.add(imgList.size() - MIN_NUM, mediaBean);

        } else if (list.size() > 1) {
            List<MediaBean> temList = new ArrayList<>();
            for (String url : list) {
                MediaBean bean = new MediaBean(url, false);
                temList.add(bean);

            }
            imgList.addAll(imgList.size() - MIN_NUM, temList);

        }

        // Shows the empty placeholder only when the add tile is all that remains, otherwise the
        // grid.
        if (imgList.size() == MIN_NUM) {
            publishMark.setVisibility(View.VISIBLE);
            dragView.setVisibility(View.GONE);
        } else {
            publishMark.setVisibility(View.GONE);
            dragView.setVisibility(View.VISIBLE);
        }
        publishAdapter.setListInfo(imgList);
    }

    /**
     * 上传
     */
    public final void publishProduct() {
        // Publishes a new item. Each failed check re-enables the publish button that onClick
        // disabled, then warns and returns; the title checks reject empty, spaces-only and titles
        // under five characters.
        String s = publishProductTitle.getText().toString();
        if (TextUtils.isEmpty(s)) {
            publishTao.setEnabled(true);
            alertWarn("标题不能为空");
            return;
        }

        // Removes all spaces, so a title such as "     " fails here even though it passed the
        // empty check above.
        if (TextUtils.isEmpty(s.replaceAll(" ", ""))) {
            publishTao.setEnabled(true);
            alertWarn("标题不能为空");
            return;
        }

        if (s.length() < 5) {
            publishTao.setEnabled(true);
            alertWarn("标题不能少于5个字");
            return;
        }
        // At most one entry means only the add tile, i.e. no picture or video.
        if (imgList.size() <= MIN_NUM) {
            publishTao.setEnabled(true);
            alertWarn("请至少上传一张图片或视频");
            return;
        }
        String price = currentPrice.getText().toString();

        if (TextUtils.isEmpty(price)) {
            publishTao.setEnabled(true);
            alertWarn("价格不能为空");
            return;
        }
        if (choosePickBean == null) {
            publishTao.setEnabled(true);
            alertWarn("分类不能为空");
            return;
        }
        String s1 = publishProductContent.getText().toString();
        // The old price falls back to "0" when left blank.
        newPrice = price;
        if (!TextUtils.isEmpty(oldPrice.getText().toString())) {

            prePrice = oldPrice.getText().toString();
        } else {
            prePrice = "0";
        }

        List<String> images = new ArrayList<>();
        // Builds the upload list with the video path first, then every non-empty tile url. With a
        // video and two photos, imgList [c(video), p1, p2, ""] gives [videoUrl, c, p1, p2]; the
        // add tile is skipped because its url is empty.
        if (imgList.size() > 1) {
            if (!TextUtils.isEmpty(videoUrl)) {
                images.add(videoUrl);
            }
            for (MediaBean bean : imgList) {
                if (bean != null) {

                    if (!TextUtils.isEmpty(bean.url)) {
                        images.add(bean.url);
                    }
                }
            }

        }

        if (images.size() >= 1) {
            MessageManager.showProgressDialog("正在保存");

            // The upload runs off the main thread; its outcome reaches the screen through the
            // presenter's result callback.
            ThreadManager.getLongPool().execute(new UploadImagesTask3(this, images, s, s1));
        }
    }

    /**
     * Builds the update request from the form and the uploaded urls and copies the same values
     * into mTodayTao, so the item carried by the success event matches what was sent.
     */
    public final void submit(String title, String content) {

        Map<String, Object> object = new HashMap<>();
        // Needs mTodayTao to be set, since the existing item id comes from it.
        object.put("wid", mTodayTao.getWid());
        object.put("title", title);
        object.put("descr", content);
        object.put("videoUrl", videoUrl == null ? "" : videoUrl);
        object.put("imgUrls", urls);
        object.put("price", newPrice);
        object.put("oldPrice", prePrice);
        object.put("categoryId", choosePickBean.getId());

        object.put("isSync", isSync);
        mTodayTao.setTitle(title);
        mTodayTao.setDescr(content);
        mTodayTao.setVideoUrl(videoUrl == null ? "" : videoUrl);
        mTodayTao.setImgUrls(urls);
        mTodayTao.setPrice("" + newPrice);
        mTodayTao.setOldPrice("" + prePrice);

        // Republishing an item that is off the shelves flags the request and moves the local copy
        // to SHELVES; showUpdateResult later reads isRedistribution to choose the event code.
        if (TextUtils.equals(mTodayTao.getStatus(), "OUT_SHELVES")) {
            object.put("isRedistribution", true);
            isRedistribution = true;
            mTodayTao.setStatus("SHELVES");
        } else {
            object.put("isRedistribution", false);
            isRedistribution = false;
        }

        // The reply arrives in showUpdateResult.
        presenter.updateProduct(object);
    }

    @Override
    public void showUpdateResult(CommonResult commonResult, String msg) {
        // Runs for success and failure alike, so the dialog opened before uploading is always
        // dismissed.
        MessageManager.closeProgressDialog();
        if (commonResult != null) {
            // Event code 2 marks a republish and 3 a plain edit; showPublishResult uses 1 for a
            // new item.
            EventBus.getDefault().post(new PublishTaoSuccessEvent(mTodayTao, isRedistribution ? 2 : 3));
            MampUrlRouter.openTaoDetail(getNotNullActivity(), commonResult.getId());
            toast("保存成功");
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {

            if (!TextUtils.isEmpty(msg)) {
                publishTao.setEnabled(true);
                alertWarn(msg);

            } else {
                publishTao.setEnabled(true);
                alertWarn("发布失败");
            }

        }
    }

    /**
     * 申请店铺
     */
    private void applyMakerProduct() {

        // Shop application path. It checks the title like publishProduct, additionally requires a
        // description, takes its price from makerPrice, and skips the category and old-price
        // checks.
        String s = publishProductTitle.getText().toString();

        if (TextUtils.isEmpty(s)) {
            publishTao.setEnabled(true);
            alertWarn("标题不能为空");
            return;
        }

        if (TextUtils.isEmpty(s.replaceAll(" ", ""))) {
            publishTao.setEnabled(true);
            alertWarn("标题不能为空");
            return;
        }

        if (s.length() < 5) {
            publishTao.setEnabled(true);
            alertWarn("标题不能少于5个字");
            return;
        }

        String s1 = publishProductContent.getText().toString();
        if (TextUtils.isEmpty(s1)) {
            publishTao.setEnabled(true);
            alertWarn("介绍不能为空");
            return;
        }

        if (imgList.size() <= MIN_NUM) {
            publishTao.setEnabled(true);
            alertWarn("请至少上传一张图片或视频");
            return;
        }
        String price = makerPrice.getText().toString();

        if (TextUtils.isEmpty(price)) {
            publishTao.setEnabled(true);
            alertWarn("价格不能为空");
            return;
        }
        // Only the new price is recorded here; prePrice is neither set nor checked in this mode.
        newPrice = price;

        List<String> images = new ArrayList<>();
        if (imgList.size() > 1) {
            if (!TextUtils.isEmpty(videoUrl)) {
                images.add(videoUrl);
            }
            for (MediaBean bean : imgList) {
                if (bean != null) {

                    if (!TextUtils.isEmpty(bean.url)) {
                        images.add(bean.url);
                    }
                }
            }

        }

        if (images.size() >= 1) {
            MessageManager.showProgressDialog("正在保存");

            // Upload and application run off the main thread; the reply is delivered to
            // showApplyMakerResult.
            ThreadManager.getLongPool().execute(new ImageUploadTask5(this, images, s, s1));
        }
    }

    /**
     * On success the activity finishes before the event is posted; the event carries mTodayTao's
     * isInner flag, so the MAKER argument must be non-null.
     */
    @Override
    public void showApplyMakerResult(Object result, String msg) {

        MessageManager.closeProgressDialog();
        if (result != null) {
            //申请成功

            if (getActivity() != null) {
                getActivity().finish();
            }
            EventBus.getDefault().post(new MakerApplySucessEvent(mTodayTao.isInner()));
        } else {

            if (!TextUtils.isEmpty(msg)) {
                publishTao.setEnabled(true);
                alertWarn(msg);

            } else {
                publishTao.setEnabled(true);
                alertWarn("发布失败");
            }

        }
    }

    /**
     * Appends each non-null category as a picker option and then builds the picker; an empty or
     * null list returns early, leaving the sort row without a picker.
     */
    @Override
    public void showTaoCategory(List<TaoCategory> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // The list is created once and appended to on each call.
        if (pickData == null) {
            pickData = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            TaoCategory category = list.get(i);
            if (category != null) {
                CirclePickBean bean = new CirclePickBean(category.getId(), category.getCategoryName());
                pickData.add(bean);
            }
        }
        initOptionsPickerView();
    }

    /**
     * Sets up the sync-to-circle option from the server. When it is closed the whole row is
     * hidden; when it is open the remaining count is shown, and a count of zero also unchecks and
     * locks the box.
     */
    @Override
    public void showTaoSetup(SetupBean setupBean) {
        if (setupBean == null) {
            return;
        }
        if (setupBean.isOpen) {
            if (setupBean.count > 0) {
                chanceNum.setText("" + setupBean.count);
                syncClassmateCircle.setClickable(true);
            } else {
                //没有同步次数，不可勾选
                chanceNum.setText("0");
                // Unchecking here fires the checkbox listener, so isSync becomes false before the
                // box is made unclickable.
                syncClassmateCircle.setChecked(false);
                syncClassmateCircle.setClickable(false);
                syncClassmateCircle.setBackgroundResource(R.drawable.check_unclick);
            }
        } else {
            linearSyncClassmate.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the publish button, the empty placeholder, the category row and the title bar back
     * button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_tao:
                // Disabled at once to block repeated taps; each validation failure and each failed
                // result turns it back on.
                publishTao.setEnabled(false);
                // Clears urls so that urls from an earlier attempt are not sent again.
                urls = "";
                // MAKER applies for a shop directly; every other case first checks the
                // notification state.
                if (mTodayTao != null && TextUtils.equals(mTodayTao.getStatus(), "MAKER")) {
                    applyMakerProduct();
                } else {

                    checkMsgIsOpen();
                }
                break;
            case R.id.publish_mark:
                // Tapping the placeholder counts as having seen the video tip, so the tip is
                // stopped and not shown on later visits.
                SPCacheUtil.putBoolean("is_view_taovideo_tip_showed", true);
                smallVideoTip.clearAnimation();
                if (tipIvAnim != null) {
                    tipIvAnim.cancel();
                }
                smallVideoTip.setVisibility(View.GONE);
                initChooseSheetDialog();
                break;
            case R.id.relative_sort:
                // Hides the keyboard first so the picker is not covered; nothing opens until the
                // categories have loaded.
                hideKeyboard();
                if (pvOptions != null) {
                    if (!pvOptions.isShowing()) {
                        pvOptions.show();
                    }
                }
                break;
            case R.id.title_bar_back:
                editAlertDialog();
                break;
            default:
                break;

        }
    }


    /**
     * Creates a notice presenter whose view wraps this fragment and asks for the notification
     * setting; what follows is decided by TaoPublishMsgNoticeView.
     */
    private void checkMsgIsOpen() {
        //检查消息通知是否开启
        newMsgNoticePresenter = new NewMsgNoticePresenter(new TaoPublishMsgNoticeView(this));
        newMsgNoticePresenter.getMsgNoticeState();
    }

    /**
     * Saves changes to an existing item. Only local paths, those without "http", are uploaded;
     * urls already on the server are kept as they are. When there is nothing to upload, urls is
     * rebuilt in place and submit is called directly.
     */
    public final void updateProduct() {
        String s = publishProductTitle.getText().toString();

        if (TextUtils.isEmpty(s)) {
            publishTao.setEnabled(true);
            alertWarn("标题不能为空");
            return;
        }

        // The length check comes before the spaces-only check here, the reverse of publishProduct;
        // an all-space title of five or more characters is still rejected by the next check.
        if (s.length() < 5) {
            publishTao.setEnabled(true);
            alertWarn("标题不能少于5个字");
            return;
        }
        if (TextUtils.isEmpty(s.replaceAll(" ", ""))) {
            publishTao.setEnabled(true);
            alertWarn("标题不能为空");
            return;
        }
        if (imgList.size() <= MIN_NUM) {
            publishTao.setEnabled(true);
            alertWarn("请至少上传一张图片或视频");
            return;
        }

        String price = currentPrice.getText().toString();

        if (TextUtils.isEmpty(price)) {
            publishTao.setEnabled(true);
            alertWarn("价格不能为空");
            return;
        }
        if (choosePickBean == null) {
            publishTao.setEnabled(true);
            alertWarn("分类不能为空");
            return;
        }
        String s1 = publishProductContent.getText().toString();


        newPrice = price;
        if (!TextUtils.isEmpty(oldPrice.getText().toString())) {

            prePrice = oldPrice.getText().toString();
        } else {
            prePrice = "0";
        }
        List<String> images = new ArrayList<>();

        // The video path and tile urls are uploaded only when they contain no "http", i.e. files
        // picked on the device.
        if (imgList.size() > 1) {
            if (!TextUtils.isEmpty(videoUrl)) {
                if (!videoUrl.contains("http")) {
                    images.add(videoUrl);
                }
            }
            for (MediaBean bean : imgList) {
                if (bean != null) {

                    if (!TextUtils.isEmpty(bean.url)) {

                        if (!bean.url.contains("http")) {
                            images.add(bean.url);
                        }
                    }
                }
            }

        }
        // The progress dialog opens before the branch, so both the upload path and the direct
        // submit are covered until a result callback closes it.
        MessageManager.showProgressDialog("正在保存");

        if (images.size() >= 1) {

            ThreadManager.getLongPool().execute(new UploadImagesTask2(this, images, s, s1));
        } else {

            // With nothing new to upload, rebuild urls from the grid. An ".mp4" entry becomes the
            // video url, and entries starting with "http" are appended. A comma follows each entry
            // before the last media entry, since the last index is the add tile.
            for (int i = 0; i < imgList.size(); i++) {
                MediaBean bean = imgList.get(i);
                if (bean != null) {
                    String url = bean.url;
                    if (!TextUtils.isEmpty(url)) {
                        if (!url.contains(".mp4")) {//满足以http https开头的加进去  加逗号
                            if (url.startsWith("http") || url.startsWith("https")) {
                                urls += url;
                            }
                            // For [a, b, ""] the size is 3 and the bound is 3 - 1 - 1 = 1, so only
                            // index 0 gets a comma and urls becomes "a,b".
                            if (i < imgList.size() - MIN_NUM - 1) {
                                urls += ",";
                            }
                        } else {

                            videoUrl = url;
                        }

                    }
                }
            }

            submit(s, s1);


        }
    }

    /**
     * Tapping the add tile opens the media sheet, the video tile opens the video preview, and any
     * picture opens the album at the tapped position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MediaBean mediaBean = (MediaBean) publishAdapter.getItem(position);
        if (mediaBean != null) {
            String url = mediaBean.url;
            // Only the add tile has an empty url.
            if (TextUtils.equals(url, "")) {
                initChooseSheetDialog();

            } else {
                if (mediaBean.isVideo) {
                    ActivityNavigator.openVideoPreviewFinish(getActivity(), videoUrl, false);
                } else {

                    // Collects every non-empty url, the video cover included, so the list lines up
                    // with grid positions and position can be passed unchanged.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        String url1 = imgList.get(i).url;
                        if (!TextUtils.isEmpty(url1)) {
                            list.add(url1);
                        }
                    }
                    PhotoActivity.openPhotoAlbum(getActivity(), list, null, position, false);
                }
            }
        }
    }

    /**
     * Every long press is consumed. Drag starts only on a media tile that is not a video at index
     * 0.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        if (position == imgList.size() - MIN_NUM || (position == 0 && imgList.get(0).isVideo)) {
            //最后一个item不能进行拖拽 或第0张为视频不可以拖拽
            return true;
        } else {
            // Full drag is allowed only when the list holds MAX_NUM media plus the add tile, which
            // is 9 entries with MAX_NUM 8.
            if (imgList.size() == PublishGridAdapter.MAX_NUM + 1) {
                dragView.setAllCanDrag(true);
            } else {
                dragView.setAllCanDrag(false);
            }

            dragView.startDrag(position);
            return true;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments neither listeners nor data are set up.
        if (getArguments() != null) {
            mTodayTao = getArguments().getParcelable(PUBLISH_TODAY_TAO);
            initListener();
            initData();
        }
    }

    /**
     * Stops the infinite tip animation and drops it, so it does not keep running after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        if (tipIvAnim != null) {
            tipIvAnim.cancel();
            tipIvAnim = null;
        }
        super.onDestroyView();
    }

    /**
     * Builds a single-column, non-cyclic picker that starts at the first category; a selection is
     * handled by TaoPublishSortSelectListener.
     */
    private void initOptionsPickerView() {
        pvOptions = new OptionsPickerView(getActivity());
        pvOptions.setPicker(pickData, null, null, true);
        pvOptions.setTitle("");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new TaoPublishSortSelectListener(this));
    }


    /**
     * Removes the tile at position. Negative positions and the empty add tile are ignored;
     * removing the video also clears videoUrl and the drag lock on index 0.
     */
    @Override
    public void delImg(int position) {
        if (position < 0) return;
        MediaBean mediaBean = imgList.get(position);
        if (mediaBean != null) {
            if (!TextUtils.isEmpty(mediaBean.url)) {
                if (mediaBean.isVideo) {
                    videoUrl = "";
                    dragView.setNoDragPosition(-1);
                }
                // Removes the first element equal to mediaBean rather than by index.
                imgList.remove(mediaBean);
                publishAdapter.setListInfo(imgList);
                if (imgList.size() == MIN_NUM) {
                    publishMark.setVisibility(View.VISIBLE);
                    dragView.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Reacts to a video deletion from elsewhere by dropping entry 0, so it requires the video to
     * be at index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delVideo(DelVideoEvent event) {
        dragView.setNoDragPosition(-1);
        videoUrl = "";
        imgList.remove(0);
        publishAdapter.setListInfo(imgList);
        if (imgList.size() == MIN_NUM) {
            publishMark.setVisibility(View.VISIBLE);
            dragView.setVisibility(View.GONE);
        } else {
            publishMark.setVisibility(View.GONE);
            dragView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts a newly recorded video's cover at index 0, replacing the previous video when videoUrl
     * is already set, so the grid never holds two videos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadVideoCover(VideoEvent event) {
        if (!TextUtils.isEmpty(videoUrl)) {
            imgList.remove(0);
        }
        videoUrl = event.getVideoPath();
        MediaBean mediaBean = new MediaBean(event.getCoverPath(), true);
        dragView.setNoDragPosition(0);
        imgList.add(0, mediaBean);
        publishAdapter.setListInfo(imgList);

        // After the insert the list holds the cover plus the add tile, so the grid is what gets
        // shown.
        if (imgList.size() == MIN_NUM) {
            publishMark.setVisibility(View.VISIBLE);
            dragView.setVisibility(View.GONE);
        } else {
            publishMark.setVisibility(View.GONE);
            dragView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Result of a new publish; on success event code 1 is posted with no item, since none was
     * loaded for editing.
     */
    @Override
    public void showPublishResult(CommonResult commonResult, String msg) {
        MessageManager.closeProgressDialog();
        if (commonResult != null) {


            EventBus.getDefault().post(new PublishTaoSuccessEvent(null, 1));
            MampUrlRouter.openTaoDetail(getNotNullActivity(), commonResult.getId());
            toast("发布成功");
            if (getActivity() != null) {
                getActivity().finish();
            }

        } else {

            if (!TextUtils.isEmpty(msg)) {
                publishTao.setEnabled(true);
                alertWarn(msg);

            } else {
                publishTao.setEnabled(true);
                alertWarn("发布失败");
            }

        }
    }

    /**
     * Back handling. An untouched form finishes at once; otherwise a confirmation dialog is built
     * once and reused on later presses.
     */
    public void editAlertDialog() {
        //隐藏键盘
        UIUtils.hideIME(publishProductTitle);
        // Only the title, description, current and old price and the media grid count as changes;
        // at most one entry means only the add tile.
        if (TextUtils.isEmpty(publishProductTitle.getText())
                && TextUtils.isEmpty(publishProductContent.getText())
                && TextUtils.isEmpty(currentPrice.getText())
                && TextUtils.isEmpty(oldPrice.getText())
                && imgList.size() <= 1) {
            getActivity().finish();
        } else {
            if (alertDialog == null) {
                alertDialog = new AlertDialogBuilder(getActivity());
                alertDialog.builder();
                alertDialog.setTitle("确定取消发布吗？");
                alertDialog.setPositiveButton("确定", new FinishActivityClickListener4(this));
                alertDialog.setNegativeButton("取消", new TaoPublishClickListener(this));
                alertDialog.setCancelable(false);
            }
            alertDialog.show();
        }
    }

}

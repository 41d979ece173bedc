/*
 * Edits a school page's image and brief text, seeded from the intent extras img, brief and
 * media_id. Tapping the image or the camera mark opens an action sheet that leads to the camera
 * (result code 10000) or the album (result code 9999). Either result goes through UCrop, and the
 * cropped file becomes currentImg. Saving takes one of two paths: with no mediaId, a
 * HomePageInfoSaveTask runs on the long thread pool; otherwise a MediaEdit is built and either
 * sent at once through updateData or handed to an UploadListRunnable. Leaving with unsaved
 * changes, by back key or back icon, asks for confirmation first.
 */
package com.belnevia.solrifen.user.homepage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.string.StringUtil;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.model.MediaEdit;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

import unnamed.AlbumSheetClickListener;
import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.AspectFactory;
import unnamed.BriefTextWatcher;
import unnamed.CameraPermissionGrantedListener2;
import unnamed.FinishActivityClickListener3;
import unnamed.HomePageInfoSaveTask;
import unnamed.ImageFileHelper;
import unnamed.ImageLoader4;
import unnamed.ListUtils;
import unnamed.OpenCameraSheetListener;
import unnamed.SchoolPageCameraListener;
import unnamed.SchoolPageEditClickListener;
import unnamed.SchoolPageEditPermissionListener;
import unnamed.SchoolPageEditSheetListener;
import unnamed.SchoolPageEditSheetListener2;
import unnamed.SchoolPageSaveCallback;
import unnamed.SchoolPageSheetListener;
import unnamed.ToastUtil;
import unnamed.UploadListRunnable;

public class SchoolPageEditActivity extends BaseActivity implements View.OnClickListener {

    public TextView title;
    public TextView rightIcon;
    public ImageView schoolImg;
    public TextView briefNum;
    public EditText briefContent;
    public ImageView leftBack;
    public RelativeLayout cameraMark;
    /**
     * Original image path from the intent; isOperation compares it with currentImg to detect an
     * image change.
     */
    public String img;
    /**
     * Original brief from the intent, cut to 100 characters in executePageLogic, so isOperation
     * compares against the cut text.
     */
    public String brief;
    /**
     * onActivityResult crops this file for result code 10000 only when it is non-null and exists
     * on disk.
     */
    public File cameraFile;
    public RelativeLayout relativeSchoolImg;
    public ViewGroup rootLayout;
    public ActionSheetDialog chooseSheetDialog;
    public ActionSheetDialog cameraSheetDialog;
    public MediaEdit mediaEdit;
    /**
     * Image shown and saved; it starts equal to img and is replaced by the cropped file's path in
     * operationImage.
     */
    public String currentImg;
    /**
     * Non-empty value routes saving through the media update path instead of the home page save
     * task.
     */
    public String mediaId;
    public static final String IMG = "img";
    public static final String BRIEF = "brief";
    public AlertDialogBuilder alertDialog;


    @Override
    public int getContentViewId() {
        return R.layout.activity_school_page_edit;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        rootLayout = findViewById(R.id.root_layout);
        leftBack = findViewById(R.id.left_icon);
        leftBack.setOnClickListener(this);
        title = findViewById(R.id.common_title);
        title.setText("编辑");
        rightIcon = findViewById(R.id.right_icon);
        rightIcon.setOnClickListener(this);
        // Clearing the drawables leaves the right title view as a plain text save button.
        rightIcon.setCompoundDrawables(null, null, null, null);
        rightIcon.setText("保存");
        cameraMark = findViewById(R.id.camera_mark);
        cameraMark.setOnClickListener(this);
        relativeSchoolImg = findViewById(R.id.relative_school_img);
        schoolImg = findViewById(R.id.school_img);
        schoolImg.setOnClickListener(this);
        briefContent = findViewById(R.id.brief_content);
        briefContent.setOnClickListener(this);
        briefNum = findViewById(R.id.brief_num);
    }

    @Override
    public void executePageLogic() {
        getIntentData();
        // A brief longer than 100 characters is cut, e.g. 120 characters keep the first 100 and
        // the counter reads 100/100.
        if (!TextUtils.isEmpty(brief)) {
            if (brief.length() > 100) {
                brief = brief.substring(0, 100);
            }
            briefContent.setText(brief);
            briefNum.setText(Html.fromHtml("<font color=#52C7CA>" + brief.length() + "</font>/100"));
        } else {
            briefNum.setText(Html.fromHtml("<font color=#52C7CA>0</font>/100"));
        }

        // With no image only the camera mark shows; otherwise the image container shows and loads
        // the image.
        if (TextUtils.isEmpty(img)) {
            cameraMark.setVisibility(View.VISIBLE);
            relativeSchoolImg.setVisibility(View.GONE);
            schoolImg.setVisibility(View.GONE);
        } else {
            cameraMark.setVisibility(View.GONE);
            relativeSchoolImg.setVisibility(View.VISIBLE);
            schoolImg.setVisibility(View.VISIBLE);
            ImageLoader4.loadConsultRoundImage(img, schoolImg);
        }
        // Added after setText, so filling in the initial brief does not reach the watcher.
        briefContent.addTextChangedListener(new BriefTextWatcher(this));
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            img = intent.getStringExtra(IMG);
            brief = intent.getStringExtra(BRIEF);
            mediaId = intent.getStringExtra("media_id");
            // Using img as the baseline makes isOperation report no image change until a new crop
            // arrives.
            currentImg = img;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press starts the keyboard check; other actions follow the same
        // window-then-onTouchEvent order as the default dispatch.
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

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch lies strictly inside none of its
     * bounds, in window coordinates. Example: left 20, top 300, width 400, height 100 keeps the
     * keyboard for x in (20, 420) and y in (300, 400); a touch exactly on an edge hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 10000 is the camera return, cropping the saved cameraFile; code 9999 reads the
        // album's select_result list and crops only its first entry.
        if (resultCode == RESULT_OK && requestCode == 10000) {
            if (cameraFile != null && cameraFile.exists()) {
                ImageFileHelper.cropImage(SchoolPageEditActivity.this, cameraFile.getAbsolutePath());
            }
        } else if (resultCode == RESULT_OK && requestCode == 9999) {
            List<String> resultList = data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(resultList)) {
                ImageFileHelper.cropImage(SchoolPageEditActivity.this, resultList.get(0));
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {    //裁剪
            // The crop result's output URI becomes the new current image.
            operationImage(UCrop.getOutput(data));
        }
    }

    public final void openCamera() {
        // Passes the camera permission group to PermissionHelper with a granted listener and a
        // second listener; the camera is reached through those listeners.
        PermissionHelper.requestPermissions(new CameraPermissionGrantedListener2(this),
                new SchoolPageEditPermissionListener(this), true, "相机",
                new String[]{"android.permission-group.CAMERA"});
    }

    @Override
    public void onClick(View v) {
        try {
            // Join point reported to the analytics click aspect once the click is handled
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                switch (v.getId()) {
                    case R.id.left_icon:
                        // Unsaved changes bring up the exit confirmation; with none the screen
                        // finishes at once.
                        if (isOperation()) {
                            editAlertDialog();
                        } else {
                            finish();
                        }
                        break;
                    case R.id.right_icon:
                        if (TextUtils.isEmpty(mediaId)) {
                            saveEditInfo();
                        } else {
                            uploadImg();
                        }
                        break;
                    case R.id.camera_mark:
                        // The sheet is built on first use and reused afterwards, so its items
                        // reflect currentImg as it was when first built.
                        if (cameraSheetDialog == null) {
                            initCameraSheetDialog();
                        }
                        cameraSheetDialog.showDialog();
                        break;
                    case R.id.school_img:
                        if (chooseSheetDialog == null) {
                            initChooseSheetDialog();
                        }
                        chooseSheetDialog.showDialog();
                        break;
                    case R.id.brief_content:
                        briefContent.setCursorVisible(true);
                        break;
                }
            } finally {
                // Running in finally notifies the analytics aspect even when the click handling
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, since onClick cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The large-image item appears only when currentImg is non-empty at build time, ahead of the
     * camera and album items.
     */
    private void initChooseSheetDialog() {
        chooseSheetDialog = new ActionSheetDialog(this);
        chooseSheetDialog.builder();
        chooseSheetDialog.setTitle("设置头像");
        if (!TextUtils.isEmpty(currentImg)) {
            chooseSheetDialog.addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue, new AlbumSheetClickListener(this));
        }
        chooseSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new OpenCameraSheetListener(this));
        chooseSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new SchoolPageEditSheetListener(this));
        chooseSheetDialog.setSheetItems();
    }

    private void initCameraSheetDialog() {
        cameraSheetDialog = new ActionSheetDialog(this);
        cameraSheetDialog.builder();
        cameraSheetDialog.setTitle("设置头像");
        if (!TextUtils.isEmpty(currentImg)) {
            chooseSheetDialog.addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue, new SchoolPageSheetListener(this));
        }
        cameraSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new SchoolPageCameraListener(this));
        cameraSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new SchoolPageEditSheetListener2(this));
        cameraSheetDialog.setSheetItems();
    }

    private void operationImage(Uri imgUrl) {
        // A null crop output leaves the current image and views unchanged.
        if (imgUrl == null) {
            return;
        }
        // Converts the crop URI to a file path so it can be loaded and later uploaded.
        currentImg = ImageFileHelper.getRealFilePath(SchoolPageEditActivity.this, imgUrl);

        ImageLoader4.loadConsultRoundImage(currentImg, schoolImg);
        schoolImg.setVisibility(View.VISIBLE);
        relativeSchoolImg.setVisibility(View.VISIBLE);
        cameraMark.setVisibility(View.GONE);
    }

    private void saveEditInfo() {
        // Empty text is sent as an empty string; the image list holds zero or one path.
        String brief = TextUtils.isEmpty(briefContent.getText()) ? "" : briefContent.getText().toString();

        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(currentImg)) {
            list.add(currentImg);
        }
        // The progress dialog is shown before the save task is queued on the long pool.
        MessageManager.showProgressDialog("正在保存");

        ThreadManager.getLongPool().execute(new HomePageInfoSaveTask(SchoolPageEditActivity.this, list, brief));
    }

    /**
     * Reports changes by comparing text and image with their originals, treating a null brief as
     * empty. Example: img null and currentImg set to a cropped path gives true through the last
     * check; both null with unchanged text gives false.
     */
    private boolean isOperation() {
        String brief = TextUtils.isEmpty(briefContent.getText()) ? "" : briefContent.getText().toString();
        String originalBrief = this.brief == null ? "" : this.brief;
        if (!originalBrief.equals(brief)) {
            return true;
        }
        if (StringUtil.isNotEmpty(img) && !img.equals(currentImg)) {
            return true;
        }
        return StringUtil.isNotEmpty(currentImg) && !currentImg.equals(img);
    }

    private void editAlertDialog() {
        // Built once and reused; being non-cancelable, it closes only through its two buttons.
        if (alertDialog == null) {
            alertDialog = new AlertDialogBuilder(this);
            alertDialog.builder();
            alertDialog.setTitle("退出此次编辑？");
            alertDialog.setMsg("退出编辑的内容不会被保存");
            alertDialog.setPositiveButton("退出", new FinishActivityClickListener3(this));
            alertDialog.setNegativeButton("继续编辑", new SchoolPageEditClickListener(this));
            alertDialog.setCancelable(false);
        }
        alertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with changes is consumed so the dialog can decide; otherwise default back handling
        // runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isOperation()) {
                editAlertDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Describes onClick's signature once, in the static initializer, so each click only builds a
     * join point from it.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        AspectFactory tjp = new AspectFactory("SchoolPageEditActivity.java", SchoolPageEditActivity.class);
        onClickJoinPoint = tjp.makeStaticPart("method-execution", tjp.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.SchoolPageEditActivity", "android.view.View", "v", "", "void"), 191);
    }

    @Override
    public BaseFragment createFragment(int index, boolean isSetRadio) {
        // Returns null because this screen hosts no fragments.
        return null;
    }

    private void showBubble() {
        ToastUtil.showBubble(rootLayout, "出了点问题");
    }

    private void uploadImg() {
        // mediaEdit is stored in a field because updateData reads it, possibly after an upload
        // finishes on another thread.
        mediaEdit = new MediaEdit();
        String brief = TextUtils.isEmpty(briefContent.getText()) ? "" : briefContent.getText().toString();
        mediaEdit.desc = brief;
        mediaEdit.mediaId = mediaId;
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(currentImg)) {
            list.add(currentImg);
        }
        MessageManager.showProgressDialog();
        // With no image the update request goes out directly on the calling thread; otherwise
        // UploadListRunnable runs the list on the long pool.
        if (ListUtils.isEmpty(list)) {
            updateData();
        } else {
            ThreadManager.getLongPool().execute(new UploadListRunnable(this, list));
        }
    }

    /**
     * Public so collaborating classes can call it; it sends mediaEdit through
     * MediaApi.updateMedia, and SchoolPageSaveCallback receives the result. uploadImg must set
     * mediaEdit first.
     */
    public final void updateData() {
        MediaApi mediaApi = ApiClient2.getInstance().getService(MediaApi.class);
        ApiClient2.getInstance().makeRequest(mediaApi.updateMedia(mediaEdit), new SchoolPageSaveCallback(this));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates as is and
        // the method never actually returns.
        throw (T) thrown;
    }
}

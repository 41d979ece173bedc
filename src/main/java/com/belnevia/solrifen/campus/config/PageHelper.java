/*
 * Launches screens and pickers from whichever BaseActivity is in the foreground. Each picker
 * method registers a CallActivityResult on that activity before calling startActivityForResult, so
 * the result reaches that callback. The callback appends the chosen paths to the caller's list and
 * then runs the caller's Runnable. Request codes tell the flows apart: OPEN_PHOTO_INTENT for both
 * image pickers, REQUEST_CAMERA for the camera and REQUEST_FILE_PATH for documents. Home
 * navigation is moved onto the main thread, and login starts from the application context in a new
 * task.
 */
package com.belnevia.solrifen.campus.config;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorActivity;
import com.module.basis.comm.publicclazz.CallActivityResult;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.GuideActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.login.MultiLoginActivity;
import com.belnevia.solrifen.user.activity.PicutreSelectorActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PageHelper {

    /**
     * Used by both openAblum and openPhoto; each callback checks it together with RESULT_OK.
     */
    public static final int OPEN_PHOTO_INTENT = 9999;
    public static final int REQUEST_FILE_PATH = 10000;
    public static final int REQUEST_CAMERA = 100;

    /**
     * Returns a path only; nothing is created on disk here. With external storage mounted the name
     * is IMG_ plus a yyyyMMdd_HHmmss stamp under DCIM/Camera; otherwise it is the bare stamp plus
     * .jpg in the cache directory. Two calls in the same second give the same path.
     */
    public static File createTmpFile() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // A fixed locale keeps the stamp's format the same whatever the device locale.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String imageFileName = "IMG_" + timeStamp + ".jpg";
            String filePath = pictureDir.getAbsolutePath() + "/Camera" + File.separator + imageFileName;
            return new File(filePath);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            String filePath =
                    FileUtils.getCacheDirectory(UIUtils.getContext(), true,
                            true).getPath() + File.separator + format.format(new Date()) + ".jpg";
            return new File(filePath);
        }
    }

    public static void doOpenHomePageAction() {
        Activity lastActivity = BaseActivity.getForegroundActivity();

        if (lastActivity instanceof HomeActivity) {
            // 当前已经在主页面中
        } else {
            Intent intent = new Intent(lastActivity, getMainPageClass());
            // If HomeActivity is already in the back stack, CLEAR_TOP finishes the activities
            // above it and brings it forward instead of stacking a second home screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            lastActivity.startActivity(intent);
        }

    }

    public static Class getMainPageClass() {
        return HomeActivity.class;
    }

    /**
     * 打开相册
     */
    public static void openAblum(boolean isMultiSelect, final int selectCount, final List<String> bag, final Runnable callBackAction) {
        // The callback is set before startActivityForResult so the result finds it. The extras
        // hide the camera, set select_count_mode to 1, allow up to selectCount items and pass
        // isMultiSelect as needvideo. A cancelled pick neither changes bag nor runs
        // callBackAction.
        final BaseActivity context = BaseActivity.getForegroundActivity();
        context.setCallActivityResult(new CallActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK &&
                        requestCode == OPEN_PHOTO_INTENT) {
                    // Chosen paths come back under select_result; if that list is missing, bag
                    // stays unchanged but the callback still runs.
                    ArrayList<String> pics = data.getStringArrayListExtra("select_result");
                    if (pics != null) {
                        bag.addAll(pics);
                    }
                    if (callBackAction != null) {
                        callBackAction.run();
                    }
                }
            }
        });
        Intent intent = new Intent(context, PicutreSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("max_select_count", selectCount);
        intent.putExtra("needvideo", isMultiSelect);
        context.startActivityForResult(intent, OPEN_PHOTO_INTENT);
    }

    public static void openCamera(final List<String> bag, final Runnable callBackAction) {
        final BaseActivity context = BaseActivity.getForegroundActivity();
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles the capture intent; then only a toast
        // is shown and no callback is set.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            final File mTmpFile = createTmpFile();
            // A MediaStore row pointing at the temporary path is inserted first and its Uri passed
            // as EXTRA_OUTPUT, so the camera writes the full image to that file.
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
            final Uri fileUri = context.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

            context.setCallActivityResult(new CallActivityResult() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // The path is added only when the camera reports success and the file really
                    // exists.
                    if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
                        if (mTmpFile != null && mTmpFile.exists()) {
                            bag.add(mTmpFile.getAbsolutePath());
                        }
                    }
                    // On cancel, or when no file was written, the inserted row is deleted so no
                    // empty gallery entry remains; a null fileUri from a failed insert skips this
                    // step.
                    if (requestCode == REQUEST_CAMERA && fileUri != null
                            && (resultCode != Activity.RESULT_OK || !mTmpFile.exists())) {
                        context.getContentResolver().delete(fileUri, null, null);
                    }
                    // Unlike the pickers, this callback runs on every result, including
                    // cancellation and other request codes.
                    if (callBackAction != null) {
                        callBackAction.run();
                    }
                }
            });
            context.startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            UIUtils.showToastSafe(UIUtils.getString(R.string.msg_no_camera));
        }
    }

    /**
     * context is used only to resolve the returned Uri; the picker itself is started from the
     * foreground activity.
     */
    public static void openFileAblum(final Context context, final List<String> filepath,
                                     final Runnable callBackAction) {
        BaseActivity baseActivity = BaseActivity.getForegroundActivity();
        baseActivity.setCallActivityResult(new CallActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK &&
                        requestCode == REQUEST_FILE_PATH) {
                    Uri uri = data.getData();
                    String path = null;
                    // From API 19 the returned Uri can be a document Uri, so AmpFileUtils.getPath
                    // resolves it; earlier versions take the Uri's own path.
                    if (Build.VERSION.SDK_INT >= 19) {
                        path = AmpFileUtils.getPath(context, uri);
                    } else {
                        path = uri.getPath();
                    }

                    filepath.add(path);
                    if (callBackAction != null) {
                        callBackAction.run();
                    }
                }
            }
        });
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any MIME type, limited to content that can be opened.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        baseActivity.startActivityForResult(intent, REQUEST_FILE_PATH);
    }

    public static void openGuideThenJumpSchoolOrIdsLogin(@Nullable String tenantId) {
        Activity currentActivity = BaseActivity.getForegroundActivity();
        // Does nothing while the guide is already showing, so no second copy is stacked; tenantId
        // may be null and is passed on as given, along with forwardLogin set to true.
        if (!(currentActivity instanceof GuideActivity)) {
            Intent intent = new Intent(currentActivity, GuideActivity.class);
            intent.putExtra("forwardLogin", true);
            intent.putExtra("tenantId", tenantId);
            currentActivity.startActivity(intent);
        }
    }

    public static void openHomePage() {
        // doOpenHomePageAction starts activities, so calls from other threads are posted to the
        // main thread.
        if (UIUtils.isRunInMainThread()) {
            doOpenHomePageAction();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    doOpenHomePageAction();
                }
            });
        }
    }

    public static void openLoginPage() {
        // The application context is not an activity, so NEW_TASK is needed; CLEAR_TASK removes
        // the activities already in that task, leaving login as the only screen.
        Intent intent = new Intent(UIUtils.getContext(), MultiLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        UIUtils.getContext().startActivity(intent);
    }

    /**
     * Same flow as openAblum, but it launches MultiImageSelectorActivity and sends no needvideo
     * extra.
     */
    public static void openPhoto(final int selectCount,
                                 final List<String> filepath,
                                 final Runnable callBackAction) {
        BaseActivity context = BaseActivity.getForegroundActivity();
        context.setCallActivityResult(new CallActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK &&
                        requestCode == OPEN_PHOTO_INTENT) {
                    ArrayList<String> pics = data.getStringArrayListExtra("select_result");
                    if (pics != null) {
                        filepath.addAll(pics);
                    }
                    if (callBackAction != null) {
                        callBackAction.run();
                    }
                }
            }
        });
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("max_select_count", selectCount);
        context.startActivityForResult(intent, OPEN_PHOTO_INTENT);
    }

}

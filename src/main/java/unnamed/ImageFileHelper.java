package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.belnevia.solrifen.campus.config.PageHelper;
import com.ixrofen.apppickimagev3.ui.MultiImageSelectorActivity;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.UIImpl;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 选图、拍照和裁剪：拍照的结果回到 REQUEST_CAMERA（10000），相册选择回到 REQUEST_ALBUM（9999，
 * "select_result"），裁剪回到 UCrop.REQUEST_CROP。
 */
public class ImageFileHelper {

    public static final int REQUEST_CAMERA = 10000;
    public static final int REQUEST_ALBUM = PageHelper.OPEN_PHOTO_INTENT;

    /** 拍照要保存到的文件（还没有创建） */
    public static File createTmpFile() {
        return PageHelper.createTmpFile();
    }

    /** content:// 或 file:// 地址对应的本地路径 */
    public static String getRealFilePath(Context context, Uri uri) {
        return UIImpl.getRealFilePath(context, uri);
    }

    /** 拍照，照片保存到 file */
    public static void openCamera(Activity activity, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            UIUtils.showToastSafe("没有可用的相机");
            return;
        }
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        Uri fileUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** 从相册选 count 张图片 */
    public static void pickImages(Activity activity, int count) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", count > 1 ? MultiImageSelectorActivity.MODE_MULTI : MultiImageSelectorActivity.MODE_SINGLE);
        intent.putExtra("max_select_count", count);
        intent.putExtra("show_camera", false);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** 从相册选一张图片 */
    public static void pickImage(Activity activity) {
        pickImages(activity, 1);
    }

    /** 裁剪选中的图片，结果是缓存目录里的新文件 */
    public static void cropImage(Activity activity, String path) {
        File out = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(out)).start(activity);
    }

}

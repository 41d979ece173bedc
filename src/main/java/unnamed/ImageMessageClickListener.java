/*
 * Opens the image viewer for a chat image message when its view is clicked. The click reads the
 * message's upload and picks one source for the image: the local file, a copy saved earlier in the
 * chat file directory, or the remote URL. It passes that source to ImageActivity as a one-item
 * string list extra. If the message or its upload is null, the click does nothing, and any
 * exception is printed rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Upload;
import com.kf5.sdk.im.expression.utils.ImageBase;
import com.kf5.sdk.system.ui.ImageActivity;

import java.io.File;
import java.util.ArrayList;

public class ImageMessageClickListener extends BaseClickableView {
  public final IMMessage message;

  public ImageMessageClickListener(Context context, IMMessage message) {
    super( context );
    this.message = message;
  }

  @Override
  public void onClick(View v) {
    try {
      Upload upload;
      String imagePath;
      if (this.message != null) {
        upload = this.message.getUpload();
        if (upload != null) {
          Intent intent = new Intent( this.context, ImageActivity.class );
          ArrayList<String> arrayList = new ArrayList<>();
          String filePath = upload.getLocalPath();
          // The local path is used only if it is non-empty and the file still exists. The saved
          // copy's name is built from the upload URL plus its type, so the same URL always maps to
          // the same file.
          if (TextUtils.isEmpty( filePath ) || !new File( filePath ).exists()) {
            // Fall back to a previously downloaded copy, else to the remote URL
            File savedFile = new File( KfChatPaths.fileDir + FileNameUtil.toFileName( upload.getUrl() ) + "." + upload.getType() );
            if (savedFile.exists()) {
              filePath = ImageBase.getImagePath( ImageBase.Scheme.FILE, this.context, savedFile.getAbsolutePath() );
              arrayList.add( filePath );
            } else {
              arrayList.add( upload.getUrl() );
            }
          } else {
            imagePath = ImageBase.getImagePath( ImageBase.Scheme.FILE, this.context, filePath );
            arrayList.add( imagePath );
          }
          intent.putExtra( "image_index", 1 );
          intent.putStringArrayListExtra( "image_urls", arrayList );
          this.context.startActivity( intent );
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}

/*
 * Share callback for the consult detail screen. A completed share submits a SHARE score through
 * ApiClient2 with the activity and true. Errors and cancellations are ignored.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belnevia.solrifen.consult.activity.ConsultDetailActivity;

import java.util.HashMap;

public class ShareActionListener implements PlatformActionListener{

    public final ConsultDetailActivity activity ;
    public ShareActionListener(ConsultDetailActivity activity){
        this.activity = activity  ;
    }
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Runs on every completed share, so repeated shares each submit a score.
        ApiClient2.getInstance().submitScore(activity,"SHARE",true);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}

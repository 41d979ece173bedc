package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.utils.ASRRealTimeUtils;

public class AsrPermissionDeniedListener implements PermissionHelper.OnPermissionDeniedListener {
    public final ASRRealTimeUtils utils;

    public AsrPermissionDeniedListener(ASRRealTimeUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onPermissionDenied() {
        // Without the microphone no recognition starts, so the pending listen is dropped.
        utils.mListening = false;
    }
}

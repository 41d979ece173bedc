package unnamed;

import com.module.basis.comm.ModuleCommImpl;

/**
 * Tracks the end of a photo batch the legacy web bridge (OldPluginPublic.uploadPhoto) uploaded,
 * as an event of that bridge like its other calls.
 */
public class UploadTracker {

    public static void onBatchFinished() {
        ModuleCommImpl.getInstance().trackEvent("CDVWebview", "uploadPhotoFinished");
    }
}

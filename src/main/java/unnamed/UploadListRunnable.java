package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

import java.util.List;

public class UploadListRunnable implements Runnable {

    public final SchoolPageEditActivity activity;
    public final List mcontentList;

    public UploadListRunnable(SchoolPageEditActivity activity, List mcontentList) {
        this.activity = activity;
        this.mcontentList = mcontentList;
    }

    @Override
    public void run() {
        // Serializes the whole list into one JSON string on each run. The result goes to
        // UploadCallback3, which receives this runnable.
        new UploadFileImpl(JSON.toJSONString(mcontentList), null, null, new UploadCallback3(this)).uploadFile();
    }
}

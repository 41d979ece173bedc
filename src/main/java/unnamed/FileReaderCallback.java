/*
 * Reader callback tied to a FileDisplayActivity; onCallBackAction has an empty body, so every
 * action the reader view reports is ignored.
 */
package unnamed;

import com.tencent.smtt.sdk.TbsReaderView;
import com.belnevia.widget.file.FileDisplayActivity;

public class FileReaderCallback implements TbsReaderView.ReaderCallback {

    public final FileDisplayActivity fileDisplayActivity;

    public FileReaderCallback(FileDisplayActivity fileDisplayActivity) {
        this.fileDisplayActivity = fileDisplayActivity;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
}

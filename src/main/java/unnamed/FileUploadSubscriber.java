/*
 * Starts a file upload when an Observable is subscribed, sending results to the subscriber through
 * an UploadEmitterListener that holds this object and the emitter.
 */
package unnamed;

import com.solrifen.pluginimpl.UploadFileImpl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class FileUploadSubscriber implements ObservableOnSubscribe<String> {
    public final ResumePresenter resumePresenter;
    public final String filePath;

    public FileUploadSubscriber(ResumePresenter resumePresenter, String filePath) {
        this.resumePresenter = resumePresenter;
        this.filePath = filePath;
    }

    /**
     * The single path is wrapped as a one-element JSON-style array, so /sd/a.pdf is sent as
     * ["/sd/a.pdf"].
     */
    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        //上传附件
        new UploadFileImpl("[\""+filePath+"\"]", null, null,
                new UploadEmitterListener(this, e)).uploadFile();
    }

}

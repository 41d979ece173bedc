/*
 * Starts an upload of one file when subscribed and reports back through an
 * OssUploadEmitterListener that is given the emitter.
 */
package unnamed;

import com.solrifen.pluginimpl.UploadFileImpl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UploadFileEmitter implements ObservableOnSubscribe<String> {

    public final String filePath;

    public final MineAvatarPresenter presenter;

    public UploadFileEmitter(MineAvatarPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // The path is wrapped as a one-element JSON-style array, so /a/b.jpg becomes ["/a/b.jpg"].
        new UploadFileImpl("[\"" + filePath + "\"]", null, null,
                new OssUploadEmitterListener(this, emitter)
        ).uploadFile();
    }
}

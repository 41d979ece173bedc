/*
 * Runs content-resolver queries asynchronously through AsyncQueryHandler and keeps a
 * SonyHomeBadger reference; it overrides no result callbacks.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import me.leolin.shortcutbadger.impl.SonyHomeBadger;

public class BadgerQueryHandler extends AsyncQueryHandler {
    public final SonyHomeBadger badger;

    // 通过AsyncQueryHandler，异步实现查询数据
    public BadgerQueryHandler(SonyHomeBadger badger, ContentResolver resolver) {
        super(resolver);
        this.badger = badger;
    }
}

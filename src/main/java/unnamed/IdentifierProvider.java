package unnamed;

import android.content.Context;

/**
 * Records an identifier value under the history key "idfa", using the stored context to read the
 * current value.
 */
public class IdentifierProvider extends HistoryRecorder {

    public Context context;

    public IdentifierProvider(Context context) {
        super("idfa");
        this.context = context;
    }

    @Override
    public String currentValue() {
        String value = u.aly.bi.a(context);
        // A null result becomes an empty string, so callers never receive null.
        return value == null ? "" : value;
    }
}

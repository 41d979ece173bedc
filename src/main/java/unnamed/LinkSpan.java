/*
 * Clickable text span whose subclasses supply a fresh copy of themselves and handle the clicked
 * URL.
 */
package unnamed;

import android.text.style.ClickableSpan;

public abstract class LinkSpan extends ClickableSpan {

    public abstract LinkSpan newInstance();

    public abstract void onUrlClick(String url);
}

// Stand-in for RongCloud IMKit's UriFragment, the base of IMKit's list fragments: it keeps the
// rong:// Uri that says what to show (e.g. which conversation types, via query parameters) and
// calls initFragment(uri) once both the Uri and the view exist.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class UriFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
        if (getView() != null) initFragment(uri);
    }

    public Uri getUri() {
        return uri;
    }

    /** Shows what the Uri asks for; the default does nothing. */
    protected void initFragment(Uri uri) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (uri != null) initFragment(uri);
    }
}

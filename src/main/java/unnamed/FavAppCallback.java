/*
 * Callback that, for a non-empty string, collects favourite apps from items via FavAppSyncer and
 * uploads them with that string, the context and the source id and name.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class FavAppCallback implements com.youzan.spiderman.c.f.a {

    public final FavAppSyncer favAppSyncer;
    public final List items;
    public final Context context;
    public final String ampSourceId;
    public final String ampSourceName;

    public FavAppCallback(FavAppSyncer favAppSyncer, List items, Context context, String ampSourceId, String ampSourceName) {

        this.favAppSyncer = favAppSyncer;

        this.items = items;

        this.context = context;

        this.ampSourceId = ampSourceId;

        this.ampSourceName = ampSourceName;

    }


    @Override
    public void a(String s) {

        // An empty string ends the call before any work is done. A collected list that turns out
        // empty skips the upload.
        if (StringHelper.isEmpty(s)) {

            return;

        }
        // Any exception from collecting or uploading is printed and swallowed, so it never reaches
        // the caller.
        try {

            List list = FavAppSyncer.collectFavApps(favAppSyncer , items);

            if (!list.isEmpty()) {

                FavAppSyncer.uploadFavApps(favAppSyncer,context, s, ampSourceId, ampSourceName, list);

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

}

/*
 * Opens this app's system details page when a dialog control is clicked, then closes that dialog.
 * The dialog is closed whether or not either launch attempt succeeded.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public final class AppSettingsClickListener implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;

    public AppSettingsClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // Pins the intent to the stock Settings component; where it is absent, the component is
        // dropped and the action's own handler opens.
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));

        // The details action needs a package: URI naming the app, built here from the context's
        // own package name.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setComponent(null);
            // If no activity handles the bare action either, the failure is swallowed so the click
            // still reaches the dialog close below.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }

        // Dismiss is followed by cancel, so a cancel listener on the dialog is also notified.
        dialog.dismiss();
        dialog.cancel();
    }
}

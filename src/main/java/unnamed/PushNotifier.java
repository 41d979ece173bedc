/*
 * Shows a push message as a system notification that opens HomeActivity. showPushNotification
 * stores the context in a field and then calls showNotification, which reads that field, so the
 * context has to be set before showNotification is called directly.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solvelor.hyrun.R;
import com.belnevia.solrifen.plus.model.PushMsgBean;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;

public class PushNotifier {

    public Context context;

    public void showPushNotification(PushMsgBean pushMsgBean, Context context) {
        this.context = context;
        showNotification(pushMsgBean);
    }

    public void showNotification(PushMsgBean pushMsgBean) {
        // A null message posts nothing.
        if (pushMsgBean == null) return;

        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("message", "message");
        intent.putExtra("message_url", pushMsgBean.getUrl());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With request code 0 and FLAG_UPDATE_CURRENT, a later push reuses this pending intent and
        // replaces its message URL extra.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The fixed id 999 makes each new push replace the previous notification instead of adding
        // one; it plays the default sound and is removed when tapped.
        manager.notify(999, new Notification.Builder(context)
                .setSmallIcon(R.drawable.app_icon)
                .setTicker(pushMsgBean.getTitle())
                .setContentTitle(pushMsgBean.getTitle())
                .setContentText(pushMsgBean.getBody())
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true).getNotification());
    }
}

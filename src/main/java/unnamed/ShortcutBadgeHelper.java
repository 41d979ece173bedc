/*
 * Sends app-icon badge broadcasts to every receiver that resolves the intent. On Android O and
 * later, a copy of the intent with the badge action is tried first. If that copy finds no
 * receiver, the original intent is sent instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class ShortcutBadgeHelper {
    public static List<ResolveInfo> queryBadgeReceivers(Context context, Intent intent) {
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // A null result from the package manager is turned into an empty list, so callers can
        // check its size.
        return receivers == null ? Collections.<ResolveInfo>emptyList() : receivers;
    }

    public static void sendBadge(Context context, Intent intent) throws ShortcutBadgeException {
        boolean success = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent newIntent = new Intent(intent);
            newIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try {
                sendToReceivers(context, newIntent);
                // Success is set only when the action-changed copy reached at least one receiver.
                // Otherwise execution falls through to the original intent.
                success = true;
            } catch (ShortcutBadgeException localException) {

            }
        }

        if (success) {
            return;
        }

        sendToReceivers(context, intent);
    }

    public static void sendToReceivers(Context context, Intent intent) throws ShortcutBadgeException {
        List<ResolveInfo> receivers = queryBadgeReceivers(context, intent);
        // No matching receiver is reported as an exception. sendBadge catches it on its first
        // attempt, and its second attempt passes it to the caller.
        if (receivers.size() == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
        }
        for (ResolveInfo info : receivers) {
            // Each receiver gets its own copy limited to its package. Null entries in the list are
            // skipped.
            Intent receiverIntent = new Intent(intent);
            if (info != null) {
                receiverIntent.setPackage(info.resolvePackageName);
                context.sendBroadcast(receiverIntent);
            }
        }
    }
}

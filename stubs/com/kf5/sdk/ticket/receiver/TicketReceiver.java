// Stand-in for KF5's TicketReceiver: the broadcast receiver the SDK registers for ticket-update
// pushes. KF5 push does not reach this build, so a broadcast it gets only opens the feedback list.
package com.kf5.sdk.ticket.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.kf5.sdk.ticket.ui.LookFeedBackActivity;

public class TicketReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startActivity(new Intent(context, LookFeedBackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

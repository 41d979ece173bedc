/*
 * Static helpers that turn a chat-message action into one Android step. Some forward to the
 * hosting BaseChatActivity; others open the image viewer or a help-center detail screen, or view a
 * URL with ACTION_VIEW. Email and phone actions first show a cancel/confirm DialogBox. Every
 * method wraps its work in try/catch and only prints the stack trace, so a bad argument or a
 * missing activity fails silently instead of crashing the chat screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.kf5.sdk.R;
import com.kf5.sdk.helpcenter.ui.HelpCenterTypeDetailsActivity;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.system.ui.ImageActivity;
import com.kf5.sdk.system.widget.DialogBox;

import java.util.ArrayList;

public final class ChatActions {

    public static void requestAgents(Context context) {
        try {
            // Nothing happens unless the context is a BaseChatActivity; any other context is
            // ignored without an error.
            if (context instanceof BaseChatActivity) {
                ((BaseChatActivity) context).aiToGetAgents();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void sendAiText(Context context, String message, String questionId) {
        try {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric questionId
            // such as "12a"; the catch swallows it and no message is sent.
            if (context instanceof BaseChatActivity) {
                ((BaseChatActivity) context).onSendAITextMessage(message, Integer.parseInt(questionId));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void openImage(Context context, String url) {
        try {
            Intent intent = new Intent(context, ImageActivity.class);
            ArrayList<String> array = new ArrayList<>();
            array.add(url);
            intent.putExtra("image_index", 1);
            intent.putStringArrayListExtra("image_urls", array);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void confirmSendEmail(Context context, String email) {
        try {
            DialogBox dialogBox = new DialogBox(context);
            dialogBox.setMessage(context.getString(R.string.kf5_send_email_hint));
            // The cancel button gets a null listener, and the email reaches
            // ShareTextDialogListener only through the confirm button, so nothing is sent until
            // the user confirms.
            dialogBox.a(context.getString(R.string.kf5_cancel), null);
            dialogBox.b(context.getString(R.string.kf5_confirm), new ShareTextDialogListener(email, context));
            dialogBox.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void openFile(Context context, String url) {
        try {
            Intent intent = new Intent();
            // A null url makes Uri.parse throw, which the catch below absorbs without showing the
            // toast.
            Uri uri = Uri.parse(url);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            // The activity is started only when IntentUtils.isIntentAvailable accepts the intent;
            // otherwise a short "no file found" toast is shown instead.
            if (IntentUtils.isIntentAvailable(context, intent)) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, context.getString(R.string.kf5_no_file_found_hint), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void confirmCall(Context context, String number) {
        try {
            DialogBox dialogBox = new DialogBox(context);
            dialogBox.setMessage(context.getString(R.string.kf5_make_call_hint));
            dialogBox.a(context.getString(R.string.kf5_cancel), null);
            // The number is handed to DialPhoneClickListener2 and used only when the confirm
            // button is pressed.
            dialogBox.b(context.getString(R.string.kf5_confirm), new DialPhoneClickListener2(number, context));
            dialogBox.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openTypeDetails(Context context, String id) {
        try {
            Intent intent = new Intent(context, HelpCenterTypeDetailsActivity.class);
            // The id string is parsed to an int, so a non-numeric id means the details activity is
            // never started.
            intent.putExtra("id", Integer.parseInt(id));
            context.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

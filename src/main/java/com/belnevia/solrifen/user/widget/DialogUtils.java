/*
 * Builds and configures the app's Android dialogs from layout resources and wires their buttons to
 * listener objects that receive the dialog plus any caller callback. Three factory methods set up
 * the window (style, full screen width, gravity, outside-touch behavior), and each layout-based
 * helper starts from one of them, fills text views by id and attaches listeners. Methods that
 * return a Dialog hand it back unshown, so the caller must call show(); the void dialog methods
 * show it themselves, several only after checking that the activity is not finishing. A private
 * adapter and view holder back the list-style operations dialog, and two small helpers show or
 * hide the soft keyboard for a view.
 */
package com.belnevia.solrifen.user.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;
import com.belnevia.solrifen.plus.utils.LinearLayoutStaticManager;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AlertDialogBuilder;
import unnamed.AmpEmailCallback;
import unnamed.ApiClient2;
import unnamed.BackKeyListener;
import unnamed.ClearAndDismissListener;
import unnamed.ConfirmOkListener;
import unnamed.ContactInfoCloseListener;
import unnamed.DialogClickListener;
import unnamed.DialogClickListener2;
import unnamed.DialogClickListener3;
import unnamed.DialogClickListener9;
import unnamed.DialogConfirmClickListener;
import unnamed.DialogConfirmClickListener2;
import unnamed.DialogDismissClickListener;
import unnamed.DialogDismissClickListener10;
import unnamed.DialogDismissClickListener11;
import unnamed.DialogDismissClickListener12;
import unnamed.DialogDismissClickListener13;
import unnamed.DialogDismissClickListener14;
import unnamed.DialogDismissClickListener15;
import unnamed.DialogDismissClickListener16;
import unnamed.DialogDismissClickListener17;
import unnamed.DialogDismissClickListener18;
import unnamed.DialogDismissClickListener19;
import unnamed.DialogDismissClickListener2;
import unnamed.DialogDismissClickListener21;
import unnamed.DialogDismissClickListener3;
import unnamed.DialogDismissClickListener4;
import unnamed.DialogDismissClickListener5;
import unnamed.DialogDismissClickListener6;
import unnamed.DialogDismissClickListener7;
import unnamed.DialogDismissClickListener8;
import unnamed.DialogDismissListener;
import unnamed.DialogDismissListener2;
import unnamed.DialogLogoutClickListener;
import unnamed.DismissDialogClickListener11;
import unnamed.DismissDialogClickListener12;
import unnamed.DismissDialogListener;
import unnamed.DismissingItemClickListener;
import unnamed.EmailSendClickListener;
import unnamed.InviteDialogClickListener;
import unnamed.InviteDialogClickListener2;
import unnamed.InviteDialogClickListener3;
import unnamed.InviteDialogClickListener4;
import unnamed.ModifyDialogConfirmListener;
import unnamed.RetryMailboxClickListener;
import unnamed.SchoolSelectClickListener;
import unnamed.SchoolSelectClickListener2;
import unnamed.ShowKeyboardRunnable3;

/**
 * Stateless holder of static helpers: nothing is kept between calls, so each dialog gets freshly
 * inflated views and its own listener instances.
 */
public class DialogUtils {

    /**
     * Focus is requested first so the input method has a focused view to serve; when the system
     * returns no InputMethodManager the method does nothing at all, focus included.
     */
    public static void showKeyboard(View editTxt) {
        InputMethodManager imm = (InputMethodManager) editTxt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editTxt.requestFocus();
            imm.showSoftInput(editTxt, 0);
        }
    }

    /**
     * Hiding goes through the view's window token, so the view must be attached to a window for
     * the call to reach the right input connection; focus is moved to the view first, and with no
     * InputMethodManager nothing happens.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Skipped entirely for a null or finishing activity, which keeps a new window from being
     * attached to an activity that is going away; the layout's own texts are kept and each button
     * gets its own listener built from the dialog.
     */
    public static void showApplyDialog(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            final Dialog dialog = createCancelableDialog(activity, R.layout.layout_apply_dialog);
            dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener2(dialog));
            dialog.findViewById(R.id.tv_option).setOnClickListener(new DialogDismissClickListener3(dialog));
            dialog.show();
        }
    }

    /**
     * Same shape as showApplyDialog with a separate layout, except that the option button's
     * listener also receives the activity, not only the dialog.
     */
    public static void showAuthTipDialog(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            final Dialog dialog = createCancelableDialog(activity, R.layout.layout_auth_tip_dialog);
            dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.findViewById(R.id.tv_option).setOnClickListener(new DialogLogoutClickListener(dialog, activity));
            dialog.show();
        }
    }

    /**
     * Reuses the apply layout but overwrites its title and description with the caller's strings
     * before showing it; both strings go straight to setText with no empty check.
     */
    public static void showApplyMessageDialog(Activity activity, String title,
                                              String message) {
        if (activity != null && !activity.isFinishing()) {
            final Dialog dialog = createCancelableDialog(activity, R.layout.layout_apply_dialog);
            TextView commit_title = (TextView) dialog.findViewById(R.id.tv_title);
            TextView commit_des = (TextView) dialog.findViewById(R.id.tv_desc);
            commit_title.setText(title);
            commit_des.setText(message);

            dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener4(dialog));
            dialog.findViewById(R.id.tv_option).setOnClickListener(new DialogDismissClickListener5(dialog));
            dialog.show();
        }
    }

    /**
     * Built on createFullscreenDialog; the message and confirm labels are bolded through fake bold
     * on their text paint, the message and cancel label come from the caller, and the confirm
     * button keeps the layout's own label.
     */
    public static void showConfirmDialogWithCancel(Activity activity, String confirm, String cancel) {
        final Dialog dialog = createFullscreenDialog(activity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView messageView = (TextView) dialog.findViewById(R.id.confirm_message);
            messageView.getPaint().setFakeBoldText(true);
            TextView cancelView = (TextView) dialog.findViewById(R.id.confirm_cancel);
            cancelView.setText(cancel);
            TextView goView = (TextView) dialog.findViewById(R.id.confirm_go);
            goView.getPaint().setFakeBoldText(true);
            messageView.setText(confirm);
            cancelView.setOnClickListener(new DialogDismissListener(dialog));
            goView.setOnClickListener(new SchoolSelectClickListener2(activity, dialog));
            // The check comes after the views are wired, so on a finishing activity the dialog is
            // fully built but not shown and is simply dropped.
            if (activity.isFinishing()) {
                return;
            }

            dialog.show();
        }
    }

    /**
     * Same layout and bolding as showConfirmDialogWithCancel, but the cancel label stays as in the
     * layout and the dialog is shown without checking whether the activity is finishing.
     */
    public static void showSecurityConfirmDialog(Activity activity, String confirm) {
        final Dialog dialog = createFullscreenDialog(activity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView messageView = (TextView) dialog.findViewById(R.id.confirm_message);
            messageView.getPaint().setFakeBoldText(true);
            TextView cancelView = (TextView) dialog.findViewById(R.id.confirm_cancel);
            TextView goView = (TextView) dialog.findViewById(R.id.confirm_go);
            goView.getPaint().setFakeBoldText(true);
            messageView.setText(confirm);
            cancelView.setOnClickListener(new DialogDismissClickListener6(dialog));
            goView.setOnClickListener(new SchoolSelectClickListener(activity, dialog));
            dialog.show();
        }
    }


    /**
     * Fixed Chinese labels fill the cancel button, confirm button and message; each button hands
     * its event to the invite listener together with the dialog, through a different listener
     * class per button, so the caller can tell the two choices apart.
     */
    public static void showInviteConfirmDialog(Activity activity, OnInviteListener onInviteListener) {
        final Dialog dialog = createFullscreenDialog(activity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView messageView = (TextView) dialog.findViewById(R.id.confirm_message);
            messageView.getPaint().setFakeBoldText(true);
            TextView cancelView = (TextView) dialog.findViewById(R.id.confirm_cancel);
            TextView goView = (TextView) dialog.findViewById(R.id.confirm_go);
            goView.getPaint().setFakeBoldText(true);
            cancelView.setText("放弃");
            goView.setText("确定");
            messageView.setText("确定邀请？");
            cancelView.setOnClickListener(new InviteDialogClickListener(onInviteListener, dialog));
            goView.setOnClickListener(new InviteDialogClickListener2(onInviteListener, dialog));
            if (activity.isFinishing()) {
                return;
            }

            dialog.show();
        }
    }

    /**
     * Caller-supplied form of showInviteConfirmDialog: all three texts come from the parameters,
     * and a finishing activity likewise skips only the show, not the building.
     */
    public static void showCustomInviteConfirmDialog(Activity activity, String confirm, String cancel, String message, OnInviteListener onInviteListener) {
        final Dialog dialog = createFullscreenDialog(activity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView messageView = (TextView) dialog.findViewById(R.id.confirm_message);
            messageView.getPaint().setFakeBoldText(true);
            TextView cancelView = (TextView) dialog.findViewById(R.id.confirm_cancel);
            TextView goView = (TextView) dialog.findViewById(R.id.confirm_go);
            goView.getPaint().setFakeBoldText(true);
            cancelView.setText(cancel);
            goView.setText(confirm);
            messageView.setText(message);
            cancelView.setOnClickListener(new InviteDialogClickListener3(onInviteListener, dialog));
            goView.setOnClickListener(new InviteDialogClickListener4(onInviteListener, dialog));
            if (activity.isFinishing()) {
                return;
            }

            dialog.show();
        }
    }

    /**
     * Fills title, message and both button labels of blue layout variant 5; each button's listener
     * object receives the dialog and the matching caller listener, and the dialog is returned
     * unshown.
     */
    public static Dialog showAltBlueMessageDialog(Activity activity, String title, String message, String cancelTxt, String confirmTxt,
                                   View.OnClickListener cancelClick, View.OnClickListener confirmClick) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_confirm_blue_dialog_5);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmTxt);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogClickListener3(dialog, cancelClick));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogDismissClickListener13(dialog, confirmClick));
        return dialog;
    }

    /**
     * This blue layout has no message field, only a title and two buttons.
     */
    public static Dialog showBlueConfirmDialog(Activity activity, String title, String cancelTxt, String confirmTxt,
                                   View.OnClickListener cancelClick, View.OnClickListener confirmClick) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_confirm_blue_dialog);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmTxt);

        // A null cancelClick falls back to a listener built from the dialog alone; a non-null one
        // is attached directly, so it alone decides what happens to the dialog on cancel.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(cancelClick == null ? new DismissDialogListener(dialog) : cancelClick);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogDismissClickListener10(dialog, confirmClick));
        return dialog;
    }

    /**
     * Blue layout variant 3 with title, message and two wrapped button listeners, returned
     * unshown.
     */
    public static Dialog showModalBlueMessageDialog(Activity activity, String title, String message, String cancelTxt, String confirmTxt,
                                    View.OnClickListener cancelClick, View.OnClickListener confirmClick) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_confirm_blue_dialog_3);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmTxt);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener19(dialog, cancelClick));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogDismissListener2(dialog, confirmClick));
        // Overrides the outside-touch cancel that createCancelableDialog turned on, so a tap
        // outside the card no longer closes this dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Plain two-button confirm layout with the same null-cancel fallback as showBlueConfirmDialog;
     * the confirm listener always gets the dialog and confirmClick together.
     */
    public static Dialog showConfirmActionDialog(Activity activity, String title, String cancelTxt, String confirmTxt,
                               View.OnClickListener cancelClick, View.OnClickListener confirmClick) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_confirm_dialog);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmTxt);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(cancelClick == null ? new DialogDismissClickListener8(dialog) : cancelClick);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogClickListener2(dialog, confirmClick));
        return dialog;
    }

    /**
     * Blue layout variant 2; unlike showBlueConfirmDialog both buttons are wrapped with the
     * dialog, even when a caller listener is null.
     */
    public static Dialog showBlueMessageDialog(Activity activity, String title, String message, String cancelTxt, String confirmTxt,
                               View.OnClickListener cancelClick, View.OnClickListener confirmClick) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_confirm_blue_dialog_2);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmTxt);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener11(dialog, cancelClick));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogDismissClickListener12(dialog, confirmClick));
        return dialog;
    }

    /**
     * Single-button variant: only the title and confirm label are set, and listener is wrapped
     * with the dialog.
     */
    public static Dialog showSingleConfirmDialog(Activity activity, String title, String confirmTxt,
                               View.OnClickListener listener) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_confirm_dialog_1);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmTxt);

        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogDismissClickListener15(dialog, listener));
        // Repeats the outside-touch setting createCancelableDialog already made, so the value is
        // unchanged.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Edit dialog whose title and button labels come from the caller; the returned dialog is
     * unshown.
     */
    public static Dialog showModifyNameDialog(Activity activity, String title, String hint, String cancelTxt, String confirmTxt,
                                        View.OnClickListener leftClick, OnModifyClickListener clickListener) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_group_modify_name);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        EditText modifyEdit = (EditText) dialog.findViewById(R.id.id_group_name_edit);
        // A null or empty hint leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(hint)) {
            modifyEdit.setHint(hint);
        }

        // The keyboard request runs 200 ms later rather than now, because the dialog is not yet
        // shown when this method returns; the delay gives the caller time to call show() first.
        UIUtils.postDelayed(new ShowKeyboardRunnable3(modifyEdit), 200);

        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmTxt);

        // Both button listeners get the edit field, the dialog and the caller's callback, so the
        // typed text is available when either button is tapped.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ClearAndDismissListener(modifyEdit, dialog, leftClick));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new ModifyDialogConfirmListener(modifyEdit, dialog, clickListener));
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * List dialog: each entry of optionItems becomes one row, and a row tap is routed through a
     * listener that also holds the dialog.
     */
    public static Dialog showOperationsDialog(Activity activity, String title, final List<String> optionItems,
                              ItemClickAdapter.OnItemClickListener onItemClickListener) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_contact_operations);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        RecyclerView operationsRecycler = (RecyclerView) dialog.findViewById(R.id.id_operations_recycler);
        // Divider of size 1 between rows, inset by UIUtils.dip2px(17) at both ends and colored
        // from R.color.color_F3F6F8.
        FlexibleDividerDecoration target = new HorizontalDividerItemDecoration.Builder(activity)
                .size(1)
                .margin(UIUtils.dip2px(17), UIUtils.dip2px(17))
                .colorResId(R.color.color_F3F6F8)
                .build();
        operationsRecycler.addItemDecoration(target);

        OperateAdapter operateAdapter = new OperateAdapter();
        // Vertical, non-reversed layout, so rows appear in the order of optionItems.
        LinearLayoutStaticManager linearLayoutManager = new LinearLayoutStaticManager(activity, LinearLayoutManager.VERTICAL, false);
        operationsRecycler.setLayoutManager(linearLayoutManager);
        operationsRecycler.setAdapter(operateAdapter);
        // The adapter copies the strings into its own list, so later changes to optionItems do not
        // reach the rows; a null list gives an empty dialog.
        operateAdapter.setItems(optionItems);
        operateAdapter.setOnItemClickListener(new DismissingItemClickListener(dialog, onItemClickListener));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Two operation rows labelled with cancelTxt and confirmTxt, each wrapped with the dialog and
     * the matching caller listener.
     */
    public static Dialog showGroupOperationsDialog(Activity activity, String title, String cancelTxt, String confirmTxt,
                                 View.OnClickListener leftClick, View.OnClickListener clickListener) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_group_operations);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        ((TextView) dialog.findViewById(R.id.id_operate_0)).setText(cancelTxt);
        ((TextView) dialog.findViewById(R.id.id_operate_1)).setText(confirmTxt);

        dialog.findViewById(R.id.id_operate_0).setOnClickListener(new DialogDismissClickListener16(leftClick, dialog));
        dialog.findViewById(R.id.id_operate_1).setOnClickListener(new DialogDismissClickListener17(clickListener, dialog));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Same layout as showGroupOperationsDialog, but the second row's text is colored from
     * R.color.color_4593FF and both rows use different listener classes.
     */
    public static Dialog showGroupOperationsColoredDialog(Activity activity, String title, String cancelTxt, String confirmTxt,
                                                          View.OnClickListener leftClick, View.OnClickListener clickListener) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_group_operations);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        ((TextView) dialog.findViewById(R.id.id_operate_0)).setText(cancelTxt);
        ((TextView) dialog.findViewById(R.id.id_operate_1)).setText(confirmTxt);
        ((TextView) dialog.findViewById(R.id.id_operate_1)).setTextColor(activity.getResources().getColor(R.color.color_4593FF));

        dialog.findViewById(R.id.id_operate_0).setOnClickListener(new DialogConfirmClickListener(leftClick, dialog));
        dialog.findViewById(R.id.id_operate_1).setOnClickListener(new DialogDismissClickListener18(clickListener, dialog));
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * The contact-info layout takes no caller text; only its id_cancel view gets a listener, built
     * from the dialog.
     */
    public static Dialog showContactInfoDialog(Activity activity) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.apm_style_contact_info);
        dialog.findViewById(R.id.id_cancel).setOnClickListener(new ContactInfoCloseListener(dialog));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Passes a null confirmTxt, so the button keeps the layout's default label.
     */
    public static Dialog showIKnowDialog(Context context, String title, String message, @Nullable View.OnClickListener clickListener) {
        return showIKnowDialog(context, title, message, null, clickListener);
    }

    /**
     * Title, message and button label each fall back separately when empty, and the listener may
     * be null; the result is returned unshown.
     */
    public static Dialog showIKnowDialog(Context context, String title, String message, String confirmTxt, @Nullable View.OnClickListener clickListener) {
        Dialog dialog = createCancelableDialog(context, R.layout.i_know_dialog);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        } else {
            // With no title, the title row is removed and the content turns into the heading: bold
            // at size 16 (sp, the unit setTextSize(float) uses). Example: title "" and message
            // "Saved" give one bold 16 sp line above the button.
            dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) dialog.findViewById(R.id.tv_content)).setTextSize(16);
        }
        // An empty message removes the content row; if the title was empty too, only the button
        // remains.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(message);
        } else {
            dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirmTxt)) {
            ((TextView) dialog.findViewById(R.id.tv_i_know)).setText(confirmTxt);
        }

        // The button listener receives the dialog and the possibly null caller listener.
        dialog.findViewById(R.id.tv_i_know).setOnClickListener(new DialogClickListener(dialog, clickListener));
        return dialog;
    }

    // Shows a pending tip message from the cache once, then clears it.
    public static void showPendingTipDialog(AppCompatActivity activity) {
        // Requires a live activity whose support fragment manager exists and is not destroyed
        // before the cache is even read.
        if (activity != null && activity.getSupportFragmentManager() != null && !activity.getSupportFragmentManager().isDestroyed()) {
            String tipMsg = SPCacheUtil.getString("tip_msg", "");
            if (!TextUtils.isEmpty(tipMsg)) {
                // showMessageDialog returns its dialog unshown, hence the explicit show() call.
                Dialog dialog = showMessageDialog(activity, "安全提示", tipMsg);
                dialog.show();
                // The cache is overwritten only after show() returns, so if building or showing
                // throws, the message stays cached for a later call.
                SPCacheUtil.putString("tip_msg", "");
            }
        }
    }

    /**
     * Passes a null click listener, which in turn leads to a null confirm text, so the layout's
     * default button label is used.
     */
    public static Dialog showMessageDialog(Context context, String title, String content) {
        return showIKnowDialog(context, title, content, null);
    }

    /**
     * Voice dialog on its own style, centered and screen-wide, not closed by outside taps;
     * returned unshown.
     */
    public static Dialog showVoiceDialog(Activity activity) {
        Dialog loadingDialog = new Dialog(activity, R.style.custom_dialog_style);
        loadingDialog.setContentView(R.layout.voice_dialog);

        Window window = loadingDialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
            lp.alpha = 1.0f;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }

        loadingDialog.setCanceledOnTouchOutside(false);
        // FLAG_NOT_FOCUSABLE keeps this window from taking input focus, so key input stays with
        // the window behind it.
        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        return loadingDialog;
    }

    /**
     * Shown at once through AlertDialogBuilder instead of being returned; builder() comes before
     * every setter, and the dialog is made non-cancelable, with a single negative-side button in
     * the given color.
     */
    public static void showSingleButtonMessage(Context context, String title, String message, String name,
                                                View.OnClickListener listener, int color) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.builder();
        builder.setTitle(title);
        builder.setMsg(message);
        builder.setNegativeTextColor(color);
        builder.setNegativeButton(name, listener);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same builder sequence as showSingleButtonMessage with two buttons, each carrying its own
     * label, click listener and text color.
     */
    public static void showDoubleButtonMessage(Context context, String title, String message,
                                               String positiveName,
                                               View.OnClickListener posititiveclick,
                                               int positiveTextColor,
                                               String negativeName,
                                               View.OnClickListener negativeclick,
                                               int negativeColor) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.builder();
        builder.setTitle(title);
        builder.setMsg(message);
        builder.setPositiveTextColor(positiveTextColor);
        builder.setNegativeTextColor(negativeColor);
        builder.setPositiveButton(positiveName, posititiveclick);
        builder.setNegativeButton(negativeName, negativeclick);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Only the message and confirm label come from the caller; the cancel button keeps its layout
     * text and gets a listener built from the dialog alone.
     */
    public static Dialog showConfirmDialog(Activity activity, String msgTxt, String goTxt, View.OnClickListener goClick) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.confirm_dialog);

        ((TextView) dialog.findViewById(R.id.tv_title)).setText(msgTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(goTxt);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogClickListener11(dialog));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmOkListener(dialog, goClick));
        return dialog;
    }

    /**
     * Same pattern as showConfirmDialog on a layout meant for longer messages, with its own
     * listener classes.
     */
    public static Dialog showConfirmLongTextDialog(Activity activity, String msgTxt, String goTxt, View.OnClickListener goClick) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.confirm_long_txt_dialog);

        ((TextView) dialog.findViewById(R.id.tv_title)).setText(msgTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(goTxt);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener7(dialog));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogDismissClickListener14(dialog, goClick));
        return dialog;
    }

    /**
     * Same pattern again on the teacher confirm layout; goClick is wrapped together with the
     * dialog.
     */
    public static Dialog showConfirmTeacherDialog(Activity activity, String msgTxt, String goTxt, View.OnClickListener goClick) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.confirm_teacher_dialog);

        ((TextView) dialog.findViewById(R.id.tv_title)).setText(msgTxt);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(goTxt);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogClickListener12(dialog));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogClickListener9(dialog, goClick));
        return dialog;
    }

    /**
     * Screen-wide dialog anchored to the bottom, with window animations from R.style.mystyle and
     * outside taps ignored.
     */
    public static Dialog createBottomDialog(Context context, int layoutResID) {
        Dialog loadingDialog = new Dialog(context, R.style.Custom_Dialog_Fullscreen);
        loadingDialog.setContentView(layoutResID);

        Window window = loadingDialog.getWindow();
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.alpha = 1.0f;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }

    /**
     * Base factory for most helpers here: screen-wide, centered, fully opaque, and closed by a tap
     * outside.
     */
    public static Dialog createCancelableDialog(Context context, int layoutResID) {
        Dialog loadingDialog = new Dialog(context, R.style.custom_cancel_dialog);
        loadingDialog.setContentView(layoutResID);

        Window window = loadingDialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is the display's full pixel width, e.g. 1080 on a 1080-pixel-wide screen, so
            // the window spans the screen and the layout decides the visible card size.
            lp.width = context.getResources().getDisplayMetrics().widthPixels;
            lp.alpha = 1.0f;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }

        loadingDialog.setCanceledOnTouchOutside(true);

        return loadingDialog;
    }

    /**
     * Same sizing as createCancelableDialog, but outside taps are ignored and key events go
     * through a BackKeyListener; used by the confirm and invite helpers.
     */
    public static Dialog createFullscreenDialog(Context context, int layoutResID) {
        Dialog dialog = new Dialog(context, R.style.Custom_Dialog_Fullscreen);
        dialog.setContentView(layoutResID);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.alpha = 1.0f;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);

        dialog.setCanceledOnTouchOutside(false);
        // Registered as the dialog's key listener, so key presses, back included, reach it before
        // the dialog's default handling.
        dialog.setOnKeyListener(new BackKeyListener());
        return dialog;
    }


    /**
     * Delegates to showForwardRetryDialog with the same arguments.
     */
    public static Dialog showForwardFailedDialog(Activity activity, String emailAddress, String[] attachIds) {
        return showForwardRetryDialog(activity, emailAddress, attachIds);
    }

    /**
     * Retry dialog: the confirm listener gets the dialog, activity, address and attachment ids
     * needed to start another forward.
     */
    public static Dialog showForwardRetryDialog(Activity activity, String emailAddress, String[] attachIds) {
        final Dialog dialog = createCancelableDialog(activity, R.layout.forward_mailbox_retry_dialog);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener21(dialog));
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new RetryMailboxClickListener(dialog, activity, emailAddress, attachIds));
        return dialog;
    }

    /**
     * Forward-to-mailbox dialog; attachIds must not be null, since its length is read for the
     * title.
     */
    public static Dialog showForwardMailboxDialog(Activity activity, String emailAddress, String[] attachIds) {
        Amp3Api amp3Api = TeacherVersionUtils.getAmp3Api();
        final Dialog dialog = createCancelableDialog(activity, R.layout.forward_mailbox_dialog);
        TextView titleTxt = (TextView) dialog.findViewById(R.id.tv_title);
        // The count is formatted with Locale.CHINA and colored through Html.fromHtml; for three
        // attachments the title reads the fixed text with a colored 3.
        titleTxt.setText(Html.fromHtml(String.format(Locale.CHINA, "将 <font color=#52c7ca>%d</font> 个文件转发至邮箱", attachIds.length)));

        TextView emailErrTxt = (TextView) dialog.findViewById(R.id.tv_error_mail);
        EditText emailAddressEdit = (EditText) dialog.findViewById(R.id.et_mail);

        // A known address is filled in with the cursor placed after its last character; otherwise,
        // if an API instance exists, the address is requested asynchronously and the callback gets
        // the edit field to fill.
        if (!TextUtils.isEmpty(emailAddress)) {
            emailAddressEdit.setText(emailAddress);
            emailAddressEdit.setSelection(emailAddress.length());
        } else if (amp3Api != null) {
            ApiClient2.getInstance().makeAmpRequest(amp3Api.getAttachmentsSendEmail(), new AmpEmailCallback(emailAddressEdit));
        }

        // INVISIBLE rather than GONE keeps the error line's space reserved, so showing it later
        // does not shift the layout.
        emailErrTxt.setVisibility(View.INVISIBLE);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogConfirmClickListener2(activity, emailAddressEdit, dialog));
        // The send listener gets everything it needs to validate and submit: the edit field, the
        // error view, activity, dialog, API instance and attachment ids.
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new EmailSendClickListener(emailAddressEdit, emailErrTxt, activity, dialog, amp3Api, attachIds));
        return dialog;
    }

    /**
     * Caches the row's text view so binding does not repeat findViewById.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView operate;

        public ViewHolder(View itemView) {
            super(itemView);

            operate = (TextView) itemView.findViewById(R.id.id_operate_txt);
        }
    }

    /**
     * Adapter for showOperationsDialog: holds a private copy of the option strings, one row each.
     */
    private static class OperateAdapter extends ItemClickAdapter<ViewHolder> {
        /**
         * Starts empty, so the count is 0 until setItems is called.
         */
        public List<String> itemList;
        public OperateAdapter() {
            itemList = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        /**
         * Clears before copying, so each call replaces the rows; null leaves the list empty, and
         * notifyDataSetChanged redraws every row.
         */
        public void setItems(List<String> items) {
            itemList.clear();
            if (items != null) {
                itemList.addAll(items);
            }

            notifyDataSetChanged();
        }
        @Override
        public void onAdapterBindViewHolder(ViewHolder holder, int position) {
            String operate = itemList.get(position);

            holder.operate.setText(itemList.get(position));
            // The position goes in the view's plain tag and the label under R.id.id_cache_data, so
            // code holding the item view can recover both.
            holder.itemView.setTag(position);
            holder.itemView.setTag(R.id.id_cache_data, operate);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, because the RecyclerView adds the row
            // itself; passing the parent lets the item layout's size parameters apply.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_operation_item, parent, false);

            return new ViewHolder(itemView);
        }
    }
}

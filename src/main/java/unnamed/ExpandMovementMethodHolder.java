package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.AtPeople;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mentions (@name) and topics (#name#) in circle posts.
 * <p>
 * In the publish editor: initEditText starts a new post (clears the picked people and topics) and
 * watches the text; typing "@" opens the contact picker (request code 48, answered with
 * insertAtUser), typing "#" opens the topic list when the school has topics (answered with
 * insertTalk through the TalkBean event). getAtPeople and getTalkBeanList give the people and
 * topics still present in the text when the post is sent.
 * <p>
 * When showing a post: buildSpannable colours the mentions and topics of its content and makes
 * them open the user's page or the topic; holder.getInstance() is the movement method that makes
 * those spans clickable.
 */
public class ExpandMovementMethodHolder {

    /** Colour of mentions and topics. */
    public static final int HIGHLIGHT_COLOR = Color.parseColor("#52c7ca");
    /** Request code of the contact picker opened for "@". */
    public static final int REQUEST_AT_PEOPLE = 48;

    /** Shared movement-method holder: holder.getInstance(). */
    public static final Holder holder = new Holder();

    public static final List<AtPeople> atPeople = new ArrayList<>();
    public static final List<TalkBean> talkBeanList = new ArrayList<>();
    /** Whether the school has topics; set by the topic request of the publish screen. */
    public static boolean hasTopics;
    /** Set while text is inserted by code, so the watcher does not open a picker for it. */
    public static boolean inserting;

    public static class Holder {
        public MovementMethod getInstance() {
            return ClickableSpanMovementMethod2.getInstance();
        }
    }

    public static void setHasTopics(boolean has) {
        hasTopics = has;
    }

    /** People mentioned in the post, in the order they were picked. */
    public static List<AtPeople> getAtPeople() {
        return new ArrayList<>(atPeople);
    }

    /** Topics of the post, in the order they were picked. */
    public static List<TalkBean> getTalkBeanList() {
        return new ArrayList<>(talkBeanList);
    }

    /** Starts a new post in this editor. */
    public static void initEditText(final Activity activity, final EditText editText) {
        atPeople.clear();
        talkBeanList.clear();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inserting || count != 1) {
                    return;
                }
                char typed = s.charAt(start);
                if (typed == '@') {
                    openAtPeople(activity);
                } else if (typed == '#' && hasTopics) {
                    openTalkSelect(activity, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                dropRemoved(s.toString());
            }
        });
    }

    /** Forgets the people and topics whose text was deleted from the post. */
    public static void dropRemoved(String text) {
        for (Iterator<AtPeople> it = atPeople.iterator(); it.hasNext(); ) {
            AtPeople people = it.next();
            if (!text.contains("@" + people.getUserName())) {
                it.remove();
            }
        }
        for (Iterator<TalkBean> it = talkBeanList.iterator(); it.hasNext(); ) {
            TalkBean talk = it.next();
            if (!text.contains("#" + talk.name + "#")) {
                it.remove();
            }
        }
    }

    /** Opens the contact picker for a mention; the pick comes back under request code 48. */
    public static void openAtPeople(Activity activity) {
        activity.startActivityForResult(ContainerActivity.getIntent(activity, ContactFragment.class)
                .putExtra("is_at_people", true), REQUEST_AT_PEOPLE);
    }

    /** Opens the topic list in pick mode; the picked topic is posted as a TalkBean event. */
    public static void openTalkSelect(Activity activity, boolean isListen) {
        activity.startActivity(ContainerActivity.getIntent(activity, TopicListFragment.class)
                .putExtra("is_select", true)
                .putExtra("is_listen", isListen));
    }

    /**
     * Inserts "@name " at the cursor (replacing the "@" just typed, if any) and remembers the
     * person. A person already mentioned is not added twice.
     */
    public static void insertAtUser(Activity activity, UserComplete user, EditText editText) {
        if (user == null) {
            return;
        }
        String name = user.getName();
        if (TextUtils.isEmpty(name)) {
            name = user.getAliasThenName();
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        insert(editText, "@" + name + " ", '@');
        for (AtPeople people : atPeople) {
            if (TextUtils.equals(people.getUserId(), user.getId())) {
                return;
            }
        }
        AtPeople people = new AtPeople();
        people.userId = user.getId();
        people.userName = name;
        atPeople.add(people);
    }

    /**
     * Inserts "#name# " at the cursor (replacing the "#" just typed, if any) and remembers the
     * topic. A topic already in the post is not inserted again. isListen: the topic was picked
     * from the list opened by typing "#".
     */
    public static void insertTalk(Activity activity, TalkBean talk, EditText editText, boolean isListen) {
        if (talk == null || TextUtils.isEmpty(talk.name)) {
            return;
        }
        for (TalkBean bean : talkBeanList) {
            if (TextUtils.equals(bean.wid, talk.wid)) {
                return;
            }
        }
        insert(editText, "#" + talk.name + "# ", '#');
        talkBeanList.add(talk);
    }

    /** Inserts text at the cursor, replacing the trigger character right before it, and colours it. */
    public static void insert(EditText editText, String text, char trigger) {
        Editable editable = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), start);
        if (start > 0 && start == end && editable.charAt(start - 1) == trigger) {
            start--;
        }
        inserting = true;
        try {
            editable.replace(start, end, text);
            // The trailing space stays uncoloured.
            editable.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, start + text.length() - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setSelection(Math.min(start + text.length(), editable.length()));
        } finally {
            inserting = false;
        }
    }

    /**
     * The post's content with its mentions (of people in getAtUsers) and topics (of
     * getFreshCrossTalks) coloured and clickable: a mention opens the user's page, a topic opens
     * the topic.
     */
    public static CharSequence buildSpannable(FreshItem freshItem) {
        String content = freshItem.content == null ? "" : freshItem.content;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        List<AtPeople> users = freshItem.getAtUsers();
        if (users != null) {
            for (final AtPeople people : users) {
                if (TextUtils.isEmpty(people.getUserName())) {
                    continue;
                }
                highlightAll(builder, content, "@" + people.getUserName(), new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = AppActivityManager.getTopActivity();
                        if (activity != null) {
                            ActivityNavigator.openFreshByRole(activity, people.getUserId(), null);
                        }
                    }
                });
            }
        }
        List<TalkBean> talks = freshItem.getFreshCrossTalks();
        if (talks != null) {
            for (final TalkBean talk : talks) {
                if (TextUtils.isEmpty(talk.name)) {
                    continue;
                }
                highlightAll(builder, content, "#" + talk.name + "#", new Runnable() {
                    @Override
                    public void run() {
                        MampUrlRouter.openTopicDetail(talk.wid);
                    }
                });
            }
        }
        return builder;
    }

    public static void highlightAll(SpannableStringBuilder builder, String content, String word, final Runnable onClick) {
        int index = content.indexOf(word);
        while (index >= 0) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClick.run();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(HIGHLIGHT_COLOR);
                    ds.setUnderlineText(false);
                }
            }, index, index + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = content.indexOf(word, index + word.length());
        }
    }

    /**
     * Draws a TextView that is not on screen into a drawable of its own size (the view is measured
     * and laid out by ViewBitmapUtil.toBitmap, so its width and height are set afterwards).
     */
    public static Drawable toDrawable(TextView textView) {
        return new BitmapDrawable(textView.getResources(), ViewBitmapUtil.toBitmap(textView));
    }
}

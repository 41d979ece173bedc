// Stand-in for RongCloud IMKit's RongExtension, the chat input bar: a LinearLayout with the text
// input, bound to one conversation, that keeps the emoticon tabs modules add (per module tag), the
// extra tabs and their icons; the registered extension modules attach to it while it is shown.
// It shows the input; the emoticon panel itself is not drawn.
package io.rong.imkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.emoticon.IEmoticonClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongExtension extends LinearLayout {
    private final EditText inputEditText;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final Map<String, List<IEmoticonTab>> emoticonTabs = new LinkedHashMap<>();
    private final Map<IEmoticonTab, Drawable> tabIcons = new HashMap<>();
    private final List<View.OnClickListener> extraTabListeners = new ArrayList<>();
    private boolean emoticonTabBarAddEnable;
    private IEmoticonClickListener emoticonTabBarAddClickListener;
    private boolean extensionExpanded;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputEditText = new EditText(context);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDetachedFromExtension();
        }
        super.onDetachedFromWindow();
    }

    public void setConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public EditText getInputEditText() { return inputEditText; }

    public void addEmoticonExtraTab(Context context, Drawable drawable, View.OnClickListener listener) {
        extraTabListeners.add(listener);
    }

    public void collapseExtension() {
        extensionExpanded = false;
    }

    public boolean isExtensionExpanded() { return extensionExpanded; }

    public void showSoftInput() {
        inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(inputEditText, 0);
    }

    public void setEmoticonTabBarAddEnable(boolean enable) { emoticonTabBarAddEnable = enable; }

    public void setEmoticonTabBarAddClickListener(IEmoticonClickListener listener) { emoticonTabBarAddClickListener = listener; }

    public List<IEmoticonTab> getEmoticonTabs(String tag) {
        List<IEmoticonTab> tabs = emoticonTabs.get(tag);
        return tabs == null ? new ArrayList<IEmoticonTab>() : tabs;
    }

    public void addEmoticonTab(int index, IEmoticonTab tab, String tag) {
        List<IEmoticonTab> tabs = emoticonTabs.get(tag);
        if (tabs == null) emoticonTabs.put(tag, tabs = new ArrayList<>());
        tabs.add(Math.min(Math.max(index, 0), tabs.size()), tab);
        tabIcons.put(tab, tab.obtainTabDrawable(getContext()));
    }

    public boolean removeEmoticonTab(IEmoticonTab tab, String tag) {
        List<IEmoticonTab> tabs = emoticonTabs.get(tag);
        tabIcons.remove(tab);
        return tabs != null && tabs.remove(tab);
    }

    public void refreshEmoticonTabIcon(IEmoticonTab tab, Drawable icon) {
        if (tabIcons.containsKey(tab)) tabIcons.put(tab, icon);
    }
}

// Stand-in for RongCloud IMKit's RongExtension, the chat input bar: a text input with "表情" and
// "发送" buttons, bound to one conversation. In a group or discussion, an "@" typed into the input
// goes to RongMentionManager, which asks the app whom to mention. "发送" sends the text as a
// TextMessage through RongIM, with the members picked since the last send as its MentionedInfo.
// While it is shown, the registered extension modules attach to it and their emoticon tabs are
// kept per module (under the module's class name); "表情" opens the emoticon panel: a bar with one
// button per tab (its icon, else its number), the extra tabs, the "添加" button when a module
// enabled it, and the page of the chosen tab.
package io.rong.imkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import io.rong.imkit.emoticon.IEmoticonClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongExtension extends LinearLayout {
    private final EditText inputEditText;
    private final LinearLayout emoticonPanel;
    private final LinearLayout tabBar;
    private final FrameLayout tabPage;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final Map<String, List<IEmoticonTab>> emoticonTabs = new LinkedHashMap<>();
    private final Map<IEmoticonTab, Drawable> tabIcons = new HashMap<>();
    private final Map<Drawable, View.OnClickListener> extraTabs = new LinkedHashMap<>();
    private boolean emoticonTabBarAddEnable;
    private IEmoticonClickListener emoticonTabBarAddClickListener;
    private IEmoticonTab selectedTab;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xfff4f4f4);
        LinearLayout inputRow = new LinearLayout(context);
        inputEditText = new EditText(context);
        inputEditText.setHint("输入消息");
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && (conversationType == Conversation.ConversationType.GROUP
                        || conversationType == Conversation.ConversationType.DISCUSSION)) {
                    RongMentionManager.getInstance().onMentionTyped(inputEditText, start, conversationType, targetId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputRow.addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button emoticonButton = new Button(context);
        emoticonButton.setText("表情");
        emoticonButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emoticonPanel.getVisibility() == VISIBLE) collapseExtension();
                else showEmoticonPanel();
            }
        });
        inputRow.addView(emoticonButton);
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEditText.getText().toString();
                if (text.trim().isEmpty() || targetId == null) return;
                TextMessage content = TextMessage.obtain(text);
                content.setMentionedInfo(RongMentionManager.getInstance().takeMentionedInfo(inputEditText));
                RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null);
                inputEditText.setText("");
            }
        });
        inputRow.addView(sendButton);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        emoticonPanel = new LinearLayout(context);
        emoticonPanel.setOrientation(VERTICAL);
        emoticonPanel.setVisibility(GONE);
        tabPage = new FrameLayout(context);
        emoticonPanel.addView(tabPage, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * getResources().getDisplayMetrics().density)));
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabBar = new LinearLayout(context);
        tabScroll.addView(tabBar);
        emoticonPanel.addView(tabScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(emoticonPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
            List<IEmoticonTab> tabs = module.getEmoticonTabs();
            if (tabs != null) {
                for (IEmoticonTab tab : tabs) addEmoticonTab(getEmoticonTabs(module.getClass().getName()).size(), tab, module.getClass().getName());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDetachedFromExtension();
        }
        emoticonTabs.clear();
        tabIcons.clear();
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
        extraTabs.put(drawable, listener);
        refreshTabBar();
    }

    /** Opens the emoticon panel on the chosen tab (the first, when none was chosen). */
    public void showEmoticonPanel() {
        emoticonPanel.setVisibility(VISIBLE);
        List<IEmoticonTab> all = allTabs();
        if (selectedTab == null || !all.contains(selectedTab)) selectTab(all.isEmpty() ? null : all.get(0));
        refreshTabBar();
    }

    public void collapseExtension() {
        emoticonPanel.setVisibility(GONE);
    }

    public boolean isExtensionExpanded() { return emoticonPanel.getVisibility() == VISIBLE; }

    public void showSoftInput() {
        inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(inputEditText, 0);
    }

    public void setEmoticonTabBarAddEnable(boolean enable) {
        emoticonTabBarAddEnable = enable;
        refreshTabBar();
    }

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
        refreshTabBar();
    }

    public boolean removeEmoticonTab(IEmoticonTab tab, String tag) {
        List<IEmoticonTab> tabs = emoticonTabs.get(tag);
        tabIcons.remove(tab);
        boolean removed = tabs != null && tabs.remove(tab);
        if (tab == selectedTab) selectTab(null);
        refreshTabBar();
        return removed;
    }

    public void refreshEmoticonTabIcon(IEmoticonTab tab, Drawable icon) {
        if (tabIcons.containsKey(tab)) tabIcons.put(tab, icon);
        refreshTabBar();
    }

    private List<IEmoticonTab> allTabs() {
        List<IEmoticonTab> all = new ArrayList<>();
        for (List<IEmoticonTab> tabs : emoticonTabs.values()) all.addAll(tabs);
        return all;
    }

    private void selectTab(IEmoticonTab tab) {
        selectedTab = tab;
        tabPage.removeAllViews();
        if (tab == null) return;
        View page = tab.obtainTabPager(getContext());
        if (page.getParent() != null) ((FrameLayout) page.getParent()).removeView(page);
        tabPage.addView(page, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        List<IEmoticonTab> all = allTabs();
        tab.onTableSelected(all.indexOf(tab));
    }

    private void refreshTabBar() {
        tabBar.removeAllViews();
        final List<IEmoticonTab> all = allTabs();
        for (int i = 0; i < all.size(); i++) {
            final IEmoticonTab tab = all.get(i);
            addTabButton(String.valueOf(i + 1), tabIcons.get(tab), tab == selectedTab, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                    refreshTabBar();
                }
            });
        }
        for (Map.Entry<Drawable, View.OnClickListener> extra : extraTabs.entrySet()) {
            addTabButton("更多", extra.getKey(), false, extra.getValue());
        }
        if (emoticonTabBarAddEnable) {
            addTabButton("添加", null, false, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (emoticonTabBarAddClickListener != null) emoticonTabBarAddClickListener.onAddClick(v);
                }
            });
        }
    }

    private void addTabButton(String label, Drawable icon, boolean selected, View.OnClickListener listener) {
        Button button = new Button(getContext());
        if (icon != null) {
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            button.setCompoundDrawables(icon, null, null, null);
        } else {
            button.setText(label);
        }
        button.setContentDescription(label);
        button.setSelected(selected);
        button.setBackgroundColor(selected ? 0xffcfe8ff : 0xffffffff);
        button.setOnClickListener(listener);
        tabBar.addView(button);
    }
}

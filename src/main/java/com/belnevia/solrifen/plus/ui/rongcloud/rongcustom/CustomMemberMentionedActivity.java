package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.CharacterParser;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import unnamed.DiscussionMembersCallback;
import unnamed.MentionFilterWatcher;
import unnamed.SideBarLetterListener;

/**
 * 选择提醒的人 (@ in a group or discussion chat): the members other than oneself, sorted by the
 * pinyin initial of their names with a letter bar, filtered by a search box; tapping one mentions
 * them in the chat input (RongMentionManager) and closes. Opened by MentionInputListener with the
 * extras "conversationType" (int value) and "targetId". The views are built in code.
 */
public class CustomMemberMentionedActivity extends Activity {

    public ListView mListView;
    public EditText mSearch;
    public SideBar mSideBar;
    public TextView mLetterPopup;
    public MembersAdapter mAdapter;
    public List<MemberInfo> mAllMemberList = new ArrayList<>();
    public Conversation.ConversationType conversationType;
    public String targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this;
        int padding = UIUtils.dip2px(10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        TextView title = new TextView(context);
        title.setText("选择提醒的人");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(48)));
        mSearch = new EditText(context);
        mSearch.setHint("搜索");
        mSearch.setSingleLine(true);
        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        searchParams.setMargins(padding, 0, padding, 0);
        root.addView(mSearch, searchParams);
        FrameLayout frame = new FrameLayout(context);
        mListView = new ListView(context);
        frame.addView(mListView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mSideBar = new SideBar(context);
        mSideBar.mSelectColor = getResources().getColor(R.color.Blue);
        frame.addView(mSideBar, new FrameLayout.LayoutParams(UIUtils.dip2px(30), ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END));
        mLetterPopup = new TextView(context);
        mLetterPopup.setTextSize(30);
        mLetterPopup.setGravity(Gravity.CENTER);
        mLetterPopup.setBackgroundColor(0x99000000);
        mLetterPopup.setTextColor(0xffffffff);
        mLetterPopup.setVisibility(View.GONE);
        frame.addView(mLetterPopup, new FrameLayout.LayoutParams(UIUtils.dip2px(80), UIUtils.dip2px(80), Gravity.CENTER));
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        conversationType = Conversation.ConversationType.setValue(getIntent().getIntExtra("conversationType", 0));
        targetId = getIntent().getStringExtra("targetId");

        mAdapter = new MembersAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MemberInfo item = mAdapter.getItem(position);
                if (item != null && item.userInfo != null) {
                    RongMentionManager.getInstance().mentionMember(item.userInfo);
                }
                finish();
            }
        });
        mSideBar.setTextView(mLetterPopup);
        mSideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));
        mSearch.addTextChangedListener(new MentionFilterWatcher(this));

        if (conversationType == Conversation.ConversationType.GROUP) {
            RongIM.IGroupMembersProvider provider = RongIM.getInstance().getGroupMembersProvider();
            if (provider != null) {
                provider.getGroupMembers(targetId, new RongIM.IGroupMemberCallback() {
                    @Override
                    public void onGetGroupMembersResult(List<UserInfo> members) {
                        showMembers(members);
                    }
                });
            }
        } else if (conversationType == Conversation.ConversationType.DISCUSSION) {
            RongIM.getInstance().getDiscussion(targetId, new DiscussionMembersCallback(this));
        }
    }

    /** Fills the list from group members: everyone except oneself, sorted by initial; 所有人 under "#". */
    public final void showMembers(List<UserInfo> members) {
        mAllMemberList.clear();
        if (members != null) {
            String me = RongIMClient.getInstance().getCurrentUserId();
            for (UserInfo user : members) {
                if (user == null || TextUtils.equals(user.getUserId(), me)) {
                    continue;
                }
                MemberInfo info = new MemberInfo(user);
                info.setLetter("at_all_people".equals(user.getUserId()) ? "#" : letterOf(user.getName()));
                mAllMemberList.add(info);
            }
        }
        Collections.sort(mAllMemberList, MemberComparator.getInstance());
        mAdapter.setData(mAllMemberList);
        mAdapter.notifyDataSetChanged();
        setSortCharacter(mAllMemberList);
    }

    /** Upper-case pinyin initial A-Z, "#" otherwise. */
    public static String letterOf(String name) {
        String pinyin = TextUtils.isEmpty(name) ? "" : CharacterParser.getInstance().getSelling(name);
        String first = pinyin != null && pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
        return first.matches("[A-Z]") ? first : "#";
    }

    /** The letter bar shows the initials present in the list (SideBar puts them in order). */
    public void setSortCharacter(List<MemberInfo> list) {
        Set<String> letters = new HashSet<>();
        for (MemberInfo info : list) {
            letters.add(info.getLetter());
        }
        mSideBar.setSortTextSize(letters.toArray(new String[0]));
    }

    /** A member row: the user and the initial it is sorted under. */
    public class MemberInfo {
        public final UserInfo userInfo;
        public String letter = "#";

        public MemberInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }

    /** Letters A-Z first, "#" last, then by name. */
    public static class MemberComparator implements Comparator<MemberInfo> {
        public static final MemberComparator INSTANCE = new MemberComparator();

        public static MemberComparator getInstance() {
            return INSTANCE;
        }

        @Override
        public int compare(MemberInfo a, MemberInfo b) {
            boolean aHash = "#".equals(a.getLetter());
            boolean bHash = "#".equals(b.getLetter());
            if (aHash != bHash) {
                return aHash ? 1 : -1;
            }
            int c = a.getLetter().compareTo(b.getLetter());
            if (c != 0) {
                return c;
            }
            String an = a.userInfo.getName() == null ? "" : a.userInfo.getName();
            String bn = b.userInfo.getName() == null ? "" : b.userInfo.getName();
            return an.compareTo(bn);
        }
    }

    /** Member rows with a letter header above the first member of each initial. */
    public class MembersAdapter extends BaseAdapter implements SectionIndexer {
        public List<MemberInfo> data = new ArrayList<>();
        /** Index of the "@所有人" row, -1 for none. */
        public int allPeople = -1;

        public void setData(List<MemberInfo> data) {
            this.data = data == null ? new ArrayList<MemberInfo>() : data;
        }

        public void setAllPeople(int index) {
            this.allPeople = index;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public MemberInfo getItem(int position) {
            return position >= 0 && position < data.size() ? data.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                TextView letter = new TextView(parent.getContext());
                letter.setBackgroundColor(0xfff5f5f5);
                letter.setPadding(UIUtils.dip2px(15), UIUtils.dip2px(4), 0, UIUtils.dip2px(4));
                row.addView(letter);
                TextView name = new TextView(parent.getContext());
                name.setTextSize(15);
                name.setTextColor(0xff333333);
                name.setPadding(UIUtils.dip2px(15), UIUtils.dip2px(12), 0, UIUtils.dip2px(12));
                row.addView(name);
            }
            MemberInfo info = data.get(position);
            TextView letter = (TextView) row.getChildAt(0);
            boolean first = position == getPositionForSection(info.getLetter().charAt(0));
            letter.setVisibility(first ? View.VISIBLE : View.GONE);
            letter.setText(info.getLetter());
            ((TextView) row.getChildAt(1)).setText(info.userInfo.getName());
            return row;
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }

        /** First row whose initial is the given letter, -1 if none. */
        @Override
        public int getPositionForSection(int section) {
            for (int i = 0; i < data.size(); i++) {
                String letter = data.get(i).getLetter();
                if (letter != null && letter.length() > 0 && letter.toUpperCase().charAt(0) == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            return data.get(position).getLetter().charAt(0);
        }
    }
}

package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import unnamed.RongCloudUtils;

/**
 * The @ member picker of a group chat, opened as the app opens it: the group 篮球队's chat with its members loaded,
 * then "@" typed in its input bar.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMemberMentionedActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void leaveTheIm() {
        RongConActivityTest.closeChats();
        RongCloudUtils.logout();
    }

    /** The picker for group g1, whose members are 老李 (u9), 小王 (u3) and oneself (u1, 小明). */
    public static CustomMemberMentionedActivity openPicker(LoopbackServer server) throws Exception {
        server.answers.put("GET /v3/cpdaily-im/tribe/getTribeMembers?tribeId=g1&", "{\"errCode\":0,\"data\":["
                + "{\"id\":\"u9\",\"name\":\"老李\"},{\"id\":\"u3\",\"name\":\"小王\"},{\"id\":\"u1\",\"name\":\"小明\"}]}");
        RongIM.getInstance().setGroupMembersProvider(null);
        RongConActivity chat = RongConActivityTest.openGroupChat(server);
        LoopbackServer.await(() -> RongIM.getInstance().getGroupMembersProvider() != null);
        ((ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation))
                .getRongExtension().getInputEditText().setText("@");
        return Robolectric.buildActivity(CustomMemberMentionedActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    private static List<String> names(CustomMemberMentionedActivity picker) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < picker.mAdapter.getCount(); i++) {
            names.add(picker.mAdapter.getItem(i).getLetter() + picker.mAdapter.getItem(i).userInfo.getName());
        }
        return names;
    }

    @Test
    public void theGroupsMembersButOneselfAreListedByInitialWith所有人LastAndTheHeldLetterInBlue() throws Exception {
        CustomMemberMentionedActivity picker = openPicker(server);
        assertEquals("[L老李, X小王, #所有人]", names(picker).toString());
        assertArrayEquals(new String[] {"L", "X", "#"}, picker.mSideBar.mSortTextSize);
        assertEquals(picker.getResources().getColor(R.color.Blue), picker.mSideBar.mSelectColor);
    }

    @Test
    public void theSearchBoxFiltersTheListAndTheLetterIndexMovesIt() throws Exception {
        CustomMemberMentionedActivity picker = openPicker(server);
        picker.mSearch.setText("xw");
        assertEquals("[X小王]", names(picker).toString());
        assertArrayEquals(new String[] {"X"}, picker.mSideBar.mSortTextSize);
        picker.mSearch.setText("");
        assertEquals(3, picker.mAdapter.getCount());

        LoopbackServer.tap(picker, picker.mSideBar);
        assertEquals("X", picker.mLetterPopup.getText().toString());
        assertEquals(1, picker.mListView.getSelectedItemPosition());
    }
}

package com.belnevia.solrifen.plus.ui.contact.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExpandMovementMethodHolder;

/**
 * The contact picker of a mention: its "find classmate" entry opens the classmate list in the same pick mode, and a
 * person picked there answers for the picker too.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Test
    public void mentionPickerKeepsItsModeInTheClassmateList() {
        server.pointRetrofit();
        LoopbackServer.signIn(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandMovementMethodHolder.openAtPeople(host);
        Intent picker = shadowOf(host).getNextStartedActivity();

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, picker).setup().get();
        ContactFragment fragment = (ContactFragment) activity.fragment;
        fragment.showDiscover(Discover.DISCOVER_ONLY_CLASSMATE);
        RecyclerView items = fragment.rvItems;
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        items.getLayoutManager().findViewByPosition(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassmateFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertTrue(next.getBooleanExtra("is_at_people", false));

        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("user", "u1"));
        assertTrue(activity.isFinishing());
    }
}

/*
 * Exercises the messages list, a message's own page and the mark-all-read action, checking the
 * is_read field of each message in the store's mine messages list. The list shows two messages,
 * and the bell on the mine page counts one of them as unread at start. Reading a message or
 * marking all must write is_read 1 back to the store. The bell test then starts a fresh mine page
 * to see the new state.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.mine.MineActivity;
import com.brirorex.common.mine.messagecore.MessageCoreActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * Messages: the list, a message read on its page, and marking them all read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    String read(String id) {
        // Looks a message up by id and returns is_read as a string, so "1" means read; an id
        // missing from the store would throw on the null object.
        return backend.store.find("mine", "messages", "id", id).get("is_read").getAsString();
    }

    Activity open() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageCoreActivity.class));
        // Settles long enough for the list request to fill the adapter before callers count rows.
        Screens.settle(800);
        return screen;
    }

    @Test
    public void aMessageOpensItsPageAndIsRead() {
        RecyclerView list = open().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(list.getRootView().findViewById(R.id.empty_image).isShown());   // the empty picture shows only without messages

        // Child 1 is the second row laid out; the message opened from it is the one stored as m1.
        Ui.touch(list.getChildAt(1).findViewById(R.id.tv_item_title), 100);   // a finger on "Welcome"
        // The touch only asks for the message page; Screens.start launches the intent it produced.
        Activity message = Screens.start(Screens.nextStarted());
        Screens.settle(500);
        assertEquals("Welcome", ((TextView) message.findViewById(R.id.tv_titles)).getText().toString());
        assertEquals("1", read("m1"));
    }

    @Test
    public void allMessagesCanBeMarkedRead() {
        Activity screen = open();
        // The right-hand text of the title bar is the mark-all-read action.
        screen.findViewById(R.id.tv_title_right).performClick();
        Screens.settle(500);
        // Every stored message must now read 1, not only the ones the list showed.
        for (JsonElement e : backend.store.list("mine", "messages")) {
            assertEquals("1", e.getAsJsonObject().get("is_read").getAsString());
        }
    }

    @Test
    public void theMinePagesBellCountsTheUnreadMessages() {
        Activity mine = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineActivity.class));
        Screens.settle(1000);
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_color)).getText().toString());   // m1 of m1 and m2

        // Marks all read from a newly opened messages screen, then starts a new MineActivity so
        // its bell comes from a fresh load after the change.
        open().findViewById(R.id.tv_title_right).performClick();
        Screens.settle(500);
        Activity again = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineActivity.class));
        Screens.settle(1000);
        // With no unread message left, the bell is hidden with GONE rather than showing a zero.
        assertEquals(View.GONE, again.findViewById(R.id.tv_color).getVisibility());
    }
}

/*
 * Checks ChatActivity's list. It opens with one greeting row, and send adds nothing while the
 * input is empty. A typed text is appended as a new row and the input is cleared, and back
 * finishes the activity.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lm.zk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** The text the list's row i shows. */
    private static String row(ListView list, int i) {
        // Asks the adapter for a fresh row view instead of on-screen children, so no layout pass
        // is needed; the row must contain message_content.
        TextView t = list.getAdapter().getView(i, null, list).findViewById(R.id.message_content);
        return t.getText().toString();
    }

    @Test
    public void greetingThenSendAppendsOnlyNonEmptyText() {
        Activity a = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ListView list = a.findViewById(R.id.chatListView);
        EditText input = a.findViewById(R.id.chatEditText);
        assertEquals(1, list.getCount());
        assertEquals("亲请问您需要什么帮助？", row(list, 0));

        a.findViewById(R.id.send).performClick();
        // Still one row, because empty input is not sent.
        assertEquals(1, list.getCount());

        input.setText("你好");
        a.findViewById(R.id.send).performClick();
        assertEquals(2, list.getCount());
        assertEquals("你好", row(list, 1));
        // The input is cleared after a send.
        assertEquals("", input.getText().toString());

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }
}

/*
 * Tests the study tab, which shows a row of four function buttons above an article list, both
 * filled through RxJava's IO scheduler. open starts HandleMainActivity for 北京, switches to the
 * study tab, waits for the articles and lays the screen out so that view holders exist. One test
 * parks the IO work on a TestScheduler that is never advanced, so nothing loads and a button click
 * must start nothing. The other test checks that each button opens StudyListActivity with its list
 * and that an article opens WebViewActivity with its address. reset clears the hook after each
 * test.
 */
package com.lm.zk.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lm.zk.R;
import com.lm.zk.model.Study;
import com.lm.zk.ui.activity.HandleMainActivity;
import com.lm.zk.ui.activity.StudyListActivity;
import com.lm.zk.ui.activity.WebViewActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StudyFragmentTest {

    /**
     * Joins the text of every TextView in depth-first order, each followed by "|". A view that is
     * neither a TextView nor a group gives "". For example, a button holding one label "Word"
     * gives "Word|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += texts(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    private HandleMainActivity a;

    @After
    public void reset() {
        RxJavaHooks.reset();
    }

    /** Opens the study tab, waits up to 5 s for its articles and lays the screen out. */
    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandleMainActivity.class).putExtra("city", "北京");
        a = Robolectric.buildActivity(HandleMainActivity.class, intent).setup().get();
        a.findViewById(R.id.btn3).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView articles = a.findViewById(R.id.study_rv);
        // Polls up to 250 times at 20 ms, about 5 s. When loading is blocked, the list stays
        // empty, so the loop runs all rounds and then moves on.
        for (int i = 0; i < 250 && articles.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // Layout makes the RecyclerViews create holders, so findViewHolderForAdapterPosition does
        // not return null.
        View d = a.getWindow().getDecorView();
        d.measure(makeMeasureSpec(d.getWidth(), EXACTLY), makeMeasureSpec(d.getHeight(), EXACTLY));
        d.layout(0, 0, d.getWidth(), d.getHeight());
    }

    @Test
    public void buttonTappedBeforeTheListsLoadOpensNothing() throws Exception {
        // Must be set before open because loading begins during setup. The TestScheduler is never
        // triggered, so the lists stay unset.
        RxJavaHooks.setOnIOScheduler(s -> new TestScheduler()); // the assets are never read
        open();
        RecyclerView funcs = a.findViewById(R.id.study_position);
        funcs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A null intent means the click started no activity while the lists were not loaded.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void buttonsOpenTheirListsAndArticleOpensItsPage() throws Exception {
        open();
        RecyclerView funcs = a.findViewById(R.id.study_position), articles = a.findViewById(R.id.study_rv);
        // Word/PPT/Excel/Ps open new02..new05, whose titles start with the button's name
        String[] names = {"Word", "PPT", "Excel", "Ps"};
        for (int i = 0; i < 4; i++) {
            View button = funcs.findViewHolderForAdapterPosition(i).itemView;
            // An exact match, so the button must hold only its name text.
            assertEquals(names[i] + "|", texts(button));
            button.performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(StudyListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(names[i], next.getStringExtra("title"));
            List<Study> list = (List<Study>) next.getSerializableExtra("data");
            // The first item of the handed-over list must belong to that button, shown by its
            // title prefix.
            assertTrue(list.get(0).title.startsWith(names[i]));
        }
        View article = articles.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(article).startsWith("兼职面试的五个小技巧|"));
        article.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The article's address must be passed unchanged under "url".
        assertEquals("https://example.com/study/a2", web.getStringExtra("url"));
    }
}

/*
 * Robolectric test of the data-binding mapper. Each listed layout tag of the form layout/<name>_0
 * must resolve to the id the resources give that name. Null, a layout not in the list and a tag
 * with another suffix must give 0. It also checks that an unmapped layout id gives a null binder,
 * that binding a view to another layout's id throws, and that BR ids convert to their names while
 * out-of-range ids give null.
 */
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lm.zk.BR;
import com.lm.zk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private final DataBinderMapper mapper = new DataBinderMapper();

    @Test
    public void tagsMapToTheirLayoutsAndUnknownsToZeroOrNull() {
        // getIdentifier returns 0 for a name the resources lack, so each name here must be a real
        // layout in com.lm.zk.
        String[] names = {"activity_crosstalk", "activity_details", "activity_group",
                "activity_handle_main", "activity_list", "activity_more", "activity_pick_city",
                "activity_publish_work", "activity_splash", "dialog_liuyan", "dialog_update",
                "fragment1_item", "fragment1_layout", "fragment2_layout", "fragment3_layout",
                "fragment_study", "item_foot", "item_layout_acticle", "item_layout_home_date",
                "item_layout_home_func", "item_layout_home_image", "item_layout_packet",
                "item_layout_position", "item_layout_study", "item_splash_image",
                "publishwork_dialog", "scaduale_dialog", "view_guid_sp"};
        for (String n : names) {
            int id = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(n, "layout", "com.lm.zk");
            // The layout name is passed as the assertion message, so a failure names the layout.
            assertEquals(n, id, mapper.getLayoutId("layout/" + n + "_0"));
        }
        assertEquals(0, mapper.getLayoutId(null));
        // fragment_news is a layout without a binding, so its tag maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_news_0"));
        // Only the _0 suffix is mapped, even for a layout the mapper knows.
        assertEquals(0, mapper.getLayoutId("layout/fragment1_layout_1"));

        View v = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.scaduale_dialog, null);
        // A layout without a binding gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, v, R.layout.fragment_news));
        try {
            // v was inflated from scaduale_dialog, so its tags do not fit publishwork_dialog and
            // the mapper must throw.
            mapper.getDataBinder(null, v, R.layout.publishwork_dialog);
            fail("a view tagged for scaduale_dialog bound as publishwork_dialog");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void brIdsMapToNamesInRange() {
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertEquals("downloadProgress", mapper.convertBrIdToString(BR.downloadProgress));
        assertEquals("info", mapper.convertBrIdToString(BR.info));
        // Treats BR.info as the highest id, so the next id is out of range.
        assertNull(mapper.convertBrIdToString(BR.info + 1));
        assertNull(mapper.convertBrIdToString(-1));
    }
}

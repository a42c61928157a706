/*
 * Connects layout resource ids and root-view tag strings to the binding class for each layout, and
 * turns numeric binding-variable ids back into their names. A caller first turns a root view's
 * tag, such as "layout/item_foot_0", into its R.layout id with getLayoutId. It then passes that id
 * and the inflated view to getDataBinder, which calls the matching class's static bind; bind
 * checks the same tag text again before building the binding. convertBrIdToString reads a fixed
 * name table by index. The class holds no state, so its methods can be called in any order on any
 * instance.
 */
package android.databinding;

import android.view.View;

import com.lm.zk.CrossTalkBinding;
import com.lm.zk.DetailsBinding;
import com.lm.zk.Fragment3LayoutBinding;
import com.lm.zk.HandleMainBinding;
import com.lm.zk.ListBinding;
import com.lm.zk.MoreDataBinding;
import com.lm.zk.PublishListBinding;
import com.lm.zk.R;
import com.lm.zk.SplashBinding;
import com.lm.zk.databinding.ActivityMoreBinding;
import com.lm.zk.databinding.ActivityPickCityBinding;
import com.lm.zk.databinding.DialogLiuyanBinding;
import com.lm.zk.databinding.DialogUpdateBinding;
import com.lm.zk.databinding.Fragment1ItemBinding;
import com.lm.zk.databinding.Fragment1LayoutBinding;
import com.lm.zk.databinding.Fragment2LayoutBinding;
import com.lm.zk.databinding.FragmentStudyBinding;
import com.lm.zk.databinding.ItemFootBinding;
import com.lm.zk.databinding.ItemLayoutActicleBinding;
import com.lm.zk.databinding.ItemLayoutHomeDateBinding;
import com.lm.zk.databinding.ItemLayoutHomeFuncBinding;
import com.lm.zk.databinding.ItemLayoutHomeImageBinding;
import com.lm.zk.databinding.ItemLayoutPacketBinding;
import com.lm.zk.databinding.ItemLayoutPositionBinding;
import com.lm.zk.databinding.ItemLayoutStudyBinding;
import com.lm.zk.databinding.ItemSplashImageBinding;
import com.lm.zk.databinding.PublishworkDialogBinding;
import com.lm.zk.databinding.ScadualeDialogBinding;
import com.lm.zk.databinding.ViewGuidSpBinding;

/**
 * Every lookup is a switch or an array index over constants. A layout listed in one switch but not
 * the other cannot be bound through this mapper, so the layout constants in getDataBinder and the
 * tag strings in getLayoutId have to stay paired.
 */
class DataBinderMapper {

    final static int TARGET_MIN_SDK = 14;

    public DataBinderMapper() {
    }

    /**
     * Picks the binding class by comparing layoutId with each R.layout constant and hands the view
     * and component to that class's bind. bind throws a RuntimeException when the view's tag is
     * not that layout's tag text, so a wrong view fails there rather than here. An id with no case
     * falls out of the switch and returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
            int layoutId) {
        // Stays null; it is only returned when no case matched.
        ViewDataBinding binding = null;
        switch (layoutId) {
                case  R.layout.activity_crosstalk:
                    return CrossTalkBinding.bind(view, dataBindingComponent);
                case  R.layout.activity_details:
                    return DetailsBinding.bind(view, dataBindingComponent);
                // The pairing comes from the case line, not from matching names: activity_group is
                // bound by MoreDataBinding, and the binding classes come from two different
                // packages.
                case  R.layout.activity_group:
                    return MoreDataBinding.bind(view, dataBindingComponent);
                case  R.layout.activity_handle_main:
                    return HandleMainBinding.bind(view, dataBindingComponent);
                case  R.layout.activity_list:
                    return ListBinding.bind(view, dataBindingComponent);
                case  R.layout.activity_more:
                    return ActivityMoreBinding.bind(view, dataBindingComponent);
                case  R.layout.activity_pick_city:
                    return ActivityPickCityBinding.bind(view, dataBindingComponent);
                // activity_publish_work is bound by PublishListBinding, whose name does not follow
                // the layout name.
                case  R.layout.activity_publish_work:
                    return PublishListBinding.bind(view, dataBindingComponent);
                case  R.layout.activity_splash:
                    return SplashBinding.bind(view, dataBindingComponent);
                case  R.layout.dialog_liuyan:
                    return DialogLiuyanBinding.bind(view, dataBindingComponent);
                case  R.layout.dialog_update:
                    return DialogUpdateBinding.bind(view, dataBindingComponent);
                case  R.layout.fragment1_item:
                    return Fragment1ItemBinding.bind(view, dataBindingComponent);
                case  R.layout.fragment1_layout:
                    return Fragment1LayoutBinding.bind(view, dataBindingComponent);
                case  R.layout.fragment2_layout:
                    return Fragment2LayoutBinding.bind(view, dataBindingComponent);
                case  R.layout.fragment3_layout:
                    return Fragment3LayoutBinding.bind(view, dataBindingComponent);
                case  R.layout.fragment_study:
                    return FragmentStudyBinding.bind(view, dataBindingComponent);
                case  R.layout.item_foot:
                    return ItemFootBinding.bind(view, dataBindingComponent);
                case  R.layout.item_layout_acticle:
                    return ItemLayoutActicleBinding.bind(view, dataBindingComponent);
                case  R.layout.item_layout_home_date:
                    return ItemLayoutHomeDateBinding.bind(view, dataBindingComponent);
                case  R.layout.item_layout_home_func:
                    return ItemLayoutHomeFuncBinding.bind(view, dataBindingComponent);
                case  R.layout.item_layout_home_image:
                    return ItemLayoutHomeImageBinding.bind(view, dataBindingComponent);
                case  R.layout.item_layout_packet:
                    return ItemLayoutPacketBinding.bind(view, dataBindingComponent);
                case  R.layout.item_layout_position:
                    return ItemLayoutPositionBinding.bind(view, dataBindingComponent);
                case  R.layout.item_layout_study:
                    return ItemLayoutStudyBinding.bind(view, dataBindingComponent);
                case  R.layout.item_splash_image:
                    return ItemSplashImageBinding.bind(view, dataBindingComponent);
                case  R.layout.publishwork_dialog:
                    return PublishworkDialogBinding.bind(view, dataBindingComponent);
                case  R.layout.scaduale_dialog:
                    return ScadualeDialogBinding.bind(view, dataBindingComponent);
                case  R.layout.view_guid_sp:
                    return ViewGuidSpBinding.bind(view, dataBindingComponent);
        }
        // Reached only for an unlisted layout id, so callers must be ready for null.
        return binding;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns the R.layout id for a tag only when it equals one of the listed strings exactly. A
     * null tag or any other text returns 0. Worked case: "layout/activity_more_0" hashes to the
     * label of the activity_more case, equals succeeds, and R.layout.activity_more is returned.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The switch narrows the search by the tag's String.hashCode, and equals then confirms the
        // match. Each case label has to equal the hashCode of the string tested inside it. If a
        // tag string is edited without updating its label, that tag falls to return 0.
        final int code = tag.hashCode();
        switch (code) {
            case -2100347394: {
                if(tag.equals("layout/fragment1_layout_0")) {
                    return  R.layout.fragment1_layout;
                }
                // A different string with the same hash reaches this case, fails equals and breaks
                // out to return 0 rather than returning a wrong layout.
                break;
            }
            case -2057306516: {
                if(tag.equals("layout/dialog_update_0")) {
                    return  R.layout.dialog_update;
                }
                break;
            }
            case -1971986127: {
                if(tag.equals("layout/dialog_liuyan_0")) {
                    return  R.layout.dialog_liuyan;
                }
                break;
            }
            case -1922647768: {
                if(tag.equals("layout/item_layout_position_0")) {
                    return  R.layout.item_layout_position;
                }
                break;
            }
            case -1676012570: {
                if(tag.equals("layout/item_foot_0")) {
                    return  R.layout.item_foot;
                }
                break;
            }
            case -1526690435: {
                if(tag.equals("layout/publishwork_dialog_0")) {
                    return  R.layout.publishwork_dialog;
                }
                break;
            }
            case -600875192: {
                if(tag.equals("layout/activity_details_0")) {
                    return  R.layout.activity_details;
                }
                break;
            }
            case -422054350: {
                if(tag.equals("layout/activity_crosstalk_0")) {
                    return  R.layout.activity_crosstalk;
                }
                break;
            }
            case -286148219: {
                if(tag.equals("layout/activity_group_0")) {
                    return  R.layout.activity_group;
                }
                break;
            }
            case -238719813: {
                if(tag.equals("layout/item_splash_image_0")) {
                    return  R.layout.item_splash_image;
                }
                break;
            }
            case -196506168: {
                if(tag.equals("layout/item_layout_acticle_0")) {
                    return  R.layout.item_layout_acticle;
                }
                break;
            }
            case -55548422: {
                if(tag.equals("layout/item_layout_home_image_0")) {
                    return  R.layout.item_layout_home_image;
                }
                break;
            }
            case -16908687: {
                if(tag.equals("layout/item_layout_home_date_0")) {
                    return  R.layout.item_layout_home_date;
                }
                break;
            }
            case 58639367: {
                if(tag.equals("layout/item_layout_home_func_0")) {
                    return  R.layout.item_layout_home_func;
                }
                break;
            }
            case 402815770: {
                if(tag.equals("layout/activity_list_0")) {
                    return  R.layout.activity_list;
                }
                break;
            }
            case 436941841: {
                if(tag.equals("layout/activity_more_0")) {
                    return  R.layout.activity_more;
                }
                break;
            }
            case 461528135: {
                if(tag.equals("layout/item_layout_packet_0")) {
                    return  R.layout.item_layout_packet;
                }
                break;
            }
            case 1087063184: {
                if(tag.equals("layout/fragment_study_0")) {
                    return  R.layout.fragment_study;
                }
                break;
            }
            case 1150570614: {
                if(tag.equals("layout/activity_handle_main_0")) {
                    return  R.layout.activity_handle_main;
                }
                break;
            }
            case 1298123628: {
                if(tag.equals("layout/item_layout_study_0")) {
                    return  R.layout.item_layout_study;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return  R.layout.activity_splash;
                }
                break;
            }
            case 1636136039: {
                if(tag.equals("layout/fragment1_item_0")) {
                    return  R.layout.fragment1_item;
                }
                break;
            }
            case 1801592892: {
                if(tag.equals("layout/fragment3_layout_0")) {
                    return  R.layout.fragment3_layout;
                }
                break;
            }
            case 1863779535: {
                if(tag.equals("layout/activity_pick_city_0")) {
                    return  R.layout.activity_pick_city;
                }
                break;
            }
            case 1896392445: {
                if(tag.equals("layout/activity_publish_work_0")) {
                    return  R.layout.activity_publish_work;
                }
                break;
            }
            case 1904740795: {
                if(tag.equals("layout/scaduale_dialog_0")) {
                    return  R.layout.scaduale_dialog;
                }
                break;
            }
            case 1933262639: {
                if(tag.equals("layout/view_guid_sp_0")) {
                    return  R.layout.view_guid_sp;
                }
                break;
            }
            case 1998106397: {
                if(tag.equals("layout/fragment2_layout_0")) {
                    return  R.layout.fragment2_layout;
                }
                break;
            }
        }
        // 0 means no known layout; callers treat it as no match.
        return 0;
    }

    /**
     * Range-checks the id against the table before indexing, so out-of-range ids give null instead
     * of an ArrayIndexOutOfBoundsException. With the seven entries below, id 6 gives "info", and
     * ids 7 and -1 both give null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Nested holder class, so the name array is built on first use of InnerBrLookup under Java's
     * class-initialisation rules.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position is its id, so inserting a name in the middle shifts every later id's
         * name.
         */
        static String[] sKeys = new String[]{
            "_all",
            "Dialog",
            "content",
            "data",
            "downloadProgress",
            "icon",
            "info"};
    }
}

/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding, and
 * maps layout tags and variable ids back to names. getDataBinder first converts the resource id to
 * a compact local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against
 * sTags at that local id minus one, and builds the concrete binding in a switch. getLayoutId and
 * convertBrIdToString read the two static nested lookup classes, which Java initializes only on
 * their first use. The constants, the order of sTags and both tables must agree entry for entry.
 */
package ng.learnathome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import ng.learnathome.databinding.ActivityCourseBindingImpl;
import ng.learnathome.databinding.ActivityLoginBindingImpl;
import ng.learnathome.databinding.ActivityMainBindingImpl;
import ng.learnathome.databinding.ActivityRegisterBindingImpl;
import ng.learnathome.databinding.ActivitySectionBindingImpl;
import ng.learnathome.databinding.ActivityWebViewBindingImpl;
import ng.learnathome.databinding.DialogJumpToBindingImpl;
import ng.learnathome.databinding.FragmentCategoryBindingImpl;
import ng.learnathome.databinding.FragmentDownloadBindingImpl;
import ng.learnathome.databinding.ListItemCategoryViewBindingImpl;
import ng.learnathome.databinding.ListItemCourseViewBindingImpl;
import ng.learnathome.databinding.ListItemDownloadViewBindingImpl;
import ng.learnathome.databinding.ListItemJumpToViewBindingImpl;
import ng.learnathome.databinding.ListItemModuleViewBindingImpl;
import ng.learnathome.databinding.ListItemSectionViewBindingImpl;

/**
 * Creates the binding of each data-binding layout from the root view, after checking the root's
 * layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 15 in the same order as InnerLayoutIdLookup.sTags; none is 0,
     * because 0 is what a miss in INTERNAL_LAYOUT_ID_LOOKUP returns.
     */
    private static final int LAYOUT_ACTIVITYCOURSE = 1;

    private static final int LAYOUT_ACTIVITYLOGIN = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYREGISTER = 4;

    private static final int LAYOUT_ACTIVITYSECTION = 5;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

    private static final int LAYOUT_DIALOGJUMPTO = 7;

    private static final int LAYOUT_FRAGMENTCATEGORY = 8;

    private static final int LAYOUT_FRAGMENTDOWNLOAD = 9;

    private static final int LAYOUT_LISTITEMCATEGORYVIEW = 10;

    private static final int LAYOUT_LISTITEMCOURSEVIEW = 11;

    private static final int LAYOUT_LISTITEMDOWNLOADVIEW = 12;

    private static final int LAYOUT_LISTITEMJUMPTOVIEW = 13;

    private static final int LAYOUT_LISTITEMMODULEVIEW = 14;

    private static final int LAYOUT_LISTITEMSECTIONVIEW = 15;

    /**
     * Resource ids are large and scattered, so they are turned into the compact 1 to 15 range the
     * switch uses; sized for its 15 entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Adding a layout takes a line here, a new constant, a tag in sTags at the matching index,
        // a switch case and a sKeys entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.activity_section, LAYOUT_ACTIVITYSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.dialog_jump_to, LAYOUT_DIALOGJUMPTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.list_item_category_view, LAYOUT_LISTITEMCATEGORYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.list_item_course_view, LAYOUT_LISTITEMCOURSEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.list_item_download_view, LAYOUT_LISTITEMDOWNLOADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.list_item_jump_to_view, LAYOUT_LISTITEMJUMPTOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.list_item_module_view, LAYOUT_LISTITEMMODULEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ng.learnathome.R.layout.list_item_section_view, LAYOUT_LISTITEMSECTIONVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id not in the table, so any layout outside this list
        // goes straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before anything is built, so a root from another layout never
            // gets a binding that expects this layout's views.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local ids count from 1 in the order of InnerLayoutIdLookup.sTags.
            String expected = InnerLayoutIdLookup.sTags[localizedLayoutId - 1];
            // Example: R.layout.activity_login maps to 2, so the tag must equal sTags[1],
            // "layout/activity_login_0"; any other value raises IllegalArgumentException naming
            // both strings.
            if (!expected.equals(tag)) {
                throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
            }
            // Each case passes the component and the root to a binding constructor, which finds
            // its views beneath that root. Every local id from 1 to 15 has a case, so after the
            // tag check the switch always returns.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCOURSE:
                    return new ActivityCourseBindingImpl(component, view);
                case LAYOUT_ACTIVITYLOGIN:
                    return new ActivityLoginBindingImpl(component, view);
                case LAYOUT_ACTIVITYMAIN:
                    return new ActivityMainBindingImpl(component, view);
                case LAYOUT_ACTIVITYREGISTER:
                    return new ActivityRegisterBindingImpl(component, view);
                case LAYOUT_ACTIVITYSECTION:
                    return new ActivitySectionBindingImpl(component, view);
                case LAYOUT_ACTIVITYWEBVIEW:
                    return new ActivityWebViewBindingImpl(component, view);
                case LAYOUT_DIALOGJUMPTO:
                    return new DialogJumpToBindingImpl(component, view);
                case LAYOUT_FRAGMENTCATEGORY:
                    return new FragmentCategoryBindingImpl(component, view);
                case LAYOUT_FRAGMENTDOWNLOAD:
                    return new FragmentDownloadBindingImpl(component, view);
                case LAYOUT_LISTITEMCATEGORYVIEW:
                    return new ListItemCategoryViewBindingImpl(component, view);
                case LAYOUT_LISTITEMCOURSEVIEW:
                    return new ListItemCourseViewBindingImpl(component, view);
                case LAYOUT_LISTITEMDOWNLOADVIEW:
                    return new ListItemDownloadViewBindingImpl(component, view);
                case LAYOUT_LISTITEMJUMPTOVIEW:
                    return new ListItemJumpToViewBindingImpl(component, view);
                case LAYOUT_LISTITEMMODULEVIEW:
                    return new ListItemModuleViewBindingImpl(component, view);
                case LAYOUT_LISTITEMSECTIONVIEW:
                    return new ListItemSectionViewBindingImpl(component, view);
            }
        }
        // null tells the caller that this mapper does not know the layout id.
        return null;
    }

    /**
     * No layout has a merge root, so a binding never spans several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Turns a root's tag back into its resource id; a null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps a missing key from being unboxed into a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the variable name for a BR id, e.g. 4 gives "courseViewModel"; an id outside 0
        // to 13 gives null, which SparseArray.get returns for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested so that its table is built only when convertBrIdToString first runs, not when the
     * mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            // The order must track BR exactly: moving one name shifts every later id onto the
            // wrong name, e.g. "course" must stay at index 3.
            String[] names = {"_all", "category", "categoryViewModel", "course", "courseViewModel",
                    "download", "downloadViewModel", "loginViewModel", "module", "registerViewModel",
                    "resource", "section", "sectionViewModel", "selectedModuleId"};
            // Each name's index is its id in BR.
            for (int i = 0; i < names.length; i++) {
                sKeys.put(i, names[i]);
            }
        }
    }

    /**
     * sTags is indexed by local id minus one for the tag check; sKeys maps the same strings to
     * resource ids for getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final String[] sTags = {
                "layout/activity_course_0",
                "layout/activity_login_0",
                "layout/activity_main_0",
                "layout/activity_register_0",
                "layout/activity_section_0",
                "layout/activity_web_view_0",
                "layout/dialog_jump_to_0",
                "layout/fragment_category_0",
                "layout/fragment_download_0",
                "layout/list_item_category_view_0",
                "layout/list_item_course_view_0",
                "layout/list_item_download_view_0",
                "layout/list_item_jump_to_view_0",
                "layout/list_item_module_view_0",
                "layout/list_item_section_view_0"
        };
        /**
         * Tag to resource id, the reverse direction of the tag check in getDataBinder; capacity
         * 15, one per layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            sKeys.put("layout/activity_course_0", ng.learnathome.R.layout.activity_course);
            sKeys.put("layout/activity_login_0", ng.learnathome.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", ng.learnathome.R.layout.activity_main);
            sKeys.put("layout/activity_register_0", ng.learnathome.R.layout.activity_register);
            sKeys.put("layout/activity_section_0", ng.learnathome.R.layout.activity_section);
            sKeys.put("layout/activity_web_view_0", ng.learnathome.R.layout.activity_web_view);
            sKeys.put("layout/dialog_jump_to_0", ng.learnathome.R.layout.dialog_jump_to);
            sKeys.put("layout/fragment_category_0", ng.learnathome.R.layout.fragment_category);
            sKeys.put("layout/fragment_download_0", ng.learnathome.R.layout.fragment_download);
            sKeys.put("layout/list_item_category_view_0", ng.learnathome.R.layout.list_item_category_view);
            sKeys.put("layout/list_item_course_view_0", ng.learnathome.R.layout.list_item_course_view);
            sKeys.put("layout/list_item_download_view_0", ng.learnathome.R.layout.list_item_download_view);
            sKeys.put("layout/list_item_jump_to_view_0", ng.learnathome.R.layout.list_item_jump_to_view);
            sKeys.put("layout/list_item_module_view_0", ng.learnathome.R.layout.list_item_module_view);
            sKeys.put("layout/list_item_section_view_0", ng.learnathome.R.layout.list_item_section_view);
        }
    }
}

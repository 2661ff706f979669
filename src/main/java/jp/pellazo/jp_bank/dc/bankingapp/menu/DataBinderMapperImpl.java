/*
 * Resolves bindings for two layouts in the same two steps. A layout resource id is turned into a
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, then the root tag must match exactly before the
 * binding is constructed. getLayoutId answers the reverse question from LayoutTagMap. Unknown ids
 * give null and unknown tags give 0, which leaves both to the dependency mappers.
 */
package jp.pellazo.jp_bank.dc.bankingapp.menu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import about.BankbookBinding;
import about.AboutAppListFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Index 0 stays unused so that a SparseIntArray miss, which returns 0, can be told apart from
     * a real layout.
     */
    private static final int LAYOUT_FRAGMENTABOUTAPP = 1;

    private static final int LAYOUT_FRAGMENTABOUTAPPLIST = 2;

    // Maps layout resource ids to the local binder indices above
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_about_app_list, LAYOUT_FRAGMENTABOUTAPPLIST);
    }

    /**
     * Each call returns new instances of the base adapters mapper and the core_android, resource,
     * walkthrough and webview mappers.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.walkthrough.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.webview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: fragment_about_app_list maps to 2, and its root tag must read
        // "layout/fragment_about_app_list_0" to yield an AboutAppListFragmentBinding. An id that
        // is not in the table gives 0 and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root fails here with RuntimeException, before the
            // per-layout tag comparison.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTABOUTAPP: {
                    if ("layout/fragment_about_app_0".equals(tag)) {
                        return new BankbookBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUTAPPLIST: {
                    if ("layout/fragment_about_app_list_0".equals(tag)) {
                        return new AboutAppListFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_app_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Returns null for an empty array and on every other path that does not throw. The only check
     * is that a known layout's first view carries a tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        if(view.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Both a null tag and a tag missing from layoutTagIds give 0. The 0 case comes from the
        // null-to-0 mapping before unboxing.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
        int localId = tmpVal == null ? 0 : tmpVal;
        return localId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Binding resource ids are not resolved by this mapper
        return null;
    }

    /**
     * Its keys must match the literals tested in getDataBinder exactly for a tag to lead back to
     * the same binding.
     */
    public static final class LayoutTagMap {
        // Maps layout tags to layout resource ids
        public static final HashMap<String, Integer> layoutTagIds;

        static {
            layoutTagIds = new HashMap<String, Integer>(2);
            layoutTagIds.put("layout/fragment_about_app_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_about_app);
            layoutTagIds.put("layout/fragment_about_app_list_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_about_app_list);
        }
    }
}

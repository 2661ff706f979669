/*
 * Resolves data-binding objects for six layouts. getDataBinder maps a layout resource id to a
 * small local index, checks that the root view's tag equals the exact tag string for that layout,
 * and then wraps the view in the paired binding class. getLayoutId works the other way, turning a
 * tag string back into a layout resource id through LayoutTagMap. A layout binds only if the
 * constants, the lookup table, the switch cases and the tag map all agree on it. Layouts this
 * mapper does not know yield null or 0, which leaves them to the mappers returned by
 * collectDependencies.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.dortaria.databinding.ConstraintContentBinding;
import app.dortaria.databinding.DortaRiaFinishBindingImpl;
import app.dortaria.databinding.DortaRiaFlowBindingImpl;
import app.dortaria.databinding.DortaRiaPasswordBindingImpl;
import app.dortaria.databinding.DortaRiaSelectAccountBindingImpl;
import app.dortaria.databinding.DortaRiaAccountListItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * stay free to mean that a layout id is not handled here.
     */
    private static final int LAYOUT_FRAGMENTNOPASSBOOK = 1;

    private static final int LAYOUT_FRAGMENTNOPASSBOOKFINISH = 2;

    private static final int LAYOUT_FRAGMENTNOPASSBOOKFLOW = 3;

    private static final int LAYOUT_FRAGMENTNOPASSBOOKPASSWORD = 4;

    private static final int LAYOUT_FRAGMENTNOPASSBOOKSELECTACCOUNT = 5;

    private static final int LAYOUT_LISTITEMNOPASSBOOKSELECTACCOUNT = 6;

    // Maps layout resource ids to the local binder indices above
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // Each put pairs a layout resource id with its local index. A layout added here without a
        // matching switch case gets past the tag check and then falls out of the switch to return
        // null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook, LAYOUT_FRAGMENTNOPASSBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook_finish, LAYOUT_FRAGMENTNOPASSBOOKFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook_flow, LAYOUT_FRAGMENTNOPASSBOOKFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook_password, LAYOUT_FRAGMENTNOPASSBOOKPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook_select_account, LAYOUT_FRAGMENTNOPASSBOOKSELECTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_no_passbook_select_account, LAYOUT_LISTITEMNOPASSBOOKSELECTACCOUNT);
    }

    /**
     * Builds a new list of new mapper instances on every call: the base adapters plus the
     * core_android, notification, resource and webview mappers. The capacity of 5 matches the five
     * add calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.webview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: a view inflated from fragment_no_passbook_finish with tag
     * "layout/fragment_no_passbook_finish_0" resolves to index 2, passes the tag check and comes
     * back as a DortaRiaFinishBindingImpl. The same layout id with any other tag throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in the lookup table gives 0, so the method skips everything
        // below and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is rejected here with RuntimeException, before
            // any per-layout comparison runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // All six stored indices have a case, so for a mapped layout the switch either returns
            // a binding or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTNOPASSBOOK: {
                    // Calling equals on the literal accepts any Object tag; a tag that is not a
                    // String simply fails the match and reaches the throw.
                    if ("layout/fragment_no_passbook_0".equals(tag)) {
                        return new ConstraintContentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_passbook is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOPASSBOOKFINISH: {
                    if ("layout/fragment_no_passbook_finish_0".equals(tag)) {
                        return new DortaRiaFinishBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_passbook_finish is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOPASSBOOKFLOW: {
                    if ("layout/fragment_no_passbook_flow_0".equals(tag)) {
                        return new DortaRiaFlowBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_passbook_flow is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOPASSBOOKPASSWORD: {
                    if ("layout/fragment_no_passbook_password_0".equals(tag)) {
                        return new DortaRiaPasswordBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_passbook_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOPASSBOOKSELECTACCOUNT: {
                    if ("layout/fragment_no_passbook_select_account_0".equals(tag)) {
                        return new DortaRiaSelectAccountBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_passbook_select_account is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMNOPASSBOOKSELECTACCOUNT: {
                    if ("layout/list_item_no_passbook_select_account_0".equals(tag)) {
                        return new DortaRiaAccountListItemBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for list_item_no_passbook_select_account is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * This multi-root variant returns null for an empty array. For a known layout it requires the
     * first view to carry a tag and throws RuntimeException otherwise. Every path that does not
     * throw returns null.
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

    /**
     * This is the reverse of the lookup table: it turns a tag string into a layout resource id,
     * and both a null tag and an unknown tag give 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing key is turned
        // into 0 before the conversion.
        int localId = tmpVal == null ? 0 : tmpVal;
        return localId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Binding resource ids are not resolved by this mapper
        return null;
    }

    /**
     * The static block in this nested holder runs the first time layoutTagIds is touched, for
     * example by getLayoutId, not when the outer mapper class loads.
     */
    public static final class LayoutTagMap {
        // Maps layout tags to layout resource ids
        public static final HashMap<String, Integer> layoutTagIds;

        static {
            // Keys must be the same strings that the switch in getDataBinder compares against; if
            // a tag is renamed in only one place, the round trip from tag to binding breaks.
            layoutTagIds = new HashMap<String, Integer>(6);
            layoutTagIds.put("layout/fragment_no_passbook_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook);
            layoutTagIds.put("layout/fragment_no_passbook_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook_finish);
            layoutTagIds.put("layout/fragment_no_passbook_flow_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook_flow);
            layoutTagIds.put("layout/fragment_no_passbook_password_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook_password);
            layoutTagIds.put("layout/fragment_no_passbook_select_account_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_no_passbook_select_account);
            layoutTagIds.put("layout/list_item_no_passbook_select_account_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_no_passbook_select_account);
        }
    }
}

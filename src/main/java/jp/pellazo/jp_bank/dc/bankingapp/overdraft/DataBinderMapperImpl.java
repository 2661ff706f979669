/*
 * Resolves binding objects for ten layouts. getDataBinder turns a layout resource id into a local
 * index from 1 to 10 via INTERNAL_LAYOUT_ID_LOOKUP. It rejects a root view that has no tag or
 * whose tag differs from the layout's exact string, and otherwise constructs the paired binding
 * class. getLayoutId goes the other way through LayoutTagMap. The constants, the lookup, the
 * switch cases and the tag map are four separate lists, so a layout must appear consistently in
 * all of them to round-trip from tag to binding.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import overdraft.databinding.SelectYearOverdraftBinding;
import overdraft.databinding.FragmentOverdraftDetaillListBinding;
import overdraft.databinding.FragmentOverdraftPagerBinding;
import overdraft.databinding.OverdraftTopBinding;
import overdraft.databinding.ReturnAmountInputFragmentBindingImpl;
import overdraft.databinding.ReturnConfirmInputBindingImpl;
import overdraft.databinding.ReturnFinishFragmentBindingImpl;
import overdraft.databinding.OverdraftDetailListBindingImpl;
import overdraft.databinding.FragmentOverdraftDetailListBinding;
import overdraft.databinding.OverdraftDetailItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices run from 1 to 10 with no gaps. 0 is kept free because SparseIntArray.get returns 0
     * for an id that is not in the table.
     */
    private static final int LAYOUT_DIALOGOVERDRAFTSELECTYEAR = 1;

    private static final int LAYOUT_FRAGMENTOVERDRAFTDETAILLLIST = 2;

    private static final int LAYOUT_FRAGMENTOVERDRAFTPAGER = 3;

    private static final int LAYOUT_FRAGMENTOVERDRAFTTOP = 4;

    private static final int LAYOUT_FRAGMENTRETURNAMOUNTINPUT = 5;

    private static final int LAYOUT_FRAGMENTRETURNCONFIRMINPUT = 6;

    private static final int LAYOUT_FRAGMENTRETURNFINISHVIEW = 7;

    private static final int LAYOUT_LAYOUTOVERDRAFTDETAILBODY = 8;

    private static final int LAYOUT_LAYOUTSORTHEADER = 9;

    private static final int LAYOUT_LISTITEMOVERDRAFTDETAIL = 10;

    // Maps layout resource ids to the local binder indices above
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Each layout id gets exactly one index. Putting the same layout id a second time would
        // overwrite the earlier index, not add a new entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_overdraft_select_year, LAYOUT_DIALOGOVERDRAFTSELECTYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_overdraft_detaill_list, LAYOUT_FRAGMENTOVERDRAFTDETAILLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_overdraft_pager, LAYOUT_FRAGMENTOVERDRAFTPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_overdraft_top, LAYOUT_FRAGMENTOVERDRAFTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_return_amount_input, LAYOUT_FRAGMENTRETURNAMOUNTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_return_confirm_input, LAYOUT_FRAGMENTRETURNCONFIRMINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_return_finish_view, LAYOUT_FRAGMENTRETURNFINISHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.layout_overdraft_detail_body, LAYOUT_LAYOUTOVERDRAFTDETAILBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.layout_sort_header, LAYOUT_LAYOUTSORTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_overdraft_detail, LAYOUT_LISTITEMOVERDRAFTDETAIL);
    }

    /**
     * Each call builds new instances of the base adapters mapper and the core_android,
     * notification, resource and setting mappers, five in total to match the capacity.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.setting.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: fragment_return_confirm_input resolves to index 6. With tag
     * "layout/fragment_return_confirm_input_0" the method returns a ReturnConfirmInputBindingImpl;
     * with any other non-null tag it throws IllegalArgumentException naming the received tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id outside these ten gives 0, so the view is never inspected and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // This check comes before the switch, so a missing tag always surfaces as
            // RuntimeException whichever of the ten layouts was requested.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The ten cases cover every value stored in the lookup. A mapped layout therefore
            // never reaches the final return null; it either returns a binding or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGOVERDRAFTSELECTYEAR: {
                    if ("layout/dialog_overdraft_select_year_0".equals(tag)) {
                        return new SelectYearOverdraftBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_overdraft_select_year is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOVERDRAFTDETAILLLIST: {
                    // The literal must equal the key used for the same layout in LayoutTagMap
                    // character for character, including the spelling of the layout name.
                    if ("layout/fragment_overdraft_detaill_list_0".equals(tag)) {
                        return new FragmentOverdraftDetaillListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_overdraft_detaill_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOVERDRAFTPAGER: {
                    if ("layout/fragment_overdraft_pager_0".equals(tag)) {
                        return new FragmentOverdraftPagerBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_overdraft_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOVERDRAFTTOP: {
                    if ("layout/fragment_overdraft_top_0".equals(tag)) {
                        return new OverdraftTopBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_overdraft_top is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRETURNAMOUNTINPUT: {
                    if ("layout/fragment_return_amount_input_0".equals(tag)) {
                        return new ReturnAmountInputFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_return_amount_input is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRETURNCONFIRMINPUT: {
                    if ("layout/fragment_return_confirm_input_0".equals(tag)) {
                        return new ReturnConfirmInputBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_return_confirm_input is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRETURNFINISHVIEW: {
                    if ("layout/fragment_return_finish_view_0".equals(tag)) {
                        return new ReturnFinishFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_return_finish_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTOVERDRAFTDETAILBODY: {
                    if ("layout/layout_overdraft_detail_body_0".equals(tag)) {
                        return new OverdraftDetailListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_overdraft_detail_body is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSORTHEADER: {
                    if ("layout/layout_sort_header_0".equals(tag)) {
                        // Each case pairs one tag with one binding class, and that pairing is the
                        // only link from a layout to its binding. Changing which class a layout
                        // gets means editing its case here.
                        return new FragmentOverdraftDetailListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_sort_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMOVERDRAFTDETAIL: {
                    if ("layout/list_item_overdraft_detail_0".equals(tag)) {
                        return new OverdraftDetailItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for list_item_overdraft_detail is invalid. Received: " + tag);
                }
            }
        }
        // Only layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP get here.
        return null;
    }

    /**
     * An empty array returns null. For a known layout the first view must be tagged or
     * RuntimeException is thrown. All other paths return null, so no binding is built from several
     * roots here.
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
     * Turns a tag string into a layout resource id; a null tag and an unknown tag both give 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
        // The ternary maps a missing key to 0 before unboxing, which avoids a NullPointerException
        // on a null Integer.
        int localId = tmpVal == null ? 0 : tmpVal;
        return localId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Binding resource ids are not resolved by this mapper
        return null;
    }

    /**
     * Its static block runs the first time layoutTagIds is read, not when the outer mapper class
     * is loaded.
     */
    public static final class LayoutTagMap {
        // Maps layout tags to layout resource ids
        public static final HashMap<String, Integer> layoutTagIds;

        static {
            // The initial capacity matches the ten entries put below. Every key repeats a literal
            // from getDataBinder, so the two must be edited together.
            layoutTagIds = new HashMap<String, Integer>(10);
            layoutTagIds.put("layout/dialog_overdraft_select_year_0", jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_overdraft_select_year);
            layoutTagIds.put("layout/fragment_overdraft_detaill_list_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_overdraft_detaill_list);
            layoutTagIds.put("layout/fragment_overdraft_pager_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_overdraft_pager);
            layoutTagIds.put("layout/fragment_overdraft_top_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_overdraft_top);
            layoutTagIds.put("layout/fragment_return_amount_input_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_return_amount_input);
            layoutTagIds.put("layout/fragment_return_confirm_input_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_return_confirm_input);
            layoutTagIds.put("layout/fragment_return_finish_view_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_return_finish_view);
            layoutTagIds.put("layout/layout_overdraft_detail_body_0", jp.pellazo.jp_bank.bankbookapp.R.layout.layout_overdraft_detail_body);
            layoutTagIds.put("layout/layout_sort_header_0", jp.pellazo.jp_bank.bankbookapp.R.layout.layout_sort_header);
            layoutTagIds.put("layout/list_item_overdraft_detail_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_overdraft_detail);
        }
    }
}

/*
 * Binds the single popinfo_list_row layout. getDataBinder turns that layout id into local index 1,
 * requires the root view's tag to be exactly "layout/popinfo_list_row_0", and then wraps the view
 * in PopInfoListItemBinding. getLayoutId performs the reverse lookup from tag to layout id.
 */
package jp.pellazo.jp_bank.dc.bankingapp.notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.popinfo.databinding.PopInfoListItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Set to 1 so that a miss in the SparseIntArray, which returns 0, never matches this layout.
     */
    private static final int LAYOUT_POPINFOLISTROW = 1;

    // Maps layout resource ids to the local binder indices above
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.popinfo_list_row, LAYOUT_POPINFOLISTROW);
    }

    /**
     * Each call builds new instances of three mappers: the base adapters, core_android and
     * resource. The list capacity matches that count.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any layout id other than popinfo_list_row gives 0 here and returns null without reading
        // the view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged root raises RuntimeException; a tagged root with the wrong string raises
            // IllegalArgumentException in the case below.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_POPINFOLISTROW: {
                    if ("layout/popinfo_list_row_0".equals(tag)) {
                        return new PopInfoListItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for popinfo_list_row is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * An empty array gives null. Otherwise the method only checks that the first view is tagged
     * when the layout is known, and then returns null.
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
     * Only "layout/popinfo_list_row_0" resolves to a non-zero id; a null or any other tag gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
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
     * Holds the single tag entry that getDataBinder's string comparison must agree with.
     */
    public static final class LayoutTagMap {
        // Maps layout tags to layout resource ids
        public static final HashMap<String, Integer> layoutTagIds;

        static {
            layoutTagIds = new HashMap<String, Integer>(1);
            layoutTagIds.put("layout/popinfo_list_row_0", jp.pellazo.jp_bank.bankbookapp.R.layout.popinfo_list_row);
        }
    }
}

/*
 * Tells the data binding framework which binding class to create for three layouts, keyed by
 * layout resource id. layoutIds first turns a layout id into a local code, where 0 means the
 * layout is not handled here. The root view's tag must then equal that layout's "_0" tag string
 * before a binding is built. getLayoutId answers the reverse question from a tag through
 * LayoutTags, and collectDependencies names the further mappers returned alongside this one.
 */
package jp.pellazo.jp_bank.dc.bankingapp.resource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dialog.binding.AccountDeletedDialogBinding;
import app.dialog.binding.DialogBindingImpl;
import app.dialog.binding.DialogTitleDescBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, leaving 0 to
     * mean not handled here.
     */
    private static final int LAYOUT_DIALOGUTIL = 1;

    private static final int LAYOUT_LAYOUTTIMEOUTDIALOG = 2;

    private static final int LAYOUT_LAYOUTTOAST = 3;

    /**
     * Maps each layout resource id to its local code and is filled once by the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_util, LAYOUT_DIALOGUTIL);
        layoutIds.put(jp.pellazo.jp_bank.bankbookapp.R.layout.layout_time_out_dialog, LAYOUT_LAYOUTTIMEOUTDIALOG);
        layoutIds.put(jp.pellazo.jp_bank.bankbookapp.R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A view with no tag cannot be matched to a layout variant, so this throws instead
                // of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGUTIL: {
                    // Only the exact tag string is accepted; e.g. a view tagged
                    // "layout/dialog_util_0" for R.layout.dialog_util yields a DialogBindingImpl,
                    // and any other tag throws below.
                    if ("layout/dialog_util_0".equals(tag)) {
                        return new DialogBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_util is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTIMEOUTDIALOG: {
                    if ("layout/layout_time_out_dialog_0".equals(tag)) {
                        // This layout binds to DialogTitleDescBinding and layout_toast binds to
                        // AccountDeletedDialogBinding; the class names do not follow the layout
                        // names.
                        return new DialogTitleDescBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_time_out_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOAST: {
                    if ("layout/layout_toast_0".equals(tag)) {
                        return new AccountDeletedDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
                }
                default:
                    return null;
            } // switch
        } // if
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if(views.length == 0) {
            return null;
        }

        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        } // if
        // After the tag check, every path returns null, so no layout here is bound from several
        // root views.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Two mappers are returned: the library base adapters and the core_android module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unregistered tags give 0, the same value a null tag gets above.
        Integer tmpVal = LayoutTags.tagLayoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class LayoutTags {
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(3);
        static {
            tagLayoutIds.put("layout/dialog_util_0", jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_util);
            tagLayoutIds.put("layout/layout_time_out_dialog_0", jp.pellazo.jp_bank.bankbookapp.R.layout.layout_time_out_dialog);
            tagLayoutIds.put("layout/layout_toast_0", jp.pellazo.jp_bank.bankbookapp.R.layout.layout_toast);
        }
    }

    /**
     * The bindings here take their variables through typed setters, so no variable id has a name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}

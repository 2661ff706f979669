/*
 * Maps the two layouts this module binds to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a local number, 1 or 2, through layoutIds, checks
 * the root view's tag against the exact expected text, and builds the matching binding.
 * getLayoutId runs the other way, from tag text to resource id, through CoreLayoutTags. Both
 * tables are filled once in static initializers and must name the same layouts.
 */
package jp.pellazo.jp_bank.dc.bankingapp.core_android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;

import app.ui.dialog.WebViewFragmentBinding;
import app.ui.dialog.MessageDialogBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_LAYOUTBASEWEBVIEW = 1;

    private static final int LAYOUT_LAYOUTMESSAGEDIALOG = 2;

    /**
     * Resource id to local number. SparseIntArray.get yields 0 for an id not put here, and
     * getDataBinder reads that 0 as a layout this mapper does not own.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.layout_base_webview, LAYOUT_LAYOUTBASEWEBVIEW);
        layoutIds.put(R.layout.layout_message_dialog, LAYOUT_LAYOUTMESSAGEDIALOG);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Only the androidx base adapters mapper is listed, so the library reaches no other app
        // mapper through this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // For R.layout.layout_message_dialog the value is 2, so the second case runs; an id from
        // another module gives 0 and falls through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged root cannot be matched against the expected tag text, so it is rejected
            // before the switch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTBASEWEBVIEW: {
                    if ("layout/layout_base_webview_0".equals(tag)) {
                        return new WebViewFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMESSAGEDIALOG: {
                    if ("layout/layout_message_dialog_0".equals(tag)) {
                        return new MessageDialogBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_message_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
          return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // No layout here has a multi-root case, so a known layout with a tagged first view still
        // returns null; this check only rejects an untagged one.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same not-found value layoutIds uses.
        Integer tmpVal = CoreLayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class CoreLayoutTags {
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2);

        static {
            layoutTags.put("layout/layout_base_webview_0", R.layout.layout_base_webview);
            layoutTags.put("layout/layout_message_dialog_0", R.layout.layout_message_dialog);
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

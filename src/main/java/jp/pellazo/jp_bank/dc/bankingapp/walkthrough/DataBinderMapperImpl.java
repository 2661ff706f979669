/*
 * Resolves the walkthrough fragment layout to a WalkThroughBindingImpl for the data binding
 * framework. layoutIds maps that layout's resource id to local code 1, and 0 is left for ids it
 * does not know. getDataBinder builds the binding only when the root view's tag equals
 * "layout/fragment_walkthrough_0". getLayoutId reverses that tag through LayoutTags, and
 * collectDependencies returns five further mappers: base adapters, core_android, notification,
 * resource and webview.
 */
package jp.pellazo.jp_bank.dc.bankingapp.walkthrough;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.walkthrough.WalkThroughBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts at 1 because SparseIntArray.get reports a missing key as 0.
     */
    private static final int LAYOUT_FRAGMENTWALKTHROUGH = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_walkthrough, LAYOUT_FRAGMENTWALKTHROUGH);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layout id not registered above reads 0 and ends in the null return below.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A tagless view cannot be checked against the expected string, so it is rejected
                // with an exception.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTWALKTHROUGH: {
                    // e.g. a view tagged "layout/fragment_walkthrough_0" under
                    // R.layout.fragment_walkthrough yields a WalkThroughBindingImpl; any other tag
                    // for that layout throws below.
                    if ("layout/fragment_walkthrough_0".equals(tag)) {
                        return new WalkThroughBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
                }
                default:
                    return null;
            } // switch
        } // if
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] read below against an empty array.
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
        // Every path ends here with null, so after the tag check no layout is bound from several
        // root views.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity matches the five mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.webview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.tagLayoutIds.get(tag);
        // Unregistered tags give 0, matching the result for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class LayoutTags {
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(1);
        static {
            tagLayoutIds.put("layout/fragment_walkthrough_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_walkthrough);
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

/*
 * Resolves the splash fragment layout to a FragmentSplashBinding for the data binding framework.
 * layoutIds turns the layout resource id into local code 1. getDataBinder then requires the root
 * view's tag to equal "layout/fragment_splash_0", and getLayoutId maps that tag back to the layout
 * id through LayoutTags. collectDependencies returns four further mappers, among them the resource
 * and pincode modules' mappers.
 */
package jp.pellazo.jp_bank.dc.bankingapp.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.FragmentSplashBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts at 1 because layoutIds.get returns 0 for any id that was not registered.
     */
    private static final int LAYOUT_FRAGMENTSPLASH = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Any other layout id reads 0 here and falls through to the null at the end.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // Without a tag the view cannot be checked against the expected string, so this
                // throws.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBinding(view, component);
                    }
                    // A tag other than the exact string throws instead of returning null, so the
                    // caller learns the view does not match this layout.
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                default:
                    return null;
            } // switch
        } // if
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for an empty array, since views[0] is read below.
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
        // Only the first view's tag is checked, and every path then returns null, so nothing is
        // bound from several root views.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity matches the four mappers added: base adapters, core_android, pincode and
        // resource.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.pincode.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unregistered tag gives 0, as a null tag does above.
        Integer tmpVal = LayoutTags.tagLayoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class LayoutTags {
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(1);
        static {
            tagLayoutIds.put("layout/fragment_splash_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_splash);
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

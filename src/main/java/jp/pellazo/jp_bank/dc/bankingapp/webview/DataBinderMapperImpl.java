/*
 * Maps data binding layout IDs and view tags to binding objects for a module that has one layout,
 * fragment_webview. A layout resource ID goes through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant, and that constant picks the binding class once the view's tag matches. getLayoutId
 * works the other way, from tag string to resource ID. collectDependencies lists five other
 * mappers so that lookups can also reach bindings from those modules.
 */
package jp.pellazo.jp_bank.dc.bankingapp.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.webview.binding.WebViewFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTWEBVIEW = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local IDs start at 1 and 0 means the layout
   * is not in this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

    public static final class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

      static {
        sKeys.put("layout/fragment_webview_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_webview);
      }
    }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in this module falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEBVIEW: {
          // Only this exact tag string matches. A tagged view with any other tag throws instead of
          // returning null.
          if("layout/fragment_webview_0".equals(tag)) {
            return new WebViewFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a view array, this only checks that the first view has a tag. Every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR ID 0 has a name, "_all". Any other ID returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.splash.DataBinderMapperImpl());
    return result;
  }
}

/*
 * Resolves this module's layout resource ids to their binding classes, checking the inflated root
 * view's tag before building one, and maps tag strings back to layout ids. getDataBinder turns the
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number,
 * and compares the tag before constructing the matching binding. getLayoutId runs the reverse
 * direction through InnerLayoutIdLookup.sKeys. collectDependencies returns the mappers of the
 * library and feature packages, so a merged mapper can consult them for layouts not listed here.
 * Both lookup tables are static and are filled once, when their class is initialised.
 */
package jp.pellazo.jp_bank.dc.bankingapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;

import app.ui.binding.MainLayoutBindingImpl;
import app.ui.binding.RootLayoutBindingImpl;
import app.ui.binding.MenuListBindingImpl;
import app.ui.binding.DrawerHeaderBindingImpl;
import app.slidemenu.binding.SlideMenuItemBinding;

/**
 * Maps this module's layout ids to binding classes and back. Three tables must agree:
 * INTERNAL_LAYOUT_ID_LOOKUP, the tag strings in getDataBinder(), and InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not handled here. Each value must equal a case label in getDataBinder().
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // For example, R.layout.activity_main maps to 1, which sends it to case 1 in getDataBinder and
    // so to MainLayoutBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme_boot, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_body, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_header, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_slide_menu_item, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the nineteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // Each call builds new mapper instances and a new list; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.zaltevex.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.fido.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.home.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.menu.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.mortgage.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.dortaria.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.overdraft.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.pincode.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.register.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.remit.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.setting.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.splash.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.walkthrough.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.webview.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.cylazo.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be one of the exact strings compared below; a missing tag is
      // rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.layout_drawer_header gives 4, so the tag must equal
      // "layout/layout_drawer_header_0" to get a DrawerHeaderBindingImpl; any other non-null tag
      // throws IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_scheme_boot_0".equals(tag)) {
            return new RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme_boot is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/layout_drawer_body_0".equals(tag)) {
            return new MenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer_body is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/layout_drawer_header_0".equals(tag)) {
            return new DrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer_header is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/list_slide_menu_item_0".equals(tag)) {
            return new SlideMenuItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for list_slide_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // With the table above holding only 1 to 5, only ids with no entry get here; a known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is examined, and only for a layout id listed in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder(): a tag maps back to its layout id, and a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes first because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The bindings here take their variables through typed setters, so no variable id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Because sKeys sits in its own nested class, its map is built on the first access to sKeys,
   * normally from getLayoutId, rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, including the "layout/" prefix and the "_0" suffix, so
     * "layout/activity_main_0" gives R.layout.activity_main, while "activity_main" alone gives no
     * match.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

      static {
        sKeys.put("layout/activity_main_0", R.layout.activity_main);
        sKeys.put("layout/activity_scheme_boot_0", R.layout.activity_scheme_boot);
        sKeys.put("layout/layout_drawer_body_0", R.layout.layout_drawer_body);
        sKeys.put("layout/layout_drawer_header_0", R.layout.layout_drawer_header);
        sKeys.put("layout/list_slide_menu_item_0", R.layout.list_slide_menu_item);
      }
  }
}

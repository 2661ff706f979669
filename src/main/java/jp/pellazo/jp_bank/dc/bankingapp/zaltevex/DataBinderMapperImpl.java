/*
 * Lets the AndroidX data binding library find the binding class for each of seventeen address and
 * phone number layouts from the bankbookapp resources. A resource id is narrowed to a local number
 * 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag and
 * builds the matching binding. AddressLayoutTagLookup maps the same tag strings back to resource
 * ids for getLayoutId. collectDependencies lists five other mappers whose layouts are resolved
 * outside these tables. Adding a layout needs a constant, a lookup entry, a switch case and a tag
 * entry, all kept consistent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zaltevex.binding.AccountItemBindingImpl;
import app.zaltevex.binding.AccountRadioItemBindingImpl;
import app.zaltevex.binding.AddressAuthentication2Binding;
import app.zaltevex.binding.AddressAuthenticationFragmentBindingImpl;
import app.zaltevex.binding.AddressChangeFinishBinding;
import app.zaltevex.binding.AddressConfirm1BindingImpl;
import app.zaltevex.binding.AddressConfirm2BindingImpl;
import app.zaltevex.binding.AddressInputBinding2;
import app.zaltevex.binding.AddressSearchBindingImpl;
import app.zaltevex.binding.AddressTelChangeBindingImpl;
import app.zaltevex.binding.AddressTelParentBindingImpl;
import app.zaltevex.binding.HelpDialogBindingImpl;
import app.zaltevex.binding.OneLineAccountBindingImpl;
import app.zaltevex.binding.PostCodeItemBindingImpl;
import app.zaltevex.binding.TelNumChangeFinishBinding2;
import app.zaltevex.binding.TelNumConfirmBinding;
import app.zaltevex.binding.TelNumInputBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no fields of its own; all state is in static tables shared by every instance, so a new
 * instance costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 so that 0, which SparseIntArray.get returns on a miss, always means the
   * layout belongs to another mapper. A value reused by two constants would send two layouts into
   * one case.
   */
  private static final int LAYOUT_DIALOGADDRESSCHANGEHELP = 1;

  private static final int LAYOUT_DIALOGADDRESSTELCHANGE = 2;

  private static final int LAYOUT_FRAGMENTADDRESSAUTHENTICATION = 3;

  private static final int LAYOUT_FRAGMENTADDRESSAUTHENTICATION2 = 4;

  private static final int LAYOUT_FRAGMENTADDRESSCHANGEFINISH = 5;

  private static final int LAYOUT_FRAGMENTADDRESSCONFIRM1 = 6;

  private static final int LAYOUT_FRAGMENTADDRESSCONFIRM2 = 7;

  private static final int LAYOUT_FRAGMENTADDRESSINPUT = 8;

  private static final int LAYOUT_FRAGMENTADDRESSSEARCH = 9;

  private static final int LAYOUT_FRAGMENTADDRESSTELPARENT = 10;

  private static final int LAYOUT_FRAGMENTTELNUMCHANGEFINISH = 11;

  private static final int LAYOUT_FRAGMENTTELNUMCONFIRM = 12;

  private static final int LAYOUT_FRAGMENTTELNUMINPUT = 13;

  private static final int LAYOUT_LISTITEMACCOUNT = 14;

  private static final int LAYOUT_LISTITEMAUTHENTICATION = 15;

  private static final int LAYOUT_LISTITEMONELINEACCOUNT = 16;

  private static final int LAYOUT_LISTITEMSELECTABLEADDRESS = 17;

  /**
   * Capacity 17 matches the seventeen puts below. The value for each resource id is one of the
   * local numbers above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Example: the resource id of dialog_address_change_help maps to 1, which selects the
    // LAYOUT_DIALOGADDRESSCHANGEHELP case and builds HelpDialogBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_address_change_help, LAYOUT_DIALOGADDRESSCHANGEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_address_tel_change, LAYOUT_DIALOGADDRESSTELCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_authentication, LAYOUT_FRAGMENTADDRESSAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_authentication2, LAYOUT_FRAGMENTADDRESSAUTHENTICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_change_finish, LAYOUT_FRAGMENTADDRESSCHANGEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_confirm1, LAYOUT_FRAGMENTADDRESSCONFIRM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_confirm2, LAYOUT_FRAGMENTADDRESSCONFIRM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_input, LAYOUT_FRAGMENTADDRESSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_search, LAYOUT_FRAGMENTADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_tel_parent, LAYOUT_FRAGMENTADDRESSTELPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_tel_num_change_finish, LAYOUT_FRAGMENTTELNUMCHANGEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_tel_num_confirm, LAYOUT_FRAGMENTTELNUMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_tel_num_input, LAYOUT_FRAGMENTTELNUMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_account, LAYOUT_LISTITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_authentication, LAYOUT_LISTITEMAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_oneline_account, LAYOUT_LISTITEMONELINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_selectable_address, LAYOUT_LISTITEMSELECTABLEADDRESS);
  }

  /**
   * Lists five mappers, one fewer than a list that also holds the pincode module, with capacity 5
   * to match. A new list is built on each call, so callers may change it freely.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.fido.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for layouts outside this module. For owned layouts the root view must carry the
   * exact tag for that layout, or the method throws. A null tag gives RuntimeException; a wrong
   * tag gives IllegalArgumentException with the received value in its message.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id from another module is absent from the table, so get returns 0
    // and the method goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for owned layouts, so foreign views are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding on the same view and component, or throws; no case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDRESSCHANGEHELP: {
          if("layout/dialog_address_change_help_0".equals(tag)) {
            return new HelpDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_address_change_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSTELCHANGE: {
          if("layout/dialog_address_tel_change_0".equals(tag)) {
            return new AddressTelChangeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_address_tel_change is invalid. Received: " + tag);
        }
        // Tags for fragment_address_authentication and fragment_address_authentication2 differ
        // only by the "2". Because the match is exact, "layout/fragment_address_authentication2_0"
        // never satisfies this case. An id mixup shows up as an IllegalArgumentException rather
        // than the wrong binding.
        case  LAYOUT_FRAGMENTADDRESSAUTHENTICATION: {
          if("layout/fragment_address_authentication_0".equals(tag)) {
            return new AddressAuthenticationFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSAUTHENTICATION2: {
          if("layout/fragment_address_authentication2_0".equals(tag)) {
            return new AddressAuthentication2Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_authentication2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSCHANGEFINISH: {
          if("layout/fragment_address_change_finish_0".equals(tag)) {
            return new AddressChangeFinishBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_change_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSCONFIRM1: {
          if("layout/fragment_address_confirm1_0".equals(tag)) {
            return new AddressConfirm1BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_confirm1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSCONFIRM2: {
          if("layout/fragment_address_confirm2_0".equals(tag)) {
            return new AddressConfirm2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_confirm2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSINPUT: {
          if("layout/fragment_address_input_0".equals(tag)) {
            return new AddressInputBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSSEARCH: {
          if("layout/fragment_address_search_0".equals(tag)) {
            return new AddressSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSTELPARENT: {
          if("layout/fragment_address_tel_parent_0".equals(tag)) {
            return new AddressTelParentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_tel_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELNUMCHANGEFINISH: {
          if("layout/fragment_tel_num_change_finish_0".equals(tag)) {
            return new TelNumChangeFinishBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tel_num_change_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELNUMCONFIRM: {
          if("layout/fragment_tel_num_confirm_0".equals(tag)) {
            return new TelNumConfirmBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tel_num_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELNUMINPUT: {
          if("layout/fragment_tel_num_input_0".equals(tag)) {
            return new TelNumInputBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tel_num_input is invalid. Received: " + tag);
        }
        // The three list item layouts from here on map to binding classes with different names:
        // list_item_account to AccountRadioItemBindingImpl, list_item_authentication to
        // AccountItemBindingImpl, and list_item_selectable_address to PostCodeItemBindingImpl.
        case  LAYOUT_LISTITEMACCOUNT: {
          if("layout/list_item_account_0".equals(tag)) {
            return new AccountRadioItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAUTHENTICATION: {
          if("layout/list_item_authentication_0".equals(tag)) {
            return new AccountItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMONELINEACCOUNT: {
          if("layout/list_item_oneline_account_0".equals(tag)) {
            return new OneLineAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_oneline_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTABLEADDRESS: {
          if("layout/list_item_selectable_address_0".equals(tag)) {
            return new PostCodeItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_selectable_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids absent from the table. With the table as filled above, every number it holds
    // has a case that returns or throws.
    return null;
  }

  /**
   * Variant for bindings built from several root views. Only views[0] is checked, and only for
   * layouts this mapper owns.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any indexing, so views[0] below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on the first root throws RuntimeException; with any tag present, execution
      // falls through to the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. Example: "layout/fragment_tel_num_input_0" returns
   * R.layout.fragment_tel_num_input; null or any string not in the map returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = AddressLayoutTagLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException on an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-id map in its own nested class, so the seventeen puts run when it is first
   * used, for example on the first getLayoutId call.
   */
  public static final class AddressLayoutTagLookup {
    /**
     * Public and mutable. Entries added from outside are visible to getLayoutId but never to
     * getDataBinder, which matches only its own literals.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must equal the literal that getDataBinder compares against for the same layout; a
      // one-character difference makes getLayoutId return 0 for that tag.
      sKeys.put("layout/dialog_address_change_help_0", jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_address_change_help);
      sKeys.put("layout/dialog_address_tel_change_0", jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_address_tel_change);
      sKeys.put("layout/fragment_address_authentication_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_authentication);
      sKeys.put("layout/fragment_address_authentication2_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_authentication2);
      sKeys.put("layout/fragment_address_change_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_change_finish);
      sKeys.put("layout/fragment_address_confirm1_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_confirm1);
      sKeys.put("layout/fragment_address_confirm2_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_confirm2);
      sKeys.put("layout/fragment_address_input_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_input);
      sKeys.put("layout/fragment_address_search_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_search);
      sKeys.put("layout/fragment_address_tel_parent_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_tel_parent);
      sKeys.put("layout/fragment_tel_num_change_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_tel_num_change_finish);
      sKeys.put("layout/fragment_tel_num_confirm_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_tel_num_confirm);
      sKeys.put("layout/fragment_tel_num_input_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_tel_num_input);
      sKeys.put("layout/list_item_account_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_account);
      sKeys.put("layout/list_item_authentication_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_authentication);
      sKeys.put("layout/list_item_oneline_account_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_oneline_account);
      sKeys.put("layout/list_item_selectable_address_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_selectable_address);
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

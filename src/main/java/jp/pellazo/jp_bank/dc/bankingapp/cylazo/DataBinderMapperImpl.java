/*
 * Maps this app's resource ids for thirteen layouts to their data binding classes, and tag strings
 * back to resource ids. getDataBinder first turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding around that view. getLayoutId takes the
 * reverse path through AtmBioLayoutTagLookup. Both static tables and the switch in getDataBinder
 * must list the same layouts.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cylazo.binding.AccountDetailBinding;
import app.cylazo.binding.AccountLabelBinding;
import app.cylazo.binding.ATMBioTransactionEndBinding;
import app.cylazo.binding.ATMBioTransactionEndFinishBinding;
import app.cylazo.binding.ATMBioTransactionStartBindingImpl;
import app.cylazo.binding.ATMBioTransactionStartFinishBindingImpl;
import app.cylazo.binding.ATMBioUseApplyBindingImpl;
import app.cylazo.binding.ATMBioUseApplyFinishBindingImpl;
import app.cylazo.binding.ATMBioUseRepealBindingImpl;
import app.cylazo.binding.ATMBioUseRepealFinishBinding2;
import app.cylazo.binding.ATMReduceMaxAmountFragmentBindingImpl;
import app.cylazo.binding.AppStartFooterBinding;
import app.cylazo.binding.AtmBioMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables below, so any number of instances
 * behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not own. Each number must be unique and must have
   * its own case in the switch.
   */
  private static final int LAYOUT_FRAGMENTATMBIOMENU = 1;

  private static final int LAYOUT_FRAGMENTATMBIOTRANSACTIONEND = 2;

  private static final int LAYOUT_FRAGMENTATMBIOTRANSACTIONENDFINISH = 3;

  private static final int LAYOUT_FRAGMENTATMBIOTRANSACTIONSTART = 4;

  private static final int LAYOUT_FRAGMENTATMBIOTRANSACTIONSTARTFINISH = 5;

  private static final int LAYOUT_FRAGMENTATMBIOUSEAPPLY = 6;

  private static final int LAYOUT_FRAGMENTATMBIOUSEAPPLYFINISH = 7;

  private static final int LAYOUT_FRAGMENTATMBIOUSEREPEA = 8;

  private static final int LAYOUT_FRAGMENTATMBIOUSEREPEALFINISH = 9;

  private static final int LAYOUT_FRAGMENTATMREDUCEMAXAMOUNT = 10;

  private static final int LAYOUT_LAYOUTAPPSTARTFOOTER = 11;

  private static final int LAYOUT_LISTITEMATMBIO = 12;

  private static final int LAYOUT_LISTITEMATMBIOUSEAPPLYFINISH = 13;

  /**
   * Sized for the thirteen entries in the static block, keyed by resource id with the local number
   * as value. The field is public and mutable. An entry with no matching switch case makes
   * getDataBinder fall through to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Example: the resource id of fragment_atm_bio_menu maps to 1, so getDataBinder takes the
    // LAYOUT_FRAGMENTATMBIOMENU case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_menu, LAYOUT_FRAGMENTATMBIOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_transaction_end, LAYOUT_FRAGMENTATMBIOTRANSACTIONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_transaction_end_finish, LAYOUT_FRAGMENTATMBIOTRANSACTIONENDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_transaction_start, LAYOUT_FRAGMENTATMBIOTRANSACTIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_transaction_start_finish, LAYOUT_FRAGMENTATMBIOTRANSACTIONSTARTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_use_apply, LAYOUT_FRAGMENTATMBIOUSEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_use_apply_finish, LAYOUT_FRAGMENTATMBIOUSEAPPLYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_use_repea, LAYOUT_FRAGMENTATMBIOUSEREPEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_use_repeal_finish, LAYOUT_FRAGMENTATMBIOUSEREPEALFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_reduce_max_amount, LAYOUT_FRAGMENTATMREDUCEMAXAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.layout_app_start_footer, LAYOUT_LAYOUTAPPSTARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_atm_bio, LAYOUT_LISTITEMATMBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_atm_bio_use_apply_finish, LAYOUT_LISTITEMATMBIOUSEAPPLYFINISH);
  }

  /**
   * Builds a new list of six mappers on each call: the library's base adapters and five app
   * modules. Layouts owned by those modules are resolved through their mappers, not through the
   * tables here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.fido.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.pincode.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unknown layout ids return null, so layouts from other modules pass through untouched. For an
   * owned id the tag must equal the expected string exactly. A null tag throws RuntimeException,
   * and any other tag throws IllegalArgumentException that names the received value.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0, and since local numbers start at 1, the > 0 test separates owned layouts
    // from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so an untagged view from a foreign layout
      // never throws here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTATMBIOMENU: {
          // Example: a view from fragment_atm_bio_menu tagged "layout/fragment_atm_bio_menu_0"
          // yields an AtmBioMenuBindingImpl. A tag of "layout/fragment_atm_bio_menu_1" reaches the
          // throw below. equals is called on the literal, so a tag that is not a String just fails
          // the match.
          if("layout/fragment_atm_bio_menu_0".equals(tag)) {
            return new AtmBioMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMBIOTRANSACTIONEND: {
          if("layout/fragment_atm_bio_transaction_end_0".equals(tag)) {
            return new ATMBioTransactionEndBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_transaction_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMBIOTRANSACTIONENDFINISH: {
          if("layout/fragment_atm_bio_transaction_end_finish_0".equals(tag)) {
            return new ATMBioTransactionEndFinishBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_transaction_end_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMBIOTRANSACTIONSTART: {
          if("layout/fragment_atm_bio_transaction_start_0".equals(tag)) {
            return new ATMBioTransactionStartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_transaction_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMBIOTRANSACTIONSTARTFINISH: {
          if("layout/fragment_atm_bio_transaction_start_finish_0".equals(tag)) {
            return new ATMBioTransactionStartFinishBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_transaction_start_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMBIOUSEAPPLY: {
          if("layout/fragment_atm_bio_use_apply_0".equals(tag)) {
            return new ATMBioUseApplyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_use_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMBIOUSEAPPLYFINISH: {
          if("layout/fragment_atm_bio_use_apply_finish_0".equals(tag)) {
            return new ATMBioUseApplyFinishBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_use_apply_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMBIOUSEREPEA: {
          if("layout/fragment_atm_bio_use_repea_0".equals(tag)) {
            return new ATMBioUseRepealBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_use_repea is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMBIOUSEREPEALFINISH: {
          if("layout/fragment_atm_bio_use_repeal_finish_0".equals(tag)) {
            return new ATMBioUseRepealFinishBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_bio_use_repeal_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMREDUCEMAXAMOUNT: {
          if("layout/fragment_atm_reduce_max_amount_0".equals(tag)) {
            return new ATMReduceMaxAmountFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_reduce_max_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPSTARTFOOTER: {
          if("layout/layout_app_start_footer_0".equals(tag)) {
            return new AppStartFooterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_app_start_footer is invalid. Received: " + tag);
        }
        // list_item_atm_bio is bound by AccountDetailBinding, and the next case binds
        // list_item_atm_bio_use_apply_finish with AccountLabelBinding. Class names here do not
        // follow layout names, so check this switch before renaming either side.
        case  LAYOUT_LISTITEMATMBIO: {
          if("layout/list_item_atm_bio_0".equals(tag)) {
            return new AccountDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_atm_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMATMBIOUSEAPPLYFINISH: {
          if("layout/list_item_atm_bio_use_apply_finish_0".equals(tag)) {
            return new AccountLabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_atm_bio_use_apply_finish is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in the lookup table; with the table as filled above, every found
    // number has a case that returns or throws.
    return null;
  }

  /**
   * An empty array returns null at once. For an owned layout only the first view's tag is read,
   * and a null tag throws RuntimeException. Every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string into a resource id. Example: "layout/list_item_atm_bio_0" gives
   * R.layout.list_item_atm_bio, while null or "layout/list_item_atm_bio_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = AtmBioLayoutTagLookup.sKeys.get(tag);
    // The null test guards the unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map lives in a nested class, so it is filled when that class is first used, such as on the
   * first getLayoutId call. Its keys must match the tag literals in getDataBinder character for
   * character.
   */
  public static final class AtmBioLayoutTagLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_atm_bio_menu_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_menu);
      sKeys.put("layout/fragment_atm_bio_transaction_end_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_transaction_end);
      sKeys.put("layout/fragment_atm_bio_transaction_end_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_transaction_end_finish);
      sKeys.put("layout/fragment_atm_bio_transaction_start_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_transaction_start);
      sKeys.put("layout/fragment_atm_bio_transaction_start_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_transaction_start_finish);
      sKeys.put("layout/fragment_atm_bio_use_apply_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_use_apply);
      sKeys.put("layout/fragment_atm_bio_use_apply_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_use_apply_finish);
      sKeys.put("layout/fragment_atm_bio_use_repea_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_use_repea);
      sKeys.put("layout/fragment_atm_bio_use_repeal_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_bio_use_repeal_finish);
      sKeys.put("layout/fragment_atm_reduce_max_amount_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_atm_reduce_max_amount);
      sKeys.put("layout/layout_app_start_footer_0", jp.pellazo.jp_bank.bankbookapp.R.layout.layout_app_start_footer);
      sKeys.put("layout/list_item_atm_bio_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_atm_bio);
      sKeys.put("layout/list_item_atm_bio_use_apply_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_atm_bio_use_apply_finish);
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

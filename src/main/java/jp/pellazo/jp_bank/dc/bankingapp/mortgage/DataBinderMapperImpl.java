/*
 * Maps the mortgage screens' layout resource ids to their data binding classes, and maps view tags
 * back to those ids. A static SparseIntArray turns each known layout resource id into a local
 * number from 1 to 44. getDataBinder switches on that number, checks the root view's tag against
 * one exact string and constructs the matching binding class. getLayoutId goes the other way, from
 * tag string to resource id, through the nested HashMap. Both tables are filled once in static
 * initializers and then only read, so a layout must appear in both tables and in the switch to
 * resolve in both directions.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage;

import app.mortgage.databinding.FragmentMortgageBasisMoneySelectBinding;
import app.mortgage.databinding.FragmentMortgageMaturityHandlingSelectItemBinding;
import app.mortgage.databinding.LabelItemBindingImpl;
import app.mortgage.databinding.ListItemDepositFinishedBinding;
import app.mortgage.databinding.ListItemMaturityHandlingChangeConfirmBinding;
import app.mortgage.databinding.ListItemNewDepositFixedAmountBinding;
import app.mortgage.databinding.ListItemNewDepositFixedBinding;
import app.mortgage.databinding.MaturityHandlingSelectBinding;
import app.mortgage.databinding.MortgageAmountTextBindingImpl;
import app.mortgage.databinding.MortgageConstractDetailBinding;
import app.mortgage.databinding.MortgageDepositAmountInputBindingImpl;
import app.mortgage.databinding.MortgageDepositConfirmBinding2;
import app.mortgage.databinding.MortgageDepositDetailBinding;
import app.mortgage.databinding.MortgageDepositInfoBinding;
import app.mortgage.databinding.MortgageDepositItemBinding;
import app.mortgage.databinding.MortgageDepositListBinding;
import app.mortgage.databinding.MortgageDepositListBinding2;
import app.mortgage.databinding.MortgageDetailTextBindingImpl;
import app.mortgage.databinding.MortgageMaturityHelpDialogBinding;
import app.mortgage.databinding.MortgageMaturityHandlingChangeConfirmBindingImpl;
import app.mortgage.databinding.MortgageMaturitySummaryBindingImpl;
import app.mortgage.databinding.MortgageNewDepositFixedBinding2;
import app.mortgage.databinding.MortgageNewDepositFixedBindingImpl;
import app.mortgage.databinding.MortgageNewDepositFixedParameterBinding;
import app.mortgage.databinding.MortgageNewDepositFixedTermBinding2;
import app.mortgage.databinding.MortgagePaybackFinishBinding2;
import app.mortgage.databinding.PaybackConfirmBindingImpl;
import app.mortgage.databinding.RadioItemBinding2;
import app.mortgage.databinding.RepaymentDetailItemAppCompatBinding;
import app.mortgage.databinding.RepaymentDetailItemTextBinding;
import app.mortgage.databinding.SummaryBinding;
import app.mortgage.databinding.SummaryItemBinding;
import app.mortgage.databinding.TabSelectBinding;
import app.mortgage.databinding.TextPairBinding;
import app.mortgage.databinding.TitleItemBindingImpl;
import app.mortgage.databinding.UseStateDetailBindingImpl;
import app.mortgage.databinding.UtilizationItemBinding;
import app.mortgage.databinding.ConfirmTitleAppCompatBindingImpl;
import app.mortgage.databinding.ConfirmTitleBindingImpl;
import app.mortgage.databinding.DepositFinishedBinding;
import app.mortgage.databinding.DepositItemBinding;
import app.mortgage.databinding.DepositPeriodSelectBinding;
import app.mortgage.databinding.FragmentMortgageDepositUseStateListBinding;
import app.mortgage.databinding.FragmentMortgageMaturityHandlingChangeFinishBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 44 with no gaps or repeats, and 0 must stay unused.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any number above 0 as
   * a hit. A new layout needs the next free positive number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DIALOGMORTGAGEMATURITYHELP = 1;

  private static final int LAYOUT_FRAGMENTMORTGAGEBASISMONEYSELECT = 2;

  private static final int LAYOUT_FRAGMENTMORTGAGECONSTRACTDETAIL = 3;

  private static final int LAYOUT_FRAGMENTMORTGAGEDEPOSITAMOUNTINPUT = 4;

  private static final int LAYOUT_FRAGMENTMORTGAGEDEPOSITCONFIRM = 5;

  private static final int LAYOUT_FRAGMENTMORTGAGEDEPOSITCONTRACTLIST = 6;

  private static final int LAYOUT_FRAGMENTMORTGAGEDEPOSITFINISHED = 7;

  private static final int LAYOUT_FRAGMENTMORTGAGEDEPOSITLIST = 8;

  private static final int LAYOUT_FRAGMENTMORTGAGEDEPOSITPERIODSELECT = 9;

  private static final int LAYOUT_FRAGMENTMORTGAGEDEPOSITPERIODSELECTITEM = 10;

  private static final int LAYOUT_FRAGMENTMORTGAGEDEPOSITUSESTATELIST = 11;

  /**
   * Numbers 12 to 15 cover the maturity handling screens: change confirm, change finish, select
   * and select item. Each is reached only through its own case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGCHANGECONFIRM = 12;

  private static final int LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGCHANGEFINISH = 13;

  private static final int LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGSELECT = 14;

  private static final int LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGSELECTITEM = 15;

  private static final int LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXED = 16;

  private static final int LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXEDAMOUNT = 17;

  private static final int LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXEDTERM = 18;

  private static final int LAYOUT_FRAGMENTMORTGAGEPAYBACKCONFIRM = 19;

  private static final int LAYOUT_FRAGMENTMORTGAGEPAYBACKFINISH = 20;

  private static final int LAYOUT_FRAGMENTMORTGAGEUSESTATEDETAIL = 21;

  /**
   * From 22 onward the constants stand for list item layouts rather than fragment or dialog
   * layouts. Each one is still paired one to one with a binding class in getDataBinder.
   */
  private static final int LAYOUT_LISTITEMCONSTRACTINFODETAIL = 22;

  private static final int LAYOUT_LISTITEMCONSTRACTSTATEINFODETAILLINEFEED = 23;

  private static final int LAYOUT_LISTITEMCONTRACTINFO = 24;

  private static final int LAYOUT_LISTITEMDEPOSITCONFIRM = 25;

  private static final int LAYOUT_LISTITEMDEPOSITFINISHED = 26;

  private static final int LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRM = 27;

  /**
   * The line feed and narrow variants of one list item are distinct layouts with distinct numbers,
   * so each variant gets its own binding class. If two variants shared a number, the switch would
   * return the same binding for both.
   */
  private static final int LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRMLINEFEED = 28;

  private static final int LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRMNARROW = 29;

  private static final int LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISH = 30;

  private static final int LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISHLINEFEED = 31;

  private static final int LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISHNARROW = 32;

  private static final int LAYOUT_LISTITEMNEWDEPOSITFIXED = 33;

  private static final int LAYOUT_LISTITEMNEWDEPOSITFIXEDAMOUNT = 34;

  private static final int LAYOUT_LISTITEMNEWDEPOSITFIXEDTERM = 35;

  private static final int LAYOUT_LISTITEMPAYBACKCONFIRM = 36;

  /**
   * NORROW is spelled as in the layout resource names it mirrors. Renaming only the constant
   * changes nothing at runtime, but the tag strings and resource names it pairs with must keep
   * that spelling to keep matching.
   */
  private static final int LAYOUT_LISTITEMPAYBACKCONFIRMNORROW = 37;

  private static final int LAYOUT_LISTITEMPAYBACKFINISHCONTENTS = 38;

  private static final int LAYOUT_LISTITEMPAYBACKFINISHDETAIL = 39;

  private static final int LAYOUT_LISTITEMPAYBACKFINISHDETAILNORROW = 40;

  private static final int LAYOUT_LISTITEMUSAGECONFIRMATION = 41;

  private static final int LAYOUT_LISTITEMUSESTATEINFODETAIL = 42;

  private static final int LAYOUT_LISTITEMUSESTATEINFODETAILNARROW = 43;

  private static final int LAYOUT_LISTMORTGAGEBASISMONEYSELECTITEM = 44;

  /**
   * Keyed by layout resource id, valued by the local numbers above. The capacity of 44 equals the
   * number of entries put in the static block below. The array is public and mutable: a positive
   * number put at runtime that has no case in the switch makes getDataBinder return null for that
   * layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class initialises, so the table is complete before any getDataBinder call
    // reads it. If the same resource id were put twice, only the later local number would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_mortgage_maturity_help, LAYOUT_DIALOGMORTGAGEMATURITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_basis_money_select, LAYOUT_FRAGMENTMORTGAGEBASISMONEYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_constract_detail, LAYOUT_FRAGMENTMORTGAGECONSTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_amount_input, LAYOUT_FRAGMENTMORTGAGEDEPOSITAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_confirm, LAYOUT_FRAGMENTMORTGAGEDEPOSITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_contract_list, LAYOUT_FRAGMENTMORTGAGEDEPOSITCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_finished, LAYOUT_FRAGMENTMORTGAGEDEPOSITFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_list, LAYOUT_FRAGMENTMORTGAGEDEPOSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_period_select, LAYOUT_FRAGMENTMORTGAGEDEPOSITPERIODSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_period_select_item, LAYOUT_FRAGMENTMORTGAGEDEPOSITPERIODSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_use_state_list, LAYOUT_FRAGMENTMORTGAGEDEPOSITUSESTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_maturity_handling_change_confirm, LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGCHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_maturity_handling_change_finish, LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGCHANGEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_maturity_handling_select, LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_maturity_handling_select_item, LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_new_deposit_fixed, LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_new_deposit_fixed_amount, LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXEDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_new_deposit_fixed_term, LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXEDTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_payback_confirm, LAYOUT_FRAGMENTMORTGAGEPAYBACKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_payback_finish, LAYOUT_FRAGMENTMORTGAGEPAYBACKFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_use_state_detail, LAYOUT_FRAGMENTMORTGAGEUSESTATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_constract_info_detail, LAYOUT_LISTITEMCONSTRACTINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_constract_state_info_detail_line_feed, LAYOUT_LISTITEMCONSTRACTSTATEINFODETAILLINEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_contract_info, LAYOUT_LISTITEMCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_deposit_confirm, LAYOUT_LISTITEMDEPOSITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_deposit_finished, LAYOUT_LISTITEMDEPOSITFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_confirm, LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_confirm_line_feed, LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRMLINEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_confirm_narrow, LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRMNARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_finish, LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_finish_line_feed, LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISHLINEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_finish_narrow, LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISHNARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_new_deposit_fixed, LAYOUT_LISTITEMNEWDEPOSITFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_new_deposit_fixed_amount, LAYOUT_LISTITEMNEWDEPOSITFIXEDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_new_deposit_fixed_term, LAYOUT_LISTITEMNEWDEPOSITFIXEDTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_confirm, LAYOUT_LISTITEMPAYBACKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_confirm_norrow, LAYOUT_LISTITEMPAYBACKCONFIRMNORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_finish_contents, LAYOUT_LISTITEMPAYBACKFINISHCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_finish_detail, LAYOUT_LISTITEMPAYBACKFINISHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_finish_detail_norrow, LAYOUT_LISTITEMPAYBACKFINISHDETAILNORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_usage_confirmation, LAYOUT_LISTITEMUSAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_use_state_info_detail, LAYOUT_LISTITEMUSESTATEINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_use_state_info_detail_narrow, LAYOUT_LISTITEMUSESTATEINFODETAILNARROW);
    // The last entry maps to 44, matching both the array's capacity and the highest case in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.pellazo.jp_bank.bankbookapp.R.layout.list_mortgage_basis_money_select_item, LAYOUT_LISTMORTGAGEBASISMONEYSELECTITEM);
  }

  /**
   * Returns a new list with new mapper instances on every call, so a caller may keep or change the
   * list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the data binding library's base adapters mapper. The remaining five are
    // mappers from other app packages, each constructed anew here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.overdraft.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.setting.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns an inflated single-root layout into its binding object. For a layoutId this mapper does
   * not know, it returns null without reading the view. For a known layoutId, the root view's tag
   * must equal that layout's exact tag string, or an exception is thrown. Example:
   * fragment_mortgage_deposit_confirm looks up to 5, the switch enters the
   * LAYOUT_FRAGMENTMORTGAGEDEPOSITCONFIRM case, and a view tagged
   * layout/fragment_mortgage_deposit_confirm_0 yields a new MortgageDepositConfirmBinding2. Each
   * call builds a new binding object.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId missing from the table reads back as 0, SparseIntArray's default, which turns the
    // > 0 test below into a membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unknown layouts
      // are never inspected and never make this method throw.
      final Object tag = view.getTag();
      // A null tag on a known layout counts as a broken view rather than an unknown one. It throws
      // a plain RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares one string literal with the tag using
      // String.equals, which returns false for a tag of any other type. On a match it constructs
      // the binding, and otherwise it throws IllegalArgumentException naming the layout and the
      // received tag. No case falls through to the next. A tag that is valid for a different
      // layout, such as a list item tag on a fragment view, is still rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMORTGAGEMATURITYHELP: {
          if ("layout/dialog_mortgage_maturity_help_0".equals(tag)) {
            return new MortgageMaturityHelpDialogBinding(view, bindingComponent);
          }
          // The message shows both the expected layout name and the tag actually received. Nothing
          // is done to the view before the throw.
          throw new IllegalArgumentException("The tag for dialog_mortgage_maturity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEBASISMONEYSELECT: {
          if ("layout/fragment_mortgage_basis_money_select_0".equals(tag)) {
            return new FragmentMortgageBasisMoneySelectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_basis_money_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGECONSTRACTDETAIL: {
          if ("layout/fragment_mortgage_constract_detail_0".equals(tag)) {
            // This binding takes the binding component first and the view second, the reverse of
            // most cases. The same reversed order is used for MortgageNewDepositFixedBinding2,
            // MortgageNewDepositFixedParameterBinding and MortgageDepositInfoBinding. Each call
            // must follow its own class's constructor order.
            return new MortgageConstractDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_constract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDEPOSITAMOUNTINPUT: {
          if ("layout/fragment_mortgage_deposit_amount_input_0".equals(tag)) {
            return new MortgageDepositAmountInputBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_deposit_amount_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDEPOSITCONFIRM: {
          if ("layout/fragment_mortgage_deposit_confirm_0".equals(tag)) {
            return new MortgageDepositConfirmBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_deposit_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDEPOSITCONTRACTLIST: {
          if ("layout/fragment_mortgage_deposit_contract_list_0".equals(tag)) {
            // The contract list layout is bound by MortgageDepositListBinding, while the deposit
            // list layout two cases below is bound by MortgageDepositListBinding2. Class names do
            // not follow layout names, so a change to one layout's binding belongs in its own case
            // only.
            return new MortgageDepositListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_deposit_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDEPOSITFINISHED: {
          if ("layout/fragment_mortgage_deposit_finished_0".equals(tag)) {
            // DepositFinishedBinding binds this fragment layout, while
            // ListItemDepositFinishedBinding further down binds the list item layout of similar
            // name. The two are separate classes and are not interchangeable.
            return new DepositFinishedBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_deposit_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDEPOSITLIST: {
          if ("layout/fragment_mortgage_deposit_list_0".equals(tag)) {
            return new MortgageDepositListBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_deposit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDEPOSITPERIODSELECT: {
          if ("layout/fragment_mortgage_deposit_period_select_0".equals(tag)) {
            return new DepositPeriodSelectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_deposit_period_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDEPOSITPERIODSELECTITEM: {
          if ("layout/fragment_mortgage_deposit_period_select_item_0".equals(tag)) {
            // The period select item layout is bound by RadioItemBinding2. This line is the only
            // place in this mapper that pairs that layout with that class.
            return new RadioItemBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_deposit_period_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDEPOSITUSESTATELIST: {
          if ("layout/fragment_mortgage_deposit_use_state_list_0".equals(tag)) {
            return new FragmentMortgageDepositUseStateListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_deposit_use_state_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGCHANGECONFIRM: {
          if ("layout/fragment_mortgage_maturity_handling_change_confirm_0".equals(tag)) {
            // This case and the next three give the maturity handling change confirm, change
            // finish, select and select item layouts each their own binding class.
            return new MortgageMaturityHandlingChangeConfirmBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_maturity_handling_change_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGCHANGEFINISH: {
          if ("layout/fragment_mortgage_maturity_handling_change_finish_0".equals(tag)) {
            return new FragmentMortgageMaturityHandlingChangeFinishBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_maturity_handling_change_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGSELECT: {
          if ("layout/fragment_mortgage_maturity_handling_select_0".equals(tag)) {
            return new MaturityHandlingSelectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_maturity_handling_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEMATURITYHANDLINGSELECTITEM: {
          if ("layout/fragment_mortgage_maturity_handling_select_item_0".equals(tag)) {
            return new FragmentMortgageMaturityHandlingSelectItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_maturity_handling_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXED: {
          if ("layout/fragment_mortgage_new_deposit_fixed_0".equals(tag)) {
            return new MortgageNewDepositFixedBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_new_deposit_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXEDAMOUNT: {
          if ("layout/fragment_mortgage_new_deposit_fixed_amount_0".equals(tag)) {
            return new MortgageNewDepositFixedBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_new_deposit_fixed_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGENEWDEPOSITFIXEDTERM: {
          if ("layout/fragment_mortgage_new_deposit_fixed_term_0".equals(tag)) {
            return new MortgageNewDepositFixedTermBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_new_deposit_fixed_term is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEPAYBACKCONFIRM: {
          if ("layout/fragment_mortgage_payback_confirm_0".equals(tag)) {
            return new PaybackConfirmBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_payback_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEPAYBACKFINISH: {
          if ("layout/fragment_mortgage_payback_finish_0".equals(tag)) {
            return new MortgagePaybackFinishBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_payback_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEUSESTATEDETAIL: {
          if ("layout/fragment_mortgage_use_state_detail_0".equals(tag)) {
            return new UseStateDetailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_use_state_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONSTRACTINFODETAIL: {
          if ("layout/list_item_constract_info_detail_0".equals(tag)) {
            return new MortgageDepositItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_constract_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONSTRACTSTATEINFODETAILLINEFEED: {
          if ("layout/list_item_constract_state_info_detail_line_feed_0".equals(tag)) {
            return new MortgageDepositDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_constract_state_info_detail_line_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTRACTINFO: {
          if ("layout/list_item_contract_info_0".equals(tag)) {
            return new DepositItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_contract_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEPOSITCONFIRM: {
          if ("layout/list_item_deposit_confirm_0".equals(tag)) {
            // list_item_deposit_confirm is bound by SummaryBinding, while the narrow finish
            // variant further down uses SummaryItemBinding. These are different classes for
            // different layouts.
            return new SummaryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_deposit_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEPOSITFINISHED: {
          if ("layout/list_item_deposit_finished_0".equals(tag)) {
            return new ListItemDepositFinishedBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_deposit_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRM: {
          if ("layout/list_item_maturity_handling_change_confirm_0".equals(tag)) {
            return new ListItemMaturityHandlingChangeConfirmBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_maturity_handling_change_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRMLINEFEED: {
          if ("layout/list_item_maturity_handling_change_confirm_line_feed_0".equals(tag)) {
            // The confirm item's line feed and narrow variants resolve to ConfirmTitleBindingImpl
            // and ConfirmTitleAppCompatBindingImpl respectively. Swapping these two constructors
            // would pair each variant's view with the other variant's binding class.
            return new ConfirmTitleBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_maturity_handling_change_confirm_line_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATURITYHANDLINGCHANGECONFIRMNARROW: {
          if ("layout/list_item_maturity_handling_change_confirm_narrow_0".equals(tag)) {
            return new ConfirmTitleAppCompatBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_maturity_handling_change_confirm_narrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISH: {
          if ("layout/list_item_maturity_handling_change_finish_0".equals(tag)) {
            return new MortgageMaturitySummaryBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_maturity_handling_change_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISHLINEFEED: {
          if ("layout/list_item_maturity_handling_change_finish_line_feed_0".equals(tag)) {
            return new TextPairBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_maturity_handling_change_finish_line_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATURITYHANDLINGCHANGEFINISHNARROW: {
          if ("layout/list_item_maturity_handling_change_finish_narrow_0".equals(tag)) {
            return new SummaryItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_maturity_handling_change_finish_narrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWDEPOSITFIXED: {
          if ("layout/list_item_new_deposit_fixed_0".equals(tag)) {
            return new ListItemNewDepositFixedBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_new_deposit_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWDEPOSITFIXEDAMOUNT: {
          if ("layout/list_item_new_deposit_fixed_amount_0".equals(tag)) {
            return new ListItemNewDepositFixedAmountBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_new_deposit_fixed_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWDEPOSITFIXEDTERM: {
          if ("layout/list_item_new_deposit_fixed_term_0".equals(tag)) {
            // Reversed constructor order again: binding component first, then the view.
            return new MortgageNewDepositFixedParameterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_new_deposit_fixed_term is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYBACKCONFIRM: {
          if ("layout/list_item_payback_confirm_0".equals(tag)) {
            return new MortgageDepositInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payback_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYBACKCONFIRMNORROW: {
          if ("layout/list_item_payback_confirm_norrow_0".equals(tag)) {
            return new MortgageAmountTextBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_payback_confirm_norrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYBACKFINISHCONTENTS: {
          if ("layout/list_item_payback_finish_contents_0".equals(tag)) {
            return new MortgageDetailTextBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_payback_finish_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYBACKFINISHDETAIL: {
          if ("layout/list_item_payback_finish_detail_0".equals(tag)) {
            return new RepaymentDetailItemTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_payback_finish_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYBACKFINISHDETAILNORROW: {
          if ("layout/list_item_payback_finish_detail_norrow_0".equals(tag)) {
            // The payback finish detail layout and its norrow variant are bound by
            // RepaymentDetailItemTextBinding and RepaymentDetailItemAppCompatBinding respectively.
            // Keep each constructor inside its own case.
            return new RepaymentDetailItemAppCompatBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_payback_finish_detail_norrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSAGECONFIRMATION: {
          if ("layout/list_item_usage_confirmation_0".equals(tag)) {
            return new UtilizationItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_usage_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSESTATEINFODETAIL: {
          if ("layout/list_item_use_state_info_detail_0".equals(tag)) {
            // The use state info detail layout and its narrow variant resolve to
            // LabelItemBindingImpl and TitleItemBindingImpl. This mapper sets that pairing here
            // and nowhere else.
            return new LabelItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_use_state_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSESTATEINFODETAILNARROW: {
          if ("layout/list_item_use_state_info_detail_narrow_0".equals(tag)) {
            return new TitleItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_use_state_info_detail_narrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMORTGAGEBASISMONEYSELECTITEM: {
          if ("layout/list_mortgage_basis_money_select_item_0".equals(tag)) {
            // The highest local number, 44, is the last case. A positive number with no case, such
            // as one put into the public table at runtime, leaves the switch and reaches the
            // return null below.
            return new TabSelectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_mortgage_basis_money_select_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table, or when it maps to a number with no case. Every
    // matched case either returns a binding or throws before this point.
    return null;
  }

  /**
   * The multi-root overload never constructs a binding. For an empty array it returns null at
   * once. Otherwise it checks only that the first view of a known layout carries a tag, and then
   * returns null whether the layout is known or not.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds. An empty array returns null
    // even for a known layoutId, while a null array throws NullPointerException on length.
    if(views.length == 0) {
      return null;
    }
    // Same membership test as the single-view overload: 0 means the layoutId is not one of the 44
    // listed layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view has a tag alike, since
    // no code path here builds a multi-root binding.
    return null;
  }

  /**
   * The inverse of the tag checks in getDataBinder. Given a root tag such as
   * layout/list_item_contract_info_0, it returns the resource id of list_item_contract_info. It
   * returns 0 for null or for any string not in sKeys. The lookup is exact and case-sensitive, so
   * a tag with a different suffix or different letter case yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag produces below, so callers see a single
    // not-found result.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a null from get means the tag is unknown. That null has to
    // be caught before unboxing, which the next line does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional keeps the int return from unboxing null, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because the tag map lives in a nested class, it is built when that class is first used,
   * normally on the first getLayoutId call. It is not built when the outer class initialises.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Maps each root tag string to the resource id of the same layout. It must list the same 44
     * layouts as INTERNAL_LAYOUT_ID_LOOKUP, using the same tag literals as the switch, or
     * getLayoutId and getDataBinder will disagree about a layout. The map is public and mutable,
     * so writes from elsewhere would change what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Every key follows one pattern: layout/, then the resource name, then _0, exactly as
      // compared in getDataBinder. A key that differs in any character makes getLayoutId return 0
      // for a view that getDataBinder would accept.
      sKeys.put("layout/dialog_mortgage_maturity_help_0", jp.pellazo.jp_bank.bankbookapp.R.layout.dialog_mortgage_maturity_help);
      sKeys.put("layout/fragment_mortgage_basis_money_select_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_basis_money_select);
      sKeys.put("layout/fragment_mortgage_constract_detail_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_constract_detail);
      sKeys.put("layout/fragment_mortgage_deposit_amount_input_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_amount_input);
      sKeys.put("layout/fragment_mortgage_deposit_confirm_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_confirm);
      sKeys.put("layout/fragment_mortgage_deposit_contract_list_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_contract_list);
      sKeys.put("layout/fragment_mortgage_deposit_finished_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_finished);
      sKeys.put("layout/fragment_mortgage_deposit_list_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_list);
      sKeys.put("layout/fragment_mortgage_deposit_period_select_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_period_select);
      sKeys.put("layout/fragment_mortgage_deposit_period_select_item_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_period_select_item);
      sKeys.put("layout/fragment_mortgage_deposit_use_state_list_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_deposit_use_state_list);
      sKeys.put("layout/fragment_mortgage_maturity_handling_change_confirm_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_maturity_handling_change_confirm);
      sKeys.put("layout/fragment_mortgage_maturity_handling_change_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_maturity_handling_change_finish);
      sKeys.put("layout/fragment_mortgage_maturity_handling_select_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_maturity_handling_select);
      sKeys.put("layout/fragment_mortgage_maturity_handling_select_item_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_maturity_handling_select_item);
      sKeys.put("layout/fragment_mortgage_new_deposit_fixed_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_new_deposit_fixed);
      sKeys.put("layout/fragment_mortgage_new_deposit_fixed_amount_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_new_deposit_fixed_amount);
      sKeys.put("layout/fragment_mortgage_new_deposit_fixed_term_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_new_deposit_fixed_term);
      sKeys.put("layout/fragment_mortgage_payback_confirm_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_payback_confirm);
      sKeys.put("layout/fragment_mortgage_payback_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_payback_finish);
      sKeys.put("layout/fragment_mortgage_use_state_detail_0", jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_mortgage_use_state_detail);
      sKeys.put("layout/list_item_constract_info_detail_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_constract_info_detail);
      sKeys.put("layout/list_item_constract_state_info_detail_line_feed_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_constract_state_info_detail_line_feed);
      sKeys.put("layout/list_item_contract_info_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_contract_info);
      sKeys.put("layout/list_item_deposit_confirm_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_deposit_confirm);
      sKeys.put("layout/list_item_deposit_finished_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_deposit_finished);
      sKeys.put("layout/list_item_maturity_handling_change_confirm_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_confirm);
      sKeys.put("layout/list_item_maturity_handling_change_confirm_line_feed_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_confirm_line_feed);
      sKeys.put("layout/list_item_maturity_handling_change_confirm_narrow_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_confirm_narrow);
      sKeys.put("layout/list_item_maturity_handling_change_finish_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_finish);
      sKeys.put("layout/list_item_maturity_handling_change_finish_line_feed_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_finish_line_feed);
      sKeys.put("layout/list_item_maturity_handling_change_finish_narrow_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_maturity_handling_change_finish_narrow);
      sKeys.put("layout/list_item_new_deposit_fixed_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_new_deposit_fixed);
      sKeys.put("layout/list_item_new_deposit_fixed_amount_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_new_deposit_fixed_amount);
      sKeys.put("layout/list_item_new_deposit_fixed_term_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_new_deposit_fixed_term);
      sKeys.put("layout/list_item_payback_confirm_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_confirm);
      sKeys.put("layout/list_item_payback_confirm_norrow_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_confirm_norrow);
      sKeys.put("layout/list_item_payback_finish_contents_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_finish_contents);
      sKeys.put("layout/list_item_payback_finish_detail_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_finish_detail);
      sKeys.put("layout/list_item_payback_finish_detail_norrow_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_payback_finish_detail_norrow);
      sKeys.put("layout/list_item_usage_confirmation_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_usage_confirmation);
      sKeys.put("layout/list_item_use_state_info_detail_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_use_state_info_detail);
      sKeys.put("layout/list_item_use_state_info_detail_narrow_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_item_use_state_info_detail_narrow);
      // 44 entries in all, matching the map's initial capacity and the sparse array's entry count.
      sKeys.put("layout/list_mortgage_basis_money_select_item_0", jp.pellazo.jp_bank.bankbookapp.R.layout.list_mortgage_basis_money_select_item);
    }
  }

  /**
   * The bindings here take their variables through typed setters, so no variable id has a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Null comes back for every localId, whether positive, zero or negative.
    return null;
  }
}

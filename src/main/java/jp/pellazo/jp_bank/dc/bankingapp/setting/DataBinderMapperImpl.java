/*
 * Looks up the data-binding object for a view inflated from one of 48 layouts in this module. A
 * layout resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * and a switch on that index checks the root view's tag string and builds the matching binding
 * from the view and component. getLayoutId runs the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. Unknown ids and tags yield null or 0, and collectDependencies names
 * eight further mappers. The index constants, both tables and the switch must list the same 48
 * layouts.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;

import app.databinding.AccountSelectItemBindingImpl;
import app.databinding.HomeSettingBindingImpl;
import app.databinding.AccountItemBindingImpl;
import app.databinding.AtmWithdrawalLimitedAccountListBindingImpl;
import app.databinding.AccountSelectItemBinding2;
import app.databinding.CtrFromAccountListBinding2;
import app.databinding.MainSettingBinding2;
import app.databinding.CtrRemitChangeBinding;
import app.databinding.FragmentCtrOneTimePasswordInputBinding;
import app.databinding.PasswordFragmentBinding2;
import app.databinding.RemitteeItemBinding;
import app.databinding.DeleteDialogBindingImpl;
import app.databinding.CtrOneTimePasswordPublishBinding;
import app.databinding.RemitFromAccountListBindingImpl;
import app.databinding.RemitteeBranchItemBindingImpl;
import app.databinding.CtrUsageStopDialogBinding;
import app.databinding.CtrPersonalConfirmCodeInputBinding2;
import app.databinding.RemitToAccountListBinding2;
import app.databinding.CtrBranchSelectBinding;
import app.databinding.MainSettingItemBinding;
import app.databinding.DeleteDialogBinding2;
import app.databinding.CtrPersonalConfirmCodePublishBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.AccountSelectBinding;
import app.databinding.DialogBinding;
import app.databinding.CtrRemitBinding;
import app.databinding.AddButtonBinding;
import app.databinding.RemitteeItemBindingImpl;
import app.databinding.AccountDetailBindingImpl;
import app.databinding.CtrStopUseFinishBinding;
import app.databinding.RemitteeItemBindingImpl2;
import app.databinding.AccountInfoBinding2;
import app.databinding.CtrTelMailDeleteBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.AccountInfoManagementFragmentBindingImpl;
import app.databinding.CtrTelMailDeleteFinishBinding;
import app.databinding.SelectItemBindingImpl;
import app.databinding.AddAccountBinding2;
import app.databinding.CtrTelMailRegistFinishBindingImpl;
import app.databinding.SummaryItemBindingImpl;
import app.databinding.AtmWithdrawalLimitChangeAuthAppBindingImpl;
import app.databinding.CtrTelMailSelectBindingImpl;
import app.databinding.AlternateLayoutBindingImpl;
import app.databinding.ATMWithdrawalLimitChangeFragmentBinding;
import app.databinding.CTRToAccountListFragmentBinding;
import app.databinding.SummaryItemBinding2;
import app.databinding.SettingItemBinding2;
import app.databinding.DeleteItemBinding;

/**
 * Has no instance fields. Every lookup reads static tables that are filled when the class, or its
 * nested lookup class, is first initialised, so any number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 through 48 with no gaps, one per layout, and each one is a case label
   * in getDataBinder's switch. Zero must stay unused: SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACCOUNTINFOITEM = 1;

  private static final int LAYOUT_ATMLISTACCOUNTMANAGERITEM = 2;

  /**
   * An index only has to be unique and positive. Its position in the sequence means nothing beyond
   * matching its put in the static block and its case in the switch.
   */
  private static final int LAYOUT_BOTTOMSHEETCTRREMITCHANGE = 3;

  private static final int LAYOUT_CTRDIALOGDELETE = 4;

  private static final int LAYOUT_DIALOGCTRSTOPUSE = 5;

  /**
   * dialog_delete gets its own index, separate from ctr_dialog_delete at 4. A tag meant for one of
   * them is rejected by the other's case.
   */
  private static final int LAYOUT_DIALOGDELETE = 6;

  private static final int LAYOUT_DIALOGINPUTGUIDE = 7;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 8;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 9;

  private static final int LAYOUT_FRAGMENTACCOUNTINFOMANAGEMENT = 10;

  private static final int LAYOUT_FRAGMENTADDACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTATMWITHDRAWALLIMITCHANGE = 12;

  private static final int LAYOUT_FRAGMENTATMWITHDRAWALLIMITCHANGEAUTHAPP = 13;

  private static final int LAYOUT_FRAGMENTATMWITHDRAWALLIMITEDACCOUNTLIST = 14;

  private static final int LAYOUT_FRAGMENTCTRFROMACCOUNTLIST = 15;

  private static final int LAYOUT_FRAGMENTCTRONETIMEPASSWORDINPUT = 16;

  private static final int LAYOUT_FRAGMENTCTRONETIMEPASSWORDPUBLISH = 17;

  private static final int LAYOUT_FRAGMENTCTRPERSONALCONFIRMCODEINPUT = 18;

  private static final int LAYOUT_FRAGMENTCTRPERSONALCONFIRMCODEPUBLISH = 19;

  private static final int LAYOUT_FRAGMENTCTRREMITPARENT = 20;

  private static final int LAYOUT_FRAGMENTCTRSTOPUSELAYOUT = 21;

  private static final int LAYOUT_FRAGMENTCTRTELMAILDELETE = 22;

  private static final int LAYOUT_FRAGMENTCTRTELMAILDELETEFINISH = 23;

  private static final int LAYOUT_FRAGMENTCTRTELMAILREGISTFINISH = 24;

  private static final int LAYOUT_FRAGMENTCTRTELMAILSELECT = 25;

  private static final int LAYOUT_FRAGMENTCTRTOACCOUNTLIST = 26;

  private static final int LAYOUT_FRAGMENTHOMESETTING = 27;

  private static final int LAYOUT_FRAGMENTMAINSETTING = 28;

  private static final int LAYOUT_FRAGMENTPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTREMITFROMACCOUNTLIST = 30;

  private static final int LAYOUT_FRAGMENTREMITTOACCOUNTLIST = 31;

  private static final int LAYOUT_FRAGMENTSETTING = 32;

  private static final int LAYOUT_HOMENOSHOWITEM = 33;

  private static final int LAYOUT_HOMESHOWINGITEM = 34;

  private static final int LAYOUT_LISTACCOUNTINFOTELMAILITEM = 35;

  private static final int LAYOUT_LISTCTRFROMACCOUNTLISTITEM = 36;

  private static final int LAYOUT_LISTCTRTELMAILDELETEFINISHITEM = 37;

  private static final int LAYOUT_LISTCTRTELMAILDELETEITEM = 38;

  private static final int LAYOUT_LISTCTRTELMAILREGISTFINISHITEM = 39;

  private static final int LAYOUT_LISTCTRTELMAILSELECTITEM = 40;

  private static final int LAYOUT_LISTCTRTOACCOUNTLISTALTERNATESIGNITEM = 41;

  private static final int LAYOUT_LISTCTRTOACCOUNTLISTITEM = 42;

  private static final int LAYOUT_LISTCTRTOACCOUNTLISTOUTERBANKITEM = 43;

  private static final int LAYOUT_LISTCTRTOACCOUNTLISTVALUEIDITEM = 44;

  private static final int LAYOUT_LISTMAINSETTINGITEM = 45;

  private static final int LAYOUT_LISTREMITFROMACCOUNTLISTITEM = 46;

  private static final int LAYOUT_LISTREMITTOACCOUNTLISTITEM = 47;

  /**
   * 48 is both the highest index and the number of layouts, and it is also the initial capacity of
   * both lookup tables. A new layout would take 49 and needs a put here, a put in
   * InnerLayoutIdLookup and a new switch case. The capacity only presizes the tables, so going
   * past 48 still works.
   */
  private static final int LAYOUT_LISTREMITTOACCOUNTLISTOUTERBANKITEM = 48;

  // Maps a layout resource id to this module's local layout index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once, when the class is initialised and before any getDataBinder call can read the
    // table. Keys are R.layout resource ids and values are local indices. If two puts shared a
    // key, the later value would overwrite the earlier one and that first layout's case could
    // never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_item, LAYOUT_ACCOUNTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atm_list_account_manager_item, LAYOUT_ATMLISTACCOUNTMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ctr_remit_change, LAYOUT_BOTTOMSHEETCTRREMITCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ctr_dialog_delete, LAYOUT_CTRDIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ctr_stop_use, LAYOUT_DIALOGCTRSTOPUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_guide, LAYOUT_DIALOGINPUTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info_management, LAYOUT_FRAGMENTACCOUNTINFOMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account, LAYOUT_FRAGMENTADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_atm_withdrawal_limit_change, LAYOUT_FRAGMENTATMWITHDRAWALLIMITCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_atm_withdrawal_limit_change_auth_app, LAYOUT_FRAGMENTATMWITHDRAWALLIMITCHANGEAUTHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_atm_withdrawal_limited_account_list, LAYOUT_FRAGMENTATMWITHDRAWALLIMITEDACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_from_account_list, LAYOUT_FRAGMENTCTRFROMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_one_time_password_input, LAYOUT_FRAGMENTCTRONETIMEPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_one_time_password_publish, LAYOUT_FRAGMENTCTRONETIMEPASSWORDPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_personal_confirm_code_input, LAYOUT_FRAGMENTCTRPERSONALCONFIRMCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_personal_confirm_code_publish, LAYOUT_FRAGMENTCTRPERSONALCONFIRMCODEPUBLISH);
    // Example entry: R.layout.fragment_ctr_remit_parent maps to 20. In the switch, index 20
    // accepts only the tag "layout/fragment_ctr_remit_parent_0" and builds a CtrRemitBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_remit_parent, LAYOUT_FRAGMENTCTRREMITPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_stop_use_layout, LAYOUT_FRAGMENTCTRSTOPUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_tel_mail_delete, LAYOUT_FRAGMENTCTRTELMAILDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_tel_mail_delete_finish, LAYOUT_FRAGMENTCTRTELMAILDELETEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_tel_mail_regist_finish, LAYOUT_FRAGMENTCTRTELMAILREGISTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_tel_mail_select, LAYOUT_FRAGMENTCTRTELMAILSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctr_to_account_list, LAYOUT_FRAGMENTCTRTOACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_setting, LAYOUT_FRAGMENTHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_setting, LAYOUT_FRAGMENTMAINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remit_from_account_list, LAYOUT_FRAGMENTREMITFROMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remit_to_account_list, LAYOUT_FRAGMENTREMITTOACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_no_show_item, LAYOUT_HOMENOSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_showing_item, LAYOUT_HOMESHOWINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_account_info_tel_mail_item, LAYOUT_LISTACCOUNTINFOTELMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_from_account_list_item, LAYOUT_LISTCTRFROMACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_tel_mail_delete_finish_item, LAYOUT_LISTCTRTELMAILDELETEFINISHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_tel_mail_delete_item, LAYOUT_LISTCTRTELMAILDELETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_tel_mail_regist_finish_item, LAYOUT_LISTCTRTELMAILREGISTFINISHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_tel_mail_select_item, LAYOUT_LISTCTRTELMAILSELECTITEM);
    // The four ctr to-account list item layouts (alternate sign, plain, outer bank, value id) get
    // separate indices, 41 to 44. Each therefore reaches its own case and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_to_account_list_alternate_sign_item, LAYOUT_LISTCTRTOACCOUNTLISTALTERNATESIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_to_account_list_item, LAYOUT_LISTCTRTOACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_to_account_list_outer_bank_item, LAYOUT_LISTCTRTOACCOUNTLISTOUTERBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ctr_to_account_list_value_id_item, LAYOUT_LISTCTRTOACCOUNTLISTVALUEIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_main_setting_item, LAYOUT_LISTMAINSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_remit_from_account_list_item, LAYOUT_LISTREMITFROMACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_remit_to_account_list_item, LAYOUT_LISTREMITTOACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_remit_to_account_list_outer_bank_item, LAYOUT_LISTREMITTOACCOUNTLISTOUTERBANKITEM);
  }

  /**
   * Builds the binding in three steps. It maps the resource id to a local index, checks that the
   * root view's tag is the exact string for that layout, then constructs that layout's binding
   * class. Worked example: R.layout.fragment_password gives index 29, and a view tagged
   * "layout/fragment_password_0" yields a new PasswordFragmentBinding2. A resource id from another
   * module gives null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any id that was not put in the static block, such as a layout owned by another module,
    // SparseIntArray.get yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this mapper. For 0 the method skips every tag check and
    // falls to the final return, even when the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout, and which variant of it, the view came from.
      // A binding is built only when that tag names exactly the layout the caller passed in.
      final Object tag = view.getTag();
      // This test comes before the switch, so it applies to all 48 layouts. An untagged root fails
      // with an unchecked RuntimeException that goes straight to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 48 has a case that either returns a binding or throws. The switch
      // therefore never falls through, and the final return null is reached only for an index of
      // 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTINFOITEM: {
          // The comparison is String.equals on the tag object. A tag that is not a String, or that
          // differs in any character (for example "layout/account_info_item_1"), fails and goes to
          // the throw below. Every case here accepts only the variant suffix _0.
          if ("layout/account_info_item_0".equals(tag)) {
            // The binding class name need not echo the layout name: account_info_item is served by
            // AccountSelectItemBindingImpl. Each constructor receives the root view and the
            // component exactly as they were passed to this method.
            return new AccountSelectItemBindingImpl(view, component);
          }
          // A known layout with the wrong tag is an error, not a miss. Because this throws instead
          // of returning null, the caller gets no binding for that view, and the message carries
          // the tag that was actually received.
          throw new IllegalArgumentException("The tag for account_info_item is invalid. Received: " + tag);
        }
        // atm_list_account_manager_item uses AccountSelectItemBinding2, a different class from the
        // AccountSelectItemBindingImpl used at index 1. The two layouts are not interchangeable.
        case  LAYOUT_ATMLISTACCOUNTMANAGERITEM: {
          if ("layout/atm_list_account_manager_item_0".equals(tag)) {
            return new AccountSelectItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for atm_list_account_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCTRREMITCHANGE: {
          if ("layout/bottom_sheet_ctr_remit_change_0".equals(tag)) {
            return new CtrRemitChangeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_ctr_remit_change is invalid. Received: " + tag);
        }
        // ctr_dialog_delete and dialog_delete have separate binding classes:
        // DeleteDialogBindingImpl here and DeleteDialogBinding2 at index 6. Changing either class
        // affects only its own case.
        case  LAYOUT_CTRDIALOGDELETE: {
          if ("layout/ctr_dialog_delete_0".equals(tag)) {
            return new DeleteDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ctr_dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCTRSTOPUSE: {
          if ("layout/dialog_ctr_stop_use_0".equals(tag)) {
            return new CtrUsageStopDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_ctr_stop_use is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(c, v, R.layout.dialog_delete) reads index 6 and lands
        // here. With the tag "layout/dialog_delete_0" it returns a new DeleteDialogBinding2. The
        // tag "layout/ctr_dialog_delete_0" on the same call throws, because that string only
        // matches at index 4.
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DeleteDialogBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTGUIDE: {
          if ("layout/dialog_input_guide_0".equals(tag)) {
            return new DialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_input_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAIL: {
          if ("layout/fragment_account_detail_0".equals(tag)) {
            return new AccountDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new AccountInfoBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFOMANAGEMENT: {
          if ("layout/fragment_account_info_management_0".equals(tag)) {
            return new AccountInfoManagementFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNT: {
          if ("layout/fragment_add_account_0".equals(tag)) {
            return new AddAccountBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account is invalid. Received: " + tag);
        }
        // The ATM withdrawal limit change screen and its auth-app variant (index 13) are separate
        // layouts with separate binding classes. Each tag is accepted only by its own case.
        case  LAYOUT_FRAGMENTATMWITHDRAWALLIMITCHANGE: {
          if ("layout/fragment_atm_withdrawal_limit_change_0".equals(tag)) {
            return new ATMWithdrawalLimitChangeFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_withdrawal_limit_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMWITHDRAWALLIMITCHANGEAUTHAPP: {
          if ("layout/fragment_atm_withdrawal_limit_change_auth_app_0".equals(tag)) {
            return new AtmWithdrawalLimitChangeAuthAppBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_withdrawal_limit_change_auth_app is invalid. Received: " + tag);
        }
        // A tag must match the layout of the resource id that was passed in. A view tagged for the
        // limit-change screen but looked up with fragment_atm_withdrawal_limited_account_list
        // throws here, even though its tag is valid elsewhere in this mapper.
        case  LAYOUT_FRAGMENTATMWITHDRAWALLIMITEDACCOUNTLIST: {
          if ("layout/fragment_atm_withdrawal_limited_account_list_0".equals(tag)) {
            return new AtmWithdrawalLimitedAccountListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_withdrawal_limited_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRFROMACCOUNTLIST: {
          if ("layout/fragment_ctr_from_account_list_0".equals(tag)) {
            return new CtrFromAccountListBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_from_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRONETIMEPASSWORDINPUT: {
          if ("layout/fragment_ctr_one_time_password_input_0".equals(tag)) {
            return new FragmentCtrOneTimePasswordInputBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_one_time_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRONETIMEPASSWORDPUBLISH: {
          if ("layout/fragment_ctr_one_time_password_publish_0".equals(tag)) {
            return new CtrOneTimePasswordPublishBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_one_time_password_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRPERSONALCONFIRMCODEINPUT: {
          if ("layout/fragment_ctr_personal_confirm_code_input_0".equals(tag)) {
            return new CtrPersonalConfirmCodeInputBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_personal_confirm_code_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRPERSONALCONFIRMCODEPUBLISH: {
          if ("layout/fragment_ctr_personal_confirm_code_publish_0".equals(tag)) {
            return new CtrPersonalConfirmCodePublishBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_personal_confirm_code_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRREMITPARENT: {
          if ("layout/fragment_ctr_remit_parent_0".equals(tag)) {
            return new CtrRemitBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_remit_parent is invalid. Received: " + tag);
        }
        // fragment_ctr_stop_use_layout is bound by CtrStopUseFinishBinding. The stop-use dialog at
        // index 5 uses CtrUsageStopDialogBinding instead, so the two must not be swapped when
        // editing either case.
        case  LAYOUT_FRAGMENTCTRSTOPUSELAYOUT: {
          if ("layout/fragment_ctr_stop_use_layout_0".equals(tag)) {
            return new CtrStopUseFinishBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_stop_use_layout is invalid. Received: " + tag);
        }
        // The tel/mail delete, delete-finish, regist-finish and select screens occupy indices 22
        // to 25. Each has its own binding class, and each has matching list-item layouts further
        // down at 37 to 40.
        case  LAYOUT_FRAGMENTCTRTELMAILDELETE: {
          if ("layout/fragment_ctr_tel_mail_delete_0".equals(tag)) {
            return new CtrTelMailDeleteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_tel_mail_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRTELMAILDELETEFINISH: {
          if ("layout/fragment_ctr_tel_mail_delete_finish_0".equals(tag)) {
            return new CtrTelMailDeleteFinishBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_tel_mail_delete_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRTELMAILREGISTFINISH: {
          if ("layout/fragment_ctr_tel_mail_regist_finish_0".equals(tag)) {
            return new CtrTelMailRegistFinishBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_tel_mail_regist_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRTELMAILSELECT: {
          if ("layout/fragment_ctr_tel_mail_select_0".equals(tag)) {
            return new CtrTelMailSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_tel_mail_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTRTOACCOUNTLIST: {
          if ("layout/fragment_ctr_to_account_list_0".equals(tag)) {
            return new CTRToAccountListFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ctr_to_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESETTING: {
          if ("layout/fragment_home_setting_0".equals(tag)) {
            return new HomeSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSETTING: {
          if ("layout/fragment_main_setting_0".equals(tag)) {
            return new MainSettingBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_main_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new PasswordFragmentBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMITFROMACCOUNTLIST: {
          if ("layout/fragment_remit_from_account_list_0".equals(tag)) {
            return new RemitFromAccountListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_remit_from_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMITTOACCOUNTLIST: {
          if ("layout/fragment_remit_to_account_list_0".equals(tag)) {
            return new RemitToAccountListBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_remit_to_account_list is invalid. Received: " + tag);
        }
        // fragment_setting is served by SimpleLayoutBinding. Its index, 32, is separate from
        // fragment_main_setting at 28 and fragment_home_setting at 27.
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SimpleLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // The two home item layouts, home_no_show_item and home_showing_item, map to
        // AddButtonBinding and DeleteItemBinding respectively. A row's tag decides which binding
        // it gets.
        case  LAYOUT_HOMENOSHOWITEM: {
          if ("layout/home_no_show_item_0".equals(tag)) {
            return new AddButtonBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_no_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOWINGITEM: {
          if ("layout/home_showing_item_0".equals(tag)) {
            return new DeleteItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_showing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTACCOUNTINFOTELMAILITEM: {
          if ("layout/list_account_info_tel_mail_item_0".equals(tag)) {
            return new SimpleTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for list_account_info_tel_mail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCTRFROMACCOUNTLISTITEM: {
          if ("layout/list_ctr_from_account_list_item_0".equals(tag)) {
            return new SelectItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_from_account_list_item is invalid. Received: " + tag);
        }
        // The delete-finish and regist-finish list items use two different summary binding
        // classes: SummaryItemBindingImpl here and SummaryItemBinding2 at index 39.
        case  LAYOUT_LISTCTRTELMAILDELETEFINISHITEM: {
          if ("layout/list_ctr_tel_mail_delete_finish_item_0".equals(tag)) {
            return new SummaryItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_tel_mail_delete_finish_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCTRTELMAILDELETEITEM: {
          if ("layout/list_ctr_tel_mail_delete_item_0".equals(tag)) {
            return new AlternateLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_tel_mail_delete_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCTRTELMAILREGISTFINISHITEM: {
          if ("layout/list_ctr_tel_mail_regist_finish_item_0".equals(tag)) {
            return new SummaryItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_tel_mail_regist_finish_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCTRTELMAILSELECTITEM: {
          if ("layout/list_ctr_tel_mail_select_item_0".equals(tag)) {
            return new AccountItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_tel_mail_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCTRTOACCOUNTLISTALTERNATESIGNITEM: {
          if ("layout/list_ctr_to_account_list_alternate_sign_item_0".equals(tag)) {
            return new SettingItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_to_account_list_alternate_sign_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCTRTOACCOUNTLISTITEM: {
          if ("layout/list_ctr_to_account_list_item_0".equals(tag)) {
            return new RemitteeItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_to_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCTRTOACCOUNTLISTOUTERBANKITEM: {
          if ("layout/list_ctr_to_account_list_outer_bank_item_0".equals(tag)) {
            return new RemitteeBranchItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_to_account_list_outer_bank_item is invalid. Received: " + tag);
        }
        // The value id item is bound by CtrBranchSelectBinding. As elsewhere, only the tag string
        // ties the view to this class.
        case  LAYOUT_LISTCTRTOACCOUNTLISTVALUEIDITEM: {
          if ("layout/list_ctr_to_account_list_value_id_item_0".equals(tag)) {
            return new CtrBranchSelectBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for list_ctr_to_account_list_value_id_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMAINSETTINGITEM: {
          if ("layout/list_main_setting_item_0".equals(tag)) {
            return new MainSettingItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for list_main_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTREMITFROMACCOUNTLISTITEM: {
          if ("layout/list_remit_from_account_list_item_0".equals(tag)) {
            return new AccountSelectBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for list_remit_from_account_list_item is invalid. Received: " + tag);
        }
        // The plain and outer-bank remit to-account list items use RemitteeItemBindingImpl and
        // RemitteeItemBindingImpl2. A view tagged for one of them throws if it is looked up with
        // the other's resource id.
        case  LAYOUT_LISTREMITTOACCOUNTLISTITEM: {
          if ("layout/list_remit_to_account_list_item_0".equals(tag)) {
            return new RemitteeItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_remit_to_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTREMITTOACCOUNTLISTOUTERBANKITEM: {
          if ("layout/list_remit_to_account_list_outer_bank_item_0".equals(tag)) {
            return new RemitteeItemBindingImpl2(view, component);
          }
          throw new IllegalArgumentException("The tag for list_remit_to_account_list_outer_bank_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper has no binding for the layout.
    return null;
  }

  // No merge-type layouts here: only checks the tag and never creates a binding.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns here before views[0] is read. A null array would still throw
    // NullPointerException when views.length is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is read, and only for a layout this module knows. An untagged
    // first view fails with the same RuntimeException as the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here for any input that does not throw, so the return
    // value cannot tell them apart.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it returns the R.layout id for a tag string, or
   * 0 when the tag is not found. 0 serves as "not found" because it is not a valid Android
   * resource id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gets 0 without the map being read. The static block puts no null key, so the
    // answer matches what any other missing tag would get.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a miss returns null. That null must be tested before
    // unboxing, or the conditional would throw NullPointerException. Example:
    // "layout/fragment_password_0" gives R.layout.fragment_password, and
    // "layout/fragment_password_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup. That table starts empty and nothing in this
   * class adds to it, so every id, including 0, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of fresh mapper instances on each call, so changing the returned list does
   * not affect later calls. It names eight mappers: the data-binding library's base adapters
   * mapper and seven from sibling packages of this one. The capacity of 8 matches that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The list's order is the order of these adds. Each add constructs a new instance, so no
    // mapper object is shared between two returned lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.zaltevex.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.fido.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.dortaria.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.pincode.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Stores binding-variable names by id for convertBrIdToString. It is created with capacity 0 and
   * holds no entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(0);

    /**
     * The private constructor means no instance is ever created; only the static table is used.
     */
    private InnerBrLookup() {}
  }

  // Maps a layout tag to its layout resource id.
  public static final class InnerLayoutIdLookup {
    /**
     * Public and mutable, so a put from any code changes getLayoutId's answers for every instance.
     * Its 48 keys are exactly the 48 tags that getDataBinder compares, and each key maps to the
     * resource id whose index leads to that tag's case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Runs when InnerLayoutIdLookup is first used, which is the first getLayoutId call. That is
      // separate from the outer class's initialisation, so calls to getDataBinder alone never fill
      // this map. Every key follows the pattern layout/<name>_0 and must match getDataBinder's
      // string exactly. Otherwise the round trip from tag to id to index to case would end in a
      // throw.
      sKeys.put("layout/account_info_item_0", R.layout.account_info_item);
      sKeys.put("layout/atm_list_account_manager_item_0", R.layout.atm_list_account_manager_item);
      sKeys.put("layout/bottom_sheet_ctr_remit_change_0", R.layout.bottom_sheet_ctr_remit_change);
      sKeys.put("layout/ctr_dialog_delete_0", R.layout.ctr_dialog_delete);
      sKeys.put("layout/dialog_ctr_stop_use_0", R.layout.dialog_ctr_stop_use);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_input_guide_0", R.layout.dialog_input_guide);
      sKeys.put("layout/fragment_account_detail_0", R.layout.fragment_account_detail);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_account_info_management_0", R.layout.fragment_account_info_management);
      sKeys.put("layout/fragment_add_account_0", R.layout.fragment_add_account);
      sKeys.put("layout/fragment_atm_withdrawal_limit_change_0", R.layout.fragment_atm_withdrawal_limit_change);
      sKeys.put("layout/fragment_atm_withdrawal_limit_change_auth_app_0", R.layout.fragment_atm_withdrawal_limit_change_auth_app);
      sKeys.put("layout/fragment_atm_withdrawal_limited_account_list_0", R.layout.fragment_atm_withdrawal_limited_account_list);
      sKeys.put("layout/fragment_ctr_from_account_list_0", R.layout.fragment_ctr_from_account_list);
      sKeys.put("layout/fragment_ctr_one_time_password_input_0", R.layout.fragment_ctr_one_time_password_input);
      sKeys.put("layout/fragment_ctr_one_time_password_publish_0", R.layout.fragment_ctr_one_time_password_publish);
      sKeys.put("layout/fragment_ctr_personal_confirm_code_input_0", R.layout.fragment_ctr_personal_confirm_code_input);
      sKeys.put("layout/fragment_ctr_personal_confirm_code_publish_0", R.layout.fragment_ctr_personal_confirm_code_publish);
      sKeys.put("layout/fragment_ctr_remit_parent_0", R.layout.fragment_ctr_remit_parent);
      sKeys.put("layout/fragment_ctr_stop_use_layout_0", R.layout.fragment_ctr_stop_use_layout);
      sKeys.put("layout/fragment_ctr_tel_mail_delete_0", R.layout.fragment_ctr_tel_mail_delete);
      sKeys.put("layout/fragment_ctr_tel_mail_delete_finish_0", R.layout.fragment_ctr_tel_mail_delete_finish);
      sKeys.put("layout/fragment_ctr_tel_mail_regist_finish_0", R.layout.fragment_ctr_tel_mail_regist_finish);
      sKeys.put("layout/fragment_ctr_tel_mail_select_0", R.layout.fragment_ctr_tel_mail_select);
      sKeys.put("layout/fragment_ctr_to_account_list_0", R.layout.fragment_ctr_to_account_list);
      sKeys.put("layout/fragment_home_setting_0", R.layout.fragment_home_setting);
      sKeys.put("layout/fragment_main_setting_0", R.layout.fragment_main_setting);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_remit_from_account_list_0", R.layout.fragment_remit_from_account_list);
      sKeys.put("layout/fragment_remit_to_account_list_0", R.layout.fragment_remit_to_account_list);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/home_no_show_item_0", R.layout.home_no_show_item);
      sKeys.put("layout/home_showing_item_0", R.layout.home_showing_item);
      sKeys.put("layout/list_account_info_tel_mail_item_0", R.layout.list_account_info_tel_mail_item);
      sKeys.put("layout/list_ctr_from_account_list_item_0", R.layout.list_ctr_from_account_list_item);
      sKeys.put("layout/list_ctr_tel_mail_delete_finish_item_0", R.layout.list_ctr_tel_mail_delete_finish_item);
      sKeys.put("layout/list_ctr_tel_mail_delete_item_0", R.layout.list_ctr_tel_mail_delete_item);
      sKeys.put("layout/list_ctr_tel_mail_regist_finish_item_0", R.layout.list_ctr_tel_mail_regist_finish_item);
      sKeys.put("layout/list_ctr_tel_mail_select_item_0", R.layout.list_ctr_tel_mail_select_item);
      sKeys.put("layout/list_ctr_to_account_list_alternate_sign_item_0", R.layout.list_ctr_to_account_list_alternate_sign_item);
      sKeys.put("layout/list_ctr_to_account_list_item_0", R.layout.list_ctr_to_account_list_item);
      sKeys.put("layout/list_ctr_to_account_list_outer_bank_item_0", R.layout.list_ctr_to_account_list_outer_bank_item);
      sKeys.put("layout/list_ctr_to_account_list_value_id_item_0", R.layout.list_ctr_to_account_list_value_id_item);
      sKeys.put("layout/list_main_setting_item_0", R.layout.list_main_setting_item);
      sKeys.put("layout/list_remit_from_account_list_item_0", R.layout.list_remit_from_account_list_item);
      sKeys.put("layout/list_remit_to_account_list_item_0", R.layout.list_remit_to_account_list_item);
      sKeys.put("layout/list_remit_to_account_list_outer_bank_item_0", R.layout.list_remit_to_account_list_outer_bank_item);
    }
  }
}

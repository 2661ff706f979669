/*
 * Lets the data binding library turn an inflated layout from this module into its binding object,
 * and names the other module mappers it works with. getDataBinder takes a layout resource id,
 * looks up a local number 1 to 36 in layoutIds, checks that the root view's tag is the exact
 * expected text, and constructs the binding class that case names. getLayoutId runs the reverse
 * lookup, from tag text to resource id, through HomeLayoutTags. Both tables are static, filled
 * once at class load and only read afterwards. Every layout must appear in the constant list,
 * layoutIds, the switch and layoutTags together.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;

import app.binding2.AccountSelectionBinding;
import app.binding2.MessageForceJumpBinding2;
import app.binding2.AttentionMessageN32BindingImpl;
import app.binding2.MonthPickerDialogBinding;
import app.binding2.AttentionMessageN33BindingImpl;
import app.binding2.NewFunctionAppealDialogBindingImpl;
import app.binding2.AttentionMessageN34Binding2;
import app.binding2.RadioItemBindingImpl;
import app.binding2.AttentionMessageN35FragmentBindingImpl;
import app.binding2.ProgressDialogBinding2;
import app.binding2.AttentionMessageN36Binding;
import app.binding2.TransactionDownloadBinding;
import app.binding2.BalanceGraphFragmentBinding2;
import app.binding2.DatePickerDialogBinding;
import app.binding2.BalanceSummaryBindingImpl;
import app.binding2.YearPickerDialogBinding2;
import app.binding2.BalanceSearchBinding;
import app.binding2.AccountReplyWebBinding;
import app.binding2.CurrentBalanceFragmentBinding;
import app.binding2.AssetManagementTopBinding2;
import app.binding2.InvestmentValueDirectBinding2;
import app.binding2.AttentionMessageAddressChangedBinding2;
import app.binding2.MessageCloseToPeriodLimitBindingImpl;
import app.binding2.AttentionMessageBaseBindingImpl;
import app.binding2.MessageDirectUseLimitBindingImpl;
import app.binding2.AttentionMessageBirthdayDoubtBinding2;
import app.binding2.MessageExpiredPeriodLimitBindingImpl;
import app.binding2.AttentionMessageN31Binding;
import app.binding2.MessageOverPeriodLimitBindingImpl;
import app.binding2.RegainTransactionBinding2;
import app.binding2.BalanceSummaryListBinding;
import app.binding2.BalanceSummaryFragmentBinding;
import app.binding2.BalanceSummaryListBindingImpl;
import app.binding2.AccountItemBinding;
import app.binding2.DetailContentsBinding;
import app.binding2.DetailBindingLayout;

/**
 * Every method is final and the class keeps no instance state, so any instance behaves the same;
 * collectDependencies builds fresh instances of the other mappers on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each constant is the local number for one layout. The values run 1 to 36 in alphabetical
     * order of the layout names; what the code needs is only that each is distinct and above 0,
     * because getDataBinder reads 0 from layoutIds as not found. A new layout needs the next free
     * number here and a matching case below.
     */
    private static final int LAYOUT_DIALOGACCOUNTSELECTION = 1;

    private static final int LAYOUT_DIALOGMONTHPICKER = 2;

    private static final int LAYOUT_DIALOGNEWFUNCTIONAPPEAL = 3;

    private static final int LAYOUT_DIALOGPROGRESS = 4;

    private static final int LAYOUT_DIALOGREGAINTRANSACTIONPROGRESS = 5;

    private static final int LAYOUT_DIALOGYEARMONTHPICKER = 6;

    private static final int LAYOUT_DIALOGYEARPICKER = 7;

    private static final int LAYOUT_FRAGMENTACCOUNTREPLYWEBVIEW = 8;

    private static final int LAYOUT_FRAGMENTASSETMANAGEMENTTOP = 9;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEADDRESSCHANGED = 10;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEBASE = 11;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEBIRTHDAYDOUBT = 12;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEN31 = 13;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEN32 = 14;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEN33 = 15;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEN34 = 16;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEN35 = 17;

    private static final int LAYOUT_FRAGMENTATTENTIONMESSAGEN36 = 18;

    private static final int LAYOUT_FRAGMENTBALANCEGRAPH = 19;

    private static final int LAYOUT_FRAGMENTBALANCESUMMARY = 20;

    private static final int LAYOUT_FRAGMENTBALANCESUMMARYSEARCH = 21;

    private static final int LAYOUT_FRAGMENTCURRENTBALANCE = 22;

    private static final int LAYOUT_FRAGMENTINVESTMENTVALUEDIRECT = 23;

    private static final int LAYOUT_FRAGMENTMESSAGECLOSETOPERIODLIMIT = 24;

    private static final int LAYOUT_FRAGMENTMESSAGEDIRECTUSELIMIT = 25;

    private static final int LAYOUT_FRAGMENTMESSAGEEXPIREDPERIODLIMIT = 26;

    private static final int LAYOUT_FRAGMENTMESSAGEFORCEJUMP = 27;

    private static final int LAYOUT_FRAGMENTMESSAGEOVERPERIODLIMIT = 28;

    private static final int LAYOUT_FRAGMENTREGAINTRANSACTION = 29;

    private static final int LAYOUT_ITEMREGAINTRANSACTION = 30;

    private static final int LAYOUT_LAYOUTDETAILBODY = 31;

    private static final int LAYOUT_LAYOUTDETAILHEADER = 32;

    private static final int LAYOUT_LAYOUTSEARCHBODY = 33;

    private static final int LAYOUT_LISTACCOUNTITEM = 34;

    /**
     * list_item and search_list_item are separate layouts with separate bindings,
     * DetailContentsBinding and DetailBindingLayout, so each keeps its own number.
     */
    private static final int LAYOUT_LISTITEM = 35;

    private static final int LAYOUT_SEARCHLISTITEM = 36;

    /**
     * Maps each R.layout id to its local number. The capacity 36 equals the number of put calls
     * below, and SparseIntArray.get returns 0 for any id not put, such as a layout bound by
     * another mapper.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(36);

    static {
        // Keys are resource ids, so the order of these puts does not affect lookups; a repeated
        // key would overwrite the earlier value.
        layoutIds.put(R.layout.dialog_account_selection, LAYOUT_DIALOGACCOUNTSELECTION);
        layoutIds.put(R.layout.dialog_month_picker, LAYOUT_DIALOGMONTHPICKER);
        layoutIds.put(R.layout.dialog_new_function_appeal, LAYOUT_DIALOGNEWFUNCTIONAPPEAL);
        layoutIds.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        layoutIds.put(R.layout.dialog_regain_transaction_progress, LAYOUT_DIALOGREGAINTRANSACTIONPROGRESS);
        layoutIds.put(R.layout.dialog_year_month_picker, LAYOUT_DIALOGYEARMONTHPICKER);
        layoutIds.put(R.layout.dialog_year_picker, LAYOUT_DIALOGYEARPICKER);
        layoutIds.put(R.layout.fragment_account_reply_webview, LAYOUT_FRAGMENTACCOUNTREPLYWEBVIEW);
        layoutIds.put(R.layout.fragment_asset_management_top, LAYOUT_FRAGMENTASSETMANAGEMENTTOP);
        layoutIds.put(R.layout.fragment_attention_message_address_changed, LAYOUT_FRAGMENTATTENTIONMESSAGEADDRESSCHANGED);
        layoutIds.put(R.layout.fragment_attention_message_base, LAYOUT_FRAGMENTATTENTIONMESSAGEBASE);
        layoutIds.put(R.layout.fragment_attention_message_birthday_doubt, LAYOUT_FRAGMENTATTENTIONMESSAGEBIRTHDAYDOUBT);
        layoutIds.put(R.layout.fragment_attention_message_n31, LAYOUT_FRAGMENTATTENTIONMESSAGEN31);
        layoutIds.put(R.layout.fragment_attention_message_n32, LAYOUT_FRAGMENTATTENTIONMESSAGEN32);
        layoutIds.put(R.layout.fragment_attention_message_n33, LAYOUT_FRAGMENTATTENTIONMESSAGEN33);
        layoutIds.put(R.layout.fragment_attention_message_n34, LAYOUT_FRAGMENTATTENTIONMESSAGEN34);
        layoutIds.put(R.layout.fragment_attention_message_n35, LAYOUT_FRAGMENTATTENTIONMESSAGEN35);
        layoutIds.put(R.layout.fragment_attention_message_n36, LAYOUT_FRAGMENTATTENTIONMESSAGEN36);
        layoutIds.put(R.layout.fragment_balance_graph, LAYOUT_FRAGMENTBALANCEGRAPH);
        layoutIds.put(R.layout.fragment_balance_summary, LAYOUT_FRAGMENTBALANCESUMMARY);
        layoutIds.put(R.layout.fragment_balance_summary_search, LAYOUT_FRAGMENTBALANCESUMMARYSEARCH);
        layoutIds.put(R.layout.fragment_current_balance, LAYOUT_FRAGMENTCURRENTBALANCE);
        layoutIds.put(R.layout.fragment_investment_value_direct, LAYOUT_FRAGMENTINVESTMENTVALUEDIRECT);
        layoutIds.put(R.layout.fragment_message_close_to_period_limit, LAYOUT_FRAGMENTMESSAGECLOSETOPERIODLIMIT);
        layoutIds.put(R.layout.fragment_message_direct_use_limit, LAYOUT_FRAGMENTMESSAGEDIRECTUSELIMIT);
        layoutIds.put(R.layout.fragment_message_expired_period_limit, LAYOUT_FRAGMENTMESSAGEEXPIREDPERIODLIMIT);
        layoutIds.put(R.layout.fragment_message_force_jump, LAYOUT_FRAGMENTMESSAGEFORCEJUMP);
        layoutIds.put(R.layout.fragment_message_over_period_limit, LAYOUT_FRAGMENTMESSAGEOVERPERIODLIMIT);
        // Entries 29 and 30 differ only by the fragment_ and item_ prefix. Swapping their numbers
        // would send R.layout.fragment_regain_transaction to case 30, whose check for
        // layout/item_regain_transaction_0 fails on the real tag and throws.
        layoutIds.put(R.layout.fragment_regain_transaction, LAYOUT_FRAGMENTREGAINTRANSACTION);
        layoutIds.put(R.layout.item_regain_transaction, LAYOUT_ITEMREGAINTRANSACTION);
        layoutIds.put(R.layout.layout_detail_body, LAYOUT_LAYOUTDETAILBODY);
        layoutIds.put(R.layout.layout_detail_header, LAYOUT_LAYOUTDETAILHEADER);
        layoutIds.put(R.layout.layout_search_body, LAYOUT_LAYOUTSEARCHBODY);
        layoutIds.put(R.layout.list_account_item, LAYOUT_LISTACCOUNTITEM);
        layoutIds.put(R.layout.list_item, LAYOUT_LISTITEM);
        layoutIds.put(R.layout.search_list_item, LAYOUT_SEARCHLISTITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added. The library consults each listed mapper as
        // well, so layouts from core_android, mortgage, notification, overdraft, resource, setting
        // and webview resolve alongside the ones here; dropping an entry makes that module's
        // layouts unknown wherever only this mapper is registered.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.mortgage.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.overdraft.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.setting.DataBinderMapperImpl());
        result.add(new jp.pellazo.jp_bank.dc.bankingapp.webview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a resource id not in layoutIds, so the switch is skipped
        // and null is returned. Example: R.layout.dialog_progress gives 4.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of the 36 here, so roots of
            // other modules' layouts are never asked for a tag by this mapper.
            final Object tag = view.getTag();
            // A known layout handed a root with no tag cannot be matched to a binding, so the
            // method throws rather than guess.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every value in layoutIds is one of the 36 constants, each with a case below, so a
            // positive number always ends in a return or a throw and never reaches return null.
            // Each case compares the tag with equals on the exact text, so a root whose tag
            // carries the same layout name with another suffix, such as _1 instead of _0, is
            // rejected with the layout name and the received tag in the message.
            switch(localizedLayoutId) {
                // Dialog layouts take numbers 1 to 7. For dialog_progress the lookup gives 4, the
                // tag layout/dialog_progress_0 matches, and ProgressDialogBinding2 is built from
                // the view and bindingComponent.
                case  LAYOUT_DIALOGACCOUNTSELECTION: {
                    if ("layout/dialog_account_selection_0".equals(tag)) {
                        return new AccountSelectionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_account_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMONTHPICKER: {
                    if ("layout/dialog_month_picker_0".equals(tag)) {
                        return new MonthPickerDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_month_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNEWFUNCTIONAPPEAL: {
                    if ("layout/dialog_new_function_appeal_0".equals(tag)) {
                        return new NewFunctionAppealDialogBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_new_function_appeal is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROGRESS: {
                    if ("layout/dialog_progress_0".equals(tag)) {
                        return new ProgressDialogBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                }
                // The regain progress dialog is bound as TransactionDownloadBinding and the
                // year-month picker as DatePickerDialogBinding; the class each case constructs is
                // what callers receive, whatever its name suggests.
                case  LAYOUT_DIALOGREGAINTRANSACTIONPROGRESS: {
                    if ("layout/dialog_regain_transaction_progress_0".equals(tag)) {
                        return new TransactionDownloadBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_regain_transaction_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGYEARMONTHPICKER: {
                    if ("layout/dialog_year_month_picker_0".equals(tag)) {
                        return new DatePickerDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_year_month_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGYEARPICKER: {
                    if ("layout/dialog_year_picker_0".equals(tag)) {
                        return new YearPickerDialogBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_year_picker is invalid. Received: " + tag);
                }
                // Fragment layouts start at 8. The account reply web view layout is built as
                // AccountReplyWebBinding.
                case  LAYOUT_FRAGMENTACCOUNTREPLYWEBVIEW: {
                    if ("layout/fragment_account_reply_webview_0".equals(tag)) {
                        return new AccountReplyWebBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_reply_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETMANAGEMENTTOP: {
                    if ("layout/fragment_asset_management_top_0".equals(tag)) {
                        return new AssetManagementTopBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset_management_top is invalid. Received: " + tag);
                }
                // The attention message layouts, numbers 10 to 18, each get their own binding
                // class even though their names share a stem; base, address changed, birthday
                // doubt and n31 to n36 cannot share one case, because each tag text differs.
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEADDRESSCHANGED: {
                    if ("layout/fragment_attention_message_address_changed_0".equals(tag)) {
                        return new AttentionMessageAddressChangedBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_address_changed is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEBASE: {
                    if ("layout/fragment_attention_message_base_0".equals(tag)) {
                        return new AttentionMessageBaseBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_base is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEBIRTHDAYDOUBT: {
                    if ("layout/fragment_attention_message_birthday_doubt_0".equals(tag)) {
                        return new AttentionMessageBirthdayDoubtBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_birthday_doubt is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEN31: {
                    if ("layout/fragment_attention_message_n31_0".equals(tag)) {
                        return new AttentionMessageN31Binding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_n31 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEN32: {
                    if ("layout/fragment_attention_message_n32_0".equals(tag)) {
                        return new AttentionMessageN32BindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_n32 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEN33: {
                    if ("layout/fragment_attention_message_n33_0".equals(tag)) {
                        return new AttentionMessageN33BindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_n33 is invalid. Received: " + tag);
                }
                // Example: a root inflated from fragment_attention_message_n34 with tag
                // layout/fragment_attention_message_n34_0 gives local number 16 and an
                // AttentionMessageN34Binding2.
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEN34: {
                    if ("layout/fragment_attention_message_n34_0".equals(tag)) {
                        return new AttentionMessageN34Binding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_n34 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEN35: {
                    if ("layout/fragment_attention_message_n35_0".equals(tag)) {
                        return new AttentionMessageN35FragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_n35 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTATTENTIONMESSAGEN36: {
                    if ("layout/fragment_attention_message_n36_0".equals(tag)) {
                        return new AttentionMessageN36Binding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attention_message_n36 is invalid. Received: " + tag);
                }
                // Balance layouts take numbers 19 to 22. fragment_balance_summary builds
                // BalanceSummaryBindingImpl while fragment_balance_summary_search builds
                // BalanceSearchBinding, so the two summary tags lead to different classes.
                case  LAYOUT_FRAGMENTBALANCEGRAPH: {
                    if ("layout/fragment_balance_graph_0".equals(tag)) {
                        return new BalanceGraphFragmentBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_balance_graph is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBALANCESUMMARY: {
                    if ("layout/fragment_balance_summary_0".equals(tag)) {
                        return new BalanceSummaryBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_balance_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBALANCESUMMARYSEARCH: {
                    if ("layout/fragment_balance_summary_search_0".equals(tag)) {
                        return new BalanceSearchBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_balance_summary_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCURRENTBALANCE: {
                    if ("layout/fragment_current_balance_0".equals(tag)) {
                        return new CurrentBalanceFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_current_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINVESTMENTVALUEDIRECT: {
                    if ("layout/fragment_investment_value_direct_0".equals(tag)) {
                        return new InvestmentValueDirectBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_investment_value_direct is invalid. Received: " + tag);
                }
                // The period-limit, use-limit and force-jump message layouts, numbers 24 to 28,
                // follow the same pattern; each throws on a wrong tag instead of trying a
                // neighbouring case.
                case  LAYOUT_FRAGMENTMESSAGECLOSETOPERIODLIMIT: {
                    if ("layout/fragment_message_close_to_period_limit_0".equals(tag)) {
                        return new MessageCloseToPeriodLimitBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_close_to_period_limit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEDIRECTUSELIMIT: {
                    if ("layout/fragment_message_direct_use_limit_0".equals(tag)) {
                        return new MessageDirectUseLimitBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_direct_use_limit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEEXPIREDPERIODLIMIT: {
                    if ("layout/fragment_message_expired_period_limit_0".equals(tag)) {
                        return new MessageExpiredPeriodLimitBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_expired_period_limit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEFORCEJUMP: {
                    if ("layout/fragment_message_force_jump_0".equals(tag)) {
                        return new MessageForceJumpBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_force_jump is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEOVERPERIODLIMIT: {
                    if ("layout/fragment_message_over_period_limit_0".equals(tag)) {
                        return new MessageOverPeriodLimitBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_over_period_limit is invalid. Received: " + tag);
                }
                // fragment_regain_transaction and item_regain_transaction are distinct entries, 29
                // and 30, built as RegainTransactionBinding2 and RadioItemBindingImpl.
                case  LAYOUT_FRAGMENTREGAINTRANSACTION: {
                    if ("layout/fragment_regain_transaction_0".equals(tag)) {
                        return new RegainTransactionBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_regain_transaction is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREGAINTRANSACTION: {
                    if ("layout/item_regain_transaction_0".equals(tag)) {
                        return new RadioItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_regain_transaction is invalid. Received: " + tag);
                }
                // The body and header layouts map to balance summary classes: layout_detail_body
                // to BalanceSummaryListBinding, layout_detail_header to
                // BalanceSummaryFragmentBinding and layout_search_body to
                // BalanceSummaryListBindingImpl. Changing one of these layouts means changing the
                // class named in its case, not the class whose name looks closest.
                case  LAYOUT_LAYOUTDETAILBODY: {
                    if ("layout/layout_detail_body_0".equals(tag)) {
                        return new BalanceSummaryListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_detail_body is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDETAILHEADER: {
                    if ("layout/layout_detail_header_0".equals(tag)) {
                        return new BalanceSummaryFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_detail_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHBODY: {
                    if ("layout/layout_search_body_0".equals(tag)) {
                        return new BalanceSummaryListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_body is invalid. Received: " + tag);
                }
                // List row layouts take numbers 34 to 36.
                case  LAYOUT_LISTACCOUNTITEM: {
                    if ("layout/list_account_item_0".equals(tag)) {
                        return new AccountItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for list_account_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEM: {
                    if ("layout/list_item_0".equals(tag)) {
                        return new DetailContentsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
                }
                // Last of the 36 cases; a case for a new layout goes after it with the next
                // number.
                case  LAYOUT_SEARCHLISTITEM: {
                    if ("layout/search_list_item_0".equals(tag)) {
                        return new DetailBindingLayout(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIds; null lets the library try the other
        // mappers it holds.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no first root, so null is returned before any lookup.
        if(views.length == 0) {
          return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // No case is matched for a multi-root layout here, so a known layoutId with a tagged first
        // view still returns null and only an untagged first view throws. Unknown ids return null
        // without reading any tag.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the layoutIds path: tag text in, resource id out, with 0 for a null or unknown
     * tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key, and the ternary turns that into 0, the same
        // not-found value SparseIntArray gives. Example: layout/list_item_0 gives
        // R.layout.list_item, while layout/list_item_1 gives 0.
        Integer tmpVal = HomeLayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Being a nested class, it is initialized only when getLayoutId first reads layoutTags, so the
     * tag table is built on that first use rather than with the outer class.
     */
    public static final class HomeLayoutTags {
        /**
         * Capacity 36 matches the number of tags put below.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(36);

        static {
            // Each key is the exact tag text the switch compares against, and each value the same
            // R.layout id used as a key in layoutIds, so getDataBinder and getLayoutId agree on
            // the same 36 layouts; a typo in either copy of a tag breaks that layout on one path
            // but not the other.
            layoutTags.put("layout/dialog_account_selection_0", R.layout.dialog_account_selection);
            layoutTags.put("layout/dialog_month_picker_0", R.layout.dialog_month_picker);
            layoutTags.put("layout/dialog_new_function_appeal_0", R.layout.dialog_new_function_appeal);
            layoutTags.put("layout/dialog_progress_0", R.layout.dialog_progress);
            layoutTags.put("layout/dialog_regain_transaction_progress_0", R.layout.dialog_regain_transaction_progress);
            layoutTags.put("layout/dialog_year_month_picker_0", R.layout.dialog_year_month_picker);
            layoutTags.put("layout/dialog_year_picker_0", R.layout.dialog_year_picker);
            layoutTags.put("layout/fragment_account_reply_webview_0", R.layout.fragment_account_reply_webview);
            layoutTags.put("layout/fragment_asset_management_top_0", R.layout.fragment_asset_management_top);
            layoutTags.put("layout/fragment_attention_message_address_changed_0", R.layout.fragment_attention_message_address_changed);
            layoutTags.put("layout/fragment_attention_message_base_0", R.layout.fragment_attention_message_base);
            layoutTags.put("layout/fragment_attention_message_birthday_doubt_0", R.layout.fragment_attention_message_birthday_doubt);
            layoutTags.put("layout/fragment_attention_message_n31_0", R.layout.fragment_attention_message_n31);
            layoutTags.put("layout/fragment_attention_message_n32_0", R.layout.fragment_attention_message_n32);
            layoutTags.put("layout/fragment_attention_message_n33_0", R.layout.fragment_attention_message_n33);
            layoutTags.put("layout/fragment_attention_message_n34_0", R.layout.fragment_attention_message_n34);
            layoutTags.put("layout/fragment_attention_message_n35_0", R.layout.fragment_attention_message_n35);
            layoutTags.put("layout/fragment_attention_message_n36_0", R.layout.fragment_attention_message_n36);
            layoutTags.put("layout/fragment_balance_graph_0", R.layout.fragment_balance_graph);
            layoutTags.put("layout/fragment_balance_summary_0", R.layout.fragment_balance_summary);
            layoutTags.put("layout/fragment_balance_summary_search_0", R.layout.fragment_balance_summary_search);
            layoutTags.put("layout/fragment_current_balance_0", R.layout.fragment_current_balance);
            layoutTags.put("layout/fragment_investment_value_direct_0", R.layout.fragment_investment_value_direct);
            layoutTags.put("layout/fragment_message_close_to_period_limit_0", R.layout.fragment_message_close_to_period_limit);
            layoutTags.put("layout/fragment_message_direct_use_limit_0", R.layout.fragment_message_direct_use_limit);
            layoutTags.put("layout/fragment_message_expired_period_limit_0", R.layout.fragment_message_expired_period_limit);
            layoutTags.put("layout/fragment_message_force_jump_0", R.layout.fragment_message_force_jump);
            layoutTags.put("layout/fragment_message_over_period_limit_0", R.layout.fragment_message_over_period_limit);
            layoutTags.put("layout/fragment_regain_transaction_0", R.layout.fragment_regain_transaction);
            layoutTags.put("layout/item_regain_transaction_0", R.layout.item_regain_transaction);
            layoutTags.put("layout/layout_detail_body_0", R.layout.layout_detail_body);
            layoutTags.put("layout/layout_detail_header_0", R.layout.layout_detail_header);
            layoutTags.put("layout/layout_search_body_0", R.layout.layout_search_body);
            layoutTags.put("layout/list_account_item_0", R.layout.list_account_item);
            layoutTags.put("layout/list_item_0", R.layout.list_item);
            // Last entry; key order here does not affect lookups.
            layoutTags.put("layout/search_list_item_0", R.layout.search_list_item);
        }
    }

    /**
     * The bindings here take their variables through typed setters, so no variable id has a name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Any id, 0 included, gives null, so callers must cope with having no name.
        return null;
    }
}

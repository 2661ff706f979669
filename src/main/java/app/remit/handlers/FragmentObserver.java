/*
 * Routes LiveData changes to twelve fragment classes through one Observer. The constructor stores
 * a fragment and an integer kind, and onChanged switches on kind, casts the fragment and the new
 * value to the types that branch expects, and then updates that fragment's views, view model or
 * navigation. Kinds 0 through 10 each map to one screen, and every other kind falls to the splash
 * branch. Several branches act only on a TRUE Boolean or a non-null response, and afterwards write
 * a reset value back to a view model LiveData. A kind paired with the wrong fragment or value type
 * fails with ClassCastException.
 */
package app.remit.handlers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.CrashLogger;
import app.api.request2.ApiResponse;
import app.api.request2.ResponseData;
import bundle.BundleArgs;
import app.binding.RemitDetailInputBinding;
import app.binding.RemitToBankSelectBinding;
import app.binding.RemitToYuuchoBankBinding;
import app.binding.RemitTopMainBinding;
import app.dialog.DialogCallback;
import app.dialog2.BaseDialogFragment;
import app.dialog2.MessageDialogFragment;
import app.dialog2.NavigationHelper;
import app.dialog2.VersionParser;
import app.dialog2.ErrorCode;
import compat.ColorResources;
import app.text.format.FormatUtils;
import app.text.format.NavigationCallback;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import handler.ViewHandlerHolder;
import app.remit.ui.RegistSelectAdapter;
import app.remit.ui.RemitHistoryListAdapter;
import app.remit.ui.RemitToBankSelectAdapter;
import app.remit.ui.RepetitiveRemitPreventingDialog;
import ui.UtilDialogFragment;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Version;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferFromParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListTransferHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmGeneralViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmMTViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.splash.ui.SplashFragment;
import app.ui.widgets.ListDividerDecoration;

/**
 * Shared LiveData observer for several fragments; {@code kind} selects which fragment it belongs to.
 */
public final class FragmentObserver implements Observer {
   /**
    * Selects the onChanged branch. Values 0 through 10 each name one fragment class, and any other
    * value, negative ones included, selects the splash branch. It must match the runtime class of
    * fragment, or the cast in that branch throws ClassCastException.
    */
   public final int kind;
   /**
    * The screen the chosen branch acts on. Every branch casts it without checking its class first,
    * so it has to be the class its kind expects.
    */
   public final Fragment fragment;

   @Override
   public void onChanged(Object data) {
        // LiveData calls this on the main thread with the new value. Each case casts data to
        // Boolean, String, ApiResponse or Version and returns at its end, so exactly one screen is
        // touched per call.
        switch(this.kind) {
            case 0:
                int detailInputDefault = RemitDetailInputFragment.DEFAULT_VALUE;
                // The cast comes before the null check. A null fragment passes the cast and then
                // fails checkNotNullParameter, while a fragment of another class fails the cast
                // itself.
                RemitDetailInputFragment detailInputFragment = (RemitDetailInputFragment) this.fragment;
                Boolean resetAmount = (Boolean) data;
                Intrinsics.checkNotNullParameter(detailInputFragment, "this$0");
                // A null Boolean throws NullPointerException here, so the source LiveData must
                // hold only TRUE or FALSE. FALSE leaves the screen untouched.
                Intrinsics.checkNotNull(resetAmount);
                if (resetAmount.booleanValue()) {
                    RemitDetailInputBinding remitDetailInputBinding = detailInputFragment.mBinding;
                    if (remitDetailInputBinding != null) {
                        // Clearing comes before isWithinLimit, so that call runs against the
                        // emptied field rather than the previous amount.
                        remitDetailInputBinding.editText2.getText().clear();
                        detailInputFragment.isWithinLimit();
                        RemitDetailInputViewModel remitDetailInputViewModel = detailInputFragment.mViewModel;
                        if (remitDetailInputViewModel != null) {
                            // Writing FALSE back consumes the reset request, so the next TRUE is a
                            // new change, and a redelivered FALSE takes the no-op path above.
                            // setValue is allowed here because onChanged already runs on the main
                            // thread.
                            remitDetailInputViewModel.getActionEvent().setValue(Boolean.FALSE);
                        } else {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it never runs; it only lets the compiler see that
                            // the branch ends. The same pair recurs below for each view model,
                            // binding, view or handler that is unassigned when the value arrives.
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    return;
                }
                return;
            case 1:
                int initialTabIndex = RemitHistoryListTransferHistoryFragment.INITIAL_TAB_INDEX;
                RemitHistoryListTransferHistoryFragment historyFragment = (RemitHistoryListTransferHistoryFragment) this.fragment;
                Boolean historyLoaded = (Boolean) data;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Intrinsics.checkNotNull(historyLoaded);
                // The list value gives three view states. Null and empty both show lblEmptyText
                // and hide listOtherBankHistoryArea. A non-empty list, say three entries, shows
                // the list area and hides the label. linearLayout is made visible in all three.
                if (historyLoaded.booleanValue()) {
                    RemitHistoryListViewModel remitHistoryListViewModel = historyFragment.mViewModel;
                    if (remitHistoryListViewModel != null) {
                        if (remitHistoryListViewModel.getHistoryList().getValue() != null) {
                            RemitHistoryListViewModel remitHistoryListViewModel2 = historyFragment.mViewModel;
                            if (remitHistoryListViewModel2 != null) {
                                Object historyValue = remitHistoryListViewModel2.getHistoryList().getValue();
                                Intrinsics.checkNotNull(historyValue);
                                if (((List) historyValue).size() != 0) {
                                    historyFragment.mBinding.listOtherBankHistoryArea.setVisibility(View.VISIBLE);
                                    RecyclerView recyclerView = historyFragment.mRecyclerView;
                                    if (recyclerView != null) {
                                        RemitHistoryListViewModel remitHistoryListViewModel3 = historyFragment.mViewModel;
                                        if (remitHistoryListViewModel3 != null) {
                                            Object historyItems = remitHistoryListViewModel3.getHistoryList().getValue();
                                            Intrinsics.checkNotNull(historyItems);
                                            List list = (List) historyItems;
                                            // A fresh RemitHistoryListAdapter is built on every
                                            // TRUE, so the adapter holds the list read just above
                                            // and not one from an earlier emission. The fragment
                                            // is passed as the adapter's second argument.
                                            recyclerView.setAdapter(new RemitHistoryListAdapter(list, historyFragment));
                                            RecyclerView recyclerView2 = historyFragment.mRecyclerView;
                                            if (recyclerView2 != null) {
                                                // The adapter was set one step earlier, so
                                                // getAdapter returns it. notifyDataSetChanged then
                                                // makes the RecyclerView rebind every row.
                                                RecyclerView.Adapter recyclerView2Adapter = recyclerView2.getAdapter();
                                                Intrinsics.checkNotNull(recyclerView2Adapter);
                                                recyclerView2Adapter.notifyDataSetChanged();
                                                historyFragment.mBinding.linearLayout.setVisibility(View.VISIBLE);
                                                historyFragment.mBinding.lblEmptyText.setVisibility(View.GONE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                                        throw null;
                                    }
                                } else {
                                    historyFragment.mBinding.linearLayout.setVisibility(View.VISIBLE);
                                    historyFragment.mBinding.listOtherBankHistoryArea.setVisibility(View.GONE);
                                    historyFragment.mBinding.lblEmptyText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                        } else {
                            historyFragment.mBinding.linearLayout.setVisibility(View.VISIBLE);
                            historyFragment.mBinding.listOtherBankHistoryArea.setVisibility(View.GONE);
                            historyFragment.mBinding.lblEmptyText.setVisibility(View.VISIBLE);
                        }
                        // setLoading(true) runs after every TRUE, whichever of the three list
                        // states was drawn, and is skipped entirely on FALSE.
                        BaseViewModel baseViewModel = historyFragment.mViewModel;
                        if (baseViewModel != null) {
                            baseViewModel.setLoading(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    return;
                }
                return;
            case 2:
                int unsetValue = RemitSelectFromRegistListFragment.UNSET_VALUE;
                RemitSelectFromRegistListFragment registListFragment = (RemitSelectFromRegistListFragment) this.fragment;
                Boolean accountsLoaded = (Boolean) data;
                Intrinsics.checkNotNullParameter(registListFragment, "this$0");
                Intrinsics.checkNotNull(accountsLoaded);
                if (accountsLoaded.booleanValue()) {
                    // The static remitProgressHandler in ViewHandlerHolder must be assigned before
                    // this value arrives. onSkip runs before any view change, and a null handler
                    // throws UninitializedPropertyAccessException with the views left as they
                    // were.
                    NavigationCallback progressHandler = ViewHandlerHolder.remitProgressHandler;
                    if (progressHandler != null) {
                        progressHandler.onSkip();
                        // With no registered items, the message textView replaces both the list
                        // and its button. With one or more items, the list and button show and the
                        // message hides.
                        if (registListFragment.getViewModel().getRegisterItems().isEmpty() || registListFragment.getViewModel().getRegisterItems().size() <= 0) {
                            registListFragment.getBinding().textView.setVisibility(View.VISIBLE);
                            registListFragment.getBinding().recyclerView.setVisibility(View.GONE);
                            registListFragment.getBinding().button.setVisibility(View.GONE);
                        } else {
                            registListFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                            registListFragment.getBinding().button.setVisibility(View.VISIBLE);
                            registListFragment.getBinding().textView.setVisibility(View.GONE);
                            RecyclerView recyclerView3 = registListFragment.getBinding().recyclerView;
                            if (recyclerView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                                throw null;
                            }
                            // The adapter is rebuilt from getRegisterItems on each TRUE, so the
                            // rows shown follow the view model's current contents.
                            recyclerView3.setAdapter(new RegistSelectAdapter(registListFragment.getViewModel().getRegisterItems(), registListFragment));
                            if (registListFragment.getBinding().recyclerView.getAdapter() != null) registListFragment.getBinding().recyclerView.getAdapter().notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("remitProgressHandler");
                    throw null;
                }
                return;
            case 3:
                int defaultIndex = RemitToBankSelectFragment.DEFAULT_INDEX;
                RemitToBankSelectFragment bankSelectFragment = (RemitToBankSelectFragment) this.fragment;
                Boolean showBanks = (Boolean) data;
                Intrinsics.checkNotNullParameter(bankSelectFragment, "this$0");
                Intrinsics.checkNotNull(showBanks);
                // TRUE shows linearLayout and then chooses between emptyText and the bank list.
                // FALSE only hides linearLayout and leaves the list and emptyText as they were.
                if (showBanks.booleanValue()) {
                    RemitToBankSelectBinding remitToBankSelectBinding = bankSelectFragment.getBinding();
                    if (remitToBankSelectBinding != null) {
                        remitToBankSelectBinding.linearLayout.setVisibility(View.VISIBLE);
                        if (bankSelectFragment.getViewModel().getInstitutions().isEmpty()) {
                            RemitToBankSelectBinding remitToBankSelectBinding2 = bankSelectFragment.getBinding();
                            if (remitToBankSelectBinding2 != null) {
                                remitToBankSelectBinding2.recyclerView.setVisibility(View.GONE);
                                RemitToBankSelectBinding remitToBankSelectBinding3 = bankSelectFragment.getBinding();
                                if (remitToBankSelectBinding3 != null) {
                                    remitToBankSelectBinding3.emptyText.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            RemitToBankSelectBinding remitToBankSelectBinding4 = bankSelectFragment.getBinding();
                            if (remitToBankSelectBinding4 != null) {
                                remitToBankSelectBinding4.recyclerView.setVisibility(View.VISIBLE);
                                RemitToBankSelectBinding remitToBankSelectBinding5 = bankSelectFragment.getBinding();
                                if (remitToBankSelectBinding5 != null) {
                                    remitToBankSelectBinding5.emptyText.setVisibility(View.GONE);
                                    RemitToBankSelectAdapter remitToBankSelectAdapter = new RemitToBankSelectAdapter(bankSelectFragment.getViewModel().getInstitutions(), bankSelectFragment);
                                    RemitToBankSelectBinding remitToBankSelectBinding6 = bankSelectFragment.getBinding();
                                    if (remitToBankSelectBinding6 != null) {
                                        remitToBankSelectBinding6.recyclerView.setAdapter(remitToBankSelectAdapter);
                                        Context bankSelectContext = bankSelectFragment.getContext();
                                        // The divider drawable comes from R.drawable.bg_divider
                                        // through ColorResources.DrawableLoader, and a null
                                        // drawable fails checkNotNull. getActivity must be
                                        // non-null, so the fragment has to be attached when the
                                        // value arrives.
                                        ListDividerDecoration itemDecoration = new ListDividerDecoration(bankSelectContext);
                                        FragmentActivity activity = bankSelectFragment.getActivity();
                                        Intrinsics.checkNotNull(activity);
                                        Object lock = ColorResources.lock;
                                        Drawable loadDrawable = ColorResources.DrawableLoader.load(activity, R.drawable.bg_divider);
                                        Intrinsics.checkNotNull(loadDrawable);
                                        itemDecoration.divider = loadDrawable;
                                        RemitToBankSelectBinding remitToBankSelectBinding7 = bankSelectFragment.getBinding();
                                        if (remitToBankSelectBinding7 != null) {
                                            // The decoration-count check stops repeated TRUE
                                            // values from stacking another divider with each
                                            // emission. Only the first decoration is ever added,
                                            // and the ones built on later calls are dropped.
                                            if (remitToBankSelectBinding7.recyclerView.getItemDecorationCount() == 0) {
                                                remitToBankSelectBinding7.recyclerView.addItemDecoration(itemDecoration);
                                            }
                                            RemitToBankSelectBinding remitToBankSelectBinding8 = bankSelectFragment.getBinding();
                                            if (remitToBankSelectBinding8 != null) {
                                                // setHasFixedSize and a new LinearLayoutManager are
                                                // applied on every non-empty emission, and the new
                                                // manager replaces any earlier one.
                                                remitToBankSelectBinding8.recyclerView.setHasFixedSize(true);
                                                RemitToBankSelectBinding remitToBankSelectBinding9 = bankSelectFragment.getBinding();
                                                if (remitToBankSelectBinding9 != null) {
                                                    FragmentActivity activity2 = bankSelectFragment.getActivity();
                                                    Intrinsics.checkNotNull(activity2);
                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity2);
                                                    remitToBankSelectBinding9.recyclerView.setLayoutManager(linearLayoutManager);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    RemitToBankSelectBinding remitToBankSelectBinding = bankSelectFragment.getBinding();
                    if (remitToBankSelectBinding != null) {
                        remitToBankSelectBinding.linearLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
            case 4:
                int unset = RemitToYuuchoBankFragment.UNSET;
                RemitToYuuchoBankFragment yuuchoBankFragment = (RemitToYuuchoBankFragment) this.fragment;
                Boolean buttonEnabled = (Boolean) data;
                Intrinsics.checkNotNullParameter(yuuchoBankFragment, "this$0");
                RemitToYuuchoBankBinding remitToYuuchoBankBinding = yuuchoBankFragment.mBinding;
                if (remitToYuuchoBankBinding != null) {
                    // The button's enabled state mirrors the Boolean for both TRUE and FALSE. A
                    // null value throws, but only after the binding has been found.
                    Intrinsics.checkNotNull(buttonEnabled);
                    boolean booleanValue = buttonEnabled.booleanValue();
                    remitToYuuchoBankBinding.button.setEnabled(booleanValue);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 5:
                int topMainDefault = RemitTopMainFragment.DEFAULT_CODE;
                RemitTopMainFragment topMainFragment = (RemitTopMainFragment) this.fragment;
                String str = (String) data;
                Intrinsics.checkNotNullParameter(topMainFragment, "this$0");
                int[] intArray = topMainFragment.getResources().getIntArray(R.array.account_color_list);
                Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
                RemitTopMainBinding topMainBinding = topMainFragment.getBinding();
                AccountViewModel accountViewModel = topMainFragment.mAccountViewModel;
                if (accountViewModel != null) {
                    // The badge colour is looked up by balance index in
                    // R.array.account_color_list. An index of 2 picks the third colour, and an
                    // index at or past the array length throws ArrayIndexOutOfBoundsException.
                    int accountColor = intArray[accountViewModel.getBalanceIndex()];
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // The oval gives a round colour badge behind
                    // closeImage.
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                    gradientDrawable.setColor(accountColor);
                    // The new drawable replaces cardLayout's background on every value, so the
                    // colour follows the current balance index.
                    topMainBinding.cardLayout.setBackground(gradientDrawable);
                    AccountComponentViewModel accountComponentViewModel = topMainFragment.mAccountComponentViewModel;
                    if (accountComponentViewModel != null) {
                        // A count of 0 or 1 hides ivSwitchAccount and disables mboundView2. A
                        // count of 2 or more shows the icon and enables mboundView2.
                        if (accountComponentViewModel.getAccountCount() <= 1) {
                            View switchAccountIcon = topMainFragment.getBinding().ivSwitchAccount;
                            Intrinsics.checkNotNullExpressionValue(switchAccountIcon, "ivSwitchAccount");
                            switchAccountIcon.setVisibility(View.GONE);
                            topMainFragment.getBinding().mboundView2.setEnabled(false);
                            return;
                        }
                        View switchAccountIcon2 = topMainFragment.getBinding().ivSwitchAccount;
                        Intrinsics.checkNotNullExpressionValue(switchAccountIcon2, "ivSwitchAccount");
                        switchAccountIcon2.setVisibility(View.VISIBLE);
                        topMainFragment.getBinding().mboundView2.setEnabled(true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAccountViewModel");
                throw null;
            case 6:
                int requestCodeDefault = TPIPaymentAccountNoChangeFragment.REQUEST_CODE_DEFAULT;
                TPIPaymentAccountNoChangeFragment accountNoChangeFragment = (TPIPaymentAccountNoChangeFragment) this.fragment;
                ApiResponse apiResponse = (ApiResponse) data;
                Intrinsics.checkNotNullParameter(accountNoChangeFragment, "this$0");
                // A null response, or a response whose data is null, returns at once and leaves
                // getApiResult unchanged.
                boolean hasAccountNoChangeResult = apiResponse != null;
                if (hasAccountNoChangeResult) {
                    ResponseData accountNoChangeData = apiResponse.data;
                    if (accountNoChangeData != null) {
                        // data is cast to PostOrdinaryInPaymentInquiryPaymentResponse without a
                        // check, so the LiveData feeding this kind must carry that response type.
                        PostOrdinaryInPaymentInquiryPaymentResponse postOrdinaryInPaymentInquiryPaymentResponse = (PostOrdinaryInPaymentInquiryPaymentResponse) accountNoChangeData;
                        // areEqual is null-safe, so a null flag does not match the code and goes
                        // straight to navigateToConfirm. A matching flag opens
                        // RepetitiveRemitPreventingDialog on the parent fragment manager instead,
                        // and its callback holds the fragment and the response for whatever
                        // follows.
                        if (Intrinsics.areEqual(postOrdinaryInPaymentInquiryPaymentResponse.getDoubleRemitteeOccurrenceFlag(), ErrorCode.DOUBLE_REMITTEE_OCCURRENCE.getCode())) {
                            AnalyticsTracker firebaseAnalyticsHelper = accountNoChangeFragment.getFirebaseAnalyticsHelper();
                            BaseDialogFragment repetitiveRemitPreventingDialog = new RepetitiveRemitPreventingDialog(firebaseAnalyticsHelper, new TPIPaymentAccountNoChangeFragment.NavigationCallback(accountNoChangeFragment, postOrdinaryInPaymentInquiryPaymentResponse));
                            FragmentManager parentFragmentManager2 = accountNoChangeFragment.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "getParentFragmentManager(...)");
                            repetitiveRemitPreventingDialog.show(parentFragmentManager2, MessageDialogFragment.class.getSimpleName());
                        } else {
                            accountNoChangeFragment.navigateToConfirm(postOrdinaryInPaymentInquiryPaymentResponse);
                        }
                        TPIPaymentAccountNoChangeViewModel tPIPaymentAccountNoChangeViewModel = accountNoChangeFragment.mViewModel;
                        if (tPIPaymentAccountNoChangeViewModel != null) {
                            // The result is cleared whether the dialog was shown or navigation
                            // ran. When LiveData hands its latest value to an observer again, it
                            // is null and takes the early return above, so the same response is
                            // not acted on twice.
                            tPIPaymentAccountNoChangeViewModel.getApiResult().setValue(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 7:
                int generalRequestCode = TPIPaymentAmountConfirmGeneralFragment.REQUEST_CODE;
                TPIPaymentAmountConfirmGeneralFragment confirmGeneralFragment = (TPIPaymentAmountConfirmGeneralFragment) this.fragment;
                ApiResponse apiResponse2 = (ApiResponse) data;
                Intrinsics.checkNotNullParameter(confirmGeneralFragment, "this$0");
                // Same flow as kind 6, except that the non-matching path calls navigateToForm and
                // getPaymentResult is the value cleared. A null response or null data again
                // returns without clearing.
                boolean hasGeneralResult = apiResponse2 != null;
                if (hasGeneralResult) {
                    ResponseData generalData = apiResponse2.data;
                    if (generalData != null) {
                        PostOrdinaryInPaymentInquiryPaymentResponse postOrdinaryInPaymentInquiryPaymentResponse2 = (PostOrdinaryInPaymentInquiryPaymentResponse) generalData;
                        if (Intrinsics.areEqual(postOrdinaryInPaymentInquiryPaymentResponse2.getDoubleRemitteeOccurrenceFlag(), ErrorCode.DOUBLE_REMITTEE_OCCURRENCE.getCode())) {
                            AnalyticsTracker firebaseAnalyticsHelper2 = confirmGeneralFragment.getFirebaseAnalyticsHelper();
                            BaseDialogFragment repetitiveRemitPreventingDialog2 = new RepetitiveRemitPreventingDialog(firebaseAnalyticsHelper2, new TPIPaymentAmountConfirmGeneralFragment.ConfirmationCallback(confirmGeneralFragment, postOrdinaryInPaymentInquiryPaymentResponse2));
                            FragmentManager parentFragmentManager3 = confirmGeneralFragment.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager3, "getParentFragmentManager(...)");
                            repetitiveRemitPreventingDialog2.show(parentFragmentManager3, MessageDialogFragment.class.getSimpleName());
                        } else {
                            confirmGeneralFragment.navigateToForm(postOrdinaryInPaymentInquiryPaymentResponse2);
                        }
                        TPIPaymentAmountConfirmGeneralViewModel tPIPaymentAmountConfirmGeneralViewModel = confirmGeneralFragment.mViewModel;
                        if (tPIPaymentAmountConfirmGeneralViewModel != null) {
                            tPIPaymentAmountConfirmGeneralViewModel.getPaymentResult().setValue(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 8:
                int mtRequestCode = TPIPaymentAmountConfirmMTFragment.REQUEST_CODE;
                TPIPaymentAmountConfirmMTFragment confirmMTFragment = (TPIPaymentAmountConfirmMTFragment) this.fragment;
                ApiResponse apiResponse3 = (ApiResponse) data;
                Intrinsics.checkNotNullParameter(confirmMTFragment, "this$0");
                // Mirrors kind 7 for the MT confirmation screen, using that fragment's own
                // ConfirmationCallback and view model.
                boolean hasMTResult = apiResponse3 != null;
                if (hasMTResult) {
                    ResponseData mtData = apiResponse3.data;
                    if (mtData != null) {
                        PostOrdinaryInPaymentInquiryPaymentResponse postOrdinaryInPaymentInquiryPaymentResponse3 = (PostOrdinaryInPaymentInquiryPaymentResponse) mtData;
                        if (Intrinsics.areEqual(postOrdinaryInPaymentInquiryPaymentResponse3.getDoubleRemitteeOccurrenceFlag(), ErrorCode.DOUBLE_REMITTEE_OCCURRENCE.getCode())) {
                            AnalyticsTracker firebaseAnalyticsHelper3 = confirmMTFragment.getFirebaseAnalyticsHelper();
                            BaseDialogFragment repetitiveRemitPreventingDialog3 = new RepetitiveRemitPreventingDialog(firebaseAnalyticsHelper3, new TPIPaymentAmountConfirmMTFragment.ConfirmationCallback(confirmMTFragment, postOrdinaryInPaymentInquiryPaymentResponse3));
                            FragmentManager parentFragmentManager4 = confirmMTFragment.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager4, "getParentFragmentManager(...)");
                            repetitiveRemitPreventingDialog3.show(parentFragmentManager4, MessageDialogFragment.class.getSimpleName());
                        } else {
                            confirmMTFragment.navigateToForm(postOrdinaryInPaymentInquiryPaymentResponse3);
                        }
                        TPIPaymentAmountConfirmMTViewModel tPIPaymentAmountConfirmMTViewModel = confirmMTFragment.mViewModel;
                        if (tPIPaymentAmountConfirmMTViewModel != null) {
                            tPIPaymentAmountConfirmMTViewModel.getPaymentResult().setValue(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 9:
                int requestId = TPPPaperlessTransferFromFragment.REQUEST_ID;
                TPPPaperlessTransferFromFragment transferFromFragment = (TPPPaperlessTransferFromFragment) this.fragment;
                Boolean proceedFrom = (Boolean) data;
                Intrinsics.checkNotNullParameter(transferFromFragment, "this$0");
                Intrinsics.checkNotNull(proceedFrom);
                if (proceedFrom.booleanValue()) {
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments, and a missing NaviParameter fails checkNotNull, so both must be
                    // in place before TRUE arrives.
                    Object navigationArgument = BundleArgs.get(transferFromFragment.requireArguments(), "NaviParameter", TPPPaperlessTransferToParameter.class);
                    Intrinsics.checkNotNull(navigationArgument);
                    TPPPaperlessTransferToParameter parameter = (TPPPaperlessTransferToParameter) navigationArgument;
                    Bundle bundle = new Bundle();
                    // Six values come from the incoming parameter, and nine come from view model
                    // LiveData. Each of the nine must hold a non-null String, or the build stops
                    // with an exception before any dialog or navigation.
                    TPPPaperlessTransferFromParameter tPPPaperlessTransferFromParameter = new TPPPaperlessTransferFromParameter();
                    String toBankCode = parameter.accountSymbol;
                    Intrinsics.checkNotNullParameter(toBankCode, "<set-?>");
                    tPPPaperlessTransferFromParameter.bankCode = toBankCode;
                    String toBranchCode = parameter.accountCode;
                    Intrinsics.checkNotNullParameter(toBranchCode, "<set-?>");
                    tPPPaperlessTransferFromParameter.branchCode = toBranchCode;
                    String toAccountType = parameter.accountNumber;
                    Intrinsics.checkNotNullParameter(toAccountType, "<set-?>");
                    tPPPaperlessTransferFromParameter.accountType = toAccountType;
                    String toAccountNumber = parameter.accountName;
                    Intrinsics.checkNotNullParameter(toAccountNumber, "<set-?>");
                    tPPPaperlessTransferFromParameter.accountNumber = toAccountNumber;
                    String toAccountNumberDigits = parameter.amount;
                    Intrinsics.checkNotNullParameter(toAccountNumberDigits, "<set-?>");
                    tPPPaperlessTransferFromParameter.accountNumberDigits = toAccountNumberDigits;
                    // option is copied without the null check that the five string fields before
                    // it go through.
                    tPPPaperlessTransferFromParameter.option = parameter.option;
                    Object nameValue = transferFromFragment.getViewModel().name.getValue();
                    Intrinsics.checkNotNull(nameValue);
                    tPPPaperlessTransferFromParameter.name = (String) nameValue;
                    Object kanaValue = transferFromFragment.getViewModel().kana.getValue();
                    Intrinsics.checkNotNull(kanaValue);
                    tPPPaperlessTransferFromParameter.kana = (String) kanaValue;
                    Object postalCodeValue = transferFromFragment.getViewModel().postalCode.getValue();
                    Intrinsics.checkNotNull(postalCodeValue);
                    tPPPaperlessTransferFromParameter.postalCode = (String) postalCodeValue;
                    Object phoneValue = transferFromFragment.getViewModel().phone.getValue();
                    Intrinsics.checkNotNull(phoneValue);
                    tPPPaperlessTransferFromParameter.phone = (String) phoneValue;
                    Object addressValue = transferFromFragment.getViewModel().address.getValue();
                    Intrinsics.checkNotNull(addressValue);
                    tPPPaperlessTransferFromParameter.address = (String) addressValue;
                    Object memoValue = transferFromFragment.getViewModel().memo.getValue();
                    Intrinsics.checkNotNull(memoValue);
                    tPPPaperlessTransferFromParameter.memo = (String) memoValue;
                    Object referenceValue = transferFromFragment.getViewModel().reference.getValue();
                    Intrinsics.checkNotNull(referenceValue);
                    tPPPaperlessTransferFromParameter.reference = (String) referenceValue;
                    Object remarkValue = transferFromFragment.getViewModel().remark.getValue();
                    Intrinsics.checkNotNull(remarkValue);
                    tPPPaperlessTransferFromParameter.remark = (String) remarkValue;
                    Object dateValue = transferFromFragment.getViewModel().date.getValue();
                    Intrinsics.checkNotNull(dateValue);
                    tPPPaperlessTransferFromParameter.date = (String) dateValue;
                    // The finished parameter goes into the bundle under the same NaviParameter key
                    // it was read from. That bundle is what both the dialog callback and the
                    // direct navigation receive.
                    bundle.putParcelable("NaviParameter", tPPPaperlessTransferFromParameter);
                    // The remark value is compared with the double-remittee code. On a match, the
                    // dialog is shown on the child fragment manager under its own class name and
                    // navigation is left to PaperlessTransferNavigationCallback. Otherwise the
                    // history-detail action runs at once.
                    if (Intrinsics.areEqual(transferFromFragment.getViewModel().remark.getValue(), ErrorCode.DOUBLE_REMITTEE_OCCURRENCE.getCode())) {
                        AnalyticsTracker analyticsHelper = transferFromFragment.getAnalyticsHelper();
                        BaseDialogFragment repetitiveRemitPreventingDialog4 = new RepetitiveRemitPreventingDialog(analyticsHelper, new TPPPaperlessTransferFromFragment.PaperlessTransferNavigationCallback(transferFromFragment, bundle));
                        FragmentManager childFragmentManager = transferFromFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        repetitiveRemitPreventingDialog4.show(childFragmentManager, RepetitiveRemitPreventingDialog.class.getSimpleName());
                    } else {
                        NavigationHelper.Companion.getClass();
                        NavigationHelper.PendingNavigator.forFragment(transferFromFragment)
                                .navigateWithArgs(R.id.action_tppPaperlessTransferFromFragment_to_tppPaperlessTransferHistoryDetailFragment, bundle);
                    }
                    // resetRequest is set to FALSE after either path, so a redelivered value does
                    // nothing.
                    transferFromFragment.getViewModel().resetRequest.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 10:
                int toChangeDefault = TPPPaperlessTransferToChangeFragment.DEFAULT_VALUE;
                TPPPaperlessTransferToChangeFragment transferToChangeFragment = (TPPPaperlessTransferToChangeFragment) this.fragment;
                Boolean proceedToChange = (Boolean) data;
                Intrinsics.checkNotNullParameter(transferToChangeFragment, "this$0");
                Intrinsics.checkNotNull(proceedToChange);
                if (proceedToChange.booleanValue()) {
                    Bundle bundle2 = new Bundle();
                    // Unlike case 9, name, postal code, phone, address and option are not
                    // set here. They keep whatever the parameter's constructor gives them.
                    TPPPaperlessTransferFromParameter tPPPaperlessTransferFromParameter2 = new TPPPaperlessTransferFromParameter();
                    // All nine getters read here must hold non-null Strings, or checkNotNull
                    // throws before the bundle is built.
                    Object bankCodeValue = transferToChangeFragment.getPaperlessViewModel().getPayeeAccountIdBranch().getValue();
                    Intrinsics.checkNotNull(bankCodeValue);
                    tPPPaperlessTransferFromParameter2.bankCode = (String) bankCodeValue;
                    Object branchCodeValue = transferToChangeFragment.getPaperlessViewModel().getPayeeSecondCd().getValue();
                    Intrinsics.checkNotNull(branchCodeValue);
                    tPPPaperlessTransferFromParameter2.branchCode = (String) branchCodeValue;
                    Object accountTypeValue = transferToChangeFragment.getPaperlessViewModel().getPayeeNumber().getValue();
                    Intrinsics.checkNotNull(accountTypeValue);
                    tPPPaperlessTransferFromParameter2.accountType = (String) accountTypeValue;
                    Object accountNumberValue = transferToChangeFragment.getPaperlessViewModel().getSubscriberName().getValue();
                    Intrinsics.checkNotNull(accountNumberValue);
                    tPPPaperlessTransferFromParameter2.accountNumber = (String) accountNumberValue;
                    Object accountNumberRawValue = transferToChangeFragment.getPaperlessViewModel().getPayMoneyAmount().getValue();
                    Intrinsics.checkNotNull(accountNumberRawValue);
                    // This value alone passes through FormatUtils.keepDigits before it is stored.
                    // The other values are copied as they are.
                    tPPPaperlessTransferFromParameter2.accountNumberDigits = FormatUtils.keepDigits((String) accountNumberRawValue);
                    Object changeMemoValue = transferToChangeFragment.getPaperlessViewModel().getInquiryFieldB().getValue();
                    Intrinsics.checkNotNull(changeMemoValue);
                    tPPPaperlessTransferFromParameter2.kana = (String) changeMemoValue;
                    Object changeReferenceValue = transferToChangeFragment.getPaperlessViewModel().getInquiryFieldC().getValue();
                    Intrinsics.checkNotNull(changeReferenceValue);
                    tPPPaperlessTransferFromParameter2.reference = (String) changeReferenceValue;
                    Object changeRemarkValue = transferToChangeFragment.getPaperlessViewModel().getInquiryFieldD().getValue();
                    Intrinsics.checkNotNull(changeRemarkValue);
                    tPPPaperlessTransferFromParameter2.remark = (String) changeRemarkValue;
                    Object changeDateValue = transferToChangeFragment.getPaperlessViewModel().getInquiryFieldE().getValue();
                    Intrinsics.checkNotNull(changeDateValue);
                    tPPPaperlessTransferFromParameter2.date = (String) changeDateValue;
                    bundle2.putParcelable("NaviParameter", tPPPaperlessTransferFromParameter2);
                    // getInquiryFieldD is both stored as remark and tested against the
                    // double-remittee code. A match routes through the dialog and
                    // NavigationCallback on the child fragment manager; otherwise
                    // navigateWithBundle runs directly with the bundle.
                    if (Intrinsics.areEqual(transferToChangeFragment.getPaperlessViewModel().getInquiryFieldD().getValue(), ErrorCode.DOUBLE_REMITTEE_OCCURRENCE.getCode())) {
                        AnalyticsTracker analyticsHelper2 = transferToChangeFragment.getAnalyticsHelper();
                        BaseDialogFragment repetitiveRemitPreventingDialog5 = new RepetitiveRemitPreventingDialog(analyticsHelper2, new TPPPaperlessTransferToChangeFragment.NavigationCallback(transferToChangeFragment, bundle2));
                        FragmentManager childFragmentManager2 = transferToChangeFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                        repetitiveRemitPreventingDialog5.show(childFragmentManager2, RepetitiveRemitPreventingDialog.class.getSimpleName());
                    } else {
                        NavigationHelper.Companion.getClass();
                        NavigationHelper.PendingNavigator.forFragment(transferToChangeFragment).navigateWithBundle(0, bundle2);
                    }
                    // getInquiryDone is set to FALSE on both paths, so a FALSE reaching this
                    // branch returns without effect.
                    transferToChangeFragment.getPaperlessViewModel().getInquiryDone().setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                // Every kind outside 0 through 10 lands here. A null Version skips the check and
                // calls observeDebug straight away.
                int initialCount = SplashFragment.initialCount;
                SplashFragment splashFragment = (SplashFragment) this.fragment;
                Version version = (Version) data;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                if (version != null) {
                    VersionParser versionParser = VersionParser.INSTANCE;
                    Context activityContext = splashFragment.getActivity();
                    Intrinsics.checkNotNull(activityContext);
                    // getActivity is read twice, and each result must be non-null. getPackageInfo
                    // with flags 0 is used only for its versionName.
                    PackageManager packageManager = activityContext.getPackageManager();
                    Context packageContext = splashFragment.getActivity();
                    Intrinsics.checkNotNull(packageContext);
                    String versionStr;
                    try {
                        versionStr = packageManager.getPackageInfo(packageContext.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        // getPackageInfo declares the checked NameNotFoundException, which
                        // onChanged cannot declare. sneakyThrow rethrows that same exception
                        // object out of onChanged instead of wrapping it.
                        throw sneakyThrow(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(versionStr, "versionName");
                    versionParser.getClass();
                    int majorVersion;
                    try {
                        // Kotlin's Regex.split with limit 0 keeps trailing empty strings, so
                        // "3.0." yields "3", "0" and an empty part. The loop below removes such
                        // trailing parts.
                        List parts = new Regex("\\.").split(versionStr, 0);
                        // Drop trailing empty parts; the first remaining part is the major version
                        List trimmedParts = EmptyList.INSTANCE;
                        if (!parts.isEmpty()) {
                            // The loop walks backwards from the end, and the first non-empty part
                            // sets the cut. For "2.9.1" that is the third part: nextIndex is 2,
                            // and take keeps 3 parts. If every part is empty, the list stays
                            // EmptyList.
                            ListIterator listIterator = parts.listIterator(parts.size());
                            while (listIterator.hasPrevious()) {
                                if (((String) listIterator.previous()).length() != 0) {
                                    trimmedParts = CollectionsKt.take((Iterable) parts, listIterator.nextIndex() + 1);
                                    break;
                                }
                            }
                        }
                        // The first kept part is parsed as the major version, so "2.9.1" gives 2.
                        // A non-numeric first part such as "beta" throws NumberFormatException,
                        // which is recorded with CrashLogger, printed and rethrown out of
                        // onChanged. An empty list makes the index throw
                        // ArrayIndexOutOfBoundsException, which this catch does not handle.
                        majorVersion = Integer.parseInt(((String[]) ((Collection) trimmedParts).toArray(new String[0]))[0]);
                    } catch (NumberFormatException e) {
                        CrashLogger.recordException(e);
                        e.printStackTrace();
                        throw e;
                    }
                    VersionParser.INSTANCE.getClass();
                    // Only the major number is compared. Installed 2.9 against minVersion 3 shows
                    // the update dialog, and 3.0 against 3 continues. The branches exclude each
                    // other, so observeDebug never runs while the update dialog is shown.
                    if (majorVersion < version.getMinVersion()) {
                        String updateMessage = splashFragment.getString(R.string.message_update_version);
                        Intrinsics.checkNotNullExpressionValue(updateMessage, "getString(...)");
                        String okLabel = splashFragment.getString(R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(okLabel, "getString(...)");
                        // On this path observeDebug is not called. The dialog callback
                        // receives the fragment.
                        BaseDialogFragment utilDialogFragment = new UtilDialogFragment("", updateMessage, okLabel, "", false, null, 5L, new DialogCallback(splashFragment));
                        FragmentManager parentFragmentManager5 = splashFragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager5, "getParentFragmentManager(...)");
                        utilDialogFragment.show(parentFragmentManager5, "");
                    } else {
                        splashFragment.observeDebug();
                    }
                } else {
                    // With no Version, the splash screen goes on exactly as it does when the
                    // installed major version meets the minimum.
                    splashFragment.observeDebug();
                }
                return;
        }
   }

   /** Rethrows a checked exception unchanged without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(e) and
        // end the branch for the compiler.
        throw (T) thrown;
   }

   /**
    * The fragment comes first and kind second, the reverse of the field order. Nothing is checked
    * here, so a mismatched pair fails only when a value arrives.
    */
   public FragmentObserver(Fragment fragment2, int kind2) {
        this.kind = kind2;
        this.fragment = fragment2;
    }
}

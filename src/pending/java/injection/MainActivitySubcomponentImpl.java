/*
 * Builds the per-activity dependency graph for MainActivity: the constructor creates one injector
 * factory provider per injectable screen class and one provider per ViewModel class, feeding the
 * ViewModel providers from the parent component's shared dependency sources. When inject is called
 * with the activity, injectMainActivity builds a class-keyed map of those factory providers, adds
 * nine activity-level providers owned by the parent, wraps the map in a DispatchingAndroidInjector
 * and writes it into the activity with four other dependencies. viewModelMap builds a second map,
 * from ViewModel class to provider, on every call. The activity receives two such maps, one in a
 * ViewModelCreator and one in a ViewModelFactory, and both hold the same provider objects.
 */
package injection;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

import app.download.AccountSelectionDialog;
import accountviewmodels.AccountViewModelProvider;
import address.AddressChangeFragment;
import atmbio.ATMBioParentFragment;
import authviewmodels.AuthViewModelProvider;
import app.home.callbacks.BalanceDetailFragment;
import balance.BalanceFragment;
import balance.BalanceSummaryListFragment;
import app.home.callbacks.BalanceSummarySearchFragment;
import app.home.callbacks.ExpenseFragment;
import app.home.callbacks.IncomeFragment;
import biometric.BiometricFragment;
import collection.ClassMapBuilder;
import componentviewmodels.ComponentViewModelProvider;
import creation.ViewModelCreator;
import coroutine.continuation.ViewModelFactory;
import featureviewmodels.FeatureViewModelProvider;
import fido.FidoAuthenticationFragment;
import homeviewmodels.MonthPickerViewModelFactory;
import mortgagedeposit.MortgageDepositDetailFragment;
import mortgagedeposit.MortgageDepositTypeFragment;
import mortgagedeposit.MortgageImportantItemFragment;
import overdraftreturn.ReturnFlowFragment;
import patternviewmodels.PatternViewModelProvider;
import pincodeviewmodels.BiometricViewModelFactory;
import providers.InstanceProvider;
import remitbank.RemitToBankAuthFragment;
import remitviewmodels.ATMTransactionAuthAppViewModelFactory;
import remitviewmodels.IndexedViewModelProvider;
import remitviewmodels.PublicMoneyQRImportantsConfirmViewModelFactory;
import remitviewmodels.PublicMoneyQRPaymentFinishViewModelFactory;
import remitviewmodels.PublicMoneyQRPaymentHistoryDetailViewModelFactory;
import remitviewmodels.RemitLimitUiInfoViewModelFactory;
import remitviewmodels.SwitchingViewModelProvider;
import remitviewmodels.UGEPaymentConfirmViewModelFactory;
import screenviewmodels.ScreenViewModelProvider;
import settingviewmodels.CTRFromAccountListViewModelFactory;
import settingviewmodels.MainSettingFragmentViewModelFactory;
import settingviewmodels.RemitFromAccountListViewModelFactory;
import transaction.ATMTransactionQRCodeFragment;
import transaction.TransactionMenuFragment;

import jp.pellazo.jp_bank.dc.bankingapp.ChromeTabActivity;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;
import jp.pellazo.jp_bank.dc.bankingapp.ReceiveAppLinkActivity;
import jp.pellazo.jp_bank.dc.bankingapp.SchemeBootActivity;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthentication2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthenticationFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm1Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressTelParentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressSearchListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioMenuViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.AuthComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.DownloadComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.InitialDepositViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment;
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AccountReplyWebViewFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageAddressChangedFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBaseFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBirthdayDoubtFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN31Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN32Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN34Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN36Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageCloseToPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageDirectUseLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageExpiredPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageForceJumpFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageOverPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.MonthPickerDialog;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AssetManagementTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN31ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN33ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN34ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN35ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN36ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceGraphViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummarySearchViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.ExpenseViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.IncomeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageDirectUseLimitViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageForceJumpViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.AccountSelectionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.MonthPickerViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankTransferFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRRemitHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRServiceIntroduceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRUseBeginFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputAccountIdViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputBranchCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchResultViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankInputInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankRemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSearchResultSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankTransferViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromHistoryViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromRegisterListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseAgreementViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSearchResultViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIdBusinessRemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.menu.viewmodel.AboutAppListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositPeriodSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageImportantItemConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageUseStateDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositFinishedViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositPeriodSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageImportantItemConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFlowFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaGuideFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaTermsFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaPasswordViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaTermsViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.CouponActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoInappMessageViewActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoListActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.PopinfoSettings;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftContainerFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftPagerFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnConfirmInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnFinishViewFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PatternViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PinCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.custom.BiometricViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletContentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeIntroduceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletContentConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletQRCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionInitialFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionQRCodeRequestFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageZoomFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationErrorFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FidoInstallTipsFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAmountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmMultiFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmSingleFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRImportantsConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRUseGuideFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListPaymentHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListTransferHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitImagePayHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionAuthAppViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionQRCodeRequestViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionQRCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.CIGPaymentImageViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.KSLAccountSelectionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPAgencyNoInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferAccountInputNTAViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputGovmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputNoneGovmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferReceptionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalFinalConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRImportantsConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRScanViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitCommonPayHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputAccountIdViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankRemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopMainViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmGeneralViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmMTViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentExtraDataConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentReceptionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScanConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentTotalConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferReceptionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.UGEPaymentConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitedAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRFromAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordPublishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodePublishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRRemitParentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRStopUseFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailRegistFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitFromAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.SettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeAuthAppViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitedAccountListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoManagementViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AddAccountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRFromAccountListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordPublishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodeInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodePublishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailDeleteViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailRegistFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRToAccountListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.HomeSettingViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.MainSettingFragmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.PasswordViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitFromAccountListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitToAccountListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.splash.ui.SplashFragment;
import jp.pellazo.jp_bank.dc.bankingapp.splash.viewmodel.SplashViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.AccountsFundsLoginViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.MainViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.viewmodel.WalkThroughViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;
import jp.pellazo.jp_bank.dc.bankingapp.webview.viewmodel.WebViewViewModel;

/**
 * Injector for MainActivity: holds the injector factory providers of all screens
 * and the providers of all ViewModels.
 */
public final class MainActivitySubcomponentImpl
  implements AndroidInjector
{
  /**
   * First of 236 injector factory provider fields, one for each screen or dialog class that can be
   * injected through MainActivity's dispatching injector. The constructor gives each provider this
   * subcomponent as its only argument, and injectMainActivity puts each one into the class-keyed
   * map under exactly one class. The fields are public and non-final, but the shown code writes
   * each of them only once, in the constructor. Adding a screen therefore takes three matching
   * edits: a field here, its construction, and a put keyed by the screen's class.
   */
  public SplashFragmentInjectorFactoryProvider splashFragmentInjectorFactoryProvider;
  
  public WalkThroughFragmentInjectorFactoryProvider walkThroughFragmentInjectorFactoryProvider;
  
  /**
   * CurrentBalanceFragment is keyed from the home ui package. Its ViewModel,
   * CurrentBalanceViewModel, is served by an AuthViewModelProvider. Of the three
   * AuthViewModelProvider instances, this is the only one built from featureDependencies; the
   * other two use coreDependencies.
   */
  public CurrentBalanceFragmentInjectorFactoryProvider currentBalanceFragmentInjectorFactoryProvider;
  
  /**
   * Keyed by AccountSelectionDialog from the app.download package, as imported. Dialogs go through
   * the same dispatching map as fragments. The lookup matches the exact runtime class, so a
   * subclass of this dialog would need its own entry.
   */
  public AccountSelectionDialogInjectorFactoryProvider accountSelectionDialogInjectorFactoryProvider;
  
  public BalanceSummaryFragmentInjectorFactoryProvider balanceSummaryFragmentInjectorFactoryProvider;
  
  /**
   * BalanceSummaryListFragment resolves to the balance package import, as does BalanceFragment
   * further down, while BalanceSummaryFragment above comes from the home ui package. The map key
   * is whatever class the import names, so moving one of these classes means changing its import
   * rather than this declaration.
   */
  public BalanceSummaryListFragmentInjectorFactoryProvider balanceSummaryListFragmentInjectorFactoryProvider;
  
  /**
   * BalanceSummarySearchFragment resolves through an import from app.home.callbacks, as do
   * IncomeFragment, ExpenseFragment and BalanceDetailFragment below. Their dispatching-map keys
   * are therefore classes from that package, even though their ViewModels come from the home
   * viewmodel package.
   */
  public BalanceSummarySearchFragmentInjectorFactoryProvider balanceSummarySearchFragmentInjectorFactoryProvider;
  
  /**
   * MonthPickerDialog pairs with MonthPickerViewModel. That ViewModel's viewModelMap entry is the
   * static MonthPickerViewModelFactory.InstanceHolder.INSTANCE rather than a provider field of
   * this subcomponent, so nothing in the constructor creates it.
   */
  public MonthPickerDialogInjectorFactoryProvider monthPickerDialogInjectorFactoryProvider;
  
  public BalanceGraphFragmentInjectorFactoryProvider balanceGraphFragmentInjectorFactoryProvider;
  
  public IncomeFragmentInjectorFactoryProvider incomeFragmentInjectorFactoryProvider;
  
  public ExpenseFragmentInjectorFactoryProvider expenseFragmentInjectorFactoryProvider;
  
  public BalanceFragmentInjectorFactoryProvider balanceFragmentInjectorFactoryProvider;
  
  public BalanceDetailFragmentInjectorFactoryProvider balanceDetailFragmentInjectorFactoryProvider;
  
  /**
   * SettingFragment and MainSettingFragment are both keyed from the setting ui package.
   * MainSettingFragmentViewModel's map entry is a static InstanceHolder.INSTANCE of an imported
   * factory class, so the way that ViewModel is built is not set anywhere in this class.
   */
  public SettingFragmentInjectorFactoryProvider settingFragmentInjectorFactoryProvider;
  
  public MainSettingFragmentInjectorFactoryProvider mainSettingFragmentInjectorFactoryProvider;
  
  /**
   * AccountDetailFragment and AddAccountFragment pair with SwitchingViewModelProvider fields built
   * from coreDependencies with 10 and 11. Together with WalkThrough's 16, these are the only
   * coreDependencies instances of that provider class.
   */
  public AccountDetailFragmentInjectorFactoryProvider accountDetailFragmentInjectorFactoryProvider;
  
  /**
   * RegisterFragment's ViewModel provider is a FeatureViewModelProvider built from
   * featureDependencies with 26, whereas the balance-summary search and income providers of the
   * same class above use coreDependencies.
   */
  public RegisterFragmentInjectorFactoryProvider registerFragmentInjectorFactoryProvider;
  
  public AddAccountFragmentInjectorFactoryProvider addAccountFragmentInjectorFactoryProvider;
  
  /**
   * PinCodeFragment, PatternFragment and PasswordFragment pair with ViewModel providers that also
   * receive the parent's sessionStoreProvider. BiometricFragment, imported from the biometric
   * package, pairs with BiometricViewModel, whose entry is the static
   * BiometricViewModelFactory.InstanceHolder.INSTANCE.
   */
  public PinCodeFragmentInjectorFactoryProvider pinCodeFragmentInjectorFactoryProvider;
  
  public PatternFragmentInjectorFactoryProvider patternFragmentInjectorFactoryProvider;
  
  public PasswordFragmentInjectorFactoryProvider passwordFragmentInjectorFactoryProvider;
  
  public BiometricFragmentInjectorFactoryProvider biometricFragmentInjectorFactoryProvider;
  
  /**
   * WebViewFragment's ViewModel is served by a ScreenViewModelProvider built from coreDependencies
   * with 23. This instance and the splash one (22) are the only coreDependencies instances of that
   * class.
   */
  public WebViewFragmentInjectorFactoryProvider webViewFragmentInjectorFactoryProvider;
  
  /**
   * AboutAppListViewModel's provider is an AccountViewModelProvider built from coreDependencies
   * with 23. This is the highest integer among that class's coreDependencies instances, which take
   * 12, 13, 15 and 23.
   */
  public AboutAppListFragmentInjectorFactoryProvider aboutAppListFragmentInjectorFactoryProvider;
  
  /**
   * The mortgage screens span two packages. MortgageDepositDetailFragment,
   * MortgageDepositTypeFragment and MortgageImportantItemFragment are imported from
   * mortgagedeposit, and the others from the mortgage ui package. Every mortgage ViewModel
   * registered in viewModelMap comes from the mortgage viewmodel package, and some screens here,
   * such as the detail and type screens, have no registered ViewModel of the same name.
   */
  public MortgageDepositListFragmentInjectorFactoryProvider mortgageDepositListFragmentInjectorFactoryProvider;
  
  public MortgageDepositDetailFragmentInjectorFactoryProvider mortgageDepositDetailFragmentInjectorFactoryProvider;
  
  public MortgageDepositTypeFragmentInjectorFactoryProvider mortgageDepositTypeFragmentInjectorFactoryProvider;
  
  public MortgageDepositPeriodSelectFragmentInjectorFactoryProvider mortgageDepositPeriodSelectFragmentInjectorFactoryProvider;
  
  public MortgageDepositConfirmFragmentInjectorFactoryProvider mortgageDepositConfirmFragmentInjectorFactoryProvider;
  
  public MortgageDepositFinishedFragmentInjectorFactoryProvider mortgageDepositFinishedFragmentInjectorFactoryProvider;
  
  /**
   * OverdraftTopFragment sits among the mortgage entries in the field list, the constructor and
   * the dispatching map alike. Its ViewModel provider is a FeatureViewModelProvider built from
   * featureDependencies with 25.
   */
  public OverdraftTopFragmentInjectorFactoryProvider overdraftTopFragmentInjectorFactoryProvider;
  
  /**
   * TransactionMenuFragment is keyed by the class imported from the transaction package, which
   * also supplies ATMTransactionQRCodeFragment. viewModelMap registers no ViewModel of the same
   * name.
   */
  public TransactionMenuFragmentInjectorFactoryProvider transactionMenuFragmentInjectorFactoryProvider;
  
  public MortgageConstractDetailFragmentInjectorFactoryProvider mortgageConstractDetailFragmentInjectorFactoryProvider;
  
  public MortgageUseStateDetailFragmentInjectorFactoryProvider mortgageUseStateDetailFragmentInjectorFactoryProvider;
  
  /**
   * In the new-deposit screens, MortgageNewDepositFixedViewModel uses a ComponentViewModelProvider
   * with 21, while MortgageDepositConfirmViewModel uses a FeatureViewModelProvider with the same
   * integer. The provider classes differ, so the shared number joins two unrelated instances.
   */
  public MortgageNewDepositFragmentInjectorFactoryProvider mortgageNewDepositFragmentInjectorFactoryProvider;
  
  public MortgageImportantItemConfirmFragmentInjectorFactoryProvider mortgageImportantItemConfirmFragmentInjectorFactoryProvider;
  
  public MortgageImportantItemFragmentInjectorFactoryProvider mortgageImportantItemFragmentInjectorFactoryProvider;
  
  public MortgageNewDepositFixedTermFragmentInjectorFactoryProvider mortgageNewDepositFixedTermFragmentInjectorFactoryProvider;
  
  public MortgageNewDepositInputFragmentInjectorFactoryProvider mortgageNewDepositInputFragmentInjectorFactoryProvider;
  
  public MortgageDepositAmountInputFragmentInjectorFactoryProvider mortgageDepositAmountInputFragmentInjectorFactoryProvider;
  
  public MortgageMaturityHandlingSelectFragmentInjectorFactoryProvider mortgageMaturityHandlingSelectFragmentInjectorFactoryProvider;
  
  public MortgageMaturityHandlingChangeConfirmFragmentInjectorFactoryProvider mortgageMaturityHandlingChangeConfirmFragmentInjectorFactoryProvider;
  
  public MortgageMaturityHandlingChangeFinishFragmentInjectorFactoryProvider mortgageMaturityHandlingChangeFinishFragmentInjectorFactoryProvider;
  
  public MortgagePaybackConfirmFragmentInjectorFactoryProvider mortgagePaybackConfirmFragmentInjectorFactoryProvider;
  
  public MortgagePaybackFinishFragmentInjectorFactoryProvider mortgagePaybackFinishFragmentInjectorFactoryProvider;
  
  /**
   * Seven DortaRia screen providers follow, all keyed from the dortaria ui package. Of their
   * ViewModels, viewModelMap registers only DortaRiaPasswordViewModel (AccountViewModelProvider,
   * 28) and DortaRiaTermsViewModel (ComponentViewModelProvider, 22).
   */
  public DortaRiaFinishFragmentInjectorFactoryProvider dortaRiaFinishFragmentInjectorFactoryProvider;
  
  public DortaRiaFragmentInjectorFactoryProvider dortaRiaFragmentInjectorFactoryProvider;
  
  public DortaRiaGuideFragmentInjectorFactoryProvider dortaRiaGuideFragmentInjectorFactoryProvider;
  
  public DortaRiaPasswordFragmentInjectorFactoryProvider dortaRiaPasswordFragmentInjectorFactoryProvider;
  
  public DortaRiaSelectAccountFragmentInjectorFactoryProvider dortaRiaSelectAccountFragmentInjectorFactoryProvider;
  
  public DortaRiaFlowFragmentInjectorFactoryProvider dortaRiaFlowFragmentInjectorFactoryProvider;
  
  public DortaRiaTermsFragmentInjectorFactoryProvider dortaRiaTermsFragmentInjectorFactoryProvider;
  
  /**
   * The address and telephone-number screens are keyed from the zaltevex ui package, except
   * AddressChangeFragment, which is imported from the address package. The one ViewModel from this
   * feature in viewModelMap is AddressSearchListViewModel, served by an AccountViewModelProvider
   * with featureDependencies and 0.
   */
  public AddressAuthenticationFragmentInjectorFactoryProvider addressAuthenticationFragmentInjectorFactoryProvider;
  
  public AddressChangeFinishFragmentInjectorFactoryProvider addressChangeFinishFragmentInjectorFactoryProvider;
  
  public AddressChangeFragmentInjectorFactoryProvider addressChangeFragmentInjectorFactoryProvider;
  
  public AddressConfirm1FragmentInjectorFactoryProvider addressConfirm1FragmentInjectorFactoryProvider;
  
  public AddressConfirm2FragmentInjectorFactoryProvider addressConfirm2FragmentInjectorFactoryProvider;
  
  public AddressInputFragmentInjectorFactoryProvider addressInputFragmentInjectorFactoryProvider;
  
  public AddressSearchFragmentInjectorFactoryProvider addressSearchFragmentInjectorFactoryProvider;
  
  public TelNumChangeFinishFragmentInjectorFactoryProvider telNumChangeFinishFragmentInjectorFactoryProvider;
  
  public TelNumConfirmFragmentInjectorFactoryProvider telNumConfirmFragmentInjectorFactoryProvider;
  
  public TelNumInputFragmentInjectorFactoryProvider telNumInputFragmentInjectorFactoryProvider;
  
  /**
   * In the overdraft and return screens, ReturnFlowFragment is imported from the overdraftreturn
   * package and the rest from the overdraft ui package. The ViewModels registered for this area
   * are OverdraftTop (Feature, 25), OverdraftDetailList (Account, 29) and OverdraftPager
   * (Component, 23).
   */
  public OverdraftDetailListFragmentInjectorFactoryProvider overdraftDetailListFragmentInjectorFactoryProvider;
  
  public OverdraftPagerFragmentInjectorFactoryProvider overdraftPagerFragmentInjectorFactoryProvider;
  
  public ReturnAmountInputFragmentInjectorFactoryProvider returnAmountInputFragmentInjectorFactoryProvider;
  
  public ReturnConfirmInputFragmentInjectorFactoryProvider returnConfirmInputFragmentInjectorFactoryProvider;
  
  public ReturnFinishViewFragmentInjectorFactoryProvider returnFinishViewFragmentInjectorFactoryProvider;
  
  public ReturnFlowFragmentInjectorFactoryProvider returnFlowFragmentInjectorFactoryProvider;
  
  /**
   * Core remit screens, all keyed from the remit ui package. Their ViewModels use three provider
   * classes, all built from featureDependencies: IndexedViewModelProvider for input account id
   * (3), finish (2) and select-from-register (4); ScreenViewModelProvider for input branch code
   * (7), history detail (6) and detail input (5); and SwitchingViewModelProvider for
   * select-from-history (2), history list (1) and other-bank input (0).
   */
  public RemitDetailConfirmFragmentInjectorFactoryProvider remitDetailConfirmFragmentInjectorFactoryProvider;
  
  public RemitDetailInputFragmentInjectorFactoryProvider remitDetailInputFragmentInjectorFactoryProvider;
  
  public RemitDetailOtherBankInputFragmentInjectorFactoryProvider remitDetailOtherBankInputFragmentInjectorFactoryProvider;
  
  public RemitFinishFragmentInjectorFactoryProvider remitFinishFragmentInjectorFactoryProvider;
  
  public RemitSendParentFragmentInjectorFactoryProvider remitSendParentFragmentInjectorFactoryProvider;
  
  public RemitHistoryDetailFragmentInjectorFactoryProvider remitHistoryDetailFragmentInjectorFactoryProvider;
  
  public RemitHistoryListFragmentInjectorFactoryProvider remitHistoryListFragmentInjectorFactoryProvider;
  
  public RemitInputAccountIdFragmentInjectorFactoryProvider remitInputAccountIdFragmentInjectorFactoryProvider;
  
  public RemitInputBranchCodeFragmentInjectorFactoryProvider remitInputBranchCodeFragmentInjectorFactoryProvider;
  
  public RemitSelectFromHistoryListFragmentInjectorFactoryProvider remitSelectFromHistoryListFragmentInjectorFactoryProvider;
  
  public RemitSelectFromRegistListFragmentInjectorFactoryProvider remitSelectFromRegistListFragmentInjectorFactoryProvider;
  
  /**
   * RemitFromAccountListFragment and RemitToAccountListFragment are keyed from the setting ui
   * package. RemitFromAccountListViewModel's entry is a static InstanceHolder.INSTANCE, while
   * RemitToAccountListViewModel uses a ScreenViewModelProvider field built with 21.
   */
  public RemitFromAccountListFragmentInjectorFactoryProvider remitFromAccountListFragmentInjectorFactoryProvider;
  
  public RemitToAccountListFragmentInjectorFactoryProvider remitToAccountListFragmentInjectorFactoryProvider;
  
  /**
   * AddressAuthentication2Fragment is registered away from the other address screens. Position
   * carries no meaning in the dispatching map, because lookup is by class.
   */
  public AddressAuthentication2FragmentInjectorFactoryProvider addressAuthentication2FragmentInjectorFactoryProvider;
  
  /**
   * FidoAuthenticationInstallFragment and FidoQRCodeFragment come from the fido ui package, and
   * FidoAuthenticationFragment from the fido package. viewModelMap registers
   * FidoAuthComponentViewModel (Feature, 6) and AuthComponentViewModel (Feature, 5) separately
   * from these screens.
   */
  public FidoAuthenticationInstallFragmentInjectorFactoryProvider fidoAuthenticationInstallFragmentInjectorFactoryProvider;
  
  public FidoQRCodeFragmentInjectorFactoryProvider fidoQRCodeFragmentInjectorFactoryProvider;
  
  public FidoAuthenticationFragmentInjectorFactoryProvider fidoAuthenticationFragmentInjectorFactoryProvider;
  
  public OverdraftContainerFragmentInjectorFactoryProvider overdraftContainerFragmentInjectorFactoryProvider;
  
  public AddressTelParentFragmentInjectorFactoryProvider addressTelParentFragmentInjectorFactoryProvider;
  
  /**
   * For the teller-tablet screens, TellerTabletQRCodeViewModel uses a ComponentViewModelProvider
   * (24) and TellerTabletContentConfirmViewModel a ScreenViewModelProvider (0), both built from
   * featureDependencies. RegisterViewModel, from the same register viewmodel package, uses a
   * FeatureViewModelProvider (26).
   */
  public TellerTabletQRCodeIntroduceFragmentInjectorFactoryProvider tellerTabletQRCodeIntroduceFragmentInjectorFactoryProvider;
  
  public TellerTabletQRCodeFragmentInjectorFactoryProvider tellerTabletQRCodeFragmentInjectorFactoryProvider;
  
  public TellerTabletContentConfirmFragmentInjectorFactoryProvider tellerTabletContentConfirmFragmentInjectorFactoryProvider;
  
  public RemitToBankFragmentInjectorFactoryProvider remitToBankFragmentInjectorFactoryProvider;
  
  /**
   * HomeSettingViewModel (Switching, 14), AccountInfoViewModel (Screen, 17) and
   * AccountInfoManagementViewModel (Indexed, 11) serve the three setting screens declared from
   * here on.
   */
  public HomeSettingFragmentInjectorFactoryProvider homeSettingFragmentInjectorFactoryProvider;
  
  public AccountInfoFragmentInjectorFactoryProvider accountInfoFragmentInjectorFactoryProvider;
  
  public AccountInfoManagementFragmentInjectorFactoryProvider accountInfoManagementFragmentInjectorFactoryProvider;
  
  /**
   * AssetManagementTopFragment pairs with AssetManagementTopViewModel, which is served by an
   * AccountViewModelProvider built from featureDependencies with 10.
   */
  public AssetManagementTopFragmentInjectorFactoryProvider assetManagementTopFragmentInjectorFactoryProvider;
  
  /**
   * Remit-to-bank and branch-search screens. Their registered ViewModels are
   * RemitToBranchSearchResult (Indexed, 5), OtherBankTransfer (Indexed, 0), RemitToBankSelect
   * (Switching, 3), RemitToDesignationAmount (Screen, 9) and RemitToBankRemitFinish (Screen, 8).
   */
  public RemitToBranchSearchResultFragmentInjectorFactoryProvider remitToBranchSearchResultFragmentInjectorFactoryProvider;
  
  public OtherBankTransferFragmentInjectorFactoryProvider otherBankTransferFragmentInjectorFactoryProvider;
  
  public RemitToBranchSearchFragmentInjectorFactoryProvider remitToBranchSearchFragmentInjectorFactoryProvider;
  
  public RemitToYuuchoBankFragmentInjectorFactoryProvider remitToYuuchoBankFragmentInjectorFactoryProvider;
  
  public RemitToBankSelectFragmentInjectorFactoryProvider remitToBankSelectFragmentInjectorFactoryProvider;
  
  public RemitToDesignationAmountFragmentInjectorFactoryProvider remitToDesignationAmountFragmentInjectorFactoryProvider;
  
  public RemitToBankConfirmFragmentInjectorFactoryProvider remitToBankConfirmFragmentInjectorFactoryProvider;
  
  /**
   * RemitToBankAuthFragment is the one remit-to-bank screen keyed by a class imported from the
   * remitbank package rather than the remit ui package.
   */
  public RemitToBankAuthFragmentInjectorFactoryProvider remitToBankAuthFragmentInjectorFactoryProvider;
  
  /**
   * FidoInstallTipsFragment is keyed from the remit ui package, while the other fido screens come
   * from other packages. The key follows the import, not the class name.
   */
  public FidoInstallTipsFragmentInjectorFactoryProvider fidoInstallTipsFragmentInjectorFactoryProvider;
  
  public RemitToBankRemitFinishFragmentInjectorFactoryProvider remitToBankRemitFinishFragmentInjectorFactoryProvider;
  
  /**
   * Nine attention-message providers follow: base, address-changed, birthday-doubt, and N31
   * through N36. viewModelMap registers ViewModels for N31 and N33 to N36 only, each with its own
   * provider class or integer.
   */
  public AttentionMessageBaseFragmentInjectorFactoryProvider attentionMessageBaseFragmentInjectorFactoryProvider;
  
  public AttentionMessageAddressChangedFragmentInjectorFactoryProvider attentionMessageAddressChangedFragmentInjectorFactoryProvider;
  
  public AttentionMessageBirthdayDoubtFragmentInjectorFactoryProvider attentionMessageBirthdayDoubtFragmentInjectorFactoryProvider;
  
  public AttentionMessageN31FragmentInjectorFactoryProvider attentionMessageN31FragmentInjectorFactoryProvider;
  
  public AttentionMessageN32FragmentInjectorFactoryProvider attentionMessageN32FragmentInjectorFactoryProvider;
  
  public AttentionMessageN33FragmentInjectorFactoryProvider attentionMessageN33FragmentInjectorFactoryProvider;
  
  public AttentionMessageN34FragmentInjectorFactoryProvider attentionMessageN34FragmentInjectorFactoryProvider;
  
  public AttentionMessageN35FragmentInjectorFactoryProvider attentionMessageN35FragmentInjectorFactoryProvider;
  
  public AttentionMessageN36FragmentInjectorFactoryProvider attentionMessageN36FragmentInjectorFactoryProvider;
  
  /**
   * MessageDirectUseLimitFragment and MessageForceJumpFragment have registered ViewModels (Account
   * 14 and Component 11). The three period-limit message screens that follow have no ViewModel of
   * their own name in viewModelMap.
   */
  public MessageDirectUseLimitFragmentInjectorFactoryProvider messageDirectUseLimitFragmentInjectorFactoryProvider;
  
  public MessageForceJumpFragmentInjectorFactoryProvider messageForceJumpFragmentInjectorFactoryProvider;
  
  public MessageCloseToPeriodLimitFragmentInjectorFactoryProvider messageCloseToPeriodLimitFragmentInjectorFactoryProvider;
  
  public MessageOverPeriodLimitFragmentInjectorFactoryProvider messageOverPeriodLimitFragmentInjectorFactoryProvider;
  
  public MessageExpiredPeriodLimitFragmentInjectorFactoryProvider messageExpiredPeriodLimitFragmentInjectorFactoryProvider;
  
  /**
   * AccountReplyWebViewFragment and InvestmentValueDirectFragment each have their own key,
   * separate from WebViewFragment. Dispatch matches the exact runtime class, so every concrete
   * screen class needs an entry of its own.
   */
  public AccountReplyWebViewFragmentInjectorFactoryProvider accountReplyWebViewFragmentInjectorFactoryProvider;
  
  public InvestmentValueDirectFragmentInjectorFactoryProvider investmentValueDirectFragmentInjectorFactoryProvider;
  
  /**
   * FELNonResidentDeclaration1Fragment comes before RegainTransactionFragment, and the other FEL
   * screens come after it. This order is the same in the field list, the constructor and the
   * dispatching map, which makes it easy to compare the three, though the map itself ignores
   * order.
   */
  public FELNonResidentDeclaration1FragmentInjectorFactoryProvider felNonResidentDeclaration1FragmentInjectorFactoryProvider;
  
  public RegainTransactionFragmentInjectorFactoryProvider regainTransactionFragmentInjectorFactoryProvider;
  
  public FELNonResidentDeclaration2FragmentInjectorFactoryProvider felNonResidentDeclaration2FragmentInjectorFactoryProvider;
  
  public FELNonResidentDeclaration3FragmentInjectorFactoryProvider felNonResidentDeclaration3FragmentInjectorFactoryProvider;
  
  public FELNonResidentDeclarationConfirmFragmentInjectorFactoryProvider felNonResidentDeclarationConfirmFragmentInjectorFactoryProvider;
  
  public FELNonResidentDeclarationErrorFragmentInjectorFactoryProvider felNonResidentDeclarationErrorFragmentInjectorFactoryProvider;
  
  /**
   * Eleven ATMBio screen providers run through ATMBioParentFragment. The first ten are keyed from
   * the cylazo ui package and each has a same-named ViewModel in viewModelMap. The parent screen
   * is keyed from the atmbio package and has no registered ViewModel.
   */
  public ATMBioMenuFragmentInjectorFactoryProvider atmBioMenuFragmentInjectorFactoryProvider;
  
  public ATMBioUseApplyFragmentInjectorFactoryProvider atmBioUseApplyFragmentInjectorFactoryProvider;
  
  public ATMBioUseApplyFinishFragmentInjectorFactoryProvider atmBioUseApplyFinishFragmentInjectorFactoryProvider;
  
  public ATMBioTransactionStartFragmentInjectorFactoryProvider atmBioTransactionStartFragmentInjectorFactoryProvider;
  
  public ATMBioTransactionStartFinishFragmentInjectorFactoryProvider atmBioTransactionStartFinishFragmentInjectorFactoryProvider;
  
  public ATMBioTransactionEndFragmentInjectorFactoryProvider atmBioTransactionEndFragmentInjectorFactoryProvider;
  
  public ATMBioTransactionEndFinishFragmentInjectorFactoryProvider atmBioTransactionEndFinishFragmentInjectorFactoryProvider;
  
  public ATMReduceMaxAmountFragmentInjectorFactoryProvider atmReduceMaxAmountFragmentInjectorFactoryProvider;
  
  public ATMBioUseRepealFragmentInjectorFactoryProvider atmBioUseRepealFragmentInjectorFactoryProvider;
  
  public ATMBioUseRepealFinishFragmentInjectorFactoryProvider atmBioUseRepealFinishFragmentInjectorFactoryProvider;
  
  public ATMBioParentFragmentInjectorFactoryProvider atmBioParentFragmentInjectorFactoryProvider;
  
  /**
   * In the CIG payment-image screens, CIGPaymentImageViewModel uses a ScreenViewModelProvider with
   * 1. The zoom screen has no ViewModel of its own name registered.
   */
  public CIGPaymentImageFragmentInjectorFactoryProvider cigPaymentImageFragmentInjectorFactoryProvider;
  
  public CIGPaymentImageZoomFragmentInjectorFactoryProvider cigPaymentImageZoomFragmentInjectorFactoryProvider;
  
  /**
   * UGEPaymentConfirmViewModel's entry is the static
   * UGEPaymentConfirmViewModelFactory.InstanceHolder.INSTANCE. In viewModelMap it sits between the
   * two ATMBio repeal entries.
   */
  public UGEPaymentConfirmFragmentInjectorFactoryProvider ugePaymentConfirmFragmentInjectorFactoryProvider;
  
  public UGEPaymentUseGuideFragmentInjectorFactoryProvider ugePaymentUseGuideFragmentInjectorFactoryProvider;
  
  /**
   * KSLAccountSelectionViewModel uses a ComponentViewModelProvider built from featureDependencies
   * with 26.
   */
  public KSLAccountSelectionFragmentInjectorFactoryProvider kslAccountSelectionFragmentInjectorFactoryProvider;
  
  /**
   * Nine MPP screen providers follow. Six have registered ViewModels: agency-number input,
   * non-government input, NTA account input, government input, final total confirm and reception.
   * The NTA amount-input screen and the single and multi total-confirm screens have none of their
   * own name.
   */
  public MPPAgencyNoInputFragmentInjectorFactoryProvider mppAgencyNoInputFragmentInjectorFactoryProvider;
  
  public MPPPageTransferInputNoneGovmentFragmentInjectorFactoryProvider mppPageTransferInputNoneGovmentFragmentInjectorFactoryProvider;
  
  public MPPPageTransferAccountInputNTAFragmentInjectorFactoryProvider mppPageTransferAccountInputNTAFragmentInjectorFactoryProvider;
  
  public MPPPageTransferAmountInputNTAFragmentInjectorFactoryProvider mppPageTransferAmountInputNTAFragmentInjectorFactoryProvider;
  
  public MPPPageTransferInputGovmentFragmentInjectorFactoryProvider mppPageTransferInputGovmentFragmentInjectorFactoryProvider;
  
  public MPPPageTransferTotalConfirmSingleFragmentInjectorFactoryProvider mppPageTransferTotalConfirmSingleFragmentInjectorFactoryProvider;
  
  public MPPPageTransferTotalConfirmMultiFragmentInjectorFactoryProvider mppPageTransferTotalConfirmMultiFragmentInjectorFactoryProvider;
  
  public MPPPageTransferTotalFinalConfirmFragmentInjectorFactoryProvider mppPageTransferTotalFinalConfirmFragmentInjectorFactoryProvider;
  
  public MPPPageTransferReceptionFragmentInjectorFactoryProvider mppPageTransferReceptionFragmentInjectorFactoryProvider;
  
  /**
   * In the payment-history detail screens, RemitCommonPayHistoryDetailViewModel uses an
   * IndexedViewModelProvider with 1. No ViewModel named after the image variant is registered.
   */
  public RemitCommonPayHistoryDetailFragmentInjectorFactoryProvider remitCommonPayHistoryDetailFragmentInjectorFactoryProvider;
  
  public RemitImagePayHistoryDetailFragmentInjectorFactoryProvider remitImagePayHistoryDetailFragmentInjectorFactoryProvider;
  
  /**
   * The paperless-transfer (TPP) screens appear in two runs in every list, with the remit history
   * tabs and the TPI payment screens between them. Their ViewModels use Switching for From (7) and
   * Reception (8), Screen for HistoryList (14) and FromChange (13), and Indexed for HistoryDetail
   * (9) and ToChange (10).
   */
  public TPPPaperlessTransferFromFragmentInjectorFactoryProvider tppPaperlessTransferFromFragmentInjectorFactoryProvider;
  
  public TPPPaperlessTransferToFragmentInjectorFactoryProvider tppPaperlessTransferToFragmentInjectorFactoryProvider;
  
  public TPPPaperlessTransferHistoryListFragmentInjectorFactoryProvider tppPaperlessTransferHistoryListFragmentInjectorFactoryProvider;
  
  /**
   * RemitHistoryListTransferHistoryFragment and RemitHistoryListPaymentHistoryFragment have keys
   * separate from RemitHistoryListFragment, although all three come from the remit ui package.
   */
  public RemitHistoryListTransferHistoryFragmentInjectorFactoryProvider remitHistoryListTransferHistoryFragmentInjectorFactoryProvider;
  
  public RemitHistoryListPaymentHistoryFragmentInjectorFactoryProvider remitHistoryListPaymentHistoryFragmentInjectorFactoryProvider;
  
  /**
   * TPI payment screens. Their ViewModels use ScreenViewModelProvider for scan confirm (12), extra
   * data DT0040 (11) and amount change (10); SwitchingViewModelProvider for amount confirm general
   * (5) and reception (6); IndexedViewModelProvider for amount confirm MT (7) and account-number
   * change (6); and, for total confirm, a PatternViewModelProvider that also takes
   * sessionStoreProvider.
   */
  public TPIPaymentScanConfirmFragmentInjectorFactoryProvider tpiPaymentScanConfirmFragmentInjectorFactoryProvider;
  
  public TPIPaymentAccountNoConfirmGeneralDTFragmentInjectorFactoryProvider tpiPaymentAccountNoConfirmGeneralDTFragmentInjectorFactoryProvider;
  
  public TPIPaymentAmountConfirmGeneralFragmentInjectorFactoryProvider tpiPaymentAmountConfirmGeneralFragmentInjectorFactoryProvider;
  
  public TPIPaymentAccountNoConfirmDT0040FragmentInjectorFactoryProvider tpiPaymentAccountNoConfirmDT0040FragmentInjectorFactoryProvider;
  
  public TPIPaymentAmountConfirmDT0040FragmentInjectorFactoryProvider tpiPaymentAmountConfirmDT0040FragmentInjectorFactoryProvider;
  
  public TPIPaymentExtraDataConfirmDT0040FragmentInjectorFactoryProvider tpiPaymentExtraDataConfirmDT0040FragmentInjectorFactoryProvider;
  
  public TPIPaymentAmountConfirmMTFragmentInjectorFactoryProvider tpiPaymentAmountConfirmMTFragmentInjectorFactoryProvider;
  
  public TPIPaymentTotalConfirmFragmentInjectorFactoryProvider tpiPaymentTotalConfirmFragmentInjectorFactoryProvider;
  
  public TPIPaymentAccountNoChangeFragmentInjectorFactoryProvider tpiPaymentAccountNoChangeFragmentInjectorFactoryProvider;
  
  public TPIPaymentAmountChangeFragmentInjectorFactoryProvider tpiPaymentAmountChangeFragmentInjectorFactoryProvider;
  
  public TPIPaymentReceptionFragmentInjectorFactoryProvider tpiPaymentReceptionFragmentInjectorFactoryProvider;
  
  public TPPPaperlessTransferHistoryDetailFragmentInjectorFactoryProvider tppPaperlessTransferHistoryDetailFragmentInjectorFactoryProvider;
  
  public TPPPaperlessTransferToChangeFragmentInjectorFactoryProvider tppPaperlessTransferToChangeFragmentInjectorFactoryProvider;
  
  public TPPPaperlessTransferFromChangeFragmentInjectorFactoryProvider tppPaperlessTransferFromChangeFragmentInjectorFactoryProvider;
  
  public TPPPaperlessTransferReceptionFragmentInjectorFactoryProvider tppPaperlessTransferReceptionFragmentInjectorFactoryProvider;
  
  /**
   * PublicMoneyQRPaymentHistoryDetailViewModel is one of the static InstanceHolder.INSTANCE
   * entries, so this screen's ViewModel is not built from any provider field of this class.
   */
  public PublicMoneyQRPaymentHistoryDetailFragmentInjectorFactoryProvider publicMoneyQRPaymentHistoryDetailFragmentInjectorFactoryProvider;
  
  /**
   * ATM withdrawal-limit screens, keyed from the setting ui package. Their ViewModels use Screen
   * providers for the limited account list (16) and the auth-app screen (15), and a Switching
   * provider for the limit change (9).
   */
  public ATMWithdrawalLimitedAccountListFragmentInjectorFactoryProvider atmWithdrawalLimitedAccountListFragmentInjectorFactoryProvider;
  
  public ATMWithdrawalLimitChangeFragmentInjectorFactoryProvider atmWithdrawalLimitChangeFragmentInjectorFactoryProvider;
  
  public ATMWithdrawalLimitChangeAuthAppFragmentInjectorFactoryProvider atmWithdrawalLimitChangeAuthAppFragmentInjectorFactoryProvider;
  
  /**
   * RemitTopMainFragment's ViewModel, RemitTopMainViewModel, uses a SwitchingViewModelProvider
   * with 4 and is the last entry put into viewModelMap.
   */
  public RemitTopMainFragmentInjectorFactoryProvider remitTopMainFragmentInjectorFactoryProvider;
  
  /**
   * In the public-money QR screens, the ImportantsConfirm and PaymentFinish ViewModels are static
   * InstanceHolder.INSTANCE entries. PaymentConfirm (Screen, 4) and Scan (Component, 29) use
   * provider fields of this class.
   */
  public PublicMoneyQRImportantsConfirmFragmentInjectorFactoryProvider publicMoneyQRImportantsConfirmFragmentInjectorFactoryProvider;
  
  public PublicMoneyQRUseGuideFragmentInjectorFactoryProvider publicMoneyQRUseGuideFragmentInjectorFactoryProvider;
  
  public PublicMoneyQRPaymentConfirmFragmentInjectorFactoryProvider publicMoneyQRPaymentConfirmFragmentInjectorFactoryProvider;
  
  public PublicMoneyQRPaymentFinishFragmentInjectorFactoryProvider publicMoneyQRPaymentFinishFragmentInjectorFactoryProvider;
  
  public PublicMoneyQRScanFragmentInjectorFactoryProvider publicMoneyQRScanFragmentInjectorFactoryProvider;
  
  /**
   * In the ATM transaction screens, ATMTransactionQRCodeFragment resolves to the transaction
   * package import and the other three to the remit ui package. ATMTransactionAuthAppViewModel is
   * an InstanceHolder.INSTANCE entry, while ATMTransactionQRCodeViewModel (Feature, 27) and
   * ATMTransactionQRCodeRequestViewModel (Component, 25) use fields.
   */
  public ATMTransactionAuthAppFragmentInjectorFactoryProvider atmTransactionAuthAppFragmentInjectorFactoryProvider;
  
  public ATMTransactionInitialFragmentInjectorFactoryProvider atmTransactionInitialFragmentInjectorFactoryProvider;
  
  public ATMTransactionQRCodeFragmentInjectorFactoryProvider atmTransactionQRCodeFragmentInjectorFactoryProvider;
  
  public ATMTransactionQRCodeRequestFragmentInjectorFactoryProvider atmTransactionQRCodeRequestFragmentInjectorFactoryProvider;
  
  /**
   * Forty-eight CTR screen providers follow, ending with CTRContainerFragment. Twelve are keyed
   * from the setting ui package: the from and to account lists, stop-use finish, the tel-mail
   * delete, regist and select screens, the one-time password and personal confirm-code screens,
   * and remit parent. The other thirty-six come from the kotora ui package.
   * CTRFromAccountListViewModel is a static INSTANCE entry; every other registered CTR ViewModel
   * uses a provider field.
   */
  public CTRFromAccountListFragmentInjectorFactoryProvider ctrFromAccountListFragmentInjectorFactoryProvider;
  
  public CTRToAccountListFragmentInjectorFactoryProvider ctrToAccountListFragmentInjectorFactoryProvider;
  
  public CTRStartUseFinishFragmentInjectorFactoryProvider ctrStartUseFinishFragmentInjectorFactoryProvider;
  
  public CTRRemitParentFragmentInjectorFactoryProvider ctrRemitParentFragmentInjectorFactoryProvider;
  
  public CTRTelMailSelectFragmentInjectorFactoryProvider ctrTelMailSelectFragmentInjectorFactoryProvider;
  
  public CTRStartUseAgreementFragmentInjectorFactoryProvider ctrStartUseAgreementFragmentInjectorFactoryProvider;
  
  public CTRStopUseFinishFragmentInjectorFactoryProvider ctrStopUseFinishFragmentInjectorFactoryProvider;
  
  public CTRTelMailDeleteSelectFragmentInjectorFactoryProvider ctrTelMailDeleteSelectFragmentInjectorFactoryProvider;
  
  public CTRTelMailDeleteFinishFragmentInjectorFactoryProvider ctrTelMailDeleteFinishFragmentInjectorFactoryProvider;
  
  public CTRServiceIntroduceFragmentInjectorFactoryProvider ctrServiceIntroduceFragmentInjectorFactoryProvider;
  
  public CTRTopFragmentInjectorFactoryProvider ctrTopFragmentInjectorFactoryProvider;
  
  public CTRPersonalConfirmCodePublishFragmentInjectorFactoryProvider ctrPersonalConfirmCodePublishFragmentInjectorFactoryProvider;
  
  public CTRTelMailRemitFinishFragmentInjectorFactoryProvider ctrTelMailRemitFinishFragmentInjectorFactoryProvider;
  
  public CTRValueIDBusinessSearchResultFragmentInjectorFactoryProvider ctrValueIDBusinessSearchResultFragmentInjectorFactoryProvider;
  
  /**
   * CTRParentFragment comes from the kotora ui package and CTRRemitParentFragment from setting ui.
   * They are separate keys, as is CTRContainerFragment at the end of the list.
   */
  public CTRParentFragmentInjectorFactoryProvider ctrParentFragmentInjectorFactoryProvider;
  
  public CTRPersonalConfirmCodeInputFragmentInjectorFactoryProvider ctrPersonalConfirmCodeInputFragmentInjectorFactoryProvider;
  
  public CTROneTimePasswordPublishFragmentInjectorFactoryProvider ctrOneTimePasswordPublishFragmentInjectorFactoryProvider;
  
  public CTROneTimePasswordInputFragmentInjectorFactoryProvider ctrOneTimePasswordInputFragmentInjectorFactoryProvider;
  
  public CTRTelMailRegistFinishFragmentInjectorFactoryProvider ctrTelMailRegistFinishFragmentInjectorFactoryProvider;
  
  public CTRValueIDBusinessRemitConfirmFragmentInjectorFactoryProvider ctrValueIDBusinessRemitConfirmFragmentInjectorFactoryProvider;
  
  public CTRTelMailRemitInputFragmentInjectorFactoryProvider ctrTelMailRemitInputFragmentInjectorFactoryProvider;
  
  public CTRValueIDBusinessSelectFragmentInjectorFactoryProvider ctrValueIDBusinessSelectFragmentInjectorFactoryProvider;
  
  public CTRUseBeginFragmentInjectorFactoryProvider ctrUseBeginFragmentInjectorFactoryProvider;
  
  public CTRTelMailRemitConfirmFragmentInjectorFactoryProvider ctrTelMailRemitConfirmFragmentInjectorFactoryProvider;
  
  public CTRSelectFromHistoryFragmentInjectorFactoryProvider ctrSelectFromHistoryFragmentInjectorFactoryProvider;
  
  public CTRToYuuchoBankFragmentInjectorFactoryProvider ctrToYuuchoBankFragmentInjectorFactoryProvider;
  
  public CTRInputBranchCodeFragmentInjectorFactoryProvider ctrInputBranchCodeFragmentInjectorFactoryProvider;
  
  public CTRHistoryListFragmentInjectorFactoryProvider ctrHistoryListFragmentInjectorFactoryProvider;
  
  public CTRRemitHistoryListFragmentInjectorFactoryProvider ctrRemitHistoryListFragmentInjectorFactoryProvider;
  
  public CTRMessageListFragmentInjectorFactoryProvider ctrMessageListFragmentInjectorFactoryProvider;
  
  public CTRHistoryDetailFragmentInjectorFactoryProvider ctrHistoryDetailFragmentInjectorFactoryProvider;
  
  public CTRMessageDetailFragmentInjectorFactoryProvider ctrMessageDetailFragmentInjectorFactoryProvider;
  
  public CTRFinishFragmentInjectorFactoryProvider ctrFinishFragmentInjectorFactoryProvider;
  
  public CTROtherBankSelectFragmentInjectorFactoryProvider ctrOtherBankSelectFragmentInjectorFactoryProvider;
  
  public CTROtherBankBranchSearchFragmentInjectorFactoryProvider ctrOtherBankBranchSearchFragmentInjectorFactoryProvider;
  
  public CTROtherBankInputInfoFragmentInjectorFactoryProvider ctrOtherBankInputInfoFragmentInjectorFactoryProvider;
  
  public CTROtherBankRemitFinishFragmentInjectorFactoryProvider ctrOtherBankRemitFinishFragmentInjectorFactoryProvider;
  
  public CTRAmountInputFragmentInjectorFactoryProvider ctrAmountInputFragmentInjectorFactoryProvider;
  
  public CTRValueIDBusinessRemitInputFragmentInjectorFactoryProvider ctrValueIDBusinessRemitInputFragmentInjectorFactoryProvider;
  
  public CTRValueIDBusinessRemitFinishFragmentInjectorFactoryProvider ctrValueIDBusinessRemitFinishFragmentInjectorFactoryProvider;
  
  public CTRInputAccountIdFragmentInjectorFactoryProvider ctrInputAccountIdFragmentInjectorFactoryProvider;
  
  public CTRDetailConfirmFragmentInjectorFactoryProvider ctrDetailConfirmFragmentInjectorFactoryProvider;
  
  public CTROtherBankTransferFragmentInjectorFactoryProvider ctrOtherBankTransferFragmentInjectorFactoryProvider;
  
  public CTROtherBankSearchResultSelectFragmentInjectorFactoryProvider ctrOtherBankSearchResultSelectFragmentInjectorFactoryProvider;
  
  public CTROtherBankBranchSearchResultFragmentInjectorFactoryProvider ctrOtherBankBranchSearchResultFragmentInjectorFactoryProvider;
  
  public CTROtherBankDetailConfirmFragmentInjectorFactoryProvider ctrOtherBankDetailConfirmFragmentInjectorFactoryProvider;
  
  public CTRSelectFromRegistListFragmentInjectorFactoryProvider ctrSelectFromRegistListFragmentInjectorFactoryProvider;
  
  /**
   * CTRContainerFragment is the last injector factory provider field, and its entry is also the
   * last put into the dispatching map.
   */
  public CTRContainerFragmentInjectorFactoryProvider ctrContainerFragmentInjectorFactoryProvider;
  
  /**
   * The parent component this subcomponent is created from. The constructor reads
   * coreDependencies, featureDependencies and sessionStoreProvider from it and passes those values
   * into the ViewModel providers. injectMainActivity later reads its nine activity injector
   * factory providers, appStateProvider and sessionStoreProvider.
   */
  public final AppComponentImpl component;
  
  /**
   * Holds a reference to this same instance. It is final and initialised at its declaration, so
   * Java assigns it before the constructor body runs.
   */
  public final MainActivitySubcomponentImpl self = this;
  
  /**
   * First of 145 ViewModel provider fields. The declared type is one of eight shared provider
   * classes rather than a type per ViewModel, so the ViewModel a field serves is fixed only by the
   * key it is put under in viewModelMap. Each field is built once in the constructor, and the same
   * instance backs every map that viewModelMap returns.
   */
  public IndexedViewModelProvider mainViewModelProvider;
  
  public ScreenViewModelProvider splashViewModelProvider;
  
  /**
   * AuthViewModelProvider is built three times. This one takes featureDependencies,
   * sessionStoreProvider and 0, while the pin-code and password ones take sessionStoreProvider,
   * coreDependencies and 1 or 2, so the argument positions differ between the calls.
   */
  public AuthViewModelProvider currentBalanceViewModelProvider;
  
  /**
   * The 27 AccountViewModelProvider instances use distinct integers between 0 and 29, with 1, 8
   * and 9 unused. The integers 12, 13, 15 and 23 go with coreDependencies and the rest with
   * featureDependencies.
   */
  public AccountViewModelProvider accountSelectionViewModelProvider;
  
  public AccountViewModelProvider balanceSummaryViewModelProvider;
  
  /**
   * The 29 ComponentViewModelProvider instances use distinct integers from 0 to 29, with only 5
   * unused. The integers 8, 9 and 10 go with coreDependencies.
   */
  public ComponentViewModelProvider balanceSummaryListViewModelProvider;
  
  /**
   * The 27 FeatureViewModelProvider instances use distinct integers from 1 to 29, skipping 7 and
   * 8. The integers 11 and 12 go with coreDependencies.
   */
  public FeatureViewModelProvider balanceSummarySearchViewModelProvider;
  
  /**
   * balanceGraphViewModelProvider and incomeViewModelProvider are both built from coreDependencies
   * with 12. One is an AccountViewModelProvider and the other a FeatureViewModelProvider, so the
   * equal integer links nothing.
   */
  public AccountViewModelProvider balanceGraphViewModelProvider;
  
  public FeatureViewModelProvider incomeViewModelProvider;
  
  public ComponentViewModelProvider expenseViewModelProvider;
  
  public ComponentViewModelProvider balanceViewModelProvider;
  
  /**
   * The 17 SwitchingViewModelProvider instances take each integer from 0 through 16 exactly once.
   * The integers 10, 11 and 16 go with coreDependencies and the remaining fourteen with
   * featureDependencies.
   */
  public SwitchingViewModelProvider accountDetailViewModelProvider;
  
  public SwitchingViewModelProvider addAccountViewModelProvider;
  
  public AuthViewModelProvider pinCodeViewModelProvider;
  
  /**
   * PatternViewModelProvider is built twice: here with sessionStoreProvider, coreDependencies and
   * 0, and for tpiPaymentTotalConfirmViewModelProvider with featureDependencies,
   * sessionStoreProvider and 1. The session store sits in a different argument position in the two
   * calls.
   */
  public PatternViewModelProvider patternViewModelProvider;
  
  public AuthViewModelProvider passwordViewModelProvider;
  
  public FeatureViewModelProvider registerViewModelProvider;
  
  public ScreenViewModelProvider tellerTabletContentConfirmViewModelProvider;
  
  public ScreenViewModelProvider webViewViewModelProvider;
  
  public SwitchingViewModelProvider walkThroughViewModelProvider;
  
  public AccountViewModelProvider aboutAppListViewModelProvider;
  
  /**
   * Mortgage ViewModel providers, all built from featureDependencies. Component 18 to 21 serve
   * deposit list, new-deposit fixed, amount input and maturity-change confirm. Feature 21 to 24
   * serve period select, deposit confirm, maturity-change finish and payback confirm. Account 24
   * to 27 serve deposit finished, important-item confirm, maturity select and payback finish.
   */
  public ComponentViewModelProvider mortgageDepositListViewModelProvider;
  
  public FeatureViewModelProvider mortgageDepositPeriodSelectViewModelProvider;
  
  public ComponentViewModelProvider mortgageNewDepositFixedViewModelProvider;
  
  public AccountViewModelProvider mortgageImportantItemConfirmViewModelProvider;
  
  public ComponentViewModelProvider mortgageDepositAmountInputViewModelProvider;
  
  public FeatureViewModelProvider mortgageDepositConfirmViewModelProvider;
  
  public AccountViewModelProvider mortgageMaturityHandlingSelectViewModelProvider;
  
  public AccountViewModelProvider mortgageDepositFinishedViewModelProvider;
  
  public ComponentViewModelProvider mortgageMaturityHandlingChangeConfirmViewModelProvider;
  
  public FeatureViewModelProvider mortgageMaturityHandlingChangeFinishViewModelProvider;
  
  public FeatureViewModelProvider mortgagePaybackConfirmViewModelProvider;
  
  public AccountViewModelProvider mortgagePaybackFinishViewModelProvider;
  
  /**
   * These four fields serve ViewModels from the component package: AccountComponentViewModel
   * (Component, 3), InitialDepositViewModel (Account, 7), DownloadComponentViewModel (Component,
   * 4) and CMSContextComponentViewModel (Account, 6). The ATR, FidoAuth and Auth component
   * ViewModels are declared further down.
   */
  public ComponentViewModelProvider accountComponentViewModelProvider;
  
  public AccountViewModelProvider initialDepositViewModelProvider;
  
  public ComponentViewModelProvider downloadComponentViewModelProvider;
  
  public AccountViewModelProvider cmsContextComponentViewModelProvider;
  
  public AccountViewModelProvider addressSearchListViewModelProvider;
  
  /**
   * The 16 IndexedViewModelProvider instances split by source: those built from
   * featureDependencies take each integer from 0 through 14 once, and mainViewModelProvider, the
   * only one built from coreDependencies, takes 15.
   */
  public IndexedViewModelProvider remitInputAccountIdViewModelProvider;
  
  /**
   * ScreenViewModelProvider follows the same split: the featureDependencies instances take each
   * integer from 0 through 21 once, and the two coreDependencies instances, splash and web view,
   * take 22 and 23.
   */
  public ScreenViewModelProvider remitInputBranchCodeViewModelProvider;
  
  public IndexedViewModelProvider remitFinishViewModelProvider;
  
  public IndexedViewModelProvider remitSelectFromRegisterListViewModelProvider;
  
  public SwitchingViewModelProvider remitSelectFromHistoryListViewModelProvider;
  
  public ScreenViewModelProvider remitToAccountListViewModelProvider;
  
  public FeatureViewModelProvider overdraftTopViewModelProvider;
  
  public AccountViewModelProvider overdraftDetailListViewModelProvider;
  
  public AccountViewModelProvider dortaRiaPasswordViewModelProvider;
  
  public ComponentViewModelProvider dortaRiaTermsViewModelProvider;
  
  public ComponentViewModelProvider overdraftPagerViewModelProvider;
  
  /**
   * fidoAuthComponentViewModelProvider and authComponentViewModelProvider are both
   * FeatureViewModelProviders built from featureDependencies, with 6 and 5.
   */
  public FeatureViewModelProvider fidoAuthComponentViewModelProvider;
  
  public FeatureViewModelProvider authComponentViewModelProvider;
  
  public SwitchingViewModelProvider remitHistoryListViewModelProvider;
  
  public ScreenViewModelProvider remitHistoryDetailViewModelProvider;
  
  public AccountViewModelProvider atrComponentViewModelProvider;
  
  public AccountViewModelProvider assetManagementTopViewModelProvider;
  
  public ScreenViewModelProvider accountInfoViewModelProvider;
  
  public ComponentViewModelProvider tellerTabletQRCodeViewModelProvider;
  
  public IndexedViewModelProvider accountInfoManagementViewModelProvider;
  
  public SwitchingViewModelProvider homeSettingViewModelProvider;
  
  public ScreenViewModelProvider remitToBankRemitFinishViewModelProvider;
  
  /**
   * The attention-message ViewModels spread over three classes: N31 is Component 6, N33 is Feature
   * 9, N34 is Account 11, N35 is Component 7 and N36 is Feature 10.
   */
  public ComponentViewModelProvider attentionMessageN31ViewModelProvider;
  
  public FeatureViewModelProvider attentionMessageN33ViewModelProvider;
  
  public AccountViewModelProvider attentionMessageN34ViewModelProvider;
  
  public ComponentViewModelProvider attentionMessageN35ViewModelProvider;
  
  public FeatureViewModelProvider attentionMessageN36ViewModelProvider;
  
  public AccountViewModelProvider messageDirectUseLimitViewModelProvider;
  
  public ComponentViewModelProvider messageForceJumpViewModelProvider;
  
  public IndexedViewModelProvider otherBankTransferViewModelProvider;
  
  public SwitchingViewModelProvider remitToBankSelectViewModelProvider;
  
  public IndexedViewModelProvider remitToBranchSearchResultViewModelProvider;
  
  public ScreenViewModelProvider remitToDesignationAmountViewModelProvider;
  
  public ScreenViewModelProvider remitDetailInputViewModelProvider;
  
  /**
   * accountsFundsLoginViewModelProvider serves AccountsFundsLoginViewModel, which comes from the
   * app-level viewmodel package shared with MainViewModel.
   */
  public SwitchingViewModelProvider accountsFundsLoginViewModelProvider;
  
  public SwitchingViewModelProvider remitDetailOtherBankInputViewModelProvider;
  
  /**
   * The ATMBio ViewModel providers use three classes with small integers. Feature 1 to 4 serve
   * menu, transaction-start finish, use-apply and reduce-max-amount. Component 0 to 2 serve
   * transaction end, use-apply finish and use-repeal. Account 2 to 4 serve transaction-end finish,
   * transaction start and use-repeal finish.
   */
  public FeatureViewModelProvider atmBioMenuViewModelProvider;
  
  public FeatureViewModelProvider atmBioUseApplyViewModelProvider;
  
  public ComponentViewModelProvider atmBioUseApplyFinishViewModelProvider;
  
  public AccountViewModelProvider atmBioTransactionStartViewModelProvider;
  
  public FeatureViewModelProvider atmBioTransactionStartFinishViewModelProvider;
  
  public ComponentViewModelProvider atmBioTransactionEndViewModelProvider;
  
  public AccountViewModelProvider atmBioTransactionEndFinishViewModelProvider;
  
  public FeatureViewModelProvider atmReduceMaxAmountViewModelProvider;
  
  public ComponentViewModelProvider atmBioUseRepealViewModelProvider;
  
  public AccountViewModelProvider atmBioUseRepealFinishViewModelProvider;
  
  public FeatureViewModelProvider regainTransactionViewModelProvider;
  
  public SwitchingViewModelProvider tppPaperlessTransferFromViewModelProvider;
  
  public ScreenViewModelProvider tppPaperlessTransferHistoryListViewModelProvider;
  
  public ScreenViewModelProvider tpiPaymentScanConfirmViewModelProvider;
  
  public IndexedViewModelProvider tppPaperlessTransferHistoryDetailViewModelProvider;
  
  public IndexedViewModelProvider tppPaperlessTransferToChangeViewModelProvider;
  
  public ScreenViewModelProvider tppPaperlessTransferFromChangeViewModelProvider;
  
  public ComponentViewModelProvider kslAccountSelectionViewModelProvider;
  
  public ScreenViewModelProvider cigPaymentImageViewModelProvider;
  
  public SwitchingViewModelProvider tpiPaymentAmountConfirmGeneralViewModelProvider;
  
  public ScreenViewModelProvider tpiPaymentExtraDataConfirmDT0040ViewModelProvider;
  
  public IndexedViewModelProvider tpiPaymentAmountConfirmMTViewModelProvider;
  
  /**
   * The only PatternViewModelProvider built from featureDependencies; the constructor also passes
   * it sessionStoreProvider.
   */
  public PatternViewModelProvider tpiPaymentTotalConfirmViewModelProvider;
  
  public SwitchingViewModelProvider tpiPaymentReceptionViewModelProvider;
  
  public ScreenViewModelProvider tpiPaymentAmountChangeViewModelProvider;
  
  public IndexedViewModelProvider tpiPaymentAccountNoChangeViewModelProvider;
  
  public SwitchingViewModelProvider tppPaperlessTransferReceptionViewModelProvider;
  
  public IndexedViewModelProvider remitCommonPayHistoryDetailViewModelProvider;
  
  /**
   * MPP ViewModel providers: agency-number input and non-government input take Feature 28 and 29,
   * government input and final total confirm take Component 27 and 28, and NTA account input and
   * reception take Screen 2 and 3.
   */
  public FeatureViewModelProvider mppAgencyNoInputViewModelProvider;
  
  public FeatureViewModelProvider mppPageTransferInputNoneGovmentViewModelProvider;
  
  public ScreenViewModelProvider mppPageTransferAccountInputNTAViewModelProvider;
  
  public ComponentViewModelProvider mppPageTransferInputGovmentViewModelProvider;
  
  public ComponentViewModelProvider mppPageTransferTotalFinalConfirmViewModelProvider;
  
  public ScreenViewModelProvider mppPageTransferReceptionViewModelProvider;
  
  /**
   * tpiPaymentScaViewModelProvider is registered for TPIPaymentScaViewModel (Indexed, 8). No
   * injector factory field in this class is named for a matching screen.
   */
  public IndexedViewModelProvider tpiPaymentScaViewModelProvider;
  
  public ScreenViewModelProvider atmWithdrawalLimitedAccountListViewModelProvider;
  
  public SwitchingViewModelProvider atmWithdrawalLimitChangeViewModelProvider;
  
  public ScreenViewModelProvider atmWithdrawalLimitChangeAuthAppViewModelProvider;
  
  public FeatureViewModelProvider atmTransactionQRCodeViewModelProvider;
  
  public ComponentViewModelProvider atmTransactionQRCodeRequestViewModelProvider;
  
  public ScreenViewModelProvider publicMoneyQRPaymentConfirmViewModelProvider;
  
  public ComponentViewModelProvider publicMoneyQRScanViewModelProvider;
  
  /**
   * Twenty-eight CTR ViewModel provider fields start here. They are spread over the Screen,
   * Indexed, Account, Feature, Component and Switching provider classes, and all are built from
   * featureDependencies.
   */
  public ScreenViewModelProvider ctrToAccountListViewModelProvider;
  
  public IndexedViewModelProvider ctrTelMailSelectViewModelProvider;
  
  public AccountViewModelProvider ctrOtherBankTransferViewModelProvider;
  
  public FeatureViewModelProvider ctrOtherBankSearchResultSelectViewModelProvider;
  
  public FeatureViewModelProvider ctrOtherBankBranchSearchResultViewModelProvider;
  
  public FeatureViewModelProvider ctrSelectFromRegisterListViewModelProvider;
  
  public IndexedViewModelProvider ctrPersonalConfirmCodePublishViewModelProvider;
  
  public SwitchingViewModelProvider ctrPersonalConfirmCodeInputViewModelProvider;
  
  public ScreenViewModelProvider ctrOneTimePasswordPublishViewModelProvider;
  
  public IndexedViewModelProvider ctrOneTimePasswordInputViewModelProvider;
  
  public ScreenViewModelProvider ctrTelMailDeleteViewModelProvider;
  
  public ComponentViewModelProvider ctrSelectFromHistoryViewModelProvider;
  
  public FeatureViewModelProvider ctrHistoryListViewModelProvider;
  
  public AccountViewModelProvider ctrStartUseAgreementViewModelProvider;
  
  public FeatureViewModelProvider ctrTelMailRemitInputViewModelProvider;
  
  public ComponentViewModelProvider ctrTelMailRemitFinishViewModelProvider;
  
  public FeatureViewModelProvider ctrValueIDBusinessSelectViewModelProvider;
  
  public ComponentViewModelProvider ctrValueIDBusinessSearchResultViewModelProvider;
  
  public AccountViewModelProvider ctrValueIDBusinessRemitInputViewModelProvider;
  
  public AccountViewModelProvider ctrValueIdBusinessRemitFinishViewModelProvider;
  
  public AccountViewModelProvider ctrOtherBankInputInfoViewModelProvider;
  
  public AccountViewModelProvider ctrInputAccountIdViewModelProvider;
  
  public ComponentViewModelProvider ctrInputBranchCodeViewModelProvider;
  
  public AccountViewModelProvider ctrFinishViewModelProvider;
  
  public ComponentViewModelProvider ctrOtherBankRemitFinishViewModelProvider;
  
  public FeatureViewModelProvider ctrAmountInputViewModelProvider;
  
  public ComponentViewModelProvider ctrHistoryDetailViewModelProvider;
  
  public SwitchingViewModelProvider ctrTelMailRegistFinishViewModelProvider;
  
  /**
   * Last ViewModel provider field. It is assigned last in the constructor and put last in
   * viewModelMap.
   */
  public SwitchingViewModelProvider remitTopMainViewModelProvider;
  
  /**
   * Builds every provider once for this subcomponent; nothing here is created lazily, so the maps
   * built later only reference these objects. The body has two phases: first the injector factory
   * providers, which need only this subcomponent, then the ViewModel providers, which need the
   * component's dependency sources.
   */
  public MainActivitySubcomponentImpl(AppComponentImpl component)
  {
    // Stored before anything else runs. The ViewModel provider constructions at the end of this
    // body read component.coreDependencies, featureDependencies and sessionStoreProvider, so a
    // null parameter makes the first of those reads throw a NullPointerException.
    this.component = component;
    // Each injector factory provider receives this while the constructor is still running. At that
    // point the ViewModel provider fields assigned below are still null, so the order of the two
    // phases matters for any provider that reads those fields during its own construction.
    splashFragmentInjectorFactoryProvider = new SplashFragmentInjectorFactoryProvider(this);
    walkThroughFragmentInjectorFactoryProvider = new WalkThroughFragmentInjectorFactoryProvider(this);
    currentBalanceFragmentInjectorFactoryProvider = new CurrentBalanceFragmentInjectorFactoryProvider(this);
    accountSelectionDialogInjectorFactoryProvider = new AccountSelectionDialogInjectorFactoryProvider(this);
    balanceSummaryFragmentInjectorFactoryProvider = new BalanceSummaryFragmentInjectorFactoryProvider(this);
    balanceSummaryListFragmentInjectorFactoryProvider = new BalanceSummaryListFragmentInjectorFactoryProvider(this);
    balanceSummarySearchFragmentInjectorFactoryProvider = new BalanceSummarySearchFragmentInjectorFactoryProvider(this);
    monthPickerDialogInjectorFactoryProvider = new MonthPickerDialogInjectorFactoryProvider(this);
    balanceGraphFragmentInjectorFactoryProvider = new BalanceGraphFragmentInjectorFactoryProvider(this);
    incomeFragmentInjectorFactoryProvider = new IncomeFragmentInjectorFactoryProvider(this);
    expenseFragmentInjectorFactoryProvider = new ExpenseFragmentInjectorFactoryProvider(this);
    balanceFragmentInjectorFactoryProvider = new BalanceFragmentInjectorFactoryProvider(this);
    balanceDetailFragmentInjectorFactoryProvider = new BalanceDetailFragmentInjectorFactoryProvider(this);
    settingFragmentInjectorFactoryProvider = new SettingFragmentInjectorFactoryProvider(this);
    mainSettingFragmentInjectorFactoryProvider = new MainSettingFragmentInjectorFactoryProvider(this);
    accountDetailFragmentInjectorFactoryProvider = new AccountDetailFragmentInjectorFactoryProvider(this);
    registerFragmentInjectorFactoryProvider = new RegisterFragmentInjectorFactoryProvider(this);
    addAccountFragmentInjectorFactoryProvider = new AddAccountFragmentInjectorFactoryProvider(this);
    pinCodeFragmentInjectorFactoryProvider = new PinCodeFragmentInjectorFactoryProvider(this);
    patternFragmentInjectorFactoryProvider = new PatternFragmentInjectorFactoryProvider(this);
    passwordFragmentInjectorFactoryProvider = new PasswordFragmentInjectorFactoryProvider(this);
    biometricFragmentInjectorFactoryProvider = new BiometricFragmentInjectorFactoryProvider(this);
    webViewFragmentInjectorFactoryProvider = new WebViewFragmentInjectorFactoryProvider(this);
    aboutAppListFragmentInjectorFactoryProvider = new AboutAppListFragmentInjectorFactoryProvider(this);
    mortgageDepositListFragmentInjectorFactoryProvider = new MortgageDepositListFragmentInjectorFactoryProvider(this);
    mortgageDepositDetailFragmentInjectorFactoryProvider = new MortgageDepositDetailFragmentInjectorFactoryProvider(this);
    mortgageDepositTypeFragmentInjectorFactoryProvider = new MortgageDepositTypeFragmentInjectorFactoryProvider(this);
    mortgageDepositPeriodSelectFragmentInjectorFactoryProvider = new MortgageDepositPeriodSelectFragmentInjectorFactoryProvider(this);
    mortgageDepositConfirmFragmentInjectorFactoryProvider = new MortgageDepositConfirmFragmentInjectorFactoryProvider(this);
    mortgageDepositFinishedFragmentInjectorFactoryProvider = new MortgageDepositFinishedFragmentInjectorFactoryProvider(this);
    overdraftTopFragmentInjectorFactoryProvider = new OverdraftTopFragmentInjectorFactoryProvider(this);
    transactionMenuFragmentInjectorFactoryProvider = new TransactionMenuFragmentInjectorFactoryProvider(this);
    mortgageConstractDetailFragmentInjectorFactoryProvider = new MortgageConstractDetailFragmentInjectorFactoryProvider(this);
    mortgageUseStateDetailFragmentInjectorFactoryProvider = new MortgageUseStateDetailFragmentInjectorFactoryProvider(this);
    mortgageNewDepositFragmentInjectorFactoryProvider = new MortgageNewDepositFragmentInjectorFactoryProvider(this);
    mortgageImportantItemConfirmFragmentInjectorFactoryProvider = new MortgageImportantItemConfirmFragmentInjectorFactoryProvider(this);
    mortgageImportantItemFragmentInjectorFactoryProvider = new MortgageImportantItemFragmentInjectorFactoryProvider(this);
    mortgageNewDepositFixedTermFragmentInjectorFactoryProvider = new MortgageNewDepositFixedTermFragmentInjectorFactoryProvider(this);
    mortgageNewDepositInputFragmentInjectorFactoryProvider = new MortgageNewDepositInputFragmentInjectorFactoryProvider(this);
    mortgageDepositAmountInputFragmentInjectorFactoryProvider = new MortgageDepositAmountInputFragmentInjectorFactoryProvider(this);
    mortgageMaturityHandlingSelectFragmentInjectorFactoryProvider = new MortgageMaturityHandlingSelectFragmentInjectorFactoryProvider(this);
    mortgageMaturityHandlingChangeConfirmFragmentInjectorFactoryProvider = new MortgageMaturityHandlingChangeConfirmFragmentInjectorFactoryProvider(this);
    mortgageMaturityHandlingChangeFinishFragmentInjectorFactoryProvider = new MortgageMaturityHandlingChangeFinishFragmentInjectorFactoryProvider(this);
    mortgagePaybackConfirmFragmentInjectorFactoryProvider = new MortgagePaybackConfirmFragmentInjectorFactoryProvider(this);
    mortgagePaybackFinishFragmentInjectorFactoryProvider = new MortgagePaybackFinishFragmentInjectorFactoryProvider(this);
    dortaRiaFinishFragmentInjectorFactoryProvider = new DortaRiaFinishFragmentInjectorFactoryProvider(this);
    dortaRiaFragmentInjectorFactoryProvider = new DortaRiaFragmentInjectorFactoryProvider(this);
    dortaRiaGuideFragmentInjectorFactoryProvider = new DortaRiaGuideFragmentInjectorFactoryProvider(this);
    dortaRiaPasswordFragmentInjectorFactoryProvider = new DortaRiaPasswordFragmentInjectorFactoryProvider(this);
    dortaRiaSelectAccountFragmentInjectorFactoryProvider = new DortaRiaSelectAccountFragmentInjectorFactoryProvider(this);
    dortaRiaFlowFragmentInjectorFactoryProvider = new DortaRiaFlowFragmentInjectorFactoryProvider(this);
    dortaRiaTermsFragmentInjectorFactoryProvider = new DortaRiaTermsFragmentInjectorFactoryProvider(this);
    addressAuthenticationFragmentInjectorFactoryProvider = new AddressAuthenticationFragmentInjectorFactoryProvider(this);
    addressChangeFinishFragmentInjectorFactoryProvider = new AddressChangeFinishFragmentInjectorFactoryProvider(this);
    addressChangeFragmentInjectorFactoryProvider = new AddressChangeFragmentInjectorFactoryProvider(this);
    addressConfirm1FragmentInjectorFactoryProvider = new AddressConfirm1FragmentInjectorFactoryProvider(this);
    addressConfirm2FragmentInjectorFactoryProvider = new AddressConfirm2FragmentInjectorFactoryProvider(this);
    addressInputFragmentInjectorFactoryProvider = new AddressInputFragmentInjectorFactoryProvider(this);
    addressSearchFragmentInjectorFactoryProvider = new AddressSearchFragmentInjectorFactoryProvider(this);
    telNumChangeFinishFragmentInjectorFactoryProvider = new TelNumChangeFinishFragmentInjectorFactoryProvider(this);
    telNumConfirmFragmentInjectorFactoryProvider = new TelNumConfirmFragmentInjectorFactoryProvider(this);
    telNumInputFragmentInjectorFactoryProvider = new TelNumInputFragmentInjectorFactoryProvider(this);
    overdraftDetailListFragmentInjectorFactoryProvider = new OverdraftDetailListFragmentInjectorFactoryProvider(this);
    overdraftPagerFragmentInjectorFactoryProvider = new OverdraftPagerFragmentInjectorFactoryProvider(this);
    returnAmountInputFragmentInjectorFactoryProvider = new ReturnAmountInputFragmentInjectorFactoryProvider(this);
    returnConfirmInputFragmentInjectorFactoryProvider = new ReturnConfirmInputFragmentInjectorFactoryProvider(this);
    returnFinishViewFragmentInjectorFactoryProvider = new ReturnFinishViewFragmentInjectorFactoryProvider(this);
    returnFlowFragmentInjectorFactoryProvider = new ReturnFlowFragmentInjectorFactoryProvider(this);
    remitDetailConfirmFragmentInjectorFactoryProvider = new RemitDetailConfirmFragmentInjectorFactoryProvider(this);
    remitDetailInputFragmentInjectorFactoryProvider = new RemitDetailInputFragmentInjectorFactoryProvider(this);
    remitDetailOtherBankInputFragmentInjectorFactoryProvider = new RemitDetailOtherBankInputFragmentInjectorFactoryProvider(this);
    remitFinishFragmentInjectorFactoryProvider = new RemitFinishFragmentInjectorFactoryProvider(this);
    remitSendParentFragmentInjectorFactoryProvider = new RemitSendParentFragmentInjectorFactoryProvider(this);
    remitHistoryDetailFragmentInjectorFactoryProvider = new RemitHistoryDetailFragmentInjectorFactoryProvider(this);
    remitHistoryListFragmentInjectorFactoryProvider = new RemitHistoryListFragmentInjectorFactoryProvider(this);
    remitInputAccountIdFragmentInjectorFactoryProvider = new RemitInputAccountIdFragmentInjectorFactoryProvider(this);
    remitInputBranchCodeFragmentInjectorFactoryProvider = new RemitInputBranchCodeFragmentInjectorFactoryProvider(this);
    remitSelectFromHistoryListFragmentInjectorFactoryProvider = new RemitSelectFromHistoryListFragmentInjectorFactoryProvider(this);
    remitSelectFromRegistListFragmentInjectorFactoryProvider = new RemitSelectFromRegistListFragmentInjectorFactoryProvider(this);
    remitFromAccountListFragmentInjectorFactoryProvider = new RemitFromAccountListFragmentInjectorFactoryProvider(this);
    remitToAccountListFragmentInjectorFactoryProvider = new RemitToAccountListFragmentInjectorFactoryProvider(this);
    addressAuthentication2FragmentInjectorFactoryProvider = new AddressAuthentication2FragmentInjectorFactoryProvider(this);
    fidoAuthenticationInstallFragmentInjectorFactoryProvider = new FidoAuthenticationInstallFragmentInjectorFactoryProvider(this);
    fidoQRCodeFragmentInjectorFactoryProvider = new FidoQRCodeFragmentInjectorFactoryProvider(this);
    fidoAuthenticationFragmentInjectorFactoryProvider = new FidoAuthenticationFragmentInjectorFactoryProvider(this);
    overdraftContainerFragmentInjectorFactoryProvider = new OverdraftContainerFragmentInjectorFactoryProvider(this);
    addressTelParentFragmentInjectorFactoryProvider = new AddressTelParentFragmentInjectorFactoryProvider(this);
    tellerTabletQRCodeIntroduceFragmentInjectorFactoryProvider = new TellerTabletQRCodeIntroduceFragmentInjectorFactoryProvider(this);
    tellerTabletQRCodeFragmentInjectorFactoryProvider = new TellerTabletQRCodeFragmentInjectorFactoryProvider(this);
    tellerTabletContentConfirmFragmentInjectorFactoryProvider = new TellerTabletContentConfirmFragmentInjectorFactoryProvider(this);
    remitToBankFragmentInjectorFactoryProvider = new RemitToBankFragmentInjectorFactoryProvider(this);
    homeSettingFragmentInjectorFactoryProvider = new HomeSettingFragmentInjectorFactoryProvider(this);
    accountInfoFragmentInjectorFactoryProvider = new AccountInfoFragmentInjectorFactoryProvider(this);
    accountInfoManagementFragmentInjectorFactoryProvider = new AccountInfoManagementFragmentInjectorFactoryProvider(this);
    assetManagementTopFragmentInjectorFactoryProvider = new AssetManagementTopFragmentInjectorFactoryProvider(this);
    remitToBranchSearchResultFragmentInjectorFactoryProvider = new RemitToBranchSearchResultFragmentInjectorFactoryProvider(this);
    otherBankTransferFragmentInjectorFactoryProvider = new OtherBankTransferFragmentInjectorFactoryProvider(this);
    remitToBranchSearchFragmentInjectorFactoryProvider = new RemitToBranchSearchFragmentInjectorFactoryProvider(this);
    remitToYuuchoBankFragmentInjectorFactoryProvider = new RemitToYuuchoBankFragmentInjectorFactoryProvider(this);
    remitToBankSelectFragmentInjectorFactoryProvider = new RemitToBankSelectFragmentInjectorFactoryProvider(this);
    remitToDesignationAmountFragmentInjectorFactoryProvider = new RemitToDesignationAmountFragmentInjectorFactoryProvider(this);
    remitToBankConfirmFragmentInjectorFactoryProvider = new RemitToBankConfirmFragmentInjectorFactoryProvider(this);
    remitToBankAuthFragmentInjectorFactoryProvider = new RemitToBankAuthFragmentInjectorFactoryProvider(this);
    fidoInstallTipsFragmentInjectorFactoryProvider = new FidoInstallTipsFragmentInjectorFactoryProvider(this);
    remitToBankRemitFinishFragmentInjectorFactoryProvider = new RemitToBankRemitFinishFragmentInjectorFactoryProvider(this);
    attentionMessageBaseFragmentInjectorFactoryProvider = new AttentionMessageBaseFragmentInjectorFactoryProvider(this);
    attentionMessageAddressChangedFragmentInjectorFactoryProvider = new AttentionMessageAddressChangedFragmentInjectorFactoryProvider(this);
    attentionMessageBirthdayDoubtFragmentInjectorFactoryProvider = new AttentionMessageBirthdayDoubtFragmentInjectorFactoryProvider(this);
    attentionMessageN31FragmentInjectorFactoryProvider = new AttentionMessageN31FragmentInjectorFactoryProvider(this);
    attentionMessageN32FragmentInjectorFactoryProvider = new AttentionMessageN32FragmentInjectorFactoryProvider(this);
    attentionMessageN33FragmentInjectorFactoryProvider = new AttentionMessageN33FragmentInjectorFactoryProvider(this);
    attentionMessageN34FragmentInjectorFactoryProvider = new AttentionMessageN34FragmentInjectorFactoryProvider(this);
    attentionMessageN35FragmentInjectorFactoryProvider = new AttentionMessageN35FragmentInjectorFactoryProvider(this);
    attentionMessageN36FragmentInjectorFactoryProvider = new AttentionMessageN36FragmentInjectorFactoryProvider(this);
    messageDirectUseLimitFragmentInjectorFactoryProvider = new MessageDirectUseLimitFragmentInjectorFactoryProvider(this);
    messageForceJumpFragmentInjectorFactoryProvider = new MessageForceJumpFragmentInjectorFactoryProvider(this);
    messageCloseToPeriodLimitFragmentInjectorFactoryProvider = new MessageCloseToPeriodLimitFragmentInjectorFactoryProvider(this);
    messageOverPeriodLimitFragmentInjectorFactoryProvider = new MessageOverPeriodLimitFragmentInjectorFactoryProvider(this);
    messageExpiredPeriodLimitFragmentInjectorFactoryProvider = new MessageExpiredPeriodLimitFragmentInjectorFactoryProvider(this);
    accountReplyWebViewFragmentInjectorFactoryProvider = new AccountReplyWebViewFragmentInjectorFactoryProvider(this);
    investmentValueDirectFragmentInjectorFactoryProvider = new InvestmentValueDirectFragmentInjectorFactoryProvider(this);
    felNonResidentDeclaration1FragmentInjectorFactoryProvider = new FELNonResidentDeclaration1FragmentInjectorFactoryProvider(this);
    regainTransactionFragmentInjectorFactoryProvider = new RegainTransactionFragmentInjectorFactoryProvider(this);
    felNonResidentDeclaration2FragmentInjectorFactoryProvider = new FELNonResidentDeclaration2FragmentInjectorFactoryProvider(this);
    felNonResidentDeclaration3FragmentInjectorFactoryProvider = new FELNonResidentDeclaration3FragmentInjectorFactoryProvider(this);
    felNonResidentDeclarationConfirmFragmentInjectorFactoryProvider = new FELNonResidentDeclarationConfirmFragmentInjectorFactoryProvider(this);
    felNonResidentDeclarationErrorFragmentInjectorFactoryProvider = new FELNonResidentDeclarationErrorFragmentInjectorFactoryProvider(this);
    atmBioMenuFragmentInjectorFactoryProvider = new ATMBioMenuFragmentInjectorFactoryProvider(this);
    atmBioUseApplyFragmentInjectorFactoryProvider = new ATMBioUseApplyFragmentInjectorFactoryProvider(this);
    atmBioUseApplyFinishFragmentInjectorFactoryProvider = new ATMBioUseApplyFinishFragmentInjectorFactoryProvider(this);
    atmBioTransactionStartFragmentInjectorFactoryProvider = new ATMBioTransactionStartFragmentInjectorFactoryProvider(this);
    atmBioTransactionStartFinishFragmentInjectorFactoryProvider = new ATMBioTransactionStartFinishFragmentInjectorFactoryProvider(this);
    atmBioTransactionEndFragmentInjectorFactoryProvider = new ATMBioTransactionEndFragmentInjectorFactoryProvider(this);
    atmBioTransactionEndFinishFragmentInjectorFactoryProvider = new ATMBioTransactionEndFinishFragmentInjectorFactoryProvider(this);
    atmReduceMaxAmountFragmentInjectorFactoryProvider = new ATMReduceMaxAmountFragmentInjectorFactoryProvider(this);
    atmBioUseRepealFragmentInjectorFactoryProvider = new ATMBioUseRepealFragmentInjectorFactoryProvider(this);
    atmBioUseRepealFinishFragmentInjectorFactoryProvider = new ATMBioUseRepealFinishFragmentInjectorFactoryProvider(this);
    atmBioParentFragmentInjectorFactoryProvider = new ATMBioParentFragmentInjectorFactoryProvider(this);
    cigPaymentImageFragmentInjectorFactoryProvider = new CIGPaymentImageFragmentInjectorFactoryProvider(this);
    cigPaymentImageZoomFragmentInjectorFactoryProvider = new CIGPaymentImageZoomFragmentInjectorFactoryProvider(this);
    ugePaymentConfirmFragmentInjectorFactoryProvider = new UGEPaymentConfirmFragmentInjectorFactoryProvider(this);
    ugePaymentUseGuideFragmentInjectorFactoryProvider = new UGEPaymentUseGuideFragmentInjectorFactoryProvider(this);
    kslAccountSelectionFragmentInjectorFactoryProvider = new KSLAccountSelectionFragmentInjectorFactoryProvider(this);
    mppAgencyNoInputFragmentInjectorFactoryProvider = new MPPAgencyNoInputFragmentInjectorFactoryProvider(this);
    mppPageTransferInputNoneGovmentFragmentInjectorFactoryProvider = new MPPPageTransferInputNoneGovmentFragmentInjectorFactoryProvider(this);
    mppPageTransferAccountInputNTAFragmentInjectorFactoryProvider = new MPPPageTransferAccountInputNTAFragmentInjectorFactoryProvider(this);
    mppPageTransferAmountInputNTAFragmentInjectorFactoryProvider = new MPPPageTransferAmountInputNTAFragmentInjectorFactoryProvider(this);
    mppPageTransferInputGovmentFragmentInjectorFactoryProvider = new MPPPageTransferInputGovmentFragmentInjectorFactoryProvider(this);
    mppPageTransferTotalConfirmSingleFragmentInjectorFactoryProvider = new MPPPageTransferTotalConfirmSingleFragmentInjectorFactoryProvider(this);
    mppPageTransferTotalConfirmMultiFragmentInjectorFactoryProvider = new MPPPageTransferTotalConfirmMultiFragmentInjectorFactoryProvider(this);
    mppPageTransferTotalFinalConfirmFragmentInjectorFactoryProvider = new MPPPageTransferTotalFinalConfirmFragmentInjectorFactoryProvider(this);
    mppPageTransferReceptionFragmentInjectorFactoryProvider = new MPPPageTransferReceptionFragmentInjectorFactoryProvider(this);
    remitCommonPayHistoryDetailFragmentInjectorFactoryProvider = new RemitCommonPayHistoryDetailFragmentInjectorFactoryProvider(this);
    remitImagePayHistoryDetailFragmentInjectorFactoryProvider = new RemitImagePayHistoryDetailFragmentInjectorFactoryProvider(this);
    tppPaperlessTransferFromFragmentInjectorFactoryProvider = new TPPPaperlessTransferFromFragmentInjectorFactoryProvider(this);
    tppPaperlessTransferToFragmentInjectorFactoryProvider = new TPPPaperlessTransferToFragmentInjectorFactoryProvider(this);
    tppPaperlessTransferHistoryListFragmentInjectorFactoryProvider = new TPPPaperlessTransferHistoryListFragmentInjectorFactoryProvider(this);
    remitHistoryListTransferHistoryFragmentInjectorFactoryProvider = new RemitHistoryListTransferHistoryFragmentInjectorFactoryProvider(this);
    remitHistoryListPaymentHistoryFragmentInjectorFactoryProvider = new RemitHistoryListPaymentHistoryFragmentInjectorFactoryProvider(this);
    tpiPaymentScanConfirmFragmentInjectorFactoryProvider = new TPIPaymentScanConfirmFragmentInjectorFactoryProvider(this);
    tpiPaymentAccountNoConfirmGeneralDTFragmentInjectorFactoryProvider = new TPIPaymentAccountNoConfirmGeneralDTFragmentInjectorFactoryProvider(this);
    tpiPaymentAmountConfirmGeneralFragmentInjectorFactoryProvider = new TPIPaymentAmountConfirmGeneralFragmentInjectorFactoryProvider(this);
    tpiPaymentAccountNoConfirmDT0040FragmentInjectorFactoryProvider = new TPIPaymentAccountNoConfirmDT0040FragmentInjectorFactoryProvider(this);
    tpiPaymentAmountConfirmDT0040FragmentInjectorFactoryProvider = new TPIPaymentAmountConfirmDT0040FragmentInjectorFactoryProvider(this);
    tpiPaymentExtraDataConfirmDT0040FragmentInjectorFactoryProvider = new TPIPaymentExtraDataConfirmDT0040FragmentInjectorFactoryProvider(this);
    tpiPaymentAmountConfirmMTFragmentInjectorFactoryProvider = new TPIPaymentAmountConfirmMTFragmentInjectorFactoryProvider(this);
    tpiPaymentTotalConfirmFragmentInjectorFactoryProvider = new TPIPaymentTotalConfirmFragmentInjectorFactoryProvider(this);
    tpiPaymentAccountNoChangeFragmentInjectorFactoryProvider = new TPIPaymentAccountNoChangeFragmentInjectorFactoryProvider(this);
    tpiPaymentAmountChangeFragmentInjectorFactoryProvider = new TPIPaymentAmountChangeFragmentInjectorFactoryProvider(this);
    tpiPaymentReceptionFragmentInjectorFactoryProvider = new TPIPaymentReceptionFragmentInjectorFactoryProvider(this);
    tppPaperlessTransferHistoryDetailFragmentInjectorFactoryProvider = new TPPPaperlessTransferHistoryDetailFragmentInjectorFactoryProvider(this);
    tppPaperlessTransferToChangeFragmentInjectorFactoryProvider = new TPPPaperlessTransferToChangeFragmentInjectorFactoryProvider(this);
    tppPaperlessTransferFromChangeFragmentInjectorFactoryProvider = new TPPPaperlessTransferFromChangeFragmentInjectorFactoryProvider(this);
    tppPaperlessTransferReceptionFragmentInjectorFactoryProvider = new TPPPaperlessTransferReceptionFragmentInjectorFactoryProvider(this);
    publicMoneyQRPaymentHistoryDetailFragmentInjectorFactoryProvider = new PublicMoneyQRPaymentHistoryDetailFragmentInjectorFactoryProvider(this);
    atmWithdrawalLimitedAccountListFragmentInjectorFactoryProvider = new ATMWithdrawalLimitedAccountListFragmentInjectorFactoryProvider(this);
    atmWithdrawalLimitChangeFragmentInjectorFactoryProvider = new ATMWithdrawalLimitChangeFragmentInjectorFactoryProvider(this);
    atmWithdrawalLimitChangeAuthAppFragmentInjectorFactoryProvider = new ATMWithdrawalLimitChangeAuthAppFragmentInjectorFactoryProvider(this);
    remitTopMainFragmentInjectorFactoryProvider = new RemitTopMainFragmentInjectorFactoryProvider(this);
    publicMoneyQRImportantsConfirmFragmentInjectorFactoryProvider = new PublicMoneyQRImportantsConfirmFragmentInjectorFactoryProvider(this);
    publicMoneyQRUseGuideFragmentInjectorFactoryProvider = new PublicMoneyQRUseGuideFragmentInjectorFactoryProvider(this);
    publicMoneyQRPaymentConfirmFragmentInjectorFactoryProvider = new PublicMoneyQRPaymentConfirmFragmentInjectorFactoryProvider(this);
    publicMoneyQRPaymentFinishFragmentInjectorFactoryProvider = new PublicMoneyQRPaymentFinishFragmentInjectorFactoryProvider(this);
    publicMoneyQRScanFragmentInjectorFactoryProvider = new PublicMoneyQRScanFragmentInjectorFactoryProvider(this);
    atmTransactionAuthAppFragmentInjectorFactoryProvider = new ATMTransactionAuthAppFragmentInjectorFactoryProvider(this);
    atmTransactionInitialFragmentInjectorFactoryProvider = new ATMTransactionInitialFragmentInjectorFactoryProvider(this);
    atmTransactionQRCodeFragmentInjectorFactoryProvider = new ATMTransactionQRCodeFragmentInjectorFactoryProvider(this);
    atmTransactionQRCodeRequestFragmentInjectorFactoryProvider = new ATMTransactionQRCodeRequestFragmentInjectorFactoryProvider(this);
    ctrFromAccountListFragmentInjectorFactoryProvider = new CTRFromAccountListFragmentInjectorFactoryProvider(this);
    ctrToAccountListFragmentInjectorFactoryProvider = new CTRToAccountListFragmentInjectorFactoryProvider(this);
    ctrStartUseFinishFragmentInjectorFactoryProvider = new CTRStartUseFinishFragmentInjectorFactoryProvider(this);
    ctrRemitParentFragmentInjectorFactoryProvider = new CTRRemitParentFragmentInjectorFactoryProvider(this);
    ctrTelMailSelectFragmentInjectorFactoryProvider = new CTRTelMailSelectFragmentInjectorFactoryProvider(this);
    ctrStartUseAgreementFragmentInjectorFactoryProvider = new CTRStartUseAgreementFragmentInjectorFactoryProvider(this);
    ctrStopUseFinishFragmentInjectorFactoryProvider = new CTRStopUseFinishFragmentInjectorFactoryProvider(this);
    ctrTelMailDeleteSelectFragmentInjectorFactoryProvider = new CTRTelMailDeleteSelectFragmentInjectorFactoryProvider(this);
    ctrTelMailDeleteFinishFragmentInjectorFactoryProvider = new CTRTelMailDeleteFinishFragmentInjectorFactoryProvider(this);
    ctrServiceIntroduceFragmentInjectorFactoryProvider = new CTRServiceIntroduceFragmentInjectorFactoryProvider(this);
    ctrTopFragmentInjectorFactoryProvider = new CTRTopFragmentInjectorFactoryProvider(this);
    ctrPersonalConfirmCodePublishFragmentInjectorFactoryProvider = new CTRPersonalConfirmCodePublishFragmentInjectorFactoryProvider(this);
    ctrTelMailRemitFinishFragmentInjectorFactoryProvider = new CTRTelMailRemitFinishFragmentInjectorFactoryProvider(this);
    ctrValueIDBusinessSearchResultFragmentInjectorFactoryProvider = new CTRValueIDBusinessSearchResultFragmentInjectorFactoryProvider(this);
    ctrParentFragmentInjectorFactoryProvider = new CTRParentFragmentInjectorFactoryProvider(this);
    ctrPersonalConfirmCodeInputFragmentInjectorFactoryProvider = new CTRPersonalConfirmCodeInputFragmentInjectorFactoryProvider(this);
    ctrOneTimePasswordPublishFragmentInjectorFactoryProvider = new CTROneTimePasswordPublishFragmentInjectorFactoryProvider(this);
    ctrOneTimePasswordInputFragmentInjectorFactoryProvider = new CTROneTimePasswordInputFragmentInjectorFactoryProvider(this);
    ctrTelMailRegistFinishFragmentInjectorFactoryProvider = new CTRTelMailRegistFinishFragmentInjectorFactoryProvider(this);
    ctrValueIDBusinessRemitConfirmFragmentInjectorFactoryProvider = new CTRValueIDBusinessRemitConfirmFragmentInjectorFactoryProvider(this);
    ctrTelMailRemitInputFragmentInjectorFactoryProvider = new CTRTelMailRemitInputFragmentInjectorFactoryProvider(this);
    ctrValueIDBusinessSelectFragmentInjectorFactoryProvider = new CTRValueIDBusinessSelectFragmentInjectorFactoryProvider(this);
    ctrUseBeginFragmentInjectorFactoryProvider = new CTRUseBeginFragmentInjectorFactoryProvider(this);
    ctrTelMailRemitConfirmFragmentInjectorFactoryProvider = new CTRTelMailRemitConfirmFragmentInjectorFactoryProvider(this);
    ctrSelectFromHistoryFragmentInjectorFactoryProvider = new CTRSelectFromHistoryFragmentInjectorFactoryProvider(this);
    ctrToYuuchoBankFragmentInjectorFactoryProvider = new CTRToYuuchoBankFragmentInjectorFactoryProvider(this);
    ctrInputBranchCodeFragmentInjectorFactoryProvider = new CTRInputBranchCodeFragmentInjectorFactoryProvider(this);
    ctrHistoryListFragmentInjectorFactoryProvider = new CTRHistoryListFragmentInjectorFactoryProvider(this);
    ctrRemitHistoryListFragmentInjectorFactoryProvider = new CTRRemitHistoryListFragmentInjectorFactoryProvider(this);
    ctrMessageListFragmentInjectorFactoryProvider = new CTRMessageListFragmentInjectorFactoryProvider(this);
    ctrHistoryDetailFragmentInjectorFactoryProvider = new CTRHistoryDetailFragmentInjectorFactoryProvider(this);
    ctrMessageDetailFragmentInjectorFactoryProvider = new CTRMessageDetailFragmentInjectorFactoryProvider(this);
    ctrFinishFragmentInjectorFactoryProvider = new CTRFinishFragmentInjectorFactoryProvider(this);
    ctrOtherBankSelectFragmentInjectorFactoryProvider = new CTROtherBankSelectFragmentInjectorFactoryProvider(this);
    ctrOtherBankBranchSearchFragmentInjectorFactoryProvider = new CTROtherBankBranchSearchFragmentInjectorFactoryProvider(this);
    ctrOtherBankInputInfoFragmentInjectorFactoryProvider = new CTROtherBankInputInfoFragmentInjectorFactoryProvider(this);
    ctrOtherBankRemitFinishFragmentInjectorFactoryProvider = new CTROtherBankRemitFinishFragmentInjectorFactoryProvider(this);
    ctrAmountInputFragmentInjectorFactoryProvider = new CTRAmountInputFragmentInjectorFactoryProvider(this);
    ctrValueIDBusinessRemitInputFragmentInjectorFactoryProvider = new CTRValueIDBusinessRemitInputFragmentInjectorFactoryProvider(this);
    ctrValueIDBusinessRemitFinishFragmentInjectorFactoryProvider = new CTRValueIDBusinessRemitFinishFragmentInjectorFactoryProvider(this);
    ctrInputAccountIdFragmentInjectorFactoryProvider = new CTRInputAccountIdFragmentInjectorFactoryProvider(this);
    ctrDetailConfirmFragmentInjectorFactoryProvider = new CTRDetailConfirmFragmentInjectorFactoryProvider(this);
    ctrOtherBankTransferFragmentInjectorFactoryProvider = new CTROtherBankTransferFragmentInjectorFactoryProvider(this);
    ctrOtherBankSearchResultSelectFragmentInjectorFactoryProvider = new CTROtherBankSearchResultSelectFragmentInjectorFactoryProvider(this);
    ctrOtherBankBranchSearchResultFragmentInjectorFactoryProvider = new CTROtherBankBranchSearchResultFragmentInjectorFactoryProvider(this);
    ctrOtherBankDetailConfirmFragmentInjectorFactoryProvider = new CTROtherBankDetailConfirmFragmentInjectorFactoryProvider(this);
    ctrSelectFromRegistListFragmentInjectorFactoryProvider = new CTRSelectFromRegistListFragmentInjectorFactoryProvider(this);
    ctrContainerFragmentInjectorFactoryProvider = new CTRContainerFragmentInjectorFactoryProvider(this);
    // ViewModel providers start here. Each takes one or two dependency sources from the parent
    // plus an integer. Within each provider class no two instances here share that integer, and
    // two instances of one class built from the same source differ only in it. For example,
    // IndexedViewModelProvider gets 15 here with coreDependencies and 0 to 14 with
    // featureDependencies further down.
    mainViewModelProvider = new IndexedViewModelProvider(component.coreDependencies, 15);
    splashViewModelProvider = new ScreenViewModelProvider(component.coreDependencies, 22);
    // The arguments here run featureDependencies, sessionStoreProvider, 0. The pin-code and
    // password providers below pass sessionStoreProvider first and coreDependencies second, with 1
    // and 2.
    currentBalanceViewModelProvider = new AuthViewModelProvider(component.featureDependencies, component.sessionStoreProvider, 0);
    // The integer 15 matches mainViewModelProvider's, but the two are instances of different
    // classes and are otherwise unrelated.
    accountSelectionViewModelProvider = new AccountViewModelProvider(component.coreDependencies, 15);
    balanceSummaryViewModelProvider = new AccountViewModelProvider(component.coreDependencies, 13);
    balanceSummaryListViewModelProvider = new ComponentViewModelProvider(component.coreDependencies, 8);
    balanceSummarySearchViewModelProvider = new FeatureViewModelProvider(component.coreDependencies, 11);
    balanceGraphViewModelProvider = new AccountViewModelProvider(component.coreDependencies, 12);
    incomeViewModelProvider = new FeatureViewModelProvider(component.coreDependencies, 12);
    expenseViewModelProvider = new ComponentViewModelProvider(component.coreDependencies, 10);
    balanceViewModelProvider = new ComponentViewModelProvider(component.coreDependencies, 9);
    // The two SwitchingViewModelProvider instances built from coreDependencies here take 10 and
    // 11; the third, for WalkThrough, takes 16.
    accountDetailViewModelProvider = new SwitchingViewModelProvider(component.coreDependencies, 10);
    addAccountViewModelProvider = new SwitchingViewModelProvider(component.coreDependencies, 11);
    // pinCode and password share AuthViewModelProvider and the same two sources in the same order.
    // Only the integer, 1 or 2, tells them apart.
    pinCodeViewModelProvider = new AuthViewModelProvider(component.sessionStoreProvider, component.coreDependencies, 1);
    // Integer 0 for PatternViewModelProvider; the other instance, for TPI total confirm, takes 1
    // with featureDependencies first.
    patternViewModelProvider = new PatternViewModelProvider(component.sessionStoreProvider, component.coreDependencies, 0);
    passwordViewModelProvider = new AuthViewModelProvider(component.sessionStoreProvider, component.coreDependencies, 2);
    // Built from featureDependencies with 26, while the other FeatureViewModelProviders in this
    // early block use coreDependencies.
    registerViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 26);
    // Integer 0 here is the lowest ScreenViewModelProvider value; splash's 22 above uses the other
    // dependency source.
    tellerTabletContentConfirmViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 0);
    webViewViewModelProvider = new ScreenViewModelProvider(component.coreDependencies, 23);
    walkThroughViewModelProvider = new SwitchingViewModelProvider(component.coreDependencies, 16);
    aboutAppListViewModelProvider = new AccountViewModelProvider(component.coreDependencies, 23);
    // From here to the end of the constructor, every provider is built from featureDependencies,
    // with one exception: tpiPaymentTotalConfirmViewModelProvider also takes sessionStoreProvider.
    mortgageDepositListViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 19);
    mortgageDepositPeriodSelectViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 22);
    mortgageNewDepositFixedViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 21);
    mortgageImportantItemConfirmViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 25);
    mortgageDepositAmountInputViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 18);
    mortgageDepositConfirmViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 21);
    mortgageMaturityHandlingSelectViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 26);
    mortgageDepositFinishedViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 24);
    mortgageMaturityHandlingChangeConfirmViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 20);
    mortgageMaturityHandlingChangeFinishViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 23);
    mortgagePaybackConfirmViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 24);
    mortgagePaybackFinishViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 27);
    // The component-package ViewModels take ComponentViewModelProvider 3 and 4 and
    // AccountViewModelProvider 7 and 6.
    accountComponentViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 3);
    initialDepositViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 7);
    downloadComponentViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 4);
    cmsContextComponentViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 6);
    // Integer 0 is the lowest value among the AccountViewModelProvider instances.
    addressSearchListViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 0);
    remitInputAccountIdViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 3);
    remitInputBranchCodeViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 7);
    remitFinishViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 2);
    remitSelectFromRegisterListViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 4);
    remitSelectFromHistoryListViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 2);
    remitToAccountListViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 21);
    overdraftTopViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 25);
    overdraftDetailListViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 29);
    dortaRiaPasswordViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 28);
    dortaRiaTermsViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 22);
    overdraftPagerViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 23);
    fidoAuthComponentViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 6);
    authComponentViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 5);
    // remitHistoryListViewModelProvider takes Switching 1.
    // remitDetailOtherBankInputViewModelProvider takes 0 further down, and
    // remitSelectFromHistoryListViewModelProvider takes 2 above.
    remitHistoryListViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 1);
    remitHistoryDetailViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 6);
    atrComponentViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 5);
    assetManagementTopViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 10);
    accountInfoViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 17);
    tellerTabletQRCodeViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 24);
    accountInfoManagementViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 11);
    homeSettingViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 14);
    remitToBankRemitFinishViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 8);
    attentionMessageN31ViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 6);
    attentionMessageN33ViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 9);
    attentionMessageN34ViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 11);
    attentionMessageN35ViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 7);
    attentionMessageN36ViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 10);
    messageDirectUseLimitViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 14);
    messageForceJumpViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 11);
    // Integer 0 is the lowest value among the IndexedViewModelProvider instances built from
    // featureDependencies.
    otherBankTransferViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 0);
    remitToBankSelectViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 3);
    remitToBranchSearchResultViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 5);
    remitToDesignationAmountViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 9);
    remitDetailInputViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 5);
    accountsFundsLoginViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 15);
    remitDetailOtherBankInputViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 0);
    // ATMBio ViewModel providers. The same integers, 2 to 4, recur in three provider classes here,
    // which is allowed because each class keeps its own set of distinct values.
    atmBioMenuViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 1);
    atmBioUseApplyViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 3);
    atmBioUseApplyFinishViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 1);
    atmBioTransactionStartViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 3);
    atmBioTransactionStartFinishViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 2);
    atmBioTransactionEndViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 0);
    atmBioTransactionEndFinishViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 2);
    atmReduceMaxAmountViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 4);
    atmBioUseRepealViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 2);
    atmBioUseRepealFinishViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 4);
    regainTransactionViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 13);
    // TPP and TPI ViewModel providers interleave here in the same order as their field
    // declarations.
    tppPaperlessTransferFromViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 7);
    tppPaperlessTransferHistoryListViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 14);
    tpiPaymentScanConfirmViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 12);
    tppPaperlessTransferHistoryDetailViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 9);
    tppPaperlessTransferToChangeViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 10);
    tppPaperlessTransferFromChangeViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 13);
    kslAccountSelectionViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 26);
    cigPaymentImageViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 1);
    tpiPaymentAmountConfirmGeneralViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 5);
    tpiPaymentExtraDataConfirmDT0040ViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 11);
    tpiPaymentAmountConfirmMTViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 7);
    // The arguments here run featureDependencies, sessionStoreProvider, 1.
    // patternViewModelProvider above runs sessionStoreProvider, coreDependencies, 0, so the first
    // argument is a different object in each call.
    tpiPaymentTotalConfirmViewModelProvider = new PatternViewModelProvider(component.featureDependencies, component.sessionStoreProvider, 1);
    tpiPaymentReceptionViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 6);
    tpiPaymentAmountChangeViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 10);
    tpiPaymentAccountNoChangeViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 6);
    tppPaperlessTransferReceptionViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 8);
    remitCommonPayHistoryDetailViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 1);
    // MPP ViewModel providers. The integers 28 and 29 already appear with the Account and
    // Component classes, but each provider class keeps its own set of values.
    mppAgencyNoInputViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 28);
    mppPageTransferInputNoneGovmentViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 29);
    mppPageTransferAccountInputNTAViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 2);
    mppPageTransferInputGovmentViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 27);
    mppPageTransferTotalFinalConfirmViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 28);
    mppPageTransferReceptionViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 3);
    tpiPaymentScaViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 8);
    atmWithdrawalLimitedAccountListViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 16);
    atmWithdrawalLimitChangeViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 9);
    atmWithdrawalLimitChangeAuthAppViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 15);
    atmTransactionQRCodeViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 27);
    atmTransactionQRCodeRequestViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 25);
    publicMoneyQRPaymentConfirmViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 4);
    publicMoneyQRScanViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 29);
    // CTR ViewModel providers begin. Their integers within each class fill the mid range, for
    // example Feature 14 to 20 and Account 16 to 22.
    ctrToAccountListViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 20);
    ctrTelMailSelectViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 14);
    ctrOtherBankTransferViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 19);
    ctrOtherBankSearchResultSelectViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 17);
    ctrOtherBankBranchSearchResultViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 16);
    ctrSelectFromRegisterListViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 18);
    ctrPersonalConfirmCodePublishViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 13);
    ctrPersonalConfirmCodeInputViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 12);
    ctrOneTimePasswordPublishViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 18);
    ctrOneTimePasswordInputViewModelProvider = new IndexedViewModelProvider(component.featureDependencies, 12);
    ctrTelMailDeleteViewModelProvider = new ScreenViewModelProvider(component.featureDependencies, 19);
    ctrSelectFromHistoryViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 15);
    ctrHistoryListViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 15);
    ctrStartUseAgreementViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 20);
    ctrTelMailRemitInputViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 19);
    ctrTelMailRemitFinishViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 16);
    ctrValueIDBusinessSelectViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 20);
    ctrValueIDBusinessSearchResultViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 17);
    ctrValueIDBusinessRemitInputViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 21);
    ctrValueIdBusinessRemitFinishViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 22);
    ctrOtherBankInputInfoViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 18);
    ctrInputAccountIdViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 17);
    ctrInputBranchCodeViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 13);
    ctrFinishViewModelProvider = new AccountViewModelProvider(component.featureDependencies, 16);
    ctrOtherBankRemitFinishViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 14);
    ctrAmountInputViewModelProvider = new FeatureViewModelProvider(component.featureDependencies, 14);
    ctrHistoryDetailViewModelProvider = new ComponentViewModelProvider(component.featureDependencies, 12);
    ctrTelMailRegistFinishViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 13);
    // Last assignment in the constructor; after it every field declared in this class has been
    // assigned.
    remitTopMainViewModelProvider = new SwitchingViewModelProvider(component.featureDependencies, 4);
  }
  
  /**
   * Returns a new ViewModelFactory on each call, wrapping a freshly built map from viewModelMap.
   * The provider objects inside are the ones created in the constructor, so two factories from the
   * same subcomponent share providers but not maps.
   */
  public final ViewModelFactory viewModelFactory()
  {
    return new ViewModelFactory(viewModelMap());
  }
  
  /**
   * Entry point of AndroidInjector. The interface is used without a type argument, so the
   * parameter is Object.
   */
  @Override
  public final void inject(Object instance)
  {
    // The cast throws ClassCastException for anything that is not a MainActivity or subclass. The
    // activity returned by injectMainActivity is discarded.
    injectMainActivity((MainActivity)instance);
  }
  
  /**
   * Fills five fields of MainActivity. Each call builds a new dispatching map, injector,
   * ViewModelCreator and ViewModelFactory, while the providers inside them stay the ones created
   * in the constructor.
   */
  private MainActivity injectMainActivity(MainActivity activity)
  {
    // The argument, 245, equals the number of put calls that follow: 9 activity entries taken from
    // the parent component plus 236 screen entries taken from this class's fields.
    ClassMapBuilder injector = new ClassMapBuilder(245);
    // The local variable shadows this.component for the rest of the method, so every component
    // read below uses the same reference.
    AppComponentImpl component = this.component;
    // The nine activity entries use providers owned by the parent component rather than this
    // subcomponent, so how these activities are injected is defined there. They sit in the same
    // class-keyed map as the screens.
    injector.put(MainActivity.class, component.mainActivityInjectorFactoryProvider);
    injector.put(ReceiveAppLinkActivity.class, component.receiveAppLinkActivityInjectorFactoryProvider);
    injector.put(MyPopinfoInappMessageViewActivity.class, component.myPopinfoInappMessageViewActivityInjectorFactoryProvider);
    injector.put(MyPopinfoMessageViewActivity.class, component.myPopinfoMessageViewActivityInjectorFactoryProvider);
    injector.put(MyPopinfoListActivity.class, component.myPopinfoListActivityInjectorFactoryProvider);
    injector.put(CouponActivity.class, component.couponActivityInjectorFactoryProvider);
    injector.put(PopinfoSettings.class, component.popinfoSettingsInjectorFactoryProvider);
    injector.put(SchemeBootActivity.class, component.schemeBootActivityInjectorFactoryProvider);
    injector.put(ChromeTabActivity.class, component.chromeTabActivityInjectorFactoryProvider);
    // From here to the last put, each entry pairs a screen class with the injector factory
    // provider field of the matching name. There are 236 such entries, one for each field.
    injector.put(SplashFragment.class, splashFragmentInjectorFactoryProvider);
    injector.put(WalkThroughFragment.class, walkThroughFragmentInjectorFactoryProvider);
    injector.put(CurrentBalanceFragment.class, currentBalanceFragmentInjectorFactoryProvider);
    injector.put(AccountSelectionDialog.class, accountSelectionDialogInjectorFactoryProvider);
    injector.put(BalanceSummaryFragment.class, balanceSummaryFragmentInjectorFactoryProvider);
    injector.put(BalanceSummaryListFragment.class, balanceSummaryListFragmentInjectorFactoryProvider);
    injector.put(BalanceSummarySearchFragment.class, balanceSummarySearchFragmentInjectorFactoryProvider);
    injector.put(MonthPickerDialog.class, monthPickerDialogInjectorFactoryProvider);
    injector.put(BalanceGraphFragment.class, balanceGraphFragmentInjectorFactoryProvider);
    injector.put(IncomeFragment.class, incomeFragmentInjectorFactoryProvider);
    injector.put(ExpenseFragment.class, expenseFragmentInjectorFactoryProvider);
    injector.put(BalanceFragment.class, balanceFragmentInjectorFactoryProvider);
    injector.put(BalanceDetailFragment.class, balanceDetailFragmentInjectorFactoryProvider);
    injector.put(SettingFragment.class, settingFragmentInjectorFactoryProvider);
    injector.put(MainSettingFragment.class, mainSettingFragmentInjectorFactoryProvider);
    injector.put(AccountDetailFragment.class, accountDetailFragmentInjectorFactoryProvider);
    injector.put(RegisterFragment.class, registerFragmentInjectorFactoryProvider);
    injector.put(AddAccountFragment.class, addAccountFragmentInjectorFactoryProvider);
    injector.put(PinCodeFragment.class, pinCodeFragmentInjectorFactoryProvider);
    injector.put(PatternFragment.class, patternFragmentInjectorFactoryProvider);
    injector.put(PasswordFragment.class, passwordFragmentInjectorFactoryProvider);
    injector.put(BiometricFragment.class, biometricFragmentInjectorFactoryProvider);
    injector.put(WebViewFragment.class, webViewFragmentInjectorFactoryProvider);
    injector.put(AboutAppListFragment.class, aboutAppListFragmentInjectorFactoryProvider);
    // Keys come from the imports, so MortgageDepositDetailFragment and MortgageDepositTypeFragment
    // here resolve to the mortgagedeposit package, while their neighbours resolve to the mortgage
    // ui package.
    injector.put(MortgageDepositListFragment.class, mortgageDepositListFragmentInjectorFactoryProvider);
    injector.put(MortgageDepositDetailFragment.class, mortgageDepositDetailFragmentInjectorFactoryProvider);
    injector.put(MortgageDepositTypeFragment.class, mortgageDepositTypeFragmentInjectorFactoryProvider);
    injector.put(MortgageDepositPeriodSelectFragment.class, mortgageDepositPeriodSelectFragmentInjectorFactoryProvider);
    injector.put(MortgageDepositConfirmFragment.class, mortgageDepositConfirmFragmentInjectorFactoryProvider);
    injector.put(MortgageDepositFinishedFragment.class, mortgageDepositFinishedFragmentInjectorFactoryProvider);
    injector.put(OverdraftTopFragment.class, overdraftTopFragmentInjectorFactoryProvider);
    injector.put(TransactionMenuFragment.class, transactionMenuFragmentInjectorFactoryProvider);
    injector.put(MortgageConstractDetailFragment.class, mortgageConstractDetailFragmentInjectorFactoryProvider);
    injector.put(MortgageUseStateDetailFragment.class, mortgageUseStateDetailFragmentInjectorFactoryProvider);
    injector.put(MortgageNewDepositFragment.class, mortgageNewDepositFragmentInjectorFactoryProvider);
    injector.put(MortgageImportantItemConfirmFragment.class, mortgageImportantItemConfirmFragmentInjectorFactoryProvider);
    injector.put(MortgageImportantItemFragment.class, mortgageImportantItemFragmentInjectorFactoryProvider);
    injector.put(MortgageNewDepositFixedTermFragment.class, mortgageNewDepositFixedTermFragmentInjectorFactoryProvider);
    injector.put(MortgageNewDepositInputFragment.class, mortgageNewDepositInputFragmentInjectorFactoryProvider);
    injector.put(MortgageDepositAmountInputFragment.class, mortgageDepositAmountInputFragmentInjectorFactoryProvider);
    injector.put(MortgageMaturityHandlingSelectFragment.class, mortgageMaturityHandlingSelectFragmentInjectorFactoryProvider);
    injector.put(MortgageMaturityHandlingChangeConfirmFragment.class, mortgageMaturityHandlingChangeConfirmFragmentInjectorFactoryProvider);
    injector.put(MortgageMaturityHandlingChangeFinishFragment.class, mortgageMaturityHandlingChangeFinishFragmentInjectorFactoryProvider);
    injector.put(MortgagePaybackConfirmFragment.class, mortgagePaybackConfirmFragmentInjectorFactoryProvider);
    injector.put(MortgagePaybackFinishFragment.class, mortgagePaybackFinishFragmentInjectorFactoryProvider);
    injector.put(DortaRiaFinishFragment.class, dortaRiaFinishFragmentInjectorFactoryProvider);
    injector.put(DortaRiaFragment.class, dortaRiaFragmentInjectorFactoryProvider);
    injector.put(DortaRiaGuideFragment.class, dortaRiaGuideFragmentInjectorFactoryProvider);
    injector.put(DortaRiaPasswordFragment.class, dortaRiaPasswordFragmentInjectorFactoryProvider);
    injector.put(DortaRiaSelectAccountFragment.class, dortaRiaSelectAccountFragmentInjectorFactoryProvider);
    injector.put(DortaRiaFlowFragment.class, dortaRiaFlowFragmentInjectorFactoryProvider);
    injector.put(DortaRiaTermsFragment.class, dortaRiaTermsFragmentInjectorFactoryProvider);
    injector.put(AddressAuthenticationFragment.class, addressAuthenticationFragmentInjectorFactoryProvider);
    injector.put(AddressChangeFinishFragment.class, addressChangeFinishFragmentInjectorFactoryProvider);
    injector.put(AddressChangeFragment.class, addressChangeFragmentInjectorFactoryProvider);
    injector.put(AddressConfirm1Fragment.class, addressConfirm1FragmentInjectorFactoryProvider);
    injector.put(AddressConfirm2Fragment.class, addressConfirm2FragmentInjectorFactoryProvider);
    injector.put(AddressInputFragment.class, addressInputFragmentInjectorFactoryProvider);
    injector.put(AddressSearchFragment.class, addressSearchFragmentInjectorFactoryProvider);
    injector.put(TelNumChangeFinishFragment.class, telNumChangeFinishFragmentInjectorFactoryProvider);
    injector.put(TelNumConfirmFragment.class, telNumConfirmFragmentInjectorFactoryProvider);
    injector.put(TelNumInputFragment.class, telNumInputFragmentInjectorFactoryProvider);
    injector.put(OverdraftDetailListFragment.class, overdraftDetailListFragmentInjectorFactoryProvider);
    injector.put(OverdraftPagerFragment.class, overdraftPagerFragmentInjectorFactoryProvider);
    injector.put(ReturnAmountInputFragment.class, returnAmountInputFragmentInjectorFactoryProvider);
    injector.put(ReturnConfirmInputFragment.class, returnConfirmInputFragmentInjectorFactoryProvider);
    injector.put(ReturnFinishViewFragment.class, returnFinishViewFragmentInjectorFactoryProvider);
    // ReturnFlowFragment's key is the class from the overdraftreturn package, not one from the
    // overdraft ui package.
    injector.put(ReturnFlowFragment.class, returnFlowFragmentInjectorFactoryProvider);
    injector.put(RemitDetailConfirmFragment.class, remitDetailConfirmFragmentInjectorFactoryProvider);
    injector.put(RemitDetailInputFragment.class, remitDetailInputFragmentInjectorFactoryProvider);
    injector.put(RemitDetailOtherBankInputFragment.class, remitDetailOtherBankInputFragmentInjectorFactoryProvider);
    injector.put(RemitFinishFragment.class, remitFinishFragmentInjectorFactoryProvider);
    injector.put(RemitSendParentFragment.class, remitSendParentFragmentInjectorFactoryProvider);
    injector.put(RemitHistoryDetailFragment.class, remitHistoryDetailFragmentInjectorFactoryProvider);
    injector.put(RemitHistoryListFragment.class, remitHistoryListFragmentInjectorFactoryProvider);
    injector.put(RemitInputAccountIdFragment.class, remitInputAccountIdFragmentInjectorFactoryProvider);
    injector.put(RemitInputBranchCodeFragment.class, remitInputBranchCodeFragmentInjectorFactoryProvider);
    injector.put(RemitSelectFromHistoryListFragment.class, remitSelectFromHistoryListFragmentInjectorFactoryProvider);
    injector.put(RemitSelectFromRegistListFragment.class, remitSelectFromRegistListFragmentInjectorFactoryProvider);
    injector.put(RemitFromAccountListFragment.class, remitFromAccountListFragmentInjectorFactoryProvider);
    injector.put(RemitToAccountListFragment.class, remitToAccountListFragmentInjectorFactoryProvider);
    injector.put(AddressAuthentication2Fragment.class, addressAuthentication2FragmentInjectorFactoryProvider);
    injector.put(FidoAuthenticationInstallFragment.class, fidoAuthenticationInstallFragmentInjectorFactoryProvider);
    injector.put(FidoQRCodeFragment.class, fidoQRCodeFragmentInjectorFactoryProvider);
    injector.put(FidoAuthenticationFragment.class, fidoAuthenticationFragmentInjectorFactoryProvider);
    injector.put(OverdraftContainerFragment.class, overdraftContainerFragmentInjectorFactoryProvider);
    injector.put(AddressTelParentFragment.class, addressTelParentFragmentInjectorFactoryProvider);
    injector.put(TellerTabletQRCodeIntroduceFragment.class, tellerTabletQRCodeIntroduceFragmentInjectorFactoryProvider);
    injector.put(TellerTabletQRCodeFragment.class, tellerTabletQRCodeFragmentInjectorFactoryProvider);
    injector.put(TellerTabletContentConfirmFragment.class, tellerTabletContentConfirmFragmentInjectorFactoryProvider);
    injector.put(RemitToBankFragment.class, remitToBankFragmentInjectorFactoryProvider);
    injector.put(HomeSettingFragment.class, homeSettingFragmentInjectorFactoryProvider);
    injector.put(AccountInfoFragment.class, accountInfoFragmentInjectorFactoryProvider);
    injector.put(AccountInfoManagementFragment.class, accountInfoManagementFragmentInjectorFactoryProvider);
    injector.put(AssetManagementTopFragment.class, assetManagementTopFragmentInjectorFactoryProvider);
    injector.put(RemitToBranchSearchResultFragment.class, remitToBranchSearchResultFragmentInjectorFactoryProvider);
    injector.put(OtherBankTransferFragment.class, otherBankTransferFragmentInjectorFactoryProvider);
    injector.put(RemitToBranchSearchFragment.class, remitToBranchSearchFragmentInjectorFactoryProvider);
    injector.put(RemitToYuuchoBankFragment.class, remitToYuuchoBankFragmentInjectorFactoryProvider);
    injector.put(RemitToBankSelectFragment.class, remitToBankSelectFragmentInjectorFactoryProvider);
    injector.put(RemitToDesignationAmountFragment.class, remitToDesignationAmountFragmentInjectorFactoryProvider);
    injector.put(RemitToBankConfirmFragment.class, remitToBankConfirmFragmentInjectorFactoryProvider);
    injector.put(RemitToBankAuthFragment.class, remitToBankAuthFragmentInjectorFactoryProvider);
    injector.put(FidoInstallTipsFragment.class, fidoInstallTipsFragmentInjectorFactoryProvider);
    injector.put(RemitToBankRemitFinishFragment.class, remitToBankRemitFinishFragmentInjectorFactoryProvider);
    injector.put(AttentionMessageBaseFragment.class, attentionMessageBaseFragmentInjectorFactoryProvider);
    injector.put(AttentionMessageAddressChangedFragment.class, attentionMessageAddressChangedFragmentInjectorFactoryProvider);
    injector.put(AttentionMessageBirthdayDoubtFragment.class, attentionMessageBirthdayDoubtFragmentInjectorFactoryProvider);
    injector.put(AttentionMessageN31Fragment.class, attentionMessageN31FragmentInjectorFactoryProvider);
    injector.put(AttentionMessageN32Fragment.class, attentionMessageN32FragmentInjectorFactoryProvider);
    injector.put(AttentionMessageN33Fragment.class, attentionMessageN33FragmentInjectorFactoryProvider);
    injector.put(AttentionMessageN34Fragment.class, attentionMessageN34FragmentInjectorFactoryProvider);
    injector.put(AttentionMessageN35Fragment.class, attentionMessageN35FragmentInjectorFactoryProvider);
    injector.put(AttentionMessageN36Fragment.class, attentionMessageN36FragmentInjectorFactoryProvider);
    injector.put(MessageDirectUseLimitFragment.class, messageDirectUseLimitFragmentInjectorFactoryProvider);
    injector.put(MessageForceJumpFragment.class, messageForceJumpFragmentInjectorFactoryProvider);
    injector.put(MessageCloseToPeriodLimitFragment.class, messageCloseToPeriodLimitFragmentInjectorFactoryProvider);
    injector.put(MessageOverPeriodLimitFragment.class, messageOverPeriodLimitFragmentInjectorFactoryProvider);
    injector.put(MessageExpiredPeriodLimitFragment.class, messageExpiredPeriodLimitFragmentInjectorFactoryProvider);
    injector.put(AccountReplyWebViewFragment.class, accountReplyWebViewFragmentInjectorFactoryProvider);
    injector.put(InvestmentValueDirectFragment.class, investmentValueDirectFragmentInjectorFactoryProvider);
    injector.put(FELNonResidentDeclaration1Fragment.class, felNonResidentDeclaration1FragmentInjectorFactoryProvider);
    injector.put(RegainTransactionFragment.class, regainTransactionFragmentInjectorFactoryProvider);
    injector.put(FELNonResidentDeclaration2Fragment.class, felNonResidentDeclaration2FragmentInjectorFactoryProvider);
    injector.put(FELNonResidentDeclaration3Fragment.class, felNonResidentDeclaration3FragmentInjectorFactoryProvider);
    injector.put(FELNonResidentDeclarationConfirmFragment.class, felNonResidentDeclarationConfirmFragmentInjectorFactoryProvider);
    injector.put(FELNonResidentDeclarationErrorFragment.class, felNonResidentDeclarationErrorFragmentInjectorFactoryProvider);
    injector.put(ATMBioMenuFragment.class, atmBioMenuFragmentInjectorFactoryProvider);
    injector.put(ATMBioUseApplyFragment.class, atmBioUseApplyFragmentInjectorFactoryProvider);
    injector.put(ATMBioUseApplyFinishFragment.class, atmBioUseApplyFinishFragmentInjectorFactoryProvider);
    injector.put(ATMBioTransactionStartFragment.class, atmBioTransactionStartFragmentInjectorFactoryProvider);
    injector.put(ATMBioTransactionStartFinishFragment.class, atmBioTransactionStartFinishFragmentInjectorFactoryProvider);
    injector.put(ATMBioTransactionEndFragment.class, atmBioTransactionEndFragmentInjectorFactoryProvider);
    injector.put(ATMBioTransactionEndFinishFragment.class, atmBioTransactionEndFinishFragmentInjectorFactoryProvider);
    injector.put(ATMReduceMaxAmountFragment.class, atmReduceMaxAmountFragmentInjectorFactoryProvider);
    injector.put(ATMBioUseRepealFragment.class, atmBioUseRepealFragmentInjectorFactoryProvider);
    injector.put(ATMBioUseRepealFinishFragment.class, atmBioUseRepealFinishFragmentInjectorFactoryProvider);
    // ATMBioParentFragment's key is the class from the atmbio package, while the ten ATMBio
    // screens before it use the cylazo ui package.
    injector.put(ATMBioParentFragment.class, atmBioParentFragmentInjectorFactoryProvider);
    injector.put(CIGPaymentImageFragment.class, cigPaymentImageFragmentInjectorFactoryProvider);
    injector.put(CIGPaymentImageZoomFragment.class, cigPaymentImageZoomFragmentInjectorFactoryProvider);
    injector.put(UGEPaymentConfirmFragment.class, ugePaymentConfirmFragmentInjectorFactoryProvider);
    injector.put(UGEPaymentUseGuideFragment.class, ugePaymentUseGuideFragmentInjectorFactoryProvider);
    injector.put(KSLAccountSelectionFragment.class, kslAccountSelectionFragmentInjectorFactoryProvider);
    injector.put(MPPAgencyNoInputFragment.class, mppAgencyNoInputFragmentInjectorFactoryProvider);
    injector.put(MPPPageTransferInputNoneGovmentFragment.class, mppPageTransferInputNoneGovmentFragmentInjectorFactoryProvider);
    injector.put(MPPPageTransferAccountInputNTAFragment.class, mppPageTransferAccountInputNTAFragmentInjectorFactoryProvider);
    injector.put(MPPPageTransferAmountInputNTAFragment.class, mppPageTransferAmountInputNTAFragmentInjectorFactoryProvider);
    injector.put(MPPPageTransferInputGovmentFragment.class, mppPageTransferInputGovmentFragmentInjectorFactoryProvider);
    injector.put(MPPPageTransferTotalConfirmSingleFragment.class, mppPageTransferTotalConfirmSingleFragmentInjectorFactoryProvider);
    injector.put(MPPPageTransferTotalConfirmMultiFragment.class, mppPageTransferTotalConfirmMultiFragmentInjectorFactoryProvider);
    injector.put(MPPPageTransferTotalFinalConfirmFragment.class, mppPageTransferTotalFinalConfirmFragmentInjectorFactoryProvider);
    injector.put(MPPPageTransferReceptionFragment.class, mppPageTransferReceptionFragmentInjectorFactoryProvider);
    injector.put(RemitCommonPayHistoryDetailFragment.class, remitCommonPayHistoryDetailFragmentInjectorFactoryProvider);
    injector.put(RemitImagePayHistoryDetailFragment.class, remitImagePayHistoryDetailFragmentInjectorFactoryProvider);
    injector.put(TPPPaperlessTransferFromFragment.class, tppPaperlessTransferFromFragmentInjectorFactoryProvider);
    injector.put(TPPPaperlessTransferToFragment.class, tppPaperlessTransferToFragmentInjectorFactoryProvider);
    injector.put(TPPPaperlessTransferHistoryListFragment.class, tppPaperlessTransferHistoryListFragmentInjectorFactoryProvider);
    injector.put(RemitHistoryListTransferHistoryFragment.class, remitHistoryListTransferHistoryFragmentInjectorFactoryProvider);
    injector.put(RemitHistoryListPaymentHistoryFragment.class, remitHistoryListPaymentHistoryFragmentInjectorFactoryProvider);
    injector.put(TPIPaymentScanConfirmFragment.class, tpiPaymentScanConfirmFragmentInjectorFactoryProvider);
    injector.put(TPIPaymentAccountNoConfirmGeneralDTFragment.class, tpiPaymentAccountNoConfirmGeneralDTFragmentInjectorFactoryProvider);
    injector.put(TPIPaymentAmountConfirmGeneralFragment.class, tpiPaymentAmountConfirmGeneralFragmentInjectorFactoryProvider);
    injector.put(TPIPaymentAccountNoConfirmDT0040Fragment.class, tpiPaymentAccountNoConfirmDT0040FragmentInjectorFactoryProvider);
    injector.put(TPIPaymentAmountConfirmDT0040Fragment.class, tpiPaymentAmountConfirmDT0040FragmentInjectorFactoryProvider);
    injector.put(TPIPaymentExtraDataConfirmDT0040Fragment.class, tpiPaymentExtraDataConfirmDT0040FragmentInjectorFactoryProvider);
    injector.put(TPIPaymentAmountConfirmMTFragment.class, tpiPaymentAmountConfirmMTFragmentInjectorFactoryProvider);
    injector.put(TPIPaymentTotalConfirmFragment.class, tpiPaymentTotalConfirmFragmentInjectorFactoryProvider);
    injector.put(TPIPaymentAccountNoChangeFragment.class, tpiPaymentAccountNoChangeFragmentInjectorFactoryProvider);
    injector.put(TPIPaymentAmountChangeFragment.class, tpiPaymentAmountChangeFragmentInjectorFactoryProvider);
    injector.put(TPIPaymentReceptionFragment.class, tpiPaymentReceptionFragmentInjectorFactoryProvider);
    injector.put(TPPPaperlessTransferHistoryDetailFragment.class, tppPaperlessTransferHistoryDetailFragmentInjectorFactoryProvider);
    injector.put(TPPPaperlessTransferToChangeFragment.class, tppPaperlessTransferToChangeFragmentInjectorFactoryProvider);
    injector.put(TPPPaperlessTransferFromChangeFragment.class, tppPaperlessTransferFromChangeFragmentInjectorFactoryProvider);
    injector.put(TPPPaperlessTransferReceptionFragment.class, tppPaperlessTransferReceptionFragmentInjectorFactoryProvider);
    injector.put(PublicMoneyQRPaymentHistoryDetailFragment.class, publicMoneyQRPaymentHistoryDetailFragmentInjectorFactoryProvider);
    injector.put(ATMWithdrawalLimitedAccountListFragment.class, atmWithdrawalLimitedAccountListFragmentInjectorFactoryProvider);
    injector.put(ATMWithdrawalLimitChangeFragment.class, atmWithdrawalLimitChangeFragmentInjectorFactoryProvider);
    injector.put(ATMWithdrawalLimitChangeAuthAppFragment.class, atmWithdrawalLimitChangeAuthAppFragmentInjectorFactoryProvider);
    injector.put(RemitTopMainFragment.class, remitTopMainFragmentInjectorFactoryProvider);
    injector.put(PublicMoneyQRImportantsConfirmFragment.class, publicMoneyQRImportantsConfirmFragmentInjectorFactoryProvider);
    injector.put(PublicMoneyQRUseGuideFragment.class, publicMoneyQRUseGuideFragmentInjectorFactoryProvider);
    injector.put(PublicMoneyQRPaymentConfirmFragment.class, publicMoneyQRPaymentConfirmFragmentInjectorFactoryProvider);
    injector.put(PublicMoneyQRPaymentFinishFragment.class, publicMoneyQRPaymentFinishFragmentInjectorFactoryProvider);
    injector.put(PublicMoneyQRScanFragment.class, publicMoneyQRScanFragmentInjectorFactoryProvider);
    injector.put(ATMTransactionAuthAppFragment.class, atmTransactionAuthAppFragmentInjectorFactoryProvider);
    injector.put(ATMTransactionInitialFragment.class, atmTransactionInitialFragmentInjectorFactoryProvider);
    // ATMTransactionQRCodeFragment's key is the class from the transaction package, while its
    // three ATM-transaction neighbours come from the remit ui package.
    injector.put(ATMTransactionQRCodeFragment.class, atmTransactionQRCodeFragmentInjectorFactoryProvider);
    injector.put(ATMTransactionQRCodeRequestFragment.class, atmTransactionQRCodeRequestFragmentInjectorFactoryProvider);
    injector.put(CTRFromAccountListFragment.class, ctrFromAccountListFragmentInjectorFactoryProvider);
    injector.put(CTRToAccountListFragment.class, ctrToAccountListFragmentInjectorFactoryProvider);
    injector.put(CTRStartUseFinishFragment.class, ctrStartUseFinishFragmentInjectorFactoryProvider);
    injector.put(CTRRemitParentFragment.class, ctrRemitParentFragmentInjectorFactoryProvider);
    injector.put(CTRTelMailSelectFragment.class, ctrTelMailSelectFragmentInjectorFactoryProvider);
    injector.put(CTRStartUseAgreementFragment.class, ctrStartUseAgreementFragmentInjectorFactoryProvider);
    injector.put(CTRStopUseFinishFragment.class, ctrStopUseFinishFragmentInjectorFactoryProvider);
    injector.put(CTRTelMailDeleteSelectFragment.class, ctrTelMailDeleteSelectFragmentInjectorFactoryProvider);
    injector.put(CTRTelMailDeleteFinishFragment.class, ctrTelMailDeleteFinishFragmentInjectorFactoryProvider);
    injector.put(CTRServiceIntroduceFragment.class, ctrServiceIntroduceFragmentInjectorFactoryProvider);
    injector.put(CTRTopFragment.class, ctrTopFragmentInjectorFactoryProvider);
    injector.put(CTRPersonalConfirmCodePublishFragment.class, ctrPersonalConfirmCodePublishFragmentInjectorFactoryProvider);
    injector.put(CTRTelMailRemitFinishFragment.class, ctrTelMailRemitFinishFragmentInjectorFactoryProvider);
    injector.put(CTRValueIDBusinessSearchResultFragment.class, ctrValueIDBusinessSearchResultFragmentInjectorFactoryProvider);
    injector.put(CTRParentFragment.class, ctrParentFragmentInjectorFactoryProvider);
    injector.put(CTRPersonalConfirmCodeInputFragment.class, ctrPersonalConfirmCodeInputFragmentInjectorFactoryProvider);
    injector.put(CTROneTimePasswordPublishFragment.class, ctrOneTimePasswordPublishFragmentInjectorFactoryProvider);
    injector.put(CTROneTimePasswordInputFragment.class, ctrOneTimePasswordInputFragmentInjectorFactoryProvider);
    injector.put(CTRTelMailRegistFinishFragment.class, ctrTelMailRegistFinishFragmentInjectorFactoryProvider);
    injector.put(CTRValueIDBusinessRemitConfirmFragment.class, ctrValueIDBusinessRemitConfirmFragmentInjectorFactoryProvider);
    injector.put(CTRTelMailRemitInputFragment.class, ctrTelMailRemitInputFragmentInjectorFactoryProvider);
    injector.put(CTRValueIDBusinessSelectFragment.class, ctrValueIDBusinessSelectFragmentInjectorFactoryProvider);
    injector.put(CTRUseBeginFragment.class, ctrUseBeginFragmentInjectorFactoryProvider);
    injector.put(CTRTelMailRemitConfirmFragment.class, ctrTelMailRemitConfirmFragmentInjectorFactoryProvider);
    injector.put(CTRSelectFromHistoryFragment.class, ctrSelectFromHistoryFragmentInjectorFactoryProvider);
    injector.put(CTRToYuuchoBankFragment.class, ctrToYuuchoBankFragmentInjectorFactoryProvider);
    injector.put(CTRInputBranchCodeFragment.class, ctrInputBranchCodeFragmentInjectorFactoryProvider);
    injector.put(CTRHistoryListFragment.class, ctrHistoryListFragmentInjectorFactoryProvider);
    injector.put(CTRRemitHistoryListFragment.class, ctrRemitHistoryListFragmentInjectorFactoryProvider);
    injector.put(CTRMessageListFragment.class, ctrMessageListFragmentInjectorFactoryProvider);
    injector.put(CTRHistoryDetailFragment.class, ctrHistoryDetailFragmentInjectorFactoryProvider);
    injector.put(CTRMessageDetailFragment.class, ctrMessageDetailFragmentInjectorFactoryProvider);
    injector.put(CTRFinishFragment.class, ctrFinishFragmentInjectorFactoryProvider);
    injector.put(CTROtherBankSelectFragment.class, ctrOtherBankSelectFragmentInjectorFactoryProvider);
    injector.put(CTROtherBankBranchSearchFragment.class, ctrOtherBankBranchSearchFragmentInjectorFactoryProvider);
    injector.put(CTROtherBankInputInfoFragment.class, ctrOtherBankInputInfoFragmentInjectorFactoryProvider);
    injector.put(CTROtherBankRemitFinishFragment.class, ctrOtherBankRemitFinishFragmentInjectorFactoryProvider);
    injector.put(CTRAmountInputFragment.class, ctrAmountInputFragmentInjectorFactoryProvider);
    injector.put(CTRValueIDBusinessRemitInputFragment.class, ctrValueIDBusinessRemitInputFragmentInjectorFactoryProvider);
    injector.put(CTRValueIDBusinessRemitFinishFragment.class, ctrValueIDBusinessRemitFinishFragmentInjectorFactoryProvider);
    injector.put(CTRInputAccountIdFragment.class, ctrInputAccountIdFragmentInjectorFactoryProvider);
    injector.put(CTRDetailConfirmFragment.class, ctrDetailConfirmFragmentInjectorFactoryProvider);
    injector.put(CTROtherBankTransferFragment.class, ctrOtherBankTransferFragmentInjectorFactoryProvider);
    injector.put(CTROtherBankSearchResultSelectFragment.class, ctrOtherBankSearchResultSelectFragmentInjectorFactoryProvider);
    injector.put(CTROtherBankBranchSearchResultFragment.class, ctrOtherBankBranchSearchResultFragmentInjectorFactoryProvider);
    injector.put(CTROtherBankDetailConfirmFragment.class, ctrOtherBankDetailConfirmFragmentInjectorFactoryProvider);
    injector.put(CTRSelectFromRegistListFragment.class, ctrSelectFromRegistListFragmentInjectorFactoryProvider);
    // Last screen entry; this brings the put calls to 245, the number passed to the builder.
    injector.put(CTRContainerFragment.class, ctrContainerFragmentInjectorFactoryProvider);
    // Raw Map from class keys to factory providers; the raw type lets it be passed to the
    // DispatchingAndroidInjector constructor without generic casts.
    Map map = injector.build();
    // Empty map passed as the second, string-keyed argument, so lookups rely entirely on the class
    // keys above.
    Map emptyMap = Collections.emptyMap();
    // A new dispatching injector is stored on every inject call. When a fragment or dialog later
    // asks for injection, it is looked up by its exact runtime class, and a class with no entry in
    // the map cannot be injected through it. The field is assigned directly from another package,
    // so it must be public.
    activity.androidInjector = new DispatchingAndroidInjector<>(map, emptyMap);
    // Takes whatever appStateProvider.get() returns at injection time. Whether repeated calls
    // return the same object depends on that provider, not on this code.
    activity.appState = component.appStateProvider.get();
    // ViewModelCreator gets its own map from a separate viewModelMap call, distinct from the one
    // inside the factory assigned next. Both maps hold the same provider objects.
    activity.viewModelCreator = new ViewModelCreator(viewModelMap());
    // viewModelFactory() builds yet another map, so the activity ends up with two independent maps
    // that have identical keys and providers.
    activity.viewModelFactory = viewModelFactory();
    // Takes the session store from the same parent provider whose reference was also passed into
    // the auth and pattern ViewModel providers during construction.
    activity.sessionStore = component.sessionStoreProvider.get();
    // Returns the same activity instance it received; inject does not use the result.
    return activity;
  }
  
  /**
   * Builds a new map from ViewModel class to provider on every call, with nothing cached. Entries
   * point either at provider fields of this subcomponent or at static InstanceHolder.INSTANCE
   * objects of imported factory classes.
   */
  public final Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap()
  {
    // The argument, 156, equals the number of put calls below: 145 entries backed by this class's
    // provider fields plus 11 static InstanceHolder.INSTANCE entries.
    ClassMapBuilder injector = new ClassMapBuilder(156);
    // MainViewModel uses the only IndexedViewModelProvider built from coreDependencies, with 15.
    injector.put(MainViewModel.class, mainViewModelProvider);
    injector.put(SplashViewModel.class, splashViewModelProvider);
    injector.put(CurrentBalanceViewModel.class, currentBalanceViewModelProvider);
    injector.put(AccountSelectionViewModel.class, accountSelectionViewModelProvider);
    injector.put(BalanceSummaryViewModel.class, balanceSummaryViewModelProvider);
    injector.put(BalanceSummaryListViewModel.class, balanceSummaryListViewModelProvider);
    injector.put(BalanceSummarySearchViewModel.class, balanceSummarySearchViewModelProvider);
    // First static entry. MonthPickerViewModelFactory.InstanceHolder.INSTANCE is a static field of
    // an imported class, so it is shared by every map built here and by every instance of this
    // subcomponent, unlike the provider fields.
    injector.put(MonthPickerViewModel.class, MonthPickerViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(BalanceGraphViewModel.class, balanceGraphViewModelProvider);
    injector.put(IncomeViewModel.class, incomeViewModelProvider);
    injector.put(ExpenseViewModel.class, expenseViewModelProvider);
    injector.put(BalanceViewModel.class, balanceViewModelProvider);
    // Second static entry. MainSettingFragmentViewModel is built by the settingviewmodels factory,
    // not by any provider created in the constructor.
    injector.put(MainSettingFragmentViewModel.class, MainSettingFragmentViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(AccountDetailViewModel.class, accountDetailViewModelProvider);
    injector.put(AddAccountViewModel.class, addAccountViewModelProvider);
    injector.put(PinCodeViewModel.class, pinCodeViewModelProvider);
    injector.put(PatternViewModel.class, patternViewModelProvider);
    injector.put(PasswordViewModel.class, passwordViewModelProvider);
    // Static entry for BiometricViewModel. The factory comes from the pincodeviewmodels package,
    // even though the screen is the biometric package's BiometricFragment.
    injector.put(BiometricViewModel.class, BiometricViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(RegisterViewModel.class, registerViewModelProvider);
    injector.put(TellerTabletContentConfirmViewModel.class, tellerTabletContentConfirmViewModelProvider);
    injector.put(WebViewViewModel.class, webViewViewModelProvider);
    injector.put(WalkThroughViewModel.class, walkThroughViewModelProvider);
    injector.put(AboutAppListViewModel.class, aboutAppListViewModelProvider);
    injector.put(MortgageDepositListViewModel.class, mortgageDepositListViewModelProvider);
    injector.put(MortgageDepositPeriodSelectViewModel.class, mortgageDepositPeriodSelectViewModelProvider);
    injector.put(MortgageNewDepositFixedViewModel.class, mortgageNewDepositFixedViewModelProvider);
    injector.put(MortgageImportantItemConfirmViewModel.class, mortgageImportantItemConfirmViewModelProvider);
    injector.put(MortgageDepositAmountInputViewModel.class, mortgageDepositAmountInputViewModelProvider);
    injector.put(MortgageDepositConfirmViewModel.class, mortgageDepositConfirmViewModelProvider);
    injector.put(MortgageMaturityHandlingSelectViewModel.class, mortgageMaturityHandlingSelectViewModelProvider);
    injector.put(MortgageDepositFinishedViewModel.class, mortgageDepositFinishedViewModelProvider);
    injector.put(MortgageMaturityHandlingChangeConfirmViewModel.class, mortgageMaturityHandlingChangeConfirmViewModelProvider);
    injector.put(MortgageMaturityHandlingChangeFinishViewModel.class, mortgageMaturityHandlingChangeFinishViewModelProvider);
    injector.put(MortgagePaybackConfirmViewModel.class, mortgagePaybackConfirmViewModelProvider);
    injector.put(MortgagePaybackFinishViewModel.class, mortgagePaybackFinishViewModelProvider);
    // Component-package ViewModels follow. They are keyed by class like the screen ViewModels, so
    // each class can appear only once as a key here.
    injector.put(AccountComponentViewModel.class, accountComponentViewModelProvider);
    injector.put(InitialDepositViewModel.class, initialDepositViewModelProvider);
    injector.put(DownloadComponentViewModel.class, downloadComponentViewModelProvider);
    injector.put(CMSContextComponentViewModel.class, cmsContextComponentViewModelProvider);
    injector.put(AddressSearchListViewModel.class, addressSearchListViewModelProvider);
    // Static entry. RemitFromAccountListViewModel's factory comes from settingviewmodels, while
    // RemitToAccountListViewModel two entries below uses a provider field.
    injector.put(RemitFromAccountListViewModel.class, RemitFromAccountListViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(RemitInputAccountIdViewModel.class, remitInputAccountIdViewModelProvider);
    injector.put(RemitInputBranchCodeViewModel.class, remitInputBranchCodeViewModelProvider);
    injector.put(RemitFinishViewModel.class, remitFinishViewModelProvider);
    injector.put(RemitSelectFromRegisterListViewModel.class, remitSelectFromRegisterListViewModelProvider);
    injector.put(RemitSelectFromHistoryListViewModel.class, remitSelectFromHistoryListViewModelProvider);
    injector.put(RemitToAccountListViewModel.class, remitToAccountListViewModelProvider);
    injector.put(OverdraftTopViewModel.class, overdraftTopViewModelProvider);
    injector.put(OverdraftDetailListViewModel.class, overdraftDetailListViewModelProvider);
    injector.put(DortaRiaPasswordViewModel.class, dortaRiaPasswordViewModelProvider);
    injector.put(DortaRiaTermsViewModel.class, dortaRiaTermsViewModelProvider);
    injector.put(OverdraftPagerViewModel.class, overdraftPagerViewModelProvider);
    injector.put(FidoAuthComponentViewModel.class, fidoAuthComponentViewModelProvider);
    injector.put(AuthComponentViewModel.class, authComponentViewModelProvider);
    injector.put(RemitHistoryListViewModel.class, remitHistoryListViewModelProvider);
    injector.put(RemitHistoryDetailViewModel.class, remitHistoryDetailViewModelProvider);
    injector.put(ATRComponentViewModel.class, atrComponentViewModelProvider);
    injector.put(AssetManagementTopViewModel.class, assetManagementTopViewModelProvider);
    injector.put(AccountInfoViewModel.class, accountInfoViewModelProvider);
    injector.put(TellerTabletQRCodeViewModel.class, tellerTabletQRCodeViewModelProvider);
    injector.put(AccountInfoManagementViewModel.class, accountInfoManagementViewModelProvider);
    injector.put(HomeSettingViewModel.class, homeSettingViewModelProvider);
    injector.put(RemitToBankRemitFinishViewModel.class, remitToBankRemitFinishViewModelProvider);
    injector.put(AttentionMessageN31ViewModel.class, attentionMessageN31ViewModelProvider);
    injector.put(AttentionMessageN33ViewModel.class, attentionMessageN33ViewModelProvider);
    injector.put(AttentionMessageN34ViewModel.class, attentionMessageN34ViewModelProvider);
    injector.put(AttentionMessageN35ViewModel.class, attentionMessageN35ViewModelProvider);
    injector.put(AttentionMessageN36ViewModel.class, attentionMessageN36ViewModelProvider);
    injector.put(MessageDirectUseLimitViewModel.class, messageDirectUseLimitViewModelProvider);
    injector.put(MessageForceJumpViewModel.class, messageForceJumpViewModelProvider);
    injector.put(OtherBankTransferViewModel.class, otherBankTransferViewModelProvider);
    injector.put(RemitToBankSelectViewModel.class, remitToBankSelectViewModelProvider);
    injector.put(RemitToBranchSearchResultViewModel.class, remitToBranchSearchResultViewModelProvider);
    injector.put(RemitToDesignationAmountViewModel.class, remitToDesignationAmountViewModelProvider);
    injector.put(RemitDetailInputViewModel.class, remitDetailInputViewModelProvider);
    // Static entry for RemitLimitUiInfoViewModel; no injector factory field here is named after
    // it.
    injector.put(RemitLimitUiInfoViewModel.class, RemitLimitUiInfoViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(AccountsFundsLoginViewModel.class, accountsFundsLoginViewModelProvider);
    injector.put(RemitDetailOtherBankInputViewModel.class, remitDetailOtherBankInputViewModelProvider);
    // The ten ATMBio ViewModels are registered here, in the same order as their fields, except
    // that the UGE payment confirm entry is placed between the two repeal entries.
    injector.put(ATMBioMenuViewModel.class, atmBioMenuViewModelProvider);
    injector.put(ATMBioUseApplyViewModel.class, atmBioUseApplyViewModelProvider);
    injector.put(ATMBioUseApplyFinishViewModel.class, atmBioUseApplyFinishViewModelProvider);
    injector.put(ATMBioTransactionStartViewModel.class, atmBioTransactionStartViewModelProvider);
    injector.put(ATMBioTransactionStartFinishViewModel.class, atmBioTransactionStartFinishViewModelProvider);
    injector.put(ATMBioTransactionEndViewModel.class, atmBioTransactionEndViewModelProvider);
    injector.put(ATMBioTransactionEndFinishViewModel.class, atmBioTransactionEndFinishViewModelProvider);
    injector.put(ATMReduceMaxAmountViewModel.class, atmReduceMaxAmountViewModelProvider);
    injector.put(ATMBioUseRepealViewModel.class, atmBioUseRepealViewModelProvider);
    // Static entry for UGEPaymentConfirmViewModel, placed among the ATMBio entries; position has
    // no effect on map lookup.
    injector.put(UGEPaymentConfirmViewModel.class, UGEPaymentConfirmViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(ATMBioUseRepealFinishViewModel.class, atmBioUseRepealFinishViewModelProvider);
    injector.put(RegainTransactionViewModel.class, regainTransactionViewModelProvider);
    injector.put(TPPPaperlessTransferFromViewModel.class, tppPaperlessTransferFromViewModelProvider);
    injector.put(TPPPaperlessTransferHistoryListViewModel.class, tppPaperlessTransferHistoryListViewModelProvider);
    injector.put(TPIPaymentScanConfirmViewModel.class, tpiPaymentScanConfirmViewModelProvider);
    injector.put(TPPPaperlessTransferHistoryDetailViewModel.class, tppPaperlessTransferHistoryDetailViewModelProvider);
    injector.put(TPPPaperlessTransferToChangeViewModel.class, tppPaperlessTransferToChangeViewModelProvider);
    injector.put(TPPPaperlessTransferFromChangeViewModel.class, tppPaperlessTransferFromChangeViewModelProvider);
    injector.put(KSLAccountSelectionViewModel.class, kslAccountSelectionViewModelProvider);
    injector.put(CIGPaymentImageViewModel.class, cigPaymentImageViewModelProvider);
    injector.put(TPIPaymentAmountConfirmGeneralViewModel.class, tpiPaymentAmountConfirmGeneralViewModelProvider);
    injector.put(TPIPaymentExtraDataConfirmDT0040ViewModel.class, tpiPaymentExtraDataConfirmDT0040ViewModelProvider);
    injector.put(TPIPaymentAmountConfirmMTViewModel.class, tpiPaymentAmountConfirmMTViewModelProvider);
    // TPIPaymentTotalConfirmViewModel is the one entry whose provider was built with
    // featureDependencies and sessionStoreProvider together.
    injector.put(TPIPaymentTotalConfirmViewModel.class, tpiPaymentTotalConfirmViewModelProvider);
    injector.put(TPIPaymentReceptionViewModel.class, tpiPaymentReceptionViewModelProvider);
    injector.put(TPIPaymentAmountChangeViewModel.class, tpiPaymentAmountChangeViewModelProvider);
    injector.put(TPIPaymentAccountNoChangeViewModel.class, tpiPaymentAccountNoChangeViewModelProvider);
    injector.put(TPPPaperlessTransferReceptionViewModel.class, tppPaperlessTransferReceptionViewModelProvider);
    injector.put(RemitCommonPayHistoryDetailViewModel.class, remitCommonPayHistoryDetailViewModelProvider);
    injector.put(MPPAgencyNoInputViewModel.class, mppAgencyNoInputViewModelProvider);
    injector.put(MPPPageTransferInputNoneGovmentViewModel.class, mppPageTransferInputNoneGovmentViewModelProvider);
    injector.put(MPPPageTransferAccountInputNTAViewModel.class, mppPageTransferAccountInputNTAViewModelProvider);
    injector.put(MPPPageTransferInputGovmentViewModel.class, mppPageTransferInputGovmentViewModelProvider);
    injector.put(MPPPageTransferTotalFinalConfirmViewModel.class, mppPageTransferTotalFinalConfirmViewModelProvider);
    injector.put(MPPPageTransferReceptionViewModel.class, mppPageTransferReceptionViewModelProvider);
    injector.put(TPIPaymentScaViewModel.class, tpiPaymentScaViewModelProvider);
    // Static entry for PublicMoneyQRPaymentHistoryDetailViewModel, one of four public-money and
    // ATM-transaction ViewModels registered this way from remitviewmodels.
    injector.put(PublicMoneyQRPaymentHistoryDetailViewModel.class, PublicMoneyQRPaymentHistoryDetailViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(ATMWithdrawalLimitedAccountListViewModel.class, atmWithdrawalLimitedAccountListViewModelProvider);
    injector.put(ATMWithdrawalLimitChangeViewModel.class, atmWithdrawalLimitChangeViewModelProvider);
    injector.put(ATMWithdrawalLimitChangeAuthAppViewModel.class, atmWithdrawalLimitChangeAuthAppViewModelProvider);
    injector.put(ATMTransactionQRCodeViewModel.class, atmTransactionQRCodeViewModelProvider);
    // Static entry for ATMTransactionAuthAppViewModel; the neighbouring QR code and QR code
    // request ViewModels use Feature and Component provider fields.
    injector.put(ATMTransactionAuthAppViewModel.class, ATMTransactionAuthAppViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(ATMTransactionQRCodeRequestViewModel.class, atmTransactionQRCodeRequestViewModelProvider);
    // Static entry for PublicMoneyQRImportantsConfirmViewModel; PaymentConfirm right after it uses
    // a ScreenViewModelProvider field with 4.
    injector.put(PublicMoneyQRImportantsConfirmViewModel.class, PublicMoneyQRImportantsConfirmViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(PublicMoneyQRPaymentConfirmViewModel.class, publicMoneyQRPaymentConfirmViewModelProvider);
    // Static entry for PublicMoneyQRPaymentFinishViewModel; Scan right after it uses a
    // ComponentViewModelProvider field with 29.
    injector.put(PublicMoneyQRPaymentFinishViewModel.class, PublicMoneyQRPaymentFinishViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(PublicMoneyQRScanViewModel.class, publicMoneyQRScanViewModelProvider);
    // Last static entry. CTRFromAccountListViewModel's factory comes from settingviewmodels, and
    // the 27 CTR entries after it all use provider fields.
    injector.put(CTRFromAccountListViewModel.class, CTRFromAccountListViewModelFactory.InstanceHolder.INSTANCE);
    injector.put(CTRToAccountListViewModel.class, ctrToAccountListViewModelProvider);
    injector.put(CTRTelMailSelectViewModel.class, ctrTelMailSelectViewModelProvider);
    injector.put(CTROtherBankTransferViewModel.class, ctrOtherBankTransferViewModelProvider);
    injector.put(CTROtherBankSearchResultSelectViewModel.class, ctrOtherBankSearchResultSelectViewModelProvider);
    injector.put(CTROtherBankBranchSearchResultViewModel.class, ctrOtherBankBranchSearchResultViewModelProvider);
    injector.put(CTRSelectFromRegisterListViewModel.class, ctrSelectFromRegisterListViewModelProvider);
    injector.put(CTRPersonalConfirmCodePublishViewModel.class, ctrPersonalConfirmCodePublishViewModelProvider);
    injector.put(CTRPersonalConfirmCodeInputViewModel.class, ctrPersonalConfirmCodeInputViewModelProvider);
    injector.put(CTROneTimePasswordPublishViewModel.class, ctrOneTimePasswordPublishViewModelProvider);
    injector.put(CTROneTimePasswordInputViewModel.class, ctrOneTimePasswordInputViewModelProvider);
    injector.put(CTRTelMailDeleteViewModel.class, ctrTelMailDeleteViewModelProvider);
    injector.put(CTRSelectFromHistoryViewModel.class, ctrSelectFromHistoryViewModelProvider);
    injector.put(CTRHistoryListViewModel.class, ctrHistoryListViewModelProvider);
    injector.put(CTRStartUseAgreementViewModel.class, ctrStartUseAgreementViewModelProvider);
    injector.put(CTRTelMailRemitInputViewModel.class, ctrTelMailRemitInputViewModelProvider);
    injector.put(CTRTelMailRemitFinishViewModel.class, ctrTelMailRemitFinishViewModelProvider);
    injector.put(CTRValueIDBusinessSelectViewModel.class, ctrValueIDBusinessSelectViewModelProvider);
    injector.put(CTRValueIDBusinessSearchResultViewModel.class, ctrValueIDBusinessSearchResultViewModelProvider);
    injector.put(CTRValueIDBusinessRemitInputViewModel.class, ctrValueIDBusinessRemitInputViewModelProvider);
    injector.put(CTRValueIdBusinessRemitFinishViewModel.class, ctrValueIdBusinessRemitFinishViewModelProvider);
    injector.put(CTROtherBankInputInfoViewModel.class, ctrOtherBankInputInfoViewModelProvider);
    injector.put(CTRInputAccountIdViewModel.class, ctrInputAccountIdViewModelProvider);
    injector.put(CTRInputBranchCodeViewModel.class, ctrInputBranchCodeViewModelProvider);
    injector.put(CTRFinishViewModel.class, ctrFinishViewModelProvider);
    injector.put(CTROtherBankRemitFinishViewModel.class, ctrOtherBankRemitFinishViewModelProvider);
    injector.put(CTRAmountInputViewModel.class, ctrAmountInputViewModelProvider);
    injector.put(CTRHistoryDetailViewModel.class, ctrHistoryDetailViewModelProvider);
    injector.put(CTRTelMailRegistFinishViewModel.class, ctrTelMailRegistFinishViewModelProvider);
    // Last of the 156 entries. It uses the last provider field assigned in the constructor.
    injector.put(RemitTopMainViewModel.class, remitTopMainViewModelProvider);
    return injector.build();
  }
}

/*
 * A single click-listener class serves three list adapters, chosen by kind. Kind 0 opens a
 * mortgage contract's detail from a ContractInfoAdapter row, kind 1 forwards a remittance history
 * row to RemitHistoryListAdapter, and any other value logs an event and forwards a payment row to
 * RemitHistoryPaymentAdapter. target and payload are untyped and cast per kind, so a kind that
 * does not match the objects passed in throws ClassCastException on click. Every branch applies
 * the same 200 ms debounce through the shared static ClickDebouncer.lastClickTime before acting.
 */
package app.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.MortgageInfo;
import app.bank.info.RunningInfo;
import checks.NullChecks;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper.PendingNavigator;
import app.remit.ui.RemitHistoryListAdapter;
import app.remit.ui.RemitHistoryPaymentAdapter;
import app.screen.state.DetailState;
import app.screen.state.ScreenTextState;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment;

public final class ContractItemClickListener implements View.OnClickListener {
    // 리스너 종류 및 대상 필드
    public final int kind;              // 리스너 종류
    /**
     * Cast to ContractInfoAdapter, RemitHistoryListAdapter or RemitHistoryPaymentAdapter,
     * depending on kind.
     */
    public final RecyclerView.Adapter target; // 어댑터 참조
    /**
     * Cast to ContractInfoItem, ScreenTextState or DetailState, matching the adapter for the same
     * kind.
     */
    public final Object payload;  // 아이템 데이터

    // 생성자: 어댑터, 아이템, 리스너 종류를 초기화
    public ContractItemClickListener(RecyclerView.Adapter target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // 클릭 이벤트 발생 시 호출되는 메서드
    @Override
    public final void onClick(View view) {
        // 리스너 종류에 따라 다른 동작 수행
        switch (kind) {

            // 계약 아이템 클릭 처리
            case 0: {
                ContractInfoAdapter contractInfoAdapter = (ContractInfoAdapter) target;
                ContractInfoItem contractInfoItem = (ContractInfoItem) payload;
                // The null checks run before the debounce, so a null adapter or item fails even on
                // a click that would otherwise be ignored.
                NullChecks.checkParameterNotNull(contractInfoAdapter, "this$0");
                NullChecks.checkParameterNotNull(contractInfoItem, "$listContractItem");

                // 중복 클릭 방지 (200ms)
                boolean whetherClickDiff = true;
                // A click counts only if at least 200 ms have passed since the last accepted one;
                // for example, a tap 150 ms later is dropped. The timestamp is shared with the
                // walkthrough OK button, which uses 500 ms.
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis();
                    whetherClickDiff = false;
                }

                if(!whetherClickDiff) {
                    // 프래그먼트 상태 초기화
                    MortgageDepositListFragment mFragment = contractInfoAdapter.getFragment();
                    // Load state is reset before the analytics call and the field copy, so a
                    // failure further down still leaves it reset.
                    mFragment.resetLoadState();
                    AnalyticsTracker firebaseAnalyticsHelper = mFragment.getAnalyticsHelper();
                    int stableFlags = MortgageDepositListFragment.DEFAULT_TAB;
                    firebaseAnalyticsHelper.logItemSelection("MortgageDepositListFragment", "cell_contract_select");

                    // 계약 정보 객체 생성
                    MortgageInfo args = new MortgageInfo();

                    // 증서번호
                    String certificationNumber = (String) contractInfoItem.getInfoText02().getValue();
                    // Each required field is null-checked before it is set, so a missing value
                    // throws before the session is touched. The original deposit date, original
                    // deposit amount, interim interest handling, deposit period name and new flat
                    // rate part are passed through unchecked.
                    NullChecks.checkNotNull(certificationNumber);
                    args.setCertificateNumber(certificationNumber);

                    // 예금일
                    String depositDate = (String) contractInfoItem.getInfoText03().getValue();
                    NullChecks.checkNotNull(depositDate);
                    args.setDepositDate(depositDate);

                    // 당초 예금일
                    args.setOriginalDepositDate(contractInfoItem.getInfoText04().getValue());

                    // 상품명
                    String productName = (String) contractInfoItem.getInfoText05().getValue();
                    NullChecks.checkNotNull(productName);
                    args.setProductName(productName);

                    // 세금 여부
                    Boolean hasTax = (Boolean) contractInfoItem.getInfoFlag1().getValue();
                    NullChecks.checkNotNull(hasTax);
                    args.setHasTax(hasTax);

                    // 이자율
                    String interestRate = (String) contractInfoItem.getInfoText06().getValue();
                    NullChecks.checkNotNull(interestRate);
                    args.setInterestRate(interestRate);

                    // 예금금액
                    Number depositAmount = (Number) contractInfoItem.getInfoNumber1().getValue();
                    NullChecks.checkNotNull(depositAmount);
                    // longValue drops any fraction, so a Number of 1500.9 is stored as 1500.
                    args.setDepositAmount(depositAmount.longValue());

                    // 당초예금금액
                    args.setOriginalDepositAmount(contractInfoItem.getInfoNumber2().getValue());

                    // 만기시취급
                    String handlingAtMaturity = (String) contractInfoItem.getInfoText07().getValue();
                    NullChecks.checkNotNull(handlingAtMaturity);
                    args.setHandlingAtMaturity(handlingAtMaturity);

                    // 중도이자지급 취급
                    args.setHandlingOfInterimInterest(contractInfoItem.getInfoText08().getValue());

                    // 자동대출여부
                    Boolean automaticLoan = (Boolean) contractInfoItem.getInfoFlag2().getValue();
                    NullChecks.checkNotNull(automaticLoan);
                    args.setAutomaticLoan(automaticLoan);

                    // 만기날
                    String maturityDate = (String) contractInfoItem.getInfoText09().getValue();
                    NullChecks.checkNotNull(maturityDate);
                    args.setMaturityDate(maturityDate);

                    // 원장적금 종류부분
                    String ledgerSavingsTypePart = (String) contractInfoItem.getInfoText10().getValue();
                    NullChecks.checkNotNull(ledgerSavingsTypePart);
                    args.setLedgerSavingsTypePart(ledgerSavingsTypePart);

                    // 원장만기시 취급코드
                    String ledgerMaturityTimeHandlingCode = (String) contractInfoItem.getInfoText11().getValue();
                    NullChecks.checkNotNull(ledgerMaturityTimeHandlingCode);
                    args.setLedgerMaturityTimeHandlingCode(ledgerMaturityTimeHandlingCode);

                    // 중도이자지급불능 취급
                    String intermediateInterestPayUnpaid = (String) contractInfoItem.getInfoText12().getValue();
                    NullChecks.checkNotNull(intermediateInterestPayUnpaid);
                    args.setIntermediateInterestPayUnpaid(intermediateInterestPayUnpaid);

                    // 최초 예입정보 유무구분
                    String firstDepositInformationFlagExistence = (String) contractInfoItem.getInfoText13().getValue();
                    NullChecks.checkNotNull(firstDepositInformationFlagExistence);
                    args.setFirstDepositInformationFlagExistence(firstDepositInformationFlagExistence);

                    // 신규계약부분
                    String newAccountPart = (String) contractInfoItem.getInfoText14().getValue();
                    NullChecks.checkNotNull(newAccountPart);
                    args.setNewAccountPart(newAccountPart);

                    // 예입기간명
                    args.setDepositPeriodName(contractInfoItem.getInfoText15().getValue());

                    // 신규고정금리부분
                    args.setNewFlatRatePart(contractInfoItem.getInfoText16().getValue());

                    // 계약 정보 저장
                    RunningInfo runningInfo = AccountInfoCache.instance.session;
                    // Fails with NullPointerException if the cache has no session, before the info
                    // is stored.
                    runningInfo.getClass();
                    // The collected info goes into the shared session; the navigate call below
                    // passes only the action id.
                    runningInfo.setMortgageInfo(args);

                    // 다음 화면으로 이동
                    PendingNavigator.INSTANCE.getClass();
                    // Navigation comes last, after the session already holds the new info.
                    app.dialog2.NavigationHelper.findNavController(mFragment).navigate(R.id.action_mortgageDepositListFragment_to_mortgageConstractDetailFragment);
                }
                return;
            }

            // 송금 이력 아이템 클릭 처리
            case 1: {
                RemitHistoryListAdapter remitHistoryListAdapter = (RemitHistoryListAdapter) target;
                ScreenTextState screenTextState = (ScreenTextState) payload;
                NullChecks.checkParameterNotNull(remitHistoryListAdapter, "this$0");
                NullChecks.checkParameterNotNull(screenTextState, "$item");

                // 중복 클릭 방지 (200ms)
                boolean whetherClickDiff = true;
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis();
                    whetherClickDiff = false;
                }

                if(!whetherClickDiff) {
                    // Kind 1 only debounces and delegates; no analytics event is logged in this
                    // branch.
                    remitHistoryListAdapter.navigateToDetail(screenTextState);
                }
                return;
            }

            // 지불인결제영역 클릭 처리
            default: {
                // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as a
                // payment row.
                RemitHistoryPaymentAdapter remitHistoryPaymentAdapter = (RemitHistoryPaymentAdapter) target;
                DetailState detailState = (DetailState) payload;
                NullChecks.checkParameterNotNull(remitHistoryPaymentAdapter, "this$0");
                NullChecks.checkParameterNotNull(detailState, "$item");

                // 중복 클릭 방지 (200ms)
                boolean whetherClickDiff = true;
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis();
                    whetherClickDiff = false;
                }

                if(!whetherClickDiff) {
                    AnalyticsTracker fireBaseAnalyticsHelper = remitHistoryPaymentAdapter.getFragment().getAnalyticsHelper();

                    // Without an analytics helper, the click throws instead of navigating.
                    if (fireBaseAnalyticsHelper != null) {
                        int stableFlags = RemitHistoryListFragment.INITIAL_TAB_INDEX;
                        fireBaseAnalyticsHelper.logItemSelection("RemitHistoryListFragment", "cell_payee_payment_area_select");
                        remitHistoryPaymentAdapter.navigateToDetail(detailState);
                    } else {
                        NullChecks.throwUninitialized("mFireBaseAnalyticsHelper");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}

/*
 * Keeps the views of a current-balance screen in step with three bound variables, a
 * CurrentBalanceFragment, an AccountViewModel and a CurrentBalanceViewModel, through AndroidX data
 * binding. Setters and observed LiveData or ObservableField changes mark bits in dirtyFlags.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set, and
 * writes text, checked state, visibility, margins and click listeners. Bits 0 to 26 are
 * observation slots, 27 to 29 are the three variables, 30 means rebind everything, and higher bits
 * record branch choices within one pass. The nested click listeners hold the fragment and share
 * one 500 ms tap gate before logging and routing each tap.
 */
package app.binding2;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import adapters.BindingAdapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import app.analytics.CrashLogger;
import app.config.AppConfig;
import app.dialog2.LoadingDialog;
import app.dialog2.NavigationHelper;
import app.dialog2.ViewUtils;
import app.download.AccountSelectionDialog;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import app.home.callbacks.CurrentBalanceActionCallback;
import app.home.callbacks.OnInvestClickCoroutine;
import app.home.callbacks.OnMortgageClickCoroutine;
import app.home.callbacks.OnSummaryClickCoroutine;
import app.text.format.AppState;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;
import debounce.ClickDebouncer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Fills the view and variable fields declared by CurrentBalanceBinding (the m-prefixed names)
 * through its super call, and adds the views, listeners and flag words it needs itself.
 */
public final class CurrentBalanceFragmentBinding extends CurrentBalanceBinding {

    /**
     * Maps layout view ids to slots 46 to 87 of the array that mapBindings builds. Views with
     * binding expressions are found by their layout tags and take slots 0 to 45 instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each listener is created on the first pass that has a fragment and is then kept. Later
     * passes only repoint its fragment field, so the views keep receiving the same instances.
     */
    public InvestClickListener investListener;
    public FragmentClickListener backListener;
    public MenuClickListener menuListener;
    public HouseholdLinkClickListener householdLinkListener;
    public NoticeClickListener noticeListener;
    public SelectAccountClickListener selectAccountListener;
    public PassbookHelpClickListener passbookHelpListener;
    public MortgageClickListener mortgageListener;
    public TransactionClickListener transactionListener;

    // Writes the switch state back to the view model (two-way binding).
    public final androidx.databinding.InverseBindingListener switchListener_androidTabChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the user toggles mToggleSwitch. If the view model or its isShowBalance
            // LiveData is null, the new state is dropped and the view model keeps its old value.
            boolean checked = mToggleSwitch.isChecked();
            CurrentBalanceViewModel viewModel = mCurrentBalanceViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> switchCheckedData = viewModel.isShowBalance();
                if (switchCheckedData != null) {
                    // Writing the LiveData triggers onFieldChange for slot 20, which sets bit
                    // 0x100000. That leads to a pass that calls setChecked with the value just
                    // stored, closing the two-way loop.
                    switchCheckedData.setValue(checked);
                }
            }
        }
    };

    /**
     * Pending-change bits. Bit n, for n from 0 to 26, comes from observation slot n in
     * onFieldChange. Bit 27 comes from setCurrentBalanceFragment, 28 from setAccountViewModel, 29
     * from setCurrentBalanceViewModel and 30 from invalidateAll. It starts with all 64 bits set,
     * and the constructor's invalidateAll then replaces that with bit 30 alone. Every read and
     * write of it in this class happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;
    /**
     * Second flag word. In this class it is only cleared, by executeBindings and invalidateAll,
     * and read by hasPendingBindings; no bit of it is set here after its initial -1.
     */
    public long dirtyFlags1 = -1L;

    /**
     * Views this subclass keeps itself. Each is assigned from a fixed binds slot in the
     * constructor and later given visibility, text, a margin or a click listener by
     * executeBindings.
     */
    public final LinearLayout analyticsCard;
    public final LinearLayout analyticsCard2;
    public final TextView balanceSection;
    public final ImageView balanceText;
    public final TextView investSection;
    public final TextView investText;
    public final LinearLayout mortgageSection;
    public final LinearLayout investStatusLayout;
    public final TextView loadingSection;
    public final LinearLayout noAccountText;
    public final RelativeLayout summaryFooterLayout;
    public final AppCompatTextView greetingLabel;
    public final ImageView nekoImage;

    static {
        // The slot numbers run without gaps from 46 to 87. Together with the tag-found slots 0 to
        // 45, that makes the 88 slots requested in the public constructor.
        sViewsWithIds.put(R.id.toolbar, 46);
        sViewsWithIds.put(R.id.card_layout, 47);
        sViewsWithIds.put(R.id.iv_switch_account, 48);
        sViewsWithIds.put(R.id.notification_layout, 49);
        sViewsWithIds.put(R.id.scroll_area, 50);
        sViewsWithIds.put(R.id.splash_view, 51);
        sViewsWithIds.put(R.id.greeting_body, 52);
        sViewsWithIds.put(R.id.yen_icon, 53);
        sViewsWithIds.put(R.id.title_current_balance, 54);
        sViewsWithIds.put(R.id.view_balance, 55);
        sViewsWithIds.put(R.id.loading_dots, 56);
        sViewsWithIds.put(R.id.divide_top, 57);
        sViewsWithIds.put(R.id.constraintLayout2, 58);
        sViewsWithIds.put(R.id.title_1, 59);
        sViewsWithIds.put(R.id.icon_1, 60);
        sViewsWithIds.put(R.id.icon_2, 61);
        sViewsWithIds.put(R.id.lbl_no_account_connection_text, 62);
        sViewsWithIds.put(R.id.img_no_account_connection_icon, 63);
        sViewsWithIds.put(R.id.summary_title, 64);
        sViewsWithIds.put(R.id.start_line, 65);
        sViewsWithIds.put(R.id.summary_list, 66);
        sViewsWithIds.put(R.id.guideline_view_mortgage, 67);
        sViewsWithIds.put(R.id.img_mortgage_icon, 68);
        sViewsWithIds.put(R.id.lbl_mortgage_date, 69);
        sViewsWithIds.put(R.id.lbl_deposit_total_amount, 70);
        sViewsWithIds.put(R.id.img_mortgage_indicator, 71);
        sViewsWithIds.put(R.id.img_invest_icon, 72);
        sViewsWithIds.put(R.id.lbl_invest_text, 73);
        sViewsWithIds.put(R.id.lbl_invest_evaluate_amount_text, 74);
        sViewsWithIds.put(R.id.lbl_invest_evaluate_loss_income_text, 75);
        sViewsWithIds.put(R.id.tv_invest_time_add, 76);
        sViewsWithIds.put(R.id.lbl_invest_evaluate_amount, 77);
        sViewsWithIds.put(R.id.iv_invest_increase_or_decrease, 78);
        sViewsWithIds.put(R.id.iv_invest_evaluate_loss_icon, 79);
        sViewsWithIds.put(R.id.lbl_invest_evaluate_loss_income, 80);
        sViewsWithIds.put(R.id.lbl_invest_error_contract, 81);
        sViewsWithIds.put(R.id.guideline_view_mortgage2, 82);
        sViewsWithIds.put(R.id.img_mortgage_icon2, 83);
        sViewsWithIds.put(R.id.lbl_mortgage_date2, 84);
        sViewsWithIds.put(R.id.lbl_deposit_total_amount2, 85);
        sViewsWithIds.put(R.id.img_mortgage_indicator2, 86);
        sViewsWithIds.put(R.id.neko_img, 87);
    }

    /**
     * mapBindings walks the view tree under root once and returns an 88-slot array. The private
     * constructor casts each slot to a fixed type, so a layout whose views change type or slot
     * fails with ClassCastException or NullPointerException during construction.
     */
    public CurrentBalanceFragmentBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 88, null, sViewsWithIds));
    }

    /**
     * Stores each view, clears the layout tags that mapBindings relied on, registers this binding
     * on root and requests the first full pass.
     */
    private CurrentBalanceFragmentBinding(DataBindingComponent component, View root, Object[] binds) {
        // The superclass takes these views by parameter position, so the order here follows its
        // constructor, not slot order. binds[47], binds[48] and the other slots at 46 and above
        // come from sViewsWithIds.
        super(component, root,
                (ImageView) binds[4],
                (ConstraintLayout) binds[31],
                (ConstraintLayout) binds[25],
                (ConstraintLayout) binds[39],
                (ImageView) binds[5],
                (ImageView) binds[6],
                (ConstraintLayout) binds[20],
                (ImageView) binds[47],
                (LinearLayout) binds[10],
                (LinearLayout) binds[7],
                (ImageView) binds[38],
                (RelativeLayout) binds[37],
                (LinearLayout) binds[33],
                (LinearLayout) binds[32],
                (TextView) binds[78],
                (ImageView) binds[48],
                (TextView) binds[2],
                (TextView) binds[15],
                (TextView) binds[28],
                (TextView) binds[42],
                (AppCompatTextView) binds[70],
                (AppCompatTextView) binds[85],
                (AppCompatTextView) binds[77],
                (TextView) binds[35],
                (AppCompatTextView) binds[80],
                (RelativeLayout) binds[36],
                (TextView) binds[69],
                (TextView) binds[84],
                (TextView) binds[30],
                (TextView) binds[44],
                (TextView) binds[26],
                (TextView) binds[40],
                (TextView) binds[18],
                (TextView) binds[21],
                (AVLoadingIndicatorView) binds[56],
                (ImageView) binds[1],
                (RecyclerView) binds[23],
                (Switch) binds[12],
                (TextView) binds[3],
                (AppCompatTextView) binds[14],
                (TextView) binds[13],
                (LinearLayout) binds[19]);
        // Each view found by its layout tag has that tag reset to null, since the tag was only
        // needed for mapBindings to locate it.
        mLeadingIcon.setTag(null);
        mHeaderLayout.setTag(null);
        mBodyLayout.setTag(null);
        mFooterLayout.setTag(null);
        mArrowIcon.setTag(null);
        mInfoIcon.setTag(null);
        mSwitchLayout.setTag(null);
        mDetailsLayout.setTag(null);
        mSummaryLayout.setTag(null);
        mCloseIcon.setTag(null);
        mBannerLayout.setTag(null);
        mActionsLayout.setTag(null);
        mFilterLayout.setTag(null);
        mEmptyIcon.setTag(null);
        mEmptyLayout.setTag(null);
        mAmountText.setTag(null);
        mDateText.setTag(null);
        mNameText.setTag(null);
        mBranchText.setTag(null);
        mProgressLayout.setTag(null);
        mUpdatedText.setTag(null);
        mFirstText.setTag(null);
        mSecondText.setTag(null);
        mThirdText.setTag(null);
        mFourthText.setTag(null);
        ((ConstraintLayout) binds[0]).setTag(null);
        // Slots 8, 9, 11, 16, 17, 22, 24, 27, 29, 34, 41, 43 and 45 fill this class's own final
        // fields, and each view has its tag cleared as it is stored.
        analyticsCard = (LinearLayout) binds[11];
        analyticsCard.setTag(null);
        analyticsCard2 = (LinearLayout) binds[16];
        analyticsCard2.setTag(null);
        balanceSection = (TextView) binds[17];
        balanceSection.setTag(null);
        balanceText = (ImageView) binds[22];
        balanceText.setTag(null);
        investSection = (TextView) binds[24];
        investSection.setTag(null);
        investText = (TextView) binds[27];
        investText.setTag(null);
        mortgageSection = (LinearLayout) binds[29];
        mortgageSection.setTag(null);
        investStatusLayout = (LinearLayout) binds[34];
        investStatusLayout.setTag(null);
        loadingSection = (TextView) binds[41];
        loadingSection.setTag(null);
        noAccountText = (LinearLayout) binds[43];
        noAccountText.setTag(null);
        summaryFooterLayout = (RelativeLayout) binds[45];
        summaryFooterLayout.setTag(null);
        greetingLabel = (AppCompatTextView) binds[8];
        greetingLabel.setTag(null);
        nekoImage = (ImageView) binds[9];
        nekoImage.setTag(null);
        mFifthText.setTag(null);
        mRecyclerView.setTag(null);
        mToggleSwitch.setTag(null);
        mFooterText.setTag(null);
        mHeaderText.setTag(null);
        mErrorText.setTag(null);
        mContainerLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, since the pass it requests writes to all of them.
        // Because bit 30 is set, the first executeBindings enters every guarded block, and only
        // such a pass attaches the switch's inverse listener.
        invalidateAll();
    }

    @Override
    public final void setAccountViewModel(AccountViewModel v) {
        // The field is written outside the lock and the bit inside it, so a pass already running
        // may still use the old model. The bit set next makes sure a later pass sees the new one.
        this.mAccountViewModel = v;
        synchronized (this) {
            // Bit 28. The masks that depend on the account model include 0x10000000, for example
            // 0x50000100 for the name text and 0x70108200 for the switch-dependent texts.
            dirtyFlags |= 0x10000000L;
        }
        // Announces variable id 1 to observers of this binding; setVariable maps the same id back
        // to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setCurrentBalanceFragment(CurrentBalanceFragment v) {
        this.mCurrentBalanceFragment = v;
        synchronized (this) {
            // Bit 27 appears only in mask 0x48000000, so a new fragment only rewires the click
            // listeners and leaves every text and visibility as it was.
            dirtyFlags |= 0x8000000L;
        }
        // Variable id 2 matches the fragment case in setVariable.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setCurrentBalanceViewModel(CurrentBalanceViewModel v) {
        this.mCurrentBalanceViewModel = v;
        synchronized (this) {
            // Bit 29 is in every mask whose value comes from this view model, such as 0x60000001
            // for the greeting. Replacing the model therefore refetches and re-registers all of
            // those values.
            dirtyFlags |= 0x20000000L;
        }
        // Variable id 4, matching the view model case in setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and causes another pass, so it is not lost.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
            dirtyFlags1 = 0L;
        }
        // The three variables are read once into locals, so the whole pass works with one set of
        // objects even if a setter runs on another thread meanwhile.
        CurrentBalanceFragment fragment = this.mCurrentBalanceFragment;
        AccountViewModel accountViewModel = this.mAccountViewModel;
        CurrentBalanceViewModel viewModel = this.mCurrentBalanceViewModel;
        InvestClickListener localInvestListener;
        FragmentClickListener localBackListener;
        MenuClickListener localMenuListener;
        HouseholdLinkClickListener localHouseholdLinkListener;
        NoticeClickListener localNoticeListener;
        SelectAccountClickListener localSelectAccountListener;
        MortgageClickListener localMortgageListener;
        TransactionClickListener localTransactionListener;
        PassbookHelpClickListener localPassbookHelpListener;
        // Runs on a full invalidate (bit 30) or a fragment change (bit 27), and only when a
        // fragment is set. Example: setCurrentBalanceFragment(null) sets bit 27, and this test
        // fails on the null fragment. All nine locals then become null, and the setOnClickListener
        // calls near the end give every wired view a null listener.
        if ((dirty & 0x48000000L) != 0L && fragment != null) {
            localInvestListener = this.investListener;
            if (localInvestListener == null) {
                localInvestListener = new InvestClickListener();
                this.investListener = localInvestListener;
            }
            // Repointing the kept instance, rather than making a new one, means a listener already
            // attached to a view follows the new fragment at once, before the views are given it
            // again below.
            localInvestListener.fragment = fragment;
            localBackListener = this.backListener;
            if (localBackListener == null) {
                localBackListener = new FragmentClickListener();
                this.backListener = localBackListener;
            }
            localBackListener.fragment = fragment;
            localMenuListener = this.menuListener;
            if (localMenuListener == null) {
                localMenuListener = new MenuClickListener();
                this.menuListener = localMenuListener;
            }
            localMenuListener.fragment = fragment;
            localHouseholdLinkListener = this.householdLinkListener;
            if (localHouseholdLinkListener == null) {
                localHouseholdLinkListener = new HouseholdLinkClickListener();
                this.householdLinkListener = localHouseholdLinkListener;
            }
            localHouseholdLinkListener.fragment = fragment;
            localNoticeListener = this.noticeListener;
            if (localNoticeListener == null) {
                localNoticeListener = new NoticeClickListener();
                this.noticeListener = localNoticeListener;
            }
            localNoticeListener.fragment = fragment;
            localSelectAccountListener = this.selectAccountListener;
            if (localSelectAccountListener == null) {
                localSelectAccountListener = new SelectAccountClickListener();
                this.selectAccountListener = localSelectAccountListener;
            }
            localSelectAccountListener.fragment = fragment;
            localPassbookHelpListener = this.passbookHelpListener;
            if (localPassbookHelpListener == null) {
                localPassbookHelpListener = new PassbookHelpClickListener();
                this.passbookHelpListener = localPassbookHelpListener;
            }
            localPassbookHelpListener.fragment = fragment;
            localMortgageListener = this.mortgageListener;
            if (localMortgageListener == null) {
                localMortgageListener = new MortgageClickListener();
                this.mortgageListener = localMortgageListener;
            }
            localMortgageListener.fragment = fragment;
            localTransactionListener = this.transactionListener;
            if (localTransactionListener == null) {
                localTransactionListener = new TransactionClickListener();
                this.transactionListener = localTransactionListener;
            }
            localTransactionListener.fragment = fragment;
        } else {
            localTransactionListener = null;
            localPassbookHelpListener = null;
            localMortgageListener = null;
            localInvestListener = null;
            localSelectAccountListener = null;
            localBackListener = null;
            localMenuListener = null;
            localHouseholdLinkListener = null;
            localNoticeListener = null;
        }
        String accountTitleValue;
        String accountLabelValue;
        String accountNumberValue;
        // Covers the three texts that depend only on the account model: label (slot 1), type label
        // (slot 14) and number (slot 23). Bit 29 is absent from this mask, so swapping the balance
        // view model leaves these texts untouched.
        if ((dirty & 0x50804002L) != 0L) {
            // Each sub-block tests its own slot bit together with bits 28 and 30, so a change to
            // one LiveData refetches only that value. For example, dirty 0x2 reaches the label but
            // not the number.
            if ((dirty & 0x50000002L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> accountLabelData;
                if (accountViewModel != null) {
                    accountLabelData = accountViewModel.getAccountLabel();
                } else {
                    accountLabelData = null;
                }
                // Ties slot 1 to the LiveData just fetched, or drops the old observation when it
                // is null, so later changes arrive in onFieldChange as slot 1 and set bit 0x2. A
                // null model or null value leaves accountLabelValue null, which is still passed to
                // setText.
                updateLiveDataRegistration(1, accountLabelData);
                if (accountLabelData != null) {
                    accountLabelValue = accountLabelData.getValue();
                } else {
                    accountLabelValue = null;
                }
            } else {
                accountLabelValue = null;
            }
            if ((dirty & 0x50004000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> accountTitleData;
                if (accountViewModel != null) {
                    accountTitleData = accountViewModel.getTypeLabel();
                } else {
                    accountTitleData = null;
                }
                // Slot 14 maps to bit 0x4000. That bit is left out of the large view model mask
                // below, so this text is handled only here.
                updateLiveDataRegistration(14, accountTitleData);
                if (accountTitleData != null) {
                    accountTitleValue = accountTitleData.getValue();
                } else {
                    accountTitleValue = null;
                }
            } else {
                accountTitleValue = null;
            }
            if ((dirty & 0x50800000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> accountNumberData;
                if (accountViewModel != null) {
                    accountNumberData = accountViewModel.getAccountNumber();
                } else {
                    accountNumberData = null;
                }
                // Slot 23 maps to bit 0x800000, which is likewise left out of the large view model
                // mask.
                updateLiveDataRegistration(23, accountNumberData);
                if (accountNumberData != null) {
                    accountNumberValue = accountNumberData.getValue();
                } else {
                    accountNumberValue = null;
                }
            } else {
                accountNumberValue = null;
            }
        } else {
            accountLabelValue = null;
            accountNumberValue = null;
            accountTitleValue = null;
        }
        // Given a start value here because the branch that sets it from the view model has no
        // else. Every other local below is assigned on each path.
        float analyticsMarginTop = 0.0F;
        boolean investContract;
        boolean switchOn;
        int passbookHelpVisibility;
        String greetingValue;
        float bodyMarginBottom;
        boolean investInfo;
        String emptyMessageValue;
        float footerMarginTop;
        float detailsMarginTop;
        float footerMarginBottom;
        String nameValue;
        int footerVisibility;
        int transactionsEmptyVisibility;
        boolean switchCheckedValue;
        int switchLayoutVisibility;
        int bodyVisibility;
        float headerMarginTop;
        float headerMarginBottom;
        float bodyMarginTop;
        int headerVisibility;
        int summaryVisibility;
        int investContractVisibility;
        int linkedVisibility;
        int unlinkedVisibility;
        int transactionsVisibility;
        // Entered when any bit of 0x777fbffd is set: bits 0, 2 to 13, 15 to 22, 24 to 26 and 28 to
        // 30. The only low bits left out are 1, 14 and 23 (the account strings above) and 27 (the
        // fragment), so a change to those alone skips this block.
        if ((dirty & 0x777fbffdL) != 0L) {
            // Each value from the view model uses a mask of bit 30, bit 29 and its own slot bit.
            // Here slot 0 gives 0x60000001, so the greeting is refetched only on a full pass, a
            // new view model or a greeting change.
            if ((dirty & 0x60000001L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> greetingData;
                if (viewModel != null) {
                    greetingData = viewModel.getGreetingMessage();
                } else {
                    greetingData = null;
                }
                // Slot 0, bit 0x1; the string ends up in greetingLabel.
                updateLiveDataRegistration(0, greetingData);
                if (greetingData != null) {
                    greetingValue = greetingData.getValue();
                } else {
                    greetingValue = null;
                }
            } else {
                greetingValue = null;
            }
            long bodyVisibleDirty = dirty & 0x60000004L;
            if (bodyVisibleDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> bodyVisibleData;
                if (viewModel != null) {
                    bodyVisibleData = viewModel.getHasMortgage();
                } else {
                    bodyVisibleData = null;
                }
                // Slot 2 ties the mortgage flag to bit 0x4. A null view model, LiveData or value
                // unboxes to false, so with no model set mBodyLayout is GONE after a full pass.
                updateLiveDataRegistration(2, bodyVisibleData);
                // false maps to View.GONE and true to View.VISIBLE.
                boolean visible = ViewDataBinding.safeUnbox(bodyVisibleData != null ? bodyVisibleData.getValue() : null);
                if (bodyVisibleDirty != 0L) {
                    dirty |= visible ? 1152921504606846976L : 576460752303423488L;
                }
                if (!visible) {
                    bodyVisibility = View.GONE;
                } else {
                    bodyVisibility = View.VISIBLE;
                }
            } else {
                bodyVisibility = View.VISIBLE;
            }
            if ((dirty & 0x60000008L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> bodyMarginBottomData;
                if (viewModel != null) {
                    bodyMarginBottomData = viewModel.getIncomeAmount();
                } else {
                    bodyMarginBottomData = null;
                }
                // Slot 3, bit 0x8. A null source gives 0.0F, which is still passed to
                // ViewUtils.setMarginBottom on mBodyLayout.
                updateLiveDataRegistration(3, bodyMarginBottomData);
                bodyMarginBottom = ViewDataBinding.safeUnbox(bodyMarginBottomData != null ? bodyMarginBottomData.getValue() : null);
            } else {
                bodyMarginBottom = 0.0F;
            }
            // Slots 4 and 6 are fetched and registered together under one mask. The visibilities
            // they feed are computed from both values, so a change to either refreshes both.
            if ((dirty & 0x60000050L) != 0L) {
                androidx.databinding.ObservableField investContractField;
                androidx.databinding.ObservableField investInfoField;
                if (viewModel != null) {
                    investContractField = viewModel.isUsedAccount();
                    investInfoField = viewModel.isNoteEmpty();
                } else {
                    investInfoField = null;
                    investContractField = null;
                }
                // Slots 4 and 6 use updateRegistration rather than updateLiveDataRegistration.
                // Cases 4 and 6 in q cast to ObservableField to match, and their values are taken from the b
                // field.
                updateRegistration(4, investContractField);
                updateRegistration(6, investInfoField);
                Boolean investContractBoxed = investContractField != null ? (Boolean) investContractField.get() : null;
                Boolean investInfoBoxed = investInfoField != null ? (Boolean) investInfoField.get() : null;
                // A null field or null value unboxes to false, so an unset state counts as no
                // contract and no info.
                investContract = ViewDataBinding.safeUnbox(investContractBoxed);
                investInfo = ViewDataBinding.safeUnbox(investInfoBoxed);
                if ((dirty & 0x160000010L) != 0L) {
                    dirty |= investContract ? 274877906944L : 137438953472L;
                }
                if ((dirty & 0x60000050L) != 0L) {
                    if (investContract) {
                        // Bits 50 and 62 record a held contract, and bits 49 and 61 its absence.
                        // The banner and status values after this block test 50 and 62, which
                        // keeps them in line with the investContract read in this pass.
                        dirty = dirty | 0x4000000000000L | 0x4000000000000000L;
                    } else {
                        dirty = dirty | 0x2000000000000L | 0x2000000000000000L;
                    }
                }
                if ((dirty & 0x60000050L) != 0L) {
                    if (investInfo) {
                        // Bit 32 records investInfo as true and bit 31 as false. Bit 32 is the one
                        // tested after the block.
                        dirty |= 0x100000000L;
                    } else {
                        dirty |= 0x80000000L;
                    }
                }
                if ((dirty & 0x4000000000000000L) != 0L) {
                    dirty |= investInfo ? 17179869184L : 8589934592L;
                }
                if ((dirty & 0x4000000000000L) != 0L) {
                    dirty |= investInfo ? 70368744177664L : 35184372088832L;
                }
                // GONE when the contract is held, which hides mCloseIcon and mBranchText. It also
                // feeds the filter value when investInfo is true.
                if ((dirty & 0x60000010L) != 0L && investContract) {
                    investContractVisibility = View.GONE;
                } else {
                    investContractVisibility = View.VISIBLE;
                }
            } else {
                // Defaults for a pass that touched neither slot 4, slot 6 nor the model.
                // investDirty below is then zero, so the invest views are not rewritten.
                investInfo = false;
                investContract = false;
                investContractVisibility = View.VISIBLE;
            }
            if ((dirty & 0x60000020L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> emptyMessageData;
                if (viewModel != null) {
                    emptyMessageData = viewModel.getUpdateTime();
                } else {
                    emptyMessageData = null;
                }
                // Slot 5, bit 0x20; the string is written to mEmptyLayout through
                // BindingAdapters.setText.
                updateLiveDataRegistration(5, emptyMessageData);
                if (emptyMessageData != null) {
                    emptyMessageValue = emptyMessageData.getValue();
                } else {
                    emptyMessageValue = null;
                }
            } else {
                emptyMessageValue = null;
            }
            long summaryVisibleDirty = dirty & 0x60000080L;
            if (summaryVisibleDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> summaryVisibleData;
                if (viewModel != null) {
                    summaryVisibleData = viewModel.getAccountsLoaded();
                } else {
                    summaryVisibleData = null;
                }
                // Slot 7, bit 0x80. One flag drives three views: false hides mSummaryLayout,
                // summaryFooterLayout and nekoImage together.
                updateLiveDataRegistration(7, summaryVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(summaryVisibleData != null ? summaryVisibleData.getValue() : null);
                if (summaryVisibleDirty != 0L) {
                    dirty |= visible ? 68719476736L : 34359738368L;
                }
                if (!visible) {
                    summaryVisibility = View.GONE;
                } else {
                    summaryVisibility = View.VISIBLE;
                }
            } else {
                summaryVisibility = View.VISIBLE;
            }
            // The name comes from the account model, so its mask 0x50000100 uses bit 28 instead of
            // 29. It sits inside this block because bit 8 is one of the bits in 0x777fbffd.
            if ((dirty & 0x50000100L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> nameData;
                if (accountViewModel != null) {
                    nameData = accountViewModel.getNameText();
                } else {
                    nameData = null;
                }
                updateLiveDataRegistration(8, nameData);
                if (nameData != null) {
                    nameValue = nameData.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            // Slot 10, bit 0x400. This and the other Float margins follow one pattern: fetch,
            // register, unbox with null as 0.0F, and write the result at the end only under the
            // same mask.
            if ((dirty & 0x60000400L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> footerMarginTopData;
                if (viewModel != null) {
                    footerMarginTopData = viewModel.getMortgageAmount();
                } else {
                    footerMarginTopData = null;
                }
                updateLiveDataRegistration(10, footerMarginTopData);
                footerMarginTop = ViewDataBinding.safeUnbox(footerMarginTopData != null ? footerMarginTopData.getValue() : null);
            } else {
                footerMarginTop = 0.0F;
            }
            if ((dirty & 0x60000800L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> bodyMarginTopData;
                if (viewModel != null) {
                    bodyMarginTopData = viewModel.getExpenseAmount();
                } else {
                    bodyMarginTopData = null;
                }
                // Slot 11, bit 0x800; applied as mBodyLayout's top margin.
                updateLiveDataRegistration(11, bodyMarginTopData);
                bodyMarginTop = ViewDataBinding.safeUnbox(bodyMarginTopData != null ? bodyMarginTopData.getValue() : null);
            } else {
                bodyMarginTop = 0.0F;
            }
            if ((dirty & 0x60001000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> detailsMarginTopData;
                if (viewModel != null) {
                    detailsMarginTopData = viewModel.getAdditionalAmount();
                } else {
                    detailsMarginTopData = null;
                }
                // Slot 12, bit 0x1000; applied as mDetailsLayout's top margin.
                updateLiveDataRegistration(12, detailsMarginTopData);
                detailsMarginTop = ViewDataBinding.safeUnbox(detailsMarginTopData != null ? detailsMarginTopData.getValue() : null);
            } else {
                detailsMarginTop = 0.0F;
            }
            if ((dirty & 0x60002000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> footerMarginBottomData;
                if (viewModel != null) {
                    footerMarginBottomData = viewModel.getInvestAmount();
                } else {
                    footerMarginBottomData = null;
                }
                // Slot 13, bit 0x2000; applied as mFooterLayout's bottom margin.
                updateLiveDataRegistration(13, footerMarginBottomData);
                footerMarginBottom = ViewDataBinding.safeUnbox(footerMarginBottomData != null ? footerMarginBottomData.getValue() : null);
            } else {
                footerMarginBottom = 0.0F;
            }
            long footerVisibleDirty = dirty & 0x60010000L;
            if (footerVisibleDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> footerVisibleData;
                if (viewModel != null) {
                    footerVisibleData = viewModel.getHasInvestUp();
                } else {
                    footerVisibleData = null;
                }
                // Slot 16, bit 0x10000. False hides mFooterLayout, even when its margins were just
                // set in the same pass.
                updateLiveDataRegistration(16, footerVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(footerVisibleData != null ? footerVisibleData.getValue() : null);
                if (footerVisibleDirty != 0L) {
                    dirty |= visible ? 288230376151711744L : 144115188075855872L;
                }
                if (!visible) {
                    footerVisibility = View.GONE;
                } else {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                footerVisibility = View.VISIBLE;
            }
            long transactionsEmptyDirty = dirty & 0x60020000L;
            if (transactionsEmptyDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> transactionsEmptyData;
                if (viewModel != null) {
                    transactionsEmptyData = viewModel.getTransactionsEmpty();
                } else {
                    transactionsEmptyData = null;
                }
                // Slot 17, bit 0x20000; one flag drives both the list views and the empty-state
                // view.
                updateLiveDataRegistration(17, transactionsEmptyData);
                boolean empty = ViewDataBinding.safeUnbox(transactionsEmptyData != null ? transactionsEmptyData.getValue() : null);
                if (transactionsEmptyDirty != 0L) {
                    long withFirstFlag;
                    long secondFlag;
                    if (empty) {
                        withFirstFlag = dirty | 0x100000000000L;
                        secondFlag = 18014398509481984L;
                    } else {
                        withFirstFlag = dirty | 0x80000000000L;
                        secondFlag = 9007199254740992L;
                    }
                    dirty = withFirstFlag | secondFlag;
                }
                // The two values are always opposite here. Example: empty true gives
                // transactionsEmptyVisibility VISIBLE and transactionsVisibility GONE, so
                // investSection shows while mFourthText, balanceText and mRecyclerView hide. False
                // swaps them.
                if (empty) {
                    transactionsEmptyVisibility = View.VISIBLE;
                } else {
                    transactionsEmptyVisibility = View.GONE;
                }
                if (empty) {
                    transactionsVisibility = View.GONE;
                } else {
                    transactionsVisibility = View.VISIBLE;
                }
            } else {
                transactionsVisibility = View.VISIBLE;
                transactionsEmptyVisibility = View.VISIBLE;
            }
            if ((dirty & 0x60040000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> headerMarginTopData;
                if (viewModel != null) {
                    headerMarginTopData = viewModel.getBalanceAmount();
                } else {
                    headerMarginTopData = null;
                }
                // Slot 18, bit 0x40000; applied as mHeaderLayout's top margin.
                updateLiveDataRegistration(18, headerMarginTopData);
                headerMarginTop = ViewDataBinding.safeUnbox(headerMarginTopData != null ? headerMarginTopData.getValue() : null);
            } else {
                headerMarginTop = 0.0F;
            }
            long accountLinkedDirty = dirty & 0x60080000L;
            if (accountLinkedDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> accountLinkedData;
                if (viewModel != null) {
                    accountLinkedData = viewModel.getShowUnusedDetail();
                } else {
                    accountLinkedData = null;
                }
                // Slot 19, bit 0x80000. The pair of visibilities derived from it drives ten views
                // at the end of the pass.
                updateLiveDataRegistration(19, accountLinkedData);
                boolean linked = ViewDataBinding.safeUnbox(accountLinkedData != null ? accountLinkedData.getValue() : null);
                if (accountLinkedDirty != 0L) {
                    long withFirstFlag;
                    long secondFlag;
                    if (linked) {
                        withFirstFlag = dirty | 0x10000000000L;
                        secondFlag = 72057594037927936L;
                    } else {
                        withFirstFlag = dirty | 0x8000000000L;
                        secondFlag = 36028797018963968L;
                    }
                    dirty = withFirstFlag | secondFlag;
                }
                // Linked shows one group and hides the other, and not linked swaps them.
                // The two values are always opposite inside this block and both default to VISIBLE
                // outside it.
                if (linked) {
                    unlinkedVisibility = View.GONE;
                } else {
                    unlinkedVisibility = View.VISIBLE;
                }
                if (linked) {
                    linkedVisibility = View.VISIBLE;
                } else {
                    linkedVisibility = View.GONE;
                }
            } else {
                linkedVisibility = View.VISIBLE;
                unlinkedVisibility = View.VISIBLE;
            }
            // Mask 0x70108200 covers bits 9, 15, 20, 28, 29 and 30. Besides the switch's own slot
            // 20, this block is re-entered for a new balance unit (9), a new balance amount (15)
            // or a new account model (28), because the unit and header texts chosen later depend
            // on switchOn.
            if ((dirty & 0x70108200L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> switchCheckedData;
                if (viewModel != null) {
                    switchCheckedData = viewModel.isShowBalance();
                } else {
                    switchCheckedData = null;
                }
                // Slot 20, bit 0x100000. This is the same isShowBalance LiveData that
                // switchListener_androidTabChange writes to.
                updateLiveDataRegistration(20, switchCheckedData);
                Boolean switchCheckedBoxed;
                if (switchCheckedData != null) {
                    switchCheckedBoxed = switchCheckedData.getValue();
                } else {
                    switchCheckedBoxed = null;
                }
                // The checked value is only needed when the switch's own sources change. Example:
                // a pass for the balance unit alone (dirty 0x200) reads switchOn but leaves
                // switchCheckedValue false. That value never reaches the switch, because
                // setChecked at the end is guarded by the same 0x60100000.
                if ((dirty & 0x60100000L) != 0L) {
                    switchCheckedValue = ViewDataBinding.safeUnbox(switchCheckedBoxed);
                } else {
                    switchCheckedValue = false;
                }
                switchOn = ViewDataBinding.safeUnbox(switchCheckedBoxed);
                // Bit 42 marks the switch as on for the unit text, and bit 41 as off. The unit
                // lookup below runs only under bit 42.
                if ((dirty & 0x70100200L) != 0L) {
                    if (switchOn) {
                        dirty |= 0x40000000000L;
                    } else {
                        dirty |= 0x20000000000L;
                    }
                }
                // Bit 48 marks the switch as on for the header text, and bit 47 as off. These
                // decide whether the balance amount or switchOffText is read below.
                if ((dirty & 0x70108000L) != 0L) {
                    if (switchOn) {
                        dirty |= 0x1000000000000L;
                    } else {
                        dirty |= 0x800000000000L;
                    }
                }
            } else {
                switchOn = false;
                switchCheckedValue = false;
            }
            if ((dirty & 0x60200000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> headerMarginBottomData;
                if (viewModel != null) {
                    headerMarginBottomData = viewModel.getBalanceAmountSecond();
                } else {
                    headerMarginBottomData = null;
                }
                // Slot 21, bit 0x200000; applied as mHeaderLayout's bottom margin.
                updateLiveDataRegistration(21, headerMarginBottomData);
                headerMarginBottom = ViewDataBinding.safeUnbox(headerMarginBottomData != null ? headerMarginBottomData.getValue() : null);
            } else {
                headerMarginBottom = 0.0F;
            }
            if ((dirty & 0x60400000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> analyticsMarginTopData;
                if (viewModel != null) {
                    analyticsMarginTopData = viewModel.getAdditionalAmountSecond();
                } else {
                    analyticsMarginTopData = null;
                }
                // Slot 22, bit 0x400000; applied as analyticsCard's top margin. There is no else,
                // so a skipped branch keeps the 0.0F set at the declaration.
                updateLiveDataRegistration(22, analyticsMarginTopData);
                analyticsMarginTop = ViewDataBinding.safeUnbox(analyticsMarginTopData != null ? analyticsMarginTopData.getValue() : null);
            }
            long headerVisibleDirty = dirty & 0x61000000L;
            if (headerVisibleDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> headerVisibleData;
                if (viewModel != null) {
                    headerVisibleData = viewModel.getHasInvest();
                } else {
                    headerVisibleData = null;
                }
                // Slot 24, bit 0x1000000. False hides mHeaderLayout, and with it the view that
                // carries the invest listener.
                updateLiveDataRegistration(24, headerVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(headerVisibleData != null ? headerVisibleData.getValue() : null);
                if (headerVisibleDirty != 0L && !visible) {
                    dirty |= 0x8000000000000000L;
                }
                if (!visible) {
                    headerVisibility = View.GONE;
                } else {
                    headerVisibility = View.VISIBLE;
                }
            } else {
                headerVisibility = View.VISIBLE;
            }
            long passbookHelpDirty = dirty & 0x62000000L;
            if (passbookHelpDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> passbookHelpVisibleData;
                if (viewModel != null) {
                    passbookHelpVisibleData = viewModel.getHasPassbook();
                } else {
                    passbookHelpVisibleData = null;
                }
                // Slot 25, bit 0x2000000. False hides mContainerLayout, the view wired to the
                // passbook help listener.
                updateLiveDataRegistration(25, passbookHelpVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(passbookHelpVisibleData != null ? passbookHelpVisibleData.getValue() : null);
                if (passbookHelpDirty != 0L) {
                    dirty |= visible ? 4503599627370496L : 2251799813685248L;
                }
                if (!visible) {
                    passbookHelpVisibility = View.GONE;
                } else {
                    passbookHelpVisibility = View.VISIBLE;
                }
            } else {
                passbookHelpVisibility = View.VISIBLE;
            }
            if ((dirty & 0x64000000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> switchLayoutVisibleData;
                if (viewModel != null) {
                    // Read through getShowBalance under slot 26, apart from the isShowBalance
                    // LiveData registered in slot 20. The two are observed as separate sources
                    // with separate bits.
                    switchLayoutVisibleData = viewModel.getShowBalance();
                } else {
                    switchLayoutVisibleData = null;
                }
                updateLiveDataRegistration(26, switchLayoutVisibleData);
                // The same mapping written inline: true gives VISIBLE and false gives GONE.
                switchLayoutVisibility = ViewDataBinding.safeUnbox(switchLayoutVisibleData != null ? switchLayoutVisibleData.getValue() : null) ? View.VISIBLE : View.GONE;
            } else {
                switchLayoutVisibility = View.VISIBLE;
            }
        } else {
            headerMarginTop = 0.0F;
            bodyMarginTop = 0.0F;
            bodyMarginBottom = 0.0F;
            footerMarginTop = 0.0F;
            footerMarginBottom = 0.0F;
            detailsMarginTop = 0.0F;
            analyticsMarginTop = 0.0F;
            investInfo = false;
            summaryVisibility = View.VISIBLE;
            switchLayoutVisibility = View.VISIBLE;
            footerVisibility = View.VISIBLE;
            investContract = false;
            bodyVisibility = View.VISIBLE;
            investContractVisibility = View.VISIBLE;
            switchOn = false;
            emptyMessageValue = null;
            linkedVisibility = View.VISIBLE;
            transactionsVisibility = View.VISIBLE;
            greetingValue = null;
            passbookHelpVisibility = View.VISIBLE;
            unlinkedVisibility = View.VISIBLE;
            nameValue = null;
            transactionsEmptyVisibility = View.VISIBLE;
            switchCheckedValue = false;
            headerMarginBottom = 0.0F;
            headerVisibility = View.VISIBLE;
        }
        // GONE only when the contract is held (bit 62) and investInfo is true. For example, contract
        // true with info true gives GONE, which hides the banner.
        int investInfoGoneVisibility = (dirty & 0x4000000000000000L) != 0L && investInfo ? View.GONE : View.VISIBLE;
        // Bit 32 is set when investInfo is true. The contract-based value is then taken from
        // investContract alone, which gives the same GONE-for-contract result as above.
        if ((dirty & 0x100000000L) != 0L) {
            // Example: only slot 6 changed (dirty 0x40), with contract and info both true. The
            // earlier test on 0x60000010 fails and leaves VISIBLE, and this branch sets GONE
            // again, so filterVisibility below gets the right value.
            if (investContract) {
                investContractVisibility = View.GONE;
            } else {
                investContractVisibility = View.VISIBLE;
            }
        }
        // GONE only when the contract is held (bit 50) and investInfo is false. In that case the
        // status views are hidden.
        int investInfoMissingVisibility = (dirty & 0x4000000000000L) != 0L && !investInfo ? View.GONE : View.VISIBLE;
        String balanceAmountValue;
        String unitValue;
        // Fetches only what the switch state needs: the unit under bit 42 and the balance amount
        // under bit 48, both set only when switchOn is true. With the switch off, neither LiveData
        // is read or re-registered in this pass.
        if ((dirty & 0x1040000000000L) != 0L) {
            if ((dirty & 0x40000000000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> balanceUnitData;
                if (accountViewModel != null) {
                    balanceUnitData = accountViewModel.balanceUnit;
                } else {
                    balanceUnitData = null;
                }
                // Slot 9, bit 0x200. This bit is part of the switch mask above, so a new unit
                // re-enters that block and comes back here.
                updateLiveDataRegistration(9, balanceUnitData);
                if (balanceUnitData != null) {
                    unitValue = balanceUnitData.getValue();
                } else {
                    unitValue = null;
                }
            } else {
                unitValue = null;
            }
            if ((dirty & 0x1000000000000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> balanceAmountData;
                if (accountViewModel != null) {
                    balanceAmountData = accountViewModel.getBalanceAmount();
                } else {
                    balanceAmountData = null;
                }
                // Slot 15, bit 0x8000, which is also in the switch mask. A changed amount
                // therefore reaches mHeaderText while the switch is on.
                updateLiveDataRegistration(15, balanceAmountData);
                if (balanceAmountData != null) {
                    balanceAmountValue = balanceAmountData.getValue();
                } else {
                    balanceAmountValue = null;
                }
            } else {
                balanceAmountValue = null;
            }
        } else {
            unitValue = null;
            balanceAmountValue = null;
        }
        String switchOffValue;
        // switchOffText is read as a plain field and is not observed. A new value only appears
        // after another change sets a bit in 0x70108000.
        if ((dirty & 0x800000000000L) != 0L && viewModel != null) {
            switchOffValue = viewModel.switchOffText;
        } else {
            switchOffValue = null;
        }
        // Truth table for the invest views, given as (contract, info) → status, banner, filter.
        // (true, true) gives VISIBLE, GONE, GONE. (true, false) gives GONE, VISIBLE, VISIBLE.
        // (false, either) gives GONE, GONE, VISIBLE. mActionsLayout and investStatusLayout share
        // the status value.
        long investDirty = dirty & 0x60000050L;
        int investStatusVisibility;
        int bannerVisibility;
        int filterVisibility;
        // When this is true, contract and info were read in this pass and the derived bits above
        // match them. Otherwise all three values are VISIBLE defaults that are never written.
        if (investDirty != 0L) {
            if (investInfo) {
                filterVisibility = investContractVisibility;
            } else {
                filterVisibility = View.VISIBLE;
            }
            investStatusVisibility = !investContract ? View.GONE : investInfoMissingVisibility;
            bannerVisibility = investContract ? investInfoGoneVisibility : View.GONE;
        } else {
            filterVisibility = View.VISIBLE;
            bannerVisibility = View.VISIBLE;
            investStatusVisibility = View.VISIBLE;
        }
        // Example: with the switch off, mErrorText gets the price_unit string from its own
        // Resources. With it on, unitValue keeps the balanceUnit value read above, which may be
        // null.
        long unitDirty = dirty & 0x70100200L;
        if (unitDirty != 0L) {
            if (!switchOn) {
                unitValue = mErrorText.getResources().getString(R.string.price_unit);
            }
        } else {
            unitValue = null;
        }
        long headerTextDirty = dirty & 0x70108000L;
        String headerTextValue;
        if (headerTextDirty != 0L) {
            // Example: with the switch on, mHeaderText shows the account model's balance amount,
            // and with it off it shows the view model's switchOffText. A null model gives null for
            // either choice.
            headerTextValue = switchOn ? balanceAmountValue : switchOffValue;
        } else {
            headerTextValue = null;
        }
        // Same mask as the listener block, so these calls run exactly when the locals were
        // computed there. mBodyLayout and mFooterLayout share the mortgage listener, mArrowIcon
        // and mInfoIcon share the notice listener, and mLeadingIcon gets the
        // FragmentClickListener.
        if ((dirty & 0x48000000L) != 0L) {
            mLeadingIcon.setOnClickListener(localBackListener);
            mHeaderLayout.setOnClickListener(localInvestListener);
            mBodyLayout.setOnClickListener(localMortgageListener);
            mFooterLayout.setOnClickListener(localMortgageListener);
            mArrowIcon.setOnClickListener(localNoticeListener);
            mInfoIcon.setOnClickListener(localNoticeListener);
            mEmptyIcon.setOnClickListener(localSelectAccountListener);
            mFourthText.setOnClickListener(localTransactionListener);
            analyticsCard2.setOnClickListener(localHouseholdLinkListener);
            mFifthText.setOnClickListener(localMenuListener);
            mContainerLayout.setOnClickListener(localPassbookHelpListener);
        }
        // Each margin and visibility is written under the mask its value was computed with, so a
        // single changed Float moves only its own margin.
        if ((dirty & 0x60040000L) != 0L) {
            ViewUtils.setMarginTop(headerMarginTop, mHeaderLayout);
        }
        if ((dirty & 0x60200000L) != 0L) {
            ViewUtils.setMarginBottom(headerMarginBottom, mHeaderLayout);
        }
        if ((dirty & 0x61000000L) != 0L) {
            mHeaderLayout.setVisibility(headerVisibility);
        }
        if ((dirty & 0x60000800L) != 0L) {
            ViewUtils.setMarginTop(bodyMarginTop, mBodyLayout);
        }
        if ((dirty & 0x60000008L) != 0L) {
            ViewUtils.setMarginBottom(bodyMarginBottom, mBodyLayout);
        }
        if ((dirty & 0x60000004L) != 0L) {
            mBodyLayout.setVisibility(bodyVisibility);
        }
        if ((dirty & 0x60000400L) != 0L) {
            ViewUtils.setMarginTop(footerMarginTop, mFooterLayout);
        }
        if ((dirty & 0x60002000L) != 0L) {
            ViewUtils.setMarginBottom(footerMarginBottom, mFooterLayout);
        }
        if ((dirty & 0x60010000L) != 0L) {
            mFooterLayout.setVisibility(footerVisibility);
        }
        if ((dirty & 0x64000000L) != 0L) {
            mSwitchLayout.setVisibility(switchLayoutVisibility);
        }
        if ((dirty & 0x60001000L) != 0L) {
            ViewUtils.setMarginTop(detailsMarginTop, mDetailsLayout);
        }
        // The three summary views always share one visibility.
        if ((dirty & 0x60000080L) != 0L) {
            mSummaryLayout.setVisibility(summaryVisibility);
            summaryFooterLayout.setVisibility(summaryVisibility);
            nekoImage.setVisibility(summaryVisibility);
        }
        // mCloseIcon and mBranchText share investContractVisibility, which is GONE only when the
        // contract is held.
        if ((dirty & 0x60000010L) != 0L) {
            mCloseIcon.setVisibility(investContractVisibility);
            mBranchText.setVisibility(investContractVisibility);
        }
        // mActionsLayout and investStatusLayout get the same value; mBannerLayout and
        // mFilterLayout follow the truth table above.
        if (investDirty != 0L) {
            mBannerLayout.setVisibility(bannerVisibility);
            mActionsLayout.setVisibility(investStatusVisibility);
            mFilterLayout.setVisibility(filterVisibility);
            investStatusLayout.setVisibility(investStatusVisibility);
        }
        if ((dirty & 0x60000020L) != 0L) {
            BindingAdapters.setText(mEmptyLayout, emptyMessageValue);
        }
        // The linked group (mAmountText, mDateText, mFirstText, mSecondText, mortgageSection,
        // noAccountText) and the other group (mProgressLayout, mUpdatedText, investText,
        // loadingSection) always take opposite values from the same flag.
        if ((dirty & 0x60080000L) != 0L) {
            mAmountText.setVisibility(linkedVisibility);
            mDateText.setVisibility(linkedVisibility);
            mProgressLayout.setVisibility(unlinkedVisibility);
            mUpdatedText.setVisibility(unlinkedVisibility);
            mFirstText.setVisibility(linkedVisibility);
            mSecondText.setVisibility(linkedVisibility);
            investText.setVisibility(unlinkedVisibility);
            mortgageSection.setVisibility(linkedVisibility);
            loadingSection.setVisibility(unlinkedVisibility);
            noAccountText.setVisibility(linkedVisibility);
        }
        if ((dirty & 0x50000100L) != 0L) {
            BindingAdapters.setText(mNameText, nameValue);
        }
        if ((dirty & 0x50800000L) != 0L) {
            BindingAdapters.setText(mThirdText, accountNumberValue);
        }
        if ((dirty & 0x60020000L) != 0L) {
            mFourthText.setVisibility(transactionsVisibility);
            balanceText.setVisibility(transactionsVisibility);
            investSection.setVisibility(transactionsEmptyVisibility);
            mRecyclerView.setVisibility(transactionsVisibility);
        }
        if ((dirty & 0x60400000L) != 0L) {
            ViewUtils.setMarginTop(analyticsMarginTop, analyticsCard);
        }
        // The label from the account model goes to balanceSection.
        if ((dirty & 0x50000002L) != 0L) {
            BindingAdapters.setText(balanceSection, accountLabelValue);
        }
        if ((dirty & 0x60000001L) != 0L) {
            BindingAdapters.setText(greetingLabel, greetingValue);
        }
        // Only the view model's isShowBalance drives the checked state, so account changes do not
        // touch it.
        if ((dirty & 0x60100000L) != 0L) {
            BindingAdapters.setChecked(mToggleSwitch, switchCheckedValue);
        }
        // Attached only on a full invalidate, with a null OnCheckedChangeListener, so user toggles
        // reach only switchListener_androidTabChange. The adapter's listener stays on the switch
        // between passes.
        if ((dirty & 0x40000000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(mToggleSwitch, null, switchListener_androidTabChange);
        }
        if ((dirty & 0x50004000L) != 0L) {
            BindingAdapters.setText(mFooterText, accountTitleValue);
        }
        // Uses the same mask as the header text computation. mHeaderText is rewritten only when
        // switchOn, the amount, the account model or the view model changed.
        if (headerTextDirty != 0L) {
            BindingAdapters.setText(mHeaderText, headerTextValue);
        }
        // Written under unitDirty, which matches the unit computation above.
        if (unitDirty != 0L) {
            BindingAdapters.setText(mErrorText, unitValue);
        }
        if ((dirty & 0x62000000L) != 0L) {
            mContainerLayout.setVisibility(passbookHelpVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both words are read under the same lock the writers use. Example: right after
            // executeBindings clears them this returns false, and the next setter or field change
            // makes it true again.
            if (dirtyFlags == 0L && dirtyFlags1 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. Bit 30 alone (1073741824, which is 1L
            // << 30) makes every guarded block in executeBindings run, so finer bits that were
            // pending are not needed.
            dirtyFlags = 1073741824L;
            dirtyFlags1 = 0L;
        }
        // Called outside the lock, after the flags are set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration, and case n ORs in 1L << n; for example, slot 17 sets 0x20000.
        // fieldId 0 is the whole-object change that LiveData and ObservableField report. Any other
        // fieldId returns false and requests no rebind.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 15: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 16: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 17: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 18: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 19: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 20: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 21: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 22: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 23: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 24: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 25: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 26: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slots 27 and above are never registered, so any other id is ignored.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 1, 2 and 4, so a caller can tell the variable is not
        // part of this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean handled = true;
        if (2 == variableId) {
            setCurrentBalanceFragment((CurrentBalanceFragment) variable);
        } else if (1 == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        } else if (4 == variableId) {
            setCurrentBalanceViewModel((CurrentBalanceViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public static final class FragmentClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings on each pass that has a fragment. onClick relies on it being
         * non-null when a tap arrives.
         */
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            // Applies no tap gate and logs nothing itself. The tap goes straight to
            // fragment.onDebouncedClick, and this listener is attached to mLeadingIcon.
            fragment.onDebouncedClick(v);
        }
    }

    public static final class InvestClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings; the same field appears in each listener below.
         */
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            CurrentBalanceFragment frag = this.fragment;
            // Throws NullPointerException at once if no fragment was ever set, before the view
            // check. The other listeners open with the same two checks.
            frag.getClass();
            // Throws if the view is null, through Kotlin's Intrinsics parameter check.
            Intrinsics.checkNotNullParameter(v, "view");

            // Ignore taps within 500 ms of the previous one.
            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                // Every listener in this class reads and writes the same ClickDebouncer.lastAcceptedTapTime timestamp, so a
                // tap on one button also blocks the others. For example, a tap at 1000 ms stores
                // 1000. A tap at 1499 gives 499, which is under 500, and is ignored. A tap at 1500
                // passes.
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                // Tracking and logging come after the gate, so a rejected tap leaves no event.
                Popinfo.trackEvent(frag.getContext(), "home.investmentTrust.click", null);
                frag.getAnalyticsLogger().logEvent("CurrentBalanceFragment", "btn_invest_click");
                // A shared static flag: taps on invest, mortgage and transactions set it false,
                // and the menu tap sets it true.
                ViewHandlerHolder.openedFromMenu = false;
                CurrentBalanceViewModel localBalanceVM = frag.getViewModel();
                if (localBalanceVM != null) {
                    // When the Intrinsics.areEqual check of hasInvestContract.b against Boolean.FALSE holds,
                    // the tap opens the invest page, titled with drawer_invest_title, but only if
                    // ensureConnected() returns true.
                    if (Intrinsics.areEqual(localBalanceVM.isUsedAccount().get(), Boolean.FALSE)) {
                        // When ensureConnected returns false, nothing more happens. The gate time
                        // was already stored, so another tap within 500 ms is still ignored.
                        if (frag.ensureConnected()) {
                            ViewHandler localViewHandler = ViewHandlerHolder.viewHandler;
                            if (localViewHandler != null) {
                                String gnavInvest = frag.getString(R.string.drawer_invest_title);
                                Intrinsics.checkNotNullExpressionValue(gnavInvest, "getString(...)");
                                localViewHandler.showMessage(gnavInvest);
                            } else {
                                // The call throws UninitializedPropertyAccessException itself, so
                                // the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                                throw null;
                            }
                        }
                    } else {
                        CurrentBalanceViewModel localBalanceVM2 = frag.getViewModel();
                        if (localBalanceVM2 != null) {
                            // areEqual with Boolean.FALSE is true only for a stored false.
                            // Example: isNoteEmpty holding true or null opens the loading flow,
                            // while false ends the tap with nothing shown. The same null rule
                            // sends a null isUsedAccount to this branch rather than the first one.
                            if (!Intrinsics.areEqual(localBalanceVM2.isNoteEmpty().get(), Boolean.FALSE)) {
                                int dialogState = LoadingDialog.DEFAULT_VALUE;
                                Context context = frag.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                // requireContext throws IllegalStateException if the fragment is
                                // not attached. The dialog is shown here, on the tap's thread,
                                // before the coroutine starts, and is handed to
                                // OnInvestClickCoroutine together with the fragment.
                                LoadingDialog mLoadingDialog = LoadingDialog.Builder.INSTANCE.create(context);
                                mLoadingDialog.showLoading();
                                // A new scope on Dispatchers.IO is built for each tap, so this
                                // code does not tie the job's lifetime to the fragment.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnInvestClickCoroutine(frag, mLoadingDialog, null));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }

    public static final class MenuClickListener implements View.OnClickListener {
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            CurrentBalanceFragment frag = this.fragment;
            frag.getClass();
            Intrinsics.checkNotNullParameter(v, "view");

            // Same shared gate and timestamp as the other listeners, so a tap on any wired view
            // within 500 ms blocks this one.
            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                frag.getAnalyticsLogger().logEvent("CurrentBalanceFragment", "menu_iv");
                ViewHandlerHolder.openedFromMenu = true;
                ViewHandler localViewHandler = ViewHandlerHolder.viewHandler;
                if (localViewHandler != null) {
                    // viewHandler must be set before the first tap. When it is null, the tap
                    // throws instead of opening the menu.
                    localViewHandler.openMenu();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                    throw null;
                }
            }
        }
    }

    public static final class HouseholdLinkClickListener implements View.OnClickListener {
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            CurrentBalanceFragment frag = this.fragment;
            frag.getClass();
            Intrinsics.checkNotNullParameter(v, "view");

            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                Popinfo.trackEvent(frag.getContext(), "householdAppLink.click", null);
                frag.getAnalyticsLogger().logEvent("CurrentBalanceFragment", "view_reco_link_click");
                // The try covers both parsing the configured URL and starting the activity. Any
                // Exception, such as ActivityNotFoundException when no app handles ACTION_VIEW for
                // that Uri, is passed to CrashLogger.recordException, and the tap then ends with
                // nothing shown.
                try {
                    Uri url = Uri.parse(AppConfig.getHouseholdAppLinkUrl());
                    Intrinsics.checkNotNullExpressionValue(url, "parse(...)");
                    frag.startActivity(new Intent("android.intent.action.VIEW", url));
                } catch (Exception e) {
                    CrashLogger.recordException(e);
                    e.getMessage();
                }
            }
        }
    }

    public static final class NoticeClickListener implements View.OnClickListener {
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            CurrentBalanceFragment frag = this.fragment;
            frag.getClass();
            Intrinsics.checkNotNullParameter(v, "view");

            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                // The event name is a fixed literal and is passed as is.
                frag.getAnalyticsLogger().logEvent("CurrentBalanceFragment", "お知らせ");
                if (frag.ensureConnected()) {
                    // The flag is set before the list is shown, and only when ensureConnected
                    // succeeds.
                    AppState.INSTANCE.setFirstLaunch(true);
                    PopinfoUiUtils.showPopinfoList(frag.getActivity());
                }
            }
        }
    }

    public static final class SelectAccountClickListener implements View.OnClickListener {
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            CurrentBalanceFragment frag = this.fragment;
            frag.getClass();
            Intrinsics.checkNotNullParameter(v, "view");

            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                frag.getAnalyticsLogger().logEvent("CurrentBalanceFragment", "btn_select_account_click");
                ViewHandler localViewHandler = ViewHandlerHolder.viewHandler;
                if (localViewHandler != null) {
                    // The progress indicator is shown before the dialog is built. The dialog
                    // receives a CurrentBalanceActionCallback that wraps this fragment.
                    localViewHandler.showProgress();
                    AccountSelectionDialog dialog = new AccountSelectionDialog(new CurrentBalanceActionCallback(frag));
                    FragmentManager fragmentManager = frag.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
                    // getParentFragmentManager throws IllegalStateException if the fragment is not
                    // attached. The dialog's simple class name is used as its fragment tag.
                    dialog.show(fragmentManager, AccountSelectionDialog.class.getSimpleName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                    throw null;
                }
            }
        }
    }

    public static final class PassbookHelpClickListener implements View.OnClickListener {
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            CurrentBalanceFragment frag = this.fragment;
            frag.getClass();
            Intrinsics.checkNotNullParameter(v, "view");

            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                frag.getAnalyticsLogger().logEvent("CurrentBalanceFragment", "btn_passbook_help_click");
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                if (viewHandler != null) {
                    // The drawer is locked before navigating away.
                    viewHandler.lockDrawer();
                    NavigationHelper.PendingNavigator.INSTANCE.getClass();
                    // PendingNavigator.forFragment supplies the helper whose NavController
                    // performs the navigation for this fragment.
                    NavigationHelper navigationHelper = NavigationHelper.PendingNavigator.forFragment(frag);
                    Bundle bundle = new Bundle();
                    // Navigates along the action with an empty Bundle and no NavOptions.
                    // NavController throws IllegalArgumentException if the current destination has
                    // no such action.
                    navigationHelper.getNavController().navigate(R.id.action_currentBalanceFragment_to_dortaRiaFragment,
                            bundle, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                    throw null;
                }
            }
        }
    }

    public static final class MortgageClickListener implements View.OnClickListener {
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            CurrentBalanceFragment frag = this.fragment;
            frag.getClass();
            Intrinsics.checkNotNullParameter(v, "view");

            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                // Tracks the event, logs it and clears openedFromMenu before launching, all on the
                // thread that delivered the tap.
                Popinfo.trackEvent(frag.getContext(), "home.mortgage.click", null);
                frag.getAnalyticsLogger().logEvent("CurrentBalanceFragment", "btn_mortgage_click");
                ViewHandlerHolder.openedFromMenu = false;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // A new Main-dispatcher scope is built for each tap. OnMortgageClickCoroutine
                // receives only the fragment, and no loading dialog is shown here.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnMortgageClickCoroutine(frag, null));
            }
        }
    }

    public static final class TransactionClickListener implements View.OnClickListener {
        public CurrentBalanceFragment fragment;

        @Override
        public final void onClick(View v) {
            CurrentBalanceFragment frag = this.fragment;
            frag.getClass();
            Intrinsics.checkNotNullParameter(v, "view");

            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                Popinfo.trackEvent(frag.getContext(), "home.transaction.click", null);
                frag.getAnalyticsLogger().logEvent("CurrentBalanceFragment", "view_all_details_click");
                ViewHandlerHolder.openedFromMenu = false;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Same pattern as the mortgage listener, with OnSummaryClickCoroutine and its own
                // tracking event and log name.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnSummaryClickCoroutine(frag, null));
            }
        }
    }
}

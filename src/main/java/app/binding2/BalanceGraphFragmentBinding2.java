/*
 * Binds the balance-graph screen's layout to a fragment, an account view model and a balance-graph
 * view model through Android data binding. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads each dirty value from the view models and registers the LiveData it read. It then
 * writes colors, font weights, texts, visibility and click listeners to the views. Each nested
 * listener keeps the current fragment in a public value field, filled in during executeBindings,
 * and turns taps into fragment, view model, dialog and analytics calls, several of them through
 * static shared state in GraphHolder, ViewHandlerHolder and ClickDebouncer.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.dialog2.BaseDialogFragment;
import app.dialog2.ViewUtils;
import app.download.AccountSelectionDialog;
import app.home.callbacks.BalanceGraphAccountCallback;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import chart.ChartType;
import app.ui.callbacks.ViewStateListener;
import app.ui.callbacks.ProgressListener;
import debounce.ClickDebouncer;
import debounce.GraphHolder;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.YearPickerDialog;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceGraphViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

public final class BalanceGraphFragmentBinding2 extends BalanceGraphFragmentBinding {
    /**
     * Maps the layout ids of views that have an id but no bound expression to their slot in the
     * 50-entry array that mapBindings fills. Slots 35 to 49 come from this table, and the
     * constructor reads them back by the same numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener objects cached across rebinds. Each is created the first time it is needed. After
     * that it is reused, and executeBindings only points its value field at the current fragment,
     * so the views keep the same listener objects when the fragment is set again.
     */
    public IncomeTabClickListener mFragmentOnClickWeekTabAndroidViewViewOnClickListener;
    public ExpenseTabClickListener mFragmentOnClickWeekTabBAndroidViewViewOnClickListener;
    public BackClickListener mFragmentOnClickWindowBackButtonCardAndroidViewViewOnClickListener;
    public MenuClickListener mFragmentOnOpenMenuMenuIvAndroidViewViewOnClickListener;
    public RefreshClickListener mFragmentOnRefreshGraphRefreshIconLayoutAndroidViewViewOnClickListener;
    public PreviousMonthClickListener mFragmentOnShowPreviousMonthBefBtnAndroidViewViewOnClickListener;
    public HelpClickListener mFragmentOnShowSettingFragmentIvSwitchAccountAndroidViewViewOnClickListener;
    public DetailClickListener mFragmentOnShowTransactionDetailViewDetailAndroidViewViewOnClickListener;
    public NextMonthClickListener mFragmentOnShowvNextMonthAfBtnAndroidViewViewOnClickListener;
    public MonthClickListener mFragmentShowMonthGraphOnClickAndroidViewViewOnClickListener;
    public BalanceTabClickListener mFragmentShowTransactionListOnClickWeekTabAndroidViewViewOnClickListener;
    public YearClickListener mFragmentYearPickerOnClickCardLayoutAndroidViewViewOnClickListener;
    /**
     * Dirty bits. Bits 0 to 23 mark a changed LiveData by its local field id, so field n is bit 1
     * << n. Bit 24 marks the fragment, bit 25 the account view model, bit 26 the balance-graph
     * view model and bit 27 a full refresh. The -1 start value is replaced with bit 27 alone when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. hasPendingBindings reads it next to mDirtyFlags, and it is zeroed wherever
     * mDirtyFlags is taken or reset.
     */
    public long mDirtyFlags_1 = -1L;
    /**
     * Filled from slot 0. executeBindings attaches the refresh listener to this view, so taps that
     * reach the root layout run RefreshClickListener.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Filled from slot 10. It opens the year picker and shares one listener object with
     * yearButton, monthTextView and yearArrow.
     */
    public final ImageView yearIcon;
    /**
     * Filled from slot 30. Its drawable switches between the enabled and disabled detail icons
     * according to the view model's enabled flag.
     */
    public final ImageView detailIcon;
    /**
     * Filled from slot 33. It shows the text of the view model's no-data message LiveData, which
     * is registered at field 10.
     */
    public final TextView dateTextView;
    /**
     * The layout's views under the names this class uses: the base class holds them in the same
     * constructor slots under other names.
     */
    public final RelativeLayout afterButtonLayout, beforeButtonLayout, footerLayout;
    /**
     * Text views that the view models fill. detailTextView takes its text from the bit-23 group
     * and its color from the bit-8 group, so the two can change independently.
     */
    public final TextView yearTextView, startTextView, accountNumberText, detailTextView, periodTextView, monthTextView, yearArrow;
    /**
     * The twelve month labels. Each takes its color and font weight from its own selection flag,
     * and all of them share one MonthClickListener, which tells them apart by view id.
     */
    public final TextView monthAprText, monthAugText, monthDecText, monthFebText, monthJanText, monthJulText, monthJunText, monthMarText, monthMayText, monthNovText, monthOctText, monthSepText;
    public final ImageView backButton, yearButton, menuButton;
    public final ConstraintLayout detailButtonLayout, helpLayout;
    /**
     * Graph-type tabs. Each has its own listener, which switches the chart type and replaces the
     * detail-button text.
     */
    public final RadioButton balanceTab, expenseTab, incomeTab;

    static {
        // Filled once when the class loads. The slot count passed to mapBindings (50) must stay
        // above the largest index used here (49), or mapBindings has no slot to store that view
        // in.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_select, 35);
        sViewsWithIds.put(R.id.constraintLayout, 36);
        sViewsWithIds.put(R.id.card_layout, 37);
        sViewsWithIds.put(R.id.iv_switch_account, 38);
        sViewsWithIds.put(R.id.layout_date_select, 39);
        sViewsWithIds.put(R.id.befBtn, 40);
        sViewsWithIds.put(R.id.afBtn, 41);
        sViewsWithIds.put(R.id.afterBtnText, 42);
        sViewsWithIds.put(R.id.divider_center, 43);
        sViewsWithIds.put(R.id.layout_graph_month, 44);
        sViewsWithIds.put(R.id.layout_view_detail, 45);
        sViewsWithIds.put(R.id.layout_graph_content, 46);
        sViewsWithIds.put(R.id.viewGraph, 47);
        sViewsWithIds.put(R.id.layout_graph_dummy, 48);
        sViewsWithIds.put(R.id.layout_tooltip_nodata, 49);
    }

    /**
     * mapBindings walks the inflated tree once. It stores each view that has a binding tag at its
     * tag index and each id-only view at its index from sViewsWithIds. The null argument means the
     * layout declares no included layouts.
     */
    public BalanceGraphFragmentBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }

    /**
     * Hands 33 slots to the base class, reads the id-only slots, clears the binding tags,
     * registers this object on the root view and marks everything dirty. Each cast throws
     * ClassCastException if the layout puts a different view type in that slot.
     */
    private BalanceGraphFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[11], (TextView) bindings[27], (TextView) bindings[28], (RelativeLayout) bindings[8], (ImageView) bindings[7], (ConstraintLayout) bindings[29], (ImageView) bindings[9], (ImageView) bindings[37], (ImageView) bindings[38], (LinearLayout) bindings[26], (ConstraintLayout) bindings[5], (ImageView) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioButton) bindings[1], (TextView) bindings[6], (TextView) bindings[31], (TextView) bindings[17], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[32], (TextView) bindings[12], (TextView) bindings[13], (RelativeLayout) bindings[34]);
        // The id-only views are cast here, which checks their types, but none of them is stored in
        // a field of this class.
        ImageView imageView = (ImageView) bindings[41];
        TextView textView = (TextView) bindings[42];
        ImageView imageView2 = (ImageView) bindings[40];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[36];
        View view = (View) bindings[43];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[39];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[46];
        FrameLayout frameLayout = (FrameLayout) bindings[48];
        LinearLayout linearLayout = (LinearLayout) bindings[44];
        LinearLayout linearLayout2 = (LinearLayout) bindings[49];
        LinearLayout linearLayout3 = (LinearLayout) bindings[45];
        RadioGroup radioGroup = (RadioGroup) bindings[35];
        FrameLayout frameLayout2 = (FrameLayout) bindings[47];
        // The aliases refer to the same view objects as the base-class fields. Writing through
        // either name therefore reaches the same view, and the setTag calls below can use the
        // alias names.
        this.afterButtonLayout = this.balanceHeader;
        this.yearTextView = this.balanceAmount;
        this.startTextView = this.balanceLabel;
        this.beforeButtonLayout = this.graphContainer;
        this.backButton = this.graphIcon;
        this.detailButtonLayout = this.graphLayout;
        this.yearButton = this.previousMonthIcon;
        this.helpLayout = this.summaryLayout;
        this.menuButton = this.periodIcon;
        this.balanceTab = this.dayRadio;
        this.expenseTab = this.weekRadio;
        this.incomeTab = this.monthRadio;
        this.accountNumberText = this.text1;
        this.detailTextView = this.text2;
        this.monthAprText = this.text3;
        this.monthAugText = this.text4;
        this.monthDecText = this.text5;
        this.monthFebText = this.text6;
        this.monthJanText = this.text7;
        this.monthJulText = this.text8;
        this.monthJunText = this.text9;
        this.monthMarText = this.text10;
        this.monthMayText = this.text11;
        this.monthNovText = this.text12;
        this.monthOctText = this.text13;
        this.monthSepText = this.text14;
        this.periodTextView = this.text15;
        this.monthTextView = this.text16;
        this.yearArrow = this.text17;
        this.footerLayout = this.footerContainer;
        // Clears the tag that mapBindings used to find each bound view. After this, a tag lookup
        // on any of these views returns null instead of the binding marker.
        this.afterButtonLayout.setTag(null);
        this.yearTextView.setTag(null);
        this.startTextView.setTag(null);
        this.beforeButtonLayout.setTag(null);
        this.backButton.setTag(null);
        this.detailButtonLayout.setTag(null);
        this.yearButton.setTag(null);
        this.filterLayout.setTag(null);
        this.helpLayout.setTag(null);
        // Slot 0 is typed as a ConstraintLayout here, so the layout's slot-0 view must be that
        // type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearIcon = (ImageView) bindings[10];
        this.yearIcon.setTag(null);
        this.detailIcon = (ImageView) bindings[30];
        this.detailIcon.setTag(null);
        this.dateTextView = (TextView) bindings[33];
        this.dateTextView.setTag(null);
        this.menuButton.setTag(null);
        this.balanceTab.setTag(null);
        this.expenseTab.setTag(null);
        this.incomeTab.setTag(null);
        this.accountNumberText.setTag(null);
        this.detailTextView.setTag(null);
        this.monthAprText.setTag(null);
        this.monthAugText.setTag(null);
        this.monthDecText.setTag(null);
        this.monthFebText.setTag(null);
        this.monthJanText.setTag(null);
        this.monthJulText.setTag(null);
        this.monthJunText.setTag(null);
        this.monthMarText.setTag(null);
        this.monthMayText.setTag(null);
        this.monthNovText.setTag(null);
        this.monthOctText.setTag(null);
        this.monthSepText.setTag(null);
        this.periodTextView.setTag(null);
        this.monthTextView.setTag(null);
        this.yearArrow.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the data-binding library
        // can return this object when it is asked for the root view's binding.
        root.setTag(R.id.dataBinding, this);
        // Marks every group dirty, so the first executeBindings writes every view and registers
        // every LiveData, even before any variable is set.
        invalidateAll();
    }

    /**
     * Stores the fragment, then sets bit 24 (0x1000000) under the lock, notifies property id 2
     * (the same id setVariable routes here) and asks for a rebind. On the next pass the 0x9000000
     * mask matches and every click listener is repointed at the new fragment. If the fragment is
     * null, every listener slot on the views is set to null instead.
     */
    @Override
    public final void setBalanceGraphFragment(BalanceGraphFragment balanceGraphFragment) {
        this.balanceGraphFragment = balanceGraphFragment;
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 25 (0x2000000) appears only in the account-number mask 0xa002000. A new account view
     * model therefore refreshes accountNumberText alone and moves the field-13 registration to its
     * maskedAccountNumber LiveData.
     */
    @Override
    public final void setAccountViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Bit 26 (0x4000000) is part of every balance-graph mask (the ones that start with 0xc).
     * Replacing this view model re-reads all 23 of its LiveData values and moves each observer
     * registration to the new LiveData objects.
     */
    @Override
    public final void setBalanceGraphViewModel(BalanceGraphViewModel balanceGraphViewModel) {
        this.balanceGraphViewModel = balanceGraphViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 67108864;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * The data-binding runtime calls this when a LiveData registered through
     * updateLiveDataRegistration changes. localFieldId is the id used at registration, and each
     * handler sets bit 1 << localFieldId. Returning true makes the runtime request a rebind, and
     * ids outside 0 to 23 return false. For example, the detail-text LiveData is registered as 23,
     * so a setValue on it arrives here with 23 and sets 0x800000.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStartText((MutableLiveData<?>) object, fieldId);
            case 1:
                return onChangeViewModelFilterVisible((MutableLiveData<?>) object, fieldId);
            case 2:
                return onChangeViewModelMonthSelected8((MutableLiveData<?>) object, fieldId);
            case 3:
                return onChangeViewModelMonthSelected6((MutableLiveData<?>) object, fieldId);
            case 4:
                return onChangeViewModelMonthSelected10((MutableLiveData<?>) object, fieldId);
            case 5:
                return onChangeViewModelCanGoForward((MutableLiveData<?>) object, fieldId);
            case 6:
                return onChangeViewModelMonthSelected4((MutableLiveData<?>) object, fieldId);
            case 7:
                return onChangeViewModelYearText((MutableLiveData<?>) object, fieldId);
            case 8:
                return onChangeViewModelDetailEnabled((MutableLiveData<?>) object, fieldId);
            case 9:
                return onChangeViewModelMonthSelected7((MutableLiveData<?>) object, fieldId);
            case 10:
                return onChangeViewModelDateText((MutableLiveData<?>) object, fieldId);
            case 11:
                return onChangeViewModelMonthSelected11((MutableLiveData<?>) object, fieldId);
            case 12:
                return onChangeViewModelMonthSelected5((MutableLiveData<?>) object, fieldId);
            case 13:
                return onChangeAccountViewModelMaskedAccountNumber((MutableLiveData<?>) object, fieldId);
            case 14:
                return onChangeViewModelMonthSelected9((MutableLiveData<?>) object, fieldId);
            case 15:
                return onChangeViewModelMonthSelected12((MutableLiveData<?>) object, fieldId);
            case 16:
                return onChangeViewModelFooterVisible((MutableLiveData<?>) object, fieldId);
            case 17:
                return onChangeViewModelCanGoBack((MutableLiveData<?>) object, fieldId);
            case 18:
                return onChangeViewModelMonthText((MutableLiveData<?>) object, fieldId);
            case 19:
                return onChangeViewModelMonthSelected1((MutableLiveData<?>) object, fieldId);
            case 20:
                return onChangeViewModelMonthSelected3((MutableLiveData<?>) object, fieldId);
            case 21:
                return onChangeViewModelPeriodText((MutableLiveData<?>) object, fieldId);
            case 22:
                return onChangeViewModelMonthSelected2((MutableLiveData<?>) object, fieldId);
            case 23:
                return onChangeViewModelDetailText((MutableLiveData<?>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0 (0x1) belongs to the start-text LiveData, so the next pass rewrites only
     * startTextView. A LiveData change is reported with field id 0, so any other id is not counted
     * as a change here or in the handlers below.
     */
    private boolean onChangeViewModelStartText(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 (0x2) refreshes the filter layout's visibility from the view model's visible flag.
     */
    private boolean onChangeViewModelFilterVisible(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 (0x4) refreshes the color and weight of the March label only.
     */
    private boolean onChangeViewModelMonthSelected8(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 (0x8) refreshes the July label.
     */
    private boolean onChangeViewModelMonthSelected6(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 (0x10) refreshes the November label.
     */
    private boolean onChangeViewModelMonthSelected10(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 5 (0x20) refreshes the visibility of beforeButtonLayout, which follows the
     * can-go-forward flag.
     */
    private boolean onChangeViewModelCanGoForward(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 6 (0x40) refreshes the February label.
     */
    private boolean onChangeViewModelMonthSelected4(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 7 (0x80) rewrites yearTextView from the year-text LiveData.
     */
    private boolean onChangeViewModelYearText(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 (0x100) refreshes three outputs at once: the detail layout's enabled state, the detail
     * icon and the detail text color.
     */
    private boolean onChangeViewModelDetailEnabled(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 9 (0x200) refreshes the June label.
     */
    private boolean onChangeViewModelMonthSelected7(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 10 (0x400) rewrites dateTextView from the no-data message LiveData.
     */
    private boolean onChangeViewModelDateText(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 11 (0x800) refreshes the October label.
     */
    private boolean onChangeViewModelMonthSelected11(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 12 (0x1000) refreshes the January label.
     */
    private boolean onChangeViewModelMonthSelected5(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 13 (0x2000) is the only LiveData bit owned by the account view model. It is checked by
     * the mask 0xa002000 rather than by the balance-graph masks, and the 0xcffdfff union leaves it
     * out.
     */
    private boolean onChangeAccountViewModelMaskedAccountNumber(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 14 (0x4000) refreshes the May label.
     */
    private boolean onChangeViewModelMonthSelected9(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 15 (0x8000) refreshes the September label.
     */
    private boolean onChangeViewModelMonthSelected12(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Bit 16 (0x10000) refreshes the footer's visibility, which the view model's loading flag
     * drives.
     */
    private boolean onChangeViewModelFooterVisible(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Bit 17 (0x20000) refreshes the visibility of afterButtonLayout, which follows the
     * can-go-back flag.
     */
    private boolean onChangeViewModelCanGoBack(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Bit 18 (0x40000) rewrites monthTextView.
     */
    private boolean onChangeViewModelMonthText(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Bit 19 (0x80000) refreshes the April label.
     */
    private boolean onChangeViewModelMonthSelected1(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Bit 20 (0x100000) refreshes the December label.
     */
    private boolean onChangeViewModelMonthSelected3(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Bit 21 (0x200000) rewrites periodTextView from the unit-label LiveData.
     */
    private boolean onChangeViewModelPeriodText(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Bit 22 (0x400000) refreshes the August label.
     */
    private boolean onChangeViewModelMonthSelected2(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Bit 23 (0x800000) is the highest LiveData bit. It rewrites detailTextView's text, which the
     * three tab listeners change.
     */
    private boolean onChangeViewModelDetailText(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Runs when a requested rebind executes. It snapshots the dirty bits and zeroes them under the
     * lock, so a change that arrives during the pass sets fresh bits and schedules another pass
     * instead of being lost. Each mask combines a group's own bit with its owning variable's bit
     * and bit 27. For example, invalidateAll leaves only 0x8000000, which matches every mask and
     * rewrites everything, while a lone detail-text change leaves 0x800000, which matches only
     * 0xc800000.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            this.mDirtyFlags_1 = 0L;
        }
        // The variables are read once into locals, so every computation and write in this pass
        // uses the same objects even if a setter runs meanwhile.
        BalanceGraphFragment balanceGraphFragment = this.balanceGraphFragment;
        AccountViewModel accountViewModel = this.accountViewModel;
        BalanceGraphViewModel balanceGraphViewModel = this.balanceGraphViewModel;
        YearClickListener yearClickListener;
        NextMonthClickListener nextMonthClickListener;
        BalanceTabClickListener balanceTabClickListener;
        HelpClickListener helpClickListener;
        RefreshClickListener refreshClickListener;
        MenuClickListener menuClickListener;
        BackClickListener backClickListener;
        PreviousMonthClickListener previousMonthClickListener;
        DetailClickListener detailClickListener;
        IncomeTabClickListener incomeTabClickListener;
        ExpenseTabClickListener expenseTabClickListener;
        MonthClickListener monthClickListener;
        // Click listeners are reused and pointed at the current fragment.
        if ((dirtyFlags & 0x9000000L) != 0L && balanceGraphFragment != null) {
            // The condition matches when the fragment bit or the full-refresh bit is set and a
            // fragment exists. Each listener is created at most once per binding and kept in its
            // field; only its value field changes on later passes.
            incomeTabClickListener = this.mFragmentOnClickWeekTabAndroidViewViewOnClickListener;
            if (incomeTabClickListener == null) {
                incomeTabClickListener = new IncomeTabClickListener();
                this.mFragmentOnClickWeekTabAndroidViewViewOnClickListener = incomeTabClickListener;
            }
            incomeTabClickListener.value = balanceGraphFragment;
            expenseTabClickListener = this.mFragmentOnClickWeekTabBAndroidViewViewOnClickListener;
            if (expenseTabClickListener == null) {
                expenseTabClickListener = new ExpenseTabClickListener();
                this.mFragmentOnClickWeekTabBAndroidViewViewOnClickListener = expenseTabClickListener;
            }
            expenseTabClickListener.value = balanceGraphFragment;
            backClickListener = this.mFragmentOnClickWindowBackButtonCardAndroidViewViewOnClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.mFragmentOnClickWindowBackButtonCardAndroidViewViewOnClickListener = backClickListener;
            }
            backClickListener.value = balanceGraphFragment;
            menuClickListener = this.mFragmentOnOpenMenuMenuIvAndroidViewViewOnClickListener;
            if (menuClickListener == null) {
                menuClickListener = new MenuClickListener();
                this.mFragmentOnOpenMenuMenuIvAndroidViewViewOnClickListener = menuClickListener;
            }
            menuClickListener.value = balanceGraphFragment;
            refreshClickListener = this.mFragmentOnRefreshGraphRefreshIconLayoutAndroidViewViewOnClickListener;
            if (refreshClickListener == null) {
                refreshClickListener = new RefreshClickListener();
                this.mFragmentOnRefreshGraphRefreshIconLayoutAndroidViewViewOnClickListener = refreshClickListener;
            }
            refreshClickListener.value = balanceGraphFragment;
            previousMonthClickListener = this.mFragmentOnShowPreviousMonthBefBtnAndroidViewViewOnClickListener;
            if (previousMonthClickListener == null) {
                previousMonthClickListener = new PreviousMonthClickListener();
                this.mFragmentOnShowPreviousMonthBefBtnAndroidViewViewOnClickListener = previousMonthClickListener;
            }
            previousMonthClickListener.value = balanceGraphFragment;
            helpClickListener = this.mFragmentOnShowSettingFragmentIvSwitchAccountAndroidViewViewOnClickListener;
            if (helpClickListener == null) {
                helpClickListener = new HelpClickListener();
                this.mFragmentOnShowSettingFragmentIvSwitchAccountAndroidViewViewOnClickListener = helpClickListener;
            }
            helpClickListener.value = balanceGraphFragment;
            detailClickListener = this.mFragmentOnShowTransactionDetailViewDetailAndroidViewViewOnClickListener;
            if (detailClickListener == null) {
                detailClickListener = new DetailClickListener();
                this.mFragmentOnShowTransactionDetailViewDetailAndroidViewViewOnClickListener = detailClickListener;
            }
            detailClickListener.value = balanceGraphFragment;
            nextMonthClickListener = this.mFragmentOnShowvNextMonthAfBtnAndroidViewViewOnClickListener;
            if (nextMonthClickListener == null) {
                nextMonthClickListener = new NextMonthClickListener();
                this.mFragmentOnShowvNextMonthAfBtnAndroidViewViewOnClickListener = nextMonthClickListener;
            }
            nextMonthClickListener.value = balanceGraphFragment;
            monthClickListener = this.mFragmentShowMonthGraphOnClickAndroidViewViewOnClickListener;
            if (monthClickListener == null) {
                monthClickListener = new MonthClickListener();
                this.mFragmentShowMonthGraphOnClickAndroidViewViewOnClickListener = monthClickListener;
            }
            monthClickListener.value = balanceGraphFragment;
            balanceTabClickListener = this.mFragmentShowTransactionListOnClickWeekTabAndroidViewViewOnClickListener;
            if (balanceTabClickListener == null) {
                balanceTabClickListener = new BalanceTabClickListener();
                this.mFragmentShowTransactionListOnClickWeekTabAndroidViewViewOnClickListener = balanceTabClickListener;
            }
            balanceTabClickListener.value = balanceGraphFragment;
            yearClickListener = this.mFragmentYearPickerOnClickCardLayoutAndroidViewViewOnClickListener;
            if (yearClickListener == null) {
                yearClickListener = new YearClickListener();
                this.mFragmentYearPickerOnClickCardLayoutAndroidViewViewOnClickListener = yearClickListener;
            }
            yearClickListener.value = balanceGraphFragment;
        } else {
            // Reached when neither bit is set, or when the fragment is null. In the null case the
            // 0x9000000 write-back still matches, so every click listener is removed from its
            // view.
            nextMonthClickListener = null;
            yearClickListener = null;
            balanceTabClickListener = null;
            refreshClickListener = null;
            helpClickListener = null;
            detailClickListener = null;
            incomeTabClickListener = null;
            previousMonthClickListener = null;
            expenseTabClickListener = null;
            backClickListener = null;
            menuClickListener = null;
            monthClickListener = null;
        }
        String maskedAccountNumberValue;
        // Runs for bit 13, bit 25 or bit 27. updateLiveDataRegistration(13, ...) moves the
        // observer to the current LiveData, or drops it when there is no account view model, so
        // later changes return through onFieldChange with id 13. A null view model or LiveData
        // yields null text.
        if ((dirtyFlags & 0xa002000L) != 0L) {
            MutableLiveData<String> maskedAccountNumber;
            if (accountViewModel != null) {
                maskedAccountNumber = accountViewModel.maskedAccountNumber;
            } else {
                maskedAccountNumber = null;
            }
            updateLiveDataRegistration(13, maskedAccountNumber);
            if (maskedAccountNumber != null) {
                maskedAccountNumberValue = maskedAccountNumber.getValue();
            } else {
                maskedAccountNumberValue = null;
            }
        } else {
            maskedAccountNumberValue = null;
        }
        // Values for the balance-graph views. Every path assigns them, which satisfies Java's
        // definite-assignment rule, but each value reaches a view only under a mask that also
        // caused it to be computed.
        String detailTextValue;
        String monthSelected2FontWeight;
        String monthSelected7FontWeight;
        Drawable detailDrawable;
        int filterVisibility;
        int monthSelected2Color;
        String monthSelected6FontWeight;
        String startTextValue;
        String monthSelected8FontWeight;
        int monthSelected8Color;
        int monthSelected6Color;
        String monthTextValue;
        int monthSelected10Color;
        String monthSelected10FontWeight;
        String monthSelected4FontWeight;
        String yearTextValue;
        int monthSelected4Color;
        int detailTextColor;
        boolean detailEnabled;
        String dateTextValue;
        int monthSelected7Color;
        int monthSelected11Color;
        String monthSelected11FontWeight;
        int monthSelected5Color;
        String monthSelected5FontWeight;
        String monthSelected9FontWeight;
        int monthSelected9Color;
        int monthSelected12Color;
        String monthSelected12FontWeight;
        int footerVisibility;
        int canGoBackVisibility;
        int monthSelected1Color;
        String monthSelected1FontWeight;
        int monthSelected3Color;
        String periodTextValue;
        String monthSelected3FontWeight;
        int canGoForwardVisibility;
        // 0xcffdfff is the union of all balance-graph masks: bits 0 to 23 except 13, plus bits 26
        // and 27. If no bit in it is set, every value stays at its default and none of the
        // balance-graph write-backs runs.
        if ((dirtyFlags & 0xcffdfffL) != 0L) {
            // Text groups follow one pattern. Each fetches its LiveData (null when there is no
            // view model), registers it at the group's field id so the next change calls back,
            // then reads the current value. A null LiveData gives null text.
            if ((dirtyFlags & 0xc000001L) != 0L) {
                MutableLiveData<String> startText;
                if (balanceGraphViewModel != null) {
                    startText = balanceGraphViewModel.getStartText();
                } else {
                    startText = null;
                }
                updateLiveDataRegistration(0, startText);
                if (startText != null) {
                    startTextValue = startText.getValue();
                } else {
                    startTextValue = null;
                }
            } else {
                startTextValue = null;
            }
            long filterVisibleFlags = dirtyFlags & 0xc000002L;
            if (filterVisibleFlags != 0L) {
                MutableLiveData<Boolean> filterVisible;
                if (balanceGraphViewModel != null) {
                    filterVisible = balanceGraphViewModel.isVisible();
                } else {
                    filterVisible = null;
                }
                updateLiveDataRegistration(1, filterVisible);
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // value therefore hides the filter instead of throwing.
                boolean visible = ViewDataBinding.safeUnbox(filterVisible != null ? filterVisible.getValue() : null);
                if (filterVisibleFlags != 0L) {
                    // Sets bits 28 and above in the local snapshot only. Every mask tested later
                    // lies within bits 0 to 27, so these bits do not change which views are
                    // written. The same holds for the similar ORs in the groups below.
                    dirtyFlags |= visible ? 8796093022208L : 4398046511104L;
                }
                // A false result gives View.INVISIBLE, which hides the filter but keeps its
                // space in the layout. A true result gives View.VISIBLE.
                if (!visible) {
                    filterVisibility = View.INVISIBLE;
                } else {
                    filterVisibility = View.VISIBLE;
                }
            } else {
                // Default for a clean group; the filter write-back does not run in that case.
                filterVisibility = View.VISIBLE;
            }
            long monthSelected8Flags = dirtyFlags & 0xc000004L;
            // Registered at field 2, so a later setValue on this flag sets only bit 2 and reruns
            // just this group and the March write-back. True gives text_color_selected and bold;
            // false or null gives text_color_sub and normal.
            if (monthSelected8Flags != 0L) {
                MutableLiveData<Boolean> monthSelected8;
                if (balanceGraphViewModel != null) {
                    monthSelected8 = balanceGraphViewModel.getMonthSelected2();
                } else {
                    monthSelected8 = null;
                }
                updateLiveDataRegistration(2, monthSelected8);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected8 != null ? monthSelected8.getValue() : null);
                if (monthSelected8Flags != 0L) {
                    dirtyFlags |= selected ? 144115188075855872L : 72057594037927936L;
                }
                // getColorFromResource resolves the resource through the label's context into an
                // ARGB int, which the write-back passes to setTextColor.
                monthSelected8Color = ViewDataBinding.getColorFromResource(this.monthMarText, selected ? R.color.text_color_selected : R.color.text_color_sub);
                if (selected) {
                    monthSelected8FontWeight = "bold";
                } else {
                    monthSelected8FontWeight = "normal";
                }
            } else {
                monthSelected8FontWeight = null;
                monthSelected8Color = 0;
            }
            long monthSelected6Flags = dirtyFlags & 0xc000008L;
            // Registered at field 3; it drives the July label's color and weight by the same
            // true/false rule.
            if (monthSelected6Flags != 0L) {
                MutableLiveData<Boolean> monthSelected6;
                if (balanceGraphViewModel != null) {
                    monthSelected6 = balanceGraphViewModel.getMonthSelected6();
                } else {
                    monthSelected6 = null;
                }
                updateLiveDataRegistration(3, monthSelected6);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected6 != null ? monthSelected6.getValue() : null);
                if (monthSelected6Flags != 0L) {
                    dirtyFlags |= selected ? 576460752303423488L : 288230376151711744L;
                }
                if (selected) {
                    monthSelected6FontWeight = "bold";
                } else {
                    monthSelected6FontWeight = "normal";
                }
                monthSelected6Color = ViewDataBinding.getColorFromResource(this.monthJulText, selected ? R.color.text_color_selected : R.color.text_color_sub);
            } else {
                monthSelected6Color = 0;
                monthSelected6FontWeight = null;
            }
            long monthSelected10Flags = dirtyFlags & 0xc000010L;
            // Registered at field 4; it drives the November label.
            if (monthSelected10Flags != 0L) {
                MutableLiveData<Boolean> monthSelected10;
                if (balanceGraphViewModel != null) {
                    monthSelected10 = balanceGraphViewModel.getMonthSelected10();
                } else {
                    monthSelected10 = null;
                }
                updateLiveDataRegistration(4, monthSelected10);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected10 != null ? monthSelected10.getValue() : null);
                if (monthSelected10Flags != 0L) {
                    dirtyFlags |= selected ? 2199023255552L : 1099511627776L;
                }
                if (selected) {
                    monthSelected10FontWeight = "bold";
                } else {
                    monthSelected10FontWeight = "normal";
                }
                monthSelected10Color = ViewDataBinding.getColorFromResource(this.monthNovText, selected ? R.color.text_color_selected : R.color.text_color_sub);
            } else {
                monthSelected10Color = 0;
                monthSelected10FontWeight = null;
            }
            // Registered at field 5. The visibility computed here is applied to beforeButtonLayout
            // in the write-back step.
            if ((dirtyFlags & 0xc000020L) != 0L) {
                MutableLiveData<Boolean> canGoForward;
                if (balanceGraphViewModel != null) {
                    canGoForward = balanceGraphViewModel.getCanGoForward();
                } else {
                    canGoForward = null;
                }
                updateLiveDataRegistration(5, canGoForward);
                // A false result gives INVISIBLE, so the button's space stays reserved and the
                // date row does not shift.
                if (!ViewDataBinding.safeUnbox(canGoForward != null ? canGoForward.getValue() : null)) {
                    canGoForwardVisibility = View.INVISIBLE;
                } else {
                    canGoForwardVisibility = View.VISIBLE;
                }
            } else {
                canGoForwardVisibility = View.VISIBLE;
            }
            long monthSelected4Flags = dirtyFlags & 0xc000040L;
            // Registered at field 6; it drives the February label. Null reads as not selected,
            // which gives the sub color and normal weight.
            if (monthSelected4Flags != 0L) {
                MutableLiveData<Boolean> monthSelected4;
                if (balanceGraphViewModel != null) {
                    monthSelected4 = balanceGraphViewModel.getMonthSelected1();
                } else {
                    monthSelected4 = null;
                }
                updateLiveDataRegistration(6, monthSelected4);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected4 != null ? monthSelected4.getValue() : null);
                if (monthSelected4Flags != 0L) {
                    dirtyFlags |= selected ? 2305843009213693952L : 1152921504606846976L;
                }
                monthSelected4Color = ViewDataBinding.getColorFromResource(this.monthFebText, selected ? R.color.text_color_selected : R.color.text_color_sub);
                if (selected) {
                    monthSelected4FontWeight = "bold";
                } else {
                    monthSelected4FontWeight = "normal";
                }
            } else {
                monthSelected4FontWeight = null;
                monthSelected4Color = 0;
            }
            // Registered at field 7. The value goes unchanged to BindingAdapters.setText on
            // yearTextView.
            if ((dirtyFlags & 0xc000080L) != 0L) {
                MutableLiveData<String> yearText;
                if (balanceGraphViewModel != null) {
                    yearText = balanceGraphViewModel.getYearText();
                } else {
                    yearText = null;
                }
                updateLiveDataRegistration(7, yearText);
                if (yearText != null) {
                    yearTextValue = yearText.getValue();
                } else {
                    yearTextValue = null;
                }
            } else {
                yearTextValue = null;
            }
            long detailEnabledFlags = dirtyFlags & 0xc000100L;
            // One flag drives three outputs. False, which includes null, picks ic_detail_disable
            // and text_color_sub10. True picks ic_detail_enable and text_color_main.
            if (detailEnabledFlags != 0L) {
                MutableLiveData<Boolean> detailEnabledData;
                if (balanceGraphViewModel != null) {
                    detailEnabledData = balanceGraphViewModel.isEnabled();
                } else {
                    detailEnabledData = null;
                }
                updateLiveDataRegistration(8, detailEnabledData);
                detailEnabled = ViewDataBinding.safeUnbox(detailEnabledData != null ? detailEnabledData.getValue() : null);
                if (detailEnabledFlags != 0L) {
                    long drawableFlags;
                    long colorFlag;
                    if (detailEnabled) {
                        drawableFlags = dirtyFlags | 0x80000000L;
                        colorFlag = 9007199254740992L;
                    } else {
                        drawableFlags = dirtyFlags | 0x40000000L;
                        colorFlag = 4503599627370496L;
                    }
                    dirtyFlags = drawableFlags | colorFlag;
                }
                // The drawable is loaded through the icon's own context with AppCompat's resource
                // loader, and it is reloaded on each pass in which this group is dirty.
                detailDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.detailIcon.getContext(),
                        detailEnabled ? R.drawable.ic_detail_enable : R.drawable.ic_detail_disable);
                if (detailEnabled) {
                    detailTextColor = ViewDataBinding.getColorFromResource(this.detailTextView, R.color.text_color_main);
                } else {
                    detailTextColor = ViewDataBinding.getColorFromResource(this.detailTextView, R.color.text_color_sub10);
                }
            } else {
                detailTextColor = 0;
                detailEnabled = false;
                detailDrawable = null;
            }
            long monthSelected7Flags = dirtyFlags & 0xc000200L;
            // Registered at field 9; it drives the June label.
            if (monthSelected7Flags != 0L) {
                MutableLiveData<Boolean> monthSelected7;
                if (balanceGraphViewModel != null) {
                    monthSelected7 = balanceGraphViewModel.getMonthSelected5();
                } else {
                    monthSelected7 = null;
                }
                updateLiveDataRegistration(9, monthSelected7);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected7 != null ? monthSelected7.getValue() : null);
                if (monthSelected7Flags != 0L) {
                    dirtyFlags |= selected ? 35184372088832L : 17592186044416L;
                }
                if (selected) {
                    monthSelected7FontWeight = "bold";
                } else {
                    monthSelected7FontWeight = "normal";
                }
                if (selected) {
                    monthSelected7Color = ViewDataBinding.getColorFromResource(this.monthJunText, R.color.text_color_selected);
                } else {
                    monthSelected7Color = ViewDataBinding.getColorFromResource(this.monthJunText, R.color.text_color_sub);
                }
            } else {
                monthSelected7Color = 0;
                monthSelected7FontWeight = null;
            }
            // Registered at field 10. The no-data message is the source of dateTextView's text.
            if ((dirtyFlags & 0xc000400L) != 0L) {
                MutableLiveData<String> dateText;
                if (balanceGraphViewModel != null) {
                    dateText = balanceGraphViewModel.getNoDataMessage();
                } else {
                    dateText = null;
                }
                updateLiveDataRegistration(10, dateText);
                if (dateText != null) {
                    dateTextValue = dateText.getValue();
                } else {
                    dateTextValue = null;
                }
            } else {
                dateTextValue = null;
            }
            long monthSelected11Flags = dirtyFlags & 0xc000800L;
            // Registered at field 11; it drives the October label.
            if (monthSelected11Flags != 0L) {
                MutableLiveData<Boolean> monthSelected11;
                if (balanceGraphViewModel != null) {
                    monthSelected11 = balanceGraphViewModel.getMonthSelected9();
                } else {
                    monthSelected11 = null;
                }
                updateLiveDataRegistration(11, monthSelected11);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected11 != null ? monthSelected11.getValue() : null);
                if (monthSelected11Flags != 0L) {
                    long fontFlags;
                    long colorFlag;
                    if (selected) {
                        fontFlags = dirtyFlags | 0x2000000000L;
                        colorFlag = 549755813888L;
                    } else {
                        fontFlags = dirtyFlags | 0x1000000000L;
                        colorFlag = 274877906944L;
                    }
                    dirtyFlags = fontFlags | colorFlag;
                }
                if (selected) {
                    monthSelected11FontWeight = "bold";
                } else {
                    monthSelected11FontWeight = "normal";
                }
                monthSelected11Color = ViewDataBinding.getColorFromResource(this.monthOctText, selected ? R.color.text_color_selected : R.color.text_color_sub);
            } else {
                monthSelected11Color = 0;
                monthSelected11FontWeight = null;
            }
            // Registered at field 12; it drives the January label. Unlike the other month groups,
            // it adds no bits to the local snapshot, and its output does not depend on that.
            if ((dirtyFlags & 0xc001000L) != 0L) {
                MutableLiveData<Boolean> monthSelected5;
                if (balanceGraphViewModel != null) {
                    monthSelected5 = balanceGraphViewModel.getMonthSelected0();
                } else {
                    monthSelected5 = null;
                }
                updateLiveDataRegistration(12, monthSelected5);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected5 != null ? monthSelected5.getValue() : null);
                if (selected) {
                    monthSelected5FontWeight = "bold";
                } else {
                    monthSelected5FontWeight = "normal";
                }
                monthSelected5Color = ViewDataBinding.getColorFromResource(this.monthJanText, selected ? R.color.text_color_selected : R.color.text_color_sub);
            } else {
                monthSelected5Color = 0;
                monthSelected5FontWeight = null;
            }
            long monthSelected9Flags = dirtyFlags & 0xc004000L;
            // Registered at field 14; it drives the May label.
            if (monthSelected9Flags != 0L) {
                MutableLiveData<Boolean> monthSelected9;
                if (balanceGraphViewModel != null) {
                    monthSelected9 = balanceGraphViewModel.getMonthSelected4();
                } else {
                    monthSelected9 = null;
                }
                updateLiveDataRegistration(14, monthSelected9);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected9 != null ? monthSelected9.getValue() : null);
                if (monthSelected9Flags != 0L) {
                    dirtyFlags |= selected ? 562949953421312L : 281474976710656L;
                }
                monthSelected9Color = ViewDataBinding.getColorFromResource(this.monthMayText, selected ? R.color.text_color_selected : R.color.text_color_sub);
                if (selected) {
                    monthSelected9FontWeight = "bold";
                } else {
                    monthSelected9FontWeight = "normal";
                }
            } else {
                monthSelected9FontWeight = null;
                monthSelected9Color = 0;
            }
            long monthSelected12Flags = dirtyFlags & 0xc008000L;
            // Registered at field 15; it drives the September label.
            if (monthSelected12Flags != 0L) {
                MutableLiveData<Boolean> monthSelected12;
                if (balanceGraphViewModel != null) {
                    monthSelected12 = balanceGraphViewModel.getMonthSelected8();
                } else {
                    monthSelected12 = null;
                }
                updateLiveDataRegistration(15, monthSelected12);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected12 != null ? monthSelected12.getValue() : null);
                if (monthSelected12Flags != 0L) {
                    long fontFlags;
                    long colorFlag;
                    if (selected) {
                        fontFlags = dirtyFlags | 0x20000000L;
                        colorFlag = 2251799813685248L;
                    } else {
                        fontFlags = dirtyFlags | 0x10000000L;
                        colorFlag = 1125899906842624L;
                    }
                    dirtyFlags = fontFlags | colorFlag;
                }
                if (selected) {
                    monthSelected12FontWeight = "bold";
                } else {
                    monthSelected12FontWeight = "normal";
                }
                monthSelected12Color = ViewDataBinding.getColorFromResource(this.monthSepText, selected ? R.color.text_color_selected : R.color.text_color_sub);
            } else {
                monthSelected12Color = 0;
                monthSelected12FontWeight = null;
            }
            long footerVisibleFlags = dirtyFlags & 0xc010000L;
            // Registered at field 16. While loading is true the footer is VISIBLE; otherwise it
            // becomes INVISIBLE and keeps its space in the layout.
            if (footerVisibleFlags != 0L) {
                MutableLiveData<Boolean> footerVisible;
                if (balanceGraphViewModel != null) {
                    footerVisible = balanceGraphViewModel.isLoading();
                } else {
                    footerVisible = null;
                }
                updateLiveDataRegistration(16, footerVisible);
                boolean visible = ViewDataBinding.safeUnbox(footerVisible != null ? footerVisible.getValue() : null);
                if (footerVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 8589934592L : 4294967296L;
                }
                if (!visible) {
                    footerVisibility = View.INVISIBLE;
                } else {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                footerVisibility = View.VISIBLE;
            }
            long canGoBackFlags = dirtyFlags & 0xc020000L;
            // Registered at field 17. The visibility computed here is applied to afterButtonLayout
            // in the write-back step, and false makes it INVISIBLE.
            if (canGoBackFlags != 0L) {
                MutableLiveData<Boolean> canGoBack;
                if (balanceGraphViewModel != null) {
                    canGoBack = balanceGraphViewModel.getCanGoBack();
                } else {
                    canGoBack = null;
                }
                updateLiveDataRegistration(17, canGoBack);
                boolean visible = ViewDataBinding.safeUnbox(canGoBack != null ? canGoBack.getValue() : null);
                if (canGoBackFlags != 0L) {
                    dirtyFlags |= visible ? 140737488355328L : 70368744177664L;
                }
                if (!visible) {
                    canGoBackVisibility = View.INVISIBLE;
                } else {
                    canGoBackVisibility = View.VISIBLE;
                }
            } else {
                canGoBackVisibility = View.VISIBLE;
            }
            // Registered at field 18; its value becomes monthTextView's text.
            if ((dirtyFlags & 0xc040000L) != 0L) {
                MutableLiveData<String> monthText;
                if (balanceGraphViewModel != null) {
                    monthText = balanceGraphViewModel.getMonthText();
                } else {
                    monthText = null;
                }
                updateLiveDataRegistration(18, monthText);
                if (monthText != null) {
                    monthTextValue = monthText.getValue();
                } else {
                    monthTextValue = null;
                }
            } else {
                monthTextValue = null;
            }
            long monthSelected1Flags = dirtyFlags & 0xc080000L;
            // Registered at field 19; it drives the April label.
            if (monthSelected1Flags != 0L) {
                MutableLiveData<Boolean> monthSelected1;
                if (balanceGraphViewModel != null) {
                    monthSelected1 = balanceGraphViewModel.getMonthSelected3();
                } else {
                    monthSelected1 = null;
                }
                updateLiveDataRegistration(19, monthSelected1);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected1 != null ? monthSelected1.getValue() : null);
                if (monthSelected1Flags != 0L) {
                    dirtyFlags |= selected ? 36028797018963968L : 18014398509481984L;
                }
                if (selected) {
                    monthSelected1FontWeight = "bold";
                } else {
                    monthSelected1FontWeight = "normal";
                }
                monthSelected1Color = ViewDataBinding.getColorFromResource(this.monthAprText, selected ? R.color.text_color_selected : R.color.text_color_sub);
            } else {
                monthSelected1Color = 0;
                monthSelected1FontWeight = null;
            }
            long monthSelected3Flags = dirtyFlags & 0xc100000L;
            // Registered at field 20; it drives the December label.
            if (monthSelected3Flags != 0L) {
                MutableLiveData<Boolean> monthSelected3;
                if (balanceGraphViewModel != null) {
                    monthSelected3 = balanceGraphViewModel.getMonthSelected11();
                } else {
                    monthSelected3 = null;
                }
                updateLiveDataRegistration(20, monthSelected3);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected3 != null ? monthSelected3.getValue() : null);
                if (monthSelected3Flags != 0L) {
                    // Long.MIN_VALUE is bit 63, the top bit of the snapshot, and
                    // 4611686018427387904 is bit 62.
                    dirtyFlags |= selected ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if (selected) {
                    monthSelected3FontWeight = "bold";
                } else {
                    monthSelected3FontWeight = "normal";
                }
                monthSelected3Color = ViewDataBinding.getColorFromResource(this.monthDecText, selected ? R.color.text_color_selected : R.color.text_color_sub);
            } else {
                monthSelected3Color = 0;
                monthSelected3FontWeight = null;
            }
            // Registered at field 21; the unit-label value becomes periodTextView's text.
            if ((dirtyFlags & 0xc200000L) != 0L) {
                MutableLiveData<String> periodText;
                if (balanceGraphViewModel != null) {
                    periodText = balanceGraphViewModel.getUnitLabel();
                } else {
                    periodText = null;
                }
                updateLiveDataRegistration(21, periodText);
                if (periodText != null) {
                    periodTextValue = periodText.getValue();
                } else {
                    periodTextValue = null;
                }
            } else {
                periodTextValue = null;
            }
            long monthSelected2Flags = dirtyFlags & 0xc400000L;
            // Registered at field 22; it drives the August label.
            if (monthSelected2Flags != 0L) {
                MutableLiveData<Boolean> monthSelected2;
                if (balanceGraphViewModel != null) {
                    monthSelected2 = balanceGraphViewModel.getMonthSelected7();
                } else {
                    monthSelected2 = null;
                }
                updateLiveDataRegistration(22, monthSelected2);
                boolean selected = ViewDataBinding.safeUnbox(monthSelected2 != null ? monthSelected2.getValue() : null);
                if (monthSelected2Flags != 0L) {
                    dirtyFlags |= selected ? 34359738368L : 17179869184L;
                }
                monthSelected2FontWeight = selected ? "bold" : "normal";
                monthSelected2Color = ViewDataBinding.getColorFromResource(this.monthAugText, selected ? R.color.text_color_selected : R.color.text_color_sub);
            } else {
                monthSelected2FontWeight = null;
                monthSelected2Color = 0;
            }
            // Registered at field 23. The three tab listeners write this LiveData, so a tab tap
            // lands here on the next pass.
            if ((dirtyFlags & 0xc800000L) != 0L) {
                MutableLiveData<String> detailText;
                if (balanceGraphViewModel != null) {
                    detailText = balanceGraphViewModel.getDetailText();
                } else {
                    detailText = null;
                }
                updateLiveDataRegistration(23, detailText);
                if (detailText != null) {
                    detailTextValue = detailText.getValue();
                } else {
                    detailTextValue = null;
                }
            } else {
                detailTextValue = null;
            }
        } else {
            // Reached only when no balance-graph bit is set. These values satisfy definite
            // assignment, and none is written, because every balance-graph write-back mask lies
            // inside 0xcffdfff.
            canGoForwardVisibility = View.VISIBLE;
            canGoBackVisibility = View.VISIBLE;
            startTextValue = null;
            yearTextValue = null;
            detailTextColor = 0;
            detailEnabled = false;
            filterVisibility = View.VISIBLE;
            monthSelected1Color = 0;
            monthSelected2Color = 0;
            monthSelected3Color = 0;
            monthSelected4Color = 0;
            monthSelected5Color = 0;
            monthSelected6Color = 0;
            monthSelected7Color = 0;
            monthSelected8Color = 0;
            monthSelected9Color = 0;
            monthSelected10Color = 0;
            monthSelected11Color = 0;
            monthSelected12Color = 0;
            footerVisibility = View.VISIBLE;
            detailDrawable = null;
            dateTextValue = null;
            detailTextValue = null;
            monthSelected1FontWeight = null;
            monthSelected2FontWeight = null;
            monthSelected3FontWeight = null;
            monthSelected4FontWeight = null;
            monthSelected5FontWeight = null;
            monthSelected6FontWeight = null;
            monthSelected7FontWeight = null;
            monthSelected8FontWeight = null;
            monthSelected9FontWeight = null;
            monthSelected10FontWeight = null;
            monthSelected11FontWeight = null;
            monthSelected12FontWeight = null;
            periodTextValue = null;
            monthTextValue = null;
        }
        // Every listener slot is written under 0x9000000, including null when there is no
        // fragment. The year listener goes on four views and the single month listener on all
        // twelve labels. The root layout gets the refresh listener.
        if ((dirtyFlags & 0x9000000L) != 0L) {
            this.afterButtonLayout.setOnClickListener(nextMonthClickListener);
            this.beforeButtonLayout.setOnClickListener(previousMonthClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.detailButtonLayout.setOnClickListener(detailClickListener);
            this.yearButton.setOnClickListener(yearClickListener);
            this.helpLayout.setOnClickListener(helpClickListener);
            this.rootLayout.setOnClickListener(refreshClickListener);
            this.yearIcon.setOnClickListener(yearClickListener);
            this.menuButton.setOnClickListener(menuClickListener);
            this.balanceTab.setOnClickListener(balanceTabClickListener);
            this.expenseTab.setOnClickListener(expenseTabClickListener);
            this.incomeTab.setOnClickListener(incomeTabClickListener);
            this.monthAprText.setOnClickListener(monthClickListener);
            this.monthAugText.setOnClickListener(monthClickListener);
            this.monthDecText.setOnClickListener(monthClickListener);
            this.monthFebText.setOnClickListener(monthClickListener);
            this.monthJanText.setOnClickListener(monthClickListener);
            this.monthJulText.setOnClickListener(monthClickListener);
            this.monthJunText.setOnClickListener(monthClickListener);
            this.monthMarText.setOnClickListener(monthClickListener);
            this.monthMayText.setOnClickListener(monthClickListener);
            this.monthNovText.setOnClickListener(monthClickListener);
            this.monthOctText.setOnClickListener(monthClickListener);
            this.monthSepText.setOnClickListener(monthClickListener);
            this.monthTextView.setOnClickListener(yearClickListener);
            this.yearArrow.setOnClickListener(yearClickListener);
        }
        // afterButtonLayout takes the can-go-back visibility here, and beforeButtonLayout takes
        // the can-go-forward visibility further down. Each is rewritten only when its own flag bit
        // or a variable-wide bit is dirty.
        if ((dirtyFlags & 0xc020000L) != 0L) {
            this.afterButtonLayout.setVisibility(canGoBackVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            // BindingAdapters.setText receives the value read above, which is null when the view
            // model or its LiveData is missing.
            BindingAdapters.setText(this.yearTextView, yearTextValue);
        }
        if ((dirtyFlags & 0xc000001L) != 0L) {
            BindingAdapters.setText(this.startTextView, startTextValue);
        }
        if ((dirtyFlags & 0xc000020L) != 0L) {
            this.beforeButtonLayout.setVisibility(canGoForwardVisibility);
        }
        // A disabled view does not deliver clicks. Turning the layout off therefore also stops
        // DetailClickListener from firing, even though the listener stays attached.
        if ((dirtyFlags & 0xc000100L) != 0L) {
            this.detailButtonLayout.setEnabled(detailEnabled);
            this.detailIcon.setImageDrawable(detailDrawable);
            this.detailTextView.setTextColor(detailTextColor);
        }
        if ((dirtyFlags & 0xc000002L) != 0L) {
            // filterLayout is a base-class field that has no alias in this class. It is written
            // only when bit 1, 26 or 27 is set.
            this.filterLayout.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0xc000400L) != 0L) {
            BindingAdapters.setText(this.dateTextView, dateTextValue);
        }
        if ((dirtyFlags & 0xa002000L) != 0L) {
            // Uses the account mask, so this write runs for bit 13, 25 or 27, independently of the
            // balance-graph view model.
            BindingAdapters.setText(this.accountNumberText, maskedAccountNumberValue);
        }
        if ((dirtyFlags & 0xc800000L) != 0L) {
            // The text is written under bit 23, separately from the color written under bit 8. A
            // tab switch that changes only the text therefore leaves the color alone.
            BindingAdapters.setText(this.detailTextView, detailTextValue);
        }
        // Each monthSelectedN value drives one label, fixed by the view it is written to: 1 Apr, 2
        // Aug, 3 Dec, 4 Feb, 5 Jan, 6 Jul, 7 Jun, 8 Mar, 9 May, 10 Nov, 11 Oct, 12 Sep; each is read
        // from the view model's flag for that month (monthSelected0 January .. 11 December).
        if ((dirtyFlags & 0xc080000L) != 0L) {
            this.monthAprText.setTextColor(monthSelected1Color);
            // Color and weight are always written together under one mask, so a label never keeps
            // the selected color with normal weight, or the reverse, after a pass.
            ViewUtils.setFontWeight(this.monthAprText, monthSelected1FontWeight);
        }
        if ((dirtyFlags & 0xc400000L) != 0L) {
            this.monthAugText.setTextColor(monthSelected2Color);
            ViewUtils.setFontWeight(this.monthAugText, monthSelected2FontWeight);
        }
        if ((dirtyFlags & 0xc100000L) != 0L) {
            this.monthDecText.setTextColor(monthSelected3Color);
            ViewUtils.setFontWeight(this.monthDecText, monthSelected3FontWeight);
        }
        if ((dirtyFlags & 0xc000040L) != 0L) {
            this.monthFebText.setTextColor(monthSelected4Color);
            ViewUtils.setFontWeight(this.monthFebText, monthSelected4FontWeight);
        }
        if ((dirtyFlags & 0xc001000L) != 0L) {
            this.monthJanText.setTextColor(monthSelected5Color);
            ViewUtils.setFontWeight(this.monthJanText, monthSelected5FontWeight);
        }
        if ((dirtyFlags & 0xc000008L) != 0L) {
            this.monthJulText.setTextColor(monthSelected6Color);
            ViewUtils.setFontWeight(this.monthJulText, monthSelected6FontWeight);
        }
        if ((dirtyFlags & 0xc000200L) != 0L) {
            this.monthJunText.setTextColor(monthSelected7Color);
            ViewUtils.setFontWeight(this.monthJunText, monthSelected7FontWeight);
        }
        if ((dirtyFlags & 0xc000004L) != 0L) {
            this.monthMarText.setTextColor(monthSelected8Color);
            ViewUtils.setFontWeight(this.monthMarText, monthSelected8FontWeight);
        }
        if ((dirtyFlags & 0xc004000L) != 0L) {
            this.monthMayText.setTextColor(monthSelected9Color);
            ViewUtils.setFontWeight(this.monthMayText, monthSelected9FontWeight);
        }
        if ((dirtyFlags & 0xc000010L) != 0L) {
            this.monthNovText.setTextColor(monthSelected10Color);
            ViewUtils.setFontWeight(this.monthNovText, monthSelected10FontWeight);
        }
        if ((dirtyFlags & 0xc000800L) != 0L) {
            this.monthOctText.setTextColor(monthSelected11Color);
            ViewUtils.setFontWeight(this.monthOctText, monthSelected11FontWeight);
        }
        if ((dirtyFlags & 0xc008000L) != 0L) {
            this.monthSepText.setTextColor(monthSelected12Color);
            ViewUtils.setFontWeight(this.monthSepText, monthSelected12FontWeight);
        }
        if ((dirtyFlags & 0xc200000L) != 0L) {
            // The unit label goes to periodTextView only when bit 21, 26 or 27 is set.
            BindingAdapters.setText(this.periodTextView, periodTextValue);
        }
        if ((dirtyFlags & 0xc040000L) != 0L) {
            BindingAdapters.setText(this.monthTextView, monthTextValue);
        }
        if ((dirtyFlags & 0xc010000L) != 0L) {
            // The footer is the last view written in a pass. With the loading flag false or null
            // it becomes INVISIBLE.
            this.footerLayout.setVisibility(footerVisibility);
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Hands the tap to the fragment's onDebouncedClick with the pressed view. value is set
         * before the listener is attached, and a null fragment detaches it, so value is non-null
         * whenever this listener is on a view.
         */
        @Override
        public final void onClick(View view) {
            this.value.onDebouncedClick(view);
        }
    }

    public static final class DetailClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Logs the detail tap, then calls onReset on the screen handler stored statically in
         * GraphHolder. That field must be set by then, and getSelectedIndex must return a non-null
         * Number, because it is cast and unboxed before onReset.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "btn_detail");
            ViewStateListener graphScreenHandler = GraphHolder.graphScreenHandler;
            Object month = fragment.getViewModel().getSelectedIndex();
            ((Number) month).intValue();
            fragment.getViewModel();
            graphScreenHandler.onReset();
        }
    }

    /**
     * The order is reload in the view model, then refresh the graph view, then clear the loading
     * state. Both handlers are static fields of GraphHolder.
     */
    public static final class RefreshClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Clears the view model's selected months first, then calls onFinish on GraphHolder's
         * graph-view handler and setLoading(false) on its screen handler. Both static fields must
         * be non-null when the root layout is tapped.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getViewModel().clearSelectedMonths();
            ProgressListener graphViewHandler = GraphHolder.graphViewHandler;
            graphViewHandler.onFinish();
            ViewStateListener graphScreenHandler = GraphHolder.graphScreenHandler;
            graphScreenHandler.setLoading(false);
        }
    }

    public static final class IncomeTabClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Logs the tab and the tracking event "graph.deposit.click", then switches the chart to
         * INCOME and sets the detail-text LiveData to the income string. That LiveData is
         * registered at field 23, so the new text reaches detailTextView on the next pass.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tab_income");
            Popinfo.trackEvent(fragment.getContext(), "graph.deposit.click", null);
            fragment.selectGraphType(ChartType.INCOME);
            fragment.getViewModel().getDetailText().setValue(fragment.getString(R.string.goToDetail_income));
        }
    }

    /**
     * Taps are ignored while the graph is empty (the view model's initialized, which the no-data
     * path sets). Label ids map to zero-based indexes from 0
     * (Jan) to 11 (Dec), and a view with any other id does nothing.
     */
    public static final class MonthClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * The ids are checked in January-to-December order with an if-else chain. For example, a
         * tap on tv_month_apr logs "tv_month_apr" and calls selectMonth(3), and a tap on
         * tv_month_dec calls selectMonth(11). Each analytics label matches the id's resource name.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            if (!fragment.getViewModel().getInitialized()) {
                int id = view.getId();
                if (id == R.id.tv_month_jan) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_jan");
                    fragment.selectMonth(0);
                } else if (id == R.id.tv_month_feb) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_feb");
                    fragment.selectMonth(1);
                } else if (id == R.id.tv_month_mar) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_mar");
                    fragment.selectMonth(2);
                } else if (id == R.id.tv_month_apr) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_apr");
                    fragment.selectMonth(3);
                } else if (id == R.id.tv_month_may) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_may");
                    fragment.selectMonth(4);
                } else if (id == R.id.tv_month_jun) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_jun");
                    fragment.selectMonth(5);
                } else if (id == R.id.tv_month_jul) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_jul");
                    fragment.selectMonth(6);
                } else if (id == R.id.tv_month_aug) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_aug");
                    fragment.selectMonth(7);
                } else if (id == R.id.tv_month_sep) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_sep");
                    fragment.selectMonth(8);
                } else if (id == R.id.tv_month_oct) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_oct");
                    fragment.selectMonth(9);
                } else if (id == R.id.tv_month_nov) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_nov");
                    fragment.selectMonth(10);
                } else if (id == R.id.tv_month_dec) {
                    fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tv_month_dec");
                    fragment.selectMonth(11);
                }
            }
        }
    }

    public static final class HelpClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * The gate uses ClickDebouncer.lastClickTime, a static value shared with any code that
         * reads or writes it. For example, with the stamp at 10,000 ms a tap at 10,400 gives 400,
         * which is under 500, and is dropped. A tap at 10,500 gives exactly 500, passes, and sets
         * the new stamp from a second clock read.
         */
        @Override
        public final void onClick(View view) {
            Fragment fragment = this.value;
            // Ignores clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // Marks the drawer closed and dismisses any dialog the shared view handler shows
                // before opening the account dialog, so the two are not shown together.
                ViewHandlerHolder.isDrawerOpen = false;
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                viewHandler.dismissDialog();
                // The callback is a new BalanceGraphAccountCallback built without a reference to
                // this fragment. The dialog is shown on the parent fragment manager under its
                // simple class name as tag.
                AccountSelectionDialog dialog = new AccountSelectionDialog(new BalanceGraphAccountCallback());
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                dialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
            }
        }
    }

    public static final class ExpenseTabClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Same sequence as the income tab, with event "graph.payment.click", chart type EXPENSE
         * and the expense detail string.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tab_expense");
            Popinfo.trackEvent(fragment.getContext(), "graph.payment.click", null);
            fragment.selectGraphType(ChartType.EXPENSE);
            fragment.getViewModel().getDetailText().setValue(fragment.getString(R.string.goToDetail_expense));
        }
    }

    public static final class BalanceTabClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Same sequence with event "graph.balance.click", chart type BALANCE and the plain
         * goToDetail string. The detail button's text therefore always matches the last tab
         * tapped.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "tab_balance");
            Popinfo.trackEvent(fragment.getContext(), "graph.balance.click", null);
            fragment.selectGraphType(ChartType.BALANCE);
            fragment.getViewModel().getDetailText().setValue(fragment.getString(R.string.goToDetail));
        }
    }

    public static final class NextMonthClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Checks the index one past the current selection; with index 11 it asks
         * isOutsideYear(12). If the view model reports that index as outside the year, it sets
         * yearChangeForward to true and then calls changeYear. Otherwise it calls moveToNextMonth,
         * re-reads the index and passes that value to the shared graph-view handler's onStart.
         * getSelectedIndex must return a non-null Number.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "afterBtn");
            BalanceGraphViewModel viewModel = fragment.getViewModel();
            Object month = fragment.getViewModel().getSelectedIndex();
            if (viewModel.isOutsideYear(((Number) month).intValue() + 1)) {
                fragment.yearChangeForward = true;
                fragment.changeYear();
            } else {
                fragment.getViewModel().moveToNextMonth();
                ProgressListener graphViewHandler = GraphHolder.graphViewHandler;
                Object newMonth = fragment.getViewModel().getSelectedIndex();
                graphViewHandler.onStart(((Number) newMonth).intValue());
            }
        }
    }

    public static final class PreviousMonthClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Mirror of the next-month listener using index minus one: at index 0 it asks
         * isOutsideYear(-1). A year change sets yearChangeForward to false before changeYear;
         * otherwise it calls moveToPreviousMonth and reports the re-read index to onStart.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "beforeBtn");
            BalanceGraphViewModel viewModel = fragment.getViewModel();
            Object month = fragment.getViewModel().getSelectedIndex();
            if (viewModel.isOutsideYear(((Number) month).intValue() - 1)) {
                fragment.yearChangeForward = false;
                fragment.changeYear();
            } else {
                fragment.getViewModel().moveToPreviousMonth();
                ProgressListener graphViewHandler = GraphHolder.graphViewHandler;
                Object newMonth = fragment.getViewModel().getSelectedIndex();
                graphViewHandler.onStart(((Number) newMonth).intValue());
            }
        }
    }

    public static final class MenuClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Sets the shared drawer flag to open before calling openMenu. The account-dialog path in
         * HelpClickListener sets the flag back to false.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "menu_iv");
            ViewHandlerHolder.isDrawerOpen = true;
            ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
            viewHandler.openMenu();
        }
    }

    public static final class YearClickListener implements View.OnClickListener {
        public BalanceGraphFragment value;

        /**
         * Dismisses any dialog through the shared view handler, then shows a year picker built
         * with the analytics helper, a callback holding the fragment and the tapped view, and the
         * view model's account type. One listener serves yearButton, yearIcon, monthTextView and
         * yearArrow, so the callback receives whichever of them was tapped.
         */
        @Override
        public final void onClick(View view) {
            BalanceGraphFragment fragment = this.value;
            fragment.getAnalyticsHelper().logItemSelection("BalanceGraphFragment", "btn_year");
            ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
            viewHandler.dismissDialog();
            BaseDialogFragment dialog = new YearPickerDialog(fragment.getAnalyticsHelper(),
                    new BalanceGraphFragment.YearPickerCallback(fragment, view), fragment.getViewModel().getAccountType());
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            dialog.show(parentFragmentManager, YearPickerDialog.class.getSimpleName());
        }
    }

    /**
     * Reports pending work when either flag word is nonzero. It reads them under the same lock
     * that the setters, the change handlers and executeBindings use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 || this.mDirtyFlags_1 != 0;
        }
    }

    /**
     * Replaces the flags with bit 27 alone rather than OR-ing it in. That is enough because every
     * mask in executeBindings includes 0x8000000, so the next pass recomputes every value,
     * rewrites every view and re-registers every LiveData.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 134217728;
            this.mDirtyFlags_1 = 0;
        }
        requestRebind();
    }

    /**
     * Routes the variable ids (2 for the fragment, 1 for the account view model, 4 for the
     * balance-graph view model) to the typed setters. Any other id returns false, so the caller
     * knows it was not handled. A value of the wrong type for a known id throws ClassCastException
     * at the cast, while null passes through to the setter.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setBalanceGraphFragment((BalanceGraphFragment) variable);
            return true;
        } else if (1 == variableId) {
            setAccountViewModel((AccountViewModel) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setBalanceGraphViewModel((BalanceGraphViewModel) variable);
            return true;
        }
    }
}

/*
 * Binds a fixed-amount deposit layout to a NewDepositFixedAmountListFragment presenter. Setting
 * the presenter raises dirty bit 0x1 and requests a rebind. executeBindings then points two cached
 * click listeners at the presenter and attaches them to closeButton and titleText. One listener
 * logs an analytics event and flips the Boolean in the presenter view model's isLoading15. The
 * other records the savings type in the shared session, builds a deposit list parameter and
 * navigates with it as an argument. Both pass through the 500 ms ClickDebouncer gate that the
 * detail screen's listeners also use.
 */
package app.mortgage.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bank.info.AccountInfoCache;
import app.bank.info.RunningInfo;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel;
import mortgage.callbacks.NewDepositFixedAmountListFragment;
import app.dialog2.NavigationHelper;

public final class MortgageNewDepositFixedBinding2 extends MortgageNewDepositFixedBinding {

    /**
     * Slots 3 to 28 come from these ids. Slots 0 to 2 are not listed and are filled from tagged
     * views, whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.title_icon, 3);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_label_text, 4);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_explain_text, 5);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_detail_frame, 6);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_fixed_amount_plus, 7);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.view_fixed_amount_see_more, 8);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.divide_view1, 9);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_advantage_text, 10);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_advantage, 11);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.divide_view2, 12);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_deposit_period_text, 13);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_deposit_period, 14);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.divide_view3, 15);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_deposit_amout_text, 16);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_deposit_amout, 17);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.divide_view4, 18);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_interest_rate_text, 19);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_interest_rate, 20);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_new_content, 21);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.title_icon_amount, 22);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_text, 23);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.view_fixed_amount_contents, 24);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_today_deposit_period_text, 25);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_today_interest_rate_layout, 26);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fixed_amount_today_interest_rate_text, 27);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.list_fixed_amount_today_interest_rate, 28);
    }
    /**
     * Cached listeners, created on the first pass with a non-null presenter and afterwards only
     * retargeted.
     */
    public PlusMinusClickListener mViewModelImgFixedAmountPlusClickAndroidViewViewOnClickListener;
    public NewDepositClickListener mViewModelBtnFixedAmountNewDepositClickAndroidViewViewOnClickListener;

    public MortgageNewDepositFixedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots, one past the highest index 28 in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private MortgageNewDepositFixedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is a Button, slot 7 the plus image id, slot 1 a text view, slot 28 the
        // interest-rate list and slot 8 the see-more layout. They are passed in the base
        // constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views and the root scroll
        // view.
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The invalidate bit here is 0x4. With the presenter bit 0x1 it forms the 0x5 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 carries the presenter; a value of another type makes the cast throw. Unmatched ids
        // return false.
        if (2 == variableId) {
            setPresenter((mortgage.callbacks.NewDepositFixedAmountListFragment) variable);
        }
        else if (4 == variableId) {
            // the view model is accepted but not bound in this layout
            MortgageNewDepositFixedViewModel viewModel = (MortgageNewDepositFixedViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(mortgage.callbacks.NewDepositFixedAmountListFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the id setVariable maps to the presenter, before
        // the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel ViewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a presenter set during the pass
            // raises a new bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners in this pass point at the same presenter.
        mortgage.callbacks.NewDepositFixedAmountListFragment presenter = this.presenter;
        PlusMinusClickListener presenterOnClickPlusImageAndroidViewViewOnClickListener = null;
        NewDepositClickListener presenterOnClickFixedAmountNewDepositAndroidViewViewOnClickListener = null;
        // 0x5 covers the presenter bit 0x1 and the invalidate bit 0x4. For example, flags 0x1
        // after setPresenter give 0x1 & 0x5 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null presenter both locals stay null, and the two views below are given null
            // listeners.
            if (presenter != null) {
                if (mViewModelImgFixedAmountPlusClickAndroidViewViewOnClickListener == null) {
                    mViewModelImgFixedAmountPlusClickAndroidViewViewOnClickListener = new PlusMinusClickListener();
                }
                presenterOnClickPlusImageAndroidViewViewOnClickListener = mViewModelImgFixedAmountPlusClickAndroidViewViewOnClickListener;
                // Reusing the cached listener and changing only its target means swapping
                // presenters allocates nothing.
                presenterOnClickPlusImageAndroidViewViewOnClickListener.value = presenter;
                if (mViewModelBtnFixedAmountNewDepositClickAndroidViewViewOnClickListener == null) {
                    mViewModelBtnFixedAmountNewDepositClickAndroidViewViewOnClickListener = new NewDepositClickListener();
                }
                presenterOnClickFixedAmountNewDepositAndroidViewViewOnClickListener = mViewModelBtnFixedAmountNewDepositClickAndroidViewViewOnClickListener;
                presenterOnClickFixedAmountNewDepositAndroidViewViewOnClickListener.value = presenter;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // closeButton receives the new-deposit handler and titleText the plus/minus toggle
            // handler.
            this.closeButton.setOnClickListener(presenterOnClickFixedAmountNewDepositAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(presenterOnClickPlusImageAndroidViewViewOnClickListener);
        }
    }

    /**
     * Toggle handler: an accepted click logs which icon was tapped, judged from the isLoading15
     * value before the flip, and then negates that value.
     */
    public static final class PlusMinusClickListener implements android.view.View.OnClickListener{
        public mortgage.callbacks.NewDepositFixedAmountListFragment value;

        @Override
        public final void onClick(android.view.View arg0) {
            NewDepositFixedAmountListFragment presenter = this.value;
            // a click within 500 ms of the last accepted one is ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The timestamp is shared with every other ClickDebouncer user, so a recent
                // accepted click on any of their views also drops this one.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // TRUE is logged as a plus click, and FALSE or null as a minus click. For example,
                // TRUE logs the plus event and then becomes FALSE, while null logs the minus event
                // and then becomes TRUE.
                if (Boolean.TRUE.equals(presenter.mViewModel.isLoading15().getValue())) {
                    presenter.appPreferences.logEvent("MortgageNewDepositFragment", "img_fixed_amount_plus_click");
                } else {
                    presenter.appPreferences.logEvent("MortgageNewDepositFragment", "img_fixed_amount_minus_click");
                }
                // The same LiveData is fetched again for the update. setValue must run on the main
                // thread, which is where click callbacks are delivered.
                androidx.lifecycle.MutableLiveData<Boolean> isPlusIconShown = presenter.mViewModel.isLoading15();
                Object shown = isPlusIconShown.getValue();
                // A null state counts as not shown here too. The negated state is what gets
                // passed to k.
                isPlusIconShown.setValue(!Boolean.TRUE.equals(shown));
            }
        }
    }
    /**
     * New-deposit handler: an accepted click logs an event and writes the transition flag and two
     * savings-type texts into the session's running info. It then navigates to the important-item
     * confirmation with a deposit list parameter.
     */
    public static final class NewDepositClickListener implements android.view.View.OnClickListener{
        public mortgage.callbacks.NewDepositFixedAmountListFragment value;

        @Override
        public final void onClick(android.view.View arg0) {
            NewDepositFixedAmountListFragment presenter = this.value;
            // a click within 500 ms of the last accepted one is ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Records the accepted click in the shared static timestamp, which starts a new
                // 500 ms window for every ClickDebouncer user.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                presenter.appPreferences.logEvent("MortgageNewDepositFragment", "btn_fixed_amount_new_deposit_click");
                // The session object is read once and written three times. All three writes land
                // before navigation, so they are in place when the next screen starts.
                RunningInfo runningInfo = AccountInfoCache.INSTANCE.session;
                runningInfo.setMortgageTransitionOriginalFlag("2");
                // The view model's notice text and sub text are stored as the savings type part
                // and name on the session's deposit info.
                runningInfo.getMortgageDepositInfo().setInputSavingsTypePart(presenter.mViewModel.getNoticeText());
                runningInfo.getMortgageDepositInfo().setSavingsTypeName(presenter.mViewModel.getNoticeSubText());
                MortgageDepositListParameter parameter = new MortgageDepositListParameter();
                // depositType is the only field set on the parameter before it is sent.
                parameter.depositType = "1";
                Bundle bundle = new Bundle();
                // The destination must read the parameter back with the same "NaviParameter" key.
                bundle.putParcelable("NaviParameter", parameter);
                // navigateWithArgs hands the bundle to the destination reached through that action
                // id.
                NavigationHelper.Companion.from(presenter)
                        .navigateWithArgs(R.id.action_mortgageNewDepositFragment_to_mortgageImportantItemConfirmFragment, bundle);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}

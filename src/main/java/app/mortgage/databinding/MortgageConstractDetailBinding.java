/*
 * Connects the detail layout to its fragment. The constructor maps the layout's views into an
 * array, hands seven of them to the base class and schedules a first binding. Setting the fragment
 * raises a dirty bit and requests a rebind. executeBindings then takes and clears the dirty bits
 * under the lock and points four click listeners at the fragment. Two listeners forward clicks to
 * fragment methods. The repayment and transaction-change listeners pass through the 500 ms gate
 * shared with every ClickDebouncer user, log an analytics event and navigate onward.
 */
package app.mortgage.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bank.info.AccountInfoCache;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment;
import app.dialog2.NavigationHelper;

public final class MortgageConstractDetailBinding extends MortgageConstractDetailBaseBinding {

    /**
     * Slots 5 to 13 of the array mapBindings fills come from these ids. Slots 0 to 4 are not
     * listed and are filled from views the layout tags for binding, which is why the constructor
     * clears those five tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header, 5);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_cmn_navi_title, 6);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.deposit_layout, 7);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_deposit_amount_text, 8);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.yen_icon, 9);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.view_balance, 10);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.tv_unit, 11);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_deposit_amount, 12);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.list_constract_detail_item, 13);
    }
    /**
     * Cached listener instances: each is created on the first pass that has a non-null fragment
     * and is then reused, with only its value field retargeted.
     */
    public FragmentClickListener mFragmentClickAndroidViewViewOnClickListener;
    public BackClickListener mFragmentOnClickBackAndroidViewViewOnClickListener;
    public RepaymentClickListener mFragmentOnRepaymentClickAndroidViewViewOnClickListener;
    public TransactionChangeClickListener mFragmentOnTransactionChangeClickAndroidViewViewOnClickListener;

    public MortgageConstractDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count, one past the highest index 13 in sViewsWithIds. The null argument
        // means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MortgageConstractDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. leftImage takes slot 2 and rightImage slot 1,
        // firstButton slot 4 and secondButton slot 3. titleText takes slot 6 (the navigation title
        // id), amountText slot 12 (the deposit amount id) and itemList slot 13.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // The binding tags on the tagged views are cleared once mapBindings has located them.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be fetched from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass, so executeBindings runs even if setFragment is never
        // called. With no fragment, the four views get null listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x2 lies inside the 0x3
                // mask that executeBindings tests, so the whole pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setFragment, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the fragment, and a value of another type makes the cast throw.
        // Returning false for any other id tells the caller this layout does not take that
        // variable.
        if (2 == variableId) {
            setFragment((jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. executeBindings tests it together with the
            // invalidate bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id setVariable maps to the fragment,
        // before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class reserves no observable-field slots, so there is no field whose change
        // needs handling.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step. A setFragment that lands during the
            // pass therefore raises a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local, so the whole pass uses one value even if
        // setFragment runs meanwhile.
        jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment fragment = mFragment;
        FragmentClickListener fragmentClickAndroidViewViewOnClickListener = null;
        BackClickListener fragmentOnClickBackAndroidViewViewOnClickListener = null;
        RepaymentClickListener fragmentOnRepaymentClickAndroidViewViewOnClickListener = null;
        TransactionChangeClickListener fragmentOnTransactionChangeClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers the fragment bit 0x1 and the invalidate bit 0x2. For example, flags
        // 0x1 after setFragment give 0x1 & 0x3 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the four locals stay null, and the views below are given
                // null listeners.
                if (fragment != null) {
                    if (mFragmentOnTransactionChangeClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnTransactionChangeClickAndroidViewViewOnClickListener = new TransactionChangeClickListener();
                    }
                    fragmentOnTransactionChangeClickAndroidViewViewOnClickListener = mFragmentOnTransactionChangeClickAndroidViewViewOnClickListener;
                    // Retargeting the cached listener lets a new fragment replace the old one
                    // without allocating new listeners.
                    fragmentOnTransactionChangeClickAndroidViewViewOnClickListener.value = fragment;
                    if (mFragmentOnRepaymentClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnRepaymentClickAndroidViewViewOnClickListener = new RepaymentClickListener();
                    }
                    fragmentOnRepaymentClickAndroidViewViewOnClickListener = mFragmentOnRepaymentClickAndroidViewViewOnClickListener;
                    fragmentOnRepaymentClickAndroidViewViewOnClickListener.value = fragment;
                    if (mFragmentOnClickBackAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
                    }
                    fragmentOnClickBackAndroidViewViewOnClickListener = mFragmentOnClickBackAndroidViewViewOnClickListener;
                    fragmentOnClickBackAndroidViewViewOnClickListener.value = fragment;
                    if (mFragmentClickAndroidViewViewOnClickListener == null) {
                        mFragmentClickAndroidViewViewOnClickListener = new FragmentClickListener();
                    }
                    fragmentClickAndroidViewViewOnClickListener = mFragmentClickAndroidViewViewOnClickListener;
                    fragmentClickAndroidViewViewOnClickListener.value = fragment;
                }
        }
        // The pairing is fixed: leftImage goes to the fragment's onThrottledClick, rightImage to
        // onClickBack, firstButton to the repayment handler and secondButton to the
        // transaction-change handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftImage.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.rightImage.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.firstButton.setOnClickListener(fragmentOnRepaymentClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(fragmentOnTransactionChangeClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * value must be non-null when clicked. executeBindings only attaches this listener after
     * setting value to a non-null fragment.
     */
    public static final class FragmentClickListener implements android.view.View.OnClickListener{
        public jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onThrottledClick(arg0);
        }
    }
    public static final class BackClickListener implements android.view.View.OnClickListener{
        public jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Repayment handler: an accepted click records its time, logs an analytics event and navigates
     * to the payback confirmation destination.
     */
    public static final class RepaymentClickListener implements android.view.View.OnClickListener{
        public jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment value;

        @Override
        public final void onClick(android.view.View arg0) {
            MortgageConstractDetailFragment fragment = this.value;
            // a click within 500 ms of the last accepted one is ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The timestamp lives in a static field shared with every ClickDebouncer user, so
                // an accepted click anywhere blocks all of them for 500 ms. For example, after an
                // accepted click at 1000 ms, a click at 1400 ms is dropped and one at 1500 ms
                // passes.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // The event is logged before navigate is called, so it is recorded even if
                // navigation throws.
                fragment.getMFireBaseAnalyticsHelper().logEvent("MortgageConstractDetailFragment", "btn_repayment_click");
                NavigationHelper.Companion.from(fragment)
                        .navigate(R.id.action_mortgageConstractDetailFragment_to_mortgagePaybackConfirmFragment);
            }
        }
    }
    /**
     * Transaction-change handler: like the repayment handler, but it also writes a
     * transition-origin flag into the running info before navigating to the maturity handling
     * selection.
     */
    public static final class TransactionChangeClickListener implements android.view.View.OnClickListener{
        public jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment value;

        @Override
        public final void onClick(android.view.View arg0) {
            MortgageConstractDetailFragment fragment = this.value;
            // a click within 500 ms of the last accepted one is ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                fragment.getMFireBaseAnalyticsHelper().logEvent("MortgageConstractDetailFragment", "btn_transaction_change_click");
                // The flag is written before navigate, so it is already set when the next
                // destination starts.
                AccountInfoCache.INSTANCE.getRunningInfo().setMMortgageTransitionOriginalFlag("1");
                NavigationHelper.Companion.from(fragment)
                        .navigate(R.id.action_mortgageConstractDetailFragment_to_mortgageMaturityHandlingSelectFragment);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

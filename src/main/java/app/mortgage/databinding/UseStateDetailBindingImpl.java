/*
 * Binds the use-state detail layout to its fragment. The constructor finds 14 view slots, gives
 * six to the parent and tags the root with this binding. setFragment marks bit 1 and requests a
 * rebind; executeBindings then points two cached click listeners at the fragment and attaches them
 * to backButton and closeButton. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageUseStateDetailFragment;

public final class UseStateDetailBindingImpl extends UseStateDetailBinding {
    /**
     * Slots 3 to 13 are located by view id; slots 0 to 2 are not in this map.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Created on the first rebind that has a fragment and then kept; later rebinds only replace
     * the fragment each one holds.
     */
    public OnClickBackListener backClickListener;
    public UseStateDetailClickListener fragmentClickListener;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 3);
        sViewIds.put(R.id.lbl_cmn_navi_title, 4);
        sViewIds.put(R.id.top_layout, 5);
        sViewIds.put(R.id.lbl_process_number_text, 6);
        sViewIds.put(R.id.lbl_process_number, 7);
        sViewIds.put(R.id.lbl_process_datetime_text, 8);
        sViewIds.put(R.id.lbl_process_datetime, 9);
        sViewIds.put(R.id.layout_new_content, 10);
        sViewIds.put(R.id.title_icon, 11);
        sViewIds.put(R.id.lbl_content_text, 12);
        sViewIds.put(R.id.list_use_state_detail_item, 13);
    }

    public UseStateDetailBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewIds));
    }

    private UseStateDetailBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objectArrayP) {
        // Argument order matches the parent's fields: backButton is slot 2, closeButton slot 1,
        // contentText slot 12, processDateTimeText slot 9, processNumberText slot 7 and
        // useStateList slot 13.
        super(dataBindingComponent, view, (ImageView) objectArrayP[2], (ImageView) objectArrayP[1], (TextView) objectArrayP[12],
                (TextView) objectArrayP[9], (TextView) objectArrayP[7], (RecyclerView) objectArrayP[13]);
        // The remaining views are only type-checked here
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArrayP[3];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objectArrayP[10];
        TextView textView = (TextView) objectArrayP[4];
        TextView textView4 = (TextView) objectArrayP[8];
        TextView textView6 = (TextView) objectArrayP[6];
        TextView textView7 = (TextView) objectArrayP[11];
        RelativeLayout relativeLayout = (RelativeLayout) objectArrayP[5];
        // Clears the tag on the two image buttons and on the root in slot 0; the binding itself is
        // kept on the view under R.id.dataBinding.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) objectArrayP[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.mortgage.databinding.UseStateDetailBinding
    public final void setFragment(MortgageUseStateDetailFragment mortgageUseStateDetailFragment) {
        // Stores the fragment under bit 1 and announces id 2, the id setVariable routes here.
        this.mFragment = mortgageUseStateDetailFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j10;
        OnClickBackListener onClickBackListener;
        UseStateDetailClickListener useStateDetailClickListener;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MortgageUseStateDetailFragment mortgageUseStateDetailFragment = this.mFragment;
        // Dirty flags: 1 = fragment, 2 = invalidate all
        if ((j10 & 3) == 0 || mortgageUseStateDetailFragment == null) {
            onClickBackListener = null;
            useStateDetailClickListener = null;
        } else {
            onClickBackListener = this.backClickListener;
            if (onClickBackListener == null) {
                onClickBackListener = new OnClickBackListener();
                this.backClickListener = onClickBackListener;
            }
            onClickBackListener.value = mortgageUseStateDetailFragment;
            useStateDetailClickListener = this.fragmentClickListener;
            if (useStateDetailClickListener == null) {
                useStateDetailClickListener = new UseStateDetailClickListener();
                this.fragmentClickListener = useStateDetailClickListener;
            }
            useStateDetailClickListener.value = mortgageUseStateDetailFragment;
        }
        if ((j10 & 3) != 0) {
            // backButton gets the handler that calls onThrottledClick and closeButton the one that
            // calls onClickBack; swapping these arguments changes what each button does.
            this.backButton.setOnClickListener(useStateDetailClickListener);
            this.closeButton.setOnClickListener(onClickBackListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, because bit 2 alone passes the mask 3 check in executeBindings.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i10) {
        // Nothing is observed, so no change maps to a dirty bit.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 2 is a variable of this layout; other ids return false and leave the flags
        // alone.
        if (2 != i) {
            return false;
        }
        setFragment((MortgageUseStateDetailFragment) obj);
        return true;
    }

    /**
     * Forwards to the fragment's onClickBack and is attached to closeButton. value is non-null
     * whenever the listener is on a view, since it is attached only after a non-null fragment is
     * stored.
     */
    public static final class OnClickBackListener implements View.OnClickListener {
        public MortgageUseStateDetailFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.onClickBack(view);
        }
    }

    /**
     * Forwards every click to onThrottledClick, with no debounce in this class, and is attached to
     * backButton.
     */
    public static final class UseStateDetailClickListener implements View.OnClickListener {
        public MortgageUseStateDetailFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.onThrottledClick(view);
        }
    }
}

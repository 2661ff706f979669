/*
 * Binds a zoomed payment-image screen's views to a CIGPaymentImageZoomFragment: two of the
 * fragment's LiveData strings fill two text views, and a click on the image preview is passed to
 * the fragment's onClickBack. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the instance lock
 * and writes only the views whose inputs changed. No text or click handling appears until a
 * fragment is given through setFragment or setVariable.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageZoomFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipImageLayout;

public final class CigPaymentImageZoomBinding2 extends CigPaymentImageZoomBinding {
    
    /**
     * Maps view ids to their slots, 4 to 10, in the bindings array that mapBindings fills; slots 0
     * to 3 hold the tagged views the constructor passes on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    
    /**
     * Created on the first bind that has a fragment and reused on later binds, where only its
     * value is replaced.
     */
    public ZoomClickListener clickListener;
    
    // bit 0: processingNumberLive, bit 1: processingDateLive, bit 2: fragment, bit 3: rebind all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.lbl_process, 5);
        sViewsWithIds.put(R.id.lbl_process_text_1, 6);
        sViewsWithIds.put(R.id.lbl_process_text_2, 7);
        sViewsWithIds.put(R.id.img_payment_icon, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.img_bottom, 10);
    }

    public CigPaymentImageZoomBinding2(View view, DataBindingComponent bindingComponent) {
        // Eleven slots cover the four tagged views and the seven id-mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private CigPaymentImageZoomBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 9, 8, 3 and 2 become the base binding's fields, so the casts must match the
        // layout's view types.
        super(bindingComponent, view, (ImageView) bindings[1], (ClipImageLayout) bindings[9], (FrameLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[2]);
        // The tags the layout uses to locate these views are cleared once the views are found.
        this.imagePreview.setTag(null);
        this.lblErrorMessageHeader.setTag(null);
        this.lblErrorMessageTxt.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3 alone, which is part of each mask tested in executeBindings (15, 13, 14
            // and 12), so every view is rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit set by a setter, a LiveData change or invalidateAll means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0.) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the fragment, is accepted; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setFragment((CIGPaymentImageZoomFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(CIGPaymentImageZoomFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 2 is in masks 13, 14 and 12, so a new fragment re-reads both LiveData fields and
            // re-attaches the click listener.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageZoomFragment fragment__fragment = this.fragment;
        java.lang.String fragmentProcessingNumberLiveGetValue = null;
        java.lang.String fragmentProcessingDateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentProcessingNumberLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentProcessingDateLive = null;
        ZoomClickListener fragmentZoomClickListener = null;

        if ((dirtyFlags & 15L) != 0) {


            // 13 is bits 0, 2 and 3: a new value in the number LiveData, a new fragment, or a full
            // rebind.
            if ((dirtyFlags & 13L) != 0) {
                    if (fragment__fragment != null) {
                        // read fragment.processingNumberLive
                        fragmentProcessingNumberLive = fragment__fragment.processingNumberLive;
                    }
                // Observes this LiveData in slot 0, so its value changes reach onFieldChange with
                // localFieldId 0; with no fragment, null is passed and the earlier registration is
                // dropped.
                updateLiveDataRegistration(0, fragmentProcessingNumberLive);


                if (fragmentProcessingNumberLive != null) {
                    // read fragment.processingNumberLive's value
                    fragmentProcessingNumberLiveGetValue = fragmentProcessingNumberLive.getValue();
                }
            }
            // 14 is bits 1, 2 and 3, the date LiveData's counterpart of the check above.
            if ((dirtyFlags & 14L) != 0) {
                    if (fragment__fragment != null) {
                        // read fragment.processingDateLive
                        fragmentProcessingDateLive = fragment__fragment.getProcessingDateLive();
                    }
                updateLiveDataRegistration(1, fragmentProcessingDateLive);


                if (fragmentProcessingDateLive != null) {
                    // read fragment.processingDateLive's value
                    fragmentProcessingDateLiveGetValue = fragmentProcessingDateLive.getValue();
                }
            }
            if ((dirtyFlags & 12L) != 0) {
                    // read !(fragment == null)
                if (!(fragment__fragment == null)) {
                    fragmentZoomClickListener = clickListener;
                    if (fragmentZoomClickListener == null) {
                        fragmentZoomClickListener = new ZoomClickListener();
                        clickListener = fragmentZoomClickListener;
                    }
                    fragmentZoomClickListener.value = fragment__fragment;
                }
            }
        }
        // Each view is written only for its own bits; a date change sets bit 1 (value 2), and 2 &
        // 14 is nonzero while 2 & 13 and 2 & 12 are zero, so only the header text is rewritten.
        if ((dirtyFlags & 12L) != 0) {

            this.imagePreview.setOnClickListener(fragmentZoomClickListener);
        }
        if ((dirtyFlags & 14L) != 0) {

            BindingAdapters.setText(this.lblErrorMessageHeader, fragmentProcessingDateLiveGetValue);
        }
        if ((dirtyFlags & 13L) != 0) {

            BindingAdapters.setText(this.lblErrorMessageTxt, fragmentProcessingNumberLiveGetValue);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 maps to bit 0 and slot 1 to bit 1, only fieldId 0 marks the binding
                // dirty, and returning true tells the caller a rebind is needed.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        // Slot ids other than 0 and 1 are not handled and report no change.
        return false;
    }
    /**
     * Sends the image preview's clicks to the fragment's onClickBack; value is set in
     * executeBindings before the listener is attached and is replaced when a new fragment is
     * bound.
     */
    public static final class ZoomClickListener implements android.view.View.OnClickListener{
        public CIGPaymentImageZoomFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
    }
}

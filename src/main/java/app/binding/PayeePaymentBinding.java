/*
 * Concrete data binding that shows three strings taken from LiveData on a DetailState model.
 * setModel, invalidateAll and the LiveData changes reported to onFieldChange each set a bit in
 * dirtyFlags. executeBindings then takes and clears those bits under the lock, re-registers only
 * the LiveData whose bits are set, and pushes their current values into the matching text views
 * through BindingAdapters.setText.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.screen.state.DetailState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class PayeePaymentBinding extends PayeePaymentBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The bits are: 1 hint changed, 2 label changed, 4 caption changed, 8 model replaced, and 16
     * full invalidation.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lbl_payee_payment_name, 4);
        sViewsWithIds.put(R.id.lbl_remittee_amount_area, 5);
        sViewsWithIds.put(R.id.img_payee_payment_indicator, 6);
    }

    public PayeePaymentBinding(View view, DataBindingComponent component) {
        // mapBindings returns seven views: slots 0 to 3 come from tagged views and slots 4 to 6
        // from the id table.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private PayeePaymentBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[4], (AppCompatTextView) bindings[3], component);
        // invalidateAll below replaces -1 with 16, so a new binding starts with only the
        // invalidate bit pending.
        this.dirtyFlags = -1;
        this.layout.setTag(null);
        this.textView1.setTag(null);
        this.textView4.setTag(null);
        this.textView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(DetailState detailState) {
        this.model = detailState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        MutableLiveData<String> liveData;
        MutableLiveData<String> liveData2;
        String str2;
        MutableLiveData<String> liveData3;
        String str3;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailState detailState = this.model;
        String str4 = null;
        // Mask 31 is every bit, and each text is read only when its own mask matches: 25 is 16|8|1
        // for the hint, 26 is 16|8|2 for the label, and 28 is 16|8|4 for the caption. For example,
        // a caption change alone leaves j at 4, so only 28 matches and only textView4 is rebound.
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                liveData = detailState != null ? detailState.getHint() : null;
                // Registers this binding on the hint LiveData in slot 0, so its later changes
                // reach onFieldChange with index 0. A null model registers null and hands a null
                // text to BindingAdapters.setText.
                updateLiveDataRegistration(0, liveData);
                str2 = liveData != null ? liveData.getValue() : null;
            } else {
                str2 = null;
            }
            if ((j & 26) != 0) {
                liveData2 = detailState != null ? detailState.getLabel() : null;
                updateLiveDataRegistration(1, liveData2);
                str = liveData2 != null ? liveData2.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                liveData3 = detailState != null ? detailState.getCaption() : null;
                // The local variables swap here, so that afterwards str3 holds the label, str the
                // hint and str4 the caption.
                str3 = str;
                str = str2;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    str4 = liveData3.getValue();
                }
            } else {
                str3 = str;
                str = str2;
            }
        } else {
            str3 = null;
            str = null;
        }
        // The label goes to textView1, the caption to textView4 and the hint to textView2.
        if ((j & 26) != 0) {
            BindingAdapters.setText(this.textView1, str3);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setText(this.textView4, str4);
        }
        if ((j & 25) != 0) {
            BindingAdapters.setText(this.textView2, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 16 alone and replaces any pending bits, since bit 16 is in every mask.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The index is the LiveData slot from updateLiveDataRegistration: 0 sets bit 1, 1 sets bit
        // 2, and 2 sets bit 4. Only field id 0 marks a change; other slots or ids return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            MutableLiveData liveData2 = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        MutableLiveData liveData3 = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 == i) {
            setModel((DetailState) obj);
            return true;
        }
        return false;
    }
}

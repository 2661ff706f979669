/*
 * Fills one overdraft detail row from an OverdraftDetailListItem: five texts, the title's
 * visibility, the amount block's visibility and a deposit or withdrawal background line.
 * setVariable() and changes to the item's three observable fields set dirty bits and request a
 * rebind. executeBindings() then takes the flags under the lock and updates only the views whose
 * bits are set. Replacing the item (0x8) re-registers all three fields, so the row stops listening
 * to the old item.
 */
package overdraft.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.appcompat.content.res.AppCompatResources;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom.OverdraftDetailListItem;

/**
 * The dirtyFlags bits are: 0x1 visibleTopLine, 0x2 isPlus, 0x4 visibleBottomLine, 0x8 item
 * replaced, 0x10 full rebind. Every mask in executeBindings() contains both 0x8 and 0x10.
 */
public final class OverdraftDetailItemBindingImpl extends OverdraftDetailItemBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 so the row counts as pending before the constructor's invalidateAll() narrows
     * the flags to 0x10.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets only 0x10. Every mask in executeBindings() includes it, so the next executeBindings() refreshes the whole row.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slots 0, 1 and 2 are detailsShown, isIncrease and isDecrease, as registered in
        // executeBindings(). For example, an isIncrease change sets 0x2, which passes only 0x1A,
        // so only the background is redrawn.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 4 is the item variable. A new item sets 0x8, which is in every update mask, so every
        // view in the row is rewritten.
        if (4 == n) {
            this.item = (OverdraftDetailListItem) o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OverdraftDetailListItem item = this.item;
        String note = null;
        String title = null;
        String detail = null;
        String balance = null;
        String subtitle = null;
        int titleVisibility = View.VISIBLE;
        Drawable background = null;
        int amountVisibility = View.VISIBLE;
        // 0x1F covers all five bits. The view updates below reuse the same masks as the reads
        // here, so a value is written to a view only in a pass that computed it.
        if ((n & 0x1FL) != 0L) {
            // Texts are read only when the item was replaced or on a full rebind. With a null item
            // they stay null, and all five texts are set to null.
            if ((n & 0x18L) != 0x0L && item != null) {
                note = item.interestText;
                title = item.date;
                detail = item.principalText;
                balance = item.balanceText;
                subtitle = item.summary;
            }
            if ((n & 0x19L) != 0x0L) {
                ObservableField observableField;
                if (item != null) {
                    observableField = item.detailsShown;
                } else {
                    observableField = null;
                }
                this.updateRegistration(0, observableField);
                // A missing item or field unboxes to false, which makes the title INVISIBLE.
                final boolean visible = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
                // Bits 0x20, 0x40, 0x80, 0x100, 0x200 and 0x400 record which branch was taken. No
                // later test in this method reads them, so they do not change which views update.
                n |= visible ? 0x100L : 0x80L;
                // A hidden title is INVISIBLE and keeps its space. The amount block below
                // uses View.GONE and collapses instead.
                if (visible) {
                    titleVisibility = View.VISIBLE;
                } else {
                    titleVisibility = View.INVISIBLE;
                }
            }
            if ((n & 0x1AL) != 0x0L) {
                ObservableField observableField2;
                if (item != null) {
                    observableField2 = item.isIncrease;
                } else {
                    observableField2 = null;
                }
                this.updateRegistration(1, observableField2);
                final boolean plus = ViewDataBinding.safeUnbox(observableField2 != null ? (Boolean) observableField2.get() : null);
                n |= plus ? 0x400L : 0x200L;
                // The drawable is loaded with the background view's own Context. isIncrease true
                // picks bg_deposit_line; false or null picks bg_withdrawal_line.
                background = AppCompatResources.getDrawable(this.backgroundView.getContext(), plus ? R.drawable.bg_deposit_line : R.drawable.bg_withdrawal_line);
            }
            if ((n & 0x1CL) != 0x0L) {
                ObservableField observableField3;
                if (item != null) {
                    observableField3 = item.isDecrease;
                } else {
                    observableField3 = null;
                }
                this.updateRegistration(2, observableField3);
                // isDecrease true shows the amount block; false or null hides it with GONE.
                final boolean visible = ViewDataBinding.safeUnbox(observableField3 != null ? (Boolean) observableField3.get() : null);
                n |= visible ? 0x40L : 0x20L;
                if (visible) {
                    amountVisibility = View.VISIBLE;
                } else {
                    amountVisibility = View.GONE;
                }
            }
        }
        // If 0x1A is set but the item is null, background stays null and setBackground(null)
        // removes the line.
        if ((n & 0x1AL) != 0x0L) {
            this.backgroundView.setBackground(background);
        }
        if ((n & 0x1CL) != 0x0L) {
            this.amountLayout.setVisibility(amountVisibility);
        }
        if ((n & 0x18L) != 0x0L) {
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.subtitleText, subtitle);
            BindingAdapters.setText(this.detailText, detail);
            BindingAdapters.setText(this.balanceText, balance);
            BindingAdapters.setText(this.noteText, note);
        }
        if ((n & 0x19L) != 0x0L) {
            // On an item change the title's text is set above and its visibility here. With bit
            // 0x1 alone, only the visibility changes.
            this.titleText.setVisibility(titleVisibility);
        }
    }

    static {
        (viewIndexMap = new SparseIntArray()).put(R.id.detail_contents, 8);
        OverdraftDetailItemBindingImpl.viewIndexMap.put(R.id.divider, 9);
        OverdraftDetailItemBindingImpl.viewIndexMap.put(R.id.lbl_interest_etc_text, 10);
    }

    public OverdraftDetailItemBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // Index 0 of the bindings array is the root ConstraintLayout, which becomes rootLayout.
        // Indices 1 to 7 hold the views passed to the superclass.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIndexMap));
    }

    /**
     * The bindings array has 11 slots. Slots 8–10 come from viewIndexMap and are not kept as
     * fields. invalidateAll() runs last, so the first executeBindings() binds every view.
     */
    private OverdraftDetailItemBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[1], (ConstraintLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
        this.backgroundView.setTag(null);
        this.amountLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.balanceText.setTag(null);
        this.noteText.setTag(null);
        this.rootLayout.setTag(null);
        // The binding is stored on the root view under R.id.dataBinding so that it can be found
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}

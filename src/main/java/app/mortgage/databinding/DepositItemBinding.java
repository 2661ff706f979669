/*
 * Binds one deposit row to a ContractInfoItem by copying five of the item's LiveData strings into
 * the row's five text views through BindingAdapters.setText. Each LiveData is registered in its
 * own slot, so a change in one sets one bit in dirtyFlags and the next executeBindings rewrites
 * only that view. Setting the item through setVariable, or calling invalidateAll, sets a wider bit
 * that re-registers every slot and refreshes every view. The change handlers, setVariable,
 * invalidateAll and executeBindings all read or write dirtyFlags under the object lock.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.detail.ContractInfoItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class DepositItemBinding extends DepositItemBaseBinding {
    /**
     * Maps layout view ids to slots 6 to 11 of the array built by mapBindings; slots 0 to 5 hold
     * the views passed to the base class.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2, 4, 8 and 16 mark a change in the LiveData of slots 0 to 4, 32 marks a new
     * viewModel and 64 a full refresh; the constructor's invalidateAll replaces the initial -1
     * with 64.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cell_deposit_select, 6);
        sparseIntArray.put(R.id.item_product, 7);
        sparseIntArray.put(R.id.item_deposit_interest, 8);
        sparseIntArray.put(R.id.arrow_right, 9);
        sparseIntArray.put(R.id.img_deposit_indicator, 10);
        sparseIntArray.put(R.id.divider_bottom, 11);
    }

    public DepositItemBinding(View view, DataBindingComponent bindingComponent) {
        // 12 is the size of the views array, slots 0 to 11.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    /**
     * Slot 0 is the root; slots 1 to 5 are the text views, not in field order: productName is slot
     * 4 and subtitleText slot 5.
     */
    private DepositItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (AppCompatTextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);

        // Views mapped by id that this binding does not hold
        LinearLayout arrowRight = (LinearLayout) bindings[9];
        ConstraintLayout cellDepositSelect = (ConstraintLayout) bindings[6];
        View dividerBottom = (View) bindings[11];
        ImageView depositIndicator = (ImageView) bindings[10];
        LinearLayout itemDepositInterest = (LinearLayout) bindings[8];
        LinearLayout itemProduct = (LinearLayout) bindings[7];

        // Clears the lookup tags the layout used to find these views, then tags the root with this
        // binding so the binding can be found from its view.
        this.rootLayout.setTag((Object) null);
        this.productName.setTag((Object) null);
        this.interestRate.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String formatInterestRate = null;
        String deposit;
        String month;
        String interestRate;
        String formatPrice;
        // Copying and zeroing the bits in one locked step means a change that arrives during the
        // rebind sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContractInfoItem viewModel = this.viewModel;
        // Each mask is one value's own bit plus 96 (32 + 64): 97 for infoText23, 98 for
        // infoText19, 100 for infoText22, 104 for infoText17, 112 for infoText21, and 127 is their
        // union. Example: only infoText22 changes, so j = 4, only the 100 test passes and only
        // that value is read.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                MutableLiveData<String> formatPriceData = viewModel != null ? viewModel.getInfoText23() : null;
                // Registering in slot 0 observes this LiveData and drops whatever was registered
                // there before; with a null viewModel the slot ends up unobserved and the value
                // stays null.
                updateLiveDataRegistration(0, formatPriceData);
                if (formatPriceData != null) {
                    formatPrice = formatPriceData.getValue();
                } else {
                    formatPrice = null;
                }
            } else {
                formatPrice = null;
            }
            if ((j & 98) != 0) {
                MutableLiveData<String> depositData = viewModel != null ? viewModel.getInfoText19() : null;
                updateLiveDataRegistration(1, depositData);
                if (depositData != null) {
                    deposit = depositData.getValue();
                } else {
                    deposit = null;
                }
            } else {
                deposit = null;
            }
            if ((j & 100) != 0) {
                MutableLiveData<String> interestRateData = viewModel != null ? viewModel.getInfoText22() : null;
                updateLiveDataRegistration(2, interestRateData);
                if (interestRateData != null) {
                    interestRate = interestRateData.getValue();
                } else {
                    interestRate = null;
                }
            } else {
                interestRate = null;
            }
            if ((j & 104) != 0) {
                MutableLiveData<String> monthData = viewModel != null ? viewModel.getInfoText17() : null;
                updateLiveDataRegistration(3, monthData);
                if (monthData != null) {
                    month = monthData.getValue();
                } else {
                    month = null;
                }
            } else {
                month = null;
            }
            if ((j & 112) != 0) {
                MutableLiveData<String> formatInterestRateData = viewModel != null ? viewModel.getInfoText21() : null;
                updateLiveDataRegistration(4, formatInterestRateData);
                if (formatInterestRateData != null) {
                    formatInterestRate = formatInterestRateData.getValue();
                }
            }
        } else {
            // No bit in 127 is set, so none of these nulls is written to a view.
            interestRate = null;
            month = null;
            deposit = null;
            formatPrice = null;
            formatInterestRate = null;
        }
        // A view is written only when its own mask matches, so unchanged views keep their text; j
        // = 32 after setVariable rewrites all five.
        if ((97 & j) != 0) {
            BindingAdapters.setText(this.productName, formatPrice);
        }
        if ((100 & j) != 0) {
            BindingAdapters.setText(this.interestRate, interestRate);
        }
        if ((104 & j) != 0) {
            BindingAdapters.setText(this.titleText, month);
        }
        if ((98 & j) != 0) {
            BindingAdapters.setText(this.subtitleText, deposit);
        }
        if ((j & 112) != 0) {
            BindingAdapters.setText(this.valueText, formatInterestRate);
        }
    }

    /**
     * Any set bit means a change is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the pending bits with 64 rather than adding to them; every mask in executeBindings
     * includes 64.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * i is the slot given to updateLiveDataRegistration, so it tells which value changed; any
     * other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelFormatPrice((MutableLiveData) obj, i2);
            case 1:
                return onChangeViewModelDeposit((MutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelInterestRate((MutableLiveData) obj, i2);
            case 3:
                return onChangeViewModelMonth((MutableLiveData) obj, i2);
            case 4:
                return onChangeViewModelFormatInterestRate((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only variable id 4 is accepted. It stores the item and sets bit 32, which every value mask
     * includes, so all five registrations and views are refreshed; other ids return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        this.viewModel = (ContractInfoItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    /**
     * A field id of 0 means the whole LiveData changed and other ids are ignored; each of the five
     * handlers sets only its own bit and returns true so a rebind is scheduled.
     */
    private boolean onChangeViewModelFormatPrice(MutableLiveData<String> formatPriceData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDeposit(MutableLiveData<String> depositData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelInterestRate(MutableLiveData<String> interestRateData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelMonth(MutableLiveData<String> monthData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelFormatInterestRate(MutableLiveData<String> formatInterestRateData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }
}

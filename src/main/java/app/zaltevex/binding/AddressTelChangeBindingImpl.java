/*
 * Binds an AddressTelChange and an AddressTelChangeDialog to a screen of three text views and a
 * root layout. setAddressTelChange() and setViewModel() store their objects and mark them dirty.
 * executeBindings() then subscribes to the item's address, postCode and telNumber LiveData and
 * writes their values to the text views. It also attaches two reusable click listeners that
 * forward taps to the dialog's selectionListener. Later LiveData changes come back through
 * onFieldChange() as single dirty bits, so only the affected text is rewritten.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import address.auth.ui.AddressTelChangeDialog;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressTelChange;

public final class AddressTelChangeBindingImpl extends AddressTelChangeBinding {
    /**
     * Puts the recycler view in slot 4 of the 5 slots that mapBindings() fills. The constructor
     * casts slots 0 to 3 to the root layout and the three text views.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final TextView changeButton;
    /**
     * Bits: 1 is address, 2 is postCode and 4 is telNumber (LiveData field ids 0 to 2); 8 is
     * viewModel, 16 is addressTelChange and 32 is a full rebind. Starting at -1 selects
     * everything, and the constructor's invalidateAll() then sets 32, which has the same effect.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first pass that has a view model and reused afterwards. Each pass only swaps
     * in the current dialog as its value.
     */
    public ItemClickListener mVmOnItemViewAndroidViewViewOnClickListener;
    public ButtonClickListener mVmOnButtonViewAndroidViewViewOnClickListener;

    static {
        viewIdsMap.put(R.id.address_tel_change_recycle_view, 4);
    }

    public AddressTelChangeBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdsMap));
    }

    private AddressTelChangeBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[2], (TextView) objArr[1]);
        RecyclerView recyclerView = (RecyclerView) objArr[4];
        this.addressText.setTag((Object) null);
        this.phoneText.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[3];
        this.changeButton = textView;
        textView.setTag((Object) null);
        // Lets the binding be found again from the root view through the dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AddressTelChangeDialog addressTelChangeDialog) {
        this.viewModel = addressTelChangeDialog;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setAddressTelChange(AddressTelChange addressTelChange) {
        this.addressTelChange = addressTelChange;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        ItemClickListener itemClickListener;
        ButtonClickListener buttonClickListener;
        String address;
        String postCode;
        String telNumber;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressTelChangeDialog addressTelChangeDialog = this.viewModel;
        AddressTelChange addressTelChange = this.addressTelChange;
        // Mask 40 is 8 (view model) plus 32 (full rebind). When the view model changed but is now
        // null, both listeners stay null and the views below lose their click handlers.
        if ((j & 40) == 0 || addressTelChangeDialog == null) {
            itemClickListener = null;
            buttonClickListener = null;
        } else {
            ItemClickListener itemClickListener2 = this.mVmOnItemViewAndroidViewViewOnClickListener;
            if (itemClickListener2 == null) {
                itemClickListener2 = new ItemClickListener();
                this.mVmOnItemViewAndroidViewViewOnClickListener = itemClickListener2;
            }
            itemClickListener2.value = addressTelChangeDialog;
            itemClickListener = itemClickListener2;
            ButtonClickListener buttonClickListener2 = this.mVmOnButtonViewAndroidViewViewOnClickListener;
            if (buttonClickListener2 == null) {
                buttonClickListener2 = new ButtonClickListener();
                this.mVmOnButtonViewAndroidViewViewOnClickListener = buttonClickListener2;
            }
            buttonClickListener2.value = addressTelChangeDialog;
            buttonClickListener = buttonClickListener2;
        }
        // 55 is the three field bits plus 16 (item replaced) plus 32. Each field then checks its
        // own bit together with 16 and 32: 49 for address, 50 for postCode and 52 for telNumber.
        // For example, a telNumber change sets only bit 4, so j is 4 and only addressText is
        // rewritten.
        if ((j & 55) != 0) {
            if ((49 & j) != 0) {
                MutableLiveData<String> addressData;
                // A null item yields null LiveData, which removes the old subscription and passes
                // null text to the views.
                if (addressTelChange != null) {
                    addressData = addressTelChange.getAddress();
                } else {
                    addressData = null;
                }
                // The id passed to y is the same id that onFieldChange() turns into dirty bit 1 << id.
                updateLiveDataRegistration(0, addressData);
                if (addressData != null) {
                    address = addressData.getValue();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
            if ((50 & j) != 0) {
                MutableLiveData<String> postCodeData;
                if (addressTelChange != null) {
                    postCodeData = addressTelChange.getPostCode();
                } else {
                    postCodeData = null;
                }
                updateLiveDataRegistration(1, postCodeData);
                if (postCodeData != null) {
                    postCode = postCodeData.getValue();
                } else {
                    postCode = null;
                }
            } else {
                postCode = null;
            }
            if ((j & 52) != 0) {
                MutableLiveData<String> telNumberData;
                if (addressTelChange != null) {
                    telNumberData = addressTelChange.getTelNumber();
                } else {
                    telNumberData = null;
                }
                updateLiveDataRegistration(2, telNumberData);
                if (telNumberData != null) {
                    telNumber = telNumberData.getValue();
                } else {
                    telNumber = null;
                }
            } else {
                telNumber = null;
            }
        } else {
            address = null;
            postCode = null;
            telNumber = null;
        }
        if ((j & 40) != 0) {
            // Taps on addressText and on the root layout close the screen through onClose(). Taps
            // on changeButton report the dialog's selected index through onItemSelected().
            this.addressText.setOnClickListener(buttonClickListener);
            this.rootLayout.setOnClickListener(buttonClickListener);
            this.changeButton.setOnClickListener(itemClickListener);
        }
        // Each text goes to the view that shares its value's mask: telNumber to addressText,
        // postCode to phoneText and address to changeButton.
        if ((j & 52) != 0) {
            BindingAdapters.setText(this.addressText, telNumber);
        }
        if ((j & 50) != 0) {
            BindingAdapters.setText(this.phoneText, postCode);
        }
        if ((j & 49) != 0) {
            BindingAdapters.setText(this.changeButton, address);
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
            // 32 is part of every mask in executeBindings(), so the next pass rebinds listeners and all texts.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (i1 != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i1 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the view model and id 4 is the AddressTelChange. Both setters mark
        // their bit dirty and request a rebind, and any other id returns false.
        if (2 == i) {
            setViewModel((AddressTelChangeDialog) obj);
        } else if (4 != i) {
            return false;
        } else {
            setAddressTelChange((AddressTelChange) obj);
        }
        return true;
    }

    public static final class ItemClickListener implements View.OnClickListener {
        public AddressTelChangeDialog value;

        @Override
        public final void onClick(View view) {
            // value is never null when clicked: executeBindings() attaches this listener only with a non-null
            // dialog.
            AddressTelChangeDialog addressTelChangeDialog = value;
            addressTelChangeDialog.selectionListener.onItemSelected(addressTelChangeDialog.getSelectedIndex());
        }
    }

    public static final class ButtonClickListener implements View.OnClickListener {
        public AddressTelChangeDialog value;

        /**
         * Reached from taps on addressText and rootLayout. Like ItemClickListener, it is attached
         * only together with a non-null dialog.
         */
        @Override
        public final void onClick(View view) {
            value.selectionListener.onClose();
        }
    }
}

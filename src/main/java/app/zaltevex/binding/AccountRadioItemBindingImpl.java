/*
 * Binds an AccountItem's six LiveData values to an account row. setVariable() stores the item and
 * marks it dirty. updateLiveDataRegistration() in executeBindings() then subscribes to each
 * LiveData. Each later LiveData change reaches onFieldChange(), which sets one dirty bit so that
 * only the matching view is refreshed. Every read and write of dirtyFlags happens under the
 * instance lock, and executeBindings() takes a snapshot of the flags and clears them before
 * touching any view.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AccountItem;

public final class AccountRadioItemBindingImpl extends AccountRadioItemBinding {
    /**
     * Maps view ids to slots in the array that mapBindings() returns. Only the account icon is
     * found by id, and it lands in slot 7 of the 8.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Bits 1, 2, 4, 8, 16 and 32 are field ids 0 to 5. 64 is accountItem and 128 is a full rebind.
     * -1 sets them all, so the first executeBindings() binds every view.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap.put(R.id.img_account_icon, 7);
    }

    public AccountRadioItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdsMap));
    }

    private AccountRadioItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[0], (RadioButton) objArr[1], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[6]);
        ImageView imageView = (ImageView) objArr[7];
        this.rootLayout.setTag((Object) null);
        this.radioButton.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.numberText.setTag((Object) null);
        this.branchText.setTag((Object) null);
        this.balanceText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, where DataBindingUtil looks
        // it up later.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 128, which still selects every view on the first pass, and
        // schedules that pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing inside the lock means that a LiveData change arriving during this pass sets
            // a fresh bit and triggers another pass, rather than being lost.
            this.dirtyFlags = 0;
        }
        AccountItem accountItem2 = this.accountItem;
        String name;
        String telNumber;
        int statusVisibility;
        String address;
        boolean agreed;
        String postCode;
        // Each field mask is that field's own bit plus 64 (accountItem replaced) plus 128 (full
        // rebind): 193 = 1+64+128 for name, 194 for postCode, 196 for agreed, 200 for telNumber,
        // 208 for address and 224 for confirmed. For example, when only name changes, j is 1, so
        // only the 193 branch runs and only numberText is rewritten.
        if ((j & 255) != 0) {
            if ((j & 193) != 0) {
                MutableLiveData<String> nameData;
                // A null accountItem gives null LiveData for every field. That drops the old
                // subscription, passes null text to BindingAdapters.setText, unchecks the radio
                // button and hides the status.
                if (accountItem2 != null) {
                    nameData = accountItem2.getName();
                } else {
                    nameData = null;
                }
                // The id passed to y is the same id that onFieldChange() turns into dirty bit 1 << id. Keep
                // the two in step when adding a field.
                updateLiveDataRegistration(0, nameData);
                if (nameData != null) {
                    name = nameData.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((j & 194) != 0) {
                MutableLiveData<String> postCodeData;
                if (accountItem2 != null) {
                    postCodeData = accountItem2.getPostCode();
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
            if ((j & 196) != 0) {
                MutableLiveData<Boolean> agreedData;
                if (accountItem2 != null) {
                    agreedData = accountItem2.getAgreed();
                } else {
                    agreedData = null;
                }
                updateLiveDataRegistration(2, agreedData);
                // safeUnbox turns a null Boolean, from a missing LiveData or from one never set,
                // into false.
                agreed = ViewDataBinding.safeUnbox(agreedData != null ? agreedData.getValue() : null);
            } else {
                agreed = false;
            }
            if ((j & 200) != 0) {
                MutableLiveData<String> telNumberData;
                if (accountItem2 != null) {
                    telNumberData = accountItem2.getTelNumber();
                } else {
                    telNumberData = null;
                }
                updateLiveDataRegistration(3, telNumberData);
                if (telNumberData != null) {
                    telNumber = telNumberData.getValue();
                } else {
                    telNumber = null;
                }
            } else {
                telNumber = null;
            }
            if ((j & 208) != 0) {
                MutableLiveData<String> addressData;
                if (accountItem2 != null) {
                    addressData = accountItem2.getAddress();
                } else {
                    addressData = null;
                }
                updateLiveDataRegistration(4, addressData);
                if (addressData != null) {
                    address = addressData.getValue();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
            if ((j & 224) != 0) {
                MutableLiveData<Boolean> confirmedData;
                if (accountItem2 != null) {
                    confirmedData = accountItem2.getConfirmed();
                } else {
                    confirmedData = null;
                }
                updateLiveDataRegistration(5, confirmedData);
                boolean confirmed = ViewDataBinding.safeUnbox(confirmedData != null ? confirmedData.getValue() : null);
                if ((j & 224) != 0) {
                    if (confirmed) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // View.GONE hides the status unless confirmed is true.
                if (!confirmed) {
                    statusVisibility = View.GONE;
                } else {
                    statusVisibility = View.VISIBLE;
                }
            } else {
                // This value is never applied. statusText is written only when a 224 bit is set,
                // and in that case the branch above ran instead.
                statusVisibility = View.VISIBLE;
            }
        } else {
            statusVisibility = View.VISIBLE;
            name = null;
            postCode = null;
            telNumber = null;
            agreed = false;
            address = null;
        }
        // Views are written under the same masks that read their values: agreed checks
        // radioButton, address goes to nameText, name to numberText, postCode to branchText,
        // telNumber to balanceText, and confirmed sets statusText's visibility.
        if ((196 & j) != 0) {
            BindingAdapters.setChecked(this.radioButton, agreed);
        }
        if ((j & 208) != 0) {
            BindingAdapters.setText(this.nameText, address);
        }
        if ((j & 193) != 0) {
            BindingAdapters.setText(this.numberText, name);
        }
        if ((j & 194) != 0) {
            BindingAdapters.setText(this.branchText, postCode);
        }
        if ((j & 200) != 0) {
            BindingAdapters.setText(this.balanceText, telNumber);
        }
        if ((j & 224) != 0) {
            this.statusText.setVisibility(statusVisibility);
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
            // 128 is part of every mask in executeBindings(), so the next pass updates all views.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Field ids map to name (0), postCode (1), agreed (2), telNumber (3), address (4) and
     * confirmed (5). The third argument must be 0, the id a LiveData change reports. Any other
     * value, or a field id above 5, returns false and no rebind follows. Returning true lets the
     * base class request the rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            if (i1 != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 32;
                            }
                            return true;
                        } else if (i1 != 0) {
                            return false;
                        } else {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                    } else if (i1 != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else if (i1 != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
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
        // Only variable id 4 is accepted. Returning false for any other id tells the caller that
        // this layout has no such variable.
        if (4 != i) {
            return false;
        }
        this.accountItem = (AccountItem) obj;
        synchronized (this) {
            // Bit 64 is part of every field mask, so a new item rereads and resubscribes all six
            // LiveData values.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}

/*
 * Binds a form screen's back, secondary and next buttons, five input fields, their status icons
 * and a postal code message to a fragment and a view model. Setting the fragment or view model, or
 * a change in an observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. Each LiveData it reads is registered in a numbered slot, and onFieldChange maps a change in
 * slot n back to bit n. The click listeners forward to the fragment; the next-button listener also
 * debounces, checks the form and starts a coroutine on the IO dispatcher.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bundle.BundleArgs;
import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import app.remit.handlers.PaperlessNextCoroutine;
import compat.ColorResources.DrawableLoader;
import app.realm.model.AdapterStrings;

import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The super constructor receives fifteen views and exposes them as fields, such as backButton and
 * postalCodeEditText, that this class fills from the fragment and view model.
 */
public final class TppPaperlessTransferFromBinding extends TPPPaperlessTransferFromBinding {
    /**
     * Maps view ids to slots 15 to 39 of the array that mapBindings fills; these views are located
     * but not handed to the super constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The listener objects are cached so each rebind reuses them and only repoints their fragment.
     */
    public OnBackClickListener onBackClickListener;
    public OnSecondaryClickListener onSecondaryClickListener;
    public OnNextClickListener onNextClickListener;
    /**
     * Bit n (0 to 12) marks a change in LiveData slot n, bit 13 (8192) a new fragment, bit 14
     * (16384) a new view model, and bit 15 (32768) a full rebind. The starting value of -1 sets
     * every bit until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Forwards back-button clicks to the fragment held in value, which executeBindings sets before
     * installing the listener.
     */
    public static final class OnBackClickListener implements View.OnClickListener {
        public TPPPaperlessTransferFromFragment value;

        @Override
        public final void onClick(View view) {
            this.value.onClickBack(view);
        }
    }

    /**
     * Forwards secondary-button clicks to the fragment's onThrottledClick.
     */
    public static final class OnSecondaryClickListener implements View.OnClickListener {
        public TPPPaperlessTransferFromFragment value;

        @Override
        public final void onClick(View view) {
            this.value.onThrottledClick(view);
        }
    }

    /**
     * Handles the next button: it debounces, checks that the form is valid and that address and
     * name are filled in, then logs an event and hands the navigation parameter to a coroutine.
     */
    public static final class OnNextClickListener implements View.OnClickListener {
        public TPPPaperlessTransferFromFragment value;

        @Override
        public final void onClick(View view) {
            TPPPaperlessTransferFromFragment this_ = this.value;
            // clicks within 500 ms of the last accepted click are ignored
            long elapsed = System.currentTimeMillis() - ClickDebouncer.lastClickTime;
            // The timer is updated only when a click is accepted. With the last accepted click at
            // 1000 ms, a click at 1300 (300 ms later) is dropped without resetting the timer, and
            // a click at 1600 (600 ms later) goes through.
            boolean isBlocking;
            if (elapsed >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isBlocking = false;
            } else {
                isBlocking = true;
            }
            if (!isBlocking) {
                boolean red = false;
                // red ends up true when any check fails: checkInputValidity is false, the address
                // field is empty, or the name field is empty. In that case the click does nothing
                // further.
                if (this_.checkInputValidity()) {
                    TPPPaperlessTransferFromBinding tPPPaperlessTransferFromBinding = this_.mBinding;
                    // If the fragment's mBinding has not been set, this throws an
                    // uninitialized-property exception, so the throw null after it is never
                    // reached.
                    if (tPPPaperlessTransferFromBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // A filled address is not enough; the name field must also have at least one
                    // character before the click proceeds.
                    if (AdapterStrings.getLength(tPPPaperlessTransferFromBinding.addressEditText) > 0) {
                        TPPPaperlessTransferFromBinding tPPPaperlessTransferFromBinding2 = this_.mBinding;
                        if (tPPPaperlessTransferFromBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        if (AdapterStrings.getLength(tPPPaperlessTransferFromBinding2.nameEditText) <= 0) {
                            red = true;
                        }
                    } else {
                        red = true;
                    }
                } else {
                    red = true;
                }
                if (!red) {
                    this_.getAnalyticsHelper().logEvent("TPPPaperlessTransferFromFragment", "btn_next_click");
                    // The fragment's arguments must contain a "NaviParameter" parcelable of this
                    // type; checkNotNull throws if it is absent.
                    Object object = BundleArgs.getParcelable(this_.requireArguments(), "NaviParameter", TPPPaperlessTransferToParameter.class);
                    Intrinsics.checkNotNull(object);
                    TPPPaperlessTransferToParameter navi = (TPPPaperlessTransferToParameter) object;

                    // A new scope on Dispatchers.IO is created for each accepted click, and the
                    // coroutine receives the fragment and the navigation parameter. The click
                    // handler returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaperlessNextCoroutine(this_, navi, null));
                }
            }
        }
    }

    static {
        // Slots 15 to 39 belong to views that are found by id. Slots 0 to 14 hold the tagged views
        // passed to the super constructor, including the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header, 15);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header_title, 16);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.scroll_view, 17);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.cell_constract_detail_item, 18);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_explain_text, 19);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_payment_info_icon, 20);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.title_icon, 21);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_content_text, 22);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_postal_code_text, 23);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_edit_postal_code_input_layout, 24);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_no_hyphen_text_1, 25);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_address_text, 26);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_address_input_layout, 27);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_input_address_text, 28);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_name_text, 29);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_name_input_layout, 30);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_input_pressentation_text_1, 31);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_tel_number_text, 32);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_tel_number_input_layout, 33);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_no_hyphen_text_2, 34);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_communication_text, 35);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_free_record_text, 36);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_communication_input_layout, 37);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_input_pressentation_text_2, 38);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl__text, 39);
    }

    /**
     * mapBindings fills a 40-slot array from the inflated view tree, using sViewsWithIds for views
     * found by id.
     */
    public TppPaperlessTransferFromBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, null, sViewsWithIds));
    }

    private TppPaperlessTransferFromBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The slot order must match the layout. For example, slot 14 is cast to the next Button
        // and slot 3 to the postal code PopupEditText, so a view of another type in a slot throws
        // ClassCastException.
        super(bindingComponent, view, (ImageView) os[1], (ImageView) os[2], (Button) os[14], (ImageView) os[7], (ImageView) os[13], (ImageView) os[9], (ImageView) os[4], (ImageView) os[11], (TextView) os[5], (PopupEditText) os[6], (PopupEditText) os[12], (PopupEditText) os[3], (PopupEditText) os[8], (PopupEditText) os[10]);
        // The tagged views have their binding tags cleared after mapping, as the root layout in
        // slot 0 does below.
        this.backButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.nextButton.setTag(null);
        this.addressIcon.setTag(null);
        this.communicationIcon.setTag(null);
        this.nameIcon.setTag(null);
        this.postalCodeIcon.setTag(null);
        this.telNumberIcon.setTag(null);
        this.postalCodeMessage.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        this.addressEditText.setTag(null);
        this.communicationEditText.setTag(null);
        this.postalCodeEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.telNumberEditText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be found from the view.
        view.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    /**
     * Stores the fragment and sets bit 13, which executeBindings uses only to rebuild and install
     * the click listeners. It then reports property 2, the key that setVariable maps to the
     * fragment.
     */
    @Override
    public final void setFragment(TPPPaperlessTransferFromFragment value) {
        this.mFragment = value;
        // The lock is the same one executeBindings uses to read and clear the flags, so a bit set
        // here is either seen by the current pass or kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Sets bit 14, which is included in every view-model mask in executeBindings. A new view model
     * therefore re-registers all thirteen LiveData slots and refreshes every data-driven view.
     * Property key 4 matches setVariable.
     */
    @Override
    public final void setViewModel(TPPPaperlessTransferFromViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Takes the pending bits, then reads each LiveData whose bit, or bit 14 or 15, is set. It
     * computes the values and applies them only to the views those same bits cover. Views whose
     * bits are clear are not touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are cleared under the lock before any work is done, so a change that arrives
        // during this pass sets a fresh bit and causes another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TPPPaperlessTransferFromFragment paperlessFragment = this.mFragment;
        TPPPaperlessTransferFromViewModel paperlessViewModel = this.mViewModel;

        OnBackClickListener backClickListener;
        OnSecondaryClickListener secondaryClickListener;
        OnNextClickListener nextClickListener;
        if ((dirtyFlags & 40960) != 0 && paperlessFragment != null) {
            backClickListener = this.onBackClickListener;
            if (backClickListener == null) {
                backClickListener = new OnBackClickListener();
                this.onBackClickListener = backClickListener;
            }
            backClickListener.value = paperlessFragment;

            secondaryClickListener = this.onSecondaryClickListener;
            if (secondaryClickListener == null) {
                secondaryClickListener = new OnSecondaryClickListener();
                this.onSecondaryClickListener = secondaryClickListener;
            }
            secondaryClickListener.value = paperlessFragment;

            nextClickListener = this.onNextClickListener;
            if (nextClickListener == null) {
                nextClickListener = new OnNextClickListener();
                this.onNextClickListener = nextClickListener;
            }
            nextClickListener.value = paperlessFragment;
        } else {
            backClickListener = null;
            secondaryClickListener = null;
            nextClickListener = null;
        }

        int communicationIconVisibility;
        int nameIconVisibility;
        String telNumber;
        String postalCode;
        String name;
        int telNumberIconVisibility;
        int postalCodeMessageVisibility;
        String communication;
        int addressIconVisibility;
        String address;
        int postalCodeIconVisibility;
        boolean nextEnabled;
        Drawable postalCodeBackground;
        // 57343 covers every bit except 13, so a change to the fragment alone skips this whole
        // block.
        if ((dirtyFlags & 57343) != 0) {
            // 49153 is bit 0 (postalCodeError) together with the view-model and full-rebind bits;
            // each block below follows the same pattern with its own slot bit.
            long postalCodeErrorFlags = dirtyFlags & 49153;
            if (postalCodeErrorFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.postalCodeError;
                } else {
                    resource = null;
                }
                // Ties slot 0 to this LiveData so later changes reach onFieldChange with
                // localFieldId 0. With a null view model the slot is given null.
                updateLiveDataRegistration(0, resource);
                // safeUnbox turns a null LiveData value, or a missing LiveData, into false, so a
                // null view model shows the default background.
                boolean value = ViewDataBinding.safeUnbox(resource != null ? resource.getValue() : null);
                if (postalCodeErrorFlags != 0) {
                    dirtyFlags |= value ? 8388608L : 4194304L;
                }
                // true selects the red stroke background and false the default edit-text
                // background; the drawable is loaded with the field's own context.
                postalCodeBackground = DrawableLoader.getDrawable(this.postalCodeEditText.getContext(),
                        value ? jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red
                        : jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default);
            } else {
                postalCodeBackground = null;
            }
            long communicationIconFlags = dirtyFlags & 49154;
            if (communicationIconFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.communicationIconVisible;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(1, resource);
                boolean value = ViewDataBinding.safeUnbox(resource != null ? resource.getValue() : null);
                if (communicationIconFlags != 0) {
                    dirtyFlags |= value ? 2097152L : 1048576L;
                }
                // INVISIBLE lets a hidden icon still take up its space in the layout.
                if (!value) {
                    communicationIconVisibility = View.INVISIBLE;
                } else {
                    communicationIconVisibility = View.VISIBLE;
                }
            } else {
                communicationIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 49156) != 0) {
                androidx.lifecycle.MutableLiveData<String> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.postalCode;
                } else {
                    resource = null;
                }
                // The text slots store the raw LiveData value; a null string is passed on to
                // BindingAdapters.setText.
                updateLiveDataRegistration(2, resource);
                if (resource != null) {
                    postalCode = resource.getValue();
                } else {
                    postalCode = null;
                }
            } else {
                postalCode = null;
            }
            if ((dirtyFlags & 49160) != 0) {
                androidx.lifecycle.MutableLiveData<String> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.name;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(3, resource);
                if (resource != null) {
                    name = resource.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // Slot 4 (nameIconVisible) works like the other icons: false or null gives INVISIBLE.
            long nameIconFlags = dirtyFlags & 49168;
            if (nameIconFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.nameIconVisible;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(4, resource);
                boolean value = ViewDataBinding.safeUnbox(resource != null ? resource.getValue() : null);
                if (nameIconFlags != 0) {
                    dirtyFlags |= value ? 134217728L : 67108864L;
                }
                if (!value) {
                    nameIconVisibility = View.INVISIBLE;
                } else {
                    nameIconVisibility = View.VISIBLE;
                }
            } else {
                nameIconVisibility = View.VISIBLE;
            }
            // Slot 5 controls the address icon.
            long addressIconFlags = dirtyFlags & 49184;
            if (addressIconFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.addressIconVisible;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(5, resource);
                boolean value = ViewDataBinding.safeUnbox(resource != null ? resource.getValue() : null);
                if (addressIconFlags != 0) {
                    dirtyFlags |= value ? 536870912L : 268435456L;
                }
                if (!value) {
                    addressIconVisibility = View.INVISIBLE;
                } else {
                    addressIconVisibility = View.VISIBLE;
                }
            } else {
                addressIconVisibility = View.VISIBLE;
            }
            // Slot 6 supplies the address text.
            if ((dirtyFlags & 49216) != 0) {
                androidx.lifecycle.MutableLiveData<String> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.address;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(6, resource);
                if (resource != null) {
                    address = resource.getValue();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
            // Slot 7 controls the postal code message. A null value counts as false, so the
            // message is GONE whenever the view model is missing.
            long postalCodeMessageFlags = dirtyFlags & 49280;
            if (postalCodeMessageFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.postalCodeMessageVisible;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(7, resource);
                boolean value = ViewDataBinding.safeUnbox(resource != null ? resource.getValue() : null);
                if (postalCodeMessageFlags != 0) {
                    dirtyFlags |= value ? 524288L : 262144L;
                }
                // Unlike the icons, a hidden postal code message takes up no
                // space.
                if (!value) {
                    postalCodeMessageVisibility = View.GONE;
                } else {
                    postalCodeMessageVisibility = View.VISIBLE;
                }
            } else {
                postalCodeMessageVisibility = View.VISIBLE;
            }
            // Slot 8 supplies the telephone number text.
            if ((dirtyFlags & 49408) != 0) {
                androidx.lifecycle.MutableLiveData<String> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.telNumber;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(8, resource);
                if (resource != null) {
                    telNumber = resource.getValue();
                } else {
                    telNumber = null;
                }
            } else {
                telNumber = null;
            }
            // Slot 9 enables the next button; a missing view model or a null value leaves it
            // disabled.
            if ((dirtyFlags & 49664) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.nextButtonEnabled;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(9, resource);
                nextEnabled = ViewDataBinding.safeUnbox(resource != null ? resource.getValue() : null);
            } else {
                nextEnabled = false;
            }
            // Slot 10 supplies the communication text.
            if ((dirtyFlags & 50176) != 0) {
                androidx.lifecycle.MutableLiveData<String> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.communication;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(10, resource);
                if (resource != null) {
                    communication = resource.getValue();
                } else {
                    communication = null;
                }
            } else {
                communication = null;
            }
            // Slot 11 controls the postal code icon.
            long postalCodeIconFlags = dirtyFlags & 51200;
            if (postalCodeIconFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.postalCodeIconVisible;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(11, resource);
                boolean value = ViewDataBinding.safeUnbox(resource != null ? resource.getValue() : null);
                if (postalCodeIconFlags != 0) {
                    dirtyFlags |= value ? 33554432L : 16777216L;
                }
                if (!value) {
                    postalCodeIconVisibility = View.INVISIBLE;
                } else {
                    postalCodeIconVisibility = View.VISIBLE;
                }
            } else {
                postalCodeIconVisibility = View.VISIBLE;
            }
            // Slot 12 controls the telephone icon, with the same true-to-VISIBLE,
            // false-to-INVISIBLE rule written as a conditional.
            long telNumberIconFlags = dirtyFlags & 53248;
            if (telNumberIconFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> resource;
                if (paperlessViewModel != null) {
                    resource = paperlessViewModel.telNumberIconVisible;
                } else {
                    resource = null;
                }
                updateLiveDataRegistration(12, resource);
                boolean value = ViewDataBinding.safeUnbox(resource != null ? resource.getValue() : null);
                if (telNumberIconFlags != 0) {
                    dirtyFlags |= value ? 131072L : 65536L;
                }
                telNumberIconVisibility = value ? View.VISIBLE : View.INVISIBLE;
            } else {
                telNumberIconVisibility = View.VISIBLE;
            }
        } else {
            // This path is reached only when at most bit 13 is set. Every setter below uses a mask
            // within 57343, so none of these values are applied.
            nextEnabled = false;
            addressIconVisibility = View.VISIBLE;
            postalCodeIconVisibility = View.VISIBLE;
            telNumberIconVisibility = View.VISIBLE;
            communicationIconVisibility = View.VISIBLE;
            postalCodeMessageVisibility = View.VISIBLE;
            postalCodeBackground = null;
            address = null;
            nameIconVisibility = View.VISIBLE;
            communication = null;
            postalCode = null;
            name = null;
            telNumber = null;
        }
        // Setters run in the order given, each gated by the mask that produced its value. For
        // example, with only bit 9 set (512), this pass changes only the next button's enabled
        // state.
        if ((dirtyFlags & 40960) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 49664) != 0) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 49184) != 0) {
            this.addressIcon.setVisibility(addressIconVisibility);
        }
        if ((dirtyFlags & 49154) != 0) {
            this.communicationIcon.setVisibility(communicationIconVisibility);
        }
        if ((dirtyFlags & 49168) != 0) {
            this.nameIcon.setVisibility(nameIconVisibility);
        }
        if ((dirtyFlags & 51200) != 0) {
            this.postalCodeIcon.setVisibility(postalCodeIconVisibility);
        }
        if ((dirtyFlags & 53248) != 0) {
            this.telNumberIcon.setVisibility(telNumberIconVisibility);
        }
        if ((dirtyFlags & 49280) != 0) {
            this.postalCodeMessage.setVisibility(postalCodeMessageVisibility);
        }
        // BindingAdapters.setText receives the bound string, including null when the view model or
        // its value is missing.
        if ((dirtyFlags & 49216) != 0) {
            BindingAdapters.setText(this.addressEditText, address);
        }
        if ((dirtyFlags & 50176) != 0) {
            BindingAdapters.setText(this.communicationEditText, communication);
        }
        // The postal code background is gated by slot 0's mask and the text by slot 2's, so an
        // error change can restyle the field without rewriting its text.
        if ((dirtyFlags & 49153) != 0) {
            this.postalCodeEditText.setBackground(postalCodeBackground);
        }
        if ((dirtyFlags & 49156) != 0) {
            BindingAdapters.setText(this.postalCodeEditText, postalCode);
        }
        if ((dirtyFlags & 49160) != 0) {
            BindingAdapters.setText(this.nameEditText, name);
        }
        if ((dirtyFlags & 49408) != 0) {
            BindingAdapters.setText(this.telNumberEditText, telNumber);
        }
    }

    /**
     * Reports true while any dirty bit, including a rebind-only bit, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all pending bits with bit 15 alone. Since every mask includes bit 15, the next pass
     * refreshes every view and reinstalls the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            long dirtyFlags = 32768;
            this.mDirtyFlags = dirtyFlags;
        }
        requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot number given to
     * updateLiveDataRegistration, and slot n sets bit 1 << n; for example, slot 9 sets 512, which
     * later gates the next button.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // Only fieldId 0 is handled for each slot. Any other fieldId returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Slot numbers above 12 are not registered by executeBindings, so they are reported as
            // unhandled.
            default:
                return false;
        }
    }

    /**
     * Key 2 sets the fragment and key 4 the view model, matching the keys these setters report.
     * Any other key returns false without casting the value.
     */
    @Override
    public final boolean setVariable(int bindingKey, Object value) {
        if (2 == bindingKey) {
            setFragment((TPPPaperlessTransferFromFragment) value);
        } else if (4 != bindingKey) {
            return false;
        } else {
            setViewModel((TPPPaperlessTransferFromViewModel) value);
        }
        return true;
    }
}

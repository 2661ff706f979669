/*
 * Connects AddressAuthenticationFragment's layout to the fragment: the button gets a click
 * listener that calls back into the fragment, and an included account list item binding is driven
 * alongside this one. mDirtyFlags uses bit 2 for a new fragment and bit 8 for invalidateAll.
 * executeBindings re-wires the button when either bit is set and then runs the included binding's
 * own pass. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the included
 * binding, so the pair behaves as one.
 */
package app.zaltevex.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import address.auth.ui.AddressAuthReceiver;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AuthenticationParameter;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthenticationFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressAuthenticationViewModel;

public final class AddressAuthenticationFragmentBindingImpl extends AddressAuthenticationFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // variables
    public CancelClickListener mCancelListener;
    public long mDirtyFlags = -1L;

    // initializers
    static {
        // Six slots. Slot 1, a LinearLayout, includes the list_item_authentication layout, and
        // that layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"list_item_authentication"}, new int[] {3}, new int[] {R.layout.list_item_authentication});
        sViewsWithIds = new SparseIntArray();
        // The description label and the auth view are found by id at slots 4 and 5 but are not
        // kept as fields.
        sViewsWithIds.put(R.id.lbl_authentication_des_text, 4);
        sViewsWithIds.put(R.id.auth_view, 5);
    }

    public AddressAuthenticationFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddressAuthenticationFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the button and slot 3 is the included item's binding, which mapBindings built
        // from sIncludes.
        super(bindingComponent, root, (Button) bindings[2], (AccountItemListBinding) bindings[3]);
        this.button.setTag(null);
        // the included list item reports its changes to this binding
        if (this.listItemBinding != null) {
            setContainedBinding(this.listItemBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // invalidateAll here also invalidates the included binding, so both fill their views on
        // the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 stores the fragment; ids other than 2 and 4 return false.
        if (2 == variableId) {
            setFragment((AddressAuthenticationFragment) variable);
        } else if (4 == variableId) {
            AddressAuthenticationViewModel addressAuthenticationViewModel = (AddressAuthenticationViewModel) variable;
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public final void setFragment(@Nullable AddressAuthenticationFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 2 is inside the mask 10 checked in executeBindings, so the button's listener is
            // rebuilt for the new fragment.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void clearHandlers() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // The included binding is invalidated as well, so its views are refreshed along with this
        // binding's; the call is made outside the lock.
        this.listItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long localBindingInfoFlags = mDirtyFlags;
            if (localBindingInfoFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so anything waiting on this
        // binding also waits for the list item.
        if (this.listItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                // Only slot 0 with fieldId 0 sets bit 1. Bit 1 is not in the mask 10, so such a
                // change alone does not re-wire the button.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its LiveData with the same
        // lifecycle.
        this.listItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    // binding
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressAuthenticationFragment fragment = this.fragment;

        CancelClickListener fragmentOnCancelClickedAndroidViewViewOnClickListener = null;

        // 10 = 8 + 2, meaning a full refresh or a new fragment. Example: setFragment(f) leaves the
        // flags at 2, so the listener is reused with value f. setFragment(null) also sets 2 but
        // skips this block, so the listener stays null.
        if ((dirtyFlags & 10L) != 0 && fragment != null) {
            fragmentOnCancelClickedAndroidViewViewOnClickListener = (mCancelListener == null) ? (mCancelListener = new CancelClickListener()) : mCancelListener;
            fragmentOnCancelClickedAndroidViewViewOnClickListener.value = fragment;
        }
        if ((dirtyFlags & 10) != 0) {
            // With no fragment, the button's listener is set to null and clicks do nothing.
            this.button.setOnClickListener(fragmentOnCancelClickedAndroidViewViewOnClickListener);
        }

        // Runs the included binding's pending updates after this binding's own, in the same pass.
        executeBindingsOn(this.listItemBinding);
    }
    // Listener Stub Implementations
    public static final class CancelClickListener implements android.view.View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached; onClick reads it once at the
         * start.
         */
        @Nullable
        public AddressAuthenticationFragment value;

        @Override
        public final void onClick(View arg0) {
            AddressAuthenticationFragment fragment = this.value;
            // ignore clicks within 500 ms of the last accepted one
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is a shared static, so the 500 ms window covers every
            // click that goes through it, not just this button. Example with clicks at 1000, 1300
            // and 1600 ms: the first is taken; the second is dropped (300 < 500) without moving
            // the timestamp; the third is taken (600 >= 500).
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // Logs the cancel event before the navigation argument is built.
                fragment.firebaseAnalyticsHelper.logEvent("AddressAuthenticationFragment", "btn_cancel_click");
                AuthenticationParameter parameter = new AuthenticationParameter();
                // The user id comes from the value of the view model's status message LiveData.
                // checkNotNull throws if that value is null, before any navigation happens.
                Object selected = fragment.getViewModel().getStatusMessage().getValue();
                Intrinsics.checkNotNull(selected);
                parameter.setUserId((String) selected);
                parameter.setVerified(false);
                Bundle bundle = new Bundle();
                // The parameter travels under the key NaviParameter, so the destination must read
                // that same key.
                bundle.putParcelable("NaviParameter", parameter);
                NavigationHelper.Companion.findNavController(fragment).navigate(R.id.action_addressAuthenticationFragment_to_addressAuthentication2Fragment, bundle);
                // Navigation runs before the receiver is unregistered. The receiver is removed
                // only when the fragment still holds one, and getActivity must be non-null there
                // or checkNotNull throws.
                if (fragment.getFidoReceiver() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
                    AddressAuthReceiver receiver = fragment.getFidoReceiver();
                    Intrinsics.checkNotNull(receiver);
                    manager.unregisterReceiver(receiver);
                }
            }
        }
    }
}

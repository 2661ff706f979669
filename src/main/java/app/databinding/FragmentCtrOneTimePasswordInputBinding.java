/*
 * Binds a one-time-password input screen's views to a fragment and a view model, turning four
 * Boolean LiveData values into button state, visibility, backgrounds and text. Setters and
 * LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. Two nested click listeners
 * hold the fragment and share one static timestamp in ClickDebouncer, so a click on either button
 * blocks both for 500 ms. The next button logs an event and starts a coroutine on the IO
 * dispatcher; the other opens a dialog.
 */
package app.databinding;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.dialog2.BaseDialogFragment;
import app.setting.callback.OneTimePasswordInputNextContinuation;
import app.setting.callback.OneTimePasswordReissueListener;
import debounce.ClickDebouncer;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordInputViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import ui.UtilDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentCtrOneTimePasswordInputBinding extends OneTimePasswordInputBinding {

    /**
     * Handles the first button. Field basicItemList must hold the fragment before a click, since a
     * null one throws at getClass.
     */
    public static final class NextClickListener implements View.OnClickListener {
        public CTROneTimePasswordInputFragment basicItemList;

        @Override
        public final void onClick(View view) {
            CTROneTimePasswordInputFragment ctrOneTimePasswordInputFragment = this.basicItemList;
            ctrOneTimePasswordInputFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // The event is logged before the debounce check, so every click produces an event,
            // even one that is then ignored. A null helper throws
            // UninitializedPropertyAccessException.
            AnalyticsTracker analyticsTracker = ctrOneTimePasswordInputFragment.mFireBaseAnalyticsHelper;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            analyticsTracker.logItemSelection("CTROneTimePasswordInputFragment", "btn_next_click");
            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Example: an accepted click at 1000 ms stores 1000. A click at 1300 gives 300 <
                // 500 and is dropped without updating the time, so a click at 1500 is accepted.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // Each accepted click makes a new, unstored scope on the IO dispatcher and runs
                // the continuation built around the fragment there, off the main thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new OneTimePasswordInputNextContinuation(ctrOneTimePasswordInputFragment).invoke(cont));
            }
        }
    }

    /**
     * Handles the second button. Like NextClickListener, it needs its fragment set and shares the
     * same debounce timestamp.
     */
    public static final class PublishClickListener implements View.OnClickListener {
        public CTROneTimePasswordInputFragment basicItemList;

        @Override
        public final void onClick(View view) {
            CTROneTimePasswordInputFragment ctrOneTimePasswordInputFragment = this.basicItemList;
            ctrOneTimePasswordInputFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // The dialog is built from three string resources and the view model's account id.
                // requireContext throws if the fragment is not attached.
                String string = ctrOneTimePasswordInputFragment.getResources().getString(R.string.dialog_title_kotora_mail_publish);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String str = ctrOneTimePasswordInputFragment.requireViewModel().getAccountId();
                String string2 = ctrOneTimePasswordInputFragment.getResources().getString(R.string.button_text_publish);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = ctrOneTimePasswordInputFragment.getResources().getString(R.string.button_text_cancel);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Context requireContext = ctrOneTimePasswordInputFragment.requireContext();
                Context requireContext2 = ctrOneTimePasswordInputFragment.requireContext();
                // Both colours in the array are the active button colour, and the listener is
                // built around the same fragment.
                BaseDialogFragment utilDialogFragment = new UtilDialogFragment(string, str, string2, string3, false, new int[]{ContextCompat.getColor(requireContext, R.color.button_color_active), ContextCompat.getColor(requireContext2, R.color.button_color_active)}, 0L, new OneTimePasswordReissueListener(ctrOneTimePasswordInputFragment), 80);
                AnalyticsTracker analyticsTracker = ctrOneTimePasswordInputFragment.mFireBaseAnalyticsHelper;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                // Unlike the next button, this event is logged only after a click passes the
                // debounce check.
                analyticsTracker.logItemSelection("CTROneTimePasswordInputFragment", "btn_one_time_password_publish_click");
                FragmentManager parentFragmentManager = ctrOneTimePasswordInputFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // Shown on the parent fragment manager, tagged with the dialog class's simple
                // name.
                utilDialogFragment.show(parentFragmentManager, UtilDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Maps three layout ids to view indexes 6–8, which have no binding expressions. Indexes 0–5
     * are the bound views the constructor casts.
     */
    public static final SparseIntArray idIndexes;
    /**
     * Cached listeners are created on the first bind that has a fragment. Later binds reuse them
     * and replace only their fragment reference.
     */
    public PublishClickListener basicItemList;
    public NextClickListener ctrOneTimePasswordInputFragment;
    /**
     * Bits are 1 inputError, 2 iconVisible, 4 nextEnabled, 8 publishEnabled, 16 fragment, 32
     * viewModel and 64 rebind everything. Every read and write is guarded by synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexes = sparseIntArray;
        sparseIntArray.put(R.id.lbl_ctr_one_time_password_input_des_text, 6);
        idIndexes.put(R.id.lbl_one_time_password_title, 7);
        idIndexes.put(R.id.lbl_confirm_code_input_tips_text, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 rather than OR-ing works because every mask in executeBindings includes
            // 64, so all views refresh.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    // Marks the observed LiveData at local field index i as changed
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only a whole-value change (i2 == 0) counts. i matches the registration indexes 0–3 used
        // in executeBindings; for example, i = 2 sets bit 4 for nextEnabled. Any other index
        // returns false.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 3 || i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable ids 2 and 4 match the ids passed to notifyPropertyChanged in setFragment and
        // setViewModel. Other ids return false so the caller knows the variable is unknown here.
        if (2 == i) {
            setFragment((CTROneTimePasswordInputFragment) obj);
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((CTROneTimePasswordInputViewModel) obj);
        }
        return true;
    }

    private FragmentCtrOneTimePasswordInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The nine-element array from mapBindings holds the root at 0 and the bound views at 1–5,
        // in the order these casts expect.
        super(dataBindingComponent, view, (Button) objArr[5], (Button) objArr[4], (ImageView) objArr[3], (TextView) objArr[1], (EditText) objArr[2]);
        // All bits are set first, then invalidateAll replaces them with 64, which still covers
        // every mask.
        this.dirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.imageView.setTag(null);
        this.messageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.passwordInput.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public FragmentCtrOneTimePasswordInputBinding(View view, DataBindingComponent dataBindingComponent) {
        // 9 is the total count of mapped views, bound and id-only together.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, idIndexes));
    }

    @Override
    public final void setFragment(CTROneTimePasswordInputFragment ctrOneTimePasswordInputFragment) {
        this.fragment = ctrOneTimePasswordInputFragment;
        synchronized (this) {
            // Bit 16 drives only the click-listener step in executeBindings, through mask 80.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(CTROneTimePasswordInputViewModel cTROneTimePasswordInputViewModel) {
        this.viewModel = cTROneTimePasswordInputViewModel;
        synchronized (this) {
            // Bit 32 is in every LiveData mask (97, 98, 100, 104), so a new view model
            // re-registers and re-reads all four values.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        NextClickListener ctrOneTimePasswordInputFragment;
        PublishClickListener basicItemList;
        long j;
        Drawable drawable;
        boolean z;
        String str;
        int i;
        int i3;
        Drawable drawable2;
        boolean z2;
        synchronized (this) {
            // The bits are taken and cleared under the lock, and the views are updated outside it.
            // Changes arriving meanwhile set fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CTROneTimePasswordInputFragment ctrOneTimePasswordInputFragment2 = this.fragment;
        CTROneTimePasswordInputViewModel cTROneTimePasswordInputViewModel = this.viewModel;
        int i2 = View.VISIBLE;
        // Mask 80 is 64|16. With no fragment, both listeners stay null and the buttons are given
        // null listeners.
        if ((j & 80) == 0 || ctrOneTimePasswordInputFragment2 == null) {
            basicItemList = null;
            ctrOneTimePasswordInputFragment = null;
        } else {
            PublishClickListener ctrOneTimePasswordInputFragment3 = this.basicItemList;
            if (ctrOneTimePasswordInputFragment3 == null) {
                ctrOneTimePasswordInputFragment3 = new PublishClickListener();
                this.basicItemList = ctrOneTimePasswordInputFragment3;
            }
            ctrOneTimePasswordInputFragment3.basicItemList = ctrOneTimePasswordInputFragment2;
            basicItemList = ctrOneTimePasswordInputFragment3;
            ctrOneTimePasswordInputFragment = this.ctrOneTimePasswordInputFragment;
            if (ctrOneTimePasswordInputFragment == null) {
                ctrOneTimePasswordInputFragment = new NextClickListener();
                this.ctrOneTimePasswordInputFragment = ctrOneTimePasswordInputFragment;
            }
            ctrOneTimePasswordInputFragment.basicItemList = ctrOneTimePasswordInputFragment2;
        }
        // 111 is the union of the four LiveData masks, and each mask is that value's own bit plus
        // 32 and 64.
        if ((j & 111) != 0) {
            if ((j & 97) != 0) {
                MutableLiveData<Boolean> liveData2 = cTROneTimePasswordInputViewModel != null ? cTROneTimePasswordInputViewModel.inputError : null;
                // Registering at index 0 ties this LiveData's changes to bit 1 through
                // onFieldChange. A null view model registers null, and safeUnbox turns a null
                // value into false.
                updateLiveDataRegistration(0, liveData2);
                z = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                if ((j & 97) != 0) {
                    // Bits 128 and above are recorded only in the local j and are not read later.
                    j = z ? j | 256 | 1024 : j | 128 | 512;
                }
                // Example: inputError true gives the red stroke background and a visible message.
                // False gives the default background and GONE.
                drawable2 = AppCompatResources.getDrawable(this.passwordInput.getContext(), z ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                // The error message shows only while
                // inputError holds.
                i = z ? View.VISIBLE : View.GONE;
            } else {
                drawable2 = null;
                i = View.VISIBLE;
                z = false;
            }
            if ((j & 98) != 0) {
                MutableLiveData<Boolean> liveData22 = cTROneTimePasswordInputViewModel != null ? cTROneTimePasswordInputViewModel.iconVisible : null;
                updateLiveDataRegistration(1, liveData22);
                boolean isTrue = ViewDataBinding.safeUnbox(liveData22 != null ? liveData22.getValue() : null);
                if ((j & 98) != 0) {
                    j |= isTrue ? 4096 : 2048;
                }
                // iconVisible false hides the image with GONE. True, or an untouched mask, leaves
                // i2 at VISIBLE.
                if (!isTrue) {
                    i2 = View.GONE;
                }
            }
            if ((j & 100) != 0) {
                MutableLiveData<Boolean> liveData23 = cTROneTimePasswordInputViewModel != null ? cTROneTimePasswordInputViewModel.nextEnabled : null;
                updateLiveDataRegistration(2, liveData23);
                z2 = ViewDataBinding.safeUnbox(liveData23 != null ? liveData23.getValue() : null);
            } else {
                z2 = false;
            }
            if ((j & 104) != 0) {
                MutableLiveData<Boolean> liveData24 = cTROneTimePasswordInputViewModel != null ? cTROneTimePasswordInputViewModel.publishEnabled : null;
                updateLiveDataRegistration(3, liveData24);
                Boolean d = liveData24 != null ? liveData24.getValue() : null;
                // z is reused here, so from now on it holds publishEnabled, which the second
                // button's enabled state reads below. The inputError value was already turned into
                // its drawable and visibility.
                z = ViewDataBinding.safeUnbox(d);
                boolean u = ViewDataBinding.safeUnbox(d);
                if ((j & 104) != 0) {
                    j = z ? j | 65536 | 262144 : j | 32768 | 131072;
                }
                if ((j & 104) != 0) {
                    j = u ? j | 16384 : j | 8192;
                }
                // Example: publishEnabled true gives the gray-bordered white background, the
                // replacement text and main2 text colour, and enables the button. False gives the
                // round background, the reissue text and white text, and disables the button.
                Drawable load = AppCompatResources.getDrawable(this.secondButton.getContext(), z ? R.drawable.bg_white_btn_gray_border : R.drawable.bg_round_button);
                String string = z ? this.secondButton.getResources().getString(R.string.ctr_one_time_password_input_password_replacement) : this.secondButton.getResources().getString(R.string.ctr_one_time_password_input_password_reissue);
                drawable = load;
                str = string;
                i3 = u ? ViewDataBinding.getColorFromResource(this.secondButton, R.color.text_color_main2) : ViewDataBinding.getColorFromResource(this.secondButton, R.color.white);
            } else {
                drawable = null;
                str = null;
                i3 = 0;
            }
        } else {
            drawable = null;
            z = false;
            z2 = false;
            str = null;
            i = View.VISIBLE;
            i3 = 0;
            drawable2 = null;
        }
        // Each view is written only when its mask matches, so a value that has not changed leaves
        // its view untouched.
        if ((100 & j) != 0) {
            this.firstButton.setEnabled(z2);
        }
        if ((80 & j) != 0) {
            this.firstButton.setOnClickListener(ctrOneTimePasswordInputFragment);
            this.secondButton.setOnClickListener(basicItemList);
        }
        if ((104 & j) != 0) {
            this.secondButton.setBackground(drawable);
            this.secondButton.setEnabled(z);
            BindingAdapters.setText(this.secondButton, str);
            this.secondButton.setTextColor(i3);
        }
        if ((j & 98) != 0) {
            this.imageView.setVisibility(i2);
        }
        // The message visibility and the password field background both come from inputError, so
        // they change together.
        if ((j & 97) != 0) {
            this.messageView.setVisibility(i);
            this.passwordInput.setBackground(drawable2);
        }
    }
}

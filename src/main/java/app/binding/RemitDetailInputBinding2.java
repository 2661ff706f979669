/*
 * Binds the remittance detail input screen's views to a fragment and a view model. Each setter or
 * observed value sets one bit in mDirtyFlags and asks for a rebind. executeBindings then reads and
 * clears the bits, recomputes only the values whose mask matches, and pushes them into the views.
 * Eleven observables and LiveData report changes through onFieldChange, which sets bits 0 to 10.
 * The fragment uses bit 11 (2048), the view model bit 12 (4096), and invalidateAll bit 13 (8192).
 * Three nested click listeners are shared and reused across passes; each checks a shared 500 ms
 * click throttle before logging an analytics event and acting.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import checks.NullChecks;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import app.coroutine.CoroutineScopes;
import debounce.ClickDebouncer;
import app.dialog2.BaseDialogFragment;
import app.text.format.FormatUtils;
import app.remit.handlers.ChangeHelpCoroutine;
import app.remit.history.NextButtonCoroutine;
import app.bank.info.AccountInfoCache;
import app.bank.info.RemitLimitAmountInfo;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import compat.ColorResources.DrawableLoader;
import kotlinx.coroutines.CoroutineScope;
import app.screen.state.StatusState;
import constants.UsedStatus;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Adds the dirty-bit bookkeeping, the warning text view and the click listeners to the fields
 * declared in RemitDetailInputBinding.
 */
public final class RemitDetailInputBinding2 extends RemitDetailInputBinding {

    /**
     * Maps the ids of views that have no bound expression to slots 16 to 27 of the 28-entry array
     * built by mapBindings, so the views can still be looked up by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_text, 16);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_name_text, 17);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account, 18);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remit_limit_area, 19);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_limit_remain_today_text, 20);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_charge_free_text, 21);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_today_remittee_limit_text, 22);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_charge_text, 23);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_amount_text, 24);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.own_bank_client_name, 25);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_name_text, 26);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_name_des_text, 27);
    }

    /**
     * Bit set of pending work. It stays -1 (every bit set) only until the constructor's
     * invalidateAll replaces it with 8192. Every read and write happens under this object's lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * Bound view at slot 8 of the mapped array, made visible only while the view model's
     * amountError is true.
     */
    public final TextView warningText;

    /**
     * Created on the first pass that has a fragment and then reused; later passes only swap its
     * fragment field.
     */
    public NextClickListener nextClickListener;

    public ChargeHelpClickListener chargeHelpClickListener;

    public LimitHelpClickListener limitHelpClickListener;

    /**
     * Public entry point: finds the 28 views under the root (slots 0 to 15 by binding tag, 16 to
     * 27 through sViewsWithIds) and passes the array on.
     */
    public RemitDetailInputBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, null, sViewsWithIds));
    }

    private RemitDetailInputBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slot order matters here: each array index must line up with the super constructor's
        // parameter order. For example, slot 15 becomes nextButton and slot 9 becomes editText2.
        super(dataBindingComponent, view, (Button) objects[15], (ImageView) objects[7], (ImageView) objects[10], (ImageView) objects[13], (ImageView) objects[6], (TextView) objects[11], (TextView) objects[3], (TextView) objects[1], (TextView) objects[2], (TextView) objects[14], (TextView) objects[21], (TextView) objects[4], (TextView) objects[20], (TextView) objects[5], (PopupEditText) objects[12], (PopupEditText) objects[9]);
        // Clears the tag that mapBindings used to locate each bound view, so it does not stay on
        // the view afterwards.
        this.nextButton.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        // warningText is assigned here, not in the super constructor, because the base class has
        // no field for it.
        this.warningText = (TextView) objects[8];
        this.warningText.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be found again
        // from the view.
        view.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // Marks everything dirty (bit 8192) so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setFragment(RemitDetailInputFragment remitDetailInputFragment) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new fragment.
        this.fragment = remitDetailInputFragment;
        synchronized (this) {
            // Bit 2048 only affects the masks that include 0x800, which here means only the click
            // listener wiring (mask 0x2800).
            this.mDirtyFlags |= 2048L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(RemitDetailInputViewModel remitDetailInputViewModel) {
        // A null view model is allowed; each block in executeBindings then falls back to false or
        // null values.
        this.viewModel = remitDetailInputViewModel;
        synchronized (this) {
            // Bit 4096 is part of every mask guarding a view-model value, so replacing the view
            // model rebinds all of them.
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The bits are copied and zeroed under the lock, so any change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RemitDetailInputFragment remitDetailInputFragment = this.fragment;
        RemitDetailInputViewModel remitDetailInputViewModel = this.viewModel;
        NextClickListener nextClickListener;
        LimitHelpClickListener limitHelpClickListener;
        ChargeHelpClickListener chargeHelpClickListener;
        // 0x2800 is bit 13 (invalidateAll) or bit 11 (fragment). With a null fragment, the three
        // listeners become null, and the views below are detached from any handler.
        if ((j & 0x2800L) != 0L && remitDetailInputFragment != null) {
            nextClickListener = this.nextClickListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.nextClickListener = nextClickListener;
            }
            // Only the target fragment is replaced; the listener instance stays the same, so views
            // keep an identical handler object between passes.
            nextClickListener.fragment = remitDetailInputFragment;
            limitHelpClickListener = this.limitHelpClickListener;
            if (limitHelpClickListener == null) {
                limitHelpClickListener = new LimitHelpClickListener();
                this.limitHelpClickListener = limitHelpClickListener;
            }
            limitHelpClickListener.fragment = remitDetailInputFragment;
            chargeHelpClickListener = this.chargeHelpClickListener;
            if (chargeHelpClickListener == null) {
                chargeHelpClickListener = new ChargeHelpClickListener();
                this.chargeHelpClickListener = chargeHelpClickListener;
            }
            chargeHelpClickListener.fragment = remitDetailInputFragment;
        } else {
            nextClickListener = null;
            limitHelpClickListener = null;
            chargeHelpClickListener = null;
        }
        // Locals declared without a value are only given placeholders in the else branches. A
        // placeholder is never applied, because each view setter below is guarded by the same mask
        // that computed the real value.
        float textSize = 0.0F;
        int limitTextColor;
        String limitTodayText;
        String thirdText;
        int countTextColor;
        Drawable amountBackground;
        int clientNameErrorVisibility;
        int warningVisibility;
        int secondIconVisibility;
        String secondText;
        String fourthText;
        int firstIconVisibility;
        Drawable clientNameBackground;
        boolean nextEnabled;
        String firstText;
        // 0x37ff covers bits 0 to 10 (observables), 12 (view model) and 13 (invalidateAll), but
        // not bit 11. So a fragment-only change skips all view-model work.
        if ((j & 0x37ffL) != 0L) {
            // Mask 0x3001: recompute when the clientNameValid observable (local id 0) changes, the
            // view model is replaced, or everything is invalidated.
            long j2 = j & 0x3001L;
            if (j2 != 0L) {
                androidx.databinding.ObservableBoolean secondIconObservable = remitDetailInputViewModel != null ? remitDetailInputViewModel.getClientNameValid() : null;
                // Registers this binding as a listener on the observable under local id 0 and
                // drops any earlier registration for that id. Later changes arrive in
                // onFieldChange(0, ...).
                updateRegistration(0, secondIconObservable);
                // safeUnbox turns a null Boolean into false, so a missing view model hides
                // imageView3.
                boolean visible = ViewDataBinding.safeUnbox(secondIconObservable != null ? (Boolean) secondIconObservable.get() : null);
                if (j2 != 0L) {
                    j |= visible ? 134217728L : 67108864L;
                }
                if (!visible) {
                    secondIconVisibility = View.GONE;
                } else {
                    secondIconVisibility = View.VISIBLE;
                }
            } else {
                secondIconVisibility = View.VISIBLE;
            }
            long j3 = j & 0x3002L;
            if (j3 != 0L) {
                // Local id 1 is amountError. A change to it drives four outputs at once: the limit
                // text size, the limit text colour, the warning visibility and the amount field
                // background.
                androidx.databinding.ObservableBoolean amountErrorObservable = remitDetailInputViewModel != null ? remitDetailInputViewModel.amountError : null;
                updateRegistration(1, amountErrorObservable);
                boolean isAmountError = ViewDataBinding.safeUnbox(amountErrorObservable != null ? (Boolean) amountErrorObservable.get() : null);
                if (j3 != 0L) {
                    long j4;
                    long j5;
                    if (isAmountError) {
                        j4 = j | 0x800000L | 0x2000000L | 0x20000000L;
                        j5 = 2147483648L;
                    } else {
                        j4 = j | 0x400000L | 0x1000000L | 0x10000000L;
                        j5 = 1073741824L;
                    }
                    j = j4 | j5;
                }
                // In the error state the limit text gets font_size_12 and the attention colour,
                // the amount field a red border, and the warning is shown. Otherwise it gets
                // font_size_10 and sub2, the default background, and the warning is gone.
                textSize = this.textView1.getResources().getDimension(isAmountError ? jp.pellazo.jp_bank.bankbookapp.R.dimen.font_size_12 : jp.pellazo.jp_bank.bankbookapp.R.dimen.font_size_10);
                // The drawables are loaded through editText2's context and the colours through
                // textView1, so each matches the resources of the view it is applied to.
                Context context = this.editText2.getContext();
                amountBackground = isAmountError ? DrawableLoader.getDrawable(context, jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red) : DrawableLoader.getDrawable(context, jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default);
                // Example: amountError true gives warningText VISIBLE, a red-stroke background on
                // editText2, font_size_12 and color_attention_negative on textView1.
                warningVisibility = isAmountError ? View.VISIBLE : View.GONE;
                limitTextColor = isAmountError ? ViewDataBinding.getColorFromResource(this.textView1, jp.pellazo.jp_bank.bankbookapp.R.color.color_attention_negative) : ViewDataBinding.getColorFromResource(this.textView1, jp.pellazo.jp_bank.bankbookapp.R.color.text_color_sub2);
            } else {
                limitTextColor = 0;
                amountBackground = null;
                warningVisibility = View.VISIBLE;
            }
            // Mask 0x3004: the remaining-amount LiveData (local id 2).
            if ((j & 0x3004L) != 0L) {
                // LiveData is registered with updateLiveDataRegistration rather than
                // updateRegistration, so value changes reach onFieldChange with local id 2.
                androidx.lifecycle.MutableLiveData<String> remitLimitToday = remitDetailInputViewModel != null ? remitDetailInputViewModel.getRemainingAmount() : null;
                updateLiveDataRegistration(2, remitLimitToday);
                String limitToday = remitLimitToday != null ? remitLimitToday.getValue() : null;
                // The current LiveData value is inserted as the format argument of
                // remittance_limit_today. Changing only the LiveData value is enough to rewrite
                // textView1.
                limitTodayText = this.textView1.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.remittance_limit_today, limitToday);
            } else {
                limitTodayText = null;
            }
            // Mask 0x3008: the clientNameError observable (local id 3) controls editText1's
            // background and textView5's visibility together.
            long j6 = j & 0x3008L;
            if (j6 != 0L) {
                androidx.databinding.ObservableBoolean clientNameErrorObservable = remitDetailInputViewModel != null ? remitDetailInputViewModel.clientNameError : null;
                updateRegistration(3, clientNameErrorObservable);
                boolean isClientNameError = ViewDataBinding.safeUnbox(clientNameErrorObservable != null ? (Boolean) clientNameErrorObservable.get() : null);
                if (j6 != 0L) {
                    long j7;
                    long j8;
                    if (isClientNameError) {
                        j7 = j | 0x80000L;
                        j8 = 2097152L;
                    } else {
                        j7 = j | 0x40000L;
                        j8 = 1048576L;
                    }
                    j = j7 | j8;
                }
                // Same red-stroke versus default drawable choice as for the amount field, here
                // applied to editText1.
                clientNameBackground = DrawableLoader.getDrawable(this.editText1.getContext(), isClientNameError ? jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red : jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default);
                if (!isClientNameError) {
                    clientNameErrorVisibility = View.GONE;
                } else {
                    clientNameErrorVisibility = View.VISIBLE;
                }
            } else {
                clientNameBackground = null;
                clientNameErrorVisibility = View.VISIBLE;
            }
            // Mask 0x3010: the nextButtonEnabled observable (local id 4). With a null view model,
            // the button is disabled.
            if ((j & 0x3010L) != 0L) {
                androidx.databinding.ObservableBoolean nextEnabledObservable = remitDetailInputViewModel != null ? remitDetailInputViewModel.getNextButtonEnabled() : null;
                updateRegistration(4, nextEnabledObservable);
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledObservable != null ? (Boolean) nextEnabledObservable.get() : null);
            } else {
                nextEnabled = false;
            }
            // Local ids 5, 6, 7 and 10 are plain string LiveData values copied unchanged into
            // textView2, textView4, textView7 and textView3. A null LiveData yields null text.
            if ((j & 0x3020L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> thirdTextData = remitDetailInputViewModel != null ? remitDetailInputViewModel.getRemitteeNameKanji() : null;
                updateLiveDataRegistration(5, thirdTextData);
                if (thirdTextData != null) {
                    thirdText = thirdTextData.getValue();
                } else {
                    thirdText = null;
                }
            } else {
                thirdText = null;
            }
            if ((j & 0x3040L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> secondTextData = remitDetailInputViewModel != null ? remitDetailInputViewModel.getRemitteeNameKana() : null;
                updateLiveDataRegistration(6, secondTextData);
                if (secondTextData != null) {
                    secondText = secondTextData.getValue();
                } else {
                    secondText = null;
                }
            } else {
                secondText = null;
            }
            if ((j & 0x3080L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> fourthTextData = remitDetailInputViewModel != null ? remitDetailInputViewModel.getRemainingAmountCompact() : null;
                updateLiveDataRegistration(7, fourthTextData);
                if (fourthTextData != null) {
                    fourthText = fourthTextData.getValue();
                } else {
                    fourthText = null;
                }
            } else {
                fourthText = null;
            }
            // Mask 0x3100: the amountValid observable (local id 8) controls imageView2.
            long j9 = j & 0x3100L;
            if (j9 != 0L) {
                androidx.databinding.ObservableBoolean firstIconObservable = remitDetailInputViewModel != null ? remitDetailInputViewModel.getAmountValid() : null;
                // Starts from GONE and switches to VISIBLE only when amountValid is true, so a
                // null view model hides the icon.
                firstIconVisibility = View.GONE;
                updateRegistration(8, firstIconObservable);
                boolean visible = ViewDataBinding.safeUnbox(firstIconObservable != null ? (Boolean) firstIconObservable.get() : null);
                if (j9 != 0L) {
                    j |= visible ? 131072L : 65536L;
                }
                if (visible) {
                    firstIconVisibility = View.VISIBLE;
                }
            } else {
                firstIconVisibility = View.VISIBLE;
            }
            // Mask 0x3200: the remainingFreeTimes LiveData (local id 9) controls only textView9's
            // colour.
            long j10 = j & 0x3200L;
            if (j10 != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> countData = remitDetailInputViewModel != null ? remitDetailInputViewModel.getRemainingFreeTimes() : null;
                updateLiveDataRegistration(9, countData);
                // A null LiveData or a null value unboxes to 0 and counts as zero. Example: null
                // or 0 picks text_color_sub7, and 3 picks text_color_sub12.
                boolean isZero = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(countData != null ? countData.getValue() : null) == 0);
                if (j10 != 0L) {
                    j |= isZero ? 32768L : 16384L;
                }
                countTextColor = ViewDataBinding.getColorFromResource(this.textView9, isZero ? jp.pellazo.jp_bank.bankbookapp.R.color.text_color_sub7 : jp.pellazo.jp_bank.bankbookapp.R.color.text_color_sub12);
            } else {
                countTextColor = 0;
            }
            if ((j & 0x3400L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> firstTextData = remitDetailInputViewModel != null ? remitDetailInputViewModel.getRemitteeAccountDisplay() : null;
                updateLiveDataRegistration(10, firstTextData);
                if (firstTextData != null) {
                    firstText = firstTextData.getValue();
                } else {
                    firstText = null;
                }
            } else {
                firstText = null;
            }
        } else {
            // Reached when only bit 11 (the fragment) is dirty. These placeholders stay unused,
            // because the guarded setters below also skip.
            textSize = 0.0F;
            secondIconVisibility = View.VISIBLE;
            amountBackground = null;
            thirdText = null;
            firstIconVisibility = View.VISIBLE;
            limitTextColor = 0;
            limitTodayText = null;
            firstText = null;
            nextEnabled = false;
            warningVisibility = View.VISIBLE;
            fourthText = null;
            clientNameBackground = null;
            secondText = null;
            clientNameErrorVisibility = View.VISIBLE;
            countTextColor = 0;
        }
        // Each setter block uses the same mask as the block that computed its value, so a view is
        // only touched when one of its inputs changed.
        if ((j & 0x3010L) != 0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
        // Both help icons and the Next button are wired together: imageView1 opens the charge help
        // and imageView4 the limit help.
        if ((j & 0x2800L) != 0L) {
            this.nextButton.setOnClickListener(nextClickListener);
            this.imageView1.setOnClickListener(chargeHelpClickListener);
            this.imageView4.setOnClickListener(limitHelpClickListener);
        }
        if ((j & 0x3100L) != 0L) {
            this.imageView2.setVisibility(firstIconVisibility);
        }
        if ((j & 0x3001L) != 0L) {
            this.imageView3.setVisibility(secondIconVisibility);
        }
        if ((j & 0x3004L) != 0L) {
            BindingAdapters.setText(this.textView1, limitTodayText);
        }
        // Text colour, text size, warning visibility and amount background all come from the
        // single amountError value computed under mask 0x3002.
        if ((j & 0x3002L) != 0L) {
            this.textView1.setTextColor(limitTextColor);
            // COMPLEX_UNIT_PX matches the pixel value getDimension
            // returns. Passing an sp unit here would scale the size a second time.
            this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // warningText is the field from this class, not a base-class view.
            this.warningText.setVisibility(warningVisibility);
            this.editText2.setBackground(amountBackground);
        }
        if ((j & 0x3020L) != 0L) {
            BindingAdapters.setText(this.textView2, thirdText);
        }
        // textView3 shows the account display string from local id 10, even though it is set
        // between the blocks for ids 5 and 6.
        if ((j & 0x3400L) != 0L) {
            BindingAdapters.setText(this.textView3, firstText);
        }
        if ((j & 0x3040L) != 0L) {
            BindingAdapters.setText(this.textView4, secondText);
        }
        // textView5 shows the client name error, and editText1 gets the matching background.
        if ((j & 0x3008L) != 0L) {
            this.textView5.setVisibility(clientNameErrorVisibility);
            this.editText1.setBackground(clientNameBackground);
        }
        if ((j & 0x3080L) != 0L) {
            BindingAdapters.setText(this.textView7, fourthText);
        }
        // Only the colour is bound here; textView9's text is not set by this binding.
        if ((j & 0x3200L) != 0L) {
            this.textView9.setTextColor(countTextColor);
        }
    }

    /**
     * True while any dirty bit is set, including the -1 set at field initialisation and the 8192
     * set by invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites instead of adding bits: bit 13 alone is enough, because every mask includes
     * 0x2000.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Called when a registered observable or LiveData changes. Each local id from 0 to 10 maps to
     * dirty bit 1 shifted left by that id, so id 9 sets 512, which executeBindings tests with mask
     * 0x3200. A true result means the change was recorded and a rebind is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0, a change of the whole object, counts. Other field ids leave the
                // flags unchanged and return false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            // Local ids outside 0 to 10 were never registered by this binding, so they are
            // ignored.
            default:
                return false;
        }
    }

    /**
     * Routes variable ids 2 (fragment) and 4 (view model) to the typed setters. A value of the
     * wrong type throws ClassCastException from the cast. Any other id returns false without
     * changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((RemitDetailInputFragment) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((RemitDetailInputViewModel) variable);
        }
        return true;
    }

    /**
     * Click handler for the Next button. The fragment is attached by executeBindings, and the
     * handler is detached when the fragment becomes null.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected RemitDetailInputFragment fragment;

        public RemitDetailInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // The fragment is read into a local once, so every step of this click uses the same
            // fragment even if executeBindings swaps the field.
            RemitDetailInputFragment remitDetailInputFragment = this.fragment;
            NullChecks.checkParameterNotNull(view, "view");
            // Clicks within 500 ms of the previous accepted click are ignored
            int throttled;
            // ClickDebouncer.lastClickTime is a single static shared by all three listeners, so a
            // click on any one blocks the others too. Example: an accepted click at 1000 ms makes
            // a click at 1300 ms ignored (300 < 500), while a click at 1500 ms is accepted and
            // moves the mark to 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = 0;
            } else {
                throttled = 1;
            }
            // The && short-circuits, so a throttled click does not run validateAmountInput. A
            // failed validation stops here before logging.
            if (throttled == 0 && remitDetailInputFragment.validateAmountInput()) {
                remitDetailInputFragment.getAnalyticsHelper().logEvent("RemitDetailInputFragment", "btn_next_click");
                // A null mBinding or mViewModel aborts the click through throwUninitialized,
                // before anything is launched.
                RemitDetailInputBinding binding = remitDetailInputFragment.mBinding;
                if (binding == null) {
                    NullChecks.throwUninitialized("mBinding");
                    throw null;
                }
                // The amount is read from editText2 and passed through keepDigits; the client name
                // from editText1 is read as typed.
                String amount = FormatUtils.keepDigits(binding.editText2.getText().toString());
                RemitDetailInputBinding currentBinding = remitDetailInputFragment.mBinding;
                if (currentBinding == null) {
                    NullChecks.throwUninitialized("mBinding");
                    throw null;
                }
                String clientName = currentBinding.editText1.getText().toString();
                RemitDetailInputViewModel remitDetailInputViewModel = remitDetailInputFragment.mViewModel;
                if (remitDetailInputViewModel == null) {
                    NullChecks.throwUninitialized("mViewModel");
                    throw null;
                }
                NullChecks.checkParameterNotNull(clientName, "clientName");
                // Each accepted click builds a new scope on the main dispatcher, and the coroutine
                // is not tied to the fragment's lifecycle.
                CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                CoroutineScope mainScope = CoroutineScopes.create(mainDispatcher);
                // NextButtonCoroutine receives the view model with the amount and name captured
                // above, so later edits to the fields do not change what this launch submits.
                BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new NextButtonCoroutine(remitDetailInputViewModel, amount, clientName).run(cont));
            }
        }
    }

    /**
     * Click handler for the limit help icon. It builds one row per cached remit limit entry and
     * shows them in a dialog.
     */
    public static final class LimitHelpClickListener implements View.OnClickListener {
        protected RemitDetailInputFragment fragment;

        public RemitDetailInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitDetailInputFragment remitDetailInputFragment = this.fragment;
            NullChecks.checkParameterNotNull(view, "view");
            // Clicks within 500 ms of the previous accepted click are ignored
            int throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = 0;
            } else {
                throttled = 1;
            }
            // Throttled clicks do nothing at all: no analytics event and no dialog.
            if (throttled == 0) {
                remitDetailInputFragment.getAnalyticsHelper().logEvent("RemitDetailInputFragment", "img_limit_help_icon_click");
                if (remitDetailInputFragment.mViewModel == null) {
                    NullChecks.throwUninitialized("mViewModel");
                    throw null;
                }
                // A new list and parameter object are built on every click, so the dialog always
                // shows the cache as it is at click time. An empty cache list gives a dialog with
                // no rows.
                ArrayList<StatusState> arrayList = new ArrayList<>();
                RemitLimitAmountHelpParameter remitLimitAmountHelpParameter = new RemitLimitAmountHelpParameter();
                // withIndex pairs each entry with its position, starting at 0, in list order.
                Iterator iterator = CollectionsKt.withIndex((Iterable) AccountInfoCache.instance.session.getRemitLimitAmountInfoList()).iterator();
                while (iterator.hasNext()) {
                    IndexedValue valueEntry = (IndexedValue) iterator.next();
                    StatusState statusState = new StatusState();
                    // count holds the row's index parity: rows 0, 1, 2, 3 get 0, 1, 0, 1.
                    statusState.getCount().setValue(valueEntry.getIndex() % 2);
                    statusState.getMessage().setValue(FormatUtils.formatDashedCode(((RemitLimitAmountInfo) valueEntry.getValue()).getAccountId()));
                    // visible is true only when the entry's directRegisterFlag equals
                    // UsedStatus.USED's code. areEqual also gives a result when the flag is null.
                    statusState.getVisible().setValue(NullChecks.areEqual(UsedStatus.USED.getCode(), ((RemitLimitAmountInfo) valueEntry.getValue()).getDirectRegisterFlag()));
                    // label holds remitLimitAmount and detail holds remitteeMaximumAmount, both
                    // converted with String.valueOf.
                    statusState.getLabel().setValue(String.valueOf(((RemitLimitAmountInfo) valueEntry.getValue()).getRemitLimitAmount()));
                    statusState.getDetail().setValue(String.valueOf(((RemitLimitAmountInfo) valueEntry.getValue()).getRemitteeMaximumAmount()));
                    arrayList.add(statusState);
                }
                remitLimitAmountHelpParameter.limitAmountList = arrayList;
                // The third constructor argument is passed as false here; the dialog also gets the
                // fragment's analytics helper.
                BaseDialogFragment dialogFragment = new RemitLimitAmountHelpDialogFragment(remitLimitAmountHelpParameter, remitDetailInputFragment.getAnalyticsHelper(), false);
                FragmentManager childFragmentManager = remitDetailInputFragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(childFragmentManager, "getChildFragmentManager(...)");
                // The dialog is shown through the child fragment manager, tagged with its class's
                // simple name.
                dialogFragment.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
                return;
            }
        }
    }

    /**
     * Click handler for the charge help icon. After the shared throttle check, it logs an event
     * and hands the fragment to ChangeHelpCoroutine.
     */
    public static final class ChargeHelpClickListener implements View.OnClickListener {
        protected RemitDetailInputFragment fragment;

        public RemitDetailInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitDetailInputFragment remitDetailInputFragment = this.fragment;
            NullChecks.checkParameterNotNull(view, "view");
            // Clicks within 500 ms of the previous accepted click are ignored
            int throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = 0;
            } else {
                throttled = 1;
            }
            if (throttled == 0) {
                remitDetailInputFragment.getAnalyticsHelper().logEvent("RemitDetailInputFragment", "img_charge_help_icon_click");
                // Like the Next button, this launches in a new main-dispatcher scope created for
                // this one click.
                CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                CoroutineScope mainScope = CoroutineScopes.create(mainDispatcher);
                BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ChangeHelpCoroutine(remitDetailInputFragment).execute(cont));
            }
        }
    }
}

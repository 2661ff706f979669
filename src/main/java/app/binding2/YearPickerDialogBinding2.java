/*
 * Binds a six-slot year picker dialog layout to two variables: a dialog object and a view model
 * that exposes LiveData year labels, selected and enabled flags, two arrow visibility flags and a
 * range caption. Setters and LiveData change callbacks do no view work themselves; they only set
 * bits in mDirtyFlags and, where they run, request a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the sources whose bits are set, and
 * writes the results into the views. Binding a dialog also attaches six cached click listeners,
 * which route taps back to the dialog and its view model to close, confirm, choose a slot, or page
 * the visible range six years back or forward.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.YearPickerDialog;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.YearPickerViewModel;

public final class YearPickerDialogBinding2 extends YearPickerDialogBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 13 to 15 lie past the
     * range 0 to 12 that the private constructor reads, so those views are found during mapping
     * but are never stored in a field.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-20 track the view model's LiveData fields, bit 21 the dialog, bit 22 the view model, bit 23 invalidateAll.
    public long mDirtyFlags;
    /**
     * Each listener field stays null until the first executeBindings pass that runs with a
     * non-null dialog. After that, the same instance is reused and only its dialog field is
     * replaced, so rebinding a dialog never allocates new listeners.
     */
    public CloseClickListener mCloseListener;
    public NextRangeClickListener mNextRangeListener;
    public NoopClickListener mNoopListener;
    public OkClickListener mOkListener;
    public PreviousRangeClickListener mPreviousRangeListener;
    public YearButtonClickListener mYearButtonListener;
    /**
     * The root layout taken from slot 0 of the bindings array. executeBindings gives it the same
     * close listener as tvTitle, so a tap on the root closes the dialog.
     */
    public final ConstraintLayout mboundView0;

    static {
        // Views that have ids but no bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.title_bar, 14);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.radio_group, 15);
    }

    /**
     * mapBindings walks the root view and returns an array of 16 slots, one for each view index
     * used here, with sViewsWithIds supplying slots 13 to 15. The public constructor hands that
     * array straight to the private constructor.
     */
    public YearPickerDialogBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private YearPickerDialogBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts rely on the slot order that mapBindings produces for this layout. If a layout
        // change puts a different view type at one of these indexes, this line throws
        // ClassCastException. Slots 1 to 12 and slot 0 are the only ones kept.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[11], (ConstraintLayout) bindings[1], (Button) bindings[12], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioButton) bindings[10], (TextView) bindings[2]);
        // Setting all bits marks everything dirty while the fields are assigned. invalidateAll at
        // the end replaces this value with the single invalidate bit.
        this.mDirtyFlags = -1L;
        // The tags are cleared one by one, for each view the binding holds, once the view is
        // reachable through a field. These tags are the ones the layout carries for mapping.
        this.ivClose.setTag(null);
        this.ivHelp.setTag(null);
        this.tvTitle.setTag(null);
        this.pickerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnConfirm.setTag(null);
        this.radioMonth1.setTag(null);
        this.radioMonth2.setTag(null);
        this.radioMonth3.setTag(null);
        this.radioMonth4.setTag(null);
        this.radioMonth5.setTag(null);
        this.radioMonth6.setTag(null);
        this.tvCancel.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that only has the root
        // view look this binding up again.
        root.setTag(R.id.dataBinding, this);
        // This call is the last step, after every view field is assigned, so the first
        // executeBindings pass can reach all the views it writes to.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matters because mDirtyFlags is written by setters and LiveData callbacks and is
        // read and cleared by executeBindings. Any set bit counts as a pending binding, including
        // the invalidate bit that the constructor leaves set.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, to leave only bit 23 set. Every mask tested in
            // executeBindings (0xa00000, 0xdfffff, 0xd00000 and each 0xc0xxxx) contains bit 23, so
            // the next pass refreshes every view and listener.
            this.mDirtyFlags = 8388608L;
        }
        // The rebind is requested outside the synchronized block, so the lock is not held while
        // scheduling.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelYearLabel0((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelYearLabel4((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelNextVisible((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelEnabledFlag3((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelSelectedFlag2((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelYearLabel3((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelEnabledFlag2((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelSelectedFlag1((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelSelectedFlag5((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelYearLabel2((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelYearRangeText((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelEnabledFlag1((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelSelectedFlag4((MutableLiveData) object, fieldId);
            case 13:
                return onChangeViewModelEnabledFlag5((MutableLiveData) object, fieldId);
            case 14:
                return onChangeViewModelSelectedFlag0((MutableLiveData) object, fieldId);
            case 15:
                return onChangeViewModelYearLabel1((MutableLiveData) object, fieldId);
            case 16:
                return onChangeViewModelYearLabel5((MutableLiveData) object, fieldId);
            case 17:
                return onChangeViewModelEnabledFlag0((MutableLiveData) object, fieldId);
            case 18:
                return onChangeViewModelSelectedFlag3((MutableLiveData) object, fieldId);
            case 19:
                return onChangeViewModelEnabledFlag4((MutableLiveData) object, fieldId);
            case 20:
                return onChangeViewModelPrevVisible((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like every handler below, this one marks its bit only when fieldId is 0 and returns false
     * for any other fieldId, leaving the flags untouched. The boolean tells the caller whether a
     * flag was set.
     */
    private boolean onChangeViewModelYearLabel0(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelYearLabel4(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 2 covers the LiveData whose value decides whether ivClose, the control that pages
     * forward, is visible.
     */
    private boolean onChangeViewModelNextVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 3 covers both the enabled state and the text color of radioMonth4, because both are
     * derived from the same flag.
     */
    private boolean onChangeViewModelEnabledFlag3(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 4 covers the checked state of radioMonth3, which shows slot index 2.
     */
    private boolean onChangeViewModelSelectedFlag2(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelYearLabel3(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelEnabledFlag2(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedFlag1(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedFlag5(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeViewModelYearLabel2(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Bit 10 covers the range caption, which executeBindings writes into tvCancel.
     */
    private boolean onChangeViewModelYearRangeText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeViewModelEnabledFlag1(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedFlag4(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        return true;
    }

    private boolean onChangeViewModelEnabledFlag5(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedFlag0(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        return true;
    }

    private boolean onChangeViewModelYearLabel1(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        return true;
    }

    private boolean onChangeViewModelYearLabel5(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536L;
        }
        return true;
    }

    /**
     * Bit 17 covers the enabled state and text color of radioMonth1, the first slot.
     */
    private boolean onChangeViewModelEnabledFlag0(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedFlag3(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144L;
        }
        return true;
    }

    private boolean onChangeViewModelEnabledFlag4(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288L;
        }
        return true;
    }

    /**
     * Bit 20 covers the visibility of ivHelp, the control that pages back.
     */
    private boolean onChangeViewModelPrevVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576L;
        }
        return true;
    }

    @Override
    public final void setDialog(YearPickerDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 2097152L;
        }
        // The property id 2 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(YearPickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4194304L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            setDialog((YearPickerDialog) value);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((YearPickerViewModel) value);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so one pass works against a single dialog and
        // a single view model, even if a setter runs concurrently.
        YearPickerDialog dialog = this.dialog;
        YearPickerViewModel yearPickerViewModel = this.viewModel;
        NoopClickListener noopClickListener;
        CloseClickListener closeClickListener;
        YearButtonClickListener yearButtonClickListener;
        PreviousRangeClickListener previousRangeClickListener;
        OkClickListener okClickListener;
        NextRangeClickListener nextRangeClickListener;
        // 0xa00000 means the dialog bit or the invalidate bit. With a null dialog, the else branch
        // nulls every listener, and the write block near the end then clears the click listeners
        // on all twelve views.
        if ((dirtyFlags & 0xa00000L) != 0L && dialog != null) {
            noopClickListener = this.mNoopListener;
            if (noopClickListener == null) {
                noopClickListener = new NoopClickListener();
                this.mNoopListener = noopClickListener;
            }
            // Only the dialog reference is replaced on the cached instance, so views that already
            // hold this listener pick up the new dialog too.
            noopClickListener.dialog = dialog;
            closeClickListener = this.mCloseListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
                this.mCloseListener = closeClickListener;
            }
            closeClickListener.dialog = dialog;
            yearButtonClickListener = this.mYearButtonListener;
            if (yearButtonClickListener == null) {
                yearButtonClickListener = new YearButtonClickListener();
                this.mYearButtonListener = yearButtonClickListener;
            }
            yearButtonClickListener.dialog = dialog;
            previousRangeClickListener = this.mPreviousRangeListener;
            if (previousRangeClickListener == null) {
                previousRangeClickListener = new PreviousRangeClickListener();
                this.mPreviousRangeListener = previousRangeClickListener;
            }
            previousRangeClickListener.dialog = dialog;
            okClickListener = this.mOkListener;
            if (okClickListener == null) {
                okClickListener = new OkClickListener();
                this.mOkListener = okClickListener;
            }
            okClickListener.dialog = dialog;
            nextRangeClickListener = this.mNextRangeListener;
            if (nextRangeClickListener == null) {
                nextRangeClickListener = new NextRangeClickListener();
                this.mNextRangeListener = nextRangeClickListener;
            }
            nextRangeClickListener.dialog = dialog;
        } else {
            noopClickListener = null;
            closeClickListener = null;
            yearButtonClickListener = null;
            previousRangeClickListener = null;
            okClickListener = null;
            nextRangeClickListener = null;
        }
        int enabledColor4;
        String yearLabel4;
        boolean enabledFlag3;
        boolean selectedFlag2;
        String yearLabel0;
        boolean enabledFlag4;
        int prevVisibility;
        int nextVisibility;
        String yearLabel3;
        int enabledColor3;
        boolean enabledFlag2;
        boolean selectedFlag5;
        String yearLabel2;
        String yearRangeText;
        int enabledColor2;
        boolean enabledFlag1;
        boolean selectedFlag4;
        int enabledColor1;
        boolean enabledFlag5;
        boolean selectedFlag0;
        String yearLabel1;
        String yearLabel5;
        int enabledColor5;
        boolean enabledFlag0;
        boolean selectedFlag3;
        int enabledColor0;
        boolean selectedFlag1;
        // 0xdfffff is every bit from 0 to 23 except the dialog bit 21. A pass triggered only by
        // setDialog therefore skips every LiveData read and takes the default branch.
        if ((dirtyFlags & 0xdfffffL) != 0L) {
            // 0xc00001 is true if label slot 0 changed, the view model was replaced, or everything
            // was invalidated. Each block below follows the same pattern with its own source bit.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                MutableLiveData<String> yearLabel0Data;
                if (yearPickerViewModel != null) {
                    yearLabel0Data = yearPickerViewModel.getYearLabel0();
                } else {
                    yearLabel0Data = null;
                }
                // The registration moves the observer for local id 0 onto the current LiveData, or
                // drops it when the view model is null. Later changes then arrive in onFieldChange
                // under case 0.
                updateLiveDataRegistration(0, yearLabel0Data);
                if (yearLabel0Data != null) {
                    // A null LiveData value leaves the label null, and the same holds when the
                    // view model itself is null.
                    yearLabel0 = yearLabel0Data.getValue();
                } else {
                    yearLabel0 = null;
                }
            } else {
                yearLabel0 = null;
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                MutableLiveData<String> yearLabel4Data;
                if (yearPickerViewModel != null) {
                    yearLabel4Data = yearPickerViewModel.getYearLabel4();
                } else {
                    yearLabel4Data = null;
                }
                updateLiveDataRegistration(1, yearLabel4Data);
                if (yearLabel4Data != null) {
                    yearLabel4 = yearLabel4Data.getValue();
                } else {
                    yearLabel4 = null;
                }
            } else {
                yearLabel4 = null;
            }
            long nextVisibleDirty = dirtyFlags & 0xc00004L;
            if (nextVisibleDirty != 0L) {
                MutableLiveData<Boolean> nextVisibleData;
                if (yearPickerViewModel != null) {
                    // The view model calls the step to older years "next"; this button steps to newer years.
                    nextVisibleData = yearPickerViewModel.getPrevEnabled();
                } else {
                    nextVisibleData = null;
                }
                updateLiveDataRegistration(2, nextVisibleData);
                // safeUnbox turns a null Boolean into false. So a missing view model, or a
                // LiveData that has no value yet, hides the control.
                boolean nextVisible = ViewDataBinding.safeUnbox(nextVisibleData != null ? nextVisibleData.getValue() : null);
                if (nextVisibleDirty != 0L) {
                    dirtyFlags |= nextVisible ? 2147483648L : 1073741824L;
                }
                if (!nextVisible) {
                    // INVISIBLE keeps the arrow's space in the layout, so hiding it does not shift
                    // the neighbouring views.
                    nextVisibility = View.INVISIBLE;
                } else {
                    nextVisibility = View.VISIBLE;
                }
            } else {
                // This default is never written to a view, because the visibility write below is
                // guarded by the same 0xc00004 mask as this block.
                nextVisibility = View.VISIBLE;
            }
            long enabledFlag3Dirty = dirtyFlags & 0xc00008L;
            if (enabledFlag3Dirty != 0L) {
                MutableLiveData<Boolean> enabledFlag3Data;
                if (yearPickerViewModel != null) {
                    enabledFlag3Data = yearPickerViewModel.getEnabledFlag3();
                } else {
                    enabledFlag3Data = null;
                }
                updateLiveDataRegistration(3, enabledFlag3Data);
                enabledFlag3 = ViewDataBinding.safeUnbox(enabledFlag3Data != null ? enabledFlag3Data.getValue() : null);
                if (enabledFlag3Dirty != 0L) {
                    dirtyFlags |= enabledFlag3 ? 549755813888L : 274877906944L;
                }
                // The color is resolved against radioMonth4's context. For example, a true flag
                // gives text_color_main and a false or null flag gives color_title.
                enabledColor3 = ViewDataBinding.getColorFromResource(this.radioMonth4, enabledFlag3 ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                // The zero color and false flag are never applied, because the write for
                // radioMonth4 uses the same 0xc00008 mask as this block.
                enabledColor3 = 0;
                enabledFlag3 = false;
            }
            if ((dirtyFlags & 0xc00010L) != 0L) {
                MutableLiveData<Boolean> selectedFlag2Data;
                if (yearPickerViewModel != null) {
                    selectedFlag2Data = yearPickerViewModel.getSelectedFlag2();
                } else {
                    selectedFlag2Data = null;
                }
                updateLiveDataRegistration(4, selectedFlag2Data);
                // A null selection value unboxes to false, which leaves radioMonth3 unchecked.
                selectedFlag2 = ViewDataBinding.safeUnbox(selectedFlag2Data != null ? selectedFlag2Data.getValue() : null);
            } else {
                selectedFlag2 = false;
            }
            if ((dirtyFlags & 0xc00020L) != 0L) {
                MutableLiveData<String> yearLabel3Data;
                if (yearPickerViewModel != null) {
                    yearLabel3Data = yearPickerViewModel.getYearLabel3();
                } else {
                    yearLabel3Data = null;
                }
                updateLiveDataRegistration(5, yearLabel3Data);
                if (yearLabel3Data != null) {
                    yearLabel3 = yearLabel3Data.getValue();
                } else {
                    yearLabel3 = null;
                }
            } else {
                yearLabel3 = null;
            }
            long enabledFlag2Dirty = dirtyFlags & 0xc00040L;
            if (enabledFlag2Dirty != 0L) {
                MutableLiveData<Boolean> enabledFlag2Data;
                if (yearPickerViewModel != null) {
                    enabledFlag2Data = yearPickerViewModel.getEnabledFlag2();
                } else {
                    enabledFlag2Data = null;
                }
                updateLiveDataRegistration(6, enabledFlag2Data);
                enabledFlag2 = ViewDataBinding.safeUnbox(enabledFlag2Data != null ? enabledFlag2Data.getValue() : null);
                if (enabledFlag2Dirty != 0L) {
                    dirtyFlags |= enabledFlag2 ? 134217728L : 67108864L;
                }
                enabledColor2 = ViewDataBinding.getColorFromResource(this.radioMonth3, enabledFlag2 ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                enabledFlag2 = false;
                enabledColor2 = 0;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                MutableLiveData<Boolean> selectedFlag1Data;
                if (yearPickerViewModel != null) {
                    selectedFlag1Data = yearPickerViewModel.getSelectedFlag1();
                } else {
                    selectedFlag1Data = null;
                }
                updateLiveDataRegistration(7, selectedFlag1Data);
                selectedFlag1 = ViewDataBinding.safeUnbox(selectedFlag1Data != null ? selectedFlag1Data.getValue() : null);
            } else {
                selectedFlag1 = false;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                MutableLiveData<Boolean> selectedFlag5Data;
                if (yearPickerViewModel != null) {
                    selectedFlag5Data = yearPickerViewModel.getSelectedFlag5();
                } else {
                    selectedFlag5Data = null;
                }
                updateLiveDataRegistration(8, selectedFlag5Data);
                selectedFlag5 = ViewDataBinding.safeUnbox(selectedFlag5Data != null ? selectedFlag5Data.getValue() : null);
            } else {
                selectedFlag5 = false;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                MutableLiveData<String> yearLabel2Data;
                if (yearPickerViewModel != null) {
                    yearLabel2Data = yearPickerViewModel.getYearLabel2();
                } else {
                    yearLabel2Data = null;
                }
                updateLiveDataRegistration(9, yearLabel2Data);
                if (yearLabel2Data != null) {
                    yearLabel2 = yearLabel2Data.getValue();
                } else {
                    yearLabel2 = null;
                }
            } else {
                yearLabel2 = null;
            }
            // Bit 10 together with bits 22 and 23 guards the caption. A null caption is passed on
            // to the text adapter as null.
            if ((dirtyFlags & 0xc00400L) != 0L) {
                MutableLiveData<String> yearRangeTextData;
                if (yearPickerViewModel != null) {
                    yearRangeTextData = yearPickerViewModel.getYearRangeText();
                } else {
                    yearRangeTextData = null;
                }
                updateLiveDataRegistration(10, yearRangeTextData);
                if (yearRangeTextData != null) {
                    yearRangeText = yearRangeTextData.getValue();
                } else {
                    yearRangeText = null;
                }
            } else {
                yearRangeText = null;
            }
            long enabledFlag1Dirty = dirtyFlags & 0xc00800L;
            if (enabledFlag1Dirty != 0L) {
                MutableLiveData<Boolean> enabledFlag1Data;
                if (yearPickerViewModel != null) {
                    enabledFlag1Data = yearPickerViewModel.getEnabledFlag1();
                } else {
                    enabledFlag1Data = null;
                }
                updateLiveDataRegistration(11, enabledFlag1Data);
                // Slot 1's enabled flag drives radioMonth2, so the suffix number is one less than
                // the view's number.
                enabledFlag1 = ViewDataBinding.safeUnbox(enabledFlag1Data != null ? enabledFlag1Data.getValue() : null);
                if (enabledFlag1Dirty != 0L) {
                    dirtyFlags |= enabledFlag1 ? 34359738368L : 17179869184L;
                }
                enabledColor1 = ViewDataBinding.getColorFromResource(this.radioMonth2, enabledFlag1 ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                enabledFlag1 = false;
                enabledColor1 = 0;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                MutableLiveData<Boolean> selectedFlag4Data;
                if (yearPickerViewModel != null) {
                    selectedFlag4Data = yearPickerViewModel.getSelectedFlag4();
                } else {
                    selectedFlag4Data = null;
                }
                updateLiveDataRegistration(12, selectedFlag4Data);
                selectedFlag4 = ViewDataBinding.safeUnbox(selectedFlag4Data != null ? selectedFlag4Data.getValue() : null);
            } else {
                selectedFlag4 = false;
            }
            long enabledFlag5Dirty = dirtyFlags & 0xc02000L;
            if (enabledFlag5Dirty != 0L) {
                MutableLiveData<Boolean> enabledFlag5Data;
                if (yearPickerViewModel != null) {
                    enabledFlag5Data = yearPickerViewModel.getEnabledFlag5();
                } else {
                    enabledFlag5Data = null;
                }
                updateLiveDataRegistration(13, enabledFlag5Data);
                enabledFlag5 = ViewDataBinding.safeUnbox(enabledFlag5Data != null ? enabledFlag5Data.getValue() : null);
                if (enabledFlag5Dirty != 0L) {
                    dirtyFlags |= enabledFlag5 ? 137438953472L : 68719476736L;
                }
                enabledColor5 = ViewDataBinding.getColorFromResource(this.radioMonth6, enabledFlag5 ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                enabledFlag5 = false;
                enabledColor5 = 0;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                MutableLiveData<Boolean> selectedFlag0Data;
                if (yearPickerViewModel != null) {
                    selectedFlag0Data = yearPickerViewModel.getSelectedFlag0();
                } else {
                    selectedFlag0Data = null;
                }
                updateLiveDataRegistration(14, selectedFlag0Data);
                selectedFlag0 = ViewDataBinding.safeUnbox(selectedFlag0Data != null ? selectedFlag0Data.getValue() : null);
            } else {
                selectedFlag0 = false;
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                MutableLiveData<String> yearLabel1Data;
                if (yearPickerViewModel != null) {
                    yearLabel1Data = yearPickerViewModel.getYearLabel1();
                } else {
                    yearLabel1Data = null;
                }
                updateLiveDataRegistration(15, yearLabel1Data);
                if (yearLabel1Data != null) {
                    yearLabel1 = yearLabel1Data.getValue();
                } else {
                    yearLabel1 = null;
                }
            } else {
                yearLabel1 = null;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                MutableLiveData<String> yearLabel5Data;
                if (yearPickerViewModel != null) {
                    yearLabel5Data = yearPickerViewModel.getYearLabel5();
                } else {
                    yearLabel5Data = null;
                }
                updateLiveDataRegistration(16, yearLabel5Data);
                if (yearLabel5Data != null) {
                    yearLabel5 = yearLabel5Data.getValue();
                } else {
                    yearLabel5 = null;
                }
            } else {
                yearLabel5 = null;
            }
            // Slot 0's enabled flag drives radioMonth1, and its color uses the same two color
            // resources as the other slots.
            long enabledFlag0Dirty = dirtyFlags & 0xc20000L;
            if (enabledFlag0Dirty != 0L) {
                MutableLiveData<Boolean> enabledFlag0Data;
                if (yearPickerViewModel != null) {
                    enabledFlag0Data = yearPickerViewModel.getEnabledFlag0();
                } else {
                    enabledFlag0Data = null;
                }
                updateLiveDataRegistration(17, enabledFlag0Data);
                enabledFlag0 = ViewDataBinding.safeUnbox(enabledFlag0Data != null ? enabledFlag0Data.getValue() : null);
                if (enabledFlag0Dirty != 0L) {
                    dirtyFlags |= enabledFlag0 ? 33554432L : 16777216L;
                }
                enabledColor0 = ViewDataBinding.getColorFromResource(this.radioMonth1, enabledFlag0 ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                enabledFlag0 = false;
                enabledColor0 = 0;
            }
            if ((dirtyFlags & 0xc40000L) != 0L) {
                MutableLiveData<Boolean> selectedFlag3Data;
                if (yearPickerViewModel != null) {
                    selectedFlag3Data = yearPickerViewModel.getSelectedFlag3();
                } else {
                    selectedFlag3Data = null;
                }
                updateLiveDataRegistration(18, selectedFlag3Data);
                selectedFlag3 = ViewDataBinding.safeUnbox(selectedFlag3Data != null ? selectedFlag3Data.getValue() : null);
            } else {
                selectedFlag3 = false;
            }
            long enabledFlag4Dirty = dirtyFlags & 0xc80000L;
            if (enabledFlag4Dirty != 0L) {
                MutableLiveData<Boolean> enabledFlag4Data;
                if (yearPickerViewModel != null) {
                    enabledFlag4Data = yearPickerViewModel.getEnabledFlag4();
                } else {
                    enabledFlag4Data = null;
                }
                updateLiveDataRegistration(19, enabledFlag4Data);
                enabledFlag4 = ViewDataBinding.safeUnbox(enabledFlag4Data != null ? enabledFlag4Data.getValue() : null);
                if (enabledFlag4Dirty != 0L) {
                    dirtyFlags |= enabledFlag4 ? 8589934592L : 4294967296L;
                }
                enabledColor4 = ViewDataBinding.getColorFromResource(this.radioMonth5, enabledFlag4 ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                enabledFlag4 = false;
                enabledColor4 = 0;
            }
            // 0xd00000 is bit 20, the previous arrow's source, together with the view model bit
            // and the invalidate bit.
            long prevVisibleDirty = dirtyFlags & 0xd00000L;
            if (prevVisibleDirty != 0L) {
                MutableLiveData<Boolean> prevVisibleData;
                if (yearPickerViewModel != null) {
                    // ivHelp receives the listener that moves the range back six years, and its
                    // visibility follows getNextEnabled.
                    prevVisibleData = yearPickerViewModel.getNextEnabled();
                } else {
                    prevVisibleData = null;
                }
                updateLiveDataRegistration(20, prevVisibleData);
                boolean prevVisible = ViewDataBinding.safeUnbox(prevVisibleData != null ? prevVisibleData.getValue() : null);
                if (prevVisibleDirty != 0L) {
                    dirtyFlags |= prevVisible ? 536870912L : 268435456L;
                }
                if (!prevVisible) {
                    prevVisibility = View.INVISIBLE;
                } else {
                    prevVisibility = View.VISIBLE;
                }
            } else {
                prevVisibility = View.VISIBLE;
            }
        } else {
            // This branch is reached only when the dialog bit alone was set. None of these
            // defaults reach a view, because every write below is guarded by a mask without bit
            // 21.
            nextVisibility = View.VISIBLE;
            prevVisibility = View.VISIBLE;
            selectedFlag0 = false;
            enabledFlag0 = false;
            enabledColor0 = 0;
            yearLabel0 = null;
            selectedFlag1 = false;
            enabledFlag1 = false;
            enabledColor1 = 0;
            yearLabel1 = null;
            selectedFlag2 = false;
            enabledFlag2 = false;
            enabledColor2 = 0;
            yearLabel2 = null;
            selectedFlag3 = false;
            enabledFlag3 = false;
            enabledColor3 = 0;
            yearLabel3 = null;
            selectedFlag4 = false;
            enabledFlag4 = false;
            enabledColor4 = 0;
            yearLabel4 = null;
            selectedFlag5 = false;
            enabledFlag5 = false;
            enabledColor5 = 0;
            yearLabel5 = null;
            yearRangeText = null;
        }
        // The same mask that decided whether the listeners were built decides whether they are
        // attached. So a null dialog clears the listeners here, and a non-null dialog attaches
        // them.
        if ((dirtyFlags & 0xa00000L) != 0L) {
            // The naming does not follow the view roles: ivClose pages forward, ivHelp pages back,
            // and tvTitle and the root close the dialog.
            this.ivClose.setOnClickListener(nextRangeClickListener);
            this.ivHelp.setOnClickListener(previousRangeClickListener);
            this.tvTitle.setOnClickListener(closeClickListener);
            // Setting a listener makes pickerLayout clickable. Taps on its empty area are then
            // consumed by the panel and do not reach mboundView0, whose listener closes the
            // dialog.
            this.pickerLayout.setOnClickListener(noopClickListener);
            this.mboundView0.setOnClickListener(closeClickListener);
            this.btnConfirm.setOnClickListener(okClickListener);
            // All six slots share one listener, which picks the slot index from the tapped view's
            // id.
            this.radioMonth1.setOnClickListener(yearButtonClickListener);
            this.radioMonth2.setOnClickListener(yearButtonClickListener);
            this.radioMonth3.setOnClickListener(yearButtonClickListener);
            this.radioMonth4.setOnClickListener(yearButtonClickListener);
            this.radioMonth5.setOnClickListener(yearButtonClickListener);
            this.radioMonth6.setOnClickListener(yearButtonClickListener);
        }
        // Each write is guarded by its own source's mask, so a single LiveData change touches only
        // the view property that depends on it.
        if ((dirtyFlags & 0xc00004L) != 0L) {
            this.ivClose.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            this.ivHelp.setVisibility(prevVisibility);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            // radioMonth1 to radioMonth6 read flags and labels with suffixes 0 to 5, so the suffix
            // on each value is one less than the view's number.
            BindingAdapters.setChecked(this.radioMonth1, selectedFlag0);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            // The enabled state and text color are written together because both come from the
            // same flag.
            this.radioMonth1.setEnabled(enabledFlag0);
            this.radioMonth1.setTextColor(enabledColor0);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            BindingAdapters.setText(this.radioMonth1, yearLabel0);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            BindingAdapters.setChecked(this.radioMonth2, selectedFlag1);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            this.radioMonth2.setEnabled(enabledFlag1);
            this.radioMonth2.setTextColor(enabledColor1);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            BindingAdapters.setText(this.radioMonth2, yearLabel1);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            BindingAdapters.setChecked(this.radioMonth3, selectedFlag2);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            this.radioMonth3.setEnabled(enabledFlag2);
            this.radioMonth3.setTextColor(enabledColor2);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            BindingAdapters.setText(this.radioMonth3, yearLabel2);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            BindingAdapters.setChecked(this.radioMonth4, selectedFlag3);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            this.radioMonth4.setEnabled(enabledFlag3);
            this.radioMonth4.setTextColor(enabledColor3);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            BindingAdapters.setText(this.radioMonth4, yearLabel3);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            BindingAdapters.setChecked(this.radioMonth5, selectedFlag4);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            this.radioMonth5.setEnabled(enabledFlag4);
            this.radioMonth5.setTextColor(enabledColor4);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            BindingAdapters.setText(this.radioMonth5, yearLabel4);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            BindingAdapters.setChecked(this.radioMonth6, selectedFlag5);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            this.radioMonth6.setEnabled(enabledFlag5);
            this.radioMonth6.setTextColor(enabledColor5);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            BindingAdapters.setText(this.radioMonth6, yearLabel5);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            // tvCancel shows the range caption that the paging listeners rebuild on each page
            // change.
            BindingAdapters.setText(this.tvCancel, yearRangeText);
        }
    }

    /**
     * Holds a dialog reference like the other listeners, but ignores it. It exists so pickerLayout
     * has a listener that does nothing.
     */
    public static final class NoopClickListener implements View.OnClickListener {
        protected YearPickerDialog dialog;

        public YearPickerDialog getDialog() {
                return dialog;
        }

        @Override
        public final void onClick(View view) {
            // Consumes the click without any further action.
        }
    }

    /**
     * Closes the dialog. It is attached only while executeBindings has a non-null dialog bound,
     * and its dialog field is set in that same branch.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        protected YearPickerDialog dialog;

        public YearPickerDialog getDialog() {
                return dialog;
        }

        @Override
        public final void onClick(View view) {
            YearPickerDialog current = dialog;
            // The callback is notified first and the dialog is dismissed after it, so the callback
            // runs while the dialog is still showing.
            current.callback.onDialogClosed();
            current.dismiss();
        }
    }

    public static final class YearButtonClickListener implements View.OnClickListener {
        protected YearPickerDialog dialog;

        public YearPickerDialog getDialog() {
                return dialog;
        }

        /**
         * Maps the tapped view's id to a slot index from 0 to 5. For example, a tap on year_3
         * calls selectYear(2). A view whose id matches none of the six ids does nothing.
         */
        @Override
        public final void onClick(View view) {
            YearPickerDialog current = dialog;
            int id = view.getId();
            if (id == R.id.year_1) {
                current.getViewModel().selectYear(0);
            } else if (id == R.id.year_2) {
                current.getViewModel().selectYear(1);
            } else if (id == R.id.year_3) {
                current.getViewModel().selectYear(2);
            } else if (id == R.id.year_4) {
                current.getViewModel().selectYear(3);
            } else if (id == R.id.year_5) {
                current.getViewModel().selectYear(4);
            } else if (id == R.id.year_6) {
                current.getViewModel().selectYear(5);
            }
        }
    }

    /**
     * Pages the visible range six years back. For example, a maximum of 100 becomes 94, and the
     * caption becomes "89 ~ 94" followed by the fixed suffix.
     */
    public static final class PreviousRangeClickListener implements View.OnClickListener {
        protected YearPickerDialog dialog;

        public YearPickerDialog getDialog() {
                return dialog;
        }

        @Override
        public final void onClick(View view) {
            YearPickerDialog current = dialog;
            current.logger.log("YearPickerDialog", "beforeBtn_click");
            YearPickerViewModel model = current.getViewModel();
            // Moves back by one page of six years.
            model.setMaxYear(model.getMaxYear() - 6);
            // The subtraction runs before any string joins, because the expression starts with two
            // ints. So getMaxYear() - 5 is a number, not text, and the caption always spans six
            // years, from the maximum minus five to the maximum.
            model.getYearRangeText().setValue(model.getMaxYear() - 5 + " ~ " + model.getMaxYear() + "\u5e74");
            // The label and enabled-state refreshes are called only after the new maximum and
            // caption are in place.
            model.updateYearLabels();
            model.updateEnabledYears();
        }
    }

    public static final class OkClickListener implements View.OnClickListener {
        protected YearPickerDialog dialog;

        public YearPickerDialog getDialog() {
                return dialog;
        }

        @Override
        public final void onClick(View view) {
            YearPickerDialog current = dialog;
            current.logger.log("YearPickerDialog", "ok_btn_click");
            // The selected year is read when the button is tapped, not when the dialog opened. So
            // the last slot choice made through selectYear is the one delivered.
            int year = current.getViewModel().getSelectedYear();
            // The year is handed to the callback before the dialog is dismissed, matching the
            // order used by the close listener.
            current.callback.onYearSelected(year);
            current.dismiss();
        }
    }

    /**
     * Pages the visible range six years forward. For example, a maximum of 100 becomes 106, and
     * the caption becomes "101 ~ 106" followed by the same fixed suffix.
     */
    public static final class NextRangeClickListener implements View.OnClickListener {
        protected YearPickerDialog dialog;

        public YearPickerDialog getDialog() {
                return dialog;
        }

        @Override
        public final void onClick(View view) {
            YearPickerDialog current = dialog;
            current.logger.log("YearPickerDialog", "afterBtn_click");
            YearPickerViewModel model = current.getViewModel();
            // Moves forward by one page of six years.
            model.setMaxYear(model.getMaxYear() + 6);
            // The caption is rebuilt from the stored maximum after setMaxYear, using the same
            // six-year span as the back listener.
            model.getYearRangeText().setValue(model.getMaxYear() - 5 + " ~ " + model.getMaxYear() + "\u5e74");
            model.updateYearLabels();
            model.updateEnabledYears();
        }
    }
}

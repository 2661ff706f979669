/*
 * Binds a month picker layout to a dialog object and a view model. The view model's LiveData
 * values set, for each of twelve month buttons, whether it is checked and enabled and what text
 * colour it has, and also set the year label and the visibility of the two arrow buttons. Setting
 * the dialog or the view model, a change in an observed LiveData, or invalidateAll each sets a bit
 * in the shared dirtyFlags word and requests a rebind. executeBindings later takes and clears that
 * word under the object lock and updates only the views whose bits are set. Clicks go through six
 * small listener classes that hold the dialog and call into its view model, callback and logger.
 */
package app.binding2;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.MonthPickerDialog;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.MonthPickerViewModel;

/**
 * Binds the month picker dialog layout to {@link MonthPickerDialog} and {@link MonthPickerViewModel}.
 */
public final class MonthPickerDialogBinding extends MonthPickerBinding {
    /**
     * Maps the ids of the title, the title bar and the radio group, which carry no binding
     * expressions, to slots 19 to 21 of the array that mapBindings fills. This is how the private
     * constructor can fetch them by index next to the bound views in slots 0 to 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The six listener fields each cache one instance of a click listener type. executeBindings
     * creates each one the first time it is needed and on later passes only points its value at
     * the current dialog, so the views keep the same listener objects across rebinds.
     */
    public PassiveClickListener mCallback5;
    public DismissClickListener mCallback3;
    public MonthSelectClickListener mCallback0;
    public PreviousClickListener mCallback2;
    public OkClickListener mCallback4;
    public NextClickListener mCallback1;
    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 0 to 26 stand
     * for one observed LiveData slot each, matching the number passed to
     * updateLiveDataRegistration. Bit 27 is the dialog variable, bit 28 the view model variable
     * and bit 29 a full refresh. The constructor's call to invalidateAll overwrites this starting
     * value, so the first pass runs with only bit 29 set.
     */
    public long dirtyFlags = -1L;
    /**
     * Root of the inflated layout, taken from slot 0. It receives the dismiss listener, so a tap
     * on it that no child view consumes closes the dialog.
     */
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.title_bar, 20);
        sViewsWithIds.put(R.id.radio_group, 21);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 22-slot array. It puts tagged bound
     * views at indices 0 to 18 and the id-only views at the slots listed in sViewsWithIds, and
     * this array is then handed to the private constructor.
     */
    public MonthPickerDialogBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 22, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type that the superclass field in that position expects. The
     * slot order here must match the order mapBindings used, because a wrong index either throws
     * ClassCastException or binds the wrong view. After the views are stored, the constructor
     * clears their tags, registers itself on the root view and schedules the first full bind.
     */
    private MonthPickerDialogBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[17],
                (ConstraintLayout) bindings[1],
                (RadioButton) bindings[8],
                (RadioButton) bindings[12],
                (RadioButton) bindings[16],
                (RadioButton) bindings[6],
                (RadioButton) bindings[5],
                (RadioButton) bindings[11],
                (RadioButton) bindings[10],
                (RadioButton) bindings[7],
                (RadioButton) bindings[9],
                (RadioButton) bindings[15],
                (RadioButton) bindings[14],
                (RadioButton) bindings[13],
                (Button) bindings[18],
                (TextView) bindings[2]);
        // Views that only have ids and are not bound
        LinearLayout radioGroup = (LinearLayout) bindings[21];
        TextView title = (TextView) bindings[19];
        View titleBar = (View) bindings[20];
        // The layout tags that mapBindings used to find the bound views are cleared once the views
        // are held in fields, so those markers do not stay on the views at run time.
        prevButton.setTag(null);
        nextButton.setTag(null);
        yearText.setTag(null);
        pickerLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        monthButton1.setTag(null);
        monthButton2.setTag(null);
        monthButton3.setTag(null);
        monthButton4.setTag(null);
        monthButton5.setTag(null);
        monthButton6.setTag(null);
        monthButton7.setTag(null);
        monthButton8.setTag(null);
        monthButton9.setTag(null);
        monthButton10.setTag(null);
        monthButton11.setTag(null);
        monthButton12.setTag(null);
        confirmButton.setTag(null);
        titleText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view lets data binding find this
        // instance again from the view alone.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 29 alone and requests a rebind, so every bound view is filled on the first pass
        // even if no dialog or view model has been set yet. With both still null, that pass clears
        // the click listeners, unchecks and disables every month button, colours them with
        // R.color.color_title, makes both arrows invisible and passes a null year label to
        // titleText.
        invalidateAll();
    }

    /**
     * Stores the dialog and sets bit 27 under the lock before requesting a rebind. The lock stops
     * this bit from being lost when executeBindings reads and zeroes the flags at the same time.
     * notifyPropertyChanged(2) uses the same id that setVariable maps to the dialog. Bit 27 on its
     * own only re-wires the click listeners, because the view model mask 0x37ffffff leaves it out.
     */
    @Override
    public final void setDialog(MonthPickerDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 28 appears in every view model mask in executeBindings. A new view model therefore makes
     * the next pass reread all 27 LiveData values and re-register each slot's observer against the
     * new objects. Those registrations replace the previous view model's observers in the same
     * slots. The id 4 passed to notifyPropertyChanged matches setVariable.
     */
    @Override
    public final void setViewModel(MonthPickerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Applies the dialog's click listeners and the view model's values to the views.
     */
    @Override
    public final void executeBindings() {
        // Taking a copy of the flags and zeroing the field in one locked step means a change that
        // arrives during this pass sets a fresh bit and leads to another pass instead of being
        // wiped out.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Reads both variables once into locals, so the whole pass works with one dialog and one
        // view model even if a setter changes the fields while the pass runs.
        MonthPickerDialog dialog = this.mDialog;
        MonthPickerViewModel viewModel = this.mViewModel;
        PassiveClickListener passiveListener;
        DismissClickListener dismissListener;
        MonthSelectClickListener monthSelectListener;
        PreviousClickListener previousListener;
        OkClickListener okListener;
        NextClickListener nextListener;
        // The mask 0x28000000 is bit 27 (dialog) plus bit 29 (full refresh). When it matches and a
        // dialog exists, each cached listener is created if missing and pointed at that dialog.
        // With a null dialog all six locals stay null, and the setOnClickListener calls further
        // down then remove the listeners from the views.
        if ((flags & 0x28000000L) != 0L && dialog != null) {
            passiveListener = mCallback5;
            if (passiveListener == null) {
                passiveListener = new PassiveClickListener();
                mCallback5 = passiveListener;
            }
            passiveListener.value = dialog;
            dismissListener = mCallback3;
            if (dismissListener == null) {
                dismissListener = new DismissClickListener();
                mCallback3 = dismissListener;
            }
            dismissListener.value = dialog;
            monthSelectListener = mCallback0;
            if (monthSelectListener == null) {
                monthSelectListener = new MonthSelectClickListener();
                mCallback0 = monthSelectListener;
            }
            monthSelectListener.value = dialog;
            previousListener = mCallback2;
            if (previousListener == null) {
                previousListener = new PreviousClickListener();
                mCallback2 = previousListener;
            }
            previousListener.value = dialog;
            okListener = mCallback4;
            if (okListener == null) {
                okListener = new OkClickListener();
                mCallback4 = okListener;
            }
            okListener.value = dialog;
            nextListener = mCallback1;
            if (nextListener == null) {
                nextListener = new NextClickListener();
                mCallback1 = nextListener;
            }
            nextListener.value = dialog;
        } else {
            passiveListener = null;
            dismissListener = null;
            monthSelectListener = null;
            previousListener = null;
            okListener = null;
            nextListener = null;
        }
        // The locals below hold the values derived from the view model. When its block does not
        // run, each keeps a default that is never written, because the same mask guards both the
        // computation and the matching view update.
        int marColor;
        boolean julChecked;
        int novColor;
        boolean novEnabled;
        int previousVisibility;
        boolean marEnabled;
        boolean aprChecked;
        int sepColor;
        boolean sepEnabled;
        boolean janEnabled;
        int janColor;
        int nextVisibility;
        int augColor;
        boolean julEnabled;
        boolean janChecked;
        boolean novChecked;
        boolean mayChecked;
        boolean febChecked;
        boolean sepChecked;
        int julColor;
        boolean febEnabled;
        boolean octChecked;
        boolean augChecked;
        boolean marChecked;
        int febColor;
        boolean octEnabled;
        int octColor;
        boolean aprEnabled;
        int aprColor;
        boolean decEnabled;
        String yearLabel;
        boolean junChecked;
        int decColor;
        boolean junEnabled;
        int junColor;
        boolean mayEnabled;
        boolean decChecked;
        int mayColor;
        boolean augEnabled;
        // 0x37ffffff covers bits 0 to 26, 28 and 29 but not bit 27, so a change of the dialog
        // alone skips every view model read. For example, when the LiveData in slot 4 changes,
        // 0x10 is set; that matches here, and among the blocks below only the 0x30000010 one does
        // any work.
        if ((flags & 0x37ffffffL) != 0L) {
            // Every block below uses a mask of the same shape: its own slot bit plus bits 28 and
            // 29. So it runs when that LiveData changed, when the view model was replaced, or on a
            // full refresh. September's enabled state uses slot 0, which gives 0x30000001.
            long sepDirty = flags & 0x30000001L;
            if (sepDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledSep();
                } else {
                    liveData = null;
                }
                // Re-registers slot 0 against the current LiveData object. Passing null drops the
                // old observer, and each later change of the value calls onFieldChange with local
                // field id 0, which sets bit 0 again.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model or an unset value shows the month as disabled.
                sepEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (sepDirty != 0L) {
                    flags |= sepEnabled ? 9007199254740992L : 4503599627370496L;
                }
                // The month buttons take the months in the alphabetical order of their
                // three-letter names. monthButton1 is April, monthButton5 January and
                // monthButton12 September. Any change to the layout or to these blocks has to keep
                // this pairing.
                RadioButton button = monthButton12;
                // Enabled months are drawn with R.color.text_color_main and disabled ones with
                // R.color.color_title. The colour is resolved through the button's own context.
                if (sepEnabled) {
                    sepColor = ViewDataBinding.getColorFromResource(button, R.color.text_color_main);
                } else {
                    sepColor = ViewDataBinding.getColorFromResource(button, R.color.color_title);
                }
            } else {
                // A skipped block leaves a zero colour and false here. They never reach the
                // button, because the setEnabled and setTextColor calls below check the same
                // 0x30000001 mask.
                sepColor = 0;
                sepEnabled = false;
            }
            // July's checked state uses slot 1. It has no colour or enabled counterpart and feeds
            // only BindingAdapters.setChecked on monthButton6.
            if ((flags & 0x30000002L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedJul();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                julChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                julChecked = false;
            }
            // November's enabled state uses slot 2 and drives the enabled state and text colour of
            // monthButton10.
            long novDirty = flags & 0x30000004L;
            if (novDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledNov();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                novEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (novDirty != 0L) {
                    flags |= novEnabled ? 144115188075855872L : 72057594037927936L;
                }
                novColor = ViewDataBinding.getColorFromResource(monthButton10, novEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                novColor = 0;
                novEnabled = false;
            }
            // January's enabled state uses slot 3 and drives monthButton5.
            long janDirty = flags & 0x30000008L;
            if (janDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledJan();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                janEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (janDirty != 0L) {
                    flags |= janEnabled ? 8796093022208L : 4398046511104L;
                }
                janColor = ViewDataBinding.getColorFromResource(monthButton5, janEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                janEnabled = false;
                janColor = 0;
            }
            // getCanGoNext is observed in slot 4. A null LiveData or a null or false value gives
            // INVISIBLE, and true gives VISIBLE.
            long nextDirty = flags & 0x30000010L;
            if (nextDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCanGoNext();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                boolean canGoNext = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (nextDirty != 0L) {
                    flags |= canGoNext ? 549755813888L : 274877906944L;
                }
                // View.INVISIBLE hides the arrow but keeps its space, so the header
                // does not shift.
                if (!canGoNext) {
                    nextVisibility = View.INVISIBLE;
                } else {
                    nextVisibility = View.VISIBLE;
                }
            } else {
                // This VISIBLE default is never applied, because the setVisibility call that uses
                // it checks the same 0x30000010 mask.
                nextVisibility = View.VISIBLE;
            }
            // August's enabled state uses slot 5 and drives monthButton2.
            long augDirty = flags & 0x30000020L;
            if (augDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledAug();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                augEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (augDirty != 0L) {
                    flags |= augEnabled ? 36028797018963968L : 18014398509481984L;
                }
                augColor = ViewDataBinding.getColorFromResource(monthButton2, augEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                augEnabled = false;
                augColor = 0;
            }
            // July's enabled state uses slot 6 and drives monthButton6.
            long julDirty = flags & 0x30000040L;
            if (julDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledJul();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                julEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (julDirty != 0L) {
                    flags |= julEnabled ? 137438953472L : 68719476736L;
                }
                julColor = ViewDataBinding.getColorFromResource(monthButton6, julEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                julEnabled = false;
                julColor = 0;
            }
            // January's checked state uses slot 7 and drives monthButton5.
            if ((flags & 0x30000080L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedJan();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                janChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                janChecked = false;
            }
            // November's checked state uses slot 8 and drives monthButton10.
            if ((flags & 0x30000100L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedNov();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                novChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                novChecked = false;
            }
            // May's checked state uses slot 9 and drives monthButton9.
            if ((flags & 0x30000200L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedMay();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                mayChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                mayChecked = false;
            }
            // February's checked state uses slot 10 and drives monthButton4.
            if ((flags & 0x30000400L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedFeb();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                febChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                febChecked = false;
            }
            // September's checked state uses slot 11 and drives monthButton12.
            if ((flags & 0x30000800L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedSep();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                sepChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                sepChecked = false;
            }
            // February's enabled state uses slot 12, mask 0x30001000, and drives monthButton4.
            long febDirty = flags & 0x30001000L;
            if (febDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledFeb();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                febEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (febDirty != 0L) {
                    flags |= febEnabled ? 2199023255552L : 1099511627776L;
                }
                febColor = ViewDataBinding.getColorFromResource(monthButton4, febEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                febEnabled = false;
                febColor = 0;
            }
            // October's checked state uses slot 13 and drives monthButton11.
            if ((flags & 0x30002000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedOct();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                octChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                octChecked = false;
            }
            // August's checked state uses slot 14 and drives monthButton2.
            if ((flags & 0x30004000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedAug();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                augChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                augChecked = false;
            }
            // March's checked state uses slot 15 and drives monthButton8.
            if ((flags & 0x30008000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedMar();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                marChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                marChecked = false;
            }
            // October's enabled state uses slot 16 and drives monthButton11.
            long octDirty = flags & 0x30010000L;
            if (octDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledOct();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                octEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (octDirty != 0L) {
                    flags |= octEnabled ? 35184372088832L : 17592186044416L;
                }
                octColor = ViewDataBinding.getColorFromResource(monthButton11, octEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                octEnabled = false;
                octColor = 0;
            }
            // April's enabled state uses slot 17 and drives monthButton1.
            long aprDirty = flags & 0x30020000L;
            if (aprDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledApr();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                aprEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (aprDirty != 0L) {
                    flags |= aprEnabled ? 140737488355328L : 70368744177664L;
                }
                aprColor = ViewDataBinding.getColorFromResource(monthButton1, aprEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                aprEnabled = false;
                aprColor = 0;
            }
            // December's enabled state uses slot 18 and drives monthButton3.
            long decDirty = flags & 0x30040000L;
            if (decDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledDec();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                decEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (decDirty != 0L) {
                    flags |= decEnabled ? 2147483648L : 1073741824L;
                }
                decColor = ViewDataBinding.getColorFromResource(monthButton3, decEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                decEnabled = false;
                decColor = 0;
            }
            // The year label uses slot 19. It is a String, so nothing is unboxed, and a null
            // LiveData or a null value goes to BindingAdapters.setText as null.
            if ((flags & 0x30080000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getYearLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(19, liveData);
                if (liveData != null) {
                    yearLabel = liveData.getValue();
                } else {
                    yearLabel = null;
                }
            } else {
                yearLabel = null;
            }
            // June's checked state uses slot 20 and drives monthButton7.
            if ((flags & 0x30100000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedJun();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                junChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                junChecked = false;
            }
            // June's enabled state uses slot 21 and drives monthButton7.
            long junDirty = flags & 0x30200000L;
            if (junDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledJun();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                junEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (junDirty != 0L) {
                    flags |= junEnabled ? 8589934592L : 4294967296L;
                }
                junColor = ViewDataBinding.getColorFromResource(monthButton7, junEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                junEnabled = false;
                junColor = 0;
            }
            // May's enabled state uses slot 22 and drives monthButton9.
            long mayDirty = flags & 0x30400000L;
            if (mayDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledMay();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(22, liveData);
                mayEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (mayDirty != 0L) {
                    flags |= mayEnabled ? 2251799813685248L : 1125899906842624L;
                }
                mayColor = ViewDataBinding.getColorFromResource(monthButton9, mayEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                mayEnabled = false;
                mayColor = 0;
            }
            // December's checked state uses slot 23 and drives monthButton3.
            if ((flags & 0x30800000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedDec();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(23, liveData);
                decChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                decChecked = false;
            }
            // March's enabled state uses slot 24. Its mask is 0x31000000, which is bit 24 plus
            // bits 28 and 29, and it drives monthButton8.
            long marDirty = flags & 0x31000000L;
            if (marDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEnabledMar();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(24, liveData);
                marEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (marDirty != 0L) {
                    flags |= marEnabled ? 562949953421312L : 281474976710656L;
                }
                marColor = ViewDataBinding.getColorFromResource(monthButton8, marEnabled ? R.color.text_color_main
                        : R.color.color_title);
            } else {
                marEnabled = false;
                marColor = 0;
            }
            // April's checked state uses slot 25, mask 0x32000000, and drives monthButton1.
            if ((flags & 0x32000000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedApr();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(25, liveData);
                aprChecked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                aprChecked = false;
            }
            // getCanGoPrevious is observed in slot 26, mask 0x34000000. It is the last slot, which
            // is why onFieldChange handles ids 0 to 26.
            long previousDirty = flags & 0x34000000L;
            if (previousDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCanGoPrevious();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(26, liveData);
                boolean canGoPrevious = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (previousDirty != 0L) {
                    flags |= canGoPrevious ? 34359738368L : 17179869184L;
                }
                if (!canGoPrevious) {
                    previousVisibility = View.INVISIBLE;
                } else {
                    previousVisibility = View.VISIBLE;
                }
            } else {
                previousVisibility = View.VISIBLE;
            }
        } else {
            // This branch is reached only when the flags hold bit 27 without bits 0 to 26, 28 or
            // 29. None of these defaults is written, because every view update below needs a bit
            // this branch excludes.
            nextVisibility = View.VISIBLE;
            previousVisibility = View.VISIBLE;
            aprChecked = false;
            aprEnabled = false;
            aprColor = 0;
            augChecked = false;
            augEnabled = false;
            augColor = 0;
            decChecked = false;
            decEnabled = false;
            decColor = 0;
            febChecked = false;
            febEnabled = false;
            febColor = 0;
            janChecked = false;
            janEnabled = false;
            janColor = 0;
            julChecked = false;
            julEnabled = false;
            julColor = 0;
            junChecked = false;
            junEnabled = false;
            junColor = 0;
            marChecked = false;
            marEnabled = false;
            marColor = 0;
            mayChecked = false;
            mayEnabled = false;
            mayColor = 0;
            novChecked = false;
            novEnabled = false;
            novColor = 0;
            octChecked = false;
            octEnabled = false;
            octColor = 0;
            sepChecked = false;
            sepEnabled = false;
            sepColor = 0;
            yearLabel = null;
        }
        // The listeners are attached for a dialog change or a full refresh. A null listener
        // detaches the old one. All twelve month buttons share one MonthSelectClickListener, which
        // tells the months apart by view id.
        if ((flags & 0x28000000L) != 0L) {
            prevButton.setOnClickListener(nextListener);
            nextButton.setOnClickListener(previousListener);
            yearText.setOnClickListener(dismissListener);
            pickerLayout.setOnClickListener(passiveListener);
            rootLayout.setOnClickListener(dismissListener);
            monthButton1.setOnClickListener(monthSelectListener);
            monthButton2.setOnClickListener(monthSelectListener);
            monthButton3.setOnClickListener(monthSelectListener);
            monthButton4.setOnClickListener(monthSelectListener);
            monthButton5.setOnClickListener(monthSelectListener);
            monthButton6.setOnClickListener(monthSelectListener);
            monthButton7.setOnClickListener(monthSelectListener);
            monthButton8.setOnClickListener(monthSelectListener);
            monthButton9.setOnClickListener(monthSelectListener);
            monthButton10.setOnClickListener(monthSelectListener);
            monthButton11.setOnClickListener(monthSelectListener);
            monthButton12.setOnClickListener(monthSelectListener);
            confirmButton.setOnClickListener(okListener);
        }
        // Every view update from here on checks exactly the mask that computed its value, so a
        // view is touched only when its source could have changed in this pass.
        if ((flags & 0x30000010L) != 0L) {
            prevButton.setVisibility(nextVisibility);
        }
        if ((flags & 0x34000000L) != 0L) {
            nextButton.setVisibility(previousVisibility);
        }
        // Each month button gets two updates with separate masks: the checked state from a
        // selected LiveData, then the enabled state and colour from an enabled LiveData. So a
        // change in one leaves the other untouched.
        if ((flags & 0x32000000L) != 0L) {
            BindingAdapters.setChecked(monthButton1, aprChecked);
        }
        if ((flags & 0x30020000L) != 0L) {
            monthButton1.setEnabled(aprEnabled);
            monthButton1.setTextColor(aprColor);
        }
        if ((flags & 0x30004000L) != 0L) {
            BindingAdapters.setChecked(monthButton2, augChecked);
        }
        if ((flags & 0x30000020L) != 0L) {
            monthButton2.setEnabled(augEnabled);
            monthButton2.setTextColor(augColor);
        }
        if ((flags & 0x30800000L) != 0L) {
            BindingAdapters.setChecked(monthButton3, decChecked);
        }
        if ((flags & 0x30040000L) != 0L) {
            monthButton3.setEnabled(decEnabled);
            monthButton3.setTextColor(decColor);
        }
        if ((flags & 0x30000400L) != 0L) {
            BindingAdapters.setChecked(monthButton4, febChecked);
        }
        if ((flags & 0x30001000L) != 0L) {
            monthButton4.setEnabled(febEnabled);
            monthButton4.setTextColor(febColor);
        }
        if ((flags & 0x30000080L) != 0L) {
            BindingAdapters.setChecked(monthButton5, janChecked);
        }
        if ((flags & 0x30000008L) != 0L) {
            monthButton5.setEnabled(janEnabled);
            monthButton5.setTextColor(janColor);
        }
        if ((flags & 0x30000002L) != 0L) {
            BindingAdapters.setChecked(monthButton6, julChecked);
        }
        if ((flags & 0x30000040L) != 0L) {
            monthButton6.setEnabled(julEnabled);
            monthButton6.setTextColor(julColor);
        }
        if ((flags & 0x30100000L) != 0L) {
            BindingAdapters.setChecked(monthButton7, junChecked);
        }
        if ((flags & 0x30200000L) != 0L) {
            monthButton7.setEnabled(junEnabled);
            monthButton7.setTextColor(junColor);
        }
        if ((flags & 0x30008000L) != 0L) {
            BindingAdapters.setChecked(monthButton8, marChecked);
        }
        if ((flags & 0x31000000L) != 0L) {
            monthButton8.setEnabled(marEnabled);
            monthButton8.setTextColor(marColor);
        }
        if ((flags & 0x30000200L) != 0L) {
            BindingAdapters.setChecked(monthButton9, mayChecked);
        }
        if ((flags & 0x30400000L) != 0L) {
            monthButton9.setEnabled(mayEnabled);
            monthButton9.setTextColor(mayColor);
        }
        if ((flags & 0x30000100L) != 0L) {
            BindingAdapters.setChecked(monthButton10, novChecked);
        }
        if ((flags & 0x30000004L) != 0L) {
            monthButton10.setEnabled(novEnabled);
            monthButton10.setTextColor(novColor);
        }
        if ((flags & 0x30002000L) != 0L) {
            BindingAdapters.setChecked(monthButton11, octChecked);
        }
        if ((flags & 0x30010000L) != 0L) {
            monthButton11.setEnabled(octEnabled);
            monthButton11.setTextColor(octColor);
        }
        if ((flags & 0x30000800L) != 0L) {
            BindingAdapters.setChecked(monthButton12, sepChecked);
        }
        if ((flags & 0x30000001L) != 0L) {
            monthButton12.setEnabled(sepEnabled);
            monthButton12.setTextColor(sepColor);
        }
        // Writes the year label to titleText only when slot 19, the view model or a full refresh
        // is dirty.
        if ((flags & 0x30080000L) != 0L) {
            BindingAdapters.setText(titleText, yearLabel);
        }
    }

    /**
     * Returns true while any bit is set, including a dialog or view model change that has not been
     * bound yet. The read happens under the same lock as the writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns instead of OR-ing, so any pending bits are replaced by bit 29 alone. Nothing is
     * lost, because bit 29 is part of every mask in executeBindings and so triggers every block
     * and every view update.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 536870912L;
        }
        requestRebind();
    }

    /**
     * Marks the binding dirty when one of the observed view model values changes.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration and picks bit 1
        // shifted left by that number. fieldId 0 is the whole-object change id that LiveData
        // observers report. Returning true tells data binding to request a rebind. For example,
        // when the year label in slot 19 changes, 0x80000 is set, and the next pass rereads it and
        // updates titleText.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            // Slot numbers above 26 have no observer here, so they mark nothing and report no
            // change.
            default:
                return false;
        }
    }

    /**
     * Variable id 2 sets the dialog and id 4 the view model. Any other id returns false, so the
     * caller learns this layout has no such variable. A value of the wrong type throws
     * ClassCastException when it is cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setDialog((MonthPickerDialog) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((MonthPickerViewModel) variable);
        }
        return true;
    }

    /**
     * Swallows clicks on the picker area so they do not reach the dismissing root layout.
     */
    public static final class PassiveClickListener implements View.OnClickListener {
        public MonthPickerDialog value;

        @Override
        public final void onClick(View view) {
        }
    }

    /**
     * Calls onDialogClosed on the dialog's callback before dismiss. The callback therefore runs
     * while the dialog is still showing. The listener is attached to the root layout and to
     * yearText.
     */
    public static final class DismissClickListener implements View.OnClickListener {
        public MonthPickerDialog value;

        @Override
        public final void onClick(View view) {
            MonthPickerDialog dialog = value;
            dialog.callback.onDialogClosed();
            dialog.dismiss();
        }
    }

    public static final class MonthSelectClickListener implements View.OnClickListener {
        public MonthPickerDialog value;

        @Override
        public final void onClick(View view) {
            MonthPickerDialog dialog = value;
            // Maps the clicked view's id to a zero-based month index, from month_jan as 0 to
            // month_dec as 11. A click on the view with id month_mar calls selectMonth(2). A view
            // with any other id does nothing.
            int id = view.getId();
            if (id == R.id.month_jan) {
                dialog.viewModel.selectMonth(0);
            } else if (id == R.id.month_feb) {
                dialog.viewModel.selectMonth(1);
            } else if (id == R.id.month_mar) {
                dialog.viewModel.selectMonth(2);
            } else if (id == R.id.month_apr) {
                dialog.viewModel.selectMonth(3);
            } else if (id == R.id.month_may) {
                dialog.viewModel.selectMonth(4);
            } else if (id == R.id.month_jun) {
                dialog.viewModel.selectMonth(5);
            } else if (id == R.id.month_jul) {
                dialog.viewModel.selectMonth(6);
            } else if (id == R.id.month_aug) {
                dialog.viewModel.selectMonth(7);
            } else if (id == R.id.month_sep) {
                dialog.viewModel.selectMonth(8);
            } else if (id == R.id.month_oct) {
                dialog.viewModel.selectMonth(9);
            } else if (id == R.id.month_nov) {
                dialog.viewModel.selectMonth(10);
            } else if (id == R.id.month_dec) {
                dialog.viewModel.selectMonth(11);
            }
        }
    }

    /**
     * Logs the click, then stores the current year minus one. updateMonths runs only after the new
     * year is stored, so it sees the changed year; starting from year Y, one click leaves Y minus
     * 1. No bound on the year is checked here.
     */
    public static final class PreviousClickListener implements View.OnClickListener {
        public MonthPickerDialog value;

        @Override
        public final void onClick(View view) {
            MonthPickerDialog dialog = value;
            dialog.logger.log("MonthPickerDialog", "beforeBtn_click");
            MonthPickerViewModel viewModel = dialog.viewModel;
            viewModel.setCurrentYear(viewModel.getCurrentYear() - 1);
            viewModel.updateMonths();
        }
    }

    public static final class OkClickListener implements View.OnClickListener {
        public MonthPickerDialog value;

        @Override
        public final void onClick(View view) {
            MonthPickerDialog dialog = value;
            dialog.logger.log("MonthPickerDialog", "ok_btn_click");
            // getCurrentDate is called once per key. Each value must be a Number: a missing key
            // yields null and throws NullPointerException at intValue, and any other type throws
            // ClassCastException.
            Object year = dialog.viewModel.getCurrentDate().get("year");
            int yearValue = ((Number) year).intValue();
            Object month = dialog.viewModel.getCurrentDate().get("month");
            int monthValue = ((Number) month).intValue();
            // Hands both numbers to onMonthPicked and only then dismisses. Unlike the dismiss
            // listener, this path does not call onDialogClosed.
            dialog.callback.onMonthPicked(yearValue, monthValue);
            dialog.dismiss();
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        public MonthPickerDialog value;

        /**
         * Logs the click, then stores the current year plus one before calling updateMonths, so
         * year Y becomes Y plus 1. No upper bound is checked here.
         */
        @Override
        public final void onClick(View view) {
            MonthPickerDialog dialog = value;
            dialog.logger.log("MonthPickerDialog", "afterBtn_click");
            MonthPickerViewModel viewModel = dialog.viewModel;
            viewModel.setCurrentYear(viewModel.getCurrentYear() + 1);
            viewModel.updateMonths();
        }
    }
}

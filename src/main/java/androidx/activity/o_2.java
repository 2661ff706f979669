/*
 * Runs one of several UI or camera tasks on the object held in b, with the integer a choosing the
 * branch, so one Runnable type can be posted from many call sites. Ids 11 to 16 each cast b to one
 * fragment type and work on its binding or view models. Any other id, including values below 11,
 * falls into the default branch, which casts b to CameraActivity. Branches 12, 14 and 15 shrink
 * two labels until a row of title, amount and image fits its container. Branches 13 and 16 pass
 * limit texts to a limit view model, copy its text sizes onto labels and enlarge part of a
 * formatted string.
 */
package androidx.activity;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

import com.github.mikephil.charting.charts.Chart;

import app.binding.CTROtherBankRemitFinishBinding;
import app.binding.CTRTelMailRemitFinishBinding;
import app.binding.CTRInputAccountIdBinding;
import app.binding.CtrFinishBinding;
import app.binding.RemitInputAccountIdBinding;

import app.home.callbacks.BaseGraphFragment;
import app.text.format.JapaneseTextUtil;
import app.ui.callbacks.ViewStateListener;

import debounce.GraphHolder;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel;
import jp.solraria.md.jpostlib.CameraActivity;


import java.util.Map;

/**
 * Runs one of several small tasks on a target object; the task is chosen by {@link #a}.
 */
public final class o_2 implements Runnable {

    /** Selects which task {@link #run()} performs. */
    public final int a;

    /** The object the selected task works on. */
    public final Object b;

    /**
     * Takes the target first and the id second, while the fields are declared the other way round.
     * Both values are final, so a posted instance runs the same branch on the same object each
     * time it runs. The caller must pair each id with an object of the matching type, because
     * every branch casts b without checking it first.
     */
    public o_2(Object target, int id) {
        this.a = id;
        this.b = target;
    }

    /**
     * Dispatches on a and leaves from inside the chosen branch. Each branch ends in a return or a
     * throw, so control never falls from one case into the next. A mismatched id and object type
     * fails at the cast with ClassCastException before any view or field is touched.
     */
    @Override
    public final void run() {
        // Scratch value used only by branch 15. There it holds the amount label's start margin
        // inside the shrink loop. It starts at zero, so a layout without margin parameters adds
        // nothing to the measured width.
        int i = 0;
        // Branches are picked by value, not by where they are written. The default branch is
        // written first but runs only when a matches none of 11 to 16.
        switch (this.a) {
            default:
                // The camera branch takes one permit from the activity's semaphore. It then calls
                // postDetectMpnParam on the analyzer's engine and sets the analyzer's busy flag.
                // The permit is returned in the finally block.
                CameraActivity cameraActivity = (CameraActivity) this.b;
                CameraActivity cameraActivity2 = CameraActivity.instance;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when b is null, and that happens before any permit is taken.
                cameraActivity.getClass();
                // Records whether acquire() returned normally, so the finally block releases only
                // a permit this task really holds. If acquire() throws, acquired stays false and
                // the semaphore count is left untouched.
                boolean acquired = false;
                try {
                    // acquire() blocks the thread running this task until a permit is free.
                    // Whichever thread runs the task can therefore stall here for as long as
                    // another holder keeps the permit.
                    cameraActivity.semaphore.acquire();
                    acquired = true;
                    // busy is set only after postDetectMpnParam returns normally. If that call
                    // throws, the catch block prints the trace and busy keeps whatever value it
                    // had before.
                    cameraActivity.analyzer.engine.postDetectMpnParam();
                    cameraActivity.analyzer.busy = true;
                    return;
                } catch (Exception e) {
                    // Any exception is printed and swallowed here, including InterruptedException
                    // from acquire(). The task therefore returns normally to whoever runs it, and
                    // the failure is never passed on.
                    e.printStackTrace();
                    return;
                } finally {
                    // Once a permit was taken, the finally block returns it on every exit path,
                    // including both early returns inside the try, so the semaphore count is the
                    // same after this task as before it.
                    if (acquired) {
                        cameraActivity.semaphore.release();
                    }
                }
            // Kinds 1-4 and 6-10 were library lambdas (appcompat, CameraX, emoji2, profileinstaller,
            // ExoPlayer, material) merged here by the shrinker; they now live in the libraries themselves.
            case 11:
                // Branch 11 either matches the chart highlight to the month selected in the parent
                // view model or, when animation is off, resets the chart. Nothing else in the
                // fragment is changed.
                BaseGraphFragment baseGraphFragment = (BaseGraphFragment) this.b;
                if (baseGraphFragment.getAnimationEnabled()) {
                    Chart barChart = baseGraphFragment.getBarChart();
                    // The selected month index is passed as the x value to highlight. With index
                    // 3, the entry at x 3.0 in data set 0 becomes the highlighted bar.
                    float i2 = baseGraphFragment.getParentViewModel().getSelectedMonthIndex();
                    // The final false stops the chart from calling its own value-selected listener
                    // for this highlight. The step change is reported directly to
                    // graphScreenHandler just below instead.
                    barChart.highlightValue(i2, 0, false);
                    // graphScreenHandler is a static field on GraphHolder and must be set before
                    // this task runs. While it is null, the branch throws
                    // UninitializedPropertyAccessException, and the chart highlight applied just
                    // above stays in place.
                    ViewStateListener graphScreenHandler = GraphHolder.graphScreenHandler;
                    if (graphScreenHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("graphScreenHandler");
                        throw null;
                    }
                    // Reports the same selected month index to the handler, and does so only after
                    // the chart has already highlighted that month.
                    graphScreenHandler.onStepChanged(baseGraphFragment.getParentViewModel().getSelectedMonthIndex());
                    return;
                }
                // With animation disabled, the branch makes no highlight and no handler call; only
                // resetChart() runs.
                baseGraphFragment.resetChart();
                return;
            case 12:
                // Branch 12 fits the auto-financing row of CTRFinishFragment. It first adds up the
                // laid-out widths of the row's parts. Only when that sum reaches the container
                // width does it shrink the two labels' text, one sp at a time.
                CTRFinishFragment cTRFinishFragment = (CTRFinishFragment) this.b;
                int i3 = CTRFinishFragment.INITIAL_STATE;
                // Fails with a Kotlin null-check error when b is null, before the binding is read.
                Intrinsics.checkNotNullParameter(cTRFinishFragment, "this$0");
                // mBinding is read again before every use in this branch. Each read that finds
                // null throws UninitializedPropertyAccessException, so the branch needs the
                // fragment's view binding to stay set throughout. The long run of else blocks
                // below is made up of those throws.
                CtrFinishBinding ctrFinishBinding = cTRFinishFragment.mBinding;
                if (ctrFinishBinding != null) {
                    // Starts the width sum with the title label's current laid-out width in
                    // pixels. Before layout, getWidth() returns 0 for every view. If the row parts
                    // and the container are all still 0 wide, the test 0 >= 0 sends the branch
                    // into the shrink loop.
                    int width = ctrFinishBinding.lblAutoFinancingTitle.getWidth();
                    CtrFinishBinding ctrFinishBinding2 = cTRFinishFragment.mBinding;
                    if (ctrFinishBinding2 != null) {
                        View view = ctrFinishBinding2.lblAutoFinancingAmount;
                        Intrinsics.checkNotNullExpressionValue(view, "lblAutoFinancingAmount");
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Adds the amount label's start margin, which MarginLayoutParamsCompat
                        // resolves for the layout direction. Params that are not
                        // MarginLayoutParams add 0.
                        int width2 = width + (layoutParams instanceof ViewGroup.MarginLayoutParams
                                ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0);
                        CtrFinishBinding ctrFinishBinding3 = cTRFinishFragment.mBinding;
                        if (ctrFinishBinding3 != null) {
                            // Adds the amount label's width. For example, a 300 px title, a 16 px
                            // margin and a 200 px amount give 516 px so far.
                            int width3 = ctrFinishBinding3.lblAutoFinancingAmount.getWidth() + width2;
                            CtrFinishBinding ctrFinishBinding4 = cTRFinishFragment.mBinding;
                            if (ctrFinishBinding4 != null) {
                                View view2 = ctrFinishBinding4.imgAutoFinancingAmountSurprised;
                                Intrinsics.checkNotNullExpressionValue(view2, "imgAutoFinancingAmountSurprised");
                                ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                                // Adds the image's start margin, again 0 when its params carry no
                                // margins.
                                int width4 = width3 + (layoutParams2 instanceof ViewGroup.MarginLayoutParams
                                        ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams2) : 0);
                                CtrFinishBinding ctrFinishBinding5 = cTRFinishFragment.mBinding;
                                if (ctrFinishBinding5 != null) {
                                    // Finishes the row width with the image's own width.
                                    // Continuing the example, an 8 px margin and a 48 px image
                                    // bring the total to 572 px.
                                    int width5 = ctrFinishBinding5.imgAutoFinancingAmountSurprised.getWidth() + width4;
                                    CtrFinishBinding ctrFinishBinding6 = cTRFinishFragment.mBinding;
                                    if (ctrFinishBinding6 != null) {
                                        // The row counts as overflowing when its width is at least
                                        // the container's. With 572 px against a 560 px container
                                        // the shrink runs. A 600 px container leaves both text
                                        // sizes as they are, through the early return below.
                                        if (width5 >= ctrFinishBinding6.layoutAutoFinancing.getWidth()) {
                                            CtrFinishBinding ctrFinishBinding7 = cTRFinishFragment.mBinding;
                                            if (ctrFinishBinding7 != null) {
                                                // TextView.getTextSize() reports pixels, and
                                                // dividing by the system scaledDensity turns the
                                                // value into sp. For example, 42 px at a
                                                // scaledDensity of 3 becomes 14 sp. The system
                                                // Resources are used here and in the loop, so every
                                                // conversion in the branch uses the same density.
                                                float textSize = ctrFinishBinding7.lblAutoFinancingTitle.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                                                CtrFinishBinding ctrFinishBinding8 = cTRFinishFragment.mBinding;
                                                if (ctrFinishBinding8 != null) {
                                                    // The amount label's size is converted the same way:
                                                    // 60 px at scaledDensity 3 gives 20 sp.
                                                    float textSize2 = ctrFinishBinding8.lblAutoFinancingAmount.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                                                    // Shrink the amount text first, then the title, one sp at a time until the row fits
                                                    while (true) {
                                                        // 7 sp is the floor for both labels. The amount
                                                        // stops shrinking once it is no longer above 7, and
                                                        // the loop ends once the title is no longer above 7.
                                                        float f = 7;
                                                        // If the title starts at or below 7 sp, the loop
                                                        // exits at once without measuring anything. Both
                                                        // sizes are then written back exactly as converted.
                                                        if (textSize > f) {
                                                            CtrFinishBinding ctrFinishBinding9 = cTRFinishFragment.mBinding;
                                                            if (ctrFinishBinding9 != null) {
                                                                String obj = ctrFinishBinding9.lblAutoFinancingTitle.getText().toString();
                                                                // Converts the candidate title size back from sp to
                                                                // pixels so the text can be measured as it would
                                                                // render. The new TextPaint carries only the given
                                                                // flags and this size, not the label's own typeface
                                                                // or spacing.
                                                                float f2 = Resources.getSystem().getDisplayMetrics().scaledDensity * textSize;
                                                                TextPaint textPaint = new TextPaint(32);
                                                                textPaint.setTextSize(f2);
                                                                float measureText = textPaint.measureText(obj);
                                                                CtrFinishBinding ctrFinishBinding10 = cTRFinishFragment.mBinding;
                                                                if (ctrFinishBinding10 != null) {
                                                                    View view3 = ctrFinishBinding10.lblAutoFinancingAmount;
                                                                    Intrinsics.checkNotNullExpressionValue(view3, "lblAutoFinancingAmount");
                                                                    ViewGroup.LayoutParams layoutParams3 = view3.getLayoutParams();
                                                                    // Unlike the check before the loop, this sum uses
                                                                    // measured text widths rather than the labels'
                                                                    // laid-out widths. A smaller candidate size
                                                                    // therefore shows up at once, even though the views
                                                                    // have not been laid out again.
                                                                    float f3 = measureText + (layoutParams3 instanceof ViewGroup.MarginLayoutParams
                                                                            ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams3) : 0);
                                                                    CtrFinishBinding ctrFinishBinding11 = cTRFinishFragment.mBinding;
                                                                    if (ctrFinishBinding11 != null) {
                                                                        String obj2 = ctrFinishBinding11.lblAutoFinancingAmount.getText().toString();
                                                                        // Measures the amount text at its own candidate size
                                                                        // and adds it after the title width and the amount's
                                                                        // margin.
                                                                        float f4 = Resources.getSystem().getDisplayMetrics().scaledDensity * textSize2;
                                                                        TextPaint textPaint2 = new TextPaint(32);
                                                                        textPaint2.setTextSize(f4);
                                                                        float measureText2 = f3 + textPaint2.measureText(obj2);
                                                                        CtrFinishBinding ctrFinishBinding12 = cTRFinishFragment.mBinding;
                                                                        if (ctrFinishBinding12 != null) {
                                                                            View view4 = ctrFinishBinding12.imgAutoFinancingAmountSurprised;
                                                                            Intrinsics.checkNotNullExpressionValue(view4, "imgAutoFinancingAmountSurprised");
                                                                            ViewGroup.LayoutParams layoutParams4 = view4.getLayoutParams();
                                                                            // Adds the image's start margin to the measured sum,
                                                                            // as in the first check.
                                                                            float f5 = measureText2 + (layoutParams4 instanceof ViewGroup.MarginLayoutParams
                                                                                    ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams4) : 0);
                                                                            CtrFinishBinding ctrFinishBinding13 = cTRFinishFragment.mBinding;
                                                                            if (ctrFinishBinding13 != null) {
                                                                                // The image is counted at its laid-out width,
                                                                                // because only the two text sizes change inside the
                                                                                // loop.
                                                                                float width6 = f5 + ((float) ctrFinishBinding13.imgAutoFinancingAmountSurprised.getWidth());
                                                                                CtrFinishBinding ctrFinishBinding14 = cTRFinishFragment.mBinding;
                                                                                if (ctrFinishBinding14 != null) {
                                                                                    // Leaves the loop as soon as the measured row is not
                                                                                    // wider than the container. Here equality counts as
                                                                                    // fitting, unlike the >= test made before the loop.
                                                                                    if (!(width6 > ((float) ctrFinishBinding14.layoutAutoFinancing.getWidth()))) {
                                                                                        break;
                                                                                    } else if (textSize2 > f) {
                                                                                        textSize2 -= 1.0f;
                                                                                    } else {
                                                                                        textSize -= 1.0f;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // Reached when the title is at or below 7 sp. The
                                                            // sizes found so far are applied even if the
                                                            // measured row is still wider than the container.
                                                            break;
                                                        }
                                                    }
                                                    CtrFinishBinding ctrFinishBinding15 = cTRFinishFragment.mBinding;
                                                    if (ctrFinishBinding15 != null) {
                                                        // TextView.setTextSize(float) takes sp, the same
                                                        // unit the loop worked in. Both labels therefore
                                                        // receive the final candidates directly, for example
                                                        // a 12 sp title and a 7 sp amount.
                                                        ctrFinishBinding15.lblAutoFinancingTitle.setTextSize(textSize);
                                                        CtrFinishBinding ctrFinishBinding16 = cTRFinishFragment.mBinding;
                                                        if (ctrFinishBinding16 != null) {
                                                            ctrFinishBinding16.lblAutoFinancingAmount.setTextSize(textSize2);
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            // The laid-out row is already narrower than the
                                            // container, so neither text size is changed.
                                            return;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 13:
                // Branch 13 builds the possible-times text, gives the limit labels and values to
                // the limit view model and copies its four text sizes onto the screen's labels. It
                // then shows the built text in textView12 with part of it enlarged.
                CTRInputAccountIdFragment cTRInputAccountIdFragment = (CTRInputAccountIdFragment) this.b;
                Intrinsics.checkNotNullParameter(cTRInputAccountIdFragment, "this$0");
                // The resource string and the current possible-times value are passed to m_2.e.
                // Its result is wrapped in a SpannableStringBuilder so a size span can be added
                // once the view model has been updated.
                String string = cTRInputAccountIdFragment.getString(R.string.ctr_tel_mail_remit_input_lbl_times_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String e2 = m_2.e(new Object[]{cTRInputAccountIdFragment.getViewModel().getRemitteePossibleTimesText().getValue()}, 1, string, "format(this, *args)");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence) e2);
                // mLimitViewModel must be set before this task runs. When it is null, the branch
                // throws without changing any view.
                RemitLimitUiInfoViewModel remitLimitUiInfoViewModel = cTRInputAccountIdFragment.mLimitViewModel;
                if (remitLimitUiInfoViewModel != null) {
                    String string2 = cTRInputAccountIdFragment.getString(R.string.text_transfer_limit);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Map<Character, String> map = JapaneseTextUtil.kanjiDigits;
                    String d = cTRInputAccountIdFragment.getViewModel().getRemitLimitText().getValue();
                    // A null remit limit is replaced by an empty string. The possible-times value
                    // passed below goes through String.valueOf instead, which turns null into the
                    // four-letter text null.
                    if (d == null) {
                        d = "";
                    }
                    String string3 = cTRInputAccountIdFragment.getString(R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // setLimitTexts is called before any text-size getter. The sizes applied below
                    // are therefore read only after the view model has received these four texts.
                    remitLimitUiInfoViewModel.setLimitTexts(string2, d, string3, String.valueOf(cTRInputAccountIdFragment.getViewModel().getRemitteePossibleTimesText().getValue()));
                    CTRInputAccountIdBinding cTRInputAccountIdBinding = cTRInputAccountIdFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel3 = cTRInputAccountIdFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    // The sizes are applied in a fixed pairing: size 1 to textView10, 2 to
                    // textView9, 3 to textView11 and 4 to textView12. mLimitViewModel is read and
                    // null-checked again before each one.
                    cTRInputAccountIdBinding.textView10.setTextSize(remitLimitUiInfoViewModel3.getTextSize1());
                    CTRInputAccountIdBinding cTRInputAccountIdBinding2 = cTRInputAccountIdFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel4 = cTRInputAccountIdFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    cTRInputAccountIdBinding2.textView9.setTextSize(remitLimitUiInfoViewModel4.getTextSize2());
                    CTRInputAccountIdBinding cTRInputAccountIdBinding3 = cTRInputAccountIdFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel5 = cTRInputAccountIdFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    cTRInputAccountIdBinding3.textView11.setTextSize(remitLimitUiInfoViewModel5.getTextSize3());
                    CTRInputAccountIdBinding cTRInputAccountIdBinding4 = cTRInputAccountIdFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel6 = cTRInputAccountIdFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    cTRInputAccountIdBinding4.textView12.setTextSize(remitLimitUiInfoViewModel6.getTextSize4());
                    // RelativeSizeSpan(1.4f) enlarges the characters from index 6 up to, but not
                    // including, the last one. For a 10-character string that covers indices 6, 7
                    // and 8, while the first six characters and the final one stay at normal size.
                    // A string shorter than 7 characters makes the end fall before the start, and
                    // setSpan then throws.
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 6, spannableStringBuilder.length() - 1, 34);
                    // The spanned text is set after setTextSize, so the 1.4 factor scales the size
                    // taken from getTextSize4(). A 10 sp base, for example, shows the enlarged
                    // part at 14 sp.
                    cTRInputAccountIdFragment.getBinding().textView12.setText(spannableStringBuilder);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                throw null;
            case 14:
                // Branch 14 runs the same fit-and-shrink steps as branch 12 on the mBinding of
                // CTROtherBankRemitFinishFragment. It keeps the same 7 sp floor and the same
                // amount-first order, and any null binding read throws
                // UninitializedPropertyAccessException.
                CTROtherBankRemitFinishFragment cTROtherBankRemitFinishFragment = (CTROtherBankRemitFinishFragment) this.b;
                // (the release build read a static of CTROtherBankRemitFinishFragment here; the value was unused)
                Intrinsics.checkNotNullParameter(cTROtherBankRemitFinishFragment, "this$0");
                CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding = cTROtherBankRemitFinishFragment.mBinding;
                if (cTROtherBankRemitFinishBinding != null) {
                    // Begins the laid-out row width with the title label. Getting a result needs a
                    // completed layout; before that every width is 0.
                    int width7 = cTROtherBankRemitFinishBinding.lblAutoFinancingTitle.getWidth();
                    CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding2 = cTROtherBankRemitFinishFragment.mBinding;
                    if (cTROtherBankRemitFinishBinding2 != null) {
                        View view5 = cTROtherBankRemitFinishBinding2.lblAutoFinancingAmount;
                        Intrinsics.checkNotNullExpressionValue(view5, "lblAutoFinancingAmount");
                        ViewGroup.LayoutParams layoutParams5 = view5.getLayoutParams();
                        // Adds the amount label's start margin, or 0 when its layout params carry
                        // no margins.
                        int width8 = width7 + (layoutParams5 instanceof ViewGroup.MarginLayoutParams
                                ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams5) : 0);
                        CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding3 = cTROtherBankRemitFinishFragment.mBinding;
                        if (cTROtherBankRemitFinishBinding3 != null) {
                            // Adds the amount label's width. For example, a 280 px title, a 12 px
                            // margin and a 150 px amount make 442 px.
                            int width9 = cTROtherBankRemitFinishBinding3.lblAutoFinancingAmount.getWidth() + width8;
                            CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding4 = cTROtherBankRemitFinishFragment.mBinding;
                            if (cTROtherBankRemitFinishBinding4 != null) {
                                View view6 = cTROtherBankRemitFinishBinding4.imgAutoFinancingAmountSurprised;
                                Intrinsics.checkNotNullExpressionValue(view6, "imgAutoFinancingAmountSurprised");
                                ViewGroup.LayoutParams layoutParams6 = view6.getLayoutParams();
                                // Adds the image's start margin, resolved for layout direction, or
                                // 0 without margin params.
                                int width10 = width9 + (layoutParams6 instanceof ViewGroup.MarginLayoutParams
                                        ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams6) : 0);
                                CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding5 = cTROtherBankRemitFinishFragment.mBinding;
                                if (cTROtherBankRemitFinishBinding5 != null) {
                                    // Adds the image width. With a 10 px margin and a 40 px image
                                    // the row totals 492 px.
                                    int width11 = cTROtherBankRemitFinishBinding5.imgAutoFinancingAmountSurprised.getWidth() + width10;
                                    CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding6 = cTROtherBankRemitFinishFragment.mBinding;
                                    if (cTROtherBankRemitFinishBinding6 != null) {
                                        // A 492 px row against a 480 px container reaches the
                                        // shrink step. Against a 500 px container the branch
                                        // returns with no change.
                                        if (width11 >= cTROtherBankRemitFinishBinding6.layoutAutoFinancing.getWidth()) {
                                            CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding7 = cTROtherBankRemitFinishFragment.mBinding;
                                            if (cTROtherBankRemitFinishBinding7 != null) {
                                                // Converts the title's pixel size to sp with the
                                                // system scaledDensity. For example, 32 px at a
                                                // scaledDensity of 2 gives 16 sp.
                                                float textSize3 = cTROtherBankRemitFinishBinding7.lblAutoFinancingTitle.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                                                CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding8 = cTROtherBankRemitFinishFragment.mBinding;
                                                if (cTROtherBankRemitFinishBinding8 != null) {
                                                    // Converts the amount's pixel size the same way. For
                                                    // example, 44 px at scaledDensity 2 gives 22 sp.
                                                    float textSize4 = cTROtherBankRemitFinishBinding8.lblAutoFinancingAmount.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                                                    // Shrink the amount text first, then the title, one sp at a time until the row fits
                                                    while (true) {
                                                        // Same 7 sp floor as branch 12. The title's size
                                                        // alone decides whether another pass runs.
                                                        float f6 = 7;
                                                        if (textSize3 > f6) {
                                                            CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding9 = cTROtherBankRemitFinishFragment.mBinding;
                                                            if (cTROtherBankRemitFinishBinding9 != null) {
                                                                String obj3 = cTROtherBankRemitFinishBinding9.lblAutoFinancingTitle.getText().toString();
                                                                // Measures the title at the candidate size, turned
                                                                // back into pixels, using a fresh TextPaint rather
                                                                // than the label's own paint.
                                                                float f7 = Resources.getSystem().getDisplayMetrics().scaledDensity * textSize3;
                                                                TextPaint textPaint3 = new TextPaint(32);
                                                                textPaint3.setTextSize(f7);
                                                                float measureText3 = textPaint3.measureText(obj3);
                                                                CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding10 = cTROtherBankRemitFinishFragment.mBinding;
                                                                if (cTROtherBankRemitFinishBinding10 != null) {
                                                                    View view7 = cTROtherBankRemitFinishBinding10.lblAutoFinancingAmount;
                                                                    Intrinsics.checkNotNullExpressionValue(view7, "lblAutoFinancingAmount");
                                                                    ViewGroup.LayoutParams layoutParams7 = view7.getLayoutParams();
                                                                    // Adds the amount's start margin to the measured
                                                                    // title width. The margin does not depend on text
                                                                    // size, so it is the same in every pass.
                                                                    float f8 = measureText3 + (layoutParams7 instanceof ViewGroup.MarginLayoutParams
                                                                            ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams7) : 0);
                                                                    CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding11 = cTROtherBankRemitFinishFragment.mBinding;
                                                                    if (cTROtherBankRemitFinishBinding11 != null) {
                                                                        String obj4 = cTROtherBankRemitFinishBinding11.lblAutoFinancingAmount.getText().toString();
                                                                        float f9 = Resources.getSystem().getDisplayMetrics().scaledDensity * textSize4;
                                                                        TextPaint textPaint4 = new TextPaint(32);
                                                                        textPaint4.setTextSize(f9);
                                                                        // Adds the amount text measured at its candidate
                                                                        // size. Only this term and the title term can shrink
                                                                        // from one pass to the next.
                                                                        float measureText4 = f8 + textPaint4.measureText(obj4);
                                                                        CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding12 = cTROtherBankRemitFinishFragment.mBinding;
                                                                        if (cTROtherBankRemitFinishBinding12 != null) {
                                                                            View view8 = cTROtherBankRemitFinishBinding12.imgAutoFinancingAmountSurprised;
                                                                            Intrinsics.checkNotNullExpressionValue(view8, "imgAutoFinancingAmountSurprised");
                                                                            ViewGroup.LayoutParams layoutParams8 = view8.getLayoutParams();
                                                                            float f10 = measureText4 + (layoutParams8 instanceof ViewGroup.MarginLayoutParams
                                                                                    ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams8) : 0);
                                                                            CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding13 = cTROtherBankRemitFinishFragment.mBinding;
                                                                            if (cTROtherBankRemitFinishBinding13 != null) {
                                                                                // Adds the image margin and the image's fixed
                                                                                // laid-out width to complete the measured row.
                                                                                float width12 = f10 + ((float) cTROtherBankRemitFinishBinding13.imgAutoFinancingAmountSurprised.getWidth());
                                                                                CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding14 = cTROtherBankRemitFinishFragment.mBinding;
                                                                                if (cTROtherBankRemitFinishBinding14 != null) {
                                                                                    // Stops once the measured row is no wider than the
                                                                                    // container, keeping the current pair of sizes.
                                                                                    if (!(width12 > ((float) cTROtherBankRemitFinishBinding14.layoutAutoFinancing.getWidth()))) {
                                                                                        break;
                                                                                    } else if (textSize4 > f6) {
                                                                                        textSize4 -= 1.0f;
                                                                                    } else {
                                                                                        textSize3 -= 1.0f;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // The title has reached the floor, so the loop ends
                                                            // without a final fit check and the current sizes
                                                            // are kept.
                                                            break;
                                                        }
                                                    }
                                                    CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding15 = cTROtherBankRemitFinishFragment.mBinding;
                                                    if (cTROtherBankRemitFinishBinding15 != null) {
                                                        // Writes both sizes back in sp through
                                                        // setTextSize(float), the title first and then the
                                                        // amount.
                                                        cTROtherBankRemitFinishBinding15.lblAutoFinancingTitle.setTextSize(textSize3);
                                                        CTROtherBankRemitFinishBinding cTROtherBankRemitFinishBinding16 = cTROtherBankRemitFinishFragment.mBinding;
                                                        if (cTROtherBankRemitFinishBinding16 != null) {
                                                            cTROtherBankRemitFinishBinding16.lblAutoFinancingAmount.setTextSize(textSize4);
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            // The laid-out row already fits its container, so both
                                            // labels keep their current sizes.
                                            return;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 15:
                // Branch 15 repeats the fit-and-shrink steps of branch 12 on
                // CTRTelMailRemitFinishFragment. Its null checks read the fragment's binding
                // field, and each null read throws UninitializedPropertyAccessException.
                CTRTelMailRemitFinishFragment cTRTelMailRemitFinishFragment = (CTRTelMailRemitFinishFragment) this.b;
                int i5 = CTRTelMailRemitFinishFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cTRTelMailRemitFinishFragment, "this$0");
                CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding = cTRTelMailRemitFinishFragment.binding;
                if (cTRTelMailRemitFinishBinding != null) {
                    // Begins the laid-out width sum with the title label's current width in
                    // pixels.
                    int width13 = cTRTelMailRemitFinishBinding.lblAutoFinancingTitle.getWidth();
                    CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding2 = cTRTelMailRemitFinishFragment.binding;
                    if (cTRTelMailRemitFinishBinding2 != null) {
                        View view9 = cTRTelMailRemitFinishBinding2.lblAutoFinancingAmount;
                        Intrinsics.checkNotNullExpressionValue(view9, "lblAutoFinancingAmount");
                        ViewGroup.LayoutParams layoutParams9 = view9.getLayoutParams();
                        // Adds the amount label's start margin, or 0 without margin params.
                        int width14 = width13 + (layoutParams9 instanceof ViewGroup.MarginLayoutParams
                                ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams9) : 0);
                        CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding3 = cTRTelMailRemitFinishFragment.binding;
                        if (cTRTelMailRemitFinishBinding3 != null) {
                            // Adds the amount label's laid-out width.
                            int width15 = cTRTelMailRemitFinishBinding3.lblAutoFinancingAmount.getWidth() + width14;
                            CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding4 = cTRTelMailRemitFinishFragment.binding;
                            if (cTRTelMailRemitFinishBinding4 != null) {
                                View view10 = cTRTelMailRemitFinishBinding4.imgAutoFinancingAmountSurprised;
                                Intrinsics.checkNotNullExpressionValue(view10, "imgAutoFinancingAmountSurprised");
                                ViewGroup.LayoutParams layoutParams10 = view10.getLayoutParams();
                                // Adds the image's start margin.
                                int width16 = width15 + (layoutParams10 instanceof ViewGroup.MarginLayoutParams
                                        ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams10) : 0);
                                CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding5 = cTRTelMailRemitFinishFragment.binding;
                                if (cTRTelMailRemitFinishBinding5 != null) {
                                    // Adds the image's width to complete the laid-out row, for
                                    // example 250 + 8 + 120 + 8 + 32 = 418 px.
                                    int width17 = cTRTelMailRemitFinishBinding5.imgAutoFinancingAmountSurprised.getWidth() + width16;
                                    CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding6 = cTRTelMailRemitFinishFragment.binding;
                                    if (cTRTelMailRemitFinishBinding6 != null) {
                                        // A 418 px row against a 418 px container already counts
                                        // as overflowing under >=, so the loop runs. Inside the
                                        // loop it can stop on the first pass if the measured
                                        // widths fit.
                                        if (width17 >= cTRTelMailRemitFinishBinding6.layoutAutoFinancing.getWidth()) {
                                            CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding7 = cTRTelMailRemitFinishFragment.binding;
                                            if (cTRTelMailRemitFinishBinding7 != null) {
                                                // Converts the title's pixel size to sp with the
                                                // system scaledDensity.
                                                float textSize5 = cTRTelMailRemitFinishBinding7.lblAutoFinancingTitle.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                                                CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding8 = cTRTelMailRemitFinishFragment.binding;
                                                if (cTRTelMailRemitFinishBinding8 != null) {
                                                    // Converts the amount's pixel size to sp in the same
                                                    // way.
                                                    float textSize6 = cTRTelMailRemitFinishBinding8.lblAutoFinancingAmount.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                                                    // Shrink the amount text first, then the title, one sp at a time until the row fits
                                                    while (true) {
                                                        // Same 7 sp floor as the other fit branches.
                                                        float f11 = 7;
                                                        if (textSize5 > f11) {
                                                            CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding9 = cTRTelMailRemitFinishFragment.binding;
                                                            if (cTRTelMailRemitFinishBinding9 != null) {
                                                                String obj5 = cTRTelMailRemitFinishBinding9.lblAutoFinancingTitle.getText().toString();
                                                                // Measures the title at the candidate size,
                                                                // converted back to pixels.
                                                                float f12 = Resources.getSystem().getDisplayMetrics().scaledDensity * textSize5;
                                                                TextPaint textPaint5 = new TextPaint(32);
                                                                textPaint5.setTextSize(f12);
                                                                float measureText5 = textPaint5.measureText(obj5);
                                                                CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding10 = cTRTelMailRemitFinishFragment.binding;
                                                                if (cTRTelMailRemitFinishBinding10 != null) {
                                                                    View view11 = cTRTelMailRemitFinishBinding10.lblAutoFinancingAmount;
                                                                    Intrinsics.checkNotNullExpressionValue(view11, "lblAutoFinancingAmount");
                                                                    ViewGroup.LayoutParams layoutParams11 = view11.getLayoutParams();
                                                                    // Here the amount label's margin is stored in the
                                                                    // shared variable i instead of being added inline.
                                                                    // If the params are not MarginLayoutParams, i keeps
                                                                    // the value it already has.
                                                                    if (layoutParams11 instanceof ViewGroup.MarginLayoutParams) {
                                                                        i = MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams11);
                                                                    }
                                                                    // Adds the amount label's margin, held in i, to the
                                                                    // measured title width.
                                                                    float f13 = measureText5 + ((float) i);
                                                                    CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding11 = cTRTelMailRemitFinishFragment.binding;
                                                                    if (cTRTelMailRemitFinishBinding11 != null) {
                                                                        String obj6 = cTRTelMailRemitFinishBinding11.lblAutoFinancingAmount.getText().toString();
                                                                        // Measures the amount text at its candidate size and
                                                                        // adds it to the sum.
                                                                        float f14 = Resources.getSystem().getDisplayMetrics().scaledDensity * textSize6;
                                                                        TextPaint textPaint6 = new TextPaint(32);
                                                                        textPaint6.setTextSize(f14);
                                                                        float measureText6 = f13 + textPaint6.measureText(obj6);
                                                                        CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding12 = cTRTelMailRemitFinishFragment.binding;
                                                                        if (cTRTelMailRemitFinishBinding12 != null) {
                                                                            View view12 = cTRTelMailRemitFinishBinding12.imgAutoFinancingAmountSurprised;
                                                                            Intrinsics.checkNotNullExpressionValue(view12, "imgAutoFinancingAmountSurprised");
                                                                            ViewGroup.LayoutParams layoutParams12 = view12.getLayoutParams();
                                                                            // Adds the image's start margin, computed inline as
                                                                            // in the other branches.
                                                                            float f15 = measureText6 + (layoutParams12 instanceof ViewGroup.MarginLayoutParams
                                                                                    ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams12) : 0);
                                                                            CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding13 = cTRTelMailRemitFinishFragment.binding;
                                                                            if (cTRTelMailRemitFinishBinding13 != null) {
                                                                                // Adds the image's fixed laid-out width to complete
                                                                                // the measured row.
                                                                                float width18 = f15 + ((float) cTRTelMailRemitFinishBinding13.imgAutoFinancingAmountSurprised.getWidth());
                                                                                CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding14 = cTRTelMailRemitFinishFragment.binding;
                                                                                if (cTRTelMailRemitFinishBinding14 != null) {
                                                                                    // Stops when the measured row is no wider than the
                                                                                    // container.
                                                                                    if (!(width18 > ((float) cTRTelMailRemitFinishBinding14.layoutAutoFinancing.getWidth()))) {
                                                                                        break;
                                                                                    } else if (textSize6 > f11) {
                                                                                        textSize6 -= 1.0f;
                                                                                    } else {
                                                                                        textSize5 -= 1.0f;
                                                                                    }
                                                                                    // Resets i after every shrinking pass. A pass whose
                                                                                    // amount params lack margins then adds 0, instead of
                                                                                    // reusing the margin stored by the previous pass.
                                                                                    i = 0;
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // The title is at or below the floor, so the current
                                                            // sizes are applied whether or not the row fits.
                                                            break;
                                                        }
                                                    }
                                                    CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding15 = cTRTelMailRemitFinishFragment.binding;
                                                    if (cTRTelMailRemitFinishBinding15 != null) {
                                                        // Writes the final sizes in sp, the title first and
                                                        // then the amount.
                                                        cTRTelMailRemitFinishBinding15.lblAutoFinancingTitle.setTextSize(textSize5);
                                                        CTRTelMailRemitFinishBinding cTRTelMailRemitFinishBinding16 = cTRTelMailRemitFinishFragment.binding;
                                                        if (cTRTelMailRemitFinishBinding16 != null) {
                                                            cTRTelMailRemitFinishBinding16.lblAutoFinancingAmount.setTextSize(textSize6);
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            // The laid-out row is narrower than its container, so
                                            // no size is changed.
                                            return;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 16:
                // Branch 16 does the same job as branch 13 for RemitInputAccountIdFragment. It
                // uses the free-remit-times value, the setLimitInfo call and another set of
                // labels.
                RemitInputAccountIdFragment remitInputAccountIdFragment = (RemitInputAccountIdFragment) this.b;
                Intrinsics.checkNotNullParameter(remitInputAccountIdFragment, "this$0");
                // The format resource and the current free-remit-times value are passed to m_2.e.
                // Its result is wrapped for a later size span.
                String string4 = remitInputAccountIdFragment.getString(R.string.times_remained_format);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String e3 = m_2.e(new Object[]{remitInputAccountIdFragment.mViewModel.getFreeRemitTimes().getValue()}, 1, string4, "format(this, *args)");
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder((CharSequence) e3);
                // mLimitViewModel must be set before this task runs. When it is null, the branch
                // throws before any label changes.
                RemitLimitUiInfoViewModel remitLimitUiInfoViewModel2 = remitInputAccountIdFragment.mLimitViewModel;
                if (remitLimitUiInfoViewModel2 != null) {
                    String string5 = remitInputAccountIdFragment.getString(R.string.text_transfer_limit);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    Map<Character, String> map2 = JapaneseTextUtil.kanjiDigits;
                    String d2 = remitInputAccountIdFragment.mViewModel.getRemitLimit().getValue();
                    // A missing remit limit becomes an empty string. The free-times value below
                    // goes through String.valueOf, so null becomes the text null.
                    if (d2 == null) {
                        d2 = "";
                    }
                    String string6 = remitInputAccountIdFragment.getString(R.string.remit_free_times_label);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    // setLimitInfo receives the transfer-limit label and value and the free-times
                    // label and value. It runs before any size getter, so the sizes read below
                    // follow these texts.
                    remitLimitUiInfoViewModel2.setLimitInfo(string5, d2, string6, String.valueOf(remitInputAccountIdFragment.mViewModel.getFreeRemitTimes().getValue()));
                    RemitInputAccountIdBinding remitInputAccountIdBinding = remitInputAccountIdFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel7 = remitInputAccountIdFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    // The transfer-limit label size goes to memoLabel and the transfer-limit value
                    // size goes to accountLabel. mLimitViewModel is re-read and null-checked
                    // before each use.
                    remitInputAccountIdBinding.memoLabel.setTextSize(remitLimitUiInfoViewModel7.getTransferLimitLabelTextSize());
                    RemitInputAccountIdBinding remitInputAccountIdBinding2 = remitInputAccountIdFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel8 = remitInputAccountIdFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    remitInputAccountIdBinding2.accountLabel.setTextSize(remitLimitUiInfoViewModel8.getTransferLimitTextSize());
                    RemitInputAccountIdBinding remitInputAccountIdBinding3 = remitInputAccountIdFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel9 = remitInputAccountIdFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    // The free-times label size goes to nameLabel, and the free-times value size
                    // goes to hintText, which also receives the spanned text below.
                    remitInputAccountIdBinding3.nameLabel.setTextSize(remitLimitUiInfoViewModel9.getFreeTimesLabelTextSize());
                    RemitInputAccountIdBinding remitInputAccountIdBinding4 = remitInputAccountIdFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel10 = remitInputAccountIdFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    remitInputAccountIdBinding4.hintText.setTextSize(remitLimitUiInfoViewModel10.getFreeTimesTextSize());
                    // Enlarges characters from index 3 up to, but not including, the last one. For
                    // an 8-character string that covers indices 3 to 6. A string shorter than 4
                    // characters makes setSpan throw, because the end would fall before the start.
                    spannableStringBuilder2.setSpan(new RelativeSizeSpan(1.4f), 3, spannableStringBuilder2.length() - 1, 34);
                    // The spanned text replaces hintText's content after its size was set, so the
                    // enlarged part renders at 1.4 times getFreeTimesTextSize().
                    remitInputAccountIdFragment.getBinding().hintText.setText(spannableStringBuilder2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                throw null;
        }
    }
}

/*
 * Runs one of several small UI or setup tasks on a target object, packaged as a Runnable. The int
 * kind given to the constructor picks the branch in run and decides what type the stored object is
 * cast to: a MainActivity, one of two remittance fragments, a payment scan helper, or, for any
 * other kind, a View. Each branch reads its target's state only when run is called, so the target
 * must be fully set up by then. Kotlin lateinit properties that are still null make run throw
 * instead of doing partial work.
 */
package androidx.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.MarginLayoutParamsCompat;

import app.binding.CtrInputBranchCodeBinding;
import app.binding.CtrValueIdBusinessRemitFinishBinding;

import app.slidemenu.binding.MainBinding;

import ui.GradientShaderFactory;
import ui.SplashOverlay;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

import app.remit.ui.PaymentScanHelper;

import app.scan.DocumentScanActivity;

import app.recog.TemplateLoader;

import app.text.format.JapaneseTextUtil;

/**
 * Pairs a task id with its target so one Runnable class can stand in for several different
 * callbacks.
 */
public final class k_2 implements Runnable {
    /**
     * Task selector read by run: 21 to 24 have their own branches, and every other value falls to
     * the default branch, which treats b as a View.
     */
    public final int a_5;
    /**
     * Target of the task; its runtime type must match what the chosen branch casts it to, or run
     * throws ClassCastException.
     */
    public final Object b;

    public k_2(Object obj, int kind) {
        this.a_5 = kind;
        this.b = obj;
    }

    @Override
    public final void run() {
        // Only kind 24 writes this, recording 0 when asset preparation succeeds and -1 when it
        // throws.
        int initResult = 0;
        switch (this.a_5) {
            // Kinds 0-19 were library lambdas (androidx.activity, appcompat, CameraX, profileinstaller,
            // datatransport, ExoPlayer) merged here by the shrinker; they now live in the libraries themselves.
            case 21:
                MainActivity mainActivity = (MainActivity) this.b;
                int indexZero = MainActivity.INDEX_ZERO;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // binding behaves as a lateinit property: null means it was never assigned, and
                // the branch ends by throwing UninitializedPropertyAccessException instead of
                // setting a background.
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    Context applicationContext = mainActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The drawable holds a ShaderFactory rather than a fixed shader, so
                    // PaintDrawable asks the factory for a new shader whenever its bounds change,
                    // and the gradient follows the background view's size after layout.
                    GradientShaderFactory gradationColorViewFactory = new GradientShaderFactory(applicationContext);
                    PaintDrawable paintDrawable = new PaintDrawable();
                    // A RectShape fills the whole view bounds with square corners.
                    paintDrawable.setShape(new RectShape());
                    paintDrawable.setShaderFactory(gradationColorViewFactory);
                    mainBinding.backgroundView.setBackground(paintDrawable);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                CTRInputBranchCodeFragment cTRInputBranchCodeFragment = (CTRInputBranchCodeFragment) this.b;
                Intrinsics.checkNotNullParameter(cTRInputBranchCodeFragment, "this$0");
                String string = cTRInputBranchCodeFragment.getString(R.string.ctr_tel_mail_remit_input_lbl_times_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // m_2.e fills the template's single format argument with the current bank code
                // LiveData value.
                String formatted = m_2.e(new Object[]{cTRInputBranchCodeFragment.getViewModel().getBankCode().getValue()}, 1, string, "format(this, *args)");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formatted);
                // mLimitViewModel is re-read and null-checked before each of its five uses; a null
                // at any point ends the branch with UninitializedPropertyAccessException, so the
                // limit view model must be assigned before this runs.
                RemitLimitUiInfoViewModel remitLimitUiInfoViewModel = cTRInputBranchCodeFragment.mLimitViewModel;
                if (remitLimitUiInfoViewModel != null) {
                    String string2 = cTRInputBranchCodeFragment.getString(R.string.text_transfer_limit);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Map<Character, String> kanjiDigits = JapaneseTextUtil.kanjiDigits;
                    // The remittee-name value is passed as the second setLimitInfo argument, with
                    // null replaced by an empty string so that argument is never null.
                    String limitAmount = cTRInputBranchCodeFragment.getViewModel().getRemitteeName().getValue();
                    if (limitAmount == null) {
                        limitAmount = "";
                    }
                    String string3 = cTRInputBranchCodeFragment.getString(R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // setLimitInfo runs before the four text-size getters below. Its last argument
                    // turns the bank code into text with String.valueOf, so a null value becomes
                    // the string "null".
                    remitLimitUiInfoViewModel.setLimitInfo(string2, limitAmount, string3, String.valueOf(cTRInputBranchCodeFragment.getViewModel().getBankCode().getValue()));
                    CtrInputBranchCodeBinding binding = cTRInputBranchCodeFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel2 = cTRInputBranchCodeFragment.mLimitViewModel;
                    if (remitLimitUiInfoViewModel2 != null) {
                        // Four views get their sizes from the view model in turn: the
                        // transfer-limit label and value, then the free-times label and value.
                        binding.getTextViewKanjiTransferLimitCtr().setTextSize(remitLimitUiInfoViewModel2.getTransferLimitLabelTextSize());
                        CtrInputBranchCodeBinding binding2 = cTRInputBranchCodeFragment.getBinding();
                        RemitLimitUiInfoViewModel remitLimitUiInfoViewModel3 = cTRInputBranchCodeFragment.mLimitViewModel;
                        if (remitLimitUiInfoViewModel3 != null) {
                            binding2.getTextViewKanjiTransferLimit().setTextSize(remitLimitUiInfoViewModel3.getTransferLimitTextSize());
                            CtrInputBranchCodeBinding binding3 = cTRInputBranchCodeFragment.getBinding();
                            RemitLimitUiInfoViewModel remitLimitUiInfoViewModel4 = cTRInputBranchCodeFragment.mLimitViewModel;
                            if (remitLimitUiInfoViewModel4 != null) {
                                binding3.getTvTitleRemittee().setTextSize(remitLimitUiInfoViewModel4.getFreeTimesLabelTextSize());
                                CtrInputBranchCodeBinding binding4 = cTRInputBranchCodeFragment.getBinding();
                                RemitLimitUiInfoViewModel remitLimitUiInfoViewModel5 = cTRInputBranchCodeFragment.mLimitViewModel;
                                if (remitLimitUiInfoViewModel5 != null) {
                                    binding4.getRemitTimes().setTextSize(remitLimitUiInfoViewModel5.getFreeTimesTextSize());
                                    // Enlarges characters from index 6 up to, but not including,
                                    // the last one by 1.4 times the view's text size. For a
                                    // 10-character text that covers indices 6 to 8, leaving the
                                    // first six and the final character at normal size.
                                    spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 6, spannableStringBuilder.length() - 1, 34);
                                    cTRInputBranchCodeFragment.getBinding().getRemitTimes().setText(spannableStringBuilder);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mLimitViewModel");
                throw null;
            case 23:
                CTRValueIDBusinessRemitFinishFragment finishFragment = (CTRValueIDBusinessRemitFinishFragment) this.b;
                int remitDefault = CTRValueIDBusinessRemitFinishFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(finishFragment, "this$0");
                // mBinding is re-read and null-checked before every access in this branch; a null
                // at any point throws UninitializedPropertyAccessException.
                CtrValueIdBusinessRemitFinishBinding finishBinding = finishFragment.mBinding;
                if (finishBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Sums the row as currently laid out, in pixels: notice width, title start margin
                // and width, then icon start margin and width. These are real view widths, so this
                // must run after layout; before it getWidth returns 0 and the row never counts as
                // too wide.
                int width = finishBinding.noticeLabel.getWidth();
                finishBinding = finishFragment.mBinding;
                if (finishBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View titleView = finishBinding.titleLabel;
                Intrinsics.checkNotNullExpressionValue(titleView, "lblAutoFinancingAmount");
                ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
                // Only MarginLayoutParams carry a start margin; any other layout params add 0.
                // Example: notice 300, title margin 8 plus width 200, icon margin 8 plus width 48
                // gives 564, which against a 540-pixel detailLayout triggers shrinking.
                int titleStart = width + (titleParams instanceof ViewGroup.MarginLayoutParams
                        ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) titleParams) : 0);
                finishBinding = finishFragment.mBinding;
                if (finishBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int titleEnd = finishBinding.titleLabel.getWidth() + titleStart;
                finishBinding = finishFragment.mBinding;
                if (finishBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View iconView = finishBinding.iconImage;
                Intrinsics.checkNotNullExpressionValue(iconView, "imgAutoFinancingAmountSurprised");
                ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
                int iconStart = titleEnd + (iconParams instanceof ViewGroup.MarginLayoutParams
                        ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) iconParams) : 0);
                finishBinding = finishFragment.mBinding;
                if (finishBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int totalWidth = finishBinding.iconImage.getWidth() + iconStart;
                finishBinding = finishFragment.mBinding;
                if (finishBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Shrinking starts only when the row is at least as wide as detailLayout; a
                // narrower row keeps its sizes and the branch returns.
                if (totalWidth >= finishBinding.detailLayout.getWidth()) {
                    finishBinding = finishFragment.mBinding;
                    if (finishBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // getTextSize returns pixels, and dividing by the system scaledDensity
                    // converts to sp, the unit setTextSize(float) takes at the end. For example,
                    // 42 px at a scaledDensity of 3 is 14 sp.
                    float noticeSize = finishBinding.noticeLabel.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                    finishBinding = finishFragment.mBinding;
                    if (finishBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    float titleSize = finishBinding.titleLabel.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                    // Shrink the title first, then the notice, one sp at a time until the row fits.
                    while (true) {
                        // 7 sp is the floor: the loop ends as soon as the notice size is at or
                        // below it, and the title shrinks only while it is above it.
                        float minSize = 7;
                        if (!(noticeSize > minSize)) {
                            break;
                        }
                        finishBinding = finishFragment.mBinding;
                        if (finishBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Each pass measures text with fresh paints at the trial sizes instead of
                        // reading view widths, because the views keep their old sizes until after
                        // the loop.
                        String noticeText = finishBinding.noticeLabel.getText().toString();
                        float noticePx = Resources.getSystem().getDisplayMetrics().scaledDensity * noticeSize;
                        TextPaint noticePaint = new TextPaint(32);
                        noticePaint.setTextSize(noticePx);
                        float measureText = noticePaint.measureText(noticeText);
                        finishBinding = finishFragment.mBinding;
                        if (finishBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        View titleView2 = finishBinding.titleLabel;
                        Intrinsics.checkNotNullExpressionValue(titleView2, "lblAutoFinancingAmount");
                        ViewGroup.LayoutParams titleParams2 = titleView2.getLayoutParams();
                        float withTitleMargin = measureText + (titleParams2 instanceof ViewGroup.MarginLayoutParams
                                ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) titleParams2) : 0);
                        finishBinding = finishFragment.mBinding;
                        if (finishBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String titleText = finishBinding.titleLabel.getText().toString();
                        float titlePx = Resources.getSystem().getDisplayMetrics().scaledDensity * titleSize;
                        TextPaint titlePaint = new TextPaint(32);
                        titlePaint.setTextSize(titlePx);
                        // Rebuilds the same sum as the entry check, with measured text widths in
                        // place of the two label widths; the icon still uses its laid-out width.
                        float withTitle = titlePaint.measureText(titleText) + withTitleMargin;
                        finishBinding = finishFragment.mBinding;
                        if (finishBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        View iconView2 = finishBinding.iconImage;
                        Intrinsics.checkNotNullExpressionValue(iconView2, "imgAutoFinancingAmountSurprised");
                        ViewGroup.LayoutParams iconParams2 = iconView2.getLayoutParams();
                        float withIconMargin = withTitle + (iconParams2 instanceof ViewGroup.MarginLayoutParams
                                ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) iconParams2) : 0);
                        finishBinding = finishFragment.mBinding;
                        if (finishBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        float requiredWidth = withIconMargin + finishBinding.iconImage.getWidth();
                        finishBinding = finishFragment.mBinding;
                        if (finishBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // A required width equal to detailLayout's counts as fitting here and
                        // stops the loop.
                        if (!(requiredWidth > finishBinding.detailLayout.getWidth())) {
                            break;
                        }
                        // Trace with notice 12 sp and title 9 sp, too wide on every pass: the
                        // title goes 9, 8, 7, then the notice goes 12, 11 and so on down to 7,
                        // where the loop exits. A title starting at 8.5 goes 8.5, 7.5, 6.5,
                        // because the test is made before each decrement.
                        if (titleSize > minSize) {
                            titleSize -= 1.0f;
                            continue;
                        }
                        noticeSize -= 1.0f;
                    }
                    finishBinding = finishFragment.mBinding;
                    if (finishBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Both sizes are applied only after the loop, in sp; the notice is set again
                    // even when only the title changed.
                    finishBinding.noticeLabel.setTextSize(noticeSize);
                    finishBinding = finishFragment.mBinding;
                    if (finishBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    finishBinding.titleLabel.setTextSize(titleSize);
                    return;
                }
                return;
            case 24:
                PaymentScanHelper paymentScanHelper = (PaymentScanHelper) this.b;
                Intrinsics.checkNotNullParameter(paymentScanHelper, "this$0");
                // cameraConfig must already be set; checkNotNull throws a NullPointerException if
                // it is null, before any asset work.
                DocumentScanActivity documentScanActivity = paymentScanHelper.cameraConfig;
                Intrinsics.checkNotNull(documentScanActivity);
                try {
                    // Any exception from getting the loader or preparing assets is caught and
                    // becomes -1, so this branch does not propagate it; only the logged result
                    // shows the failure.
                    TemplateLoader.getInstance().prepareAssets(documentScanActivity.context);
                    initResult = 0;
                } catch (Exception unused) {
                    initResult = -1;
                }
                // l_2.c appends the int to the label, giving text ending in 0 on success or -1 on
                // failure.
                paymentScanHelper.analyticsLogger.log("C008_TPIPaymentScanFragment", l_2.c("func: JPOSTLIB_Init return: ", initResult));
                return;
            default:
                View view = (View) this.b;
                // (the release build read a static of SplashOverlay here; the value was unused)
                Intrinsics.checkNotNullParameter(view, "$this_run");
                // 8 is View.GONE: the view is hidden and takes no layout space.
                view.setVisibility(8);
                View contentView = null;
                // Looks up the focused PopupEditText. The content view is made visible only when
                // that instance, its popup window and the window's content view are all non-null;
                // otherwise nothing more happens.
                PopupEditText popupEditText = PopupEditText.Companion.getFocusedInstance();
                if (popupEditText != null) {
                    PopupWindow popupWindow = popupEditText.getMPopupWindow();
                    if (popupWindow != null) {
                        contentView = popupWindow.getContentView();
                    }
                }
                if (contentView != null) {
                    contentView.setVisibility(0);
                    return;
                }
                return;
        }
    }
}

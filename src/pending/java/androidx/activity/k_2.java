package androidx.activity;
import h9.h_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.HandlerThread;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.x0_2;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;

import app.binding.CtrInputBranchCodeBinding;
import app.binding.CtrValueIdBusinessRemitFinishBinding;

import callback.ResultConsumer;

import app.slidemenu.binding.MainBinding;

import decor.GradationColorViewFactory;
import ui.SplashOverlay;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

import media.ResourceReleaser;

import app.remit.ui.PaymentScanHelper;

import preview.Disposable;

import app.scan.DocumentScanActivity;

import app.dispatch3.BottomSheetHolder;
import app.dispatch3.NotifyFlags;
import app.dispatch3.RequestSession;
import app.dispatch3.TaskDispatcher;
import app.dispatch3.TaskRequest;

import task.SimpleExecutor;

import app.recog.TemplateLoader;

import app.text.format.JapaneseTextUtil;

/**
 * Runnable whose behaviour is chosen by a kind code fixed at construction. Each branch casts the
 * target to its own type, so an object that doesn't match the kind makes run() throw
 * ClassCastException. Kind 20 has no case of its own and falls through to the default branch,
 * which expects a View.
 */
public final class k_2 implements Runnable {
    public final int a_5;
    public final Object b;

    /**
     * kind selects the branch in run(); obj is the target that branch casts and acts on.
     */
    public k_2(Object obj, int kind) {
        this.a_5 = kind;
        this.b = obj;
    }

    @Override
    public final void run() {
        // Only case 24 writes this: 0 when asset preparation returned normally, -1 when it threw.
        int initResult = 0;
        switch (this.a_5) {
            case 0:
                ComponentActivity.e_2 releaseHolder = (ComponentActivity.e_2) this.b;
                Runnable runnable = releaseHolder.b;
                // The stored runnable is cleared after it runs, so running this task again does
                // nothing. When it is already null, nothing happens.
                if (runnable != null) {
                    runnable.run();
                    releaseHolder.b = null;
                    return;
                }
                return;
            case 1:
                ((Toolbar) this.b).collapseActionView();
                return;
            case 2:
                ((x0_2) this.b).b(false);
                return;
            case 3:
                BottomSheetHolder.StateListener.ActionCallback actionCallback = (BottomSheetHolder.StateListener.ActionCallback) this.b;
                // A callback cancelled before this ran is skipped, so a cancelled action never
                // reopens the holder.
                if (!actionCallback.cancelled) {
                    b0_2.l(actionCallback.stateListener.holder.state == 6, null);
                    actionCallback.stateListener.holder.reopen(true);
                    return;
                }
                return;
            case 4:
                // Each request's callback receives its own request. Calls go in the set's
                // insertion order.
                Set<TaskRequest> set = (LinkedHashSet<TaskRequest>) this.b;
                int flags = NotifyFlags.DEFAULT_VALUE;
                for (TaskRequest taskRequest : set) {
                    taskRequest.getCallback().onComplete(taskRequest);
                }
                return;
            case 5:
                RequestSession requestSession = (RequestSession) this.b;
                requestSession.finish(requestSession);
                return;
            case 6:
                TaskDispatcher.cancel((TaskDispatcher) this.b);
                return;
            case 7:
                ((androidx.camera.core.r_2) this.b).a();
                return;
            case 8:
                ((HandlerThread) this.b).quitSafely();
                return;
            case 9:
                ResourceReleaser resourceReleaser = (ResourceReleaser) this.b;
                // The lock and the released flag make the three steps run at most once across
                // repeated or concurrent runs. The flag is set only after all three return, so a
                // throw in any step leaves it false.
                synchronized (resourceReleaser.lock) {
                    if (!resourceReleaser.released) {
                        resourceReleaser.reader.close();
                        resourceReleaser.surface.release();
                        resourceReleaser.releaseCallback.onReleased();
                        resourceReleaser.released = true;
                    }
                }
                return;
            case 10:
                // Every item that has a consumer receives the whole list, wrapped read-only so
                // consumers cannot change it. Items with no consumer are skipped.
                List<androidx.camera.core.t_2> list = (List) this.b;
                for (androidx.camera.core.t_2 cameraItem : list) {
                    ResultConsumer consumer = cameraItem.f.v();
                    if (consumer != null) {
                        consumer.accept(Collections.unmodifiableList(list));
                    }
                }
                return;
            case 11:
                androidx.camera.view.d_2 previewState = (androidx.camera.view.d_2) this.b;
                androidx.camera.view.c_2.a_2 previewCallback = previewState.g;
                // The callback is disposed and then cleared, so a second run does not dispose it
                // again.
                if (previewCallback != null) {
                    ((Disposable) previewCallback).dispose();
                    previewState.g = null;
                    return;
                }
                return;
            case 12:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.b;
                int progressConstant = ContentLoadingProgressBar.c;
                // 8 is View.GONE: the bar is hidden and takes no layout space.
                contentLoadingProgressBar.setVisibility(8);
                return;
            case 13:
                Context context = (Context) this.b;
                androidx.profileinstaller.c_2.b(context, new SimpleExecutor(2), androidx.profileinstaller.c_2.a, false);
                return;
            case 14:
                WorkInitializer.b((WorkInitializer) this.b);
                return;
            case 15:
                DownloadHelper.a((DownloadHelper) this.b);
                return;
            case 16:
                DashMediaSource.a((DashMediaSource) this.b);
                return;
            case 17:
                SsMediaSource.a((SsMediaSource) this.b);
                return;
            case 18:
                PlayerControlView.a((PlayerControlView) this.b);
                return;
            case 19:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.b);
                return;
            case 21:
                MainActivity mainActivity = (MainActivity) this.b;
                int indexZero = MainActivity.INDEX_ZERO;
                h_2.f(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.binding;
                // If the binding is null, this branch ends by throwing.
                if (mainBinding != null) {
                    Context applicationContext = mainActivity.getApplicationContext();
                    h_2.e(applicationContext, "getApplicationContext(...)");
                    GradationColorViewFactory gradationColorViewFactory = new GradationColorViewFactory(applicationContext);
                    PaintDrawable paintDrawable = new PaintDrawable();
                    // A rectangle shape whose shader comes from the factory. The drawable asks the
                    // factory for a new shader whenever its bounds change, so the gradient follows
                    // the view's size.
                    paintDrawable.setShape(new RectShape());
                    paintDrawable.setShaderFactory(gradationColorViewFactory);
                    mainBinding.backgroundView.setBackground(paintDrawable);
                    return;
                }
                h_2.l("binding");
                throw null;
            case 22:
                CTRInputBranchCodeFragment cTRInputBranchCodeFragment = (CTRInputBranchCodeFragment) this.b;
                h_2.f(cTRInputBranchCodeFragment, "this$0");
                String string = cTRInputBranchCodeFragment.getString(R.string.ctr_tel_mail_remit_input_lbl_times_text);
                h_2.e(string, "getString(...)");
                // The format string gets the remit count as its only argument.
                String formatted = m_2.e(new Object[]{cTRInputBranchCodeFragment.getViewModel().remitCount.d()}, 1, string, "format(this, *args)");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formatted);
                RemitLimitUiInfoViewModel remitLimitUiInfoViewModel = cTRInputBranchCodeFragment.limitViewModel;
                // limitViewModel is read again before each step. A null at any read ends the
                // branch by throwing.
                if (remitLimitUiInfoViewModel != null) {
                    String string2 = cTRInputBranchCodeFragment.getString(R.string.text_transfer_limit);
                    h_2.e(string2, "getString(...)");
                    Map<Character, String> kanjiDigits = JapaneseTextUtil.kanjiDigits;
                    String limitAmount = cTRInputBranchCodeFragment.getViewModel().limitAmount.d();
                    // A missing limit amount is passed on as an empty string rather than null.
                    if (limitAmount == null) {
                        limitAmount = "";
                    }
                    String string3 = cTRInputBranchCodeFragment.getString(R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text);
                    h_2.e(string3, "getString(...)");
                    remitLimitUiInfoViewModel.setLimitInfo(string2, limitAmount, string3, String.valueOf(cTRInputBranchCodeFragment.getViewModel().remitCount.d()));
                    CtrInputBranchCodeBinding binding = cTRInputBranchCodeFragment.getBinding();
                    RemitLimitUiInfoViewModel remitLimitUiInfoViewModel2 = cTRInputBranchCodeFragment.limitViewModel;
                    if (remitLimitUiInfoViewModel2 != null) {
                        binding.limitText.setTextSize(remitLimitUiInfoViewModel2.limitTextSize);
                        CtrInputBranchCodeBinding binding2 = cTRInputBranchCodeFragment.getBinding();
                        RemitLimitUiInfoViewModel remitLimitUiInfoViewModel3 = cTRInputBranchCodeFragment.limitViewModel;
                        if (remitLimitUiInfoViewModel3 != null) {
                            binding2.timeText.setTextSize(remitLimitUiInfoViewModel3.timeTextSize);
                            CtrInputBranchCodeBinding binding3 = cTRInputBranchCodeFragment.getBinding();
                            RemitLimitUiInfoViewModel remitLimitUiInfoViewModel4 = cTRInputBranchCodeFragment.limitViewModel;
                            if (remitLimitUiInfoViewModel4 != null) {
                                binding3.refText.setTextSize(remitLimitUiInfoViewModel4.refTextSize);
                                CtrInputBranchCodeBinding binding4 = cTRInputBranchCodeFragment.getBinding();
                                RemitLimitUiInfoViewModel remitLimitUiInfoViewModel5 = cTRInputBranchCodeFragment.limitViewModel;
                                if (remitLimitUiInfoViewModel5 != null) {
                                    binding4.remarkText.setTextSize(remitLimitUiInfoViewModel5.remarkTextSize);
                                    // Enlarges the text from index 6 up to, but not including, the
                                    // last character by 1.4x. Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE.
                                    // The formatted text must be at least 7 characters long or
                                    // setSpan throws. For a 10-character text, characters 6 to 8
                                    // are scaled.
                                    spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 6, spannableStringBuilder.length() - 1, 34);
                                    cTRInputBranchCodeFragment.getBinding().remarkText.setText(spannableStringBuilder);
                                    return;
                                }
                                h_2.l("mLimitViewModel");
                                throw null;
                            }
                            h_2.l("mLimitViewModel");
                            throw null;
                        }
                        h_2.l("mLimitViewModel");
                        throw null;
                    }
                    h_2.l("mLimitViewModel");
                    throw null;
                }
                h_2.l("mLimitViewModel");
                throw null;
            case 23:
                CTRValueIDBusinessRemitFinishFragment finishFragment = (CTRValueIDBusinessRemitFinishFragment) this.b;
                int remitDefault = CTRValueIDBusinessRemitFinishFragment.DEFAULT_VALUE;
                h_2.f(finishFragment, "this$0");
                CtrValueIdBusinessRemitFinishBinding finishBinding = finishFragment.binding;
                if (finishBinding == null) {
                    h_2.l("mBinding");
                    throw null;
                }
                // The row width is the notice width, plus the r_2.c value for the title's margin
                // params (0 when they carry no margins), plus the title width, plus the same kind
                // of value for the icon, plus the icon width. For example, 300 + 16 + 200 + 8 + 48
                // = 572 px. Against a 560 px detailLayout, that row triggers shrinking.
                int width = finishBinding.noticeLabel.getWidth();
                finishBinding = finishFragment.binding;
                if (finishBinding == null) {
                    h_2.l("mBinding");
                    throw null;
                }
                View titleView = finishBinding.titleLabel;
                h_2.e(titleView, "lblAutoFinancingAmount");
                ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
                int titleStart = width + (titleParams instanceof ViewGroup.MarginLayoutParams
                        ? androidx.core.view.r_2.c((ViewGroup.MarginLayoutParams) titleParams) : 0);
                finishBinding = finishFragment.binding;
                if (finishBinding == null) {
                    h_2.l("mBinding");
                    throw null;
                }
                int titleEnd = finishBinding.titleLabel.getWidth() + titleStart;
                finishBinding = finishFragment.binding;
                if (finishBinding == null) {
                    h_2.l("mBinding");
                    throw null;
                }
                View iconView = finishBinding.iconImage;
                h_2.e(iconView, "imgAutoFinancingAmountSurprised");
                ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
                int iconStart = titleEnd + (iconParams instanceof ViewGroup.MarginLayoutParams
                        ? androidx.core.view.r_2.c((ViewGroup.MarginLayoutParams) iconParams) : 0);
                finishBinding = finishFragment.binding;
                if (finishBinding == null) {
                    h_2.l("mBinding");
                    throw null;
                }
                int totalWidth = finishBinding.iconImage.getWidth() + iconStart;
                finishBinding = finishFragment.binding;
                if (finishBinding == null) {
                    h_2.l("mBinding");
                    throw null;
                }
                // Shrinking starts when the row is as wide as the detail layout or wider. A row
                // exactly equal to the width counts as too wide.
                if (totalWidth >= finishBinding.detailLayout.getWidth()) {
                    finishBinding = finishFragment.binding;
                    if (finishBinding == null) {
                        h_2.l("mBinding");
                        throw null;
                    }
                    // Converts px back to sp using the system scaledDensity, not the fragment's.
                    // For example, 42 px at 3.0 gives 14 sp.
                    float noticeSize = finishBinding.noticeLabel.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                    finishBinding = finishFragment.binding;
                    if (finishBinding == null) {
                        h_2.l("mBinding");
                        throw null;
                    }
                    float titleSize = finishBinding.titleLabel.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
                    // Shrink the title first, then the notice, one sp at a time until the row fits.
                    while (true) {
                        // The loop stops when the notice size is at most 7 sp or the measured row
                        // fits. A notice that starts at 7 sp or below means no shrinking at all,
                        // not even of the title. With title 10 and notice 9, the title steps down
                        // 10, 9, 8, 7, then the notice steps 9, 8, 7 and the loop stops.
                        float minSize = 7;
                        if (!(noticeSize > minSize)) {
                            break;
                        }
                        finishBinding = finishFragment.binding;
                        if (finishBinding == null) {
                            h_2.l("mBinding");
                            throw null;
                        }
                        String noticeText = finishBinding.noticeLabel.getText().toString();
                        float noticePx = Resources.getSystem().getDisplayMetrics().scaledDensity * noticeSize;
                        // Each label is measured with a fresh paint that carries only the
                        // candidate size and flag 32 (Paint.FAKE_BOLD_TEXT_FLAG), not the label's
                        // own typeface.
                        TextPaint noticePaint = new TextPaint(32);
                        noticePaint.setTextSize(noticePx);
                        float measureText = noticePaint.measureText(noticeText);
                        finishBinding = finishFragment.binding;
                        if (finishBinding == null) {
                            h_2.l("mBinding");
                            throw null;
                        }
                        View titleView2 = finishBinding.titleLabel;
                        h_2.e(titleView2, "lblAutoFinancingAmount");
                        ViewGroup.LayoutParams titleParams2 = titleView2.getLayoutParams();
                        float withTitleMargin = measureText + (titleParams2 instanceof ViewGroup.MarginLayoutParams
                                ? androidx.core.view.r_2.c((ViewGroup.MarginLayoutParams) titleParams2) : 0);
                        finishBinding = finishFragment.binding;
                        if (finishBinding == null) {
                            h_2.l("mBinding");
                            throw null;
                        }
                        String titleText = finishBinding.titleLabel.getText().toString();
                        float titlePx = Resources.getSystem().getDisplayMetrics().scaledDensity * titleSize;
                        TextPaint titlePaint = new TextPaint(32);
                        titlePaint.setTextSize(titlePx);
                        float withTitle = titlePaint.measureText(titleText) + withTitleMargin;
                        finishBinding = finishFragment.binding;
                        if (finishBinding == null) {
                            h_2.l("mBinding");
                            throw null;
                        }
                        View iconView2 = finishBinding.iconImage;
                        h_2.e(iconView2, "imgAutoFinancingAmountSurprised");
                        ViewGroup.LayoutParams iconParams2 = iconView2.getLayoutParams();
                        float withIconMargin = withTitle + (iconParams2 instanceof ViewGroup.MarginLayoutParams
                                ? androidx.core.view.r_2.c((ViewGroup.MarginLayoutParams) iconParams2) : 0);
                        finishBinding = finishFragment.binding;
                        if (finishBinding == null) {
                            h_2.l("mBinding");
                            throw null;
                        }
                        // Unlike the first check, the text parts here are measured string widths,
                        // while the icon still uses its laid-out view width.
                        float requiredWidth = withIconMargin + finishBinding.iconImage.getWidth();
                        finishBinding = finishFragment.binding;
                        if (finishBinding == null) {
                            h_2.l("mBinding");
                            throw null;
                        }
                        if (!(requiredWidth > finishBinding.detailLayout.getWidth())) {
                            break;
                        }
                        if (titleSize > minSize) {
                            titleSize -= 1.0f;
                            continue;
                        }
                        noticeSize -= 1.0f;
                    }
                    finishBinding = finishFragment.binding;
                    if (finishBinding == null) {
                        h_2.l("mBinding");
                        throw null;
                    }
                    // setTextSize(float) reads the value as sp, matching the conversion above.
                    finishBinding.noticeLabel.setTextSize(noticeSize);
                    finishBinding = finishFragment.binding;
                    if (finishBinding == null) {
                        h_2.l("mBinding");
                        throw null;
                    }
                    finishBinding.titleLabel.setTextSize(titleSize);
                    return;
                }
                return;
            case 24:
                PaymentScanHelper paymentScanHelper = (PaymentScanHelper) this.b;
                h_2.f(paymentScanHelper, "this$0");
                DocumentScanActivity documentScanActivity = paymentScanHelper.cameraConfig;
                h_2.c(documentScanActivity);
                // Any Exception from preparation is caught and recorded as -1. Errors still
                // propagate.
                try {
                    TemplateLoader.getInstance().prepareAssets(documentScanActivity.context);
                    initResult = 0;
                } catch (Exception unused) {
                    initResult = -1;
                }
                paymentScanHelper.analyticsLogger.log("C008_TPIPaymentScanFragment", l_2.c("func: JPOSTLIB_Init return: ", initResult));
                return;
            default:
                // Hides this view (8 = GONE), then shows (0 = VISIBLE) the popup content of the
                // focused PopupEditText. The second step is skipped when there is no focused
                // instance or it has no popup.
                View view = (View) this.b;
                int overlayDefault = SplashOverlay.DEFAULT_VALUE;
                h_2.f(view, "$this_run");
                view.setVisibility(8);
                View contentView = null;
                PopupEditText popupEditText = PopupEditText.focusedInstance;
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

/*
 * Keeps one parent screen's chrome in step with its navigation graph: each time the NavController
 * reports a new destination, this listener sets the toolbar or header title and mode, the back
 * button's visibility and spoken description, and the step-progress controllers for that screen.
 * One instance is bound to one fragment and an int type for its whole life. onDestinationChanged
 * casts the stored fragment to the parent class that type selects, then runs an if-else chain on
 * the destination id, and the first matching id decides every UI call. The binding, progress
 * controllers and view model it touches all belong to that fragment, so they must exist before the
 * NavController reports any destination. A destination id that matches no branch leaves the screen
 * exactly as the previous destination set it.
 */
package app.ctr.callbacks;

import app.dialog2.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment;
import app.click.StepProgressIndicator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.view.View;
import app.remit.ui.StepIndicator;
import app.text.format.ApiEndpoint;
import app.text.format.DateUtils;

/**
 * Updates the toolbar title, back button and progress steps when the navigation destination changes.
 * Type 0 serves a {@link CTRParentFragment}, any other type a {@link RemitSendParentFragment}.
 */
public final class RemitTitleListener implements NavController.OnDestinationChangedListener {
    /**
     * Selects the branch in onDestinationChanged. Only 0 is tested explicitly, so every other
     * value, negative ones included, takes the default branch. It has to agree with the runtime
     * class of fragment, because each branch casts fragment without an instanceof check.
     */
    public final int type;
    /**
     * The parent fragment whose toolbar or header, binding, progress controllers and
     * handling-result view model are changed on each callback. It is held for as long as the
     * NavController keeps this listener. If its class does not match type, the first destination
     * change throws ClassCastException before any UI is touched.
     */
    public final BaseFragment fragment;

    /**
     * Stores both values as given and checks nothing, so a mismatched pair fails only at the first
     * callback. Example: new RemitTitleListener(ctrParent, 0) drives the CTR screens, while new
     * RemitTitleListener(remitParent, 1), or any other non-zero type, drives the remit-send
     * screens.
     */
    public RemitTitleListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    /**
     * Runs after the NavController switches to a new destination, and it runs again when the user
     * navigates back, so every branch must be correct on repeated entry as well as first entry.
     * Every call below changes views, which Android allows only on the main thread. The arguments
     * bundle is not read, so the chosen branch depends only on type and the destination id.
     */
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, android.os.Bundle arguments) {

        // Both fields are final, so reading them into locals is only a copy; the switch and the
        // casts below read these copies.
        int i = this.type;
        BaseFragment baseFragment = this.fragment;
        // Two-way dispatch. Case 0 handles the CTR parent and the default branch handles the
        // remit-send parent. Each ends with its own return, so no code runs after the switch.
        switch (i) {
            // Example: type 0 with destination ctrAmountInputFragment casts to CTRParentFragment,
            // matches the amount-input branch, sets toolbar mode 1, resumes the remit controller,
            // applies removeModalListener(1, 0), sets labels step_one_text_2 and step_two_text_2,
            // shows the back button and registers the navigation callback.
            case 0:
                // An unchecked cast: type 0 paired with any fragment other than a
                // CTRParentFragment throws ClassCastException here, before any title or progress
                // change.
                CTRParentFragment remitSetListener = (CTRParentFragment) baseFragment;
                int i2 = CTRParentFragment.INITIAL_STATE;
                // The three null checks run before the destination is read. A null fragment,
                // controller or destination fails here with a Kotlin null-check exception that
                // carries the given label, so no branch below is ever reached with a null
                // argument.
                Intrinsics.checkNotNullParameter(remitSetListener, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // The id is read once and compared with each destination id in order, and the
                // first equal id wins. Each id may therefore sit in only one branch. An id that is
                // not listed skips every branch, including registerNavigationCallback, and leaves
                // the previous title, progress and back button in place.
                int id = navDestination.getId();
                // Tel/mail input screen: toolbar mode 2. It touches both controllers, resuming the
                // remit one and refreshing the CTR one, then gives the back button its spoken
                // label and shows it. It sets no remit-controller labels, so they keep whatever an
                // earlier destination wrote.
                if (id == R.id.ctrTelMailRemitInputFragment) {
                    // getString resolves the resource against the fragment's context. The non-null
                    // assertion that follows only restates the Kotlin type contract and does not
                    // change the value.
                    String string = remitSetListener.getString(R.string.ctr_tel_mail_remit_input_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // updateToolbar takes a mode int before the title. Across the CTR branches, 0
                    // appears only on screens that make no progress-controller call, 2 only on the
                    // tel/mail input and visible-progress confirm screens, and 1 on the rest.
                    remitSetListener.updateToolbar(2, string);
                    // The controller is read straight from the fragment's field. A null value
                    // means it was never initialised, and the access then throws
                    // UninitializedPropertyAccessException rather than a plain
                    // NullPointerException. The fragment must therefore create both controllers
                    // before its NavController can report any destination that reads them.
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        // Never reached, because the call above always throws. It makes the end of
                        // the branch explicit in Java.
                        throw null;
                    }
                    // In each CTR branch that touches the remit controller, resumeProgress is its
                    // first call, except in the hidden-progress tel/mail confirm branch.
                    remitProgress.resumeProgress();
                    StepProgressIndicator ctrProgress = remitSetListener.mCTRProgressController;
                    if (ctrProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCTRProgressController");
                        throw null;
                    }
                    // Each CTR branch that touches mCTRProgressController calls refresh(), except
                    // the tel/mail confirm branch with a visible ctrProgressView, which calls
                    // advanceTo(1, 0) instead.
                    ctrProgress.refresh();
                    // Any content description set in this listener uses the voice_back string.
                    // Branches that lack this call keep the description an earlier destination
                    // set.
                    remitSetListener.getBinding().backButton.setContentDescription(remitSetListener.getString(R.string.voice_back));
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    // Each matched CTR branch, 25 in all, ends by calling
                    // registerNavigationCallback, so it runs once on every change into a known
                    // screen. Whatever it registers must cope with being called again, since
                    // back-and-forth navigation repeats it.
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrValueIDBusinessSelectFragment) {
                    String string2 = remitSetListener.getString(R.string.ctr_value_id_business_select_title);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    remitSetListener.updateToolbar(1, string2);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepProgressIndicator ctrProgress = remitSetListener.mCTRProgressController;
                    if (ctrProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCTRProgressController");
                        throw null;
                    }
                    ctrProgress.refresh();
                    // The field is read again instead of reusing the local checked above. Each
                    // re-read repeats the initialisation check, so the controller must stay set
                    // for the whole branch.
                    StepIndicator stepIndicator = remitSetListener.mRemitProgressController;
                    if (stepIndicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string3 = remitSetListener.getString(R.string.remit_progress_step_one_text_3);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // A destination that calls neither setFirstLabel nor setSecondLabel, such as
                    // ctrDetailConfirmFragment, makes no call that changes the labels, so it shows
                    // whatever the last label-setting branch wrote. Changing the labels here can
                    // therefore change what later label-less screens display.
                    stepIndicator.setFirstLabel(string3);
                    StepIndicator stepIndicator2 = remitSetListener.mRemitProgressController;
                    if (stepIndicator2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string4 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    stepIndicator2.setSecondLabel(string4);
                    remitSetListener.getBinding().backButton.setContentDescription(remitSetListener.getString(R.string.voice_back));
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrTelMailRemitConfirmFragment) {
                    // The tel/mail confirm screen is shared by two paths, and the branch is chosen
                    // by ctrProgressView's visibility when the destination changes.
                    // Whoever navigates here must set that visibility first, or the
                    // screen gets the other title and progress state. When it is visible, the
                    // toolbar uses mode 2 and the CTR controller moves with advanceTo(1, 0).
                    // Otherwise the toolbar uses mode 1 and the remit controller gets
                    // removeModalListener(2, 1).
                    if (remitSetListener.getBinding().ctrProgressView.getVisibility() == View.VISIBLE) {
                        String string5 = remitSetListener.getString(R.string.ctr_tel_mail_remit_confirm_title);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        remitSetListener.updateToolbar(2, string5);
                        StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                        if (remitProgress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                            throw null;
                        }
                        remitProgress.resumeProgress();
                        StepProgressIndicator ctrProgress = remitSetListener.mCTRProgressController;
                        if (ctrProgress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCTRProgressController");
                            throw null;
                        }
                        ctrProgress.advanceTo(1, 0);
                        remitSetListener.getBinding().backButton.setContentDescription(remitSetListener.getString(R.string.voice_back));
                        remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                        // Of the two variants of this destination, only this one clears the
                        // handling result. The value-ID business, detail and other-bank detail
                        // confirm branches clear it too, but they do so after
                        // registerNavigationCallback, while this one clears it before.
                        remitSetListener.getHandlingResultViewModel().clearResult();
                    } else {
                        // Uses the detail-confirm title string, the same one
                        // ctrDetailConfirmFragment and ctrOtherBankDetailConfirmFragment show.
                        // Unlike every other CTR branch that touches the remit controller, it
                        // skips resumeProgress before changing it, and it refreshes the CTR
                        // controller first.
                        String string6 = remitSetListener.getString(R.string.ctr_detail_confirm_title);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        remitSetListener.updateToolbar(1, string6);
                        StepProgressIndicator ctrProgress = remitSetListener.mCTRProgressController;
                        if (ctrProgress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCTRProgressController");
                            throw null;
                        }
                        ctrProgress.refresh();
                        StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                        if (remitProgress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                            throw null;
                        }
                        remitProgress.removeModalListener(2, 1);
                        remitSetListener.getBinding().backButton.setContentDescription(remitSetListener.getString(R.string.voice_back));
                        remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    }
                    // Placed after the if/else so that both variants of the confirm screen
                    // register the navigation callback exactly once.
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrStopUseFinishFragment) {
                    String string7 = remitSetListener.getString(R.string.ctr_stop_use_finish_title);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    remitSetListener.updateToolbar(0, string7);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrTelMailRemitFinishFragment) {
                    String string8 = remitSetListener.getString(R.string.ctr_tel_mail_remit_finish_title);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    remitSetListener.updateToolbar(0, string8);
                    // The tel/mail, ctrFinish, other-bank and value ID finish
                    // screens hide the back button. Stop-use finish does not.
                    remitSetListener.getBinding().backButton.setVisibility(View.GONE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrValueIDBusinessSearchResultFragment) {
                    String string9 = remitSetListener.getString(R.string.ctr_value_id_business_search_result_title);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    remitSetListener.updateToolbar(0, string9);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrSelectFromHistoryFragment) {
                    String string10 = remitSetListener.getString(R.string.ctr_select_from_history_title);
                    Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                    remitSetListener.updateToolbar(1, string10);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepProgressIndicator ctrProgress = remitSetListener.mCTRProgressController;
                    if (ctrProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCTRProgressController");
                        throw null;
                    }
                    ctrProgress.refresh();
                    StepIndicator stepIndicator3 = remitSetListener.mRemitProgressController;
                    if (stepIndicator3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string11 = remitSetListener.getString(R.string.ctr_select_from_history_change_first_text);
                    Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                    stepIndicator3.setFirstLabel(string11);
                    StepIndicator stepIndicator4 = remitSetListener.mRemitProgressController;
                    if (stepIndicator4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string12 = remitSetListener.getString(R.string.ctr_select_from_history_change_second_text);
                    Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                    stepIndicator4.setSecondLabel(string12);
                    remitSetListener.getBinding().backButton.setContentDescription(remitSetListener.getString(R.string.voice_back));
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrToYuuchoBankFragment) {
                    String string13 = remitSetListener.getString(R.string.ctr_to_yuucho_bank_title);
                    Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                    remitSetListener.updateToolbar(1, string13);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator stepIndicator5 = remitSetListener.mRemitProgressController;
                    if (stepIndicator5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string14 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                    stepIndicator5.setSecondLabel(string14);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrInputBranchCodeFragment) {
                    String string15 = remitSetListener.getString(R.string.ctr_input_branch_code_title);
                    Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                    remitSetListener.updateToolbar(1, string15);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator remitProgress2 = remitSetListener.mRemitProgressController;
                    if (remitProgress2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress2.removeModalListener(1, 0);
                    StepIndicator stepIndicator6 = remitSetListener.mRemitProgressController;
                    if (stepIndicator6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string16 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                    stepIndicator6.setSecondLabel(string16);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrFinishFragment) {
                    String string17 = remitSetListener.getString(R.string.ctr_finish_title);
                    Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                    remitSetListener.updateToolbar(0, string17);
                    remitSetListener.getBinding().backButton.setVisibility(View.GONE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrOtherBankSelectFragment) {
                    String string18 = remitSetListener.getString(R.string.ctr_other_bank_select_title);
                    Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                    remitSetListener.updateToolbar(1, string18);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator stepIndicator7 = remitSetListener.mRemitProgressController;
                    if (stepIndicator7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string19 = remitSetListener.getString(R.string.remit_progress_step_one_text_1);
                    Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
                    stepIndicator7.setFirstLabel(string19);
                    StepIndicator stepIndicator8 = remitSetListener.mRemitProgressController;
                    if (stepIndicator8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string20 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
                    stepIndicator8.setSecondLabel(string20);
                    remitSetListener.getBinding().backButton.setContentDescription(remitSetListener.getString(R.string.voice_back));
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrOtherBankBranchSearchFragment) {
                    String string21 = remitSetListener.getString(R.string.ctr_other_bank_branch_search_title);
                    Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
                    remitSetListener.updateToolbar(1, string21);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator stepIndicator9 = remitSetListener.mRemitProgressController;
                    if (stepIndicator9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string22 = remitSetListener.getString(R.string.remit_progress_step_one_text_1);
                    Intrinsics.checkNotNullExpressionValue(string22, "getString(...)");
                    stepIndicator9.setFirstLabel(string22);
                    StepIndicator stepIndicator10 = remitSetListener.mRemitProgressController;
                    if (stepIndicator10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string23 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string23, "getString(...)");
                    stepIndicator10.setSecondLabel(string23);
                    remitSetListener.getBinding().backButton.setContentDescription(remitSetListener.getString(R.string.voice_back));
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrOtherBankInputInfoFragment) {
                    String string24 = remitSetListener.getString(R.string.ctr_other_bank_input_info_title);
                    Intrinsics.checkNotNullExpressionValue(string24, "getString(...)");
                    remitSetListener.updateToolbar(1, string24);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator remitProgress2 = remitSetListener.mRemitProgressController;
                    if (remitProgress2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress2.removeModalListener(1, 0);
                    StepIndicator stepIndicator11 = remitSetListener.mRemitProgressController;
                    if (stepIndicator11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string25 = remitSetListener.getString(R.string.remit_progress_step_one_text_1);
                    Intrinsics.checkNotNullExpressionValue(string25, "getString(...)");
                    stepIndicator11.setFirstLabel(string25);
                    StepIndicator stepIndicator12 = remitSetListener.mRemitProgressController;
                    if (stepIndicator12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string26 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string26, "getString(...)");
                    stepIndicator12.setSecondLabel(string26);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrOtherBankRemitFinishFragment) {
                    String string27 = remitSetListener.getString(R.string.ctr_other_bank_remit_finish_title);
                    Intrinsics.checkNotNullExpressionValue(string27, "getString(...)");
                    remitSetListener.updateToolbar(0, string27);
                    remitSetListener.getBinding().backButton.setVisibility(View.GONE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrAmountInputFragment) {
                    String string28 = remitSetListener.getString(R.string.ctr_amount_input_title);
                    Intrinsics.checkNotNullExpressionValue(string28, "getString(...)");
                    remitSetListener.updateToolbar(1, string28);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator remitProgress2 = remitSetListener.mRemitProgressController;
                    if (remitProgress2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress2.removeModalListener(1, 0);
                    StepIndicator stepIndicator13 = remitSetListener.mRemitProgressController;
                    if (stepIndicator13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string29 = remitSetListener.getString(R.string.remit_progress_step_one_text_2);
                    Intrinsics.checkNotNullExpressionValue(string29, "getString(...)");
                    stepIndicator13.setFirstLabel(string29);
                    StepIndicator stepIndicator14 = remitSetListener.mRemitProgressController;
                    if (stepIndicator14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string30 = remitSetListener.getString(R.string.remit_progress_step_two_text_2);
                    Intrinsics.checkNotNullExpressionValue(string30, "getString(...)");
                    stepIndicator14.setSecondLabel(string30);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrValueIDBusinessRemitConfirmFragment) {
                    String string31 = remitSetListener.getString(R.string.ctr_value_id_business_remit_confirm_title);
                    Intrinsics.checkNotNullExpressionValue(string31, "getString(...)");
                    remitSetListener.updateToolbar(1, string31);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator remitProgress2 = remitSetListener.mRemitProgressController;
                    if (remitProgress2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress2.removeModalListener(1, 0);
                    StepIndicator remitProgress3 = remitSetListener.mRemitProgressController;
                    if (remitProgress3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress3.removeModalListener(2, 1);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                    // Runs on every arrival, including a return to this screen from a later one,
                    // so the fragment's handling-result view model is empty each time this confirm
                    // screen appears.
                    remitSetListener.getHandlingResultViewModel().clearResult();
                } else if (id == R.id.ctrValueIDBusinessRemitInputFragment) {
                    String string32 = remitSetListener.getString(R.string.ctr_value_id_business_remit_input_title);
                    Intrinsics.checkNotNullExpressionValue(string32, "getString(...)");
                    remitSetListener.updateToolbar(1, string32);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator remitProgress2 = remitSetListener.mRemitProgressController;
                    if (remitProgress2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress2.removeModalListener(1, 0);
                    StepIndicator stepIndicator15 = remitSetListener.mRemitProgressController;
                    if (stepIndicator15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string33 = remitSetListener.getString(R.string.remit_progress_step_one_text_3);
                    Intrinsics.checkNotNullExpressionValue(string33, "getString(...)");
                    stepIndicator15.setFirstLabel(string33);
                    StepIndicator stepIndicator16 = remitSetListener.mRemitProgressController;
                    if (stepIndicator16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string34 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string34, "getString(...)");
                    stepIndicator16.setSecondLabel(string34);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrInputAccountIdFragment) {
                    String string35 = remitSetListener.getString(R.string.ctr_input_account_id_title);
                    Intrinsics.checkNotNullExpressionValue(string35, "getString(...)");
                    remitSetListener.updateToolbar(1, string35);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator remitProgress2 = remitSetListener.mRemitProgressController;
                    if (remitProgress2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress2.removeModalListener(1, 0);
                    StepIndicator stepIndicator17 = remitSetListener.mRemitProgressController;
                    if (stepIndicator17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string36 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string36, "getString(...)");
                    stepIndicator17.setSecondLabel(string36);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrDetailConfirmFragment) {
                    String string37 = remitSetListener.getString(R.string.ctr_detail_confirm_title);
                    Intrinsics.checkNotNullExpressionValue(string37, "getString(...)");
                    remitSetListener.updateToolbar(1, string37);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator remitProgress2 = remitSetListener.mRemitProgressController;
                    if (remitProgress2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress2.removeModalListener(1, 0);
                    StepIndicator remitProgress3 = remitSetListener.mRemitProgressController;
                    if (remitProgress3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress3.removeModalListener(2, 1);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                    remitSetListener.getHandlingResultViewModel().clearResult();
                } else if (id == R.id.ctrOtherBankDetailConfirmFragment) {
                    String string38 = remitSetListener.getString(R.string.ctr_detail_confirm_title);
                    Intrinsics.checkNotNullExpressionValue(string38, "getString(...)");
                    remitSetListener.updateToolbar(1, string38);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator remitProgress2 = remitSetListener.mRemitProgressController;
                    if (remitProgress2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress2.removeModalListener(1, 0);
                    StepIndicator remitProgress3 = remitSetListener.mRemitProgressController;
                    if (remitProgress3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress3.removeModalListener(2, 1);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                    remitSetListener.getHandlingResultViewModel().clearResult();
                } else if (id == R.id.ctrOtherBankTransferFragment) {
                    String string39 = remitSetListener.getString(R.string.ctr_other_bank_transfer_title);
                    Intrinsics.checkNotNullExpressionValue(string39, "getString(...)");
                    remitSetListener.updateToolbar(1, string39);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator stepIndicator18 = remitSetListener.mRemitProgressController;
                    if (stepIndicator18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string40 = remitSetListener.getString(R.string.remit_progress_step_one_text_1);
                    Intrinsics.checkNotNullExpressionValue(string40, "getString(...)");
                    stepIndicator18.setFirstLabel(string40);
                    StepIndicator stepIndicator19 = remitSetListener.mRemitProgressController;
                    if (stepIndicator19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string41 = remitSetListener.getString(R.string.remit_progress_step_two_text_1);
                    Intrinsics.checkNotNullExpressionValue(string41, "getString(...)");
                    stepIndicator19.setSecondLabel(string41);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrValueIDBusinessRemitFinishFragment) {
                    String string42 = remitSetListener.getString(R.string.ctr_value_id_business_remit_finish_title);
                    Intrinsics.checkNotNullExpressionValue(string42, "getString(...)");
                    remitSetListener.updateToolbar(0, string42);
                    remitSetListener.getBinding().backButton.setVisibility(View.GONE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrOtherBankSearchResultSelectFragment) {
                    String string43 = remitSetListener.getString(R.string.ctr_other_bank_search_result_select_title);
                    Intrinsics.checkNotNullExpressionValue(string43, "getString(...)");
                    remitSetListener.updateToolbar(0, string43);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrOtherBankBranchSearchResultFragment) {
                    String string44 = remitSetListener.getString(R.string.ctr_other_bank_branch_search_result_title);
                    Intrinsics.checkNotNullExpressionValue(string44, "getString(...)");
                    remitSetListener.updateToolbar(0, string44);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                } else if (id == R.id.ctrSelectFromRegistListFragment) {
                    String string45 = remitSetListener.getString(R.string.ctr_select_from_regist_list_title);
                    Intrinsics.checkNotNullExpressionValue(string45, "getString(...)");
                    remitSetListener.updateToolbar(1, string45);
                    StepIndicator remitProgress = remitSetListener.mRemitProgressController;
                    if (remitProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    remitProgress.resumeProgress();
                    StepIndicator stepIndicator20 = remitSetListener.mRemitProgressController;
                    if (stepIndicator20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string46 = remitSetListener.getString(R.string.remit_progress_step_one_text_2);
                    Intrinsics.checkNotNullExpressionValue(string46, "getString(...)");
                    stepIndicator20.setFirstLabel(string46);
                    StepIndicator stepIndicator21 = remitSetListener.mRemitProgressController;
                    if (stepIndicator21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemitProgressController");
                        throw null;
                    }
                    String string47 = remitSetListener.getString(R.string.remit_progress_step_two_text_2);
                    Intrinsics.checkNotNullExpressionValue(string47, "getString(...)");
                    stepIndicator21.setSecondLabel(string47);
                    remitSetListener.getBinding().backButton.setVisibility(View.VISIBLE);
                    remitSetListener.registerNavigationCallback();
                }
                // Ends the CTR case whether or not a branch matched, so control never falls into
                // the default branch.
                return;
            // Default branch, taken by every type other than 0. It repeats the parameter checks,
            // then updates the remit-send parent through setHeader and its single
            // mProgressController instead of updateToolbar and two controllers. None of its
            // branches calls registerNavigationCallback.
            default:
                // An unchecked cast: a non-zero type paired with a CTRParentFragment, or any other
                // class, throws ClassCastException here.
                RemitSendParentFragment remitSetListener2 = (RemitSendParentFragment) baseFragment;
                int i3 = RemitSendParentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(remitSetListener2, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // The same first-match dispatch as the CTR case. An unlisted id changes nothing.
                int id2 = navDestination.getId();
                // setHeader takes a mode int like updateToolbar. Here 1 is used on the account,
                // list, detail, transfer, branch-search, amount and bank screens, and 0 on the
                // finish, search-result, bank-select and resident-declaration screens. This branch
                // resumes the controller and shows the back button.
                if (id2 == R.id.remitToYuuchoBankFragment) {
                    String string48 = remitSetListener2.getString(R.string.select_from_self_bank);
                    Intrinsics.checkNotNullExpressionValue(string48, "getString(...)");
                    remitSetListener2.setHeader(1, string48);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.resumeProgress();
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                    remitSetListener2.getBinding().backButton.setVisibility(View.VISIBLE);
                } else if (id2 == R.id.remitInputAccountIdFragment || id2 == R.id.remitInputBranchCodeFragment) {
                    String string49 = remitSetListener2.getString(R.string.remit_select_from_account_input);
                    Intrinsics.checkNotNullExpressionValue(string49, "getString(...)");
                    remitSetListener2.setHeader(1, string49);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.removeModalListener(1, 0);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                } else if (id2 == R.id.remitSelectFromRegistListFragment) {
                    String string50 = remitSetListener2.getString(R.string.remit_select_from_register_list);
                    Intrinsics.checkNotNullExpressionValue(string50, "getString(...)");
                    remitSetListener2.setHeader(1, string50);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.resumeProgress();
                    StepIndicator stepIndicator22 = remitSetListener2.mProgressController;
                    if (stepIndicator22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepIndicator22.setFirstLabel("口座指定");
                    StepIndicator stepIndicator23 = remitSetListener2.mProgressController;
                    if (stepIndicator23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepIndicator23.setSecondLabel("金額入力");
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                    remitSetListener2.getBinding().backButton.setVisibility(View.VISIBLE);
                } else if (id2 == R.id.remitSelectFromHistoryListFragment) {
                    String string51 = remitSetListener2.getString(R.string.remit_select_from_history_list);
                    Intrinsics.checkNotNullExpressionValue(string51, "getString(...)");
                    remitSetListener2.setHeader(1, string51);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.resumeProgress();
                    StepIndicator stepIndicator24 = remitSetListener2.mProgressController;
                    if (stepIndicator24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepIndicator24.setFirstLabel("口座指定");
                    StepIndicator stepIndicator25 = remitSetListener2.mProgressController;
                    if (stepIndicator25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepIndicator25.setSecondLabel("金額入力");
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                    remitSetListener2.getBinding().backButton.setVisibility(View.VISIBLE);
                } else if (id2 == R.id.remitDetailInputFragment || id2 == R.id.remitDetailOtherBankInputFragment) {
                    String string52 = remitSetListener2.getString(R.string.remit_input);
                    Intrinsics.checkNotNullExpressionValue(string52, "getString(...)");
                    remitSetListener2.setHeader(1, string52);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.removeModalListener(1, 0);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                } else if (id2 == R.id.remitDetailConfirmFragment) {
                    String string53 = remitSetListener2.getString(R.string.remit_confirm);
                    Intrinsics.checkNotNullExpressionValue(string53, "getString(...)");
                    remitSetListener2.setHeader(1, string53);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.removeModalListener(2, 1);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                    remitSetListener2.getHandlingResultViewModel().clearResult();
                } else if (id2 == R.id.remitFinishFragment) {
                    String string54 = remitSetListener2.getString(R.string.remit_finish);
                    Intrinsics.checkNotNullExpressionValue(string54, "getString(...)");
                    remitSetListener2.setHeader(0, string54);
                    remitSetListener2.getBinding().backButton.setVisibility(View.GONE);
                    DateUtils.reset(ApiEndpoint.EXACT_TIME);
                } else if (id2 == R.id.otherBankTransferFragment) {
                    String string55 = remitSetListener2.getString(R.string.other_bank_transfer);
                    Intrinsics.checkNotNullExpressionValue(string55, "getString(...)");
                    remitSetListener2.setHeader(1, string55);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.resumeProgress();
                    StepIndicator stepIndicator26 = remitSetListener2.mProgressController;
                    if (stepIndicator26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepIndicator26.setFirstLabel("金融機関指定");
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                    remitSetListener2.getBinding().backButton.setVisibility(View.VISIBLE);
                } else if (id2 == R.id.remitToBranchSearchFragment) {
                    String string56 = remitSetListener2.getString(R.string.remit_to_branch_search_title);
                    Intrinsics.checkNotNullExpressionValue(string56, "getString(...)");
                    remitSetListener2.setHeader(1, string56);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                } else if (id2 == R.id.remitToBranchSearchResultFragment) {
                    String string57 = remitSetListener2.getString(R.string.remit_to_branch_search_result_title);
                    Intrinsics.checkNotNullExpressionValue(string57, "getString(...)");
                    remitSetListener2.setHeader(0, string57);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                } else if (id2 == R.id.remitToDesignationAmountFragment) {
                    String string58 = remitSetListener2.getString(R.string.remit_to_designation_amount_title);
                    Intrinsics.checkNotNullExpressionValue(string58, "getString(...)");
                    remitSetListener2.setHeader(1, string58);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.removeModalListener(1, 0);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                } else if (id2 == R.id.remitToBankConfirmFragment) {
                    String string59 = remitSetListener2.getString(R.string.remit_to_bank_confirm_title);
                    Intrinsics.checkNotNullExpressionValue(string59, "getString(...)");
                    remitSetListener2.setHeader(1, string59);
                    StepIndicator progress = remitSetListener2.mProgressController;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    progress.removeModalListener(2, 1);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                    remitSetListener2.getHandlingResultViewModel().clearResult();
                } else if (id2 == R.id.remitToBankFragment) {
                    String string60 = remitSetListener2.getString(R.string.remit_to_bank_title);
                    Intrinsics.checkNotNullExpressionValue(string60, "getString(...)");
                    remitSetListener2.setHeader(1, string60);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                } else if (id2 == R.id.remitToBankSelectFragment) {
                    String string61 = remitSetListener2.getString(R.string.remit_to_bank_select_title);
                    Intrinsics.checkNotNullExpressionValue(string61, "getString(...)");
                    remitSetListener2.setHeader(0, string61);
                    remitSetListener2.getBinding().backButton.setContentDescription(remitSetListener2.getString(R.string.voice_back));
                } else if (id2 == R.id.remitToBankRemitFinishFragment) {
                    String string62 = remitSetListener2.getString(R.string.remit_finish);
                    Intrinsics.checkNotNullExpressionValue(string62, "getString(...)");
                    remitSetListener2.setHeader(0, string62);
                    remitSetListener2.getBinding().backButton.setVisibility(View.GONE);
                } else if (id2 == R.id.residentDeclaration1Fragment) {
                    String string63 = remitSetListener2.getString(R.string.fragment_resident_declaration_1_title);
                    Intrinsics.checkNotNullExpressionValue(string63, "getString(...)");
                    remitSetListener2.setHeader(0, string63);
                } else if (id2 == R.id.residentDeclaration2Fragment) {
                    String string64 = remitSetListener2.getString(R.string.fragment_resident_declaration_2_title);
                    Intrinsics.checkNotNullExpressionValue(string64, "getString(...)");
                    remitSetListener2.setHeader(0, string64);
                } else if (id2 == R.id.residentDeclaration3Fragment) {
                    String string65 = remitSetListener2.getString(R.string.fragment_resident_declaration_3_title);
                    Intrinsics.checkNotNullExpressionValue(string65, "getString(...)");
                    remitSetListener2.setHeader(0, string65);
                } else if (id2 == R.id.residentDeclarationConfirmFragment) {
                    String string66 = remitSetListener2.getString(R.string.fragment_resident_declaration_confirm_title);
                    Intrinsics.checkNotNullExpressionValue(string66, "getString(...)");
                    remitSetListener2.setHeader(0, string66);
                } else if (id2 == R.id.residentDeclarationErrorFragment) {
                    String string67 = remitSetListener2.getString(R.string.fragment_resident_declaration_error_title);
                    Intrinsics.checkNotNullExpressionValue(string67, "getString(...)");
                    remitSetListener2.setHeader(0, string67);
                }
                // Ends the default branch whether or not a branch matched. No work follows the
                // switch.
                return;
        }
    }
}

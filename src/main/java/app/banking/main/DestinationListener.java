/*
 * Updates the owning screen's header, step indicator and related views when the navigation
 * destination changes. The constructor pairs a target with an integer type, and
 * onDestinationChanged switches on that type to cast the target: 0 to MainActivity, 1 to
 * AddressTelParentFragment, any other value to OverdraftPagerFragment. Each branch reads the
 * destination id and applies a fixed set of titles, icons, content descriptions and step positions
 * for the ids it knows. Ids a branch does not know leave every view unchanged. Where a branch
 * reads the target's binding or progress controller through a null check, that field must already
 * be set, or the branch throws.
 */
package app.banking.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressTelParentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftPagerFragment;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment;

import androidx.activity.k_2;
import app.slidemenu.binding.MainBinding;
import app.zaltevex.binding.AddressTelParentBinding;
import address.list.StepBarController;
import app.ui.widgets.StepIndicatorHolder;
import app.text.format.DateUtils;
import app.text.format.ApiEndpoint;
import kotlin.jvm.internal.Intrinsics;
import overdraft.databinding.FragmentOverdraftPagerBinding;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.os.Bundle;

public final class DestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Fixed at construction. A target whose class does not match the branch this value selects
     * fails with a ClassCastException on the first destination change.
     */
    public final int type;
    /**
     * Typed as Object because the three branches cast it to three unrelated classes; the cast is
     * repeated on every callback.
     */
    public final Object target;

    /**
     * Arguments come target first, then type, which is the reverse of the field order.
     */
    public DestinationListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        switch (this.type) {
            //MainActivityの切替メソッド
            case 0: {
                // The cast runs before any check of the destination, so a wrong target class
                // throws even for destinations this branch would ignore.
                MainActivity main = (MainActivity) this.target;
                int idx = MainActivity.INDEX_ZERO;
                // These checks throw if the target, controller or destination is null, before any
                // view is touched.
                Intrinsics.checkNotNullParameter(main, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // Only the walkthrough destination on a first-time run does anything here; every
                // other destination returns with nothing changed.
                if (navDestination.getId() == R.id.walkThroughFragment && WalkThroughFragment.isFirstTime) {
                    MainBinding binding = main.binding;
                    // An unset binding raises UninitializedPropertyAccessException naming binding;
                    // the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context applicationContext = main.getApplicationContext();
                    // The drawable is loaded through the application context and set as the splash
                    // image's background before the delayed step below runs.
                    Drawable drawable = ContextCompat.getDrawable(applicationContext, R.drawable.splash_background_gradient);
                    binding.ivSplash.setBackground(drawable);
                    // Posts the k_2 task for main to the main thread one second after this
                    // callback. Nothing here cancels it, so it still runs if another destination
                    // change arrives first.
                    new Handler(Looper.getMainLooper()).postDelayed(new k_2(main, 21), 1000L);
                }
                return;
            }
            //AddressTelParent表示
            case 1: {
                AddressTelParentFragment addressTelPrent = (AddressTelParentFragment) this.target;
                int defaultCode = AddressTelParentFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(addressTelPrent, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");

                // authFlag acts as a yes/no marker. It stays 5, which counts as yes, only when the
                // final else branch sees one of the two authentication destinations, and it is set
                // to 0 otherwise.
                int authFlag = 5;
                int idDestination = navDestination.getId();
                if (idDestination == R.id.addressInputFragment) {
                    AddressTelParentBinding binding = addressTelPrent.binding;
                    // Each step re-reads and null-checks binding, so a null binding throws at this
                    // first check before any view in the branch is changed.
                    Intrinsics.checkNotNull(binding);
                    View headerIcon = binding.headerIcon;
                    Intrinsics.checkNotNullExpressionValue(headerIcon, "iconActionbar");
                    // This is 5 dp in pixels from the system display density, truncated to int; at
                    // density 2.75 it gives 13.75, stored as 13 px. The authentication branch does
                    // not reset this padding.
                    int dpSize = (int) (5 * Resources.getSystem().getDisplayMetrics().density);
                    headerIcon.setPadding(dpSize, dpSize, dpSize, dpSize);
                    AddressTelParentBinding binding2 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding2);
                    String addressinput = addressTelPrent.getString(R.string.input_new_address);
                    binding2.titleText.setText(addressinput);
                    AddressTelParentBinding binding3 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding3);
                    View headerIcon2 = binding3.headerIcon;
                    Intrinsics.checkNotNullExpressionValue(headerIcon2, "iconActionbar");
                    // It has to be made visible again here because the authentication branch sets
                    // it to GONE.
                    headerIcon2.setVisibility(View.VISIBLE);
                    AddressTelParentBinding binding4 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.headerIcon.setImageResource(R.drawable.ic_back_button_white);
                    AddressTelParentBinding binding5 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding5);
                    String str1 = addressTelPrent.getString(R.string.voice_back);
                    binding5.headerIcon.setContentDescription(str1);
                    AddressTelParentBinding binding6 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding6);
                    String str2 = addressTelPrent.getString(R.string.voice_input);
                    // The first step-bar view is described here; the second confirmation branch
                    // sets the second view's description instead.
                    binding6.backButton.first.setContentDescription(str2);
                    StepBarController stepBarController = addressTelPrent.progressOverlay;
                    // If progressOverlay is unset, UninitializedPropertyAccessException is thrown
                    // under the name mProgressController, and the header changes made above stay
                    // applied.
                    if (stepBarController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    // Input uses step (0, -1). Both confirmation destinations use (1, 0), and
                    // authentication uses (1, -1).
                    stepBarController.updateStep(0, -1);
                }
                else if (idDestination == R.id.addressConfirm1Fragment) {
                    AddressTelParentBinding binding7 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding7);
                    View headerIcon4 = binding7.headerIcon;
                    Intrinsics.checkNotNullExpressionValue(headerIcon4, "iconActionbar");
                    int dpSize2 = (int) (5 * Resources.getSystem().getDisplayMetrics().density);
                    headerIcon4.setPadding(dpSize2,dpSize2, dpSize2, dpSize2);
                    AddressTelParentBinding binding8 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding8);
                    String confirm = addressTelPrent.getString(R.string.confirm_content);
                    binding8.titleText.setText(confirm);
                    AddressTelParentBinding binding9 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding9);
                    View headerIcon5 = binding9.headerIcon;
                    Intrinsics.checkNotNullExpressionValue(headerIcon5, "iconActionbar");
                    headerIcon5.setVisibility(View.VISIBLE);
                    AddressTelParentBinding binding10 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding10);
                    binding10.headerIcon.setImageResource(R.drawable.ic_back_button_white);
                    AddressTelParentBinding binding11 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding11);
                    String back = addressTelPrent.getString(R.string.voice_back);
                    binding11.headerIcon.setContentDescription(back);
                    AddressTelParentBinding binding12 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding12);
                    String confirm1 = "";
                    binding12.backButton.first.setContentDescription(confirm1);
                    StepBarController stepBarController2 = addressTelPrent.progressOverlay;
                    if (stepBarController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepBarController2.updateStep(1, 0);
                }
                else if (idDestination == R.id.addressConfirm2Fragment) {
                    AddressTelParentBinding binding13 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding13);
                    View headerIcon7 = binding13.headerIcon;
                    Intrinsics.checkNotNullExpressionValue(headerIcon7, "iconActionbar");
                    int dpSize3 = (int) (5 * Resources.getSystem().getDisplayMetrics().density);
                    headerIcon7.setPadding(dpSize3,dpSize3, dpSize3, dpSize3);
                    AddressTelParentBinding binding14 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding14);
                    String confirm2 = addressTelPrent.getString(R.string.confirm_content);
                    binding14.titleText.setText(confirm2);
                    AddressTelParentBinding binding15 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding15);
                    View headerIcon8 = binding15.headerIcon;
                    Intrinsics.checkNotNullExpressionValue(headerIcon8, "iconActionbar");
                    headerIcon8.setVisibility(View.VISIBLE);
                    AddressTelParentBinding binding16 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding16);
                    binding16.headerIcon.setImageResource(R.drawable.ic_back_button_white);
                    AddressTelParentBinding binding17 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding17);
                    String back2 = addressTelPrent.getString(R.string.voice_back);
                    binding17.headerIcon.setContentDescription(back2);
                    AddressTelParentBinding binding18 = addressTelPrent.binding;
                    Intrinsics.checkNotNull(binding18);
                    String authConfirm = addressTelPrent.getString(R.string.voice_confirm_auth);
                    binding18.backButton.second.setContentDescription(authConfirm);
                    StepBarController stepBarController3 = addressTelPrent.progressOverlay;
                    if (stepBarController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepBarController3.updateStep(1, 0);
                } else {
                    // Trace: for addressAuthentication2Fragment the second inequality is false, so
                    // authFlag stays 5 and the block below runs. For any other id both
                    // inequalities hold, authFlag becomes 0, and the branch changes nothing.
                    if (idDestination != R.id.addressAuthenticationFragment && idDestination != R.id.addressAuthentication2Fragment) {
                        authFlag = 0;
                    }
                    if (authFlag != 0) {
                        // Unlike the other branches, this one leaves the icon's padding and image
                        // as they were and only hides the icon.
                        AddressTelParentBinding binding19 = addressTelPrent.binding;
                        Intrinsics.checkNotNull(binding19);
                        String auth = addressTelPrent.getString(R.string.authenication);
                        binding19.titleText.setText(auth);
                        AddressTelParentBinding binding20 = addressTelPrent.binding;
                        Intrinsics.checkNotNull(binding20);
                        String str3 = "";
                        binding20.headerIcon.setContentDescription(str3);
                        AddressTelParentBinding binding21 = addressTelPrent.binding;
                        Intrinsics.checkNotNull(binding21);
                        binding21.backButton.first.setContentDescription(str3);
                        AddressTelParentBinding binding22 = addressTelPrent.binding;
                        Intrinsics.checkNotNull(binding22);
                        View headerIcon10 = binding22.headerIcon;
                        Intrinsics.checkNotNullExpressionValue(headerIcon10, "iconActionbar");
                        // GONE takes no layout space, unlike INVISIBLE. The input and confirmation
                        // branches set the icon back to VISIBLE.
                        headerIcon10.setVisibility(View.GONE);
                        StepBarController stepBarController4 = addressTelPrent.progressOverlay;
                        if (stepBarController4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                            throw null;
                        }
                        stepBarController4.updateStep(1, -1);
                    }
                }
                return;
            }
            //OverdraftPager表示周り
            default: {
                // Any type other than 0 or 1 lands here, so a target that is not an
                // OverdraftPagerFragment throws ClassCastException at this cast.
                OverdraftPagerFragment overdraftPager = (OverdraftPagerFragment) this.target;
                int defaultCode = OverdraftPagerFragment.defaultCode;
                Intrinsics.checkNotNullParameter(overdraftPager, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");

                int destination = navDestination.getId();

                // Amount entry sets a back arrow, a back description and an amount-entry
                // description on the first step view, and uses step (0, -1).
                if (destination == R.id.returnAmountInputFragment) {
                    FragmentOverdraftPagerBinding binding = overdraftPager.getBinding();
                    String inputReturn = overdraftPager.getString(R.string.return_amount_input);
                    binding.titleText.setText(inputReturn);
                    FragmentOverdraftPagerBinding binding2 = overdraftPager.getBinding();
                    binding2.headerIcon.setImageResource(R.drawable.ic_back_button_white);
                    FragmentOverdraftPagerBinding binding3 = overdraftPager.getBinding();
                    String strBack = overdraftPager.getString(R.string.back);
                    binding3.headerIcon.setContentDescription(strBack);
                    FragmentOverdraftPagerBinding binding4 = overdraftPager.getBinding();
                    String strEnter = overdraftPager.getString(R.string.enter_amount);
                    binding4.stepBar.first.setContentDescription(strEnter);
                    StepIndicatorHolder stepIndicatorHolder = overdraftPager.progressView;
                    // progressView must be set before the first destination change; if it is null,
                    // UninitializedPropertyAccessException is thrown under the name
                    // mProgressController.
                    if (stepIndicatorHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepIndicatorHolder.updateStep(0, -1);
                }
                else if (destination == R.id.returnConfirmInputFragment) {
                    FragmentOverdraftPagerBinding binding5 = overdraftPager.getBinding();
                    String strConfirm = overdraftPager.getString(R.string.return_confirm);
                    binding5.titleText.setText(strConfirm);
                    FragmentOverdraftPagerBinding binding6 = overdraftPager.getBinding();
                    binding6.headerIcon.setImageResource(R.drawable.ic_back_button_white);
                    FragmentOverdraftPagerBinding binding7 = overdraftPager.getBinding();
                    String strBack2 = overdraftPager.getString(R.string.back);
                    binding7.headerIcon.setContentDescription(strBack2);
                    FragmentOverdraftPagerBinding binding8 = overdraftPager.getBinding();
                    String confirmContent = "";
                    binding8.stepBar.first.setContentDescription(confirmContent);
                    StepIndicatorHolder stepIndicatorHolder2 = overdraftPager.progressView;
                    if (stepIndicatorHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
                        throw null;
                    }
                    stepIndicatorHolder2.updateStep(1, 0);
                }
                else if (destination == R.id.returnFinishViewFragment) {
                    FragmentOverdraftPagerBinding binding9 = overdraftPager.getBinding();
                    String finishTitle = overdraftPager.getString(R.string.return_finish_title);
                    binding9.titleText.setText(finishTitle);
                    FragmentOverdraftPagerBinding binding10 = overdraftPager.getBinding();
                    binding10.headerIcon.setImageResource(R.drawable.ic_close_white);
                    FragmentOverdraftPagerBinding binding11 = overdraftPager.getBinding();
                    String title = overdraftPager.getString(R.string.close);
                    binding11.headerIcon.setContentDescription(title);
                    FragmentOverdraftPagerBinding binding12 = overdraftPager.getBinding();
                    String confirmContent2 = "";
                    binding12.stepBar.first.setContentDescription(confirmContent2);
                    FragmentOverdraftPagerBinding binding13 = overdraftPager.getBinding();
                    // Neither earlier destination changes progressContainer's visibility, so once
                    // this runs the container stays GONE through later changes handled by this
                    // listener.
                    binding13.progressContainer.setVisibility(View.GONE);
                    // The time text is computed at the moment of this callback, from DateUtils
                    // with ApiEndpoint.EXACT_TIME as its argument.
                    overdraftPager.setTimeText(DateUtils.INSTANCE.currentDateText(ApiEndpoint.EXACT_TIME));
                }
                return;
            }
        }
    }
}

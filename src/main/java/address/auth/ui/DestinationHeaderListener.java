/*
 * Keeps a parent fragment's header and step indicator in line with whichever screen its
 * NavController shows, so it must be registered as that controller's destination listener. Each
 * change is matched by destination id, and the matching branch sets the title, the back or close
 * icon with its padding and accessibility text, and moves a progress helper that the fragment
 * owns. That helper (StepBarController, ProgressStepViews or ProgressStepper) keeps the current
 * step between calls, so what a branch draws depends on the screens visited before it. The
 * fragment's binding and progress helper must already be set before navigation begins, or the
 * branches throw. Destination ids that match no branch leave the header as it is.
 */
package address.auth.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.zaltevex.binding.AddressTelParentBinding;
import address.list.StepBarController;
import app.dialog2.BaseFragment;
import app.analytics.CrashLogger;
import app.ctr.setting.ProgressStepper;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressTelParentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFlowFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRRemitParentFragment;
import kotlin.jvm.internal.Intrinsics;
import app.dortaria.touch.ProgressStepViews;
import androidx.navigation.NavController;
import android.os.Bundle;
import androidx.navigation.NavDestination;

/**
 * Updates the header and the step progress of a parent fragment whenever its navigation
 * destination changes. The kind selects the fragment: 0 for the phone number change flow,
 * 1 for the no-passbook flow, anything else for the CTR remittance flow.
 */
public final class DestinationHeaderListener implements NavController.OnDestinationChangedListener {
	/**
	 * Fixed at construction; each call casts the held fragment to the type this value selects, so
	 * a value that does not fit the fragment's real class throws ClassCastException on the first
	 * navigation event.
	 */
	public final int kind;
	/**
	 * Kept as the common base type and cast inside each switch case, which lets one listener class
	 * serve all three parent fragments.
	 */
	public final BaseFragment fragment;

	/**
	 * No check is made here, so any kind other than 0 or 1 falls through to the CTR case at
	 * dispatch time.
	 */
	public DestinationHeaderListener(BaseFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	/**
	 * Runs on every destination change. The arguments bundle is never read, and the controller is
	 * only checked for null.
	 */
	@Override
	public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
		switch (this.kind) {
		case 0: {
			// A ClassCastException is thrown here if the fragment was paired with the wrong kind.
			AddressTelParentFragment fragment = (AddressTelParentFragment) this.fragment;
			int defaultFlag = AddressTelParentFragment.DEFAULT_FLAG;
			// Each checkNotNullParameter throws when its value is null; the quoted string only
			// names the value in the exception message.
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
			Intrinsics.checkNotNullParameter(destination, "destination");
			int destinationId = destination.getId();
			// The phone number input screen is the first step of this flow.
			if (destinationId == R.id.telNumInputFragment) {
				AddressTelParentBinding binding;
				// The binding is read again before each use, and checkNotNull throws if the
				// fragment's view has been destroyed and the binding cleared.
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				View ivBack = binding.headerIcon;
				Intrinsics.checkNotNullExpressionValue(ivBack, "iconActionbar");
				// Converts 5 dp to pixels using the system display density. For example, a density
				// of 1.5 gives 7.5, which the int cast truncates to 7 px.
				int px5 = (int) (5f * (float) Resources.getSystem().getDisplayMetrics().density);
				ivBack.setPadding(px5, px5, px5, px5);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				String title = fragment.getString(R.string.input_phone_number);
				binding.titleText.setText(title);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				binding.headerIcon.setImageResource(R.drawable.ic_back_button_white);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				binding.headerIcon.setContentDescription(fragment.getString(R.string.voice_back));
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				// Passing an empty description on the later screens replaces this text.
				binding.backButton.first.setContentDescription(fragment.getString(R.string.voice_input));
				// The step pair advances by one on each screen: the input screen passes (0, -1)
				// and the confirm screen passes (1, 0).
				StepBarController progressController = fragment.progressOverlay;
				if (progressController != null) {
					progressController.updateStep(0, -1);
					return;
				}
				// Reached only when the helper was never assigned. This throws
				// UninitializedPropertyAccessException naming the property, and the following
				// throw null is never reached.
				Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
				throw null;
			} else if (destinationId == R.id.telNumConfirmFragment) {
				AddressTelParentBinding binding;
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				View ivBack = binding.headerIcon;
				Intrinsics.checkNotNullExpressionValue(ivBack, "iconActionbar");
				int px5 = (int) (5f * (float) Resources.getSystem().getDisplayMetrics().density);
				ivBack.setPadding(px5, px5, px5, px5);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				String title = fragment.getString(R.string.confirm_content);
				binding.titleText.setText(title);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				binding.headerIcon.setImageResource(R.drawable.ic_back_button_white);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				binding.headerIcon.setContentDescription(fragment.getString(R.string.voice_back));
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				// An empty string clears the description the input screen set, so screen readers
				// stop announcing it here.
				binding.backButton.first.setContentDescription("");
				StepBarController progressController = fragment.progressOverlay;
				if (progressController != null) {
					progressController.updateStep(1, 0);
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
				throw null;
			} else if (destinationId == R.id.telNumChangeFinishFragment) {
				AddressTelParentBinding binding;
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				View ivBack = binding.headerIcon;
				Intrinsics.checkNotNullExpressionValue(ivBack, "iconActionbar");
				// The finish screen uses 8 dp of padding; at a density of 3.0 that is 24 px on
				// each side.
				int px8 = (int) (8f * (float) Resources.getSystem().getDisplayMetrics().density);
				ivBack.setPadding(px8, px8, px8, px8);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				String title = fragment.getString(R.string.phone_number_change_finish);
				binding.titleText.setText(title);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				// INVISIBLE still reserves the icon's space, so the title keeps its position; GONE
				// would let it shift.
				binding.headerIcon.setVisibility(View.INVISIBLE);
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				binding.backButton.first.setContentDescription("");
				binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				binding.progressLayout.setVisibility(View.GONE);
			}
			// Destinations other than these three leave the header unchanged.
			return;
		}
		case 1: {
			DortaRiaFlowFragment fragment = (DortaRiaFlowFragment) this.fragment;
			int zero = DortaRiaFlowFragment.ZERO;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
			Intrinsics.checkNotNullParameter(destination, "destination");
			int destinationId = destination.getId();
			// Password screen of the no-passbook flow: back icon with 5 dp padding, then the step
			// indicator is moved to step 0 from whatever step it is on now.
			if (destinationId == R.id.dortaRiaPasswordFragment) {
				View ivBack = fragment.getBinding().icon2;
				Intrinsics.checkNotNullExpressionValue(ivBack, "closeBtn");
				int px5;
				px5 = (int) (5f * (float) Resources.getSystem().getDisplayMetrics().density);
				ivBack.setPadding(px5, px5, px5, px5);
				fragment.getBinding().icon2.setImageResource(R.drawable.ic_back_button_white);
				String prevPg = fragment.getString(R.string.text_prev_page);
				fragment.getBinding().icon2.setContentDescription(prevPg);
				String password = fragment.getString(R.string.text_password);
				fragment.getBinding().layout.setContentDescription(password);
				// A null helper takes the else branch below, which throws
				// UninitializedPropertyAccessException for mDortaRiaProgressController.
				ProgressStepViews viewsH = fragment.getProgressHelper();
				if (viewsH != null) {
					int currentStep = viewsH.getCurrentStep();
					// This matches only a step of -1, meaning no step is active yet. A step of 0
					// matches neither branch and redraws nothing, and any positive step takes the
					// rewind branch.
					if (currentStep + 1 == 0) {
						// advance to the first step
						View[] progressLines = viewsH.getProgressLines();
						Intrinsics.checkNotNull(progressLines);
						View currentProgressLine = null;
						ProgressBar[] progressBars = viewsH.getProgressBars();
						Intrinsics.checkNotNull(progressBars);
						View currentProgressView = null;
						if (currentProgressLine != null) {
							currentProgressLine.setVisibility(View.INVISIBLE);
						}
						if (currentProgressView != null) {
							currentProgressView.setVisibility(View.VISIBLE);
						}
						progressBars = viewsH.getProgressBars();
						Intrinsics.checkNotNull(progressBars);
						ProgressBar currentProgressBar = null;
						if (currentProgressBar == null || currentProgressBar.getProgress() == 0) {
							progressBars = viewsH.getProgressBars();
							Intrinsics.checkNotNull(progressBars);
							ProgressBar animatedBar = null;
							if (animatedBar != null) {
								ObjectAnimator animator = ObjectAnimator.ofInt(animatedBar, "progress", 98);
								viewsH.setAnimator(animator);
								if (animator != null) {
									animator.setDuration(500L);
								}
								Animator storedAnimator = viewsH.getAnimator();
								if (storedAnimator != null) {
									storedAnimator.setInterpolator(new DecelerateInterpolator());
								}
								ObjectAnimator startedAnimator = viewsH.getAnimator();
								if (startedAnimator != null) {
									startedAnimator.start();
								}
							}
							View[] icons = viewsH.getIcons();
							Intrinsics.checkNotNull(icons);
							View currentIcon = null;
							ImageView[] checkIcons = viewsH.getCheckIcons();
							Intrinsics.checkNotNull(checkIcons);
							ImageView currentCheckIcon = null;
							if (currentIcon != null) {
								currentIcon.setVisibility(View.INVISIBLE);
							}
							if (currentCheckIcon != null) {
								currentCheckIcon.setVisibility(View.VISIBLE);
							}
							icons = viewsH.getIcons();
							Intrinsics.checkNotNull(icons);
							// Index 0 holds the first step's marker, so the icons array must have
							// at least one entry. The marker's gray number and circle are hidden
							// and the green ones shown.
							View nextIcon = icons[0];
							Intrinsics.checkNotNull(nextIcon);
							View grayNumberView = nextIcon.findViewById(R.id.number_gray);
							Intrinsics.checkNotNullExpressionValue(grayNumberView, "findViewById(...)");
							ImageView grayNumber = (ImageView) grayNumberView;
							View greenNumberView = nextIcon.findViewById(R.id.number_green);
							Intrinsics.checkNotNullExpressionValue(greenNumberView, "findViewById(...)");
							ImageView greenNumber = (ImageView) greenNumberView;
							View grayCircleView = nextIcon.findViewById(R.id.oval_gray);
							Intrinsics.checkNotNullExpressionValue(grayCircleView, "findViewById(...)");
							ImageView grayCircle = (ImageView) grayCircleView;
							View greenCircleView = nextIcon.findViewById(R.id.oval_green);
							Intrinsics.checkNotNullExpressionValue(greenCircleView, "findViewById(...)");
							ImageView greenCircle = (ImageView) greenCircleView;
							grayNumber.setVisibility(View.INVISIBLE);
							grayCircle.setVisibility(View.INVISIBLE);
							greenNumber.setVisibility(View.VISIBLE);
							greenCircle.setVisibility(View.VISIBLE);
							// Pivot type 1 is Animation.RELATIVE_TO_SELF with pivots at 0.5, so
							// the green circle grows from 1.0 to 1.4 times its size about its own
							// centre.
							Animation scaleAnimation = new ScaleAnimation(1.0F, 1.4F, 1.0F, 1.4F, 1, 0.5F, 1, 0.5F);
							scaleAnimation.setDuration(500L);
							// Fill-after keeps the circle at 1.4 times its size after the 500 ms
							// run; the rewind branch undoes this with clearAnimation.
							scaleAnimation.setFillAfter(true);
							greenCircle.startAnimation(scaleAnimation);
							// Recording step 0 means a later visit with the helper still at 0
							// skips both branches and does not replay the animation.
							viewsH.setCurrentStep(0);
							TextView[] textViews = viewsH.getTextViews();
							Intrinsics.checkNotNull(textViews);
							TextView previousStepTextView = null;
							textViews = viewsH.getTextViews();
							Intrinsics.checkNotNull(textViews);
							TextView stepTextView = textViews[0];
							if (previousStepTextView != null) {
								previousStepTextView.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
							}
							if (stepTextView != null) {
								// The first step's label takes the helper's active color.
								stepTextView.setTextColor(viewsH.getActiveColor());
							}
						}
					} else if (currentStep > 0) {
						// go back to the first step
						ProgressBar[] progressBars = viewsH.getProgressBars();
						Intrinsics.checkNotNull(progressBars);
						// All four arrays are read at index 0 here and the icons and text views at
						// index 1 below, so the rewind needs at least two entries in each.
						ProgressBar currentProgressBar = progressBars[0];
						View[] progressLines = viewsH.getProgressLines();
						Intrinsics.checkNotNull(progressLines);
						View currentProgressLine = progressLines[0];
						View[] icons = viewsH.getIcons();
						Intrinsics.checkNotNull(icons);
						View currentIcon = icons[0];
						ImageView[] checkIcons = viewsH.getCheckIcons();
						Intrinsics.checkNotNull(checkIcons);
						ImageView currentCheckIcon = checkIcons[0];
						if (currentProgressBar != null) {
							currentProgressBar.setVisibility(View.INVISIBLE);
						}
						if (currentProgressBar != null) {
							// The bar is hidden and its progress reset to 0 so that a later
							// advance starts filling it from empty.
							currentProgressBar.setProgress(0);
						}
						Animator animator = viewsH.getAnimator();
						if (animator != null) {
							// Cancels the animator stored by an earlier advance, so an animation
							// still running cannot keep filling the bar that was just reset.
							animator.cancel();
						}
						if (currentProgressLine != null) {
							currentProgressLine.setVisibility(View.VISIBLE);
						}
						if (currentCheckIcon != null) {
							currentCheckIcon.setVisibility(View.INVISIBLE);
						}
						if (currentIcon != null) {
							currentIcon.setVisibility(View.VISIBLE);
						}
						viewsH.setCurrentStep(0);
						icons = viewsH.getIcons();
						Intrinsics.checkNotNull(icons);
						// Index 1 is the second step's marker, which is returned to its gray
						// state.
						View previousIcon = icons[1];
						Intrinsics.checkNotNull(previousIcon);
						View grayNumberView = previousIcon.findViewById(R.id.number_gray);
						Intrinsics.checkNotNullExpressionValue(grayNumberView, "findViewById(...)");
						ImageView grayNumber2 = (ImageView) grayNumberView;
						View greenNumberView = previousIcon.findViewById(R.id.number_green);
						Intrinsics.checkNotNullExpressionValue(greenNumberView, "findViewById(...)");
						ImageView greenNumber2 = (ImageView) greenNumberView;
						View grayCircleView = previousIcon.findViewById(R.id.oval_gray);
						Intrinsics.checkNotNullExpressionValue(grayCircleView, "findViewById(...)");
						ImageView grayCircle2 = (ImageView) grayCircleView;
						View greenCircleView = previousIcon.findViewById(R.id.oval_green);
						Intrinsics.checkNotNullExpressionValue(greenCircleView, "findViewById(...)");
						ImageView greenCircle2 = (ImageView) greenCircleView;
						grayNumber2.setVisibility(View.VISIBLE);
						grayCircle2.setVisibility(View.VISIBLE);
						greenNumber2.setVisibility(View.INVISIBLE);
						// Clearing the animation removes the fill-after scale that the advance
						// path left on the green circle before the circle is hidden.
						greenCircle2.clearAnimation();
						greenCircle2.setVisibility(View.INVISIBLE);
						TextView[] textViews = viewsH.getTextViews();
						Intrinsics.checkNotNull(textViews);
						TextView previousStepTextView2 = textViews[1];
						textViews = viewsH.getTextViews();
						Intrinsics.checkNotNull(textViews);
						TextView stepTextView1 = textViews[0];
						if (stepTextView1 != null) {
							// The step text for index 0 is drawn bold
							// again.
							stepTextView1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
						}
						if (previousStepTextView2 != null) {
							// The second step's label goes back to the helper's inactive color.
							previousStepTextView2.setTextColor(viewsH.getInactiveColor());
						}
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mDortaRiaProgressController");
					throw null;
				}
				// getText keeps any styling in the string resource, unlike getString. The title is
				// set for every starting step, including 0.
				CharSequence title = fragment.getText(R.string.header_title_no_passbook_flow);
				fragment.getBinding().titleText.setText(title);
			} else {
				// Finish screen: a close icon replaces the back icon, with 8 dp padding, and the
				// step layout is hidden and its description cleared.
				if (destinationId == R.id.dortaRiaFinishFragment) {
					View ivBack = fragment.getBinding().icon2;
					Intrinsics.checkNotNullExpressionValue(ivBack, "closeBtn");
					int px8 = (int) (8f * (float) Resources.getSystem().getDisplayMetrics().density);
					ivBack.setPadding(px8, px8, px8, px8);
					fragment.getBinding().icon2.setImageResource(R.drawable.ic_close_white);
					String close = fragment.getString(R.string.text_close);
					fragment.getBinding().icon2.setContentDescription(close);
					fragment.getBinding().layout.setContentDescription("");
					fragment.getBinding().layout.setVisibility(View.GONE);
					CharSequence title = fragment.getText(R.string.header_title_no_passbook_finish);
					fragment.getBinding().titleText.setText(title);
				}

			}
			return;
		}

		default: {
			// A ClassCastException is thrown here if the fragment is not a CTRRemitParentFragment.
			CTRRemitParentFragment fragment = (CTRRemitParentFragment) this.fragment;
			int defaultIndex = CTRRemitParentFragment.DEFAULT_INDEX;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
			Intrinsics.checkNotNullParameter(destination, "destination");
			int destinationId = destination.getId();
			// Tel/mail selection is the first screen, and it is the only CTR screen that works out
			// its step from the stepper's current state instead of passing a fixed pair.
			if (destinationId == R.id.ctrTelMailSelectFragment) {
				String s = fragment.getString(R.string.ctr_tel_mail_select_title);
				Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
				fragment.setToolbarTitle(1, s);
				ProgressStepper progressController = fragment.progressIndicator;
				if (progressController != null) {
					int currentStep = progressController.getCurrentStep();
					int previousStep = currentStep - 1;
					try {
						ProgressBar[] progressBars = progressController.getProgressBars();
						Intrinsics.checkNotNull(progressBars);
						// nextIndex always equals the current step, so the bar checked is the one
						// at the current step's index.
						int nextIndex = previousStep + 1;
						View currentProgressBar = progressBars[nextIndex];
						boolean isVisible = false;
						// A visible bar at the current index means that step is
						// already shown, so the stepper advances by one.
						if (currentProgressBar != null && currentProgressBar.getVisibility() == View.VISIBLE) {
							isVisible = true;
						}

						if (isVisible) {
							++currentStep;
							progressController.setCurrentStep(currentStep);
							previousStep = nextIndex;
						}
					} catch (Exception e) {
						// Any exception here, such as an index outside the bars array, is recorded
						// with CrashLogger and then rethrown wrapped in a RuntimeException, so the
						// navigation call still fails.
						CrashLogger.recordException(e);
						throw new RuntimeException(e);
					}
					// redraw every step from the current one back to the first
					while (currentStep >= 0) {
						// Example: with current step 1 and bar 1 visible, the step becomes 2 and
						// the calls are setStep(2,1), setStep(1,0), setStep(0,-1). If bar 1 is not
						// visible, the calls are setStep(1,0), setStep(0,-1).
						progressController.setStep(currentStep, previousStep);
						currentStep--;
						previousStep--;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
					throw null;
				}
				fragment.getMBinding().rightIcon.setContentDescription(fragment.getString(R.string.voice_back));
				// This restores the back icon in case an earlier screen hid it.
				fragment.getMBinding().rightIcon.setVisibility(View.VISIBLE);
			} else if (destinationId == R.id.ctrPersonalConfirmCodePublishFragment) {
				// Both publish screens pass the pair (1, 0) and both input screens pass (2, 1), so
				// the confirm-code and one-time-password paths share the same stepper positions.
				String s = fragment.getString(R.string.ctr_personal_confirm_code_publish_title);
				Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
				fragment.setToolbarTitle(1, s);
				ProgressStepper progressController = fragment.progressIndicator;
				if (progressController != null) {
					progressController.setStep(1, 0);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
					throw null;
				}
				// Only the description is set here; unlike the selection screen, the icon's
				// visibility is not changed.
				fragment.getMBinding().rightIcon.setContentDescription(fragment.getString(R.string.voice_back));
			} else if (destinationId == R.id.ctrPersonalConfirmCodeInputFragment) {
				String s = fragment.getString(R.string.ctr_personal_confirm_code_input_title);
				Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
				fragment.setToolbarTitle(1, s);
				ProgressStepper progressController = fragment.progressIndicator;
				if (progressController != null) {
					progressController.setStep(2, 1);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
					throw null;
				}
				fragment.getMBinding().rightIcon.setContentDescription(fragment.getString(R.string.voice_back));
			} else if (destinationId == R.id.ctrOneTimePasswordPublishFragment) {
				String s = fragment.getString(R.string.ctr_one_time_password_publish_title);
				Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
				fragment.setToolbarTitle(1, s);
				ProgressStepper progressController = fragment.progressIndicator;
				if (progressController != null) {
					progressController.setStep(1, 0);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
					throw null;
				}
				fragment.getMBinding().rightIcon.setContentDescription(fragment.getString(R.string.voice_back));
			} else if (destinationId == R.id.ctrOneTimePasswordInputFragment) {
				String s = fragment.getString(R.string.ctr_one_time_password_input_title);
				Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
				fragment.setToolbarTitle(1, s);
				ProgressStepper progressController = fragment.progressIndicator;
				if (progressController != null) {
					progressController.setStep(2, 1);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mProgressController");
					throw null;
				}
				fragment.getMBinding().rightIcon.setContentDescription(fragment.getString(R.string.voice_back));
			} else if (destinationId == R.id.ctrTelMailRegistFinishFragment) {
				// The progress bar and its divider are removed on the finish
				// screen, and no branch here shows them again.
				fragment.getMBinding().secondPanel.setVisibility(View.GONE);
				fragment.getMBinding().secondContainer.setVisibility(View.GONE);
			}
			// Destination ids outside the six CTR screens matched above change nothing.
			return;
		}
		}
	}


}

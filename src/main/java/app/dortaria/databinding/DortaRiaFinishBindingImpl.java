/*
 * Binds the finish screen. The view model's six ObservableFields fill four TextViews and show or
 * hide one layout, and the fragment backs the close and link click listeners. Setters and
 * onFieldChange() only OR bits into dirtyFlags and request a rebind. executeBindings() takes and
 * clears those bits under the lock, reads only the fields whose bits are set, then writes only the
 * matching views. Both listeners share ClickDebouncer.lastClickTime, so an accepted click on
 * either one blocks the other for 500 ms.
 */
package app.dortaria.databinding;

import adapters.BindingAdapters;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.analytics.CrashLogger;
import app.config.AppConfig;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaFlowViewModel;

/**
 * Dirty bits: 0x1 to 0x20 are issueDate, accountNumber, isSuccess, amount, processingNumber and
 * message (field ids 0 to 5), 0x40 the fragment, 0x80 the view model, 0x100 a full rebind from
 * invalidateAll(), and 0x200/0x400 a per-pass isSuccess result.
 */
public final class DortaRiaFinishBindingImpl extends DortaRiaFinishBinding {
	/**
	 * Maps the untagged child view ids to their slots 9 to 18 in the array that mapBindings()
	 * returns.
	 */
	public static final SparseIntArray viewIdMap;
	/**
	 * Created on the first pass that has a fragment, then reused; later passes only reassign its
	 * fragment.
	 */
	public CloseClickListener closeListener;
	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll() replaces it with 0x100.
	 */
	public long dirtyFlags = -1L;
	/**
	 * Follows the same lifecycle as closeListener.
	 */
	public DirectLinkClickListener directLinkListener;
	public final TextView numberText;
	public final TextView dateText2;
	public final TextView codeWarningText;
	public final LinearLayout lessAccountLayout;

	static {
		(viewIdMap = new SparseIntArray()).put(R.id.title_layout, 9);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.img_finish_icon, 10);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.lbl_process_finish_text, 11);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.lbl_passbook_less_account_des_text, 12);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.lbl_passbook_less_account_id_text, 13);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.lbl_jp_direct_okyakusama_code_text, 14);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.lbl_jp_direct_okyakusama_code_des_text, 15);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.lbl_jp_direct_okyakusama_code_warning_text, 16);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.img_jp_direct_link, 17);
		DortaRiaFinishBindingImpl.viewIdMap.put(R.id.lbl_jp_direct_link, 18);
	}

	public DortaRiaFinishBindingImpl(final View root, final DataBindingComponent component) {
		// Looks up 19 views: slots 9 to 18 through viewIdMap, and slots 0 to 8 are the views whose
		// tags the constructor then clears.
		this(root, component, ViewDataBinding.mapBindings(component, root, 19, null, DortaRiaFinishBindingImpl.viewIdMap));
	}

	private DortaRiaFinishBindingImpl(final View root, final DataBindingComponent component, final Object[] views) {
		// Passes views to the base fields by slot; for example, closeButton is slot 8 and codeText
		// is slot 3.
		super(component, root, (Button) views[8], (LinearLayout) views[7], (ImageView) views[10], (TextView) views[4], (TextView) views[16], (TextView) views[3]);

		final ImageView directLinkIcon = (ImageView) views[17];
		final TextView directLinkText = (TextView) views[18];
		final LinearLayout codeDescLayout = (LinearLayout) views[15];
		final TextView customerCodeText = (TextView) views[14];
		final TextView lessAccountDesText = (TextView) views[12];
		final TextView lessAccountIdText = (TextView) views[13];
		final TextView processDesText = (TextView) views[11];
		final LinearLayout titleLayout = (LinearLayout) views[9];

		this.closeButton.setTag((Object)null);
		this.directLinkLayout.setTag((Object)null);
		this.processText.setTag(null);
		this.codeText.setTag(null);
		((ConstraintLayout)views[0]).setTag(null);

		this.numberText = (TextView)views[1];
		this.numberText.setTag((Object)null);
		this.dateText2 = (TextView)views[2];
		this.dateText2.setTag((Object)null);
		this.codeWarningText = (TextView)views[5];
		this.codeWarningText.setTag((Object)null);
		this.lessAccountLayout = (LinearLayout)views[6];
		this.lessAccountLayout.setTag((Object)null);
		// Lets this binding be looked up from its root view later.
		root.setTag(R.id.dataBinding, this);

		// Comes after every view field is assigned, because the rebind it requests writes to those
		// views.
		invalidateAll();
	}

	@Override
	public final void setFragment(final DortaRiaFinishFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			// 0x40 is in the 0x140 mask, so the next executeBindings() rebuilds and reattaches both click
			// listeners.
			this.dirtyFlags |= 0x40L;
		}
		// The id 2 matches the one that setVariable() routes to setFragment().
		this.notifyPropertyChanged(2);
		this.requestRebind();
	}

	@Override
	public final void setViewModel(final DortaRiaFinishViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x80 is in every view-model mask (0x181 through 0x1A0) but not in 0x140. A new view
			// model therefore refetches all six fields and leaves the click listeners as they are.
			this.dirtyFlags |= 0x80L;
		}
		this.notifyPropertyChanged(4);
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copies and clears the flags in one locked step. A change that arrives during this
			// pass sets fresh bits for the next pass instead of being erased here.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		DortaRiaFinishFragment fragment = this.fragment;
		DortaRiaFinishViewModel viewModel = this.viewModel;

		CloseClickListener closeClickListener = null;
		DirectLinkClickListener directLinkClickListener = null;
		// If 0x140 is set but there is no fragment, both listener locals stay null, and the attach
		// step below clears the click handlers.
		if ((dirtyFlags & 0x140L) != 0x0L && fragment != null) {
			if (this.closeListener == null) {
				closeClickListener = new CloseClickListener();
				this.closeListener = closeClickListener;
			}
			else {
				closeClickListener = this.closeListener;
			}

			// Pointing the existing listener at the current fragment keeps one listener object per
			// view across fragment changes.
			closeClickListener.fragment = fragment;

			if (this.directLinkListener == null) {
				directLinkClickListener = new DirectLinkClickListener();
				this.directLinkListener = directLinkClickListener;
			}
			else {
				directLinkClickListener = this.directLinkListener;
			}

			directLinkClickListener.fragment = fragment;
		}
		String amountValue = null;
		String string = null;
		String accountNumberValue = null;
		String dateTimeText = null;
		String label = null;
		String processingNumberValue = null;
		String messageValue = null;
		int visibility = View.VISIBLE;
		// 0x1BF is the union of the six field masks below and leaves out only 0x40, so a change to
		// the fragment alone skips every view-model read.
		if ((0x1BFL & dirtyFlags) != 0x0L) {
			if ((dirtyFlags & 0x181L) != 0x0L) {
				ObservableField<String> date = null;
				if (viewModel != null) {
					date = viewModel.issueDate;
				}

				// Registers for issueDate changes under field id 0, which routes them to
				// onFieldChange() case 0 and bit 0x1.
				this.updateRegistration(0, date);

				if (date != null) {
					label = (String)date.get();
				}

				// Runs even when the view model or the field is null; in that case label is null
				// and the format string receives a null argument.
				string = this.numberText.getResources().getString(R.string.bank_processing_number_format, new Object[] { label });
			}

			if ((dirtyFlags & 0x182L) != 0x0L) {
				// A null view model leaves accountNumberValue null, and codeText is then given
				// that null.
				final ObservableField<String> accountNumber = viewModel != null ? viewModel.accountNumber : null;
				this.updateRegistration(1, accountNumber);
				if (accountNumber != null) {
					accountNumberValue = (String)accountNumber.get();
				}
			}

			if ((dirtyFlags & 0x184L) != 0x0L) {
				ObservableField<Boolean> isSuccess = null;
				if (viewModel != null) {
					isSuccess = viewModel.isSuccess;
				}
				this.updateRegistration(2, isSuccess);
				Boolean successValue = null;
				if (isSuccess != null) {
					successValue = (Boolean)isSuccess.get();
				}

				// safeUnbox turns a null Boolean into false, so a missing view model or an unset
				// isSuccess also hides the layout.
				final boolean n = ViewDataBinding.safeUnbox(successValue);
				long n5;
				if (n) {
					n5 = 1024L;
				}
				else {
					n5 = 512L;
				}

				if ((dirtyFlags & 0x184L) != 0x0L) {
					dirtyFlags |= n5;
				}

				// The less-account layout collapses
				// unless isSuccess holds.
				if (n) {
					visibility = View.VISIBLE;
				}
				else {
					visibility = View.GONE;
				}
			}

			// Example: onFieldChange() case 3 sets only 0x8, so this pass matches only 0x1BF and
			// 0x188. It formats amount into dateText2 and leaves every other view untouched.
			if ((dirtyFlags & 0x188L) != 0x0L) {
				final ObservableField<String> amount = viewModel != null ? viewModel.amount : null;
				this.updateRegistration(3, amount);
				if (amount != null) {
					amountValue = (String)amount.get();
				}

				final String[] args = new String[1];
				args [0] = amountValue;

				dateTimeText = this.dateText2.getResources().getString(R.string.bank_processing_date_time_format, args);
			}

			if ((dirtyFlags & 0x190L) != 0x0L) {
				final ObservableField<String> processingNumber = viewModel != null ? viewModel.processingNumber : null;
				this.updateRegistration(4, processingNumber);
				if (processingNumber != null) {
					processingNumberValue = (String)processingNumber.get();
				}
			}

			if ((dirtyFlags & 0x1A0L) != 0x0L) {
				ObservableField<String> message = null;
				if (viewModel != null) {
					message = viewModel.message;
				}
				this.updateRegistration(5, message);
				if (message != null) {
					messageValue = (String)message.get();
				}
			}
		}
		// Attaches both listeners together, including null ones, only on fragment changes and full
		// rebinds.
		if ((0x140L & dirtyFlags) != 0x0L) {
			this.closeButton.setOnClickListener((View.OnClickListener)closeClickListener);
			this.directLinkLayout.setOnClickListener((View.OnClickListener)directLinkClickListener);
		}

		// Each view write below tests the same mask its value was computed under, so a value left
		// null because its bit was clear is never written.
		if ((dirtyFlags & 0x190L) != 0x0L) {
			BindingAdapters.setText(this.processText, processingNumberValue);
		}

		if ((dirtyFlags & 0x182L) != 0x0L) {
			BindingAdapters.setText(this.codeText, accountNumberValue);
		}

		if ((dirtyFlags & 0x181L) != 0x0L) {
			BindingAdapters.setText(this.numberText, string);
		}

		if ((dirtyFlags & 0x188L) != 0x0L) {
			BindingAdapters.setText(this.dateText2, dateTimeText);
		}

		if ((0x1A0L & dirtyFlags) != 0x0L) {
			BindingAdapters.setText(this.codeWarningText, messageValue);
		}

		if ((dirtyFlags & 0x184L) != 0x0L) {
			this.lessAccountLayout.setVisibility(visibility);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x100 alone is enough, because every mask tested in executeBindings() includes it.
			this.dirtyFlags = 256L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		boolean b = false;
		// The field id picks the bit: id k sets 1 << k. For example, id 4 (processingNumber) sets
		// 0x10.
		switch (n) {
			default: {
				return false;
			}
			case 0: {
				final ObservableField field = (ObservableField)o;
				// Only property id 0 marks the field dirty; any other id returns false and leaves
				// the flags alone.
				if (n2 == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x1L;
						b = true;
					}
				}
				return b;
			}

			case 1: {
				final ObservableField field2 = (ObservableField)o;
				if (n2 == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x2L;
						b = true;
					}
				}

				return b;
			}

			case 2: {
				final ObservableField field3 = (ObservableField)o;
				if (n2 == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x4L;
						b = true;
					}
				}

				return b;
			}

			case 3: {
				final ObservableField field4 = (ObservableField)o;
				if (n2 == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x8L;
						b = true;
					}
				}

				return b;
			}

			case 4: {
				final ObservableField field5 = (ObservableField)o;
				if (n2 == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x10L;
						b = true;
					}
				}
				return b;
			}

			case 5: {
				final ObservableField field6 = (ObservableField)o;
				if (n2 == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x20L;
						b = true;
					}
				}

				return b;
			}
		}
	}

	@Override
	public final boolean setVariable(final int n, final Object o) {
		// Id 2 is the fragment and id 4 the view model, the same ids their setters pass to
		// notifyPropertyChanged(); any other id returns false.
		if (2 == n) {
			this.setFragment((DortaRiaFinishFragment)o);
		}
		else {
			if (4 != n) {
				return false;
			}
			this.setViewModel((DortaRiaFinishViewModel)o);
		}
		return true;
	}

	/**
	 * Handles closeButton clicks by logging an event through the fragment's tracker and setting
	 * flowViewModel.isProcessing() to true.
	 */
	public static final class CloseClickListener implements View.OnClickListener
	{
		protected DortaRiaFinishFragment fragment;

		public DortaRiaFinishFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(final View view) {
			// executeBindings() attaches this listener only after setting a non-null fragment.
			final DortaRiaFinishFragment target = this.fragment;
			// Ignores clicks that come within 500 ms of the last accepted one.
			final boolean tooSoon;
			// Example: with lastClickTime at 1000 ms, a click at 1400 ms is dropped, and one at
			// 1500 ms is accepted and becomes the new lastClickTime; dropped clicks leave the
			// stamp unchanged.
			if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
				ClickDebouncer.lastClickTime = System.currentTimeMillis();
				tooSoon = false;
			}
			else {
				tooSoon = true;
			}
			if (!tooSoon) {
				final AnalyticsTracker tracker = target.firebaseAnalyticsHelper;
				tracker.logEvent("DortaRiaFinishFragment", "btn_close_click");
				final DortaRiaFlowViewModel containerViewModel = target.flowViewModel;
				containerViewModel.isProcessing().setValue(Boolean.TRUE);
			}
		}
	}

	/**
	 * Handles directLinkLayout clicks by logging an event and opening AppConfig.dcLinkUrl with an
	 * ACTION_VIEW intent.
	 */
	public static final class DirectLinkClickListener implements View.OnClickListener
	{
		protected DortaRiaFinishFragment fragment;

		public DortaRiaFinishFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(final View view) {
			final DortaRiaFinishFragment target = this.fragment;
			// Ignores clicks that come within 500 ms of the last accepted one.
			final boolean tooSoon;
			// Shares lastClickTime with CloseClickListener, so a close click accepted less than
			// 500 ms earlier drops this one.
			if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
				ClickDebouncer.lastClickTime = System.currentTimeMillis();
				tooSoon = false;
			}
			else {
				tooSoon = true;
			}
			if (!tooSoon) {
				final AnalyticsTracker tracker = target.firebaseAnalyticsHelper;
				tracker.logEvent("DortaRiaFinishFragment", "btn_jp_direct_link_click");
				try {
					// Any exception from parsing the URL or starting the activity, such as no app
					// handling the intent, is recorded, and the click then does nothing else.
					final Uri uri = Uri.parse(AppConfig.dcLinkUrl);
					target.startActivity(new Intent("android.intent.action.VIEW", uri));
				}
				catch (final Exception e) {
					CrashLogger.recordException(e);
					e.getMessage();
				}
			}
		}
	}
}

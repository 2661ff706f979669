/*
 * Binds the fourteen observable fields of an InputState item onto the views of a payment details
 * row built on a toggle-item layout. Each field owns one bit in mDirtyFlags, and that bit is set
 * when the field's observable reports a change. setItem and invalidateAll set two shared bits that
 * force every field to refresh. executeBindings copies and clears the flags under the object lock,
 * then re-reads and re-registers only the fields whose bits are set. It then writes texts,
 * visibilities, the radio button's checked state and the container background. Work is scheduled
 * through requestRebind, so view writes happen on the next binding pass rather than inside the
 * setters.
 */
package app.binding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.screen.state.InputState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class PaymentDetailsBinding extends ToggleItemBinding {

	/**
	 * Lists views found by layout id rather than by tag. Here there is only the area line, which
	 * mapBindings stores in slot 14; the constructor passes it to the superclass as its last view.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.payment_details_area_line, 14);
	}
	@NonNull
	public final TextView amountText;
	@NonNull
	public final TextView balanceText;
	@NonNull
	public final LinearLayout detailsArea;
	@NonNull
	public final LinearLayout reasonArea;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final View dividerView;
	@NonNull
	public final TextView feeText;
	@NonNull
	public final TextView memoText;
	@NonNull
	public final TextView pointsText;
	@NonNull
	public final TextView statusText;
	/**
	 * Bit set of pending work. Bits 0 to 13 each mark one item field (city 1, name 2, agreed 4 and
	 * so on up to enabled 8192), 16384 marks a new item and 32768 a full invalidate. It is read
	 * and written only inside synchronized (this).
	 */
	public long mDirtyFlags;

	public PaymentDetailsBinding(
			@NonNull View root,
			@Nullable DataBindingComponent dataBindingComponent
	) {
		// mapBindings walks the inflated view tree and fills a 15-slot array, indexes 0 to 14,
		// from view tags and sViewsWithIds; the private constructor then casts each slot to its
		// view type.
		this(root, dataBindingComponent, mapBindings(
				dataBindingComponent,
				root,
				15,
				null,
				sViewsWithIds
		));
	}

	private PaymentDetailsBinding(
			View root,
			DataBindingComponent dataBindingComponent,
			Object[] etc2
	) {
		super(
				dataBindingComponent,
				root,
				(RadioButton) etc2[1],
				(TextView) etc2[4],
				(TextView) etc2[3],
				(LinearLayout) etc2[0],
				(View) etc2[14]
		);
		// Starts with every bit set, so everything counts as pending until invalidateAll below
		// narrows the flags to the full-refresh bit.
		mDirtyFlags = -1L;
		// Each located view has its tag reset to null once mapBindings has used it to find the
		// view.
		radioButton.setTag(null);
		titleText.setTag(null);
		subtitleText.setTag(null);
		detailsArea = (LinearLayout) etc2[10];
		detailsArea.setTag(null);
		amountText = (TextView) etc2[11];
		amountText.setTag(null);
		reasonArea = (LinearLayout) etc2[12];
		reasonArea.setTag(null);
		dateText = (TextView) etc2[13];
		dateText.setTag(null);
		dividerView = (View) etc2[2];
		dividerView.setTag(null);
		feeText = (TextView) etc2[5];
		feeText.setTag(null);
		balanceText = (TextView) etc2[6];
		balanceText.setTag(null);
		pointsText = (TextView) etc2[7];
		pointsText.setTag(null);
		memoText = (TextView) etc2[8];
		memoText.setTag(null);
		statusText = (TextView) etc2[9];
		statusText.setTag(null);
		container.setTag(null);
		View view = root;
		// Stores this binding on the root view under R.id.dataBinding so it can be looked up from
		// the view later.
		view.setTag(R.id.dataBinding, this);
		// Sets the 32768 bit and schedules the first pass, which fills every view.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// localFieldId is the id given to updateRegistration in executeBindings, so case n must
		// set the bit that executeBindings tests for field n. For example, id 10 (phone) sets
		// 1024, which mask 50176 (49152 plus 1024) picks up. Unknown ids return false, so no
		// rebind follows.
		switch (localFieldId) {
		case 0:
			return onChangeItemCity((ObservableField) observable, fieldId);
		case 1:
			return onChangeItemName((ObservableField) observable, fieldId);
		case 2:
			return onChangeItemAgreed(
					(ObservableField) observable,
					fieldId
			);
		case 3:
			return onChangeItemPhoto((ObservableField) observable, fieldId);
		case 4:
			return onChangeItemEditable((ObservableField) observable, fieldId);
		case 5:
			return onChangeItemSubmitted(
					(ObservableField) observable,
					fieldId
			);
		case 6:
			return onChangeItemAddress((ObservableField) observable, fieldId);
		case 7:
			return onChangeItemMemo((ObservableField) observable, fieldId);
		case 8:
			return onChangeItemPostalCode((ObservableField) observable, fieldId);
		case 9:
			return onChangeItemConsent(
					(ObservableField) observable,
					fieldId
			);
		case 10:
			return onChangeItemPhone((ObservableField) observable, fieldId);
		case 11:
			return onChangeItemEmail((ObservableField) observable, fieldId);
		case 12:
			return onChangeItemValid((ObservableField) observable, fieldId);
		case 13:
			return onChangeItemEnabled(
					(ObservableField) observable,
					fieldId
			);
		default:
			return false;
		}
	}

	private boolean onChangeItemAddress(ObservableField address, int fieldId) {
		// An ObservableField reports changes to its value with property id 0, so any other id is
		// ignored and false means no rebind. The bit is set under the lock because executeBindings
		// swaps the flags out.
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 64;
		}
		return true;
	}

	/**
	 * Works on a snapshot: the flags are copied and cleared under the lock, so a change that
	 * arrives mid-pass sets a fresh bit for the next pass instead of being lost. Every section
	 * mask is 49152 (16384 from setItem plus 32768 from invalidateAll) plus one field bit. A new
	 * item or full invalidate therefore refreshes all fields, while a single field change
	 * refreshes only its own; 65535 covers all sixteen bits.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0L;
		String phone = null;
		String email = null;
		String postalCode = null;
		String memo = null;
		Drawable photo = null;
		Boolean agreed = null;
		Boolean editable = null;
		Boolean consent = null;
		String address = null;
		String name = null;
		Boolean valid = null;
		String city = null;
		boolean editableA = false;
		Boolean enabled = null;
		Boolean submitted = null;
		// These VISIBLE defaults matter only for sections that don't run, and in that case the
		// same mask keeps them from being written to any view.
		int agreedB = View.VISIBLE;
		int dividerB = View.VISIBLE;
		int consentB = View.VISIBLE;
		int submittedB = View.VISIBLE;
		int validB = View.VISIBLE;
		int enabledB = View.VISIBLE;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		InputState item = this.mItem;

		if ((dirtyFlags & 65535L) != 0)
		{
			// Example: after setItem only bit 16384 is set, and 16384 & 49153 is non-zero, so city
			// is re-read. After a name change only bit 2 is set, and this section is skipped.
			if ((dirtyFlags & 49153)!=0)
			{
				ObservableField city_A = null;
				if (item != null) {
					city_A = item.getCity();
				}
				// Registering under id 0 attaches a listener to the current item's city field and
				// drops any listener on a previous item's field. With a null item it passes null,
				// so the old item's field stops triggering rebinds.
				updateRegistration(0, city_A);
				if (city_A != null) {
					city = (String) city_A.get();
				}
			} else city = null;
			if ((dirtyFlags & 49154)!=0)
			{
				ObservableField name_A=null;
				if (item != null) {
					name_A = item.getName();
				}
				updateRegistration(1, name_A);
				if (name_A != null) {
					name = (String) name_A.get();
				}
			} else name = null;
			if ((dirtyFlags & 49156)!=0)
			{
				ObservableField agreed_A=null;
				boolean agreedB_A=false;

				if (item != null) {
					agreed_A = item.getAgreed();
				}
				updateRegistration(2, agreed_A);
				if (agreed_A != null) {
					agreed = (Boolean) agreed_A.get();
				}
				// safeUnbox turns a null Boolean into false, so a missing item or unset value
				// hides the radio button and shows the divider.
				agreedB_A=ViewDataBinding.safeUnbox(agreed);
				if ((dirtyFlags&49156)!=0) {
					if (agreedB_A) dirtyFlags |= 131072L | 2097152L;
					else           dirtyFlags |= 65536L | 1048576L;
				}

				// radioButton shows when the result is true,
				// and dividerView takes the opposite value, so exactly one of the two is visible.
				agreedB = (agreedB_A) ? View.VISIBLE : View.GONE;

				dividerB = (agreedB_A) ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 49160)!=0)
			{
				ObservableField photo_A=null;
				if (item != null) {
					photo_A = item.getPhoto();
				}
				updateRegistration(3, photo_A);
				if (photo_A!=null) {
					photo = (Drawable) photo_A.get();
				}
			} else {
				photo = null;
			}
			if ((dirtyFlags & 49168)!=0)
			{
				ObservableField editable_A =null;
				if (item != null) {
					editable_A = item.getEditable();
				}
				updateRegistration(4, editable_A);
				if (editable_A != null) {
					editable = (Boolean) editable_A.get();
				}
				// editableA drives the radio button's checked state; a null item or null value
				// leaves it unchecked.
				editableA=safeUnbox(editable);
			}
			if ((dirtyFlags & 49184)!=0)
			{
				ObservableField submitted_A=null;
				boolean submittedA_A=false;
				if (item != null) {
					submitted_A = item.getSubmitted();
				}
				updateRegistration(5, submitted_A);
				if (submitted_A != null) {
					submitted = (Boolean) submitted_A.get();
				}
				submittedA_A=ViewDataBinding.safeUnbox(submitted);

				if ((dirtyFlags&49184)!=0) {
					if (submittedA_A) dirtyFlags |= 524288L;
					else              dirtyFlags |= 262144L;
				}
				// submitted controls feeText's visibility, not its text.
				submittedB = (submittedA_A) ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 49216)!=0)
			{
				ObservableField address_A=null;
				if (item != null) {
					address_A = item.getAddress();
				}
				updateRegistration(6, address_A);
				if (address_A != null) {
					address = (String) address_A.get();
				}
			} else {
				address = null;
			}
			if ((dirtyFlags & 49280)!=0)
			{
				ObservableField memo_A=null;
				if (item != null) {
					memo_A = item.getMemo();
				}
				updateRegistration(7, memo_A);
				if (memo_A != null) {
					memo = (String) memo_A.get();
				}
			} else {
				memo = null;
			}
			if ((dirtyFlags & 49408)!=0)
			{
				ObservableField postalCode_A =null;
				if (item != null) {
					postalCode_A = item.getPostalCode();
				}
				updateRegistration(8, postalCode_A);
				if (postalCode_A!=null) {
					postalCode= (String) postalCode_A.get();
				}
			} else {
				postalCode = null;
			}
			if ((dirtyFlags & 49664)!=0)
			{
				ObservableField consent_A=null;
				boolean consentA_A=false;
				if (item != null) {
					consent_A = item.getConsent();
				}
				updateRegistration(9, consent_A);
				if (consent_A != null) {
					consent = (Boolean) consent_A.get();
				}
				consentA_A=ViewDataBinding.safeUnbox(consent);
				if ((dirtyFlags&49664)!=0) {
					if (consentA_A) dirtyFlags |= 134217728L;
					else            dirtyFlags |= 67108864L;
				}

				// consent shows or hides the whole details area.
				consentB = (consentA_A) ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 50176L)!=0)
			{
				ObservableField phone_A=null;
				if (item != null) {
					phone_A = item.getPhone();
				}
				updateRegistration(10, phone_A);
				if (phone_A!=null) {
					phone= (String) phone_A.get();
				}
			} else {
				phone = null;
			}
			// email has no else branch; it starts as null and is read only under this same mask.
			if ((dirtyFlags & 51200L)!=0)
			{
				ObservableField email_A=null;
				if (item != null) {
					email_A = item.getEmail();
				}
				updateRegistration(11, email_A);
				if (email_A != null) {
					email = (String) email_A.get();
				}
			}
			if ((dirtyFlags & 53248L)!=0)
			{

				ObservableField valid_A=null;
				boolean valid_B=false;

				if (item != null) {
					valid_A = item.getValid();
				}
				updateRegistration(12, valid_A);
				if (valid_A != null) {
					valid = (Boolean) valid_A.get();
				}
				valid_B=ViewDataBinding.safeUnbox(valid);
				if ((dirtyFlags&53248)!=0) {
					if (valid_B) dirtyFlags |= 8388608L;
					else           dirtyFlags |= 4194304L;
				}

				// valid shows or hides reasonArea.
				validB = (valid_B) ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 57344L)!=0)
			{
				ObservableField enabled_A=null;
				boolean enabledA_A=false;
				if (item != null) {
					enabled_A = item.getEnabled();
				}
				updateRegistration(13, enabled_A);
				if (enabled_A != null) {
					enabled = (Boolean) enabled_A.get();
				}
				enabledA_A=ViewDataBinding.safeUnbox(enabled);
				if ((dirtyFlags &57344)!=0) {
					if (enabledA_A) dirtyFlags |= 33554432L;
					else            dirtyFlags |= 16777216L;
				}

				// enabled shows or hides titleText.
				enabledB = (enabledA_A) ? View.VISIBLE : View.GONE;
			}

		} if ((dirtyFlags & 49168L) != 0) {
			// Views are written only after all values are computed, and each write uses the same
			// mask as the value it reads. Text pairing: memo fills subtitleText, address fills
			// amountText, city fills dateText, name fills balanceText, email fills pointsText,
			// phone fills memoText and postalCode fills statusText.
			BindingAdapters.setChecked(radioButton, editableA);
		}
		if ((dirtyFlags & 49156L) != 0) {
			radioButton.setVisibility(agreedB);
			dividerView.setVisibility(dividerB);
		}
		if ((dirtyFlags & 57344L) != 0) {
			titleText.setVisibility(enabledB);
		}
		if ((dirtyFlags & 49280L) != 0) {
			BindingAdapters.setText(subtitleText, memo);
		}
		if ((dirtyFlags & 49664L) != 0) {
			detailsArea.setVisibility(consentB);
		}

		if ((dirtyFlags & 49216L) != 0) {
			BindingAdapters.setText(amountText, address);
		}
		if ((dirtyFlags & 53248L) != 0) {
			reasonArea.setVisibility(validB);
		}

		if ((dirtyFlags & 49153L) != 0) {
			BindingAdapters.setText(dateText, city);
		}
		if ((dirtyFlags & 49184L) != 0) {
			feeText.setVisibility(submittedB);
		}

		if ((dirtyFlags & 49154L) != 0) {
			BindingAdapters.setText(balanceText, name);
		}
		if ((dirtyFlags & 51200L) != 0) {
			BindingAdapters.setText(pointsText, email);
		}
		if ((dirtyFlags & 50176L) != 0) {
			BindingAdapters.setText(memoText, phone);
		}
		if ((dirtyFlags & 49408L) != 0) {
			BindingAdapters.setText(statusText, postalCode);
		}
		if ((dirtyFlags & 49160L) != 0) {
			// photo is null when there is no item or the field holds null, and that null is then
			// set as the container's background.
			container.setBackground(photo);
		}
	}

	private boolean onChangeItemAgreed(ObservableField agreed, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 4L;
		}
		return true;
	}

	private boolean onChangeItemCity(ObservableField city, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		return true;
	}

	private boolean onChangeItemConsent(ObservableField consent, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 512L;
		}
		return true;
	}

	private boolean onChangeItemEditable(ObservableField editable, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 16L;
		}
		return true;
	}

	private boolean onChangeItemEmail(ObservableField email, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 2048L;
		}
		return true;
	}

	private boolean onChangeItemEnabled(ObservableField enabled, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 8192L;
		}
		return true;
	}

	private boolean onChangeItemMemo(ObservableField memo, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 128L;
		}
		return true;
	}

	private boolean onChangeItemName(ObservableField name, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		return true;
	}

	private boolean onChangeItemPhone(ObservableField phone, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 1024L;
		}
		return true;
	}

	private boolean onChangeItemPhoto(ObservableField photo, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 8L;
		}
		return true;
	}

	private boolean onChangeItemPostalCode(ObservableField postalCode, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 256L;
		}
		return true;
	}

	private boolean onChangeItemSubmitted(ObservableField submitted, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 32L;
		}
		return true;
	}

	private boolean onChangeItemValid(ObservableField valid, int fieldId) {
		if (fieldId != 0) return false;
		synchronized (this) {
			mDirtyFlags |= 4096L;
		}
		return true;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		switch (variableId) {
		case 3: {
		setItem((InputState) object);
		return true;
		}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the flags rather than ORing them; 32768 alone is enough because every
			// section mask includes it.
			mDirtyFlags = 32768;
		}
		requestRebind();
	}

	@Override
	public final void setItem(@Nullable InputState item) {
		// mItem is the superclass field read at the start of executeBindings. Bit 16384 makes
		// every section re-read its field and re-register against the new item.
		this.mItem = item;
		synchronized (this) {
			mDirtyFlags |= 16384L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
}

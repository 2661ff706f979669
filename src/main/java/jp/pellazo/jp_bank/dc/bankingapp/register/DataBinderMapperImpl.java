/*
 * Lets the data binding framework create bindings for five register-module layouts: the birth-day
 * picker dialog, the register fragment, and three teller-tablet fragments (content confirm, QR
 * code and QR code introduction). A layout resource id is turned into an index from 1 to 5 through
 * layoutIds. getDataBinder then checks the root view's tag against the expected tag string and
 * constructs that layout's binding class. TagLookup maps a tag back to its layout id for
 * getLayoutId. The five mappers returned by collectDependencies include the pincode mapper, so the
 * framework can reach the pincode layouts through this module as well.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;

import app.register.databinding.DatePickerDialogBindingImpl;
import app.register.databinding.RegisterFragmentBinding2;
import app.register.databinding.TellerTabletContentConfirmBinding;
import app.register.databinding.TellerTabletQRCodeFragmentBindingImpl;
import app.register.databinding.TellerTabletQRCodeIntroduceFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Holds the map from tag to layout id. Its static block runs the first time TagLookup is used,
	 * which happens inside getLayoutId.
	 */
	public static final class TagLookup {

		public static final HashMap<String, Integer> layoutIdsByTag;

		static {
			HashMap<String, Integer> hashMap = new HashMap<>(5);
			layoutIdsByTag = hashMap;
			// Registers the tags of the first four layouts.
			hashMap.put("layout/dialog_birth_day_picker_0", R.layout.dialog_birth_day_picker);
			hashMap.put("layout/fragment_register_0", R.layout.fragment_register);
			hashMap.put("layout/fragment_teller_tablet_content_confirm_0", R.layout.fragment_teller_tablet_content_confirm);
			hashMap.put("layout/fragment_teller_tablet_qr_code_0", R.layout.fragment_teller_tablet_qr_code);
			hashMap.put("layout/fragment_teller_tablet_qr_code_introduce_0", Integer.valueOf(R.layout.fragment_teller_tablet_qr_code_introduce));
		}
	}

	/**
	 * Keys are layout resource ids and values are branch indexes from 1 to 5. SparseIntArray.get
	 * returns 0 for an absent key, and 0 marks a layout this mapper does not handle.
	 */
	public static final SparseIntArray layoutIds;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray(5);
		layoutIds = sparseIntArray;
		sparseIntArray.put(R.layout.dialog_birth_day_picker, 1);
		sparseIntArray.put(R.layout.fragment_register, 2);
		sparseIntArray.put(R.layout.fragment_teller_tablet_content_confirm, 3);
		sparseIntArray.put(R.layout.fragment_teller_tablet_qr_code, 4);
		sparseIntArray.put(R.layout.fragment_teller_tablet_qr_code_introduce, 5);
	}

	@Override // androidx.databinding.DataBinderMapper
	public final List<DataBinderMapper> collectDependencies() {
		// The initial capacity of 5 matches the five mappers listed. The pincode entry makes that
		// module's five layouts reachable for a caller that starts from this mapper.
		ArrayList arrayList = new ArrayList(5);
		arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		arrayList.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
		arrayList.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
		arrayList.add(new jp.pellazo.jp_bank.dc.bankingapp.pincode.DataBinderMapperImpl());
		arrayList.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
		return arrayList;
	}

	@Override // androidx.databinding.DataBinderMapper
	public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
		// For example, R.layout.fragment_teller_tablet_qr_code gives 4, which leads to
		// TellerTabletQRCodeFragmentBindingImpl. An unregistered id gives 0 and skips straight to
		// return null.
		int layoutIndex = layoutIds.get(i);
		if (layoutIndex > 0) {
			// The tag is read before any branch, so every registered layout requires a tagged root
			// view. An untagged view fails with RuntimeException rather than
			// IllegalArgumentException.
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			if (layoutIndex == 1) {
				// The comparison is an exact string equality on the tag with the "_0" suffix. A
				// view inflated from another layout, or with a different tag, is rejected, and the
				// message shows the tag received.
				if (!"layout/dialog_birth_day_picker_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for dialog_birth_day_picker is invalid. Received: " + tag);
				}
				return new DatePickerDialogBindingImpl(view, dataBindingComponent);
			}
			if (layoutIndex == 2) {
				if (!"layout/fragment_register_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
				}
				return new RegisterFragmentBinding2(view, dataBindingComponent);
			}
			if (layoutIndex == 3) {
				if (!"layout/fragment_teller_tablet_content_confirm_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for fragment_teller_tablet_content_confirm is invalid. Received: " + tag);
				}
				return new TellerTabletContentConfirmBinding(view, dataBindingComponent);
			}
			if (layoutIndex == 4) {
				if (!"layout/fragment_teller_tablet_qr_code_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for fragment_teller_tablet_qr_code is invalid. Received: " + tag);
				}
				return new TellerTabletQRCodeFragmentBindingImpl(view, dataBindingComponent);
			}
			if (layoutIndex == 5) {
				if (!"layout/fragment_teller_tablet_qr_code_introduce_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for fragment_teller_tablet_qr_code_introduce is invalid. Received: " + tag);
				}
				return new TellerTabletQRCodeIntroduceFragmentBindingImpl(view, dataBindingComponent);
			}
		}
		// Returned only for layout ids that are not among the five registered above.
		return null;
	}

	@Override // androidx.databinding.DataBinderMapper
	public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
		// No layout here binds from several root views, so this overload never builds a binding.
		// It returns null for an empty array, an unregistered layout or a tagged first view. It
		// throws only when the layout is registered here and the first root has no tag.
		if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
			return null;
		}
		throw new RuntimeException("view must have a tag");
	}

	@Override // androidx.databinding.DataBinderMapper
	public final int getLayoutId(String str) {
		// Both a null tag and a tag missing from TagLookup give 0, so callers cannot tell the two
		// cases apart.
		if (str == null) {
			return 0;
		}
		Integer num = TagLookup.layoutIdsByTag.get(str);
		if (num != null) {
			return num.intValue();
		}
		return 0;
	}

	/**
	 * The bindings here take their variables through typed setters, so no variable id has a name.
	 */
	@Override
	public final String convertBrIdToString(int localId) {
		return null;
	}
}

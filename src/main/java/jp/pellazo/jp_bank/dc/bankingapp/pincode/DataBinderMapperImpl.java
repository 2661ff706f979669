/*
 * Lets the data binding framework create bindings for five pincode-module layouts: the biometric,
 * login-type and fingerprint dialogs and the pattern and pin code fragments. The static layoutIds
 * table turns a layout resource id into an index from 1 to 5. getDataBinder uses that index to
 * pick a branch, checks the root view's tag against the tag expected for that layout, and
 * constructs the matching binding class. TagLookup runs the other way, from a tag string to a
 * layout id, for getLayoutId. Layouts not listed here give null or 0, and collectDependencies
 * names the three other mappers the framework can consult for them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.pincode;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;

import app.binding3.BiometricDialogBinding;
import app.binding3.ErrorDialogBinding;
import app.binding3.FingerprintAuthBinding;
import app.binding3.PatternBinding2;
import app.binding3.PinCodeFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Holds the tag-to-layout-id map. As a nested class, its static block runs on the first use of
	 * TagLookup, which here means the first getLayoutId call, not when the outer mapper loads.
	 */
	public static final class TagLookup {

		public static final HashMap<String, Integer> layoutIdsByTag;

		static {
			HashMap<String, Integer> hashMap = new HashMap<>(5);
			layoutIdsByTag = hashMap;
			// Registers the tags of the first four layouts.
			hashMap.put("layout/dialog_biometric_0", R.layout.dialog_biometric);
			hashMap.put("layout/dialog_type_login_0", R.layout.dialog_type_login);
			hashMap.put("layout/fingerprint_dialog_0", R.layout.fingerprint_dialog);
			hashMap.put("layout/fragment_pattern_0", R.layout.fragment_pattern);
			hashMap.put("layout/fragment_pin_code_0", Integer.valueOf(R.layout.fragment_pin_code));
		}
	}

	/**
	 * SparseIntArray.get returns 0 for a missing key, so an index of 0 means the layout belongs to
	 * no branch in this mapper.
	 */
	public static final SparseIntArray layoutIds;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray(5);
		layoutIds = sparseIntArray;
		sparseIntArray.put(R.layout.dialog_biometric, 1);
		sparseIntArray.put(R.layout.dialog_type_login, 2);
		sparseIntArray.put(R.layout.fingerprint_dialog, 3);
		sparseIntArray.put(R.layout.fragment_pattern, 4);
		sparseIntArray.put(R.layout.fragment_pin_code, 5);
	}

	@Override // androidx.databinding.DataBinderMapper
	public final List<DataBinderMapper> collectDependencies() {
		// The initial capacity of 3 matches the three mappers added below.
		ArrayList arrayList = new ArrayList(3);
		arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		arrayList.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
		arrayList.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
		return arrayList;
	}

	@Override // androidx.databinding.DataBinderMapper
	public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
		// For example, R.layout.fingerprint_dialog gives 3, while a layout from another module
		// gives 0 and falls through to the final return null.
		int layoutIndex = layoutIds.get(i);
		if (layoutIndex > 0) {
			// The tag holds the layout name plus the "_0" suffix, so it is the only way to confirm
			// the inflated view came from the expected layout.
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			if (layoutIndex == 1) {
				// Only an exact match with the tag passes; any other tag raises
				// IllegalArgumentException, and the message includes the tag actually received.
				if (!"layout/dialog_biometric_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for dialog_biometric is invalid. Received: " + tag);
				}
				return new BiometricDialogBinding(view, dataBindingComponent);
			}
			if (layoutIndex == 2) {
				if (!"layout/dialog_type_login_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for dialog_type_login is invalid. Received: " + tag);
				}
				return new ErrorDialogBinding(view, dataBindingComponent);
			}
			if (layoutIndex == 3) {
				if (!"layout/fingerprint_dialog_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for fingerprint_dialog is invalid. Received: " + tag);
				}
				return new FingerprintAuthBinding(view, dataBindingComponent);
			}
			if (layoutIndex == 4) {
				if (!"layout/fragment_pattern_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for fragment_pattern is invalid. Received: " + tag);
				}
				return new PatternBinding2(view, dataBindingComponent);
			}
			if (layoutIndex == 5) {
				if (!"layout/fragment_pin_code_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for fragment_pin_code is invalid. Received: " + tag);
				}
				return new PinCodeFragmentBinding(view, dataBindingComponent);
			}
		}
		// Reached only when i is not one of the five registered layout ids.
		return null;
	}

	@Override // androidx.databinding.DataBinderMapper
	public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
		// None of these layouts is bound from several root views, so this overload returns null
		// for an empty array, for an unregistered layout, or when the first view has a tag. It
		// throws only when the layout is registered here but the first root has no tag.
		if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
			return null;
		}
		throw new RuntimeException("view must have a tag");
	}

	@Override // androidx.databinding.DataBinderMapper
	public final int getLayoutId(String str) {
		// A null tag gives 0, the same result as an unknown tag.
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

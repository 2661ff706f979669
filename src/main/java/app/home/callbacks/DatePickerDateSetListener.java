/*
 * Receives the date chosen in a DatePickerDialog and passes it to one of two fragments, chosen by
 * caseId. Case 0 treats the fragment as RegainTransactionFragment and stores a formatted
 * year-month text and a regained flag in its view model. Any other caseId treats it as
 * RegisterFragment and records the birth date in its view model, its display text and a compact
 * date string.
 */
package app.home.callbacks;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.fragment.app.Fragment;

import app.register.databinding.RegisterFragmentBinding;
import app.text.format.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel;

public final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Must agree with the fragment's class: 0 for RegainTransactionFragment, anything else for
     * RegisterFragment, or the cast in onDateSet throws ClassCastException.
     */
    public final int caseId;
    public final Fragment fragment;

    public DatePickerDateSetListener(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int caseId = this.caseId;
        boolean enabled = true;
        Fragment fragment = this.fragment;
        switch (caseId) {
            case 0: {
                RegainTransactionFragment regainTransactionFragment = (RegainTransactionFragment) fragment;
                Intrinsics.checkNotNullParameter(regainTransactionFragment, "this$0");
                // Year followed by the month, where a month under 10 goes through l_2.c with "0"
                // and a larger one is appended as plain digits; the result is parsed with the
                // pattern yyyyMM.
                String str = year + (month < 10 ? l_2.c("0", month) : String.valueOf(month));
                regainTransactionFragment.mViewModel.getErrorMessage().setValue(DateUtils.INSTANCE.formatParsedDate(str, "yyyyMM", "yyyy年MM月"));
                // isRegained becomes false when regainIndex is -1 and true for any other index.
                regainTransactionFragment.mViewModel.isRegained().setValue(regainTransactionFragment.mViewModel.getRegainIndex() == -1 ? false : enabled);
                break;
            }
            default: {
                RegisterFragment registerFragment = (RegisterFragment) fragment;
                int requestCode = RegisterFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                registerFragment.getViewModel().setBirthYearStart(year);
                registerFragment.getViewModel().setBirthMonth(month);
                registerFragment.getViewModel().setBirthDay(dayOfMonth);
                RegisterFragmentBinding registerFragmentBinding = registerFragment.binding;
                Intrinsics.checkNotNull(registerFragmentBinding);
                // The edt_birth_day string resource is formatted with year, month and day as its
                // three arguments.
                String string = registerFragment.getString(R.string.edt_birth_day, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
                registerFragmentBinding.birthDayText.setText(string);
                TextView textView = registerFragment.edtBirthDay;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtBirthDay");
                    throw null;
                }
                Context context = registerFragment.getContext();
                Intrinsics.checkNotNull(context);
                // The unit is pixels, which matches the result of getDimension. The context must be
                // non-null, so the fragment has to be attached.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_size_16));
                RegisterViewModel viewModel = registerFragment.getViewModel();
                // Builds year, month and day in that order, with a month or day under 10 going
                // through l_2.c with "0", and stores the result as the birth date parameter.
                String str2 = new StringBuilder().append(year)
                        .append(month < 10 ? (Object) l_2.c("0", month) : (Object) Integer.valueOf(month))
                        .append(dayOfMonth < 10 ? (Object) l_2.c("0", dayOfMonth) : (Object) Integer.valueOf(dayOfMonth))
                        .toString();
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                viewModel.setBirthDateParam(str2);
                break;
            }
        }
    }
}

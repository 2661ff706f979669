package adapters;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding adapters that the generated bindings call for text, checked state and visibility.
 * Text and checked state go through the library adapters, which skip a write that would not change
 * the view (so a two-way binding does not loop).
 */
public final class BindingAdapters {
  private BindingAdapters() {
  }

  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void b(TextView view, CharSequence text) {
    setText(view, text);
  }

  public static void bindText(TextView view, CharSequence text) {
    setText(view, text);
  }

  public static String getTextString(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static String getText(TextView view) {
    return getTextString(view);
  }

  /**
   * Reports each text change to the two-way binding's listener; a null listener adds nothing.
   */
  public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
  }

  public static void setChecked(CompoundButton view, boolean checked) {
    CompoundButtonBindingAdapter.setChecked(view, checked);
  }

  public static void a(CompoundButton view, boolean checked) {
    setChecked(view, checked);
  }

  public static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}

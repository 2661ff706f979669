package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRMessageListItem;

/**
 * ctr_message_list_item: slot 0 is the root, slots 1 to 5 the views that CtrMessageListItemBinding holds, tagged binding_1 to
 * binding_5 in the layout, in the order of its constructor. The row shows the item's sender, date,
 * amount and message.
 */
public class MessageListItemBinding extends CtrMessageListItemBinding {
  // bit per variable in setter order, then the full-rebind bit
  private long mDirtyFlags = -1;

  public MessageListItemBinding(View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private MessageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (4 == variableId) {
      setItem((CTRMessageListItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable CTRMessageListItem value) {
    this.item = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CTRMessageListItem item = this.item;
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      // The sender, the day received, the amount and the sender's message, as the builder fills them.
      adapters.BindingAdapters.setText(titleLabel, item.getMessageBody().getValue());
      adapters.BindingAdapters.setText(dateLabel, item.getMessageSender().getValue());
      adapters.BindingAdapters.setText(amountLabel, item.getMessageAmount().getValue());
      adapters.BindingAdapters.setText(statusLabel, item.getMessageNote().getValue());
    }
  }
}

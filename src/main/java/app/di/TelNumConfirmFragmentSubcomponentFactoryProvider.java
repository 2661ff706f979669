/*
 * Each get() call returns a new TelNumConfirmFragmentSubcomponentFactory over holder.appComponent
 * and holder.self; a null holder makes get() throw NullPointerException.
 */
package app.di;

import app.util.functional.Supplier;

public final class TelNumConfirmFragmentSubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public TelNumConfirmFragmentSubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new TelNumConfirmFragmentSubcomponentFactory(holder.appComponent, holder.self);
  }
}

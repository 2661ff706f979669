/*
 * Each get() call returns a new ATMBioTransactionEndFragmentSubcomponentFactory, reading
 * holder.appComponent and holder.self at call time rather than at construction.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMBioTransactionEndFragmentSubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public ATMBioTransactionEndFragmentSubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new ATMBioTransactionEndFragmentSubcomponentFactory(holder.appComponent, holder.self);
  }
}

/*
 * Each get() call returns a new ATMBioTransactionEndFinishInjectorFactory built from
 * holder.appComponent and holder.self, typed only as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMBioTransactionEndFinishInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public ATMBioTransactionEndFinishInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new ATMBioTransactionEndFinishInjectorFactory(holder.appComponent, holder.self);
  }
}

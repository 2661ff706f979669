/*
 * Each get() call returns a new MortgageNewDepositFixedTermInjectorFactory built from
 * holder.appComponent and holder.self, returned as Object for the caller to cast.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageNewDepositFixedTermInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public MortgageNewDepositFixedTermInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new MortgageNewDepositFixedTermInjectorFactory(holder.appComponent, holder.self);
  }
}

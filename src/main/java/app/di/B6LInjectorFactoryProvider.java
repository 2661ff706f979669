/*
 * Each get() call returns a new ExpenseFragmentSubcomponentFactory built from holder.appComponent
 * and holder.self, typed as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class B6LInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public B6LInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new ExpenseFragmentSubcomponentFactory(holder.appComponent, holder.self);
  }
}

/*
 * Each get() call builds a new CTRValueIDBusinessRemitInputInjectorFactory from
 * holder.appComponent and holder.self, both read when get() runs.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRValueIDBusinessRemitInputInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public CTRValueIDBusinessRemitInputInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new CTRValueIDBusinessRemitInputInjectorFactory(holder.appComponent, holder.self);
  }
}

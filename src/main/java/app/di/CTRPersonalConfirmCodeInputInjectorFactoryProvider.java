/*
 * Each get() call creates a new CTRPersonalConfirmCodeInputInjectorFactory from
 * holder.appComponent and holder.self; a null holder makes get() throw NullPointerException.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRPersonalConfirmCodeInputInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public CTRPersonalConfirmCodeInputInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new CTRPersonalConfirmCodeInputInjectorFactory(holder.appComponent, holder.self);
  }
}

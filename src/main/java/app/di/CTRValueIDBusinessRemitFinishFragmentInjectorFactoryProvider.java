/*
 * Each get() call returns a new CTRValueIDBusinessRemitFinishFragmentInjectorFactory over
 * holder.appComponent and holder.self, typed as Object for the caller to cast.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRValueIDBusinessRemitFinishFragmentInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public CTRValueIDBusinessRemitFinishFragmentInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new CTRValueIDBusinessRemitFinishFragmentInjectorFactory(holder.appComponent, holder.self);
  }
}

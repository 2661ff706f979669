/*
 * Each get() call returns a new PublicMoneyQRImportantsConfirmFragmentInjectorFactory over
 * holder.appComponent and holder.self, which are read when get() runs, not at construction.
 */
package app.di;

import app.util.functional.Supplier;

public final class PublicMoneyQRImportantsConfirmFragmentInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public PublicMoneyQRImportantsConfirmFragmentInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new PublicMoneyQRImportantsConfirmFragmentInjectorFactory(holder.appComponent, holder.self);
  }
}

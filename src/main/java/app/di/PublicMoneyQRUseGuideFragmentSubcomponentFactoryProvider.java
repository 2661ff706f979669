/*
 * Each get() call builds a new PublicMoneyQRUseGuideFragmentSubcomponentFactory from
 * holder.appComponent and holder.self; a null holder makes get() throw NullPointerException.
 */
package app.di;

import app.util.functional.Supplier;

public final class PublicMoneyQRUseGuideFragmentSubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public PublicMoneyQRUseGuideFragmentSubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new PublicMoneyQRUseGuideFragmentSubcomponentFactory(holder.appComponent, holder.self);
  }
}

/*
 * Each get() call returns a new FidoQRCodeSubcomponentFactory made from holder.appComponent and
 * holder.self, typed only as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class FidoQRCodeSubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public FidoQRCodeSubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new FidoQRCodeSubcomponentFactory(holder.appComponent, holder.self);
  }
}

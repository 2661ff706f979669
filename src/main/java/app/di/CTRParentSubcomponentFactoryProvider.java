/*
 * Each get() call returns a new CTRParentSubcomponentFactory made from holder.appComponent and
 * holder.self, read at call time.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRParentSubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public CTRParentSubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new CTRParentSubcomponentFactory(holder.appComponent, holder.self);
  }
}

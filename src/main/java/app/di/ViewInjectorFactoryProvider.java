/*
 * Each get() call returns a new ViewInjectorFactory built from holder.appComponent and
 * holder.self, typed as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class ViewInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public ViewInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new ViewInjectorFactory(holder.appComponent, holder.self);
  }
}

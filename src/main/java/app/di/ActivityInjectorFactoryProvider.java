/*
 * Each get() call returns a new ActivityInjectorFactory built from holder.appComponent and
 * holder.self, as a plain Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class ActivityInjectorFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public ActivityInjectorFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new ActivityInjectorFactory(holder.appComponent, holder.self);
  }
}

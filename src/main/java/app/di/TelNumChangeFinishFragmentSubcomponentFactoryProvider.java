/*
 * Each get() call builds a new TelNumChangeFinishFragmentSubcomponentFactory from
 * holder.appComponent and holder.self, returned as Object for callers to cast.
 */
package app.di;

import app.util.functional.Supplier;

public final class TelNumChangeFinishFragmentSubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public TelNumChangeFinishFragmentSubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new TelNumChangeFinishFragmentSubcomponentFactory(holder.appComponent, holder.self);
  }
}

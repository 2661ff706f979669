/*
 * Each get() call builds a new AttentionMessageN32FragmentSubcomponentFactory from
 * holder.appComponent and holder.self, returned as Object so callers must cast.
 */
package app.di;

import app.util.functional.Supplier;

public final class AttentionMessageN32FragmentSubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public AttentionMessageN32FragmentSubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new AttentionMessageN32FragmentSubcomponentFactory(holder.appComponent, holder.self);
  }
}

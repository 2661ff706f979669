/*
 * Each get() call returns a new RemitHistoryListTransferHistorySubcomponentFactory built from
 * holder.appComponent and holder.self, typed as Object so callers must cast.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitHistoryListTransferHistorySubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public RemitHistoryListTransferHistorySubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new RemitHistoryListTransferHistorySubcomponentFactory(holder.appComponent, holder.self);
  }
}

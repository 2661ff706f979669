/*
 * Each get() call returns a new TPPPaperlessTransferHistoryListFragmentSubcomponentFactory built
 * from holder.appComponent and holder.self, both read when get() runs, as an Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPPPaperlessTransferHistoryListFragmentSubcomponentFactoryProvider implements Supplier<Object> {
  public final AppComponent holder;

  public TPPPaperlessTransferHistoryListFragmentSubcomponentFactoryProvider(AppComponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new TPPPaperlessTransferHistoryListFragmentSubcomponentFactory(holder.appComponent, holder.self);
  }
}

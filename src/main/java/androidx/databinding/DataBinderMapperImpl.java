package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands every lookup to the app's mapper,
 * which brings in the mappers of the feature packages.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.pellazo.jp_bank.dc.bankingapp.DataBinderMapperImpl());
  }
}

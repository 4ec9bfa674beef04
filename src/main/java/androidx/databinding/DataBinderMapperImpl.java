package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates, as the data-binding compiler would generate it: it
 * merges the app's mapper (which adds the base adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Package-private, because DataBindingUtil, in this same package, creates it directly.
    addMapper(new com.garrobex.find.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * Looked up by name: DataBindingUtil's static initializer does "new DataBinderMapperImpl()"; the
 * runtime AAR does not contain this class. It merges the app's mapper with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velnerel.accountants.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. It holds the app's mapper, whose collectDependencies()
 * brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvevex.viphd.DataBinderMapperImpl());
  }
}

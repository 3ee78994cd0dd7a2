package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's own mapper, whose dependencies bring in the
 * mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fr.gartania.digital.dorvavia.DataBinderMapperImpl());
  }
}

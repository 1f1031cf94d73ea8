package androidx.databinding;

/**
 * Generated per app: the mapper DataBindingUtil loads. It holds the app module's mapper, which
 * brings in the mappers of the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalsalor.yiyuan.DataBinderMapperImpl());
  }
}

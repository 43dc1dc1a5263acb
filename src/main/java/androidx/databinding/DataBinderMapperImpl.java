package androidx.databinding;

/**
 * Stands in for the app-level mapper the data-binding compiler generates; DataBindingUtil
 * creates it and it merges the app's own mapper (which adds its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new me.pelbemex.DataBinderMapperImpl());
  }
}

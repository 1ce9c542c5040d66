package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil asks for every binding layout: this
 * module's mapper and, through its collectDependencies, those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvavel.tadian.DataBinderMapperImpl());
  }
}

/*
 * Registers the four feature modules' mappers in its package-private constructor, so the merged
 * mapper can consult each in turn, with their dependencies, to find a layout's binding.
 */
package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil loads by this name: it merges the modules'
 * mappers (each brings its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cydetia.model.start.DataBinderMapperImpl());
        addMapper(new com.cydetia.model.user.DataBinderMapperImpl());
        addMapper(new com.cydetia.model.update.DataBinderMapperImpl());
        addMapper(new com.cydetia.model.web.DataBinderMapperImpl());
    }
}

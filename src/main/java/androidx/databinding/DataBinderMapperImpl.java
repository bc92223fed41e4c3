package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil creates by name. It only delegates to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ng.learnathome.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The class DataBindingUtil loads by this name (the data-binding compiler would generate it): it
 * merges the app's mapper, which brings in its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.veldeza.wangpayagent.DataBinderMapperImpl());
    }
}

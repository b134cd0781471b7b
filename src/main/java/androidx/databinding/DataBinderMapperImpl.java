/*
 * Merges the app package's layout mapper into the single mapper the binding runtime consults; the
 * constructor registers it once.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's own layout mapper (which brings the
 * adapters library's mapper as a dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvatia.platform.gamebox.DataBinderMapperImpl());
    }
}

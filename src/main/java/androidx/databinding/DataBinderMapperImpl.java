/*
 * Registers the binding mappers of five app packages with one merged mapper, which DataBindingUtil
 * asks for a layout's binding.
 */
package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the data-binding compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Each addMapper call adds one package's mapper, and the merged mapper asks them in turn.
        addMapper(new com.veldevo.app.stock.verification.DataBinderMapperImpl());
        addMapper(new com.veldevo.app.stock.verification.home.DataBinderMapperImpl());
        addMapper(new com.veldevo.app.stock.verification.transfers.DataBinderMapperImpl());
        addMapper(new com.veldevo.app.stock.verification.lpo.DataBinderMapperImpl());
        addMapper(new com.veldevo.app.stock.verification.auth.DataBinderMapperImpl());
    }
}

/*
 * Registers the app module's binding mapper, so merged layout lookups reach it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new mz.co.ralnerel.mozambique.DataBinderMapperImpl());
  }
}

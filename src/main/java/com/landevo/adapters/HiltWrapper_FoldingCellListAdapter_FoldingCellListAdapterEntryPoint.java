/*
 * Installs the adapter's entry point into Hilt's singleton component so EntryPointAccessors can
 * find it.
 */
package com.landevo.adapters;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
public interface HiltWrapper_FoldingCellListAdapter_FoldingCellListAdapterEntryPoint extends
    FoldingCellListAdapter.FoldingCellListAdapterEntryPoint {
}

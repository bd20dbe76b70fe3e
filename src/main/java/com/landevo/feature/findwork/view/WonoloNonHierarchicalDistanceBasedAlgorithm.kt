package com.landevo.feature.findwork.view

import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm

/**
 * The find-work map's clustering: the library's distance-based grouping of nearby job markers.
 */
class WonoloNonHierarchicalDistanceBasedAlgorithm<T : ClusterItem> :
    NonHierarchicalDistanceBasedAlgorithm<T>()

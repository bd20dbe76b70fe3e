package com.landevo.common.ui.recyclerview

/**
 * Marker interface for list item models for [WonoloRecyclerViewAdapter].
 * Models can store mutable state but should make data immutable as much as possible.
 */
interface WonoloListItemModel

package com.landevo.listener;

/**
 * Marker for the navigator a flow activity hands to its fragments.
 */
public interface IBaseNavigator {
}

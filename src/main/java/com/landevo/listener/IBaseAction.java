package com.landevo.listener;

/**
 * Marker for the service object (API actions) a flow activity hands to its fragments.
 */
public interface IBaseAction {
}

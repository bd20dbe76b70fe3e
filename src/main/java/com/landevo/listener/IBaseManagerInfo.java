package com.landevo.listener;

/**
 * Marker for the info manager (collected answers) a flow activity hands to its fragments.
 */
public interface IBaseManagerInfo {
}

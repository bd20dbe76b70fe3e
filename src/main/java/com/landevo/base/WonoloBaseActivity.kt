package com.landevo.base

/**
 * Global value, zero until assigned.
 */
var KEYBOARD_HEIGHT = 0

/*
 * Applies the same breach-point rule to a UserModel; a null isLowerPool counts as false.
 */
package com.landevo.viewmodels

import com.landevo.models.UserModel

val UserModel.showBreachPointsError get() = !(breaches.isNullOrEmpty()) && isLowerPool == true

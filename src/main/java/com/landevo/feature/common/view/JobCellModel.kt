/*
 * Holds the values one job cell shows, with the business, timing, category and distance always
 * given and the pay, bonus, state, label and pin colour optional.
 */
package com.landevo.feature.common.view

import com.landevo.base.JobState

/**
 * A model built from only the parameters without defaults has null pay fields, isCardView false
 * and isJobRequest true. logoUrl and jobTimingString may be null but must still be passed.
 */
data class JobCellModel(val hasSeparator :Boolean,
                         val logoUrl : String?,
                        val businessName : String,
                        val jobTimingString : String?,
                         val isMultiDay : Boolean,

                         val category : String,
                        val distance : String,

                         val hourlyRate : String? = null,
                        val totalEstimate : String? = null,
                         val bonus : String? = null,
                         val isCardView : Boolean = false,
                        val jobState: JobState? = null,
                        val paymentLabel : String? = null,
                        val isJobRequest : Boolean = true,
                        val pinColor : String? = null
)

/*
 * Displays a fixed pending-state cell. All three constructors call init, which inflates the layout
 * into this view, and the class does not override setValue.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.util.AttributeSet
import com.landevo.R

class JobDetailPendingStateView : BaseJobDetailChildView {

  constructor(context: Context?) : super(context) {
    init()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    init()
  }

  fun init() {
    inflate(context, R.layout.job_detail_pending_state_cell, this)
  }
}

/*
 * Shows a job-detail cell saying the job was not granted, and names the employer's business when
 * one is known. Each constructor calls init, which inflates the layout into this view, finds the
 * info TextView and blanks it. setValue then passes the job to the base class and writes the full
 * message.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.landevo.R
import com.landevo.models.JobModel

class JobDetailNotGrantedView : BaseJobDetailChildView {
  private var mTvGrantedInfo: TextView? = null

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
    inflate(context, R.layout.job_detail_not_granted_cell, this)
    mTvGrantedInfo = findViewById<TextView>(R.id.tv_granted_infor_1)
    // The text stays blank until setValue builds the message.
    mTvGrantedInfo?.text = ""
  }

  /*==============================================================================================
  SETTING UP THE VIEW
  =============================================================================================*/
  override fun setValue(job: JobModel?) {
    super.setValue(job)
    var string = context.getString(R.string.not_granted_infor)
    // Reads the inherited mJob rather than the job parameter. A business name such as "Riverside
    // Cafe" turns the text into the not_granted_infor string plus " by Riverside Cafe".
    if (mJob?.employer?.businessName != null) {
      string += " by " + mJob?.employer?.businessName
    }
    mTvGrantedInfo?.text = string
  }
}

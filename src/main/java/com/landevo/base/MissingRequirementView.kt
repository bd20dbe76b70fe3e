/*
 * A row view showing the text of one unmet job requirement; every constructor inflates the row
 * layout into this RelativeLayout and caches its text view, and setValue fills it.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.landevo.R
import com.landevo.models.JobRequirement

class MissingRequirementView : RelativeLayout {

    private var tvRequirement: AppCompatTextView? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.missing_requirement_item_layout, this)
        findViews()
    }

    private fun findViews() {
        tvRequirement = findViewById(R.id.tv_missing_requirement)
    }

    /**
     * A null requirement or null content clears the text rather than leaving the previous value.
     */
    fun setValue(requirement: JobRequirement?) {
        tvRequirement?.text = requirement?.content
    }
}

/*
 * Draws an eight-step progress bar for the sign up flow by inflating a layout of eight step views
 * into this LinearLayout and recolouring their backgrounds. Every constructor leads into init,
 * which inflates the layout, looks up the eight views into the fields and then applies position 0.
 * On each matching call, setCurrentPosition rewrites all eight backgrounds, so what is shown
 * depends only on the latest position and not on earlier calls.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.landevo.R

// Positions 1 to 8 highlight that many steps of the sign up flow; any other value leaves the indicator unchanged.

class SignUpIndicatorView : LinearLayout {
  /**
   * The eight step views in display order; view i takes the highlight shape for any position
   * greater than i and the gray shape otherwise. They stay null until findViews runs, and the safe
   * calls below skip any view the layout does not provide.
   */
  private var mPosition0: View? = null
  private var mPosition1: View? = null
  private var mPosition2: View? = null
  private var mPosition3: View? = null
  private var mPosition4: View? = null
  private var mPosition5: View? = null
  private var mPosition6: View? = null
  private var mPosition7: View? = null

  /**
   * Each constructor passes its arguments to the matching LinearLayout constructor and then calls
   * init, so the indicator is built the same way whether it is created in code or inflated from
   * XML with attributes or a default style.
   */
  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    init()
  }

  /**
   * Order matters here: the layout must be inflated before findViews, because the ids only exist
   * as children after inflation. findViews must also run before setCurrentPosition, or every field
   * is still null and nothing is painted.
   */
  fun init() {
    // Attaches the inflated children directly to this view as parent, so the ids are found through
    // this view's own findViewById.
    View.inflate(context, R.layout.indicator_sign_up, this)
    findViews()
    // Position 0 matches no branch, so the first look is whatever backgrounds the layout itself
    // declares.
    setCurrentPosition(0)
  }

  /**
   * findViewById returns null when an id is absent from the inflated layout; the nullable fields
   * hold that null instead of failing here.
   */
  private fun findViews() {
    mPosition0 = findViewById(R.id.position_0)
    mPosition1 = findViewById(R.id.position_1)
    mPosition2 = findViewById(R.id.position_2)
    mPosition3 = findViewById(R.id.position_3)
    mPosition4 = findViewById(R.id.position_4)
    mPosition5 = findViewById(R.id.position_5)
    mPosition6 = findViewById(R.id.position_6)
    mPosition7 = findViewById(R.id.position_7)
  }

  /**
   * Position p highlights views 0 to p-1 and grays the rest. For 3, views 0, 1 and 2 get the
   * highlight shape and views 3 to 7 get gray.
   */
  fun setCurrentPosition(position: Int?) {
    when (position) {
      // Each branch sets all eight views, not just the one that changed. Moving backwards, for
      // example from 5 to 2, therefore regrays views 2 to 4 as well.
      1 -> {
        mPosition0?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition1?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition2?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition3?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition4?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition5?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition6?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition7?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
      }
      2 -> {
        mPosition0?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition1?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition2?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition3?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition4?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition5?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition6?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition7?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
      }
      3 -> {
        mPosition0?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition1?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition2?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition3?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition4?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition5?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition6?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition7?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
      }
      4 -> {
        mPosition0?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition1?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition2?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition3?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition4?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition5?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition6?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition7?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
      }
      5 -> {
        mPosition0?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition1?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition2?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition3?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition4?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition5?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition6?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition7?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
      }
      6 -> {
        mPosition0?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition1?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition2?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition3?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition4?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition5?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition6?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
        mPosition7?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
      }
      7 -> {
        mPosition0?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition1?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition2?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition3?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition4?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition5?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition6?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition7?.setBackgroundResource(R.drawable.sign_up_gray_indicator_shape)
      }
      // At 8 every view is highlighted, the only case with no gray step.
      8 -> {
        mPosition0?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition1?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition2?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition3?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition4?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition5?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition6?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
        mPosition7?.setBackgroundResource(R.drawable.sign_up_hightlight_indicator_shape)
      }
    }
  }
}

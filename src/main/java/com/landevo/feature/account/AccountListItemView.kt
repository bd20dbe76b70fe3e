/*
 * A ConstraintLayout that inflates one account list row and lets callers set its title, icon,
 * subheading, toggle and badge. Each constructor inflates the binding into this view and makes a
 * toggle click forward the current checked state to the registered listener, if any. Because only
 * clicks call the listener, updateToggle can set the state from code without reporting it back.
 * The subheading and toggle are only ever made visible here, never hidden again.
 */
package com.landevo.feature.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.landevo.R
import com.landevo.databinding.AccountListItemBinding
import com.landevo.utils.gone
import com.landevo.utils.visible

class AccountListItemView : ConstraintLayout {
    /**
     * Declared without an initializer because every constructor assigns it before anything else
     * uses it.
     */
    private var binding: AccountListItemBinding
    private var toggleUpdateListener: ToggleUpdateListener? = null


    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = AccountListItemBinding.inflate(inflater, this, true)
        binding.toggleButton.setOnClickListener {
            // Reads isChecked at click time, and does nothing when no listener has been set yet.
            toggleUpdateListener?.onToggleUpdate(binding.toggleButton.isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        binding = AccountListItemBinding.inflate(inflater, this, true)
        binding.toggleButton.setOnClickListener {
            toggleUpdateListener?.onToggleUpdate(binding.toggleButton.isChecked)
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = AccountListItemBinding.inflate(inflater, this, true)
        binding.toggleButton.setOnClickListener {
            toggleUpdateListener?.onToggleUpdate(binding.toggleButton.isChecked)
        }
    }

    fun setTitleAndIcon(title: String, @DrawableRes drawableRes: Int) {
        binding.tvAccountItemTitle.text = title
        binding.accountIcon.setImageResource(drawableRes)
    }

    /**
     * Shows the subheading and passes dollarValue as the format argument of the string resource,
     * so a value of 25 is placed into that template.
     */
    fun setSubheading(dollarValue: Int) {
        binding.accountSubheading.visibility = View.VISIBLE
        binding.accountSubheading.text = context.getString(
            R.string.account_menu_item_subheading,
            dollarValue
        )
    }

    fun showToggle() {
        binding.toggleButton.visibility = View.VISIBLE
    }

    fun updateToggle(isChecked: Boolean) {
        binding.toggleButton.isChecked = isChecked
    }

    /**
     * Holds a single listener: a later call replaces the earlier one.
     */
    fun setToggleUpdateListener(listener: ToggleUpdateListener) {
        this.toggleUpdateListener = listener
    }

    interface ToggleUpdateListener {
        fun onToggleUpdate(isChecked: Boolean)
    }

    /**
     * Derived from the badge's visibility, so INVISIBLE also reads as false, and setting false
     * uses gone so the row collapses the badge's space.
     */
    var hasBadge: Boolean
        get() = binding.badge.visibility == View.VISIBLE
        set(value) {
            if (value) binding.badge.visible() else binding.badge.gone()
        }

}

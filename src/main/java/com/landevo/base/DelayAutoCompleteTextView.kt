/*
 * Debounces autocomplete filtering: each text change cancels any pending filter request and
 * schedules a new one 250 ms later, so only the text left after a pause reaches the adapter's
 * filter. The delay runs on a main-looper handler that reaches the view through a weak reference.
 */
package com.landevo.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import java.lang.ref.WeakReference

class DelayAutoCompleteTextView(context: Context, attrs: AttributeSet) :
    AppCompatAutoCompleteTextView(context, attrs) {

    private var mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY

    private val outerClass: WeakReference<DelayAutoCompleteTextView> = WeakReference(this)

    @SuppressLint("HandlerLeak")
    private val mHandler = DelayHandler(outerClass)

    /**
     * Holding only a weak reference lets the view be garbage collected while a message is pending;
     * that message is then dropped.
     */
    class DelayHandler(private val outerClass: WeakReference<DelayAutoCompleteTextView>,) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            outerClass.get()?.doPerformFiltering(msg.obj as? CharSequence, msg.arg1)
        }
    }
    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        // Removing first is what discards the earlier keystroke's request, so typing "abc" quickly
        // filters once, on "abc".
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED)
        mHandler.sendMessageDelayed(
            mHandler.obtainMessage(
                MESSAGE_TEXT_CHANGED,
                text
            ), mAutoCompleteDelay
        )
    }

    private fun doPerformFiltering(text: CharSequence?, keyCode: Int) {
        super.performFiltering(text, keyCode)
    }

    companion object {
        private const val MESSAGE_TEXT_CHANGED = 100
        private const val DEFAULT_AUTOCOMPLETE_DELAY = 250L
    }
}

package com.landevo.feature.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.landevo.R

/**
 * Shown after sign-in to an account that is not a worker account. This app is for workers, so the
 * screen points the user to the app for businesses instead.
 */
class DownloadWonoloProActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply {
            setText(R.string.download_requestor_app_message)
            gravity = Gravity.CENTER
        })
        content.addView(Button(this).apply {
            setText(R.string.download_requestor_app_button)
            setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.requestor_app_store_url))))
            }
        })
        setContentView(content)
    }
}

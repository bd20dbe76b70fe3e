package com.landevo.base

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.landevo.R
import com.landevo.activities.NavigationBarActivity
import com.landevo.databinding.DefaultFragmentContainerActivityBinding

/**
 * An activity that only shows the fragment from [getFragmentObject] under a toolbar with a back
 * arrow; the fragment sets the title.
 */
abstract class BaseDefaultFragmentContainerActivity : NavigationBarActivity() {

    abstract fun getFragmentObject(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DefaultFragmentContainerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After a restart the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, getFragmentObject())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

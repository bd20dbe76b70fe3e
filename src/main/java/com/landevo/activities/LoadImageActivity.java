/*
 * Reads the ImageUrl string extra and has Picasso load it into the single ImageView, showing the
 * default logo while loading and on error.
 */
package com.landevo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.utils.KotlinUtils;

/**
 * Loads an image from the URL passed in the intent and shows it
 */
public class LoadImageActivity extends Activity {
    private String mImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_image);

        ImageView imgLoad = (ImageView) findViewById(R.id.img_load);
        Intent intent = getIntent();
        if (intent != null) {
            mImgUrl = intent.getStringExtra("ImageUrl");
        }

        // With no intent or an empty URL nothing is requested, so the ImageView keeps whatever the
        // layout gave it.
        if (KotlinUtils.Companion.textIsNotEmpty(mImgUrl)) {
            Picasso.get().load(mImgUrl).placeholder(R.drawable.ic_logo_default).error(R.drawable.ic_logo_default).into(imgLoad);
        }
    }
}

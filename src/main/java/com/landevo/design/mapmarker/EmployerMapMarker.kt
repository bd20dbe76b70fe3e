/*
 * Builds an employer map marker in Compose and lets composed content be turned into a bitmap.
 * EmployerMapMarker stacks a circular logo, loaded by Coil from a URL, over a pin drawable.
 * captureBitmap hosts content in a remembered ComposeView and returns a lambda that goes through
 * drawIfLaidOut. That lambda yields a bitmap only once the view has been laid out.
 */
package com.landevo.design.mapmarker

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation
import com.landevo.design.R

@Composable
fun EmployerMapMarker(employerLogoUrl: String) {
    // requiredHeight fixes the box at 47dp whatever the parent allows.
    Box(
        modifier = Modifier.requiredHeight(47.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.map_pin),
            modifier = Modifier
                .padding(top = 5.dp)
                .requiredHeight(52.dp)
                .width(42.dp),
            contentDescription = null
        )

        // Placeholder and error use the same launcher icon, so a slow or failed load still shows
        // an image in the pin head.
        val imagePainter = rememberImagePainter(
            data = employerLogoUrl,
            builder = {
                transformations(CircleCropTransformation())
                this.placeholder(R.drawable.ic_launcher)
                this.error(R.drawable.ic_launcher)
            }
        )

        // This is declared after the pin, so it draws on top. TopCenter plus the same 5dp top
        // padding puts the 28dp logo at the pin's head, and clip keeps it round even where no crop
        // has run.
        Image(
            painter = imagePainter,
            modifier = Modifier
                .padding(top = 5.dp)
                .height(28.dp)
                .width(28.dp)
                .clip(CircleShape)
                .align(Alignment.TopCenter),
            contentDescription = null
        )
    }
}

@Preview
@Composable
fun EmployerMapPinPreview() {
    EmployerMapMarker(employerLogoUrl = "https://assets.example/uploads/customer/logo/1/medium_image_3743_.png")
}

/**
 * Hosts [content] in a ComposeView attached through AndroidView and returns a function
 * that draws that view to a bitmap, or returns null while it has not been laid out yet.
 */
@Composable
fun captureBitmap(content: @Composable () -> Unit): () -> Bitmap? {
    val context = LocalContext.current
    // remember keeps one ComposeView across recompositions, so the returned lambda draws the same
    // view that AndroidView hosts.
    val composeView = remember { ComposeView(context) }

    AndroidView(
        factory = {
            composeView.apply {
                setContent { content() }
            }
        }
    )

    return { drawIfLaidOut(composeView) }
}

private fun drawIfLaidOut(composeView: ComposeView): Bitmap? {
    // drawToBitmap throws IllegalStateException on a view that has not been laid out, so this
    // returns null until the first layout pass.
    return if (composeView.isLaidOut) {
        composeView.drawToBitmap()
    } else {
        null
    }
}

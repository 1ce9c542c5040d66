package com.dorvavel.lib_base

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Binding adapters of the layouts: images loaded with Glide from a URL or a file path.
 */
@BindingAdapter("loadImage")
fun loadImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

/**
 * The image with its corners rounded by 10dp.
 */
@BindingAdapter("load10CircleImage")
fun load10CircleImage(view: ImageView, url: String?) {
    val radius = (10 * view.resources.displayMetrics.density).toInt()
    Glide.with(view).load(url).transform(RoundedCorners(radius)).into(view)
}

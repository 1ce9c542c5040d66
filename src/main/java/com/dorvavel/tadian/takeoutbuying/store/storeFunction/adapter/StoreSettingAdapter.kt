/*
 * Shows images in item_image rows. An item may be a String path or a File. An item whose string
 * form is empty shows the add-image placeholder and hides its close button.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.tadian.R
import com.obrador.lib_imageloader.app.ImageLoaderManager

import java.io.File

class StoreSettingAdapter(data: MutableList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_image, data), LoadMoreModule {

    init {
        // Registers close_btn so its clicks reach the adapter's child click listener rather than
        // the row click listener.
        addChildClickViewIds(R.id.close_btn)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The close button is set visible or gone on every bind, so a recycled row does not keep
        // the previous item's button state.
        if (item.toString() == "") {
            holder.getView<ImageView>(R.id.image).setImageResource(R.mipmap.store_add_img)
            holder.getView<ImageView>(R.id.close_btn).visibility = View.GONE
        } else {
            holder.getView<ImageView>(R.id.close_btn).visibility = View.VISIBLE
        }
        // Dispatch is on the exact runtime class name. A String is loaded as a path and a File by
        // its path. Any other type, including a File subclass, loads no image here.
        when (item.javaClass.name) {
            "java.lang.String" -> {
                ImageLoaderManager.getInstance().displayImageForView(
                    holder.getView<ImageView>(R.id.image),
                    item.toString()
                )
            }
            "java.io.File" -> {
                ImageLoaderManager.getInstance().displayImageForView(
                    holder.getView<ImageView>(R.id.image),
                    (item as File).path
                )
            }
        }
    }


}

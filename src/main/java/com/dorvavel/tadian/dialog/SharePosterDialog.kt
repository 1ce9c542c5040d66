/*
 * Centered dialog that shows a poster image loaded from the given url and offers to save it
 * through DonwloadSaveImg. Touching outside does not close it; the close icon dismisses it.
 */
package com.dorvavel.tadian.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.dorvavel.tadian.R
import com.obrador.lib_imageloader.app.DonwloadSaveImg
import com.obrador.lib_imageloader.app.ImageLoaderManager

class SharePosterDialog (
    var mActivity: Activity,
    var url:String
) :
    Dialog(mActivity, R.style.shareDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_poster_share)
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        val img = findViewById<ImageView>(R.id.poster_share)
        val close = findViewById<ImageView>(R.id.poster_close)
        val save = findViewById<TextView>(R.id.poster_save)
        ImageLoaderManager.getInstance().displayImageForView(img,url)
        close.setOnClickListener {
            dismiss()
        }
        save.setOnClickListener {
            // Saving uses the same url as the preview and leaves the dialog open.
            DonwloadSaveImg.donwloadImg(mActivity,url)
        }


    }
}

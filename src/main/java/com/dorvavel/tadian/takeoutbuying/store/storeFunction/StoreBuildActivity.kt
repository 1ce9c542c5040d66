/*
 * Shows the store signboard page and reloads its data on every resume. The title's right text
 * opens a preview. The edit button passes the loaded exampleImg and signboardImg URLs to
 * StoreBuildEditActivity.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction

import android.content.Intent
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreBuildViewModel
import com.obrador.lib_imageloader.app.ImageLoaderManager
import kotlinx.android.synthetic.main.activity_store_build.*

class StoreBuildActivity : CommonActivity<StoreBuildViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_store_build
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // getData() runs here rather than in initData so that it also runs again after returning
        // from StoreBuildEditActivity.
        viewModel.getData()
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        titleView.apply { rightText.text = "预览"; setRightTextVisible(true) }
        titleView.setRightTextOnClickListener {
            startActivity(Intent(this, StorePreViewActivity::class.java))
        }
        goto_edit.setOnClickListener {
            var intent = Intent(this, StoreBuildEditActivity::class.java)
            // Both values come from the last loaded storeBuildBean. If nothing has loaded yet, the
            // extras are null and the edit screen treats storeImg as absent.
            intent.putExtra("exampleImg", viewModel.storeBuildBean.value?.exampleImg)
            intent.putExtra("storeImg", viewModel.storeBuildBean.value?.signboardImg)
            startActivity(intent)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storeBuildBean.observe(this) {
            ImageLoaderManager.getInstance().displayImageForView(
                store_img,
                it.exampleImg
            )
        }
    }
}

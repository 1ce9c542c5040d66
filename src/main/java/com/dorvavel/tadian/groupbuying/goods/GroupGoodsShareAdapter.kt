/*
 * Shows share images, each with a check box, and limits the selection to nine. Each ImageBean's
 * isChecked field holds the selection, so it is restored whenever the row is bound again.
 */
package com.dorvavel.tadian.groupbuying.goods

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemShareImgBinding
import com.dorvavel.tadian.groupbuying.goods.viewmodel.GroupShareViewModel
import com.obrador.lib_imageloader.app.ImageLoaderManager

class GroupGoodsShareAdapter(data: MutableList<GroupShareViewModel.ImageBean>) :
    BaseQuickAdapter<GroupShareViewModel.ImageBean, BaseDataBindingHolder<ItemShareImgBinding>>(R.layout.item_share_img, data),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemShareImgBinding>, item: GroupShareViewModel.ImageBean) {
        holder.setIsRecyclable(false)
        (holder.dataBinding as ItemShareImgBinding).apply {
            executePendingBindings()
            ImageLoaderManager.getInstance().displayImageForView(img,item.url)
            // The old listener is removed first, so restoring the checked state on a rebound view
            // does not run the limit check.
            imgCheck.setOnCheckedChangeListener(null)
            imgCheck.isChecked = item.isChecked
            imgCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked){
                    item.isChecked = false
                }
                // at most 9 images may be selected
                var num = 1
                for(x in data){
                    if (x.isChecked){
                        num +=1
                    }
                }
                Log.e("num",num.toString())
                if (num <= 9){
                    item.isChecked = buttonView.isChecked
                }else{
                    buttonView.isChecked = false

                }
            }
        }
    }

}

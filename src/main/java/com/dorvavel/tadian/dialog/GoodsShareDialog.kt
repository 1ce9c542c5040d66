/*
 * Bottom sheet with three share options for one goods item. Chat fetches a share link through the
 * view model's launchSub and passes the returned data to the mini-program share. Friends opens
 * GroupShareActivity with the goods id. Picture opens SharePosterDialog with the poster url. Each
 * option dismisses the sheet once its action has been started.
 */
package com.dorvavel.tadian.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.convert.WxShareUtils
import com.dorvavel.tadian.groupbuying.goods.GroupShareActivity
import kotlinx.android.synthetic.main.dialog_bottom_share.*

class GoodsShareDialog(var mContext: Activity,private var goodsId: Long,private var url: String?,private var viewModel: BaseViewModel) : Dialog(mContext, R.style.bottomDialogTheme) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_share)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        wx_chat.setOnClickListener {
           viewModel.launchSub{
               val response=getApiService().getShareLink(ShareSetting.storeId,goodsId)
               // Any code other than "000000" is thrown inside the launchSub block as an exception
               // carrying the server message.
               if (response.code=="000000"){
                   WxShareUtils.shareMiniProgram(mContext,response.data)
               }else{
                   throw  Exception(response.msg)
               }
           }
            dismiss()
        }
        wx_friend.setOnClickListener {
            context.startActivity(Intent(context,GroupShareActivity::class.java).putExtra("goodsId",goodsId))
            dismiss()
        }
        wx_picture.setOnClickListener {
            // With a null url no poster dialog opens, but the sheet still closes.
            url?.let { it1 -> SharePosterDialog(mContext, it1).show() }
            dismiss()
        }
    }
}

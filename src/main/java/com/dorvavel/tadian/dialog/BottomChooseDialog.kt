/*
 * Lists StoreGoodsTypeBean entries in a bottom dialog, each row with a checkbox, and lets the user
 * pick one. The adapter wraps the same list the caller passed in, so a row tap rewrites isChecked
 * on the caller's beans and redraws the rows. Confirm then walks that list, calls sureListener for
 * each checked bean, and closes. Because isChecked lives on the beans, any choice made earlier or
 * set by the caller is already shown when the dialog opens.
 */
package com.dorvavel.tadian.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R

/**
 * 底部弹框
 */
@SuppressLint("NotifyDataSetChanged")
class BottomChooseDialog(private val activity: Activity, private var storeGoodsTypeBean: MutableList<StoreGoodsTypeBean>, private var sureListener: BottomChooseDialog.BottomSureListener, private val titles: String? = "") : Dialog(activity, R.style.bottomDialogTheme) {
    /**
     * Built from the constructor list itself, so the rows and the confirm loop read the same bean
     * objects.
     */
    var bottomChooseAdapter: BottomChooseAdapter = BottomChooseAdapter(storeGoodsTypeBean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A null or empty title leaves the title from the layout in place.
        if (!titles.isNullOrEmpty()) {
            findViewById<TextView>(R.id.title).text=titles
        }
        findViewById<RecyclerView>(R.id.bottom_recycler).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.bottom_recycler).adapter = bottomChooseAdapter
        findViewById<TextView>(R.id.bottom_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no bean checked the dialog closes without calling the listener; several
                // beans checked by the caller, with no row tapped, give one call each.
                storeGoodsTypeBean.forEach {
                    if (it.isChecked) {
                        sureListener.yes(it)
                    }
                }
                dismiss()
            }
        })

        findViewById<TextView>(R.id.bottom_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        bottomChooseAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Example: tapping position 2 in a list of 4 checks only index 2 and clears 0, 1
                // and 3; tapping a checked row again keeps it checked.
                storeGoodsTypeBean.forEachIndexed { index, datas ->
                    if (index == position) {
                        datas.isChecked = true
                    } else {
                        datas.isChecked = false
                    }
                }
                // The whole list is redrawn because any other row may just have been cleared.
                bottomChooseAdapter.notifyDataSetChanged()
            }
        })
    }

    inner class BottomChooseAdapter(data: MutableList<StoreGoodsTypeBean>) : BaseQuickAdapter<StoreGoodsTypeBean, BaseViewHolder>(R.layout.item_bottom_list, data) , LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: StoreGoodsTypeBean) {
            holder.setText(R.id.bottom_name, item.name)
            // The checkbox is set on every bind, so a reused row never keeps a stale tick; it only
            // mirrors the bean, and row taps change the bean.
            holder.getView<CheckBox>(R.id.bottom_cb).isChecked = item.isChecked
        }
    }

    interface BottomSureListener {
        fun yes(storeGoodsTypeBean: StoreGoodsTypeBean)
    }
}

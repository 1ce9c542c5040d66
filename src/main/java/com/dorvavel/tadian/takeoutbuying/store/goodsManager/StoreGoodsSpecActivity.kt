/*
 * Lets the user edit the goods specification list held in the shared GoodsSpecManager singleton
 * and then confirm it. The screen reads and changes that shared list directly rather than a copy
 * passed in an Intent. initView seeds one blank row when the list exists but is empty, then binds
 * the list to the adapter. The add button and the row delete both change the data and then rebind
 * the manager's list. Save checks every entry and returns result -1, so the caller reads the
 * result back from the manager. initView must run before initListener, because initListener uses
 * the lateinit adapter.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsSpecSettingAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsSettingViewModel
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsSpecManager

class StoreGoodsSpecActivity: CommonActivity<GoodsSettingViewModel>(), OnItemChildClickListener {
    //商品规格设置适配器
    lateinit var goodsSpecAdapter: GoodsSpecSettingAdapter
    override fun initView() {
        super.initView()
        val titleView = findViewById<TitleView>(R.id.titleView)
        titleView.midText.text = "设置规格"
        titleView.apply { rightText.text = "保存"; setRightTextVisible(true) }
        // A blank row is added only when the list exists and is empty; if specBean or its value is
        // null, nothing is added and the adapter is given null.
        if(GoodsSpecManager.instance.specBean?.value!=null&&GoodsSpecManager.instance.specBean?.value!!.size==0){
            GoodsSpecManager.instance.addEmptyBean()
        }
        // The adapter is handed the manager's list itself, so edits made in rows land in the
        // shared data that save later checks.
        goodsSpecAdapter = GoodsSpecSettingAdapter(GoodsSpecManager.instance.specBean?.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter= goodsSpecAdapter
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        // Row child clicks, the delete action, are routed to onItemChildClick below.
        goodsSpecAdapter.setOnItemChildClickListener(this)
        findViewById<TextView>(R.id.add).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                GoodsSpecManager.instance.addEmptyBean()
                // After appending the blank entry, the manager's list is rebound so the new row
                // appears.
                goodsSpecAdapter.setList(GoodsSpecManager.instance.specBean?.value)
            }
        })
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // When there is no spec list at all, validation is skipped and save succeeds
                // straight away.
                if(GoodsSpecManager.instance.specBean!=null&&GoodsSpecManager.instance.specBean?.value!=null){
                    for(element in GoodsSpecManager.instance.specBean?.value!!){
                        Log.e("name",element.name)
                        // The loop stops at the first entry with an empty name or money, shows a
                        // toast and keeps the screen open; for entries (name "L", money "5") and
                        // (name "", money "3"), the second one fails.
                        if(element.name.length?:0==0){
                            ToastUtil.showShortToastCenter(this@StoreGoodsSpecActivity,"数据不能为空")
                            return
                        }else if(element.money.length?:0==0){
                            ToastUtil.showShortToastCenter(this@StoreGoodsSpecActivity,"数据不能为空")
                            return
                        }
                    }
                }
                // -1 is Activity.RESULT_OK; the caller reacts to it by reading GoodsSpecManager.
                setResult(-1)
                finish()
            }

        })
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row at the clicked position is removed whichever child view was tapped, and then the
        // manager's list is rebound.
        adapter.removeAt(position)
        goodsSpecAdapter.setList(GoodsSpecManager.instance.specBean?.value)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_store_goods_setting
    }
}

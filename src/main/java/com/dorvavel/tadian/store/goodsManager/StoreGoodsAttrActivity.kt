/*
 * Lets the user edit the goods attribute list held by the GoodsAttrManager singleton and confirm
 * it back to the caller. Each change (adding an attribute, adding a sub-attribute through
 * AttrEditDialog, deleting) goes through the manager or the adapter's data, and the adapter's list
 * is then reset from the manager's specBean value. The adapter is lateinit and assigned in
 * initView, so initListener depends on initView having run first. Confirming returns RESULT_OK
 * only when every attribute has a non-empty name.
 */
package com.dorvavel.tadian.store.goodsManager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.AttrBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.dialog.AttrEditDialog
import com.dorvavel.tadian.store.goodsManager.adapter.GoodsAttrSettingAdapter
import com.dorvavel.tadian.store.goodsManager.viewmodel.GoodsAttrManager
import com.dorvavel.tadian.store.goodsManager.viewmodel.GoodsSettingViewModel
import kotlinx.android.synthetic.main.activity_store_goods_setting.*

class StoreGoodsAttrActivity : CommonActivity<GoodsSettingViewModel>(),
    OnItemChildClickListener {

    lateinit var goodsSpecAdapter : GoodsAttrSettingAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_store_goods_setting
    }

    override fun initView() {
        super.initView()
        titleView.midText.text = "设置属性"
        add.text = "添加属性"

        //刚开始没有规格属性，添加一个空的
        if (GoodsAttrManager.getInstance().specBean?.value?.size==0){
            // Runs only when the list exists and is empty. A null specBean or value makes the
            // comparison null == 0 false, so no empty entry is added.
            GoodsAttrManager.getInstance().addEmptyBean()
        }

        // The adapter's data comes from the manager's spec list, which is the same source every
        // later setList call reads.
        goodsSpecAdapter = GoodsAttrSettingAdapter(GoodsAttrManager.getInstance().specBean?.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = goodsSpecAdapter
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        back(titleView)

        goodsSpecAdapter.setOnItemChildClickListener(this)
        add.setOnClickListener {
            // Appends a blank attribute through the manager, then refreshes the adapter from the
            // manager's list.
            GoodsAttrManager.getInstance().addEmptyBean()
            goodsSpecAdapter.setList(GoodsAttrManager.getInstance().specBean?.value)
        }

        titleView.setRightTextOnClickListener {
            //校验添加的商品属性中规格属性是否为空，当有属性名称为空的时候提示：数据不能为空
            val attrBeanList = GoodsAttrManager.getInstance().specBean?.value
            if (attrBeanList != null) {
                // Stops at the first attribute with an empty name, so no result is set. An empty
                // or null list skips the loop and goes straight to RESULT_OK.
                for (bean in attrBeanList){
                    if (bean.name.isEmpty()){
                        ToastUtil.showShortToastCenter(this,"数据不能为空")
                        return@setRightTextOnClickListener
                    }
                }
            }

            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data, so the cast assumes every item is an AttrBean.
        val attrBean = adapter.data[position] as AttrBean
        when(view.id){
            R.id.attr_add ->{
                //校验子属性长度最多是6
                if (attrBean?.goodsAttrSub?.size==6){
                    ToastUtil.showShortToastCenter(this,"属性最多为6个")
                    return
                }
                AttrEditDialog(this,"",object :AttrEditDialog.BottomSureListener{
                    override fun yes(attrName: String) {
                        //设置商品属性子属性
                        GoodsAttrManager.getInstance().addAttrName(position,attrName)
                        goodsSpecAdapter.setList(GoodsAttrManager.getInstance().specBean?.value)
                    }
                }).show()
            }
            R.id.attr_delete ->{
                adapter.removeAt(position)
                goodsSpecAdapter.setList(GoodsAttrManager.getInstance().specBean?.value)
            }
        }
    }
}

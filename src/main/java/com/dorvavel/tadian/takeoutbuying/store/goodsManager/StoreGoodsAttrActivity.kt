/*
 * Edits a list of goods attributes held in the shared GoodsAttrManager singleton and shows them in
 * a RecyclerView through GoodsAttrSettingAdapter. Each change (adding a row, adding a
 * sub-attribute through AttrEditDialog, deleting a row) first updates the manager's list and then
 * pushes that list back into the adapter with setList. Saving checks every entry's name and
 * returns RESULT_OK to the caller only when no name is empty.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.AttrBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.dialog.AttrEditDialog
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsAttrSettingAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsAttrManager
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsSettingViewModel

class StoreGoodsAttrActivity :
    CommonActivity<GoodsSettingViewModel>(), OnItemChildClickListener {


    override fun initView() {
        super.initView()
        findViewById<TitleView>(R.id.titleView).midText.text = "设置属性"
        findViewById<TitleView>(R.id.titleView).apply { rightText.text = "保存"; setRightTextVisible(true) }
        findViewById<TextView>(R.id.add).text = "添加属性"

        // When the manager's list exists but is empty, one blank entry is added so a row shows;
        // when the list itself is null nothing is added and the adapter gets null.
        GoodsAttrManager.instance.specBean?.value?.let {
            if (it.size == 0) {
                GoodsAttrManager.instance.addEmptyBean()
            }
        }
        goodsSpecAdapter = GoodsAttrSettingAdapter(GoodsAttrManager.instance.specBean?.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = goodsSpecAdapter
    }

    override fun initData() {
        super.initData()
    }

    /**
     * lateinit, assigned in initView; initListener reads it, so reading it before initView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var goodsSpecAdapter: GoodsAttrSettingAdapter
    override fun initListener() {
        super.initListener()
        back(findViewById(R.id.titleView))
        goodsSpecAdapter.setOnItemChildClickListener(this)
        findViewById<TextView>(R.id.add).setOnClickListener {
            GoodsAttrManager.instance.addEmptyBean()
            goodsSpecAdapter.setList(GoodsAttrManager.instance.specBean?.value)
        }
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener{
            GoodsAttrManager.instance.specBean?.value?.forEach {
                // A null name gives null here, not 0, so only names that are present but empty
                // stop the save.
                if(it.name?.length == 0){
                    ToastUtil.showShortToastCenter(this,"数据不能为空")
                    return@setRightTextOnClickListener
                }

            }
            setResult(RESULT_OK)
            finish()
        }
    }


    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter's data is taken as AttrBean entries; position is also the index passed to
        // addAttrName below.
        val bean = adapter.data[position] as AttrBean
        when (view.id) {
            R.id.attr_add -> {
                bean.goodsAttrSub?.let {
                    // The check is for exactly six; a null goodsAttrSub skips it and the dialog
                    // opens.
                    if (it.size == 6) {
                        ToastUtil.showShortToastCenter(this, "属性最多为6个")
                        return
                    }
                }

                AttrEditDialog(this, "", object : AttrEditDialog.BottomSureListener {
                    override fun yes(attrName: String) {
                        // The new name goes into the manager's entry at the clicked position, and
                        // setList then redraws from the manager's list.
                        GoodsAttrManager.instance.addAttrName(position, attrName)

                        goodsSpecAdapter.setList(GoodsAttrManager.instance.specBean?.value)

                    }


                }).show()
            }
            R.id.attr_delete -> {
                // The row is removed through the adapter, and the list is then reloaded from the
                // manager.
                adapter.removeAt(position)
                goodsSpecAdapter.setList(GoodsAttrManager.instance.specBean?.value)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_goods_setting
    }
}

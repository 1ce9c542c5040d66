/*
 * Lets a store operator select goods across several goods types and apply one batch action to the
 * selection: put on shelf, take off shelf, move to another type, or delete. The left list holds
 * one entry per type, built from the view model's typeBean. Picking an entry shows that type's
 * goods on the right, either from its cached goodsList or from a fresh request whose result
 * arrives through storeListBean. Each type entry's num counts its checked goods and drives the
 * check-all box. A batch click gathers the checked ids from every cached list before calling the
 * view model, and a statusCode change triggers refresh.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.dialog.BottomChooseDialog
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsDiscountTypeAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsEditAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountViewModel
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsEditViewModel

class StoreGoodsEditActivity : CommonActivity<GoodsEditViewModel>(), View.OnClickListener {

    /**
     * Index into viewModel.editList of the type shown on the right; all num updates and the
     * check-all state read it, so it must match the entry whose isChecked is set.
     */
    private var checkedTypePosition = 0

    private lateinit var goodsEditAdapter: GoodsEditAdapter

    private lateinit var goodsTypeAdapter: GoodsDiscountTypeAdapter

    override fun initView() {
        super.initView()
        findViewById<TitleView>(R.id.titleView).midText.setText("批量操作")
        // The type adapter is bound to viewModel.editList itself, so the observers change that
        // list in place and then call notifyDataSetChanged instead of passing a new list.
        goodsTypeAdapter = GoodsDiscountTypeAdapter(viewModel.editList)
        findViewById<RecyclerView>(R.id.type_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.type_list).adapter = goodsTypeAdapter
        // Starts with no data; rows arrive through setList when a type's goods are loaded or taken
        // from cache.
        goodsEditAdapter = GoodsEditAdapter(null)
        findViewById<RecyclerView>(R.id.type_list_child).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.type_list_child).adapter = goodsEditAdapter
        goodsEditAdapter.setEmptyView(R.layout.layout_empty)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.typeBean.observe(this, Observer<MutableList<StoreGoodsTypeBean>> {
            // The type list is rebuilt from scratch, so num counts and cached goods lists from an
            // earlier load are discarded.
            viewModel.editList.clear()
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                // Entries with id -1 are removed from the received list itself, so typeBean.value,
                // which the move-type dialog shows, loses them too.
                if (iterator.next()?.id == -1L) {
                    iterator.remove()
                }
            }
            for (i in it) {
                // Each new entry starts with num 0, unchecked and with no cached goods, so its
                // goods are fetched on first selection.
                viewModel.editList.add(GoodsDiscountViewModel.GoodsBean(i?.id, i.name, 0, false, null))
            }
            // With at least one type, the first one is selected and its goods are requested; if
            // goodsPost.value is null the id is not set, but getGoodsList still runs.
            if (it.size != 0) {
                checkedTypePosition = 0
                viewModel.goodsPost.value?.goodsTypeId = it[0]?.id
                viewModel.getGoodsList()
            }
            if (viewModel.editList.size > 0) {
                viewModel.editList[0].isChecked = true
            }
            goodsTypeAdapter.notifyDataSetChanged()
        })

        viewModel.storeListBean.observe(this, Observer { list ->
            viewModel.editList.forEach {
                // The loaded goods are cached on the type whose id matches the requested
                // goodsTypeId and shown only then, so a result matching no type is dropped.
                if (it.id == viewModel.goodsPost.value?.goodsTypeId) {
                    it.goodsList = list?.toMutableList()
                    goodsEditAdapter.setList(list)
                }
            }
            if (viewModel.editList.isEmpty()) {
                findViewById<CheckBox>(R.id.check_all).isChecked = false
                goodsTypeAdapter.notifyDataSetChanged()
            }
        })

        viewModel.statusCode.observe(this, Observer {
            viewModel.refresh()
        })
    }

    override fun initListener() {
        super.initListener()
        findViewById<TitleView>(R.id.titleView).back()
        findViewById<TextView>(R.id.goods_up).setOnClickListener(this)
        findViewById<TextView>(R.id.goods_down).setOnClickListener(this)
        findViewById<TextView>(R.id.goods_type).setOnClickListener(this)
        findViewById<TextView>(R.id.goods_delete).setOnClickListener(this)

        findViewById<CheckBox>(R.id.check_all).setOnClickListener {
            if (viewModel.editList.isEmpty()) {
                return@setOnClickListener
            }
            // When the current type's checked count equals the number of shown goods, this
            // unchecks them all and sets num to 0. Otherwise it checks them all and recounts.
            // Example: 5 goods with 2 checked gives num 2, not 5, so all 5 become checked and num
            // becomes 5.
            if (viewModel.editList[checkedTypePosition].num == goodsEditAdapter.data.size) {
                for (goodsBean in goodsEditAdapter.data) {
                    goodsBean.isChecked = false
                    viewModel.editList[checkedTypePosition].num = 0
                }
            } else {
                viewModel.editList[checkedTypePosition].num = 0
                for (goodsBean in goodsEditAdapter.data) {
                    goodsBean.isChecked = true
                    if (goodsBean.isChecked) {
                        viewModel.editList[checkedTypePosition].num++
                    }
                }
            }
            goodsTypeAdapter.notifyDataSetChanged()
            goodsEditAdapter.notifyDataSetChanged()
        }
        goodsTypeAdapter.setOnItemClickListener { adapter, view, position ->
            var index = 0
            // Only the clicked type is marked checked; goods are requested only when that type has
            // never been loaded, otherwise its cached list is reused, so earlier checks are kept.
            for (goodsBean in viewModel.editList) {
                when (index == position) {
                    true -> {
                        goodsBean.isChecked = true
                        viewModel.goodsPost.value?.goodsTypeId = goodsBean.id
                        if (viewModel.editList[index].goodsList == null) {
                            viewModel.getGoodsList()
                        } else {
                            goodsEditAdapter.setList(viewModel.editList[index].goodsList)
                        }
                    }
                    else -> {
                        goodsBean.isChecked = false
                    }
                }
                index++
            }
            checkedTypePosition = position
            // Check-all is off when the right list is empty; otherwise it is on exactly when the
            // type's num equals the shown count.
            if (goodsEditAdapter.data.size == 0) {
                findViewById<CheckBox>(R.id.check_all).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.check_all).isChecked = viewModel.editList[checkedTypePosition].num == goodsEditAdapter.data.size
            }
            adapter.notifyDataSetChanged()
        }

        goodsEditAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as StoreGoodsListBean).isChecked = !(adapter.data[position] as StoreGoodsListBean).isChecked
            adapter.notifyDataSetChanged()
            // num is recounted over all shown goods instead of being adjusted by one. Example: 3
            // goods with 2 checked; checking the third gives num 3, so check_all turns on.
            viewModel.editList[checkedTypePosition].num = 0
            for (goodsBean in goodsEditAdapter.data) {
                if (goodsBean.isChecked) {
                    viewModel.editList[checkedTypePosition].num++
                }
            }
            findViewById<CheckBox>(R.id.check_all).isChecked = viewModel.editList[checkedTypePosition].num == goodsEditAdapter.data.size
            goodsTypeAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        // Ids come from every type with a cached goods list, so goods checked under other types
        // are included, not only the visible ones. With nothing checked, a toast asks the user to
        // choose goods and no request is sent.
        viewModel.goodsIds.clear()
        for (i in viewModel.editList) {
            i.goodsList?.forEach { goodsBean ->
                if (goodsBean.isChecked) {
                    viewModel.goodsIds.add(goodsBean.id)
                }
            }
        }
        if (viewModel.goodsIds.size == 0) {
            ToastUtil.showShortToastCenter(this, "请选择商品")
            return
        }
        when (v?.id) {
            R.id.goods_up -> {//批量上架
                viewModel.storeSetGoodsStatusBatch(1)
            }

            R.id.goods_down -> {//批量下架
                viewModel.storeSetGoodsStatusBatch(2)
            }

            R.id.goods_type -> {//移动分类
                // The dialog opens only when typeBean holds a value; a chosen type with a null id
                // is ignored.
                viewModel.typeBean.value?.let {
                    BottomChooseDialog(this, it, object : BottomChooseDialog.BottomSureListener {
                        override fun yes(storeGoodsTypeBean: StoreGoodsTypeBean) {
                            storeGoodsTypeBean.id?.let { viewModel.storeEditGoodsOfGoodsType(it) }
                        }
                    }).show()
                }
            }

            R.id.goods_delete -> {//删除
                // Acts on the goodsIds gathered at the top of this method.
                viewModel.storeDelGoodsByGoodsId()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_store_goods_edit

}

/*
 * Shows a store's goods for one status as two linked lists, with categories beside the goods of
 * the selected category, and lets the merchant change goods through confirmation dialogs and other
 * screens. The status number comes from the fragment arguments and is written into the view
 * model's goodsPost query together with the selected category id, so every getGoodsList call runs
 * that shared query. Category data arriving in typeBean selects the first category and triggers
 * the goods fetch, whose result flows through storeListBean into the goods adapter. Item buttons
 * call view model methods after confirmation, and any statusCode emission reloads both this list
 * and the activity-level GoodManagerViewModel.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.dialog.ChangeStockDialog
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsDetailAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsTypeAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodListViewModel
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodManagerViewModel
import com.dorvavel.lib_network.Constants

/**
 * Serves as its own listener for the toolbar views and for both adapters, and onItemClick tells
 * the two adapters apart by identity.
 */
class StoreGoodsFragment : CommonFragment<GoodListViewModel>(), View.OnClickListener, OnItemClickListener,
    OnItemChildClickListener {
    var list: MutableList<String> = ArrayList()
    private lateinit var goodsTypeAdapter: GoodsTypeAdapter
    private lateinit var goodsDetailAdapter: GoodsDetailAdapter
    /**
     * Taken from ViewModelProvider(requireActivity()), so it is shared with the host activity; it
     * stays null until initView runs, and the ?. call in the statusCode observer skips it until
     * then.
     */
    private var activityViewModel: GoodManagerViewModel? = null
    /**
     * Holds the status whose goods are shown: per the note in initView, 1 is listed, 2 is delisted
     * and 3 is sold out, while 4 and 5 decide which extra control becomes visible; initView
     * overwrites the default from the arguments.
     */
    var goodsStatus: Int? = 4

    companion object {
        /**
         * The position argument is stored unchanged as the status, so newInstance(5) gives a
         * fragment that shows the discount button.
         */
        fun newInstance(position: Int): Fragment {
            val fragment = StoreGoodsFragment()
            val bundle = Bundle()
            bundle.putInt("goodsStatus", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_store_goods

    override fun initView() {
        super.initView()
        activityViewModel = ViewModelProvider(requireActivity()).get(GoodManagerViewModel::class.java)
        // A bundle without the key yields 4, but null arguments yield null, and then neither
        // branch of the when below matches.
        goodsStatus = arguments?.getInt("goodsStatus", 4)

        //1.(销售)上架   2.下架    3.售罄
        viewModel.goodsPost.value?.goodsStatus = goodsStatus

        // Built from whatever typeBean holds now, which may be null; the typeBean observer
        // replaces the rows once data arrives.
        goodsTypeAdapter =
            GoodsTypeAdapter(viewModel.typeBean.value?.businessGoodsTypeAndGoodsVOList?.toMutableList())
        requireView().findViewById<RecyclerView>(R.id.goods_type).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.goods_type).adapter =
            goodsTypeAdapter


        // Starts from the current storeListBean value, which may be null; the empty view set below
        // is what shows while no goods are listed.
        goodsDetailAdapter =
            GoodsDetailAdapter(viewModel.storeListBean.value?.toMutableList(), goodsStatus)
        requireView().findViewById<RecyclerView>(R.id.goods_detail).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.goods_detail).adapter =
            goodsDetailAdapter
        goodsDetailAdapter.setEmptyView(R.layout.layout_empty)

        // Only status 4 reveals goods_edit_ll and only status 5 reveals goods_add_discount; any
        // other value leaves both as the layout defines them.
        when (goodsStatus) {
            4 -> requireView().findViewById<LinearLayout>(R.id.goods_edit_ll).visibility = View.VISIBLE
            5 -> requireView().findViewById<LinearLayout>(R.id.goods_add_discount).visibility =
                View.VISIBLE
        }
    }


    override fun createObserver() {
        super.createObserver()
        //商品分类
        viewModel.typeBean.observe(this, Observer {
            // An empty category list skips the fetch, so the goods column keeps its previous
            // contents; otherwise the first category is checked and becomes goodsTypeId before
            // fetching, so the highlighted category matches the goods loaded.
            if (it.businessGoodsTypeAndGoodsVOList.size != 0) {
                it.businessGoodsTypeAndGoodsVOList[0].isChecked = true
                viewModel.goodsPost.value?.goodsTypeId =
                    it.businessGoodsTypeAndGoodsVOList[0].id
                viewModel.getGoodsList()
            }
            // Runs in both cases, so an empty category list still clears the category column.
            goodsTypeAdapter.setList(it.businessGoodsTypeAndGoodsVOList)
        })
        //商品列表
        viewModel.storeListBean.observe(this, Observer {
            goodsDetailAdapter.setList(it)
        })

        //重新获取数据
        viewModel.statusCode.observe(this, Observer {
            // Each statusCode emission refetches this tab's goods and calls getdata on the
            // activity view model, so data held at both levels is reloaded.
            viewModel.getGoodsList()
            activityViewModel?.getdata()

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which also covers coming back from the create, edit, sort and
        // discount screens started below.
        viewModel.getNewData()
    }

    override fun initData() {

    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.create_goods).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.goods_add_discount)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goods_edit_type).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goods_edit_batch).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goods_edit_sort).setOnClickListener(this)
        goodsTypeAdapter.setOnItemClickListener(this)
        goodsDetailAdapter.setOnItemClickListener(this)
        goodsDetailAdapter.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.create_goods -> {//添加商品
                // While typeBean has no value the ?. chain gives null, which is not equal to 0, so
                // the create screen opens; only a loaded but empty category list shows the toast.
                if (viewModel.typeBean.value?.businessGoodsTypeAndGoodsVOList?.size == 0) {
                    ToastUtil.showShortToastCenter(activity, "请添加商品分类")
                } else {
                    // Started with Constants.REQUEST_REFRESH as the request code; onResume also
                    // fetches fresh data when this screen returns.
                    startActivityForResult(
                        Intent(context, StoreCreateGoodsActivity::class.java),
                        Constants.REQUEST_REFRESH
                    )
                }

            }
            R.id.goods_edit_type -> {//分类管理
                startActivity(
                    Intent(
                        context,
                        StoreTypeManagerActivity::class.java
                    )
                )
            }
            R.id.goods_edit_batch -> {//批量编辑
                startActivity(
                    Intent(
                        context,
                        StoreGoodsEditActivity::class.java
                    )
                )
            }
            R.id.goods_edit_sort -> { //商品排序
                startActivity(
                    Intent(
                        context,
                        StoreGoodsSortActivity::class.java
                    )
                )
            }
            R.id.goods_add_discount -> {//添加折扣
                startActivity(
                    Intent(
                        context,
                        StoreGoodsDiscountActivity::class.java
                    )
                )
            }
        }
    }


    //分类和列表点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == goodsTypeAdapter) {
            // Leaves the tapped category as the only checked one: tapping position 2 of three
            // items sets index 2 to true and indexes 0 and 1 to false, and copies that item's id
            // into goodsTypeId before the refetch.
            viewModel.typeBean.value?.businessGoodsTypeAndGoodsVOList?.forEachIndexed { index, bean ->
                if (index == position) {
                    bean.isChecked = true
                    viewModel.goodsPost.value?.goodsTypeId = bean.id
                } else {
                    bean.isChecked = false
                }
            }
            // Redraws every row, because both the old and the new checked rows change.
            goodsTypeAdapter.notifyDataSetChanged()
            //重新获取商品
            viewModel.getGoodsList()
        } else if (adapter == goodsDetailAdapter) {
            // A goods row opens the create screen in edit mode, with the id, type id and type name
            // all sent as strings.
            val data = adapter.data[position] as StoreGoodsListBean
            val intent = Intent(activity, StoreCreateGoodsActivity::class.java)
            intent.putExtra("way", "edit")
            intent.putExtra("id", data.id.toString())
            intent.putExtra("goodsTypeId", data.goodsTypeId.toString())
            intent.putExtra("goodsTypeName", data.goodsTypeName.toString())
            startActivity(intent)
        }
    }

    //商品item里面的状态按钮
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every child button acts on the goods at this position; the cast expects the adapter's
        // rows to be StoreGoodsListBean.
        val data = adapter.data[position] as StoreGoodsListBean
        when (view.id) {
            R.id.goods_cancel -> {//取消折扣
                // context is null once the fragment is detached, and then no dialog is shown.
                context?.let {
                    CommonDialog.Builder(it).setTitle("取消折扣")
                        .setCont("确认取消折扣吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                // Only the goods id is sent; the call runs only after the user
                                // confirms.
                                viewModel.storeSetGoodsDiscount(data.id)
                            }
                        }).show()
                }
            }
            R.id.goods_sellout -> {//售罄
                context?.let {
                    CommonDialog.Builder(it).setTitle("售罄")
                        .setCont("确认将此商品设为售罄吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                // Status 3 marks the goods as sold out, matching the status map
                                // noted in initView.
                                viewModel.setGoodsStatus(3, data.id)
                            }
                        }).show()
                }
            }
            R.id.goods_up -> {//上架
                context?.let {
                    CommonDialog.Builder(it).setTitle("上架")
                        .setCont("确认要上架此商品吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                // Listing sends status 1, the same value that goods_sell sends to
                                // resume sales.
                                viewModel.setGoodsStatus(
                                    1,
                                    data.id
                                )
                            }
                        }).show()
                }
            }
            R.id.goods_change -> {//编辑折扣
                var intent = Intent(activity, StoreGoodsDiscountChangeActivity::class.java)
                // Passes the whole bean as an extra, which putExtra accepts only if
                // StoreGoodsListBean is Serializable or Parcelable.
                intent.putExtra("goodsData", data)
                // Uses the view model's REQUEST_DISCOUNT as the request code, not
                // Constants.REQUEST_REFRESH.
                startActivityForResult(intent, viewModel.REQUEST_DISCOUNT)
            }
            R.id.goods_stock -> {//编辑库存
                context?.let {
                    ChangeStockDialog(it, "", object : ChangeStockDialog.BottomSureListener {
                        // The text entered in the dialog arrives as attrName and is passed,
                        // together with the goods id, as the new stock value.
                        override fun yes(attrName: String) {//修改库存
                            viewModel.storeSetGoodsStock(attrName, data.id)
                        }
                    }).show()
                }
            }

            R.id.goods_down -> {//下架
                context?.let {
                    CommonDialog.Builder(it).setTitle("下架")
                        .setCont("确认要下架此商品吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                // Status 2 delists the goods; the list then reloads through the
                                // statusCode observer whenever the view model emits a code.
                                viewModel.setGoodsStatus(2, data.id)
                            }
                        }).show()

                }
            }
            R.id.goods_sell -> {//恢复售卖

                context?.let {
                    CommonDialog.Builder(it).setTitle("恢复售卖")
                        .setCont("确认要恢复售卖吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                // Resuming sales sends status 1, so it has the same effect on
                                // status as goods_up.
                                viewModel.setGoodsStatus(1, data.id)
                            }
                        }).show()
                }
            }
        }
    }

}

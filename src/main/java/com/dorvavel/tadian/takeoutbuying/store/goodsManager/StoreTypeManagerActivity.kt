/*
 * Lists the store's goods categories and routes to sorting, creating, editing, deleting and adding
 * goods to a category. The list is fetched with getGoodsTypeData on every onResume, and the
 * goodsTypeBean observer replaces the adapter contents each time. Deleting asks for confirmation,
 * calls deleteType, and an emission of deleteTypeCode fetches again. Sort and create are started
 * for a result, and result -1 fetches again. Edit and add-goods use startActivity, so they rely on
 * onResume for the refresh.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.adapter.TypeManagerAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsTypeViewModel
import com.dorvavel.lib_network.Constants

/***
 *商品分类管理
 */
class StoreTypeManagerActivity: CommonActivity<GoodsTypeViewModel>(),View.OnClickListener, OnItemChildClickListener {
    //商品分类管理适配器
    private lateinit var typeManagerAdapter: TypeManagerAdapter
    override fun initView() {
        super.initView()
        // register is called on the content container here and again before the re-fetch in
        // onActivityResult.
        register(findViewById<LinearLayout>(R.id.cont))
        // toMutableList gives the adapter its own copy of whatever list is already loaded, or null
        // if none is; layout_empty shows when there are no rows.
        typeManagerAdapter = TypeManagerAdapter(viewModel.goodsTypeBean.value?.toMutableList())
        findViewById<RecyclerView>(R.id.type_list).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.type_list).adapter=typeManagerAdapter
        typeManagerAdapter.setEmptyView(R.layout.layout_empty)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.goodsTypeBean.observe(this, object : Observer<List<StoreGoodsTypeBean>> {
            override fun onChanged(data: List<StoreGoodsTypeBean>?) {
                typeManagerAdapter.setList(data)
            }

        })
        // The emitted value is ignored; any emission reloads the list so the deleted row
        // disappears.
        viewModel.deleteTypeCode.observe(this,object:Observer<String>{
            override fun onChanged(t: String?) {
                viewModel.getGoodsTypeData()
            }

        })
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here covers returning from screens started without a result, such as edit and
        // add-goods.
        viewModel.getGoodsTypeData()
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.type_sort).setOnClickListener(this)
        findViewById<TextView>(R.id.type_create).setOnClickListener(this)
        typeManagerAdapter.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.type_sort->{
                var intent:Intent = Intent(this,StoreTypeSortActivity::class.java)
                // The request code is never checked; onActivityResult reacts only to resultCode -1.
                startActivityForResult(intent,Constants.REQUEST_REFRESH)
            }
            R.id.type_create->{
                var intent:Intent = Intent(this,StoreTypeCreateActivity::class.java)
                intent.putExtra("way","add")
                startActivityForResult(intent,Constants.REQUEST_REFRESH)
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item is taken from the adapter's own data at the clicked position and cast to the
        // category type.
        var bean = adapter.data.get(position) as StoreGoodsTypeBean
        when(view.id){
            R.id.type_edit->{
                var intent:Intent = Intent(this,StoreTypeCreateActivity::class.java)
                intent.putExtra("way","edit")
                intent.putExtra("data",bean)
                startActivity(intent)
            }
            R.id.type_delete->{
                // A category with a null id returns at once, so no dialog appears.
                var id = bean.id?:return
                CommonDialog.Builder(this).setTitle("确认删除")
                    .setCont("确认删除分类吗？")
                    .setListener(object : CommonDialog.Builder.DialogListener{
                        override fun yes() {
                            // Deletion runs only when the user confirms; the outcome arrives
                            // through the deleteTypeCode observer.
                            viewModel.deleteType(id)
                        }

                    }).show()
            }
            // This row action opens goods creation with way "typeCreate" and the category bean, so
            // the new goods can be tied to that category.
            R.id.type_create ->{
                var intent = Intent(this,StoreCreateGoodsActivity::class.java)
                intent.putExtra("way","typeCreate")
                intent.putExtra("data",bean)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            -1->{
                register(findViewById<LinearLayout>(R.id.cont))
                viewModel.getGoodsTypeData()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_type_manager
    }
}

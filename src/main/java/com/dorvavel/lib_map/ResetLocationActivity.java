/*
 * Lets the user pick a location on an AMap map and return it to the caller as intent extras. A
 * device location fix drives the first nearby POI search, and each user drag of the map runs a
 * reverse geocode of the new center, which refills the shared address list. Picking a list row
 * recenters the map and places a marker, and the title's right button returns the selected row.
 * The isSearchData flag keeps the camera moves that the code itself makes from starting another
 * reverse geocode. The activity's lifecycle callbacks are forwarded to the MapView and the
 * location client.
 */
package com.dorvavel.lib_map;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dorvavel.lib_base.TitleView;
import com.dorvavel.lib_base.activity.CommonActivity;
import com.dorvavel.lib_base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ResetLocationActivity extends CommonActivity<BaseViewModel> {
    private TitleView titleView;
    private EditText location_search;
    private RecyclerView recyclerview;
    private ImageView ivCenterLocation, ivLocation;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private MapView mapView;
    private AMap mAMap;
    private UiSettings mUiSettings;
    // 初始点位置反显自定义的marker
    private Marker mLocationGpsMarker;
    private boolean isSearchData = false;// 是否在搜索数据  防止重复搜索
    /**
     * Moves the center pin 80 pixels up and back down over 800 ms; it is replayed after each
     * search that a camera move starts.
     */
    private ObjectAnimator mTransAnimator;
    private onPoiSearchLintener mOnPoiSearchListener;
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;
    private AMapLocationListener mAMapLocationListener;
    /**
     * Marker for a row picked from the list; it is created on the first pick, reused afterwards,
     * and hidden when a drag starts a new reverse geocode.
     */
    private Marker mSelectByListMarker;
    /**
     * Holds the latest chosen point as a PoiItem, built either from a location fix or from a
     * reverse-geocode result.
     */
    private PoiItem userSelectPoiItem;
    /**
     * Backing list shared with mAddressAdapter; the POI and geocode callbacks clear and refill
     * this same instance, then hand it back to the adapter.
     */
    private List<PoiItem> mList;
    private AddressAdapter mAddressAdapter;
    /**
     * Paging state for doSearchQuery: the current page, and the page count reported by the last
     * successful POI search (0 until the first result).
     */
    private int searchAllPageNum, searchNowPageNum;
    private PoiSearch mPoiSearch;
    private PoiSearch.Query mQuery;
    private float zoom = 14;// 地图缩放比例
    private String strProvince, strCity, strDirect;
    /**
     * Last successful fix; until one arrives, camera moves never start a reverse geocode.
     */
    private AMapLocation location;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_location;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.titleview);
        location_search = findViewById(R.id.location_search);
        // Turns the title's right text into the confirm button whose click handler is set in
        // initListener.
        titleView.getRightText().setText("确定");
        titleView.setRightTextVisible(true);
    }

    /**
     * The order of calls matters: initDatas must create the adapter before initListeners attaches
     * its click listener, and initListeners must build mAMapLocationListener before startLocation
     * creates the client, because initLocation registers the listener only when the client is
     * first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerview = findViewById(R.id.recycler);
        ivCenterLocation = findViewById(R.id.iv_center_location);
        ivLocation = findViewById(R.id.iv_location);
        mapView = (MapView) findViewById(R.id.map);
        mAMap = mapView.getMap();
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);// 设置是否显示缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);// 设置是否显示定位完成之后定位按钮
        mUiSettings.setScaleControlsEnabled(true);// 设置是否显示比例尺控件
        // 设置地图界面默认定位按钮是否显示
        mAMap.setMyLocationEnabled(false);
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 初始化点移动动画
        mTransAnimator = ObjectAnimator.ofFloat(ivCenterLocation, "translationY", 0, -80, 0);
        mTransAnimator.setDuration(800);
        initDatas();
        initListeners();
        startLocation();
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Wires the back action, keyword search on each text change, and the confirm button that
     * returns the selected POI.
     */
    @Override
    public void initListener() {
        back(titleView);
        location_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box requests a new fix and empties the list.
                if (s.toString().isEmpty()) {//字符为空，重新回到当前位置
                    startLocation();
                    mList.clear();
                    mAddressAdapter.setList(mList);
                    return;
                }
                // A non-empty keyword starts a fresh search from page 0 with an empty city code
                // and no point, so no search bound is applied.
                doSearchQuery(true, s.toString(), "", null);// 根据关键字搜索
            }
        });
        titleView.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while the list is empty; otherwise the adapter's selected index is
                // clamped into range.
                if (mList != null && mList.size() > 0) {
                    if (mAddressAdapter != null) {
                        int position = mAddressAdapter.getSelectPositon();
                        // For example, a negative selection falls back to row 0, and a selection
                        // of 7 on a 5-item list becomes row 4.
                        if (position < 0) {
                            position = 0;
                        } else if (position >= mList.size()) {
                            position = mList.size() - 1;
                        }
                        PoiItem poiItem = mList.get(position);
                        Intent i = new Intent();
                        i.putExtra("title", poiItem.getTitle());//标题
                        i.putExtra("province_name", poiItem.getProvinceName());//省
                        i.putExtra("city_name", poiItem.getCityName());//市
                        i.putExtra("ad_name", poiItem.getAdName());//区县
                        i.putExtra("address", poiItem.getSnippet());//详细地址
                        i.putExtra("ad_code", poiItem.getAdCode());//区域编码
                        i.putExtra("province_code", poiItem.getProvinceCode());
                        i.putExtra("city_code", poiItem.getCityCode());
                        i.putExtra("lat", poiItem.getLatLonPoint().getLatitude());
                        i.putExtra("lng", poiItem.getLatLonPoint().getLongitude());
                        // The coordinates travel as doubles under "lat" and "lng"; the caller
                        // reads every field from the returned intent.
                        setResult(RESULT_OK, i);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Creates the list and adapter once; later updates mutate mList in place rather than replacing
     * it.
     */
    public void initDatas() {
        mList = new ArrayList<>();
        mAddressAdapter = new AddressAdapter(this, mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAddressAdapter);
    }

    /**
     * Registers the map, geocode, location and list listeners; the geocode and POI listeners are
     * only stored here and are attached to each new search object.
     */
    public void initListeners() {
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocation();
            }
        });
        //设置地图拖动
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A reverse geocode runs only after a fix exists and only when isSearchData is
                // true, so the camera animations started by a fix or a list pick do not overwrite
                // the list.
                if (location != null && cameraPosition != null && isSearchData) {
                    zoom = cameraPosition.zoom;// 记录地图缩放比例
                    if (mSelectByListMarker != null) {
                        mSelectByListMarker.setVisible(false);
                    }
                    // The new map center is reverse geocoded; its result replaces the whole list
                    // in onRegeocodeSearched.
                    getAddressInfoByLatLong(cameraPosition.target.latitude,
                            cameraPosition.target.longitude);// 搜索中心点附件的数据
                    Log.d("经纬度----", cameraPosition.target.latitude + "+" + cameraPosition.target.longitude);
                    startTransAnimator();// 指针动画效果
                }
                // Re-arms the flag after a suppressed move, so the next user drag triggers a
                // search again.
                if (!isSearchData) {
                    isSearchData = true;
                }
            }
        });
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map also re-arms searching for the next camera change.
                isSearchData = true;
            }
        });
        // 搜搜周边数据监听
        mOnPoiSearchListener = new onPoiSearchLintener();
        // 地图中心点逆地理编码结果监听
        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rcode) {
                if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null) {
                        // On success the center becomes the current choice, and the POIs around it
                        // replace the list contents.
                        userSelectPoiItem = DataConversionUtils.changeToPoiItem(result);
                        if (mList != null) {
                            mList.clear();
                        }
                        strProvince = result.getRegeocodeAddress().getProvince();
                        strCity = result.getRegeocodeAddress().getCity();
                        strDirect = result.getRegeocodeAddress().getDistrict();
                        Log.d("移动了----", strProvince + strCity + strDirect);
                        // The list now shows only the POIs from the reverse geocode, and it is
                        // scrolled back to the top.
                        mList.addAll(result.getRegeocodeAddress().getPois());
                        mAddressAdapter.setList(mList);
                        recyclerview.smoothScrollToPosition(0);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rcode) {

            }
        };

        //定位成功回调信息，设置相关消息
        mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    try {
                        // The client is stopped as soon as any fix arrives, so each start call
                        // acts as a one-shot request.
                        stopLocation();//停止定位

                        // An error code of 0 means the fix succeeded; any other code is only
                        // logged, and the previous location stays in place.
                        if (amapLocation.getErrorCode() == 0) {
                            location = amapLocation;
                            doWhenLocationSucess();
                        } else {
                            //定位失败
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // 地址列表点击事件
        mAddressAdapter.setOnItemClickLisenter(new AddressAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Clearing the flag first keeps the camera move below from starting a reverse
                    // geocode that would replace the list the user is picking from.
                    isSearchData = false;
                    moveMapCamera(mList.get(position).getLatLonPoint().getLatitude(),
                            mList.get(position).getLatLonPoint().getLongitude());
                    refleshSelectByListMark(mList.get(position).getLatLonPoint().getLatitude(),
                            mList.get(position).getLatLonPoint().getLongitude());
                    Log.d("列表经纬度----", mList.get(position).getLatLonPoint().getLatitude() + "+" + mList.get(position).getLatLonPoint().getLongitude());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Creates the client on first use, then applies the locationOption field, which replaces the
     * option set in initLocation, before each start.
     */
    public void startLocation() {
        initLocation();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }


    /**
     * Runs once per activity: a later call finds the client already built and keeps its original
     * listener.
     */
    private void initLocation() {
        if (locationClient == null) {
            //初始化定位
            locationClient = new AMapLocationClient(getApplicationContext());
            //设置定位参数
            locationClient.setLocationOption(getDefaultOption());
            //设置定位监听
            locationClient.setLocationListener(mAMapLocationListener);
        }
    }

    /**
     * 定位完成
     */
    private void doWhenLocationSucess() {
        // Suppresses the reverse geocode that the camera move below would start, because the POI
        // search around the fix fills the list instead.
        isSearchData = false;
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);
        // Refresh search with an empty keyword, limited to the fix's city and to a 10 km bound
        // around the fix.
        doSearchQuery(true, "", location.getCity(),
                new LatLonPoint(location.getLatitude(),
                        location.getLongitude()));
        moveMapCamera(location.getLatitude(), location.getLongitude());
    }

    /**
     * 设置地图中心点
     */
    private void moveMapCamera(double lat, double lng) {
        // Uses the zoom saved at the last camera-triggered search (initially 14), so recentering
        // keeps the user's zoom level.
        if (mAMap != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                    lat, lng), zoom));
        }
    }

    /**
     * 重新设定marker的位置
     */
    private void refleshLocationMark(double lat, double lng) {
        mLocationGpsMarker.setPosition(new LatLng(lat, lng));
        mAMap.invalidate();// 刷新地图
    }


    /**
     * 重新设定marker的位置(根据地址列表选取的位置)
     */
    private void refleshSelectByListMark(double lat, double lng) {
        // The marker is added lazily on the first list pick and only moved afterwards.
        if (mSelectByListMarker == null) {
            mSelectByListMarker = mAMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)));
        }
        mSelectByListMarker.setPosition(new LatLng(lat, lng));
        // It may have been hidden by a drag in onCameraChangeFinish, so it is shown again here.
        if (!mSelectByListMarker.isVisible()) {
            mSelectByListMarker.setVisible(true);
        }
        mAMap.invalidate();// 刷新地图
    }


    /**
     * 将经纬度转为具体位置信息
     */
    private void getAddressInfoByLatLong(double lat, double lng) {
        // A new GeocodeSearch is made for each request; its result reaches
        // mOnGeocodeSearchListener.
        GeocodeSearch geocodeSearch = new GeocodeSearch(ResetLocationActivity.this);
        // Asks for POIs within 3000 meters of the point, in AMap's coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat,
                lng), 3000, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);// 异步请求
        geocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(boolean isReflsh, String keyword,
                                 String cityCode, LatLonPoint point) {
        // Each call replaces mQuery, so onPoiSearched accepts only the result that matches the
        // most recent query.
        mQuery = new PoiSearch.Query(keyword, "", cityCode);
        mQuery.setPageSize(30);
        // A refresh resets to page 0; otherwise the next page is requested.
        if (isReflsh) {
            searchNowPageNum = 0;
        } else {
            searchNowPageNum += 1;
        }
        // Stops once the page number passes the last known page count; with a count of 0, page 0
        // still runs because 0 > 0 is false.
        if (searchNowPageNum > searchAllPageNum) {
            return;
        }
        mQuery.setPageNum(searchNowPageNum);// 设置查询页码
        mPoiSearch = new PoiSearch(this, mQuery);
        // The refresh mode is stored on the shared listener, so a response is handled with the
        // mode of the latest call.
        mOnPoiSearchListener.IsReflsh(isReflsh);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        if (point != null) {
            // The true flag asks AMap to sort the results by distance from the point.
            mPoiSearch.setBound(new PoiSearch.SearchBound(point, 10000, true));// 设置搜索区域(10km)
        }
        mPoiSearch.searchPOIAsyn();
    }

    /**
     * 开始上下移动的动画
     */
    private void startTransAnimator() {
        // Skipped while the pin is still moving, so quick successive moves do not restart the
        // animation midway.
        if (mTransAnimator != null && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }

    /**
     * POI搜索的返回
     */
    class onPoiSearchLintener implements PoiSearch.OnPoiSearchListener {
        /**
         * True makes a result replace the list; false appends the result as a further page.
         */
        private boolean isReflsh;

        public void IsReflsh(boolean reflsh) {
            this.isReflsh = reflsh;
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int rcode) {

        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int rcode) {
            if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult != null && poiResult.getQuery() != null) {
                    // The page count is updated from any successful result, even one later dropped
                    // as stale.
                    searchAllPageNum = poiResult.getPageCount();
                    // A result from an older query no longer equals mQuery and is ignored.
                    if (poiResult.getQuery().equals(mQuery)) {
                        if (isReflsh) {
                            if (mList != null) {
                                mList.clear();
                            }
                        }
                        mList.addAll(poiResult.getPois());
                        if (mAddressAdapter != null) {
                            mAddressAdapter.setList(mList);
                            recyclerview.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        }

    }


    @Override
    public void initData() {

    }

    /**
     * 初始化AMapLocationClientOption对象
     */
    private AMapLocationClientOption getDefaultOption() {
        // Used only when the client is first created in initLocation: high-accuracy mode, 30 s
        // network timeout, 2 s interval, continuous fixes with address info, and mock locations
        // allowed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间为30秒
        mOption.setInterval(2000);//可选，设置定位间隔为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setMockEnable(true); //可选，设置是否使用模拟位置
        return mOption;
    }

    /**
     * Forwards saved state to the MapView, as the AMap MapView requires.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The persistable overload forwards only the regular bundle to the MapView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    /**
    * @Description 停止定位
    */
    private void stopLocation(){
        // Safe to call before the client exists; it is a no-op until startLocation has run.
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    /**
     * Stops location updates before destroying the map and the client, and drops the POI search
     * reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocation();
        if (null != mapView) {
            mapView.onDestroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch = null;
        }

        if (null != locationClient) {
            locationClient.onDestroy();
        }

    }

    /**
     * Resumes the MapView along with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Pauses the MapView along with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

}

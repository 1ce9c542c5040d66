/*
 * Shows a 2D AMap view built from string extras on the launching intent. initView reads the
 * extras, fills the header text views and binds the map. initData then parses the coordinates and
 * places markers, and initListener wires the navigation and close buttons. A dayOrderId of "-1"
 * hides the info panel and shows three markers with the camera fitted to all of them; any other
 * value shows one marker zoomed in. The MapView's lifecycle calls are forwarded from the matching
 * activity callbacks.
 */
package com.dorvavel.lib_map

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.LatLngBounds
import com.amap.api.maps2d.model.MarkerOptions
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.StatusBarUtil

class MapActivity : CommonActivity<BaseViewModel>() {

    /**
     * Assigned in initView; every lifecycle forward below uses it, so it must be set before the
     * forward in onCreate runs.
     */
    lateinit var mMap: MapView
    lateinit var aMap: AMap
    var lat: String = ""
    var lng: String = ""

    /**
     * Read only in the "-1" branch of initData.
     */
    var customerLat: String = ""
    var customerLng: String = ""
    var storeLat: String = ""
    var storeLng: String = ""

    var dayOrderId: String = ""
    var distance: String = ""
    var address: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.transparencyBar(this)
        // mMap is a lateinit field assigned in initView, so this line depends on super.onCreate
        // having already called initView; otherwise it throws
        // UninitializedPropertyAccessException.
        mMap.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMap.onPause()
    }

    override fun onDestroy() {
        // The map is torn down before the activity's own destroy handling runs.
        mMap.onDestroy()
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        mMap = findViewById(R.id.map)
        aMap = mMap.map
        lat = intent.getStringExtra("lat").orEmpty()
        lng = intent.getStringExtra("lng").orEmpty()

        customerLat = intent.getStringExtra("customerLat").orEmpty()
        customerLng = intent.getStringExtra("customerLng").orEmpty()
        storeLat = intent.getStringExtra("storeLat").orEmpty()
        storeLng = intent.getStringExtra("storeLng").orEmpty()

        dayOrderId = intent.getStringExtra("dayOrderId").orEmpty()
        distance = intent.getStringExtra("distance").orEmpty()
        address = intent.getStringExtra("address").orEmpty()

        // For example, a dayOrderId of "12" is displayed as "#12".
        findViewById<TextView>(R.id.dayOrderId_tv).text = "#" + dayOrderId
        findViewById<TextView>(R.id.distance_tv).text = distance
        findViewById<TextView>(R.id.address_tv).text = address

        // The value "-1" hides the order info panel; initData checks the same value to choose its
        // marker layout.
        if (dayOrderId == "-1")
        {
            findViewById<ConstraintLayout>(R.id.constraintLayout).visibility = View.GONE
        }


    }

    override fun initData() {
        super.initData()

        if (dayOrderId == "-1") {
            var markerOptions1 = MarkerOptions().position(LatLng(lat.toDouble(), lng.toDouble()))
                .draggable(false)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            this.resources, R.mipmap.ic_rider_location
                        )
                    )
                )
            aMap.addMarker(markerOptions1)

            var markerOptions2 = MarkerOptions().position(
                LatLng(
                    customerLat.toDouble(),
                    customerLng.toDouble()
                )
            )
                .draggable(false)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            this.resources, R.mipmap.ic_user_location
                        )
                    )
                )
            aMap.addMarker(markerOptions2)

            var markerOptions3 =
                MarkerOptions().position(LatLng(storeLat.toDouble(), storeLng.toDouble()))
                    .draggable(false)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                this.resources, R.mipmap.ic_store_location
                            )
                        )
                    )
            aMap.addMarker(markerOptions3)

            // The bounds cover the rider, customer and store points, so the camera frames all
            // three markers at once.
            val builder = LatLngBounds.Builder()
            builder.include(LatLng(lat.toDouble(), lng.toDouble()))
            builder.include(
                LatLng(
                    customerLat.toDouble(),
                    customerLng.toDouble()
                )
            ) // 可以传一个LatLng
            builder.include(LatLng(storeLat.toDouble(), storeLng.toDouble()))

            // The second argument is the padding in pixels kept around the bounds.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15))

        } else {
            // Single-point mode uses only lat and lng; the customer and store values are ignored
            // here.
            var markerOptions1 = MarkerOptions().position(LatLng(lat.toDouble(), lng.toDouble()))
                .draggable(false)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            this.resources, R.mipmap.ic_location
                        )
                    )
                )
            aMap.addMarker(markerOptions1)

            // Centers on that point at a fixed zoom level of 14 instead of fitting bounds.
            aMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat.toDouble(), lng.toDouble()),
                    14F
                )
            )

        }

    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.goto_map).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Passes the raw coordinate strings, not parsed doubles.
                ChooseMapDialog(this@MapActivity, lat, lng).show()
            }
        })

        findViewById<ImageView>(R.id.imageView2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }
}

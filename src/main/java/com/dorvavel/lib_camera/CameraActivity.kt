/*
 * Camera screen that shows a SurfaceView and waits for its surface before setting up the camera.
 * onCreate inflates the layout and attaches this activity as the surface holder's callback. Once
 * the surface exists, surfaceCreated calls initCamera.
 */
package com.dorvavel.lib_camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.os.Bundle
import android.util.SparseIntArray
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity

class CameraActivity : AppCompatActivity(), SurfaceHolder.Callback {

    private var cameraManager: CameraManager? = null
    private var mCameraCaptureSession: CameraCaptureSession? = null
    private var mCameraDevice: CameraDevice? = null
    private var mImageReader: ImageReader? = null
    private lateinit var mSurfaceHolder: SurfaceHolder

    /**
     * Maps each display rotation constant to an angle in degrees; the init block fills it once per
     * instance.
     */
    private val ORIENTATIONS = SparseIntArray()

    init {
        ORIENTATIONS.append(Surface.ROTATION_0, 90)
        ORIENTATIONS.append(Surface.ROTATION_90, 0)
        ORIENTATIONS.append(Surface.ROTATION_180, 270)
        ORIENTATIONS.append(Surface.ROTATION_270, 180)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        initView()
    }

    private fun initView() {
        mSurfaceHolder = findViewById<SurfaceView>(R.id.surfaceView).holder
        // Keeps the screen awake while this surface is shown.
        mSurfaceHolder.setKeepScreenOn(true)
        mSurfaceHolder.addCallback(this)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Camera setup waits for this callback because the preview surface can only be used after
        // it has been created.
        initCamera()
    }

    private fun initCamera() {

    }

}

/*
 * Checks that the device has a camera and holds the camera permission, then either calls the
 * registered callback or shows a dialog. register must be called from a fragment first: it stores
 * the fragment, the callback and a permission launcher in this shared singleton.
 * checkCameraPermission then runs the check and, when needed, launches the system request.
 * PermissionResultCallback receives the answer to that request and calls back or shows an error
 * dialog. Because the state is global, only the most recent registration is active, and it is
 * cleared when that fragment is destroyed.
 */
package app.remit.ui

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.bank.info.AccountInfoCache
import app.bank.info.PermissionPhase as PermissionState
import app.dialog2.BaseFragment
import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

object CheckCameraPermissions{
    /**
     * Read when permission is granted, either at once or from the request result; while it is null
     * a grant has no effect.
     */
    var callback: PermissionCallback? = null
    var fragment: BaseFragment? = null
    /**
     * Replaced by each call to register, so it launches through the most recently registered
     * fragment.
     */
    private lateinit var permissionRequest: ActivityResultLauncher<String>

    interface PermissionCallback {
        fun onPermissionGranted()
    }

    /**
     * register must run first, because permissionRequest is dereferenced without a check and
     * throws otherwise. The check runs on the main thread after a 200 ms delay, because it shows
     * dialogs; a fragment no longer attached by then ends it.
     */
    fun checkCameraPermission(){
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            var isCameraAvailable = false

            // A null fragment, which is the state after the ON_DESTROY clear or before any
            // register, also ends the check without a callback.
            val activity = fragment?.activity ?: return@launch
            val cameraManager: CameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Any camera facing front, back or external counts, and the loop stops at the first
            // one; an empty id list or a null facing leaves the flag false, which leads to the
            // error dialog.
            for (cameraId: String in cameraManager.cameraIdList) {
                val chara: CameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                val facing = chara.get(CameraCharacteristics.LENS_FACING)
                if (facing == CameraCharacteristics.LENS_FACING_FRONT || facing == CameraCharacteristics.LENS_FACING_BACK || facing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
                    isCameraAvailable = true
                    break
                }
            }

            if(isCameraAvailable) {
                // When permission is already granted, the callback runs with no dialog at all.
                if(ContextCompat.checkSelfPermission(fragment!!.context!!, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    callback?.onPermissionGranted()
                }else{
                    if(fragment!!.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)){
                        // 初回リクエスト以降の権限取得要求時に表示するダイアログ
                        val dialogTitle = fragment!!.getString(R.string.dialog_title_camera_power_permit)
                        val dialogMessage = fragment!!.getString(R.string.msg_common_info_011)
                        val okText = fragment!!.getString(R.string.button_text_setting)
                        val cancelText = fragment!!.getString(R.string.button_text_cancel)
                        // The dialog's listener is given this object itself.
                        val dialog = UtilDialogFragment(title = dialogTitle, message = dialogMessage, okBtn = okText, cancelBtn = cancelText, listener = SettingsNavigationListener(this@CheckCameraPermissions))
                        dialog.show(fragment!!.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                    }else{
                        // 権限取得前に許可状態を出力する
                        AccountInfoCache.getInstance().tracker.apply { permissionState = PermissionState.PERMISSION_START }
                        // OSのダイアログを起動
                        permissionRequest.launch(android.Manifest.permission.CAMERA)
                    }
                }
            }else{
                val dialogTitle = fragment!!.getString(R.string.dialog_title_camera_error)
                val errorMessage = fragment!!.getString(R.string.msg_common_error_006)
                val okText = fragment!!.getString(R.string.button_text_ok)
                // The same error dialog is shown when the system request is denied.
                val dialog = UtilDialogFragment(title = dialogTitle, message = errorMessage, okBtn = okText, listener = RepetitivePreventingListener(this@CheckCameraPermissions))
                dialog.show(fragment!!.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * caller is the fragment that was passed to register when this callback was created, and it
     * need not be the fragment currently stored.
     */
    private class PermissionResultCallback(val receiver: CheckCameraPermissions, val caller : BaseFragment):ActivityResultCallback<Boolean>{
        override fun onActivityResult(result : Boolean){
            // receiver.callback is read at result time, so a later register that swaps the
            // callback changes which one is notified.
            if (result) {
                receiver.callback?.onPermissionGranted()
                return
            }
            val errorTitle = caller.getString(R.string.dialog_title_camera_error)
            val errorMessage = caller.getString(R.string.msg_common_error_006)
            val okText = caller.getString(R.string.button_text_ok)
            with(UtilDialogFragment(title = errorTitle, message = errorMessage, okBtn = okText, listener = RepetitivePreventingListener(receiver))) {
                show(caller.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Each call overwrites the fragment and the callback; obj may be null, and then a grant
     * notifies no one.
     */
    fun register(fragment : BaseFragment, obj: PermissionCallback?){
        this.fragment = fragment
        callback = obj
        permissionRequest = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, fragment))
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.fragment === fragment) {
                this.fragment = null
                callback = null
            }
        })
    }

}

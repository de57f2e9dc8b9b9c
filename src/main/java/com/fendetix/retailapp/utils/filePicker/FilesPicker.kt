/*
 * Picks a file from the gallery or captures one with the camera for an attached fragment, and
 * reports it to a callback as a PickedFile. The caller first attaches a fragment and callback,
 * then calls pick or takeFromCamera, and passes the fragment's onRequestPermissionsResult and
 * onActivityResult calls on to this class. When a permission is missing, the class requests it,
 * and a grant re-enters the same method. When the permission is held, a subclass launches the
 * activity. On the camera path the subclass creates tempFile, and onActivityResult later reads
 * from it.
 */
package com.fendetix.retailapp.utils.filePicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import com.fendetix.retailapp.isPermissionGranted
import java.io.File
import java.io.IOException
import timber.log.Timber

abstract class FilesPicker(protected val context: Context) {

    protected var fragment: Fragment? = null
    /**
     * Results that arrive while this is null, before attach or after detach, are dropped without
     * notice.
     */
    private var pickCallback: ((PickedFile) -> Unit)? = null
    protected var tempFile: File? = null

    /**
     * Size is in bytes: the file length for camera captures, and the SIZE column for gallery
     * picks.
     */
    data class PickedFile(val uri: Uri, val name: String, val size: Double)

    fun attach(fragment: Fragment, pickCallback: (PickedFile) -> Unit) {
        this.fragment = fragment
        this.pickCallback = pickCallback
    }

    fun detach() {
        fragment = null
        pickCallback = null
    }

    /**
     * A camera result is read from tempFile rather than the intent, because the capture is written
     * to the output file handed to the camera. A camera result with a null tempFile falls through
     * to the intent branch.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && (requestCode == pickFromGalleryRequestCode || requestCode == takeFromCameraRequestCode)) {
            if (requestCode == takeFromCameraRequestCode && tempFile != null) {
                pickCallback?.let {
                    val uri = Uri.fromFile(tempFile)
                    it.invoke(PickedFile(uri, requireNotNull(tempFile).name, requireNotNull(tempFile).length().toDouble()))
                }
            } else if (data != null) {
                data.data?.let { uri ->
                    context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                        val nameColumn = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                ?: return
                        val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
                        cursor.moveToFirst()
                        // A null cursor or a null display name ends the method without calling
                        // back; the return inside use still closes the cursor.
                        val fileName = cursor.getString(nameColumn) ?: return
                        val fileSize = cursor.getDouble(sizeColumn)
                        pickCallback?.invoke(PickedFile(uri, fileName, fileSize))
                    }
                }
            }
        }
    }

    protected abstract val pickFromGalleryRequestCode: Int
    protected abstract val takeFromCameraRequestCode: Int

    @Throws(IOException::class)
    protected abstract fun requestPickingFromCamera()

    protected abstract fun requestPickingFromGallery()

    /**
     * Only the first grant result is checked, so an empty array does nothing. A grant re-runs the
     * original method, which checks the permission again and launches.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val grantResult = grantResults.firstOrNull()
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == pickFromGalleryRequestCode) {
                pick()
            } else if (requestCode == takeFromCameraRequestCode) {
                takeFromCamera()
            }
        }
    }

    fun pick() {
        if (fragment?.activity?.isPermissionGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE) == true) {
            requestPickingFromGallery()
        } else {
            fragment?.requestPermissions(
                    arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    pickFromGalleryRequestCode
            )
        }
    }

    /**
     * Any exception from the subclass, such as an IOException while creating the temp file, is
     * logged and swallowed, so no callback follows.
     */
    fun takeFromCamera() {
        if (fragment?.activity?.isPermissionGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == true) {
            try {
                requestPickingFromCamera()
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else {
            fragment?.requestPermissions(
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    takeFromCameraRequestCode
            )
        }
    }
}

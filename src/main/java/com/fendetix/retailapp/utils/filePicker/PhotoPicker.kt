/*
 * Image version of FilesPicker. Gallery picks use an ACTION_PICK intent filtered to images. Camera
 * captures go to a new JPEG temp file, whose file Uri is passed to the camera app as the output.
 */
package com.fendetix.retailapp.utils.filePicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PhotoPicker @Inject constructor(context: Context) : FilesPicker(context) {

    override val takeFromCameraRequestCode: Int = 1
    override val pickFromGalleryRequestCode: Int = 101

    override fun requestPickingFromGallery() {
        Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            fragment?.startActivityForResult(this, pickFromGalleryRequestCode)
        }
    }

    @Throws(IOException::class)
    override fun requestPickingFromCamera() {
        tempFile = createImageFile()
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).let {
            it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile))
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            fragment?.startActivityForResult(it, takeFromCameraRequestCode)
        }
    }
    
    @Throws(IOException::class)
    private fun createImageFile(): File = context.run {
        // The timestamp only forms the name prefix; createTempFile adds a unique suffix. If
        // getExternalFilesDir returns null, createTempFile uses the system temp directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        File.createTempFile("JPEG_${timeStamp}_", ".jpeg", storageDir)
    }
}

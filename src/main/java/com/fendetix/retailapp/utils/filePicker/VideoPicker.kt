/*
 * Video version of FilesPicker. It has no gallery source, so only camera capture produces results,
 * written to a new MP4 temp file in the app's movies directory.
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

class VideoPicker @Inject constructor(context: Context) : FilesPicker(context) {

    /**
     * pick still requests storage permission under this code, but the gallery request launches
     * nothing, so no result arrives for it.
     */
    override val pickFromGalleryRequestCode: Int = 2
    override val takeFromCameraRequestCode: Int = 202

    // No gallery picking for videos.
    override fun requestPickingFromGallery() {
    }

    @Throws(IOException::class)
    override fun requestPickingFromCamera() {
        tempFile = createVideoFile()
        Intent(MediaStore.ACTION_VIDEO_CAPTURE).let {
            it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile))
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            fragment?.startActivityForResult(it, takeFromCameraRequestCode)
        }
    }

    @Throws(IOException::class)
    private fun createVideoFile(): File = context.run {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        File.createTempFile("MP4_${timeStamp}_", ".mp4", storageDir)
    }
}

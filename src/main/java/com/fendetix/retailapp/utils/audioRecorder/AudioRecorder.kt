/*
 * Records microphone audio to an HE-AAC MPEG-4 file in app storage and hands the finished file to
 * a callback. attach binds a fragment and callbacks, startRecording and stopRecording drive one
 * MediaRecorder shared between them, and detach releases it. Every change of isRecording is pushed
 * to the state callback.
 */
package com.fendetix.retailapp.utils.audioRecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment

import androidx.fragment.app.Fragment

import com.fendetix.retailapp.isPermissionGranted

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class AudioRecorder @Inject constructor(
    private val context: Context,
) {
    protected var fragment: Fragment? = null
    private var recorder: MediaRecorder? = null
    private var recordingStateCallback: ((Boolean) -> Unit)? = null

    private var recordingCallback: ((PickedFile) -> Unit)? = null

    private var isRecording = false
        set(value) {
            field = value
            recordingStateCallback?.invoke(value)
        }

    protected var tempFile: File? = null

    fun attach(
        fragment: Fragment,
        recordingCallback: (PickedFile) -> Unit,
        recordingStateCallback: (Boolean) -> Unit,
    ) {
        this.recordingStateCallback = recordingStateCallback
        this.recordingCallback = recordingCallback
        this.fragment = fragment
    }

    fun detach() {
        fragment = null
        recordingCallback = null
        recorder?.release()
        recorder = null
        // The state callback is not cleared by detach, so it still receives this false.
        isRecording = false
    }

    /**
     * The host must forward permission results here; only the first result is read, and a grant
     * for this request code starts recording.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val grant = grantResults.firstOrNull() ?: return

        if (grant == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                RECORD_AUDIO_PERMISSIONS_REQUEST_CODE -> {
                    startRecording()
                }
            }
        }
    }

    fun isRecordingInProgress() = isRecording

    /**
     * Does nothing without an attached fragment; without permission it requests it and returns,
     * continuing in onRequestPermissionsResult.
     */
    fun startRecording() {
        val context = fragment?.activity

        if (context == null || !context.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            fragment?.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_PERMISSIONS_REQUEST_CODE)
            return
        }

        try {
            tempFile = createAudioFile()

            // A second start releases the running recorder, dropping that recording without any
            // callback.
            recorder?.release()
            recorder = MediaRecorder()
            recorder?.apply {
                // MediaRecorder requires source, then format, then output file and encoder, then
                // prepare before start; a wrong order throws, and the catch resets state.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setOutputFile(tempFile!!.absolutePath)
                setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
                prepare()
            }

            recorder?.start()
            isRecording = true
        } catch (exc: Exception) {
            recorder?.release()
            recorder = null
            isRecording = false
            Timber.e(exc)
        }
    }

    fun stopRecording() {
        // A second stop finds no recorder and must not deliver the same file again.
        if (recorder == null) return
        try {
            recorder?.stop()
        } catch (exc: RuntimeException) {
            Timber.e(exc)
            recorder?.release()
            recorder = null
            isRecording = false
            return
        }
        recorder?.release()
        recorder = null
        isRecording = false
        // Size is the file length in bytes.
        recordingCallback?.invoke(PickedFile(Uri.fromFile(tempFile), requireNotNull(tempFile).name, requireNotNull(tempFile).length().toDouble()))
    }

    /**
     * createTempFile adds a unique number before the suffix; a null external dir makes it use the
     * default temp directory.
     */
    private fun createAudioFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        return File.createTempFile("AUDIO-${timeStamp}_", ".m4a", storageDir)
    }

    data class PickedFile(val uri: Uri, val name: String, val size: Double)

    companion object {
        private const val RECORD_AUDIO_PERMISSIONS_REQUEST_CODE = 3
    }
}

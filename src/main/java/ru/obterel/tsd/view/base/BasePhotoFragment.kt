/*
 * Gives subclasses two ways to get an image as bytes. pickImage opens a content picker.
 * requestCamera checks the camera permission, asks for it if needed, then has a camera app write a
 * photo into a new file shared through FileProvider. The file's uri is kept in appCache between
 * launching the camera and its result. onActivityResult tells the two flows apart by request code,
 * reads the whole image into memory and passes it with its display name to onImageReady.
 */
package ru.obterel.tsd.view.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.obterel.tsd.R

abstract class BasePhotoFragment : BaseFragment() {

	/**
	 * Receives the display name and full contents of a picked or captured image.
	 */
	abstract fun onImageReady(fileName: String, bytes: ByteArray)

	protected fun pickImage() {
		val intent = Intent(Intent.ACTION_GET_CONTENT)
		intent.type = "image/*"
		startActivityForResult(intent, PICK_REQUEST)
	}

	private fun checkCameraPermission() {
		val result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
		if (result == PackageManager.PERMISSION_GRANTED) {
			try {
				launchCamera()
			} catch (e: IOException) {
				e.printStackTrace()
			}
		} else {
			// If the user grants it, onRequestPermissionsResult launches the camera.
			requestPermissions(arrayOf(Manifest.permission.CAMERA), EXTERNAL_IMAGES_PERMISSION_REQUEST)
		}
	}

	private fun createImageName(): String {
		// Precise only to the second, but createTempFile adds a random part between prefix and
		// suffix, so two photos in the same second still get distinct files.
		val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
		return "JPEG_$timeStamp"
	}

	@Throws(IOException::class)
	private fun createImageFile(): File {
		val imageName = createImageName()
		// App-specific external pictures directory; getExternalFilesDir returns null when external
		// storage is unavailable, which throws here.
		val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
		return File.createTempFile("${imageName}_", ".jpg", storageDir)
	}

	private fun launchCamera() {
		val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		// With no camera app to handle the intent, nothing happens.
		if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
			var photoFile: File? = null
			try {
				photoFile = createImageFile()
			} catch (ex: IOException) {
				// On failure photoFile stays null and the camera is not launched.
				showGenericError()
			}
			if (photoFile != null) {
				// The authority taken from the string resource must match a FileProvider declared
				// in the manifest.
				val photoURI =
					FileProvider.getUriForFile(
						requireContext(), getString(R.string.z),
						photoFile
					)
				// Stored for onActivityResult, because with EXTRA_OUTPUT the camera writes into
				// this file and the result intent need not carry the image.
				appCache.imageUri = photoURI
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
				takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
				startActivityForResult(takePictureIntent, CAMERA_REQUEST)
			}
		}
	}

	protected fun requestCamera() {
		checkCameraPermission()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
			// Without a stored uri there is nothing to read, so the result is ignored.
			val uri = (appCache.imageUri ?: return)
			val inputStream = requireContext().contentResolver.openInputStream(uri)
			val outputStream = ByteArrayOutputStream()
			// Copies the stream in 16 KiB chunks until read returns -1.
			val buffer = ByteArray(1024 * 16)
			while (true) {
				val read = inputStream!!.read(buffer, 0, buffer.size)
				if (read == -1) {
					break
				}
				outputStream.write(buffer, 0, read)
			}
			val name = getFileName(uri, requireContext())
			onImageReady(name, outputStream.toByteArray())
		} else if (requestCode == PICK_REQUEST && resultCode == Activity.RESULT_OK) {
			try {
				// A result without a data uri is ignored.
				if (data?.data == null) {
					return
				}
				val inputStream = requireContext().contentResolver.openInputStream(data.data!!)
				val outputStream = ByteArrayOutputStream()
				val buffer = ByteArray(1024 * 16)
				while (true) {
					val read = inputStream!!.read(buffer, 0, buffer.size)
					if (read == -1) {
						break
					}
					outputStream.write(buffer, 0, read)
				}
				onImageReady(
					getFileName(
						data.data!!,
						requireContext()
					), outputStream.toByteArray()
				)
			} catch (e: IOException) {
				// Read failures are logged and reported with the generic error.
				e.printStackTrace()
				showGenericError()
			}
		}
	}

	/**
	 * Uses the DISPLAY_NAME column of the first row as the file name; without that column or a
	 * row, the last segment of the uri.
	 */
	private fun getFileName(uri: Uri, context: Context): String {
		val returnCursor =
			context.contentResolver.query(uri, null, null, null, null)!!
		val fileName = returnCursor.use {
			val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
			if (nameIndex >= 0 && it.moveToFirst()) it.getString(nameIndex) else null
		}
		return fileName ?: uri.lastPathSegment.orEmpty()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		when (requestCode) {
			EXTERNAL_IMAGES_PERMISSION_REQUEST -> {
				// An empty grantResults, as when the request is interrupted, counts as denied.
				if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					launchCamera()
				} else {
					showErrorRes(R.string.B)
				}
			}
		}
	}

	companion object {
		/**
		 * Distinct codes let the result callbacks tell the pick, camera and permission flows
		 * apart.
		 */
		private const val CAMERA_REQUEST = 999
		private const val PICK_REQUEST = 998
		private const val EXTERNAL_IMAGES_PERMISSION_REQUEST = 997
	}

}

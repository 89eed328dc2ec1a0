// Stand-in for net.gotev:uploadservice 4.x: see UploadServiceConfig.
package net.gotev.uploadservice.data

/** autoClear removes the notification once the upload reaches this status. */
data class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    val iconResourceID: Int = android.R.drawable.ic_menu_upload,
    val autoClear: Boolean = false
)

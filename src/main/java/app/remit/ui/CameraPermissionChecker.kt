package app.remit.ui

/** The camera permission check, under the name its callers use. */
typealias CameraPermissionChecker = CheckCameraPermissions

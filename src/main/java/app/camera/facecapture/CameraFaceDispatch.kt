package app.camera.facecapture

/** The face camera's shared state (picked effect, result page data) under the name the compress step uses. */
typealias CameraFaceDispatch = FenriZaManager

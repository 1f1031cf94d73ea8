package upload

/**
 * Result of an image upload: the uploaded file's url, or the failure message.
 */
interface UploadListener {
    fun onSuccess(url: String?, extra: Any?)

    fun onFail(extra: Any?, message: String?)
}

/*
 * Uploads local images through orderApi. uploadFile sends one file as a multipart form,
 * uploadImage wraps one upload in LiveData, and uploadImages runs a batch through
 * UploadImagesCoroutine. uploadImg and uploadImagesLiveData are the same call as uploadImages.
 * Each call builds a new LiveData whose block starts once it is observed.
 */
package uni.UNI9A88F00.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.file.upload.UploadImagesCoroutine
import app.file.upload.emitUploadResult
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse

/**
 * 图片上传（FileUploadApi），返回上传后的图片地址。
 */
class FileViewModel : BaseViewModel() {

    /**
     * Sends one local image as the multipart part "file"; the reply's data is its URL.
     */
    suspend fun uploadFile(img: String): ApiResponse<String> {
        val file = File(img)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            .build()
        return orderApi.uploadFile(body)
    }

    /** 上传一张图片 */
    fun uploadImage(img: String): LiveData<ApiResponse<String>> = liveData {
        emitUploadResult(this, img)
    }

    /** 上传多张图片，结果为上传成功的地址列表 */
    fun uploadImages(images: List<String>): LiveData<ApiResponse<ArrayList<String>>> = liveData {
        UploadImagesCoroutine(this@FileViewModel, images).run(this)
    }

    fun uploadImg(images: List<String>) = uploadImages(images)

    fun uploadImagesLiveData(images: List<String>) = uploadImages(images)
}

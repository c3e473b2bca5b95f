/*
 * Configures and launches the picture library's camera and gallery screens. The open* extension
 * functions on Fragment and FragmentActivity wrap their arguments in a task or launcher object and
 * pass it, with requiredPermissions, to requestPermission. Both model builders chain
 * applyCameraTheme, applyCompress and applyCrop. Each of these helpers leaves the model untouched
 * when its options are null and returns that same model, so the chain continues. getMediaPath
 * picks which path of a returned LocalMedia to hand out.
 */
package app.gallery.selector

import android.Manifest
import android.content.pm.ActivityInfo
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.gallery.listener.requestPermission
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import uni.UNI9A88F00.R

/**
 * All four open* functions share this array, so each asks for camera access plus external storage
 * read and write.
 */
val requiredPermissions: Array<String> = arrayOf<String>(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * PictureSelectionModel相机的扩展函数
 */
fun PictureSelectionModel.applyCameraTheme(styleOptions: GalleryStyleOptions?): PictureSelectionModel {
    // Null styleOptions skips every step here; the WeChat style flag takes its value from
    // cropEnabled, and theme is called only when selectionMode is not -1.
    styleOptions?.apply {
        // 是否微信样式
        isWeChatStyle(cropEnabled)
        // 设置主题样式-不设置为默认样式，-1表示不设置，其他值直接作为主题使用
        when (selectionMode) {
            -1 -> {
            }
            1 -> theme(R.style.picture_white_style)
            2 -> theme(R.style.picture_QQ_style)
            3 -> theme(R.style.picture_Sina_style)
            4 -> theme(R.style.picture_WeChat_style)
            else -> theme(selectionMode)
        }
        // 自定义PictureParameterStyle
        (parameterStyle)?.apply {
            setPictureStyle(this)
        }
        // 自定义PictureCropParameterStyle
        (cropParameterStyle)?.apply {
            setPictureCropStyle(this)
        }
        // 自定义窗口动画样式
        (windowAnimationStyle)?.apply {
            setPictureWindowAnimationStyle(this)
        }
    }
    return this
}

/**
 * PictureSelectionModel压缩的扩展函数
 */
fun PictureSelectionModel.applyCompress(compressOptions: CameraCompressOptions?): PictureSelectionModel {
    // Every field except savePath is forwarded unconditionally, so options left at their defaults
    // still set isCompress true, minimumCompressSize 100 and synOrAsy false.
    compressOptions?.apply {
        //是否压缩
        this@applyCompress.isCompress(this.isCompress)
        //压缩时忽略的大小
        this@applyCompress.minimumCompressSize(this.minimumCompressSize)
        //开启同步or异步压缩结果
        this@applyCompress.synOrAsy(this.synOrAsy)

        if (!TextUtils.isEmpty(this.savePath)) {
            this@applyCompress.compressSavePath(this.savePath)
        }
    }
    return this

}

/**
 * PictureSelectionCameraModel裁剪的扩展函数
 */
fun PictureSelectionModel.applyCrop(cropOptions: CropOptions?): PictureSelectionModel {
    // -1 marks a color, crop size or aspect ratio as unset, but the CropOptions defaults are 0, so
    // an untouched instance still calls cropImageWideHigh(0, 0) and withAspectRatio(0, 0).
    cropOptions?.apply {
        //是否开启裁剪功能
        this@applyCrop.isEnableCrop(enableCrop)
        // 裁剪质量
        this@applyCrop.cutOutQuality(cutOutQuality)

        // Only the exact value -1 skips the color; any other int, including 0, is passed on.
        if (circleDimmedColor != -1) {
            //圆形裁剪蒙层背景色值
            this@applyCrop.setCircleDimmedColor(circleDimmedColor)
        }

        if (circleDimmedBorderColor != -1) {
            //圆形背景边框色值
            setCircleDimmedBorderColor(circleDimmedBorderColor)
        }
        //圆形背景高亮边框宽
        this@applyCrop.setCircleStrokeWidth(circleStrokeWidth)
        //是否能旋转图片
        this@applyCrop.rotateEnabled(rotateEnabled)
        //裁剪框是否拖动
        this@applyCrop.isDragFrame(dragFrame)
        // dragFrame drives both frame dragging and free-style cropping, so the two cannot be set
        // separately here.
        this@applyCrop.freeStyleCropEnabled(dragFrame)
        //是否圆形裁剪
        this@applyCrop.circleDimmedLayer(circleDimmedLayer)
        //是否可拖动缩放图片
        this@applyCrop.scaleEnabled(scaleEnabled)

        // Circle mode forces frame and grid off whatever showCropFrame and showCropGrid hold; for
        // example, circleDimmedLayer true with showCropGrid true still calls showCropGrid(false).
        if (circleDimmedLayer) {
            this@applyCrop.showCropFrame(false) //显示裁剪框
            this@applyCrop.showCropGrid(false) //显示裁剪网格
        } else {
            this@applyCrop.showCropFrame(showCropFrame) //显示裁剪框
            this@applyCrop.showCropGrid(showCropGrid) //显示裁剪网格
        }

        this@applyCrop.hideBottomControls(this.hideBottomControls)

        // Both values must differ from -1; cropWide 300 with cropHigh -1 sets no size.
        if (cropWide != -1 && cropHigh != -1) {
            // 裁剪宽高
            this@applyCrop.cropImageWideHigh(cropWide, cropHigh)
        }

        // The ratio follows the same rule: 16 and 9 call withAspectRatio(16, 9), while either one
        // at -1 skips the call.
        if (aspectRatioX != -1 && aspectRatioY != -1) {
            //裁剪比例
            this@applyCrop.withAspectRatio(aspectRatioX, aspectRatioY)
        }
    }
    return this
}


/**
 * PictureSelectionModel运行相机的扩展函数
 */
fun PictureSelector.buildCameraModel(
    chooseMode: Int,
    styleOptions: GalleryStyleOptions?,
    compressOptions: CameraCompressOptions?,
    cropOptions: CropOptions?,
    language: Int,
    requestedOrientation: Int
): PictureSelectionModel {
    // openCamera fixes the media type, and every later call adds settings to that same model, with
    // orientation applied last.
    return openCamera(chooseMode)
        .setLanguage(language)
        .applyCameraTheme(styleOptions)
        .applyCompress(compressOptions)
        .applyCrop(cropOptions)
        .setRequestedOrientation(requestedOrientation)
}

/**
 * PictureSelectionModel运行选择照片的扩展函数
 */
fun PictureSelector.buildGalleryModel(
    imageEngine: ImageEngine,
    chooseMode: Int,
    showCamera: Boolean,
    maxSelectNum: Int,
    minSelectNum: Int,
    styleOptions: GalleryStyleOptions?,
    enableCrop: Boolean,
    compressOptions: CameraCompressOptions?,
    cropOptions: CropOptions?,
    isGif: Boolean,
    language: Int,
    requestedOrientation: Int
): PictureSelectionModel {
    // The white theme set here survives only when styleOptions is null or its selectionMode is -1,
    // because applyCameraTheme runs afterwards and may call theme again. enableCrop only toggles
    // original-image control, while cropping itself is switched on by cropOptions.enableCrop in
    // applyCrop.
    return openGallery(chooseMode)
        .isCamera(showCamera)
        .maxSelectNum(maxSelectNum)
        .minSelectNum(minSelectNum)
        .theme(R.style.picture_white_style)
        .isGif(isGif) //是否显示gif图片
        .imageEngine(imageEngine)
        .isOriginalImageControl(enableCrop)
        .setLanguage(language)
        .applyCameraTheme(styleOptions)
        .applyCompress(compressOptions)
        .applyCrop(cropOptions)
        .setRequestedOrientation(requestedOrientation)
}


/**
 * 提供给外部合适的path供使用
 */
fun LocalMedia.getMediaPath(): String {
    // Edited files win over source paths. A cut-only item returns cutPath, and any compressed item
    // returns compressPath, so an item that is both cut and compressed gives compressPath.
    // Otherwise, on Android Q and later, the first non-empty of androidQToPath and then realPath
    // is returned, falling back to path.
    if (SdkVersionUtils.isQ()) {
        return when {
            isCut && !isCompressed -> cutPath
            isCompressed || (isCut && isCompressed) -> compressPath
            !androidQToPath.isNullOrEmpty() -> androidQToPath
            !realPath.isNullOrEmpty() -> realPath
            else -> path
        }
    } else {
        // Below Q, androidQToPath is never read; an uncut, uncompressed item with realPath set
        // returns realPath.
        return when {
            isCut && !isCompressed -> cutPath
            isCompressed || (isCut && isCompressed) -> compressPath
            !realPath.isNullOrEmpty() -> realPath
            else -> path
        }
    }
}


/**
 * fragment中调起相机（默认拍照模式）
 * [openCameraFragment]
 */
fun Fragment.openCameraFragment(
    chooseMode: Int = PictureMimeType.ofImage(),
    styleOptions: GalleryStyleOptions? = null,
    compressOptions: CameraCompressOptions? = null,
    cropOptions: CropOptions? = null,
    language: Int = 0,
    requestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    result: OnResultCallbackListener<LocalMedia?>,
) {
    // The task holds this fragment and all options until requestPermission is given it.
    val action = FragmentCameraTask(
        this, chooseMode, styleOptions, compressOptions,
        cropOptions, language, requestedOrientation, result
    )
    requestPermission(this, requiredPermissions, action)

}

/**
 * fragment中调起相册（默认选择1个图片不能被裁剪，拍照模式不显示）
 * [openGalleryFragment]
 *
 * [minSelectNum] 最小可选照片数量
 * [maxSelectNum] 最大可选照片数量
 * [showCamera] 是否显示列表相机
 * [isCropEnabled] 是否显示原图控制
 *
 */
fun Fragment.openGalleryFragment(
    chooseMode: Int = PictureMimeType.ofImage(),
    showCamera: Boolean = false,
    maxSelectNum: Int = 1,
    minSelectNum: Int = 1,
    styleOptions: GalleryStyleOptions? = null,
    isCropEnabled: Boolean = true,
    compressOptions: CameraCompressOptions? = null,
    cropOptions: CropOptions? = null,
    isGif: Boolean = false,
    language: Int = 0,
    requestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    imageEngine: ImageEngine,
    result: OnResultCallbackListener<LocalMedia?>
) {
    val action = FragmentGalleryLauncher(
        this,
        imageEngine,
        chooseMode,
        showCamera,
        maxSelectNum,
        minSelectNum,
        styleOptions,
        isCropEnabled,
        compressOptions,
        cropOptions,
        isGif,
        language,
        requestedOrientation,
        result
    )
    requestPermission(this, requiredPermissions, action)
}

/**
 * activity中调起相机（默认拍照模式）
 * [openCameraActivity]
 */
fun FragmentActivity.openCameraActivity(
    chooseMode: Int = PictureMimeType.ofImage(),
    styleOptions: GalleryStyleOptions? = null,
    compressOptions: CameraCompressOptions? = null,
    cropOptions: CropOptions? = null,
    language: Int = 0,
    requestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    listener: OnResultCallbackListener<LocalMedia>,
) {
    // Unlike the fragment variant, this listener is typed for non-null LocalMedia, matching
    // ActivityCameraTask.
    val action = ActivityCameraTask(
        this,
        chooseMode,
        styleOptions,
        compressOptions,
        cropOptions,
        language,
        requestedOrientation,
        listener
    )
    requestPermission(this, requiredPermissions, action)
}


/**
 * activity中调起相册（默认选择1个图片不能被裁剪，拍照模式不显示）
 * [openGalleryActivity]
 *
 * [minSelectNum] 最小可选照片数量
 * [maxSelectNum] 最大可选照片数量
 * [showCamera] 是否显示列表相机
 * [isCropEnabled] 是否显示原图控制
 *
 */
fun FragmentActivity.openGalleryActivity(
    chooseMode: Int = PictureMimeType.ofImage(),
    showCamera: Boolean = false,
    maxSelectNum: Int = 1,
    minSelectNum: Int = 1,
    styleOptions: GalleryStyleOptions? = null,
    isCropEnabled: Boolean = true,
    compressOptions: CameraCompressOptions? = null,
    cropOptions: CropOptions? = null,
    isGif: Boolean = false,
    language: Int = 0,
    requestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    imageEngine: ImageEngine,
    listener: OnResultCallbackListener<LocalMedia>
) {
    val action = ActivityGalleryLauncher(
        this,
        imageEngine,
        chooseMode,
        showCamera,
        maxSelectNum,
        minSelectNum,
        styleOptions,
        isCropEnabled,
        compressOptions,
        cropOptions,
        isGif,
        language,
        requestedOrientation,
        listener
    )
    // The gallery path uses the same permission set as the camera path, so gallery access also
    // asks for CAMERA.
    requestPermission(this, requiredPermissions, action)
}

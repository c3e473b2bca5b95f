package app.gallery.selector

/**
 * In applyCrop, -1 in either circle colour, crop size or aspect ratio skips that setting. The 0
 * defaults are passed on as they are, so crop size and ratio of 0 are applied unless set to -1.
 */
class CropOptions {

    /**
     * 是否开启裁剪
     */
    var enableCrop = false

    /**
     * 裁剪 压缩质量
     */
    var cutOutQuality = 0

    /**
     * 设置CircleDimmedLayer()
     * 圆形蒙层背景色值
     */
    var circleDimmedColor = 0

    /**
     *  * 圆形背景边框色值
     * 设置CircleDimmedLayer()
     */
    var circleDimmedBorderColor = 0

    /**
     * 设置CircleDimmedLayer()
     * 圆形背景高亮边框宽
     */
    var circleStrokeWidth = 0

    /**
     *  是否能旋转图片
     */
    var rotateEnabled = false

    /**
     *  裁剪框是否拖拽
     */
    var dragFrame = false

    /**
     *  是否显示裁剪矩形
     *  设置CircleDimmedLayer后，该方法就无效了
     */
    var showCropFrame = false

    /**
     * 是否显示裁剪矩形网格
     * 设置CircleDimmedLayer后，该方法就无效了
     */
    var showCropGrid = false

    /**
     * 是否可放大缩小图片
     */
    var scaleEnabled = false

    /**
     * 裁剪框宽
     */
    var cropWide = 0

    /**
     * 裁剪框高
     */
    var cropHigh = 0

    /**
     * X轴比例
     */
    var aspectRatioX = 0

    /**
     * Y轴比例
     */
    var aspectRatioY = 0

    /**
     * 圆形显示
     */
    var circleDimmedLayer = false

    /**
     *  * 是否隐藏uCrop工具栏
     * default false
     */
    var hideBottomControls = false
}

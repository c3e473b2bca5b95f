package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * 多选的基类
 */
abstract class BaseSelect(var select: Boolean = false) : Serializable

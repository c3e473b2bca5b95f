/*
 * Wraps one non-null name string with data-class value equality and copying.
 */
package uni.UNI9A88F00.bean

data class DrugsUnit(
    val name: String
)

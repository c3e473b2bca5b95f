/*
 * Runnable that hands the clicked item and position to the selection callback when run.
 */
package app.login.pop.lambda

/**
 * 选择项的 Runnable
 * @param host 外部类
 */
class ItemClickRunnable(
    private val host: ItemClickLambda
) : Runnable {

    override fun run() {
        val dictItem = host.item
        val position = host.position
        host.host.host.onItemSelect.invoke(dictItem,position)
    }
}

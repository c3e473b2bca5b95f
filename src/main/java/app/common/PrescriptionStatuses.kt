package app.common

/**
 * The prescription statuses the history filter offers, in order: label (key) to the deletedFlag
 * code (value) that the history list sends. The labels are those of the history rows; codes that
 * share a label ("6" and "7") and the in-progress states appear once or not at all. Pharmacists
 * pick only [5] and [6], the outcomes of their review.
 */
val PrescriptionStatuses: List<Map.Entry<String, String>> = linkedMapOf(
    "等待开方" to "0",
    "取消订单" to "1",
    "开方成功" to "2",
    "拒绝开方" to "3",
    "等待审核" to "7",
    "审核通过" to "8",
    "审核驳回" to "9",
    "等待配药药师接单" to "10",
    "配药药师开方成功" to "12",
    "配药药师拒绝处方" to "13",
    "等待发药药师接单" to "14",
    "发药药师开方成功" to "16",
    "发药药师开方失败" to "17",
).entries.toList()

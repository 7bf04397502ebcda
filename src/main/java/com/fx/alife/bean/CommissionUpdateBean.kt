/*
 * Holds the dialog's texts and its task list; each Task pairs a current and a target count with a
 * finished flag, all nullable.
 */
package com.fx.alife.bean

/**
 * Upgrade progress shown in the commission dialog (ApiService.getUpgradeProgress).
 */
class CommissionUpdateBean {
    var popupTitle: String? = null
    var taskDesc: String? = null
    var tasks: MutableList<Task>? = null
    var endTimeStr: String? = null
    var remark: String? = null

    /**
     * One upgrade task, the row type of the dialog's task list.
     */
    class Task {
        var title: String? = null
        var currentValue: Long? = null
        var targetValue: Long? = null
        var finished: Boolean? = null
    }
}

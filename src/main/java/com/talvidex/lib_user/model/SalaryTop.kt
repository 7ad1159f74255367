package com.talvidex.lib_user.model

/**
 * 近五年高薪专业 model
 */

data class SalaryTop(
    /**
     * id
     */
    var id: Int? = null,

    /**
     * 专业名称
     */
    var name: String? = null,

    /**
     * 学历（无、本科、研究生）
     */
    var degree: String? = null,

    /**
     * 近一年平均工资
     */
    var salaryavg: String? = null,

    /**
     * 近五年平均工资
     */
    var fivesalaryavg: String? = null,

    /**
     * 授予学位年限
     */
    var limitYear: String? = null
)

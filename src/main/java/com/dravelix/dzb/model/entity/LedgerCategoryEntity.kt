package com.dravelix.dzb.model.entity

/**
 * 记账分类
 */
data class LedgerCategoryEntity(
    var title: String,
    var imageId: Int
)

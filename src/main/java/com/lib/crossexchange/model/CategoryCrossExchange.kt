package com.lib.crossexchange.model

/**
 * A tab of the cross-promotion screen: its title and the apps it lists.
 */
data class CategoryCrossExchange(
    var title: String? = null,
    var apps: List<CrossExchange> = arrayListOf(),
)

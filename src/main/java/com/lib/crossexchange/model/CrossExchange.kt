package com.lib.crossexchange.model

/**
 * One promoted app of the cross-promotion config (Remote Config family_apps or the iconfig.json
 * asset): its package name as id, texts, images and call-to-action look, and whether it is new.
 */
data class CrossExchange(
    var id: String = "",
    var name: String? = null,
    var des: String? = null,
    var icon: String? = null,
    var banner: String? = null,
    var textCta: String? = null,
    var colorCta: String? = null,
    var backgroundCta: String? = null,
    var isNew: Boolean = false,
)

/*
 * A Serializable pair of an email address and a code, both empty by default.
 */
package app.welvavel.hdvideo.downloader.vault.model

import java.io.Serializable

data class EmailBody(
    var email: String = "",
    var code: String = ""
) : Serializable

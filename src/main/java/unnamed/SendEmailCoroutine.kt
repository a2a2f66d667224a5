/*
 * Sends the model's email and passValid to the server and posts the response to resultSendEmail.
 * If the call throws, nothing is posted.
 */
package unnamed

import app.welvavel.hdvideo.downloader.network.ApiClient
import app.welvavel.hdvideo.downloader.vault.model.EmailBody
import app.welvavel.hdvideo.downloader.vault.password.PasswordViewModel

suspend fun sendEmailCoroutine(model: PasswordViewModel) {
    val emailBody = EmailBody(model.email, model.passValid)
    val result = ApiClient.apiService.getServer(emailBody)
    model.resultSendEmail.postValue(result)
}

package unnamed

import android.content.DialogInterface
import android.webkit.SslErrorHandler

// Code 0 continues despite the SSL error; any other code cancels the load.
class SslErrorClickListener(val handler: SslErrorHandler, val code: Int) :
    DialogInterface.OnClickListener {
    /**
     * The clicked button index i is ignored; only the code fixed at construction decides the
     * outcome.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        if (code == 0) {
            handler.proceed()
        } else {
            handler.cancel()
        }
    }
}

package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Returns an [InputStream] that decodes the data read from this stream with [base64].
 */
@SinceKotlin("1.8")
@ExperimentalEncodingApi
fun InputStream.decodingWith(base64: Base64): InputStream =
    DecodingInputStream(this, base64)

/**
 * Returns an [OutputStream] that encodes the data written to it with [base64] into this stream.
 */
@SinceKotlin("1.8")
@ExperimentalEncodingApi
fun OutputStream.encodingWith(base64: Base64): OutputStream =
    kotlin.io.encoding.ooooooo(this, base64)

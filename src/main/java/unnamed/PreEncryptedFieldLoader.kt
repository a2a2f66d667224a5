package unnamed

import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Each async block is awaited at once, so the fields are filled one after another in the written
 * order, never concurrently.
 */
suspend fun CoroutineScope.loadPreEncryptedFields(activity: MainActivity) {
    val encrypted = PreEncrypted.get(activity)

    // The cast throws ClassCastException if a constant is not a String, and that failure stops the
    // remaining assignments, leaving later fields as they were.
    encrypted.dmav = async {
        DMAV
    }.await() as String

    encrypted.epav = async {
        EPAV
    }.await() as String

    encrypted.txav = async {
        TXAV
    }.await() as String

    encrypted.phdvav = async {
        PHDVAV
    }.await() as String

    encrypted.pbav = async {
        PBAV
    }.await() as String

    encrypted.insav = async {
        INSAV
    }.await() as String

    encrypted.vmav = async {
        VMAV
    }.await() as String

    encrypted.ypav = async {
        YPAV
    }.await() as String

    encrypted.xvav = async {
        XVAV
    }.await() as String

    encrypted.xhav = async {
        XHAV
    }.await() as String

    encrypted.hvav = async {
        HVAV
    }.await() as String

    encrypted.phav = async {
        PHAV
    }.await() as String

    encrypted.jhdav = async {
        JHDAV
    }.await() as String

    encrypted.svav = async {
        SVAV
    }.await() as String

    encrypted.fhav = async {
        FHAV
    }.await() as String

    encrypted.rgphdv = async {
        RGPHDV
    }.await() as String

    encrypted.rgep = async {
        RGEP
    }.await() as String

    encrypted.rgxa = async {
        RGXA
    }.await() as String

    encrypted.rgxb = async {
        RGXB
    }.await() as String

    encrypted.rgxc = async {
        RGXC
    }.await() as String

    encrypted.spav = async {
        SPAV
    }.await() as String
}

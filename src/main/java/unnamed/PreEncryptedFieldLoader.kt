/*
 * Fills the fields of the object from PreEncrypted.get with Strings produced by MTCore getters and
 * their wrappers, one field per producer, in a fixed order. Each async is awaited at once, so the
 * producers run one after another rather than in parallel, and a field is set only after every
 * earlier one.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.PreEncryptedFieldLoader(activity: MainActivity) {
    val encrypted = PreEncrypted.get(activity)

    // Each value is an MTCore getter's answer (through its wrapper in unnamed/). The cast throws if
    // one answers null or no String, and that failure stops the remaining assignments, leaving later
    // fields as they were.
    encrypted.dmav = async {
        MTCoreValueLambda()
    }.await() as String

    // Starts only after dmav is stored, because the previous await suspends until its value
    // arrives.
    encrypted.epav = async {
        MTCoreTask()
    }.await() as String

    encrypted.txav = async {
        MTCore.txav()
    }.await() as String

    encrypted.phdvav = async {
        // Creates a fresh MtCoreStartLambda and takes its run() result as the value.
        MtCoreStartLambda().run()
    }.await() as String

    encrypted.pbav = async {
        MTCoreCallLambda()
    }.await() as String

    encrypted.insav = async {
        InsavLoader()
    }.await() as String

    encrypted.vmav = async {
        // The second pair of parentheses invokes the newly created CoreStartLambda instance.
        CoreStartLambda()()
    }.await() as String

    encrypted.ypav = async {
        MTCoreFirstTask()
    }.await() as String

    encrypted.xvav = async {
        MTCoreSecondTask()
    }.await() as String

    encrypted.xhav = async {
        coreTaskLambda()
    }.await() as String

    encrypted.hvav = async {
        coreAltTaskLambda()
    }.await() as String

    encrypted.phav = async {
        mtPhav()
    }.await() as String

    encrypted.jhdav = async {
        mtJhdav()
    }.await() as String

    encrypted.svav = async {
        mtCoreSvavTask()
    }.await() as String

    encrypted.fhav = async {
        mtCoreFhavTask()
    }.await() as String

    encrypted.rgphdv = async {
        MTCore.rgphdv()
    }.await() as String

    encrypted.rgep = async {
        RgepSuspendTask()
    }.await() as String

    encrypted.rgxa = async {
        RgxaSuspendTask()
    }.await() as String

    encrypted.rgxb = async {
        mtCoreCoroutine()
    }.await() as String

    encrypted.rgxc = async {
        MTCoreResultLambda()
    }.await() as String

    encrypted.spav = async {
        // Last assignment; returning normally means every field above received a String.
        MTCore.spav()
    }.await() as String
}

// The rest of MiscUtils2.kt, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in MiscUtils2.kt; the lines both shared are there only.
// Moved aside from MiscUtils2.kt: the members of the merged helper object that need other
// libraries' internals (Pangle's Da, Mintegral's o0, kotlinx.coroutines' internal noImpl); they
// stand here, out of the build, and belong inside object MiscUtils2.
package unnamed

import kotlinx.coroutines.flow.noImpl
import com.bytedance.sdk.component.adexpress.dynamic.EM.Da
import com.mbridge.msdk.foundation.tools.o0

object MiscUtils2 {
    fun logMessage(a: String, b: String, a1: String) {
        o0.b(a1, StringBuilder(a).append(b).toString())
    }

    fun throwNoImpl(): Nothing {
        noImpl()
     * TextUtils.equals counts two nulls as equal.
     */
    fun textEquals(a: Da, b: String?): Boolean {
        return TextUtils.equals(a.nO().vDE(), b)
     * The factory is indexed under its primary type before it is handed back.
     */
    fun <T> createFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factoryInstanceFactory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factoryInstanceFactory)

        return factoryInstanceFactory

// The rest of MiscUtils.kt, moved aside and out of the build: the members that nothing in the app
// calls, most of them calling other libraries' internals (datastore's protobuf, Mintegral).
// What the app uses stands in MiscUtils.kt; the lines both shared are there only.
package unnamed

import android.os.Bundle
import android.widget.RelativeLayout

import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingResult
import com.applovin.mediation.MaxAdListener
import com.google.common.primitives.UnsignedLongs

import kotlin.jvm.internal.Intrinsics

import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stateless helpers: each member stands alone, and none reads or writes shared state.
 */
object MiscUtils {

    /**
     * Appends the Int's decimal digits, so "page" and 3 give "page3".
     */
    fun concatStringInt(left: String, right: Int): String = StringBuilder(left).append(right).toString()

    /**
     * Changes builder in place and returns nothing; Class.name is the binary name, such as
     * java.lang.String, and nested classes use '$'.
     */
    fun appendClassName(clazz: Class<*>, builder: StringBuilder, message: String) {
        builder.append(clazz.name)
        builder.append(message)
    }

    fun createReport(value: String): com.mbridge.msdk.foundation.same.report.l =
        com.mbridge.msdk.foundation.same.report.l.b(value).a()

    /**
     * Varint length of value, 1 to 5 bytes (300 takes 2, negatives take 5), plus the three sizes.
     */
    fun computeFieldsSize(value: Int, first: Int, second: Int, third: Int): Int =
        CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

    /**
     * The number comes first, so 5 and "px" give "5px".
     */
    fun concatIntString(number: Int, suffix: String): String = number.toString() + suffix

    /**
     * Returns the builder's whole text, including anything it held before, not only the two parts
     * appended here.
     */
    fun appendLongAndString(builder: StringBuilder, number: Long, suffix: String): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Uses the shaded protobuf's CodedOutputStream; the result is the varint length of value plus
     * the three sizes, so 300 with sizes 1, 2 and 3 gives 8.
     */
    fun computeSerializedSize(value: Int, first: Int, second: Int, third: Int): Int =
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

    /**
     * Codes outside 1 to 3 give the text "null", not a null reference.
     */
    fun colorName(color: Int): String = when (color) {
        1 -> "RED"
        2 -> "GREEN"
        3 -> "BLUE"
        else -> "null"
    }

    /**
     * exceptionLabel is appended after whatever builder already holds, and the full text is
     * returned.
     */
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    /**
     * The builder is returned unconverted so the caller can keep appending; 3, 4, "(", "," and ")"
     * give "(3,4)".
     */
    fun buildIndexedString(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)

    /**
     * The low 64 bits of a product match in signed and unsigned form, so -1 times 2 gives -2.
     */
    fun unsignedMultiplyLong(number: Long, multiplier: Long): Long = (number.toULong() * multiplier.toULong()).toLong()

    /**
     * Appends listener's toString to the builder, then passes tag and the builder's full text to
     * logger.a.
     */
    fun logWithListener(builder: StringBuilder, listener: MaxAdListener, logger: com.applovin.impl.sdk.o, tag: String) {
        builder.append(listener)
        logger.a(tag, builder.toString())
    }

    /**
     * The char goes last, so '!', "a" and "b" give "ab!".
     */
    fun concatWithChar(char: Char, first: String, second: String): String =
        StringBuilder(first).append(second).append(char).toString()

    /**
     * The order is first, second, then number, so "a", "b" and 1 give "ab1".
     */
    fun concatStringsInt(first: String, second: String, number: Int): String = first + second + number

    // Multiplies the value by 2^32 modulo [modulus], shifting in steps that cannot overflow
    fun shiftLeft32Mod(value: Long, modulus: Long): Long {
        // Example: value 1 with modulus 7 has 63 leading zeros, so all 32 bits shift in one step,
        // and 2^32 mod 7 gives 4.
        var result = value
        var remaining = 32
        do {
            // Shifting by at most the leading zero count keeps high bits from falling off before
            // each reduction; e.g. 10 leading zeros give a 10-bit shift, a reduction, then the
            // remaining 22 bits.
            val shift = minOf(remaining, result.countLeadingZeroBits())
            result = UnsignedLongs.remainder(result shl shift, modulus)
            remaining -= shift
        } while (remaining > 0)
        return result
    }

    fun appendClassNameToString(clazz: Class<*>, builder: StringBuilder, message: String): String {
        builder.append(clazz.name)
        builder.append(message)
        return builder.toString()
    }

    /**
     * Throws a NullPointerException naming the parameter when sequence or function is null;
     * function is never called.
     */
    fun checkedIterator(sequence: Sequence<*>, sequenceName: String, function: (Any?) -> Any?, functionName: String): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence.iterator()
    }

    /**
     * The builder is dropped after build, so each call returns a new BillingResult.
     */
    fun billingResult(responseCode: Int, debugMessage: String): BillingResult {
        val builder = BillingResult.newBuilder()
        builder.setResponseCode(responseCode)
        builder.setDebugMessage(debugMessage)
        return builder.build()
    }

    /**
     * function runs first, so any change it makes to the qualifier counts; a null qualifier
     * matches only a definition with none.
     */
    fun matchesQualifier(function: (BeanDefinition<*>) -> Unit, definition: BeanDefinition<*>, qualifier: Qualifier?): Boolean {
        function(definition)
        return definition.qualifier == qualifier
    }

    /**
     * Same text as buildIndexedString, but already converted: 1, 2, "[", "-" and "]" give "[1-2]".
     */
    fun concatIntsAndStrings(first: Int, second: Int, prefix: String, separator: String, suffix: String): String =
        StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()

    fun mbridgeScaledSize(value: Float): Int =
        com.mbridge.msdk.foundation.tools.t0.a(com.mbridge.msdk.foundation.controller.c.m().d(), value)

    /**
     * Division truncates before multiplying: 7 / 2 * 3 + 1 = 10; a divisor of 0 throws.
     */
    fun divideMultiplyAdd(dividend: Int, divisor: Int, multiplier: Int, addend: Int): Int = dividend / divisor * multiplier + addend

    /**
     * The prefix comes first, so "id" and 42 give "id42".
     */
    fun concatLongString(number: Long, prefix: String): String = StringBuilder(prefix).append(number).toString()

    /**
     * Appends number before suffix, the reverse of the parameter order, and returns the builder's
     * full text.
     */
    fun appendIntAndString(builder: StringBuilder, suffix: String, number: Int): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Int overflow wraps without error.
     */
    fun hashMix(offset: Int, multiplier: Int, hash: String): Int = (hash.hashCode() + offset) * multiplier

    // Uses the hash of the substring as the id of the rule's anchor view
    fun addHashedRule(value: String, start: Int, params: RelativeLayout.LayoutParams, verb: Int) {
        // Two values with the same text from start onward anchor to the same id, and a start past
        // the end throws StringIndexOutOfBoundsException.
        params.addRule(verb, value.substring(start).hashCode())
    }

    @Suppress("DEPRECATION")
    fun getBundleValue(bundle: Bundle, bundleName: String, value: String, valueName: String, key: String): Any? {
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(value, valueName)
        // The untyped Bundle.get returns whatever type is stored under key, or null when the key
        // is absent.
        return bundle.get(key)
    }

    /**
     * The number sits between the two strings, so "v", 2 and "x" give "v2x".
     */
    fun concatStringIntString(prefix: String, number: Int, suffix: String): String =
        StringBuilder(prefix).append(number).append(suffix).toString()

    // Squares the value modulo [modulus]; mode 1 is the plain signed form, any other splits it into 32-bit halves
    fun squareMod(mode: Int, value: Long, modulus: Long): Long {
        // For a non-negative value, high is under 2^31, so the doubled cross term stays below 2^64
        // and fits in a Long read as unsigned.
        if (mode != 1) {
            // With value = high·2^32 + low, the square is high²·2^64 + 2·high·low·2^32 + low², so
            // the upper terms are reduced through two 32-bit shifts.
            val high = value ushr 32
            val low = value and 0xffffffffL
            // high² fits as unsigned because high is under 2^32; this shift supplies the first
            // 2^32 factor, and the shift of the sum below supplies the second.
            val highSquaredMod = shiftLeft32Mod(high * high, modulus)
            // A doubled product past the sign bit is reduced as unsigned before it is added.
            val crossTerm = high * low * 2L
            val upperMod = shiftLeft32Mod(
                highSquaredMod + (if (crossTerm < 0L) UnsignedLongs.remainder(crossTerm, modulus) else crossTerm),
                modulus
            )
            // low² is below 2^64, so an unsigned remainder handles it even when the signed product
            // looks negative.
            val lowSquaredMod = UnsignedLongs.remainder(low * low, modulus)
            val sum = upperMod + lowSquaredMod
            // Comparing against modulus minus lowSquaredMod works even when the sum itself
            // overflows.
            return if (upperMod >= modulus - lowSquaredMod) sum - modulus else sum
        }
        // Mode 1 is exact only while the square fits in a signed Long.
        return value * value % modulus
    }
}

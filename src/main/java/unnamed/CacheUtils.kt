/*
 * Small stateless helpers for string building through StringBuilder, integer and double
 * arithmetic, inserting fresh lists into maps, styling spans, restoring a canvas and logging
 * warnings. The two public index arrays are the only shared state, and copyIndices reads from
 * defaultIndices. Methods that take a caller's StringBuilder change it in place, and several then
 * return its whole contents, so repeated calls on one builder accumulate text.
 */
package unnamed

import com.google.android.exoplayer2.util.Log
import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelStore
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object CacheUtils {
	/**
	 * Holds 1 through 8 and is the source for copyIndices; as a public JvmField array, any caller
	 * can overwrite its entries, and later copies reflect that.
	 */
	@JvmField
	val defaultIndices = intArrayOf(1,2,3,4,5,6,7,8)
	
	/**
	 * A separate array with the same eight values, so writes to defaultIndices do not change it.
	 */
	@JvmField
	val sourceIndices = intArrayOf(1,2,3,4,5,6,7,8)
	
	@JvmStatic
	fun restoreCanvasCount(canvas: Canvas, start: Int, count: Int, end: Int) {
		// Pops the canvas save stack back to the level count, undoing every save made after that
		// level.
		canvas.restoreToCount(count)
	}

	@JvmStatic
	fun concatThree(a: String, b: String, c: String): String {
		return a + b + c
	}

	@JvmStatic
	fun buildWithLong(s: String, tag: String, value: Long): StringBuilder {
		// The result is s, then value, then tag: ("id=", "ms", 5) gives "id=5ms". The builder is
		// returned so callers can keep appending.
		return StringBuilder(s).append(value).append(tag)
	}

	@JvmStatic
	fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int {
		// Multiplies before dividing and truncates toward zero: (7, 3, 2, 1) gives 21 / 2 = 10,
		// plus 1 = 11. A denominator of 0 throws ArithmeticException, and value * numerator can
		// overflow Int.
		return (value * numerator) / denominator + offset
	}

	@JvmStatic
	fun getKotlinClass(typeIndex: Int, typeName: String, c: Class<*>, store: ViewModelStore, name: String): KClass<*> {
		// Only c decides the result; the other arguments do not affect it.
		return c.kotlin
	}

	@JvmStatic
	fun appendCharAndGet(c: Char, label: String, builder: StringBuilder): String {
		// The caller's builder keeps the appended character after the call, and label is not
		// written to it.
		builder.append(c)
		return builder.toString()
	}

	@JvmStatic
	fun appendFourAndGet(builder: StringBuilder, s1: String, s2: String, s3: String, s4: String): String {
		builder.append(s1)
		builder.append(s2)
		builder.append(s3)
		builder.append(s4)
		return builder.toString()
	}

	@JvmStatic
	fun copyIndices(count: Int): IntArray {
		val result = IntArray(count)
		// count must lie in 0..8 or arraycopy throws IndexOutOfBoundsException. For example, count
		// 3 gives [1, 2, 3].
		System.arraycopy(defaultIndices, 0, result, 0, count)
		return result
	}

	@JvmStatic
	fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
		// setSpan throws if start or end fall outside the builder's length or if end is before
		// start.
		builder.setSpan(StyleSpan(style), start, end, flags)
	}

	@JvmStatic
	fun joinWithCapacity(capacity: Int, a: String, b: String, c: String, d: String): String {
		// capacity only presizes the buffer, and the text grows past it as needed.
		return StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()
	}

	@JvmStatic
	fun newBuilderWith(s: String): StringBuilder {
		return StringBuilder().append(s)
	}

	@JvmStatic
	fun matchesOrdinal(ordinal: Int, target: Int): Boolean {
		// An ordinal of 0 raises NullPointerException rather than returning false.
		if (ordinal == 0) {
			throw NullPointerException()
		}
		return ordinal == target
	}

	@JvmStatic
	fun putNewList(key: Any?, map: MutableMap<in Any?, Any?>): ArrayList<Any?> {
		val list = ArrayList<Any?>()
		// Replaces any list already stored under key. The map and the caller share the returned
		// instance, so filling it fills the map entry.
		map[key] = list
		return list
	}

	@JvmStatic
	fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
		builder.append(value)
		builder.append(c)
		return builder.toString()
	}

	@JvmStatic
	fun appendThree(builder: StringBuilder, s1: String, s2: String, s3: String) {
		builder.append(s1)
		builder.append(s2)
		builder.append(s3)
	}

	@JvmStatic
	fun concatTwo(a: String, b: String): String {
		return a + b
	}

	@JvmStatic
	fun newBuilderAppendTwo(a: String, b: String): StringBuilder {
		return StringBuilder().append(a).append(b)
	}

	@JvmStatic
	fun lerpScale(value: Double, inMin: Double, scale: Double, outMin: Double): Double {
		// Maps linearly: (5, 2, 10, 100) gives (5 - 2) * 10 + 100 = 130.
		return (value - inMin) * scale + outMin
	}

	@JvmStatic
	fun putNewListLinked(map: LinkedHashMap<in Any?, Any?>, key: Any?): ArrayList<Any?> {
		val list = ArrayList<Any?>()
		// Putting a key that is already present keeps that key's original position in the
		// LinkedHashMap's insertion order.
		map[key] = list
		return list
	}

	@JvmStatic
	fun getFromEnd(offset: Int, list: List<Any?>): Any? {
		// offset 1 yields the last element; offset 0 or an offset above size throws
		// IndexOutOfBoundsException.
		return list[list.size - offset]
	}

	@JvmStatic
	fun appendTwoAndGet(builder: StringBuilder, s1: String, s2: String): String {
		builder.append(s1)
		builder.append(s2)
		return builder.toString()
	}

	@JvmStatic
	fun decrementOrdinal(ordinal: Int): Int {
		// 0 raises NullPointerException; otherwise 3 gives 2.
		if (ordinal == 0) {
			throw NullPointerException()
		}
		return ordinal - 1
	}

	@JvmStatic
	fun formatIntPair(first: Int, second: Int, prefix: String, separator: String): String {
		// (3, 4, "(", ",") gives "(3,4", with nothing appended after second.
		return StringBuilder(prefix).append(first).append(separator).append(second).toString()
	}
	
	@JvmStatic
	fun newBuilderWithCapacity(a: Int, b: String): StringBuilder {
		return StringBuilder(a).append(b)
	}

	@JvmStatic
	fun concatFive(a: String, b: String, c: String, d: String, e: String): StringBuilder {
		return StringBuilder(a).append(b).append(c).append(d).append(e)
	}

	@JvmStatic
	fun sizeTimesPlus(list: List<*>, a: Int, b: Int): Int {
		// A list of size 4 with a = 3 and b = 1 gives 13.
		return list.size * a + b
	}

	@JvmStatic
	fun appendBoolAndGet(s1: String, b: Boolean, builder: StringBuilder): String {
		// The boolean is written before s1, so true and "!" append "true!" after whatever the
		// builder already holds.
		builder.append(b)
		builder.append(s1)
		return builder.toString()
	}

	@JvmStatic
	fun logWarning(code: Int, prefix: String, tag: String) {
		// The logged message is prefix immediately followed by code, under tag.
		Log.w(tag, StringBuilder(prefix).append(code).toString())
	}
}

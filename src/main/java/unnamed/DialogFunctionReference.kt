/*
 * Wraps one of two bound methods as a FunctionReference, with the target chosen by selector.
 * Selector 0 stands for setHeadersContent on a DatePickerLayoutManager receiver, and any other
 * value stands for invalidateDividers on a MaterialDialog receiver. name, getOwner and
 * getSignature report the reflection data for that target, and invoke calls it.
 */
package unnamed

import com.afollestad.date.managers.DatePickerLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.invalidateDividers
import java.util.Calendar
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class DialogFunctionReference(arity: Int, val selector: Int, receiver: Any?) : FunctionReference(arity, receiver), Function2<Any?, Any?, Any?> {

	override val name: String
		get() = when (selector) {
			0 -> "setHeadersContent"
			else -> "invalidateDividers"
		}

	override fun getOwner(): KDeclarationContainer {
		return when (selector) {
			0 -> Reflection.getOrCreateKotlinClass(DatePickerLayoutManager::class.java)
			// The file facade class is not visible from Kotlin source
			else -> Reflection.getOrCreateKotlinPackage(Class.forName("com.afollestad.materialdialogs.utils.DialogsKt"), "core")
		}
	}

	override fun getSignature(): String {
		return when (selector) {
			0 -> "setHeadersContent(Ljava/util/Calendar;Ljava/util/Calendar;)V"
			else -> "invalidateDividers(Lcom/afollestad/materialdialogs/MaterialDialog;ZZ)V"
		}
	}

	/**
	 * The receiver must match the selector's type, or the cast throws ClassCastException. Both
	 * arguments must be Calendar for selector 0 and Boolean otherwise. The result is always Unit.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (selector) {
			0 -> {
				val calendar = p1 as Calendar
				val selectedCalendar = p2 as Calendar
				(receiver as DatePickerLayoutManager).setHeadersContent(calendar, selectedCalendar)
				return Unit
			}

			else -> {
				// Any non-zero selector lands here, so for example 7 also means
				// invalidateDividers.
				val showTop = p1 as Boolean
				val showBottom = p2 as Boolean
				(receiver as MaterialDialog).invalidateDividers(showTop, showBottom)
				return Unit
			}
		}
	}
}

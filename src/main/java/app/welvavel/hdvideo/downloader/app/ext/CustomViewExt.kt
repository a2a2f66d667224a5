/*
 * Small view helpers: hiding and showing the keyboard through InputMethodManager for an activity,
 * a nullable-activity form of hide for fragments, a lambda click setter and a badge setter for
 * bottom-navigation tabs.
 */
package app.welvavel.hdvideo.downloader.app.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Hides the soft keyboard of the activity's focused (or root) view. */
fun Activity.hideSoftKeyboard() {
    // Falls back to the decor view, so the keyboard hides even when nothing has focus; returns
    // quietly when there is no window.
    val view = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The JvmName keeps the two apart on the JVM, where the Activity extension above also compiles to
 * a static hideSoftKeyboard(Activity).
 */
@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity?) {
    activity?.hideSoftKeyboard()
}

/** Shows the soft keyboard for the activity's focused view. */
fun Activity.showSoftKeyboard() {
    // Does nothing when no view has focus, because the keyboard needs a focused view to attach to.
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Shows [count] on the tab's badge; 0 or less removes the badge. */
fun BottomNavigationView.setBadge(menuItemId: Int, count: Int) {
    if (count > 0) {
        getOrCreateBadge(menuItemId).apply {
            number = count
            isVisible = true
        }
    } else {
        removeBadge(menuItemId)
    }
}

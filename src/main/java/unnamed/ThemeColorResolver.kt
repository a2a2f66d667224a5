/*
 * Looks up a color from the context's theme, with kind choosing the attribute and whether the
 * color is made translucent. The resolved Int is returned boxed as Any.
 */
package unnamed

import android.content.Context

import com.afollestad.date.R
import com.afollestad.date.util.resolveColor
import com.afollestad.materialdialogs.R as MDR
import com.afollestad.materialdialogs.utils.MDUtil
import com.afollestad.materialdialogs.utils.adjustAlpha

/**
 * Resolves theme colors: accent (kinds 0 and 1), primary (kind 2) or translucent primary (other kinds).
 */
class ThemeColorResolver(private val context: Context, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Kinds 0 and 1 run the same code, using the date library's colorAccent attribute. Kind 2
        // and all other kinds use the material dialogs colorPrimary attribute through MDUtil.
        when (this.kind) {
            0 -> {
                val accentColor = R.attr.colorAccent
                return context.resolveColor(accentColor)
            }
            1 -> {
                val accentColor = R.attr.colorAccent
                return context.resolveColor(accentColor)
            }

            2 -> {
                val primaryColor = MDR.attr.colorPrimary
                // Passes null as the second parameter, so the color comes from the theme attribute
                // alone.
                return MDUtil.resolveColor(
                    this.context,
                    null, primaryColor
                )
            }
            else -> {
                val primaryColor = MDR.attr.colorPrimary
                // adjustAlpha(0.12f) scales the resolved alpha by 0.12, so a fully opaque primary
                // color comes back at roughly 12 percent opacity.
                return MDUtil.resolveColor(
                    this.context,
                    null, primaryColor
                )
                    .adjustAlpha(0.12f)
            }
        }
    }
}

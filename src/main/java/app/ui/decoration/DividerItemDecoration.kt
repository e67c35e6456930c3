/*
 * Draws a divider under every attached child of a RecyclerView, loading the drawable once at
 * construction and stretching it across the list's width inside its left and right padding.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.app.stock.verification.R

class DividerItemDecoration (context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    init {
        divider = ContextCompat.getDrawable(context, R.drawable.divider)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider begins below the child's bottom margin, outside the item itself, and is
            // as tall as the drawable's intrinsic height; for example, bottom 200 with margin 8
            // and height 2 spans 208 to 210.
            var top = child.bottom + params.bottomMargin
            var bottom = top + divider!!.intrinsicHeight
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

}

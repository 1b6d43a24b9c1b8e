package app.selratra

import androidx.recyclerview.widget.GridLayoutManager

/** The native ad row at position 2 takes two spans; deck cards take one. */
class GridSpanLookup : GridLayoutManager.SpanSizeLookup() {
    /**
     * Only the item at index 2 spans two columns; every other position takes one.
     */
    override fun getSpanSize(position: Int): Int = if (position == 2) 2 else 1
}

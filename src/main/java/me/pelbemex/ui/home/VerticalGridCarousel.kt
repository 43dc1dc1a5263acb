/*
 * Epoxy carousel laid out as a vertical three-column grid, so seven items fill rows of three,
 * three and one.
 */
package me.pelbemex.ui.home

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel

class VerticalGridCarousel(
    context: Context
): Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
    }
}

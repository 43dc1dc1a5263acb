/*
 * Epoxy carousel that sets a fixed background drawable as soon as it is created.
 */
package me.pelbemex.ui.home

import android.content.Context

import com.airbnb.epoxy.Carousel

import me.pelbemex.global.R

class StyleableCarousel(
    context: Context
): Carousel(context) {

    init {
        setBackgroundResource(R.drawable.bg_otr_cp)
    }
}

/*
 * Turns a list of speech bubbles into Epoxy models, left or right by each bubble's direction, and
 * gives a tail to each bubble that starts a new run of same-direction bubbles.
 */
package me.pelbemex.ui.account.signin

import com.airbnb.epoxy.TypedEpoxyController

import me.pelbemex.ItemSpeechBubbleLeftBindingModel_
import me.pelbemex.ItemSpeechBubbleRightBindingModel_
import me.pelbemex.model.SpeechBubble

class SpeechBubbleController : TypedEpoxyController<List<SpeechBubble>>() {
    override fun buildModels(speechBubbles: List<SpeechBubble>) {
        var prev: SpeechBubble? = null
        speechBubbles.forEach {
            // only the first bubble of a run in the same direction gets a tail
            val hasTail = (prev == null || prev!!.direction != it.direction)
            // A direction other than "left" or "right" adds no model but still becomes prev, so it
            // breaks a run: left, "center", left gives both left bubbles a tail.
            when (it.direction) {
                "left" -> {
                    ItemSpeechBubbleLeftBindingModel_()
                        .id(it.id)
                        .text(it.text)
                        .hasTail(hasTail)
                        .addTo(this)
                }
                "right" -> {
                    ItemSpeechBubbleRightBindingModel_()
                        .id(it.id)
                        .text(it.text)
                        .hasTail(hasTail)
                        .addTo(this)
                }
            }
            prev = it
        }
    }
}

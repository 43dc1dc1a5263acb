/*
 * Curation entry with a CurationType and a nullable list of sections.
 */
package me.pelbemex.model

data class Curation(
    val uuid: String,
    val name: String,
    val type: CurationType,
    val group: String,
    val sections: List<Section>?
)

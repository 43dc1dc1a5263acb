/*
 * Kinds of content a section holds, stored in Section.contentType.
 */
package me.pelbemex.model

enum class SectionContentType {

    BNR,
    STY

}

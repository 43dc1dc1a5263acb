/*
 * Layout variants a section can use, stored in Section.viewType.
 */
package me.pelbemex.model

enum class SectionViewType {

    DF,
    STY_HL_V1,
    STY_HLB_V1,
    STY_VL_V1,
    STY_RANK_V1,
    STY_RANK_V2

}

/*
 * Category record holding an id, a name and a list of id-name children.
 */
package me.pelbemex.model

data class Category(
    val id: Int,
    val name: String,
    val children: List<Child>
) {
    data class Child(
        val id: Int,
        val name: String
    )
}

/*
 * Holds one section whose item list and nested sections stay as raw Gson JSON and are parsed only
 * on first access. The parsed results are cached in private fields declared in the class body, so
 * they are left out of the data class equals, hashCode and copy.
 */
package me.pelbemex.model

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import me.pelbemex.common.getGson
import me.pelbemex.model.dto.SectionDto

data class Section(
    val uuid: String,
    val name: String,
    val viewType: SectionViewType,
    val viewOption: SectionViewOption,
    val moreType: String,
    val moreOption: SectionMoreOption,
    val contentType: SectionContentType,
    val count: Int,
    val contents: JsonElement,
    val lastEvaluatedKey: String?,
    private val children: JsonElement
) {

    /**
     * Null means not yet parsed; each accessor fills its field once and then reuses it.
     */
    private var _banners: List<Banner>? = null
    private var _stories: List<Story>? = null
    private var _children: List<Section>? = null

    val banners: List<Banner>
        get() {
            if (_banners == null) {
                val type = object : TypeToken<List<Banner>>() {}.type
                // If the first banner has no image, the whole list is treated as empty, just as
                // when there are no items.
                _banners = getGson().fromJson<List<Banner>>(contents, type).let { banners ->
                    if (banners.firstOrNull()?.image == null) emptyList()
                    else banners
                }
            }
            return _banners!!
        }
    val stories: List<Story>
        get() {
            if (_stories == null) {
                val type = object : TypeToken<List<Story>>() {}.type
                _stories = getGson().fromJson<List<Story>>(contents, type).let { stories ->
                    if (stories.firstOrNull() == null) emptyList()
                    else stories
                }
            }
            return _stories!!
        }

    /**
     * Parses children into Sections, and each child can parse its own children the same way.
     */
    fun getChildren(): List<Section> {
        if (_children == null) {
            val type = object : TypeToken<List<Section>>() {}.type
            _children = getGson().fromJson(children, type)
        }
        return _children!!
    }

    fun toDto() = SectionDto(this)

}

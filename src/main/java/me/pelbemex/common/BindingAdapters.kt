/*
 * Gathers static data binding adapters that layouts invoke by attribute name to push bound values
 * into views: image resources and remote images, visibility, text style and strike-through,
 * background tint, constraint ratio, HTML text, margins, dates and compact numbers. Each adapter
 * reads only its arguments and the target view and keeps no state between calls. The margin and
 * image-corner adapters take dp values and convert them through dp2Px before writing pixels.
 */
package me.pelbemex.common

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import java.util.Locale

import me.pelbemex.common.glideTransformations.RoundedCornersTransformation

import org.threeten.bp.OffsetDateTime

object BindingAdapters {
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImage(imageView: ImageView, resid: Int) {
        // An Int bound to android:src resolves here, so the value must be a drawable resource id.
        imageView.setImageResource(resid)
    }

    @BindingAdapter("android:visibility", "android:visibilityOption")
    @JvmStatic
    fun setVisibility(view: View, isVisibility: Boolean, visibilityOption: String?) {
        // True always gives VISIBLE; false gives INVISIBLE only when the option is "invisible" and
        // GONE otherwise, e.g. false with a null option yields GONE.
        view.visibility = when {
            isVisibility -> View.VISIBLE
            visibilityOption == "gone" -> View.GONE
            visibilityOption == "invisible" -> View.INVISIBLE
            else -> View.GONE
        }
    }

    @BindingAdapter("bold")
    @JvmStatic
    fun setBold(view: TextView, isBold: Boolean) {
        if(isBold)
            // A null typeface makes the platform use the default family for the requested style,
            // so a custom font set on the view earlier is replaced.
            view.setTypeface(null, Typeface.BOLD)
        else
            view.setTypeface(null, Typeface.NORMAL)
    }

    @BindingAdapter("centerLine")
    @JvmStatic
    fun setCenterLine(view: View, text: String) {
        // Views that are not TextViews are left untouched.
        if (view is TextView) {
            view.text = text
            // OR-ing keeps any paint flags already set, such as underline, and adds strike-through
            // on top.
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @BindingAdapter("backgroundColor")
    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) {
        val background: Drawable = view.background
        // Drawable types other than these three keep their existing color.
        when (background) {
            is ShapeDrawable -> background.paint.color = color
            is GradientDrawable -> {
                // Works on a mutated copy from the constant state so other views inflated from the
                // same drawable resource keep their color; the copy then becomes this view's
                // background.
                val newDrawable = background.constantState?.newDrawable()?.mutate() as GradientDrawable
                newDrawable.setColor(color)
                view.background = newDrawable
            }
            is ColorDrawable -> {
                // ColorDrawable is recolored in place, without a copy.
                background.color = color
            }
        }
    }

    @BindingAdapter("constraintDimensionRatio")
    @JvmStatic
    fun setConstraintDimensionRatio(view: View, ratio: String) {
        // Only under a ConstraintLayout parent are the layout params of the type cast below; other
        // parents are skipped.
        if (view.parent is ConstraintLayout) {
            (view.layoutParams as ConstraintLayout.LayoutParams).also {
                it.dimensionRatio = ratio
                // Reassigning the params requests a new layout so the new ratio is measured.
                view.layoutParams = it
            }
        }
    }

    /**
     * With requireAll false any subset of these attributes may be set; those not given arrive as
     * null.
     */
    @BindingAdapter(value = ["imageUrl", "imageCornerRadius", "imageCornerRadiusType", "defaultImage"], requireAll = false)
    @JvmStatic
    fun bindImage(imageView: ImageView, imageUrl: String?, radius: Float?, radiusCornerType: RoundedCornersTransformation.CornerType?, defaultImage: Drawable?) {
        // With neither a URL nor a fallback there is nothing to show, so the view is removed from
        // layout.
        if(imageUrl.isNullOrEmpty() && defaultImage == null)
            imageView.visibility = View.GONE
        else {
            imageView.visibility = View.VISIBLE
            // Branches are tested in order and use substring matching, so a URL like "a.gif.webp"
            // takes the webp branch and loads as a normal request; only a URL with "gif" and no
            // "webp" is decoded as an animated GIF, caching the decoded resource on disk.
            var request =  when {
                imageUrl.isNullOrEmpty() -> {
                    Glide.with(imageView).load(defaultImage)
                }
                imageUrl.contains("webp") -> {
                    Glide.with(imageView).load(imageUrl)
                }
                imageUrl.contains("gif") -> {
                    Glide.with(imageView).asGif()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .load(imageUrl)
                }
                else -> {
                    Glide.with(imageView).load(imageUrl)
                }
            }
            // Corners are rounded only when a radius is bound: the image is center-cropped first,
            // then rounded by the dp radius converted to whole pixels, on all corners unless a
            // corner type is given.
            radius?.let {
                request = request.apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(dp2Px(it, imageView.context).toInt(), 0, radiusCornerType ?: RoundedCornersTransformation.CornerType.ALL)
                        )
                    )
                )
            }
            // Starting the load into the view replaces any earlier Glide request on the same
            // ImageView.
            request.into(imageView)
        }
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(view: View, html: String) {
        if (view is TextView) {
            // Legacy mode separates block elements with blank lines, as older Html.fromHtml did.
            view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    @BindingAdapter("marginStart")
    @JvmStatic
    fun setMarginStart(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
            params.setMargins(
                dp2Px(margin, view.context).toInt(),
                params.topMargin,
                params.rightMargin,
                params.bottomMargin
            )
            // Writes the left margin and keeps the other three; reassigning the params triggers a
            // relayout.
            view.layoutParams = params
        }
    }

    @BindingAdapter("marginEnd")
    @JvmStatic
    fun setMarginEnd(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                dp2Px(margin, view.context).toInt(),
                params.bottomMargin
            )
            // Writes the right margin, keeping the others, then relayouts.
            view.layoutParams = params
        }
    }

    @BindingAdapter("marginTop")
    @JvmStatic
    fun setMarginTop(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
            params.setMargins(
                params.leftMargin,
                dp2Px(margin, view.context).toInt(),
                params.rightMargin,
                params.bottomMargin
            )
            // Writes the top margin, keeping the others, then relayouts.
            view.layoutParams = params
        }
    }

    @BindingAdapter("marginBottom")
    @JvmStatic
    fun setMarginBottom(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                dp2Px(margin, view.context).toInt()
            )
            // Writes the bottom margin, keeping the others, then relayouts.
            view.layoutParams = params
        }
    }

    @BindingAdapter("formattedDateTime", "timeFormat")
    @JvmStatic
    fun formattedDateTime(textView: TextView, dateTime: OffsetDateTime?, timeFormat: String?) {
        // A null date leaves whatever text the view already shows.
        dateTime ?: return
        // A null format is passed through to getFormattedDateByLocale unchanged.
        textView.text = dateTime.getFormattedDateByLocale(timeFormat)
    }

    @BindingAdapter("simplifyNumber")
    @JvmStatic
    fun simplifyNumber(textView: TextView, num: Int) {
        // The Int overload; the locale is read at each bind, so a locale change shows on the next
        // rebind.
        textView.text = getSimplifyNumber(textView.context, Locale.getDefault(), num)
    }

    @BindingAdapter("simplifyNumber")
    @JvmStatic
    fun simplifyNumber(textView: TextView, num: Long) {
        // The binding compiler picks this Long overload when the bound expression is a Long.
        textView.text = getSimplifyNumber(textView.context, Locale.getDefault(), num)
    }
}

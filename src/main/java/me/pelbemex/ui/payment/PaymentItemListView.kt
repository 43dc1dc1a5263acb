/*
 * Custom ConstraintLayout that draws payment items as a vertical stack of inflated rows, picking
 * the normal or discount layout from an XML attribute. Each row gets a generated id, and the next
 * row is constrained below it. Every row shows a voucher bonus derived from the item quantity and
 * the attribute's voucherEffectValue percentage, and forwards clicks to onItemClickListener.
 * setItems rebuilds all rows on each call.
 */
package me.pelbemex.ui.payment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import kotlin.math.max
import kotlin.math.roundToInt
import me.pelbemex.common.dp2Px
import me.pelbemex.databinding.ItemPaymentDiscountHeaderBinding
import me.pelbemex.databinding.ItemPaymentDiscountItemBinding
import me.pelbemex.databinding.ItemPaymentNormalItemBinding
import me.pelbemex.global.R
import me.pelbemex.model.dto.PaymentItemDto

@SuppressLint("ViewConstructor")
class PaymentItemListView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    var onItemClickListener: ((PaymentItemDto) -> Unit)? = null

    /**
     * Both default to -1 when the attribute is missing; a view type other than 0 or 1 makes
     * setItems clear the rows and add none.
     */
    var paymentItemViewType: Int = -1
    var voucherEffectValue: Int = -1

    init {
        getAttrs(attrs)
    }

    private fun getAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, me.pelbemex.R.styleable.PaymentItemListView).apply {
            // attribute indices: 0 = view type, 1 = voucher effect value
            paymentItemViewType = getInteger(0, -1)
            voucherEffectValue = getInteger(1, -1)
            // The TypedArray is recycled once both values have been read.
            recycle()
        }
    }


    fun setItems(items: List<PaymentItemDto>) {
        // An empty list returns before removeAllViews, so earlier rows stay in place, just hidden.
        if (items.isEmpty()) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }

        // Clears the rows from any earlier call so repeated calls do not stack duplicate rows.
        this.removeAllViews()

        // 0: normal items, 1: discount items
        when(paymentItemViewType) {
            0 -> {
                initNormalItemListView(items)
            }
            1 -> {
                initDiscountItemListView(items)
            }
        }
    }

    private fun initDiscountItemListView(items: List<PaymentItemDto>){
        // Tracks the largest discountRatio; for example, ratios 0.1 and 0.25 give a header value
        // of 25, and 0.155 gives 15 because toInt truncates.
        var maxDiscountPercentage: Double = 0.0
        val headerBinding = DataBindingUtil.inflate<ItemPaymentDiscountHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.item_payment_discount_header,
            this,
            true
        )

        headerBinding.root.apply {
            id = View.generateViewId()
        }

        // The first discount row is placed under the header, and each later row under the one
        // before it.
        var previousRowId: Int = headerBinding.root.id
        items.forEachIndexed { idx, item ->
            val child = DataBindingUtil.inflate<ItemPaymentDiscountItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_payment_discount_item,
                this,
                true
            ).apply {
                // The bonus is quantity times voucherEffectValue percent, rounded; for example,
                // quantity 1000 with an effect of 5 gives 1000 × 0.05 = 50.
                this.voucherAdditionalValue = (item.quantity * (0.01 * voucherEffectValue)).roundToInt()
                this.item = item
                this.isLast = idx == (items.size - 1)
            }.root.apply {
                id = View.generateViewId()
                setOnClickListener {
                    onItemClickListener?.invoke(item)
                }
                (layoutParams as LayoutParams).apply {
                    topToBottom = previousRowId
                }.also {
                    // The changed params are assigned back so the view picks up the new
                    // constraint.
                    this.layoutParams = it
                }
            }
            previousRowId = child.id
            maxDiscountPercentage = max(item.discountRatio, maxDiscountPercentage )
        }
        headerBinding.discountPercentage = (maxDiscountPercentage * 100).toInt()
    }


    private fun initNormalItemListView(items: List<PaymentItemDto>) {
        // Not read for the first row, which is pinned to the parent's top instead.
        var previousRowId = -1

        items.forEachIndexed { idx, paymentItemDto ->

            DataBindingUtil.inflate<ItemPaymentNormalItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_payment_normal_item,
                this,
                true
            ).apply {
                this.voucherAdditionalValue = (paymentItemDto.quantity * (0.01 * voucherEffectValue)).roundToInt()
                this.item = paymentItemDto
                this.idx = idx
            }.root.apply {
                id = View.generateViewId()
                setOnClickListener {
                    onItemClickListener?.invoke(paymentItemDto)
                }
            }.also { view ->
                (view.layoutParams as LayoutParams).apply {
                    if (idx == 0) topToTop = LayoutParams.PARENT_ID
                    else topToBottom = previousRowId
                }.also {
                    view.layoutParams = it
                }
                previousRowId = view.id

                // Only the third row gets an extra image, anchored to its end and bottom with 81dp
                // and 30dp margins; previousRowId still holds that row's id, so the fourth row is
                // placed under the row and not under the image.
                if(idx == 2){
                    ImageView(context).apply {
                        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                            endToEnd = LayoutParams.PARENT_ID
                            bottomToBottom = view.id
                            setMargins(0, 0, dp2Px(81.0f, context).toInt(), dp2Px(30.0f, context).toInt())
                        }
                        setImageResource(R.drawable.ic_rec_payment_item)
                    }.also(::addView)

                }
            }
        }
    }

}

/*
 * Turns one subscription offer's pricing phases into display fields: a price, an optional sale
 * price, a free-trial length and the offer token used to buy it. All parsing happens in the
 * constructor. getTitle and getSub then choose between sale and regular text by whether priceSale
 * was set.
 */
package app.welvavel.hdvideo.downloader.purchase.model

import app.welvavel.hdvideo.downloader.purchase.utils.Period
import app.welvavel.hdvideo.downloader.purchase.utils.ProductUtils
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails

class ProductSubsInfo(
    subscriptionOfferDetails: SubscriptionOfferDetails,
    namePackage: String,
    idProduct: String
) {
    var id = ""
    var name = ""
    var formattedPrice = ""

    var token = ""
    var subscriptionOfferDetails: SubscriptionOfferDetails? = null // containing offerToken
    /**
     * A value of -1 means there is no sale phase. It stays -1 when the offer has fewer than two
     * phases.
     */
    var priceSale = -1L
    var price: Long = 0 // prices are in micros
    var formattedPriceSale: String? = null
    var freeTrialPeriod: Period? = null
    var freeTrialPeriodQuantity = 0

    init {
        this.subscriptionOfferDetails = subscriptionOfferDetails
        var minPrice: Long = 0
        // Keeps the largest amount seen, starting from 0, so phases of 0, 990000 and 4990000
        // micros leave price at 4990000. A zero-amount phase becomes the free trial; if there are
        // several, the last one wins.
        for (pricingPhase in subscriptionOfferDetails.pricingPhases.pricingPhaseList) {
            if (pricingPhase.priceAmountMicros > minPrice) {
                minPrice = pricingPhase.priceAmountMicros
            }
            if (pricingPhase.priceAmountMicros == 0L) {
                val billingPeriod = pricingPhase.billingPeriod
                val periodUnitToPeriodsPair = ProductUtils.fromRawPeriodToPerfect(
                    billingPeriod
                )
                freeTrialPeriod = periodUnitToPeriodsPair.second
                periodUnitToPeriodsPair.first?.let { freeTrialPeriodQuantity = it }
            }
        }
        // If no phase is free, the trial is parsed from the ISO 8601 zero-day period, so
        // freeTrialPeriod still gets a value.
        if (freeTrialPeriod == null) {
            val periodUnitToPeriodsPair = ProductUtils.fromRawPeriodToPerfect(
                "P0D"
            )
            freeTrialPeriod = periodUnitToPeriodsPair.second
            periodUnitToPeriodsPair.first?.let { freeTrialPeriodQuantity = it }
        }
        price = minPrice
        id = idProduct

        this.subscriptionOfferDetails = subscriptionOfferDetails
        token = subscriptionOfferDetails.offerToken
        name = namePackage
        var priceNoTrial = ""
        // Uses the text of the first phase whose amount equals price. An empty phase list leaves
        // formattedPrice empty.
        for (pricingPhase in subscriptionOfferDetails.pricingPhases.pricingPhaseList) {
            if (pricingPhase.priceAmountMicros == price) {
                priceNoTrial = pricingPhase.formattedPrice
                break
            }
        }
        formattedPrice = priceNoTrial

        // With exactly two phases, the first is taken as the sale, as in intro then regular. With
        // more than two, the second is taken, which skips a leading free trial.
        if (subscriptionOfferDetails.pricingPhases.pricingPhaseList.size == 2) {
            priceSale = subscriptionOfferDetails.pricingPhases.pricingPhaseList[0].priceAmountMicros
            formattedPriceSale =
                subscriptionOfferDetails.pricingPhases.pricingPhaseList[0].formattedPrice
        }

        if (subscriptionOfferDetails.pricingPhases.pricingPhaseList.size > 2) {
            priceSale = subscriptionOfferDetails.pricingPhases.pricingPhaseList[1].priceAmountMicros
            formattedPriceSale =
                subscriptionOfferDetails.pricingPhases.pricingPhaseList[1].formattedPrice
        }
    }

    fun getTitle(): String? {
        // With phases of 0 and 4990000, priceSale is 0, which is not negative, so the title shows
        // the free phase's text.
        return if (priceSale < 0) {
            formattedPrice
        } else {
            formattedPriceSale
        }
    }

    /**
     * Returns the regular price text to show alongside a sale title, or an empty string when there
     * is no sale.
     */
    fun getSub(): String {
        return if (priceSale < 0) {
            ""
        } else {
            formattedPrice
        }
    }
}

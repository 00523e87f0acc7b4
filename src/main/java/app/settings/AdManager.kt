/*
 * Carries one ad's nine text fields, each null unless given, and named arguments let a caller set
 * any subset. The getters return the values as they were passed, and nothing changes them later.
 */
package app.settings

/** One ad's description, as AdInfoSummary prints it. */
class AdManager(
    private val adId: String? = null,
    private val value: String? = null,
    private val title: String? = null,
    private val providerId: String? = null,
    private val secondValue: String? = null,
    private val tag: String? = null,
    private val thirdValue: String? = null,
    private val desc: String? = null,
    private val url: String? = null,
) {
    fun getAdId(): String? = adId
    fun getValue(): String? = value
    fun getTitle(): String? = title
    fun getProviderId(): String? = providerId
    fun getSecondValue(): String? = secondValue
    fun getTag(): String? = tag
    fun getThirdValue(): String? = thirdValue
    fun getDesc(): String? = desc
    fun getUrl(): String? = url
}

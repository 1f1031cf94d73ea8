package app.api

/**
 * Addresses of the app's H5 pages: the protocol pages and the community pages of a circle. The
 * host is the one the code gives for shared pages (see AppConstants.isCommunityShareUrl).
 */
object CommunityUrlBuilder {
    private const val H5_HOST = "https://share.example/"
    private const val COMMUNITY_URL = H5_HOST + "game/community"

    const val USER_AGREEMENT_URL = H5_HOST + "protocol/user"
    const val PRIVACY_POLICY_URL = H5_HOST + "protocol/privacy"
    const val SERVICE_AGREEMENT_URL = H5_HOST + "protocol/service"
    /** The list of personal information the app collects. */
    const val INFO_LIST_URL = H5_HOST + "protocol/info/list"
    const val AGREEMENT_URL = USER_AGREEMENT_URL
    const val PRIVACY_URL = PRIVACY_POLICY_URL

    val userAgreement get() = USER_AGREEMENT_URL
    val privacyPolicy get() = PRIVACY_POLICY_URL

    /** The community home by tab: 0 my communities, 1 all circles. */
    @JvmStatic
    fun build(type: Int) = "$COMMUNITY_URL?type=$type"

    @JvmStatic
    fun buildUrl(type: Int) = build(type)

    /** A circle's community page opened at a comment. */
    @JvmStatic
    fun buildUrl(circleId: Any?, communityType: Int, commentId: Any?) =
        "$COMMUNITY_URL?circleId=${circleId ?: ""}&communityType=$communityType&commentId=${commentId ?: ""}"

    /** A circle's community page. */
    @JvmStatic
    fun buildCommunityUrl(circleId: Any?, communityType: Int, communityId: Any?) =
        "$COMMUNITY_URL?circleId=${circleId ?: ""}&communityType=$communityType&communityId=${communityId ?: ""}"
}

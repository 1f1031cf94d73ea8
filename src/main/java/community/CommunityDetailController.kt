/*
 * Declares dismissing the community detail and querying a full-screen flag.
 */
package community

interface CommunityDetailController {

    fun dismissCommunityDetail()

    fun getOpenFullScreenCommunityDetail(): Boolean

}

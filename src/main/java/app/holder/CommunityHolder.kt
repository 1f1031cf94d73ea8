/*
 * Immutable wrapper that carries one community id as an object.
 */
package app.holder

class CommunityHolder(
    /** 社区Id  */
    val communityId: Int
)

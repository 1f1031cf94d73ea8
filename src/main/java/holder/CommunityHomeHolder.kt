package holder

/**
 * Navigation payload for the community tab's home page (no community selected).
 */
class CommunityHomeHolder

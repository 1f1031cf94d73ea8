package com.dalsalor.yiyuan.main.community.fragment

/**
 * How much room a title's first line leaves for the tags in front of it: one tag or two.
 */
enum class SpaceType {
    ONEITEM,
    TWOITEM
}

package com.dalsalor.yiyuan.utils.character

import com.dalsalor.yiyuan.bean.chart.MemberInfo

class PinyinComparator : Comparator<MemberInfo> {
    override fun compare(o1: MemberInfo, o2: MemberInfo): Int {
        return when {
            // "@" entries sort before everything and "#" entries after everything; this is tested
            // before letter equality, so two "@" entries never compare equal.
            o1.letter.equals("@") || o2.letter.equals("#") -> -1
            o1.letter.equals("#") || o2.letter.equals("@") -> 1
            // Same letter falls back to name order; a null nickOrName or letter throws here.
            o1.letter.equals(o2.letter) -> o1.nickOrName!!.compareTo(o2.nickOrName!!)
            else -> o1.letter!!.compareTo(o2.letter!!)
        }
    }

    companion object {
        private val instance = lazy { PinyinComparator() }

        fun getInstance(): PinyinComparator {
            return instance.value
        }
    }
}

package com.dalsalor.yiyuan.utils.character

import com.dalsalor.yiyuan.bean.chart.MemberInfo

class PinyinComparator : Comparator<MemberInfo> {
    override fun compare(o1: MemberInfo, o2: MemberInfo): Int {
        return when {
            // Same letter falls back to name order (a null nickOrName first); tested first, so two
            // "@" or two "#" entries compare by name too.
            o1.letter.equals(o2.letter) -> compareValues(o1.nickOrName, o2.nickOrName)
            // "@" entries sort before everything and "#" entries after everything.
            o1.letter.equals("@") || o2.letter.equals("#") -> -1
            o1.letter.equals("#") || o2.letter.equals("@") -> 1
            // A null letter throws here.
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

package fragment

import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment
import com.dalsalor.yiyuan.main.home.fragment.FocusActivityFragment
import com.dalsalor.yiyuan.main.home.fragment.MyFragment2
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment
import com.dalsalor.yiyuan.main.home.fragment.WelfareCenterFragment

/**
 * Makes the home screen's pages by module id: the bottom tabs 0 home, 1 games, 2 welfare,
 * 3 mine, 4 community, and 5 the key-activities page that H5 can ask for. Each call makes a new
 * fragment; an unknown id gives null.
 */
class FragmentFactory private constructor() {

    fun getFragment(moduleId: Int): Fragment? = when (moduleId) {
        MODULE_HOME -> RecommendMainFragment.create()
        MODULE_GAMES -> ClassFragment.newInstance()
        MODULE_WELFARE -> WelfareCenterFragment.create()
        MODULE_MINE -> MyFragment2()
        MODULE_COMMUNITY -> CommunityMainFragment.newInstance()
        MODULE_FOCUS_ACTIVITY -> FocusActivityFragment.create()
        else -> null
    }

    companion object {
        const val MODULE_HOME = 0
        const val MODULE_GAMES = 1
        const val MODULE_WELFARE = 2
        const val MODULE_MINE = 3
        const val MODULE_COMMUNITY = 4
        const val MODULE_FOCUS_ACTIVITY = 5

        private val sharedInstance by lazy { FragmentFactory() }

        @JvmStatic
        fun getInstance(): FragmentFactory = sharedInstance
    }
}

/*
 * Returns its fragment on each call, fitting OwnerViewModelStoreProducer because a Fragment is a
 * ViewModelStoreOwner.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer internal constructor(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}

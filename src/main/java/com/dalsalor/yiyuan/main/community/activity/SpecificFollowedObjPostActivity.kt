/*
 * Shows the followed-object list for one FollowedObjType read from the launching intent. MEMBERS
 * and COMMUNITY add a FollowedObjectFragment to the container, ALL hides the container, and any
 * other type leaves the layout as inflated.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.os.Bundle
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivitySpecificFollowedObjPostBinding
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.main.community.fragment.FollowedObjectFragment

class SpecificFollowedObjPostActivity : BaseActivity() {

    companion object

    private val binding by lazy {
        ActivitySpecificFollowedObjPostBinding.inflate(layoutInflater)
    }

    private val type by lazy {
        // A missing or null KEY_TYPE extra falls back to COMMUNITY.
        intent.getParcelableExtra<FollowedObjType>("KEY_TYPE") ?: FollowedObjType.COMMUNITY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initData() {

    }

    override fun initViewProperty() {
        when (type) {
            FollowedObjType.ALL -> {
                binding.vgObjContainer.isVisible = false
            }
            FollowedObjType.MEMBERS, FollowedObjType.COMMUNITY -> {
                // After recreation the fragment manager restores the fragment in the container, so
                // this check keeps a second one from being added. commitAllowingStateLoss does not
                // throw if state was already saved.
                if (supportFragmentManager.findFragmentById(binding.vgObjContainer.id) == null) {
                    supportFragmentManager.beginTransaction()
                        .add(binding.vgObjContainer.id, FollowedObjectFragment.newInstance(type))
                        .commitAllowingStateLoss()
                }
            }
            else -> Unit
        }
    }

}

/*
 * An empty spacer fragment whose root view height follows the observable height from a
 * GameInfoHeaderVM, which is shared with everything else in the hosting activity.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoHeaderVM
import com.growingio.android.sdk.instrumentation.Instrumented
import com.mixiyou.xunwang7.R

@Instrumented
class GameInfoHeaderSpaceFragment : Fragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_game_info_header_space, container, false)
  }

  private val viewModel by activityViewModels<GameInfoHeaderVM>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so requireView
    // cannot run on a missing view.
    viewModel.getHeight().observe(viewLifecycleOwner) {
      // Reassigning the edited layout params, rather than only mutating them, makes the view
      // request a layout with the new height.
      requireView().layoutParams = requireView().layoutParams.apply {
        height = it
      }
    }
  }

}

/*
 * Builds a settings panel for the stream player whose buttons, switches and a test spinner send
 * commands to the streaming layer. onCreateView inflates the layout; onViewCreated then wires the
 * controls through bindListeners and sets the audio and video switches from the current stream
 * flags. The audio and video switches each flip one bit of those flags, while the spinner runs
 * session, stream-index, message and file-transfer tests. Lifecycle callbacks are passed on to
 * VdsAgent, and the instance is retained, so its fields outlive configuration changes.
 */
package com.cylara.acsdk.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.StreamAdapter;
import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.helper.StreamHelper;
import com.cylara.utils.StringUtils;
import com.cylara.utils.TaskExecutor;
import com.sq.sdk.cloudgame.R;

import org.json.JSONObject;

@Instrumented
public final class SettingsFragment extends Fragment {
  /**
   * Set through setPlayerFragment; until then the input button does nothing.
   */
  public PlayerFragment playerFragment;
  /**
   * Local copy of the transfer-admin choice, flipped and pushed to StreamAdapter on each permitted
   * toggle.
   */
  public boolean transferAdmin;
  /**
   * Cycles through 0 to 4 on frame-aspect clicks; starting at 1, the first click applies aspect 2.
   */
  public int frameAspectIndex = 1;

  private void bindListeners(View rootView) {
    rootView.findViewById(R.id.btnTest).setOnClickListener(this::onInputClick);
    rootView.findViewById(R.id.btnFrameAspect)
        .setOnClickListener(this::onFrameAspectClick);
    rootView.findViewById(R.id.btnMultiTask)
        .setOnClickListener(v -> {
          VdsAgent.lambdaOnClick(v);
          // KEYCODE_APP_SWITCH
          AcsInputEx.sendKeyCode(187);
        });
    Spinner spinnerTest = (Spinner) rootView.findViewById(R.id.spinnerTest);
    spinnerTest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @SuppressWarnings({"SdCardPath", "boxing"})
      @Override
      @Instrumented
      public void onItemSelected(
          AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemSelected(this, parent, view, position, id);
        // Only positions 1 to 8 act, so position 0 and any other selection do nothing.
        if (position == 1) {
          SettingsFragment.this.toggleTransferAdmin(view.getContext());
        } else if (position == 2) {
          StreamHelper.selectIndexes(new int[]{0x00, 0x01});
        } else if (position == 3) {
          StreamHelper.selectIndexes(new int[]{0x00});
        } else if (position == 4) {
          StreamAdapter.getInstance()
              .applyIndexes(new int[]{0x00, 0x01});
        } else if (position == 5) {
          SettingsFragment.this.sendClipboardTest();
        } else if (position == 6) {
          StreamHelper.sendMessage("!efgh自定义消息测试"
              + StringUtils.randomString(5));
        } else if (position == 7) {
          // The file transfer is handed to TaskExecutor rather than run inside the selection
          // callback.
          TaskExecutor.getInstance().execute(() -> StreamAdapter.getInstance()
              .transferFile(2, "/sdcard/Download/libapptest.so",
                  "{\"action\":\"privateUserData\",\"userId\":\"user-001\",\"filename\":\"libapptest.so\"}",
                  100));
        } else if (position == 8) {
          try {
            JSONObject info = new JSONObject(
                "{\"action\":\"privateUserData\",\"userId\":\"user-001\",\"filename\":\"libapptest.so\"}");
            StreamAdapter.getInstance()
                .sendJson(info);
          } catch (Exception e) {
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    final View layoutFloat = rootView.findViewById(R.id.layout_settings_panel);
    // Clicking the panel itself hides the fragment.
    layoutFloat.setOnClickListener(this::hideSelf);
    Switch swCodec = (Switch) rootView.findViewById(R.id.swCodec);
    swCodec.setOnCheckedChangeListener((compoundButton, b) ->
        VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b));
    Switch swAudio = (Switch) rootView.findViewById(R.id.swAudio);
    swAudio.setOnCheckedChangeListener((compoundButton, b) -> {
      VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
      // Flags are read fresh from AcsConfig each time, so only bit 0 changes; e.g. flags 3 with
      // audio off gives 3 & ~1 = 2.
      int flags = AcsConfig.getStreamFlags();
      // bit 0: audio
      if (b) {
        StreamAdapter.getInstance().setStreamFlags(flags | 1);
      } else {
        StreamAdapter.getInstance().setStreamFlags(flags & ~1);
      }
    });
    Switch swVideo = (Switch) rootView.findViewById(R.id.swVideo);
    swVideo.setOnCheckedChangeListener((compoundButton, b) -> {
      VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
      // Same pattern for bit 1; e.g. flags 1 with video on gives 1 | 2 = 3.
      int flags = AcsConfig.getStreamFlags();
      // bit 1: video
      if (b) {
        StreamAdapter.getInstance().setStreamFlags(flags | 2);
      } else {
        StreamAdapter.getInstance().setStreamFlags(flags & ~2);
      }
    });
  }

  private void hideSelf(View v) {
    VdsAgent.lambdaOnClick(v);
    /* 隐藏自己 */
    getFragmentManager().beginTransaction().hide(this).commit();
  }

  private void onFrameAspectClick(View v) {
    VdsAgent.lambdaOnClick(v);
    // Sequence from the start value 1: 2, 3, 4 go to setFrameAspect; the next click reaches 5,
    // applies the fixed 804 by 414 size and resets to 0, so the click after that applies aspect 1.
    frameAspectIndex++;
    if (frameAspectIndex > 4) {
      StreamHelper.setFrameSize(804, 414);
      frameAspectIndex = 0;
    } else {
      StreamHelper.setFrameAspect(frameAspectIndex);
    }
  }

  private void onInputClick(View v) {
    VdsAgent.lambdaOnClick(v);
    /* 弹出输入法 */
    if (this.playerFragment != null) {
      this.playerFragment.triggerSoftInput();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_settings, container, false);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    VdsAgent.onFragmentHiddenChanged(this, hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    VdsAgent.onFragmentPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    VdsAgent.onFragmentResume(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Listeners are bound before the switches are set, so a setChecked that changes a switch's
    // state fires its listener, which writes back the same bit already in the flags.
    this.bindListeners(view);
    // Keeps this instance across configuration changes, preserving frameAspectIndex, transferAdmin
    // and playerFragment.
    setRetainInstance(true);
    int flags = AcsConfig.getStreamFlags();
    ((Switch) view.findViewById(R.id.swAudio)).setChecked(AcsCore.isAudioEnabled(flags));
    ((Switch) view.findViewById(R.id.swVideo)).setChecked(AcsCore.isVideoEnabled(flags));
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
  }

  private void toggleTransferAdmin(Context ctx) {
    // Only a session admin may change the setting; otherwise a refusal toast is shown and
    // transferAdmin stays unchanged.
    boolean admin = StreamAdapter.getInstance().getSessionInfo().admin;
    if (admin) {
      transferAdmin = !transferAdmin;
      StreamAdapter.getInstance().setTransferAdmin(transferAdmin);
      // Shows the new value so the tester can see which way the toggle went.
      Toast toast = Toast.makeText(ctx.getApplicationContext(),
          "mTransferAdmin=" + transferAdmin, Toast.LENGTH_SHORT);
      toast.show();
      VdsAgent.showToast(toast);
    } else {
      Toast toast = Toast.makeText(ctx.getApplicationContext(),
          "你不是管理员，无权限修改!", Toast.LENGTH_SHORT);
      toast.show();
      VdsAgent.showToast(toast);
    }
  }

  public void setPlayerFragment(PlayerFragment playerFragment) {
    this.playerFragment = playerFragment;
  }

  private void sendClipboardTest() {
    try {
      // Builds a single-part message ("1/1") of type onRemoteClipChanged; the five random
      // characters make each test message differ from the last.
      JSONObject data = new JSONObject();
      data.put("type", "onRemoteClipChanged");
      data.put("part", "1/1");
      data.put("message", "!efgh剪切板测试文本" + StringUtils.randomString(5));
      StreamHelper.sendJsonMessage(data);
    } catch (Exception e) {
    }
  }
}

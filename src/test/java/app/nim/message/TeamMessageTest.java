/*
 * Runs the app's team message service under Robolectric against ImServer. Each test registers
 * users and a team, then logs the sender in through the global NIMClient. Where delivery matters,
 * it also logs a second account in on its own ImConnection with a receive observer. sendMessage2
 * is a suspend function driven from Java with runBlocking. Idling the main looper then runs the
 * queued deliveries and callbacks before the asserts. Each test uses its own id prefix, so
 * accounts and teams stay apart on the server ImServer.get returns.
 */
package app.nim.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * IM layer: a text sent in a team session through the app's message service reaches the other
 * members; a non-member's is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeamMessageTest {

  @Test
  public void teamTextReachesOtherMember() throws Exception {
    ImServer.get().registerUser("tm-a", "token-a", "A", null, null);
    ImServer.get().registerUser("tm-b", "token-b", "B", null, null);
    // The team holds tm-a and tm-b, and tm-b's connection is the one that must receive the text.
    ImServer.get().createTeam("tm-team", false, "Team", "tm-a", Arrays.asList("tm-b"));
    NIMClient.getService(AuthService.class).login(new LoginInfo("tm-a", "token-a"));

    // A separate ImConnection gives the receiving member its own login alongside the global
    // client's sender.
    ImConnection other = new ImConnection();
    other.getService(AuthService.class).login(new LoginInfo("tm-b", "token-b"));
    List<IMMessage> received = new ArrayList<>();
    // Each batch the observer gets is appended, so the size check counts messages across batches.
    Observer<List<IMMessage>> inbox = received::addAll;
    // true registers the observer, here before the send so the delivery is captured.
    other.getService(MsgServiceObserve.class).observeReceiveMessage(inbox, true);

    ImMessageService service = SessionServiceFactory.createMessageService(SessionTypeEnum.Team.getValue());
    IMMessage text = MessageBuilder.createTextMessage("tm-team", SessionTypeEnum.Team, "hello team");
    // runBlocking supplies the continuation the suspend sendMessage2 needs when called from Java;
    // the lambda passes it through.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> service.sendMessage2(text, false, cont));
    // Idling runs what was posted to the main looper, so the inbox is filled before the asserts.
    shadowOf(Looper.getMainLooper()).idle();

    // Exactly one message, so a duplicate delivery fails the test.
    assertEquals(1, received.size());
    assertEquals("hello team", received.get(0).getContent());
    assertEquals("tm-a", received.get(0).getFromAccount());
    assertEquals("tm-team", received.get(0).getSessionId());
  }

  /** Muting several members of an ordinary team mutes each of them. */
  @Test
  public void everyMemberNamedIsMuted() throws Exception {
    ImServer.get().registerUser("mu-a", "token-a", "A", null, null);
    ImServer.get().registerUser("mu-b", "token-b", "B", null, null);
    ImServer.get().registerUser("mu-c", "token-c", "C", null, null);
    ImServer.get().createTeam("mu-team", false, "Team", "mu-a", Arrays.asList("mu-b", "mu-c"));
    NIMClient.getService(AuthService.class).login(new LoginInfo("mu-a", "token-a"));

    ImMessageService service = SessionServiceFactory.createMessageService(SessionTypeEnum.Team.getValue());
    // The names are passed as a mutable ArrayList rather than the fixed-size list Arrays.asList
    // returns.
    service.muteTeamMembers2("mu-team", new ArrayList<>(Arrays.asList("mu-b", "mu-c")), true);
    shadowOf(Looper.getMainLooper()).idle();

    // Two members were named, so two must come back as muted.
    assertEquals(2, service.queryMutedTeamMembers("mu-team").size());
  }

  @Test
  public void nonMemberTextIsRefusedAndNotDelivered() throws Exception {
    ImServer.get().registerUser("nm-a", "token-a", "A", null, null);
    ImServer.get().registerUser("nm-b", "token-b", "B", null, null);
    ImServer.get().registerUser("nm-out", "token-out", "Out", null, null);
    ImServer.get().createTeam("nm-team", false, "Team", "nm-a", Arrays.asList("nm-b"));
    // The logged-in sender is nm-out, who is not in nm-team.
    NIMClient.getService(AuthService.class).login(new LoginInfo("nm-out", "token-out"));

    ImConnection member = new ImConnection();
    member.getService(AuthService.class).login(new LoginInfo("nm-b", "token-b"));
    List<IMMessage> received = new ArrayList<>();
    Observer<List<IMMessage>> inbox = received::addAll;
    member.getService(MsgServiceObserve.class).observeReceiveMessage(inbox, true);

    ImMessageService service = SessionServiceFactory.createMessageService(SessionTypeEnum.Team.getValue());
    IMMessage text = MessageBuilder.createTextMessage("nm-team", SessionTypeEnum.Team, "let me in");
    // This time the future sendMessage2 returns is kept so its result code can be read.
    InvocationFuture<Void> sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> service.sendMessage2(text, false, cont));
    // A one-element array lets the anonymous callback store a code that the test reads afterwards.
    int[] failed = {0};
    sent.setCallback(new RequestCallbackWrapper<Void>() {
      @Override
      public void onResult(int code, Void result, Throwable exception) {
        failed[0] = code;
      }
    });
    shadowOf(Looper.getMainLooper()).idle();

    // The refusal shows three ways: the NOT_MEMBER code, the message marked failed and an empty
    // member inbox.
    assertEquals(ImServer.NOT_MEMBER, failed[0]);
    assertEquals(MsgStatusEnum.fail, text.getStatus());
    assertTrue(received.isEmpty());
  }
}

/*
 * Implements the message and session parts of ImMessageService by forwarding each call to the NIM
 * SDK's MsgService or MsgServiceObserve, fetched anew on every call through NIMClient.getService.
 * Three suspend methods wrap SDK calls in suspendCancellableCoroutine. Two of them resume at once
 * with the SDK's InvocationFuture, so the caller still has to wait on that future for the outcome.
 * queryRecentContacts2 instead resumes from the SDK's callback with the list itself. The class
 * stays abstract because sending, unread counts and every team member of the interface are left to
 * subclasses.
 */
package app.nim.message

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class BaseImMessageService : ImMessageService {
    // 消息相关实现
    override suspend fun saveMessageToLocal(
        msg: IMMessage?, notify: Boolean,
        time: Long
    ): InvocationFuture<Void> {
        // Resumes immediately, so this suspension never waits; the save's outcome arrives only
        // through the returned future.
        return suspendCancellableCoroutine { cont ->
            cont.resume(
                NIMClient.getService(MsgService::class.java)
                    .saveMessageToLocalEx(msg, notify, time)
            )
        }
    }

    override suspend fun queryRecentContacts2(): List<RecentContact>? {
        // Suspends until the SDK calls back; no cancellation handler is registered, so cancelling
        // the coroutine leaves the SDK query running.
        return suspendCancellableCoroutine { cont ->
            NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(
                object : RequestCallbackWrapper<List<RecentContact>>() {
                    override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                        // Code and exception are not checked: a failure reaches the caller only as
                        // whatever result value the SDK passed, and no exception is thrown.
                        cont.resume(result)
                    }
                })
        }
    }

    /**
     * Acts on locally stored history for one account and session type; clearServerHistory below is
     * the server-side counterpart.
     */
    override fun clearChattingHistory(account: String?, type: SessionTypeEnum?, delete: Boolean) {
        NIMClient.getService(MsgService::class.java).clearChattingHistory(
            account, type, delete
        )

    }

    override fun clearServerHistory(
        account: String?, type: SessionTypeEnum?, clearExtensions: Boolean,
        json: String?
    ) {
        NIMClient.getService(MsgService::class.java).clearServerHistory(
            account, type, clearExtensions, json
        )
    }

    override fun deleteChattingHistory(message: IMMessage?, flag: Boolean) {
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(message, flag)

    }

    override fun deleteMsgSelf(msg: IMMessage?, ext: String?): InvocationFuture<Long>? {
        return NIMClient.getService(MsgService::class.java).deleteMsgSelf(msg, ext)
    }

    override suspend fun queryMessageListByTypes2(
        types: List<MsgTypeEnum>?, anchor: IMMessage?, toTime: Long, direction: QueryDirectionEnum?,
        limit: Int, asc: Boolean
    ): InvocationFuture<List<IMMessage>> {
        // Like saveMessageToLocal, resumes at once with the SDK future rather than the message
        // list.
        return suspendCancellableCoroutine { cont ->
            cont.resume(
                NIMClient.getService(MsgService::class.java).queryMessageListByTypes(
                    types, anchor, toTime, direction, limit, asc
                )
            )
        }
    }

    /**
     * Non-suspending twin of queryMessageListByTypes2, taking the same arguments and returning the
     * same kind of future.
     */
    override fun queryMessageListByTypes(
        types: List<MsgTypeEnum>?, anchor: IMMessage?, toTime: Long, direction: QueryDirectionEnum?,
        limit: Int, asc: Boolean
    ): InvocationFuture<List<IMMessage>> {
        return NIMClient.getService(MsgService::class.java).queryMessageListByTypes(
            types, anchor, toTime, direction, limit, asc
        )
    }

    /**
     * With flag true the observer is registered, with false it is removed, so each registration
     * needs a matching removal with the same observer instance.
     */
    override fun observeReceiveMessage(
        observer: Observer<List<IMMessage>>?,
        flag: Boolean
    ) {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(observer, flag)
    }

    override fun observeRevokeMessage(
        observer: Observer<RevokeMsgNotification>?,
        flag: Boolean
    ) {
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(observer, flag)
    }

    /**
     * Pulls history starting from the anchor message up to toTime; persist is passed to the SDK
     * unchanged.
     */
    override fun pullMessageHistoryEx(
        anchor: IMMessage?,
        toTime: Long,
        limit: Int,
        direction: QueryDirectionEnum?,
        persist: Boolean
    ): InvocationFuture<MutableList<IMMessage>> {
        return NIMClient.getService(MsgService::class.java)
            .pullMessageHistoryEx(anchor, toTime, limit, direction, persist)
    }

    /**
     * Same as pullMessageHistoryEx but restricted to msgTypes, and without the persist flag.
     */
    override fun pullMessageHistoryExType(
        anchor: IMMessage?,
        toTime: Long,
        limit: Int,
        direction: QueryDirectionEnum?,
        msgTypes: Array<MsgTypeEnum>
    ): InvocationFuture<MutableList<IMMessage>> {
        return NIMClient.getService(MsgService::class.java)
            .pullMessageHistoryExType(anchor, toTime, limit, direction, msgTypes)
    }

    /**
     * Returns the list directly instead of a future, so the caller waits on this call for the
     * lookup to finish.
     */
    override fun queryMessageListByUuidBlock(uuids: List<String>): List<IMMessage>? {
        return NIMClient.getService(MsgService::class.java)
            .queryMessageListByUuidBlock(uuids)
    }

    /**
     * Local query relative to the anchor, with no time bound, unlike queryMessageListByTypes.
     */
    override fun queryMessageListEx(
        anchor: IMMessage?,
        direction: QueryDirectionEnum?,
        limit: Int,
        asc: Boolean
    ): InvocationFuture<MutableList<IMMessage>> {
        return NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(anchor, direction, limit, asc)
    }

    override fun setChattingAccount(
        account: String?,
        sessionType: SessionTypeEnum?
    ) {
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(account, sessionType)
    }

    override fun updateIMMessage(message: IMMessage?) {
        NIMClient.getService(MsgService::class.java)
            .updateIMMessage(message)
    }

    override fun updateIMMessageStatus(message: IMMessage?) {
        NIMClient.getService(MsgService::class.java)
            .updateIMMessageStatus(message)
    }
}

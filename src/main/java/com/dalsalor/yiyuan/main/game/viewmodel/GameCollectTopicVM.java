/*
 * Backs a topic (subject) screen. It requests the topic's label list, the content list for a
 * label, paged comments, comment posting, praise for topics and comments, comment deletion and
 * share info, and exposes each result through its own MutableLiveData. Every request follows one
 * pattern: look up the previous Disposable in subscriptionMap under the endpoint path, dispose it
 * if still active, start the new call, and store the new Disposable under the same key. Success
 * handlers reset that key to null before posting. The error paths for adding, praising and
 * deleting post objects with code -1 so observers still get a value.
 */
package com.dalsalor.yiyuan.main.game.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.base.ErrorMessageHandler;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.details.CommentIdBean;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicLikeBean;
import com.dalsalor.yiyuan.main.game.GsonContentListBeanDeserializer;
import com.dalsalor.yiyuan.manager.ImgUploadManager;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import scheduler.IoScheduler;

import mainthread.MainThreadScheduler;

public class GameCollectTopicVM extends BaseVM<GameTopicBean> {
    /**
     * Receives the label list only when the server code is 0. Other codes go to the
     * ErrorMessageHandler instead, and nothing is posted here.
     */
    public MutableLiveData<GameTopicBean> topicLiveData = new MutableLiveData<>();

    /**
     * Holds either the parsed content list or a BaseDataModel.onFail result, so observers must
     * check success before reading the data.
     */
    public MutableLiveData<BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>>> contentListLiveData =
            new MutableLiveData<>();
    public MutableLiveData<TopicCommentBean> commentsLiveData = new MutableLiveData<>();

    public MutableLiveData<TopicLikeBean> topicPraiseLiveData = new MutableLiveData<>();
    public MutableLiveData<RelaSubjectBean> relaSubjectLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseDataModel<CommentIdBean>> commentIdLiveData = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2> deleteCommentLiveData = new MutableLiveData<>();


    public MutableLiveData<TopicLikeBean> commentPraiseLiveData = new MutableLiveData<>();

    public MutableLiveData<ShareInfoResult> shareInfoLiveData = new MutableLiveData<>();

    /**
     * Sent as pageNo with every loadComments call. This class never changes it, so paging is done
     * by callers writing this field.
     */
    public int pageNo = 1;

    /**
     * Page size for loadComments, one comment per page unless a caller overrides it.
     */
    public int pageSize = 1;

    /**
     * 加载专题标签
     */
    public void loadTopicLabelList(ErrorMessageHandler<String> errorMessageHandler, String subjectId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("subjectId", subjectId);

        // Cancels a label request still in flight, so only the latest subjectId's response reaches
        // topicLiveData.
        Disposable subscription = subscriptionMap.get("subjectfront/getSubjectLabelList");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // The request is subscribed on the IO scheduler, and both result and error callbacks run
        // on the main thread because of observeOn.
        subscription = BTApp.getInstances().getHttpServer().getSubjectLabelList(setGetParams(paramsMap))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(
                        topicBean -> handleTopicLabelList(errorMessageHandler, topicBean),
                        throwable -> handleTopicLabelListError(errorMessageHandler, throwable));

        subscriptionMap.put("subjectfront/getSubjectLabelList", subscription);
    }

    private void handleTopicLabelList(ErrorMessageHandler<String> errorMessageHandler, GameTopicBean topicBean) throws
            Exception {
        subscriptionMap.put("subjectfront/getSubjectLabelList", null);
        // A null bean is dropped silently: neither topicLiveData nor the handler is notified.
        if (topicBean != null) {
            if (topicBean.getCode() == 0) {
                topicLiveData.postValue(topicBean);
            } else {
                if (null != errorMessageHandler) {
                    errorMessageHandler.showErrorMsg(topicBean.getMessage());
                }
            }
        }
    }

    /**
     * Static, so it touches no instance state. The text shown is the throwable's toString, which
     * is the exception class name followed by its message when one exists.
     */
    public static void handleTopicLabelListError(ErrorMessageHandler<String> errorMessageHandler, Throwable t) throws
            Exception {
        if (null != errorMessageHandler) {
            errorMessageHandler.showErrorMsg(t.toString());
        }
    }

    public void loadContentList(String subjectId, String subjectLabelId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("subjectId", subjectId);
        // subjectLabelId is optional. With null, the request carries only subjectId.
        if (subjectLabelId != null) {
            paramsMap.put("subjectLabelId", subjectLabelId);
        }

        Disposable subscription = subscriptionMap.get("subjectfront/getSubjectLabelContentList");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // The raw Response is unwrapped and parsed here rather than by a converter, so the
        // ContentListBean deserializer can be applied. If body() is null, RxJava 2's map signals
        // an error, which lands in onContentListFailed.
        subscription = BTApp.getInstances().getHttpServer().getSubjectLabelContentList(setGetParams(paramsMap))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .map(Response::body)
                .map(this::parseContentList)
                .subscribe(this::onContentListLoaded, this::onContentListFailed);

        subscriptionMap.put("subjectfront/getSubjectLabelContentList", subscription);
    }

    /**
     * Reads the whole body as a string and parses it with a Gson instance that routes every
     * ContentListBean through GsonContentListBeanDeserializer. The anonymous TypeToken subclass
     * keeps the full generic type BaseDataModel<List<ContentListBean>>, which a plain class
     * literal would erase. A new Gson is built for each response.
     */
    private BaseDataModel parseContentList(ResponseBody responseBody) throws Exception {
        String string = responseBody.string();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(GameTopicBean.DataBeanX.ContentListBean.class,
                new GsonContentListBeanDeserializer());
        Gson gson = builder.create();
        Type type = new TypeToken<BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>>>() {
        }.getType();
        BaseDataModel baseDataModel = gson.fromJson(string, type);
        return baseDataModel;

    }


    /**
     * On success, posts the model unchanged. On failure, posts onFail with the server message, or
     * onFail with no message when parsing produced null (for example an empty body string).
     */
    private void onContentListLoaded(BaseDataModel contentList) throws Exception {
        subscriptionMap.put("subjectfront/getSubjectLabelContentList", null);
        if (contentList != null && contentList.isSuccess()) {
            contentListLiveData.postValue(contentList);
        } else {
            if (contentList != null) {
                contentListLiveData.postValue(BaseDataModel.onFail(contentList.getMessage()));
            } else {
                contentListLiveData.postValue(BaseDataModel.onFail());
            }

        }
    }

    /**
     * Posts a failure model for network or parse errors. The throwable itself is not passed on to
     * observers.
     */
    private void onContentListFailed(Throwable throwable) throws Exception {
        contentListLiveData.postValue(BaseDataModel.onFail());
    }


    public void loadComments(String objId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("objId", objId);
        // objType is fixed at 1, the same value addComment sends.
        paramsMap.put("objType", 1);
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);

        Disposable subscription = subscriptionMap.get("comment/getsubjectcomment");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        subscription = BTApp.getInstances().getHttpServer().getSubjectComment(setGetParams(paramsMap))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onCommentsLoaded, this::onCommentsLoadFailed);

        subscriptionMap.put("comment/getsubjectcomment", subscription);
    }

    /**
     * A null bean posts nothing, so observers see no update.
     */
    private void onCommentsLoaded(TopicCommentBean commentBean) throws Exception {
        subscriptionMap.put("comment/getsubjectcomment", null);
        if (commentBean != null) {
            commentsLiveData.postValue(commentBean);
        }
    }

    private void onCommentsLoadFailed(Throwable throwable) throws Exception {
        subscriptionMap.put("comment/getsubjectcomment", null);
        // Posts an empty TopicCommentBean so observers still receive a value on failure. setValue
        // is usable here because observeOn delivers errors on the main thread.
        commentsLiveData.setValue(new TopicCommentBean());
    }

    public void addComment(String commend, String objId, List<String> picUrlList) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("objType", 1);
        paramsMap.put("objId", objId);
        paramsMap.put("comment", commend);
        // The picture URLs are merged into one string by ImgUploadManager. The request then goes
        // out with setPostParams, while every other request here builds its parameters with
        // setGetParams.
        String picList = ImgUploadManager.Companion.getInstanceNotNull()
                .joinImageUrls(picUrlList);
        paramsMap.put("picList", picList);

        Disposable subscription = subscriptionMap.get("comment/addorupdatecomment");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = BTApp.getInstances().getHttpServer().addOrUpdateComment(setPostParams(paramsMap))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onCommentAdded, this::onCommentAddFailed);

        subscriptionMap.put("comment/addorupdatecomment", subscription);
    }

    private void onCommentAdded(BaseDataModel commentAdded) throws Exception {
        subscriptionMap.put("comment/addorupdatecomment", null);
        if (commentAdded != null) {
            commentIdLiveData.postValue(commentAdded);
        }
    }

    /**
     * Code -1 on an otherwise empty model is how commentIdLiveData observers tell a failed post
     * from a server reply.
     */
    private void onCommentAddFailed(Throwable throwable) throws Exception {
        subscriptionMap.put("comment/addorupdatecomment", null);
        BaseDataModel dataModel = new BaseDataModel();
        dataModel.setCode(-1);
        commentIdLiveData.postValue(dataModel);
    }

    public void praiseTopic(String topicId) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The key here is lowercase subjectid, unlike subjectId in the label and content requests.
        paramsMap.put("subjectid", topicId);

        Disposable subscription = subscriptionMap.get("subjectfront/praise");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = BTApp.getInstances().getHttpServer().praiseSubject(setGetParams(paramsMap))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onTopicPraised, this::onTopicPraiseFailed);

        subscriptionMap.put("subjectfront/praise", subscription);
    }

    private void onTopicPraised(TopicLikeBean topicLiked) throws Exception {
        subscriptionMap.put("subjectfront/praise", null);
        if (topicLiked != null) {
            topicPraiseLiveData.postValue(topicLiked);
        }
    }

    private void onTopicPraiseFailed(Throwable throwable) throws Exception {
        subscriptionMap.put("subjectfront/praise", null);
        // Builds a result from Data("", -1) with code -1, so topicPraiseLiveData observers get a
        // failure value instead of silence.
        TopicLikeBean dummyLiked = new TopicLikeBean(new TopicLikeBean.Data("", -1));
        dummyLiked.setCode(-1);
        topicPraiseLiveData.postValue(dummyLiked);
    }

    /**
     * All comment praises share one key, so praising comment 5 and then comment 7 before the first
     * reply arrives disposes the first subscription. The result for comment 5 is never delivered.
     */
    public void praiseComment(int commendId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("commentId", commendId);

        Disposable subscription = subscriptionMap.get("comment/praise");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = BTApp.getInstances().getHttpServer().praiseComment(setGetParams(paramsMap))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onCommentPraised, this::onCommentPraiseFailed);

        subscriptionMap.put("comment/praise", subscription);
    }

    private void onCommentPraised(TopicLikeBean likeBean) throws Exception {
        subscriptionMap.put("comment/praise", null);
        if (likeBean != null) {
            commentPraiseLiveData.postValue(likeBean);
        }
    }


    /**
     * Same failure shape as onTopicPraiseFailed, posted to commentPraiseLiveData.
     */
    private void onCommentPraiseFailed(Throwable throwable) throws Exception {
        subscriptionMap.put("comment/praise", null);
        TopicLikeBean dummyLiked = new TopicLikeBean(new TopicLikeBean.Data("", -1));
        dummyLiked.setCode(-1);
        commentPraiseLiveData.postValue(dummyLiked);
    }

    /**
     * Like praiseComment, one key serves every commentId, so a second delete issued before the
     * first returns cancels delivery of the first result.
     */
    public void deleteComment(int commentId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("commentId", commentId);

        Disposable subscription = subscriptionMap.get("comment/deletecomment");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = BTApp.getInstances().getHttpServer().deleteComment(setGetParams(paramsMap))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onCommentDeleted, this::onCommentDeleteFailed);

        subscriptionMap.put("comment/deletecomment", subscription);
    }

    private void onCommentDeleted(ApiResponse2 apiResponse) throws Exception {
        subscriptionMap.put("comment/deletecomment", null);
        if (apiResponse != null) {
            deleteCommentLiveData.postValue(apiResponse);
        }
    }

    /**
     * A fresh ApiResponse2 with code -1 signals failure to deleteCommentLiveData observers.
     */
    private void onCommentDeleteFailed(Throwable throwable) throws Exception {
        subscriptionMap.put("comment/deletecomment", null);
        ApiResponse2 dummyResponse = new ApiResponse2();
        dummyResponse.setCode(-1);
        deleteCommentLiveData.postValue(dummyResponse);
    }

    /**
     * Hands postData, type and shareInfoLiveData to ShareUtil's getShareGroupInfo. This view model
     * starts no request or subscription of its own for sharing.
     */
    public void shareTopic(String postData, int type) {
        ShareUtil.Companion.getInstance().getShareGroupInfo(postData, type, shareInfoLiveData);
    }

}

/*
 * Holds a message detail response, with a status code and message text around one Data record.
 * Data's Action pairs a type with optional ActionBean arguments. ActionBean's two checks answer
 * yes or no from its own fields alone.
 */
package com.dalsalor.yiyuan.bean.message

data class MessageDetailBean(
    var code:Int,
    var data: Data,
    var message:String){

    data class Data(
        var action:Action,
        var content:String,
        var createTime: Long,
        var id:Int,
        var msgType:Int,
        var profile:String,
        var title:String,
        var mid:Int,
        var msgListType: Int,
        //消息跳转时携带的数据，默认不携带
        var clickOrigin: Int = 0,
    ){
        data class Action(
            var args: ActionBean?,
            var type:Int
        ){
            data class ActionBean(
                var gameid:Int,
                var gametab:Int,
                var gameName:String,
                var sendUserName:String?,

                var link_id:Int,
                var url:String,
                var tid:String?,
                var messageId:Long?,
                var commentId: Int,

                var objId: String,
                var objType:Int,
                var replyType:Int,
                var articleId:String,
                var applyResultId:Int = 0,
                var jumpArticleType:Int = 0,
                var replyCommentId: Int =0,  //二级评论跳转需要字段
                var replySecondCommentId: Int =0,
                val jumpGameCommentId: Int = 0, //游戏评论跳转需要
            ){
                /**
                 * True only when tid is neither null nor empty and messageId is non-null. For
                 * example, tid "" with messageId 5 gives false.
                 */
                fun hasAitInfo():Boolean{
                    return !tid.isNullOrEmpty() && messageId != null
                }

                /**
                 * True only when objType is 3 and jumpArticleType is 1. jumpArticleType defaults
                 * to 0, so this stays false unless that field is set.
                 */
                fun hasSecondComment():Boolean{
                    //用于区分是二级评论的跳转，跳转到文章详情
                    return (objType == 3) && (jumpArticleType == 1)
                }
            }
        }
    }
}

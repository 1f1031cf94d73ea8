/*
 * Predicate over a nullable tid string; each implementer decides how a null tid is treated.
 */
package app.im

/**
 * 按TID过滤消息
 */
interface TidFilter {
    open fun filter(tid: String?): Boolean
}

package event

/**
 * Event bus message (tag "wx_pay_state"): the WeChat payment finished, successfully or not.
 */
class WxPayResultEvent(val success: Boolean)

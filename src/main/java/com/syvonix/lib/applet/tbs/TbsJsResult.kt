/*
 * Names a JsResult type for the TBS engine, adding no members.
 */
package com.syvonix.lib.applet.tbs

interface TbsJsResult : JsResult

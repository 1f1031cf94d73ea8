/*
 * Supplies a share-action listener with no behavior of its own, for share calls that need no
 * callback.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.dialog.share.CommonShareDialog

class EmptyShareListener : CommonShareDialog.ShareActionListener

package com.dalsalor.yiyuan.dialog

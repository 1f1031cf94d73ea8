/*
 * Declares an empty class that holds no fields or methods.
 */
package com.dalsalor.yiyuan.base

class BaseConstants {
}

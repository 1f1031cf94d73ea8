/*
 * Two hooks that BaseActivity and BaseFragment call, view setup first, then data.
 */
package com.dalsalor.yiyuan.base;

public interface Initializable {

    /**
     * 初始化view属性
     */
    void initViewProperty();

    /**
     * 初始化数据
     */
    void initData();
}

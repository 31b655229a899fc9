/*
 * Lazily builds one shared LocalDataManger, locking so that concurrent first callers all get the
 * same object.
 */
package com.zenvora.nmhj.data.repository.local

/**
 * 本地存储管理者
 */
class LocalDataManger {
    // 伴生对象， 外部调用过来时创建
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LocalDataManger() }
    }

}

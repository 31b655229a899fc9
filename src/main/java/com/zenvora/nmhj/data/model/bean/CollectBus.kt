/*
 * Mutable pair of an integer id and a collect flag.
 */
package com.zenvora.nmhj.data.model.bean

class CollectBus(var id: Int, var collect: Boolean)

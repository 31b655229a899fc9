// Replacement of BaseRecyclerViewAdapterHelper 3.x MultiItemEntity under its obfuscated name `c.a`
// (com.chad.library; not served): an item that tells BaseMultiItemQuickAdapter its view type.
package com.chad.library.adapter.base.c

interface a {
    val itemType: Int
}

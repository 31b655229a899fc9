/*
 * Serializable holder with a reassignable ShortDramaInfoVOListBean list; as a plain class, its
 * equality is by reference.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable
import java.util.ArrayList

class ShortVideoListBean( var shortDramaInfoVOList: ArrayList<ShortDramaInfoVOListBean>):Serializable{

}

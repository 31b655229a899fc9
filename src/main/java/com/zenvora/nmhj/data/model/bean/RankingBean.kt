/*
 * Pairs a mutable RankItemInfo list with one UserRankInfo; serializing needs UserRankInfo to be
 * Serializable.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class RankingBean(
    var rank: List<RankItemInfo>,
    var userRankInfo: UserRankInfo
) : Serializable

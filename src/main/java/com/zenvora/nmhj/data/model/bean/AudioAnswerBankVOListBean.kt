package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * One question of the random audio answer bank (getRandomAudioAnswer). No caller reads its
 * fields yet.
 */
class AudioAnswerBankVOListBean : Serializable

/*
 * Gson TypeToken that keeps the ArrayList<Long> element type for deserialization.
 */
package com.zenvora.nmhj.ui.activity

import com.google.gson.reflect.TypeToken

class LongListTypeToken : TypeToken<ArrayList<Long>>()

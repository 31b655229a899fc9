package com.vallaria.common.interfaces

/**
 * 标记接口，由 Activity 实现
 */
interface NoDisplayActivity

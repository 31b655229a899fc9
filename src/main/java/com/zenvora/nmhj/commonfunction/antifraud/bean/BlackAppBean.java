package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;

/** One blacklisted app. */
public class BlackAppBean implements Serializable {
}

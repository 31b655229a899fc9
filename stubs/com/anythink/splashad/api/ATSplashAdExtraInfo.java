// Stand-in for the TopOn (AnyThink) ad SDK: extra information passed when a splash ad is dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}

/*
 * An API result type for responses whose data payload is an untyped Object.
 */
package com.elvetor.yyplat.bean;

import com.elvetor.yyplat.auth.ApiResult;

public class EmptyBean extends ApiResult<Object> {
}

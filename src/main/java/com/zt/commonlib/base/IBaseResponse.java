/*
 * Contract for a reply: payload, success flag, numeric code and message.
 */
package com.zt.commonlib.base;

public interface IBaseResponse<T> {
    T result();

    boolean isSuccess();

    int code();

    String codeMsg();
}

/*
 * Stand-in for the maker's framework (not served by any registry): a business exception with a code.
 */
package com.ohaotian.plugin.base.exception;

public class BusinessException extends RuntimeException {

    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}

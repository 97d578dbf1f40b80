package com.synera.supermarketpos.exception;

import com.synera.supermarketpos.bean.nest.NestResponse;

/**
 * A Nest response whose error_code is not 0 (and is neither the token nor the shop-expired code).
 * BaseObserver builds the user message from errorMsg and errorExtra.
 */
public class ApiException extends RuntimeException {
    public final int errorCode;
    public final String errorMsg;
    public final String errorExtra;

    public ApiException(NestResponse response) {
        super(response.getError_msg());
        this.errorCode = response.getError_code();
        this.errorMsg = response.getError_msg();
        this.errorExtra = response.getError_extra();
    }
}

package com.synera.supermarketpos.exception;

/**
 * Error code 9045: the token is no longer valid. The message is the text shown to the user.
 */
public class TokenException extends RuntimeException {
    private final int code;

    public TokenException(int code, String message) {
        super(message);
        this.code = code;
    }
}

package com.synera.supermarketpos.exception;

/**
 * Error code 2006: the shop's service has expired. The message is the text shown to the user.
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}

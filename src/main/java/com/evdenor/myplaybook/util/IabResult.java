package com.evdenor.myplaybook.util;

/**
 * The outcome of an in-app billing operation: a response code and a message describing it.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public String getMessage() { return mMessage; }
}

// Stands in for the AMap location SDK's internal com.loc.SdkException (in no served build): the checked
// error its request packets throw for a bad argument, carrying the message.
package com.loc;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}

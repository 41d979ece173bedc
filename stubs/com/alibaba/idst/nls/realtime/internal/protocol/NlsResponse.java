// Stands in for Alibaba NLS realtime's NlsResponse: one recognition answer (sentence id, text).
package com.alibaba.idst.nls.realtime.internal.protocol;

public class NlsResponse {
    private int sentenceId;
    private Result result;

    public int getSentenceId() {
        return sentenceId;
    }

    public Result getResult() {
        return result;
    }

    public String getText() {
        return result == null ? null : result.getText();
    }

    public static class Result {
        private String text;

        public String getText() {
            return text;
        }
    }
}

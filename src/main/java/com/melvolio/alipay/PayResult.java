package com.melvolio.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The result string that PayTask.pay returns, "resultStatus={9000};memo={...};result={...}",
 * split into its three values. resultStatus "9000" is paid, "8000" is awaiting confirmation, any
 * other is not paid. A value that is absent stays null.
 */
public class PayResult {

    /**
     * One key={value} field; a value runs to the "}" that ends the string or precedes the next
     * ";key={", so it may itself hold ";" or braces.
     */
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher m = FIELD.matcher(rawResult);
        while (m.find()) {
            String key = m.group(1);
            if ("resultStatus".equals(key)) {
                resultStatus = m.group(2);
            } else if ("result".equals(key)) {
                result = m.group(2);
            } else if ("memo".equals(key)) {
                memo = m.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}

/*
 * Wraps a server reply as a numeric code, message strings and a typed content payload. OK() treats
 * only code 200 as success.
 */
package com.synera.supermarketpos.bean;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;

import java.io.Serializable;

public class Result<T> implements Serializable {
    private int code;
    private String msg = "";
    private String err_code;
    private String sub_msg;
    private T content;

    public boolean OK(){
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public T getContent() {
        return content;
    }

    public String getErr_code() {
        return err_code;
    }

    /**
     * Code 500 puts the app's unknown_error string and a dot before msg, so msg "timeout" becomes
     * "<that string>.timeout". Code 300 and every other code return msg unchanged.
     */
    public String getErrorInfo(){
        switch (code){
            case 500:
                return App.getAppInstance().getString(R.string.unknown_error) + "."+msg;
            default:
                return msg;

            case 300:
                return msg;
        }
    }

    public String getMsg() {
        return msg;
    }

    public String getSub_msg() {
        return sub_msg;
    }
}

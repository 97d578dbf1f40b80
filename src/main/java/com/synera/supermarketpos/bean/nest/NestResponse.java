/*
 * Generic wrapper for an API reply. Status code and text, error code, message and extra text, and
 * server time sit in public fields, while the payload of type T is private and read only through
 * getData. toString prints every field.
 */
package com.synera.supermarketpos.bean.nest;

/**
 * 描述: API数据返回封装.
 */
public class NestResponse<T> {
    /*返回数据状态code.*/
    public int code;
    /*返回数据状态描述.*/
    public String status;
    /*错误类型code.*/
    public int error_code;
    /*错误描述.*/
    public String error_msg;
    /*错误附加信息.*/
    public String error_extra;
    /*服务器时间戳.*/
    public long server_time;
    /*获取的数据*/
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_extra() {
        return error_extra;
    }

    public String getError_msg() {
        return error_msg;
    }

    public long getServer_time() {
        return server_time;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Output is labelled ResponseModel. The data part uses T's own toString, and a null payload
     * prints as null.
     */
    @Override
    public String toString() {
        return "ResponseModel{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", error_extra='" + error_extra + '\'' +
                ", server_time=" + server_time +
                ", data=" + data +
                '}';
    }
}

/*
 * Turns a NestResponse envelope into either its inner data or an exception. A non-zero error_code
 * becomes a TokenException, a ServerException or an ApiException. Otherwise the data is returned,
 * and a DataList first receives the envelope's server_time.
 */
package com.synera.supermarketpos.api2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.exception.ApiException;
import com.synera.supermarketpos.exception.ServerException;
import com.synera.supermarketpos.exception.TokenException;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.bean.nest.NestResponse;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;

final class GsonResponseBodyConverter<T> implements retrofit2.Converter<ResponseBody, T> {

    private final TypeAdapter<T> adapter;

    /**
     * The gson argument is not stored; only the adapter is used.
     */
    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            NestResponse result = (NestResponse) adapter.fromJson(value.charStream());


            if (result.error_code != 0) {// 表示服务端返回的错误信息
                // Codes 9045 and 2006 get their own exception types and string resources; any
                // other non-zero code wraps the whole response in an ApiException.
                if (result.error_code == 9045) {
                    throw new TokenException(result.error_code, App.getInstance().getString(R.string.tip_token_invalid));
                } else if (result.error_code == 2006) {
                    throw new ServerException(result.error_code, App.getInstance().getString(R.string.tip_shop_expired));
                } else {

                    throw new ApiException(result);

                }
            }


            // 将server_time 设置时间去
            if(result.getData() != null && result.getData().getClass()== DataList.class){
                // Only an object whose class is exactly DataList reaches this step, not a
                // subclass; setServerTime(long) is found by reflection and given server_time, and
                // if that fails the trace is printed and the data is still returned.
                Object data=result.getData();
                Class cls;
                try {
                    cls = data.getClass();
                    Method method = cls.getMethod("setServerTime", long.class);
                    method.setAccessible(true);
                    method.invoke(data, result.getServer_time());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return (T) data;
            }else{
                return (T) result.getData();
            }




        } finally {
            // Runs on success and on every thrown exception, so the response body is released
            // either way.
            value.close();
        }


    }
}

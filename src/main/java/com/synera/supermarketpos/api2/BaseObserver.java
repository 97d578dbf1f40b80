/*
 * Base RxJava observer for API calls that subclasses extend by supplying onSuccess. onError
 * reports the throwable to CrashReport and logs its full trace. It then picks a text by exception
 * type and hands it to showError, which shows a warning toast and writes two error logs.
 * buildErrorMessage is static, so the same message format can be built without an observer.
 */
package com.synera.supermarketpos.api2;

import android.net.ParseException;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observer;

import com.google.gson.JsonParseException;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.exception.ApiException;
import com.synera.supermarketpos.util.LogUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import retrofit2.HttpException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * onNext forwards to onSuccess, and onSubscribe and onComplete do nothing. Every failure is mapped to a user message in onError.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }


    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        CrashReport.postCatchedException(e);
        e.printStackTrace();
        // Prints the throwable and then each cause in turn into one string, so the whole chain
        // lands in a single log entry.
        StringWriter errorStringWriter = new StringWriter();
        PrintWriter errorPrintWriter = new PrintWriter(errorStringWriter);
        e.printStackTrace(errorPrintWriter);
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(errorPrintWriter);
            cause = cause.getCause();
        }
        errorPrintWriter.close();
        String logString = errorStringWriter.toString();
        LogUtils.error("DefaultObserver", logString);
        // The branches are tested top to bottom and the first match wins; host and timeout errors
        // carry no code, while HttpException passes its HTTP status code.
        if (e instanceof UnknownHostException) {
            showMessage(App.getInstance().getString(R.string.http_error_host));
        } else if(e instanceof SocketTimeoutException){
            showMessage(App.getInstance().getString(R.string.http_error_time_out));
        }  else if (e instanceof HttpException) {
            showError(((HttpException) e).code(),App.getInstance().getString(R.string.http_error));
        }
        else if (e instanceof ParseException || e instanceof JSONException
                || e instanceof JsonParseException) {
            showMessage(String.format(App.getInstance().getString(R.string.request_param_format_error), e.getMessage()));
        }  else if (e instanceof ApiException) {
            // Joins the server message and the extra with a period: errorMsg "Out of stock" and
            // errorExtra "item 5" give "Out of stock.item 5"; an empty errorMsg drops the period
            // as well.
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(((ApiException) e).errorMsg)) {
                buffer.append(((ApiException) e).errorMsg);
                buffer.append('.');
            }
            if (!TextUtils.isEmpty(((ApiException) e).errorExtra)) {
                buffer.append(((ApiException) e).errorExtra);
            }
            showError(((ApiException) e).errorCode, buffer.toString());
        } else if (e == null) {
            LogUtils.error("DefaultObserver", "DefaultObserver on error,but Throwable is null");
            showMessage("unknown error");
        } else {
            showMessage(e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * The toast shows only the message, while both logs get the code-prefixed text from
     * buildErrorMessage.
     */
    protected void showError(int errorCode, String message) {
        String sb = buildErrorMessage(errorCode,message);

        ToastUtils.showWarning(App.getAppInstance(), message);
        LogUtils.error("DefaultObserver", sb);
        LogUtils.errorWithCode("HttpRequestException", "-1", sb);
    }

    /**
     * A zero code means no prefix: (404, "Not Found") gives the R.string.error text followed by
     * "404.Not Found", while code 0 with a null or empty message gives an empty string.
     */
    public static String buildErrorMessage(int errorCode, String message) {
        StringBuffer buffer = new StringBuffer();
        if (errorCode != 0) {
            buffer.append(App.getInstance().getString(R.string.error));
            buffer.append(errorCode);
            buffer.append('.');
        }
        buffer.append(TextUtils.isEmpty(message) ? "" : message);
        return buffer.toString();
    }

    /**
     * Passes code 0 so buildErrorMessage adds no code prefix.
     */
    private void showMessage(String message) {
        showError(0,message);
    }

    public abstract void onSuccess(T t);
}

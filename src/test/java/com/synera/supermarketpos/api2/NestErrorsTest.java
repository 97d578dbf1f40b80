/*
 * Feeds hand-written Nest JSON through the package's GsonConverterFactory and checks how the
 * error_code field is turned into a value or an exception. Code 0 yields data, other codes become
 * ApiException with the envelope's fields, and 9045 becomes TokenException carrying the app's own
 * text.
 */
package com.synera.supermarketpos.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.exception.ApiException;
import com.synera.supermarketpos.exception.TokenException;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A Nest envelope with error_code != 0 becomes the exception whose fields the error toast shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NestErrorsTest {

    /**
     * Builds a converter for a String body the way Retrofit would ask for one, with no annotations
     * and no Retrofit instance.
     */
    private static Object convert(String json) throws Exception {
        Converter<ResponseBody, ?> converter = GsonConverterFactory.create()
                .responseBodyConverter(String.class, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.get("application/json"), json));
    }

    @Test
    public void errorCodesBecomeApiOrTokenExceptions() throws Exception {
        // With error_code 0 the converter returns the unwrapped data value, not the envelope.
        assertEquals("ok", convert("{\"error_code\":0,\"data\":\"ok\"}"));
        try {
            // Code 3001 carries error_msg and error_extra, and each must land in the matching
            // public field of ApiException.
            convert("{\"error_code\":3001,\"error_msg\":\"库存不足\",\"error_extra\":\"牛奶\",\"data\":\"x\"}");
            fail();
        } catch (ApiException e) {
            assertEquals(3001, e.errorCode);
            assertEquals("库存不足", e.errorMsg);
            assertEquals("牛奶", e.errorExtra);
        }
        try {
            // Code 9045 is caught as TokenException, whose message is the tip_token_invalid string
            // rather than the server's error_msg.
            convert("{\"error_code\":9045,\"error_msg\":\"jwt expired\"}");
            fail();
        } catch (TokenException e) {
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_token_invalid), e.getMessage());
        }
    }
}

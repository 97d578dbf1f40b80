package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synera.supermarketpos.api.JsonConverterFactory;
import com.synera.supermarketpos.bean.Content;
import com.synera.supermarketpos.util.CryptoUtils2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/** The stand-in server's rules that decide what the app's jobs show: paging, token expiry, the shop-data body, refunds. */
public class StubServerTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        base = StubServer.startClean(0, Paths.get("target/stub-server-test.json"));
    }

    @After
    public void tearDown() {
        StubServer.tokenTtlMillis = 2 * 3600 * 1000L;
        StubServer.stop();
    }

    @Test
    public void pagesEndWithAShortPageAndCountAll() throws Exception {
        String token = login();
        int seen = 0;
        int total = -1;
        for (int page = 0; page < 10; page++) {
            JsonObject data = call("GET", "commod/mobile/list?shop_id=1&limit=4&offset=" + seen, token, null, null)
                    .getAsJsonObject("data");
            total = data.get("count").getAsInt();
            int rows = data.getAsJsonArray("rows").size();
            seen += rows;
            if (rows < 4) {
                break;
            }
        }
        assertEquals(6, total);
        assertEquals(total, seen);
    }

    @Test
    public void expiredTokenIs2006AndRefreshGivesAWorkingToken() throws Exception {
        StubServer.tokenTtlMillis = 1;
        String old = login();
        Thread.sleep(5);
        assertEquals(2006, call("GET", "unit/list", old, null, null).get("error_code").getAsInt());
        assertEquals(9045, call("GET", "unit/list", old + "x", null, null).get("error_code").getAsInt());

        StubServer.tokenTtlMillis = 60000;
        String body = "{\"old_jwt\":\"" + old + "\"}";
        String fresh = call("POST", "refreshJWT", null, "application/json; charset=utf-8", body)
                .getAsJsonObject("data").get("jwt").getAsString();
        // a second request that expired with the same token may refresh it again
        assertEquals(0, call("POST", "refreshJWT", null, "application/json; charset=utf-8", body).get("error_code").getAsInt());
        assertNotEquals(old, fresh);
        assertEquals(0, call("GET", "unit/list", fresh, null, null).get("error_code").getAsInt());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shopDataBodyEncodedByTheAppIsRead() throws Exception {
        Content content = new Content();
        content.setContent("{\"shop_id\":2,\"user_id\":1,\"last_update\":null}");
        RequestBody body = ((Converter<Content, RequestBody>) JsonConverterFactory.create()
                .requestBodyConverter(Content.class, new Annotation[0], new Annotation[0], null)).convert(content);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        JsonObject result = call("POST", "shop/all_data", null, "application/json; charset=utf-8", buffer.readUtf8());
        assertEquals(200, result.get("code").getAsInt());
        JsonObject data = result.getAsJsonObject("content");
        assertEquals("demo001", data.getAsJsonArray("sub_account").get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(data.getAsJsonArray("pay_type").size() > 0);
    }

    @Test
    public void refundLeavesOnlyTheRestReturnable() throws Exception {
        String token = login();
        String line = "{\"id\":2,\"name\":\"cola\",\"SelectorNumber\":%s,\"selectMoney\":3.0,\"selectCost\":2.0,"
                + "\"totalMoney\":%s,\"selectPackId\":2,\"selectPackFactor\":1}";
        String json = "application/json; charset=utf-8";
        call("POST", "order/post", token, json, "{\"order_id\":\"S1\",\"shop_id\":2,\"price\":9.0,\"pay_type\":1,"
                + "\"commodList\":[" + String.format(line, 3, 9.0) + "]}");
        call("POST", "pay/payment/pay/cash", token, json, "{\"orderNum\":\"S1\",\"amount\":9.0,\"type\":\"consume\",\"shop_id\":2}");
        String refund = "{\"ori_order_id\":\"S1\",\"order_id\":\"%s\",\"refundAmount\":%s,\"shop_id\":2,\"pay_type\":1,"
                + "\"commodList\":[" + line + "]}";
        assertEquals(0, call("POST", "payment/pay/newRefund", token, json, String.format(refund, "R1", 6.0, -2, -6.0))
                .get("error_code").getAsInt());
        assertNotEquals(0, call("POST", "payment/pay/newRefund", token, json, String.format(refund, "R2", 6.0, -2, -6.0))
                .get("error_code").getAsInt());
        JsonObject left = call("GET", "order/returnOrderDetail?order_id=S1", token, null, null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1.0, left.get("SelectorNumber").getAsDouble(), 1e-9);
    }

    @Test
    public void scannedCodePaymentSucceedsOnTheSecondCheck() throws Exception {
        String token = login();
        String json = "application/json; charset=utf-8";
        call("POST", "order/post", token, json, "{\"order_id\":\"S2\",\"shop_id\":2,\"price\":3.0,\"pay_type\":4,"
                + "\"commodList\":[{\"id\":2,\"name\":\"cola\",\"SelectorNumber\":1,\"selectMoney\":3.0,\"totalMoney\":3.0}]}");
        JsonObject pay = call("POST", "pay/payment/pay", token, json,
                "{\"code\":\"134567890123456789\",\"orderNum\":\"S2\",\"amount\":3.0,\"type\":\"consume\",\"shop_id\":2}");
        String check = "pay/payment/pay/check?prepay_id=" + pay.getAsJsonObject("data").get("id").getAsLong() + "&order_id=S2";
        assertEquals("USERPAYING", call("GET", check, token, null, null).getAsJsonObject("data").get("trade_state").getAsString());
        assertNotEquals(0, call("GET", "order/returnOrderDetail?order_id=S2", token, null, null).get("error_code").getAsInt());
        assertEquals("SUCCESS", call("GET", check, token, null, null).getAsJsonObject("data").get("trade_state").getAsString());
        assertEquals(0, call("GET", "order/returnOrderDetail?order_id=S2", token, null, null).get("error_code").getAsInt());
    }

    private String login() throws Exception {
        String form = "shop_account=demoshop%40001&sub_account_name=demo001&password="
                + java.net.URLEncoder.encode(CryptoUtils2.encrypt("DEMO_PASSWORD"), "UTF-8");
        return call("POST", "subAccount/mobileLogin", null, "application/x-www-form-urlencoded", form)
                .getAsJsonObject("data").get("jwt").getAsString();
    }

    private JsonObject call(String method, String path, String token, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("x-authorization-token", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synera.supermarketpos.util.CryptoUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.UUID;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.longOf;
import static stubserver.StubServer.strOf;

/**
 * Part of the stand-in backend (stubs/server): login and token refresh, the shop's data for the
 * sync after login (/shop/all_data, /user/config), and the file upload used by the app's
 * ImageUploader (token, upload, download).
 */
class ShopApi {

    /** Key of the /shop/all_data body encoding, the string the app's JsonConverterFactory uses. */
    static final String CRYPTO_KEY = System.getProperty("stubserver.cryptoKey", "YOUR_API_CRYPTO_KEY");
    static final long UPLOAD_TOKEN_TTL = 3600 * 1000L;

    static void register(StubServer s) {
        Store st = s.store;

        s.open("POST", "/subAccount/mobileLogin", r -> {
            JsonObject shop = st.first("shops", o -> r.need("shop_account").equals(strOf(o, "shop_account")));
            JsonObject sub = shop == null ? null : st.first("sub_accounts", o -> longOf(o, "shop_id") == longOf(shop, "id")
                    && r.need("sub_account_name").equals(strOf(o, "name")));
            if (sub == null || !r.need("password").equals(strOf(sub, "password"))) {
                throw new ApiError(StubServer.ERR_LOGIN, "账号或密码错误");
            }
            JsonObject out = new JsonObject();
            out.addProperty("jwt", s.auth.issue(longOf(shop, "id"), longOf(shop, "user_id"), longOf(sub, "id")));
            out.add("shop", shopOut(shop));
            out.add("sub_account", without(sub, "password"));
            out.add("user", without(st.get("users", longOf(shop, "user_id")), "pass"));
            return out;
        });

        s.open("POST", "/refreshJWT", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("jwt", s.auth.refresh(r.str("old_jwt")));
            return out;
        });

        s.route("GET", "/user/config", r -> {
            JsonObject user = st.get("users", r.userId);
            JsonObject out = userConfig(user);
            JsonObject related = st.get("users", longOf(user, "related_user"));
            if (related != null) {
                out.add("relatedUser", userConfig(related));
            }
            return out;
        });

        // ShopDataApi's client sends no token: the shop and merchant come in the encoded body.
        s.open("POST", "/shop/all_data", r -> {
            JsonObject result = new JsonObject();
            JsonObject req;
            try {
                req = JsonParser.parseString(CryptoUtils.decrypt(r.need("content"), CRYPTO_KEY)).getAsJsonObject();
            } catch (Exception e) {
                return result(400, "content 无法解码", null);
            }
            JsonObject shop = st.get("shops", longOf(req, "shop_id"));
            if (shop == null || longOf(shop, "user_id") != longOf(req, "user_id")) {
                return result(404, "店铺不存在", null);
            }
            long shopId = longOf(shop, "id");
            long userId = longOf(shop, "user_id");
            JsonObject c = new JsonObject();
            c.addProperty("time", System.currentTimeMillis());
            JsonObject config = new JsonObject();
            for (String k : new String[]{"addr", "auto_time", "integral_exchange", "is_integral_exchange", "name",
                    "offlist", "config", "snapshot_id", "status", "table_order", "tel", "user_id", "verify"}) {
                if (shop.has(k)) {
                    config.add(k, shop.get(k));
                }
            }
            c.add("shop_config", config);
            JsonArray subs = new JsonArray();
            st.find("sub_accounts", o -> longOf(o, "shop_id") == shopId).forEach(o -> subs.add(without(o, "password")));
            c.add("sub_account", subs);
            c.add("use_type", StubServer.array(st.find("use_types", o -> longOf(o, "user_id") == userId)));
            JsonArray payTypes = new JsonArray(); // the app keeps and looks up pay types per shop (shop_id)
            st.find("pay_types", o -> longOf(o, "user_id") == userId).forEach(o -> {
                JsonObject p = o.deepCopy();
                p.addProperty("shop_id", shopId);
                payTypes.add(p);
            });
            c.add("pay_type", payTypes);
            c.add("member_dis", StubServer.array(st.find("levels", o -> longOf(o, "user_id") == userId)));
            c.add("printer_allot", StubServer.array(st.find("printer_allots", o -> longOf(o, "shop_id") == shopId)));
            c.add("printer_setting", StubServer.array(st.find("printers", o -> longOf(o, "shop_id") == shopId)));
            c.add("advert", StubServer.array(st.find("adverts", o -> longOf(o, "shop_id") == shopId)));
            c.add("setting", StubServer.array(st.find("settings", o -> longOf(o, "shop_id") == shopId)));
            JsonArray noDiscount = new JsonArray();
            st.find("commods", o -> longOf(o, "user_id") == userId && StubServer.boolOf(o, "no_discount"))
                    .forEach(o -> noDiscount.add(o.get("id")));
            c.add("no_discount_list", noDiscount);
            return result(200, "", c);
        });

        s.route("GET", "/public/file/upload/token", r -> {
            long now = System.currentTimeMillis();
            st.find("upload_tokens", o -> longOf(o, "expires") < now).forEach(o -> st.remove("upload_tokens", o));
            JsonObject t = new JsonObject();
            t.addProperty("token", UUID.randomUUID().toString());
            t.addProperty("bucket", r.str("bucket") == null ? "" : r.str("bucket"));
            t.addProperty("user_id", r.userId);
            t.addProperty("expires", now + UPLOAD_TOKEN_TTL);
            st.insert("upload_tokens", t);
            st.save();
            JsonObject out = new JsonObject();
            out.add("token", t.get("token"));
            return out;
        });

        // The upload (as util/ImageUploader sends it): a multipart form with token (from the call
        // above), key (the file name) and file; or the raw bytes with ?token= and ?key=. Like an
        // object store it answers a plain {key, url, hash}.
        StubServer.Handler upload = r -> {
            String token = r.need("token");
            JsonObject t = st.first("upload_tokens", o -> token.equals(strOf(o, "token")));
            if (t == null || longOf(t, "expires") < System.currentTimeMillis()) {
                throw new ApiError(4003, "上传凭证无效");
            }
            String key = r.need("key");
            if (!key.matches("[A-Za-z0-9._-]+") || key.startsWith(".")) {
                throw new ApiError(StubServer.ERR_PARAM, "文件名无效");
            }
            if (r.raw.length == 0) {
                throw new ApiError(StubServer.ERR_PARAM, "文件为空");
            }
            Path dir = st.filesDir();
            Files.createDirectories(dir);
            Files.write(dir.resolve(key), r.raw);
            JsonObject f = st.first("files", o -> key.equals(strOf(o, "key")));
            if (f == null) {
                f = new JsonObject();
                f.addProperty("key", key);
                st.insert("files", f);
            }
            f.add("bucket", t.get("bucket"));
            f.addProperty("size", r.raw.length);
            f.addProperty("hash", sha256(r.raw));
            Store.touch(f);
            JsonObject out = new JsonObject();
            out.addProperty("key", key);
            out.addProperty("url", "http://" + (r.host == null ? "127.0.0.1" : r.host) + "/public/file/" + key);
            out.add("hash", f.get("hash"));
            return new StubServer.Raw("application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        };
        s.open("POST", "/public/file/upload", upload);
        s.open("PUT", "/public/file/upload", upload);

        s.open("GET", "/public/file/{key}", r -> {
            String key = r.vars.get("key");
            Path p = st.filesDir().resolve(key);
            if (st.first("files", o -> key.equals(strOf(o, "key"))) == null || !Files.exists(p)) {
                return new StubServer.Raw("text/plain", null);
            }
            String type = key.endsWith(".png") ? "image/png" : key.endsWith(".jpeg") || key.endsWith(".jpg")
                    ? "image/jpeg" : "application/octet-stream";
            return new StubServer.Raw(type, Files.readAllBytes(p));
        });
    }

    /** The hash of an uploaded file named by its URL (…/public/file/KEY), or null if it is not ours. */
    static String hashOfUrl(Store st, String url) {
        if (url == null || !url.contains("/public/file/")) {
            return null;
        }
        String key = url.substring(url.lastIndexOf('/') + 1);
        JsonObject f = st.first("files", o -> key.equals(strOf(o, "key")));
        return f == null ? null : strOf(f, "hash");
    }

    static JsonObject shopOut(JsonObject shop) {
        return without(shop, "shop_account");
    }

    static JsonObject without(JsonObject o, String key) {
        if (o == null) {
            return new JsonObject();
        }
        JsonObject c = o.deepCopy();
        c.remove(key);
        return c;
    }

    private static JsonObject userConfig(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", longOf(user, "id"));
        out.addProperty("related_user", longOf(user, "related_user"));
        for (String k : new String[]{"is_purchase_need_stock", "purchase_payafter_direct", "purchase_payafter_join"}) {
            out.addProperty(k, StubServer.boolOf(user, k));
        }
        return out;
    }

    private static StubServer.Raw result(int code, String msg, JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("err_code", code == 200 ? "" : String.valueOf(code));
        o.addProperty("sub_msg", "");
        o.add("content", content);
        return new StubServer.Raw("application/json; charset=utf-8", Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static String sha256(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}

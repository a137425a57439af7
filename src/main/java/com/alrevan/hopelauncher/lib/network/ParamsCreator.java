package com.alrevan.hopelauncher.lib.network;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart form every hopeApi request is sent as. The request itself travels as JSON
 * in the field "dat"; beside it go the client id "cid", the service id "sid", the send time
 * "timestamp" (milliseconds) and "sign", the lower-case hex MD5 of
 * cid + sid + timestamp + dat + KEY. The KEY itself is never sent.
 */
public class ParamsCreator {

    public static final String FIELD_DAT = "dat";
    public static final String FIELD_CID = "cid";
    public static final String FIELD_SID = "sid";
    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_SIGN = "sign";

    /**
     * Plain-text parts in UTF-8, so non-ASCII JSON in dat is sent intact.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Default Gson: null fields are left out and the output is compact.
     */
    private static final Gson GSON = new Gson();

    /**
     * Set once by HopeSDK.init; until then they are null and are signed and sent as empty strings.
     */
    private static String CID;
    private static String SID;
    private static String KEY;

    public static void setCID(String cid) {
        CID = cid;
    }

    public static void setSID(String sid) {
        SID = sid;
    }

    public static void setKEY(String key) {
        KEY = key;
    }

    public static String getCID() {
        return CID;
    }

    /**
     * Form fields for a Retrofit @PartMap. The string is sent as dat unchanged, so it must already
     * be the JSON the endpoint expects (an object, or a quoted string such as "\"token\"").
     */
    public static Map<String, RequestBody> generateRequestBodyParams(String dat) {
        // LinkedHashMap keeps the form order dat, cid, sid, timestamp, sign.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : formFields(dat).entrySet()) {
            params.put(field.getKey(), RequestBody.create(TEXT, field.getValue()));
        }
        return params;
    }

    /**
     * Same as the String form, with the bean (or Gson JsonElement) serialized to JSON by Gson
     * first; null fields are left out.
     */
    public static Map<String, RequestBody> generateRequestBodyParams(Object bean) {
        return generateRequestBodyParams(GSON.toJson(bean));
    }

    /**
     * The same form as one OkHttp request body, for calls made without Retrofit.
     */
    public static RequestBody createRequestBodyParams(String dat) {
        // Each call takes a new timestamp and computes a new sign.
        return formBuilder(dat).build();
    }

    /**
     * The form plus one file part called name, sent with the given media type (e.g. "image/jpeg")
     * and the file's own name.
     */
    public static RequestBody generateRequestBodyParamsWithImage(String dat, File image,
                                                                 String mediaType, String name) {
        // The file part is added after the signed fields and is not covered by the sign.
        return formBuilder(dat)
                .addFormDataPart(name, image.getName(),
                        RequestBody.create(MediaType.parse(mediaType), image))
                .build();
    }

    private static MultipartBody.Builder formBuilder(String dat) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : formFields(dat).entrySet()) {
            builder.addFormDataPart(field.getKey(), field.getValue());
        }
        return builder;
    }

    private static Map<String, String> formFields(String dat) {
        // Nulls become "" both in the form and in the signed text, so the sent values and the sign
        // always agree.
        String body = dat == null ? "" : dat;
        String cid = CID == null ? "" : CID;
        String sid = SID == null ? "" : SID;
        String key = KEY == null ? "" : KEY;
        // The clock is read once and the value is used for both the field and the sign. Reading it
        // twice could make them differ.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put(FIELD_DAT, body);
        fields.put(FIELD_CID, cid);
        fields.put(FIELD_SID, sid);
        fields.put(FIELD_TIMESTAMP, timestamp);
        // The order is fixed: cid + sid + timestamp + dat + key. For example, cid "c1", sid "s2",
        // timestamp "1000", dat "{}" and key "k" sign the text "c1s21000{}k".
        fields.put(FIELD_SIGN, md5(cid + sid + timestamp + body + key));
        return fields;
    }

    private static String md5(String text) {
        try {
            // Hashes the UTF-8 bytes, the same encoding the text parts are sent in.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble first, then low, in lower case. The 0xf mask drops the sign
                // extension of negative bytes, so byte -85 (0xAB) gives "ab". The result is always
                // 32 characters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16))
                        .append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform must provide MD5
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Retrofit converter that encrypts request bodies. Gson serializes the object to JSON, and
 * CryptUtils encrypts that JSON with the stored key and IV. The Base64 text it returns is then
 * decoded into raw bytes for the body. fromBody is not overridden, so responses go through the
 * inherited GsonConverter parsing. getData runs the same steps but returns the bytes without
 * wrapping them.
 */
package com.ralbevia.driver.model.api;

import android.util.Base64;

import com.google.gson.Gson;
import com.melvolio.flroid.utils.CryptUtils;
import com.orhanobut.logger.Logger;

import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedOutput;

/**
 * AES加密后发送请求
 */
public final class AESConverter extends GsonConverter {
    private final Gson gson;
    private final String charset;
    private final String sha265;
    private final String iv;

    public AESConverter(Gson gson, String sha265, String iv) {
        this(gson, "UTF-8", sha265, iv);
    }

    public AESConverter(Gson gson, String charset, String sha265, String iv) {
        super(gson, charset);
        this.gson = gson;
        // The same charset names the mime type and encodes the encrypted text before the Base64
        // decoding.
        this.charset = charset;
        this.sha265 = sha265;
        this.iv = iv;
    }

    @Override
    public TypedOutput toBody(Object object) {
        byte[] data = "".getBytes();
        String json = gson.toJson(object);
        Logger.e("发送的请求："+json);
        String mimeType = "application/form-data; charset=" + charset;
        try {
            CryptUtils crypt = new CryptUtils();
            // If encryption or decoding throws, the trace is printed and the zero-length array set
            // before the try is used instead, so a body is still returned.
            data = Base64.decode(crypt.encrypt(json, sha265, iv).getBytes(charset), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new TypedByteArray(mimeType, data);
    }

    public byte[] getData(Object object) {
        byte[] data = "".getBytes();
        String json = gson.toJson(object);
        Logger.json(json);
        String mimeType = "application/form-data; charset=" + charset;
        try {
            CryptUtils crypt = new CryptUtils();
            data = Base64.decode(crypt.encrypt(json, sha265, iv).getBytes(charset), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;

    }
}

/*
 * Sends a picture through the server and back: 3000 generated bytes are written to a temporary PNG
 * file and uploaded with uploadimg. The callback stores the name the server returns in an
 * AtomicReference, the test waits for it, then RalbeviaApi.getImg turns it into an address that is
 * read over a plain URL connection and compared byte for byte.
 */
package com.ralbevia.driver.model.api;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.model.bean.UploadimgOutBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

import static org.junit.Assert.assertArrayEquals;

/** The transport: a picture sent through uploadimg comes back byte for byte from the address getImg gives. */
@RunWith(RobolectricTestRunner.class)
public class RalbeviaApiTest {

    @Test
    public void anUploadedPictureComesBackFromItsAddress() throws Exception {
        Jobs.server();
        Jobs.signIn("13900139000", "secret1");
        File picture = File.createTempFile("picture", ".png");
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            // i * 7 wraps when cast to byte, so the content spans many byte values; e.g. i = 40
            // gives 280, stored as 24.
            bytes[i] = (byte) (i * 7);
        }
        Files.write(picture.toPath(), bytes);

        AtomicReference<String> name = new AtomicReference<>();
        RalbeviaApi.getRalbeviaServiceApi().uploadimg(new TypedFile("image/png", picture), new Callback<UploadimgOutBean>() {
            @Override
            public void success(UploadimgOutBean out, Response response) {
                // The first entry of result is the stored name; the AtomicReference makes it
                // visible to the waiting test thread.
                name.set(out.result.get(0));
            }

            @Override
            public void failure(RetrofitError error) {
                // A transport failure becomes an AssertionError carrying the RetrofitError.
                throw new AssertionError(error);
            }
        });
        Jobs.waitFor("the upload", () -> name.get() != null);

        try (InputStream in = new URL(RalbeviaApi.getImg(name.get())).openStream()) {
            // readAllBytes needs Java 9 or later; the bytes must match exactly, length included.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}

/*
 * Stand-in for the freight app's server (the real one can't be had): the two picture uploads.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.Routes.RAW;

/**
 * uploadimg (one part) and uploadMulimg (parts "image[0]", "image[1]"...): multipart/form-data
 * posts, not encrypted. Each part is stored under a new name, answered in the parts' order, and
 * served byte for byte at GET /img/name.
 */
final class Uploads {
    static void register(Routes r) {
        r.add("/main/uploadimg", RAW, Uploads::upload);
        r.add("/main/uploadMulimg", RAW, Uploads::upload);
    }

    static Reply upload(Call c) {
        String type = c.contentType == null ? "" : c.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) {
            return Reply.fail(Reply.FAILED, "请上传图片");
        }
        List<String> names = new ArrayList<>();
        for (Part part : parts(c.body, type.substring(at + "boundary=".length()).split(";")[0].replace("\"", ""))) {
            String name = "f" + c.store.nextId() + extension(part.headers);
            c.store.uploads.put(name, part.data);
            names.add(name);
        }
        return Reply.ok(names);
    }

    static final class Part {
        final String headers;
        final byte[] data;

        Part(String headers, byte[] data) {
            this.headers = headers;
            this.data = data;
        }
    }

    /** The parts of a multipart body: each one's header lines and its bytes. */
    static List<Part> parts(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        while (pos >= 0) {
            int start = pos + first.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headersEnd = indexOf(body, blank, start);
            int end = indexOf(body, next, headersEnd + blank.length);
            if (headersEnd < 0 || end < 0) {
                break;
            }
            parts.add(new Part(new String(body, start, headersEnd - start, StandardCharsets.UTF_8),
                    Arrays.copyOfRange(body, headersEnd + blank.length, end)));
            pos = end + 2;
        }
        return parts;
    }

    /** The extension of the part's file name (".jpg"), or "" when it has none. */
    private static String extension(String headers) {
        int at = headers.indexOf("filename=\"");
        if (at < 0) {
            return "";
        }
        String file = headers.substring(at + "filename=\"".length(), headers.indexOf('"', at + "filename=\"".length()));
        int dot = file.lastIndexOf('.');
        return dot < 0 ? "" : file.substring(dot).toLowerCase();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private Uploads() {
    }
}

/*
 * Part of the stand-in for the app's backend, which can't be had here: reads the query string and
 * the form or multipart body of a request into one map; a file part maps its name to the file name,
 * and its bytes are kept in the given files under that file name.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Form {

    static Map<String, String> parse(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
        Map<String, String> form = new HashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), form);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) body.write(buffer, 0, read);
        // ISO-8859-1 keeps every byte as one char, so a file part can't break the splitting.
        String text = new String(body.toByteArray(), StandardCharsets.ISO_8859_1);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return form;
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head), value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String name = attribute(headers, "name"), file = attribute(headers, "filename");
                if (name != null) form.put(name, file != null ? file : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                if (file != null) files.put(file, value.getBytes(StandardCharsets.ISO_8859_1));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(text, form);
        }
        return form;
    }

    private static String attribute(String headers, String key) {
        Matcher matcher = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static void decode(String text, Map<String, String> form) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            form.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                    equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
    }
}

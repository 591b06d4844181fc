package com.veldeza.agentserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** One API request: query, url-encoded form and multipart parameters merged; uploaded files by field. */
final class Req {
    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");
    final Map<String, String> p = new HashMap<>(), fileNames = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final String sessionId;
    JsonObject me; // the session's agent, set by the dispatcher

    Req(HttpExchange ex) throws IOException {
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (ct.startsWith("multipart/") && b > 0) multipart(body, ct.substring(b + 9).split(";")[0].replace("\"", "").trim());
        else if (body.length > 0) form(new String(body, UTF_8));
        String s = ex.getRequestHeaders().getFirst("sessionId");
        sessionId = s != null && !s.isEmpty() ? s : p.get("sessionId");
    }

    private void form(String q) {
        if (q == null) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, UTF_8); }

    private void multipart(byte[] body, String boundary) {
        String s = new String(body, ISO_8859_1), d = "--" + boundary;
        for (int i = s.indexOf(d); i >= 0 && !s.startsWith("--", i + d.length()); ) {
            int start = i + d.length() + 2, next = s.indexOf("\r\n" + d, start), head = s.indexOf("\r\n\r\n", start);
            if (next < 0 || head < 0 || head > next) return;
            String h = new String(s.substring(start, head).getBytes(ISO_8859_1), UTF_8);
            byte[] v = Arrays.copyOfRange(body, head + 4, next);
            Matcher n = NAME.matcher(h), f = FILE.matcher(h);
            if (n.find()) {
                if (f.find()) { files.put(n.group(1), v); fileNames.put(n.group(1), f.group(1)); }
                else p.put(n.group(1), new String(v, UTF_8));
            }
            i = next + 2;
        }
    }

    /** The parameter, or null when absent or empty. */
    String opt(String k) { String v = p.get(k); return v == null || v.trim().isEmpty() ? null : v.trim(); }

    String str(String k) { String v = opt(k); if (v == null) throw AgentServer.fail("参数错误: " + k); return v; }

    Long optLong(String k) {
        String v = opt(k);
        try { return v == null ? null : Long.valueOf(v); } catch (NumberFormatException e) { throw AgentServer.fail("参数错误: " + k); }
    }

    long lng(String k) { str(k); return optLong(k); }
}

/*
 * Stands in for the agent API server ("/agentapi/...") that the app talks to and that cannot be had
 * here. A JDK HttpServer on 127.0.0.1 only, over in-memory state loaded from stubs/server/seed.json
 * (or -Dagentserver.seed=<file>). Protocol: every call is /agentapi/<Name>, parameters by query,
 * url-encoded form or multipart; every answer is HTTP 200 {"code":C,"msg":...,"data":...} with C=0 ok,
 * -1 no data (empty list), 401 not logged in, 1 any other failure. The session id from Login_login
 * goes in the request header "sessionId" (or a sessionId parameter). Seed strings "@-N[ rest]" are
 * dates N days before today (today = -Dagentserver.today=yyyy-MM-dd, else the clock).
 */
package com.veldeza.agentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class AgentServer {
    /** A refused call: answered as {"code":code,"msg":msg,"data":null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Api { Object call(Req r) throws Exception; }

    private static final Set<String> OPEN = Set.of("Login_login", "Login_register", "ImageCaptca_findImageCaptcha",
            "Login_findPassCaptcha", "Login_findPassWord", "Place_provinceList", "Place_cityList", "Place_districtList",
            "AppVersion_appUpgrade");
    private static final Pattern REL_DATE = Pattern.compile("@-(\\d+)(.*)");
    private final Gson gson = new Gson();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Api> api = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final LocalDate today;
    private final JsonObject db;
    private HttpServer http;

    private AgentServer(JsonObject seed) throws IOException {
        String t = System.getProperty("agentserver.today");
        today = t == null ? LocalDate.now() : LocalDate.parse(t);
        db = dates(seed).getAsJsonObject();
        JsonObject up = db.getAsJsonObject("appUpgrade");
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(apk)) { // a small zip standing in for the APK
            z.putNextEntry(new ZipEntry("upgrade.txt"));
            z.write((up.get("fullVersion").getAsString() + "\n" + up.get("upgradeContent").getAsString()).getBytes(UTF_8));
        }
        files.put(up.get("apkName").getAsString(), apk.toByteArray());
        for (JsonObject n : list("studyNews")) // the study pictures (solid colours) and videos (a few bytes: the player decodes nothing)
            for (String f : List.of(str(n, "newsResUrl"), str(n, "newsImage")))
                if (f.startsWith("files/")) files.put(f.substring(6), f.endsWith(".png") ? png((int) lng(n, "id") * 0x9E3779) : ("视频: " + str(n, "newsTitle")).getBytes(UTF_8));

        api.put("Login_login", this::login);
        api.put("Login_loginOut", r -> { sessions.remove(r.sessionId); return "退出登录成功"; });
        api.put("Login_register", this::register);
        api.put("ImageCaptca_findImageCaptcha", r -> imageCaptcha());
        api.put("Login_findPassCaptcha", this::findPassCaptcha);
        api.put("Login_findPassWord", this::findPassWord);
        api.put("Member_myInfo", r -> userInfo(r.me));
        api.put("Member_modifyMyInfo", r -> { r.me.addProperty("businessCardLogo", r.str("businessCardLogo")); return "修改成功"; });
        api.put("UserAgenter_myInfo", r -> obj("agentLevel", r.me.get("agentLevel"), "agentOemType", r.me.get("agentOemType"),
                "idRealName", r.me.get("idRealName"), "parentAgenterUserId", r.me.get("parentAgentId"),
                "remark", r.me.get("remark"), "superiorAgenterUserId", top(r.me)));
        api.put("AgenterOemInstitution_oemInstitutionAuth", this::oemInstitutionAuth);
        api.put("WorkOrder_getNoReadNum", r -> obj("noReadNum", count(where("workOrders", "agentId", Set.of(id(r.me))), o -> lng(o, "isRead") == 0)));
        api.put("Statistics_totalStatistics", this::totalStatistics);
        api.put("Statistics_tradeInfo", this::tradeInfo);
        api.put("Statistics_shopPayChangeOrderNum", r -> {
            List<JsonObject> l = where("changeOrders", "shoperUserId", ids(shops(team(r.me)), "shoperUserId"));
            return obj("waitNum", count(l, o -> lng(o, "orderStatus") < 30), "passNum", count(l, o -> lng(o, "orderStatus") == 30 || lng(o, "orderStatus") == 40),
                    "rejectNum", count(l, o -> lng(o, "orderStatus") == 50), "totalNum", l.size());
        });
        api.put("Statistics_getUserShoperNum", r -> {
            List<JsonObject> l = where("shopApplies", "agentId", team(r.me));
            return obj("draftNum", count(l, o -> lng(o, "orderStatus") == 10), "auditNum", count(l, o -> lng(o, "orderStatus") == 100),
                    "passNum", count(l, o -> lng(o, "orderStatus") == 200), "rejectNum", count(l, o -> lng(o, "orderStatus") == 300), "totalNum", l.size());
        });
        api.put("Statistics_getUserShoperCount", r -> obj("shoperCount", count(where("shopApplies", "agentId", team(r.me)), o -> lng(o, "orderStatus") == 100)));
        api.put("Statistics_userShopTrade", this::userShopTrade);
        api.put("UserShop_UserShopDetails", r -> {
            JsonObject s = myShop(r, r.lng("shoperUserId")), a = find("agents", "userId", lng(s, "agentId"));
            return obj("shoperUserId", s.get("shoperUserId"), "businessName", s.get("businessName"), "phoneNum", s.get("contactPhoneNum"),
                    "businessAddress", s.get("businessAddress"), "businessRange", s.get("businessRange"), "joinTime", s.get("joinTime"),
                    "settleType", s.get("settleType"), "shopPayRate", s.get("shopPayRate"), "agentPromoterUserId", id(a),
                    "agentPromoterUserName", a.get("idRealName"), "agentPromoterPhoneNum", a.get("phoneNum"));
        });
        api.put("UserShop_shopPayChangeOrderList", this::changeOrderList);
        api.put("UserShop_addShopPayChangeOrder", r -> addChangeOrder(myShop(r, r.lng("shoperUserId")), r.lng("applyOrderType"),
                r.opt("applyMark"), r.opt("attachImages")));
        api.put("UserShop_outShopPayApplyOrder", r -> addChangeOrder(myShop(r, r.lng("shoperUserId")), 42, "非收银商户：" + r.str("businessName"), null));
        api.put("Statistics_historyDate", this::historyDate);
        api.put("Study_studyList", r -> page(list("studyNews").stream().filter(n -> lng(n, "kind") == r.lng("kind")).map(this::study).collect(Collectors.toList()), r.optLong("pageNumber"), r.optLong("pageSize")));
        api.put("Place_provinceList", r -> strip(list("provinces"), "cities"));
        api.put("Place_cityList", r -> strip(children(list("provinces"), "provinceId", r.lng("provinceId"), "cities"), "districts"));
        api.put("Place_districtList", r -> children(children(list("provinces"), "provinceId", null, "cities"), "cityId", r.lng("cityId"), "districts"));
        api.put("Upload_uploadFile", this::upload);
        api.put("UserAgenter_createAgentPromoter", r -> createAgent(r, false));
        api.put("UserAgenter_createUserAgenter", r -> createAgent(r, true));
        api.put("UserShop_createUserShoper", this::createShoper);
        api.put("UserShop_updateUserShoperFrom", this::takeShoper);
        api.put("UserShop_shopApplyList", this::applyList);
        api.put("UserShop_applyOrderInfo", this::applyOrderInfo);
        api.put("UserShop_submitApplyOrder", this::submitApplyOrder);
        api.put("UserShop_unionShopCategory", r -> list("unionCategories"));
        api.put("Common_certificateOcr", this::certificateOcr);
        api.put("AppVersion_appUpgrade", r -> {
            Long have = r.optLong("versionCode");
            if (have != null && have >= lng(up, "versionCode")) throw new Fail(-1, "已是最新版本");
            return obj("upgradeUrl", url(up.get("apkName").getAsString()), "fullVersion", up.get("fullVersion"), "upgradeContent", up.get("upgradeContent"));
        });
        api.put("Member_myInviteList", r -> pageOf(list("agents").stream().filter(a -> lng(a, "parentAgentId") == id(r.me))
                .map(a -> obj("userId", a.get("userId"), "parentAgenterUserId", a.get("parentAgentId"), "phoneNum", a.get("phoneNum"),
                        "agentLevel", a.get("agentLevel"), "registTime", a.get("registTime"))).collect(Collectors.toList()),
                r.optLong("pageNumber"), r.optLong("pagesize")));
        api.put("Bank_getQueryList", r -> {
            String wd = r.str("wd");
            return pageOf(list("banks").stream().filter(b -> str(b, "bankName").contains(wd) || str(b, "branchName").contains(wd))
                    .collect(Collectors.toList()), r.optLong("pageNumber"), 20L).get("list");
        });
        api.put("WorkOrder_getRelatedServiceTypes", r -> db.get("serviceTypes"));
        api.put("WorkOrder_userWorkOrderList", r -> { // newest first
            List<JsonObject> l = where("workOrders", "agentId", Set.of(id(r.me)));
            Collections.reverse(l);
            return pageOf(l, r.optLong("pageNo"), 20L).get("list");
        });
        api.put("WorkOrder_workOrderInfo", r -> order(r));
        api.put("WorkOrder_userWorkOrderDetailList2", r -> {
            order(r).addProperty("isRead", 1);
            return pageOf(where("workOrderDetails", "workOrderId", Set.of(r.lng("workOrderId"))), r.optLong("pageNo"), r.optLong("row")).get("list");
        });
        api.put("WorkOrder_userAddWorkOrder", r -> {
            long id = list("workOrders").stream().mapToLong(o -> lng(o, "workOrderId")).max().orElse(80000) + 1;
            db.getAsJsonArray("workOrders").add(obj("workOrderId", id, "agentId", id(r.me), "content", r.str("content"), "relatedService",
                    r.str("relatedService"), "contentImages", r.opt("contentImages"), "orderStatus", 1, "orderEvaluation", 0, "isRead", 1, "createTime", now()));
            return addDetail(id, r, "工单已提交");
        });
        api.put("WorkOrder_userAddWorkOrderDetail", r -> {
            JsonObject o = order(r);
            if (lng(o, "orderStatus") == 3) throw fail("工单已关闭");
            o.addProperty("orderStatus", 1);
            return addDetail(lng(o, "workOrderId"), r, "提交成功");
        });
        api.put("WorkOrder_userCloseWorkOrder", r -> {
            JsonObject o = order(r);
            if (lng(o, "orderStatus") == 3) throw fail("工单已关闭");
            o.addProperty("orderStatus", 3);
            return "工单已关闭";
        });
        api.put("WorkOrder_userEvaluationWorkOrder", r -> {
            JsonObject o = order(r);
            long e = r.lng("orderEvaluation");
            if (e != 1 && e != 2) throw fail("参数错误: orderEvaluation");
            if (lng(o, "orderEvaluation") != 0) throw fail("工单不能重复评价");
            if (lng(o, "orderStatus") < 2) throw fail("工单尚未回复，不能评价");
            o.addProperty("orderEvaluation", e);
            return "评价成功";
        });
        api.put("Feedback_addFeedBack", r -> {
            String images = Objects.requireNonNullElse(r.opt("images"), "");
            JsonArray all = db.getAsJsonArray("feedbacks");
            all.add(obj("id", 90001 + all.size(), "agentId", id(r.me), "title", r.str("title"), "content", r.str("content"), "images", images,
                    "imageSize", images.isEmpty() ? 0 : images.split(",").length, "createTime", today + " " + LocalTime.now().withNano(0), "replyState", 0));
            return "提交成功";
        });
        api.put("Feedback_selfFeedBackList", r -> { // 10 a page, newest first
            List<JsonObject> l = where("feedbacks", "agentId", Set.of(id(r.me)));
            Collections.reverse(l);
            int from = (int) Math.max(0, (Objects.requireNonNullElse(r.optLong("pageNumber"), 1L) - 1) * 10);
            return l.subList(Math.min(from, l.size()), Math.min(from + 10, l.size()));
        });
    }

    /** Starts on 127.0.0.1:port (0 = a free port), seed from -Dagentserver.seed or stubs/server/seed.json. */
    public static AgentServer start(int port) throws IOException {
        String seed = System.getProperty("agentserver.seed", "stubs/server/seed.json");
        AgentServer s = new AgentServer(JsonParser.parseString(Files.readString(Paths.get(seed), UTF_8)).getAsJsonObject());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.http.createContext("/agentapi/", s::serveApi);
        s.http.createContext("/files/", s::serveFile);
        s.http.createContext("/pages/", s::servePage);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last SMS code issued for userName by Login_findPassCaptcha (no SMS can be sent here), or null. */
    public synchronized String lastSmsCode(String userName) { return smsCodes.get(userName); }

    /** The text of the image captcha issued under token (what a person reads off the picture), or null once used. */
    public synchronized String imageCaptchaCode(String token) { return captchas.get(token); }

    public static void main(String[] args) throws IOException {
        AgentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Agent API stand-in listening at http://127.0.0.1:" + s.port() + "/agentapi/");
    }

    static Fail fail(String msg) { return new Fail(1, msg); }

    // ---- transport ----

    private synchronized void serveApi(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        try {
            Req r = new Req(ex);
            String name = ex.getRequestURI().getPath().substring("/agentapi/".length());
            Api h = api.get(name);
            if (h == null) throw fail("接口不存在: " + name);
            if (!OPEN.contains(name)) {
                Long uid = r.sessionId == null ? null : sessions.get(r.sessionId);
                if (uid == null) throw new Fail(401, "请先登录");
                r.me = find("agents", "userId", uid);
            }
            Object res = h.call(r);
            JsonElement data = res instanceof JsonElement ? (JsonElement) res : gson.toJsonTree(res);
            // a page object ({list, totalCount, ...}) past its end is still code 0: ChannelViewModel ends paging on its empty list
            boolean empty = data.isJsonArray() && data.getAsJsonArray().isEmpty();
            out.addProperty("code", empty ? -1 : 0);
            out.addProperty("msg", empty ? "暂无数据" : "成功");
            out.add("data", data);
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            out.addProperty("code", 1);
            out.addProperty("msg", "服务器错误: " + e);
            out.add("data", JsonNull.INSTANCE);
        }
        send(ex, 200, "application/json;charset=utf-8", out.toString().getBytes(UTF_8));
    }

    private synchronized void serveFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] b = files.get(name);
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        else send(ex, 200, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"), b);
    }

    /** The app's web pages (agreement, privacy, help, about, introduction): /pages/<name>.html from the seed. */
    private void servePage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceAll("^/pages/|\\.html$", "");
        JsonElement p = db.getAsJsonObject("pages").get(name);
        if (p == null) { send(ex, 404, "text/plain", "not found".getBytes(UTF_8)); return; }
        String t = p.getAsJsonArray().get(0).getAsString(), b = p.getAsJsonArray().get(1).getAsString();
        send(ex, 200, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t + "</h3><p>" + b + "</p></body></html>").getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private String url(String file) { return "http://127.0.0.1:" + port() + "/files/" + file; }

    // ---- login, register, password ----

    private Object login(Req r) {
        JsonObject a = find("agents", "userName", r.str("userName"));
        if (a == null || !a.get("passWord").getAsString().equalsIgnoreCase(r.str("passWord"))) throw fail("用户名或密码错误");
        String sid = hex(16);
        sessions.put(sid, id(a));
        return obj("id", id(a), "userName", a.get("userName"), "sessionId", sid);
    }

    private Object register(Req r) {
        long pid = r.lng("provinceId"), cid = r.lng("cityId"), did = r.lng("districtId");
        String company = r.str("companyName"), contact = r.str("contactName"), phone = r.str("phoneNum");
        JsonObject p = find("provinces", "provinceId", pid), c = p == null ? null : find(children(List.of(p), "", null, "cities"), "cityId", cid),
                d = c == null ? null : find(children(List.of(c), "", null, "districts"), "districtId", did);
        if (d == null) throw fail("所选地区不存在");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式错误");
        if (find("agents", "phoneNum", phone) != null) throw fail("该手机号已注册");
        if (find("registers", "phoneNum", phone) != null) throw fail("该手机号已提交过申请，请勿重复提交");
        db.getAsJsonArray("registers").add(obj("provinceId", pid, "cityId", cid, "districtId", did,
                "companyName", company, "contactName", contact, "phoneNum", phone, "createTime", today.toString()));
        return "申请已提交，请等待审核";
    }

    private Object imageCaptcha() throws IOException {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code = "";
        for (int i = 0; i < 4; i++) code += chars.charAt(rnd.nextInt(chars.length()));
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF4F6FA));
        g.fillRect(0, 0, 100, 36);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(0xFFFFFF)));
            g.drawLine(rnd.nextInt(100), rnd.nextInt(36), rnd.nextInt(100), rnd.nextInt(36));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(rnd.nextInt(0x80), rnd.nextInt(0x80), rnd.nextInt(0x80)));
            g.drawString(code.substring(i, i + 1), 8 + i * 22, 27 + rnd.nextInt(5) - 2);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String token = hex(16);
        captchas.put(token, code);
        return obj("imageCaptchaToken", token, "imageCaptchaUrl", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    private Object findPassCaptcha(Req r) {
        String user = r.str("userName"), token = r.str("imageCaptchaToken"), code = captchas.remove(token);
        if (code == null) throw fail("图形验证码已失效，请刷新");
        if (!code.equalsIgnoreCase(r.str("imageCaptchaCode"))) throw fail("图形验证码错误");
        if (find("agents", "userName", user) == null) throw fail("该账号不存在");
        String sms = String.format("%06d", rnd.nextInt(1_000_000));
        smsCodes.put(user, sms);
        System.out.println("agentserver: SMS code for " + user + ": " + sms);
        return "验证码已发送";
    }

    private Object findPassWord(Req r) throws Exception {
        String user = r.str("userName"), pw = r.str("passWord"), sms = smsCodes.get(user);
        JsonObject a = find("agents", "userName", user);
        if (a == null) throw fail("该账号不存在");
        if (sms == null) throw fail("请先获取短信验证码");
        if (!sms.equals(r.str("captcha"))) throw fail("短信验证码错误");
        smsCodes.remove(user);
        a.addProperty("passWord", pw.matches("[0-9a-fA-F]{32}") ? pw.toUpperCase() : md5(pw));
        sessions.values().removeIf(v -> v == id(a));
        return "密码修改成功";
    }

    // ---- agent info ----

    private Object userInfo(JsonObject a) {
        JsonObject o = obj("userId", a.get("userId"), "agentType", a.get("agentType"), "agentTypeName", a.get("agentTypeName"),
                "userName", a.get("userName"), "phoneNum", a.get("phoneNum"), "isCanOpenChild", a.get("isCanOpenChild"),
                "isCanWifiAd", a.get("isCanWifiAd"), "parentAgentId", a.get("parentAgentId"), "fromTeam", a.get("fromTeam"),
                "headLogo", a.get("headLogo"), "businessCardLogo", a.get("businessCardLogo"));
        JsonObject parent = find("agents", "userId", lng(a, "parentAgentId"));
        o.add("parentAgentName", parent == null ? JsonNull.INSTANCE : parent.get("idRealName"));
        return o;
    }

    private Object oemInstitutionAuth(Req r) {
        long type = lng(r.me, "agentType");
        if (type != 202 && type != 203) throw fail("非OEM机构代理，无机构配置");
        JsonObject inst = find("oemInstitutions", "oemInstitutionNo", lng(r.me, "oemInstitutionNo"));
        if (inst == null) throw fail("未找到所属OEM机构");
        return obj("oemInstitutionNo", inst.get("oemInstitutionNo"), "oemAgentLeveLAlias", inst.get("oemAgentLeveLAlias").toString());
    }

    /** The top agent above a (null for a top agent). */
    private Long top(JsonObject a) {
        Long top = null;
        for (JsonObject p = find("agents", "userId", lng(a, "parentAgentId")); p != null; p = find("agents", "userId", lng(p, "parentAgentId"))) top = id(p);
        return top;
    }

    /** a and every agent below it. */
    private Set<Long> team(JsonObject a) {
        Set<Long> t = new LinkedHashSet<>(List.of(id(a)));
        for (boolean grown = true; grown; ) {
            grown = false;
            for (JsonObject x : list("agents")) if (t.contains(lng(x, "parentAgentId"))) grown |= t.add(id(x));
        }
        return t;
    }

    // ---- statistics ----

    private List<JsonObject> shops(Set<Long> agents) { return where("merchants", "agentId", agents); }

    private List<JsonObject> trades(List<JsonObject> shops, Predicate<String> day) {
        return where("trades", "shoperUserId", ids(shops, "shoperUserId")).stream().filter(t -> day.test(t.get("tradeDate").getAsString())).collect(Collectors.toList());
    }

    private Object totalStatistics(Req r) {
        JsonObject who = r.me;
        Long pid = r.optLong("promoterId");
        if (pid != null && !team(r.me).contains(pid)) throw fail("无权查看该代理的统计");
        if (pid != null) who = find("agents", "userId", pid);
        Set<Long> agents = "1".equals(r.opt("userType")) ? Set.of(id(who)) : team(who);
        String t = r.opt("checkTime");
        if (t != null && !t.matches("\\d{4}(-\\d{2}(-\\d{2})?)?")) throw fail("参数错误: checkTime");
        List<JsonObject> shops = shops(agents), tr = trades(shops, d -> t == null || d.startsWith(t));
        BigDecimal amount = sum(tr, "amount");
        return obj("tradeAmount", money(amount), "tradeCount", sum(tr, "count").intValue(), "shopCount", shops.size(),
                "openShopCount", count(shops, s -> lng(s, "shopStatus") == 1), "activeShopCount", ids(tr, "shoperUserId").size(),
                "subAgentCount", agents.size() - 1, "profitAmount", money(amount.multiply(who.get("profitRate").getAsBigDecimal())));
    }

    private Object tradeInfo(Req r) {
        List<JsonObject> shops = shops(team(r.me));
        YearMonth month = YearMonth.from(today);
        JsonObject o = new JsonObject();
        String[] keys = {"today", "yesterday", "month", "lastMonth"};
        List<Predicate<LocalDate>> periods = List.of(today::equals, today.minusDays(1)::equals,
                d -> YearMonth.from(d).equals(month), d -> YearMonth.from(d).equals(month.minusMonths(1)));
        for (int i = 0; i < keys.length; i++) {
            Predicate<LocalDate> p = periods.get(i);
            List<JsonObject> tr = trades(shops, d -> p.test(LocalDate.parse(d)));
            o.addProperty(keys[i] + "TradeAmount", money(sum(tr, "amount")));
            o.addProperty(keys[i] + "TradeCount", sum(tr, "count").intValue());
        }
        return o;
    }

    /** The settled months (those before this one) of yearDate, default the year of last month, with trades: newest first. */
    private Object historyDate(Req r) {
        YearMonth last = YearMonth.from(today).minusMonths(1);
        String y = r.opt("yearDate");
        if (y != null && !y.matches("\\d{4}")) throw fail("参数错误: yearDate");
        int year = y == null ? last.getYear() : Integer.parseInt(y);
        List<JsonObject> shops = shops(team(r.me)), out = new ArrayList<>();
        for (YearMonth m = YearMonth.of(year, 12); m.getYear() == year; m = m.minusMonths(1)) {
            String key = m.toString();
            List<JsonObject> tr = trades(shops, d -> d.startsWith(key));
            BigDecimal amount = sum(tr, "amount");
            if (!m.isAfter(last) && !tr.isEmpty()) out.add(obj("date", key, "tradeAmount", money(amount), "tradeCount", sum(tr, "count").intValue(),
                    "profitAmount", money(amount.multiply(r.me.get("profitRate").getAsBigDecimal()))));
        }
        return out;
    }

    /** The merchants of the team with their trade sums over the chosen days, searched, sorted and paged; a period lists only those that traded in it. */
    private Object userShopTrade(Req r) {
        String name = r.opt("businessName"), phone = r.opt("phoneNum");
        LocalDate from = day(r, "createTime"), to = day(r, "endTime");
        Long state = r.optLong("dateTimeState");
        YearMonth m = YearMonth.from(today);
        List<Predicate<LocalDate>> states = List.of(d -> true, today::equals, today.minusDays(1)::equals,
                d -> YearMonth.from(d).equals(m), d -> YearMonth.from(d).equals(m.minusMonths(1)));
        if (state != null && (state < 0 || state >= states.size())) throw fail("参数错误: dateTimeState");
        Predicate<LocalDate> p = states.get(state == null ? 0 : state.intValue());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : shops(team(r.me))) {
            if (name != null && !s.get("businessName").getAsString().contains(name)
                    || phone != null && !s.get("contactPhoneNum").getAsString().contains(phone)) continue;
            List<JsonObject> tr = trades(List.of(s), t -> {
                LocalDate d = LocalDate.parse(t);
                return p.test(d) && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
            });
            if (tr.isEmpty() && (state != null && state != 0 || from != null || to != null)) continue;
            rows.add(obj("shoperUserId", s.get("shoperUserId"), "businessName", s.get("businessName"), "phoneNum", s.get("contactPhoneNum"),
                    "tradeMoney", money(sum(tr, "amount")), "tradeOpenNumber", sum(tr, "count").intValue(), "joinTime", s.get("joinTime")));
        }
        for (String[] k : new String[][]{{"joinTimeIndex", "joinTime"}, {"trandeMoneyIndex", "tradeMoney"}, {"trandeOpenNumberIndex", "tradeOpenNumber"}}) {
            Long dir = r.optLong(k[0]);
            if (dir == null) continue;
            if (dir != 1 && dir != 2) throw fail("参数错误: " + k[0]);
            Comparator<JsonObject> c = k[1].equals("joinTime") ? Comparator.comparing(o -> o.get(k[1]).getAsString())
                    : Comparator.comparing(o -> o.get(k[1]).getAsBigDecimal());
            rows.sort(dir == 1 ? c : c.reversed());
        }
        return page(rows, r.optLong("pageNumber"), r.optLong("pageSize"));
    }

    private static LocalDate day(Req r, String k) {
        try { return r.opt(k) == null ? null : LocalDate.parse(r.opt(k).substring(0, Math.min(10, r.opt(k).length()))); }
        catch (RuntimeException e) { throw fail("参数错误: " + k); }
    }

    private static <T> List<T> page(List<T> l, Long no, Long size) {
        int n = size == null ? 20 : size.intValue(), from = Math.max(0, ((no == null ? 1 : no.intValue()) - 1) * n);
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + n));
    }

    private static BigDecimal sum(List<JsonObject> l, String k) {
        return l.stream().map(o -> o.get(k).getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    // ---- merchants' change requests ----

    /** A merchant of the session's team. */
    private JsonObject myShop(Req r, long id) {
        JsonObject s = find(shops(team(r.me)), "shoperUserId", id);
        if (s == null) throw fail("商户不存在或不属于您的团队");
        return s;
    }

    /** Newest first; userId is the merchant's user id. */
    private Object changeOrderList(Req r) {
        Long type = r.optLong("applyOrderType"), status = r.optLong("orderStatus"), shop = r.optLong("shoperUserId");
        Set<Long> shops = shop == null ? ids(shops(team(r.me)), "shoperUserId") : Set.of(lng(myShop(r, shop), "shoperUserId"));
        List<JsonObject> l = where("changeOrders", "shoperUserId", shops).stream()
                .filter(o -> (type == null || lng(o, "applyOrderType") == type) && (status == null || lng(o, "orderStatus") == status))
                .sorted(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).thenComparing(o -> lng(o, "changeOrderId")).reversed())
                .map(o -> { JsonObject c = o.deepCopy(); c.add("userId", c.remove("shoperUserId")); return c; }).collect(Collectors.toList());
        return page(l, r.optLong("pageNo"), null);
    }

    /** Types: 10 settlement, 20 merchant info, 30 rate, 41 unbind, 42 non-cashier. A new request waits for review (10). */
    private Object addChangeOrder(JsonObject shop, long type, String mark, String images) {
        if (!List.of(10L, 20L, 30L, 41L, 42L).contains(type)) throw fail("变更类型错误");
        if (mark == null && images == null) throw fail("备注或者图片必须选填一项");
        long id = list("changeOrders").stream().mapToLong(o -> lng(o, "changeOrderId")).max().orElse(70000) + 1;
        db.getAsJsonArray("changeOrders").add(obj("changeOrderId", id, "shoperUserId", shop.get("shoperUserId"), "applyOrderType", type,
                "applyMark", mark == null ? "" : mark, "attachImages", images == null ? "" : images, "orderStatus", 10, "orderMark", "",
                "createTime", String.format("%s %tT", today, LocalTime.now())));
        return "提交成功";
    }

    // ---- files ----

    /** A study item with its server paths made addresses. */
    private JsonObject study(JsonObject n) {
        JsonObject c = n.deepCopy();
        for (String k : new String[] {"newsResUrl", "outLink", "newsImage"}) if (c.has(k)) c.addProperty(k, "http://127.0.0.1:" + port() + "/" + str(c, k));
        return c;
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 160, 90);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    private Object upload(Req r) {
        byte[] b = r.files.get("file");
        if (b == null) throw fail("参数错误: file");
        String ext = r.fileNames.get("file").replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        String name = hex(8) + ext;
        files.put(name, b);
        return url(name);
    }

    // ---- work orders ----

    /** The session agent's work order named by workOrderId. */
    private JsonObject order(Req r) {
        JsonObject o = find("workOrders", "workOrderId", r.lng("workOrderId"));
        if (o == null || lng(o, "agentId") != id(r.me)) throw fail("工单不存在");
        return o;
    }

    private String addDetail(long orderId, Req r, String msg) {
        db.getAsJsonArray("workOrderDetails").add(obj("workOrderId", orderId, "content", r.str("content"), "relatedService", r.str("relatedService"),
                "contentImages", r.opt("contentImages"), "fromType", 1, "createTime", now()));
        return msg;
    }

    private String now() { return today + " " + LocalTime.now().withNano(0); }

    // ---- subordinates, merchants' applications, OCR ----

    private static String need(Req r, String k, String msg) { String v = r.opt(k); if (v == null) throw fail(msg); return v; }

    /** A partner (promoter) or a distributor (sub-agent) below the session's agent, who logs in with the password given. */
    private Object createAgent(Req r, boolean distributor) throws Exception {
        if (lng(r.me, "isCanOpenChild") != 1) throw fail("当前账号无开通下级权限");
        String user = need(r, "userName", "请输入登录账号"), pw = need(r, "passWord", "请输入登录密码");
        if (!user.matches("1\\d{10}")) throw fail("登录账号须为11位手机号");
        if (find("agents", "userName", user) != null) throw fail("该账号已存在");
        String name = distributor ? need(r, "legalPersonName", "请输入法人姓名") : need(r, "fullName", "请输入姓名");
        JsonObject a = r.me.deepCopy();
        for (String k : List.of("headLogo", "businessCardLogo", "remark")) a.addProperty(k, "");
        a.addProperty("userId", list("agents").stream().mapToLong(AgentServer::id).max().orElse(10000) + 1);
        a.addProperty("userName", user);
        a.addProperty("phoneNum", user);
        a.addProperty("passWord", pw.matches("[0-9a-fA-F]{32}") ? pw.toUpperCase() : md5(pw));
        a.addProperty("idRealName", name);
        a.addProperty("parentAgentId", id(r.me));
        a.addProperty("agentLevel", lng(r.me, "agentLevel") + 1);
        a.addProperty("isCanOpenChild", distributor ? 1 : 0);
        a.addProperty("isCanWifiAd", 0);
        a.addProperty("profitRate", "0");
        a.addProperty("registTime", today.toString());
        if (distributor && lng(a, "agentType") == 202) { a.addProperty("agentType", 203); a.addProperty("agentTypeName", "OEM代理"); }
        if (distributor) {
            a.addProperty("companyType", Long.valueOf(need(r, "companyType", "请选择公司类型")));
            for (String[] k : new String[][] {{"companyName", "请输入公司名称"}, {"bankName", "请输入开户银行"}, {"bankLocation", "请输入开户地"},
                    {"bankAccountName", "请输入开户名"}, {"bankAccountNo", "请输入银行账号"}}) a.addProperty(k[0], need(r, k[0], k[1]));
        } else {
            a.addProperty("agentType", 201);
            a.addProperty("agentTypeName", "推广员");
            a.addProperty("remark", r.opt("mark"));
        }
        db.getAsJsonArray("agents").add(a);
        return "创建成功";
    }

    private long nextShoperId() {
        return java.util.stream.Stream.of("merchants", "shopUsers", "shopApplies").flatMap(k -> list(k).stream()).mapToLong(o -> lng(o, "shoperUserId")).max().orElse(50000) + 1;
    }

    private void newApply(JsonObject me, long shoper, String name, String phone, String contact, int itemType) {
        db.getAsJsonArray("shopApplies").add(obj("applyId", list("shopApplies").stream().mapToLong(o -> lng(o, "applyId")).max().orElse(60000) + 1,
                "agentId", id(me), "shoperUserId", shoper, "businessName", name, "contactPhoneNum", phone, "contactPersonName", contact,
                "orderStatus", 10, "itemType", itemType, "createTime", now()));
    }

    /** A new merchant account made by the agent, with a draft application (item type 1). */
    private Object createShoper(Req r) {
        String phone = need(r, "phoneNum", "请输入商户手机号"), name = need(r, "businessName", "请输入商户名称"), contact = need(r, "contactPersonName", "请输入联系人");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式错误");
        if (find("shopUsers", "phoneNum", phone) != null || find("merchants", "contactPhoneNum", phone) != null) throw fail("该手机号已注册商户");
        long id = nextShoperId();
        db.getAsJsonArray("shopUsers").add(obj("shoperUserId", id, "phoneNum", phone, "businessName", name));
        newApply(r.me, id, name, phone, contact, 1);
        return "添加成功";
    }

    /** A merchant who registered in the merchant app is taken on by the agent, with a draft application (item type 2). */
    private Object takeShoper(Req r) {
        JsonObject u = find("shopUsers", "phoneNum", need(r, "phoneNum", "请输入商户手机号"));
        if (u == null) throw fail("该手机号未注册商户");
        if (find("shopApplies", "shoperUserId", lng(u, "shoperUserId")) != null) throw fail("该商户已有报件，请勿重复添加");
        newApply(r.me, lng(u, "shoperUserId"), u.get("businessName").getAsString(), u.get("phoneNum").getAsString(), "", 2);
        return "添加成功";
    }

    /** The team's applications, newest first, 20 a page, by name or phone. */
    private Object applyList(Req r) {
        String wd = r.opt("keyword");
        return strip(page(where("shopApplies", "agentId", team(r.me)).stream()
                .filter(o -> wd == null || o.get("businessName").getAsString().contains(wd) || wd.equals(str(o, "contactPhoneNum")))
                .sorted((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()))
                .collect(Collectors.toList()), r.optLong("pageNo"), 20L), "order");
    }

    private JsonObject apply(Req r) {
        JsonObject a = find(where("shopApplies", "agentId", team(r.me)), "shoperUserId", r.lng("shoperUserId"));
        if (a == null) throw fail("报件不存在");
        return a;
    }

    private Object applyOrderInfo(Req r) {
        JsonObject a = apply(r), o = a.has("order") ? a.getAsJsonObject("order").deepCopy() : new JsonObject();
        for (String k : List.of("shoperUserId", "businessName", "contactPhoneNum", "contactPersonName")) if (!o.has(k) && a.has(k)) o.add(k, a.get(k));
        o.add("shopPayApplyOrderId", a.get("applyId"));
        o.add("orderStatus", a.get("orderStatus"));
        return o;
    }

    private static final String[][] REQUIRED = {{"businessLicenceImage", "请上传营业执照照片"}, {"businessLicenseType", "请选择营业执照类型"},
            {"businessName", "请输入商户名称"}, {"businessRegistNumber", "请输入营业执照注册号"}, {"businessStartExpiryDate", "请选择营业期限开始日期"},
            {"businessEndExpiryDate", "请选择营业期限结束日期"}, {"alipayCateCodeThree", "请选择经营类目"}, {"businessDistrictId", "请选择经营地址"},
            {"businessAddress", "请输入详细地址"}, {"shopSignImage", "请上传门头照"}, {"shopCashierDeskImage", "请上传收银台照片"},
            {"shopConditionImages", "请上传店内环境照片"}};

    /** Stores the filled-in form and sends a draft or rejected application to review (status 100). */
    private Object submitApplyOrder(Req r) {
        JsonObject a = apply(r);
        if (lng(a, "orderStatus") != 10 && lng(a, "orderStatus") != 300) throw fail("该报件已提交，不可重复提交");
        for (String[] k : REQUIRED) if ("0".equals(need(r, k[0], k[1]))) throw fail(k[1]);
        JsonObject o = new JsonObject();
        r.p.forEach((k, v) -> { if (!k.equals("sessionId")) o.addProperty(k, v); });
        a.add("order", o);
        a.add("businessName", o.get("businessName"));
        a.addProperty("orderStatus", 100);
        return "提交成功，请等待审核";
    }

    /**
     * OCR is an outside service: the seed records each known document by its type and main colour, and the
     * stand-in answers the recorded fields of the one the uploaded picture shows.
     */
    private Object certificateOcr(Req r) throws IOException {
        String url = r.str("resUrl");
        byte[] b = files.get(url.substring(url.lastIndexOf('/') + 1));
        BufferedImage img = b == null ? null : ImageIO.read(new java.io.ByteArrayInputStream(b));
        if (img == null) throw fail("图片不存在，请重新上传");
        long[] sum = new long[3];
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) for (int i = 0; i < 3; i++) sum[i] += img.getRGB(x, y) >> (16 - 8 * i) & 255;
        long n = (long) img.getWidth() * img.getHeight(), type = r.lng("type");
        for (JsonObject d : list("ocr")) {
            int c = Integer.parseInt(d.get("color").getAsString().substring(1), 16), diff = 0;
            for (int i = 0; i < 3; i++) diff += Math.abs(sum[i] / n - (c >> (16 - 8 * i) & 255));
            if (lng(d, "type") == type && diff < 60) return d.get("fields");
        }
        throw fail("未识别到证件信息，请重新拍摄");
    }

    // ---- state helpers ----

    private List<JsonObject> list(String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    private List<JsonObject> where(String k, String field, Set<Long> in) {
        return list(k).stream().filter(o -> in.contains(lng(o, field))).collect(Collectors.toList());
    }

    private JsonObject find(String k, String field, Object v) { return find(list(k), field, v); }

    private static JsonObject find(List<JsonObject> l, String field, Object v) {
        for (JsonObject o : l) if (o != null && o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(v))) return o;
        return null;
    }

    /** The child arrays `kids` of the entries whose `field` is v (of all entries when v is null). */
    private static List<JsonObject> children(List<JsonObject> l, String field, Long v, String kids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l)
            if (o != null && (v == null || lng(o, field) == v)) for (JsonElement e : o.getAsJsonArray(kids)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> strip(List<JsonObject> l, String field) {
        return l.stream().map(o -> { JsonObject c = o.deepCopy(); c.remove(field); return c; }).collect(Collectors.toList());
    }

    /** Page number (from 1) of l, size items a page: {list, pageNumber, pageSize, pageCount, totalCount, firstResult}. */
    private JsonObject pageOf(List<JsonObject> l, Long number, Long size) {
        int n = (int) Math.max(1, Objects.requireNonNullElse(number, 1L)), z = (int) Math.max(1, Objects.requireNonNullElse(size, 20L)), from = (n - 1) * z;
        return obj("list", l.subList(Math.min(from, l.size()), Math.min(from + z, l.size())), "pageNumber", n, "pageSize", z,
                "pageCount", (l.size() + z - 1) / z, "totalCount", l.size(), "firstResult", from);
    }

    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    private static Set<Long> ids(List<JsonObject> l, String field) { return l.stream().map(o -> lng(o, field)).collect(Collectors.toSet()); }

    private static int count(List<JsonObject> l, Predicate<JsonObject> p) { return (int) l.stream().filter(p).count(); }

    private static long id(JsonObject a) { return lng(a, "userId"); }


    private static long lng(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Replaces every seed string "@-N[rest]" by the date N days before today followed by rest. */
    private JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(dates(x.getValue()));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, dates(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL_DATE.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(today.minusDays(Long.parseLong(m.group(1))) + m.group(2));
        }
        return e;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String md5(String s) throws Exception {
        StringBuilder h = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) h.append(String.format("%02X", x));
        return h.toString();
    }
}

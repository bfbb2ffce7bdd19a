package com.zenmeto.egold.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's own server (hosts app.bullion-shop.example, app.service.example, app.vendor.example,
 * api.upload.example and the contract pages of web.contracts.example): one HTTP server on this machine serving every
 * path the app calls, keeping members, money, gold, orders, coupons, addresses and mails in memory. Seed data comes
 * from seed.json beside it. SMS codes are printed to standard output (the SMS service's stand-in). The bank-card
 * payment channels stand in for a payment gateway and answer unpaid unless {@link #setCardPaymentsPay} says so.
 * The app reaches it when system property egold.server holds {@link #baseUrl()}.
 */
public class EGoldServer {
    static final int OK = 200, FAIL = 400, NO_TOKEN = 55005, NO_REAL_NAME = 55002, NO_CARD = 55003, NO_DEAL_PWD = 55004, UNPAID = 550;
    static final long DAY = 86400000L;
    static final String[] ORDER_TYPES = {"", "买金", "卖金", "存金", "提金", "充值", "提现", "黄金商城", "看涨跌", "定期金转活期金"};
    static final String[] ORDER_STATES = {"", "处理中", "托管中", "已过期", "已完成", "支付失败"};
    static final List<String> STATE_NAMES = java.util.Arrays.asList("", "PROCESSING", "FINISH", "EXPIRED", "HADREPAY");
    static final List<String> TYPE_NAMES = java.util.Arrays.asList("", "BUY_GOLD", "SALE_GOLD", "STORE_GOLD", "WITHDRAW_GOLD", "RECHARGE", "WITHDRAW", "GOLD_MALL", "RISE_FALL");
    static final List<String> KINDS = java.util.Arrays.asList("CURRENT_DEPOSIT", "TERM_DEPOSIT", "STABLE_PROFIT", "RISE_FALL");

    interface Handler { Object handle(Req q) throws Fail; }

    static final class Fail extends Exception {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final class Member {
        long id; String mobile, pwd, dealPwd, token, openId, realName = "", idCard = ""; Member referee;
        long registered; boolean newUser = true; double cash;
        final Map<String, double[]> gold = new HashMap<>(); // RISE, FALL (current gold) and the other kinds: {weight, cost}
        Map<String, Object> card;
        final List<Order> orders = new ArrayList<>();
        final List<Map<String, Object>> coupons = new ArrayList<>(), addresses = new ArrayList<>(), mails = new ArrayList<>(),
                funds = new ArrayList<>(), goldRecords = new ArrayList<>();
        double[] gold(String kind) { return gold.computeIfAbsent(kind, k -> new double[2]); }
    }

    static final class Order {
        long id, created, paid; int type, status = 1; String sn, productId = "", productName = "", productType = "", estimateFall = "false";
        String remarks = "", receiver = "", receiverAddress = "", receiverMobile = "", withdrawNum = "", terminalType = "";
        double price, weight, total, balancePay, couponAmount, cardPay, rate, income; int term;
        Map<String, Object> cashCoupon, discountCoupon; Member member; String skuId;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final HttpServer http;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Member> byMobile = new HashMap<>(), byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<String, Object>> requests = new HashMap<>(); // pay, recharge and card-binding requests by number
    private final Map<String, Integer> sold = new HashMap<>();
    private final Map<String, Double> invested = new HashMap<>();
    private final Map<String, Map<String, Object>> invoices = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 10001;
    private double goldPrice;
    private boolean cardPaymentsPay;

    private EGoldServer(int port) throws IOException {
        seed = new JsonParser().parse(new InputStreamReader(EGoldServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        goldPrice = num(seed.get("goldPrice").getAsString());
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(threads);
        http.start();
    }

    /** Starts the stand-in on port (0 picks a free port). */
    public static EGoldServer start(int port) throws IOException { return new EGoldServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        threads.shutdown();
    }

    /** Test hook: the card payment and card recharge channels pay (true) or answer unpaid (false, the default). */
    public synchronized void setCardPaymentsPay(boolean pay) { cardPaymentsPay = pay; }

    /** Test hook: the app version offered by /conf/conf/appVersion (seed: versionCode "1", forceUpdate "0"). */
    public synchronized void setAppVersion(String versionCode, String forceUpdate) {
        seed.getAsJsonObject("version").addProperty("versionCode", versionCode);
        seed.getAsJsonObject("version").addProperty("forceUpdate", forceUpdate);
    }

    /** Test hook: one value of the app config served by /conf/conf/appConfig (e.g. homeActOpen "1" turns the home popup on). */
    public synchronized void setAppConfig(String key, String value) { seed.getAsJsonObject("config").addProperty(key, value); }

    /** Test hook: moves a member's registration and orders days into the past, as if those days had gone by. */
    public synchronized void backdate(String mobile, int days) {
        Member m = byMobile.get(mobile);
        m.registered -= days * DAY;
        for (Order o : m.orders) { o.created -= days * DAY; if (o.paid > 0) o.paid -= days * DAY; }
    }

    /** The last SMS code sent to mobile, or null. */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    public static void main(String[] args) throws IOException {
        EGoldServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in for the app's server at " + server.baseUrl() + " (run the app with -Degold.server=" + server.baseUrl() + ")");
    }

    // ---------------------------------------------------------------- transport

    final class Req {
        final Map<String, String> p; final String body, base;
        Req(Map<String, String> p, String body, String base) { this.p = p; this.body = body; this.base = base; }
        String s(String k) { String v = p.get(k); return v == null || "null".equals(v) ? "" : v.trim(); }
        double d(String k) throws Fail {
            try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { throw new Fail(FAIL, "参数错误：" + k); }
        }
        double d0(String k) throws Fail { return s(k).isEmpty() ? 0 : d(k); }
        Member member() throws Fail {
            Member m = byToken.get(s("token"));
            if (m == null) throw new Fail(NO_TOKEN, "登录已失效，请重新登录");
            return m;
        }
        Member optMember() { return byToken.get(s("token")); }
        String abs(String url) { return url.startsWith("/") ? base + url : url; }
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200; String type = "application/json; charset=utf-8"; String out;
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype == null || ctype.contains("x-www-form-urlencoded")) form(body, p);
            String host = ex.getRequestHeaders().getFirst("Host");
            Req q = new Req(p, body, host == null ? baseUrl() : "http://" + host);
            String path = ex.getRequestURI().getPath();
            Handler h = routes.get(path);
            if ("GET".equals(ex.getRequestMethod())) {
                type = "text/html; charset=utf-8";
                out = webPage(path, q);
                if (out == null) { status = 404; out = "<html><body>404</body></html>"; }
            } else if (h == null) {
                status = 404;
                out = gson.toJson(m("code", 404, "msg", "接口不存在"));
            } else {
                out = gson.toJson(call(h, q));
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(m("code", 500, "msg", String.valueOf(e)));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private synchronized Map<String, Object> call(Handler h, Req q) {
        try {
            if (!q.s("token").isEmpty()) q.member();
            Object data = h.handle(q);
            Map<String, Object> r = m("code", OK, "msg", "SUCCESS");
            if (data != null) r.put("data", data);
            return r;
        } catch (Fail f) {
            return m("code", f.code, "msg", f.getMessage());
        }
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // members, passwords, SMS
        routes.put("/sys/sms/send", q -> { sendSms(q); return null; });
        routes.put("/member/member/isRegister", q -> byMobile.containsKey(q.s("mobile")));
        routes.put("/member/member/validateRegisterSmsCode", q -> { checkSms(q.s("mobile"), q.s("smsCode"), false); return null; });
        routes.put("/member/member/register", this::register);
        routes.put("/member/member/login", q -> {
            Member m = registered(q.s("userName"));
            if (!m.pwd.equals(q.s("password"))) throw new Fail(FAIL, "登录密码错误");
            return login(m);
        });
        routes.put("/member/member/validateLoginSmsCode", q -> {
            Member m = registered(q.s("mobile"));
            checkSms(m.mobile, q.s("smsCode"), true);
            return login(m);
        });
        routes.put("/member/member/forgetPwd", q -> {
            Member m = registered(q.s("mobile"));
            if (!q.s("realName").isEmpty() && !(q.s("realName").equals(m.realName) && q.s("idCardNo").equalsIgnoreCase(m.idCard)))
                throw new Fail(FAIL, "姓名或身份证号不正确");
            checkSms(m.mobile, q.s("smsCode"), true);
            m.pwd = password(q.s("password"));
            return null;
        });
        routes.put("/member/member/forgetDealPwd", q -> {
            Member m = registered(q.s("mobile"));
            checkSms(m.mobile, q.s("smsCode"), true);
            m.dealPwd = password(q.s("password"));
            return null;
        });
        routes.put("/member/member/updatePwd", q -> {
            Member m = q.member();
            if (!m.pwd.equals(q.s("originPassword"))) throw new Fail(FAIL, "原登录密码错误");
            m.pwd = password(q.s("password"));
            return null;
        });
        routes.put("/member/member/modifyDealPwd", q -> {
            Member m = q.member();
            dealPwd(m, q.s("oldPwd"));
            m.dealPwd = password(q.s("dealPwd"));
            return null;
        });
        routes.put("/member/member/validateDealPwd", q -> { dealPwd(q.member(), q.s("dealPwd")); return null; });
        routes.put("/member/member/validateChangeMobileSmsCode", q -> { checkSms(q.member().mobile, q.s("smsCode"), false); return null; });
        routes.put("/member/member/changeMobileWithSms", q -> {
            Member m = q.member();
            if (m.realName.isEmpty()) throw new Fail(NO_REAL_NAME, "没有实名认证");
            if (!q.s("realName").equals(m.realName) || !q.s("idCardNo").equalsIgnoreCase(m.idCard)) throw new Fail(FAIL, "姓名或身份证号不正确");
            String mobile = mobile(q.s("newMobile"));
            if (byMobile.containsKey(mobile)) throw new Fail(FAIL, "该手机号已注册");
            checkSms(mobile, q.s("smsCode"), true);
            byMobile.remove(m.mobile);
            m.mobile = mobile;
            byMobile.put(mobile, m);
            return null;
        });
        routes.put("/member/member/realNameAuth", q -> {
            Member m = q.member();
            if (!m.realName.isEmpty()) throw new Fail(FAIL, "已完成实名认证");
            if (q.s("realName").isEmpty() || !q.s("idCard").matches("\\d{17}[\\dXx]")) throw new Fail(FAIL, "姓名或身份证号格式不正确");
            m.realName = q.s("realName");
            m.idCard = q.s("idCard").toUpperCase(Locale.ROOT);
            return null;
        });
        routes.put("/member/member/accountOverview", q -> account(q.member()));
        routes.put("/v2/fund/accountOverview", q -> account(q.member()));
        routes.put("/member/member/myInvitation", q -> {
            Member m = q.member();
            List<Map<String, Object>> list = new ArrayList<>(); double commission = 0;
            for (Member i : byMobile.values()) {
                if (i.referee != m) continue;
                double bought = 0;
                for (Order o : i.orders) if (o.paid > 0 && (o.type == 1 || o.type == 8)) bought += o.total;
                commission += bought * fee("inviteCommissionRate");
                list.add(m("invisted", bought > 0 ? "已投资" : "未投资", "mobile", mask(i.mobile), "registerDate", time(i.registered)));
            }
            return m("commission", f2(commission), "myInvitationMemberPage", page(list, q));
        });
        routes.put("/oauth/wechat/getAccessToken", this::wechat);
        routes.put("/oauth/wechat/hadBind", q -> {
            for (Member m : byMobile.values()) if (!q.s("openId").isEmpty() && q.s("openId").equals(m.openId)) return bound(m);
            return bound(null);
        });
        routes.put("/oauth/wechat/validateSmsCode", q -> {
            checkSms(mobile(q.s("mobile")), q.s("smsCode"), false);
            Member m = byMobile.get(q.s("mobile"));
            if (m != null) m.openId = q.s("openId");
            return bound(m);
        });
        routes.put("/oauth/wechat/registerAndBind", q -> {
            if (q.s("openId").isEmpty()) throw new Fail(FAIL, "微信授权信息缺失");
            register(q);
            Member m = byMobile.get(q.s("mobile"));
            m.openId = q.s("openId");
            return memberDto(m);
        });
        routes.put("/oauth/wechat/bindWechat", this::wechat);

        // config, content
        routes.put("/conf/conf/appConfig", q -> absolute(seed.getAsJsonObject("config").deepCopy(), q));
        routes.put("/conf/conf/appVersion", q -> absolute(seed.getAsJsonObject("version").deepCopy(), q));
        routes.put("/cms/cms/banner", q -> {
            JsonObject banners = seed.getAsJsonObject("banners");
            JsonArray list = banners.has(q.s("code")) ? banners.getAsJsonArray(q.s("code")).deepCopy() : new JsonArray();
            for (JsonElement b : list) absolute(b.getAsJsonObject(), q);
            return list;
        });
        routes.put("/cms/cms/hotInfoList", q -> page(seedList("news", q), q));
        routes.put("/sys/notice/list", q -> seedList("notices", q));
        routes.put("/sys/notice/myMail", q -> page(q.member().mails, q));
        routes.put("/sys/store/list", q -> seedList("stores", q));
        routes.put("/member/address/getDistrictByPid", q -> {
            JsonObject regions = seed.getAsJsonObject("regions");
            return m("cityDtoList", regions.has(q.s("id")) ? regions.get(q.s("id")) : new JsonArray());
        });
        routes.put("/sys/file/uploadFile", q -> {
            String b64 = q.s("base64File").isEmpty() ? q.body.trim().replaceAll("^\"|\"$", "") : q.s("base64File");
            byte[] file;
            try { file = Base64.getDecoder().decode(b64); } catch (IllegalArgumentException e) { throw new Fail(FAIL, "文件格式不正确"); }
            if (file.length == 0) throw new Fail(FAIL, "文件为空");
            String ref = "upload/" + (nextId++) + "." + (q.s("suffix").isEmpty() ? "jpg" : q.s("suffix"));
            uploads.put(ref, file);
            return ref;
        });

        // products, price
        routes.put("/gold/price/realTimePrice", q -> f2(goldPrice));
        routes.put("/invest/financial/product/productDetail", q -> product(q.s("id")));
        routes.put("/invest/financial/product/homeProducts", q -> {
            Map<String, Object> r = home(q);
            int newUsers = 0;
            for (Member m : byMobile.values()) if (!m.newUser) newUsers++;
            r.put("hadInvestNewUserCount", String.valueOf(newUsers));
            r.put("newUserProduct", firstProduct(null, "1"));
            r.put("riseAndFallProduct", firstProduct("RISE_FALL", "0"));
            r.put("stableProfitProduct", firstProduct("STABLE_PROFIT", "0"));
            r.put("termDepositProduct", firstProduct("TERM_DEPOSIT", "0"));
            return r;
        });
        routes.put("/v2/invest/financial/product/homeProducts", q -> {
            Map<String, Object> r = home(q);
            Member m = q.optMember();
            List<Object> hot = new ArrayList<>();
            for (JsonElement id : seed.getAsJsonObject("home").getAsJsonArray("hotProductIds")) hot.add(product(id.getAsString()));
            r.put("hotProduct", hot);
            r.put("mainProduct", m == null || m.newUser ? firstProduct(null, "1") : product(seed.getAsJsonObject("home").get("mainProductId").getAsString()));
            return r;
        });
        Handler buyGold = q -> {
            Member m = q.optMember();
            JsonObject g = seed.getAsJsonObject("buyGold");
            Map<String, Object> r = m("accountSecurityAgreementDto", seed.getAsJsonObject("home").get("accountSecurityAgreementDto"),
                    "currentDepositProduct", firstProduct("CURRENT_DEPOSIT", "0"));
            if (m == null || m.newUser) r.put("newUserProduct", firstProduct(null, "1"));
            r.put("riseFallGoldDto", group(g, "riseFallGoldDto", "riseAndFallProduct", "RISE_FALL"));
            r.put("stableProfitGoldDto", group(g, "stableProfitGoldDto", "stableProfitProduct", "STABLE_PROFIT"));
            r.put("termGoldDto", group(g, "termGoldDto", "termDepositProduct", "TERM_DEPOSIT"));
            return r;
        };
        routes.put("/invest/financial/product/buyGoldProducts", buyGold);
        routes.put("/v2/invest/financial/product/buyGoldProducts", buyGold);
        routes.put("/invest/financial/product/buyHistory", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Member m : byMobile.values())
                for (Order o : m.orders)
                    if (o.paid > 0 && o.productId.equals(q.s("id")))
                        list.add(m("buyTime", time(o.paid), "mobile", mask(m.mobile), "terminalType", o.terminalType, "weight", f4(o.weight), "at", o.paid));
            list.sort((a, b) -> Long.compare((Long) b.get("at"), (Long) a.get("at")));
            return page(list, q);
        });

        // buying, paying, selling
        routes.put("/order/order/submitOrder", q -> orderDto(newOrder(q)));
        routes.put("/order/order/submitReapalOrder", q -> {
            dealPwd(q.member(), q.s("payPwd"));
            Order o = newOrder(q);
            if (o.cardPay > 0) gateway(o);
            settle(o);
            return "<html><body><h3>支付成功</h3><p>订单号 " + o.sn + "</p><p>支付金额 " + f2(o.balancePay + o.cardPay) + " 元</p></body></html>";
        });
        routes.put("/order/order/confirmPay", q -> {
            Member m = q.member();
            dealPwd(m, q.s("payPwd"));
            Order o = order(m, q.s("orderSn"));
            if (o.paid > 0) throw new Fail(FAIL, "订单已支付");
            Map<String, Object> r = orderDto(o);
            r.put("payRequestNo", "");
            if (o.cardPay > 0) r.put("payRequestNo", payRequest(m, o));
            else settle(o);
            r.put("status", String.valueOf(o.status));
            return r;
        });
        routes.put("/order/order/validatePaySmsCode", q -> {
            Member m = q.member();
            Map<String, Object> r = request(m, q.s("payRequestNo"), "PAY");
            Order o = (Order) r.get("order");
            if (o.paid > 0) throw new Fail(FAIL, "订单已支付");
            gateway(o);
            checkSms((String) r.get("mobile"), q.s("smsCode"), true);
            settle(o);
            return null;
        });
        routes.put("/order/order/getOrderPayDetail", q -> {
            Order o = order(q.member(), q.s("orderSn"));
            return m("accrualDate", o.paid > 0 ? day(o.paid + DAY) : "", "balancePayAmount", (int) Math.round(o.balancePay), "cashCouponAmount", (int) Math.round(o.couponAmount),
                    "cashCouponId", couponId(o.cashCoupon), "currentGoldPrice", o.price, "discountCouponId", couponId(o.discountCoupon),
                    "discountCouponRate", o.discountCoupon == null ? 0 : (int) num((String) o.discountCoupon.get("couponAmount")),
                    "endDate", o.term > 0 ? day(o.created + o.term * DAY) : "", "estimateFall", "true".equals(o.estimateFall), "financeProductType", o.productType,
                    "goldWeight", o.weight, "memberId", o.member.id, "orderSn", o.sn, "payType", payType(o), "productId", (int) num(o.productId),
                    "productName", o.productName, "productType", KINDS.indexOf(o.productType) + 1, "remarks", o.remarks, "shouldPayAmount", o.cardPay,
                    "status", o.status, "totalAmount", o.total, "version", 0);
        });
        routes.put("/invest/financial/product/confirmSaleGold", q -> {
            Member m = q.member();
            dealPwd(m, q.s("dealPwd"));
            double w = r4(q.d("goldWeight"));
            double[] held = m.gold("true".equals(q.s("estimateFall")) ? "FALL" : "RISE");
            if (w <= 0 || w > held[0] + 1e-9) throw new Fail(FAIL, "可卖黄金不足");
            double amount = r2(w * goldPrice), charge = r2(amount * fee("saleFeeRate")), total = r2(amount - charge);
            held[1] -= held[1] * w / held[0];
            held[0] = r4(held[0] - w);
            m.cash = r2(m.cash + total);
            Order o = order(m, 2, firstProductName("CURRENT_DEPOSIT"), "CURRENT_DEPOSIT");
            o.weight = w; o.price = goldPrice; o.total = total; o.paid = o.created; o.status = 2; o.remarks = "手续费 " + f2(charge) + " 元";
            fund(m, "+" + f2(total), "卖金", "4", w);
            goldRecord(m, "CURRENT_DEPOSIT", "卖金", w, o);
            mail(m, "卖金成功", "您已卖出黄金 " + f4(w) + " 克，到账 " + f2(total) + " 元。");
            return m("charge", f2(charge), "goldWeight", f4(w), "id", String.valueOf(o.id), "price", f2(goldPrice), "totalAmount", f2(total));
        });
        routes.put("/order/order/switchInto", q -> {
            Member m = q.member();
            JsonObject p = product(q.s("productId"));
            double w = r4(q.d("switchGoldWeight"));
            if ("CURRENT_DEPOSIT".equals(p.get("productType").getAsString())) throw new Fail(FAIL, "该产品不支持转入");
            if (w <= 0 || w > current(m)[0] + 1e-9) throw new Fail(FAIL, "活期金余额不足");
            Order o = order(m, 1, p.get("productName").getAsString(), p.get("productType").getAsString());
            o.productId = p.get("id").getAsString(); o.price = goldPrice; o.weight = w; o.total = r2(w * goldPrice); o.term = (int) num(p.get("term").getAsString());
            o.discountCoupon = pickCoupon(m, q.s("discountCouponId"), "DISCOUNT_COUPON", p, o.total);
            o.rate = num(p.get("annualRate").getAsString()) + (o.discountCoupon == null ? 0 : num((String) o.discountCoupon.get("couponAmount")));
            o.income = r2(o.total * o.rate / 100 * o.term / 365); o.paid = o.created; o.status = 2; o.remarks = "活期金转入";
            double[] held = m.gold(o.productType);
            held[1] += takeCurrent(m, w);
            held[0] = r4(held[0] + w);
            if (o.discountCoupon != null) o.discountCoupon.put("used", o.paid);
            invested.merge(o.productId, o.total, Double::sum);
            goldRecord(m, "CURRENT_DEPOSIT", "转出", w, o);
            goldRecord(m, o.productType, "转入", w, o);
            return orderDto(o);
        });
        routes.put("/fund/currentGoldAvgPrice", q -> {
            Member m = q.member();
            return m("estimateFallPrice", f2(avg(m.gold("FALL"))), "estimateRisePrice", f2(avg(m.gold("RISE"))));
        });
        routes.put("/order/order/myOrderList", q -> page(orders(q, false), q));
        routes.put("/v2/order/myOrderList", q -> page(orders(q, true), q));
        routes.put("/v2/order/myHandlingOrder", q -> {
            for (Order o : q.member().orders)
                if (o.status == 1) return m("creteDate", time(o.created), "id", String.valueOf(o.id), "memberId", String.valueOf(o.member.id), "myorderStatus", o.status,
                        "myorderStatusLabel", ORDER_STATES[o.status], "orderTotalAmount", f2(o.total), "productName", o.productName);
            return null;
        });
        routes.put("/order/order/myorderDetail", q -> {
            Order o = null;
            for (Order i : q.member().orders) if (String.valueOf(i.id).equals(q.s("myorderId"))) o = i;
            if (o == null) throw new Fail(FAIL, "订单不存在");
            List<Map<String, Object>> attrs = new ArrayList<>();
            Object[] pairs = {"订单号", o.sn, "下单时间", time(o.created), "支付时间", o.paid > 0 ? time(o.paid) : "", "余额支付", f2(o.balancePay) + "元",
                    "银行卡支付", f2(o.cardPay) + "元", "红包抵扣", f2(o.couponAmount) + "元"};
            for (int i = 0; i < pairs.length; i += 2)
                attrs.add(m("attrName", pairs[i], "attrValue", pairs[i + 1], "myorderId", String.valueOf(o.id), "sort", String.valueOf(i / 2 + 1)));
            Map<String, Object> r = orderItem(o, false);
            r.remove("creteDate");
            r.put("createDate", String.valueOf(o.created));
            r.put("estimateFall", o.estimateFall);
            r.put("myorderAttrDtos", attrs);
            r.put("receiver", o.receiver); r.put("receiverAddress", o.receiverAddress); r.put("receiverMobile", o.receiverMobile); r.put("withdrawNum", o.withdrawNum);
            return r;
        });

        // fund: recharge, withdraw, assets, records
        routes.put("/fund/recharge", q -> {
            Member m = q.member();
            dealPwd(m, q.s("dealPwd"));
            Order o = rechargeOrder(m, q);
            return payRequest(m, o);
        });
        routes.put("/fund/validateRechargeSmsCode", q -> {
            Member m = q.member();
            Map<String, Object> r = request(m, q.s("rechargeRequestNo"), "PAY");
            Order o = (Order) r.get("order");
            if (o.paid > 0) throw new Fail(FAIL, "充值已完成");
            gateway(o);
            checkSms((String) r.get("mobile"), q.s("smsCode"), true);
            settle(o);
            return null;
        });
        routes.put("/fund/reapalRecharge", q -> {
            Member m = q.member();
            dealPwd(m, q.s("payPwd"));
            Order o = rechargeOrder(m, q);
            gateway(o);
            settle(o);
            return "<html><body><h3>充值成功</h3><p>充值金额 " + f2(o.total) + " 元</p></body></html>";
        });
        routes.put("/fund/confirmWithdraw", q -> {
            Member m = q.member();
            dealPwd(m, q.s("dealPwd"));
            card(m);
            double amount = r2(q.d("withdrawAmount")), fee = fee("withdrawFee");
            if (amount <= fee) throw new Fail(FAIL, "提现金额须大于手续费 " + f2(fee) + " 元");
            if (amount > m.cash + 1e-9) throw new Fail(FAIL, "可用余额不足");
            m.cash = r2(m.cash - amount);
            Order o = order(m, 6, "提现", "");
            o.total = amount; o.paid = o.created; o.status = 2; o.remarks = "手续费 " + f2(fee) + " 元";
            fund(m, "-" + f2(amount), "提现", "2", 0);
            mail(m, "提现申请已受理", "提现 " + f2(amount) + " 元，" + seed.getAsJsonObject("fees").get("withdrawReceiveTime").getAsString() + "。");
            return m("fee", f2(fee), "payAmount", f2(amount - fee), "receiveTime", seed.getAsJsonObject("fees").get("withdrawReceiveTime").getAsString(), "withdrawAmount", f2(amount));
        });
        routes.put("/fund/goldAssets", q -> {
            Member m = q.member();
            double[] cur = current(m), term = invest(m);
            double bought = 0;
            for (Map<String, Object> r : m.goldRecords) if ("买金".equals(r.get("operation"))) bought += num((String) r.get("goldWeight"));
            return m("currentGold", f4(cur[0]), "currentGoldAvgPrice", f2(avg(cur)), "goldAmount", f2((cur[0] + term[0]) * goldPrice),
                    "historyBalance", f4(bought), "termGold", f4(term[0]), "termGoldAvgPrice", f2(avg(term)), "totalGold", f4(cur[0] + term[0]));
        });
        routes.put("/v2/fund/goldAssets", q -> {
            Member m = q.member();
            double[] cur = current(m);
            Map<String, Object> r = m("totalGoldWorth", r2(totalWeight(m) * goldPrice), "currentGoldPrice", goldPrice, "totalGoldWeight", totalWeight(m), "hadTotalIncome", r2(income(m, null, 0)),
                    "currentGold", kind(m, "CURRENT_DEPOSIT", cur[0]));
            r.put("riseFallGold", kind(m, "RISE_FALL", m.gold("RISE_FALL")[0]));
            r.put("stableGold", kind(m, "STABLE_PROFIT", m.gold("STABLE_PROFIT")[0]));
            r.put("termGold", kind(m, "TERM_DEPOSIT", m.gold("TERM_DEPOSIT")[0]));
            return r;
        });
        routes.put("/fund/fundRecords", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : q.member().funds) if (q.s("fundAccount").isEmpty() || q.s("fundAccount").equals(r.get("operateType"))) list.add(r);
            return page(list, q);
        });
        routes.put("/fund/currentDepositRecord", q -> page(goldRecords(q.member(), true), q));
        routes.put("/fund/termDepositRecord", q -> page(goldRecords(q.member(), false), q));
        routes.put("/fund/myInvestSummary", q -> {
            double on = 0, sum = 0, income = 0;
            for (Order o : investments(q.member())) {
                sum += o.total; income += o.income;
                if (o.created + o.term * DAY > System.currentTimeMillis()) on += o.total;
            }
            return m("onInvestAmount", f2(on), "sumIncome", f2(income), "sumInvestAmount", f2(sum));
        });
        routes.put("/fund/myInvest", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            boolean finished = "FINISH".equals(q.s("investStatus"));
            for (Order o : investments(q.member()))
                if ((o.created + o.term * DAY <= System.currentTimeMillis()) == finished)
                    list.add(m("income", f2(o.income), "investAmount", f2(o.total), "productId", o.productId, "productName", o.productName));
            return page(list, q);
        });
        routes.put("/fund/incomeDetail", q -> {
            Member m = q.member();
            List<Map<String, Object>> list = new ArrayList<>();
            for (long d = System.currentTimeMillis() - DAY; d > m.registered - DAY; d -= DAY) {
                double sum = income(m, null, d);
                if (sum > 0) list.add(m("incomeDate", day(d), "incomeSum", f2(sum), "remarks", "当日收益"));
            }
            return m("incomeDailyDtoPage", page(list, q), "totalSum", f2(income(m, null, 0)));
        });

        // bank card
        routes.put("/member/bankcard/bankCardCheck", q -> bank(q.s("bankCardNo")));
        routes.put("/member/bankcard/bindCardRequest", q -> {
            Member m = q.member();
            if (m.realName.isEmpty()) throw new Fail(NO_REAL_NAME, "没有实名认证");
            if (m.card != null) throw new Fail(FAIL, "已绑定银行卡");
            Map<String, Object> bank = bank(q.s("bankCardNo"));
            String no = "BC" + (nextId++);
            requests.put(no, m("kind", "BIND", "member", m, "mobile", mobile(q.s("mobile")), "cardNo", q.s("bankCardNo"), "bank", bank));
            sms(mobile(q.s("mobile")), "绑定银行卡");
            return no;
        });
        routes.put("/member/bankcard/bindCardConfirm", q -> {
            Member m = q.member();
            Map<String, Object> r = request(m, q.s("bindCardRequestNo"), "BIND");
            checkSms((String) r.get("mobile"), q.s("smsCode"), true);
            @SuppressWarnings("unchecked") Map<String, Object> bank = (Map<String, Object>) r.get("bank");
            m.card = m("adminId", "", "auditCommand", "", "auditTime", "", "auditor", "", "bankAccount", m.realName, "bankCard", r.get("cardNo"),
                    "bankCode", bank.get("bankCode"), "bankLogoImg", bank.get("bankLogo"), "bankName", bank.get("bankName"), "bindId", String.valueOf(nextId++),
                    "bindMobile", r.get("mobile"), "bindStatus", "1", "brandBankName", bank.get("bankName"), "city", "", "memberId", String.valueOf(m.id),
                    "paymentQuota", bank.get("paymentQuota"), "province", "", "remarks", "", "secureTip", seed.getAsJsonObject("config").get("myBankSecureTip").getAsString(),
                    "status", "1", "createDate", time(System.currentTimeMillis()));
            requests.remove(q.s("bindCardRequestNo"));
            mail(m, "银行卡绑定成功", "您已绑定" + bank.get("bankName") + "尾号" + tail((String) r.get("cardNo")) + "的银行卡。");
            return null;
        });
        routes.put("/member/bankcard/myBankcard", q -> card(q.member()));
        routes.put("/member/bankcard/myBankcardV2", q -> {
            List<Object> list = new ArrayList<>();
            if (q.member().card != null) list.add(q.member().card);
            return list;
        });
        routes.put("/member/bankcard/unbindBankcard", q -> {
            Member m = q.member();
            Map<String, Object> card = card(m);
            if (!q.s("dealPwd").isEmpty() || q.s("idcardFrontImg").isEmpty()) {
                dealPwd(m, q.s("dealPwd"));
                unbind(m);
            } else {
                if (!uploads.containsKey(q.s("idcardFrontImg")) || !uploads.containsKey(q.s("idcardBackImg"))) throw new Fail(FAIL, "请先上传证件照片");
                card.put("bindStatus", "0");
                card.put("auditCommand", "解绑审核中");
            }
            return null;
        });
        routes.put("/member/bankcard/relieveBank", q -> {
            Member m = q.member();
            if (!q.s("bindId").equals(card(m).get("bindId"))) throw new Fail(FAIL, "银行卡不存在");
            unbind(m);
            return null;
        });

        // coupons
        routes.put("/invest/member/coupon/queryCoupon", q -> {
            Member m = q.member();
            List<Object> list = new ArrayList<>();
            String state = String.valueOf(java.util.Arrays.asList("", "NON_USE", "EXPIRED", "HAD_USED").indexOf(q.s("couponStatus")));
            for (Map<String, Object> c : m.coupons) {
                if (!c.get("type").equals(q.s("couponType")) || !couponState(c).equals(state)) continue;
                boolean cash = "CASH_COUPON".equals(c.get("type"));
                list.add(m("couponAmountLabel", c.get("couponAmount") + (cash ? "元" : "%"), "couponTypeLabel", cash ? "红包" : "加息券", "endTimeStr", day((Long) c.get("end")),
                        "investAmountMinDesc", "投资满" + c.get("investAmountMin") + "元可用", "investDeadlineMinDesc", "投资期限≥" + c.get("investDealineMin") + "天",
                        "memberId", String.valueOf(m.id), "status", state));
            }
            return list;
        });
        Handler enableCoupons = q -> {
            Member m = q.member();
            JsonObject p = product(q.s("productId"));
            double amount = q.p.containsKey("switchGoldWeight") ? r2(q.d("switchGoldWeight") * goldPrice) : q.d("orderAmount");
            List<Object> cash = new ArrayList<>(), discount = new ArrayList<>();
            for (Map<String, Object> c : m.coupons)
                if (usable(c, p, amount)) (c.get("type").equals("CASH_COUPON") ? cash : discount).add(coupon(m, c));
            return m("cashCoupons", cash, "discountCoupons", discount);
        };
        routes.put("/invest/member/coupon/enableCoupons", enableCoupons);
        routes.put("/invest/member/coupon/enableCouponsBySwitch", enableCoupons);

        // physical gold, invoices, addresses
        routes.put("/goods/spu/list", q -> page(seedList("spus", q), q));
        routes.put("/goods/spu/skus", q -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("skus")) if (e.getAsJsonObject().get("spuId").getAsString().equals(q.s("spuId"))) list.add(sku(e.getAsJsonObject().get("id").getAsString()));
            return list;
        });
        routes.put("/goods/spu/withdrawGoldFee", q -> {
            Member m = q.member();
            double[] fees = spuFees(sku(q.s("skuId")), (int) q.d("num"));
            return m("expressFee", f2(fees[0]), "insuranceFee", f2(fees[1]), "manMadeFee", f2(fees[2]), "addressDtoList", m.addresses);
        });
        routes.put("/goods/spu/submitOrder", this::spuOrder);
        routes.put("/goods/spu/submitInvoice", q -> {
            Member m = q.member();
            if (q.s("invoiceTitle").isEmpty() || !("personal".equals(q.s("invoiceType")) || "company".equals(q.s("invoiceType")))) throw new Fail(FAIL, "发票信息不完整");
            String id = String.valueOf(nextId++);
            invoices.put(id, m("member", m, "invoiceItem", q.s("invoiceItem"), "invoiceType", q.s("invoiceType"), "invoiceTitle", q.s("invoiceTitle"), "taxNo", q.s("taxNo")));
            return id;
        });
        routes.put("/member/address/list", q -> q.member().addresses);
        routes.put("/member/address/add", q -> { address(q.member(), q, m("id", String.valueOf(nextId++))); return null; });
        routes.put("/member/address/update", q -> {
            Member m = q.member();
            for (Map<String, Object> a : m.addresses) if (a.get("id").equals(q.s("id"))) { address(m, q, a); return null; }
            throw new Fail(FAIL, "地址不存在");
        });
    }

    // ---------------------------------------------------------------- members, SMS, passwords

    private Object register(Req q) throws Fail {
        String mobile = mobile(q.s("mobile"));
        if (byMobile.containsKey(mobile)) throw new Fail(FAIL, "该手机号已注册");
        checkSms(mobile, q.s("smsCode"), true);
        Member m = new Member();
        m.id = nextId++; m.mobile = mobile; m.pwd = m.dealPwd = password(q.s("password")); m.registered = System.currentTimeMillis();
        Member referee = byMobile.get(q.s("refereeMobile"));
        if (referee != null) {
            m.referee = referee;
            mail(referee, "邀请成功", "好友 " + mask(mobile) + " 已通过您的邀请注册。");
        }
        for (JsonElement e : seed.getAsJsonArray("registerCoupons")) {
            JsonObject c = e.getAsJsonObject();
            m.coupons.add(m("id", String.valueOf(nextId++), "type", c.get("type").getAsString(), "couponAmount", c.get("couponAmount").getAsString(),
                    "investAmountMin", c.get("investAmountMin").getAsString(), "investDealineMin", c.get("investDealineMin").getAsString(),
                    "productType", c.get("productType").getAsString(), "remarks", c.get("remarks").getAsString(),
                    "begin", m.registered, "end", m.registered + (long) num(c.get("days").getAsString()) * DAY));
        }
        byMobile.put(mobile, m);
        mail(m, "注册成功", "欢迎注册，注册红包已放入您的账户。");
        return login(m);
    }

    private Map<String, Object> login(Member m) {
        if (m.token != null) byToken.remove(m.token);
        m.token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        byToken.put(m.token, m);
        return memberDto(m);
    }

    private Member registered(String mobile) throws Fail {
        Member m = byMobile.get(mobile);
        if (m == null) throw new Fail(FAIL, "该手机号未注册");
        return m;
    }

    private static String mobile(String mobile) throws Fail {
        if (!mobile.matches("1\\d{10}")) throw new Fail(FAIL, "手机号格式不正确");
        return mobile;
    }

    private static String password(String pwd) throws Fail {
        if (pwd.length() < 6 || pwd.length() > 16) throw new Fail(FAIL, "密码长度为6-16位");
        return pwd;
    }

    private void dealPwd(Member m, String pwd) throws Fail {
        if (m.dealPwd == null) throw new Fail(NO_DEAL_PWD, "没有设置交易密码");
        if (!m.dealPwd.equals(pwd)) throw new Fail(FAIL, "交易密码错误");
    }

    private void sendSms(Req q) throws Fail {
        String mobile = mobile(q.s("mobile")), type = q.s("smsTplType");
        if ("REGISTER".equals(type) && byMobile.containsKey(mobile)) throw new Fail(FAIL, "该手机号已注册");
        if (("LOGIN".equals(type) || "UPDATE_PWD".equals(type)) && !byMobile.containsKey(mobile)) throw new Fail(FAIL, "该手机号未注册");
        sms(mobile, type);
    }

    private void sms(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[SMS] to " + mobile + " (" + purpose + "): code " + code);
    }

    private void checkSms(String mobile, String code, boolean use) throws Fail {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Fail(FAIL, "短信验证码错误");
        if (use) smsCodes.remove(mobile);
    }

    private Object wechat(Req q) throws Fail { throw new Fail(FAIL, "微信登录在此不可用"); }

    /** The WeChat-binding answer: whether the openId has a member, and that member logged in. */
    private Map<String, Object> bound(Member m) { return m("hadBind", m != null, "memberOutPutDto", m == null ? null : login(m)); }

    private Map<String, Object> memberDto(Member m) {
        Map<String, Object> card = m.card == null ? null : m("bankAccount", m.card.get("bankAccount"), "bankCard", m.card.get("bankCard"), "bankCode", m.card.get("bankCode"),
                "bankLogo", m.card.get("bankLogoImg"), "bankName", m.card.get("bankName"), "bindMobile", m.card.get("bindMobile"), "createDate", m.card.get("createDate"),
                "delFlag", "0", "id", m.card.get("bindId"), "memberId", String.valueOf(m.id), "remarks", "", "updateDate", m.card.get("createDate"));
        Map<String, Object> r = m("account", m.mobile, "bankCard", m.card == null ? "" : m.card.get("bankCard"), "bankCardObject", card, "bankcardBind", m.card == null ? "0" : "1",
                "bindWechat", m.openId == null ? "0" : "1", "email", "", "enable", "1", "hadSetDealPwd", m.dealPwd != null, "headImg", "", "huanxinId", "", "huanxinPwd", "", "id", String.valueOf(m.id),
                "memberAccountDto", account(m), "mobilePhone", m.mobile, "newUser", m.newUser, "realName", m.realName);
        r.put("realNameValid", m.realName.isEmpty() ? "0" : "1");
        r.put("remarks", "");
        r.put("token", m.token);
        return r;
    }

    /** The account figures: strings where the v1 beans read strings, numbers where the v2 models read numbers. */
    private Map<String, Object> account(Member m) {
        double[] cur = current(m), inv = invest(m);
        double total = totalWeight(m), worth = r2(total * goldPrice), cost = cur[1] + inv[1];
        double yesterday = income(m, null, System.currentTimeMillis() - DAY), incomeAll = income(m, null, 0);
        Map<String, Object> r = m("memberId", String.valueOf(m.id), "bankcardBind", m.card == null ? "0" : "1", "enableBalance", f2(m.cash), "cashBalance", m.cash,
                "currentGoldBalance", f4(cur[0]), "currentGoldBalanceRise", f4(m.gold("RISE")[0]), "currentGoldBalanceFall", f4(m.gold("FALL")[0]),
                "termGoldBalance", f4(inv[0]), "investBalance", f2(inv[1]), "goldBalance", f4(total), "goldBalanceAmount", f2(worth));
        r.put("totalAssets", f2(m.cash + worth));
        r.put("totalProfit", f2(worth - cost + incomeAll));
        r.put("yesterdayProfit", f2(yesterday));
        r.put("currentGoldPrice", (int) goldPrice);
        r.put("hadTotalIncome", r2(incomeAll));
        r.put("totalGoldWeight", total);
        r.put("totalGoldWorth", worth);
        r.put("yesterdayIncome", r2(yesterday));
        return r;
    }

    private void mail(Member m, String title, String content) {
        m.mails.add(0, m("mailTitle", title, "mailContent", content, "mailStatus", "0", "sendTime", time(System.currentTimeMillis())));
    }

    // ---------------------------------------------------------------- gold and money

    private double[] current(Member m) {
        return new double[]{r4(m.gold("RISE")[0] + m.gold("FALL")[0]), m.gold("RISE")[1] + m.gold("FALL")[1]};
    }

    private double[] invest(Member m) {
        double[] r = new double[2];
        for (String k : KINDS.subList(1, 4)) { r[0] += m.gold(k)[0]; r[1] += m.gold(k)[1]; }
        r[0] = r4(r[0]);
        return r;
    }

    private double totalWeight(Member m) { return r4(current(m)[0] + invest(m)[0]); }

    private static double avg(double[] held) { return held[0] > 0 ? held[1] / held[0] : 0; }

    /** Interest earned by paid fixed-term orders of kind (all kinds when null): on day `on` only, or up to now when on is 0. */
    private double income(Member m, String kind, long on) {
        double sum = 0; long now = System.currentTimeMillis();
        for (Order o : m.orders) {
            if (o.paid == 0 || o.term <= 0 || (o.type != 1 && o.type != 8) || (kind != null && !kind.equals(o.productType))) continue;
            long start = o.paid + DAY, end = Math.min(now, o.paid + (o.term + 1) * DAY);
            long days = on == 0 ? Math.max(0, (end - start) / DAY) : (on >= start && on < end ? 1 : 0);
            sum += o.total * o.rate / 100 / 365 * days;
        }
        return sum;
    }

    private Map<String, Object> kind(Member m, String kind, double weight) {
        double wait = 0;
        for (Order o : investments(m)) if (o.productType.equals(kind) && o.created + o.term * DAY > System.currentTimeMillis()) wait += o.income;
        JsonObject p = firstProduct(kind, "0");
        return m("goldWeight", weight, "hadTotalIncome", r2(income(m, kind, 0)), "productId", p == null ? 0 : (int) num(p.get("id").getAsString()),
                "productName", p == null ? "" : p.get("productName").getAsString(), "productType", kind, "waitIncome", r2(wait), "yesterIncome", r2(income(m, kind, System.currentTimeMillis() - DAY)));
    }

    private void fund(Member m, String amount, String operation, String type, double weight) {
        m.funds.add(0, m("amount", amount, "dealDate", time(System.currentTimeMillis()), "goldWeight", weight > 0 ? f4(weight) : "0", "operateType", type, "operation", operation));
    }

    private void goldRecord(Member m, String kind, String operation, double weight, Order o) {
        m.goldRecords.add(0, m("kind", kind, "goldPrice", f2(o.price), "goldWeight", f4(weight), "operateDateStr", time(System.currentTimeMillis()), "operation", operation,
                "annualRate", f2(o.rate), "productName", o.productName, "status", o.term > 0 ? "持有中" : "已完成"));
    }

    private List<Map<String, Object>> goldRecords(Member m, boolean current) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : m.goldRecords) {
            if ("CURRENT_DEPOSIT".equals(r.get("kind")) != current) continue;
            Map<String, Object> item = new LinkedHashMap<>(r);
            item.remove("kind");
            list.add(item);
        }
        return list;
    }

    private List<Order> investments(Member m) {
        List<Order> list = new ArrayList<>();
        for (Order o : m.orders) if (o.paid > 0 && (o.type == 1 || o.type == 8) && o.term > 0) list.add(o);
        return list;
    }

    private Map<String, Object> card(Member m) throws Fail {
        if (m.card == null) throw new Fail(NO_CARD, "没有绑定银行卡");
        return m.card;
    }

    private void unbind(Member m) {
        mail(m, "银行卡已解绑", "尾号" + tail((String) m.card.get("bankCard")) + "的银行卡已解绑。");
        m.card = null;
    }

    private Map<String, Object> bank(String cardNo) throws Fail {
        if (!cardNo.matches("\\d{12,19}")) throw new Fail(FAIL, "银行卡号格式不正确");
        for (JsonElement e : seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (cardNo.startsWith(b.get("bin").getAsString()))
                return m("bankCode", b.get("bankCode").getAsString(), "bankLogo", b.get("bankLogo").getAsString(), "bankName", b.get("bankName").getAsString(),
                        "paymentQuota", b.get("paymentQuota").getAsString());
        }
        throw new Fail(FAIL, "暂不支持该银行的银行卡");
    }

    // ---------------------------------------------------------------- orders and payment

    private Order order(Member m, int type, String productName, String productType) {
        Order o = new Order();
        o.id = nextId++; o.member = m; o.type = type; o.created = System.currentTimeMillis(); o.productName = productName; o.productType = productType;
        o.sn = "EG" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.created)) + o.id;
        m.orders.add(0, o);
        return o;
    }

    private Order order(Member m, String sn) throws Fail {
        for (Order o : m.orders) if (o.sn.equals(sn)) return o;
        throw new Fail(FAIL, "订单不存在");
    }

    /** A buy order from submitOrder / submitReapalOrder: the money part not covered by red packet and balance goes to the card. */
    private Order newOrder(Req q) throws Fail {
        Member m = q.member();
        if (!q.s("memberId").equals(String.valueOf(m.id))) throw new Fail(FAIL, "会员信息不一致");
        JsonObject p = product(q.s("productId"));
        double amount = r2(q.d("totalAmount")), balance = r2(q.d0("balancePayAmount"));
        if (amount < num(p.get("minAmount").getAsString()) || amount > num(p.get("maxAmount").getAsString()))
            throw new Fail(FAIL, "购买金额须在" + p.get("minAmount").getAsString() + "至" + p.get("maxAmount").getAsString() + "元之间");
        if ("1".equals(p.get("newUser").getAsString()) && !m.newUser) throw new Fail(FAIL, "新手专享产品仅限首次购买");
        if (balance < 0 || balance > m.cash + 1e-9) throw new Fail(FAIL, "可用余额不足");
        Map<String, Object> cash = pickCoupon(m, q.s("cashCouponId"), "CASH_COUPON", p, amount), discount = pickCoupon(m, q.s("discountCouponId"), "DISCOUNT_COUPON", p, amount);
        double coupon = cash == null ? 0 : num((String) cash.get("couponAmount")), card = r2(amount - coupon - balance);
        if (card < 0) throw new Fail(FAIL, "支付金额有误");
        if (card > 0) card(m);
        String type = p.get("productType").getAsString();
        Order o = order(m, "RISE_FALL".equals(type) ? 8 : 1, p.get("productName").getAsString(), type);
        o.productId = p.get("id").getAsString(); o.price = goldPrice; o.total = amount; o.weight = r4(amount / goldPrice); o.balancePay = balance; o.couponAmount = coupon;
        o.cardPay = card; o.cashCoupon = cash; o.discountCoupon = discount; o.term = (int) num(p.get("term").getAsString()); o.terminalType = q.s("terminalType");
        o.rate = num(p.get("annualRate").getAsString()) + (discount == null ? 0 : num((String) discount.get("couponAmount")));
        o.income = r2(amount * o.rate / 100 * o.term / 365);
        if (!q.s("estimateFall").isEmpty()) o.estimateFall = q.s("estimateFall");
        return o;
    }

    private Order rechargeOrder(Member m, Req q) throws Fail {
        card(m);
        double amount = r2(q.d("rechargeAmount"));
        if (amount <= 0) throw new Fail(FAIL, "充值金额须大于0");
        Order o = order(m, 5, "充值", "");
        o.total = amount; o.cardPay = amount;
        return o;
    }

    /** The payment gateway's stand-in: unless set to pay, a card payment comes back unpaid. */
    private void gateway(Order o) throws Fail {
        if (cardPaymentsPay) return;
        o.status = 5;
        throw new Fail(UNPAID, "银行卡支付未成功：支付通道未开通");
    }

    private String payRequest(Member m, Order o) throws Fail {
        gateway(o);
        String no = "PR" + (nextId++);
        String mobile = (String) card(m).get("bindMobile");
        requests.put(no, m("kind", "PAY", "member", m, "order", o, "mobile", mobile));
        sms(mobile, "银行卡支付");
        return no;
    }

    private Map<String, Object> request(Member m, String no, String kind) throws Fail {
        Map<String, Object> r = requests.get(no);
        if (r == null || r.get("member") != m || !kind.equals(r.get("kind"))) {
            if ("PAY".equals(kind) && !cardPaymentsPay) throw new Fail(UNPAID, "银行卡支付未成功：支付通道未开通");
            throw new Fail(FAIL, "请求不存在或已失效");
        }
        return r;
    }

    /** Books a paid order: balance and card parts, coupons, gold, records. */
    private void settle(Order o) throws Fail {
        Member m = o.member;
        if (o.balancePay > m.cash + 1e-9) throw new Fail(FAIL, "可用余额不足");
        long now = System.currentTimeMillis();
        m.cash = r2(m.cash - o.balancePay);
        o.paid = now;
        o.status = 2;
        if (o.type == 5) {
            m.cash = r2(m.cash + o.total);
            fund(m, "+" + f2(o.total), "充值", "1", 0);
            mail(m, "充值成功", "充值 " + f2(o.total) + " 元已到账。");
            return;
        }
        if (o.type == 4) {
            takeCurrent(m, o.weight);
            sold.merge(o.skuId, Integer.parseInt(o.withdrawNum), Integer::sum);
            o.status = 1;
            if (o.balancePay > 0) fund(m, "-" + f2(o.balancePay), "提金费用", "5", 0);
            goldRecord(m, "CURRENT_DEPOSIT", "提金", o.weight, o);
            mail(m, "提金订单已支付", o.productName + " " + o.withdrawNum + " 件，等待发货。");
            return;
        }
        for (Map<String, Object> c : java.util.Arrays.asList(o.cashCoupon, o.discountCoupon)) if (c != null) c.put("used", now);
        String kind = "CURRENT_DEPOSIT".equals(o.productType) ? ("true".equals(o.estimateFall) ? "FALL" : "RISE") : o.productType;
        double[] held = m.gold(kind);
        held[0] = r4(held[0] + o.weight);
        held[1] += o.total;
        m.newUser = false;
        invested.merge(o.productId, o.total, Double::sum);
        fund(m, "-" + f2(o.balancePay + o.cardPay), "买金", "3", o.weight);
        goldRecord(m, o.productType, "买金", o.weight, o);
        mail(m, "买金成功", "您已购买" + o.productName + " " + f4(o.weight) + " 克，金额 " + f2(o.total) + " 元。");
    }

    /** Takes weight w out of current gold (rise first, then fall); returns the cost that goes with it. */
    private double takeCurrent(Member m, double w) {
        double left = w, cost = 0;
        for (String k : new String[]{"RISE", "FALL"}) {
            double[] held = m.gold(k); double take = Math.min(held[0], left);
            if (take <= 0) continue;
            double c = held[1] * take / held[0];
            held[1] -= c; cost += c; held[0] = r4(held[0] - take); left -= take;
        }
        return cost;
    }

    private Object spuOrder(Req q) throws Fail {
        Member m = q.member();
        dealPwd(m, q.s("dealPwd"));
        JsonObject sku = sku(q.s("skuId"));
        int num = (int) q.d("num");
        if (num <= 0 || num > sku.get("stock").getAsInt()) throw new Fail(FAIL, "库存不足");
        Map<String, Object> address = null;
        for (Map<String, Object> a : m.addresses) if (a.get("id").equals(q.s("addressId"))) address = a;
        if (address == null) throw new Fail(FAIL, "请选择收货地址");
        if (!q.s("invoiceId").isEmpty() && (invoices.get(q.s("invoiceId")) == null || invoices.get(q.s("invoiceId")).get("member") != m)) throw new Fail(FAIL, "发票不存在");
        double weight = r4(num(sku.get("spec").getAsString()) * num);
        if (weight > current(m)[0] + 1e-9) throw new Fail(FAIL, "可提黄金不足");
        double[] fees = spuFees(sku, num);
        double total = r2(fees[0] + fees[1] + fees[2]), balance = Math.min(r2(q.d0("balanceAmount")), total);
        if (balance > m.cash + 1e-9) throw new Fail(FAIL, "可用余额不足");
        JsonObject spu = null;
        for (JsonElement e : seed.getAsJsonArray("spus")) if (e.getAsJsonObject().get("id").getAsString().equals(sku.get("spuId").getAsString())) spu = e.getAsJsonObject();
        Order o = order(m, 4, spu.get("goodsName").getAsString(), "");
        o.skuId = q.s("skuId"); o.withdrawNum = String.valueOf(num); o.weight = weight; o.price = goldPrice; o.total = total; o.balancePay = balance; o.cardPay = r2(total - balance);
        o.receiver = (String) address.get("receiver"); o.receiverMobile = (String) address.get("receiverTel");
        o.receiverAddress = "" + address.get("province") + address.get("city") + address.get("county") + address.get("town") + address.get("address");
        o.remarks = "规格 " + sku.get("spec").getAsString() + " 克 × " + num;
        String payNo = "";
        if (o.cardPay > 0) payNo = payRequest(m, o);
        else settle(o);
        return m("address", o.receiverAddress, "addressId", q.s("addressId"), "balanceAmount", f2(balance), "expressFee", f2(fees[0]), "goodsName", o.productName,
                "goodsNumber", o.withdrawNum, "insuranceFee", f2(fees[1]), "memberId", String.valueOf(m.id), "orderAmount", f2(total), "orderSn", o.sn, "payRequestNo", payNo,
                "price", f2(goldPrice), "shouldPay", f2(o.cardPay), "skuId", o.skuId, "status", o.paid > 0 ? "3" : "1", "supId", spu.get("id").getAsString());
    }

    private double[] spuFees(JsonObject sku, int num) throws Fail {
        if (num <= 0) throw new Fail(FAIL, "数量须大于0");
        return new double[]{fee("expressFee"), r2(num(sku.get("spec").getAsString()) * num * goldPrice * fee("insuranceRate")), r2(num(sku.get("fee").getAsString()) * num)};
    }

    private JsonObject sku(String id) throws Fail {
        for (JsonElement e : seed.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("id").getAsString().equals(id)) {
                s = s.deepCopy();
                s.addProperty("stock", String.valueOf(s.get("stock").getAsInt() - sold.getOrDefault(id, 0)));
                return s;
            }
        }
        throw new Fail(FAIL, "商品不存在");
    }

    private List<Map<String, Object>> orders(Req q, boolean v2) throws Fail {
        Member m = q.member();
        int state = STATE_NAMES.indexOf(q.s("myorderStatus")), type = TYPE_NAMES.indexOf(q.s("myorderType"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : m.orders)
            if ((state <= 0 || o.status == state) && (type <= 0 || o.type == type) && (q.s("productType").isEmpty() || q.s("productType").equals(o.productType)))
                list.add(orderItem(o, v2));
        return list;
    }

    private Map<String, Object> orderItem(Order o, boolean v2) {
        Map<String, Object> r = m("annualRate", v2 ? (Object) o.rate : f2(o.rate), "creteDate", time(o.created), "currentPrice", v2 ? (Object) (int) o.price : f2(o.price),
                "goldWeight", v2 ? (Object) o.weight : f4(o.weight), "id", v2 ? (Object) o.id : String.valueOf(o.id), "memberId", v2 ? (Object) o.member.id : String.valueOf(o.member.id),
                "myorderStatus", v2 ? (Object) o.status : String.valueOf(o.status), "myorderType", v2 ? (Object) o.type : String.valueOf(o.type),
                "orderTotalAmount", v2 ? (Object) o.total : f2(o.total), "productName", o.productName, "relateOrderId", o.sn, "remarks", o.remarks);
        r.put("myorderStatusLabel", ORDER_STATES[o.status]);
        r.put("myorderTypeLabel", ORDER_TYPES[o.type]);
        return r;
    }

    private Map<String, Object> orderDto(Order o) {
        Map<String, Object> r = m("balancePayAmount", f2(o.balancePay), "cashCouponAmount", f2(o.couponAmount), "cashCouponId", String.valueOf(couponId(o.cashCoupon)),
                "currentGoldPrice", f2(o.price), "discountCouponId", String.valueOf(couponId(o.discountCoupon)),
                "discountCouponRate", o.discountCoupon == null ? "0" : o.discountCoupon.get("couponAmount"), "financeProductType", o.productType, "goldWeight", f4(o.weight),
                "memberId", String.valueOf(o.member.id), "orderSn", o.sn, "payType", String.valueOf(payType(o)), "productId", o.productId, "productName", o.productName,
                "productType", o.productType, "remarks", o.remarks, "shouldPayAmount", f2(o.cardPay), "status", String.valueOf(o.status), "totalAmount", f2(o.total));
        r.put("version", "0");
        r.put("expireDate", o.term > 0 ? day(o.created + o.term * DAY) : "");
        r.put("ybPayAmount", f2(o.cardPay));
        return r;
    }

    private static int payType(Order o) { return o.cardPay > 0 ? (o.balancePay > 0 ? 3 : 2) : 1; }

    // ---------------------------------------------------------------- coupons, addresses

    private static String couponState(Map<String, Object> c) {
        return c.containsKey("used") ? "3" : (Long) c.get("end") < System.currentTimeMillis() ? "2" : "1";
    }

    private static int couponId(Map<String, Object> c) { return c == null ? 0 : Integer.parseInt((String) c.get("id")); }

    private static boolean usable(Map<String, Object> c, JsonObject p, double amount) {
        String type = (String) c.get("productType");
        return "1".equals(couponState(c)) && amount >= num((String) c.get("investAmountMin")) && num(p.get("term").getAsString()) >= num((String) c.get("investDealineMin"))
                && (type.isEmpty() || type.equals(p.get("productType").getAsString()));
    }

    private Map<String, Object> pickCoupon(Member m, String id, String type, JsonObject p, double amount) throws Fail {
        if (id.isEmpty() || "0".equals(id)) return null;
        for (Map<String, Object> c : m.coupons)
            if (c.get("id").equals(id) && c.get("type").equals(type)) {
                if (!usable(c, p, amount)) throw new Fail(FAIL, "优惠券不可用");
                return c;
            }
        throw new Fail(FAIL, "优惠券不存在");
    }

    private Map<String, Object> coupon(Member m, Map<String, Object> c) {
        boolean cash = "CASH_COUPON".equals(c.get("type"));
        Map<String, Object> r = m("beginTime", time((Long) c.get("begin")), "couponAmount", c.get("couponAmount"), "couponAmountStr", c.get("couponAmount") + (cash ? "元" : "%"),
                "endTime", time((Long) c.get("end")), "id", c.get("id"), "insertTime", time((Long) c.get("begin")), "investAmount", "", "investAmountMin", c.get("investAmountMin"),
                "investDealineMin", c.get("investDealineMin"), "investId", "", "memberId", String.valueOf(m.id), "productType", c.get("productType"), "remarks", c.get("remarks"));
        r.put("status", couponState(c));
        r.put("type", c.get("type"));
        r.put("useTime", c.containsKey("used") ? time((Long) c.get("used")) : "");
        return r;
    }

    private static final String[] ADDRESS_FIELDS = {"receiver", "receiverTel", "zipCode", "countryId", "provinceId", "cityId", "countyId", "townId", "country", "province", "city",
            "county", "town", "address", "defaultAddress", "remarks"};

    private void address(Member m, Req q, Map<String, Object> a) throws Fail {
        for (String f : ADDRESS_FIELDS) if (q.p.containsKey(f) || !a.containsKey(f)) a.put(f, q.s(f));
        if (((String) a.get("receiver")).isEmpty() || ((String) a.get("address")).isEmpty()) throw new Fail(FAIL, "收货人和详细地址不能为空");
        mobile((String) a.get("receiverTel"));
        a.put("memberId", String.valueOf(m.id));
        a.put("receiverSecTel", "");
        if (!m.addresses.contains(a)) m.addresses.add(a);
        if ("1".equals(a.get("defaultAddress")) || m.addresses.size() == 1) {
            for (Map<String, Object> o : m.addresses) o.put("defaultAddress", o == a ? "1" : "0");
            m.addresses.remove(a);
            m.addresses.add(0, a);
        }
    }

    // ---------------------------------------------------------------- seed: products, content, pages

    private JsonObject product(String id) throws Fail {
        for (JsonElement e : seed.getAsJsonArray("products")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return productDto(e.getAsJsonObject());
        throw new Fail(FAIL, "产品不存在");
    }

    private JsonObject productDto(JsonObject seeded) {
        JsonObject p = seeded.deepCopy();
        long today = System.currentTimeMillis() / DAY * DAY, term = (long) num(p.get("term").getAsString());
        double aim = num(p.get("aimAmount").getAsString()), had = invested.getOrDefault(p.get("id").getAsString(), 0.0);
        p.addProperty("price", f2(goldPrice));
        p.addProperty("marketPrice", f2(goldPrice));
        p.addProperty("closePriceStr", f2(goldPrice));
        p.addProperty("deadlinePriceStr", f2(goldPrice));
        p.addProperty("beginDate", String.valueOf(today));
        p.addProperty("endDate", String.valueOf(today + (term + 1) * DAY));
        p.addProperty("deadLineDate", today + DAY - 1);
        p.addProperty("hadInvestAmount", f2(had));
        p.addProperty("enableInvestAmount", f2(Math.max(0, aim - had)));
        p.addProperty("hadInvestPercent", f2(aim > 0 ? had * 100 / aim : 0));
        return p;
    }

    private JsonObject firstProduct(String type, String newUser) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if ((type == null || p.get("productType").getAsString().equals(type)) && p.get("newUser").getAsString().equals(newUser)) return productDto(p);
        }
        return null;
    }

    private String firstProductName(String type) { return firstProduct(type, "0").get("productName").getAsString(); }

    private Map<String, Object> home(Req q) {
        JsonObject home = seed.getAsJsonObject("home");
        return m("accountSecurityAgreementDto", absolute(home.getAsJsonObject("accountSecurityAgreementDto").deepCopy(), q),
                "currentDepositProduct", firstProduct("CURRENT_DEPOSIT", "0"), "productDescDto", absolute(home.getAsJsonObject("productDescDto").deepCopy(), q));
    }

    private Map<String, Object> group(JsonObject g, String name, String listKey, String type) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("productType").getAsString().equals(type) && "0".equals(p.get("newUser").getAsString())) list.add(productDto(p));
        }
        return m("title", g.getAsJsonObject(name).get("title").getAsString(), "keyPoint", g.getAsJsonObject(name).get("keyPoint").getAsString(), listKey, list);
    }

    private List<Object> seedList(String name, Req q) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) list.add(absolute(e.getAsJsonObject().deepCopy(), q));
        return list;
    }

    /** Seeded links that start with / point at this server, as seen by the caller; images stay relative for the app's own prefix. */
    private static JsonObject absolute(JsonObject o, Req q) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) absolute(e.getValue().getAsJsonObject(), q);
            else if (e.getValue().isJsonPrimitive() && !e.getKey().matches("listImg|imgUrl|bankLogo|homeActPic") && e.getValue().getAsString().startsWith("/"))
                e.setValue(new com.google.gson.JsonPrimitive(q.abs(e.getValue().getAsString())));
        }
        return o;
    }

    private synchronized String webPage(String path, Req q) {
        JsonObject pages = seed.getAsJsonObject("pages");
        if (pages.has(path)) return html(pages.get(path).getAsString());
        if (!"/contract/viewContract".equals(path)) return null;
        Member m = byMobile.get(q.s("mobile"));
        if (m != null) for (Order o : m.orders)
            if (String.valueOf(o.id).equals(q.s("orderId")))
                return html("黄金买卖合同<br>订单号：" + o.sn + "<br>会员：" + (m.realName.isEmpty() ? mask(m.mobile) : m.realName) + "<br>产品：" + o.productName
                        + "<br>克重：" + f4(o.weight) + " 克<br>金价：" + f2(o.price) + " 元/克<br>金额：" + f2(o.total) + " 元<br>日期：" + time(o.created));
        return null;
    }

    private static String html(String text) {
        return "<html><head><meta charset=\"utf-8\"></head><body><p>" + text + "</p></body></html>";
    }

    // ---------------------------------------------------------------- helpers

    /** One page of list by the request's page (1-based) and size fields. */
    private static Map<String, Object> page(List<?> list, Req q) {
        int size = q.s("size").matches("\\d+") && !"0".equals(q.s("size")) ? Integer.parseInt(q.s("size")) : 15;
        int page = q.s("page").matches("\\d+") && !"0".equals(q.s("page")) ? Integer.parseInt(q.s("page")) : 1;
        int from = Math.min(list.size(), (page - 1) * size), to = Math.min(list.size(), from + size), pages = (list.size() + size - 1) / size;
        List<Object> items = new ArrayList<>();
        for (Object o : list.subList(from, to)) {
            if (o instanceof Map) { o = new LinkedHashMap<>((Map<?, ?>) o); ((Map<?, ?>) o).remove("at"); }
            items.add(o);
        }
        Map<String, Object> r = m("list", items, "hasNextPage", to < list.size(), "hasPreviousPage", page > 1, "pageNum", page, "pageSize", size, "pages", pages);
        r.put("total", list.size());
        r.put("size", items.size());
        return r;
    }

    private double fee(String name) { return num(seed.getAsJsonObject("fees").get(name).getAsString()); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static double num(String s) { return s == null || s.isEmpty() ? 0 : Double.parseDouble(s); }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static double r4(double v) { return Math.round(v * 10000) / 10000.0; }

    static String f2(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String f4(double v) { return String.format(Locale.ROOT, "%.4f", v); }

    static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)); }

    static String mask(String mobile) { return mobile.substring(0, 3) + "****" + mobile.substring(7); }

    static String tail(String card) { return card.substring(card.length() - 4); }
}

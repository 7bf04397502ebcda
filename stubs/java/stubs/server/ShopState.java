// Stand-in of the shop's HTTP API for local runs and tests: the in-memory data (seeded from seed.json)
// and the business rules behind every endpoint of app/api/ApiService.kt.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Data and rules. Times are epoch seconds (the app's countdowns and "UnixTime" formatters use seconds); money is fen. */
final class ShopState {
    static final class Result {
        final int code; final String msg; final JsonElement data;
        Result(int code, String msg, JsonElement data) { this.code = code; this.msg = msg; this.data = data; }
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static final class User {
        String id; JsonObject info; boolean seeded; long totalIncome, unsettle;
        final Map<Integer, JsonObject> scenes = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>(), coupons = new ArrayList<>(), cards = new ArrayList<>(),
                withdraws = new ArrayList<>(), bills = new ArrayList<>();
        final Map<String, Long> cart = new LinkedHashMap<>();
    }

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZONE);
    private static final Set<String> OPEN = Set.of("ilu/login/mobile", "ilu/util/sms/code", "ilu/config", "ilu/util/mobile/area");

    private final JsonObject seed;
    private final String base;
    private final long startSec = now();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, BiFunction<JsonObject, User, Object>> routes = new HashMap<>();
    private final Map<String, JsonObject> goods = new LinkedHashMap<>(), venues = new LinkedHashMap<>(), skus = new HashMap<>(),
            skuGoods = new HashMap<>(), orders = new LinkedHashMap<>();
    private final Map<Long, JsonObject> couponTpl = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>(), shortLinks = new HashMap<>();
    private long seq = 100000;

    ShopState(String seedJson, String baseUrl) {
        this.base = baseUrl;
        this.seed = JsonParser.parseString(seedJson.replace("{BASE}", baseUrl)).getAsJsonObject();
        for (JsonObject v : objs(seed, "venues")) {
            v.addProperty("saleStartTime", startSec + num(v, "startHours", 0) * 3600);
            v.addProperty("saleEndTime", startSec + num(v, "endHours", 0) * 3600);
            venues.put(str(v, "id"), v);
        }
        for (JsonObject g : objs(seed, "goods")) {
            goods.put(str(g, "itemId"), g);
            for (JsonObject s : objs(g, "skus")) { skus.put(str(s, "id"), s); skuGoods.put(str(s, "id"), g); }
        }
        for (JsonObject c : objs(seed, "coupons")) couponTpl.put(num(c, "id", 0), c);
        User u = newUser(seed.getAsJsonObject("user").deepCopy());
        u.seeded = true;
        u.totalIncome = num(u.info, "totalIncome", 0);
        u.unsettle = num(u.info, "unsettleAmount", 0);
        for (JsonObject s : objs(seed.getAsJsonObject("wallet"), "scenes")) u.scenes.put((int) num(s, "sceneType", 1), s.deepCopy());
        for (JsonObject a : objs(seed, "addresses")) u.addresses.add(address(a.deepCopy()));
        for (JsonObject c : objs(seed, "userCoupons"))
            u.coupons.add(userCoupon(num(c, "id", 0), couponTpl.get(num(c, "couponId", 0)), (int) num(c, "status", 1)));
        for (JsonObject c : objs(seed, "bankCards")) u.cards.add(c.deepCopy());
        for (JsonObject w : objs(seed, "withdrawRecords")) u.withdraws.add(stamp(w.deepCopy(), "createTime", "createTimeStr"));
        for (JsonObject b : objs(seed, "bills")) u.bills.add(stamp(b.deepCopy(), "billTime", "billTimeStr"));
        seed.getAsJsonObject("tokens").entrySet().forEach(e -> tokens.put(e.getKey(), e.getValue().getAsString()));
        registerRoutes();
    }

    synchronized Result call(String route, JsonObject p, String token) {
        BiFunction<JsonObject, User, Object> h = routes.get(route);
        if (h == null) return new Result(404, "接口不存在: " + route, JsonNull.INSTANCE);
        User u = token == null ? null : users.get(tokens.get(token));
        if (u == null && !OPEN.contains(route)) {
            return new Result(40003, token == null ? "请先登录" : "登录已失效，请重新登录", JsonNull.INSTANCE);
        }
        try {
            return new Result(200, "success", json(h.apply(p, u)));
        } catch (ApiError e) {
            return new Result(e.code, e.getMessage(), JsonNull.INSTANCE);
        }
    }

    synchronized String lastSmsCode(String mobile) { return sms.get(mobile); }

    /** A new app release: the config's latest and recommended version and its update text. */
    synchronized void publishAppVersion(String version, String text) {
        JsonObject info = seed.getAsJsonObject("config").getAsJsonObject("appVersionInfo");
        info.addProperty("lastVersion", version);
        info.addProperty("recommendedUpdateVersion", version);
        info.addProperty("recommendedUpdateText", text);
    }

    synchronized String orderStatus(String orderNo) {
        JsonObject o = orders.get(orderNo);
        return o == null ? null : str(o, "status");
    }

    /** Number of this user's newest order, or null. */
    synchronized String lastOrderNo(String userId) {
        String last = null;
        for (JsonObject o : orders.values()) if (userId.equals(str(o, "userId"))) last = str(o, "orderNo");
        return last;
    }

    synchronized boolean markPaid(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o == null) return false;
        o.addProperty("status", "PAID");
        return true;
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        // sign-in, config
        on("ilu/util/sms/code", (p, u) -> {
            String mobile = need(p, "mobile", "手机号不能为空");
            if (!mobile.matches("\\d{5,15}")) throw new ApiError(400, "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            sms.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return null;
        });
        on("ilu/login/mobile", (p, u) -> {
            String mobile = need(p, "mobile", "手机号不能为空");
            checkSms(mobile, str(p, "smsCode"));
            User user = users.values().stream().filter(x -> mobile.equals(str(x.info, "mobile"))).findFirst().orElse(null);
            if (user == null) {
                String id = String.valueOf(++seq);
                user = newUser(obj("id", id, "mobile", mobile, "mobileArea", or(str(p, "mobileArea"), "86"),
                        "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                        "headPic", base + "static/avatar_" + id + ".png", "level", 0, "inviteCode", "HY" + id));
                for (JsonObject s : objs(seed.getAsJsonObject("wallet"), "scenes")) {
                    JsonObject c = s.deepCopy();
                    c.addProperty("balance", 0);
                    user.scenes.put((int) num(c, "sceneType", 1), c);
                }
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user.id);
            return obj("token", token, "userInfo", userInfo(user));
        });
        on("ilu/config", (p, u) -> {
            JsonObject c = seed.getAsJsonObject("config").deepCopy();
            c.add("bankList", seed.get("banks"));
            c.add("bankCards", seed.get("banks"));
            return c;
        });
        on("ilu/util/mobile/area", (p, u) -> obj("list", seed.get("areas"), "endPage", true));

        // catalogue
        on("ilu-self/home/v2/index", (p, u) -> home(u));
        on("ilu-self/item/getcategory/v2", (p, u) -> obj("list", categories("categories"), "endPage", true));
        on("ilu-self/item/getvenuecategory", (p, u) -> obj("list", categories("venueCategories"), "endPage", true));
        on("ilu-self/ilu/item/topic/v2", (p, u) -> {
            String cat = str(p, "categoryPath");
            String last = cat == null ? null : cat.replaceAll(".*[/,]", "");
            return goodsPage(g -> last == null || last.isEmpty() || last.equals(str(g, "categoryId")), p, u);
        });
        on("ilu-self/search/items", (p, u) -> {
            String kw = or(str(p, "keywords"), or(str(p, "keyword"), "")).trim().toLowerCase();
            return goodsPage(g -> kw.isEmpty() || matches(g, kw), p, u);
        });
        on("ilu-self/item/search", (p, u) -> {
            String venueId = id(p, "venueId");
            String kw = or(str(p, "keywords"), "").trim().toLowerCase();
            return goodsPage(g -> (venueId == null || venueId.equals(str(g, "venueId"))) && (kw.isEmpty() || matches(g, kw)), p, u);
        });
        on("ilu-self/ilu/item/topic/detail", (p, u) -> {
            JsonObject t = topic(id(p, "topicId"));
            return obj("topicId", str(t, "topicId"), "topicName", str(t, "topicName"), "headPic", str(t, "headPic"));
        });
        on("ilu-self/ilu/item/topic", (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : topic(id(p, "topicId")).getAsJsonArray("itemIds")) {
                JsonObject g = goods.get(e.getAsString());
                if (g != null) list.add(obj("itemId", str(g, "itemId"), "itemTitle", str(g, "title"), "picUrl", mainPic(g),
                        "salePrice", price(g), "marketPrice", num(g, "originalPrice", 0), "commissionAmount", commission(g),
                        "hotNum", num(g, "hotNum", 0), "recommendDetail", str(g, "recommendDetail")));
            }
            return page(list, p);
        });
        on("ilu-self/item/detail", (p, u) -> goodsDetail(goodsOf(id(p, "itemId")), u));
        on("ilu-self/item/promotioninfo", (p, u) -> {
            String venueId = id(p, "venueId");
            if (id(p, "itemId") != null) return promo(goodsOf(id(p, "itemId")), u);
            JsonObject v = venueOf(venueId);
            JsonArray discounts = new JsonArray();
            if (!or(str(v, "promotionInfo"), "").isEmpty()) discounts.add(obj("id", num(v, "id", 0) * 10 + 1, "title", str(v, "promotionInfo"),
                    "startTime", num(v, "saleStartTime", 0), "endTime", num(v, "saleEndTime", 0)));
            return obj("itemDiscoutList", discounts, "itemCouponList", couponsFor(venueId, u));
        });
        on("ilu-self/user/hot/recommend", (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("hotRecommend")) {
                JsonObject g = goodsOf(e.getAsString());
                list.add(obj("itemId", str(g, "itemId"), "title", str(g, "title"), "itemTitle", str(g, "title"), "picUrl", mainPic(g),
                        "salePrice", price(g), "commission", num(g, "commission", 0), "userCashCommission", num(g, "userCashCommission", 0),
                        "couponActivityInfo", promo(g, u)));
            }
            return obj("list", list, "endPage", true);
        });
        on("ilu-self/venue/list", (p, u) -> {
            String cat = id(p, "categoryId");
            String kw = or(str(p, "keywords"), "").trim().toLowerCase();
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject v : venues.values()) {
                if (cat != null && !cat.isEmpty() && !cat.equals(str(v, "categoryId"))) continue;
                if (!kw.isEmpty() && !(str(v, "venueName") + str(v, "description")).toLowerCase().contains(kw)) continue;
                list.add(venueBean(v));
            }
            return page(list, p);
        });
        on("ilu-self/venue/info", (p, u) -> venueBean(venueOf(or(id(p, "id"), id(p, "venueId")))));
        on("ilu-self/brand/story/detail", (p, u) -> {
            String id = id(p, "id");
            for (JsonObject s : objs(seed, "stories")) if (id == null || "0".equals(id) || id.equals(str(s, "id"))) return s.deepCopy();
            throw new ApiError(404, "品牌故事不存在");
        });
        on("ilu-self/moment/index", (p, u) -> {
            JsonArray tabs = new JsonArray();
            for (JsonObject t : objs(seed, "findTabs")) {
                JsonObject c = t.deepCopy();
                c.addProperty("name", str(t, "tabName"));
                c.addProperty("title", str(t, "tabName"));
                tabs.add(c);
            }
            return obj("tabs", tabs, "list", tabs);
        });
        on("ilu-self/moment/v1", (p, u) -> moments(p, u));

        // coupons, cart, orders
        on("ilu-self/coupon/user/getcoupons", (p, u) -> {
            int status = (int) num(p, "couponStatus", 1);
            List<JsonElement> list = new ArrayList<>();
            for (int i = u.coupons.size() - 1; i >= 0; i--) {
                JsonObject c = u.coupons.get(i);
                if (couponStatus(c) == status) list.add(c.deepCopy());
            }
            return page(list, p);
        });
        on("ilu-self/coupon/user/get", (p, u) -> {
            long cid = num(p, "couponId", -1);
            JsonObject t = couponTpl.get(cid);
            if (t == null) throw new ApiError(404, "优惠券不存在");
            if (claimed(u, cid)) throw new ApiError(1002, "您已领取过该优惠券");
            u.coupons.add(userCoupon(++seq, t, 1));
            return null;
        });
        on("ilu-self/cart/add", (p, u) -> {
            String skuId = id(p, "skuId");
            JsonObject s = skus.get(skuId == null ? "" : skuId);
            if (s == null) throw new ApiError(400, "请选择商品规格");
            long q = num(p, "quantity", 1);
            if (q <= 0) throw new ApiError(400, "购买数量不正确");
            long total = u.cart.getOrDefault(skuId, 0L) + q;
            if (total > num(s, "stock", 0)) throw new ApiError(1004, "库存不足");
            long limit = num(skuGoods.get(skuId), "limitItem", 0);
            if (limit > 0 && total > limit) throw new ApiError(1004, "超出限购数量，每人限购" + limit + "件");
            u.cart.put(skuId, total);
            return obj("skuId", skuId, "quantity", total, "cartCount", u.cart.values().stream().mapToLong(Long::longValue).sum());
        });
        on("ilu-self/order/valuation", (p, u) -> valuation(p, u, true));
        on("ilu-self/order/create", (p, u) -> createOrder(p, u));
        on("ilu-self/pay/payinfo", (p, u) -> {
            JsonObject o = orderOf(p, u);
            if ("PAID".equals(str(o, "status"))) throw new ApiError(1006, "订单已支付");
            String no = str(o, "orderNo");
            String biz = obj("out_trade_no", no, "total_amount", yuan(num(o, "totalPayAmount", 0)), "subject", "禾悦优选订单" + no).toString();
            // The string follows the Alipay app-pay order string layout, but its sign is the fixed
            // text STUB and its app_id is a fixed value, where a real Alipay order string carries
            // an RSA2 signature over its other fields, as sign_type=RSA2 states.
            return obj("orderNo", no, "payInfo", "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0&sign=STUB");
        });
        on("ilu-self/order/address/update", (p, u) -> {
            JsonObject o = orderOf(p, u);
            if (!"UNPAID".equals(str(o, "status"))) throw new ApiError(1006, "订单已支付，无法修改地址");
            o.addProperty("addressId", str(addressOf(u, id(p, "addressId") != null ? id(p, "addressId") : id(p, "id")), "id"));
            return null;
        });

        // addresses
        on("ilu-self/address/info", (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            u.addresses.stream().sorted(Comparator.comparingLong(a -> -num(a, "isDefault", 0))).forEach(a -> list.add(a.deepCopy()));
            return page(list, p);
        });
        on("ilu-self/address/info/default", (p, u) -> {
            JsonObject d = u.addresses.stream().filter(a -> num(a, "isDefault", 0) == 1).findFirst().orElse(null);
            return d == null ? null : d.deepCopy();
        });
        on("ilu-self/address/detail/info", (p, u) -> addressOf(u, or(id(p, "id"), id(p, "addressId"))).deepCopy());
        on("ilu-self/address/add", (p, u) -> {
            JsonObject a = address(fields(p, obj("id", String.valueOf(++seq))));
            u.addresses.add(a);
            if (u.addresses.size() == 1 || num(p, "isDefault", 0) == 1 || "true".equals(str(p, "isDefault"))) makeDefault(u, a);
            else a.addProperty("isDefault", 0);
            return obj("id", str(a, "id"));
        });
        on("ilu-self/address/modify", (p, u) -> {
            JsonObject a = addressOf(u, or(id(p, "id"), id(p, "addressId")));
            JsonObject updated = address(fields(p, a.deepCopy()));
            updated.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
            if (num(p, "isDefault", 0) == 1 || "true".equals(str(p, "isDefault"))) makeDefault(u, a);
            return null;
        });
        on("ilu-self/address/delete", (p, u) -> {
            JsonObject a = addressOf(u, or(id(p, "id"), id(p, "addressId")));
            u.addresses.remove(a);
            if (num(a, "isDefault", 0) == 1 && !u.addresses.isEmpty()) makeDefault(u, u.addresses.get(0));
            return null;
        });
        on("ilu-self/address/default", (p, u) -> { makeDefault(u, addressOf(u, or(id(p, "id"), id(p, "addressId")))); return null; });
        on("ilu-self/address/identify", (p, u) -> identify(p));

        // sharing
        on("ilu-self/wx/wechatmin/createqrcode", (p, u) -> obj("image",
                base + "static/qrcode_" + Integer.toHexString((str(p, "page") + "|" + str(p, "scene")).hashCode()) + ".png",
                "cardType", num(p, "cardType", 1), "page", str(p, "page"), "scene", str(p, "scene")));
        on("ilu-self/wx/wechatmin/shortlink", (p, u) -> {
            String path = need(p, "path", "链接为空");
            return shortLinks.computeIfAbsent(path, k -> base + "web/s" + (++seq) + ".html");
        });
        on("ilu/users/shopkeeper/code", (p, u) -> obj("code", str(u.info, "inviteCode")));

        // me, fans, footprints, income, commission
        on("ilu/users/own/page/info", (p, u) -> obj("nickname", str(u.info, "nickname"), "mobile", str(u.info, "mobile"),
                "headPic", str(u.info, "headPic"), "level", num(u.info, "level", 0),
                "profitModel", obj("totalIncome", u.totalIncome, "availableAmount", available(u), "unsettleAmount", u.unsettle),
                "utilModel", seed.get("utilModel")));
        on("ilu/user/fans/index", (p, u) -> {
            JsonObject r = seed.getAsJsonObject("fansParent").deepCopy();
            r.addProperty("directShopkeeperCount", fans(u, 1).size());
            r.addProperty("ordinaryShopkeeperCount", fans(u, 2).size());
            r.addProperty("potentialShopkeeperCount", fans(u, 3).size());
            r.addProperty("customerCount", u.seeded ? seed.getAsJsonArray("footprints").size() : 0);
            return r;
        });
        on("ilu/user/fans/list", (p, u) -> {
            String nick = str(p, "nickname");
            int type = (int) num(p, "fansType", 0);
            long active = num(p, "active", -1);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject f : fans(u, 0)) {
                if (nick != null && !nick.isEmpty()) { if (!str(f, "nickname").contains(nick)) continue; }
                else if (type != 0 && num(f, "fansType", 0) != type) continue;
                if (type == 1 && active >= 0 && num(f, "active", 0) != active) continue;
                list.add(f.deepCopy());
            }
            return page(list, p);
        });
        on("ilu-self/user/footmarks", (p, u) -> {
            String nick = or(str(p, "nickname"), "");
            List<JsonElement> list = new ArrayList<>();
            if (u.seeded) for (JsonObject f : objs(seed, "footprints")) {
                if (!str(f, "nickname").contains(nick)) continue;
                JsonArray items = new JsonArray();
                for (JsonElement e : f.getAsJsonArray("itemIds")) {
                    JsonObject g = goods.get(e.getAsString());
                    if (g != null) items.add(obj("id", str(g, "itemId"), "itemId", str(g, "itemId"), "itemTitle", str(g, "title"),
                            "title", str(g, "title"), "mainPic", mainPic(g), "picUrl", mainPic(g), "salePrice", price(g)));
                }
                list.add(obj("nickname", str(f, "nickname"), "headPic", str(f, "headPic"), "items", items,
                        "expireTimeStr", TIME.format(Instant.ofEpochSecond(startSec - num(f, "daysAgo", 0) * 86400 + 7 * 86400))));
            }
            return page(list, p);
        });
        on("ilu/users/order/list", (p, u) -> {
            long status = num(p, "status", -1);
            List<JsonElement> list = new ArrayList<>();
            if (u.seeded) for (JsonObject i : objs(seed, "income")) {
                if (status >= 0 && num(i, "status", 1) != status) continue;
                JsonObject c = i.deepCopy();
                c.remove("daysAgo");
                c.addProperty("orderCreateTime", TIME.format(Instant.ofEpochSecond(startSec - num(i, "daysAgo", 0) * 86400)));
                list.add(c);
            }
            return page(list, p);
        });
        on("ilu/users/account/index", (p, u) -> {
            JsonObject c = seed.getAsJsonObject("commission").deepCopy();
            c.addProperty("level", num(u.info, "level", 0));
            if (!u.seeded) c.add("list", new JsonArray());
            c.add("profitList", c.get("list"));
            return c;
        });
        on("ilu/users/upgrade/progress", (p, u) -> seed.getAsJsonObject("upgrade").deepCopy());

        // wallet, bank cards
        on("ilu/account/scene", (p, u) -> {
            JsonArray scenes = new JsonArray();
            u.scenes.values().forEach(s -> scenes.add(s.deepCopy()));
            return obj("remark", str(seed.getAsJsonObject("wallet"), "remark"), "scenes", scenes);
        });
        on("ilu/account/info", (p, u) -> {
            JsonObject w = seed.getAsJsonObject("wallet");
            JsonObject s = scene(u, (int) num(p, "sceneType", 1));
            long[] today = today(u);
            return obj("status", true, "sceneType", num(s, "sceneType", 1), "balance", num(s, "balance", 0),
                    "minWithdrawBalance", num(w, "minWithdrawBalance", 0),
                    "todayWithdrawBalance", Math.max(0, num(w, "dailyLimit", 0) - today[0]),
                    "todayWithdrawCount", Math.max(0, num(w, "dailyCount", 0) - today[1]),
                    "serviceFeeRate", num(w, "serviceFeeRate", 0), "serviceDiscountsFeeRate", num(w, "serviceDiscountsFeeRate", 0),
                    "minServiceFee", num(w, "minServiceFee", 0), "maxServiceFee", num(w, "maxServiceFee", 0), "remark", str(w, "remark"),
                    "text", str(w, "remark"), "bankList", seed.get("banks"));
        });
        on("ilu/account/withdraw", (p, u) -> withdraw(p, u));
        on("ilu/account/withdraw/record/list", (p, u) -> {
            long scene = num(p, "sceneType", -1);
            List<JsonElement> list = new ArrayList<>();
            for (int i = u.withdraws.size() - 1; i >= 0; i--) {
                JsonObject w = u.withdraws.get(i);
                if (scene < 0 || num(w, "sceneType", 1) == scene) list.add(w.deepCopy());
            }
            list.sort(Comparator.comparingLong(e -> -num(e.getAsJsonObject(), "createTime", 0)));
            return page(list, p);
        });
        on("ilu/account/bill/list", (p, u) -> {
            long scene = num(p, "sceneType", -1), status = num(p, "status", -1);
            LocalDate from = date(str(p, "startTimeStr")), to = date(str(p, "endTimeStr"));
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject b : u.bills) {
                LocalDate d = Instant.ofEpochSecond(num(b, "billTime", 0)).atZone(ZONE).toLocalDate();
                if ((scene >= 0 && num(b, "sceneType", 1) != scene) || (status >= 0 && num(b, "status", 0) != status)
                        || (from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
                list.add(b.deepCopy());
            }
            list.sort(Comparator.comparingLong(e -> -num(e.getAsJsonObject(), "billTime", 0)));
            return page(list, p);
        });
        on("ilu/bank/relation/list", (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject c : u.cards) list.add(obj("id", num(c, "id", 0), "icon", str(c, "icon"), "bankName", str(c, "bankName"),
                    "accountName", str(c, "accountName"), "bankSimpleNo", last4(str(c, "accountNo"))));
            return obj("list", list, "endPage", true);
        });
        on("ilu/bank/add", (p, u) -> {
            String code = str(p, "code");
            if (code == null || code.isBlank() || code.equalsIgnoreCase(md5(""))) throw new ApiError(400, "请输入验证码");
            String bank = need(p, "bankName", "请选择银行"), name = need(p, "accountName", "请输入持卡人姓名");
            String no = need(p, "accountNo", "请输入银行卡号").replace(" ", "");
            String idCard = need(p, "idCardNo", "请输入身份证号");
            if (!no.matches("\\d{12,19}")) throw new ApiError(400, "银行卡号格式不正确");
            if (!idCard.matches("\\d{15}|\\d{17}[\\dXx]")) throw new ApiError(400, "身份证号格式不正确");
            checkSms(str(u.info, "mobile"), code);
            if (u.cards.stream().anyMatch(c -> no.equals(str(c, "accountNo")))) throw new ApiError(1013, "该银行卡已绑定");
            u.cards.add(obj("id", ++seq, "bankName", bank, "accountName", name, "accountNo", no, "idCardNo", idCard,
                    "icon", or(str(p, "icon"), base + "static/bank.png")));
            return null;
        });
    }

    private void on(String route, BiFunction<JsonObject, User, Object> h) { routes.put(route, h); }

    // ---------------------------------------------------------------- catalogue

    private JsonObject home(User u) {
        JsonObject h = seed.getAsJsonObject("home");
        JsonArray daily = new JsonArray();
        JsonArray userPics = new JsonArray();
        objs(seed, "fans").forEach(f -> userPics.add(str(f, "headPic")));
        for (JsonObject d : objs(h, "dailyBanners")) {
            JsonObject c = d.deepCopy();
            long type = num(d, "contentType", 0);
            if (type == 1) {
                JsonObject g = goodsOf(str(d, "itemId"));
                c.addProperty("id", str(g, "itemId"));
                c.addProperty("objectId", str(g, "itemId"));
                c.addProperty("itemTitle", str(g, "title"));
                c.addProperty("itemPic", mainPic(g));
                c.addProperty("picUrl", mainPic(g));
                c.addProperty("itemSalePrice", price(g));
                c.addProperty("discountAmount", commission(g));
                c.addProperty("referrerPic", base + "static/referrer.png");
            } else if (type == 7) {
                JsonObject v = venueOf(str(d, "venueId"));
                c.addProperty("id", str(v, "id"));
                c.addProperty("objectId", str(v, "id"));
                c.addProperty("title", str(v, "venueName"));
                c.add("venueData", venueBean(v));
            }
            c.add("userPicList", userPics.deepCopy());
            daily.add(c);
        }
        return obj("weekBanners", h.get("weekBanners"), "resourceBanners", h.get("resourceBanners"), "dailyBanners", daily);
    }

    private JsonArray categories(String key) {
        JsonArray a = new JsonArray();
        for (JsonObject c : objs(seed, key)) a.add(obj("id", str(c, "id"), "name", str(c, "name"), "categoryName", str(c, "name"),
                "title", str(c, "name"), "select", false));
        return a;
    }

    private JsonObject goodsPage(java.util.function.Predicate<JsonObject> filter, JsonObject p, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods.values()) if (filter.test(g)) list.add(g);
        String rank = or(str(p, "rank"), ""), order = or(str(p, "order"), "");
        Comparator<JsonObject> c = null;
        if (rank.equals("price")) c = Comparator.comparingLong(this::price);
        else if (rank.startsWith("commission")) c = Comparator.comparingDouble(g -> commission(g) / (double) Math.max(1, price(g)));
        if (c != null) list.sort(order.equalsIgnoreCase("desc") ? c.reversed() : c);
        List<JsonElement> beans = new ArrayList<>();
        for (JsonObject g : list) beans.add(obj("itemId", str(g, "itemId"), "itemTitle", str(g, "title"), "mainPic", mainPic(g),
                "salePrice", price(g), "originalPrice", num(g, "originalPrice", 0), "commission", num(g, "commission", 0),
                "userCashCommission", num(g, "userCashCommission", 0), "hotNum", num(g, "hotNum", 0), "venueId", str(g, "venueId"),
                "couponActivityInfo", promo(g, u)));
        return page(beans, p);
    }

    private boolean matches(JsonObject g, String kw) {
        JsonObject v = venues.get(str(g, "venueId"));
        String cat = objs(seed, "categories").stream().filter(c -> str(c, "id").equals(str(g, "categoryId")))
                .map(c -> str(c, "name")).findFirst().orElse("");
        return (str(g, "title") + "|" + (v == null ? "" : str(v, "venueName")) + "|" + cat).toLowerCase().contains(kw);
    }

    private JsonObject goodsDetail(JsonObject g, User u) {
        JsonObject v = venues.get(str(g, "venueId"));
        String id = str(g, "itemId");
        JsonArray pics = new JsonArray();
        for (int i = 1; i <= 3; i++) pics.add(base + "static/goods_" + id + "_" + i + ".png");
        long stock = 0;
        JsonObject skuMap = new JsonObject();
        for (JsonObject s : objs(g, "skus")) {
            stock += num(s, "stock", 0);
            skuMap.add(str(s, "propertyCode"), obj("id", str(s, "id"), "propertyCode", str(s, "propertyCode"), "stock", num(s, "stock", 0),
                    "salePrice", num(s, "salePrice", 0), "originalPrice", num(g, "originalPrice", 0),
                    "picUrl", base + "static/sku_" + str(s, "id") + ".png", "commission", num(g, "commission", 0),
                    "userCashCommission", num(g, "userCashCommission", 0)));
        }
        JsonArray specific = new JsonArray(), descriptionPics = new JsonArray();
        specific.add(obj("name", "品牌", "content", v == null ? "禾悦优选" : str(v, "venueName")));
        for (JsonObject prop : objs(g, "propertys")) {
            List<String> values = new ArrayList<>();
            for (JsonObject val : objs(prop, "values")) values.add(str(val, "value"));
            specific.add(obj("name", str(prop, "property"), "content", String.join("、", values)));
        }
        for (int i = 1; i <= 2; i++) descriptionPics.add(base + "static/goods_" + id + "_desc_" + i + ".png");
        JsonObject services = new JsonObject();
        for (String service : new String[]{"正品保障", "七天无理由退换", "极速发货"}) {
            services.addProperty(service, base + "static/service_" + Integer.toHexString(service.hashCode()) + ".png");
        }
        JsonObject item = obj("itemId", id, "title", str(g, "title"), "mainPic", mainPic(g), "picUrls", pics, "videoLink", or(str(g, "videoLink"), ""),
                "salePrice", price(g), "originalPrice", num(g, "originalPrice", 0), "commission", num(g, "commission", 0),
                "userCashCommission", num(g, "userCashCommission", 0), "commissionMemo", v == null ? "" : str(v, "commissionMemo"),
                "stock", stock, "itemStatus", num(g, "itemStatus", 0), "isPromotion", v == null ? 0 : 1, "promotionId", v == null ? "" : str(v, "id"),
                "activityDiscountId", "", "supplierId", str(g, "supplierId"), "limitItem", num(g, "limitItem", 0),
                "startTime", v == null ? "" : String.valueOf(num(v, "saleStartTime", 0)), "endTime", v == null ? "" : String.valueOf(num(v, "saleEndTime", 0)),
                "onListTime", String.valueOf(startSec - 86400), "systemTime", String.valueOf(now()), "hotNum", num(g, "hotNum", 0),
                "recommendDetail", str(g, "recommendDetail"), "forbiddenArea", or(str(g, "forbiddenArea"), ""), "buyNotesPic", "",
                "itemSpecific", specific, "descriptionPics", descriptionPics, "serviceTypes", services);
        JsonObject r = obj("item", item, "propertys", g.get("propertys").deepCopy(), "skus", skuMap, "systemTime", now(),
                "shareUrl", base + "web/goods_" + id + ".html");
        if (v != null) r.add("venueInfoResult", obj("id", str(v, "id"), "venueName", str(v, "venueName"), "brandLogo", str(v, "brandLogo"),
                "saleStartTime", num(v, "saleStartTime", 0), "saleEndTime", num(v, "saleEndTime", 0), "systemTime", now(),
                "venueStatus", venueStatus(v)));
        return r;
    }

    private JsonObject promo(JsonObject g, User u) {
        JsonArray discounts = new JsonArray();
        JsonArray titles = g.getAsJsonArray("discounts");
        for (int i = 0; i < titles.size(); i++) {
            discounts.add(obj("id", num(g, "itemId", 0) * 10 + i + 1, "title", titles.get(i).getAsString(),
                    "startTime", startSec - 86400, "endTime", startSec + 7 * 86400));
        }
        JsonObject r = obj("itemDiscoutList", discounts, "itemCouponList", couponsFor(str(g, "venueId"), u));
        JsonObject v = venues.get(or(str(g, "venueId"), ""));
        if (v != null) r.add("venueInfoResult", obj("id", str(v, "id"), "venueName", str(v, "venueName"), "brandLogo", str(v, "brandLogo"),
                "saleStartTime", num(v, "saleStartTime", 0), "saleEndTime", num(v, "saleEndTime", 0), "systemTime", now(),
                "venueStatus", venueStatus(v)));
        return r;
    }

    private JsonArray couponsFor(String venueId, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject t : couponTpl.values()) {
            String tv = or(str(t, "venueId"), "");
            if (!tv.isEmpty() && !tv.equals(venueId)) continue;
            long id = num(t, "id", 0);
            a.add(obj("id", id, "couponId", id, "title", str(t, "title"), "couponValue", num(t, "couponValue", 0),
                    "minimumAmount", num(t, "minimumAmount", 0), "description", str(t, "description"),
                    "startTime", startSec - 86400, "endTime", startSec + 30 * 86400, "peated", u != null && claimed(u, id)));
        }
        return a;
    }

    private JsonObject venueBean(JsonObject v) {
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonObject g : goods.values()) {
            if (!str(v, "id").equals(str(g, "venueId"))) continue;
            total++;
            if (items.size() < 6) items.add(obj("itemId", str(g, "itemId"), "itemTitle", str(g, "title"), "mainPic", mainPic(g),
                    "salePrice", price(g), "commission", num(g, "commission", 0), "userCashCommission", num(g, "userCashCommission", 0)));
        }
        String status = venueStatus(v);
        JsonObject bean = obj("id", str(v, "id"), "venueName", str(v, "venueName"), "brandLogo", str(v, "brandLogo"), "description", str(v, "description"),
                "labelDescription", str(v, "labelDescription"), "commissionMemo", str(v, "commissionMemo"), "promotionInfo", str(v, "promotionInfo"),
                "categoryId", str(v, "categoryId"), "saleStartTime", num(v, "saleStartTime", 0), "saleEndTime", num(v, "saleEndTime", 0),
                "systemTime", now(), "venueStatus", status, "status", status, "targetUrl", "/deerPackage/pages/brand/index?id=" + str(v, "id"),
                "totalItemNum", total, "xlShortLink", base + "web/venue_" + str(v, "id") + ".html", "itemLists", items);
        // promotion labels of the venue head: its discount, then the titles of the coupons that apply
        JsonArray labels = new JsonArray();
        if (!or(str(v, "promotionInfo"), "").isEmpty()) labels.add(str(v, "promotionInfo"));
        for (JsonObject t : couponTpl.values()) {
            String tv = or(str(t, "venueId"), "");
            if (tv.isEmpty() || tv.equals(str(v, "id"))) labels.add(str(t, "title"));
        }
        bean.add("promotionInfo_2", labels);
        return bean;
    }

    private String venueStatus(JsonObject v) {
        long n = now();
        return n < num(v, "saleStartTime", 0) ? "HAS_NOT_STARTED" : n > num(v, "saleEndTime", 0) ? "OVER" : "STARTED";
    }

    private JsonObject moments(JsonObject p, User u) {
        long tab = num(p, "tabType", -1);
        String content = or(str(p, "content"), "");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject m : objs(seed, "moments")) {
            if ((tab >= 0 && num(m, "tabType", 1) != tab) || !str(m, "content").contains(content)) continue;
            JsonObject venue = m.has("venueId") ? venueBean(venueOf(str(m, "venueId"))) : null;
            JsonArray pics = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("pics")) {
                JsonObject pic = obj("picUrl", e.getAsString(), "videoUrl", "", "aspectRatio", 1.0, "type", venue == null ? 1 : 2, "convert", 0);
                if (venue != null) pic.add("venueData", venue);
                pics.add(pic);
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("itemIds")) {
                JsonObject g = goodsOf(e.getAsString());
                JsonObject pr = promo(g, u);
                items.add(obj("itemId", str(g, "itemId"), "itemTitle", str(g, "title"), "itemPicUrl", mainPic(g), "salePrice", price(g),
                        "originalPrice", num(g, "originalPrice", 0), "cardType", 1, "xlQrcodePath", "pages/goods/detail",
                        "xlQrcodeScene", "id=" + str(g, "itemId"), "xlShortLink", base + "web/goods_" + str(g, "itemId") + ".html",
                        "shop_type", "self", "itemCouponList", pr.get("itemCouponList"), "itemDiscoutList", pr.get("itemDiscoutList"),
                        "shareSelfBuyComm", num(g, "commission", 0)));
            }
            JsonObject b = obj("id", str(m, "id"), "nickname", str(m, "nickname"), "headPic", str(m, "headPic"), "content", str(m, "content"),
                    "startTime", startSec - num(m, "hoursAgo", 0) * 3600, "materialType", num(m, "materialType", 1),
                    "tabType", num(m, "tabType", 1), "pics", pics, "itemDetails", items);
            // the share code reads the goods as goodsDate and the picture URLs as images
            b.add("goodsDate", items.deepCopy());
            b.add("images", m.getAsJsonArray("pics").deepCopy());
            if (m.has("videoUrl")) {
                b.addProperty("videoUrl", str(m, "videoUrl"));
                b.addProperty("videoThumbnail", str(m, "videoThumbnail"));
            }
            if (venue != null) b.add("venueData", venue);
            list.add(b);
        }
        return page(list, p);
    }

    // ---------------------------------------------------------------- orders

    private JsonObject valuation(JsonObject p, User u, boolean autoPick) {
        if (id(p, "addressId") != null) addressOf(u, id(p, "addressId"));
        List<JsonObject> lines = new ArrayList<>();
        JsonElement info = p.get("itemInfo");
        if (info != null && info.isJsonPrimitive()) info = JsonParser.parseString(info.getAsString());
        collect(info, "skuId", lines);
        if (lines.isEmpty()) throw new ApiError(400, "请选择商品");
        JsonArray valid = new JsonArray(), invalid = new JsonArray();
        long total = 0;
        Set<String> venueIds = new HashSet<>();
        for (JsonObject l : lines) {
            String skuId = id(l, "skuId");
            long q = num(l, "quantity", 1);
            if (q <= 0) throw new ApiError(400, "购买数量不正确");
            JsonObject s = skus.get(skuId), g = skuGoods.get(skuId);
            if (s == null) {
                invalid.add(obj("itemId", id(l, "itemId"), "skuId", skuId, "quantity", q, "itemTitle", str(l, "itemTitle"), "itemStatus", 3));
                continue;
            }
            long status = num(g, "itemStatus", 0) == 2 ? 2 : num(s, "stock", 0) < q ? 1 : 0;
            JsonObject bean = obj("itemId", str(g, "itemId"), "skuId", skuId, "supplierId", str(g, "supplierId"), "itemTitle", str(g, "title"),
                    "picUrl", base + "static/sku_" + skuId + ".png", "quantity", q, "salePrice", num(s, "salePrice", 0),
                    "skuSalesProps", skuName(g, s), "freightInsurance", 0, "itemStatus", status, "promotionId", "", "activityDiscountId", "");
            if (status != 0) { invalid.add(bean); continue; }
            valid.add(bean);
            total += num(s, "salePrice", 0) * q;
            venueIds.add(str(g, "venueId"));
        }
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject c : u.coupons) {
            JsonObject t = couponTpl.get(num(c, "couponId", 0));
            String tv = t == null ? "" : or(str(t, "venueId"), "");
            if (couponStatus(c) == 1 && num(c, "minimumAmount", 0) <= total && (tv.isEmpty() || venueIds.contains(tv))) usable.add(c);
        }
        List<JsonObject> picked = new ArrayList<>();
        collect(p.get("couponInfo"), "userCouponId", picked);
        JsonObject chosen = null;
        if (!picked.isEmpty()) {
            String want = id(picked.get(0), "userCouponId");
            chosen = usable.stream().filter(c -> String.valueOf(num(c, "id", 0)).equals(want)).findFirst()
                    .orElseThrow(() -> new ApiError(1003, "优惠券不可用"));
        } else if (autoPick && !"false".equals(str(p, "chooseCoupon"))) {
            chosen = usable.stream().max(Comparator.comparingLong(c -> num(c, "amount", 0))).orElse(null);
        }
        long discount = chosen == null ? 0 : Math.min(total, num(chosen, "amount", 0));
        JsonObject fr = seed.getAsJsonObject("freight");
        long fee = total == 0 || total >= num(fr, "freeOver", 0) ? 0 : num(fr, "fee", 0);
        JsonArray coupons = new JsonArray();
        for (JsonObject c : usable) {
            JsonObject x = c.deepCopy();
            x.addProperty("selectStatus", c == chosen ? 1 : 0);
            coupons.add(x);
        }
        JsonObject chosenBean = chosen == null ? null : chosen.deepCopy();
        if (chosenBean != null) chosenBean.addProperty("selectStatus", 1);
        return obj("itemSkus", valid, "invalidItemSkus", invalid, "canCoupon", !usable.isEmpty(), "choseCoupon", chosenBean,
                "userCoupons", coupons, "totalSalePrice", total, "deliveryFee", fee, "discountTotalAmount", discount,
                "totalPayAmount", total - discount + fee);
    }

    private JsonObject createOrder(JsonObject p, User u) {
        String addressId = id(p, "addressId");
        if (addressId == null || addressId.isEmpty()) throw new ApiError(400, "请选择收货地址");
        addressOf(u, addressId);
        JsonObject v = valuation(p, u, false);
        if (v.getAsJsonArray("invalidItemSkus").size() > 0) throw new ApiError(1004, "部分商品已失效或库存不足，请重新确认");
        if (v.getAsJsonArray("itemSkus").size() == 0) throw new ApiError(400, "请选择商品");
        for (String k : new String[]{"deliveryFee", "discountTotalAmount"}) {
            String sent = str(p, k);
            if (sent != null && !sent.isBlank() && !"null".equals(sent) && num(p, k, -1) != num(v, k, 0)) {
                throw new ApiError(1005, "订单金额有变化，请重新确认");
            }
        }
        for (JsonElement e : v.getAsJsonArray("itemSkus")) {
            JsonObject s = skus.get(str(e.getAsJsonObject(), "skuId"));
            s.addProperty("stock", num(s, "stock", 0) - num(e.getAsJsonObject(), "quantity", 0));
        }
        JsonElement chosen = v.get("choseCoupon");
        if (chosen != null && chosen.isJsonObject()) {
            long cid = num(chosen.getAsJsonObject(), "id", 0);
            u.coupons.stream().filter(c -> num(c, "id", 0) == cid).forEach(c -> c.addProperty("status", 0));
        }
        String orderNo = "O" + NO.format(Instant.now()) + (++seq);
        JsonObject order = v.deepCopy();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", u.id);
        order.addProperty("addressId", addressId);
        order.addProperty("status", "UNPAID");
        order.addProperty("createTime", now());
        orders.put(orderNo, order);
        return obj("orderNo", orderNo, "totalPayAmount", num(v, "totalPayAmount", 0));
    }

    private JsonObject orderOf(JsonObject p, User u) {
        JsonObject o = orders.get(or(str(p, "orderNo"), ""));
        if (o == null || !u.id.equals(str(o, "userId"))) throw new ApiError(404, "订单不存在");
        return o;
    }

    private String skuName(JsonObject g, JsonObject s) {
        List<String> names = new ArrayList<>();
        String[] ids = str(s, "propertyCode").split("_");
        List<JsonObject> props = objs(g, "propertys");
        for (int i = 0; i < ids.length && i < props.size(); i++) {
            for (JsonObject val : objs(props.get(i), "values")) if (ids[i].equals(str(val, "id"))) names.add(str(val, "value"));
        }
        return String.join("/", names);
    }

    // ---------------------------------------------------------------- wallet

    private Object withdraw(JsonObject p, User u) {
        JsonObject w = seed.getAsJsonObject("wallet");
        String code = str(p, "code");
        if (code == null || code.isBlank() || code.equalsIgnoreCase(md5(""))) throw new ApiError(400, "请输入验证码");
        checkSms(str(u.info, "mobile"), code);
        long amount = num(p, "withdrawAmount", 0);
        if (amount <= 0) throw new ApiError(400, "请输入提现金额");
        JsonObject s = scene(u, (int) num(p, "sceneType", 1));
        String bankId = id(p, "bankId");
        JsonObject card = u.cards.stream().filter(c -> String.valueOf(num(c, "id", 0)).equals(bankId)).findFirst()
                .orElseThrow(() -> new ApiError(1008, "请选择提现银行卡"));
        if (amount < num(w, "minWithdrawBalance", 0)) throw new ApiError(1007, "最低提现金额为" + yuan(num(w, "minWithdrawBalance", 0)) + "元");
        long[] today = today(u);
        if (today[1] >= num(w, "dailyCount", 0)) throw new ApiError(1009, "今日提现次数已用完");
        if (today[0] + amount > num(w, "dailyLimit", 0)) throw new ApiError(1010, "超出今日提现额度");
        long balance = num(s, "balance", 0);
        if (amount > balance) throw new ApiError(1001, "余额不足");
        long rate = num(w, "serviceFeeRate", 0) - num(w, "serviceDiscountsFeeRate", 0);
        long fee = rate <= 0 ? 0 : Math.round(amount * rate / 10000.0);
        long maxFee = num(w, "maxServiceFee", 0); // 0 is unset, as on the withdraw screen
        fee = rate <= 0 ? 0 : Math.min(maxFee == 0 ? Long.MAX_VALUE : maxFee, Math.max(num(w, "minServiceFee", 0), fee));
        fee = Math.min(fee, amount);
        s.addProperty("balance", balance - amount);
        String no = "W" + NO.format(Instant.now()) + (++seq);
        u.withdraws.add(stamp(obj("orderNo", no, "sceneType", num(s, "sceneType", 1), "applyAmount", amount, "serviceFee", fee,
                "amount", amount - fee, "bankName", str(card, "bankName"), "bankSimpleNo", last4(str(card, "accountNo")), "status", 1), "createTime", "createTimeStr"));
        u.bills.add(stamp(obj("title", "提现", "amount", amount, "status", 0, "sceneType", num(s, "sceneType", 1)), "billTime", "billTimeStr"));
        return obj("orderNo", no, "balance", balance - amount);
    }

    private JsonObject scene(User u, int type) {
        JsonObject s = u.scenes.get(type);
        if (s == null) throw new ApiError(400, "账户类型不存在");
        return s;
    }

    /** [amount, count] withdrawn today. */
    private long[] today(User u) {
        long dayStart = LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond();
        long[] r = new long[2];
        for (JsonObject w : u.withdraws) if (num(w, "createTime", 0) >= dayStart) { r[0] += num(w, "applyAmount", 0); r[1]++; }
        return r;
    }

    private long available(User u) { return u.scenes.values().stream().mapToLong(s -> num(s, "balance", 0)).sum(); }

    // ---------------------------------------------------------------- users, sms, coupons, addresses

    private User newUser(JsonObject info) {
        User u = new User();
        u.id = str(info, "id");
        u.info = info;
        users.put(u.id, u);
        return u;
    }

    private JsonObject userInfo(User u) {
        return obj("id", u.id, "userId", u.id, "mobile", str(u.info, "mobile"), "mobileArea", str(u.info, "mobileArea"),
                "nickname", str(u.info, "nickname"), "headPic", str(u.info, "headPic"), "level", num(u.info, "level", 0));
    }

    private void checkSms(String mobile, String md5Code) {
        if (md5Code == null || md5Code.isBlank()) throw new ApiError(400, "验证码不能为空");
        String code = mobile == null ? null : sms.get(mobile);
        if (code == null) throw new ApiError(1011, "请先获取验证码");
        if (!md5(code).equalsIgnoreCase(md5Code.trim())) throw new ApiError(1012, "验证码错误");
    }

    private List<JsonObject> fans(User u, int type) {
        List<JsonObject> r = new ArrayList<>();
        if (u.seeded) for (JsonObject f : objs(seed, "fans")) if (type == 0 || num(f, "fansType", 0) == type) r.add(f);
        return r;
    }

    private JsonObject userCoupon(long id, JsonObject t, int status) {
        long start = status == 2 ? startSec - 31 * 86400 : startSec - 86400;
        long end = status == 2 ? startSec - 86400 : startSec + 30 * 86400;
        String venueId = or(str(t, "venueId"), "");
        return obj("id", id, "couponId", num(t, "id", 0), "title", str(t, "title"), "description", str(t, "description"),
                "amount", num(t, "couponValue", 0), "minimumAmount", num(t, "minimumAmount", 0), "startTime", start, "endTime", end,
                "status", status, "selectStatus", 0,
                "targetUrl", venueId.isEmpty() ? "/search_transition_page" : "alife://page_router/venue_detail?id=" + venueId);
    }

    /** 1 usable, 0 used, 2 expired (a usable coupon past its end time counts as expired). */
    private int couponStatus(JsonObject c) {
        int s = (int) num(c, "status", 1);
        return s == 1 && num(c, "endTime", 0) < now() ? 2 : s;
    }

    private boolean claimed(User u, long templateId) {
        return u.coupons.stream().anyMatch(c -> num(c, "couponId", 0) == templateId);
    }

    private JsonObject addressOf(User u, String id) {
        return u.addresses.stream().filter(a -> str(a, "id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "收货地址不存在"));
    }

    private void makeDefault(User u, JsonObject a) {
        for (JsonObject x : u.addresses) x.addProperty("isDefault", x == a ? 1 : 0);
    }

    /** Copies address fields from the request (accepting a few alias names) onto target. */
    private static JsonObject fields(JsonObject p, JsonObject target) {
        String[][] keys = {{"contactPerson", "name", "consignee", "receiverName"}, {"mobile", "phone", "receiverMobile"},
                {"province"}, {"city"}, {"district", "area", "county"}, {"detailAddress", "address", "detail"}};
        for (String[] k : keys) for (String alias : k) {
            String v = str(p, alias);
            if (v != null) { target.addProperty(k[0], v.trim()); break; }
        }
        return target;
    }

    /** Validates an address and fills completeAddress. */
    private static JsonObject address(JsonObject a) {
        if (or(str(a, "contactPerson"), "").isEmpty()) throw new ApiError(400, "请填写收货人");
        if (!or(str(a, "mobile"), "").matches("\\d{5,15}")) throw new ApiError(400, "请填写正确的手机号");
        if (or(str(a, "detailAddress"), "").isEmpty()) throw new ApiError(400, "请填写详细地址");
        for (String k : new String[]{"province", "city", "district"}) if (!a.has(k)) a.addProperty(k, "");
        String pc = str(a, "province").equals(str(a, "city")) ? str(a, "province") : str(a, "province") + str(a, "city");
        a.addProperty("completeAddress", pc + str(a, "district") + str(a, "detailAddress"));
        if (!a.has("isDefault")) a.addProperty("isDefault", 0);
        return a;
    }

    private static JsonObject identify(JsonObject p) {
        String text = null;
        for (String k : new String[]{"content", "text", "address", "info", "str", "addressInfo"}) if (str(p, k) != null) { text = str(p, k); break; }
        if (text == null || text.isBlank()) throw new ApiError(400, "请输入需要识别的地址");
        String t = text.replaceAll("[,，;；:：\\n\\t]", " ");
        Matcher m = Pattern.compile("1\\d{10}").matcher(t);
        String mobile = m.find() ? m.group() : "";
        if (!mobile.isEmpty()) t = t.replace(mobile, " ");
        String name = "";
        StringBuilder rest = new StringBuilder();
        for (String tok : t.trim().split("\\s+")) {
            if (name.isEmpty() && tok.matches("[\\u4e00-\\u9fa5]{2,4}") && !tok.matches(".*[省市区县路街道号镇村].*")) name = tok;
            else rest.append(tok);
        }
        String addr = rest.toString(), province = "", city = "", district = "";
        Matcher pm = Pattern.compile("^(北京市|上海市|天津市|重庆市|.+?省|.+?自治区)").matcher(addr);
        if (pm.find()) {
            province = pm.group(1);
            addr = addr.substring(province.length());
            if (province.length() == 3 && province.endsWith("市")) { city = province; addr = addr.startsWith(city) ? addr.substring(city.length()) : addr; }
        }
        if (city.isEmpty()) {
            Matcher cm = Pattern.compile("^(.+?(市|自治州|地区|盟))").matcher(addr);
            if (cm.find()) { city = cm.group(1); addr = addr.substring(city.length()); }
        }
        Matcher dm = Pattern.compile("^(.+?(区|县|旗|市))").matcher(addr);
        if (dm.find()) { district = dm.group(1); addr = addr.substring(district.length()); }
        return obj("contactPerson", name, "mobile", mobile, "province", province, "city", city, "district", district,
                "detailAddress", addr, "completeAddress", (province.equals(city) ? province : province + city) + district + addr);
    }

    // ---------------------------------------------------------------- lookup

    private JsonObject goodsOf(String id) {
        JsonObject g = id == null ? null : goods.get(id);
        if (g == null) throw new ApiError(404, "商品不存在或已下架");
        return g;
    }

    private JsonObject venueOf(String id) {
        JsonObject v = id == null ? null : venues.get(id);
        if (v == null) throw new ApiError(404, "会场不存在");
        return v;
    }

    private JsonObject topic(String id) {
        for (JsonObject t : objs(seed, "topics")) if (str(t, "topicId").equals(id)) return t;
        throw new ApiError(404, "专题不存在");
    }

    private String mainPic(JsonObject g) { return base + "static/goods_" + str(g, "itemId") + ".png"; }

    private long price(JsonObject g) {
        return objs(g, "skus").stream().mapToLong(s -> num(s, "salePrice", 0)).min().orElse(0);
    }

    private long commission(JsonObject g) { return num(g, "commission", 0) + num(g, "userCashCommission", 0); }

    /** Turns "daysAgo" into an epoch-second field and a formatted string field. */
    private JsonObject stamp(JsonObject o, String timeKey, String strKey) {
        long t = o.has(timeKey) ? num(o, timeKey, 0) : (o.has("daysAgo") ? startSec - num(o, "daysAgo", 0) * 86400 - 3600 : now());
        o.remove("daysAgo");
        o.addProperty(timeKey, t);
        o.addProperty(strKey, TIME.format(Instant.ofEpochSecond(t)));
        return o;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static long now() { return System.currentTimeMillis() / 1000; }

    /** {list, endPage} page of a list; page is 0-based ("page"/"size"; "pageNum" is taken as 1-based). */
    static JsonObject page(List<JsonElement> all, JsonObject p) {
        int size = (int) num(p, "size", num(p, "pageSize", 20));
        if (size <= 0) size = 20;
        int page = (int) (p.has("page") ? num(p, "page", 0) : p.has("pageNum") ? num(p, "pageNum", 1) - 1 : 0);
        if (page < 0) page = 0;
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        return obj("list", new ArrayList<>(all.subList(from, to)), "endPage", to >= all.size());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> r = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) r.add(x.getAsJsonObject());
        return r;
    }

    /** Objects anywhere inside e that carry the given key (the app nests SKU lines in wrapper beans). */
    private static void collect(JsonElement e, String key, List<JsonObject> out) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) return;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) collect(x, key, out); return; }
        JsonObject o = e.getAsJsonObject();
        if (o.has(key)) { out.add(o); return; }
        for (Map.Entry<String, JsonElement> x : o.entrySet()) collect(x.getValue(), key, out);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** An id as a string; "7001.0" (a number re-serialized through a Map) becomes "7001". */
    static String id(JsonObject o, String k) {
        String s = str(o, k);
        return s != null && s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    /** Lenient number: accepts numbers, "2", "2.0"; else def. */
    static long num(JsonObject o, String k, long def) {
        String s = str(o, k);
        if (s == null || s.isBlank()) return def;
        if (s.equals("true")) return 1;
        if (s.equals("false")) return 0;
        try { return new BigDecimal(s.trim()).longValue(); } catch (NumberFormatException e) { return def; }
    }

    private static String need(JsonObject p, String k, String msg) {
        String s = str(p, k);
        if (s == null || s.isBlank()) throw new ApiError(400, msg);
        return s.trim();
    }

    private static String or(String s, String def) { return s == null ? def : s; }

    private static String last4(String no) { return no == null ? "" : no.substring(Math.max(0, no.length() - 4)); }

    private static String yuan(long fen) { return BigDecimal.valueOf(fen, 2).toPlainString(); }

    private static LocalDate date(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        if (d.length() < 8) return null;
        try { return LocalDate.of(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)), Integer.parseInt(d.substring(6, 8))); }
        catch (RuntimeException e) { return null; }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Indexes the seed once in the constructor: brands, sellers, sales and labels go into maps, the
 * menu into a node tree, and each product into a Product whose SKUs and JSON are built up front.
 * The route methods (catalog, product, privateSales, home, trends, specialOffers) read these and
 * return Gson trees. Listing, filter facets, search and live suggestions all go through select;
 * facets call it with their own key skipped, so each lists the values the other filters leave.
 * Dates and sale visibility are measured from now, the construction time. Unknown ids and sales
 * that are not running raise ShopServer.fail with 404.
 */
package stubserver;

import com.google.gson.*;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ShopServer's catalogue, built from the seed (start and end given in days from the reset). A context
 * is a path (category "femme/vetements", sale "alba-printemps", part of a sale
 * "alba-printemps/femme/vetements", "recherche" for all) with its own query: marque, couleur, taille
 * ('|'-separated), prix ("min-max"), tri (sort) and q (search words).
 */
class Catalog {
    static final Gson GSON = new Gson();
    static final String BASE = "http://localhost:" + ShopServer.PORT, IMG = BASE + "/images/";
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss", ZONED_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ssZ", ISO = "yyyy-MM-dd'T'HH:mm:ssXXX";
    static final String[] KEYS = {"marque", "couleur", "taille", "prix", "tri", "q"};
    static final String[][] SORTS = {{"nouveautes", "Nouveautés"}, {"prix-asc", "Prix croissant"},
            {"prix-desc", "Prix décroissant"}, {"remise", "Meilleures remises"}};
    static final List<String> LETTERS = List.of("XS", "S", "M", "L", "XL", "XXL");

    static class Product {
        int id, seller;
        String name, brand, colour, cat, sale, group;
        float price, was;
        boolean isNew;
        JsonObject src, json;
        JsonArray skus;

        JsonObject sku(int id) {
            for (JsonElement e : skus) if (intAt(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
            return null;
        }
    }

    final long now = System.currentTimeMillis();
    final JsonObject seed, menu;
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> brands = new TreeMap<>(), sellers = new HashMap<>();
    final Map<String, String> labels = new TreeMap<>();
    final List<JsonObject> sales = new ArrayList<>();

    Catalog(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("brands")) brands.put(intAt(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("sellers")) sellers.put(intAt(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("sales")) {
            sales.add(e.getAsJsonObject());
            labels.put(stringAt(e.getAsJsonObject(), "context"), stringAt(e.getAsJsonObject(), "name"));
        }
        JsonArray tops = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("menu")) tops.add(menuNode(e.getAsJsonObject(), null, tops.size() + 1));
        menu = object("menu", tops);
        for (JsonElement e : seed.getAsJsonArray("products")) product(e.getAsJsonObject());
    }

    // ---- JSON helpers ----
    static JsonObject object(Object... kv) { return put(new JsonObject(), kv); }

    static JsonObject put(JsonObject r, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) r.add((String) kv[k], kv[k + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[k + 1]));
        return r;
    }

    static JsonArray arr(Collection<?> c) { return GSON.toJsonTree(c).getAsJsonArray(); }

    static JsonArray list(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

    static String stringAt(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int intAt(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsInt() : 0; }

    static float floatAt(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsFloat() : 0; }

    static double doubleAt(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsDouble() : 0; }

    static boolean boolAt(JsonObject o, String k) { return o.has(k) && o.get(k).getAsBoolean(); }

    static float r2(float x) { return Math.round(x * 100) / 100f; }

    static String norm(String x) { return Normalizer.normalize(x, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT); }

    static String dec(String x) { return URLDecoder.decode(x, StandardCharsets.UTF_8); }

    static int num(String x) {
        Matcher m = Pattern.compile("^\\d+").matcher(String.valueOf(x));
        if (!m.find()) throw ShopServer.fail(404, "Introuvable");
        return Integer.parseInt(m.group());
    }

    /** The date `days` (fractions allowed) after the reset, in the given format. */
    String date(double days, String fmt) { return new SimpleDateFormat(fmt, Locale.FRANCE).format(new Date(now + (long) (days * 86_400_000L))); }

    boolean current(JsonObject o) {
        long t = System.currentTimeMillis();
        return now + (long) (doubleAt(o, "start") * 86_400_000L) <= t && t < now + (long) (doubleAt(o, "end") * 86_400_000L);
    }

    /** A copy of a seeded item with its start and end turned into dates. */
    JsonObject dated(JsonObject x, String fmt) {
        JsonObject r = put(x.deepCopy(), "start_date", date(doubleAt(x, "start"), fmt), "end_date", date(doubleAt(x, "end"), fmt));
        r.remove("start");
        r.remove("end");
        return r;
    }

    // ---- building ----
    /** A menu node; a relative ctx extends the parent's. Top nodes get the web menu's column level, which the app skips. */
    private JsonObject menuNode(JsonObject n, String parent, int order) {
        String id = stringAt(n, "id"), c = stringAt(n, "ctx"), ctx = parent == null || c.contains("/") ? c : parent + "/" + c;
        labels.putIfAbsent(ctx, stringAt(n, "label"));
        JsonArray kids = new JsonArray();
        for (JsonElement k : list(n, "kids")) kids.add(menuNode(k.getAsJsonObject(), ctx, kids.size() + 1));
        if (parent == null && kids.size() > 0) kids = arr(List.of(node("90" + id, stringAt(n, "label"), ctx, "default", kids, 1)));
        return node(id, stringAt(n, "label"), ctx, n.has("type") ? stringAt(n, "type") : "default", kids, order);
    }

    static JsonObject node(String id, String label, String ctx, String type, JsonArray kids, int order) {
        return object("id", id, "label", label, "url", BASE + "/" + ctx, "intern_url", "/api/v1/catalog/" + ctx, "ordre_menu", String.valueOf(order),
                "MenuMobile", true, "TypeMenuAPI", type, "PathPicture", "menu-" + id + ".png", "children", kids, "context", ctx);
    }

    private void product(JsonObject s) {
        Product p = new Product();
        p.src = s;
        p.id = intAt(s, "id");
        p.name = stringAt(s, "name");
        p.colour = stringAt(s, "colour");
        p.cat = stringAt(s, "cat");
        p.sale = stringAt(s, "sale");
        p.group = stringAt(s, "group");
        p.price = floatAt(s, "price");
        p.was = floatAt(s, "was");
        p.isNew = boolAt(s, "new");
        p.seller = s.has("seller") ? intAt(s, "seller") : 1;
        JsonObject brand = brands.get(intAt(s, "brand"));
        p.brand = stringAt(brand, "name");
        int discount = Math.round((1 - p.price / p.was) * 100);
        p.skus = new JsonArray();
        for (Map.Entry<String, JsonElement> z : s.getAsJsonObject("sizes").entrySet()) {
            int sku = p.id * 10 + p.skus.size() + 1;
            p.skus.add(object("id", sku, "current_price", p.price, "regular_price", p.was, "catalog_price", p.was, "stock", z.getValue().getAsString(),
                    "size", z.getKey(), "discount", discount, "offer_id", p.seller != 1 ? 700000 + sku : 0, "is_marketplace", p.seller != 1));
        }
        JsonArray images = new JsonArray(), picto = new JsonArray();
        for (int k = 0; k < (s.has("img") ? intAt(s, "img") : 2); k++)
            images.add(object("id", p.id * 10 + k, "media_name", "p" + p.id + "-" + (k + 1) + ".png", "position", k));
        if (p.isNew) picto.add("ic_pastille_new");
        if (boolAt(s, "d24")) picto.add("ic_pastille_delivery24h");
        if (boolAt(s, "d48")) picto.add("ic_pastille_delivery48h");
        String text = p.name + " " + p.brand + ", coloris " + p.colour.toLowerCase() + ".";
        p.json = object("id", p.id, "name", p.name, "season_type", "PE", "images", images, "skus", p.skus,
                "description_text", arr(List.of(object("slug", norm(p.name).replaceAll("[^a-z0-9]+", "-"), "content", text, "name", p.name))),
                "promotion_label", object("short_label", discount > 0 ? "-" + discount + "%" : ""), "brand", brand, "collection_year", 2024,
                "context", p.sale != null ? p.sale : p.cat, "isDeliveredIn24h", boolAt(s, "d24"), "isDeliveredIn48h", boolAt(s, "d48"),
                "isSoldePrice", discount > 0, "isNewProduct", p.isNew, "share", BASE + "/pages/product/" + p.id, "picto", picto,
                "fidelityPoint", (int) p.price);
        products.put(p.id, p);
    }

    // ---- selection ----
    JsonObject sale(String ctx) {
        for (JsonObject s : sales) if (stringAt(s, "context").equals(ctx)) return s;
        return null;
    }

    /** Products of a sale are on offer only while the sale runs. */
    boolean visible(Product p) { return p.sale == null || current(sale(p.sale)); }

    Product get(int id) {
        Product p = products.get(id);
        if (p == null || !visible(p)) throw ShopServer.fail(404, "Produit introuvable");
        return p;
    }

    static boolean under(String a, String b) { return a.equals(b) || a.startsWith(b + "/"); }

    static Set<String> vals(String v) { return v == null || v.isEmpty() ? Set.of() : new LinkedHashSet<>(Arrays.asList(v.split("\\|"))); }

    static String ctx(String path, Map<String, String> ps) {
        StringBuilder r = new StringBuilder(path);
        for (String k : KEYS)
            if (ps.get(k) != null && !ps.get(k).isEmpty()) r.append(r.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(ps.get(k));
        return r.toString();
    }

    static Map<String, String> with(Map<String, String> ps, String k, String v) {
        Map<String, String> r = new HashMap<>(ps);
        r.put(k, v);
        return r;
    }

    static Map<String, String> toggle(Map<String, String> ps, String k, String v) {
        Set<String> set = new LinkedHashSet<>(vals(ps.get(k)));
        if (!set.remove(v)) set.add(v);
        return with(ps, k, String.join("|", set));
    }

    static Map<String, String> params(Map<String, List<String>> q) {
        Map<String, String> r = new HashMap<>();
        for (String k : KEYS) if (q.containsKey(k)) r.put(k, q.get(k).get(0));
        return r;
    }

    static float[] range(String v, float lo, float hi) {
        int m = v == null ? -1 : v.indexOf('-');
        if (m < 0) return new float[]{lo, hi};
        return new float[]{m == 0 ? lo : Float.parseFloat(v.substring(0, m)), m == v.length() - 1 ? hi : Float.parseFloat(v.substring(m + 1))};
    }

    static List<String> sizes(Product p) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : p.skus) r.add(stringAt(e.getAsJsonObject(), "size"));
        return r;
    }

    /** Visible products under the path that pass every filter of ps but `skip`, in the ps sort order. */
    List<Product> select(String path, Map<String, String> ps, String skip) {
        List<Product> r = new ArrayList<>();
        for (Product p : products.values()) {
            if (!visible(p) || !(path.equals("recherche") || under(p.cat, path) || p.sale != null && under(p.sale + "/" + p.cat, path))) continue;
            boolean ok = true;
            for (String k : KEYS) {
                String v = ps.get(k);
                if (!k.equals(skip) && v != null && !v.isEmpty()) ok &= switch (k) {
                    case "marque" -> vals(v).contains(p.brand);
                    case "couleur" -> vals(v).contains(p.colour);
                    case "taille" -> !Collections.disjoint(vals(v), sizes(p));
                    case "prix" -> p.price >= range(v, 0, 1e9f)[0] && p.price <= range(v, 0, 1e9f)[1];
                    case "q" -> Arrays.stream(norm(v).trim().split("\\s+")).allMatch(norm(p.name + " " + p.brand + " " + p.colour + " " + crumb(p.cat))::contains);
                    default -> true;
                };
            }
            if (ok) r.add(p);
        }
        r.sort(switch (String.valueOf(ps.get("tri"))) {
            case "prix-asc" -> Comparator.comparingDouble((Product p) -> p.price);
            case "prix-desc" -> Comparator.comparingDouble((Product p) -> -p.price);
            case "remise" -> Comparator.comparingDouble((Product p) -> p.price / p.was);
            default -> Comparator.comparing((Product p) -> !p.isNew).thenComparingInt(p -> p.id);
        });
        return r;
    }

    String crumb(String path) {
        for (JsonObject s : sales)
            if (path.startsWith(stringAt(s, "context") + "/")) return stringAt(s, "name") + " > " + crumb(path.substring(stringAt(s, "context").length() + 1));
        List<String> parts = new ArrayList<>();
        String pre = "";
        for (String seg : path.split("/")) {
            pre = pre.isEmpty() ? seg : pre + "/" + seg;
            if (labels.containsKey(pre) && !parts.contains(labels.get(pre))) parts.add(labels.get(pre));
        }
        return parts.isEmpty() ? "Tous les produits" : String.join(" > ", parts);
    }

    // ---- catalogue routes ----
    JsonElement catalog(String rest, Map<String, List<String>> q) {
        if (rest.startsWith("vp/")) return list(path(rest.substring(3)), params(q), q);
        if (rest.startsWith("filter/")) return filters(path(rest.substring(7)), params(q));
        if (rest.startsWith("segmentation/")) return segmentation(path(rest.substring(13)));
        if (rest.startsWith("live-search/")) return suggestions(dec(rest.substring(12)));
        if (rest.startsWith("search/")) {
            String query = dec(rest.substring(7));
            JsonObject r = list("recherche", with(params(q), "q", query), q);
            return put(r, "total_products", Integer.parseInt(stringAt(r, "total_products")), "context", "recherche?q=" + query);
        }
        return list(path(rest), params(q), q);
    }

    static String path(String raw) { return dec(raw).replaceAll("/$", ""); }

    /** One page of the context's products; startPager/endPager are 1-based and inclusive, 1-20 when absent. */
    JsonObject list(String path, Map<String, String> ps, Map<String, List<String>> q) {
        List<Product> all = select(path, ps, null);
        int from = q.containsKey("startPager") ? Math.max(1, num(q.get("startPager").get(0))) : 1;
        int to = Math.min(all.size(), q.containsKey("endPager") ? num(q.get("endPager").get(0)) : from + 19);
        JsonArray page = new JsonArray();
        for (int k = from - 1; k < to; k++) page.add(all.get(k).json);
        String query = ps.get("q");
        return object("products", page, "total_products", String.valueOf(all.size()),
                "breadcrumb", query != null && !query.isEmpty() ? "Recherche : " + query : crumb(path));
    }

    JsonObject filters(String path, Map<String, String> ps) {
        String cur = ctx(path, ps);
        JsonArray fs = new JsonArray(), heads = new JsonArray(), sorts = new JsonArray();
        fs.add(facet("Marques", "marque", path, ps, p -> List.of(p.brand), 1, null));
        fs.add(facet("Couleurs", "couleur", path, ps, p -> List.of(p.colour), 0, seed.getAsJsonObject("colours")));
        Map<String, TreeSet<String>> groups = new TreeMap<>();
        for (Product p : select(path, ps, "taille"))
            for (String z : sizes(p))
                groups.computeIfAbsent(LETTERS.contains(z) ? "Tailles" : z.matches("\\d+") ? "Pointures" : z.equals("TU") ? "Taille unique" : "Dimensions",
                        x -> new TreeSet<>(Comparator.comparingInt(Catalog::rank).thenComparing(y -> y))).add(z);
        Set<String> on = vals(ps.get("taille"));
        for (Map.Entry<String, TreeSet<String>> g : groups.entrySet()) {
            JsonArray ts = new JsonArray();
            for (String z : g.getValue()) ts.add(object("label", z, "context", ctx(path, toggle(ps, "taille", z)), "isApplied", on.contains(z)));
            heads.add(object("label", g.getKey(), "context", cur, "isApplied", false, "tailles", ts));
        }
        fs.add(object("attribute", "Tailles", "currentContext", cur, "choices", heads, "scope", new JsonObject(), "isSlider", false, "isSearchable", 0));
        float lo = Float.MAX_VALUE, hi = 0;
        for (Product p : select(path, ps, "prix")) {
            lo = Math.min(lo, p.price);
            hi = Math.max(hi, p.price);
        }
        lo = hi == 0 ? 0 : (float) Math.floor(lo);
        hi = (float) Math.ceil(hi);
        float[] applied = range(ps.get("prix"), lo, hi);
        fs.add(object("attribute", "Prix", "currentContext", cur, "choices", new JsonArray(), "isSlider", true, "isSearchable", 0, "scope", object(
                "betweenUrlPattern", ctx(path, with(ps, "prix", "{0}-{1}")), "moreThanUrlPattern", ctx(path, with(ps, "prix", "{0}-")),
                "lessThanUrlPattern", ctx(path, with(ps, "prix", "-{0}")), "values", object("minApplied", applied[0], "maxApplied", applied[1]),
                "choices", object("minApplicable", "" + lo, "maxApplicable", "" + hi, "minLimit", "" + lo, "maxLimit", "" + hi))));
        for (String[] so : SORTS)
            sorts.add(object("label", so[1], "isCurrent", so[0].equals(ps.getOrDefault("tri", "nouveautes")), "context", ctx(path, with(ps, "tri", so[0]))));
        return object("sorts", sorts, "filters", fs, "total_products", String.valueOf(select(path, ps, null).size()));
    }

    /** A list filter whose choices are the values found among products passing the other filters. */
    JsonObject facet(String attr, String key, String path, Map<String, String> ps, Function<Product, List<String>> of, int searchable, JsonObject hexa) {
        Set<String> on = vals(ps.get(key)), values = new TreeSet<>(on);
        for (Product p : select(path, ps, key)) values.addAll(of.apply(p));
        JsonArray cs = new JsonArray();
        for (String v : values)
            cs.add(object("label", v, "context", ctx(path, toggle(ps, key, v)), "isApplied", on.contains(v), "tailles", new JsonArray(), "hexa", stringAt(hexa, v)));
        return object("attribute", attr, "currentContext", ctx(path, ps), "choices", cs, "scope", new JsonObject(), "isSlider", false, "isSearchable", searchable);
    }

    JsonObject segmentation(String ctx) {
        JsonObject s = sale(ctx);
        if (s == null || !current(s)) throw ShopServer.fail(404, "Vente introuvable");
        Map<String, Set<String>> tree = new TreeMap<>();
        for (Product p : products.values())
            if (ctx.equals(p.sale)) {
                String[] seg = (p.cat + "/").split("/");
                tree.computeIfAbsent(seg[0] + "/" + seg[1], x -> new TreeSet<>()).add(seg.length > 2 ? seg[0] + "/" + seg[1] + "/" + seg[2] : "");
            }
        JsonArray parents = new JsonArray();
        parents.add(object("label", "Toute la vente", "context", ctx, "viewall", true, "children", new JsonArray()));
        for (Map.Entry<String, Set<String>> e : tree.entrySet()) {
            JsonArray kids = new JsonArray();
            kids.add(object("label", "Tout voir", "context", ctx + "/" + e.getKey(), "viewall", true));
            for (String c : e.getValue()) if (!c.isEmpty()) kids.add(object("label", labels.get(c), "context", ctx + "/" + c, "viewall", false));
            parents.add(object("label", labels.get(e.getKey()), "context", ctx + "/" + e.getKey(), "viewall", false, "children", kids));
        }
        return object("id", intAt(s, "id"), "name", stringAt(s, "name"), "segmentation", parents, "end_date", date(doubleAt(s, "end"), DATE_TIME), "pastille", "pastille-" + stringAt(s, "id") + ".png");
    }

    JsonObject suggestions(String query) {
        JsonArray pages = new JsonArray(), found = new JsonArray();
        String q = norm(query).trim();
        for (JsonObject br : brands.values())
            if (norm(stringAt(br, "name")).contains(q)) pages.add(object("name", stringAt(br, "name"), "context", "recherche?marque=" + stringAt(br, "name")));
        labels.forEach((c, l) -> { if (norm(l).contains(q) && pages.size() < 8) pages.add(object("name", l, "context", c)); });
        for (Product p : select("recherche", Map.of("q", query), null))
            if (found.size() < 5) found.add(object("id_product", p.id, "name", p.name, "context", stringAt(p.json, "context"), "image", IMG + "p" + p.id + "-1.png"));
        return object("pages", pages, "products", found);
    }

    JsonElement product(String rest) {
        Product p = get(num(rest.replaceAll("^(stock|shipping)/|^.*/", "")));
        if (rest.startsWith("stock/")) {
            JsonArray r = new JsonArray();
            for (JsonElement e : p.skus)
                r.add(object("total_stock", intAt((JsonObject) e, "stock"), "size", stringAt((JsonObject) e, "size"), "offer_id", intAt((JsonObject) e, "offer_id"),
                        "is_marketplace", p.seller != 1, "is_24h", boolAt(p.src, "d24"), "seller", object("id", p.seller, "name", stringAt(sellers.get(p.seller), "name")),
                        "delivery_date", date(boolAt(p.src, "d24") ? 1 : boolAt(p.src, "d48") ? 2 : 5, DATE_TIME)));
            return r;
        }
        if (rest.startsWith("shipping/"))
            return object("infos", "Expédié par " + stringAt(sellers.get(p.seller), "name") + (p.seller == 1 ? " sous 2 à 4 jours. " : " sous 3 à 6 jours. ")
                    + (p.price >= 60 ? "Livraison offerte." : "Livraison 4,90 €, offerte dès 60 € d'achat."));
        List<JsonObject> group = new ArrayList<>(), brand = new ArrayList<>(), category = new ArrayList<>(), style = new ArrayList<>();
        for (Product x : products.values()) {
            if (x == p || !visible(x)) continue;
            if (p.group != null && p.group.equals(x.group)) group.add(x.json);
            if (x.brand.equals(p.brand) && brand.size() < 6) brand.add(x.json);
            if (x.cat.equals(p.cat) && category.size() < 6) category.add(x.json);
            if (list(p.src, "style").contains(new JsonPrimitive(x.id))) style.add(x.json);
        }
        return object("product", p.json, "product_group", object("products", group), "SameStyleProducts", style, "SameBrandProducts", brand,
                "SameCategoriProducts", category, "CompleteStyleProducts", List.of());
    }

    // ---- home, sales ----
    JsonObject privateSales() {
        JsonObject r = object("lstSegmentation", seed.get("salesFilters"), "sales", new JsonArray(), "futureSales", new JsonArray());
        for (JsonObject s : sales) {
            String id = stringAt(s, "id");
            JsonObject x = put(dated(s, current(s) ? DATE_TIME : ZONED_DATE_TIME), "name_html", "<b>" + stringAt(s, "name") + "</b>", "media_name", "vente-" + id + ".png",
                    "media_file_path", "ventes/", "pastille", "pastille-" + id + ".png", "logo_marque", "logo-" + id + ".png");
            if (boolAt(s, "daily")) x.addProperty("new_encart_vente_evenement_file_path", "jour-" + id + ".png");
            if (current(s) || doubleAt(s, "start") > 0) r.getAsJsonArray(current(s) ? "sales" : "futureSales").add(x);
        }
        for (String k : new String[]{"autoPromotion", "slider"}) {
            JsonArray a = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray(k)) a.add(put(e.getAsJsonObject().deepCopy(), "img", IMG + stringAt(e.getAsJsonObject(), "img")));
            r.add(k, a);
        }
        return r;
    }

    JsonObject home() {
        JsonArray mosaic = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners"))
            if (current(e.getAsJsonObject())) mosaic.add(put(dated(e.getAsJsonObject(), ISO), "media_name", "banner-" + stringAt(e.getAsJsonObject(), "id") + ".png"));
        return object("mosaic", mosaic);
    }

    JsonArray trends() {
        JsonArray r = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("trends"))
            r.add(put(e.getAsJsonObject().deepCopy(), "media_name", "tendance-" + stringAt(e.getAsJsonObject(), "id") + ".png", "media_file_path", "tendances/"));
        return r;
    }

    JsonObject specialOffers() {
        JsonObject r = seed.getAsJsonObject("specialOffers").deepCopy();
        JsonArray offers = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("special_offers"))
            if (current(e.getAsJsonObject()))
                offers.add(put(dated(e.getAsJsonObject(), ZONED_DATE_TIME), "media_name", "offre-" + stringAt(e.getAsJsonObject(), "id") + ".png", "media_file_path", "offres/"));
        return put(r, "special_offers", offers);
    }

    static int rank(String z) {
        int k = LETTERS.indexOf(z);
        return k >= 0 ? k : z.matches("\\d+") ? 100 + Integer.parseInt(z) : 1000;
    }
}

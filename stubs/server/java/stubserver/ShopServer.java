package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Catalog.*;

/**
 * A stand-in for the shop's server, which can't be reached from here. It serves the app's REST API
 * (/api/v1/..., the session travels in a "token" header), images (/images/..., one plain placeholder
 * PNG), web pages (/pages/cgv, faq, orders, checkout) and the terms as a PDF (/downloads/cgv.pdf) on
 * localhost:8089, from in-memory state seeded from stubs/server/seed.json (read relative to the
 * project root). Tests call ShopServer.startOnce().reset(); the app's start command runs main.
 */
public class ShopServer {
    static final int PORT = 8089;
    static final long CART_LIFE = 20 * 60 * 1000;
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}");
    static final String[] ADDRESS = {"label_address", "societe", "last_name", "first_name", "phone_number", "mobile_phone_number", "zipcode",
            "city", "lieu_dit", "voie", "street_number", "address1", "complement_adresse", "digicode1", "digicode2", "interphone", "shipping_note"};
    /** address[...] form names and the keys they fill. */
    static final String[] FORM = {"label", "label_address", "societe", "societe", "lastname", "last_name", "firstname", "first_name",
            "mobilePhoneNumber", "phone_number", "zipcode", "zipcode", "strCity", "city", "lieuDit", "lieu_dit", "address1", "address1",
            "numeroVoie", "voie", "address2", "complement_adresse", "digicode", "digicode1", "shippingNote", "shipping_note"};
    private static ShopServer instance;
    private static byte[] png;

    static class Fail extends RuntimeException {
        final int code;
        final JsonElement body;
        String location;

        Fail(int code, JsonElement body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    static Fail fail(int code, String message) { return new Fail(code, object("message", message)); }

    static class Line { int id, product, sku, qty; }

    static class User {
        JsonObject info, billing;
        String password, promo, cartMessage = "";
        boolean fresh;
        long touched;
        final List<JsonObject> addresses = new ArrayList<>(), coupons = new ArrayList<>(), orders = new ArrayList<>();
        final List<int[]> wishlist = new ArrayList<>();
        final Set<String> alerts = new HashSet<>();
        final List<Line> cart = new ArrayList<>();
        final Set<Integer> chosen = new HashSet<>();
    }

    static class Req {
        final String method, path, token;
        final Map<String, List<String>> query, form;

        Req(HttpExchange x) throws IOException {
            method = x.getRequestMethod();
            path = x.getRequestURI().getRawPath();
            // A context's own query may come with a second '?' (see the app's FixUrlInterceptor).
            query = parse(String.valueOf(x.getRequestURI().getRawQuery()).replace('?', '&'));
            form = parse(new String(x.getRequestBody().readAllBytes(), UTF_8));
            token = x.getRequestHeaders().containsKey("token") ? x.getRequestHeaders().getFirst("token") : p("token");
        }

        String p(String k) { return (form.containsKey(k) ? form : query).getOrDefault(k, Collections.singletonList(null)).get(0); }

        static Map<String, List<String>> parse(String s) {
            Map<String, List<String>> r = new HashMap<>();
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) r.computeIfAbsent(dec(kv.substring(0, e)), k -> new ArrayList<>()).add(dec(kv.substring(e + 1)));
            }
            return r;
        }
    }

    public JsonObject seed; // tests may change a setting (e.g. "display") after reset()
    Catalog cat;
    final Map<String, User> tokens = new HashMap<>();
    final List<User> users = new ArrayList<>();
    public final List<JsonObject> messages = new ArrayList<>();
    int nextId, nextOrder;

    private ShopServer() { reset(); }

    /** Starts the server on localhost:8089 once per JVM (on daemon threads) and returns it. */
    public static synchronized ShopServer startOnce() {
        if (instance == null) instance = launch(true);
        return instance;
    }

    public static void main(String[] args) {
        synchronized (ShopServer.class) { instance = launch(false); }
        System.out.println("Shop stand-in listening on " + BASE);
    }

    private static ShopServer launch(boolean daemon) {
        ShopServer s = new ShopServer();
        // The HTTP dispatcher thread takes its daemon flag from the thread that starts the server.
        FutureTask<Void> start = new FutureTask<>(() -> {
            HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            h.createContext("/", s::handle);
            h.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(daemon);
                return t;
            }));
            h.start();
            return null;
        });
        Thread t = new Thread(start);
        t.setDaemon(daemon);
        t.start();
        try {
            start.get();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot listen on port " + PORT, e);
        }
        return s;
    }

    /** Drops every session and change, and reloads the seed file. */
    public synchronized void reset() {
        try (Reader in = Files.newBufferedReader(Path.of("stubs/server/seed.json"), UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        cat = new Catalog(seed);
        tokens.clear();
        users.clear();
        messages.clear();
        nextId = 1000;
        nextOrder = 100300;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = new User();
            u.password = stringAt(j, "password");
            u.info = new JsonObject();
            for (String k : new String[]{"id", "email", "firstname", "lastname", "birthday", "id_lang", "phone", "id_gender", "id_contact"}) u.info.add(k, j.get(k));
            if (j.has("token")) tokens.put(stringAt(j, "token"), u);
            for (JsonElement a : list(j, "addresses")) u.addresses.add(address(a.getAsJsonObject()));
            if (j.has("billing")) u.billing = address(j.getAsJsonObject("billing"));
            for (JsonElement c : list(j, "coupons"))
                u.coupons.add(put(c.getAsJsonObject(), "date_debut", cat.date(doubleAt(c.getAsJsonObject(), "start"), ISO),
                        "date_fin", cat.date(doubleAt(c.getAsJsonObject(), "end"), ISO), "id_filleul", ""));
            for (JsonElement c : list(j, "orders")) u.orders.add(put(c.getAsJsonObject(), "date_creation", cat.date(doubleAt(c.getAsJsonObject(), "start"), DATE_TIME)));
            for (JsonElement w : list(j, "wishlist")) u.wishlist.add(GSON.fromJson(w, int[].class));
            users.add(u);
        }
    }

    private void handle(HttpExchange x) throws IOException {
        int code = 200;
        byte[] out = {};
        String type = "application/json; charset=UTF-8";
        try {
            Req r = new Req(x);
            Object res;
            synchronized (this) { res = route(r); }
            if (res instanceof byte[] bytes) {
                out = bytes;
                type = x.getRequestURI().getPath().endsWith(".pdf") ? "application/pdf" : "image/png";
            } else if (res instanceof String html) {
                out = html.getBytes(UTF_8);
                type = "text/html; charset=UTF-8";
            } else if (res != null) out = GSON.toJson((JsonElement) res).getBytes(UTF_8);
        } catch (Fail f) {
            code = f.code;
            if (f.location != null) x.getResponseHeaders().set("Location", f.location);
            if (f.body != null) out = GSON.toJson(f.body).getBytes(UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = GSON.toJson(object("message", String.valueOf(e))).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private Object route(Req r) throws IOException {
        String p = r.path, mp = r.method + " " + p.replaceFirst("^/api/v1/", "");
        if (p.startsWith("/images/")) return png();
        if (p.startsWith("/pages/")) return page(r, p.substring(7));
        if (p.equals("/downloads/cgv.pdf")) return pdf("Conditions generales de vente");
        switch (mp) {
            case "POST login": return login(r);
            case "POST facebook/login": return facebook(r);
            case "POST inscription": return register(r);
            case "POST lost-password/ask-new": return object("email", stringAt(user(r.p("email"), "Aucun compte n'est associé à cette adresse e-mail").info, "email"));
            case "GET countries": return object("countries", seed.get("countries"));
            case "GET app/display-opening-page": return object("display", stringAt(seed, "display"));
            case "GET menu": return cat.menu;
            case "GET home": return cat.home();
            case "GET specialoffers": return cat.specialOffers();
            case "GET catalog/tendances": return cat.trends();
            case "GET products/catalog/private-sale", "GET products/catalog/private-sale/": return cat.privateSales();
            case "GET ServiceClient/", "GET ServiceClient": return seed.get("contact");
            case "POST ServiceClient/", "POST ServiceClient": return contact(r);
        }
        if (mp.startsWith("GET catalog/")) return cat.catalog(mp.substring(12), r.query);
        if (mp.startsWith("GET product/")) return cat.product(mp.substring(12));
        if (mp.startsWith("GET seller/infos/")) {
            JsonObject s = cat.sellers.get(num(mp.substring(17)));
            if (s == null) throw fail(404, "Vendeur introuvable");
            return object("infos", stringAt(s, "infos"));
        }
        if (p.startsWith("/api/v1/account/") || p.startsWith("/api/v1/cart")) {
            User u = tokens.get(r.token);
            if (u == null) throw fail(403, "Votre session a expiré, veuillez vous reconnecter");
            return account(u, r, mp);
        }
        throw fail(404, "Service inconnu");
    }

    // ---- authentication and contact ----
    User user(String email, String unknown) {
        for (User u : users) if (stringAt(u.info, "email").equalsIgnoreCase(String.valueOf(email).trim())) return u;
        if (unknown != null) throw fail(404, unknown);
        return null;
    }

    JsonObject session(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        JsonObject r = object("is_new_client", u.fresh, "user", u.info, "BAID", "BA" + intAt(u.info, "id"), "token", token);
        u.fresh = false;
        return r;
    }

    User newUser(String email, String password) {
        User u = new User();
        int id = 1;
        for (User x : users) id = Math.max(id, intAt(x.info, "id") + 1);
        u.info = object("id", id, "email", email.trim(), "firstname", "", "lastname", "", "birthday", "", "id_lang", 1, "phone", "", "id_gender", 0,
                "id_contact", 5000 + id);
        u.password = password;
        u.fresh = true;
        users.add(u);
        return u;
    }

    JsonObject login(Req r) {
        User u = user(r.p("email"), null);
        if (u == null || u.password == null || !u.password.equals(r.p("password"))) throw fail(401, "Adresse e-mail ou mot de passe incorrect");
        return session(u);
    }

    /** Trusts the Facebook access token it is handed; creates the account on first use. */
    JsonObject facebook(Req r) {
        String k = "account_facebook_login[", email = r.p(k + "email]"), token = r.p(k + "access_token]");
        if (token == null || token.isEmpty()) throw fail(401, "Connexion Facebook refusée");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw fail(400, "Votre compte Facebook ne fournit pas d'adresse e-mail");
        User u = user(email, null);
        if (u == null) put((u = newUser(email, null)).info, "firstname", r.p(k + "firstname]"), "lastname", r.p(k + "lastname]"));
        return session(u);
    }

    JsonObject register(Req r) {
        String k = "account_inscription[", email = r.p(k + "email]"), pw = r.p(k + "password][first]");
        List<String> emailErrors = new ArrayList<>(), passwordErrors = new ArrayList<>();
        if (email == null || !EMAIL.matcher(email.trim()).matches()) emailErrors.add("Cette adresse e-mail n'est pas valide");
        else if (user(email, null) != null) emailErrors.add("Cette adresse e-mail est déjà utilisée");
        if (pw == null || pw.length() < 6) passwordErrors.add("Le mot de passe doit contenir au moins 6 caractères");
        else if (!pw.equals(r.p(k + "password][second]"))) passwordErrors.add("Les deux mots de passe ne correspondent pas");
        if (!emailErrors.isEmpty() || !passwordErrors.isEmpty())
            throw new Fail(400, object("message", object("email", emailErrors, "password", object("first", passwordErrors))));
        return object("user", object("email", stringAt(newUser(email, pw).info, "email")));
    }

    JsonObject contact(Req r) {
        JsonObject subject = null;
        for (JsonElement e : seed.getAsJsonObject("contact").getAsJsonArray("subjectsTypes"))
            if (stringAt(e.getAsJsonObject(), "id_service_type").equals(r.p("contact[sujet]"))) subject = e.getAsJsonObject();
        String message = r.p("contact[message]"), order = Objects.toString(r.p("contact[num_commande]"), "").trim();
        User u = tokens.get(r.token);
        if (subject == null) throw fail(400, "Choisissez un sujet");
        if (message == null || message.isBlank()) throw fail(400, "Votre message est vide");
        if (boolAt(subject, "b_cmd_number_required") && (u == null ? order.isEmpty()
                : u.orders.stream().noneMatch(x -> stringAt(x, "id_command").equals(order)))) throw fail(400, "Indiquez le numéro d'une de vos commandes");
        messages.add(object("client", u == null ? 0 : intAt(u.info, "id"), "sujet", stringAt(subject, "id_service_type"), "email", r.p("contact[email]"),
                "num_commande", order, "message", message));
        return object("confirm", 1);
    }

    // ---- account and cart (token required) ----
    static Integer at(String mp, String prefix) { return mp.startsWith(prefix) ? num(mp.substring(prefix.length())) : null; }

    Object account(User u, Req r, String mp) {
        long now = System.currentTimeMillis();
        if (!u.cart.isEmpty() && now - u.touched > CART_LIFE) {
            u.cart.clear();
            u.promo = null;
            u.chosen.clear();
            u.cartMessage = "Votre panier a expiré";
        }
        switch (mp) {
            case "GET account/orders": return object("latestCommands", u.orders, "totalCommands", u.orders.size());
            case "GET account/coupon/dashboard": return coupons(u, false);
            case "GET account/address": return object("livraisonAddresses", u.addresses, "facturationAddress", u.billing);
            case "POST account/address":
                u.addresses.add(put(fill(address(object("id_address", String.valueOf(nextId++))), r), "is_default", u.addresses.isEmpty()));
                return new JsonObject();
            case "GET account/wishlist/", "GET account/wishlist": {
                JsonArray items = new JsonArray();
                int from = r.p("startPager") == null ? 0 : num(r.p("startPager"));
                int to = Math.min(u.wishlist.size(), r.p("endPager") == null ? u.wishlist.size() : num(r.p("endPager")));
                for (int[] w : u.wishlist.subList(Math.min(from, to), to)) {
                    JsonObject p = cat.products.get(w[0]).json;
                    items.add(object("generalInfos", object("id", w[0], "sku", w[1], "contexte", stringAt(p, "context")), "productInfos", p,
                            "promotion_label", p.get("promotion_label")));
                }
                return object("myWishlist", items, "maxproducts", 50, "maxalerts", 20);
            }
            case "POST account/wishlist/delete-by-product":
                if (!u.wishlist.removeIf(w -> w[0] == num(r.p("productId")))) throw fail(404, "Ce produit n'est pas dans votre wishlist");
                return object("delete", "ok");
            case "POST cart/", "POST cart": return cart(u);
            case "POST cart/code-promo/new": {
                JsonObject promo = seed.getAsJsonObject("promo");
                String code = String.valueOf(r.p("code_promo[codepromo]")).trim(), refused = !code.equalsIgnoreCase(stringAt(promo, "code"))
                        ? "Ce code promo n'est pas valable" : discounts(u)[0] < Math.max(0.01f, floatAt(promo, "minimum"))
                        ? "Ce code est valable dès " + stringAt(promo, "minimum") + " € d'achat" : null;
                if (refused != null) throw new Fail(400, object("Recruitment", object("is_valid", false, "montant", "0", "message", refused)));
                u.promo = stringAt(promo, "code");
                return object("Recruitment", object("is_valid", true, "montant", stringAt(promo, "amount"), "message", stringAt(promo, "message")));
            }
            case "GET cart/code-promo/delete":
                u.promo = null;
                return null;
            case "GET cart/coupon": return coupons(u, true);
            case "POST cart/coupon": {
                List<String> ids = new ArrayList<>(r.form.getOrDefault("cart_all_coupons[coupons][]", List.of()));
                ids.addAll(r.form.getOrDefault("cart_all_coupons[cheques][]", List.of()));
                float sub = discounts(u)[0];
                u.chosen.clear();
                for (JsonObject c : u.coupons)
                    if (cat.current(c) && ids.contains(stringAt(c, "id")) && sub >= intAt(c, "total_minimum_commande")) u.chosen.add(intAt(c, "id"));
                return coupons(u, true);
            }
        }
        Integer id;
        if ((id = at(mp, "GET account/address/default/shipping/")) != null) {
            JsonObject a = address(u, id);
            for (JsonObject x : u.addresses) x.addProperty("is_default", x == a);
            return object("default_address", a);
        }
        if ((id = at(mp, "DELETE account/address/remove/")) != null) {
            JsonObject a = address(u, id);
            if (boolAt(a, "is_default")) throw fail(400, "L'adresse par défaut ne peut pas être supprimée");
            u.addresses.remove(a);
            return object("message", "Adresse supprimée");
        }
        if ((id = at(mp, "PUT account/address/")) != null) {
            JsonObject a = address(u, id), edited = fill(a.deepCopy(), r);
            u.addresses.set(u.addresses.indexOf(a), edited);
            return object("address", edited);
        }
        if ((id = at(mp, "POST account/wishlist/add/")) != null) {
            int sku = sku(cat.get(id), r.p("sku"));
            for (int[] w : u.wishlist)
                if (w[0] == id) {
                    w[1] = sku;
                    return object("message", "Ce produit est déjà dans votre wishlist");
                }
            if (u.wishlist.size() >= 50) throw fail(400, "Votre wishlist est pleine");
            u.wishlist.add(0, new int[]{id, sku});
            return object("message", "Produit ajouté à votre wishlist");
        }
        if ((id = at(mp, "POST account/wishlist/insert-alerte-taille/")) != null) {
            String alert = id + ":" + sku(cat.get(id), r.p("sku"));
            if (u.alerts.size() >= 20 && !u.alerts.contains(alert)) throw fail(400, "Vous avez atteint le nombre maximum d'alertes");
            u.alerts.add(alert);
            return null;
        }
        if ((id = at(mp, "POST cart/add/")) != null) {
            Catalog.Product p = cat.get(id);
            int sku = sku(p, r.p("sku_quantity[sku]")), qty = Math.max(1, num(r.p("sku_quantity[quantity]")));
            Line line = u.cart.stream().filter(l -> l.sku == sku).findFirst().orElseGet(Line::new);
            if (line.qty + qty > intAt(p.sku(sku), "stock")) throw fail(400, "Stock insuffisant pour cette taille");
            if (line.id == 0) {
                line.id = nextId++;
                line.product = p.id;
                line.sku = sku;
                u.cart.add(line);
            }
            line.qty += qty;
            u.touched = now;
            u.cartMessage = "";
            return object("product", p.json);
        }
        if ((id = at(mp, "POST cart/delete/")) != null || (id = at(mp, "PATCH cart/product/update/")) != null) {
            int lineId = id, qty = mp.startsWith("POST") ? 0 : num(r.p("item[quantity]"));
            Line line = u.cart.stream().filter(l -> l.id == lineId).findFirst().orElseThrow(() -> fail(404, "Article absent du panier"));
            if (qty > intAt(cat.products.get(line.product).sku(line.sku), "stock")) throw fail(400, "Stock insuffisant pour cette quantité");
            if ((line.qty = qty) == 0) u.cart.remove(line);
            u.touched = now;
            return cart(u);
        }
        throw fail(404, "Service inconnu");
    }

    static int sku(Catalog.Product p, String sku) {
        if (p.sku(num(sku)) == null) throw fail(400, "Taille inconnue pour ce produit");
        return num(sku);
    }

    JsonObject address(User u, int id) {
        for (JsonObject a : u.addresses) if (stringAt(a, "id_address").equals(String.valueOf(id))) return a;
        throw fail(404, "Adresse introuvable");
    }

    /** Completes a seeded address to the app's shape: every key present, the country as an object. */
    JsonObject address(JsonObject a) {
        for (String k : ADDRESS) if (!a.has(k)) a.addProperty(k, k.equals("mobile_phone_number") ? stringAt(a, "phone_number") : "");
        return put(a, "country", country(a.has("country") ? stringAt(a, "country") : "1"), "is_default", boolAt(a, "is_default"));
    }

    JsonObject country(String id) {
        for (JsonElement c : seed.getAsJsonArray("countries")) if (stringAt(c.getAsJsonObject(), "id_country").equals(id)) return c.getAsJsonObject();
        throw fail(400, "Pays inconnu");
    }

    /** Copies the address[...] form fields onto the address and checks the required ones. */
    JsonObject fill(JsonObject a, Req r) {
        for (int k = 0; k < FORM.length; k += 2) if (r.p("address[" + FORM[k] + "]") != null) a.addProperty(FORM[k + 1], r.p("address[" + FORM[k] + "]").trim());
        put(a, "mobile_phone_number", stringAt(a, "phone_number"));
        if (r.p("address[country]") != null) a.add("country", country(r.p("address[country]").trim()));
        for (String k : new String[]{"last_name", "first_name", "address1", "zipcode", "city"})
            if (stringAt(a, k).isEmpty()) throw fail(400, "Veuillez remplir tous les champs obligatoires");
        if (!stringAt(a, "zipcode").matches("\\d{4,5}")) throw fail(400, "Code postal invalide");
        return a;
    }

    /** {subtotal, coupon discount, promo-code discount} of the user's cart. */
    float[] discounts(User u) {
        float sub = 0, coupons = 0;
        for (Line l : u.cart) sub += floatAt(cat.products.get(l.product).sku(l.sku), "current_price") * l.qty;
        for (JsonObject c : u.coupons)
            if (u.chosen.contains(intAt(c, "id")) && sub >= intAt(c, "total_minimum_commande"))
                coupons += intAt(c, "type") == 12 ? sub * floatAt(c, "montant_coupon") / 100 : floatAt(c, "montant_coupon");
        coupons = Math.min(coupons, sub);
        return new float[]{r2(sub), r2(coupons), r2(u.promo == null ? 0 : Math.min(floatAt(seed.getAsJsonObject("promo"), "amount"), sub - coupons))};
    }

    JsonObject cart(User u) {
        JsonArray lines = new JsonArray(), operations = new JsonArray(), countries = new JsonArray();
        Set<Integer> sellers = new HashSet<>();
        for (Line l : u.cart) {
            Catalog.Product p = cat.products.get(l.product);
            JsonObject sku = p.sku(l.sku);
            sellers.add(p.seller);
            lines.add(object("id", l.id, "quantity", l.qty, "price", r2(floatAt(sku, "current_price") * l.qty), "product", p.json, "sku", sku,
                    "disponibility", intAt(sku, "stock") < l.qty ? "Stock insuffisant" : boolAt(p.src, "d24") ? "Expédié sous 24 h" : "En stock"));
        }
        float[] d = discounts(u);
        if (u.promo != null) operations.add(object("montant", d[2], "message", stringAt(seed.getAsJsonObject("promo"), "message"), "coupon", u.promo));
        for (JsonElement c : seed.getAsJsonArray("countries"))
            countries.add(object("id_country", intAt(c.getAsJsonObject(), "id_country"), "code_country", stringAt(c.getAsJsonObject(), "code_country")));
        return object("message", u.cartMessage, "sessionId", "S" + intAt(u.info, "id"), "cart", object("id", intAt(u.info, "id"), "products", lines,
                "code_promo", u.promo == null ? "" : u.promo), "canBeSplitted", sellers.size() > 1, "country", countries.get(0),
                "availableCountries", countries, "discount_coupons", d[1], "discount_code_promo", d[2], "operationsMarketing", operations,
                "can_use_voucher", !u.cart.isEmpty());
    }

    /** The user's valid coupons; in the cart they carry the current selection, and the totals are of the selected ones. */
    JsonObject coupons(User u, boolean inCart) {
        JsonArray all = new JsonArray(), cheques = new JsonArray();
        float euros = 0, percent = 0;
        for (JsonObject c : u.coupons) {
            if (!cat.current(c)) continue;
            boolean selected = inCart && u.chosen.contains(intAt(c, "id"));
            JsonObject x = put(c.deepCopy(), "selected", selected);
            x.remove("start");
            x.remove("end");
            all.add(x);
            if (intAt(c, "type") == 4) cheques.add(x);
            if (selected || !inCart) {
                if (intAt(c, "type") == 12) percent += floatAt(c, "montant_coupon");
                else euros += floatAt(c, "montant_coupon");
            }
        }
        return object("totalPercent", percent, "totalCoupons", euros, "coupons", all, "cheques", cheques);
    }

    // ---- web pages and images ----
    static String html(String title, String body) {
        return "<!DOCTYPE html><html lang='fr'><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>" + title
                + "</title></head><body style='font-family:sans-serif'><h1>" + title + "</h1>" + body + "</body></html>";
    }

    static String money(float v) { return String.format(Locale.FRANCE, "%.2f €", v); }

    static String link(String anchor, String text) { return "<p><a href='#" + anchor + "'>" + text + "</a></p>"; }

    Object page(Req r, String name) {
        User u = tokens.get(r.token);
        String login = "<p>Veuillez vous connecter.</p>" + link("redirectmyaccountw", "Me connecter");
        switch (name) {
            case "cgv": return html("Conditions générales de vente", "<p>Prix en euros TTC. Livraison 4,90 €, offerte dès 60 € d'achat."
                    + " Rétractation possible 14 jours après réception.</p>" + link("closewebview", "Fermer"));
            case "faq": return html("Questions fréquentes", "<h2>Quand serai-je livré ?</h2><p>Sous 2 à 6 jours ouvrés.</p><h2>Comment retourner"
                    + " un article ?</h2><p>Sous 14 jours, depuis vos commandes.</p>" + link("closewebview", "Fermer"));
            case "orders": {
                if (u == null) return html("Mes commandes", login);
                StringBuilder b = new StringBuilder(u.orders.isEmpty() ? "<p>Aucune commande pour l'instant.</p>" : "");
                for (JsonObject x : u.orders)
                    b.append("<p>Commande n° ").append(stringAt(x, "id_command")).append(" du ").append(stringAt(x, "date_creation")).append(" : ")
                            .append(intAt(x, "product_count")).append(" article(s), ").append(money(floatAt(x, "total_price")))
                            .append(intAt(x, "id_status") == 1 ? ", en préparation" : ", livrée").append("</p>");
                return html("Mes commandes", b + link("closewebview", "Fermer"));
            }
            case "checkout": {
                if (u == null) return html("Paiement", login);
                if (u.cart.isEmpty()) return html("Paiement", "<p>Votre panier est vide.</p>" + link("closecheckout", "Retour"));
                float[] d = discounts(u);
                float total = d[0] - d[1] - d[2], shipping = total >= 60 ? 0 : 4.9f;
                StringBuilder b = new StringBuilder();
                int count = 0;
                for (Line l : u.cart) {
                    Catalog.Product p = cat.products.get(l.product);
                    JsonObject sku = p.sku(l.sku);
                    if (intAt(sku, "stock") < l.qty) return html("Paiement", "<p>" + p.name + " n'est plus disponible dans cette quantité.</p>"
                            + link("closecheckout", "Retour au panier"));
                    b.append("<p>").append(p.name).append(" (").append(stringAt(sku, "size")).append(") × ").append(l.qty).append(" : ")
                            .append(money(floatAt(sku, "current_price") * l.qty)).append("</p>");
                    count += l.qty;
                }
                if (r.method.equals("GET"))
                    return html("Paiement", b + "<p>Réductions : " + money(d[1] + d[2]) + "<br>Livraison : " + money(shipping) + "<br><b>Total : "
                            + money(total + shipping) + "</b></p><form method='post' action='/pages/checkout?token=" + r.token
                            + "'><button type='submit'>Payer</button></form>" + link("closecheckout", "Retour au panier"));
                for (Line l : u.cart) {
                    JsonObject sku = cat.products.get(l.product).sku(l.sku);
                    sku.addProperty("stock", String.valueOf(intAt(sku, "stock") - l.qty));
                }
                int id = nextOrder++;
                u.orders.add(0, object("id_command", id, "id_status", 1, "date_creation", cat.date((System.currentTimeMillis() - cat.now) / 864e5, DATE_TIME), "total_reduction_coupon", d[1] + d[2],
                        "total_frais", shipping, "total_price", r2(total + shipping), "product_count", count));
                u.coupons.removeIf(c -> u.chosen.contains(intAt(c, "id")));
                u.chosen.clear();
                u.cart.clear();
                u.promo = null;
                Fail done = new Fail(303, null);
                done.location = "/pages/checkout/done?id=" + id + "#trackCheckout?id=" + id;
                throw done;
            }
            case "checkout/done":
                return html("Merci !", "<p>Votre commande n° " + num(r.p("id")) + " est confirmée.</p>" + link("closecheckout", "Continuer mes achats")
                        + link("redirectmyaccountw", "Mon compte") + link("closewebview", "Retour aux ventes"));
        }
        if (!name.startsWith("product/")) throw fail(404, "Page introuvable");
        Catalog.Product p = cat.get(num(name.substring(8)));
        return html(p.brand + " – " + p.name, "<p>" + money(p.price) + "</p><p>" + stringAt(p.json.getAsJsonArray("description_text").get(0).getAsJsonObject(), "content") + "</p>");
    }

    /** A one-page PDF showing the given line of ASCII text, with its cross-reference table. */
    static byte[] pdf(String text) {
        String page = "BT /F1 18 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>", "<</Length " + page.length() + ">>stream\n" + page + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(UTF_8);
    }

    /** One plain placeholder image, a solid colour, for every path under /images/. */
    static synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), 0xD9D4CC);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }
}

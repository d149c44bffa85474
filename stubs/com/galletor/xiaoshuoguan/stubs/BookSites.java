/*
 * Stand-in for the two book sites that LieWen and Ymoxuan read, www.liewen.cc and
 * www.ymoxuan.com, which can't be reached here. One HTTPS server on 127.0.0.1:443 tells the sites
 * apart by the Host header and serves its own small catalogue in each site's markup: a search
 * page, a chapter list per book and a page per chapter. The parsers reach it through the JVM
 * settings -Djdk.net.hosts.file=stubs/hosts and -Djavax.net.ssl.trustStore=stubs/sites.p12.
 */
package com.galletor.xiaoshuoguan.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Unlike a live site, every page is built on each request from the fixed BOOKS table, so results
 * never change between runs, and a book's number in its URLs is its row index. Any other path gets
 * a 404 page. So do a book number past the last row and a chapter number outside 1 to the book's
 * chapter count. A search whose keyword no title contains still returns status 200 with an empty
 * list wrapper.
 */
public class BookSites {
    /** Title, author, category, last update, then each chapter's name and text (paragraphs split by \n). */
    static final String[][] BOOKS = {
            {"凡人修仙传", "", "仙侠", "2015-06-01",
                    "第一章 转载", "本书作者不详。"},
            {"凡人修仙传", "忘语", "仙侠", "2016-01-08",
                    "第一章 山边小村", "二愣子睁大着双眼，直直望着茅草和烂泥糊成的屋顶。\n天还没亮，村里静悄悄的。",
                    "第二章 青牛镇", "三叔赶着牛车进了镇子。\n镇上人来人往，十分热闹。\n韩立看得目不转睛。",
                    "第三章 七玄门", "山门就在眼前。"},
            {"斗破苍穹", "天蚕土豆", "玄幻", "2013-07-11",
                    "第一章 陨落的天才", "少年望着测验魔石碑，久久不语。",
                    "第二章 斗气大陆", "这里没有花俏的魔法。\n有的，仅仅是繁衍到巅峰的斗气。"}
    };

    public static HttpsServer start(String keyStoreFile) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", BookSites::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "stubs/sites.p12");
        System.out.println("Book sites stand-in on https://127.0.0.1:443");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        boolean ymoxuan = host != null && host.startsWith("www.ymoxuan.com");
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String page = null;
        if (path.equals(ymoxuan ? "/search.htm" : "/search.php") && query != null && query.startsWith("keyword=")) {
            page = search(ymoxuan, URLDecoder.decode(query.substring(8), "UTF-8"));
        } else if (path.matches("/b/\\d+/(index|\\d+)\\.html")) {
            String[] parts = path.split("[/.]");
            int book = Integer.parseInt(parts[2]);
            if (book < BOOKS.length) {
                page = parts[3].equals("index") ? chapterList(ymoxuan, book) : chapter(ymoxuan, BOOKS[book], Integer.parseInt(parts[3]));
            }
        }
        byte[] body = (page == null ? "<html><body>404</body></html>" : "<html><body>" + page + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String search(boolean ymoxuan, String keyword) {
        StringBuilder html = new StringBuilder(ymoxuan ? "<div class=\"lastest\"><ul>" : "<div class=\"result-list\">");
        for (int i = 0; i < BOOKS.length; i++) {
            String[] b = BOOKS[i];
            if (!b[0].contains(keyword)) continue;
            int last = (b.length - 4) / 2;
            String bookUrl = "//" + (ymoxuan ? "www.ymoxuan.com" : "www.liewen.cc") + "/b/" + i + "/";
            String lastChapter = "<a href=\"" + bookUrl + last + ".html\">" + b[b.length - 2] + "</a>";
            if (ymoxuan) {
                html.append("<li><span class=\"nt\">").append(b[2]).append("</span><span class=\"n2\"><a href=\"")
                        .append(bookUrl).append("\">").append(b[0]).append("</a></span><span class=\"c2\">")
                        .append(lastChapter).append("</span><span class=\"a2\">").append(b[1])
                        .append("</span><span class=\"t\">").append(b[3]).append("</span></li>");
            } else {
                html.append("<div class=\"result-item result-game-item\"><h3 class=\"result-item-title result-game-item-title\"><a href=\"")
                        .append(bookUrl).append("\">").append(b[0]).append("</a></h3>")
                        .append("<p class=\"result-game-item-info-tag\">作者： ").append(b[1]).append("</p>")
                        .append("<p class=\"result-game-item-info-tag\">类型： ").append(b[2]).append("</p>")
                        .append("<p class=\"result-game-item-info-tag\">更新时间： ").append(b[3]).append("</p>")
                        .append("<p class=\"result-game-item-info-tag\">最新章节： ").append(lastChapter).append("</p></div>");
            }
        }
        return html.append(ymoxuan ? "</ul></div>" : "</div>").toString();
    }

    static String chapterList(boolean ymoxuan, int book) {
        String[] b = BOOKS[book];
        StringBuilder html = new StringBuilder(ymoxuan ? "<div class=\"mulu\"><ul>" : "<div id=\"list\"><dl>");
        int count = (b.length - 4) / 2;
        // Ymoxuan lists the latest chapter first, under its own header, then the main volume.
        if (ymoxuan) {
            html.append("<li>最新章节</li>").append(link(true, book, count, b)).append("<li>正文卷</li>");
        }
        for (int k = 1; k <= count; k++) {
            html.append(link(ymoxuan, book, k, b));
        }
        return html.append(ymoxuan ? "</ul></div>" : "</dl></div>").toString();
    }

    static String link(boolean ymoxuan, int book, int k, String[] b) {
        String href = (ymoxuan ? "//www.ymoxuan.com" : "") + "/b/" + book + "/" + k + ".html";
        String a = "<a href=\"" + href + "\">" + b[2 + 2 * k] + "</a>";
        return ymoxuan ? "<li>" + a + "</li>" : "<dd>" + a + "</dd>";
    }

    static String chapter(boolean ymoxuan, String[] b, int k) {
        if (k < 1 || 3 + 2 * k >= b.length) return null;
        String[] paragraphs = b[3 + 2 * k].split("\n");
        return "<h1>" + b[2 + 2 * k] + "</h1>" + (ymoxuan
                ? "<div class=\"content\"><p>" + String.join("</p><p>", paragraphs) + "</p></div>"
                : "<div id=\"content\">" + String.join("<br><br>", paragraphs) + "</div>");
    }
}

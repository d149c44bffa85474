/*
 * Scrapes one book site in three steps. searchBook loads the search page for a title and reads
 * each result item's info tags, title and link. It returns the first item whose title and author
 * both match ignoring case, with a chapter-list URL built from the link. getChapterList loads that
 * URL and returns each chapter's name and absolute URL, and getContent returns one chapter's text
 * with its line breaks kept. Every method catches all exceptions, prints them and returns what it
 * has so far: an empty object, a possibly partial array or an empty string.
 */
package com.galletor.xiaoshuoguan.parser;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LieWen {
    public static JSONObject searchBook(String searchBookName, String searchBookAuthor) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The title is URL-encoded as UTF-8 so non-ASCII characters survive in the query
            // string. Only the title is searched; the author is checked afterwards.
            String url = "https://www.liewen.cc/search.php?keyword=" + URLEncoder.encode(searchBookName, "UTF-8");

            Document doc = Jsoup.connect(url).get();
            Elements resultListElements = doc.getElementsByClass("result-list");
            if (resultListElements.size() > 0) {
                Elements resultElements = resultListElements.get(0).getElementsByClass("result-item result-game-item");
                for (Element element : resultElements) {
                    Elements infoElements = element.getElementsByClass("result-game-item-info-tag");
                    String category = "";
                    String bookName = "";
                    String lastChapter = "";
                    String author = "";
                    String lastUpdate = "";
                    String chapterListUrl = "";

                    // Items with no info tag are skipped. Tags are read by position: first author,
                    // then category, last update and last chapter, and any missing ones stay
                    // empty.
                    if (infoElements.size() > 0) {
                        Element authorElement = infoElements.get(0);
                        author = authorElement.text().trim();
                        // Keeps only what follows the first space, so "label value" becomes
                        // "value". A text with no space is kept whole.
                        author = author.substring(author.indexOf(" ") + 1).trim();

                        if (infoElements.size() > 1) {
                            Element categoryElement = infoElements.get(1);
                            category =categoryElement.text().trim();
                            category = category.substring(category.indexOf(" ") + 1).trim();
                        }

                        if (infoElements.size() > 2) {
                            Element updateElement = infoElements.get(2);
                            lastUpdate = updateElement.text().trim();
                            lastUpdate = lastUpdate.substring(lastUpdate.indexOf(" ") + 1).trim();
                        }

                        if (infoElements.size() > 3) {
                            Element chapterElement = infoElements.get(3);
                            lastChapter =  chapterElement.text().trim();
                            lastChapter = lastChapter.substring(lastChapter.indexOf(" ") + 1).trim();
                        }
                        Elements nameElements = element.getElementsByClass("result-item-title result-game-item-title");
                        if (nameElements.size() > 0) {
                            Element nameElement = nameElements.get(0);
                            bookName = nameElement.text().trim();
                            if (nameElement.getElementsByTag("a").size() > 0) {
                                chapterListUrl = nameElement.getElementsByTag("a").get(0).attr("href");
                                if(chapterListUrl.startsWith("//"))
                                    chapterListUrl = chapterListUrl.substring(2);

                                // Replaces the last path segment with index.html: '//a/b/c/'
                                // becomes 'a/b/c/', then 'a/b/c/index.html'. An href without any
                                // slash makes substring throw, and the outer catch then ends the
                                // whole search with an empty result.
                                chapterListUrl = chapterListUrl.substring(0, chapterListUrl.lastIndexOf("/")) + "/index.html";
                            }
                        }

                        // The first item matching both name and author wins. When the name
                        // matches, a null searchBookAuthor throws here and also yields an empty
                        // result.
                        if (searchBookName.equalsIgnoreCase(bookName) && searchBookAuthor.equalsIgnoreCase(author) ) {
                            jsonObject.put("category", category);
                            jsonObject.put("bookName", bookName);
                            jsonObject.put("lastChapter", lastChapter);
                            jsonObject.put("author", author);
                            jsonObject.put("lastUpdate", lastUpdate);
                            jsonObject.put("chapterListUrl", chapterListUrl);
                            return jsonObject;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONArray getChapterList(String url) {
        // Adds a scheme to URLs like the ones searchBook builds. The check also lets https URLs
        // through unchanged.
        if(!url.startsWith("http")) {
            url = "https://" + url;
        }
        JSONArray jsonArray = new JSONArray();

        try {
            Document doc = Jsoup.connect(url).get();
            Element listElement = doc.getElementById("list");
            if (listElement != null) {
                Elements ddElements = listElement.getElementsByTag("dd");
                for (Element element : ddElements) {
                    if (element.getElementsByTag("a").size() > 0) {
                        String chapterName = element.getElementsByTag("a").get(0).text();
                        String chapterUrl = element.getElementsByTag("a").get(0).attr("href");

                        // The href is prefixed unconditionally, so it is expected to be a
                        // root-relative path such as '/a/1.html'.
                        chapterUrl = "https://www.liewen.cc" + chapterUrl;

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("chapterName", chapterName);
                        jsonObject.put("chapterUrl", chapterUrl);

                        jsonArray.put(jsonObject);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    public static String getContent(String url) {
        if(!url.startsWith("http")) {
            url = "https://" + url;
        }

        String data = "";
        try {
            Document doc = Jsoup.connect(url).get();

            // mark line breaks so they survive text() and become real newlines afterwards
            doc.outputSettings().prettyPrint(false);
            doc.select("br").after("\\n");
            doc.select("p").before("\\n");

            Element contentElement = doc.getElementById("content");
            // Turns each two-character marker back into CRLF, so 'x<br>y' yields 'x\r\ny'. Without
            // a content element the result stays empty.
            if (contentElement != null)
                data = contentElement.text().replace("\\n", "\r\n");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}

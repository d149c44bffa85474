/*
 * Scrapes a second book site with the same three steps and result shapes. searchBook walks the
 * list items of the first 'lastest' block and reads category, title, last chapter, author and
 * update time from classed children. It returns the first item whose title and author match
 * ignoring case, with a chapter-list URL built from the last-chapter link. getChapterList reads
 * the 'mulu' list from its main-volume header on, and getContent returns the first 'content'
 * element's text with line breaks kept. All exceptions are caught and printed, leaving an empty
 * object, a possibly partial array or an empty string.
 */
package com.galletor.xiaoshuoguan.parser;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Ymoxuan {
    public static JSONObject searchBook(String searchBookName, String searchBookAuthor) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the UTF-8 encoded title goes into the query; the author is compared afterwards.
            String url = "https://www.ymoxuan.com/search.htm?keyword=" + URLEncoder.encode(searchBookName, "UTF-8");

            Document doc = Jsoup.connect(url).get();
            Elements latestElements = doc.getElementsByClass("lastest");
            if (latestElements.size() > 0) {
                Elements liElements = latestElements.get(0).getElementsByTag("li");
                for (Element element : liElements) {
                    String bookName = "";
                    String lastChapter = "";
                    String author = "";
                    String lastUpdate = "";
                    String chapterListUrl = "";

                    // List items without an 'nt' element are skipped. The other fields are
                    // optional and stay empty when their element is missing.
                    Elements categoryElements = element.getElementsByClass("nt");
                    if (categoryElements.size() > 0) {
                        Element categoryElement = categoryElements.get(0);
                        String category = categoryElement.text().trim();

                        Elements nameElements = element.getElementsByClass("n2");
                        if (nameElements.size() > 0) {
                            Element nameElement = nameElements.get(0);
                            bookName = nameElement.text().trim();
                        }

                        Elements chapterElements = element.getElementsByClass("c2");
                        if (chapterElements.size() > 0) {
                            Element chapterElement = chapterElements.get(0);
                            lastChapter =  chapterElement.text().trim();

                            if (chapterElement.getElementsByTag("a").size() > 0) {
                                chapterListUrl = chapterElement.getElementsByTag("a").get(0).attr("href");
                                if(chapterListUrl.startsWith("//"))
                                    chapterListUrl = chapterListUrl.substring(2);

                                // Uses the folder of the last-chapter link: '//a/b/123.html' loses
                                // its leading slashes, then its last segment, giving
                                // 'a/b/index.html'. An href without any slash makes substring
                                // throw, ending the search with an empty result.
                                chapterListUrl = chapterListUrl.substring(0, chapterListUrl.lastIndexOf("/")) + "/index.html";
                            }
                        }

                        Elements authorElements = element.getElementsByClass("a2");
                        if (authorElements.size() > 0) {
                            Element authorElement = authorElements.get(0);
                            author = authorElement.text().trim();
                        }

                        Elements updateElements = element.getElementsByClass("t");
                        if (updateElements.size() > 0) {
                            Element updateElement = updateElements.get(0);
                            lastUpdate = updateElement.text().trim();
                        }

                        // The first item matching both title and author is returned at once, and
                        // later items are not read.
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
        if(!url.startsWith("http")) {
            url = "https://" + url;
        }

        JSONArray jsonArray = new JSONArray();

        try {
            Document doc = Jsoup.connect(url).get();
            // Only the first 'mulu' element is read; without one the array is empty.
            Elements muluElements = doc.getElementsByClass("mulu");
            if (muluElements.size() > 0) {
                Elements liElements = muluElements.get(0).getElementsByTag("li");
                // chapters are collected only after the main-volume header entry
                boolean startCapture = false;
                for (Element element : liElements) {
                    // Because of the !startCapture guard, only the first header is skipped. A
                    // later one with the same text is captured like a chapter if it holds a link.
                    // If the header never appears, the array stays empty.
                    if (element.text().trim().equalsIgnoreCase("正文卷") && !startCapture) {
                        startCapture = true;
                        continue;
                    }

                    if (startCapture && element.getElementsByTag("a").size() > 0) {
                        String chapterName = element.getElementsByTag("a").get(0).text();
                        String chapterUrl = element.getElementsByTag("a").get(0).attr("href");
                        if(chapterUrl.startsWith("//"))
                            chapterUrl = chapterUrl.replace("//", "https://");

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

            Elements contentElements = doc.getElementsByClass("content");

            if (contentElements.size() > 0) {

                // Only the first 'content' element is read. The marker becomes CRLF, and the text
                // is also written to standard output.
                data = contentElements.get(0).text().replace("\\n", "\r\n");
                System.out.println(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}

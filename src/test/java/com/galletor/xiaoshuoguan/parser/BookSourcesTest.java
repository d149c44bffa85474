/*
 * Runs the LieWen and Ymoxuan parsers against the local BookSites server, which is started once
 * for the class and stopped with no delay after it. Each site test searches a title with its
 * author, checks the whole result, loads the chapter list it points to and reads one chapter's
 * text, so a failure in one step shows up in the later ones.
 */
package com.galletor.xiaoshuoguan.parser;

import static org.junit.Assert.assertEquals;

import com.galletor.xiaoshuoguan.stubs.BookSites;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Both book sources against the stand-in sites in stubs/ (see the JVM settings in pom.xml). */
public class BookSourcesTest {
    private static HttpsServer sites;

    @BeforeClass
    public static void startSites() throws Exception {
        sites = BookSites.start("stubs/sites.p12");
    }

    @AfterClass
    public static void stopSites() {
        sites.stop(0);
    }

    @Test
    public void lieWenFindsBookListsChaptersAndReadsText() throws Exception {
        // The stand-in lists a copy with no author first: its tag text "作者：" has no space.
        JSONObject book = LieWen.searchBook("凡人修仙传", "忘语");
        assertEquals("{\"category\":\"仙侠\",\"bookName\":\"凡人修仙传\",\"lastChapter\":\"第三章 七玄门\",\"author\":\"忘语\","
                + "\"lastUpdate\":\"2016-01-08\",\"chapterListUrl\":\"www.liewen.cc\\/b\\/1\\/index.html\"}", book.toString());

        JSONArray chapters = LieWen.getChapterList(book.getString("chapterListUrl"));
        assertEquals(3, chapters.length());
        assertEquals("第二章 青牛镇", chapters.getJSONObject(1).getString("chapterName"));
        assertEquals("https://www.liewen.cc/b/1/2.html", chapters.getJSONObject(1).getString("chapterUrl"));

        assertEquals("三叔赶着牛车进了镇子。 \r\n \r\n镇上人来人往，十分热闹。 \r\n \r\n韩立看得目不转睛。",
                LieWen.getContent(chapters.getJSONObject(1).getString("chapterUrl")));
    }

    @Test
    public void ymoxuanFindsBookListsMainVolumeAndReadsText() throws Exception {
        JSONObject book = Ymoxuan.searchBook("斗破苍穹", "天蚕土豆");
        assertEquals("{\"category\":\"玄幻\",\"bookName\":\"斗破苍穹\",\"lastChapter\":\"第二章 斗气大陆\",\"author\":\"天蚕土豆\","
                + "\"lastUpdate\":\"2013-07-11\",\"chapterListUrl\":\"www.ymoxuan.com\\/b\\/2\\/index.html\"}", book.toString());

        // The latest chapter, listed above the 正文卷 header, is left out.
        JSONArray chapters = Ymoxuan.getChapterList(book.getString("chapterListUrl"));
        assertEquals(2, chapters.length());
        assertEquals("第一章 陨落的天才", chapters.getJSONObject(0).getString("chapterName"));
        assertEquals("https://www.ymoxuan.com/b/2/2.html", chapters.getJSONObject(1).getString("chapterUrl"));

        // Here each paragraph arrives in its own <p>. Each comes back led by \r\n and a space, and
        // every paragraph but the last ends with a space.
        assertEquals("\r\n 这里没有花俏的魔法。 \r\n 有的，仅仅是繁衍到巅峰的斗气。",
                Ymoxuan.getContent(chapters.getJSONObject(1).getString("chapterUrl")));
    }

    @Test
    public void searchWithOtherAuthorFindsNothing() {
        // Each site lists 斗破苍穹 only under 天蚕土豆, so asking for it with 忘语 must give an empty
        // object.
        assertEquals(0, LieWen.searchBook("斗破苍穹", "忘语").length());
        assertEquals(0, Ymoxuan.searchBook("斗破苍穹", "忘语").length());
    }
}

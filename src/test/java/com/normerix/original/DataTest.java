/*
 * Checks the greenDAO layer in two ways. One test reads the app's shipped database through
 * DBKnowledgeDaoUtil's queries: by title, by kind, by a list of ids, by a single id, and by a
 * paged title search. The other builds an in-memory SQLite database with the same two tables,
 * writes rows through a DaoSession and reads them back. That test checks that list columns and
 * content columns survive the round trip, nulls included.
 */
package com.normerix.original;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import com.normerix.original.entitys.DBContentEntity;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.entitys.DBTitlteEntity;
import com.normerix.original.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.original.greendao.gen.DaoMaster;
import com.normerix.original.greendao.gen.DaoSession;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The DAOs and DBKnowledgeDaoUtil's queries. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /**
     * Keeps the rows' order, so comparing the returned list with an expected list also checks the
     * order of the query's results.
     */
    private static List<String> titles(List<DBTitlteEntity> rows) {
        List<String> titles = new ArrayList<>();
        rows.forEach(row -> titles.add(row.getTitle()));
        return titles;
    }

    @Test
    public void queriesReadTheShippedDatabase() {
        DBKnowledgeDaoUtil util = new DBKnowledgeDaoUtil(RuntimeEnvironment.getApplication());
        // The shipped table "main" has four rows with this title; the first row is of kind 语文 and
        // carries three hot_bd ids.
        List<DBTitlteEntity> columns = util.getDBTitlteOnTitle("原创作品专栏");
        assertEquals(4, columns.size());
        assertEquals("语文", columns.get(0).getThd_kind());
        assertEquals(Arrays.asList("c26", "c27", "c28"), columns.get(0).getHot_bd_id());
        // An unset list column reads back as null here, while the third 语文 row below reads back an
        // empty list, so callers of these getters meet both cases.
        assertNull(columns.get(1).getHot_rk_id());
        List<DBTitlteEntity> chinese = util.getDBTitlteOnThd("语文");
        assertEquals(Arrays.asList("原创作品专栏", "古诗词鉴赏", "作文指导"), titles(chinese));
        assertEquals(new ArrayList<>(), chinese.get(2).getHot_new_id());

        // Ids with no article, such as c99, are dropped instead of yielding null entries, so three
        // ids give two rows.
        List<DBKnowledgeEntity> some = util.getDBKnowledgeOnLong(Arrays.asList("c2", "c1", "c99"));
        assertEquals(2, some.size());
        DBKnowledgeEntity article = util.getDBKnowledge("c2");
        assertEquals("高效学习方法 第2讲", article.getTitle());
        assertEquals("2026-03-03 08:00", article.getPublish_time());
        assertEquals(3, article.getContent().size());
        // Each content block carries a type string: block 1 has type "1", and its ct holds an
        // image address rather than text.
        assertEquals("1", article.getContent().get(1).getType());
        assertEquals("http://localhost/images/c2.png", article.getContent().get(1).getCt());
        assertNull(util.getDBKnowledge("c99"));

        // The second argument is a page index of 20 rows. "学习方法" matches 25 titles, so page 0
        // starts at lesson 1, page 1 starts at lesson 21 and holds 5 rows, and page 2 is empty.
        assertEquals("高效学习方法 第1讲", util.getDBKnowledgeOnLike("学习方法", 0).get(0).getTitle());
        assertEquals("高效学习方法 第21讲", util.getDBKnowledgeOnLike("学习方法", 1).get(0).getTitle());
        assertEquals(5, util.getDBKnowledgeOnLike("学习方法", 1).size());
        assertEquals(0, util.getDBKnowledgeOnLike("学习方法", 2).size());
    }

    @Test
    public void listAndContentColumnsRoundTripNullsIncluded() {
        // create(null) opens a database held only in memory, so the test needs no file and leaves
        // none behind.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // desc is quoted because DESC is an SQL keyword; the column names must be the ones the
        // generated DAO binds.
        db.execSQL("CREATE TABLE main (id INTEGER, fst_kind TEXT, scd_kind TEXT, thd_kind TEXT, for_kind TEXT,"
                + " fif_kind TEXT, title TEXT, hot_bd_id TEXT, hot_rk_id TEXT, hot_new_id TEXT, \"desc\" TEXT)");
        db.execSQL("CREATE TABLE knowledge (id TEXT PRIMARY KEY, title TEXT, publish_time TEXT, content TEXT)");
        // IdentityScopeType.None turns off greenDAO's entity cache, so loadAll and load build new
        // objects from the table instead of handing back the inserted ones.
        DaoSession session = new DaoMaster(new StandardDatabase(db)).newSession(IdentityScopeType.None);

        DBTitlteEntity full = new DBTitlteEntity(7L, "a", "b", "c", "d", "e", "t",
                Arrays.asList("c1", "c2"), new ArrayList<>(), Arrays.asList("c3"), "x");
        DBTitlteEntity bare = new DBTitlteEntity();
        // One statement binds both rows: the bare row must not keep the full row's values.
        session.getDBTitlteEntityDao().insertInTx(full, bare);
        List<DBTitlteEntity> rows = session.getDBTitlteEntityDao().loadAll();
        assertEquals(Long.valueOf(7), rows.get(0).getId());
        assertEquals(Arrays.asList("c1", "c2"), rows.get(0).getHot_bd_id());
        // An empty list reads back as an empty list, while the bare row's null lists below read
        // back as null, so the column converter keeps the two cases apart.
        assertEquals(new ArrayList<>(), rows.get(0).getHot_rk_id());
        assertEquals(Arrays.asList("c3"), rows.get(0).getHot_new_id());
        assertEquals("x", rows.get(0).getDesc());
        // Rows come back in insert order, and every field left unset on the bare row reads as
        // null.
        assertNull(rows.get(1).getId());
        assertNull(rows.get(1).getHot_bd_id());
        assertNull(rows.get(1).getHot_new_id());
        assertNull(rows.get(1).getDesc());

        // Content, a list of type and text pairs, is stored in one TEXT column; the second
        // article, with null content, must also load as null.
        session.getDBKnowledgeEntityDao().insertInTx(
                new DBKnowledgeEntity("c1", "t", null, Arrays.asList(new DBContentEntity("1", "http://a"), new DBContentEntity("0", "text"))),
                new DBKnowledgeEntity("c2", null, null, null));
        List<DBContentEntity> content = session.getDBKnowledgeEntityDao().load("c1").getContent();
        assertEquals("http://a", content.get(0).getCt());
        assertEquals("0", content.get(1).getType());
        assertNull(session.getDBKnowledgeEntityDao().load("c2").getContent());
        db.close();
    }
}

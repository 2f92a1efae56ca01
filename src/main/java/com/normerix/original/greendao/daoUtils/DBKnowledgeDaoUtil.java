package com.normerix.original.greendao.daoUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.ResourceUtils;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.entitys.DBTitlteEntity;
import com.normerix.original.greendao.gen.DBKnowledgeEntityDao;
import com.normerix.original.greendao.gen.DBTitlteEntityDao;
import com.normerix.original.greendao.gen.DaoMaster;
import com.normerix.original.greendao.gen.DaoSession;

import org.greenrobot.greendao.database.StandardDatabase;

import java.io.File;
import java.util.List;

/**
 * The app's queries on the database shipped in the assets.
 */
public class DBKnowledgeDaoUtil {
    private static final String DB_NAME = "knowledge.db";
    public static final int PAGE_SIZE = 20;

    private static Context openedFor;
    private static DaoSession openSession;

    private final DaoSession daoSession;

    public DBKnowledgeDaoUtil(Context context) {
        daoSession = open(context.getApplicationContext());
    }

    /**
     * Opens the database once for the application, copying it from the assets on first use. A new
     * application, as a test host makes one, closes the last one's and opens its own copy.
     */
    private static synchronized DaoSession open(Context application) {
        if (openedFor != application) {
            if (openSession != null) {
                openSession.getDatabase().close();
            }
            File file = application.getDatabasePath(DB_NAME);
            if (!file.exists() && !ResourceUtils.copyFileFromAssets(DB_NAME, file.getPath())) {
                throw new IllegalStateException("cannot copy " + DB_NAME + " from the assets");
            }
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            openSession = new DaoMaster(new StandardDatabase(db)).newSession();
            openedFor = application;
        }
        return openSession;
    }

    /**
     * The articles with those ids.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnLong(List<String> ids) {
        return daoSession.getDBKnowledgeEntityDao().queryBuilder()
                .where(DBKnowledgeEntityDao.Properties.Id.in(ids)).list();
    }

    /**
     * The article with that id, or null.
     */
    public DBKnowledgeEntity getDBKnowledge(String id) {
        return daoSession.getDBKnowledgeEntityDao().load(id);
    }

    /**
     * Page page, from 0, of the articles whose title contains word, 20 a page.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnLike(String word, int page) {
        return daoSession.getDBKnowledgeEntityDao().queryBuilder()
                .where(DBKnowledgeEntityDao.Properties.Title.like("%" + word + "%"))
                .offset(page * PAGE_SIZE).limit(PAGE_SIZE).list();
    }

    public List<DBTitlteEntity> getDBTitlteOnTitle(String title) {
        return daoSession.getDBTitlteEntityDao().queryBuilder()
                .where(DBTitlteEntityDao.Properties.Title.eq(title)).list();
    }

    public List<DBTitlteEntity> getDBTitlteOnThd(String thd) {
        return daoSession.getDBTitlteEntityDao().queryBuilder()
                .where(DBTitlteEntityDao.Properties.Thd_kind.eq(thd)).list();
    }
}

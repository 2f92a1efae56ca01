/*
 * Holds one DAO for each of the three entity types, all working on the same Database. The
 * constructor clones each DaoConfig from the supplied map, gives the clone an identity scope of
 * the requested type, builds the DAO on that clone and registers it under its entity class.
 * Session-level calls then find the DAO through that class. clear empties the three identity
 * scopes.
 */
package com.normerix.original.greendao.gen;

import com.normerix.original.entitys.DBContentEntity;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.entitys.DBTitlteEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBContentEntityDaoConfig;
    private final DaoConfig dBKnowledgeEntityDaoConfig;
    private final DaoConfig dBTitlteEntityDaoConfig;

    private final DBContentEntityDao dBContentEntityDao;
    private final DBKnowledgeEntityDao dBKnowledgeEntityDao;
    private final DBTitlteEntityDao dBTitlteEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope and leaves the map's configs
        // unchanged. The map must hold an entry for each DAO class, otherwise get returns null and
        // the constructor throws NullPointerException.
        dBContentEntityDaoConfig = daoConfigMap.get(DBContentEntityDao.class).clone();
        dBContentEntityDaoConfig.initIdentityScope(type);

        dBKnowledgeEntityDaoConfig = daoConfigMap.get(DBKnowledgeEntityDao.class).clone();
        dBKnowledgeEntityDaoConfig.initIdentityScope(type);

        dBTitlteEntityDaoConfig = daoConfigMap.get(DBTitlteEntityDao.class).clone();
        dBTitlteEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs have identity scopes, because each DAO takes its
        // scope from the config it is given.
        dBContentEntityDao = new DBContentEntityDao(dBContentEntityDaoConfig, this);
        dBKnowledgeEntityDao = new DBKnowledgeEntityDao(dBKnowledgeEntityDaoConfig, this);
        dBTitlteEntityDao = new DBTitlteEntityDao(dBTitlteEntityDaoConfig, this);

        registerDao(DBContentEntity.class, dBContentEntityDao);
        registerDao(DBKnowledgeEntity.class, dBKnowledgeEntityDao);
        registerDao(DBTitlteEntity.class, dBTitlteEntityDao);
    }
    
    /**
     * Drops the cached entity instances, so later loads build objects from current rows instead of
     * returning cached ones.
     */
    public void clear() {
        dBContentEntityDaoConfig.clearIdentityScope();
        dBKnowledgeEntityDaoConfig.clearIdentityScope();
        dBTitlteEntityDaoConfig.clearIdentityScope();
    }

    public DBContentEntityDao getDBContentEntityDao() {
        return dBContentEntityDao;
    }

    public DBKnowledgeEntityDao getDBKnowledgeEntityDao() {
        return dBKnowledgeEntityDao;
    }

    public DBTitlteEntityDao getDBTitlteEntityDao() {
        return dBTitlteEntityDao;
    }

}

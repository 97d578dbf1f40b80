/*
 * Finds a user's level by user id through a greenDAO query on the Level table.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.db.greendao.LevelDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 用户等级管理类
 */

public class LevelDaoHelper extends BaseDaoHelper<Level, Long> {

    /**
     * 根据 USER ID 获取 对应的用户等级
     */
    public Level getLevelInfoByUserId(int user_id) {
        QueryBuilder<Level> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(LevelDao.Properties.User_id.eq(user_id));
        List<Level> list = queryBuilder.list();
        // When several rows share the user id, the first one listed is returned, with no ordering
        // applied; when nothing matches, the result is null.
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public LevelDao getDao() {
        return App.getDaoSession().getLevelDao();
    }

}

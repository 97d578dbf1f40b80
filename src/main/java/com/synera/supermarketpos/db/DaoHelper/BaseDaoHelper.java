/*
 * Wraps a greenDAO AbstractDao with CRUD calls that the entity-specific helpers inherit. The
 * subclass supplies the DAO through getDao, which the constructor calls once and stores in dao.
 * Every method checks that field first: when it is null they do nothing, or return an empty list,
 * null or 0.
 */
package com.synera.supermarketpos.db.DaoHelper;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDaoHelper<T,ID> {
    protected AbstractDao dao;

    /**
     * getDao runs here, before the subclass's own fields are initialized, so overrides must not
     * read their instance fields.
     */
    public BaseDaoHelper() {
        dao = getDao();
    }
    /**
     * 逐条添加或替换列表中的数据
     *
     * @param dataList 添加的数据列表
     */
    public <T>void addListData(List<T> dataList) {
        if (dao != null && dataList != null) {
            // Each item goes through its own insertOrReplaceInTx call, so each is a separate
            // transaction; a row whose key already exists is replaced.
            for (T data : dataList) {
                dao.insertOrReplaceInTx(data);
            }
        }
    }

    /**
     * 添加或替换单条数据
     */
    public void addData(T data){
        if (dao != null && data != null){
            dao.insertOrReplaceInTx(data);
        }
    }

    /**
     * 删除所有数据
     */
    public void deleteAll() {
        if (dao != null) {
            dao.deleteAll();
        }
    }

    /**
     * 删除 id 数据
     */

    public void deleteData(ID id) {
        if (dao != null) {
            dao.deleteByKeyInTx(id);
        }
    }

    /**
     * 删除 需删除的数据列表
     */

    public void deleteListData(List<T> dataList) {
        if (dao != null && dataList != null) {
            // Unlike addListData, the whole list is deleted in a single transaction.
            dao.deleteInTx(dataList);
        }
    }

    /**
     * 查询所有数据
     */

    public List getAllData() {
        if (dao != null) {
            return dao.loadAll();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 根据Id获取数据
     */

    public T getDataById(ID id) {
        if (dao != null) {
            return (T) dao.load(id);
        }
        return null;
    }

    /**
     * 获取所有记录的总数
     */
    public long getTotalCount() {
        if (dao == null) {
            return 0;
        } else {
            return dao.queryBuilder().buildCount().count();
        }
    }

    /**
     * 更新数据
     */

    public <T> void update(T data) {
        if (dao != null && data != null) {
            dao.updateInTx(data);
        }
    }

    public abstract AbstractDao getDao();
}

/*
 * Reads and writes Account rows through the greenDAO Account DAO taken from the app's DaoSession.
 * getAccount filters by account name and sorts by Createby. updateAccount builds on getAccount to
 * set a password: it reuses the first match or saves a new row.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Account;
import com.synera.supermarketpos.db.greendao.AccountDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class AccountDaoHelper extends BaseDaoHelper<Account, Long> {
    /**
     * 按账号查询档案，按创建时间排序；出错时返回 null
     */
    public List<Account> getAccount(String accountName) {
        try {
            QueryBuilder<Account> queryBuilder = dao.queryBuilder();
            queryBuilder.where(AccountDao.Properties.Account.eq(accountName));
            queryBuilder.orderAsc(AccountDao.Properties.Createby);
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void updateAccount(String accountName, String pwd){
        // A null list from a failed query is treated like no match, so a new Account is saved.
        List<Account> accountList = getAccount(accountName);
        Account account;
        if (accountList != null && accountList.size() > 0){
            // If several rows share the name, only the earliest by Createby gets the new password.
            account = accountList.get(0);
        }else{
            account = new Account();
        }
        account.setPassword(pwd);
        account.setAccount(accountName);
        addData(account);
    }


    @Override
    public AccountDao getDao() {
        return App.getDaoSession().getAccountDao();
    }
}

/*
 * Looks up printer rows in the local greenDAO database by use type, address, name or change time.
 * Most of the lookups keep only rows whose Is_use flag is true. getDao fetches the printer DAO
 * from the application's DAO session on each call, while the other lookups except getPrinters use
 * the inherited dao field. Single-row lookups return the first match or null, and the list lookups
 * except getPrinters return an empty list when the query throws.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Printer;
import com.synera.supermarketpos.db.greendao.PrinterDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class PrinterDaoHelper extends BaseDaoHelper<Printer, String> {

    @Override
    public PrinterDao getDao() {
        return App.getDaoSession().getPrinterDao();
    }

    /**
     * Returns enabled printers of one use type, oldest Createby first; forCurrentThread gives a
     * query instance bound to the calling thread, and unlike the other lookups any exception
     * reaches the caller.
     */
    public List<Printer> getPrinters(int type) {
        QueryBuilder<Printer> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(PrinterDao.Properties.Printer_use_type.eq(type), PrinterDao.Properties.Is_use.eq(true));
        queryBuilder.orderAsc(PrinterDao.Properties.Createby);
        return queryBuilder.build().forCurrentThread().list();
    }

    /**
     * Returns the first enabled printer with this address, or null when there is none or the query
     * throws.
     */
    public Printer getPrinterByAddr(String address) {
        try {
            QueryBuilder<Printer> queryBuilder = dao.queryBuilder();
            queryBuilder.where(PrinterDao.Properties.Printer_addr.eq(address),PrinterDao.Properties.Is_use.eq(true));
            List<Printer> list = queryBuilder.list();
            if (!list.isEmpty()){
                return list.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as getPrinterByAddr but matched on Printer_name; no ordering is set, so when
     * several enabled printers share a name the one returned depends on the database's row order.
     */
    public Printer getPrinterByName(String name) {
        try {
            QueryBuilder<Printer> queryBuilder = dao.queryBuilder();
            queryBuilder.where(PrinterDao.Properties.Printer_name.eq(name), PrinterDao.Properties.Is_use.eq(true));
            List<Printer> list = queryBuilder.list();
            if (!list.isEmpty()){
                return list.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns every printer created or updated at or after date, enabled or not; the comparison is
     * done by SQLite on the stored values, so date must use the same format as the Createby and
     * Updateby columns.
     */
    public List<Printer> getChangePrinter(String date){
        try {
            WhereCondition p1 = PrinterDao.Properties.Createby.ge(date);
            WhereCondition p2 = PrinterDao.Properties.Updateby.ge(date);
            QueryBuilder<Printer> queryBuilder = dao.queryBuilder();
            queryBuilder.whereOr(p1,p2);
            List list = queryBuilder.list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * All enabled printers of any use type, oldest Createby first, or an empty list if the query
     * throws.
     */
    public List<Printer> getUsedPrinters(){
        try {
            QueryBuilder<Printer> queryBuilder = dao.queryBuilder();
            queryBuilder.where(PrinterDao.Properties.Is_use.eq(true));
            queryBuilder.orderAsc(PrinterDao.Properties.Createby);
            List list = queryBuilder.build().forCurrentThread().list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}

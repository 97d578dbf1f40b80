/*
 * Reads commodities from the local greenDAO database for the POS. It covers lookups by barcode or
 * pack unit id, paged lists by category or search text, promotion-flagged listings, low-stock and
 * scale PLU lists, and the newest update timestamp. Most methods build raw SQL with a
 * StringBuilder and run it on the DAO's database. Each cursor row is mapped back with readEntity
 * from column 0. When Fete or CommodUnit columns are joined, they are read starting at the offset
 * equal to the commodity column count. Page-number methods are 1-based: offset = (page - 1) *
 * size.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.database.Cursor;
import android.text.TextUtils;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.LowCommodData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.commod.PurchaseMode;
import com.synera.supermarketpos.db.greendao.BarcodeScaleCommod;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodDao;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.Fete;
import com.synera.supermarketpos.db.greendao.Unit;
import com.synera.supermarketpos.util.FeteUtil;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.LogUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds BaseDaoHelper to Commod with Long keys; the dao field used by the raw queries is
 * inherited, since this class does not declare it.
 */
public class CommodDaoHelper extends BaseDaoHelper<Commod, Long> {

    /**
     * Adds one OR group that matches the text as a substring of name, barcode or PY_NAME, and
     * returns the same builder. A % or _ inside condition behaves as a LIKE wildcard.
     */
    private QueryBuilder addQueryCondition(QueryBuilder queryBuilder, String condition) {

        queryBuilder.whereOr(
                CommodDao.Properties.Name.like("%" + condition + "%"),
                CommodDao.Properties.Bar_code.like("%" + condition + "%"),
                CommodDao.Properties.Py_name.like("%" + condition + "%")
        );

        return queryBuilder;
    }

    public List<Commod> getAbnormalCommods() {
        // A zero limit makes the overload skip the limit/offset clause, so every commodity without
        // any CommodUnit row is returned.
        return getAbnormalCommods(0, 0);
    }

    public Commod getCommodByBarCode(String barcode) {
        // Detaching clears greenDAO's identity scope for commodities, so the matches are read from
        // the table rather than served as cached instances.
        dao.detachAll();
        QueryBuilder queryBuilder = dao.queryBuilder();
        queryBuilder.where(CommodDao.Properties.Bar_code.eq(barcode));
        List<Commod> commods = queryBuilder.list();
        // When several rows share the barcode, only the first is returned; null is returned when
        // nothing matches.
        if (commods != null && !commods.isEmpty()) {
            return commods.get(0);
        }
        return null;
    }

    public Commod getCommodByCode(String code) {
        dao.detachAll();
        // A code such as 1520-0.356 is split at the hyphen. The part before it (1520) goes to
        // queryCommodByBarcode with isMain false, which matches it against tb_CommodUnit._id. The
        // part after it (0.356) is the quantity.
        if (code.contains("-")) {
            // 计量秤条码可能是条码-重量形式
            String splitBarcode[] = code.split("-");
            // 根据条码截取判断
            Commod tmpCommod = queryCommodByBarcode(splitBarcode[0], false, true);
            // If no unit matches the prefix, the whole string is looked up as an ordinary barcode
            // below.
            if (tmpCommod != null) {
                // 计量物品才可设置重量
                if (tmpCommod.getIs_weight()) {
                    // A missing or non-numeric quantity is caught, and the commodity is still
                    // returned without the quantity. For example, "1520-" splits to a single
                    // element, so index 1 throws.
                    try {
                        tmpCommod.setSelectorNumber(Double.parseDouble(splitBarcode[1]));
                        tmpCommod.setAlreadyPrintCount(1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return tmpCommod;
            }
        }

        // Plain codes go through tb_CommodBarcode, so the result carries the price of the pack
        // unit that owns that barcode.
        return queryCommodByBarcode(code, true, true);
    }

    /**
     * The inner join to tb_CommodBarcode drops commodities that have no barcode row, and the later
     * group by folds several barcode rows into one per commodity. Search text is bound as
     * parameters. filter is appended verbatim and must be a SQL predicate; orderBy is appended
     * after "commod." and must name a tb_Commod column.
     */
    public List<Commod> getCommodByCondition(Commod_classify option, String condition, String filter, String orderBy, int page, int sizePerPage) {
        // Example: page 3 with 20 per page gives offset 40, so rows 41 to 60 are returned.
        int offset = (page - 1) * sizePerPage;
        StringBuilder builder = new StringBuilder();
        List<String> args = new ArrayList<>();
        builder.append("select commod.* from tb_Commod commod");
        builder.append(" inner join tb_CommodBarcode commodBarcode");
        builder.append(" on commod._id = commodBarcode.commod_id ");

        // A null option or the all-goods category name applies no category restriction. Any other
        // option keeps only commodities whose TOP_FATHER_CLASSIFY_ID equals its id.
        if (option == null || option.getName().equals("全部商品")) {
            // 全部商品
            if (!TextUtils.isEmpty(condition)) {
                // Name and pinyin match as substrings, but the barcode matches only exactly. The
                // three placeholders are filled in the order the args are added.
                builder.append("where (commod.NAME like ?");
                builder.append(" or commod.PY_NAME like ?");
                builder.append(" or commodBarcode.barcode = ?)");
                args.add("%" + condition + "%");
                args.add("%" + condition + "%");
                args.add(condition);
                if (!TextUtils.isEmpty(filter)) {
                    builder.append(" and ");
                    builder.append(filter);
                }
            } else {
                // Without search text, the filter alone becomes the WHERE clause; with neither
                // search text nor filter, no WHERE is emitted.
                if (!TextUtils.isEmpty(filter)) {
                    builder.append(" where ");
                    builder.append(filter);
                }
            }
        } else {
            // 顶级分类
            builder.append(" where commod.TOP_FATHER_CLASSIFY_ID = ");
            builder.append(option.getId());
            if (!TextUtils.isEmpty(condition)) {
                builder.append(" and (commod.NAME like ?");
                builder.append(" or commod.PY_NAME like ?");
                builder.append(" or commodBarcode.barcode = ?)");
                args.add("%" + condition + "%");
                args.add("%" + condition + "%");
                args.add(condition);
                if (!TextUtils.isEmpty(filter)) {
                    builder.append(" and ");
                    builder.append(filter);
                }
            } else {
                if (!TextUtils.isEmpty(filter)) {
                    builder.append(" and ");
                    builder.append(filter);
                }
            }
        }

        builder.append(" group by commod._id");
        builder.append(" order by commod.");
        builder.append(orderBy);
        builder.append(" limit ");
        builder.append(sizePerPage);
        builder.append(" offset ");
        builder.append(offset);
        builder.append(";");

        LogUtils.debug("CommodDaoHelper", builder.toString());

        // The args list is bound in the same order as the ? placeholders appended above; when no
        // search text was given it is empty.
        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), args.toArray(new String[0]));
        List<Commod> commodList = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Only tb_Commod columns are selected, so readEntity at offset 0 maps the entire row.
            commodList.add(App.getDaoSession().getCommodDao().readEntity(cursor, 0));
        }
        cursor.close();

        return commodList;
    }

    /**
     * A paged greenDAO query with an optional substring search. Any exception raised while
     * applying the offset, limit or listing yields an empty list instead of propagating.
     */
    public List<Commod> getCommodLimit(int page, int sizePerPage, String condition) {

        QueryBuilder queryBuilder = dao.queryBuilder();
        if (!TextUtils.isEmpty(condition)) {
            queryBuilder = addQueryCondition(queryBuilder, condition);
        }
        int offset = (page - 1) * sizePerPage;

        try {
            queryBuilder.offset(offset);
            queryBuilder.limit(sizePerPage);

            return queryBuilder.list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return new ArrayList<>();
    }

    public List<Commod> getCommodListByCode(int pageNo, int pageSize, String classifyYunID) {
        // classifyYunID is bound as the barcode parameter and compared exactly with
        // tb_CommodBarcode.barcode. One page of matching commodities is returned in SORT_INDEX
        // order.
        App.getDaoSession().getCommodDao().detachAll();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT tb_Commod.* FROM tb_Commod ");
        builder.append("INNER JOIN tb_CommodBarcode ");
        builder.append("ON tb_Commod._id = tb_CommodBarcode.commod_id ");
        builder.append("WHERE tb_CommodBarcode.barcode = ? ");
        builder.append("ORDER BY SORT_INDEX ASC ");
        builder.append("LIMIT ");
        builder.append(pageSize);
        builder.append(" OFFSET ");
        builder.append((pageNo - 1) * pageSize);
        builder.append(";");

        LogUtils.info("CommodDaoHelper", builder.toString());

        // String.valueOf turns a null argument into the text "null" rather than binding SQL NULL.
        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{String.valueOf(classifyYunID)});
        List<Commod> commodList = new ArrayList<Commod>();
        while (cursor.moveToNext()) {
            commodList.add(App.getDaoSession().getCommodDao().readEntity(cursor, 0));
        }
        cursor.close();

        return commodList;
    }

    /**
     * 获取分类下所有商品(包括子分类下所有商品，分页)
     */
    public List<Commod> getCommodsByClassifyId(long classifyYunID, int pageNo, int pageSize, boolean appBlock) {

        dao.detachAll();

        QueryBuilder<Commod> queryBuilder = getDao().queryBuilder();
        // Only online commodities whose top father classification equals the id are matched.
        // Without the shop's show-temp-commod flag, barcode 0000001 is excluded as well.
        if (SnackData.getInstance().getShop().getIs_show_temp_commod()) {
            queryBuilder.where(CommodDao.Properties.Top_father_classify_id.eq(classifyYunID), CommodDao.Properties.Status.eq("online")); //分类 && 上架
        } else {
            queryBuilder.where(CommodDao.Properties.Top_father_classify_id.eq(classifyYunID), CommodDao.Properties.Status.eq("online"),
                    CommodDao.Properties.Bar_code.notEq("0000001")); //分类 && 上架 && 不是零商品
        }
        // greenDAO ANDs successive where calls, so appBlock further keeps only commodities whose
        // Express_model equals the zi_cai purchase mode code.
        if (appBlock) {
            queryBuilder.where(CommodDao.Properties.Express_model.eq(PurchaseMode.zi_cai.code));
        }
        // Example: pageNo 2, pageSize 30 skips 30 rows; sorting by Sort_index makes the page
        // boundaries stable.
        queryBuilder.offset((pageNo - 1) * pageSize);
        queryBuilder.limit(pageSize);
        queryBuilder.orderAsc(CommodDao.Properties.Sort_index);    // 排序字段

        return queryBuilder.list();
    }

    /**
     * 获取分类下所有商品(包括子分类下所有商品，分页)
     */
    public List<Commod> getCommodsByClassifyIdV2(long classifyYunID, int pageNo, int pageSize, boolean appBlock) {

        getDao().detachAll();
        List<Commod> commodList = new ArrayList<>();

        StringBuilder builder = new StringBuilder();
        // The commod matches its own classification, its father or its top father, so three levels
        // are covered. The fete subquery keeps only verified promotions whose TYPE is not 1 or 2
        // and whose date range contains today's local date.
        // max(fete._id) makes the grouped row come from a joined row with a current promotion, if any.
        builder.append("select commod.*, fete.*, max(fete._id) from tb_Commod commod ")
                .append("inner join tb_Commod_classify classify on classify._id = commod.CLASS_ID ")
                .append("left join tb_FeteCommod feteCommod on commod._id = feteCommod.commodId ")
                .append("left join (select * from tb_Fete where TYPE not in (1, 2) and VERIFY = 1 ")
                .append("and date('now', 'localtime') >= START_DATE and date('now', 'localtime') <= END_DATE ")
                .append("order by CREATEBY desc) fete on fete._id = feteCommod.feteId ")
                .append("where commod.STATUS = 'online' ")
                // 不是零商品
                .append("and commod.BAR_CODE <> '").append("0000001").append("' ");

        // Example: id 12 matches classifications whose own id, father or top father is 12, so a
        // commodity two levels below 12 is still listed. Unlike getCommodsByClassifyId, the
        // 0000001 exclusion here applies regardless of the show-temp-commod flag.
        builder.append(String.format("and (classify._id = %d or classify.FATHER_CLASSIFY_ID = %d or classify.TOP_FATHER_CLASSIFY_ID = %d) ", classifyYunID, classifyYunID, classifyYunID))
                .append("group by commod._id ")
                // 排序字段
                .append("order by commod.SORT_INDEX asc ")
                // 分页
                .append("limit ").append(pageSize).append(" offset ").append((pageNo - 1) * pageSize).append(";");

        LogUtils.info("CommodDaoHelper", builder.toString());

        // No arguments are bound, because every value has been inlined into the SQL.
        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{});
        // 促销列紧跟在商品列之后
        int commodColumnLength = getDao().getAllColumns().length;
        while (cursor.moveToNext()) {

            Commod commod = App.getDaoSession().getCommodDao().readEntity(cursor, 0);
            Fete fete = App.getDaoSession().getFeteDao().readEntity(cursor, commodColumnLength);
            // When no current promotion was joined, the left join leaves all Fete columns null.
            // The Fete read from them has a null id, so the flag is false without calling
            // FeteUtil.
            if (fete.getId() == null) {
                commod.setHaveFete(false);
            } else {
                // A joined promotion still has to pass FeteUtil.isHaveFete before the commodity is
                // flagged.
                commod.setHaveFete(FeteUtil.isHaveFete(fete, null, false));
            }
            commodList.add(commod);
        }
        cursor.close();

        return commodList;
    }

    /**
     * 获取促销商品列表
     */
    public List<Commod> getFeteCommodList(List<Long> commodList) {

        getDao().detachAll();
        List<Commod> commods = new ArrayList<>();

        StringBuilder builder = new StringBuilder();
        builder.append("select commod.*, unit.* from tb_Commod commod ")
                .append("inner join tb_CommodUnit unit ")
                .append("on commod._id = unit.COMMOD_ID ")
                .append("where commod._id in ");
        // Example: ids [5, 9, 12] append (5,9,12) right after "in", with the numbers inlined
        // rather than bound.
        for (int i = 0; i < commodList.size(); i++) {
            if (i == 0) {
                builder.append("(");
            }
            builder.append(commodList.get(i));

            if (i == commodList.size() - 1) {
                builder.append(") ");
            } else {
                builder.append(",");
            }
        }
        // Only live base units (factor 1) are joined, and there is no group by. A commodity
        // therefore appears once per such unit, and one without any is left out.
        builder.append("and unit.UNIT_FACTOR  = 1 ")
                .append("and unit.IS_DELETED = 0;");

        LogUtils.info("CommodDaoHelper", builder.toString());

        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{});
        // The CommodUnit columns start right after the commodity columns, so their count is the
        // read offset.
        int commodColumnLength = App.getDaoSession().getCommodDao().getAllColumns().length;
        while (cursor.moveToNext()) {

            Commod commod = App.getDaoSession().getCommodDao().readEntity(cursor, 0);
            CommodUnit commodUnit = App.getDaoSession().getCommodUnitDao().readEntity(cursor, commodColumnLength);
            // The base unit's inter code, price, cost and integral overwrite the commodity's own
            // fields. The selection fields start from the same values, with pack id and factor
            // pointing at that unit.
            commod.setBar_code(commodUnit.getInter_code());
            commod.setMoney(commodUnit.getPrice());
            commod.setCost(commodUnit.getCost());
            commod.setIntegral(commodUnit.getIntegral());
            commod.setDescription(commodUnit.getUnit().getName());
            commod.setSelectMoney(commodUnit.getPrice());
            commod.setSelectCost(commodUnit.getCost());
            commod.setCustomTotalMoney(false);
            commod.setSelectIntegral(commodUnit.getIntegral());
            commod.setSelectSpec(commod.getSpec());
            commod.setSelectPackId(commodUnit.getId());
            commod.setSelectPackFactor(commodUnit.getUnitFactor());
            commods.add(commod);
        }
        cursor.close();
        return commods;
    }

    public List<Long> getLockStockCommodIds() {
        // Returns the ids of commodities whose STOCK is at or below SHEIF_ALARM_DAY, excluding
        // barcode 0000001, in SORT_INDEX order. The alias commodId is the name read back from the
        // cursor.
        App.getDaoSession().getCommodDao().detachAll();

        StringBuilder builder = new StringBuilder();
        builder.append("select");
        builder.append(" _id as commodId");
        builder.append(" from tb_Commod ");
        builder.append(" where STOCK <= SHEIF_ALARM_DAY");
        builder.append(" and BAR_CODE <> '");
        builder.append("0000001");
        builder.append("'");
        builder.append(" order by SORT_INDEX asc;");

        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{});
        List<Long> stockList = new ArrayList<>();
        while (cursor.moveToNext()) {
            long commodId = cursor.getLong(cursor.getColumnIndex("commodId"));
            stockList.add(commodId);
        }
        cursor.close();

        return stockList;
    }

    public List<Commod> getLockStockCommods(int pageNo, int pageSize) {
        // Applies the same stock condition as getLockStockCommodIds but returns full entities one
        // page at a time, and does not exclude barcode 0000001.
        App.getDaoSession().getCommodDao().detachAll();

        StringBuilder builder = new StringBuilder();
        builder.append("select * from tb_Commod ");
        builder.append(" where tb_Commod.STOCK <= tb_Commod.SHEIF_ALARM_DAY ");
        builder.append("order by SORT_INDEX asc ");
        builder.append("limit ");
        builder.append(pageSize);
        builder.append(" offset ");
        builder.append((pageNo - 1) * pageSize);
        builder.append(";");

        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{});
        List<Commod> stockList = new ArrayList<>();
        while (cursor.moveToNext()) {
            stockList.add(App.getDaoSession().getCommodDao().readEntity(cursor, 0));
        }
        cursor.close();

        return stockList;
    }

    public String getMaxTimestamp() {
        String timestamp = "";

        // An aggregate without group by yields exactly one row. On an empty table its value is
        // NULL, so the empty default is returned.
        Cursor cursor = dao.getDatabase().rawQuery("select max(UPDATEBY) as maxTime from tb_Commod", new String[]{});
        while (cursor.moveToNext()) {
            String tempMaxTime = cursor.getString(cursor.getColumnIndex("maxTime"));
            if (!TextUtils.isEmpty(tempMaxTime)) {
                timestamp = tempMaxTime;
            }
        }

        cursor.close();
        return timestamp;
    }

    /**
     * Lists weighed, online commodities with a non-empty PLU code under the option's top
     * classification. Each comes with its factor-1 unit's inter code, price and unit name. option
     * must not be null.
     */
    public List<BarcodeScaleCommod> getPluCommods(Commod_classify option) {

        StringBuilder builder = new StringBuilder();
        // The first inner join has no ON clause; both join conditions sit on the second ON. For
        // inner joins SQLite treats them like WHERE terms, so the rows match what two separate ON
        // clauses would give.
        builder.append("select commod._id as commodId, commod.NAME as comodName, commod.IMG as commodImage, ")
                .append("commodUnit.INTER_CODE as barCode, commodUnit.PRICE as unitPrice, ")
                .append("commod.PLU_CODE as pluCode, unit.NAME as unitName ")
                .append("from tb_Commod commod ")
                .append("inner join tb_CommodUnit commodUnit ")
                .append("inner join tb_Unit unit ")
                .append("on commodUnit.UNIT_ID = unit._id ")
                .append("and commod._id = commodUnit.COMMOD_ID ")
                .append("where commod.PLU_CODE is not null ")
                .append("and commod.PLU_CODE <> '' ")
                .append("and commod.IS_WEIGHT = 1 ")
                .append("and commod.STATUS = 'online' ")
                .append("and commodUnit.UNIT_FACTOR = 1 ");

        builder.append("and commod.TOP_FATHER_CLASSIFY_ID = ").append(option.getId());
        // Grouping by PLU_CODE keeps one row per code. Two commodities sharing a code yield a
        // single entry, whose bare columns SQLite takes from one arbitrary row of the group.
        builder.append(" group by commod.PLU_CODE;");

        LogUtils.info("CommodDaoHelper", builder.toString());

        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{});
        List<BarcodeScaleCommod> pluCommodList = new ArrayList<>();
        while (cursor.moveToNext()) {

            long commodId = cursor.getLong(cursor.getColumnIndex("commodId"));
            String commodName = cursor.getString(cursor.getColumnIndex("comodName"));
            String barCode = cursor.getString(cursor.getColumnIndex("barCode"));
            double unitPrice = cursor.getDouble(cursor.getColumnIndex("unitPrice"));
            String unitName = cursor.getString(cursor.getColumnIndex("unitName"));
            String pluCode = cursor.getString(cursor.getColumnIndex("pluCode"));
            String commodImage = cursor.getString(cursor.getColumnIndex("commodImage"));

            BarcodeScaleCommod plu = new BarcodeScaleCommod(commodId, commodName, barCode, unitPrice, unitName, pluCode);
            plu.setCommodImage(commodImage);
            pluCommodList.add(plu);
        }
        cursor.close();

        return pluCommodList;
    }

    /**
     * With isMain true the argument is an exact barcode in tb_CommodBarcode; with isMain false it
     * is a tb_CommodUnit id. In both cases only non-deleted units match. The first row's pack
     * barcode, price, member price, cost, integral and factor overwrite the Commod.
     */
    public Commod queryCommodByBarcode(String barcode, boolean isMain, boolean showDesc) {

        // Clears the entire DAO session, not only the commodity DAO, so every entity type is
        // loaded fresh afterwards.
        App.getDaoSession().clear();
        boolean isShowTempCommod = SnackData.getInstance().getShop().getIs_show_temp_commod();

        StringBuilder builder = new StringBuilder();
        builder.append("select tb_Commod.*, ");
        // Pack columns get aliases so they can be read by name after the tb_Commod columns.
        builder.append("tb_CommodUnit._id as pack_id, tb_CommodBarcode.barcode as pack_barcode, ");
        builder.append("tb_CommodUnit.PRICE as pack_money, tb_CommodUnit.MEMBER_PRICE as member_price, tb_CommodUnit.COST as pack_cost, tb_CommodUnit.INTEGRAL as pack_integral, ");
        builder.append("tb_CommodUnit.UNIT as pack_unit, ");
        builder.append("tb_CommodUnit.UNIT_FACTOR as pack_factor ");
        builder.append("from tb_Commod ");
        builder.append("inner join tb_CommodUnit on tb_Commod._id = tb_CommodUnit.COMMOD_ID ");
        if (isMain) {
            // 按条码查询
            builder.append("inner join tb_CommodBarcode ");
            builder.append(" on tb_CommodBarcode.pack_id = tb_CommodUnit._id ");
            builder.append("where tb_CommodBarcode.barcode = ?");
            builder.append(" and tb_CommodUnit.IS_DELETED = 0");
            // Barcode 0000001 is excluded only for barcode lookups, and only when the shop does
            // not show temp commodities; unit-id lookups never exclude it.
            if (!isShowTempCommod) {
                builder.append(" and tb_Commod.BAR_CODE <> '");
                builder.append("0000001");
                builder.append("'");
            }
            builder.append(";");
        } else {
            // 按包装单位 id 查询
            builder.append("where tb_CommodUnit._id = ?");
            builder.append(" and tb_CommodUnit.IS_DELETED = 0");
            builder.append(";");
        }
        LogUtils.info("CommodDaoHelper", builder.toString());

        // The single placeholder is bound to the barcode or the unit id, depending on isMain.
        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{String.valueOf(barcode)});
        List<Commod> commodList = new ArrayList<>();
        while (cursor.moveToNext()) {
            Commod commod = App.getDaoSession().getCommodDao().readEntity(cursor, 0);
            long pack_id = cursor.getLong(cursor.getColumnIndex("pack_id"));
            String pack_barcode = cursor.getString(cursor.getColumnIndex("pack_barcode"));
            double pack_money = cursor.getDouble(cursor.getColumnIndex("pack_money"));
            double member_price = cursor.getDouble(cursor.getColumnIndex("member_price"));
            double pack_cost = cursor.getDouble(cursor.getColumnIndex("pack_cost"));
            double pack_integral = cursor.getDouble(cursor.getColumnIndex("pack_integral"));
            int pack_factor = cursor.getInt(cursor.getColumnIndex("pack_factor"));
            String pack_unit = cursor.getString(cursor.getColumnIndex("pack_unit"));
            // The UNIT column holds JSON, parsed into a Unit. Its name becomes the description
            // only when showDesc is true.
            Unit unit = JsonUtils.fromJson(pack_unit, Unit.class);

            commod.setBar_code(pack_barcode);
            commod.setMoney(pack_money);
            commod.setCost(pack_cost);
            commod.setIntegral(pack_integral);
            commod.setMember_price(member_price);
            if (showDesc) {
                commod.setDescription(unit.getName());
            }
            commod.setSelectMoney(pack_money);
            commod.setSelectCost(pack_cost);
            commod.setCustomTotalMoney(false);
            commod.setSelectIntegral(pack_integral);
            commod.setSelectSpec(commod.getSpec());
            commod.setSelectPackId(pack_id);
            commod.setSelectPackFactor(pack_factor);
            commodList.add(commod);
        }
        cursor.close();
        // When several barcodes or units match, only the first row is returned; null is returned
        // when there are none.
        if (!commodList.isEmpty()) {
            return commodList.get(0);
        }

        return null;
    }

    public List<LowCommodData> queryLowStaockCommod(int userId) {
        // Returns one user's commodities that are at or below SHEIF_ALARM_DAY, have REPLENISHMENT
        // above zero and have at least one unit with CAN_BE_WAREHOUSE_BOOK set. Barcode 0000001 is
        // excluded. Grouping yields one row per commodity, ordered by its smallest such unit
        // factor.
        StringBuilder builder = new StringBuilder();
        builder.append("select tb_Commod.*, tb_CommodUnit.* from tb_CommodUnit ")
                .append("inner join tb_Commod on tb_Commod._id = tb_CommodUnit.COMMOD_ID ")
                .append("where tb_Commod.USER_ID = ").append(userId).append(" ")
                .append("and tb_Commod.BAR_CODE <> '0000001' ")
                .append("and tb_Commod.STOCK <= tb_Commod.SHEIF_ALARM_DAY and tb_Commod.REPLENISHMENT > 0 ")
                .append("and tb_CommodUnit.CAN_BE_WAREHOUSE_BOOK = 1 ")
                .append("group by tb_CommodUnit.COMMOD_ID ")
                .append("order by min(tb_CommodUnit.UNIT_FACTOR) asc;");

        LogUtils.info("CommodDaoHelper", builder.toString());

        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{});
        List<LowCommodData> commodDatas = new ArrayList<>();
        int commodColumnLength = App.getDaoSession().getCommodDao().getAllColumns().length;
        while (cursor.moveToNext()) {
            Commod commod = App.getDaoSession().getCommodDao().readEntity(cursor, 0);
            // Commod and CommodUnit are read side by side from one row, with the unit starting at
            // the commodity column count.
            CommodUnit commodUnit = App.getDaoSession().getCommodUnitDao().readEntity(cursor, commodColumnLength);
            commodDatas.add(new LowCommodData(commod, commodUnit));
        }
        cursor.close();

        return commodDatas;
    }

    public List<Commod> searchCommod(String condition) {
        // An unpaged substring search on name or pinyin only; barcodes are not searched. Nothing
        // is detached first, so cached instances may come back.
        QueryBuilder<Commod> queryBuilder = getDao().queryBuilder();
        queryBuilder.whereOr(
                CommodDao.Properties.Name.like("%" + condition + "%"),
                CommodDao.Properties.Py_name.like("%" + condition + "%")
        );
        return queryBuilder.list();
    }

    /**
     * 根据关键字查询商品
     *
     * @param keyword 关键字，商品名称或条码
     * @return 满足条件的商品
     */
    public List<Commod> searchCommodByKeyword(String keyword) {

        // Unlike getCommodByCondition, the barcode also matches as a substring, and the same
        // likeKeyword fills all three placeholders. The promotion join sets haveFete as in
        // getCommodsByClassifyIdV2.
        StringBuilder builder = new StringBuilder();
        builder.append("select commod.*, fete.* from tb_Commod commod ")
                .append("left join tb_FeteCommod feteCommod on commod._id = feteCommod.commodId ")
                .append("left join (select * from tb_Fete where TYPE not in (1, 2) and VERIFY = 1 ")
                .append("and date('now', 'localtime') >= START_DATE and date('now', 'localtime') <= END_DATE ")
                .append("order by CREATEBY desc) fete on fete._id = feteCommod.feteId ")
                .append("inner join tb_CommodBarcode commodBarcode")
                .append(" on commod._id = commodBarcode.commod_id ")
                .append(" where (commod.NAME like ?")
                .append(" or commod.PY_NAME like ?")
                .append(" or commodBarcode.barcode like ?)")
                .append(" group by commod._id");
        builder.append(";");
        String likeKeyword = "%" + keyword + "%";

        LogUtils.info("CommodDaoHelper", builder.toString());

        // Detaching before the read makes readEntity build fresh commodities, so setHaveFete does
        // not touch cached instances.
        getDao().detachAll();
        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{likeKeyword, likeKeyword, likeKeyword});
        List<Commod> commodList = new ArrayList<>();
        int commodColumnLength = getDao().getAllColumns().length;
        while (cursor.moveToNext()) {
            Commod commod = getDao().readEntity(cursor, 0);
            Fete fete = App.getDaoSession().getFeteDao().readEntity(cursor, commodColumnLength);
            if (fete.getId() == null) {
                commod.setHaveFete(false);
            } else {
                commod.setHaveFete(FeteUtil.isHaveFete(fete, null, false));
            }
            commodList.add(commod);
        }
        cursor.close();
        return commodList;
    }

    public List<Commod> getAbnormalCommods(int limit, int offset) {
        // Lists commodities with no tb_CommodUnit row at all. A limit of 0 or less leaves the
        // result unpaged and ignores offset. Example: limit 50 with offset 100 returns rows 101 to
        // 150.
        App.getDaoSession().getCommodDao().detachAll();

        StringBuilder builder = new StringBuilder();
        builder.append("select commod.* from tb_Commod commod ");
        builder.append("where not exists(select _id from tb_CommodUnit where COMMOD_ID = commod._id)");
        if (limit > 0) {
            builder.append(" limit ");
            builder.append(limit);
            builder.append(" offset ");
            builder.append(offset);
        }
        builder.append(";");
        Cursor cursor = dao.getDatabase().rawQuery(builder.toString(), new String[]{});
        List<Commod> stockList = new ArrayList<>();
        while (cursor.moveToNext()) {
            stockList.add(App.getDaoSession().getCommodDao().readEntity(cursor, 0));
        }
        cursor.close();

        return stockList;
    }

    @Override
    public CommodDao getDao() {
        return App.getDaoSession().getCommodDao();
    }

}

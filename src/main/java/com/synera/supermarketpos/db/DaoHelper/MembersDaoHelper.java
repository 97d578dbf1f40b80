/*
 * Queries members for paging, counting and card lookup. getMemberLimit limits results to one user
 * id, applies the ordering chosen by sortType, optionally narrows them with a fuzzy match through
 * addQueryCondition, and then cuts out one page. getTodayNewMemberCount counts rows created since
 * the start of today, and getMemberByCardNumber matches either the card number or the RFID id.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.text.TextUtils;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.MemberDao;
import com.synera.supermarketpos.util.DateUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class MembersDaoHelper extends BaseDaoHelper<Member, Long> {

    /**
     * These are the sortType values getMemberLimit accepts; any other value falls through to
     * ordering by creation stamp, newest first.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_BALANCE_DESC = 1;
    public static final int SORT_BALANCE_ASC = 2;
    public static final int SORT_POINT_DESC = 3;
    public static final int SORT_POINT_ASC = 4;


    /**
     * 分页获取会员信息
     *
     * @param page         当前页码
     * @param limit        每页的记录数
     * @param userId       员工Id
     * @param sortType     根据余额或积分排序
     * @param queryContent 按手机号、卡号、姓名或拼音模糊查询的内容
     * @return 返回指定页的会员信息
     */
    public List<Member> getMemberLimit(long userId, int page, int limit, int sortType, String queryContent) {

        QueryBuilder<Member> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(MemberDao.Properties.User_id.eq(userId));

        switch (sortType) {
            case SORT_BALANCE_DESC: //余额降序
                queryBuilder.orderDesc(MemberDao.Properties.Money);
                break;
            case SORT_POINT_DESC: //积分降序
                queryBuilder.orderDesc(MemberDao.Properties.Integral);
                break;
            case SORT_BALANCE_ASC: //余额升序
                queryBuilder.orderAsc(MemberDao.Properties.Money);
                break;
            case SORT_POINT_ASC: //积分升序
                queryBuilder.orderAsc(MemberDao.Properties.Integral);
                break;
            case SORT_DEFAULT:
                queryBuilder.orderDesc(MemberDao.Properties.Id);//id 降序
                break;
            default: //创建时间降序

                queryBuilder.orderDesc(MemberDao.Properties.Createby);
                break;
        }

        // A null or empty search string adds no filter, so all of the user's members are paged.
        if (!TextUtils.isEmpty(queryContent)) {
            queryBuilder = addQueryCondition(queryBuilder, queryContent);
        }

        // Pages start at 1: page 3 with limit 20 gives offset 40, which returns rows 41 to 60, and
        // page 1 gives offset 0.
        queryBuilder.offset((page - 1) * limit); //（页码-1）*记录数 作offset
        queryBuilder.limit(limit);     //从偏移量处开始查询 limit 条记录

        return queryBuilder.list();
    }

    private QueryBuilder addQueryCondition(QueryBuilder<Member> queryBuilder, String queryContent) {
        // The four LIKE conditions are ORed together and ANDed with the user id filter; any % or _
        // in the search text acts as a LIKE wildcard.
        queryBuilder.whereOr(
                MemberDao.Properties.Phone_number.like("%" + queryContent + "%"),
                MemberDao.Properties.Card_number.like("%" + queryContent + "%"),
                MemberDao.Properties.Name.like("%" + queryContent + "%"),
                MemberDao.Properties.Spell.like("%" + queryContent + "%")
        );
        return queryBuilder;
    }

    /**
     * 获取今天创建的新会员
     *
     * @return 返回今天新创建会员的数量
     */
    public int getTodayNewMemberCount() {
        //获取今天零点的utc毫秒数
        long millis = DateUtils.getTodayStartMillis();
        String time = DateUtils.formatUtcTime(millis);
        QueryBuilder<Member> queryBuilder = dao.queryBuilder();
        // Createby is compared as formatted text and no user id filter is applied, so members of
        // every user are counted. All matching rows are loaded just to take their count.
        queryBuilder.where(MemberDao.Properties.Createby.ge(time));

        List<Member> list = queryBuilder.list();
        return list != null ? list.size() : 0;
    }

    /**
     * 通过CardNumber 获取RFID或CardNumber 为对应值的 Member
     */
    public Member getMemberByCardNumber(String cardNumber) {
        QueryBuilder<Member> queryBuilder = getDao().queryBuilder();
        queryBuilder.whereOr(MemberDao.Properties.Card_number.eq(cardNumber), MemberDao.Properties.Rfid_id.eq(cardNumber));
        // unique() returns null when nothing matches and throws greenDAO's DaoException when more
        // than one member matches either field.
        return queryBuilder.unique();
    }

    @Override
    public MemberDao getDao() {
        return App.getDaoSession().getMemberDao();
    }
}

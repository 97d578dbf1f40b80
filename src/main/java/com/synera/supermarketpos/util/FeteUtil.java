package com.synera.supermarketpos.util;

import android.util.Pair;

import com.synera.supermarketpos.db.DaoHelper.FeteDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.MembersDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Fete;
import com.synera.supermarketpos.db.greendao.Member;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Promotion (Fete) rules. The dates and the verify flag are filtered by the FeteDaoHelper queries;
 * here come the repeat period, the hours of the day, and who may take part.
 * <ul>
 * <li>fete_period: 2 on the weekdays in week_period (1 = Monday … 7 = Sunday), 3 on the days of
 * the month in month_period, 4 on the dates in specific_date (yyyy-MM-dd); any other value every
 * day.</li>
 * <li>time_period: when not empty, only between start_time and end_time (HH:mm) of one entry.</li>
 * <li>fete_objective (fete_member): 1 members only, 2 members whose level is in member_dis_id;
 * any other value everyone.</li>
 * </ul>
 */
public class FeteUtil {
    public static final int PERIOD_WEEK = 2;
    public static final int PERIOD_MONTH = 3;
    public static final int PERIOD_DATES = 4;
    public static final int OBJECTIVE_MEMBER = 1;
    public static final int OBJECTIVE_LEVEL = 2;

    /**
     * Whether the promotion runs now; with checkMember also whether the customer may take part.
     */
    public static boolean isHaveFete(Fete fete, Long memberId, boolean checkMember) {
        if (!isActiveAt(fete, Calendar.getInstance())) {
            return false;
        }
        if (!checkMember) {
            return true;
        }
        Long levelId = null;
        if (memberId != null && valueOf(fete.getFete_objective()) == OBJECTIVE_LEVEL) {
            Member member = new MembersDaoHelper().getDataById(memberId);
            levelId = member == null ? null : member.getMember_disid();
        }
        return isOpenTo(fete, memberId, levelId);
    }

    public static boolean isFeteValid(Fete fete, Long memberId, boolean checkMember) {
        return isHaveFete(fete, memberId, checkMember);
    }

    /**
     * The current full-reduction promotion, and whether it applies to this customer. No
     * promotion gives (false, null).
     */
    public static Pair<Boolean, Fete> findActiveFete(FeteDaoHelper feteDaoHelper, Long memberId) {
        List<Fete> fetes = feteDaoHelper.getFullReductFete();
        if (fetes == null || fetes.isEmpty()) {
            return new Pair<>(false, null);
        }
        Fete fete = fetes.get(0);
        return new Pair<>(isFeteValid(fete, memberId, true), fete);
    }

    /**
     * Puts the item under the promotion: its discount rate (100 = none) at the list price. The
     * whole quantity takes part, so the remainder is null.
     */
    public static Pair<Commod, Commod> splitByFete(Fete fete, Commod commod) {
        commod.setSelectFeteId(fete.getId());
        commod.setSelectMoney(commod.getMoney());
        commod.setFeteDiscount(fete.getDiscount() == null ? 100 : fete.getDiscount());
        return new Pair<>(commod, null);
    }

    static boolean isActiveAt(Fete fete, Calendar now) {
        switch (valueOf(fete.getFete_period())) {
            case PERIOD_WEEK:
                // Calendar counts Sunday as 1.
                int weekday = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
                if (fete.getWeek_period() == null || !fete.getWeek_period().contains(weekday)) {
                    return false;
                }
                break;
            case PERIOD_MONTH:
                if (fete.getMonth_period() == null || !fete.getMonth_period().contains(now.get(Calendar.DAY_OF_MONTH))) {
                    return false;
                }
                break;
            case PERIOD_DATES:
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.getTime());
                if (fete.getSpecific_date() == null || !fete.getSpecific_date().contains(today)) {
                    return false;
                }
                break;
            default:
                break;
        }
        List<Fete.FeteTime> times = fete.getTime_period();
        if (times == null || times.isEmpty()) {
            return true;
        }
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(now.getTime());
        for (Fete.FeteTime period : times) {
            if (period.getStart_time() != null && period.getEnd_time() != null
                    && time.compareTo(period.getStart_time()) >= 0 && time.compareTo(period.getEnd_time()) <= 0) {
                return true;
            }
        }
        return false;
    }

    static boolean isOpenTo(Fete fete, Long memberId, Long levelId) {
        switch (valueOf(fete.getFete_objective())) {
            case OBJECTIVE_MEMBER:
                return memberId != null;
            case OBJECTIVE_LEVEL:
                return memberId != null && levelId != null && fete.getMember_dis_id() != null
                        && fete.getMember_dis_id().contains(levelId);
            default:
                return true;
        }
    }

    private static int valueOf(Integer value) {
        return value == null ? 0 : value;
    }
}

/*
 * Exercises FeteUtil's two checks on a promotion: isActiveAt matches a moment against its weekly,
 * monthly or dated period and its hour window, and isOpenTo matches a member id and a level id
 * against its objective.
 */
package com.synera.supermarketpos.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.synera.supermarketpos.db.greendao.Fete;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;

public class FeteUtilTest {

    /**
     * Builds a local Calendar from a one-based month; clear() first zeroes the seconds and
     * milliseconds that getInstance() would carry over from the present moment.
     */
    private static Calendar at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar;
    }

    @Test
    public void weeklyPromotionRunsOnItsWeekdaysWithinItsHours() {
        Fete fete = new Fete();
        fete.setFete_period(FeteUtil.PERIOD_WEEK);
        // 2024-06-03 is a Monday and 2024-06-09 a Sunday, so week_period counts Monday as 1 and
        // Sunday as 7, unlike Calendar.DAY_OF_WEEK, where Sunday is 1.
        fete.setWeek_period(Arrays.asList(1, 7)); // Monday and Sunday
        Fete.FeteTime time = new Fete.FeteTime();
        time.setStart_time("09:00");
        time.setEnd_time("12:00");
        fete.setTime_period(Collections.singletonList(time));

        assertTrue(FeteUtil.isActiveAt(fete, at(2024, 6, 3, 10, 0)));   // Monday
        // 12:00 is accepted here but 12:01 is refused below, so the window includes its end
        // minute.
        assertTrue(FeteUtil.isActiveAt(fete, at(2024, 6, 9, 12, 0)));   // Sunday, last minute
        assertFalse(FeteUtil.isActiveAt(fete, at(2024, 6, 8, 10, 0)));  // Saturday
        assertFalse(FeteUtil.isActiveAt(fete, at(2024, 6, 3, 12, 1)));  // after the hours
    }

    @Test
    public void monthlyAndDatedPromotionsRunOnTheirDaysOnly() {
        Fete monthly = new Fete();
        monthly.setFete_period(FeteUtil.PERIOD_MONTH);
        monthly.setMonth_period(Collections.singletonList(15));
        // February 15 and 16 differ only in the day of the month, which ties the match to
        // month_period's 15.
        assertTrue(FeteUtil.isActiveAt(monthly, at(2024, 2, 15, 8, 0)));
        assertFalse(FeteUtil.isActiveAt(monthly, at(2024, 2, 16, 8, 0)));

        Fete dated = new Fete();
        dated.setFete_period(FeteUtil.PERIOD_DATES);
        dated.setSpecific_date(Collections.singletonList("2024-02-16"));
        assertTrue(FeteUtil.isActiveAt(dated, at(2024, 2, 16, 8, 0)));
        assertFalse(FeteUtil.isActiveAt(dated, at(2024, 2, 15, 8, 0)));
    }

    @Test
    public void memberAndLevelPromotionsAreClosedToOthers() {
        Fete everyone = new Fete();
        // A Fete with no objective set is open even when there is no member.
        assertTrue(FeteUtil.isOpenTo(everyone, null, null));

        Fete members = new Fete();
        members.setFete_objective(FeteUtil.OBJECTIVE_MEMBER);
        assertFalse(FeteUtil.isOpenTo(members, null, null));
        // Any member id opens a member promotion, and a null level does not close it.
        assertTrue(FeteUtil.isOpenTo(members, 5L, null));

        Fete levels = new Fete();
        levels.setFete_objective(FeteUtil.OBJECTIVE_LEVEL);
        levels.setMember_dis_id(Collections.singletonList(2L));
        assertTrue(FeteUtil.isOpenTo(levels, 5L, 2L));
        assertFalse(FeteUtil.isOpenTo(levels, 5L, 3L));
        // A matching level without a member id is still refused, so a level promotion needs both.
        assertFalse(FeteUtil.isOpenTo(levels, null, 2L));
    }
}

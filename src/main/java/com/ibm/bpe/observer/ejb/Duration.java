package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Objects of this class are used to represent a time duration by a count and an interval, e.g.
 * 2 days = 2*the #DAY# interval.
 */
public class Duration implements QueryConstants {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
	
	private static final long serialVersionUID = 1L;
	/**
     * Number
     */
    long count;
    /**
     * Unit identifier
     */
    int unit;

    public Duration(long count, int unit) {
        this.count = count;
        this.unit = unit;
    }

    public String toString() {
        // The unit is used as an index into INTERVAL_NAME, so it must be a valid interval id.
        return Long.toString(count) + " " + INTERVAL_NAME[unit];
    }

    /**
     * Multiplies the duration with an factor.
     */
    public Duration multiply(int factor) {
        // The product is not checked, so a large factor can overflow the long count.
        return new Duration(count * factor, unit);
    }


    /**
     * Subtracts two durations. Both have the same units.
     *
     * @throws AuditLogEJBException Two times don't have the same units.
     */
    public static Duration subtract(Duration d1, Duration d2) throws AuditLogEJBException {
        // The count of d2 is negated and passed to add, so the unit check happens there.
        return add(d1, new Duration(-d2.count, d2.unit));
    }

    /**
     * Adds two durations. Both have the same units.
     *
     * @throws AuditLogEJBException Two times don't have the same units.
     */
    public static Duration add(Duration d1, Duration d2) throws AuditLogEJBException {
        // Counts are only comparable within one unit; no conversion between units is attempted,
        // even where one would be exact.
        if (d1.unit != d2.unit) {
            throw new AuditLogEJBException("Two durations with different units can not be added. The units are: "
                    + INTERVAL_NAME[d1.unit] + ", " + INTERVAL_NAME[d2.unit] + ".");
        }
        return new Duration(d1.count + d2.count, d1.unit);
    }

    /**
     * Subtracts a duration from a timestamp.
     */
    public static Timestamp subtract(Timestamp t, Duration d) {
        // The timestamp is moved back by adding the negated count, so the same unit rules as for
        // add apply.
        return add(t, new Duration(-d.count, d.unit));
    }

    /**
     * Adds a duration to a timestamp.
     * Months (6), quarters (7) and years (8) are added with a UTC calendar, all other units
     * as a fixed number of milliseconds.
     *
     * @param t Timestamp
     * @param d Duration
     * @return Resulting timestamp
     */
    public static Timestamp add(Timestamp t, Duration d) {
        Timestamp result;
        int unit = d.unit;

        // Months, quarters and years vary in length, so only these units go through a calendar;
        // every other unit is treated as a fixed number of milliseconds from INTERVAL_IN_MILLIS.
        if (unit != 6 && unit != 7 && unit != 8) {
            result = new Timestamp(t.getTime() + d.count * INTERVAL_IN_MILLIS[unit]);
        } else {
            // UTC is used so that daylight-saving shifts of the default time zone do not move the
            // time of day when months or years are added.
            TimeZone utcTime = TimeZone.getTimeZone("UTC");
            GregorianCalendar gc = new GregorianCalendar(utcTime);
            gc.setTime(t);
            switch (unit) {
                case 6:
                    // The count is cast to int, so counts outside the int range wrap before being
                    // added.
                    gc.add(Calendar.MONTH, (int) d.count);
                    break;
                case 7:
                    // A quarter is added as three months, e.g. 2 quarters become 6 months.
                    gc.add(Calendar.MONTH, 3 * (int) d.count);
                    break;
                case 8:
                    gc.add(Calendar.YEAR, (int) d.count);
                    break;
                default:
                    throw new UnsupportedOperationException("Unknown case " + unit);
            }
            result = new Timestamp(gc.getTimeInMillis());
        }
        if (ObserverTrace.isTracing) {
            ObserverTrace.trace(TraceLogger.LEVEL_FINER, "Timestamp in: " + Options.TimestampAsString(t) + ", duration: " + d + ", timestamp out:" + Options.TimestampAsString(result));
        }
        return result;
    }

    /**
     * Returns the number of seconds that correspond to the duration.
     */
    public static String toSeconds(long count, int unit) {
        // Integer division truncates, so parts of a second are dropped; the product count * millis
        // is a long and can overflow for very large counts.
        return Long.toString(count * INTERVAL_IN_MILLIS[unit] / 1000);
    }


    /**
     * Creates a DB2 duration string: years, months, days, hours, minutes and seconds,
     * optionally followed by milliseconds.
     */
    public static String toDB2Duration(long count, int unit) {

        // quarters (7) are expressed as months (6)
        if (unit == 7) {
            // Quarters are converted before the switch, so the case for 7 below is never reached.
            count *= 3;
            unit = 6;
        }
        // The sign is split off so that all groups below are computed from a non-negative value
        // and the minus is written once in front.
        int sign = (count >= 0 ? 1 : -1);
        long absC = sign * count;
        int years = 0, months = 0, days = 0, hours = 0, minutes = 0, seconds = 0, millis = 0;
        switch (unit) {
            case 7:
                throw new UnsupportedOperationException("Case not supported");
            case 6:
                // Example: 14 months gives years 1 and months 2, written as 10200000000, each
                // group after the first padded to two digits.
                months = (int) absC % 12;
                years = (int) absC / 12;
                break;
            case 8:
                years = (int) absC;
                break;
            default:
                // Fixed-length units are broken down with 30-day months and 365-day years, so the
                // groups are approximations; months and days are taken from what remains after the
                // whole 365-day years.
                long mills = absC * Duration.INTERVAL_IN_MILLIS[unit];
                long rest = mills;
                millis = (int) (rest % 1000);
                seconds = (int) (rest / 1000 % 60);
                minutes = (int) (rest / (1000 * 60) % 60);
                hours = (int) (rest / (1000 * 60 * 60) % 24);
                days = (int) (rest % (1000L * 60 * 60 * 24 * 365) / (1000L * 60 * 60 * 24) % 30);
                months = (int) (rest % (1000L * 60 * 60 * 24 * 365) / (1000L * 60 * 60 * 24 * 30));
                years = (int) (rest / (1000L * 60 * 60 * 24 * 365));
        }
        StringBuffer sb = new StringBuffer(25);
        if (sign < 0) {
            sb.append("-");
        }
        // fill empty groups with 0
        boolean fill = false;
        // Leading groups that are zero are left out; once a non-zero group has been written, every
        // later group is padded to two digits so the positions stay fixed.
        if (years > 0) {
            sb.append(years);
            fill = true;
        }
        if (fill) {
            sb.append(pad(months, 2));
        } else if (months > 0) {
            sb.append(months);
            fill = true;
        }
        if (fill) {
            sb.append(pad(days, 2));
        } else if (days > 0) {
            sb.append(days);
            fill = true;
        }
        if (fill) {
            sb.append(pad(hours, 2));
        } else if (hours > 0) {
            sb.append(hours);
            fill = true;
        }
        if (fill) {
            sb.append(pad(minutes, 2));
        } else if (minutes > 0) {
            sb.append(minutes);
            fill = true;
        }
        // The seconds group is always written, so a zero duration yields 0.
        if (fill) {
            sb.append(pad(seconds, 2));
        } else {
            sb.append(seconds);
            fill = true;
        }
        // Milliseconds are appended only when non-zero, padded to three digits, e.g. 7 becomes
        // .007.
        if (millis > 0) {
            sb.append("." + pad(millis, 3));
        }
        return sb.toString();
    }


    /**
     * Left-pads with zeros to the given length, e.g. pad(5, 2) gives 05 and pad(7, 3) gives 007;
     * length must not exceed 3, and nb must not have more digits than length.
     */
    static String pad(int nb, int length) {
        String s = Integer.toString(nb);
        String z = "000";
        return z.substring(s.length(), length) + s;
    }
}

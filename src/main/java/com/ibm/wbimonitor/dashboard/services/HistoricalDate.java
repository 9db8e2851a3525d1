/*
 * A date split into day, month and year. There are public getters and package-private setters, and
 * nothing checks that the parts make a real date.
 */
package com.ibm.wbimonitor.dashboard.services;

public class HistoricalDate {
    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Day and month are signed bytes, so each holds -128 to 127. Any value in that range is
     * accepted, including 0 or 40.
     */
    private byte fDay;
    private byte fMonth;
    private int fYear;

    /**
     * Takes the day before the month; calls must pass the arguments in that order.
     */
    public HistoricalDate(byte theDay, byte theMonth, int theYear) {
        fDay = theDay;
        fMonth = theMonth;
        fYear = theYear;
    }

    void setDay(byte day) {
        this.fDay = day;
    }

    public byte getDay() {
        return fDay;
    }

    void setMonth(byte month) {
        this.fMonth = month;
    }

    public byte getMonth() {
        return fMonth;
    }

    void setYear(int year) {
        this.fYear = year;
    }

    public int getYear() {
        return fYear;
    }

}

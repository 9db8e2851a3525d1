package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Represents a duration value together with its unit.
 */

public final class Duration extends Element {

    static public final String COPYRIGHT =
        "Licensed Material - Property of IBM " + "5724-D40,5724-M24 " + "(c) Copyright IBM Corp. 1998, 2007.  " + "All rights reserved.  " + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Unit codes index the table in getDurationUniDesc, so their order must match it.
     */
    public static final int WEEK = 0;
    public static final int DAY = 1;
    public static final int HOUR = 2;
    public static final int MINUTE = 3;
    public static final int SECOND = 4;
    public static final int YEAR = 5;
    public static final int MONTH = 6;
    public static final int UNIT_START = WEEK;
    public static final int UNIT_END = MONTH;
    public static final int UNKOWN = 7;

    protected double fDuration = -1;
    protected int fDurationUnit = -1;

    //---------- constructors -------------
    public Duration(double value, int unit) {
        setDuration(value);
        setDurationUnit(unit);
    }

    //---------accessors---------
    public final double getDuration() {
        return fDuration;
    }
    protected void setDuration(double value) {
        fDuration = value;
    }

    public final int getDurationUnit() {
        return fDurationUnit;
    }
    protected void setDurationUnit(int value) {
        fDurationUnit = value;
    }
    
    public final String getDurationUniDesc() {
        return getDurationUniDesc(fDurationUnit);
    }
    
    // converts to milliseconds of working time
    public long getMillis(){
    	switch (fDurationUnit) {
    	case WEEK :
    		return Math.round(fDuration * 1000 * 3600 * 40);		// one week is 40 hours
    	case DAY :
    		return Math.round(fDuration * 1000 * 3600 * 8);		// one day is 8 hours
    	case HOUR :
    		return Math.round(fDuration * 1000 * 3600);
    		
    	case MINUTE :
    		return Math.round(fDuration * 1000 * 60);
    	case SECOND :
    		return Math.round(fDuration * 1000);
    	case MONTH :
        	// one month is 4 weeks and one week is 40 hours
    		return Math.round(fDuration * 1000 * 3600 * 40 * 4);
    	case YEAR :
    		// one year is 52 weeks and one week is 40 working hours
    		return Math.round(fDuration * 1000 * 3600 * 40 * 52);
    	}
    	return 0;
    }

    //A utility to return the unit desc based on a duration unit type
    public static String getDurationUniDesc(int unitType) {
        String[] strDesc =
            {"week", "day", "hour", "minute", "second", "year", "month", "unkown duration" };
            
        // Codes outside WEEK..MONTH, such as the initial -1, map to the last entry.
        if (unitType < UNIT_START || unitType > UNIT_END) {
            unitType = UNKOWN;
        }

        return strDesc[unitType];
    }

}

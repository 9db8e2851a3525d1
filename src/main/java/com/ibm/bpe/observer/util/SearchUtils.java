package com.ibm.bpe.observer.util;

import java.util.ArrayList;

import javax.faces.model.SelectItem;

public class SearchUtils {
	
    public static final String COPYRIGHT =
        "\n\n(C) " + "Copyright Example Corporation 2005, 2006.\n\n";
    
    // Resource Strings
    private static final String SEARCH_MONTH_JANUARY = "SEARCH.MONTH.JANUARY";
    private static final String SEARCH_MONTH_FEBRUARY = "SEARCH.MONTH.FEBRUARY";
    private static final String SEARCH_MONTH_MARCH = "SEARCH.MONTH.MARCH";
    private static final String SEARCH_MONTH_APRIL = "SEARCH.MONTH.APRIL";
    private static final String SEARCH_MONTH_MAY = "SEARCH.MONTH.MAY";
    private static final String SEARCH_MONTH_JUNE = "SEARCH.MONTH.JUNE";
    private static final String SEARCH_MONTH_JULY = "SEARCH.MONTH.JULY";
    private static final String SEARCH_MONTH_AUGUST = "SEARCH.MONTH.AUGUST";
    private static final String SEARCH_MONTH_SEPTEMBER = "SEARCH.MONTH.SEPTEMBER";
    private static final String SEARCH_MONTH_OCTOBER = "SEARCH.MONTH.OCTOBER";
    private static final String SEARCH_MONTH_NOVEMBER = "SEARCH.MONTH.NOVEMBER";
    private static final String SEARCH_MONTH_DECEMBER = "SEARCH.MONTH.DECEMBER";
    
    public static ArrayList<SelectItem> yearItems = new ArrayList<SelectItem>();
    public static SelectItem[] monthItems;
    public static ArrayList<SelectItem> dayItems;
    public static ArrayList<SelectItem> hourItems;
    public static ArrayList<SelectItem> minuteItems;
    public static ArrayList<SelectItem> secondItems;
    
    // init once
    static {
        
        // years starting from 2003 up to 2020
        for (int i=0; i<18; i++) {
        	
            String strYear = String.valueOf(2003 + i);
            yearItems.add(new SelectItem(strYear, strYear));
        }
        
        // months
        monthItems = new SelectItem[] {
        	    new SelectItem("1", LocaleUtils.getLocalizedString(SEARCH_MONTH_JANUARY)),
                new SelectItem("2", LocaleUtils.getLocalizedString(SEARCH_MONTH_FEBRUARY)),
                new SelectItem("3", LocaleUtils.getLocalizedString(SEARCH_MONTH_MARCH)),
                new SelectItem("4", LocaleUtils.getLocalizedString(SEARCH_MONTH_APRIL)),
                new SelectItem("5", LocaleUtils.getLocalizedString(SEARCH_MONTH_MAY)),
                new SelectItem("6", LocaleUtils.getLocalizedString(SEARCH_MONTH_JUNE)),
                new SelectItem("7", LocaleUtils.getLocalizedString(SEARCH_MONTH_JULY)),
                new SelectItem("8", LocaleUtils.getLocalizedString(SEARCH_MONTH_AUGUST)),
                new SelectItem("9", LocaleUtils.getLocalizedString(SEARCH_MONTH_SEPTEMBER)),
                new SelectItem("10", LocaleUtils.getLocalizedString(SEARCH_MONTH_OCTOBER)),
                new SelectItem("11", LocaleUtils.getLocalizedString(SEARCH_MONTH_NOVEMBER)),
                new SelectItem("12", LocaleUtils.getLocalizedString(SEARCH_MONTH_DECEMBER))
        	};
        
        // days
        dayItems = new ArrayList<SelectItem>();
        // All 31 days are offered whatever the month; an invalid day is left to Calendar leniency.
        for (int i=1; i<=31; i++) {
            // Unpadded values such as "7" still parse in the setters, while the getters return
            // "07", so selection matching depends on how the page compares them.
            dayItems.add(new SelectItem(String.valueOf(i)));
        }

        // hours
        hourItems = new ArrayList<SelectItem>();
        for (int i=0; i<24; i++) {
            String strHour = String.valueOf(i);
            hourItems.add(new SelectItem(strHour));
        }

        // minutes
        minuteItems = new ArrayList<SelectItem>();
        for (int i=0; i<60; i++) {
            String strMinute = String.valueOf(i);
            minuteItems.add(new SelectItem(strMinute));
        }

        // seconds
        secondItems = new ArrayList<SelectItem>();
        for (int i=0; i<60; i++) {
            String strSecond = String.valueOf(i);
            secondItems.add(new SelectItem(strSecond));
        }
    }
    
    
    
    /**
     * Generates a query part of condition <attribute> <operator> <value>.
     * @param attr
     * @param operator
     * @param value
     * @return the condition string
     */
    public static String getCondition(String attr, String operator, String value) {

    	// Parts are joined with single spaces and no quoting; string values must already be
    	// wrapped, e.g. through getStringValue.
    	return attr + " " + operator + " " + value;
    }
    
    /**
     * Generates a query part of condition <attribute> IN (<value_1>, <value_2>,...<value_n>)
     * @param attr
     * @param values
     * @return the condition string
     */
    public static String getCondition(String attr, String[] values) {

    	StringBuffer condition = new StringBuffer();

    	// An empty values array yields "attr IN () ", which is not a valid SQL list.
    	condition.append(attr + " " + "IN (");

    	for (int i = 0; i < values.length; i++) {
    	    if (i > 0) {
    	    	condition.append(",");
    	    }
    		// Values are inserted as given, so string values need quoting beforehand.
    		condition.append(values[i]);
    	}
    	condition.append(") ");

    	return condition.toString();
    }
    
    /**
     * Encloses a value in single quotes.
     * @param value A string value without single quotes. This value can include % symbol to specify pattern.
     * @return the quoted string value
     */
    public static String getStringValue(String value) {

    	// escape embedded single quotes so the literal stays intact
    	if (value != null) {
    		// Doubling quotes keeps the SQL literal intact, e.g. O'Neil becomes 'O''Neil'.
    		value = value.replace("'", "''");
    	}
    	// A null value yields the text 'null' in quotes.
    	return "'" + value + "'";
    }

    /**
     * Encloses a pattern in single quotes.
     * @param value A string pattern. If no % is specified, it will be automatically added to the end.
     * @return The attribute value string matching a SQL query like condition.
     */
    public static String getLikeStringValue(String value) { 

    	// append a % if no pattern specified
    	if (value.indexOf('%') < 0) {
    		value += "%";
    	}
        
    	return getStringValue(value);
    }

}

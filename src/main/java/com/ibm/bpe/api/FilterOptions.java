/*
 * Holds the values that refine a query: selected attributes, condition, sort order, threshold,
 * skip count, time zone, locale and the distinct flag. Every field starts as null and changes only
 * through the full constructor or a setter. No value is checked or normalized, so a getter returns
 * exactly what was stored, including null for anything never set. Instances are mutable and
 * serializable, and callers read each option individually through its getter.
 */
package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Options used to refine a query: selected attributes, query condition,
 * sort attributes, threshold, skip count, time zone, locale and whether
 * rows are distinct.
 */
public final class FilterOptions implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example "
        + "Vendor 2008, 2009.\n\n";

    /**
     * Leaves every option null, so a caller can set only the options it needs through the setters.
     */
    public FilterOptions() {
    }

    /**
     * Stores each argument as given, and any of them may be null. Passing null here has the same
     * effect as never calling the matching setter.
     */
    public FilterOptions(
        final String selectedAttributes,
        final String queryCondition,
        final String sortAttributes,
        final Integer threshold,
        final Integer skipCount,
        final TimeZone timeZone,
        final Locale locale,
        final Boolean distinctRows) {

        _selectedAttributes = selectedAttributes;
        _queryCondition = queryCondition;
        _sortAttributes = sortAttributes;
        _threshold = threshold;
        _skipCount = skipCount;
        _timeZone = timeZone;
        _locale = locale;
        _distinctRows = distinctRows;
    }

    public String getSelectedAttributes() {

        return _selectedAttributes;
    }

    public String getQueryCondition() {

        return _queryCondition;
    }

    public String getSortAttributes() {

        return _sortAttributes;
    }

    /**
     * Returns the boxed value or null when no threshold was set, so callers must check for null
     * before unboxing.
     */
    public Integer getThreshold() {

        return _threshold;
    }

    /**
     * Like the threshold, this returns null unless a skip count was set, and no range is enforced
     * on it.
     */
    public Integer getSkipCount() {

        return _skipCount;
    }

    public TimeZone getTimeZone() {

        return _timeZone;
    }

    public Locale getLocale() {

        return _locale;
    }

    /**
     * Returns a Boolean that may be null. Using it directly in a boolean condition would throw
     * NullPointerException when the flag was never set.
     */
    public Boolean isDistinctRows() {

        return _distinctRows;
    }

    public void setSelectedAttributes(
        final String selectedAttributes) {

        _selectedAttributes = selectedAttributes;
    }

    public void setQueryCondition(
        final String queryCondition) {

        _queryCondition = queryCondition;
    }

    public void setSortAttributes(
        final String sortAttributes) {

        _sortAttributes = sortAttributes;
    }

    public void setThreshold(
        final Integer threshold) {

        _threshold = threshold;
    }

    public void setSkipCount(
        final Integer skipCount) {

        _skipCount = skipCount;
    }

    public void setTimeZone(
        final TimeZone timeZone) {

        _timeZone = timeZone;
    }

    public void setLocale(
        final Locale locale) {

        _locale = locale;
    }

    public void setDistinctRows(
        final Boolean distinctRows) {

        _distinctRows = distinctRows;
    }

    private String _selectedAttributes = null;

    private String _queryCondition = null;

    private String _sortAttributes = null;

    private Integer _threshold = null;

    private Integer _skipCount = null;

    private TimeZone _timeZone = null;

    private Locale _locale = null;

    private Boolean _distinctRows = null;

    /**
     * Fixed at 1, so serialized instances stay readable only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1;
    
    /**
     * Concatenates every field in declaration order, and unset fields print as "null". For
     * example, threshold 10 with nothing else set yields "threshold: 10" among entries such as
     * "skip: null".
     */
    @Override
    public String toString () {
        return '['
               + getClass ().getSimpleName () + ", "
               + "selected: " + _selectedAttributes + ", "
               + "cond: " + _queryCondition + ", "
               + "sort: " + _sortAttributes + ", "
               + "threshold: " + _threshold + ", "
               + "skip: " + _skipCount + ", "
               + "tz: " + _timeZone + ", "
               + "locale: " + _locale + ", "
               + "distinct: " + _distinctRows + ", "
               + ']';
    }
}

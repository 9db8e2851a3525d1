/*
 * Builds a block of JavaScript variable declarations for a filter menu: one array per query
 * column, then localized labels, unit names, aggregate and secondary filter lists, and query
 * operators. getJavaScriptConstants first merges the column tables from QueryConstants into one
 * four-field table. It uses arrayContains to drop any process column whose name already came from
 * the activity columns. Each row then becomes a var statement, and enumerated string columns call
 * addListValues so that each allowed value is followed by its localized label. All localized text
 * comes from LocaleUtils, so the output depends on the request locale.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.util.UDQueryOperator;

import java.util.Locale;

/**
 * Provides constants for filter menu in JavaScript.
 */
public class JavaScriptConstantProvider implements QueryConstants {

    /** Private constructor */
    private JavaScriptConstantProvider() {
    }

    /**
     * Get all JavaScript arrays with constants
     * 
     * @return constants
     */
    public static String getJavaScriptConstants() {
        // StringBuffers for output data
        StringBuffer constBuffer = new StringBuffer();
        // Sized for every activity, aggregate, secondary aggregate, special and time-setting row,
        // plus five rows for process columns. Process rows are appended only when their name is
        // new, so only five new process columns fit, and any rows left unused stay null.
        int length = QueryConstants.selectableActivityColumns.length + 5
                + QueryConstants.selectableAggregateColumns.length
                + QueryConstants.selectableSecondaryAggregateColumns.length + QueryConstants.timeSettings.length
                + QueryConstants.specialColumns.length;
        // Row layout: index 0 is the name, 1 the type, 2 the translation and 3 the namespace.
        // Every field starts as null.
        String contents[][] = new String[length][4];
        // Index of the next free row; each copy loop advances it only after writing the last field
        // it fills, so it always equals the number of rows written so far.
        int iterator = 0;
        for (int i = 0; i < QueryConstants.selectableActivityColumns.length; i++) {
            contents[iterator][0] = selectableActivityColumns[i][0];
            contents[iterator][1] = selectableActivityColumns[i][1];
            contents[iterator][2] = selectableActivityColumns[i][2];
            contents[iterator++][3] = selectableActivityColumns[i][3];
        }
        // Process columns that share a name with an activity column are skipped, so those two
        // sources declare each variable once; the other sources are copied without this check.
        for (int i = 0; i < QueryConstants.selectableProcessColumns.length; i++) {
            // arrayContains also scans the rows not yet filled, and it passes over them through
            // its null check.
            if (!arrayContains(contents, selectableProcessColumns[i][0])) {
                contents[iterator][0] = selectableProcessColumns[i][0];
                contents[iterator][1] = selectableProcessColumns[i][1];
                contents[iterator][2] = selectableProcessColumns[i][2];
                contents[iterator++][3] = selectableProcessColumns[i][3];
            }
        }
        for (int i = 0; i < QueryConstants.selectableAggregateColumns.length; i++) {
            contents[iterator][0] = selectableAggregateColumns[i][0];
            contents[iterator][1] = selectableAggregateColumns[i][1];
            contents[iterator][2] = selectableAggregateColumns[i][2];
            contents[iterator++][3] = selectableAggregateColumns[i][3];
        }
        for (int i = 0; i < QueryConstants.selectableSecondaryAggregateColumns.length; i++) {
            contents[iterator][0] = selectableSecondaryAggregateColumns[i][0];
            contents[iterator][1] = selectableSecondaryAggregateColumns[i][1];
            contents[iterator][2] = selectableSecondaryAggregateColumns[i][2];
            contents[iterator++][3] = selectableSecondaryAggregateColumns[i][3];
        }
        for (int i = 0; i < QueryConstants.specialColumns.length; i++) {
            contents[iterator][0] = QueryConstants.specialColumns[i][0];
            contents[iterator][1] = QueryConstants.specialColumns[i][1];
            contents[iterator][2] = QueryConstants.specialColumns[i][2];
            contents[iterator++][3] = QueryConstants.specialColumns[i][3];
        }
        // Time settings carry only a name and a type; their translation and namespace stay null,
        // and StringBuffer.append writes a null reference as the text null.
        for (int i = 0; i < QueryConstants.timeSettings.length; i++) {
            contents[iterator][0] = QueryConstants.timeSettings[i][0];
            contents[iterator++][1] = QueryConstants.timeSettings[i][1];
        }
        // build up column list
        for (int i = 0; i < contents.length; i++) {
            String columnName = contents[i][0];
            String columnType = contents[i][1];
            String columnNameSpace = contents[i][3];
            String columnTranslation = contents[i][2];
            // Rows never filled, such as spare process slots, have a null name and produce no
            // output.
            if (columnName != null && columnType != null) {
                // Every declaration starts as var NAME = new
                // Array("translation","namespace","TYPE. For example, an integer column X with
                // translation T and namespace N ends as var X = new
                // Array("T","N","INTEGER","INTEGER");.
                constBuffer.append("var ").append(columnName).append(" = new Array(\"");
                constBuffer.append(new StringBuffer().append(columnTranslation).append("\",\"").toString());
                constBuffer.append(new StringBuffer().append(columnNameSpace).append("\",\"").toString());
                constBuffer.append(columnType.toUpperCase());
                // A timestamp column gets TIME as its fourth entry, giving
                // ...,"TIMESTAMP","TIME");.
                if (columnType.equals("timestamp")) {
                    constBuffer.append("\",\"TIME\");");
                } else if (columnType.equals("string")
                        && (columnName.equals("ACT_KIND") || columnName.equals("ACT_STATE") || columnName.equals("ACT_EVENT")
                                || columnName.equals("PRC_EVENT") || columnName.equals("PRC_STATE")
                                || columnName.equals("NR_ACT_IN_STATE") || columnName.equals("NR_ACT_EVENT")
                                || columnName.equals("NR_PRC_EVENT") || columnName.equals("NR_PRC_IN_STATE"))) {
                    // Enumerated columns get LIST as the fourth entry, followed by value and label
                    // pairs from addListValues; the array is closed only after those pairs are
                    // written.
                    constBuffer.append("\",\"LIST\"");
                    // add list values
                    if (columnName.equals("ACT_KIND")) {
                        addListValues(constBuffer, activityKindString, columnName);
                    } else if (columnName.equals("ACT_STATE") || columnName.equals("NR_ACT_IN_STATE")) {
                        addListValues(constBuffer, activityStateString, columnName);
                    } else if (columnName.equals("ACT_EVENT") || columnName.equals("NR_ACT_EVENT")) {
                        addListValues(constBuffer, activityEventString, columnName);
                    } else if (columnName.equals("PRC_EVENT") || columnName.equals("NR_PRC_EVENT")) {
                        addListValues(constBuffer, processEventString, columnName);
                    } else if (columnName.equals("PRC_STATE") || columnName.equals("NR_PRC_IN_STATE")) {
                        addListValues(constBuffer, processStateString, columnName);
                    }
                    constBuffer.append(");");
                } else if (columnType.equals("string")) {
                    // A plain string column has only three entries, and its type is the last one.
                    constBuffer.append("\");");
                } else {
                    // Any other type is repeated in upper case as the fourth entry.
                    constBuffer.append(new StringBuffer().append("\",\"").append(columnType.toUpperCase())
                            .append("\");").toString());
                }
                constBuffer.append(QueryConstants.LS);
            }
        }
        // add localized strings
        constBuffer.append(new StringBuffer().append("var DATE_TEXT = \"").append(LocaleUtils.getLocalizedString("FILTER.DATE"))
                .append("\";").append(QueryConstants.LS).toString());
        constBuffer.append(new StringBuffer().append("var TIME_TEXT = \"").append(LocaleUtils.getLocalizedString("FILTER.TIME"))
                .append("\";").append(QueryConstants.LS).toString());
        constBuffer.append(new StringBuffer().append("var DURATION_TEXT = \"").append(
                LocaleUtils.getLocalizedString("FILTER.DURATION")).append("\";").append(QueryConstants.LS).toString());
        // The six unit labels are written in a fixed order: seconds, minutes, hours, days, months,
        // years.
        constBuffer.append(new StringBuffer().append("var DISPLAY_UNITS = new Array(\"").append(
                LocaleUtils.getLocalizedString("DYNAMIC.UNIT.SECONDS")).append("\",").append("\"").append(
                LocaleUtils.getLocalizedString("DYNAMIC.UNIT.MINUTES")).append("\",").append("\"").append(
                LocaleUtils.getLocalizedString("DYNAMIC.UNIT.HOURS")).append("\",").append("\"").append(
                LocaleUtils.getLocalizedString("DYNAMIC.UNIT.DAYS")).append("\",").append("\"").append(
                LocaleUtils.getLocalizedString("DYNAMIC.UNIT.MONTHS")).append("\",").append("\"").append(
                LocaleUtils.getLocalizedString("DYNAMIC.UNIT.YEARS")).append("\");").append(QueryConstants.LS).toString());
        constBuffer.append(new StringBuffer().append("var STRING_TEXT = \"").append(LocaleUtils.getLocalizedString("TYPE.STRING"))
                .append("\";").append(QueryConstants.LS).toString());
        constBuffer.append(new StringBuffer().append("var INTEGER_TEXT = \"").append(
                LocaleUtils.getLocalizedString("TYPE.INTEGER")).append("\";").append(QueryConstants.LS).toString());
        constBuffer.append(new StringBuffer().append("var DURATION_TEXT = \"").append(
                LocaleUtils.getLocalizedString("TYPE.DURATION")).append("\";").append(QueryConstants.LS).toString());
        constBuffer.append(new StringBuffer().append("var BYTES_TEXT = \"").append(LocaleUtils.getLocalizedString("TYPE.BYTES"))
                .append("\";").append(QueryConstants.LS).toString());
        constBuffer.append(new StringBuffer().append("var TIMESTAMP_TEXT = \"").append(
                LocaleUtils.getLocalizedString("TYPE.TIMESTAMP")).append("\";").append(QueryConstants.LS).toString());
        // secondary lists
        constBuffer.append("var AGGREGATES = new Array(");
        // AGGREGATES, SECONDARY_FILTERS and SECONDARY_FILTERS_NLS are built from the same
        // secondaryAggregateFilter rows in the same order. Entry i of each array therefore refers
        // to the same row: field 0 is the aggregate, field 1 the filter, and the label key is
        // FILTER.COLUMN. plus field 1.
        for (int i = 0; i < secondaryAggregateFilter.length; i++) {
            // A comma precedes every entry except the first, so an empty source yields new
            // Array();.
            if (i > 0) {
                constBuffer.append(",");
            }
            constBuffer.append(new StringBuffer().append("\"").append(secondaryAggregateFilter[i][0]).append("\"").toString());
        }
        constBuffer.append(new StringBuffer().append(");").append(QueryConstants.LS).toString());
        constBuffer.append("var SECONDARY_FILTERS = new Array(");
        for (int i = 0; i < secondaryAggregateFilter.length; i++) {
            if (i > 0) {
                constBuffer.append(",");
            }
            constBuffer.append(new StringBuffer().append("\"").append(secondaryAggregateFilter[i][1]).append("\"").toString());
        }
        constBuffer.append(new StringBuffer().append(");").append(QueryConstants.LS).toString());
        constBuffer.append("var SECONDARY_FILTERS_NLS = new Array(");
        for (int i = 0; i < secondaryAggregateFilter.length; i++) {
            if (i > 0) {
                constBuffer.append(",");
            }
            constBuffer.append(new StringBuffer().append("\"").append(
                    LocaleUtils.getLocalizedString(new StringBuffer().append("FILTER.COLUMN.").append(
                            secondaryAggregateFilter[i][1]).toString())).append("\"").toString());
        }
        constBuffer.append(new StringBuffer().append(");").append(QueryConstants.LS).toString());
        constBuffer.append("var CONDITIONS = new Array(");
        // CONDITIONS and CONDITIONS_NLS both follow the order of UDQueryOperator.conditions, so
        // their entries line up by index.
        String conditions[] = UDQueryOperator.conditions;
        for (int i = 0; i < conditions.length; i++) {
            if (i > 0) {
                constBuffer.append(",");
            }
            constBuffer.append(new StringBuffer().append("\"").append(conditions[i]).append("\"").toString());
        }
        constBuffer.append(new StringBuffer().append(");").append(QueryConstants.LS).toString());
        constBuffer.append("var CONDITIONS_NLS = new Array(");
        for (int i = 0; i < conditions.length; i++) {
            if (i > 0) {
                constBuffer.append(",");
            }
            // The key is FILTER.OPERATOR. plus the operator in upper case. Locale.ENGLISH keeps
            // this case mapping independent of the default locale; under a Turkish default, for
            // example, an i would otherwise become a dotted capital and miss the key.
            constBuffer.append(new StringBuffer().append("\"").append(
                    LocaleUtils.getLocalizedString(new StringBuffer().append("FILTER.OPERATOR.").append(
                            conditions[i].toUpperCase(Locale.ENGLISH)).toString())).append("\"").toString());
        }
        constBuffer.append(new StringBuffer().append(");").append(QueryConstants.LS).toString());
        return constBuffer.toString();
    }

    /**
     * Helper method to test whether a string is in an array
     * 
     * @param mustBeIn An array of strings
     * @param contains a string that must be contained in first string array
     * @return true if string is in array, otherwise false
     */
    public static boolean arrayContains(String mustBeIn[][], String contains) {
        // Only the first field of each row is compared, and rows with a null name are passed over,
        // so a partly filled table can be searched. A null search value never matches, because
        // equals(null) is false.
        for (int i = 0; i < mustBeIn.length; i++) {
            if (mustBeIn[i][0] != null && mustBeIn[i][0].equals(contains)) { 
                return true;
            }
        }
        return false;
    }

    /**
     * Appends the values for the list with localized strings
     * 
     * @param constBuffer buffer to append the list with localized values to
     * @param list list of values
     * @param valuePrefix column name that selects the prefix for localization
     * @return StringBuffer with translated content.
     */
    public static StringBuffer addListValues(StringBuffer constBuffer, String list[], String valuePrefix) {
        // Starts at index 1, so index 0 of the list is never written. Each later value becomes two
        // entries, the raw value and its localized label, each preceded by a comma because the
        // caller has already written the LIST entry. For example, the list {x, A} with ACT_KIND
        // adds ,"A","label" where the label is looked up under FILTER.ACTIVITY.KIND.A.
        for (int j = 1; j < list.length; j++) {
            constBuffer.append(new StringBuffer().append(",\"").append(list[j]).append("\"").toString());
            // A prefix that matches none of these names still writes the raw values, but without
            // labels.
            if (valuePrefix.equals("ACT_KIND")) {
                constBuffer.append(new StringBuffer().append(",\"").append(
                        LocaleUtils.getLocalizedString(new StringBuffer().append("FILTER.ACTIVITY.KIND.").append(list[j]).toString()))
                        .append("\"").toString());
            } else if (valuePrefix.equals("ACT_STATE") || valuePrefix.equals("NR_ACT_IN_STATE")) {
                constBuffer.append(new StringBuffer().append(",\"").append(
                        LocaleUtils.getLocalizedString(new StringBuffer().append("FILTER.ACTIVITY.STATE.").append(list[j]).toString()))
                        .append("\"").toString());
            } else if (valuePrefix.equals("ACT_EVENT") || valuePrefix.equals("NR_ACT_EVENT")) {
                constBuffer.append(new StringBuffer().append(",\"").append(
                        LocaleUtils.getLocalizedString(new StringBuffer().append("FILTER.ACTIVITY.EVENT.").append(list[j])
                                .toString())).append("\"").toString());
            } else if (valuePrefix.equals("PRC_STATE") || valuePrefix.equals("NR_PRC_IN_STATE")) {
                constBuffer.append(new StringBuffer().append(",\"").append(
                        LocaleUtils.getLocalizedString(new StringBuffer().append("FILTER.PROCESS.STATE.").append(list[j])
                                .toString())).append("\"").toString());
            } else if (valuePrefix.equals("PRC_EVENT") || valuePrefix.equals("NR_PRC_EVENT")) {
                constBuffer.append(new StringBuffer().append(",\"").append(
                        LocaleUtils.getLocalizedString(new StringBuffer().append("FILTER.PROCESS.EVENT.").append(list[j])
                                .toString())).append("\"").toString());
            }
        }
        // Returns the same buffer it was given after appending to it; getJavaScriptConstants
        // ignores the result.
        return constBuffer;
    }
    
    /**
     * Prints the generated constants
     * 
     * @param args The arguments of the main method (ignored)
     */
    public static void main(String[] args) {
        // Outside a JSF request, LocaleUtils.getLocale finds no context and falls back to
        // Locale.US, so the printed labels come from the US bundle.
        System.out.println(JavaScriptConstantProvider.getJavaScriptConstants());
    }

}

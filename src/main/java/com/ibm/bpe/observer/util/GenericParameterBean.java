/*
 * Holds a named query parameter with a single string value that the value, display and query
 * accessors all share. The bean turns its name and operator into localized labels and delegates
 * interval parsing of its value to SimpleFilterExpressionBean.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.beans.Parameterisable;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.util.UDQueryOperator;

public class GenericParameterBean implements Parameterisable, QueryConstants {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005.\n\n";

    private static final long serialVersionUID = 1L;

    private String name = null;

    private String operator = UDQueryOperator.EQUAL.value();

    private String value = null;

    public GenericParameterBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        // The label key is the name appended to "DYNAMIC.DATE.".
        return LocaleUtils.getLocalizedString("DYNAMIC.DATE." + name);
    }

    public String getOperator() {
        return UDQueryOperator.EQUAL.value();
    }

    public String getOperatorDisplayName() {
        // The operator field, EQUAL by default, is uppercased to form the label key.
        return LocaleUtils.getLocalizedString(
            "FILTER.OPERATOR." + operator.toUpperCase());
    }

    public void setValue(String newValue) {
        this.value = newValue;

    }

    public String getValue() {
        return value;
    }

    public int getIntervalValue() {
        // The interval number and unit are parsed from the same stored value string.
        return SimpleFilterExpressionBean.parseIntervalValue(value);
    }

    public String getIntervalUnit() {
        return SimpleFilterExpressionBean.parseIntervalUnit(value);
    }

    public void setDisplayValue(String newValue) {
        // For PERIODLENGTH, writes to the display value are ignored, so its value changes only
        // through setValue or setQueryValue.
        if (!name.equals("PERIODLENGTH")) {
            setValue(newValue);
        }
    }

    public String getDisplayValue() {
        if (!name.equals("PERIODLENGTH")) {
            return value;
        }
        return value;
    }

    public String getQueryValue() {
        return getValue();
    }

    public void setQueryValue(String newValue) {
        setValue(newValue);
    }

}

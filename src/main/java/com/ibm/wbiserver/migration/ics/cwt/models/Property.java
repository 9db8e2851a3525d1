/*
 * Describes a single property by id, start value, type string and an int kind taken from the
 * BREAK_PROP to FAULT_PROP constants (0 to 3). The constructor routes every value through its
 * setter. equals compares all four fields, with a null-tolerant check on the start value. hashCode
 * mixes the same four fields, so equal properties hash alike, and clone returns a new Property
 * built from the same values.
 */
package com.ibm.wbiserver.migration.ics.cwt.models;

/**
 * 
 * Property Java Bean
 * 
 */
public class Property {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    /**
     * These are the values for specificType; setSpecificType does not check that a value lies in 0
     * to 3.
     */
    public static final int BREAK_PROP = 0;

    public static final int WHILE_PROP = 1;

    public static final int EXCEPTION_PROP = 2;

    public static final int FAULT_PROP = 3;

    private String id;

    private String startValue;

    private String type;

    private int specificType;

    public Property(String ID, String startValue, String type, int specificType) {
        setId(ID);
        setStartValue(startValue);
        setType(type);
        setSpecificType(specificType);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartValue(String startValue) {
        this.startValue = startValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getStartValue() {
        return startValue;
    }

    public void setSpecificType(int specificType) {
        this.specificType = specificType;
    }

    public int getSpecificType() {
        return specificType;
    }

    public boolean equals(Object property) {
        if (property == null) {
            return false;
        }
        if (!(property instanceof Property)) {
            return false;
        }

        Property compareProperty = (Property) property;
        if (this.id.equals(compareProperty.getId()) && this.type.equals(compareProperty.getType()) && this.getSpecificType() == compareProperty.getSpecificType()) {
            String compareStartValue = compareProperty.getStartValue();
            // Two null start values count as equal; null against a non-null value does not.
            if (this.startValue == null) {
                if (compareStartValue != null) {
                    return false;
                }
            } else {
                if (compareStartValue == null) {
                    return false;
                }
                if (this.startValue.equals(compareStartValue) == false) {
                    return false;
                }
            }

        } else {
            return false;
        }
        return true;
    }

    /**
     * Hash code built from the same fields that equals compares.
     */
    public int hashCode() {
        // Each field is folded in as 31*result plus its hash, with null counting as 0. For
        // example, with all strings null and specificType 2, result runs 17, 527, 16337, 506449,
        // 15699919.
        int result = 17;
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + specificType;
        result = 31 * result + (startValue == null ? 0 : startValue.hashCode());
        return result;
    }

    protected Object clone() throws CloneNotSupportedException {
        // Strings are immutable, so passing the same references yields an independent copy.
        Property cloneProperty = new Property(this.id, this.startValue, this.type, this.specificType);
        return cloneProperty;
    }
}

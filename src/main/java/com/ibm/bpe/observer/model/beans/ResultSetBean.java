package com.ibm.bpe.observer.model.beans;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class is a bean for the jsp pages. It serves as payload object for a queryMark and a list of fields.
 */
public class ResultSetBean implements QueryConstants, Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
    /**
     * Serial UID to allow serialization.
     */
    private static final long serialVersionUID = 1L;

    /** This class is used to describe the data type information of the values of a list. It has fields representing data type and data type name and description (eg column name). */
    public static class DataType implements Cloneable, Serializable {
        /**
         * Serial UID to allow serialization.
         */
        private static final long serialVersionUID = 1L;
        /** The major and minor datatype information for the field. */
        private int major, minor = 0;
        /**
         * The internal name of the field in the list.
         */
        private String name = null;
        /**
         * The field name to be displayed on the jsp page.
         */
        private String displayName = null;

        /**
         * An optional description for the field. For example, the corresponding database table column name.
         */
        private String description = null;

        /**
         * Constructor used for fields without an internal name or description.
         * If the major type is 2, the minor type defaults to 1.
         * 
         * @param majorType The major data type for the field.
         */
        public DataType(int majorType) {
            // Every constructor that takes no minor type gives major type 2 a minor of 1; any
            // other major keeps minor 0.
            this.major = majorType;
            if (majorType == 2)
                this.minor = 1;
        }

        /**
         * Constructor used for fields with an explicit minor type.
         * 
         * @param majorType The major data type of the list field.
         * @param minorType The minor data type of the list field.
         */
        public DataType(int majorType, int minorType) {
            // The minor type is stored unchecked; toString of the outer bean throws for an integer
            // field whose minor is 1 or above 6.
            this.major = majorType;
            this.minor = minorType;
        }

        /**
         * Constructor used for fields which have a display name.
         * If the major type is 2, the minor type defaults to 1.
         * 
         * @param majorType The major data type for the field.
         * @param displayName The display name of the field. <br>
         * It is used as both the display name and the internal name of the field.
         */
        public DataType(int majorType, String displayName) {
            // The display name doubles as the internal name, so a later setName only changes the
            // name, not the display name.
            this.major = majorType;
            this.displayName = displayName;
            this.name = displayName;
            if (majorType == 2)
                this.minor = 1;
        }

        /**
         * Constructor used for fields with an explicit minor type and a display name.
         * 
         * @param majorType The major data type for the field.
         * @param minorType The minor data type for the field.
         * @param displayName The display name of the field <br>
         * It is used as both the display name and the internal name of the field.
         */
        public DataType(int majorType, int minorType, String displayName) {
            this.major = majorType;
            this.minor = minorType;
            this.displayName = displayName;
            this.name = displayName;
        }

        /**
         * Returns the major data type.
         * @return The major data type of type int.
         */
        public int getMajor() {
            return major;
        }

        /**
         * Returns the minor data type.
         * @return The minor data type of type int.
         */
        public int getMinor() {
            return minor;
        }

        /**
         * Sets the minor type
         * @param minor
         */
        public void setMinor(int minor) {
            this.minor = minor;
        }

        /**
         * Returns the data type description.
         * @return description The data type description.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the date type description.
         * @param description The data type description. 
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Gets the name of the field for the queryMark.
         * @return name The name of the field for the queryMark.
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name of the field for the queryMark.
         * @param name The name of the field for the queryMark.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Sets the display name of the field.
         * @param displayName The display name for the field.
         */
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Returns the display name of the field.
         * @return displayName The display name for the field.
         */
        public String getDisplayName() {
            return displayName;
        }

        /**
         * Creates a copy of this data type.
         * @return The copy of the data type.
         */
        public Object clone() {
            try {
                // The shallow copy shares the name, display name and description strings, which is
                // harmless because strings are immutable.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                final UnsupportedOperationException uoe = new UnsupportedOperationException();
                uoe.initCause(e);
                throw uoe;
            }
        }

        /**
         * @return String representation of this data type object.
         */
        public String toString() {
            // majorDataTypeNames is indexed by the major type, so a major outside that array's
            // range throws here.
            return new StringBuffer().append("name: ").append(name).append(", major: ").append(majorDataTypeNames[major])
                    .append(", minor: ").append(minor).toString();
        }

    } // end class DataType

    /**
     * The QueryMark for which this list was made.
     */
    public QueryMarkBean queryMarkBean = new QueryMarkBean();

    /**
     * The data types for the current value list.
     */
    public DataType fieldType[] = null;

    /**
     * The returned values are stored in an Object array.
     */
    public Object fieldValue[][] = null;

    public ResultSetBean() {
    }

    /**
     * An alternative constructor which also sets the property queryMarkBean.displayName of this object with the given parameter.
     * @param queryMarkDisplayName the display name of the queryMark displayed to the user
     */
    public ResultSetBean(String queryMarkDisplayName) {
        queryMarkBean.setDisplayName(queryMarkDisplayName);
    }
    
    /**
     * Expects fieldType to be set; a null array throws, and one line is written per column, each
     * preceded by the line separator.
     */
    public String columnHeaderInformationToString() {
    	StringBuffer ret = new StringBuffer();
    	for (int i = 0; i < fieldType.length; i++) {
            ret.append(LS + fieldType[i].toString());
        }
    	return ret.toString();
    }

    /**
     * Prints formated the rows of the result, one new row per line
     */
    public String toString() {

        final StringBuffer result = new StringBuffer();
        int length[];

        // When either array is null the result is an empty string, with no header or record count.
        if (fieldType != null && fieldValue != null) {
            final String lap = " ";
            // the width of each column is the length of its header padded to the original field length
            length = new int[fieldType.length];

            // concatenate column header titles
            for (int i = 0; i < fieldType.length; i++) {
                final String colHeader;
                if (fieldType[i].displayName != null) {
                    colHeader = fieldType[i].displayName;
                } else if (fieldType[i].name != null) {
                    colHeader = fieldType[i].name;
                } else {
                    // if no name exists, use the column number instead.
                    colHeader = Integer.toString(i + 1);
                }
                // The header width is the wider of the title and the type's default width, e.g.
                // "ID" for a plain string field becomes 16 characters.
                final String initHeader = stringWithMinimumLength(colHeader, originalFieldLength(fieldType[i]));
                length[i] = initHeader.length();

                // last field of result line must not be padded, otherwise we get a lot of
                // blanks at the end of the output line, which is confusing.
                // so put a new line at the end of the last field.
                if (i == fieldType.length - 1) {
                    // The last header is written unpadded, but its padded width is still kept in
                    // length[] so the values below it can be cut to that width.
                    result.append(colHeader + LS);
                } else {
                    result.append(initHeader + lap);
                }
            }

            // concatenate the rows of the result with the header ones.
            for (int row = 0; row < fieldValue.length; row++) {
                for (int col = 0; col < fieldType.length; col++) {
                    final String printValue;

                    // A null cell prints as "-", whatever the column type.
                    if (fieldValue[row][col] != null) {
                        // Each cell is cast to the class that matches its column's major type; a
                        // value of any other class throws ClassCastException.
                        switch (fieldType[col].major) {
                        case 2:
                            // Major type 2 is expected to hold Long values.
                            printValue = ((Long) fieldValue[row][col]).toString();
                            break;
                        case 3:
                            printValue = ((java.sql.Timestamp) fieldValue[row][col]).toString();
                            break;
                        case 4:
                            printValue = ((Boolean) fieldValue[row][col]).toString();
                            break;
                        case 1: {
                            // The integer is read before the minor switch, so a minor that is not
                            // supported still needs an Integer value to reach the
                            // UnsupportedOperationException.
                            final int value = ((Integer) fieldValue[row][col]).intValue();
                            // the minor type selects how the integer value is rendered
                            switch (fieldType[col].minor) {
                            // Minor 1 has no case here, so a major-1 field with minor 1 throws.
                            case 0: // general integer - does not map to a enum value
                                printValue = Integer.toString(value);
                                break;
                            case 2:
                                printValue = ActivityKind.asString(value);
                                break;
                            case 3:
                                printValue = ActivityEvent.asString(value);
                                break;
                            case 4:
                                printValue = ProcessEvent.asString(value);
                                break;
                            case 5:
                                printValue = ProcessState.asString(value);
                                break;
                            case 6:
                                printValue = ActivityState.asString(value);
                                break;
                            default:
                                throw new UnsupportedOperationException("Unknown value " + fieldType[col].minor);
                            }
                            break;
                        }
                        // Major type 4 prints a Boolean here, using the width that
                        // originalFieldLength gives it while the header is built.
                        case 0:
                            printValue = (String) fieldValue[row][col];
                            break;
                        default:
                            throw new UnsupportedOperationException("Datatype with value " + fieldType[col].major
                                    + " is unknown.");
                        }
                    } else { // column of this row is null.
                        printValue = "-";
                    }

                    // last field of result line must not be padded, otherwise we get a lot of
                    // blanks at the end of the output line, which is confusing.
                    // so put a new line at the end of the last field.
                    if (col == fieldType.length - 1) {
                        // The last column is only truncated, never padded, so lines carry no
                        // trailing blanks.
                        result.append(stringWithMaximumLength(printValue, length[col]) + LS);
                    } else {
                        // Inner columns are forced to the exact header width so the columns line
                        // up, e.g. a value of 20 characters in a 16 column shows only its first
                        // 16.
                        result.append(stringWithExactLength(printValue, length[col]) + lap);
                        // max length is not applied in this branch, becaue the string has already
                        // be resized to a exact length avoiding non-structured output when output length
                        // of some rows in the result is exceeded.
                    }
                }
            }
            // The count covers every row, including a zero count when fieldValue is empty but not
            // null.
            result.append("Total number of records found: " + fieldValue.length + "." + LS);
        }// end if
        else {
            return result.toString(); // return empty string
        }
        return result.toString();
    }

    /**
     * Return the 'original' field length for use in output representations of rows of result data.
     * 
     * @return the field length for the given data type
     */
    int originalFieldLength(DataType type) {
        // Default widths: a string is 16 wide with minor 0 and 40 otherwise; an integer is 6 wide
        // with minor 0 and 16 otherwise; major 2 is 6 wide and major 3 is 19 wide.
        int result = 0;
        switch (type.getMajor()) {
        case 0:
            switch (type.getMinor()) {
            case 0:
                result = 16;
                break;
            default:
                result = 40;
                break;
            }
            break;

        case 1:
            switch (type.getMinor()) {
            case 0: // general integer - counts, durations, etc
                result = 6;
                break;
            default:
                result = 16;
                break;
            }
            break;
        case 2:
            result = 6;
            break;
        case 3:
            result = 19;
            break;
        case 4:
            result = Boolean.toString(false).length();
            break;
        default:
            // Any other major type fails here.
            throw new UnsupportedOperationException("Invalid value " + type.getMajor());
        }

        return result;
    }

    /**
     * Pads the value with leading blanks to the given length, e.g. ("42", 5) gives "   42"; a
     * longer value is returned unchanged.
     */
    public static String stringWithMinLengthRightAligned(String value, int length) {
        StringBuffer result = new StringBuffer();
        for (int i = value.length(); i < length; i++) {
            result.append(' ');
        }
        return result.append(value).toString();
    }

    /**
     * Produces a string representation of the given string argument, which is padded to the given length if necessary.
     * @param value the string to return
     * @param length the desired length of string to return
     * @return the given string passed in if it is "length' or longer, otherwise the string passed, right padded with spaces. 
     */
    String stringWithMinimumLength(String value, int length) {
        final StringBuffer result;
        // The pad holds 80 blanks, so asking for more than 80 characters beyond the value's length
        // throws StringIndexOutOfBoundsException.
        final String space = "                                                                                ";
        int len = value.length();
        // A value that is already long enough is returned unchanged, never cut.
        if (len < length) {
            result = new StringBuffer();
            result.append(value + space.substring(0, length - len));
            value = result.toString();
        }
        return value;
    }

    /**
     * @param value the string to return
     * @param length the desired length of string to return
     * @return the first 'length' characters of the given string, if it was longer, otherwise the string passed
     */
    String stringWithMaximumLength(String value, int length) {
        String result = null;
        // A value that is already short enough comes back without padding.
        if (value.length() > length) {
            result = value.substring(0, length);
        } else {
            result = value;
        }
        return result;
    }

    /**
     * Correctly crops or resizes a string to a new length. For instance, if <i>value</i> is longer than
     * <i>newLength</i> then it is truncated at <i>newLength</i>. If <i>value</i> is shorter, then additional spaces
     * are padded to the end up to <i>newLength</i>
     * @param value the string to return
     * @param length the desired length of string to return
     * @return a string of 'length' characters
     */
    String stringWithExactLength(String value, int length) {
        final StringBuffer result;
        // The same limit applies here: padding can add at most 80 blanks.
        final String space = "                                                                                ";
        int len = value.length();
        String valueResized;
        if (len < length) {
            result = new StringBuffer();
            result.append(value + space.substring(0, length - len));
            valueResized = result.toString(); // expand value
        } else {
            // A value exactly as long as the limit is returned unchanged, because substring of the
            // full length gives the same string.
            valueResized = value.substring(0, length); // cut value
        }
        return valueResized;
    }

}

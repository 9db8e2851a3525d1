package com.ibm.task.staff;

import com.ibm.task.util.CommonHTMEnvironment;

import java.io.PrintWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Holds VMM attribute names and helpers for reading substitution and absence data from the person
 * account entity.
 */
public class StaffObject {

    private static final String COPYRIGHT = "(C) Copyright Example Vendor 2006, 2009.";

    ////////////////
    //prepare log
    ////////////////
    public final static String NL = System.getProperty("line.separator");

    /**
     * Name of the staff entity type used in VMM.
     */
    public static final String DEFAULT_USER_ENTITY_TYPE = "PersonAccount";

    ////////////////////////////
    // user attribute names
    ////////////////////////////
    // -- entity: person account --
    // -- ====================== --

    private static final String HTM_USERID = "userID";
    private static final String HTM_EMAIL = "eMailAddress";
    private static final String HTM_LOCALE = "preferredLocale";

    private static final String HTM_ABSENCE = "isAbsent";
    private static final String HTM_SUBSTITUTES = "substitutes";
    private static final String HTM_INTERMEDIATE = "intermediate";
    private static final String HTM_STARTDATE = "substitutionStartDate";
    private static final String HTM_ENDDATE = "substitutionEndDate";

    private static final String DEFAULT_VMM_USERID = "principalName";

    private static final String DEFAULT_VMM_ABSENCE = "isAbsent";
    private static final String DEFAULT_VMM_SUBSTITUTES = "substitutes";
    private static final String DEFAULT_VMM_STARTDATE = "substitutionStartDate";
    private static final String DEFAULT_VMM_ENDDATE = "substitutionEndDate";
    
    
    //console property keys that override the default VMM attribute names
    private static final String CONSOLE_ABSENCE = "Substitution.AbsenceAttribute";
    private static final String CONSOLE_SUBSTITUTES = "Substitution.SubstitutesAttribute";
    private static final String CONSOLE_STARTDATE = "Substitution.StartDateAttribute";
    private static final String CONSOLE_ENDDATE = "Substitution.EndDateAttribute";

    /**
     * These names are fixed once, when the class is initialised. Changing the console properties
     * later has no effect until the class is loaded again.
     */
    public static final String VMM_USERID =  DEFAULT_VMM_USERID;
    /**
     * The init methods read console properties during static initialisation, so
     * CommonHTMEnvironment must be usable before this class is first touched.
     */
    public static final String VMM_ABSENCE = initVMMAbsence();
    public static final String VMM_SUBSTITUTES = initVMMSubstitutes();
    public static final String VMM_STARTDATE = initVMMStartDate();
    public static final String VMM_ENDDATE = initVMMEndDate();

    /**
     * The map is keyed by the default absence attribute name, not by VMM_ABSENCE. A configured
     * override does not change the key.
     */
    public static HashMap<String, String> DEFAULT_ABSENCE_MAP = new HashMap<String, String>();
    static {
        DEFAULT_ABSENCE_MAP.put(DEFAULT_VMM_ABSENCE, "false");
    };
    
    /**
     * A single writer shared by the whole process; setWriter replaces it for all users of this
     * class.
     */
    static PrintWriter _writer;
    /**
     * Initializer for VMM absence property. Default is the one set by DEFAULT_VMM_ABSENCE. Set by the console property CONSOLE_ABSENCE.
     * @return the value of the defined absence attribute
     */
    private static String initVMMAbsence() {
        String fromConfig = CommonHTMEnvironment.getConsoleProperty(CONSOLE_ABSENCE);
        if (fromConfig == null) return DEFAULT_VMM_ABSENCE;
        else return fromConfig;
    }
    /**
     * Initializer for VMM substitutes property. Default is the one set by DEFAULT_VMM_SUBSTITUTES. Set by the console property CONSOLE_SUBSTITUTES.
     * @return the value of the defined substitutes attribute
     */
    private static String initVMMSubstitutes() {
        String fromConfig = CommonHTMEnvironment.getConsoleProperty(CONSOLE_SUBSTITUTES);
        if (fromConfig == null) return DEFAULT_VMM_SUBSTITUTES;
        else return fromConfig;
    }
    /**
     * Initializer for VMM startdate property. Default is the one set by DEFAULT_VMM_STARTDATE. Set by the console property CONSOLE_STARTDATE.
     * @return the value of the defined startdate attribute
     */
    private static String initVMMStartDate() {
        String fromConfig = CommonHTMEnvironment.getConsoleProperty(CONSOLE_STARTDATE);
        if (fromConfig == null) return DEFAULT_VMM_STARTDATE;
        else return fromConfig;
    }
    /**
     * Initializer for VMM enddate property. Default is the one set by DEFAULT_VMM_ENDDATE. Set by the console property CONSOLE_ENDDATE.
     * @return the value of the defined enddate attribute
     */
    private static String initVMMEndDate() {
        String fromConfig = CommonHTMEnvironment.getConsoleProperty(CONSOLE_ENDDATE);
        if (fromConfig == null) return DEFAULT_VMM_ENDDATE;
        else return fromConfig;
    }
    
    /**
     * Sets the shared print writer.
     * 
     * @param writer the writer to use
     */
    public static void setWriter(PrintWriter writer) {
        _writer = writer;
    }
    
    
    /**
     * Returns the absence value read from VMM as Boolean.
     * Note that we access absence information as String, not as boolean, since in case that a user does not have an absent
     * attribute assigned at all, we must not consider the user to be "not absent".
     * 
     * @param substitutionValues the substitution attribute values read from the VMM
     * @return TRUE or FALSE for a definitive value, null if the value is missing or neither "true" nor "false"
     */
    static Boolean getAbsenceAsBoolean(List<String> substitutionValues) {
        // null means entry does not exist at all (backend does not support, etc.)
        if (substitutionValues == null) {
            return null;
        }
        // get first value
        String absenceValue = substitutionValues.get(0);
            // if definitive result: return value
            // -- NOTE: can't rely on Boolean.parseBoolean() alone, since that returns false for any value other than "true"
        if (absenceValue.equals("true") || absenceValue.equals("false")) {
            return Boolean.parseBoolean(absenceValue);
        }
        // neither "true" nor "false": the absence is unknown
        else {
            return null;
        }
    }

    /**
     * Get an absence flag value, and include the substitution time frame.
     * 
     * @param directAbsence indicates whether the user is known to be absent according to the directly specified absence condition
     * @param startDate the begin of the time frame, or null if there is no begin
     * @param endDate the end of the time frame, or null if there is no end
     * @return the absence flag according to compound absence settings
     */
    static boolean getCompoundAbsence(Boolean directAbsence, Calendar startDate, Calendar endDate) {
        // explicitly absent
        if (directAbsence != null && directAbsence) {
            // An explicit absence wins regardless of the dates. An explicit false still allows the
            // time frame to make the user absent.
            return true;
        }
        // otherwise absent only if the current time lies within [startDate, endDate); a missing end date means open-ended
        long currentTimeFrameMillis = System.currentTimeMillis();
        // A null startDate means the user is never absent by time frame, even if endDate is set.
        // For example, with a start of 9:00 and an end of 17:00, the user is absent at 9:00
        // exactly but not at 17:00.
        if (startDate != null && startDate.getTimeInMillis() <= currentTimeFrameMillis &&
            (endDate == null || currentTimeFrameMillis < endDate.getTimeInMillis())) {
            return true;
        }
        return false;
    }
    
     

}

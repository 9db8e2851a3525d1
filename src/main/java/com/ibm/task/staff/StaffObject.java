package com.ibm.task.staff;

import com.ibm.task.util.CommonHTMEnvironment;

import java.io.PrintWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for holding attribute names relevant for substitution processing. The VMM attribute names are initialized from the
 * associated console properties, falling back to default names.
 * */
public class StaffObject
{
    private static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2009.";
    public static final String NL = System.getProperty("line.separator");

    // attribute data
    public static final String DEFAULT_USER_ENTITY_TYPE = "PersonAccount";

    private static final String HTM_USERID = "userID";
    private static final String HTM_EMAIL = "eMailAddress";
    private static final String HTM_LOCALE = "preferredLocale";
    private static final String HTM_ABSENCE = "isAbsent";
    private static final String HTM_SUBSTITUTES = "substitutes";
    private static final String HTM_INTERMEDIATE = "intermediate";
    private static final String HTM_STARTDATE = "substitutionStartDate";
    private static final String HTM_ENDDATE = "substitutionEndDate";

    /**
     * VMM constants
     */
    private static final String DEFAULT_VMM_USERID = "principalName";
    private static final String DEFAULT_VMM_ABSENCE = "isAbsent";
    private static final String DEFAULT_VMM_SUBSTITUTES = "substitutes";
    private static final String DEFAULT_VMM_STARTDATE = "substitutionStartDate";
    private static final String DEFAULT_VMM_ENDDATE = "substitutionEndDate";

    private static final String CONSOLE_ABSENCE = "Substitution.AbsenceAttribute";
    private static final String CONSOLE_SUBSTITUTES = "Substitution.SubstitutesAttribute";
    private static final String CONSOLE_STARTDATE = "Substitution.StartDateAttribute";
    private static final String CONSOLE_ENDDATE = "Substitution.EndDateAttribute";

    /**
     * The user id attribute always uses the default name; no console property can override it.
     */
    public static final String VMM_USERID = DEFAULT_VMM_USERID;
    /**
     * These are resolved once at class initialization; later changes to the console properties
     * have no effect until the class is reloaded.
     */
    public static final String VMM_ABSENCE = initVMMAbsence();
    public static final String VMM_SUBSTITUTES = initVMMSubstitutes();
    public static final String VMM_STARTDATE = initVMMStartDate();
    public static final String VMM_ENDDATE = initVMMEndDate();

    /**
     * Initialized with attributes and values for absence determined by default
     * */
    public static HashMap<String, String> DEFAULT_ABSENCE_MAP = new HashMap<String, String>();
    /**
     * The map holds one entry: the default absence attribute set to "false". It is public and
     * mutable, so callers share any changes.
     */
    static
    {
        DEFAULT_ABSENCE_MAP.put(DEFAULT_VMM_ABSENCE, "false");
    }

    static PrintWriter _writer;

    public static void setWriter(PrintWriter writer)
    {
        _writer = writer;
    }

    private static String initVMMAbsence()
    {
        String absenceSource = CommonHTMEnvironment.getConsoleProperty(CONSOLE_ABSENCE);
        // A console property that is missing falls back to the default name; an empty string is
        // used as it is.
        if (absenceSource == null)
        {
            return DEFAULT_VMM_ABSENCE;
        }
        else
        {
            return absenceSource;
        }
    }

    private static String initVMMSubstitutes()
    {
        String substitutesSource = CommonHTMEnvironment.getConsoleProperty(CONSOLE_SUBSTITUTES);
        if (substitutesSource == null)
        {
            return DEFAULT_VMM_SUBSTITUTES;
        }
        else
        {
            return substitutesSource;
        }
    }

    private static String initVMMStartDate()
    {
        String startDateSource = CommonHTMEnvironment.getConsoleProperty(CONSOLE_STARTDATE);
        if (startDateSource == null)
        {
            return DEFAULT_VMM_STARTDATE;
        }
        else
        {
            return startDateSource;
        }
    }

    private static String initVMMEndDate()
    {
        String endDateSource = CommonHTMEnvironment.getConsoleProperty(CONSOLE_ENDDATE);
        if (endDateSource == null)
        {
            return DEFAULT_VMM_ENDDATE;
        }
        else
        {
            return endDateSource;
        }
    }

    /*
     * Returns value of absence flag as retrieved from a set of vmm-attribute-values.
     * 
     * @param values retrieved vmm-results set, may be null
     * 
     * @return the first value as Boolean if it is "true" or "false", otherwise null
     */
    static Boolean getAbsenceAsBoolean(List<String> values)
    {
        if (values == null || values.isEmpty())
            return null;
        // Only the first value is used; further values are ignored.
        String absence_s = values.get(0);
        // Case matters: "TRUE" or "yes" yields null instead of being parsed.
        if (!absence_s.equals("true") && !absence_s.equals("false"))
            return null;
        return Boolean.parseBoolean(absence_s);
    }

    /*
     * Tests a collection of vmm-attribute-values to determine if they point to a fact that a user is absent or not within the actually current date.
     */
    static boolean getCompoundAbsence(Boolean absenceFlag, Calendar startDate, Calendar endDate)
    {
        // An explicit absence flag wins regardless of dates.
        if (absenceFlag != null && absenceFlag.booleanValue() == true)
            return true;
        long currentTime = System.currentTimeMillis();
        // The start is inclusive and the end exclusive; with no end date the absence is
        // open-ended, and with no start date the dates never mark absence.
        if (startDate != null && startDate.getTimeInMillis() <= currentTime && (endDate == null || currentTime < endDate.getTimeInMillis()))
            return true;
        return false;
    }
}

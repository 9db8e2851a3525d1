package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The migration target is invalid.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The migration target of the 'from' process template does not match the 
 * process template of the target name space in which a migration operation ran.
 * <b>User Action:</b>
 * Verify the 'from' version and the migration name space and try again
 * </pre>
**/
public class EngineInvalidMigrationTargetException extends InvalidParameterValueException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidMigrationTargetException (Object[] sErrorData)
    {
        // Forwards with a null cause so the four-parameter check below applies.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidMigrationTargetException (Object[] sErrorData, Throwable cause)
    {
        // Four parameters are expected, the most among these messages. A mismatch, including null,
        // is only traced at debug level.
        super ("Engine.InvalidMigrationTarget",  sErrorData, "CWWBE0194E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 4) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 4 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     */
    EngineInvalidMigrationTargetException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // Lets subclasses in this package set their key and message ID; the parameter count is not
        // checked.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The static logger is excluded from serialization.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidMigrationTargetException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}

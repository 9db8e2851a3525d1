package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The process model defines an invalid compensation sphere descriptor.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The BPEL engine was not able to read an element from the compensation sphere descriptor.
 * The BPEL engine did not find the required elements.
 * <b>User Action:</b>
 * Check the compensation sphere descriptor files.
 * </pre>
**/
public class EngineInvalidCompensationSphereDescriptorException extends ProcessException
{
    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidCompensationSphereDescriptorException (Object[] sErrorData)
    {
        // Passes a null cause through to the checked constructor.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidCompensationSphereDescriptorException (Object[] sErrorData, Throwable cause)
    {
        // One parameter is expected. A wrong count or a null array only triggers a debug trace,
        // and only when logging is enabled.
        super ("Engine.InvalidCompensationSphereDescriptor",  sErrorData, "CWWBE0086E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 1) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 1 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     */
    EngineInvalidCompensationSphereDescriptorException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // A package-private hook for subclass message keys and IDs, with no parameter count
        // validation.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;

    /**
     * A static, transient logger that is not serialized with instances.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidCompensationSphereDescriptorException.class);
    
    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}

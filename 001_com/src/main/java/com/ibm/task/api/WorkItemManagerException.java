package com.ibm.task.api;

/**
 * Exception that is thrown when a specific Work Item operation or any of its subclasses is used for the wrong task type.
 *
 */
public class WorkItemManagerException extends TaskException
{
    /**
     * copyright notice
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2004, 2007.\n\n";
    /**
     * Fixed so serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The class constructor.
     * 
     * @param errorDescription a description of the error.
     */
    public WorkItemManagerException( String errorDescription )
    {
        super(errorDescription);
    }

    /**
     * The class constructor.
     * 
     * @param exception
     *            the reference to a caught exception.
     */
    public WorkItemManagerException( Throwable exception )
    {
        // No description is given here, so only the cause carries information about the error.
        super(null, exception);
    }

    /**
     * The class constructor.
     * 
     * @param errorDescription
     *            a description of the error.
     * @param exception
     *            the reference to a caught exception.
     */
    public WorkItemManagerException( String errorDescription, Throwable exception )
    {
        // Both the description and the cause are kept and handed to TaskException.
        super(errorDescription, exception);
    }
}

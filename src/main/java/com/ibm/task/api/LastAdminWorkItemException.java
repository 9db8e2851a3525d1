package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when an administrator work item belonging to a person who no longer can remove himself from
 * the administrators group is tried to be removed from its administrators group.
 */
public class LastAdminWorkItemException extends TaskException {
    private static final long serialVersionUID = 1L;
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(LastAdminWorkItemException.class);

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a LastAdminWorkItemException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public LastAdminWorkItemException(Object[] inserts) {
        // Delegates with a null cause so the insert-count check still applies.
        this(inserts, null);
    }

    /**
     * Constructs a LastAdminWorkItemException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public LastAdminWorkItemException(Object[] inserts, Throwable cause) {
        // The message text expects one insert, the owner of the work item, yet the check below
        // expects none.
        super("Api.LastAdminWorkItem", inserts, "CWTKA0015E", cause);
        // [CWTKA0015E]= The administrator work item belonging to {0} may not be
        // removed.
        // Explanation: At least one administrator work item per business
        // category administrators group has to exist in case of persistent
        // business category assignment. In case of ad-hoc business category
        // assignment at least one administrator work item has to exist in case
        // of head admins without administrator group.
        // User response: Assign another user or group to role
        // BusinessAdministrator for the business category.
        if (inserts != null) {
            if (inserts.length > 0) {
                if (_logger.isLogging(null)) {
                    _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "
                            + inserts.length);
                }
            }
        }
    }

    /**
     * Constructs a LastAdminWorkItemException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0015E")
     * @param cause
     *        Throwable cause of the exception
     */
    LastAdminWorkItemException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so subclasses can supply their own key and error id, skipping the insert
        // check.
        super(descriptionKey, inserts, errorId, cause);
    }

}

package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * One or more objects with the identifiers specified do not exist in the database.
 */
public class ObjectDoesNotExistException extends TaskException {
    private static final long serialVersionUID = 1L;
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ObjectDoesNotExistException.class);

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a ObjectDoesNotExistException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public ObjectDoesNotExistException(Object[] inserts) {
        // Delegates with a null cause so the one-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a ObjectDoesNotExistException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public ObjectDoesNotExistException(Object[] inserts, Throwable cause) {
        // The message expects one insert, the identifier or identifiers that were not found.
        super("Api.ObjectDoesNotExist", inserts, "CWTKA0017E", cause);
        // [CWTKA0017E]= At least one of {0} does not exist.
        // Explanation: The TaskContainer, TaskTemplate, TaskData,
        // TaskMessageData, BusinessCategory or WorkBasket with the ID {0} does
        // not exist.
        // User response: Provide IDs for objects belonging to the runtime type
        // system.
        if (inserts == null || inserts.length != 1) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                        + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a ObjectDoesNotExistException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0017E")
     * @param cause
     *        Throwable cause of the exception
     */
    ObjectDoesNotExistException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so subclasses can supply their own key and error id.
        super(descriptionKey, inserts, errorId, cause);
    }

}

package com.ibm.task.api;

/**
 * A problem that occured during validation.<br>
 * A list of {@link ValidationProblem} is contained within a
 * {@link ValidationException}.
 */
public interface ValidationProblem {
    /**
     * Each problem has a type, a message and message attributes. getMessage and
     * getMessageAttributes together form one message whose text depends on the type.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n";
    
    /**
     * Get the type of the error.<br>
     * 
     * @return error type, either {@link ErrorTypeEnum#INFORMATIONAL},
     *         {@link ErrorTypeEnum#WARNING} or {@link ErrorTypeEnum#ERROR}
     */
    public abstract ErrorTypeEnum getType();

    /**
     * Get a error message that may specify the error more exactly. This
     * message will be one of the following messages if type of this problem is
     * the one mentioned in brackets:<br>
     * {@link ErrorTypeEnum#INFORMATIONAL} (
     * {@link ValidationExceptionBase#CWTKV0000I}) <br>
     * {@link ErrorTypeEnum#WARNING} ( {@link ValidationExceptionBase#CWTKV0001W}) <br>
     * {@link ErrorTypeEnum#ERROR} ( {@link ValidationExceptionBase#CWTKV0002E}) <br>
     * 
     * @return a message that implies the problem more exactly
     */
    public abstract String getMessage();

    /**
     * Return the attributes for the message that may specify the error more
     * exactly.<br>
     * 
     * @return the attributes for making a message that may specify the error
     *         more exactly
     */
    public abstract Object[] getMessageAttributes();

}

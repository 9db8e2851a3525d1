package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * An exception signaling one or more errors occurring in a command. The exceptions itself are
 * stored in a map with a reference to the object causing the error.<br>
 * Do not forget to translate the exceptions from the map for final user displays!
 */
public class ErrorsInCommandException extends ClientException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

	// --- Serializable ---
	private static final long serialVersionUID = 1L;

	// member fields
	private Map errormap;

	/**
	 * Constructor for a ErrorsInCommandException. The map contains all
	 * exceptions occurring while a command works on several objects. However,
	 * the <code>key</code> of type <code>Object</code> traces the exact
	 * object which caused the exception. <code>key</code> can be of type
	 * <code>java.lang.String</code> or <code>com.ibm.bpe.api.OID</code> only!
	 * 
	 * @param errors Map with all the errors (keys have to be instantiated by
	 * <code>java.lang.String</code> or <code>com.ibm.bpe.api.OID</code> only).
	 * @exception IllegalArgumentException Thrown if <code>key</code> of the
	 * error map is not of type <code>java.lang.String</code> or
	 * <code>com.ibm.bpe.api.OID</code> or the value is not of type of
	 * <code>java.lang.Exception</code>.
	 */
	public ErrorsInCommandException( final Map errors )
    {
		// Passes the class name as message key with no parameters or id; the detailed messages
		// live in the error map instead.
		super( ErrorsInCommandException.class.getName () , null, null );
		// The exceptions in the map are not translated here;
		// the content of the map is only checked in setErrors.
		setErrors( errors );
	}

	/*
	 * Sets the errors from the error map.
	 * 
	 * @param errors Map with all the errors.
	 * @exception IllegalArgumentException Thrown if <code>key</code> of the
	 * error map is not of type <code>java.lang.String</code> or
	 * <code>com.ibm.bpe.api.OID</code> or the value is not of type of
	 * <code>java.lang.Exception</code>.
	 */
	private void setErrors(final Map errors)
    {
		// The whole map is validated before it is stored, so a half-valid map is never kept.
		final Collection parameters = errors.entrySet();
		final Iterator iter = parameters.iterator();
		while ( iter.hasNext() )
        {
			final Map.Entry entry = (Map.Entry) iter.next();
			final Object errorKey = entry.getKey();
			// Keys must be OID or String; any other key type throws, and a null key fails
			// instanceof and reaches getClass, which throws NullPointerException.
			if (!((errorKey instanceof OID) || (errorKey instanceof String)))
            {
				if ( BPCClientTrace.isTracing )
					BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Error map key is not of type " + OID.class + " or " + String.class + "!");
				final IllegalArgumentException e = new IllegalArgumentException(
						"Expected type for error map keys is " + OID.class +
						" or " + String.class + ". Actual type is: " + errorKey.getClass());
				throw e;
			}
			final Object errorValue = entry.getValue();
			// Values must be Exceptions; a null value fails this check and then throws
			// NullPointerException from getClass.
			if (!(errorValue instanceof Exception))
            {
				if (BPCClientTrace.isTracing)
					BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Error map value is not of type " + Exception.class + "!");
				final IllegalArgumentException e = new IllegalArgumentException(
						"Expected type for error map values is " + Exception.class +
						". Actual type is: " + errorValue.getClass());
				throw e;
			}
		}
		// The caller's map is stored by reference, so later changes to it show through getErrors.
		this.errormap = errors;
	}

    /**
     * @return the map of errors.
     */
    public Map getErrors()
    {
        // Returns the stored map itself, so callers can change its contents; the stored exceptions
        // are not translated.
        return errormap;
    }
}

package com.ibm.wbit.index.logging.internal;

import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.plugin.IndexPlugin;

import java.lang.reflect.InvocationTargetException;

/**
 * Utilities for logging diagnostics, errors and status.
 */
public class LoggingUtils {
  
    /**
     * Copyright Notice.
     */
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

    
    /* ================================================= */
    /* PUBLIC METHODS                                    */
    /* ================================================= */
        
    /**
     * Logs an <code>Index Exception</code> as having occurred. 
     *
     * @param client the object that is logging the exception
     * @param methodName the object's method (in which the exception occured)
     * @param severity the exception severity
     * @param msg an explanatory message
     * @param ex the original (wrapped) exception
     */
	public static void logException(Object client, String methodName, int severity, String msg, IndexException ex) {
		// The plug-in log is always written. Console output also depends on ENABLE_CONSOLE_ERRORS.
		IndexPlugin.getLogger().write(client, methodName, severity, msg, ex);
		if (ILoggingConstants.ENABLE_CONSOLE_ERRORS) {
			System.err.println("Indexing exception logged by " + //$NON-NLS-1$
					(client == null ? //$NON-NLS-1$
							"<unknown-class>" : client.getClass().getName()) //$NON-NLS-1$
					+ "." + //$NON-NLS-1$
					(methodName == null ? 
							"<unknown-method>" : methodName + "()") //$NON-NLS-1$ //$NON-NLS-2$
					+ "");	 //$NON-NLS-1$
			if (msg != null) {
				System.err.println(msg);
			}
			if (ex != null) {
				String excMsg = ex.getLocalizedMessage();
				if (excMsg != null) {
					System.err.println("LoggingUtils.logException(): IndexException = " + excMsg); //$NON-NLS-1$
				}
				// The stack trace is printed only for the innermost exception; wrapped causes are
				// printed when the recursion below reaches them.
				if (ex.getNestedException() == null) {
					ex.printStackTrace();
				}
			}
		}
		if (ex != null) {
			// Recurses into the nested exception with no message. A null nested exception ends the
			// chain through the Throwable overload, which writes nothing for a null message and a
			// null throwable.
			logException(client, methodName, severity, null, ex.getNestedException());
		}
	}

	 /**
     * Logs an invocation target exception as having occurred. 
     *
     * @param client the object that is logging the exception
     * @param methodName the object's method (in which the exception occurred)
     * @param severity the exception severity
     * @param msg an explanatory message
     * @param ex the invocation target exception
     */
	public static void logException(Object client, String methodName, int severity, String msg, InvocationTargetException ex) {
		IndexPlugin.getLogger().write(client, methodName, severity, msg, ex);
		if (ILoggingConstants.ENABLE_CONSOLE_ERRORS) {
			System.err.println("Indexing exception logged by " + //$NON-NLS-1$
					(client == null ? //$NON-NLS-1$
							"<unknown-class>" : client.getClass().getName()) //$NON-NLS-1$
					+ "." + //$NON-NLS-1$
					(methodName == null ? 
							"<unknown-method>" : methodName + "()") //$NON-NLS-1$ //$NON-NLS-2$
					+ "");	 //$NON-NLS-1$
			if (msg != null) {
				System.err.println(msg);
			}
			if (ex != null) {
				String excMsg = ex.getLocalizedMessage();
				if (excMsg != null) {
					System.err.println("LoggingUtils.logException(): InvocationTargetException = " + excMsg); //$NON-NLS-1$
				}
				if (ex.getTargetException() == null) {
					ex.printStackTrace();
				}
			}
		}
		if (ex != null) {
			// An IndexException target goes through the IndexException overload so that its own
			// nested chain is logged as well.
			Throwable throwable = ex.getTargetException();
			if (throwable instanceof IndexException) {
				logException(client, methodName, severity, null, (IndexException) throwable);
				}
			else {
				logException(client, methodName, severity, null, throwable);
			}
		}
	}

	 /**
     * Logs an throwable as having occurred. 
     *
     * @param client the object that is logging the throwable
     * @param methodName the object's method (in which the exception occured)
     * @param severity the exception severity
     * @param msg an explanatory message
     * @param throwable an throwable
     */
	public static void logException(Object client, String methodName, int severity, String msg, Throwable throwable) {
		IndexPlugin.getLogger().write(client, methodName, severity, msg,
				throwable);
		if (ILoggingConstants.ENABLE_CONSOLE_ERRORS) {
			System.err.println("Indexing exception logged by " + //$NON-NLS-1$
					(client == null ? //$NON-NLS-1$
							"<unknown-class>" : client.getClass().getName()) //$NON-NLS-1$
					+ "." + //$NON-NLS-1$
					(methodName == null ? 
							"<unknown-method>" : methodName + "()") //$NON-NLS-1$ //$NON-NLS-2$
					+ "");	 //$NON-NLS-1$
			if (msg != null) {
				System.err.println(msg);
			}
			if (throwable != null) {
				String excMsg = throwable.getLocalizedMessage();
				if (excMsg != null) {
					System.err.println("LoggingUtils.logException(): Throwable = " + excMsg); //$NON-NLS-1$
				}
				// Unlike the other overloads this always prints the stack trace, because a plain
				// Throwable has no nested exception to hand on.
				throwable.printStackTrace();
			}
		}
	}

    /**
     * Logs an <code>ERROR</code> message as having occurred. 
     * 
     * @param client the object that is logging the error
     * @param methodName the object's method (in which the error occured)
     * @param msg an explanatory message
     */
	public static void logError(Object client, String methodName, String msg) {
		IndexPlugin.getLogger().write(client, methodName, ILoggingConstants.ERROR_CODE,msg);
		if (ILoggingConstants.ENABLE_CONSOLE_ERRORS) {
			System.err.println("Indexing error logged by " + //$NON-NLS-1$
					(client == null ? //$NON-NLS-1$
							"<unknown-class>" : client.getClass().getName()) //$NON-NLS-1$
					+ "." + //$NON-NLS-1$
					(methodName == null ? 
							"<unknown-method>" : methodName + "()") //$NON-NLS-1$ //$NON-NLS-2$
					+ ""); //$NON-NLS-1$
			if (msg != null) {
				System.err.println(msg);
			}
		}
	}

    /**
     * Logs a <code>WARNING</code> message as having occurred. 
     *
     * @param client the object that is logging the warning
     * @param methodName the object's method (in which the warning occured)
     * @param msg an explanatory message
     */
	public static void logWarning(Object client, String methodName, String msg) {
		IndexPlugin.getLogger().write(client, methodName, ILoggingConstants.WARNING_CODE,msg);
		if (ILoggingConstants.ENABLE_CONSOLE_ERRORS) {
			System.err.println("Indexing warning logged by " + //$NON-NLS-1$
					(client == null ? //$NON-NLS-1$
							"<unknown-class>" : client.getClass().getName()) //$NON-NLS-1$
					+ "." + //$NON-NLS-1$
					(methodName == null ? 
							"<unknown-method>" : methodName + "()") //$NON-NLS-1$ //$NON-NLS-2$
					+ ""); //$NON-NLS-1$
			if (msg != null) {
				System.err.println(msg);
			}
		}
	}

	/**
     * Logs an <code>INFO</code> message as having occurred. 
     *
     * @param client the object that is logging the info
     * @param methodName the object's method (in which the info occured)
     * @param msg the message
     */
	public static void logInfo(Object client, String methodName, String msg) {
		// Info messages go to standard out even when console errors are disabled.
		IndexPlugin.getLogger().write(client, methodName, ILoggingConstants.OK_CODE,msg);
		if (msg != null) {
			System.out.println(msg);
		}
	}

	/**
     * Logs multiple <code>INFO</code>'s messages as having occurred. 
     *
     * @param client the object that is logging the message
     * @param methodName the object's method (in which the info occured)
     * @param msgs the messages
     */
	public static void logInfo(Object client, String methodName, String[] msgs) {
		// A null array is still handed to the logger, which records it as a single entry with no
		// message.
		IndexPlugin.getLogger().write(client, methodName, ILoggingConstants.OK_CODE,msgs);
		if (msgs != null) {
			for (int i = 0, length = msgs.length; i < length; i++) {
				System.out.println(msgs[i]);
			}
		}
	}
	
}

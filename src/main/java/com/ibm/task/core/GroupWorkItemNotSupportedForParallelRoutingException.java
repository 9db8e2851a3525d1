/*
 * Exception with a fixed message key and identifier, built from a parameter array and an optional
 * cause. The public constructors expect exactly one parameter. A wrong count is only traced at
 * debug level and the exception is still created. The package-private constructor lets code in
 * this package pass its own key and identifier.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class GroupWorkItemNotSupportedForParallelRoutingException extends TaskException {

	public static final String COPYRIGHT = "\n\n" +   //$NON-NLS-1$
	"(C) Copyright IBM Corporation 2010, 2012.\n\n"; //$NON-NLS-1$
	/**
	 * Constructor of the GroupWorkItemNotSupportedForParallelRoutingException.
	 * @param vars The parameters of the exception.
	 */									
	public GroupWorkItemNotSupportedForParallelRoutingException(Object[] vars) {
	    this(vars, null);
	}

	public GroupWorkItemNotSupportedForParallelRoutingException(Object[] vars, Throwable cause) {
		super("Core.GroupWorkItemNotSupportedForParallelRouting", vars, "CWTKE0078E", cause); //$NON-NLS-1$ //$NON-NLS-2$
    
	    // A null array counts as zero parameters and is traced as "got: 0". The check comes after
	    // super because the super call has to be the first statement.
	    if( ((vars == null) || vars.length != 1) && _logger.isLogging(null)) {
	        _logger.trace(TraceLogger.TYPE_DEBUG,
	                      "Wrong number of parameters - expected: 1, " +  //$NON-NLS-1$
	                      "got: " + ((vars == null) ? 0 :vars.length));  //$NON-NLS-1$
	    }
	}

	GroupWorkItemNotSupportedForParallelRoutingException(String key, Object[] vars, String id, Throwable cause)
	{
		super(key, vars, id, cause);
	}

	/**
	 * Static, so one logger serves all instances and is never part of the serialized state.
	 */
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(GroupWorkItemNotSupportedForParallelRoutingException.class);
    
	private static final long serialVersionUID = 1L;
}

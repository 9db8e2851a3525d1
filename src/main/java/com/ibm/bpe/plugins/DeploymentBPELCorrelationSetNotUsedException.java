package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment message CWWBD0304I: a correlation set is not used.
 * Expects two message parameters.
 */
public class DeploymentBPELCorrelationSetNotUsedException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELCorrelationSetNotUsedException(Object[] param) {
		// Delegates with no cause, so the two-parameter check still applies.
		this(param, null);
	}

	public DeploymentBPELCorrelationSetNotUsedException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELCorrelationSetNotUsed", param, // Message key
				"CWWBD0304I", // Message number
				originalException);
		// A mismatch is traced at debug level only, never thrown; a null array counts as 0
		// parameters.
		if ((param == null || param.length != 2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 2, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELCorrelationSetNotUsedException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Subclasses pass their own key and message number; the parameter count is not checked
		// here.
		super(key, param, messageID, originalException);
	}

}

/*
 * Creates the deployment error for an invalid compensation setting, using a fixed message key and
 * number. Constructors chain from one argument to two, handing the parameters and cause to
 * ProcessDeploymentException and then checking the count.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0278E: a compensation setting is invalid.
 * Expects two message parameters.
 */
public class DeploymentBPELInvalidCompensationSettingException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELInvalidCompensationSettingException(Object[] param) {
		this(param, null);
	}

	public DeploymentBPELInvalidCompensationSettingException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELInvalidCompensationSetting", param, // Message key
				"CWWBD0278E", // Message number
				originalException);
		// A mismatch such as one entry only traces expected: 2, got: 1 when tracing is on; nothing
		// is thrown.
		if ((param == null || param.length != 2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 2, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELInvalidCompensationSettingException(String key,
			Object[] param, String messageID, Throwable originalException) {
		super(key, param, messageID, originalException);
	}

}

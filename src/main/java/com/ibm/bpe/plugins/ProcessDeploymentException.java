package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;

/**
 * This exception is thrown on problems during process deployment.
 * 
 *  
 */
public class ProcessDeploymentException extends ProcessException {

	/**
	 * The string is printed for source code
	 */
	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright IBM Corporation 2001, 2006." + "\n\n";

	/**
	 * An explicit version id keeps serialized instances compatible as long as this value stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 1671336082924610054L;

	/**
	 * Constructor
	 * 
	 * @param msg
	 *            The error message
	 */
	public ProcessDeploymentException(String msg) {
		super(msg);
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param throwable
	 *            the associated Exception
	 */
	public ProcessDeploymentException(Throwable throwable) {
		super(throwable);
	}

	/**
	 * Constructor
	 * 
	 * @param msg
	 *            The error message
	 * @param throwable
	 *            the associated Exception
	 */
	public ProcessDeploymentException(String msg, Throwable throwable) {
		super(msg, throwable);
	}

	/**
	 * Constructor
	 * 
	 * @param msdId
	 *            message id
	 * @param params
	 *            the message parameter.
	 * @param messageDefault
	 *            The default message text.
	 * @param throwable
	 *            the associated Exception
	 */
	public ProcessDeploymentException(String messageDefault, Object[] params,
			String msdId, Throwable throwable) {
		// The message id comes third here but second in the call to super. Callers must pass the
		// default text first, then the parameters, then the id.
		super(messageDefault, params, msdId, throwable);
	}

	/**
	 * Constructor
	 * 
	 * @param resourceBundleName
	 *            resource bundle name to use
	 * @param msdId
	 *            message id
	 * @param params
	 *            the message parameter.
	 * @param messageDefault
	 *            The default message text.
	 * @param throwable
	 *            the associated Exception
	 */
	public ProcessDeploymentException(String resourceBundleName,
			String messageDefault, Object[] params, String msdId,
			Throwable throwable) {
		// Same order as the four-argument form, with the resource bundle name added in front.
		super(resourceBundleName, messageDefault, params, msdId, throwable);
	}
}

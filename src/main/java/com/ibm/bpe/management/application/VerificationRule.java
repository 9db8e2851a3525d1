package com.ibm.bpe.management.application;

import com.ibm.websphere.management.exception.AdminException;

/**
 * Implementations of this interface represent the different validation
 * and verification rules that are performed when an application is configured,
 * for example that a deployment target supports a particular app version.
 */
public interface VerificationRule
{
	/**
	 * Performs the verification this rule governs.
	 * @throws AdminException
	 */
	public void verify() throws AdminException ;
}

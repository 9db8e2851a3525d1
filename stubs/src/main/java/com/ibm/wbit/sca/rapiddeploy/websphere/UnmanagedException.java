// Stand-in for the IDE's SCA rapid deployment: a project the rapid deployer does not manage.
package com.ibm.wbit.sca.rapiddeploy.websphere;

public class UnmanagedException extends Exception {
	public UnmanagedException(String message) {
		super(message);
	}
}

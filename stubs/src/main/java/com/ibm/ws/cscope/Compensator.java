// Stand-in for the application server's compensation scope service: com.ibm.ws.cscope.Compensator, undo work registered with a compensation scope.
package com.ibm.ws.cscope;

public interface Compensator extends java.io.Serializable {

	void compensate(CScope cscope) throws RetryCompensatorException, CompensationFailedException;

	void postFailureCompensate(CScope cscope) throws RetryCompensatorException;

	void close(CScope cscope) throws RetryCompensatorException;

	boolean heuristicEnd(boolean committed, CScope cscope) throws RetryCompensatorException;

	String getName();
}

// Stand-in for the tools platform's operation framework (com.ibm.wtp.common.operation): asks the user about an operation's side effects.
package com.ibm.wtp.common.operation;

public interface IOperationHandler {

	boolean canContinue(String message);
}

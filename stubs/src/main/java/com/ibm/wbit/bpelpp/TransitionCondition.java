// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface TransitionCondition extends com.ibm.wbit.bpel.Condition, org.eclipse.wst.wsdl.ExtensibilityElement {

	/** The otherwise is the condition's body, in the built-in expression language. */
	default void setOtherwise(Otherwise otherwise) {
		setBody(otherwise);
		setExpressionLanguage("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/");
	}
}

package com.ibm.wbiserver.brules;

import org.eclipse.emf.ecore.EObject;

import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.scdl.OperationType;

/**
 * Rule logic as the business-rule runtime runs it (the class generated for a rule set or decision table): an
 * invocation of the operation the rule logic implements, with the rule logic's model, whose data (rule and template
 * values, the decision tree) the rules read.
 */
public interface BusinessRule {

	/** Runs the rules on the operation's input; the operation's output. */
	Object execute(OperationType operationType, Object input, EObject ruleLogic) throws ServiceBusinessException;
}

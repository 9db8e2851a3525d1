// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import com.ibm.wbit.bpel.Expression;

import org.eclipse.emf.ecore.EObject;

public interface Expiration extends EObject {

	Expression getForExpression();

	Expression getUntilExpression();

	com.ibm.wbit.bpelpp.Timeout getTimeout();
}

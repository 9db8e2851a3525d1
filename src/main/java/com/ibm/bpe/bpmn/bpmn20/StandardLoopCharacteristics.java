/*
 * Declares the loop settings of a standard loop: a loop condition expression, an upper bound held
 * as a BigInteger, and a testBefore flag.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import java.math.BigInteger;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class StandardLoopCharacteristics.
 */
public interface StandardLoopCharacteristics extends LoopCharacteristics {

	Expression getLoopCondition();
	void setLoopCondition(Expression newLoopCondition);
	/**
	 * BigInteger leaves the loop maximum without the fixed range of int or long.
	 */
	BigInteger getLoopMaximum();
	void setLoopMaximum(BigInteger newLoopMaximum);
	/**
	 * testBefore is unsettable: unsetTestBefore and isSetTestBefore tell an explicit value apart
	 * from no value, which the plain boolean getter alone cannot do.
	 */
	boolean isTestBefore();
	void setTestBefore(boolean newTestBefore);
	void unsetTestBefore();
	boolean isSetTestBefore();
} // StandardLoopCharacteristics

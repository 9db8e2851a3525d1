/*
 * Binds a ResourceParameter to an Expression. The expression is reachable as a single value and
 * through a FeatureMap group.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class ResourceParameterBinding.
 */
public interface ResourceParameterBinding extends BaseElement {

	/**
	 * Group view of the bound expression, sharing content with getExpression and setExpression.
	 */
	FeatureMap getExpressionGroup();
	Expression getExpression();
	void setExpression(Expression newExpression);
	/**
	 * Parameter being bound, held as a separate single reference.
	 */
	ResourceParameter getParameterRef();
	void setParameterRef(ResourceParameter newParameterRef);
} // ResourceParameterBinding

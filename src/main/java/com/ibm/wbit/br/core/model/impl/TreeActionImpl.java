package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpression;
import com.ibm.wbit.br.core.model.TemplateInstanceExpression;
import com.ibm.wbit.br.core.model.TreeAction;
import com.ibm.wbit.br.core.model.TreeActionTerm;

/**
 * An action of an action node: the action term and the value given to it (a partial expression, a template instance or an invocation).
 */
public class TreeActionImpl extends ModelObjectImpl implements TreeAction {

	public TreeActionImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("TreeAction")); //$NON-NLS-1$
	}

	protected TreeActionImpl(EClass eClass) {
		super(eClass);
	}

	public TreeActionTerm getTermDefinitionRef() {
		return (TreeActionTerm) get("termDefinitionRef"); //$NON-NLS-1$
	}

	/**
	 * The value comes from one of three features: expression, template instance or invocation.
	 * Each getter reads only its own feature.
	 */
	public PartialExpression getValueExpression() {
		return (PartialExpression) get("valueExpression"); //$NON-NLS-1$
	}

	public TemplateInstanceExpression getValueTemplateInstance() {
		return (TemplateInstanceExpression) get("valueTemplateInstance"); //$NON-NLS-1$
	}

	public Invoke getValueInvocation() {
		return (Invoke) get("valueInvocation"); //$NON-NLS-1$
	}

	/**
	 * This is the flag's value only. Use isSetValueNotApplicable to tell an explicit false from an
	 * unset one.
	 */
	public boolean isValueNotApplicable() {
		return flag("valueNotApplicable"); //$NON-NLS-1$
	}

	public boolean isSetValueNotApplicable() {
		return isSet("valueNotApplicable"); //$NON-NLS-1$
	}
}

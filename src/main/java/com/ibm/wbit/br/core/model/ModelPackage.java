package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import com.ibm.wbit.br.core.model.impl.ModelPackageImpl;

/**
 * The package of the business-rule model: its classes and the features the tools name.
 */
public interface ModelPackage extends EPackage {

	String eNAME = "model"; //$NON-NLS-1$

	String eNS_URI = "http:///com/ibm/wbit/br/core/model.ecore"; //$NON-NLS-1$

	String eNS_PREFIX = "com.ibm.wbit.br.core.model"; //$NON-NLS-1$

	ModelPackage eINSTANCE = ModelPackageImpl.init();

	EClass getExpression();

	EAttribute getExpression_Value();

	EClass getConditionExpression();

	EClass getBooleanExpression();

	EAttribute getBooleanExpression_ExpString();

	EClass getCondition();

	EReference getCondition_ConditionExpression();

	EClass getLogicalExpression();

	EReference getLogicalExpression_Expressions();

	EClass getActionBlock();

	EReference getActionBlock_Action();

	EClass getEnumItem();

	ModelFactory getModelFactory();
}

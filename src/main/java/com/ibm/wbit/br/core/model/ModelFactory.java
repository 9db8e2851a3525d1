/*
 * Declares the factory for the business-rule model's expressions, conditions, action blocks and
 * enumeration items.
 */
package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EFactory;

import com.ibm.wbit.br.core.model.impl.ModelFactoryImpl;

/**
 * The factory of the business-rule model.
 */
public interface ModelFactory extends EFactory {

	/**
	 * Obtained from the implementation's init when the interface is first used.
	 */
	ModelFactory eINSTANCE = ModelFactoryImpl.init();

	Expression createExpression();

	BooleanExpression createBooleanExpression();

	Condition createCondition();

	ActionBlock createActionBlock();

	EnumItem createEnumItem();
}

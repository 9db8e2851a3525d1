package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.Condition;
import com.ibm.wbit.br.core.model.ConditionExpression;
import com.ibm.wbit.br.core.model.EnumItem;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.LogicalExpression;
import com.ibm.wbit.br.core.model.ModelFactory;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * The package of the business-rule model, built at its first use.
 */
public class ModelPackageImpl extends EPackageImpl implements ModelPackage {

	private static ModelPackageImpl instance;

	private EClass expression, conditionExpression, booleanExpression, condition, logicalExpression, actionBlock, enumItem;

	private ModelPackageImpl() {
		super(eNS_URI, ModelFactory.eINSTANCE);
	}

	public static synchronized ModelPackage init() {
		if (instance == null) {
			instance = new ModelPackageImpl();
			instance.build();
			Registry.INSTANCE.put(eNS_URI, instance);
		}
		return instance;
	}

	private void build() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		EcorePackage ecore = EcorePackage.eINSTANCE;
		expression = eClass(Expression.class, false);
		attribute(expression, "value", ecore.getEString()); //$NON-NLS-1$
		conditionExpression = eClass(ConditionExpression.class, true);
		booleanExpression = eClass(BooleanExpression.class, false);
		booleanExpression.getESuperTypes().add(conditionExpression);
		attribute(booleanExpression, "expString", ecore.getEString()); //$NON-NLS-1$
		condition = eClass(Condition.class, false);
		EReference ref = ecoreFactory.createEReference();
		ref.setName("conditionExpression"); //$NON-NLS-1$
		ref.setEType(conditionExpression);
		ref.setContainment(true);
		condition.getEStructuralFeatures().add(ref);
		logicalExpression = eClass(LogicalExpression.class, true);
		logicalExpression.getESuperTypes().add(conditionExpression);
		many(logicalExpression, "expressions", conditionExpression); //$NON-NLS-1$
		actionBlock = eClass(ActionBlock.class, false);
		many(actionBlock, "action", expression); //$NON-NLS-1$
		enumItem = eClass(EnumItem.class, false);
		attribute(enumItem, "value", ecore.getEString()); //$NON-NLS-1$
		attribute(enumItem, "displayName", ecore.getEString()); //$NON-NLS-1$
	}

	private void many(EClass c, String name, EClass type) {
		EReference ref = ecoreFactory.createEReference();
		ref.setName(name);
		ref.setEType(type);
		ref.setContainment(true);
		ref.setUpperBound(-1);
		c.getEStructuralFeatures().add(ref);
	}

	private EClass eClass(Class<?> type, boolean isAbstract) {
		EClass c = ecoreFactory.createEClass();
		c.setName(type.getSimpleName());
		c.setInstanceClass(type);
		c.setAbstract(isAbstract);
		getEClassifiers().add(c);
		return c;
	}

	private void attribute(EClass c, String name, org.eclipse.emf.ecore.EDataType type) {
		EAttribute a = ecoreFactory.createEAttribute();
		a.setName(name);
		a.setEType(type);
		c.getEStructuralFeatures().add(a);
	}

	public EClass getExpression() {
		return expression;
	}

	public EAttribute getExpression_Value() {
		return (EAttribute) expression.getEStructuralFeature("value"); //$NON-NLS-1$
	}

	public EClass getConditionExpression() {
		return conditionExpression;
	}

	public EClass getBooleanExpression() {
		return booleanExpression;
	}

	public EAttribute getBooleanExpression_ExpString() {
		return (EAttribute) booleanExpression.getEStructuralFeature("expString"); //$NON-NLS-1$
	}

	public EClass getCondition() {
		return condition;
	}

	public EReference getCondition_ConditionExpression() {
		return (EReference) condition.getEStructuralFeature("conditionExpression"); //$NON-NLS-1$
	}

	public EClass getLogicalExpression() {
		return logicalExpression;
	}

	public EReference getLogicalExpression_Expressions() {
		return (EReference) logicalExpression.getEStructuralFeature("expressions"); //$NON-NLS-1$
	}

	public EClass getActionBlock() {
		return actionBlock;
	}

	public EReference getActionBlock_Action() {
		return (EReference) actionBlock.getEStructuralFeature("action"); //$NON-NLS-1$
	}

	public EClass getEnumItem() {
		return enumItem;
	}

	public ModelFactory getModelFactory() {
		return (ModelFactory) getEFactoryInstance();
	}
}

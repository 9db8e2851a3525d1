/*
 * Creates the model's objects for the package's classes, either through fixed cases or through a
 * class name built from the requested class, and reads orientations from their literals.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.Condition;
import com.ibm.wbit.br.core.model.EnumItem;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.ModelFactory;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.Orientation;

/**
 * The factory of the business-rule model.
 */
public class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {

	public static ModelFactory init() {
		EFactory registered = EPackage.Registry.INSTANCE.getEFactory(ModelPackage.eNS_URI);
		// Reuses a factory registered under the namespace URI if it is a ModelFactory; otherwise
		// returns a new one, which it does not register.
		return registered instanceof ModelFactory ? (ModelFactory) registered : new ModelFactoryImpl();
	}

	public EObject create(EClass eClass) {
		// The five fixed cases match by identity against the package's class objects.
		if (eClass == ModelPackage.eINSTANCE.getExpression()) {
			return createExpression();
		}
		if (eClass == ModelPackage.eINSTANCE.getBooleanExpression()) {
			return createBooleanExpression();
		}
		if (eClass == ModelPackage.eINSTANCE.getCondition()) {
			return createCondition();
		}
		if (eClass == ModelPackage.eINSTANCE.getActionBlock()) {
			return createActionBlock();
		}
		if (eClass == ModelPackage.eINSTANCE.getEnumItem()) {
			return createEnumItem();
		}
		if (eClass.getEPackage() == ModelPackage.eINSTANCE && !eClass.isAbstract()) {
			try {
				// Other concrete classes of the package map to a class named after them: CaseEdge
				// becomes CaseEdgeImpl in the factory's own package, built with its public
				// no-argument constructor.
				return (EObject) Class.forName(getClass().getPackage().getName() + '.' + eClass.getName() + "Impl").getConstructor().newInstance(); //$NON-NLS-1$
			} catch (ReflectiveOperationException e) {
				// not a class of rule logic
			}
		}
		// Reached for classes of other packages, for abstract classes, and for names with no
		// matching implementation or constructor.
		throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** An orientation is read as its literal. */
	public Object createFromString(EDataType eDataType, String value) {
		if (eDataType.getInstanceClass() == Orientation.class) {
			// An unknown literal gives null rather than an error.
			return Orientation.get(value);
		}
		// Any other data type is read by EFactoryImpl's default.
		return super.createFromString(eDataType, value);
	}

	public Expression createExpression() {
		return new ExpressionImpl();
	}

	public BooleanExpression createBooleanExpression() {
		return new BooleanExpressionImpl();
	}

	public Condition createCondition() {
		return new ConditionImpl();
	}

	public ActionBlock createActionBlock() {
		return new ActionBlockImpl();
	}

	public EnumItem createEnumItem() {
		return new EnumItemImpl();
	}
}

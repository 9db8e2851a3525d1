// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): the factory of its packages (an object of class X is an XImpl of the package's impl package).
package com.ibm.wbit.comptest.common.models.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class ModelFactoryImpl extends EFactoryImpl {
	public EObject create(EClass eClass) {
		Class type = eClass.getInstanceClass();
		try {
			return (EObject) Class.forName(type.getPackage().getName() + ".impl." + type.getSimpleName() + "Impl").getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier", e);
		}
	}
}

// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity.util): the adapter factory of the model's objects (it creates no adapters of its own).
package com.ibm.wbit.activity.util;

import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.activity.ActivityPackage;

public class ActivityAdapterFactory extends AdapterFactoryImpl {

	public boolean isFactoryForType(Object type) {
		return type == ActivityPackage.eINSTANCE
				|| type instanceof EObject && ((EObject) type).eClass().getEPackage() == ActivityPackage.eINSTANCE;
	}
}

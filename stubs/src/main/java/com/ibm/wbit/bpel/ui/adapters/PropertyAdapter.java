// Stand-in for the process editor's adapters (com.ibm.wbit.bpel.ui.adapters): the label and name of a message property.
package com.ibm.wbit.bpel.ui.adapters;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.bpel.services.messageproperties.Property;

public class PropertyAdapter extends AdapterImpl {

	public boolean isAdapterForType(Object type) {
		return type instanceof Class && ((Class<?>) type).isInstance(this);
	}

	/** The property's name, or nothing for no property. */
	public String getLabel(Object target) {
		String name = getName(target);
		return name == null ? "" : name; //$NON-NLS-1$
	}

	public String getName(Object target) {
		return target instanceof Property ? ((Property) target).getName() : null;
	}

	public void setName(Object target, String name) {
		if (target instanceof EObject && ((EObject) target).eClass().getEStructuralFeature("name") != null) //$NON-NLS-1$
			((EObject) target).eSet(((EObject) target).eClass().getEStructuralFeature("name"), name); //$NON-NLS-1$
	}

	/** Whether the notification changes the property's name. */
	public boolean isNameAffected(Object object, Notification notification) {
		return notification.getFeature() instanceof org.eclipse.emf.ecore.EStructuralFeature
				&& "name".equals(((org.eclipse.emf.ecore.EStructuralFeature) notification.getFeature()).getName()); //$NON-NLS-1$
	}
}

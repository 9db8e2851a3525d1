// Stand-in for the IDE base (com.ibm.wbit.extension.model): an extension entry over EMF's dynamic objects.
package com.ibm.wbit.extension.model.impl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.extension.model.Extension;

public class ExtensionImpl extends DynamicEObjectImpl implements Extension {

	public ExtensionImpl() {
		eSetClass(ExtensionPackageImpl.eINSTANCE.extension);
	}

	public EObject getExtendedObject() {
		return (EObject) eGet(ExtensionPackageImpl.eINSTANCE.extendedObject);
	}

	public void setExtendedObject(EObject value) {
		eSet(ExtensionPackageImpl.eINSTANCE.extendedObject, value);
	}

	public EObject getExtensionObject() {
		return (EObject) eGet(ExtensionPackageImpl.eINSTANCE.extensionObject);
	}

	public void setExtensionObject(EObject value) {
		eSet(ExtensionPackageImpl.eINSTANCE.extensionObject, value);
	}
}

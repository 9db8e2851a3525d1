// Stand-in for the IDE base (com.ibm.wbit.extension.model): an extension map over EMF's dynamic objects.
package com.ibm.wbit.extension.model.impl;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.extension.model.Extension;
import com.ibm.wbit.extension.model.ExtensionMap;
import com.ibm.wbit.extension.model.ExtensionmodelFactory;

public class ExtensionMapImpl extends DynamicEObjectImpl implements ExtensionMap {

	public ExtensionMapImpl() {
		eSetClass(ExtensionPackageImpl.eINSTANCE.extensionMap);
	}

	public String getNamespace() {
		return (String) eGet(ExtensionPackageImpl.eINSTANCE.namespace);
	}

	public void setNamespace(String value) {
		eSet(ExtensionPackageImpl.eINSTANCE.namespace, value);
	}

	public EList getExtensions() {
		return (EList) eGet(ExtensionPackageImpl.eINSTANCE.extensions);
	}

	private Extension find(Object extendedObject) {
		for (Iterator it = getExtensions().iterator(); it.hasNext();) {
			Extension e = (Extension) it.next();
			if (e.getExtendedObject() == extendedObject) {
				return e;
			}
		}
		return null;
	}

	public Object get(Object extendedObject) {
		Extension e = find(extendedObject);
		return e == null ? null : e.getExtensionObject();
	}

	public boolean containsKey(Object extendedObject) {
		return find(extendedObject) != null;
	}

	public void put(Object extendedObject, EObject extensionObject) {
		Extension e = find(extendedObject);
		if (e == null) {
			e = ExtensionmodelFactory.eINSTANCE.createExtension();
			e.setExtendedObject((EObject) extendedObject);
			getExtensions().add(e);
		}
		e.setExtensionObject(extensionObject);
	}

	public void initializeAdapter() {
		// lookups go through the extensions list itself: nothing to prepare
	}
}

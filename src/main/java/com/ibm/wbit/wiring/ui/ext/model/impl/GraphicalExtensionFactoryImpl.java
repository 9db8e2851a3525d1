/*
 * Builds the three concrete extension objects, either through the typed create methods or by
 * matching an EClass's simple name, which is the path EMF takes when it loads a resource of this
 * model.
 */
package com.ibm.wbit.wiring.ui.ext.model.impl;

import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionFactory;
import com.ibm.wbit.wiring.ui.ext.model.ModuleExtension;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the visual extension model, also by class when a .modulex file is read.
 */
public class GraphicalExtensionFactoryImpl extends EFactoryImpl implements GraphicalExtensionFactory {

	/**
	 * Matches on the class name rather than on identity, so the abstract UIExtension, and any
	 * other name, ends in the exception. This factory never builds a UIExtension itself.
	 */
	public EObject create(EClass eClass) {
		if ("ModuleExtension".equals(eClass.getName())) //$NON-NLS-1$
			return createModuleExtension();
		if ("NodeExtension".equals(eClass.getName())) //$NON-NLS-1$
			return createNodeExtension();
		if ("ExportExtension".equals(eClass.getName())) //$NON-NLS-1$
			return createExportExtension();
		throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public ModuleExtension createModuleExtension() {
		return new ModuleExtensionImpl();
	}

	public NodeExtension createNodeExtension() {
		return new NodeExtensionImpl();
	}

	public ExportExtension createExportExtension() {
		return new ExportExtensionImpl();
	}
}

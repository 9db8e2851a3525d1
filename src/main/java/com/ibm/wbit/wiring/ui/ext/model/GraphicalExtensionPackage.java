/*
 * Constants and accessors of the EMF package for the editor's visual extension model. On first use
 * of the interface, eINSTANCE initializes the package through its implementation. The getters
 * return the classes and attributes of that model.
 */
package com.ibm.wbit.wiring.ui.ext.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the assembly editor's visual extension model.
 */
public interface GraphicalExtensionPackage extends EPackage {

	String eNAME = "model"; //$NON-NLS-1$

	String eNS_URI = "http:///com/ibm/wbit/wiring/ui/ext/model.ecore"; //$NON-NLS-1$

	String eNS_PREFIX = "com.ibm.wbit.wiring.ui.ext.model"; //$NON-NLS-1$

	GraphicalExtensionPackage eINSTANCE = com.ibm.wbit.wiring.ui.ext.model.impl.GraphicalExtensionPackageImpl.init();

	EClass getUIExtension();

	EClass getNodeExtension();

	EAttribute getNodeExtension_Expanded();

	EAttribute getNodeExtension_Type();

	EClass getModuleExtension();

	EClass getExportExtension();

	EAttribute getExportExtension_Bound();

	GraphicalExtensionFactory getGraphicalExtensionFactory();
}

package com.ibm.wbit.wiring.ui.ext.model;

/**
 * Creates the objects of the assembly editor's visual extension model.
 */
public interface GraphicalExtensionFactory {

	/**
	 * Reading this builds and registers the package first, through
	 * GraphicalExtensionPackageImpl.init().
	 */
	GraphicalExtensionFactory eINSTANCE = com.ibm.wbit.wiring.ui.ext.model.impl.GraphicalExtensionPackageImpl.init().getGraphicalExtensionFactory();

	ModuleExtension createModuleExtension();

	NodeExtension createNodeExtension();

	ExportExtension createExportExtension();
}

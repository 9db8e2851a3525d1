/*
 * Models an implementation that has no SCA interfaces. It reports itself as a Java type, yields no
 * implementing interface names, and its collect hooks add nothing. As a result, the base class's
 * getMethodModels returns an empty list and collectImportNames adds no imports.
 */
package com.ibm.wbit.internal.java.templates;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IProject;

/**
 * This is an "empty" interface model.
 *
 */
public class JavaImplEmptyInterfaceTemplateModel extends JavaImplInterfaceTemplateModel {

	public JavaImplEmptyInterfaceTemplateModel(IProject project) {
		// With a null component and null interfaces, getComponentName returns null and
		// getImplementingInterfaces resolves to the shared empty list.
		super(null, project, null, null);
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#getImplementingInterfaceNames()
	 */
	public String[] getImplementingInterfaceNames() {
		// A fresh zero-length array is returned on each call.
		return new String[0];
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#isJavaType()
	 */
	public boolean isJavaType() {
		return true;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#collectImplementingInterfaces(java.util.List,
	 *      java.util.List)
	 */
	protected void collectImplementingInterfaces(List scaInterfaces, List implementingInterfaces) {
		// Nothing to do.
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#collectMethodModels(java.util.Collection)
	 */
	protected void collectMethodModels(Collection methodModels) {
		// Nothing to do.
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#collectBaseImportNames(java.lang.String,
	 *      java.util.Collection)
	 */
	protected void collectBaseImportNames(String packageName, Collection importNames) {
	}

}

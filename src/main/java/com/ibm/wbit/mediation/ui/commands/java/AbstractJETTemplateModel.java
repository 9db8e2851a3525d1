package com.ibm.wbit.mediation.ui.commands.java;

/**
 * Superclass for objects that invoke for JET generation.  This class provides
 * the minimal information needed by a template
 */
public abstract class AbstractJETTemplateModel {
	/**
	 * Returned object must have a public generate(Object) method returning String, as it is called
	 * reflectively with this model.
	 */
	public abstract Object getTemplateInstance();
	public abstract String getTargetPackageName();
	public abstract String getTargetSimpleTypeName();
}

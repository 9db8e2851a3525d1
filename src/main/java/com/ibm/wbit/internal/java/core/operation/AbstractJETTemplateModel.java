package com.ibm.wbit.internal.java.core.operation;

public abstract class AbstractJETTemplateModel {
	public AbstractJETTemplateModel(){
		//do nothing
	}

	/**
	 * Returns the instance of the Java Emitter Template that is used to generate the Java code.
	 * @return Instance of the Java Emitter Template
	 */
	public abstract Object getTemplateInstance();

	public abstract String getTargetPackageName();

	/**
	 * Combined with ".java" to name the compilation unit that JETTemplateCUCommand creates or
	 * merges.
	 */
	public abstract String getTargetSimpleTypeName();

}

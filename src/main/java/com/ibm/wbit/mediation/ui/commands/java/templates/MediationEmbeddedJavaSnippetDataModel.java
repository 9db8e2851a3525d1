package com.ibm.wbit.mediation.ui.commands.java.templates;

import com.ibm.wbit.internal.java.core.operation.SCAEditModelOperationDataModel;
import com.ibm.wbit.mediation.ui.commands.java.JavaPMMethodBodyGenerator;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaPMOperation;
import com.ibm.wtp.common.operation.WTPOperation;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.Method;

/**
 * This data model is used to regenerate a JavaMediation class from a Java Snippet.
 */
public class MediationEmbeddedJavaSnippetDataModel extends SCAEditModelOperationDataModel {
	
	public static final String copyright = "Licensed Material - Property of IBM " + // $NON-NLS-1$
								" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." + // $NON-NLS-1$
								" Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + // $NON-NLS-1$
								"restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); // $NON-NLS-1$
	
	/**
	 * A {@link JavaPMMethodBodyGenerator} which will generate the body contents of 
	 * the new JavaMediation class.
	 */
	private JavaPMMethodBodyGenerator methodGenerator;
	
	/**
	 * A list of imports for the generated JavaMediation class
	 */
	private String [] imports;
	
	/**
	 * the file where the class will be written to
	 */	
	private IFile javaFile;
	
	/**
	 * contains other info about the Java Class.
	 */
	private MediationJavaHelper.ClassInfo  classInfo ;

	
	/**
	 * constructor
	 * @param classInfo
	 * @param imports
	 * @param generator
	 */
	public MediationEmbeddedJavaSnippetDataModel(
			MediationJavaHelper.ClassInfo classInfo,
			String [] imports,
			JavaPMMethodBodyGenerator generator) {
		// The class info, imports and generator are kept as given; no null checks are made here.
		super();		
		this.classInfo = classInfo;
		this.imports = imports;
		this.methodGenerator = generator;
	}
	
	/**
	 * Get the default operation
	 */
	public WTPOperation getDefaultOperation() {
		// Each call builds a new operation bound to this model, so the operation reads the class
		// info, imports and generator held here.
		return new MediationJavaPMOperation(this);
	}
	
	/**
	 * Returns the source java file to create
	 */
	public IFile getJavaFile() {
		// The file comes from the class info passed to the constructor, not from the value given
		// to setJavaFile.
		return classInfo.file;
	}
	
	/**
	 * Sets the source java file to create
	 */
	public void setJavaFile(IFile file) {
		javaFile = file;
	}

	/**
	 * Returns the JavaClass of the JavaMediation class to generate.
	 */
	public JavaClass getClazz() {
		return classInfo.clazz;
	}

	/** 
	 * Returns the imports.
	 */
	public String[] getImports() {
		return imports;
	}

	/**
	 * Gets the JavaMethod where we will take the body from.
	 */
	public Method getMethod() {
		// The snippet body is taken from this method when the generator produces the mediate body.
		return classInfo.method;
	}
	
	/**
	 * Gets the generator for the body of the new JavaMediation class.
	 */
	public JavaPMMethodBodyGenerator getMethodGenerator() {
		return methodGenerator; 
	}
	
	/**
	 * Gets the project containing the java file.
	 */
	public IContainer getContainer() {
		// The container is always the project of the class info file, so that file must be
		// non-null before this is called.
		return classInfo.file.getProject();
	}
	
	
	/*
	 * contains other info about the Java Class.
	 */
	public MediationJavaHelper.ClassInfo getClassInfo() { return classInfo; }
}

/*
 * Supplies a creation model for an implementation class not tied to any component. The project,
 * class name and SCA interface list come straight from the constructor. The implementation class
 * is reflected from the project by name whenever it is asked for. Both reference lists are empty
 * and hasAnyReference is false, and a null interface list is treated as empty.
 */
package com.ibm.wbit.internal.java.templates;

import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.java.operations.JavaImplementationMethodBodyGenerator;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jem.java.JavaClass;

/**
 * Creation model for a java implementation that has no component and no references.
 */
public class JavaImplNoComponentCreationTemplateModel extends JavaImplementationCreationTemplateModel {

	/**
	 * The project.
	 */
	private IProject project;

	/**
	 * The implementation class name.
	 */
	private String implClassName;

	/**
	 * The SCA interfaces.
	 */
	private List scaInterfaces;

	/**
	 * Constructor.
	 * 
	 * @param project
	 * @param className
	 * @param interfaces
	 * @param methodBodyGen
	 */
	public JavaImplNoComponentCreationTemplateModel(IProject project, String className, List interfaces,
			JavaImplementationMethodBodyGenerator methodBodyGen) {
		// The first superclass argument is null; the project, class name and interfaces are held
		// here instead and served through the overrides below.
		super(null, methodBodyGen);

		this.project = project;
		this.implClassName = className;
		this.scaInterfaces = interfaces;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplementationCreationTemplateModel#getAllJavaReferences()
	 */
	public List getAllJavaReferences() {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplementationCreationTemplateModel#getAllWSDLReferences()
	 */
	public List getAllWSDLReferences() {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplementationCreationTemplateModel#getImplClass()
	 */
	protected JavaClass getImplClass() {
		// Nothing is cached here, so each call asks JEMUtilities to reflect the stored name in the
		// stored project.
		return (JavaClass) JEMUtilities.INSTANCE.reflectType(implClassName, project);
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplementationCreationTemplateModel#hasInterfaces()
	 */
	protected boolean hasInterfaces() {
		// A null list and an empty list both count as having no interfaces.
		return (scaInterfaces != null) && !scaInterfaces.isEmpty();
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplementationCreationTemplateModel#getSCAInterfaces()
	 */
	protected List getSCAInterfaces() {
		// A null list maps to the shared immutable empty list, so callers can iterate without a
		// null check but must not add to the result.
		return scaInterfaces == null ? Collections.EMPTY_LIST : scaInterfaces;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplementationCreationTemplateModel#hasAnyReference()
	 */
	public boolean hasAnyReference() {
		return false;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplementationCreationTemplateModel#getProject()
	 */
	protected IProject getProject() {
		return project;
	}
}

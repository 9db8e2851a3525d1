package com.ibm.wbit.internal.java.templates;

import com.ibm.wbit.java.operations.JavaImplementationMethodBodyGenerator;
import com.ibm.wsspi.sca.scdl.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IProject;

/**
 * This is the abstract base class for the interface models of the java implementation model.
 *
 */
public abstract class JavaImplInterfaceTemplateModel {

	/**
	 * The associated component.
	 */
	protected Component component;
	/**
	 * The associated component project.
	 */
	protected IProject project;

	/**
	 * List of SCA interfaces implemented by the component.
	 */
	private List scaInterfaces;

	/**
	 * List of implementing interfaces in the implementation class.
	 */
	private List implementingInterfaces;

	/**
	 * List of method models.
	 */
	private List methodModels;

	/**
	 * The method body generator.
	 */
	protected JavaImplementationMethodBodyGenerator methodBodyGenerator;

	/**
	 * @param component
	 * @param project
	 * @param scaInterfaces
	 * @param methodBodyGenerator
	 */
	public JavaImplInterfaceTemplateModel(Component component, IProject project, List scaInterfaces,
			JavaImplementationMethodBodyGenerator methodBodyGenerator) {
		this.component = component;
		this.project = project;
		this.scaInterfaces = scaInterfaces;
		this.methodBodyGenerator = methodBodyGenerator;
	}

	/**
	 * Return whether this model describes Java interface types.
	 * 
	 * @return True for Java interface types.
	 */
	public boolean isJavaType() {
		return false;
	}

	/**
	 * Return the list of implementing interface names.
	 * 
	 * @return Implementing interface names.
	 */
	public abstract String[] getImplementingInterfaceNames();

	/**
	 * Return the list of implementing interface method models.
	 * 
	 * @return Method models.
	 */
	public List getMethodModels() {
		// Method models are built once on first use and cached; later changes to the interfaces
		// are not picked up.
		if (methodModels == null) {
			methodModels = new ArrayList();
			collectMethodModels(methodModels);
		}

		return methodModels;
	}

	/**
	 * Return the number of implementing interface method models.
	 * 
	 * @return Method model count.
	 */
	public int getMethodSize() {
		return getMethodModels().size();
	}

	/**
	 * Return list of implementing interfaces in the implementation class.
	 * 
	 * @return Implementing interfaces.
	 */
	protected List getImplementingInterfaces() {
		if (implementingInterfaces == null) {
			// Null or empty SCA interfaces yield the shared immutable empty list, and
			// collectImplementingInterfaces is not called, so subclasses may assume a non-empty
			// list there.
			if ((scaInterfaces == null) || scaInterfaces.isEmpty()) {
				implementingInterfaces = Collections.EMPTY_LIST;
			} else {
				// Sized to the SCA interface count, since each subclass adds at most one entry per
				// SCA interface.
				implementingInterfaces = new ArrayList(scaInterfaces.size());
				collectImplementingInterfaces(scaInterfaces, implementingInterfaces);
			}
		}

		return implementingInterfaces;
	}

	/**
	 * Collects a list of implementing interfaces in the implementation class.
	 * 
	 * @param scaInterfaces
	 *            The SCA interfaces
	 * @param implementingInterfaces
	 *            The implementing interfaces.
	 */
	protected abstract void collectImplementingInterfaces(List scaInterfaces, List implementingInterfaces);

	/**
	 * Collect a list of implementing interface method models.
	 * 
	 * @param methodModels
	 *            The method models.
	 */
	protected abstract void collectMethodModels(Collection methodModels);

	/**
	 * This method should collect any import names required for the underlying interface type in the
	 * implementation class.
	 * 
	 * @param packageName
	 *            The package name to which source code is generated,
	 * @param importNames
	 *            The collection to add import names to.
	 */
	protected abstract void collectBaseImportNames(String packageName, Collection importNames);

	/**
	 * Collect the required set of import names that should be generated for this interface in the given package.
	 * 
	 * @param packageName
	 *            The package to which source code is generated,
	 * @param importNames
	 *            The collection to add import names to.
	 */
	public void collectImportNames(String packageName, Collection importNames) {
		// Base type imports come first, then each method model adds its own; the collection may
		// receive duplicates unless the caller passes a set.
		collectBaseImportNames(packageName, importNames);

		List implMethodModels = getMethodModels();
		for (int i = 0; i < implMethodModels.size(); i++) {
			// Every method model must be a JavaImplementationMethodTemplateModel or this cast
			// fails.
			importNames.addAll(((JavaImplementationMethodTemplateModel) implMethodModels.get(i))
					.getRequiredImportNames(packageName));
		}
	}

	/**
	 * Return the component name.
	 * 
	 * @return Component name. Null if none provided.
	 */
	protected String getComponentName() {
		// A null component yields a null name, which subclasses use to skip logging mismatched
		// interface kinds.
		return component != null ? component.getName() : null;
	}
}

package com.ibm.wbit.internal.java.templates;

import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.java.operations.JavaImplementationMethodBodyGenerator;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.common.logger.proxy.Logger;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.Method;

/**
 * This is model for a Java interface type implemented in the java implementation model.
 *
 */
public class JavaImplJavaInterfaceTemplateModel extends JavaImplInterfaceTemplateModel {

	/**
	 * Lazily built set of the declared interfaces plus every interface they extend, directly or
	 * indirectly.
	 */
	private Collection allInterfaces;

	/**
	 * Constructor.
	 * 
	 * @param component
	 * @param project
	 * @param scaInterfaces
	 * @param methodBodyGenerator
	 */
	public JavaImplJavaInterfaceTemplateModel(Component component, IProject project, List scaInterfaces,
			JavaImplementationMethodBodyGenerator methodBodyGenerator) {
		super(component, project, scaInterfaces, methodBodyGenerator);
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#isJavaType()
	 */
	public boolean isJavaType() {
		return true;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#getImplementingInterfaceNames()
	 */
	public String[] getImplementingInterfaceNames() {
		Collection implementingInterfaces = getImplementingInterfaces();

		if (implementingInterfaces.isEmpty()) {
			return new String[0];
		}

		int i = 0;
		String[] simpleNames = new String[implementingInterfaces.size()];
		// Entries are JavaClass instances produced by collectImplementingInterfaces; order follows
		// the SCA interface list.
		for (Iterator iter = implementingInterfaces.iterator(); iter.hasNext(); i++) {
			simpleNames[i] = ((JavaClass) iter.next()).getSimpleName();
		}

		return simpleNames;
	}

	/**
	 * @return Return all possible Java interface types to implement. This includes both those that are explicitly
	 *         declared by the implementing class as well as all interfaces extended by each of those interfaces.
	 */
	private Collection getAllInterfaces() {
		if (allInterfaces == null) {
			// A HashSet removes an interface reached by more than one path, so its methods are
			// modelled only once.
			allInterfaces = new HashSet();

			List implementingInterfaces = getImplementingInterfaces();
			// Declared interfaces are added before the recursion, which adds only super
			// interfaces.
			allInterfaces.addAll(implementingInterfaces);

			for (int i = 0; i < implementingInterfaces.size(); i++) {
				collectInterfaces((JavaClass) implementingInterfaces.get(i));
			}
		}

		return allInterfaces;
	}

	/**
	 * <p>
	 * This is a recursive method used to collect interfaces extended by a given interface type.
	 * </p>
	 * 
	 */
	private void collectInterfaces(JavaClass javaInterface) {
		// Recursion stops at interfaces that extend nothing; a cyclic interface hierarchy would
		// recurse without end, because already-seen interfaces are not skipped.
		List implementsInterfaces = javaInterface.getImplementsInterfaces();
		if (implementsInterfaces.isEmpty()) {
			return;
		} else {
			allInterfaces.addAll(implementsInterfaces);

			for (int i = 0; i < implementsInterfaces.size(); i++) {
				collectInterfaces((JavaClass) implementsInterfaces.get(i));
			}
		}
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#collectImplementingInterfaces(java.util.List,
	 *      java.util.List)
	 */
	protected void collectImplementingInterfaces(List scaInterfaces, List implementingInterfaces) {
		for (int i = 0; i < scaInterfaces.size(); i++) {
			Interface scaInterface = (Interface) scaInterfaces.get(i);

			if (scaInterface instanceof JavaInterface) {
				String interfaceName = ((JavaInterface) scaInterface).getInterface();
				// The reflected type is stored as returned; callers later cast entries to
				// JavaClass.
				implementingInterfaces.add(JEMUtilities.INSTANCE.reflectType(interfaceName, project));
			} else {
				// Any non-Java interface is assumed to be a WSDL port type; another kind would
				// fail on the cast below.
				String componentName = getComponentName();
				// Without a component there is nothing to name in the message, so the skipped
				// interface goes unreported.
				if (componentName != null) {
					String msg = MessageFormat
							.format(
									"[JavaImplJavaInterfaceTemplateModel] Component \"{0}\" is using Java interface types and a WSDL port type \"{1}\" was found and ignored.",
									new String[] { componentName, ((WSDLPortType) scaInterface).getPortType().toString() });

					Logger.getLogger().logError(msg);
				}
			}
		}
	}

	/**
	 * Add import names for the given collection of JavaClasses to the importNames list. A qualified name is only
	 * added if the type needs an import in the given package.
	 * 
	 * @param JavaClasses
	 * @param packageName
	 * @param importNames
	 */
	private void collectImportNamesForTypes(Collection JavaClasses, String packageName, Collection importNames) {
		if (JavaClasses.isEmpty()) {
			return;
		}

		for (Iterator iter = JavaClasses.iterator(); iter.hasNext();) {
			String qualifiedName = ((JavaClass) iter.next()).getQualifiedName();
			// Only types that need an import in the target package are added, for example not
			// those already in it.
			if (JavaComponentUtilities.INSTANCE.needsImport(qualifiedName, packageName)) {
				importNames.add(qualifiedName);
			}
		}
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#collectMethodModels(java.util.Collection)
	 */
	protected void collectMethodModels(Collection methodModels) {
		// Interface iteration follows HashSet order, so the order of method models is not stable
		// between runs.
		if (!getAllInterfaces().isEmpty()) {
			for (Iterator iter = getAllInterfaces().iterator(); iter.hasNext();) {
				collectMethodModels((JavaClass) iter.next(), methodModels);
			}
		}
	}

	/**
	 * Add a method model for each method of the given interface.
	 * 
	 * @param javaInterface
	 * @param methodModels
	 */
	private void collectMethodModels(JavaClass javaInterface, Collection methodModels) {
		List methods = javaInterface.getMethods();
		for (int i = 0; i < methods.size(); i++) {
			Method method = (Method) methods.get(i);
			// Methods of each interface are wrapped as found; a method declared in two interfaces
			// produces two models.
			methodModels.add(new JavaImplementationMethodTemplateModel(method, methodBodyGenerator));
		}
	}

	protected void collectBaseImportNames(String packageName, Collection importNames) {
		collectImportNamesForTypes(getAllInterfaces(), packageName, importNames);
	}

}

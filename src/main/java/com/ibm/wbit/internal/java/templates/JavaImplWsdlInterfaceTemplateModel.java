package com.ibm.wbit.internal.java.templates;

import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.java.operations.JavaImplementationMethodBodyGenerator;
import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.common.logger.proxy.Logger;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jem.java.Method;

/**
 * This is a model for a WSDL Port Type implemented in the java implementation model.
 *
 */
public class JavaImplWsdlInterfaceTemplateModel extends JavaImplInterfaceTemplateModel {

	/**
	 * A single shared zero-length array serves every call to getImplementingInterfaceNames.
	 */
	private static final String[] EMPTY_IMPORTS = new String[0];

	/**
	 * Constructor.
	 * 
	 * @param component
	 * @param project
	 * @param scaInterfaces
	 * @param methodBodyGenerator
	 */
	public JavaImplWsdlInterfaceTemplateModel(Component component, IProject project, List scaInterfaces,
			JavaImplementationMethodBodyGenerator methodBodyGenerator) {
		super(component, project, scaInterfaces, methodBodyGenerator);
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#getImplementingInterfaceNames()
	 */
	public String[] getImplementingInterfaceNames() {
		return EMPTY_IMPORTS;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#collectMethodModels(java.util.Collection)
	 */
	protected void collectMethodModels(Collection methodModels) {
		// This triggers the base class's lazy collection, which keeps only WSDLPortType entries,
		// so the cast below holds; a null or empty SCA list gives no port types and no models.
		List implementingInterfaces = getImplementingInterfaces();

		for (int i = 0; i < implementingInterfaces.size(); i++) {
			WSDLPortType portType = (WSDLPortType) implementingInterfaces.get(i);
			List portTypeOperations = SCAUtility.getOperationsFor(portType, null);
			// Each operation yields at most one model: with three operations, one of which has no
			// Java method, two models are added.
			for (int j = 0; j < portTypeOperations.size(); j++) {
				JavaImplementationMethodTemplateModel methodModel = createWsdlMethodModel(portType,
						(Operation) portTypeOperations.get(j), portType);
				if (methodModel != null) {
					methodModels.add(methodModel);
				}
			}
		}
	}

	/**
	 * Create a method model for the given operation, or null if no Java method or interface type is available.
	 * 
	 * @param implementingInterface
	 * @param op
	 * @param wsdlPortType
	 * @return Method model or null.
	 */
	private JavaImplementationMethodTemplateModel createWsdlMethodModel(Interface implementingInterface, Operation op,
			WSDLPortType wsdlPortType) {
		// The method comes back null when the operation cannot be mapped to Java in this project;
		// the model is also skipped when the port type has no interface type, since its name is
		// needed below.
		Method jm = JavaComponentUtilities.INSTANCE.createJavaMethod(implementingInterface, op, project);
		JavaImplementationMethodTemplateModel model = null;
		if ((jm != null) && (wsdlPortType.getInterfaceType() != null)) {
			model = new JavaImplementationMethodTemplateModel(jm, methodBodyGenerator);
			// The model carries the port type's interface type name.
			model.setTypeName(wsdlPortType.getInterfaceType().getName());
		}

		return model;
	}

	/**
	 * @see com.ibm.wbit.internal.java.templates.JavaImplInterfaceTemplateModel#collectBaseImportNames(java.lang.String,
	 *      java.util.Collection)
	 */
	protected void collectBaseImportNames(String packageName, Collection importNames) {
	}

	/**
	 * The base class calls this only with a non-empty list. Port types are kept in their original
	 * order; any other entry is cast to JavaInterface just for the message and then dropped. The
	 * error is logged only when a component name exists, so a model built without a component
	 * drops entries silently.
	 */
	protected void collectImplementingInterfaces(List scaInterfaces, List implementingInterfaces) {
		for (int i = 0; i < scaInterfaces.size(); i++) {
			Interface scaInterface = (Interface) scaInterfaces.get(i);

			if (scaInterface instanceof WSDLPortType) {
				implementingInterfaces.add(scaInterface);
			} else {
				String componentName = getComponentName();
				if (componentName != null) {
					String msg = MessageFormat
							.format(
									"[JavaImplWsdlInterfaceTemplateModel] Component \"{0}\" is using WSDL port types and a Java interface \"{1}\" was found and ignored.",
									new String[] { componentName, ((JavaInterface) scaInterface).getInterface() });

					Logger.getLogger().logError(msg);
				}
			}
		}
	}

}

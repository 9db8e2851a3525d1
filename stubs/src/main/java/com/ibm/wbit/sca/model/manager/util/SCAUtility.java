// Stand-in for the IDE's SCA model manager (com.ibm.wbit.sca.model.manager.util): the operations of an interface (read from its WSDL port type where it has one), part names in a module, the project dependencies a dropped file needs, and the parts of a module (components, imports, exports, their interfaces, references and wires; the scopes choose the module's own parts and those inside its components, which here are all the module's).
package com.ibm.wbit.sca.model.manager.util;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.sca.model.manager.scdl.wsdl.impl.ManagedWSDLPortTypeImpl;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class SCAUtility {

	/**
	 * The interface's operations: those it lists, else one per operation of its resolved WSDL port type
	 * (named as it, held by the interface).
	 */
	public static List getOperationsFor(Interface anInterface, Object context) {
		List operations = new ArrayList(anInterface.getOperations());
		if (operations.isEmpty() && anInterface instanceof ManagedWSDLPortTypeImpl) {
			Object portType = ((ManagedWSDLPortTypeImpl) anInterface).getResolvedPortType();
			if (portType instanceof PortType) {
				for (Object wsdlOperation : ((PortType) portType).getEOperations()) {
					Operation operation = SCDLFactory.eINSTANCE.createOperation();
					operation.setName(((com.ibm.etools.wsdl.Operation) wsdlOperation).getName());
					anInterface.getOperations().add(operation);
					operations.add(operation);
				}
			}
		}
		return operations;
	}

	/** The names of the interface's operations (see {@link #getOperationsFor}). */
	public static List getOperationsNamesFor(Interface anInterface, Object context) {
		List names = new ArrayList();
		for (Iterator it = getOperationsFor(anInterface, context).iterator(); it.hasNext();) {
			names.add(((Operation) it.next()).getName());
		}
		return names;
	}

	/** The module's parts (components, imports, exports) and the extra parts given. */
	private static List allParts(SCAEditModel model, List extra) {
		List parts = new ArrayList();
		try {
			parts.addAll(model.getComponents(true, true));
			parts.addAll(model.getImports(true, true));
		} catch (java.io.IOException e) {
			// a module file that cannot be read has no components or imports
		}
		parts.addAll(model.getAllExports());
		if (extra != null) {
			parts.addAll(extra);
		}
		return parts;
	}

	/** Whether no other part of the module (leaving out those to ignore) has the part's name. */
	public static boolean isPartNameUnique(Part part, SCAEditModel model, List ignore) {
		for (Iterator it = allParts(model, null).iterator(); it.hasNext();) {
			Part other = (Part) it.next();
			if (other != part && (ignore == null || !ignore.contains(other)) && other.getName() != null
					&& other.getName().equalsIgnoreCase(part.getName())) {
				return false;
			}
		}
		return true;
	}

	/** Another part of the module, or of the extra parts, with the part's name, or null. */
	public static Part getPartWithName(Part part, SCAEditModel model, List extra) {
		for (Iterator it = allParts(model, extra).iterator(); it.hasNext();) {
			Part other = (Part) it.next();
			if (other != part && other.getName() != null && other.getName().equalsIgnoreCase(part.getName())) {
				return other;
			}
		}
		return null;
	}

	/** The projects the module project would have to depend on to use the file: the file's project when it is another one. */
	public static Collection checkDependencies(IFile file, IProject moduleProject) {
		List result = new ArrayList();
		if (file != null && !file.getProject().equals(moduleProject)) {
			result.add(file.getProject());
		}
		return result;
	}

	public static List getAllComponents(Module module) {
		return new ArrayList(module.getComponents());
	}

	public static List getAllExports(Module module) {
		return new ArrayList(module.getExports());
	}

	public static List getAllImports(Module module) {
		return new ArrayList(module.getImports());
	}

	public static List getComponents(boolean moduleScope, boolean componentScope, Module module) {
		return getAllComponents(module);
	}

	public static List getImports(boolean moduleScope, boolean componentScope, Module module) {
		return getAllImports(module);
	}

	/** The interfaces of the components' interface sets. */
	public static List getInterfaces(boolean moduleScope, boolean componentScope, Module module) {
		List interfaces = new ArrayList();
		for (Iterator i = module.getComponents().iterator(); i.hasNext();) {
			Component component = (Component) i.next();
			if (component.getInterfaceSet() != null)
				interfaces.addAll(component.getInterfaceSet().getInterfaces());
		}
		return interfaces;
	}

	/** The references of the components' reference sets. */
	public static List getReferences(boolean moduleScope, boolean componentScope, Module module) {
		List references = new ArrayList();
		for (Iterator i = module.getComponents().iterator(); i.hasNext();) {
			Component component = (Component) i.next();
			if (component.getReferenceSet() != null)
				references.addAll(component.getReferenceSet().getReferences());
		}
		return references;
	}

	public static List getWiredReferences(boolean moduleScope, boolean componentScope, Module module) {
		return references(module, true);
	}

	public static List getUnwiredReferences(boolean moduleScope, boolean componentScope, Module module) {
		return references(module, false);
	}

	/** The wires of the components' references. */
	public static List getWires(Module module) {
		List wires = new ArrayList();
		for (Iterator i = getReferences(true, true, module).iterator(); i.hasNext();)
			wires.addAll(((Reference) i.next()).getWires());
		return wires;
	}

	/** The local name of the port type. */
	public static String getInterfaceTypeName(WSDLPortType portType) {
		Object name = portType.getPortType();
		return name instanceof javax.xml.namespace.QName ? ((javax.xml.namespace.QName) name).getLocalPart() : String.valueOf(name);
	}

	private static List references(Module module, boolean wired) {
		List references = new ArrayList();
		for (Iterator i = getReferences(true, true, module).iterator(); i.hasNext();) {
			Reference reference = (Reference) i.next();
			if (reference.getWires().isEmpty() != wired)
				references.add(reference);
		}
		return references;
	}
}

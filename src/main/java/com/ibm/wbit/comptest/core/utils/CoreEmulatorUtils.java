package com.ibm.wbit.comptest.core.utils;

import com.ibm.wbit.comptest.common.models.emulator.Emulator;
import com.ibm.wbit.comptest.common.models.emulator.InterfaceEmulator;
import com.ibm.wbit.comptest.common.utils.EmulatorUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator;
import com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator;
import com.ibm.wbit.comptest.core.models.emulator.impl.EmulatorPackageImpl;
import com.ibm.wbit.comptest.core.sca.SCAModel;
import com.ibm.wbit.comptest.core.sca.SCAModelManager;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.util.QNamePair;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Utility class for all tasks related to ComponentEmulator.
 */

public class CoreEmulatorUtils {

	private final static String copyright = 
		    "Licensed Material - Property of Example Vendor "+//$NON-NLS-1$
		    " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
		    "Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
		    "Use, duplication or disclosure "+//$NON-NLS-1$
		    "restricted by GSA ADP Schedule Contract with Example Vendor".intern();//$NON-NLS-1$
	
	/**
	 * Initialize the emulator model package
	 */
	protected static void initPackage() {
		// The package is initialised before each factory use, so the emulator factory is
		// registered first.
		EmulatorPackageImpl.init();
	}

	/**
	 * Create an empty JavaOperationEmulator
	 */
	public static JavaOperationEmulator createJavaOperationEmulator() {
		initPackage();
		return EmulatorPackageImpl.eINSTANCE.getEmulatorFactory().createJavaOperationEmulator();
	}
	
	/**
	 * Create an empty WSDLOperationEmulator
	 */
	public static WSDLOperationEmulator createWSDLOperationEmulator() {
		initPackage();
		return EmulatorPackageImpl.eINSTANCE.getEmulatorFactory().createWSDLOperationEmulator();
	}
	
	
	/**
	 * Create an Emulator for a part
	 * @param _project the project
	 * @param _part the part
	 * @return the Emulator created
	 */
	public static Emulator createEmulatorFromPart(IProject _project, Part _part, IProgressMonitor _monitor) {
		// The display name is preferred, and the plain name is used when it is null.
		Emulator l_emulator = EmulatorUtils.createEmulator();
				
		// create emulator for all interfaces of this part
		l_emulator.setName(_part.getDisplayName() == null ? _part.getName() : _part.getDisplayName());
		// Only Component, Import and Export carry interface sets; any other part gets an emulator
		// with no interface emulators.
		List l_interfaces = null;
		if (_part instanceof Component)
			l_interfaces = ((Component)_part).getInterfaceSet().getInterfaces();
		else if (_part instanceof Import)
			l_interfaces = ((Import)_part).getInterfaceSet().getInterfaces();
		else if (_part instanceof Export)
			l_interfaces = ((Export)_part).getInterfaceSet().getInterfaces();
		
		if (l_interfaces != null) {
			for (int i=0; i<l_interfaces.size(); i++) {
				Object iface = l_interfaces.get(i);
				// Interface kinds other than Java and WSDL are skipped, and so is a Java interface
				// that fails to resolve (the Java overload returns null).
				if (iface instanceof JavaInterface) {
					InterfaceEmulator l_ifaceEmulator = CoreEmulatorUtils.createInterfaceEmulator(_project, _part.getName(), null, (JavaInterface)iface, _monitor);
					if (l_ifaceEmulator != null)
						l_emulator.getInterfaceEmulators().add(l_ifaceEmulator);
				}
				else if (iface instanceof WSDLPortType)
					l_emulator.getInterfaceEmulators().add(CoreEmulatorUtils.createInterfaceEmulator(_project, _part.getName(), null, (WSDLPortType)iface, _monitor));
				//TODO Handle subclasses of interfaces.
			}
		}
		
		return l_emulator;
	}
	
	
	/**
	 * Create an Emulator for the first interface of a Reference
	 * @param _project the project
	 * @param _source the Reference
	 * @return the Emulator created
	 */
	public static Emulator createEmulatorFromRef(IProject _project, Reference _source, IProgressMonitor _monitor) {
		Emulator l_emulator = EmulatorUtils.createEmulator();
		
		// create emulator for the interface of this reference
		l_emulator.setName(null); // no name for that emulator
		Part l_part = _source.getPart();
		// Only the first interface of the reference is used, so a reference with no interfaces
		// fails on get(0) before the null check.
		Interface l_iface = (Interface)_source.getInterfaces().get(0);
		if (l_iface != null) {
			if (l_iface instanceof JavaInterface) {
				InterfaceEmulator l_ifaceEmulator = CoreEmulatorUtils.createInterfaceEmulator(_project, l_part.getName(), _source.getName(), (JavaInterface)l_iface, _monitor);
				if (l_ifaceEmulator != null)
					l_emulator.getInterfaceEmulators().add(l_ifaceEmulator);
			}
			else if (l_iface instanceof WSDLPortType)
				l_emulator.getInterfaceEmulators().add(CoreEmulatorUtils.createInterfaceEmulator(_project, l_part.getName(), _source.getName(), (WSDLPortType)l_iface, _monitor));
			//TODO Handle subclasses of interfaces.
		}
		
		return l_emulator;
	}
	
	
	public static Emulator createEmulatorFromInterfaces(List _ifaces, IProgressMonitor _monitor) {
		Emulator l_emulator = EmulatorUtils.createEmulator();
		
		for (int i=0; i<_ifaces.size(); i++) {
			ElementDefInfo l_elm = (ElementDefInfo)_ifaces.get(i);
			IFile l_file = l_elm.getFile();
			// Index entries from ".component" files resolve Java interfaces through the SCA model.
			// Entries from ".wsdl" files resolve port types by QName, and other extensions are
			// ignored.
			if (l_file.getFileExtension().equalsIgnoreCase("component")) {
				IProject l_project = l_file.getProject();
				SCAModel l_scaModel = SCAModelManager.getSCAModel(l_project);
				Component l_component = l_scaModel.getComponentFromFile(l_file);
				String l_ifaceName = getInterfaceNameFrom(l_elm);
				if (l_ifaceName != null) {
					JavaInterface l_iface = (JavaInterface)CoreScdlUtils.getInterfaceWithName(l_ifaceName, l_component); //must be a JavaInterface from Interface index
					InterfaceEmulator l_ifaceEmulator = CoreEmulatorUtils.createInterfaceEmulator(l_project, l_component.getName(), null, l_iface, _monitor);
					if (l_ifaceEmulator != null)
						l_emulator.getInterfaceEmulators().add(l_ifaceEmulator); 
				}		
			}
			else if (l_file.getFileExtension().equalsIgnoreCase("wsdl")) {
				QName l_ifaceQName = null;
				ElementInfo[] 	l_elementsInfo = l_elm.getElements();
				for (int j=0; j<l_elementsInfo.length; j++) {
					QNamePair l_qnamePair = l_elementsInfo[j].getElement();
					// Only the first element whose type is "Interfaces" is used to name the port
					// type.
					if (l_qnamePair.type.getLocalName().equalsIgnoreCase("Interfaces")) {
						l_ifaceQName = new QName(l_qnamePair.name.getNamespace(), l_qnamePair.name.getLocalName());
						break;
					}
				}
				if (l_ifaceQName != null)
					l_emulator.getInterfaceEmulators().add(CoreEmulatorUtils.createInterfaceEmulator(l_ifaceQName, l_file, _monitor));
			}
			
		}
		return l_emulator;
	}
	
	
	/**
	 * Create InterfaceEmulator for a Java Interface
	 * @param _project
	 * @param _partName name of the part for emulator
	 * @param _refName name of reference in case it's a Java interface for a Reference
	 * @param _iface
	 * @return the InterfaceEmulator, or null if the type is not found or the Java model could not be read
	 */
	public static InterfaceEmulator createInterfaceEmulator(IProject _project, String _partName, String _refName, JavaInterface _iface, IProgressMonitor _monitor) {
		IType l_itype;
		try {
			// A JavaModelException anywhere in this block returns null instead of a partial
			// emulator.
			l_itype = JavaCore.create(_project).findType(_iface.getInterface());	
			if (l_itype == null)
				return null;
			InterfaceEmulator l_ifaceEmulator = EmulatorUtils.createInterfaceEmulator();
			l_ifaceEmulator.setName(_iface.getInterface()); // interface all package
			l_ifaceEmulator.setPart(_partName);
			l_ifaceEmulator.setReference(_refName);
			l_ifaceEmulator.setProject(_project.getName());
			l_ifaceEmulator.getOperationEmulators().addAll(CoreEmulatorUtils.createJavaOperationEmulators(_project, l_itype, _monitor));
			// The file is set from the resolved type's resource path; operations were already
			// added above.
			l_ifaceEmulator.setFile(l_itype.getUnderlyingResource().getFullPath().toString()); //filename of interface all package
			return l_ifaceEmulator;
		} catch (JavaModelException jme) {
			Log.logException(jme);
			return null;
		}	
	}
	
	public static InterfaceEmulator createInterfaceEmulator(IProject _project, String _partName, String _refName, WSDLPortType _iface, IProgressMonitor _monitor) {
		InterfaceEmulator l_ifaceEmulator = EmulatorUtils.createInterfaceEmulator();
		// The port type is cast to the EMF internal QName, and only its local part is kept as the
		// name.
		l_ifaceEmulator.setName(((org.eclipse.emf.ecore.xml.type.internal.QName)_iface.getPortType()).getLocalPart().toString());
		l_ifaceEmulator.setPart(_partName);
		l_ifaceEmulator.setReference(_refName);
		l_ifaceEmulator.setProject(_project.getName());
		PortType l_portType = SCAEditModel.resolvePortTypeFor (_iface);
		l_ifaceEmulator.getOperationEmulators().addAll(CoreEmulatorUtils.createWSDLOperationEmulators(l_portType, _monitor));
		return l_ifaceEmulator;
	}
	
	/**
	 * Builds an emulator for the given port type QName by loading the WSDL file into a fresh
	 * resource set.
	 */
	public static InterfaceEmulator createInterfaceEmulator(QName _ifaceQName, IFile _file, IProgressMonitor _monitor) {
		InterfaceEmulator l_ifaceEmulator = EmulatorUtils.createInterfaceEmulator();
		l_ifaceEmulator.setName(_ifaceQName.getLocalPart().toString());
		l_ifaceEmulator.setNamespace(_ifaceQName.getNamespaceURI().toString());
		l_ifaceEmulator.setFile(_file.getFullPath().toString());
		ResourceSet l_resourceSet = new ResourceSetImpl();
		Resource l_WSDLEditModel = l_resourceSet .getResource( URI.createPlatformResourceURI(_file.getFullPath().toString()), true);
		TreeIterator iter = l_WSDLEditModel.getAllContents();
		// Only the first content object is inspected, which is expected to be the WSDL Definition
		// root. If it is not, the emulator has no operations.
		if (iter.hasNext()) {
			Object o = iter.next();
			if (o instanceof Definition) {
				PortType l_portType = ((Definition)o).getPortType(_ifaceQName);
				if (l_portType != null)
					l_ifaceEmulator.getOperationEmulators().addAll(CoreEmulatorUtils.createWSDLOperationEmulators(l_portType, _monitor));
			}
		}
		return l_ifaceEmulator;
	}
	
	
	
	/**
	 * Create the list of JavaOperationEmulator from the methods of the IType parameter.
	 * @return a List of emulator for operations
	 */ 
	public static List createJavaOperationEmulators(IProject _project, IType _itype, IProgressMonitor _monitor) {
		
		// Each method gets an emulator with its name, project and parameter type signatures. On a
		// JavaModelException, the emulators built so far are returned.
		List l_ompList = new ArrayList();	
		
		try {
			
			//TODO handle properties of a java interface
			//TODO treat case where specification is not found.
			IMethod[] l_methods = _itype.getMethods();
			for (int i=0; i<l_methods.length; i++) {
				JavaOperationEmulator l_operationEmulator = createJavaOperationEmulator();
				l_operationEmulator.setName(l_methods[i].getElementName());
				l_operationEmulator.setProject(_project.getName());
				l_operationEmulator.getParameterTypes().addAll( Arrays.asList(l_methods[i].getParameterTypes()) ); 
				l_ompList.add(l_operationEmulator);
			}
			
		} catch (JavaModelException jme) {
			Log.logException(jme);
		}
		
		return l_ompList;
	}
	
	
	public static List createWSDLOperationEmulators(PortType _portType, IProgressMonitor _monitor) {

		List l_ompList = new ArrayList();	
		
		//TODO treat case where specification is not found.
		List l_ops = _portType.getOperations();
		// Only operation names are copied; messages and faults are not carried over.
		for (int i=0; i<l_ops.size(); i++) {
			Operation op = (Operation)l_ops.get(i); 
			WSDLOperationEmulator l_operationEmulator = createWSDLOperationEmulator();
			l_operationEmulator.setName(op.getName());
			l_ompList.add(l_operationEmulator);
		}
		
		return l_ompList;
	}
	
	
	
	/**
	 * Get full interface name from the "Interfaces" element of an ElementDefInfo
	 * @param _elm
	 * @return the full interface name, or null if none is found
	 */
	public static String getInterfaceNameFrom(ElementDefInfo _elm) {
		
		String l_className = null;
		ElementInfo[] 	l_elementsInfo = _elm.getElements();
		for (int i=0; i<l_elementsInfo.length; i++) {
			QNamePair l_qnamePair = l_elementsInfo[i].getElement();
			// Example: namespace "a.b" with local name "Foo" gives "a.b.Foo". An empty or null
			// namespace leaves just "Foo".
			if (l_qnamePair.type.getLocalName().equalsIgnoreCase("Interfaces")) {
				String l_intName = l_qnamePair.name.getLocalName();
				String l_packageNem = l_qnamePair.name.getNamespace();
				if (l_packageNem != null && l_packageNem.length() > 0)
					l_intName = l_packageNem +"."+ l_intName; // take the class specification
				return l_intName;
			}
		}
		return l_className;
	}
}

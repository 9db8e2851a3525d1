package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.sca.model.manager.scdl.wsdl.impl.ManagedWSDLPortTypeImpl;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.ui.FileEditorInputWithSourceObject;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jdt.core.IType;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.FileEditorInput;

/**
 * This class has utility methods useful for Command implementations in SCDL Editor Property Pages.
 *
 * 
 */
public class CommandUtils {
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
    + "restricted by GSA ADP Schedule Contract with Sample Vendor Inc."; //$NON-NLS-1$

	/**
	 * Opens the editor for the specified object. Executes {@link SCDLUIUtils#openEditor(com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor, IWorkbenchPart, IFileEditorInput)} if this object exists in an editor.
	 * 
	 * @param editor Current editor
	 * @param object Object for which the editor will be opened
	 * @param workbenchPart Part of originating editor
	 */
	public static void openEditor(SCDLGraphicalEditor editor, EObject object, IWorkbenchPart workbenchPart) {
		// A Reference is opened through its first interface; a Reference with no interfaces is not
		// an Interface, so nothing opens.
		if (object != null) {
			if (object instanceof Reference) {
				if (((Reference)object).getInterfaces() != null && ((Reference)object).getInterfaces().size() > 0) {
					object = (EObject)((Reference)object).getInterfaces().get(0);
				}
			}
			if (object instanceof Interface) {
				try {
					// The shell is fetched but not used, so a part without a site fails here with
					// an exception before any lookup.
					workbenchPart.getSite().getShell();
					URI uriResolvedPortType = getLocationURI((Interface)object);
					IFileEditorInput input = null;
					if (uriResolvedPortType != null) {
						IFile eclipseFile = SCAEditModelUtils.getIFileForURI(uriResolvedPortType);
						
						// Only WSDL port types are looked up in the index so the editor can open
						// on the port type element; other interfaces open as a plain file.
						if(object instanceof WSDLPortType) {
							Object type = ((WSDLPortType)object).getPortType();
							// find the element declaration that defined this type
					    	IndexSearcher is = new IndexSearcher();
					    	try {
					    		// The index query needs the port type's namespace and local part
					    		// as an index QName, not the model's QName object.
					    		QName interfaceQName = new QName(XMLTypeUtil.getQNameNamespaceURI(type),XMLTypeUtil.getQNameLocalPart(type));
			    				ElementDefInfo[] elementDefinions = is.findElementDefinitions(eclipseFile, WBIUIConstants.INDEX_QNAME_INTERFACE, interfaceQName, null, new NullProgressMonitor());
					    		if(elementDefinions.length > 0) {
					    			ElementInfo[] elements = elementDefinions[0].getElements();
			    					if (elements.length > 0) {
			    						// match on the name of the QName, since the index can return multiple elements
				    					for (int j = 0; j < elements.length && input ==null; j++) {
				    						// Only the first definition is searched, and the first
				    						// element that is an interface with exactly this QName
				    						// wins; the loop stops once input is set.
				    						if (elements[j].getElement().type.equals(WBIUIConstants.INDEX_QNAME_INTERFACE) && elements[j].getElement().name.equals(interfaceQName)) {
				    							ArtifactElement ae = IndexSystemUtils.createArtifactElementFor(elements[j], elementDefinions[0].getFile());
				    							input = new FileEditorInputWithSourceObject(eclipseFile, ae);
			    							}
				    					}
			    					}
					    		}
					    		
					    	} catch (InterruptedException e) {
					    		// ignore, the plain file is opened instead
					    	}
						}
						// Also reached when the index search was interrupted or found no matching
						// element.
						if(input == null) { // could not find the WSDL elementDefInfo for some reason, just open the WSDL file instead
							input = new FileEditorInput(eclipseFile);
						}
						// Nothing opens when no location URI could be resolved.
						SCDLUIUtils.openEditor(editor, workbenchPart, input);
					}
				} catch (IOException e) {
					// Ignore.
				}
			}
		}
	}

	/**
	 * Returns the URI location of the interface
	 * 
	 * @param iface interface for which to look up the location
	 * 
	 * @return The URI location of the provided interface
	 */
	public static URI getLocationURI(Interface iface) {
		URI uri = null;
		// Managed port types already carry a resolved WSDL port type, so the URI comes from its
		// resource without resolving it again.
		if (iface instanceof ManagedWSDLPortTypeImpl) {
			Object owner = ((ManagedWSDLPortTypeImpl) iface).getResolvedPortType();
			if (owner instanceof PortType)
				uri = ((PortType)owner).eResource().getURI();
		} else {
			// Other WSDL port types are resolved first; if that gives no EMF PortType the URI
			// stays null.
			if (iface instanceof WSDLPortType) {
				javax.wsdl.PortType portType = SCAEditModelUtils.resolvePortTypeFor((WSDLPortType)iface);
				if (portType instanceof PortType) {
					uri = ((PortType)portType).eResource().getURI();
				}
			} else if (iface != null) {
				InterfaceType ifaceType = iface.getInterfaceType();
				if (ifaceType != null) {
					uri = ifaceType.getLocationURI();
				}
			}
		}
		return uri;
	}

	/**
	 * Queries whether the input object has a location from which to open a corresponding editor
	 * 
	 * @param object Object which should be queried
	 * 
	 * @return true if the object has a location; false if it does not.
	 */
	public static boolean canLocate(Interface object) {
				
		// True exactly when getLocationURI resolves a URI, so this matches what openEditor can
		// open.
		URI uriResolvedPortType = getLocationURI(object);
		
		if (uriResolvedPortType!=null) {
		
			return true;
		}
		
		return false;
	}

	/**
	 * Launches the Select Interface dialog
	 * 
	 * @param anEObject Object for which to launch the dialog
	 * @param editor Current editor
	 * @param anEditorHandler Handler
	 * @param title Label of the resulting command
	 */
	public static void selectInterface(EObject anEObject, SCDLGraphicalEditor editor, IEditorHandler anEditorHandler, String title) {
		// A null command means the dialog was cancelled, gave an unsupported selection, or no Part
		// or ReferenceSet contains the object; nothing runs then.
		Command cmd = commandSelectInterface(anEObject, editor, anEditorHandler, title);
		
		if( cmd != null) {
			anEditorHandler.execute(cmd);
		}
	}
	
	/**
	 * Returns the command to launch the Select Interface dialog
	 * 
	 * @param anEObject Object for which to launch the dialog
	 * @param editor Current editor
	 * @param anEditorHandler Handler
	 * @param title Label of the resulting command
	 * 
	 * @return The command to launch the Select Interface dialog
	 */
	public static Command commandSelectInterface(EObject anEObject, SCDLGraphicalEditor editor, IEditorHandler anEditorHandler, String title) {
		EObject part = anEObject;
		Command selectInterfaceCommand = null;
		// nearest containing Part, otherwise nearest containing ReferenceSet
		while (part != null) {
			// Starts from the container, so the object itself never counts as its own Part or
			// ReferenceSet.
			part = part.eContainer();
			if (part instanceof Part)
				break;
		}
		if (part == null) {
			part = anEObject;
			while (part != null) {
				part = part.eContainer();
				if (part instanceof ReferenceSet)
					break;
			}
		}
		
		// Without an object or a containing Part or ReferenceSet the dialog is never shown.
		if (anEObject == null || part == null) {
			return selectInterfaceCommand;
		}

		int supportedInterfaceTypes = 0;
		EObject look = anEObject;
		// Walks up from the object itself, so a Reference or anything inside one is treated as a
		// reference.
		while (look != null && !(look instanceof Reference)) {
			look = look.eContainer();
		}
		Reference reference = null;
		if (look instanceof Reference) {
			supportedInterfaceTypes = SCDLConnectionUtils.getSupportedReferenceType(part);
			reference = (Reference)look;
		} else if (anEObject instanceof Interface) {
			supportedInterfaceTypes = SCDLConnectionUtils.getSupportedInterfaceType(part);
			EObject eObjectParent = anEObject.eContainer();
			// When this is the only interface in its set, its type must not limit the choices,
			// because the selection will replace it.
			if (eObjectParent instanceof InterfaceSet && ((InterfaceSet)eObjectParent).getInterfaces().size() == 1)
				supportedInterfaceTypes = SCDLConnectionUtils.getSupportedInterfaceTypeIgnoringCurrentInterfaces(part);
		}
		
		Interface iface = null;
		if (reference != null) {
			if (reference.getInterfaces() != null && reference.getInterfaces().size() > 0) {
				// Only the first interface of a reference is replaced; others are left alone.
				iface = (Interface)reference.getInterfaces().get(0);
			}
		} else if (anEObject instanceof Interface) {
			iface = (Interface)anEObject;
		}
		
		// -1 restricts the selection to Java interfaces
		int isPermittedType = 2;
		if (iface instanceof JavaInterface) {	//No WSDL just POJO Interfaces
			isPermittedType = -1;
		} else if (part instanceof Component) {
			Component component = (Component) part;
			String type = editor.getSCDLModelManager().getType(component);
			//Find out what the Java Implementation QName is
			QName javaImplQName = new QName(JavaPackage.eINSTANCE.getNsURI(), JavaPackage.eINSTANCE.getJavaImplementation().getName());
			// The model manager reports the component type as a QName string, so it is compared
			// with the Java implementation QName in string form.
			if (type != null && type.equals(javaImplQName.toString())) {
				isPermittedType = -1;	//No WSDL for a pure Java Component
			}
		}
		
		Object selectedObject = SCDLUIUtils.selectInterface(editor.getSite().getShell(), editor.getDialogFactory(), supportedInterfaceTypes, isPermittedType, anEObject, iface, editor.getSCDLModelManager().getModuleProject());
		
		if (selectedObject instanceof PortType) {
			WSDLPortType portType = WSDLFactory.eINSTANCE.createWSDLPortType();
			SCAEditModel.setPortTypeFor(portType, (PortType)selectedObject);
			CompoundCommand compoundCmd = new CompoundCommand(title);
			// A look that is not a Reference gets the new port type only when iface is null, which
			// an Interface object never gives.
			if (iface == null) {// Reference does not contain interface so add one to the list
				compoundCmd.add(new GenericAddToFeatureListCommand(PropertiesUtils.getStatusLineManager(), look, SCDLPackage.eINSTANCE.getPort_Interfaces(), null, portType, "", anEditorHandler)); //$NON-NLS-1$
			} else
				// Swap interfaces
				compoundCmd.add(new SwapInterfacesCommand(((EObject)iface).eContainer(), portType, iface, "", anEditorHandler)); //$NON-NLS-1$
			//Handle when the interface impacts things in another project
			SCDLUIUtils.handleCrossProjectIssues((PortType) selectedObject, editor);
			selectInterfaceCommand = compoundCmd;
		} else if (selectedObject instanceof IType) {
			JavaInterface tempIface = JavaFactory.eINSTANCE.createJavaInterface();
			// Only the fully qualified name is stored; the Java type itself is not kept in the
			// model.
			tempIface.setInterface(((IType)selectedObject).getFullyQualifiedName());
			CompoundCommand compoundCmd = new CompoundCommand();
			if (iface == null)
				compoundCmd.add(new GenericAddToFeatureListCommand(PropertiesUtils.getStatusLineManager(), look, SCDLPackage.eINSTANCE.getPort_Interfaces(), null, tempIface, title, anEditorHandler));
			else {
				// Swap interfaces
				compoundCmd.add(new SwapInterfacesCommand(((EObject)iface).eContainer(), tempIface, iface, title, anEditorHandler));
			}
			//Handle when the interface impacts things in another project
			SCDLUIUtils.handleCrossProjectIssues((IType) selectedObject, editor);
			selectInterfaceCommand = compoundCmd;
		}
		return selectInterfaceCommand;
	}
}

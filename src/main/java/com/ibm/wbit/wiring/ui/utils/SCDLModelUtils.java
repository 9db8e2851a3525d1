package com.ibm.wbit.wiring.ui.utils;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.SCDLModelManagerRegistry;
import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.xerces.util.XMLChar;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.core.runtime.Assert;

/**
 * This class provides utility methods for Java und WSDL interfaces as well as other SCDL model
 * elements.
 */
public class SCDLModelUtils {

	private static final String copyright = 
        "Licensed Material - Property of Example Vendor " +            //$NON-NLS-1$
        " 5724-I66 " +                                      //$NON-NLS-1$ 
        "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern(); //$NON-NLS-1$
		
	public final static String PREFIX_COMPONENT_NAME = Messages.getString("NewComponentName.prefix"); //$NON-NLS-1$

	public final static String PREFIX_IMPORT_NAME = Messages
			.getString("NewImportName.prefix"); //$NON-NLS-1$

	public final static String PREFIX_MEDIDATION_NAME = Messages
			.getString("NewMediationName.prefix"); //$NON-NLS-1$

	public final static String FORMAT_EXPORT_NAME = Messages
			.getString("NewExportName.format"); //$NON-NLS-1$

	public final static String FORMAT_IMPORT_NAME = Messages
			.getString("NewImportName.format"); //$NON-NLS-1$

	public final static String FORMAT_REFERENCE_NAME = Messages
			.getString("NewReferenceName.format"); //$NON-NLS-1$

	public final static String FORMAT_COPY = Messages
			.getString("PartCopyName.format"); //$NON-NLS-1$

	public final static String NS_PREFIX = Messages
			.getString("NameSpace.prefix"); //$NON-NLS-1$
	
	/**
	 * Creates a list which contains the specified object.
	 * 
	 * @param object
	 *            The object
	 * 
	 * @return List The list containing the object.
	 */
	public static List createList(Object object) {

		List list = new ArrayList();
		list.add(object);

		return list;
	}

	/**
	 * Creates a list which contains the specified objects.
	 * 
	 * @param objects
	 *            The objects
	 * 
	 * @return List The list containing the objects.
	 */
	public static List createList(Object[] objects) {

		List list = new ArrayList();
		// A null array throws; null elements are added as they are.
		for (int i = 0; i < objects.length; i++) {
			list.add(objects[i]);
		}

		return list;
	}

	/**
	 * Creates a copy of the specified interface list.
	 * 
	 * @param srcInterfaces
	 *            The source interface list
	 * 
	 * @return List The interface list containing interface instances
	 */
	public static List createCopies(List srcInterfaces) {

		List interfaces = new ArrayList();
		for (int i = 0; i < srcInterfaces.size(); i++) {
			Interface srcInterface = (Interface) srcInterfaces.get(i);
			// Only Java and WSDL interfaces are copied. Other kinds are silently dropped, so the
			// result can be shorter than the source.
			if (srcInterface instanceof JavaInterface) {
				JavaInterface ji = JavaFactory.eINSTANCE
						.createJavaInterface();
				ji.setInterface(((JavaInterface) srcInterface).getInterface());
				interfaces.add(ji);
			} else if (srcInterface instanceof WSDLPortType) {
				WSDLPortType interf = WSDLFactory.eINSTANCE
						.createWSDLPortType();
				interf.setPortType(((WSDLPortType) srcInterface).getPortType());
				interfaces.add(interf);
			}
		}

		return interfaces;
	}

	/**
	 * Creates a new name for the submitted part.
	 * 
	 * @param modelManager
	 *            The model manager
	 * @param part
	 *            The submitted part
	 * @return String The new name
	 */
	public static String createNewPartName(SCDLModelManager modelManager,
			Part part, List nameList, String prefix) {

		return createNewPartName(modelManager, part, nameList, prefix, true);
	}

	/**
	 * Creates a new name for the submitted part.
	 * 
	 * @param modelManager
	 *            The model manager
	 * @param part
	 *            The submitted part
	 * @return String The new name
	 */
	public static String createNewPartName(SCDLModelManager modelManager,
			Part part, List nameList, String prefix, boolean appendSeqNum) {

		if (nameList == null) {
			nameList = Collections.EMPTY_LIST;
		}

		String namePrefix = prefix;
		if (namePrefix == null) {
			if (part instanceof Component) {
				namePrefix = PREFIX_COMPONENT_NAME;
			} else if (part instanceof Import) {
				namePrefix = PREFIX_IMPORT_NAME;
			} else if (part instanceof Export) {
				String sEP = ""; //$NON-NLS-1$
				try {
					Port ep = ((Export) part).getTargetPort();
					if (ep != null) {
						sEP = (ep.getName() == null) ? "" //$NON-NLS-1$
								: ep.getName();
					}
				} catch (Exception e) {
				}
				namePrefix = MessageFormat.format(FORMAT_EXPORT_NAME,
						new String[] { sEP });
			}
		}

		int i = 1;

		// A fresh part of the same kind carries each candidate name, so the uniqueness check never
		// renames the real part. Anything that is neither a Component nor an Import is probed as
		// an Export.
		Part dummyPart = null;
		if (part instanceof Component) {
			dummyPart = SCDLFactory.eINSTANCE.createComponent();
		} else if (part instanceof Import) {
			dummyPart = SCDLFactory.eINSTANCE.createImport();
		} else {
			dummyPart = SCDLFactory.eINSTANCE.createExport();
		}

		// With appendSeqNum the first candidate is prefix plus "1", e.g. "Component1". Without it
		// the bare prefix is tried first. Either way, collisions continue with "1", "2", ...
		// (first "2" when numbered from the start).
		String partName = appendSeqNum == true ? new StringBuffer(String.valueOf(namePrefix)).append(
				i++).toString() : namePrefix;

		// There is no upper bound. The loop ends only when isNameUnique accepts a candidate.
		while (true) {
			dummyPart.setName(partName);
			if (modelManager.isNameUnique(dummyPart, nameList)) {
				return partName;
			}
			partName = new StringBuffer(String.valueOf(namePrefix)).append(i++)
					.toString();
		}
	}

	/**
	 * Creates a new display name for the submitted part.
	 * 
	 * @param modelManager
	 *            The model manager
	 * @param part
	 *            The submitted part
	 * @return String The new name
	 */
	public static String createNewDisplayName(SCDLModelManager modelManager,
			Part part, List nameList, String defaultDisplayName) {

		if (nameList == null) {
			nameList = Collections.EMPTY_LIST;
		}

		List displayNames = new ArrayList();

		List contents = modelManager.getContents();
		for (int i = 0; i < contents.size(); i++) {
			if (contents.get(i) instanceof Part) {
				String displayName = ((Part) contents.get(i)).getDisplayName();
				displayNames.add(displayName);
			}
		}

		String namePrefix = defaultDisplayName;
		if (namePrefix == null) {
			if (part instanceof Component) {
				namePrefix = PREFIX_COMPONENT_NAME;
			} else if (part instanceof Import) {
				namePrefix = PREFIX_IMPORT_NAME;
			} else if (part instanceof Export) {
				String sEP = ""; //$NON-NLS-1$
				try {
					Port ep = ((Export) part).getTargetPort();
					if (ep != null) {
						sEP = (ep.getName() == null) ? "" //$NON-NLS-1$
								: ep.getName();
					}
				} catch (Exception e) {
				}
				namePrefix = MessageFormat.format(FORMAT_EXPORT_NAME,
						new String[] { sEP });
			}
		}

		int i = 1;
		// Numbering always starts at 1, so the result always ends in a digit. A candidate is
		// rejected if it is already a display name of a Part in the model or appears in nameList.
		while (displayNames.contains(new StringBuffer(String.valueOf(namePrefix)).append(i)
				.toString())
				|| nameList.contains(new StringBuffer(String.valueOf(namePrefix)).append(i)
						.toString())) {
			i++;
		}

		return new StringBuffer(String.valueOf(namePrefix)).append(i).toString();
	}

	/**
	 * Calculates a new reference name based on the reference object itself.
	 * 
	 * @param referenceSet
	 *            The reference set to which the reference in question belongs
	 * @param reference
	 *            The reference object itself
	 * 
	 * @return A new reference name
	 */
	public static String createNewReferenceName(ReferenceSet referenceSet,
			Reference reference) {

		// This is the fallback used when the reference has no interface or no short description
		// can be obtained. Only the first interface is considered.
		String refName = MessageFormat.format(FORMAT_REFERENCE_NAME,
				new String[] { "" }); //$NON-NLS-1$

		if (reference != null && reference.getInterfaces() != null
				&& reference.getInterfaces().size() > 0) {

			Interface refInterface = (Interface) reference.getInterfaces()
					.get(0);

			PropertiesContributionRegistry registry = PropertiesContributionRegistry
					.getPropertiesContributionRegistry();

			PropertiesContributionEntry entry = registry.getEntry(refInterface
					.eClass());
			if (entry != null) {
				String interfaceName = entry.getContributor()
						.getShortDescription(refInterface);

				if (interfaceName != null) {
					refName = MessageFormat.format(Messages
							.getString("NewReferenceName.format"), //$NON-NLS-1$
							new String[] { interfaceName });
				}
			}
		}

		return createNewReferenceName(referenceSet, refName);
	}

	/**
	 * Calculates a new reference name based on the reference name declared by
	 * the user.
	 * 
	 * @param referenceSet
	 *            The reference set to which the reference belongs
	 * @param refName
	 *            The reference name declared by the user
	 * 
	 * @return A new reference name
	 */
	public static String createNewReferenceName(ReferenceSet referenceSet,
			String refName) {

		List names = new ArrayList();
		if (referenceSet != null) {
			Iterator iter = referenceSet.getReferences().iterator();
			while (iter.hasNext()) {
				Reference c = (Reference) iter.next();
				names.add(c.getName());
			}
		}

		int i = 1;
		String s = refName;
		// Only the default, interface-less reference name is numbered from the start. A name
		// derived from an interface stays bare until it collides, e.g. "X", then "X1", "X2".
		if (refName.equals(MessageFormat.format(FORMAT_REFERENCE_NAME,
				new String[] { "" }))) { //$NON-NLS-1$
			s = new StringBuffer(s).append(i++).toString();
		}

		while (names.contains(s)) {
			// Numbers are appended to the original refName, not to the previous candidate, so a
			// candidate never picks up stacked suffixes.
			s = new StringBuffer(refName).append(i++).toString();
		}

		return s;
	}

	/**
	 * Calculates a new unique namespace prefix.
	 * 
	 * @param prefixToNSMap
	 *            The map of the prefixes already in use
	 * 
	 * @return String The new unique prefix
	 */
	public static String createNewNSPrefix(Map prefixToNSMap) {

		int i = 1;
		// Prefixes are numbered from 1 until one is not a key of prefixToNSMap.
		String prefix = new StringBuffer(String.valueOf(NS_PREFIX)).append(i++).toString();
		while (prefixToNSMap.containsKey(prefix)) {
			prefix = new StringBuffer(String.valueOf(NS_PREFIX)).append(i++).toString();
		}

		return prefix;
	}

	/**
	 * Creates a new InterfaceMap name.
	 * 
	 * @param srcSCDLModel
	 *            The source SCDL model
	 * @param targetSCDLComponent
	 *            The target SCDL part
	 * 
	 * @return String The new interface map name
	 */
	public static String createNewInterfaceMapName(Object srcSCDLModel,
			Part targetSCDLComponent) {

		String sourceLocalPart = null;
		String targetLocalPart = null;

		if (srcSCDLModel instanceof Part) {
			sourceLocalPart = SCDLModelUtils
					.getLastSegment(((Part) srcSCDLModel).getName());
		} else if (srcSCDLModel instanceof Reference) {
			// A reference sits two levels below its owning part. If that owner is not a Part, a
			// fixed localized name with spaces and hyphens removed is used instead.
			EObject model = ((Reference) srcSCDLModel).eContainer()
					.eContainer();
			if (model instanceof Part) {
				sourceLocalPart = SCDLModelUtils.getLastSegment(((Part) model)
						.getName());
			} else {
				sourceLocalPart = Messages.getString("SReferencesAdapter.NAME") //$NON-NLS-1$
						.replaceAll("[ -]", ""); //$NON-NLS-1$//$NON-NLS-2$
			}

		} else if (srcSCDLModel instanceof ReferenceBundle) {
			EObject container = ((EObject) srcSCDLModel).eContainer();
			if (container instanceof Part) {
				sourceLocalPart = SCDLModelUtils.getLastSegment(((Part) container)
						.getName());
			} else {
				sourceLocalPart = Messages.getString("SReferencesAdapter.NAME") //$NON-NLS-1$
						.replaceAll("[ -]", ""); //$NON-NLS-1$//$NON-NLS-2$
			}
		}

		targetLocalPart = SCDLModelUtils.getLastSegment(targetSCDLComponent
				.getName());

		// Build a name based on a default format possibly overriden in the NLS
		// file.
		String format = Messages
				.getString("AddWireAdvancedCommand.defaultInterfaceMapNameFormat"); //$NON-NLS-1$
		// Null segments become empty so the format still renders. An empty or missing format falls
		// back to the plain mediation prefix.
		if (sourceLocalPart == null) {
			sourceLocalPart = ""; //$NON-NLS-1$
		}
		if (targetLocalPart == null) {
			targetLocalPart = ""; //$NON-NLS-1$
		}

		String name = PREFIX_MEDIDATION_NAME;
		if (format != null && format.length() > 0) {
			name = MessageFormat.format(format, new String[] {
					sourceLocalPart, targetLocalPart });
		}
		return name;
	}

	public static String createUniqueMediationName(SCDLModelManager scmm,
			String mediationName) {
		String name = mediationName;
		// Any failure keeps the requested name unchanged. Passing false tries the bare name before
		// any numbered variant.
		try {
			name = SCDLModelUtils.createNewPartName(scmm, IComponentManager.INSTANCE.createComponent(
					SCDLComponentFwUtils.HANDLER_MEDIATION), null, mediationName, false);		
		} catch (Exception e) {					
		}
		return name;
	}
	
	/**
	 * Derives a SCA model name from a resource object. The file extension and
	 * the first two segments of the resource URI are removed.
	 * 
	 * @param resrc The SCDL resource which backs the named EObject
	 * 
	 * @return the name, or null if it cannot be derived
	 */
	public static String deriveSCDLNameFromResource(Resource resrc) {		
		String name = null;
		if (resrc != null && resrc.getURI() != null) {
			URI uri = resrc.getURI().trimFileExtension();
			// At most two leading segments can be dropped, e.g. "/resource/Proj/a/b.component"
			// becomes "a/b". A URI with two or fewer segments yields null.
			if (uri.segmentCount() > 2) {			
				String[] segments2 = new String[uri.segmentCount() - 2];
				System.arraycopy(uri.segments(), 2, segments2, 0, uri.segmentCount() - 2);			
				uri = URI.createHierarchicalURI(segments2, null, null);
				name = uri.toString();
			}			
		}		
		return name;
	}
	
    /**
     * Returns true, if both interfaces are bound to the same Java class or WSDL
     * port type.
     * 
     * @param if1
     *            The tested interface
     * @param if2
     *            The tested interface
     * 
     * @return boolean True, if both interfaces are bound to the same Java class
     *         or WSDL port type, otherwise false
     */
    public static boolean isSame(Interface if1, Interface if2) {
    	Assert.isNotNull(if1);
    	Assert.isNotNull(if2);
    	if (if1 instanceof JavaInterface && if2 instanceof JavaInterface) {
    		// Throws if either Java interface has a null bound name. Mixed kinds, or kinds other
    		// than these two, always compare unequal.
    		return ((JavaInterface)if1).getInterface().equals(((JavaInterface)if2).getInterface());
    	} else if (if1 instanceof WSDLPortType && if2 instanceof WSDLPortType) {
    		return ((WSDLPortType)if1).getPortType().equals(((WSDLPortType)if2).getPortType());
    	}
    	return false;
    }
	
	/**
	 * Extracts the namespace part from a WSDL port type or binding string.
	 * 
	 * @param name
	 *            The port type or binding name. It has the form
	 *            {namespace}localPart. In case of invalidity null is returned.
	 * 
	 * @return String The namespace part
	 */
	public static String getNamespace(String name) {

		int p1 = name.indexOf('{');
		int p2 = name.indexOf('}');
		// The braces must both be present and in order. A name without a namespace part yields
		// null, and a null name throws.
		if (p1 != -1 && p2 != -1 && p1 < p2) {
			return name.substring(p1 + 1, p2);
		}

		return null;
	}

	/**
	 * Extracts the local name from a WSDL port type or binding string.
	 * 
	 * @param name
	 *            The port type or binding name. It has the form
	 *            {namespace}localPart. In case of invalidity null is returned.
	 * 
	 * @return String The local name
	 */
	public static String getLocalPart(String name) {

		int p1 = name.indexOf('{');
		int p2 = name.indexOf('}');
		if (p1 != -1 && p2 != -1 && p1 < p2) {
			return name.substring(p2 + 1);
		}

		return null;
	}

	/**
	 * Extracts the last segement of a string, even incase the identifiers has
	 * the format namespace/localName.
	 * 
	 * @param name
	 *            The component, import or export name
	 * 
	 * @return String The last segement. (e.g. {ns}/localPart/name -> name)
	 */
	public static String getLastSegment(String name) {

		String ret = null;

		// Splits only on '/'. A "{ns}local" name without a slash is returned whole.
		int p = name.lastIndexOf('/');
		if (p != -1) {
			ret = name.substring(p + 1);
		} else {
			ret = name;
		}

		return ret;
	}
	
	/**
	 * Gets the interface set for the specified SCDL Model.
	 * 
	 * @param scdlModel
	 *            The given SCDL model (Component, Import, Export)
	 * @return InterfaceSet The interface set
	 */
	public static InterfaceSet getInterfaceSet(Object scdlModel) {

		if (scdlModel instanceof Component) {
			return ((Component) scdlModel).getInterfaceSet();
		} else if (scdlModel instanceof Import) {
			return ((Import) scdlModel).getInterfaceSet();
		} else if (scdlModel instanceof Export) {
			return ((Export) scdlModel).getInterfaceSet();
		}

		return null;
	}
	
	/**
	 * Sets the inteface set for the specified SCDL model.
	 * 
	 * @param scdlModel
	 *            The given SCDL model (Component, Import, Export)
	 * @param interfaceSet
	 *            The interface set to be set
	 */
	public static void setInterfaceSet(Object scdlModel,
			InterfaceSet interfaceSet) {

		if (scdlModel instanceof Component) {
			((Component) scdlModel).setInterfaceSet(interfaceSet);
		} else if (scdlModel instanceof Import) {
			((Import) scdlModel).setInterfaceSet(interfaceSet);
		} else if (scdlModel instanceof Export) {
			((Export) scdlModel).setInterfaceSet(interfaceSet);
		}
	}

	/**
	 * Gets the reference set for the specified SCDL Model.
	 * 
	 * @param scdlModel
	 *            The SCDL model (Component, Import, Export)
	 * @return ReferenceSet The reference set
	 */
	public static ReferenceSet getReferenceSet(Object scdlModel) {

		if (scdlModel instanceof Component) {
			return ((Component) scdlModel).getReferenceSet();
		} else if (scdlModel instanceof ReferenceSet) {
			return (ReferenceSet) scdlModel;
		}

		return null;
	}

	/**
	 * Sets the reference set for the specified SCDL model.
	 * 
	 * @param scdlModel
	 *            The SCDL model (Component, Import, Export)
	 * @param referenceSet
	 *            The new reference set to be set
	 */
	public static void setReferenceSet(Object scdlModel,
			ReferenceSet referenceSet) {

		if (scdlModel instanceof Component) {
			((Component) scdlModel).setReferenceSet(referenceSet);
		}
	}	

	/**
	 * Returns the interface of the specified reference, if the reference
	 * contains exactly one interface.
	 * 
	 * @param reference
	 *            The specified reference object
	 * @return The interface object or null.
	 */
	public static Interface getReferenceInterface(Reference reference) {

		// A reference with zero or several interfaces is treated as having none.
		if (reference.getInterfaces().size() == 1) {
			return (Interface) reference.getInterfaces().get(0);
		}

		return null;
	}

	/**
	 * Sets a new interface to the reference. The previous interface is
	 * overwritten.
	 * 
	 * @param reference
	 *            The specified reference object
	 * 
	 * @param interf
	 *            The interface to set
	 */
	public static void setReferenceInterface(Reference reference,
			Interface interf) {

		// Keeps at most the one new interface, matching getReferenceInterface's single-interface
		// rule.
		if (!reference.getInterfaces().isEmpty()) {
			reference.getInterfaces().clear();
		}
		reference.getInterfaces().add(interf);
	}

	/**
	 * Returns the module file, which describes the project dependency structure
	 * for module projects.
	 * 
	 * @param file
	 *            The input file
	 * @return IFile The module file or null, if no module file was found
	 */
	public static IFile getModule(IFile file) {

		if (file.getProject() != null) {
			IFile moduleFile = file.getProject().getFile(
					new Path("sca.module")); //$NON-NLS-1$
			// The module file is looked up at the fixed path "sca.module" in the project root.
			if (moduleFile.exists()) {
				return moduleFile;
			}
		}

		return null;
	}
	
	/**
	 * Gets the document root.
	 * 
	 * @param scdlModel
	 *            The SCDL model (Component, Import, Export)
	 * @return DocumentRoot The document root
	 */
	public static DocumentRoot getDocumentRoot(Object scdlModel) {

		if (scdlModel instanceof Component) {
			return ((Component) scdlModel).getDocumentRoot();
		} else if (scdlModel instanceof Import) {
			return ((Import) scdlModel).getDocumentRoot();
		} else if (scdlModel instanceof Export) {
			return ((Export) scdlModel).getDocumentRoot();
		}  else if (scdlModel instanceof ReferenceSet) {
			return ((ReferenceSet) scdlModel).getDocumentRoot();
		}
		return null;
	}
	
	public static EObject getTopEObject(EObject initialEObject) {

		// Climbs the containers until it reaches one whose parent is missing or is the document
		// root. A ReferenceBundle at the top is resolved to the container of its first reference,
		// so an empty bundle throws.
		if (initialEObject == null || initialEObject.eContainer() == null
				|| initialEObject.eContainer() instanceof DocumentRoot) {
			if (initialEObject instanceof ReferenceBundle) {
				return ((Reference) ((ReferenceBundle) initialEObject)
						.getReferences().get(0)).eContainer();
			} else {
				return initialEObject;
			}
		}

		EObject eObject = getTopEObject(initialEObject.eContainer());

		return eObject;
	}

	public static boolean canSupportReplace(EObject selEObject,
			boolean checkAll) {

		List references = new ArrayList();

		if (selEObject instanceof Reference) {

			Reference ref = (Reference) selEObject;
			EObject topEObject = getTopEObject(ref);

			// A single reference qualifies only if its top-level owner passes the non-checkAll
			// test and its own sole interface is a WSDL port type.
			if (canSupportReplace(topEObject, false)) {
				references.add(ref);
			}
		} else if (selEObject instanceof Component) {
			Component c = (Component) selEObject;
			SCDLModelManager scmm = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(c);
			String implementationType = null;
			if (scmm != null) {
				implementationType = scmm.getType(c);
			}

			// For a Java component, checkAll answers true at once without looking at any
			// interfaces. Otherwise the component's references are checked individually.
			if (SCDLComponentFwUtils.HANDLER_JAVA.equals(implementationType)) {

				if (checkAll) {
					return true;
				} else {
					references.addAll(c.getReferences());
				}
			}
		} else if (selEObject instanceof ReferenceSet) {
			ReferenceSet rs = (ReferenceSet) selEObject;
			// Only a reference set that is not owned by a component is considered here.
			if (!(rs.eContainer() instanceof Component)) {

				if (checkAll) {
					return true;
				} else {
					references.addAll(rs.getReferences());
				}
			}
		}
		return canSupportReplace(references);
	}

	public static boolean canSupportReplace(List references) {
		for (int i = 0; i < references.size(); i++) {
			Interface interf = getReferenceInterface((Reference) references
					.get(i));
			// One reference with a single WSDL port type interface is enough for the whole list to
			// qualify. An empty list never qualifies.
			if (interf instanceof WSDLPortType) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Creates a unique part name
	 * 
	 * @param scdlModelManager
	 *            The SCDL model manager
	 * @param part
	 *            The Part instance (Component, Import or Export)
	 * 
	 * @return String The unique part name
	 */
	public static String createUniquePartName(SCDLModelManager scdlModelManager,
			Part part, String name) {
		
		String partName = (name == null) ? "" : name; //$NON-NLS-1$
		// Trimming happens here and also inside removeSpecialURICharacters. Input made only of
		// invalid characters comes back as "" and falls through to the type-based default prefix
		// below.
		partName = SCDLModelUtils.removeSpecialURICharacters(partName.trim());
		if (partName == null) {
			partName = ""; //$NON-NLS-1$
		}
		if (partName.length() == 0) {
			if (part instanceof Component) {
				partName = PREFIX_COMPONENT_NAME;
			} else if (part instanceof Import) {
				partName = PREFIX_IMPORT_NAME;
			} else if (part instanceof Export) {
				partName = MessageFormat.format(FORMAT_EXPORT_NAME,
						new String[] { "" }); //$NON-NLS-1$
			}
		}

		// Validation is given the path-free current name, the candidate, and the full current
		// name. This lets the part's own existing name count as acceptable.
		String realPartName = RenamePartCommand.extractPathName(part.getName());
		// Keep the requested name if it is valid; otherwise strip trailing
		// digits and append an increasing sequence number
		if (RenamePartCommand.validatePartName(realPartName, partName,
				part.getName(), part, scdlModelManager).isOK()) {
			return partName;
		}

		// Walk back over any trailing digits so a numbered name restarts its sequence from the
		// base, e.g. "Component12" gives base "Component" and candidates "Component1",
		// "Component2", and so on. An all-digit name gives an empty base, leaving only the number.
		int i = partName.length() - 1;
		while (i >= 0 && Character.isDigit(partName.charAt(i))) {
			i--;
		}
		i++;

		String basePartName = partName.substring(0, i);

		int number = 1;
		String fullName = new StringBuffer(basePartName).append(String.valueOf(number)).toString();
		// Loops until the validator accepts a candidate. The sequence number is the only thing
		// that changes, so termination depends on the validator eventually accepting one.
		while (!RenamePartCommand.validatePartName(realPartName, fullName,
				part.getName(), part, scdlModelManager).isOK()) {
			fullName = new StringBuffer(basePartName).append(String.valueOf(++number)).toString();
		}
		return fullName;
	}
	
	
	/**
	 * Removes special characters for the specified string for an URI.
	 * 
	 * @param name
	 *            The given string
	 * 
	 * @return String The cleansed string, which can be used in an URI
	 */
	public static String removeSpecialURICharacters(String name) {
		
		StringBuffer buffer = new StringBuffer(""); //$NON-NLS-1$
		if (name != null) {
			char[] name2 = name.trim().toCharArray();
			for (int i = 0; i < name2.length; i++) {
				// The first kept character must be a letter or underscore, because an NCName
				// cannot start with a digit, '.', '-' or ':'. Characters before the first such one
				// are dropped, e.g. "9a.b" gives "ab".
				if (buffer.length() == 0
						&& (Character.isLetter(name2[i]) || name2[i] == '_') && (name2[i] != '.')) {
					buffer.append(name2[i]);
				} else if (buffer.length() > 0
						&& XMLChar.isValidNCName(new StringBuffer(buffer.toString())
								.append(Character.toString(name2[i])).toString()) && (name2[i] != '.')) {
					buffer.append(name2[i]);
				}
			}
		}
		return buffer.toString();
	}
}

package com.ibm.wbit.internal.java.util;

import com.ibm.wbiserver.mediation.jtowcodegen.Generator;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.java.preferences.PreferenceConstants;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.common.operation.WTPOperationDataModel;
import com.ibm.wtp.emf.workbench.ProjectUtilities;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Shell;

/**
 * Java-Component utility methods.
 */
public class JavaComponentUtilities extends JavaCoreUtilities {

    public static final JavaComponentUtilities INSTANCE = new JavaComponentUtilities();
    
    private static final String JAVA_PACKAGE_PREFIX = "java."; //$NON-NLS-1$
    
    private JavaComponentUtilities() { super(); }
    
    /**
     * Returns a default implementation name for the specified component, which is
     * the component's name immediately followed by an "Impl".  A valid name is guaranteed as
     * invalid java class characters are replaced with '_'
     * 
     * @param component the specified Component
     * @return a default implementation name for the specified component 
     */
    public String computeDefaultImplementationNameFromComponent(final Component component) {
        // A null component name makes the indexOf call throw.
        String componentName = component.getName();
        String componentNamePrefix = null;
        // Only the text after the last '/' is kept, e.g. "a/b/Order" gives "Order" and then
        // "OrderImpl".
        if (componentName.indexOf('/') != -1) {
          componentNamePrefix = componentName.substring(componentName.lastIndexOf('/') + 1);
        }
        else {
          componentNamePrefix = componentName;
        }
        // The full name, including any '/' path, is what gets validated, while the conversion is
        // applied only to the trimmed prefix.
        if( JavaConventions.validateClassFileName(componentName).getSeverity() == IStatus.ERROR) {
            componentNamePrefix = JEMUtilities.INSTANCE.convertInvalidJavaCharacters(componentNamePrefix, '_');
        }
        StringBuffer buffer = new StringBuffer(componentNamePrefix);
        buffer.append(JavaComponentConstants.IMPL_SUFFIX);
        return buffer.toString();
    }

    /**
     * Returns a fully qualified default implementation name for the specified component's implementation,
     * which is its interface followed by an "Impl" if that type does not already exist, otherwise it uses
     * <code>getDefaultFullyQualifiedImplementationNameFromComponent()</code> to come up with a name.
     * 
     * @param implementation the specified JavaImplementation
     * @return a default implementation name for the specified component
     */
    public String computeDefaultFullyQualifiedImplementationName(final JavaImplementation implementation) {
    	return computeDefaultFullyQualifiedImplementationName(implementation, JEMUtilities.INSTANCE.getResourceSet(implementation));
    }

    /**
     * Returns the base name, followed by an increasing number starting at the given suffix
     * while a type with that name already exists.
     */
    public String computeUniqueTypeName(int suffix, String baseName, final ResourceSet resourceSet) {
        StringBuffer tempName = new StringBuffer(baseName);
        // Each candidate is rebuilt from baseName, so suffixes replace one another and never pile
        // up, e.g. "FooImpl", then "FooImpl1", then "FooImpl2".
        while (INSTANCE.typeExists(tempName.toString(), resourceSet)) {
            tempName.setLength(0);
            tempName.append(baseName);
            tempName.append(suffix++);
        }
        return tempName.toString();
    }
    
    /**
     * Prefers the first Java interface name plus "Impl" when no such type exists yet; otherwise it
     * falls back to the component-based name, which is not checked for existence.
     */
    public String computeDefaultFullyQualifiedImplementationName(final JavaImplementation implementation, final ResourceSet resourceSet) {
        // first see if it first interface will work
        Component component = implementation.getComponent();
        JavaInterface javaInterface = getFirstInterface(component);
    	if (javaInterface != null) {
	    	String implementationClass = getDefaultFullyQualifiedImplementationNameFromInterface(javaInterface);
	    	if (!typeExists(implementationClass, resourceSet)) {
	    		return implementationClass;
	    	}
    	}
    	// return the default based on the component
    	return getDefaultFullyQualifiedImplementationNameFromComponent(component);
    }
    
    private String getDefaultFullyQualifiedImplementationNameFromInterface(JavaInterface javaInterface) {
        // String.valueOf turns a null interface into the text "null", but getFirstInterface only
        // returns interfaces with a non-null name.
        StringBuffer buffer = new StringBuffer(String.valueOf(javaInterface.getInterface()));
        buffer.append(JavaComponentConstants.IMPL_SUFFIX);
        return buffer.toString();
    }
    /**
     * Returns the first JavaInterface whose interface name is set, in interface-set order, or null
     * when there is none or no interface set.
     */
    private JavaInterface getFirstInterface(Component component) {
        InterfaceSet interfaceSet = component.getInterfaceSet();
        if (interfaceSet != null) {
            List interfaces = interfaceSet.getInterfaces();
            for (int i = 0; i < interfaces.size(); i++) {
                Interface interfac = (Interface) interfaces.get(i);
                if (interfac instanceof JavaInterface) {
                    JavaInterface javaInterface = (JavaInterface) interfac;
                    if (javaInterface.getInterface() != null) {
                    	return javaInterface;
                    }
        		}
            }
        }
        return null;
    }
    private String getDefaultFullyQualifiedImplementationNameFromComponent(final Component component) {
        // The package is fixed, e.g. component "Order" gives "sca.component.java.impl.OrderImpl".
        StringBuffer buffer = new StringBuffer("sca.component.java.impl."); //$NON-NLS-1$
        buffer.append(computeDefaultImplementationNameFromComponent(component));
        return buffer.toString();
    }

    /**
     * Reflects a java reference using the code model
     * @param m_InterfaceName the qualified type name
     * @param resourceSet the resource set to reflect in
     * @return JavaHelpers
     */
    private JavaHelpers reflectType(String m_InterfaceName, ResourceSet resourceSet) {
    	return JEMUtilities.INSTANCE.reflectType(m_InterfaceName, resourceSet);
    }
    
    /**
     * Determines if a type exists for the specified qualified name
     * @param qName
     * @return boolean indicating if qualified type exists
     */
    public boolean typeExists(String qName, ResourceSet resourceSet) {
        JavaHelpers ref = reflectType(qName, resourceSet);
        if (ref != null) {
            // A non-primitive result is cast to JavaClass, so this assumes reflection returns only
            // primitives or classes.
            if (ref.isPrimitive() || ((JavaClass)ref).isExistingType() ) {
                return true;
            }
        }
        return false;
    }
    
    /**
	 * A convenience method for getting the SCA DocumentRoot from an SCA Resource
	 * 
	 * @param fileResource the file resource
	 * @return DocumentRoot the document root at index 0 in the resource
	 */
	public DocumentRoot getDocumentRootFromFile(Resource fileResource) 
	{
		// Returns null for a null resource, an empty resource, or a first root that is not a
		// DocumentRoot.
		if (fileResource != null) 
		{
			List l = fileResource.getContents();
			if (l != null && l.size() > 0) 
			{
				Object root = l.get(0);
				if (root instanceof DocumentRoot) 
				{
					return (DocumentRoot) root;
				}
			}
		}
		return null;
	}
	
	/**
	 * Renames obj in place by appending 1, 2, 3 and so on to its original name until the name is
	 * unique; originalPart is passed to the uniqueness check so the part being replaced is taken
	 * into account.
	 */
	public void ensureUniqueComponentName(Part obj, IContainer outputDir, Part originalPart)
	{
        SCAEditModel scaEditModel = null;
		try
		{
			IProject project = outputDir.getProject();
			// Write access is taken on the project's edit model and must be released in the
			// finally block, even when the uniqueness check throws.
			scaEditModel = SCAEditModel.getSCAEditModelForWrite(project , this);
			
			String initialName = obj.getName();
			int fileSuffix = 1;
			List modelObjects = (originalPart == null) ? Collections.EMPTY_LIST : Collections.singletonList(originalPart);
			while (!SCAUtility.isPartNameUnique(obj, scaEditModel, modelObjects))
			{
				// The counter is appended to the initial name each time, so "Comp" becomes
				// "Comp1", then "Comp2", never "Comp12".
				String newName = initialName + fileSuffix;
				obj.setName(newName);
				fileSuffix++;
			}
		}
		finally
		{
			if (scaEditModel != null) {
				scaEditModel.releaseAccess(this);
				scaEditModel = null;
			}
		}
	}
    
	public DocumentRoot getDocumentRootFromFile(IFile file, ResourceSet resourceSet) {
		Resource sourceComponentFileRes = null  ;
		// With no resource set, the workbench-shared resource is used; otherwise the file is
		// loaded into the given set by its platform URI.
		if (resourceSet == null) {
			sourceComponentFileRes = WorkbenchResourceHelper.getResource(file);
		}
		else {
			URI importURI = URI.createPlatformResourceURI(file.getFullPath().toString());
			sourceComponentFileRes = resourceSet.getResource(importURI, true);
		}
		
		return getDocumentRootFromFile(sourceComponentFileRes);
	}

	public boolean isZeroToMany(Reference ref) {
        // Only the exact multiplicity "0..n" counts; a null reference gives false.
        if (ref!= null && "0..n".equals(ref.getMultiplicity())) {  //$NON-NLS-1$
        	return true;
        }
        return false;
	}	

   /**
    * Returns a list of java interfaces from an interface set.
    * @param ifaceset
	* @return List of java interfaces
	*/
	public List getAllJavaInterfaces(InterfaceSet ifaceset) {

		// A null set yields the shared immutable empty list, so callers must not add to the
		// result.
		if (ifaceset == null) {
			return Collections.EMPTY_LIST;
		}
		List javaInterfaces = new ArrayList();
		Iterator iter = ifaceset.getInterfaces().iterator();
		Interface iface;
		while (iter.hasNext()) {
			iface = (Interface)iter.next();
			if (iface instanceof JavaInterface) {
			  javaInterfaces.add(iface);
			}
		}
		return javaInterfaces;
	}

	/**
	 * Returns a list of java references from a reference set.
	 * @param refset
	 * @return List of java references
	 */
	public List getAllJavaReferences(ReferenceSet refset) {

		if (refset == null) {
			return Collections.EMPTY_LIST;
		}
		List javaReferences = new ArrayList();
		Iterator iter = refset.getReferences().iterator();
		Reference ref;
		boolean alreadyFound = false;
		Interface iface;
		while (iter.hasNext()) {
			alreadyFound = false;
			ref = (Reference)iter.next();
			Iterator ifaceiter = ref.getInterfaces().iterator();
			// Stops at the first Java interface, so each reference is added at most once even if
			// it has several.
			while (ifaceiter.hasNext() && !alreadyFound) {
				iface = (Interface)ifaceiter.next();
				if (iface instanceof JavaInterface) {
				  javaReferences.add(ref);
				  alreadyFound = true;
				}
			}			
		}
		
		return javaReferences;
	}

	/**
	 * Returns a list of java interfaces on the references of a reference set.
	 * @param refset
	 * @return List of java interfaces
	 */
	public List getAllJavaReferenceInterfaces(ReferenceSet refset) {

		if (refset == null) {
			return Collections.EMPTY_LIST;
		}
		List javarefinterfaces = new ArrayList();
		Iterator iter = refset.getReferences().iterator();
		Reference ref;
		Interface iface;
		while (iter.hasNext()) {
			ref = (Reference)iter.next();
			Iterator ifaceiter = ref.getInterfaces().iterator();
			while (ifaceiter.hasNext()) {
				iface = (Interface)ifaceiter.next();
				if (iface instanceof JavaInterface) javarefinterfaces.add(iface);
			}			
		}
		return javarefinterfaces;
	}

	/**
	 * Return all interfaces of all the references
	 * @param refset
	 * @return List of interfaces
	 */
	public List getAllReferenceInterfaces(ReferenceSet refset) {

		if (refset == null) {
			return Collections.EMPTY_LIST;
		}
		List refinterfaces = new ArrayList();
		Iterator iter = refset.getReferences().iterator();
		Reference ref;
		Interface iface;
		while (iter.hasNext()) {
			ref = (Reference)iter.next();
			Iterator ifaceiter = ref.getInterfaces().iterator();
			while (ifaceiter.hasNext()) {
				iface = (Interface)ifaceiter.next();
				// Every interface of every reference is collected in order, with no
				// de-duplication.
				refinterfaces.add(iface);
			}			
		}
		return refinterfaces;
	}

	/**
	 * Returns a list of wsdl references from a reference set.
	 * @param refset
	 * @return List of wsdl references
	 */
	public List getAllWSDLReferences(ReferenceSet refset) {

		if (refset == null) {
			return Collections.EMPTY_LIST;
		}
		List wsdlReferences = new ArrayList();
		Iterator iter = refset.getReferences().iterator();
		Reference ref;
		boolean alreadyFound = false;
		Interface iface;
		while (iter.hasNext()) {
			alreadyFound = false;
			ref = (Reference)iter.next();
			Iterator ifaceiter = ref.getInterfaces().iterator();
			// A reference is listed once, as soon as one WSDL port type is found on it.
			while (ifaceiter.hasNext() && !alreadyFound) {
				iface = (Interface)ifaceiter.next();
				if (iface instanceof WSDLPortType ) {
				  wsdlReferences.add(ref);
				  alreadyFound = true;
				}
			}			
		}
		
		return wsdlReferences;
	}

	public List getAllWSDLReferenceInterfaces(ReferenceSet refset) {

		if (refset == null) {
			return Collections.EMPTY_LIST;
		}
		List wsdlRefInterfaces = new ArrayList();
		Iterator iter = refset.getReferences().iterator();
		Reference ref;
		Interface iface;
		while (iter.hasNext()) {
			ref = (Reference)iter.next();
			Iterator ifaceiter = ref.getInterfaces().iterator();
			while (ifaceiter.hasNext()) {
				iface = (Interface)ifaceiter.next();
				if (iface instanceof WSDLPortType ) wsdlRefInterfaces.add(iface);
			}			
		}
		return wsdlRefInterfaces;
	}
    /**
     * Returns a list of wsdl interfaces from an interface set.
     * @param ifaceset
     * @return List of wsdl interfaces
     */
     public List getAllWSDLInterfaces(InterfaceSet ifaceset) {
         if (ifaceset == null) {
             return Collections.EMPTY_LIST;
         }
         List wsdlInterfaces = new ArrayList();
         Iterator iter = ifaceset.getInterfaces().iterator();
         Interface iface;
         while (iter.hasNext()) {
             iface = (Interface)iter.next();
             if (iface instanceof WSDLPortType) {
               wsdlInterfaces.add(iface);
             }
         }
         return wsdlInterfaces;
     }
	 /**
	  * Executes the default operation of a WTP operation data model.
	  * 
	  * @param dataModel
	  * @throws ComponentFrameworkException
	  */
	 public void executeOperation(WTPOperationDataModel dataModel) throws ComponentFrameworkException
	 {
	     try
	     {
			dataModel.getDefaultOperation().run(new NullProgressMonitor());
	     }
	     catch (InvocationTargetException cause)
	     {
			// The wrapped cause is rethrown unwrapped, while an interruption is only logged and
			// the method returns normally.
			throw new ComponentFrameworkException(cause.getTargetException());
	     }
	     catch (InterruptedException e) {
			 Logger.getLogger().log(e);
	     }
	 }
	 
	 /**
	  * Returns the simple name after the last '.', the whole name for the default package, or ""
	  * when there is no name.
	  */
	 public String getInterfaceName(Interface i) {
		 String qualifiedName = getInterfaceNameQualified(i);
		if (qualifiedName != null && qualifiedName.length() > 0) {
			int idx = qualifiedName.lastIndexOf('.');
			if (idx != -1) {
				return qualifiedName.substring(idx + 1);
			} // else, this is in default package		
			else return qualifiedName;
		}
		return ""; //$NON-NLS-1$
	}

	public String getInterfaceNameQualified(Interface i) {
		InterfaceType itype = i.getInterfaceType();
		if (itype != null) {
			return itype.getName();
		}
		return ""; //$NON-NLS-1$
	} 
	   
	public String getInterfaceName(String qualifiedName) {
		if (qualifiedName != null && qualifiedName.length()>0) {
			int idx = qualifiedName.lastIndexOf('.');
			if (idx != -1) {
				return qualifiedName.substring(idx + 1);
			} else {
				return qualifiedName;
			}
		}
		return ""; //$NON-NLS-1$
	} 

	public JavaClass getImplClass(Component comp) {
	    // Assumes the component has a JavaImplementation; any other implementation type causes a
	    // ClassCastException.
	    String implName = ((JavaImplementation)comp.getImplementation()).getClass_();
	    return (JavaClass)reflectType(implName, comp);
	}

	public JavaHelpers reflectType(String qName, EObject resource) {
    	return JEMUtilities.INSTANCE.reflectType(qName, resource);
	}
		
	/**
	 * Returns null when the interface has no project or when generation fails; failures are shown
	 * to the user and logged rather than thrown.
	 */
	public Component genMapper(IContainer sourceContainer, IContainer targetContainer, JavaClass interfaze){
		Component component= null;
		try{
			IProject project = ProjectUtilities.getProject(interfaze);
			if (project!=null) {
			  ResourceSet resourceSet = WorkbenchResourceHelper.getResourceSet(project);
			  component = Generator.INSTANCE.getMapper(sourceContainer.getLocation().toString(), targetContainer.getLocation().toString(), interfaze, resourceSet);
			  // Detached from its document root, and any existing component file of the same name
			  // is deleted from disk, so the caller receives an unsaved component.
			  component.setDocumentRoot(null);
			  File component_file = new File(sourceContainer.getLocation().toOSString(), component.getName()+".component"); //$NON-NLS-1$
			  component_file.delete(); // if one exist we delete it.
			  // A refresh is needed because the delete goes through java.io.File and bypasses the
			  // workspace.
			  sourceContainer.refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
			}
		}
		catch (Exception ex) {
			// Inform user - Dialog
        	SCDLLogger.displayError(null,JavaHandlerMessages.getResourceString(JavaHandlerMessageConstants.POJO_MAPPER_CREATION_ERROR_TITLE),ex);
        	SCDLLogger.logError(this,"genMapper",ex); //$NON-NLS-1$
		}
		return component;
	}

	public Component getMapperFacadeComponent(Shell shell, IFile interfaceFile, IContainer targetFolder) {
		JavaClass interfaze = JEMUtilities.INSTANCE.getJavaClass(interfaceFile, interfaceFile.getProject());
		return getMapperFacadeComponent(shell, interfaze, targetFolder);
	}

	public Component getMapperFacadeComponent(Shell shell, JavaClass interfaze, IContainer sourceContainer){
		Component component = null;
		
		// If the file we will be exposing is an interface, we don't need to ask the user to select an interfaces
		if (interfaze.isInterface()) {
			component = genMapper(sourceContainer, sourceContainer, interfaze);
		}
		else {
			// A class qualifies only when exactly one non-java.* super interface remains; with
			// zero or several, null is returned.
			Collection interfaces = JEMUtilities.INSTANCE.getAllSuperInterfaces(interfaze);
			// filter out any Core Java interfaces
			filterCoreJava(interfaces);
			
			if (interfaces.size() == 1) {
				component = genMapper(sourceContainer, sourceContainer, (JavaClass)interfaces.iterator().next());
			}
		}
		return component;
	}
	
	/**
	 * Returns whether the PojoMapper component can be created
	 * @param implFile the java file that has the implementation
	 * @return true if PojoMapper component can be created, false otherwise
	 */
	public boolean isMapperFacadeComponentCreationSupported(IFile implFile){
		JavaClass interfaze = JEMUtilities.INSTANCE.getJavaClass(implFile, implFile.getProject());
		// If the file we will be exposing is an interface, we don't need to ask the user to select an interfaces
		if (interfaze.isInterface()) {
			return true;
		}
		else {
			Collection interfaces = JEMUtilities.INSTANCE.getAllSuperInterfaces(interfaze);
			// filter out any core java interfaces
			filterCoreJava(interfaces);
			// Must stay in step with getMapperFacadeComponent: an interface, or a class with
			// exactly one non-java.* super interface.
			if (interfaces.size() == 1) {
				return true;
			}
			else {
				return false;
			}
		}
	}
	
	 /**
	  * Filters out the interfaces that are part of core java.
	  * 
	  * @param interfaces - Collection of JavaClass objects  
	  */
	private void filterCoreJava(Collection interfaces) {
		if ((interfaces!=null) && (!interfaces.isEmpty())) {
			Iterator iter = interfaces.iterator();
			
			while (iter.hasNext()) {
				if (isCoreJava((JavaClass)iter.next())) {
					// Removes items through the iterator, which modifies the caller's collection
					// in place.
					iter.remove();
				}
			}			 
		}
	}
	 
	private boolean isCoreJava(JavaClass interfaze) {
		// Only the "java." prefix is filtered, so packages such as javax.* are kept.
		return interfaze.getQualifiedName().startsWith(JAVA_PACKAGE_PREFIX);
	}
	
	/**
     * Open a preference dialog so the user can choose Yes/No, Never, or Always
     * and save the choice
     * @param shell
     * @param dialogTitle
     * @param message
     * @param toggleText
     * @param preferenceKey
     * @param valueOfYes
     * @param valueOfNo
     * @return boolean
     */
    public boolean openPreferenceDialog(Shell shell,
                                        String dialogTitle,
                                        String message,
                                        String toggleText,
                                        String preferenceKey,
                                        String valueOfYes,
                                        String valueOfNo) {

        String[] buttonLabels = new String[] { IDialogConstants.YES_LABEL,
                                              IDialogConstants.NO_LABEL,
                                              IDialogConstants.HELP_LABEL };
        
        // check for saving preference
        if (PreferenceConstants.getPreferenceStringValue(preferenceKey).equals(valueOfYes)) {
        	return true;
        } else if (PreferenceConstants.getPreferenceStringValue(preferenceKey).equals(valueOfNo)) {
        	return false;
        }
 
        MessageDialogWithToggleAndHelp mtd = new MessageDialogWithToggleAndHelp(shell,
                                                                              dialogTitle,
                                                                              null, // accept
                                                                                    // the
                                                                                    // default
                                                                                    // window
                                                                                    // icon
                                                                              message,
                                                                              MessageDialogWithToggleAndHelp.QUESTION,
                                                                              buttonLabels, 0, // yes
                                                                                               // is
                                                                                               // the
                                                                                               // default
                                                                              toggleText, false, // toggle
                                                                                                 // is
                                                                                                 // initially
                                                                                                 // unchecked
                                                                              "com.ibm.wbit.help.wiring.ui.doc/topics/twsdljava2.html"); //$NON-NLS-1$

        mtd.setReferences(JavaPlugin.getDefault().getPluginPreferences());
        mtd.setPrefKey(preferenceKey);
        mtd.open();
        // save preference based on user's choice
        if (mtd.getToggleState()) {
            // The return code 2 is treated as the Yes answer both when saving the choice and when
            // deciding the result.
            if (mtd.getReturnCode() == 2) {
                mtd.getReferences().setValue(preferenceKey, valueOfYes);
            } else {
                mtd.getReferences().setValue(preferenceKey, valueOfNo);
            }
            // The choice is persisted only when the toggle is checked, which stops the dialog from
            // being asked again.
            JavaPlugin.getDefault().savePluginPreferences();
        } // end if
        
        if (mtd.getReturnCode() == 2) {
            return true;
        }
        return false;
    }

	/*
	 * This will collect all the super interfaces if the impl class impliment more than one interface. 
	 */
	public Set getAllInterfacesForService(JavaClass implClass) {
		// A null class yields the immutable empty set; otherwise the set keeps insertion order.
		Set classesToUse = Collections.EMPTY_SET;
		
		if(implClass != null){
			classesToUse = new LinkedHashSet();
			
			// Let's grab any superinterfaces of the java class specified
			if (implClass.isInterface()) {
				classesToUse.add(implClass);
			}
			if(!implClass.isInterface()){
				JEMUtilities.INSTANCE.getAllSuperInterfaces(classesToUse, implClass);
			}
		}
		
		return classesToUse;
	}
}

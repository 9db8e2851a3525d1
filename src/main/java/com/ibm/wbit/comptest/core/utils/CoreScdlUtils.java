package com.ibm.wbit.comptest.core.utils;

import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.sca.SCAModel;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * This class holds some utilities functions for reading the scdl out of the project directory 
 *
 */
public class CoreScdlUtils {
	
	private static final String copyright = "Licensed Material - Property of Acme Ltd  " //$NON-NLS-1$
							+"5724-I66 (C) Copyright Acme Ltd 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
							+"Note to U.S. Government Users Restricted Rights - " //$NON-NLS-1$
							+"Use, duplication or disclosure "+"restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$ //$NON-NLS-2$

	/**The module file extension**/
	public static final String MODULE_FILE_EXTENSION = "module"; //$NON-NLS-1$
	
	/** Used as a naming qualifier to describe a global reference as opposed to a component constrained reference with a legal reference name **/
	public static final String GLOBAL_REF_NAME = CorePlugin.getResource("%global.ref"); //$NON-NLS-1$

	/** Used as a naming qualifier to describe an export reference as opposed to a component constrained reference with a legal reference name **/
	public static final String EXPORT_REF_NAME = CorePlugin.getResource("%export.ref"); //$NON-NLS-1$
	
    /** Key for temporary edit models */
	public static final String EDITMODELKEY = "CompTestUITempKey"; //$NON-NLS-1$
	
	/** Used to access temporary edit models 
	 * key = the key the edit models were requested with
     * - value is a map from project to the edit model of that project 
	 */
	public static HashMap editModelRegistry = new HashMap();
	
	/**
	 * Finds the module file in a given project
	 * @param project
	 * @return - the module file from the given project
	 */
	public static IFile getModuleFileFor(IProject project)
	{
		// Only the first module file found is used when a project holds several; order follows
		// source path order and then the resource visitor.
		IFile[] moduleFiles = getModuleFilesFromProject(project,MODULE_FILE_EXTENSION);
		if (moduleFiles.length > 0) return moduleFiles[0];
		else return null;
	}
	
	/**
	 * Retrieves the model manager for the given project.
	 * NOTE: this method should always be used in a pair with the releaseEditModel method
	 * @param project - the project
	 * @param key - the key the edit model is registered under
	 * @return the model manager for that project, or null, if none could be obtained
	 */
	public static SCAEditModel getModelManagerFor(IProject project, Object key)
	{
		SCAEditModel manager = null;
		// Edit models are cached per key and then per project, so each distinct key obtains its
		// own read access that releaseEditModel must give back.
		HashMap projectEditModelMap = (HashMap)editModelRegistry.get(key);
		if (projectEditModelMap != null){
			manager = (SCAEditModel)projectEditModelMap.get(project);
		}
		if (manager == null){
			// Read access is requested under the caller's key; the same key must later be passed
			// to releaseEditModel or the access stays held.
			manager = SCAEditModel.getSCAEditModelForRead(project,key);
			// Nothing is cached when no edit model could be obtained, so a later call tries again.
			if (manager == null) return null;
			if (projectEditModelMap == null){
				projectEditModelMap = new HashMap();
				projectEditModelMap.put(project,manager);
				editModelRegistry.put(key,projectEditModelMap);
			} else {
				projectEditModelMap.put(project,manager);
			}
		}
		return manager;
	}
	
	/**
	 * Releases all edit models that are registered under the given key
	 * This must be called to avoid memory leaks
	 * @param key - the key used to access and store the project edit models
	 */
	public static void releaseEditModel(Object key){
		// A null key never matches an entry, so it returns early.
		if (key == null || editModelRegistry == null) return;
		HashMap projectEditModelMap = (HashMap)editModelRegistry.get(key);
		if (projectEditModelMap != null){
			Iterator editModels = projectEditModelMap.values().iterator();
			while (editModels.hasNext()){
				SCAEditModel nextEditModel = (SCAEditModel)editModels.next();
				// Each model is released under the same key it was obtained with in
				// getModelManagerFor.
				nextEditModel.releaseAccess(key);
			}
			if (projectEditModelMap != null){
				projectEditModelMap.clear();
			}
			// Removing the key lets a later getModelManagerFor with the same key obtain new read
			// access.
			editModelRegistry.remove(key);
		}
	}
	
	/**
	 * Gets the full path to all the source folders for the given project. Source folders are where
	 * Java code may be found.
	 * 
	 * @param project - the project
	 * 
	 * @return the source paths
	 */
	public static IPath[] getSourcePaths(IProject project){
		ArrayList srcPaths = new ArrayList();
		
		IJavaProject javaProject = JavaCore.create(project);
		if (javaProject != null){
			IClasspathEntry[] classpathEntries = null;
			try {
				// Resolved entries expand variables and containers; passing true ignores
				// unresolvable entries instead of failing.
				classpathEntries = javaProject.getResolvedClasspath(true);
			} catch (JavaModelException e){
				// The classpath can't be resolved, so no source paths are returned
				classpathEntries =null; 
			}
			if (classpathEntries != null){
				for (int i=0;i<classpathEntries.length;i++){
					// Only source entries are kept; libraries, projects and containers are
					// skipped.
					if (classpathEntries[i].getEntryKind() == IClasspathEntry.CPE_SOURCE) {
						srcPaths.add(classpathEntries[i].getPath());
					}
				}
			}
		}
		return (IPath[])srcPaths.toArray(new IPath[srcPaths.size()]);
	}

	/**
	 * Gets the module files from project.
	 * 
	 * @param project the project
	 * @param fileExtension the extension of the files to collect
	 * 
	 * @return the module files from project
	 */
	private static IFile[] getModuleFilesFromProject(final IProject project, final String fileExtension){
		final ArrayList moduleFiles = new ArrayList();
		
		final IJavaProject javaProject = JavaCore.create(project);
		IPath[] paths = getSourcePaths(project);
		
		
		
		for (int i=0;i<paths.length;i++){
			IPath srcPath = paths[i];
			IContainer srcContainer = null;
			// A one-segment path names a project used as its own source folder, which cannot be
			// obtained through getFolder.
			if (srcPath.segmentCount()==1) {
				srcContainer = ResourcesPlugin.getWorkspace().getRoot().getProject(srcPath.lastSegment());
			}
			else {
				srcContainer = ResourcesPlugin.getWorkspace().getRoot().getFolder(srcPath);
			}
			// Source entries whose folder no longer exists in the workspace are skipped.
			if (srcContainer.exists()) {
			   try {
				   srcContainer.accept(new IResourceVisitor() {
						public boolean visit(IResource resource) throws CoreException {
							if (resource instanceof IFile) {
								IFile iFile = (IFile) resource;
								if ( fileExtension.equals(iFile.getFileExtension()) ){
									// Files inside the output location are skipped unless it is the source folder itself
									if (!javaProject.getOutputLocation().equals(srcPath) && javaProject.getOutputLocation().isPrefixOf(iFile.getFullPath())) {
										return true;
									}
									moduleFiles.add(iFile);
								}
							}
							return true;
						}
						});
			  } catch (CoreException ce) {
					// A failed traversal of one source folder is logged and the other folders are
					// still searched.
					Log.logException(ce);
			   }
			}
		}
		return (IFile[])moduleFiles.toArray(new IFile[moduleFiles.size()]);
	}
	
	/**
	 * Gets the component with the given name in the Module File
	 * 
	 * @param name the name
	 * @param manager the manager
	 * 
	 * @return the component with name
	 */
	public static Component getComponentWithName(String name, SCAEditModel manager){
		Component componentWithName = null;
		try {
			if (manager != null){
				// Unlike getPartWithName, this searches only components, so imports or exports
				// with the same name are never returned.
				Iterator components = manager.getComponents(true,true).iterator();
				while (components.hasNext()){
					Component nextComponent = (Component)components.next();
					if (nextComponent.getName() != null && nextComponent.getName().equals(name)){
						componentWithName = nextComponent;
						break;
					}
	
				}
			}
		} catch (IOException e){
			Log.logException(e);
		}
		return componentWithName;	
	}
	
	/**
	 * Retrieves the part with the given component name.
	 * Components are searched first, then imports, then exports.
	 * 
	 * @param componentName the component name
	 * @param manager the manager
	 * 
	 * @return the part with name
	 */
	public static Part getPartWithName(String componentName, SCAEditModel manager){
		Part partWithName = null;
		try {	
			if (manager != null){
			  // Components win over imports, and imports over exports, when names collide.
			  Iterator components = manager.getAllComponents().iterator();
			  while (components.hasNext()){
					Component nextComponent = (Component)components.next();
					if (nextComponent.getName() != null && nextComponent.getName().equals(componentName)){
						return nextComponent;
					}
			  }
			  Iterator imports = manager.getAllImports().iterator();
			  Import nextImport;
			  while (imports.hasNext()){
			  	nextImport = (Import)imports.next();
			  	if (nextImport.getName() != null && nextImport.getName().equals(componentName)){
			  		return nextImport;
			  	}
			  }
			  Iterator exports = manager.getAllExports().iterator();
			  Export nextExport;
			  while (exports.hasNext()){
			  	nextExport = (Export) exports.next();
			  	if (nextExport.getName() != null && nextExport.getName().equals(componentName)){
			  		return nextExport;
			  	}
			  }
			}
		} catch (IOException e){
			Log.logException(e);
		}
		return partWithName;
	}

	/**
	 * Retrieves the reference with the given name from the specified component. The component may 
	 * be the global reference referenced by GLOBAL_REF_NAME
	 * 
	 * @param referenceName the name for the reference
	 * @param componentName the name of the component
	 * @param manager the model manager
	 * 
	 * @return the reference, or null, if the reference cannot be found.
	 */
	public static Reference getReferenceWithName(String referenceName, String componentName, SCAEditModel manager){
		Reference referenceWithName = null;
		if (manager != null){
			List references = null;
			// Reference equality: only the GLOBAL_REF_NAME constant itself selects module-level
			// references; an equal but distinct string is treated as a component name.
			if (componentName == GLOBAL_REF_NAME){
				try {
					references = manager.getReferences(true,true);	
				} catch (IOException e){
					Log.logException(e);
				}
			} else {
				Component component = getComponentWithName(componentName,manager);
				if (component != null){
					references = component.getReferenceSet().getReferences();
				}
			}
			// Both a missing component and a failed read of global references end here with null.
			if (references == null) return null;
			Iterator refIter = references.iterator();
			Reference nextRef;
			while (refIter.hasNext()){
				nextRef = (Reference)refIter.next();
				if (nextRef.getName().equals(referenceName)){
					referenceWithName = nextRef;
					break;
				}
			}
						
		}
		return referenceWithName;
	}
	
	/**
	 * Retrieves the Interface that belongs to the given Part
	 * @param interfaceName - the name of the interface to retrieve
	 * @param part - the part that supplies the interface
	 * @return - the interface, or null if it doesn't exist
	 */
	public static Interface getInterfaceWithName(String interfaceName, Part part){
		
		Iterator interfaces = null;
		// Each part kind is checked for a non-null interface set and list; any other part, or a
		// missing set, yields null.
		if (part instanceof Component && ((Component)part).getInterfaceSet() != null && ((Component)part).getInterfaceSet().getInterfaces() != null){
			interfaces = ((Component)part).getInterfaceSet().getInterfaces().iterator();
		} else if (part instanceof Import && ((Import)part).getInterfaceSet() != null && ((Import)part).getInterfaceSet().getInterfaces() != null){
			interfaces = ((Import)part).getInterfaceSet().getInterfaces().iterator();
		} else if (part instanceof Export && ((Export)part).getInterfaceSet() != null && ((Export)part).getInterfaceSet().getInterfaces() != null){
			interfaces = ((Export)part).getInterfaceSet().getInterfaces().iterator();
		} else {
			return null;
		}
		
		return getInterfaceWithName(interfaceName, interfaces);
	}
	
	private static Interface getInterfaceWithName(String interfaceName, Iterator interfaces){
		Object nextInterface = null;
		while (interfaces.hasNext()){
			nextInterface = interfaces.next();
			if (nextInterface instanceof JavaInterface){
				JavaInterface nextJavaInterface = (JavaInterface)nextInterface;
				if (nextJavaInterface != null && nextJavaInterface.getInterface() != null && nextJavaInterface.getInterface().equals(interfaceName)){
					return nextJavaInterface;
				}
			} else if (nextInterface instanceof WSDLPortType){
				WSDLPortType nextWSDLInterface = (WSDLPortType)nextInterface;
				// WSDL interfaces match on the port type local part only, so port types with the
				// same local name in different namespaces are not told apart.
				if (nextWSDLInterface != null && ((QName)nextWSDLInterface.getPortType()).getLocalPart().equals(interfaceName)){
					return nextWSDLInterface;
				}
			}
		}
		return null;
	}
	
	/** Retrieves the given reference if the given component contains it. **/
	public static Reference getReferenceWithName(String referenceName, Component component){
		// Assumes the component has a reference set; a null set throws.
		return component.getReferenceSet().getReference(referenceName);
	}
	
	/**
	 * Retrieves the interface name from the given java interface or wsdl port type interface name
	 * @param theInterface
	 * @return the interface name
	 */
	public static String getInterfaceName(Interface theInterface){
		String interfaceName = ""; //$NON-NLS-1$
		if (theInterface instanceof JavaInterface){
			interfaceName = ((JavaInterface)theInterface).getInterface();
		} else if (theInterface instanceof WSDLPortType){
			// WSDL names come from SCAUtility rather than the raw port type, unlike the local-part
			// match used in lookups.
			interfaceName = SCAUtility.getInterfaceTypeName((WSDLPortType)theInterface);
		} else {
			interfaceName = CorePlugin.getResource("%unknown.porttype"); //$NON-NLS-1$
		}
		return interfaceName;
		
	}

	/**
	 * Retrieves the last segment of the given path.
	 * @param String fullPath - the path that will be traversed.
	 * @return the last segment name of the String fullPath
	 */
	public static String getLastSegmentName(String fullPath) {
		if(fullPath == null) return null;
		// A string with no slash is already its own last segment.
		if (fullPath.indexOf("/")==-1) return fullPath; //$NON-NLS-1$
		// A trailing slash gives an empty segment, e.g. "a/b/" returns "".
		if (fullPath.lastIndexOf('/') == fullPath.length()-1) return ""; //$NON-NLS-1$
		// For "a/b/c" this returns "c".
		return fullPath.substring(fullPath.lastIndexOf('/')+1);
	}
	
	/**
	 * Retrieves the component root object from the given IFile
	 * @param manager
	 * @param file
	 * @return the component, or null if the root object is not a component
	 */
	public static Component getComponentFromFile(SCAEditModel manager, IFile file){
		try {
			if (manager != null) {
				EObject root = manager.getSCARootObject(file);
				if (root instanceof Component) return ((Component)root);
			}
		} catch (IOException e){
			Log.logException(e);
		}
		return null;
	}

	/**
	 * Retrieves the interface from the given reference, or null if it does not exist.
	 * @param interfaceName
	 * @param reference
	 * @return the reference with given interface, or null if it does not exist.
	 */
	public static Interface getInterfaceWithName(String interfaceName, Reference reference) {
		Iterator interfaces = reference.getInterfaces().iterator();
		return getInterfaceWithName(interfaceName, interfaces);
	}
	
	/**
	 * Retrieves the wsdl interface with the given qualified name from the given file
	 * 
	 * @param namespace the qualified name of the wsdl port type
	 * @param file - the file that is being searched
	 * 
	 * @return the valid interface or null, if it can't be retrieved
	 */
	public static WSDLPortType getWSDLInterface(javax.xml.namespace.QName namespace, IFile file)
	{
		// The workspace-relative full path is used to build a file URI and is resolved through the
		// ALResourceSetImpl set.
		String fileLoc = file.getFullPath().toString();
		ResourceSet resourceSet = new ALResourceSetImpl();
		// A new resource set is made on every call, so each lookup loads the file again and keeps
		// no cache.
		Resource resource = resourceSet.getResource(URI.createFileURI(fileLoc), true);
		TreeIterator j = resource.getAllContents();
		PortType port = null;
		// Only the first content object is examined
		if(j.hasNext()) {
			Object value = j.next();
			if(value instanceof Definition) {
				Definition def = (Definition)value;
				port = def.getPortType(namespace);
			}
		}
		if(port != null){
		  // The found port type is wrapped in a new WSDLPortType, which is not attached to any
		  // module.
		  WSDLPortType type = WSDLFactory.eINSTANCE.createWSDLPortType();
		  type.setPortType(port);
		  return type;
		}
		return null;
	}
	
	/**
	 * Retrieves the operation from the given interface with the given name, by searching the interface
	 * @param model - The SCAModel from the test's project
	 * @param theInterface - the interface that contains the operation
	 * @param operationName - the name of the operation to get
	 * @return the Operation that matches the given operationName in the given InterfaceType, or
	 * null if the operation cannot be found
	 */
	public static Operation getResolvedOperation(SCAModel model, Interface theInterface, String operationName){
		// Java interfaces are not handled here; getResolvedIMethod covers them.
		if (theInterface instanceof WSDLPortType){
			PortType portType = model.resolvePortTypeFor((WSDLPortType)theInterface);
			if (portType != null){
				Iterator operations = portType.getOperations().iterator();
				while (operations.hasNext()){
					Operation nextOp = (Operation)operations.next();
					// The first operation with the name wins; overloaded names cannot be told
					// apart.
					if (nextOp.getName().equals(operationName)){
						return nextOp;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Retrieves the method from the given interface with the given name, by searching the interface
	 * @param model - The SCAModel from the test's project
	 * @param theInterface - the interface that contains the method
	 * @param methodName - the name of the method to get
	 * @return the method that matches the given methodName in the given interface, or
	 * null if the method cannot be found
	 */
	public static IMethod getResolvedIMethod(SCAModel model, Interface theInterface, String methodName){
		
		try {
			if (theInterface instanceof JavaInterface){
				IJavaProject javaProject = JavaCore.create(model.getProject());
				// The interface name is looked up as a type name on the test project's classpath;
				// an unknown type yields null.
				IType type = javaProject.findType(((JavaInterface)theInterface).getInterface());
				if (type != null){
					IMethod[] methods = type.getMethods();
					if (methods.length > 0){
						for (int i=0;i<methods.length;i++){
							// Matching is by simple name only, so of overloaded methods the first
							// one listed is returned.
							if (methods[i].getElementName().equals(methodName)){
								return methods[i];
							}
						}
					}
				}
			}
		} catch (JavaModelException e){
			Log.logException(e);
		}
		
		return null;
	}

}

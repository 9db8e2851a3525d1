/*
 * Plugs Java-implemented components into the component framework: it creates components and their
 * Java implementation classes from source files, finds the implementation source file, and keeps a
 * component's Java interfaces in step with the interfaces its class implements. Creation goes
 * through creation data models that JavaComponentUtilities executes, and the result is read back
 * from the model afterwards. Implementation creation records the component, the location and the
 * generated files in a JavaCreateImplementationContext. Redo uses that context to regenerate in
 * merge mode, and undo uses it to delete those files. getImplementationFor drives both the edit
 * check in createImplementationFor and the choice of target folder in
 * synchronizeToImplementationFrom.
 */
package com.ibm.wbit.internal.java.handlers;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.IConversationCallback;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.context.ISetComponentTypeContext;
import com.ibm.wbit.component.context.ISetImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.component.handler.AbstractComponentHandler;
import com.ibm.wbit.component.handler.IHandlerAppendix;
import com.ibm.wbit.component.handler.context.SetComponentTypeContext;
import com.ibm.wbit.component.handler.context.SetImplementationContext;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.java.operations.JavaComponentCreationDataModel;
import com.ibm.wbit.java.operations.JavaImplementationCreationDataModel;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.common.operation.WTPOperationDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.swt.widgets.Shell;

/**
 * Component handler for components with a Java implementation.
 */
public class JavaComponentHandler extends AbstractComponentHandler implements IHandlerAppendix {

    /**
     * Compared case-insensitively with IFile.getFileExtension(), which returns the extension
     * without its leading dot.
     */
    private static final String JAVA_EXTENSION = "java";
    
    /**
     * Shared zero-length result for when no implementation file can be resolved, so callers get an
     * empty array rather than null.
     */
    private static final IFile[] EMPTY_IMPLEMENTATIONS = new IFile[0];

    /**
     * @throws ComponentFrameworkException 
     * @see com.ibm.wbit.component.handler.AbstractComponentHandler#createComponent()
     */
    public Component createComponent() throws ComponentFrameworkException {
        // Builds a component with no source file and always asks the operation to generate an
        // implementation too.
        JavaComponentCreationDataModel dataModel = new JavaComponentCreationDataModel();
        dataModel.setBooleanProperty("JavaComponentCreationDataModel.CREATE_IMPLEMENTATION", true);
        JavaComponentUtilities.INSTANCE.executeOperation(dataModel);
        return dataModel.getResult();
    }

    /**
     * Only in scenarios where a source-file was provided
     *
     * @return a boolean indicating whether this handler can create 
     *          component for the provide Java source-file
     * @see com.ibm.wbit.component.IComponentHandler#canCreateComponentFor(org.eclipse.core.resources.IFile)
     */
    public boolean canCreateComponentFor(IFile sourceFile) {
        // For example Order.JAVA matches, while a file with no extension gives a null extension,
        // which equalsIgnoreCase rejects.
        if (JAVA_EXTENSION.equalsIgnoreCase(sourceFile.getFileExtension())) 
            return true;
        return false;
    }
    
    /**
     * Only in scenarios where a domain-object was provided
     *
     * @param model object for which a component should be recreated
     * @return false
     * @see com.ibm.wbit.component.handler.AbstractComponentHandler#canCreateComponentFor(org.eclipse.emf.ecore.EObject)
     */
    public boolean canCreateComponentFor(EObject model) {
        // This handler never recreates a component from a domain object.
        return false;
    }

    /**
     * Only in scenarios where a source-file was provided
     *
     * @see com.ibm.wbit.component.handler.AbstractComponentHandler#createComponentFor(org.eclipse.core.resources.IFile, org.eclipse.core.resources.IContainer, com.ibm.wbit.component.IConversationCallback)
     */
    public Component createComponentFor(IFile sourceFile, IContainer importLocation, IConversationCallback convoCallback) throws ComponentFrameworkException, InterruptedException {
    	 JavaComponentCreationDataModel dataModel = new JavaComponentCreationDataModel();
         dataModel.setProperty("JavaComponentCreationDataModel.SOURCE_FILE", sourceFile);
         dataModel.setProperty("JavaComponentCreationDataModel.COMPONENT_LOC", importLocation);
         
         //Get the javaclass obj from model; only create an implementation for classes, not interfaces
         Object javaClass = dataModel.getProperty("JavaComponentCreationDataModel.SOURCE_JAVACLASS");
         // If the model gives no JavaClass for the source file, CREATE_IMPLEMENTATION keeps the
         // model's default.
         if (javaClass != null && javaClass instanceof JavaClass) {
         	boolean isInterface = ((JavaClass)javaClass).isInterface();
         	// A class gets an implementation generated, and an interface gets none.
         	if (!isInterface) {
         		dataModel.setBooleanProperty("JavaComponentCreationDataModel.CREATE_IMPLEMENTATION", true);
         	} else {
         		dataModel.setBooleanProperty("JavaComponentCreationDataModel.CREATE_IMPLEMENTATION", false);
         	}
         }
         
         JavaComponentUtilities.INSTANCE.executeOperation(dataModel);
         return dataModel.getResult();
    }

    public ICreateImplementationContext createImplementationFor(Component component,
                                                    IContainer importLocation,
                                                    IConversationCallback convoCallback) throws ComponentFrameworkException, InterruptedException {

        // Existing implementation files go to validateEdit before the operation may overwrite
        // them; with no Java implementation the array is empty and the check is skipped.
        IFile[] existingImpls = getImplementationFor(component);
        
        if (existingImpls != null && existingImpls.length > 0) {
            convoCallback.validateEdit(existingImpls);
        }
        
        // false means a first creation replaces rather than merges.
        return createMergeOrReplaceImplementationFor(component, importLocation, false);
    }

    /**
     * @throws ComponentFrameworkException 
     */
    private JavaCreateImplementationContext createMergeOrReplaceImplementationFor(
                                                                                Component component,
                                                                                IContainer importLocation,
                                                                                boolean isRedo) throws ComponentFrameworkException, InterruptedException {
        // Shared by first creation (isRedo false) and by redo and synchronizeToImplementationFrom
        // (isRedo true), where MERGE asks the operation to merge into the existing implementation.
        JavaImplementationCreationDataModel dataModel = new JavaImplementationCreationDataModel();
        dataModel.setProperty("JavaImplementationCreationDataModel.COMPONENT", component);
        dataModel.setProperty("JavaImplementationCreationDataModel.CONTAINER", importLocation);
        dataModel.setBooleanProperty("JavaImplementationCreationDataModel.MERGE", isRedo );
        
        //Validate model to check all pre-conditions for implementation creation are met
        IStatus validate = dataModel.validateDataModel();
        
        // A failed validation stops here, before any file is generated, and its message becomes
        // the exception text.
        if (validate!=WTPOperationDataModel.OK_STATUS)
        {
        	throw new ComponentFrameworkException(validate.getMessage());
        }
        
        JavaComponentUtilities.INSTANCE.executeOperation(dataModel);
        
        // Runs after the files are generated and lets the utility turn on the Java capability when
        // it judges it necessary.
        JavaComponentUtilities.INSTANCE.enableJavaCapabilityIfNeeded();
        
        // The context is built from the same data model the operation used, so redo and undo see
        // the same component, location and result files.
        return createJavaImplementationContext(dataModel);
    }
    
    /** Private internal utility method 
     * @param dataModel
     * @return
     */
    private JavaCreateImplementationContext createJavaImplementationContext(
    		JavaImplementationCreationDataModel dataModel) {
    	
    	JavaCreateImplementationContext context = new JavaCreateImplementationContext();
    	context.setComponent((Component) (dataModel.getProperty("JavaImplementationCreationDataModel.COMPONENT")));
    	context.setImportLocation((IContainer) (dataModel.getProperty("JavaImplementationCreationDataModel.CONTAINER")));
    	// These result files are exactly what undo will later delete.
    	context.setCreatedFiles(dataModel.getResultFiles());
    	
    	return context;
	}

	/**
     * @see com.ibm.wbit.component.handler.AbstractComponentHandler#getImplementationFor(com.ibm.wsspi.sca.scdl.Component)
     */
    public IFile[] getImplementationFor(Component component) throws ComponentFrameworkException {
        // Walks from the JavaImplementation's class name to the reflected JEM class, then to the
        // JDT type and its resource. Any missing link ends with the empty array, including a
        // non-Java implementation or an empty class name.
        Implementation componentImpl = component.getImplementation();
        // Check to make sure that there actually is a Java impl and that it is valid. If not just return an empty list 
        if ( componentImpl != null && componentImpl instanceof JavaImplementation ) {
            String className = ((JavaImplementation)componentImpl).getClass_();
            if ( className != null  && className.length() > 0 ) {
                JavaClass javaClass = (JavaClass)JEMUtilities.INSTANCE.reflectType(className, componentImpl);
                // Find the underlying java file
                IType type = JEMUtilities.INSTANCE.getType( javaClass );
                if ( type != null ) {
                    IResource resource = null;
                    try {               
                        // A JavaModelException is logged and treated like a missing resource, so
                        // the method falls through to the empty result.
                        resource = type.getUnderlyingResource();
                    } catch (JavaModelException e) {
                        // Log and continue
                        Logger.getLogger().log(e);
                    }
                    // Only a resource of FILE type qualifies; any other kind of resource yields no
                    // implementation.
                    if ( resource != null && resource.getType() == IResource.FILE ) {
                        return new IFile[] { (IFile)resource};
                    }
                }
            }            
        }        
        
        return EMPTY_IMPLEMENTATIONS;        
    }

    /**
     * @see com.ibm.wbit.component.IComponentHandler#isInterfaceTypeSupported(java.lang.String, boolean)
     */
    public boolean isInterfaceTypeSupported(String interfaceType, boolean exportExisting) throws ComponentFrameworkException {
        // Every interface type is accepted, whatever exportExisting is.
        return true;
    }

    /**
     * @see com.ibm.wbit.component.IComponentHandler#redo(com.ibm.wbit.component.context.ICreateImplementationContext)
     */
    public ICreateImplementationContext redo(ICreateImplementationContext context) throws ComponentFrameworkException {
        super.redo(context);
    	
        // The context must be the JavaCreateImplementationContext that this handler returned from
        // creation.
        JavaCreateImplementationContext javaCreateImplementationContext = (JavaCreateImplementationContext)context;
        try {
        	// Regenerates in merge mode into the recorded location and returns a fresh context
        	// holding the newly created files.
        	return createMergeOrReplaceImplementationFor(javaCreateImplementationContext.getComponent(),
        			javaCreateImplementationContext.getImportLocation(), true);
        } catch (InterruptedException ex) {
        	// redo cannot declare InterruptedException, so a cancellation is wrapped.
        	throw new ComponentFrameworkException(ex);
        }
    }

    /**
     * @see com.ibm.wbit.component.IComponentHandler#undo(com.ibm.wbit.component.context.ICreateImplementationContext)
     */
    public void undo(ICreateImplementationContext context) throws ComponentFrameworkException {
        super.undo(context);
        // A null context, or one from another handler, gets only the superclass's undo.
        if ( context == null || !(context instanceof JavaCreateImplementationContext) )
            return;
        Collection files = ((JavaCreateImplementationContext)context).getCreatedFiles();
        if ( files == null ) {
        	return;
        }
        // Deletes each recorded file that still exists, forcing the deletion. The first
        // CoreException ends the loop, so any later files stay in place.
        Iterator iter = files.iterator();
        while(iter.hasNext()) {
        	IFile aFile = (IFile) iter.next();
        	if ( aFile.exists()) {
        		try {
        			aFile.delete(true, new NullProgressMonitor());
        		} catch (CoreException e) {
        			throw new ComponentFrameworkException(e );
        		}
        	}
        }
    }

    /**
     * @see com.ibm.wbit.component.IComponentHandler#isCrossProjectComponentSupported()
     */
    public boolean isCrossProjectComponentSupported() {
        return true;
    }

    /**
     * @see com.ibm.wbit.component.IComponentHandler#setImplementation(com.ibm.wsspi.sca.scdl.Component, org.eclipse.core.resources.IFile, com.ibm.wbit.component.IConversationCallback)
     */
    public ISetImplementationContext setImplementation(Component component, IFile implementation, IConversationCallback convoCallback) throws ComponentFrameworkException {
        
        SetImplementationContext setImplContext = new SetImplementationContext();
        
        // The class is resolved in the file's own project. If none is found, the old class name is
        // kept, but the implementation is still saved in the context.
        JavaClass javaClass = JEMUtilities.INSTANCE.getJavaClass( implementation, implementation.getProject() );
        
        Implementation componentImpl = component.getImplementation();
        
        // Only a component that already holds a JavaImplementation can have its class set;
        // setComponentType creates one when the component has none.
        if ( componentImpl == null || !(componentImpl instanceof JavaImplementation)) {
        	throw new ComponentFrameworkException("Invalid implementation passed");
        }
        
        JavaImplementation javaImpl = (JavaImplementation) componentImpl;
        if ( javaClass != null ) {
            // Stores the fully qualified name, which getImplementationFor and loadModel later
            // reflect.
            javaImpl.setClass(javaClass.getQualifiedName());            
        }
        setImplContext.saveImplementation(javaImpl);
        return setImplContext;
    }

    /**
     * Always return true
     * 
     * @see com.ibm.wbit.component.IComponentHandler#canSetImplementation()
     */
    public boolean canSetImplementation() {
        return true;
    }

    /**
     * @see com.ibm.wbit.component.IComponentHandler#setComponentType(com.ibm.wsspi.sca.scdl.Component)
     */
    public ISetComponentTypeContext setComponentType(Component component) throws ComponentFrameworkException {
        SetComponentTypeContext setComponentTypeContext = new SetComponentTypeContext();
        ITypeDescriptor newTypeDescriptor = IComponentManager.INSTANCE.getTypeDescriptorFor(component);
        Implementation componentImpl = component.getImplementation();
        
        // Only a missing implementation is replaced, with an empty JavaImplementation; an
        // implementation of another kind is left as it is.
        if ( componentImpl == null)
        	component.setImplementation(JavaFactory.eINSTANCE.getManagedFactory().createJavaImplementation());

		setComponentTypeContext.setComponentType(newTypeDescriptor.getType());
        return setComponentTypeContext;
    }

    /** 
     * Always return true
     * @see com.ibm.wbit.component.IComponentHandler#canSynchronizeFromImplementation()
     */
    public boolean canSynchronizeFromImplementation() {
        return true;
    }

    /**
     * Always return true
     * @see com.ibm.wbit.component.IComponentHandler#canSynchronizeToImplementation()
     */
    public boolean canSynchronizeToImplementation() {
        return true;
    }

    /**
     * @see com.ibm.wbit.component.IComponentHandler#synchronizeFromImplementationTo(com.ibm.wsspi.sca.scdl.Component, com.ibm.wbit.component.IConversationCallback)
     */
    public void synchronizeFromImplementationTo(Component component, IConversationCallback convoCallback) throws ComponentFrameworkException {

		// Resolves the class named by the JavaImplementation, and the interfaces that class
		// implements become the wanted interface set.
		JavaClass classType = loadModel(component);
		if (classType == null) {
			throw new ComponentFrameworkException("Implementation class cannot be found"); //$NON-NLS-1$
		}
		List newInterface = generateInterfaces(component, classType); /* JavaClass */

		// Create a list with interface that are in the component but not in
		// the java model
		List interfaces = component.getInterfaceSet() != null ? component
				.getInterfaceSet().getInterfaces() : Collections.EMPTY_LIST;

		// Removal pass: every WSDL port type goes, as does any Java interface whose qualified name
		// the class does not implement. Example: the component has A and a port type P, and the
		// class implements A and B; P is removed and A is kept.
		List removeInterface = new ArrayList();
		for (int i = 0; i < interfaces.size(); i++) {
			Interface anInterface = (Interface) interfaces.get(i);

			// The WSDLPortType test comes first, so the JavaInterface cast in the second operand
			// only runs on non-WSDL entries.
			if (anInterface instanceof WSDLPortType
					|| findEquivalent(newInterface, (JavaInterface) anInterface) == null) {
				removeInterface.add(anInterface);
			}
		}

		// Remove interface from component
		if (removeInterface.isEmpty() == false) {
			component.getInterfaceSet().getInterfaces().removeAll(removeInterface);
		}

		// Create a list with interface that are in java model but not in
		// component
		List addInterface = new ArrayList();
		// Add pass for interfaces the class implements that the component lacks; in the example
		// above B is added, while A is not duplicated.
		for (int i = 0; i < newInterface.size(); i++) {
			if (findEquivalent(interfaces, (JavaInterface) newInterface.get(i)) == null) {
				addInterface.add(newInterface.get(i));
			}
		}

		// Add interface to component
		if (addInterface.isEmpty() == false) {
			component.getInterfaceSet().getInterfaces().addAll(addInterface);
		}
    }
    
    /*
     * Generate JavaInterface object based on the result of JavaClass reflective
     * call.
     */
    private List generateInterfaces(Component component, JavaClass classType) {
        List javaInterfaces = new ArrayList();
        // Creating a missing interface set here lets the caller read and edit the component's
        // interface list right after.
        if (component.getInterfaceSet() == null) {
            component.setInterfaceSet(SCDLFactory.eINSTANCE
                    .createInterfaceSet());
        }

        // classType must not be null; the caller reports a missing class before calling this, for
        // example when the implementation is not Java or its class name is empty.
        List interfaces = classType.getImplementsInterfaces();
        for (int i = 0; i < interfaces.size(); i++) {
            // Builds one new JavaInterface per implemented interface, named by its qualified name.
            // These are new objects, so the add pass inserts fresh instances.
            JavaInterface interfaceType = JavaFactory.eINSTANCE
                    .getManagedFactory().createJavaInterface();
            JavaClass jClass = (JavaClass) interfaces.get(i);
            interfaceType.setInterface(jClass.getQualifiedName());
            javaInterfaces.add(interfaceType);
        }
        return javaInterfaces;
    }    
    
    /*
     * Find a JavaInterface object representing the same java interface in the
     * provided interfaces list.
     */
    private Object findEquivalent(List interfaceList, JavaInterface javaInterface) {
        // Linear search by qualified interface name that returns the first match, or null.
        for (int i = 0; i < interfaceList.size(); i++) {
            JavaInterface anInterface = (JavaInterface) interfaceList.get(i);

            if (anInterface.getInterface().equals(javaInterface.getInterface()))
                return anInterface;
        }

        return null;
    }
    
    /*
     * Load model from the component implementation
     */
    private JavaClass loadModel(Component component) {
        // Same lookup as the start of getImplementationFor, stopping at the reflected JavaClass.
        // Returns null when the implementation is not Java, the class name is empty, or reflection
        // gives null.
        JavaClass classType = null;
        Implementation componentImpl = component.getImplementation();
        if ( componentImpl != null && componentImpl instanceof JavaImplementation ) {
            String className = ((JavaImplementation)componentImpl).getClass_();
            if ( className != null  && className.length() > 0 ) {
                classType = (JavaClass)JEMUtilities.INSTANCE.reflectType(className, componentImpl);
                if ( classType != null ) {
                	return classType;
                }
            }            
        }        
        return null;
    }

    /**
     * Regenerate the implementation from the component, merging into the existing implementation file
     */
    public void synchronizeToImplementationFrom(Component component, IConversationCallback convoCallback) throws ComponentFrameworkException {
        IFile[] implFiles = this.getImplementationFor(component);
        // Only the first implementation file is used. Its parent folder becomes the generation
        // location, and merge mode keeps the existing code.
        if (implFiles != null && implFiles.length > 0 && implFiles[0] != null)  {
        	IFile implFile = implFiles[0];
        	try {
        		createMergeOrReplaceImplementationFor(component, implFile.getParent(), true);
        	} catch (InterruptedException e) {
        		// This method cannot throw InterruptedException, so a cancellation is wrapped in
        		// the framework exception.
        		throw new ComponentFrameworkException(e);
        	}
        	return;
        } 
        // Reached when the component has no resolvable implementation file.
        throw new ComponentFrameworkException("Implementation file cannot be found");    //$NON-NLS-1$
    }

    /**
     * @see com.ibm.wbit.component.handler.AbstractComponentHandler#createPartsFor(org.eclipse.emf.ecore.EObject, org.eclipse.core.resources.IContainer, com.ibm.wbit.component.IConversationCallback)
     */
    public Part[] createPartsFor(EObject model, IContainer genLoc, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
    	// This handler creates no parts from a domain object and returns null.
    	return null;
    }

    /**
     * @see com.ibm.wbit.component.handler.AbstractComponentHandler#createPartsFor(org.eclipse.core.resources.IFile, org.eclipse.core.resources.IContainer, com.ibm.wbit.component.IConversationCallback)
     */
    public Part[] createPartsFor(IFile sourceFile, IContainer genLoc, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
    	
    	List parts = new ArrayList();
    	
    	Shell shell = (Shell) callback.getShell();
    	Component mapper = null;
    	// A mapper facade component is created only when the utility supports one for this file
    	// and the preference dialog returns true; the callback's shell parents that dialog.
    	if (JavaComponentUtilities.INSTANCE.isMapperFacadeComponentCreationSupported(sourceFile)
    			&& JavaComponentUtilities.INSTANCE.openPreferenceDialog(
    					shell,
    					JavaHandlerMessages.getResourceString("20"), //$NON-NLS-1$
    					JavaHandlerMessages.getResourceString("21"), //$NON-NLS-1$
    					JavaHandlerMessages.getResourceString("24"), //$NON-NLS-1$
    					"com.ibm.wbit.java.create_pojo_mapper", //$NON-NLS-1$
    					"com.ibm.wbit.java.create_pojo_mapper.always", //$NON-NLS-1$ 
    					"com.ibm.wbit.java.create_pojo_mapper.never"     //$NON-NLS-1$
     			)) {
    		mapper = JavaComponentUtilities.INSTANCE.getMapperFacadeComponent(shell, sourceFile, genLoc);
    		if (mapper != null) {
    			parts.add(mapper);
    		}
    	}
    	
    	// The main component is created whether or not a mapper was made.
    	final Component component = createComponentFor(sourceFile, genLoc, callback);
    	
    	//force unique names
        JavaComponentUtilities.INSTANCE.ensureUniqueComponentName(component, genLoc, mapper);
    	
        // Names are made unique against genLoc and the mapper before this point, so the wire below
        // targets the final name.
        parts.add(component);
        
    	//wire mapper component to the created component
    	if (mapper != null) {
    		// The wire is added to the mapper's first reference and points at the component by
    		// name.
    		Wire wire = SCDLFactory.eINSTANCE.createWire();
    		wire.setTargetName(component.getName());
    		((Reference)mapper.getReferences().get(0)).getWires().add(wire);
    	}
     	
		// When a mapper was made it comes first in the array, followed by the component.
		return (Part[]) parts.toArray(new Part[parts.size()]);
    }
}

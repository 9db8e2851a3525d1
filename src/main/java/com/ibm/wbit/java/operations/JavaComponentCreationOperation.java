package com.ibm.wbit.java.operations;

import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wtp.common.operation.WTPOperation;
import com.ibm.wtp.common.plugin.WTPCommonPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jem.java.JavaClass;

/**
 * Operation used to create a Java Component.
 * 
 * 
* @see JavaComponentCreationDataModel
 * 
 */
public class JavaComponentCreationOperation extends WTPOperation {

	private Component component;
	// javaImplementation only created when CREATE_IMPLEMENTATION is set
	private JavaImplementation javaImplementation;

	/**
	 * <p>
	 * Constructs an instance a Java component creation operation with the parameter operation data model containing the 
	 * data which would be used by the {@link #execute(IProgressMonitor)} method.
	 * </p>
	 * 
	 * @param model the operation data model to use for execution
	 */
	public JavaComponentCreationOperation(JavaComponentCreationDataModel model) {
		super(model);
	}

	/**
	 * Constructs an instance of a JavaComponentCreationOperation.  An
	 * empty JavaComponentCreationDataModel is used for this operation.
	 */
	public JavaComponentCreationOperation() {
		this(new JavaComponentCreationDataModel());
	}
	/**
	 * Gets the operation data model.
	 * @return the JavaComponentCreationDataModel
	 */
	private JavaComponentCreationDataModel getMyModel() {
		return (JavaComponentCreationDataModel) getOperationDataModel();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wtp.common.operation.WTPOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		
		// The component is built before anything reads it; every later step either uses this field
		// or returns when it is null.
		doCreateComponent();
		
		//set the result
		operationDataModel.setProperty(JavaComponentCreationDataModel.COMPONENT, component);
		
		// interface set & implementation class are reflected only when bottom-up
			if (getMyModel().isBottomUp()) {
				// when bottom up creation, then reflect the interfaces set onto the component
				reflectInterfacesSet();
				// reflect the selected referenced interfaces onto the component's reference set
				reflectReferencesSet();
				// Runs after reflectInterfacesSet, so a missing source class throws only after the
				// interface set is already attached to the component.
				reflectImplementation();
			}
		
		// The component is added to the module before the resource step, so a named module holds
		// it even when no file is created.
		addComponentToModuleIfNecessary();
		
		//reset the result
		operationDataModel.setProperty(JavaComponentCreationDataModel.COMPONENT, component);
		
		// Last step, so the saved resource holds the component with its interfaces and
		// implementation already set.
		addComponentToResourceIfNecessary();
	}
	
	/**
	 * Adds the component to a new resource if one needs to be created.
	 */
	private void addComponentToResourceIfNecessary() {
		if (component == null) return;
		boolean mustCreateComponentFile = operationDataModel.getBooleanProperty(JavaComponentCreationDataModel.CREATE_COMPONENT_FILE);
		if(mustCreateComponentFile) {
			// creates the component into resource set frame
			final Resource resource = getResourceSet().createResource(URI.createURI(component.getName() + ".component"));
			// add the newly created component to the resource
			resource.getContents().add(component);
		}
	}
	/**
	 * Adds the component to the SCA module.
	 */
	private void addComponentToModuleIfNecessary() {
		if (component == null) return;
			Module module = (Module) operationDataModel.getProperty(JavaComponentCreationDataModel.MODULE);
			// A null module means the component is not added, which matches the MODULE property's
			// documented default.
			if (module != null) module.getComponents().add(component);
		
	}
	
	/**
	 * Creates a template component.
	 */
	private void doCreateComponent() {
		component = SCDLFactory.eINSTANCE.createComponent();
		// Reading NAME here fires the default naming, which for a set module already avoids
		// clashing names.
		component.setName(operationDataModel.getStringProperty(JavaComponentCreationDataModel.NAME));
		
			// create the java implementation only when requested
		if (operationDataModel.getBooleanProperty(JavaComponentCreationDataModel.CREATE_IMPLEMENTATION)) {
			// Left null unless CREATE_IMPLEMENTATION is true; reflectImplementation checks for
			// that.
			javaImplementation = JavaFactory.eINSTANCE.getManagedFactory().createJavaImplementation();
            
            component.setImplementation(javaImplementation);
		}
		// Standard SCA Part
		component.setDescription(operationDataModel.getStringProperty(JavaComponentCreationDataModel.DESCRIPTION));
	}
	
	/**
	 * Used during bottom up to generate the implementation clazz
	 */
	private void reflectImplementation() throws CoreException {
		final JavaClass implQualifiedClass = getMyModel().getBottomUpJavaType();
		// In bottom-up mode a source file with no resolvable class is an error, and the file name
		// is put into the message.
		if (implQualifiedClass == null) {
			String fileName = getMyModel().getImplFile().getName();
			final IStatus status = WTPCommonPlugin.createErrorStatus(JavaHandlerMessages.getResourceString("2", new String[] {fileName}));  //$NON-NLS-1$
			throw new CoreException(status);
		}
        // An interface cannot serve as an implementation class, so its name is not recorded.
        if ((!implQualifiedClass.isInterface()) && (javaImplementation != null))
		    javaImplementation.setClass(implQualifiedClass.getQualifiedName());
	}

	/**
     * Gets the ResourceSet in which the component resource is created.
     * 
	 * @return the ResourceSet for the module project.
	 */
	private ResourceSet getResourceSet() {
		return JEMUtilities.INSTANCE.getResourceSet(getProject());
	}
	
	/**
	 * Gets the Project from the data model
	 * @return the module project, or <code>null</code> if no component location is set
	 */
	private IProject getProject() {
		return getMyModel().getModuleProject();
	}
	
	/**
	 * Maps each interface listed in the SELECTED_INTERFACES collection as a Java Managed Interface to the component's interface set.
	 * @throws JavaModelException
	 */
	private void reflectInterfacesSet() throws JavaModelException {
		// sets the java interfaces onto the component - interface proper
		final Collection interfacesList = (Collection) getMyModel().getProperty(JavaComponentCreationDataModel.SELECTED_INTERFACES);
		// Without interfaces the component gets no interface set at all, rather than an empty one.
		if (interfacesList == null || interfacesList.isEmpty()) return;
		// else there are interfaces, build an interface set
		final InterfaceSet interfaceSet = SCDLFactory.eINSTANCE.createInterfaceSet();
		// assign the interface set to a component
		component.setInterfaceSet(interfaceSet);
		// populate the interfaces set to the list of JAVA interfaces
		for(Iterator iter = interfacesList.iterator(); iter.hasNext();) {
			final JavaClass intType = (JavaClass) iter.next();
			final JavaInterface javaInterface = JavaFactory.eINSTANCE.getManagedFactory().createJavaInterface();
			final String intQualifiedName = intType.getQualifiedName();
			javaInterface.setInterface(intQualifiedName);
			interfaceSet.getInterfaces().add(javaInterface);
		}
	}

	/**
	 * Maps each interface listed in the SELECTED_REF_INTERFACES collection as a Java Managed Interface of a reference
	 * in the component's reference set.
	 * 
	 * @throws JavaModelException the interface's qualified name cannot be obtained from the Java Model
	 */
	private void reflectReferencesSet() throws JavaModelException {
		// sets the java interfaces onto the component - interface proper
		final Collection interfacesList = (Collection) getMyModel().getProperty(JavaComponentCreationDataModel.SELECTED_REF_INTERFACES);
		// Without referenced interfaces no reference set is created.
		if (interfacesList == null || interfacesList.isEmpty()) return;
		// else there are interfaces, build an reference with their set
		final ReferenceSet referenceSet = SCDLFactory.eINSTANCE.createReferenceSet();
		// assign the interface set to a component
		component.setReferenceSet(referenceSet);
		// populate the references set to the list of JAVA interfaces
		for(Iterator iter = interfacesList.iterator(); iter.hasNext();) {
			final JavaClass classDecl = (JavaClass) iter.next();
			final Reference referenceJavaImpl = SCDLFactory.eINSTANCE.createReference();
			// calculate the reference name based on the <type> Partner
			referenceJavaImpl.setName(calculateReferenceName(classDecl));
			// creates a stand alone java interface and set this to the reference set
			final JavaInterface javaInterface = JavaFactory.eINSTANCE.getManagedFactory().createJavaInterface();
			final String intQualifiedName = classDecl.getQualifiedName();
			javaInterface.setInterface(intQualifiedName);
			// adds the java interface to the current reference
			referenceJavaImpl.getInterfaces().add(javaInterface);
			
			referenceSet.getReferences().add(referenceJavaImpl);
		}		
	}
	private String calculateReferenceName(JavaClass classDecl) {
		String candidateName = classDecl.getName();
		// A reference is named after the simple type name plus "Partner", e.g. type "Account"
		// gives "AccountPartner".
		candidateName += "Partner"; //$NON-NLS-1$
		return candidateName;
	}
        /*
         * (non-Javadoc)
         * @see com.ibm.wtp.common.operation.WTPOperation#getSchedulingRule()
         */
        protected ISchedulingRule getSchedulingRule() {
                // uses the default scheduling rule
                return super.getSchedulingRule();
        }

}

package com.ibm.wbit.internal.java.validator;

import com.ibm.wbit.internal.java.marker.MarkerUtils;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.MultiRule;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jem.internal.adapters.jdom.JavaMethodJDOMAdaptor;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.Method;

/**
 * Validates the Java implementation of SCA components against their interfaces and references.
 *
 */
public class JavaComponentValidatorCommand implements ICommand {

    public void init(Object[] args) {
    }

    public boolean execute(IResource resource, IResourceDelta iResourceDelta, ICommandContext iCommandContext) throws CoreException {
        if (iResourceDelta != null) {
            int reason = iResourceDelta.getKind();
            // File removed
            if (reason == IResourceDelta.REMOVED) {
                // Stop processing
                return false;

            } else if ((reason == IResourceDelta.ADDED) || (reason == IResourceDelta.CHANGED)) {
                // Get file change details
                int flags = iResourceDelta.getFlags();
                // A CHANGED delta with neither the CONTENT nor the REPLACED flag set leaves the
                // file content unchanged, so there is nothing to validate again.
                if ((reason == IResourceDelta.CHANGED) &&
                	((flags & IResourceDelta.CONTENT) == 0) &&
                	((flags & IResourceDelta.REPLACED) == 0)) {
                    // Neither content nor replacement changed; something other than the content of the file has
                    // changed (likely metadata of the file) and there is no need to process further.
                    return true;
                }
            } else {
                // Other kinds of changes need no validation; continue processing
                return true;
            }
        }

        // Validate resource is a file
        if (resource.getType() != IResource.FILE) {
            // The resource is a directory; Continue processing children of directory
            return true;
        }
        // Validate file extension to process only SCA component files
        if ("component".equals(resource.getFileExtension())) {
        	// The context's resource set is passed along so the SCA document is loaded through it.
        	ResourceSet rs = iCommandContext.getResourceSet();
            // Valid java component to perform validation
            performValidation(rs, (IFile) resource);

            // No further processing, no children for files
            return false;
        }

        // Other files need no processing
        return false;
    }

    /**
     * Valid SCA file found, perform validation to confirm if validation errors should be added.
     *
     * @param rs the resource set used to load the file.
     * @param file the file to perform validation on.
     */
    protected void performValidation(final ResourceSet rs, final IFile file) {
        // Define the runnable that validates the file
        final IWorkspaceRunnable propertyChangeRunnable = new IWorkspaceRunnable() {
            public void run(IProgressMonitor monitor) throws CoreException {
                // Validate and update markers
                validate(file, rs);
            }
        };

        // Define the scheduling rule that locks the file while it is validated
        MultiRule fileRule = new MultiRule(new IResource[] {file});

        // The workspace run holds a scheduling rule on the file and batches marker changes with
        // AVOID_UPDATE, so listeners see the removals and additions as one change.
        try {
            // Run the validation on the workspace, avoiding intermediate updates
            ResourcesPlugin.getWorkspace().run(propertyChangeRunnable, fileRule, IWorkspace.AVOID_UPDATE, null);

        } catch (CoreException e) {
            // Log the error
            Logger.getLogger().log(e);
        }
    }

    /**
     * Remove all existing markers for this file.
     * @param file the file whose markers are removed
     */
    private void removeMarkers(IFile file) {
        // Remove all existing markers
        MarkerUtils.removeMarkers(file, "com.ibm.wbit.java.javaComponentMarker");

        return;
    }

    /**
     * Validate the java implementation of this file.
     *
     * @param file Open and validate this file
     * @param rs resource set
     */
    private void validate(IFile file, ResourceSet rs) {
        // Retrieve the SCA document root for the file
        DocumentRoot root = JavaComponentUtilities.INSTANCE.getDocumentRootFromFile(file, rs);
        if (root != null) {
            // Retrieve the component
            Component component = root.getComponent();
            if (component != null) {
                // Validate the Java implementation of the component
                validateJavaImplementation(component, file, rs);

            }
        }

        return;
    }

    /**
     * Validate the Java implementation against the interfaces of the service and reference nodes.
     *
     * @param component the component node being validated.
     * @param file the SCA file of the component.
     * @param rs the resource set that is being edited.
     */
    private void validateJavaImplementation(Component component,  IFile file, ResourceSet rs) {
        // Retrieve the implementation node
        Implementation implementation = component.getImplementation();
        if (implementation != null) {
            if (implementation instanceof JavaImplementation) {
                JavaImplementation impl = (JavaImplementation)implementation;
                JavaClass jc = (JavaClass)JEMUtilities.INSTANCE.reflectType(impl.getClass_(), file.getProject());
                // Validation is done only when the implementation class can be resolved to an
                // existing type in the project.
                if (jc != null && jc.isExistingType()) {
                	boolean interfaceValidated = false;
                    // Retrieve the interface node
                    InterfaceSet interfaceSet = component.getInterfaceSet();
                    if (interfaceSet != null) {
                        List interfaces = interfaceSet.getInterfaces();
                        if (!interfaces.isEmpty()) {
                        	IFile javaClassFile = getJavaClassFile(jc);
                        	if (javaClassFile == null) {
                        		// If the class has no workspace source file, the SCA file stands
                        		// in, but it is only used to resolve the project; markers are
                        		// still placed on the type.
                        		javaClassFile = file;
                        	} else {
                        		// Markers on the Java source file are cleared once before any
                        		// validation, so markers from an earlier run do not pile up.
                        		removeMarkers(javaClassFile); //remove the markers on the Java class file before validating again
                        		// Marks that markers were already cleared, so the reference check
                        		// below does not clear the markers just added by the interface
                        		// check.
                        		interfaceValidated = true; //markers already removed, do not remove them again for references
                        	}
                            validateInterfaceMethodImplementation(jc, interfaces, javaClassFile);
                        }
                    }
                    
                    // Retrieve the reference node
                    ReferenceSet referenceSet = component.getReferenceSet();
                    if (referenceSet != null) {
                    	//get all reference interfaces including those that are part of a multi-reference
                    	List referenceInterfaces = JavaComponentUtilities.INSTANCE.getAllReferenceInterfaces(referenceSet);
                        if (!referenceInterfaces.isEmpty()) {
                        	IFile javaClassFile = getJavaClassFile(jc);
                        	if (javaClassFile == null) {
                        		javaClassFile = file;
                        	} else if (!interfaceValidated) {
                        		removeMarkers(javaClassFile); //remove the markers on the Java class file before validating again
                        	}
                            validateReferenceInterfaceMethodImplementation(jc, referenceInterfaces, javaClassFile, component);
                        }
                    }
                }
            }
        }

        return;
    }

	/**
	 * Retrieve the source file that contains the given class.
	 *
	 * @param jc the Java class
	 * @return the file of the class, or null if it is not a workspace file
	 */
	private IFile getJavaClassFile(JavaClass jc) {
		IType it = JEMUtilities.INSTANCE.getType(jc);
		if (it != null) {
			try {
				IResource resource = it.getUnderlyingResource();
				// Classes that come from a jar have no underlying file resource, so null is
				// returned for them.
				if (resource != null && resource.getType() == IResource.FILE) {
					return (IFile)resource;
				}
			} catch (JavaModelException e) {
				Logger.getLogger().log(e);
			}
		}
		return null;
	}

    /**
     * Validate that the implementation contains an onXXXResponse method for all non-void methods found in the interfaces of the reference nodes.
     *
     * @param impl the implementation being validated.
     * @param refInterfaces all the reference interfaces
     * @param rootFile the Java class file, or the SCA file if there is none.
     * @param component the component being validated.
     */
    private void validateReferenceInterfaceMethodImplementation(JavaClass impl, List refInterfaces, IFile rootFile, Component component) {

        // The onInvokeResponse check runs at most once, and only when some non-void operation has
        // no onXXXResponse method of its own.
        boolean onInvokeResponseExists = false;
        boolean onInvokeResponseCheck = false;
        List extendedMethods = null;
        List implMethods = impl.getPublicMethods();
                
        int numReferenceInterfaces = refInterfaces.size(); 
        for (int i = 0; i < numReferenceInterfaces; i++) {
            // Process each interface object
            Interface inf = (Interface)refInterfaces.get(i);
            IProject project = rootFile.getProject();
            
            // Check if we are working with a WSDL Interface or Java Interface
            boolean isWSDLInterface = isWSDLInterface(inf); //method applies to both reference and interface
            
            // Obtain the operation types or methods for the interface
            List ops = getInterfaceOperationTypesOrMethods(inf, isWSDLInterface, rootFile.getProject());
            // Validate each method to contain the appropriate implementation method
            for(int k=0; k<ops.size(); k++) {
                // If the method returns void, no need to specify Response
                Object iOp = ops.get(k);
                // Only operations that return a value need an onXXXResponse callback.
                if (hasVoidReturnType(iOp, isWSDLInterface, project)) {
                	continue;
                }
                // Verify if the implementation class is missing the onXXXResponse method
                if (getOnXXXResponseMatchingMethod(iOp, implMethods, isWSDLInterface) == null) {
                	
                	// Find implementation method in inherited classes
                	if (extendedMethods == null) {
                		extendedMethods = getExtendedImplementationMethods(impl);
                	}
                	// Check the presence of onInvokeResponse lazy
                	if (!onInvokeResponseCheck) {
                		if (hasOnInvokeResponseMethod(implMethods)) {
                			onInvokeResponseExists = true;
                		}
                		onInvokeResponseCheck = true;
                	}
                	// If no extended methods found
                	if (extendedMethods.isEmpty()) {
	                	// A missing callback is excused by a generic onInvokeResponse method;
	                	// otherwise a single warning is raised for the whole component and
	                	// validation stops.
	                	if (!onInvokeResponseExists) {
	                		// Create a validation marker
	                		createRegenerateImplementationErrorMarker(iOp, component, impl);
	                		// As there is only one error, return here
	                		return;
	                	}
                	} else if (getOnXXXResponseMatchingMethod(iOp, extendedMethods, isWSDLInterface) == null) {
                		// Implementation method does not exist in extended classes
                		if (!onInvokeResponseExists) {
                			// Create Response marker
                			createRegenerateImplementationErrorMarker(iOp, component, impl);
                			// As there is only one error, return here
                			return;
                		}
                	}                	
                }
            }
        }
    }

	/**
	 * Check whether the operation or method returns void.
	 *
	 * @param iOp the operation type or method
	 * @param isWSDLInterface whether the interface is WSDL or Java
	 * @param project the project used to resolve types
	 * @return true if the return type is void
	 */
	private boolean hasVoidReturnType(Object iOp, boolean isWSDLInterface, IProject project) {
		if (isWSDLInterface) {
			JavaHelpers retType = JavaCoreUtilities.INSTANCE.getReturnType((OperationType)iOp, project);
        	// For WSDL operations, a null return type from getReturnType means the operation is
        	// void.
        	if (retType == null) { //null means it has a void return type
        		return true;
        	} 
        } else {
        	if (((Method) iOp).isVoid()) {
        		return true;
        	}
        }
		return false;
	}

	/**
	 * Find the onXXXResponse method for the given operation or method.
	 *
	 * @param op the operation type or method
	 * @param methods the methods to search
	 * @param isWSDLInterface whether the interface is WSDL or Java
	 * @return the matching method, or null
	 */
	private Method getOnXXXResponseMatchingMethod(Object op, List methods, boolean isWSDLInterface) {
		String cbName = getOnXXXResponseMethodName(op, isWSDLInterface);
		return getOnXXXResponseMatchingMethod(cbName, methods);
	}

	/**
	 * Find the method with the given name.
	 *
	 * @param cbName the method name
	 * @param methods the methods to search
	 * @return the matching method, or null
	 */
	private Method getOnXXXResponseMatchingMethod(String cbName, List methods) {
		int numMethods = methods.size();
		for (int i = 0; i < numMethods; i++) {
			Method method = (Method) methods.get(i);
			// Only the name is compared; the parameters of the callback method are not checked.
			if (method.getName().equals(cbName)) {
				return method;
			}
		}
		return null;
	}

	/**
	 * Build the name "on" + operation name + "Response".
	 *
	 * @param op the operation type or method
	 * @param isWSDLInterface whether the interface is WSDL or Java
	 * @return the response method name
	 */
	private String getOnXXXResponseMethodName(Object op, boolean isWSDLInterface) {
		// The callback name is "on" + the operation name with its first letter capitalised +
		// "Response", so operation getQuote gives onGetQuoteResponse.
		StringBuffer sb = new StringBuffer();
		sb.append("on");//$NON-NLS-1$
		if (isWSDLInterface) {
			sb.append(JavaComponentUtilities.INSTANCE.firstAsUppercase(((OperationType) op).getName()));
		} else {
			sb.append(JavaComponentUtilities.INSTANCE.firstAsUppercase(((Method) op).getName()));
		}
		sb.append("Response");//$NON-NLS-1$
		return sb.toString();
	}
	
    /**
     * Validate that the implementation contains the appropriate implementation method for all methods found in the interfaces of the component.
     *
     * @param impl the implementation being validated.
     * @param nonRefInterfaces the interfaces of the component
     * @param rootFile the Java class file, or the SCA file if there is none.
     */
    private void validateInterfaceMethodImplementation(JavaClass impl, List nonRefInterfaces, IFile rootFile) {
        boolean invokeExists = false;
        boolean invokeAsyncExists = false;
        boolean invokeCheck = false;
        boolean invokeAsyncCheck = false;
		List extendedMethods = null;
        List implMethods = impl.getPublicMethods();

        int numNonReferenceInterfaces = nonRefInterfaces.size(); 
       
        for (int i = 0; i < numNonReferenceInterfaces; i++) {
            // Process each interface object
            Interface inf = (Interface)nonRefInterfaces.get(i);
            
            // Check if we are working with a WSDL Interface or Java Interface
            boolean isWSDLInterface = isWSDLInterface(inf); //method applies to both reference and interface
            
            // Stop validating if the implementation class implements the Java interface
            if (!isWSDLInterface) {
            	List interfaces = impl.getImplementsInterfaces();
                // If the implementation class itself implements the Java interface, the compiler
                // already enforces the methods, so validation of all remaining interfaces is
                // skipped by returning.
                if (interfaces.contains(JEMUtilities.INSTANCE.reflectType(((JavaInterface)inf).getInterface(), rootFile.getProject()).getWrapper())) {
                	// Interface is inherited so return
                	return;
                }
            }        
            
            // Obtain the operation types or methods for the interface
            List ops = getInterfaceOperationTypesOrMethods(inf, isWSDLInterface, rootFile.getProject());
                                                                    
            // Do not validate methods if interface operations are not defined
            if (ops.isEmpty()) {
                continue;
            }
     
            // Validate each method
            for(int j=0; j<ops.size() && !invokeExists && !invokeAsyncExists; j++) {
               Object op = ops.get(j);
               // Verify if the implementation class is missing the given method
               Method method = getMatchingMethod(op, implMethods, inf, isWSDLInterface, rootFile);
               if (method == null) {
               	// Find method in inherited classes
               	if (extendedMethods == null) {
               		// Supertype methods are collected only once, and only when some operation has
               		// no match in the class's own public methods.
               		extendedMethods = getExtendedImplementationMethods(impl);
               	}
               	
                   // Check the presence of invoke lazy
                   if (!invokeCheck) {
                   	if (hasInvokeMethod(implMethods)) {
                   		invokeExists = true;
                   	}
                   	invokeCheck = true;
                   }
                   
                   // Check the presence of invokeAsync lazy
                   if (!invokeAsyncCheck) {
                   	if (hasInvokeAsyncMethod(implMethods)) {
                   		invokeAsyncExists = true;
                   	}
                   	invokeAsyncCheck = true;
                   }
                   
               	// If no extended methods found
               	if (extendedMethods.isEmpty()) {
	               	// Check if invoke methods are present
	               	if (invokeExists || invokeAsyncExists) {
	               		// As invoke methods are present, skip further checks / markers
	               		continue;
	               	}
	               	
	               	// Create a validation marker
	               	createMissingImplMethodErrorMarker(op, inf, impl, isWSDLInterface, rootFile);
               	} else {	
               		// A method found in a supertype also goes through the return type check below.
               		method = getMatchingMethod(op, extendedMethods, inf, isWSDLInterface, rootFile);	
               		
               		// Implementation method does not exist in extended classes
                   	if (method == null) {
                   		// Validate against invoke methods
                   		if (invokeExists || invokeAsyncExists) {
                   			// As invoke methods are present, skip further checks / markers
                   			continue;
                   		}
                   		
                   		// Create a validation marker
                		createMissingImplMethodErrorMarker(op, inf, impl, isWSDLInterface, rootFile);
                   	}
               	}
               }
              
               // method is null here when an invoke method stood in for the operation or a marker
               // was created, so the return type is checked only for a real match.
               if (method != null) {
		            // Validate the return type of implementation with the interface
		            validateReturnTypeWithInterface(op, method, inf, impl, isWSDLInterface, rootFile);
               }
            }  
        }
        
        return;
    }
    
    /**
     * Check if the method return types match for both the intimpl and the inf.
     * @param o method
     * @param m compared method
     * @param inf interface
     * @param impl impl class
     * @param isWSDLInterface flag
     * @param rootFile file
     */
    private void validateReturnTypeWithInterface(Object o, Method m, Interface inf, JavaClass impl, boolean isWSDLInterface, IFile rootFile) {
    	// Retrieve the return types for the interface and intimpl
    	JavaHelpers infReturnType = getJavaReturnType(o, inf, isWSDLInterface, rootFile);
    	JavaHelpers implReturnType = m.getReturnType();
    	
    	// A null interface return type means void, for example a WSDL operation with no output or
    	// with a wrapped output that has no parts; any other implementation return type is then
    	// incompatible.
    	if (infReturnType == null) {
			if (implReturnType.getJavaName().equals("void")) {
				return;
			}
			createIncompatibleReturnErrorMarker(implReturnType, infReturnType, m, inf, impl, isWSDLInterface, rootFile);
			return;
    	}
    	// Validate the two return types. 
    	if (!implReturnType.getQualifiedName().equals(infReturnType.getQualifiedName())) {
			createIncompatibleReturnErrorMarker(implReturnType, infReturnType, m, inf, impl, isWSDLInterface, rootFile);
    	}
    }
    
	private JavaHelpers getJavaReturnType(Object o, Interface inf, boolean isWSDLInterface, IFile rootFile) {
		if (isWSDLInterface) {
			// Get the operation type name
			OperationType opType = (OperationType) o;
			// Retrieve the return type
			Type wsdlReturnType = opType.getOutputType();
			// For wrapped-style output with exactly one part, the part type becomes the return
			// type; if the part type cannot be found, the output type itself is kept.
			if (wsdlReturnType != null && JavaCoreUtilities.INSTANCE.isWrappedStyle(opType, wsdlReturnType)) {
				if (JavaCoreUtilities.INSTANCE.isSinglePartType(wsdlReturnType)) {
					// Use part type as return
					Type t = JavaCoreUtilities.INSTANCE.getFirstPartType(wsdlReturnType);
					wsdlReturnType = t == null ? wsdlReturnType : t;
				} else if (JavaCoreUtilities.INSTANCE.isNoPartType(wsdlReturnType)) {
					// Return will be void
					wsdlReturnType = null;
				}
			}
			IProject project = rootFile.getProject();
			// Reflect the WSDL type to retrieve the translated Java class
			return JavaCoreUtilities.INSTANCE.reflectWsdlBasedJavaType(wsdlReturnType, project);
			
		} else {
			return ((Method)o).getReturnType();
		}
	}
    
    /**
     * Create a marker indicating that the intimpl class has a missing method that the interface defines.
     * @param m
     * @param inf
     * @param intImpl
     * @param isWSDLInterface   
     * @param rootFile
     */
	private void createMissingImplMethodErrorMarker(Object m, Interface inf, JavaClass intImpl, 
			boolean isWSDLInterface, IFile rootFile) {
		
		String message = null;
		if (isWSDLInterface) {
			message = getWSDLMissingImplMethodErrorMessage((OperationType)m, (WSDLPortType)inf, intImpl.getQualifiedName());
		} else {
			message = getJavaMissingImplMethodErrorMessage((Method)m, (JavaInterface)inf, intImpl.getQualifiedName());
		}
		MarkerUtils.addMarker(JEMUtilities.INSTANCE.getType(intImpl), "com.ibm.wbit.java.javaComponentMarker", IMarker.SEVERITY_ERROR, message, 2);
    }
	
    /**
     * Create a marker indicating that the *Response method in the interface is missing in the implementation class.
     * @param m
     * @param comp
     * @param impl
     */
	private void createRegenerateImplementationErrorMarker(Object m, Component comp, JavaClass impl) {    	    	    	
		String message = getRegenerateImplementationErrorMessage(comp);
		MarkerUtils.addMarker(JEMUtilities.INSTANCE.getType(impl), "com.ibm.wbit.java.javaComponentMarker", IMarker.SEVERITY_WARNING, message, 2);
    }
	
	/**
     * Create a marker indicating that the return type for a method in an interface does not match that of the implementation class.
     * @param intImplReturnType
     * @param infReturnType
     * @param m
     * @param inf
     * @param intImpl
     * @param isWSDLInterface
     * @param rootFile
     */
	private void createIncompatibleReturnErrorMarker(JavaHelpers intImplReturnType, JavaHelpers infReturnType, 
			Method m, Interface inf, JavaClass intImpl, boolean isWSDLInterface, IFile rootFile) {
		
		String message = null;
		if (isWSDLInterface) {
			message = getWSDLIncompatibleReturnErrorMessage(intImplReturnType, infReturnType, 
					m, (WSDLPortType) inf, intImpl.getQualifiedName());
		} else {
			message = getJavaIncompatibleReturnErrorMessage(intImplReturnType, infReturnType, 
					m, (JavaInterface) inf, intImpl.getQualifiedName());
		}
		// The marker is placed on the source method through the JDOM reflection adapter; when
		// there is no adapter, for example for a binary class, no marker is created.
		JavaMethodJDOMAdaptor methodAdaptor = (JavaMethodJDOMAdaptor)EcoreUtil.getRegisteredAdapter(m, "JavaReflection");
		if (methodAdaptor != null) {
			MarkerUtils.addMarker(methodAdaptor.getSourceMethod(), "com.ibm.wbit.java.javaComponentMarker", IMarker.SEVERITY_ERROR, message, 2);
		}
	}

	/**
	 * @param method1
	 * @param javaInterface1
	 * @param classname
	 * @return
	 */
	private String getJavaMissingImplMethodErrorMessage(Method method1, JavaInterface javaInterface1, String classname) {
		Object[] objs = new Object[] {
				method1.getMethodElementSignature()
				};
		
		return JavaHandlerMessages.getResourceString(
				"4", objs);
	}


	/**
	 * @param operationType1
	 * @param wsdlPortType1
	 * @param classname
	 * @return
	 */
	private String getWSDLMissingImplMethodErrorMessage(OperationType operationType1, WSDLPortType wsdlPortType1, String classname) {
		Object[] objs = new Object[] {
				operationType1.getName(),
				};
		
		return JavaHandlerMessages.getResourceString(
				"4", objs);
	}


	/**
	 * @param comp
	 * @return
	 */
	private String getRegenerateImplementationErrorMessage(Component comp) {
		Object[] objs = new Object[] {
				comp.getName()
				};
		
		return JavaHandlerMessages.getResourceString(
				"9", objs);
	}

	/**
	 * This method returns the error message for Java Components.
	 */
	private String getJavaIncompatibleReturnErrorMessage(JavaHelpers paramJavaHelpers1,
			JavaHelpers paramJavaHelpers2, Method paramMethod1,
			JavaInterface paramJavaInterface1, String paramString) {
		StringBuffer sb = new StringBuffer();
		sb.append(paramJavaInterface1.getInterface());
		sb.append(".");
		sb.append(paramMethod1.getMethodElementSignature());
		Object[] objs = new Object[] {
				sb.toString()
				};
		return JavaHandlerMessages.getResourceString(
				"7", objs);
	}

	/**
	 * This method returns the error message for wsdl components.
	 * @param paramJavaHelpers1
	 * @param paramJavaHelpers2
	 * @param paramMethod
	 * @param paramWSDLPortType
	 * @param paramString
	 * @return
	 */
	private String getWSDLIncompatibleReturnErrorMessage(JavaHelpers paramJavaHelpers1,
			JavaHelpers paramJavaHelpers2, Method paramMethod,
			WSDLPortType paramWSDLPortType, String paramString) {
		StringBuffer sb = new StringBuffer();
		sb.append(paramWSDLPortType.getPortType().toString());
		sb.append(".");
		sb.append(paramMethod.getMethodElementSignature());
		Object[] objs = new Object[] {
				sb
				};
		return JavaHandlerMessages.getResourceString(
				"7", objs);
	}


	
    /**
     * Retrieve extended implementation methods.
     *
     * @param impl JavaClass
     * @return list of methods available in the extended classes
     */
    private List getExtendedImplementationMethods(JavaClass impl) {
    	List extendedMethods = null;
    	
    	JavaClass superImpl = impl.getSupertype();
    	// The walk stops at java.lang.Object so its public methods never count as implementation
    	// methods.
    	while (superImpl != null && !superImpl.getQualifiedName().equals("java.lang.Object")) { //$NON-NLS-1$
    		if (extendedMethods == null) {
    			// The first supertype's method list is the one that is grown with addAll, so later
    			// supertypes' methods are appended to it.
    			extendedMethods = superImpl.getPublicMethods();
    		} else {
    			extendedMethods.addAll(superImpl.getPublicMethods());
    		}
    		superImpl = superImpl.getSupertype();
       	} 
    	
    	// An empty list means the class has no supertype other than java.lang.Object.
    	return extendedMethods == null ? Collections.EMPTY_LIST : extendedMethods;
	}

	/**
     * Find matching method.
     *
     * @param op Object
     * @param methods method list
     * @param inf interface
     * @param isWSDLInterface  flag to signify interface type
     * @param rootFile parent file
     * @return the matching method, or null
     */
	private Method getMatchingMethod(Object op, List methods, Interface inf, boolean isWSDLInterface, IFile rootFile) {
		if (isWSDLInterface) {
			return getMatchingMethod((OperationType) op, methods, inf, rootFile.getProject());
		} else {
			return getMatchingMethod((Method) op, methods);
		}
	}

    /**
     * Compare interface method with possible intimpl methods.
     *
     * @param method interface method
     * @param methods list of methods from intimpl
     * @return intimpl matching method
     */
	private Method getMatchingMethod(Method method, List methods) {
		// Validate the given method and return list
		if (method == null || methods.isEmpty()) {
			// Return null
			return null;
		} 

		int numIntImplMethods = methods.size();
		for (int i = 0; i < numIntImplMethods; i++) {
			// Get intimpl method
			Method implMethod = (Method)methods.get(i);
			// Compare method name
			if (implMethod.getName().equals(method.getName())) {
				// Compare parameter types
				Method intefaceMethod = method;
				
		        // A match needs the same name, the same number of parameters and the same
		        // qualified type name at each position; return types are compared later by
		        // validateReturnTypeWithInterface.
		        List implMethodParametersList = implMethod.getParameters();
		        List intefaceMethodParametersList = intefaceMethod.getParameters();
		        // First compare sizes
		        if (implMethodParametersList.size() == intefaceMethodParametersList.size()) {
		        	boolean equal = true;
		        	int numParameters = implMethodParametersList.size();
		        	for (int k = 0; k < numParameters; k++) {
		        		JavaParameter implParameter = (JavaParameter)implMethodParametersList.get(k);
		        		JavaParameter intefaceParameter = (JavaParameter)intefaceMethodParametersList.get(k);
		        		// Compare parameter types
		        		if (!implParameter.getJavaType().getQualifiedName().equals(intefaceParameter.getJavaType().getQualifiedName())) {
		        			equal = false;
		        			break;
		        		}
		        	}
		        	
		        	if (equal) {
		        		// Remove matching method so it is not matched again
		        		methods.remove(implMethod);
		        		return implMethod;
		        	}
		        }
			}
		}
		
		return null;
	}

    /**
     * Compare interface methodOp with possible intimpl methods.
     *
     * @param methodOp interface operation type
     * @param methods list of methods from intimpl
     * @param inf interface type
     * @param project the project used to resolve types
     * @return intimpl matching method
     */
	private Method getMatchingMethod(OperationType methodOp, List methods, Interface inf, IProject project) {
		// Validate the given method and return list
		if (methodOp == null || methods.isEmpty()) {
			// Return null
			return null;
		} 

		int numIntImplMethods = methods.size();
		for (int i = 0; i < numIntImplMethods; i++) {
			// Get intimpl method
			Method implMethod = (Method)methods.get(i);
			// Compare method name
			if (implMethod.getName().equals(methodOp.getName())) {
				// Compare parameter types
				List intefaceInputTypesList = getInputTypes(methodOp, inf);
				
		        List implMethodParametersList = implMethod.getParameters();
		        // First compare sizes
		        if (implMethodParametersList.size() == intefaceInputTypesList.size()) {
		        	boolean equal = true;
		        	int numParameters = implMethodParametersList.size();
		        	for (int k = 0; k < numParameters; k++) {
		        		// The implMethod parameter is already the translated mapped Java type
		        		JavaParameter implParameter = (JavaParameter)implMethodParametersList.get(k);
		        		// Obtain the Java parameter for the imported WSDL type
		        		Type wsdlType = (Type) intefaceInputTypesList.get(k);
		        		// Each WSDL input type is reflected to its Java type so it can be compared
		        		// by qualified name with the implementation parameter, which is already a
		        		// Java type.
		        		JavaHelpers intefaceParameterType = 
		        			JavaCoreUtilities.INSTANCE.reflectWsdlBasedJavaType(wsdlType, project);
		        		// Compare parameter types
		        		if (!implParameter.getJavaType().getQualifiedName().equals(
		        				intefaceParameterType.getQualifiedName())) {
		        			equal = false;
		        			break;
		        		}
		        	}
		        	
		        	if (equal) {
		        		// Remove matching method so it is not matched again
		        		methods.remove(implMethod);
		        		return implMethod;
		        	}
		        }
			}
		}
		
		return null;
	}
	
    /**
     * Retrieve the input types for the operation type.
     *
     * @param op OperationType
     * @param inf Interface
     * @return List inputList of input types
     */
    private List getInputTypes(OperationType op, Interface inf) {
    	Type inputType = op.getInputType();
    	if (inputType != null) {
    		List inputList = new ArrayList();
	    	// A wrapped-style operation or a wrapper input type contributes one parameter per
	    	// property of the input type, in property order; otherwise the whole input type is one
	    	// parameter.
	    	if (op.isWrappedStyle() || op.isWrapperType(inputType)) {
	    		List props = inputType.getProperties();
	    		for (int i = 0; i < props.size(); i++) {
	    			inputList.add(((Property)props.get(i)).getType());
	    		}
	    		return inputList;
	    	} else {
	    		inputList.add(inputType);
	    		return inputList;
	    	}
    	}
    	
    	// With no input type the operation expects no parameters, so only a zero-argument
    	// implementation method can match.
    	return Collections.EMPTY_LIST;
	}

	/**
     * Verify that the java interface is a wsdl interface or java interface.
     *
     * @param inf the interface object being analyzed.
     * @return true if the object is of type WSDLPortType; false otherwise.
     */
    private boolean isWSDLInterface(Interface inf) {
        boolean isWSDL = false;

        // Verify the object is of type WSDLPortType
        if (inf instanceof WSDLPortType) {
            isWSDL = true;
        }
         
        return isWSDL;
    }

    /**
     * Retrieve all the methods defined in the interface object.
     *
     * @param inf the interface to retrieve the methods on.
     * @param isWSDLInterface whether the interface is WSDL or Java.
     * @param project the project used to resolve types.
     * @return the list of methods defined for the interface; empty list if no methods were found.
     */
    private List getInterfaceOperationTypesOrMethods(Interface inf, boolean isWSDLInterface, IProject project) {
		if (isWSDLInterface) {
			return inf.getInterfaceType().getOperationTypes();
		} else { 
			JavaInterface jInterface = (JavaInterface) inf;
			JavaClass inJC = (JavaClass) JEMUtilities.INSTANCE.reflectType(jInterface.getInterface(), project);
			// For Java interfaces, the operations include methods inherited by the interface.
			return inJC.getPublicMethodsExtended();
		}
	}



	/**
     * Verify if the interface has an invoke method.
     *
     * @param implMethods the methods defined for the implementation class.
     * @return whether the invoke method exists.
     */
    private boolean hasInvokeMethod(List implMethods) {
        for (int i = 0; i < implMethods.size(); i++) {
            // Retrieve the action method object and name
            Method method = (Method) implMethods.get(i);
            if (method.getName().equals("invoke")) { //$NON-NLS-1$ 
                List params = method.getParameters();
                // This matches only the generic invoke(OperationType, Object) signature, which can
                // handle any operation.
                if (params.size() == 2) {
                    JavaParameter param1 = (JavaParameter)params.get(0);
                    JavaParameter param2 = (JavaParameter)params.get(1);
                    if (param1.getJavaType().getQualifiedName().equals("com.ibm.websphere.sca.scdl.OperationType") &&  //$NON-NLS-1$
                    	param2.getJavaType().getQualifiedName().equals("java.lang.Object")) { //$NON-NLS-1$
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Verify if the interface has an invokeAsync method.
     *
     * @param implMethods the methods defined for the implementation class.
     * @return whether the invokeAsync method exists.
     */
    private boolean hasInvokeAsyncMethod(List implMethods) {
        for (int i = 0; i < implMethods.size(); i++) {
            // Retrieve the action method object and name
            Method method = (Method) implMethods.get(i);
            if (method.getName().equals("invokeAsync")) { //$NON-NLS-1$ 
                List params = method.getParameters();
                // This matches only the generic invokeAsync(OperationType, Object,
                // ServiceCallback, Ticket) signature.
                if (params.size() == 4) {
                    JavaParameter param1 = (JavaParameter)params.get(0);
                    JavaParameter param2 = (JavaParameter)params.get(1);
                    JavaParameter param3 = (JavaParameter)params.get(2);
                    JavaParameter param4 = (JavaParameter)params.get(3);
                    if (param1.getJavaType().getQualifiedName().equals("com.ibm.websphere.sca.scdl.OperationType") &&  //$NON-NLS-1$
                		param2.getJavaType().getQualifiedName().equals("java.lang.Object") && //$NON-NLS-1$
                		param3.getJavaType().getQualifiedName().equals("com.ibm.websphere.sca.ServiceCallback") && //$NON-NLS-1$
                		param4.getJavaType().getQualifiedName().equals("com.ibm.websphere.sca.Ticket")) { //$NON-NLS-1$
                        return true;
                    }
                }
            }
        }

        return false;
    }
    
    /**
     * Verify if the interface has an onInvokeResponse method.
     *
     * @param implMethods the methods defined for the implementation class.
     * @return whether the onInvokeResponse method exists.
     */
    private boolean hasOnInvokeResponseMethod(List implMethods) {
        for (int i = 0; i < implMethods.size(); i++) {
            // Retrieve the action method object and name
            Method method = (Method) implMethods.get(i);
            if (method.getName().equals("onInvokeResponse")) { //$NON-NLS-1$ 
                List params = method.getParameters();
                // This matches only the generic onInvokeResponse(Ticket, Object, Exception)
                // callback, which can stand in for every onXXXResponse method.
                if (params.size() == 3) {
                    JavaParameter param1 = (JavaParameter)params.get(0);
                    JavaParameter param2 = (JavaParameter)params.get(1);
                    JavaParameter param3 = (JavaParameter)params.get(2);
                    if (param1.getJavaType().getQualifiedName().equals("com.ibm.websphere.sca.Ticket") &&  //$NON-NLS-1$
                		param2.getJavaType().getQualifiedName().equals("java.lang.Object") && //$NON-NLS-1$
                		param3.getJavaType().getQualifiedName().equals("java.lang.Exception")) { //$NON-NLS-1$
                        return true;
                    }
                }
            }
        }

        return false;
    }
}

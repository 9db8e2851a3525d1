package com.ibm.wbit.java.core.util;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.component.IConversationCallback;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.internal.java.core.operation.WSDLJavaHelpersCreationDataModel;
import com.ibm.wbit.lineage.LineageStamp;
import com.ibm.wbit.lineage.StampHelper;
import com.ibm.wbit.sca.model.manager.scdl.wsdl.impl.ManagedWSDLPortTypeImpl;
import com.ibm.ws.sca.rapiddeploy.commands.AsyncInterfaceBuilderCommand;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.common.operation.WTPOperationDataModel;
import com.ibm.wtp.emf.common.deploy.CommandContext;
import com.ibm.wtp.emf.workbench.ProjectUtilities;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jem.java.Method;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.IActivityManager;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;

/** 
 * Helpers for mapping WSDL port types and operations to their Java representations.
 */
public class JavaCoreUtilities
{
  /**
   * Used where a WSDL type's Ecore instance class is EObject, so the generated Java signature
   * shows a plain Object instead.
   */
  private static final String OBJECT_TYPE_NAME= "java.lang.Object";//$NON-NLS-1$
  private static final String EOBJECT_TYPE_NAME= "org.eclipse.emf.ecore.EObject";//$NON-NLS-1$
  /**
   * Fallback Java type for WSDL types whose classifier reports no instance class name.
   */
  private static final String DATA_OBJECT_TYPE_NAME= "commonj.sdo.DataObject";//$NON-NLS-1$

 /**
 * Shared instance of the class.
 */
public static final JavaCoreUtilities INSTANCE= new JavaCoreUtilities();
  
  public static final String WBIT_JAVA_CORE_ANNOTATION=   null;
  public static final String SERVICE_BUSINESS_EXCEPTION="com.ibm.websphere.sca.ServiceBusinessException";
  public static final String JAVA_ACTVITY_ID = "org.eclipse.javaDevelopment"; //$NON-NLS-1$

  /**
   * Protected so that callers go through INSTANCE, while subclasses can still be created.
   */
  protected JavaCoreUtilities() 
  {
  }
  
  /**
   * Get first part name of the Type. The Type is supposed to have only one Part(Property).
   */
  public String getFirstPartName(Type type)
  {
     List properties= type.getProperties();
     // Any other count, including zero parts or a null property list, yields null instead of a
     // guessed name.
     if (properties != null && properties.size() == 1) //single "Part" -> GLOBAL_ELEMENT
       return ((Property)properties.get(0)).getName();
     else
      return null;
 }
  /**
   * Get Method's return type name as String
   */
  public String getReturnTypeSimpleName(Method method)
  {
     JavaHelpers type= method.getReturnType();
     // A null return type is taken to mean a void method, so callers always get a printable name.
     if (type == null ) 
       return "void";//$NON-NLS-1$
     else
       return type.getSimpleName();
  }
  /**
   * Get Method's return type qualified name as String
   */
  public String getReturnTypeQualifiedName(Method method)
  {
     JavaHelpers type= method.getReturnType();
     if (type == null ) 
       return "void";//$NON-NLS-1$
     else
       return type.getQualifiedName();
  }
   
  /**
   * Method that indicates if an import statement is required when a reference to 'targetTypeName' is generated
   * in a class of the package 'sourceTypeName'
   */
  public boolean needsImport (String targetTypeName, String sourceTypeName )
  { 
      // Return false if:
      // 1. first parameter is null
      // 2 .first parameter is from java.lang package
      if( targetTypeName == null || targetTypeName.startsWith("java.lang.") ) //$NON-NLS-1$
          return false;
      else {
          // Second paramter null: return true since, we dont know the sourcetype
          if( sourceTypeName == null ){
              return true;
          }
      }
      // Return false if first parameter is in the same Java package as second parameter
      if( targetTypeName.startsWith( sourceTypeName +".") && targetTypeName.indexOf('.', sourceTypeName.length() + 1) < 0)//$NON-NLS-1$
           return false;
      return true;
  }
  /**
   * Method to convert the input String to have the first character as upper case
   */
  public String firstAsUppercase(String string)
  { 
      // Null and empty strings come back unchanged. A character that has no case, such as a digit,
      // is rewritten to itself.
      if (string != null && string.length() > 0 && !Character.isUpperCase(string.charAt(0))) {
      	char[] chars = string.toCharArray();
      	chars[0] = Character.toUpperCase(chars[0]);

      	return String.valueOf(chars);
      } else 
      {
          return string;
      }
  }
  
  /**
   * Method to convert the input String to have the first character as lower case
   */
  public String firstAsLowercase(String string)
  { 
      // Mirrors firstAsUppercase: null and empty input come back unchanged.
      if (string != null && string.length() > 0 && !Character.isLowerCase(string.charAt(0))) {
      	char[] chars = string.toCharArray();
      	chars[0] = Character.toLowerCase(chars[0]);

      	return String.valueOf(chars);
      } else 
      {
          return string;
      }
  }
  
  /**
   * Returns the WSDL port type name recorded in the PORTTYPE_NAME constant of the
   * given Java interface, looked up in the interface's project.
   * When no such name can be found, it returns "null".
   * @param javaInterface
   * @return
   */
  public String getWSDLPortTypeName(JavaInterface javaInterface)
  {
      return getWSDLPortTypeName(javaInterface, ProjectUtilities.getProject(javaInterface));
  }
  /**
   * Returns the WSDL port type name recorded in the PORTTYPE_NAME constant of the
   * given Java interface, looked up in the given project.
   * When no such name can be found, it returns "null".
   * @param interfaze
   * @param project if null, "null" is returned.
   * @return
   */
  public String getWSDLPortTypeName(JavaInterface interfaze, IProject project)
  {
	  if (project!=null)
	  {
		    // findType may return null when the interface type is not on the project's build path.
		    // The IType overload returns null for it.
		    IJavaProject javaProject= JavaCore.create(project);
		    if (javaProject!=null)
		    {
		    	try {
					return getWSDLPortTypeName(javaProject.findType(interfaze.getInterface()));
				} catch (JavaModelException e) {
					Logger.getLogger().log(e);
				}
		    }
	  }
	  return null;
  }
  /**
   * Returns the value of the PORTTYPE_NAME constant of the given type without its quotes.
   * When the type has no such field, it returns "null".
   * @param iType
   * @return
   */
  public String getWSDLPortTypeName(IType iType)
  {
	    try {
			if (iType == null)
				return null;
			IField field= iType.getField("PORTTYPE_NAME");
			if (field.exists())
			{
					// getConstant gives the source form of a String literal, with its quotes. For
					// example, "\"MyPort\"" becomes MyPort.
					String result= (String)field.getConstant();
					return result.substring(1, result.length()-1);//remove quote
			}
		} catch (JavaModelException e) {
			Logger.getLogger().log(e);
		}
	    return null;
  }
  
  public boolean isGeneratedFromWSDL(IType iType){
	  try {
			    if (iType!=null)
			    {
					ICompilationUnit compilationUnit= iType.getCompilationUnit();
					if (compilationUnit!=null)
					{
						// The lineage stamp is checked first. The PORTTYPE_NAME field is only a
						// fallback for files that carry no stamp or no recorded generating files.
						LineageStamp stamp= StampHelper.getStamp((IFile)compilationUnit.getCorrespondingResource());
						if (stamp!=null)
						{
							if (stamp.getGeneratingFiles().length>0)
								return true;
						}
						// Try just the PORTTYPE_NAME field
						IField field= iType.getField("PORTTYPE_NAME");
						if (field.exists())
							return true;			    
			    }
		    }
		  }
			catch (JavaModelException e)
			{
				Logger.getLogger().log(e);
			}
			return false;
  }
  
  public boolean isGeneratedFromWSDL(JavaInterface javaInterface){
	  try {
			    IProject project= ProjectUtilities.getProject(javaInterface);
			    if (project!=null)
			    {
				    IJavaProject javaProject= JavaCore.create(project);
				    if (javaProject!=null)
				    {
						IType type= javaProject.findType(javaInterface.getInterface());
						return isGeneratedFromWSDL(type);
				    }
			    }
		  }
			catch (JavaModelException e)
			{
				Logger.getLogger().log(e);
			}
			return false;
  }
  /**
   * Create Java port type from WSDLPortType
   * @param portType
   * @param conversationCallback
   * @return String representing Java interface name FQN
   * @throws ComponentFrameworkException
   * @throws InterruptedException
   */
  public String createJavaInterface(WSDLPortType portType, IConversationCallback conversationCallback) throws ComponentFrameworkException, InterruptedException {
    Map map = createJavaInterface(new WSDLPortType[] {portType}, conversationCallback);
    if (map != null) {
        return (String) map.get(portType);
    } else {
        return null;
    }
}
  /**
   * Create Java port type(set) from WSDLPortType(s)
   * @param portTypeArray array containing WSDLPortTypes
   * @param conversationCallback
   * @return Map containing key as WSDLPortType, String(FQN) pairs
   * @throws ComponentFrameworkException
   * @throws InterruptedException
   */
public Map createJavaInterface(WSDLPortType portTypeArray[], 
									IConversationCallback conversationCallback) 
									throws ComponentFrameworkException, InterruptedException 
{
	// An empty request returns null, not an empty map. The single-port-type overload relies on
	// that null check.
	if (portTypeArray.length == 0)
		return null;

	// A set, so that a file generated from a WSDL shared by several port types is offered for edit
	// validation only once.
	Set checkOutFiles = new HashSet();
	
	for (int i=0; i<portTypeArray.length; i++) 
	{
		IFile wsdlFile = INSTANCE.getWSDLFile(portTypeArray[i]);
		if (wsdlFile != null) {
		IFile[] childFiles = StampHelper.findGeneratedFiles(wsdlFile);
		for (int j=0; j<childFiles.length; j++) {
		checkOutFiles.add(childFiles[j]);
	}
	}
	}
	
	if (checkOutFiles.size() > 0) {
		IFile[] filesToCheckOut = (IFile[])checkOutFiles.toArray(new IFile[checkOutFiles.size()]);
		// Files generated earlier are validated for edit, for example checked out, before
		// regeneration overwrites them.
		conversationCallback.validateEdit(filesToCheckOut);
	}
	
	try {
		WSDLJavaHelpersCreationDataModel dataModel = new WSDLJavaHelpersCreationDataModel();
		dataModel.setProperty("WSDLJavaHelpersCreationDataModel.WSDL_PORT_TYPES", portTypeArray);
		// MERGE is off, so the generated Java is written without merging it into existing source.
		dataModel.setBooleanProperty("WSDLJavaHelpersCreationDataModel.MERGE", false);
		IStatus status = dataModel.validateDataModel();
		// Compared by identity with the shared OK status instance, so an equivalent OK status
		// object would still be rejected.
		if (status != WTPOperationDataModel.OK_STATUS)
		throw new ComponentFrameworkException(status.getMessage());
		dataModel.getDefaultOperation().run(new NullProgressMonitor());
		
		// Generated Java is only usable if the Java development activity is visible, so it is
		// enabled after a successful run.
		enableJavaCapabilityIfNeeded();
		return dataModel.getResultMap();
	} catch (InvocationTargetException e) {
		Logger.getLogger().log(e);
		// An InvocationTargetException without a target, or an interruption, is only logged and
		// the method returns null.
		Throwable exception = e.getTargetException();
		if (exception != null){
			throw new ComponentFrameworkException(exception.getMessage());
		}
	} catch (InterruptedException e) {
		Logger.getLogger().log(e);
	}
	return null;
}
/**
   * Get the WSDL file that defines the given port type
   * @param wsdlPortType 
   * @return IFile, or null if it cannot be determined
   */

public IFile getWSDLFile(WSDLPortType wsdlPortType) {
	IFile wsdlFile = null;
	if (wsdlPortType instanceof ManagedWSDLPortTypeImpl) {
		// The resolved object can be a definition rather than a port type. In that case no file is
		// determined and the result is null.
		Object portTypeOrDefinition = ((ManagedWSDLPortTypeImpl) wsdlPortType).getResolvedPortType();
		//
		// Catch any exception where we may not be able to retrieve the WSDL file.
		try {
			if (portTypeOrDefinition instanceof PortType) {
				Resource wsdlRes = ((PortType) portTypeOrDefinition).getEnclosingDefinition().eResource();
				wsdlFile = WorkbenchResourceHelper.getFile(wsdlRes);
			}
		} catch (Exception e) {
			Logger.getLogger().log(e);
		}
	}
	return wsdlFile;
}

public IContainer getContainerSourceFolder(WSDLPortType wsdlPortType)
{
	IFile wsdlFile = getWSDLFile(wsdlPortType);
	return getContainerSourceFolder(wsdlFile);
}

public IContainer getContainerSourceFolder(IFile wsdlFile)
{	
	if (wsdlFile != null)
	{
		IContainer containerParent = wsdlFile.getParent();
		// A WSDL in a folder uses that folder. A WSDL at the project root uses the project's first
		// source container.
		int parentType= containerParent.getType();
		
		if (parentType == IResource.FOLDER) {
			return containerParent;
		}
		else if (parentType == IResource.PROJECT) {
		      List containers = ProjectUtilities.getSourceContainers((IProject)containerParent);
		      // The loop body returns on its first pass, so only the first source container is
		      // ever used. With no containers the result is null.
		      for (int i = 0; i < containers.size(); i++) {
		    	  return (IContainer)containers.get(i);
		      }
		}
	}
		

	return null;
}

/**
* Create Java Method from Interface and Operation, with EObject
* @param intr the interface
* @param op the operation
* @param obj the object whose resource determines the project
* @return Method
*/
public Method createJavaMethod(Interface intr, Operation op, EObject obj) {
	  return createJavaMethod(intr, op, getProject(obj));
  }
  /**
* Create Java Method from Interface and Operation, with Project
* @param intr the interface
* @param op the operation
* @param project the project
* @return Method
*/

public Method createJavaMethod(Interface intr, Operation op, IProject project) 
{
	Method javaMethod = JavaRefFactory.eINSTANCE.createMethod();
	javaMethod.setName(op.getName());
	// Without an operation type the method keeps only its name, with no return type, parameters or
	// exceptions.
	OperationType opType = intr.getInterfaceType().getOperationType_(op.getName());
	if (opType==null)
		return javaMethod;
	
	if (op.eContainer() instanceof WSDLPortType) 
	{
		// The individual fault types are only reflected here. Any fault at all maps to the single
		// ServiceBusinessException on the Java method.
		List fltTypes = opType.getExceptionTypes();
		StringBuffer exceptionTypes = new StringBuffer();
		for (Iterator fltIter = fltTypes.iterator(); fltIter.hasNext(); ) 
		{
			Type fltType = (Type)fltIter.next();
			JavaHelpers jexception = reflectWsdlBasedJavaType(fltType, project); 
			exceptionTypes.append(jexception.getQualifiedName());
			if (fltIter.hasNext()) {
				exceptionTypes.append(","); //$NON-NLS-1$
			}
		}
		if (exceptionTypes.length() > 0) {
			((List) javaMethod.getEExceptions()).add(JEMUtilities.INSTANCE.reflectType(SERVICE_BUSINESS_EXCEPTION, project));
		}
	}	
	setMethodReturnType(javaMethod, opType, project);
	setParameters(javaMethod, opType, project);
	return javaMethod;
}
private IProject getProject(EObject obj)
{
	if (obj != null)
	return WorkbenchResourceHelper.getProject(obj.eResource());
	else
		return null;
}

private void setMethodReturnType(Method javaMethod, OperationType opType, IProject project) 
{		
	Type returnType = opType.getOutputType();
	if (returnType!=null)
	{
		// In wrapped style the output wrapper is unwrapped. One part becomes the return type, no
		// parts means void, and several parts cannot be mapped to one Java return value.
		if (isWrappedStyle(opType, returnType)) 
		{
			if (isSinglePartType(returnType)) 
			{
				Type tmpReturnType = getFirstPartType(returnType);
				if (tmpReturnType != null) {
					returnType = tmpReturnType;
				}
			}
			else if (isNoPartType(returnType)) 
			{
				returnType= null;
			}
			else 
			{
				throw new RuntimeException(com.ibm.wbit.internal.java.core.util.JavaCoreHandlerMessages.getResourceString("4",new Object[]{javaMethod.getName()}));
			}
		}
	}
	javaMethod.setReturnType(reflectWsdlBasedJavaType(returnType, project));
}

/**
 * Same unwrapping as setMethodReturnType, except that a multi-part wrapper is returned as the
 * wrapper type and no exception is thrown.
 */
public JavaHelpers getReturnType(OperationType opType, IProject project) 
{		
	Type returnType =null;
		returnType = opType.getOutputType();
		if (returnType != null && isWrappedStyle(opType, returnType)) 
		{
			if (isSinglePartType(returnType)) {
				Type tmpReturnType = getFirstPartType(returnType);
				if (tmpReturnType != null) {
					returnType = tmpReturnType;
				}
			}
			else if (isNoPartType(returnType)) {
				returnType= null;
			}
		}

	return reflectWsdlBasedJavaType(returnType, project);
}
/**
 * Get the first part of the Type. The Type is supposed to have only one Part.
 * @param type
 * @return
 */
public Type getFirstPartType(Type type) 
{
	List properties = type.getProperties();
	if (properties != null && properties.size() == 1)
	{
		//single "Part" -> GLOBAL_ELEMENT
		return ((Property) properties.get(0)).getType();
	}
	else 
		return null;
}

private void setParameters(Method javaMethod, OperationType opType, IProject project) {
	Type requestType = opType.getInputType();
	if (requestType != null) {
		// A wrapped input contributes one parameter per part. An unwrapped input becomes a single
		// parameter named after its type.
		if (isWrappedStyle(opType, requestType)) {
			setWrappedParameters(requestType, javaMethod, project);
		}
		else {
			javaMethod.getParameters().add(createParameter(requestType, null,project));
		}
	}
}

private void setWrappedParameters(Type wrapper, Method javaMethod, IProject project) 
{
	List parameters = javaMethod.getParameters();
	List properties = wrapper.getProperties();
	for (int i=0; i<properties.size(); i++)
	{
		Property property = (Property) properties.get(i);
		parameters.add(createParameter(property.getType(), firstAsLowercase(property.getName()),project));

	}
}

/**
 * Reflect JavaType from the input Type
 * @param type
 * @param project
 * @return JavaHelpers
 */
public JavaHelpers reflectWsdlBasedJavaType(Type type, IProject project)
{
	if (type==null)
		return null;
	
	// This assumes every SDO Type here is an EMF EType. Any other implementation fails the cast.
	EClassifier eClassifier = ((EType)type).getEClassifier();
	String instanceClassName = eClassifier==null? null : eClassifier.getInstanceClassName();
	if (instanceClassName==null)
		instanceClassName = DATA_OBJECT_TYPE_NAME;
	// A generic EObject is shown as java.lang.Object.
	if (instanceClassName.equals(EOBJECT_TYPE_NAME))
		instanceClassName = OBJECT_TYPE_NAME;
	return JEMUtilities.INSTANCE.reflectType(instanceClassName, project);	
}

private JavaParameter createParameter(Type wsdlType, String paramName, IProject project)
{
	JavaParameter javaPara = JavaRefFactory.eINSTANCE.createJavaParameter();
	javaPara.setEType(reflectWsdlBasedJavaType(wsdlType, project));
	javaPara.setName(paramName == null? computeArgName(wsdlType.getName()) : paramName);
	return javaPara;
}

/**
 * For example, the type name "com.x.Customer" becomes "aCustomer".
 */
private String computeArgName(String fullName) {
	String simpleName = Signature.getSimpleName(fullName);
	return new StringBuffer("a").append(firstAsUppercase(simpleName)).toString();	 //$NON-NLS-1$
}

/**
 * Check if the input OperationType is wrapped style or the given type is its wrapper type
 */
public boolean isWrappedStyle(OperationType opType, Type reqType) {
	// This is true when the whole operation is wrapped style, or when the given type is one of its
	// wrapper types.
	if (!opType.isWrappedStyle() && !opType.isWrapperType(reqType))
		return false;
	else 
		return true;
}

public boolean isOutputWrappedStyle(OperationType opType, Type returnType) {
	if ((returnType != null) && isSinglePartType(returnType) && 
			isWrappedStyle(opType, returnType)) {
		return true;
	}
	else {
		return false;
	}
}


public boolean isSinglePartType(Type type)
{
	List properties = type.getProperties();
	if (properties != null)
	{
		if (properties.size()==1)
			return true;
		else
			return false;
	}
	else
		return false;
}

public boolean isNoPartType(Type type) 
{
	List properties = type.getProperties();
	if (properties != null)
	{
		if (properties.size() == 0)
			return true;
		else
			return false;
	}
	else
		return false;
	
}

/**
 * Generate asynch service interfaces for a given component
 */
public void generateAsynchInterfaces(IProgressMonitor monitor, Component myComponent) {
	
	if (myComponent == null) return;
	
	IFile f= WorkbenchResourceHelper.getFile(myComponent);
	// Components without a workspace file are skipped. Build failures are logged, not thrown.
	if(f!=null) {
        
        Resource res = myComponent.eResource();
        final CommandContext ctx = new CommandContext(
                monitor,
                null,
                res.getResourceSet());
        
        final AsyncInterfaceBuilderCommand asyncInterfaceBuilder = new AsyncInterfaceBuilderCommand();
        
        try {
			asyncInterfaceBuilder.execute(f,null, ctx);
		} catch (CoreException e) {
			Logger.getLogger().log(e);
		} 
       
      }
}

   public void enableJavaCapabilityIfNeeded() {
	      // make sure Activities for Java are enabled     
	      if (PlatformUI.isWorkbenchRunning()) {
	         IWorkbenchActivitySupport support = PlatformUI.getWorkbench().getActivitySupport();
	         IActivityManager manager = support.getActivityManager();
	         Set enabledActivities = new HashSet(manager.getEnabledActivityIds());
	         // add returns false when the activity is already enabled, which avoids a needless
	         // update of the activity set.
	         boolean changed = enabledActivities.add(JAVA_ACTVITY_ID); 
	         if (changed) 
	            support.setEnabledActivityIds(enabledActivities);
	      }
   }
}

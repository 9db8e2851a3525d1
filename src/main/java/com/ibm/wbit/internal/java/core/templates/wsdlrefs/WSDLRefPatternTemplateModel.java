package com.ibm.wbit.internal.java.core.templates.wsdlrefs;

import com.ibm.wbit.internal.java.core.operation.AbstractJETTemplateModel;
import com.ibm.wbit.internal.java.core.util.JavaCoreInternalUtilities;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jem.java.ArrayType;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.Method;

/**
 * The basic template object model for Java External references to a WSDL port type interface.
 */
public abstract class WSDLRefPatternTemplateModel
	extends AbstractJETTemplateModel
{
	private WSDLPortType wInterface;
	private String uniqueBaseName;
	private String packageName;
	
	// optimize to avoid unnecessary conversions
	private Map cachedJavaMethod;
	

	/**
	 * Construct the template model.
	 * @param wInterface The WSDL interface reference.
	 * @param uniqueBaseName The unique base type name optionally used for synthesizing the type name.
	 * @param packageName The target package name.
	 */
	public WSDLRefPatternTemplateModel (WSDLPortType wInterface, String uniqueBaseName, 
							   			String packageName)
	{
		this.wInterface = wInterface;
		this.uniqueBaseName = uniqueBaseName;
		this.packageName = packageName;
	}
	
    
	/**
	 * Convert the specified name to a simple Java name that is suitable as a Java 
	 * simple name of a Java class, Java interface, Java method or Java variable.
	 * 
	 * @param name The value to convert.
	 * @return The converted name.
	 */
	public String toJavaName (String name) 
	{
		return JavaCoreInternalUtilities.INSTANCE.toJavaIdentifier (name);
	}


	/**
	 * Convert the specified value to a suitable string value for use as a simple Java constant name.
	 * 
	 * @param value The value to convert.
	 * @return The converted constant name.
	 */
	public String toConstantName (String value)
	{
		return JavaCoreInternalUtilities.INSTANCE.toJavaConstantName (value);
	}

	
	/**
	 * Get the WSDL interface name to create as a Java interface.
	 * @return The WSDL interface name.
	 */
	public String getInterfaceName ()
	{
		// This is the QName's toString form and need not match getPortTypeQName, which converts
		// the namespace.
		return wInterface.getPortType ().toString ();
	}
	
	
	/**
	 * Get the package name for the Java interface.
	 * @return The package name.
	 */
	public String getTargetPackageName ()
	{
		return packageName;
	}
	
	
	/**
	 * Get the list of operations to expose in the java interface.
	 * @return The list of operations.
	 */
	public List getOperations ()
	{
		return SCAUtility.getOperationsFor (wInterface, null);
	}

	
	/** 
	 * Get the cached Java method instances from the cache map.
	 * @return The cached Java method instances.
	 */
	public Map getCachedJavaMethod() 
	{
		// Created lazily; the map is keyed by operation identity as given by Operation equals and
		// hashCode.
		if (cachedJavaMethod == null) 
			cachedJavaMethod = new HashMap();
		return cachedJavaMethod;
	}
	
	
	/**
	 * Get a Java method instance for the given operation. This method
	 * will cache the Java Method instances by operation, so that the 
	 * Operation-Method conversion is only performed once per operation.
	 * 
	 * @param op The Operation instance.
	 * @return The cached Java Method instance.
	 */
	private Method getJavaMethod (Operation op)
	{
		Method javaMethod = (Method)getCachedJavaMethod().get (op);
		if (javaMethod == null) 
		{
			// A null result is not cached, so a failing conversion is retried on every call.
			javaMethod = JavaCoreUtilities.INSTANCE.createJavaMethod (wInterface, op, wInterface);
			getCachedJavaMethod().put (op, javaMethod);
		}
		return javaMethod;
	}
	
	
	/**
	 * Get the JavaParameter references of the given operation.
	 * @param op The operation instance.
	 * @return The JavaParameter references.
	 */
	private List getParameters (Operation op) 
	{
		Method javaMethod = getJavaMethod (op);
		if (javaMethod == null)
			return Collections.EMPTY_LIST;
		return javaMethod.getParameters ();
	}

	
	/**
	 * Get the Java result type reference for the given operation.
	 * @param op The operation instance.
	 * @return The Java result type.
	 */
	public String getReturnTypeSimpleName (Operation op) 
	{
		Method method = getJavaMethod (op);
		return JavaCoreUtilities.INSTANCE.getReturnTypeSimpleName (method);
	}

	
	/**
	 * Get the Java result type reference for the given operation.
	 * @param op The operation instance.
	 * @return The Java result type.
	 */
	public String getReturnTypeQualifiedName (Operation op) 
	{
		Method javaMethod = getJavaMethod (op);
		return JavaCoreUtilities.INSTANCE.getReturnTypeQualifiedName (javaMethod);
	}

	
	/**
	 * Create the input parameter list of arguments used for the given operation.
	 * @param op The operation.
	 * @return The list of input arguments separated by a comma (with a space following).
	 */
	public String getInputArgs (Operation op) 
	{
		List params = getParameters (op);
		StringBuffer sb = new StringBuffer ();
		for (int i = 0; i < params.size (); i++) 
		{
			JavaParameter param = (JavaParameter)params.get (i);
			if (i > 0) 
				sb.append (", "); //$NON-NLS-1$
			// Only simple type names are written; the matching imports come from
			// getRequiredImportNames.
			sb.append (param.getJavaType().getSimpleName()).append (' ').append (param.getName());
		}
		return sb.toString ();
	}


	/**
	 * Get the unique base type name optionally used for synthesizing the type name.
	 * @return The unique name.
	 */
	public String getUniqueBaseName() 
	{
		return uniqueBaseName;
	}
	
	
	
	/**
	 * Get the actual referenced WSDL interface instance.
	 * @return The wsdl interface.
	 */
	public WSDLPortType getWInterface() 
	{
		return wInterface;
	}



	/**
	 * Check if there is any operation in the WSDL interface that has wrapped input. 
	 * @return True or false 
	 */
	public boolean hasAnyWrappedOps ()
	{
		return JavaCoreInternalUtilities.INSTANCE.hasAnyWsdlWrappedInputs (wInterface);
	}
	
	
	/**
	 * Check if DataObject import is needed.
	 */
	public boolean needDataObjectImport ()
	{
		return JavaCoreInternalUtilities.INSTANCE.needDataObjectImport (wInterface);
	}
	

	/**
	 * Get the port type qualified name of the interface instance.
	 * @return The namespace-qualified port type.
	 */
	public String getPortTypeQName ()
	{
		Object portType = wInterface.getPortType ();
		// Must stay the same format as the key built in
		// WSDLJavaHelpersCreationOperation.getWSDLPortType, or generated types are never mapped
		// back to their port type.
		return "{" + NamespaceUtils.convertUriToNamespace (XMLTypeUtil.getQNameNamespaceURI (portType)) + "}"  //$NON-NLS-1$//$NON-NLS-2$
			 + XMLTypeUtil.getQNameLocalPart (portType);  
	}
	
	
	
	/**
	 * Get the required import names for the references in the interface.
	 * @return The fully-qualified import names (sorted).
	 */
	public String [] getRequiredImportNames ()
	{
		// The TreeSet removes duplicates across operations and sorts the names, so the generated
		// imports are stable.
		Collection c = new TreeSet ();
		collectImportNames (c);
		return (String [])c.toArray (new String [c.size ()]);
	}
	
	
	/**
	 * Get the required import names for the Java method.
	 * @param packageName The target package name.
	 * @param javaMethod The Java method.
	 * @return The fully qualified import names.
	 */
	public Collection getRequiredImportNames (String packageName, Method javaMethod)
	{
		// Duplicates may appear here; callers that need unique names must remove them.
		List c = new ArrayList ();
 		JavaHelpers helpers = javaMethod.getReturnType ();
		addImportNameIfNecessary (helpers, c, packageName);
		
		List params = javaMethod.getParameters ();
		collectParameterImportNames (params, c, packageName);
		
		List jejEx = javaMethod.getJavaExceptions ();
		collectImportNames (jejEx, c, packageName);
		return c;
	}
	
	
	/**
		 * Collect the import names required for the exported WSDL interfaces.
		 * @param importNames The collection of import names.
		 */
		private void collectImportNames (Collection importNames)
		{
			List ops = getOperations ();
			for (int i = 0; i < ops.size (); i++) 
			{
				Operation op = (Operation)ops.get (i);
				Method javaMethod = getJavaMethod (op);
				if (javaMethod != null)
					importNames.addAll (getRequiredImportNames (getTargetPackageName(), javaMethod));
			}
		}


	/**
	 * Collect the import names required for the parameter list.
	 * @param params The parameter list.
	 * @param importNames The collection of import names.
	 * @param packageName The target package name.
	 */
	private void collectParameterImportNames (List params, List importNames, String packageName) 
	{
		for (int i = 0; i < params.size (); i++) 
		{
			JavaParameter param = (JavaParameter)params.get (i);
			addImportNameIfNecessary (param.getJavaType (), importNames, packageName);
		}
	}

	
	/**
	 * Add the specified helper's import name to the collection, unless there 
	 * is no import.
	 * @param helpers The Java helpers reference.
	 * @param importNames The collection of import names.
	 * @param packageName The target package name.
	 */
	private void addImportNameIfNecessary (JavaHelpers helpers, Collection importNames, String packageName)
	{
		if (helpers != null && !helpers.isPrimitive ()) 
		{
			if (helpers.isArray ()) 
				addImportNameIfNecessary (((ArrayType)helpers).getComponentTypeAsHelper(), importNames, packageName);
			else 
			{
      			String qualifiedName = helpers.getQualifiedName ();
      			// needsImport decides, for the given target package, whether a qualified name is
      			// left out.
      			if (JavaCoreUtilities.INSTANCE.needsImport (qualifiedName, packageName))
      			{
	        		importNames.add (qualifiedName);
      			}
			}
		}
	}


	/**
	 * Collect the import names.
	 * @param list The list of JavaHelpers to import.
	 * @param importNames The collection of fully qualified import names.
	 * @param packageName The target package name.
	 */
	private void collectImportNames (List list, List importNames, String packageName) 
	{
		for (int i = 0; i < list.size (); i++) 
			addImportNameIfNecessary ((JavaHelpers)list.get (i), importNames, packageName);
	}

}

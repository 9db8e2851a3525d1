package com.ibm.wbit.internal.java.core.templates.wsdlrefs;

import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

/**
 * The sub class for converting an WSDLPortType to a synchronous Java external reference.
 */
public class SyncWRefTemplateModel
	extends WSDLRefPatternTemplateModel
	
{
	
	/**
	 * Construct the template model.
	 * @param wInterface The WSDL interface reference.
	 * @param uniqueBaseName The unique base type name optionally used for synthesizing the type name.
	 * @param packageName The target package name.
	 */
	public SyncWRefTemplateModel (WSDLPortType wInterface, String uniqueBaseName, 
							  	  String packageName)
	{
		super (wInterface, uniqueBaseName, packageName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.internal.java.core.templates.wsdlrefs.WSDLRefPatternTemplateModel#getTargetSimpleTypeName()
	 */
	public String getTargetSimpleTypeName() 
	{
		// Only the first letter is forced up; the rest of the base name is used as given, such as
		// "quote2" giving "Quote2".
		return JavaCoreUtilities.INSTANCE.firstAsUppercase (getUniqueBaseName());
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.internal.java.core.operation.AbstractJETTemplateModel#getTemplateInstance()
	 */
	public Object getTemplateInstance () 
	{
		// A new template per call, so no generator state is shared between models.
		return new SyncWRefTemplate ();
	}


}

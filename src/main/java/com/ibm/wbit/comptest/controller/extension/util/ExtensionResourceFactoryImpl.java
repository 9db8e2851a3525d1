package com.ibm.wbit.comptest.controller.extension.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;

public class ExtensionResourceFactoryImpl extends XMLResourceFactoryImpl 
{
    public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); //$NON-NLS-1$
	
    protected ExtendedMetaData extendedMetaData = ExtendedMetaData.INSTANCE;

  /**
   * Creates an instance of the resource factory.
   * 
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	public ExtensionResourceFactoryImpl() 
	{
		super();
	}

  /**
   * Creates an instance of the resource.
   * 
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
    public Resource createResource(URI uri)
    {
        Resource result = new ExtensionResourceImpl(uri);
        ((XMLResource)result).getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
        ((XMLResource)result).getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
        ((XMLResource)result).getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        ((XMLResource)result).getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        ((XMLResource)result).getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }


}

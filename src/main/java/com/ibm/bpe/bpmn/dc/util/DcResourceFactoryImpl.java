/*
 * Creates the XML resources used to load and save this package's files. Each resource is a
 * DcResourceImpl whose default options turn on extended metadata for both load and save. On save
 * they also write schema locations and use encoded attribute style, and on load they use a lexical
 * handler.
 */
package com.ibm.bpe.bpmn.dc.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class DcResourceFactoryImpl extends ResourceFactoryImpl {

  @Override
  public Resource createResource(URI uri) {

    // The casts below hold because DcResourceImpl extends XMLResourceImpl.
    Resource result = new DcResourceImpl(uri);
    ((XMLResource)result).getDefaultSaveOptions().put( XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    ((XMLResource)result).getDefaultLoadOptions().put( XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    ((XMLResource)result).getDefaultSaveOptions().put( XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
    ((XMLResource)result).getDefaultSaveOptions().put( XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    ((XMLResource)result).getDefaultLoadOptions().put( XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
    
    return result;
    
  }

}

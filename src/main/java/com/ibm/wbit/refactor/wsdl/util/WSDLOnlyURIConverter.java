package com.ibm.wbit.refactor.wsdl.util;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;

/**
 * Only WSDL resources can be created.  This is important since only the
 * resource returned that is compatible will gain the proper namespace mapping
 * provided by the resource
 *
 */
public class WSDLOnlyURIConverter extends URIConverterImpl{

	/**
	 * Overriden to intercept the creation of a wsdl file
	 * by checking the URI.
	 * 
	 */
    public InputStream createInputStream(URI uri) throws IOException {
    		
        
       // A match at index zero is rejected, so a name like ".wsdl" alone is refused; the test is
       // case-insensitive and accepts ".wsdl" anywhere after the first character.
       if ((uri.lastSegment()).toLowerCase().indexOf(".wsdl")>0) {
    	   return super.createInputStream(uri);
      } else {
    	  // Every other URI fails to load, so only WSDL files get read through this converter.
    	  throw new IOException();
      }
    }
}

/*
 * An XML resource whose init sets the document encoding to UTF-8 and the XML version to 1.0 for
 * saved output.
 */
package com.ibm.bpe.bpmn.dc.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <em><b>Resource </b></em> associated with the package.
 * 
 */
public class DcResourceImpl extends XMLResourceImpl {
    
    public DcResourceImpl(URI uri) {
        super(uri);
    }
    
  protected void init() {
      encoding = "UTF-8";
      xmlVersion = "1.0";    
  }

}

/*
 * Adds custom-property access to the template bean: each constructor builds the parent bean, then
 * creates an HTMCustomProperties helper from the template's ID and connection. getCustomProperties
 * delegates to getCustomPropertiesMap, which asks that helper for its property beans and, if the
 * lookup throws a ClientException, traces the error and returns an empty map instead.
 */
package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.CustomProperties;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.Entity;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.util.HTMCustomProperties;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Extended adapter bean for templates. 
 * It offers a support for the custom properties.
 */
public class TaskTemplateBeanPropertyExt extends TaskTemplateBeanExt {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n"; //$NON-NLS-1$

  private static final long serialVersionUID = 1L;

  private CustomProperties customProperties = null;
  
	public TaskTemplateBeanPropertyExt( TaskTemplate template , HTMConnection connection) {
		super( template, connection );
    // Runs after the parent constructor, so getID() reads the bean the parent has just built.
    customProperties = new HTMCustomProperties(getID(), connection);
	}
  
  public TaskTemplateBeanPropertyExt( Entity entity, TKTID templateID, 
      HTMConnection connection, Locale locale) {
    super( entity, templateID, connection, locale);      
    customProperties = new HTMCustomProperties(getID(), connection);
  }
  
  /**
   * Returns the custom properties of the template, see getCustomPropertiesMap()
   */
   public Map getCustomProperties() {
    return getCustomPropertiesMap();
  }
    
  public Map getCustomPropertiesMap() {
    Map result = null;
    try {
      result = customProperties.getCustomPropertyBeans();      
    } catch (ClientException e) {
      if(BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Error during retrieval of custom properties!", e); //$NON-NLS-1$
      // On a failed lookup callers get an empty map rather than null, while a null from the helper
      // itself is passed through unchanged.
      result = new HashMap();
    }
    return result;
  }
	
}

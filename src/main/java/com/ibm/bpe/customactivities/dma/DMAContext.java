package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

import commonj.sdo.Type;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A DMAContext is passed to the DMA statements and callbacks. It
 * allows these classes to interact with data from the BPEL process.
 * 
 */
public abstract class DMAContext {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n"; //$NON-NLS-1$
  
  /**
   * Per-context cache handed out by reference through getConnectionCache. Callers share and mutate
   * this same map, and HashMap gives no synchronization.
   */
  protected Map connectionCache = new HashMap();
  
  public DMAContext() {
    super();
  }
  
  public abstract String getActivityCustomProperty(String name) throws ProcessException;
  public abstract void setActivityCustomProperty(String name, String value) throws ProcessException;
  public abstract String getProcessCustomProperty(String name) throws ProcessException;
  public abstract void setProcessCustomProperty(String name, String value) throws ProcessException;
  
  public abstract Object getVariablePart(String variableName, String partName) throws StandardFaultException;
  public abstract Object getVariableProperty(String variableName, QName propertyName) throws StandardFaultException;
  public abstract Object getVariableQuery(String variableName, String query) throws StandardFaultException;
  public abstract Object getVariablePartWithQuery(String variableName, String partName, String query) throws StandardFaultException;
  public abstract Object getVariable(String variableName) throws StandardFaultException;
  
  public abstract Type getVariableType(String variableName) throws RuntimeFaultException;
  
  public abstract void setVariablePart(String variableName, String partName, Object value) throws StandardFaultException;
  public abstract void setVariableProperty(String variableName, QName propertyName, Object value) throws StandardFaultException;
  public abstract void setVariableQuery(String variableName, String query, Object value) throws StandardFaultException;
  public abstract void setVariablePartWithQuery(String variableName, String partName, String query, Object value) throws StandardFaultException;
  public abstract void setVariable(String variableName, Object value) throws StandardFaultException;
  
  public abstract String getProcessID();
  public abstract String getActivityID();
  public abstract String getProcessTemplateID();
  public abstract String getActivityTemplateID();
  
  /**
   * Gets the internal representation of the context yielding this
   * DMAContext.
   */
  public abstract Object getContextImpl();

  /**
   * Schedules the given cleanup statements to be executed during process
   * deletion.
   */
  public abstract void addProcessInstanceCleanupStatements(Collection aCleanupStatements);

  /**
   * Returns a Collection of statements which are intended for cleaning-up
   * external resources when the process instance is deleted. 
   */
  public abstract Collection getProcessInstanceCleanupStatements();

  public Map getConnectionCache() {
    return connectionCache;
  }
}

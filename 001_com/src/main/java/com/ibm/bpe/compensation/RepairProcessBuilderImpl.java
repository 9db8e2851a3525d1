/*
 * Builds a repair process for one undo action at a time: addUndoActivity stores the action handle
 * and loads that action's process, activity and service details from the RepairProcessData source
 * into three maps. It then has the WSDL builder set up its definitions and the BPEL builder add an
 * invoke activity. Both builders are constructed with this object and can call back into its
 * public getters, the shared EMF ResourceSet and createURI. The three maps are shared state: each
 * getter loads them on demand while they are null, and addUndoActivity nulls them after a
 * successful build so the next handle starts from fresh data. TomSQLException is passed to the
 * caller unchanged, while other throwables are traced and reported to FFDCFilter, and only
 * addUndoActivity rethrows them.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.UndoActionB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.wst.wsdl.PortType;

/**
 * Implements RepairProcessBuilder by handing WSDL work to a RepairProcessWSDLBuilder and BPEL work
 * to a RepairProcessBPELBuilder, both created with this instance as their constructor argument.
 */
public class RepairProcessBuilderImpl implements RepairProcessBuilder {
  public static final String COPYRIGHT = "\n\n" +
  "(C) Copyright IBM Corporation 2004, 2009." +
  "\n\n";

  /**
   * Fully qualified class name, used as the source identifier passed to
   * FFDCFilter.processException, with the method name appended outside the constructor.
   */
  private static final String className = RepairProcessBuilderImpl.class.getName();
  
  /** the source of the undo information */
  private RepairProcessData _dataSource = null;

  /** the activity for which the compensation is required */
  UndoActionB _activityHandle = null;
  
  /** the repair process resource set */
  private ResourceSet _resourceSet = null;
  
  /** the repair process bpel builder */
  private RepairProcessBPELBuilder _repairProcessBPELBuilder = null;
  
  /** the repair process wsdl builder */
  private RepairProcessWSDLBuilder _repairProcessWSDLBuilder = null;
  
  /**
   * Process-level undo details keyed by RepairProcessName, displayName, applicationName,
   * description and RepairProcessValidFrom; null until retrieveUNDOInfos runs, and null again
   * after resetUNDOInfos.
   */
  private Map _processInfo = null;
  
  /**
   * Activity-level undo details keyed by name, displayName, description and businessRelevant;
   * follows the same rule that null means not loaded.
   */
  private Map _activityInfo = null;
  
  /**
   * Service-level undo details keyed by vtid, ptid, operationName and partnerlinkName; loaded and
   * cleared together with the other two maps.
   */
  private Map _serviceInfo = null;

  ////////////////////////////////////////////////////////////////////////
  // Constructor section
  ////////////////////////////////////////////////////////////////////////

  /** Constructor */
  public RepairProcessBuilderImpl(RepairProcessData data) {
    // A null data source is refused up front, because every lookup in retrieveUNDOInfos goes
    // through it.
    Assert.precondition(data != null, "dataSource != null");
    
    _dataSource = data;
    
    // The resource set is created before the builders, so it is already non-null if a builder
    // reads getResourceSet while it is being constructed.
    try {
      // create the EMF ResourceSet
      _resourceSet = new ResourceSetImpl();
  
      // create the WSDL builder
      _repairProcessWSDLBuilder = new RepairProcessWSDLBuilderImpl(this);
      // create the BPEL builder
      _repairProcessBPELBuilder = new RepairProcessBPELBuilderImpl(this);
    } catch (Throwable e) {
      // Failures while creating the builders are traced and reported but not rethrown, so the
      // constructor returns normally and any field not yet assigned stays null.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className, 
          "121", this);
    }
  }
  
  ///////////////////////////////////////////////////////////
  // Implementation of RepairProcessBuilder
  ///////////////////////////////////////////////////////////

  /**
   * @see com.ibm.bpe.compensation.RepairProcessBuilder#addUndoActivity(com.ibm.bpe.database.UndoActionB)
   */
  public void addUndoActivity(UndoActionB activityHandle) {
    // The handle is dereferenced for its ATID in the trace lines and is the key for every
    // data-source lookup, so null is refused.
    Assert.precondition(activityHandle != null, "activityHandle != null");

    if (TraceLog.isTracing) {
      TraceLog.entry("activityHandle (UndoActionB; ATID = " + activityHandle.getATID() + ")");
    }
    
    // Order matters here. The handle must be set before retrieveUNDOInfos, which passes
    // getActivityHandle() to each lookup. Loading the maps first means builder callbacks into the
    // getters find them filled. The final reset matters because the getters reload only when a map
    // or value is null; without it, the next handle would be served this handle's cached details.
    try {
      // set the activity handle
      setActivityHandle(activityHandle);

      // retrieve the relevant data from the UndoInfo
      retrieveUNDOInfos();

      // initialize the WSDL definitions
      getRepairProcessWSDLBuilder().initializeWSDLDefinitions();

      // add the BPEL invoke activity
      getRepairProcessBPELBuilder().addBPELInvoke();

      // reset the undo infos and release memory 
      resetUNDOInfos();

    // Avoid wrapping of TomSQLException.
    } catch (TomSQLException e) {
  	  // TomSQLException is caught separately so it goes back to the caller as-is and is not
  	  // reported to FFDCFilter.
  	  if (TraceLog.isTracing) {
  	    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
  	  }
  	  throw e;
    } catch (Throwable e) {
      // Any other throwable is traced, reported to FFDCFilter under this method's name and
      // rethrown. The reset step is skipped in that case, so the maps keep the failed handle's
      // details until the next retrieval replaces them.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".addUndoActivity", 
          "167", this);
      throw e;
    }

    // Reached only on success, because both catch branches leave by rethrowing.
    if (TraceLog.isTracing) {
      TraceLog.exit("activityHandle (UndoActionB; ATID = " + activityHandle.getATID() + ")");
    }
  }
  
  /**
   * @see com.ibm.bpe.compensation.RepairProcessBuilder#addWSDLMessage(java.lang.String)
   */
  public Message addWSDLMessage(String messageName) {
    // Delegated to the WSDL builder; this class keeps no WSDL objects of its own.
    return getRepairProcessWSDLBuilder().createWSDLMessage(messageName);
  }
  
  /**
   * @see com.ibm.bpe.compensation.RepairProcessBuilder#createWSDLMessagePart(java.lang.String, javax.xml.namespace.QName)
   */
  public Part createWSDLMessagePart(String partName, QName elementName) {
    // Also delegated to the WSDL builder, with partName and elementName passed through unchanged.
    return getRepairProcessWSDLBuilder().createWSDLMessagePart(partName, elementName);
  }

  /**
   * @see com.ibm.bpe.compensation.RepairProcessBuilder#getWSDLProcessPortType()
   */
  public PortType getWSDLProcessPortType() {
    // Port type and operation come from the WSDL builder, so callers reach them through this class
    // without a direct reference to that builder.
    return getRepairProcessWSDLBuilder().getWSDLProcessPortType();
  }
  
  /**
   * @see com.ibm.bpe.compensation.RepairProcessBuilder#getWSDLProcessOperation()
   */
  public Operation getWSDLProcessOperation() {
    return getRepairProcessWSDLBuilder().getWSDLProcessOperation();
  }
  
  /**
   * @see com.ibm.bpe.compensation.RepairProcessBuilder#getResourceSet()
   */
  public ResourceSet getResourceSet() {
    // The same ResourceSet instance from the constructor is returned on every call, so callers
    // share one EMF resource set for the life of this builder.
    return _resourceSet;
  }
  
  ///////////////////////////////////////////////////////////
  // accessors
  ///////////////////////////////////////////////////////////

  /**
   * @return _repairProcessBPELBuilder
   */
  public RepairProcessBPELBuilder getRepairProcessBPELBuilder() {
    // Returns the builder created in the constructor, or null if its construction failed there.
    return _repairProcessBPELBuilder;
  }

  /**
   * @return _repairProcessWSDLBuilder
   */
  public RepairProcessWSDLBuilder getRepairProcessWSDLBuilder() {
    return _repairProcessWSDLBuilder;
  }

  /**
   * @return _dataSource
   */
  public RepairProcessData getDataSource() {
    return _dataSource;
  }
  
  /**
   * @return _activityHandle
   */
  public UndoActionB getActivityHandle() {
    // Returns the handle from the most recent addUndoActivity call, or null before the first one.
    return _activityHandle;
  }
  
  /**
   * @return UNDO information RPName
   */
  public String getProcessInfo_Name() {
    // Reads the RepairProcessName key, the same entry getProcessInfo_RepairProcessName returns, so
    // both methods give the same value.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;
    
    // Avoid wrapping of TomSQLException.
    try {
      // Lazy load: the first call after construction or after resetUNDOInfos fills all three maps,
      // not only the process map.
      if (_processInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _processInfo.get("RepairProcessName");
      
      // A missing or null entry triggers a full reload of all three maps. This covers a lookup
      // that failed part-way through retrieveUNDOInfos.
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Other throwables are reported but swallowed, so execution reaches the postconditions,
      // which require both the map and the value to be non-null.
      FFDCFilter.processException(e, className + ".getProcessInfo_Name", 
          "300", this);
    }
    
    Assert.postcondition(_processInfo != null, "_processInfo != null");
    Assert.postcondition(value != null, "processInfo_Name != null");

    if (TraceLog.isTracing) {
      TraceLog.exit("processInfo_Name = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information display name
   */
  public String getProcessInfo_DisplayName() {
    // Same lazy-load pattern, reading displayName from the process map; the activity map has its
    // own displayName entry, read by getActivityInfo_DisplayName.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;

    // Avoid wrapping of TomSQLException.
    try {
      if (_processInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _processInfo.get("displayName");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getProcessInfo_DisplayName", 
          "347", this);
    }
    
    Assert.postcondition(_processInfo != null, "_processInfo != null");
    Assert.postcondition(value != null, "processInfo_DisplayName != null");

    if (TraceLog.isTracing) {
      TraceLog.exit("processInfo_DisplayName = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information application Name
   */
  public String getProcessInfo_ApplicationName() {
    // Reads applicationName from the process map; a reload caused by a null value rebuilds the
    // activity and service maps as well.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;

    // Avoid wrapping of TomSQLException.
    try {
      if (_processInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _processInfo.get("applicationName");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getProcessInfo_ApplicationName", 
          "396", this);
    }
    
    Assert.postcondition(_processInfo != null, "_processInfo != null");
    Assert.postcondition(value != null, "processInfo_ApplicationName != null");

    if (TraceLog.isTracing) {
      TraceLog.exit("processInfo_ApplicationName = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information process description
   */
  public String getProcessInfo_Description() {
    // Reads the process-level description, separate from the activity description returned by
    // getActivityInfo_Description.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;

    // Avoid wrapping of TomSQLException.
    try {
      if (_processInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _processInfo.get("description");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getProcessInfo_Description", 
          "446", this);
    }
    
    Assert.postcondition(_processInfo != null, "_processInfo != null");
    Assert.postcondition(value != null, "getProcessInfo_Description != null");

    if (TraceLog.isTracing) {
      TraceLog.exit("processInfo_Description = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information repair process name 
   */
  public String getProcessInfo_RepairProcessName() {
    // createURI calls this method to name the .bpel and .wsdl files, so the value returned here
    // decides those file names.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;

    // Avoid wrapping of TomSQLException.
    try {
      if (_processInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _processInfo.get("RepairProcessName");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getProcessInfo_RepairProcessName", 
          "496", this);
    }
    
    Assert.postcondition(_processInfo != null, "_processInfo != null");
    Assert.postcondition(value != null, "processInfo_RepairProcessName != null");
    
    if (TraceLog.isTracing) {
      TraceLog.exit("processInfo_RepairProcessName = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information repair process valid from
   */
  public String getProcessInfo_ValidFrom() {
    // Reads RepairProcessValidFrom and treats it as a plain String; no parsing or format check
    // happens here.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;

    // Avoid wrapping of TomSQLException.
    try {
      if (_processInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _processInfo.get("RepairProcessValidFrom");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getProcessInfo_ValidFrom", 
          "546", this);
    }
    
    Assert.postcondition(_processInfo != null, "_processInfo != null");
    Assert.postcondition(value != null, "processInfo_ValidFrom != null");
    
    if (TraceLog.isTracing) {
      TraceLog.exit("processInfo_ValidFrom = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information process activity name
   */
  public String getActivityInfo_Name() {
    // Activity getters test _activityInfo rather than _processInfo for the lazy load, but
    // retrieveUNDOInfos fills all three maps in one pass either way.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;
    
    // Avoid wrapping of TomSQLException.
    try {
      if (_activityInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _activityInfo.get("name");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getActivityInfo_Name", 
          "595", this);
    }
    
    Assert.postcondition(_activityInfo != null, "_activityInfo != null");
    Assert.postcondition(value != null, "activityInfo_Name != null");
    
    if (TraceLog.isTracing) {
      TraceLog.exit("activityInfo_Name = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information process activity display name
   */
  public String getActivityInfo_DisplayName() {
    // Reads displayName from the activity map, not the process map.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;
    
    // Avoid wrapping of TomSQLException.
    try {
      if (_activityInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _activityInfo.get("displayName");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getActivityInfo_DisplayName", 
          "644", this);
    }
    
    Assert.postcondition(_activityInfo != null, "_activityInfo != null");
    Assert.postcondition(value != null, "activityInfo_DisplayName != null");
    
    if (TraceLog.isTracing) {
      TraceLog.exit("activityInfo_DisplayName = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information activity description
   */
  public String getActivityInfo_Description() {
    // Reads the activity-level description entry.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;
    
    // Avoid wrapping of TomSQLException.
    try {
      if (_activityInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _activityInfo.get("description");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getActivityInfo_Description", 
          "693", this);
    }
    
    Assert.postcondition(_activityInfo != null, "_activityInfo != null");
    Assert.postcondition(value != null, "activityInfo_Description != null");

    if (TraceLog.isTracing) {
      TraceLog.exit("activityInfo_Description = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information activity businessRelevant
   */
  public String getActivityInfo_BusinessRelevant() {
    // businessRelevant is returned as the String stored by retrieveUNDOInfos; it is not converted
    // to a boolean here.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;

    // Avoid wrapping of TomSQLException.
    try {
      if (_activityInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _activityInfo.get("businessRelevant");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getActivityInfo_BusinessRelevant", 
          "742", this);
    }
    
    Assert.postcondition(_activityInfo != null, "_activityInfo != null");
    Assert.postcondition(value != null, "activityInfo_BusinessRelevant != null");

    if (TraceLog.isTracing) {
      TraceLog.exit("activityInfo_BusinessRelevant = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information service VTID
   */
  public String getServiceInfo_VTID() {
    // Service getters read _serviceInfo. Keys such as vtid are lower-case and must match the put
    // in retrieveUNDOInfos exactly; otherwise every call finds null and takes the reload path.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;
    
    // Avoid wrapping of TomSQLException.
    try {
      if (_serviceInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _serviceInfo.get("vtid");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getServiceInfo_VTID", 
          "792", this);
    }
    
    Assert.postcondition(_serviceInfo != null, "_serviceInfo != null");
    Assert.postcondition(value != null, "serviceInfo_VTID != null");
    
    if (TraceLog.isTracing) {
      TraceLog.exit("serviceInfo_VTID = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information service PTID
   */
  public String getServiceInfo_PTID() {
    // Reads ptid from the service map, under the same reload-on-null rule.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;
 
    // Avoid wrapping of TomSQLException.
    try {
      if (_serviceInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _serviceInfo.get("ptid");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getServiceInfo_PTID", 
          "841", this);
    }
    
    Assert.postcondition(_serviceInfo != null, "_serviceInfo != null");
    Assert.postcondition(value != null, "serviceInfo_PTID != null");
    
    if (TraceLog.isTracing) {
      TraceLog.exit("serviceInfo_PTID = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information service operation name
   */
  public String getServiceInfo_OperationName() {
    // operationName is the same string in the map lookup and in the data-source call that filled
    // it.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;
    
    // Avoid wrapping of TomSQLException.
    try {
      if (_serviceInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _serviceInfo.get("operationName");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getServiceInfo_OperationName", 
          "890", this);
    }
    
    Assert.postcondition(_serviceInfo != null, "_serviceInfo != null");
    Assert.postcondition(value != null, "serviceInfo_OperationName != null");

    if (TraceLog.isTracing) {
      TraceLog.exit("serviceInfo_OperationName = " + value);
    }
    
    return value;
  }
  
  /**
   * @return UNDO information service PartnerLinkName
   */
  public String getServiceInfo_PartnerLinkName() {
    // The key is spelled partnerlinkName with a lower-case l, matching the put in
    // retrieveUNDOInfos.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    String value = null;
    
    // Avoid wrapping of TomSQLException.
    try {
      if (_serviceInfo == null) {
        retrieveUNDOInfos();
      }
      value = (String) _serviceInfo.get("partnerlinkName");
      
      if (value == null){
        retrieveUNDOInfos();
      }
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".getServiceInfo_PartnerLinkName", 
          "939", this);
    }
    
    Assert.postcondition(_serviceInfo != null, "_serviceInfo != null");
    Assert.postcondition(value != null, "serviceInfo_PartnerLinkName != null");

    if (TraceLog.isTracing) {
      TraceLog.exit("serviceInfo_PartnerLinkName = " + value);
    }
    
    return value;
  }
  
  /**
   * Creates the URI for a new resource depending on the type of the resource.
   * 
   * @param kind the resource type (1 = BPEL, 2 = WSDL, 3 = placeholder)
   *
   * @return the URI for the new resource
   */
  public URI createURI(int kind) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
   
    URI uri = null;
   
    String fileExtension = null;
   
    // This first switch only picks the extension. Kinds other than 1 and 2 leave it null, which
    // kind 3 never reads.
    switch (kind) {
      case 1:
        fileExtension = "bpel";
        break;
      
      case 2:
        fileExtension = "wsdl";
        break;
        
      default:
        break;
    }
    
    // Avoid wrapping of TomSQLException.
    try {
      // The second switch builds the URI; kinds 1 and 2 share one block that differs only by the
      // extension chosen above.
      switch (kind) {
        case 1:
        case 2:
        {
          Assert.assertion(fileExtension != null, "fileExtension != null");
          
          // Fetching the name may load the undo maps, so it relies on the current activity handle.
          // Example: a name RP with kind 2 gives the file RP.wsdl, resolved to an absolute path
          // under the JVM working directory and turned into a file URI.
          String repairProcessName = getProcessInfo_RepairProcessName();
          
          Assert.assertion(repairProcessName != null, "repairProcessName != null");

          // create the absolute path for the resource, including the process name and file extension.
          File f = new File(repairProcessName + '.' + fileExtension);

          // create a file URI for the absolute path.
          uri = URI.createFileURI(f.getAbsolutePath());
          
          break;
        }
        // Kind 3 does not use the undo data at all and yields a fixed, non-file URI.
        case 3:
          // Create placeholder process
          uri = URI.createURI("http://compensation.example/___com.ibm.bpe.internal.compensation___");
          break;
  
        // Any other kind leaves uri null, which the assertion below is there to flag; the method
        // then returns null.
        default:
          break;
      }
      
      Assert.assertion(uri != null, "fileURI != null");
    } catch (TomSQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Other failures are reported and swallowed, so callers see a null URI rather than an
      // exception.
      FFDCFilter.processException(e, className + ".createURI", 
          "1016", this);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return uri;
  }
  
  ///////////////////////////////////////////////////////////
  // private methods
  ///////////////////////////////////////////////////////////
  
  /** 
   * Set the activityHandle attribute of this instance. 
   * 
   * @param activityHandle
   *          to set
   */
  private void setActivityHandle(UndoActionB activityHandle) {
    // Replacing the handle does not clear the maps; the getters reflect the new handle only after
    // resetUNDOInfos or retrieveUNDOInfos runs.
    _activityHandle = activityHandle;
  }

  /** 
   * Retrieve UNDO activity parameters 
   */
  private void retrieveUNDOInfos() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      // Fresh maps are assigned before any lookup. A failure part-way therefore drops the earlier
      // cached data and leaves the new maps partly filled, and the getters then see a null value
      // and retry.
      _processInfo = new HashMap();
      _activityInfo = new HashMap();
      _serviceInfo = new HashMap();

      // process params
      _processInfo.put("RepairProcessName", getDataSource().getProcessInfo(getActivityHandle(), "RepairProcessName"));
      // Each process key is fetched with the same string that serves as its map key, so the
      // getters' keys are the names the data source answers to.
      _processInfo.put("displayName", getDataSource().getProcessInfo(getActivityHandle(), "displayName"));
      _processInfo.put("applicationName", getDataSource().getProcessInfo(getActivityHandle(), "applicationName"));
      _processInfo.put("description", getDataSource().getProcessInfo(getActivityHandle(), "description"));
      _processInfo.put("RepairProcessName", getDataSource().getProcessInfo(getActivityHandle(), "RepairProcessName"));
      _processInfo.put("RepairProcessValidFrom", getDataSource().getProcessInfo(getActivityHandle(), "RepairProcessValidFrom"));

      // activity params
      _activityInfo.put("name", getDataSource().getActivityInfo(getActivityHandle(), "name"));
      // Activity details come from getActivityInfo on the data source, keyed by the same handle.
      _activityInfo.put("displayName", getDataSource().getActivityInfo(getActivityHandle(), "displayName"));
      _activityInfo.put("description", getDataSource().getActivityInfo(getActivityHandle(), "description"));
      _activityInfo.put("businessRelevant", getDataSource().getActivityInfo(getActivityHandle(), "businessRelevant"));

      // Service params
      _serviceInfo.put("vtid", getDataSource().getServiceInfo(getActivityHandle(), "vtid"));
      _serviceInfo.put("ptid", getDataSource().getServiceInfo(getActivityHandle(), "ptid"));
      _serviceInfo.put("operationName", getDataSource().getServiceInfo(getActivityHandle(), "operationName"));
      _serviceInfo.put("partnerlinkName", getDataSource().getServiceInfo(getActivityHandle(), "partnerlinkName"));

    // Avoid wrapping of TomSQLException.
    } catch (TomSQLException e) {
      // The TomSQLException reaches the getter or addUndoActivity that triggered the load, and
      // each of those rethrows it in turn.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (Throwable e) {
      // Other failures are reported under the name retrieveUNDOInfo and swallowed, keeping
      // whatever entries were stored before the failure.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, className + ".retrieveUNDOInfo", 
          "1153", this);
    }
    
    // The maps are created as the first statements of the try block, so these checks hold unless
    // that allocation itself failed.
    Assert.postcondition(_processInfo != null, "_processInfo != null");
    Assert.postcondition(_activityInfo != null, "_activityInfo != null");
    Assert.postcondition(_serviceInfo != null, "_serviceInfo != null");

    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /** 
   * Reset UNDO activity parameters 
   */
  private void resetUNDOInfos() {
      // Nulling the maps, rather than emptying them, is what makes the next getter call or
      // addUndoActivity load fresh data for the new handle.
      _processInfo = null;
      _activityInfo = null;
      _serviceInfo = null;
  }
}

/*
 * Reads people and group members from the WebSphere VMM service through its SDO request API and
 * turns the returned entities into StaffObject entries in a map supplied by the caller. Each
 * lookup method first makes sure the shared static Service exists. It then builds a request
 * DataObject graph with a control object and sends it through doVMMGet or doVMMSearch. Those
 * wrappers hand the caller's transaction to TransactionControl before the call, run the call under
 * the system identity, and hand the transaction back afterwards. getResultAttributeValues then
 * maps each matching entity's attributes to destination names and fills the map until the
 * threshold count runs out.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.StaffPluginCannotAccessVMMServiceException;
import com.ibm.bpe.plugins.StaffPluginRuntimeException;
import com.ibm.bpe.plugins.StaffPluginVMMEntityNotAvailableException;
import com.ibm.bpe.plugins.StaffPluginVMMEntityStaffObjectCreateException;
import com.ibm.bpe.plugins.StaffPluginVMMEntityTypeNotApplicableException;
import com.ibm.bpe.plugins.StaffPluginVMMSearchExpressionNotApplicableException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.EntityNotFoundException;
import com.ibm.websphere.wim.exception.InvalidUniqueNameException;
import com.ibm.websphere.wim.exception.SearchControlException;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.exception.WIMSystemException;
import com.ibm.websphere.wim.util.SDOHelper;
import com.ibm.websphere.wim.util.SDOUtils;
import com.ibm.ws.extensionhelper.ExtensionHelper;
import com.ibm.ws.extensionhelper.TransactionControl;
import com.ibm.ws.extensionhelper.TxHandle;
import com.ibm.ws.security.core.ContextManagerFactory;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Static class to access the VMM of Websphere
 */
public final class VMMAccessControl {

  private static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2009.";

  /**
   * System-specific newline
   */
  public final static String NL = System.getProperty("line.separator");

  /**
   * Prefix for trace logs
   */
  public final static String LOGPREFIX_VMM = "HTM_PA_VMM" + NL;
  
  // VMM API
  private static Service _vmmService = null;

  /**
   * Writer that can be set from the outside if needed, e.g. for junit tests.
   * Default is null.
   */
  static PrintWriter _writer = null;
  
  /**
   * Can be used to overwrite the writer: writer must be opened
   * and closed from the caller.
   */
  public static void setWriter(PrintWriter writer) {
    _writer = writer;
  }

  /**
   * Contains the info whether this class runs in a junit environment or not.
   * Defaults to 'false'.
   */
  static boolean _isJUnitEnvironment = false;

  /**
   * Sets the info whether this code runs in a junit environment or not.
   * @param runsInJUnitEnvironment
   */
  public static void setRunsInJUnitEnvironment(boolean runsInJUnitEnvironment) {
    // When true, suspendGlobalStartLocalTx and endLocalResumeGlobalTx return at once. VMM calls
    // then run without any TransactionControl handling, because no ExtensionHelper is available in
    // that setting.
    _isJUnitEnvironment = runsInJUnitEnvironment;
  }

  /**
   * Checks if the code runs in a junit environment or not.
   */
  public static boolean runsInJUnitEnvironment() {
    return _isJUnitEnvironment;
  }

  // Initializes the VMM API
  static synchronized void initVMMService() throws StaffPluginCannotAccessVMMServiceException {
    // The Service is created once and reused by every later call. Because the method is static and
    // synchronized, concurrent first calls create only one provider.
    if (_vmmService != null) {
      return;
    }

    try {
      // doPrivileged runs the creation with this class's own permissions, and runAsSystem creates
      // the local provider under the system identity rather than the caller's. A checked exception
      // from the constructor arrives here wrapped in PrivilegedActionException.
      _vmmService = (Service) AccessController
          .doPrivileged(new PrivilegedExceptionAction() {
            public Object run() throws PrivilegedActionException {
              return ContextManagerFactory.getInstance()
                  .runAsSystem(new PrivilegedExceptionAction() {
                    public Object run() throws WIMException, RemoteException,
                        NamingException, CreateException {
                      return new LocalServiceProvider(null);
                    }
                  });
            }
          });
    } catch (PrivilegedActionException e) {
      // On failure the assignment never happens, so _vmmService stays null and the next call tries
      // the setup again.
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "1");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + e.getMessage());
        if (e.getCause() != null)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
              + e.getCause().getMessage());
      }
      throw new StaffPluginCannotAccessVMMServiceException(
          new Object[] { "vmmService == null" }, e);
    }
  }

  // Get the defined list of attributes from VMM using the user id
  static StaffObject getAttributesForUser(final String userId,
      final DeployedVMMStaffQuery.ResultEntity resultEntity)
      throws StaffPluginCannotAccessVMMServiceException,
      StaffPluginVMMEntityNotAvailableException, StaffPluginRuntimeException {

    if (TraceLog.isTracing) {
      TraceLog.entry(LOGPREFIX_VMM + "       userId          : " + userId + NL
          + "       resultEntity    : " + resultEntity);
    }

    // make sure we have a VMM connection
    initVMMService();

    // The threshold of 1 passed below makes getResultAttributeValues stop after the first
    // StaffObject it creates, even if several accounts share the principal name. The user id is
    // quoted by quoteSearchLiteral, so an apostrophe in it does not end the literal early.
    HashMap /* <String, StaffObject> */staffObjBag = new HashMap/* <String, StaffObject> */();
    doPluginSearch(null,
        "//entities[@xsi:type='PersonAccount' and principalName=" + quoteSearchLiteral(userId) + "]",
        resultEntity, staffObjBag, 1);

    // This is reached only when the search found entities, because an empty search throws
    // StaffPluginVMMEntityNotAvailableException instead. The bag can still be empty when no
    // returned entity had the result type or StaffObject creation failed, and then null is
    // returned.
    Iterator it = staffObjBag.entrySet().iterator();
    if (!it.hasNext()) {
      return null;
    }
    Map.Entry me = (Map.Entry) it.next();
    StaffObject staffObj = null;
    if (me != null) {
      staffObj = (StaffObject) me.getValue();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(LOGPREFIX_VMM + staffObj);
    }

    return staffObj;
  }

  // Builds a quoted string literal for use in a VMM search expression
  private static String quoteSearchLiteral(String value) {
    // Picks the quoting that needs no escaping where possible. Example: abc has no apostrophe and
    // becomes 'abc'. O'Neil has an apostrophe but no double quote, so it is wrapped in double
    // quotes instead.
    if (value == null || value.indexOf('\'') < 0) {
      return "'" + value + "'";
    }
    if (value.indexOf('"') < 0) {
      return "\"" + value + "\"";
    }
    // Both quote kinds are present, so the value is wrapped in apostrophes and each inner
    // apostrophe is doubled. Example: a'b"c becomes 'a''b"c'. The 8 extra characters of capacity
    // leave room for the added quotes.
    StringBuffer sb = new StringBuffer(value.length() + 8);
    sb.append('\'');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\'') {
        sb.append('\'');
      }
      sb.append(c);
    }
    sb.append('\'');
    return sb.toString();
  }

  // Gets the defined list of attributes via the unique name from the VMM
  static void doPluginGetEntityAttribute(String uniqueName, String uniqueNameType,
      DeployedVMMStaffQuery.ResultEntity resultEntity, HashMap /*<String, StaffObject>*/staffObjBag,
      int deltaToThreshold) throws StaffPluginRuntimeException,
      StaffPluginVMMEntityNotAvailableException, StaffPluginCannotAccessVMMServiceException {

    if (TraceLog.isTracing) {
      TraceLog.entry(LOGPREFIX_VMM + "       id              : " + uniqueName + NL
          + "       idType          : " + uniqueNameType + NL + "       resultEntity    : "
          + resultEntity.toString() + NL + "       staffObjBag.uIds: " + staffObjBag.keySet()
          + NL + "       deltaToThreshold: " + deltaToThreshold);
    }

    // Every lookup calls initVMMService first because the code below reads _vmmService directly
    // and never creates it.
    initVMMService(); // make sure we have a VMM connection

    DataObject requestRootDO = null;
    try {
      // Each VMM request is a single root DataObject. The entity, its identifier and the control
      // created below all hang off it, and doVMMGet sends that root.
      requestRootDO = SDOHelper.createRootDataObject();
    } catch (WIMException e) {
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "2");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + e.getMessage());
        if (e.getCause() != null)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
              + e.getCause().getMessage());
      }
      throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" }, e);
    }

    DataObject inputDO = null;
    try {
      // The input entity takes the result entity's type, so the unique name must denote an entity
      // of that type. Any failure here is reported as
      // StaffPluginVMMEntityTypeNotApplicableException wrapped in a StaffPluginRuntimeException.
      inputDO = SDOHelper.createEntityDataObject(requestRootDO, null, resultEntity.getType());
    } catch (Exception e) {
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "3");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " VMM entity type '"
            + resultEntity.getType() + "' could not be applied: " + e.getMessage());
        if (e.getCause() != null)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
              + e.getCause().getMessage());
      }
      throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" },
          new StaffPluginVMMEntityTypeNotApplicableException(new Object[] {
              resultEntity.getType(), e.getMessage() }));
    }

    // Specify the identifier and the properties
    DataObject control = null;
    try {
      // uniqueNameType names the identifier property that receives uniqueName, so the caller
      // chooses which identifier field locates the entity.
      DataObject dobject = inputDO.createDataObject("identifier");
      dobject.set(uniqueNameType, uniqueName);
      control = SDOHelper.createControlDataObject(requestRootDO, null, "PropertyControl");
    } catch (Exception e) {
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "4");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
            + e.getMessage());
        if (e.getCause() != null)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
              + e.getCause().getMessage());
      }
      throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" }, e);
    }
    // The PropertyControl lists the attribute names requested for the result.
    // getResultAttributeValues later looks up these same names on each returned entity, so both
    // lists come from resultEntity's entity attributes.
    List properties = control.getList("properties");
    for (int i = 0; i < resultEntity.getEntityAttributes().length; i++) {
      properties.add(resultEntity.getEntityAttributes()[i].getName());
    }

    // Invoke the get method on the VMM
    DataObject result = null;
    try {
      // Failures inside the VMM call come back wrapped in PrivilegedActionException. Not-found and
      // invalid-name errors become StaffPluginVMMEntityNotAvailableException without an FFDC
      // record. An IllegalArgumentException gives the same exception with an FFDC record. Anything
      // else becomes a StaffPluginRuntimeException.
      result = doVMMGet(_vmmService, requestRootDO);
    } catch (PrivilegedActionException e) {
      Exception ex = e.getException();
      if (ex instanceof EntityNotFoundException || ex instanceof InvalidUniqueNameException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + ex.getMessage());
          if (ex.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginVMMEntityNotAvailableException(new Object[] { ex
            .getMessage() }, ex);
      } else if (ex instanceof IllegalArgumentException) {
        FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "5");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + ex.getMessage());
          if (ex.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginVMMEntityNotAvailableException(new Object[] { ex
            .getMessage() }, ex);
      } else {
        FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "5");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + e.getMessage());
          if (ex.getCause() != null) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
          }
        }
        throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" }, e);
      }
    } catch (IllegalArgumentException e) {
      // An IllegalArgumentException thrown directly, not wrapped by the privileged call, is also
      // treated as an unavailable entity.
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "7");
      if (TraceLog.isTracing) {
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG, NL + " failed VMM API call: " + e.getMessage());
      }
      throw new StaffPluginVMMEntityNotAvailableException(new Object[] { e.getMessage() }, e);
    }

    // A null result is treated as a failed API call rather than as not found, so it surfaces as
    // StaffPluginRuntimeException.
    if (result == null) {
      StaffPluginRuntimeException e = new StaffPluginRuntimeException(new Object[] { "failed VMM API call: result==null" });

      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "15");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + " failed VMM API call: result==null");
      }
      throw e;
    }

    List resultEntities = (List) result.get("entities");

    // An empty or missing entities list means no match. It is reported as an unavailable entity
    // with an empty message argument.
    if ((resultEntities == null) || (resultEntities.size() < 1)) {
      StaffPluginVMMEntityNotAvailableException e = new StaffPluginVMMEntityNotAvailableException(
          new Object[] { "" });
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "b7");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + " VMM entity not found, VMM message is: " + e.getMessage());
      }
      throw e;
    } else {

      // Parse the results (if any)
      getResultAttributeValues(resultEntities, resultEntity, staffObjBag, deltaToThreshold);

      if (TraceLog.isTracing) {
        TraceLog.exit(LOGPREFIX_VMM + "       staffObjBag.entries: " + staffObjBag.values());
      }
      return;
    }
  }

  /**
   * This method wraps the VMM API call to get(final DataObject).<br>
   * A local transaction is used for the VMM call; afterwards the prior
   * transactional context is restored.
   * 
   * @param inDataObject On this DO the get method is invoked, see
   *  <code>Service.get(DataObject)</code> for more details.
   * @return On success, this is the result from the
   *  <code>Service.get(DataObject)</code> call.
   */
  private static DataObject doVMMGet(final Service service, final DataObject inDataObject)
      throws PrivilegedActionException, StaffPluginRuntimeException {
    if (TraceLog.isTracing) {
      TraceLog.entry(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(inDataObject));
    }

    PrivilegedExceptionAction action;
    DataObject resultDO = null;

    // Holds the handle from suspendGlobalStartLocalTx. It stays null in a JUnit run, and the
    // finally block below then skips the restore.
    Object globalTx = null;
    try {
      globalTx = suspendGlobalStartLocalTx();
    } catch (Throwable ex) {
      FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "8");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + "Suspending initial HTM_PA transaction failed");
      }
      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_ERROR,
          "StaffPlugin.Runtime", new Object[] { "Suspending initial HTM_PA transaction failed" }); //$NON-NLS-1$
      // The method ends here before any VMM call is made, so the caller gets a
      // StaffPluginRuntimeException instead of a result.
      throw new StaffPluginRuntimeException(new Object[] { "Suspending initial HTM_PA transaction failed" }); //$NON-NLS-1$
    }

    // special: using anonymous inner class
    action = new PrivilegedExceptionAction(){
      // service and inDataObject are final parameters so the anonymous action can capture them.
      public Object run() throws Exception {
        return service.get(inDataObject);
      }
    };

    try {
      // runAsSystem runs Service.get under the system identity. Exceptions from get leave this
      // method wrapped in PrivilegedActionException, and the callers unwrap them to choose the
      // plugin exception.
      resultDO = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
    } finally {
      // The finally block gives the transaction back whether the call succeeded or threw. If that
      // step fails, the StaffPluginRuntimeException thrown here replaces any exception from the
      // VMM call.
      if (globalTx != null) {
        try {
          endLocalResumeGlobalTx(globalTx);
        } catch (Throwable ex) {
          FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "9");
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                + "Restoring initial HTM_PA transaction failed");
          }
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_ERROR,
              "StaffPlugin.Runtime", new Object[] { "Restoring initial HTM_PA transaction failed" }); //$NON-NLS-1$
          throw new StaffPluginRuntimeException(new Object[] { "Restoring initial HTM_PA transaction failed" }); //$NON-NLS-1$
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(resultDO));
    }
    return resultDO;
  }

  // Get the defined list of attributes via the group name from the VMM. In recursive mode the group members are resolved
  static void doPluginGetGroupMembers(String uniqueName, String uniqueNameType,
      String groupEntityType, boolean isRecursive, DeployedVMMStaffQuery.ResultEntity resultEntity,
      HashMap/*<String, StaffObject>*/staffObjBag, int deltaToThreshold)
      throws StaffPluginRuntimeException, StaffPluginVMMEntityNotAvailableException,
      StaffPluginCannotAccessVMMServiceException {

    if (TraceLog.isTracing) {
      TraceLog.entry(LOGPREFIX_VMM + "       groupName       : " + uniqueName + NL
          + "       idType          : " + uniqueNameType + NL + "       groupEntityType : "
          + groupEntityType + NL + "       isRecursive     : " + isRecursive + NL
          + "       resultEntity    : " + resultEntity.toString() + NL + "       staffObjBag.uIds: "
          + staffObjBag.keySet() + NL + "       deltaToThreshold: " + deltaToThreshold);
    }

    initVMMService(); // make sure we have a VMM connection

    // VMM group member level: 0 when recursive, 1 otherwise
    int level;
    if (isRecursive) {
      level = 0;
    } else {
      level = 1;
    }

    DataObject requestRootDO = null;
    try {
      requestRootDO = SDOHelper.createRootDataObject();
    } catch (WIMException e) {
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "10");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
            + e.getMessage());
      }
      throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" }, e);
    }

    DataObject inputDO = null;
    try {
      // Unlike doPluginGetEntityAttribute, the input entity here takes the group type supplied by
      // the caller. resultEntity only describes the members to collect.
      inputDO = SDOHelper.createEntityDataObject(requestRootDO, null, groupEntityType);
    } catch (Exception e) {
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "11");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " VMM entity type '"
            + groupEntityType + "' could not be applied: " + e.getMessage());
      }
      throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" },
          new StaffPluginVMMEntityTypeNotApplicableException(new Object[] { groupEntityType,
              e.getMessage() }));
    }

    // Set the identifier and create the property and group member controls
    DataObject control = null;
    try {
      DataObject dobject = inputDO.createDataObject("identifier");
      dobject.set(uniqueNameType, uniqueName);
      // A PropertyControl is added to the request root but not kept. The member attribute names
      // and the level go into the GroupMemberControl created next.
      SDOHelper.createControlDataObject(requestRootDO, null, "PropertyControl");

      // Define the search type
      control = SDOHelper.createControlDataObject(requestRootDO, null, "GroupMemberControl");
    } catch (Exception e) {
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "12");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
            + e.getMessage());
      }
      throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call: " }, e);
    }

    List properties = control.getList("properties");
    for (int i = 0; i < resultEntity.getEntityAttributes().length; i++) {
      properties.add(resultEntity.getEntityAttributes()[i].getName());
    }

    control.setInt("level", level);

    // Get the group
    DataObject result = null;
    try {
      // Exception mapping matches doPluginGetEntityAttribute. Not-found or invalid names and
      // IllegalArgumentException give an unavailable entity, and other failures give a
      // StaffPluginRuntimeException.
      result = doVMMGet(_vmmService, requestRootDO);
    } catch (PrivilegedActionException e) {
      Exception ex = e.getException();
      if (ex instanceof EntityNotFoundException || ex instanceof InvalidUniqueNameException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + ex.getMessage());
          if (ex.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginVMMEntityNotAvailableException(new Object[] { ex
            .getMessage() }, ex);
      } else if (ex instanceof IllegalArgumentException) {
        FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "13");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + ex.getMessage());
          if (ex.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginVMMEntityNotAvailableException(new Object[] { ex
            .getMessage() }, ex);
      } else {
        FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "14");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + e.getMessage());
        }
        throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" }, e);
      }
    } catch (IllegalArgumentException e) {
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "15");
      if (TraceLog.isTracing) {
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG, NL + " failed VMM API call: " + e.getMessage());
      }
      throw new StaffPluginVMMEntityNotAvailableException(new Object[] { e.getMessage() }, e);
    }

    if (result == null) {
      StaffPluginRuntimeException e = new StaffPluginRuntimeException(new Object[] { "failed VMM API call: result==null" });
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "20");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
            + e.getMessage());
      }
      throw e;
    }

    List resultEntities = (List) result.get("entities");

    if ((resultEntities == null) || (resultEntities.size() < 1))
    {
      // Otherwise there is no result
      StaffPluginVMMEntityNotAvailableException e = new StaffPluginVMMEntityNotAvailableException(new Object[] { ""});
      // Unlike the entity lookup, this path writes no FFDC record for an empty result.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + " VMM entity not found, VMM message is: " + e.getMessage());
      }
      throw e;
    } else {
      // Collect the member data objects of all returned groups
      List memberDOs = new ArrayList();

      // Every returned entity must be a Group. The first one that is not ends the whole lookup
      // with StaffPluginRuntimeException and an error message, even if earlier groups were fine,
      // and no members are collected.
      Iterator entryIterator = resultEntities.iterator();
      DataObject entity;
      while (entryIterator.hasNext()) {
        entity = (DataObject) entryIterator.next();
        Type entityType = entity.getType();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "entity type is: "
              + entityType);
        }
        // Check if we have a group
        if (!entityType.getName().equals("Group")) {
          StaffPluginRuntimeException e = new StaffPluginRuntimeException(new Object[] { "Found entity type: " + entityType
              + " Expected entity type: 'Group'" + NL
              + "Make sure the unique name is pointing to an entity of type 'Group'" });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                + "found entity type is: " + e.getMessage());
          }
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_ERROR,
              "StaffPlugin.VMMEntityTypeNotApplicable", new Object[] { "Group",
                  e.getLocalizedMessage() });
          throw e;
        }
        // Members of all returned groups go into one list. A member reached twice is processed
        // twice, using up the threshold twice, while the map keyed by userID keeps a single
        // StaffObject for it.
        memberDOs.addAll((List) entity.get("members"));
      }

      // Get attribute values from the members
      getResultAttributeValues(memberDOs, resultEntity, staffObjBag, deltaToThreshold);

      if (TraceLog.isTracing) {
        TraceLog.exit(LOGPREFIX_VMM + "       staffObjBag.uIds: " + staffObjBag.values());
      }
      return;
    }
  }

  // Search the VMM via the parameterized search expression
  static void doPluginSearch(String searchBase, String searchExpression,
      DeployedVMMStaffQuery.ResultEntity resultEntity, HashMap /*<String, StaffObject>*/staffObjBag,
      int deltaToThreshold)
      throws StaffPluginVMMEntityNotAvailableException, StaffPluginRuntimeException,
      StaffPluginCannotAccessVMMServiceException {

    if (TraceLog.isTracing) {
      TraceLog.entry(LOGPREFIX_VMM + "       searchBase      : " + searchBase + NL
          + "       searchExpression: " + searchExpression + NL + "       resultEntity    : "
          + resultEntity + NL + "       staffObjBag.uIds: " + staffObjBag.keySet() + NL
          + "       deltaToThreshold: " + deltaToThreshold);
    }

    initVMMService(); // make sure we have a VMM connection

    // Get the specified attributes
    ArrayList atts = new ArrayList();
    // Attribute names are requested in the order of resultEntity's entity attributes. searchBase
    // may be null.
    for (int i = 0; i < resultEntity.getEntityAttributes().length; i++) {
      atts.add(resultEntity.getEntityAttributes()[i].getName());
    }
    // searchForEntities throws when nothing matches, so getResultAttributeValues always receives
    // at least one entity here.
    List results = searchForEntities(searchBase, searchExpression, atts);

    getResultAttributeValues(results, resultEntity, staffObjBag, deltaToThreshold);

    if (TraceLog.isTracing) {
      TraceLog.exit(LOGPREFIX_VMM + "       staffObjBag.uIds: " + staffObjBag.values());
    }
  }

  /**
   * Builds a SearchControl request holding the requested attribute names, an optional search base
   * and the expression, runs it through doVMMSearch and returns the raw entity DataObjects. It
   * never returns null or an empty list. No match throws
   * StaffPluginVMMEntityNotAvailableException, and other failures are thrown as
   * StaffPluginRuntimeException, some with a more specific cause.
   */
  private static List /*of DataObjects*/searchForEntities(String searchBase,
      String searchExpression, List attributes) throws StaffPluginVMMEntityNotAvailableException,
      StaffPluginRuntimeException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "       searchBase      : "
          + searchBase + NL + "       searchExpression: " + searchExpression + NL
          + "       attributes    : ");
    }

    // get VMM specific search
    DataObject requestRootDO = null;
    try {
      requestRootDO = SDOHelper.createRootDataObject();
    } catch (WIMException e) {
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "21");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
            + e.getMessage());
      }
      throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" }, e);
    }

    DataObject control = SDOHelper.createControlDataObject(requestRootDO, null,
        "SearchControl");

    // This list decides which properties the returned entities carry for getResultAttributeValues
    // to read.
    control.getList("properties").addAll(attributes);

    // searchBases is filled only when a base is given; with null the list stays empty.
    if (searchBase != null) {
      control.getList("searchBases").add(searchBase);
    }
    control.setString("expression", searchExpression);

    DataObject result = null;
    try {
      // Besides the not-found and IllegalArgumentException cases shared with the get paths, a
      // SearchControlException or WIMSystemException is blamed on the expression. Either one
      // becomes StaffPluginVMMSearchExpressionNotApplicableException carrying the expression,
      // wrapped in StaffPluginRuntimeException.
      result = doVMMSearch(_vmmService, requestRootDO);
    } catch (PrivilegedActionException e) {
      Exception ex = e.getException();
      if (ex instanceof EntityNotFoundException || ex instanceof InvalidUniqueNameException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
              + " VMM entity not found using search expression: " + searchExpression
              + " VMM message is: " + ex.getMessage());
          if (ex.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginVMMEntityNotAvailableException(
            new Object[] { ex.getMessage() }, ex);
      } else if (ex instanceof IllegalArgumentException) {
        FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "22");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + ex.getMessage());
          if (ex.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginVMMEntityNotAvailableException(
            new Object[] { ex.getMessage() }, ex);
      } else if (ex instanceof SearchControlException) {
        FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "23");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + ex.getMessage());
          if (ex.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" },
            new StaffPluginVMMSearchExpressionNotApplicableException(new Object[] {
                searchExpression, ex.getMessage() }));
      } else if (ex instanceof WIMSystemException) {
        FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "24");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + ex.getMessage());
          if (ex.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" },
            new StaffPluginVMMSearchExpressionNotApplicableException(new Object[] {
                searchExpression, ex.getMessage() }));
      } else {
        FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "25");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
              + e.getMessage());
          if (e.getCause() != null)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
                + e.getCause().getMessage());
        }
        throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" }, e);
      }
    }

    // A null result is wrapped twice: the inner StaffPluginRuntimeException with the detail text
    // becomes the cause of the one thrown.
    if (result == null) {
      StaffPluginRuntimeException e = new StaffPluginRuntimeException(new Object[] { "failed VMM API call: result==null" });
      FFDCFilter.processException(e, "com.ibm.bpe.staff.VMMAccessControl", "26");

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: "
            + e.getMessage());
        if (e.getCause() != null)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
              + e.getCause().getMessage());
      }
      throw new StaffPluginRuntimeException(new Object[] { "failed VMM API call" }, e);
    }

    List entities = (List) result.get("entities");

    // An empty search writes no FFDC record, and the exception carries an empty message argument.
    if ((entities == null) || (entities.size() < 1)) {
      StaffPluginVMMEntityNotAvailableException e = new StaffPluginVMMEntityNotAvailableException(
          new Object[] { "" });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + " VMM entity not found using search expression: " + searchExpression
            + " VMM message is: " + e.getMessage());
        if (e.getCause() != null)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: "
              + e.getCause().getMessage());
      }
      throw e;
    } else { // Otherwise there are results
      if (TraceLog.isTracing) {
        TraceLog.exit(LOGPREFIX_VMM);
      }
      return entities;
    }
  }

  /**
   * This method wraps the VMM API call to search&#40;final DataObject&#41;.<br>
   * A local transaction is used for the VMM call; afterwards the prior
   * transactional context is restored.
   * 
   * @param inDataObject On this DO the search method is invoked, see
   *  <code>Service.search(DataObject)</code> for more details.
   * @return On success, this is the result from the
   *  <code>Service.search(DataObject)</code> call.
   */
  private static DataObject doVMMSearch(final Service service, final DataObject inDataObject)
      throws PrivilegedActionException, StaffPluginRuntimeException {
    if (TraceLog.isTracing) {
      TraceLog.entry(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(inDataObject));
    }

    PrivilegedExceptionAction action;
    DataObject resultDO = null;

    // These transaction steps mirror doVMMGet, so a change to the transaction handling has to be
    // made in both wrappers.
    Object globalTx = null;
    try {
      globalTx = suspendGlobalStartLocalTx();
    } catch (Throwable ex) {
      FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "27");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + "Suspending initial HTM_PA transaction failed");
      }
      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_ERROR,
          "StaffPlugin.Runtime", new Object[] { "Suspending initial HTM_PA transaction failed" }); //$NON-NLS-1$
      throw new StaffPluginRuntimeException(new Object[] { "Suspending initial HTM_PA transaction failed" }); //$NON-NLS-1$
    }

    // special: using anonymous inner class
    action = new PrivilegedExceptionAction(){
      public Object run() throws Exception {
        return service.search(inDataObject);
      }
    };

    try {
      // Service.search runs under the system identity. Its exceptions reach searchForEntities
      // wrapped in PrivilegedActionException.
      resultDO = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
    } finally {
      // A null handle, as in a JUnit run, skips the restore. A failed restore throws here and
      // overrides any exception from the search.
      if (globalTx != null) {
        try {
          endLocalResumeGlobalTx(globalTx);
        } catch (Throwable ex) {
          FFDCFilter.processException(ex, "com.ibm.bpe.staff.VMMAccessControl", "28");
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                + "Restoring initial HTM_PA transaction failed");
          }
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_ERROR,
              "StaffPlugin.Runtime", new Object[] { "Restoring initial HTM_PA transaction failed" }); //$NON-NLS-1$
          throw new StaffPluginRuntimeException(new Object[] { "Restoring initial HTM_PA transaction failed" }); //$NON-NLS-1$
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(resultDO));
    }

    return resultDO;
  }

  // Get the attribute values from DataObjects (which got returned from VMM api)
  private static void getResultAttributeValues(List resultEntities,
      DeployedVMMStaffQuery.ResultEntity resultEntity,
      HashMap /*<String, StaffObject>*/staffObjBag, int deltaToThreshold) {

    if (TraceLog.isTracing) {
      TraceLog.entry(LOGPREFIX_VMM + "       resultEntity      : " + resultEntity + NL
          + "       staffObjBag.uIds  : " + staffObjBag.keySet() + NL
          + "       deltaToThreshold  : " + deltaToThreshold);
    }

    // The bag size on entry is kept so the end of the method can tell whether this call added any
    // entry.
    int sizeOfIncomingList = staffObjBag.size();
    int resultEntitiesSize = resultEntities.size();

    String resultEntityType = resultEntity.getType();

    DeployedVMMStaffQuery.EntityAttribute[] resultAttributes = resultEntity.getEntityAttributes();

    int resultAttributesLength = resultAttributes.length;
    DataObject retrievedDO;

    // iterate over result elements
    for (int i = 0; i < resultEntitiesSize; i++) {
      retrievedDO = (DataObject) resultEntities.get(i);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + "  Reading attributes from DO: " + SDOUtils.getDataGraphAsString(retrievedDO));
      }

      // Returned lists, group member lists above all, may mix entity types. Only entities whose
      // type name equals resultEntity's type are read.
      if (resultEntityType.equals(retrievedDO.getType().getName()) == false) {
        continue;
      }

      // Holds one entry per destination name for the current entity. It is either merged into the
      // intermediate list or passed to the StaffObject constructor.
      HashMap temporaryAttributeBag = new HashMap();

      for (int iRA = 0; iRA < resultAttributesLength; iRA++) {

        String resultAttributeName = resultAttributes[iRA].getName();

        String targetAttributeName = resultAttributes[iRA].getDestination();

        List attributeValues = getAttributeValues(retrievedDO, resultAttributeName);
        // Every destination key is first put with null, so an attribute with no value still leaves
        // its key in the bag. This is why containsKey("intermediate") below is true whenever an
        // intermediate destination is configured.
        temporaryAttributeBag.put(targetAttributeName, null);

        if (attributeValues != null) {
          // this might be a list of multiple values for an attribute
          boolean resultCondition = targetAttributeName.equals("userID")
              || targetAttributeName.equals("eMailAddress")
              || targetAttributeName.equals("preferredLocale")
              || targetAttributeName.equals("isAbsent")
              || targetAttributeName.equals("substitutionStartDate")
              || targetAttributeName.equals("substitutionEndDate");

          // Single-valued destinations keep the first non-empty string and ignore the rest.
          // Example: the values ["de", "en"] for preferredLocale keep "de". getAttributeValues
          // already drops empty values.
          if (resultCondition) {
            // take the first non-empty value
            for (Iterator ai = attributeValues.iterator(); ai.hasNext();) {
              String _string = (String) ai.next();
              if (_string != null) {
                if (_string.length() > 0) {
                  temporaryAttributeBag.put(targetAttributeName, _string);
                  break;
                }
              }
            }
          } else if (targetAttributeName.equals("intermediate")
              || targetAttributeName.equals("substitutes")) {
            // intermediate and substitutes keep the full value list, since they can carry several
            // IDs.
            temporaryAttributeBag.put(targetAttributeName, attributeValues);
          } else {
            // Any other destination keeps its null value in the bag and is only traced.
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                  + "Found unexpected attribute destination: " + targetAttributeName);
            }
          }
        }
      }

      // now create the staff object
      if (temporaryAttributeBag.containsKey("intermediate")) {
        // An entity with an intermediate destination gets no StaffObject of its own. Its
        // intermediate IDs are gathered under the single key "intermediate" in staffObjBag, whose
        // value is a list rather than a StaffObject.
        List /* <String>*/intermediateList = (List) temporaryAttributeBag.get("intermediate");

        // possibly multi-values: necessary to iterate and add those entries to the intermediateResults!
        List allIntermediateObjectResults = (List) staffObjBag.get("intermediate");
        // The first list seen becomes the stored list itself, so later entities append to that
        // same list object. That first list is not counted against the threshold.
        if (allIntermediateObjectResults == null) {
          staffObjBag.put("intermediate", intermediateList);
        } else if (intermediateList != null) {
          /*
           * special case: intermediates: add all intermediate IDs from the intermediateList to the
           * allIntermediateObjectResults entry of the staffObjBag.
           */
          if (intermediateList.size() > 0) {
            // Each appended ID uses up one unit of deltaToThreshold. Example: with
            // deltaToThreshold 3 and a new list of five IDs, three are appended, the warning is
            // logged, and the loop over entities stops too.
            boolean thresholdReached = false;
            Iterator it = intermediateList.iterator();
            while (it.hasNext()) {
              allIntermediateObjectResults.add(it.next());
              // deltaToThreshold is a local copy of the int argument, so its decrements never
              // reach the caller. The count starts again from the argument on every call.
              --deltaToThreshold;
              if (deltaToThreshold <= 0) {
                thresholdReached = true;
                TraceLog
                    .trace(
                        TraceLogger.TYPE_DEBUG,
                        LOGPREFIX_VMM
                            + " Reached intermediateResult threshold, stopping retrieval of further results");
                // Warn that the maximum number of intermediate objects has been reached
                StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                    "StaffPlugin.StaffQueryThresholdReached", new Object[0]);
                break;
              }
            }
            if (TraceLog.isTracing) {
              TraceLog
                  .trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                      + " Created additional intermediate values, all values are now: "
                      + allIntermediateObjectResults);
            }
            // This break leaves the loop over result entities, so any remaining entities are not
            // read.
            if (thresholdReached) {
              break;
            }
          }
        }
      } else { // Create the object
        // The bag key is the userID destination value, which is null when the entity has no such
        // attribute. HashMap accepts a null key, and a later entity with the same key replaces the
        // earlier StaffObject.
        String id = (String) temporaryAttributeBag.get("userID");

        // The unique name is read from the entity's identifier and passed to the StaffObject
        // together with the attribute bag.
        DataObject objDO = (DataObject) retrievedDO.get("identifier");
        String uniqueName = objDO.get("uniqueName").toString();

        try {
          StaffObject staffObject = new StaffObject(resultEntity, temporaryAttributeBag,
              uniqueName);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                + " Created new StaffObject: " + staffObject.toString());
          }
          // Insert a tuple (userId, StaffObject)
          staffObjBag.put(id, staffObject);
          // Only StaffObjects that were created count against the threshold. With 1, as in
          // getAttributesForUser, the loop ends right after the first one.
          --deltaToThreshold;
          if (deltaToThreshold <= 0) {
            TraceLog
                .trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                    + " Reached staff query threshold, stopping retrieval of further results");
            // Warn that the maximum number of staff objects in a staff query has been reached
            StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                "StaffPlugin.StaffQueryThresholdReached", new Object[0]);
            // This break leaves the loop over result entities, not just the try block.
            break;
          }
        } catch (StaffPluginVMMEntityStaffObjectCreateException e) {
          // An entity that cannot become a StaffObject is skipped and does not use up the
          // threshold. The warning appears only when staff diagnosis messages are enabled.
          if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
            StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                "StaffPlugin.VMMEntityStaffObjectNotCreated", new Object[] { uniqueName });
          }
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                + " StaffObject could not be created for entity: " + uniqueName
                + ", ignoring the entity");
          }
        }
      }
    }

    // An unchanged size means this call added no new key. That happens when every entity had
    // another type or failed creation, and also when each created object only replaced an existing
    // key.
    if (staffObjBag.size() == sizeOfIncomingList) {
      if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
        StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
            "StaffPlugin.VMMResultIsEmpty", new Object[0]);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + "\tVMM Result attributes are empty: ");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(LOGPREFIX_VMM + staffObjBag.values());
    }
  }

  /**
   * Returns null when the entity's type has no usable property by that name or the property is not
   * set. Otherwise it returns the trimmed non-empty strings found, which can be an empty list when
   * every value converts to empty or null text. Elements of a many-valued property are converted
   * one by one through getAttributeValue.
   */
  private static List /* <String>*/getAttributeValues(final DataObject retrievedDO,
      final String resultAttributeName) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    List attrValues = new ArrayList();

    Property dataObjAttr = null;

    try {
      // Both an exception thrown here and a null property handled below end in a null result,
      // which getResultAttributeValues treats as no value.
      dataObjAttr = retrievedDO.getType().getProperty(resultAttributeName);
    } catch (Exception e) {
      if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
        StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
            "StaffPlugin.VMMEntityAttributeNotFound", new Object[] {
                ((DataObject) retrievedDO.get("identifier"))
                    .get("uniqueName"), resultAttributeName, "String"});
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + " VMMEntityAttributeNotFound: retrievedDO"
            + ((DataObject) retrievedDO.get("identifier"))
                .get("uniqueName") + " resultAttributeName: "
            + resultAttributeName);
        TraceLog.exit("null");
      }
      return null;
    }

    // isSet separates a property the type declares from one that actually carries a value in this
    // result.
    if ((dataObjAttr == null) || (retrievedDO.isSet(dataObjAttr) == false)) {
      if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
        StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
            "StaffPlugin.VMMEntityAttributeNotFound", new Object[] {
                ((DataObject) retrievedDO.get("identifier"))
                    .get("uniqueName"), resultAttributeName, "String"});
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
            + " VMMEntityAttributeNotFound: retrievedDO"
            + ((DataObject) retrievedDO.get("identifier"))
                .get("uniqueName") + " resultAttributeName: "
            + resultAttributeName);
        TraceLog.exit("null");
      }
      return null;
    } else {
      // A many-valued property yields a list whose elements may be strings or identifier
      // DataObjects. Each element is converted separately, and elements with no text are left out
      // with a diagnosis warning.
      if (dataObjAttr.isMany()) {
        List dataObjAttrValueList = retrievedDO.getList(dataObjAttr);

        for (int i = 0, n = dataObjAttrValueList.size(); i < n; i++) {
          String dataObjAttrValue = getAttributeValue(dataObjAttrValueList.get(i));
          if ((dataObjAttrValue != null) && (dataObjAttrValue.length() > 0)) {
            attrValues.add(dataObjAttrValue);
          } else {
            if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
              StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                  "StaffPlugin.VMMEntityAttributeNotFound", new Object[] {
                      ((DataObject) retrievedDO.get("identifier"))
                          .get("uniqueName"), resultAttributeName,
                      "String | Identifier"});
            }
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                  + " VMMEntityAttributeNotFound: retrievedDO: "
                  + ((DataObject) retrievedDO.get("identifier"))
                      .get("uniqueName") + " resultAttributeName: "
                  + resultAttributeName);
            }
          }
        }
      } else { // just one value
        // A single value that converts to null or empty text leaves the returned list empty rather
        // than null.
        String attributeValueObj = getAttributeValue(retrievedDO.get(dataObjAttr));

        if ((attributeValueObj != null) && (attributeValueObj.length() > 0)) {
          attrValues.add(attributeValueObj);
        } else {
          if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
            StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                "StaffPlugin.VMMEntityAttributeNotFound", new Object[] {
                    ((DataObject) retrievedDO.get("identifier"))
                        .get("uniqueName"), resultAttributeName, "String"});
          }
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM
                + " VMMEntityAttributeNotFound: retrievedDO"
                + ((DataObject) retrievedDO.get("identifier"))
                    .get("uniqueName") + " resultAttributeName: "
                + resultAttributeName);
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(attrValues);
    }
    return attrValues;
  }

  /**
   * Converts one attribute value to text. Strings are trimmed, DataObjects of type IdentifierType
   * give their trimmed uniqueName, and any other object, or null, gives null. Example: " abc "
   * becomes "abc".
   */
  private static String getAttributeValue(final Object attrValObj) {
    if (TraceLog.isTracing) {
      TraceLog.entry(attrValObj);
    }

    if (attrValObj instanceof String) {
      if (TraceLog.isTracing) {
        TraceLog.exit((String) attrValObj);
      }
      return ((String) attrValObj).trim();
    } else if (attrValObj instanceof DataObject) {
      DataObject attOb = (DataObject) attrValObj;
      // Attributes that refer to other entities arrive as identifier DataObjects, so their
      // uniqueName serves as the value. A null uniqueName is returned as null.
      if (attOb.getType().getName().equals("IdentifierType")) {
        String returnString = (String) attOb.get("uniqueName");
        if (returnString != null) {
          returnString = returnString.trim();
        }
        if (TraceLog.isTracing) {
          TraceLog.exit(returnString);
        }
        return returnString;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return null;
  }

  /**
   * Opens the wrapper around a VMM call. It calls TransactionControl.preinvoke and returns the
   * handle, which endLocalResumeGlobalTx must later receive. In a JUnit run it returns null
   * without touching TransactionControl.
   */
  private static Object suspendGlobalStartLocalTx() throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (runsInJUnitEnvironment()) {
      // When running inside a JUnit test case, no ExtensionHelper can be
      // obtained from the execution context.
      return null;
    }

    Object txHandle = null;

    ExtensionHelper e = getExtensionHelper();
    TransactionControl transactionControl = e.getTransactionControl();
    txHandle = transactionControl.preinvoke(true, false);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return txHandle;
  }

  /**
   * Counterpart of suspendGlobalStartLocalTx: the handle goes back to
   * TransactionControl.postinvoke. If postinvoke fails, handleException is called with the same
   * handle before the exception is rethrown, and the wrappers report it as
   * StaffPluginRuntimeException.
   */
  private static void endLocalResumeGlobalTx(Object txHandle) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (runsInJUnitEnvironment()) {
      // When running inside a JUnit test case, no ExtensionHelper can be
      // obtained from the execution context.
      return;
    }

    // doVMMGet and doVMMSearch call this only with a non-null handle. That handle must be the
    // TxHandle that preinvoke returned.
    Assert.precondition(txHandle instanceof TxHandle, "txHandle instanceof TxHandle");

    TxHandle _txHandle = (TxHandle) txHandle;
    ExtensionHelper e = getExtensionHelper();
    TransactionControl transactionControl = e.getTransactionControl();

    try {
      transactionControl.postinvoke(_txHandle);
    } catch (Exception ex) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getMessage());
      }
      transactionControl.handleException(_txHandle);
      throw ex;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Cached ExtensionHelper, looked up from JNDI and shared by both transaction steps. It is read
   * and written only inside the synchronized getExtensionHelper.
   */
  private static ExtensionHelper _extHelper = null;
  private static final String EXT_HELPER_JNDI_NAME = "services:websphere/ExtensionHelper";

  /**
   * Looks up the helper under EXT_HELPER_JNDI_NAME on first use and checks the result with
   * Assert.assertion. Once the field is non-null, later calls return it without another lookup.
   */
  private static synchronized ExtensionHelper getExtensionHelper() {
    if (_extHelper == null) {
      _extHelper = (ExtensionHelper) Environment
          .defensiveJndiLookup(EXT_HELPER_JNDI_NAME);
      Assert.assertion(_extHelper != null, "_extHelper != null");
    }

    return _extHelper;
  }
}

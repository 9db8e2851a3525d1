/*
 * Exposes process-engine operations to a REST layer: the public methods open a UserTransaction
 * through RestHelper, delegate to a new BusinessProcessServiceImpl, render the result as a JSON
 * string or serialized message, and then commit or roll back. getProcessStatus is the most
 * involved path. Its helpers share and mutate one list of ResultTable rows: getModelTable maps the
 * activity templates of each template version to wpcIDs, getResultTable loads activity rows,
 * getMigrationFront adds migration states and placeholder rows, and the forEach and event-handler
 * helpers nest the rows into a JSON tree. Those helpers rely on the call order getProcessStatus
 * uses, and the class keeps no per-instance state.
 */
package com.ibm.bpe.api.rest.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ActivityTemplateData;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.AuthorizationType;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.GraphicalBPELProcessModel;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryTableKind;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.rest.BFMRest;
import com.ibm.bpe.api.rest.util.JsonFormatter;
import com.ibm.bpe.api.rest.util.RestHelper;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.GraphicalProcessModel;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.ExceptionParameterHelper;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.BpelEnginePool;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.query.api.UnknownQueryTableException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.TKIID;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.transaction.UserTransaction;
import javax.xml.namespace.QName;

/**
 * BFM REST Interface Implementation.
 *
 */
public class BFMRestImpl implements BFMRest {
  /**
   * COPYRIGHT.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
  
  /** select clause for the activity rows of the process status */  
  public static final String selectClause =
    "DISTINCT ACTIVITY.AIID,  ACTIVITY.ATID, ACTIVITY.ENCLOSING_FEIID, ACTIVITY.EHIID, " +
    "ACTIVITY.STATE, ACTIVITY.OWNER, ACTIVITY.PTID, ACTIVITY.SKIP_REQUESTED, " +
    "ACTIVITY.ACTIVATED, ACTIVITY.STOP_REASON, PROCESS_INSTANCE.PTID, ACTIVITY.PTID, " +
    "ACTIVITY.TEMPLATE_NAME, ACTIVITY.KIND";
    
    
  /*************************************************************************
   * (EXTERNAL) GET PROCESS MODEL
   *************************************************************************/
  public String getProcessModel(String identifier,
      EngineContext context) throws Exception {
    // Returns the BPEL definition text of a template. The template can be named directly by a PTID
    // string or indirectly through a process instance id. The text stored with the graphical model
    // is preferred; otherwise the ".bpel" resource is read from the deployed application's class
    // loader. The transaction is begun before the try and committed in the finally, so it ends the
    // same way after the early return, after the normal path and after an exception.
    if (TraceLog.isTracing)
      TraceLog.entry("identifier: " + identifier);
    UserTransaction ut = null;
    String bpelDefinition = null;
    // A new service object is created per call; nothing is carried over between requests.
    BusinessProcessServiceImpl impl = new BusinessProcessServiceImpl();
    PTID ptid = null;
    ut = RestHelper.getUserTransaction();
    // beginTransaction sits outside the try, so if it throws, neither the catch nor the commit in
    // the finally runs.
    RestHelper.beginTransaction(ut);
    try {
      // getPTID resolves a PIID to its template PTID and accepts a PTID as is. Any other id kind
      // raises IdWrongTypeException, which the catch below traces and rethrows.
      ptid = getPTID(identifier, impl, context);
      // check if new model is available. If yes, use new model.
      GraphicalBPELProcessModel bpel = impl.getGraphicalBPELProcessModel(ptid,
          context);
      // A non-null graphical model carries the BPEL text itself, so the application resources are
      // not touched. The return still passes through the finally, which commits.
      if (bpel != null) {
        bpelDefinition = bpel.getBPELProcessModel();
        return bpelDefinition;
      }
      // otherwise read the BPEL definition from the application
      {
        
        // An engine from the pool is used here because the raw ProcessTemplateB and the template
        // authorization check are only reachable through it.
        BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();
        ProcessTemplateB pt = engine.getTom().getProcessTemplateB(ptid);
        // A PTID without a stored template is reported with the caller's original identifier,
        // which may be a PIID string, not with the resolved PTID.
        if (pt == null)
          throw new ObjectDoesNotExistException(new Object[] { identifier });
        // check authorization
        if (!engine.isAuthorizedForProcessTemplate(pt, 4005, context))
          throw new EngineProcessNotAuthorizedException(new Object[] {
            context.getPrincipal(), ExceptionParameterHelper.getAPIFunctionName(4005),
            pt.getName() });
        // The application name selects the class loader of the deployed application, which holds
        // the .bpel resource.
        final String appName = pt.getApplicationName();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Looking for: " + pt.getDefinitionName());

        // Final copies are needed because the anonymous PrivilegedExceptionAction below may only
        // capture final locals.
        final ProcessTemplateB internalTemplate = pt;
        final ClassLoader bpelLoader = ApplicationClassLoaders.get(appName);
        try {
          // doPrivileged makes the resource lookup run with this code's permissions rather than
          // those of the calling stack. An IOException thrown inside run comes back wrapped in
          // PrivilegedActionException and is unwrapped in the catch below.
          bpelDefinition = (String) AccessController.doPrivileged(new PrivilegedExceptionAction(){
            public Object run() throws IOException {
              // The resource name is the template's definition name plus ".bpel". For a definition
              // name "a/b/Proc", the loader is asked for "a/b/Proc.bpel".
              InputStream model = bpelLoader.getResourceAsStream(internalTemplate.getDefinitionName() + ".bpel");
              // A missing resource is not an error: run returns null, and the method then returns
              // null to its caller.
              if (model != null) {
                BufferedReader d = null;
                d = new BufferedReader(new InputStreamReader(model));
                String line;
                StringBuffer tmp = new StringBuffer(1024);
                // readLine drops the line terminators, so the platform separator is appended after
                // every line. A three-line file therefore comes back as three lines, each ending
                // in the separator, even if the file had no final newline.
                while ((line = d.readLine()) != null) {
                  tmp.append(line).append(System.getProperty("line.separator"));
                }
                return tmp.toString();
              }
              else
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"Couldn't get an InputStream for: " +  internalTemplate.getDefinitionName());
              return null;
            }
          });
        }
        catch (PrivilegedActionException e) {
          
          // Rethrows the original IOException from run, so callers see the read failure rather
          // than the privileged-action wrapper.
          throw e.getException();
        }
     }
    }
    catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // The exception is only traced here and then rethrown unchanged.
      throw e;
    }
    finally {
      // This commit runs after the early return from the graphical model, after the class-loader
      // path, and after any exception.
      RestHelper.commitTransaction(ut);
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    // Reached only on the class-loader path; the value is null when the .bpel resource could not
    // be found.
    return bpelDefinition;
  }

  
  /*************************************************************************
   * (EXTERNAL) GET PROCESS STATUS
   *************************************************************************/
  static class ResultTable {
    /**
     * Set by getProcessStatus for flat rows and by getFeiidJO and getEhiidJO for iteration rows.
     * The two builders skip rows whose flag is already set, so no row is emitted twice.
     */
    boolean done;  // helps get_status to create a non-hierachical list first and later the hierachy
    /**
     * Null only on placeholder rows that getMigrationFront adds for migration targets without an
     * instance; those rows carry aiidMigr instead.
     */
    AIID aiid;
    /**
     * Key into the ATID-to-wpcID map of the model version that getWpcID selects; it is also
     * compared against enclosingForEachATID in getWpcIDOfFeiid.
     */
    ATID atid;
    /**
     * Filled only by setRelatedATIDs, which getProcessStatus calls only when at least one root
     * forEach or event-handler iteration exists.
     */
    ATID enclosingForEachATID; // set if within forEach or target of failure-event-handler
    EHTID implementsEHTID; // target of failure-event-handler
    /**
     * String form of the Integer found in the model version's oidsWpcIDs map. It is the key of the
     * row's entry in the JSON status objects.
     */
    String wpcID;  // business id, not to be compared with aiid.toString() !!!
    /**
     * Read from ACTIVITY.ENCLOSING_FEIID; null for rows that are not inside an iteration.
     */
    FEIID feiid; // iteration of forEach subprocess
    boolean isParentFeiid; // indicates if iteration is part f a forEach subprocess or failure-event-handler
    /**
     * Filled by getRootFeiids and getChildFeiids from the ForEachInstanceB of feiid.
     */
    FEIID parentFeiid; // is not null, if activity is part of a forEach subprocess or failure-event-handler
    /**
     * Read from ACTIVITY.EHIID; a row with both feiid and ehiid null lands on the flat top level
     * of the status.
     */
    EHIID ehiid;  // event handler iteration
    boolean isParentEhiid;  // indicates if activity is part of an event handler
    EHIID parentEhiid;  // is not null, if activity is part of an event handler
    /**
     * State name produced by ActivityInstanceB.getStateAsString from the numeric ACTIVITY.STATE.
     */
    String executionStatus;
    String owner;
    /**
     * formatStatusRow emits this only when it is non-null and non-zero.
     */
    Integer skipRequested;
    /**
     * Activation time already converted to an XSD timestamp string by RestHelper.
     */
    String activated;
    String stopReason;
    PTID ptidOfProcessInstance;  // non-hierarchical model of top-level process instance
    /**
     * Matched against ModelTable.ptidOfActivity to pick the model version, and therefore the wpcID
     * map, for this row.
     */
    PTID ptidOfActivityInstance; // model where activity is defined; current ptid if the activty instance
    // is part iof a subprocess, this may differ from ptidOfprocessInstance
    TKIID tkiid;   // equivalent to the taskID of activity
    String templateName;
    /**
     * Defaults to false and changes only when the TASK query in getResultTable returns a row.
     */
    Boolean isWaitingForSubtask;
    String kind;
    /**
     * Lets formatStatusRow find the migration states of a placeholder row whose aiid is null.
     */
    AIID aiidMigr; // because not every migration front activity instance is in result table
  }

  
  /**
   * Returns a JSON object keyed by wpcID that holds the status of the instance's activities.
   * forEach iterations are nested under "forEach" arrays and event-handler iterations under
   * "eventHandler" arrays, and a "migrationFront" entry is added when migration-front rows exist.
   * The numbered steps must keep their order, because each step reads fields of the shared rows
   * that an earlier step set.
   */
  public String getProcessStatus(String piid,
      EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);
    UserTransaction ut = null;
    // The same service object serves every helper below, so they all run in this call's
    // transaction and context.
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    // The rows are filled by getResultTable, may be extended by getMigrationFront, and are
    // annotated by every later step in place.
    List resultTable = null;  // where the data are stored and processed

   
   // The transaction begins inside the try, so a failure while beginning is still logged by the
   // catch and reaches the commit in the finally.
   ut = RestHelper.getUserTransaction();
   try {
    RestHelper.beginTransaction(ut);

    // get TOM
    Tom tom = TomFactory.getInstance().getTom();
    // get process instance
    ProcessInstanceData pi = bpse.getProcessInstance(piid, context);
    // search only works for system administrator
    boolean isAdm = context.isSystemAdministrator();
    // The process instance is read above with the caller's own rights, so an unauthorized caller
    // fails before this point. Only the helper queries in the inner try run with the flag raised,
    // and the inner finally restores the original value even when a helper throws.
    context.setSystemAdministrator(true);
    JSONObject jsonObject = new JSONObject();
    // After step 2 this holds two keys, "activityMigrationStates" and "migrationFront".
    // getMigrationFront returns it non-null, which step 8 relies on when calling get on it.
    JSONObject jsonMigrationFrontA = null;
    try {
    // 1. get ModelTable
    ModelTable[] modelTable = null;
    // One ModelTable entry per template version that any activity of this instance comes from,
    // newest first, each with its ATID-to-wpcID map.
    modelTable = getModelTable(piid, bpse, context);
    
    // 2. get resultTable and migration front
    resultTable = getResultTable(pi.getID(), pi.getProcessTemplateID(), bpse, context);
    // Must run after getResultTable, because it matches migration rows against the loaded rows. It
    // must also run before setWPCIDs, because the placeholder rows it appends need wpcIDs too.
    jsonMigrationFrontA = getMigrationFront(piid, resultTable, bpse, context);
    
    // 3. determine WPC IDs to ATIDs from model tables
    setWPCIDs(resultTable, modelTable);
    
    } finally {
    // reset admin flag
    context.setSystemAdministrator(isAdm);
    }
    
    // 4. determine root feiids and child feiids: childFeiids maps a parent feiid to the list of its child feiids
    List rootFeiids;
    HashMap childFeiids;
    // Roots are iterations with no parent iteration, listed once each in the order their rows
    // first appear; this call also sets parentFeiid and isParentFeiid on the rows.
    rootFeiids = getRootFeiids(resultTable, tom);
    // The parent of each iteration is looked up again here, so every row with a feiid costs two
    // parent lookups in total.
    childFeiids = getChildFeiids(resultTable, tom);
    
    // 5. determine root ehiids and child ehiids: childEhiids maps a parent ehiid to the list of its child ehiids
    List rootEhiids;
    HashMap childEhiids;
    // Same pattern as the forEach step above, using the parents of event-handler instances.
    rootEhiids = getRootEhiids(resultTable, tom);
    childEhiids = getChildEhiids(resultTable, tom);
    
    // 6. add enclosingForEachATID and implementsEHTID (target of failure event handler)
    if (rootFeiids.size() > 0 || rootEhiids.size() > 0) 
      setRelatedATIDs(resultTable, tom);
    
    // 7. create the hierarchical result
    // 7.1. copy rows with feiid = null and ehiid = null into a new JSON object
    for (int i = 0; i < resultTable.size(); i++) {
      ResultTable row = (ResultTable) resultTable.get(i);
      // Rows outside any iteration form the flat top level. Marking them done stops getFeiidJO and
      // getEhiidJO from emitting them again. If two flat rows share a wpcID, the later put
      // replaces the earlier entry.
      if (row.ehiid == null && row.feiid == null) {
        // Adds this row's migration states only when getMigrationFront found any rows; otherwise
        // the key is left out.
        JSONObject elementJO = formatStatusRow(row,jsonMigrationFrontA);
        row.done = true;
        jsonObject.put(row.wpcID, elementJO);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "  jsonObject non hierachical: " + jsonObject);


    // 7.2. create the full hierarchy (elements with non-null feiid)
    // loop over foreach root feiids
    for (int i = 0; i < rootFeiids.size(); i++) {
      FEIID feiid = (FEIID) rootFeiids.get(i);
      // Builds an object keyed by wpcID for the rows of this iteration, with its child iterations
      // already attached to the forEach rows inside it.
      JSONObject feiidJO = getFeiidJO(feiid, resultTable, jsonMigrationFrontA, childFeiids);
      // Finds the wpcID of the forEach activity around this iteration through
      // enclosingForEachATID, which step 6 has filled. The result is null when no row matches.
      String wpcID = getWpcIDOfFeiid(resultTable, feiid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "wpcID: "+ wpcID);
      JSONObject elementJO = (JSONObject) jsonObject.get(wpcID);
      // When the forEach activity already sits on the top level, the iteration is appended to its
      // "forEach" array. Three iterations of one forEach thus become three array elements, in
      // root-list order.
      if (elementJO != null) {
        JSONArray feiidJA = (JSONArray) elementJO.get("forEach");
        if (feiidJA == null)
          feiidJA = new JSONArray();
        feiidJA.add(feiidJO);
        elementJO.put("forEach", feiidJA);
      }
      else {
        // When the forEach row is not on the top level, only the entry keyed by that wpcID is
        // lifted out of the iteration object and placed at the top level.
        jsonObject.put(wpcID, feiidJO.get(wpcID));
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "elementJO for "+ wpcID + "  added");
      }
    }

    // 7.2b. loop over eh root ehiids
    for (int i = 0; i < rootEhiids.size(); i++) {
      EHIID ehiid = (EHIID) rootEhiids.get(i);
      // Builds the iteration object in the same way as getFeiidJO, with children attached under
      // "eventHandler".
      JSONObject ehiidJO = getEhiidJO(ehiid, resultTable, jsonMigrationFrontA, childEhiids);
      // Unlike the forEach case, the key is the wpcID of the first row belonging to this
      // event-handler iteration, not that of an enclosing activity.
      String wpcID = getWpcIDOfEhiid(resultTable, ehiid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "wpcID: "+ wpcID);
      JSONObject elementJO = (JSONObject) jsonObject.get(wpcID);
      if (elementJO != null) {
        // Several root iterations under the same wpcID accumulate in one "eventHandler" array, in
        // root-list order.
        JSONArray ehiidJA = (JSONArray) elementJO.get("eventHandler");
        if (ehiidJA == null)
          ehiidJA = new JSONArray();
        ehiidJA.add(ehiidJO);
        elementJO.put("eventHandler", ehiidJA);
      }
      else {
        jsonObject.put(wpcID, ehiidJO.get(wpcID));
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "elementJO for "+ wpcID + " added");
      }
    }


    // 8. create final result
    if (jsonMigrationFrontA.get("migrationFront") != null) {
      // getMigrationFront leaves this value null when the instance has no migration-front rows, so
      // the key is added only for migrated instances.
      jsonObject.put("migrationFront", (JSONObject) jsonMigrationFrontA.get("migrationFront"));
    }
    
    if (TraceLog.isTracing) {
      // The full row dump runs only while tracing, after every field has been set.
      printResultTable(resultTable);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " jsonObject: " + jsonObject);
    }
    
    // jsonObject is created before the work starts, so the string form is what is returned here.
    return (jsonObject != null) ? jsonObject.toString() : null;

  }
  catch (Exception e) {
    // The exception is written to log and trace only while tracing, and is then rethrown as is.
    if (TraceLog.isTracing)
      RestHelper.writeLogAndTraceEntry(e);
    throw e;
  }
  finally {
    // The commit in the finally runs both after success and after a rethrown exception.
    RestHelper.commitTransaction(ut);
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
 } // end getProcessStatus
  
  /*************************************************************************
   * (EXTERNAL) GET PROCESS TEMPLATE
   *************************************************************************/
  public String getProcessTemplate(String ptid,
      EngineContext context) throws Exception {
    // Returns one template as JSON, extended with its custom properties and its "inputType" QName
    // string.
    if (TraceLog.isTracing)
      TraceLog.entry("ptid: " + ptid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ProcessTemplateData pt = null;
    JSONObject json = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      // Read and authorization failures from the service arrive as ProcessException and lead to
      // the rollback below.
      pt = bpse.getProcessTemplate(ptid, context);
      // get jsonObject
      json = JsonFormatter.format(pt);
      // get custom properties for process template and add them to jsonObject
      try {
        // Custom properties come from a separate service call, whose authorization can fail on its
        // own.
        json = JsonFormatter.addCustomProperties(json, 
            bpse.getCustomProperties(ptid, context));
      } catch (EngineNotAuthorizedException e) {
        // A caller who may read the template but not its custom properties gets an empty list in
        // their place, so the rest of the response is still returned.
        json = JsonFormatter.addCustomProperties(json, 
            new ArrayList<Object>());
      }

      // add inputType
      QName inputType = bpse.getInputQName(pt, context);
      // A null input QName is stored as JSON null, so the "inputType" key is present in every
      // response.
      if (inputType != null)
        json.put("inputType", inputType.toString());
      else
        json.put("inputType", null);

      // The commit is inside the try, so it runs only on success; the catch rolls back for
      // ProcessException and rethrows.
      RestHelper.commitTransaction(ut);
    }
    catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    // json is set whenever the try completes, so the string form is returned on success.
    return (json != null) ? json.toString() : null;
  }

  /*************************************************************************
   * (EXTERNAL) QUERY PROCESS TEMPLATES
   *************************************************************************/
  public String queryProcessTemplates(String whereClause,
      String orderClause, Integer count, Locale locale, EngineContext context)
      throws Exception {
    // Queries templates with caller-supplied where and order clauses, formats them, then adds
    // custom properties and "inputType" to each item. The time taken by each of the three phases
    // is traced.
    if (TraceLog.isTracing)
      TraceLog.entry("whereClause: " + whereClause + ", orderClause: "
          + orderClause + ", size: " + count);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ProcessTemplateData[] ptArray = null;
    JSONObject json = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      long t1 = System.currentTimeMillis();
      // count limits the number of templates; the next argument is passed as null.
      ptArray = bpse.queryProcessTemplates(whereClause, orderClause, count,
          (Integer) null, context);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "queryProcessTemplates(), duration: "
                + (System.currentTimeMillis() - t1) + " ms");
        // The timer is reset after each traced phase, so each duration covers only that phase.
        t1 = System.currentTimeMillis();
      }
      json = JsonFormatter.format(ptArray, locale);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "format, duration: "
            + (System.currentTimeMillis() - t1) + " ms");
        t1 = System.currentTimeMillis();
      }
      // Iterates the formatter's "items" array, not ptArray directly, so the JSON items decide
      // which templates are enriched.
      JSONArray templatesJA = (JSONArray) json.get("items");
      /* get custom properties for every process template in items array */
      for (int i = 0; i < templatesJA.size(); i++) {
        JSONObject pt = (JSONObject) templatesJA.get(i);
        // Each item's "ptid" identifies the template, both for the custom-property lookup and for
        // the check below.
        String ptid = (String) pt.get("ptid");
        try {
          // add custom properties to jsonObject
          pt = JsonFormatter.addCustomProperties(pt, 
              bpse.getCustomProperties(ptid, context));
        } catch (EngineNotAuthorizedException e) {
          // A template whose custom properties may not be read gets an empty list rather than
          // failing the whole query.
          pt = JsonFormatter.addCustomProperties(pt, 
              new ArrayList<Object>());
        }
        // add inputType
        ProcessTemplateData processTemplate = ptArray[i];
        // The formatter may order items differently from ptArray. When the ptid at the same index
        // differs, the template is read again by id, so that "inputType" belongs to the right
        // item. For example, item 0 with ptid B while ptArray[0] is A leads to
        // getProcessTemplate(B).
        if (!(processTemplate.getID().toString().equals(ptid))) {
          processTemplate = bpse.getProcessTemplate(ptid, context);
        }
        QName inputType = bpse.getInputQName(processTemplate, context);
        // As in getProcessTemplate, a missing input type is stored as JSON null.
        if (inputType != null)
          pt.put("inputType", inputType.toString());
        else
          pt.put("inputType", null);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "add, duration: "
            + (System.currentTimeMillis() - t1) + " ms");
        t1 = System.currentTimeMillis();
      }
      // Committed only after every item has been enriched; a ProcessException on any item rolls
      // back the whole request.
      RestHelper.commitTransaction(ut);
    }
    catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (json != null) ? json.toString() : null;
  }

  /*************************************************************************
   * (EXTERNAL) GET START ACTIVITIES
   *************************************************************************/
  public String getStartActivities(String ptid,
      EngineContext context) throws Exception {
    // Returns the start activities of a template as JSON items, each extended with "inputType" and
    // "portType".
    if (TraceLog.isTracing)
      TraceLog.entry("ptid: " + ptid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    JSONObject json = null;
    ActivityServiceTemplateData[] ast = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      ast = bpse.getStartActivities(ptid, context);
      // get json object
      json = JsonFormatter.format(ast);
      // ast[i] is used for item i, so the JSON items are expected in the same order as the array
      // passed to the formatter.
      JSONArray jasts = (JSONArray) json.get("items");
      for (int i = 0; i < jasts.size(); i++) {
        ActivityServiceTemplateData ball = ast[i];
        JSONObject jasstD = (JSONObject) jasts.get(i);
        
        // add inputType
        QName inputType = bpse.getInputQName(ball, context);
        if (inputType != null)
          jasstD.put("inputType", inputType.toString());
        else
          jasstD.put("inputType", null);
        
        // add portType
        QName portName = new QName(ball.getPortTypeNamespace(), 
            ball.getPortTypeName());
        // QName.toString yields "{namespace}localName". For namespace "urn:x" and name "P" this is
        // "{urn:x}P", the form that sendMessage and call split again.
        jasstD.put("portType", portName.toString());
      }
      // Committed only after every item has been processed.
      RestHelper.commitTransaction(ut);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (json != null) ? json.toString() : null;
  }

  /*************************************************************************
   * (EXTERNAL) GET QUERY PROPERTIES
   *************************************************************************/
  public String getQueryProperties(String ptid,
      EngineContext context) throws Exception {
    // Returns the query properties of a template as a JSON object holding an "items" array.
    if (TraceLog.isTracing)
      TraceLog.entry("ptid: " + ptid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    JSONObject result = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      List queryProperties = bpse.getQueryProperties(ptid, context);
      result = new JSONObject();
      JSONArray arr = new JSONArray();
      // Each QueryProperty is formatted on its own, so the items keep the order of the service's
      // list.
      for (int i = 0; i < queryProperties.size(); i++) {
        arr.add(JsonFormatter
            .format((QueryProperty) queryProperties.get(i)));
      }
      result.put("items", arr);
      // "identifier" names the item field that identifies an item, here "variableName"; the query
      // methods below use "piid" and "aiid" in the same way.
      result.put("identifier", "variableName");
      RestHelper.commitTransaction(ut);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (result != null) ? result.toString() : null;
  }

  /*************************************************************************
   * (EXTERNAL) QUERY PROCESS INSTANCES
   *************************************************************************/
  public String queryProcessInstances(String whereClause,
      String orderClause, Integer offset, Integer count, Locale locale, EngineContext context)
      throws Exception {
    // Runs an instance query with caller-supplied where and order clauses plus paging. Each row
    // becomes a JSON item under "items", with "identifier" set to "piid".
    if (TraceLog.isTracing)
      TraceLog.entry("whereClause: " + whereClause + ", orderClause: "
          + orderClause + ", offset: " + offset + ", size: " + count);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    QueryResultSet rs = null;
    JSONObject result = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // The column order here fixes the index order of the reads below. Adding or moving a column
      // means shifting every read that follows it.
      String selectClause = "DISTINCT PROCESS_INSTANCE.PIID, "
          + "PROCESS_INSTANCE.COMPLETED, "
          + "PROCESS_INSTANCE.CREATED, "
          + "PROCESS_INSTANCE.DESCRIPTION, "
          + "PROCESS_INSTANCE.NAME, "
          + "PROCESS_INSTANCE.PARENT_NAME, "
          + "PROCESS_INSTANCE.PARENT_PIID, "
          + "PROCESS_INSTANCE.RESUMES, "
          + "PROCESS_INSTANCE.STARTED, "
          + "PROCESS_INSTANCE.STARTER, "
          + "PROCESS_INSTANCE.STATE, "
          + "PROCESS_INSTANCE.TEMPLATE_NAME, "
          + "PROCESS_INSTANCE.PTID, "
          + "PROCESS_INSTANCE.TOP_LEVEL_NAME, "
          + "PROCESS_INSTANCE.TOP_LEVEL_PIID, "
          + "PROCESS_TEMPLATE.DISPLAY_NAME";

      long t1 = System.currentTimeMillis();
      // offset and count are passed through for paging; the sixth argument is null.
      rs = bpse.query(selectClause, whereClause, orderClause,
          offset, count, null, context);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "queryProcessInstances, duration: "
                + (System.currentTimeMillis() - t1) + " ms");
        t1 = System.currentTimeMillis();
      }
      result = new JSONObject();
      result.put("identifier", "piid");
      JSONArray items = new JSONArray();
      // Both a positive size and a successful first() are required. The do-while consumes the
      // current row before next() advances.
      if(rs.size() > 0 && rs.first()) { 
        do { // loop over rows
          // Column indexes start at 1 and restart for each row. PIID is column 1, COMPLETED is 2,
          // and so on up to DISPLAY_NAME at 16.
          int index = 1;
          JSONObject item = new JSONObject();
          // OIDs go through RestHelper.getOID and timestamps through getXsdTimestamp before they
          // are stored.
          item.put("piid", RestHelper.getOID(rs.getOID(index++)));
          item.put("completionTime", RestHelper.getXsdTimestamp(rs
              .getTimestamp(index++)));
          item.put("creationTime", RestHelper.getXsdTimestamp(rs
              .getTimestamp(index++)));
          item.put("description", rs.getString(index++));
          item.put("name", rs.getString(index++));
          item.put("parentProcessInstanceName", rs.getString(index++));
          item.put("parentProcessInstanceID", RestHelper.getOID(rs
              .getOID(index++)));
          item.put("resumptionTime", RestHelper.getXsdTimestamp(rs
              .getTimestamp(index++)));
          item.put("startTime", RestHelper.getXsdTimestamp(rs
              .getTimestamp(index++)));
          item.put("starter", rs.getString(index++));
          // The numeric STATE column is turned into its name by ProcessInstanceB.getStateAsString.
          item.put("executionState", ProcessInstanceB.getStateAsString(rs
              .getInteger(index++)));
          item.put("processTemplateName", rs.getString(index++));
          item.put("processTemplateID", RestHelper.getOID(rs.getOID(index++)));
          item.put("topLevelProcessInstanceName", rs.getString(index++));
          item.put("topLevelProcessInstanceID", RestHelper.getOID(rs
              .getOID(index++)));
          // Column 16 is the joined PROCESS_TEMPLATE.DISPLAY_NAME, the last column of the select
          // clause.
          item.put("displayName", rs.getString(index++));
          items.add(item);
        } while (rs.next());
      }
      result.put("items", items);
      // Committed only when every row was read; a ProcessException in the loop rolls back.
      RestHelper.commitTransaction(ut);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (result != null) ? result.toString() : null;
  }

  /*************************************************************************
   * (EXTERNAL) QUERY ACTIVITY INSTANCES
   *************************************************************************/
  public String queryActivityInstances(String whereClause,
      String orderClause, Integer offset, Integer count, Locale locale, EngineContext context)
      throws Exception {
    // Runs an activity query with caller-supplied clauses and paging, returning JSON items with
    // "identifier" set to "aiid".
    if (TraceLog.isTracing)
      TraceLog.entry("whereClause: " + whereClause + ", orderClause: "
          + orderClause + ", offset: " + offset + ", size: " + count);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    QueryResultSet rs = null;
    JSONObject result = null;
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Fifteen columns, read below by index in exactly this order, from AIID at 1 to
      // PROCESS_INSTANCE.TEMPLATE_NAME at 15.
      String selectClause = " DISTINCT ACTIVITY.AIID, "
          + " ACTIVITY.ACTIVATED, " + " ACTIVITY.COMPLETED, "
          + " ACTIVITY.DESCRIPTION, " + " ACTIVITY.OWNER, "
          + " ACTIVITY.STATE, " + " ACTIVITY.SUB_STATE, "
          + " ACTIVITY.EXPIRES, " + " ACTIVITY.KIND, "
          + " ACTIVITY.PIID, " + " PROCESS_INSTANCE.NAME, "
          + " ACTIVITY.PTID, " + " ACTIVITY.TEMPLATE_NAME, "
          + " ACTIVITY.STARTED, "
          + " PROCESS_INSTANCE.TEMPLATE_NAME ";

      long t1 = System.currentTimeMillis();
      rs = bpse.query(selectClause, whereClause, orderClause, offset,
          count, null, context);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "queryActivityInstances, duration: "
                + (System.currentTimeMillis() - t1) + " ms");
        t1 = System.currentTimeMillis();
      }
      result = new JSONObject();
      result.put("identifier", "aiid");
      JSONArray items = new JSONArray();
      if(rs.size() > 0 && rs.first()) {
        int index = 1;
        do { // loop over rows
          // index is reset at the top of each row, so each row is read from column 1 again.
          index = 1;
          JSONObject item = new JSONObject();
          item.put("aiid", RestHelper.getOID(rs.getOID(index++)));
          item.put("activationTime", RestHelper.getXsdTimestamp(rs
              .getTimestamp(index++)));
          item.put("completionTime", RestHelper.getXsdTimestamp(rs
              .getTimestamp(index++)));
          item.put("description", rs.getString(index++));
          item.put("owner", rs.getString(index++));
          // State, sub-state and kind are numeric columns turned into names by the
          // ActivityInstanceB and ActivityTemplateB helpers.
          item.put("executionState", ActivityInstanceB.getStateAsString(rs
              .getInteger(index++)));
          item.put("subState", ActivityInstanceB.getSubStateAsString(rs
              .getInteger(index++)));
          item.put("expirationTime", RestHelper.getXsdTimestamp(rs
              .getTimestamp(index++)));
          item.put("kind", ActivityTemplateB.getKindAsString(rs
              .getInteger(index++)));
          item.put("processInstanceID", RestHelper
              .getOID(rs.getOID(index++)));
          item.put("processInstanceName", rs.getString(index++));
          item.put("processTemplateID", RestHelper
              .getOID(rs.getOID(index++)));
          // ACTIVITY.TEMPLATE_NAME becomes "name", and PROCESS_INSTANCE.TEMPLATE_NAME, read last,
          // becomes "processTemplateName".
          item.put("name", rs.getString(index++));
          item.put("startTime", RestHelper.getXsdTimestamp(rs
              .getTimestamp(index++)));
          item.put("processTemplateName", rs.getString(index++));
          items.add(item);
        } while (rs.next());
      }
      result.put("items", items);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    } finally {
      // This method commits in the finally, so the commit runs whether the body returns normally
      // or the catch rethrows; there is no rollback call.
      RestHelper.commitTransaction(ut);
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (result != null) ? result.toString() : null;
  }

  // ****************************************************************************
  // (EXTERNAL) QUERY ENTITY
  // ****************************************************************************
  public String queryEntity(String queryTableName, String resourceName, 
      HttpServletResponse response, FilterOptions filterOptions, 
      AuthorizationOptions authorizationOptions, EngineContext context) throws Exception {
    
    // Queries the entities of a named query table with the given filter and authorization options
    // and returns the formatted result set.
    if (TraceLog.isTracing)
      TraceLog.entry("queryTableName: " + queryTableName 
          + ", filterOptions: " + filterOptions 
          + ", authorizationOptions: " + authorizationOptions);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    JSONObject json = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // query meta data
      Locale locale = filterOptions.getLocale(); 
      // The table is checked against the addressed resource and its metadata loaded before any
      // entity query runs; a failure here skips the query.
      QueryTableMetaData qtmd = 
        RestHelper.checkQueryTable(queryTableName, locale, resourceName, bpse, context);
      // set locale in response header
      RestHelper.setLocale(qtmd, locale, response);
      // An empty list is passed as the custom property name argument.
      List customPropertyNames = new ArrayList();
      long t1 = System.currentTimeMillis();
      EntityResultSet queryRs = bpse.queryEntities(queryTableName, filterOptions,
          authorizationOptions, customPropertyNames, context);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "queryEntities, duration: "
                + (System.currentTimeMillis() - t1) + " ms");
        t1 = System.currentTimeMillis();
      }
      // RestHelper.format turns the EntityResultSet into the JSON response object.
      json = RestHelper.format(queryRs);
      RestHelper.commitTransaction(ut);
    } 
    catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (json != null) ? json.toString() : null;
  }

  // ****************************************************************************
  // (EXTERNAL) QUERY ENTITY COUNT
  // ****************************************************************************
  public String queryEntityCount(String queryTableName, String resourceName, 
      HttpServletResponse response, FilterOptions filterOptions, 
      AuthorizationOptions authorizationOptions, EngineContext context) throws Exception {
    // Same checks as queryEntity, but returns only the number of matching entities as {"count":
    // n}.
    if (TraceLog.isTracing)
      TraceLog.entry("queryTableName: " + queryTableName + filterOptions + authorizationOptions);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    int result;
    JSONObject json = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      
      // query meta data
      Locale locale = filterOptions.getLocale(); 
      QueryTableMetaData qtmd = 
        RestHelper.checkQueryTable(queryTableName, locale, resourceName, bpse, context);
      
      // set locale in response header
      RestHelper.setLocale(qtmd, locale, response);
      
      List customPropertyNames = new ArrayList();
      long t1 = System.currentTimeMillis();
      // The service returns a plain int; it is boxed below so it can be placed into the JSON
      // object.
      result = bpse.queryEntityCount(queryTableName, filterOptions,
          authorizationOptions, customPropertyNames, context);
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "queryEntities, duration: "
                + (System.currentTimeMillis() - t1) + " ms");
        t1 = System.currentTimeMillis();
      }
      json = new JSONObject();
      // A result of 42 gives the response {"count":42}.
      Integer count = Integer.valueOf(result);
      json.put ("count", count);
      RestHelper.commitTransaction(ut);
    } 
    catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (json != null) ? json.toString() : null;
  }

  // ****************************************************************************
  // (EXTERNAL) FIND QUERY TABLE META DATA
  // ****************************************************************************
  public String findQueryTableMetaData(MetaDataOptions metaDataOptions, 
      String authorizationType, String queryTableKind, EngineContext context) throws Exception {
    // Checks the kind and authorization-type filters, loads all query table metadata, and keeps
    // only the tables that match both filters.
    if (TraceLog.isTracing)
      TraceLog.entry("options: " + metaDataOptions);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    List queryTableMD = null;
    JSONObject result = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      
      // type check
      if (queryTableKind != null && !queryTableKind.equals(QueryTableKind.COMPOSITE.toString())
          && !queryTableKind.equals(QueryTableKind.PREDEFINED.toString()) 
          && !queryTableKind.equals(QueryTableKind.SUPPLEMENTAL.toString()))
        throw new InvalidParameterException(new Object[]{"kind"});
      // A null value means no filter. Otherwise the string must equal one of three enum toString
      // values exactly (String.equals is case-sensitive), or InvalidParameterException naming the
      // parameter is thrown before any lookup.
      if (authorizationType != null && !authorizationType.equals(AuthorizationType.NONE.toString())
          && !authorizationType.equals(AuthorizationType.INSTANCE_BASED.toString()) 
          && !authorizationType.equals(AuthorizationType.ROLE_BASED.toString()))
        throw new InvalidParameterException(new Object[]{"authorizationType"});
      
      // All metadata is loaded first; the filtering happens in memory below.
      queryTableMD = bpse.findQueryTableMetaData(metaDataOptions, context);
      
      // collect the query tables which match the specified authorization type the specified kind
      List<QueryTableMetaData> matchList = null;
      matchList = new ArrayList<QueryTableMetaData>();
      QueryTableMetaData qmd = null;
      for (int i = 0; i < queryTableMD.size(); i++) {
        // A table is kept when each non-null filter equals the table's value. Both filters null
        // keep every table; with only a kind given, tables of that kind are kept whatever their
        // authorization type.
        qmd = (QueryTableMetaData) queryTableMD.get(i);
        if ((authorizationType == null || qmd.getAuthorizationInfo().getType().toString().equals(authorizationType)) &&
            (queryTableKind == null || qmd.getKind().toString().equals(queryTableKind)))
          matchList.add(qmd);
      }
      
      // The locale used for formatting comes from metaDataOptions, not from a separate parameter.
      result = RestHelper.formatQueryTablesMetaData(matchList, metaDataOptions.getLocale());
      RestHelper.commitTransaction(ut);
    } 
    catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (result != null) ? result.toString() : null;
  }

  // ****************************************************************************
  // (EXTERNAL) QUERY TABLE META DATA GET INFO
  // ****************************************************************************
  public String getQueryTableMetaData(String queryTableName, Locale locale, 
      String resourceName, HttpServletResponse response, EngineContext context) throws Exception {
    // Returns the metadata of one query table as JSON, after checking that it belongs to the
    // addressed resource.
    if (TraceLog.isTracing)
      TraceLog.entry("queryTableName: " + queryTableName);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    JSONObject result = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      QueryTableMetaData queryTableMD = bpse.getQueryTableMetaData(queryTableName, locale, context);
      // A table whose primary query table name differs from resourceName is reported as unknown
      // rather than returned. The message parameter reads "<table> for <resource>".
      if (!queryTableMD.getPrimaryQueryTableName().equals(resourceName))
        throw new UnknownQueryTableException(new Object[]{queryTableName + " for " + resourceName});
      // set locale in response header
      RestHelper.setLocale(queryTableMD, locale, response);
      // Formatting happens after the locale header is set, using the same metadata object.
      result = RestHelper.format(queryTableMD);
      RestHelper.commitTransaction(ut);
    } 
    catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (result != null) ? result.toString() : null;
  }

  // **************************************************************************** 
  // (EXTERNAL) GET PROCESS INSTANCE 
  // ****************************************************************************
  public String getProcessInstance(String piid,
      EngineContext context) throws Exception {
    // Returns one process instance as JSON, extended with its custom properties and "faultName".
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ProcessInstanceData pi = null;
    JSONObject json = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      // Reading the instance also checks the caller's authorization; failures roll back below.
      pi = bpse.getProcessInstance(piid, context);
      // get jsonObject
      json = JsonFormatter.format(pi);
      // add custom properties of process instance data to jsonObject
      List customPropertyNames = pi.getNamesOfCustomProperties();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "customPropertyNames: size: "
            + customPropertyNames.size());
      // Custom properties go into a nested object keyed by property name, with each value read
      // through getCustomProperty. The trace inside the loop prints the growing object after every
      // put.
      JSONObject customPropertiesJO = new JSONObject();
      for (int i = 0; i < customPropertyNames.size(); i++) {
        String name = (String) customPropertyNames.get(i);
        customPropertiesJO.put(name, pi.getCustomProperty(name));
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "customPropertiesJO: " + customPropertiesJO.toString());
      }
      // The key is present even when the instance has no custom properties; in that case it holds
      // an empty object.
      json.put("customProperties", customPropertiesJO);

      // get fault name
      QName faultNameQName = bpse.getFaultQName(pi, context);
      // A null fault QName is stored as JSON null, so "faultName" is always present.
      if (faultNameQName != null)
        json.put("faultName", faultNameQName.toString());
      else
        json.put("faultName", null);

      RestHelper.commitTransaction(ut);
    } 
    catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (json != null) ? json.toString() : null;
  }

  /*************************************************************************
   * (EXTERNAL) GET WAITING ACTIVITIES
   *************************************************************************/
  public String getWaitingActivities(String piid,
      EngineContext context) throws Exception {
    // Returns the activities of an instance that are waiting for a message, as JSON items with
    // "inputType" and "portType"; it follows getStartActivities.
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    JSONObject json = null;
    ActivityServiceTemplateData[] ast = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      ast = bpse.getWaitingActivities(piid, context);
      // get json object
      json = JsonFormatter.format(ast);
      // As in getStartActivities, item i is paired with ast[i], so the formatter must keep the
      // array order.
      JSONArray jasts = (JSONArray) json.get("items");
      for (int i = 0; i < jasts.size(); i++) {
        ActivityServiceTemplateData ball = ast[i];
        JSONObject jasstD = (JSONObject) jasts.get(i);
        
        // add inputType
        QName inputType = bpse.getInputQName(ball, context);
        if (inputType != null)
          jasstD.put("inputType", inputType.toString());
        else
          jasstD.put("inputType", null);
        
        // add portType
        QName portName = new QName(ball.getPortTypeNamespace(), 
            ball.getPortTypeName());
        // The "{namespace}name" form built here matches what sendMessage and call expect for their
        // portType argument.
        jasstD.put("portType", portName.toString());
      }
      RestHelper.commitTransaction(ut);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (json != null) ? json.toString() : null;
  }

  /*************************************************************************
   * (INTERNAL) SEND MESSAGE
   *************************************************************************/
  public String sendMessage(String kpiid,
      String portType, String operation, byte[] input, EngineContext context)
      throws Exception {
    // Sends a one-way message for kpiid and returns the string form of the PIID that
    // bpse.sendMessage reports.
    if (TraceLog.isTracing)
      TraceLog.entry("processTemplateName: " + kpiid + ", portType: "
          + portType + ", operation: " + operation);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    PIID piid = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      // A null portType is rejected before parsing; the exception names the parameter and the
      // operation.
      if (portType == null)
        throw new EngineParameterNullException(new Object[] {
          "portType", "sendMessage" });
      // Splitting "{urn:x}P" gives ["{urn:x", "P"]. A value without "}", such as "P", yields one
      // piece and is rejected below; pieces after the second are ignored.
      String[] portTypeNameSpaceAndName = portType.split("}"); // portType == {namespace}portTypeName
      // must have two split results and the first must start with "{"
      if (portTypeNameSpaceAndName.length < 2 || !portTypeNameSpaceAndName[0].startsWith("{")) {
        throw new com.ibm.bpe.api.InvalidParameterException(new Object[] {
            "portType: " + portType });        
      }
      // substring(1) removes the leading "{" from the namespace piece. The raw bytes are turned
      // into a ClientObjectWrapper by RestHelper.
      piid = bpse.sendMessage(kpiid, 
          portTypeNameSpaceAndName[0].substring(1), 
          portTypeNameSpaceAndName[1], operation, 
          RestHelper.createClientObjectWrapper(input), context);
      // Committed only after the message was accepted; a ProcessException rolls back.
      RestHelper.commitTransaction(ut);

    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return piid.toString();
  }
  
  /***************************************************************************
   * (EXTERNAL) CALL
   **************************************************************************/
  public String call(String kpiid,
      String portType, String operation, byte[] input, EngineContext context)
      throws Exception {
    // Synchronous request-response call. It returns the serialized reply wrapper, or, when the
    // process answers with a fault, a serialized tProcessFault object carrying the fault name and
    // data.
    if (TraceLog.isTracing)
      TraceLog.entry("processTemplateName: " + kpiid + ", portType: "
          + portType + ", operation: " + operation);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ClientObjectWrapper coWrapper = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      if (portType == null)
        throw new EngineParameterNullException(new Object[] {
          "portType", "sendMessage" });
      // Same portType parsing as sendMessage: "{urn:x}P" yields namespace "urn:x" and name "P".
      String[] portTypeNameSpaceAndName = portType.split("}"); // portType == {namespace}portTypeName
      // must have two split results and the first must start with "{"
      if (portTypeNameSpaceAndName.length < 2 || !portTypeNameSpaceAndName[0].startsWith("{")) {
        throw new com.ibm.bpe.api.InvalidParameterException(new Object[] {
            "portType: " + portType });        
      }
      coWrapper = bpse.call(kpiid, 
          portTypeNameSpaceAndName[0].substring(1), 
          portTypeNameSpaceAndName[1], operation, 
          RestHelper.createClientObjectWrapper(input), context);
      // The commit precedes serialization, so the reply is serialized after the transaction has
      // ended.
      RestHelper.commitTransaction(ut);

      // serialize the coWrapper and return it.
      return RestHelper.serializeObject(coWrapper);
      
    } catch (FaultReplyException e) {
      // A fault reply counts as a regular answer: the transaction is committed, not rolled back,
      // and the fault is returned as data instead of being thrown.
      RestHelper.commitTransaction(ut);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      String faultName = e.getFaultName();
      // create a <name, data> object.
      DataObject faultDataObject = null;
      Serializable faultMessage = e.getFaultMessage();
      // A DataObject fault message is used directly. Any other Serializable value, such as a
      // String, is wrapped in a simpleTypeWrapper object so it can be stored in faultData.
      if (faultMessage instanceof DataObject) {
        faultDataObject = (DataObject) faultMessage;
      }
      else {
        faultDataObject = RestHelper.wrapSimpleType(
            "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper", faultMessage);
      }
  
      // The BOFactory service is located through ServiceManager and creates an empty tProcessFault
      // object to fill below.
      DataObject returnData = ((BOFactory) ServiceManager.INSTANCE
          .locateService("com/ibm/websphere/bo/BOFactory")).create(
          "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/processFault", "tProcessFault");
      // set fault name and data
      returnData
          .setString("faultName",
              faultName);
      // faultData holds either the original DataObject or the wrapper built above.
      returnData
          .set("faultData", faultDataObject);
      
      // RestHelper.serialize turns the business object into the response string.
      return RestHelper.serialize(returnData);
    }
    catch (ProcessException e) {
      // Any other ProcessException rolls back and is rethrown to the caller.
      RestHelper.rollbackTransaction(ut);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    
  }

  
  /*************************************************************************
   * (EXTERNAL) GET ACTVITY INSTANCE
   *************************************************************************/
  public String getActivityInstance(String aiid, EngineContext context)
      throws Exception {
    // Returns one activity instance as JSON, extended with custom properties, input and output
    // types, declared faults and available actions.
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    JSONObject json = null;
    ActivityInstanceData ai = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      ai = bpse.getActivityInstance(aiid, context);
      // get jsonObject
      json = JsonFormatter.format(ai);
      // add custom properties of activity instance data to jsonObject
      List customPropertyNames = ai.getNamesOfCustomProperties();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "customPropertyNames: size: "
            + customPropertyNames.size());
      JSONObject customPropertiesJO = new JSONObject();
      for (int i = 0; i < customPropertyNames.size(); i++) {
        String name = (String) customPropertyNames.get(i);
        // Same nested custom property object as in getProcessInstance, keyed by property name.
        customPropertiesJO.put(name, ai.getCustomProperty(name));
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "customPropertiesJO: " + customPropertiesJO.toString());
      }
      json.put("customProperties", customPropertiesJO);

      // add inputType
      QName inputType = bpse.getInputQName(ai, context);
      // A null input QName is stored as JSON null.
      if (inputType != null)
        json.put("inputType", inputType.toString());
      else
        json.put("inputType", null);

      // add outputType
      QName outputType = bpse.getOutputQName(ai, context);
      // A null output QName is stored as JSON null.
      if (outputType != null)
        json.put("outputType", outputType.toString());
      else
        json.put("outputType", null);

      // add fault array with two elements: fault name, fault type
      QName[][] faultNameAndTypeArray = null;
      // Each row of the returned array is [faultName, faultType].
      faultNameAndTypeArray = bpse.getFaults(ai, context);
      QName faultName = null;
      QName faultType = null;
      JSONObject faultObject = null;
      JSONArray faultArray = new JSONArray();
      for (int i = 0; i < faultNameAndTypeArray.length; i++) {
        faultName = faultNameAndTypeArray[i][0];
        faultType = faultNameAndTypeArray[i][1];
        // A pair is emitted only when both QNames are present, so a row [{urn:x}F, null] is
        // dropped and the array may be shorter than the service's result.
        if (faultName != null && faultType != null) {
          faultObject = new JSONObject();
          faultObject.put("faultName", faultName.toString());
          faultObject.put("faultType", faultType.toString());
          faultArray.add(faultObject);
        }
      }
      json.put("faults", faultArray);

      // add available actions
      int[] availableActions = ai.getAvailableActions();
      String availableAction = null;
      JSONArray availableActionsArray = new JSONArray();
      for (int i = 0; i < availableActions.length; i++) {
        // Action codes that getActionAsString cannot name come back as null and are left out, so
        // the JSON array can be shorter than availableActions.
        availableAction = RestHelper.getActionAsString(availableActions[i]);
        if (availableAction != null)
          availableActionsArray.add(availableAction);
      }
      json.put("availableActions", availableActionsArray);

      // Committed after all additions; a ProcessException in any of them rolls back.
      RestHelper.commitTransaction(ut);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return (json != null) ? json.toString() : null;
  }

  /*************************************************************************
   * (EXTERNAL) GET "INPUT" - INPUT MESSAGE
   *************************************************************************/
  public String getInputMessage(String identifier,
      EngineContext context) throws Exception {
    // Returns the serialized input message of the identified object, or fails when it has none.
    if (TraceLog.isTracing)
      TraceLog.entry("identifier: " + identifier);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    ClientObjectWrapper wrapper = null;
    
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // The identifier is passed unchanged, so any id kind the service accepts can be used here.
      wrapper = bpse.getInputMessage(identifier, context);
      // A wrapper holding no object means no input message is available for the identifier.
      if (wrapper.getObject() == null) // no input
      {
        if (TraceLog.isTracing)
          TraceLog
              .trace(TraceLogger.TYPE_DEBUG, "no input available for: "
                  + identifier);
          // The missing message is reported as "<identifier>/input", so a call with identifier X
          // reports "X/input".
          throw new ObjectDoesNotExistException(new Object[]{identifier + "/" +
              "input"});
      }
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      // Every exception, including the one thrown just above, leads to rollback and is rethrown.
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    // Serialization runs after the commit, outside the transaction.
    return RestHelper.serializeObject(wrapper);
  }

  /*************************************************************************
   * (EXTERNAL) CREATE INPUT MESSAGE
   *************************************************************************/
  public String createInputMessage(String aiid,
      EngineContext context) throws Exception {
    // Creates a new message of the activity's input message type and returns it serialized.
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ClientObjectWrapper wrapper = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      ActivityInstanceData ai = bpse.getActivityInstance(aiid, context);
      // The message type comes from the activity instance, so the caller passes only the aiid.
      String msgType = ai.getInputMessageTypeName();
      wrapper = bpse.createMessage(aiid, msgType, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    // Serialized after the commit, like the other message getters.
    return RestHelper.serializeObject(wrapper);
  }

  /*************************************************************************
   * (EXTERNAL) SET OUTPUT MESSAGE
   *************************************************************************/
  public void setOutputMessage(String aiid, byte[] output, EngineContext context)
      throws Exception {
    // Stores an output message for an activity from raw serialized bytes.
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      // The raw bytes are turned into a ClientObjectWrapper by RestHelper before they reach the
      // service.
      bpse.setOutputMessage(aiid, RestHelper.createClientObjectWrapper(output), context);
      RestHelper.commitTransaction(ut);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) SET FAULT MESSAGE
   *************************************************************************/
  public void setFaultMessage(String aiid, String faultName,
      byte[] output, EngineContext context) throws Exception {
    // Stores a fault message under the given fault name for an activity.
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      // faultName selects which declared fault the bytes belong to.
      bpse.setFaultMessage(aiid, faultName, RestHelper.createClientObjectWrapper(output), context);
      RestHelper.commitTransaction(ut);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) GET "OUTPUT" - OUTPUT MESSAGE
   *************************************************************************/
  public String getOutputMessage(String identifier,
      EngineContext context) throws Exception {
    // Returns the serialized output message, or fails when the object has none.
    if (TraceLog.isTracing)
      TraceLog.entry("identifier: " + identifier);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    ClientObjectWrapper wrapper = null;
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      wrapper = bpse.getOutputMessage(identifier, context);
      // A wrapper holding no object means no output; the error parameter then reads
      // "<identifier>/output".
      if (wrapper.getObject() == null) // no output
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "no output available for: " + identifier);
        throw new ObjectDoesNotExistException(new Object[]{identifier + "/" +
          "output"});
      }
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      // Every exception, including the missing-output case, rolls back and is rethrown.
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return RestHelper.serializeObject(wrapper);
  }

  /*************************************************************************
   * (EXTERNAL) CREATE OUTPUT MESSAGE
   *************************************************************************/
  public String createOutputMessage(String aiid,
      EngineContext context) throws Exception {
    // Creates a new message of the activity's output message type and returns it serialized.
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ClientObjectWrapper wrapper = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      ActivityInstanceData ai = bpse.getActivityInstance(aiid, context);
      // Mirrors createInputMessage, using the output message type name of the activity instead.
      String msgType = ai.getOutputMessageTypeName();
      wrapper = bpse.createMessage(aiid, msgType, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return RestHelper.serializeObject(wrapper);
  }

  /*************************************************************************
   * (EXTERNAL) GET "FAULT" - FAULT MESSAGE
   *************************************************************************/
  public String getFaultMessage(String identifier,
      EngineContext context) throws Exception {
    // Returns the serialized fault message, or fails when there is none.
    if (TraceLog.isTracing)
      TraceLog.entry("identifier: " + identifier);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    ClientObjectWrapper wrapper = null;
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      wrapper = bpse.getFaultMessage(identifier, context);
      // A wrapper holding no object means no fault; the error parameter then reads
      // "<identifier>/fault".
      if (wrapper.getObject() == null) // no fault
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "no fault available for: " + identifier);
        throw new ObjectDoesNotExistException(new Object[]{identifier + "/" +
          "fault"});
      }
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return RestHelper.serializeObject(wrapper);
  }

  /*************************************************************************
   * (EXTERNAL) CREATE FAULT MESSAGE
   *************************************************************************/
  public String createFaultMessage(String aiid, String faultName, 
      EngineContext context) throws Exception {
    // Creates a new fault message for an activity and returns it serialized.
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid + ", faultName: " + faultName);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ClientObjectWrapper wrapper = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // faultName is passed in the position where the other create methods pass a message type
      // name.
      wrapper = bpse.createMessage(aiid, faultName, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return RestHelper.serializeObject(wrapper);
  }

  /*************************************************************************
   * (EXTERNAL) SET VARIABLE
   *************************************************************************/
  public void setVariable(String identifier,
      String variableName, byte[] content, EngineContext context) throws Exception {
    // Replaces the content of a named variable with the deserialized bytes.
    if (TraceLog.isTracing)
      TraceLog.entry("identifier: " + identifier + ", variableName: "
          + variableName);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    RestHelper.beginTransaction(ut);
    try {
      // The bytes are wrapped by RestHelper, and the variable is addressed by identifier and name
      // together.
      bpse.setVariable(identifier, variableName, RestHelper.createClientObjectWrapper(content), context);
      RestHelper.commitTransaction(ut);
    } catch (ProcessException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) GET VARIABLE NAMES
   *************************************************************************/
  public String getVariableNames(String identifier, String disposition,
      EngineContext context) throws Exception {
    // Two-argument form that passes a null activity name to the full method.
    return getVariableNames(identifier, null, disposition, context);
  }

  /**
   * With disposition "visible" it returns all variables visible to the identifier, optionally at a
   * named activity. With "referenced" it returns the variables the activity references; for two
   * activity kinds these are split into "inputVariableNames" and "outputVariableNames", for others
   * they go under "variableNames".
   */
  public String getVariableNames(String identifier, String activityName, String disposition,
      EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("identifier: " + identifier);
    List variableNames = new ArrayList();
    JSONObject returnObject = new JSONObject();
    JSONArray activityVariableNames = new JSONArray();
    JSONArray activityInputVariableNames = new JSONArray();
    JSONArray activityOutputVariableNames = new JSONArray();

    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Only the exact strings "visible" and "referenced" pass; null or a value such as "Visible"
      // raises InvalidParameterException before any lookup.
      if (disposition == null
          || !(disposition.equals("visible") || disposition
              .equals("referenced")))
        throw new com.ibm.bpe.api.InvalidParameterException(new Object[] {
          "disposition: " + disposition });
      variableNames = null;

      // new parameter disposition
      if ("visible".equals(disposition)) {
        variableNames = new ArrayList();
        // An empty activity name is treated like a missing one.
        if(activityName == null || activityName.length() == 0) {
          variableNames = bpse.getAllVariableNames(identifier, context);          
        }
        else {
          variableNames = bpse.getAllVariableNames(identifier, activityName, context);        
        }
        for(int i = 0; i < variableNames.size(); i++) {
          activityVariableNames.add((String) variableNames.get(i));
        }
        
        returnObject.put("variableNames", activityVariableNames);
      }
      else {
        // if the id is a piid and activity name is present
        String outputMessageTypeName = null;
        int activityKind = 0;
        // The parsed OID type decides how the activity is resolved. An id that is neither a PIID
        // nor an AIID leaves activityKind at 0 and ends in the general branch.
        OID oid = IdHelper.newOID(identifier);
        if(oid instanceof PIID) {
          // With a PIID the activity template can only be found by name, so the name is mandatory
          // here.
          if(activityName == null || activityName.length() == 0) {
            throw new EngineParameterNullException(new Object[] {
                "activityName", "getVariableNames" });
          }
          // A null template leaves activityKind at 0 and outputMessageTypeName null.
          ActivityTemplateData ai = bpse.getActivityTemplate((PIID) oid, activityName, (EngineContext)context);
          if(ai != null) {
            activityKind = ai.getKind();
            outputMessageTypeName = ai.getOutputMessageTypeName();
          }
        }
        // if the id is an aiid
        if(oid instanceof AIID) {
          // With an AIID the kind and output type come from the activity instance itself.
          ActivityInstanceData ai = bpse.getActivityInstance(identifier, context);
          if(ai != null) {
            activityKind = ai.getKind();
            outputMessageTypeName = ai.getOutputMessageTypeName();
          }
          
        }
        // for these activity kinds getVariableNames cannot be used to get the input variables
        if(activityKind == 43 || 
            activityKind == 21) {
          // get the input variables
          List inputVariableNames = bpse.getInputVariableNames(identifier, context);
          // Only activities of kinds 43 and 21 reach this branch.
          for(int i = 0; i < inputVariableNames.size(); i++) {
            activityInputVariableNames.add((String) inputVariableNames.get(i));
          }
          // Input variable names are listed for these kinds regardless of whether an output
          // message exists.
          returnObject.put("inputVariableNames", activityInputVariableNames);
          
          // if there is an output message, get the output variables          
          if(outputMessageTypeName != null && outputMessageTypeName.length() > 0) {
            // Output names are added only for a non-empty output message type name; a name of ""
            // leaves "outputVariableNames" out.
            List outputVariableNames = bpse.getOutputVariableNames(identifier, context);
            for(int i = 0; i < outputVariableNames.size(); i++) {
              activityOutputVariableNames.add((String) outputVariableNames.get(i));
            }
            returnObject.put("outputVariableNames", activityOutputVariableNames);
          }
        }
        else {
          // get the variables
          variableNames = bpse.getVariableNames(identifier, context);
          // Every other kind, including 0 when nothing was resolved, uses the general
          // variable-name lookup.
          for(int i = 0; i < variableNames.size(); i++) {
            activityVariableNames.add((String) variableNames.get(i));
          }
          returnObject.put("variableNames", activityVariableNames);
        }
      }
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      // The exit trace logs activityVariableNames, which stays empty in the input/output branch.
      if (TraceLog.isTracing)
        TraceLog.exit(activityVariableNames);
    }
    return returnObject.toString();
  }

  /*************************************************************************
   * (EXTERNAL) GET VARIABLE
   *************************************************************************/
  public String getVariable(String identifier,
      String variableName, EngineContext context) throws Exception {
    // Returns the serialized content of one variable.
    if (TraceLog.isTracing)
      TraceLog.entry("identifier: " + identifier + ", variableName: "
          + variableName);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    ClientObjectWrapper wrapper = null;
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Both the lookup and its authorization happen inside the transaction; any failure rolls
      // back.
      wrapper = bpse.getVariable(identifier, variableName, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return RestHelper.serializeObject(wrapper);
  }

  /*************************************************************************
   * (EXTERNAL) FORCE TERMINATE PROCESS INSTANCE
   *************************************************************************/
  public void forceTerminate(String piid, 
      int terminationMode, EngineContext context) throws Exception {
    // Force-terminates an instance with the given termination mode.
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // terminationMode is passed through unchanged.
      bpse.forceTerminate(piid, terminationMode, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }

  }

  /*************************************************************************
   * (EXTERNAL) DELETE PROCESS INSTANCE
   *************************************************************************/
  public void delete(String piid, EngineContext context) 
          throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Deletes the process instance; any exception rolls back and is rethrown.
      bpse.delete(piid, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) SUSPEND PROCESS INSTANCE
   *************************************************************************/
  public void suspend(String piid, String interval,
      String deadline, EngineContext context) throws Exception {
    // Suspends an instance until a deadline, for a duration, or with no time limit, in that order
    // of precedence.
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid + ", duration: " + interval 
          + ", deadline: " + deadline);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);

      // The deadline is checked first, so when both deadline and interval are given, interval is
      // ignored.
      if(deadline != null) {
        // check if deadline is in valid ISO8601 format
        if(!Iso8601ToJavaConverter.isDateTime(deadline)) {
          throw new com.ibm.bpe.api.InvalidParameterException(new Object[] {
              "deadline: " + deadline });
        }
        // The ISO 8601 dateTime becomes a Date and then a Calendar from Calendar.getInstance,
        // which uses the default time zone for its fields while keeping the same instant.
        Date date = (Date)Iso8601ToJavaConverter.dateTime2date(deadline);
        // convert the deadline to a calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);          
        // call suspend with calendar parameter
        bpse.suspend(piid, calendar, context);
      }
      // suspend with parameter -> number of seconds
      else if(interval != null) {
        // check if interval is in valid ISO8601 format
        if(!Iso8601ToJavaConverter.isDuration(interval)) {
          throw new com.ibm.bpe.api.InvalidParameterException(new Object[] {
              "duration: " + interval });
        }
        long myLong = Iso8601ToJavaConverter.duration2Millis(interval);
        // The duration becomes milliseconds and then whole seconds by truncation. "PT1M30.5S"
        // gives 90500 ms and 90 s, and anything under one second gives 0. Over Integer.MAX_VALUE
        // seconds, about 68 years, the int cast wraps.
        int sec = (int)(myLong / 1000);
        bpse.suspend(piid, sec, context);
      }
      // suspend without parameters
      else {
        // Neither value given: the plain suspend overload is used.
        bpse.suspend(piid, context);
      }    
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) RESUME PROCESS INSTANCE
   *************************************************************************/
  public void resume(String piid, EngineContext context) 
      throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Resumes a suspended instance; any exception rolls back.
      bpse.resume(piid, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  } 

  /*************************************************************************
   * (EXTERNAL) RESTART PROCESS INSTANCE
   *************************************************************************/
  public void restart(String piid, EngineContext context) 
         throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Restarts the instance; any exception rolls back.
      bpse.restart(piid, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  } 

  /*************************************************************************
   * (EXTERNAL) FORCE RETRY ACTIVITY INSTANCE
   *************************************************************************/
  public void forceRetry(String aiid, byte[] message, 
      boolean cascade, EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // The replacement message bytes are wrapped by RestHelper; cascade is passed through
      // unchanged.
      bpse.forceRetry(aiid, RestHelper.createClientObjectWrapper(message), cascade, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) FORCE COMPLTE ACTIVITY INSTANCE
   *************************************************************************/
  public void forceComplete(String aiid, boolean cascade, 
      EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid + ", continueOnError: "
          + cascade);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Force-completes without an output message; cascade is passed through unchanged.
      bpse.forceComplete(aiid, cascade, 
          context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) FORCE COMPLTE ACTIVITY INSTANCE with Output Message
   *************************************************************************/
  public void forceComplete(String aiid, byte[] output, String faultName, 
      boolean cascade, EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid + ", faultName: " 
          + faultName + ", continueOnError: " + cascade);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // A null output uses the overload without a message, and faultName is then ignored. A
      // non-null but empty array is still wrapped and passed on.
      if(output == null)
        bpse.forceComplete(aiid, cascade, context);          
      else
        bpse.forceComplete(aiid, RestHelper.createClientObjectWrapper(output), faultName, 
            cascade, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  /*************************************************************************
   * (EXTERNAL) SKIP ACTIVITY INSTANCE
   *************************************************************************/
  public void skip(String aiid, EngineContext context) 
          throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Skips the activity instance named by aiid.
      bpse.skip(aiid, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) SKIP ACTIVITY INSTANCE (ProcessInstanceID, ActivityName)
   *************************************************************************/
  public void skip(String piid, String activityName, 
      EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid + ", activityName: " + activityName);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Skips the activity named activityName within the given process instance.
      bpse.skip(piid, activityName, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  /*************************************************************************
   * (EXTERNAL) CANCEL SKIP ACTIVITY INSTANCE
   *************************************************************************/
  public void cancelSkip(String aiid, EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Withdraws a pending skip request for the activity instance.
      bpse.cancelSkipRequest(aiid, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) CANCEL SKIP ACTIVITY INSTANCE (ProcessInstanceID, ActivityName)
   *************************************************************************/
  public void cancelSkip(String processInstanceID, String activityName, 
      EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + processInstanceID);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Withdraws a pending skip request for the named activity of the instance.
      bpse.cancelSkipRequest(processInstanceID, activityName, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) SKIP AND JUMP ACTIVITY INSTANCE
   *************************************************************************/
  public void skipAndJump(String aiid, String targetActivityName, 
      EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid + ", targetActivityName: "
          + targetActivityName);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);
      // Skips the activity and continues at the named target activity.
      bpse.skipAndJump(aiid, targetActivityName, context);
      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /*************************************************************************
   * (EXTERNAL) COMPLETE AND JUMP ACTIVITY INSTANCE
   *************************************************************************/
  public void completeAndJump(String aiid, byte[] content,
      String targetActivityName, EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid + ", targetActivityName: "
          + targetActivityName);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    UserTransaction ut = null;
    ut = RestHelper.getUserTransaction();
    try {
      RestHelper.beginTransaction(ut);

      // test, if message content is available
      if ((content != null) && (content.length > 0)){
        // Content that is non-null and non-empty uses the overload with a message. Null or
        // zero-length content uses the overload without one.
        bpse.completeAndJump(
            aiid, 
            RestHelper.createClientObjectWrapper(content), 
            targetActivityName, context);
      }
      else {
        bpse.completeAndJump(aiid, targetActivityName, context);
      }

      RestHelper.commitTransaction(ut);
    } catch (Exception e) {
      RestHelper.rollbackTransaction(ut);
      throw e;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Completes an activity and claims its successor. It returns a serialized
   * tCompleteAndClaimSuccessorResult holding the successor's activity name, aiid and atid, with
   * its input message added to the object's sequence, or null when the service reports no result.
   */
  public String completeAndClaimSuccessor(String aiid, byte[] content, EngineContext context) 
      throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("aiid: " + aiid);
    BusinessProcessServiceImpl bpse = new BusinessProcessServiceImpl();
    
    UserTransaction ut = null;
    
    ut = RestHelper.getUserTransaction();
    
    // traced on exit
    DataObject resultObject = null;
    
    try {
      RestHelper.beginTransaction(ut);

      // aiid string
      String aiidString = null;
      ClientObjectWrapper inputMessage;
      CompleteAndClaimSuccessorResult result = null;
      // test, if message content is available
      if ((content != null) && (content.length > 0)){
        // Non-empty content becomes the completion message.
        inputMessage = RestHelper.createClientObjectWrapper(content);
      }
      else {
        // Absent or empty content sends an empty ClientObjectWrapper rather than null.
        inputMessage = new ClientObjectWrapper();
      }
      result = bpse.completeAndClaimSuccessor(aiid, inputMessage, context);
      if(result == null) {
        // return null directly. The caller must handle this as a normal case
        RestHelper.commitTransaction(ut);
        // The commit above runs before the early return, so the completion is kept even though no
        // result object is built.
        return null;
      }
     
      // build response structure
      String serializedResult;
      try {          
        aiidString = RestHelper.getOID(result.getAIID()); 
        // The context AIID is set to the successor, so later lookups such as
        // getInputMessageDefinition resolve against it. resetContext in the inner finally clears
        // it even when building the result fails.
        bpse.setContextAIID(aiidString, 3000);
        
        // get HelperClasses
        BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
        // Fails fast when the BOFactory service cannot be located.
        Assert.assertion(boFactory != null, "BOFactory not set!");
        
        BOXSDHelper boxsdHelper = (BOXSDHelper) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXSDHelper");
        Assert.assertion(boxsdHelper != null, "BOXSDHelper not set!");
        
        // result business object
        DataObject resultBO = boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/completeAndClaimSuccessorResult", 
            "tCompleteAndClaimSuccessorResult");
        // The result object type is created from a fixed namespace and type name.
        Assert.assertion(resultBO != null, "resultBO not set!");
        
        resultBO.setString("activityName", result.getActivityName());
        resultBO.setString("aiid", result.getAIID().toString());
        resultBO.setString("atid", result.getATID().toString());
        
        // fill the result with the input message DataObject
        Object inputObject = null;
        // tmp and inputObject refer to the same object: the successor's input message content.
        Object tmp = (inputObject = result.getInputMessage().getObject());
        DeployedSDOMessageType input = null;
        DataObject inputBO = null;
        Property inputProp = null;
        // A DataObject input is placed under the global property of its XSD element, found through
        // the input message definition. Any other value is wrapped and placed under the
        // simpleTypeWrapper element.
        if (tmp instanceof DataObject) {
          inputBO = (DataObject)inputObject;
          // get the input message definition for the activity of the result
          input = bpse.getInputMessageDefinition(aiidString, context);
          inputProp = boxsdHelper.getGlobalProperty(input.getXSDElementNamespace(), input.getXSDElementLocalName(), true);
        }
        else {
          inputBO = RestHelper.wrapSimpleType("http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper", inputObject);
          inputProp = boxsdHelper.getGlobalProperty("http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper", "simpleTypeWrapper", true);
        }
        
        // The input goes into the result object's sequence rather than a named property, so it
        // appears as an element typed by that global property.
        Sequence msgSequence = resultBO.getSequence();
        Assert.assertion(msgSequence != null, "sequence not set!");
        // When no global property is found, the input is left out of the result.
        if (inputProp != null)
          msgSequence.add(inputProp, inputBO); 
        serializedResult = RestHelper.serialize(resultBO);
      }
      finally {
       bpse.resetContext();
      }
 
      // The commit follows the context reset and the serialization.
      RestHelper.commitTransaction(ut);
      
      return serializedResult;
      
    } catch (Exception ex) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      // Any failure, including a failed assertion, rolls back and is rethrown.
      RestHelper.rollbackTransaction(ut);
      // forward the exception to the caller
      throw ex;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(resultObject);
    }  
  }
  
  /**
   * One entry per template version that any activity of the instance comes from, ordered newest
   * first by VALID_FROM. getWpcID uses these entries to map a row's ATID to its wpcID.
   */
  static class ModelTable {
    /**
     * Holds the same PTID in every entry: that of the first, newest row of the sorted query.
     */
    PTID currentPtid; // PTID of the newest model version
    PTID ptidOfActivity;
    Calendar validFrom; // keep the order of the model versions
    /**
     * 0 for the newest version and increasing for older ones, following the descending VALID_FROM
     * order.
     */
    int version;
    HashMap oidsWpcIDs; // keeps mapping between atid and wpcID in this model version
    /**
     * Values are Lists of OIDs; getModelTable reads only the ATIDs among them.
     */
    Map bpelIDMapping;  // deserialized id mapping of the graphical model of this model version

  }
  
  /**
   * @return ModelTable[]
   */
  private static ModelTable[] getModelTable (String piid, 
      BusinessProcessServiceImpl bpse, EngineContext context) throws Exception {
    // Builds the table in three passes. The first finds the distinct activity PTIDs of the
    // instance, the second reads their VALID_FROM newest first, and the third deserializes each
    // version's id mapping and turns its ATIDs into wpcIDs through getDisplayId.
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);
    
    // select distinct ACTIVITY.PTID where PROCESS_INSTANCE.PIID = :piid
    String selectClause = "DISTINCT ACTIVITY.PTID";
    // The piid string is placed inside the ID() literal of the where clause.
    String whereClause = "PROCESS_INSTANCE.PIID = ID('" + piid + "')";
    QueryResultSet rs = bpse.queryAll(selectClause, whereClause, null, null, null, null, context);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "result size: " + rs.size());
    
    int version = 0;
    PTID ptidOfActivity = null;
    String inCondition = null;
    // The IN list is built from every distinct PTID. Two PTIDs P1 and P2 give
    // "PROCESS_TEMPLATE.PTID IN (  ID('P1') , ID('P2') )".
    if (rs.first()) {
      do {
        ptidOfActivity = (PTID) rs.getOID(1);
        if (inCondition == null)
          inCondition = "PROCESS_TEMPLATE.PTID IN ( ";
        else
          inCondition += ",";
        
        inCondition += " ID('" + ptidOfActivity.toString() + "') ";
      } while (rs.next());
    }
    // The list is closed only when at least one PTID was found.
    if (inCondition != null) 
      inCondition += ")";
    
    selectClause = "PROCESS_TEMPLATE.PTID, PROCESS_TEMPLATE.VALID_FROM";
    rs = bpse.queryAll(selectClause, inCondition, 
        "PROCESS_TEMPLATE.VALID_FROM DESC", null, null, null, context);
    PTID currentPtid = null;
    
    // Each PTID refers to a model version in the migration front.
    ModelTable[] modelTable = new ModelTable[rs.size()];
    // Entries are created up front, so the fill loop below can set fields by index.
    for (int i = 0; i < modelTable.length; i++) {
      modelTable[i] = new ModelTable();
    }
    int i = 0;
    if (rs.first()) {
      // The first row of the descending sort is the newest version, and its PTID becomes
      // currentPtid for every entry.
      currentPtid = (PTID) rs.getOID(1);
      do {
        modelTable[i].currentPtid = currentPtid;
        modelTable[i].ptidOfActivity = (PTID) rs.getOID(1);
        modelTable[i].validFrom = rs.getTimestamp(2);
        // version counts rows in sort order, so entry i gets version i.
        modelTable[i].version = version;
        i++; version++;
      } while (rs.next());
    }

    // create oidsWpcIDs map for each version
    GraphicalProcessModel gpm = null;
    Map idMapping = null;
    String modelNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";
    byte[] oidsBPELIDs = null;
    for (int j = 0; j < modelTable.length; j++) {
      ptidOfActivity = modelTable[j].ptidOfActivity;
      // BPEL model?
      gpm = bpse.getGraphicalProcessModel(ptidOfActivity, modelNamespace, "BPEL", context);
      // old WPC model?      
      GraphicalProcessModel oldModel = bpse.getGraphicalProcessModel(ptidOfActivity, modelNamespace, "image/svg+xml", context);
      // The id mapping of the BPEL graphical model is preferred over the one of the image/svg+xml
      // model.
      if (gpm != null)
        oidsBPELIDs = (byte[]) gpm.getIdMapping();
      else if (oldModel != null)
        oidsBPELIDs = (byte[]) oldModel.getIdMapping();
      
      // Stops processing with an assertion when no mapping bytes are available.
      Assert.assertion(oidsBPELIDs != null, "No graphical process model available.");
      
      try {
        // deserialize the byte array
        ByteArrayInputStream baStream = new ByteArrayInputStream(oidsBPELIDs);
        ObjectInputStream oos = new ObjectInputStream(baStream);
        // The bytes hold a Java-serialized Map, which readObject restores. Read and class failures
        // are passed to FFDC and not rethrown.
        idMapping = (Map) oos.readObject();
        modelTable[j].bpelIDMapping = idMapping;
        oos.close();
        baStream.close();
      } catch (IOException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        FFDCFilter.processException(e, "com.ibm.bpe.api.rest.BFMRestImpl", "1", oidsBPELIDs);
      } catch (ClassNotFoundException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        FFDCFilter.processException(e, "com.ibm.bpe.api.rest.BFMRestImpl", "2", oidsBPELIDs);
      }
      
      HashMap oidsWpcIDs = null;
      // create the link map
      Object currKey = null;
      List keyList = null;
      oidsWpcIDs = new HashMap();
      // Each ATID found in any key's OID list is mapped once to its display id. An ATID listed
      // under several keys keeps the first value, and other OID kinds are ignored.
      for (Iterator it = idMapping.keySet().iterator(); it.hasNext();) {
        currKey = it.next();
        keyList = (List) idMapping.get(currKey);
        for (int i2 = 0; i2 < keyList.size(); i2++) {
          OID currOID = (OID) keyList.get(i2);
          if (currOID instanceof ATID) {
            if (!oidsWpcIDs.containsKey(currOID)) {
              // map the atid to its display id
              oidsWpcIDs.put(currOID, bpse.getDisplayId((ATID) currOID));
            }
          }
        }
      }
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "oidsBpelIDs: " + oidsWpcIDs);

      // this oidsWpcIDs map oids and business ids
      modelTable[j].oidsWpcIDs = oidsWpcIDs; // wpc id map model version
    }
     
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return modelTable;
  }
  
  /**
   * Returns the wpcID of the activity template of the given row.
   * @param modelTable
   * @param resultTable
   * @return Integer
   */
  private static Integer getWpcID (ModelTable[] modelTable, ResultTable resultTable) {
    // Searches the model versions for the one where the row's activity is defined, and uses the
    // first match.
    PTID ptidOfActivity = resultTable.ptidOfActivityInstance;
    HashMap oidsWpcIDs = null;
    // find the model version where the currPT activity is defined.
    for (int i2 = 0; i2 < modelTable.length; i2++) {
      if (ptidOfActivity.equals(modelTable[i2].ptidOfActivity)) {
        oidsWpcIDs = modelTable[i2].oidsWpcIDs;
        break;
      }
    }
    // A row whose PTID matches no model version stops processing here.
    Assert.assertion(oidsWpcIDs != null, "No mapping atids to wpcIDs available.");
    // the ATID of the activity of the currResultRow.
    OID atid = resultTable.atid;
    // Returns null when the ATID is not in the selected version's map.
    Integer wpcID = (Integer) oidsWpcIDs.get(atid);
    return wpcID;
  }

  /**
   * Returns the version number of the model version where the activity is defined, or -1.
   * @param modelTable
   * @param resultTable
   * @return int
   */
  private static int getVersionNumber (ModelTable[] modelTable, ResultTable resultTable) {
    PTID ptidOfActivity = resultTable.ptidOfActivityInstance;
    int version = -1;
    // find the model version where the currPT activity is defined.
    for (int i2 = 0; i2 < modelTable.length; i2++) {
      if (ptidOfActivity.equals(modelTable[i2].ptidOfActivity)) {
        version = modelTable[i2].version;
        break;
      }
    }
    return version;
  }

  /**
   * Loads one row per activity instance of the process instance, skipping the listed end kinds,
   * ordered by enclosing iteration and activation time. It then adds each row's task id and
   * sub-task waiting flag.
   */
  private static List getResultTable(PIID piid, PTID currPT,
      BusinessProcessServiceImpl bpse, EngineContext context) throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid + ", ptid: " + currPT);
    
    String whereClause = "PROCESS_INSTANCE.PIID = ID('" + piid.toString() + "') " +
          "AND ACTIVITY.KIND NOT IN ( " + 
          "ACTIVITY.KIND.KIND_FOR_EACH_PARALLEL_END, " + 
          "ACTIVITY.KIND.KIND_FLOW_END , " +
          "ACTIVITY.KIND.KIND_FOR_EACH_SERIAL_END , " +
          "ACTIVITY.KIND.KIND_INVOKE_END , " +
          "ACTIVITY.KIND.KIND_PICK_END , " +
          "ACTIVITY.KIND.KIND_SEQUENCE_END , " +
          "ACTIVITY.KIND.KIND_SWITCH_END , " +
          "ACTIVITY.KIND.KIND_SCOPE_END , " +
          "ACTIVITY.KIND.KIND_WHILE_END, " +
          "ACTIVITY.KIND.KIND_REPEAT_UNTIL_END )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"whereClause: " + whereClause);

    // Uses the class-level selectClause. It lists ACTIVITY.PTID twice: column 7 is skipped, column
    // 11 is PROCESS_INSTANCE.PTID and column 12 becomes ptidOfActivityInstance.
    QueryResultSet rs = bpse.queryAll(selectClause, whereClause, 
        "ACTIVITY.ENCLOSING_FEIID, ACTIVITY.ACTIVATED", null, null, null, context);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "result size: " + rs.size());
    // now fill the resultTable   
    List resultTable = new ArrayList();
    int index = 0;
    int i = 0;
    if (rs.first()) {
      do { // !!! loop over rows
        // index is pre-incremented, so starting at 0 reads column 1 first. The fourteen reads and
        // the one skip cover all fourteen columns.
        index = 0;
        ResultTable resultTableRow = new ResultTable();
        // Each new row starts not done; the relation fields are filled by later steps of
        // getProcessStatus.
        resultTableRow.done = false;
        resultTableRow.aiid = (AIID) rs.getOID(++index);
        resultTableRow.atid = (ATID) rs.getOID(++index);
        resultTableRow.enclosingForEachATID = null; // we do it at a later stage
        resultTableRow.implementsEHTID = null; // 
        resultTableRow.feiid = (FEIID) rs.getOID(++index);
        resultTableRow.isParentFeiid = false; // this fills later
        resultTableRow.parentFeiid = null;      // set null here; fill later
        resultTableRow.ehiid = (EHIID) rs.getOID(++index);
        resultTableRow.isParentEhiid = false; // this fills later
        resultTableRow.parentEhiid = null;      // set null here; fill later
        resultTableRow.executionStatus = ActivityInstanceB.getStateAsString(rs.getInteger(++index));
        resultTableRow.owner = rs.getString(++index);
        // skip ACTIVITY.PTID
        ++index;
        resultTableRow.skipRequested = rs.getInteger(++index);
        resultTableRow.activated = RestHelper.getXsdTimestamp(rs.getTimestamp(++index));
        resultTableRow.stopReason = ActivityInstanceB.getStopReasonAsString(rs
            .getInteger(++index));
        resultTableRow.ptidOfProcessInstance = (PTID) rs.getOID(++index);
        resultTableRow.ptidOfActivityInstance = (PTID) rs.getOID(++index);
        resultTableRow.templateName = rs.getString(++index);
        // KIND, the last column, is stored as a name through ActivityTemplateB.getKindAsString.
        resultTableRow.kind = ActivityTemplateB.getKindAsString(rs.getInteger(++index));
        resultTable.add(resultTableRow);
        ++i;
      } while (rs.next());
    }
    
    // add wait for sub task information to the result table
    String taskSelectClause = "DISTINCT TASK.IS_WAIT_FOR_SUB_TK";
    ResultTable row = null;
    QueryResultSet taskIsForSubtaskRS = null;
    TKIID tkiid = null;
    // One Boolean false object serves as the default for every row.
    Boolean isWaitingForSubTask = new Boolean(false);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"resultTable.size(): " + resultTable.size());
    ActivityInstanceData aiData = null;
    for (i = 0; i < resultTable.size(); i++) {
      row = (ResultTable) resultTable.get(i);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"index: " + i + ", " + 
            row.aiid);
      // Every row costs one activity-instance read, and rows with a task cost one more TASK query.
      aiData = bpse.getActivityInstance(row.aiid, context);
      tkiid = aiData.getTaskID();
      row.tkiid = tkiid;
      // default: not waiting for a sub task
      row.isWaitingForSubtask = isWaitingForSubTask;
      if (aiData.getTaskID() != null) {
        // call db to check if the task is waiting for some sub task.
        taskIsForSubtaskRS = bpse.queryAll(
            taskSelectClause, 
            "TASK.TKIID = ID('" + aiData.getTaskID().toString() + "')", 
            null, null, null, null, context);

        // When the TASK query returns no row, the default false stays in place.
        if (taskIsForSubtaskRS.first()) {          
          row.isWaitingForSubtask = taskIsForSubtaskRS.getBoolean(1); 
        }
      }
      resultTable.remove(i);
      resultTable.add(i, row);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    return resultTable;
  }

  /**
   * Gives every row that has no wpcID one from the model table, as a String. Placeholder rows from
   * getMigrationFront carry the target PTID, so their wpcID comes from the target version's map.
   */
  private void setWPCIDs(List resultTable, ModelTable[] modelTable) {
    ResultTable resultTableRow = null;
    for (int i = 0; i < resultTable.size(); i++) {
      resultTableRow = (ResultTable) resultTable.get(i);
      if (resultTableRow.wpcID == null) {
        resultTableRow.wpcID = getWpcID(modelTable, resultTableRow).toString();
        resultTable.remove(i);
        resultTable.add(i, resultTableRow);
      }
    }
  }

  /**
   * Returns the distinct root forEach iterations and records each row's parent iteration and root
   * flag.
   */
  private static List getRootFeiids(List resultTable, Tom tom)
      throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry();
    List feiids = new ArrayList();
    ResultTable row = null;
    FEIID currFEIID = null;
    FEIID parentFEIID = null;
    // loop over resultTable
    for (int i = 0; i < resultTable.size(); i++) {
      row = (ResultTable) resultTable.get(i);
      currFEIID = (FEIID) row.feiid;
      if (currFEIID != null) {
        // A missing ForEachInstanceB and a top-level iteration both give null, and both count as
        // root.
        parentFEIID = getParentFeiid(currFEIID, tom);
        row.parentFeiid = parentFEIID;
        if (parentFEIID == null) {
          row.isParentFeiid = true;
          // Many rows share one iteration, so contains keeps the list free of duplicates in
          // first-seen order.
          if (!feiids.contains(currFEIID)) {
            feiids.add(currFEIID);
          }
        }
      }
    }
    return feiids;
  }

  /**
   * Maps each parent iteration to its distinct children in first-seen order. Rows with feiids C1,
   * C1, C2 under parent P give P -> [C1, C2].
   */
  private static HashMap getChildFeiids(List resultTable, Tom tom)
      throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry();
    HashMap feiids = new HashMap();
    ResultTable row = null;
    FEIID currFEIID = null;
    FEIID parentFEIID = null;
    // loop over resultTable
    for (int i = 0; i < resultTable.size(); i++) {
      row = (ResultTable) resultTable.get(i);
      currFEIID = (FEIID) row.feiid;
      if (currFEIID != null) {
        parentFEIID = getParentFeiid(currFEIID, tom);
        row.parentFeiid = parentFEIID;
        if (parentFEIID != null) {
          if (feiids.containsKey(parentFEIID)) {
            List currFeiids = (List) feiids.get(parentFEIID);
            if (!currFeiids.contains(currFEIID))
              currFeiids.add(currFEIID);
            // Putting back the same list has no further effect, because the list was already
            // changed in place.
            feiids.put(parentFEIID, currFeiids);
          }
          else {
            List currFeiids = new ArrayList();
            currFeiids.add(currFEIID);
            feiids.put(parentFEIID, currFeiids);
          }
        }
      }
    }
    return feiids;
  }

  /* ehiid */
  private static List getRootEhiids(List resultTable, Tom tom)
      throws Exception {
    // Event-handler counterpart of getRootFeiids, with parents read from EventHandlerInstanceB.
    if (TraceLog.isTracing)
      TraceLog.entry();
    List ehiids = new ArrayList();
    ResultTable row = null;
    EHIID currEhiid = null;
    EHIID parentEHIID = null;
    // loop over resultTable
    for (int i = 0; i < resultTable.size(); i++) {
      row = (ResultTable) resultTable.get(i);
      currEhiid = (EHIID) row.ehiid;
      if (currEhiid != null) {
        parentEHIID = getParentEhiid(currEhiid, tom);
        row.parentEhiid = parentEHIID;
        if (parentEHIID == null) {
          row.isParentFeiid = true;
          // Duplicate ehiids are dropped, and the order follows the first row of each iteration.
          if (!ehiids.contains(currEhiid)) {
            ehiids.add(currEhiid);
          }
        }
      }
    }
    return ehiids;
  }

  /**
   * Event-handler counterpart of getChildFeiids: it maps a parent EHIID to its distinct child
   * EHIIDs.
   */
  private static HashMap getChildEhiids(List resultTable, Tom tom)
      throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry();
    HashMap ehiids = new HashMap();
    ResultTable row = null;
    EHIID currEHIID = null;
    EHIID parentEHIID = null;
    // loop over resultTable
    for (int i = 0; i < resultTable.size(); i++) {
      row = (ResultTable) resultTable.get(i);
      currEHIID = (EHIID) row.ehiid;
      if (currEHIID != null) {
        parentEHIID = getParentEhiid(currEHIID, tom);
        row.parentEhiid = parentEHIID;
        if (parentEHIID != null) {
          if (ehiids.containsKey(parentEHIID)) {
            List currEhiids = (List) ehiids.get(parentEHIID);
            if (!currEhiids.contains(currEHIID))
              currEhiids.add(currEHIID);
            ehiids.put(parentEHIID, currEhiids);
          }
          else {
            List currEhiids = new ArrayList();
            currEhiids.add(currEHIID);
            ehiids.put(parentEHIID, currEhiids);
          }
        }
      }
    }
    return ehiids;
  }

  /**
   * Copies each row's enclosing forEach template and implemented event-handler template from the
   * stored activity template. Placeholder rows are included, because they have an atid.
   */
  private static void setRelatedATIDs(List resultTable, Tom tom)
      throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry();
    ResultTable row = null;
    ActivityTemplateB activityTemplate = null;
    for (int i = 0; i < resultTable.size(); i++) {
      row = (ResultTable) resultTable.get(i);
      activityTemplate = tom.getActivityTemplateB(row.atid);
      // getWpcIDOfFeiid depends on this value; without this step it returns null.
      row.enclosingForEachATID = activityTemplate.getEnclosingForEachATID();
      row.implementsEHTID = activityTemplate.getImplementsEHTID();
    }
  }

  /**
   * Turns one row into its JSON entry. Optional keys are left out when empty, and migration states
   * are attached when the migration data has any.
   */
  private static JSONObject formatStatusRow(ResultTable row,
      JSONObject jsonMigrationFrontA) {
    JSONObject elementJO = new JSONObject();
    elementJO.put("aiid", RestHelper.getOID(row.aiid));
    elementJO.put("atid", RestHelper.getOID(row.atid));
    elementJO.put("executionState", row.executionStatus);
    String owner = row.owner;
    // owner is added only when non-empty and skipRequested only when non-zero, so a missing key
    // means no owner or no skip request.
    if(owner != null && owner.length() > 0)
      elementJO.put("owner", owner);
    if(row.skipRequested != null && row.skipRequested.intValue() != 0)
      elementJO.put("skipRequested", row.skipRequested);
    elementJO.put("activated", row.activated);
    elementJO.put("stopReason", row.stopReason);
    // RestHelper.getOID is applied to tkiid even for activities without a task.
    elementJO.put("tkiid", RestHelper.getOID(row.tkiid));
    elementJO.put("isWaitingForSubtask", row.isWaitingForSubtask);
    // add ptid of activity instance
    elementJO.put("ptid", RestHelper.getOID(row.ptidOfActivityInstance));
    JSONObject jsonMigrationA = null;
    // getMigrationFront sets this map to null when there are no migration rows; then the
    // "migrationStates" key is not added.
    if(jsonMigrationFrontA != null)
      jsonMigrationA = (JSONObject) jsonMigrationFrontA.get("activityMigrationStates");
    if(jsonMigrationA != null) {
      // Placeholder rows have no aiid, so their states are looked up through aiidMigr. A row
      // without entries gets a null "migrationStates" value.
      AIID activityInstanceId = (row.aiid != null) ? row.aiid : row.aiidMigr ;
      JSONArray migrStates = (JSONArray)jsonMigrationA.get(RestHelper.getOID(activityInstanceId));
      elementJO.put("migrationStates",  migrStates);
    }
    return elementJO;
  }

  /**
   * Recursive builder that returns one object keyed by wpcID for the not-yet-done rows of an
   * iteration. Child iterations are built recursively and appended to the "forEach" array of the
   * forEach row they belong to within this object.
   */
  private static JSONObject getFeiidJO(FEIID currFeiid,
      List resultTable, JSONObject jsonMigrationFront, Map childFeiids) {
    if (TraceLog.isTracing)
      TraceLog.entry("feiid: " + currFeiid);
    JSONObject feiidJO = new JSONObject();
    ResultTable currElement = null;
    JSONObject elementJO = null;
    // loop over resultTable and retrieve all matching row
    for (int i = 0; i < resultTable.size(); i++) {
      currElement = (ResultTable) resultTable.get(i);
      if (currElement.feiid != null) {
        // Rows already emitted at the top level or by an earlier call are skipped by the done
        // flag.
        if ((currElement.feiid).equals(currFeiid) && (!currElement.done)) {
          // format the object
          elementJO = formatStatusRow(currElement, jsonMigrationFront);
          currElement.done = true;
          feiidJO.put(currElement.wpcID, elementJO);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                " added to feiidJO: " + currElement.wpcID + ", " + elementJO);
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " feiidJO: " + feiidJO);
    
    // now get childs of this feiid - by loop of this level, too!
    List childs = (List) childFeiids.get(currFeiid);
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " feiid: " + currFeiid + ", childs: "+childs);

    FEIID child = null;
    JSONObject childJO = null;
    JSONArray feiidJA = null;

    if (childs != null && childs.size() > 0) {
      // do it here directly because we need to insert the child structure into the row of the parent
      for (int i = 0; i < childs.size(); i++) {
        child = (FEIID) childs.get(i);
        // call of this method again (recursive) to get the all childs into the parent structure
        childJO = getFeiidJO(child, resultTable, jsonMigrationFront, childFeiids);
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, " called getFeiidJO: feiid: " + 
              child +", json: " + childJO);

        // get wpcID for child's parent. This is needed to get the list position for the child item

        JSONObject parentJO = (JSONObject) feiidJO.get(getWpcIDOfFeiid(resultTable, child));
        // The child's enclosing forEach row is looked up by wpcID within this iteration's object,
        // so that forEach activity must be among this iteration's rows.
        feiidJA = (JSONArray) parentJO.get("forEach");
        if (feiidJA == null)
          feiidJA = new JSONArray();
        
        feiidJA.add(childJO);
        
        // Several children of one forEach row share this array, in child-list order.
        parentJO.put("forEach", feiidJA);
        
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, " added to feiidJA in child loop: " + childJO);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " feiidJO: " + feiidJO);

    return feiidJO;
  }
  
  /**
   * Event-handler counterpart of getFeiidJO, nesting children under "eventHandler". The parent row
   * is found by the wpcID of the child iteration's first row.
   */
  private static JSONObject getEhiidJO(EHIID ehiid,
      List resultTable, JSONObject jsonMigrationFront, Map childEhiids) {
    
    if (TraceLog.isTracing)
      TraceLog.entry("ehiid: " + ehiid);
    JSONObject ehiidJO = new JSONObject();
    ResultTable currElement = null;
    JSONObject elementJO = null;
    // loop over resultTable and retrieve all matching row
    for (int i = 0; i < resultTable.size(); i++) {
      currElement = (ResultTable) resultTable.get(i);
      if (currElement.ehiid != null) {
        // Only rows not yet emitted are added, so each row is emitted at most once across the
        // builders.
        if ((currElement.ehiid).equals(ehiid) && (!currElement.done)) {
          // format the object
          elementJO = formatStatusRow(currElement, jsonMigrationFront);
          currElement.done = true;
          ehiidJO.put(currElement.wpcID, elementJO);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                " added to feiidJO: " + currElement.wpcID + ", " + elementJO);
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " ehiidJ0: " + ehiidJO);
    
    // now get childs of this ehiid - by loop of this level, too!
    List childs = (List) childEhiids.get(ehiid);
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " feiid: " + ehiid + ", childs: "+childs);


    EHIID child = null;
    JSONObject childJO = null;
    JSONArray eventJA = null;

    if (childs != null && childs.size() > 0) {
      // do it here directly because we need to insert the child structure into the row of the parent
      for (int i = 0; i < childs.size(); i++) {
        child = (EHIID) childs.get(i);
        // call of this method again (recursive) to get the all childs into the parent structure
        childJO = getEhiidJO(child, resultTable, jsonMigrationFront, childEhiids);
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, " called getEhiidJO: ehiid: " + 
              child +", json: " + childJO);

        // get wpcID for child's parent. This is needed to get the list position for the child item

        JSONObject parentJO = (JSONObject) ehiidJO.get(getWpcIDOfEhiid(resultTable, child));
        // Multiple child iterations under one parent row accumulate in a single "eventHandler"
        // array.
        eventJA = (JSONArray) parentJO.get("eventHandler");
        if (eventJA == null)
          eventJA = new JSONArray();
        
        eventJA.add(childJO);
        
        parentJO.put("eventHandler", eventJA);
        
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, " added to eventJO in child loop: " + childJO);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " ehiidJ0: " + ehiidJO);

    return ehiidJO;
  }
  
  private static JSONArray getEhiidJA(EHIID currEhiid,
      ResultTable[] resultTable, JSONObject jsonMigrationFront, Map childEhiids) {
    if (TraceLog.isTracing)
      TraceLog.entry("ehiid: " + currEhiid);
    JSONArray feiidJA = new JSONArray();
    JSONObject elementJO = null;
    // loop over resultTable and retrieve all matching row
    for (int i = 0; i < resultTable.length; i++) {
      if (resultTable[i].ehiid != null) {
        if ((resultTable[i].ehiid).equals(currEhiid) && (resultTable[i].feiid == null)) {
          // an empty row ends the search
          if ((resultTable[i].aiid == null) && (resultTable[i].atid == null))
            break;
          // format the object
          elementJO = formatStatusRow(resultTable[i], jsonMigrationFront);
          JSONObject copyElementJO = new JSONObject();
          resultTable[i].done = true;
          
          copyElementJO.put(resultTable[i].wpcID, elementJO);
          feiidJA.add(copyElementJO);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                " added to ehiidJA: " + copyElementJO);
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " ehiidJA: " + feiidJA);

    // now get childs of this ehiid - by loop of this level, too!
    List childs = (List) childEhiids.get(currEhiid);
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " feiid: " + currEhiid + ", childs: "+childs);

    EHIID child = null;
    JSONArray childJA = null;
    JSONObject cEhiidJO = null;

    if (childs != null && childs.size() > 0) {
      for (int i = 0; i < childs.size(); i++) {
        child = (EHIID) childs.get(i);
        // call of this method again (recursive) to get the all siblings at one level
        childJA = getEhiidJA(child, resultTable, jsonMigrationFront, childEhiids);
        cEhiidJO = new JSONObject();
        cEhiidJO.put("ehiid", RestHelper.getOID(child));
        cEhiidJO.put("items", (JSONArray) childJA);
        feiidJA.add(cEhiidJO);
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, " added to ehiidA in child loop: " + cEhiidJO);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " feiidJA: " + feiidJA);

    return feiidJA;
  }

  private static FEIID getParentFeiid(FEIID feiid, Tom tom) throws Exception {
    FEIID parentFeiid = null;
    // Returns null both when no ForEachInstanceB is found and when the iteration has no parent.
    ForEachInstanceB forEi = tom.getForEachInstanceB(feiid, false);
    if (forEi != null)
      parentFeiid = forEi.getParentFEIID();
    return parentFeiid;
  }
  
  private static EHIID getParentEhiid(EHIID ehiid, Tom tom) throws Exception {
    EHIID parentEhiid = null;
    // Returns null both when no EventHandlerInstanceB is found and when the iteration has no
    // parent.
    EventHandlerInstanceB ehi = tom.getEventHandlerInstanceB(ehiid, false);
    if (ehi != null)
      parentEhiid = ehi.getParentEHIID();
    return parentEhiid;
  }
  
  /**
   * Writes one trace line per row with its ids, relations and state; getProcessStatus calls it
   * only while tracing.
   */
  private static void printResultTable(List resultTable) {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "resultTable: ");
    ResultTable row = null;
    for (int i = 0; i < resultTable.size(); i++) {
      row = (ResultTable) resultTable.get(i);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, row.aiid + ", " 
          + row.atid + ", " + row.enclosingForEachATID + ", " + row.implementsEHTID + ", " + row.wpcID
          + ", " + row.feiid + ", " + row.isParentFeiid + ", " + row.parentFeiid + ", " 
          + row.ehiid + ", " + row.isParentEhiid + ", " + row.parentEhiid + ", " 
          + row.executionStatus + ", " + row.activated + ", " + row.ptidOfActivityInstance 
          + ", " + row.templateName + ", " + row.kind);
      }
    }

  /**
   * Resolves an id string to a PTID: a PIID is mapped to its template, a PTID is returned as is,
   * and any other id kind is rejected.
   */
  private static PTID getPTID(String identifier, BusinessProcessServiceImpl bpse, 
      EngineContext context) throws ProcessException {
    PTID ptid = null;
    QueryResultSet rs;
    // IdHelper parses the string, and the resulting OID subclass decides the branch below.
    OID oid = IdHelper.newOID(identifier);

    // if the oid is a PIID, get the ptid from the database
    if(oid instanceof PIID) {
      String selectClause = "DISTINCT PROCESS_INSTANCE.PTID";
      String whereClause = "PROCESS_INSTANCE.PIID = ID('" + oid.toString() + "')";
      // query is used rather than queryAll, so the lookup runs with the caller's rights. When it
      // yields no row, the template id is read from the process instance itself.
      rs = bpse.query(selectClause, whereClause, null, null, null, null, context);
      if(rs.size() > 0 && rs.first()) {
        ptid = (PTID) rs.getOID(1);
      }
      else {
        // if no data available in database, get the ptid from the process instance
        ProcessInstanceData pi = bpse.getProcessInstance((PIID) oid, context);
        ptid = pi.getProcessTemplateID();
      }      
    }
    // otherwise the oid is a PTID
    else if(oid instanceof PTID) {
      ptid = (PTID) oid;
    }
    // otherwise we have a wrong id and therefore throw an exception
    else {
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PTID or PIID");
      // Any other OID kind is rejected with the original identifier string.
      throw new IdWrongTypeException(new Object[]{identifier});
    }
    return ptid;
  }
  
  /**
   * Works in two passes. The first takes enclosingForEachATID from the first row of the iteration,
   * the second returns the wpcID of the first row with that atid. If iteration F has a row with
   * enclosingForEachATID A0 and the row with atid A0 has wpcID "7", the result is "7"; a failed
   * pass gives null.
   */
  private static String getWpcIDOfFeiid(List resultTable, FEIID feiid) {
    String wpcID = null;
    ATID currForEachATID = null;
    ResultTable currElement = null;
    // first get the ATID of the forEach on the current feiid
    for (int i = 0; i < resultTable.size(); i++) {
      currElement = (ResultTable) resultTable.get(i);
      if (currElement.feiid != null) {
        if ((currElement.feiid).equals(feiid)) {
          currForEachATID = currElement.enclosingForEachATID;
          break;
        }
      }
    }
    // now get the wpcID of this ATID
    for (int i = 0; i < resultTable.size(); i++) {
      currElement = (ResultTable) resultTable.get(i);
      if (currElement.atid != null) {
        if ((currElement.atid).equals(currForEachATID)) {
          wpcID = currElement.wpcID;
          break;
        }
      }
    }

    return wpcID;
  }

  /**
   * Returns the wpcID of the first row in table order that belongs to the event-handler iteration,
   * or null when none does.
   */
  private static String getWpcIDOfEhiid(List resultTable, EHIID ehiid) {
    ResultTable currElement;
    String wpcID = null;
    // now get the wpcID of this ehiid
    for (int i = 0; i < resultTable.size(); i++) {
      currElement = (ResultTable) resultTable.get(i);
      if (currElement.ehiid != null) {
        if ((currElement.ehiid).equals(ehiid)) {
          wpcID = currElement.wpcID;
          break;
        }
      }
    }

    return wpcID;
  }

  /**
   * Reads the instance's migration-front rows, newest migration first. It returns a JSON object
   * with "activityMigrationStates", mapping an aiid to an array of target PTID, target ATID and
   * state, and "migrationFront", mapping a target PTID to source and target template data. Both
   * values are null when there are no rows. It may also append placeholder rows to resultTable.
   */
  private static JSONObject getMigrationFront(String piid, List resultTable,
      BusinessProcessServiceImpl bpse, EngineContext context) throws Exception {

    if (TraceLog.isTracing)
      TraceLog.entry("piid: " + piid);

    JSONObject migrationFrontA = null;
    JSONObject jsonActivities = null;
    
    // Six columns, read below by index: 1 AIID, 2 TARGET_PTID, 3 SOURCE_PTID, 4 STATE, 5
    // MIGRATION_TIME, 6 TARGET_ATID.
    String selectClause = " DISTINCT MIGRATION_FRONT.AIID,  MIGRATION_FRONT.TARGET_PTID, MIGRATION_FRONT.SOURCE_PTID,  MIGRATION_FRONT.STATE, MIGRATION_FRONT.MIGRATION_TIME,  MIGRATION_FRONT.TARGET_ATID ";
    String whereClause = " MIGRATION_FRONT.PIID = ID('" + piid + "') ";
    String orderClause = " MIGRATION_FRONT.MIGRATION_TIME DESC, MIGRATION_FRONT.AIID ";
    
    QueryResultSet migrationFrontRS = bpse.queryAll(selectClause, whereClause, orderClause, null, null, null, context);
 
    JSONObject migrationState = null;
    JSONArray migrationStatesA = null;
    // With no rows, both maps stay null. getProcessStatus and formatStatusRow check for that
    // before using them.
    if (migrationFrontRS.size() > 0) {
      migrationFrontA = new JSONObject();
      jsonActivities = new JSONObject();
      migrationFrontRS.first(); 
      AIID currIid = null;
      PTID currTargetWfTID = null;
      ATID currTargetATID = null;
      JSONObject migrationFrontJO = null;
      do { // loop over rows
        currIid = (AIID) migrationFrontRS.getOID(1);
        currTargetWfTID = (PTID) migrationFrontRS.getOID(2);
        currTargetATID = (ATID) migrationFrontRS.getOID(6);
        // look up the activity in the resultTable: by aiid or by target atid
        boolean isInResultTable = false;
        boolean isAtidInResultTable = false;
        ResultTable resultTableRow = null;
        // The scan stops at the first row that matches either by aiid or by target atid, whichever
        // comes first in table order.
        for (int i2 = 0; i2 < resultTable.size(); i2++) {
          resultTableRow = (ResultTable) resultTable.get(i2);
          if (resultTableRow.aiid != null && (resultTableRow.aiid).equals(currIid)) {
            isInResultTable = true;
            break; // exit for loop
          }
          if (resultTableRow.atid != null 
              && (resultTableRow.atid).equals(currTargetATID)) {
            isAtidInResultTable = true;
            break; // exit for loop
          }
        }
        // test if the current m.f. item is in the resultTable
        if (!isInResultTable) {
          if (isAtidInResultTable) {
            // the target activity is already in the resultTable: use its aiid
            if (resultTableRow.feiid == null) {
              // An existing row of the target activity outside any forEach lends its aiid, so the
              // states are filed under the key formatStatusRow uses for that row. Inside a forEach
              // the original aiid is kept.
              currIid = resultTableRow.aiid;
            }
          }
          else {
            // create a new ResultTableRow with zero feiid
            ResultTable newResultTableRow = new ResultTable();
            // A placeholder row has no aiid, feiid or ehiid, so it lands on the flat top level of
            // the status. aiidMigr links it back to its migration states.
            newResultTableRow.atid = currTargetATID;
            // set targetPTID because the object is an empty object with no other PTID set
            newResultTableRow.ptidOfProcessInstance = currTargetWfTID;
            newResultTableRow.ptidOfActivityInstance = currTargetWfTID;
            newResultTableRow.aiidMigr = currIid;
            resultTable.add(newResultTableRow);
          }
        }
        Integer state = migrationFrontRS.getInteger(4);
        // fill activityMigrationStates for one PI
        if (!jsonActivities.containsKey(currIid.toString())) {
          // the entry for this AI does not exists and should be created
          migrationStatesA = new JSONArray();
          // One array per aiid. Several migration rows for the same activity accumulate in that
          // array, newest migration first.
          jsonActivities.put(currIid.toString(), migrationStatesA);
        }
        migrationStatesA = (JSONArray) jsonActivities.get(currIid.toString());
        migrationState = new JSONObject();
        migrationState.put("targetPTID", currTargetWfTID.toString());
        migrationState.put("targetATID", currTargetATID.toString());
        migrationState.put("migrationState", ActivityInstanceB.getStateAsString(state));
        migrationStatesA.add(migrationState);
        // Template data is built once per target PTID, taken from the first row seen for that
        // target, which is its newest migration given the sort order.
        if (!migrationFrontA.containsKey(currTargetWfTID.toString())) {
          // 1. source PID version for this entry
          migrationFrontJO = new JSONObject();
          String oldWfTID = migrationFrontRS.getOID(3).toString();
          migrationFrontJO.put("sourcePTID", oldWfTID);
          selectClause = "PROCESS_TEMPLATE.VALID_FROM, PROCESS_TEMPLATE.DISPLAY_NAME";
          whereClause = "PROCESS_TEMPLATE.PTID = ID('" + oldWfTID + "')";
          // VALID_FROM and DISPLAY_NAME are read first for the source template, then with the same
          // select clause for the target template.
          QueryResultSet oldPTIDRS = bpse.queryAll(selectClause, whereClause, null, null, null, null, context);
          oldPTIDRS.first();
          String oldTime = RestHelper.getXsdTimestamp(oldPTIDRS.getTimestamp(1));
          migrationFrontJO.put("sourceValidFrom", oldTime);
          String processTemplateName = oldPTIDRS.getString(2); // add the process templates' name to the migration front object
          migrationFrontJO.put("sourceTemplateName", processTemplateName);
          // 2. target PID version for this entry
          migrationFrontJO.put("targetPTID", currTargetWfTID.toString());
          whereClause = "PROCESS_TEMPLATE.PTID = ID('" + currTargetWfTID.toString() + "')";
          QueryResultSet newPTIDRS = bpse.queryAll(selectClause, whereClause, null, null, null, null, context);
          newPTIDRS.first();
          String newTime = RestHelper.getXsdTimestamp(newPTIDRS.getTimestamp(1));
          migrationFrontJO.put("targetValidFrom", newTime);
          processTemplateName = newPTIDRS.getString(2); // add the process templates' name to the migration front object
          migrationFrontJO.put("targetTemplateName", processTemplateName);
          // 3. add it
          String migrationTime = RestHelper.getXsdTimestamp(migrationFrontRS.getTimestamp(5));
          migrationFrontJO.put("migrationTime", migrationTime);
          migrationFrontA.put(currTargetWfTID.toString(), migrationFrontJO);
        } // end if schedule entry was found
      } while (migrationFrontRS.next()); // end while loop over join items
    } // end if resultSet.size > 0
    
    // Both keys are always written, so callers can use get on either key without checking which
    // exist.
    JSONObject outputJO = new JSONObject();
    outputJO.put("activityMigrationStates", jsonActivities);
    outputJO.put("migrationFront", migrationFrontA);
    
    if (TraceLog.isTracing)
      TraceLog.exit(outputJO.toString());
    
    return outputJO;
  } // end getMigrationFront()
 }

/*
 * Serves the REST operations for business processes by calling BusinessProcessServiceImpl and
 * turning its results into JSON text or serialized XML messages. Nearly every public method
 * follows one pattern: create a service object, take a user transaction from RestHelper, begin it,
 * call the service, format the result, commit, and on failure roll back or commit, depending on
 * the method, and rethrow. getProcessStatus is the largest path. It collects one ResultTable row
 * per activity instance, merges migration data, and caches per-template ModelTable mappings from
 * template ids to display ids. It then nests rows of for-each and event handler instances under
 * the element of their enclosing activity. The private static helpers serve that status path,
 * apart from getPTID, which getProcessModel uses.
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
 * Holds no instance fields; every public method creates its own service object and transaction
 * handle, so calls share no state through this object.
 */
public class BFMRestImpl implements BFMRest {
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";
	/**
	 * Lists the fourteen columns in the positions that getResultTable reads by index, and
	 * getResultTable passes the same text as a literal; queryProcessInstances and
	 * queryActivityInstances declare local variables of this name that hide it.
	 */
	public static final String selectClause = "DISTINCT ACTIVITY.AIID,  ACTIVITY.ATID, ACTIVITY.ENCLOSING_FEIID, ACTIVITY.EHIID, ACTIVITY.STATE, ACTIVITY.OWNER, ACTIVITY.PTID, ACTIVITY.SKIP_REQUESTED, ACTIVITY.ACTIVATED, ACTIVITY.STOP_REASON, PROCESS_INSTANCE.PTID, ACTIVITY.PTID, ACTIVITY.TEMPLATE_NAME, ACTIVITY.KIND";
   
    /**
     * One mutable row of the status view for a single activity instance, filled in stages.
     * getResultTable sets the query columns and task data, getMigrationFront may append rows for
     * migrated activities, and setWPCIDs adds the display id. The FEIID and EHIID helpers set the
     * parent links, setRelatedATIDs adds the template links, and formatting marks the row done.
     */
    static class ResultTable {
    	/**
    	 * Set once the row has been written to the JSON output, so the top-level pass and the
    	 * recursive for-each and event handler passes never emit the same row twice.
    	 */
    	boolean done;
    	/**
    	 * Null for rows that getMigrationFront adds for a migrated activity with no instance in
    	 * the query result; aiidMigr then carries the migrated instance id.
    	 */
    	AIID aiid;
    	ATID atid;
    	/**
    	 * Filled by setRelatedATIDs from the activity template; getWpcIDOfFeiid follows it to the
    	 * row of the for-each activity whose element receives the instance object.
    	 */
    	ATID enclosingForEachATID;
    	/**
    	 * Filled by setRelatedATIDs next to enclosingForEachATID and written to the trace dump.
    	 */
    	EHTID implementsEHTID;
    	/**
    	 * Display id used as the key of this row's element in the JSON output; setWPCIDs sets it
    	 * through the ModelTable chosen by ptidOfActivityInstance.
    	 */
    	String wpcID;
    	/**
    	 * For-each instance that encloses the activity, or null when it sits outside any for-each
    	 * instance; rows with a value are left out of the top-level pass.
    	 */
    	FEIID feiid;
    	/**
    	 * True when the enclosing for-each instance has no parent, which makes it one of the roots
    	 * returned by getRootFeiids.
    	 */
    	boolean isParentFeiid;
    	FEIID parentFeiid;
    	/**
    	 * Event handler instance enclosing the activity; it is handled like feiid, but nested
    	 * under eventHandler arrays instead of forEach arrays.
    	 */
    	EHIID ehiid;
    	/**
    	 * True when ehiid has no parent event handler instance; set by getRootEhiids.
    	 */
    	boolean isParentEhiid;
    	EHIID parentEhiid;
    	/**
    	 * State name converted from the integer STATE column by ActivityInstanceB.
    	 */
    	String executionStatus;
    	String owner;
    	/**
    	 * Copied from the SKIP_REQUESTED column; formatStatusRow writes it only when it is
    	 * non-null and not zero.
    	 */
    	Integer skipRequested;
		/**
		 * Activation time, already converted to an XSD timestamp string by RestHelper.
		 */
		String activated;
    	/**
    	 * Stop reason name converted from the integer STOP_REASON column.
    	 */
    	String stopReason;
    	/**
    	 * Template id from the PROCESS_INSTANCE columns; rows added for a migration get the target
    	 * template id here and in ptidOfActivityInstance.
    	 */
    	PTID ptidOfProcessInstance;
    	/**
    	 * Template id of the activity itself; getWpcID picks the ModelTable by this value, not by
    	 * the process instance's template id.
    	 */
    	PTID ptidOfActivityInstance;
    	/**
    	 * Task instance id of the activity, or null when getActivityInstance reports no task.
    	 */
    	TKIID tkiid;
    	String templateName;
    	/**
    	 * Starts as false in getResultTable and is replaced by the task query's flag only when the
    	 * activity has a task and the query returns a row.
    	 */
    	Boolean isWaitingForSubtask;
    	/**
    	 * Kind name converted from the integer KIND column by ActivityTemplateB.
    	 */
    	String kind;    	
    	/**
    	 * Migrated activity instance id for rows without aiid; formatStatusRow uses it to look up
    	 * migration states.
    	 */
    	AIID aiidMigr;
    }
    
    /**
     * Returns a JSON object keyed by display id, with one element for each activity outside any
     * for-each or event handler instance. Instances are nested under the forEach and eventHandler
     * arrays of their enclosing element, and a migrationFront entry is added when present. The
     * transaction is committed in the finally block on success and on failure alike, and no
     * rollback is made here.
     */
    public String getProcessStatus(String piid, EngineContext engineCtx) throws Exception {
    	if (TraceLog.isTracing) TraceLog.entry("piid: "+piid);
    	JSONObject activityStatusJO = null;
    	BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);
     		// Tom reads the internal for-each, event handler and activity template records that
     		// are used to nest the rows.
     		Tom tom = TomFactory.getInstance().getTom();
    		// Read before the administrator override, so the caller's own authorization decides
    		// whether the process instance can be seen at all; a rejected caller fails here.
    		ProcessInstanceData process = processService.getProcessInstance(piid, engineCtx);
    	    boolean oldValue = engineCtx.isSystemAdministrator();
    	    //Override security checks to be able to query all data.
    	    engineCtx.setSystemAdministrator(true);
    		activityStatusJO = new JSONObject();
    		// Cache of the wpc:id mappings per process template
    		Map<PTID, ModelTable> modelTables = new HashMap<PTID,ModelTable>();
    		List<ResultTable> resultTable;
    		JSONObject migrationInfoJO;
    		try {
			// Order matters: getMigrationFront may append rows for migrated activities to
			// resultTable, and setWPCIDs runs after it so those appended rows also receive display
			// ids before any formatting.
			resultTable = getResultTable(process.getID(), process.getProcessTemplateID(), processService, engineCtx);
			// The returned object carries activityMigrationStates and migrationFront; both hold
			// null when the process instance has no migration front rows.
			migrationInfoJO = getMigrationFront(piid, resultTable, processService, engineCtx);
			setWPCIDs(resultTable, modelTables, processService, engineCtx);			
    		} finally {
   	        // The caller's original administrator flag is restored once all data is collected, or
   	        // on an error; the formatting below only works on the in-memory rows.
   	        engineCtx.setSystemAdministrator(oldValue);
    		}

   			// Get all top-level feiids.
   			List<FEIID> rootFeiids = getRootFeiids(resultTable, tom);
   	  		// This map stores all FEIIDs of for-each activity children  
   	  		Map<FEIID,List<FEIID>> childFeiids = getChildFeiids(resultTable, tom);
   			
   	  		// Get all top-level ehiids.
   			List<EHIID> rootEhiids = getRootEhiids(resultTable, tom);
   	  		// This map stores all EHIIDs of event handler children  
   	  		Map<EHIID,List<EHIID>> childEhiids = getChildEhiids(resultTable, tom);
   	  		   			
   			// setRelatedATIDs loads one activity template per row, so it runs only when some row
   			// lies in a for-each or event handler instance; getWpcIDOfFeiid needs the
   			// enclosingForEachATID it sets.
   			if (rootFeiids.size()>0 || rootEhiids.size()>0) {
   				setRelatedATIDs(resultTable, tom);
   			}
   			
    		// rows belonging to a for-each or event handler instance are formatted later
    		for (ResultTable row : resultTable) {
    			// Elements are keyed by display id, so when two top-level rows share a display id
    			// the later row in query order replaces the earlier one; within one FEIID value
    			// the query sorts by activation time.
    			if (row.feiid == null && row.ehiid==null) {
    				JSONObject elementJO = formatStatusRow(row,migrationInfoJO);
    				row.done=true;
    				activityStatusJO.put(row.wpcID, elementJO);
    			}
    		}	
			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"  jsonObject non hierachical: "+activityStatusJO);
			
    		// Each root for-each instance becomes a JSON object keyed by the display ids of its
    		// own rows, and getFeiidJO nests the deeper instances inside it.
    		for (int index=0; index<rootFeiids.size(); index++) {
    			FEIID rootFeiid = rootFeiids.get(index);
    			JSONObject feiidJO = getFeiidJO( rootFeiid, resultTable, migrationInfoJO, childFeiids);    			
    			// Display id of the for-each activity that encloses this instance, found through
    			// enclosingForEachATID; it is null when no row carries that template id.
    			String wpcID = getWpcIDOfFeiid(resultTable, rootFeiid);
    			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"wpcID: "+wpcID);

    			JSONObject elementJO = (JSONObject) activityStatusJO.get(wpcID);
    			// When the for-each activity has no top-level element yet, the element with that
    			// display id inside the instance object is lifted to the top level. Otherwise the
    			// whole instance object is appended to the element's forEach array. Example: root
    			// instances F1 and F2 of a top-level for-each activity FE1 both end up in
    			// FE1.forEach.
    			if (elementJO == null) {
    				activityStatusJO.put(wpcID, feiidJO.get(wpcID));
        			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"elementJO for "+wpcID+"  added");
    			} else {
    				JSONArray forEachJA = null;
    				forEachJA = (JSONArray)elementJO.get("forEach");
   					if (forEachJA == null) {
    					forEachJA = new JSONArray();
    				}
    				forEachJA.add(feiidJO);
    				elementJO.put("forEach", forEachJA);
    			}
    		}

    		// Root event handler instances are placed like the for-each instances, but under
    		// eventHandler arrays; the key is the display id of the first row found in the
    		// instance, from getWpcIDOfEhiid.
    		for (int index=0; index<rootEhiids.size(); index++) {
    			EHIID rootEhiid = rootEhiids.get(index);
    			JSONObject ehiidJO = getEhiidJO( rootEhiid, resultTable, migrationInfoJO, childEhiids);  
    			String wpcID = getWpcIDOfEhiid(resultTable, rootEhiid);
    			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"wpcID: "+wpcID);
    			JSONObject elementJO = (JSONObject) activityStatusJO.get(wpcID);
    			if (elementJO == null) {
    				activityStatusJO.put(wpcID, ehiidJO.get(wpcID));
        			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"elementJO for "+wpcID+ " added");
    			} else {
    				JSONArray eventHandlerJA = null;
    				eventHandlerJA = (JSONArray)elementJO.get("eventHandler");
   					if (eventHandlerJA == null) {
    					eventHandlerJA = new JSONArray();
    				}
    				eventHandlerJA.add(ehiidJO);
    				elementJO.put("eventHandler", eventHandlerJA);
    			}
    		}
   		        			
    		// migrationFront is copied to the top level only when getMigrationFront found
    		// migration rows; activityMigrationStates is read only by formatStatusRow and is not
    		// copied.
    		if (migrationInfoJO.get("migrationFront")!=null) {
    			activityStatusJO.put("migrationFront", (JSONObject)migrationInfoJO.get("migrationFront"));
    		}
    		
 			// The full row dump runs only while tracing, after every row has been formatted.
 			if(TraceLog.isTracing) 
    		{
    			printResultTable(resultTable);
    			TraceLog.trace(TraceLogger.TYPE_DEBUG," jsonObject: "+activityStatusJO);
    		}
    		
    		return activityStatusJO!=null?
    			activityStatusJO.toString() : null;
    	} catch (Exception xcpt) {
    		if(TraceLog.isTracing) RestHelper.writeLogAndTraceEntry(xcpt);
    		throw xcpt;
    	} finally {
    	    RestHelper.commitTransaction(txHandle);
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Accepts a process instance id or a process template id, resolved through getPTID, and
     * returns the BPEL text of the template. The stored graphical BPEL model is used when there is
     * one. Otherwise the template's definitionName.bpel resource is read from its application
     * class loader after an authorization check, and null is returned when that resource does not
     * exist. The commit runs in the finally block on both paths.
     */
    public String getProcessModel(String identifier, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("identifier: "+identifier);
    	PTID ptid = null;
    	BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	RestHelper.beginTransaction(txHandle);
    	try { 
    		ptid = getPTID(identifier, processService, engineCtx);
    		GraphicalBPELProcessModel gpm = processService.getGraphicalBPELProcessModel(ptid, engineCtx);
    		String bpel = null;
    		if (gpm != null) {
    			return gpm.getBPELProcessModel();
    		} else {
                // A pooled engine supplies the Tom used to load the internal template and the
                // authorization check.
                BpelEngine bpeEngine =BpelEnginePool.getInstance().aquireReusableEngine();
                Tom tom = bpeEngine.getTom();
            	final ProcessTemplateB internalTemplate = tom.getProcessTemplateB(ptid);
            	// An unknown template is reported with the caller's identifier, which may be a
            	// process instance id, not with the resolved template id.
            	if (internalTemplate==null) {
            		throw new ObjectDoesNotExistException(new Object[] {identifier});
            	}
            	// check permission
        		if (!bpeEngine.isAuthorizedForProcessTemplate(internalTemplate, 4005, engineCtx)) {
        			throw new EngineProcessNotAuthorizedException(new Object[] {engineCtx.getPrincipal(), 
        					                                              ExceptionParameterHelper.getAPIFunctionName(4005), 
        					                                              internalTemplate.getName()});   			
        		}
        	   	String appName = internalTemplate.getApplicationName();
    			// Derive the file name from the definition name of the process template
    		    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Looking for: " + internalTemplate.getDefinitionName());

    			// The resource is looked up through the class loader registered for the template's
    			// application name.
    			final ClassLoader bpelLoader = ApplicationClassLoaders.get(appName); 
    		    try {
    		    	// doPrivileged runs the resource read with this code's own permissions rather
    		    	// than those of the calling stack; a checked IOException comes back wrapped in
    		    	// PrivilegedActionException.
    		    	bpel = AccessController.doPrivileged(new PrivilegedExceptionAction<String>() {
    		    		public String run() throws IOException {
    		    			InputStream is = bpelLoader.getResourceAsStream(internalTemplate.getDefinitionName() + ".bpel");
    		    			if (is != null) {
    		    				String line= null;
    		    				// InputStreamReader without a charset decodes with the platform
    		    				// default encoding.
    		    				BufferedReader br = new BufferedReader(new InputStreamReader(is));
    		    				StringBuffer buf = new StringBuffer(1024);
    		    				while((line = br.readLine())!= null){
    		    					// Every line, the last one included, is followed by the
    		    					// platform line separator, so the returned text uses that
    		    					// separator whatever line endings the file has.
    		    					buf.append(line).append(System.getProperty("line.separator"));
    		    				}
    		    				return buf.toString();  
    		    			} else {
    		    				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Couldn't get an InputStream for: " + internalTemplate.getDefinitionName());
    		    				return null;
    		    			}
    		    		}
    		    	});
    		    } catch(PrivilegedActionException ex) {
    		    	// Unwraps the original IOException so callers see it directly.
    		    	throw ex.getException();
    		    } 
    		}
    		return bpel;
    	} catch (Exception xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    		throw xcpt;
    	} finally {
    	    RestHelper.commitTransaction(txHandle);
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Returns the template as JSON plus customProperties and inputType. The commit happens before
     * returning, only a ProcessException triggers a rollback, and the exit trace runs in either
     * case.
     */
    public String getProcessTemplate(String ptid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("ptid: "+ptid);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
    	JSONObject templateJson = null;
    	RestHelper.beginTransaction(txHandle);
    	try {
    		ProcessTemplateData template = processService.getProcessTemplate(ptid, engineCtx);
    		templateJson=JsonFormatter.format(template);
    		// A caller who may read the template but not its custom properties still gets a
    		// result, with an empty custom property list.
    		try {
    			List customProperties = processService.getCustomProperties(ptid, engineCtx);
    			templateJson = JsonFormatter.addCustomProperties(templateJson, customProperties);
    		} catch (EngineNotAuthorizedException xcpt) {
    			// The caller is not allowed to see the custom properties, so add an empty list
    			templateJson = JsonFormatter.addCustomProperties(templateJson, new ArrayList());
    		}
    		QName inputType = processService.getInputQName(template, engineCtx);
    		// inputType is always present as a key and holds null when the template has no input
    		// type; the other methods below follow the same rule.
    		if (inputType!=null){
    			templateJson.put("inputType", inputType.toString());
    		} else {
    			templateJson.put("inputType", null);
    		}
    	    RestHelper.commitTransaction(txHandle);
    		return templateJson!=null?
    			templateJson.toString() : null;
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Runs the template query, formats all templates at once, then adds custom properties and
     * inputType to each JSON item. The query, the formatting and the enrichment are traced with
     * separate durations, each measured in ms from the previous checkpoint.
     */
    public String queryProcessTemplates(String whereClause, String orderClause, Integer size, Locale locale, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("whereClause: "+whereClause+", orderClause: "+orderClause+", size: "+size);
    	JSONObject processTeplatesJson = null;
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	long ms = 0l;
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
        	RestHelper.beginTransaction(txHandle);
        	ms = System.currentTimeMillis();
    		ProcessTemplateData[] templates = processService.queryProcessTemplates(whereClause, orderClause, size, null, engineCtx);

    		if (TraceLog.isTracing) {
           		TraceLog.trace(TraceLogger.TYPE_DEBUG,"queryProcessTemplates(), duration: "+
        				(System.currentTimeMillis()-ms)+" ms");
            	ms = System.currentTimeMillis();
        	}
    		processTeplatesJson=JsonFormatter.format(templates, locale);
    		if (TraceLog.isTracing) {
           		TraceLog.trace(TraceLogger.TYPE_DEBUG,"format, duration: "+
        				(System.currentTimeMillis()-ms)+" ms");
            	ms = System.currentTimeMillis();
        	}
    		JSONObject processTemplateJson=null;
    		String ptid=null;
    		QName inputType = null;
    		ProcessTemplateData template = null;
    		// The formatter returns the templates in an items array, and each entry is a JSON
    		// object with a ptid string.
    		JSONArray processTemplatesJA = (JSONArray)processTeplatesJson.get("items");
     		for (int indx=0; indx < processTemplatesJA.size(); indx++) {
       			processTemplateJson=(JSONObject)processTemplatesJA.get(indx);
       			ptid = (String)processTemplateJson.get("ptid");    
       			try {
       				List customProperties = processService.getCustomProperties(ptid, engineCtx);
       				processTemplateJson = JsonFormatter.addCustomProperties(processTemplateJson, customProperties);
       			} catch (EngineNotAuthorizedException xcpt) {
       	            // The caller is not allowed to see the custom properties, so add an empty list
       				processTemplateJson = JsonFormatter.addCustomProperties(processTemplateJson, new ArrayList());
       			}
       			// The JSON item and the array entry at the same index are expected to describe the
       			// same template. When their ids differ, the template is read again by the item's
       			// ptid, so inputType always matches the item it is written to. Example: if
       			// items[2] has ptid P7 but templates[2] has id P5, P7 is fetched before
       			// getInputQName.
       			template=templates[indx];
				if (!template.getID().toString().equals(ptid))
					template=processService.getProcessTemplate(ptid, engineCtx);
				inputType=processService.getInputQName(template, engineCtx);
				if (inputType!=null){
					processTemplateJson.put("inputType", inputType.toString());
				} else {
					processTemplateJson.put("inputType", null);
				}
			}
			if (TraceLog.isTracing) {
           		TraceLog.trace(TraceLogger.TYPE_DEBUG,"add, duration: "+
        				(System.currentTimeMillis()-ms)+" ms");
            	ms = System.currentTimeMillis();
        	}
			
    	    RestHelper.commitTransaction(txHandle);
    		return processTeplatesJson!=null?
    			processTeplatesJson.toString() : null;
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Returns the start activities of a template as JSON, with inputType and portType added to
     * each item. Items and array entries are paired by index, so the formatter's items must keep
     * the array order.
     */
    public String getStartActivities(String ptid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("ptid: "+ptid);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();

    	UserTransaction txHandle = RestHelper.getUserTransaction();
    	JSONObject activitiesJson = null;
    	RestHelper.beginTransaction(txHandle);    	
    	try {
    		ActivityServiceTemplateData[] activities= processService.getStartActivities(ptid, engineCtx);
    		activitiesJson=JsonFormatter.format(activities);
    		JSONArray activitiesJA = (JSONArray)activitiesJson.get("items");
       		ActivityServiceTemplateData activity=  null;
     		JSONObject activityJO=null;
    		QName  inputType;
     		for (int indx=0; indx < activitiesJA.size(); indx++) {
       			activity=activities[indx];
       			activityJO=(JSONObject)activitiesJA.get(indx);
    			inputType=processService.getInputQName(activity, engineCtx);
    			if (inputType!=null){
    				activityJO.put("inputType", inputType.toString());    			
    			} else {
    				activityJO.put("inputType", null);
    			}
    			// QName.toString yields {namespace}localName, or only the local name when the
    			// namespace is empty; sendMessage and call parse the first form back.
    			activityJO.put("portType", new QName(activity.getPortTypeNamespace(), activity.getPortTypeName()).toString());
       		}
    	    RestHelper.commitTransaction(txHandle);
    		return activitiesJson!=null?
    			activitiesJson.toString() : null;
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);
    		throw xcpt;
    	} finally {
			if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }
 
    /**
     * Wraps each query property of the template, as formatted by JsonFormatter, into an items
     * array and names variableName as the identifier field of the list.
     */
    public String getQueryProperties(String ptid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("ptid: "+ptid);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
     	UserTransaction txHandle = RestHelper.getUserTransaction();

    	RestHelper.beginTransaction(txHandle);
    	try {
    		List<QueryProperty> queryProperties;
    		queryProperties = processService.getQueryProperties(ptid, engineCtx);
    		JSONObject  queryPropertiesJO=new JSONObject();
    		JSONArray queryPropertiesJA=new JSONArray();     		
    		JSONObject  queryPropertyJO=null;    					
    		for (QueryProperty property : queryProperties) {
    			queryPropertyJO=JsonFormatter.format(property); 
    			queryPropertiesJA.add(queryPropertyJO);
    		}
    		queryPropertiesJO.put("items", queryPropertiesJA);
    		queryPropertiesJO.put("identifier", "variableName");
 			RestHelper.commitTransaction(txHandle);    		
    		return queryPropertiesJO!=null?
        			queryPropertiesJO.toString() : null;
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);
    		throw xcpt;
    	} finally {
     		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }  


    /**
     * Runs a process instance query with a fixed column list and turns each row into a JSON object
     * keyed by piid. Only a ProcessException rolls back, and the commit runs after all rows have
     * been read.
     */
    public String queryProcessInstances(String whereClause, String orderClause, Integer offset, Integer size, Locale locale, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("whereClause: " + whereClause + ", orderClause: " + orderClause + ", offset: " + offset + ", size: " + size);
    	BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try{
    		RestHelper.beginTransaction(txHandle);
    		// The sixteen columns are read strictly by position below, so adding, removing or
    		// reordering a column here needs the same change in the sequence of put calls.
    		String selectClause = "DISTINCT PROCESS_INSTANCE.PIID, PROCESS_INSTANCE.COMPLETED, PROCESS_INSTANCE.CREATED, PROCESS_INSTANCE.DESCRIPTION, PROCESS_INSTANCE.NAME, PROCESS_INSTANCE.PARENT_NAME, PROCESS_INSTANCE.PARENT_PIID, PROCESS_INSTANCE.RESUMES, PROCESS_INSTANCE.STARTED, PROCESS_INSTANCE.STARTER, PROCESS_INSTANCE.STATE, PROCESS_INSTANCE.TEMPLATE_NAME, PROCESS_INSTANCE.PTID, PROCESS_INSTANCE.TOP_LEVEL_NAME, PROCESS_INSTANCE.TOP_LEVEL_PIID, PROCESS_TEMPLATE.DISPLAY_NAME";
    		long ms = System.currentTimeMillis();
    		QueryResultSet result = processService.query( selectClause ,whereClause, orderClause, offset, size, null, engineCtx);
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,"queryProcessInstances, duration: " + (System.currentTimeMillis()-ms) + " ms");
    			ms = System.currentTimeMillis();
    		}

    		JSONObject resultJO = new JSONObject();
    		resultJO.put("identifier", "piid");

    		JSONObject resultRowJO;
    		JSONArray resultJA = new JSONArray();
    		int indx = 0;
    		Integer i=null;

    		// An empty result, or a failed move to the first row, yields an empty items array.
    		if( result.size() > 0 && result.first() ){
    			do {
    				// The column index restarts at 1 for each row and each getter advances it by
    				// one. Example: executionState comes from column 11, PROCESS_INSTANCE.STATE,
    				// converted to its name by ProcessInstanceB.
    				indx=1;
    				resultRowJO = new JSONObject();
    				resultRowJO.put( "piid", RestHelper.getOID( result.getOID( indx++ ) ) );
    				resultRowJO.put( "completionTime", RestHelper.getXsdTimestamp( result.getTimestamp( indx++) ) );
    				resultRowJO.put( "creationTime", RestHelper.getXsdTimestamp( result.getTimestamp( indx++) ) );
    				resultRowJO.put( "description", result.getString( indx++) );
    				resultRowJO.put( "name", result.getString( indx++) );
    				resultRowJO.put( "parentProcessInstanceName", result.getString( indx++) );
    				resultRowJO.put( "parentProcessInstanceID", RestHelper.getOID( result.getOID( indx++) ) );
    				resultRowJO.put( "resumptionTime", RestHelper.getXsdTimestamp( result.getTimestamp( indx++) ) );
    				resultRowJO.put( "startTime", RestHelper.getXsdTimestamp( result.getTimestamp( indx++) ) );
    				resultRowJO.put( "starter", result.getString( indx++) );
    				i=result.getInteger(indx++);
    				resultRowJO.put( "executionState", ProcessInstanceB.getStateAsString(i));
    				resultRowJO.put( "processTemplateName", result.getString( indx++) );
    				resultRowJO.put( "processTemplateID", RestHelper.getOID( result.getOID( indx++) ) );
    				resultRowJO.put( "topLevelProcessInstanceName", result.getString( indx++) );
    				resultRowJO.put( "topLevelProcessInstanceID", RestHelper.getOID( result.getOID( indx++) ) );
    				resultRowJO.put( "displayName", result.getString( indx++) );

    				resultJA.add(resultRowJO);
    			} while( result.next() );
    		}
    		resultJO.put("items", resultJA);
    		RestHelper.commitTransaction(txHandle);
    		return resultJO!=null?
    				resultJO.toString() : null;
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    		RestHelper.rollbackTransaction(txHandle);
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    	}
    }

    
    /**
     * Follows the same pattern as queryProcessInstances, for activity instances keyed by aiid,
     * with fifteen positional columns. The commit is in the finally block, so it also runs after a
     * ProcessException, and no rollback is made here.
     */
    public String queryActivityInstances(String whereClause, String orderClause, Integer offset, Integer size, Locale locale, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("whereClause: "+whereClause+", orderClause: "+orderClause+", offset: "+offset+", size: "+size);
    	BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();

    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);
            
    		// Read by position below: state, sub-state and kind are the integer columns 6, 7 and
    		// 9, turned into names. Column 11 is the process instance name and column 15 the
    		// process template name.
    		String selectClause = " DISTINCT ACTIVITY.AIID,  ACTIVITY.ACTIVATED,  ACTIVITY.COMPLETED,  ACTIVITY.DESCRIPTION,  ACTIVITY.OWNER,  ACTIVITY.STATE,  ACTIVITY.SUB_STATE,  ACTIVITY.EXPIRES,  ACTIVITY.KIND,  ACTIVITY.PIID,  PROCESS_INSTANCE.NAME,  ACTIVITY.PTID,  ACTIVITY.TEMPLATE_NAME,  ACTIVITY.STARTED,  PROCESS_INSTANCE.TEMPLATE_NAME ";
    		long ms = System.currentTimeMillis();
    		QueryResultSet result = processService.query( selectClause ,whereClause, orderClause, offset, size, null, engineCtx);
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,"queryActivityInstances, duration: "+ (System.currentTimeMillis()-ms) + " ms");
    			ms = System.currentTimeMillis();
    		}

    		JSONObject resultJO = new JSONObject();
    		resultJO.put("identifier", "aiid");
    		JSONObject resultRowJO;
    		JSONArray resultJA = new JSONArray();
    		int indx = 1;
    		Integer i=null;

    		if( result.size() > 0 && result.first() ){
    			do {
    				indx=1;
    				resultRowJO = new JSONObject();
    				resultRowJO.put( "aiid", RestHelper.getOID( result.getOID( indx++) ) );
    				resultRowJO.put( "activationTime", RestHelper.getXsdTimestamp( result.getTimestamp( indx++) ) );
    				resultRowJO.put( "completionTime", RestHelper.getXsdTimestamp( result.getTimestamp( indx++) ) );
    				resultRowJO.put( "description", result.getString( indx++) );
    				resultRowJO.put( "owner", result.getString( indx++) );
    				i=result.getInteger(indx++);
    				resultRowJO.put( "executionState", ActivityInstanceB.getStateAsString(i));
					i=result.getInteger(indx++);
    				resultRowJO.put( "subState", ActivityInstanceB.getSubStateAsString(i));
    				resultRowJO.put( "expirationTime", RestHelper.getXsdTimestamp( result.getTimestamp( indx++) ) );
    				i=result.getInteger(indx++);
    				resultRowJO.put( "kind", ActivityTemplateB.getKindAsString(i));
    				resultRowJO.put( "processInstanceID", RestHelper.getOID( result.getOID( indx++) ) );
    				resultRowJO.put( "processInstanceName", result.getString( indx++) );
    				resultRowJO.put( "processTemplateID", RestHelper.getOID( result.getOID( indx++) ) );
    				resultRowJO.put( "name", result.getString( indx++) );
    				resultRowJO.put( "startTime", RestHelper.getXsdTimestamp( result.getTimestamp( indx++) ) );
    				resultRowJO.put( "processTemplateName", result.getString( indx++) );    				
       				
    				resultJA.add(resultRowJO);
    			} while( result.next() );
    		}
    		resultJO.put("items", resultJA);

    		return resultJO!=null?
    				resultJO.toString() : null;

    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    		throw xcpt;
    	} finally {
    	    RestHelper.commitTransaction(txHandle);
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }
    
    
  
    /**
     * Queries the entities of a named query table with the caller's filter and authorization
     * options and returns the formatted result. checkQueryTable resolves the table for the client
     * locale and base view before the query, and setLocale passes the table's locale information
     * to the HTTP response. Only a ProcessException rolls back.
     */
    public String queryEntity(String queryTableName, String baseView, HttpServletResponse response, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("queryTableName: "+queryTableName+", filterOptions: "+filterOptions+", authorizationOptions: "+authorizationOptions);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
        QueryTableMetaData queryTable;
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
        	RestHelper.beginTransaction(txHandle);
        	
    		Locale clientLocale=filterOptions.getLocale();
    		
    		queryTable = RestHelper.checkQueryTable(queryTableName, clientLocale, baseView, processService, engineCtx);
    		RestHelper.setLocale(queryTable, clientLocale, response);
    		long ms = System.currentTimeMillis();

    		// An empty list is passed as the extra argument list of the query.
    		EntityResultSet result = processService.queryEntities( queryTableName, filterOptions, authorizationOptions, new ArrayList<>(), engineCtx);
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,"queryEntities, duration: " + 
    					(System.currentTimeMillis() - ms) + " ms");
    			ms = System.currentTimeMillis();
    		}
    		JSONObject resultJO = RestHelper.format(result);
    		
    	    RestHelper.commitTransaction(txHandle);
    		return resultJO!=null?
        			resultJO.toString() : null;

    	}  catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);

    		RestHelper.rollbackTransaction(txHandle);

       		throw xcpt;
   	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Runs the same table and locale checks as queryEntity but returns only a JSON object with a
     * count field.
     */
    public String queryEntityCount(String queryTableName, String baseView, HttpServletResponse response, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("queryTableName: "+queryTableName+filterOptions+authorizationOptions);
    	BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
        QueryTableMetaData queryTable;
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
        	RestHelper.beginTransaction(txHandle);

    		Locale clientLocale=filterOptions.getLocale();
    		
    		queryTable = RestHelper.checkQueryTable(queryTableName, clientLocale, baseView, processService, engineCtx);
    		RestHelper.setLocale(queryTable, clientLocale, response);
    		long ms = System.currentTimeMillis();
    		int count= processService.queryEntityCount( queryTableName, filterOptions, authorizationOptions, new ArrayList<>(), engineCtx);
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,"queryEntities, duration: " + 
    					(System.currentTimeMillis() - ms) + " ms");
    			ms = System.currentTimeMillis();
    		}
    		JSONObject countJO= new JSONObject();
    		countJO.put("count", new Integer(count));
    		
    	    RestHelper.commitTransaction(txHandle);
    		
    		return countJO!=null?
        			countJO.toString() : null;

    	}  catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);

    		RestHelper.rollbackTransaction(txHandle);

    		throw xcpt;
   	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Validates the optional kind and authorizationType filters, reads all query table metadata
     * for the options and keeps only the tables that match both filters. A null filter matches
     * everything. Any other value must equal the string form of one of the listed enum constants,
     * or the call fails with InvalidParameterException naming the parameter.
     */
    public String findQueryTableMetaData(MetaDataOptions options, String authorizationType, String kind, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("options: " + options);
    	BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
    	try {
    		RestHelper.beginTransaction(txHandle);
    		
    		if( ( kind != null ) && ( ! kind.equals(QueryTableKind.COMPOSITE.toString() ) ) && ( ! kind.equals(QueryTableKind.PREDEFINED.toString() ) ) && ( ! kind.equals(QueryTableKind.SUPPLEMENTAL.toString() ) ) ) {
    			throw new InvalidParameterException(new Object[]{ "kind" } );
    		}
    		if( ( authorizationType != null ) && ( ! authorizationType.equals(AuthorizationType.NONE.toString() ) ) && ( ! authorizationType.equals(AuthorizationType.INSTANCE_BASED.toString() ) ) && ( ! authorizationType.equals(AuthorizationType.ROLE_BASED.toString() ) ) ) {
    			throw new InvalidParameterException(new Object[]{ "authorizationType" } );
    		}
    		
    		List<QueryTableMetaData> queryTablesMetaData = processService.findQueryTableMetaData(options, engineCtx);
    		
    		JSONObject queryTablesMetaDataJO = null;
    		
    		// Filtering compares string forms, so a table passes when its authorization type and
    		// kind print exactly as the given values; with both filters null every table passes.
    		List<QueryTableMetaData> queryTablesMetaDataFiltered = new ArrayList<QueryTableMetaData>();
    		for (QueryTableMetaData queryTableMetaData : queryTablesMetaData) {
    			if( ( ( ( authorizationType == null ) || queryTableMetaData.getAuthorizationInfo().getType().toString().equals(authorizationType) ) )&& ( ( kind == null ) || queryTableMetaData.getKind().toString().equals(kind) ) ) {
    				queryTablesMetaDataFiltered.add(queryTableMetaData);
    			}
    		}
    		queryTablesMetaDataJO = RestHelper.formatQueryTablesMetaData(queryTablesMetaDataFiltered, options.getLocale());

    		RestHelper.commitTransaction(txHandle);
    		
    		return queryTablesMetaDataJO != null ? queryTablesMetaDataJO.toString() : null;
    	} catch ( ProcessException xcpt ) {
    		if ( TraceLog.isTracing ) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    		}
    		RestHelper.rollbackTransaction(txHandle);
    		
    		throw xcpt;
    	} finally {
    		if ( TraceLog.isTracing ) {
    			TraceLog.exit();
    		}
    	}
	}

    /**
     * Returns the metadata of one query table as JSON, but only when its primary query table
     * equals baseView; otherwise UnknownQueryTableException is raised with the text name for
     * baseView.
     */
    public String getQueryTableMetaData(String queryTableName, Locale clientLocale, String baseView, HttpServletResponse response, EngineContext engineCtx) throws Exception {
    	if( TraceLog.isTracing ) {
    		TraceLog.entry("queryTableName: "+queryTableName);
    	}
    	BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
    	try {
    		RestHelper.beginTransaction(txHandle);
    		
    		QueryTableMetaData queryTableMetaData = processService.getQueryTableMetaData(queryTableName, clientLocale, engineCtx);

    		if ( ! queryTableMetaData.getPrimaryQueryTableName().equals(baseView)) {
    			throw new UnknownQueryTableException(new Object[]{queryTableName+" for "+baseView});
    		}
    		
    		RestHelper.setLocale(queryTableMetaData, clientLocale, response);
    		
    		JSONObject queryTableMetaDataJO = RestHelper.format(queryTableMetaData);
    		
    		RestHelper.commitTransaction(txHandle);
    		return queryTableMetaDataJO != null ? queryTableMetaDataJO.toString() : null;
    	} catch ( ProcessException xcpt ) {
    		if ( TraceLog.isTracing ) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    		}
    		RestHelper.rollbackTransaction(txHandle);
   
    		throw xcpt;
    	} finally {
    		if ( TraceLog.isTracing ) {
    			TraceLog.exit();
    		}
    	}
    }
    
    /**
     * Returns the process instance as JSON with a customProperties object, built from every custom
     * property name, and a faultName that holds the fault QName string or null.
     */
    public String getProcessInstance(String piid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	JSONObject processJson = null;
    	RestHelper.beginTransaction(txHandle);
    	try {
    		ProcessInstanceData process = processService.getProcessInstance(piid, engineCtx);
    		processJson=JsonFormatter.format(process);    		
    		List<String> customPropertyNames = process.getNamesOfCustomProperties();
   			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"customPropertyNames: size: "+customPropertyNames.size());
    		JSONObject customPropertiesJO=new JSONObject();
    		for(String customPropertyName :customPropertyNames) { 
    			customPropertiesJO.put(customPropertyName,process.getCustomProperty(customPropertyName));
    			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"customPropertiesJO: "+customPropertiesJO.toString());    			
    		}
    		processJson.put("customProperties", customPropertiesJO);    		
    		QName qName = processService.getFaultQName(process, engineCtx);
    		if (qName!=null) { 
    			processJson.put("faultName",qName.toString());
    		} else {
    			processJson.put("faultName", null);
    		}    		
    		
    	    RestHelper.commitTransaction(txHandle);    		
    		return processJson!=null?
    			processJson.toString() : null;
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);        		
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }


    /**
     * Mirrors getStartActivities for the waiting activities of a process instance: each item gets
     * inputType and portType and is paired with the array entry at the same index.
     */
    public String getWaitingActivities(String piid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	JSONObject activitiesJson = null;
    	RestHelper.beginTransaction(txHandle);
   	
    	try {
    		ActivityServiceTemplateData[] activities= processService.getWaitingActivities(piid, engineCtx);
    		activitiesJson=JsonFormatter.format(activities);
    		JSONArray activitiesJA = (JSONArray)activitiesJson.get("items");
       		ActivityServiceTemplateData activity=  null;
     		JSONObject activityJO=null;
    		QName  inputType;
     		for (int indx=0; indx < activitiesJA.size(); indx++) {
       			activity=activities[indx];
       			activityJO=(JSONObject)activitiesJA.get(indx);
    			inputType=processService.getInputQName(activity, engineCtx);
    			if (inputType!=null){
    				activityJO.put("inputType", inputType.toString());    			
    			} else {
    				activityJO.put("inputType", null);
    			}
    			activityJO.put("portType", new QName(activity.getPortTypeNamespace(), activity.getPortTypeName()).toString());
       		}
    	    RestHelper.commitTransaction(txHandle);
     			
    		return activitiesJson!=null?
    			activitiesJson.toString() : null;
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Sends the message bytes to the given template, port type and operation and returns the
     * resulting process instance id. portType must have the form {namespace}name, and splitting on
     * the closing brace gives the namespace after the leading brace and the name. Example:
     * {urn:orders}OrderPT yields urn:orders and OrderPT, while OrderPT alone or urn}OrderPT is
     * rejected.
     */
    public String sendMessage(String processTemplateName, String portType, String operation, byte[] message, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("processTemplateName: "+processTemplateName+", portType: "+portType+", operation: "+operation);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	RestHelper.beginTransaction(txHandle);
     	try {
    		PIID piid=null;		    		
    		if (portType==null){
    			throw new EngineParameterNullException(new Object[] {"portType", "sendMessage"});
    		} 
    		// String.split drops trailing empty strings, so an input that ends in the closing
    		// brace yields one token and is rejected; extra closing braces produce further tokens
    		// that are ignored.
    		String[] tokens = portType.split("}");
    		if (tokens.length<2 || ! tokens[0].startsWith("{")) {
    			throw new com.ibm.bpe.api.InvalidParameterException(new Object[] {"portType: "+portType});		    			
    		}		    	
    		piid = processService.sendMessage(processTemplateName, tokens[0].substring(1), tokens[1], operation, RestHelper.createClientObjectWrapper(message), engineCtx);
     	    RestHelper.commitTransaction(txHandle);
    		return piid.toString(); 
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Calls a process operation and waits for the reply, which is serialized against the
     * operation's output message element; null is returned when there is no reply. A fault reply
     * is not treated as an error: the transaction is committed and a processFault document with
     * the fault name and data is returned. Any other exception rolls back.
     */
    public String call(String processTemplateName, String portType, String operation, byte[] message, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("processTemplateName: "+processTemplateName+", portType: "+portType+", operation: "+operation);
    	BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	RestHelper.beginTransaction(txHandle);
    	
    	try {
    		ClientObjectWrapper cow = null;
    		if (portType==null){
    			throw new EngineParameterNullException(new Object[] {"portType", "sendMessage"});
    		} 
    		String[] tokens = portType.split("}");
    		if (tokens.length<2 || ! tokens[0].startsWith("{")) {
    			throw new com.ibm.bpe.api.InvalidParameterException(new Object[] {"portType: "+portType});		    			
    		}

    		cow = processService.call(processTemplateName, tokens[0].substring(1), tokens[1], operation, RestHelper.createClientObjectWrapper(message), engineCtx);
    		
    		// The output message definition supplies the element namespace and local name used for
    		// serialization.
    		DeployedSDOMessageType dSDOmt = processService.getOutputMessageDefinition(processTemplateName, tokens[0].substring(1), tokens[1], operation, engineCtx);

    		if (cow.getObject() == null) {
    			// No reply message returned
    			RestHelper.commitTransaction(txHandle);
    			return null;
    		}
    		
    		String result = RestHelper.serializeObject(cow, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    		RestHelper.commitTransaction(txHandle);
    		return result; 
    	} catch (FaultReplyException xcpt) {
    		// A fault reply is returned as a serialized process fault
    		RestHelper.commitTransaction(txHandle);
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);

    		String faultName = xcpt.getFaultName();
        	DataObject fault = null;
    		Object faultTmp = xcpt.getFaultMessage();
    		// A fault that is not a DataObject is wrapped in a simple type wrapper so it can be
    		// set as faultData.
    		if (faultTmp instanceof DataObject) {
    			fault = (DataObject)faultTmp;
    		} else {
    			fault = RestHelper.wrapSimpleType("http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper", faultTmp);
    		}
     		// The business object factory is located through the service manager to build the
     		// processFault document.
     		BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
    		DataObject faultBO = boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/processFault", "tProcessFault");
    		faultBO.setString("faultName", faultName);
    	    faultBO.set("faultData", fault);  		
			return RestHelper.serialize(faultBO, "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/processFault", "processFault");
    	} catch (Exception xcpt) {
    	    RestHelper.rollbackTransaction(txHandle);
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Returns the activity instance as JSON, extended with customProperties, inputType,
     * outputType, faults and availableActions.
     */
    public String getActivityInstance(String aiid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();

    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	JSONObject activityJson = null;
    	RestHelper.beginTransaction(txHandle);
    	try {
    		ActivityInstanceData activity = processService.getActivityInstance(aiid, engineCtx);
    		activityJson=JsonFormatter.format(activity);
    		List<String> customPropertyNames = activity.getNamesOfCustomProperties();
   			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"customPropertyNames: size: "+customPropertyNames.size());
    		JSONObject customPropertiesJO=new JSONObject();
    		for(String customPropertyName :customPropertyNames) { 
    			customPropertiesJO.put(customPropertyName,activity.getCustomProperty(customPropertyName));
    			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"customPropertiesJO: "+customPropertiesJO.toString());    			
    		}
    		activityJson.put("customProperties", customPropertiesJO);    		

    		QName  inputType = processService.getInputQName(activity, engineCtx);
    		if (inputType!=null){
    			activityJson.put("inputType", inputType.toString());    			
    		} else {
    			activityJson.put("inputType", null);
    		}
    		QName  outputType = processService.getOutputQName(activity, engineCtx);
    		if (outputType!=null){
    			activityJson.put("outputType", outputType.toString());    			
    		} else {
    			activityJson.put("outputType", null);
    		}
    		
    		// Each entry pairs a fault name at index 0 with its type at index 1; entries that lack
    		// either part are left out.
    		QName[][] faults = processService.getFaults(activity, engineCtx);
    		QName faultName=null; 
    		QName faultType=null;
    		JSONArray faultsJA=new JSONArray();
    		JSONObject faultJO = null;
    		for (int i=0; i<faults.length; i++){
    			faultName=faults[i][0];
    			faultType=faults[i][1];
    			if (faultName != null && faultType!= null)  {
    				faultJO = new JSONObject();
    				faultJO.put("faultName", faultName.toString()); 
    				faultJO.put("faultType", faultType.toString());
    				faultsJA.add(faultJO);
    			}
    		} 
    		activityJson.put("faults", faultsJA);
    		int[] availableActions = activity.getAvailableActions();
    		JSONArray availableActionsJA = new JSONArray();
    		String action = null;
    		// Action codes are turned into names by RestHelper; a code for which it returns null
    		// is left out.
    		for (int index=0; index < availableActions.length; index++ ) {
    			action = RestHelper.getActionAsString((availableActions[index]));
    			if (action != null) {
    				availableActionsJA.add(action);
    			}    			
    		}
    		activityJson.put("availableActions", availableActionsJA);
 			RestHelper.commitTransaction(txHandle);    		
     		return activityJson!=null?
    			activityJson.toString() : null;
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	} 
    }

    /**
     * Returns the input message of the identified object as XML, serialized against the element of
     * its input message definition. An empty message raises ObjectDoesNotExistException for
     * identifier/input, and every exception rolls back.
     */
    public String getInputMessage(String identifier, EngineContext engineCtx) throws Exception {
    	if( TraceLog.isTracing) TraceLog.entry("identifier: "+identifier);
    	// Return message content as XML string
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
        DeployedSDOMessageType dSDOmt = null;

    	try {
    		RestHelper.beginTransaction(txHandle);
    		ClientObjectWrapper cow = service.getInputMessage(identifier, engineCtx);
    		Object input = cow.getObject();
    		if (input==null ) {
    			if( TraceLog.isTracing ) {
    				TraceLog.trace(TraceLogger.TYPE_DEBUG,"no input available for: "+identifier);
    			}
    			throw new ObjectDoesNotExistException(new Object[] {identifier+"/"+"input"});
    		}
    		
    		dSDOmt = service.getInputMessageDefinition(identifier, engineCtx);
    		String xml = RestHelper.serializeObject(cow,  dSDOmt.getXSDElementNamespace(),dSDOmt.getXSDElementLocalName());
        	RestHelper.commitTransaction(txHandle);    		
    		return xml;
    	}catch (Exception excp) {
    		RestHelper.rollbackTransaction(txHandle);
    		throw excp;
    	} finally {
    		if( TraceLog.isTracing ) {
    			TraceLog.exit();
    		}
    	}
    }
        
    /**
     * Creates a message of the activity's input message type through the service and returns it
     * serialized as XML; the activity instance is read first to get that type name.
     */
    public String createInputMessage(String aiid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);
    	// Return empty message content as XML string
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
    	ActivityInstanceData activity = null;
    	String messageTypeName;

    	try {
     		RestHelper.beginTransaction(txHandle);    		
    		activity =  service.getActivityInstance(aiid, engineCtx);
    		messageTypeName = activity.getInputMessageTypeName();
    		ClientObjectWrapper cow = service.createMessage(aiid, messageTypeName, engineCtx);
    		DeployedSDOMessageType dSDOmt = service.getInputMessageDefinition(aiid, engineCtx);
    		String xml = RestHelper.serializeObject(cow, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    		RestHelper.commitTransaction(txHandle);    		
    		return xml;
    	}catch (Exception excp) {
    		RestHelper.rollbackTransaction(txHandle);    		
    		throw excp;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }
     
    /**
     * Wraps the raw message bytes in a client object wrapper and stores them as the activity's
     * output; only a ProcessException rolls back.
     */
    public void setOutputMessage(String aiid, byte[] message, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	RestHelper.beginTransaction(txHandle);    	
    	try {
    		processService.setOutputMessage(aiid, RestHelper.createClientObjectWrapper(message), engineCtx);
    		RestHelper.commitTransaction(txHandle); 
     	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Stores the fault message bytes under the given fault name for the activity; only a
     * ProcessException rolls back.
     */
    public void setFaultMessage(String aiid, String faultName, byte[] faultMessage, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	RestHelper.beginTransaction(txHandle);    	
    	try {
    		processService.setFaultMessage(aiid, faultName, RestHelper.createClientObjectWrapper(faultMessage), engineCtx);
    		RestHelper.commitTransaction(txHandle); 
     	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Same flow as getInputMessage for the output message, with identifier/output in the not-found
     * error.
     */
    public String getOutputMessage(String identifier, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("identifier: "+identifier);

    	// Return message content as XML string
        BusinessProcessServiceImpl service= new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		ClientObjectWrapper cow = service.getOutputMessage(identifier, engineCtx);
    		Object output = cow.getObject();
    		if (output==null ) {
    			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"no output available for: "+identifier);
    			throw new ObjectDoesNotExistException(new Object[] {identifier+"/"+"output"});
    		}
    		DeployedSDOMessageType dSDOmt = service.getOutputMessageDefinition(identifier, engineCtx);
    		String xml = RestHelper.serializeObject(cow, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    		RestHelper.commitTransaction(txHandle);    		
    		return xml;
    	}catch (Exception excp) {
    		RestHelper.rollbackTransaction(txHandle);
    		throw excp;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Same as createInputMessage, but uses the activity's output message type and output message
     * definition.
     */
    public String createOutputMessage(String aiid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);

    	// Return empty message content as XML string
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
      	ActivityInstanceData activity = null;
    	String messageTypeName;
    	try {
    		RestHelper.beginTransaction(txHandle);
    		activity =  service.getActivityInstance(aiid, engineCtx);
    		messageTypeName = activity.getOutputMessageTypeName();
    		ClientObjectWrapper cow = service.createMessage(aiid, messageTypeName,engineCtx);
    		DeployedSDOMessageType dSDOmt = service.getOutputMessageDefinition(aiid, engineCtx);
    		String xml = RestHelper.serializeObject(cow, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    		RestHelper.commitTransaction(txHandle);    		
    		return xml;
    	}catch (Exception excp) {
    		RestHelper.rollbackTransaction(txHandle);
    		throw excp;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Same flow as getInputMessage for the fault message; the definition is looked up by the same
     * identifier.
     */
    public String getFaultMessage(String identifier, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("identifier: "+identifier);

    	// Return message content as XML string
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);
    		ClientObjectWrapper cow = service.getFaultMessage(identifier, engineCtx);
    		Object fault = cow.getObject();
    		if (fault==null ) {
    			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"no fault available for: "+identifier);
    			throw new ObjectDoesNotExistException(new Object[] {identifier+"/"+"fault"});
    		}
    		DeployedSDOMessageType dSDOmt = service.getFaultMessageDefinition(identifier, engineCtx);
    		String xml = RestHelper.serializeObject(cow, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    		RestHelper.commitTransaction(txHandle);    		
    		return xml;
        
    	}catch (Exception excp) {
    		RestHelper.rollbackTransaction(txHandle);
    		throw excp;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }
    
    /**
     * Creates a message of the named fault type and serializes it against the fault message
     * definition. That definition is looked up by the activity's process template name and the
     * fault name, not by the activity id.
     */
    public String createFaultMessage(String aiid, String faultName, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid+", faultName: "+faultName);
    	BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
  		try {
    		RestHelper.beginTransaction(txHandle);    		
    		ClientObjectWrapper cow = service.createMessage(aiid, faultName, engineCtx);
    		ActivityInstanceData activityInstance =  service.getActivityInstance(aiid, engineCtx);
    		String processTemplateName = activityInstance.getProcessTemplateName();
    		DeployedSDOMessageType dSDOmt = service.getFaultMessageDefinition(processTemplateName, faultName, engineCtx);
    		String xml = RestHelper.serializeObject(cow, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    		RestHelper.commitTransaction(txHandle);
       		return xml;
        
    	}catch (Exception excp) {
    		RestHelper.rollbackTransaction(txHandle);
    		throw excp;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }
    
    /**
     * Stores the message bytes as the value of the named variable of the identified object; only a
     * ProcessException rolls back.
     */
    public void setVariable(String identifier, String variableName, byte[] message, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("identifier: "+identifier+", variableName: "+variableName);
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	RestHelper.beginTransaction(txHandle);    	
    	try {
    	    processService.setVariable(identifier, variableName, RestHelper.createClientObjectWrapper(message), engineCtx);
    		RestHelper.commitTransaction(txHandle);
    	} catch (ProcessException xcpt) {
    		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
    	    RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt;
    	} finally {    		
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * With no activity name, the visible disposition lists all variable names of the identifier
     * itself.
     */
    public String getVariableNames(String aiid, String disposition, EngineContext engineCtx) throws Exception {
    	return getVariableNames(aiid, null,  disposition, engineCtx);
    }  

    /**
     * Returns variable names as JSON. visible lists every variable visible at the identifier, or
     * at the named activity when activityName is non-empty. referenced looks at the activity that
     * the identifier denotes and lists its variables, or its input and output variables separately
     * for the two special kinds. Any other disposition, or null, is rejected before any service
     * call.
     */
    public String getVariableNames(String identifier, String activityName, String disposition, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) {
    		TraceLog.entry("identifier: "+identifier);
    	}
    	JSONObject variableNamesJO = new JSONObject();
    	JSONArray variableNamesJA = new JSONArray();    	
    	JSONArray inputVariableNamesJA = new JSONArray();
    	JSONArray outputVariableNamesJA = new JSONArray();
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
    	OID oid;
    	ActivityTemplateData activityTemplate;
    	String outputMessageTypeName   = null;
    	// Stays 0 when the identifier is neither a PIID nor an AIID, or when no template or
    	// instance is found, and 0 selects the plain variableNames branch.
    	int kind = 0;
    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		if ( disposition == null || ! ( disposition.equals("visible") || disposition.equals("referenced") ) ) { 
            throw new com.ibm.bpe.api.InvalidParameterException(  
                   new Object[] {"disposition: " + disposition} );
    		}
    		if ( disposition.equals("visible") ) {
    			// treat PIIDs and AIIDs equally
    			List<String> variableNames = new ArrayList<String>();

    			if  ( activityName == null || activityName.length() == 0 ) { 
    				variableNames = service.getAllVariableNames(identifier, engineCtx);
    			} else {
    				variableNames = service.getAllVariableNames(identifier, activityName, engineCtx);
    			}
    			for (int index=0; index < variableNames.size(); index++ ) {
    				String variableName = variableNames.get(index);
    				variableNamesJA.add(variableName);
    			}
    			variableNamesJO.put("variableNames", variableNamesJA);
    		} else {
    			// referenced
    			oid = IdHelper.newOID(identifier);    		    	
    			
    			// For a process instance id the activity must be named so its template can be
    			// read; an empty or null name raises EngineParameterNullException.
    			if (oid instanceof PIID) {
    				if ( activityName == null || activityName.length() == 0 ) {
    					throw new EngineParameterNullException(new Object[] {"activityName", "getVariableNames"});
    				}
    				activityTemplate = service.getActivityTemplate((PIID) oid, activityName, engineCtx);
    				if (activityTemplate!=null) {
    					kind=activityTemplate.getKind();
    					outputMessageTypeName = activityTemplate.getOutputMessageTypeName(); 
    				}
    			}
    			if (oid instanceof AIID) {
    				ActivityInstanceData activity = service.getActivityInstance(identifier, engineCtx);
    				if (activity!=null) {
    					kind=activity.getKind();
    					outputMessageTypeName = activity.getOutputMessageTypeName();
    				}
    			}

    			// activities of these kinds report input and output variables separately
    			if (kind == 43 || kind == 21) {	 
    				List inputVariableNames;
    				inputVariableNames = service.getInputVariableNames(identifier, engineCtx);
    				for (int index=0; index < inputVariableNames.size(); index++ ) {
    					String inputVariableName = (String) inputVariableNames.get(index);
    					inputVariableNamesJA.add(inputVariableName);
    				}
    				variableNamesJO.put("inputVariableNames", inputVariableNamesJA);
    				// outputVariableNames is added only when the activity has a non-empty output
    				// message type name; inputVariableNames is always present in this branch.
    				if (outputMessageTypeName!=null && outputMessageTypeName.length()>0){
    					List outputVariableNames= service.getOutputVariableNames(identifier, engineCtx);
    					for (int index=0; index < outputVariableNames.size(); index++ ) {
    						String outputVariableName = (String) outputVariableNames.get(index);
    						outputVariableNamesJA.add(outputVariableName);
    					}
    					variableNamesJO.put("outputVariableNames", outputVariableNamesJA);
    				}
    			} else {
    				List variableNames;
    				variableNames = service.getVariableNames(identifier, engineCtx);
    				for (int index=0; index <variableNames.size(); index++ ) {
    					String variableName = (String) variableNames.get(index);
    					variableNamesJA.add(variableName);
    				}
    				variableNamesJO.put("variableNames", variableNamesJA);
    			}
    		}
   	    	RestHelper.commitTransaction(txHandle);    
    		return variableNamesJO.toString();
    	}catch (Exception excp) {
    		RestHelper.rollbackTransaction(txHandle);
    		throw excp;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit(variableNamesJA);
    	}
    }


    /**
     * Returns the variable's value as XML, or null when the variable holds no value. The element
     * namespace and name of the variable definition are used first. When the definition has no
     * element namespace, its type namespace and name are used, and with neither the result is
     * null.
     */
    public String getVariable(String identifier, String variableName, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("identifier: "+identifier+", variableName: "+variableName);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		ClientObjectWrapper cow = service.getVariable(identifier, variableName, engineCtx);
    		if (cow.getObject() == null) {
    			return null;
    		}
    		
    		DeployedSDOMessageType dSDOmt = service.getVariableDefinition(identifier, variableName);
    		String xml = null;
    		
    		if(dSDOmt.getXSDElementNamespace()!=null)
    			xml = RestHelper.serializeObject(cow, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    		else if (dSDOmt.getXSDTypeNamespace()!=null)
    			xml = RestHelper.serializeObject(cow, dSDOmt.getXSDTypeNamespace(), dSDOmt.getXSDTypeLocalName());
    		RestHelper.commitTransaction(txHandle);
    		return xml;
    	}catch (Exception excp) {
    		RestHelper.rollbackTransaction(txHandle);
    		throw excp;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }
    
    /**
     * Force-terminates the process instance, passing invokeCompensation on unchanged; every
     * exception rolls back.
     */
    public void forceTerminate(String piid, int invokeCompensation, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		service.forceTerminate(piid, invokeCompensation, engineCtx);
    		RestHelper.commitTransaction(txHandle);
    	} catch (Exception xcpt) {
    		RestHelper.rollbackTransaction(txHandle);
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }
        
    /**
     * Deletes the process instance in its own transaction; every exception rolls back.
     */
    public void delete(String piid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
     	UserTransaction txHandle = RestHelper.getUserTransaction();

     	try {
     		RestHelper.beginTransaction(txHandle);
    		service.delete(piid, engineCtx);
    		RestHelper.commitTransaction(txHandle);    		
    	} catch (Exception xcpt) {
    		RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }
   
    /**
     * Suspends the process instance until a deadline, for a duration, or with neither. A deadline
     * wins when both are given, and each value must pass its ISO 8601 check or
     * InvalidParameterException names the bad value.
     */
    public void suspend(String piid, String durationAsString, String deadlineAsString, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid+", duration: "+durationAsString+", deadline: "+deadlineAsString);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		
    		if (deadlineAsString != null) {
        		if (!Iso8601ToJavaConverter.isDateTime(deadlineAsString)) {
        			throw new com.ibm.bpe.api.InvalidParameterException( 
        					new Object[] {"deadline: " + deadlineAsString} );
        		}
        		// The deadline is converted to a Date and then to a Calendar in the default time
        		// zone for the service call.
        		Date date = (java.util.Date) Iso8601ToJavaConverter.dateTime2date(deadlineAsString);
        		Calendar calendar = Calendar.getInstance();
        		calendar.setTime(date);
        		service.suspend(piid, calendar, engineCtx);
        	} else if (durationAsString != null) {
        		if (!Iso8601ToJavaConverter.isDuration(durationAsString)) {
        			throw new com.ibm.bpe.api.InvalidParameterException( 
        					new Object[] {"duration: " + durationAsString} );
        		}
        		// The duration is passed in whole seconds: milliseconds divided by 1000 and
        		// truncated, so PT2M gives 120000 ms and 120.
        		int durationAsInt = (int)( Iso8601ToJavaConverter.duration2Millis(durationAsString) / 1000);
        		service.suspend(piid, durationAsInt, engineCtx);
        	} else {
        		service.suspend(piid, engineCtx);        		
        	}
    		RestHelper.commitTransaction(txHandle);
    	} catch (Exception xcpt) {
    		RestHelper.rollbackTransaction(txHandle); 
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Resumes the suspended process instance in its own transaction; every exception rolls back.
     */
    public void resume(String piid, EngineContext engineCtx) throws Exception {
    	if( TraceLog.isTracing ) {
    		TraceLog.entry("piid: " + piid );
    	}
    	BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		service.resume(piid, engineCtx);
    		RestHelper.commitTransaction(txHandle);
    	} catch (Exception xcpt) {
    		RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt;
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Restarts the process instance in its own transaction; every exception rolls back.
     */
    public void restart(String piid, EngineContext engineCtx) throws Exception {
    	if( TraceLog.isTracing ) {
    		TraceLog.entry("piid: " + piid );
    	}
    	BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		service.restart( piid, engineCtx );
    		RestHelper.commitTransaction(txHandle);    		
    	} catch ( Exception xcpt ) {
    		RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt;
        } finally {
            if( TraceLog.isTracing ) {
                TraceLog.exit();
            }
        }
    }
        
    /**
     * Retries the activity with the given message bytes as its input, passing continueOnError
     * through; every exception rolls back.
     */
    public void forceRetry(String aiid, byte[] buffer, boolean continueOnError, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    		try {
    			RestHelper.beginTransaction(txHandle);    		
    			service.forceRetry(aiid, RestHelper.createClientObjectWrapper(buffer), continueOnError,  engineCtx);
    			RestHelper.commitTransaction(txHandle);
    		} catch (Exception xcpt) {
    			RestHelper.rollbackTransaction(txHandle);
    			throw xcpt; 
    		} finally {
          		if(TraceLog.isTracing) TraceLog.exit();
         	}
    }
    
    /**
     * Force-completes the activity without an output message; every exception rolls back.
     */
    public void forceComplete(String aiid, boolean continueOnError, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid+", continueOnError: "+continueOnError);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		service.forceComplete(aiid, continueOnError, engineCtx);
    		RestHelper.commitTransaction(txHandle);
    	} catch (Exception xcpt) {
    	    RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * A null buffer selects the variant without a message, so faultName is not passed then; a
     * non-null buffer, even an empty one, is wrapped and passed together with faultName.
     */
    public void forceComplete(String aiid, byte[] buffer, String faultName, boolean continueOnError, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid+", faultName: "+faultName+", continueOnError: "+continueOnError);
    	BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
     	
    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		if (buffer==null) {
    			service.forceComplete(aiid, continueOnError, engineCtx);
    		} else {
    			service.forceComplete(aiid, RestHelper.createClientObjectWrapper(buffer), faultName, continueOnError, engineCtx);
    		}
     		RestHelper.commitTransaction(txHandle);   
     	} catch (Exception xcpt) {
    		RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt;
     	} finally {
     		if(TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    /**
     * Skips the activity identified by its instance id; every exception rolls back.
     */
    public void skip(String aiid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
     	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		service.skip(aiid, engineCtx);
    		RestHelper.commitTransaction(txHandle);
     	} catch (Exception xcpt) {
     		RestHelper.rollbackTransaction(txHandle);     		
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Skips the named activity of the process instance; every exception rolls back.
     */
    public void skip(String piid, String activityName, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid+", activityName: "+activityName);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
       	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		service.skip(piid, activityName, engineCtx);
    		RestHelper.commitTransaction(txHandle);    		
    	} catch (Exception xcpt) {
      		RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
     	}
     }

    /**
     * Cancels a pending skip request for the activity instance; every exception rolls back.
     */
    public void cancelSkip(String aiid, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);
         BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
     	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
     		RestHelper.beginTransaction(txHandle);    		
    		service.cancelSkipRequest(aiid, engineCtx);
    		RestHelper.commitTransaction(txHandle);
    	} catch (Exception xcpt) {
     		RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Cancels a pending skip request for the named activity of the process instance; every
     * exception rolls back.
     */
    public void cancelSkip(String piid, String activityName, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		service.cancelSkipRequest(piid, activityName, engineCtx);
    		RestHelper.commitTransaction(txHandle);
    	} catch (Exception xcpt) {
    	    RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Skips the activity and continues at the named target activity; every exception rolls back.
     */
    public void skipAndJump(String aiid, String targetActivityName, EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid+", targetActivityName: "+targetActivityName);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();

    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		service.skipAndJump(aiid, targetActivityName, engineCtx);
    		RestHelper.commitTransaction(txHandle);
    	} catch (Exception xcpt) {
    		RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt; 
      	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Completes the activity and continues at the target; a null or zero-length output selects the
     * variant without an output message.
     */
    public void completeAndJump(String aiid, byte[] output, String targetActivityName,  EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid+", targetActivityName: "+targetActivityName);
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
    	
    	try {
    		RestHelper.beginTransaction(txHandle);    		
    		if (output != null && output.length > 0) {
    			service.completeAndJump(aiid, RestHelper.createClientObjectWrapper(output), targetActivityName,  engineCtx);
    		} else {
    			service.completeAndJump(aiid, targetActivityName,  engineCtx);
    		}
    		RestHelper.commitTransaction(txHandle);
    	} catch (Exception xcpt) {
    	    RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) TraceLog.exit();
    	}
    }

    /**
     * Completes the activity and, when the service claims a successor, returns an XML document
     * with the successor's activity name, aiid, atid and input message. The input is added to the
     * document's sequence under the global property of its message element, or under the simple
     * type wrapper property for values that are not DataObjects. The service context points at the
     * claimed activity while the document is built. Every exception rolls back.
     */
    public String completeAndClaimSuccessor(String aiid, byte[] output,  EngineContext engineCtx) throws Exception {
    	if(TraceLog.isTracing) {
    		TraceLog.entry("aiid: " + aiid);
    	}
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    	UserTransaction txHandle = RestHelper.getUserTransaction();
    	
    	JSONObject resultJO = null;
    	
    	try {
    		RestHelper.beginTransaction(txHandle);
			// We have to pass at least an empty object wrapper in case of no given output 
    			ClientObjectWrapper cow = null;
    			if (output != null && output.length > 0) {
    				cow = RestHelper.createClientObjectWrapper(output);
    			} else {
    				cow = new ClientObjectWrapper();
    			}
    			com.ibm.bpe.api.CompleteAndClaimSuccessorResult result = service.completeAndClaimSuccessor(aiid, cow,  engineCtx);

    			// A result without an activity means no successor was claimed; the caller gets an empty
    			// response, but the completion is still committed.
    			if (result == null || result.getAIID() == null) {
    				RestHelper.commitTransaction(txHandle);
    				return null;
    			}
    			
    			String serializedResult = null;
    			
    			try {
    				String claimedAiid = RestHelper.getOID(result.getAIID());
    				// The claimed activity becomes the service context for the lookups below, with
    				// the numeric value 3000 passed as given; resetContext in the finally block
    				// clears it even when serialization fails.
    				service.setContextAIID(claimedAiid, 3000);
    				
    	    		BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
    	    		Assert.assertion(boFactory != null, "BOFactory not set!");
    	    		
    	    		BOXSDHelper boXsdHelper = (BOXSDHelper)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXSDHelper");
        	        Assert.assertion(boXsdHelper != null, "BOXSDHelper not set!");

    	    		DataObject resultBO = boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/completeAndClaimSuccessorResult", "tCompleteAndClaimSuccessorResult");
    	    		Assert.assertion(resultBO != null, "resultBO not set!");
	    			resultBO.setString("activityName", result.getActivityName());
	    			resultBO.setString("aiid", result.getAIID().toString());
	    			resultBO.setString("atid", result.getATID().toString());
	    			DataObject input = null;
    	    		Object inputTmp = result.getInputMessage().getObject();
    	    		Property property = null;
    	    		
    	    		if (inputTmp instanceof DataObject) {
    	    			input = (DataObject)inputTmp;
    	        		DeployedSDOMessageType dSDOmt = service.getInputMessageDefinition(claimedAiid, engineCtx);
    	    	        property = boXsdHelper.getGlobalProperty(dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName(), true);
    	    		} else {
    	    			input = RestHelper.wrapSimpleType("http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper", inputTmp);
        	    		property = boXsdHelper.
        	    		getGlobalProperty("http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper", "simpleTypeWrapper", true);
    	    		}

    	    		Sequence sequence = resultBO.getSequence();
    	    		Assert.assertion(sequence != null, "sequence not set!");
    	    		// When no global property is found, the input is not added and the document
    	    		// carries only the name and ids.
    	    		if (property != null) {
        	    		sequence.add(property, input);	
    	    		}
        			
    				serializedResult = RestHelper.serialize(resultBO, "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/completeAndClaimSuccessorResult", "completeAndClaimSuccessorResult");
    			} finally {
    				service.resetContext();
    			}
        			
    			RestHelper.commitTransaction(txHandle);
    			return serializedResult;
    	} catch (Exception xcpt) {
    		if(TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
    		}
    		RestHelper.rollbackTransaction(txHandle);    		
    		throw xcpt; 
    	} finally {
    		if(TraceLog.isTracing) {
    			TraceLog.exit(resultJO);
    		}
    	}
    }

    /**
     * Mapping 'ATID to WPC-ID' and BPEL id mapping of one process template.
     */
    protected static class ModelTable{
    	/**
    	 * Template whose model this table describes.
    	 */
    	private PTID ptid;
    	/**
    	 * Maps each ATID found in the id mapping to the display id returned by getDisplayId; other
    	 * kinds of OID are not stored.
    	 */
    	private Map<OID, String> oid2WpcIdMapping;
    	/**
    	 * Deserialized mapping from a BPEL id key to the list of OIDs registered for it, kept as
    	 * it was read.
    	 */
    	private Map<Object, List<OID>> bpelIDMapping;

    	/**
    	 * Stores both maps by reference, and the getters hand out those same instances.
    	 */
    	public ModelTable(PTID ptid, Map<OID,String> oid2WpcIdMapping, Map<Object,List<OID>> bpelIDMapping){
    		this.ptid = ptid;
    		this.oid2WpcIdMapping = oid2WpcIdMapping;
    		this.bpelIDMapping = bpelIDMapping;
    	}

    	public PTID getPTID(){
    		return this.ptid;
    	}

    	public Map<OID,String> getOid2WpcIdMapping(){
    		return this.oid2WpcIdMapping;
    	}

    	public Map<Object,List<OID>> getBpelIdMapping(){
    		return this.bpelIDMapping;
    	}

        @Override
        public String toString()
        {
           StringBuffer buffer = new StringBuffer();
           buffer.append("PTID = '" + this.ptid + "'"); 
           buffer.append(", OID to wpc:id mapping = " + this.oid2WpcIdMapping);
           buffer.append(", BPEL mapping = " + this.bpelIDMapping);
           
           return buffer.toString();
        }
    }

    /**
     * Determines the WPC ID for the activity of the given result row  
     * out of the wpc:id mappings per PTID, loading the mapping of a PTID on first use. 
     */
    private static String getWpcID(Map<PTID, ModelTable>models, ResultTable result, BusinessProcessServiceImpl processService, EngineContext engineCtx) throws Exception {
    	// A row whose atid is absent from the template's mapping gets a null display id;
    	// getProcessStatus then uses null as that row's JSON key.
    	String wpcId=null;
    	
    	ModelTable model = null;
    	Map<OID, String> oidsWpcIDs = null;
		try {
			if(TraceLog.isTracing) TraceLog.entry(result.ptidOfActivityInstance,result.atid);

			PTID ptid=result.ptidOfActivityInstance;
			// Get the WPC IDs out of the mapping tables base on the PTID.
			model = models.get(ptid);
			if (model==null) {
				model=getModelTable(ptid, processService, engineCtx);
				models.put(ptid, model);
			}
			oidsWpcIDs = (model!=null) ? model.getOid2WpcIdMapping() : null;
			// Fails through Assert when no mapping could be built for the template.
			Assert.assertion(oidsWpcIDs!=null,"No mapping atids to wpcIDs available.");
			wpcId = oidsWpcIDs.get(result.atid);
		} finally {
			if(TraceLog.isTracing) TraceLog.exit(wpcId);
		}
		return wpcId;
    }

    /**
     * Reads the bpel:id to OID mapping stored with the graphical process model
     * and maps each ATID in it to its display id.
     * @return instance of {@link ModelTable}
     */
    private static ModelTable getModelTable(PTID ptid, BusinessProcessServiceImpl processService, EngineContext engineCtx) throws Exception {
    	// Builds a new ModelTable on every call; getWpcID keeps it per PTID so each template is
    	// read once per request.
    	ModelTable result = null;
		try {
			if(TraceLog.isTracing) TraceLog.entry(ptid);

		 	byte[] bytes = null;	    	
	    	HashMap<OID, String> oid2WpcIdMapping = null;
	    	Map<Object,List<OID>> bpelIDMapping=null;
	    	
	    	GraphicalProcessModel bpel = null;
	    	GraphicalProcessModel svg = null;
	    	
	    	// The BPEL model's id mapping is used when present and the SVG model's otherwise; with
	    	// neither, the assertion below fails.
	    	bpel = processService.getGraphicalProcessModel(ptid, "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "BPEL",engineCtx);
	    	svg = processService.getGraphicalProcessModel(ptid, "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "image/svg+xml",engineCtx);
			
	    	if (bpel!=null) {
	   			bytes = (byte[]) bpel.getIdMapping();
	    	}
	    	else if(svg!=null) {
	   			bytes = (byte[]) svg.getIdMapping();
	    	}
     	
			Assert.assertion(bytes!=null,"No graphical process model available.");

	    	
	    	try {
				// Get 'bpelId->OID' mapping table
				ByteArrayInputStream baiStream = new ByteArrayInputStream(bytes);
				// The stored bytes are a serialized Java Map read back with ObjectInputStream;
				// read errors are recorded through FFDCFilter with the markers 1 and 2 and the raw
				// bytes.
				ObjectInputStream oiStream = new ObjectInputStream(baiStream);
				bpelIDMapping = (Map)oiStream.readObject();
				oiStream.close();
				baiStream.close();
			}catch (IOException xcpt) {
				if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
				FFDCFilter.processException(xcpt, "com.ibm.bpe.api.rest.BFMRestImpl", "1", bytes);
			}catch (ClassNotFoundException xcpt) {
				if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
				FFDCFilter.processException(xcpt, "com.ibm.bpe.api.rest.BFMRestImpl", "2", bytes);
			}

	    	
	    	// map each ATID to its display id
	    	oid2WpcIdMapping  = new HashMap<OID, String>();
	    	
			// Each distinct ATID is resolved once, because containsKey skips ATIDs already seen
			// under another BPEL id and the first display id is kept. Example: if keys a and b
			// both list ATID T, getDisplayId(T) is called once.
			Iterator<Object> iter = bpelIDMapping.keySet().iterator();
			while(iter.hasNext()) {
				Object key = iter.next();
				List<OID> oids = bpelIDMapping.get(key);
				for (int i=0; i<oids.size(); i++) {
					OID oid = oids.get(i);
					if(oid instanceof ATID && !oid2WpcIdMapping.containsKey(oid))
					{
						String displayId = processService.getDisplayId((ATID)oid);
						oid2WpcIdMapping.put(oid, displayId);
					}
				}
			}
			
    	
			return result = new ModelTable(ptid,oid2WpcIdMapping,bpelIDMapping);
		} finally {
			if(TraceLog.isTracing) TraceLog.exit(result);
		}
    }
    
    /**
     * A result table is generated with all relevant values for a AIID, like:
     * <ul>
     * <li>AIID </li>
     * <li>ATID </li>
     * <li>ActivityState</li>
     * <li>Enclosing FEIID and EHIID, if any </li>
     * <li>PTID of the corresponding activity instance </li>
     * <li>Owner of the AI</li>
     * <li>Is skip requested</li>
     * <li>Activation time</li>
     * <li>Stop reason </li>
     * <li>TKIID if one exists </li>
     * <li>Template name </li>
     * <li>Kind of AI</li>
     * </ul>
     * @param piid of process
     * @param ptid of process
     * @param processService reference to API layer
     * @param engineCtx context information for API layer
     * @return List<ResultTable> 
     * @throws Exception
     */
    private static List<ResultTable> getResultTable(PIID piid, PTID ptid,  BusinessProcessServiceImpl processService, EngineContext engineCtx) throws Exception {
		if(TraceLog.isTracing) TraceLog.entry("piid: "+piid+", ptid: "+ptid);

		// 0. Get the activity list from the API

        String whereClause = 
        	"PROCESS_INSTANCE.PIID = ID('" + 
        	piid.toString() +
        	"') AND ACTIVITY.KIND NOT IN ( " +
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
    	if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"whereClause: " + whereClause);
    	
		// Sorting by enclosing FEIID and then activation time groups the rows of one for-each
		// instance and orders them by activation, which decides which row survives when
		// getProcessStatus puts rows under the same display id.
		String orderByClause = "ACTIVITY.ENCLOSING_FEIID, ACTIVITY.ACTIVATED";
		
		// queryAll runs without offset or size limits, so every matching activity of the instance
		// is returned; the where clause excludes the end-marker kinds of structured activities.
		QueryResultSet resultSet =
			processService.queryAll(
        		"DISTINCT ACTIVITY.AIID,  ACTIVITY.ATID, ACTIVITY.ENCLOSING_FEIID, ACTIVITY.EHIID, ACTIVITY.STATE, ACTIVITY.OWNER, ACTIVITY.PTID, ACTIVITY.SKIP_REQUESTED, ACTIVITY.ACTIVATED, ACTIVITY.STOP_REASON, PROCESS_INSTANCE.PTID, ACTIVITY.PTID, ACTIVITY.TEMPLATE_NAME, ACTIVITY.KIND",
        		whereClause,
        		orderByClause, 
        		null, 
        		null, 
        		null, 
        		engineCtx);
        
    	if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"result size: " + resultSet.size());

        List<ResultTable> resultTable = new ArrayList<ResultTable>();
        ResultTable row;
		// Columns are read by position: column 7 is skipped, and the activity's template id comes
		// from column 12, which repeats ACTIVITY.PTID. An empty result leaves the list empty.
		if (resultSet.first()) {
			int resultIndex = 0;
			do {
				row = new ResultTable();
				row.done = false;
				row.aiid = (AIID) resultSet.getOID( 1 ); 
				row.atid = (ATID) resultSet.getOID( 2 ); 
				row.enclosingForEachATID = null;
				row.implementsEHTID = null;
				row.feiid = (FEIID) resultSet.getOID( 3 );
				row.isParentFeiid = false;
				row.parentFeiid = null;
				row.ehiid = (EHIID) resultSet.getOID( 4 );
				row.isParentEhiid = false;
				row.parentEhiid = null;		
				row.executionStatus = ActivityInstanceB.getStateAsString( resultSet.getInteger( 5 ) );
				row.owner = resultSet.getString( 6 );
				row.skipRequested = resultSet.getInteger( 8 );
				row.activated = RestHelper.getXsdTimestamp(resultSet.getTimestamp( 9 ));
				row.stopReason = ActivityInstanceB.getStopReasonAsString( resultSet.getInteger( 10 ) );
				row.ptidOfProcessInstance = (PTID)resultSet.getOID(11);
				row.ptidOfActivityInstance = (PTID)resultSet.getOID(12);
				row.templateName = resultSet.getString( 13 );
				row.kind = ActivityTemplateB.getKindAsString(resultSet.getInteger( 14 ) );
				resultTable.add( row );
				resultIndex ++;
			} while (resultSet.next());
		}

		ActivityInstanceData activity = null;
		// 1. Add the task and whether it waits for subtasks
		String select = "DISTINCT TASK.IS_WAIT_FOR_SUB_TK";
		String where = null;
		QueryResultSet result = null;
		Boolean f = new Boolean(false);
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"resultTable.size(): "+resultTable.size());

				// The activity instance is read again for each row to get its task id, and when a
				// task exists a second query reads whether it waits for subtasks, so this loop
				// costs one or two service calls per row.
				for (int index=0; index<resultTable.size();index++) {
					row= resultTable.get(index);			
					if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"index: "+index+", "+row.aiid);
					activity = processService.getActivityInstance(row.aiid, engineCtx);
					row.tkiid=activity.getTaskID();
					row.isWaitingForSubtask =f; 
					if (activity.getTaskID()!=null) {	 		    
						where = "TASK.TKIID = ID('" +					
						activity.getTaskID().toString() + "')";
				
						result = processService.queryAll(select, where, null, null, null, null, engineCtx);
						if (result.first()) {
							row.isWaitingForSubtask =result.getBoolean(1);
						}
					} 
 					// Removing and re-adding the same object at the same index leaves the order
 					// and size of the list unchanged.
 					resultTable.remove(index);
					resultTable.add(index, row);
				}
	
		
		if (TraceLog.isTracing) TraceLog.exit();
		return resultTable;
    }

    /**
     * Fills wpcID for every row that has none, sharing the models cache with getProcessStatus so
     * each template's mapping is loaded once; rows keep their positions.
     */
    private static void setWPCIDs(List<ResultTable>resultTable, Map<PTID, ModelTable>models, BusinessProcessServiceImpl processService, EngineContext engineCtx) throws Exception {
    	ResultTable row;
		for (int index=0; index<resultTable.size();index++) {
			row= resultTable.get(index);			
			if (row.wpcID==null) {
			    row.wpcID = getWpcID(models, row, processService, engineCtx);
				resultTable.remove(index);
				resultTable.add(index, row);
			}
		}
    }

    /**
     * Collects the distinct for-each instances without a parent, in order of first appearance, and
     * records each row's parent FEIID and root flag along the way; rows without a FEIID are
     * skipped.
     */
    private static List<FEIID> getRootFeiids(List<ResultTable> resultTable, Tom tom) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry();
    	List<FEIID> rootFeiids = new ArrayList<FEIID>();
    	FEIID feiid;
		ResultTable row;
    	FEIID parent;
		for (int index=0; index< resultTable.size(); index++){
			row = resultTable.get(index);
			feiid = row.feiid;
			if (feiid!=null) {
				parent = getParentFeiid(feiid, tom);
				row.parentFeiid=parent;
				if (parent==null) {
					row.isParentFeiid = true;
					// Prevent from having the same feiid in list
					if (!rootFeiids.contains(feiid)) {
						rootFeiids.add(feiid);
					}
				}
 			} 
		}
		return rootFeiids;
    }
 
    /**
     * Builds a map from each parent FEIID to its distinct child FEIIDs in order of first
     * appearance; root instances get no key. Example: rows in F2, F3 and F2 whose parent is F1
     * give F1 mapped to [F2, F3].
     */
    private static Map<FEIID,List<FEIID>> getChildFeiids(List<ResultTable> resultTable, Tom tom) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry();
      	Map<FEIID,List<FEIID>>  childFeiids = new HashMap<FEIID,List<FEIID>>();
    	FEIID feiid;
		ResultTable row;
    	FEIID parent;
		for (int index=0; index< resultTable.size(); index++) {
			row = resultTable.get(index);
			feiid = row.feiid;
			if (feiid!=null) {
				parent = getParentFeiid(feiid, tom);
				row.parentFeiid=parent;
				if (parent!=null){
					if (childFeiids.containsKey(parent)) {
						List<FEIID> childs = childFeiids.get(parent);
						// Prevent from having the same feiid in list
						if (!childs.contains(feiid)) {
							childs.add(feiid);
						}
						childFeiids.put(parent, childs);
					} else {
						List<FEIID> childs = new ArrayList<FEIID>();
						childs.add(feiid);
						childFeiids.put(parent, childs);
					}
				}
			}
		}	
		return childFeiids;
    }

    /**
     * Event handler counterpart of getRootFeiids: distinct parentless EHIIDs in order of first
     * appearance, with parentEhiid and isParentEhiid set on each row that has an EHIID.
     */
    private static List<EHIID> getRootEhiids(List<ResultTable> resultTable, Tom tom) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry();
    	List<EHIID> rootEhiids = new ArrayList<EHIID>();
    	EHIID ehiid;
		ResultTable row;
    	EHIID parent;
		for (int index=0; index< resultTable.size(); index++){
			row = resultTable.get(index);
			ehiid = row.ehiid;
			if (ehiid!=null) {
				parent = getParentEhiid(ehiid, tom);
				row.parentEhiid=parent;
				if (parent==null) {
					row.isParentEhiid = true;
					// Prevent from having the same ehiid in list
					if (!rootEhiids.contains(ehiid)) {
						rootEhiids.add(ehiid);
					}
				}
 			} 
		}
		return rootEhiids;
    } 

    /**
     * Event handler counterpart of getChildFeiids: each parent EHIID maps to its distinct children
     * in order of first appearance, and rows without an EHIID are skipped.
     */
    private static Map<EHIID,List<EHIID>> getChildEhiids(List<ResultTable> resultTable, Tom tom) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry();
      	Map<EHIID,List<EHIID>>  childEhiids = new HashMap<EHIID,List<EHIID>>();
    	EHIID ehiid;
    	EHIID parent;
		for (ResultTable row: resultTable){
			ehiid = row.ehiid;
			if (ehiid==null) continue;
			
			parent = getParentEhiid(ehiid, tom);
			row.parentEhiid=parent;
			if (parent!=null){
				if (childEhiids.containsKey(parent)) {
					List<EHIID> childs = childEhiids.get(parent);
					if (!childs.contains(ehiid)) {
						childs.add(ehiid);
					}
					childEhiids.put(parent, childs);
				} else {
					List<EHIID> childs = new ArrayList<EHIID>();
					childs.add(ehiid);
					childEhiids.put(parent, childs);
				}
			}
		}	
		return childEhiids;
    }

    /**
     * Reads the activity template of every row, top-level rows included, to set the enclosing
     * for-each template and the implemented event handler template.
     */
    private static void setRelatedATIDs(List<ResultTable> resultTable, Tom tom) throws Exception {
    	if(TraceLog.isTracing) TraceLog.entry();
    	ActivityTemplateB activity;
		for (ResultTable row : resultTable) {
			activity = tom.getActivityTemplateB(row.atid);
			row.enclosingForEachATID = activity.getEnclosingForEachATID();
			row.implementsEHTID = activity.getImplementsEHTID();
		}
    	if (TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * Builds the JSON element of one row. owner is written only when non-empty and skipRequested
     * only when non-null and non-zero, while the other fields are always written. Migration states
     * are looked up by aiid, or by aiidMigr for rows added for a migration.
     */
    private static JSONObject formatStatusRow(ResultTable resultTable, JSONObject migrationInfoJO) {
   		JSONObject rowJO = new JSONObject();   		
   		rowJO.put("aiid", RestHelper.getOID(resultTable.aiid));
   		rowJO.put("atid", RestHelper.getOID(resultTable.atid));
   		rowJO.put("executionState", resultTable.executionStatus);
   		String owner = resultTable.owner;
   		if (owner!=null && owner.length()>0) {
   			rowJO.put("owner", owner);
   		}
   		if (resultTable.skipRequested!=null && resultTable.skipRequested.intValue()!=0) {
   			rowJO.put("skipRequested", resultTable.skipRequested);
   		}
   		rowJO.put("activated", resultTable.activated);
   		rowJO.put("stopReason", resultTable.stopReason);    		
   		rowJO.put("tkiid",RestHelper.getOID(resultTable.tkiid));    		
   		rowJO.put("isWaitingForSubtask", resultTable.isWaitingForSubtask);
   		rowJO.put("ptid", RestHelper.getOID(resultTable.ptidOfActivityInstance));
   		JSONObject migrationStates = null;
   		if (migrationInfoJO!=null) 
   			migrationStates = (JSONObject) migrationInfoJO.get("activityMigrationStates");
   		if (migrationStates!=null) {
   			AIID aiid = resultTable.aiid;
   			if (aiid==null) aiid= resultTable.aiidMigr;
   			rowJO.put("migrationStates", (JSONArray)migrationStates.get(RestHelper.getOID(aiid)));
   		}
   		return rowJO;
    }
    
	/**
	 * Builds the object of one for-each instance: its own unformatted rows, keyed by display id
	 * and marked done. Each child instance is then formatted recursively and appended to the
	 * forEach array of the element keyed by the child's enclosing for-each activity. Example:
	 * instance F1 holding for-each activity FE with child instances F2 and F3 gives FE with
	 * forEach [F2 object, F3 object] inside F1's object.
	 */
	private static JSONObject getFeiidJO(FEIID feiid, List<ResultTable> resultTable, JSONObject migrationInfoJO, Map<FEIID,List<FEIID>> childFeiids) {
		if(TraceLog.isTracing) TraceLog.entry("feiid: "+feiid);
	
		JSONObject feiidJ0 = new JSONObject();
		JSONObject elementJO;
		JSONArray feiidJA = null;
		List<FEIID> childs;
		for (ResultTable row : resultTable) {
			if (row.feiid!=null && row.feiid.equals(feiid) && !row.done) {
				elementJO = formatStatusRow(row, migrationInfoJO);
				row.done=true;
				feiidJ0.put(row.wpcID, elementJO);
				if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," added to feiidJO: "+row.wpcID+", "+elementJO);
			}
		}
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," feiidJO: "+feiidJ0);

		childs = childFeiids.get(feiid);
			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," feiid: "+feiid+", childs: "+childs);
		if (childs!=null && childs.size()>0) {
			FEIID child;
			JSONObject childJO;
			for (Iterator<FEIID> iterator = childs.iterator(); iterator
					.hasNext();) {
				child = iterator.next();
				childJO = getFeiidJO(child, resultTable, migrationInfoJO, childFeiids);
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," called getFeiidJO: feiid: "+child+", json: "+childJO);
				// This will get the parent feiid JSONObject to hang up data of this child
				String wpcID = getWpcIDOfFeiid(resultTable,child);
				// The child's enclosing for-each activity is looked up among this instance's own
				// elements, and that element receives the child object.
				elementJO = (JSONObject)feiidJ0.get(wpcID);

				feiidJA = null;
   				feiidJA= (JSONArray)elementJO.get("forEach");
				if (feiidJA == null) {
					feiidJA = new JSONArray();
				} 
				feiidJA.add(childJO); 
				elementJO.put("forEach", feiidJA);
				if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," added to feiidJA in child loop: "+childJO);
			}
		}
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," feiidJO: "+feiidJ0);

		return feiidJ0;
	}

	/**
	 * Same recursion as getFeiidJO for event handler instances: each child is attached under the
	 * eventHandler array of the element keyed by the display id of the child's first row, within
	 * this instance's object.
	 */
	private static JSONObject getEhiidJO(EHIID ehiid, List<ResultTable> resultTable, JSONObject migrationInfoJO, Map<EHIID,List<EHIID>> childEhiids) {
		if(TraceLog.isTracing) TraceLog.entry("ehiid: "+ehiid);
	
		JSONObject ehiidJ0 = new JSONObject();
		JSONObject elementJO;
		JSONArray ehiidJA = null;
		List<EHIID> childs;
		for (ResultTable row : resultTable) {
			if (row.ehiid!=null && row.ehiid.equals(ehiid) && !row.done) {
				elementJO = formatStatusRow(row, migrationInfoJO);
				row.done=true;
				ehiidJ0.put(row.wpcID, elementJO);
				if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," added to feiidJO: "+row.wpcID+", "+elementJO);
			}
		}
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," ehiidJ0: "+ehiidJ0);

		childs = childEhiids.get(ehiid);
			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," feiid: "+ehiid+", childs: "+childs);
		if (childs!=null && childs.size()>0) {
			EHIID child;
			JSONObject childJO;
			for (Iterator<EHIID> iterator = childs.iterator(); iterator
					.hasNext();) {
				child = iterator.next();
				childJO = getEhiidJO(child, resultTable, migrationInfoJO, childEhiids);
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," called getEhiidJO: ehiid: "+child+", json: "+childJO);
				// This will get the parent ehiid JSONObject to hang up data of this child
				String wpcID = getWpcIDOfEhiid(resultTable,child);
				elementJO = (JSONObject)ehiidJ0.get(wpcID);

				ehiidJA = null;
   				ehiidJA= (JSONArray)elementJO.get("eventHandler");
				if (ehiidJA == null) {
					ehiidJA = new JSONArray();
				} 
				ehiidJA.add(childJO); 
				elementJO.put("eventHandler", ehiidJA);
				if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," added to eventJO in child loop: "+childJO);
			}
		}
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG," ehiidJ0: "+ehiidJ0);

		return ehiidJ0;
	}


	/**
	 * Returns null when the for-each instance record cannot be read or has no parent.
	 */
	private static FEIID getParentFeiid(FEIID feiid,  Tom tom) throws Exception{
    	FEIID parentFeiid = null;
    	ForEachInstanceB forEachInstanceB = tom.getForEachInstanceB(feiid, false);
    	if (forEachInstanceB!=null) {
    		parentFeiid = forEachInstanceB.getParentFEIID();
    	}
   		return parentFeiid;
	}

	/**
	 * Returns null when the event handler instance record cannot be read or has no parent.
	 */
	private static EHIID getParentEhiid(EHIID ehiid, Tom tom) throws Exception {
		EHIID parentEhiid = null;
        EventHandlerInstanceB eventHandlerInstanceB = tom.getEventHandlerInstanceB(ehiid, false);
    	if (eventHandlerInstanceB!=null) {
    		parentEhiid = eventHandlerInstanceB.getParentEHIID();
    	}
   		return parentEhiid;	
	}

	/**
	 * Dumps every row's fields to the debug trace; it is called only while tracing.
	 */
	private static void printResultTable(List<ResultTable> resultTable) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG,"resultTable: ");
		for (ResultTable row : resultTable) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,row.aiid+", "+row.atid+", "+row.enclosingForEachATID+", "+row.implementsEHTID+", "+row.wpcID+", "+row.feiid+", "+row.isParentFeiid+", "+row.parentFeiid+", "+row.ehiid+", "+row.isParentEhiid+", "+row.parentEhiid+", "+row.executionStatus+", "+row.activated+", "+row.ptidOfActivityInstance+", "+row.templateName+", "+row.kind);    		    		
		}
	}

	/**
	 * Accepts either kind of id as a string. For a process instance id the template id is queried
	 * first, and if the query finds no row, getProcessInstance is called and its template id is
	 * used, so its errors surface. Any other kind of OID raises IdWrongTypeException.
	 */
	private static PTID getPTID(String identifier,  BusinessProcessServiceImpl service, EngineContext engineCtx) throws ProcessException {
    	PTID ptid=null;
		OID oid = IdHelper.newOID(identifier);
    	if (oid instanceof PIID) {
    	    QueryResultSet result = service.query("DISTINCT PROCESS_INSTANCE.PTID",
					"PROCESS_INSTANCE.PIID = ID('" + oid.toString() + "')",
					null,
					null,
					null,
					null,
					engineCtx);
    	    if (result.size() > 0 && result.first()) {
    			ptid = (PTID) result.getOID(1);
    	    } else {
    	    	ProcessInstanceData process = service.getProcessInstance((PIID)oid, engineCtx);
    	    	ptid = process.getProcessTemplateID();
    	    }
    	} else if (oid instanceof PTID){
    			ptid = (PTID) oid;
    	} else {
   	  		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"className: " + oid.getClass().getName()+", expected: PTID or PIID");
   	  		IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] {identifier});
   	  		throw xcpt;
    	}
    	return ptid;
	}

	/**
	 * Works in two passes. The first row of the instance gives the enclosing for-each template id,
	 * and the first row anywhere with that atid gives the display id. The result is null when the
	 * instance has no rows or no row carries that atid, and it depends on setRelatedATIDs having
	 * run.
	 */
	private static String getWpcIDOfFeiid(List<ResultTable> resultTable, FEIID feiid) {
		String wpcID=null;
		ATID forEachAtid=null;
		for (ResultTable row : resultTable) {
			if (row.feiid!=null && row.feiid.equals(feiid)) {
				forEachAtid=row.enclosingForEachATID;
				break;
			}
		}
		for (ResultTable row:resultTable) {
			if (row.atid!=null && row.atid.equals(forEachAtid)) {
				wpcID=row.wpcID; 
				break;
			}
		}
		return wpcID;
	}

	/**
	 * Returns the display id of the first row in the given event handler instance, or null when no
	 * row belongs to it.
	 */
	private static String getWpcIDOfEhiid(List<ResultTable> resultTable, EHIID ehiid) {
		String wpcID=null;
		ResultTable row;
		for (int i=0; i<resultTable.size(); i++) {
			row = resultTable.get(i);
			if (row.ehiid!=null && row.ehiid.equals(ehiid)) {
				wpcID=row.wpcID; 
				break;
			}
		}
		return wpcID;
	}
	
	/**
	 * Reads the migration front entries of the process instance, newest migration first.
	 * activityMigrationStates maps each AIID string to its list of target template, target
	 * activity and state entries. migrationFront maps each target template id to source and target
	 * template details. Rows are also appended to resultTable for migrated activities that have no
	 * row yet, which is why getProcessStatus calls this before setWPCIDs.
	 */
	private static JSONObject getMigrationFront (String piid, List<ResultTable> resultTable, BusinessProcessServiceImpl processService, EngineContext engineCtx) throws Exception {
		if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);
		
		JSONObject migrationFrontJO = null;
		JSONObject activityMigrationStatusJO = null;
		JSONArray migrationStatusJA = null;
		
		String select = " DISTINCT MIGRATION_FRONT.AIID,  MIGRATION_FRONT.TARGET_PTID, MIGRATION_FRONT.SOURCE_PTID,  MIGRATION_FRONT.STATE, MIGRATION_FRONT.MIGRATION_TIME,  MIGRATION_FRONT.TARGET_ATID ";
		String where = " MIGRATION_FRONT.PIID = ID('"+piid+"') ";
		String order = " MIGRATION_FRONT.MIGRATION_TIME DESC, MIGRATION_FRONT.AIID ";
		QueryResultSet resultMF = processService.queryAll(select,where, order, null, null, null, engineCtx);
	
		if(resultMF.size()>0) {
			// Migration result set ordered by migration time descending
			migrationFrontJO = new JSONObject();
			activityMigrationStatusJO = new JSONObject();
						
			JSONObject migStatusJO; 
			JSONObject migrationFrontRowJO;
	
			QueryResultSet res = null;
	
			// The return value is not checked because size() above already showed that a row
			// exists.
			resultMF.first();
			PTID targetPTID=null;
			ATID targetATID=null;
			AIID aiid=null;
			do {
				aiid = (AIID)resultMF.getOID(1);
				targetPTID=(PTID)resultMF.getOID(2);
				targetATID=(ATID)resultMF.getOID(6);

					// An activity instance migrated more than once has several entries
					// for the same AIID. Situations to be detected:
					// a) the AIID already has an entry in the result table
					// b) neither the AIID nor the target ATID has an entry yet
					// c) the target ATID has an entry, but the AIID has not
					   
				boolean aiidInResultTable = false;
				boolean targeAtidInResultTable = false;
				ResultTable row=null;
				// The scan stops at the first row that matches either the AIID or the target ATID,
				// whichever comes first in the list.
				for (int index=0; index<resultTable.size();index++) {
					row= resultTable.get(index);
					if (row.aiid!=null && row.aiid.equals(aiid)) { // case a
						aiidInResultTable=true;
						break;
					} else if (row.atid!=null && row.atid.equals(targetATID)) {
						targeAtidInResultTable=true;
						break;
					}
				}
				if (!aiidInResultTable) {
					if (targeAtidInResultTable) { // case c
						// use the AIID of the row of the target activity
						if (row.feiid==null) {
							// Only a row outside any for-each instance lends its AIID; otherwise
							// the migrated AIID stays as the key.
							aiid=row.aiid;
						}
					} else if (!targeAtidInResultTable){ // case b
						// The new row has no aiid and no wpcID yet; setWPCIDs later resolves its
						// display id through the target template, and aiidMigr links it to the
						// states collected below.
						row = new ResultTable();
						row.atid=targetATID;
						row.ptidOfProcessInstance=targetPTID;
						row.ptidOfActivityInstance=targetPTID;
						row.aiidMigr = aiid;
						resultTable.add(row);
					}
				}
				
				// Get ActivityMigrationStatus by AIID
				if (!activityMigrationStatusJO.containsKey(aiid.toString())){
					migrationStatusJA = new JSONArray();    			
					activityMigrationStatusJO.put(aiid.toString(), migrationStatusJA);			
				}
				migrationStatusJA = (JSONArray)activityMigrationStatusJO.get(aiid.toString());			
			
				migStatusJO = new JSONObject();
				migStatusJO.put("targetPTID", targetPTID.toString());    			
				migStatusJO.put("targetATID",targetATID.toString());
				migStatusJO.put("migrationState", ActivityInstanceB.getStateAsString(resultMF.getInteger(4)));  
	
				migrationStatusJA.add(migStatusJO);
				
				// Get Migration Fronts by targetPTID    			
				if (!migrationFrontJO.containsKey(targetPTID.toString())){
					migrationFrontRowJO = new JSONObject();
					String sourcePTID=(resultMF.getOID(3)).toString();
	
					migrationFrontRowJO.put("sourcePTID",sourcePTID);    			
					// Two one-row queries read the valid-from time and display name of the source
					// template and then of the target template.
					res = processService.queryAll("PROCESS_TEMPLATE.VALID_FROM, PROCESS_TEMPLATE.DISPLAY_NAME",
						"PROCESS_TEMPLATE.PTID = ID('" + sourcePTID+"')",
					null, null, null, null, engineCtx);
					res.first();
					migrationFrontRowJO.put("sourceValidFrom", RestHelper.getXsdTimestamp(res.getTimestamp( 1) ) );     			
					migrationFrontRowJO.put("sourceTemplateName", res.getString( 2) );    			
					migrationFrontRowJO.put("targetPTID",targetPTID.toString());  
					res = processService.queryAll("PROCESS_TEMPLATE.VALID_FROM, PROCESS_TEMPLATE.DISPLAY_NAME",
							"PROCESS_TEMPLATE.PTID = ID('" + targetPTID.toString()+"')",
							null, null, null, null, engineCtx);
					res.first();
					migrationFrontRowJO.put("targetValidFrom", RestHelper.getXsdTimestamp(res.getTimestamp(1)) );     			
					migrationFrontRowJO.put("targetTemplateName", res.getString(2));
					migrationFrontRowJO.put("migrationTime", RestHelper.getXsdTimestamp( resultMF.getTimestamp(5) ) );
					migrationFrontJO.put(targetPTID.toString(), migrationFrontRowJO);
				}
			} while (resultMF.next());
		}
		// Without migration rows both fields are null; formatStatusRow then adds no
		// migrationStates and getProcessStatus adds no migrationFront.
		JSONObject migrationJO = new JSONObject();
		migrationJO.put("activityMigrationStates", activityMigrationStatusJO);
		migrationJO.put("migrationFront", migrationFrontJO);
				
		if (TraceLog.isTracing) TraceLog.exit(migrationJO.toString());
		return migrationJO;
	}
    
}

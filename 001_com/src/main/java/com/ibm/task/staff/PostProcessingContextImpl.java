package com.ibm.task.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.spi.ppp.PostProcessingContext;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.util.Iterator;

/**
 * Implements the <code>PostProcessingContext</code> interface. 
 * 
 * <p>Most of the methods in this class are not for external use. They populate the context
 * with the runtime objects related to a staff query.
 */
public class PostProcessingContextImpl implements PostProcessingContext {
	
  //private fields:
  private Boolean                                _isPopulated            = null;     // {null, true, false} null means this object is being invoked in "shared-sqi" mode and is not populated yet; 
                                                                                     //                     true means it has been populated; false means no match was found
  private int                                    _assignmentReason       = -1;       // Information related to a task-list entry             
  private Task                                   _task                   = null;
  private TaskInstance                           _dbTaskInstance         = null;
  private Escalation                             _escalation             = null;
  private EscalationInstance                     _dbEscalationInstance   = null;
  private TaskTemplate                           _taskTemplate           = null;
  private com.ibm.bpe.database.TaskTemplate     _dbTaskTemplate         = null;
  private EscalationTemplate                     _escalationTemplate     = null;
  private com.ibm.bpe.database.EscalationTemplate _dbEscalationTemplate  = null;
  private ApplicationComponent                   _appComponent           = null;
  private com.ibm.bpe.database.ApplicationComponent _dbAppComponent      = null;
  private StaffQueryTemplate                     _staffQueryTemplate     = null;     // set in shared-sqi mode only
	
  //copyright string:
  static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2010." + "\n\n";
  /**
   * Platform line separator used so the toString output spans lines in trace files.
   */
  static final String NL = System.getProperty("line.separator");
  
  /**
   * Returns the assignmentReason as defined by the WorkItem interface. 
   * @return assignmentReason as defined by the WorkItem interface
   * @see com.ibm.bpe.database.WorkItem
   */
  public int getAssignmentReason(){
	  return _assignmentReason;
  }

  /**
   * Returns the task, when a valid Task is associated with the <code>StaffProvider</code>. 
   * Returns null if no valid task can be associated. 
   * @return task, when a valid task is associated with the <code>StaffProvider</code>; null otherwise
   */
  public Task getTask(){
	  return _task;
  }
  
  /**
   * Returns the escalation, when a valid Escalation is associated with the <code>StaffProvider</code>. 
   * Returns null if no valid escalation can be associated. 
   * @return escalation, when a valid escalation is associated with the <code>StaffProvider</code>; null otherwise
   */
  public Escalation getEscalation() {
	  return _escalation;
  }

  /**
   * Returns the taskTemplate, when a valid TaskTemplate is associated with the <code>StaffProvider</code>. 
   * Returns null if no valid template can be associated. 
   * @return taskTemplate, when a valid template is associated with the <code>StaffProvider</code>; null otherwise
   */
  public TaskTemplate getTaskTemplate() {
	  return _taskTemplate;
  }

  /**
   * Returns the escalationTemplate, when a valid escalation template is associated with the <code>StaffProvider</code>. 
   * Returns null if no valid escalation template can be associated. 
   * @return escalationTemplate, when a valid escalation template is associated with the <code>StaffProvider</code>; null otherwise
   */
  public EscalationTemplate getEscalationTemplate() {
	  return _escalationTemplate;
  }

  /**
   * Returns the appComponent, when a valid Application Component is associated with the <code>StaffProvider</code>. 
   * Returns null if no valid Application Component can be associated. 
   * @return appComponent, when a valid Application Component is associated with the <code>StaffProvider</code>; null otherwise
   */
  public ApplicationComponent getApplicationComponent(){
	  return _appComponent;
  }

  /**
   * Constructor (task-list mode) that fills this context with
   * references to key objects of interest found during run-time execution.
   * @param assignmentReason to initialize the context with.
   * @param acoid ApplicationComponent identifier
   * @param tom the Tom used to read the objects
   */
  PostProcessingContextImpl(int assignmentReason, ACOID acoid, Tom tom){
	  // -1 is the internal "no reason" value. A task-list context must be created with a real
	  // reason from the task-list entry.
	  Assert.precondition(assignmentReason != -1, "assignmentReason==WorkItem.REASON_NONE");
	  Assert.precondition(acoid != null, "acoid is null");
	  Assert.precondition(tom != null, "tom is null");
	  if(TraceLog.isTracing){
		  TraceLog.entry(toString(assignmentReason), acoid);
	  }
	  _assignmentReason = assignmentReason;
	  _dbAppComponent = tom.getApplicationComponent(acoid);
	  _appComponent = applyApplicationComponent(_dbAppComponent, tom);
	  // Every task-list constructor guarantees at least an application component.
	  // getApplicationComponent is non-null in that mode.
	  Assert.postcondition(_appComponent != null, "_appComponent is null");
	  // true marks a task-list context that is complete from construction.
	  // couldBePopulatedForSharedSQI then returns true without searching.
	  _isPopulated    = true;
	  if(TraceLog.isTracing){
		  TraceLog.exit(this);
	  }
  }

  /**
   * Constructor (task-list mode) that fills this context with
   * references to key objects of interest found during run-time execution.
   * @param assignmentReason to initialize the context with.
   * @param tktid TaskTemplate identifier
   * @param tom the Tom used to read the objects
   */
  PostProcessingContextImpl(int assignmentReason, TKTID tktid, Tom tom){
	  if(TraceLog.isTracing){
		  TraceLog.entry(toString(assignmentReason), tktid);
	  }
	  Assert.precondition(assignmentReason != -1, "assignmentReason==WorkItem.REASON_NONE");
	  Assert.precondition(tktid !=null, "tktid object is null");
	  Assert.precondition(tom !=null, "tom is null");
	  _assignmentReason = assignmentReason;
	  _dbTaskTemplate = tom.getTaskTemplate(tktid);
	  _taskTemplate = applyTaskTemplate(_dbTaskTemplate, tom);
	  // The application component of a task template is its application defaults ID, which must be
	  // set.
	  ACOID acoid = _dbTaskTemplate.getApplicationDefaultsID();
	  Assert.precondition(acoid != null, "acoid is null");
	  _dbAppComponent = tom.getApplicationComponent(acoid);
	  _appComponent = applyApplicationComponent(_dbAppComponent, tom);
	  Assert.postcondition(_taskTemplate != null, "_taskTemplate is null");
	  Assert.postcondition(_appComponent != null, "_appComponent is null");
	  _isPopulated    = true;
	  if(TraceLog.isTracing){
		  TraceLog.exit(this);
	  }
  }

  /**
   * Constructor (task-list mode) that fills this context with
   * references to key objects of interest found during run-time execution.
   * @param assignmentReason to initialize the context with.
   * @param estid EscalationTemplate identifier
   * @param tom the Tom used to read the objects
   */
  PostProcessingContextImpl(int assignmentReason, ESTID estid, Tom tom){
	  Assert.precondition(assignmentReason != -1, "assignmentReason==WorkItem.REASON_NONE");
	  Assert.precondition(estid != null, "estid is null");
	  Assert.precondition(tom != null, "tom is null");
	  if(TraceLog.isTracing){
		  TraceLog.entry(toString(assignmentReason), estid);
	  }
	  _assignmentReason = assignmentReason;                   // assignmentReason as defined by task-list element
	  _dbEscalationTemplate = tom.getEscalationTemplate(estid);
	  _escalationTemplate = applyEscalationTemplate(_dbEscalationTemplate, tom);
	  _dbTaskTemplate = _dbEscalationTemplate.getTaskTemplate(tom);
	  _taskTemplate = applyTaskTemplate(_dbTaskTemplate, tom);
	  // The escalation template reaches its application component only through its owning task
	  // template.
	  _dbAppComponent = tom.getApplicationComponent(_dbTaskTemplate.getApplicationDefaultsID());
	  _appComponent = applyApplicationComponent(_dbAppComponent, tom);
	  Assert.postcondition(_escalationTemplate != null, "_escalationTemplate is null");
	  Assert.postcondition(_taskTemplate != null, "_taskTemplate is null");
	  Assert.postcondition(_appComponent != null, "_appComponent is null");
	  _isPopulated    = true;                                 // task-list-mode only
	  if(TraceLog.isTracing){
		  TraceLog.exit(this);
	  }

  }

  /**
   * Constructor (task-list mode) that fills this context with
   * references to key objects of interest found during run-time execution.
   * @param assignmentReason to initialize the context with.
   * @param tkiid ID of the TaskInstance to use.
   * @param tom the Tom used to read the objects
   */
  PostProcessingContextImpl(int assignmentReason, TKIID tkiid, Tom tom){
	  Assert.precondition(assignmentReason != -1, "assignmentReason==WorkItem.REASON_NONE");
	  Assert.precondition(tkiid != null, "tkiid is null");
	  Assert.precondition(tom != null, "tom is null");
	  if(TraceLog.isTracing){
		  TraceLog.entry(toString(assignmentReason), tkiid);
	  }
	  _assignmentReason = assignmentReason;                   // assignmentReason as defined by task-list element
	  _dbTaskInstance = tom.getTaskInstance(tkiid, false);
	  _task = applyTaskInstance(_dbTaskInstance, tom);
	  _dbTaskTemplate = _dbTaskInstance.getTaskTemplate(tom);
	  // An ad hoc task can have no task template. The template is converted only when present, and
	  // the postcondition below requires it only for tasks that are not ad hoc.
	  if(_dbTaskTemplate != null){
		  _taskTemplate = applyTaskTemplate(_dbTaskTemplate, tom);
	  }
	  // The component is taken from the task instance, not from the template, so it is available
	  // even when the task has no template.
	  _dbAppComponent = _dbTaskInstance.getApplicationComponent(tom);
	  _appComponent = applyApplicationComponent(_dbAppComponent, tom);
	  Assert.postcondition(_task != null, "task is null");
	  // Ad hoc tasks are exempt because they may lack a template.
	  if(!_task.isAdHoc()){
		  Assert.postcondition(_taskTemplate != null, "_taskTemplate is null");
	  }	  
	  Assert.postcondition(_appComponent != null, "_appComponent is null");
	  _isPopulated    = true;                            // task-list-mode only
	  if(TraceLog.isTracing){
		  TraceLog.exit(this);
	  }
  }

  /**
   * Constructor (task-list mode) that fills this context with
   * references to key objects of interest found during run-time execution.
   * @param assignmentReason to initialize the context with.
   * @param esiid ID of the EscalationInstance to use.
   * @param tom the Tom used to read the objects
   */
  PostProcessingContextImpl(int assignmentReason, ESIID esiid, Tom tom){
	  Assert.precondition(assignmentReason != -1, "assignmentReason==WorkItem.REASON_NONE");
	  Assert.precondition(esiid != null, "esiid is null");
	  Assert.precondition(tom != null, "tom is null");
	  if(TraceLog.isTracing){
		  TraceLog.entry(new Object[]{toString(assignmentReason), esiid});
	  }
	  _assignmentReason = assignmentReason;                   // assignmentReason as defined by task-list element
	  _dbEscalationInstance = tom.getEscalationInstance(esiid, false);
	  _escalation = applyEscalationInstance(_dbEscalationInstance, tom);
	  _dbEscalationTemplate = _dbEscalationInstance.getEscalationTemplate(tom);
	  // An escalation of an ad hoc task may have no escalation template. A missing template is
	  // skipped rather than converted.
	  if(_dbEscalationTemplate != null){
		  _escalationTemplate = applyEscalationTemplate(_dbEscalationTemplate, tom);
	  }
	  // The task and application component are reached through the escalation's task instance. A
	  // context built from an escalation also exposes its task.
	  _dbTaskInstance = _dbEscalationInstance.getTaskInstance(tom, false);
	  _task = applyTaskInstance(_dbTaskInstance, tom);
	  _dbTaskTemplate = _dbTaskInstance.getTaskTemplate(tom);
	  if(_dbTaskTemplate != null){
		  _taskTemplate = applyTaskTemplate(_dbTaskTemplate, tom);
	  }
	  
	  _dbAppComponent = _dbTaskInstance.getApplicationComponent(tom);
	  _appComponent = applyApplicationComponent(_dbAppComponent, tom);
	  Assert.postcondition(_escalation != null, "escalation is null");
	  Assert.postcondition(_task != null, "task is null");
	  // For tasks that are not ad hoc, both the task template and the escalation template must
	  // have been found.
	  if(!_task.isAdHoc()){
		  Assert.postcondition(_taskTemplate != null, "_taskTemplate is null");
		  Assert.postcondition(_escalationTemplate != null, "_taskTemplate is null");
	  }
	  Assert.postcondition(_appComponent != null, "_appComponent is null");
	  _isPopulated = true;                            // task-list-mode only
	  if(TraceLog.isTracing){
		  TraceLog.exit(this);
	  }
  }

  /**
   * Constructor (shared-sqi mode). The context is populated lazily from the given
   * staff query template when {@link #couldBePopulatedForSharedSQI()} is called.
   * @param staffQueryTemplate template from which the QTID and the associated OID are taken.
   */
  PostProcessingContextImpl(StaffQueryTemplate staffQueryTemplate){
	  Assert.precondition(staffQueryTemplate != null, "staffQueryTemplate==null");
	  if(TraceLog.isTracing){
		  TraceLog.entry(new Object[]{staffQueryTemplate.getQTID()});
	  }
	  // The template is kept so the search over templates and components runs only if
	  // couldBePopulatedForSharedSQI is called.
	  _staffQueryTemplate = staffQueryTemplate;       // cache this, because we will need to populate it somewhat expensively
	  // if the need arises
	  _isPopulated        = null;
	  if(TraceLog.isTracing){
		  TraceLog.exit(this);
	  }
  }

  //*****************************************************
  // convert objects that are known a-priori:
  //*****************************************************
  private ApplicationComponent applyApplicationComponent(com.ibm.bpe.database.ApplicationComponent dbAppComponent, Tom tom){
	  // Each apply method requires a non-null database object. Lookups that may return null must
	  // be checked before calling it.
	  Assert.precondition(dbAppComponent != null, "dbAppComponent object is null");
	  Assert.precondition(tom !=null, "tom is null");
	  return ObjectFactory.createApplicationComponent(tom, dbAppComponent);
  }

  private TaskTemplate applyTaskTemplate(com.ibm.bpe.database.TaskTemplate dbTaskTemplate, Tom tom){
	  Assert.precondition(dbTaskTemplate != null, "dbTaskTemplate object is null");
	  Assert.precondition(tom !=null, "tom is null");
	  return ObjectFactory.createTaskTemplate(tom, dbTaskTemplate);
  }

  private Task applyTaskInstance(TaskInstance dbTaskInstance, Tom tom){
	  Assert.precondition(dbTaskInstance != null, "dbTaskInstance object is null");
	  Assert.precondition(tom !=null, "tom is null");
	  return ObjectFactory.createTask(tom, dbTaskInstance);
  }

  private EscalationTemplate applyEscalationTemplate(com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate, Tom tom){
	  Assert.precondition(dbEscalationTemplate != null, "dbEscalationTemplate object is null");
	  Assert.precondition(tom !=null, "tom is null");
	  return ObjectFactory.createEscalationTemplate(tom, dbEscalationTemplate);
  }

  private Escalation applyEscalationInstance(EscalationInstance dbEscalationInstance, Tom tom){
	  Assert.precondition(dbEscalationInstance != null, "dbEscalationInstance object is null");
	  Assert.precondition(tom !=null, "tom is null");
	  return ObjectFactory.createEscalation(tom, dbEscalationInstance);
  }

  /*
   * Populates the context on first call in shared-sqi mode and returns whether it is populated.
   */
  public boolean couldBePopulatedForSharedSQI(){
	  if(TraceLog.isTracing){
		  TraceLog.entry(_isPopulated, this);
	  }
	  
	  // The context is populated at most once. Only the null state triggers a search, and its
	  // outcome, true or false, is cached in _isPopulated. A context with no match keeps answering
	  // false without searching again.
	  if(_isPopulated == null){
		  _isPopulated = populateForSharedSQI();
	  }
	  
	  if(TraceLog.isTracing){
		  TraceLog.exit(this);
	  }
	  
	  return _isPopulated;
  }

  /*
   * Looks for the object whose staff query matches the cached template's QTID, depending on the type of the associated OID.
   */
  private boolean populateForSharedSQI(){
	  Assert.precondition(_staffQueryTemplate != null, "_staffQueryTemplate is null");
	  if(TraceLog.isTracing){
		  TraceLog.entry();
	  }
	  // The shared-sqi constructor receives no Tom, so the active one is fetched when population
	  // actually happens. This happens on the first call to couldBePopulatedForSharedSQI.
	  Tom tom = TomFactory.getInstance().getTom();          // gets the currently active instance of the Tom class
	  boolean isPopulated = false;
	  OID associOid = _staffQueryTemplate.getAssociatedOid();
	  QTID qtid = _staffQueryTemplate.getQTID();
	  if(TraceLog.isTracing){
		  TraceLog.trace(TraceLogger.LEVEL_FINEST, "staffQueryTemplate: assocId: " + associOid + " qtid: " + qtid);
	  }
	  // Only TKTID, ESTID, PTID and ACOID associations are searched. Any other OID type, including
	  // null, leaves the context unpopulated and returns false.
	  if(associOid instanceof TKTID || associOid instanceof PTID || 
	     associOid instanceof ESTID || associOid instanceof ACOID)
	  {
		  if(associOid instanceof ESTID){
			  ESTID estid = (ESTID)associOid;
			  isPopulated = populateUsingEscalationTemplate(estid, qtid, tom);
		  } else if(associOid instanceof TKTID){
			  TKTID tktid = (TKTID)associOid;
			  isPopulated = populateUsingTaskTemplateAndEscalationTemplates(tktid, qtid, tom);
		  } else if(associOid instanceof PTID){
			  PTID ptid = (PTID)associOid;
			  isPopulated = populateUsingTaskTemplatesAndEscalationTemplatesOfProcess(ptid, qtid, tom);
		  } else if(associOid instanceof ACOID){
			  ACOID acoid = (ACOID)associOid;
			  isPopulated = populateUsingApplicationComponent(acoid, qtid, tom);
		  }
	  } else {
		  if(TraceLog.isTracing){
			  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Refresh covers oid types: TKTID, ESTID, PTID, ACOID. Received associatedOid is: " + associOid);
		  }
	  }

	  if(TraceLog.isTracing){
		  TraceLog.exit(isPopulated);
	  }
	  return isPopulated;
  }     // populateForSharedSQI
  
  private boolean populateUsingTaskTemplatesAndEscalationTemplatesOfProcess(PTID ptid, QTID qtid, Tom tom){
	  if(TraceLog.isTracing){
		  TraceLog.entry(ptid, qtid);
	  }
	  QueryResultSet qrs = null;
	  boolean populated = false;
	  
	  // on the provider side, we walk through all templates that are contained within a
	  // process to find a match on the QTID (tricky)
	  
	  // 1. Get all task templates
	  String tableName = "TASK_TEMPL.TKTID";
	  // The process ID selects the task templates whose containment context is this process.
	  String whereClause = "TASK_TEMPL.CONTAINMENT_CTX_ID = ID('" + ptid.toString() + "')";
	  String orderByClause = null;
	  try {
		  // queryAll declares checked exceptions. They are rethrown unchecked, so a query failure
		  // aborts population instead of returning false.
		  qrs = tom.queryAll(tableName, whereClause, orderByClause, null, null, null);
	  } catch (Exception e) {
		  // should not happen
		  throw new RuntimeException(e);
	  }
	  
	  // The search stops at the first task template whose own or escalation QTID matches. The
	  // query has no ORDER BY, so when several templates of the process share the QTID, which one
	  // populates the context depends on row order.
	  while(qrs.next()){
		  TKTID tktid = (TKTID)qrs.getOID(1);
		  populated = populateUsingTaskTemplateAndEscalationTemplates(tktid, qtid, tom);
		  if(populated){
			  // if we've found a qtid match, get out of the loop
			  break;
		  }
	  }
	  
	  // 2. If no match found so far, check all escalation templates of the process
	  if(!populated){
		  // Same containment filter as for task templates, applied to escalation templates of the
		  // process.
		  whereClause = "ESC_TEMPL.CONTAINMENT_CTX_ID = ID('" + ptid.toString() + "')";
		  orderByClause = null;
		  try {
			  qrs = tom.queryAll("ESC_TEMPL.ESTID", whereClause, orderByClause, null, null, null);
		  } catch (Exception e) {
			  // should not happen
			  throw new RuntimeException(e);
		  }
		  
		  while(qrs.next()){
			  ESTID estid = (ESTID)qrs.getOID(1);
			  populated = populateUsingEscalationTemplate(estid, qtid, tom);
			  if(populated){
				  break;
			  }
		  }
	  }
	  
	  if(TraceLog.isTracing){
		  TraceLog.exit(populated);
	  }
	  return populated;
  }

  private boolean populateUsingTaskTemplateAndEscalationTemplates(TKTID tktid, QTID qtid, Tom tom) {
	  if(TraceLog.isTracing){
		  TraceLog.entry(tktid, qtid);
	  }
	  com.ibm.bpe.database.TaskTemplate dbTaskTemplate = tom.getTaskTemplate(tktid);
	  // A TKTID taken from a staff query template or a query row must resolve to an existing task
	  // template.
	  Assert.postcondition(dbTaskTemplate != null, "dbTaskTemplate is null");
	  int i = 0;
	  boolean populated = populateUsingTaskTemplate(dbTaskTemplate,qtid,tom);
	  // A task template's escalation templates are searched only if the template itself matched
	  // none of its role QTIDs. A task template match therefore takes precedence over its
	  // escalations.
	  if(!populated){
		  // if we do not have a match with the task template, we're off looking into its escalation templates...
		  for(Iterator iter = dbTaskTemplate.getEscalationTemplates(tom).iterator();iter.hasNext();){
			  com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate = (com.ibm.bpe.database.EscalationTemplate)iter.next();
			  populated = populateUsingEscalationTemplate(dbEscalationTemplate,qtid,tom);
			  if(populated){
				  // if we've found a qtid match, get out of the loop
				  break;
			  }
		  }
	  }
	  if(TraceLog.isTracing){
		  TraceLog.exit(populated);
	  }
	  return populated;
  }

  private boolean populateUsingEscalationTemplate(ESTID estid, QTID qtid, Tom tom) {
	  if(TraceLog.isTracing){
		  TraceLog.entry(estid, qtid);
	  }
	  com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate = tom.getEscalationTemplate(estid);
	  // An ESTID taken from a staff query template or a query row must resolve to an existing
	  // escalation template.
	  Assert.postcondition(dbEscalationTemplate != null, "dbEscalationTemplate is null");
	  int i = 0;
	  boolean populated = populateUsingEscalationTemplate(dbEscalationTemplate,qtid,tom);
	  if(TraceLog.isTracing){
		  TraceLog.exit(populated);
	  }
	  return populated;
  }

  private boolean populateUsingTaskTemplate(com.ibm.bpe.database.TaskTemplate dbTaskTemplate, QTID qtid, Tom tom) {
	  if(TraceLog.isTracing){
		  TraceLog.entry(dbTaskTemplate.getTKTID(), qtid);
	  }
	  boolean populated = false;
	  // _assignmentReason is overwritten on every attempt, matched or not. After an unsuccessful
	  // search over several templates it is left at -1, which toString reports as REASON_NONE.
	  _assignmentReason      = getMatchingAssignmentReason(dbTaskTemplate, qtid);
	  if(_assignmentReason != -1){
		  populated = true;
	  }

	  // If we found a match, just go ahead and apply the interesting stuff:
	  if(populated){
		  _dbTaskTemplate        = dbTaskTemplate;
		  _taskTemplate          = ObjectFactory.createTaskTemplate(tom, dbTaskTemplate);
		  // Clearing the escalation template keeps the context consistent with a task template
		  // match. Fields from an escalation are not left alongside the template that actually
		  // matched.
		  _escalationTemplate    = null;
		  _dbAppComponent        = tom.getApplicationComponent(dbTaskTemplate.getApplicationDefaultsID());
		  _appComponent          = ObjectFactory.createApplicationComponent(tom, _dbAppComponent); 
	  }
	  if(TraceLog.isTracing){
		  TraceLog.exit(populated);
	  }
	  return populated;
  }

  private boolean populateUsingEscalationTemplate(com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate, QTID qtid, Tom tom) {
	  if(TraceLog.isTracing){
		  TraceLog.entry(dbEscalationTemplate.getESTID(), qtid);
	  }
	  boolean populated = false;
	  _assignmentReason      = getMatchingAssignmentReason(dbEscalationTemplate, qtid);
	  if(_assignmentReason != -1){
		  populated = true;
	  }

	  if(populated){
		  // On an escalation template match, the owning task template and its application
		  // component are also set. This gives the context the same chain that the ESTID
		  // constructor builds.
		  _dbEscalationTemplate  = dbEscalationTemplate;
		  _escalationTemplate    = ObjectFactory.createEscalationTemplate(tom, dbEscalationTemplate);
		  _dbTaskTemplate        = dbEscalationTemplate.getTaskTemplate(tom);
		  _taskTemplate          = ObjectFactory.createTaskTemplate(tom, _dbTaskTemplate); 
		  _dbAppComponent        = tom.getApplicationComponent(_dbTaskTemplate.getApplicationDefaultsID());
		  _appComponent          = ObjectFactory.createApplicationComponent(tom, _dbAppComponent); 
	  }
	  if(TraceLog.isTracing){
		  TraceLog.exit(populated);
	  }
	  return populated;
  }

  private boolean populateUsingApplicationComponent(ACOID acoid, QTID qtid, Tom tom) {
	  if(TraceLog.isTracing){
		  TraceLog.entry(acoid, qtid);
	  }
	  com.ibm.bpe.database.ApplicationComponent dbAppComponent = null;
	  boolean populated = false;
	  dbAppComponent = tom.getApplicationComponent(acoid);
	  // The associated ACOID must resolve to an existing application component.
	  Assert.postcondition(dbAppComponent != null, "dbApplicationComponent is null");
	  _assignmentReason = getMatchingAssignmentReason(dbAppComponent, qtid);
	  if(_assignmentReason != -1){
		  populated = true;
	  }

	  if(populated){
		  _dbAppComponent        = dbAppComponent;
		  _appComponent          = ObjectFactory.createApplicationComponent(tom, _dbAppComponent); 
		  // A match on the application component alone clears both templates. Callers then see
		  // only the component and the instance creator reason 11.
		  _taskTemplate          = null;
		  _escalationTemplate    = null;
	  }
	  if(TraceLog.isTracing){
		  TraceLog.exit(populated);
	  }
	  return populated;
  }

  private boolean populateForInstanceSpecificSQI(){
	  // Instance-specific staff query templates are not handled. Any call fails the assertion, and
	  // false is returned only when assertions do not throw.
	  Assert.assertion(false, "Unsupported method populateForInstanceSpecificSQI was invoked.");
	  return false;                                       // not supported
  }

  /*
   * Returns the assignment reason whose QTID on the task template matches the given QTID, or -1.
   */
  private int getMatchingAssignmentReason(com.ibm.bpe.database.TaskTemplate dbTaskTemplate, QTID qtid){
	  // Returns one of 7, 2, 11, 1, 5 or 3 for the first matching role, or -1 when no role QTID
	  // equals qtid.
	  if(TraceLog.isTracing){
		  TraceLog.entry(dbTaskTemplate.getName(), qtid);
	  }
	  // Role QTIDs that are null are skipped, so templates without a given role never match it.
	  Integer assignmentReason = -1;
	  QTID qtid_ = null;
	  // The roles are tested in a fixed order and the first match wins. If one QTID serves as both
	  // the admin and the editor query, the reason is 7, not 2. Reordering these branches changes
	  // the reported reason for shared queries.
	  if(null != (qtid_ = dbTaskTemplate.getAdminQTID()) && (qtid_.compareTo(qtid) == 0)){
		  assignmentReason = 7;                          // admin
	  } else if(null != (qtid_ = dbTaskTemplate.getEditorQTID()) && (qtid_.compareTo(qtid) == 0)){
		  assignmentReason = 2;                          // editor
	  } else if(null != (qtid_ = dbTaskTemplate.getInstanceCreatorQTID()) && (qtid_.compareTo(qtid) == 0)){
		  assignmentReason = 11;                         // instance creator
	  } else if(null != (qtid_ = dbTaskTemplate.getPotentialOwnerQTID()) && (qtid_.compareTo(qtid) == 0)){
		  assignmentReason = 1;                          // potential owner
	  } else if(null != (qtid_ = dbTaskTemplate.getPotentialStarterQTID()) && (qtid_.compareTo(qtid) == 0)){
		  assignmentReason = 5;                          // potential starter
	  } else if(null != (qtid_ = dbTaskTemplate.getReaderQTID()) && (qtid_.compareTo(qtid) == 0)){
		  assignmentReason = 3;                          // reader
	  } else {
		  //no match happens
	  }
	  if(TraceLog.isTracing){
		  TraceLog.exit(toString(assignmentReason));
	  }
	  return assignmentReason;
  }

  /*
   * Returns the assignment reason whose QTID on the escalation template matches the given QTID, or -1.
   */
  private int getMatchingAssignmentReason(com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate, QTID qtid){
	  if(TraceLog.isTracing){
		  TraceLog.entry(dbEscalationTemplate.getName(), qtid);
	  }
	  // Returns 10 for an escalation receiver match. Every other outcome, including an e-mail
	  // receiver match, returns -1.
	  Integer assignmentReason = -1;
	  QTID qtid_ = null;
	  // A match on the e-mail receiver QTID is only traced. assignmentReason stays -1, so the
	  // caller treats it as no match and keeps searching.
	  if(null != (qtid_ = dbEscalationTemplate.getEscalationReceiverQTID()) && (qtid_.compareTo(qtid) == 0)){
		  assignmentReason = 10;                         // escalation receiver
	  } else if(null != (qtid_ = dbEscalationTemplate.getReceiverEMailQTID()) && (qtid_.compareTo(qtid) == 0)){
		  if(TraceLog.isTracing){
			  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Unexpected assignment reason: EmailReceiver");
		  }
	  } else {
		  //no match happens
	  }
	  if(TraceLog.isTracing){
		  TraceLog.exit(toString(assignmentReason));
	  }
	  return assignmentReason;
  }

  /*
   * Returns the instance creator reason if the application component's QTID matches the given QTID, or -1.
   */
  private int getMatchingAssignmentReason(com.ibm.bpe.database.ApplicationComponent dbApplicationComponent, QTID qtid){
	  if(TraceLog.isTracing){
		  TraceLog.entry(dbApplicationComponent.getName(), qtid);
	  }
	  int assignmentReason = -1;
	  QTID qtid_ = null;
	  // Application components carry only an instance creator query, so 11 is the only reason they
	  // can yield.
	  if(null != (qtid_ = dbApplicationComponent.getInstanceCreatorQTID()) && (qtid_.compareTo(qtid) == 0)){
		  assignmentReason = 11;                         // instance creator
	  } else {
		  //no match happens
	  }
	  if(TraceLog.isTracing){
		  TraceLog.exit(toString(assignmentReason));
	  }
  	return assignmentReason;
  }
   
  /*
   * Debugging support
   */
  public String toString(){
	  StringBuffer sb = new StringBuffer();
	  sb.append(NL);
	  sb.append("isPopulated: ").append(_isPopulated).append(NL);
	  sb.append("assignmentReason: ").append(toString(_assignmentReason)).append(NL);
	  // Each helper prints "null" for an absent runtime object. The database object is read only
	  // when the runtime object is present, and the two are always set together.
	  sb.append("app component: ").append(toString(_appComponent, _dbAppComponent)).append(NL);
	  sb.append("task template: ").append(toString(_taskTemplate, _dbTaskTemplate)).append(NL);
	  sb.append("task         : ").append(toString(_task, _dbTaskInstance)).append(NL);
	  sb.append("esc template : ").append(toString(_escalationTemplate, _dbEscalationTemplate)).append(NL);
	  sb.append("escalation   : ").append(toString(_escalation, _dbEscalationInstance)).append(NL);
	  sb.append("staffQueryTemplate: ").append(toString(_staffQueryTemplate)).append(NL);
	  return sb.toString();
  }

  /**
   * -1 is not a WorkItem reason, so it is named here rather than passed to getReasonAsString.
   */
  private static String toString(int assignmentReason){
	  switch(assignmentReason){
		  case -1:
			  return "REASON_NONE";
			default:
				return WorkItem.getReasonAsString(assignmentReason);
	  }
  }

  /**
   * dbAppComponent is read only when appComponent is set. Callers pass the pair that was assigned
   * together.
   */
  private static StringBuffer toString(ApplicationComponent appComponent, com.ibm.bpe.database.ApplicationComponent dbAppComponent){
	  StringBuffer sb = new StringBuffer();
	  if(appComponent != null){
		  sb.append("appComponent: ").append(appComponent.getName());
		  sb.append(" acoid: ").append(appComponent.getID());
		  sb.append(" instCreatorQTID: " + dbAppComponent.getInstanceCreatorQTID());
	  } else {
		  sb.append("appComponent: null");
	  }
	  return sb;
  }     // toString (ApplicationComponent)

   private static StringBuffer toString(TaskTemplate taskTemplate, com.ibm.bpe.database.TaskTemplate dbTaskTemplate){
	  StringBuffer sb = new StringBuffer();
	  if(taskTemplate != null){
		  sb.append(" taskTemplate: ").append(taskTemplate.getName());
		  sb.append(" tktid: ").append(taskTemplate.getID());
		  sb.append(" instCreatorQTID: " + dbTaskTemplate.getInstanceCreatorQTID());
		  sb.append(" adminQTID: " + dbTaskTemplate.getAdminQTID());
		  sb.append(" editorQTID: " + dbTaskTemplate.getEditorQTID());
		  sb.append(" readerQTID: " + dbTaskTemplate.getReaderQTID());
		  sb.append(" potStarterQTID: " + dbTaskTemplate.getPotentialStarterQTID());
		  sb.append(" potOwnerQTID: " + dbTaskTemplate.getPotentialOwnerQTID());
	  } else {
		  sb.append(" taskTemplate: null");
	  }
	  return sb;
   }     // toString (TaskTemplate)

  /**
   * The QTIDs come from the database instance, because the runtime Task is only used for name, ID
   * and the ad hoc flag.
   */
  private static StringBuffer toString(Task task, TaskInstance dbTaskInstance){
	  StringBuffer sb = new StringBuffer();
	  if(task != null){
		  sb.append(" task: ").append(task.getName());
		  sb.append(" tkiid: ").append(task.getID());
		  sb.append(" isAdHoc: " + task.isAdHoc());
		  sb.append(" adminQTID: " + dbTaskInstance.getAdminQTID());
		  sb.append(" editorQTID: " + dbTaskInstance.getEditorQTID());
		  sb.append(" readerQTID: " + dbTaskInstance.getReaderQTID());
		  sb.append(" potStarterQTID: " + dbTaskInstance.getPotentialStarterQTID());
		  sb.append(" potOwnerQTID: " + dbTaskInstance.getPotentialOwnerQTID());
	  } else {
		  sb.append(" task: null");
	  }
	  return sb;
  }     // toString (Task)

  private static StringBuffer toString(EscalationTemplate escalationTemplate, com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate){
	  StringBuffer sb = new StringBuffer();
	  if(escalationTemplate != null){
		  sb.append(" escalationTemplate: ").append(escalationTemplate.getName());
		  sb.append(" estid: ").append(escalationTemplate.getID());
		  sb.append(" escRcvrsQTID: " + dbEscalationTemplate.getEscalationReceiverQTID());
		  sb.append(" escRcvrEMailQTID: " + dbEscalationTemplate.getReceiverEMailQTID());
	  } else {
		  sb.append(" escalationTemplate: null");
	  }
	  return sb;
  }     // toString (EscalationTemplate)

  private static StringBuffer toString(Escalation escalation, EscalationInstance dbEscalationInstance){
	  StringBuffer sb = new StringBuffer();
	  if(escalation != null){
		  sb.append(" escalation: ").append(escalation.getName());
		  sb.append(" esiid: ").append(escalation.getID());
		  sb.append(" escRcvrsQTID: " + dbEscalationInstance.getEscalationReceiverQTID());
		  sb.append(" escRcvrEMailQTID: " + dbEscalationInstance.getReceiverEMailQTID());
	  } else {
		  sb.append(" escalation: null");
	  }
	  return sb;
  }     // toString (Escalation)

  /**
   * A null template yields an empty buffer, as in task-list mode.
   */
  private static StringBuffer toString(StaffQueryTemplate staffQueryTemplate){
	  StringBuffer sb = new StringBuffer();
	  if(staffQueryTemplate != null){
		  sb.append(" staffQueryTemplate: ").append(staffQueryTemplate);
		  sb.append(" qtid: ").append(staffQueryTemplate.getQTID());
		  sb.append(" associOid:").append(staffQueryTemplate.getAssociatedOid());
	  } 
	  return sb;
  }
  
}     // class PostProcessingContextImpl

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
import java.util.List;

/**
 * Implementation class for post processing context.
 */

public class PostProcessingContextImpl implements PostProcessingContext {

  static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  /**
   * Flag to describe whether instance is populated.
   */
  private Boolean _isPopulated = null;
  /**
   * The assignment reason for which the shared SQI is evaluated; defaults to WorkItem.REASON_NONE.
   */
  private int _assignmentReason = WorkItem.REASON_NONE;
  /**
   * Task - may be null.
   */
  private Task _task = null;
  /**
   * Task instance ext table object representing the task data - may be null.
   */
  private TaskInstance _dbTaskInstance = null;
  /**
   * Escalation - may be null.
   */
  private Escalation _escalation = null;
  /**
   * Escalation instance ext table object representing the escalation data - may be null.
   */
  private EscalationInstance _dbEscalationInstance = null;

  /**
   * TaskTemplate - may be null
   */
  private TaskTemplate _taskTemplate = null;
  /**
   * Task template ext table object representing the task template data - may be null.
   */
  private com.ibm.bpe.database.TaskTemplate _dbTaskTemplate = null;

  /**
   * EscalationTemplate - may be null
   */
  private EscalationTemplate _escalationTemplate = null;
  /**
   * Escalation Template ext table object representing the escalation template data may be null.
   */
  private com.ibm.bpe.database.EscalationTemplate _dbEscalationTemplate = null;

  /**
   * Application Component - may be null
   */
  private ApplicationComponent _appComponent = null;
  /**
   * Application Component ext table object representing the app component data - may be null.
   */
  private com.ibm.bpe.database.ApplicationComponent _dbAppComponent = null;

  /**
   * Holds the corresponding staffQueryTemplate object for which this context is evaluated.
   */
  private StaffQueryTemplate _staffQueryTemplate = null;

  // ----------------------------------------------------------------------
  // PostProcessingContext implementation
  // ----------------------------------------------------------------------
  @Override
  public int getAssignmentReason() {
    return _assignmentReason;
  }

  @Override
  public Task getTask() {
    return _task;
  }

  @Override
  public Escalation getEscalation() {
    return _escalation;
  }

  @Override
  public TaskTemplate getTaskTemplate() {
    return _taskTemplate;
  }

  @Override
  public EscalationTemplate getEscalationTemplate() {
    return _escalationTemplate;
  }

  @Override
  public ApplicationComponent getApplicationComponent() {
    return _appComponent;
  }

  // ----------------------------------------------------------------------
  // constructors
  // ----------------------------------------------------------------------

  // ACOID associated case
  PostProcessingContextImpl(int assignmentReason, ACOID acoid, Tom tom) {
    // Every eagerly populated context needs a real assignment reason; WorkItem.REASON_NONE is
    // reserved for "no match" in the lazy path.
    Assert.precondition(assignmentReason != WorkItem.REASON_NONE,
                        "assignmentReason==WorkItem.REASON_NONE");
    Assert.precondition(acoid != null, "acoid is null");
    Assert.precondition(tom != null, "tom is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(toString(assignmentReason), acoid);
    }

    _assignmentReason = assignmentReason;

    _dbAppComponent = tom.getApplicationComponent(acoid);
    _appComponent = applyApplicationComponent(_dbAppComponent, tom);
    Assert.postcondition(_appComponent != null, "_appComponent is null");

    _isPopulated = true;
    if (TraceLog.isTracing) {
      TraceLog.exit(this);
    }
  }

  // Task template associated case
  PostProcessingContextImpl(int assignmentReason, TKTID tktid, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(toString(assignmentReason), tktid);
    }
    Assert.precondition(assignmentReason != WorkItem.REASON_NONE,
                        "assignmentReason==WorkItem.REASON_NONE");
    Assert.precondition(tktid != null, "tktid object is null");
    Assert.precondition(tom != null, "tom is null");

    _assignmentReason = assignmentReason;

    _dbTaskTemplate = tom.getTaskTemplate(tktid);
    _taskTemplate = applyTaskTemplate(_dbTaskTemplate, tom);
    // The application component is reached through the task template's application defaults ID,
    // which must be set.
    ACOID acoid = _dbTaskTemplate.getApplicationDefaultsID();
    Assert.precondition(acoid != null, "acoid is null");
    _dbAppComponent = tom.getApplicationComponent(acoid);
    _appComponent = applyApplicationComponent(_dbAppComponent, tom);
    Assert.postcondition(_taskTemplate != null, "_taskTemplate is null");
    Assert.postcondition(_appComponent != null, "_appComponent is null");

    _isPopulated = true;
    if (TraceLog.isTracing) {
      TraceLog.exit(this);
    }
  }

  // Escalation template associated case
  PostProcessingContextImpl(int assignmentReason, ESTID estid, Tom tom) {
    Assert.precondition(assignmentReason != WorkItem.REASON_NONE,
                        "assignmentReason==WorkItem.REASON_NONE");
    Assert.precondition(estid != null, "estid is null");
    Assert.precondition(tom != null, "tom is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(toString(assignmentReason), estid);
    }

    _assignmentReason = assignmentReason;

    _dbEscalationTemplate = tom.getEscalationTemplate(estid);
    _escalationTemplate = applyEscalationTemplate(_dbEscalationTemplate, tom);
    // The task template and the application component both follow from the escalation template, so
    // this order of lookups is required.
    _dbTaskTemplate = _dbEscalationTemplate.getTaskTemplate(tom);
    _taskTemplate = applyTaskTemplate(_dbTaskTemplate, tom);
    ACOID acoid = _dbTaskTemplate.getApplicationDefaultsID();
    _dbAppComponent = tom.getApplicationComponent(acoid);
    _appComponent = applyApplicationComponent(_dbAppComponent, tom);
    Assert.postcondition(_escalationTemplate != null, "_escalationTemplate is null");
    Assert.postcondition(_taskTemplate != null, "_taskTemplate is null");
    Assert.postcondition(_appComponent != null, "_appComponent is null");

    _isPopulated = true;
    if (TraceLog.isTracing) {
      TraceLog.exit(this);
    }
  }

  // Task instance associated case
  PostProcessingContextImpl(int assignmentReason, TKIID tkiid, Tom tom) {
    Assert.precondition(assignmentReason != WorkItem.REASON_NONE,
                        "assignmentReason==WorkItem.REASON_NONE");
    Assert.precondition(tkiid != null, "tkiid is null");
    Assert.precondition(tom != null, "tom is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(toString(assignmentReason), tkiid);
    }

    _assignmentReason = assignmentReason;

    _dbTaskInstance = tom.getTaskInstance(tkiid, false);
    _task = applyTaskInstance(_dbTaskInstance, tom);
    _dbTaskTemplate = _dbTaskInstance.getTaskTemplate(tom);
    // The task template is looked up through the instance and may be null; applyTaskTemplate
    // rejects null, hence the guard.
    if (_dbTaskTemplate != null) {
      _taskTemplate = applyTaskTemplate(_dbTaskTemplate, tom);
    }
    _dbAppComponent = _dbTaskInstance.getApplicationComponent(tom);
    _appComponent = applyApplicationComponent(_dbAppComponent, tom);
    Assert.postcondition(_task != null, "task is null");
    // Ad hoc tasks may have no task template, so the template is required only for tasks that are
    // not ad hoc.
    if (!_task.isAdHoc()) {
      Assert.postcondition(_taskTemplate != null, "_taskTemplate is null");
    }
    Assert.postcondition(_appComponent != null, "_appComponent is null");

    _isPopulated = true;
    if (TraceLog.isTracing) {
      TraceLog.exit(this);
    }
  }

  // Escalation instance associated case
  PostProcessingContextImpl(int assignmentReason, ESIID esiid, Tom tom) {
    Assert.precondition(assignmentReason != WorkItem.REASON_NONE,
                        "assignmentReason==WorkItem.REASON_NONE");
    Assert.precondition(esiid != null, "esiid is null");
    Assert.precondition(tom != null, "tom is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(toString(assignmentReason), esiid);
    }

    _assignmentReason = assignmentReason;

    _dbEscalationInstance = tom.getEscalationInstance(esiid, false);
    _escalation = applyEscalationInstance(_dbEscalationInstance, tom);
    _dbEscalationTemplate = _dbEscalationInstance.getEscalationTemplate(tom);
    // As with the task template, the escalation template may be missing and is only converted when
    // present.
    if (_dbEscalationTemplate != null) {
      _escalationTemplate = applyEscalationTemplate(_dbEscalationTemplate, tom);
    }
    _dbTaskInstance = _dbEscalationInstance.getTaskInstance(tom, false);
    _task = applyTaskInstance(_dbTaskInstance, tom);
    _dbTaskTemplate = _dbTaskInstance.getTaskTemplate(tom);
    if (_dbTaskTemplate != null) {
      _taskTemplate = applyTaskTemplate(_dbTaskTemplate, tom);
    }
    _dbAppComponent = _dbTaskInstance.getApplicationComponent(tom);
    _appComponent = applyApplicationComponent(_dbAppComponent, tom);
    Assert.postcondition(_escalation != null, "escalation is null");
    Assert.postcondition(_task != null, "task is null");
    if (!_task.isAdHoc()) {
      Assert.postcondition(_taskTemplate != null, "_taskTemplate is null");
      // Both templates are required only for escalations of tasks that are not ad hoc.
      Assert.postcondition(_escalationTemplate != null, "_taskTemplate is null");
    }
    Assert.postcondition(_appComponent != null, "_appComponent is null");

    _isPopulated = true;
    if (TraceLog.isTracing) {
      TraceLog.exit(this);
    }
  }

  // Staff query template case; population is deferred until it is requested
  PostProcessingContextImpl(StaffQueryTemplate staffQueryTemplate) {
    Assert.precondition(staffQueryTemplate != null, "staffQueryTemplate==null");
    if (TraceLog.isTracing) {
      TraceLog.entry(staffQueryTemplate.getQTID());
    }
    // here we only save the required template so we can initialize it when refresh of PPC is
    // performed.
    _staffQueryTemplate = staffQueryTemplate;
    // Leaving _isPopulated null is what makes couldBePopulatedForSharedSQI run the lookup on its
    // first call; setting it to a Boolean here would skip population entirely.
    _isPopulated = null;
    if (TraceLog.isTracing) {
      TraceLog.exit(this);
    }
  }

  // ----------------------------------------------------------------------
  // private methods
  // ----------------------------------------------------------------------

  /**
   * Creates the application component object.
   * 
   * @param dbAppComponent
   * @param tom
   * 
   * @return ApplicationComponent
   */
  private ApplicationComponent applyApplicationComponent(
    com.ibm.bpe.database.ApplicationComponent dbAppComponent, Tom tom) {
    Assert.precondition(dbAppComponent != null, "dbAppComponent object is null");
    Assert.precondition(tom != null, "tom is null");

    ApplicationComponent appComponent = ObjectFactory.createApplicationComponent(tom, dbAppComponent);
    return appComponent;
  }

  /**
   * Creates the task template object.
   * 
   * @param dbTaskTemplate
   * @param tom
   * 
   * @return TaskTemplate
   */
  private TaskTemplate applyTaskTemplate(com.ibm.bpe.database.TaskTemplate dbTaskTemplate, Tom tom) {
    Assert.precondition(dbTaskTemplate != null, "dbTaskTemplate object is null");
    Assert.precondition(tom != null, "tom is null");

    TaskTemplate taskTemplate = ObjectFactory.createTaskTemplate(tom, dbTaskTemplate);
    return taskTemplate;
  }

  /**
   * Creates the task object.
   * 
   * @param dbTaskInstance
   * @param tom
   * 
   * @return Task
   */
  private Task applyTaskInstance(TaskInstance dbTaskInstance, Tom tom) {
    Assert.precondition(dbTaskInstance != null, "dbTaskInstance object is null");
    Assert.precondition(tom != null, "tom is null");

    Task task = ObjectFactory.createTask(tom, dbTaskInstance);
    return task;
  }

  /**
   * Creates the escalation template object.
   * 
   * @param dbEscalationTemplate
   * @param tom
   * 
   * @return EscalationTemplate
   */
  private EscalationTemplate applyEscalationTemplate(
    com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate, Tom tom) {
    Assert.precondition(dbEscalationTemplate != null, "dbEscalationTemplate object is null");
    Assert.precondition(tom != null, "tom is null");

    EscalationTemplate escalationTemplate = ObjectFactory.createEscalationTemplate(tom,
                                                                                   dbEscalationTemplate);
    return escalationTemplate;
  }

  /**
   * Creates the escalation object.
   * 
   * @param dbEscalationInstance
   * @param tom
   * 
   * @return Escalation
   */
  private Escalation applyEscalationInstance(EscalationInstance dbEscalationInstance, Tom tom) {
    Assert.precondition(dbEscalationInstance != null, "dbEscalationInstance object is null");
    Assert.precondition(tom != null, "tom is null");

    Escalation escalation = ObjectFactory.createEscalation(tom, dbEscalationInstance);
    return escalation;
  }

  /**
   * Determines whether this object is populated, populating it for a shared SQI on first call if
   * needed.
   * 
   * @return true when this object was initialized or could be initialized and false when it could
   *         not be populated for the shared SQI
   */
  public boolean couldBePopulatedForSharedSQI() {
    if (TraceLog.isTracing) {
      TraceLog.entry(_isPopulated, this);
    }

    if (_isPopulated == null) {
      // _isPopulated is a tri-state Boolean: null means not yet attempted, so the shared SQI is
      // resolved at most once per context. A false result is cached too, and later calls return
      // false without retrying.
      _isPopulated = populateForSharedSQI();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(this);
    }
    // Unboxing is safe here because _isPopulated is never null at this point; every constructor
    // but the staff query template one sets it to true, and that one is filled in just above.
    return _isPopulated;
  }

  /**
   * Tries to populates the context for the shared SQI.
   * 
   * @return true when context could be populated and false when it could not.
   */

  private boolean populateForSharedSQI() {
    Assert.precondition(_staffQueryTemplate != null, "_staffQueryTemplate is null");

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // The lazy path runs later than construction, so it gets its Tom from the factory instead of a
    // caller.
    Tom tom = TomFactory.getInstance().getTom();
    boolean couldBePopulated = false;
    OID assocOid = _staffQueryTemplate.getAssociatedOid();
    QTID qtid = _staffQueryTemplate.getQTID();
    if (TraceLog.isTracing) {
      TraceLog.trace(	TraceLogger.LEVEL_FINEST, 	"staffQueryTemplate: assocId: " + assocOid + " qtid: " + qtid);
    }
    if (!((assocOid instanceof TKTID) || (assocOid instanceof PTID) || (assocOid instanceof ESTID) || (assocOid instanceof ACOID))) {
      // if any other oid type is received then we do not support refresh and log a trace
      if (TraceLog.isTracing) {
        TraceLog.trace(	TraceLogger.LEVEL_FINEST,
                    	"Refresh covers oid types: TKTID, ESTID, PTID, ACOID. Received associatedOid is: " + assocOid);
      }
    } else {
      if (assocOid instanceof ESTID) {
        couldBePopulated = populateUsingEscalationTemplate((ESTID) assocOid, qtid, tom);
      } else if (assocOid instanceof TKTID) {
        couldBePopulated = populateUsingTaskTemplateAndEscalationTemplates((TKTID) assocOid, qtid,
                                                                           tom);
      } else if (assocOid instanceof PTID) {
        couldBePopulated = populateUsingTaskTemplatesAndEscalationTemplatesOfProcess(	(PTID) assocOid, qtid,
                                                                                   	tom);
      } else if (assocOid instanceof ACOID) {
        couldBePopulated = populateUsingApplicationComponent((ACOID) assocOid, qtid, tom);
      }

    }
    if (TraceLog.isTracing) {
      TraceLog.exit(couldBePopulated);
    }
    return couldBePopulated;
  }

  /**
   * Tries to populate the context using associated process template. All task templates of the
   * process are checked. If there is a match the context is populated. If not, all escalation
   * templates are checked for a match.
   * 
   * @param ptid
   *          the ptid of the associated process template
   * @param qtid
   *          the qtid of the coupled query template
   * @param tom
   * @return true when populate was successful else false
   */
  private boolean populateUsingTaskTemplatesAndEscalationTemplatesOfProcess(PTID ptid, QTID qtid,
																            Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(ptid, qtid);
    }

    boolean couldBePopulated = false;

    // first initialize with all task templates of these process
    String selClause = "TASK_TEMPL.TKTID";
    // The process template ID is embedded into the where clause through the query ID() function;
    // every task template whose containment context is this process is returned.
    String whereClause = "TASK_TEMPL.CONTAINMENT_CTX_ID = ID('" + ptid.toString() + "')";

    QueryResultSet ttResultSet = null;
    try {
      // A query failure aborts population instead of returning false, so the caller sees an
      // unchecked exception and _isPopulated stays null.
      ttResultSet = tom.queryAll(selClause, whereClause, null, null, null, null);
    } catch (Exception e) {
      // this really should not happen. In case it did, we abort and rethrow it wrapped.
      throw new RuntimeException(e);
    }

    // iterate through all matching task templates and set the first match
    while (ttResultSet.next()) {
      TKTID tktid = (TKTID) ttResultSet.getOID(1);
      couldBePopulated = populateUsingTaskTemplateAndEscalationTemplates(tktid, qtid, tom);
      if (couldBePopulated) {
        break;
      } // else continue the loop and try next task template
    }

    // if we did not get a match with task templates, we now try with the escalation templates
    if (!couldBePopulated) {
      String selClause2 = "ESC_TEMPL.ESTID";
      String whereClause2 = "ESC_TEMPL.CONTAINMENT_CTX_ID = ID('" + ptid.toString() + "')";

      QueryResultSet etResultSet = null;
      try {
        etResultSet = tom.queryAll("ESC_TEMPL.ESTID", whereClause2, null, null, null, null);
      } catch (Exception e) {
        // this really should not happen. In case it did, we abort and rethrow it wrapped.
        throw new RuntimeException(e);
      }

      // iterate through all matching escalation templates and set the first match
      while (etResultSet.next()) {
        ESTID estid = (ESTID) etResultSet.getOID(1);
        couldBePopulated = populateUsingEscalationTemplate(estid, qtid, tom);
        if (couldBePopulated) {
          break;
        } // else continue the loop and try next escalation template
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(couldBePopulated);
    }
    return couldBePopulated;
  }

  /**
   * Tries to populate the context using task template and its assigned escalation templates.
   * 
   * @param tktid
   * @param qtid
   *          The qtid of the coupled query template
   * 
   * @param tom
   * 
   * @return true when population was successful and false if not.
   */
  private boolean populateUsingTaskTemplateAndEscalationTemplates(TKTID tktid, QTID qtid, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(tktid, qtid);
    }

    com.ibm.bpe.database.TaskTemplate dbTaskTemplate = tom.getTaskTemplate(tktid);
    Assert.postcondition(dbTaskTemplate != null, "dbTaskTemplate is null");

    boolean couldBePopulated = false;
    // populate for task template
    couldBePopulated = populateUsingTaskTemplate(dbTaskTemplate, qtid, tom);
    // If template population failed then check for all assigned escalation templates
    if (!couldBePopulated) {
      List<com.ibm.bpe.database.EscalationTemplate> dbEscalationTemplates = dbTaskTemplate.getEscalationTemplates(tom);
      com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate = null;

      // iterate through all escalation templates and try to populate for each
      for (Iterator iterator = dbEscalationTemplates.iterator(); iterator.hasNext();) {
        dbEscalationTemplate = (com.ibm.bpe.database.EscalationTemplate) iterator.next();
        couldBePopulated = populateUsingEscalationTemplate(dbEscalationTemplate, qtid, tom);
        if (couldBePopulated) {
          break; // first match
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(couldBePopulated);
    }
    return couldBePopulated;
  }

  /**
   * Tries to populate the context using escalation template.
   * 
   * @param estid
   * @param qtid
   * @param tom
   * 
   * @return true when population was successful and false if not.
   */
  private boolean populateUsingEscalationTemplate(ESTID estid, QTID qtid, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(estid, qtid);
    }

    com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate = tom.getEscalationTemplate(estid);
    Assert.postcondition(dbEscalationTemplate != null, "dbEscalationTemplate is null");

    boolean couldBePopulated = false;
    couldBePopulated = populateUsingEscalationTemplate(dbEscalationTemplate, qtid, tom);

    if (TraceLog.isTracing) {
      TraceLog.exit(couldBePopulated);
    }
    return couldBePopulated;
  }

  /**
   * Tries to populate the context using task template. Check each assignment reason for a match
   * with the qtid.
   * 
   * @param dbTaskTemplate
   * @param qtid
   *          The qtid of the coupled query.
   * 
   * @param tom
   * 
   * @return true when population was successful and false if not.
   */
  private boolean populateUsingTaskTemplate(com.ibm.bpe.database.TaskTemplate dbTaskTemplate,
                                            QTID qtid, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(dbTaskTemplate.getTKTID(), qtid);
    }

    boolean couldBePopulated = false;
    // _assignmentReason is overwritten on every attempt, even a failed one, so after an
    // unsuccessful search it ends as WorkItem.REASON_NONE (or the last miss), never as the reason
    // of an earlier template.
    _assignmentReason = getMatchingAssignmentReason(dbTaskTemplate, qtid);

    // A match is signalled only by a reason other than WorkItem.REASON_NONE; the
    // getMatchingAssignmentReason overloads return REASON_NONE for no match.
    if (_assignmentReason != WorkItem.REASON_NONE) {
      couldBePopulated = true;
    }

    if (couldBePopulated) {
      _dbTaskTemplate = dbTaskTemplate;
      _taskTemplate = ObjectFactory.createTaskTemplate(tom, dbTaskTemplate);
      // Clearing the escalation template keeps the context consistent when an earlier escalation
      // attempt set it; a task template match stands alone. Fields from earlier failed attempts
      // are otherwise not reset, since they are only written on success.
      _escalationTemplate = null;
      _dbAppComponent = tom.getApplicationComponent(dbTaskTemplate.getApplicationDefaultsID());
      _appComponent = ObjectFactory.createApplicationComponent(tom, _dbAppComponent);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(couldBePopulated);
    }
    return couldBePopulated;
  }

  /**
   * Tries to populate the context using escalation template. Check each assignment reason for a
   * match with the qtid.
   * 
   * @param dbEscalationTemplate
   * @param qtid
   * @param tom
   * 
   * @return true when population was successful and false if not.
   */
  private boolean populateUsingEscalationTemplate(
    com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate, QTID qtid, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(dbEscalationTemplate.getESTID(), qtid);
    }

    boolean couldBePopulated = false;
    _assignmentReason = getMatchingAssignmentReason(dbEscalationTemplate, qtid);
    if (_assignmentReason != WorkItem.REASON_NONE) {
      couldBePopulated = true;
    }
    if (couldBePopulated) {
      _dbEscalationTemplate = dbEscalationTemplate;
      _escalationTemplate = ObjectFactory.createEscalationTemplate(tom, dbEscalationTemplate);
      // An escalation template match also fills in its owning task template and that template's
      // application component, so the context is as complete as in the escalation template
      // constructor.
      _dbTaskTemplate = dbEscalationTemplate.getTaskTemplate(tom);
      _taskTemplate = ObjectFactory.createTaskTemplate(tom, _dbTaskTemplate);
      _dbAppComponent = tom.getApplicationComponent(_dbTaskTemplate.getApplicationDefaultsID());
      _appComponent = ObjectFactory.createApplicationComponent(tom, _dbAppComponent);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(couldBePopulated);
    }
    return couldBePopulated;
  }

  /**
   * Tries to populate the context using application component. Check each assignment reason for a
   * match with the qtid.
   * 
   * @param acoid
   * @param qtid
   * @param tom
   * 
   * @return true when population was successful and false if not.
   */
  private boolean populateUsingApplicationComponent(ACOID acoid, QTID qtid, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(acoid, qtid);
    }

    boolean couldBePopulated = false;
    com.ibm.bpe.database.ApplicationComponent dbApplicationComponent = tom.getApplicationComponent(acoid);
    Assert.postcondition(dbApplicationComponent != null, "dbApplicationComponent is null");
    _assignmentReason = getMatchingAssignmentReason(dbApplicationComponent, qtid);
    if (_assignmentReason != WorkItem.REASON_NONE) {
      couldBePopulated = true;
    }
    if (couldBePopulated) {
      _dbAppComponent = dbApplicationComponent;
      _appComponent = ObjectFactory.createApplicationComponent(tom, _dbAppComponent);
      // An application component match carries no template, so both template views are cleared;
      // the database template fields are left as they are.
      _taskTemplate = null;
      _escalationTemplate = null;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(couldBePopulated);
    }
    return couldBePopulated;
  }

  /**
   * Gets an assignment reason from the given task template when there is a match with the qtid of
   * the coupled query.
   * 
   * @param dbTaskTemplate
   * @param qtid
   *          The qtid of the coupled query.
   * @return WorkItem.REASON_NONE when there is no match, the matching assignment reason otherwise.
   */
  private int getMatchingAssignmentReason(com.ibm.bpe.database.TaskTemplate dbTaskTemplate, QTID qtid) {
    if (TraceLog.isTracing) {
      TraceLog.entry(dbTaskTemplate.getName(), qtid);
    }

    Integer resultAssignmentReason = WorkItem.REASON_NONE;
    OID adminQTID = dbTaskTemplate.getAdminQTID();
    OID editorQTID = dbTaskTemplate.getEditorQTID();
    OID instanceCreatorQTID = dbTaskTemplate.getInstanceCreatorQTID();
    OID potentialOwnerQTID = dbTaskTemplate.getPotentialOwnerQTID();
    OID potentialStarterQTID = dbTaskTemplate.getPotentialStarterQTID();
    OID readerQTID = dbTaskTemplate.getReaderQTID();

    // The if/else chain fixes the precedence when one query template is used for several roles:
    // administrator, editor, instance creator, potential owner, potential starter, reader. For
    // example, a qtid that is both the editor and the reader query yields 2, not 3.
    if ((adminQTID != null) && adminQTID.equals(qtid)) {
      resultAssignmentReason = 7;
    } else if ((editorQTID != null) && editorQTID.equals(qtid)) {
      resultAssignmentReason = 2;
    } else if ((instanceCreatorQTID != null) && instanceCreatorQTID.equals(qtid)) {
      resultAssignmentReason = 11;
    } else if ((potentialOwnerQTID != null) && potentialOwnerQTID.equals(qtid)) {
      resultAssignmentReason = 1;
    } else if ((potentialStarterQTID != null) && potentialStarterQTID.equals(qtid)) {
      resultAssignmentReason = 5;
    } else if ((readerQTID != null) && readerQTID.equals(qtid)) {
      resultAssignmentReason = 3;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(toString(resultAssignmentReason));
    }
    return resultAssignmentReason;
  }

  /**
   * Gets an assignment reason from the given escalation template when there is a match with the qtid
   * of the coupled query.
   * 
   * @param dbEscalationTemplate
   * @param qtid
   *          The qtid of the coupled query.
   * @return WorkItem.REASON_NONE when there is no match, the matching assignment reason otherwise.
   */
  private int getMatchingAssignmentReason(com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate,
											QTID qtid) {
    if (TraceLog.isTracing) {
      TraceLog.entry(dbEscalationTemplate.getName(), qtid);
    }

    Integer resultAssignmentReason = WorkItem.REASON_NONE;
    QTID nextQTID = null;

    // Only the escalation receiver query yields a reason (10). A match on the e-mail receiver
    // query still returns WorkItem.REASON_NONE and is only traced; the tracing check sits inside
    // the condition, so with tracing off the e-mail query is still read but not logged.
    if (((nextQTID = (QTID) dbEscalationTemplate.getEscalationReceiverQTID()) != null)
        && (nextQTID.compareTo(qtid) == 0)) {
      resultAssignmentReason = 10;
    } else if (((nextQTID = (QTID) dbEscalationTemplate.getReceiverEMailQTID()) != null)
               && (nextQTID.compareTo(qtid) == 0) && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, 
    		  		"Unexpected assignment reason: EmailReceiver");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(toString(resultAssignmentReason));
    }
    return resultAssignmentReason;
  }
  /**
   * Gets an assignment reason from the given application component when there is a match with the
   * qtid of the coupled query.
   * 
   * @param dbApplicationComponent
   * @param qtid
   *          The qtid of the coupled query.
   * @return WorkItem.REASON_NONE when there is no match, the matching assignment reason otherwise.
   */
  private int getMatchingAssignmentReason(com.ibm.bpe.database.ApplicationComponent dbApplicationComponent,
											QTID qtid) {
    if (TraceLog.isTracing) {
      TraceLog.entry(dbApplicationComponent.getName(), qtid);
    }
    int resultAssignmentReason = WorkItem.REASON_NONE;

    // For an application component only the instance creator query can match, giving the same
    // reason value (11) as the task template's instance creator match.
    QTID nextQTID = dbApplicationComponent.getInstanceCreatorQTID();
    if ((nextQTID != null) && nextQTID.equals(qtid)) {
      resultAssignmentReason = 11;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(toString(resultAssignmentReason));
    }
    return resultAssignmentReason;
  }

  @Override
  public String toString() {
    StringBuffer buf = new StringBuffer().append('\n');
    buf.append("isPopulated: ").append(_isPopulated).append('\n');
    buf.append("assignmentReason: ").append(PostProcessingContextImpl.toString(_assignmentReason)).append('\n');
    buf.append("app component: ").append(PostProcessingContextImpl.toString(_appComponent, _dbAppComponent)).append('\n');
    buf.append("task template: ").append(PostProcessingContextImpl.toString(_taskTemplate, _dbTaskTemplate)).append('\n');
    buf.append("task         : ").append(PostProcessingContextImpl.toString(_task, _dbTaskInstance)).append('\n');
    buf.append("esc template : ").append(PostProcessingContextImpl.toString(_escalationTemplate,
                                                                            _dbEscalationTemplate)).append('\n');
    buf.append("escalation   : ").append(PostProcessingContextImpl.toString(_escalation,
                                                                            _dbEscalationInstance)).append('\n');
    buf.append("staffQueryTemplate: ").append(PostProcessingContextImpl.toString(_staffQueryTemplate)).append('\n');
    return buf.toString();
  }

  // Helper for debugging and tracing

  private static String toString(int assignmentReason) {
    String retVal = null;
    switch (assignmentReason) {
      case WorkItem.REASON_NONE:
      	retVal = "REASON_NONE";
      	break;
      default: 
    	  break;
    }
    // The switch result is always overwritten; the returned text comes from
    // WorkItem.getReasonAsString for every value.
    retVal = WorkItem.getReasonAsString(assignmentReason);
    return retVal;
  }

  private static StringBuffer toString(ApplicationComponent appComponent,
                                       com.ibm.bpe.database.ApplicationComponent dbAppComponent) {
    StringBuffer buf = new StringBuffer();
    if (appComponent != null) {
      buf.append("appComponent: ").append(appComponent.getName());
      buf.append(" acoid: ").append(appComponent.getID());
      // The database object is read only when the API object is set; the populate methods always
      // assign the two together.
      buf.append(" instCreatorQTID: " + dbAppComponent.getInstanceCreatorQTID());
    } else {
      buf.append("appComponent: null");
    }
    return buf;
  }

  private static StringBuffer toString(TaskTemplate taskTemplate,
                                       com.ibm.bpe.database.TaskTemplate dbTaskTemplate) {
    StringBuffer buf = new StringBuffer();
    if (taskTemplate != null) {
      buf.append(" taskTemplate: ").append(taskTemplate.getName());
      buf.append(" tktid: ").append(taskTemplate.getID());
      buf.append(" instCreatorQTID: " + dbTaskTemplate.getInstanceCreatorQTID());
      buf.append(" adminQTID: " + dbTaskTemplate.getAdminQTID());
      buf.append(" editorQTID: " + dbTaskTemplate.getEditorQTID());
      buf.append(" readerQTID: " + dbTaskTemplate.getReaderQTID());
      buf.append(" potStarterQTID: " + dbTaskTemplate.getPotentialStarterQTID());
      buf.append(" potOwnerQTID: " + dbTaskTemplate.getPotentialOwnerQTID());
    } else {
      buf.append(" taskTemplate: null");
    }
    return buf;
  }

  private static StringBuffer toString(Task task, TaskInstance dbTaskInstance) {
    StringBuffer buf = new StringBuffer();
    if (task != null) {
      buf.append(" task: ").append(task.getName());
      buf.append(" tkiid: ").append(task.getID());
      buf.append(" isAdHoc: " + task.isAdHoc());
      buf.append(" adminQTID: " + dbTaskInstance.getAdminQTID());
      buf.append(" editorQTID: " + dbTaskInstance.getEditorQTID());
      buf.append(" readerQTID: " + dbTaskInstance.getReaderQTID());
      buf.append(" potStarterQTID: " + dbTaskInstance.getPotentialStarterQTID());
      buf.append(" potOwnerQTID: " + dbTaskInstance.getPotentialOwnerQTID());
    } else {
      buf.append(" task: null");
    }
    return buf;
  }

  private static StringBuffer toString(EscalationTemplate escalationTemplate,
                                       com.ibm.bpe.database.EscalationTemplate dbEscalationTemplate) {
    StringBuffer buf = new StringBuffer();
    if (escalationTemplate != null) {
      buf.append(" escalationTemplate: ").append(escalationTemplate.getName());
      buf.append(" estid: ").append(escalationTemplate.getID());
      buf.append(" escRcvrsQTID: " + dbEscalationTemplate.getEscalationReceiverQTID());
      buf.append(" escRcvrEMailQTID: " + dbEscalationTemplate.getReceiverEMailQTID());
    } else {
      buf.append(" escalationTemplate: null");
    }
    return buf;
  }

  private static StringBuffer toString(Escalation escalation,
                                       EscalationInstance dbEscalationInstance) {
    StringBuffer buf = new StringBuffer();
    if (escalation != null) {
      buf.append(" escalation: ").append(escalation.getName());
      buf.append(" esiid: ").append(escalation.getID());
      buf.append(" escRcvrsQTID: " + dbEscalationInstance.getEscalationReceiverQTID());
      buf.append(" escRcvrEMailQTID: " + dbEscalationInstance.getReceiverEMailQTID());
    } else {
      buf.append(" escalation: null");
    }
    return buf;
  }

  private static StringBuffer toString(StaffQueryTemplate staffQueryTemplate) {
    StringBuffer buf = new StringBuffer();
    if (staffQueryTemplate != null) {
      // Returns an empty buffer when no staff query template is held, which is the case for every
      // eagerly populated context.
      buf.append(" staffQueryTemplate: ").append(staffQueryTemplate);
      buf.append(" qtid: ").append(staffQueryTemplate.getQTID());
      buf.append(" associOid:").append(staffQueryTemplate.getAssociatedOid());
    }
    return buf;
  }
}

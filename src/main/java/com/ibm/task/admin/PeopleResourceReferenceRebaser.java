/*
 * Checks that a people resource reference can move from an old template to a new one without
 * change to the resource it points at. Each of the three constructors takes the call context from
 * the task rebaser and loads, with the for-update flag set, the parent work items of one object:
 * the task instance, the escalation instance, or a given process or activity instance. rebase then
 * reads both reference templates through the context's Tom, resolves each to its people resource,
 * and has PeopleHelper compare the two.
 */
package com.ibm.task.admin;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.PeopleResource;
import com.ibm.bpe.database.PeopleResourceRefTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRTID;
import com.ibm.task.core.CallContext;
import com.ibm.task.people.PeopleHelper;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Class for migrating unmodified people resource references.
 */
public class PeopleResourceReferenceRebaser {

  /** Includes IBM Copyright Notice */
  public final static String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Constructor.
   * 
   * @param taskRebaser task rebaser
   */
  public PeopleResourceReferenceRebaser(TaskRebaser taskRebaser) {
    Assert.precondition(taskRebaser != null, "TaskRebaser != null");
    this.taskRebaser = taskRebaser;
    this.context = taskRebaser.getContext();
    // The work items are loaded here, once per instance, so the task rebaser must already hold the
    // task being migrated.
    this.getPrimaryWorkitemsForUpdate(taskRebaser.getTask().getTKIID());
  }

  /**
   * Constructor.
   * 
   * @param escalationRebaser escalation instance rebaser
   */
  public PeopleResourceReferenceRebaser(EscalationRebaser escalationRebaser) {
    Assert.precondition(escalationRebaser != null, "EscalationRebaser != null");
    this.escalationRebaser = escalationRebaser;
    this.taskRebaser = escalationRebaser.getTaskRebaser();
    this.context = this.taskRebaser.getContext();
    // Keyed by the escalation instance id rather than the task id, so the work items loaded are
    // those of the escalation.
    this.getPrimaryWorkitemsForUpdate(this.escalationRebaser.getEscalation().getESIID());
  }

  public PeopleResourceReferenceRebaser(OID oid, TaskRebaser taskRebaser) {
    Assert.precondition(oid != null, "Oid != null");
    // Only process instance or activity instance ids pass; any other OID type fails the
    // precondition before any field is set.
    Assert.precondition(oid instanceof PIID || oid instanceof AIID, "Oid must be one of [PIID|AIID], but it is " + oid.getClass().getName());
    Assert.precondition(taskRebaser != null, "TaskRebaser != null");
    this.context = taskRebaser.getContext();
    this.taskRebaser = taskRebaser;
    this.getPrimaryWorkitemsForUpdate(oid);
  }

  /**
   * Migrates the specified people resource reference.
   * 
   * @param oldPRRTID old people resource ref template id
   * @param newPRRTID new people resource ref template id
   */
  public void rebase(PRRTID oldPRRTID, PRRTID newPRRTID) {
    // A null id on either side means there is no reference to migrate, so the call returns before
    // tracing or reading the database.
    if (oldPRRTID == null || newPRRTID == null) {
      return;
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(oldPRRTID, newPRRTID);
    }

    Tom tom = this.context.getTom();
    PeopleResourceRefTemplate oldPrrTempl = tom.getPeopleResourceRefTemplate(oldPRRTID);
    PRID oldPrid = oldPrrTempl.getPRID();
    PeopleResource oldResource = tom.getPeopleResource(oldPrid, false);

    PeopleResourceRefTemplate newPrrTempl = tom.getPeopleResourceRefTemplate(newPRRTID);
    PRID newPrid = newPrrTempl.getPRID();
    PeopleResource newResource = tom.getPeopleResource(newPrid, false);

    boolean result = PeopleHelper.verifyPeopleResourceUnchanged(oldResource, newResource, this.context);
    // A difference between the resources is not migrated; the assertion fails instead, so callers
    // should pass only reference pairs whose resources are expected to match.
    if (result == false) {
      Assert.assertion(false, "people resource has changed");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Gets all primary work items for the specified object.
   * 
   * @param oid object id
   */
  private void getPrimaryWorkitemsForUpdate(OID oid) {
    Tom tom = this.context.getTom();
    // work item kind 2
    this.workitems = WorkItem.getParentWorkItemByObjectIdKind(tom, oid, 2, true);
  }

  /**
   * Every constructor sets this before getPrimaryWorkitemsForUpdate runs, because that method
   * reads the Tom from it.
   */
  private CallContext context = null;
  private TaskRebaser taskRebaser = null;
  /**
   * Set only by the escalation constructor; it stays null for the other two.
   */
  private EscalationRebaser escalationRebaser = null;
  private List<WorkItem> workitems = null;
}

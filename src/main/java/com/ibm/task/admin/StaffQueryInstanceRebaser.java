package com.ibm.task.admin;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.AssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Class for migrating the staff query instances of work items for unchanged staff queries.
 */
class StaffQueryInstanceRebaser {

  /** Includes IBM Copyright Notice */
  public final static String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Constructor.
   * 
   * @param taskRebaser task rebaser
   */
  public StaffQueryInstanceRebaser(TaskRebaser taskRebaser) {
    Assert.precondition(taskRebaser != null, "TaskRebaser != null");
    this.taskRebaser = taskRebaser;
    this.context = taskRebaser.getContext();
    this.getPrimaryWorkitemsForUpdate(taskRebaser.getTask().getTKIID());
  }

  /**
   * Constructor.
   * 
   * @param escalationRebaser escalation instance rebaser
   */
  public StaffQueryInstanceRebaser(EscalationRebaser escalationRebaser) {
    Assert.precondition(escalationRebaser != null, "EscalationRebaser != null");
    this.escalationRebaser = escalationRebaser;
    this.taskRebaser = escalationRebaser.getTaskRebaser();
    this.context = taskRebaser.getContext();
    this.getPrimaryWorkitemsForUpdate(this.escalationRebaser.getEscalation().getESIID());
  }

  public StaffQueryInstanceRebaser(OID oid, TaskRebaser taskRebaser) {
    Assert.precondition(oid != null, "Oid != null");
    // Only process instance and activity instance IDs are allowed through this constructor.
    Assert.precondition(oid instanceof PIID || oid instanceof AIID, "Oid must be one of [PIID|AIID], but it is " + oid.getClass().getName());
    Assert.precondition(taskRebaser != null, "TaskRebaser != null");
    this.context = taskRebaser.getContext();
    this.taskRebaser = taskRebaser;
    this.getPrimaryWorkitemsForUpdate(oid);
  }

  /**
   * Migrates the specified staff query instance.
   * 
   * @param oldQTID old staff query template id
   * @param newQTID new staff query template id
   */
  public void rebase(QTID oldQTID, QTID newQTID) {
    if (oldQTID == null || newQTID == null) {
      return;
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(oldQTID, newQTID);
    }
    Tom tom = this.context.getTom();
    StaffQueryTemplate oldSqt = tom.getStaffQueryTemplate(oldQTID);
    // A missing template counts as hash 0. So two missing templates, or one missing and one whose
    // hash is 0, compare as unchanged.
    int oldHash = oldSqt != null ? oldSqt.getHashCode() : 0;
    StaffQueryTemplate newSqt = tom.getStaffQueryTemplate(newQTID);
    int newHash = newSqt != null ? newSqt.getHashCode() : 0;
    // Changed assignment criteria are not re-evaluated during migration; the assertion below stops
    // the rebase instead.
    if (oldHash != newHash) {
      // someone has changed the people assignment criteria
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
          "Caution: the people assignment criteria has changed! It is not re-evaluated at this time.");
      }
      Assert.precondition(false, "oldHash != newHash");
    }
    if (this.workitems != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating " + this.workitems.size() + " primary work items.");
      }
      // only necessary for templatized task objects, not needed for adhoc tasks.
      if (this.taskRebaser.getNewTemplate() == null) { // ad hoc task
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "... not needed for adhoc tasks.");
        }
        // nothing to do
      } else {
        // The cloned query instances are associated with the new template's containment context,
        // which therefore has to exist.
        OID newAssocId = this.taskRebaser.getNewTemplate().getContainmentContextID();
        Assert.precondition(newAssocId != null, "newCtxId != null");
        for (WorkItem wi : workitems) {
          QIID oldQIID = wi.getQIID();
          StaffQueryInstance oldSqi = tom.getStaffQueryInstance(oldQIID, false);
          // Work items whose query instance is missing or comes from another query template are
          // skipped. This is why one handler can serve the escalation receiver query and the
          // e-mail query separately.
          if (oldSqi != null && oldSqi.getQTID().equals(oldQTID)) {
            AssignmentHandler.cloneStaffQueryInstanceForWorkItemRebase(wi, oldSqi, newQTID, newAssocId, this.context);
          }
        }
      }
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
    // work item kind 0
    this.workitems = WorkItem.getParentWorkItemByObjectIdKind(tom, oid, 0, true);
  }

  private CallContext context = null;
  private TaskRebaser taskRebaser = null;
  private EscalationRebaser escalationRebaser = null;
  private List<WorkItem> workitems = null;
}

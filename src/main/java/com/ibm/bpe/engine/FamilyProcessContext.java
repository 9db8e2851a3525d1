/*
 * Carries the identifiers that tie an invoked process instance to the process that called it and
 * to the top-level process of the call chain, plus an invocation counter and, optionally, the
 * invoked template's name and valid-from date. Both constructors enforce the same rule: either the
 * parent PIID, top-level PIID, parent AIID and top-level PTID are all null, or the parent PIID,
 * top-level PIID and top-level PTID are all set. isComplete also requires the parent AIID.
 * canRunAsSubProcess first calls isComplete and then uses Tom lookups of the templates and the
 * parent instance to decide whether the call may run as a sub-process. Instances are serializable,
 * and the string constants at the end give one key name per core field.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

public class FamilyProcessContext implements Serializable
{
  public static final String COPYRIGHT = "\n\n" +
                                         "(C) Copyright IBM Corporation 2003, 2009.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * The parent and top-level IDs and the counter are fixed at construction; only the parent AIID
   * and the two target template fields can change later, through their setters.
   */
  private PIID   _topLevelPIID;
  private PIID   _parentPIID;
  private AIID   _parentAIID;
  private EHIID  _parentEHIID;
  private FEIID  _parentFEIID;
  private ATID   _parentATID;
  private PTID   _topLevelPTID;
  private int    _invocationCounter;

  public FamilyProcessContext(
    PIID parentPIID,
    PIID topLevelPIID,
    AIID parentAIID,
    ATID parentATID,
    EHIID parentEHIID,
    FEIID parentFEIID,
    PTID topLevelPTID,
    int invocationCounter
  ) {
    // Passing the null branch requires the parent AIID to be null as well, but the non-null branch
    // does not require it. For example, a set parent PIID, top-level PIID and top-level PTID with
    // a null parent AIID is accepted, yet isComplete returns false until setParentAIID supplies
    // one.
    Assert.precondition(
      (
          (parentPIID == null) && (topLevelPIID == null) && (parentAIID == null) && (topLevelPTID == null)
      )
      ||
      (
        (parentPIID != null) && (topLevelPIID != null) && (topLevelPTID != null)
      ),
      "(parentPIID == null && topLevelPIID == null && parentAIID == null && topLevelPTID == null) " +
      "|| (parentPIID != null && topLevelPIID != null && topLevelPTID != null)");

    _parentPIID = parentPIID;
    _topLevelPIID = topLevelPIID;
    _parentAIID = parentAIID;
    _parentATID = parentATID;
    _parentEHIID = parentEHIID;
    _parentFEIID = parentFEIID;
    _topLevelPTID = topLevelPTID;
    _invocationCounter = invocationCounter;
  }


  /**
   * Constructs a context that also carries the name and valid-from date
   * of the invoked process template.
   */
  public FamilyProcessContext(
      PIID parentPIID,
      PIID topLevelPIID,
      AIID parentAIID,
      ATID parentATID,
      EHIID parentEHIID,
      FEIID parentFEIID,
      PTID topLevelPTID,
      int invocationCounter,
      String targetProcessTemplateName,
      UTCDate targetProcessTemplateValidFrom
  )
  {
    // Same rule as the other constructor; the template name and valid-from are not checked and may
    // be null.
    Assert.precondition(
        ( (parentPIID == null) && (topLevelPIID == null) && (parentAIID == null) && (topLevelPTID == null) )
        ||
        ( (parentPIID != null) && (topLevelPIID != null) && (topLevelPTID != null) ),
        "(parentPIID == null && topLevelPIID == null && parentAIID == null && topLevelPTID == null) " +
        "|| (parentPIID != null && topLevelPIID != null && topLevelPTID != null)");

      _parentPIID = parentPIID;
      _topLevelPIID = topLevelPIID;
      _parentAIID = parentAIID;
      _parentATID = parentATID;
      _parentEHIID = parentEHIID;
      _parentFEIID = parentFEIID;
      _topLevelPTID = topLevelPTID;
      _invocationCounter = invocationCounter;

      // used to store the PTName and PTValidFrom from the invoked process template
      _targetProcessTemplateName = targetProcessTemplateName;
      _targetProcessTemplateValidFrom = targetProcessTemplateValidFrom;
  }


  public PIID getTopLevelPIID()
  {
    return _topLevelPIID;
  }

  public PIID getParentPIID()
  {
    return _parentPIID;
  }

  public AIID getParentAIID()
  {
    return _parentAIID;
  }

  public PTID getTopLevelPTID()
  {
    return _topLevelPTID;
  }

  public int getInvocationCounter()
  {
    return _invocationCounter;
  }

  public ATID getParentATID() {
    return _parentATID;
  }

  public EHIID getParentEHIID() {
    return _parentEHIID;
  }

  public FEIID getParentFEIID() {
    return _parentFEIID;
  }


  /**
   * GET PTName of the invoked process template
   */
  public String getTargetProcessTemplateName() {
    return _targetProcessTemplateName;
  }

  /**
   * GET PTValidFrom of the invoked process template
   */
  public UTCDate getTargetProcessTemplateValidFrom() {
    return _targetProcessTemplateValidFrom;
  }


  /**
   * Sets the PTName of the invoked process template.
   */
  public void setTargetProcessTemplateName(String processTemplateName) {
    _targetProcessTemplateName = processTemplateName;
  }

  /**
   * Sets the PTValidFrom of the invoked process template.
   */
  public void setTargetProcessTemplateValidFrom(UTCDate processTemplateValidFrom) {
    _targetProcessTemplateValidFrom = processTemplateValidFrom;
  }


  /**
   * Sets the activity instance ID of the parent.
   */
  public void setParentAIID(AIID parentAIID)
  {
    // Supplying the parent AIID after construction is what lets a context built without one pass
    // isComplete and so canRunAsSubProcess.
    _parentAIID = parentAIID;
  }


  /**
   * Requires all four IDs that canRunAsSubProcess dereferences or looks up; the parent ATID, EHIID
   * and FEIID are optional and not checked.
   */
  public boolean isComplete() {
      boolean completeCtx = _parentPIID != null
                && _parentAIID != null
                && _topLevelPIID != null
                && _topLevelPTID != null;

    return completeCtx;
  }


  /**
   * Runs a fixed sequence of checks and returns false at the first one that fails, tracing the
   * reason when tracing is on; true means every check passed.
   */
  public boolean canRunAsSubProcess(Tom tom,
                                    PTID ptid,
                                    boolean isOneWayOperation) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking sub-processness of " + ptid);
    }

    Assert.precondition(tom != null, "tom != null");

    // Checked before any Tom lookup; it also guarantees that _parentPIID and _topLevelPIID are
    // non-null for the isPersistent calls below.
    if (! isComplete()) {
      return false;
    }

    ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);

    // The callee template must exist and have either autonomy value 2 or microflow execution mode.
    // For example, a long-running template with autonomy 2 passes here, while a long-running
    // template with any other autonomy returns false.
    if ((processTemplate == null) ||
        (! ((processTemplate.getAutonomy() == 2) || (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW))) ) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Autonomy of called process of process is peer.");
      }
      return false;
    }

    // A long-running callee is refused when either the parent or the top-level instance ID is not
    // persistent.
    if ((processTemplate != null) &&
        ((! _parentPIID.isPersistent()) || (! _topLevelPIID.isPersistent())) &&
        (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Long-runner called from a microflow ==> long-runner must be a peer process!");
      }
      return false;
    }

    // The calling side's top-level template must also be found through Tom, using the PTID
    // recorded in this context.
    ProcessTemplateB callingProcessTemplateB = tom.getProcessTemplateB(_topLevelPTID);

    if (callingProcessTemplateB == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Top level process template not found in current WPCDB.");
      }
      return false;
    }

    // For a one-way operation, the call is refused if the callee is long-running or the parent
    // instance ID is persistent, so only a non-persistent parent calling a non-long-running callee
    // gets past here.
    if (isOneWayOperation &&
        ((processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) ||
         _parentPIID.isPersistent())) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Subprocess implements one-way operation and parent or subprocess is long-running.");
      }
      return false;
    }

    // A persistent parent must still be found through Tom; the boolean argument is true unless the
    // callee's execution mode is microflow.
    if (_parentPIID.isPersistent()) {
      if (tom.getProcessInstanceB(_parentPIID, processTemplate.getExecutionMode() != ProcessTemplateB.EXECUTION_MODE_MICROFLOW) == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parent process is long-running and parent process instance is not found in the current BPEDB");
        }
        return false;
      }
    }

 return true;
  }

  /**
   * Builds a multi-line dump with one line per core field. The template name and valid-from are
   * appended only when they are non-null.
   */
  public String toString() {
    String lineSep = System.getProperty("line.separator");
    StringBuffer sb = new StringBuffer();
    sb.append(lineSep);

    sb.append("===== FamilyContext =====" + lineSep);
    sb.append("  parentPIID        " + _parentPIID + lineSep);
    sb.append("  topLevelPIID      " + _topLevelPIID + lineSep);
    sb.append("  parentAIID        " + _parentAIID + lineSep);
    sb.append("  parentATID        " + _parentATID + lineSep);
    sb.append("  parentEHIID       " + _parentEHIID + lineSep);
    sb.append("  parentFEIID       " + _parentFEIID + lineSep);
    sb.append("  topLevelPTID      " + _topLevelPTID + lineSep);
    sb.append("  invocationCounter " + Integer.toString(_invocationCounter) + lineSep);
    if (_targetProcessTemplateName != null) sb.append("  targetProcessTemplateName      " + _targetProcessTemplateName);
    if (_targetProcessTemplateValidFrom != null) sb.append("  targetProcessTemplateValidFrom " + _targetProcessTemplateValidFrom);
    sb.append("=========================" + lineSep);

    return sb.toString();
  }


  /**
   * PTName of the invoked process template
   */
  private String _targetProcessTemplateName = null;

  /**
   * PTValidFrom of the invoked process template
   */
  private UTCDate _targetProcessTemplateValidFrom = null;


  /**
   * Key names, one for each of the eight core fields; there are none for the template name and
   * valid-from.
   */
  public static final String PARENT_PIID = "wf$com_ibm_bpe_engine_parentPIID";
  public static final String TOPLEVEL_PIID = "wf$com_ibm_bpe_engine_topLevelPIID";
  public static final String PARENT_ATID = "wf$com_ibm_bpe_engine_parentATID";
  public static final String PARENT_EHIID = "wf$com_ibm_bpe_engine_parentEHIID";
  public static final String PARENT_FEIID = "wf$com_ibm_bpe_engine_parentFEIID";
  public static final String PARENT_AIID = "wf$com_ibm_bpe_engine_parentAIID";
  public static final String TOPLEVEL_PTID = "wf$com_ibm_bpe_engine_topLevelPTID";
  public static final String INVOCATION_COUNTER = "wf$com_ibm_bpe_engine_invocationCounter";
}

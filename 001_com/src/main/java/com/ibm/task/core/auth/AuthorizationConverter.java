/*
 * Translates task templates, task instances and escalation objects into the integer codes and
 * QTIDs that the authorization rules work on. Every method is static and keeps no state: each
 * reads one getter of the given object, maps the raw value through a switch or an if, and returns
 * the matching AuthorizationConstants value, code or QTID. Values outside the listed cases go to
 * Assert.precondition(false, ...) and, if that call returns, yield -1 or null. The methods need no
 * particular call order.
 */
package com.ibm.task.core.auth;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;

/**
 * A class to convert inner objects to the abstract objects given to the <code>AuthorizationManager</code>.
 */
final class AuthorizationConverter
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Software 2009." + "\n\n";

  /**
   * Maps the template's raw kind code to a Taskkind constant. For example, kind 105 gives
   * Taskkind.T, and any code other than 105, 101, 106 or 103 goes to the default branch.
   */
  public static int getConstantForKind(final TaskTemplate taskTemplate)
  {
    final int value;
    switch (taskTemplate.getKind())
    {
      case 105:
        value = AuthorizationConstants.Taskkind.T;
        break;
      case 101:
        value = AuthorizationConstants.Taskkind.C;
        break;
      case 106:
        value = AuthorizationConstants.Taskkind.A;
        break;
      case 103:
        value = AuthorizationConstants.Taskkind.I;
        break;
      default:
        // If the failed precondition does not throw, -1 is returned, so the final variable is
        // assigned on every path.
        Assert.precondition(false, "Illegal kind: " + taskTemplate.getKind());
        value = -1;
    }
    return value;
  }

  /**
   * Returns -3 for an ad-hoc template and -2 otherwise; getConstantForInclusion uses the same pair
   * of codes, chosen there by the inline flag.
   */
  public static int getConstantForInstanceBase(final TaskTemplate taskTemplate)
  {
    final int value;
    if (taskTemplate.getIsAdHoc())
    {
      value = -3;
    }
    else
    {
      value = -2;
    }
    return value;
  }

  /**
   * Returns -3 when the template is inline and -2 when it is not.
   */
  public static int getConstantForInclusion(final TaskTemplate taskTemplate)
  {
    final int value;
    if (taskTemplate.getIsInline())
    {
      value = -3;
    }
    else
    {
      value = -2;
    }
    return value;
  }

  /**
   * Only template states 1 and 2 are accepted, mapped to STARTED and STOPPED; any other state
   * fails the precondition.
   */
  public static int getConstantForState(final TaskTemplate taskTemplate)
  {
    final int value;
    switch (taskTemplate.getState())
    {
      case 1:
        value = AuthorizationConstants.Tasktemplatestate.STARTED;
        break;
      case 2:
        value = AuthorizationConstants.Tasktemplatestate.STOPPED;
        break;
      default:
        Assert.precondition(false, "Illegal state: " + taskTemplate.getState());
        value = -1;
    }
    return value;
  }

  /**
   * Uses the same kind mapping as the TaskTemplate overload, applied to the instance's own kind
   * code, so the two switches must be kept in step.
   */
  public static int getConstantForKind(final TaskInstance taskInstance)
  {
    final int value;
    switch (taskInstance.getKind())
    {
      case 105:
        value = AuthorizationConstants.Taskkind.T;
        break;
      case 101:
        value = AuthorizationConstants.Taskkind.C;
        break;
      case 106:
        value = AuthorizationConstants.Taskkind.A;
        break;
      case 103:
        value = AuthorizationConstants.Taskkind.I;
        break;
      default:
        Assert.precondition(false, "Illegal kind: " + taskInstance.getKind());
        value = -1;
    }
    return value;
  }

  /**
   * Instance counterpart of the template method: ad-hoc gives -3, otherwise -2.
   */
  public static int getConstantForInstanceBase(final TaskInstance taskInstance)
  {
    final int value;
    if (taskInstance.getIsAdHoc())
    {
      value = -3;
    }
    else
    {
      value = -2;
    }
    return value;
  }

  public static int getConstantForInclusion(final TaskInstance taskInstance)
  {
    final int value;
    if (taskInstance.getIsInline())
    {
      value = -3;
    }
    else
    {
      value = -2;
    }
    return value;
  }

  /**
   * Maps nine raw instance states to Taskstate constants. The cases are not in numeric order: 8
   * gives CLAIMED and 101 gives FORWARDED. States such as 4, 9, 10 or 11 are not listed and fall
   * to the default branch.
   */
  public static int getConstantForState(final TaskInstance taskInstance)
  {
    final int value;
    switch (taskInstance.getState())
    {
      case 1:
        value = AuthorizationConstants.Taskstate.INACTIVE;
        break;
      case 2:
        value = AuthorizationConstants.Taskstate.READY;
        break;
      case 8:
        value = AuthorizationConstants.Taskstate.CLAIMED;
        break;
      case 3:
        value = AuthorizationConstants.Taskstate.RUNNING;
        break;
      case 6:
        value = AuthorizationConstants.Taskstate.FAILED;
        break;
      case 5:
        value = AuthorizationConstants.Taskstate.FINISHED;
        break;
      case 7:
        value = AuthorizationConstants.Taskstate.TERMINATED;
        break;
      case 101:
        value = AuthorizationConstants.Taskstate.FORWARDED;
        break;
      case 12:
        value = AuthorizationConstants.Taskstate.EXPIRED;
        break;
      default:
        Assert.precondition(false, "Illegal state: " + taskInstance.getState());
        value = -1;
    }
    return value;
  }

  /**
   * Passes escalation states 1 to 4 through unchanged, so 3 returns 3; any other state fails the
   * precondition.
   */
  public static int getConstantForState(final EscalationInstance escalationInstance)
  {
    final int value;
    switch (escalationInstance.getState())
    {
      case 1:
        value = 1;
        break;
      case 2:
        value = 2;
        break;
      case 3:
        value = 3;
        break;
      case 4:
        value = 4;
        break;
      default:
        Assert.precondition(false, "Illegal state: " + escalationInstance.getState());
        value = -1;
    }
    return value;
  }

  /**
   * Converts a user role code. -1 and -2 are rejected before the switch, -3 becomes 11, and 1 to
   * 7, 9 and 10 are returned unchanged, so a role of 8 or 11 reaches the default branch.
   */
  public static int getWIMConstantForUserrole(final int userrole)
  {
    Assert.precondition(userrole != -1, "ANY not allowed here");
    Assert.precondition(userrole != -2, "ANYexcORIGINATOR not allowed here");

    final int roleConstant;

    // role codes are kept as they are, except -3 which maps to 11
    switch (userrole)
    {
      case -3:
        roleConstant = 11;
        break;
      case 1:
        roleConstant = 1;
        break;
      case 2:
        roleConstant = 2;
        break;
      case 3:
        roleConstant = 3;
        break;
      case 4:
        roleConstant = 4;
        break;
      case 5:
        roleConstant = 5;
        break;
      case 6:
        roleConstant = 6;
        break;
      case 7:
        roleConstant = 7;
        break;
      case 9:
        roleConstant = 9;
        break;
      case 10:
        roleConstant = 10;
        break;
      default:
        Assert.precondition(false, "Illegal userrole: " + userrole);
        roleConstant = -1;
    }
    return roleConstant;
  }

  /**
   * Returns the template's QTID for the reason code. For example, reason 1 gives the
   * potential-owner QTID and 11 the instance-creator QTID; any other code fails the precondition
   * and yields null.
   */
  public static QTID getQTID(final TaskTemplate taskTemplate,
                             final int reasonCode)
  {
    final QTID qtid;
    switch (reasonCode)
    {
      case 2:
        qtid = taskTemplate.getEditorQTID();
        break;
      case 3:
        qtid = taskTemplate.getReaderQTID();
        break;
      case 1:
        qtid = taskTemplate.getPotentialOwnerQTID();
        break;
      case 7:
        qtid = taskTemplate.getAdminQTID();
        break;
      case 5:
        qtid = taskTemplate.getPotentialStarterQTID();
        break;
      case 11:
        qtid = taskTemplate.getInstanceCreatorQTID();
        break;
      default:
        Assert.precondition(false, "Wrong reason code: " + reasonCode);
        qtid = null;
    }
    return qtid;
  }

  /**
   * Unlike the template overload there is no case 11 here, so reason 11 on a task instance fails
   * the precondition.
   */
  public static QTID getQTID(final TaskInstance taskInstance,
                             final int reasonCode)
  {
    final QTID qtid;
    switch (reasonCode)
    {
      case 2:
        qtid = taskInstance.getEditorQTID();
        break;
      case 3:
        qtid = taskInstance.getReaderQTID();
        break;
      case 1:
        qtid = taskInstance.getPotentialOwnerQTID();
        break;
      case 7:
        qtid = taskInstance.getAdminQTID();
        break;
      case 5:
        qtid = taskInstance.getPotentialStarterQTID();
        break;
      default:
        Assert.precondition(false, "Wrong reason code: " + reasonCode);
        qtid = null;
    }
    return qtid;
  }

  /**
   * Escalation templates answer only reason 10, returning the escalation receiver QTID; the switch
   * returns directly instead of assigning a variable.
   */
  public static QTID getQTID(final EscalationTemplate escalationTemplate,
                             final int reasonCode)
  {
    switch (reasonCode)
    {
      case 10:
        return escalationTemplate.getEscalationReceiverQTID();
      default:
        Assert.precondition(false, "Wrong reason code: " + reasonCode);
        return null;
    }
  }

  /**
   * Follows the same single-reason rule as the escalation template overload, reading the QTID from
   * the instance.
   */
  public static QTID getQTID(final EscalationInstance escalationInstance,
                             final int reasonCode)
  {
    switch (reasonCode)
    {
      case 10:
        return escalationInstance.getEscalationReceiverQTID();
      default:
        Assert.precondition(false, "Wrong reason code: " + reasonCode);
        return null;
    }
  }
}

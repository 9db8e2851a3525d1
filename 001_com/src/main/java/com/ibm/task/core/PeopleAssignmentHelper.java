package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

public class PeopleAssignmentHelper
{
  /** Copyright */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Compares the existing people assignments of the task with the new people assignments and determines
   * the people assignment reasons that are newly included.
   * 
   * @param existingPeopleAssignments
   * @param amendedPeopleAssignments
   * @return
   */
  public static PeopleAssignments calculateNewPeopleAssignments(
    PeopleAssignments existingPeopleAssignments,
    PeopleAssignments amendedPeopleAssignments)
  {
    // precondition
    if (existingPeopleAssignments==null || amendedPeopleAssignments==null)
    {
      Assert.precondition(existingPeopleAssignments!=null, "existingPeopleAssignments is null");
      Assert.precondition(amendedPeopleAssignments!=null, "amendedPeopleAssignments is null");
    }

    // trace input
    if (TraceLog.isTracing)
    {
      TraceLog.entry(existingPeopleAssignments, amendedPeopleAssignments);
    }
    
    PeopleAssignments newPeopleAssignments = new PeopleAssignments();

 // Just to get a consistent iteration order, use a sorted set.
    Set<EAssignmentReason> newReasons = new TreeSet<EAssignmentReason>(amendedPeopleAssignments.getReasonsAsEnums());
    // Keeps only reasons present in the amended assignments but absent from the existing ones; the
    // TreeSet gives a stable order for adding and tracing.
    newReasons.removeAll(existingPeopleAssignments.getReasonsAsEnums());
    
    // Now the set contains those assignment reasons that we don't have yet for the task 
    // and which thus have to be added.

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "New people assignment reasons: ", newReasons);

    for (EAssignmentReason reason : newReasons)
    {
      PeopleAssignment newPeopleAssignment = amendedPeopleAssignments.getPeopleAssignment(reason);
      // A reason newly added with a null assignment is still carried over with its null value.
      newPeopleAssignments.addPeopleAssignment(reason, newPeopleAssignment);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(newPeopleAssignments);

    return newPeopleAssignments;
  }
  
  /**
   * Compares the updated people assignments of the task with the existing people assignments and 
   * determines the people assignment reasons that are obsolete for a task and thus have to be
   * removed.
   * 
   * @param updatedPeopleAssignments
   * @return
   */
  public static Set<EAssignmentReason> calculateObsoletePeopleAssignments(PeopleAssignments updatedPeopleAssignments)
  {
    // precondition
    if (updatedPeopleAssignments==null)
    {
      Assert.precondition(false, "amendedPeopleAssignments is null");
    }

    // trace input
    if (TraceLog.isTracing)
    {
      TraceLog.entry(updatedPeopleAssignments);
    }

    // We have to remove all people assignments that were updated with 'null' (passed as 'null' in
    // a PeopleAssignment object in the updatedPeopleAssignments object).
    
    // Just for consistency reasons, use a sorted set.
    Set<EAssignmentReason> removedReasons = new TreeSet<EAssignmentReason>();
    for (EAssignmentReason reason : updatedPeopleAssignments.getReasonsAsEnums())
    {
      PeopleAssignment updatedPeopleAssignment =
        updatedPeopleAssignments.getPeopleAssignment(reason);
      // A reason given with a null assignment means delete; reasons missing from the update are
      // left alone.
      if (updatedPeopleAssignment == null)
        removedReasons.add(reason);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(removedReasons);

    return removedReasons;
  }

  /**
   * Relates the assignment reasons of the existing people assignments with those of the updated people 
   * assignments and produces the reasons and people assignments that have to be updated.
   * 
   * @param existingPeopleAssignments
   * @param updatedPeopleAssignments
   * @return
   */
  public static PeopleAssignments calculateUpdatedPeopleAssignments(
    PeopleAssignments existingPeopleAssignments,
    PeopleAssignments updatedPeopleAssignments)
  {
    // precondition
    if (existingPeopleAssignments==null || updatedPeopleAssignments==null)
    {
      Assert.precondition(existingPeopleAssignments!=null, "existingPeopleAssignments is null");
      Assert.precondition(updatedPeopleAssignments!=null, "amendedPeopleAssignments is null");
    }

    // trace input
    if (TraceLog.isTracing)
    {
      TraceLog.entry(existingPeopleAssignments, updatedPeopleAssignments);
    }

    PeopleAssignments onlyUpdatedPeopleAssignments = new PeopleAssignments();
    
    // Get assignment reasons that are common for the task and for the new people assignments.
    // Just for consistency reasons, use a sorted set.
    Set<EAssignmentReason> commonReasons = new TreeSet<EAssignmentReason>(existingPeopleAssignments.getReasonsAsEnums());
    // Only reasons present on both sides are compared; new reasons come from
    // calculateNewPeopleAssignments, deletions from calculateObsoletePeopleAssignments.
    commonReasons.retainAll(updatedPeopleAssignments.getReasonsAsEnums());
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "Common people assignment reasons: ", commonReasons);
    }
    
    for (EAssignmentReason reason : commonReasons)
    {
      PeopleAssignment existingPeopleAssignment = 
        existingPeopleAssignments.getPeopleAssignment(reason);
      PeopleAssignment updatedPeopleAssignment =
        updatedPeopleAssignments.getPeopleAssignment(reason);

      // If a PeopleAssignment object is null, we have to remove that people assignment.
      // This is then done by calculateObsoletePeopleAssignments(), so here, we just don't touch it.
      if ( updatedPeopleAssignment==null )
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "PeopleAssignment for '"+reason+"' is null => assume delete, not update.");
        continue;
      }
      
      // Unchanged assignments are left out, so the result holds only real changes. A null existing
      // assignment would throw here.
      if (!existingPeopleAssignment.equals(updatedPeopleAssignment))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
            "Existing and updated people assignment is different: ", existingPeopleAssignment, updatedPeopleAssignment);

        onlyUpdatedPeopleAssignments.addPeopleAssignment(reason, updatedPeopleAssignment);
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(onlyUpdatedPeopleAssignments);

    return onlyUpdatedPeopleAssignments;
  }
    

 /**
  * Creates an StaffQuery for a people assignment, to get the actual users and groups at runtime
  *
  * @param pId object id for which this method will be used
  * @param pType defines whether pId represents a task or a notification
  * @param peopleAssignment people assignment for the task
  * @param jndiNameOfStaffProvider
  * @param privatePriority substitution policy related to the people assignment
  * @param context Plug-in context
  * @return The qtid reference to the query
  * @exception UnexpectedFailureException
  */
  public static QTID generateStaffQuery( final OID pId, int pType,
      final PeopleAssignment peopleAssignment, final String jndiNameOfStaffProvider,
      int privatePriority, CallContext context)
  throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    QTID retQtId = null;

    DeployedStaffQuery deployedQuery = null;

    try
    {
      // A final copy so the anonymous privileged action can read the priority.
      final int substitutionPolicy = privatePriority;
      try
      {
        // Deploying the people assignment runs in a privileged block so the staff plugin code gets
        // the permissions of this code, not of the caller.
        deployedQuery =
          (DeployedStaffQuery) AccessController
              .doPrivileged(new PrivilegedExceptionAction()
              {
                 public Object run() throws TaskDeploymentException
                 {
                   return StaffPluginUtil.deployPeopleAssignment(
                       jndiNameOfStaffProvider, peopleAssignment, 
                       substitutionPolicy,
                       CommonHTMEnvironment.isGroupWorkItemsEnabled());
                 }
              });
      }
      catch(PrivilegedActionException e)
      {
        FFDCFilter.processException(e.getCause(),
          PeopleAssignmentHelper.class.getName() + ".generateStaffQuery", "240");
        // Only a TaskDeploymentException is rethrown; any other checked cause is swallowed after
        // FFDC and deployedQuery stays null.
        if (e.getException() instanceof TaskDeploymentException)
        {
          throw (TaskDeploymentException)e.getException();
        }
      }
      // no additional properties are passed to the work item manager
      HashMap<String, Object> props = new HashMap<String, Object>();
      // The same privatePriority value is passed both as substitution policy to deployment and as
      // priority to the work item manager.
      retQtId = context.getWIM().installStaffQueryData( deployedQuery, props,
              pType, pId, privatePriority);
    }
    catch (TaskDeploymentException deploymentException)
    {
      FFDCFilter.processException(deploymentException,
        PeopleAssignmentHelper.class.getName() + ".generateStaffQuery",
        "249");
      // Deployment and work item manager failures both surface to the caller as
      // UnexpectedFailureException with the original as cause.
      throw new UnexpectedFailureException((Object[]) null, deploymentException);
    }
    catch (WorkItemManagerException wimException)
    {
      FFDCFilter.processException(wimException,
        PeopleAssignmentHelper.class.getName() + ".generateStaffQuery",
        "252");
      throw new UnexpectedFailureException((Object[]) null, wimException);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(retQtId);

    return retQtId;
  }
  

  /**
   * Just an internal helper; currently performs no checks.
   */
  public static void validatePeopleAssignment( PeopleAssignment peopleAssignment)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(peopleAssignment);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
}

/*
 * Static helpers for work basket records, reached through a Tom that is either passed in or taken
 * from a CallContext. They look up baskets by name or WBID and raise
 * WorkBasketDoesNotExistException when a basket is absent. They also read and add
 * distribution-target rows, collect localized names and descriptions, and test whether a basket
 * holds tasks. People assignments move between a PeopleAssignments object and the basket's
 * extended data, held as a WorkBasketExtendedData. setPeopleAssignments reads that data through
 * getExtendedData before writing it back.
 */
package com.ibm.task.wb;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkBasketDistTarget;
import com.ibm.bpe.database.WorkBasketLDesc;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.DisplayNamesAndDescriptions;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WorkBasketHelper
{
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Sample Vendor 2009, 2010.\n\n";

  /**
   * Creates one distribution-target row per element, with this basket as source and the element as
   * target. A collection holding the same WBID twice leads to two create calls, and an empty
   * collection creates nothing.
   */
  public static void addDistributionTargets
    (WorkBasket              workBasket,
     Collection<WBID>        newDistributionTargets,
     CallContext             callContext)
  {
    // The precondition checks run only when some argument is null, so the normal path costs a
    // single test. The same pattern recurs in most methods below.
    if ((workBasket == null) || (newDistributionTargets == null) || (callContext == null))
    {
      Assert.precondition(workBasket != null, "workBasket is null");
      Assert.precondition(newDistributionTargets != null, "newDistributionTargets is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName(), newDistributionTargets);
    
    for (WBID distributionTarget : newDistributionTargets)
      callContext.getTom().newWorkBasketDistTarget
        (workBasket.getWBID(), distributionTarget);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Answers by name lookup, and the WBID overload below does the same by identifier. Neither
   * throws when the basket is absent, unlike verifyWorkBasketExists and the getWorkBasketBy
   * methods.
   */
  public static boolean existsWorkBasket
    (String workBasketName, Tom tom)
  {
    if ((workBasketName == null) || (tom == null))
    {
      Assert.precondition(workBasketName != null, "workBasketName is null");
      Assert.precondition(tom != null, "tom is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasketName);
    
    boolean exists = WorkBasket.existsByName(tom, workBasketName);

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(exists));
    
    return exists;
  }
  
  public static boolean existsWorkBasket
    (WBID wbid, Tom tom)
  {
    if ((wbid == null) || (tom == null))
    {
      Assert.precondition(wbid != null, "wbid is null");
      Assert.precondition(tom != null, "tom is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(wbid);
    
    boolean exists = WorkBasket.existsByWBID(tom, wbid);
    
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(exists));
    
    return exists;
  }
  
  /**
   * Builds a fresh DisplayNamesAndDescriptions from the basket's stored per-locale rows, turning
   * each stored locale string into a Locale with HTMUtils.getLocale. A null display name or
   * description is skipped, so a row may supply one without the other.
   */
  public static DisplayNamesAndDescriptions getDisplayNamesAndDescriptions
    (WorkBasket workBasket, Tom tom)
  {
    if ((workBasket == null) || (tom == null))
    {
      Assert.precondition(workBasket != null, "workBasket is null");
      Assert.precondition(tom != null, "tom is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());

    DisplayNamesAndDescriptions displayNamesAndDescriptions =
      new DisplayNamesAndDescriptions();
    
    List<WorkBasketLDesc> workBasketLDescs = workBasket.getLDescriptions(tom);
    for (WorkBasketLDesc workBasketLDesc : workBasketLDescs)
    {
      Locale locale = HTMUtils.getLocale(workBasketLDesc.getLocale());
      
      if (workBasketLDesc.getDisplayName() != null)
        displayNamesAndDescriptions.addDisplayName
          (locale, workBasketLDesc.getDisplayName());
      if (workBasketLDesc.getDescription() != null)
        displayNamesAndDescriptions.addDescription
          (locale, workBasketLDesc.getDescription());
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(displayNamesAndDescriptions.traceString());

    return displayNamesAndDescriptions;
  }
  
  /**
   * Returns a new list of the target WBIDs from this basket's distribution-target rows, in the
   * order getDistTargets yields them. A basket with no targets gives an empty list, not null.
   */
  public static List<WBID> getDistributionTargetIDs
    (WorkBasket workBasket, CallContext callContext)
  {
    if ((workBasket == null) || (callContext == null))
    {
      Assert.precondition(workBasket != null, "workBasket is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());
    
    List<WBID> wbidList = new ArrayList<WBID>();

    List<WorkBasketDistTarget> workBasketDistTargets = workBasket.getDistTargets(callContext.getTom());
    for (WorkBasketDistTarget workBasketDistTarget : workBasketDistTargets)
    {
      WBID targetWBID = workBasketDistTarget.getTargetWBID();
      wbidList.add(targetWBID);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(wbidList);

    return wbidList;
  }
  
  /**
   * Reads the basket's extended data inside AccessController.doPrivileged and casts it to
   * WorkBasketExtendedData. When nothing is stored, null is returned as is.
   */
  public static WorkBasketExtendedData getExtendedData
    (final WorkBasket workBasket) throws UnexpectedFailureException
  {
    if (workBasket == null)
    {
      Assert.precondition(false, "workBasket is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());
    
    WorkBasketExtendedData extendedData = null;
    try 
    {
      extendedData = AccessController.doPrivileged(new PrivilegedExceptionAction< WorkBasketExtendedData>() {
          public  WorkBasketExtendedData run() {
              return (WorkBasketExtendedData) workBasket.getExtendedData();
          }
      });
    } 
    catch (PrivilegedActionException e)
    {
      // A checked exception from the privileged action arrives wrapped. Its cause is reported to
      // the FFDC filter with the basket as data, then rethrown inside UnexpectedFailureException.
      // Unchecked exceptions, such as a failed cast, are not wrapped by doPrivileged and pass
      // straight out.
      FFDCFilter.processException
        (e.getCause(),
         WorkBasketHelper.class.getName() + ".getExtendedData",
         "246",
         workBasket);
      throw new UnexpectedFailureException(new Object[] {}, e.getCause());
    }

    if (TraceLog.isTracing)
      TraceLog.exit(extendedData);
    
    return extendedData;
  }
  
  /**
   * Fetches the description row for this WBID and locale string, and creates a new row through tom
   * when none exists, so callers get a row to fill in. isForUpdate is passed only to the lookup,
   * not to the creation.
   */
  public static WorkBasketLDesc getOrCreateWorkBasketLDesc
    (WBID wbid, String locale, boolean isForUpdate, Tom tom)
  {
    if ((wbid == null) || (locale == null) || (tom == null))
    {
      Assert.precondition(wbid != null, "wbid is null");
      Assert.precondition(locale != null, "locale is null");
      Assert.precondition(tom != null, "tom is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {wbid, locale, Boolean.toString(isForUpdate)});
    
    WorkBasketLDesc workBasketLDesc = WorkBasketLDesc.get(tom, wbid, locale, isForUpdate);
    if (workBasketLDesc == null)
      workBasketLDesc = tom.newWorkBasketLDesc(wbid, locale);

    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return workBasketLDesc;
  }
  
  /**
   * Copies each reason the definition lists, with that reason's assignment, into a new
   * PeopleAssignments. A definition that lists no reasons yields an empty one.
   */
  public static PeopleAssignments getPeopleAssignments
    (WorkBasketDefinition workBasketDefinition)
  {
    if (workBasketDefinition == null) 
    {
      Assert.precondition(false, "workBasketDefinition is null");
    }
    
    if (TraceLog.isTracing) 
      TraceLog.entry(workBasketDefinition.getName());
    
    PeopleAssignments peopleAssignments = new PeopleAssignments();
    List<Integer> reasons = workBasketDefinition.getReasonsOfPeopleAssignment();
    for (Integer reason : reasons)
      peopleAssignments.addPeopleAssignment
        (reason, workBasketDefinition.getPeopleAssignment(reason.intValue()));
    
    if (TraceLog.isTracing) 
      TraceLog.exit(peopleAssignments);
    
    return peopleAssignments;
  }

  /**
   * Rebuilds a PeopleAssignments from the map stored in the basket's extended data. A basket with
   * no extended data yields an empty PeopleAssignments rather than null.
   */
  public static PeopleAssignments getPeopleAssignments
    (WorkBasket workBasket) throws UnexpectedFailureException
  {
    if (workBasket == null)
    {
      Assert.precondition(false, "workBasket is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());
    
    PeopleAssignments peopleAssignments = null;
    
    WorkBasketExtendedData extendedData = getExtendedData(workBasket);
    if (extendedData == null) 
      peopleAssignments = new PeopleAssignments();
    else
    {
      Map<Integer, PeopleAssignment> peopleAssignmentMap = extendedData.getPeopleAssignments();
      peopleAssignments = new PeopleAssignments(peopleAssignmentMap);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(peopleAssignments);

    return peopleAssignments;
  }

  /**
   * Loads the basket by name through the context's Tom, passing isForUpdate to the lookup. A null
   * result becomes WorkBasketDoesNotExistException carrying the requested name, and the WBID
   * variant below works the same way with the id.
   */
  public static WorkBasket getWorkBasketByName
    (String workBasketName, boolean isForUpdate, CallContext callContext)
    throws WorkBasketDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(workBasketName, Boolean.toString(isForUpdate));

    WorkBasket workBasket = WorkBasket.getByName
      (callContext.getTom(), workBasketName, isForUpdate); 

    if (workBasket == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WorkBasket with name: " + workBasketName + " does not exist.");

      throw new WorkBasketDoesNotExistException(new Object[] {workBasketName});
    }

    if (TraceLog.isTracing)
      TraceLog.exit(workBasket.traceString());

    return workBasket;
  }
  
  public static WorkBasket getWorkBasketByWBID
    (WBID wbid, boolean isForUpdate, CallContext callContext)
    throws WorkBasketDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(wbid, Boolean.toString(isForUpdate));
    
    WorkBasket workBasket = WorkBasket.get
      (callContext.getTom(), wbid, isForUpdate); 
    
    if (workBasket == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WorkBasket with id: " + wbid + " does not exist.");
      
      throw new WorkBasketDoesNotExistException(new Object[] {wbid});
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(workBasket.traceString());

    return workBasket;
  }
  
  /**
   * Looks up rows that name this basket as target, from any source, and any row makes the result
   * true. For example, two rows give size 2 and true, while none gives false.
   */
  public static boolean isDistributionTarget
    (WorkBasket workBasket, Tom tom)
  {
    if ((workBasket == null) || (tom == null))
    {
      Assert.precondition(workBasket != null, "workBasket is null");
      Assert.precondition(tom != null, "tom is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());
    
    List<WorkBasketDistTarget> workBasketDistTargets = WorkBasketDistTarget.getByTargetWBID
      (tom, workBasket.getWBID());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(workBasketDistTargets.size()));
    
    boolean isDistributionTarget = false;
    if (workBasketDistTargets.size() > 0)
      isDistributionTarget = true;

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(isDistributionTarget));
    
    return isDistributionTarget;
  }
  
  /**
   * True only when a row exists with exactly this source and this target. The relation is
   * directional, so swapping the two baskets can give a different answer.
   */
  public static boolean isValidDistributionTarget
    (WorkBasket sourceWorkBasket, WorkBasket targetWorkBasket, Tom tom)
  {
    if ((sourceWorkBasket == null) || (targetWorkBasket == null) || (tom == null))
    {
      Assert.precondition(sourceWorkBasket != null, "sourceWorkBasket is null");
      Assert.precondition(targetWorkBasket != null, "targetWBID is null");
      Assert.precondition(tom != null, "tom is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(sourceWorkBasket.getName(), targetWorkBasket.getName());
    
    boolean isValidTarget = WorkBasketDistTarget.existsBySourceTargetWBID
      (tom, sourceWorkBasket.getWBID(), targetWorkBasket.getWBID());
    
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(isValidTarget));
    
    return isValidTarget;
  }
  
  /**
   * Empty means tom finds no task tied to the basket's name; the check goes by name, not by WBID.
   */
  public static boolean isWorkBasketEmpty
    (WorkBasket workBasket, Tom tom)
  {
    if ((workBasket == null) || (tom == null))
    {
      Assert.precondition(workBasket != null, "workBasket is null");
      Assert.precondition(tom != null, "tom is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());
    
    boolean isEmpty = !tom.existsTaskByWorkBasket(workBasket.getName());
    
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(isEmpty));
    
    return isEmpty;
  }
  
  /**
   * Reuses any extended data the basket already holds, or starts a new one, then stores the map
   * from peopleAssignments and writes the object back with setExtendedData. The map must be
   * Serializable, because WorkBasketExtendedData.setPeopleAssignments asserts it.
   */
  public static void setPeopleAssignments
    (WorkBasket workBasket, PeopleAssignments peopleAssignments)
    throws UnexpectedFailureException
  {
    if ((workBasket == null) || (peopleAssignments == null)) 
    {
      Assert.precondition(workBasket != null, "workBasket is null");
      Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName(), peopleAssignments);

    WorkBasketExtendedData extendedData = getExtendedData(workBasket);
    if (extendedData == null)
      extendedData = new WorkBasketExtendedData();
    extendedData.setPeopleAssignments(peopleAssignments.map());
    workBasket.setExtendedData(extendedData);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * A missing or empty name means no work basket: null and "" give true. Any name with at least
   * one character, even a single blank, gives false.
   */
  public static boolean isNonWorkBasket
    (String workBasketName)
  {
    if (workBasketName == null)
      return true;
    if (workBasketName.length() == 0)
      return true;
    
    return false;
  }
  
  /**
   * Works like existsWorkBasket by WBID, but signals absence by throwing
   * WorkBasketDoesNotExistException with the WBID instead of returning false.
   */
  public static void verifyWorkBasketExists
    (WBID wbid, Tom tom)
    throws WorkBasketDoesNotExistException
  {
    if ((wbid == null) || (tom == null))
    {
      Assert.precondition(wbid != null, "wbid is null");
      Assert.precondition(tom != null, "tom is null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(wbid);
    
    if (!WorkBasket.existsByWBID(tom, wbid)) 
      throw new WorkBasketDoesNotExistException(new Object[] {wbid});
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Loads the task instance, passing false as the lookup's second argument, and returns the work
   * basket name recorded on it. A missing instance raises TaskDoesNotExistException.
   */
  public static String getWorkBasketNameFromTKIID
    (TKIID tkiid, CallContext callContext) 
    throws TaskDoesNotExistException
  {
    if ((tkiid == null) || (callContext == null))
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tkiid, callContext);
    
    String retVal = null;
    
    // The finally block writes the exit trace on both paths. When the exception is thrown, retVal
    // is still null, and that null is what gets traced.
    try 
    {
      TaskInstance taskInstance = callContext.getTom().getTaskInstance(tkiid, false);
      if (taskInstance == null) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid + " has already been deleted.");
        throw new TaskDoesNotExistException(new Object[] {tkiid});
      }
      retVal = taskInstance.getWorkBasket();
    }
    finally 
    {
      if (TraceLog.isTracing)
        TraceLog.exit(retVal);
    }
    
    return retVal;
  }
}

package com.ibm.task.wb;

import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidNCNamePropertyValueException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.InvalidWorkBasketAssignmentReasonException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.ObjectValidation;
import com.ibm.task.database.WorkBasketDefinitionImpl;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.util.Collection;
import java.util.Iterator;

public class WorkBasketValidation extends ObjectValidation
{
  /**
   * Constant holding the copyright statement.
   */
  public static final String COPYRIGHT = "\n\n" +
                                             "(C) Copyright IBM Corporation 2010.\n\n";
  
  /**
   * Work basket definition.
   */
  private WorkBasketDefinitionImpl _definition;
  
  /**
   * Call context object providing convenient access to various objects.
   */
  private CallContext _callContext;

  /**
   * Constructor.
   * 
   * @param definition work basket definition to validate
   * @param callContext the call context object
   */
  public WorkBasketValidation(WorkBasketDefinition definition, CallContext callContext)
  {
    // The cast requires the implementation class; any other WorkBasketDefinition throws
    // ClassCastException here.
    _definition  = (WorkBasketDefinitionImpl) definition;
    _callContext = callContext;
  }

  /**
   * Validate the work basket definition for work basket creation.
   * 
   * @throws InvalidAssignmentReasonException if a specified people assignment contains an invalid assignment reason
   * @throws InvalidPropertyValueException if an invalid value is specified
   */
  public void validateDefinitionForCreate() throws InvalidAssignmentReasonException,
                                                   InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    validateName(_definition.getName());
    // Null is passed because a new basket has no WBID yet, so only existence of each target is
    // checked and the self-reference test is skipped.
    validateDistributionTargets(_definition.getDistributionTargets(), null);
    validateJNDIName(_definition.getJNDINameOfStaffPluginProvider());
    // On create every assignment is validated; on update only the changed reasons are passed.
    validatePeopleAssignments(_definition.getPeopleAssignments());
    validateSubstitutionPolicy(_definition.getSubstitutionPolicy());
    validateType(_definition.getType());

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  // ------------------------------------------------------------------------------------------------------------------
  // Work basket definition validation
  // ------------------------------------------------------------------------------------------------------------------
  
  /**
   * Check whether the supplied reason is a valid assignment reason for people assignments used with a work basket.  
   * 
   * @param reason value to validate
   * 
   * @throws InvalidAssignmentReasonException if the supplied reason is not a valid assignment reason for people assignments
   */
  @Override
  public void validateAssignmentReason(int reason) throws InvalidAssignmentReasonException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(WorkItem.getReasonAsString(reason));
    }
    
    // Any reason not in this list is rejected for work baskets; adding a reason means adding a
    // case here, or creation and update will refuse it.
    switch (reason)
    {
      case 3:
      case 12:
      case 13:
      case 14:
      case 15:
      case 101:
      case 102:
      case 103:
      case 107:
      case 201:
      case 202:
      case 203:
      case 204:
      case 205:
      case 206:
      case 207:
      case 208:
      case 209:
      case 210:
      case 211:
      case 212:
      case 213:
      case 214:
      case 215:
      case 216:
      case 217:
      case 218:
      case 219:
      case 220:
        break;

      default:
        throw new InvalidWorkBasketAssignmentReasonException(
            new Object[] { WorkItem.getReasonAsString(reason) });
    } 

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }

  /**
   * Validate the specified distribution targets. If a work basket exists for each configured WBID and none of them
   * is the validated work basket itself, the call concludes silently; otherwise an
   * {@link InvalidPropertyValueException} is thrown.
   * 
   * @param listOfDistributionTargets of work basket IDs to verify
   * @param wbidOfToBValidatedWorkBasket in case of work basket update, the work baskets WBID must be passed to reject circular
   *                     distribution targets.
   * 
   * @throws InvalidPropertyValueException if the requested distribution target does not exist or an invalid distribution target is specified      
   */
  public void validateDistributionTargets(Collection<WBID> listOfDistributionTargets, WBID wbidOfToBValidatedWorkBasket) throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(listOfDistributionTargets);
    } 

    // A null collection throws NullPointerException here; an empty one passes with no checks.
    for (Iterator iter = listOfDistributionTargets.iterator(); iter.hasNext();)
    {
      WBID wbid = (WBID)iter.next();
      
      // The self test comes before the existence check, so a basket naming itself fails as an
      // invalid value with no lookup.
      if (wbidOfToBValidatedWorkBasket != null && wbidOfToBValidatedWorkBasket.equals(wbid))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot set own work basket as distribution target");  
        } 

        throw new InvalidPropertyValueException(new Object[] { wbid, "distribution target" });
      } 
      
      try
      {
        WorkBasketHelper.verifyWorkBasketExists(wbid, _callContext.getTom());
      }
      catch (WorkBasketDoesNotExistException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "The requested distribution target '" + wbid + "' does not exist.");  
        } 
        
        // The missing-basket exception is kept as the cause but surfaced as an invalid property
        // value, matching the self-reference failure.
        throw new InvalidPropertyValueException(new Object[] { wbid, "distribution target" }, e);
      } 
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }

  /**
   * Validate the supplied work basket substitute policy.
   * 
   * @param policy value to validate
   * 
   * @throws InvalidPropertyValueException if an invalid work basket substitute policy was specified
   */
  public void validateSubstitutionPolicy(int policy) throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("policy '" + WorkBasket.getSubstitutionPolicyAsString(policy) + "' (" + Integer.toString(policy) + ")");
    }

    // Only 0, 1 and 2 pass; every other value, negatives included, is rejected.
    switch(policy)
    {
      case 0:
      case 1:
      case 2:
        break;
        
      default:
         throw new InvalidPropertyValueException(new Object[]{Integer.valueOf(policy), "substitution policy"});
    }
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Validate the supplied work basket type.
   * 
   * @param type value to validate
   * 
   * @throws InvalidPropertyValueException if an invalid work basket type was specified
   */
  public void validateType(int type) throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("policy '" + WorkBasket.getTypeAsString(type) + "' (" + Integer.toString(type) + ")");
    }

    // Only 0 through 3 pass; the same codes must stay valid for updateType, which stores the value
    // without further checks.
    switch(type)
    {
      case 0:
      case 1:
      case 2:
      case 3:
        break;
        
      default:
         throw new InvalidPropertyValueException(new Object[]{Integer.valueOf(type), "type"});
    }
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
 /**
   * Validate the supplied work basket name.
   * 
   * @param name value to validate
   * 
   * @throws InvalidNCNamePropertyValueException if the name is not a valid NCName
   */
  public void validateName(String name) throws InvalidNCNamePropertyValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(name);
    }

    // A null or empty name is handled by the NCName check itself; there is no separate length
    // check here.
    if (!HTMUtils.isNCName(name))
    {
      throw new InvalidNCNamePropertyValueException(new Object[]{name, "name"});
    }
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
}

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

/**
 * Checks the values an application supplies for a work basket definition before they are stored.
 * Length limits are not checked here; the database setters enforce them.
 */
public class WorkBasketValidation
  extends ObjectValidation
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010.\n\n";
  
  private WorkBasketDefinitionImpl _definition;
  private CallContext _callContext;
  
  
  /**
   * Constructor.
   * 
   * @param workBasketDefinition the given work basket definition
   * @param callContext  call information
   */
  public WorkBasketValidation(
    WorkBasketDefinition workBasketDefinition,
    CallContext callContext)
  {
    // The cast requires the implementation class; any other WorkBasketDefinition causes a
    // ClassCastException here.
    _definition = (WorkBasketDefinitionImpl)workBasketDefinition;
    _callContext = callContext;
  }
  

  /**
   * Validate the input when creating a work basket.
   * 
   * @throws InvalidAssignmentReasonException
   * @throws InvalidPropertyValueException
   */
  public void validateDefinitionForCreate()
    throws InvalidAssignmentReasonException,
           InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    /*
     * following properties cannot be validated here, they will be validated
     * while inserting the data to the database (because of the restriction of
     * the maximum size in the database):
     *  custom texts 1 - 8, 
     *  default query table, 
     *  description
     *  display name
     *  owner 
     */
    
    // verify name property
    validateName(_definition.getName());
    
    // Verify distribution targets list
    validateDistributionTargets(_definition.getDistributionTargets(), null);
    
    // Verify JNDI name
    validateJNDIName(_definition.getJNDINameOfStaffPluginProvider());

    // Verify people assignments
    validatePeopleAssignments(_definition.getPeopleAssignments());

    // Verify substitution policy
    validateSubstitutionPolicy(_definition.getSubstitutionPolicy());
    
    // Verify type
    validateType(_definition.getType());
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  /**
   * Accepts only the fixed set of reason codes listed below; any other code, including 0 or a
   * negative value, is rejected with the work basket specific exception type.
   */
  @Override
  public void validateAssignmentReason(int assignmentReason)
    throws InvalidAssignmentReasonException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(WorkItem.getReasonAsString(assignmentReason));

    // include validation against all supported assignment reasons
    switch (assignmentReason)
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
        // these are all valid assignment reasons
        break;
      
      default:
        throw new InvalidWorkBasketAssignmentReasonException(new Object[] {WorkItem.getReasonAsString(assignmentReason)});
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Verifies that the specified distribution targets can be set for a work
   * basket.
   * 
   * @param distributionTargets the distribution targets to verify
   * @param wbidToUpdate the WBID of the work basket to update
   * 
   * @throws InvalidPropertyValueException if any of the specified distribution
   *         targets is invalid.
   */
  public void validateDistributionTargets(
    Collection<WBID> distributionTargets,
    WBID wbidToUpdate)
    throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(distributionTargets);
    
    for (WBID distributionTargetID : distributionTargets)
    {
      // a work basket must not distribute to itself
      if (wbidToUpdate != null && wbidToUpdate.equals(distributionTargetID))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot set own work basket as distribution target");
        throw new InvalidPropertyValueException(new Object[] {distributionTargetID, "distribution target"});
      }

      try
      {
        // Each target is checked one at a time, so a long list means one existence check per
        // entry.
        WorkBasketHelper.verifyWorkBasketExists(distributionTargetID, _callContext.getTom());
      }
      catch (WorkBasketDoesNotExistException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "The requested distribution target '" + distributionTargetID + "' does not exist.");
        throw new InvalidPropertyValueException(new Object[] {distributionTargetID, "distribution target"}, e); 
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }//validateDistributionTargets

  
  /**
   * Check if the substitution policy value is valid.
   * 
   * @param policy the substitution policy
   * 
   * @throws InvalidPropertyValueException if the specified policy is invalid
   */
  public void validateSubstitutionPolicy(int policy)
    throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(
        "policy '" + 
        WorkBasket.getSubstitutionPolicyAsString(policy) +
        "' (" + 
        Integer.toString(policy) + 
        ")");
    }
    
    // Only 0, 1 and 2 are accepted.
    switch (policy)
    {
      case 0:
      case 1:
      case 2:
        // valid values => no exception
        break;
      
      default:
        // other values not accepted
        throw new InvalidPropertyValueException(new Object[] {policy, "substitution policy"});
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  
  /**
   * Check if the type value is valid.
   * 
   * @param type the type
   * 
   * @throws InvalidPropertyValueException if the specified type is invalid
   */
  public void validateType(int type)
    throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
    {
      // The trace text says "policy", but the value logged here is the type.
      TraceLog.entry(
        "policy '" + 
        WorkBasket.getTypeAsString(type) +
        "' (" + 
        Integer.toString(type) + 
        ")");
    }
    
    // Only 0 through 3 are accepted.
    switch (type)
    {
      case 0:
      case 1:
      case 2:
      case 3:
        // valid values => no exception
        break;
      
      default:
        // other values not accepted
        throw new InvalidPropertyValueException(new Object[] {type, "type"});
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
 
  /**
   * Validates a given NCName
   * 
   * @param ncNameStr string to validate as NCName
   * 
   * @throws InvalidNCNamePropertyValueException if ncNameStr is an invalid NCName
   */
  public void validateName(String ncNameStr)
    throws InvalidNCNamePropertyValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(ncNameStr);

    // Rejects any string that is not an XML NCName, for example one containing a colon or
    // beginning with a digit.
    if (!HTMUtils.isNCName(ncNameStr))
      throw new InvalidNCNamePropertyValueException(new Object[] {ncNameStr, "name"});

    if (TraceLog.isTracing)
      TraceLog.exit();
  }  
  
}//class

package com.ibm.bpe.engine;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CustomProperty;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InlineCustomProperty;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceAttribute;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.migration.MigrationHandler;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Static helpers behind the engine's process and activity requests. Each public operation runs in
 * a fixed order: authorization first, then BpelRequestChecker.validRequest for state, then the
 * read or write. An unauthorized caller therefore gets the authorization exception even when the
 * process is also in the wrong state.
 */
final class BpelEngineCore {

  protected static List /*of String*/ getCustomPropertyNames(ProcessInstanceB process,
                                                             String activityName,
                                                             EngineNavigationContext engine)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           EngineAmbiguousActivityException,
           EngineUnknownActivityException,
           EngineProcessDoesNotExistException
  {
    if ( TraceLog.isTracing )
       TraceLog.entry();

     // The names keep the order of the list returned here; an empty list gives an empty result.
     List customProperties = getCustomProperties(process, activityName, engine); 


    // build list of names only
    List customPropertyNames = new ArrayList(customProperties.size());
    for (int i=0; i < customProperties.size(); i++)
    {
      CustomProperty customProperty = (CustomProperty) customProperties.get(i);
      customPropertyNames.add(customProperty.getName());
    }

    if ( TraceLog.isTracing )
       TraceLog.exit(new Integer(customPropertyNames.size()));

    return customPropertyNames;
  } // getCustomPropertyNames



    

  protected static String getCustomProperty(ProcessInstanceB process,
                                            String attributeName,
                                            EngineNavigationContext engine)
    throws EJBException,
           RemoteException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException,
           UnexpectedFailureException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();

    String attributeValue = null;

    Tom tom = engine.getTom();

    // Authorization check
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2005);
    // The not-authorized exception is built from the process template and the caller's principal
    // taken from the navigation context.
    if (!isAuthorized)
    {
      if ( TraceLog.isTracing )
        TraceLog.exit("Not authorized");

      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2005, engine.getContext().getPrincipal(), null);
    }

    // get state information
    try
    {
      BpelRequestChecker.validRequest(
            engine,
            process,
            2005);
    }
    catch(EngineWrongKindException e)
    {
      if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      if ( TraceLog.isTracing )
       TraceLog.exit("Wrong Kind");
      // This method does not declare EngineWrongKindException, so a wrong-kind result is wrapped
      // as UnexpectedFailureException with the original as cause.
      throw new UnexpectedFailureException(null, e);
    }

    ProcessInstanceAttribute attribute = tom.getProcessInstanceAttributeAsObject(
                                                               process.getPIID(), 
                                                               attributeName,
                                                               false);
    // Only an attribute with a null data type counts as a custom property. An attribute with a
    // data type returns null, exactly like a missing attribute, so callers cannot tell the two
    // cases apart.
    if (attribute!= null && attribute.getDataType()==null) 
    {
      attributeValue=attribute.getValue();
    }

    if ( TraceLog.isTracing )
       TraceLog.exit(attributeValue);

    return(attributeValue);
  }


    /**
     a single inlineCustomProperty can be written
     */
    public static void setInlineCustomProperty(ProcessInstanceB process,
            InlineCustomProperty inlineCustomProperty,
            EngineNavigationContext engine)

            throws EngineNotAuthorizedException,
            EngineWrongStateException,
            InvalidLengthException,
            InvalidParameterValueException {
        if ( TraceLog.isTracing )
            TraceLog.entry();

        Tom tom = engine.getTom();

        // Authorization check
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2006);
        if (!isAuthorized)
        {
            if ( TraceLog.isTracing )
                TraceLog.exit("Not authorized");

            throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                    2006, engine.getContext().getPrincipal(), null);
        }

        // get state information
        try
        {
            BpelRequestChecker.validRequest(
                    engine,
                    process,
                    2006);
        }
        catch(EngineWrongKindException e)
        {
            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            // A wrong-kind result is not expected for this request. It is reported to FFDC with
            // the template and instance as context and then treated as an unreachable branch.
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.setInlineCustomProperty", "5835", new Object[]{process.getProcessTemplate(tom),process});

            Assert.assertion(false, "invalid branch");
        }
        setInlineCustomProperty(process, inlineCustomProperty);

        if ( TraceLog.isTracing )
            TraceLog.exit();
    }

    /**
     a list of inlineCustomProperties is written
     */
    public static void setInlineCustomProperty(ProcessInstanceB process,
            List<InlineCustomProperty> inlineCustomProperties,
            EngineNavigationContext engine)
            throws EngineNotAuthorizedException,
            EngineWrongStateException,
            InvalidLengthException,
            InvalidParameterValueException {
        if ( TraceLog.isTracing )
            TraceLog.entry();

        Tom tom = engine.getTom();

        // Authorization check
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process,
                2006);
        if (!isAuthorized) {
            if ( TraceLog.isTracing )
                TraceLog.exit("Not authorized");

            throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                    2006, engine.getContext().getPrincipal(), null);
        }

        // get state information
        try {
            BpelRequestChecker.validRequest(engine, process,
                    2006);
        } catch (EngineWrongKindException e) {
            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.setInlineCustomProperty", "5891", new Object[]{process.getProcessTemplate(tom),process});

            Assert.assertion(false, "invalid branch");
        }

        // Authorization and state are checked once for the whole list, not per entry. Entries are
        // applied in list order, so a duplicate name keeps the last value. An invalid name throws
        // after earlier entries have already been set on process. An empty list writes nothing but
        // still runs both checks, and a null list fails in the for-each.
        for (InlineCustomProperty inlineCustomProperty : inlineCustomProperties) {
            setInlineCustomProperty(process, inlineCustomProperty);
        }

        if ( TraceLog.isTracing )
            TraceLog.exit();
    }

    /**
     * Only the exact, case-sensitive names customText1 to customText8 are accepted, each mapped to
     * the setter with the same number. Any other name, including a null name, raises
     * InvalidParameterValueException. The value is passed to the setter unchanged.
     */
    private static void setInlineCustomProperty(ProcessInstanceB process, InlineCustomProperty inlineCustomProperty) throws InvalidLengthException, InvalidParameterValueException {
        // Checks of input parameters
        Assert.assertion(inlineCustomProperty != null, "inlineCustomProperty!=null");

        //1. update process instance with customtext field
        if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "update " + inlineCustomProperty.getName() + inlineCustomProperty.getValue());

        // The constant is the receiver of equals, so a null property name falls through to the
        // exception instead of throwing NullPointerException.
        if ("customText1".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText1(inlineCustomProperty.getValue());
        }
        else if ("customText2".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText2(inlineCustomProperty.getValue());
        }
        else if ("customText3".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText3(inlineCustomProperty.getValue());
        }
        else if ("customText4".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText4(inlineCustomProperty.getValue());
        }
        else if ("customText5".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText5(inlineCustomProperty.getValue());
        }
        else if ("customText6".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText6(inlineCustomProperty.getValue());
        }
        else if ("customText7".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText7(inlineCustomProperty.getValue());
        }
        else if ("customText8".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText8(inlineCustomProperty.getValue());
        }
        else throw new InvalidParameterValueException(new Object[] {"inlineCustomProperty"},null);
    }

  /**
   * EHIID, FEIID and activity template are all null, so the variable is addressed at process
   * level. The same request code drives the authorization and the state check.
   */
  protected static void setVariable(ProcessInstanceB process,
                                    String variableName,
                                    Serializable message,
                                    EngineNavigationContext engine)
           throws ObjectDoesNotExistException,
                  EngineNotAuthorizedException,
                  EngineWrongKindException,
                  EngineWrongStateException,
                  EngineVariableDoesNotExistException,
                  EngineWrongMessageTypeException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();

    Tom tom = engine.getTom();


    // Authorization check
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2018);
    if (!isAuthorized)
    {
      // auth check failed, another exception has to be thrown
      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                                                               2018, engine.getContext().getPrincipal(),
                                                               null);
    }

    // get state information
    BpelRequestChecker.validRequest(engine, process, 2018);


      // setting the variable data
      BpelVariableHandler.setVariableData(process.getPIID(),
                                        null, // EHIID
                                        null, // FEIID
                                        null, // activityTemplate
                                        variableName,
                                        message,
                                        true, //validate
                                        engine);


    if ( TraceLog.isTracing )
      TraceLog.exit();

  } // setVariable



  /**
   Method setVariable. A value is assigned to the variable 'variableName' of
   the 'process'.
   <P>It is checked whether the variable is visible for the activity.
   The method then looks up the activity instances with the given name in the
   database and checks whether the scope of the variable was already
   initialized. If no scope instance exists, the
   EngineInitializingScopeNotReachedException is thrown.</P>
   */
  protected static void setVariable(ProcessInstanceB process,
                                    String activityName,
                                    String variableName,
                                    Serializable message,
                                    EngineNavigationContext engine)
   throws EngineProcessDoesNotExistException,
          EngineAmbiguousActivityException,
          EngineUnknownActivityException,
          EngineVariableDoesNotExistException,
          EngineVariableNotVisibleException,
          EngineNotAuthorizedException,
          EngineWrongStateException,
          EngineWrongKindException,
          EngineWrongMessageTypeException,
          EngineInitializingScopeNotReachedException
  {
    // Both names are required; a null activity or variable name violates the precondition before
    // any database access.
    Assert.precondition(activityName != null &&
                        variableName != null,
                        "activityName != null && variableName != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(process.getPIID() + " " + activityName + " " + variableName);
    }

    Tom tom = engine.getTom();

    // Get information block for process and activity template
    ProcessTemplateB procTempl = process.getProcessTemplate(tom);
    // The activity name must resolve to exactly one activity template of the process template;
    // ambiguity and unknown names surface from this lookup.
    ActivityTemplateB actTempl = getUniqueActivityTemplate( procTempl, activityName, engine );

    Assert.assertion(actTempl != null, "actTempl != null");

    // Get the template for the variable
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

    // A variable that exists in the process but is not visible from the named activity is reported
    // as not visible, with the variable, activity and process names as parameters.
    if (varTempl == null)
    {
      // Invisible variable passed --> exception
     throw new EngineVariableNotVisibleException(new Object[] {variableName,
                                                              activityName,
                                                              procTempl.getName()});
    }

    // authorization check
    // remark: The FEIID is not known here and therefore not
    // considered in the authorization check; only the activity template
    // and the variable template are checked.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, actTempl, varTempl,
                                                                 process, 3029);
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
                                                                3029,
                                                                null,
                                                                engine);
    }

    // get state information
    BpelRequestChecker.validRequest(engine, process, actTempl, 3029);

    // find activity instances with the given name
     List actInsts = tom.getActivityInstancesB(process, activityName);

    EHIID ehiid = null;
    FEIID feiid = null;

    // Zero matching activity instances is not an error here: ehiid and feiid stay null and the
    // variable is written without an event handler or forEach context. One instance supplies its
    // context, and more than one is rejected as ambiguous.
    if(actInsts.size()==1)
    {
      ActivityInstanceB actInst = (ActivityInstanceB) actInsts.get(0);
      ehiid = actInst.getEHIID();
      feiid = actInst.getEnclosingFEIID();
    }
    else if(actInsts.size()>1)
    {
      // Multiple activity instances with a specific name shouldn't exist.
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + actInsts.size() + " activity instance with name: " + activityName);
      }
      throw new EngineAmbiguousActivityException(new Object[] {activityName, process.getProcessTemplate(tom).getName()});
    }

    // get corresponding scope instance from database
    List scopeInstances = tom.getScopeInstancesB(process.getPIID(),
                                                 varTempl.getSTID(),
                                                 false);
     // If no scope intance is found throw exception
    if (scopeInstances.size() == 0)
    {
      String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
      String processName = actTempl.getProcessTemplateB(tom).getName();

      throw new EngineInitializingScopeNotReachedException( new Object[] {scopeName,processName,variableName});
    }
    ScopeInstanceB scope = null;
    // Select active scope instance
    if (scopeInstances.size() != 1)
    {
      for (int i= 0; i< scopeInstances.size(); i++)
      {
        scope = (ScopeInstanceB) scopeInstances.get(i);
        if (scope.getIsActive()) break;
      }
    }
    else // one scope instance found
    {
      scope = (ScopeInstanceB) scopeInstances.get(0);
    }

    // Holds for any non-empty list, because the selection above always assigns an element.
    Assert.assertion(scope != null, "scope != null");

      // setting the variable data
      BpelVariableHandler.setVariableData(process.getPIID(),
                                        ehiid,
                                        feiid,
                                        actTempl,
                                        variableName,
                                        message,
                                        true, //validate
                                        engine);

     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }
  } /* end setVariable */



  protected static void setVariable(ActivityInstanceB activity,
                                    String variableName,
                                    Serializable message,
                                    EngineNavigationContext engine)
  throws ObjectDoesNotExistException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         EngineVariableDoesNotExistException,
         EngineWrongMessageTypeException, EngineProcessIsMigratedException, EngineInitializingScopeNotReachedException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();

    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    // Check whether variable is accessible for activity instance
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

    // Here an invisible variable is reported as ObjectDoesNotExistException, not as
    // EngineVariableNotVisibleException as in the name-based overload.
    if(varTempl == null)
    {
      throw new ObjectDoesNotExistException(new Object[]{variableName});
    }

    // get information to check state information and to check for migration
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

    // Authorization check
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, variableName,
                                                    3029);
    if(!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,3029,
                                                                   null,
                                                                   engine);
    }

    // Check state information
    BpelRequestChecker.validRequest(engine, process, 2018);

    // This check runs after the state check, so a process in the wrong state reports that first.
    // Differing PTIDs mean the activity instance was created under another process template than
    // the one the process instance now uses, and writing through it is refused.
    if(!activity.getPTID().equals(process.getPTID()))
    {
      // The activity instance belongs to a process template other than
      // the one of the containing process instance.
      throw new EngineProcessIsMigratedException(new Object[] {ExceptionParameterHelper.getAPIFunctionName(3029),
                                                               actTempl.getName()});
    }

    // Check whether scope is initialized
    List scopeInstances = tom.getScopeInstancesB(activity.getPIID(), varTempl.getSTID(), false);
    // Only the existence of some scope instance is checked. The target instance is chosen by
    // setVariableData from the activity's EHIID and FEIID.
    if(scopeInstances.size()==0)
    {
      String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
      String processName = actTempl.getProcessTemplateB(tom).getName();
      throw new EngineInitializingScopeNotReachedException(new Object[] {scopeName,processName,variableName});
    }

    // setting variable data
    BpelVariableHandler.setVariableData(activity.getPIID(),
                                        activity.getEHIID(),
                                        activity.getEnclosingFEIID(),
                                        activity.getActivityTemplate(tom),
                                        variableName,
                                        message,
                                        true, //validate
                                        engine);

    if(TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  } // setVariable





  protected static Serializable getVariable(ActivityInstanceB activity,
                                            String variableName,
                                            EngineNavigationContext engine)
     throws ObjectDoesNotExistException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            EngineVariableDoesNotExistException,
            EngineInitializingScopeNotReachedException {
     if (TraceLog.isTracing)
     {
       TraceLog.entry();
     }

     Tom tom = engine.getTom();
     activity.getProcessInstanceB(tom, false);

     // Check whether variable is accessible for activity instance
     ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
     
     // consider newActTemplate in case of migration
    ATID atid = MigrationHandler.determineCurrentAtidIfActivityNotRebased(activity, engine);
    if (!actTempl.getATID().equals(atid)) {
      actTempl = tom.getActivityTemplateB(atid);
    }

     VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

     // Visibility is checked against the possibly migrated template chosen above.
     if (varTempl == null)
     {
         throw new ObjectDoesNotExistException(new Object[]{variableName});
     }

     // Authorization check

     boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, variableName, 3028);
     if (!isAuthorized)
     {
       throw BpelRequestChecker.createActivityNotAuthorizedException(activity,3028, null, engine);
     }

     // get state information
     BpelRequestChecker.validRequest(engine, activity, 3028);

     // get corresponding scope instance from database
     List scopeInstances = tom.getScopeInstancesB(activity.getPIID(),
                                                 varTempl.getSTID(),
                                                 false);
     // If no scope intance is found throw exception
     if (scopeInstances.size() == 0)
     {
       String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
       String processName = actTempl.getProcessTemplateB(tom).getName();

       throw new EngineInitializingScopeNotReachedException( new Object[] {scopeName,processName,variableName});
     }

     // get variable and retrieve its data
     Serializable variableData = BpelVariableHandler.getVariableData(activity.getPIID(),
                                                 activity.getEHIID(),
                                                 activity.getEnclosingFEIID(),
                                                 actTempl,
                                                 variableName,
                                                 tom,
                                                 false,	// lock
                                                 false); // caching
     if (TraceLog.isTracing)
     {
      TraceLog.exit();
     }

     return variableData;

   }

 	protected static Serializable getInitialVariableValue(ActivityInstanceB activity,
                                  						        String variableName,
                                  						        EngineNavigationContext engine)
     throws ObjectDoesNotExistException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            EngineVariableDoesNotExistException,
            EngineProcessIsMigratedException,
            EngineInitializingScopeNotReachedException
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry();
     }

     Tom tom = engine.getTom();
     ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
  	 Serializable result = null;

     // check whether variable is visible for activity template
   VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

    // Visibility is checked against the activity's own template, without the migration adjustment
    // done in getVariable.
    if (varTempl == null)
     {
      throw new EngineVariableNotVisibleException(new Object[]{variableName,
                                                               actTempl.getName(),
                                                      	   		actTempl.getProcessTemplateB(tom).getName()});
     }

     // authorization check
     boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity,
     										                                           variableName,
					 						                                               3040);
     if (!isAuthorized)
     {
       throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
                                                                    3040,
                                                                    null,
                                                                    engine);

     }


     // get state information
     BpelRequestChecker.validRequest(engine, activity, 3040);


     // Check migration
     ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

     // Unlike getVariable, this method does not switch to the migrated activity template. It
     // refuses the request when the activity's PTID no longer matches the process's PTID.
     if(!activity.getPTID().equals(process.getPTID()))
     {
       throw new EngineProcessIsMigratedException(new Object[] {ExceptionParameterHelper.getAPIFunctionName(3040),
                                                                actTempl.getName()});
     }


      // get corresponding scope instance from database
      List scopeInstances = tom.getScopeInstancesB(activity.getPIID(),
                                                  varTempl.getSTID(),
                                                  false);
      // If no scope intance is found throw exception
      if (scopeInstances.size() == 0)
      {
        String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
        String processName = actTempl.getProcessTemplateB(tom).getName();

        throw new EngineInitializingScopeNotReachedException( new Object[] {scopeName,processName,variableName});
      }

      // get variable and its data
      result = BpelVariableHandler.getInitialVariableValue(activity.getPIID(),
                                                 activity,
                                                 variableName,
                                                 tom);
     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }

     return result;
   } // end getInitialVariableValue


  /**
   Method getInitialVariableValue.
   See getVariable.

   @param process - the ProcessInstanceB, which contains the variable
   @param activityName - a String, which specifies an activity,
                         where the variable is visible.
   @param variableName - a String, which specifies the variable.
   @return - a java.io.Serializable object holding the initial message of the variable.
   @exception - EngineUnknownActivityException : an unknown activity template was passed.
   @exception - EngineAmbiguousActivityException : the activity name is not unique.
   @exception - EngineVariableNotVisibleException : the variable is not visible
                                                    for the passed activity.
   @exception - EngineProcessDoesNotExistException
   @exception - EngineNotAuthorizedException : the current principal is not authorized
                                               for this request
   @exception - EngineWrongStateException : process instance cannot be used
   @exception - EngineWrongKindException
   @exception - EngineInitializingScopeNotReachedException : no scope instance of the
                                                             variable's scope exists.
   */
    protected static Serializable getInitialVariableValue(ProcessInstanceB process,
                                           String activityName,
                                           String variableName,
                                           EngineNavigationContext engine)
     throws EngineProcessDoesNotExistException,
            EngineAmbiguousActivityException,
            EngineUnknownActivityException,
            EngineVariableNotVisibleException,
            EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException,
            EngineInitializingScopeNotReachedException
    {
     // Same precondition as the name-based setVariable; null names fail before any lookup.
     Assert.precondition(activityName != null &&
                         variableName != null,
                         "activityName != null && variableName != null");

    if (TraceLog.isTracing)
    {
     TraceLog.entry(process.getPIID() + " " + activityName + " " + variableName);
    }

    Tom tom = engine.getTom();

    Serializable result = null;

    // Get information block for process and activity template
    ProcessTemplateB procTempl = process.getProcessTemplate(tom);
    // This lookup fails with EngineUnknownActivityException or EngineAmbiguousActivityException
    // when the name does not match exactly one template.
    ActivityTemplateB actTempl = getUniqueActivityTemplate( procTempl, activityName, engine );

    // Get the template for the variable
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

    if (varTempl == null)
    {
     // Invisible variable passed --> exception
  		throw new EngineVariableNotVisibleException(new Object[] {variableName,
                                                                	  actTempl.getName(),
                                                                	  procTempl.getName()});
    }

    // Authorization check
    // remark: The FEIID is not known here and therefore not
    // considered in the authorization check; only the activity template
    // and the variable template are checked.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, actTempl, varTempl,
                                                                  process, 3040);

     if (!isAuthorized)
   	 {
       throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
                                                                  3040,
                                                                  null,
                                                                  engine);
      }

      // get state information
      BpelRequestChecker.validRequest(engine, process, actTempl, 3040);


      // get corresponding scope instance from database
      List scopeInstances = tom.getScopeInstancesB(process.getPIID(),
                                                   varTempl.getSTID(),
                                                   false);
      // If no scope intance is found throw exception
      if (scopeInstances.size() == 0)
      {
        String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
        String processName = actTempl.getProcessTemplateB(tom).getName();

        throw new EngineInitializingScopeNotReachedException( new Object[] {scopeName,processName,variableName});
      }

      // retrieved message related to template
      result = BpelVariableHandler.initializeMessage(varTempl);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(result);
      }

    return result;
  } // getInitialVariableValue

} // BpelEngineCore

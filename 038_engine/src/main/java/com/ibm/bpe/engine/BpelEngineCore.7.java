package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateAttributeB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.ProcessSessionBeanLocal;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;
import javax.naming.NamingException;

final class BpelEngineCore {

  /**
   * <p>
   * Gets the output message of a process instance for a given process instance ID.
   * </p><p>
   * For description of exceptions, see the corresponding method in the interface
   * com.ibm.bpe.api.Engine.
   * </p>
   */
  protected static Serializable getOutputMessage (final PIID piid,
                                                  final EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
    ObjectDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(piid);
    }

    Serializable outputMessage = null;
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, false);

    if (process == null)
    {
      // In this case the process instance has been deleted.
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Process instance for piid: " + piid
          + "is already deleted. Ignore request and return null.");
      }
      throw new EngineProcessDoesNotExistException(new Object [] {piid});
    }

    // Authorization Check
    if ( ! BpelAuthorizationChecker.isAuthorized(engine, process, 2002))
    {
      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                                                                   2002,
                                                                   engine.getContext().getPrincipal(),
                                                                   null);
    }

    BpelRequestChecker.validRequest(engine, process, 2002);

    // Output and fault share the snapshot referenced by getOutputSNID; a null fault name means the
    // snapshot holds the normal output. When a fault name is set this returns null even though a
    // snapshot exists, and getFaultMessage reads it instead.
    if (process.getOutputSNID() != null && process.getFaultName() == null)
    {
       final VariableSnapshotB outputVariable = tom.getVariableSnapshotB(process.getOutputSNID(), false);
       Assert.assertion(outputVariable != null, "outputVariable!=null");
       outputMessage = outputVariable.getData();
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process output available.");
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(outputMessage);
    }
    return outputMessage;
  }

  /**
   * <p>
   * Gets the fault message of a process instance for a given process instance ID.
   * </p><p>
   * For description of exceptions, see the corresponding method in the interface
   * class com.ibm.bpe.api.Engine.
   * </p>
   */
  protected static Serializable getFaultMessage (final PIID piid,
                                                 final EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
    ObjectDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(piid);
    }

    Serializable faultMessage = null;
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
    if (process == null)
    {
      // In this case the process instance has been deleted.
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Process instance for piid: " + piid
          + "is already deleted. Ignore request and return null.");
      }
      throw new EngineProcessDoesNotExistException(new Object [] {piid});
    }

    // Authorization Check
    if ( ! BpelAuthorizationChecker.isAuthorized(engine, process, 2003))
    {
      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                                                                   2003,
                                                                   engine.getContext().getPrincipal(),
                                                                   null);
    }

    BpelRequestChecker.validRequest(engine, process, 2003);

    // Mirror of the output check: the same snapshot counts as the fault message only when a fault
    // name is recorded. With no snapshot, or no fault name, the result is null.
    if (process.getFaultName() != null && process.getOutputSNID() != null)
    {
      final VariableSnapshotB outputVariable = tom.getVariableSnapshotB(process.getOutputSNID(), false);
      Assert.assertion(outputVariable != null, "outputVariable!=null");
      faultMessage = outputVariable.getData();
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process fault available.");
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(faultMessage);
    }
    return faultMessage;
  }


  /**
   * <p>
   * Gets the input message of an activity instance for a given activity instance ID.
   * </p><p>
   * For description of exceptions, see the corresponding method in the interface
   * class com.ibm.bpe.api.Engine.
   * </p>
   */
  protected static Serializable getInputMessage (final ActivityInstanceB activity,
                                                 final EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
    ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
    }

    final Tom tom = engine.getTom();
    Serializable             inputMessage                  = null ;

    // Authorization Check
    if ( ! BpelAuthorizationChecker.isAuthorized(engine, activity, 3009))
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3009, null, engine);
    }

    BpelRequestChecker.validRequest(engine, activity, 3009);

    // human task activity (kind 43) not in state 13
    if ( activity.getActivityTemplate(tom).getKind() == 43 &&
         activity.getState() != 13 )
    {
      // Get the data from the HTM
      final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm != null, "htm != null");
      final HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
      inputMessage = htm.getInputMessage(activity.getAIID(), taskContext);

      // The task manager returns null when no input has been set for the task yet; an empty
      // message is then built from the input type of the activity's service template, so the
      // caller never receives null from this branch.
      if ( inputMessage == null ) {
        // Get the initial data from the activity service template
        final List activityServiceTemplates = tom.getActivityServiceTemplatesB(
            activity.getATID(),
            1,
            activity.getActivityTemplate(tom).getPTID());
        // Exactly one service template of kind 1 is expected per activity template; more or fewer
        // means the deployed model is inconsistent.
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        final ActivityServiceTemplateB activityService =
          (ActivityServiceTemplateB) activityServiceTemplates.get(0);
        inputMessage = BpelVariableHandler.initializeMessage(
            tom.getVariableTemplateB(activityService.getInputCTID()), engine);
      }
    } else {
      final List activityServiceTemplates = tom.getActivityServiceTemplatesB(
          activity.getATID(),
          1,
          activity.getActivityTemplate(tom).getPTID());
      Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
      final ActivityServiceTemplateB activityService =
        (ActivityServiceTemplateB) activityServiceTemplates.get(0);
  
      try
      {
        // Resolves the variable in the activity's scope: the event handler instance and the
        // enclosing forEach instance select the right copy when the same variable exists more than
        // once.
        inputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(
          activity.getPIID(),
          activity.getEHIID(),
          activity.getEnclosingFEIID(),
          activity.getATID(),
          activityService.getVTID(),
          activityService.getInputCTID(),
          tom);
      }
      catch (StandardFaultException exception)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }
        // A fault raised while reading the variable is turned into a data handling failure so that
        // no BPEL fault leaks to the API caller.
        throw new DataHandlingException(new Object[]{}, exception);
      }
  
      // An unset variable yields a freshly initialized message of the input type rather than null.
      if ( inputMessage == null )
      {
        inputMessage = BpelVariableHandler.initializeMessage(
            tom.getVariableTemplateB(activityService.getInputCTID()), engine);
      }
    } // read from template

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return inputMessage;
  }

  /**
   * <p>
   * Gets the output message of an activity instance for a given activity instance ID.
   * </p><p>
   * For description of exceptions, see the corresponding method in the interface
   * com.ibm.bpe.api.Engine.
   * </p>
   */
  protected static Serializable getOutputMessage (final ActivityInstanceB activity,
                                                  final EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
    ObjectDoesNotExistException, UnexpectedFailureException, DataHandlingException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
    }

    final Tom tom = engine.getTom();
    Serializable       outputMessage                        = null;

    // Authorization Check
    if ( ! BpelAuthorizationChecker.isAuthorized(engine, activity, 3008))
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3008, null, engine);
    }

    BpelRequestChecker.validRequest(engine, activity, 3008);

    // Unlike getInputMessage, every human task activity reads its output from the task manager,
    // whatever its state, and a null result is returned as is without initialization.
    if ( activity.getActivityTemplate(tom).getKind() == 43 )
    {
      // Get the output from the HTM
      final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm != null, "htm != null");
      final HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
      outputMessage = htm.getOutputMessage(activity.getAIID(), taskContext);

    } else {
      final List activityServiceTemplates = tom.getActivityServiceTemplatesB(
            activity.getATID(),
            1,
            activity.getActivityTemplate(tom).getPTID());
      Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
      final ActivityServiceTemplateB activityService =
            (ActivityServiceTemplateB) activityServiceTemplates.get(0);

      try
      {
        // Same scoped lookup as for the input message, but with the output type; no default is
        // built, so an unset variable yields null.
        outputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(
            activity.getPIID(),
            activity.getEHIID(),
            activity.getEnclosingFEIID(),
            activity.getATID(),
            activityService.getVTID(),
            activityService.getOutputCTID(),
            tom);
      }
      catch (StandardFaultException exception)
      {
          if (TraceLog.isTracing)
          {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
          }
          throw new DataHandlingException(new Object[]{}, exception);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return outputMessage;
  }


  /**
   * <p>
   * Gets the fault message of an activity instance for a given activity instance ID.
   * </p><p>
   * For description of exceptions, see the corresponding method in the interface
   * com.ibm.bpe.api.Engine.
   * </p>
   */
  protected static Serializable getFaultMessage (final ActivityInstanceB activity,
                                                 final EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
    DataHandlingException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
    }

    final Tom tom = engine.getTom();
    Serializable             faultMessage                         = null;

    // Authorization Check
    if ( ! BpelAuthorizationChecker.isAuthorized(engine, activity, 3010))
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3010, null, engine);
    }

    BpelRequestChecker.validRequest(engine, activity, 3010);

    // Only a human task activity in state 8 asks the task manager for its fault data.
    if ( activity.getActivityTemplate(tom).getKind() == 43 &&
         activity.getState() == 8 )
    {
      // Get the output from the HTM
      final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm != null, "htm != null");
      final HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
      try {
        // ObjectDoesNotExistException is not declared by this method, so it is caught here;
        // reaching the catch is treated as an internal error.
        faultMessage = htm.getFaultMessage(activity.getAIID(), taskContext);
      } catch (final ObjectDoesNotExistException notExists) {
        Assert.assertion(false, "invalid branch");
      }
    }

    // Retrieve fault data from the exception
    final BpelException bpelException = (BpelException) activity.getUnhandledException();
    if ( bpelException instanceof ApplicationFaultException )
    {
      final ApplicationFaultException applicationFaultException = (ApplicationFaultException) bpelException;
      faultMessage = applicationFaultException.getFaultMessage();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return faultMessage;
  }

  

  /**
   * <p>
   * Gets a custom property of a process template for a given attribute name and
   * a given process template ID.
   * </p><p>
   * For description of exceptions, see the corresponding method in the interface
   * com.ibm.bpe.api.Engine.
   * </p>
   */
  protected static String getCustomProperty (final PTID ptid,
      final String attributeName,
      final EngineNavigationContext engine)
    throws RemoteException, EJBException, EngineNotAuthorizedException,
    EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    final Tom tom = engine.getTom();
    final ProcessTemplateB template = tom.getProcessTemplateB(ptid);
    if (template == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("Template not found");
      }

      throw new ObjectDoesNotExistException(new Object[] { ptid });
    }

    // local authorization check
    final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, template, 4004);
    if ( ! isAuthorized )
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("Not authorized");
      }
      throw BpelRequestChecker.createProcessNotAuthorizedException(template, 4004, engine.getContext().getPrincipal(), null);
    }

    // The result of this check is not used; only an exception it may throw stops the request.
    BpelRequestChecker.isValidRequest(template, 4004);

    // Where the property is read depends on the template's schema version: below 600 from the
    // per-template session bean, from 600 up to but not including 602 from the generic API bean,
    // and from 602 on from the attribute table. For example, version 601 takes the second path.
    if (template.getSchemaVersion() < 600) {
      // older schema: read the attribute through the template's session bean
      return getCustomProcessProp51(ptid, attributeName, template);
    }
    if (template.getSchemaVersion() < 602) {
    // read the attribute through the template's generic API session bean
      return getCustomProcessProp60(ptid, attributeName, template);
    } 
    // get the attribute out of the template bean
    final ProcessTemplateAttributeB processTemplateAttribute = tom
            .getProcessTemplateAttributeB(ptid, attributeName);
    // A missing attribute is not an error; the caller gets null.
    if (processTemplateAttribute != null)
    {
      return processTemplateAttribute.getValue();
    }
    return null;
  }

  /**
   * Gets a custom property for a process template with a schema version below 600,
   * through the template's ProcessSessionBeanLocal.
   * 
   * @param ptid process template id
   * @param attributeName attribute name to read from the session bean
   * @param template process template bean
   * @return the attribute value returned by the session bean
   * @exception ObjectDoesNotExistException if template has no sbean lookup name
   * @exception UnexpectedFailureException if internal error occours while accessing sbean
   */
  private static String getCustomProcessProp51(final PTID ptid, final String attributeName,
      final ProcessTemplateB template) throws ObjectDoesNotExistException, UnexpectedFailureException
  {
    String lookupName = template.getSBeanLookupName();
    // Without a lookup name the template has no session bean to ask, which is reported as a
    // missing object under the template id.
    if (lookupName == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("No lookup name");
      }
      throw new ObjectDoesNotExistException(new Object[] { ptid });
    }

    Object home = null;
    Method createMethod = null;
    Object sessLocSpec = null;
    ProcessSessionBeanLocal sessionLocal = null;

    try {
      // Lookup failures are reported as unexpected failures, with the naming exception as cause.
      home = LocalHomeAccessor.lookup(lookupName);
    } catch (NamingException e) {
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      if (TraceLog.isTracing)
      {
        TraceLog.exit("NamingException caught");
      }
      throw new UnexpectedFailureException(null, e);
    }

    try {
      // we have to call "create" on the home
      // to obtain a reference to our ProcessSessionBeanLocal
      createMethod = home.getClass().getMethod("create");
      Assert.assertion(createMethod != null, "createMethod != null");
  
      sessLocSpec = createMethod.invoke(home);
    } catch (InvocationTargetException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(e);
      }
      // The cause is unwrapped so that the failure raised by create itself is reported, not the
      // reflection wrapper.
      throw new UnexpectedFailureException(null, e.getCause());
    } catch (IllegalAccessException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(e);
      }
      throw new UnexpectedFailureException(null, e);
    } catch (NoSuchMethodException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(e);
      }
      throw new UnexpectedFailureException(null, e);
    }
  
    // Call ProcessSessionBeanLocal
    sessionLocal =
      (ProcessSessionBeanLocal) sessLocSpec;
  
    final String theProperty = sessionLocal.wpc_getCustomProperty(attributeName);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return theProperty;
  }
  
  /**
   * Gets a custom property for a process template with a schema version below 602,
   * through the template's GenericAPIServices session bean.
   * 
   * @param ptid process template id
   * @param attributeName attribute name to read from the session bean
   * @param template process template bean
   * @return the attribute value returned by the session bean
   * @exception ObjectDoesNotExistException if template has no sbean lookup name
   * @exception UnexpectedFailureException if internal error occours while accessing sbean
   */
  private static String getCustomProcessProp60(final PTID ptid, final String attributeName,
      final ProcessTemplateB template) throws ObjectDoesNotExistException, UnexpectedFailureException
  {
    // Uses the lookup name for the generic API bean, not the one used for schema versions below
    // 600.
    String lookupName = template.getSBean60LookupName();
    if (lookupName == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("No lookup name");
      }
      throw new ObjectDoesNotExistException(new Object[] { ptid });
    }

    Object home = null;
    Method createMethod = null;
    Object sessLocSpec = null;
    GenericAPIServices sessionLocal = null;

    try {
      home = LocalHomeAccessor.lookup(lookupName);
    } catch (NamingException e) {
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      if (TraceLog.isTracing)
      {
        TraceLog.exit("NamingException caught");
      }
      throw new UnexpectedFailureException(null, e);
    }

    try {
      // we have to call "create" on the home
      // to obtain a reference to our GenericAPIServices
      createMethod = home.getClass().getMethod("create");
      Assert.assertion(createMethod != null, "createMethod != null");
  
      sessLocSpec = createMethod.invoke(home);
    } catch (InvocationTargetException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(e);
      }
      // Reports the exception thrown inside create, not the InvocationTargetException around it.
      throw new UnexpectedFailureException(null, e.getCause());
    } catch (IllegalAccessException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(e);
      }
      throw new UnexpectedFailureException(null, e);
    } catch (NoSuchMethodException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(e);
      }
      throw new UnexpectedFailureException(null, e);
    }
  
    // Call GenericAPIServices
    sessionLocal =
      (GenericAPIServices) sessLocSpec;
  
    final String theProperty = sessionLocal.bpc_getCustomProperty(attributeName);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return theProperty;
  }

  /**
   * <p>
   * Gets a custom property for an activity instance for a given attribute name
   * and a given activity instance ID.
   * </p><p>
   * For description of exceptions, see the corresponding method in the interface
   * com.ibm.bpe.api.Engine.
   * </p>
   */
  protected static String getCustomProperty (final AIID aiid,
                                           final String attributeName,
                                           final EngineNavigationContext engine)
    throws RemoteException, EJBException, EngineNotAuthorizedException,
    EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException,
    UnexpectedFailureException

  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    String                         attributeValue = null;
    final ActivityInstanceAttrB activityInstanceAttribute;
    final Tom                      tom = engine.getTom();
    final ActivityInstanceB        activity;

    activity = tom.getActivityInstanceB(aiid, false);
    // A deleted activity instance gives EngineActivityDoesNotExistException, not a null result.
    if ( activity == null )
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("Activity instance of AIID "
          + aiid + "is already deleted. Request is ignored.");
      }
      throw new EngineActivityDoesNotExistException(new Object[] { aiid });

    }

    // local authorization check
    final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3011);
    if ( ! isAuthorized )
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("Not authorized");
      }
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3011, null, engine);
    }

    BpelRequestChecker.validRequest(engine, activity, 3011);

    // The attribute is looked up by the AIID of the loaded instance; an unknown attribute name
    // returns null.
    activityInstanceAttribute =
        tom.getActivityInstanceAttrB(activity.getAIID(), attributeName, false);
    if ( activityInstanceAttribute != null )
    {
      attributeValue = activityInstanceAttribute.getAttrValue();
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(attributeValue);
    }
    return attributeValue;
  }

}

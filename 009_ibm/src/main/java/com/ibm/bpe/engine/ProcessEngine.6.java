package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import javax.xml.namespace.QName;

public final class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine
{

  /**
   * Cancel the claim of an activity through the humantask manager plugin.
   * 
   * @param aiid activity instance id of the claimed activity.
   * @param keepData whether the data of the task is kept; not supported for 5.1 processes.
   * @param context engine context (see {@link EngineContext})
   */
  public void cancelClaimActivity( AIID aiid, boolean keepData, EngineContext context ) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException, ObjectDoesNotExistException, ApplicationVetoException
  {
    // The entry trace runs before the preconditions, so null arguments still get traced.
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object [] { "AIID: " + aiid , ", keepData: " + keepData } );
    
    Assert.precondition( aiid != null         , "aiid!=null"       );
    Assert.precondition( context != null      , "context!=null"     );
    
    enginePrecondition();

    // The context is set before the try block. resetContext in the finally block is what undoes it
    // for every outcome, including checked exceptions.
    setContext( context );

    Tom tom = getTom(); 

    try
    {
      // Get the current activity instance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Is this a 5.1 process (schema version 3 or 4)?
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      // Schema versions 3 and 4 mark 5.1 processes. Only that branch can raise the build version
      // exception for keepData.
      boolean isVersion51 = ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 );
      
        
      if ( isVersion51 )
      {
        // For a 5.1 process with keepData set to false, control falls through to the assertion
        // below. Only keepData set to true produces a typed exception.
        if ( keepData )
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "keepData== true is not supported for 5.1 processes." );
          // keepData==true is not supported for 5.1 processes
          throw new EngineProcessWrongBuildVersionException( 
              new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3002 ), pt.getName(), "6.0" }  );
        }
        
        // Reaching this line means a 5.1 process arrived with keepData set to false. The assertion
        // fails by design, because that combination has no supported path.
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3002, this );

        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        htm.cancelClaimTask( aiid, keepData, new HumanTaskManagerPluginContext( this ) );
      }
  
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      // The probe ids passed to FFDC are distinct for each handler, so each report can be traced
      // to the exact catch block.
      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.cancelClaimActivity",
          "3331", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.cancelClaimActivity",
          "3337", new Object[] {} );
      throw error;
    } finally
    {
      // The context is reset before enginePostcondition runs, so the postcondition always sees a
      // cleared context.
      resetContext();

      enginePostcondition();

      if ( TraceLog.isTracing )
        TraceLog.exit();      
    }
  }



  /**
   * Claim an activity through the humantask manager plugin.<br>
   * 
   * @param aiid activity instance id of the activity to be claimed.
   * @param context engine context (see {@link EngineContext})
   * @return input message of the task (handled thru the {@link HumanTaskManagerPlugin})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws InvalidLengthException
   * @throws EngineCannotCreateWorkItemException
   */
  public ClientObjectWrapper claimActivity( AIID aiid, EngineContext context ) throws  EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( "AIID: " + aiid );

    ClientObjectWrapper inputMessage            = null;
    
    Assert.precondition( aiid != null       , "aiid!=null"        );
    Assert.precondition( context != null    , "context!=null"     );
    
    
    enginePrecondition();

    setContext( context );
    
    Tom tom = getTom();
    
    try
    {     
      // Get the current activity instance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Is this a 5.1 process (schema version 3 or 4)?
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      boolean isVersion51 = ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 );
        
      if ( isVersion51 )
      {
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {

        // Get humantask manager plugin
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3000, this );
  
        // Claim task using the humantask manager plugin claimTask method
        inputMessage = new ClientObjectWrapper( htm.claimTask( aiid, new HumanTaskManagerPluginContext( this ) ) );
      }
  
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.claimActivity",
          "3415", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.claimActivity",
          "3421", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();

      if ( TraceLog.isTracing )
        TraceLog.exit( inputMessage );
    }
    
    // Callers never receive null from this method; an empty wrapper stands in for a missing input
    // message.
    return inputMessage != null ? inputMessage : new ClientObjectWrapper();
  }
  
  
  
  /**
   * Complete a task as identified thru the activity instance id (aiid) parameter.<br>
   * This particular case assumes that the task has no out parameters. <br>
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   */
  public void completeActivity( AIID aiid, EngineContext context ) throws  EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( "AIID: " + aiid );

    Assert.precondition( aiid != null       , "aiid!=null" );
    Assert.precondition( context != null    , "context!=null"     );
  
    enginePrecondition();
    
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    { 
      // Get the current activity instance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Process Template
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      if ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 )
      {
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3001, this );

        // Invoke the complete activity method on the humantask manager plugin
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        // The second argument is passed as null. In the jump variants, this position carries the
        // target activity template id, so null here means no jump target.
        htm.completeTask( aiid, null, new HumanTaskManagerPluginContext( this ) );
      }
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3492", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3498", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();      
    }
  }
  
  /**
   * Complete a task as identified thru the activity instance id (aiid) parameter.<br>
   * This particular case assumes that the task has an out parameter.
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param outputMessage the output message to be set for the activity instance.
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongMessageTypeException
   */
  public void completeActivity( AIID aiid, ClientObjectWrapper outputMessage, EngineContext context ) throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( "AIID: " + aiid );

    Assert.precondition( aiid != null       , "aiid!=null" );
    Assert.precondition( context != null    , "context!=null"     );
  
    enginePrecondition();
    
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    { 
      // Get the current activity instance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Process Template
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      if ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 )
      {
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3001, this );

        // Invoke the complete activity method on the humantask manager plugin
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        // The null second argument again means no jump target. The output message is unwrapped and
        // cast to Serializable, so a payload that is not Serializable fails with a
        // ClassCastException. That exception is caught below as a RuntimeException, reported and
        // rethrown.
        htm.completeTask( aiid, null, (Serializable)unwrapMessage( outputMessage ), new HumanTaskManagerPluginContext( this ) );
      }
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3575", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3581", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();      
    }
  }
  

  /**
   * Complete a task and then jump to a target activity as identified thru the activity instance id (aiid) and target activity name parameter.<br>
   * This particular case assumes that there is no output parameter.<br>
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param targetActivityName the name of the activity for the jump operation.
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   */
  public void completeActivityAndJump( AIID aiid, String targetActivityName, EngineContext context ) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineProcessWrongBuildVersionException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {"AIID: " + aiid, ", targetActivityName: " + targetActivityName } );
    
    Assert.precondition( aiid != null       , "aiid!=null"        );
    Assert.precondition( context != null    , "context!=null"     );
    
    enginePrecondition();

    // Set the context
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    {
      // Retrieve the activityinstance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Check process global authorization, triggers not authorized exception
      if ( !BpelAuthorizationChecker.isAuthorized( this, activity, 3037 ) )
        throw ExceptionFactory.createActivityNotAuthorizedException( activity, 3037, null, this );
      
      // Check Build Version, triggers EngineProcessWrongBuildVersionException
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      // Schema versions are compared as plain integers, so 612 and 620 act as thresholds. For
      // example, a schema version of 611 is rejected outright, 615 passes only if the activity is
      // not directly inside a parent of kind 38, and 620 or higher skips both checks.
      if ( pt.getSchemaVersion() < 612 )
        throw new EngineProcessWrongBuildVersionException( 
          new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3037 ), pt.getName(), "6.1.2" }  );
      else if ( pt.getSchemaVersion() < 620 )
      {
        // Check activities in flow case
        ActivityTemplateB at = tom.getActivityTemplateB( activity.getATID() );
        ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
        // The parent template lookup may yield null, for example for an activity at the top level.
        // In that case there is no enclosing parent to test and the jump is allowed for schema
        // versions 612 to 619.
        if ( parentAt != null && parentAt.getKind() == 38 )
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, " jumps in flows are not possible if schema version earlier than 6.2" );
          // jumps in flows are not possible for schema versions earlier than 6.2
          throw new EngineProcessWrongBuildVersionException( 
              new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3037 ), pt.getName(), "6.2" }  );
        }
      }
      
      // Check requestor
      ATID targetAtid = BpelRequestChecker.validJump( this, activity, targetActivityName );
      
      RequestChecker.getInstance( pt ).checkRequest( activity, 3037, this );

      // Invoke the complete activity method on the humantask manager plugin
      HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
      Assert.assertion( htm != null, "htm != null" );
      
      // Check for fault in activity instance
      HumanTaskManagerPluginContext htmContext = new HumanTaskManagerPluginContext( this );

      // Any exception thrown inside this block, including the EngineUnsupportedJumpException
      // thrown for a present fault message, is caught below and rethrown as a new
      // EngineUnsupportedJumpException wrapping it. Callers therefore never see a plugin failure
      // from getFaultMessage directly; they always see an unsupported jump.
      try 
      {                         
        if ( htm.getFaultMessage( activity.getAIID(), htmContext ) != null )
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "jump with fault message not possible" );
          
          throw new EngineUnsupportedJumpException( new Object[] { activity.getActivityTemplate( tom ).getName(), targetActivityName } );
        }
      } catch ( Exception e )
      {
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
        // any error here is handled as unsupported jump
        throw new EngineUnsupportedJumpException( new Object[] { activity.getActivityTemplate( tom ).getName(), targetActivityName }, e );      
      }

      // Now complete task
      htm.completeTask( aiid, targetAtid, new HumanTaskManagerPluginContext( this ) );
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      // The reported method name is completeActivity even though this is completeActivityAndJump.
      // Only the probe id tells the two reports apart.
      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3692", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3698", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }

  
  /**
   * Complete a task and then jump to a target activity as identified thru the activity instance id (aiid) and target activity name parameter.<br>
   * This particular case assumes that there is an output parameter.<br>
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param outputMessage the output message to be set for the activity instance.
   * @param targetActivityName the name of the activity for the jump operation.
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongMessageTypeException
   */
  public void completeActivityAndJump( AIID aiid, ClientObjectWrapper outputMessage, String targetActivityName, EngineContext context ) throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineProcessWrongBuildVersionException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {"AIID: " + aiid, ", targetActivityName: " + targetActivityName } );
    
    Assert.precondition( aiid != null       , "aiid!=null"        );
    Assert.precondition( context != null    , "context!=null"     );
    
    enginePrecondition();

    // Sets the context
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    {
      // Retrieve the activityinstance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Check process global authorization, triggers not authorized exception
      if ( !BpelAuthorizationChecker.isAuthorized( this, activity, 3037 ) )
        throw ExceptionFactory.createActivityNotAuthorizedException( activity, 3037, null, this );
      
      // Check Build Version, triggers EngineProcessWrongBuildVersionException
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      // Same schema gate as in the jump variant without an output message: below 612 the call is
      // always refused, and from 612 up to 619 only activities whose parent is not of kind 38 may
      // jump.
      if ( pt.getSchemaVersion() < 612 )
        throw new EngineProcessWrongBuildVersionException( 
          new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3037 ), pt.getName(), "6.1.2" }  );
      else if ( pt.getSchemaVersion() < 620 )
      {
        // Check activities in flow case
        ActivityTemplateB at = tom.getActivityTemplateB( activity.getATID() );
        ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
        // A null parent template means there is no enclosing parent to test, so the jump is not
        // refused here.
        if ( parentAt != null && parentAt.getKind() == 38 )
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, " jumps in flows are not possible if schema version earlier than 6.2" );
          // jumps in flows are not possible for schema versions earlier than 6.2
          throw new EngineProcessWrongBuildVersionException( 
              new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3037 ), pt.getName(), "6.2" }  );
        }
      }
      
      
      // Check targetActivityName
      ATID targetAtid = BpelRequestChecker.validJump( this, activity, targetActivityName );
      
      // Check requestor
      RequestChecker.getInstance( pt ).checkRequest( activity, 3037, this );

      // Now complete task, invoke the complete activity method on the humantask manager plugin
      HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
      Assert.assertion( htm != null, "htm != null" );
      
      // The output message is unwrapped and cast to Serializable, so a non-Serializable payload
      // raises a ClassCastException. Note that this variant does not check for a fault message
      // before completing, unlike the jump variant without output.
      htm.completeTask( aiid, targetAtid, (Serializable)unwrapMessage( outputMessage ), new HumanTaskManagerPluginContext( this ) );
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      // The reported name is again completeActivity; the probe ids 3793 and 3799 are what identify
      // this overload.
      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3793", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3799", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
  
  
  /**
   * Complete a task as identified thru the activity instance id (aiid) parameter.<br>
   * This case can be used when there is a fault.
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param faultMessage the fault message to be set for the activity.
   * @param faultQName the qualified name of the fault
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws EngineWrongMessageTypeException
   */
  public void completeActivity( AIID aiid, ClientObjectWrapper faultMessage, QName faultQName, EngineContext context ) throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[]{ "AIID: " + aiid, ", faultQName: " + faultQName } );
    
    Assert.precondition( aiid != null       , "aiid!=null"        );
    Assert.precondition( context != null    , "context!=null"     );
    
    
    enginePrecondition();
    
    // Set the context
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    { 
      // Retrieve the activityinstance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      if ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 )
      {
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {
        
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3001, this );

        // Invoke the complete activity method on the humantask manager plugin
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        // The fault message is unwrapped and cast to Serializable, and it is passed together with
        // faultQName. Neither faultMessage nor faultQName is checked for null before this call.
        htm.completeTask( aiid, (Serializable)unwrapMessage( faultMessage ), faultQName, new HumanTaskManagerPluginContext( this ) );
      }
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3881", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3887", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
}

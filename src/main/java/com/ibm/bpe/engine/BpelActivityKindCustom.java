/*
 * Runs a custom activity by looking up a plugin through the template's script name and invoking it
 * with the template's custom implementation and an engine callback bound to the activity. After
 * the plugin returns, every variable name the callback recorded as updated is reported to the
 * state observer, using the scoped variable instance when one is found and the unscoped instance
 * otherwise. The exit condition then decides whether the activity finishes or stops. A failed
 * evaluation, a plugin fault or any other exception leads to stop-or-fail processing, while a
 * TomSQLException is rethrown after the retry check.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.VariableInstanceB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.CustomActivityPlugin;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashSet;
import java.util.Iterator;

final class BpelActivityKindCustom extends BpelActivityKind {

  ///////////////////////////////////////////////////////////////////////////
  // Constants
  ///////////////////////////////////////////////////////////////////////////
  public static final String COPYRIGHT =
    "\n\n" +
    " Copyright Example Vendor 2003, 2010.\n" +
    "\n";


  /*
   * Invokes the custom activity plugin, notifies the state observer about the
   * variables updated by the plugin and completes or stops the activity
   * depending on its exit condition.
   */
  @Override
  protected void doActivate( final ActivityInstanceB activity, final EngineNavigationContext engine ) {

    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    final Tom tom = engine.getTom();
    Assert.precondition( activity != null, "activity != null" );
    
    final ActivityTemplateB activityTemplate = activity.getActivityTemplate( tom );
    Assert.precondition( activityTemplate.getKind() == 45,
                         "activityTemplate.getKind() == ActivityTemplateB.KIND_CUSTOM" );    

    
    // resolve possible paths representing the context for a path yet to be determined
    resolveDescription( activity, null, null, engine );
    
    // change the state of the activity to activated
    BpelActivityState.setActivityState( activity, 3, engine );

    // notify the debugger
    if ( DebugIF.isDebugging ) {
      engine.getDebugIF().sendActivityEvent( activity, 10, engine );
    }
   
    // check if this activity was tried before, possibly triggering a navigation exception.
    if ( activity.getPIID().isPersistent()
         && engine.getMessageRetryCount() > 0 ) { // Re-execution !
      
      // Only reached for a persistent process instance whose message is being retried. A non-null
      // fault ends this run through stopOrFail before the plugin is looked up, so a re-delivered
      // message does not call the plugin again.
      final BpelException bpelFault = getNavigationException( activity, engine );        
      
      if ( bpelFault != null ) {
        
        stopOrFail( activity, bpelFault, engine );

        if ( TraceLog.isTracing ) {
          TraceLog.exit();
        }
        return;
      }
    }     
       
    // The plugin is chosen by the template's script name, and the assertion requires every custom
    // template to carry one.
    final String pluginClassName = activity.getActivityTemplate( tom ).getScriptName();
    
    Assert.assertion( pluginClassName != null, "pluginClassName != null" );
    
    // create engine callback    
    final EngineCallbackBImpl ecb = new EngineCallbackBImpl( activity, activity.getPIID(), engine );
    // The list is cleared before the plugin runs, so only names recorded during this invocation
    // are reported below. It is cleared again after reporting, so no entries are left on the
    // callback.
    ecb.resetUpdatedVariableList();
    
    // invoke the custom activity plugin
    try {               
      
      // The lookup is inside the try, so a failure to obtain the plugin is handled like a failure
      // of the plugin itself: an exception that is neither a BpelException nor a TomSQLException
      // becomes a RuntimeFaultException.
      final CustomActivityPlugin customActivityPlugin = engine.getCustomActivityPlugin( pluginClassName ); 
      customActivityPlugin.invoke( activityTemplate.getCustomImplementation(), ecb );
      
      HashSet updatedVariables = ecb.getAllUpdatedVariableNames();
      
      Iterator i = updatedVariables.iterator();
      
      while (i.hasNext()) {
        
        final String variableName = (String) i.next();
        
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Writing observer event for " + variableName );
        }
        
        ScopedVariableInstanceB variable;
        // The false flag is passed through to the lookup. A null result sends this name to the
        // unscoped fallback in the else branch.
        variable = BpelVariableHandler.getScopedVariableInstanceB(
          activity.getPIID(),
          activity.getEHIID(),
          activity.getEnclosingFEIID(),
          activity.getActivityTemplate(tom), 
          variableName,
          false,
          tom);

        if ( variable != null ) {
          // this is the usual case where the variable is defined by a scope activity
          BpelStateObserver.variableUpdated( variable,
                                             activity.getEHIID(),
                                             tom,
                                             engine.getStateObserverContext() );

        } else {
          // otherwise fall back to the unscoped variable instance
          VariableInstanceB unscopedVariable
            = BpelVariableHandler.getVariableInstanceB51x( 
              activity.getPIID(),
              activity,
              variableName,
              false,
              tom);
          // The unscoped instance is reported with a null EHIID, whereas the scoped instance above
          // carries the activity's EHIID.
          BpelStateObserver.variableUpdated( unscopedVariable,
                                             null,
                                             tom,
                                             engine.getStateObserverContext() );
        }
      }
      
      ecb.resetUpdatedVariableList();

      // The initial true is never used: evaluation either assigns the result or the catch returns.
      boolean exitConditionHolds = true;

      try {

        exitConditionHolds = BpelConditionHandler.evaluateExitCondition( activity, false, engine );
      }
      catch ( BpelException bpelException ) {

        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, bpelException );
        }

        final EngineExitConditionExpressionEvaluationFailedException exception =
          new EngineExitConditionExpressionEvaluationFailedException( new Object[] { activity.getActivityTemplate( tom ).getName() },
                                                                      bpelException );

        // The plugin has already run and its updates have been reported by this point. Only the
        // exit condition failed, and the return skips both the finish and the stop branches below.
        BpelActivityState.stopOrFail( activity, exception, ActivityInstanceB.STATE_RUNNING, engine );

        if ( TraceLog.isTracing ) {
          TraceLog.exit();
        }
        return;
      }

      if ( exitConditionHolds ) {

        // Finishing happens only after every updated variable has been reported to the observer.
        BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_FINISHED, engine );

        // notify the observer         
        if ( DebugIF.isDebugging ) {
          engine.getDebugIF().sendActivityEvent( activity, 17, engine );
        }
      }
      else {

        // exit condition does not hold
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                          "Exit condition does not hold therefore activity is stopped." );
        }

        // stop the activity
        activity.setStopReason( 5 );       
        // The stop reason is set on the activity first, so it is already in place when stopOnExit
        // runs.
        BpelActivityState.stopOnExit( activity, engine );
      }
      
    } catch (BpelException fault) {
      
      if ( TraceLog.isTracing ) { 
        TraceLog.trace( TraceLogger.TYPE_DEBUG, fault ); 
      }
      
      // Each handler runs the retry-count check and persistence before anything else. For a plugin
      // fault, the original BpelException is then passed to stopOrFail unchanged.
      checkRetryCountAndPersistException( activity, fault, engine );

      stopOrFail( activity, fault, engine );
      
    } catch ( TomSQLException sqlException ) {
        
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, sqlException );
      }
      
      checkRetryCountAndPersistException( activity, sqlException, engine );

      // The database exception is rethrown to the caller instead of being turned into an activity
      // fault. This handler must stay ahead of the generic Exception handler.
      throw sqlException;
      
    } catch ( Exception exception ) {
        
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, exception );
      }
      
      // Any other exception, including a runtime error from the plugin, is recorded with the
      // process template, process instance, activity template and activity as context. It is then
      // wrapped in a RuntimeFaultException that names the activity template.
      final ProcessInstanceB processInstance = 
        activity.getProcessInstanceB( tom, false );    
      
      FFDCFilter.processException( exception,
                                   BpelActivityKindCustom.class.getName() + ".doActivate",
                                   "117",
                                   new Object[] { processInstance.getProcessTemplate( tom ),
                                                  processInstance,
                                                  activityTemplate, 
                                                  activity } );
      
      final RuntimeFaultException runtimeFaultException =
        new RuntimeFaultException( "Engine.ImplementationInvocation",
                                   new Object[] { activityTemplate.getName() },
                                   null,
                                   exception );
      
      checkRetryCountAndPersistException( activity, exception, engine );
      
      stopOrFail( activity, runtimeFaultException, engine );
    }
 
    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }

  } // doActivate


  @Override
  protected boolean isValidKind( final int request, final ActivityTemplateB activityTemplate, final EngineNavigationContext engine ) {

    // Returns true only for the listed request codes and false for any other. This list is the
    // empty activity's set plus request 3010.
    return ( ( request == 3017 )
      || ( request == 3018 )
      || ( request == 3023 )
      || ( request == 3024 )
    
      || ( request == 3027 )
      || ( request == 3021 )
      || ( request == 3012 )
      || ( request == 3011 )
    
      || ( request == 3030 )
      || ( request == 3030 )
      || ( request == 3006 )
    
      || ( request == 3010 )
      
      || ( request == 3025 )
      || ( request == 3028 )
      || ( request == 3034 )
      || ( request == 3035 )
      
      || ( request == 3038 ) 
      || ( request == 3043 )
      || ( request == 3047 )
      || ( request == 3041 )
      || ( request == 3036 )
      
      || ( request == 3039 )
      || ( request == 3040 )
      || ( request == 3029 )
      || ( request == 3046 )
      || ( request == 3045 )
      || ( request == 3051 ) );
    
  } // isValidKind

}

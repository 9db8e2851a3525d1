/*
 * Runs an assign activity: doActivate walks the activity's assign templates in order and hands
 * each one to a copy method chosen by its fromSpec code. Before a target is first written,
 * doActivate backs up that target variable or partner link. Each from-method reads or computes a
 * value from a variable, a part, a query, an XPath expression, a literal or a partner link. It
 * then dispatches on the toSpec code to a copyToSpec method, which writes into a variable, a part,
 * a queried location or a partner link. The static from- and to-methods take plain template
 * fields, while the instance overloads unpack an AssignTemplateB, build XPath cache keys where
 * needed and delegate. If a BpelException escapes the copies, undoChanges writes the backups back
 * and the activity is stopped or failed; otherwise update events are sent and the exit condition
 * decides between finishing and stopping.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineIncompatibleTypesException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AssignTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableInstanceB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.EngineCallbackB;
import com.ibm.bpe.message.DeployedServiceRef;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathEvaluator;
import com.ibm.bpe.xpath.XPathIntermediateResultCache;
import com.ibm.bpe.xpathbase.DataObjectPropertyPointer;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares no instance fields: the backups, cache keys and other working data of an activation
 * live in locals of doActivate and are passed down as arguments. This makes the static copy
 * methods callable without an instance of this class.
 */
final class BpelActivityKindAssign extends BpelActivityKind
{
  public static final String COPYRIGHT =
    "\n\n Copyright Example Holdings 2003, 2011.\n\n";

  /**
   * Runs all copy operations of the assign activity; on a fault all changes are undone.
   * @param ai
   * @param engine
   */
  @Override
  protected void doActivate( ActivityInstanceB ai,
                             EngineNavigationContext engine )
  {
    // The Tom is fetched once and used for every template, instance and variable lookup made
    // during this activation.
    Tom tom = engine.getTom();

    // Both preconditions are checked before tracing or any state change, so a null or wrongly
    // typed activity instance fails before anything is written.
    Assert.precondition( ai != null, "activity != null" );
    Assert.precondition( ai.getActivityTemplate( tom).getKind( ) == 44,
        "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_ASSIGN" );

    if( TraceLog.isTracing )
      TraceLog.entry( ai.getAIID() );

    //resolve dynamic description for activating activities
    resolveDescription( ai, null, null, engine );

    // The activity state is set before the first copy runs; both fault paths further down hand
    // ActivityInstanceB.STATE_RUNNING to stopOrFail as the state being left.
    BpelActivityState.setActivityState( ai, 3, engine );

    if( DebugIF.isDebugging )
    {engine.getDebugIF().sendActivityEvent( ai, 10, engine );};

    ActivityTemplateB atreq = ai.getActivityTemplate( tom );

    ProcessInstanceB pi = ai.getProcessInstanceB( tom, false );
    // pt is final and is passed into every copy method, because its ignore-missing-data option
    // decides whether an uninitialized or unresolvable source ends a copy silently or raises a
    // fault.
    final ProcessTemplateB pt = pi.getProcessTemplate( tom );

    // The templates come back in order, and each copy reads the variables as they are at that
    // moment. A later copy therefore sees what an earlier one wrote: with copies A to B and then B
    // to C, C receives the value that A had.
    List assignTemplates = tom.getAssignTemplatesBOrdered( atreq);

    int assignTemplatesSize = assignTemplates.size();
    //contains all backed up target variables
    //capacity: every assign may have a target variable.
    HashMap variablesMap = new HashMap( assignTemplatesSize );
    //capacity: assume that only few partner links are changed
    HashMap partnerLinkReoSafetyMap = new HashMap( 10 );
    // Holds each backed-up CTID in first-seen order. The HashMap cannot supply an order, and the
    // event loop after the copies walks this list.
    ArrayList variableCTIDs = new ArrayList( assignTemplatesSize );

    // Any BpelException that escapes the copy loop or the event loop reaches the outer catch,
    // which undoes all backups. A BpelException from the exit condition is handled by its own
    // inner catch instead.
    try
    {
      for( int i = 0; i < assignTemplatesSize; i++ )
      {
        AssignTemplateB assignTemplate = ( AssignTemplateB ) assignTemplates.get( i );
        // These toSpec values are the ones the dispatch switches send to copyToSpecVariable,
        // copyToSpecVariablePart and copyToSpecVariablePartQuery, which all write through the
        // target variable CTID, so that variable is backed up. Value 4 is the one routed to the
        // partner link helper, and it gets its own backup below.
        if( assignTemplate.getToSpec() == 1 ||
            assignTemplate.getToSpec() == 2 ||
            assignTemplate.getToSpec() == 5 ||
            assignTemplate.getToSpec() == 6 ||
            assignTemplate.getToSpec() == 3 )
        {
          //backup variable, if not already backed up
          if( !variablesMap.containsKey( assignTemplate.getToVariableCTID() ) )
          {
            if( TraceLog.isTracing )
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "backup variable " + assignTemplate.getToVariableCTID() );

            try
            {
              // Reads the target's current data with the activity's PIID, EHIID and enclosing
              // FEIID. The copy methods write with the same values, so the backup and the later
              // write address the same variable instance.
              Serializable variableData =
                BpelVariableHandler.getVariableData( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(),
                                                     null, null, assignTemplate.getToVariableCTID(),
                                                     tom, true );

              // The backup is taken through copyMessage because copyToSpecVariablePartQuery can
              // change the DataObject it obtains for a variable in place, and that change must not
              // reach the saved value. A variable with no data is backed up as null.
              Serializable copyOfVariable =
                variableData == null ? null : BpelVariableHandler.copyMessage( variableData );

              // A null backup still counts as present in the map, so the variable is not read
              // again; undoChanges later writes that null back.
              variablesMap.put( assignTemplate.getToVariableCTID(), copyOfVariable );
              variableCTIDs.add( assignTemplate.getToVariableCTID() );
            }
            catch( DataHandlingException dhex )
            {
              if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, dhex );

              // Records diagnostic data with the process and activity templates, both instances
              // and the failing assign template before the failure is rethrown.
              FFDCFilter.processException( dhex, "com.ibm.bpe.engine.BpelActivityKindAssign.doActivate",
                                           "108",
                                           new Object[]{
                                              pi.getProcessTemplate( tom ), pi,
                                              ai.getActivityTemplate( tom ), ai,
                                              assignTemplate} );

              // The DataHandlingException is rethrown as a RuntimeFaultException with the same
              // message key, variables and ID. The cause passed on is that exception's cause, not
              // the exception itself.
              throw new RuntimeFaultException( dhex.getMessageKey(), dhex.getMessageVariables(), dhex.getMessageID(), dhex.getCause() );
            }
          }
        }
        else if( assignTemplate.getToSpec() == 4)
          BpelActivityKindAssignEPRHelper.doActivate_copyPartnerLinks( pi, assignTemplate, partnerLinkReoSafetyMap, engine );

        // Several fromSpec codes share one method: 3 to 5, 6 and 7, and 9 and 10. The shared
        // method distinguishes them again only where the code matters, as copyFromSpecLiteralValue
        // does for 10.
        switch( assignTemplate.getFromSpec() )
        {
          case 1:
            copyFromSpecVariable( ai, assignTemplate, pt, engine );
            break;
          case 2:
            copyFromSpecVariablePart( ai, assignTemplate, pt, engine );
            break;
          case 3:
          case 4:
          case 5:
          {
            copyFromSpecVariablePartQuery( ai, assignTemplate, pt, engine );
          }
          break;
          case 6:
          case 7:
          {
            BpelActivityKindAssignEPRHelper.copyFromSpecPartnerLink( ai, assignTemplate, engine, this );
          }
          break;
          case 8:
          {
            // Both keys combine ai.getATID() with the assign's order number and a direction. Each
            // copy in the activity thus has separate XPath cache entries for its from-expression
            // and for its to-query.
            XPathIntermediateResultCache.CacheKeyHolder cacheKeyFrom = new XPathIntermediateResultCache.AssignCacheKeyHolder( ai.getATID(), assignTemplate.getOrderNumber(), XPathIntermediateResultCache.AssignDirection.FROM );
            XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo = new XPathIntermediateResultCache.AssignCacheKeyHolder( ai.getATID(), assignTemplate.getOrderNumber(), XPathIntermediateResultCache.AssignDirection.TO );
            copyFromSpecExpression( ai, assignTemplate, pt, cacheKeyFrom, cacheKeyTo, engine );
          }
          break;
          case 9:
          case 10:
          {
            copyFromSpecLiteralValue( ai, assignTemplate, engine );
          }
          break;
          default:
            if( TraceLog.isTracing )
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invalid value " + Integer.toString( assignTemplate.getFromSpec() ) );
            // An unknown fromSpec value is treated as an internal error by the assertion, and
            // nothing is copied for that template.
            Assert.assertion( false, "Invalid branch" );
        }
      }

      //send an update event for every variable
      for ( int i=0; i<variableCTIDs.size(); i++)
      {
        // Events are sent only after every copy has succeeded, and only for the backed-up
        // variables. Partner link changes therefore produce no event here.
        CTID varCTID = ( CTID ) variableCTIDs.get( i );
        // The variable is first looked up as a scoped variable on the event handler stack. A null
        // result means it is a process-level variable, whose instance is read with
        // getVariableInstanceB51x instead.
        ScopedVariableInstanceB svi = BpelVariableHandler.getScopedVariableInstanceBfromEHStack( ai.getPIID(), varCTID,
                                                                                                 ai.getEHIID(), ai.getEnclosingFEIID(),
                                                                                                 false, tom );
        if( svi != null )
          BpelStateObserver.variableUpdated(svi, ai.getEHIID(), tom, engine.getStateObserverContext());
        else
        {
          // create an update event for a process variable
          VariableInstanceB vi = tom.getVariableInstanceB51x( varCTID, ai.getPIID(), false );
          BpelStateObserver.variableUpdated(vi, null, tom, engine.getStateObserverContext());
        }
      }

      //evaluate exit condition
      boolean evaluatesTrue = true;
      try
      {
        // evaluatesTrue starts as true and is replaced only by the evaluator's result, so only an
        // explicit false from the exit condition stops the activity.
        evaluatesTrue = BpelConditionHandler.evaluateExitCondition( ai, false, engine );
      }
      catch( BpelException bpelex )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, bpelex );

        // A failed evaluation is wrapped together with the activity's name and the original
        // exception, and the activity is stopped or failed right here. The method then returns, so
        // the outer catch and its undoChanges call are not reached, and the copies already made
        // stay in place.
        EngineExitConditionExpressionEvaluationFailedException fault =
          new EngineExitConditionExpressionEvaluationFailedException( new Object[]
                                                                      {ai.getActivityTemplate( tom).getName()}, bpelex );
        BpelActivityState.stopOrFail( ai, fault, ActivityInstanceB.STATE_RUNNING, engine );

        if( TraceLog.isTracing )
          TraceLog.exit();

        return;
      }

      if( evaluatesTrue )
      {
        // Only a true exit condition moves the activity to the finished state.
        BpelActivityState.setActivityState( ai, ActivityInstanceB.STATE_FINISHED, engine );

        if( DebugIF.isDebugging )
        {engine.getDebugIF().sendActivityEvent( ai, 17, engine );};
      }
      else
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped." );

        // A false exit condition records stop reason 5 before calling stopOnExit. No undo runs on
        // this path either, so the copied values remain.
        ai.setStopReason( 5 );
        BpelActivityState.stopOnExit( ai, engine );
      }
    }
    catch( BpelException bpelex )
    {
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, bpelex );

      // The backups are written back before stopOrFail runs, so whatever handling stopOrFail
      // starts finds the variables and partner links as they were before this activity.
      undoChanges( pi, ai, variablesMap, partnerLinkReoSafetyMap, engine );
      BpelActivityState.stopOrFail( ai, bpelex, ActivityInstanceB.STATE_RUNNING, engine );

      if( DebugIF.isDebugging )
      {engine.getDebugIF().sendActivityEvent( ai, 16, engine );};
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }


  /**
   * Restores the backed up variables and partner links.
   * @param proci
   * @param ai
   * @param variablesMap
   * @param partnerLinkReoSafetyMap
   * @param engine
   */
  private void undoChanges( ProcessInstanceB proci,
                            ActivityInstanceB ai,
                            HashMap variablesMap,
                            HashMap partnerLinkReoSafetyMap,
                            EngineNavigationContext engine )
  {
    if( TraceLog.isTracing )
      TraceLog.entry();

    // HashMap iteration order is unspecified. That does not matter here, because each key restores
    // a different variable independently of the others.
    Set keys = variablesMap.keySet();
    Iterator iterator = keys.iterator();
    while( iterator.hasNext() )
    {
      CTID ctid = ( CTID ) iterator.next();

      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "restore variable " + ctid );

      // A null backup is passed on as null, which gives back to setVariableData the empty state
      // the variable had before the activity.
      Serializable backupedVariableData = ( Serializable )variablesMap.get( ctid );

      try
      {
        // proci is the process instance that doActivate obtained from ai, so these are the same
        // PIID, EHIID and FEIID values the backup was read with.
        BpelVariableHandler.setVariableData( proci.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), null, null, ctid, backupedVariableData, false, engine );
      }
      catch( EngineWrongMessageTypeException x )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, x );

        // A type mismatch while restoring is handled as an impossible case by the assertion, since
        // the data was read from this same variable.
        Assert.assertion( false, "Invalid branch" );
      }
    }

    //undo partnerlink reo safety
    if( partnerLinkReoSafetyMap.size() > 0 )
    {
      // The helper is called only when at least one partner link was saved during the activation.
      BpelActivityKindAssignEPRHelper.undoChanges_restorePartnerLinks( proci, ai, partnerLinkReoSafetyMap, engine );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param assignTemplate
   * @param pt
   * @param engine
   * @throws StandardFaultException
   */
  private void copyFromSpecVariable( ActivityInstanceB ai,
                                     AssignTemplateB assignTemplate,
                                     ProcessTemplateB pt,
                                     EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( assignTemplate.getFromVariableCTID() );

    // Only a TO cache key is built, because the source variable is read directly and not through a
    // query.
    XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo = new XPathIntermediateResultCache.AssignCacheKeyHolder( ai.getATID(), assignTemplate.getOrderNumber(), XPathIntermediateResultCache.AssignDirection.TO );

    // Unpacks the template's source and target fields into the static overload, which can also be
    // called without an AssignTemplateB.
    copyFromSpecVariable( ai, assignTemplate.getFromVariableCTID(),
                          assignTemplate.getToSpec(),
                          assignTemplate.getToVariableCTID(),
                          assignTemplate.getToParameter2(),
                          assignTemplate.getToParameter3(),
                          assignTemplate.getToExpressionMap(),
                          pt, cacheKeyTo, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param sourceVariable
   * @param toSpec
   * @param targetVariable
   * @param toParameter2
   * @param toParameter3
   * @param toExpressionMap
   * @param pt
   * @param cacheKeyTo
   * @param engine
   * @throws StandardFaultException
   */
  public static void copyFromSpecVariable (final ActivityInstanceB ai,
                                           final CTID sourceVariable,
                                           final int toSpec, final CTID targetVariable,
                                           final String toParameter2,
                                           final Serializable toParameter3,
                                           final Serializable toExpressionMap,
                                           final ProcessTemplateB pt,
                                           final XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
                                           final EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( new Object[]{
        ai, sourceVariable, Integer.valueOf( toSpec ), targetVariable, toParameter2, toParameter3, toExpressionMap, pt} );

    // Only the source is checked here; the target arguments are checked by the copyToSpec method
    // that the switch selects.
    Assert.precondition( sourceVariable != null, "sourceVariable != null" );

    Tom tom = engine.getTom();

    Serializable dataValue = null;
    try
    {
      // getFromVariableData throws an uninitializedVariable fault when the source has no data and
      // is not initialized. A null from an initialized variable comes back as null and is copied
      // on.
      Serializable dataObject = getFromVariableData( ai, sourceVariable, null, engine );
      // The target receives the result of copyMessage, not the object read from the source
      // variable.
      dataValue = BpelVariableHandler.copyMessage( dataObject );
    }
    catch( DataHandlingException dhex )
    {
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, dhex );

      VariableTemplateB vt = tom.getVariableTemplateB( sourceVariable );

      // A DataHandlingException from reading or copying becomes a selectionFailure fault that
      // carries the source variable's name.
      throw StandardFaultException.create( "selectionFailure", new Object[]{vt.getName()}, dhex );
    }
    catch( StandardFaultException fault )
    {
      //ignore any missing data
      if( pt.getIgnoreMissingData() == 1
          && "uninitializedVariable".equals( fault.getFaultName() ) )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );

        if( TraceLog.isTracing )
          TraceLog.exit();

        // When ignore-missing-data is 1, an uninitialized source ends this copy without writing:
        // the target keeps its value and doActivate continues with the next template. Any other
        // fault, or this fault with the option unset, propagates and leads to undo.
        return;
      }
      //throw the fault, if the data was not ignored
      throw fault;
    }

    // Every from-method ends in the same toSpec dispatch: 1, 2, the group 3, 5 and 6, and 4 for
    // the partner link helper. Any other value is an assertion failure.
    switch( toSpec )
    {
      case 1:
        copyToSpecVariable( ai, targetVariable, dataValue, engine );
        break;
      case 2:
        copyToSpecVariablePart( ai, targetVariable, toParameter2, dataValue, engine );
        break;
      case 3:
      case 5:
      case 6:
        copyToSpecVariablePartQuery( ai, targetVariable, toParameter2, toParameter3,
                                     toExpressionMap, dataValue, cacheKeyTo, engine );
        break;
      case 4:
      {
        BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( ai, toParameter2, dataValue, engine );
      }
      break;
      default:
        Assert.assertion( false, "Invalid branch" );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }


  /**
   * @param ai
   * @param assignTemplate
   * @param pt
   * @param engine
   * @throws StandardFaultException
   */
  private void copyFromSpecVariablePart( ActivityInstanceB ai,
                                         AssignTemplateB assignTemplate,
                                         ProcessTemplateB pt,
                                         EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( assignTemplate.getFromVariableCTID(), assignTemplate.getFromParameter2() );

    // As for a whole variable, only the TO key is needed, because the part is read directly.
    XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo = new XPathIntermediateResultCache.AssignCacheKeyHolder( ai.getATID(), assignTemplate.getOrderNumber(), XPathIntermediateResultCache.AssignDirection.TO );

    copyFromSpecVariablePart( ai,
                              assignTemplate.getFromVariableCTID(), assignTemplate.getFromParameter2(),
                              assignTemplate.getToSpec(), assignTemplate.getToVariableCTID(),
                              assignTemplate.getToParameter2(), assignTemplate.getToParameter3(),
                              assignTemplate.getToExpressionMap(), pt, cacheKeyTo, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }


  /**
   * @param ai
   * @param sourceVariable
   * @param partName
   * @param toSpec
   * @param targetVariable
   * @param toParameter2
   * @param toParameter3
   * @param toExpressionMap
   * @param pt
   * @param cacheKeyTo
   * @param engine
   * @throws StandardFaultException
   */
  static void copyFromSpecVariablePart( final ActivityInstanceB ai,
                                        final CTID sourceVariable, final String partName,
                                        final int toSpec, final CTID targetVariable,
                                        final String toParameter2,
                                        final Serializable toParameter3,
                                        final Serializable toExpressionMap,
                                        final ProcessTemplateB pt,
                                        final XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
                                        final EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( new Object[]{
        ai, sourceVariable, partName, Integer.valueOf( toSpec ), targetVariable, toParameter2, toParameter3, toExpressionMap, pt} );

    Assert.precondition( sourceVariable != null, "sourceVariable != null" );
    // The part name must be present. The whole-variable case is handled by copyFromSpecVariable,
    // which passes a null part.
    Assert.precondition( partName != null, "partName != null" );

    Tom tom = engine.getTom();

    Serializable dataValue = null;
    try
    {
      // The overload that takes the source first only reorders the arguments; the named part is
      // read instead of the whole variable.
      final Serializable variablePart = getFromVariableData( sourceVariable, partName, ai, engine );
      // The copy stops the target from sharing the part object that was read from the source.
      dataValue = BpelVariableHandler.copyMessage( variablePart );
    }
    catch( DataHandlingException dhex )
    {
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, dhex );

      VariableTemplateB vt = tom.getVariableTemplateB( sourceVariable );

      throw StandardFaultException.create( "selectionFailure", new Object[]{vt.getName()}, dhex );
    }
    catch( StandardFaultException fault )
    {
      //determine whether this assign was generated for undo
      boolean undoCogeneration = false;
      // The assign counts as generated for undo when its parent scope template is implicit and its
      // affiliation is 1. In that case an uninitialized source part is skipped even without the
      // process option. Example: ignore-missing-data 0, an implicit parent scope, affiliation 1
      // and an uninitialized part make the copy return without writing.
      ActivityTemplateB a = ai.getActivityTemplate( tom );
      ScopeTemplateB parentScopeT = tom.getScopeTemplateB( a.getParentSTID() );
      if( parentScopeT.getIsImplicit() &&
          a.getAffiliation() == 1 )
      {
        //if the assign with undo semantics is executing
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "generated assign for undo" );

        undoCogeneration = true;
      }

      //ignore any missing data if either option is set or the assign was generated for undo.
      if( ( pt.getIgnoreMissingData() == 1 || undoCogeneration )
          && "uninitializedVariable".equals( fault.getFaultName() ) )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );

        if( TraceLog.isTracing )
          TraceLog.exit();

        return;
      }
      //throw the fault, if the data was not ignored
      throw fault;
    }

    switch( toSpec )
    {
      case 1:
        copyToSpecVariable( ai, targetVariable, dataValue, engine );
        break;
      case 2:
        copyToSpecVariablePart( ai, targetVariable, toParameter2, dataValue, engine );
        break;
      case 3:
      case 5:
      case 6:
        copyToSpecVariablePartQuery( ai, targetVariable, toParameter2, toParameter3,
                                     toExpressionMap, dataValue, cacheKeyTo, engine );
        break;
      case 4:
      {
        BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( ai, toParameter2, dataValue, engine );
      }
      break;
      default:
        Assert.assertion( false, "Invalid branch" );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }


  /**
   * @param sourceVariable
   * @param part
   * @param ai
   * @param engine
   * @return
   * @throws StandardFaultException
   */
  private static Serializable getFromVariableData( final CTID sourceVariable, final String part, final ActivityInstanceB ai, final EngineNavigationContext engine )
    throws StandardFaultException
  {
    // Delegates unchanged to the overload below; only the parameter order differs.
    return getFromVariableData( ai, sourceVariable, part, engine );
  }



  /**
   * @param ai
   * @param sourceVariable
   * @param part
   * @param engine
   * @return
   * @throws StandardFaultException if the variable (part) is not initialized
   */
  private static Serializable getFromVariableData( final ActivityInstanceB ai,
                                                   final CTID sourceVariable,
                                                   final String part,
                                                   final EngineNavigationContext engine )
    throws StandardFaultException
  {
    Tom tom = engine.getTom();

    //check whether the variable (part) is initialized

    boolean variablepartExists = true;
    Serializable dataObject = null;
    // A null part selects the whole variable; otherwise only the named part is read.
    if( part == null )
    {
      dataObject = BpelVariableHandler.getVariableData( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), null, null,
          sourceVariable, tom, false );

      // A null value alone is not an error. The variable is faulted only when it is also not
      // initialized, so an initialized variable that holds null is returned as null.
      if( dataObject == null )
      {
        variablepartExists =  BpelVariableHandler.isVariableInitialized( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), null, null,
            sourceVariable, tom );
      }
    }
    else
    {
      dataObject = BpelVariableHandler.getVariablePart( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), sourceVariable, part, engine );
      if( dataObject == null )
      {
        // The part is checked the same way: a null part value faults only when
        // isVariablePartInitialized reports that the part is not initialized.
        variablepartExists = BpelVariableHandler.isVariablePartInitialized( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), null, null, sourceVariable, part, tom );
      }
    }

    if( variablepartExists == false )
    {
      // The fault carries the activity name and the source variable name. Callers compare its
      // fault name with uninitializedVariable to decide whether to ignore it.
      throw StandardFaultException.create( "uninitializedVariable", new Object[]{
        ai.getActivityTemplate( tom).getName(), tom.getVariableTemplateB( sourceVariable).getName()}, null );
    }

    // With open content support, a simple-content wrapper is removed where
    // removeSimpleContentWrapperIfApplicable finds one, so callers work with the inner value.
    if (FlavorManager.getInstance().getSDOService().isOpenContentSupported())
      dataObject = BpelVariableHandler.removeSimpleContentWrapperIfApplicable(dataObject);

    return dataObject;
  }


  /**
   * @param ai
   * @param assignTemplate
   * @param pt
   * @param engine
   * @throws StandardFaultException
   */
  private void copyFromSpecVariablePartQuery( ActivityInstanceB ai,
                                              AssignTemplateB assignTemplate,
                                              ProcessTemplateB pt,
                                              EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( assignTemplate.getFromVariableCTID(), assignTemplate.getFromParameter2() );

    // The FROM key serves the query on the source and the TO key serves a query on the target;
    // both are built from ai.getATID() and the order number.
    XPathIntermediateResultCache.CacheKeyHolder cacheKeyFrom = new XPathIntermediateResultCache.AssignCacheKeyHolder( ai.getATID(), assignTemplate.getOrderNumber(), XPathIntermediateResultCache.AssignDirection.FROM );
    XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo = new XPathIntermediateResultCache.AssignCacheKeyHolder( ai.getATID(), assignTemplate.getOrderNumber(), XPathIntermediateResultCache.AssignDirection.TO );

    copyFromSpecVariablePartQuery( ai,
                                   assignTemplate.getFromVariableCTID(), assignTemplate.getFromParameter2(),
                                   assignTemplate.getFromParameter3(), assignTemplate.getFromExpressionMap(), assignTemplate.getToSpec(),
                                   assignTemplate.getToVariableCTID(), assignTemplate.getToParameter2(),
                                   assignTemplate.getToParameter3(), assignTemplate.getToExpressionMap(), pt, cacheKeyFrom, cacheKeyTo, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * Copies the result of a query on a source variable (part) to the target.
   * @throws StandardFaultException
   */
  static void copyFromSpecVariablePartQuery( final ActivityInstanceB ai,
                                             final CTID sourceVariable, final String partName,
                                             final Serializable fromParameter3,
                                             final Serializable fromExpressionMap,
                                             final int toSpec, final CTID targetVariable,
                                             final String toParameter2,
                                             final Serializable toParameter3,
                                             final Serializable toExpressionMap,
                                             final ProcessTemplateB pt,
                                             final XPathIntermediateResultCache.CacheKeyHolder cacheKeyFrom,
                                             final XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
                                             final EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( new Object[]{
        ai, sourceVariable, partName, fromParameter3, fromExpressionMap,
        Integer.valueOf( toSpec ), targetVariable, toParameter2,
        toParameter3, toExpressionMap, pt} );

    Assert.precondition( sourceVariable != null, "sourceVariable != null" );
    // The query must be non-null but may be empty. An empty query copies the whole source, as the
    // else branch further down shows.
    Assert.precondition( fromParameter3 != null, "query != null" );

    Tom tom = engine.getTom();

    Serializable result = null;
    Serializable dataValue = null;

    //the data is not copied here, the query result is copied later
    try
    {
      // The source is read without copying, because only the query result, or for an empty query
      // the whole source, needs its own copy. Copying the full source here would be wasted when
      // the query selects just a small piece of it.
      dataValue = getFromVariableData( sourceVariable, partName, ai, engine );
    }
    catch( StandardFaultException fault )
    {
      //ignore missing data, if
      //  - the ignore missing data option is set and
      //  - an uninitializedVariable fault occurred
      if( pt.getIgnoreMissingData() == 1 &&
          "uninitializedVariable".equals( fault.getFaultName() ) )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );

        if( TraceLog.isTracing )
          TraceLog.exit();

        return;
      }
      else
        //throw the fault, if the data was not ignored
        throw fault;
    }

    //only evaluate the expression, if its length is greater 0:
    if( ( ( String ) fromParameter3 ).length() > 0 )
    {
      // The shortcut below may strip a leading slash from this local copy; fromParameter3 itself
      // stays unchanged for any fault messages.
      String expression = ( String )fromParameter3;

      //try to avoid XPath evaluation if the expression is a simple
      //property name of the data object
      Object customPropertyValue = null;
      // The shortcut needs a DataObject source without open content support, or one without a
      // sequence. The expression may have no slash after its first character and no parenthesis.
      // Example: "/amount" gives lastIndexOf("/") 0 and passes, becoming "amount"; "order/amount"
      // gives 5 and "sum(x)" contains "(", so both go to XPath.
      try
      {
        /*
         * Check the possibility for an optimized evaluation:
         * no path ("/" at most as first character) and no function reference
         */
        if( dataValue instanceof DataObject
            && ( !FlavorManager.getInstance().getSDOService().isOpenContentSupported() || ( (DataObject)dataValue ).getSequence() == null )
            && expression.lastIndexOf( "/" ) < 1
            && expression.indexOf( "(" ) < 0 )
        {
          // Only a leading slash is stripped, and what remains must name a property of the
          // source's SDO type.
          if( expression.indexOf( "/" )==0 )
          {
            expression = expression.substring( 1, expression.length() );

            if (TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Removed leading slash, new expression is: " + expression);
          }

          // getProperty returns null for an unknown name. A null here, or a DateTime or
          // many-valued property, disables the shortcut.
          Property prop = ((DataObject)dataValue).getType().getProperty( expression );
          //the property must exist, must not be a DateTime and must not be a list
          if( prop != null && !prop.getType().getName().equals("DateTime") && !prop.isMany() )
          {
            // Unset properties are not read here. That way XPath can report the field as not set
            // instead of the shortcut reading a value for it.
            if (((DataObject)dataValue).isSet( prop ))
              customPropertyValue = ((DataObject)dataValue).get( prop );
            else
            {
              if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized evaluation suppressed because property is not set" );
            }

            // The same wrapper removal as in getFromVariableData is applied to the property value
            // when open content is supported.
            if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() && (customPropertyValue instanceof Serializable))
              customPropertyValue = BpelVariableHandler.removeSimpleContentWrapperIfApplicable((Serializable)customPropertyValue);

            // A null value, whether the property is unset or holds null, leaves
            // customPropertyValue null and sends the query on to XPath below.
            if ( customPropertyValue == null)
            {
              if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized evaluation returns null" );
            }
            else
            {
              if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized evaluation successful" );
            }
          }
          else
          {
            if (TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized evaluation suppressed" );
          }
        }
      }
      catch (Exception ignore)
      {
        //report optimization failure
        if (TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized evaluation failed: " + ignore.getMessage() );
      }


      //do not create the XPath evaluator if the optimized evaluation resolved the property
      if (customPropertyValue!=null)
        result = (Serializable)customPropertyValue;
      else
      {
        //evaluate the query with the XPath evaluator
        try
        {
          // The fallback evaluates the full query with the template's expression map, the FROM
          // key's callback and the namespaces for ai.getPTID(). evaluateAllowFieldIsNotSet may
          // return the FIELD_IS_NOT_SET marker rather than fail on an unset field.
          Map expressionMap = (Map)fromExpressionMap;
          PTID ptid = ai.getPTID();
          EngineCallbackB ecb = new EngineCallbackBImpl( ai, ai.getPIID(), engine );
          XPathEvaluator evaluator = XPathEvaluator.create( -4, expressionMap, cacheKeyFrom.getXPathCallback(),
                                                            engine.getBpelNamespace( ptid), engine.getWPCNamespace( ptid),
                                                            engine.getDONamespace( ptid ), ecb);
          result = ( Serializable ) evaluator.evaluateAllowFieldIsNotSet( expression, dataValue );
        }
        catch( Exception standardfault )
        {
          // When ignore-missing-data is 1, any evaluation failure ends the copy without writing.
          // Otherwise it becomes a selectionFailure fault with the query text.
          if( pt.getIgnoreMissingData() == 1 )
          {
            if( TraceLog.isTracing )
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );
            if( TraceLog.isTracing )
              TraceLog.exit();
            return;
          }
          if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, standardfault );

          throw StandardFaultException.create( "selectionFailure", new Object[]{fromParameter3}, standardfault );
        }
      }

      //throw selection failure fault if the resulting value is equal to null
      //BUT: old XPath behaviour (XCI XPath evaluator)
      if( result == null ||
          ( result instanceof java.lang.String && DataObjectPropertyPointer.FIELD_IS_NOT_SET.equals( ( String )result ) ) )
      {

        // A null or FIELD_IS_NOT_SET result is skipped under ignore-missing-data. Without that
        // option, only a template whose EAR version makes usesXCIXPathEngine return true raises a
        // selectionFailure; any other template continues with the null or the marker.
        if( pt.getIgnoreMissingData() == 1 )
        {
          if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );
          if( TraceLog.isTracing )
            TraceLog.exit();
          return;
        }
        else
        {
          if( XPathEvaluator.usesXCIXPathEngine( pt.getEarVersion() ) )
          {
            if( TraceLog.isTracing )
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "from assignment result is null => throw selection failure" );
            throw StandardFaultException.create( "selectionFailure", new Object[]{fromParameter3}, null );
          }
        }
      }

      //create a copy of the result, because the result belongs to the original, which is
      //able to change from now on
      try
      {
        // The marker is passed on without conversion or copying so the target methods can
        // recognise it. copyToSpecVariable and copyToSpecVariablePart turn it into null, and
        // copyToSpecVariablePartQuery skips its direct set for it.
        if( !(result instanceof java.lang.String && DataObjectPropertyPointer.FIELD_IS_NOT_SET.equals( ( String )result )) )
        {
          // The result is converted for the target variable first, and copyMessage is then applied
          // to the converted value.
          result = BpelVariableHandler.convertXPathResultToTargetType( result, targetVariable, engine );
          result = BpelVariableHandler.copyMessage( result );
        }
      }
      catch( Exception x )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, x );

        // The fault names the target variable when there is one, otherwise the part name, together
        // with the activity name.
        String variableName = null;
        if( targetVariable != null )
        {
          VariableTemplateB vt = tom.getVariableTemplateB( targetVariable );
          variableName = vt.getName();
        }
        else
          variableName = partName;

        throw StandardFaultException.create( "mismatchedAssignmentFailure", new Object[]
                                             {variableName, ai.getActivityTemplate( tom ).getName()}, x );
      }
    }
    else
    {
      //just create a copy of the original message
      try
      {
        // For an empty query the whole source value is copied. A copy failure here becomes a
        // selectionFailure naming the source variable.
        result = BpelVariableHandler.copyMessage( dataValue );
      }
      catch( DataHandlingException dhex )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, dhex );

        VariableTemplateB vt = tom.getVariableTemplateB( sourceVariable );

        throw StandardFaultException.create( "selectionFailure", new Object[]{vt.getName()}, dhex );
      }
    }

    // The same toSpec dispatch as the other from-methods, given the converted and copied result,
    // or the marker.
    switch( toSpec )
    {
      case 1:
        copyToSpecVariable( ai, targetVariable, result, engine );
        break;
      case 2:
        copyToSpecVariablePart( ai, targetVariable, toParameter2, result, engine );
        break;
      case 3:
      case 5:
      case 6:
        copyToSpecVariablePartQuery( ai, targetVariable, toParameter2, toParameter3, toExpressionMap, result, cacheKeyTo, engine );
        break;
      case 4:
      {
        BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( ai, toParameter2, result, engine );
      }
      break;
      default:
        Assert.assertion( false, "Invalid branch" );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }


  /**
   * Get variable data, initialized if not existing yet
   * @param ctid
   * @param part
   * @param ai
   * @param engine
   * @return
   */
  private static Serializable getToVariableData( final CTID ctid,
                                                 final String part,
                                                 final ActivityInstanceB ai,
                                                 final EngineNavigationContext engine )
  {
    Tom tom = engine.getTom();

    Serializable data=null;
    // Unlike the read side, a missing target is created rather than faulted: when the whole
    // variable has no data, it is initialized from its variable template.
    if( part == null )
    {
      data = BpelVariableHandler.getVariableData( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(),
                                                  null, null, ctid, tom, true );
      if( data == null ) //initalize variable with null values
      {
        data = BpelVariableHandler.initializeMessage( tom.getVariableTemplateB( ctid ), engine );
      }
    }
    else
    {
      //get variable part
      data = BpelVariableHandler.getVariablePart( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), ctid, part, engine );

      //initalize the data in order that it can be refreshed
      if( data == null )
      {
        //create the containing variable, if not existing
        Serializable message = BpelVariableHandler.getVariableData( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(),
                                                                    null, null, ctid, tom, true );
        // For a part, the containing message is fetched or initialized first, because
        // initializeMessagePart builds the part inside that message.
        if( message == null )
        {
          message = BpelVariableHandler.initializeMessage( tom.getVariableTemplateB( ctid ), engine );
        }

        data = BpelVariableHandler.initializeMessagePart( tom.getVariableTemplateB( ctid ), part, message, engine );
      }
    }

    // Both branches replace a null with initialized data, so the postcondition holds. The new data
    // is not stored here; copyToSpecVariablePartQuery writes it back after setting the value.
    Assert.postcondition( data != null, "data!=null" );

    return data;
  }

  /**
   * @param ai
   * @param assignTemplate
   * @param toValue
   * @param engine
   * @throws StandardFaultException
   */
  void copyToSpecVariable( ActivityInstanceB ai, AssignTemplateB assignTemplate, Serializable toValue, EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( assignTemplate.getToVariableCTID() );

    // The instance overload checks the target CTID from the template and then delegates to the
    // static method.
    Assert.precondition( assignTemplate.getToVariableCTID() != null, "assign.getToVariableCTID()!=null" );

    copyToSpecVariable( ai, assignTemplate.getToVariableCTID(), toValue, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param targetVariable
   * @param toValue
   * @param engine
   * @throws StandardFaultException
   */
  static void copyToSpecVariable( final ActivityInstanceB ai,
                                  final CTID targetVariable,
                                  final Serializable toValue,
                                  final EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( new Object[]{ai, targetVariable, toValue} );

    Assert.precondition( targetVariable != null, "targetVariable != null" );

    Tom tom = engine.getTom();

    // value is replaced by null only for the FIELD_IS_NOT_SET marker. An unset source field
    // therefore writes null into the target instead of the marker string.
    Serializable value = toValue;
    //convert the $undefined to a null value
    if( toValue instanceof String &&
        DataObjectPropertyPointer.FIELD_IS_NOT_SET.equals( ( String ) toValue ) )
      value = null;

    try
    {
      // Writes with the same PIID, EHIID and FEIID values that doActivate used to read the backup,
      // so undo restores this same instance.
      BpelVariableHandler.setVariableData( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(),
                                           null, null, targetVariable, value, false, engine );
    }
    catch( EngineWrongMessageTypeException x )
    {
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, x );

      VariableTemplateB vt = tom.getVariableTemplateB( targetVariable );

      // A wrong message type becomes a mismatchedAssignmentFailure naming the target variable and
      // the activity, and it leads to undo in doActivate.
      throw StandardFaultException.create( "mismatchedAssignmentFailure",
                                           new Object[]{vt.getName(), ai.getActivityTemplate( tom ).getName()}, x );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param assignTemplate
   * @param data
   * @param engine
   * @throws StandardFaultException
   */
  void copyToSpecVariablePart(  ActivityInstanceB ai, AssignTemplateB assignTemplate, Serializable data, EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( assignTemplate.getToVariableCTID(), assignTemplate.getToParameter2() );

    Assert.precondition( assignTemplate.getToVariableCTID()!= null, "assign.getToVariableCTID()!=null" );
    // Both the variable and the part name come from the template and must be set before the static
    // method is called.
    Assert.precondition( assignTemplate.getToParameter2() != null, "assign.getToParameter2()!=null" );

    copyToSpecVariablePart( ai, assignTemplate.getToVariableCTID(), assignTemplate.getToParameter2(), data, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param targetVariable
   * @param partName
   * @param toValue
   * @param engine
   * @throws StandardFaultException
   */
  static void copyToSpecVariablePart(  ActivityInstanceB ai,
                                       final CTID targetVariable,
                                       final String partName,
                                       final Serializable toValue,
                                       final EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( new Object[]{ai, targetVariable, partName, toValue} );

    Assert.precondition( targetVariable != null, "targetVariable != null" );
    Assert.precondition( partName != null, "partName != null" );

    Tom tom = engine.getTom();

    // As for whole variables, the FIELD_IS_NOT_SET marker becomes null before the part is written.
    Serializable value = toValue;
    //convert the $undefined to a null value
    if( toValue instanceof String &&
        DataObjectPropertyPointer.FIELD_IS_NOT_SET.equals( ( String ) toValue ) )
      value = null;

    try
    {
      // setVariablePart replaces only the named part. Its incompatible-types exception maps to the
      // same fault that whole-variable writes use.
      BpelVariableHandler.setVariablePart( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), targetVariable, partName, value, engine );
    }
    catch( EngineIncompatibleTypesException x )
    {
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, x );

      VariableTemplateB vt = tom.getVariableTemplateB( targetVariable );

      throw StandardFaultException.create( "mismatchedAssignmentFailure", new Object[]
                                           {vt.getName(), ai.getActivityTemplate( tom ).getName()}, x );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param assignTemplate
   * @param data
   * @param engine
   * @throws StandardFaultException
   */
  void copyToSpecVariablePartQuery( ActivityInstanceB ai, AssignTemplateB assignTemplate, Serializable data, EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( assignTemplate.getToVariableCTID(), assignTemplate.getToParameter2() );

    Assert.precondition( assignTemplate.getToVariableCTID() != null, "assign.getToVariableCTID()!=null" );
    Assert.precondition( assignTemplate.getToParameter3() != null, "assign.getToParameter3()!=null" );

    // The TO key matches the one built in the from-methods, so the same XPath cache entry serves
    // the to-query however the copy is reached.
    XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo = new XPathIntermediateResultCache.AssignCacheKeyHolder( ai.getATID(), assignTemplate.getOrderNumber(), XPathIntermediateResultCache.AssignDirection.TO );

    copyToSpecVariablePartQuery( ai, assignTemplate.getToVariableCTID(), assignTemplate.getToParameter2(),
                                 assignTemplate.getToParameter3(), assignTemplate.getToExpressionMap(), data,
                                 cacheKeyTo, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param targetVariable
   * @param partName
   * @param toParameter3
   * @param toExpressionMap
   * @param toValue
   * @param cacheKeyTo
   * @param engine
   * @throws StandardFaultException
   */
  static void copyToSpecVariablePartQuery(  ActivityInstanceB ai,
                                            final CTID targetVariable,
                                            final String partName,
                                            final Serializable toParameter3,
                                            final Serializable toExpressionMap,
                                            final Serializable toValue,
                                            final XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
                                            final EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( new Object[]{ai, targetVariable, partName, toParameter3, toValue} );

    Assert.precondition( targetVariable != null, "targetVariable != null" );
    Assert.precondition( toParameter3 != null, "query != null" );

    Tom tom = engine.getTom();

    // Everything inside this try, including the read, the shortcut, the XPath set and the
    // write-back, reports failure as a mismatchedAssignmentFailure naming the target variable and
    // the activity.
    try
    {
      //get data
      Serializable dataObject = getToVariableData( targetVariable, partName, ai, engine );

      String expression = ( String )toParameter3;

      //try to avoid XPath evaluation if possible
      //  - expression can be optimized as a SDO property name with no leading slash
      //  - value is not a undefined value
      boolean setOptimized = false;
      // The expression shape is the same as for the read-side shortcut: an optional leading slash,
      // no further slash and no parenthesis. The sequence and DateTime checks are absent here;
      // anyType and many-valued properties are excluded instead. An exception anywhere in the
      // shortcut falls through to the XPath set.
      try
      {
        /*
         * Check the possibility for an optimized set method 
         */
        if ( dataObject instanceof DataObject
             && expression.lastIndexOf( "/" ) < 1
             && expression.indexOf( "(" ) < 0  ) // test for function reference
        {

          if( expression.indexOf( "/" )==0 )
          {
            expression = expression.substring( 1, expression.length() );

            if (TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Removed leading slash, new expression is: " + expression);
          }

          Property prop = ((DataObject)dataObject).getType().getProperty( expression );
          // do not optimize the set for many-valued or anyType properties
          if( prop != null && !prop.isMany() && !FlavorManager.getInstance().getSDOService().isAnyType(prop.getType()))
          {
            // For the FIELD_IS_NOT_SET marker the direct set is skipped and setOptimized stays
            // false, so the marker itself is handed to the XPath setValue below.
            if (DataObjectPropertyPointer.FIELD_IS_NOT_SET.equals(toValue))
            {
              if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized set suppressed because source property is not set" );
            }
            else
            {
              ((DataObject)dataObject).set( prop, toValue );
              if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized set" );
              setOptimized = true;
            }
          }
          else
          {
            if (TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized set suppressed" );
          }
        }
      }
      catch (Exception ignore)
      {
        //report optimization failure
        if (TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized set failed: " + ignore.getMessage() );
      }

      //update the new elements in the data object
      if (!setOptimized)
      {
        // setValue changes dataObject in place, using the TO key's callback; the change is stored
        // only by the write-back that follows.
        Map expressionMap = (Map)toExpressionMap;
        PTID ptid = ai.getPTID();
        EngineCallbackB ecb = new EngineCallbackBImpl( ai, ai.getPIID(), engine );
        XPathEvaluator evaluator = XPathEvaluator.create( -4, expressionMap, cacheKeyTo.getXPathCallback(),
                                                          engine.getBpelNamespace( ptid), engine.getWPCNamespace( ptid),
                                                          engine.getDONamespace( ptid ), ecb);

        evaluator.setValue( expression, dataObject, toValue );
      }

      // The changed data is written back as a part when a part name is given, otherwise as the
      // whole variable. This also stores data that getToVariableData had just initialized.
      if( partName != null )
      {
        BpelVariableHandler.setVariablePart( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), targetVariable, partName, dataObject, false, engine );
      }
      else
      {
        BpelVariableHandler.setVariableData( ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), null, null, targetVariable, dataObject, false, engine );
      }

    }
    catch( Exception x )
    {
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, x );

      VariableTemplateB vt = tom.getVariableTemplateB( targetVariable );

      throw StandardFaultException.create( "mismatchedAssignmentFailure", new Object[]
                                           {vt.getName(), ai.getActivityTemplate( tom ).getName()}, x );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param fromSpec
   * @param fromParameter2
   * @param toSpec
   * @param toVariableCTID
   * @param toParameter2
   * @param toParameter3
   * @param toExpressionMap
   * @param cacheKeyTo
   * @param engine
   * @throws StandardFaultException
   */
  static void copyFromSpecPartnerLink( ActivityInstanceB ai,
                                       int fromSpec,
                                       String fromParameter2,
                                       int toSpec,
                                       CTID toVariableCTID,
                                       String toParameter2,
                                       Serializable toParameter3,
                                       Serializable toExpressionMap,
                                       XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
                                       EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry();

    // Forwards all arguments unchanged to BpelActivityKindAssignEPRHelper.
    BpelActivityKindAssignEPRHelper.copyFromSpecPartnerLink( ai, fromSpec, fromParameter2, toSpec, toVariableCTID,
                                                             toParameter2, toParameter3, toExpressionMap, cacheKeyTo, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param assignTemplate
   * @param pt
   * @param cacheKeyFrom
   * @param cacheKeyTo
   * @param engine
   * @throws StandardFaultException
   */
  private void copyFromSpecExpression( ActivityInstanceB ai,
                                       AssignTemplateB assignTemplate,
                                       ProcessTemplateB pt,
                                       XPathIntermediateResultCache.CacheKeyHolder cacheKeyFrom,
                                       XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
                                       EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry();

    // Passes on both cache keys that doActivate built for this template's order number.
    copyFromSpecExpression( ai,
                            assignTemplate.getFromParameter2(),
                            assignTemplate.getFromParameter3(),
                            assignTemplate.getFromExpressionMap(),
                            assignTemplate.getToSpec(),
                            assignTemplate.getToVariableCTID(),
                            assignTemplate.getToParameter2(),
                            assignTemplate.getToParameter3(),
                            assignTemplate.getToExpressionMap(),
                            pt, cacheKeyFrom, cacheKeyTo, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param fromParameter2
   * @param fromParameter3
   * @param fromExpressionMap
   * @param toSpec
   * @param targetVariable
   * @param partName
   * @param toParameter3
   * @param toExpressionMap
   * @param pt
   * @param cacheKeyFrom
   * @param cacheKeyTo
   * @param engine
   * @throws StandardFaultException
   */
  static void copyFromSpecExpression( ActivityInstanceB ai,
                                      final String fromParameter2,
                                      final Serializable fromParameter3,
                                      final Serializable fromExpressionMap,
                                      final int toSpec,
                                      final CTID targetVariable,
                                      final String partName,
                                      final Serializable toParameter3,
                                      final Serializable toExpressionMap,
                                      final ProcessTemplateB pt,
                                      final XPathIntermediateResultCache.CacheKeyHolder cacheKeyFrom,
                                      final XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
                                      final EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog
        .entry( new Object[]{
          ai, fromParameter2, fromParameter3, fromExpressionMap, Integer.valueOf( toSpec ),
          targetVariable, partName, toParameter3, toExpressionMap, pt} );

    // Only the expression is required; the target arguments are checked by the copyToSpec method
    // that the switch selects.
    Assert.precondition( fromParameter3 != null, "expression != null" );

    Tom tom = engine.getTom();

    String expression = ( String )fromParameter3;
    Map expressionMap = ( Map )fromExpressionMap;
    PTID ptid = ai.getPTID();
    EngineCallbackB ecb = new EngineCallbackBImpl( ai, ai.getPIID(), engine );
    // The FROM key's callback is used for the evaluation; the TO key reaches only
    // copyToSpecVariablePartQuery.
    XPathEvaluator evaluator =
      XPathEvaluator.create( -4, expressionMap, cacheKeyFrom.getXPathCallback(),
                             engine.getBpelNamespace( ptid ), engine
                               .getWPCNamespace( ptid ), engine.getDONamespace( ptid ), ecb );
    //create a copy of the result, because the result belongs to the original, which is
    //able to change from now on
    Serializable dataValue = null;
    try
    {
      // The expression is evaluated with null as its context object, unlike the query case, which
      // passes the source value. A failure in either the evaluation or the copy lands in the catch
      // below.
      dataValue = ( Serializable )evaluator.evaluateAllowFieldIsNotSet( expression, null );
      dataValue = BpelVariableHandler.copyMessage( dataValue );
    }
    catch( Exception standardfault )
    {
      // When ignore-missing-data is 1, any failure ends the copy without writing. Otherwise it
      // becomes a selectionFailure fault with the expression text.
      if( pt.getIgnoreMissingData() == 1 )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );
        if( TraceLog.isTracing )
          TraceLog.exit();
        return;
      }
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, standardfault );

      throw StandardFaultException.create( "selectionFailure", new Object[]{fromParameter3}, standardfault );
    }

    //throw selection failure fault if the resulting value is equal to null
    //BUT: old XPath behaviour (XCI XPath evaluator)
    if( dataValue == null ||
        ( dataValue instanceof java.lang.String && DataObjectPropertyPointer.FIELD_IS_NOT_SET.equals( ( String )dataValue ) ) )
    {
      // The null and marker handling matches the query case: skip under ignore-missing-data, fault
      // only for the engine version selected by usesXCIXPathEngine, and otherwise continue.
      if( pt.getIgnoreMissingData() == 1 )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );
        if( TraceLog.isTracing )
          TraceLog.exit();
        return;
      }
      else
      {
        if( XPathEvaluator.usesXCIXPathEngine( pt.getEarVersion() ) )
        {
          if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "from assignment result is null => throw selection failure" );
          throw StandardFaultException.create( "selectionFailure", new Object[]{fromParameter3}, null );
        }
      }
    }

    //convert the result to a target type
    try
    {
      // The value was copied before this conversion, the reverse of copyFromSpecVariablePartQuery,
      // which converts first and copies afterwards. The marker is left unconverted.
      if( !(dataValue instanceof java.lang.String && DataObjectPropertyPointer.FIELD_IS_NOT_SET.equals( ( String )dataValue )) )
        dataValue = BpelVariableHandler.convertXPathResultToTargetType( dataValue, targetVariable, engine );
    }
    catch( Exception x )
    {
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, x );

      // With no target variable, fromParameter2 is named in the fault instead.
      String variableName = null;
      if( targetVariable != null )
      {
        VariableTemplateB vt = tom.getVariableTemplateB( targetVariable );
        variableName = vt.getName();
      }
      else
        variableName = fromParameter2;

      throw StandardFaultException.create( "mismatchedAssignmentFailure", new Object[]
                                           {variableName, ai.getActivityTemplate( tom ).getName()}, x );
    }

    //everything is fine, update targetVariable
    switch( toSpec )
    {
      case 1:
        copyToSpecVariable( ai, targetVariable, dataValue, engine );
        break;
      case 2:
        // partName carries the template's toParameter2 and is passed to whichever target method
        // needs it, including the partner link helper.
        copyToSpecVariablePart( ai, targetVariable, partName, dataValue, engine );
        break;
      case 3:
      case 5:
      case 6:
        copyToSpecVariablePartQuery( ai, targetVariable, partName, toParameter3, toExpressionMap, dataValue, cacheKeyTo, engine );
        break;
      case 4:
      {
        BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( ai, partName, dataValue, engine );
      }
      break;
      default:
        Assert.assertion( false, "Invalid branch" );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param assignTemplate
   * @param engine
   */
  private void copyFromSpecLiteralValue( ActivityInstanceB ai, AssignTemplateB assignTemplate, EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry();

    // The literal must be present in the template; the static overload repeats this check.
    Assert.precondition( assignTemplate.getFromParameter3() != null, "assign.getFromParameter3()!=null" );

    // Only a TO key is built, because a literal needs no XPath evaluation on the source side.
    XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo = new XPathIntermediateResultCache.AssignCacheKeyHolder( ai.getATID(), assignTemplate.getOrderNumber(), XPathIntermediateResultCache.AssignDirection.TO );

    copyFromSpecLiteralValue( ai, assignTemplate.getFromSpec(), assignTemplate.getFromParameter3(),
                              assignTemplate.getToSpec(), assignTemplate.getToVariableCTID(),
                              assignTemplate.getToParameter2(), assignTemplate.getToParameter3(),
                              assignTemplate.getToExpressionMap(), cacheKeyTo, engine );

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * @param ai
   * @param fromSpec
   * @param sourceLiteral
   * @param toSpec
   * @param targetVariable
   * @param partName
   * @param toParameter3
   * @param toExpressionMap
   * @param cacheKeyTo
   * @param engine
   */
  static void copyFromSpecLiteralValue( ActivityInstanceB ai,
                                        int fromSpec,
                                        final Serializable sourceLiteral,
                                        final int toSpec,
                                        final CTID targetVariable,
                                        final String partName,
                                        final Serializable toParameter3,
                                        final Serializable toExpressionMap,
                                        final XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
                                        final EngineNavigationContext engine )
    throws StandardFaultException
  {
    if( TraceLog.isTracing )
      TraceLog.entry( new Object[]{ai, Integer.valueOf( fromSpec ), sourceLiteral, Integer.valueOf( toSpec ), targetVariable, partName, toParameter3, toExpressionMap} );

    Assert.precondition( sourceLiteral != null, "sourceLiteral != null" );

    Serializable literal = null;

    // Only fromSpec 10 converts the stored literal. A DeployedServiceRef goes to the helper, and
    // anything else is cast to byte[] and parsed with createFromXMLRepresentation. Other codes
    // pass the literal on as stored.
    if( fromSpec == 10 )
    {
      try
      {
        if( sourceLiteral instanceof DeployedServiceRef )
          literal = BpelActivityKindAssignEPRHelper.copyFromLiteralEPR( sourceLiteral );
        else
          literal = BpelSDOMessageHandler.createFromXMLRepresentation( ( byte[] )sourceLiteral );
      }
      catch( ProcessException pex )
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, pex );

        // A ProcessException while building the literal becomes a selectionFailure fault, with the
        // stored literal as its argument.
        throw StandardFaultException.create( "selectionFailure", new Object[]{sourceLiteral}, pex );
      }
    }
    else
      // plain literal
      literal = sourceLiteral;

    // The literal object is handed to the target without a copyMessage call, unlike values read
    // from variables or computed by XPath.
    switch( toSpec )
    {
      case 1:
        copyToSpecVariable( ai, targetVariable, literal, engine );
        break;
      case 2:
        copyToSpecVariablePart( ai, targetVariable, partName, literal, engine );
        break;
      case 3:
      case 5:
      case 6:
        copyToSpecVariablePartQuery( ai, targetVariable, partName, toParameter3, toExpressionMap, literal, cacheKeyTo, engine );
        break;
      case 4:
      {
        BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( ai, partName, literal, engine );
      }
      break;
      default:
        Assert.assertion( false, "Invalid branch" );
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }

  @Override
  protected boolean isValidKind( int command, ActivityTemplateB att, EngineNavigationContext engine )
  {
    // Accepts exactly the 25 command codes listed and rejects every other value. att and engine
    // are not consulted, so the answer depends only on the command.
    return command == 3012
           || command == 3011
           || command == 3030
           || command == 3006
           || command == 3034
           || command == 3035
           || command == 3038
           || command == 3036
           || command == 3039
           || command == 3040
           || command == 3017
           || command == 3043
           || command == 3047
           || command == 3041
           || command == 3018
           || command == 3029
           || command == 3028
           || command == 3046
           || command == 3027
           || command == 3021
           || command == 3023
           || command == 3024
           || command == 3025
           || command == 3045
           || command == 3051;
  }
}

/*
 * Executes an assign activity. It runs each copy template of the activity in stored order: it
 * backs up the copy's target, reads the source (a variable, part, query result, partner link,
 * expression or literal), and writes the value to the target (a variable, part, query location or
 * partner link). The instance method doActivate drives the loop. The static from-spec methods each
 * read and copy their data, then dispatch on the to-spec to the static to-spec methods, and
 * partner-link work goes to BpelActivityKindAssignEPRHelper. Backups live in maps local to
 * doActivate and are restored by undoChanges when a BpelException escapes the copies. After the
 * copies, the state observer is told of each targeted variable, and the exit condition decides
 * between completing and stopping.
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
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.message.DeployedServiceRef;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathEvaluator;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * The assign activity moves data from one location to another by coping 
 * the data specified in <from> element and inserting it into the location
 * specified by the <to> element. 
 */
final class BpelActivityKindAssign extends BpelActivityKind {
	public static final String COPYRIGHT = 
        "\n\n Copyright Example Software 2003, 2010.\n\n";
	
    /**
     * Runs every copy of the assign as one unit. It first moves the activity to state 3 and sends
     * debug event 10. It then backs up and copies each template in order, notifies the state
     * observer, and evaluates the exit condition. A BpelException from the copy or notification
     * steps rolls back all targets touched so far, then ends the activity through stopOrFail with
     * the same state value 3 that was set at the start.
     */
    protected void doActivate( ActivityInstanceB activity, EngineNavigationContext nav ) {
        Tom tom = nav.getTom();
        Assert.precondition( activity != null, "activity != null" );
        // The template kind must be 44, which the assertion message equates with
        // ActivityTemplateB.KIND_ASSIGN.
        Assert.precondition( activity.getActivityTemplate( tom).getKind()
                            == 44, 
            "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_ASSIGN");

        if ( TraceLog.isTracing) TraceLog.entry( activity.getAIID());

        resolveDescription( activity, null, null, nav );

        // The state is set before any variable is read or written, so the later failure path
        // passes this same value 3 to stopOrFail.
        BpelActivityState.setActivityState( activity,
                                            3,
                                            nav );

        // debugging
        if ( DebugIF.isDebugging)
          nav.getDebugIF().sendActivityEvent( activity,
                                              10,
                                              nav );

        // <assign> activity

        // initialize fault handling variables
        ActivityTemplateB activityTemplate = activity.getActivityTemplate( tom);
        // The process instance supplies the PIID used when restoring backups. Its template is
        // passed to every from-spec method, which reads the ignore-missing-data setting from it.
        ProcessInstanceB processInstance = activity.getProcessInstanceB( tom, false);
        ProcessTemplateB processTemplate = processInstance.getProcessTemplate( tom);
        // Copies run in the order this list gives, so a later copy sees what an earlier one wrote.
        // For example, copying A to X and then X to Y leaves A's value in both X and Y.
        List<AssignTemplateB> assignElements = 
            tom.getAssignTemplatesBOrdered( activityTemplate);
        int assignSize = assignElements.size();

        // Maps each target variable CTID to a deep copy of its value taken before the first write
        // by this activity. When the variable had no data, null is stored as the value, and undo
        // writes that null back.
        HashMap variableBackups = new HashMap( assignSize);
        // Filled only by the EPR helper for partner-link targets and read back only by the
        // helper's restore method. Its keys and values are defined there, not in this class.
        HashMap partnerLinkBackups = new HashMap( 10);
        
        // order in which the variables have been backed up
        ArrayList<CTID> backupOrder = new ArrayList<CTID>( assignSize);

        // A BpelException raised while backing up, copying or notifying leaves this block for the
        // catch at its end, which undoes every backed-up target. A failing exit condition is
        // handled inside and returns before reaching that catch.
        try {

            // for each <copy> in the <assign>
            for ( int i=0; i < assignSize; i++)
            {
              AssignTemplateB assignTemplate = (AssignTemplateB)assignElements.get( i);
              
              // 1. backup the target before modification
              // 1.1 variable and part
              if ( assignTemplate.getToSpec() == 1 
                || assignTemplate.getToSpec() == 2
                || assignTemplate.getToSpec() == 5
                || assignTemplate.getToSpec() == 6
                || assignTemplate.getToSpec() == 3)
              {
                  // A variable is snapshotted only the first time it is a target. With copies A to
                  // X and then B to X, undo restores X's value from before the whole assign, not
                  // the value A left there. The containsKey test also keeps backupOrder free of
                  // duplicates.
                  if ( !variableBackups.containsKey( assignTemplate.getToVariableCTID()))
                  {
                      if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                                               "backup variable "+assignTemplate.getToVariableCTID());
                      
                      try {
                          Serializable data = null;
                          // Reads with throwRuntimeException set to true, unlike
                          // getFromVariableData, which passes false. A null result is kept as the
                          // backup value without being copied.
                          data = BpelVariableHandler.getVariableData( activity.getPIID(),
                                                                      activity.getEHIID(),
                                                                      activity.getEnclosingFEIID(),
                                                                      null,
                                                                      null,
                                                                      assignTemplate.getToVariableCTID(),
                                                                      tom,
                                                                      true //throwRuntimeException
                                                                      );
                          
                          // retain a deep copy of the data for undo
                          if ( data != null)
                          {
                              // The deep copy is needed because copyToSpecVariablePartQuery
                              // modifies the object returned by getVariableData in place, through
                              // DataObject.set or XPath setValue. A backup sharing that object
                              // would change along with the target, and undo would restore
                              // nothing.
                              data = BpelVariableHandler.copyMessage( data);
                          }
                          
                          // Map and list are filled together, so each targeted variable appears
                          // exactly once in backupOrder, in the order it was first targeted.
                          variableBackups.put( assignTemplate.getToVariableCTID(), data);
                          backupOrder.add( assignTemplate.getToVariableCTID());
                      }
                      catch ( DataHandlingException dhe)
                      {
                          if ( TraceLog.isTracing) 
                              TraceLog.trace( TraceLogger.TYPE_DEBUG, dhe);

                          // Records first-failure data with both templates, both instances and the
                          // copy template. The data error is then rethrown as a
                          // RuntimeFaultException carrying the same message key, message
                          // variables, message ID and cause.
                          FFDCFilter.processException( dhe,
                                                      "com.ibm.bpe.engine.BpelActivityKindAssign.doActivate",
                                                      "108",                                                      
                                                      new Object[] {  processInstance.getProcessTemplate( tom),
                                                                      processInstance,
                                                                      activity.getActivityTemplate( tom),
                                                                      activity,
                                                                      assignTemplate
                                                      }                                                         
                                   );                          
                          throw new RuntimeFaultException( dhe.getMessageKey(),
                                                           dhe.getMessageVariables(),
                                                           dhe.getMessageID(),
                                                           dhe.getCause());
                      }
                  }
              }
              // 1.2 partner link
              else if ( assignTemplate.getToSpec() == 4)
              {
                // Partner-link targets go neither into variableBackups nor into backupOrder, so
                // they receive no variableUpdated notification below. The helper records their
                // previous state in partnerLinkBackups.
                BpelActivityKindAssignEPRHelper.doActivate_copyPartnerLinks( processInstance,
                                                                             assignTemplate,
                                                                             partnerLinkBackups,
                                                                             nav);
              }

              // 2. behave according to the <from> and <to> specifications
              switch ( assignTemplate.getFromSpec())
              {
                  // Whole-variable source: the entire from-variable is read, deep-copied and
                  // written to the target.
                  case 1:
                      copyFromSpecVariable( activity, 
                                            assignTemplate, 
                                            processTemplate,
                                            nav);
                      break;
                  // Source is the single part named by fromParameter2 of the from-variable. A part
                  // name is required by the static overload's precondition.
                  case 2:
                      copyFromSpecVariablePart( activity,
                                                assignTemplate,
                                                processTemplate,
                                                nav);
                      break;
                  // Three from-spec values share the query path. copyFromSpecVariablePartQuery
                  // works with or without a part name, and an empty query string makes it copy the
                  // whole source unchanged.
                  case 3: // fall through 
                  case 4: // fall through 
                  case 5:
                      copyFromSpecVariablePartQuery( activity,
                                                     assignTemplate,
                                                     processTemplate,
                                                     nav);
                      break;
                  // Both partner-link from-specs go to the EPR helper, which also receives this
                  // activity kind instance as its last argument.
                  case 6: // fall through 
                  case 7:
                      BpelActivityKindAssignEPRHelper.copyFromSpecPartnerLink( activity, 
                                                                               assignTemplate,
                                                                               nav,
                                                                               this);
                      break;
                  // Expression source: an XPath expression evaluated with no context object, then
                  // converted to the target's type.
                  case 8:
                      copyFromSpecExpression( activity,
                                              assignTemplate,
                                              processTemplate,
                                              nav);
                      break;
                  // Both literal kinds share one method, which tells them apart again by fromSpec;
                  // value 10 takes the endpoint-reference branch.
                  case 9: // fall through
                  case 10:
                      copyFromSpecLiteralValue( activity,
                                                assignTemplate,
                                                nav);
                      break;
                  // An unknown from-spec value is traced and reported through a failed assertion.
                  // No copy is performed for it.
                  default:
                      // error
                      if ( TraceLog.isTracing)
                          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                          "Invalid value "+Integer.toString( assignTemplate.getFromSpec()));
                      Assert.assertion( false, "Invalid branch");
                      break;
              }
            } // for i
            
            // notify the state observer about the updated variables
            for ( int i=0; i<backupOrder.size(); i++) {
                
                // Notifications follow backupOrder, the order in which variables were first
                // targeted, not the HashMap order. Every targeted variable is reported, including
                // one whose copy returned early because of ignore-missing-data.
                CTID backupCTID = (CTID)backupOrder.get( i);
                
                // Looks the variable up through the event-handler stack using this activity's
                // EHIID and enclosing FEIID. When that returns null, the branch below reports the
                // instance from getVariableInstanceB51x with a null EHIID instead.
                ScopedVariableInstanceB var =
                    BpelVariableHandler.getScopedVariableInstanceBfromEHStack(activity.getPIID(),
                                    backupCTID,
                                    activity.getEHIID(),
                                    activity.getEnclosingFEIID(),
                                    false,
                                    tom);

                if ( var != null) {
                    BpelStateObserver.variableUpdated( var,
                                                       activity.getEHIID(),
                                                       tom,
                                                       nav.getStateObserverContext());
                }
                else {
                    BpelStateObserver.variableUpdated( tom.getVariableInstanceB51x( backupCTID,
                                                                                    activity.getPIID(),
                                                                                    false),
                                                       null,
                                                       tom,
                                                       nav.getStateObserverContext());
                }
            }

            /* get the exit condition of the activity and evaluate it.
             */
            boolean conditionResult = true;
            // If the exit condition cannot be evaluated, the activity is stopped or failed with
            // EngineExitConditionExpressionEvaluationFailedException naming the activity. The
            // method returns right there, so the copies already made stay in place and undoChanges
            // is not called.
            try {
                conditionResult = BpelConditionHandler.evaluateExitCondition( activity,
                                                                              false,
                                                                              nav);
            }
            catch ( BpelException be) {
                if ( TraceLog.isTracing) 
                           TraceLog.trace( TraceLogger.TYPE_DEBUG, be);
                Object[] messageArgs = new Object[] {
                        activity.getActivityTemplate( tom).getName()
                };                  
                
                BpelActivityState.stopOrFail( activity, new EngineExitConditionExpressionEvaluationFailedException( messageArgs, be),
                                              3, nav);
                if ( TraceLog.isTracing) TraceLog.exit();
                return;
            }
                
            // A true result completes the activity with state 5 and debug event 17. A false result
            // records stop reason 5 on the activity and then calls stopOnExit.
            if ( conditionResult) 
            {
                BpelActivityState.setActivityState( activity,
                                                    5,
                                                    nav);
                
                // debugging (completed)
                if ( DebugIF.isDebugging) 
                    nav.getDebugIF().sendActivityEvent( activity, 
                                                        17, 
                                                        nav);
            }
            else {
                if ( TraceLog.isTracing)
                    TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                    "Exit condition does not hold therefore activity is stopped.");
                activity.setStopReason( 5);
                BpelActivityState.stopOnExit( activity,
                                              nav);
            }
            
        } // try
        catch ( BpelException e) 
        {
            if ( TraceLog.isTracing) 
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e);
            
            // Undo runs before stopOrFail, so by the time the failure is reported, variables and
            // partner links hold their values from before this assign. The failed debug event 16
            // is sent last.
            undoChanges( processInstance,
                         activity,
                         variableBackups,
                         partnerLinkBackups,
                         nav);
            
            BpelActivityState.stopOrFail( activity,
                                          e,
                                          3,
                                          nav);
            // debugging (failed)
            if ( DebugIF.isDebugging) 
                nav.getDebugIF().sendActivityEvent( activity, 
                                                    16, 
                                                    nav);
        }
        
        if ( TraceLog.isTracing) TraceLog.exit();
    } // doActivate

    // undo the changes done to the variables and partner links
    private void undoChanges( ProcessInstanceB processInstance, ActivityInstanceB activity,
                              HashMap variableBackups, HashMap partnerLinkBackups,
                              EngineNavigationContext nav) {
        
        if ( TraceLog.isTracing) TraceLog.entry();
        
        // Restores each backed-up variable. Iteration follows HashMap order, which does not matter
        // here because each key is a distinct variable written on its own.
        Set variable_keys = variableBackups.keySet();
        Iterator i_variable_keys = variable_keys.iterator();
        
        // restore variable by variable
        while ( i_variable_keys.hasNext()) {
            CTID variableCTID = (CTID)i_variable_keys.next();
                
            if ( TraceLog.isTracing) 
                TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                                "restore variable "+variableCTID);
                
            // The value is null when the variable had no data at backup time, and it is written
            // back as null.
            Serializable variableData = (Serializable)variableBackups.get( variableCTID);
            
            try {
                // Passes false for the cloning flag, so the backup object itself is stored. The
                // backup map is not read again after undo.
                BpelVariableHandler.setVariableData( processInstance.getPIID(),
                                                     activity.getEHIID(),
                                                     activity.getEnclosingFEIID(),
                                                     null,
                                                     null,
                                                     variableCTID,
                                                     variableData,
                                                     false,
                                                     nav);
            }
            catch ( EngineWrongMessageTypeException ewmte) {
                if ( TraceLog.isTracing) 
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, ewmte);
                // Writing back a variable's own earlier value is not expected to mismatch its
                // type, so this case only traces and asserts. The loop then continues with the
                // remaining variables.
                Assert.assertion( false, "Invalid branch");
            }
        } // while
        
        // Partner links are restored only if the helper recorded at least one backup during the
        // loop.
        if ( partnerLinkBackups.size() > 0) {
            BpelActivityKindAssignEPRHelper.undoChanges_restorePartnerLinks( processInstance,
                                                                             activity,
                                                                             partnerLinkBackups,
                                                                             nav);
        }
        
        if ( TraceLog.isTracing) TraceLog.exit();
    } // undoChanges
    
    /**
     * Copies from the variable spec to either
     * a variable, a variable part, a query target or a partner link.
     *
     * @throws StandardFaultException
     */
    private void copyFromSpecVariable( ActivityInstanceB activity, 
                                       AssignTemplateB assignTemplate,
                                       ProcessTemplateB processTemplate,
                                       EngineNavigationContext nav)
                                       throws StandardFaultException
    {
        if ( TraceLog.isTracing) TraceLog.entry( assignTemplate.getFromVariableCTID());

        // Unpacks the from-variable and all to-spec fields of the copy template and delegates to
        // the static overload, which takes the same values as plain arguments.
        copyFromSpecVariable( activity, 
                              assignTemplate.getFromVariableCTID(), // from... 
                              assignTemplate.getToSpec(), // to...
                              assignTemplate.getToVariableCTID(),
                              assignTemplate.getToParameter2(),
                              assignTemplate.getToParameter3(),
                              assignTemplate.getToExpressionMap(),
                              processTemplate,
                              nav);
        
        if ( TraceLog.isTracing) TraceLog.exit();
    } // copyFromSpecVariable

    /**
     * Copies from a variable specification to either
     * another variable, a variable part, a query target or a partner link.
     *
     * @throws StandardFaultException
     */
    public static void copyFromSpecVariable( ActivityInstanceB activity, 
        CTID fromVariableCTID, // from...
        int toSpec, // to...
        CTID toVariableCTID,
        String toParameter2, 
        Serializable toParameter3, 
        Serializable toExpressionMap, 
        ProcessTemplateB processTemplate,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) {
            TraceLog.entry( new Object[] { activity, fromVariableCTID, Integer.valueOf( toSpec),
                    toVariableCTID, toParameter2, toParameter3, toExpressionMap,
                    processTemplate });
        }
        
        Assert.precondition( fromVariableCTID != null, "sourceVariable != null");

        Tom tom = nav.getTom();
        
        // 1. get a copy of the data from the <from> spec variable
        Serializable copyOfData = null;
        try {
            // Reads the whole variable (part argument null) and deep-copies it, so the target
            // never shares an object with the source. After copying X to Y, a later in-place
            // change to Y leaves X unchanged.
            copyOfData = (Serializable)BpelVariableHandler.copyMessage(
                    getFromVariableData( activity, fromVariableCTID, null, nav));
        } catch ( DataHandlingException dhe) {
            if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, dhe);
            VariableTemplateB variableTemplate = 
                tom.getVariableTemplateB( fromVariableCTID);
            // A failure while copying the source data becomes a selectionFailure fault naming the
            // source variable.
            throw StandardFaultException.create("selectionFailure",                                                
                new Object[] {
                    variableTemplate.getName()
                }, dhe);
        }
        catch ( StandardFaultException sfe) {
            // an uninitialized variable is ignored when missing data is to be ignored
            boolean ignore = false;
            // Only an uninitializedVariable fault is swallowed, and only when the template's
            // ignore-missing-data value is 1. For example, reading an unset variable under value 1
            // returns without touching the target; under any other value, or for any other fault,
            // the fault is rethrown.
            if ( processTemplate.getIgnoreMissingData() == 1 ) {
                ignore = true;                  
            }
            
            if ( !ignore || !"uninitializedVariable".equals( sfe.getFaultName())) {
                throw sfe;
            }
            else {
                // ignore it
                if ( TraceLog.isTracing)
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data");
                if ( TraceLog.isTracing) TraceLog.exit();
                return;
            }
        }
        
        // 2. copy data to <to> spec (variable, part, query or partnerlink)
        switch ( toSpec) {
            // The to-spec dispatch is identical in every from-spec method. Value 1 sets the whole
            // variable, 2 the part named by toParameter2, 3, 5 and 6 a query location, and 4 a
            // partner link through the EPR helper.
            case 1:
                copyToSpecVariable( activity, toVariableCTID, copyOfData, nav);
                break;
            case 2:
                copyToSpecVariablePart( activity, toVariableCTID, toParameter2, copyOfData, nav);
                break;
            case 3: // fall through
            case 5: // fall through
            case 6: 
                copyToSpecVariablePartQuery( activity, toVariableCTID, toParameter2,
                        toParameter3, toExpressionMap, copyOfData, nav);
                break;
            case 4: 
                BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( activity, toParameter2, copyOfData, nav);
                break;
            default:
                Assert.assertion( false, "Invalid branch");
                break;
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    } // copyFromSpecVariable

    /**
     * Copies data from the variable part pointed to by the
     * fromVariableCTID and fromPart.
     *
     * @throws StandardFaultException
     */
    private void copyFromSpecVariablePart( ActivityInstanceB activity, 
        AssignTemplateB assignTemplate,
        ProcessTemplateB processTemplate,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing)
            TraceLog.entry( assignTemplate.getFromVariableCTID(), 
                    assignTemplate.getFromParameter2());
        
        // Passes the source part name from fromParameter2 together with all to-spec fields to the
        // static overload.
        copyFromSpecVariablePart( activity,
                                  assignTemplate.getFromVariableCTID(),
                                  assignTemplate.getFromParameter2(),
                                  assignTemplate.getToSpec(),
                                  assignTemplate.getToVariableCTID(),
                                  assignTemplate.getToParameter2(),
                                  assignTemplate.getToParameter3(),
                                  assignTemplate.getToExpressionMap(),
                                  processTemplate,
                                  nav);
                        
        
        if ( TraceLog.isTracing) TraceLog.exit();
    } // copyFromSpecVariablePart

    /**
     * Copies from the variable part to the location given by the 'to' spec.
     *
     * @throws StandardFaultException
     */
    static void copyFromSpecVariablePart( ActivityInstanceB activity, 
        CTID fromVariableCTID,
        String fromParameter2,
        int toSpec,
        CTID toVariableCTID,
        String toParameter2,
        Serializable toParameter3,
        Serializable toExpressionMap,
        ProcessTemplateB processTemplate,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) {
            TraceLog.entry( new Object[] { activity, fromVariableCTID,
                    fromParameter2, Integer.valueOf( toSpec), toVariableCTID, toParameter2,
                    toParameter3, toExpressionMap, processTemplate });
        }
        
        Assert.precondition( fromVariableCTID != null, "sourceVariable != null");
        Assert.precondition( fromParameter2 != null, "partName != null");
        Tom tom = nav.getTom();
        
        // take a copy of the source data
        Serializable copyOfData = null; 
        try {
          // Uses the part-first overload of getFromVariableData, which only reorders arguments.
          // The part value is deep-copied before it is written anywhere.
          copyOfData = (Serializable)BpelVariableHandler.copyMessage( 
                  getFromVariableData( fromVariableCTID,
                                       fromParameter2,
                                       activity,
                                       nav));
        }
        catch ( DataHandlingException dhe) {
            if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, dhe);
            VariableTemplateB variableTemplate = 
                tom.getVariableTemplateB( fromVariableCTID);
            // A failure while copying the part becomes selectionFailure. Because it is thrown from
            // a catch clause, the uninitialized-data handling below never sees it.
            throw StandardFaultException.create( "selectionFailure",                                                
                new Object[] {
                            variableTemplate.getName()
                }, dhe);
        }
        catch ( StandardFaultException sfe) {
            // an uninitialized variable is ignored when missing data is to be ignored
            boolean ignore = false;
            if ( processTemplate.getIgnoreMissingData() == 1 ) {
                ignore = true;                  
            }
            
            // also ignore when activity is generated for undo
            ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
            
            // Missing data is also ignored when both of these hold: the activity's parent scope
            // template is implicit, and the activity template's affiliation is 1. Either condition
            // alone is not enough.
            if ( tom.getScopeTemplateB( activityTemplate.getParentSTID()).getIsImplicit()
                 && activityTemplate.getAffiliation() == 1 ) {
                if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                                         "generated assign for undo");
                ignore = true;
            }
            
            // Even with ignore set, only the uninitializedVariable fault is dropped; any other
            // standard fault from the read is rethrown.
            if ( !ignore || !"uninitializedVariable".equals( sfe.getFaultName())) {
                throw sfe;
            }
            else {
                // ignore it
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                       "ignore missing data");
                if ( TraceLog.isTracing) TraceLog.exit();
                return;
            }
        }
    
        // Writes the copied part value using the same to-spec mapping as copyFromSpecVariable.
        switch ( toSpec) {
            case 1:
                copyToSpecVariable( activity, toVariableCTID, copyOfData, nav);
                break;
            case 2:
                copyToSpecVariablePart( activity, toVariableCTID, toParameter2, copyOfData, nav);
                break;
            case 3: // fall through
            case 5: // fall through
            case 6: 
                copyToSpecVariablePartQuery(  activity, toVariableCTID, toParameter2,
                        toParameter3, toExpressionMap, copyOfData, nav);
                break;
            case 4: 
                BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( activity, toParameter2, copyOfData, nav);
                break;
            default:
                Assert.assertion( false, "Invalid branch");
                break;
        }
        
        if ( TraceLog.isTracing) TraceLog.exit();
    } // copyFromSpecVariablePart
    
    /**
     * Copies from the variable or the variable part after applying
     * a query on it.
     *
     * @throws StandardFaultException
     */
    private void copyFromSpecVariablePartQuery( ActivityInstanceB activity, 
                                                AssignTemplateB assignTemplate,
                                                ProcessTemplateB processTemplate,
                                                EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing)
            TraceLog.entry( assignTemplate.getFromVariableCTID(), 
                            assignTemplate.getFromParameter2());
        
        // Passes the source part and the query with its expression map, plus all to-spec fields,
        // to the static overload.
        copyFromSpecVariablePartQuery( activity,
                                       assignTemplate.getFromVariableCTID(),
                                       assignTemplate.getFromParameter2(),
                                       assignTemplate.getFromParameter3(),
                                       assignTemplate.getFromExpressionMap(),
                                       assignTemplate.getToSpec(),
                                       assignTemplate.getToVariableCTID(),
                                       assignTemplate.getToParameter2(),
                                       assignTemplate.getToParameter3(),
                                       assignTemplate.getToExpressionMap(),
                                       processTemplate,
                                       nav);   
        if ( TraceLog.isTracing)
            TraceLog.exit();
    } // copyFromSpecVariablePartQuery
    
    /**
     * Copies either from the variable or from the variable part,
     * applying the query when one is given.
     * 
     * @throws StandardFaultException
     */
    static void copyFromSpecVariablePartQuery( ActivityInstanceB activity,
        CTID fromVariableCTID,
        String fromParameter2,
        Serializable fromParameter3,
        Serializable fromExpressionMap,
        int toSpec,
        CTID toVariableCTID,
        String toParameter2,
        Serializable toParameter3,
        Serializable toExpressionMap,
        ProcessTemplateB processTemplate,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) {
            TraceLog.entry( new Object[] { activity, fromVariableCTID,
                    fromParameter2, fromParameter3, fromExpressionMap,
                    Integer.valueOf( toSpec), toVariableCTID, toParameter2, toParameter3,
                    toExpressionMap, processTemplate });
        }

        Assert.precondition( fromVariableCTID != null, "sourceVariable != null");
        // The query must be non-null but may be empty; an empty string selects the whole-source
        // copy branch further down.
        Assert.precondition( fromParameter3 != null, "query != null");
        
        Tom tom = nav.getTom();
        Serializable xpathResult = null;
       
        // 1. get the source data
        Serializable fromVariableData = null;
        
        try {
            // The source is read here without copying. The copy is made only after the query runs,
            // so only the selected result is duplicated.
            fromVariableData = getFromVariableData( fromVariableCTID, 
                                                    fromParameter2,
                                                    activity,
                                                    nav);
        }
        catch ( StandardFaultException sfe) {
            // an uninitialized variable is ignored when missing data is to be ignored
            boolean ignore = false;
            if ( processTemplate.getIgnoreMissingData() == 1 ) {
                ignore = true;                  
            }
            
            if ( !ignore || !"uninitializedVariable".equals( sfe.getFaultName())) {
                throw sfe;
            }
            else {
                // ignore it
                if ( TraceLog.isTracing)
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data");
                if ( TraceLog.isTracing) TraceLog.exit();
                return;
            }
        }

        // 2. execute the query over the source data
        Serializable copyOfData = null;
        
        /* apply the from expression by executing its XPath expression but
         * only when the XPath expression is filled
         */
        if ( ((String)fromParameter3).length() > 0) {
            
            // The query is handled as a plain string, which the fast path below tests and may
            // shorten.
            String xpathExprStr = (String)fromParameter3;
            
            // Optimized evaluation by direct property access instead of executing the XPath
            Object xpathEvalResult = null;
            
            // The fast path applies only when all of these hold: the source is a DataObject, open
            // content is off or the object has no sequence, the expression has no slash after its
            // first character, and it has no parenthesis. For example, "amount" and "/amount"
            // qualify, while "order/amount" (last slash at index 5) and "count(x)" do not. Any
            // exception here is swallowed and full XPath evaluation runs instead.
            try {
                // only for simple property names on data objects without open content
                if ( fromVariableData instanceof DataObject &&
                     ( !FlavorManager.getInstance().getSDOService().isOpenContentSupported() || 
                       ((DataObject)fromVariableData).getSequence() == null ) && 
                     xpathExprStr.lastIndexOf( "/") < 1 && xpathExprStr.indexOf( "(") < 0) {
                    
                    // 0. remove leading slash if applicable
                    if ( xpathExprStr.indexOf( "/") == 0) {
                        // Only one leading slash is removed, turning "/amount" into "amount" so it
                        // can be used as a property name.
                        xpathExprStr = xpathExprStr.substring( 1);
                        if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                                        "Removed leading slash, new expression is: "+xpathExprStr);
                    }
                    
                    // 1. determine property and get value
                    DataObject dataObject = (DataObject)fromVariableData;
                    // Looks the name up on the SDO type; an unknown name gives null and leaves the
                    // fast path unused.
                    Property p = dataObject.getType().getProperty( xpathExprStr);
                    
                    // Properties whose type is named DateTime, and many-valued properties, are
                    // left to the full XPath evaluation.
                    if ( p != null && !p.getType().getName().equals( "DateTime") &&
                         !p.isMany()) {
                        xpathEvalResult = dataObject.get( p);
                        
                        // When open content is supported, a serializable value goes through
                        // removeSimpleContentWrapperIfApplicable, as getFromVariableData does for
                        // whole sources.
                        if ( FlavorManager.getInstance().getSDOService().isOpenContentSupported() &&
                                xpathEvalResult instanceof Serializable) {
                            xpathEvalResult = BpelVariableHandler.removeSimpleContentWrapperIfApplicable( (Serializable)xpathEvalResult);
                        }
                        
                        if (xpathEvalResult == null) {
                            if ( TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Optimized evaluation returns null");
                        }
                        else {
                            if ( TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Optimized evaluation successful");
                        }
                    }
                    else {
                        if ( TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Optimized evaluation suppressed");
                    }
                }
            }
            catch ( Exception any) {
                // such error is not critical, but will make processing a bit 
                // slower due to full XPath processing
                if ( TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Optimized evaluation failed: "+any.getMessage());
            }

            // A null fast-path result sends the query to full XPath evaluation, whether the fast
            // path was skipped, failed, or found a property holding null. A property holding null
            // is therefore looked up twice.
            if ( xpathEvalResult != null) {
                xpathResult = (Serializable)xpathEvalResult;
            }
            else {
                // full XPath evaluation
                try {
                    // The expression map is handed to the evaluator along with the BPEL, WPC and
                    // DO namespaces that the navigation context returns for this process template.
                    Map fromParameter3Namespace = (Map)fromExpressionMap;
                    
                    PTID ptid = activity.getPTID();
                    EngineCallbackBImpl extensionCallback = 
                        new EngineCallbackBImpl( activity, activity.getPIID(), nav);
                    
                    // A new evaluator is built for each call. It uses the same version value -4
                    // and the same callback construction as the other evaluators in this class.
                    XPathEvaluator xpe = XPathEvaluator.create( -4,
                                                                fromParameter3Namespace, 
                                                                nav.getBpelNamespace( ptid),
                                                                nav.getWPCNamespace( ptid),
                                                                nav.getDONamespace( ptid),
                                                                extensionCallback);
                    // The source variable or part is the context the query is evaluated against.
                    xpathResult = (Serializable)xpe.evaluate( xpathExprStr, fromVariableData);
                    
                }
                catch ( Exception xpee)
                {
                    // With ignore-missing-data set to 1, any evaluation error ends this copy
                    // silently, not just an uninitialized variable. Otherwise the error becomes
                    // selectionFailure carrying the query text.
                    if ( processTemplate.getIgnoreMissingData() == 1 ) {
                        if ( TraceLog.isTracing)
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data");

                        if ( TraceLog.isTracing) TraceLog.exit();

                        return;
                    }
                    
                    if ( TraceLog.isTracing) 
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, xpee);
                    
                    throw StandardFaultException.create( "selectionFailure", 
                                                         new Object[] { fromParameter3 }, 
                                                         xpee);
                }
            }

            // null on a 'leaf' SDO or primitive type?
            if ( xpathResult == null && processTemplate.getIgnoreMissingData() == 1 ) {
                if ( TraceLog.isTracing)
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data");

                if ( TraceLog.isTracing)
                    TraceLog.exit();
                
                // A null query result is skipped only when the flag is 1; otherwise null goes on
                // to conversion and the target write.
                return;
            }
           
            // convert the result to the target type and copy it
            try
            {
                // The result is converted to the target variable's type when toVariableCTID is
                // given; the argument may be null. The converted value is then deep-copied, so the
                // target shares nothing with the source.
                copyOfData = (Serializable) BpelVariableHandler.copyMessage( 
                                              BpelVariableHandler.convertXPathResultToTargetType(
                                                                           xpathResult,
                                                                           toVariableCTID, // optional target CTID determining the type
                                                                           nav)
                                                                           );
            }
            catch ( Exception mme) 
            {
                if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, mme);
                
                // The fault names the target variable when there is one, and otherwise falls back
                // to fromParameter2, the source part name, which can itself be null.
                String datatypeOrVariableName = null;
                if ( toVariableCTID != null) {
                    VariableTemplateB toVariableTemplate = 
                        tom.getVariableTemplateB( toVariableCTID);
                    datatypeOrVariableName = toVariableTemplate.getName();
                } else {
                    datatypeOrVariableName = fromParameter2;
                }
                    
                throw StandardFaultException.create( "mismatchedAssignmentFailure",
                    new Object[] { 
                    datatypeOrVariableName, activity.getActivityTemplate( tom).getName() }, mme);
            }
        }
        else { 
            // copy the complete variable data
            try {
                // With an empty query, the whole source variable or part is deep-copied without
                // type conversion, and copy failures map to selectionFailure naming the source
                // variable.
                copyOfData = (Serializable) BpelVariableHandler.copyMessage( fromVariableData);
            }
            catch ( DataHandlingException dhe) {
                if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, dhe);
                VariableTemplateB variableTemplate = 
                    tom.getVariableTemplateB( fromVariableCTID);
                throw StandardFaultException.create( "selectionFailure",
                    new Object[] {
                        variableTemplate.getName()
                    }, dhe);
            }
        }

        // 3. write the result to the <to> spec (variable, part, query or partnerlink)
        switch ( toSpec) {
            // Writes the converted or copied value using the same to-spec mapping as the other
            // from-spec methods.
            case 1:
                copyToSpecVariable( activity, toVariableCTID, copyOfData, nav);
                break;
            case 2:
                copyToSpecVariablePart( activity, toVariableCTID, toParameter2, copyOfData, nav);
                break;
            case 3: // fall through
            case 5: // fall through 
            case 6: 
                copyToSpecVariablePartQuery( activity, toVariableCTID, toParameter2, toParameter3, toExpressionMap, copyOfData, nav);
                break;
            case 4: 
                BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( activity, toParameter2, copyOfData, nav);
                break;
            default:
                Assert.assertion( false, "Invalid branch");
                break;
        }
        
        if ( TraceLog.isTracing) 
            TraceLog.exit();
    }

    /**
     * Copies from a partner link.
     * 
     * @throws StandardFaultException
     */
    static void copyFromSpecPartnerLink( ActivityInstanceB activity,
        int fromSpec,
        String fromParameter2,
        int toSpec,
        CTID toVariableCTID,
        String toParameter2,
        Serializable toParameter3,
        Serializable toExpressionMap,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing)
            TraceLog.entry();
        
        // Pure pass-through of every from and to argument to the EPR helper.
        BpelActivityKindAssignEPRHelper.copyFromSpecPartnerLink( activity,
                                                                 fromSpec,
                                                                 fromParameter2,
                                                                 toSpec,
                                                                 toVariableCTID,
                                                                 toParameter2,
                                                                 toParameter3,
                                                                 toExpressionMap,
                                                                 nav);
        
        if ( TraceLog.isTracing) 
            TraceLog.exit();
    } // copyFromSpecPartnerLink

    /**
     * Copies the result of an expression to the specific location
     * pointed to by the 'to' spec.
     *
     * @throws StandardFaultException
     */
    private void copyFromSpecExpression( ActivityInstanceB activity,
                                         AssignTemplateB assignTemplate,
                                         ProcessTemplateB processTemplate,
                                         EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) TraceLog.entry();
        
        // Passes the expression, its map and fromParameter2 together with all to-spec fields to
        // the static overload.
        copyFromSpecExpression( activity,
                                assignTemplate.getFromParameter2(),
                                assignTemplate.getFromParameter3(),
                                assignTemplate.getFromExpressionMap(),
                                assignTemplate.getToSpec(),
                                assignTemplate.getToVariableCTID(),
                                assignTemplate.getToParameter2(),
                                assignTemplate.getToParameter3(),
                                assignTemplate.getToExpressionMap(),
                                processTemplate,
                                nav);

        if ( TraceLog.isTracing)
            TraceLog.exit();
    } // copyFromSpecExpression

    /**
     * Evaluates the expression and copies its result to the specific
     * location pointed to by the 'to' spec.
     *
     * @throws StandardFaultException
     */
    static void copyFromSpecExpression(
        ActivityInstanceB activity,
        String fromParameter2, // might be null
        Serializable fromParameter3,
        Serializable fromExpressionMap,
        int toSpec,
        CTID toVariableCTID,
        String toParameter2,
        Serializable toParameter3,
        Serializable toExpressionMap,
        ProcessTemplateB processTemplate,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) 
            TraceLog.entry( new Object[] { activity, fromParameter2, fromParameter3, fromExpressionMap,
                                          Integer.valueOf( toSpec), toVariableCTID, toParameter2, toParameter3, 
                                          toExpressionMap, processTemplate
            });

        // The expression text is required. fromParameter2 is used only as the fault argument when
        // conversion fails and there is no target variable.
        Assert.precondition( fromParameter3 != null, "expression != null");
        
        Tom tom = nav.getTom();
        
        String xpathExpression = (String)fromParameter3;
        // Uses the same version value and namespace sources as the query evaluators.
        int xpathVersion = -4;
        Map namespaces = (Map)fromExpressionMap;
 
        // 1. create the XPath evaluator
        PTID ptid = activity.getPTID();

        EngineCallbackBImpl extensionCallback = 
            new EngineCallbackBImpl( activity, activity.getPIID(), nav);

        // The evaluator is built per call from the expression's own map and the namespaces of the
        // process template.
        XPathEvaluator xpe = XPathEvaluator.create( xpathVersion, 
                                                    namespaces, 
                                                    nav.getBpelNamespace( ptid),
                                                    nav.getWPCNamespace( ptid),
                                                    nav.getDONamespace( ptid),
                                                    extensionCallback);
        
        // 2. evaluate the expression and copy the result
        Serializable copyOfData = null; 
        
        try {
            // Evaluates with a null context object, so the result depends only on the expression
            // and the callback. The result is deep-copied before conversion.
            copyOfData = (Serializable)BpelVariableHandler.copyMessage( (Serializable)xpe.evaluate( xpathExpression, null));
        }
        catch ( Exception xpe2) 
        {
            
            // As in the query path, any evaluation error is swallowed when the flag is 1;
            // otherwise it becomes selectionFailure carrying the expression text.
            if ( processTemplate.getIgnoreMissingData() == 1 ) {
                if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data");
                if ( TraceLog.isTracing) TraceLog.exit();
                return;
            }
        
            if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, xpe2);
            throw StandardFaultException.create( "selectionFailure", 
                new Object[] { fromParameter3 }, xpe2);
        }
        
        // A null result is skipped only when ignore-missing-data is 1; otherwise null is converted
        // and written.
        if ( copyOfData == null && processTemplate.getIgnoreMissingData() == 1 ) {
            if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data");
            if ( TraceLog.isTracing) TraceLog.exit();
            return;
        }

        // convert the result to the target type
        Serializable convertedData = null;
        try
        {
            // Here conversion follows the copy, and the converted value is written without a
            // further copy, which is the reverse of the query path.
            convertedData = BpelVariableHandler.convertXPathResultToTargetType( copyOfData,
                                                                                toVariableCTID,
                                                                                nav);
        }
        catch ( Exception mme)
        {
            if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, mme);
            String datatypeOrVariableName = null;
            // The fault argument is the target variable's name, or fromParameter2 when no target
            // variable CTID is given.
            if ( toVariableCTID != null) {
                VariableTemplateB toVariableTemplate = 
                    tom.getVariableTemplateB( toVariableCTID);
                datatypeOrVariableName = toVariableTemplate.getName();
            } else {
                datatypeOrVariableName = fromParameter2;
            }
                
            throw StandardFaultException.create( "mismatchedAssignmentFailure",
                new Object[] { 
                    datatypeOrVariableName, 
                    activity.getActivityTemplate( tom).getName() }, mme);
        }
        
        // 3. write the result to the <to> spec (variable, part, query or partnerlink)
        switch ( toSpec)
        {
            // Writes the converted result using the same to-spec mapping as the other from-spec
            // methods.
            case 1:
                copyToSpecVariable( activity, toVariableCTID, convertedData, nav);
                break;
            case 2:
                copyToSpecVariablePart( activity, toVariableCTID, toParameter2, convertedData, nav);
                break;
            case 3: // fall through
            case 5: // fall through
            case 6: 
                copyToSpecVariablePartQuery( activity, toVariableCTID, toParameter2, toParameter3, toExpressionMap, convertedData, nav);
                break;
            case 4: 
                BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( activity, toParameter2, convertedData, nav);
                break;
            default:
                Assert.assertion( false, "Invalid branch");
                break;
        }
        
        if ( TraceLog.isTracing) 
            TraceLog.exit();
    }
    
    /**
     * Copies a literal value to the specific location pointed to by the
     * 'to' spec.
     *
     * @throws StandardFaultException
     */
    private void copyFromSpecLiteralValue( ActivityInstanceB activity,
        AssignTemplateB assignTemplate,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) 
            TraceLog.entry();

        Assert.precondition( assignTemplate.getFromParameter3() != null,
            "assign.getFromParameter3()!=null");
        
        // Passes fromSpec along so the static overload can choose between the value literal and
        // the endpoint-reference literal.
        copyFromSpecLiteralValue( activity,
                                  assignTemplate.getFromSpec(),
                                  assignTemplate.getFromParameter3(),
                                  assignTemplate.getToSpec(),
                                  assignTemplate.getToVariableCTID(),
                                  assignTemplate.getToParameter2(),
                                  assignTemplate.getToParameter3(),
                                  assignTemplate.getToExpressionMap(),
                                  nav);

        if ( TraceLog.isTracing)
            TraceLog.exit();
    }
    /**
     * Copies from a literal to the specific location pointed to by the
     * 'to' spec.
     *
     * @throws StandardFaultException
     */
    static void copyFromSpecLiteralValue( ActivityInstanceB activity,
        int fromSpec,
        Serializable fromParameter3,
        int toSpec,
        CTID toVariableCTID,
        String toParameter2,
        Serializable toParameter3,
        Serializable toExpressionMap,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) {
            TraceLog.entry( new Object[] { activity, Integer.valueOf( fromSpec), 
                    fromParameter3, Integer.valueOf( toSpec), toVariableCTID, 
                    toParameter2, toParameter3, toExpressionMap });
        }
        Assert.precondition( fromParameter3 != null, "sourceLiteral != null");
        
        // 1. We have two different paths to handle with this copy
        // a) standard 'value' literal case
        // b) 'EPR' literal case
        Object data = null;
        try {
            // Value 10 is the endpoint-reference literal. It arrives either as a
            // DeployedServiceRef, which the helper turns into an endpoint reference, or as a byte
            // array holding an XML form, which BpelSDOMessageHandler parses.
            if ( fromSpec == 10) { // b)
                
                if ( fromParameter3 instanceof DeployedServiceRef) {
                    // construct the endpoint reference on the fly
                    data = BpelActivityKindAssignEPRHelper.copyFromLiteralEPR( (Serializable)fromParameter3);
                }
                else {
                    // endpoint reference given as XML representation
                    byte[] source = (byte[])fromParameter3;
                    data = BpelSDOMessageHandler.createFromXMLRepresentation( source);
                }
            }
            else { // a)
                // Value literals are handed to the target as stored in the template, without a
                // copyMessage call, whereas the variable and expression paths copy first.
                data = fromParameter3; // can be simple type or SDO   
            }
        }
        catch ( ProcessException nf) {
            if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, nf);
            // A ProcessException while building the endpoint reference becomes selectionFailure,
            // with the literal itself as the argument.
            throw StandardFaultException.create( "selectionFailure", 
                new Object[] { fromParameter3 }, nf);
        }
    
        // 2. copy from object to 'to' object
        switch ( toSpec) {
            case 1:
                // Every to-spec receives the literal data cast to Serializable.
                copyToSpecVariable( activity, toVariableCTID, (Serializable)data, nav);
                break;
            case 2:
                copyToSpecVariablePart( activity, toVariableCTID, toParameter2, (Serializable)data, nav);
                break;
            case 3: // fall through
            case 5: // fall through
            case 6: 
                copyToSpecVariablePartQuery( activity, toVariableCTID, toParameter2, toParameter3, toExpressionMap, (Serializable)data, nav);
                break;
            case 4: 
                BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink( activity, toParameter2, (Serializable)data, nav);
                break;
            default:
                Assert.assertion( false, "Invalid branch");
                break;
        }
          
        if ( TraceLog.isTracing) 
            TraceLog.exit();
    }
    
    // --- to specs ---

    /**
     * Copies the data to the target variable of the assign template.
     * 
     * @throws StandardFaultException
     */
    void copyToSpecVariable( ActivityInstanceB activity,
                             AssignTemplateB assignTemplate,
                             Serializable sourcePartnerLinkObjects,
                             EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) TraceLog.entry( assignTemplate.getToVariableCTID());
        
        Assert.precondition( assignTemplate.getToVariableCTID() != null, 
            "assign.getToVariableCTID()!=null");

        // Template wrapper around the static overload. The parameter named
        // sourcePartnerLinkObjects carries whatever value is being copied, not only partner-link
        // data.
        copyToSpecVariable(  activity,
                             assignTemplate.getToVariableCTID(),
                             sourcePartnerLinkObjects,
                             nav);                                   
        if ( TraceLog.isTracing) TraceLog.exit();
    } 

    /**
     * Sets the data of the target variable.
     * 
     * @throws StandardFaultException
     */
    static void copyToSpecVariable(ActivityInstanceB activity,
        CTID toVariableCTID,
        Serializable sourcePartnerLinkObjects,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing)
            TraceLog.entry( new Object[] { activity, toVariableCTID, sourcePartnerLinkObjects });
        
        // A target variable CTID is required; the value itself may be null, for example a null
        // query result when ignore-missing-data is not 1.
        Assert.precondition( toVariableCTID != null, "targetVariable != null");
        Tom tom = nav.getTom();
        
        try {
            // Stores the given object with cloning off. The from-spec callers have already
            // deep-copied it, except on the value-literal path.
            BpelVariableHandler.setVariableData( activity.getPIID(),
                                                 activity.getEHIID(),
                                                 activity.getEnclosingFEIID(),
                                                 null,
                                                 null,
                                                 toVariableCTID,
                                                 sourcePartnerLinkObjects,
                                                 false, // no cloning
                                                 nav);
        }
        catch ( EngineWrongMessageTypeException wmte)
        {
            if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, wmte);
            VariableTemplateB variableTemplate = 
                tom.getVariableTemplateB( toVariableCTID);
            // A wrong message type becomes mismatchedAssignmentFailure naming the target variable
            // and the assign activity.
            throw StandardFaultException.create( "mismatchedAssignmentFailure",
                new Object[] { variableTemplate.getName(), 
                               activity.getActivityTemplate( tom).getName() }, wmte);
        }
        if ( TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * Sets only the part defined by the toParameter2
     * name of the part.
     * 
     * @throws StandardFaultException
     */
    void copyToSpecVariablePart( ActivityInstanceB activity, 
                                 AssignTemplateB assignTemplate,
                                 Serializable sourcePartnerLinkObjects,
                                 EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing)
            TraceLog.entry( assignTemplate.getToVariableCTID(),
                            assignTemplate.getToParameter2());
        
        Assert.precondition( assignTemplate.getToVariableCTID() != null, 
                             "assign.getToVariableCTID()!=null");
        Assert.precondition( assignTemplate.getToParameter2() != null,
                             "assign.getToParameter2()!=null");
        
        // Wrapper that checks the target variable and part name on the template before delegating
        // to the static overload.
        copyToSpecVariablePart( activity, 
                                assignTemplate.getToVariableCTID(), 
                                assignTemplate.getToParameter2(),
                                sourcePartnerLinkObjects,
                                nav);                                   
        if ( TraceLog.isTracing)
            TraceLog.exit();
    } 
    
    /**
     * Sets the variable part to the given data.
     *
     * @throws StandardFaultException
     */
    static void copyToSpecVariablePart( ActivityInstanceB activity, 
        CTID toVariableCTID,
        String toParameter2,
        Serializable sourcePartnerLinkObjects,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing)
            TraceLog.entry( new Object[] { activity, toVariableCTID, 
                          toParameter2, sourcePartnerLinkObjects
            });
        
        Assert.precondition( toVariableCTID != null, "targetVariable != null");
        Assert.precondition( toParameter2 != null, "partName != null");
        
        Tom tom = nav.getTom();
        
        // now really copy into the part slot
        try 
        {
            // Stores the value into the named part. The part is located through this activity's
            // PIID, EHIID and enclosing FEIID, like every other read and write in this class.
            BpelVariableHandler.setVariablePart( activity.getPIID(),
                                                 activity.getEHIID(), 
                                                 activity.getEnclosingFEIID(),
                                                 toVariableCTID,
                                                 toParameter2,
                                                 sourcePartnerLinkObjects,
                                                 nav);
        }
        catch ( EngineIncompatibleTypesException mme)
        {
            if ( TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, mme);
            VariableTemplateB variableTemplate = 
                tom.getVariableTemplateB( toVariableCTID);
            
            // Incompatible part types are reported as mismatchedAssignmentFailure naming the
            // target variable and the activity.
            throw StandardFaultException.create( "mismatchedAssignmentFailure",
                new Object[] { variableTemplate.getName(), 
                               activity.getActivityTemplate( tom).getName() }, mme);
        }

        if ( TraceLog.isTracing)        
            TraceLog.exit();
        
    } // method
    
    /**
     * Sets the data at the location given by the query on the target
     * variable or its part.
     *
     * @throws StandardFaultException
     */
    void copyToSpecVariablePartQuery( ActivityInstanceB activity, 
        AssignTemplateB assignTemplate,
        Serializable sourcePartnerLinkObjects,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing)
            TraceLog.entry( assignTemplate.getToVariableCTID(),
                            assignTemplate.getToParameter2());
        
        Assert.precondition( assignTemplate.getToVariableCTID() != null,
                             "assign.getToVariableCTID()!=null");
        Assert.precondition( assignTemplate.getToParameter3() != null, 
                             "assign.getToParameter3()!=null");
        
        // Wrapper that requires a target variable and a query on the template; the part name may
        // be null here.
        copyToSpecVariablePartQuery( activity, 
                                     assignTemplate.getToVariableCTID(), 
                                     assignTemplate.getToParameter2(),
                                     assignTemplate.getToParameter3(),
                                     assignTemplate.getToExpressionMap(),
                                     sourcePartnerLinkObjects,
                                     nav);                                   
        if ( TraceLog.isTracing)
            TraceLog.exit();
    } // method copyToSpecVariablePartQuery
    
    /**
     * Sets the data at the location given by the query. Workflow: apply
     * the query first, then store the variable or its <part>.
     */
    static void copyToSpecVariablePartQuery(
        ActivityInstanceB activity,
        CTID toVariableCTID,
        String toParameter2,
        Serializable toParameter3,
        Serializable toExpressionMap,
        Serializable sourcePartnerLinkObjects, 
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        if ( TraceLog.isTracing) {
            TraceLog.entry( new Object[] { activity, toVariableCTID, toParameter2,
                    toParameter3, sourcePartnerLinkObjects });
        }

        Assert.precondition( toVariableCTID != null, "targetVariable != null");
        // The query is required on the target side. Unlike the source side, there is no
        // empty-query shortcut, so an empty string goes to the evaluator.
        Assert.precondition( toParameter3 != null, "query != null");
        
        Tom tom = nav.getTom();

        try 
        {
            // Read-modify-write: fetches the whole target variable or part, creating it when
            // empty, changes one location inside it, then stores the whole object back. A first
            // copy into an unset part therefore builds the part before the query sets a value in
            // it.
            Serializable wholeToVarData = (Serializable)getToVariableData( toVariableCTID,
                                                                           toParameter2,
                                                                           activity,
                                                                           nav);

            // The working expression may lose its leading slash on the fast path below; the
            // original toParameter3 is left as it is.
            String expression = (String)toParameter3;
            
            // 1. apply an optimized replacement when applicable
            boolean setExecuted = false;
            
            try {
                // Same expression shape as the source fast path (no slash after the first
                // character, no parenthesis), but with no open-content or DateTime checks.
                if ( wholeToVarData instanceof DataObject &&
                     expression.lastIndexOf( "/") < 1 && expression.indexOf( "(") < 0) {
                    
                    // 0. remove leading slash if applicable
                    if ( expression.indexOf( "/") == 0) {
                        expression = expression.substring( 1);
                        if ( TraceLog.isTracing) 
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                                            "Removed leading slash, new expression is: "+expression);
                    }
                        
                    // 1. determine property and set value
                    DataObject dataObject = (DataObject)wholeToVarData;
                    // An unknown property name gives null here and leaves the work to XPath
                    // setValue.
                    Property p = dataObject.getType().getProperty( expression);
                    
                    // Many-valued properties are never set directly; they always go through the
                    // XPath evaluator.
                    if ( p != null && !p.isMany()) {
                        // The value goes straight into the fetched object, which is why doActivate
                        // keeps a deep copy of the target as its backup.
                        dataObject.set( p, sourcePartnerLinkObjects);
                        
                        if ( TraceLog.isTracing)
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized set");
                        setExecuted = true;
                    }
                    else {
                        if ( TraceLog.isTracing)
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized set suppressed");
                    }
                }
            }
            catch ( Exception any) {
                // such error is not critical, but will make processing a bit 
                // slower due to full XPath processing
                if ( TraceLog.isTracing)
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Optimized set failed: "+any.getMessage());
            }
            
            // Full XPath setValue runs when the fast path did not apply or threw an exception.
            if ( !setExecuted) {
                Map namespaces = (Map)toExpressionMap;
                
                // 2. apply the query
                PTID ptid = activity.getPTID();

                EngineCallbackBImpl extensionCallback = 
                    new EngineCallbackBImpl( activity, activity.getPIID(), nav);
                
                XPathEvaluator xpe = XPathEvaluator.create( -4, 
                                                            namespaces, 
                                                            nav.getBpelNamespace( ptid),
                                                            nav.getWPCNamespace( ptid),
                                                            nav.getDONamespace( ptid),
                                                            extensionCallback
                                                            );
                // setValue modifies wholeToVarData in place; the store step below is what persists
                // the change.
                xpe.setValue( expression, wholeToVarData, sourcePartnerLinkObjects);
            }
            
            // 3. store the modified part or variable
            if ( toParameter2 != null) // part given
            {
                // With a part name, the modified part object is written back to that part.
                // Otherwise the whole variable object is written with cloning off.
                BpelVariableHandler.setVariablePart( activity.getPIID(),
                                                     activity.getEHIID(), 
                                                     activity.getEnclosingFEIID(),
                                                     toVariableCTID,
                                                     toParameter2, // part
                                                     wholeToVarData,
                                                     false,
                                                     nav);
            }
            else
            {
                // Whole-variable store of the object fetched at the start, now holding the changed
                // location.
                BpelVariableHandler.setVariableData( activity.getPIID(),
                                                     activity.getEHIID(),
                                                     activity.getEnclosingFEIID(),
                                                     null,
                                                     null,
                                                     toVariableCTID,
                                                     wholeToVarData,
                                                     false, // no cloning
                                                     nav);
            }
        } // try
        catch ( Exception mme)
        {
            if ( TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, mme);
            VariableTemplateB variableTemplate = 
                tom.getVariableTemplateB( toVariableCTID);

            // Every exception from the read, set or store steps, including XPath errors, is
            // reported as mismatchedAssignmentFailure for the target variable.
            throw StandardFaultException.create( "mismatchedAssignmentFailure",
                new Object[] { variableTemplate.getName(), 
                               activity.getActivityTemplate( tom).getName() }, mme);
        }

        if ( TraceLog.isTracing)
                TraceLog.exit();
        return;
    } // copyToSpecVariablePartQuery
    
    // --- helper methods ---
    
    /**
     * Gets the target variable data or its part, initializing it when
     * it does not exist yet.
     */
    private static  Serializable getToVariableData(CTID toVariableCTID, 
                                                   String toParameter2, 
                                                   ActivityInstanceB activity,
                                                   EngineNavigationContext nav
                                                   ) {

        Serializable targetVariableData = null;
        Tom tom = nav.getTom();

        // Without a part, the whole variable is returned. When it is null, a fresh message is
        // built from the variable template. The new message is not stored here; only the caller's
        // store step persists it.
        if ( toParameter2 == null) { // non part mode
            targetVariableData = BpelVariableHandler.getVariableData( activity.getPIID(),
                                                                      activity.getEHIID(),
                                                                      activity.getEnclosingFEIID(),
                                                                      null,
                                                                      null,
                                                                      toVariableCTID,
                                                                      tom,
                                                                      true);

            // if targetVariableData is null we have to initialize the variable data
            if ( targetVariableData == null) {
                // Initialization makes the first query-based write into an unset variable work, by
                // giving setValue an object to modify.
                targetVariableData = 
                    BpelVariableHandler.initializeMessage( tom.getVariableTemplateB( toVariableCTID),
                                                           nav);
            }
        }
        else { // part mode
            // In part mode the named part is read first; only a null part triggers initialization.
            targetVariableData = BpelVariableHandler.getVariablePart( activity.getPIID(),
                                                                      activity.getEHIID(), 
                                                                      activity.getEnclosingFEIID(),
                                                                      toVariableCTID,
                                                                      toParameter2,
                                                                      nav);

            // if variableData is null we have to initialize the variable part
            if ( targetVariableData == null) {
                // A missing part needs its enclosing message. The whole variable is read, or
                // initialized when it is also null, and then passed to initializeMessagePart.
                Serializable targetVariableData2 = BpelVariableHandler.getVariableData( activity.getPIID(),
                                                                      activity.getEHIID(),
                                                                      activity.getEnclosingFEIID(),
                                                                      null,
                                                                      null,
                                                                      toVariableCTID,
                                                                      tom,
                                                                      true);
                if ( targetVariableData2 == null) {
                    targetVariableData2 = 
                        BpelVariableHandler.initializeMessage( tom.getVariableTemplateB( toVariableCTID),
                                                               nav);
                }
                
                // The result is the new part value; the initialized enclosing message is not
                // stored by this method.
                targetVariableData = 
                    BpelVariableHandler.initializeMessagePart( tom.getVariableTemplateB( toVariableCTID),
                                                               toParameter2, 
                                                               targetVariableData2,
                                                               nav);
            }
        }

        // Asserts that every branch produced data, that is, neither initializer returned null.
        Assert.postcondition( targetVariableData != null, "data!=null");

        return targetVariableData;
    } // getToVariableData
    
    /**
     * Gets the source variable data or its part.
     *
     * @throws StandardFaultException
     */
    private static Serializable getFromVariableData(
        CTID fromVariableCTID,
        String fromParameter2,
        ActivityInstanceB activity,
        EngineNavigationContext nav)
        throws StandardFaultException
    {
        // Same lookup with the parameters in a different order; used by the part and query source
        // methods.
        return getFromVariableData( activity, fromVariableCTID, fromParameter2, nav);
    } // getFromVariableData
    
    /**
     * Gets <from> variable (spec) or its part.
     * 
     * @throws StandardFaultException
     */
    private static Serializable getFromVariableData( 
                                               ActivityInstanceB activity, 
                                               CTID fromVariableCTID,
                                               String fromParameter2, // optional part
                                               EngineNavigationContext nav
                                             ) 
    throws StandardFaultException {

        Serializable fromVariableData = null;
        Tom tom = nav.getTom();

        // 1. get <from> variable or part
        boolean initializedVariable = true;        
        
        // A null part name reads the whole variable; otherwise only the named part is read.
        if ( fromParameter2 == null) { 
            // Reads with throwRuntimeException false. A null result alone is not an error: the
            // variable counts as uninitialized only if isVariableInitialized also reports false.
            // An initialized variable holding null is returned as null.
            fromVariableData = BpelVariableHandler.getVariableData( activity.getPIID(),
                                                                    activity.getEHIID(),
                                                                    activity.getEnclosingFEIID(),
                                                                    null,
                                                                    null,
                                                                    fromVariableCTID,
                                                                    tom,
                                                                    false);
            
            if ( fromVariableData == null) {
                if ( !BpelVariableHandler.isVariableInitialized( activity.getPIID(),
                                                                 activity.getEHIID(),
                                                                 activity.getEnclosingFEIID(),
                                                                 null,
                                                                 null,
                                                                 fromVariableCTID,
                                                                 tom))
                    initializedVariable = false;
            }
        }
        else {
            // Parts follow the same rule, using isVariablePartInitialized to tell a missing part
            // from a part that holds null.
            fromVariableData = BpelVariableHandler.getVariablePart( activity.getPIID(),
                                                                    activity.getEHIID(),
                                                                    activity.getEnclosingFEIID(),
                                                                    fromVariableCTID,
                                                                    fromParameter2,
                                                                    nav);
            
            if ( fromVariableData == null) {
                if ( !BpelVariableHandler.isVariablePartInitialized( activity.getPIID(),
                                                            activity.getEHIID(),
                                                            activity.getEnclosingFEIID(),
                                                            null,
                                                            null,
                                                            fromVariableCTID,
                                                            fromParameter2,
                                                            tom))
                    initializedVariable = false;
            }
        }

        // Raises uninitializedVariable naming the activity and the source variable. The from-spec
        // methods match this fault name to apply ignore-missing-data.
        if ( !initializedVariable)
            throw StandardFaultException.create( "uninitializedVariable", 
               new Object[] {  
                   activity.getActivityTemplate( tom).getName(),
                   tom.getVariableTemplateB( fromVariableCTID).getName() }, null);
        
        // remove the simple content wrapper when open content is supported
        if ( FlavorManager.getInstance().getSDOService().isOpenContentSupported())            
            fromVariableData = BpelVariableHandler.removeSimpleContentWrapperIfApplicable( fromVariableData);

        // When open content is supported, the value returned has had any simple-content wrapper
        // removed by the step above.
        return fromVariableData;
    } // getFromVariableData

    // kinds accepted for an assign activity
    protected boolean isValidKind( int kind, ActivityTemplateB activity, EngineNavigationContext nav) {
        // Accepts exactly the 25 numeric kinds listed and rejects every other value, including
        // numbers lying between them.
        return ( kind == 3012
               || kind == 3011
               || kind == 3030
               || kind == 3006
               || kind == 3034
               || kind == 3035
               || kind == 3038
               || kind == 3036
               || kind == 3039
               || kind == 3040
               || kind == 3017
               || kind == 3043
               || kind == 3047
               || kind == 3041
               || kind == 3018
               || kind == 3029
               || kind == 3028
               || kind == 3046
               || kind == 3027
               || kind == 3021
               || kind == 3023
               || kind == 3024
               || kind == 3025
               || kind == 3045
               || kind == 3051
               );
    } // isValidKind
} // class BpelActivityKindAssign

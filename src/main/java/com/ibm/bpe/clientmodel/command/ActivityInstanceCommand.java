package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.CommandContext;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineActivityWrongKindException;
import com.ibm.bpe.api.EngineActivityWrongStateException;
import com.ibm.bpe.api.EngineActivityWrongStopReasonException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongStateException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.exception.ActivityDoesNotExistException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongKindException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongStateException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongStopReasonException;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.exception.ProcessWrongStateException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

/**
 *  This is the base class for all the commands which are used by the Activity Instance 
 *  client to interact with the BPM Server.
 *
 */
public abstract class ActivityInstanceCommand extends BFMCommand {
    
    /**
     * Constant kept as a readable marker in the compiled class; nothing in this class reads it.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005, 2010.\n\n";

    /** the command context */
    private Object context = null;
    
    /** This name is included in trace messages */
    private String apiCallName4Trace = null;
    
    /** String representation of the view that is shown when the command is executed successfully */
    private String successView = null;

    /** class name of the command which extends this class */
    private String commandClazz = null;
    
    /** BFM Connection to be used */
    private BFMConnection connection;
    
    /** Flag indicating that multiple activities are selected */
    private boolean multipleActivitiesSelected = false;
    
    /**
     * Constructor.
     * 
     * @param apiCall is used in trace messages (printing the API call which is executed 
     *                 by means of a process driver session)
     *                     
     * @param successView is the string which is forwarded to the web client for and 
     *                     distinguishes the different views the web client shows
     */
    public ActivityInstanceCommand(String apiCall, String successView) {
        // Stored only for trace messages such as the wrong-kind and wrong-state traces in
        // checkExpectedKindAndState.
        this.apiCallName4Trace = apiCall;
        this.successView = successView;
        // Resolved at runtime, so traces and error arguments name the concrete subclass rather
        // than this base class.
        this.commandClazz = this.getClass().getName();
    }
    
    public void setBFMConnection(BFMConnection _newConnection) {
        // Must be set before execute, which passes it to BFMUtils to look up the service.
        connection = _newConnection;
    }
    
    /**
     * Tells the MVC framework if it is allowed to call this command with multiple items.
     */
    public boolean isMultiSelectEnabled() {
        // Subclasses that work on one activity at a time override this to return false.
        return true;
    }
    
    /**
     * Tells the MVC framework if the command is applicable for a particular item.
     */
    public boolean[] isApplicable(List itemsOnList) {
        // Returning null leaves applicability undecided per item; subclasses may return one flag
        // per list entry.
        return null;
    }
    
    /**
     * Gives a command context to the command. From now on, the command has access to this context.
     * 
     * Concrete commands which need more information than is encapsulated by this
     * interface expect a more concrete context, which extends this interface.
     */
    public void setContext( Object _context ) {
        // Stored without a type check; getContext checks the type when a command asks for a
        // specific interface.
        context = _context;
    }
    
    /**
     * Executes the command in behalf of the user who is logged on the BPM Server.
     * 
     * @param _targetModelList is a List of ActivityInstanceBean
     * 
     * @return the string identifying the special view which is shown in case of a successful execution
     * 
     * @throws ClientException
     */
    public String execute( List _targetModelList )
        throws ClientException {
        
        // Entry and exit traces use the concrete class name so interleaved commands can be told
        // apart.
        if ( BPCClientTrace.isTracing ) { BPCClientTrace.entry(commandClazz);}
    
        // Runs before the context and the service are touched, so a bad selection fails without a
        // server lookup.
        checkSelectedItems(_targetModelList);
        
        // Throws ContextNotSetException or InvalidContextException when setContext was never
        // called or got the wrong type; no item is processed then.
        CommandContext ctx = (CommandContext) getContext(CommandContext.class);
    
        // try to get the Business Process Service
        BusinessFlowManagerService bfm = BFMUtils.getBusinessFlowManagerService(connection);
    
        // Guards the loop below, which calls the service without further null checks.
        Assert.assertion( bfm != null, "BusinessProcessService is null, but getting it did not cause an Exception");
    
        // Keyed by activity ID, so two selected beans with the same ID keep only the last error.
        Map<AIID, ClientException> errorMap = new HashMap<AIID, ClientException>();
   
        // get all the selected ActivityInstances
        int size = _targetModelList.size();
    
        // With an empty list nothing runs and successView is returned directly.
        for ( int i=0; i<size ; i++ ) {
     
            // Reset for every item so that one item's failure does not carry over to the next.
            ClientException clientException = null;
            ActivityInstanceBean actInst = null;

            // check type of current selected object; possibly ClassCastException is thrown ...
            Object selectedObj = _targetModelList.get(i);
            // If the cast fails, actInst stays null and the item cannot be keyed in errorMap.
            try{
                actInst = (ActivityInstanceBean) selectedObj;
            } catch(ClassCastException e){
                // A null list entry makes selectedObj.getClass() throw NullPointerException here
                // instead.
                clientException = new WrongTypeForCommandException(
                    new Object[] { 
                        "ActivityInstanceCommand", 
                         ActivityInstanceBean.class.getName(), 
                         selectedObj.getClass().getName() }, 
                   e);
            }
      
            // ... trace some details ...
            traceActivityProperties(actInst, ctx.getLocale());
      
            // The first group of catches turns engine exceptions into client exceptions with
            // localized arguments, so the caller sees one exception type.
            try {
        
                // tell the BFM Command that more than one activity is selected
                if (size > 1) {
                    // Set before each call so executeBFMCommand can check
                    // isMultipleActivitiesSelected; the value is the same for every item.
                    multipleActivitiesSelected = true;
                } else {
                    multipleActivitiesSelected = false;
                }
        
                // ... and finally execute the specific implementation
                executeBFMCommand(bfm, actInst);
        
            } catch(ClientException clientEx) {
            
                // Client exceptions thrown by the subclass are kept unchanged and gathered with
                // the engine errors.
                clientException = clientEx;
        
            } catch(EngineNotAuthorizedException e) {
        
                clientException = new NotAuthorizedException(new Object[] {}, e);
        
            } catch( EngineProcessWrongStateException e ) {
        
                // Makes an extra server call to read the process state; if that call fails the
                // state text is empty.
                clientException = new ProcessWrongStateException(
                        new Object[] {
                                        getProcessInstanceStateString(bfm, actInst, ctx.getLocale()),
                                        actInst.getProcessInstanceName()
                                      },
                        e);
          
            } catch(EngineActivityWrongStopReasonException e) {
        
                // The texts come from the bean as loaded by the client, which may differ from what
                // the engine saw.
                clientException = new ActivityWrongStopReasonException(
                        new Object[] {
                                       getStopReasonAsString(actInst.getStopReason(), ctx.getLocale()),
                                       actInst.getName()
                                     },
                        e);
        
            } catch(EngineActivityWrongStateException e) {
        
                clientException = new ActivityWrongStateException(
                        new Object[] {
                                       getStateAsString(actInst.getExecutionState(), ctx.getLocale()),
                                       actInst.getName()
                                      },
                        e);
        
            } catch(EngineActivityWrongKindException e) {
        
                clientException = new ActivityWrongKindException(
                        new Object[] {
                                        getKindAsString(actInst.getKind(), ctx.getLocale()),
                                        actInst.getName()
                                      },
                        e);
            } catch(EngineActivityDoesNotExistException e) {
        
                clientException = new ActivityDoesNotExistException(
                        new Object[] {
                                        actInst.getName()
                                      },
                        e);
        
            } catch(ProcessException procEx) {
        
                // Catches any ProcessException not mapped above, so it must stay after the more
                // specific engine catches.
                clientException = new BFMCommandException(new Object[] {commandClazz}, procEx);
        
            } catch(RemoteException e) {
        
                // Remote and EJB failures are both reported as communication errors naming the
                // command class.
                clientException = new CommunicationException(new Object[] {commandClazz}, e);
        
            } catch(EJBException e) {
        
                clientException = new CommunicationException(new Object[] {commandClazz}, e);
        
            }
      
            // Only an item that is not an ActivityInstanceBean aborts the whole run. Engine errors
            // are collected, so the other items are still processed.
            if (clientException != null) {
        
                // The cast failed, so there is no ID to key the error; items already processed
                // keep whatever the server did.
                if ( actInst == null) {
                    throw clientException;
                }
        
                // remember exception and continue with next selected object
                if ( BPCClientTrace.isTracing ) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, clientException);}
                // The exception is recorded and the loop moves on to the next selected item.
                errorMap.put(actInst.getID(), clientException);
            }
  
        } // for
    
        // out of for loop: check all exceptions
        if (errorMap.size() != 0) {
            // Errors for all failed items are thrown together once the loop ends, so items that
            // succeeded stay done.
            ClientException ce = new ErrorsInCommandException(errorMap);
            throw ce;
        }
    
        if ( BPCClientTrace.isTracing ) {BPCClientTrace.exit(commandClazz+" - successView="+successView);}
        // May be null, for example when a subclass passes null in its constructor.
        return successView;
  
    } // execute
    
    /**
     * Called once per selected bean. Engine exceptions thrown here are converted in execute.
     */
    protected abstract void executeBFMCommand(BusinessFlowManagerService _bfm, ActivityInstanceBean _actInst)
    throws ClientException, ProcessException, RemoteException, EJBException;
  
  
    /**
     * Returns the command context if it has been set and implements the given interface.
     */
    public Object getContext( Class _contextInterf ) 
          throws ClientException {
        // Checks for an unset context first so the caller gets a distinct error.
        if( context == null ) {
            throw new ContextNotSetException(new Object[] {getClass()} );
        }
        // The check accepts subinterfaces, so a richer context passes a request for a base
        // interface.
        if( ! _contextInterf.isInstance( context ) ) {
            throw new InvalidContextException(
                                              new Object[]{
                                                           context.getClass(),
                                                           _contextInterf,
                                                           context.getClass(),
                                              },
                                              null);
        }
        // The caller still has to cast to the interface it asked for.
        return context;
    }
    
    /**
     * This method is used to supply the name of a view.<br> It may
     * be used to directly navigate to the view for a specific command.
     * 
     * @param _successView
     */
    public void setSuccessView(String _successView) {
        // Overrides the view given to the constructor; execute returns whatever value is set last.
        successView = _successView;
    }
    
    /**
     * This method is used to get the name of the success view.<br> It may
     * be used to directly navigate to the view for a specific command.
     * 
     * @return        The name of the success view
     */    
    public String getSuccessView() {
        return successView;
    }
    
    ///////////////////////////////////////////////////////////////////////////////////////////
    // help methods to check if an activity fulfills the preconditions to execute the command on it
    ///////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Checks if the activity is in an appropriate kind and state to fulfill the 
     * requirements for the command which wants to be executed.
     *
     * @param _actInst is the activity to be checked
     * @param _expectedKindAndState is a Map containing as keys all kinds supporting 
     *         the respective command. The values of the Map are the states in which
     *         the supported kinds may be.
     */
    protected void 
    checkExpectedKindAndState(ActivityInstanceBean _actInst, 
                              Map<Integer,List<Integer>> _expectedKindAndState,
                              Locale                     _locale)
        throws ActivityWrongKindException,
               ActivityWrongStateException { 
        
        // Boxed so the values can be looked up in the Integer-keyed map and lists.
        Integer ai_kind = new Integer(_actInst.getKind());
        Integer ai_state = new Integer(_actInst.getExecutionState());
    
        // check kind
        Integer keyKind = ai_kind;
        // Lookup order is: the exact kind, then the KIND_EXPLORER_ANY wildcard, then KIND_BASIC
        // for kinds in BASIC_ACTIVITY_KINDS. An exact entry wins over both wildcards.
        if (! _expectedKindAndState.containsKey(ai_kind)){
            // now check if all other kinds are supported
            if(_expectedKindAndState.containsKey(new Integer(KIND_EXPLORER_ANY))){
                keyKind = new Integer(KIND_EXPLORER_ANY);
            } else {
                // now check if basic kinds are supported
                if(_expectedKindAndState.containsKey(new Integer(KIND_BASIC))){
                    // KIND_BASIC only covers kinds in BASIC_ACTIVITY_KINDS; any other kind is
                    // rejected even though the map has a basic entry.
                    if (BASIC_ACTIVITY_KINDS.contains(ai_kind)){
                        keyKind = new Integer(KIND_BASIC);
                    } else {
                        String kind = getKindAsString(ai_kind, _locale);
                        if ( BPCClientTrace.isTracing  ) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Wrong kind for "+apiCallName4Trace+": "+kind); }
                        throw new ActivityWrongKindException(new Object[]{kind,_actInst.getName()});
                    }
                } else {
                    String kind = getKindAsString(ai_kind, _locale);
                    if ( BPCClientTrace.isTracing  ) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Wrong kind for "+apiCallName4Trace+": "+kind); }
                    throw new ActivityWrongKindException(new Object[]{kind,_actInst.getName()});
                }
            }
        }      
        
        // the kind is definitely in the map, we can now check for valid states
        List<Integer> possibleStates = _expectedKindAndState.get(keyKind);
        
        // check for valid state
        if (! possibleStates.contains(ai_state)){
            String state = getStateAsString(ai_state, _locale);
            if ( BPCClientTrace.isTracing  ) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Wrong state for "+apiCallName4Trace+": "+state); }
            throw new ActivityWrongStateException(new Object[]{state,_actInst.getName()});
        }
    }
       
    ///////////////////////////////////////////////////////////////////////////////////////////
    // mapping list used to discover the state of the activity instance a-priori
    ///////////////////////////////////////////////////////////////////////////////////////////
  
    /** basic activity kinds - used to check if executed command is supported by the current kind of activity */
    protected static List<Integer> BASIC_ACTIVITY_KINDS =
        new ArrayList<Integer>(14);
    static {
        // These kinds are the ones the KIND_BASIC key in an expected-kind map applies to.
        BASIC_ACTIVITY_KINDS.add(new Integer(3));
        BASIC_ACTIVITY_KINDS.add(new Integer(21));
        BASIC_ACTIVITY_KINDS.add(new Integer(23));
        BASIC_ACTIVITY_KINDS.add(new Integer(24));
        BASIC_ACTIVITY_KINDS.add(new Integer(25));
        BASIC_ACTIVITY_KINDS.add(new Integer(26));
        BASIC_ACTIVITY_KINDS.add(new Integer(27));
        BASIC_ACTIVITY_KINDS.add(new Integer(29));
        BASIC_ACTIVITY_KINDS.add(new Integer(42));
        BASIC_ACTIVITY_KINDS.add(new Integer(43));
        BASIC_ACTIVITY_KINDS.add(new Integer(44));
        BASIC_ACTIVITY_KINDS.add(new Integer(45));
        BASIC_ACTIVITY_KINDS.add(new Integer(46));
        BASIC_ACTIVITY_KINDS.add(new Integer(51));
    }
    
    /** used to indicate arbitrary activity kind when used as a key in the EXPECTED_KIND_AND_STATE map*/
    protected static int KIND_EXPLORER_ANY = 999;
    /** used to indicate all basic kinds when used as a key in EXPECTED_KIND_AND_STATE map*/
    protected static int KIND_BASIC = 998;
    
    /** Predefinded list with an int stopped as this is required in the state map */
    protected static List<Integer> STATE_STOPPED = new ArrayList<Integer>(1);   
    /** Predefinded list with an int running as this is required in the state map */
    protected static List<Integer> STATE_RUNNING = new ArrayList<Integer>(1);
    /** Predefinded list with an int waiting as this is required in the state map */
    protected static List<Integer> STATE_WAITING = new ArrayList<Integer>(1);
    /** Predefinded list with the ints ready and claimed as this is required in the state map */
    protected static List<Integer> STATES_READY_CLAIMED = new ArrayList<Integer>(2);
    
    static {
        // execution states: 3 running, 13 stopped, 2 ready, 8 claimed, 11 waiting
        STATE_RUNNING.add(new Integer(3));
        // These shared lists are put into the maps of several subclasses, so changing one affects
        // every command that uses it.
        STATE_STOPPED.add(new Integer(13));
        STATES_READY_CLAIMED.add(new Integer(2));
        STATES_READY_CLAIMED.add(new Integer(8));
        STATE_WAITING.add(new Integer(11));
    }
    
    /**
     * Returns the state of the activity as a String.
     * @param _state
     */
    protected static String getStateAsString( int _state, Locale _locale ) {
        SimpleConverter converter = ActivityInstanceBean.getConverter("executionState");
        // Starts empty so that a missing converter yields "" rather than null.
        String stateString = "";
        if( converter != null ) {
            // Appending with += turns a null converter result into the text "null". The substate
            // and stop-reason helpers assign instead and can return null.
            stateString += converter.getAsString( new Integer(_state), _locale );
        }
        return stateString;
    }
    
    /**
     * Returns the kind of the activity as a String.
     * @param _kind
     */
    protected static String getKindAsString( int _kind, Locale _locale ) {
        SimpleConverter converter = ActivityInstanceBean.getConverter("kind");
        String kindString = "";
        if( converter != null ) {
            kindString += converter.getAsString( new Integer(_kind), _locale );
        }
        return kindString;
    }
    
    /**
     * Returns the Substate of the activity as a String.
     * @param _subState
     */
    protected static String getSubStateAsString( int _subState, Locale _locale ) {
        SimpleConverter converter = ActivityInstanceBean.getConverter("subState");
        String subStateString = "";
        if( converter != null ) {
            // Assigns directly, so a null result from the converter is returned as null.
            subStateString = converter.getAsString( new Integer(_subState), _locale );
        }
        return subStateString;
    }
    
    /**
     * Returns the Stop Reason of the activity as a String.
     * @param _stopReason
     */
    protected static String getStopReasonAsString( int _stopReason, Locale _locale ) {
        SimpleConverter converter = ActivityInstanceBean.getConverter("stopReason");
        String stopReasonString = "";
        if( converter != null ) {
            stopReasonString = converter.getAsString( new Integer(_stopReason), _locale );
        }
        return stopReasonString;
    }
    
    /**
     * Returns the State of the corresponding process instance as a String.
     * @param _ai
     */
    private String
    getProcessInstanceStateString( BusinessFlowManagerService _bfm, 
                                   ActivityInstanceBean _ai,
                                   Locale _locale ) {
        String processStateStr = "";
        ProcessInstanceData pi = null;   
        // Failures are ignored, because this text only fills an error message and must not hide
        // the original exception.
        try{
            pi = _bfm.getProcessInstance(_ai.getProcessInstanceID());
        } catch(ProcessException pe){/* ignore this */ } 
          catch(RemoteException re){/* ignore this */ } 
          catch(EJBException e){/* ignore this */ } 
        if ( pi != null ){
            SimpleConverter converter = ProcessInstanceBean.getConverter("executionState");
            if( converter != null ) {
                processStateStr += converter.getAsString( new Integer(pi.getExecutionState()), _locale );
            }
        }  
        return processStateStr;
    }
    
    /**
     * This method traces the activity properties if tracing is enabled.
     */
    protected void traceActivityProperties(ActivityInstanceBean _ai, Locale _locale){ 
        // Uses the API call name given to the constructor.
        traceActivityProperties(this.apiCallName4Trace, _ai, _locale);
    }
    
    /**
     * This method traces the activity properties if tracing is enabled.
     */
    protected static void traceActivityProperties(String  _actionName, ActivityInstanceBean _ai, Locale _locale){
        // Callers pass null when the cast failed. The bean is only read inside this check, so with
        // tracing off a null bean does not fail here.
        if ( BPCClientTrace.isTracing  ) {
            int state = _ai.getExecutionState();
            int kind = _ai.getKind();
            int stopReason = _ai.getStopReason();
            String stopReasonString = "";
            // 13 is the stopped execution state
            if (state == 13){
                stopReasonString = ", stop reason is "+getStopReasonAsString(stopReason, _locale);
            }
            int subState = _ai.getSubState();
            String subStateString = "";
            // The substate is appended only when it equals 0.
            if (subState == 0){
                subStateString = ", sub state is "+getSubStateAsString(subState, _locale);
            }
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
                                  _actionName+
                                  ": kind is "+getKindAsString(kind, _locale)+", "+
                                  "state is "+getStateAsString(state, _locale)+
                                  stopReasonString+subStateString );
        }
    }

    /**
     * Returns true if multiple activities were selected. 
     */
    protected boolean isMultipleActivitiesSelected() {
        // Reflects the selection size of the last execute call.
        return multipleActivitiesSelected;
    }

}

package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.monitor.BpelMonitoringDefinitions;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventNatureSpec;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.cem.ECSEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.hyades.logging.core.XmlUtility;

/**
 * This handler will process all scope related CEI events.
 */
public class ScopeInstanceEventTypeHandler
{
  public static final String COPYRIGHT     = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

  /** Data used for event firing. */
  private EventEvaluationResult _eventEvaluationResult = null;
  private String                _monEventNature        = null;
  private String                _monElementKind        = null;
  private String                _monEventName          = null;
  /** Resolves the monitoring event name for element kind and event nature. */
  private EventNatureSpec            _eventNatureSpec       = null;
  /** Contains service functions used by the handlers. */
  private BpelMonitoringUtilities    _monUtilities          = null;
  /** EventHelper object used to simplify the creation of ECSEmitter objects. */
  private EventHelper                eventHelper            = null;

  /**
   * Constructor. 
   * @param utilities must be a non-null value. 
   * @param eventEvaluationResult must be a non-null value. 
   * @param eventNatureSuffix
   * @param elementKind
   * @param eventNatureSpec must be a non-null value.
   */
  public ScopeInstanceEventTypeHandler( BpelMonitoringUtilities utilities,
                                      EventEvaluationResult   eventEvaluationResult,
                                      String eventNatureSuffix,
                                      String elementKind,
                                      EventNatureSpec   eventNatureSpec )
  {
    // Keeps the arguments as given; nothing is checked here, so a null utilities object or null
    // eventNatureSpec only fails later, in getEventHelper or processBPELEvent.
    this._monUtilities          = utilities;
    this._eventEvaluationResult = eventEvaluationResult;
    // Holds the event nature suffix; together with the element kind it is the key that
    // processBPELEvent passes to _eventNatureSpec to look up _monEventName.
    this._monEventNature        = eventNatureSuffix;
    this._monElementKind        = elementKind;
    this._eventNatureSpec       = eventNatureSpec;
  }

  /**
   * This method adds all attributes of payload and ECSEmitter-extension
   * that are common to all scope events.
   * @param scope must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param bfmEventVersion must be a non-null value.
   * @param extendedDataNames must be a non-null value.
   * @param extendedDataValues must be a non-null value.
   */
  private void addBpcBfmScopeBasePayload( ScopeInstanceRWData  scope,
                                                StateObserverEvent     event,
                                                StateObserverContext   context,
                                                String                 bfmEventVersion,
                                                ArrayList<String>      extendedDataNames,
                                                ArrayList<Object>      extendedDataValues)
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();
    
    // Transfer the base attributes for the event from the process instance payload.
    ProcessInstanceRWData processInstance = scope.getProcessInstance();
    // Must run first, so the process-level entries come before every scope entry in both lists;
    // callers downstream may rely on that order.
    EventGenerationUtilities.addBpcBfmBasePayload( processInstance, 
                                              event, 
                                              context, 
                                              extendedDataNames, 
                                              extendedDataValues );
    
    // Static activity kind
    EventHelper.addExtendedDataElement( extendedDataNames, 
    									   extendedDataValues, 
    									   "activityKind", 
    									   "40 - KIND_SCOPE" );    
    
    // Map the integer to the human readable state
    int stateInt = scope.getState();
    // Shows the state as "number - text", for example "2 - " followed by the mapped name. A state
    // that is missing from the map yields the text "null" after the dash rather than an exception.
    EventHelper.addExtendedDataElement( extendedDataNames, 
    									   extendedDataValues, 
    									   "state", 
    									   String.valueOf(stateInt) + " - " + getEventHelper().getScopeStateMap().get(new Integer(stateInt)) );
    
  // Get BpelId from the scope instance. 
    String displayIDExt = scope.getDisplayIdExt();
    // Makes sure a bpelId entry is always written, even when the scope carries no display id.
    if ( null == displayIDExt )
      displayIDExt = "";
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "bpelId", 
                                           displayIDExt );
    
    // Unlike bpelId, the template name is left out completely when it is null, so consumers cannot
    // count on this key being present.
    String activityTemplateName = scope.getScopeBeginActivityName();
    if ( null != activityTemplateName ){
      EventHelper.addExtendedDataElement( extendedDataNames, 
                                             extendedDataValues, 
                                             "activityTemplateName", 
                                             activityTemplateName );
    }    
    
 // Activity template ID rendered as a string
    String templateID = scope.getTemplateIdOfBeginActivity().toString();
    // This check only guards the result of toString(). If getTemplateIdOfBeginActivity() itself
    // returns null, the exception is thrown on the line above.
    if ( null == templateID)
    	templateID = "";
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "activityTemplateId", 
                                           templateID );
       
    // Optional element of payload: activityInstanceDescription
    ActivityInstanceRWData activityInstance = scope.getBeginActivity();
    if ( null != activityInstance ){
      String activityInstanceDescription = activityInstance.getDescription();
      if (null != activityInstanceDescription){
        // Only the 6.1 event format normalizes the description with XmlUtility. Every other
        // version passes the raw text through unchanged.
        if ( "6.1".equals( bfmEventVersion ))
          activityInstanceDescription = XmlUtility.normalize( activityInstanceDescription );
        EventHelper.addExtendedDataElement( extendedDataNames, 
                                               extendedDataValues, 
                                               "activityInstanceDescription", 
                                               activityInstanceDescription );
      }      
    } else {
      // A begin activity that cannot be found is not an error here. The description is left out
      // and the event is still fired.
      if( CemsopTrace.isTracing )
    	  CemsopTrace.trace(TraceLogger.LEVEL_FINEST, "Did not get the activity instance of the scopes begin activity." );
    }
    
    // Optional element <principal>
    String principal = context.getPrincipal();
    if ( null == principal ) 
      principal = "";
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "principal", 
                                           principal );
    
    // Activity extension with an empty process name and the process template ID. 
    String processName = "";
    // With a null template ID the activity extension is built with an empty string, so the
    // "activityExt" entry is added in every case.
    PTID pti = processInstance.getProcessTemplateID();
    String ptiString = "";
    if ( null != pti ){
      ptiString = pti.toString();
    }
    // The process name is deliberately left empty here; only the template ID identifies the
    // process in this extension.
    Object activityExtObject = EventGenerationUtilities.createActivityBaseEventExtDataObject( processName, ptiString );
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "activityExt",
                                           activityExtObject );
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * This method adds all attributes of payload and ECSEmitter-extension
   * that are specific for event BPC.BFM.ACTIVITY.CONDITIONFORCED
   * @param scopeInstance must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param eventComponentVersion must be a non-null value.
   * @param extendedDataNames must be a non-null value
   * @param extendedDataValues must be a non-null value
   */
  private void addBpcBfmScopeConditionForcedPayload(
    ScopeInstanceRWData                                scopeInstance,
    StateObserverEvent                                 event,
    StateObserverContext                               context,
    String                                             eventComponentVersion,
    java.util.ArrayList<String>                        extendedDataNames, 
    java.util.ArrayList<Object>                        extendedDataValues ) 
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();

    // Transfer the base attributes for the event. 
    addBpcBfmScopeBasePayload( scopeInstance, 
                               event,
                               context, 
                               eventComponentVersion, 
                               extendedDataNames, 
                               extendedDataValues );
    
    // Get value to force (Boolean object).
    Object value = new Boolean( context.getConditionValue() );
    // The forced condition is stored as a Boolean object rather than as text, so consumers receive
    // a typed value.
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "value", 
                                           value );
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * This method adds all attributes of payload and ECSEmitter-extension
   * that are specific for event BPC.BFM.ACTIVITY.CUSTOMPROPERTYSET
   * @param scope must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param eventComponentVersion must be a non-null value.
   * @param extendedDataNames must be a non-null value
   * @param extendedDataValues must be a non-null value
   */
  private void addBpcBfmScopeCustomPropertySetPayload(
    ScopeInstanceRWData      scope,
    StateObserverEvent     event,
    StateObserverContext   context,
    String                 eventComponentVersion,
    ArrayList<String>      extendedDataNames,
    ArrayList<Object>      extendedDataValues ) 
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();

    // Transfer the base attributes for the event. 
    addBpcBfmScopeBasePayload( scope, 
                               event, 
                               context, 
                               eventComponentVersion, 
                               extendedDataNames, 
                               extendedDataValues );

    // Custom property attributes: propertyName
    String customPropertyName = context.getCustomPropertyName(); 
    // Null name and value become empty strings, which keeps both propertyName and propertyValue
    // present in every CUSTOMPROPERTYSET event.
    if ( null == customPropertyName)
    	customPropertyName = "";
    
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "propertyName", 
                                           customPropertyName );
    
    // Custom property attributes: propertyValue
    String customPropertyValue = context.getCustomPropertyValue();

    if ( null == customPropertyValue){
      customPropertyValue = "";
    }
    
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "propertyValue", 
                                           customPropertyValue );   

    // Custom property attributes: associatedObjectID 
    ActivityInstanceRWData beginActivity = scope.getBeginActivity();
    String associatedObjectID = null;
    if ( null != beginActivity )
      associatedObjectID = beginActivity.getID().toString();
    // A scope without a begin activity gets an empty associatedObjectID.
    if ( null == associatedObjectID)
    	associatedObjectID = "";
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "associatedObjectID", 
                                           associatedObjectID );
  
    // The begin activity name is added here as associatedObjectName. The base payload has already
    // added the same value as activityTemplateName.
    String activityTemplateName = scope.getScopeBeginActivityName();
    if ( null != activityTemplateName ){
      EventHelper.addExtendedDataElement( extendedDataNames, 
                                             extendedDataValues, 
                                             "associatedObjectName", 
                                             activityTemplateName );
    }
    
    Object extendedDataObject;
    
    // For binary values there is the following extended data element:
    boolean isBinary = context.getIsCustomPropertyBinary();
    // The eventExt entry is added only for binary properties. The final argument 2 is passed
    // through unchanged to createCustomPropertySetEventExtDataObject.
    if ( isBinary) {
      String setAsBinaryQueryString = context.getBinaryCustomPropertyQueryString();
      String setAsBinaryType = context.getBinaryCustomPropertyType();
      extendedDataObject = EventGenerationUtilities.createCustomPropertySetEventExtDataObject ( setAsBinaryQueryString, setAsBinaryType, isBinary, 2 );
      EventHelper.addExtendedDataElement( extendedDataNames, 
                                             extendedDataValues, 
                                             "eventExt", 
                                             extendedDataObject );
    }
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * This method adds all attributes of payload and ECSEmitter-extension
   * that are specific for event BPC.BFM.ACTIVITY.ESCALATED
   * @param scope must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param eventComponentVersion must be a non-null value.
   * @param extendedDataNames must be a non-null value
   * @param extendedDataValues must be a non-null value
   */
  private void addBpcBfmScopeEscalatedPayload(
    ScopeInstanceRWData              scope,
    StateObserverEvent             event,
    StateObserverContext           context,
    String                         eventComponentVersion,
    java.util.ArrayList<String>    extendedDataNames, 
    java.util.ArrayList<Object>    extendedDataValues    ) 
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();
    // Transfer the base attributes for the event. 
    addBpcBfmScopeBasePayload( scope, 
                               event, 
                               context, 
                               eventComponentVersion, 
                               extendedDataNames, 
                               extendedDataValues );
    
    // Escalation attributes: escalationName
    String escalationName = context.getEscalationName();
    // The escalation name is always written, empty if it is missing. The operation below, by
    // contrast, is left out when it is null.
    if ( null == escalationName ) 
    	escalationName = "";
    
    EventHelper.addExtendedDataElement( extendedDataNames, 
                                           extendedDataValues, 
                                           "escalationName", 
                                           escalationName );
    
    // Escalation attributes: operation
    String serviceOperationName = context.getServiceOperationName();
    if ( null != serviceOperationName ){
      EventHelper.addExtendedDataElement( extendedDataNames, 
                                             extendedDataValues, 
                                             "operation", 
                                             serviceOperationName );
    } else {
      if( CemsopTrace.isTracing )
    	  CemsopTrace.trace(TraceLogger.LEVEL_FINEST, "No <operation> available" );
    }
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * This method adds all attributes of payload and ECSEmitter-extension
   * that are specific for event BPC.BFM.ACTIVITY.EVENT
   * @param scope must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param eventComponentVersion must be a non-null value.
   * @param extendedDataNames must be a non-null value
   * @param extendedDataValues must be a non-null value
   */
  private void addBpcBfmScopeEventPayload(
    ScopeInstanceRWData           scope,
    StateObserverEvent            event,
    StateObserverContext          context,
    String                        eventComponentVersion,
    java.util.ArrayList<String>   extendedDataNames, 
    java.util.ArrayList<Object>   extendedDataValues    )
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();

    // Transfer the base attributes for the event. 
    addBpcBfmScopeBasePayload( scope, 
                               event, 
                               context, 
                               eventComponentVersion, 
                               extendedDataNames, 
                               extendedDataValues );

    // User properties attributes: <message> or, for 6.1, the application data properties
    if ("6.1".equals( eventComponentVersion )) {
    	
    	// Obtain all event properties from ApplicationData and add each to the event
    	Map map = context.getApplicationData();
    	
    	// For 6.1 every application-data entry becomes an element named by its key. Keys must
    	// therefore be Strings, or the cast throws ClassCastException. The map must not be null.
    	if (!map.isEmpty()) {
    		Iterator iter = map.keySet().iterator();
    		while (iter.hasNext()) {
    			String key = (String)iter.next();
    			Object val = map.get(key);
    			
    			EventHelper.addExtendedDataElement( extendedDataNames, 
    					extendedDataValues, 
    					key,
    					val);
    		}
    	}
    }
    else {
    	// In non-6.1 formats a missing message is written as an empty String, which is still a
    	// Serializable value.
    	Serializable message = context.getMessage();
    	if ( null == message ) 
    		message = "";

    	EventHelper.addExtendedDataElement( extendedDataNames, 
    			extendedDataValues, 
    			"message", 
    			message );
    }
    
    // User properties attributes: operation
    String serviceOperationName = context.getServiceOperationName();
    if ( null != serviceOperationName ){
      EventHelper.addExtendedDataElement( extendedDataNames, 
                                             extendedDataValues, 
                                             "operation", 
                                             serviceOperationName );
    } else {
      if( CemsopTrace.isTracing )
    	  CemsopTrace.trace(TraceLogger.LEVEL_FINEST, "No <operation> available" );
    }
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * This method adds all attributes of payload and ECSEmitter-extension
   * that are specific for event BPC.BFM.ACTIVITY.FAILURE
   * @param scope must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param eventComponentVersion must be a non-null value.
   * @param bpelException may be a null value.
   * @param extendedDataNames must be a non-null value
   * @param extendedDataValues must be a non-null value
   */
  private void addBpcBfmScopeFailurePayload( ScopeInstanceRWData    scope, 
                                      StateObserverEvent      event, 
                                      StateObserverContext    context, 
                                      String                  eventComponentVersion, 
                                      BpelException           bpelException,
                                      ArrayList<String>       extendedDataNames, 
                                      ArrayList<Object>       extendedDataValues )
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();
    // Transfer the base attributes for the event. 
    addBpcBfmScopeBasePayload( scope, 
                               event, 
                               context, 
                               eventComponentVersion, 
                               extendedDataNames, 
                               extendedDataValues );

    // Failure attributes: activityFailedException
    if ( null != bpelException ){
      // Uses toString() of the exception, so the entry carries the class name plus the message
      // rather than the message alone.
      String exceptionMessage = bpelException.toString();
      EventHelper.addExtendedDataElement( extendedDataNames, 
                                             extendedDataValues, 
                                             "activityFailedException", 
                                             exceptionMessage ); 
    }
    
    // The fault QName is resolved only for 6.1. It may be asked for with a null exception, and if
    // no fault name is found the eventExt entry is left out.
    if ( "6.1".equals( eventComponentVersion )){
      // - create ECS data object for 6.1
      QName failureElement = context.getFaultName( bpelException, scope.getProcessInstance().getProcessTemplateID() );
      if (null != failureElement){
        String failureNamespace = failureElement.getNamespaceURI();
        String failureLocalname = failureElement.getLocalPart(); 
        Object extendedDataObject = EventGenerationUtilities.createActivityFailureEventExtDataObject( failureNamespace, failureLocalname );
        EventHelper.addExtendedDataElement( extendedDataNames, 
                                               extendedDataValues, 
                                               "eventExt", 
                                               extendedDataObject );
      }
    }
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * This method adds all attributes of payload and ECSEmitter-extension
   * that are specific for event BPC.BFM.ACTIVITY.STATUS
   * @param scope must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param eventComponentVersion must be a non-null value.
   * @param extendedDataNames must be a non-null value.
   * @param extendedDataValues must be a non-null value.
   */
  private void addBpcBfmScopeStatusPayload( ScopeInstanceRWData       scope, 
                                     StateObserverEvent      event, 
                                     StateObserverContext    context,                                     
                                     String                  eventComponentVersion,   
                                     java.util.ArrayList<String>     extendedDataNames, 
                                     java.util.ArrayList<Object>     extendedDataValues)  
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();
    // Transfer the base attributes for the event. 
    addBpcBfmScopeBasePayload( scope, 
                               event, 
                               context, 
                               eventComponentVersion, 
                               extendedDataNames, 
                               extendedDataValues );

    // The stop reason is added only for observer event 42066; other status changes carry just the
    // base payload.
    if( event.getObserverEvent() == 42066 ) {
      // Status attribute for a stop: reason
      String reason = context.getStopReason();
      if ( null == reason){
        reason = "";
      }
      EventHelper.addExtendedDataElement( extendedDataNames, 
                                             extendedDataValues, 
                                             "reason", 
                                             reason );
    }
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * This method adds all attributes of payload and ECSEmitter-extension that
   * are specific for the various BPC.BFM.ACTIVITY... monitoring event.
   * @param eventNature must be a non-null value.
   * @param scopeInstance must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param eventComponentVersion may be a null value.
   * @param bpelException may be a null value.
   * @param extendedDataNames must be a non-null value.
   * @param extendedDataValues must be a non-null value.
   */
  protected void addPayload( String                       eventNature, 
                                   ScopeInstanceRWData    scopeInstance, 
                                   StateObserverEvent   event,
                                   StateObserverContext context,
                                   String               eventComponentVersion,
                                   BpelException        bpelException,
                                   ArrayList<String>    extendedDataNames, 
                                   ArrayList<Object>    extendedDataValues)
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();

    // Dispatches on _monEventName, not on the eventNature parameter. It must be set first, which
    // processBPELEvent does; if it is still null, this throws NullPointerException.
    if( _monEventName.equals( "BPC.BFM.ACTIVITY.STATUS" )){
      addBpcBfmScopeStatusPayload( scopeInstance, 
                                     event, 
                                     context, 
                                     eventComponentVersion, 
                                     extendedDataNames, 
                                     extendedDataValues );
    } else 
      if( _monEventName.equals( "BPC.BFM.ACTIVITY.FAILURE" )){
        addBpcBfmScopeFailurePayload( scopeInstance, 
                                      event,
                                      context,
                                      eventComponentVersion, 
                                      bpelException, 
                                      extendedDataNames, 
                                      extendedDataValues );
      } else 
        if( _monEventName.equals( "BPC.BFM.ACTIVITY.ESCALATED" )){
          addBpcBfmScopeEscalatedPayload( scopeInstance, 
                                          event,
                                          context, 
                                          eventComponentVersion, 
                                          extendedDataNames, 
                                          extendedDataValues );
        } else 
          if( _monEventName.equals( "BPC.BFM.ACTIVITY.EVENT" )){
            addBpcBfmScopeEventPayload( scopeInstance, 
                                        event, 
                                        context, 
                                        eventComponentVersion, 
                                        extendedDataNames, 
                                        extendedDataValues );
          } else 
            if( _monEventName.equals( "BPC.BFM.ACTIVITY.CUSTOMPROPERTYSET" )){
              addBpcBfmScopeCustomPropertySetPayload( scopeInstance, 
                                               event, 
                                               context, 
                                               eventComponentVersion, 
                                               extendedDataNames, 
                                               extendedDataValues );
            } else 
              if ( _monEventName.equals( "BPC.BFM.ACTIVITY.CONDITIONFORCED" )){
                addBpcBfmScopeConditionForcedPayload( scopeInstance,
                                                       event,
                                                       context,
                                                       eventComponentVersion,
                                                       extendedDataNames,    
                                                       extendedDataValues );
              } else {
                // An unknown event name is traced and then raised through Assert. The remaining
                // steps still run only if the assertion does not throw.
                if( CemsopTrace.isTracing )
                	CemsopTrace.trace(TraceLogger.LEVEL_FINE, "Error: got none or wrong monitoring event name for elementKind/eventNature: <" + _monElementKind + ">/<" + _monEventNature + "> (monitoring event name: <" + _monEventName + ">)." );
                Assert.assertion( false, "Error: got none or wrong monitoring event name for elementKind/eventNature: <" + _monElementKind + ">/<" + _monEventNature + "> (monitoring event name: <" + _monEventName + ">)." );
              }
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * Get the value of the eventHelper property, creating it on first use. 
   * @return Never returns <code>null</code>.
   */
  protected EventHelper getEventHelper()
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();
    // Creates the helper lazily and only once. Without synchronization, concurrent first calls can
    // each create their own instance.
    if ( null == this.eventHelper )
      setEventHelper( new EventHelper( _monUtilities ));
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
    return this.eventHelper;
  }

  /**
   * Event handler BPELEvent.
   * @param scopeInstance must be a non-null value.
   * @param event must be a non-null value.
   * @param context must be a non-null value.
   * @param bpelException may be a null value, but only in cases when it is not required.
   */
  protected void processBPELEvent( ScopeInstanceRWData  scopeInstance, 
                                   StateObserverEvent   event, 
                                   StateObserverContext context, 
                                   BpelException        bpelException )
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();
    EventHelper eventHelper = getEventHelper();
    
    // A fault event requires the exception to be passed.
    int stateEvent = event.getObserverEvent();
    
    // Only observer event 42022 requires an exception, because the failure payload needs it for
    // activityFailedException and the fault name.
    if ( stateEvent == 42022 ) {
      Assert.precondition( bpelException != null, "bpelException != null" );
    }
    
    // Component name and event version of the monitored component.
    String componentQstring = _monUtilities.getComponentQName( scopeInstance.getProcessInstance() ); 
    // The event version chosen here switches the 6.1-only payload branches. If no monitored
    // component is found for the QName, this line throws.
    String eventComponentVersion = _monUtilities.getMonitoredComponent( componentQstring ).getEventVersion();
    
    // Get Scope Instance ID for ECSEmitter
    String scopeInstanceId =  scopeInstance.getID().toString(); 
    // Get Process Instance ID for ECSEmitter
    String processInstanceId = scopeInstance.getProcessInstance().getID().toString();
    // Parent and current ECS IDs link this scope's event beneath its process instance. They must
    // be set before fireEvent.
    ECSEmitter ecsBuilder = eventHelper.getECSEmitter( null, 
                                                       componentQstring ); 

    // Add Process Instance and Scope instance ID to ECSEmitter
    ecsBuilder.setTempParentEcsID( processInstanceId );
    ecsBuilder.setTempCurrentEcsID( scopeInstanceId );
    
    // Get "flattened" monitoring eventName.
    _monEventName    = _eventNatureSpec.getEventNature( _monElementKind, _monEventNature ).getEventName();

    // Now process subtype *specific* handling. 
    ArrayList<String> extendedDataNames  = new ArrayList<String>(15);
    // Names and values are parallel lists. Each addExtendedDataElement call appends one pair, so
    // the same index refers to the same element in both.
    ArrayList<Object> extendedDataValues = new ArrayList<Object>(15);
    addPayload( _monEventNature, 
                scopeInstance, 
                event, 
                context,
                eventComponentVersion,
                bpelException,
                extendedDataNames,
                extendedDataValues );

    // Set the situation data and fire the event.
    BpelMonitoringDefinitions.setSituationData( stateEvent, 
                                                this._eventEvaluationResult );
    // Situation data is put on the shared evaluation result just before firing. The two steps have
    // to stay together, and in this order.
    this._eventEvaluationResult.fireEvent( ecsBuilder,
                                           extendedDataNames,
                                           extendedDataValues );
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }

  /**
   * Setter for the eventHelper property. 
   * @param eventHelper
   */
  protected void setEventHelper( EventHelper eventHelper )
  {
    if( CemsopTrace.isTracing )
    	CemsopTrace.entry();
    this.eventHelper = eventHelper;
    if( CemsopTrace.isTracing )
    	CemsopTrace.exit();
  }
}

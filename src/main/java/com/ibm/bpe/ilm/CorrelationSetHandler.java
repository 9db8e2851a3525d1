package com.ibm.bpe.ilm;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.CorrelationPropertyInstanceData;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineNullMessageException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.MultipleInstanceException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetInstanceB;
import com.ibm.bpe.database.CorrelationSetPropertiesB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.CorrelationTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.PcVersionTemplate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.PropertyAliasTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.framework.CorrelationPropertyInstanceDataImpl;
import com.ibm.bpe.framework.CorrelationSetInstanceDataImpl;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * This class gives access to the correlation set initialization and validation functionality. A<br>
 * message is used to retrieve the value of the properties. The values for each property conform<br>
 * to the correlation set. If the initialization of the correlation set fails, a<br>
 * standard fault exception with fault name 'correlationViolation' is thrown.<br>
 * Retrieves property values from a message and validate or initialize<br>
 * a correlation set.
 */
public class CorrelationSetHandler
{
public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2012.\n\n";  
  
  /** constants for used correlation pattern semantics */
  public static final int
    PATTERN_IN    = 1,
    PATTERN_OUT   = 2,
    PATTERN_INOUT = 3;

  /**
   * Byte limit of the short data column of a correlation set instance.
   * setCorrelationSetInstanceContent also uses it as a character count for the quick "too long"
   * test.
   */
  private static final int CORR_SET_INST_DATA_MAX_LEN = 3072;

  


  /**
   * Initializes (if necessary) and checks all correlation sets of the specified<br>
   * activity and message.
   *
   * @param activity activity.
   * @param svc service template.
   * @param message message to be checked.
   * @param pattern correlation set pattern: IN, OUT, INOUT.
   * @param isForInvoke whether the activity is an invoke.
   * @param engine engine.
   * @param principal principal.
   * @throws ProcessException if an engine error occurs (for instance in the case<br>
   *                          of an invalid correlation set).
   */
  public static void initAndCheckCorrelationSets( ActivityInstanceB activity,
                                                  ServiceTemplateB svc,
                                                  Serializable message,
                                                  int pattern,
                                                  boolean isForInvoke,
                                                  EngineNavigationContext engine,
                                                  String principal )
    throws ProcessException
  { if (TraceLog.isTracing)
      TraceLog.entry( "message = " + BpelVariableHandler.messageToTraceString(message) );

    Tom tom = engine.getTom();
    
    Assert.precondition (activity != null, "activity!=null");
    Assert.precondition (svc != null, "svc!=null");
    Assert.precondition (tom != null, "tom!=null");

    // retrieves the list of CorrelationSets defined for this activity
    List<CorrelationTemplateB> correlationTemplates = tom.getCorrelationTemplatesB( activity.getPTID(), activity.getATID(), svc.getVTID());
    if ( ! correlationTemplates.isEmpty() )
    { // if the activity is involved correlation sets
    
      ActivityTemplateB actTempl      = tom.getActivityTemplateB( activity.getATID() );
      ScopeInstanceB     scope         = tom.getScopeInstanceB( activity.getSIID(), false );
      ActivityServiceTemplateB actSvcTempl =  tom.getActivityServiceTemplateB( activity.getATID(), svc.getVTID(), 1 );
      Serializable msgTempl       = getMessageTemplate( actSvcTempl, pattern, isForInvoke, tom );
      
      initAndCheckCorrelationSetImpl(actTempl,
                                     scope,
                                     svc,
                                     msgTempl,
                                     message,
                                     pattern,
                                     isForInvoke,
                                     false,
                                     engine,
                                     principal,
                                     correlationTemplates);
    } // if -> activity involves correlation sets
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Initializes (if necessary) and checks all correlation sets of the specified<br>
   * activity and message.
   *
   * @param ehTempl event handler template
   * @param scope scope instance
   * @param message message to be checked.
   * @param engine engine.
   * @throws ProcessException if an engine error occurs (for instance in the case<br>
   *                          of an invalid correlation set).
   */
  public static void initAndCheckCorrelationSetsForEventHandler(
    EventHandlerTemplateB ehTempl,
    ScopeInstanceB scope,
    Serializable message,
    EngineNavigationContext engine,
    String principal )
    throws ProcessException
  {  if (TraceLog.isTracing)
      TraceLog.entry( "message = " + BpelVariableHandler.messageToTraceString(message) );

    // obtain Tom from context
    Tom tom = engine.getTom();

    Assert.precondition (ehTempl != null, "ehTempl!=null");
    Assert.precondition (tom != null, "tom!=null");

    // retrieves the list of CorrelationSets defined for this activity
    ActivityTemplateB activityTemplB = tom.getActivityTemplateB( ehTempl.getImplATID());
    ServiceTemplateB svcTemplB = tom.getServiceTemplateB( ehTempl.getVTID());
    List<CorrelationTemplateB> correlationTemplates = tom.getCorrelationTemplatesB( activityTemplB.getPTID(),
                                                                                    activityTemplB.getATID(),
                                                                                    svcTemplB.getVTID());
    if ( ! correlationTemplates.isEmpty() )
    { // if the activity is involved correlation sets
      
      // pattern is incoming:
      int pattern = PATTERN_IN;
      Serializable msgTempl = tom.getVariableTemplateB( ehTempl.getInputCTID()).getMessageTemplate();
      
      initAndCheckCorrelationSetImpl(activityTemplB,
                                     scope,
                                     svcTemplB,
                                     msgTempl,
                                     message,
                                     pattern,
                                     false,
                                     true,
                                     engine,
                                     principal,
                                     correlationTemplates);
    } // if -> activity involves correlation sets
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  /**
   * Validates the arguments on activity force complete.
   * @param activity
   * @param svcTemplate
   * @param message
   * @param engine
   */
  public static void initAndCheckCorrelationSetsOnForceComplete(ActivityInstanceB activity,
                                                                ServiceTemplateB svcTemplate,
                                                                Serializable message,
                                                                EngineNavigationContext engine)
  {
    // Only asserts its arguments and traces; no correlation set is read or changed.
    if (TraceLog.isTracing)
      TraceLog.entry( "message = " + BpelVariableHandler.messageToTraceString(message) );

    Assert.precondition(engine != null, "engine != null");
    Tom tom = engine.getTom();
    Assert.precondition(activity != null, "activity != null");
    Assert.precondition(tom != null, "tom != null");
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Removes the instance and the properties of the named correlation set of the process instance.
   * @param piid
   * @param correlationSetName
   * @param engine
   * @throws EngineCorrelationSetDoesNotExistException
   */

  public static void uninitializeCorrelationSet( PIID piid,
                                                 String correlationSetName,
                                                 EngineNavigationContext engine )
    throws EngineCorrelationSetDoesNotExistException
  {
    Assert.assertion(piid != null, "piid != null");
    Assert.assertion(correlationSetName != null,
                     "correlationSetName != null");
    Assert.precondition(engine != null, "engine != null");

    // obtain Tom from context
    Tom tom = engine.getTom();

    Assert.precondition(tom != null, "tom != null");

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { piid, correlationSetName });

    ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, false);
    ScopeInstanceB processScopeInstance = tom.getScopeInstanceBTopLevel(piid, false);
    // Correlation sets are looked up only on the top-level process scope, so names declared in
    // inner scopes are not found here.
    List<CorrelationSetTemplateB> correlationSetTemplatesB = tom.getCorrelationSetTemplatesB(processInstance.getPTID(), processScopeInstance
        .getSTID());

    // Names are matched with exact, case-sensitive equals, and the first template with that name
    // wins.
    CorrelationSetTemplateB correlationSetTemplateB = getCorrelationSetTemplateBByName(correlationSetName, correlationSetTemplatesB);

    if (correlationSetTemplateB != null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found correlationSetTemplate: " + correlationSetName);

      CorrelationSetInstanceB correlationSetInstanceB = tom.getCorrelationSetInstanceB(piid, correlationSetTemplateB.getCOID(),
        processScopeInstance.getSIID());
      if (correlationSetInstanceB != null)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found matching correlationSetInstanceB");

        CorrelationSetPropertiesB correlationSetPropertiesB = tom.getCorrelationSetPropertiesB(piid, correlationSetTemplateB.getCOID(),
                                                                                               processScopeInstance.getSIID());

        // Deletion happens only when both the instance and its properties row exist. An instance
        // without a properties row is left as is.
        if (correlationSetPropertiesB != null)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found matching correlationSetPropertiesB");

          // delete CorrelationSetInstanceB and CorrelationSetPropertiesB
          tom.deleteCorrelationSetPropertiesB(correlationSetPropertiesB);
          tom.deleteCorrelationSetInstanceB(correlationSetInstanceB);

          // inform observer of unset correlation set
          StateObserverContextImpl soc = new StateObserverContextImpl(engine);
          soc.setCorrelationSetName(correlationSetName);
          // An empty map signals to the observer that the set no longer has any values.
          soc.setCorrelationSetDefinition(new HashMap<String, Object>());
          BpelStateObserver.processCorrelationSetUnset(tom.getProcessInstanceB(piid, false), tom, soc);
        }
      }
      else
      { // given correlation set is not yet initilized
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "The correlation set '" + correlationSetName + "' is not yet initialzed, nothing to do");
      }
    }
    else
    { // name of given correlation set does not exist in the process/scope
      String processTemplateName = processInstance.getProcessTemplate(tom).getName();
      Object validFrom = processInstance.getProcessTemplate(tom).getValidFrom();
      Object[] vars = new Object[] { correlationSetName, processTemplateName, validFrom };
      if (TraceLog.isTracing)
        TraceLog.exit();
      throw new EngineCorrelationSetDoesNotExistException(vars);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
}
  
  /**
   * Sets a correlation set of the top-level scope from caller-supplied property values. Fails if
   * the name is unknown, the set is unused, a value is null, or the set or its content already
   * exists.
   */
  public static void initializeCorrelationSet( PIID piid,
                                               CorrelationSetInstanceData correlationSetInstanceToInitialize,
                                               EngineNavigationContext engine )
    throws EngineCorrelationSetAlreadyInitializedException,
           EngineCorrelationSetDoesNotExistException,
           InvalidLengthException,
           UnexpectedFailureException,
           InvalidPropertyAliasTypeException
  { if (TraceLog.isTracing)
      TraceLog.entry( new Object[]{ piid, correlationSetInstanceToInitialize }); 

    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(correlationSetInstanceToInitialize != null,
                     "correlationSetInstanceToInitialize != null");
    Assert.precondition(engine != null, "engine != null");

    // obtain Tom from context
    Tom tom = engine.getTom();

    Assert.precondition(tom != null, "tom != null");

    //retrieve PTID for the given PIID
    ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, false);

    //retrieve STID for the given PIID
    ScopeInstanceB processScopeInstance = tom.getScopeInstanceBTopLevel(piid, false);

    //retrieve all CorrelationSetTemplates for the given PTID and STID
    List<CorrelationSetTemplateB> correlationSetTemplates = tom.getCorrelationSetTemplatesB(processInstance.getPTID(),
                                                                                            processScopeInstance.getSTID());

    //find the correlation set template for the provided name
    CorrelationSetTemplateB correlationSetTemplateB = getCorrelationSetTemplateBByName(correlationSetInstanceToInitialize.getCorrelationSetName(),
                                                                                       correlationSetTemplates);


    //check if there is a correlation set template for the provided correlation set name
    if ( correlationSetTemplateB != null)
      {
      //retrieve all CorrelationTemplates for the provided CorrelationSetTemplate
      List<CorrelationTemplateB> correlationTemplates = correlationSetTemplateB.getCorrelationTemplatesB(tom);

      //check if there is a correlationTemplate
      if (!correlationTemplates.isEmpty())
        {
        Assert.assertion(!correlationTemplates.isEmpty(),
                           "!correlationTemplates.isEmpty()");

        //obtain the first CorrelationTemplate to determine the corresponding ActivityTemplate
        CorrelationTemplateB correlationTemplateB = correlationTemplates.get(0);

        //obtain the ActivityTemplate, needed for navigation function to throw CorrelationViolation
        ActivityTemplateB activityTemplate = tom.getActivityTemplateB(correlationTemplateB.getATID());

        // look for existing CorrelationSetInstanceB
        CorrelationSetInstanceB correlationSetInstanceB = tom.getCorrelationSetInstanceB(piid,
                                                                                         correlationSetTemplateB.getCOID(),
                                                                                         processScopeInstance.getSIID());

        //check if correlation set instance already exists
        if (correlationSetInstanceB != null)
          {
          //throw already initialized exception
          Object[] vars = new Object[] {correlationSetInstanceToInitialize.getCorrelationSetName(),
                                        piid};          
          // Initializing twice is rejected up front when an instance row already exists for this
          // set in the top-level scope.
          throw new EngineCorrelationSetAlreadyInitializedException(vars);
          }
        else
          { // correlation set instance does not exist
            
          //create a new correlation set properties database object
          CorrelationSetPropertiesB corrProps = tom.newCorrelationSetPropertiesB(
                                                                                  processInstance.getPTID(),
                                                                                  piid,
                                                                                  correlationSetTemplateB.getCOID(),
                                                                                  processScopeInstance.getSIID());

          //create a correlation set with the name of the content of the provided correlation instance data
          CorrelationSet cs = new CorrelationSet(correlationSetInstanceToInitialize.getCorrelationSetName());
          
          //create a list of the correlation set properties from the provided correlation instance data
          List<CorrelationPropertyInstanceData> properties = correlationSetInstanceToInitialize.getCorrelationSetProperties();
          
          //iterate over the provided properties
          for (CorrelationPropertyInstanceData correlationPropertyInstanceWithAlias : properties)
            {
            //show the message type information
            ((CorrelationPropertyInstanceDataImpl)correlationPropertyInstanceWithAlias).setShowMessageTypeInfo();
            
            String propertyName = correlationPropertyInstanceWithAlias.getPropertyName();
            String partName = correlationPropertyInstanceWithAlias.getPartName();
            String query = correlationPropertyInstanceWithAlias.getQueryExpression();
            String javaType = correlationPropertyInstanceWithAlias.getJavaTypeName();
            Serializable value = correlationPropertyInstanceWithAlias.getValue();

            // Every supplied property must carry a value. The first null aborts with
            // InvalidPropertyAliasTypeException before any instance row is inserted, and the
            // exception shows "<NULL>" as the offending type.
            if (value == null)
              { //property of provided correlation set instance data is not initialized
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "invalid property alias type: NULL  -->  expected java type: " + javaType);

              Object[] vars = { query, partName, javaType, "<NULL>" };
              throw new InvalidPropertyAliasTypeException(vars);
              }
            {//property of provided correlation set instance data is initialized
              //create process alias
              int sequenceNr = ((CorrelationPropertyInstanceDataImpl)correlationPropertyInstanceWithAlias).getSequenceNumber();
              // The sequence number is kept so that constructCorrelationSetInstance can later sort
              // the properties into template order.
              PropertyAlias pa = new PropertyAlias( propertyName, partName, query, javaType, sequenceNr);
              pa.setValue(value);
              //add process alias to the correlation set
              cs.add(pa);
            }
            } // for correlatoinProperty

          //create the correlation set content string
          String corrSetContent = PropertyExtractor.createCorrelationSetStringContents(cs.getName(), cs.getPropertyAliases());
  
          // The hash is taken over the same content string that is stored, so both always describe
          // identical data.
          byte[] hashCode = PropertyExtractor.getHashValue(corrSetContent);

          // initialize the correlation set instance
          try {
            createCorrelationSetInstanceB(correlationSetTemplateB.getCOID(), 
                                          activityTemplate, 
                                          processScopeInstance, 
                                          engine, 
                                          corrSetContent, 
                                          hashCode);
          } catch (StandardFaultException e)
          { //throw already initialized exception
            
            PIID foundPIID = null;
            try {
              //create the check for an existing instance
              String scopedName = createScopedProcessName(processInstance.getPTID(), tom);
              //check for existing process instances that match the correlationsetcontent 
              InstanceLocator.PiidCoID foundInstance = 
                InstanceLocator.searchInstanceInDB(scopedName, corrSetContent, tom);
              if( foundInstance != null )
              { // there is an existing process that matches the given correlation set content
                foundPIID = foundInstance.getPIID();
                
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "found a process instance matching the provided correlationset content");

                // A zero compareTo means the matching instance is this same process instance, so
                // the content is already set here.
                if(piid.compareTo(foundPIID) == 0)
                {// the matching instance is the same as the processInstance on which the correlationset is to be initialized
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "the correlation set is already initialized for the piid: " + piid + ", with the provided content");
                }
                else
                {
                  foundPIID = piid;
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "the correlation set content is already used for the piid: " + foundInstance);
                }
              }
              else
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "the correlation set is already initialized for the piid: " + piid + ", but with different content");
              }
            } catch (MultipleInstanceException e1)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "multiple instances match the correlationsetcontent", e1);
              throw new UnexpectedFailureException(
                  new Object[] {}, e1);
            }

            
            Object[] vars = new Object[] {correlationSetInstanceToInitialize.getCorrelationSetName(),
                foundPIID};          
            throw new EngineCorrelationSetAlreadyInitializedException(vars);
          }
          
          //set the given correlation instance data
          corrProps.setData(cs);
          
          //inform observer
          StateObserverContextImpl soc = new StateObserverContextImpl(engine);
          soc.setCorrelationSetName(correlationSetInstanceToInitialize.getCorrelationSetName());
          // The observer receives a map of property name to value. A repeated property name keeps
          // the last value.
          HashMap<String, Object> correlationSet = new HashMap<String, Object>();
          List<PropertyAlias> porpertyAliases = cs.getPropertyAliases();
          for (PropertyAlias propertyAlias : porpertyAliases)
            {
            correlationSet.put(propertyAlias.getPropertyName(), propertyAlias.getValue());
            }
          soc.setCorrelationSetDefinition(correlationSet);
          BpelStateObserver.processCorrelationSetSet(tom.getProcessInstanceB(piid, false), tom, soc);
          }
        }
      else
        { //there is no correlation template defined for the given correlation set
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Correlation set is defined but not used ... and can therefore not be repaired.");
          
        //retrieve name of the process template represented by the provided process instance
        String processTemplateName = processInstance.getProcessTemplate(tom).getName();
        Object validFrom = processInstance.getProcessTemplate(tom).getValidFrom();
        Object[] vars = new Object[] { correlationSetInstanceToInitialize.getCorrelationSetName(), processTemplateName, validFrom };
        if (TraceLog.isTracing)
          TraceLog.exit();
        throw new EngineCorrelationSetDoesNotExistException(vars);
        }
      }//if (correlationSetTemplateB != null)
      else
        {// name of given correlation set does not exist in the process/scope

        //retrieve name of the process template represented by the provided process instance
        String processTemplateName = processInstance.getProcessTemplate(tom).getName();
        Object validFrom = processInstance.getProcessTemplate(tom).getValidFrom();
        Object[] vars = new Object[] { correlationSetInstanceToInitialize.getCorrelationSetName(), processTemplateName, validFrom };
        if (TraceLog.isTracing)
          TraceLog.exit();
        throw new EngineCorrelationSetDoesNotExistException(vars);
        }

    if (TraceLog.isTracing)
      TraceLog.exit();
    }
  
  
  /**
   * get the correlation set instance info (name, properties, property values) for a given process instance id
   * @param piid
   * @param tom
   * @return List of CorrelationSetInstnaceData
   */
  public static List<CorrelationSetInstanceData> getCorrelationSetInstances( PIID piid, Tom tom )
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(tom != null, "tom != null");

    List<CorrelationSetInstanceData> correlationSetInstances = new ArrayList<CorrelationSetInstanceData>();

    //retrieve process instance
    ProcessInstanceB processInstance = tom.getProcessInstanceB( piid, false);
    //retrieve top level scope instance
    ScopeInstanceB processScopeInstance = tom.getScopeInstanceBTopLevel( piid, false);

    //retrieve all correlation set templates belonging to the process instance
    List<CorrelationSetTemplateB> correlationSetTemplates = new ArrayList<CorrelationSetTemplateB>();
    correlationSetTemplates.addAll( tom.getCorrelationSetTemplatesB(processInstance.getPTID(), processScopeInstance.getSTID()));
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + correlationSetTemplates.size() + "CorrelationSetTemplates");
    
    //create correlation set instance data for each correlation set template
    for (CorrelationSetTemplateB correlationSetTemplateB : correlationSetTemplates)
      {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "creating CorrelationSetInstanceImpl for CorrelationSetTemplateB: " + correlationSetTemplateB.getName());

      List<CorrelationTemplateB> correlationTemplates =  correlationSetTemplateB.getCorrelationTemplatesB( tom);
      for (CorrelationTemplateB correlationTemplateB : correlationTemplates)
        {
        // Event-handler correlation templates are skipped. The message template is derived only
        // from activity usages, and kind 21 is passed as the invoke flag.
        if (correlationTemplateB.getIsForEventHandler())
          continue;  //search another correlationTemplate in the list
        
        //create msgCTX for given process template
        ActivityTemplateB activityTemplate = tom.getActivityTemplateB( correlationTemplateB.getATID());
        ActivityServiceTemplateB activityServiceTemplateB = tom.getActivityServiceTemplateB( correlationTemplateB.getATID(), correlationTemplateB.getVTID(), 1);
        Serializable messageTemplate = getMessageTemplate( activityServiceTemplateB, correlationTemplateB.getPattern(), ActivityTemplateB.KIND_INVOKE == activityTemplate.getKind(), tom);
        MessageContext msgCTX = new MessageContext( messageTemplate, activityTemplate.getPTID(), tom); 

        //retrieve correlation set properties belonging to the correlation set instance
        CorrelationSetPropertiesB csPropertiesB = tom.getCorrelationSetPropertiesB( piid, correlationSetTemplateB.getCOID(), processScopeInstance. getSIID());

//      1.) csProperties not null: set TypeInfo of properties to true
        if (csPropertiesB != null)
          { //correlation set is already initialized                        
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is already initialized, using CorrelationSet from database");

          Serializable data = csPropertiesB.getData();
          Assert.assertion (data != null, "data != null");
          Assert.assertion (data instanceof CorrelationSet, "data instanceof CorrelationSet");
          CorrelationSet cs = (CorrelationSet)data;
          
          //create a new correlation set instance data that represents the CorrelationSet
          // from the database and show TypeInformation for each property
          correlationSetInstances.add( constructCorrelationSetInstance( cs, msgCTX, true));
          // Only the first non-event-handler correlation template of a set is used, so each set
          // yields at most one entry. A set used only by event handlers yields none.
          break; // stop processing the list of the correlation templates
          }
//      2.) csProperties null: construct correlation set w/o values and set TypeInfo of properties to true
        else //csProperties==null
          {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is not yet initialized, constructing new CorrelationSet w/o property values");
          //create a new correlation set instance data for the correlation set template
          // and show TypeInformation for each property
          correlationSetInstances.add( constructCorrelationSetInstance( constructCorrelationSet(correlationSetTemplateB, msgCTX, tom), msgCTX, true));
          break; // stop processing the list of the correlation templates
          }
        } // loop over CorrelationTemplates
      } // loop over CorrelationSetTemplates

    if (TraceLog.isTracing)
      TraceLog.exit( correlationSetInstances);

    return correlationSetInstances;
  }

  
  /**
   * get the correlation set instance info (name, properties, property values) for a given activity id
   * @param aiid activity instance id
   * @param variableName
   * @param tom
   * @return List of CorrelationSetInstnaceData
   * @throws EngineActivityDoesNotExistException
   * @throws EngineVariableDoesNotExistException
   */
  public static List<CorrelationSetInstanceData> getCorrelationSetInstances( AIID aiid, String variableName, Tom tom )
    throws EngineActivityDoesNotExistException,
           EngineVariableDoesNotExistException
  { 
    Assert.assertion(aiid != null, "aiid != null");
    Assert.assertion(tom != null, "tom != null");
    Assert.assertion(variableName != null, "variableName != null");
    
    if (TraceLog.isTracing)
      TraceLog.entry( new Object[]{ aiid, variableName });
    
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
    // retrieve top level scope instance
    ScopeInstanceB processScopeInstance = tom.getScopeInstanceBTopLevel( activity.getPIID(), false);

    List<CorrelationSetInstanceData> correlationSetInstances = new ArrayList<CorrelationSetInstanceData>();

    //get the message template from the parent process template version for the message type name
    //get variable for activity
    VariableTemplateB variableTemplateB = BpelVariableHandler.getVariableTemplateForActivity( activity.getActivityTemplate(tom), variableName, tom);
    
    Serializable messageTemplate = null;
    if (variableTemplateB != null)
      { // variable template has been found
        messageTemplate = variableTemplateB.getMessageTemplate();
        // The variable must be a WSDL message type, because the property aliases are looked up by
        // message type.
        Assert.assertion( messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");
        Assert.assertion( ((DeployedSDOMessageType)messageTemplate).isWSDLMessageSpecified(), "messageTempalte.isWSDLMessageSpecified");
      }
    
    if (messageTemplate == null) // if the variable does not exist
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
      throw new EngineVariableDoesNotExistException(new Object[] {variableName});
    }
    
    //create msgCTX for given activity
    MessageContext msgCTX = new MessageContext( messageTemplate, activity.getPTID(), tom);
    
    List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB( activity.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activity.getPTID());
    //in case of OTASK there are more than one ActivityServiceTemplates in the list and we
    //need the one that corresponds to the input variable template
    ServiceTemplateB serviceTemplate = null;
    
    // For kind 36, several activity service templates exist. The first one whose input CTID equals
    // this variable's CTID is used. If none matches, serviceTemplate stays null.
    if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK) 
    {
      for (ActivityServiceTemplateB activityServiceTemplateB : activityServiceTemplates)
      {
        if (serviceTemplate == null && variableTemplateB.getCTID().equals( activityServiceTemplateB.getInputCTID()))
        {
          serviceTemplate = activityServiceTemplateB.getServiceTemplateB( tom);
        }
      }
    }
    else
    {
      // Every other kind must have exactly one activity service template.
      Assert.assertion( activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
      ActivityServiceTemplateB activityServiceTemplateB = activityServiceTemplates.get(0);
      serviceTemplate = activityServiceTemplateB.getServiceTemplateB( tom);
      Assert.assertion( serviceTemplate != null, "serviceTemplate != null");
    }
    
    //retrieve correlation template list
    List<CorrelationTemplateB> correlationTemplatesB = tom.getCorrelationTemplatesB( activity.getPTID(), activity.getATID(), serviceTemplate.getVTID());
    
    // Kind 21 is treated as an invoke, where a variable can be the input or output message.
    boolean isInvoke = activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE;
    boolean isVariableInput = false;
    boolean isVariableOutput = false;
    
    if (isInvoke)
    {
      //get the ActivityServiceTemplate (of the invoke activity)
      ActivityServiceTemplateB activityServiceTemplateB = activityServiceTemplates.get(0);
      
      isVariableInput = variableTemplateB.getCTID().equals( activityServiceTemplateB.getInputCTID());
      isVariableOutput = variableTemplateB.getCTID().equals( activityServiceTemplateB.getOutputCTID());
      
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "This is an invoke activity, variable is input: " + isVariableInput + ", variable is output: " + isVariableOutput);
    }
    
    for (CorrelationTemplateB correlationTemplateB : correlationTemplatesB)
    {
      // On an invoke, an input variable skips pattern 1 templates and an output variable skips
      // pattern 2 templates. Templates with pattern 3 are always kept. For example, an input
      // variable with patterns 1, 2 and 3 keeps 2 and 3.
      if (isInvoke && ( (isVariableInput && (correlationTemplateB.getPattern() == 1)) ||
                        (isVariableOutput && (correlationTemplateB.getPattern() == 2)) ) )
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skipping correlation template " + correlationTemplateB.getCOID() + ", because correlation template has pattern " + correlationTemplateB.getPatternAsString() + " and variable isInput " + isVariableInput + ", isOutput " + isVariableOutput + ".");
        continue; // step to the next correlation template
      }

    //retrieve correlation set properties belonging to the correlation set instance
    CorrelationSetPropertiesB csPropertiesB = tom.getCorrelationSetPropertiesB( activity.getPIID(), correlationTemplateB.getCOID(), processScopeInstance. getSIID());

    //retrieve correlation set template
    CorrelationSetTemplateB correlationSetTemplateB = tom.getCorrelationSetTemplateB( correlationTemplateB.getCOID());

//    1.) csProperties not null: set TypeInfo of properties to false
    if (csPropertiesB != null)
      { //correlation set is already initialized                        
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is already initialized, using CorrelationSet from database");
      // An initialized set is returned as stored, including values for aliases of other message
      // types.
      Serializable data = csPropertiesB.getData();
      Assert.assertion (data != null, "data != null");
      Assert.assertion (data instanceof CorrelationSet, "data instanceof CorrelationSet");
      CorrelationSet cs = (CorrelationSet)data;
          
      //create a new correlation set instance data that represents the CorrelationSet
      // from the database
      correlationSetInstances.add( constructCorrelationSetInstance( cs, msgCTX));
      }
    else //csProperties==null
      {//correlation set is not yet initialized
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is not yet initialized, constructing new CorrelationSet w/o property values");

      CorrelationSet cs = constructCorrelationSet(correlationSetTemplateB, msgCTX, tom);
      // construct library CorrelationSet only if PropertyAliases are known
      if (!cs.getPropertyAliases().isEmpty())
        //create a new correlation set instance data for the correlation set template
        correlationSetInstances.add( constructCorrelationSetInstance( cs, msgCTX));
      }

    } // loop over CorrelationTemplates
    
    if (TraceLog.isTracing)
      TraceLog.exit( correlationSetInstances);

    return correlationSetInstances;
  }

  
  /**
   * populates the input message for outgoing task (OTASK) activity instances with the correlation information
   * @param activity outgoing task activity instance
   * @param activityService
   * @param context
   * @return initialized input message 
   */
  public static Serializable populateOTaskInputMessage(ActivityInstanceB activity, ActivityServiceTemplateB activityService, EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(activity != null, "activity != null");
    Tom tom = context.getTom();
    Serializable inputMessage = null;
    
    List<CorrelationTemplateB> correlationTemplatesB = tom.getCorrelationTemplatesB( activity.getPTID(), activity.getATID(), activityService.getVTID());
    // Without correlation templates, null is returned and no message is created.
    if (correlationTemplatesB != null && correlationTemplatesB.size() > 0) 
    {
//    retrieve the input message type for the OTASK activity 
      VariableTemplateB inputVariable = tom.getVariableTemplateB(activityService.getInputCTID());
      // The message is created from the input variable's template and then filled only with values
      // of already initialized sets.
      inputMessage = BpelVariableHandler.initializeMessage( inputVariable.getMessageTemplate(), false);
    
      try {
        populateCorrelationSetInstanceData( activity.getPIID(), 
                                            activityService.getVTID(), 
                                            activity.getATID(), 
                                            inputVariable.getName(), 
                                            inputMessage, 
                                            context);
      } catch (EngineVariableDoesNotExistException e){
        //should never be the case as the variable is taken from the activity service template
        Assert.assertion(false, "invalid branch");
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit (BpelVariableHandler.messageToTraceString(inputMessage));
    
    return inputMessage;    
  }
  
  public static Serializable populateOTaskInputMessage(PIID piid, EventHandlerTemplateB ehTemplate, EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(piid != null, "piid != null");
    Tom tom = context.getTom();
    Serializable inputMessage = null;
    
    List<CorrelationTemplateB> correlationTemplatesB = tom.getCorrelationTemplatesB( ehTemplate.getPTID(), ehTemplate.getImplATID(), ehTemplate.getVTID());
    if (correlationTemplatesB != null && correlationTemplatesB.size() > 0) 
    {
//    retrieve the input message type for the OTASK activity 
      VariableTemplateB inputVariable = tom.getVariableTemplateB(ehTemplate.getInputCTID());
      inputMessage = BpelVariableHandler.initializeMessage( inputVariable.getMessageTemplate(), false);
    
      try {
        populateCorrelationSetInstanceData( piid, 
                                            ehTemplate, 
                                            inputVariable.getName(), 
                                            inputMessage, 
                                            context);
      } catch (EngineVariableDoesNotExistException e){
        //should never be the case as the variable is taken from the event handler template
        Assert.assertion(false, "invalid branch");
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit (BpelVariableHandler.messageToTraceString(inputMessage));
    
    return inputMessage;    
  }
  
  
  /**
   * populate a message with the correlation information of the correlation sets belonging to the process instance
   * @param piid belonging to the correlation sets
   * @param vtid of the variabletemplate
   * @param atid of the activitytemplate
   * @param messageTypeName name of the type of the input message
   * @param message message to be populated 
   * @param context of the engine
   * @throws EngineVariableDoesNotExistException
   */
  public static void populateCorrelationSetInstanceData( PIID piid, 
                                                         VTID vtid,
                                                         ATID atid, 
                                                         String messageTypeName, 
                                                         Serializable message, 
                                                         EngineNavigationContext context )
    throws EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(vtid != null, "vtid != null");
    Assert.assertion(atid != null, "atid != null");
    Assert.assertion(piid != null, "piid != null");
    Assert.assertion(context != null, "context != null");
    Assert.assertion(messageTypeName != null, "messageTypeName != null");
    Assert.assertion(message != null, "message != null");
    
    Tom tom = context.getTom();
    
    // retrieve process template (parent) for the given activity
    ActivityTemplateB activityTempalteB = tom.getActivityTemplateB(atid);
    PTID ptid = activityTempalteB.getPTID(); 
    
    // retrieve top level scope instance
    ScopeInstanceB processScopeInstance = tom.getScopeInstanceBTopLevel( piid, false);

    //get the message template from the parent process template version for the message type name
    //get variable for atid of otask activity
    VariableTemplateB variableTemplateB = BpelVariableHandler.getVariableTemplateForActivity( activityTempalteB, messageTypeName, tom);
    
    Serializable messageTemplate = null;
    if (variableTemplateB != null)
      { // variable template has been found
        messageTemplate = variableTemplateB.getMessageTemplate();
        Assert.assertion( messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");
      }
    
    if (messageTemplate == null) // if the variable does not exist
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
      throw new EngineVariableDoesNotExistException(new Object[] {messageTypeName});
    }

    //correlation set instances used to populate the message
    List<CorrelationSetInstanceData> correlationSetInstances = new ArrayList<CorrelationSetInstanceData>();

    ActivityServiceTemplateB activityServiceTemplate = tom.getActivityServiceTemplateB( atid, 
                                                                                        vtid, 
                                                                                        1);
    
    ServiceTemplateB serviceTemplate = activityServiceTemplate.getServiceTemplateB( tom);
    Assert.assertion( serviceTemplate != null, "serviceTemplate != null");

    //create msgCTX for given process template
    MessageContext msgCTX = new MessageContext( messageTemplate, ptid, tom); 

    //retrieve correlation template list
    List<CorrelationTemplateB> correlationTemplatesB = tom.getCorrelationTemplatesB( ptid, atid, vtid);
    
    boolean isInvoke = tom.getActivityTemplateB(atid).getKind() == ActivityTemplateB.KIND_INVOKE;
    boolean isVariableInput = false;
    boolean isVariableOutput = false;
    
    if (isInvoke)
    {
      isVariableInput = variableTemplateB.getCTID().equals( activityServiceTemplate.getInputCTID());
      isVariableOutput = variableTemplateB.getCTID().equals( activityServiceTemplate.getOutputCTID());
      
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "This is an invoke activity, variable is input: " + isVariableInput + ", variable is output: " + isVariableOutput);
    }
    
    for (CorrelationTemplateB correlationTemplateB : correlationTemplatesB)
    { 
      // Same skip rule as in getCorrelationSetInstances: an input variable on an invoke ignores
      // pattern 1 and an output variable ignores pattern 2.
      if (isInvoke && ( (isVariableInput && (correlationTemplateB.getPattern() == 1)) ||
                        (isVariableOutput && (correlationTemplateB.getPattern() == 2)) ) )    
      {  
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skipping correlation template " + correlationTemplateB.getCOID() + ", because correlation template has pattern " + correlationTemplateB.getPatternAsString() + " and variable isInput " + isVariableInput + ", isOutput " + isVariableOutput + ".");
        continue;
      }
      
      //retrieve correlation set properties belonging to the correlation set instance
      CorrelationSetPropertiesB csPropertiesB = tom.getCorrelationSetPropertiesB( piid, correlationTemplateB.getCOID(), processScopeInstance. getSIID());
  
      //retrieve correlation set template
      CorrelationSetTemplateB correlationSetTemplateB = tom.getCorrelationSetTemplateB( correlationTemplateB.getCOID());
  
  //    1.) csProperties not null: set TypeInfo of properties to false
      if (csPropertiesB != null)
        { //correlation set is already initialized                        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is already initialized, using CorrelationSet from database");
        Serializable data = csPropertiesB.getData();
        Assert.assertion (data != null, "data != null");
        Assert.assertion (data instanceof CorrelationSet, "data instanceof CorrelationSet");
        CorrelationSet cs = (CorrelationSet)data;
        // initialize correlationset with values from corrrelationsetproprties.data
        cs = constructCorrelationSetwithValues(correlationSetTemplateB, msgCTX, cs, tom);
          
        //create a new correlation set instance data that represents the CorrelationSet
        // from the database
        correlationSetInstances.add( constructCorrelationSetInstance( cs, msgCTX));
        }
      else //csProperties==null
        {//correlation set is not yet initialized
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is not yet initialized, ignoring");
        }
      
    } // loop over CorrelationTemplates
    
    DeployedSDOMessageType sdoMsgType = (DeployedSDOMessageType)messageTemplate;
    
    //fill the correlation information into the message
    populateCorrelationInformation( message, sdoMsgType, correlationSetInstances);  

    if (TraceLog.isTracing)
      TraceLog.exit(BpelVariableHandler.messageToTraceString(message));
  }
   
  
  /**
   * Event-handler variant: the variable, service and correlations all come from the event handler
   * template, with no invoke direction filtering.
   */
  public static void populateCorrelationSetInstanceData( PIID piid, 
                                                         EventHandlerTemplateB ehTemplate, 
                                                         String messageTypeName, 
                                                         Serializable message, 
                                                         EngineNavigationContext context )
                                                         throws EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(piid != null, "piid != null");
    Assert.assertion(context != null, "context != null");
    Assert.assertion(messageTypeName != null, "messageTypeName != null");
    Assert.assertion(message != null, "message != null");
    
    Tom tom = context.getTom();
    
    // retrieve process template (parent) for the given ehTemplate
    PTID ptid = ehTemplate.getPTID(); 
    
    // retrieve top level scope instance
    ScopeInstanceB processScopeInstance = tom.getScopeInstanceBTopLevel( piid, false);

    //get the message template from the parent process template version for the message type name
    //get variable for atid of otask activity from ehTemplate
    
    VariableTemplateB variableTemplateB = tom.getVariableTemplateB(ehTemplate.getInputCTID());
    
    Serializable messageTemplate = null;
    if (variableTemplateB != null)
      { // variable template has been found
        messageTemplate = variableTemplateB.getMessageTemplate();
        Assert.assertion( messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");
      }
    
    if (messageTemplate == null) // if the variable does not exist
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
      throw new EngineVariableDoesNotExistException(new Object[] {messageTypeName});
    }

    //correlation set instances used to populate the message
    List<CorrelationSetInstanceData> correlationSetInstances = new ArrayList<CorrelationSetInstanceData>();

    
    ServiceTemplateB serviceTemplate = ehTemplate.getServiceTemplateB( tom);
    Assert.assertion( serviceTemplate != null, "serviceTemplate != null");

    //create msgCTX for given process template
    MessageContext msgCTX = new MessageContext( messageTemplate, ptid, tom); 

    //retrieve correlation template list
    List<CorrelationTemplateB> correlationTemplatesB = tom.getCorrelationTemplatesB( ptid, ehTemplate.getImplATID(), ehTemplate.getVTID());
    
    // Event-handler correlations are not filtered by pattern; every template of the implementing
    // activity is used.
    for (CorrelationTemplateB correlationTemplateB : correlationTemplatesB)
    { 
      //retrieve correlation set properties belonging to the correlation set instance
      CorrelationSetPropertiesB csPropertiesB = tom.getCorrelationSetPropertiesB( piid, correlationTemplateB.getCOID(), processScopeInstance. getSIID());
  
      //retrieve correlation set template
      CorrelationSetTemplateB correlationSetTemplateB = tom.getCorrelationSetTemplateB( correlationTemplateB.getCOID());
  
  //    1.) csProperties not null: set TypeInfo of properties to false
      if (csPropertiesB != null)
        { //correlation set is already initialized                        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is already initialized, using CorrelationSet from database");
        Serializable data = csPropertiesB.getData();
        Assert.assertion (data != null, "data != null");
        Assert.assertion (data instanceof CorrelationSet, "data instanceof CorrelationSet");
        CorrelationSet cs = (CorrelationSet)data;
        // initialize correlationset with values from corrrelationsetproprties.data
        cs = constructCorrelationSetwithValues(correlationSetTemplateB, msgCTX, cs, tom);
          
        //create a new correlation set instance data that represents the CorrelationSet
        // from the database
        correlationSetInstances.add( constructCorrelationSetInstance( cs, msgCTX));
        }
      else //csProperties==null
        {//correlation set is not yet initialized
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is not yet initialized, ignoring");
        }
      
    } // loop over CorrelationTemplates
    
    DeployedSDOMessageType sdoMsgType = (DeployedSDOMessageType)messageTemplate;
    
    //fill the correlation information into the message
    populateCorrelationInformation( message, sdoMsgType, correlationSetInstances);  

    if (TraceLog.isTracing)
      TraceLog.exit(BpelVariableHandler.messageToTraceString(message));
  }
  
  
  
  /**
   * populates the message with the correlation set instance information
   */
  public static void populateCorrelationSetInstanceData( AIID aiid, String messageTypeName, Serializable message, EngineNavigationContext context )
    throws EngineActivityDoesNotExistException,
           EngineVariableDoesNotExistException
  { if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(aiid != null, "aiid != null");
    Assert.assertion(context != null, "context != null");
    Assert.assertion(messageTypeName != null, "messageTypeName != null");
    Assert.assertion(message != null, "message != null");
    
    Tom tom = context.getTom();
    
    //retrieve list with correlation set instance data
    List<CorrelationSetInstanceData> csInstances = getCorrelationSetInstances( aiid, messageTypeName, tom);

    //retrieve activity instance
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
    Assert.assertion( activity != null, "activity != null");

    // retrieve the variable template of the activity for the message type name
    VariableTemplateB variableTemplateB = BpelVariableHandler.getVariableTemplateForActivity( activity.getActivityTemplate(tom), messageTypeName, tom);
    Assert.assertion( variableTemplateB != null, "variableTemplateB != null");

    //get the DeployedSDOMessageType  
    DeployedSDOMessageType sdoMsgType = (DeployedSDOMessageType)variableTemplateB.getMessageTemplate();
    
    //fill the correlation information into the message
    populateCorrelationInformation( message, sdoMsgType, csInstances);
    
    if (TraceLog.isTracing)
      TraceLog.exit(BpelVariableHandler.messageToTraceString(message));
  }
  
 
  
  /**
   * check the correlation sets if ready for retry 
   * @param activity
   * @param svc
   * @param message
   * @param pattern
   * @param isForInvoke
   * @param engine
   * @throws ProcessException
   */
  
  public static void checkCorrelationSetForRetry(ActivityInstanceB activity,
                                                 ServiceTemplateB svc,
                                                 Serializable message,
                                                 int pattern,
                                                 boolean isForInvoke,
                                                 EngineNavigationContext engine)
    throws ProcessException
  { if (TraceLog.isTracing)
      TraceLog.entry( "message = " + BpelVariableHandler.messageToTraceString(message) );

    // obtain Tom from context
    Tom tom = engine.getTom();

    Assert.precondition (activity != null, "activity!=null");
    Assert.precondition (svc != null, "svc!=null");
    Assert.precondition (tom != null, "tom!=null");

    List<CorrelationTemplateB> correlationTemplates = tom.getCorrelationTemplatesB( activity.getPTID(), activity.getATID(), svc.getVTID());
    if ( ! correlationTemplates.isEmpty() )
    { // if the activity is involved correlation sets
      
      ActivityTemplateB actTempl      = tom.getActivityTemplateB( activity.getATID() );
      ScopeInstanceB scope         = tom.getScopeInstanceB( activity.getSIID(), false );
      ActivityServiceTemplateB actSvcTempl =  tom.getActivityServiceTemplateB( activity.getATID(), svc.getVTID(), 1 );
      Serializable msgTempl = getMessageTemplate( actSvcTempl, pattern, isForInvoke, tom );

      for (CorrelationTemplateB correlationTemplateB : correlationTemplates)
      {
        // Only checks, never initializes. Non-matching patterns, event-handler templates and a
        // null message are all skipped without error.
        if ( matches( pattern, correlationTemplateB.getPattern())
             && ( ! correlationTemplateB.getIsForEventHandler() )
             && ( message != null ) )
        {
          CorrelationSetInstanceB corrInst;
          
          // retrieve the corresponding correlationInstance
          corrInst = tom.getCorrelationSetInstanceB( scope.getPIID(), 
                                                     correlationTemplateB.getCOID(), 
                                                     tom.getScopeInstanceBTopLevel( scope.getPIID(), false).getSIID() );
          // A missing instance is skipped rather than faulted here.
          if(corrInst == null) {
          //it is allowed, that there is no correlationsetinstance,
          //that exists for a correlationtemplate
          //that might occur because of optional join correlationsets
          //or if a correlationset is used several times in different activities
            continue;
          }
          
          //check the correlation set:
          checkCorrelationSet(correlationTemplateB,
                                   msgTempl,
                                   actTempl,
                                   scope,
                                   svc,
                                   message,
                                   corrInst,
                                   pattern,
                                   engine);
        }
      }
    } // if -> activity involves correlation sets
    
    if (TraceLog.isTracing)
    { TraceLog.exit();
    }
  }
  
  /**
   * Builds the process template name qualified with the process app or toolkit acronym.
   * 
   * @param ptid
   * @param tom
   * @return processTemplateName
   */
  public static String createScopedProcessName(PTID ptid, Tom tom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // The scope suffix depends on the acronym. For example, a template "Order" with process app
    // acronym "ABC" becomes "Order.P.ABC", and without an app acronym but toolkit acronym "TK" it
    // becomes "Order.T.TK". Without a version template, the plain name is used.
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
    String name = processTemplate.getName();
    PcVersionTemplate pcVersionTemplate = processTemplate.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null)
    {
      StringBuffer scopedName = new StringBuffer(name);
      if (pcVersionTemplate.getProcessAppAcronym() != null) 
      {
        scopedName.append(".P.");
        scopedName.append(pcVersionTemplate.getProcessAppAcronym());
      }
      else
      {
        scopedName.append(".T.");
        scopedName.append(pcVersionTemplate.getTopLevelToolkitAcronym());
      }
      name = scopedName.toString();
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(name);
    
    return name;
  }

  
  protected static CorrelationSet constructCorrelationSet(CorrelationSetTemplateB csTempl, MessageContext msgCTX, Tom tom)
  {
    // Uses the process template and message type from the context to select the aliases.
    return constructCorrelationSet( csTempl, msgCTX.getPTID(), msgCTX.getMessageTypeUTID(), msgCTX.getMessageTypeLocalname(), tom);
  }

  
  /**
   * Shared by activity and event-handler paths. It validates the join or no precondition for kinds
   * 23 and 36, then initializes or checks each matching template in list order. The first failure
   * stops the loop.
   */
  private static void initAndCheckCorrelationSetImpl( ActivityTemplateB activity, 
                                                      ScopeInstanceB scope, 
                                                      ServiceTemplateB svc, 
                                                      Serializable msgTempl, 
                                                      Serializable message, 
                                                      int pattern, 
                                                      boolean isForInvoke, 
                                                      boolean isForEventHandler, 
                                                      EngineNavigationContext engine, 
                                                      String principal, 
                                                      List<CorrelationTemplateB> corrs) 
                                                        throws ProcessException
  {
    Assert.assertion (corrs != null, "corrs!=null");
    Assert.assertion (scope != null, "scope!=null");

    // Only activity kinds 23 and 36 get the up-front check that a join or no set is already
    // initialized. Other kinds go straight to per-template handling.
    if (activity.getKind()==ActivityTemplateB.KIND_RECEIVE ||
        activity.getKind()==ActivityTemplateB.KIND_PICK)
    {
      checkAtLeastOneJoinOrNoIsAlreadyInitialized(activity, scope, corrs, engine);
    }

    // Keeps track of all new properties database objects.
    // We have to be sure to delete all of them in case of an error.
    CorrelationSetInitializationHistory history=new CorrelationSetInitializationHistory();

    try
    {
      //loop over correlation set templates, as defined for the activity
      //in the iteration for each correlation set template a correlation set component is created
      for (CorrelationTemplateB correlationTemplateB : corrs)
      {
        //only initialize or check correlation sets for the pattern that has been specified as parameter
        //and whether it is for event handler or not!
        if (  (! matches( pattern, correlationTemplateB.getPattern()))
              || (isForEventHandler != correlationTemplateB.getIsForEventHandler()) )
        {
          continue; // step to the next correlation set template
        }
        //if the message for a pattern is empty
        if (message != null)
        {

          // For API request 3018, every matching template goes through join semantics whatever its
          // initiate value. That means it is initialized if absent and checked if present, so an
          // already initialized set does not fault.
          if( engine.getApiRequest() == 3018 )
          {
            //join and do check and init, it is possible, that this activity resumes, but
            //another activity is branched to, that was also ready for navigation,
            //which resulted in a join and then leads to an already initialized correlationset
            CorrelationSetHandler.handleJoin(correlationTemplateB, msgTempl, activity, scope, svc, message, pattern, engine, principal, history );
            continue;
          }
          
          //if the correlation set is set to initiate YES then initialize the set
          if(correlationTemplateB.getInitiate() == 1)
          {
          
            // On the incoming message of an invoke, a template with pattern 3 and initiate=1 is
            // only checked against the existing instance, never created again. So an instance made
            // when the outgoing message was sent must already exist, or a correlationViolation is
            // raised.
            if (isForInvoke && pattern==PATTERN_IN && 3==correlationTemplateB.getPattern())
            {
              //request-response correlation set on the incoming message of an invoke: only check it
              CorrelationSetHandler.handleInitNo(correlationTemplateB, msgTempl, activity, scope, svc, message, pattern, engine);
              continue;
            }
            else
            {
              CorrelationSetHandler.initCorrelationSet(correlationTemplateB, msgTempl, activity, scope, svc, message, pattern, engine, principal, history );
              continue;
            }
          }
          //if the correlation set is set to initiate JOIN then: 
          // 1. if the correlation set exists, do a check and when it does not exist, initialize the set from the message 
          else if(correlationTemplateB.getInitiate() == 2)
          {
            CorrelationSetHandler.handleJoin(correlationTemplateB, msgTempl, activity, scope, svc, message, pattern, engine, principal, history );
            continue;
          }
          //if the correlation set is set to initiate NO then the correlation set has to exist
          else
          {
            CorrelationSetHandler.handleInitNo(correlationTemplateB, msgTempl, activity, scope, svc, message, pattern, engine);
            continue;
          }
        }
        else
        {
          String operation = svc.getOperationName();
          ProcessException e = 
            new EngineNullMessageException(new Object[] { operation });

          if (TraceLog.isTracing)
            TraceLog.exit("null message for operation " + operation);

          throw e;
        }
      }
    } 
    catch (ProcessException e)
    { /* if it is the inbound message of an invoke, then remove the previously saved objects. */
      // Rows created so far are deleted only for the inbound message of an invoke. For other cases
      // the created rows are left in place, and the exception is rethrown unchanged in all cases.
      if ( isForInvoke && (pattern == PATTERN_IN ) )
      {
        history.wipeOut( engine.getTom() );
      }

      throw e;
    }
  }


  /**
   * Check if at least one non init correlationset (either init=no or init=join)
   * is initializedo r that there are no such correlationsets at all.
   * @param activity
   * @param scope
   * @param corrs
   * @param engine
   * @throws StandardFaultException
   */
  private static void checkAtLeastOneJoinOrNoIsAlreadyInitialized(ActivityTemplateB activity,
                                                           ScopeInstanceB scope,
                                                           List<CorrelationTemplateB> corrs,
                                                           EngineNavigationContext engine)
    throws StandardFaultException
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    PIID piid = scope.getPIID();
    SIID topLevelScopeID = tom.getScopeInstanceBTopLevel(piid, false).getSIID(); 

    List<CorrelationTemplateB> correlationTemplatesWithInitYes = new ArrayList<CorrelationTemplateB>();
    List<CorrelationTemplateB> correlationTemplatesWithInitNo  = new ArrayList<CorrelationTemplateB>();
    List<CorrelationTemplateB> correlationTemplatesWithInitJoin= new ArrayList<CorrelationTemplateB>();
    
    String firstNotInitializedNOCSName = null;
    String firstNotInitializedJOINCSName = null;
    boolean isAtLeastOneNOInitialized = false;
    boolean isAtLeastOneJOINInitialized = false;
    boolean isInitiatingActivity = activity.getCreateInstance();
    // check if at least one JOIN or NO correlationset is already initialized 
    // OR if there are no such correlationsets at all
    // otherwise throw a correlation violation
    for (CorrelationTemplateB correlationTemplateB : corrs)
    {
      CorrelationSetInstanceB correlationSetInstance = tom.getCorrelationSetInstanceB( piid, 
                                                                                       correlationTemplateB.getCOID(),
                                                                                       topLevelScopeID);
      String correlatinoSetName = tom.getCorrelationSetTemplateB(correlationTemplateB.getCOID()).getName();
      
      // Initiate values here are 1=yes, 2=join and 3=no. Any other value trips the assertion.
      switch (correlationTemplateB.getInitiate())
      { 
        case 1:
          correlationTemplatesWithInitYes.add(correlationTemplateB);
          break;
        case 2:
          if(correlationSetInstance == null)
            {
            // Holds the name of the last uninitialized set of that kind, because each later one
            // overwrites it.
            firstNotInitializedJOINCSName = correlatinoSetName;  
            }
          else
            {
            isAtLeastOneJOINInitialized = true;  
            }
          correlationTemplatesWithInitJoin.add(correlationTemplateB);
          break;
        case 3:
          if(correlationSetInstance == null)
            {
            firstNotInitializedNOCSName = correlatinoSetName;
            }
          else
            {
            isAtLeastOneNOInitialized = true;
            }
          correlationTemplatesWithInitNo.add(correlationTemplateB);
          break;
        default:
          Assert.assertion(false, "invalid initiate value of correlationTemplateB");
          break;
      }
    }

    // Activities that create the instance skip the violation checks. They only gather the lists,
    // because nothing can be initialized yet.
    if (!isInitiatingActivity)
      {

      // throw an exception if
      //  there are only correlation sets with init=join
      //     but none of them is currently in state "initialized"
      //  OR otherwise if
      //  none of the correlation sets with init=no or init=join
      //     is currently in state "initialized"

      if(correlationTemplatesWithInitYes.isEmpty() && correlationTemplatesWithInitNo.isEmpty())
        {
        if(!isAtLeastOneJOINInitialized)
          {
          Object[] vars = new Object[] { activity.getName(), firstNotInitializedJOINCSName };
          throw StandardFaultException.create("correlationViolation", vars, null);          
          }
        }
      else
        {
        if(correlationTemplatesWithInitNo.isEmpty() && !correlationTemplatesWithInitJoin.isEmpty())
          {
          }        
        // When yes or no templates exist, at least one no or join set must be initialized. The
        // fault names an uninitialized no set first, otherwise a join set. If only yes templates
        // exist, both flags are false and this faults too.
        if(!isAtLeastOneNOInitialized && !isAtLeastOneJOINInitialized)
          {
          String csName = firstNotInitializedNOCSName != null ? firstNotInitializedNOCSName : firstNotInitializedJOINCSName;
          Object[] vars = new Object[] { activity.getName(), csName };
          throw StandardFaultException.create("correlationViolation", vars, null);
          }        
        }
      }
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  
  /**
   * Return CorrelationSetTemplateB with the given name, or <code>null</code> if there is no such 
   * 
   * @param templates
   * @param name
   */
  private static CorrelationSetTemplateB getCorrelationSetTemplateBByName(String name, List<CorrelationSetTemplateB> templates)
    {
    // Lookup is linear. With duplicate names, the earlier list entry wins.
    if(TraceLog.isTracing)
      {
      TraceLog.entry(name);
      }
    if (name != null && templates != null)
      {
      for (CorrelationSetTemplateB correlationSetTemplateB : templates)
        {
        if ( name.equals(correlationSetTemplateB.getName()))
          {
          if(TraceLog.isTracing)
            {
            TraceLog.exit(correlationSetTemplateB);
            }
          return correlationSetTemplateB;            
          }
        }
      }
    
    if(TraceLog.isTracing)
      {
      TraceLog.exit("NULL");
      }
    return null;
    }
  

  /**
   * help function to initialize a Correlation Set
   *
   * @param corr
   * @param msgTempl
   * @param activity
   * @param scope
   * @param svc
   * @param message
   * @param pattern
   * @param engine
   * @param principal
   * @param history
   * @throws ProcessException
   */
  private static void initCorrelationSet(CorrelationTemplateB corr,
                                         Serializable msgTempl,
                                         ActivityTemplateB activity,
                                         ScopeInstanceB scope,
                                         ServiceTemplateB svc,
                                         Serializable message,
                                         int pattern,
                                         EngineNavigationContext engine,
                                         String principal,
                                         CorrelationSetInitializationHistory history )
    throws ProcessException
  { if (TraceLog.isTracing)
      TraceLog.entry();

    //obtain tom from context
    Tom tom = engine.getTom();
    
    // get the messageContext for a specific process template
    MessageContext msgCTX = new MessageContext( msgTempl, activity.getPTID(), tom);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "messageContext: " + msgCTX);
    
    // create a correlation set for the message context
    CorrelationSet cs = constructCorrelationSet( tom.getCorrelationSetTemplateB(corr.getCOID()), msgCTX, tom);

    // extract the values of the properties from the message under
    // consideration of the correlation set
    String corrSetContent = PropertyExtractor.extractPropertyValues(cs, message, msgCTX.getSdoMessageType());
      
    byte[] hashCode = PropertyExtractor.getHashValue(corrSetContent);
    //create correlation set instance and set content
    CorrelationSetInstanceB corrInst = createCorrelationSetInstanceB( corr.getCOID(), activity, scope, engine, corrSetContent, hashCode);
    
    CorrelationSetPropertiesB corrProps = tom.newCorrelationSetPropertiesB( activity.getPTID(), 
                                                                            scope.getPIID(),
                                                                            corr.getCOID(),
                                                                            tom.getScopeInstanceBTopLevel( scope.getPIID(), false).getSIID());

    // remember the corrInst and corrProps for later removal
    // in case of an exception
    history.remember( corrInst, corrProps );

    //set the correlation instance data
    corrProps.setData(cs);
    //inform observer context
    StateObserverContextImpl soc = new StateObserverContextImpl(engine);
    String corrSetName = tom.getCorrelationSetTemplateB(corr.getCOID()).getName(); 
    soc.setCorrelationSetName(corrSetName);
    HashMap<String, Object> correlationSet = new HashMap<String, Object>();
    List<PropertyAlias> porpertyAliases = cs.getPropertyAliases();
    for (PropertyAlias propertyAlias : porpertyAliases)
      {
      correlationSet.put(propertyAlias.getPropertyName(), propertyAlias.getValue());
      }
    soc.setCorrelationSetDefinition(correlationSet); 
    BpelStateObserver.processCorrelationSetInitialized(tom.getProcessInstanceB(scope.getPIID(), false), tom, soc); 

    if (TraceLog.isTracing)
      TraceLog.exit();
    
  }

  
  /**
   * Creates and inserts the instance row with hash and content for the top-level scope. A database
   * failure surfaces as correlationViolation.
   */
  private static CorrelationSetInstanceB
    createCorrelationSetInstanceB( COID cOID, 
                                   ActivityTemplateB activity, 
                                   ScopeInstanceB scope, 
                                   EngineNavigationContext engine, 
                                   String corrSetContent, 
                                   byte[] hashCode ) 
      throws InvalidLengthException, 
             UnexpectedFailureException, 
             StandardFaultException
  { Tom tom = engine.getTom();
    
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG,
                      "Creating new CorrelationSetInstance with " +
                      "\nPTID = " + activity.getPTID() +
                      "\nPIID = " + scope.getPIID() +
                      "\nCOID = " + cOID +
                      "\nSIID = " + scope.getSIID() +
                      "\nHash = " + JavaUtilities.dumpByteArray(hashCode));

    // construct the processTemplateName for databases
    String scopedName = createScopedProcessName( activity.getPTID(), tom);
      
    // The instance is always stored against the top-level scope, whatever scope the activity runs
    // in. Every lookup in this class uses that scope.
    CorrelationSetInstanceB corrInst = tom.newCorrelationSetInstanceB( activity.getPTID(), scope.getPIID(), cOID, 
                                                                       tom.getScopeInstanceBTopLevel( scope.getPIID(), false).getSIID(), scopedName);
    setCorrelationSetInstanceContent( corrInst, corrSetContent, hashCode );

    // enter in database
    try
    { tom.insertCorrelationSetInstanceB( corrInst ); 
      // mark that an external resource has been modified
      engine.setExternalResourceHasBeenModified();
    }
    catch ( Exception e )
    { // in case of some error throw an exception
      StandardFaultException exc =
        StandardFaultException.create( "correlationViolation",
                                       new Object[] { tom.getActivityTemplateB(activity.getATID()).getName(),
                                                      tom.getCorrelationSetTemplateB(corrInst.getCOID()).getName() },
                                       e );

      if (TraceLog.isTracing)
        TraceLog.trace
          (TraceLogger.TYPE_DEBUG, 
           "CorrelationViolation occured for act " + activity.getName() +
           " and CorrelationSet " + tom.getCorrelationSetTemplateB(corrInst.getCOID()).getName());
          
      throw exc;
    }
    
    return corrInst;
  }

  
  /**
   * Chooses the column for the content. Under 1024 characters it always goes to the short data
   * column, because even at 3 UTF-8 bytes per char, 1023 characters stay within 3069 bytes. Over
   * CORR_SET_INST_DATA_MAX_LEN characters it always goes to the long column, because each
   * character takes at least one byte. Only lengths from 1024 to 3072 characters need the byte
   * count. For example, 2000 ASCII characters are 2000 bytes and go to data, while 2000 two-byte
   * characters are 4000 bytes and go to the long column.
   */
  private static void 
    setCorrelationSetInstanceContent( CorrelationSetInstanceB corrInst, 
                                      String corrSetContent,
                                      byte[] hashCode ) 
    throws UnexpectedFailureException
  { //set the hashcode for correlation set content
    // The hash comes from PropertyExtractor.getHashValue, so its length is expected to be
    // accepted. A rejection is treated as a broken invariant, not a user error.
    try { corrInst.setHashCode( hashCode); }
    catch ( InvalidLengthException e )
    { Assert.assertion( false, "InvalidBranchError"); }

    //set the correlation set content in the correlationsetinstance object
    if (corrSetContent.length() < 1024)
    { try { corrInst.setData( corrSetContent); }
      catch ( InvalidLengthException e )
      { Assert.assertion( false, "InvalidBranchError"); }
    }
    else // corrSetContent is very long => set the data in long version
      if (corrSetContent.length() > CORR_SET_INST_DATA_MAX_LEN)
      { try { corrInst.setDataLong( corrSetContent); }
        catch ( InvalidLengthException e )
        { Assert.assertion( false, "InvalidBranchError"); }
      }
      else 
      { // encode the string to UTF8 first and count the bytes
        // Only reached for 1024 to 3072 characters, where the encoded byte count decides which
        // column to use.
        byte[] utf = null;
        try { utf = corrSetContent.getBytes( "UTF-8");  }
        catch ( UnsupportedEncodingException e )
        { throw new UnexpectedFailureException( null, e); }

        // store in the long field if the encoded content doesn't fit into the data column
        if (utf.length <= CORR_SET_INST_DATA_MAX_LEN)
        { try { corrInst.setData( corrSetContent); }
          catch ( InvalidLengthException e )
          { Assert.assertion( false, "InvalidBranchError"); }
        }
        else
        { try { corrInst.setDataLong( corrSetContent); }
          catch ( InvalidLengthException e )
          { Assert.assertion( false, "InvalidBranchError"); }
        }
      }
  }
  

  /**
   * help function to check a Correlation Set against a message
   * @param corrInst CorrelationSetInstanceB that has to check for correctness.
   * @param corr
   * @param msgTempl
   * @param activity
   * @param scope
   * @param svc
   * @param message
   * @param pattern
   * @param engine
   * @throws ProcessException
   */
  private static void checkCorrelationSet( CorrelationTemplateB corr, 
                                           Serializable msgTempl, 
                                           ActivityTemplateB activity, 
                                           ScopeInstanceB scope,
                                           ServiceTemplateB svc, 
                                           Serializable message, 
                                           CorrelationSetInstanceB corrInst, 
                                           int pattern, 
                                           EngineNavigationContext engine)
                                           throws ProcessException
  { if (TraceLog.isTracing)
      TraceLog.entry();

    //obtain Tom from context
    Tom tom = engine.getTom();

    // get the messageContext for a specific process template
    MessageContext msgCTX = new MessageContext(msgTempl, activity.getPTID(), tom);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "messageContext: " + msgCTX);
    
    // create a correlation set for the message context
    CorrelationSet cs = constructCorrelationSet(tom.getCorrelationSetTemplateB(corr.getCOID()), msgCTX, tom);

    // extract the values of the properties from the message under 
    // consideration of the correlation set
    String corrSetContentFromMessage = PropertyExtractor.extractPropertyValues(cs, message, msgCTX.getSdoMessageType());
    Assert.assertion(corrSetContentFromMessage != null, "corrSetContentFromMessage != null");

    // get the content from the database
    String corrSetContentFromDB = corrInst.getData();
    // Content lives in exactly one of the two columns, so the long column is read when the short
    // one is empty.
    if(corrSetContentFromDB == null)
    { corrSetContentFromDB = corrInst.getDataLong(); }

    Assert.assertion(corrSetContentFromDB != null, "corrSetContentFromDB != null");
      
    //compare with that of the one retrieved from the database
    if(!corrSetContentFromDB.equals( corrSetContentFromMessage))
    { // the contents do not match
      Object[] vars = new Object[] { activity.getName(), tom.getCorrelationSetTemplateB(corr.getCOID()).getName() };

      throw StandardFaultException.create( "correlationViolation", vars, null);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Requires an existing instance and checks the message against it.
   */
  private static void handleInitNo(CorrelationTemplateB correlationTemplate,
                                    Serializable msgTempl,
                                    ActivityTemplateB activity,
                                    ScopeInstanceB scope,
                                    ServiceTemplateB svc,
                                    Serializable message,
                                    int pattern,
                                    EngineNavigationContext engine)
  throws ProcessException
  { if (TraceLog.isTracing)
      TraceLog.entry();

    //obtain tom from context
    Tom tom = engine.getTom();
    
    // check whether the correlation set has been initialised already
    // retrieve the correlation instance
    CorrelationSetInstanceB correlationSetInstance = tom.getCorrelationSetInstanceB( scope.getPIID(), 
                                                                                     correlationTemplate.getCOID(), 
                                                                                     tom.getScopeInstanceBTopLevel( scope.getPIID(), false).getSIID() );
    // With initiate=no, a missing instance is a correlationViolation and no instance is created.
    if (correlationSetInstance == null)
    { // if the correlation set has not been initalised throw an exception
      Object[] vars = new Object[] { activity.getName(), tom.getCorrelationSetTemplateB(correlationTemplate.getCOID()).getName() };
      
      throw StandardFaultException.create( "correlationViolation", vars, null);
    }
    else
    { // check whether the given correlation instance and the message match
      checkCorrelationSet( correlationTemplate, msgTempl, activity, scope, svc, message, correlationSetInstance, pattern, engine);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  /**
   * Initializes when absent, otherwise checks.
   */
  private static void handleJoin( CorrelationTemplateB correlationTemplate,
                                  Serializable msgTempl, 
                                  ActivityTemplateB activity, 
                                  ScopeInstanceB scope, 
                                  ServiceTemplateB svc,   
                                  Serializable message, 
                                  int pattern,
                                  EngineNavigationContext engine,
                                  String principal,
                                  CorrelationSetInitializationHistory history )
                                  throws ProcessException
  { if (TraceLog.isTracing)
      TraceLog.entry();

    //obtain tom from context
    Tom tom = engine.getTom();
    
    // check whether the correlation set has been initialised already
    // retrieve the correlation instance
    CorrelationSetInstanceB correlationInstance = 
      tom.getCorrelationSetInstanceB(scope.getPIID(), 
                                     correlationTemplate.getCOID(), 
                                     tom.getScopeInstanceBTopLevel(scope.getPIID(), false).getSIID() );
    
    // A join creates the instance when absent and otherwise demands equal content.
    if (correlationInstance == null)
    { // initilise the correlation set
      initCorrelationSet(correlationTemplate, msgTempl, activity, scope, svc, message, pattern, engine, principal, history );
    }
    else
    { // if the correlation system exists already
      // check whether the given correlation instance and the message match
      checkCorrelationSet(correlationTemplate, msgTempl, activity, scope, svc, message, correlationInstance, pattern, engine);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Returns true when the requested pattern equals the modelled one, or when the modelled pattern
   * is 3. For example, matches(1,3) and matches(2,3) are true, while matches(1,2) is false. The
   * reverse is not symmetric: matches(3,1) is false.
   */
  private static boolean matches(int patternMethod, int patternModel)
  {
    //note: the request-response pattern (3) also matches
    //      with the in (1) and out (2) patterns!
    return (patternMethod == patternModel) || (patternModel == 3);
  }

  
  /**
   * Constructs <code>CorrelationSet</code> using all properties belonging to given <code>CorrelationTemplate</code>.
   * Only an alias definition is present since <code>corrsetprops</code> table entry is not available.
   * @param csTempl the template to construct from
   * @return the corresponding <code>CorrelationSet</code>
   */
  private static CorrelationSet constructCorrelationSet(CorrelationSetTemplateB csTempl, PTID ptid, UTID msgTypeUtid, String msgTypeName, Tom tom)
  { if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(csTempl != null, "csTempl != null");
    Assert.precondition(ptid != null, "ptid != null");
    Assert.precondition(msgTypeUtid != null, "msgTypeUtid != null");
    Assert.precondition(msgTypeName != null, "msgTypeName != null");
    Assert.precondition(tom != null, "tom != null");

    //create a new CorrelationSet object with the name of the CorrelationSetTemplate
    CorrelationSet cs = new CorrelationSet( csTempl.getName());

    //retrieve all PropertyAliasTemplates belonging to the CorrelationSetTemplate.
    List<PropertyAliasTemplateB> propertyAliases = tom.getPropertyAliasTemplatesB( ptid, csTempl.getCOID(), msgTypeUtid, msgTypeName);
    
    //iterate over property alias templates
    for (PropertyAliasTemplateB propertyAliasTemplateB : propertyAliases)
    { //create process alias

      String propertyName = propertyAliasTemplateB.getPropertyName();
      String partName     = propertyAliasTemplateB.getPart();
      String query        = propertyAliasTemplateB.getQuery();
      String javaType     = propertyAliasTemplateB.getJavaType();
      int sequenceNr      = propertyAliasTemplateB.getSequenceNumber();
      
      PropertyAlias pa = new PropertyAlias( propertyName, partName, query, javaType, sequenceNr); 

      //add process alias to the correlation set
      cs.add(pa);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(cs);
    
    return cs;
    
  }
  
  /**
   * Builds the aliases of this message type and copies stored values by property name. The first
   * stored alias with that name wins, and properties without a stored value stay null.
   */
  private static CorrelationSet constructCorrelationSetwithValues(CorrelationSetTemplateB csTempl, MessageContext msgCTX, CorrelationSet initializedCS, Tom tom)
    {
    if (TraceLog.isTracing)
      {
      TraceLog.entry();
      }

    Assert.precondition(csTempl != null, "csTempl != null");
    Assert.precondition(initializedCS != null, "initializedCS != null");
    Assert.precondition(tom != null, "tom != null");

    PTID ptid = msgCTX.getPTID();
    UTID msgTypeUtid = msgCTX.getMessageTypeUTID();
    String msgTypeName = msgCTX.getMessageTypeLocalname();

    //create a new CorrelationSet object with the name of the CorrelationSetTemplate
    CorrelationSet cs = new CorrelationSet(csTempl.getName());

    //retrieve all PropertyAliasTemplates belonging to the CorrelationSetTemplate.
    List<PropertyAliasTemplateB> propertyAliases = tom.getPropertyAliasTemplatesB( ptid, csTempl.getCOID(), msgTypeUtid, msgTypeName);
    
    List<PropertyAlias> initializedProcessAliases = initializedCS.getPropertyAliases();
    
    //iterate over property alias templates
    for (PropertyAliasTemplateB propertyAliasTemplateB : propertyAliases)
    { //create process alias

      String propertyName = propertyAliasTemplateB.getPropertyName();
      String partName     = propertyAliasTemplateB.getPart();
      String query        = propertyAliasTemplateB.getQuery();
      String javaType     = propertyAliasTemplateB.getJavaType();
      int sequenceNr      = propertyAliasTemplateB.getSequenceNumber();
      
      PropertyAlias pa = new PropertyAlias( propertyName, partName, query, javaType, sequenceNr); 
      
      for (PropertyAlias initializedPropertyAlias : initializedProcessAliases)
      {
        if(propertyName.equals(initializedPropertyAlias.getPropertyName())){
          pa.setValue(initializedPropertyAlias.getValue());
          
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set property '" + propertyName + "' to "+initializedPropertyAlias.getValue());  
          
          break;
        }
      }

      //add process alias to the correlation set
      cs.add(pa);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(cs);
    
    return cs;
}

  
  private static Serializable getMessageTemplate(ActivityServiceTemplateB activityServiceTemplate, int pattern, boolean isForInvoke, Tom tom)
  { if (TraceLog.isTracing)
      TraceLog.entry();
    
    VariableTemplateB  variableTemplateB = null;

    // get variable template according to pattern
    if (isForInvoke)
    { // pattern in correlates to output and vice versa
      if      ( PATTERN_IN == pattern )
      { variableTemplateB = tom.getVariableTemplateB(activityServiceTemplate.getOutputCTID());
      }
      else if ( PATTERN_OUT == pattern )
      { variableTemplateB = tom.getVariableTemplateB(activityServiceTemplate.getInputCTID());
      }
      else
      { Assert.assertion( false, "CorrelationSet must be initalized / checked with PATTERN_IN or PATTERN_OUT");
      }
    }
    else // not for invoke
    { // here the patter semantic corresponds to the message semantic
      // For receiving activities, PATTERN_IN uses the input variable and PATTERN_OUT uses the
      // output variable.
      if      ( PATTERN_IN == pattern )
      { variableTemplateB = tom.getVariableTemplateB(activityServiceTemplate.getInputCTID());
      }
      else if ( PATTERN_OUT == pattern )
      { variableTemplateB = tom.getVariableTemplateB(activityServiceTemplate.getOutputCTID());
      }
      else
      { Assert.assertion( false, "CorrelationSet must be initalized / checked with PATTERN_IN or PATTERN_OUT");
      }
    }
    
    Assert.assertion(variableTemplateB != null, "variableTemplateB!=null");
    
    Serializable messageTemplate = variableTemplateB.getMessageTemplate();
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    return messageTemplate;
  }
  

  private static CorrelationSetInstanceDataImpl constructCorrelationSetInstance(CorrelationSet cs, MessageContext msgCTX)
  { return constructCorrelationSetInstance(cs, msgCTX, false);
  }


  /**
   * Converts a CorrelationSet to API data with message type and XSD type details.
   * hideMessageTypeinfo is passed through unchanged.
   */
  private static CorrelationSetInstanceDataImpl constructCorrelationSetInstance(CorrelationSet cs, MessageContext msgCTX, boolean hideMessageTypeinfo)
  { if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(cs != null, "cs != null");
    Assert.precondition(msgCTX != null, "msgCTX != null");
    
    //collect the properties belonging to the correlationset to search for
    List<CorrelationPropertyInstanceData> csProperties = new ArrayList<CorrelationPropertyInstanceData>();
    List<PropertyAlias> aliases = cs.getPropertyAliases();
    
    // sort enclosed property aliases according to their sequence number
    Collections.sort( aliases);
    
    boolean isInitialized = false;
    
    for (PropertyAlias propertyAlias : aliases)
      {
      csProperties.add( new CorrelationPropertyInstanceDataImpl( msgCTX.getMessageTypeLocalname(),
                                                                 msgCTX.getMessageTypeNamespace(),
                                                                 propertyAlias.getJavaType(),
                                                                 propertyAlias.getPartName(),
                                                                 propertyAlias.getPropertyName(),
                                                                 propertyAlias.getQuery(),
                                                                 (Serializable)propertyAlias.getValue(),
                                                                 msgCTX.getSdoMessageType().getXSDTypeLocalName(),
                                                                 msgCTX.getSdoMessageType().getXSDTypeNamespace(),
                                                                 propertyAlias.getSequenceNumber(),
                                                                 hideMessageTypeinfo)
                      );      
      // A set counts as initialized as soon as any one property has a non-null value.
      if(!isInitialized)
        isInitialized = propertyAlias.getValue() != null;
      }

    //create a new correlation set instance
    CorrelationSetInstanceDataImpl csInstance = new CorrelationSetInstanceDataImpl(cs.getName(), csProperties, isInitialized); 
    
    if (TraceLog.isTracing)
      TraceLog.exit(csInstance.getCorrelationSetName() );
    
    return csInstance;
  }
  

  /**
   * Writes values of initialized sets into the message using each property's part name and query.
   */
  private static void populateCorrelationInformation( Serializable message, DeployedSDOMessageType messageType, List<CorrelationSetInstanceData> csInstances )
  {
    for (CorrelationSetInstanceData correlationSetInstanceData : csInstances)
    {
      // only initialized correlationsets can provide property values!
      if(correlationSetInstanceData.isInitialized())
      {
        List<CorrelationPropertyInstanceData> properties = ((CorrelationSetInstanceDataImpl)correlationSetInstanceData).getCorrelationSetProperties();
        for (CorrelationPropertyInstanceData correlationPropertyInstanceData : properties)
        {    
          String propertyName = correlationPropertyInstanceData.getPropertyName();
          String queryExpression = correlationPropertyInstanceData.getQueryExpression();
          String partName = correlationPropertyInstanceData.getPartName();
          Serializable propertyValue = correlationPropertyInstanceData.getValue(); 
  
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting property: " + propertyName + " to value: "  + propertyValue + " using part name: " + partName + " and query expression: " + queryExpression); 
  
          // populate the message
          if (message instanceof DataObject)
          {
            // A single-part message takes the query path directly on the message object. Failures
            // are traced and that property is skipped, and the remaining properties are still set.
            if (messageType.isSinglePartMessage())
            {
              try 
              {
                ((DataObject)message).set(queryExpression, propertyValue);
              } catch (Exception ignoreIt)
              {
                if (TraceLog.isTracing)
                {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyName);
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
                }
              }
            }
            else
            { // multi part WSDL message
              // A multi-part message needs a part name. A complex part is set through the query,
              // while a simple part is replaced by the value when no query is present.
              if (partName != null)
              {
                Object part = ((DataObject)message).get(partName);
                
                if(part instanceof DataObject)
                {
                  if (queryExpression != null) 
                  {
                    try 
                    {
                      ((DataObject)part).set(queryExpression, propertyValue);
                    } catch (Exception ignoreIt)
                    {
                      if (TraceLog.isTracing)
                      {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyName + ", exception: " + ignoreIt);
                      }
                    }
                  }
                  else
                  {
                    if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyName + ", no query expression for complex type.");
                  }
                }
                else if(part != null)
                {
                  if (queryExpression == null) 
                  {
                    ((DataObject)message).set(partName, propertyValue);
                  }
                  else
                  { // simple type part
                    if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyName + ", query expression for simple typed part!");                
                  }
                }
                else
                { // part not found
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyName + ", part not found!");
                }
              }
              else
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyName + ", no part name defined for multi part message.");
              }
            }
          }
          else
          { // simple type message
            // For a non-DataObject message, the value is assigned only to the local parameter.
            if (queryExpression != null)
            {
              message = propertyValue;
            }
            else
            {// no query specfied
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyName + ", query expression specified for simple typed message.");
            }
          }
        }
      }
    }
  }

} // CorrelationSetHandler

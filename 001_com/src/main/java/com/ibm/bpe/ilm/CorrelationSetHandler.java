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
import com.ibm.bpe.api.UTCDate;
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
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.PropertyAliasTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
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
 * Helper class to handle WS-BPEL correlation sets.
 */
public class CorrelationSetHandler {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

    /**
     * correlation pattern 'in'
     */
    public static final int PATTERN_IN = 1;

    /**
     * correlation pattern 'out'
     */
    public static final int PATTERN_OUT = 2;

    /**
     * correlation pattern 'in' and 'out'
     */
    public static final int PATTERN_INOUT = 3;

    // maximum length of correlation set content stored in the data field; longer content goes to the long data field
    private static final int CORR_SET_INST_DATA_MAX_LEN = 3072;

    /**
     * Initializes and checks the correlation sets of the given activity for the given service.
     */
    public static void initAndCheckCorrelationSets(
        ActivityInstanceB activity, ServiceTemplateB svc, Serializable message, int pattern,
        boolean invoke, EngineNavigationContext nav, String currentProcessingHistoryRepresentation ) throws ProcessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("message = " + BpelVariableHandler.messageToTraceString(message));
        }

        Tom tom = nav.getTom();

        // precondition checks
        Assert.precondition(activity != null, "activity!=null");
        Assert.precondition(svc != null, "svc!=null");
        Assert.precondition(tom != null, "tom!=null");

        // No correlation templates for this activity and service means there is nothing to
        // initialize or check.
        List<CorrelationTemplateB> corrs = tom.getCorrelationTemplatesB(activity.getPTID(), activity.getATID(), svc.getVTID());
        if (!corrs.isEmpty()) {
            // delegate
            initAndCheckCorrelationSetImpl(
                tom.getActivityTemplateB(activity.getATID()),
                tom.getScopeInstanceB(activity.getSIID(), false),
                svc,
                getMessageTemplate(tom.getActivityServiceTemplateB(activity.getATID(), svc.getVTID(), 1), pattern, invoke, tom),
                message,
                pattern,
                invoke,
                false,
                nav,
                currentProcessingHistoryRepresentation,
                corrs);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Initializes and checks the correlation sets of an event handler.
     */
    public static void initAndCheckCorrelationSetsForEventHandler(
        EventHandlerTemplateB ehTempl, ScopeInstanceB scopeInstance, Serializable message, EngineNavigationContext nav, String currentProcessingHistoryRepresentation)
        throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry("message = " + BpelVariableHandler.messageToTraceString(message));
        }

        Tom tom = nav.getTom();

        // precondition checks
        Assert.precondition(ehTempl != null, "ehTempl!=null");
        Assert.precondition(tom != null, "tom!=null");

        ActivityTemplateB activity = tom.getActivityTemplateB(ehTempl.getImplATID());
        ServiceTemplateB svc = tom.getServiceTemplateB(ehTempl.getVTID());

        // Event handlers always use PATTERN_IN with the handler's input variable and handle only
        // templates flagged for event handlers.
        List<CorrelationTemplateB> corrs = tom.getCorrelationTemplatesB(activity.getPTID(), activity.getATID(), svc.getVTID());
        if (!corrs.isEmpty()) {
            // delegate
            initAndCheckCorrelationSetImpl(
                activity,
                scopeInstance,
                svc,
                tom.getVariableTemplateB(ehTempl.getInputCTID()).getMessageTemplate(),
                message,
                PATTERN_IN,
                false,
                true,
                nav,
                currentProcessingHistoryRepresentation,
                corrs);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Called at force complete; only checks its preconditions.
     */
    public static void initAndCheckCorrelationSetsOnForceComplete(
        ActivityInstanceB activity, ServiceTemplateB svc, Serializable message, EngineNavigationContext engine) {

        if (TraceLog.isTracing) {
            TraceLog.entry("message = " + BpelVariableHandler.messageToTraceString(message));
        }

        // No correlation set is created or checked on force complete.
        Assert.precondition(engine != null, "engine != null");
        Tom tom = engine.getTom();

        // precondition checks
        Assert.precondition(activity != null, "activity != null");
        Assert.precondition(tom != null, "tom != null");

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Uninitializes a named correlation set of a process instance.
     *
     * @param  piid  specifying the process instance
     * @param  name - specifying the name of the correlation set
     * @param  engine  - engine context
     * @throws EngineCorrelationSetDoesNotExistException
     */

    public static void uninitializeCorrelationSet(
        PIID piid,
        String name,
        EngineNavigationContext engine)
        throws EngineCorrelationSetDoesNotExistException {

        Assert.assertion(piid != null, "piid != null");
        Assert.assertion(name != null, "correlationSetName != null");
        Assert.precondition(engine != null, "engine != null");
        Tom tom = engine.getTom();
        Assert.precondition(tom != null, "tom != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { piid, name });
        }

        // The process template name and validFrom are taken from this instance for the fault text
        // if the set is unknown.
        ProcessInstanceB procInst = tom.getProcessInstanceB(piid, false);

        // most outer scope has all correlation set definitions
        ScopeInstanceB scope = tom.getScopeInstanceBTopLevel(piid, false);

        // get the correlation set template 
        CorrelationSetTemplateB corrSetTemplate = getCorrelationSetTemplateBByName(name, tom.getCorrelationSetTemplatesB(procInst.getPTID(), scope.getSTID()));

        // An unknown name throws, while a known but never initialized set returns without any
        // change.
        if (corrSetTemplate != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found correlationSetTemplate: " + name);
            }

            // get the instance

            CorrelationSetInstanceB correlationSetInstanceB = tom.getCorrelationSetInstanceB(piid, corrSetTemplate.getCOID(), scope.getSIID());

            if (correlationSetInstanceB != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found matching correlationSetInstanceB");
                }

                // get the properties 
                CorrelationSetPropertiesB correlationSetPropertiesB =
                    tom.getCorrelationSetPropertiesB(piid, corrSetTemplate.getCOID(), scope.getSIID());

                // The set is deleted and observers are notified only when both the instance row
                // and its properties exist. An instance without properties is left untouched.
                if (correlationSetPropertiesB != null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found matching correlationSetPropertiesB");
                    }
                    // ok. all matching objects available. go ahead. first delete props and then instance.

                    tom.deleteCorrelationSetPropertiesB(correlationSetPropertiesB);
                    tom.deleteCorrelationSetInstanceB(correlationSetInstanceB);
                    BpelStateObserverContextImpl observerContext = new BpelStateObserverContextImpl(engine);
                    observerContext.setCorrelationSetName(name);
                    HashMap<String, Object> correlationSet = new HashMap<String, Object>(); // empty correlationset

                    // Observers receive an empty definition map to signal the unset.
                    observerContext.setCorrelationSetDefinition(correlationSet);
                    BpelStateObserver.processCorrelationSetUnset(tom.getProcessInstanceB(piid, false), tom, observerContext);

                } // end correlationSetPropertiesB  != null

            } // end correlationSetInstanceB != null
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "The correlation set '" + name + "' is not yet initialzed, nothing to do");
                }
            }
        } // end corrSetTemplate != null
        else { // throw unknown correlation set def. exc.
            String processName = procInst.getProcessTemplate(tom).getName();
            UTCDate validFrom = procInst.getProcessTemplate(tom).getValidFrom();

            Object[] replacements = { name, processName, validFrom };

            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            throw new EngineCorrelationSetDoesNotExistException(replacements);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
       * Initializes a named correlation set of a process instance with the given property values.
       * 
       * @param  piid           the representing the process instance
       * @param  correlationSetInstanceToInitialize  the CorrelationSetInstanceData descriptor describing the correlation set
       * @param  engine  engine context
       * @throws  EngineCorrelationSetAlreadyInitializedException
       *          the correlation set is already initialized or its content is already in use
       * @throws EngineCorrelationSetDoesNotExistException
       *          the named correlation set could not be found for the name and process provided
       * @throws InvalidLengthException
       * @throws UnexpectedFailureException
       * @throws InvalidPropertyAliasTypeException
       *          a property value is null
       */
    public static void initializeCorrelationSet(
        PIID piid,
        CorrelationSetInstanceData correlationSetInstanceToInitialize,
        EngineNavigationContext engine)
        throws
            EngineCorrelationSetAlreadyInitializedException,
            EngineCorrelationSetDoesNotExistException,
            InvalidLengthException,
            UnexpectedFailureException,
            InvalidPropertyAliasTypeException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { piid, correlationSetInstanceToInitialize });
        }

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(correlationSetInstanceToInitialize != null, "correlationSetInstanceToInitialize != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        Assert.precondition(tom != null, "tom != null");

        ProcessInstanceB procInst = tom.getProcessInstanceB(piid, false);

        // most outer scope has all correlation set definitions
        ScopeInstanceB scope = tom.getScopeInstanceBTopLevel(piid, false);

        // get all correlation set templates already at this point to validate the provided data
        List<CorrelationSetTemplateB> corrSetTemplates = tom.getCorrelationSetTemplatesB(procInst.getPTID(), scope.getSTID());
        // An unknown name is rejected before anything is written.
        CorrelationSetTemplateB corrSetTemplate = getCorrelationSetTemplateBByName(correlationSetInstanceToInitialize.getCorrelationSetName(), corrSetTemplates);

        if (corrSetTemplate == null) { // throw unknown correlation set def. exc.
            String processName = procInst.getProcessTemplate(tom).getName();
            UTCDate validFrom = procInst.getProcessTemplate(tom).getValidFrom();

            Object[] replacements = { correlationSetInstanceToInitialize.getCorrelationSetName(), processName, validFrom };

            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            throw new EngineCorrelationSetDoesNotExistException(replacements);

        }

        // ok. a correct correlation set was provided as parameter. go ahead...

        // the correlation set must be used by at least one correlation
        List<CorrelationTemplateB> corrs = corrSetTemplate.getCorrelationTemplatesB(tom);
        // A set that no correlation uses has no activity to anchor the instance row, so it is
        // rejected like an unknown set.
        if (corrs.isEmpty()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Correlation set is defined but not used ... and can therefore not be repaired.");
            }
            String processName = procInst.getProcessTemplate(tom).getName();
            UTCDate validFrom = procInst.getProcessTemplate(tom).getValidFrom();
            Object[] replacements = { correlationSetInstanceToInitialize.getCorrelationSetName(), processName, validFrom };
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            throw new EngineCorrelationSetDoesNotExistException(replacements);

        }
        Assert.assertion(!corrs.isEmpty(), "!correlationTemplates.isEmpty()");
        // The activity of the first using correlation serves as the anchor for the new instance
        // row and for fault reporting.
        ActivityTemplateB activity = tom.getActivityTemplateB(corrs.get(0).getATID());

        // check is an instance is already in existence

        if (tom.getCorrelationSetInstanceB(piid, corrSetTemplate.getCOID(), scope.getSIID()) != null) {
            // throw exception.
            Object[] replacements = { correlationSetInstanceToInitialize.getCorrelationSetName(), piid };
            throw new EngineCorrelationSetAlreadyInitializedException(replacements);

        }

        // ok. instance is not there yet. go ahead.

        // init new props. 
        CorrelationSetPropertiesB correlationSetPropertiesB =
            tom.newCorrelationSetPropertiesB(procInst.getPTID(), piid, corrSetTemplate.getCOID(), scope.getSIID());

        // prepare new runtime data structure content
        CorrelationSet cs = new CorrelationSet(correlationSetInstanceToInitialize.getCorrelationSetName());
        List<CorrelationPropertyInstanceData> correlationProperties = correlationSetInstanceToInitialize.getCorrelationSetProperties();

        for (CorrelationPropertyInstanceData cpid : correlationProperties) {

            ((CorrelationPropertyInstanceDataImpl) cpid).setShowMessageTypeInfo();
            
            String localname = cpid.getPropertyName();
            String part = cpid.getPartName();
            String query = cpid.getQueryExpression();

            String javaType = cpid.getJavaTypeName();

            // get value and check now if null is specified
            Serializable value = cpid.getValue();
            // Every property needs a value; a single null property rejects the whole request
            // before anything is written.
            if (value == null) {
                // exception if any property is null.
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "invalid property alias type: NULL  -->  expected java type: " + javaType);
                }

                Object[] replacements = { query, part, javaType, "<NULL>" };
                throw new InvalidPropertyAliasTypeException(replacements);
            }

            // get sort order for property alias
            int sequenceNumber = ((CorrelationPropertyInstanceDataImpl)cpid).getSequenceNumber();
            // The sequence number is kept so the properties sort the same way as template-built
            // sets.
            PropertyAlias pa = new PropertyAlias(localname, part, query, javaType, sequenceNumber);
            pa.setValue(value);

            cs.add(pa);
        }
        // now we have everything that's needed. generate hash and stringed representation :

        String corrSetStringRepresentation =
            PropertyExtractor.createCorrelationSetStringContents(cs.getName(), cs.getPropertyAliases());
        // The hash is built from the same string as the stored content, so rows with equal content
        // get equal hashes.
        byte[] hash = PropertyExtractor.getHashValue(corrSetStringRepresentation);
        // Stays null unless the insert fails; after that it holds the instance that is reported in
        // the exception.
        PIID concurrentPiid = null;
        try {
            // A failed insert surfaces as StandardFaultException. The properties object created
            // above is then never filled.
            createCorrelationSetInstanceB(corrSetTemplate.getCOID(), activity, scope, engine, corrSetStringRepresentation, hash);

        }
        catch (StandardFaultException ex) {
            //instance already exists, check if came from self or another process
            try {
                // Looks up which process instance, of the same process template name, already
                // holds this content.
                InstanceLocator.PiidCoID correlatedInstance =
                    InstanceLocator.searchInstanceInDB(procInst.getProcessTemplate(tom).getName(), corrSetStringRepresentation, tom);
                if (correlatedInstance != null) {
                    concurrentPiid = correlatedInstance.getPIID();
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "found a process instance matching the provided correlationset content");
                    }
                    // The content found may belong to this very instance.
                    if (piid.compareTo(concurrentPiid) == 0) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "the correlation set is already initialized for the piid: "
                                    + piid
                                    + ", with the provided content");
                        }
                    }
                    else {
                        // the content is already used by another process instance
                        concurrentPiid = piid;
                        if (TraceLog.isTracing) {
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "the correlation set content is already used for the piid: "
                                    + correlatedInstance);
                        }
                    }
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "the correlation set is already initialized for the piid: "
                                + piid
                                + ", but with different content");
                    }
                }
            }
            catch (MultipleInstanceException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "multiple instances match the correlationsetcontent", e);
                }
                // The same content held by more than one instance can't be resolved and is
                // reported as an unexpected failure.
                throw new UnexpectedFailureException(new Object[] {}, e);

            }

            Object[] replacements = { correlationSetInstanceToInitialize.getCorrelationSetName(), concurrentPiid };
            // Every failed insert ends here with AlreadyInitialized, whichever branch ran above.
            throw new EngineCorrelationSetAlreadyInitializedException(replacements);
        }

        // ok instance was successfully create. setting props..
        correlationSetPropertiesB.setData(cs); // set the runtime data structure

        // notify about initialization 
        BpelStateObserverContextImpl stateObserverContext = new BpelStateObserverContextImpl(engine);
        stateObserverContext.setCorrelationSetName(correlationSetInstanceToInitialize.getCorrelationSetName());
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The observer map is keyed by property name, so a duplicate name keeps only the last
        // value.
        for (PropertyAlias pa : (List<PropertyAlias>) cs.getPropertyAliases()) {
            map.put(pa.getPropertyName(), pa.getValue());
        }
        stateObserverContext.setCorrelationSetDefinition(map);
        BpelStateObserver.processCorrelationSetSet(tom.getProcessInstanceB(piid, false), tom, stateObserverContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * Returns a List with CorrelationSetInstances for a given PIID.
     * Only correlation sets used by at least one correlation are returned.
     * 
     * @param piid
     * @param tom
     */
    public static List<CorrelationSetInstanceData> getCorrelationSetInstances(PIID piid, Tom tom) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // precondition checks
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(tom != null, "tom != null");

        List<CorrelationSetInstanceData> rcorrelationSets = new ArrayList<CorrelationSetInstanceData>();

        // start with most outer scope to get all correlation set templates
        ProcessInstanceB procInst = tom.getProcessInstanceB(piid, false);

        // most outer scope has all correlation set definitions
        ScopeInstanceB scope = tom.getScopeInstanceBTopLevel(piid, false);
        List<CorrelationSetTemplateB> correlationSetTemplates = new ArrayList<CorrelationSetTemplateB>();
        // Copied into a new list so that the list returned by the cache is not iterated directly.
        correlationSetTemplates.addAll(tom.getCorrelationSetTemplatesB(procInst.getPTID(), scope.getSTID()));

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + correlationSetTemplates.size() + "CorrelationSetTemplates");
        }
        // need to construct CorreationSetInstances for all CorrelationSetTemplates
        for (CorrelationSetTemplateB correlationSetTemplateB : correlationSetTemplates) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "creating CorrelationSetInstanceImpl for CorrelationSetTemplateB: " + correlationSetTemplateB.getName());
            }
            // first we try to find correlationProperties for this CorrelationSetTemplate
            List<CorrelationTemplateB> corrs = correlationSetTemplateB.getCorrelationTemplatesB(tom);

            // a correlation set template that is not used by any correlation is skipped
            if (!corrs.isEmpty()) {
                // the first correlation template is used to determine the message type
                CorrelationTemplateB correlationTemplate = corrs.get(0);

                ActivityTemplateB activity = tom.getActivityTemplateB(correlationTemplate.getATID());
                ATID atid = correlationTemplate.getATID();
                VTID vtid = correlationTemplate.getVTID();
                // The message type for the properties comes from the first correlation that uses
                // the set.
                Serializable messageTemplate =
                    getMessageTemplate(tom.getActivityServiceTemplateB(atid, vtid, 1), correlationTemplate.getPattern(), 21 == activity.getKind(), tom);
                MessageContext messageContext = new MessageContext(messageTemplate, activity.getPTID(), tom);

                CorrelationSetPropertiesB correlationSetPropertiesB =
                    tom.getCorrelationSetPropertiesB(piid, correlationSetTemplateB.getCOID(), scope.getSIID());
                if (correlationSetPropertiesB != null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, correlationSetTemplateB.getName() + " is already initialized, using CorrelationSet from database");
                    }

                    Serializable corrSet = correlationSetPropertiesB.getData();
                    // Stored properties are expected to always hold a CorrelationSet object.
                    Assert.assertion(corrSet != null, "data != null");
                    Assert.assertion(corrSet instanceof CorrelationSet, "data instanceof CorrelationSet");
                    // use the correlation set stored in the database
                    CorrelationSetInstanceDataImpl csi = constructCorrelationSetInstance((CorrelationSet) corrSet, messageContext, true);
                    rcorrelationSets.add(csi);

                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            correlationSetTemplateB.getName()
                                + " is not yet initialized, constructing new CorrelationSet w/o property values");
                    }

                    // create a new CorrelationSet with NULL properties 
                    CorrelationSet cs = constructCorrelationSet(correlationSetTemplateB, messageContext, tom);
                    CorrelationSetInstanceDataImpl csi = constructCorrelationSetInstance(cs, messageContext, true);
                    rcorrelationSets.add(csi);

                }// end else
            } // end there is are initiating
        }

        //  end looping over all correlation set definitions

        if (TraceLog.isTracing)
            TraceLog.exit(rcorrelationSets);
        return rcorrelationSets;
    }

    /**
     * Returns the correlation sets relevant for the given variable of the given activity.
     * For invoke activities, correlations with pattern in are skipped for input variables
     * and correlations with pattern out are skipped for output variables.
     * Correlation sets that are not initialized and have no properties are not returned.
     * 
     * @param aiid  activity instance identifier
     * @param variableName  name of the variable
     * @param tom  object cache
     *
     * @return list of CorrelationSetInstanceData or an empty list
     * @throws EngineActivityDoesNotExistException 
     * @throws EngineVariableDoesNotExistException
     */

    public static List<CorrelationSetInstanceData> getCorrelationSetInstances(AIID aiid, String variableName, Tom tom)
        throws EngineActivityDoesNotExistException, EngineVariableDoesNotExistException {

        // precondition checks
        Assert.assertion(aiid != null, "aiid != null");

        Assert.assertion(tom != null, "tom != null");
        Assert.assertion(variableName != null, "variableName != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { aiid, variableName });
        }
        // return value correlationSets
        List<CorrelationSetInstanceData> correlationInfo = new ArrayList<CorrelationSetInstanceData>();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
        // most outer scope has all correlation set definitions
        ScopeInstanceB topLevelScope = tom.getScopeInstanceBTopLevel(activity.getPIID(), false);

        // interested only in the used messageTemplate
        Serializable messageTemplate = null;
        VariableTemplateB variableTemplate =
            BpelVariableHandler.getVariableTemplateForActivity(activity.getActivityTemplate(tom), variableName, tom);
        // A missing variable leaves messageTemplate null, and this method then throws
        // EngineVariableDoesNotExistException.
        if (variableTemplate != null) {
            messageTemplate = variableTemplate.getMessageTemplate();
            // Only WSDL message typed SDO variables are expected here.
            Assert.assertion(messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");
            DeployedSDOMessageType sdoMessageTemplate = (DeployedSDOMessageType) messageTemplate;
            Assert.assertion(sdoMessageTemplate.isWSDLMessageSpecified(), "messageTempalte.isWSDLMessageSpecified");
        }
        if (messageTemplate == null) {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            throw new EngineVariableDoesNotExistException(new Object[] { variableName });
        }
        MessageContext messageContext = new MessageContext(messageTemplate, activity.getPTID(), tom);
        List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), 1, activity.getPTID());
        ServiceTemplateB svc = null;
        // For this activity kind the first service template whose input matches the variable is
        // used.
        if (activity.getActivityTemplate(tom).getKind() == 36) {
            // there can be multiple service templates for this activity;
            // take the first one whose input matches the variable
            ServiceTemplateB tmpServ = null;
            for (ActivityServiceTemplateB ast : activityServiceTemplates) {
                if (tmpServ == null) {
                    if (variableTemplate.getCTID().equals(ast.getInputCTID())) {
                        tmpServ = ast.getServiceTemplateB(tom);
                    }
                }
            }
            svc = tmpServ;

        }
        else {
            // expect only one service template
            Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
            svc = activityServiceTemplates.get(0).getServiceTemplateB(tom);
            Assert.assertion(svc != null, "serviceTemplate != null");
        }

        List<CorrelationTemplateB> correlations = tom.getCorrelationTemplatesB(activity.getPTID(), activity.getATID(), svc.getVTID());

        boolean activityKindIsInvoke = (21 == activity.getActivityTemplate(tom).getKind());
        boolean variableIsInput = false;
        boolean variableIsOutput = false;
        if (activityKindIsInvoke) {
            // The input and output of the first service template decide which side of the invoke
            // this variable is on.
            ActivityServiceTemplateB ast = activityServiceTemplates.get(0);
            variableIsInput = variableTemplate.getCTID().equals(ast.getInputCTID());
            variableIsOutput = variableTemplate.getCTID().equals(ast.getOutputCTID());
            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "This is an invoke activity, variable is input: " + variableIsInput + ", variable is output: " + variableIsOutput);
            }
        }
        for (CorrelationTemplateB correlation : correlations) {

            if (activityKindIsInvoke) {

                // skip correlations with pattern in for input variables and pattern out for output variables
                if ((variableIsInput && correlation.getPattern() == PATTERN_IN)
                    || (variableIsOutput && correlation.getPattern() == PATTERN_OUT)) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "Skipping correlation template "
                                + correlation.getCOID()
                                + ", because correlation template has pattern "
                                + correlation.getPatternAsString()
                                + " and variable isInput "
                                + variableIsInput
                                + ", isOutput "
                                + variableIsOutput
                                + ".");
                    }
                    // this one is skipped. we care only for all other.
                    continue;
                }
            } // end of checking patterns

            // Properties are always looked up under the top-level scope, where sets are stored.
            CorrelationSetPropertiesB correlationSetPropertiesB = tom.getCorrelationSetPropertiesB(activity.getPIID(), correlation.getCOID(), topLevelScope.getSIID());

            CorrelationSetTemplateB correlationSetTemplateB = tom.getCorrelationSetTemplateB(correlation.getCOID());
            if (correlationSetPropertiesB != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        correlationSetTemplateB.getName() + " is already initialized, using CorrelationSet from database");
                }
                // reuse data
                Serializable corrSet = correlationSetPropertiesB.getData();
                Assert.assertion(corrSet != null, "data != null");
                Assert.assertion(corrSet instanceof CorrelationSet, "data instanceof CorrelationSet");
                CorrelationSetInstanceDataImpl correlationSet = CorrelationSetHandler.constructCorrelationSetInstance(((CorrelationSet) corrSet), messageContext);
                correlationInfo.add(correlationSet);

            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        correlationSetTemplateB.getName()
                            + " is not yet initialized, constructing new CorrelationSet w/o property values");
                }
                // handle uninitialized correlation sets 
                CorrelationSet corrSet = constructCorrelationSet(correlationSetTemplateB, messageContext, tom);
                // dont return empty CorrelationSets without props.
                if (!corrSet.getPropertyAliases().isEmpty()) {
                    CorrelationSetInstanceDataImpl corrSetInstance = constructCorrelationSetInstance(corrSet, messageContext);
                    correlationInfo.add(corrSetInstance);
                }
            }

        }
        if (TraceLog.isTracing) {
            TraceLog.exit(correlationInfo);
        }
        return correlationInfo;
    }

    public static void populateCorrelationSetInstanceData(
        PIID piid,
        VTID vtid,
        ATID atid,
        String variableName,
        Serializable message,
        EngineNavigationContext context)
        throws EngineVariableDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // precondition checks
        Assert.assertion(vtid != null, "vtid != null");
        Assert.assertion(atid != null, "atid != null");
        Assert.assertion(piid != null, "piid != null");
        Assert.assertion(context != null, "context != null");
        Assert.assertion(variableName != null, "messageTypeName != null");
        Assert.assertion(message != null, "message != null");
        Tom tom = context.getTom();
        ActivityTemplateB activity = tom.getActivityTemplateB(atid);

        PTID ptid = activity.getPTID();

        // most outer scope has all correlation set definitions
        ScopeInstanceB topLevelScope = tom.getScopeInstanceBTopLevel(piid, false);
        VariableTemplateB variableTemplate =
            BpelVariableHandler.getVariableTemplateForActivity(activity, variableName, tom);
        Serializable messageTemplate = null;

        if (variableTemplate != null) {
            messageTemplate = variableTemplate.getMessageTemplate();
            Assert.assertion(messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");
        }

        if (messageTemplate == null) {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            throw new EngineVariableDoesNotExistException(new Object[] { variableName });
        }
        // Unlike getCorrelationSetInstances(AIID, ...), uninitialized sets are not collected here
        // at all.
        List<CorrelationSetInstanceData> correlationSets = new ArrayList<CorrelationSetInstanceData>();
        // This method always takes the service template at index 1 for the given activity and
        // service.
        ActivityServiceTemplateB ast = tom.getActivityServiceTemplateB(atid, vtid, 1);
        ServiceTemplateB svc = ast.getServiceTemplateB(tom);
        Assert.assertion(svc != null, "serviceTemplate != null");
        MessageContext messageContext = new MessageContext(messageTemplate, ptid, tom);
        List<CorrelationTemplateB> correlations = tom.getCorrelationTemplatesB(ptid, atid, vtid);

        boolean isInvoke = 21 == tom.getActivityTemplateB(atid).getKind();
        boolean variableIsInput = false;
        boolean variableIsOutput = false;
        if (isInvoke) {
            variableIsInput = variableTemplate.getCTID().equals(ast.getInputCTID());
            variableIsOutput = variableTemplate.getCTID().equals(ast.getOutputCTID());
            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "This is an invoke activity, variable is input: " + variableIsInput + ", variable is output: " + variableIsOutput);
            }
        }
        for (CorrelationTemplateB correlation : correlations) {

            if (isInvoke) {

                // skip correlations with pattern in for input variables and pattern out for output variables
                if ((variableIsInput && correlation.getPattern() == PATTERN_IN)
                    || (variableIsOutput && correlation.getPattern() == PATTERN_OUT)) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "Skipping correlation template "
                                + correlation.getCOID()
                                + ", because correlation template has pattern "
                                + correlation.getPatternAsString()
                                + " and variable isInput "
                                + variableIsInput
                                + ", isOutput "
                                + variableIsOutput
                                + ".");
                    }
                    // this one is skipped. we care only for all other.
                    continue;
                }
            } // end of checking patterns

            // Only sets already initialized for this process instance contribute values to the
            // message.
            CorrelationSetPropertiesB correlationSetPropertiesB = tom.getCorrelationSetPropertiesB(piid, correlation.getCOID(), topLevelScope.getSIID());

            CorrelationSetTemplateB correlationSetTemplateB = tom.getCorrelationSetTemplateB(correlation.getCOID());
            if (correlationSetPropertiesB != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        correlationSetTemplateB.getName() + " is already initialized, using CorrelationSet from database");
                }
                // reuse data
                Serializable corrSet = correlationSetPropertiesB.getData();
                Assert.assertion(corrSet != null, "data != null");
                Assert.assertion(corrSet instanceof CorrelationSet, "data instanceof CorrelationSet");
                CorrelationSetInstanceDataImpl correlationSet = CorrelationSetHandler.constructCorrelationSetInstance(((CorrelationSet) corrSet), messageContext);
                correlationSets.add(correlationSet);

            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        correlationSetTemplateB.getName() + " is not yet initialized, ignoring");
                }

            }

        }

        // now use variables and prepare message
        populateCorrelationInformation(message, (DeployedSDOMessageType) messageTemplate, correlationSets);

        if (TraceLog.isTracing) {
            TraceLog.exit(BpelVariableHandler.messageToTraceString(message));
        }
    }

    /**
     * populateCorrelationSetInstanceData . collects information needed to create correlation set instance data and
     * calls populateCorrelationInformation with this data in order to populate the SDO simple properties with the property values
     *
     * 
     * @param aiid  activity instance identifier of current activity
     * @param variableName of the message for which this correlation set is to be populated
     * @param message message data to be populated
     * @param engine  engine context
     * @throws EngineActivityDoesNotExistException
     * @throws EngineVariableDoesNotExistException
     */

    public static void populateCorrelationSetInstanceData(
        AIID aiid,
        String variableName,
        Serializable message,
        EngineNavigationContext engine)
        throws EngineActivityDoesNotExistException, EngineVariableDoesNotExistException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // precondition checks
        Assert.assertion(aiid != null, "aiid != null");
        Assert.assertion(engine != null, "context != null");
        Assert.assertion(variableName != null, "messageTypeName != null");
        Assert.assertion(message != null, "message != null");

        Tom tom = engine.getTom();

        // This call also validates the activity and variable and throws if either does not exist.
        List<CorrelationSetInstanceData> correlationSets = CorrelationSetHandler.getCorrelationSetInstances(aiid, variableName, tom);

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
        // Checked again because the lookup above can't return null without throwing first.
        Assert.assertion(activity != null, "activity != null");

        VariableTemplateB variableTemplate = BpelVariableHandler.getVariableTemplateForActivity(activity.getActivityTemplate(tom), variableName, tom);
        Assert.assertion(variableTemplate != null, "variableTemplateB != null");

        // now use variables and prepare message
        populateCorrelationInformation(message, (DeployedSDOMessageType) variableTemplate.getMessageTemplate(), correlationSets);

        if (TraceLog.isTracing) {
            TraceLog.exit(BpelVariableHandler.messageToTraceString(message));
        }
    }

    public static void checkCorrelationSetForRetry(
        ActivityInstanceB activity,
        ServiceTemplateB svc,
        Serializable message,
        int pattern,
        boolean invoke,
        EngineNavigationContext nav)
        throws ProcessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("message = " + BpelVariableHandler.messageToTraceString(message));
        }

        Tom tom = nav.getTom();

        // precondition checks
        Assert.precondition(activity != null, "activity!=null");
        Assert.precondition(svc != null, "svc!=null");
        Assert.precondition(tom != null, "tom!=null");

        // On retry, sets are only compared, never created.
        List<CorrelationTemplateB> corrs = tom.getCorrelationTemplatesB(activity.getPTID(), activity.getATID(), svc.getVTID());

        if (!corrs.isEmpty()) {
            ActivityTemplateB act = tom.getActivityTemplateB(activity.getATID());

            // get the scope
            ScopeInstanceB scope = tom.getScopeInstanceB(activity.getSIID(), false);

            Serializable messageTemplate = getMessageTemplate(tom.getActivityServiceTemplateB(activity.getATID(), svc.getVTID(), 1), pattern, invoke, tom);

            // there can be multiple correlations for an activity
            // especially for invoke there can be correlations for in and out
            for (CorrelationTemplateB correlation : corrs) {
                // only check corr set template in case of matching pattern        
                if (matches(pattern, correlation.getPattern())) {
                    // skip event handler correlations
                    if (!correlation.getIsForEventHandler()) {
                        // only check if there is a message
                        if (message != null) {
                            // A set not yet initialized is skipped and not treated as a violation.
                            CorrelationSetInstanceB oldCorrelationSetInstance =
                                tom.getCorrelationSetInstanceB(scope.getPIID(), correlation.getCOID(), tom.getScopeInstanceBTopLevel(scope.getPIID(), false).getSIID());

                            if (oldCorrelationSetInstance != null) {
                                checkCorrelationSet(
                                    correlation,
                                    messageTemplate,
                                    act,
                                    scope,
                                    svc,
                                    message,
                                    oldCorrelationSetInstance,
                                    pattern,
                                    nav);
                            }

                        }
                    }
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    // ***********************************************************************************************
    // protected methods
    // ***********************************************************************************************   

    /**
      * Constructs runtime object 'CorrelationSet' from correlationSetTemplate and msgCtx.
      * 
      * @param  corrSetTemplate  template to be used
      * @param  msgCtx  message context providing the message type
      * @param tom object cache  
      * @return  the CorrelationSet created from the correlationSetTemplate
      */
    protected static CorrelationSet constructCorrelationSet(CorrelationSetTemplateB corrSetTemplate, MessageContext msgCtx, Tom tom) {

        // The property aliases are chosen by the process template and the message type taken from
        // the context.
        return constructCorrelationSet(corrSetTemplate, msgCtx.getPTID(), msgCtx.getMessageTypeUTID(), msgCtx.getMessageTypeLocalname(), tom);
    }

    // ***********************************************************************************************
    // private methods
    // *********************************************************************************************** 

    /**
     * Initializes or checks the correlation sets of an activity, depending on the initiate value
     * of each correlation template whose pattern matches.
     *
     * @param pattern direction of the message, PATTERN_IN or PATTERN_OUT
     * @param invoke flag indicating an invoke activity
     * @param eventhandler flag indicating that only event handler correlations are handled
     * @param corrs the correlation templates to use for checking / initializing.
     */
    private static void initAndCheckCorrelationSetImpl(
        ActivityTemplateB act,
        ScopeInstanceB scope,
        ServiceTemplateB serviceTemplate,
        Serializable messageTemplate,
        Serializable message,
        int pattern,
        boolean invoke,
        boolean eventhandler,
        EngineNavigationContext nav,
        String currentProcessingHistoryRepresentation,
        List<CorrelationTemplateB> corrs)
        throws ProcessException {
        // precondition
        Assert.assertion(corrs != null, "corrs!=null");
        Assert.assertion(scope != null, "scope!=null");

        // Only for these two activity kinds must a suitable set already exist before any set is
        // created or checked.
        if (act.getKind() == 23
            || act.getKind() == 36) {

            // first check if at least one correlationSet with pattern join or initialization 'no' is already initialized
            CorrelationSetHandler.checkAtLeastOneJoinOrNoIsAlreadyInitialized(act, scope, corrs, nav);

        }

        // Records each set created by initCorrelationSet or handleJoin so they can be wiped out if
        // a later correlation in the same loop fails.
        CorrelationSetInitializationHistory csih = new CorrelationSetInitializationHistory();
        try {
            // Each template passes two filters, direction pattern and event-handler flag, before
            // its initiate value decides whether it is created, joined or only checked.
            for (CorrelationTemplateB corr : corrs) {
                if (!matches(pattern, corr.getPattern())) {
                    continue; // this corr set is not relevant for the current processing. jump to next.
                }
                if (eventhandler != corr.getIsForEventHandler()) {
                    continue; // skip this event handler corr set.
                }

                if (message != null) {

                    // for this API request every correlation set is joined
                    if (nav.getApiRequest() == 3018) {
                        handleJoin(corr, messageTemplate, act, scope, serviceTemplate, message, pattern, nav, currentProcessingHistoryRepresentation, csih);
                    }
                    /*
                     * We got the message and now we have to initialize the correlation sets if
                     * necessary
                     */
                    else if (corr.getInitiate() == 1) {
                        // On the reply of an invoke, an in-out set with initiate 1 was already
                        // handled on the outgoing request, so it is only checked against the reply
                        // here and not created a second time.
                        if (invoke & (pattern == PATTERN_IN) && (PATTERN_INOUT == corr.getPattern()))
                        { // on the reply of an invoke an in-out correlation set is only checked
                            handleInitNo(corr, messageTemplate, act, scope, serviceTemplate, message, pattern, nav);
                        }
                        else
                            initCorrelationSet(corr, messageTemplate, act, scope, serviceTemplate, message, pattern, nav, currentProcessingHistoryRepresentation, csih);
                    }
                    else if (corr.getInitiate() == 2) {
                        handleJoin(corr, messageTemplate, act, scope, serviceTemplate, message, pattern, nav, currentProcessingHistoryRepresentation, csih);
                    }
                    else {
                        handleInitNo(corr, messageTemplate, act, scope, serviceTemplate, message, pattern, nav);
                    }
                }
                else {
                    // A null message can't be matched against any property alias, so it is
                    // rejected as soon as one relevant correlation is found. If every template is
                    // filtered out, a null message passes.
                    String operationName = serviceTemplate.getOperationName();
                    EngineNullMessageException oneMsgEx = new EngineNullMessageException(new Object[] { operationName });

                    if (TraceLog.isTracing) {
                        TraceLog.exit("null message for operation " + operationName);
                    }
                    throw oneMsgEx;
                }
            }
        }
        catch (ProcessException ex) {
            // for the reply of an invoke, roll back the correlation sets initialized so far
            if (invoke && pattern == PATTERN_IN) {
                csih.wipeOut(nav.getTom());
            }
            throw ex;
        }
    }

    /**
     * For activities that do not create an instance, throws a correlation violation if none of the
     * required correlation sets is initialized yet:
     * if there are no correlations with initiate 1 or 3, one with initiate 2 must be initialized;
     * otherwise one with initiate 2 or 3 must be initialized.
     */
    private static void checkAtLeastOneJoinOrNoIsAlreadyInitialized(
        ActivityTemplateB act,
        ScopeInstanceB scope,
        List<CorrelationTemplateB> corrs,
        EngineNavigationContext nav)
        throws StandardFaultException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Tom tom = nav.getTom();
        PIID piid = scope.getPIID();
        // Correlation set instances are always stored under the top-level scope of the process
        // instance, not the activity's own scope.
        SIID siid = tom.getScopeInstanceBTopLevel(piid, false).getSIID();
        List<CorrelationTemplateB> jointemplates = new ArrayList<CorrelationTemplateB>();
        List<CorrelationTemplateB> initemplates = new ArrayList<CorrelationTemplateB>();
        List<CorrelationTemplateB> uninittemplates = new ArrayList<CorrelationTemplateB>();
        String initCorrTemplName = null;
        String unintCorrTemplName = null;
        boolean initFound = false;
        boolean joinFound = false;
        // Activities that create an instance skip the check below, because no set can exist before
        // the instance does.
        boolean createInstance = act.getCreateInstance().booleanValue();
        // fetch all correlationSets...
        for (CorrelationTemplateB corr : corrs) {
            CorrelationSetInstanceB p = tom.getCorrelationSetInstanceB(piid, corr.getCOID(), siid);
            String corrName = tom.getCorrelationSetTemplateB(corr.getCOID()).getName();

            // Templates are grouped by initiate value. For values 2 and 3 the code also notes
            // whether an instance exists; for a missing set it keeps the name of the last such
            // template for the fault text.
            switch (corr.getInitiate()) {
                case 1 :
                    jointemplates.add(corr);
                    break;
                case 2 :
                    if (p == null) {
                        unintCorrTemplName = corrName;
                    }
                    else {
                        joinFound = true;
                    }
                    initemplates.add(corr);
                    break;
                case 3 :
                    if (p == null) {
                        initCorrTemplName = corrName;
                    }
                    else {
                        initFound = true;

                    }
                    uninittemplates.add(corr);
                    break;
                default :
                    // Any initiate value other than 1, 2 or 3 is treated as an invalid template.
                    Assert.assertion(false, "invalid initiate value of correlationTemplateB");
            }
        }

        if (!createInstance) {
            // With only initiate-2 templates, at least one of them must already be initialized.
            if (jointemplates.isEmpty() && uninittemplates.isEmpty()) {
                if (!joinFound) {
                    throw StandardFaultException.create(
                        "correlationViolation",
                        new Object[] { act.getName(), unintCorrTemplName },
                        null);
                }
            }
            else {
                if (uninittemplates.isEmpty() && !initemplates.isEmpty()) {
                }

                // Otherwise at least one initialized set of initiate 2 or 3 is required. The fault
                // names a missing initiate-3 set if there is one, else a missing initiate-2 set.
                if (!initFound && !joinFound) { //there is no initiated set, there should be at least one
                    // This name can be null when no template of initiate 2 or 3 is missing.
                    String corrName = (initCorrTemplName == null) ? unintCorrTemplName : initCorrTemplName;

                    throw StandardFaultException.create(
                        "correlationViolation",
                        new Object[] { act.getName(), corrName },
                        null);
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Gets one correlationSetTemplate for the specified name from the specified list
     * @return null if not found.
     * @param name
     * @param list - contains correlation set templates
     */
    private static CorrelationSetTemplateB getCorrelationSetTemplateBByName(String name, List<CorrelationSetTemplateB> list) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name);
        }
        CorrelationSetTemplateB corrSetB = null;
        // A null name or null list returns null, the same as a name that is not found; the first
        // template with an equal name wins.
        if (name != null && list != null) {
            for (CorrelationSetTemplateB csb : list) {
                if (name.equals(csb.getName())) {
                    corrSetB = csb;
                    break;

                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(corrSetB != null ? corrSetB : "NULL");
        }
        return corrSetB;
    }

    /**
     * Initializes a correlation set for the given correlation template, stores its content and
     * properties and notifies the state observers.
     *
     * @param correlationTemplate - the current template to build a correlation for
     * @param pattern - current processing pattern
     * @param csih - keeps track of added correlation sets for possible rollback.
     */
    private static void initCorrelationSet(
        CorrelationTemplateB correlationTemplate,
        Serializable message,
        ActivityTemplateB act,
        ScopeInstanceB scope,
        ServiceTemplateB serv,
        Serializable messageTemplate,
        int pattern,
        EngineNavigationContext nav,
        String currentProcessingHistoryRepresentation,
        CorrelationSetInitializationHistory csih)
        throws ProcessException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Tom tom = nav.getTom();

        // create the message context for the activity
        MessageContext messageContext = new MessageContext(message, act.getPTID(), tom);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "messageContext: " + messageContext);

        // The set is built from the template's property aliases for this message type, and then
        // its values are extracted from the message.
        CorrelationSet correlationSet = constructCorrelationSet(tom.getCorrelationSetTemplateB(correlationTemplate.getCOID()), messageContext, tom);

        // generate string and hash for it
        String correlationSetStringRepresentation = PropertyExtractor.extractPropertyValues(correlationSet, messageTemplate, messageContext.getSdoMessageType());
        // The hash is derived from the string representation, so equal content gives an equal
        // hash.
        byte[] hash = PropertyExtractor.getHashValue(correlationSetStringRepresentation);

        // The insert fails with a correlation violation when the row can't be written, for example
        // when the content is already in use. In that case no properties are created.
        CorrelationSetInstanceB correlationSetInstance =
            createCorrelationSetInstanceB(
                correlationTemplate.getCOID(),
                act,
                scope,
                nav,
                correlationSetStringRepresentation,
                hash);

        // init new props.  
        CorrelationSetPropertiesB correlationSetPropertiesB =
            tom.newCorrelationSetPropertiesB(
                act.getPTID(),
                scope.getPIID(),
                correlationTemplate.getCOID(),
                tom.getScopeInstanceBTopLevel(scope.getPIID(), false).getSIID());
        // The set is registered for rollback before its data is set, so a later failure in the
        // same loop also removes this set.
        csih.remember(correlationSetInstance, correlationSetPropertiesB);
        correlationSetPropertiesB.setData(correlationSet); // setting the runtime data structure

        // notify about initialization 
        BpelStateObserverContextImpl stateObserverContext = new BpelStateObserverContextImpl(nav);
        // Observers receive a map from property name to extracted value. A duplicate property name
        // keeps only the last value.
        stateObserverContext.setCorrelationSetName(tom.getCorrelationSetTemplateB(correlationTemplate.getCOID()).getName());
        HashMap<String, Object> map = new HashMap<String, Object>();
        for (PropertyAlias pa : (List<PropertyAlias>) correlationSet.getPropertyAliases()) {
            map.put(pa.getPropertyName(), pa.getValue());
        }
        stateObserverContext.setCorrelationSetDefinition(map);
        BpelStateObserver.processCorrelationSetInitialized(tom.getProcessInstanceB(scope.getPIID(), false), tom, stateObserverContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * The method prepares and adds a new CorrelationSet instance to DB.
     * 
     * @param coid - id of the correlation set template
     * @param act - activity template
     * @param scope - scope instance
     * @param nav - navigation context
     * @param correlationContent - a string representation of the corrSet that has to be persisted.
     * @param hash - hash of the content
     * @return the new correlation set instance
     * @throws StandardFaultException correlation violation if the correlation set instance could not be inserted.
     * @throws UnexpectedFailureException 
     * @throws InvalidLengthException 
     */
    private static CorrelationSetInstanceB createCorrelationSetInstanceB(
        COID coid,
        ActivityTemplateB act,
        ScopeInstanceB scope,
        EngineNavigationContext nav,
        String correlationContent,
        byte[] hash)
        throws InvalidLengthException, UnexpectedFailureException, StandardFaultException {

        Tom tom = nav.getTom();

        // Trace the action
        if (TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Creating new CorrelationSetInstance with "
                    + "\nPTID = "
                    + act.getPTID()
                    + "\nPIID = "
                    + scope.getPIID()
                    + "\nCOID = "
                    + coid
                    + "\nSIID = "
                    + scope.getSIID()
                    + "\nHash = "
                    + JavaUtilities.dumpByteArray(hash));
        }

        // create a new correlationSetInstance
        CorrelationSetInstanceB correlationSetInstanceB =
            tom.newCorrelationSetInstanceB(
                act.getPTID(),
                scope.getPIID(),
                coid,
                tom.getScopeInstanceBTopLevel(scope.getPIID(), false).getSIID());

        // The content and hash must be on the row before the insert.
        setCorrelationSetInstanceContent(correlationSetInstanceB, correlationContent, hash);

        try {
            // write the correlationSetInstance
            tom.insertCorrelationSetInstanceB(correlationSetInstanceB);
            // The external resource is marked as modified only after the insert succeeded.
            nav.setExternalResourceHasBeenModified();
        }
        catch (Exception e) {
            // Every insert failure, whatever its cause, is reported as a correlation violation
            // naming the activity and the set, with the original exception attached.
            StandardFaultException corrViol =
                StandardFaultException.create(
                    "correlationViolation",
                    new Object[] {
                        tom.getActivityTemplateB(act.getATID()).getName(),
                        tom.getCorrelationSetTemplateB(correlationSetInstanceB.getCOID()).getName() },
                    e);

            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "CorrelationViolation occured for act "
                        + act.getName()
                        + " and CorrelationSet "
                        + tom.getCorrelationSetTemplateB(correlationSetInstanceB.getCOID()).getName());
            }

            // the correlation set instance could not be inserted, e.g. because its content is already in use
            throw corrViol;

        }
        return correlationSetInstanceB;

    }

    /**
     * Sets the hash and the correlation set content. Content that fits into the data field is
     * stored there, longer content is stored in the long data field.
     * 
     * @param correlationSetInstance the row object to write values to 
     * @param corSetPropertiesasString all properties as a string representation
     * @param hash the hash taken for the corSetPropertiesasString
     */
    private static void setCorrelationSetInstanceContent(CorrelationSetInstanceB correlationSetInstance, String corSetPropertiesasString, byte[] hash)
        throws UnexpectedFailureException {

        // start with the hash field
        try {
            // The hash is always set, whichever field ends up holding the content.
            correlationSetInstance.setHashCode(hash);
        }
        catch (InvalidLengthException iEx) {
            // shouldnt get here ever here...
            Assert.assertion(false, "InvalidBranchError");
        }

        // Shorter than 1024 chars always fits the data field. A Java char takes at most 3 UTF-8
        // bytes, so 1023 chars are at most 3069 bytes, which is within CORR_SET_INST_DATA_MAX_LEN
        // (3072).
        if (corSetPropertiesasString.length() < 1024) {
            try {
                correlationSetInstance.setData(corSetPropertiesasString);
            }
            catch (InvalidLengthException iEx) {
                // shouldnt get here ever here...
                Assert.assertion(false, "InvalidBranchError");
            }
        }
        else if (corSetPropertiesasString.length() > CORR_SET_INST_DATA_MAX_LEN) {
            try {
                correlationSetInstance.setDataLong(corSetPropertiesasString);
            }
            catch (InvalidLengthException iEx) {
                // shouldnt get here ever here...
                Assert.assertion(false, "InvalidBranchError");
            }
        }
        else // set it one or the other field. depending on actual utf8 length. not just length() 
        {
            String utf8 = null;
            byte[] inputAsUtf8;
            try {
                // Every Java platform must support UTF-8, so this catch is not expected to run.
                inputAsUtf8 = corSetPropertiesasString.getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                throw new UnexpectedFailureException(null, e);

            }

            // The limit is compared in bytes, not chars, because the data field's limit is checked
            // against the encoded length.
            if (inputAsUtf8.length <= CORR_SET_INST_DATA_MAX_LEN) {
                try {
                    //Put the "content" into the field.
                    correlationSetInstance.setData(corSetPropertiesasString);
                }
                catch (InvalidLengthException iEx) {
                    // shouldnt get here ever here...
                    Assert.assertion(false, "InvalidBranchError");
                }
            }
            else {
                try {
                    correlationSetInstance.setDataLong(corSetPropertiesasString);
                }
                catch (InvalidLengthException iEx) {
                    // shouldnt get here ever here...
                    Assert.assertion(false, "InvalidBranchError");
                }
            }
        }

    }

    /**
     * Checks that the correlation set content extracted from the current message equals
     * the content of the existing correlation set; throws a correlation violation otherwise.
     *
     * @param correlationTemplate - the correlationTemplate providing information about type of correlation set
     * @param act - the activity needed as anchor for the correlation violation reporting
     * @param existingCorrelationSet - existing correlation set against which the given message will be checked for equality
     */
    private static void checkCorrelationSet(
        CorrelationTemplateB correlationTemplate,
        Serializable message,
        ActivityTemplateB act,
        ScopeInstanceB scope,
        ServiceTemplateB serv,
        Serializable messageTemplate,
        CorrelationSetInstanceB existingCorrelationSet,
        int pattern,
        EngineNavigationContext nav)
        throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Tom tom = nav.getTom();

        // create a new messagecontext
        MessageContext msgCtx = new MessageContext(message, act.getPTID(), tom);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "messageContext: " + msgCtx);

        // The content is rebuilt from the current message in the same way as at initialization, so
        // the two strings can be compared.
        CorrelationSet correlationSet = constructCorrelationSet(tom.getCorrelationSetTemplateB(correlationTemplate.getCOID()), msgCtx, tom);

        // generate string for new correlation set
        String corrSetContentFromMessage = PropertyExtractor.extractPropertyValues(correlationSet, messageTemplate, msgCtx.getSdoMessageType());

        Assert.assertion(corrSetContentFromMessage != null, "corrSetContentFromMessage != null");

        // content from db
        String corrSetContentFromDB = existingCorrelationSet.getData();
        if (corrSetContentFromDB == null) {
            corrSetContentFromDB = existingCorrelationSet.getDataLong();
        }

        Assert.assertion(corrSetContentFromDB != null, "corrSetContentFromDB != null");
        // This is an exact string comparison, so any difference in any property value is a
        // violation.
        if (!corrSetContentFromDB.equals(corrSetContentFromMessage)) {
            StandardFaultException corrViol =
                StandardFaultException.create(
                    "correlationViolation",
                    new Object[] {
                        act.getName(),
                        tom.getCorrelationSetTemplateB(correlationTemplate.getCOID()).getName() },
                    null);
            throw corrViol;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * Handles a correlation set with initiate no: the correlation set must already be
     * initialized and is checked against the current message.
     *
     * @param correlationTemplate - the correlationTemplate providing information about type of correlation set
     * @param act - the activity needed as anchor for the correlation violation reporting
     */
    private static void handleInitNo(
        CorrelationTemplateB correlationTemplate,
        Serializable message,
        ActivityTemplateB act,
        ScopeInstanceB scope,
        ServiceTemplateB serv,
        Serializable messageTemplate,
        int pattern,
        EngineNavigationContext nav)
        throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Tom tom = nav.getTom();

        // read correlation instance
        CorrelationSetInstanceB correlationSetInstanceB = tom.getCorrelationSetInstanceB(scope.getPIID(), correlationTemplate.getCOID(), tom.getScopeInstanceBTopLevel(scope.getPIID(), false).getSIID());

        // Without initiate join or yes, the set must already exist; a missing set is a correlation
        // violation.
        if (correlationSetInstanceB == null) {
            StandardFaultException corrViol =
                StandardFaultException.create(
                    "correlationViolation",
                    new Object[] {
                        act.getName(),
                        tom.getCorrelationSetTemplateB(correlationTemplate.getCOID()).getName() },
                    null);
            throw corrViol;
        }

        // we've got a corset instance, so compare
        checkCorrelationSet(
            correlationTemplate,
            message,
            act,
            scope,
            serv,
            messageTemplate,
            correlationSetInstanceB,
            pattern,
            nav);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method handles case of correlation set with initiate join, i.e. initializing if non-existent,
     * comparing if existent, throwing Exception if initialization or comparison fails
     *
     * @param correlationTemplate - the correlationTemplate providing information about type of correlation set
     * @param act - the activity needed as anchor for the correlation violation reporting 
     * @param csih - keeps track of added correlation sets for possible rollback.
     */
    private static void handleJoin(
        CorrelationTemplateB correlationTemplate,
        Serializable message,
        ActivityTemplateB act,
        ScopeInstanceB scope,
        ServiceTemplateB serv,
        Serializable messageTemplate,
        int pattern,
        EngineNavigationContext nav,
        String currentProcessingHistoryRepresentation,
        CorrelationSetInitializationHistory csih)
        throws ProcessException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Tom tom = nav.getTom();

        // read correlation instance
        CorrelationSetInstanceB correlationSet = tom.getCorrelationSetInstanceB(scope.getPIID(), correlationTemplate.getCOID(), tom.getScopeInstanceBTopLevel(scope.getPIID(), false).getSIID());

        // A missing set is created here and added to csih, while an existing one must match the
        // message.
        if (correlationSet == null) {
            // initialize this one correlation set, i.e. create it

            initCorrelationSet(correlationTemplate, message, act, scope, serv, messageTemplate, pattern, nav, currentProcessingHistoryRepresentation, csih);
        }
        else {
            //  we've got a corset instance, so compare
            checkCorrelationSet(
                correlationTemplate,
                message,
                act,
                scope,
                serv,
                messageTemplate,
                correlationSet,
                pattern,
                nav);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    private static boolean matches(int pattern, int corTemplPattern) {

        // An exact match is relevant, and an in-out template matches both directions. For example,
        // the current pattern IN matches templates IN and INOUT but not OUT.
        if (pattern == corTemplPattern) {
            return true;
        }

        if (corTemplPattern == PATTERN_INOUT) {
            return true;
        }
        return false;

    }

    /**
     * Constructs runtime model instance CorrelationSet from template correlationSetTemplate.
     * 
     * @param correlationSetTemplate - the correlation set template
     * @param ptid - process template identifier
     * @param utid - id of the message type
     * @param messageTypeLocalName - local name of the message type
     * @param tom - object cache
     * 
     * @return  the CorrelationSet created from the correlationSetTemplate
     */
    private static CorrelationSet constructCorrelationSet(CorrelationSetTemplateB correlationSetTemplate, PTID ptid, UTID utid, String messageTypeLocalName, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // sanity checks
        Assert.precondition(correlationSetTemplate != null, "csTempl != null");
        Assert.precondition(ptid != null, "ptid != null");
        Assert.precondition(utid != null, "msgTypeUtid != null");
        Assert.precondition(messageTypeLocalName != null, "msgTypeName != null");
        Assert.precondition(tom != null, "tom != null");

        CorrelationSet correlationSet = new CorrelationSet(correlationSetTemplate.getName());
        // One alias per property for this set and message type, so an unmatched message type gives
        // an empty set.
        List<PropertyAliasTemplateB> propAliasTempl = (List) tom.getPropertyAliasTemplatesB(ptid, correlationSetTemplate.getCOID(), utid, messageTypeLocalName);
        for (PropertyAliasTemplateB pt : propAliasTempl) {
            String propertyName = pt.getPropertyName();
            String partName = pt.getPart();
            String queryExpression = pt.getQuery();
            String propertyType = pt.getJavaType();
            int sequenceNumber = pt.getSequenceNumber();

            PropertyAlias propertyAlias = new PropertyAlias(propertyName, partName, queryExpression, propertyType, sequenceNumber);

            correlationSet.add(propertyAlias);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(correlationSet);
        }

        return correlationSet;
    }

    /**
     * Extract the MessageTemplate out of an ASTB, taking into account invoke/receive/reply semantics
     * 
     * @param serviceTemplate the AST representing the the service (for in/out variable type)
     * @param pattern the correlation pattern, i.e. PATTERN_IN or PATTERN_OUT
     * @param invoke specifies whether the pattern results from a invoke activity
     * @param tom the transient object manager
     * @return the requested MessageTemplate. Throws Assertion error if not available
     */
    private static Serializable getMessageTemplate(
        ActivityServiceTemplateB serviceTemplate,
        int pattern,
        boolean invoke,
        Tom tom) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        VariableTemplateB varTempl = null;
        if (invoke) {
            if (PATTERN_IN == pattern) {
                // For an invoke, IN is the reply arriving, which fills the output variable, and
                // OUT is the request leaving, which carries the input variable.
                varTempl = tom.getVariableTemplateB(serviceTemplate.getOutputCTID());
            }
            else if (PATTERN_OUT == pattern) {
                varTempl = tom.getVariableTemplateB(serviceTemplate.getInputCTID());
            }
            else {
                Assert.assertion(false, "CorrelationSet must be initalized / checked with PATTERN_IN or PATTERN_OUT");
            }

        }
        else { // receive/reply
            if (PATTERN_IN == pattern) { // A message arrives
                varTempl = tom.getVariableTemplateB(serviceTemplate.getInputCTID());
            }
            else if (PATTERN_OUT == pattern) { // a reply leaves the engine
                varTempl = tom.getVariableTemplateB(serviceTemplate.getOutputCTID());
            }
            else {
                Assert.assertion(false, "CorrelationSet must be initalized / checked with PATTERN_IN or PATTERN_OUT");
            }
        }

        // Any pattern other than IN or OUT leaves varTempl null and fails here, so PATTERN_INOUT
        // is never valid as the current pattern.
        Assert.assertion(varTempl != null, "variableTemplateB!=null");
        Serializable msgTempl = varTempl.getMessageTemplate();
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return msgTempl;
    }

    private static CorrelationSetInstanceDataImpl constructCorrelationSetInstance(CorrelationSet cs, MessageContext msgCtx) {
        // Properties built through this overload always get brokeredSDOs set to false.
        return constructCorrelationSetInstance(cs, msgCtx, false);
    }

    /**
     * Constructs the runtime model instance CorrelationSetInstanceData from runtime model instance
     * CorrelationSet and message context msgCtx.
     *
     * 
     * @param cs - the CorrelationSet to be used as a template
     * @param msgCtx - the message context providing all metadata required for extraction
     * @param brokeredSDOs - passed to each created property
     * @return runtime CorrelationSetInstanceData built from supplied template and msgCtx
     */
    private static CorrelationSetInstanceDataImpl constructCorrelationSetInstance(CorrelationSet cs, MessageContext msgCtx, boolean brokeredSDOs) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // sanity checks
        Assert.precondition(cs != null, "cs != null");
        Assert.precondition(msgCtx != null, "msgCTX != null");
        List<CorrelationPropertyInstanceData> corProps = new ArrayList<CorrelationPropertyInstanceData>();

        List<PropertyAlias> pas = cs.getPropertyAliases();

        // need this to get the properties sorted by sequence number
        Collections.sort(pas);

        boolean foundValue = false;
        for (PropertyAlias pa : pas) {
            CorrelationPropertyInstanceData ch =
                new CorrelationPropertyInstanceDataImpl(
                    msgCtx.getMessageTypeLocalname(),
                    msgCtx.getMessageTypeNamespace(),
                    pa.getJavaType(),
                    pa.getPartName(),
                    pa.getPropertyName(),
                    pa.getQuery(),
                    (Serializable) pa.getValue(),
                    msgCtx.getSdoMessageType().getXSDTypeLocalName(),
                    msgCtx.getSdoMessageType().getXSDTypeNamespace(),
                    pa.getSequenceNumber(),
                    brokeredSDOs);
            corProps.add(ch);

            // If at least one property is initialized -> CorrelationSetInstanceData is initialized
            if (!foundValue) {
                // One non-null value is enough to mark the whole set as initialized. A set whose
                // properties are all null is reported as not initialized.
                foundValue = (pa.getValue() != null);
            }
        }

        CorrelationSetInstanceDataImpl corrSetInstance = new CorrelationSetInstanceDataImpl(cs.getName(), corProps, foundValue);
        if (TraceLog.isTracing) {
            TraceLog.exit(corrSetInstance.getCorrelationSetName());
        }

        return corrSetInstance;
    }

    /**
     * populates the message with property values. 
     * 
     * @param messageToPopulate the message to be populated
     * @param messageTypeB contains meta data information needed to process the the message (variable)
     * @param correlationSetsForParsingAndPopulation the list of correlation sets
     */
    private static void populateCorrelationInformation(Serializable messageToPopulate, DeployedSDOMessageType messageTypeB, List<CorrelationSetInstanceData> correlationSetsForParsingAndPopulation) {

        // for any correlationSet which is initialized, set the values of its properties in the given message
        for (CorrelationSetInstanceData corrSet : correlationSetsForParsingAndPopulation) {

            // Uninitialized sets carry no values, so they are skipped and leave the message
            // unchanged.
            if (corrSet.isInitialized()) {
                List<CorrelationPropertyInstanceData> corrProps = ((CorrelationSetInstanceDataImpl) corrSet).getCorrelationSetProperties();
                for (CorrelationPropertyInstanceData cProp : corrProps) {

                    // get the properties for the current alias 
                    String propertyname = cProp.getPropertyName();
                    String query = cProp.getQueryExpression();
                    String part = cProp.getPartName();
                    Serializable value = cProp.getValue();

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "setting property: "
                                + propertyname
                                + "to value: "
                                + value
                                + " using part name: "
                                + part
                                + " and query expression: "
                                + query);
                    }
                    // if the message is not an sdo its a simple type        
                    if (messageToPopulate instanceof DataObject) {
                        DataObject sdoMessage = (DataObject) messageToPopulate;
                        // if this is not a multipart message (1 part) the attribute part in the query can be ommitted.
                        if (messageTypeB.isSinglePartMessage()) {
                            try {
                                // A failure to set one property is only traced; the remaining
                                // properties are still set.
                                sdoMessage.set(query, value);
                            }
                            catch (Exception ex) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyname + ", exception: " + ex);
                                }

                            }
                        }
                        else { // multi part
                            if (part != null) { // part attribute was specified.
                                // The part can be a complex DataObject, which needs the query, or
                                // a simple value, which is replaced as a whole.
                                Object partObject = sdoMessage.get(part); // get the part. can be a simple or a complex type

                                if (partObject instanceof DataObject) { // complex part: set using the query on the part
                                    if (query != null) {
                                        DataObject dobj = (DataObject) partObject;
                                        try {
                                            dobj.set(query, value); // set it
                                        }
                                        catch (Exception ex) {
                                            if (TraceLog.isTracing) {
                                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot set " + propertyname + ", exception: " + ex);
                                            }
                                        }
                                    }
                                    else {
                                        if (TraceLog.isTracing) {
                                            TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                                "Cannot set " + propertyname + ", no query expression for complex type.");
                                        }
                                    } // end else
                                } // end if not part object dataobject
                                else { // part is not of complex type
                                    if (partObject != null) { // part is of simple type and exists, simple set.
                                        if (query != null) {
                                            // A simple typed part is replaced as a whole. The
                                            // query is only required to be non-null here and is
                                            // not applied.
                                            sdoMessage.set(part, value);
                                        }
                                        else {
                                            if (TraceLog.isTracing) {
                                                TraceLog.trace(
                                                    TraceLogger.TYPE_DEBUG,
                                                    "Cannot set " + propertyname + ", query expression for simple typed part!");
                                            }
                                        }
                                    }
                                    else {
                                        if (TraceLog.isTracing) {
                                            TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                                "Cannot set " + propertyname + ", part not found!");
                                        }

                                    }
                                }
                            } // end having part name
                            else { // no part name in case of multi part. cant do anything in this case
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(
                                        TraceLogger.TYPE_DEBUG,
                                        "Cannot set " + propertyname + ", no part name defined for multi part message.");
                                }
                            }
                        }
                    } // end not a simple message type
                    else { // simple message type
                        // For a non-SDO message the value is assigned only to this method's
                        // parameter, so the caller's message object does not change.
                        if (query != null) {
                            messageToPopulate = value; // only the local reference is replaced
                        }
                        else {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    "Cannot set " + propertyname + ", query expression specified for simple typed message.");
                            }
                        }
                    }

                }
            } // end correlationset initialized
        }
    }

}

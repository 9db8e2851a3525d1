/*
 * Reads, writes, creates and initializes the variable instances of a running process, working on
 * templates and instances supplied by a Tom object. A variable name is first resolved to a
 * variable template as seen from an activity: its scope, fault handler and event handler, then a
 * process-level template, then the scope of the start activity. The template's CTID then locates
 * the live instance by scanning the event-handler chain at each enclosing foreach level; several
 * methods fall back to the process-wide instance when that scan finds nothing. Derived variables
 * have no instance of their own: reads assemble them from the variables mapped to their
 * parameters, and writes split a value back into those variables. Type-specific work goes by
 * message template, with primitive SDO types handled by BpelBoxedPrimitiveMessageHandler and other
 * SDO types by BpelSDOMessageHandler.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineCannotResolveReplacementStringException;
import com.ibm.bpe.api.EngineIncompatibleTypesException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongDataTypeException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableInstanceB;
import com.ibm.bpe.database.VariableMappingTemplateB;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.bpe.xpathbase.BasicXPathEvaluator;
import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * Keeps no mutable state: every method is static and both fields are constants. All variable data
 * therefore lives in the instance objects obtained from the Tom passed in or reached through the
 * EngineNavigationContext, and two calls see each other's changes only through those objects.
 */
public final class BpelVariableHandler {
    public static final String
    COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

    /**
     * Retrieves the global variable instance with the given name of a process instance
     * whose process template has a schema version below 600.
     * @param piid
     * @param sie
     * @param name
     * @param isForUpdate
     * @param tom
     * @return the variable instance
     * @throws EngineVariableDoesNotExistException if no variable template with this name exists
     */
    protected static VariableInstanceB getVariableInstanceB51x(final PIID piid, final ActivityInstanceB sie,
                                                               final String name, final boolean isForUpdate, final Tom tom)
    throws EngineVariableDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(name!= null, "variableName!= null");
        Assert.precondition(piid != null, "piid != null");
        
        // The process instance is read with the flag false, as in the other read-only lookups in
        // this class; only its PTID is used, first for the schema check and then for the template
        // lookup.
        final ProcessInstanceB processInstanceB = tom.getProcessInstanceB(piid, false);

        // Guards that this process-level lookup is reached only for process templates whose schema
        // version is below 600; newer templates resolve names through scopes instead.
        Assert.assertion(tom.getProcessTemplateB(processInstanceB.getPTID()).getSchemaVersion() < 600, "5.1.x process");

        // The name is looked up with the last two arguments null, unlike the start-activity
        // fallback in getVariableTemplateForActivity, which passes a scope template ID in the
        // third position.
        final VariableTemplateB vtempl = tom.getVariableTemplateB(processInstanceB.getPTID(), name, null, null);
        // A missing template is reported before any instance lookup, so callers get
        // EngineVariableDoesNotExistException rather than a null instance for an unknown name.
        if(vtempl == null){
            throw new EngineVariableDoesNotExistException(new Object[]{name});
        }
        // The instance is found by the template's CTID, and isForUpdate is passed through so a
        // caller that will change the data gets the instance with update intent.
        final VariableInstanceB vinst = tom.getVariableInstanceB51x(vtempl.getCTID(), piid, isForUpdate);
        if (TraceLog.isTracing) {
            TraceLog.exit(vinst);
        }
        return vinst;
    }

    /**
     * Retrieves scoped variable from specified starting position on the EH stack. <br><br>
     * <br><br>PERFORMANCE IMPACT: scans up the stack until the variable has been found. <br><br>
     * @param piid Process instance ID.
     * @param ctid Variable template ID.
     * @param ehiid EHI id where the stack should start.
     * @param feiidMax FEI id where the scan should start.
     * @param isForUpdate True if the variable will be updated by the caller.
     * @param tom
     * @return  scoped variable if found along the EH stack, null otherwise.
     */
    public static ScopedVariableInstanceB getScopedVariableInstanceBfromEHStack(final PIID piid,
                                                                                final CTID ctid,
                                                                                final EHIID ehiid, 
                                                                                final FEIID feiidMax, 
                                                                                final boolean isForUpdate, 
                                                                                final Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // The search runs as two nested loops. The outer loop walks the foreach levels from
        // feiidMax upward; the inner loop walks the event-handler chain from ehiid up to and
        // including a null EHIID. Example with handlers E2 then E1 then null, and foreach F1 then
        // null: the lookups are (E2,F1), (E1,F1), (null,F1), (E2,null), (E1,null), (null,null).
        // The first hit is returned, or null once the last lookup also fails.
        ScopedVariableInstanceB scopedVariable = null;
        FEIID feiid = feiidMax;
        while (scopedVariable == null) {
            // The chain restarts at the caller's ehiid on every pass, so each foreach level is
            // searched with the full event-handler chain and not only the handlers left over from
            // the previous pass.
            EHIID aktEhiid = ehiid;
            
            // Each lookup passes the exact EHIID/FEIID pair, so an instance created at an outer
            // level is found only once both loops have climbed to that level.
            scopedVariable = tom.getScopedVariableInstanceBActive(piid, ctid, aktEhiid, feiid, isForUpdate);
            
            // The null test runs before stepping up, so after reaching the top handler the loop
            // still makes one lookup with its null parent. With a null ehiid, each foreach level
            // gets exactly one lookup.
            while (scopedVariable == null && aktEhiid != null) {
                final EventHandlerInstanceB eh = tom.getEventHandlerInstanceB(aktEhiid, false);
                // Every EHIID on the chain must resolve to an event-handler instance; a dangling
                // parent reference fails this assertion instead of quietly ending the scan.
                Assert.assertion(eh != null, "eh!=null");
                aktEhiid = eh.getParentEHIID();
                scopedVariable = tom.getScopedVariableInstanceBActive(piid, ctid, aktEhiid, feiid, isForUpdate);
            }
    
            // PERFORMANCE: If the variable instance has definitely been found, stop scanning
            if (scopedVariable != null) {
                break;
            }
    
            // Scan one higher scope level in case we are in a Foreach.
            if (feiid != null) {
                // The foreach instance of the current level must exist. Its parent FEIID may be
                // null, in which case the next pass searches outside any foreach.
                final ForEachInstanceB fe = tom.getForEachInstanceB(feiid, false);
                Assert.assertion(fe != null, "fe!=null");
                feiid = fe.getParentFEIID();
            }
            else {
                // A null feiid means no outer foreach level is left, so the scan ends with
                // scopedVariable still null.
                break;
            }
        }
    
        if (TraceLog.isTracing) {
            TraceLog.exit((scopedVariable == null) ? (null) : (scopedVariable.traceString()));
        }
        return scopedVariable;
    }

    /**
     * Retrieves scoped variable instance with given name from a scope and its parent scopes. <br>
     * Encapsulates LookUp Scope Stack. <br>
     * 
     * @param piid Process instance ID.
     * @param ehiid EHI id of the scope.
     * @param ehiid2 FEI id of the scope.
     * @param actTempl Activity template to identify the scope template; the start activity is used if null.
     * @param name Variable's name.
     * @param isForUpdate True if the variable will be updated by the caller.
     * @return The ScopedVariableInstanceB object
     * @throws EngineVariableDoesNotExistException If no variable with the specified name is defined in the scope stack.
     */
    protected static ScopedVariableInstanceB getScopedVariableInstanceB(final PIID piid,
                                                                        final EHIID ehiid,
                                                                        final FEIID ehiid2,
                                                                        final ActivityTemplateB actTempl,
                                                                        final String name,
                                                                        final boolean isForUpdate,
                                                                        final Tom tom)
    throws EngineVariableDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry(name);
        }

        // Stays null when the template resolves but no instance is on the stack; the exception
        // below covers only an unknown name, so callers must handle a null result themselves.
        ScopedVariableInstanceB scopedVariable = null;
        ActivityTemplateB activityTempl = null;
        // Without an activity template, names resolve as seen from the process's start activity.
        if (actTempl==null) {
            final ProcessInstanceB processInstanceB = tom.getProcessInstanceB(piid, false);
            final ProcessTemplateB processTemplateB = processInstanceB.getProcessTemplate(tom); 
            activityTempl = tom.getStartActivityTemplateB(processTemplateB);
        }
        else {
            activityTempl = actTempl;
        }
        
        // Name resolution goes through getVariableTemplateForActivity, including its process-level
        // and start-activity fallbacks; only the resolved CTID is used for the stack scan.
        final VariableTemplateB varTempl = getVariableTemplateForActivity(activityTempl, name, tom);
        if (varTempl != null) {
            // The FEIID argument, here named ehiid2, is where the foreach part of the stack scan
            // starts.
            scopedVariable = getScopedVariableInstanceBfromEHStack(piid, varTempl.getCTID(), ehiid, ehiid2, isForUpdate, tom);
        } else {
            throw new EngineVariableDoesNotExistException(new Object[]{name});
        }

        if (TraceLog.isTracing) {
            TraceLog.exit((scopedVariable == null) ? (null) : (scopedVariable.traceString()));
        }
        return scopedVariable;
    }
    
    /**
     * @param activityInstance a activity which has the context for the variable name
     * @param varName the name of the variable
     * @param tom
     * @return the Serializable which is stored in the variable
     */
    protected static Serializable getVariableData(final PIID piid,
                                                  final ActivityInstanceB activityInstance,
                                                  final String varName,
                                                  final Tom tom,
                                                  final boolean isForUpdate,
                                                  final boolean forceInit)
    throws EngineVariableDoesNotExistException {
        // A null activity instance gives null EHIID, FEIID and template. The stack scan then
        // starts outside any event handler or foreach, and the name resolves from the start
        // activity.
        final EHIID ehiid = (activityInstance != null) ? (activityInstance.getEHIID()) : (null);
        final FEIID feiid = (activityInstance != null) ? (activityInstance.getEnclosingFEIID()) : (null);
        final ActivityTemplateB activityTempl = (activityInstance != null) ? (activityInstance.getActivityTemplate(tom)) : (null);
        return getVariableData(piid, ehiid, feiid, activityTempl, varName, tom, isForUpdate, forceInit);
    }

    /**
     * Returns the variable data.
     * In case of isForUpdate=true, the caller is responsible for changing the data
     * and for finally setting the new data back into the variable.
     * <br><br>PERFORMANCE IMPACT: scans stack
     *
     * @param piid
     * @param ehiid
     * @param feiid
     * @param actTempl
     * @param varName
     * @param tom
     * @param isForUpdate should be true if the caller changes the variable data
     * @param forceInit should be true if the variable must be marked as initialized
     * @return
     * @throws EngineVariableDoesNotExistException
     */
    protected static Serializable getVariableData(final PIID piid, final EHIID ehiid, final FEIID feiid, final ActivityTemplateB actTempl,
                                                  final String varName, final Tom tom, final boolean isForUpdate, final boolean forceInit)
    throws EngineVariableDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(varName != null, "variableName!= null");
        Assert.precondition(piid != null, "piid != null");
        
        Serializable vdata = null;
        ScopedVariableInstanceB scopedVariableInstanceB = null;

        // retrieve scoped variable from scope template
        scopedVariableInstanceB = getScopedVariableInstanceB(piid, ehiid, feiid, actTempl, varName, isForUpdate, tom);
        // getScopedVariableInstanceB already throws for a name without a template. This branch
        // covers a template that exists but whose instance is not reachable on the stack, and
        // reports it with the same exception.
        if (scopedVariableInstanceB != null) {
            vdata = scopedVariableInstanceB.getData();
            // forceInit writes the current value back through setData before setting the
            // initialized flag, so the variable counts as initialized even when its value is still
            // null. The returned vdata was read before this step.
            if (forceInit) {
                scopedVariableInstanceB.setData(scopedVariableInstanceB.getData());
                scopedVariableInstanceB.setIsInitialized(true);
            }
        }
        else {
            throw new EngineVariableDoesNotExistException(new Object[]{varName});
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return vdata;
    }
    
    /**
     * Returns a freshly initialized value for the variable with the given name.
     * @param piid
     * @param activityInstance
     * @param name
     * @param tom
     * @return
     * @throws EngineVariableDoesNotExistException
     */
    protected static Serializable getInitialVariableValue(final PIID piid,
                                                          final ActivityInstanceB activityInstance,
                                                          final String name, final Tom tom)
    throws EngineVariableDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(name != null, "variableName!= null");
        Assert.precondition(piid != null, "piid != null");
        VariableTemplateB varTempl = null;
        ActivityTemplateB actTempl = null;
        ActivityTemplateB startActivityTempl = null;
        
        // No instance is read or changed here. The result is a fresh default value built by
        // initializeMessage from the resolved template, and a null activity makes the name resolve
        // from the process's start activity.
        if (activityInstance == null) {
            final ProcessInstanceB processInstanceB = tom.getProcessInstanceB(piid, false);
            final ProcessTemplateB processTemplateB = tom.getProcessTemplateB(processInstanceB.getPTID());
            startActivityTempl = tom.getStartActivityTemplateB(processTemplateB);
            actTempl = startActivityTempl;
        }
        else {
            actTempl = activityInstance.getActivityTemplate(tom);
        }
        
        varTempl = getVariableTemplateForActivity(actTempl, name, tom);
        if (varTempl != null) {
            Serializable idata = initializeMessage(varTempl);
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            return idata;
        }
        else {
            throw new EngineVariableDoesNotExistException(new Object[]{name});
        }            
    }

    /**
     * Convenience method, calls the method with isForUpdate = false.
     * @param piid Process instance ID
     * @param ehiid (optional) EHI id where the variable should be searched from.
     * @param feiid (optional) FEI id where the variable should be searched from.
     * @param aTID (optional) Activity template ID.
     * @param vTID (optional) Variable template ID.
     * @param cTID  Variable template ID of the variable.
     * @param tom
     * @return Variable object.
     */
    public static Serializable getVariableData(final PIID piid, 
                                               final EHIID ehiid, 
                                               final FEIID feiid, 
                                               final ATID aTID, 
                                               final VTID vTID, 
                                               final CTID cTID, 
                                               final Tom tom) {
        return getVariableData(piid, ehiid, feiid, aTID, vTID, cTID, tom, false);
    }

    /**
     * Returns the data of a non-derived variable. If no scoped variable instance is found on the
     * stack, the global 5.1.x variable instance is used.
     * <br>PERFORMANCE IMPACT: scans stack
     * @param piid Process instance ID
     * @param ehiid (optional) EHI id where the variable should be searched from.
     * @param feiid (optional) FEI id where the variable should be searched from.
     * @param aTID (optional) Activity template ID.
     * @param vTID (optional) Variable template ID.
     * @param cTID  Variable template ID of the variable.
     * @param tom
     * @param isForUpdate
     * @return Variable object.
     */
    public static Serializable getVariableData(final PIID piid, 
                                               final EHIID ehiid, 
                                               final FEIID feiid, 
                                               final ATID aTID, 
                                               final VTID vTID, 
                                               final CTID cTID, 
                                               final Tom tom,
                                               final boolean isForUpdate) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Serializable varData = null;
        // Derived variables have no instance of their own, so callers must read them through
        // getVariableDataConsideringParameterExtension; a derived CTID fails this assertion.
        Assert.assertion(false == tom.getVariableTemplateB(cTID).getDerived(), "variableTemplate.getDerived() == false"); // $NON-NLS-1$
        // The lookup goes by CTID alone along the event-handler and foreach stack, starting at the
        // given EHIID and FEIID.
        final ScopedVariableInstanceB scopedVariableInstanceB = getScopedVariableInstanceBfromEHStack(piid, cTID, ehiid, feiid, isForUpdate, tom);
        if (scopedVariableInstanceB != null) {
            varData = scopedVariableInstanceB.getData();
        }
        else {
            // When the stack holds no instance for the CTID, the process-wide instance is read
            // instead, with the same update flag.
            final VariableInstanceB vinst = tom.getVariableInstanceB51x(cTID, piid, isForUpdate);
            varData = vinst.getData();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();           
        }
        return varData;
    }

    /**
     * Get variable data as the method getVariableData() but consider parameter extension.
     * For a derived variable the value is built from the variables that are mapped to its parameters:
     * with a single, non-wrapper-style parameter the value of the mapped variable is returned,
     * otherwise a DataObject is created and each parameter is set from its mapped variable.
     *
     * @param piid
     * @param ehiid
     * @param feiid
     * @param atid
     * @param vtid
     * @param cTID
     * @param tom
     * @return Serializable object.
     * @throws StandardFaultException if a parameter value does not match the parameter type
     */
    public static Serializable getVariableDataConsideringParameterExtension(final PIID piid,
                                                                            final EHIID ehiid,
                                                                            final FEIID feiid,
                                                                            final ATID atid,
                                                                            final VTID vtid,
                                                                            final CTID cTID,
                                                                            final Tom tom)
    throws StandardFaultException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Serializable playedInputMessage = null;
        // A derived variable has no stored value: its result is assembled on every call from the
        // mapped variables, so later changes to those variables show up in the next read.
        final VariableTemplateB variableTemplate = tom.getVariableTemplateB(cTID);
        if (!variableTemplate.getDerived()) {
            playedInputMessage = getVariableData(piid, ehiid, feiid, atid, vtid, cTID, tom, false);
        } else {
            // create a derived variable
            Assert.assertion(atid != null, "atid=null"); // $NON-NLS-1$

            DataObject derivedVariableData = null;

            // first look up the parameters via the target CTID, then via the source CTID
            boolean variableReadWriteSynchron = true;
            List parameters = tom.getVariableMappingTemplatesBByTargetCTID(variableTemplate.getPTID(), atid, vtid, cTID);
            if (parameters.size() == 0) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "0 parameter found via targetCTID, try sourceCTID"); //$NON-NLS-1$
                }
                variableReadWriteSynchron = false;
                parameters = tom.getVariableMappingTemplatesBBySourceCTID(variableTemplate.getPTID(), atid, vtid, cTID);
            }

            // True only for exactly one mapping whose parameter name differs from the template's
            // part name, or for a document/literal wrapped template. Example: a single parameter
            // 'amount' on a template whose part is also 'amount' and not wrapped gives false, so
            // that mapped variable's value is returned as it is.
            boolean isScopeAligned = isWrapperStyle(parameters, variableTemplate);
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "construct derived variable with " //$NON-NLS-1$
                               + Integer.toString(parameters.size()) + " parameter(s). isWrapperStyle = " //$NON-NLS-1$
                               + Boolean.toString(isScopeAligned)); 
            }
            // A container DataObject is built from the derived template when there are several
            // parameters, when the single one is wrapper style, or when the template is an empty
            // wrapper. With zero mappings and no empty wrapper nothing is built, the loop does not
            // run and null is returned.
            if ((parameters.size() > 1) || isScopeAligned || isEmptyWrapper(cTID, tom)) {
                // a complex DataObject has to be created to hold the parameters
                Serializable messageTemplate = variableTemplate.getMessageTemplate();
                playedInputMessage = (Serializable)BpelSDOMessageHandler.initializeMessage(messageTemplate, true);
                derivedVariableData = (DataObject)playedInputMessage;
            }
            
            for (int i = 0; i < parameters.size(); i++) {
                final VariableMappingTemplateB varMapping = (VariableMappingTemplateB)parameters.get(i);
                // Each mapped variable is read without update intent, starting from the same EHIID
                // and FEIID as the derived variable, using the source or target CTID chosen above.
                final ScopedVariableInstanceB sourceScopedVariable = getScopedVariableInstanceBfromEHStack(piid,
                                                                                                            variableReadWriteSynchron ? varMapping.getSourceCTID()
                                                                                                                                     : varMapping.getTargetCTID(),
                                                                                                            ehiid,
                                                                                                            feiid,
                                                                                                            false,
                                                                                                            tom);

                // Every mapped variable must have a live instance on the stack; unlike the
                // non-derived path, there is no fallback to a process-wide instance.
                Assert.assertion(sourceScopedVariable != null, "sVariable != null"); // $NON-NLS-1$
                Serializable sourceMessage = sourceScopedVariable.getData();

                // In the direct case the loop runs once, and the mapped variable's value itself
                // becomes the result, with no type check or conversion.
                if ((parameters.size() == 1) && !isScopeAligned) {
                    playedInputMessage = sourceMessage;
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set parameter " + varMapping.getParameter()); 
                    }

                    // The type check below applies only to a non-null value whose own variable
                    // template is anyType; values of other templates go straight to the setters.
                    if (sourceMessage != null) {
                        final VariableTemplateB sourceVariableTemplate = tom.getVariableTemplateB(sourceScopedVariable.getCTID());
                        final Serializable sourceMessageTemplate = sourceVariableTemplate.getMessageTemplate();
                        
                        // For an anyType source, the value's SDO type must fit the parameter's
                        // property type. Properties with URI commonj.sdo and values accepted by
                        // isInstance pass at once; otherwise the URI and name of both types are
                        // compared.
                        if (((DeployedSDOMessageType)sourceMessageTemplate).isAnyType()){
                            Type propType = derivedVariableData.getType().getProperty(varMapping.getParameter()).getType();
                            if ("commonj.sdo".equals(propType.getURI())
                             || propType.isInstance(sourceMessage)) {
                                // the value matches the parameter type
                            } else {
                                // fall back to a comparison of type URI and name
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "isInstance returned false, compare URI and name"); 
                                Type msgType = ((DataObject)sourceMessage).getType();
                                // Fails when either the URI or the name differs, where null on one
                                // side only counts as different and null on both sides as equal.
                                // Example: value type u:Order against property type u:Order
                                // passes, while u:Order against v:Order raises
                                // mismatchedAssignmentFailure.
                                if ((((msgType.getURI()!=null)&&(!msgType.getURI().equals(propType.getURI())))
                                       ||((msgType.getURI()==null)&&(propType.getURI()!=null)))
                                   || (((msgType.getName()!=null)&&(!msgType.getName().equals(propType.getName())))
                                          ||((msgType.getName()==null)&&(propType.getName()!=null)))) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "URIs and/or type names don't match"); 
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance type URI: '" + msgType.getURI() + "' Parameter type URI: '" + propType.getURI() + "'");
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance type name: '" + msgType.getName() + "' Parameter type name: '" + propType.getName() + "'");
                                    }
                                    // Thrown before the try block below, so this fault reaches the
                                    // caller as created and is not wrapped a second time by that
                                    // catch.
                                    throw StandardFaultException.create("mismatchedAssignmentFailure", new Object[]{sourceVariableTemplate.getName(), tom.getActivityTemplateB(atid).getName()}, null);
                                }
                            }
                        }
                    }
                    try {
                        // Unwrapping happens only when the SDO service supports open content;
                        // otherwise a wrapped simple value stays a DataObject and reaches the
                        // generic set call at the end of the chain.
                        if (FlavorManager.getInstance().getSDOService().isOpenContentSupported()) {
                           // unwrap explicitly wrapped simple content
                           sourceMessage = removeSimpleContentWrapperIfApplicable(sourceMessage);
                        }
                        // Boxed Java values are set through the matching typed setter, tested in
                        // this order. A null value matches none of the tests and reaches the
                        // generic set call below, which stores null in the parameter.
                        if (sourceMessage instanceof Double) {
                            derivedVariableData.setDouble(varMapping.getParameter(), ((Double)sourceMessage).doubleValue());
                        } else if (sourceMessage instanceof Boolean) {
                            derivedVariableData.setBoolean(varMapping.getParameter(), ((Boolean)sourceMessage).booleanValue());
                        } else if (sourceMessage instanceof String) {
                            derivedVariableData.setString(varMapping.getParameter(), (String)sourceMessage);
                        } else if (sourceMessage instanceof Integer) {
                            derivedVariableData.setInt(varMapping.getParameter(), ((Integer)sourceMessage).intValue());
                        } else if (sourceMessage instanceof Long) {
                            derivedVariableData.setLong(varMapping.getParameter(), ((Long)sourceMessage).longValue());
                        } else if (sourceMessage instanceof Short) {
                            derivedVariableData.setShort(varMapping.getParameter(), ((Short)sourceMessage).shortValue());
                        } else if (sourceMessage instanceof Float) {
                            derivedVariableData.setFloat(varMapping.getParameter(), ((Float)sourceMessage).floatValue());
                        } else if (sourceMessage instanceof BigDecimal) {
                            derivedVariableData.setBigDecimal(varMapping.getParameter(), (BigDecimal)sourceMessage);
                        } else if (sourceMessage instanceof BigInteger) {
                            derivedVariableData.setBigInteger(varMapping.getParameter(), (BigInteger)sourceMessage);
                        } else if (sourceMessage instanceof Date) {
                            derivedVariableData.setDate(varMapping.getParameter(), (Date)sourceMessage);
                        } else {
                            SDOService service=FlavorManager.getInstance().getSDOService();
                            
                            // When the container is of a WSDL type and the value already has a
                            // container, the value is replaced by the SDO service's copy before it
                            // is set, so the source variable's object is not set into the new
                            // container.
                            boolean isWSDLType = service.isWSDLType(derivedVariableData.getType());
                            boolean hasContainer = (sourceMessage instanceof DataObject)
                                                 && (((DataObject)sourceMessage).getContainer()!=null);
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "isWSDLType "+isWSDLType+" hasContainer "+hasContainer);  //$NON-NLS-1$   
                            }
                            
                            if (isWSDLType && hasContainer) {
                                //copy contained objects before they are set as a nested containment object
                                sourceMessage = service.copy((DataObject)sourceMessage);
                            }
                            
                            derivedVariableData.set(varMapping.getParameter(), sourceMessage);
                        }
                    } catch (Exception e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }

                        // Any exception while unwrapping or setting a parameter ends up here and
                        // becomes mismatchedAssignmentFailure, naming the source variable and the
                        // activity of atid, with the original exception kept as the cause.
                        final VariableTemplateB sVariableTemplate = tom.getVariableTemplateB(sourceScopedVariable.getCTID());
                        throw StandardFaultException.create("mismatchedAssignmentFailure",
                                                            new Object[]{sVariableTemplate.getName(),
                                                                         tom.getActivityTemplateB(atid).getName()}, e);
                    }
                }                
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Derived data " + messageToTraceString(playedInputMessage)); // $NON-NLS-1$
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return playedInputMessage;
    }
    
    /**
     * Verifies whether the variable is initialized. For a derived variable it returns true
     * as soon as one of the mapped variables is initialized.
     * 
     * @param piid
     * @param ehiid
     * @param feiid
     * @param aTID
     * @param vTID
     * @param cTID
     * @param tom
     * @return
     */
    public static boolean isVariableInitialized(final PIID piid, 
                                                final EHIID ehiid, 
                                                final FEIID feiid, 
                                                final ATID aTID, 
                                                final VTID vTID, 
                                                final CTID cTID, 
                                                final Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean init = false;
        final VariableTemplateB varTempl = tom.getVariableTemplateB(cTID);
        // For a non-derived variable only a scoped instance counts; when none is on the stack the
        // result is false, with no process-wide fallback.
        if (!varTempl.getDerived()) {
            final ScopedVariableInstanceB scopedVar = getScopedVariableInstanceBfromEHStack(piid, cTID, ehiid, feiid, false, tom);
            if (scopedVar != null) {
                init = scopedVar.getIsInitialized();
            }
        }
        else {
            Assert.assertion(aTID != null, "atid=null"); // $NON-NLS-1$

            // first look up the parameters via the target CTID, then via the source CTID
            boolean variableReadWriteSynchron = true;
            List parameters = tom.getVariableMappingTemplatesBByTargetCTID(varTempl.getPTID(), aTID, vTID, cTID);
            if (parameters.size() == 0) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "0 parameter found via targetCTID, try sourceCTID"); //$NON-NLS-1$
                }
                variableReadWriteSynchron = false;
                parameters = tom.getVariableMappingTemplatesBBySourceCTID(varTempl.getPTID(), aTID, vTID, cTID);
            }

            // One initialized mapped variable is enough, so the scan stops at the first one. With
            // no mappings at all, the result stays false.
            for (int i = 0; i < parameters.size(); i++) {
                final VariableMappingTemplateB varMapping = (VariableMappingTemplateB)parameters.get(i);
                final ScopedVariableInstanceB varInst = getScopedVariableInstanceBfromEHStack(piid,
                                                                                              variableReadWriteSynchron ? varMapping.getSourceCTID()
                                                                                                                       : varMapping.getTargetCTID(),
                                                                                              ehiid,
                                                                                              feiid,
                                                                                              false,
                                                                                              tom);

                // Each mapped variable must be on the stack; a missing one fails this assertion
                // rather than counting as uninitialized.
                Assert.assertion(varInst != null, "sVariable != null"); // $NON-NLS-1$

                if (varInst.getIsInitialized()) {
                    init = true;
                    break;
                }        
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(init));
        }

        return init;
    }
    
    /**
     * For single part messages this is isVariableInitialized(); otherwise returns whether
     * the given part of the variable's data object is set.
     *    
     * @param piid
     * @param ehiid
     * @param feiid
     * @param aTID
     * @param vTID
     * @param cTID
     * @param partName
     * @param tom
     * @return
     */
    public static boolean isVariablePartInitialized(final PIID piid,
                                                    final EHIID ehiid, 
                                                    final FEIID feiid, 
                                                    final ATID aTID, 
                                                    final VTID vTID, 
                                                    final CTID cTID, 
                                                    final String partName, 
                                                    final Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean isInit = false;
        final VariableTemplateB variableTemplate = tom.getVariableTemplateB(cTID);
        // Derived variables are rejected: part checks work only on a variable's own stored data.
        Assert.precondition(variableTemplate.getDerived() == false, "variableTemplate.getDerived() == false");
        final Serializable message = variableTemplate.getMessageTemplate();
        Assert.assertion(message instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType"); // $NON-NLS-1$
        // A single-part message has one part only, so the whole variable's initialized flag
        // answers for that part.
        if (((DeployedSDOMessageType)message).isSinglePartMessage()) {
            isInit = isVariableInitialized(piid, ehiid, feiid, aTID, vTID, cTID, tom);
        }
        else {
            // For a multi-part message the part counts as initialized when the stored DataObject
            // has that property set. Data that is null or not a DataObject gives false.
            Serializable varData = getVariableData(piid, ehiid, feiid, aTID, vTID, cTID, tom, false);
            if (varData instanceof DataObject) {
                final DataObject data = (DataObject)varData;
                isInit = data.isSet(partName);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(isInit));
        }

        return isInit;
    }

    /**
     * Sets the data of the variable with the given name as seen from the given activity.
     * @param piid
     * @param ehiid
     * @param feiid
     * @param actTempl
     * @param name
     * @param vdata
     * @param notifyObservers
     * @param ctx
     */
    protected static void setVariableData(final PIID piid,
                                          final EHIID ehiid,
                                          final FEIID feiid,
                                          final ActivityTemplateB actTempl,
                                          final String name,
                                          Serializable vdata,
                                          final boolean notifyObservers,
                                          final EngineNavigationContext ctx)
    throws EngineVariableDoesNotExistException, EngineWrongMessageTypeException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(name != null, "variableName!= null");
        Assert.precondition(piid != null, "piid != null");
        VariableTemplateB varTempl = null;
        ScopedVariableInstanceB svinst = null;
        VariableInstanceB vinst = null;

        Tom tom = ctx.getTom();
        final ProcessInstanceB processInstanceB = tom.getProcessInstanceB(piid, false);
        final ProcessTemplateB processTemplateB = tom.getProcessTemplateB(processInstanceB.getPTID());
        
        ActivityTemplateB activityTempl = null;
        // Templates below schema version 600 resolve the name at process level only; newer ones
        // resolve it from the given activity, or from the start activity when none is given.
        if (processTemplateB.getSchemaVersion() < 600) {
            // all variables of the process are stored globally
            varTempl = tom.getVariableTemplateB(processInstanceB.getPTID(), name, null, null);
        } else {
            if (actTempl == null) {
                activityTempl = tom.getStartActivityTemplateB(processTemplateB);
            }
            else {
                activityTempl = actTempl;
            }
            varTempl = getVariableTemplateForActivity(activityTempl, name, tom);
        }
        
        if(varTempl == null){
            throw new EngineVariableDoesNotExistException(new Object[]{name});
        }
        
        // A null value is accepted for newer templates and stored as null; for older templates it
        // fails the assertion.
        if (vdata == null) {
            if (processTemplateB.getSchemaVersion() < 600) {
                Assert.assertion(false, "Invalid 5.1 branch");
            }
        } else if (!isInstanceOf(varTempl, vdata, ctx)) {
            // try to convert the value to the message type of the variable
            final DeployedSDOMessageType messageTemplateItem = (DeployedSDOMessageType)varTempl.getMessageTemplate();
            Serializable originalVData = vdata;

            // serializeMessage returning null means the value cannot be turned into the template's
            // type. The value the caller passed, not a converted one, goes into the exception so
            // it reports what was actually received.
            Serializable vdataObject = SDOMessageHandler.serializeMessage(vdata, messageTemplateItem);

            if (vdataObject != null) {
                vdata = vdataObject;
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong message type."); // $NON-NLS-1$
                }
                throw createEngineWrongDataTypeException(varTempl, originalVData);
            }
        }
        // retrieve scoped variable from global or local scope
        svinst = getScopedVariableInstanceBfromEHStack(piid, varTempl.getCTID(), ehiid, feiid, true, tom);

        // The stack lookup above asks for update intent because the instance found is written
        // here.
        if (svinst != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Getting variable " + name + " " + svinst.traceString()); // $NON-NLS-2$ //$NON-NLS-1$
            }

            // Here wrapper adjustment follows the type check: an anyType variable receives a
            // simple value wrapped in a DataObject, and a primitive variable drops any
            // simple-content wrapper before the value is stored.
            vdata = handleSimpleContentWrapperIfRequired((DeployedSDOMessageType)varTempl.getMessageTemplate(), vdata);
            svinst.setData(vdata);
            // The initialized flag is set on every write through this path, including a write of
            // null.
            svinst.setIsInitialized(true);
    
             if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting variable " + name + " to " + messageToTraceString(vdata)); // $NON-NLS-1$ //$NON-NLS-2$
             }
            if (notifyObservers) {
                BpelStateObserver.variableUpdated(svinst, ehiid, ctx.getTom(), ctx.getStateObserverContext());
            }
        }
        else {
            // variable was not found in local scope
            vinst = tom.getVariableInstanceB51x(varTempl.getCTID(), piid, true);
            // A missing process-wide instance is reported with the same exception as an unknown
            // name, so callers see one error for both cases.
            if(vinst == null){
                throw new EngineVariableDoesNotExistException(new Object[]{name});
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Getting variable " + name + " " + vinst.traceString()); // $NON-NLS-2$ //$NON-NLS-1$
            }
            vinst.setData(vdata);
    
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting variable " + name + " to " + messageToTraceString(vdata)); // $NON-NLS-1$ // $NON-NLS-2$
            }
            if (notifyObservers) {
                BpelStateObserver.variableUpdated(vinst, ehiid, ctx.getTom(), ctx.getStateObserverContext());
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the value of the variable and notifies the observers.
     * <br>PERFORMANCE IMPACT: scans stack
     * @param piid Process instance ID
     * @param ehiid EHI id of the (sub)scope to set the variable.
     * @param feiid
     * @param atidORehtid
     * @param vTID
     * @param cTID  Variable template ID.
     * @param vdata Serializable object to be stored into the variable.
     * @param ctx current navigation context
     * @throws EngineWrongMessageTypeException
     */
    protected static void setVariableData(final PIID piid, 
                                          final EHIID ehiid, 
                                          final FEIID feiid, 
                                          final OID atidORehtid, 
                                          final VTID vTID, 
                                          final CTID cTID, 
                                          final Serializable vdata,
                                          final EngineNavigationContext ctx
                                          ) 
    throws EngineWrongMessageTypeException {
        // Observers are notified by default; callers that need a silent write, such as
        // resetVariable, use the overload with notifyObservers false.
        setVariableData(piid, ehiid, feiid, atidORehtid, vTID, cTID, vdata, true, ctx);
    }   

    /**
     * Sets the value of the variable. If the value has the wrong message type, it is converted
     * to the variable's message type if possible. For a derived variable, the values are written
     * into the variables mapped to its parameters.
     * <br>PERFORMANCE IMPACT: scans stack
     * @param piid
     * @param ehiid
     * @param feiid
     * @param atidORehtid activity or event handler template ID, needed for derived variables
     * @param vTID
     * @param cTID
     * @param vdata may be null
     * @param notifyObservers whether the state observers are notified
     * @param ctx current navigation context
     * @throws EngineWrongMessageTypeException
     */
    protected static void setVariableData(final PIID piid, 
                                          final EHIID ehiid, 
                                          final FEIID feiid, 
                                          final OID atidORehtid, 
                                          final VTID vTID, 
                                          final CTID cTID, 
                                          Serializable vdata, 
                                          final boolean notifyObservers,
                                          final EngineNavigationContext ctx
                                          ) 
    throws EngineWrongMessageTypeException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // The activity or event handler template is needed only for derived variables, where it
        // selects the parameter mappings that apply.
        Assert.precondition(atidORehtid == null
        || atidORehtid instanceof ATID
        || atidORehtid instanceof EHTID,
                            "atidORehtid==null || atidORehtid instanceof ATID || atidORehtid instanceof EHTID"); // $NON-NLS-1$

        Tom tom = ctx.getTom();

        final VariableTemplateB varTempl = tom.getVariableTemplateB(cTID);
        if (!varTempl.getDerived()) {
            // For a non-derived variable a null value is stored as null, except with templates
            // below schema version 600, where it is replaced by a freshly initialized message
            // first.
            if(vdata == null){
                if (tom.getProcessTemplateB(varTempl.getPTID()).getSchemaVersion() < 600) {
                    vdata = initializeMessage(varTempl, ctx);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable initalized."); //$NON-NLS-1$
                    }
                }
            } else {
                // SCA-typed DataObjects are converted to the WSDL form before the type check. If
                // the conversion throws, the failure is only recorded through FFDC and trace, and
                // the unconverted value goes on to the checks below.
                if (vdata instanceof DataObject) {
                    try {                        
                        // convert the special SCA wrapper instances to the containment wrapper
                        SDOService service=FlavorManager.getInstance().getSDOService();
                        if (service.isSCAType(((DataObject)vdata).getType()))
                        {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
                            }
                            vdata = service.convertToWSDLType((DataObject)vdata, false);
                        }
                    } catch (Exception e){
                        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelVariableHandler.setVatiableData", "1035", new Object[]{vdata, varTempl, piid});
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    }
                }

                final DeployedSDOMessageType mti = (DeployedSDOMessageType)varTempl.getMessageTemplate();
                // Wrapper handling comes before isInstanceOf here, so the type check sees the
                // value in the form in which it will be stored.
                vdata = handleSimpleContentWrapperIfRequired(mti, vdata);

             // A value of the wrong type is converted with serializeMessage. A null result means
             // no conversion exists, and the original value is reported in
             // EngineWrongDataTypeException.
             if (!isInstanceOf(varTempl, vdata, ctx)) {
                    // try to convert the value to the message type of the variable
                    Serializable dObject = vdata;
                    vdata = SDOMessageHandler.serializeMessage(vdata, mti);
                    if (vdata == null) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong message type."); // $NON-NLS-1$
                        }
                        throw createEngineWrongDataTypeException(varTempl, dObject);
                    }
                } 
            }

            // Fetched with update intent because the instance is written right after the lookup.
            final ScopedVariableInstanceB scopedVariableInstanceB = getScopedVariableInstanceBfromEHStack(piid,
                                                                                                          cTID,
                                                                                                          ehiid,
                                                                                                          feiid, true, tom);

            if (scopedVariableInstanceB != null) {
                scopedVariableInstanceB.setData(vdata);
                scopedVariableInstanceB.setIsInitialized(true);  
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting variable " + varTempl.getName() + " to " + messageToTraceString(vdata)); //$NON-NLS-1$ //$NON-NLS-2$
                } 
                if (notifyObservers) {
                    BpelStateObserver.variableUpdated(scopedVariableInstanceB, ehiid, tom, ctx.getStateObserverContext());
                }
            }
            else {
                // retrieve global value in case variable does not exist on the navigation stack
                final VariableInstanceB vinst = tom.getVariableInstanceB51x(cTID, piid, true);
                
                // Used when the CTID has no instance on the stack: the process-wide instance
                // receives the value, and no initialized flag is set on it.
                vinst.setData(vdata);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting variable " + varTempl.getName() + " to " + messageToTraceString(vdata)); //$NON-NLS-2$ //$NON-NLS-1$
                }
                if (notifyObservers) {
                    BpelStateObserver.variableUpdated(vinst, ehiid, tom, ctx.getStateObserverContext());
                }
            }
        }
        else {
            // The incoming value is converted to the derived template's type when possible. Unlike
            // the non-derived branch, a failed conversion keeps the original value instead of
            // throwing.
            if(!isInstanceOf(varTempl, vdata, ctx)){
                Serializable vdataObject = SDOMessageHandler.serializeMessage(vdata, (DeployedSDOMessageType)varTempl.getMessageTemplate());
                if (vdataObject != null) {
                    vdata = vdataObject;
                }
            }

            Assert.assertion(atidORehtid != null, "atidORehtid=null"); // $NON-NLS-1$
            ProcessTemplateB processTemplateB = tom.getProcessTemplateB(varTempl.getPTID());

            // first look up the parameters via the source CTID, then via the target CTID
            boolean variableReadWriteSynchron = true;
            // Writes search the mappings in the opposite order to reads: mappings that take the
            // derived variable as source come first, and their target CTIDs receive values. If
            // there are none, mappings that target it are used and their source CTIDs receive
            // values. The flag keeps this choice for both loops.
            List parameters = tom.getVariableMappingTemplatesBBySourceCTID(varTempl.getPTID(), atidORehtid, vTID, cTID);
            if (parameters.size() == 0) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "0 parameter found via sourceCTID, try targetCTID"); // $NON-NLS-1$
                }
                variableReadWriteSynchron = false;
                parameters = tom.getVariableMappingTemplatesBByTargetCTID(varTempl.getPTID(), atidORehtid, vTID, cTID);
            }

            // The same single-parameter rule as the read path decides whether vdata is the value
            // itself or a container holding one property per parameter.
            boolean isScopeAligned = isWrapperStyle(parameters, varTempl);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "update from derived variable with " //$NON-NLS-1$
                               + Integer.toString(parameters.size()) + " parameter(s). isWrapperStyle = " //$NON-NLS-1$
                               + Boolean.toString(isScopeAligned)); 
            }
            // Values for all parameters are worked out before any variable is written, so a failed
            // conversion for one parameter throws while every mapped variable is still unchanged.
            Serializable[] pvalues = new Serializable[parameters.size()];

            // 1. first iterate and get parameter data
            for (int i = 0; i < parameters.size(); i++) {
                final VariableMappingTemplateB varMapping = (VariableMappingTemplateB)parameters.get(i);
                // The template of the variable that will receive the value supplies the type used
                // for wrapper handling and conversion.
                final VariableTemplateB tVarTempl = tom.getVariableTemplateB(variableReadWriteSynchron ? varMapping.getTargetCTID()
                                                                                                       : varMapping.getSourceCTID());

                // Direct case: the whole value goes to the one mapped variable after SCA
                // conversion, wrapper handling and conversion against that variable's template;
                // pvalues stays empty here.
                if ((parameters.size() == 1) && !isScopeAligned) {
                    // the whole value is assigned to the single mapped variable
                    if (vdata instanceof DataObject) {
                        try {
                            // convert the special SCA wrapper instances to the containment wrapper
                            SDOService service=FlavorManager.getInstance().getSDOService();
                            if (service.isSCAType(((DataObject)vdata).getType()))
                            {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
                                }
                                vdata = service.convertToWSDLType((DataObject)vdata, false);
                            }
                        } catch (Exception e){
                            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelVariableHandler.setVatiableData", "1147", new Object[]{vdata, varTempl, piid});
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                            }
                        }
                    }

                    DeployedSDOMessageType mti = (DeployedSDOMessageType)tVarTempl.getMessageTemplate();
                    vdata = handleSimpleContentWrapperIfRequired(mti, vdata);

                    // A null value skips the type check, so null can reach the mapped variable,
                    // subject to the ignore-missing-data rule in the second loop.
                    if (vdata != null && !isInstanceOf(tVarTempl, vdata, ctx)) {
                        Serializable dObject = vdata;
                        vdata = SDOMessageHandler.serializeMessage(vdata, mti);
                        if (vdata == null) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong message type."); // $NON-NLS-1$
                            }
                            throw createEngineWrongDataTypeException(tVarTempl, dObject);
                        }
                    }
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "get parameter " + varMapping.getParameter()); // $NON-NLS-1$
                    }
                    // vdata is read as a DataObject whose property named after each parameter
                    // holds that parameter's value; a null vdata leaves every entry of pvalues
                    // null.
                    if (vdata != null) {
                        // get the parameter value from the data object by the parameter name
                        Object operData = ((DataObject)vdata).get(varMapping.getParameter());
                        pvalues[i] = (Serializable)operData;
                        DeployedSDOMessageType mti = (DeployedSDOMessageType)tVarTempl.getMessageTemplate();
                        pvalues[i] = handleSimpleContentWrapperIfRequired(mti, pvalues[i]);

                        // Each parameter value is checked and converted against its own target
                        // template; a value that cannot be converted throws before the second loop
                        // writes anything.
                        if (pvalues[i] != null && !isInstanceOf(tVarTempl, pvalues[i], ctx)) {
                            Serializable dObject = pvalues[i];
                            pvalues[i] = SDOMessageHandler.serializeMessage(pvalues[i], mti);
                            if (pvalues[i] == null) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong message type."); // $NON-NLS-1$
                                }
                                throw createEngineWrongDataTypeException(tVarTempl, dObject);
                            }
                        }
                        SDOService sdoService=FlavorManager.getInstance().getSDOService();
                        
                        // Only DataObject parameters taken out of a WSDL-typed vdata pass through
                        // copyMessage; simple values and parameters of other containers are stored
                        // as taken.
                        if ((pvalues[i] instanceof DataObject)
                        && (sdoService.isWSDLType(((DataObject)vdata).getType()))) {
                            // copy objects contained in a WSDL wrapper
                            pvalues[i] = (DataObject)BpelSDOMessageHandler.copyMessage(pvalues[i]);
                        }
                    }
                }
            }

            // 2. now set that data back into the variables
            for (int i = 0; i < parameters.size(); i++) {
                final VariableMappingTemplateB varMapping = (VariableMappingTemplateB)parameters.get(i);

                // Second loop: each receiving variable is fetched with update intent, must be on
                // the stack, and gets the value worked out for it in the first loop.
                final ScopedVariableInstanceB sVariableInstance = getScopedVariableInstanceBfromEHStack(piid,
                                                                                                        variableReadWriteSynchron ? varMapping.getTargetCTID()
                                                                                                                                 : varMapping.getSourceCTID(),
                                                                                                        ehiid,
                                                                                                        feiid,
                                                                                                        true,
                                                                                                        tom);

                Assert.assertion(sVariableInstance != null, "variable != null"); // $NON-NLS-1$

                if ((parameters.size() == 1) && !isScopeAligned) {
                    // When the process template's ignore-missing-data setting equals 1, a null
                    // value leaves the receiving variable untouched, keeping its old data and
                    // flag. Under any other setting null is stored and the variable is marked
                    // initialized.
                    if ((vdata == null) && (processTemplateB.getIgnoreMissingData() == 1)) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore missing data"); // $NON-NLS-1$
                        }
                    }
                    else {
                        sVariableInstance.setData(vdata);
                        sVariableInstance.setIsInitialized(true);
                    }
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "get parameter " + varMapping.getParameter()); // $NON-NLS-1$
                    }

                    // Same rule per parameter: under setting 1, a parameter that is null in vdata
                    // is skipped, so only the parameters that are present overwrite their
                    // variables.
                    if ((pvalues[i] == null) && (processTemplateB.getIgnoreMissingData() == 1)) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore missing data"); // $NON-NLS-1$
                        }
                    }
                    else {
                        sVariableInstance.setData(pvalues[i]);
                        sVariableInstance.setIsInitialized(true);
                    }
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting variable " + tom.getVariableTemplateB(sVariableInstance.getCTID()).getName() + " to " + messageToTraceString(sVariableInstance.getData())); // $NON-NLS-1$ // $NON-NLS-2$
                }
                // Observers are told about every mapped variable in this loop, including one left
                // untouched by the ignore-missing-data rule.
                if (notifyObservers) {
                    BpelStateObserver.variableUpdated(sVariableInstance, ehiid, tom, ctx.getStateObserverContext());
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        } 
    }
    
    /**
     * Updates a part of a variable without notifying the observers.
     *
     * @param piid
     * @param ehiid
     * @param feiid
     * @param partCTID
     * @param partName
     * @param partData
     * @param ctx
     * @throws EngineIncompatibleTypesException
     */
    protected static void setVariablePart(final PIID piid,
                                          final EHIID ehiid, 
                                          final FEIID feiid, 
                                          final CTID partCTID, 
                                          final String partName, 
                                          final Serializable partData, 
                                          final EngineNavigationContext ctx) 
    throws EngineIncompatibleTypesException, StandardFaultException {

        setVariablePart(piid, ehiid, feiid, partCTID, partName, partData, false, ctx);
    }
    
    /**
     * Updates a part of a variable, delegating to the message handler of the variable's message type.
     *
     * @param piid
     * @param ehiid
     * @param feiid
     * @param cTID
     * @param partName
     * @param partData
     * @param notifyObservers
     * @param ctx
     * @throws EngineIncompatibleTypesException
     */
    protected static void setVariablePart(final PIID piid,
                                          final EHIID ehiid,
                                          final FEIID feiid,
                                          final CTID cTID,
                                          final String partName,
                                          final Serializable partData,
                                          final boolean notifyObservers,
                                          final EngineNavigationContext ctx)
    throws EngineIncompatibleTypesException, StandardFaultException { 
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Dispatches on the variable's message template: primitive SDO types go to
        // BpelBoxedPrimitiveMessageHandler, other SDO templates to BpelSDOMessageHandler, and both
        // receive all arguments unchanged.
        Serializable messageType = ctx.getTom().getVariableTemplateB(cTID).getMessageTemplate();

        if (messageType instanceof DeployedSDOMessageType) {
            if (((DeployedSDOMessageType)messageType).isPrimitiveType()) {
                BpelBoxedPrimitiveMessageHandler.setVariablePart(piid, ehiid, feiid, cTID, partName, partData, notifyObservers, ctx);
            }
            else {
                BpelSDOMessageHandler.setVariablePart(piid, ehiid, feiid, cTID, partName, partData, notifyObservers, ctx);
            }
        } else if ((messageType instanceof Message) || (messageType instanceof DeployedMessageType)) {
            // no longer supported
            Assert.assertion(false, "Invalid 5.1 branch");
        } else {
            // Any other template class is an assertion failure, and neither handler is called.
            Assert.assertion(false, "Invalid branch");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Returns a part of a variable, delegating to the message handler of the variable's message type.
     *
     * @param piid
     * @param ehiid
     * @param feiid
     * @param partCTID
     * @param partName
     * @param ctx
     * @return
     */
    protected static Serializable getVariablePart(final PIID piid, 
                                                  final EHIID ehiid,
                                                  final FEIID feiid, 
                                                  final CTID partCTID, 
                                                  final String partName,
                                                  final EngineNavigationContext ctx) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        Tom tom = ctx.getTom();
        Serializable variablePart = null;
        // The part comes from the handler chosen by the message template, in the same way as
        // setVariablePart.
        Serializable messageType = tom.getVariableTemplateB(partCTID).getMessageTemplate();
        if (messageType instanceof DeployedSDOMessageType) {
            if (((DeployedSDOMessageType)messageType).isPrimitiveType()) {
                variablePart = BpelBoxedPrimitiveMessageHandler.getVariablePart(piid, ehiid, feiid, partCTID, partName, ctx);
            }
            else {
                variablePart = BpelSDOMessageHandler.getVariablePart(piid, ehiid, feiid, partCTID, partName, ctx);
            }
        } else if ((messageType instanceof Message) || (messageType instanceof DeployedMessageType)) {
            // no longer supported
            Assert.assertion(false, "Invalid 5.1 branch");
        } else {
            Assert.assertion(false, "Invalid branch");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return variablePart;
    }

    /**
     * Resolves a simple variable name as seen from the given activity.
     * @param activityTempl The activity template of the caller
     * @param variableName The simple variable name
     * @param tom
     * @return The corresponding variable template or null, if not found
     */
    public static VariableTemplateB getVariableTemplateForActivity(final ActivityTemplateB activityTempl,
                                                                          final String variableName, final Tom tom) {
        Assert.precondition(variableName != null, "variableName != null");
        Assert.precondition(activityTempl != null, "activityTemplate != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(activityTempl.getName() + " " + variableName); // $NON-NLS-1$
        }

        // The activity's parent scope is used; an activity without a parent scope uses the scope
        // it implements instead.
        STID scopeTID = (activityTempl.getParentSTID() == null) ? (activityTempl.getImplementsSTID()) : (activityTempl.getParentSTID());
        FTID faultHandlerTID = activityTempl.getEnclosedFTID();
        EHTID eventHandlerTID = null;
        // An implemented event handler joins the lookup key only when it belongs to the chosen
        // scope; otherwise eventHandlerTID stays null and that handler's variables are not part of
        // the search.
        final EHTID implementsEHTID = activityTempl.getImplementsEHTID();
        if (implementsEHTID != null) {
            final EventHandlerTemplateB eventHandlerTemplate = tom.getEventHandlerTemplateB(implementsEHTID, activityTempl.getPTID());
            if (eventHandlerTemplate != null && scopeTID.equals(eventHandlerTemplate.getSTID())) {
                eventHandlerTID = implementsEHTID;
            }
        }

        VariableTemplateB vTempl = null;
        // The stack template is keyed by process, scope, enclosing fault handler, event handler
        // and name, so the same name can resolve to different templates inside a fault or event
        // handler of one scope.
        final VariableStackTemplateB vStack = tom.getVariableStackTemplateB(
                        activityTempl.getPTID(),
                        scopeTID,
                        faultHandlerTID,
                        eventHandlerTID,
                        variableName
                        );

        if (vStack != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, vStack.traceString());
            }
            vTempl = tom.getVariableTemplateB(vStack.getCTID());
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable not found in scope stack, must be a global, derived variable."); // $NON-NLS-1$
            }
            // Second try: a process-level template with this name, with no scope given.
            vTempl = tom.getVariableTemplateB(activityTempl.getPTID(), variableName, null, null);
            if (vTempl != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, vTempl.traceString());
                }
            }
            else {
                // fall back to the variables of the scope implemented by the start activity
                final ActivityTemplateB startActivityTemplateB = tom.getStartActivityTemplateB(tom.getProcessTemplateB(activityTempl.getPTID()));
                // Third try: a template in the scope implemented by the start activity. When all
                // three tries fail, null is returned and each caller decides whether to throw.
                if (startActivityTemplateB != null) {
                    vTempl = tom.getVariableTemplateB(activityTempl.getPTID(), variableName, startActivityTemplateB.getImplementsSTID(), null);
                    if (vTempl != null) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, vTempl.traceString());
                        }
                    }
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return vTempl;
    }

    /**
     * Creates the scoped variable instances of the given scope instance. Derived variables and
     * input variables of the scope's event handlers are not created. Variables with a from-spec
     * are initialized; if one initialization fails, the already initialized ones are reset.
     * @param scope The scope instance.
     * @param process The process instance. 
     * @param ctx
     */
    protected static void createVariableInstancesForScope(final ScopeInstanceB scope,
                                                         final ProcessInstanceB process,
                                                         final EngineNavigationContext ctx)
    throws StandardFaultException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Assert.precondition(process != null, "process != null");
        Assert.precondition(scope != null, "scope != null");

        Tom tom = ctx.getTom();
        // Templates are processed in the order this call returns them, so from-spec
        // initializations run in that order too.
        final List variableTemplates = tom.getVariableTemplatesBOrdered(process.getPTID(), scope.getSTID());

        // collect the input variables of the event handlers of the scope
        final HashMap ehInputVariableCTIDs = new HashMap(10);
        // The map is used as a set of CTIDs with null values. It holds the input variables of the
        // scope's event handlers, or, for a derived input, the targets of its mappings. Those
        // instances are created per event-handler instance by
        // createInputVariableInstanceForEventHandler instead of here.
        final List eventHandlersTemplates = tom.getEventHandlerTemplatesB(scope.getSTID(), process.getPTID());

        {
            final Iterator iterator = eventHandlersTemplates.iterator();
            while (iterator.hasNext()) {
                final EventHandlerTemplateB ehTempl = (EventHandlerTemplateB)iterator.next();
                if (ehTempl.getInputCTID() != null) {
                    final VariableTemplateB varTempl = tom.getVariableTemplateB(ehTempl.getInputCTID());
                    if (varTempl.getDerived() != true) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Add WSDL message typed variable " + varTempl.getCTID());
                        }
                        ehInputVariableCTIDs.put(varTempl.getCTID(), null);
                    } else {
                        // for a derived input variable add the variables mapped to its parameters
                        final List tVarMapList = tom.getVariableMappingTemplatesBBySourceCTID(process.getPTID(),
                                                                                              ehTempl.getEHTID(),
                                                                                              ehTempl.getVTID(),
                                                                                              varTempl.getCTID());

                        for (int i = 0; i < tVarMapList.size(); i++) {
                            final VariableMappingTemplateB vMap = (VariableMappingTemplateB)tVarMapList.get(i);
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Add XSD typed variable " + vMap.getTargetCTID());
                            }
                            ehInputVariableCTIDs.put(vMap.getTargetCTID(), null);
                        }
                    }
                }
            }
        }

        // variables which have been initialized through copy from spec
        final HashMap fromSpecVariables = new HashMap();
        // fromSpecVariables maps each instance initialized from its from-spec to its template. It
        // is used both to roll back on failure and for the notifications after the loop.
        for (int i = 0; i < variableTemplates.size(); i++) {
            final VariableTemplateB varTempl = (VariableTemplateB)variableTemplates.get(i);

            // Derived variables never get an instance. An event-handler input is skipped only if
            // its template has an EHTID and its CTID was collected above.
            if (varTempl.getDerived()) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Do not create derived variable " + varTempl.getName());   // $NON-NLS-1$
                }
            } else if ((varTempl.getEHTID() != null) && (ehInputVariableCTIDs.containsKey(varTempl.getCTID()))) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Do not create event handler input variable " + varTempl.getName());   // $NON-NLS-1$
                }                
            } else {
                // Create new variable instance object
                final ScopedVariableInstanceB varInst = tom.newScopedVariableInstanceB(varTempl.getCTID(), process.getPIID());
                // The new instance takes the scope instance's SIID, EHIID and enclosing FEIID; the
                // EHIID and FEIID are the pair that the stack scan passes to its lookups.
                varInst.setSIID(scope.getSIID());
                varInst.setEHIID(scope.getEHIID());
                varInst.setFEIID(scope.getEnclosingFEIID());
                varInst.setIsQueryable(varTempl.getIsQueryable());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created variable " + varTempl.getName() + " for " + scope.getSIID() + varTempl.getMessageTemplate().toString());  // $NON-NLS-1$ // $NON-NLS-2$
                }

                final ProcessTemplateB processTemplateB = process.getProcessTemplate(tom);
                // Templates below schema version 600 give every variable a default message at
                // creation. Newer ones initialize only variables with a non-zero from-spec and
                // leave the rest without data and uninitialized.
                if (processTemplateB.getSchemaVersion() < 600) {
                    final Serializable vdata = initializeMessage(varTempl, ctx);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initialized variable " + varTempl.getName() + 
                                                            " to " + messageToTraceString(vdata));
                    }
                    varInst.setData(vdata);
                    varInst.setIsInitialized(true);
                } else {
                    // variables may be initialized using a from spec
                    if (varTempl.getFromSpec() != 0) {
                        try {
                            // notifyObservers is false here so that observers hear nothing until
                            // every from-spec variable of the scope has succeeded.
                            BpelVariableHandler.initializeVariable(varInst, varTempl, ctx, false);
                            fromSpecVariables.put(varInst, varTempl);
                        } catch (StandardFaultException stdExc) {
                            // On failure, the variables already initialized from their from-spec
                            // are reset to null and uninitialized, then the fault is rethrown. The
                            // failing variable was never added to the map, and variables without a
                            // from-spec stay as created.
                            final Iterator iterator = fromSpecVariables.keySet().iterator();
                            while (iterator.hasNext()) {
                                final ScopedVariableInstanceB sVar = (ScopedVariableInstanceB)iterator.next();
                                BpelVariableHandler.resetVariable(sVar, (VariableTemplateB)fromSpecVariables.get(sVar), ctx);
                            }
                            throw stdExc;
                        }
                    }
                }
            }
        }

        {
            // Notification happens only after all from-spec initializations succeeded, in HashMap
            // iteration order rather than template order.
            final Iterator iterator = fromSpecVariables.keySet().iterator();
            while (iterator.hasNext()) {
                final ScopedVariableInstanceB sVar = (ScopedVariableInstanceB)iterator.next();
                BpelStateObserver.variableUpdated(sVar, sVar.getEHIID(), tom, ctx.getStateObserverContext());
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

   /**
    * Returns whether the variable with the given name is WSDL message typed. Always true
    * for process templates with a schema version below 600.
    *
    * @param varName
    * @param aSInst activity instance to resolve the variable name
    * @param ctx
    * @return true if the variable is message typed
    */
    protected static boolean isMessageTyped(final String varName,
                                            final ActivityInstanceB aSInst,
                                            final EngineNavigationContext ctx)
    throws EngineVariableDoesNotExistException {
        Assert.precondition(aSInst != null, "activity != null");
        Tom tom = ctx.getTom();

        Serializable messageTyp = null;
        ActivityTemplateB aTempl = (ActivityTemplateB)aSInst.getActivityTemplate(tom);
        // Templates below schema version 600 answer true without resolving the name, so an unknown
        // name is not reported for them.
        if (tom.getProcessTemplateB(aTempl.getPTID()).getSchemaVersion() < 600) {
            return true;
        }
        VariableTemplateB varTempl = getVariableTemplateForActivity(aTempl, varName, tom);
        if (varTempl != null) {
            messageTyp = varTempl.getMessageTemplate();
        }
        else {
            throw new EngineVariableDoesNotExistException(new Object[]{varName});
        }
        
        Assert.assertion(messageTyp instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");

        // For newer templates the answer is whether a WSDL message was specified for the
        // variable's message type.
        return ((DeployedSDOMessageType)messageTyp).isWSDLMessageSpecified();
    }


    /**
     * This method creates the event handler input variable for the given eventhandler instance.
     * For a derived input variable, the variables mapped to its parameters are created.
     * @param eHInstB
     * @param processInstance
     * @param ctx
     */
    protected static void createInputVariableInstanceForEventHandler(final EventHandlerInstanceB eHInstB,
                                                                    final ProcessInstanceB processInstance,
                                                                    EngineNavigationContext ctx) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(processInstance != null, "process != null");
        Assert.precondition(eHInstB != null, "eventHandler != null");
        
        Tom tom = ctx.getTom();

        final EventHandlerTemplateB eventHandler = tom.getEventHandlerTemplateB(eHInstB.getEHTID(), processInstance.getPTID());

        VariableTemplateB vTempl = tom.getVariableTemplateB(eventHandler.getInputCTID());
        // A non-derived input variable gets one instance. A derived one gets one instance per
        // mapping that takes it as source, created for the mapping's target CTID. New instances
        // carry the event-handler instance's SIID, EHIID and FEIID and are left without data or
        // initialized flag.
        if (vTempl.getDerived() != true) {
            final ScopedVariableInstanceB varInst = tom.newScopedVariableInstanceB(vTempl.getCTID(), processInstance.getPIID());
            varInst.setSIID(eHInstB.getSIID());
            varInst.setEHIID(eHInstB.getEHIID());
            varInst.setFEIID(eHInstB.getFEIID());

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created Eventhandler variable " + vTempl.getName() + " for scope " + eHInstB.getSIID() + " and EHIID " + eHInstB.getEHIID());   // $NON-NLS-1$ // $NON-NLS-2$
            }
        }
        else {
            final List tVarMapList = tom.getVariableMappingTemplatesBBySourceCTID(vTempl.getPTID(), eHInstB.getEHTID(), eventHandler.getVTID(), vTempl.getCTID());

            for (int i = 0; i < tVarMapList.size(); i++) {
                final VariableMappingTemplateB vMap = (VariableMappingTemplateB)tVarMapList.get(i);

                final ScopedVariableInstanceB varInst = tom.newScopedVariableInstanceB(vMap.getTargetCTID(), processInstance.getPIID());
                varInst.setSIID(eHInstB.getSIID());
                varInst.setEHIID(eHInstB.getEHIID());
                varInst.setFEIID(eHInstB.getFEIID());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created Eventhandler XSD typed variable " + tom.getVariableTemplateB(vMap.getTargetCTID()).getName() + " for scope " + eHInstB.getSIID() + " and EHIID " + eHInstB.getEHIID());   // $NON-NLS-1$ // $NON-NLS-2$
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
   /**
    * Creates an initialized message for the variable with the given name and optionally
    * stores it into the variable.
    *
    * @param aSInst activity instance to resolve the variable name
    * @param varName
    * @param storeInstance whether the message is stored into the variable
    * @param ctx current navigation context
    * @return the initialized message
    */
    protected static Serializable createMessage(final ActivityInstanceB aSInst,
                                                final String varName,
                                                final boolean storeInstance, 
                                                final EngineNavigationContext ctx)
    throws EngineVariableDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Assert.precondition(aSInst != null, "activity != null");
        Assert.precondition(varName != null, "variableName != null");
        Tom tom = ctx.getTom();

        VariableTemplateB varTempl = null;
        varTempl = getVariableTemplateForActivity((ActivityTemplateB)aSInst.getActivityTemplate(tom), varName, tom);
        if (varTempl == null) {
            throw new EngineVariableDoesNotExistException(new Object[]{varName});
        }
        
        // The default message is built before the lookup and returned whether or not it is stored.
        Serializable idata = initializeMessage(varTempl, ctx);
        // Fetched with update intent because the instance may be written when storeInstance is
        // true.
        ScopedVariableInstanceB vinstB = getScopedVariableInstanceBfromEHStack(aSInst.getPIID(), varTempl.getCTID(), aSInst.getEHIID(), aSInst.getEnclosingFEIID(), true, tom);
        
        if(storeInstance) {
            // The message is stored into the scoped instance and marked initialized, or else into
            // the process-wide instance, which gets no flag.
            if (vinstB != null) {
                vinstB.setData(idata);
                vinstB.setIsInitialized(true);
            }
            else {
                final VariableInstanceB inst = tom.getVariableInstanceB51x(varTempl.getCTID(), aSInst.getPIID(), true);
                inst.setData(idata);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return idata;
    }
    
    /**
     * Builds the template's default value, passing the template's derived flag along.
     */
    public static Serializable initializeMessage(VariableTemplateB varTempl) {
        return initializeMessage(varTempl.getMessageTemplate(), varTempl.getDerived());
    }

    /**
     * Same result as the one-argument form; the value depends only on the template.
     */
    protected static Serializable initializeMessage(VariableTemplateB varTempl, EngineNavigationContext ctx) {   
        return initializeMessage(varTempl.getMessageTemplate(), varTempl.getDerived());
    }
    
    /**
     * Creates an initialized message for the given message type.
     * @param messageType the message template
     * @param isForDerivedVariable is true if variable is derived
     * @return initialized message
     */
    public static Serializable initializeMessage(Serializable messageType, boolean isForDerivedVariable) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Serializable message = null;
        // Primitive SDO types get their default from BpelBoxedPrimitiveMessageHandler; other SDO
        // types go to BpelSDOMessageHandler, the only handler that receives the derived flag.
        if (messageType instanceof DeployedSDOMessageType) {
            if (((DeployedSDOMessageType)messageType).isPrimitiveType()) {
                message = BpelBoxedPrimitiveMessageHandler.initializeMessage(messageType);
            }
            else {
                message = BpelSDOMessageHandler.initializeMessage(messageType, isForDerivedVariable);
            }
        } else if (messageType instanceof Message) {
            // no longer supported
            Assert.assertion(false, "Invalid 5.1 branch");
        } else if (messageType instanceof DeployedMessageType) {
            Assert.assertion(false, "Invalid 5.1 branch");
        } else {
            Assert.assertion(false, "Invalid branch");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return message;
    }

    /**
     * Creates an initialized message part for the given variable template.
     * @param varTempl variable template
     * @param partName name of the part
     * @param partData data of the part
     * @param ctx
     * @return initialized part
     */
    protected static Serializable initializeMessagePart(VariableTemplateB varTempl, String partName, Serializable partData, EngineNavigationContext ctx) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Serializable message = varTempl.getMessageTemplate();
        Serializable part = null;
        if (message instanceof DeployedSDOMessageType) {
            // For a primitive type the part is the value itself, so partData is returned
            // unchanged; otherwise BpelSDOMessageHandler builds the part from partName and
            // partData.
            if (((DeployedSDOMessageType)message).isPrimitiveType()) {
                part = partData;
            }
            else {
                part = BpelSDOMessageHandler.initializeMessagePart(message, partName, partData);
            }
        } else if (message instanceof Message) {
            Assert.assertion(false, "Invalid branch");
        } else if (message instanceof DeployedMessageType) {
            Assert.assertion(false, "Invalid branch");
        } else {
            Assert.assertion(false, "Invalid branch");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return part;
    }
    
    /**
     * Returns whether the variable with the given template ID is a BPEL fault variable.
     * <br>PERFORMANCE IMPACT: Not called normally.
     * @param fVarCTID variable template ID
     * @param ctx
     * @return true if bpel fault variable
     */  
    protected static boolean isBpelFaultVariable(final CTID fVarCTID, 
                                                 final EngineNavigationContext ctx) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        Tom tom = ctx.getTom();
        boolean isFault = false;
        Serializable messageType = tom.getVariableTemplateB(fVarCTID).getMessageTemplate();

        // The same dispatch as the other template-based methods, with the handler deciding from
        // the message template alone.
        if (messageType instanceof DeployedSDOMessageType) {
            if (((DeployedSDOMessageType)messageType).isPrimitiveType()) {
                isFault = BpelBoxedPrimitiveMessageHandler.isBpelFaultVariable(messageType);
            }
            else {
                isFault = BpelSDOMessageHandler.isBpelFaultVariable(messageType);
            }
        } else if (messageType instanceof Message) {
            Assert.assertion(false, "Invalid 5.1 branch");
        } else if (messageType instanceof DeployedMessageType) {
            Assert.assertion(false, "Invalid 5.1 branch");
        } else {
            Assert.assertion(false, "Invalid branch");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(isFault));
        }
        return isFault;
    } 

    /**
     * Stores the given fault into the fault variable with the given template ID.
     * Errors are logged as exception text of the navigation context.
     *
     * <br>PERFORMANCE IMPACT: Not called normally.
     *
     * @param e
     */    
    protected static void setBpelFaultVariable(final PIID piid,
                                               final EHIID ehiid,
                                               final FEIID feiid,
                                               final CTID fVarCTID,
                                               final BpelException e,
                                               final EngineNavigationContext ctx) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        Tom tom = ctx.getTom();
        final VariableTemplateB vTempl = tom.getVariableTemplateB(fVarCTID);
        Serializable message = null;
        
        VariableInstanceB vinst = null;

        // The fault variable is fetched with update intent from the stack, or from the
        // process-wide instance when it is not there; the assertion requires one of the two.
        final ScopedVariableInstanceB svinst = getScopedVariableInstanceBfromEHStack(piid, fVarCTID, ehiid, feiid, true, tom);
        if (svinst == null) {
            vinst = tom.getVariableInstanceB51x(fVarCTID, piid, true);
            Assert.assertion(vinst != null, "variable != null");
            message = vinst.getData();
        }
        else {
            message = svinst.getData();           
        }

        // An empty fault variable first gets a default message, so the fault-message builders
        // below always start from a non-null message.
        if(message==null){
            message = BpelVariableHandler.initializeMessage(vTempl, ctx);
        }

        final ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);
        final ProcessTemplateB pt = pi.getProcessTemplate(tom); 
        String faultNamespace = null;
        // The fault namespace is the URI of the template named by getBpewsUTID for a
        // StandardFaultException with namespace 0, and the URI of the template named by getWpcUTID
        // for every other exception.
        if (e instanceof StandardFaultException && ((StandardFaultException)e).getNamespace() == 0) {
            faultNamespace = (tom.getUriTemplateB(pt.getBpewsUTID())).getURI();
        }
        else {
            faultNamespace = (tom.getUriTemplateB(pt.getWpcUTID())).getURI();
        }

        // collect the messages of the cause chain
        Throwable t = null;
        // The detail text lists the message of each leading ProcessException cause on its own
        // line, then the message and class name of the first other cause. Example: causes
        // ProcessException 'a' then IOException 'b' give 'a', LINE_SEPARATOR, 'b
        // java.io.IOException'. With no cause the text is empty.
        StringBuffer conts = null;
        t = e.getCause();
        conts = new StringBuffer();
        for (; t instanceof ProcessException; t = t.getCause()) {
            conts.append(t.getMessage());
            conts.append(LINE_SEPARATOR);
        }

        if (t != null) {
            conts.append(t.getMessage());
            conts.append(" ");
            conts.append(t.getClass().getName());
        }

        try {
            Serializable messageType = vTempl.getMessageTemplate();
            if (messageType instanceof DeployedSDOMessageType) {
                if (((DeployedSDOMessageType)messageType).isPrimitiveType()) {
                    message = BpelBoxedPrimitiveMessageHandler.createFaultMessage(message, 
                                                                                  e.getFaultName(), 
                                                                                  faultNamespace, 
                                                                                  e.getMessage(), 
                                                                                  conts.toString());
                }
                else {
                    message = BpelSDOMessageHandler.createFaultMessage(message, 
                                                                       e.getFaultName(), 
                                                                       faultNamespace, 
                                                                       e.getMessage(), 
                                                                       conts.toString());
                }
            } else if ((messageType instanceof Message) || (messageType instanceof DeployedMessageType)) {
                // no longer supported
                Assert.assertion(false, "Invalid 5.1 branch");
            } else {
                Assert.assertion(false, "Invalid branch");
            }

            // The fault message goes into whichever instance was found; only the scoped instance
            // also gets its initialized flag.
            if (svinst == null) {
                vinst.setData(message);
            }
            else {
                svinst.setData(message);
                svinst.setIsInitialized(true);
            }
        }
        catch (Exception e1) {
            // Failures while building or storing the fault message are not thrown: they are
            // recorded through FFDC and logged on the context as a DataHandlingException, and the
            // method returns normally.
            FFDCFilter.processException(e1, "com.ibm.bpe.engine.BpelVariableHandler.setBpelFaultVariable", "1035", new Object[]{pi, vTempl, svinst});
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
            }
            ctx.logExceptionText(new DataHandlingException(new Object[] {}, e1));
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Formats a value for trace output: DataObjects through BpelSDOMessageHandler, endpoint
     * references through SCAHelper only when the engine has EPR support enabled, and everything
     * else, including null, through BpelBoxedPrimitiveMessageHandler.
     */
    public static String messageToTraceString(Serializable t) {
        if (t instanceof DataObject) {
            return BpelSDOMessageHandler.messageToTraceString(t);
        }
        
        if ((FlavorManager.getInstance().getBFMEngineCharacteristic().isEPRenabled())
        && (t instanceof EndpointReference)) {
            return SCAHelper.eprToTraceString((EndpointReference)t);
        }
        
        return BpelBoxedPrimitiveMessageHandler.messageToTraceString(t);
    }

    /**
     * DataObjects go to BpelSDOMessageHandler.copyMessage; all other values, including null, go to
     * BpelBoxedPrimitiveMessageHandler.copyMessage.
     */
    public static Serializable copyMessage(final Serializable message) 
    throws DataHandlingException {
        if (message instanceof DataObject) {
            return BpelSDOMessageHandler.copyMessage(message);
        }
        return BpelBoxedPrimitiveMessageHandler.copyMessage(message);
    }
    
    protected static boolean equals(final ActivityInstanceB wi, 
                                    final String variableName1, 
                                    final String variableName2, 
                                    final EngineNavigationContext ctx) 
    throws EngineVariableDoesNotExistException, DataHandlingException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean result = false;
        Assert.precondition(wi != null, "activity!= null");
        Assert.precondition(variableName1 != null, "variableName1!= null");
        Assert.precondition(variableName2 != null, "variableName2!= null");
        Serializable data1 = null;
        Serializable data2 = null;
        
        Tom tom = ctx.getTom();
        
        // Both names are resolved from wi's template and looked up read-only from its EHIID and
        // enclosing FEIID. A name without a template, or without an instance on the stack, raises
        // EngineVariableDoesNotExistException.
        ScopedVariableInstanceB variable1 = getScopedVariableInstanceB(wi.getPIID(), 
                                                                       wi.getEHIID(), 
                                                                       wi.getEnclosingFEIID(), 
                                                                       wi.getActivityTemplate(tom), 
                                                                       variableName1, 
                                                                       false, 
                                                                       tom);
        if (variable1 != null) {
            data1 = variable1.getData();
            ScopedVariableInstanceB variable2 = getScopedVariableInstanceB(wi.getPIID(), 
                                                                           wi.getEHIID(),
                                                                           wi.getEnclosingFEIID(), 
                                                                           wi.getActivityTemplate(tom), 
                                                                           variableName2, 
                                                                           false,
                                                                           tom);
            if (variable2 != null) {
                data2 = variable2.getData();
                // Both null are equal, exactly one null is unequal, two DataObjects use the SDO
                // handler's comparison, and any other pair uses equals of the first value; so an
                // Integer 1 and a Long 1 compare unequal.
                if (data1 == null && data2 == null) {
                    result = true;
                }
                else if (data1 != null && data2 != null) {
                    if (data1 instanceof DataObject && data2 instanceof DataObject) {
                        result = BpelSDOMessageHandler.equals((DataObject)data1, (DataObject)data2);
                    }
                    else {
                        result = data1.equals(data2);
                    }
                }
            }
            else {
                throw new EngineVariableDoesNotExistException(new Object[]{variableName2});
            }
        }
        else {
            throw new EngineVariableDoesNotExistException(new Object[]{variableName1});
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(result));
        }
        return result;
    }


    /**
     * Returns the qualified type name supplied by the handler that matches the template's kind.
     */
    protected static QName getQName(VariableTemplateB vtempl) {
        QName qname = null;
        Serializable messageTemplate = vtempl.getMessageTemplate();
        if (messageTemplate instanceof DeployedSDOMessageType) {
            if (((DeployedSDOMessageType)messageTemplate).isPrimitiveType()) {
                qname = BpelBoxedPrimitiveMessageHandler.getQName((DeployedSDOMessageType)messageTemplate);
            }
            else {
                qname = BpelSDOMessageHandler.getQName((DeployedSDOMessageType)messageTemplate);
            }
        } else if (messageTemplate instanceof Message) {
            Assert.assertion(false, "Invalid 5.1 branch");
        } else if (messageTemplate instanceof DeployedMessageType) {
            Assert.assertion(false, "Invalid 5.1 branch");
        } else {
            Assert.assertion(false, "Invalid branch");
        }
        return qname;
    }


    /**
     * Checks a value against the variable's message template without strict checking.
     */
    public static boolean isInstanceOf(final VariableTemplateB  varTempl,
                                       final Serializable dObject,
                                       final EngineNavigationContext ctx) {
        return isInstanceOf(varTempl.getMessageTemplate(), dObject);
    }

    /**
     * @param deplMsgType
     * @param dObject
     * @return
     */
    public static boolean isInstanceOf(Serializable deplMsgType, Serializable dObject) {
        return isInstanceOf(deplMsgType, dObject, false);
    }
    
    /**
     * strictCheck reaches only BpelSDOMessageHandler. Primitive templates are checked after the
     * simple-content wrapper is adjusted, so a wrapped simple value can still match a primitive
     * template.
     */
    public static boolean isInstanceOf(Serializable deplMsgType, Serializable dObject, boolean strictCheck) {
        if (TraceLog.isTracing) {
            TraceLog.entry(Boolean.valueOf(strictCheck));
        }
        boolean result = false;
        if (deplMsgType instanceof DeployedSDOMessageType) {
            if (((DeployedSDOMessageType)deplMsgType).isPrimitiveType()) {
                // remove or add a simple content wrapper before checking the type
                dObject = handleSimpleContentWrapperIfRequired((DeployedSDOMessageType)deplMsgType, dObject);

                result = BpelBoxedPrimitiveMessageHandler.isInstanceOf(deplMsgType, dObject);
            }
            else {
                result = BpelSDOMessageHandler.isInstanceOf(deplMsgType, dObject, strictCheck);
            }
        } else if (deplMsgType instanceof Message) {
            // no longer supported
            Assert.assertion(false, "Invalid 5.1 branch");
        } else if (deplMsgType instanceof DeployedMessageType) {
            Assert.assertion(false, "Invalid 5.1 branch");
        } else {
            Assert.assertion(false, "Invalid branch");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(result));
        }
        return result;
    }
    
    /**
     * Resolves an expression of the forms
     * <code>name</code>, <code>variable\part\xpath</code>, <code>\part\xpath</code>,
     * <code>variable.part.xpath</code>, <code>variable.part</code> or <code>part.xpath</code>.
     */
    public static Serializable resolveXPath(String expression, 
                                            Serializable current, 
                                            Serializable messageType, 
                                            PIID piid, 
                                            ActivityInstanceB aSInst, 
                                            Tom tom) 
    throws DataHandlingException, EngineVariableDoesNotExistException, DataXPathEvaluationFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(expression + ", is currentVariable set: " + (current != null) + ", is messageType set: " + (messageType != null)); 
        }
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition((expression != null) && (expression.length() > 0), "xPath != null && xPath.length() > 0"); // $NON-NLS-1$ // $NON-NLS-2$
        // A current value needs its message type, because part extraction below uses messageType
        // to find the part.
        Assert.precondition(!((messageType == null) && (current != null)), "!(messageType == null && currentVariable != null)");
        String varName = null;
        Serializable messagePart = null;
        String partName = null;
        
        String xPathFromPart = null;
        // With no backslash, no dot and no current value, the expression is a plain variable name;
        // its whole value is returned at once, without the simple-content unwrapping done at the
        // end.
        if ((expression.indexOf('\\') == -1) && (expression.indexOf('.') == -1)
        && (current==null)) {
            // the expression just names a variable
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "XPath expression just refers a simple typed variable: " + expression); // $NON-NLS-1$
            }
            Serializable result = getVariableData(piid, aSInst, expression, tom, false, false);
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
            return result;
        }
        else {
            // Backslash forms are tested first, so dots inside the XPath of v\p\a.b do not affect
            // how the expression is split.
            int pos = expression.indexOf('\\');
            if (pos != -1) {
                if (pos == 0) {
                    // format: \<part>\<xpath>, applied on the current variable
                    messagePart = current;
                } else {
                    // format: <variable>\<part>\<xpath>
                    varName = expression.substring(0, pos);

                    // With an activity given, messageType is replaced by the named variable's
                    // template; without one, the messageType argument stays in use.
                    messagePart = getVariableData(piid, aSInst, varName, tom, false, false);
                    if (aSInst != null) {
                        final ActivityTemplateB activityTempl = (ActivityTemplateB)aSInst.getActivityTemplate(tom);
                        final VariableTemplateB varTempl = getVariableTemplateForActivity(activityTempl, varName, tom);
                        messageType = varTempl.getMessageTemplate();
                    }
                }

                // Example: order\item\price/amount gives variable order, part item and XPath
                // price/amount, while order\item gives no XPath.
                int pos2 = expression.indexOf('\\', pos + 1);
                if (pos2 == -1) {
                    partName = expression.substring(pos + 1);
                } else {
                    partName = expression.substring(pos + 1, pos2);
                    xPathFromPart = expression.substring(pos2 + 1);
                }
            } else {
                pos = expression.indexOf('.');
                if (pos != -1) {
                    // With two or more dots, the first segment is the variable, the second the
                    // part and the rest the XPath. Example: order.item.price gives variable order,
                    // part item and XPath price.
                    int pos2 = expression.indexOf('.', pos + 1);
                    if (pos2 != -1) {
                        // format: <variable>.<part>.<xpath>
                        varName = expression.substring(0,pos);
                        messagePart = getVariableData(piid, aSInst, varName, tom, false, false);
                        if (aSInst != null) {
                            final ActivityTemplateB activityTempl = (ActivityTemplateB)aSInst.getActivityTemplate(tom);
                            final VariableTemplateB varTempl = getVariableTemplateForActivity(activityTempl, varName, tom);
                            messageType = varTempl.getMessageTemplate();
                        }
                        
                        partName = expression.substring(pos + 1, pos2);
                        xPathFromPart = expression.substring(pos2 + 1);
                    } else {
                        // either <variable>.<part> or <part>.<xpath> on the current variable
                        varName = expression.substring(0,pos);
                        // With one dot the meaning depends on whether the first segment names a
                        // variable: order.item reads part item of variable order; if no such
                        // variable exists, it reads part order of the current value with XPath
                        // item.
                        try {
                            messagePart = getVariableData(piid, aSInst, varName, tom, false, false);
                            if (aSInst != null) {
                                final ActivityTemplateB activityTempl = (ActivityTemplateB)aSInst.getActivityTemplate(tom);
                                final VariableTemplateB varTempl = getVariableTemplateForActivity(activityTempl, varName, tom);
                                messageType = varTempl.getMessageTemplate();
                            }
                        }
                        catch (EngineVariableDoesNotExistException vdnee) {
                            messagePart = null;
                        }
                        
                        if (messagePart != null) {
                            partName = expression.substring(pos + 1);
                        } else {
                            messagePart = current;
                            partName = expression.substring(0,pos);
                            xPathFromPart = expression.substring(pos+1);
                        }
                    }
                }
                else {
                    // the whole expression is the part name of the current variable
                    messagePart = current;
                    partName = expression;
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "variableName: " + varName + " messageType " + messageType +
                                                " partName: " + partName + " pureXPath: " + xPathFromPart);
        }            

        Serializable result = null;
        // Part extraction needs both a value and a message type. A missing one raises
        // EngineCannotResolveReplacementStringException with the expression and the process
        // template name, which the catch below wraps in DataHandlingException like any other
        // failure.
        try {
            // 1) retrieve the message part if specified
            if ((partName != null) && (!partName.equals(""))) {
                if ((messagePart != null) && (messageType != null)) {
                    messagePart = (Serializable)BpelSDOMessageHandler.getMessagePart(messagePart, messageType, partName);
                }
                else {
                    final ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
                    throw new EngineCannotResolveReplacementStringException(new Object[]{expression, pi.getProcessTemplate(tom).getName()});
                }
            }
        }
        catch (Exception t) {
            throw new DataHandlingException(null, t); 
        }
        // 2) evaluate the xPath expression on the message part
        if (xPathFromPart == null || xPathFromPart.length() == 0) {
            // Without an XPath, the extracted part, or the whole value when no part was named, is
            // the result.
            result = messagePart;
        }
        else {
            final Serializable message = messagePart;
            final String xPath = xPathFromPart;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Evaluating " + xPath + " on " + messageToTraceString(message));
            }
            try {
                // XPath evaluation failures of type DataXPathEvaluationFailedException are
                // rethrown unchanged because their catch comes first; every other failure is
                // wrapped in DataHandlingException.
                result = (Serializable)BasicXPathEvaluator.create().evaluate(xPath, message);
            }
            catch (DataXPathEvaluationFailedException xPe) {
                throw xPe;
            }
            catch (Exception t) {
                throw new DataHandlingException(null, t);
            }
        }
        
        // For all non-plain forms, simple-content wrappers are removed from the result when the
        // SDO service supports open content.
        if (FlavorManager.getInstance().getSDOService().isOpenContentSupported())
        {
           // unwrap explicitly wrapped simple content
           result = removeSimpleContentWrapperIfApplicable(result);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Calculates the input of an undo action by copying the parts of the forward input and
     * output messages into an initialized message of the undo message template.
     */
    protected static Serializable calculateUndoActionInput(Serializable scopeInput, 
                                                           Serializable scopeInputTemplate,
                                                           Serializable scopeOutput, 
                                                           Serializable scopeOutputTemplate,
                                                           Serializable targetTemplate)
    throws DataHandlingException { 
        // The input message and both templates are required; scopeOutput may be null, and then
        // nothing is copied from it.
        Assert.precondition(scopeInput != null, "forwardInputMessage != null"); // $NON-NLS-1$
        Assert.precondition(scopeInputTemplate instanceof DeployedSDOMessageType, "forwardInputMessageTemplate instnaceof DeployedSDOMessageType");
        Assert.precondition(targetTemplate instanceof DeployedSDOMessageType, "undoMessageTemplate != null"); // $NON-NLS-1$

        Serializable targetInput = null;

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Initialize input message of undo activity.
        targetInput = initializeMessage(targetTemplate, false);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo input initialized to: " + targetInput);
        }

        // The undo input starts as the default message of targetTemplate, so parts found in
        // neither input nor output keep their default values.
        if (targetInput instanceof DataObject) {
            DataObject target = (DataObject)targetInput;
            
            // unwrap business graphs
            if (target.getType().getName().endsWith("BG")) {
                // A type name ending in BG is replaced by its property named without that suffix;
                // example: type OrderBG is filled through its property Order. targetInput still
                // refers to the outer object, which is what is returned.
                String typeName = target.getType().getName();
                target = (DataObject)target.get(typeName.substring(0, typeName.length()-2));
            }
            
            if (scopeInput instanceof DataObject) {
                // copy the parts with matching names
                DataObject input = (DataObject)copyMessage(scopeInput);
                
                // The input, after copyMessage, gets the same BG unwrapping so its parts line up
                // with the unwrapped target.
                if (input.getType().getName().endsWith("BG")) {
                    String typeName = input.getType().getName();
                    input = (DataObject)input.get(typeName.substring(0, typeName.length()-2));
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "input is " + messageToTraceString(input));
                }
                List inputParts = input.getType().getProperties();
                List targetParts = target.getType().getProperties();

                // Parts are matched by property name, and the value is read by index i, the
                // position of inputProperty in the input type.
                for (int i = 0; i < inputParts.size(); i++) {
                    Property inputProperty = (Property)inputParts.get(i);
                    for (int j = 0; j < targetParts.size(); j++) {
                        Property targetProperty = (Property)targetParts.get(j);
                        if (targetProperty.getName().equals(inputProperty.getName())) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Copying part " + targetProperty.getName() + " from input message."); 
                            }
                            target.set(targetProperty.getName(), input.get(i));
                        }
                    }
                }
            }
            else if (scopeInput != null) {
                // a simple value is copied into the part with the part name of the input template
                String inputPartName = ((DeployedSDOMessageType)scopeInputTemplate).getPartName();
                // A non-DataObject input is placed into the target part named after the input
                // template's part name; when the target has no part of that name, it stays
                // unchanged.
                List targetParts = target.getType().getProperties();
                
                for (int j = 0; j < targetParts.size(); j++) {
                    Property targetProperty = (Property)targetParts.get(j);
                    if (targetProperty.getName().equals(inputPartName)) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Copying part " + inputPartName + " from input");
                        }
                        target.set(inputPartName, scopeInput);
                    }
                }
            }
            
            // Output parts are copied after input parts, so for a name present in both, the output
            // value wins. Example: input and output both carrying id leave the output's id in the
            // target.
            if (scopeOutput instanceof DataObject) {
                // copy the parts with matching names
                DataObject output = (DataObject)copyMessage(scopeOutput);
                
                if (output.getType().getName().endsWith("BG")) {
                    String typeName = output.getType().getName();
                    output = (DataObject)output.get(typeName.substring(0, typeName.length()-2));
                }
                
                List outputParts = output.getType().getProperties();
                List targetParts = target.getType().getProperties();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "output is " + messageToTraceString(output));
                }
                for (int i = 0; i < outputParts.size(); i++) {
                    Property outputProperty = (Property)outputParts.get(i);
                    for (int j = 0; j < targetParts.size(); j++) {
                        Property targetProperty = (Property)targetParts.get(j);
                        if (targetProperty.getName().equals(outputProperty.getName())) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Copying part " + targetProperty.getName() + " from output message."); 
                            }
                            target.set(targetProperty.getName(), output.get(i));
                        }
                    }
                }
            }
            else if (scopeOutput != null) {
                // a simple value is copied into the part with the part name of the output template
                String outputPartName = ((DeployedSDOMessageType)scopeOutputTemplate).getPartName();
                // A non-DataObject output is placed into the target part named after the output
                // template's part name, if the target has one.
                List targetParts = target.getType().getProperties();
                
                for (int j = 0; j < targetParts.size(); j++) {
                    Property targetProperty = (Property)targetParts.get(j);
                    if (targetProperty.getName().equals(outputPartName)) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Copying part " + outputPartName + " from output."); 
                        }
                        target.set(outputPartName, scopeOutput);
                    }
                }
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calculated undo input to: " + messageToTraceString(targetInput)); 
            }
        } 
        else if (BpelBoxedPrimitiveMessageHandler.isBoxedPrimitiveType(targetInput)){
            // use the output or input value if it has the same simple type
            if (scopeOutput != null && targetInput.getClass().getName().equals(scopeOutput.getClass().getName())) {
                // For a primitive target, the output is used when its class name equals the
                // target's, otherwise the input when its class matches, otherwise the default
                // value stays. Example: Integer target, String output and Integer input give the
                // input.
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Target is of the same simple type as ouput message: " + scopeOutput);
                }
                targetInput = scopeOutput;
            } else if (targetInput.getClass().getName().equals(scopeInput.getClass().getName())) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Target is of the same simple type as input message: " + scopeInput);
                }
                targetInput = scopeInput;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        } 
        return targetInput;
    }
    
    /**
     * Convert a result from a XPath Expression into a java type that will be accepted
     * if the target variable has an xsd simple type.
     * 
     * @param xPathResult
     * @param tVC target variable template ID
     * @param ctx
     * @return
     */
    protected static Serializable convertXPathResultToTargetType(Serializable xPathResult, CTID tVC, final EngineNavigationContext ctx) 
    throws EngineIncompatibleTypesException {
        Tom tom = ctx.getTom();
        Serializable convertedXPathResult = xPathResult;
        // Only a primitive-typed target template triggers conversion; a null tVC or a complex
        // target leaves the XPath result unchanged.
        if (tVC != null) {
            Serializable messageTemplate = tom.getVariableTemplateB(tVC).getMessageTemplate();
            
            if ((messageTemplate instanceof DeployedSDOMessageType)
            && (((DeployedSDOMessageType)messageTemplate).isPrimitiveType()))
            {
                convertedXPathResult = BpelBoxedPrimitiveMessageHandler.convertXPathResultToTargetType(xPathResult, (DeployedSDOMessageType)messageTemplate);
            }
        }
        return convertedXPathResult;
    }
    

    /**
     * Checks whether the message of the given variable template has no parts.
     */
    protected static boolean isEmptyMessage(CTID cTID, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(cTID != null, "ctid != null"); // $NON-NLS-1$
        boolean isEmpty = false;
        Serializable msgObject = tom.getVariableTemplateB(cTID).getMessageTemplate();
        // Part type 4 is the only value treated as empty; any other part type or template class
        // gives false.
        if ((msgObject instanceof DeployedSDOMessageType)
        && (((DeployedSDOMessageType)msgObject).getPartType() == 4)) {
            isEmpty = true;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(isEmpty));
        }
        return isEmpty;
    }
    
    /**
     * Checks whether the message of the given variable template is a complex
     * wrapper type without properties.
     *
     * @param cTID
     * @param tom
     * @return
     */
    protected static boolean isEmptyWrapper(CTID cTID, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(cTID != null, "ctid != null"); // $NON-NLS-1$
        boolean isEmpty = false;
        Serializable msgObject = tom.getVariableTemplateB(cTID).getMessageTemplate();
        if (msgObject instanceof DeployedSDOMessageType) {
            final DeployedSDOMessageType msgTypeItem = (DeployedSDOMessageType)msgObject;
            // True only for part type 2 with a non-primitive SDO type that declares no properties;
            // getVariableDataConsideringParameterExtension then builds an empty container even
            // when there are no mappings.
            if (msgTypeItem.getPartType() == 2) {
                if(!msgTypeItem.isPrimitiveType() && 
                        (DeployedSDOMessageTypeHelper.getType(msgTypeItem)).getProperties().size() == 0) {
                isEmpty = true;
                }

            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(isEmpty));
        }
        return isEmpty;
    }
    
    
    /**
     * Tries to convert a WSDL type instance to the corresponding SCA type instance.
     *
     * @param dataObj
     * @param copy whether the object is copied if it is not converted
     */
    protected static DataObject convertToSCAType(DataObject dataObj, boolean copy) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Boolean(copy));
        }
        // Never throws: when conversion fails, the input is returned, or its copyMessage result
        // when copy is true. The conversion call itself is always made with true.
        DataObject result = dataObj;
        
        try {
            SDOService sdo_service=FlavorManager.getInstance().getSDOService();
            if (sdo_service.isWSDLType(dataObj.getType())) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "try conversion to SCA type");  //$NON-NLS-1$ 
                }
                
                result = sdo_service.convertToSCAType(dataObj, true);
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "already SCA type");  //$NON-NLS-1$ 
                }
                
                if (copy) {
                    result = (DataObject)BpelSDOMessageHandler.copyMessage(dataObj);
                }
            }
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "cannot convert to SCA type: "+e.getMessage());  //$NON-NLS-1$  
            }
            if (copy) {
                result = (DataObject)BpelSDOMessageHandler.copyMessage(dataObj);
            }

        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return result;
    }
    
    /**
     * Creates a wrapper DataObject if the variable is declared with anyType and a simple value is given;
     * removes a simple content wrapper if the variable has a primitive type other than anyType.
     */
    protected static Serializable handleSimpleContentWrapperIfRequired(DeployedSDOMessageType messageTemplate, Serializable value) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
      
        Serializable result = value;
        
        // Three outcomes: an anyType template with a non-DataObject value gets that value wrapped
        // by the SDO service; a primitive non-anyType template has any simple anyType wrapper
        // removed; complex templates and anyType DataObjects pass through unchanged.
        if (messageTemplate.isAnyType() && !(result instanceof DataObject)) {
            result = FlavorManager.getInstance().getSDOService().createWrapperForSimpleContent(result);
        } else if (messageTemplate.isPrimitiveType() && !messageTemplate.isAnyType()) {
            result = removeSimpleContentWrapperIfApplicable(result);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return result;
    }

    /**
     * Removes a simple anyType wrapper and returns the wrapped value.
     * 
     * @param value
     * @return
     */
    protected static Serializable removeSimpleContentWrapperIfApplicable(Serializable value) {
        Serializable result = value;
        // Only DataObjects that the SDO service reports as simple anyType are unwrapped; all other
        // values, including null, are returned as given.
        if (result instanceof DataObject) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance class: "+(result.getClass().getName())); //$NON-NLS-1$
            }
    
            if (FlavorManager.getInstance().getSDOService().isSimpleAnyType((DataObject)result)) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapper removed"); //$NON-NLS-1$
                }
                result = (Serializable)FlavorManager.getInstance().getSDOService().getSimpleAnyTypeValue((DataObject)result);
            }
        }
        
        return result;
    }
    
    // ------------------------------ local functions -----------------------------------------

    /**
     * A single parameter is wrapper style if its name differs from the part name of the
     * variable's message type or if the message type is document/literal wrapped.
     * 
     * @param parameters
     * @param varTempl
     * @return
     */
    private static boolean isWrapperStyle(List parameters, VariableTemplateB varTempl) {
        // Zero or several mappings always give false here; callers handle several mappings
        // separately through their parameters.size() > 1 test. The template must be a
        // DeployedSDOMessageType for the cast.
        DeployedSDOMessageType msgTypeItem = (DeployedSDOMessageType)varTempl.getMessageTemplate();
        VariableMappingTemplateB parameter;
        return (parameters.size() == 1)
        && (!(parameter = (VariableMappingTemplateB)parameters.get(0)).getParameter().equals(msgTypeItem.getPartName())
        || msgTypeItem.isDocLitWrappedStyle());
    }
    
    /**
     * Initializes a variable according to the from-spec of its template.
     * @param vInstB
     * @param vTempl
     * @param ctx
     * @param notifyObservers
     * @throws StandardFaultException if the initialization fails
     */
    public static void initializeVariable(final ScopedVariableInstanceB      vInstB,
                                          final VariableTemplateB vTempl,
                                          final EngineNavigationContext ctx,
                                          final boolean notifyObservers)
    throws StandardFaultException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        Assert.precondition(vInstB != null, "variableInstance != null");
        Assert.precondition(vTempl != null, "variableTemplate != null");

        Tom tom = ctx.getTom();
        ProcessTemplateB procTemplate = vTempl.getProcessTemplateB(tom);
        ScopeTemplateB sTempl = tom.getScopeTemplateB(vTempl.getSTID());
        // The scope's begin activity instance serves as the activity context for the assignment
        // helpers; it is looked up with null EHIID and FEIID.
        final ActivityTemplateB scopeBeginAct = sTempl.getScopeBeginActivityTemplateB(tom);

        final ActivityInstanceB aInstB = tom.getActivityInstanceB(vInstB.getPIID(),
                                                                  scopeBeginAct.getATID(),
                                                                  null,
                                                                  null,
                                                                  false);
        
        // The from-spec code selects where the value comes from. The from-variable CTID,
        // fromParameter2, fromParameter3 and the expression map are its arguments, and each is
        // required only by the cases that assert it.
        final int fromSpec = vTempl.getFromSpec();
        final CTID vCTID = vTempl.getFromVariableCTID();
        final String name = vTempl.getFromParameter2();
        final Serializable query = vTempl.getFromParameter3();
        final Serializable namespaceMappings = vTempl.getFromExpressionMap();

        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initializing the variable '" + vTempl.getName() +
                                            "' with from-spec '" + fromSpec + "'.");
        switch (fromSpec) {
            case 1:
               // init with the current counter value of the foreach activity instance
               final ForEachInstanceB fEB = tom.getForEachInstanceB(vInstB.getFEIID(), false);
               // Case 1: the variable's foreach instance must exist; the counter is kept on the
               // foreach activity instance found under the variable's EHIID and the foreach
               // instance's parent FEIID.
               Assert.assertion(fEB != null, "forEachInstance != null");
               final ActivityTemplateB forEachAct = tom.getActivityTemplateB(sTempl.getForEachATID());

               boolean withActUpdate = false;
               // Only when the foreach activity template has kind 49 is the counter read with
               // update intent and advanced after use; for other kinds the counter is read and
               // left as it is.
               if (forEachAct.getKind() == 49) {
                  withActUpdate = true;
               }
               
               final ActivityInstanceB forEachActInstanceB = tom.getActivityInstanceB(vInstB.getPIID(),
                                                                                      sTempl.getForEachATID(),
                                                                                      vInstB.getEHIID(),
                                                                                      fEB.getParentFEIID(),
                                                                                      withActUpdate);

               Assert.assertion(forEachActInstanceB != null, "forEachAct != null");
               vInstB.setData(forEachActInstanceB.getForEachCurrentCounterValue());

               // Update counter value in foreach activity instance for next foreach variable init
               if (withActUpdate) {
                  // Example: a counter of 3 gives the variable the value 3 and leaves 4 for the
                  // next variable initialized this way.
                  forEachActInstanceB.setForEachCurrentCounterValue(new Long(forEachActInstanceB.getForEachCurrentCounterValue().longValue() + 1L));
               }
               break;
  
            case 2:
                // Cases 2 to 11 delegate to BpelActivityKindAssign helpers with the variable's
                // CTID as target; any StandardFaultException from them becomes
                // scopeInitializationFailure naming the begin activity and the variable, with the
                // original as cause.
                Assert.assertion(vCTID != null, "fromVariableCTID != null");
                try {
                    BpelActivityKindAssign.copyFromSpecVariable(aInstB, 
                                                                vCTID, 1, 
                                                                vInstB.getCTID(), 
                                                                null, null, null, procTemplate, ctx);
                } catch (StandardFaultException stdExc) {
                    throw StandardFaultException.create("scopeInitializationFailure", 
                                                        new Object[]{scopeBeginAct.getName(), vTempl.getName()} , stdExc);
                }
                break;
                
            case 3:
                Assert.assertion(vCTID != null, "fromVariableCTID != null");
                Assert.assertion(name != null, "fromParameter2 != null");
                try {
                    BpelActivityKindAssign.copyFromSpecVariablePart(aInstB, 
                                                                    vCTID, 
                                                                    name,
                                                                    1,
                                                                    vInstB.getCTID(), 
                                                                    null, 
                                                                    null, 
                                                                    null, 
                                                                    procTemplate, 
                                                                    ctx);
                } catch (StandardFaultException stdExc) {
                    throw StandardFaultException.create("scopeInitializationFailure", 
                                                        new Object[]{scopeBeginAct.getName(), vTempl.getName()}, stdExc);
                }
                break;
                
            // Cases 4, 5 and 6 share one query-based copy; only the source CTID and the query are
            // asserted, so name may be null.
            case 4:
            case 5:
            case 6:
                Assert.assertion(vCTID != null, "fromVariableCTID != null");
                Assert.assertion(query != null, "fromParameter3 != null");
                try {
                    BpelActivityKindAssign.copyFromSpecVariablePartQuery(aInstB, 
                                                                         vCTID, 
                                                                         name, 
                                                                         query, 
                                                                         namespaceMappings, 
                                                                         1, 
                                                                         vInstB.getCTID(),
                                                                         null, 
                                                                         null, 
                                                                         null,
                                                                         procTemplate,  
                                                                         ctx);
                } catch (StandardFaultException stdExc) {
                    throw StandardFaultException.create("scopeInitializationFailure", 
                                                        new Object[]{scopeBeginAct.getName(), vTempl.getName()}, stdExc);
                }
                break;
            case 7:
                // Cases 7 and 8 call the same partner-link helper and differ only in the constant
                // passed as its second argument; cases 10 and 11 do the same with the
                // literal-value helper.
                Assert.assertion(name != null, "fromParameter2 != null");
                try {
                    BpelActivityKindAssign.copyFromSpecPartnerLink(aInstB, 
                                                                   6, 
                                                                   name, 
                                                                   1, 
                                                                   vInstB.getCTID(), 
                                                                   null, 
                                                                   null, 
                                                                   null, 
                                                                   ctx);
                } catch (StandardFaultException stdExc) {
                    throw StandardFaultException.create("scopeInitializationFailure", 
                                                        new Object[]{scopeBeginAct.getName(), vTempl.getName()}, stdExc); }
                break;
            case 8:
                Assert.assertion(name != null, "fromParameter2 != null");
                try {
                    BpelActivityKindAssign.copyFromSpecPartnerLink(aInstB, 
                                                                   7, 
                                                                   name, 
                                                                   1, 
                                                                   vInstB.getCTID(), 
                                                                   null, 
                                                                   null, 
                                                                   null, 
                                                                   ctx);
                } catch (StandardFaultException stdExc) {
                    throw StandardFaultException.create("scopeInitializationFailure", 
                                                        new Object[]{scopeBeginAct.getName(), vTempl.getName()}, stdExc); }
                break;
            case 9:
                Assert.assertion(query != null, "fromParameter3 != null");
                try {
                    BpelActivityKindAssign.copyFromSpecExpression(aInstB, 
                                                                  name, 
                                                                  query, 
                                                                  namespaceMappings, 
                                                                  1, 
                                                                  vInstB.getCTID(), 
                                                                  null, 
                                                                  null, 
                                                                  null, 
                                                                  procTemplate, 
                                                                  ctx);
                } catch (StandardFaultException stdExc) {
                    throw StandardFaultException.create("scopeInitializationFailure", 
                                                        new Object[]{scopeBeginAct.getName(), vTempl.getName()}, stdExc);
                }
                break;
            case 10:
                Assert.assertion(query != null, "fromParameter3 != null");
                try {
                    BpelActivityKindAssign.copyFromSpecLiteralValue(aInstB, 
                                                                    9, 
                                                                    query, 
                                                                    1, 
                                                                    vInstB.getCTID(), 
                                                                    null, 
                                                                    null, 
                                                                    null, 
                                                                    ctx);
                } catch (StandardFaultException stdExc) {
                    throw StandardFaultException.create("scopeInitializationFailure", 
                                                        new Object[]{scopeBeginAct.getName(), vTempl.getName()}, stdExc); 
                }
                break;
            case 11:
                Assert.assertion(query != null, "fromParameter3 != null");
                try {
                    BpelActivityKindAssign.copyFromSpecLiteralValue(aInstB, 
                                                                    10, 
                                                                    query, 
                                                                    1, 
                                                                    vInstB.getCTID(), 
                                                                    null, 
                                                                    null, 
                                                                    null, 
                                                                    ctx);
                } catch (StandardFaultException stdExc) {
                    throw StandardFaultException.create("scopeInitializationFailure", 
                                                        new Object[]{scopeBeginAct.getName(), vTempl.getName()}, stdExc); 
                }
                break;
            default:
                // An unknown from-spec code fails the assertion.
                Assert.assertion(false, "Invalid Branch");
                break;
        }
        
        // Set after every successful case, including the foreach counter case, which stores its
        // value directly.
        vInstB.setIsInitialized(true);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initializing variable " + vTempl.getName() + " to " + messageToTraceString(vInstB.getData()));
        }
        // createVariableInstancesForScope passes false and notifies once all variables of the
        // scope are done; other callers can ask for notification here.
        if(notifyObservers) {
            BpelStateObserver.variableUpdated(vInstB, vInstB.getEHIID(), tom, ctx.getStateObserverContext());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Resets the value of a variable to null and marks it as not initialized.
     * Called when the from-spec initialization of another variable of the scope fails.
     * @param vInstB
     * @param vTempl
     * @param ctx
     */
    private static void resetVariable(ScopedVariableInstanceB vInstB,
                                      VariableTemplateB vTempl,
                                      final EngineNavigationContext ctx) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {vInstB, vTempl});
        }
        
        Assert.precondition(vInstB != null, "variableInstance != null");
        Assert.precondition(vTempl != null, "variableTemplate != null");

        try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resetting the value of the variable '" + vTempl.getCTID() + "' to null.");
            }
            // nullify the value and set the initialization value to false.
            setVariableData(vInstB.getPIID(), vInstB.getEHIID(), vInstB.getFEIID(), null, null, vTempl.getCTID(), null, false, ctx);
            // The flag is cleared after the call because setVariableData marks the instance it
            // writes as initialized, even for null. The write goes through the stack lookup from
            // the instance's own EHIID and FEIID, without observer notification.
            vInstB.setIsInitialized(false);
        } catch (EngineWrongMessageTypeException ewmt) {
            // Should never come here, setting the value to null is valid for all variables.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ewmt);
            }
            Assert.assertion(false, "Invalid branch");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Returns variable names which belong specifically to an activity, namely:<br><br>
     * - For RECEIVE and PICK, the names of the input variables (or the variables mapped to a derived input variable).<br>
     * - For REPLY, the name of the output variable (or the variables mapped to a derived output variable).<br>
     * - For THROW, the name of the fault variable, if any.<br>
     * @param aTpl The activity template in order to determine the variable names.
     * @param ctx
     * @return A string array containing the variable names.
     */
    protected static String[] getVariableNames(final ActivityTemplateB aTpl, final EngineNavigationContext ctx) {
        Assert.precondition(aTpl != null, "actTempl != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(aTpl.getATID());
        }
        
        Assert.precondition((aTpl.getKind() == 23)
        || (aTpl.getKind() == 24)
        || (aTpl.getKind() == 25)
        || (aTpl.getKind() == 36),

        "actTempl.getKind() == ActivityTemplateB.KIND_RECEIVE"
                        + " || actTempl.getKind() == ActivityTemplateB.KIND_REPLY"
                        + " || actTempl.getKind() == ActivityTemplateB.KIND_THROW" + " || actTempl.getKind() == ActivityTemplateB.KIND_PICK");

        Tom tom = ctx.getTom();
        // Starts as an empty array, which is what kind 25 returns when the activity has no fault
        // variable.
        String[] varNames = new String[0];
        
        if (aTpl.getKind() == 24) {
            // Exactly one activity service template is expected for this activity with argument 1;
            // its output variable supplies the names for kind 24.
            List tActServiceList = tom.getActivityServiceTemplatesB(aTpl.getATID(),
                                                                   1,
                                                                   aTpl.getPTID());

            Assert.assertion(tActServiceList.size() == 1, "actSrvTempls.size() == 1");
            ActivityServiceTemplateB tActSrvTempl = (ActivityServiceTemplateB)tActServiceList.get(0);
            Assert.assertion(tActSrvTempl != null, "actSrvTempl != null");

            VariableTemplateB vTempl = tom.getVariableTemplateB(tActSrvTempl.getOutputCTID());
            Assert.assertion(vTempl != null, "varTempl != null");

            // A derived output variable is replaced by the source variables of the mappings that
            // target it, one name per mapping.
            if (vTempl.getDerived()) {
                VariableTemplateB tVarTempl = null;
                List tVarMapList = tom.getVariableMappingTemplatesBByTargetCTID(vTempl.getPTID(), aTpl.getATID(), tActSrvTempl.getVTID(), vTempl.getCTID());
                varNames = new String[tVarMapList.size()];
                for (int i = 0, cnt = tVarMapList.size(); i < cnt; i++) {
                    VariableMappingTemplateB varMapping = (VariableMappingTemplateB)tVarMapList.get(i);
                    tVarTempl = tom.getVariableTemplateB(varMapping.getSourceCTID());
                    varNames[i] = tVarTempl.getName();
                }
            }
            else {
                varNames = new String[] {
                    vTempl.getName()
                };
            }
        }
        else if (aTpl.getKind() == 23) {
            List tActServiceList = tom.getActivityServiceTemplatesB(aTpl.getATID(),
                                                                   1,
                                                                   aTpl.getPTID());
            
            Assert.assertion(tActServiceList.size() == 1, "actSrvTempls.size() == 1");
            ActivityServiceTemplateB tActSrvTempl = (ActivityServiceTemplateB)tActServiceList.get(0);
            
            VariableTemplateB vTempl = tom.getVariableTemplateB(tActSrvTempl.getInputCTID());
            Assert.assertion(vTempl != null, "varTempl != null");

            // A derived input variable is replaced by the target variables of the mappings that
            // take it as source, one name per mapping.
            if (vTempl.getDerived()) {
                VariableTemplateB tVariableTemplate = null;
                
                List tVarMapList = tom.getVariableMappingTemplatesBBySourceCTID(vTempl.getPTID(), aTpl.getATID(), tActSrvTempl.getVTID(), vTempl.getCTID());
                varNames = new String[tVarMapList.size()];
                VariableMappingTemplateB varMapping = null;
                for (int i = 0, cnt = tVarMapList.size(); i < cnt; i++) {
                    varMapping = (VariableMappingTemplateB)tVarMapList.get(i);
                    tVariableTemplate = (VariableTemplateB)tom.getVariableTemplateB(varMapping.getTargetCTID());
                    varNames[i] = tVariableTemplate.getName();
                }
            }
            else {
                varNames = new String[] {
                    vTempl.getName()
                };
            }
        }
        else if (aTpl.getKind() == 36) {
            // collect the input variables of all service templates of the pick
            List tActSrvTempls = aTpl.getActivityServiceTemplatesB(tom);
            // Kind 36 collects over all service templates of the activity, with one entry per
            // non-derived input and one per mapping of a derived input; repeated names are not
            // merged.
            List varTemplates = new ArrayList(20);
            VariableTemplateB vTempl = null;
            VariableMappingTemplateB od = null;
            for (int i = 0, size = tActSrvTempls.size(); i < size; i++) {
                ActivityServiceTemplateB tActSrvTempl = (ActivityServiceTemplateB)tActSrvTempls.get(i);
                vTempl = tom.getVariableTemplateB(tActSrvTempl.getInputCTID());
                List tVarMapList;
                if (vTempl.getDerived()) {
                    tVarMapList = tom.getVariableMappingTemplatesBBySourceCTID(vTempl.getPTID(), aTpl.getATID(), tActSrvTempl.getVTID(), vTempl.getCTID());
                    for (int j = 0, cnt = tVarMapList.size(); j < cnt; j++) {
                        od = (VariableMappingTemplateB)tVarMapList.get(j);
                        varTemplates.add((VariableTemplateB)tom.getVariableTemplateB(od.getTargetCTID()));
                    }
                }
                else {
                    varTemplates.add(vTempl);
                }
            }
            
            varNames = new String[varTemplates.size()];
            for (int i = 0, cnt = varTemplates.size(); i < cnt; i++) {
                varNames[i] = ((VariableTemplateB)varTemplates.get(i)).getName();
            }
        }
        else if (aTpl.getKind() == 25) {
            CTID cTID = aTpl.getFaultVariableCTID();
            if (cTID != null) {
                VariableTemplateB vTempl = tom.getVariableTemplateB(cTID);
                varNames = new String[] {
                    vTempl.getName()
                };
            }
        } else{
            Assert.assertion(false, "invalid branch");
        } 
        
        if (TraceLog.isTracing) {
            final StringBuffer abf = new StringBuffer();
            for (int i = 0; i < varNames.length; i++) {
                abf.append(varNames[i]);
                abf.append(", ");
            }
            TraceLog.exit(abf.toString());
        }
        return varNames;
    }

    /**
     * Returns the names of the input variables of an invoke or staff activity; for a derived
     * input variable, the names of the variables mapped to its parameters.
     */
    protected static String[] getInputVariableNames(final ActivityTemplateB aTpl, final EngineNavigationContext ctx) {
        Assert.precondition(aTpl != null, "actTempl != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(aTpl.getATID());
        }

        Assert.precondition((aTpl.getKind() == 21)
        ||(aTpl.getKind() == 43),"actTempl.getKind() == ActivityTemplateB.KIND_INVOKE || actTempl.getKind() == ActivityTemplateB.KIND_STAFF");

        Tom tom = ctx.getTom();

        String[] varNames = new String[0];
        if ((aTpl.getKind() == 21) || (aTpl.getKind() == 43)) {
            List tActSrvTempls = tom.getActivityServiceTemplatesB(aTpl.getATID(),
                                                                  1,
                                                                  aTpl.getPTID());

            Assert.assertion(tActSrvTempls.size() == 1, "actSrvTempls.size() == 1");
            ActivityServiceTemplateB tActSrvTempl = (ActivityServiceTemplateB)tActSrvTempls.get(0);
            VariableTemplateB vTempl = tom.getVariableTemplateB(tActSrvTempl.getInputCTID());
            Assert.assertion(vTempl != null, "varTempl != null");

            // A derived input is fed by the mappings that target it, so the names are those of
            // their source variables, in mapping order.
            if (vTempl.getDerived()) {
                List tVarMapList = tom.getVariableMappingTemplatesBByTargetCTID(vTempl.getPTID(), aTpl.getATID(), tActSrvTempl.getVTID(), vTempl.getCTID());
                varNames = new String[tVarMapList.size()];
                for (int i = 0, cnt = tVarMapList.size(); i < cnt; i++) {
                    VariableMappingTemplateB varMapping = (VariableMappingTemplateB)tVarMapList.get(i);
                    varNames[i] = tom.getVariableTemplateB(varMapping.getSourceCTID()).getName();
                }
            }
            else {
                varNames = new String[] {
                    vTempl.getName()
                };
            }
        } else{
            Assert.assertion(false, "invalid branch");
        }
        if (TraceLog.isTracing) {
            final StringBuffer abf = new StringBuffer();
            for (int i = 0; i < varNames.length; i++) {
                abf.append(varNames[i]);
                abf.append(", ");
            }
            TraceLog.exit(abf.toString());
        }
        return varNames;
    }

    /**
     * Returns the names of the output variables of an invoke or staff activity; for a derived
     * output variable, the names of the variables mapped to its parameters.
     */
    protected static String[] getOutputVariableNames(final ActivityTemplateB aTpl, final EngineNavigationContext ctx) {
        Assert.precondition(aTpl != null, "actTempl != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(aTpl.getATID());
        }

        Assert.precondition((aTpl.getKind() == 21)
        ||(aTpl.getKind() == 43),"actTempl.getKind() == ActivityTemplateB.KIND_INVOKE || actTempl.getKind() == ActivityTemplateB.KIND_STAFF");

        Tom tom = ctx.getTom();

        String[] varNames = new String[0];
        if ((aTpl.getKind() == 21) || (aTpl.getKind() == 43)) {
            List tActSrvTempls = tom.getActivityServiceTemplatesB(aTpl.getATID(),
                                                                  1,
                                                                  aTpl.getPTID());
            Assert.assertion(tActSrvTempls.size() == 1, "actSrvTempls.size() == 1");
            ActivityServiceTemplateB tActSrvTempl = (ActivityServiceTemplateB)tActSrvTempls.get(0);

            Assert.assertion(tActSrvTempl != null, "actSrvTempl != null");
            VariableTemplateB vTempl = tom.getVariableTemplateB(tActSrvTempl.getOutputCTID());
            Assert.assertion(vTempl != null, "varTempl != null");

            // A derived output feeds the mappings that take it as source, so the names are those
            // of their target variables, in mapping order.
            if (vTempl.getDerived()) {
                List tVarMapList = tom.getVariableMappingTemplatesBBySourceCTID(vTempl.getPTID(), aTpl.getATID(), tActSrvTempl.getVTID(), vTempl.getCTID());
                varNames = new String[tVarMapList.size()];
                for (int i = 0, cnt = tVarMapList.size(); i < cnt; i++) {
                    VariableMappingTemplateB varMapping = (VariableMappingTemplateB)tVarMapList.get(i);
                    varNames[i] = tom.getVariableTemplateB(varMapping.getTargetCTID()).getName();
                }
            }
            else {
                varNames = new String[] {
                    vTempl.getName()
                };
            }
        } else{
            Assert.assertion(false, "invalid branch");
        }
        if (TraceLog.isTracing) {
            final StringBuffer abf = new StringBuffer();
            for (int i = 0; i < varNames.length; i++) {
                abf.append(varNames[i]);
                abf.append(", ");
            }
            TraceLog.exit(abf.toString());
        }
        return varNames;
    }

    /**
     * Collects the names of the variables visible in the given activity: the non-derived
     * variables of the enclosing scopes up to the given scope, the non-derived variables of the
     * implemented event handler and the variable of the enclosing fault handler.
     *
     * @param aTempl
     * @param scopeTemplate
     * @param ctx
     * @return
     */
    protected static String[] collectDefinedVariables(final ActivityTemplateB aTempl,
                                                      final ScopeTemplateB scopeTemplate,
                                                      final EngineNavigationContext ctx)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(aTempl.getATID() + " " + scopeTemplate.getSTID());
        }
        Tom tom = ctx.getTom();

        boolean finished = false;
        List vTemplates = null;

        // look at scopes while it is possible to go up the hierarchy.
        STID parentSTID = scopeTemplate.getSTID();
        // The walk starts at the activity's parent scope and moves outward; parentSTID is the
        // scope at which it stops.
        ScopeTemplateB sTempl = (ScopeTemplateB)aTempl.getParentScopeTemplateB(tom);

        final List templates = new ArrayList(50);

        while (!finished) {
            // Add local variables.
            vTemplates = tom.getVariableTemplatesB(aTempl.getPTID(), sTempl.getSTID());
            VariableTemplateB vTempl = null;
            for (int i = 0, size = vTemplates.size(); i < size; i++) {
                vTempl = (VariableTemplateB)vTemplates.get(i);
                // Only plain scope variables are listed here: derived ones and those that belong
                // to a fault or event handler are skipped. The name check keeps the first,
                // innermost declaration of each name.
                if (!vTempl.getDerived() && (vTempl.getFTID() == null) && (vTempl.getEHTID()==null) && !templates.contains(vTempl.getName())) {
                    templates.add(vTempl.getName());
                }
            }
            // end loop if parentSTID equals sTempl.getSTID() or if there is no parent scope.
            finished = parentSTID.equals(sTempl.getSTID()) || (sTempl.getParentScopeTemplateB(tom) == null);
            // Example: an activity in S3 inside S2 inside S1, with scopeTemplate S2, visits S3 and
            // S2 but not S1. If scopeTemplate is not an ancestor, the walk runs on to the
            // outermost scope.
            sTempl = (ScopeTemplateB)sTempl.getParentScopeTemplateB(tom);
        }

        // Add variables of the implemented event handler.
        if (aTempl.getImplementsEHTID() != null) {
            // The implemented event handler's variables are added with only derived ones left out,
            // and the name check still skips names already listed.
            final EventHandlerTemplateB evT = tom.getEventHandlerTemplateB(aTempl.getImplementsEHTID(), aTempl.getPTID());
            VariableTemplateB vTempl = null;
            vTemplates = tom.getVariableTemplatesB(aTempl.getPTID(), evT.getEHTID());
            for (int i = 0, size = vTemplates.size(); i < size; i++) {
                vTempl = (VariableTemplateB)vTemplates.get(i);
                if (!vTempl.getDerived() && !templates.contains(vTempl.getName())) {
                    templates.add(vTempl.getName());
                }
            }
        }

        // Add fault variable.
        if (aTempl.getEnclosedFTID() != null) {
            // The enclosing fault handler's own variable is added even though fault-handler
            // variables are filtered out of the scope lists above.
            VariableTemplateB vTempl = tom.getVariableTemplateB(tom.getFaultHandlerTemplateB(aTempl.getEnclosedFTID()).getCTID());

            if (!templates.contains(vTempl.getName())) {
                templates.add(vTempl.getName());
            }
        }

        if (TraceLog.isTracing) {
            final StringBuffer abf = new StringBuffer();
            int size = templates.size();
            for (int i = 0; i < size; i++) {
                abf.append(templates.get(i));
                if (i<size-1) {
                    abf.append(", ");
                }
            }
            TraceLog.exit(abf.toString());
        }
        return (String[])templates.toArray(new String[templates.size()]);
    }

    /**
     * Returns the name of the variable; for a derived variable with exactly one parameter,
     * the name of the variable mapped to that parameter.
     * @param cTID
     * @param atid
     * @param vTID
     * @param tom
     * @return The name under which the variable with given template is visible in the given activity.
     */
    protected static String determineCorrectVariableName(CTID cTID, ATID atid, VTID vTID, final Tom tom) {
        if (TraceLog.isTracing) {
           TraceLog.entry();
        }
        VariableTemplateB vTempl = tom.getVariableTemplateB(cTID);

        if (TraceLog.isTracing) {
            TraceLog.entry("Original variable: " + vTempl.getName()); 
        }
        // Only a derived variable with exactly one mapping that targets it is replaced by that
        // mapping's source variable; zero or several mappings keep the derived variable's own
        // name.
        if (vTempl.getDerived()) {
            List tparamList = tom.getVariableMappingTemplatesBByTargetCTID(vTempl.getPTID(), atid, vTID, cTID);
            if (TraceLog.isTracing) {
                TraceLog.entry("Number of parameter: " + tparamList.size()); 
            }
            if (tparamList.size() == 1) {
                VariableMappingTemplateB variableMapping = (VariableMappingTemplateB)tparamList.get(0);
                VariableTemplateB sourceVar = tom.getVariableTemplateB(variableMapping.getSourceCTID());
                vTempl = sourceVar;
            }
        }

        TraceLog.exit(vTempl.getName());
        return vTempl.getName();
    }

    protected static EngineWrongDataTypeException createEngineWrongDataTypeException(VariableTemplateB variableTemplate, Serializable data) {
        
        Object javaExcpectedType=null;
        String javaReceivedType=null;
        
        DeployedSDOMessageType msgTypeItem = (DeployedSDOMessageType)variableTemplate.getMessageTemplate();
        
        // The expected type is the Java type converted from the template's XSD type with the
        // SDO11_8B mapping for primitive templates; for other templates it is the SDO type written
        // as brace, URI, colon, name, brace.
        if (msgTypeItem.isPrimitiveType()) {
            javaExcpectedType = XSDJavaConverter.getSimpleJavaType4XSDType(new QName(msgTypeItem.getXSDTypeNamespace(), msgTypeItem.getXSDTypeLocalName()), XSDJavaConverter.SDO11_8B);
        } else {
            
            Type type = DeployedSDOMessageTypeHelper.getType(msgTypeItem);
            
            javaExcpectedType = "{"+type.getURI() + ":" + type.getName()+"}";  //$NON-NLS-1$
        }

        // The received type uses the same brace form for DataObjects, the class name for other
        // values, and null for a null value. Example: a String passed to a complex variable gives
        // java.lang.String.
        if (data instanceof DataObject) {
            Type type = ((DataObject)data).getType();
            javaReceivedType = "{"+type.getURI() + ":" + type.getName()+"}"; 
        }
        else if (data != null) {
            javaReceivedType = data.getClass().getName(); 
        }
        else {
            javaReceivedType = null;
        }

        // The message arguments are the variable name, the expected type and the received type; no
        // cause exception is attached.
        final EngineWrongDataTypeException ewdte = new EngineWrongDataTypeException(new Object[]{variableTemplate.getName(),
                                                         javaExcpectedType,
                                                         javaReceivedType}, null);
        return ewdte;
    }
    
    /**
     * Line separator for trace dumps.
     */
    protected final static String LINE_SEPARATOR = System.getProperty("line.separator"); // $NON-NLS-1$

}

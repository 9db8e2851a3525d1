/*
 * Static functions that XPath expressions call through the FunctionExtensions interface to read
 * process variables, parts of them, paths inside them and variable properties. Each function takes
 * the JXPath ExpressionContext that the evaluator passes in and reads an EngineCallbackBNarrow
 * from the "$WPC_ECB." context variable. The two location-taking forms of getVariableData also
 * build a new XPathEvaluator from further context values and evaluate the location against the
 * selected data; an evaluation failure there becomes a null result. getVariablePart is their
 * shared helper for picking one part of a message-typed variable. All functions rely on the
 * context already holding these values before any call.
 */
package com.ibm.bpe.xpath;

import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.engine.BpelBoxedPrimitiveMessageHandler;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.commons.jxpath.ExpressionContext;
import org.apache.commons.jxpath.JXPathContext;

/**
 * 
 * XPath function extensions to access variable data and variable properties.
 * 
 */
public class GeneralExpressionFunctionExtension implements XPathEvaluator.FunctionExtensions {

    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2003, 2008.\n\n";

    /**
     * Returns the whole value of the named variable, with no part or path selection.
     */
    public static Serializable getVariableData(final ExpressionContext expressionContext,
                                               final String variableName) throws StandardFaultException {
        if (TraceLog.isTracing) {
            TraceLog.entry(variableName);
        }

        Assert.precondition(expressionContext != null, "expressionContext != null");

        final JXPathContext jxpathContext = expressionContext.getJXPathContext();
        final Object o = jxpathContext.getValue("$WPC_ECB.");
        final EngineCallbackBNarrow ecb = (EngineCallbackBNarrow) o;
        Serializable variableData = ecb.getVariable(variableName, false);

        // The result of copyMessage replaces the fetched value; if it throws
        // DataHandlingException, the fetched value is returned unchanged and the error is only
        // traced, so callers never see that exception.
        try {
            variableData = BpelVariableHandler.copyMessage(variableData);
        }
        catch (DataHandlingException e) {
            // we keep the variableData as is here
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(variableData);
        }
        return variableData;
    }

    /**
     * The meaning of location depends on the variable type: for a message-typed variable it is
     * used as a part name, not as a path, so getVariableData('v', 'p') returns part p; for any
     * other variable it is an XPath evaluated against the whole value.
     */
    public static Serializable getVariableData(final ExpressionContext expressionContext,
                                               final String variableName,
                                               final String location) throws StandardFaultException,
                    RuntimeFaultException, DataXPathEvaluationFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(variableName + " - " + location);
        }
        Serializable partData;

        Assert.precondition(expressionContext != null, "expressionContext != null");

        final JXPathContext jxpathContext = expressionContext.getJXPathContext();
        final EngineCallbackBNarrow ecb = (EngineCallbackBNarrow) jxpathContext.getValue("$WPC_ECB.");

        if (ecb.isMessageTyped(variableName)) {
            // get the data from the message part indicated by the location
            final String part = location;
            partData = getVariablePart(ecb, variableName, part);
        }
        else {
            // variable is simple typed itself
            // get the variable data
            final Serializable variableData = ecb.getVariable(variableName, false);
            // A null variable value skips evaluation entirely and yields null, without needing the
            // evaluator settings below.
            if (variableData != null) {
                // get the Integer that represents the evaluation type from the JXPathContext
                final int evaluationType = ((Integer) jxpathContext.getValue("$WPC_ET.")).intValue();
                // initialize the XPath evaluator
                final XPathEvaluator xpe = XPathEvaluator.create(evaluationType,
                                                                 (Map) jxpathContext.getValue("$PREFIX_MAP."),
                                                                 (String) jxpathContext.getValue("$BPEL_NS."),
                                                                 (String) jxpathContext.getValue("$WPC_NS."),
                                                                 (String) jxpathContext.getValue("$DO_NS."),
                                                                 ecb);
                try {
                    // Only DataXPathEvaluationFailedException is caught, so a path that matches
                    // nothing looks the same to callers as a null variable; a result that is not
                    // Serializable fails the cast with ClassCastException.
                    partData = (Serializable) xpe.evaluate(location, variableData);
                }
                catch (final DataXPathEvaluationFailedException ex) {
                    // a location path without a value yields null
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "location path does not return a value: " + ex);
                    }
                    partData = null;
                }
            }
            else { // variable data not found
                partData = null;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(partData);
        }
        return partData;
    }

    /**
     * Selects a part first and then evaluates location inside that part, so getVariableData('v',
     * 'p', '/a') reads path /a of part p.
     */
    public static Serializable getVariableData(final ExpressionContext expressionContext,
                                               final String variableName,
                                               final String part,
                                               final String location) throws StandardFaultException,
                    DataXPathEvaluationFailedException, RuntimeFaultException {
        if (TraceLog.isTracing) {
            TraceLog.entry(variableName + " - " + part + " - " + location);
        }

        Assert.precondition(expressionContext != null, "expressionContext != null");

        final JXPathContext jxpathContext = expressionContext.getJXPathContext();
        final EngineCallbackBNarrow ecb = (EngineCallbackBNarrow) jxpathContext.getValue("$WPC_ECB.");

        // Unlike the three-argument form, which also handles simple-typed variables, this form
        // accepts only message-typed variables and throws otherwise.
        if (!ecb.isMessageTyped(variableName)) {
            throw new UnsupportedOperationException("Variable is not message typed.");
        }
        final Serializable variableData = getVariablePart(ecb, variableName, part);

        Serializable partData = null;
        // A null part skips evaluation and returns null.
        if (variableData != null) {
            final int evaluationType = ((Integer) jxpathContext.getValue("$WPC_ET.")).intValue();
            final XPathEvaluator xpe = XPathEvaluator.create(evaluationType,
                                                             (Map) jxpathContext.getValue("$PREFIX_MAP."),
                                                             (String) jxpathContext.getValue("$BPEL_NS."),
                                                             (String) jxpathContext.getValue("$WPC_NS."),
                                                             (String) jxpathContext.getValue("$DO_NS."),
                                                             ecb);
            try {
                partData = (Serializable) xpe.evaluate(location, variableData);
            }
            catch (final DataXPathEvaluationFailedException ex) {
                // a location path without a value yields null
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "location path does not return a value: " + ex);
                }
                partData = null;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(partData);
        }
        return partData;
    }

    public static Serializable getVariableProperty(final ExpressionContext expressionContext,
                                                   final String variableName,
                                                   final String propertyName) throws StandardFaultException {
        if (TraceLog.isTracing) {
            TraceLog.entry(variableName + " - " + propertyName);
        }

        Assert.precondition(expressionContext != null, "expressionContext != null");

        final JXPathContext jxpathContext = expressionContext.getJXPathContext();
        final EngineCallbackBNarrow ecbBNarrow = (EngineCallbackBNarrow) jxpathContext.getValue("$WPC_ECB.");

        String localPropertyName = propertyName;
        // Any prefix is dropped before the lookup: "tns:orderId" has its colon at index 3, so the
        // local name becomes "orderId"; a name with no colon, or one starting with a colon (index
        // 0), is kept whole. A null propertyName throws NullPointerException here.
        if (propertyName.indexOf(":") > 0) {
            localPropertyName = propertyName.substring(propertyName.indexOf(":") + 1, propertyName.length());
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "local property name " + localPropertyName);
        }

        // The QName is built with a null namespace, which javax.xml.namespace.QName treats as no
        // namespace, so properties are matched by local name only.
        final Serializable propertyData = ecbBNarrow.getVariableProperty(variableName, new QName(null, localPropertyName));

        if (TraceLog.isTracing) {
            TraceLog.exit(propertyData);
        }

        return propertyData;
    }

    /**
     * Gets a variable's part by name. Data objects and boxed primitives are asked through the
     * ecb, other variables are introspected for a getter of the part.
     * 
     * @param ecb
     *            the ecb
     * @param variableName
     *            the variable name
     * @param partName
     *            the part name
     * @return an instance of the part's type.
     * @throws StandardFaultException
     *             unable to introspect
     */
    private static Serializable getVariablePart(final EngineCallbackBNarrow ecb, final String variableName, final String partName) throws StandardFaultException {
        if (TraceLog.isTracing) {
            TraceLog.entry(ecb);
        }

        final Serializable partData;
        final Serializable whole = ecb.getVariable(variableName, false);
        // Data objects and boxed primitives are split into parts by the callback; any other value,
        // including null, goes down the reflection path.
        if (whole instanceof DataObject || BpelBoxedPrimitiveMessageHandler.isBoxedPrimitiveType(whole)) {
            partData = ecb.getVariablePart(variableName, partName);
        }
        else {
            try {
                // Builds a bean getter name by upper-casing the first letter: part "customer"
                // becomes "getCustomer". An empty partName makes substring throw, and a null whole
                // makes getClass throw; both are caught below and turned into the same fault.
                final String getter = "get" + partName.substring(0, 1).toUpperCase() + partName.substring(1);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to introspect " + whole + " with " + getter);
                }
                // getMethod finds only public methods taking no arguments; a missing getter throws
                // NoSuchMethodException, which ends up as an uninitializedVariable fault.
                partData = (Serializable) whole.getClass().getMethod(getter).invoke(whole);
            }
            catch (final InvocationTargetException ite) {
                // The getter's own exception is unwrapped so that the fault carries the real cause
                // rather than the reflection wrapper.
                throw StandardFaultException.create("uninitializedVariable", new Object[] { variableName, partName }, ite.getCause());
            }
            catch (final Exception e) {
                throw StandardFaultException.create("uninitializedVariable", new Object[] { variableName, partName }, e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return partData;
    }
}

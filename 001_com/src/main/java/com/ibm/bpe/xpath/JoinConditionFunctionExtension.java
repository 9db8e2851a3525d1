/*
 * Provides the XPath function that join conditions use to test a link: it takes the engine
 * callback stored under "$WPC_ECB." in the JXPath context and asks it for the status of the named
 * link, returning that boolean unchanged.
 */
package com.ibm.bpe.xpath;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import org.apache.commons.jxpath.ExpressionContext;
import org.apache.commons.jxpath.JXPathContext;

/**
 * 
 * Logical XPath function extensions to operate on join conditions.
 * 
 */
public class JoinConditionFunctionExtension implements XPathEvaluator.FunctionExtensions {

    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2003, 2007.\n\n";

    public static boolean getLinkStatus(final ExpressionContext expressionContext,
                                        final String linkName) throws StandardFaultException {
        if (TraceLog.isTracing) {
            TraceLog.entry(linkName);
        }

        Assert.precondition(expressionContext != null, "expressionContext != null");

        final JXPathContext jxpathContext = expressionContext.getJXPathContext();
        final Object o = jxpathContext.getValue("$WPC_ECB.");
        final EngineCallbackBNarrow ecb = (EngineCallbackBNarrow) o;
        // Unlike the variable functions, this one asserts that the callback is present before
        // using it.
        Assert.assertion(ecb != null, "ecb != null");
        final boolean linkStatus = ecb.getLinkStatus(linkName);
        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(linkStatus));
        }
        return linkStatus;
    }

}

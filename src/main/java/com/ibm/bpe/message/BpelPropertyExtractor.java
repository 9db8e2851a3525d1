package com.ibm.bpe.message;

import com.ibm.bpe.api.InvalidMessagePartTypeException;
import com.ibm.bpe.api.MessagePartNotFoundException;
import com.ibm.bpe.api.MessagePartQueryFailedException;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpatheval.BasicXPathEvaluator;
import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;

/**
 * Static entry points for reading a property value out of a BPEL message, choosing between a plain
 * SDO path lookup and a full XPath evaluation.
 */
public class BpelPropertyExtractor
{
	
	public static final String COPYRIGHT      = 
        "\n\n(C) Copyright Example Vendor 2006, 2010.\n\n";

    /**
     * Extract member(s) according to XPath query
     * 
     * @param message DataObject to be queried
     * @param partName Name of part / variable
     * @param xPathQuery XPath query to execute 
     * @param isSinglePartMessage whether the message consists of a single part
     * @return Result of the XPath query
     * @throws MessagePartNotFoundException Specified part could not be found in message
     * @throws InvalidMessagePartTypeException Input message does not contain part of correct type
     * @throws MessagePartQueryFailedException Query could not be executed successfully on message part 
     * @throws DataXPathEvaluationFailedException Query could not be executed
     */
    public static java.io.Serializable extractPropertyValueFromMessage(
    		final DataObject message,
    		final String partName,
    		final String xPathQuery, 
    		final boolean isSinglePartMessage)
        throws MessagePartNotFoundException, InvalidMessagePartTypeException, MessagePartQueryFailedException,
        DataXPathEvaluationFailedException 
    {
        if (TraceLog.isTracing) { TraceLog.entry("Partname = " + partName + " query = " + xPathQuery); }
    	java.io.Serializable result = null;
    	
    	// Queries containing functions or predicates need the full XPath evaluator
    	if ((xPathQuery != null) && 
    		 ((xPathQuery.indexOf("(") >= 0) || (xPathQuery.indexOf("[") >= 0))) {
    		// Any "(" or "[" anywhere in the query sends it here, even inside a quoted literal; a
    		// null query always takes the SDO branch below.
    		result = extractPropertyValueViaXpathEvaluator(
    				message, partName, xPathQuery, isSinglePartMessage);
    	} else {
            // Simple slash-separated paths, and a null query, are resolved directly by the SDO
            // handler without building an XPath evaluator.
            result = SDOMessageHandler.extractPropertyValueFromMessage(
        			message, partName, xPathQuery, isSinglePartMessage);
    	}
        if (TraceLog.isTracing) { TraceLog.exit(result); }
    	return result;
    }

    /**
     * Extract member(s) according to XPath query
     * 
     * @param message DataObject to be queried
     * @param partName Name of part / variable
     * @param xPathQuery XPath query to execute 
     * @param isSinglePartMessage whether the message consists of a single part
     * @return Result of the XPath query
     * @throws MessagePartNotFoundException Specified part could not be found in message
     * @throws InvalidMessagePartTypeException Input message does not contain part of correct type
     * @throws MessagePartQueryFailedException Query could not be executed successfully on message part 
     * @throws DataXPathEvaluationFailedException Query could not be executed
     */
    private static java.io.Serializable extractPropertyValueViaXpathEvaluator(
    		final DataObject message, final String partName, final String xPathQuery, 
    		final boolean isSinglePartMessage)
        throws MessagePartNotFoundException, InvalidMessagePartTypeException, MessagePartQueryFailedException,
        DataXPathEvaluationFailedException 
    {
        if (TraceLog.isTracing) { 
        	TraceLog.entry("Partname = " + partName + " query = " + xPathQuery);
        	// The message is rendered only when tracing is on, because building its trace string
        	// can be costly for large messages.
        	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message content on entry  " + messageToTraceString(message));	
		}
    	
    	// Retrieve the part   	
    	final Object part = SDOMessageHandler.getPart(message, partName, xPathQuery, isSinglePartMessage);
        // Evaluation needs a concrete node to run against; a missing part is expected to surface
        // from getPart as a checked exception rather than as null.
        Assert.assertion(part != null, "part != null");
    	
        java.io.Serializable result = null;
        try {
            // Create a BasicXPathEvaluator & execute the query on the part
        	final BasicXPathEvaluator evaluator = BasicXPathEvaluator.create();
            // The cast assumes every evaluator result is Serializable; a non-serializable result
            // raises ClassCastException, which the catch below turns into the declared failure.
            result = (java.io.Serializable) evaluator.evaluate(xPathQuery, part);
    	} catch (Exception e) {
	        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
    		final Object vars[] = {xPathQuery};
    		// Every failure, including runtime exceptions from the evaluator, is rethrown as a
    		// single exception type carrying the query text as its message argument.
    		throw new DataXPathEvaluationFailedException(vars, e);
    	}
    	
        if (TraceLog.isTracing) { TraceLog.exit(result); }
    	return result;
    }

    /**
     * Returns a trace representation of the given message
     * @param message message to be converted
     * @return message representation as String
     */
    public static String messageToTraceString(final java.io.Serializable message)
    {
    	// DataObject is tested first; EndpointReference is only recognised when the engine has EPR
    	// support, otherwise it falls through to the boxed primitive handler.
    	if (message instanceof DataObject) {
    		return SDOMessageHandler.messageToTraceString(message);
    	} else if (FlavorManager.getInstance().getBFMEngineCharacteristic().isEPRenabled() && 
    			   (message instanceof EndpointReference)) {
    		return BPCMessageHandler.eprToTraceString((EndpointReference) message);
    	} else {
    		return BoxedPrimitiveMessageHandler.messageToTraceString(message);
    	}
    }
}

package alrano;

import com.lombardisoftware.component.common.workflow.ExecutionContext;
import com.lombardisoftware.component.common.workflow.ExecutionContextRegistry;
import com.lombardisoftware.core.AlraNoException;

public class XSLTransformations
{
    /**
     * Gets the XML transformation from the server.
     *
     * @param xmlString    The input XML passed to the server.
     * @param xslUrl       The URL that will return the XSL transform.
     *
     * @return The result of the XSL transformation of the input XML.
     *
     * @throws AlraNoException if there is an underlying transformation exception.
     */
    public static String transform(String xmlString, String xslUrl) throws AlraNoException {
    	// The whole result is built before the limit is checked.
    	String returnValue = com.lombardisoftware.core.XSLTransformations.transform(xmlString, xslUrl);
		
    	// Check dataRetrieved execution limit.
    	ExecutionContext execContext = ExecutionContextRegistry.getExecutionContext();
    	// The limit counts two bytes per char, so a 1,000-char result counts as 2,000. With no
    	// execution context, no limit applies.
    	if(execContext!=null)
    		execContext.getLimits().checkLimit("dataRetrieved", returnValue.length() * 2);			// size * characters(2 bytes / unicode)
		
    	return returnValue;    	
    }
}

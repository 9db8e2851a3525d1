package alrano;

import com.lombardisoftware.component.common.workflow.ExecutionContext;
import com.lombardisoftware.component.common.workflow.ExecutionContextRegistry;
import com.lombardisoftware.core.AlraNoException;

public class XSLTransformations2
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
    public static String transform(String xmlString, boolean isFile, String xslUrl) throws AlraNoException {
    	// isFile is passed through unchanged and decides how xslUrl is interpreted.
    	String returnValue = com.lombardisoftware.core.XSLTransformations.transform(xmlString, isFile, xslUrl);
		
    	// Check dataRetrieved execution limit.
    	ExecutionContext execContext = ExecutionContextRegistry.getExecutionContext();
    	// The limit counts two bytes per char, so a 500-char result counts as 1,000. The check is
    	// skipped when no execution context is registered.
    	if(execContext!=null)
    		execContext.getLimits().checkLimit("dataRetrieved", returnValue.length() * 2);			// size * characters(2 bytes / unicode)
		
    	return returnValue;    	
    }
}

package com.ibm.ws.monitoring.scatracker;

import com.ibm.ws.monitoring.core.EventNatures;
import com.ibm.ws.monitoring.core.EventSource;
import com.ibm.ws.monitoring.utils.JavaPackageFromTNSUtils;
import com.ibm.ws.monitoring.utils.QNameUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This class returns an instance of a PMIHandler implementation when asked.
 * </p>
 */
public class PMIFactory 
{
	private static Logger TRACER = Logger.getLogger(PMIFactory.class.getName());
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
    
    public PMIFactory() {}
    
    /**
     * Return an instance of a PMIHandler object for the specified source
     * or creating it as necessary.
     *
     * @param eventSource -- EventSource object with the info needed to create a PMI handler
     * @return an instance of a PMIHandler for the specified name creating it as necessary.
     */
    public static com.ibm.ws.monitoring.core.pmi.PMIHandler getPMIHandler(EventSource eventSource)
	{
    	PMIAgent pmiAgent;
    	// A null eventSource throws NullPointerException in getPMIFullName before PMI is checked.
    	String pmiName = getPMIFullName( eventSource );
    	
        // When PMI is off, the agent is never registered, so all of its statistics stay null.
        if(!PMIAgentFactory.isPMIEnabled())
        {
        	pmiAgent = new PMIAgent(pmiName);
        } else {
        	pmiAgent = PMIAgentFactory.createAgent(pmiName);
        }

        if (TRACER.isLoggable(Level.FINEST)) {
        	// The eventSource null test is always true by this point, because a null source would
        	// already have thrown.
        	TRACER.finest((eventSource != null && PMIAgentFactory.isPMIEnabled() ? "PMIAgentFactory.createAgent(" : "new PMIAgent(" ) + pmiName + ")" );
        }

        return pmiAgent;
    }


    
    /**
     * Builds "shortName/component/elementKind/element". The first segment becomes a group, and the
     * last one the agent name.
     */
    private static String getPMIFullName( EventSource eventSource ) {
    	StringBuffer pmiName = new StringBuffer();

    	// Get the PMI path name by first translating target component type
    	EventNatures natures = EventNatures.getEventNaturesForComponentType(
    			eventSource.getComponentTypeName());
    	
    	// A component type with no known natures or no short name falls back to "UNKNOWN-TYPE" as
    	// the top group.
    	String shortName = (natures != null && natures.getShortName() != null) 
    			? natures.getShortName() 
    			: "UNKNOWN-TYPE";
    	pmiName.append( shortName );

    	// Append the target component name as a sub-component
    	pmiName.append('/');
    	pmiName.append( 
    			QNameUtils.getJavaiedName(eventSource.getComponentName()));

    	// Append the target element kind name as a sub-component
    	pmiName.append('/');
    	pmiName.append( 
    			JavaPackageFromTNSUtils.makeJavaIdentifier(
    					eventSource.getElementKindName()));

    	// Now finally append the target element name as a further sub-component
    	pmiName.append('/');
    	pmiName.append( 
    			JavaPackageFromTNSUtils.makeJavaIdentifier(
    					eventSource.getElementName()));
    	
    	return pmiName.toString();
	}


}

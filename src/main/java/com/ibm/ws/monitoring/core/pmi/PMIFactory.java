package com.ibm.ws.monitoring.core.pmi;

import com.ibm.ws.monitoring.core.EventNatures;
import com.ibm.ws.monitoring.core.EventSource;
import com.ibm.ws.monitoring.utils.JavaPackageFromTNSUtils;
import com.ibm.ws.monitoring.utils.QNameUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PMIFactory is used to return an object of type PMIHandler which has the methods 
 * defined to attach the logging of these events for each instance of component type-
 * component-kind-instance. In order to get access to the PMIHandler the event source
 * has to pass the instance information as <b>EventSource</b> type parameter.
 */

public class PMIFactory {
	private static Logger TRACER = Logger.getLogger(PMIFactory.class.getName());
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006." ;
	
	/**
	 * A shared handler that records nothing; it is not returned by getPMIHandler.
	 */
	public static PMIHandler InactivePMIHandler = new InactivePMIHandler();

	/**
	 * Returns the PMI handler for the given event source.
	 */
	public static PMIHandler getPMIHandler(EventSource es) {
		String fullName = getPMIFullName(es);		
		PMIAgent agent;
		// With PMI disabled, no root group is registered; the agent's statistics are never
		// created, so its calls only trace.
		if (!PMIAgentFactory.isPMIEnabled()) {
			agent = new PMIAgent(fullName);
		} else {
			agent = PMIAgentFactory.createAgent(fullName);
		}
		
		if(TRACER.isLoggable(Level.FINEST)){
			// The prefix reports a null event source as "new PMIAgent", but getPMIFullName has
			// already dereferenced es by this point.
			String prefix = (es==null || !PMIAgentFactory.isPMIEnabled() ? "new PMIAgent(" : "PMIAgentFactory.createAgent(");
			TRACER.finest(prefix+fullName+")");
		}
		return agent;
	}

	/** 
	 * Converts the event source type-component-kind-instance into a single
	 * string which can be used for PMI registration.
	 */
	private static String getPMIFullName(EventSource es){
		// component type shorthand
		StringBuffer buf = new StringBuffer();

		// the component type may have no known event natures
		EventNatures en = EventNatures.getEventNaturesForComponentType(es.getComponentTypeName());
		// The short name of the component type becomes the first group; a type with no known
		// natures, or with no short name, is grouped under "UNKNOWN-TYPE".
		buf.append(en!=null && en.getShortName()!=null ? en.getShortName() : "UNKNOWN-TYPE");
		buf.append('/');
		// The four parts are joined with '/', which createAgent and createGroup later split back
		// into groups and an instance name.
		buf.append(QNameUtils.getJavaiedName(es.getComponentName())); 
		buf.append('/');
		buf.append(JavaPackageFromTNSUtils.makeJavaIdentifier(es.getElementKindName()));
		buf.append('/');
		buf.append(JavaPackageFromTNSUtils.makeJavaIdentifier(es.getElementName()));
		return buf.toString();
	}
	
	/**
	 * This class serves as a default singleton handler that records no statistics;
	 * it only traces the calls.
	 */
	private static class InactivePMIHandler implements PMIHandler {
		private static Logger TRACER = Logger.getLogger(InactivePMIHandler.class.getName());
		
		/**
		 * To be called when entering the operation
		 */
		public void entered() {
			if (TRACER.isLoggable(Level.FINE))
				TRACER.fine("entered");
		}

		/**
		 * To be called when exiting the operation successfully
		 */
		public void returned() {
			if (TRACER.isLoggable(Level.FINE))
				TRACER.fine("returned");
		}

		/**
		 * To be called when exiting the operation not successfully
		 */
		public void failed() {
			if (TRACER.isLoggable(Level.FINE))
				TRACER.fine("failed");
		}

		/**
		 * Ignores the response time.
		 */
		public void logResponseTime(long responseTimeMillis) {
		}
		
		/**
		 * Ignores the request failure.
		 */
		public void logRequestFailure() {
		}
	}

	
}

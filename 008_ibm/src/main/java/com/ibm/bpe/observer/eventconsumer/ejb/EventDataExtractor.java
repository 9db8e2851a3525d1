package com.ibm.bpe.observer.eventconsumer.ejb;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEvent;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.eventconsumer.exception.EventDataExtractionFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.SAXParsingFinishedException;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayInputStream;
import java.sql.Timestamp;
import java.util.Iterator;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.EList;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.xml.sax.XMLReader;

/**
 * The EventDataExtractor class retrieves business or technical data from a
 * CommonBaseEvent according to its eventCode and returns a ConsumerEvent data
 * object.
 */
public class EventDataExtractor implements EventConsumerConstants {

  public final static String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n"; //$NON-NLS-1$

	/**
	 * Given a common base event, this method returns a consumer event
	 * containing all important data for persisting to the database. Returns null
	 * if the event is not relevant to the observer.
	 * 
	 * @param cbe
	 *            A common base event.
	 * @return A consumer event.
	 * @see #isRelevant
	 */
	public static ConsumerEvent extract(CommonBaseEvent cbe)
	throws EventConsumerException,
			ProcessException
	{
      if (CollectorTrace.isTracing)
        CollectorTrace.entry(cbe);
      
		ConsumerEvent consumerEvent = null;
		Object value = null;
		String wbiEventVersion;
		// Events with WBIEventVersion 6.1 carry their ids in context data
		// elements and their data in the body of the CBE.
		wbiEventVersion = getContextDataElementValue(cbe, "WBIEventVersion"); //$NON-NLS-1$
		
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.TYPE_DEBUG,
          "WBIEventVersion: " + wbiEventVersion); //$NON-NLS-1$

		// A missing version gives null, which fails this test, so such events take the
		// ConsumerEvent(cbe) path.
		if ("6.1".equals(wbiEventVersion))
		{ //$NON-NLS-1$
			//Handle BPC 6.1 Events in a special way
			
			consumerEvent = new ConsumerEvent();
			// Load common properties of common base event in consumer event
			String extensionName = cbe.getExtensionName();
			
			consumerEvent.setGlobalId(cbe.getGlobalInstanceId());
			consumerEvent.setSequence(cbe.getSequenceNumber());
			consumerEvent.setEventTimeUTC(new Timestamp(cbe.getCreationTimeAsLong()));
			consumerEvent.setExtensionName(extensionName);
			
			// process instance event ?
			if (extensionName.startsWith("BPC.BFM.PROCESS")) //$NON-NLS-1$
			{
				
				value =
						getContextDataElementValue(cbe, "ECSCurrentID"); //$NON-NLS-1$

				// An empty context value was already turned into null, so this leaves piid unset
				// instead of storing an empty id.
				if (value != null) {
					consumerEvent.setPiid((String) value);
				}
			}

			// activity instance event ?
			else if (extensionName.startsWith("BPC.BFM.ACTIVITY")) //$NON-NLS-1$
			{
				// try to get the value of ECS.ActivityId, which was assigned to the element ECSCurrentID
				value = 
						getContextDataElementValue(cbe, "ECSCurrentID"); //$NON-NLS-1$

				if (value != null)
					consumerEvent.setAiid((String) value);
				
				// try to get the value of ECS.ProcessId, which was assigned to the element ECSParentID
				value =
						getContextDataElementValue(cbe, "ECSParentID"); //$NON-NLS-1$
					
				if (value != null)
					consumerEvent.setPiid((String) value);
			}
			
			// Parse the body of the CBE into the consumer event.
			try
			{
				// Only the first entry of the body is parsed. An empty list or a non-String entry
				// throws here, and the outer catch turns that into
				// EventDataExtractionFailedException.
				String xmlString = (String) cbe.getAny().get(0);
				ByteArrayInputStream inputStream =
						new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
				
				CBEAnyHandler handler =
						new CBEAnyHandler(consumerEvent);

				SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
				SAXParser saxParser = saxParserFactory.newSAXParser();
				XMLReader reader = saxParser.getXMLReader();
				reader.setFeature("http://xml.org/sax/features/namespaces", true);
				// Do not resolve external entities in the event body
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	
				// The CBEAnyHandler throws a "finished" Exception to stop parsing.
				try
				{
					// SAXParsingFinishedException is caught here, inside the outer try, so a
					// deliberate early stop by the handler counts as success and is not wrapped as
					// a failure below.
					saxParser.parse(inputStream, handler);
				}
				catch (SAXParsingFinishedException ex)
				{
					// Complete work with in the CBEAnyHandler.
          if (CollectorTrace.isTracing)
            CollectorTrace.trace(TraceLogger.TYPE_DEBUG,
              "Parsing finished: " + ex.getMessage()); //$NON-NLS-1$						
				}
			}
			catch (Exception ex)
			{
          if (CollectorTrace.isTracing)
            CollectorTrace.trace(TraceLogger.TYPE_DEBUG, ex);

        // set the caught exception as cause
        EventDataExtractionFailedException parseException =
            new EventDataExtractionFailedException(null, ex);

        // Throw the exception.
        throw (parseException); // Stop here because we failed to parse
                                // the Event's Data.
			}

		} else {
			// Events of any other version are read by the ConsumerEvent constructor.
			consumerEvent = new ConsumerEvent(cbe);
		}

		// determine relevant events
		if (isRelevant(consumerEvent)) {
			// complete for flushing the linked attribute lists
			consumerEvent.complete();
		}
		else {
        if (CollectorTrace.isTracing)
          CollectorTrace.trace(TraceLogger.TYPE_DEBUG,
            "Event is not relevant for BPC Observer."); //$NON-NLS-1$			
			consumerEvent = null;
		}
		
      if (CollectorTrace.isTracing)
        CollectorTrace.exit(consumerEvent);
		
		return consumerEvent;
	}
	
	/**
	 * Determines if an event is relevant for the Observer or not. Not relevant
	 * events will be discarded and not stored in the Observers DB.
	 * 
	 * @param consumerEvent
	 * @return
	 */
	private static boolean isRelevant(ConsumerEvent consumerEvent)
	{
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(consumerEvent);
    
		boolean relevant = false;
		
    if (CollectorTrace.isTracing)
      CollectorTrace.trace(TraceLogger.LEVEL_FINEST, 
        "Event Code: {0}", new Integer(consumerEvent.getAuditEvent()));
		
		// Only the audit event codes listed below are kept. Any other code, including one the
		// event never set, is discarded.
		switch(consumerEvent.getAuditEvent())
		{
		case 21000:
		case 21001:
		case 21002:
		case 21004:
		case 21005:
		case 21006:
		case 21007:
		case 21011:
		case 21019:
		case 21020:
		case 21021:
		case 21022:
		case 21027:
		case 21080:
		case 21081:
		case 42001:
		case 42003:
		case 42004:
		case 42005:
		case 42009:
		case 42010:
		case 42015:
		case 42031:
		case 42032:
		case 42036:
		case 42046:
		case 42063:
		case 42065:
		case 42070:
		case 42079:
		// Fallthrough to the relevant block
		{
		  
			relevant = true;
			break;
		}
		default:
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "Event Code '" + 
        	consumerEvent.getAuditEvent() + "' is not relevant for Observer. Discarding event. Event: {0}", 
        	new Object[] {consumerEvent});
			break;
		}
		
      if (CollectorTrace.isTracing)
        CollectorTrace.exit(new Boolean(relevant));
        
		return relevant;
	}
		
	/**
	 * Get the value of a context data element from a common base event.
	 * 
	 * @param cbe
	 * @param name
	 * @return
	 */
	private static String getContextDataElementValue(CommonBaseEvent cbe, String name) {
		/*
		 * a context data element is a way of using common base events to propagate data throughout a system, 
		 * without having to change the signatures of the components participating in the system. 
		 * A context data element (ContextDataElement) has a name and a value
		 */
	    EList contextDataElements = cbe.getContextDataElements(name);

		// The assertion is checked only when assertions are enabled. Without it, several elements
		// are accepted silently.
		assert(contextDataElements.size() <= 1) : "More than 1 ContextDataElements found";

		String value = null;

		// Every matching element overwrites the value, so when assertions are off and several
		// elements share the name, the last one wins, even if its value is null.
		for (Iterator iter = contextDataElements.iterator(); iter.hasNext();) {
			ContextDataElement element = (ContextDataElement)iter.next();
			value = element.getContextValue();
			if (value != null) 
			{
				// An empty value is reported as null, so callers need only a null check to treat
				// it as absent.
				if (value.length() == 0)
					value = null;
			}
		}
		return value;
	}
}

package com.ibm.bpe.monitor;

import com.ibm.bpe.util.TraceLogger;

import java.util.TreeMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * MESFileHandler parses the MESfile and fills the ElementKinsMap
 * 
 *
 */
public class MESFileHandler extends DefaultHandler
{
    /**
     * Fills the element kind map while a MES file is parsed. Matching is done on localName, and
     * Property elements are skipped inside the spec.
     */
    public static final String COPYRIGHT = "\n\n"
                                           + "(C) Copyright IBM Corporation 2005, 2008.\n\n";

    private boolean _inEventNaturesSpec = false;
    private boolean _inElementKind = false;
    /**
     * Never read in this class.
     */
    private boolean _BFM_Indicator = true;
    
    // Tags
    private static String EVENT_NATURES_SPEC = "EventNaturesSpec";
    private static String PROPERTY = "Property";
    private static String ELEMENT_KIND = "ElementKind";
    private static String EVENT_NATURE = "EventNature";
  
    // Attributes
    private static String NAME = "name";
    private static String DEFAULT = "default";
    private static String EVENT_NAME = "eventName";
    private static String SITUATION = "situation";

    // Map to contain all element kinds to be handled by the parser.
    private TreeMap _elementKindMap = null;
    // Reference pointing to the actual map containing all event natures of the event.
    private TreeMap _eventNaturesMap = null;

    public TreeMap getElementKindMap() {
      return this._elementKindMap;
    }
    
    public void setElementKindMap(TreeMap elementKindMap) {
      this._elementKindMap = elementKindMap;
    }
    
	// Constructor
    public MESFileHandler()
    {  
       this.setElementKindMap(new TreeMap());
    }

    public MESFileHandler(TreeMap elementKindMap)
    {  
       this.setElementKindMap(elementKindMap);
    }

    // Parser callback methods
    public void startElement(String uri,
                                String localName,
                                String qName,
                                Attributes attributes) throws SAXException
    {
        if (MonitorTrace.isTracing)
	    MonitorTrace.entry("uri = " + "<" + uri + ">"
                              + ", " + "localName = " + "<" + localName + ">"
                              + ", " + "qName = " + "<" + qName + ">."); 

        // Only elements inside EventNaturesSpec are handled; anything outside it is ignored.
        if (EVENT_NATURES_SPEC.equals(localName))
	{
            _inEventNaturesSpec = true;
        }
	else if (_inEventNaturesSpec && !localName.equals(PROPERTY))
	{
            // We must not check for <Property> tag now
            // Check the other tags and read the attributes out as well
            if (localName.equals(ELEMENT_KIND))
	    {
                _inElementKind = true;

                // A repeated name replaces the earlier kind in the map, together with all of that
                // kind's event natures.
                ElementKind elementKind = new ElementKind();

                // Read out the values and store them
                String name = attributes.getValue(NAME);
                String defaultValue = attributes.getValue(DEFAULT);

                // Before setting this elementKind's fields, instansiate the nested TreeMap containing all
                // event natures of this event.
                _eventNaturesMap = new TreeMap();

                elementKind.setElementKindName(name);
                // The Boolean is true only for "true" in any letter case; a missing or other value
                // gives false.
                elementKind.setIsEnabledByDefault(new Boolean(defaultValue));
                elementKind.setEventNatures(_eventNaturesMap);

                // Add the new instance of an elementKind to the elementKindsTreeMap
                _elementKindMap.put(name, elementKind);

                if (MonitorTrace.isTracing)
                {
                    String ekInfo = "ElementKind:  " + 
                                    "Name=" + "<" + name + ">" + ", " + 
		                    "Default=" + "<" + defaultValue + ">" + ".";
                    MonitorTrace.trace(TraceLogger.TYPE_DEBUG, ekInfo);
                }
            }
	    else if (_inElementKind && localName.equals(EVENT_NATURE))
	    {
                EventNature eventNature = new EventNature();
                
                // Read out the values and store them
                String name = attributes.getValue(NAME);
                String eventName = attributes.getValue(EVENT_NAME);
                
                // Check if eventname includes a namespace that needs to be removed
                int n = eventName.indexOf(':');
                if (n != -1) {
                  eventName = eventName.substring(n+1);
                }
                
                // The situation attribute is not read; every nature gets situation 0.
                int situationAsInt = 0;

                // Set the values
                eventNature.setEventNatureName(name);
                eventNature.setEventName(eventName);
                eventNature.setCBESituation(situationAsInt);

                // Add the eventNature to the nested TreeMap _eventNaturesMap
                _eventNaturesMap.put(name, eventNature);

                if (MonitorTrace.isTracing)
                {
                    String enInfo = 
                        "EventNature:  " + 
                        NAME + "=" + "<" + name + ">" + ", " +
                        EVENT_NAME + "=" + "<" + eventName + ">" + ", " +
                        SITUATION + "=" + "<" + situationAsInt + ">" + ".";
                    MonitorTrace.trace(TraceLogger.TYPE_DEBUG, enInfo);
                }
            }
        } // if (_inEventNaturesSpec)...

        if (MonitorTrace.isTracing)
	    MonitorTrace.exit();
	
	return;
    }

    public void endElement(String uri,
                              String localName,
			      String qName) throws SAXException
    {
        if (MonitorTrace.isTracing)
	    MonitorTrace.entry("uri = " + "<" + uri + ">"
                              + ", " + "localName = " + "<" + localName + ">"
                              + ", " + "qName = " + "<" + qName + ">."); 

	if (localName.equals(EVENT_NATURES_SPEC))
        {
            _inEventNaturesSpec = false;
        }
	else if (_inEventNaturesSpec && !localName.equals(PROPERTY))
	{
	    if (localName.equals(ELEMENT_KIND))
	    {
		// Clearing the kind state means EventNature elements outside an ElementKind are not
		// stored.
		_inElementKind = false;
                _eventNaturesMap = null;
	    }
	    else if (_inElementKind && localName.equals(EVENT_NATURE))
	    {
	    }
	}

        if (MonitorTrace.isTracing)
	    MonitorTrace.exit();
	    
	return;
    }
    
}

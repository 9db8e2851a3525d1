/*
 * Loads a classpath XML resource that describes element kinds and their event natures into a
 * sorted map, then answers lookups against it. The constructor opens the resource relative to this
 * class and hands an MESFileHandler the same TreeMap that this object keeps. The SAX parse then
 * fills that map in place. Any exception from loading or parsing is only traced, so a failed load
 * leaves the map empty or partly filled. getEventNature first resolves the element kind through
 * getElementKind, then looks the nature up in that kind's own map.
 */
package com.ibm.bpe.monitor;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.XMLReader;

public class EventNatureSpec {

  public static final String COPYRIGHT = "\n\n"
      + "(C) Copyright IBM Corporation 2005, 2008.\n\n";

  /**
   * Keyed by element kind name and holding ElementKind values; the TreeMap keeps the keys sorted,
   * which fixes the order in which toString prints them.
   */
  private TreeMap elementKindsMap = null;
  
  /**
   * Constructor
   */
  public EventNatureSpec(String fileName)  {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("FileName = " + "<" + fileName + ">.");
    }
    InputStream is = null;
    
    // Instansiate an empty map
    elementKindsMap = new TreeMap();
    
    // getResourceAsStream resolves a name without a leading slash relative to this class's
    // package; an exception here is only traced, and the parse below still runs, then fails on the
    // null stream and is traced in turn.
    try {
      is = EventNatureSpec.class.getResourceAsStream(fileName);
    }
    catch (Exception e) {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.LEVEL_FINE, 
            "Exception caught from classloader loading MESFile: <" 
            + fileName + ">:" + e);
      }
    }
    try{
      // The handler writes straight into elementKindsMap, so the entries are already in place when
      // parse returns, with no copy step.
      MESFileHandler handler = new MESFileHandler(elementKindsMap);
      SAXParserFactory factory = SAXParserFactory.newInstance();

      SAXParser parser = factory.newSAXParser();
      XMLReader xmlReader = parser.getXMLReader();
      xmlReader.setFeature("http://xml.org/sax/features/namespaces", true);
      
      // Entries added before a parse error stay in the map, since nothing clears it on failure.
      parser.parse(is, handler);
    }
    catch (Exception e) {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.LEVEL_FINE, 
            "Exception caught from SAXParsing MESFile: <"
            + fileName + ">: ", e);
      }
    }
    
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
  }

  
  /**
   * Get an ElementKind given a elementKindName
   * 
   * @param elementKindName
   * @return
   */
  public ElementKind getElementKind(String elementKindName) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("ElementKindName = " + "<" + elementKindName + ">.");
    }
    
    // An unknown name yields null from the map; the assertion below reports it, and if the
    // assertion does not end the call, null is returned.
    ElementKind elementKind = 
      (ElementKind)this.elementKindsMap.get(elementKindName);
    
    if (elementKind == null) {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace (TraceLogger.LEVEL_FINE, "Undefined elementKindName: " + "<" 
            + elementKindName + ">.");
      }
      Assert.assertion(false, "Undefined elementKindName: " + "<" 
          + elementKindName + ">.");      
    }
    
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("ElementKind" + ": " +  "<" + elementKind + ">.");
    }
    return elementKind;
  }
  
  /**
   * Get an EventNature given a elementKindName and an eventNatureName
   * 
   * @param elementKindName
   * @param eventNatureName
   * @return
   */
  public EventNature getEventNature(String elementKindName, String eventNatureName) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry(
          "elementKindName = " +  "<" + elementKindName + ">" + ", "
          + "eventNatureName = " + "<" + eventNatureName + ">.");
    }

    // Get the correct eventNatures TreeMap
    ElementKind elementKind = getElementKind(elementKindName);
    // Each ElementKind carries its own nature map keyed by nature name, so the same nature name
    // can resolve to different EventNature objects under different kinds.
    Map eventNatures = elementKind.getEventNatures();
    
    // Use the eventNature name to get the nature 
    EventNature eventNature = (EventNature)eventNatures.get(eventNatureName);

    if (eventNature == null) {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace (TraceLogger.LEVEL_FINE, "Undefined eventNature for elementKindName and eventNatureName: "
            + "<" + elementKindName + ">"
            + "," + "<" + eventNatureName + ">" + ".");
      }
      Assert.assertion(false, "Undefined eventNature for elementKindName and eventNatureName: "
          + "<" + elementKindName + ">"
          + "," + "<" + eventNatureName + ">" + ".");
    }

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("Eventnature" + ": " +  "<" + eventNature + ">.");
    }
    return eventNature;
  }

  /**
   * Get the TreeMap for ElementKinds
   * @return
   */
  public TreeMap getElementKindsMap() {
    return this.elementKindsMap;
  }
  
  /**
   * Method to print out the object
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\n EventNatureSpec:");
    Map.Entry entry = null;
    // Values are read in key order, so the output lists the kinds sorted by name, one per indented
    // line.
    Set entries = this.elementKindsMap.entrySet();
    Iterator it = entries.iterator();
    while (it.hasNext()) {
      entry = (Map.Entry) it.next();
      ElementKind ek = (ElementKind) entry.getValue();
      sb.append("\n  " + ek);
    }
    
    return sb.toString();
  }

}

/*
 * Fills a ConsumerEvent from a Common Base Event XML document as a SAX handler. startElement and
 * endElement track whether parsing is inside an eventPointData or applicationData section. Inside
 * eventPointData, characters() buffers the text of the elements listed in ELEMENT_NAMES, and
 * endElement hands each text to setField, which converts it and stores it on the event. Parsing is
 * stopped early by throwing SAXParsingFinishedException, which the caller must treat as normal
 * completion. The event must be passed to the constructor with its extension name already set,
 * because setField reads that name for most fields.
 */
package com.ibm.bpe.observer.eventconsumer.ejb;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEvent;
import com.ibm.bpe.observer.eventconsumer.exception.ErrorParsingTimestampException;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.eventconsumer.exception.SAXParsingFinishedException;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * @see org.xml.sax.helpers.DefaultHandler
 */
public class CBEAnyHandler extends DefaultHandler implements EventConsumerConstants {

  /** Constant String for copyright string */
  public static final String COPYRIGHT =
  "\n\n(C) Copyright Sample Vendor 2007, 2009.\n\n";
  
  /** Array that holds information of the subset of interesting CBE event parts */
  private static final String[] ELEMENT_NAMES = {
    "BPCEventCode",
    "processTemplateName",
    "processTemplateValidFrom",
    "principal",
    "processTemplateId",
    "processInstanceExecutionState",
    "processFailedException",
    "activityTemplateName",
    "activityTemplateId",
    "state",
    "activityKind",
    "activityFailedException"
  };
  
  /**
   * Each index is the position of its element name in ELEMENT_NAMES, so reordering or inserting
   * names there requires renumbering these constants to match.
   */
  private static final int INDEX_BPCEVENTCODE                    = 0;
  private static final int INDEX_PROCESSTEMPLATENAME             = 1;
  private static final int INDEX_PROCESSTEMPLATEVALIDFROM        = 2;
  private static final int INDEX_PRINCIPAL                       = 3;
  private static final int INDEX_PROCESSTEMPLATEID               = 4;
  private static final int INDEX_PROCESSINSTANCEEXECUTIONSTATE   = 5;
  private static final int INDEX_PROCESSFAILEDEXCEPTION          = 6;
  private static final int INDEX_ACTIVITYTEMPLATENAME            = 7;
  private static final int INDEX_ACTIVITYTEMPLATEID              = 8;
  private static final int INDEX_STATE                           = 9;
  private static final int INDEX_ACTIVITYKIND                    = 10;
  private static final int INDEX_ACTIVITYFAILEDEXCEPTION         = 11;
  
  /**
   * Compared against the SAX local name argument, so any namespace prefix such as wbi: is not part
   * of the match.
   */
  private static final String EVENT_POINT_DATA = "eventPointData";
  private static final String APPLICATION_DATA = "applicationData";
  
  //
  // states to check if an element has to be parsed for information or not
  private enum EventElement {none, eventPointData, applicationData}
  
  /**
   * Moves from none to a section state on that section's start tag, and back to none on its end
   * tag.
   */
  private EventElement eventElement = EventElement.none;
  
  //
  // index to be used in the array with the element names 
  private int _elementIndex;

  //
  // flag to indicate if the next characters have to be read or not
  private boolean _readChars = false;

  //
  // text of the element being read, collected across all characters() calls
  private StringBuilder _chars = new StringBuilder();

  //
  // this object holds the data of the parsed event
  private ConsumerEvent _consumerEvent = null;
  
  /**
   * Constructor
   */
  public CBEAnyHandler() {
    
  }

  /**
   * Constructor
   * 
   * @param event Consumer event to be filled with the parsed data
   */
  public CBEAnyHandler(ConsumerEvent event) {
    
    if (CollectorTrace.isTracing) {
      CollectorTrace.entry();
    }
        
    // setField writes into this event, and endElement reads the audit event code back from it.
    _consumerEvent = event;
    
    if (CollectorTrace.isTracing) {
      CollectorTrace.exit();
    }
        
  }

  /**
   * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String,
   *      java.lang.String, org.xml.sax.Attributes)
   */
  public void startElement(String uri, String name, String qName,
      Attributes attrs) throws SAXException {

    // Outside any section, only the two section start tags change the state; all other elements
    // are ignored.
    switch(eventElement) {
      case none: 
        if (EVENT_POINT_DATA.equals(name)) eventElement = EventElement.eventPointData;
        else if (APPLICATION_DATA.equals(name)) eventElement = EventElement.applicationData;
        if (CollectorTrace.isTracing) {
          CollectorTrace.trace(TraceLogger.LEVEL_FINEST,"Found element: " + name);
        }
        break;
      
      case eventPointData:
        //
        // check if this element should be read or not
        for (int i = 0; i < ELEMENT_NAMES.length; i++) {
          // A match turns on text collection, clears text left from the previous element and
          // records which field the text belongs to.
          if (ELEMENT_NAMES[i].equals(name)) {
            _readChars = true;
            _chars.setLength(0);
            _elementIndex = i;
            // Ends the loop at the first match, the same as a break.
            i = ELEMENT_NAMES.length; // stop loop
          }
        }        
        break;
      
      default:
        break;
    }
     
  }  

  /**
   * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String,
   *      java.lang.String)
   */
  public void endElement(String uri, String name, String qName)
      throws SAXException {
    
    switch(eventElement) {
    
      case eventPointData: 
        // By the time this section closes, BPCEventCode has normally been stored as the audit
        // event. For any code other than 42079, parsing stops here. For 42079 the state returns to
        // none, so a later eventPointData or applicationData section is also read.
        if (EVENT_POINT_DATA.equals(name)) {
          eventElement = EventElement.none;
          /*
           * skip all future wbi:eventPointData-Elements, unless the event
           * code is 42079
           */
          if (_consumerEvent.getAuditEvent() != 42079) {
            throw new SAXParsingFinishedException("End of wbi:eventPointData reached.", null);
          }
        }
        
        // An empty element stores nothing, so the event keeps its previous value for that field.
        if (_readChars && _chars.length() > 0) {
          try {
            setField(_elementIndex, _chars.toString());
          } catch (Exception e) {
            // Any conversion failure in setField, such as a bad number or timestamp, aborts the
            // whole parse as a SAXParseException.
            throw new SAXParseException(null, null, e);
          }
        }
        
        // Turning collection off here keeps whitespace and text between elements out of the next
        // field's buffer.
        _readChars = false;
        _elementIndex = -1;
        break;
        
      case applicationData:
        // The end of applicationData always stops parsing, whatever the event code.
        if (APPLICATION_DATA.equals(name)) {
          eventElement = EventElement.none;
          throw new SAXParsingFinishedException("End of wbi:applicationData reached.", null);
        }
        
        _readChars = false;
        _elementIndex = -1;
        break;
        
      default:
        break;
    }        

  }

  /**
   * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
   */
  public void characters(char ch[], int start, int length) throws SAXException {
    
    if (_readChars) {
      
      // SAX may split one text node across several calls, so the chunks are collected here and
      // stored by endElement once the element is complete.
      _chars.append(ch, start, length);
      
    }
    else if (eventElement == EventElement.applicationData) {
      // Application data is only traced and is never stored on the event.
      String aString = new String(ch, start, length);
      if (CollectorTrace.isTracing) {
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST,"Application data: " + aString);
      }
    }


  }

  /**
   * Dispatches the collected text by element index. Event code, template name, valid-from and
   * principal are stored for every event. The process fields are stored only when the extension
   * name starts with the process prefix, and the activity fields only when it starts with the
   * activity prefix.
   */
  private void setField(final int pIndex, final String pData)
    throws EventConsumerException, ProcessException {

    if (CollectorTrace.isTracing) {
          CollectorTrace.entry(new Integer(pIndex), pData);
        }
      
    String stateAsStr;
    
    switch (pIndex) {
    
      case INDEX_BPCEVENTCODE: {
        // A non-numeric code throws NumberFormatException. That is wrapped in endElement().
        _consumerEvent.setAuditEvent(Integer.parseInt(pData));
        break;
      }
      
      case INDEX_PROCESSTEMPLATENAME: {
        _consumerEvent.setProcessTemplateName(pData);
        break;
      }

      case INDEX_PROCESSTEMPLATEVALIDFROM: {
        // event timestamp, e.g. value='Sat 2007-04-07 11:00:21.477'
        final SimpleDateFormat formatCBETS_DateCreated = new SimpleDateFormat("E yyyy-MM-dd kk:mm:ss.SSS",
          new Locale("en", "US"));      
        // A UTC calendar makes the parsed time an instant in UTC rather than in the server's zone.
        // The kk pattern reads hours 1 to 24.
        formatCBETS_DateCreated.setCalendar(Calendar.getInstance( TimeZone.getTimeZone("UTC")));
        _consumerEvent.setValidFromUTC(parseTimestamp(pData, formatCBETS_DateCreated));

        break;
      }
      
      case INDEX_PROCESSTEMPLATEID: {
        // The ID text is converted to bytes by DBUtils. Events whose extension name lacks the
        // process prefix keep no process template ID.
        if (_consumerEvent.getExtensionName().startsWith(EXTENSION_NAME_PROCESS_PREFIX)) {
          _consumerEvent.setPtid(DBUtils.convertIDtoByteArray(pData));
        }
        break;
      }
      
      case INDEX_PRINCIPAL: {
          _consumerEvent.setUserName(pData);
        break;
      }
      
      case INDEX_PROCESSINSTANCEEXECUTIONSTATE: {
        if (_consumerEvent.getExtensionName().startsWith(EXTENSION_NAME_PROCESS_PREFIX)) {
          // example: value=2-STATE_RUNNING
          stateAsStr=pData.substring(0, pData.indexOf("-")).trim();
          // Trace: "2-STATE_RUNNING" is cut at the first hyphen to "2", giving state 2. Text with
          // no hyphen makes substring throw, and endElement wraps that failure.
          _consumerEvent.setProcessInstanceState(new Integer(stateAsStr));
        }
        break;
      }
      
      case INDEX_PROCESSFAILEDEXCEPTION: {
        if (_consumerEvent.getExtensionName().startsWith(EXTENSION_NAME_PROCESS_PREFIX)) {
          // Process and activity failures share the same exception text field on the event.
          _consumerEvent.setExceptionText(pData);
        }
        break;
      }
      
      case INDEX_ACTIVITYTEMPLATENAME: {
        if (_consumerEvent.getExtensionName().startsWith(EXTENSION_NAME_ACTIVITY_PREFIX)) {
          _consumerEvent.setActivityName(pData);
        }
        break;
      }

      case INDEX_ACTIVITYTEMPLATEID: {
        if (_consumerEvent.getExtensionName().startsWith(EXTENSION_NAME_ACTIVITY_PREFIX)) {
          _consumerEvent.setAtid(DBUtils.convertIDtoByteArray(pData));
        }
        break;
      }
      
      case INDEX_STATE: {
        if (_consumerEvent.getExtensionName().startsWith(EXTENSION_NAME_ACTIVITY_PREFIX)) {
          // Same hyphen rule as the process state: "3-STATE_FINISHED" gives activity state 3.
          stateAsStr=pData.substring(0, pData.indexOf("-")).trim();
          _consumerEvent.setActivityState(new Integer(stateAsStr));
        }
        break;
      }
      
      case INDEX_ACTIVITYKIND: {
        if (_consumerEvent.getExtensionName().startsWith(EXTENSION_NAME_ACTIVITY_PREFIX)) {
          // The activity kind uses the same number-before-hyphen encoding as the states.
          stateAsStr=pData.substring(0, pData.indexOf("-")).trim();
          _consumerEvent.setActivityKind(new Integer(stateAsStr));
        }
        break;
      }
      
      case INDEX_ACTIVITYFAILEDEXCEPTION: {
        if (_consumerEvent.getExtensionName().startsWith(EXTENSION_NAME_ACTIVITY_PREFIX)) {
          _consumerEvent.setExceptionText(pData);
        }
        break;
      }
      
      // Not reached, because every index 0 to 11 has its own case.
      default: {
        break;
      }
        
    }  // switch
    
    if (CollectorTrace.isTracing) {
        CollectorTrace.exit();
      }
      
  }

  /**
   * Parses the text with the given format and keeps its milliseconds as a Timestamp. Any parse
   * failure is traced and rethrown with the original text attached, so the bad value shows in the
   * error.
   */
  private Timestamp parseTimestamp(String pTSasStr, DateFormat pFormat)
    throws ErrorParsingTimestampException {
	  
	Timestamp result=null;
	  
	try {
	  Date _date = pFormat.parse(pTSasStr);
	  result=new Timestamp(_date.getTime());
	} catch (Exception e) {
	  if (CollectorTrace.isTracing) {
	    CollectorTrace.trace(TraceLogger.TYPE_EVENT,e);
	  }
	  throw new ErrorParsingTimestampException(new Object[]{pTSasStr},e);
	}
	
	return result;
	
  }
  
}

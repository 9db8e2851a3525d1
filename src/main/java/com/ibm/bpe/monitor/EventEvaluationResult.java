package com.ibm.bpe.monitor;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.wsspi.monitoring.Encoder;
import com.ibm.wsspi.monitoring.EventPoint;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/**
 * Holds an event point and whether it is enabled, and fires events
 * on that event point.
 *
 */
public class EventEvaluationResult {
	
  public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright Sample Vendor 2007, 2008.\n\n";
  
  /**
   * Extension name: ExtensionName.
   */
  public static final String extensionName = "ExtensionName";
  
  // An event must be set to one of the CEI situations.
  public static final int CBESituation_START = 1;
  public static final int CBESituation_STOP = 2;
  public static final int CBESituation_REPORT = 3;
  public static final int CBESituation_FAIL = 4;
  public static final int CBESituation_DESTROY = 5;
  
  public static final String situation_categoryName = "situationCategoryName";
  public static final String situation_reasoningScope = "situationReasoningScope";
  public static final String situation_successDisposition = "situationSuccessDisposition";
  public static final String situation_situationQualifier = "situationQualifier";
  public static final String situation_reportCategory = "situationReportCategory";

  /**
   * Target used when setting event properties.
   */
  public static final String TARGET = "CEI";
  
  /**
   * Reasoning scope values.
   */
  public static final String situation_reasoningScope_external = "EXTERNAL";

  /**
   * Success disposition values.
   */
  public static final String situation_successDisposition_successful = "SUCCESSFUL";
  public static final String situation_successDisposition_unsuccessful = "UNSUCCESSFUL";

  /**
   * Situation qualifier values.
   */
  public static final String situation_situationQualifier_startCompleted = "START_COMPLETED";
  public static final String situation_situationQualifier_stopCompleted = "STOP_COMPLETED";

  /**
   * Situation report category values.
   */
  public static final String situation_reportCategory_status = "STATUS";

	
	/**
	 * Can be null. Every method that uses it checks first and throws IllegalArgumentException
	 * instead of a NullPointerException.
	 */
	private final EventPoint _eventPoint;
	private final boolean _isEventEnabled;
	
	/**
	 * The event point.
	 * 
	 * @param eventPoint  	event point to be fired
	 * @param isEventEnabled  is the event point enabled
	 */
	public EventEvaluationResult(EventPoint eventPoint, boolean isEventEnabled) {
		_eventPoint = eventPoint;
		_isEventEnabled = isEventEnabled;
	}
	
	/**
	 * Check if the event point is enabled for firing.
	 * 
	 * @return  is the event point enabled
	 */
	public boolean isEventEnabled() {
		return _isEventEnabled;
	}
	
	/**
	 * Create event and fire it via monitoring service.
	 * 
	 * @param emitter                 emitter that fired the event point
	 * @param cbeExtendedDataElements cbe element names of extended data list 
	 * @param values                  values of extended data list
	 * 
	 * @see EventPoint
	 * @see ECSEmitter 
	 */
	public void fireEvent(final ECSEmitter emitter, final ArrayList<String> cbeExtendedDataElements, final ArrayList<Object> values) {
		
	  // Checked before tracing, so a null event point fails before anything is logged.
	  if (_eventPoint == null) {
		  throw new IllegalArgumentException("Event Point is null");
	  }
	  
	  if (MonitorTrace.isTracing) {
	    MonitorTrace.trace(TraceLogger.TYPE_DEBUG,"Fire event to monitoring using the given emitter.");
	    // When tracing, values.get(i) is read for each name index; a values list shorter than the
	    // name list throws IndexOutOfBoundsException.
	    for (int i=0;i<cbeExtendedDataElements.size(); i++) {
	      MonitorTrace.trace(TraceLogger.TYPE_DEBUG,"CBE Extended Data Element Name, Value: <"+cbeExtendedDataElements.get(i)+">, <"+values.get(i)+">");
	    }
	  }
	  
	  // The names and values become separate arrays; fire receives them unpaired, so both lists
	  // must be the same length and in the same order.
	  final String[] keyArray = new String[cbeExtendedDataElements.size()];
	  cbeExtendedDataElements.toArray(keyArray);
	  
	  // fire the event point inside a privileged block
	  AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
      	_eventPoint.fire(emitter, keyArray, values.toArray());
        return null;
      }
    });
	}
	
	/**
	 * Return the event point encoder.
	 * 
	 * @return the event point encoder
	 */
	public Encoder getEncoder() {
	  if (_eventPoint == null) {
      throw new IllegalArgumentException("Event Point is null");
	  }
	  return _eventPoint.getEncoder();
	}
	  
  /**
	 * Set an event property on the event point for the CEI target.
	 * 
	 * @param keyName  property name
	 * @param value    property value
	 */
	public void setEventProperty(String keyName, String value) {
	  
	  // The entry is traced before the null check, so a failing call leaves an entry trace with no
	  // matching exit.
	  if (MonitorTrace.isTracing) {
      MonitorTrace.entry("Key: <" + keyName + ">, value: <" + value+">");
    }
	  if (_eventPoint == null) {
	    throw new IllegalArgumentException("Event Point is null");
	  }
	  // Every property goes to the CEI target; keyName is not checked.
	  _eventPoint.setEventProperty(TARGET, keyName, value);
	  
	  if (MonitorTrace.isTracing) {
	    MonitorTrace.exit();
	  }
	}
	  
	/**
	 * Set the correct CEI situation for an event result.
	 * 
	 * @param result the event result to receive the situation
	 * @param situation the situation constant to be set
	 */
	public static void setSituationData(EventEvaluationResult result, int situation) {

    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("CBE situation is : <" + situation + ">.");
    }

    switch (situation) {
      case EventEvaluationResult.CBESituation_START:
        result.setEventProperty(EventEvaluationResult.situation_categoryName, "StartSituation");
        result.setEventProperty(EventEvaluationResult.situation_reasoningScope, 
            EventEvaluationResult.situation_reasoningScope_external);
        result.setEventProperty(EventEvaluationResult.situation_successDisposition, 
            EventEvaluationResult.situation_successDisposition_successful);
        result.setEventProperty(EventEvaluationResult.situation_situationQualifier, 
            EventEvaluationResult.situation_situationQualifier_startCompleted);
        break;
      case EventEvaluationResult.CBESituation_STOP:
        result.setEventProperty(EventEvaluationResult.situation_categoryName, "StopSituation");
        result.setEventProperty(EventEvaluationResult.situation_reasoningScope,
            EventEvaluationResult.situation_reasoningScope_external);
        result.setEventProperty(EventEvaluationResult.situation_successDisposition,
            EventEvaluationResult.situation_successDisposition_successful);
        result.setEventProperty(EventEvaluationResult.situation_situationQualifier,
            com.ibm.bpe.monitor.EventEvaluationResult.situation_situationQualifier_stopCompleted);
        break;
      // REPORT uses the report category in place of a success disposition and qualifier.
      case EventEvaluationResult.CBESituation_REPORT:
        result.setEventProperty(EventEvaluationResult.situation_categoryName, "ReportSituation");
        result.setEventProperty(EventEvaluationResult.situation_reasoningScope,
            EventEvaluationResult.situation_reasoningScope_external);
        result.setEventProperty(EventEvaluationResult.situation_reportCategory,
            EventEvaluationResult.situation_reportCategory_status);
        break;
      // FAIL shares the StopSituation category and STOP_COMPLETED qualifier with STOP; only the
      // UNSUCCESSFUL disposition sets it apart.
      case EventEvaluationResult.CBESituation_FAIL:
        result.setEventProperty(EventEvaluationResult.situation_categoryName, "StopSituation");
        result.setEventProperty(EventEvaluationResult.situation_reasoningScope,
            EventEvaluationResult.situation_reasoningScope_external);
        result.setEventProperty(EventEvaluationResult.situation_successDisposition,
            EventEvaluationResult.situation_successDisposition_unsuccessful);
        result.setEventProperty(EventEvaluationResult.situation_situationQualifier,
            EventEvaluationResult.situation_situationQualifier_stopCompleted);
        break;
      // DESTROY sets no situation qualifier.
      case EventEvaluationResult.CBESituation_DESTROY:
        result.setEventProperty(EventEvaluationResult.situation_categoryName, "DestroySituation");
        result.setEventProperty(EventEvaluationResult.situation_reasoningScope,
            EventEvaluationResult.situation_reasoningScope_external);
        result.setEventProperty(EventEvaluationResult.situation_successDisposition,
            EventEvaluationResult.situation_successDisposition_successful);
        break;
      // The default is the last branch, so no break is needed; an undefined value sets no
      // properties.
      default:
        // There is no other acceptable value.
        if (MonitorTrace.isTracing) {
          MonitorTrace.trace(TraceLogger.LEVEL_FINE, "Undefined situation type:" + situation);
        }
        Assert.assertion(false, "Undefined situation type: <" + situation + "> is not defined.");
    }

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
  }
}

package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Business Object Move Event Summary</b>: a transformation that copies the event summary of
 * an input business object to an output one, the events, the object event ids or both.
 */
public interface BusinessObjectMoveEventSummary extends EObject
{
  BusinessObjectOptionalPropertyReference getInput();

  void setInput(BusinessObjectOptionalPropertyReference newInput);

  BusinessObjectOptionalPropertyReference getOutput();

  void setOutput(BusinessObjectOptionalPropertyReference newOutput);

  /**
   * Being unset and being set to a value are distinct states; check isSetEventSummaryMoveType
   * before relying on the value.
   */
  BusinessObjectEventSummaryMoveType getEventSummaryMoveType();

  void setEventSummaryMoveType(BusinessObjectEventSummaryMoveType newEventSummaryMoveType);

  /**
   * Clears the explicit value, so the attribute no longer counts as set.
   */
  void unsetEventSummaryMoveType();

  boolean isSetEventSummaryMoveType();
} // BusinessObjectMoveEventSummary

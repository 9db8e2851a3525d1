package com.ibm.wsspi.monitoring;

import com.ibm.websphere.cem.ECSEmitter;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * <p>
 * EventPoint
 * </p>
 */
public interface EventPoint
{
  /** copyright header */
  static final String COPYRIGHT =
    "(C) Copyright Example Corporation 2005, 2006.";

  /**
   * Internal Use Only.
   */
  public String getName();

  /**
   * Internal Use Only.
   */
  public EventSource getEventSource();

  /**
   * Internal Use Only.
   * @param defaultTXMode
   */
  public void setTXMode(String defaultTXMode);

  /**
   * Internal Use Only.
   */
  public String getTXMode();

  /**
   * Set the value of event data export configurations for the specified label and export extension key.
   * @param label the label (as declared in an mes) of the data item to update or null to set for all data items.
   * @param extensionName the extension name (as specified in an event export declaration) or null if all extensions.
   * @param values the comma (no spaces) separated values of "SHREDDER|XML|JMS|W3C,MODE=NONE|FULL_MODE|SPECIFIED_DATA_ONLY,[NO_]ECS_FILTERING"
   * @return the previous value (for the first data item if a list is given).
   */
  public String setEventProperty(String label, String extensionName, String values)
      throws IllegalArgumentException;

  /**
   * Obtain the currently configured value of event data export.
   * @param label the label (as declared in an mes) of the data item or null if singular nature has single anonymous payload array item.
   * @param extensionName the extension name (as specified in an event export declaration) or null if first extension is desired.
   * @return "SHREDDER|XML|JMS|W3C,MODE=NONE|FULL_MODE|SPECIFIED_DATA_ONLY,[NO_]ECS_FILTERING" or "DISABLED" or null if undeclared.
   * @throws IllegalArgumentException on unrecognized label
   */
  public String getEventProperty(String label, String extensionName);

  /**
   * Make this event point fire, whatever the configuration says, with the specified payload type.
   * @param payloadType "empty", "digest" or "full"
   */
  public void forceFiringEventWithPayloadType(String payloadType);

  /**
   * Get the effective state of whether events are being fired.
   * @return true unless logger is disabled and event points are disabled.
   */
  public boolean isEnabled();

  /**
   * Fire a simple, single payload event with the specified instance of the specified payload type.
   * @param label singular, all others are ignored
   * @param payload instance of the matching type, or must be convertible by value data binding or ToString invocation.
   */
  public void fire(String label, Object payload);

  /**
   * Fire a simple, single payload event of the specified type applying the specified payload and extension.
   * @param label
   * @param type
   * @param payload
   * @param extension
   */
  public void fire(String label, String type, Object payload, Object extension);

  /**
   * Fire an event with an array of labeled, varying type payload objects in the usual order. If multiple payload elements
   * are of the same type, and correlation of the correct label to payload is critical, then the correct object must be supplied
   * as the correct element of the array payloads, at the position implied by the MES, where the first element is element zero.
   * @param labels
   * @param payloads
   */
  public void fire(String[] labels, Object[] payloads);

  /**
   * Fire an event with an array of labeled payload objects, as {@link #fire(String[], Object[])}, via the specified or the default {@link ECSEmitter}.
   * @param emitter if non-null, the value is used in preference to the default.
   * @param labels
   * @param payloads
   */
  public void fire(ECSEmitter emitter, String[] labels, Object[] payloads);

  /**
   * Fire a Common Base Event via the {@link ECSEmitter}.
   * Eliminates need of interaction with emitter as an alternative to CEIEmitter simple block<br>
   * <br>
   * <code>
   *               if (emitter.isEnabled() ) {
   *                       CommonBaseEvent myEvent;
   *                       ...
   *                       emitter.emitEvent(myEvent);
   *               }  
   * </code> <br>
   * <br>
   * <code>
   *     CommonBaseEvent myEvent;
   *     ...
   *     ep.fire(myEvent);
   * </code>    
   * @param cbe
   */
  public void fire(CommonBaseEvent cbe);

  /**
   * Fire a Common Base Event via the specified or the default {@link ECSEmitter}.
   * Eliminates need of interaction with emitter as an alternative to CEIEmitter simple block<br>
   * <br>
   * <code>
   *               if (emitter.isEnabled() ) {
   *                       CommonBaseEvent myEvent;
   *                       ...
   *                       emitter.emitEvent(myEvent);
   *               }  
   * </code> <br>
   * <br>
   * <code>
   *     CommonBaseEvent myEvent;
   *     ...
   *     eventPoint.fire(null, myEvent);
   * </code>
   * @param emitter if non-null, the value is used in preference to the default.
   * @param cbe
   */
  public void fire(ECSEmitter emitter, CommonBaseEvent cbe);

  /**
   * Internal Use Only.
   */
  public Encoder getEncoder();

}

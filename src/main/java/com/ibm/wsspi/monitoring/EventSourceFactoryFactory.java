package com.ibm.wsspi.monitoring;

/**
 * <p>
 * An external API utility contributing the single method getFactory() to obtain the context from which to get
 * an {@link com.ibm.wsspi.monitoring.EventSource}.
 * </p>
 * 
 * @ibm-api
 */
public abstract class EventSourceFactoryFactory
{
  /** copyright header */
  public static final String COPYRIGHT =
    "(C) Copyright Example Corporation 2005, 2006.";

  /**
   * Create an {@link EventSourceContext} for use by the importing component, using
   * {@link EventSourceContext#Factory}.
   * 
   * @param typeOfComponent the component type of the receiver of the {@link EventSourceContext},
   *                          for example: {nsuri}wserver
   * @param contextName The defining or navigable name of the running instance of <code>typeOfComponent</code>.
   * @return A context for obtaining {@link EventSource}s.
   * @see EventSourceContext#getEventSource(String, String)
   * @see EventSourceContext#getLogger()
   */
  public static EventSourceContext getFactory(String typeOfComponent, String contextName)
  {
    // Delegates to the shared Factory constant, which is MonitorFactory.INSTANCE. The component
    // type and context name go through as the monSpec and qualifier arguments of create, in that
    // order.
    return EventSourceContext.Factory.create(typeOfComponent, contextName);
  }

}

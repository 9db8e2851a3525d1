package com.ibm.wsspi.monitoring.metadata;

public interface Event {
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
   
    /**
     * Used to create Event instances.
     */
    public interface Factory {
        /**
         * Create an Event instance.
         *
         * @param name name of the event.
         * @param parent base event.
         * @param data attributes of the event.
         * @return new Event instance.
         */
        public Event create (String name, Event parent, Data[] data);

        /**
         * Create an Event instance.
         *
         * @param name name of the event.
         * @param parent base event.
         * @param data attributes of the event.
         * @param situationType the situation type of the event
         * @param situationCategory the situation category of the event
         * @param reasoningScope the reasoning scope of the event
         * @return new Event instance.
         */
        public Event create (String name, Event parent, Data[] data,
             String situationType, String situationCategory, String reasoningScope);
    }
    /**
     * The factory shares its name with the interface, so Event.Factory.create(...) resolves to
     * this field. Both create variants come from the core implementation.
     */
    final static Factory Factory = com.ibm.ws.monitoring.core.Event.factory;

    String getName ();
    /**
     * An event that extends another event returns that base event here, the same one passed as
     * parent to Factory.create.
     */
    Event getParent ();
    Data[] getData ();
    /**
     * Get the situation type associated with the Event
     *
     * @return situationType
     */
    public String getSituationType ();

    /**
     * Get the situation category associated with the Event
     *
     * @return situationCategory
     */
    public String getSituationCategory ();

    /**
     * Get the reasoning scope associated with the Event
     *
     * @return reasoningScope
     */
    public String getReasoningScope ();
}

package com.ibm.wsspi.monitoring.metadata;

public interface EventNature {
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    /**
     * These three strings are the values getTx is compared against; the exact spelling matters.
     */
    public static final String TX_SAME = "SAME";
    public static final String TX_NEW  = "NEW";
    public static final String TX_NONE = "NONE";


    EventSource getSource ();
    String getName ();
    String getLabel ();
    boolean isActive ();
    String getTx ();
    String getNature ();
    Event getEvent ();

    /**
     * Return the payload level of this nature.
     *
     * @return String representing the payload level.
     */
    public String getPayloadLevelAsString(); 
}

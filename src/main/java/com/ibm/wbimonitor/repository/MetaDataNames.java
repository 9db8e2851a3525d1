package com.ibm.wbimonitor.repository;

import com.ibm.wbimonitor.common.api.Column;

/**
 * Names of the runtime tables' fixed columns. Type codes: 1 string, 5 integer, 6 long, 17
 * timestamp.
 */
public class MetaDataNames {

    /**
     * Holds only constants and is never instantiated.
     */
    private MetaDataNames() {
    }

    /** ACTIONMGR_ALERTS: the alerts (notifications) sent to dashboard users. */
    public static final Column ALERT_ID = new Column((byte) 6, "ALERT_ID");
    /**
     * The user column is stored under USER_NAME, not under the Java name.
     */
    public static final Column ALERT_USER = new Column((byte) 1, "USER_NAME");
    public static final Column ALERT_SUBJECT = new Column((byte) 1, "SUBJECT");
    public static final Column ALERT_BODY = new Column((byte) 1, "BODY");
    /**
     * Type 17: a timestamp.
     */
    public static final Column ALERT_CREATION_TIME = new Column((byte) 17, "CREATION_TIME");
    /** 1 unread, 2 read. */
    public static final Column ALERT_READ_STATUS = new Column((byte) 5, "READ_STATUS");
    /** 0 kept, 1 deleted. */
    public static final Column ALERT_DELETE_STATUS = new Column((byte) 5, "DELETE_STATUS");

    /**
     * Lists every alert column once, in the order they are declared above.
     */
    public static final Column[] ALERTS_COLUMNS = { ALERT_ID, ALERT_USER, ALERT_SUBJECT, ALERT_BODY, ALERT_CREATION_TIME,
        ALERT_READ_STATUS, ALERT_DELETE_STATUS };
}

package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.XTID;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 
 * Engine message to signal an (internal) onAlarm (duration-based or deadline based) event.
 */
public final class BpelOnAlarmEngineMessage extends BpelEngineMessage {

    /**
     * constructor
     * 
     * @param processInstance
     * @param parentScopeInstance the parent scope of the activity instance OnAlarmEvent
     * @param activityInstanceConnectedToAlarm This is aiid of the activity that shold be seen as the origin of the onAlarm event.
     * @param expirationCount the expiration count
     * @param xtid the alarm transaction.
     */
    public BpelOnAlarmEngineMessage(PIID processInstance, SIID parentScopeInstance, AIID activityInstanceConnectedToAlarm, int expirationCount,
            XTID xtid) {

        super(processInstance, parentScopeInstance);
        this._aiid = activityInstanceConnectedToAlarm;
        this._xtid = xtid;
        this._expirationCount = expirationCount;
    }

    /**
     * execute the message.
     */
    protected void execute(EngineNavigationContext navContext) {
        // save the number of delivery attempts to the navigation context
        navContext.setMessageRetryCount(getRetryCount());
        BpelEngineCore.onAlarm(getPiid(), getSiid(), this._aiid, this._expirationCount, this._xtid, navContext);
    }

    /**
     * writes the default fields followed by the transient expiration count.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        // The expiration count is transient, so it is written boxed after the default fields;
        // readObject reads it back in the same order.
        out.writeObject(new Integer(this._expirationCount));

    }

    /**
     * reads the default fields followed by the transient expiration count, if present.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
        try {
            // A null value maps to EXPIRATION_COUNT_NOT_SET (-1). Streams that end before the
            // count raise an IOException, which is ignored and leaves the field as set by
            // deserialization.
            Integer value = (Integer) in.readObject();
            if (value != null) {
                _expirationCount = value.intValue();
            } else {
                _expirationCount = -1;
            }
        } catch (IOException ioe) {
            // no expiration count in the stream
        }
    }

    /**
     * Reconstructs a meaningful expression.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" AIID: ");
        sb.append(_aiid);
        sb.append(" expirationCount: ");
        // The sentinel -1 is printed as NOT_SET so it is not mistaken for a real count.
        if (_expirationCount == EXPIRATION_COUNT_NOT_SET) {
            sb.append("NOT_SET");
        } else {
            sb.append(_expirationCount);
        }
        return sb.toString();
    }

    public AIID getAIID() {
        return this._aiid;
    }

    /**
     * get expiration count
     */
    public int getExpirationCount() {
        return this._expirationCount;
    }

    /**
     * target activity instance of the activity that created the alarm
     */
    protected AIID _aiid = null;

    /**
     * corresponding alarm transaction
     */
    protected XTID _xtid = null;

    /**
     * expiration count
     */
    protected transient int _expirationCount = EXPIRATION_COUNT_NOT_SET;

    /**
     * default value to be used when no expiration count is set.
     */
    public static final int EXPIRATION_COUNT_NOT_SET = -1;

    /**
     * SERIALVERSION
     */
    private static final long serialVersionUID = 1L;

    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2009.\n\n";
}

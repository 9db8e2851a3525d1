/*
 * Singleton encoder context that gives a new XML encoder for every event point and uses the
 * event's name as the extension name.
 */
package com.ibm.ws.monitoring.core.encoder;

import com.ibm.wsspi.monitoring.encoding.BOEncoder;
import com.ibm.wsspi.monitoring.encoding.EncoderContext;
import com.ibm.wsspi.monitoring.encoding.EventPoint;

public class XMLEncoderContext implements EncoderContext {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

    public static EncoderContext INSTANCE = new XMLEncoderContext();
    
    private XMLEncoderContext() {}
    
    @Override
    public BOEncoder getBOEncoder(EventPoint boEventPoint) {
       // The event point is ignored; each call gets its own new encoder instance.
       return new XMLEncoder();
    }


    public String getExtensionName(EventPoint eventPoint) {
        return eventPoint.getEventName();
    }
}

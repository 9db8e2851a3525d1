/*
 * Chooses the encoder context for an extension type, and through it the business-object encoder
 * for an event point. The one shared instance is built when the class loads. The constructor fills
 * a map from each key in keys to the public static INSTANCE of a class loaded by name. Keys whose
 * class cannot be loaded or read are logged and left out. select falls back to the XML encoder
 * context for any key that is missing or unknown, so create always has a context to ask for an
 * encoder.
 */
package com.ibm.ws.monitoring.core.encoder;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.encoding.BOEncoder;
import com.ibm.wsspi.monitoring.encoding.EncoderContext;
import com.ibm.wsspi.monitoring.encoding.EventPoint;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class EncoderCtx implements MessageConstants {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

    /**
     * Built first during static init; the two string constants below are compile-time constants,
     * so they already have their values when this constructor runs.
     */
    public static final EncoderCtx INSTANCE = new EncoderCtx();
    
    private static final String INSTANCE_NAME = "INSTANCE";
    private static final String FIELDS_ENCODER_NAME = "com.ibm.wsspi.wbim.cbebuilder.EncoderContext";
     
	/**
	 * Must stay above factories, because field initializers run in order and getFactories reads
	 * this array.
	 */
	private String[] keys = new String[] {
		"BINARY",
		"FIELDS"
    };
	private Map factories = getFactories();
    
    public static BOEncoder create(String extensionType, EventPoint eventPoint) {
        return INSTANCE.select(extensionType).getBOEncoder(eventPoint);
    }
    
    public EncoderContext select(String key) {
        EncoderContext boEncoderFactory = (EncoderContext) factories.get(key);
        // Example: if the FIELDS class is not on the classpath, select("FIELDS") returns
        // XMLEncoderContext.INSTANCE.
        if (boEncoderFactory == null) {
        	boEncoderFactory = getDefaultFactory();
        }
        
        return boEncoderFactory;
    }
    
    private Map getFactories(){
        Map m = new HashMap();
        
        for (int i=0;i<keys.length;i++) {
        	addFactory(m, keys[i], getFactoryNameFromKey(keys[i]));
        }
        
        return m;
    }
        
    /**
     * Catches Throwable, so a missing class, missing field or failed cast only drops this key from
     * the map and does not stop construction.
     */
    private void addFactory(Map m, String key, String factryName) {
        try {
            unsafeAddFactory(m, key, factryName);
        } catch (Throwable e) {
			FFDCFilter.processException(e, EncoderCtx.class.getName()+".addFactory", "1");
			if (LOGGER.isLoggable(Level.FINE)) {
			    LOGGER.log(Level.FINE, "Encoder class not found", e);
			}
        }

    }
    
    private void unsafeAddFactory(Map m, String key, String factryName) throws IllegalAccessException, NoSuchFieldException, ClassNotFoundException {
        m.put(key, getFactory(factryName));
 
    }
    
    // reads the static INSTANCE field of the named factory class
    private EncoderContext getFactory(String factryName) throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {
    	Class factryClass = Class.forName(factryName);
    	// INSTANCE is a static field, so the object passed to Field.get is ignored. The cast fails
    	// if the field does not hold an EncoderContext.
    	return (EncoderContext) factryClass.getField(INSTANCE_NAME).get(factryClass);
    }

	private String getFactoryNameFromKey(String key) {
		if ("BINARY".equals(key)) {
			return XMLEncoderContext.class.getName();
		} else if ("FIELDS".equals(key)) {
			return FIELDS_ENCODER_NAME;
		}
		// Not reached for either entry in keys; covers any key added there without its own branch.
		return getDefaultFactory().getClass().getName();
	}
	
	private EncoderContext getDefaultFactory() {
        return XMLEncoderContext.INSTANCE;
    }


}

/*
 * Supplies the Chinese-locale ListResourceBundle for the CEMSOPMessages family: getContents hands
 * the static key/text table to the ResourceBundle machinery, which then resolves the two message
 * keys to their texts.
 */
package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * <p>Provides translated strings for the CEMSOPMessages</p>
 */
public class CEMSOPMessages_zh extends ListResourceBundle {
    
    /**
     * Constructor.
     */
    public CEMSOPMessages_zh() {
        // Nothing to initialise, because the table is a static constant shared by every instance.
        super();
    }

    /**
     * @return the translated messages in this resource
     */
    public Object[][] getContents() {
    	
    	// Hands out the shared array itself, not a copy, so callers must not modify it; the second
    	// text carries a {0} placeholder for a caller-supplied argument.
    	return resources;
    }
    
    /**
     * List of translated messages in this resource
     * [0] - message id
     * [1] - message text
     */
    private static final Object[][] resources = 
    {
    	{
                "event.do.not.call", 
                "CWTKP0113I: \u7981\u7528\u4e8b\u4ef6\u670d\u52a1\u3002\u4e0d\u9700\u8981\u8c03\u7528\u4e8b\u4ef6\u670d\u52a1\u72b6\u6001\u89c2\u5bdf\u5668\u63d2\u4ef6\u3002"
        },
    	{
                "event.service.unknown", 
                "CWTKP0112E: \u65e0\u6cd5\u786e\u5b9a\u4e8b\u4ef6\u670d\u52a1\u662f\u5426\u6b63\u5728\u8fd0\u884c\u3002\u5982\u679c\u53ef\u4ee5\u4f7f\u7528 JNDI \u83b7\u53d6\u4e8b\u4ef6\u5de5\u5382\uff0c\u90a3\u4e48\u8ba4\u4e3a\u4e8b\u4ef6\u670d\u52a1\u6b63\u5728\u8fd0\u884c\u3002\u4e0e\u4e8b\u4ef6\u5de5\u5382 JNDI \u67e5\u627e\u5173\u8054\u7684\u5bf9\u8c61\u4e0d\u6b63\u786e\u3002\u8bf7\u53c2\u9605\u5d4c\u5957\u5f02\u5e38\uff0c\u4ee5\u4e86\u89e3\u66f4\u591a\u4fe1\u606f\uff1a{0}"
        }
    };
}

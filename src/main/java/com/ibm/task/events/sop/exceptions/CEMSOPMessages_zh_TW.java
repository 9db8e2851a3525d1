/*
 * Supplies the Traditional Chinese (zh_TW) ListResourceBundle for the CEMSOPMessages family,
 * holding the same two message keys as the zh bundle. For a zh_TW locale it is searched before its
 * parents, so lookups fall back to zh or the base bundle only for keys absent here.
 */
package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * <p>Provides translated strings for the CEMSOPMessages</p>
 */
public class CEMSOPMessages_zh_TW extends ListResourceBundle {
    
    /**
     * Constructor.
     */
    public CEMSOPMessages_zh_TW() {
        // Nothing to initialise, because the table is a static constant shared by every instance.
        super();
    }

    /**
     * @return the translated messages in this resource
     */
    public Object[][] getContents() {
    	
    	// Hands out the shared array itself rather than a copy, so it must stay unmodified; the
    	// second text holds one {0} argument placeholder.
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
                "CWTKP0113I: \u4E8B\u4EF6\u670D\u52D9\u5DF2\u505C\u7528\u3002\u4E0D\u9700\u8981\u547C\u53EB\u4E8B\u4EF6\u670D\u52D9\u72C0\u614B\u89C0\u5BDF\u5916\u639B\u7A0B\u5F0F\u3002"
        },
    	{
                "event.service.unknown", 
                "CWTKP0112E: \u7121\u6CD5\u5224\u65B7\u4E8B\u4EF6\u670D\u52D9\u662F\u5426\u57F7\u884C\u4E2D\u3002\u5982\u679C\u53EF\u4EE5\u4F7F\u7528 JNDI \u53D6\u5F97\u4E8B\u4EF6 Factory\uFF0C\u5247\u4E8B\u4EF6\u670D\u52D9\u6703\u88AB\u8996\u70BA\u6B63\u5728\u57F7\u884C\u4E2D\u3002\u8207\u4E8B\u4EF6 Factory JNDI \u67E5\u95B1\u76F8\u95DC\u7684\u7269\u4EF6\u4E0D\u6B63\u78BA\u3002\u8ACB\u53C3\u95B1\u5DE2\u72C0\u7570\u5E38\u72C0\u6CC1\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u8A0A\uFF1A{0}"
        }
    };
}

package com.ibm.wbit.comptest.controller.context.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.utils.ContextUtils;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.controller.framework.IContextHandler;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.session.ActivityData;

import java.util.Hashtable;

/**
 * This is the base context handler, created by the BaseContextHandlerFactory.
 * 
 *
 */
public class BaseContextHandler implements IContextHandler {

    // the key value for storing emf serialized context as activity session data
    public static final String CONTEXT_SESSION_KEY = "com.ibm.wbit.comptest.common.Session_Key";

    /**
     * Caches the deserialized Context per activity session id, so repeat lookups skip XML parsing.
     * Entries leave only through removeContext, and the Hashtable synchronizes each single call.
     */
    private Hashtable _contextCache = new Hashtable();

    /*
     * @see com.ibm.wbit.comptest.controller.framework.IContextHandler#getContext(com.ibm.wsspi.sca.message.Message)
     */
    public Context getContext(Message msg) {

        // A null message yields no context, even when a session or a thread-local context exists.
        if (msg == null)
            return null;

        //get session context
        ActivityData sdata = WBISessionManager.getInstance().getSessionContext();

        // no activity session
        if (sdata == null) {
            // With no activity session, the context comes from the thread-local store instead of
            // session data.
            return ContextUtils.getContextUsingThreadLocal();
        }

        // get the context from the cache if we can
        Context context = (Context) _contextCache.get(sdata.getSessionId());
        if (context != null) {
            return context;
        }

        // A cache miss falls back to the XML form stored in session data, which setContext writes.
        String model_str = (String) sdata.getData(CONTEXT_SESSION_KEY);

        // look up context if stored per activity session
        if (model_str == null) {
            return null;

        } else {
            // The deserialized model is cached below, so later calls in the same session get this
            // same instance.
            context = (Context) EMFUtils.deserializeXMLModelFromString(model_str);
        }

        if (context != null)
            _contextCache.put(sdata.getSessionId(), context);

        return context;
    }

    /*
     * @see com.ibm.wbit.comptest.controller.framework.IContextHandler#setContext(com.ibm.wsspi.sca.message.Message,
     *      com.ibm.wbit.comptest.common.models.context.Context)
     */
    public void setContext(Message msg, Context newContext) {

        // Null input is ignored, so a stored context is never overwritten with null through this
        // method.
        if (msg == null || newContext == null)
            return;

        // get the current activity session
        ActivityData sdata = WBISessionManager.getInstance().getSessionContext();

        // Without an activity session nothing is stored, and the thread-local path used by
        // getContext is not written here.
        if (sdata == null)
            return;

        // save in memory
        _contextCache.put(sdata.getSessionId(), newContext);

        // persist model under activity session
        String model_str = EMFUtils.serializeModelToXMLString(newContext);
        // The serialized form is kept beside the cache so that a cache miss can rebuild the
        // context from session data.
        sdata.setData(CONTEXT_SESSION_KEY, model_str);
    }

    /*
     * @see com.ibm.wbit.comptest.controller.framework.IContextHandler#removeContext(com.ibm.wsspi.sca.message.Message)
     */
    public void removeContext(Message msg) {

        if (msg == null)
            return;

        // get activity session from a message. 
        ActivityData sdata = WBISessionManager.getInstance().getSessionContext(msg);

        // The session here is looked up from the message, while get and set use the current
        // session context.
        if (sdata == null)
            return;

        _contextCache.remove(sdata.getSessionId());
        // Clearing both the cache entry and the session data keeps getContext from rebuilding the
        // removed context.
        sdata.setData(CONTEXT_SESSION_KEY, null);

    }
    
    
}

package com.ibm.bpe.jsf.util;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;

import javax.faces.FactoryFinder;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.lifecycle.LifecycleFactory;

/**
 * This Singleton exposes the names of the view ids (a.k.a. client ids) of invoked JSF pages
 * within the current JSF dialog.  With this information, it is possible to create context sensitive
 * navigation.
 * 
 * <p>
 * To configure the view navigator, it must be added to your faces-config.xml file as a <E>managed-bean</E>.  The default name for
 * a managed-bean is <E>bpc_Navigator</E>.
 * <B>Example </B>
 * <pre><code>
 *  &lt;managed-bean&gt;
 *	    &lt;managed-bean-name&gt;bpc_Navigator&lt;/managed-bean-name&gt;
 *	    &lt;managed-bean-class&gt;com.ibm.bpe.jsf.util.FacesIntrospector&lt;/managed-bean-class&gt;
 *	    &lt;managed-bean-scope&gt;application&lt;/managed-bean-scope&gt;
 *	&lt;/managed-bean&gt;
 * </code></pre>
 * </p>
 *
 *<p>
 * You can access the methods on this navigator through a value-binding expression.
 * <B>Example</B>
 * <p>
 * <PRE><CODE>
 *       {bpc_Navigator.currentClientId}
 *       {bpc_Navigator.lastClientId}
 *       {bpc_Navigator.currentPhase}
 * </CODE></PRE>
 * </p>
 */
public class FacesIntrospector {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
    /**
     * The singleton instance which exposes the ClientId history.
     */
    private static FacesIntrospector SINGLETON = null;
    /** Key for the client ID in the Session. */
    final static String CLIENT_ID = "bpc_view_id";
    /** Key for the last client ID in the Session. */
    final static String LAST_CLIENT_ID = "bpc_last_view_id";
    /** Key for the current phase in the Session. */
    final static String CURRENT_PHASE = "bpc_faces_phase";
    /** Key for the navigator instance in the application map. */
    final static String NAVIGATOR = "bpc_Navigator";

    /**
     * Get the singleton instance-
     * @return  The singleton instance which exposes the ClientId history info.
     */
    public static synchronized FacesIntrospector getFacesIntrospector(){
        // The check is synchronized, so concurrent first calls construct only one instance.
        // Each construction registers another phase listener.
        if (SINGLETON == null) {
			SINGLETON = new FacesIntrospector();
			FacesContext context = FacesContext.getCurrentInstance();
			ExternalContext externalContext = context.getExternalContext();
			// Registering the instance under NAVIGATOR makes the same object reachable from
			// value-binding expressions.
			externalContext.getApplicationMap().put(NAVIGATOR, SINGLETON);
		}
        return SINGLETON;
    }

	/** Initialize the instance vars and register the Lifecycle PhaseLisener. */
    public FacesIntrospector() {
		// Every construction, including one made as a managed bean, adds a new Listener to the
		// default lifecycle, so several instances give duplicate history updates.
		super();
		init();
    }

    private void init() {
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		LifecycleFactory lcf = (LifecycleFactory) FactoryFinder.getFactory("javax.faces.lifecycle.LifecycleFactory");
        // When the factory or lifecycle is unavailable, the instance is still usable. The session
        // keys are then never updated, so the getters return null.
        if (lcf == null) {
    		if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not access a LifecycleFactor");
            return;
		}
        Lifecycle lc = lcf.getLifecycle(LifecycleFactory.DEFAULT_LIFECYCLE);
        if (lc == null) {
    		if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not access a Lifecycle Instance");
            return;
		}
        PhaseListener listener = new Listener();
		lc.addPhaseListener(listener);
		if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Registering phase listener");
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
    }

    /**
      * Returns the javax.faces.event.PhaseId.toString value for the current phase
      * (Ex: PROCESS VALIDATION).  The result is unpredictable if called outside of the context of a phase event.
      * @return String
      */
    public String getCurrentPhase() {
    	// The value holds the phase of the most recent beforePhase in this session, stored as
    	// PhaseId.toString().
    	String currentPhase = (String)getValue(CURRENT_PHASE);
		if (BPCClientTrace.isTracing) BPCClientTrace.exit("returning currentPhase = " + currentPhase);
		return currentPhase;
    }

	/**
	 * Returns the current client ID, or null if the JSF lifecycle phase hasn't executed.
	 * i.e. <CODE>beforePhase(RENDER_RESPONSE)</CODE>.
	 * @return String
	 */
	public String getCurrentClientId() {
		String currentClientId = (String)getValue(CLIENT_ID);
		return currentClientId;
	}

	/** Returns the previously viewed client ID. */
	public String getLastClientId(){
		String lastClientId = (String)getValue(LAST_CLIENT_ID);
		return lastClientId;
    }

	/**
	 * ActionListener to return to most recently viewed JSF page in the dialog.
	 * The page will be created in the context's <A HREF=javax.faces.context.FacesContext#setViewRoot(javax.faces.component.UIViewRoot)>setViewRoot</A>.
	 * Called when <code>jsf:actionListener</code> is specified on an action
	 * component (<code>UICommand</code> whose <code>isImmediate</code> property is
	 * true), or when <code>jsf:actionListener</code> is specified on a value-change
	 * component (<code>UIInput</code> whose <code>isImmediate</code> property is true).
	 *
	 * @param event <code>ActionEvent</code> representing the activation of
	 *  the user interface component (such as a <code>UICommand</code>).
	 */
    public void back(ActionEvent event) {
		// If no page has been rendered twice yet, last is null. The result of createView with a
		// null view id then depends on the view handler.
		String last = (String)getValue(LAST_CLIENT_ID);
		FacesContext faces = FacesContext.getCurrentInstance();
		ViewHandler vh = faces.getApplication().getViewHandler();
		UIViewRoot view = vh.createView(faces, last);
		faces.setViewRoot(view);
		faces.renderResponse();
		if (BPCClientTrace.isTracing) BPCClientTrace.exit("returning to lastClientId = " + last);
    }

	/**
	 * ActionListener to return to most recently viewed JSF page using a redirect.
	 * Called when <code>jsf:actionListener</code> is specified on an action
	 * component (<code>UICommand</code> whose <code>isImmediate</code> property is
	 * true), or when <code>jsf:actionListener</code> is specified on a value-change
	 * component (<code>UIInput</code> whose <code>isImmediate</code> property is true).
	 *
	 * @param event <code>ActionEvent</code> representing the activation of
	 *  the user interface component (such as a <code>UICommand</code>).
	 */
    public void redirectBack(ActionEvent event) {
		String last = (String)getValue(LAST_CLIENT_ID);
		FacesContext faces = FacesContext.getCurrentInstance();
		ViewHandler vh = faces.getApplication().getViewHandler();
		String actionURL = vh.getActionURL(faces, last);
		if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Redirecting to " + actionURL);
		try {
			// responseComplete is skipped when the redirect throws. The IOException is only
			// traced, so a failure shows nothing to the user.
			faces.getExternalContext().redirect(actionURL);
			faces.responseComplete();
		} catch (IOException e) {
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
		}
    }

    /** Instance method to get values from the session. */
	private Object getValue(final String key) {
		FacesContext faces = FacesContext.getCurrentInstance();
		ExternalContext external = faces.getExternalContext();
		return external.getSessionMap().get(key);
	}

    /** Debug only method to log the JSF lifecycle phases .*/
	private static void logPhase(PhaseId phaseId, boolean before) {
		if (BPCClientTrace.isTracing) {
            if (before) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "BEFORE PHASE "+phaseId.toString());
	    	else BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "AFTER PHASE "+phaseId.toString());
	    }
    }

	/** Save the current viewId in the faces SessionMap. */
	private static void setClientIDHistory(){
		FacesContext faces = FacesContext.getCurrentInstance();
		UIViewRoot view = faces.getViewRoot();
			// This assumes a view root exists, which holds in beforePhase(RENDER_RESPONSE).
			String clientID = view.getViewId();
		ExternalContext external = faces.getExternalContext();
		// Order matters here: the old current id is read and moved to LAST_CLIENT_ID before being
		// overwritten. Example: rendering /a.jsp then /b.jsp gives last=/a.jsp and current=/b.jsp.
		String last_client_id = (String)external.getSessionMap().get(CLIENT_ID);
		external.getSessionMap().put(LAST_CLIENT_ID, last_client_id);
		external.getSessionMap().put(CLIENT_ID, clientID);
		if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "VIEW: " + clientID);
	}

    /**
     * Returns true if the current client ID equals the last client ID.
     */
	public boolean isCallback() {
		String last = getLastClientId();
		String current = getCurrentClientId();
		boolean isCallback = false;
		// A null current id always gives false. Rendering the same view twice in a row gives true.
		if (current != null)
			isCallback = current.equals(last);
		if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "isCallback: " + isCallback);
		return isCallback;
	}

	/**PhaseListener implementation which stores refreshed client ID history for each JSF page in a dialog. */
    public static class Listener implements PhaseListener {
    	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
		

		private static final long serialVersionUID = 1L;

		/** returns javax.faces.event.PhaseId.ANY_PHASE*/
        public PhaseId getPhaseId() {return PhaseId.ANY_PHASE;}

		/** Refresh trace settings!  Save PhaseId in SessionMap. */
        public void beforePhase(PhaseEvent event) {
			// History is shifted exactly once per request, just before rendering, so the two ids
			// stay one render apart.
			if(event.getPhaseId() == PhaseId.RENDER_RESPONSE){
				//need to store client IDs in the session just before the response page is rendered.
				setClientIDHistory();
				//refresh the client cached trace settings.
				refreshTraceSettings();
			}
            logPhase(event.getPhaseId(), true);
            // The phase is stored after history handling, so getCurrentPhase reports
            // RENDER_RESPONSE during rendering.
            setPhaseId(event.getPhaseId());
		}

		/** Saves no metadata.*/
        public void afterPhase(PhaseEvent event) {
            logPhase(event.getPhaseId(), false);
		}

		/** 	Directs the client to refresh it's cached trace settings */
        private void refreshTraceSettings() {
			BPCClientTrace.refreshCachedSettings();
		}

        /** Instance method to Set values in the session. */
        private void setPhaseId(PhaseId phase) {
			FacesContext context = FacesContext.getCurrentInstance();
			// Without a current FacesContext the phase is not recorded, and the previous value
			// stays in the session.
			if(context == null) return;
			ExternalContext external = context.getExternalContext();
			external.getSessionMap().put(CURRENT_PHASE, phase.toString());
        }
    }
}

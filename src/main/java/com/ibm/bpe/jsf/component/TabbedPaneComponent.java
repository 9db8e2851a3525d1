/*
 * Holds which tab pane is selected, the only state this command component adds, and carries it
 * across requests. getSelectedPaneId lazily adopts an "initialPaneId" attribute or value
 * expression while nothing is selected yet. saveState and restoreState pack the superclass state
 * and selectedPaneId into a two-element array, and both must agree on that layout.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import javax.el.ValueExpression;
import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;

public class TabbedPaneComponent extends UICommand {
    
	/** standard COPYRIGHT */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2005, 2012.\n\n"; //$NON-NLS-1$
    
	/** the id of the currently selected tab panel */
	private String selectedPaneId;

    /**
     * Returns null when there is no selection and no initialPaneId can be found.
     */
    public String getSelectedPaneId() {
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(selectedPaneId); }
        
        if (selectedPaneId == null) {
            
            // try to obtain initialPaneId
            String initialPaneId = (String) getAttributes().get("initialPaneId"); 
            // A literal attribute takes priority. The value expression is evaluated only when no
            // attribute value exists.
            if (initialPaneId == null) {
                ValueExpression ve = getValueExpression("initialPaneId");
                if (ve != null) {
                    initialPaneId = (String) ve.getValue(getFacesContext().getELContext());
                }
            }
            if (initialPaneId != null) {
                if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"initialPaneId: " + initialPaneId); } //$NON-NLS-1$ 
                // Removing the attribute means a literal initialPaneId is adopted once, and is not
                // applied again if the selection is later set back to null.
                getAttributes().remove("initialPaneId"); //$NON-NLS-1$
                selectedPaneId = initialPaneId;
            }
        }
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(selectedPaneId); }
        return selectedPaneId;
    }

    /**
     * The renderer calls this from decode with the posted pane id, and from encodeChildren when it
     * falls back to the first rendered pane.
     */
    public void setSelectedPaneId(String newValue) {
        if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,newValue); }
        this.selectedPaneId = newValue;
    }

    /*
     * @see javax.faces.component.StateHolder#restoreState
     */
    public void restoreState(FacesContext facesContext, Object stateObject) {
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(this); }
        // Expects the Object[2] built by saveState: index 0 holds the superclass state and index 1
        // holds selectedPaneId.
        Object parentState = ((Object[]) stateObject)[0];
        this.selectedPaneId =  (String) ((Object[]) stateObject)[1];
        super.restoreState(facesContext, parentState);
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(getClientId(facesContext) + " - " + this.selectedPaneId); }
    }

    /*
     * @see javax.faces.component.StateHolder#saveState
     */
    public Object saveState(FacesContext facesContext) {
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(this); }
        Object parentState = super.saveState(facesContext);
        // The element order must match what restoreState reads back.
        Object[] state = new Object[2];
        state[0] = parentState;
        state[1] = selectedPaneId; 
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(this.selectedPaneId); }
        return state;
    }
}

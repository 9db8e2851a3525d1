/*
 * Root graphical edit part of the wiring diagram. It stands for the current SCDL module and draws
 * a freeform layer whose children are the model manager's visible contents. It overlays up to
 * three indicator labels (error, info and progress) that are stacked by position. Three string
 * states drive those labels: each setter stores a changed value and refreshes when the part is
 * active, and refresh works out which labels show and in what order. While the part is active, a
 * command stack listener runs any pending animation and reveal after each change. The part's own
 * listener method moves the new-model state back to no-pop.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.LayoutContentsCommand;
import com.ibm.wbit.wiring.ui.figures.SCDLFreeformLayout;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLIndicatorLabel;
import com.ibm.wbit.wiring.ui.layout.GraphAnimation;
import com.ibm.wbit.wiring.ui.policies.WiringLayoutEditPolicy;
import com.ibm.wbit.wiring.ui.preferences.PreferenceConstants;
import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Module;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.gef.tools.MarqueeDragTracker;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Display;

/**
 * The root, graphical edit part for the Wiring Editor table.
 * 
 * 
 */
public class ModuleEditPart extends SCDLAbstractGraphicalEditPart implements CommandStackListener {
    private final static String copyright  = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme 2005, 2007 " + //$NON-NLS-1$
    "- All Rights Reserved. Note to U.S. Government Users Restricted Rights - " +//$NON-NLS-1$
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.".intern();  //$NON-NLS-1$

    /**
     * The setters compare states by reference, so passing these constants is what lets them skip a
     * refresh for an unchanged value.
     */
    public final static String STATE_NO_POP = "state.no.pop"; //$NON-NLS-1$
    public final static String STATE_UNKNOWN_ELEMENTS_FOUND = "state.unknown.elements.found"; //$NON-NLS-1$
    public final static String STATE_NEW_MODEL = "state.new.model"; //$NON-NLS-1$
    
    /**
     * Error label visibility: the label is shown only when refresh finds a message and the error
     * state equals ERRORSTATE_SHOW.
     */
    public final static String ERRORSTATE_SHOW = "errorstate.show"; //$NON-NLS-1$
    public final static String ERRORSTATE_NO_SHOW = "errorstate.no.show"; //$NON-NLS-1$
    
    /**
     * Only PROGRESSSTATE_SHOW makes refresh show the progress label and start its repaint timer.
     */
    public final static String PROGRESSSTATE_SHOW = "progressstate.show"; //$NON-NLS-1$
    public final static String PROGRESSSTATE_NO_SHOW = "progressstate.no.show"; //$NON-NLS-1$
    
    /**
     * Created lazily by refresh and added to the FigureActionSetLayer; the info label is shown for
     * the new-model and unknown-elements states.
     */
    protected SCDLIndicatorLabel indicator;
    protected SCDLIndicatorLabel errorIndicator;
    protected SCDLIndicatorLabel progressIndicator;

    protected String state;
    protected String errorState;
    protected String progressState;
    
    /**
     * A message set through displayError; it takes priority over marker messages in refresh and is
     * cleared when the error state is switched to no-show.
     */
    private String staticErrorMessage = null;
    
    /**
     * The id string is the initial model and is returned by getModel until a module is available;
     * the part is not active yet, so neither setter refreshes here.
     */
    public ModuleEditPart() {
        setModel("module.model.id"); //$NON-NLS-1$
        setState(STATE_NO_POP);
        setErrorState(ERRORSTATE_SHOW) ;
    }

    /**
     * Always looks up the current SCDL module, falling back to the placeholder model.
     * 
     * @see org.eclipse.gef.EditPart#getModel()
     */
    @Override
	public Object getModel() {
        // The live module is returned only while the part is attached, the root is active and the
        // model manager has a module; otherwise the id string from the constructor comes back, so
        // callers cannot assume a Module.
        if (getParent() != null && getRoot() != null && getRoot().isActive()) {

            Module scaModule = getSCDLModelManager().getModule();
            if (scaModule != null)
                return scaModule;
        }
        return super.getModel();
    }

    /**
     * @see org.eclipse.gef.EditPart#registerModel()
     */
    @Override
	protected void registerModel() {
        super.registerModel();
        // The part is also registered under the id string, so the viewer's registry can find it by
        // that key even when its model is the module.
        getViewer().getEditPartRegistry().put("module.model.id", this); //$NON-NLS-1$
    }    

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    @Override
	protected IFigure createFigure() {
        IFigure layer = new FreeformLayer();
        layer.setLayoutManager(new SCDLFreeformLayout());
        // A 5-pixel margin keeps children off the layer's edges; the layer is not opaque, so it
        // does not fill the background color itself.
        layer.setBorder(new MarginBorder(5));
        layer.setBackgroundColor(ColorConstants.listBackground);
        layer.setOpaque(false);
        return layer;
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createEditPolicies()
     */
    @Override
	protected void createEditPolicies() {
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new WiringLayoutEditPolicy());
    }

    /**
     * @see org.eclipse.gef.EditPart#getDragTracker(org.eclipse.gef.Request)
     */
    @Override
	public DragTracker getDragTracker(Request req) {
        // A selection made with button 3 (the right button) keeps the inherited tracker; any other
        // drag starts a marquee selection.
        if (req instanceof SelectionRequest && ((SelectionRequest)req).getLastButtonPressed() == 3)
            return super.getDragTracker(req);

        return new MarqueeDragTracker() {
            @Override
			protected void handleFinished() {
                // When a marquee ends with nothing selected, the module part itself becomes the
                // selection.
                if (getViewer().getSelectedEditParts().isEmpty())
                    getViewer().setSelection(new StructuredSelection(ModuleEditPart.this));
            }
        };
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
     */
    @SuppressWarnings("unchecked")
    @Override
	protected List getModelChildren() {
    	// The visible contents are copied, so the list passed to the sorter is not the model
    	// manager's own.
    	List<EObject> children = new ArrayList<EObject>(getSCDLModelManager().getVisibleContents());
    	return SCDLSorter.getInstance().sort(children, new SCDLModelSorterHelper());
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.EditPart#activate()
     */
    @Override
	public void activate() {
        super.activate();
        // The stack listener added here is removed again in deactivate, so it runs only while the
        // part is active.
        getViewer().getEditDomain().getCommandStack().addCommandStackListener(stackListener);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.EditPart#deactivate()
     */
    @Override
	public void deactivate() {
        super.deactivate();
        getViewer().getEditDomain().getCommandStack().removeCommandStackListener(stackListener);
        // remove pop state listener
        getViewer().getEditDomain().getCommandStack().removeCommandStackListener(this);
    }

    /**
     * Does automatic layout.
     */
    public void doAutoLayout() {
        // Layout runs only when there is at least one child; the animation flag is first set from
        // the preference, and the stack listener later reads and clears it.
        if (!getModelChildren().isEmpty()) {
            SCDLUIUtils.setAnimated(PreferenceConstants.getPreferenceBooleanValue("com.ibm.wbit.wiring.ui.animation.when.layout")); //$NON-NLS-1$
            new LayoutContentsCommand((GraphicalViewer)getViewer(), getModelChildren()).execute();
        }
    }
    
    @Override
	protected AccessibleEditPart getAccessibleEditPart() {
        if (_acc == null)
            _acc = new AccessibleGraphicalEditPart() {
                @Override
				public void getName(AccessibleEvent e) {
                    // The accessible name uses the module's display name and falls back to its
                    // plain name when that is empty; while the model is still the id string, no
                    // name is set.
                    Module module = getModel() instanceof Module ? (Module)getModel() : null;
                    if (module != null) {
                    	String name = module.getDisplayName();
                    	if (name == null || name.length() == 0) name = module.getName();
                        e.result = MessageFormat.format(Messages.getString("Accessibility.Module.format"), new String[] {name}); //$NON-NLS-1$
                    }
                }
            };
        return _acc;
    }
    
    CommandStackListener stackListener = new CommandStackListener(){
        public void commandStackChanged(EventObject event) {
            doAnimationIfNecessary();
            doRevealIfNecessary();
        }

        // Animation runs once per request: the flag is cleared first, then the captured layout is
        // stepped, with an immediate update after each frame, until the animation reports it is
        // done.
        protected void doAnimationIfNecessary() {
            if (!SCDLUIUtils.isAnimated())
                return;
            SCDLUIUtils.setAnimated(false);
			if (!GraphAnimation.captureLayout(getFigure()))
			    return;
			while(GraphAnimation.step())
			    getFigure().getUpdateManager().performUpdate();
			GraphAnimation.end();
        }

        // Reveal is also one-shot: pending updates are applied first, then the last selected part
        // is scrolled into view.
        protected void doRevealIfNecessary() {
            if (!SCDLUIUtils.isReveal())
                return;
            SCDLUIUtils.setReveal(false);
            getFigure().getUpdateManager().performUpdate();
            List<?> selectedObjects = getViewer().getSelectedEditParts();
            if( !selectedObjects.isEmpty() )
            {
            	getViewer().reveal( (EditPart)selectedObjects.get( selectedObjects.size() - 1 ) );
            }
        }
    };

	public void displayError(String staticErrorMessage) {
		// If the error state already shows errors, a refresh is enough to display the message;
		// otherwise switching to show-error triggers the refresh when the part is active.
		this.staticErrorMessage = staticErrorMessage;
		
		if (errorState == ERRORSTATE_SHOW) {
			refresh();
		} else {
			setErrorState(ERRORSTATE_SHOW);
		}
	}
    
    public void refresh() {
    	
    	// A detached part returns before touching the viewer, the layers or super.refresh.
    	if ( null == this.getRoot() ) {
    		return;
    	}
    	
		String errorMsg = null;
		// Message priority: the displayError message wins; otherwise the first module marker with
		// error severity supplies the text, and warning or info markers leave it null.
		if (staticErrorMessage != null) {
			errorMsg = staticErrorMessage;
		}
		else {
			List tmpMarkers = getSCDLModelManager().getAllMarkers((EObject)this.getModel());
			if (tmpMarkers.size() > 0) {
		        try {
					IMarker mkr = null;
					Iterator tmpIter = tmpMarkers.iterator();
					while (tmpIter.hasNext()) {
						mkr = (IMarker)tmpIter.next();
						// A marker without a severity attribute reads as -1 and is skipped; an
						// exception while reading attributes keeps whatever message was found so
						// far.
						if (mkr.getAttribute("severity", -1) == IMarker.SEVERITY_ERROR) { //$NON-NLS-1$
				            errorMsg = (String)mkr.getAttribute("message"); //$NON-NLS-1$
				            break;
						}
					}
		        } catch (Exception e) {
					// exception occurred. don't bother us
		        }
			}
		}
			
		if (errorMsg != null) {
			if (errorIndicator == null) {
				errorIndicator = new SCDLIndicatorLabel((GraphicalViewer)getViewer(), "indicator.error"); //$NON-NLS-1$
				this.getLayer("FigureActionSetLayer").add(errorIndicator); //$NON-NLS-1$
			}
			// Marker errors get an extra line that points to the properties view; a displayError
			// message is shown alone.
			if (staticErrorMessage == null) {
				errorIndicator.setText(errorMsg, Messages.getString("SCDLIndicatorLabel.REPAIR_IN_PROPERTIES_VIEW")); //$NON-NLS-1$
			} else {
				errorIndicator.setText(errorMsg);
			}
	        // The error label always takes position 0, the top of the stack.
	        errorIndicator.setPosition(0);
		}
		
		if (errorIndicator != null) {
        	// An existing label is hidden when no message is found, so a repaired error stops
        	// showing on the next refresh.
        	errorIndicator.setVisible(errorMsg != null && ERRORSTATE_SHOW.equals(this.getErrorState()));
		}

		
		if (STATE_NEW_MODEL.equals(getState()) || STATE_UNKNOWN_ELEMENTS_FOUND.equals(getState())) {
        	if (indicator == null) {
        		indicator = new SCDLIndicatorLabel((GraphicalViewer)getViewer(), "indicator.info"); //$NON-NLS-1$
        		this.getLayer("FigureActionSetLayer").add(indicator); //$NON-NLS-1$
        	}
        	
        	// The info label sits below the error label: position 1 when the error label is shown,
        	// 0 otherwise.
        	int nStacked = 0;
        	if (errorMsg != null && ERRORSTATE_SHOW.equals(this.getErrorState())) {
        		nStacked = 1;
        	}
        	indicator.setPosition(nStacked);
        	
        	if (STATE_NEW_MODEL.equals(getState())) {
        		indicator.setText(Messages.getString("ModuleEditPart.BEGIN_WITH_NEW_MODEL"));
        	} else {
        		// Unknown elements are counted whether visible or not; for example, 2 visible and
        		// 3 hidden ones give a count of 5 for the text template.
        		int nTotalElements = 
        			getSCDLModelManager().getUnknownVisibleContents().size()
        			+ getSCDLModelManager().getUnknownInvisibleContents().size();
            	indicator.setTextTemplate(nTotalElements);
        	}

        	indicator.setVisible(true);
        } else {
        	if (indicator != null) {
        		indicator.setVisible(false);
        	}
        }
        	
        if (progressIndicator == null) {
        	progressIndicator = 
        		new SCDLIndicatorLabel((GraphicalViewer)getViewer(), "indicator.progress", false); //$NON-NLS-1$
    		this.getLayer("FigureActionSetLayer").add(progressIndicator); //$NON-NLS-1$
        }

        // find current # of visible elements
        int nVisibleIndicators = 0;
        // The progress label goes below the visible labels: with both the error and info labels
        // showing it takes position 2, and with neither it takes position 0.
        if (errorIndicator != null && errorIndicator.isVisible()) {
        	++nVisibleIndicators;
        }
        if (indicator != null && indicator.isVisible()) {
        	++nVisibleIndicators;
        }
        
        progressIndicator.setPosition(nVisibleIndicators);
        progressIndicator.setText(Messages.getString("ModuleEditPart.COMPLETING_LOAD"));
        progressIndicator.setVisible(PROGRESSSTATE_SHOW.equals(this.getProgressState()));

        // need to trigger repaint of progress indicator to make animation work
        if (progressIndicator.isVisible()) {
            // The task schedules itself again every 100 ms while the label is visible, so hiding
            // the label ends the loop at the next tick.
            Runnable task = new Runnable() {
                public void run() {
                    if (progressIndicator.isVisible()) {
                    	progressIndicator.repaint();
                	    Display.getDefault().timerExec(100, this);
                    }
                }
            };      	       
    	    Display.getDefault().timerExec(100, task);
        }            
        // The superclass refreshes the children and the figure after the labels are updated.
        super.refresh();
    }
    
	public String getState() {
		return state;
	}

	public void setState(String state) {
		// A state equal to the current one by reference causes no refresh; an inactive part is
		// redrawn at its next refresh.
		if (this.state != state) {
			this.state = state;
			
			if (this.isActive())
				refresh();
		}
	}

	public String getErrorState() {
		return errorState;
	}

	public void setErrorState(String errorState) {
		if (this.errorState != errorState) {
			this.errorState = errorState;
			// Hiding errors also drops any displayError message, so after a later switch back to
			// show-error the text comes from markers unless displayError is called again.
			if (errorState == ERRORSTATE_NO_SHOW && staticErrorMessage != null) {
				staticErrorMessage = null;
			}
			if (this.isActive())
				refresh();
		}
	}

	public void commandStackChanged(EventObject arg0) {
        // Any command stack change ends the new-model state, and setState's refresh then hides the
        // info label.
        if (STATE_NEW_MODEL.equals(getState())) {
        	setState(STATE_NO_POP);
        }
		
	}


	public String getProgressState() {
		return progressState;
	}


	public void setProgressState(String progressState) {
		if (this.progressState != progressState) {
			this.progressState = progressState;
			if (this.isActive())
				refresh();
		}
	}

}

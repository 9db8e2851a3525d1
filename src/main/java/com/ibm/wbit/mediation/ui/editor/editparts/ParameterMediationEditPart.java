/*
 * Shows one parameter mediation as a small fixed-width box in a GEF mediation editor and keeps it
 * in step with its EMF model. The constructor picks a transform kind from the model's subtype.
 * createFigure fixes the direction and row index, and refreshVisuals places the box centred across
 * its parent and level with its matching parameter row, stepping down past rows other visible
 * mediations already hold. Outgoing and incoming connections come from the to- and from-locations
 * of the mediation's parameter bindings, filtered by direction. A content adapter, attached
 * through addModelListeners, refreshes marker images and rebuilds or drops connections as bindings
 * and locations change.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editpolicies.ParameterBindingDragEditPolicy;
import com.ibm.wbit.mediation.ui.editor.figures.MarkerImageFigure;
import com.ibm.wbit.mediation.ui.editor.figures.ParameterMediationFigure;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.SourceTerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TargetTerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.visual.utils.markers.ModelMarkerUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ParameterMediationEditPart extends MediationConnectableEditPart {
	private static final String copyright = "Licensed Material - Property of Example Corp " + " 5724-I66 "
			+ "(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - " + "Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	/**
	 * Set in createFigure from MediationUtils.isForwardPM and stays true until then. It decides
	 * which location values yield source or target connections and which side each anchor sits on.
	 */
	private boolean forward = true;
	/**
	 * Chosen once in the constructor and passed to the figure; it is not recomputed if the model
	 * changes later.
	 */
	private TransformType bindingType;
	/**
	 * Filled in createFigure from the first binding's from-location param type, and only for
	 * models that are not SetValue.
	 */
	private int paramTypeValue;
	/**
	 * Created lazily by getSourceAnchor and getTargetAnchor and then reused, so they keep the side
	 * chosen when first requested.
	 */
	protected AbstractConnectionAnchor fSourceAnchor = null;
	protected AbstractConnectionAnchor fTargetAnchor = null;
	private EContentAdapter contentAdapter;
	/**
	 * Row index from getPositionIndex, handed to the figure when it is built.
	 */
	private int childNumber;
	/**
	 * Height of one row: the text height of a sample word plus 1, recomputed on each
	 * refreshVisuals.
	 */
	private int posDelta;
	/**
	 * Pixels added above the first row when a row index is turned into a y position.
	 */
	private int posPadding = 29;
	
	/**
	 * -1 means not yet placed. refreshVisuals computes it only while it is -1, and other mediation
	 * parts read it through getYPos so they can avoid the same row.
	 */
	protected int yPos = -1;
	protected MarkerHoverListener markerHoverListner;
	private Dimension textDim;
	private int xPos;
	/**
	 * List <String>
	 */
	protected List fCurrentMarkerLocations;
	/**
	 * Maps an anchor-point string to the marker image figure currently added to this part's
	 * figure, so a marker at the same point updates that figure instead of adding another.
	 */
	protected HashMap fAnchorPointToFigMap;
	
	
	/**
	 * The listener and the marker bookkeeping are created before setModel so they exist before any
	 * refresh can reach refreshMarkers.
	 */
	public ParameterMediationEditPart(ParameterMediation mediation, MediationEditor editor) {
		this.markerHoverListner = new MarkerHoverListener();
		this.fCurrentMarkerLocations = new ArrayList();
		this.fAnchorPointToFigMap = new HashMap();
		this.editor = editor;
		setModel(mediation);
		
		// A BoTransform gets BO_TRANSFORM_LITERAL. A SetValue whose first binding has a
		// from-location with value 1 gets CONST_VALUE_LITERAL, and any other SetValue gets
		// SET_VALUE_LITERAL. Every remaining subtype gets PASSTHRU_LITERAL.
		if (mediation instanceof BoTransform) {
			bindingType = TransformType.BO_TRANSFORM_LITERAL;
		} else if (mediation instanceof JavaSnippet) {
			bindingType = TransformType.JAVA_LITERAL;
		} else if (mediation instanceof SetValue) {
			// Only the first binding is inspected, so a SetValue is expected to hold at least one
			// parameter binding.
			ParameterBinding pB = (ParameterBinding) mediation.getParameterBinding().get(0);
			if (pB != null) {
				FromLocation fromLocation = pB.getFrom();
				if (fromLocation != null && fromLocation.getLocation().getValue() == 1) {
					bindingType = TransformType.CONST_VALUE_LITERAL;
				} 
			}
			if (bindingType == null) {
				// the PM could be setting to a null value
				bindingType = TransformType.SET_VALUE_LITERAL;
			}
		} else {
			bindingType = TransformType.PASSTHRU_LITERAL;
		}
		
		// An EContentAdapter also attaches itself to contained objects, so changes to nested
		// bindings and locations reach notifyChanged as well as changes to the mediation itself.
		contentAdapter = new EContentAdapter() {
			// Detaches each outgoing binding connection part whose terminal model is this exact
			// to-location object by clearing its parent.
			private void removeParMapConnection(ToLocation toLoc) {
				for (Object conn : sourceConnections) {
					if (conn instanceof ParameterBindingConnectionEditPart) {
						Object connModel = ((ParameterBindingConnectionEditPart)conn).getModel();
						if (connModel instanceof TerminalType) {
							Object targMod = ((TerminalType)connModel).getModel();
							if (targMod instanceof ToLocation && targMod == toLoc) {
								((ParameterBindingConnectionEditPart)conn).setParent(null);
							}
						}
					}
				}
			}
			
			// For a removed binding, detaches outgoing parts whose to-location was contained in
			// it, then incoming parts whose from-location was.
			private void removeParMapConnection(ParameterBinding pBind) {
				for (Object conn : sourceConnections) {
					if (conn instanceof ParameterBindingConnectionEditPart) {
						Object connModel = ((ParameterBindingConnectionEditPart)conn).getModel();
						if (connModel instanceof TerminalType) {
							Object targMod = ((TerminalType)connModel).getModel();
							if (targMod instanceof ToLocation && ((ToLocation)targMod).eContainer() != null && ((ToLocation)targMod).eContainer().equals(pBind)) {
								((ParameterBindingConnectionEditPart)conn).setParent(null);
							}
						}
					}
				}
				
				for (Object conn : targetConnections) {
					if (conn instanceof ParameterBindingConnectionEditPart) {
						Object connModel = ((ParameterBindingConnectionEditPart)conn).getModel();
						if (connModel instanceof TerminalType) {
							Object connSMod = ((TerminalType)connModel).getModel();
							if (connSMod instanceof FromLocation && ((FromLocation)connSMod).eContainer().equals(pBind)) {
								((ParameterBindingConnectionEditPart)conn).setParent(null);
							}
						}
					}
				}
			}
			
			public void notifyChanged(Notification notification) {
				// super runs first so the adapter attaches to newly added children and detaches
				// from removed ones before this code reacts.
				super.notifyChanged(notification);
				Object notifier = notification.getNotifier();
				int type = notification.getEventType();
				int featureID = notification.getFeatureID(EMFMarkerManager.class);
				
				// check if notify is marker
				if (featureID == 9198327) {
					// model changed
					if (notifier instanceof ParameterMediation) {
						if (notifier == getModel()) {

							Display.getDefault().syncExec(new Runnable() {
								public void run()
								{
									ParameterMediationEditPart.this.refreshMarkers();
								}
							});

						}
					}
					return;
				}
				
				// check if notify is add/remove To Location in PM
				Object newValue = notification.getNewValue();
				Object oldValue = notification.getOldValue();
				
				// If this mediation itself is removed, the part tears down. Adding a to-location
				// anywhere beneath it, or a binding directly on it, rebuilds all connections.
				// Removing a direct binding drops the connections tied to it, and removing a
				// to-location from one of its own bindings drops that one connection.
				if (type == Notification.ADD || type == Notification.REMOVE) {
					if (type == Notification.REMOVE && oldValue == getModel()) {
						ParameterMediationEditPart.this.removeNotify();
					} else if (type == Notification.ADD && (newValue instanceof ToLocation || 
							(newValue instanceof ParameterBinding && notifier == ParameterMediationEditPart.this.getModel()))) {
						// Existing connection parts are detached first so that refresh creates
						// them again from the current model lists.
						removeConnections();
						refresh();
					} else if (type == Notification.REMOVE && oldValue instanceof ParameterBinding && notifier == ParameterMediationEditPart.this.getModel()) {
						removeParMapConnection((ParameterBinding)oldValue);
					} else if (type == Notification.REMOVE && oldValue instanceof ToLocation && 
							(((ParameterMediation)ParameterMediationEditPart.this.getModel()).getParameterBinding().contains(notifier))) {
						removeParMapConnection((ToLocation)oldValue);
					}
				}	
			}
		};
	}
	
	/**
	 * Clears the parent of every binding connection part on both sides. A connection list that is
	 * still null, because no connections were ever created, is skipped.
	 */
	protected void removeConnections() {
		if (sourceConnections != null) {
			for (Object conn : sourceConnections) {
				if (conn instanceof ParameterBindingConnectionEditPart) {
					((ParameterBindingConnectionEditPart)conn).setParent(null);
				}
			}
		}
		if (targetConnections == null) {
			return;
		}
		for (Object conn : targetConnections) {
			if (conn instanceof ParameterBindingConnectionEditPart) {
				((ParameterBindingConnectionEditPart)conn).setParent(null);
			}
		}
	}
	
	/**
	 * forward is set here before the figure is built because getPositionIndex and the anchors both
	 * depend on it.
	 */
	protected IFigure createFigure() {
		Object pm = getModel();
		
		forward = MediationUtils.isForwardPM((ParameterMediation)getModel());
		
		if (pm instanceof SetValue) {
			ParameterBinding pB = (ParameterBinding) ((ParameterMediation)pm).getParameterBinding().get(0);
			if (pB != null) {
				ToLocation loc = (ToLocation) pB.getTo().get(0);
				if (loc != null) {
					int locVal = loc.getLocation().getValue();
				}
			}
		} else {
			// For non-SetValue models the first binding's from param type is recorded. A model
			// without bindings leaves paramTypeValue at 0.
			FromLocation fLoc = getFirstFrom();
			if (fLoc != null) {
				paramTypeValue = fLoc.getParamType().getValue();
			}
		}
		
		// Must follow the forward assignment: getPositionIndex looks up the operation on the side
		// opposite to forward.
		childNumber = getPositionIndex();
		ParameterMediationFigure figure = new ParameterMediationFigure(forward, bindingType, childNumber, this);
		return figure;
	}
	
	/**
	 * Target connection parts are activated before this part, and deactivate below mirrors this
	 * order.
	 */
	public void activate() {
		List connections = getTargetConnections();
		for (int i = 0; i < connections.size(); i++) {
			EditPart con = (EditPart) connections.get(i);
		    con.activate();
		}
		super.activate();
	}
	
	public void deactivate() {
		List connections = getTargetConnections();
		for (int i = 0; i < connections.size(); i++) {
			EditPart con = (EditPart) connections.get(i);
			con.deactivate();
		}
		super.deactivate();
	}
	
	protected void refreshVisuals() {
		// Marker images are refreshed synchronously on the display thread before the size and
		// position are computed.
		Display.getDefault().syncExec(new Runnable() {
			public void run()
			{
				ParameterMediationEditPart.this.refreshMarkers();
			}
		});
		
		if (figure.getFont() != null) {
			textDim = FigureUtilities.getTextExtents("move", figure.getFont());
		}
		// For example, a text height of 15 gives posDelta 16, so rows are posDelta + 2 = 18 pixels
		// apart.
		posDelta = textDim.height + 1;
		
		if (this.getParent() != null) {
			int partWidth = ((GraphicalEditPart)this.getParent()).getFigure().getPreferredSize().width;
			int figWidth = figure.getPreferredSize().width;
			// Centres the box across the parent: a parent preferred width of 300 and a figure
			// width of 96 give xPos (300 - 96) / 2 = 102.
			xPos = (partWidth - figWidth) / 2;
		}
		
		// Once placed, a mediation keeps its row on later refreshes even if other parts move.
		if (yPos == -1) {

			Rectangle rect = ((AbstractGraphicalEditPart)getParent()).getFigure().getBounds();
			
			List sourceTerminals = getModelSourceConnections();
			for (Iterator iterator = sourceTerminals.iterator(); iterator.hasNext();) {
				SourceTerminalType stt = (SourceTerminalType)iterator.next();
				ToLocation toLoc = (ToLocation)stt.getModel();
				ParameterEditPart sourceEditPart = null;
				// Sets the inherited source flag from whether the to-location value is 0.
				if (toLoc.getLocation().getValue() == 0) {
					source = true;
				} else {
					source = false;
				}
				
				// collect the y positions already taken by other visible mediations
				Collection rootPartAllChildren = editor.getGraphicalViewer().getEditPartRegistry().values();
				int[] intsToAvoid = new int[rootPartAllChildren.size()]; 
				int counterb = 0;
				for (Iterator childEditPartIterator = rootPartAllChildren.iterator(); childEditPartIterator.hasNext();) {
					Object childPart = childEditPartIterator.next();
					if (childPart instanceof ParameterMediationEditPart && childPart != this) {
						if (((ParameterMediationEditPart)childPart).getFigure().isVisible()) {
							ParameterMediation currPM1 = (ParameterMediation)((ParameterMediationEditPart)childPart).getModel();
							ParameterMediation currPM2 = (ParameterMediation)getModel();
							if (!MediationUtils.sameTargetPMs(currPM1, currPM2)) {
								intsToAvoid[counterb] = ((ParameterMediationEditPart)childPart).getYPos();
								counterb++;
							}
						}
					}
				}
				
				Collection rootPartAllChildrenb = editor.getGraphicalViewer().getEditPartRegistry().values();
				for (Iterator iterator2 = rootPartAllChildrenb.iterator(); iterator2.hasNext();) {
					Object childPart = iterator2.next();
					if (childPart instanceof ParameterEditPart) {
						// A to-location with value 0 matches parameter parts whose source flag is
						// set, and value 2 matches parts without it. Name and param type value
						// must then also match.
						if (toLoc.getLocation().getValue() == 0 && ((ParameterEditPart)childPart).source ||
								toLoc.getLocation().getValue() == 2 && !((ParameterEditPart)childPart).source) {
							
							if (toLoc.getParam().equals(((ParameterEditPart)childPart).getParameterName()) &&
									toLoc.getParamType().getValue() == ((ParameterEditPart)childPart).getParamTypeValue()) {
								sourceEditPart = ((ParameterEditPart)childPart);
								// Starts at the parameter's row and steps down one row until the
								// position is free. With child number 1 and posDelta 16: 1 * 18 +
								// 29 = 47. If 47 is taken, the next try is 65.
								yPos = sourceEditPart.getChildNumber() * (posDelta + 2) + posPadding;
								// loop and check YPos
								while (posExists(intsToAvoid, yPos)) {
									yPos = yPos + posDelta + 2;
								}
							}
							
						}
					}
				}
			}	
		}
		
		if (this.getParent() != null) {
			// The bounds use a fixed width of 96 and a height of one row. The same size is set as
			// the preferred size so later layouts agree.
			int figWidth = 96;
			Rectangle bounds = new Rectangle(xPos, yPos, figWidth, posDelta);
			((GraphicalEditPart)this.getParent()).setLayoutConstraint(this, figure, bounds);
			figure.setPreferredSize(new Dimension(figWidth, posDelta));
		}
	}
	
	/**
	 * Linear scan for an exact match of val in the array.
	 */
	private boolean posExists(int[] intsToAvoid, int val) {
		for (int i = 0; i < intsToAvoid.length; i++) {
			int cVal = intsToAvoid[i];
			if (cVal == val) return true;
		}
		return false;
	}
	
	/**
	 * Erases the figure, drops this part from the viewer's visual part map, and flushes the viewer
	 * so the removal shows at once.
	 */
	public void dispose() {
		if (figure != null) {
			figure.erase();
		}
		figure = null;
		editor.getGraphicalViewer().getVisualPartMap().remove(this);
		editor.getGraphicalViewer().flush();
	}
	
	public void setSelected(int value)
	{
		ParameterMediationFigure pmf;		
		pmf = (ParameterMediationFigure)getFigure();
		// Only a primary selection highlights the box; any other value, including a secondary
		// selection, draws it unselected.
		if (value == EditPart.SELECTED_PRIMARY)
		{
			pmf.setSelected(true);
		}
		else
		{
			pmf.setSelected(false);
		}
		pmf.repaint();
		
		// The same selection value is passed to every connection part on both sides, so the lines
		// follow the box's selection state.
		List sourceConnections = getSourceConnections();
		for (Iterator iterator = sourceConnections.iterator(); iterator.hasNext();) {
			Object connObject = iterator.next();
			if (connObject instanceof AbstractConnectionEditPart) {
				((AbstractConnectionEditPart) connObject).setSelected(value);
			}
		}
		List targetConnection = getTargetConnections();
		for (Iterator iterator = targetConnection.iterator(); iterator.hasNext();) {
			Object connObject = iterator.next();
			if (connObject instanceof AbstractConnectionEditPart) {
				((AbstractConnectionEditPart) connObject).setSelected(value);
			}
		}
	}
	
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy("PrimaryDrag Policy", new ParameterBindingDragEditPolicy());
	}
	
	
	/**
	 * Turns to-locations from all bindings into source terminals. Value 1 never qualifies; forward
	 * keeps value 2 and backward keeps value 0. For example, with forward and to-locations valued
	 * 0, 1 and 2, only the one with value 2 becomes a terminal.
	 */
	protected List getModelSourceConnections() {
		ArrayList connectionList = new ArrayList();
		Iterator iter = ((ParameterMediation)getModel()).getParameterBinding().iterator();
		while(iter.hasNext()) {	
			ParameterBinding element = (ParameterBinding) iter.next(); 
			Iterator toIter = element.getTo().iterator();
			while (toIter.hasNext()) {
				ToLocation aLocation = (ToLocation) toIter.next();
				if (aLocation.getLocation().getValue() != 1 &&
						((forward && aLocation.getLocation().getValue() == 2) || 
								(!forward && aLocation.getLocation().getValue() == 0)))
				connectionList.add(new SourceTerminalType(this, aLocation));
			}		
		}
		return connectionList;
	}
	
	/**
	 * Each binding has at most one from-location. Forward keeps value 0 and backward keeps value
	 * 2. A binding without a from-location ends the scan and returns the terminals gathered so
	 * far.
	 */
	protected List getModelTargetConnections() {
		ArrayList connectionList = new ArrayList();
		Iterator iter = ((ParameterMediation)getModel()).getParameterBinding().iterator();
		while(iter.hasNext()) {
			ParameterBinding element = (ParameterBinding) iter.next(); 
			FromLocation aLocation = element.getFrom();	
			if (aLocation == null) {
				return connectionList;
			}
			if (aLocation.getLocation().getValue() != 1 &&
					((forward && aLocation.getLocation().getValue() == 0) ||
							(!forward && aLocation.getLocation().getValue() == 2)))
				connectionList.add(new TargetTerminalType(this, element.getFrom()));
		}
		return connectionList;
	}
	
	/**
	 * This method obtains a connection anchor for the specified connection that originates
	 * from this element
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connEditPart) {
		// Every connection leaving this part shares a single anchor, whatever the connection.
		return getSourceAnchor();
	}
	
	/**
	 * This method obtains a connection anchor for the specified connection that Targets
	 * this element
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connEditPart) {
		return getTargetAnchor();
	}
	
	/**
	 * Returns the source ConnectionAnchor which matches the terminal of the request.
	 */		
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return getSourceAnchor();
	}
	
	/**
	 * Returns the target ConnectionAnchor which matches the terminal of the request.
	 */	
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		// During connection creation only a BoTransform offers a target anchor to a request; every
		// other kind returns null.
		if (getModel() instanceof BoTransform) {
			return getTargetAnchor();
		}
		return null;
	}
	
	private AbstractConnectionAnchor getSourceAnchor(){
		if (fSourceAnchor == null) {
			
			// Forward mediations send from the right edge and receive on the left; backward ones
			// are mirrored in getTargetAnchor below.
			if (forward) {
				fSourceAnchor = new RightAnchor(getFigure());
			} else {
				fSourceAnchor = new LeftAnchor(getFigure());
			}
			
		}
		return fSourceAnchor;
	}	
	
	private AbstractConnectionAnchor getTargetAnchor(){
		if (fTargetAnchor == null) {
			
			if (forward) {
				fTargetAnchor = new LeftAnchor(getFigure());
			} else {
				fTargetAnchor = new RightAnchor(getFigure());
			}
			
		}
		return fTargetAnchor;
	}	
	
	/**
	 * The contains check keeps the adapter from being added twice when listeners are added more
	 * than once.
	 */
	public void addModelListeners() {
		Object inModel = getModel();
		if (inModel == null) return;
		EList adapters = ((ParameterMediation)inModel).eAdapters();
		if (!adapters.contains(contentAdapter)) {
			adapters.add(contentAdapter);
		}
	
	}
	
	public void removeModelListeners() {
		Object inModel = getModel();
		if (inModel == null) return;
		EList adapters = ((ParameterMediation)inModel).eAdapters();
		adapters.remove(contentAdapter);
	}
	
	
	/**
	 * Returns null when there is no model, no bindings, or the first binding is null; otherwise
	 * the first binding's from-location, which may itself be null.
	 */
	private FromLocation getFirstFrom(){
		ParameterMediation pm = (ParameterMediation)getModel();
		if (pm != null) {
			EList pBs = pm.getParameterBinding();
			if (pBs != null && pBs.size() > 0) {
				ParameterBinding pB = (ParameterBinding) pBs.get(0);
				if (pB != null) {
					FromLocation fLoc = pB.getFrom();
					return fLoc;
				}
			}
		}
		return null;
	}
	
	/**
	 * Finds the operation part on the side opposite the direction, then takes the first
	 * to-location across all bindings whose value is not 1. It returns the child number of that
	 * operation's parameter part with the same name and param type value, or 0 when there is no
	 * operation part, no such location or no matching child.
	 */
	public int getPositionIndex() {
		String foundParameter = null;
		TParamType foundType = null;
		EditPart opBindingEditPart = null;
		
		opBindingEditPart = getEditPartFromOperationBinding(!forward);
		if (opBindingEditPart instanceof OperationEditPart) {
			Iterator iter = ((ParameterMediation)getModel()).getParameterBinding().iterator();
			while(iter.hasNext() && foundType == null) {	
				ParameterBinding element = (ParameterBinding) iter.next(); 
				Iterator toIter = element.getTo().iterator();
				while (toIter.hasNext() && foundType == null) {
					ToLocation aLocation = (ToLocation) toIter.next();
					if (aLocation != null && aLocation.getLocation().getValue() != 1) {
						foundParameter = aLocation.getParam();
						foundType = aLocation.getParamType();
					}
				}		
			}
		}
		
		if (foundParameter != null && opBindingEditPart != null) {
			List paramEditParts = opBindingEditPart.getChildren();
			for (Iterator iterator = paramEditParts.iterator(); iterator.hasNext();) {
				// Every child of the operation part is cast to ParameterEditPart, so that part is
				// expected to contain only parameter parts.
				ParameterEditPart childEditPart = (ParameterEditPart) iterator.next();
				if (childEditPart.getParameterName().equals(foundParameter) && 
						foundType != null && childEditPart.getParamTypeValue() == foundType.getValue()) {
					return childEditPart.getChildNumber();
				}
			}
		}
		
		return 0;
	}
	
	/**
	 * Finds the operation binding that owns this mediation, resolves its source or target
	 * operation by name through the container, then scans the whole registry. It matches operation
	 * parts by their operation object when the resolved one has an operation, and otherwise by
	 * name. If several parts match, the last one seen wins; it returns null when nothing matches.
	 */
	private EditPart getEditPartFromOperationBinding(boolean isSource) {
		ParameterMediation pm = (ParameterMediation) getModel();
		InterfaceMediationContainer imc = editor.getMediationContainer();
		OperationBinding opBinding = getOpBindForParMed(pm, imc);
		if (opBinding == null) return null;
		EditPart opBindingEditPart = null;
		Map registry = editor.getGraphicalViewer().getEditPartRegistry();
		
		MEOperation meOp = null;
		if (isSource) {
			meOp = imc.getOperationByName(opBinding.getSource(), true);
		} else {
			meOp = imc.getOperationByName(opBinding.getTarget(), false);
		}
		
		if (meOp != null) {
			Iterator childEditPartIterator = registry.values().iterator();
			while (childEditPartIterator.hasNext()) {
				Object childPart = childEditPartIterator.next();
				if (childPart instanceof OperationEditPart) {
					MEOperation meEditPartOp = (MEOperation)((OperationEditPart)childPart).getModel();
					if (meOp.getOperation() != null) {
						if (meEditPartOp.getOperation() != null) {
							if (meEditPartOp.getOperation().equals(meOp.getOperation())) {
								opBindingEditPart = (EditPart) childPart;
							} 
						}
					} else {
						if (meEditPartOp.getName().equals(meOp.getName())) {
							opBindingEditPart = (EditPart) childPart;
						}
					}
				}
			}
		}
		
		return opBindingEditPart;
	}
	
	/**
	 * Matches by object identity and returns the first operation binding that lists this
	 * mediation, or null if none does.
	 */
	private OperationBinding getOpBindForParMed(ParameterMediation pm, InterfaceMediationContainer imc) {
		Iterator opiter = imc.getMediation().getOperationBinding().iterator();	
		while(opiter.hasNext()) {	
			OperationBinding element = (OperationBinding) opiter.next(); 
			Iterator pmiter = element.getParameterMediation().iterator();
			while (pmiter.hasNext()) {
				ParameterMediation aParMed = (ParameterMediation) pmiter.next();
						if (aParMed == pm) {
							return element;
						}
			}		
		}
		return null;
	}
	
	public EditPartViewer getViewer() {
		// The viewer comes from the editor directly rather than through the parent chain, so it
		// also resolves while the part has no parent.
		return editor.getGraphicalViewer();
	}
	
	/**
	 * A null marker removes the figure and hover listener at that position, or does nothing if
	 * there is none. A marker whose image cannot be resolved is ignored. A new position gets a new
	 * image figure, while an existing one swaps its image only when the image differs. The marker
	 * reference is always updated.
	 */
	public void setMarkerImage(String position, IMarker marker)
	{
		IFigure fig = (IFigure) this.fAnchorPointToFigMap.get(position);
		if ((marker == null) && (fig != null))
		{
			fig.removeMouseMotionListener(this.markerHoverListner);
			getFigure().remove(fig);
			this.fAnchorPointToFigMap.remove(position);
			return;
		}
		if (marker == null) {
			return;
		}
		Image image = ModelMarkerUtil.getImage(marker);
		if (image == null) {
			return;
		}

		if (fig == null)
		{
			fig = new MarkerImageFigure(image, marker, position);
			fig.addMouseMotionListener(this.markerHoverListner);
			this.fAnchorPointToFigMap.put(position, fig);
			getFigure().add(fig);
		}
		else if (!((MarkerImageFigure)fig).getImage().equals(image))
		{
			((ImageFigure)fig).setImage(image);
		}
		((MarkerImageFigure)fig).setMarker(marker);
		// Repaints the parent figure so the added or changed image shows.
		if (getParent() != null) getFigure().getParent().repaint();
	}
	
	/**
	 * Each existing marker contributes its anchor point, "RIGHT" when unset, and that point is
	 * struck off the previous list. Points left on the previous list lost their markers and are
	 * cleared. For example, if the last pass drew images at "RIGHT" and one other point, and only
	 * a "RIGHT" marker remains, the other image is removed.
	 */
	public void refreshMarkers()
	{
		if (getModel() == null) {
			return;
		}
		if (getModel() != null) {
			if (getModel() instanceof ParameterMediation) {
				List markers = EMFMarkerManager.getMarkers((ParameterMediation)getModel(), true);
				List localMarkerPoints = new ArrayList();
		
				for (Iterator iter = markers.iterator(); iter.hasNext(); ) {
					IMarker marker = (IMarker)iter.next();
					// Markers that no longer exist are skipped, so their anchor points stay on the
					// previous list and their images get cleared.
					if (!marker.exists()) continue;
				
					String anchorPoint = null;
					try {
						Object obj = marker.getAttribute("com.ibm.wbit.visual.utils.graphicalMarker.anchorPoint");
						if ((obj != null) && ((obj instanceof String))) {
							anchorPoint = (String)obj;
						}
						if (anchorPoint == null) {
							anchorPoint = "RIGHT";
						}
				  
						localMarkerPoints.add(anchorPoint);
						fCurrentMarkerLocations.remove(anchorPoint);
						setMarkerImage(anchorPoint, marker);
					} catch (CoreException ce) {
						// A failure reading the attribute is logged and that marker is skipped.
						MediationUIPlugin.logError(ce, "refreshMarkers");
					}
				}
				// clear marker images whose anchor points no longer have markers
				for (int i = 0; i < fCurrentMarkerLocations.size(); i++) {
					setMarkerImage((String) fCurrentMarkerLocations.get(i), null);
				}
		
				fCurrentMarkerLocations = localMarkerPoints;
			}
		}
	}
	
	public void removeNotify() {
		contentAdapter = null;
		super.removeNotify();
	}
	
	/**
	 * Feedback attaches at the right edge for forward mediations and at the left edge, tagged
	 * "left", for backward ones. The height comes from the figure's current size.
	 */
	public LocationData getGrabbyLocation( Point mousePoint ) {
		Rectangle bounds = getFigure().getBounds().getCopy();
		bounds.height = figure.getSize().height;
		LocationData loc = null;
		if (forward) {
			loc = new LocationData( bounds.getRight() );
		} else {
			loc = new LocationData( bounds.getLeft(), "left" );
		}
		return loc;
	}
	
	/**
	 * Returns -1 until refreshVisuals has placed this part.
	 */
	public int getYPos() {
		return yPos;
	}
}

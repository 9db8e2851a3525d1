/*
 * An abstract GEF edit part for one attribute row in the business-object map editor, drawn as an
 * expandable figure that can start or end mapping connections. On setModel and on every
 * refreshVisuals it works out whether the attribute repeats (a list) or sits under one, and those
 * flags then switch off dragging, the grabby zone and connection creation. Child rows come from
 * MappingUtils plus ghost children; for target attributes they are filtered by the editor's filter
 * mode. Between activate and deactivate it is registered with the editor as a display change
 * listener and refreshes on filter events. Each refresh also recomputes expansion, auto-expanding
 * and locking rows whose descendants are mapped.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bo.ui.editparts.ExpandableBOAttributeEditPart;
import com.ibm.wbit.bo.ui.figures.GenericBOAttributeFigure;
import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener;
import com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.hoverhelp.HoverHelperManager;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.AttributeDragEditPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapAttributeSelectionFeedbackPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapNavigationPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.DelegatingMappingDragTracker;
import com.ibm.wbit.bomap.ui.internal.figures.BOMapDataObjectContainerFigure;
import com.ibm.wbit.bomap.ui.internal.figures.MappingExpandableBOAttributeFigure;
import com.ibm.wbit.bomap.ui.util.AccessibilityUtils;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;
import com.ibm.wbit.visual.utils.feedback.IConnectableEditPart;
import com.ibm.wbit.visual.utils.feedback.LocationData;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.xsd.XSDFeature;

public abstract class BOMapCommonAttributeEditPart extends
		ExpandableBOAttributeEditPart implements NodeEditPart,
		IMappingDisplayChangeListener, IConnectableEditPart {
	private final static String copyright = "Licensed Material - Property of ExampleCo  5724-I66 (C) Copyright ExampleCo Corporation 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with ExampleCo Corp."
					.intern();

	/**
	 * Supplied at construction and used for the mapping root, resource set, filter mode and
	 * listener registration; isEditorLoading is the only method that allows it to be null.
	 */
	protected BOMapEditor fEditor = null;

	/**
	 * Created lazily by getDragTracker; setDragTracker can replace it, and setting null makes the
	 * next request build a fresh DelegatingMappingDragTracker.
	 */
	protected DragTracker fDefaultAttributeDragTracker = null;

	// Whether the grabby source figure is highlighted
	protected boolean isHighlightGrabbyFigure = false;

	/**
	 * True when the parent edit part is a list or is itself inside one. When true, the primary
	 * drag policy, connection creation and the grabby zone are all refused for this row.
	 */
	protected boolean isInAList = false;

	/**
	 * True when the XSD feature's maxOccurs is above 1 or is negative; see setModel and
	 * refreshVisuals.
	 */
	protected boolean isAList = false;

	protected AccessibleEditPart fAccessibleEP = null;

	protected BOMapCommonAttributeEditPart(BOMapEditor editor) {
		fEditor = editor;
	}

	protected AccessibleEditPart getAccessibleEditPart() {
		// Built once on first request and reused for every later accessibility query.
		if (fAccessibleEP == null)
			fAccessibleEP = createAccessibleEditPart();
		return fAccessibleEP;
	}

	protected AccessibleEditPart createAccessibleEditPart() {
		return new AccessibleGraphicalEditPart() {
			public void getName(AccessibleEvent e) {
				try {
					// AccessibilityUtils fills the event's name from the model; any exception is
					// logged so it does not propagate into the accessibility handler.
					AccessibilityUtils.getAttributeTypeName(getModel(), e);
				} catch (Exception ee) {
					BOMapUIPlugin.log(ee);
				}
			}
		};
	}

	protected IFigure createFigure() {
		MappingExpandableBOAttributeFigure figure = new MappingExpandableBOAttributeFigure(
				this);
		// The tooltip is rebuilt from the current model on each hover, so it reflects mapping
		// changes without an explicit refresh.
		figure.addMouseMotionListener(fMouseMotionListener);
		return figure;
	}

	protected MouseMotionListener fMouseMotionListener = new org.eclipse.draw2d.MouseMotionListener.Stub() {
		public void mouseHover(org.eclipse.draw2d.MouseEvent event) {
			// Acts only when the event's source is this edit part's own figure.
			if (event.getSource().equals(getFigure())) {
				String extraInfoText = HoverHelperManager
						.getHoverText(getModel());
				// A null hover text clears any earlier tooltip, so stale text from a previous
				// hover is not shown.
				if (extraInfoText == null) {
					getFigure().setToolTip(null);
				} else {
					Label hoverTextLabel = new Label(extraInfoText);
					getFigure().setToolTip(hoverTextLabel);
				}
			}
		}
	};

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#activate()
	 */
	public void activate() {
		super.activate();
		// Paired with the removal in deactivate; while registered, displayChanged refreshes this
		// row on filter changes.
		fEditor.addDisplayChangeListener(this);
	}

	public void setModel(Object model) {
		super.setModel(model);
		// if this is a child of a list
		if (getParent() instanceof BOMapCommonAttributeEditPart) {
			BOMapCommonAttributeEditPart parentListEditpart = (BOMapCommonAttributeEditPart) getParent();
			if (parentListEditpart.isAList() || parentListEditpart.isInAList())
				isInAList = true;
			else
				isInAList = false;
		}
		// Without an XSD feature, isAList keeps whatever value it had before.
		if (getXSDModel() == null)
			return;

		XSDFeature xsdFeature = getXSDModel();
		int maxOccurs = XSDUtils.getMaxOccurs(xsdFeature);
		// A maxOccurs of 0 or 1 means a single value; 2, 5 or any negative value marks the
		// attribute as a list.
		if (maxOccurs <= 1 && maxOccurs >= 0) {
			isAList = false;
		} else {
			isAList = true;
		}
	}

	public boolean isInAList() {
		return isInAList;
	}

	public boolean isAList() {
		return isAList;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#deactivate()
	 */
	public void deactivate() {
		super.deactivate();
		fEditor.removeDisplayChangeListener(this);
	}

	public DragTracker getDragTracker(Request request) {
		// One tracker per edit part, reused for every request type.
		if (fDefaultAttributeDragTracker == null)
			fDefaultAttributeDragTracker = new DelegatingMappingDragTracker(
					this, fEditor);
		return fDefaultAttributeDragTracker;
	}

	public void setDragTracker(DragTracker dragTracker) {
		fDefaultAttributeDragTracker = dragTracker;
	}

	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart connection) {
		ConnectionAnchor connectionAnchor = null;
		if (connectionAnchor == null) {
			// Target attributes get the special source anchor, all others the normal one.
			if (isTarget()) {
				connectionAnchor = new MappingSpecialSourceAnchor(getFigure());
			} else {
				connectionAnchor = new MappingSourceAnchor(getFigure());
			}
		}
		return connectionAnchor;
	}

	/**
	 * Compares by identity and returns a 1-based position, so a mapping at index 2 yields 3; a
	 * mapping not in the list yields -1.
	 */
	protected int getMappingIndex(List connections, MappingType mapping) {
		for (int i = 0; i < connections.size(); i++) {
			if (connections.get(i) == mapping)
				return i + 1;
		}
		return -1;
	}

	/**
	 * Uses the special source anchor when the request's edit part lies in a
	 * target data object, otherwise the normal source anchor.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		if (request instanceof CreateConnectionRequest
				|| request instanceof ReconnectRequest) {
			// Get the request's edit part
			EditPart ep = null;
			if (request instanceof CreateConnectionRequest)
				ep = ((CreateConnectionRequest) request).getSourceEditPart();
			else
				ep = ((ReconnectRequest) request).getTarget();

			// Climbs the edit part tree to the enclosing data object; if none is found ep ends as
			// null and the normal anchor is used. Each ancestor is cast to GraphicalEditPart.
			while (ep != null && !(ep instanceof MappingDataObjectEditPart)) {
				ep = ((GraphicalEditPart) ep).getParent();
			}
			ConnectionAnchor anchor = null;
			if (ep != null && ((MappingDataObjectEditPart) ep).isTarget()) {
				anchor = new MappingSpecialSourceAnchor(getFigure());
			} else {
				anchor = new MappingSourceAnchor(getFigure());
			}
			return anchor;
		}
		// Any other request type gets the normal source anchor.
		return new MappingSourceAnchor(getFigure());
	}

	protected void refreshSourceConnections() {
		super.refreshSourceConnections();
	}

	public ConnectionAnchor getTargetConnectionAnchor(
			ConnectionEditPart connection) {
		return new MappingTargetAnchor(getFigure());
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		if (request instanceof CreateConnectionRequest) {
			// Every branch yields a MappingTargetAnchor, so the request type does not change the
			// result.
			if (((CreateConnectionRequest) request).getType().equals(
					"connection end")) {
				return new MappingTargetAnchor(getFigure());
			}
		} else if (request instanceof ReconnectRequest) {
			return new MappingTargetAnchor(getFigure());
		}
		return new MappingTargetAnchor(getFigure());
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		// List members get no primary drag policy, so dragging cannot start a mapping from them;
		// selection feedback and keyboard navigation are installed for every row.
		if (!isInAList())
			installEditPolicy("PrimaryDrag Policy", new AttributeDragEditPolicy(
					this, fEditor));
		installEditPolicy("Selection Feedback",
				new BOMapAttributeSelectionFeedbackPolicy(fEditor));
		installEditPolicy(
				DirectEditNavigationPolicy.FOCUS_TRAVERSABLE_ROLE,
				new BOMapNavigationPolicy(fEditor));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		BusinessObjectMap bomap = fEditor.getMappingRoot();
		AttributeType attributeType = (AttributeType) getModel();
		// A missing attribute model or a collapsed row returns an empty list, so no child edit
		// parts are created until the row is expanded.
		if(attributeType.getAttributeModel() == null) {
			return new ArrayList();
		}
		if (!isExpanded()) 
			return new ArrayList();
		
		List children = MappingUtils.getAttributeTypeChildren(fEditor,
				attributeType);

		// Ghost children are computed against the children already found and appended after them.
		children.addAll(MappingUtils.getGhostAttributeTypeChildren(fEditor,
				attributeType, children));

		// filter the children list if it is mapping target
		if (attributeType.isTarget(fEditor)) {
			List filteredChildren = new ArrayList();

			switch (fEditor.getFilterMode()) {
			// Mode 2 keeps a child that has no mapping of its own, or a mapped complex child none
			// of whose descendants are mapped; a mapped simple child is dropped.
			case 2:
				// keep unmapped children
				for (int i = 0; i < children.size(); i++) {
					AttributeType child = (AttributeType) children.get(i);
					if (MappingUtils.getBOMappingsFromTargetModelObject(child) == null) {
						filteredChildren.add(child);
					} else if (CommonTransformationCreationUtils
							.isComplexType(child)) {
						// check if one of its descendants is
						// mapped
						if (!MappingConnectionUtils
								.isTargetAttributeChildrenHasMap(bomap, child)) {
							filteredChildren.add(child);
							continue;
						}
					}
				}
				return filteredChildren;
			// Mode 1 keeps a child that is mapped, or a complex child with a mapped descendant, so
			// the path down to mapped leaves stays visible.
			case 1:
				// keep mapped children
				for (int i = 0; i < children.size(); i++) {
					AttributeType child = (AttributeType) children.get(i);

					if (MappingUtils.getBOMappingsFromTargetModelObject(child) != null) {
						filteredChildren.add(child);
					} else if (CommonTransformationCreationUtils
							.isComplexType(child)) {
						if (MappingConnectionUtils
								.isTargetAttributeChildrenHasMap(bomap, child))
							filteredChildren.add(child);
					}
				}
				return filteredChildren;
			// Any other filter mode returns every child unfiltered.
			default:
				return children;
			}
		}

		return children;
	}

	public void modelChanged(Notification notification) {
		// Notifications with no feature are ignored; every other notification triggers a full
		// refresh.
		if (notification == null || notification.getFeature() == null)
			return;
		refresh();
	}

	/**
	 * Return the DataObjectFigure
	 * 
	 * @return IFigure
	 */
	protected IFigure getDataObjectFigure() {
		// Skips over nested attribute figures and returns the first ancestor that is not a
		// GenericBOAttributeFigure.
		IFigure dataObjectFigure = getFigure().getParent();
		while (dataObjectFigure instanceof GenericBOAttributeFigure) {
			dataObjectFigure = dataObjectFigure.getParent();
		}
		return dataObjectFigure;
	}

	/**
	 * Return the Column Container Figure
	 * 
	 */

	protected IFigure getColumnContainerFigure() {
		IFigure columnContainerFigure = getFigure().getParent();
		// Requires the figure to sit somewhere below a BOMapDataObjectContainerFigure; the walk
		// has no other stopping point.
		while (!(columnContainerFigure instanceof BOMapDataObjectContainerFigure)) {
			columnContainerFigure = columnContainerFigure.getParent();
		}
		return columnContainerFigure;
	}

	public void displayChanged(MappingDisplayChangedEvent event) {
		// Only filtered-attribute-list events matter, and only while this part is attached to a
		// parent.
		if (event.getType() == MappingDisplayChangedEvent.EVENT_FILTERED_ATTR_LIST
				&& getParent() != null) {

			refresh();
		}
	}

	/**
	 * Properly expand/collapse the attributes
	 */
	protected void calculateExpansion() {
		// A target row with a mapped descendant, or any row where isAttributeChildrneHasMap holds,
		// is expanded (if expansion is enabled, it is collapsed and it is not locked) and then
		// locked. Every other row is only unlocked here, not collapsed, so the user may collapse
		// it.
		if (!this.isExpandable())
			return;
		BusinessObjectMap bomap = fEditor.getMappingRoot();
		boolean isExpandedToBeSet = false;
		boolean isCollapsedToBeSet = false;
		boolean isTarget = isTarget();
		// Set by the target check so the general check below is skipped once a mapped descendant
		// has been found.
		boolean isChildMapped = false;
		AttributeType attr = (AttributeType) this.getModel();
		if (isTarget
				&& MappingConnectionUtils.isTargetAttributeChildrenHasMap(bomap, attr)) {

			if ((this.isExpansionEnabled() && this.isExpandable()
					&& !expanded && !isLocked())) {
				this.expand();
			}
			isExpandedToBeSet = true;
			isChildMapped = true;
		}
		if (!isChildMapped
				&& MappingConnectionUtils.isAttributeChildrneHasMap(bomap, attr)) {
			if ((this.isExpansionEnabled() && this.isExpandable()
					&& !expanded && !isLocked())) {
				this.expand();
			}
			isExpandedToBeSet = true;
			isChildMapped = true;
		}

		if (!isExpandedToBeSet) {
			isCollapsedToBeSet = true;
		}

		if (isCollapsedToBeSet) {
			setLocked(false);
		}
		if (isExpandedToBeSet) {
			setLocked(true);
		}

	}

	/**
	 * Refreshes the colors, the list state, the expansion and the error
	 * marking of the figure.
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();

		// Colours come from the plugin's graphics provider; rows inside a list also get the
		// alternate background at index 1.
		getFigure()
				.setForegroundColor(
						BOMapUIPlugin
								.getGraphicsProvider()
								.getColor(
										"com.ibm.wbit.bomap.uireadonly_field",
										0));

		// Recomputed on every refresh so the flag follows the parent's current list state.
		if (getParent() instanceof BOMapCommonAttributeEditPart) {
			BOMapCommonAttributeEditPart parentListEditpart = (BOMapCommonAttributeEditPart) getParent();
			if (parentListEditpart.isAList() || parentListEditpart.isInAList())
				isInAList = true;
			else
				isInAList = false;
		}
		if (isInAList) {
			getFigure()
					.setBackgroundColor(
							BOMapUIPlugin
									.getGraphicsProvider()
									.getColor(
											"com.ibm.wbit.bomap.uireadonly_field",
											1));
		}
		// Rows without an XSD feature stop here, before the list check, expansion and error
		// marking.
		if (getXSDModel() == null)
			return;

		XSDFeature xsdFeature = getXSDModel();
		int maxOccurs = XSDUtils.getMaxOccurs(xsdFeature);
		if (maxOccurs <= 1 && maxOccurs >= 0) {
			isAList = false;
		} else {
			isAList = true;
		}
		// Runs after isAList is updated and before error marking, on every visual refresh.
		calculateExpansion();
		setFigureError((GenericBOAttributeFigure) getFigure());
	}

	/**
	 * Returns true if this attribute represents a Target attribute.
	 */
	public boolean isTarget() {
		// Target status is decided by the model with respect to this editor.
		return ((AttributeType) getModel()).isTarget(fEditor);
	}

	public XSDFeature getXSDModel() {
		AttributeType at = (AttributeType) getModel();
		XSDFeature xsdFeature = at.getAttributeModel();
		if (xsdFeature == null)
			return xsdFeature;

		// Resolves a possible proxy against the editor's resource set. If resolution throws,
		// resolvedLocal stays null and the method then returns null.
		EObject resolvedLocal = null;
		try {
			ResourceSet resSet = fEditor.getResourceSet();
			resolvedLocal = EcoreUtil.resolve(xsdFeature, resSet);
		} catch (Exception ex) {
		}
		if (resolvedLocal != xsdFeature) {
			xsdFeature = (XSDFeature) resolvedLocal;
		}
		return xsdFeature;
	}

	public Command getCommand(Request request) {
		// Returning null for any connection creation request on a list member means GEF finds no
		// command, so connections cannot be created on it.
		if (isInAList() && request instanceof CreateConnectionRequest)
			return null;
		return super.getCommand(request);
	}

	public String getDisplayName() {
		// Without an XSD model the name comes from MappingUtils rather than the superclass.
		if (getXSDModel() != null)
			return super.getDisplayName();
		AttributeType at = (AttributeType) getModel();
		return MappingUtils.getAttributeDisplayName(at);
	}

	public String getDisplayTypeName() {
		if (getXSDModel() != null) {
			return super.getDisplayTypeName();
		}
		// Rows without an XSD model show an empty type name.
		return "";
	}

	protected void setFigureError(GenericBOAttributeFigure figure) {
		// no error marking for changeSummary and eventSummary without an XSD model
		if (getXSDModel() == null) {
			if (getDisplayName().equals("changeSummary")
					|| getDisplayName().equals("eventSummary"))
				return;
		}
		if (getXSDModel() != null) {
			super.setFigureError(figure);
		}
	}

	public BOMapEditor getEditor() {
		return fEditor;
	}

	
	public LocationData getGrabbyLocation(Point requestLocation) {
		// Works on a copy so the figure's bounds are untouched, and trims the height to the header
		// so the point lies on the header row. For example, with bounds at y 100, height 80 and a
		// header 20 high, getLeft gives a point at y 110. Targets use the left edge with
		// orientation "left"; sources use the right edge.
		Rectangle rect = getFigure().getBounds().getCopy();
		MappingExpandableBOAttributeFigure expandableFigure = (MappingExpandableBOAttributeFigure) getFigure();
		Dimension headerSize = expandableFigure.getHeaderSize();
		rect.height = headerSize.height;
		if (isTarget()) {
			LocationData ld = new LocationData(rect.getLeft());
			ld.setOrientation("left");
			return ld;
		}

		return new LocationData(rect.getRight());
	}

	/**
	 * Returns the Source Figure.
	 * 
	 * @return the source Figure.
	 */
	public IFigure getGrabbySourceFigure() {
		return getFigure();
	}

	public boolean isInGrabbyZone(Point location) {
		// List members are never in the grabby zone; for every other row the location is not
		// checked.
		if (isInAList())
			return false;
		return true;
	}

	/**
	 * Sets the highlightSourceFigure
	 * @param toSet
	 */
	public void setHightlightGrabbySourceFigure(boolean toSet) {
		// Repaints so the figure redraws at once with the new highlight state.
		isHighlightGrabbyFigure = toSet;
		getFigure().repaint();
	}

	/**
	 * Returns the highlightSourceFigure.
	 * @return the highlightSourceFigure.
	 */
	public boolean isHighlightGrabbyFigure() {
		return isHighlightGrabbyFigure;
	}

	public boolean isExpandable() {
		// Business graph types are never expandable; if ghost children exist the row is expandable
		// whatever the superclass says; otherwise the superclass decides.
		XSDFeature xsdFeature = getXSDModel();
		if( xsdFeature != null ){
			if (BGUtils.isBusinessGraph(xsdFeature.getType())) {
				return false;
			}
			
			List missingAttrList = MappingUtils.getGhostAttributeTypeChildren(
					fEditor, (AttributeType) getModel(), null);
			if (!missingAttrList.isEmpty()) {
				return true;
			}
		}
		
		return super.isExpandable();
	}
	
	protected boolean isEditorLoading() {
		// Prefers the editor's loading state whenever an editor is present.
		if (fEditor != null)
			return fEditor.isLoading();
		else
			return super.isEditorLoading();
	}
}

/*
 * Edit part for a business object node on the input or the target side. getModelChildren first
 * repairs the model's type reference. It then builds the attribute children, adding ghost
 * children, and on the target side filters them by the editor's filter mode. For connections, a
 * target-side part gives a MappingSpecialSourceAnchor as its source anchor and other parts give a
 * MappingSourceAnchor; every target anchor is a MappingTargetAnchor. A mouse motion listener,
 * attached when the figure is created, sets the tooltip on hover. displayChanged lays the figure
 * out again for the EVENT_TOGGLE_SHOW_CS_ES event.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.hoverhelp.HoverHelperManager;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * Class used to create a GEF edit part for a data object
 * 
 */
public class MappingBOEditPart extends MappingDataObjectEditPart implements NodeEditPart {

	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor
	 * @param editor
	 */
	public MappingBOEditPart (BOMapEditor editor) {
		super(editor);
	}

	/**
	 * The hover text is fetched again on every hover, so it follows changes to the model. A null
	 * text removes the tooltip. Events whose source is another figure are ignored.
	 */
	protected MouseMotionListener fMouseMotionListener = new MouseMotionListener.Stub() {
		public void mouseHover(MouseEvent me) {
			if (me.getSource().equals(getFigure())) {
				String toolTip = HoverHelperManager.getHoverText(getModel());
				if(toolTip == null){
					getFigure().setToolTip((IFigure)null);
				} else {
					getFigure().setToolTip(new Label(toolTip));
				}
			}
		}
	};
	/*
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		IFigure fig = super.createFigure();
		// The listener is attached to the figure created by the superclass, so hover handling
		// applies to every figure this part creates.
		fig.addMouseMotionListener(fMouseMotionListener);
		return fig;
	}
	/*
	 * @see com.ibm.wbit.bomap.ui.internal.editparts.AbstractContainerEditPart#getModelChildren()
	 */
	protected List getModelChildren () {

		// This cast requires the model to be a DataObjectType. Any other model throws
		// ClassCastException here.
		DataObjectType dataObjectModel = (DataObjectType) getModel();

		// ensure that the BO associated with the xsti corresponds to the actual BOM name
		XSDComplexTypeDefinition boComplexType = dataObjectModel.getComplexTypeDefinition();
		EObject boComplexTypeFromModel = null;
		// The reference is resolved against the editor's resource set. Any exception during
		// resolution is treated the same as a failed resolve.
		try {
			// a failed resolve leaves the reference null
			boComplexTypeFromModel = EcoreUtil.resolve(dataObjectModel.getComplexTypeDefinition(),
				fEditor.getResourceSet());
		} catch (Exception e){
			boComplexTypeFromModel = null;
		}
		// Replace the model's reference when it resolved to a different object.
		if (boComplexType != boComplexTypeFromModel){
			// The cast requires the resolved object to be an XSDComplexTypeDefinition, or null.
			dataObjectModel.setComplexTypeDefinition((XSDComplexTypeDefinition) boComplexTypeFromModel);
		}
		
		
		List children = MappingUtils.getChildren(fEditor, dataObjectModel);
		// The ghost children are appended to the list returned by getChildren, so that list must
		// be modifiable. The real children are also passed to getGhostChildren, which can then
		// take them into account.
		children.addAll(MappingUtils.getGhostChildren(fEditor, dataObjectModel, children));

		if (fIsTarget) {
			BusinessObjectMap boMap = fEditor.getMappingRoot();
			List resultList = new ArrayList();
			// filter mode 2: show unmapped attributes only
			if (fEditor.getFilterMode() == 2) {
				for (int index=0;index<children.size();index++) {
					// Unlike MappingBGEditPart, every child is cast here, ghost children included.
					// In filter modes 1 and 2 a child that is not an AttributeType throws
					// ClassCastException.
					AttributeType attributeType = (AttributeType) children.get(index);
					List list = MappingUtils.getBOMappingsFromTargetModelObject(attributeType);
					// A null mapping list means the attribute is unmapped, so it is kept. A mapped
					// attribute stays only when it is complex and has no mapped child.
					if (list==null) {
						resultList.add(attributeType);
					} else {
						if (CommonTransformationCreationUtils.isComplexType(attributeType) &&
								!MappingConnectionUtils.isTargetAttributeChildrenHasMap(boMap,attributeType)){
							resultList.add(attributeType);
						}
					}
				}
				children = resultList;
			// filter mode 1: show mapped attributes only
			} else if (fEditor.getFilterMode() == 1) {
				for (int index=0;index<children.size();index++) {
					AttributeType attributeType = (AttributeType) children.get(index);
					List list = MappingUtils.getBOMappingsFromTargetModelObject(attributeType);
					// Mapped attributes are kept. An unmapped attribute is kept only when it is
					// complex and at least one of its children is mapped.
					if (list!=null) {
						resultList.add(attributeType);
					} else {
						if (CommonTransformationCreationUtils.isComplexType(attributeType) &&
								MappingConnectionUtils.isTargetAttributeChildrenHasMap(boMap,attributeType)){
							resultList.add(attributeType);
						}
						
					}
				}
				children = resultList;				
			}
		}

		// On the source side, or in any filter mode other than 1 or 2, the real and ghost children
		// are returned unfiltered.
		return children;
	}
	/*
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor (ConnectionEditPart connEditPart){
		// A target-side part uses the special source anchor, so a connection that starts from an
		// output node is anchored differently from one that starts from an input node.
		if(isTarget()){
			return new MappingSpecialSourceAnchor(getFigure());
		} else {
			return new MappingSourceAnchor(getFigure());
		}
	}
	/*
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request){
		// For create and reconnect requests, the anchor depends on the side of the data object
		// that holds the request's part. This is not necessarily this part's own side. A create
		// request uses its source part, and a reconnect request uses its target part.
		if ((request instanceof CreateConnectionRequest) || (request instanceof ReconnectRequest)){
			EditPart ep = null;
			MappingDataObjectEditPart mdoep = null;
			if (request instanceof CreateConnectionRequest){
				ep = ((CreateConnectionRequest) request).getSourceEditPart();
			} else {
				ep = ((ReconnectRequest) request).getTarget();
			}
			// The walk moves up from the part through its parents until it finds a
			// MappingDataObjectEditPart or runs out of parents. Each ancestor is cast to
			// GraphicalEditPart.
			while (ep!=null){
				if (ep instanceof MappingDataObjectEditPart){
					mdoep = (MappingDataObjectEditPart) ep;
					break;
				}
				ep = ((GraphicalEditPart) ep).getParent();
			}
			if (mdoep!=null) {
				if (mdoep.isTarget()){

					return new MappingSpecialSourceAnchor(getFigure());

				} else {
					return new MappingSourceAnchor(getFigure());
				}
			}
		}		
		// Any other kind of request, or a part with no data object ancestor, gets the plain source
		// anchor whichever side this part is on.
		return new MappingSourceAnchor(getFigure());
	}
	/*
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connEditPart) {
		return new MappingTargetAnchor(getFigure());
	}
	/*
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		// Every branch returns a MappingTargetAnchor on this figure, so the type of the request
		// does not change the result.
		if (request instanceof CreateConnectionRequest) {
			CreateConnectionRequest ccr = (CreateConnectionRequest) request;
			if ( ccr.getType().equals(RequestConstants.REQ_CONNECTION_END)) {
				return new MappingTargetAnchor(getFigure());
			}
		} else if (request instanceof ReconnectRequest) {
			return new MappingTargetAnchor(getFigure());
		}
		
		return new MappingTargetAnchor(getFigure());
	}

	protected boolean isThisModelReference(String qName, String namespaceQualifier) {
		// A name matches only when no namespace qualifier is given. For example, ("Order", null)
		// matches a model whose reference object name is "Order", but ("Order", "ns") never
		// matches.
		if (qName.equals(((DataObjectType)getModel()).getReferenceObjectName())&& namespaceQualifier == null) return true;
		return false;
	}

	protected void refreshVisuals(){
		super.refreshVisuals();
		GenericBOFigure transFigure = (GenericBOFigure) getFigure();
		if(isTarget()){
		// These are the business object icons. MappingBGEditPart overwrites them after calling
		// this method.
		transFigure.setNodeNameIcon(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.output_bo_obj_outline")); //$NON-NLS-1$
		} else {
			transFigure.setNodeNameIcon(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.input_bo_obj_outline")); //$NON-NLS-1$
		}
	}
	
	public void displayChanged(MappingDisplayChangedEvent event) {
		super.displayChanged(event);
		// The immediate layout runs only for this event type. Any other event is handled by the
		// superclass alone.
		if (event.getType() == MappingDisplayChangedEvent.EVENT_TOGGLE_SHOW_CS_ES) {
			getFigure().getLayoutManager().layout(getFigure());
		}
	}
}

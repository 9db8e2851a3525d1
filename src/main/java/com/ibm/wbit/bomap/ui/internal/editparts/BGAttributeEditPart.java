/*
 * Edit part for an attribute inside a business graph node in the map editor. It reuses the common
 * attribute figure, makes it opaque and tints it with its own background colour. It never expands
 * and always anchors source connections with a MappingSourceAnchor. It reports a grabbable zone
 * only while the attribute has no connections on its own side of the map.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.MappingExpandableBOAttributeFigure;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;

public class BGAttributeEditPart extends BOMapCommonAttributeEditPart 
{
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 " + "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. "
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();
	
	public BGAttributeEditPart(BOMapEditor editor) {
		super(editor);		
	}

	protected IFigure createFigure() {		
		// The cast assumes the superclass builds a MappingExpandableBOAttributeFigure.
		MappingExpandableBOAttributeFigure figure = (MappingExpandableBOAttributeFigure)super.createFigure();
		figure.setOpaque(true);
		return figure;
	}


	public boolean isExpandable()
	{
		return false;
	}

	protected void refreshVisuals() 
	{
		super.refreshVisuals();	
		figure.setBackgroundColor(BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uibg_attribute_colour", 1));		
	}
				
	/**
	 * Take an attribute whose type is a business graph equal to the base type of the graph derived
	 * from the parent node's type. In that case the parent's own type is returned. Other graph
	 * types are returned unchanged, and non-graph types are resolved through BGUtils.getBO.
	 */
	protected XSDComplexTypeDefinition getModelBOFromAttribute(XSDFeature atr) 
	{		
		XSDComplexTypeDefinition boType = MappingUtils.getBOFromAttribute(atr);
		
		if(BGUtils.isBusinessGraph(boType))
		{
			// Assumes the parent is a MappingDataObjectEditPart whose model is a BOType.
			XSDComplexTypeDefinition boElement = ((BOType)((MappingDataObjectEditPart)getParent()).getModel()).getComplexTypeDefinition();
			XSDComplexTypeDefinition bgBaseType = (XSDComplexTypeDefinition)BGUtils.getBG(boElement).getBaseTypeDefinition();		

			
			if(bgBaseType.equals(boType))
				return boElement;
			else
				return boType;
		}
		else
			return BGUtils.getBO(boType);
		
	}

	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) 
	{
		return new MappingSourceAnchor(getFigure());
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) 
	{
		return new MappingSourceAnchor(getFigure());
	}

	public boolean isInGrabbyZone(Point location)
	{
		// A target attribute checks its incoming connections and a source attribute its outgoing
		// ones, so one existing link disables the zone.
		if(isTarget())
		{
			if((((AttributeType)getModel()).getTargetConnections()).size() > 0)
				return false;
		}
		else
		{
			if((((AttributeType)getModel()).getSourceConnections()).size() > 0)
				return false;		
		}
		
		return true;
	}

}

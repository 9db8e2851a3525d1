/*
 * Draws the whole business object map as a HoverRectangle labelled with the map's name, and keeps
 * the problem-marker icons on that figure in step with the markers attached to the map. activate
 * attaches an EMF adapter to the map, and its notifications flow into modelChanged, which
 * refreshes the markers on the display thread when the notification's feature ID matches a fixed
 * value. refreshVisuals triggers the same refresh. fCurrentMarkerLocations carries the anchor
 * points drawn by the previous refresh, so icons whose markers are gone can be cleared.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.activity.markers.IActivityMarkerConstants;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.HoverRectangle;
import com.ibm.wbit.bomap.ui.util.AccessibilityUtils;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Display;

/**
 * BOMapEditPart represents the editpart based on the model object, BusinessObjectMap
 */
public class BOMapEditPart extends AbstractGraphicalEditPart
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	protected com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor fEditor = null;
	protected Adapter fModelAdapter = null;
	protected AccessibleEditPart fAccessibleComp = null;
	/**
	 * Anchor-point strings drawn by the last refreshMarkers call; the method replaces the whole
	 * list each time.
	 */
	protected List fCurrentMarkerLocations = new ArrayList();
	
	public BOMapEditPart(BOMapEditor editor)
	{
		super();
		fEditor = editor; 
	}
	
	protected String getLabel() {
		return ((BusinessObjectMap)getModel()).getName();
	}
	
	protected IFigure createFigure()
	{
		HoverRectangle figure;
		figure = new HoverRectangle(getLabel(), BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.newmapping"));
		figure.setToolTip(new Label(getLabel()));
		return figure;
	}
	
	/**
	 * No edit policies are installed, so this part adds no editing behaviour of its own.
	 */
	protected void createEditPolicies()
	{
	}
	
	/**
	 * for accessibility
	 */
	protected AccessibleEditPart getAccessibleEditPart()
	{
		// Created once per part and reused for every accessibility query.
		if (fAccessibleComp == null)
			fAccessibleComp = new BOMapAccessibleEditPart(this);
			
		return fAccessibleComp;
	}
	
	protected static class BOMapAccessibleEditPart extends AbstractGraphicalEditPart.AccessibleGraphicalEditPart
	{
		private final BOMapEditPart editPart;

		protected BOMapAccessibleEditPart(BOMapEditPart editPart)
		{
			// The qualified super call is needed because AccessibleGraphicalEditPart is an inner
			// class that needs an enclosing edit-part instance.
			editPart.super();
			this.editPart = editPart;
		}
		
		public void getName(AccessibleEvent e)
		{
			// Any exception while building the name is logged and swallowed, so accessibility
			// queries never propagate a failure.
			try
			{
				AccessibilityUtils.getBOMapName((BusinessObjectMap)editPart.getModel(), e);
			}
			catch (Exception ex)
			{
				BOMapUIPlugin.log(ex);
			}
		}
		
	}
	
	protected void refreshVisuals() {
		super.refreshVisuals();
		// syncExec blocks the caller until refreshMarkers has run on the display thread, which is
		// where the figure may be changed.
		Display.getDefault().syncExec(new Runnable() {			
			public void run() {
				refreshMarkers();		
			}
		});
		
	}
	
	/**
	 * Each existing marker takes its anchor attribute when that is a String. Otherwise
	 * map-problem, expression-problem and activity-problem markers go to BOTTOM_LEFT and any other
	 * type goes to RIGHT. Anchors still in the previous list afterwards are cleared. For example,
	 * with previous anchors [RIGHT, BOTTOM_LEFT] and one map-problem marker without an anchor,
	 * BOTTOM_LEFT is redrawn, RIGHT is cleared and the list becomes [BOTTOM_LEFT]. When two
	 * markers share an anchor, the later one replaces the earlier image.
	 */
	public void refreshMarkers() {
		if (getModel()==null)return;
		List markers = EMFMarkerManager.getMarkers((BusinessObjectMap)getModel());
		
		HoverRectangle figure = (HoverRectangle)getFigure();
		List anchorPoints = new ArrayList();

		for (Iterator markerIter = markers.iterator(); markerIter.hasNext();) {
			
			IMarker marker = (IMarker) markerIter.next();

			// A marker deleted since the lookup contributes no anchor, so its icon is cleared
			// unless another marker uses the same position.
			if(!marker.exists())
				continue;

			try
			{
				Object anchorPointAttribute = marker.getAttribute("com.ibm.wbit.visual.utils.graphicalMarker.anchorPoint");
				String anchorPoint = null;
				if (anchorPointAttribute != null && anchorPointAttribute instanceof String)
					anchorPoint = (String)anchorPointAttribute; 
				
				// if no anchor point is set, use the default anchor point for the marker type
				if ((anchorPoint == null) ){
					
					if (!"com.ibm.wbiserver.map.plugin.MapProblemMarker".equals(marker.getType())
					&& !"com.ibm.wbit.bomap.ui.uiExpressionProblemMarker".equals(marker.getType())
					&& !IActivityMarkerConstants.MARKER_ACTIVITY_PROBLEM.equals(marker.getType()))
						anchorPoint = "RIGHT";
					else
						anchorPoint = "BOTTOM_LEFT";
					
				}

				// List.remove(Object) below drops only the first matching entry, so a duplicate
				// anchor in the previous list would still be cleared.
				anchorPoints.add(anchorPoint);
				
				//leave only those that need to be removed
				fCurrentMarkerLocations.remove(anchorPoint);
				
				// have figure draw the marker
				figure.setMarkerImage(anchorPoint, marker);
			}
			catch (CoreException e)
			{
				// A marker whose attribute or type read fails is neither drawn nor recorded, so
				// its old icon is cleared as stale.
				BOMapUIPlugin.log(e);
			}
		}
		
		//Remove the empty markers
		for (int i = 0; i < fCurrentMarkerLocations.size(); i++) {
			figure.setMarkerImage((String)fCurrentMarkerLocations.get(i), null);
		}
		
		//Finally update
		fCurrentMarkerLocations = anchorPoints;
	}
		
	
	protected Adapter getModelAdapter()
	{
		if (fModelAdapter == null)
		{
			// Built once so that activate and deactivate add and remove the same instance.
			fModelAdapter = new AdapterImpl()
			{
				public void notifyChanged(Notification msg)
				{
					modelChanged(msg);
				}
				
				public Notifier getTarget()
				{
					return (Notifier)getModel();
				}
				
				// Ignoring the target keeps getTarget always returning the current model, whatever
				// notifier this adapter is added to.
				public void setTarget(Notifier newTarget)
				{
					// the target is always the model, so it is never stored
				}
				
				public boolean isAdapterForType(Object type)
				{
					// Returning false means lookups of adapters by type never match this one.
					return false;
				}
			};
		}
		
		return fModelAdapter;
	}
	
	public void activate()
	{
		super.activate();
		// Only a BusinessObjectMap model gets the listener; other models produce no notifications
		// here.
		if (getModel() instanceof BusinessObjectMap)
		{
			((BusinessObjectMap)getModel()).eAdapters().add(getModelAdapter());
		}
		
	}
	
	public void deactivate()
	{
		super.deactivate();
		Object model = getModel();
		if (model != null && model instanceof BusinessObjectMap)
		{
			((BusinessObjectMap)getModel()).eAdapters().remove(getModelAdapter());
		}
	}
	
	public void modelChanged(Notification msg)
	{
		Class clazz=null;
		// The marker-manager class is loaded once and cached in a static field; a missing class is
		// rethrown as NoClassDefFoundError.
		if(emfMarkerManagerClass==null){
			try {
				emfMarkerManagerClass = Class.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		} 
		clazz=emfMarkerManagerClass;
		
		
		// feature id of marker change notifications
		if(  msg.getFeatureID(clazz) == 9198327 ){
			// Notifications that arrive after deactivation are ignored, so the figure is not
			// touched.
			if(!isActive()) 
				return;
			Display.getDefault().syncExec(new Runnable(){
			
				public void run() {
					refreshMarkers();
				
				}
			});
		}
		
	}
	
	/**
	 * Static, so one loaded class is shared by every instance of this part.
	 */
	static Class emfMarkerManagerClass;
	
}

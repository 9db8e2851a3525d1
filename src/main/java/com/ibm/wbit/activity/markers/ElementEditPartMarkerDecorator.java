/*
 * Decorates an element's edit part with the superclass's marker decorations and with one
 * annotation figure built from the element's Annotation list. refresh redraws the superclass
 * decorations first and then refreshAnnotations. That method reduces the annotations to one per
 * position in getAnnotationMap, builds an AnnotationFigure over the edit part's figure, and adds
 * it to decorationLayer at annotationConstraint. The constructor sets BOTTOM_LEFT as the default
 * constraint and installs ElementDecorationLayout.
 */
package com.ibm.wbit.activity.markers;

import com.ibm.wbit.activity.Annotation;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.editparts.ElementEditPart;
import com.ibm.wbit.activity.ui.figures.AnnotationFigure;
import com.ibm.wbit.visual.utils.decorator.EditPartMarkerDecorator;
import com.ibm.wbit.visual.utils.decorator.IMarkerConstants;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.ecore.EObject;

public class ElementEditPartMarkerDecorator extends EditPartMarkerDecorator {
			
	    ElementEditPart parentEditPart;
	    /**
	     * Serves both as the map key and as the layout constraint for the annotation figure. Every
	     * annotation is stored under this single key, so the map never holds more than one entry.
	     */
	    private Object annotationConstraint = IMarkerConstants.BOTTOM;

	public ElementEditPartMarkerDecorator(EObject element, ElementEditPart editPart) {
		 super(element);
		 setDefaultConstraint(IMarkerConstants.BOTTOM_LEFT);
		 setDecorationLayout(new ElementDecorationLayout());
		 this.parentEditPart = editPart;
	}
	
	  
	/**
	 * Returns null for a non-Element model object, and getAnnotationMap then returns the empty
	 * map.
	 */
	protected Element getElement() {
		EObject obj = getModelObject();
		if (obj instanceof Element)
			return (Element) obj;
		return null;
	}
	    public void refresh() {
			super.refresh();
			refreshAnnotations();
	   }
	   
	 /**
	  * marker based annotation decorators. 
	  * the annotation figure is placed at the annotation constraint.
	  */
	 protected void refreshAnnotations() {
		// decorationLayer comes from the superclass. Until it exists, annotations are skipped.
		if (decorationLayer == null)
			return;
    		
		IFigure f = createFigureForAnnotations(getAnnotationMap());
	    if (f!=null) decorationLayer.add(f, annotationConstraint);
    }
	   protected IFigure createFigureForAnnotations(Map annotationMap) {
		   //only show an icon if there is an annotation to show
		    if (annotationMap.entrySet().size()<1)
			  return null;
		    StringBuffer sb = new StringBuffer();
		    // The edit part's tooltip goes first. When it is non-empty, each message follows on
		    // its own line.
		    sb.append(parentEditPart.getToolTipText());
		    
		    boolean found = false;
		    Set set = annotationMap.entrySet();
		    Iterator iter = set.iterator();
		    while(iter.hasNext()) {
		       	Entry entry = (Entry) iter.next();
		       	Annotation anno = (Annotation)entry.getValue();
		       	
		       	// severity 2 marks an error
		       	if (anno.getSeverity()==2) found = true;

		       	// A line separator goes in front of a message only when the buffer already has
		       	// text. For example, tooltip "Add" and message "x" give "Add", a separator, then
		       	// "x"; an empty tooltip gives just "x".
		       	sb.append(new StringBuffer((sb.length()>0)?System.getProperty("line.separator"):"").append(anno.getMessage()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
             }
		    
		    AnnotationFigure parentEditPartFigure = new AnnotationFigure(parentEditPart.getFigure());
		    // The figure shows the error state when any annotation in the map has severity 2.
		    parentEditPartFigure.setErrorState(found);
		    if (sb.length()>0) 
		    parentEditPartFigure.setToolTip(new Label(sb.toString()));
		    return parentEditPartFigure;
	    }
	    /**
	 * This method returns the annotations as a Map keyed by marker position,
	 * keeping only the most severe annotation per position.
	 * @return Map of annotation objects.
	 */
	protected Map getAnnotationMap() {
		// This immutable empty map is returned when the model object is not an Element.
		Map map = Collections.EMPTY_MAP;
		Element element = getElement();
		if (element != null) {
			List annotations = element.getAnnotations();
			map = new Hashtable(10);
			int size = annotations.size();
			for (int i=0; i<size; i++) {
				Annotation anno = (Annotation) annotations.get(i);
				 
				// The first annotation is kept unless a later one has strictly higher severity,
				// and ties keep the earlier one. For example, severities 1, 2, 2 leave the first
				// severity-2 annotation.
				Annotation candidate = (Annotation)map.get(annotationConstraint);
				if (candidate==null || 
						(candidate!=null   && (candidate.getSeverity()<anno.getSeverity()))) {
					map.put(annotationConstraint, anno);
				}
			}
			return map;
		}
		return map;
	}
	
	
}

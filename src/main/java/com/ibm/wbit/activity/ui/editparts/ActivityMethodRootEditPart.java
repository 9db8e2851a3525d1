/*
 * Serves as the root edit part of the activity editor's graphical viewer. It fixes the zoom steps,
 * adds an extra figure layer sized to fit its contents, and holds the expression Context that
 * ExpressionRootEditPart callers read and write. Through getAdapter it lazily creates and caches
 * one instance of each of four assistant types. resetExpressionAssisants disposes and drops the
 * two expression assistants, and deactivate runs that reset before the superclass teardown.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.ui.assistant.ExpressionEditorAssistant;
import com.ibm.wbit.br.cb.ui.assistant.ExpressionEditorAssistantWindow;
import com.ibm.wbit.br.cb.ui.editor.ExpressionRootEditPart;
import com.ibm.wbit.visual.editor.common.CellEditorAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.ListAssistant;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.ScalableRootEditPart;

public class ActivityMethodRootEditPart extends ScalableRootEditPart implements ExpressionRootEditPart
{

	/**
	 * Editor passed in at construction and exposed through getEditor, so child edit parts can
	 * check which kind of editor hosts them.
	 */
	private ActivityEditor editor = null;
	private Context context = null;

	/**
	 * Cached assistants, each null until the first getAdapter request for its type.
	 */
	private ExpressionEditorAssistant expAssistant = null;
	private ListAssistant listAssistant = null;
	private ExpressionEditorAssistantWindow expAssistantWindow = null;
	private CellEditorAssistant cellEditorAssistant = null;	
	
	public static final String FIGUREACTIONSET_LAYER = "FigureActionSetLayer"; //$NON-NLS-1$

	public ActivityMethodRootEditPart(ActivityEditor editor)
	{
		super();
		this.editor = editor;
		// Twelve zoom steps from 10% to 900%, with 1 as actual size.
		double[] zoomLevels = new double[] {.10, .25, .50, .75, 1,
				1.50, 2, 2.5, 3, 4, 6, 9};
		this.getZoomManager().setZoomLevels(zoomLevels);
	}
	
	public ActivityEditor getEditor() {
		return this.editor;
	}
	
	protected void createLayers(LayeredPane layeredPane)
	{
		super.createLayers(layeredPane);
		// Layer whose preferred size is the size of the union of its children's bounds. For
		// example, children at (0,0,50,20) and (40,10,30,30) give a preferred size of 70x40, and a
		// layer with no children reports 0x0.
		Layer l = new Layer(){
		
			public Dimension getPreferredSize(int wHint, int hHint){
			Rectangle bounds = new Rectangle();
			for (int i=0;i<this.getChildren().size();i++) {
				IFigure child = (IFigure)this.getChildren().get(i);
				bounds.union(child.getBounds());
			}
			return bounds.getSize();
		}};
		
		// Added after the superclass layers, so it stacks above them; it is looked up by the
		// FIGUREACTIONSET_LAYER key.
		layeredPane.add(l, FIGUREACTIONSET_LAYER);
	
	} 
	 
	/**
	 * @see com.ibm.wbit.br.cb.ui.editor.ExpressionRootEditPart#getContext()
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * @see com.ibm.wbit.br.cb.ui.editor.ExpressionRootEditPart#setContext(Context)
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * @see org.eclipse.gef.EditPart#getAdapter(Class)
	 */
	public Object getAdapter(Class _class) {
		if (_class == Assistant.class) {
			if (listAssistant == null) {
				listAssistant = new ListAssistant();
			}
			return listAssistant;
		}
		else if (_class == ExpressionEditorAssistant.class) {
			if (expAssistant == null) {
				expAssistant = new ExpressionEditorAssistant();
			}
			return expAssistant;
		}
		else if (_class == ExpressionEditorAssistantWindow.class) {
			if (expAssistantWindow == null) {
				// openMinimized is overridden to answer false for every type passed in.
				expAssistantWindow = new ExpressionEditorAssistantWindow() {
					protected boolean openMinimized(Object type) {
						return false;
					}
				};
			}
			return expAssistantWindow;
		}
		else if (_class == CellEditorAssistant.class) {
			if (cellEditorAssistant == null) {
				cellEditorAssistant = new CellEditorAssistant();
			}
			return cellEditorAssistant;
		}
		
		// Any other adapter type falls through to the scalable root's own lookup.
		return super.getAdapter(_class);
	}
	
	/**
	 * Only the two expression assistants are disposed and nulled; the list and cell editor
	 * assistants stay cached. After this, the next getAdapter call for either expression type
	 * builds a fresh instance.
	 */
	public void resetExpressionAssisants() {
		if (this.expAssistant != null) {
			this.expAssistant.dispose();
		}
		this.expAssistant = null;
	
		if (this.expAssistantWindow != null) {
			this.expAssistantWindow.dispose();
		}
		this.expAssistantWindow = null;
	}

	public void deactivate() {
		// The reset runs first, while the edit part is still active, and the superclass
		// deactivation follows.
		resetExpressionAssisants();
		super.deactivate();
	}
}

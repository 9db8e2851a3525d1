/*
 * Shows the map's temporary variables as one collapsible node whose child rows are VariableType
 * models. createFigure builds the node figure with an attribute layout and an expansion handler
 * whose collapse and expand calls set the collapsed flag and then call refresh. refreshVisuals
 * pushes that flag into the figure, and once the model manager reports a mapped variable it
 * removes the handler so the node can no longer be toggled. getModelChildren turns each temporary
 * variable reference into a VariableType, reusing one already held by the model manager or
 * registering a new one with the editor, and refresh cascades to child parts except while the
 * editor is loading.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bo.ui.boeditor.layout.BOAttributeLayout;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.editparts.VariablesContainerType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapNavigationPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOSelectionFeedbackPolicy;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.xsd.XSDComplexTypeDefinition;

public class VariablesContainerEditPart extends AbstractGraphicalEditPart {
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	/**
	 * Editor that supplies the model manager, the loading state and variable type registration; it
	 * is set once in the constructor.
	 */
	protected BOMapEditor fEditor = null;

	/**
	 * Starts false, so a new node is expanded; refreshVisuals reads it through isCollapsed and
	 * applies it to the figure.
	 */
	protected boolean collapsed;
	
	public VariablesContainerEditPart(BOMapEditor editor) {
		fEditor = editor;
	}
	
	/**
	 * Only records the state and clears the figure's user-resized flag; the figure itself changes
	 * on the next refresh, which is why both handler methods call refresh right after this.
	 */
	public void setCollapsed(boolean b) {
		collapsed = b;
		((GenericBOFigure)getFigure()).setUserResized(false);	
	}
		
	protected IFigure createFigure() {
		GenericBOFigure boFigure = new GenericBOFigure();
		LayoutManager layout = new BOAttributeLayout();
		boFigure.setLayoutManager(layout);
		// Initial handler; refreshVisuals replaces it with an equivalent one or removes it,
		// depending on whether a variable is mapped.
		boFigure.setExpansionHandler(new GenericBOFigure.IExpansionHandler() {
			public void doCollapse() {
				setCollapsed(true);
				refresh();
			}
			public void doExpand() {
				setCollapsed(false);
				refresh();
			}
		}
		);
		boFigure.setNodeName(BOMapUIPlugin.getResourceString("editor.local.var"));//$NON-NLS-1$
		// An empty Rectangle sits at (0,0), so the figure starts at the origin at its minimum size
		// and has bounds before any layout runs.
		Rectangle r = new Rectangle();
		Dimension dim = boFigure.getMinimumSize();
		r.width = dim.width;
		r.height = dim.height;
		boFigure.setBounds(r);
		boFigure.setScrollable(false);
		// The colour key is the plugin id joined directly to the key name, with SWT.COLOR_WHITE
		// passed alongside it.
		Color c = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.ui" + "variables_header_colour",SWT.COLOR_WHITE);//$NON-NLS-1$ //$NON-NLS-2$
		boFigure.setHeaderColor(c);
		Image variableIcon = BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui" + "variable");//$NON-NLS-1$ //$NON-NLS-2$
		boFigure.setNodeNameIcon(variableIcon);
		return boFigure;		
	}

	/**
	 * Creates EditPolicies
	 */
	protected void createEditPolicies() {
		
		// Selection Policy
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
			new BOSelectionFeedbackPolicy(fEditor));
		
		// Registered under the focus-traversable role so keyboard navigation between nodes goes
		// through the editor's navigation policy.
		installEditPolicy(DirectEditNavigationPolicy.FOCUS_TRAVERSABLE_ROLE,
                new BOMapNavigationPolicy(fEditor));
	}

	/**
	 * Returns a list of models
	 * 
	 * @return List
	 */
	protected List getModelChildren() {
		// The casts assume the model is a VariablesContainerType and that every child is a
		// TempVariableReference; any other object throws ClassCastException, and an empty
		// container yields an empty list.
		VariablesContainerType container = (VariablesContainerType)getModel();
		//Each temporary variable reference is mapped to its variable type, reusing the type
		//already registered with the model manager or creating and registering a new one.
		List templList = container.getChildren();
		List varList = new ArrayList();
        VariableType varType = null;
		for (int i = 0; i < templList.size(); i++) {
            Object temp = templList.get(i);
            TempVariableReference var = (TempVariableReference)temp;
			String varName = MappingUtils.getTempVariableName(var);
            // Lookup is by variable name, so two references with the same name end up sharing one
            // VariableType object.
            varType = fEditor.getModelManager().getVariableType(varName);
            if (varType == null) {
                // A variable with a BO type gets its XSD complex type resolved from the business
                // object QName; one without a BO type gets a VariableType with no complex type.
                if (var.getBoTypeTempVar() != null)
                {
                    XSDComplexTypeDefinition complexType = MappingReferenceUtils.getXSDBOFromQName(var.getBoTypeTempVar().getBusinessObjectRef(), var);
                    varType = new VariableType(var, null, complexType);
                } 
                else varType = new VariableType(var, null, null);
                fEditor.registerNewVarType(varName, varType);
            }
            varList.add(varType);
		}
		return varList;
	}
	
	protected void refreshVisuals() {
	 	super.refreshVisuals();
		((GenericBOFigure)getFigure()).setCollapsed(isCollapsed());

		//Disable the collapsing functionality of the local variable node if a connection
		//has been made out of that node.
		if (MappingConnectionUtils.isVariableMapped(fEditor.getModelManager()))
			((GenericBOFigure)getFigure()).setExpansionHandler(null);
		else
			((GenericBOFigure)getFigure()).setExpansionHandler(new GenericBOFigure.IExpansionHandler() {
                // Same behaviour as the handler set in createFigure; a fresh handler is installed
                // on every refresh while no variable is mapped.
                public void doCollapse() {
                    setCollapsed(true);
                    refresh();
                }
                public void doExpand() {
                    setCollapsed(false);
                    refresh();
                }
            });	

		// Repaint so that a changed collapse state or handler shows at once rather than waiting
		// for the next layout pass.
		getFigure().repaint();
	}
	
	/**
	 * Returns whether or not the node is collapsed.
	 */
	public boolean isCollapsed() {
		return collapsed;
	}	
	
	/**
	 * Refresh this EditPart and its children
	 */
	public void refresh() {
		super.refresh();
		// While the editor is loading, only the base refresh runs; afterwards every child part is
		// refreshed as well, so collapsing or expanding also updates each variable row.
		if (!fEditor.isLoading()) {
			List children = getChildren();
			for (int i = 0; i < children.size(); i++) {
				((GraphicalEditPart) children.get(i)).refresh();
			}
		}
	}
	

}

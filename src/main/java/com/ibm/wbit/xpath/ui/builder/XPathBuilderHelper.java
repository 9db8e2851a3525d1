package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.visual.editor.common.CommonTextWrapper;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditSelectionTool;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;
import com.ibm.wbit.visual.editor.selection.ForwardingSelectionEditPolicy;
import com.ibm.wbit.visual.editor.table.FixedTable;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.editpart.CheckBoxWrapper;
import com.ibm.wbit.xpath.ui.editpart.XPathBuilderRootEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapper;
import com.ibm.wbit.xpath.ui.model.XPathContext;
import com.ibm.wbit.xpath.ui.model.XPathParser;
import com.ibm.wbit.xpath.ui.model.XPathValidator;
import com.ibm.wbit.xpath.ui.utils.XPathEditPartHelper;
import com.ibm.wbit.xpath.ui.wizard.IXPathStatusMessageHandler;

import java.util.List;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Provides the necessary facilities for embedding a simple xpath diagram in an
 * arbitrary UI. Also provides a command stack (with undo).
 */
public final class XPathBuilderHelper {

    private static final String copyright = "Licensed Material - Property of Example Corp.  5724-I66" + //$NON-NLS-1$
        " (C) Copyright Example Corp. 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    
    /** Action id for undo. */
    public static final int ACTION_UNDO = 0;

    /** Action id for redo. */
    public static final int ACTION_REDO = 1;
    
    /** Action id for cut. */
    public static final int ACTION_CUT = 2;
    
    /** Action id for copy. */
    public static final int ACTION_COPY = 3;
    
    /** Action id for paste. */
    public static final int ACTION_PASTE = 4;
    
    /** Action id for delete. */
    public static final int ACTION_DELETE = 5;
    
    /** Action id for select all. */
    public static final int ACTION_SELECT_ALL = 6;

    /** Root edit part. */
    private XPathBuilderRootEditPart rootEditPart;
    
    /** Edit part factory. */
    private EditPartFactory editPartFactory;
    
    /** Edit domain holding the command stack. */
    private EditDomain editDomain;
    
    /** Graphical viewer. */
    private DirectEditViewer viewer;
    
    /** Edit model. */
    private Object editModel;
    
    /** External selection listener. */
    private ISelectionListener selectionListener;
    
    /** External selection listener workbench part. */
    private IWorkbenchPart part;
    
    /** Handling expression validation and parsing. */
    private GenericExpressionCompiler compiler;
    private XPathLocationExprWrapper locationWrapper;
	private IXPathStatusMessageHandler fStatusHandler;

    /**
     * Creates and returns a new simple xpath builder for the given xpath object.
     * 
     * @param xpath xpath to edit
     * @param handler
     */
    public XPathBuilderHelper(XPath xpath, IXPathStatusMessageHandler handler) {
    	// The handler must be stored before the edit model is built, because the bottom half hands
    	// it to the check box wrapper.
    	fStatusHandler = handler;
        editModel = buildXPathEditModel(xpath);

        // Initialize command stack
        editDomain = new DefaultEditDomain(null);
        // The default tool has to be set before loadDefaultTool, otherwise nothing is loaded.
        editDomain.setDefaultTool(new DirectEditSelectionTool());
        editDomain.loadDefaultTool();
    }

    /**
     * Creates the control for embedding in the UI.
     * 
     * @param parent UI parent
     * @return created parent control
     */
    public Control createControl(Composite parent) {
        // Create viewer
        createGraphicalViewer(parent);
        // Return control out
        return viewer.getControl();
    }

    /**
     * Sets the custom root edit part for the viewer.
     * 
     * @param rootEditPart
     */
    public void setRootEditPart(XPathBuilderRootEditPart rootEditPart) {
        // Takes effect only if it is called before createControl, since the root part is applied
        // only while the viewer is being configured.
        this.rootEditPart = rootEditPart;
    }

    /**
     * Set the external selection listener.
     * 
     * @param selectionListener
     * @param part
     */	
    public void setSelectionListener(ISelectionListener selectionListener, IWorkbenchPart part) {
        // Read only in createGraphicalViewer, so it has to be set before createControl to be wired
        // up.
        this.selectionListener = selectionListener;
        this.part = part;
    }

    /**
     * Returns the edit part factory in use.
     * 
     * @return edit part factory
     */
    public EditPartFactory getEditPartFactory() {
        return editPartFactory;
    }
    
    /**
     * Sets the edit part factory.
     * 
     * @param editPartFactory
     */
    public void setEditPartFactory(EditPartFactory editPartFactory) {
        this.editPartFactory = editPartFactory;
    }

    /**
     * Disposes all resources.
     */
    public void dispose() {
        // Clears the active tool before the control is disposed. Calling this before createControl
        // fails because there is no viewer yet.
        editDomain.setActiveTool(null);
        getViewer().getControl().dispose();
    }

    /**
     * Creates the viewer inside the given parent.
     * 
     * @param parent parent ui
     */
    private void createGraphicalViewer(Composite parent) {

        DirectEditViewer viewer = new DirectEditViewer();
        viewer.createControl(parent);
        // Link viewer with edit domain/command stack
        editDomain.addViewer(viewer);
        this.viewer = viewer;
        
        // With no listener set, selection changes are not forwarded at all.
        if (this.selectionListener != null) {
	        // Add listeners:
	        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					selectionListener.selectionChanged(part, event.getSelection());
				}
			});
        }
    	
        // Configure
        configureGraphicalViewer(parent.getDisplay());

        // Initialize model
        initializeGraphicalViewer();
    }

    /**
     * Configures the viewer.
     * 
     * @param display
     */
    private void configureGraphicalViewer(Display display) {
        // Set background
        viewer.getControl().setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        
        // Set root edit part
        if (this.rootEditPart!=null) {
            viewer.setRootEditPart(this.rootEditPart);
        }
        
        // Set edit part factory:
        viewer.setEditPartFactory(getEditPartFactory());
        
        // Configure key handler:
        viewer.setKeyHandler(new GraphicalViewerKeyHandler(viewer));

        // Put keys into edit domain
        viewer.setRouteEventsToEditDomain(true);
    }

    /**
     * Sets contents.
     */
    private void initializeGraphicalViewer() {
        // A null model leaves the viewer empty and skips the override handling.
        if (editModel != null) {
            viewer.setContents(editModel);
            // Needs rootEditPart, set earlier through setRootEditPart, for the override helper.
            initOverride(false);
        }
        viewer.addWorkaroundListener();
    }

    /**
     * Returns the command stack.
     * 
     * @return command stack
     */
    public CommandStack getCommandStack() {
        return editDomain.getCommandStack();
    }

    /**
     * Sets the command stack to use.
     * 
     * @param commandStack
     */
    public void setCommandStack(CommandStack commandStack) {
        this.editDomain.setCommandStack(commandStack);
    }

    /**
     * Returns the graphical viewer in use.
     * 
     * @return graphical viewer
     */
    public DirectEditViewer getViewer() {
        return viewer;
    }

    /**
     * Returns whether a command has been executed on the command stack.
     * 
     * @return whether the command stack is dirty
     */
    public boolean isDirty() {
        return getCommandStack().isDirty();
    }

    /**
     * Invoke the given action id.
     * 
     * @param actionID action to invoke
     */
    public void invokeAction(int actionID) {
    	// Unknown ids are ignored.
    	switch (actionID) {
    	case (ACTION_UNDO): {
    		getCommandStack().undo();
    		break;
    	}
    	case (ACTION_REDO): {
    		getCommandStack().redo();
    		break;
    	}
		case (ACTION_CUT): {
			cut();
			break;
		}
		case (ACTION_COPY): {
			copy();
			break;
		}
		case (ACTION_PASTE): {
			paste();
			break;
		}
		case (ACTION_DELETE): {
			delete();
			break;
		}
		case (ACTION_SELECT_ALL): {
			selectAll();
			break;
		}
    	}
    }

    /**
     * Returns true if the action is enabled for the given id.
     * 
     * @param actionID
     * @return whether the action is enabled
     */
    public boolean isActionEnabled(int actionID) {
    	switch (actionID) {
    	case (ACTION_UNDO): {
    		return getCommandStack().canUndo();
    	}
    	case (ACTION_REDO): {
    		return getCommandStack().canRedo();
    	}
		case (ACTION_CUT): {
			// Cut and copy need a non-empty text selection in exactly one selected direct-edit
			// part.
			if (getSelectionCount()>0) {
				return true;
			}
			return false;
		}
		case (ACTION_COPY): {
			if (getSelectionCount()>0) {
				return true;
			}
			return false;
		}
		case (ACTION_PASTE): {
			return true;
		}
		case (ACTION_DELETE): {
			return true;
		}
		case (ACTION_SELECT_ALL): {
			return true;
		}
    	}
    	// Any id not listed above is reported as disabled.
    	return false;
    }
    
    /** 
     * Deletes text.
     */
    private void delete() {
        DirectEditPart editPart = getSelectedEditPart();
        if (editPart==null) {
            return;
        }
        editPart.getDirectEditText().delete();
    }
    
    /**
     * Performs select all.
     */
    private void selectAll() {
        DirectEditPart editPart = getSelectedEditPart();
        if (editPart==null) {
            return;
        }
        editPart.getDirectEditText().selectAll();
    }
    
    /** 
     * Copies selected text.
     */
    private void copy() {
        DirectEditPart editPart = getSelectedEditPart();
        if (editPart==null) {
            return;
        }
        editPart.getDirectEditText().copy();
    }
    
    /** 
     * Cuts selected text.
     */
    private void cut() {
        DirectEditPart editPart = getSelectedEditPart();
        if (editPart==null) {
            return;
        }
        editPart.getDirectEditText().cut();
    }
    
    /**
     * Performs paste.
     */
    private void paste() {
        DirectEditPart editPart = getSelectedEditPart();
        if (editPart==null) {
            return;
        }
        editPart.getDirectEditText().paste();
    }
    
    /**
     * Returns selection text.
     * 
     * @return selection text
     */
    public String getSelectionText() {
        DirectEditPart editPart = getSelectedEditPart();
        if (editPart==null) {
            return null;
        }
        return editPart.getDirectEditText().getSelectionText();
    }
    
    /**
     * Returns selection count.
     * 
     * @return selection count
     */
    public int getSelectionCount() {
        DirectEditPart editPart = getSelectedEditPart();
        if (editPart==null) {
            return 0;
        }
        return editPart.getDirectEditText().getSelectionCount();
    }
    
    /**
     * Returns the selected edit part:
     * 
     * @return selected edit part
     */
    private DirectEditPart getSelectedEditPart() {
		// Get selected edit part
		List<?> selected = this.viewer.getSelectedEditParts();		
		// Zero or several selected parts, or a part that is not a DirectEditPart, yield null.
		// Every text action then does nothing.
		if (selected.size()!=1) {
			return null;
		}
		Object o = selected.get(0);
		if (!(o instanceof DirectEditPart)) {
		    return null;
		}
        return (DirectEditPart)o;
    }
    
    /**
     * Create and return the root edit part for the viewer.
     * 
     * @param context
     * @return root edit part
     */
    public XPathBuilderRootEditPart createRootEditPart(XPathContext context) {
        XPathParser parser = new XPathParser(context);
        XPathValidator validator = new XPathValidator(parser);
        // Also saves the compiler on this helper as a side effect, so each call replaces it.
        this.compiler = new GenericExpressionCompiler(parser, validator);
        return new XPathBuilderRootEditPart(context,this.compiler);
    }

    /**
     * Returns the edit model for the given xpath.
     * 
     * @param xpath
     * @return edit model
     */
    public Object buildXPathEditModel(XPath xpath) {
        // Outer table with 2 rows and 1 column: the top half holds the location and predicate, the
        // bottom half the full XPath. For a null xpath it stays empty, with only the selection
        // policy installed.
        FixedTable table = new FixedTable(xpath,2,1);
        table.getEditPoliciesHolder().installEditPolicy("Selection Feedback",new ForwardingSelectionEditPolicy()); //$NON-NLS-1$
        if (xpath==null) {
        	return table;
        }
        table.setExpandableColumns(new boolean[] { true });
        table.setColumn(0, new Object[] { buildXPathTopHalfEditModel(xpath), buildXPathBottomHalfEditModel(xpath) });
        return table;
    }
    
    /**
     * Returns the edit model for the bottom half of the builder.
     * 
     * @param xpath
     * @return edit model
     */
    private Object buildXPathBottomHalfEditModel(XPath xpath) {
        FixedTable table = new FixedTable(xpath,3,1);
        table.getEditPoliciesHolder().installEditPolicy("Selection Feedback",new ForwardingSelectionEditPolicy()); //$NON-NLS-1$
        // The check box starts checked when the simple XPath is not in use.
        CheckBoxWrapper chkWrapper = new CheckBoxWrapper(xpath,!xpath.isUseSimpleXPath());
        // Set the status handler first
        chkWrapper.setXPathStatusMessageHandler(this.fStatusHandler);
        table.setColumn(0, new Object[] { new TableLabel(XPathUIPlugin.getResourceString("XPathBuilder.xpath"),null,false),
                                          chkWrapper,
                                          new CommonTextWrapper(xpath.getFullXPath(),
                                                  ModelPackage.eINSTANCE.getExpression_Value())
        });
        return table;
    }
    
    /**
     * Returns the edit model for the top half of the builder.
     * 
     * @param xpath
     * @return edit model
     */
    private Object buildXPathTopHalfEditModel(XPath xpath) {
        FixedTable table = new FixedTable(xpath,2,1);
        table.setRowLabels(new String[] { XPathUIPlugin.getResourceString("XPathBuilder.locationPath"),
                                          XPathUIPlugin.getResourceString("XPathBuilder.predicate") });
        table.getEditPoliciesHolder().installEditPolicy("Selection Feedback",new ForwardingSelectionEditPolicy()); //$NON-NLS-1$
        // Assumes a simple XPath expression is present. A null one throws here.
        SimpleXPathExpression simpleXPath = xpath.getSimpleXPath();
        table.setColumn(0, new Object[] { buildXPathLocationEditModel(simpleXPath.getLocation()),
                                          buildXPathPredicateEditModel(simpleXPath.getPredicate()) });
        return table;
    }
    
    /**
     * Returns the edit model for the XPath Location Expression
     * @param location
     * @return edit model
     */
    public Object buildXPathLocationEditModel(XPathLocationExpression location) {
    	// Keeps the wrapper so setViewerAssistant can reach it later. Calling that before this
    	// method throws NullPointerException.
    	this.locationWrapper = new XPathLocationExprWrapper(location, ModelPackage.eINSTANCE.getExpression_Value());
        return this.locationWrapper;
    }
    
    /**
     * Returns the edit model for the given predicate.
     * 
     * @param predicate
     * @return edit model
     */
    public Object buildXPathPredicateEditModel(XPathEqualityPredicateExpression predicate) {
        // One row of three cells: the location, an "=" label and the value.
        FixedTable table = new FixedTable(predicate,1,3);
        table.getEditPoliciesHolder().installEditPolicy("Selection Feedback",new ForwardingSelectionEditPolicy()); //$NON-NLS-1$
        table.setRow(0, new Object[] { predicate.getLocation(), new TableLabel("=",null,false), predicate.getValue() });
        return table;
    }
    
	/**
	 * Lets the root edit part handle the override state.
	 */
	public void initOverride(boolean resetDirtyState) {
	    new XPathEditPartHelper(this.rootEditPart).handleOverride(resetDirtyState);
	}
	
    /**
     * Return an image which represents 
     * the type of object which is targeted.
     */
    public Image getImage() {
    	return  (PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ELEMENT)); 
	}
    
    /**
     * Get the edit model
     * @return edit model
     */
    public Object getEditModel() {
    	return this.editModel;
    }
    /**
     * @param instance
     */
	public void setViewerAssistant(SchemaViewerAssistant instance) {
		this.locationWrapper.setAssistant(instance);
		
	}
}

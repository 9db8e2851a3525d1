/*
 * Property section that edits an emit event activity through three widgets: an event-name text
 * field, a tree of variables and their parts, and a query text field. createClient must run first,
 * because it builds the widgets, the tree viewer and a ChangeHelper whose apply step calls
 * newStoreModelCommand and whose restore step calls updateWidgets. refresh points the tree at the
 * section input and then calls updateWidgets to copy the model into the widgets. updateWidgets
 * sets widgets inside non-user-change brackets, which updateQueryFieldFromTreeSelection checks so
 * that it does not overwrite the stored query with a path built from the tree.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.BPELFactory;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.custom.CustomFactory;
import com.ibm.wbit.bpel.custom.EmitEventActivity;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.details.providers.VariableTreeContentProvider;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.wbit.visual.utils.command.ICommandFramework;
import com.ibm.wbit.visual.utils.details.ChangeHelper;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.tree.ITreeNode;
import com.ibm.wbit.visual.utils.tree.provider.CachedTreeContentProvider;
import com.ibm.wbit.visual.utils.tree.provider.ModelTreeLabelProvider;

import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;

/**
 * Property section for editing an emit event activity.
 */
public class EmitEventSection extends BPELPropertySection {

	public static final String copyright = 
		"Licensed Material - Property of IBM "
			+ " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government "
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract "
			+ "with IBM Corp.".intern(); //$NON-NLS-1$

    /**
     * Query text; a blank or whitespace-only value means the stored event gets no query.
     */
    protected Text xPath;
    
    protected Text name;

    protected Tree variableTree;

    protected TreeViewer variableViewer;

    protected Composite parentComposite;

    protected ChangeHelper changeHelper;
    
    protected EmitEventActivity m_event;

    /**
     * Serves as the viewer's content provider and also as the lookup helper for path-to-root,
     * child and node searches.
     */
    VariableTreeContentProvider variableContentProvider;

    /**
     * Re-lays out the whole section; aboutToBeShown calls it so that sizes are recomputed when the
     * section becomes visible.
     */
    protected void doChildLayout() {
        parentComposite.layout(true);
    }

    public void aboutToBeShown() {
        super.aboutToBeShown();
        doChildLayout();
    }
    
    /**
     * Builds a new EmitEventActivity from the current widget state instead of editing m_event, and
     * returns a command that applies it to the input.
     */
    public Command newStoreModelCommand() {
    	EmitEventActivity newEvent = CustomFactory.eINSTANCE.createEmitEventActivity();
    	
    	newEvent.setEventName(name.getText());
    	    	
    	IStructuredSelection selection = (IStructuredSelection)variableViewer.getSelection();
    	Object node = selection.getFirstElement();    	
    	Object[] nodes = variableContentProvider.getPathToRoot(node);
    	
    	// Walks from the selected node up to the root, so any Variable or Part on that path is
    	// recorded and the last one found wins. For example, selecting a field under part p of
    	// variable v sets variable v and part p, and the field's position goes only into the query
    	// text.
    	for(int i = 0; i < nodes.length; i++ ) {
    		Object aNode = nodes[i];
    		Object eObject = ((ITreeNode) aNode).getModelObject();
    		if(eObject instanceof com.ibm.wbit.bpel.Variable) {
    			newEvent.setVariable((com.ibm.wbit.bpel.Variable) eObject);
    		}
    		if(eObject instanceof com.ibm.etools.wsdl.Part) {
    			newEvent.setPart((com.ibm.etools.wsdl.Part) eObject);
    		}
    	}
    	
    	// The emptiness test trims the text, but the untrimmed text is what gets stored, tagged
    	// with the XPath 1.0 language URI.
    	if(null != xPath && xPath.getText().trim().length() != 0) {
    		// set the query
			Query newQuery = BPELFactory.eINSTANCE.createQuery();
			newQuery.setQueryLanguage("http://www.w3.org/TR/1999/REC-xpath-19991116"); //$NON-NLS-1$
			newQuery.setValue(xPath.getText());
			newEvent.setQuery(newQuery);
    	} else {
			newEvent.setQuery(null);
    	}    
    	
    	Command cmd = new UpdateEmitEventCommand(this.getInput(), newEvent);
    	
    	return cmd;
    }

    /**
     * Class object for the extensibility lookup, loaded by name on first use and then shared by
     * all instances.
     */
    static Class emitEventActivityClass;

    /**
     * updateWidgets treats a null result as meaning the input has no emit event.
     */
    protected EmitEventActivity getEmitEventActivity() {
        EmitEventActivity d = null;
        EObject activity = this.getInput();

        Class clazz = emitEventActivityClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("com.ibm.wbit.bpel.custom.EmitEventActivity"); //$NON-NLS-1$
            } catch (ClassNotFoundException e) {
                // Turns a missing class into an Error instead of a checked exception.
                throw new NoClassDefFoundError(e.getMessage());
            }
            emitEventActivityClass = clazz;
        }
        d = (EmitEventActivity) ModelHelper.getExtensibilityElement(activity, clazz);
        return d;
    }

    /**
     * Updates the widgets from the emit event activity of the input.
     */
    public void updateWidgets() {
    	m_event = getEmitEventActivity();
        
        changeHelper.startNonUserChange();
        try {
        	// When there is no name, the field keeps whatever text it already had.
        	if(m_event != null && null != m_event.getEventName()) {
        		name.setText(m_event.getEventName());
        	}
        
        } finally {
            changeHelper.finishNonUserChange();
        }

          
        
        Vector<ITreeNode> selectedNodes = new Vector<ITreeNode>();
        ITreeNode varSel = null;
        
        // first select the variable
        if (m_event == null) {
            // With no event, the tree selection and the query field are left untouched.
            return;
        }
        Object vObj = m_event.getVariable();
        if(vObj != null) {
	        // Matches top-level variable nodes by name rather than by identity; if several nodes
	        // share the name, the last one wins.
	        Object[] objs = variableContentProvider.getElements(variableViewer.getInput());    	                
	        for(int i = 0; i < objs.length; i++) {
	        	Object obj = objs[i];
	        	if(obj instanceof ITreeNode) {
	        		ITreeNode node = (ITreeNode) obj;
	        		if(node.getModelObject() instanceof Variable) {
	        			if(((Variable)node.getModelObject()).getName().equals(((Variable)vObj).getName())) {
	        				varSel = node;
	        			}
	        		}
	        	}
	        }
	        
	        if(null != varSel) {
	        	selectedNodes.add(varSel);
	        }
        }
        
        Object pObj = m_event.getPart();
        // The part is looked up only among the children of the matched variable, with a search
        // argument that depends on whether the provider is condensed.
        if(null != varSel && null != pObj) {
            Object[] objs = variableContentProvider.getChildren(varSel);
            ITreeNode part = variableContentProvider.findModelNode(objs, pObj, variableContentProvider.isCondensed() ? 0 : 1);
            if(null != part) {
            	selectedNodes.add(part);
            }
            // varSel becomes the part node even when the lookup returned null, so a part that
            // cannot be found also clears the selection and the query display.
            varSel = part;
        }
        
        // without a part, fall back to the variable
        if(null == pObj) {
        	// pObj only has to be non-null for the query step, so a variable alone is enough.
        	pObj = m_event.getVariable();
        }
        
        // xpath
    	String xpath = "";
    	if(null != varSel && null != pObj) {
	        com.ibm.wbit.bpel.Query query = m_event.getQuery();
	        // xpath is switched from "" to null so that a missing query later clears the text
	        // field.
	        xpath = null;
            if(null != query) {
            	xpath = query.getValue();
            }
        
            if(null != xpath && !xpath.equals("")) {
            	// Resolves the stored query relative to the variable or part node; a null result
            	// leaves nothing selected.
            	ITreeNode selectedNode = Utils.getNode(varSel,variableContentProvider, xpath);
            	varSel = selectedNode;
            }
    	}
    	
    	if(null != varSel) {
        	// Runs as a non-user change, so the selection event fired by setSelection is ignored
        	// by updateQueryFieldFromTreeSelection and the field shows the stored query rather
        	// than a regenerated path.
        	changeHelper.startNonUserChange();
    		try {
	    		// select the last node
	    		variableViewer.setSelection(new StructuredSelection(varSel),true);
    			// now display the xpath
        		if(null == xpath) {
        			this.xPath.setText("");
        		} else {
        			this.xPath.setText(xpath);
        		}
    		} finally {
    			changeHelper.finishNonUserChange();        		
    		}
    		        	
    	}
    }

    protected void createClient(Composite parent) {
        ICommandFramework commandFramework = getBPELEditor().getCommandFramework();
        changeHelper = new ChangeHelper(commandFramework) {

            public String getLabel() {
                return IBPELUIConstants.CMD_UPDATE_EMIT_EVENT;
            }

            // The model command is built from the widgets and wrapped so that the activity is
            // shown when it runs.
            public Command createApplyCommand() {
                Command c = newStoreModelCommand();
                return wrapInShowContextCommand(c);
            }

            public void restoreOldState() {
                // Rereads the model to put the widgets back to their stored values.
                updateWidgets();
            }
        };

        parentComposite = createFlatFormComposite(parent);
        FlatFormData layout = new FlatFormData();
        layout.top = new FlatFormAttachment(0, 0);
        layout.left = new FlatFormAttachment(0, 0);
        layout.right = new FlatFormAttachment(100, 0);
        layout.bottom = new FlatFormAttachment(100, 0);
        parentComposite.setLayoutData(layout);

        // name label
        Composite composite = parentComposite;
        Label label = wf.createLabel(composite, "Event name: "); 
        name = wf.createText(composite, "");

        // name widget
        layout = new FlatFormData();
        // The text field starts after the label's computed width, and the label is right-aligned 5
        // pixels to the left of it and vertically centred on it.
        layout.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(label, 106));
        layout.right = new FlatFormAttachment(100, 0);
        layout.top = new FlatFormAttachment(0, 0);
        name.setLayoutData(layout);
        changeHelper.startListeningTo(name);
        changeHelper.startListeningForEnter(name);

        layout = new FlatFormData();
        layout.left = new FlatFormAttachment(0, 0);
        layout.right = new FlatFormAttachment(name, -5);
        layout.top = new FlatFormAttachment(name, 0, SWT.CENTER);
        label.setLayoutData(layout);
        
        // xpath composite
        Composite xPathComposite = createFlatFormComposite(parentComposite);
        layout = new FlatFormData();
        layout.top = new FlatFormAttachment(name, 4);
        layout.left = new FlatFormAttachment(0, 0);
        layout.right = new FlatFormAttachment(100, 0);
        layout.bottom = new FlatFormAttachment(100,0);
        xPathComposite.setLayoutData(layout);

        // xpath label
        label = wf.createLabel(xPathComposite, "Query: "); 
        xPath = wf.createText(xPathComposite, "");

        // xpath widget
        layout = new FlatFormData();
        layout.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(label, 106));
        layout.right = new FlatFormAttachment(100, 0);
        layout.bottom = new FlatFormAttachment(100, 0);
        // The top is set one line height plus 4 pixels above the bottom, which keeps the query
        // field one line tall and pinned to the bottom.
        layout.top = new FlatFormAttachment(100, -xPath.getLineHeight() - 4);
        xPath.setLayoutData(layout);
        changeHelper.startListeningTo(xPath);
        changeHelper.startListeningForEnter(xPath);
        
        variableTree = wf.createTree(xPathComposite, SWT.NULL);
        layout = new FlatFormData();
        layout.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(label, 106));
        layout.right = new FlatFormAttachment(100, 0);
        layout.top = new FlatFormAttachment(0, 0);
        // The tree stretches from the top of the composite down to 4 pixels above the query field,
        // with a height hint of 200.
        layout.bottom = new FlatFormAttachment(xPath, -4, SWT.TOP);
        layout.height = 200;
        variableTree.setLayoutData(layout);
        changeHelper.startListeningTo(variableTree);
        
        // The "Query: " label is placed beside the top edge of the tree, not beside the query
        // field.
        layout = new FlatFormData();
        layout.left = new FlatFormAttachment(0, 0);
        layout.right = new FlatFormAttachment(variableTree, -5);
        layout.top = new FlatFormAttachment(variableTree, 0, SWT.TOP);
        label.setLayoutData(layout);
        
        parentComposite.layout(true);
        
        variableContentProvider = new VariableTreeContentProvider(false, true);                
        variableViewer = new TreeViewer(variableTree);
        variableViewer.setContentProvider(variableContentProvider);
        variableViewer.setLabelProvider(new ModelTreeLabelProvider());
        // update xPath on selection
        variableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                updateQueryFieldFromTreeSelection();
            }
        });
        
        parentComposite.layout(true);
    }

    public void refresh() {
        super.refresh();
        if (getInput() == null) {
            // A null input is rejected, because the viewer input and the model lookup below both
            // depend on it.
            throw new IllegalStateException();
        }

        // The viewer input is set before updateWidgets, because updateWidgets reads the tree's
        // elements to find nodes to select.
        variableViewer.setInput(this.getInput());
        variableViewer.refresh();

        updateWidgets();    
    }
    
    
    protected void updateQueryFieldFromTreeSelection() {
        // Skips changes made by updateWidgets, so a stored query is not replaced by the path of
        // its resolved node.
        if (!changeHelper.isNonUserChange()) {

            IStructuredSelection sel = (IStructuredSelection) variableViewer.getSelection();
            if (sel.isEmpty()) return;

            // update the text field
            ITreeNode node = (ITreeNode) sel.getFirstElement();
            // Builds a path from the selected node's position in the tree and makes it absolute;
            // for example, a result of "a/b" becomes "/a/b", while an empty result stays empty.
            String xpath = Utils.getXPath(node, (CachedTreeContentProvider) variableViewer.getContentProvider(), false);
            if (xpath.length() > 0) {
                xpath = "/" + xpath; //$NON-NLS-1$
            }

            xPath.setText(xpath);
            xPath.setEnabled(true);
        }
    }

}

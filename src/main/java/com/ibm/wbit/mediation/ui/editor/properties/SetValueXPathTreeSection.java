/*
 * Lets the user choose an XPath into a business object parameter of a parameter mediation in three
 * ways: typing it, picking an item in a tree built from the object's XSD type, or entering an
 * array index for the last step. The path lives in two parallel vectors: selectedItems holds step
 * names and itemIndexes holds an Integer per step, with -1 for none. getXPath rebuilds the text
 * from them, and executeCommand hands them to a ModifyXPathValueCommand on the command stack.
 * Edits arrive through the ChangeHelper, which ignores writes made inside modifyFields'
 * non-user-change bracket. setInput and populateTree build the tree, refresh reloads the path, and
 * focus loss or hiding the section runs the command.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.etools.wsdl.util.WSDLResourceFactoryImpl;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.bo.ui.internal.boeditor.XSDBOResourceFactoryImpl;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.ModifyXPathValueCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueXPath;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.BusinessGraphArtifact;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectArtifact;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.draw2d.Cursors;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Registered as the selection listener of the update button and as the focus listener of the xpath
 * text, the index text and the tree, so that leaving any of them runs the pending command.
 */
public class SetValueXPathTreeSection extends AbstractConnectionPropertySection implements SelectionListener, FocusListener {

    private static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$
    /**
     * Parameter name taken from the binding in populateTree; it prefixes the root item text,
     * selects the binding that refresh reads back, and is passed to the command.
     */
    protected String boParamName;
    /**
     * Local part of the business object's QName, shown after the parameter name in the root item
     * text.
     */
    protected String boName;
    protected Composite fComposite = null;
    protected TabbedPropertySheetWidgetFactory factory;
    protected Text xPathValue;
    protected Label arrayIndexLabel;
    protected Text arrayIndexValue;
    protected Button updateButton;
    protected Tree xPathTree;
    /**
     * Single top item for the business object, null until populateTree finds one; getParentText
     * stops at it, so its text never becomes part of a path.
     */
    protected TreeItem rootItem;
    /**
     * Created on first use in populateTree with xsd and wsdl factories, then reused for every
     * later tree build.
     */
    protected ALResourceSetImpl resourceSet;
    /**
     * Path text that executeCommand sends; nothing is executed while it is null or empty.
     */
    private String path;
    /**
     * Forces the next executeCommand to run even when shouldExecute sees no change; executeCommand
     * always clears it.
     */
    private boolean modified = false;
    /**
     * Separator between an item's name and its type in tree texts; the name is taken as everything
     * before its first occurrence.
     */
    String ONE_SPACE = " "; //$NON-NLS-1$
    
    /**
     * The next three fields record the last tree item text, typed path and index text, and
     * shouldExecute compares the widgets against them.
     */
    private String lastSelectedTreeItem;
    private String lastPath;
    private String lastIndexValue;
    /**
     * Step names of the current path in order, stored without type text or index.
     */
    private Vector selectedItems = new Vector();
    /**
     * Index per step, parallel to selectedItems; -1 means no index, and after a tree selection it
     * can be shorter than selectedItems.
     */
    private Vector itemIndexes = new Vector();
    /**
     * Filled lazily in refresh from the active mediation editor and passed to each command.
     */
    private MediationEditor editor;
    
    /**
     * Handles user edits only; both handlers return at once while a non-user-change bracket is
     * open.
     */
    private ChangeHelper listener = new ChangeHelper(){
    	public void widgetSelectionChanged(Control aControl) {
    		if (isNonUserChange()) return;
    		
    		// The tree is created with SWT.SINGLE, so the first entry is the only selected item.
    		TreeItem selectedItem = xPathTree.getSelection()[0];
    		// Items are compared by text, so choosing another item with identical text does not
    		// rebuild the path.
    		if (null != selectedItem && (lastSelectedTreeItem == null || !selectedItem.getText().equals(lastSelectedTreeItem))) {
    			
    			lastSelectedTreeItem = selectedItem.getText();
    			// Selecting the root leaves just the leading SLASH, which feedIndexVectorsFromTree
    			// treats as an empty path.
    			StringBuffer xpathValue = new StringBuffer(ModifyXPathValueCommand.SLASH);
    			
    		    if (selectedItem != rootItem){
    			
    		    	xpathValue.append(selectedItem.getText());
	    		 }

	    	    // Prepends each ancestor's full text up to, but not including, the root. Writing
	    	    // SLASH as "/", root "in Customer" > "address Address" > "street String" gives
	    	    // "/address Address/street String".
	    	    while (getParentText(selectedItem) != null) {
	    	    	xpathValue.insert(0, getParentText(selectedItem));
	    	    	xpathValue.insert(0, ModifyXPathValueCommand.SLASH);
	    	    	selectedItem = selectedItem.getParentItem();
	    	    }
	
	    	    // Tree mode strips the type text from each segment, so the example above leaves
	    	    // selectedItems as [address, street] and the text field shows "/address/street".
	    	    modifyFields(xpathValue.toString(), true);
	    	    
	    	    // The value is read back from the field, not from the buffer, so path holds the
	    	    // normalised form.
	    	    String pathValue = xPathValue.getText();
	    	    
	    	    if (pathValue != null && !pathValue.equals("")) { //$NON-NLS-1$
                    // set the path variable to the current xPathvalue and call the enableArrayWidgets method 
	    	    	path = pathValue;
	    	    	enableArrayWidgets(path);
	    	    	modified = true;
		    	     // modified is set first, so the command runs even when shouldExecute finds
		    	     // nothing new.
		    	     executeCommand();
	    	    }
    		}
    	}
    	
    	// Fires for typed changes in either the xpath field or the index field.
    	public void widgetChanged(Control aControl) {
    		if (isNonUserChange()) return;
    		
    		if (aControl.equals(xPathValue)) {
    			String newXPath = xPathValue.getText();
    			// Skips a repeat of the last handled text so that the same path does not produce a
    			// second command.
    			if (newXPath != null && newXPath.equals(lastPath)) return;
    			
    			int index = newXPath.lastIndexOf(ModifyXPathValueCommand.OPEN_BRACKET);
	    		if (index == newXPath.length()) return;
	    		
	    		// Parses the typed text into the vectors and writes getXPath back into the field.
	    		// With brackets as "[" and "]", "/a[2]" stays as it is, but "/a[x]" or "/a["
	    		// becomes "/a", because an unparsable index is stored as -1 and getXPath omits it.
	    		modifyFields(newXPath, false);
	    		
		        // fire the property update command
	    		modified = true;
		        executeCommand();
				// The array widgets are updated after the command, and lastPath is recorded last,
				// so shouldExecute compares against the previous text during the command.
				enableArrayWidgets(newXPath);
	    		lastPath = newXPath;
    		}
    		else if (aControl.equals(arrayIndexValue)) {
    			String indexValue = arrayIndexValue.getText().trim();

    			// update the row index
    			int index = 0;
    			// Ends on the last position holding a non-null name, so the typed index always
    			// applies to the final step; with no steps it stays 0.
    			for (int j = 0; j < selectedItems.size(); j++) {
    				if (selectedItems.get(j) != null) index = j;  
    			}
    			// An empty index field leaves itemIndexes alone but still rebuilds and executes
    			// the path.
    			if (indexValue.length() > 0) {
    				// A tree selection does not grow itemIndexes, so missing slots are filled with -1
    				while (itemIndexes.size() <= index) itemIndexes.add(Integer.valueOf("-1")); //$NON-NLS-1$
    				Integer itemIndex;
    				// A non-numeric entry becomes -1, which removes the index from the path. "2"
    				// typed for "/address/phones" with itemIndexes [-1] pads nothing, replaces
    				// slot 1 and yields [-1, 2], so the path becomes "/address/phones[2]".
    				try {
    					itemIndex = Integer.valueOf(indexValue);
    				} catch (NumberFormatException e) {
    					itemIndex = Integer.valueOf("-1"); //$NON-NLS-1$
    				}
    				// remove existing itemIndex for this index
    				itemIndexes.remove(index);
    				// add with new itemIndexValue
    				itemIndexes.insertElementAt(itemIndex, index);
    			}

    		    // update xpath
    			path = getXPath();
    			modified = true;
    		    executeCommand();
    			enableArrayWidgets(path);
    			// Stored trimmed, matching the trimmed comparison in shouldExecute.
    			lastIndexValue = indexValue;
    		}
    	}
    };
    



    /**
     * Executes the pending update command when the section is hidden.
     */
    public void aboutToBeHidden() { 
    	 // do an execution of the command at the time of moving to another property tab
        executeCommand();
     }

    /**
     * Method from org.eclipse.swt.events.FocusListener interface
     * 
     */
    public void focusLost(FocusEvent event) {  
        // do an execution of the command at the focus lost time of the widget
    	if ( event.widget == xPathValue || event.widget == arrayIndexValue || event.widget == xPathTree) executeCommand();
    }

    /**  
     * Method from org.eclipse.swt.events.FocusListener interface    
     *
     */
    public void focusGained(FocusEvent event) {}

    /**
     * Determines whether or not the update command
     * should be executed
     *
     */
    private boolean shouldExecute()
    {
	   // Returns false once the text widget is disposed, so nothing runs after the section's
	   // controls are gone.
	   if (!xPathValue.isDisposed()) {
		   	// Side effect: path is overwritten with the field's current text before the checks,
		   	// and executeCommand sends this value.
		   	path = xPathValue.getText();
		   
		    // True when any of these holds: the selected tree text differs from the last handled
		    // one, the text differs from lastPath, lastPath is still null while a path exists, or
		    // the trimmed index text differs from lastIndexValue.
		    if ((lastSelectedTreeItem != null && 
		    				!xPathTree.isDisposed() && 
		    				xPathTree.getSelection().length > 0 &&
		    				!lastSelectedTreeItem.equals(xPathTree.getSelection()[0].getText())) 
		    	|| (lastPath != null && path != null && !lastPath.equals(path))
		    	|| lastPath == null && path != null
		    	|| lastIndexValue != null && arrayIndexValue.getText() != null && !lastIndexValue.equals(arrayIndexValue.getText().trim())){
		    	return true;
		    }
	   }
	   return false;
    }
    
    /**
     * Joins each step as SLASH plus name, adding the index in brackets only when one exists and is
     * above -1. [address, phones] with [-1, 2] gives "/address/phones[2]", and empty vectors give
     * "".
     */
    private String getXPath() {
    	StringBuffer xpathValue = new StringBuffer(""); //$NON-NLS-1$
    	for (int i = 0; i < selectedItems.size(); i++) {
    		xpathValue.append(ModifyXPathValueCommand.SLASH);
    		// append the selected item
    		xpathValue.append((String)selectedItems.get(i));
    		// append the index, if any
    		if (i < itemIndexes.size()) {
    			int itemIndex = ((Integer)itemIndexes.get(i)).intValue();
    			if (itemIndex > -1) {
    				xpathValue.append(ModifyXPathValueCommand.OPEN_BRACKET);
    				xpathValue.append(itemIndex);
    				xpathValue.append(ModifyXPathValueCommand.CLOSE_BRACKET);
    			}
    		}
    	}
    	return xpathValue.toString();
    }
    
    /**
     * Counts SLASH-separated segments n and returns itemIndexes[n-1] as text, or null when there
     * are no segments or the vector is shorter than n. It reads the vector and not the text, so it
     * must run after the vectors are fed; "-1" can come back for a step without an index.
     */
    private String getLastIndex(String xpath) {
    	String lastIindex = null;
    	StringTokenizer tokenizer = new StringTokenizer(xpath, ModifyXPathValueCommand.SLASH, false);

	    if (tokenizer.countTokens() == 0) return lastIindex;
	    
	    if ((tokenizer.countTokens()-1) >= itemIndexes.size()) return lastIindex;
	    
	    Object indexObj = itemIndexes.get(tokenizer.countTokens()-1);
	    if (indexObj != null) lastIindex = Integer.toString(((Integer)indexObj).intValue()); 
	    
	    return lastIindex;
    }
    
    /**
     * Feeds the vectors from a tree-built path, whose segments carry full item texts such as
     * "phones String[]".
     */
    private void feedIndexVectorsFromTree(String aNewPath) { 
    	if (!aNewPath.equals(ModifyXPathValueCommand.SLASH)) {
	        StringTokenizer tokenizer = new StringTokenizer(aNewPath, ModifyXPathValueCommand.SLASH, false);
	
	        int index = 0;
	        while (tokenizer.hasMoreTokens()) {
	        	String item = tokenizer.nextToken();
	        	// A segment that does not end in CLOSE_BRACKET is not an array, so an index stored
	        	// for that position is reset to -1; array segments keep their index, so picking
	        	// the same array again keeps the chosen index.
	        	if (!item.endsWith(ModifyXPathValueCommand.CLOSE_BRACKET)) {
	        		if (index < itemIndexes.size() && itemIndexes.get(index) != null) {
	        			itemIndexes.remove(index);
	        			itemIndexes.insertElementAt(Integer.valueOf("-1"), index); //$NON-NLS-1$
	        		}
	        	} 
	        	// itemIndexes is never extended here, which is why the index handler pads it
	        	// later.
	        	if (index < selectedItems.size()) {
	        		if (selectedItems.get(index) != null && !item.equals((String)selectedItems.get(index))) {
	        			selectedItems.remove(index);
	        			// Keeps the text before the first ONE_SPACE. This relies on every segment
	        			// containing one, which holds for item texts built by addSimpleAttribute
	        			// and addComplexAttribute.
	        			selectedItems.insertElementAt(item.substring(0, item.indexOf(ONE_SPACE)), index);
	        		}
	        	} else {
	        		selectedItems.add(index, item.substring(0, item.indexOf(ONE_SPACE)));
	        	}
	        	index++;
	        }
	        // remove anything past index in selectedItems and itemIndexes
	        while (selectedItems.size() > index) selectedItems.remove(index);
	        while (itemIndexes.size() > index) itemIndexes.remove(index);
    	} else {
    		// A path of only SLASH means the root was chosen, so both vectors become empty.
    		selectedItems.clear();
    		itemIndexes.clear();
    	}
    }
    
    // clear and refill selectedItems and itemIndexes vectors from aNewPath
    private void feedIndexVectors(String aNewPath) { 

    	// A null path or one of only SLASH empties both vectors.
    	if (aNewPath == null || aNewPath.equals(ModifyXPathValueCommand.SLASH) ) {
    		selectedItems.clear();
    		itemIndexes.clear();
    		return;
    		
    	}
        StringTokenizer tokenizer = new StringTokenizer(aNewPath, ModifyXPathValueCommand.SLASH, false);
        
        int index = 0;
        while (tokenizer.hasMoreTokens()) {
        	String item = tokenizer.nextToken();
        	Object selectedItemObject = null;
        	Object selectedIndexObject = null;
        	Integer selectedItemIndex = null;
        	// An index is expected to run from the first OPEN_BRACKET to the segment's last
        	// character. For "phones[3]", indexStart is 6 and s is 8, so "3" is parsed.
        	int indexStart = item.indexOf(ModifyXPathValueCommand.OPEN_BRACKET);
        	
			if (indexStart > -1) {
				selectedItemObject = item.substring(0, indexStart);
				int i = indexStart;
				int s = item.length() - 1;
				// "phones[" (nothing after the bracket) and "phones[]" (empty index) both store
				// -1.
				if (s > i) {
					selectedIndexObject = item.substring(i + 1, s);
					if (((String)selectedIndexObject).length() > 0) {
						try {
							selectedItemIndex = Integer.valueOf((String)selectedIndexObject);
						} catch (NumberFormatException e) {
							selectedItemIndex = Integer.valueOf("-1"); //$NON-NLS-1$
						}
					} else {
						selectedItemIndex = Integer.valueOf("-1"); //$NON-NLS-1$
					}
				} else {
					selectedItemIndex = Integer.valueOf("-1"); //$NON-NLS-1$
				}
			} else {
				selectedItemObject = item;
				selectedItemIndex = Integer.valueOf("-1"); //$NON-NLS-1$
			}
			
        	// An existing name is replaced only when it differs, and a new slot is appended past
        	// the end.
        	if (index < selectedItems.size()) {
        		if (selectedItems.size() >= index + 1 && selectedItems.get(index) != null && !((String)selectedItemObject).equals((String)selectedItems.get(index))) {
        			selectedItems.remove(index);
        			selectedItems.insertElementAt((String)selectedItemObject, index);
        			
        		}
        	} else {
        		selectedItems.add(index, (String)selectedItemObject);
        	}
        	// Unlike the tree variant, every segment gets an index entry here, so both vectors end
        	// with the same length.
        	if (index < itemIndexes.size() && itemIndexes.get(index) != null) {
	        	if (!selectedItemIndex.equals(itemIndexes.get(index))) {
	        		itemIndexes.remove(index);
	        		itemIndexes.insertElementAt(selectedItemIndex, index);
	        	}
        	} else {
        		itemIndexes.add(index, selectedItemIndex);
        	}
        	index++;
        }
        // remove anything past index in selectedItems and itemIndexes
        while (selectedItems.size() > index) selectedItems.remove(index);
        while (itemIndexes.size() > index) itemIndexes.remove(index);
    }
    
    /**
     * Shows the index label and field only when the tree item matched by the path ends in
     * CLOSE_BRACKET, the array marker added by addSimpleAttribute and addComplexAttribute, and is
     * not the root; otherwise both are hidden.
     */
    private void enableArrayWidgets(String xpath) {
       
    	// Before createControls or before populateTree has built a root there is nothing to match,
    	// so visibility is left as it is.
    	if (arrayIndexLabel == null || arrayIndexValue == null || rootItem == null) {
    		return;
    	}
    	
        boolean isArrayItem = false;
        // The search starts at the root's children because paths never include the root's own
        // text.
        TreeItem workTree = getLastTreeLeaf(xpath, rootItem.getItems());
	    if (workTree != null) {
	        if (workTree.getText().substring(workTree.getText().length()-1).equals(ModifyXPathValueCommand.CLOSE_BRACKET)) {
	            if (workTree != rootItem) {
	                isArrayItem = true;
	            }
	        	else isArrayItem = false;
	        }
	    }
	    
    	arrayIndexLabel.setVisible(isArrayItem);
    	arrayIndexValue.setVisible(isArrayItem);
    }
    
    
    /**
     * Runs only when shouldExecute reports a change or modified is set, and only for a non-empty
     * path.
     */
    private void executeCommand() {
    	
	    if (shouldExecute() || modified) {
	    	if (path != null && path.length() > 0) {
	    		ModifyXPathValueCommand cmd = new ModifyXPathValueCommand(selectedItems, itemIndexes, boParamName, getParameterMediation(), editor);
	    		 
	    		// setXPath is called only when the vectors are empty or the path does not contain
	    		// the last step name; otherwise the command works from the vectors alone. For
	    		// "/address/phones[2]", "phones" is found, so setXPath is skipped.
	    		if (selectedItems.size() == 0 || path.lastIndexOf((String)selectedItems.lastElement()) == -1) {
	    			cmd.setXPath(path);
	    		}
	    		// Without a command stack nothing runs, yet modified is still cleared below, so
	    		// that edit is not retried.
	    		if (getCommandStack() != null) {
	    			getCommandStack().execute(cmd);
	    		}
	        }
    	}
        modified = false;
    }

    /**
     * Creates the xpath fields, the array index fields, the BO tree and the update button.
     */
    public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
        // The superclass sets up the section first; the widgets below are laid out with FormData
        // in a flat form composite.
        super.createControls(parent, aTabbedPropertySheetPage);
        factory = getWidgetFactory();
        fComposite = factory.createFlatFormComposite(parent);
        Label label = null;

        // section heading
        label = factory.createLabel(fComposite, Messages.getString("propertySection.title.xPath")); //$NON-NLS-1$
        FormData data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.top = new FormAttachment(0, 0);
        label.setLayoutData(data);        

        // xpath label
        Label xPathLabel = factory.createLabel(fComposite, Messages.getString("propertySection.label.xPath")); //$NON-NLS-1$
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.top = new FormAttachment(label, 0, SWT.LEFT);
        xPathLabel.setLayoutData(data);
        
        // xpath value widget
        getWidgetFactory().setBorderStyle(SWT.BORDER);
        // Its right edge is fixed at 50% of the width, and the index label and field follow at 70%
        // and at 70% plus 50 pixels.
        xPathValue = factory.createText(fComposite, ""); //$NON-NLS-1$
        data = new FormData();
        data.left = new FormAttachment(xPathLabel, 5, SWT.RIGHT);
        data.right = new FormAttachment(50, 0);
        data.top = new FormAttachment(xPathLabel, 10, SWT.CENTER);
        xPathValue.setLayoutData(data);
        xPathValue.addFocusListener(this);
        // Typed changes reach widgetChanged through the ChangeHelper.
        listener.startListeningTo(xPathValue);

        // array index label
        arrayIndexLabel = factory.createLabel(fComposite, Messages.getString("propertySection.label.array")); //$NON-NLS-1$
        data = new FormData();
        data.left = new FormAttachment(xPathValue, 5, SWT.RIGHT);
        data.right = new FormAttachment(70, 0);
        data.top = new FormAttachment(xPathValue, 10, SWT.CENTER);
        arrayIndexLabel.setLayoutData(data);

        // array index text field
        arrayIndexValue = factory.createText(fComposite, "    "); //$NON-NLS-1$
        data = new FormData();
        data.left = new FormAttachment(arrayIndexLabel, 5, SWT.RIGHT);
        data.right = new FormAttachment(70, 50);
        data.top = new FormAttachment(arrayIndexLabel, 10, SWT.CENTER);
        arrayIndexValue.setLayoutData(data);
        // Index edits go through the same ChangeHelper, and the aControl comparison in
        // widgetChanged picks the branch.
        listener.startListeningTo(arrayIndexValue);
        arrayIndexValue.addFocusListener(this);
        

        // xpath tree label
        Label treeLabel = factory.createLabel(fComposite, Messages.getString("propertySection.label.xPathTree")); //$NON-NLS-1$
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.top = new FormAttachment(xPathLabel, 10, SWT.LEFT);
        treeLabel.setLayoutData(data);
        
        // tree view (BO attributes)
        xPathTree = factory.createTree(fComposite, SWT.SINGLE);
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(80, 0);
        data.top = new FormAttachment(treeLabel, 10, SWT.LEFT);
        // The tree spans to 80% of both width and height, with a requested height of 100.
        data.bottom = new FormAttachment(80, 0);
        data.height = 100;
        xPathTree.setLayoutData(data);
        xPathTree.addFocusListener(this);

        // update button
        updateButton = factory.createButton(fComposite, Messages.getString("propertySection.button.updateTree"), SWT.PUSH); //$NON-NLS-1$
        data = new FormData();
        data.left = new FormAttachment(treeLabel, 5, SWT.RIGHT);
        data.right = new FormAttachment(20, 0);
        data.top = new FormAttachment(treeLabel, 10, SWT.CENTER);
        updateButton.setLayoutData(data);
        
        // The button's clicks arrive in widgetSelected, which selects the tree item matching the
        // typed path.
        updateButton.addSelectionListener(this);
        addDisposeListener(fComposite);
        // Tree selections reach widgetSelectionChanged in the ChangeHelper.
        listener.startListeningForSelection(xPathTree);
    }
    
    /**
     * Returns at once when the tree was never created or is disposed.
     */
    public void refresh() {
    	if (xPathTree == null || xPathTree.isDisposed()) return;
        // Opens a bracket so the text and selection changes below are not taken as user edits.
        listener.startNonUserChange();
    	try {
	    	// The editor is looked up only once; while it is null, nothing is loaded.
	    	if (editor == null) editor = MediationUtils.getActiveMediationGraphicalEditorPart();    	
			// set the textfield to the value corresponding to the parameter node 
			if (editor != null && getParameterMediation() != null) {
				for (Iterator iter = getParameterMediation().getParameterBinding().iterator(); iter.hasNext(); ) {
			        ParameterBinding nextBindingElement = (ParameterBinding) iter.next();
			    
			        // Only the binding whose from-parameter equals boParamName is shown; if
			        // several match, the last one wins.
			        if (nextBindingElement.getFrom().getParam().equals(boParamName)) {
			        	String newValue = nextBindingElement.getFrom().getValue();
			        	modifyFields(newValue, false);
			        	path = newValue;
			        	// Scrolls to and selects the item for the stored path, or the root for a
			        	// null path or one of only SLASH.
			        	selectLastTreeLeaf(newValue);
			        	if (newValue != null) enableArrayWidgets(newValue);
			        }
			 	}
			}
    	} finally {
            // modifyFields ends the bracket itself, so it may already be closed here; the check
            // avoids finishing it twice.
            if (listener.isNonUserChange()) listener.finishNonUserChange();
    	}
    }
    
    // selects the tree item matching the given xpath, or the root item for an empty path
    private void selectLastTreeLeaf(String xpath)  {
    	// Null or a path of only SLASH maps to the root item.
    	TreeItem lastItem = null;
    	if (xpath == null || xpath.equals(ModifyXPathValueCommand.SLASH)) lastItem = rootItem;
    	else if (rootItem != null) lastItem = getLastTreeLeaf(xpath, rootItem.getItems());
    	
    	// When nothing matches, the current selection stays.
    	if (lastItem != null) {
    		xPathTree.setTopItem(lastItem);
    		xPathTree.setSelection(new TreeItem[] {lastItem});
    	}
    }
    
    // returns the last item matching the xpath in tree items
    private TreeItem getLastTreeLeaf(String xPath, TreeItem[] tree) {
        // A segment matches an item when the item text starts with it, or when the segment carries
        // an index, the item starts with the name before the bracket and both end in
        // CLOSE_BRACKET. "phones[2]" therefore matches "phones String[]". Matching is by prefix,
        // and the first item in tree order wins.
        String temp = xPath;
        StringTokenizer tokenizer = new StringTokenizer(xPath, ModifyXPathValueCommand.SLASH, false);
        while (tokenizer.hasMoreTokens()) {
            String nextEl = tokenizer.nextToken();
            
            for (int i = 0; i < tree.length; i++) {
            	String tItem = tree[i].getText();
            	if ((nextEl.indexOf(ModifyXPathValueCommand.OPEN_BRACKET) > -1 && tItem.startsWith(nextEl.substring(0,nextEl.indexOf(ModifyXPathValueCommand.OPEN_BRACKET))) && tItem.endsWith((ModifyXPathValueCommand.CLOSE_BRACKET)) && nextEl.endsWith(ModifyXPathValueCommand.CLOSE_BRACKET))|| tItem.startsWith(nextEl)) {
            		if (tree[i].getItems().length != 0 && tokenizer.hasMoreTokens()) {
            		   // The remainder begins at the second SLASH of the whole path, so the path
            		   // must start with SLASH; matching continues among the matched item's
            		   // children.
            		   return getLastTreeLeaf(temp.substring(temp.indexOf(ModifyXPathValueCommand.SLASH, 1)), tree[i].getItems());
            		} else return tree[i];
            	}
            }
        }
        // Null means no segment matched any item at this level.
        return null;
	}

	/**
     * Method to populate the tree
     * 
     */
    protected void populateTree(){
    	// Shows a wait cursor while the tree is rebuilt; the cursor is reset at the end.
    	getPart().getSite().getShell().setCursor(Cursors.WAIT);
        // get the input to the property section - currently a Parameter element
        ParameterMediation parameter = getParameterMediation();
       
        if (parameter == null){
            return;
        }
        
        InterfaceMediationContainer mediationContainer = MediationUtils.getActiveMediationGraphicalEditorPart().getMediationContainer();
        // Without an operation connection for the parameter, the old tree is kept.
        OperationConnection opConn  = mediationContainer.getOperationConnection(parameter);
        
        if (opConn == null) return;
        
        // Clears the old tree before rebuilding; the root is recreated for each qualifying
        // binding.
        rootItem = null;
        xPathTree.removeAll();
        
        if (rootItem == null) {
	       for (Iterator iter = getParameterMediation().getParameterBinding().iterator(); iter.hasNext(); ) {
	            ParameterBinding nextBindingElement = (ParameterBinding) iter.next();
	            FromLocation locationElement = nextBindingElement.getFrom();
	            // Only bindings whose location value is not 1 contribute; boParamName ends as the
	            // last one processed.
	            if (locationElement.getLocation().getValue() != 1) {
		            boParamName = locationElement.getParam();
		            Object bo = null;
		            // Type 0 looks the parameter up on the source operation, and types 1 and 2 on
		            // the target operation; any other value leaves bo null and skips the binding.
		            int type = locationElement.getParamType().getValue();
		            
		            // Get the BO Parameter being connected to
		            if (type == 0) {
		            	bo = mediationContainer.getParameterQName(boParamName,type,opConn.getSourceOperation());
		            	
		            } else if (type == 1 || type == 2) {
		            	bo = mediationContainer.getParameterQName(boParamName, type, opConn.getTargetOperation());
		            }
		            
		            if (null != bo) {
		            	// get the BO
		            	QName qName = new QName(XMLTypeUtil.getQNameNamespaceURI(bo), XMLTypeUtil.getQNameLocalPart(bo));
		            	ArtifactElement boArtifact = IndexSystemUtils.createArtifactElementFor(WBIUIConstants.INDEX_QNAME_DATA_TYPE, 
		            			qName,
		                        null, false);
		            	if (!(boArtifact instanceof BusinessObjectArtifact) && 
		            		!(boArtifact instanceof BusinessGraphArtifact)) continue;
		            	
			            XSDTypeDefinition type2;
			            if (resourceSet == null) {
					    	resourceSet = new ALResourceSetImpl();
							resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDBOResourceFactoryImpl()); //$NON-NLS-1$
							resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("wsdl", new WSDLResourceFactoryImpl()); //$NON-NLS-1$
			            }
				        boName = XMLTypeUtil.getQNameLocalPart(bo);
				        // One root per qualifying binding, titled "parameter typeName"; rootItem
				        // ends as the last one created.
				        rootItem = new TreeItem(xPathTree, SWT.NULL);
		        	    rootItem.setText(boParamName + ONE_SPACE + boName);
		        	    rootItem.setImage(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/obj16/bo_obj.gif")); //$NON-NLS-1$

		        	    if (boArtifact instanceof BusinessObjectArtifact) {
					        type2 = ((BusinessObjectArtifact)boArtifact).getDataType(resourceSet);
				        } else {
				            type2 = ((BusinessGraphArtifact)boArtifact).getDataType(resourceSet);
				        }
		                if (type2 != null) {
		        	        // isRootNode true puts the type's attributes directly under the root
		        	        // instead of under a new child.
		        	        processTypeDef(type2, null, boParamName, rootItem, true);
		                }
		            }
	        	}
	       }
        }
        getPart().getSite().getShell().setCursor(null);
    }
    
    /**
     * Method to process a type definition to display the attributes and contained attributes in the Tree.
     * 
     * @param type The XSDTypeDefinition to process
     * @param feature The element or attribute declared with the type, which carries maxOccurs (null for the root)
     * @param name The name shown for a complex type's tree item
     * @param item The TreeItem underneath which to add the type's attributes to the Tree
     * @param isRootNode true if the item passed in is the root node
     */
    private void processTypeDef(XSDTypeDefinition type, XSDFeature feature, String name, TreeItem item, boolean isRootNode) {
        // A nested complex type gets its own item from addComplexAttribute with its attributes
        // below it, while for the root the attributes go directly under the given item.
        TreeItem parentItem = item;
        if (type instanceof XSDComplexTypeDefinition) {

            if (!isRootNode) {
	            XSDComplexTypeDefinition ctd = (XSDComplexTypeDefinition)type;
	            parentItem = addComplexAttribute(ctd, feature, name, item);
            }
            addBOAttributes((XSDComplexTypeDefinition)type, parentItem);
        } else if (type instanceof XSDSimpleTypeDefinition) {
        	
        	XSDSimpleTypeDefinition std = (XSDSimpleTypeDefinition)type;
        	
    		// A simple type is added only when it sits directly inside an element declaration, so
    		// the element's name and maxOccurs are used; otherwise nothing is added.
    		if (std.eContainer() instanceof XSDElementDeclaration) {
    			XSDElementDeclaration ele = (XSDElementDeclaration) std.eContainer();
    			addSimpleAttribute(ele, item);
    		}
        }
    }

    /**
     * Method to add a BO's attributes to the Tree.
     * 
     * @param ctd The XSDComplexTypeDefinition for the type
     * @param item The TreeItem to which to add the BO's attributes
     */
    private void addBOAttributes(XSDComplexTypeDefinition ctd, TreeItem item) {
        // for each attribute get the name and datatype and add to the tree
        List boAttrs = XSDUtils.getBOAttributes(ctd);
        // Inherited attributes are appended after the type's own, so they appear last in the tree.
        boAttrs.addAll(XSDUtils.getInheritedBOAttributes(ctd));
        
        for (Iterator iter = boAttrs.iterator(); iter.hasNext();) {
            Object attr = iter.next();
            if (attr instanceof XSDElementDeclaration) {
            	XSDElementDeclaration ele = (XSDElementDeclaration)attr;
	            
	            // An anonymous type is preferred, then the named type, then the referenced
	            // declaration; simple types become leaves and complex types recurse through
	            // processTypeDef.
	            if (ele.getAnonymousTypeDefinition() != null) {
	            	XSDTypeDefinition type = ele.getAnonymousTypeDefinition();
	            	processTypeDef(type, ele, ele.getName(), item, false);
	            } else if (ele.getType() != null){
	            	
	            	if (ele.getType() instanceof XSDSimpleTypeDefinition) {
	            		addSimpleAttribute(ele, item);
	            	} else if (ele.getType() instanceof XSDComplexTypeDefinition) {
	            		
	            		processTypeDef(ele.getType(), ele, ele.getName(), item, false);
	            	}
	            } else if (ele.getType() == null && ele.getResolvedElementDeclaration() != null) {
	            	
	            	// use the resolved dec
	            	if (ele.getResolvedElementDeclaration().getType() instanceof XSDSimpleTypeDefinition) {
	            		addSimpleAttribute(ele, item);
	            	} else if (ele.getResolvedElementDeclaration().getType() instanceof XSDComplexTypeDefinition) {
	            		processTypeDef(ele.getResolvedElementDeclaration().getType(), ele, ele.getResolvedElementDeclaration().getName(), item, false);
	            	}
	            }
            } else if (attr instanceof XSDAttributeDeclaration) {
            
            	// Attribute declarations follow the same order as elements: anonymous type, then
            	// named type, then the resolved declaration.
            	XSDAttributeDeclaration attrDec = (XSDAttributeDeclaration)attr;
            	if (attrDec.getAnonymousTypeDefinition() != null) {
	            	XSDTypeDefinition type = attrDec.getAnonymousTypeDefinition();
	            	processTypeDef(type, attrDec, attrDec.getName(), item, false);
	            } else if (attrDec.getType() != null) {
	            	
	            	if (attrDec.getType() instanceof XSDSimpleTypeDefinition) {
	            		addSimpleAttribute(attrDec, item);
	            	} else if (attrDec.getType() instanceof XSDComplexTypeDefinition) {
	            		processTypeDef(attrDec.getType(), attrDec, attrDec.getName(), item, false);
	            	}
	            	continue;
	            } else if (attrDec.getType() == null && attrDec.getResolvedAttributeDeclaration() != null) {
	            	
	            	// use the resolved dec
	            	if (attrDec.getResolvedAttributeDeclaration().getType() instanceof XSDSimpleTypeDefinition) {
	            		addSimpleAttribute(attrDec, item);
	            	} else if (attrDec.getResolvedAttributeDeclaration().getType() instanceof XSDComplexTypeDefinition) {
	            		processTypeDef(attrDec.getResolvedAttributeDeclaration().getType(), attrDec, attrDec.getResolvedAttributeDeclaration().getName(), item, false);
	            	}
	            }
            }
        }
    }

    /**
     * Adds a leaf named "name type", marked as an array by the bracket suffix and icon when
     * maxOccurs is anything other than "0" or "1", such as "unbounded" or "5".
     */
    protected void addSimpleAttribute(XSDFeature ele, TreeItem item) {
    	boolean isArray = false;
    	String maxOccurs = ""; //$NON-NLS-1$
    	String maxOccursAttr = ele.getElement().getAttribute("maxOccurs"); //$NON-NLS-1$
    	// the DOM gives an empty string, not null, when maxOccurs is not declared
    	if (maxOccursAttr != null && maxOccursAttr.length() > 0) {
    		if (!maxOccursAttr.equals("0") && !maxOccursAttr.equals("1")) { //$NON-NLS-1$ //$NON-NLS-2$
    			isArray = true;
    			maxOccurs = ModifyXPathValueCommand.OPEN_BRACKET + ModifyXPathValueCommand.CLOSE_BRACKET;
    		}
    	}
    	
    	TreeItem newItem = new TreeItem(item, SWT.NULL);
    	String eleForChild = XSDUtils.getDisplayName(ele);
    	XSDTypeDefinition resolvedType = XSDUtils.getResolvedType(ele);
    	String dataTypeForChild = XSDUtils.getDisplayNameFromXSDType(resolvedType);
	    // This "name type" text with its optional suffix is what feedIndexVectorsFromTree,
	    // getLastTreeLeaf and enableArrayWidgets parse.
	    newItem.setText(eleForChild + " " + dataTypeForChild + maxOccurs); //$NON-NLS-1$	
	    if (isArray) {
	    	newItem.setImage(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/obj16/xslattribute-set.gif")); //$NON-NLS-1$
	    }
	    xPathTree.update();
    }
    
    /**
     * Same array rule as addSimpleAttribute, on the maxOccurs of the declaration that uses the type
     * (a type definition never carries it). Returns the new item so the complex type's attributes
     * can be added under it.
     */
    protected TreeItem addComplexAttribute(XSDComplexTypeDefinition ctd, XSDFeature feature, String name, TreeItem item) {
    	boolean isArray = false;
    	String maxOccurs = ""; //$NON-NLS-1$
    	String maxOccursAttr = feature.getElement().getAttribute("maxOccurs"); //$NON-NLS-1$
    	
    	if (maxOccursAttr != null && maxOccursAttr.length() > 0) {
    		if (!maxOccursAttr.equals("0") && !maxOccursAttr.equals("1")) { //$NON-NLS-1$ //$NON-NLS-2$
    			isArray = true;
    			maxOccurs = ModifyXPathValueCommand.OPEN_BRACKET + ModifyXPathValueCommand.CLOSE_BRACKET;
    		}
    	}
    	// The new item is a child of the given item, and the complex type's attributes are added
    	// beneath the returned item.
    	TreeItem newItem = new TreeItem(item, SWT.NULL);
    	String eleForChild = name;
    	String dataTypeForChild = XSDUtils.getDisplayNameFromXSDType(ctd);
	    newItem.setText(eleForChild + " " + dataTypeForChild + maxOccurs); //$NON-NLS-1$
	    if (isArray) {
	    	// Array complex items get a separate icon, and single ones the same icon as the root.
	    	newItem.setImage(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/obj16/businessobjects_obj.gif")); //$NON-NLS-1$
	    } else {
	    	newItem.setImage(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/obj16/bo_obj.gif")); //$NON-NLS-1$
	    }
	    xPathTree.update();
	    return newItem;
	  }
    
    /**
     * Returns the text of the xpath label.
     */
    protected String getTextLabel() {
        return Messages.getString("propertySection.label.xPath"); //$NON-NLS-1$
    }

    /**
     * Obtain the input to this property section
     * 
     */
    private ParameterMediation getParameterMediation() {
        // get the input to the property section - currently a Parameter element
        final Object model = getModel();
        // Accepts the mediation itself or a SetValueXPath wrapping it; any other model yields
        // null, and callers then skip their work.
        if (null == model){
            return null;
        }
        
        if (model instanceof ParameterMediation) {
        	ParameterMediation p = ((ParameterMediation)model);
        	return p;
        } else if (model instanceof SetValueXPath) {
        	ParameterMediation p = ((SetValueXPath)model).getParameterMediation();
        	return p;
        } else {
        	return null;
        }
    }

    public void enableControls(boolean value) {
    }

     /**
      * Returns null for an item without a parent and for a child of the root, so path building
      * stops before the root's text.
      */
     private String getParentText(TreeItem item) {
    	TreeItem parentTreeItem = item.getParentItem();
    	if (parentTreeItem == null || parentTreeItem == rootItem) {
    		return null;
    	} else return parentTreeItem.getText();
    }

	/**
	 * Wraps the selected parameter mediation in a SetValueXPath model and rebuilds the tree.
	 */
    @SuppressWarnings("unchecked")
	public void setInput(IWorkbenchPart part, ISelection selection) {
        // The superclass handles the selection first; the cast below expects a structured
        // selection.
        super.setInput(part, selection);

        final Object selectedObj = ((IStructuredSelection) selection).getFirstElement();
        SetValueXPath newModel = null;
        Object modelObj = null;
        
        if (selectedObj instanceof EditPart) {
        	inputEP = (EditPart) selectedObj;
        	modelObj = inputEP.getModel();
        	// Both a mediation and a table wrapper are wrapped in a new SetValueXPath; other
        	// models leave newModel null.
        	if (modelObj instanceof ParameterMediation) {
	            ParameterMediation pm = (ParameterMediation) modelObj;
	            newModel = new SetValueXPath(pm);
        	} else if (modelObj instanceof ParameterMediationWrapper) {
        		ParameterMediationWrapper pmw = (ParameterMediationWrapper)modelObj;
        		newModel = new SetValueXPath(pmw.getModelObject());
        	}
        }

        // A freshly built wrapper never equals the current model by reference, so this is false
        // only when both are null.
        if (getModel() != newModel) {
	        // Fields and tree are loaded only when a model was already set, using the first
	        // parameter binding.
	        if (getModel() != null) {
	        	List bindingElements = null;

		        if (modelObj instanceof ParameterMediation) {
		        	bindingElements = ((ParameterMediation)modelObj).getParameterBinding();
		        } else if (modelObj instanceof ParameterMediationWrapper) {
		        	bindingElements = ((ParameterMediationWrapper)modelObj).getModelObject().getParameterBinding();
		        }
		        if (null != bindingElements && bindingElements.size() > 0) {
		        	ParameterBinding binding = (ParameterBinding)bindingElements.get(0);
		        	if (binding != null) {
		        		FromLocation fromLocation = binding.getFrom();
		        		if (fromLocation != null) {
		        			if (fromLocation.getValue() != null) {
		        				modifyFields(fromLocation.getValue(), false);
		        			}
		        			// path can become null here when the binding has no value.
		        			path = fromLocation.getValue();
		        			// Runs before setModel, so getParameterMediation inside still returns
		        			// the previous model's mediation.
		        			populateTree();
		        		}
		        	}
		        }
	        }
	        setModel(newModel);
        }
    }
    /**
     * Method from org.eclipse.swt.events.SelectionListener interface
     * 
     * Called when the tree item is selected
     */
    public void widgetSelected(SelectionEvent se) {
    	// Tree events build the path from the selected item's name and its ancestors' full texts.
    	// No command runs here; it runs when the tree loses focus.
    	if (se.item instanceof TreeItem) {

    		// get the selected item
    		TreeItem selectedItem = xPathTree.getSelection()[0];
    		// build the XPath to set
    		StringBuffer xpathValue = new StringBuffer(ModifyXPathValueCommand.SLASH);
    		// append current selected item name
    		xpathValue.append(selectedItem.getText().substring(0, selectedItem.getText().indexOf(ONE_SPACE)));
    		//  append parent elements
    	    while (getParentText(selectedItem) != null) {
    	    	xpathValue.insert(0, getParentText(selectedItem));
    	    	xpathValue.insert(0, ModifyXPathValueCommand.SLASH);
    	    	selectedItem = selectedItem.getParentItem();
    	    }
    	    // set xpath value in all fields
    	    modifyFields(xpathValue.toString(), true);
    	} else if (se.getSource().equals(updateButton)) {
    		// The update button scrolls to and selects the tree item that matches the typed path.
    		selectLastTreeLeaf(xPathValue.getText());
    	}
    }

	/**
	 * Updates the item and index vectors from the given path and refreshes the text fields.
	 * 
	 * @param aNewPath the new xpath
	 * @param updateTree true if the path was built from a tree selection
	 */
	private void modifyFields(String aNewPath, boolean updateTree) {
		// Opens a bracket only when none is open, but always closes it at the end, which also ends
		// any bracket the caller opened.
		if (!listener.isNonUserChange()) listener.startNonUserChange();
		if (updateTree) {
			feedIndexVectorsFromTree(aNewPath);
		}
		else feedIndexVectors(aNewPath);
		// The field is always rewritten from the vectors, so unparsed parts of the input
		// disappear.
		xPathValue.setText(getXPath());
		String lastIndex = null;
		if (aNewPath != null) lastIndex = getLastIndex(aNewPath);
		// The index field changes only when getLastIndex finds an entry, and it can then show "-1"
		// for a last step without an index.
		if (lastIndex != null) arrayIndexValue.setText(lastIndex);
		listener.finishNonUserChange();
	}

    /**
     * Method from org.eclipse.swt.events.SelectionListener interface
     * 
     * Called when a widget is selected (e.g. clicked) of the same widget is 'selected' by pressing
     * the Return key in the text box
     */
    public void widgetDefaultSelected(SelectionEvent arg0) {
    }
    
}

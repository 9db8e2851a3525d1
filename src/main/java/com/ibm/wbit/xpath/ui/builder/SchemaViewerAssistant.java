package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.br.cb.ui.GraphicsProvider;
import com.ibm.wbit.br.cb.ui.Messages;
import com.ibm.wbit.br.cb.ui.assistant.AssistantLabelProvider;
import com.ibm.wbit.br.cb.ui.assistant.AssistantProposalItem;
import com.ibm.wbit.br.cb.ui.editor.ExpressionRootEditPart;
import com.ibm.wbit.br.cb.ui.editor.ExpressionText;
import com.ibm.wbit.br.cb.ui.proposal.Proposal;
import com.ibm.wbit.br.cb.ui.proposal.ProposalItem;
import com.ibm.wbit.br.core.compiler.EmptyExpression;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.SingleOperandExpression;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.SelectionDialog;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.StyleManager;
import com.ibm.wbit.visual.editor.directedit.TextRange;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.visual.editor.directedit.assistant.OpenStrategy;
import com.ibm.wbit.xpath.ui.XPathMessages;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.editpart.XPathBuilderRootEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapper;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapperEditPart;
import com.ibm.wbit.xpath.ui.model.XPathContext;
import com.ibm.wbit.xpath.ui.model.XPathFieldImpl;
import com.ibm.wbit.xpath.ui.utils.XPathAssistantHelper;
import com.ibm.wbit.xpath.ui.utils.XPathEditPartHelper;
import com.ibm.wbit.xpath.ui.utils.XPathSchemaHelper;
import com.ibm.wbit.xpath.ui.wizard.IXPathStatusMessageHandler;

import java.text.MessageFormat;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.IOpenEventListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.xsd.XSDConcreteComponent;

/**
 * Input assistant that presents possible completions as a SWT Tree of
 * ProposalItems and a Tree of schema types.
 */
public class SchemaViewerAssistant extends Assistant {

	private static final String copyright = ("Licensed Material - Property of Example Vendor <<PART NUMBER - 0000-000>> " //$NON-NLS-1$
		+ "(C) Copyright Example Vendor 2004, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.") //$NON-NLS-1$
		.intern();

	/**
	 * The sentence fragment that will be used as a replacement token for select a variable
	 */
	private final static String Template_Select_Variable = Messages.getString("AssistantItem.selectVariable"); //$NON-NLS-1$

	/**
	 * The sentence fragment that will be used as a replacement token for select a method
	 */
	private final static String Template_Select_Method = Messages.getString("AssistantItem.selectMethod"); //$NON-NLS-1$

	/**
	 * The sentence fragment that will be used as a replacement token for a number replacement
	 */
	private final static String Template_Enter_Number = Messages.getString("AssistantItem.enterNumber"); //$NON-NLS-1$

	/**
	 * Marker object for replacement item data.
	 */
	private final static Object Replacement_Item_Data = new Object();

	/**
	 * The high level types of items that are displayed in the content assist popup.
	 */
	private final static String[] TEMPLATE_LABELS = {
		ExpressionText.strToPlaceHolder(Template_Select_Variable),
		ExpressionText.strToPlaceHolder(Template_Select_Method),
		ExpressionText.strToPlaceHolder(Template_Enter_Number)
	};

	/**
	 * The tree that displays the possible variables and methods based on the input expression.
	 */
	protected TreeViewer variablesTreeViewer;
		
	/**
	 * The tree that displays schema objects where no variables are possible.
	 */	
	protected TreeViewer nonVariablesTreeViewer;		
	
	private boolean showJavaFields = true;
		
	// Temporary variables during control creation. To be moved out when the viewer is created
	AssistantLabelProvider labelProvider;
	Composite container;
	Tree tree;
	XPathLocationExprWrapperEditPart locEditPart;
	
	private IXPathBuilderHandler fXPathBuilderHandler;
	
	private IXPathStatusMessageHandler fStatusHandler;
	
	/**
	 * Constructor
	 */
	public SchemaViewerAssistant() {
		
		super();
	}
	

	/**
	 * Constructor
	 * 
	 * @param editPartArg The XPathBuilderRootEditPart
	 */
	public SchemaViewerAssistant(XPathBuilderRootEditPart editPartArg) {
		
		super();
		// The child edit part is looked up by its fully qualified class name; a mismatch would
		// leave locEditPart null and break later calls that use it.
		locEditPart = (XPathLocationExprWrapperEditPart)editPartArg.getChildEditPart("com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapperEditPart"); //$NON-NLS-1$
		setEditPart( locEditPart );
	}		

	/**
	 * Sets the handler that receives status and error messages.
	 */
	public void setStatusMessageHandler(IXPathStatusMessageHandler fStatusHandler) {
		this.fStatusHandler = fStatusHandler;
	}

	/**
	 * Configure the content assist assistant to display java related items.
	 * 
	 *  @param state <code>true</code> will display java related items, <code>false</code> will not.
	 */
	public void showJavaFields(boolean state) {
		showJavaFields = state;
	}
	
	/**
	 * The model must point back to this assistant before completions are requested, so the
	 * proposal is delivered here.
	 */
	public void showPossibleCompletions() {
		((XPathLocationExprWrapper)super.editPart.getModel()).setAssistant(this);
		locEditPart.getDirectEditText().showPossibleCompletions(1);
	}

	public void createControl (Composite container) {
		this.container = container;
		Label placeHolderWidget = new Label(this.container, SWT.NONE);
		placeHolderWidget.setText(XPathUIPlugin.getResourceString("XPathBuilder.schemaViewer")); //$NON-NLS-1$
		
		// should really move this into the viewer object
		labelProvider = new AssistantLabelProvider();		
		
		variablesTreeViewer = createTreeViewer(container);

		// dynamically decide what to display
		hideControl();
	}
	
	protected boolean createdControl() {
		if (variablesTreeViewer!=null) {
			return true;
		}
		return false;
	}
	
	protected boolean hasSelection() {
		Tree tree = getVisibleTree();
		if (tree!=null) {
			TreeItem selectedItems[] = tree.getSelection();
			if (selectedItems.length>0) {
				return true;
			}
			return false;
		}
		return false;
	}

	public Control getVisibleControl() {
		return getVisibleTree();
	}
	
	public Tree getVisibleTree() {
		final TreeViewer activeViewer = getVisibleTreeViewer();
		if (activeViewer == null) return null;
		return activeViewer.getTree();
	}
	
	public TreeViewer getVisibleTreeViewer() {
		// The variables tree wins when both are visible; null is returned when neither tree exists
		// or is shown.
		if (variablesTreeViewer!=null && variablesTreeViewer.getTree().isVisible()) {
			return variablesTreeViewer;
		}
		if (nonVariablesTreeViewer!=null && nonVariablesTreeViewer.getTree().isVisible()) {
			return nonVariablesTreeViewer;
		}		
		return null;
	}
	
	protected int getItemHeight() {
		Tree tree = getVisibleTree();
		if (tree!=null) {
			return tree.getItemHeight();
		}
		return 0;
	}
	
	protected void hideControl() {
		
		Tree tree = getVisibleTree();
		if (tree!=null) {
			tree.setVisible(true);
		}		
	}
	
	public void setFocus() {
		Tree activeTree = getVisibleTree();
		if (activeTree!=null) {
			activeTree.setFocus();
		}		
	}
	
	private TreeViewer createTreeViewer(final Composite container) {
		tree = new Tree(container, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		// fill parent composite
		GridLayout layout = new GridLayout(1,false);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.heightHint = 200; // might have to make this a calculated value. Based on font height and tree rows
		tree.setLayout(layout);
		tree.setLayoutData(layoutData);		
		TreeViewer treeViewer = new TreeViewer(tree);		
		treeViewer.setLabelProvider(labelProvider);		
		// The content provider is built from the root edit part's context, so the edit part must
		// be set before createControl runs.
		SchemaAssistantContentProvider contentProvider = new SchemaAssistantContentProvider(treeViewer, ((ExpressionRootEditPart)editPart.getRoot()).getContext(), editPart.getDirectEditText().getTemplateItems());
		// whether java fields will be displayed or not.
		contentProvider.showJavaFields(showJavaFields);
		treeViewer.setContentProvider(contentProvider);
		treeViewer.setInput(contentProvider.getInput());	
		// The preferred selection comes from the current XPath context. If none can be derived,
		// the first root item is selected so the tree always has a selection when it is non-empty.
		if (tree.getItemCount()>0) {
			ISelection selection = XPathSchemaHelper.createSchemaSelection(tree, contentProvider, getXPathContext(), getEditPart());
			if(selection != null){
				treeViewer.setSelection(selection, true);	
			}else{
				tree.setSelection(new TreeItem[]{tree.getItems()[0]});
			}
		}
		
		new OpenStrategy(tree).addOpenListener(new IOpenEventListener(){

			public void handleOpen(SelectionEvent e) {
				
				XSDConcreteComponent schemaObject = getSchemaObject(e);
				boolean status = true;
				String message = null;
				if( getXPathBuilderHandler() != null &&
					schemaObject != null ){
					
					IStatus selectStatus = getXPathBuilderHandler().isValidSelection(schemaObject);
					// Only an ERROR severity blocks the selection; warnings and a null status
					// leave status true and clear the message.
					if(selectStatus != null && IStatus.ERROR== selectStatus.getSeverity()){
						message = selectStatus.getMessage();
						status = false;
					}
				}
				// The status handler is updated on every open event, so a valid selection clears
				// an earlier error message.
				if(fStatusHandler != null){
					fStatusHandler.setErrorMessage(message);
					fStatusHandler.setStatus(status);
				}

				// When the user has typed a full XPath override, picking a schema node would
				// discard it, so confirmation is required first. Declining leaves both the text
				// and the override untouched.
				if(isOverrided()){
					if (MessageDialog.openConfirm(getVisibleControl().getShell(), XPathUIPlugin.getResourceString("ResetOverrideButtonDialog.Title"), XPathMessages.getInstance().getMessage("ResetOverrideButtonDialog.Confirmation2"))) { //$NON-NLS-1$ //$NON-NLS-2$
						setOverride(false);
						updateVariableTree((Proposal)getProposal());
						selectVariablesProposal();
					}					
				}else{
					updateVariableTree((Proposal)getProposal());
					selectVariablesProposal();
				}
			}
			
		});
	    // key handling for the tree
	    tree.addKeyListener(new SchemaViewerAssistantClosure2(this));

	    // forward traversal events to the assistant
	    tree.addTraverseListener(
	    		new TraverseListener(){
					public void keyTraversed(TraverseEvent e) {
						SchemaViewerAssistant.this.traversed(e);
					}
	    			
	    		}
	    );
		
		return treeViewer;
	}
	
	/**
	 * Obtain the XSD schema object based on the tree selection
	 */
	private XSDConcreteComponent getSchemaObject( SelectionEvent se ){
		
		XSDConcreteComponent schemaObject = null;
		Widget twt = se.item;
		if( twt instanceof TreeItem ){
			Object obj = ((TreeItem)twt).getData();
			if( obj instanceof AssistantItem ){
				obj = ((AssistantItem)obj).getModelObject();
				if( obj instanceof XPathFieldImpl ){	
					if( ((XPathFieldImpl)obj).getFieldObject() instanceof XSDConcreteComponent ){
						schemaObject = (XSDConcreteComponent)((XPathFieldImpl)obj).getFieldObject();
					}
				}
			}
		}
		return schemaObject;
	}
	
	private void selectVariablesProposal() {
		TreeViewer activeTreeViewer = getVisibleTreeViewer();
		
		// This assumes a tree is visible; with no visible tree, activeTreeViewer is null.
		IStructuredSelection structuredSelection = (IStructuredSelection)activeTreeViewer.getSelection();
		
		AssistantItem selectedItem = (AssistantItem)structuredSelection.getFirstElement();
		if (selectedItem==null) {
			return;
		}
		// A null replacement means the user cancelled a prompt, so nothing is sent to the editor.
		replacement = getReplacementFor(selectedItem);
		if (replacement == null) return;
		fireSelectProposalToEditor();
	}
	
	Replacement promptCreateBO(AssistantProposalItem assistantItem) {
		
		Control ctrl = getVisibleControl();
		
		// displays a business object chooser dialog
		SelectionDialog boDialog = new com.ibm.wbit.ui.SelectionDialog(ctrl.getShell(),WBIUIConstants.INDEX_QNAME_DATA_TYPE,null); //default has no filter;
		Replacement replacement = null;
		if (boDialog.open()==Dialog.OK) {
			Object selectedObj = boDialog.getFirstResult();			
			// A cancelled dialog or a result that is not an ArtifactElement yields a null
			// replacement, which callers treat as "insert nothing".
			if (selectedObj!=null && selectedObj instanceof ArtifactElement) {
				final QName boName = ((ArtifactElement)selectedObj).getIndexQName();
				String boNamespace = boName.getNamespace();
				// The index reports "no namespace" with a sentinel value; it is turned into an
				// empty string so the generated call reads createBO("", "Name").
				if (IIndexSearch.NULL_NAMESPACE.equals(boNamespace)) boNamespace = "";
				String precedeBySpace = ""; //$NON-NLS-1$
				if (assistantItem.getProposalItem().getPrecedeBySpace())
					precedeBySpace = " "; //$NON-NLS-1$
				// This produces text such as createBO("ns","Name") followed by a trailing space,
				// with a leading space when the proposal asks for one.
				replacement = new Replacement(precedeBySpace + "createBO(\""+boNamespace+"\",\"" + boName.getLocalName()+"\") "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}

		return replacement;		
	}
	
	
	Replacement promptLiteral(AssistantProposalItem assistantItem) {

		Shell promptShell;
		Composite composite;
		
		final String resultHolder[] = new String[1];
		
		GridLayout layout = new GridLayout(1,false);

		Control ctrl = getVisibleControl();

		// On GTK an untrimmed shell draws no border, so a bordered composite is nested inside a
		// NO_TRIM shell. On other platforms the ON_TOP shell itself holds the controls.
		if (!"gtk".equals(SWT.getPlatform())) {
			promptShell = new Shell(ctrl.getShell(), SWT.ON_TOP);
			composite = promptShell;
		} else {
			promptShell = new Shell(ctrl.getShell(),SWT.NO_TRIM);
		    composite = new Composite(promptShell,SWT.BORDER);
		    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));

		    layout = new GridLayout(1,false);
		    layout.marginHeight = 1;
		}
		
		promptShell.setLayout(layout);
		composite.setLayout(new GridLayout(1,false));
		// Any loss of focus closes the prompt. This ends the modal loop below with whatever the
		// key listener has stored in resultHolder, which may still be null.
		promptShell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event event) {
				promptShell.close();
			}
		});
		Label label = new Label(composite,SWT.NONE);
		
		int proposalType = -1;
		if (assistantItem instanceof AssistantProposalItem) {
			ProposalItem pItem = assistantItem.getProposalItem();
			proposalType = pItem.getType();
		}
		
		// 10: number proposal, 9: string proposal
		if (proposalType == 10) {
			label.setText(Messages.getString("ExpressionEditorAssistant.typeANumber")); //$NON-NLS-1$
		} else if (proposalType == 9) {
			label.setText(Messages.getString("ExpressionEditorAssistant.typeAString")); //$NON-NLS-1$
		} else {
			label.setText(Messages.getString("ExpressionEditorAssistant.typeAChar")); //$NON-NLS-1$
		}
	
		final StyledText textBox = new StyledText(composite,SWT.BORDER | SWT.SINGLE);
		textBox.addKeyListener(new SchemaViewerAssistantClosure5(this, resultHolder, promptShell));		
		
		textBox.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		label.setBackground(textBox.getBackground());
		composite.setBackground(textBox.getBackground());
		promptShell.setBackground(textBox.getBackground());
		promptShell.pack();
		
		Display display = promptShell.getDisplay();
		
		// Calculate the point
		Point ctrlLoc = new Point(ctrl.getBounds().x+ctrl.getBounds().width/2,ctrl.getBounds().y+ctrl.getBounds().height/2);
		Point newLoc = ((Control)(ctrl.getParent())).toDisplay(ctrlLoc);
		
		checkLocation(promptShell.getBounds(),newLoc);
		
		promptShell.setLocation(newLoc);
		
		promptShell.open();

		textBox.setFocus();
		// This nested event loop blocks the caller until the prompt shell is disposed, so the
		// method returns synchronously with the user's input.
		while (!promptShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	
		
		// A null result means the prompt closed without a value, and no replacement is made.
		if (resultHolder[0]==null) {
			return null;
		}
		
		// Number proposals (type 10) are inserted as typed. String proposals (type 9) get a double
		// quote added only on the side that lacks one, so abc and "abc" both become "abc". Every
		// other type is wrapped in single quotes as a character literal.
		if (proposalType!=10) {
			if (proposalType==9) {
				String resultStr = resultHolder[0];
				if (!resultStr.startsWith("\"")) //$NON-NLS-1$
					resultStr = "\"" + resultStr; //$NON-NLS-1$
				if (!resultStr.endsWith("\"")) //$NON-NLS-1$
					resultStr = resultStr + "\""; //$NON-NLS-1$
				resultHolder[0] = resultStr;
			} else {
				resultHolder[0] = "'" + resultHolder[0] + "'"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		// The leading space is added after quoting, so it stays outside the literal.
		if (assistantItem.getProposalItem().getPrecedeBySpace())
			resultHolder[0] = " " + resultHolder[0]; //$NON-NLS-1$
		
		
		return new Replacement(resultHolder[0]);
				
	}
	
	/**
	 * Shifts newLoc in place so the popup fits within the display's right and bottom edges. For
	 * example, a 1920-wide display and a 300-wide popup at x=1800 moves x to 1620. The left and
	 * top edges are not clamped.
	 */
	void checkLocation(Rectangle popupBounds, Point newLoc) {
		Rectangle displayBounds = Display.getCurrent().getBounds();
		if (newLoc.x + popupBounds.width >displayBounds.width) {
			newLoc.x = displayBounds.width - popupBounds.width;
		}
		if (newLoc.y + popupBounds.height>displayBounds.height) {
			newLoc.y = displayBounds.height - popupBounds.height;
		}
	}
	
String promptArrayIndex() {
		
		Shell promptShell;
		Composite composite;
		final String resultHolder[] = new String[1];
		
		GridLayout layout = new GridLayout(1,false);

		Control ctrl = getVisibleControl();

		if (!"gtk".equals(SWT.getPlatform())) {
			promptShell = new Shell(ctrl.getShell(), SWT.ON_TOP);
			composite = promptShell;
		} else {
			promptShell = new Shell(ctrl.getShell(),SWT.NO_TRIM);
		    composite = new Composite(promptShell,SWT.BORDER);
		    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));

		    layout = new GridLayout(1,false);
		    layout.marginHeight = 1;
		    layout.marginWidth = 1;
		}
		
		promptShell.setLayout(layout);
		composite.setLayout(new GridLayout(1,false));
		promptShell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event event) {
				promptShell.close();
			}
		});
		Label label = new Label(composite,SWT.NONE);
		
		label.setText(XPathMessages.getInstance().getMessage("XPathEditorAssistant.repeatingElementIndexPrompt")); //$NON-NLS-1$
		
		// A wrapping multi-line box 30 pixels high is used for the index prompt; its key listener
		// decides when input is committed.
		final StyledText textBox = new StyledText(composite,SWT.BORDER | SWT.WRAP | SWT.MULTI);
		textBox.addKeyListener(new SchemaViewerAssistantClosure7(this, resultHolder, promptShell));			
		
		GridData gData = new GridData(GridData.FILL_HORIZONTAL);
		gData.heightHint = 30;
		textBox.setLayoutData(gData);
		label.setBackground(textBox.getBackground());
		composite.setBackground(textBox.getBackground());
		promptShell.setBackground(textBox.getBackground());
		promptShell.pack();
		Display display = promptShell.getDisplay();
		
		// Calculate the point
		Point ctrlLoc = new Point(ctrl.getBounds().x+ctrl.getBounds().width/2,ctrl.getBounds().y+ctrl.getBounds().height/2);
		Point newLoc = ((Control)(ctrl.getParent())).toDisplay(ctrlLoc);
		
		checkLocation(promptShell.getBounds(),newLoc);
		
		promptShell.setLocation(newLoc);
		
		promptShell.open();
		textBox.setFocus();
		while (!promptShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	
		
		// An empty or cancelled index prompt falls back to "1", so this method never returns null
		// or an empty string.
		if (resultHolder[0] ==null || resultHolder[0].length()==0 || resultHolder[0].equals("")) {
			resultHolder[0] = new String("1"); //$NON-NLS-1$
		}
		
		return resultHolder[0];
				
	}	
	
	public void selectProposal() {
		selectVariablesProposal();
	}
	
	/**
	 * Show the given proposal in the tree, or hide the tree if there is no proposal.
	 */
	public void showProposal(Object obj, DirectEditPart directEditPart) {
		// A null proposal hides the visible tree and re-lays out its shell so the freed space is
		// reclaimed.
		Proposal proposal = (Proposal)obj;

		setEditPart(directEditPart);
		Tree contentAssistTree = getVisibleTree();
		if (proposal == null && contentAssistTree!=null) {
			Shell contentAssistShell = contentAssistTree.getShell();
			contentAssistTree.setVisible(false);
			contentAssistShell.layout();
			return;
		}

		// Save off all the data
		this.proposal = proposal;		
		
		hasVariables(proposal);
		// Make the variables tree visible
		variablesTreeViewer.getTree().setVisible(true);
		
		updateVariableTree(proposal);
		container.layout();
	}
	
	/**
	 * Method verifies if the proposal contains paths that can be used as variables.
	 * 
	 * @return <code>true</code> if proposals contain variables <code>false</code> otherwise.
	 */
	private boolean hasVariables(Proposal proposal) {
		// navigate down the completion paths and look for item types 5 and 8
		Iterator it = proposal.getCompletions().iterator();
		while (it.hasNext()) {
			ProposalItem item = (ProposalItem)it.next();
			if (item.getType()==ProposalItem.VARIABLE || item.getType()==ProposalItem.FIELD) {
				return true;
			}			
		}
		return false;
	}
	
	/**
	 * Decide whether template items are shown: for an empty expression, an implicit
	 * operand with an empty right hand side, or an empty or hint text.
	 */
	protected boolean showTemplateItems(Proposal proposal) {
		// Templates are offered when nothing meaningful is typed yet: an empty expression, an
		// implicit operand with an empty right side, blank text, or hint text.
		Expression expr = proposal.getExpression();
		
		if (expr instanceof EmptyExpression) return true;
		if (expr instanceof SingleOperandExpression) {
			SingleOperandExpression sExpr = (SingleOperandExpression)expr;
			if (sExpr.isImplicitOperand()) {
				if ( sExpr.getRHS() instanceof EmptyExpression) return true;
			}
		}
		
		DirectEditText exprText = editPart.getDirectEditText();
		if (exprText.getText().trim().length()==0 || exprText.isHint()) return true;
		
		return false;
	}	
		
	/**
	 * Decide whether we show templates based on the caret position
	 */
	protected boolean showSecondLevelTemplateItems(Proposal proposal) {
		
		final DirectEditText expressionText = editPart.getDirectEditText();
		TextRange currentStyleRange = StyleManager.findRangeUnderCaret(expressionText.getCaretPosition(), expressionText.getRanges());
		if (currentStyleRange!=null) {
			// The caret's style range is tested against a bit mask; any matching bit enables
			// second-level templates.
			if ((currentStyleRange.getStyle() & 0x430)!=0) {
				return true;
			}
		}
		return false;
	}	
	
	/*
	 * This method provides a tool to modify the replacement depending on the input
	 * AssistantItem's type. This method maybe changed depending on the need to
	 * prompt the user or depending on the given input AssistantItem
	 */
	private Replacement getReplacementFor(AssistantItem selectedItem) {
		if (selectedItem instanceof AssistantProposalItem){
			Replacement replacement = null;
			AssistantProposalItem assistProposalItem = (AssistantProposalItem)selectedItem;
			ProposalItem proposalItem = assistProposalItem.getProposalItem();
			int proposalType = proposalItem.getType();
			// 10: number, 9: string, 13: business object creation
			if (proposalType==10) {
				replacement = promptLiteral(assistProposalItem);
			} else if (proposalType==9) {
				replacement = promptLiteral(assistProposalItem);
			} else if (proposalType==13) {
				replacement = promptCreateBO(assistProposalItem);
			} else {
				replacement = selectedItem.getReplacement();
			}
			
			if (replacement!=null) {
				replacement.setReplaceStart(proposalItem.getReplacementStart());
				replacement.setReplaceEnd(proposalItem.getReplacementEnd());
			}
			return replacement;
		} else {
			// Items that are not proposal items are schema nodes; their path is rewritten to an
			// absolute, indexed XPath.
			Replacement replacement =  XPathAssistantHelper.getReplacement(selectedItem);
			return updateReplacementFor(replacement);
		}
	}

	
	/*
	 * This method provides a tool to modify the replacement depending on whether random
	 * schema nodes not relative to the root path are selected.
	 */
	private Replacement updateReplacementFor(Replacement originalReplacement) {

		Replacement newReplacement = null;
		
		String schemaPath = originalReplacement.getText().trim();
		
		// check if the root node is selected
		if(XPathAssistantHelper.isSelectionRoot(this.getVisibleTreeViewer().getTree())){
			newReplacement = new Replacement("/"); //$NON-NLS-1$
			return newReplacement;
		}
				
		String updatedSchemaPath = "/" + schemaPath; //$NON-NLS-1$
		// replace 1..n wih []
		updatedSchemaPath = updatedSchemaPath.replaceAll("1\\.\\.n", "[ ]");

		// The check is "> 0" rather than ">= 0"; the path always starts with "/", so a slot can
		// never sit at position 0 and any slot found triggers the prompt.
		if( updatedSchemaPath.indexOf("[ ]") > 0 ){
			String indexNum = promptArrayIndex();
			if(indexNum != null){
				// Every "[ ]" slot gets the same index from a single prompt, so "/a[ ]/b[ ]" with
				// input 2 becomes "/a[2]/b[2]".
				updatedSchemaPath = updatedSchemaPath.replaceAll("\\[ \\]", "[" + indexNum + "]");
			}
		}		
		newReplacement =  new Replacement(updatedSchemaPath);
		
		return newReplacement;
	}	
	
	/**
	 * Update the TreeViewer to show the items that match the given proposal.
	 * 
	 * @param proposal
	 */
	protected void updateVariableTree(Proposal proposal) {

		Expression expression = proposal.getExpression();
		
		SchemaAssistantContentProvider contentProvider = (SchemaAssistantContentProvider)getVisibleTreeViewer().getContentProvider();

		// The non-variables tree shows schema objects only, so variable entries are removed before
		// the new proposal items are loaded.
		if (getVisibleTreeViewer() == nonVariablesTreeViewer){
			contentProvider.removeVariables();
		}
		
		contentProvider.updateProposalItems(proposal.getCompletions(),proposal);
		// update the replacements
		contentProvider.updateProposalReplacements(proposal.getReplacements(),proposal);
		
		final ExpressionText directEditText = (ExpressionText) editPart.getDirectEditText();
		
		// The first-level template and extra items take precedence. Second-level templates apply
		// only when the caret is inside a styled range, and otherwise both groups are hidden.
		boolean showTemplates = showTemplateItems(proposal);
		if (showTemplates) {
			AssistantItem templateItems[] = directEditText.getTemplateItems();
			contentProvider.showTemplates(true, templateItems);
			updateReplacements(templateItems, proposal);
			AssistantItem extraItems[] = directEditText.getExtraItems(); 
			updateReplacements(extraItems,proposal);
			contentProvider.showExtraItems(true, extraItems);
		} else if (showSecondLevelTemplateItems(proposal)) {
			AssistantItem templateItems[] = directEditText.getSecondLevelTemplateItems();
			updateReplacements(templateItems,proposal);
			contentProvider.showTemplates(true, templateItems);			
			AssistantItem extraItems[] = directEditText.getExtraItems();
			contentProvider.showExtraItems(false, extraItems);
		} else {
			contentProvider.showTemplates(false, directEditText.getTemplateItems());
			contentProvider.showExtraItems(false, directEditText.getExtraItems());
		}
	}
	
	protected void checkRootSelection(){
		
		// check if the root node is selected
		if(XPathAssistantHelper.isSelectionRoot(this.getVisibleTreeViewer().getTree()) ){
			editPart.getDirectEditText().textChanged("/");
		}
		
	}
		
	/**
	 * Template and extra items replace the whole current expression, from its start to its end,
	 * rather than the proposal's own range.
	 */
	private void updateReplacements(AssistantItem[] items, Proposal proposal) {
		int replaceStart = proposal.getExpressionStart();
		int replaceEnd = proposal.getExpressionEnd();
		for (int i = 0; i < items.length; i++) {
			Replacement replacement = items[i].getReplacement();
			replacement.setReplaceStart(replaceStart);
			replacement.setReplaceEnd(replaceEnd);
		}
	}	
	
	public static AssistantItem createTemplateItem(String uiText, String sampleText) {
		// Template items are typed 1 and share the template icon; their replacement start is set
		// by createReplacement.
		final Image image = GraphicsProvider.getInstance().getImage("icons/template.gif"); //$NON-NLS-1$
		final AssistantItem item = new AssistantItem(null, uiText, image, createReplacement(sampleText));
		// template item type
		item.setType(1);
		return item;
	}	
	
	/**
	 * Creates a Replacement for a TEMPLATE AssistantItem.  The replacement will have text formatted using TEMPLATE_LABELS
	 * from sampleText  as well as replaceStart set initially.
	 */
	private static Replacement createReplacement(String sampleText) {

		// The sample text's {0}, {1} and {2} are filled with the placeholder forms of the
		// variable, method and number fragments.
		String text = MessageFormat.format(sampleText, TEMPLATE_LABELS);
		
		// if no replacements were found, just return the raw text
		int start = text.indexOf(Template_Select_Variable);
		if(start < 0) start = text.indexOf(Template_Select_Method);
		if(start < 0) start = text.length();
		return new Replacement(text, start);
	}	
	
	/**
	 * Check to see if an exact expression is provided by the user or not.
	 * 
	 * @return boolean value. Is true if xPath is provided. Is false otherwise.
	 */
	public boolean isOverrided(){
		// The override flag lives in the model reached through the root edit part, so a new helper
		// is created on each call rather than caching the state.
		XPathEditPartHelper helper = new XPathEditPartHelper(locEditPart.getRootEditPart());

		if(helper.isFullXPathOverrided()){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Set a flag for the XPath Builder.
	 * Sets the flag to the model.
	 * 
	 * @param flag boolean value.
	 */
	public void setOverride(boolean flag){
		XPathEditPartHelper helper = new XPathEditPartHelper(locEditPart.getRootEditPart());
		// The override state is written through to the model; the second argument is passed as
		// true on every call from this class.
		helper.setOverride(flag, true);
	}	
	
	/**
	 * Get the XPath builder's context
	 * 
	 * @return XPathContext object.
	 */
	public XPathContext getXPathContext(){
		return (XPathContext)((ExpressionRootEditPart)getEditPart().getRoot()).getContext();
	}
	
	/**
	 * Get the XPath builder handler
	 * @return IXPathBuilderHandler. 
	 */
	public IXPathBuilderHandler getXPathBuilderHandler(){
		// A default handler is created lazily, so this getter never returns null, even after null
		// has been passed to the setter.
		if( fXPathBuilderHandler == null ){
			fXPathBuilderHandler = new DefaultXPathBuilderHandler();
		}
		return fXPathBuilderHandler;
	}

	/**
	 * Set the XPath builder handler
	 */
	public void setXPathBuilderHandler(IXPathBuilderHandler xpathBuilderHandler) {
		this.fXPathBuilderHandler = xpathBuilderHandler;
	}
	
}

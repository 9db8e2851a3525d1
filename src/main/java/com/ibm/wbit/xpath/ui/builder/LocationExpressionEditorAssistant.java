/*
 * Drives a content-assist popup for a location-expression editor: it builds two tree viewers, one
 * for proposals that include variables or fields and one for everything else, and shows only one
 * of them at a time. showProposal picks the tree, and updateVariableTree fills it from the
 * proposal's completions, replacements and template items. When the user opens an item,
 * selectVariablesProposal turns it into a Replacement. Some item types first open a small modal
 * prompt for a literal, a business-object type or an array index. The result is passed to the
 * editor through fireSelectProposalToEditor; a cancelled prompt yields null and nothing is
 * inserted.
 */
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
import com.ibm.wbit.xpath.ui.utils.XPathAssistantHelper;

import java.text.MessageFormat;
import java.util.Iterator;

import org.eclipse.jface.util.IOpenEventListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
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

/**
 * Both trees live in the same parent composite and share one label provider, while each has its
 * own content provider; the edit part must be set before createControl, since tree creation reads
 * its root context.
 */
public class LocationExpressionEditorAssistant extends Assistant {
	
	private final static String copyright ="Licensed Material - Property of Example Corp <<PART NUMBER - 5724-D15>> (C) Copyright Example Corp 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	
	/**
	 * These three texts serve twice: as MessageFormat arguments in TEMPLATE_LABELS and as search
	 * strings that place the caret in createReplacement.
	 */
	private static final String Template_Select_Variable = 
		Messages.getString("AssistantItem.selectVariable"); //$NON-NLS-1$
	private static final String Template_Select_Method = 
		Messages.getString("AssistantItem.selectMethod"); //$NON-NLS-1$
	private static final String Template_Enter_Number = 
		Messages.getString("AssistantItem.enterNumber"); //$NON-NLS-1$
	
	private static final Object Replacement_Item_Data = new Object();

	/**
	 * Supplies arguments {0}, {1} and {2}, in this order, when createReplacement formats a
	 * template string.
	 */
	private static final String[] TEMPLATE_LABELS = {
		  ExpressionText.strToPlaceHolder(Template_Select_Variable),
		  ExpressionText.strToPlaceHolder(Template_Select_Method),
		  ExpressionText.strToPlaceHolder(Template_Enter_Number)
		  };
	/**
	 * After showProposal runs, at most one of these two trees is visible; getVisibleTreeViewer
	 * checks this one first.
	 */
	protected TreeViewer variablesTreeViewer;
	protected TreeViewer nonVariablesTreeViewer;
	
	
	
	/**
	 * Read only inside createTreeViewer, so a change after createControl does not reach trees that
	 * already exist.
	 */
	private boolean showJavaFields = true;
	
	AssistantLabelProvider labelProvider;
							
	public void showJavaFields(boolean show) {
		showJavaFields = show;
	}

	/**
	 * Since the control for this assistant has not yet been created, we need
	 * to do that here. In fact, we are going to create two controls, 1 for
	 * Variables, and 1 for `non-variables.'
	 */
	protected void createControl(Composite parent) {
		// Must be created before the viewers, because createTreeViewer hands it to each of them.
		labelProvider = new AssistantLabelProvider();

		variablesTreeViewer =
			createTreeViewer(parent);
		nonVariablesTreeViewer =
			createTreeViewer(parent);

		hideControl();
	}

	/**
	 * @see com.ibm.wbit.visual.editor.directedit.assistant.Assistant#createdControl()
	 */
	protected boolean createdControl() {
		// Both viewers are created together in createControl, so checking one of them is enough.
		if (variablesTreeViewer != null)
			return true;
			
		return false;
	}	
	
	protected boolean hasSelection(){
		Tree currentTree = getVisibleTree();
		
		if (currentTree !=null)
			return (currentTree.getSelection().length > 0);
			
		return false;
	}
	/**
	 * Returns the control for this assistant,
	 * We are going to have two trees, so that we can manipulate each separately.
	 */
	public Control getVisibleControl() {
		return getVisibleTree();
	}

	public Tree getVisibleTree() {
		TreeViewer viewer  =getVisibleTreeViewer();
		if (viewer == null)
			return null;
		
		return viewer.getTree();
	}			

	public TreeViewer getVisibleTreeViewer() {
		// If both trees were visible, the variables tree would win.
		if (variablesTreeViewer != null && variablesTreeViewer.getTree().isVisible())
			return variablesTreeViewer;
		if (nonVariablesTreeViewer != null && nonVariablesTreeViewer.getTree().isVisible())
			return nonVariablesTreeViewer;
		return null;		
	}
	
	protected int getItemHeight() {
		Tree tree = getVisibleTree();
		
		if (tree != null)
			return tree.getItemHeight();

		// Returns 0 when neither tree is visible.
		return 0;
	}

	/**
	 * Hides the control.
	 */
	protected void hideControl() {
		Tree tree = getVisibleTree();
		
		if (tree != null)
			tree.setVisible(false);
	}

	/**
	 * The focus should always be set to the visible tree.
	 */
	public void	setFocus() {
		Tree tree = getVisibleTree();
		
		if (tree != null)
			tree.setFocus();
	}	
	
	private TreeViewer createTreeViewer(Composite parent){
		// SWT.SINGLE allows at most one selected item, which matches selectVariablesProposal
		// reading only the first selected element.
		Tree tree = new Tree(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
		TreeViewer viewer = new TreeViewer(tree);
		viewer.setLabelProvider(labelProvider);

		//Now register the contents.
		LocationAssistantContentProvider cp = 
			new LocationAssistantContentProvider(
					viewer, 
					((ExpressionRootEditPart) editPart.getRoot()).getContext(), 
					editPart.getDirectEditText().getTemplateItems());
		cp.showJavaFields(showJavaFields);

		viewer.setContentProvider(cp);
		viewer.setInput(cp.getInput()); 	

		// Preselects the first row so that an open event applies to an item straight away.
		if (tree.getItemCount() > 0) {
			tree.setSelection(new TreeItem[] { tree.getItems()[0] });
		}

		OpenStrategy openStrategy = 
			new OpenStrategy(tree); 
		
		// On open, the tree is refreshed from the current proposal first, and then the selection
		// is turned into a replacement.
		openStrategy.addOpenListener(new IOpenEventListener() {
			public void handleOpen(SelectionEvent e) {					
				updateVarTree((Proposal) getProposal());
				selectVariablesProposal();
			}
		});	
		
		// Key and traversal events are forwarded to the inherited handlers, so both trees react to
		// the keyboard in the same way.
		tree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				handleKeyDown(e);
			}
		});		
		tree.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				traversed(e);
			}
		});			

		return viewer;
	}
		
	private void selectVariablesProposal(){
		// Only the first selected element is used; with no selection the method returns and
		// nothing is sent to the editor.
		AssistantItem item = (AssistantItem)((IStructuredSelection)getVisibleTreeViewer().getSelection()).getFirstElement();
		
		if (item == null)
			return;
			
		// Stores the result in the inherited replacement field that fireSelectProposalToEditor
		// sends; it is null when a prompt was cancelled, and then nothing is fired.
		replacement = getReplacementFor(item);
		if(replacement == null)
			return;
		else{
			fireSelectProposalToEditor();
		}
	}
	
	/**
	 * Prompt for a business object type and generate the corresponding
	 * createBO() operation string. 
	 */
	Replacement promptCreateBO(AssistantProposalItem item){
		Control control = getVisibleControl();
		
		// The dialog is filtered to data-type entries in the index.
		SelectionDialog dialog = new SelectionDialog(control.getShell(),WBIUIConstants.INDEX_QNAME_DATA_TYPE,null);
		
		if( dialog.open() == Window.OK){
			Object o = dialog.getFirstResult();
			if (o != null && o instanceof ArtifactElement){
				QName qName = ((ArtifactElement)o).getIndexQName();	
				String namespace = qName.getNamespace();
                // The index's null-namespace marker becomes an empty string. For example,
                // namespace "ns" and local name "Customer" give createBO("ns","Customer") followed
                // by a trailing space.
                if (IIndexSearch.NULL_NAMESPACE.equals(namespace)) namespace = "";
                String prefix = "";
                if (item.getProposalItem().getPrecedeBySpace()) prefix = " ";
                String replacementText = 
                	prefix + "createBO(\"" + namespace + "\",\"" + qName.getLocalName() + "\") ";
                    // pre and post space
				
				return new Replacement(replacementText );
			}
		}

		return null;
	}

	/**
	 * Get the literal string value from the user and return a 
	 * replacement of this item
	 */
	 Replacement promptLiteral(AssistantProposalItem item){
		// A one-element array lets the anonymous key listener pass the typed text back out of the
		// event loop.
		final String results[] = new String[1];
		final Shell promptShell;
		Composite parent;
		GridLayout layout = new GridLayout(1, false);
		Control control = getVisibleControl();
		
		// On GTK the shell has no trim and a bordered composite holds the widgets, with 1-pixel
		// margins; on other platforms an ON_TOP shell is the parent itself.
		if("gtk".equals(SWT.getPlatform())) {
			promptShell = new Shell(control.getShell(), SWT.NO_TRIM);
			
            parent = new Composite(promptShell, SWT.BORDER);
            parent.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_FILL));
            layout = new GridLayout(1, false);
            layout.marginHeight = 1;
            layout.marginWidth = 1;
        } else {
        	 promptShell = new Shell(control.getShell(), SWT.ON_TOP);
        	 parent = promptShell;       	
		}
		promptShell.setLayout(layout);
		
		parent.setLayout(new GridLayout(1,false));
		// Losing the focus cancels the prompt.
		promptShell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				promptShell.close();
			}
		});	
		
		Label l1 = new Label(parent,SWT.NULL);
		
		
		// Stays -1 when the item is not an AssistantProposalItem; that value gets the third label
		// and single quotes below.
		int itemType = -1;
		if (item instanceof AssistantProposalItem){
			itemType = item.getProposalItem().getType();
		}
		if (itemType == 10)
			l1.setText(Messages.getString("ExpressionEditorAssistant.typeANumber")); //$NON-NLS-1$
		else if (itemType == 9)
			l1.setText(Messages.getString("ExpressionEditorAssistant.typeAString")); //$NON-NLS-1$
		else
			l1.setText(Messages.getString("ExpressionEditorAssistant.typeAChar")); //$NON-NLS-1$
			
			
		final StyledText st = new StyledText(parent, SWT.BORDER | SWT.SINGLE);
		st.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Only Enter stores a value; closing the shell any other way leaves results[0]
				// null.
				if (e.character == SWT.CR){
					results[0] = ((StyledText)e.widget).getText();
					promptShell.close();
				}
			}
		});
		st.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		l1.setBackground(st.getBackground());
		parent.setBackground(st.getBackground());
		promptShell.setBackground(st.getBackground());
					
		promptShell.pack();
		Display display = promptShell.getDisplay();
				
		//Position the prompt in the middle of the assistant control.
		Rectangle bounds = control.getBounds();
		// Uses the centre of the assistant control in its parent's coordinates; for bounds x=10,
		// y=20, width 200, height 100 this is (110, 70), which is then converted to display
		// coordinates and used as the prompt's upper-left corner.
		Point compositeLocation = new Point(bounds.x + (bounds.width/2), bounds.y + (bounds.height/2));
		
		Point upperLeftCorner = control.getParent().toDisplay(compositeLocation);		
		// checkLocation changes upperLeftCorner in place, so the clamped point is what setLocation
		// receives.
		checkLocation(promptShell.getBounds(), upperLeftCorner);
		promptShell.setLocation(upperLeftCorner );	
		
		// The event loop below blocks this method until the shell is disposed, either by Enter or
		// by deactivation, which makes the prompt modal for the caller.
		promptShell.open();		
		st.setFocus();

		// sitting in limbo loop !
		while (!promptShell.isDisposed())
			if (!display.readAndDispatch()) display.sleep();

		
		if (results[0] == null)
			// the prompt was closed without a value
			return null;
		
		
		
		// Type 10 text is inserted as typed. Type 9 gets double quotes only where they are
		// missing, so abc becomes "abc" and "abc" stays unchanged. Any other type is wrapped in
		// single quotes, so x becomes 'x'.
		if (itemType != 10) {
			if (itemType == 9){
				String tmp = results[0];
				if (!tmp.startsWith("\"")) //$NON-NLS-1$
					tmp = "\""+ tmp; //$NON-NLS-1$
				if (!tmp.endsWith("\"")) //$NON-NLS-1$
					tmp = tmp +"\""; //$NON-NLS-1$
				results[0] = tmp;						
			}
			else {
				results[0] = "'" + results[0] + "'"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
        // Adds a leading space when the proposal item asks to be preceded by one.
        if (item.getProposalItem().getPrecedeBySpace()) {
            results[0] = " " + results[0];
        }
		return new Replacement(results[0]);
	}


    /**
     * Pulls the point left or up so the shell's right and bottom edges stay on the display. For
     * example, with display width 1920, shell width 300 and x 1800, x becomes 1620. Negative
     * coordinates are not changed.
     */
    void checkLocation(Rectangle bounds, Point location) {
        Display display = Display.getCurrent();
        Rectangle viewLocation = display.getBounds();
        if (location.x + bounds.width > viewLocation.width)
            location.x = viewLocation.width - bounds.width;
        if (location.y + bounds.height > viewLocation.height)
            location.y = viewLocation.height - bounds.height;
    }

	/**
	 * Builds the same prompt as promptLiteral but with a wrapping multi-line field 30 pixels high,
	 * and returns the raw text, or null when the prompt is closed without a value.
	 */
	String promptArrayIndex(){
		final String results[] = new String[1];
		final Shell promptShell;
		Composite parent;
		GridLayout layout = new GridLayout(1, false);
		Control control = getVisibleControl();
		
		if("gtk".equals(SWT.getPlatform())) {
			promptShell = new Shell(control.getShell(), SWT.NO_TRIM);
			
            parent = new Composite(promptShell, SWT.BORDER);
            parent.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_FILL));
            layout = new GridLayout(1, false);
            layout.marginHeight = 1;
            layout.marginWidth = 1;
        } else {
        	 promptShell = new Shell(control.getShell(), SWT.ON_TOP);
        	 parent = promptShell;       	
		}
		promptShell.setLayout(layout);
		
		parent.setLayout(new GridLayout(1,false));
		// Losing the focus cancels the prompt.
		promptShell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				promptShell.close();
			}
		});		
			
		Label l1 = new Label(parent,SWT.NULL);
		l1.setText(XPathMessages.getInstance().getMessage("XPathEditorAssistant.repeatingElementIndexPrompt")); //$NON-NLS-1$
			
		final StyledText st = new StyledText(parent, SWT.BORDER|SWT.WRAP|SWT.MULTI);
		// The listener receives results and promptShell; whatever it leaves in results[0] is what
		// this method returns.
		st.addKeyListener(new LocationExpressionEditorAssistantClosure7(this, results, promptShell));
			
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.heightHint=30;
		
		st.setLayoutData(gd);
		l1.setBackground(st.getBackground());
		parent.setBackground(st.getBackground());
		promptShell.setBackground(st.getBackground());
				
		promptShell.pack();
		Display display = promptShell.getDisplay();
				
		//Position the prompt in the middle of the assistant control.
		Rectangle bounds = control.getBounds();
		Point compositeLocation = new Point(bounds.x + (bounds.width/2), bounds.y + (bounds.height/2));
		
		Point upperLeftCorner = control.getParent().toDisplay(compositeLocation);		
		checkLocation(promptShell.getBounds(), upperLeftCorner);
		promptShell.setLocation(upperLeftCorner );	
		
		promptShell.open();		
		st.setFocus();

		// sitting in limbo loop !
		while (!promptShell.isDisposed())
			if (!display.readAndDispatch()) display.sleep();

		if (results[0] == null)
			return null;
		
		else
			return results[0];		
	}	

	/** 
	 * If there is a selection, then make the proposal. Is this is a _Prompt_ Item,
	 * then make sure to bring up a prompt for input
	 *
	 */	
	public void selectProposal(){
		// Public entry point that shares the same path as the tree's open event, without
		// refreshing the tree first.
		selectVariablesProposal();
	}		

	/**
	 * This method displays the proposal from the specified editpart.
	 * @see com.ibm.wbit.visual.editor.directedit.assistant.Assistant#showProposal(Object, DirectEditPart)
	 */
	public void showProposal(Object obj, DirectEditPart editPart) {
		Proposal proposal = (Proposal) obj;
		
		this.setEditPart(editPart);
		Tree thisTree = getVisibleTree();
				
		// A null proposal hides the tree and returns. If no tree is visible, it only returns.
		if (proposal == null) {
			if (thisTree != null) {
				Shell shell=thisTree.getShell();
				thisTree.setVisible(false);
				shell.layout();
			}
			return;
		}
	
		this.proposal = proposal;
		// A proposal with at least one variable or field completion is shown in the variables
		// tree, and any other proposal in the non-variables tree.
		boolean hasVariables = hasVariables(proposal);
		
		variablesTreeViewer.getTree().setVisible(hasVariables);
		nonVariablesTreeViewer.getTree().setVisible(!hasVariables);

		updateVariableTree(proposal);
		// The content area is laid out again because the two trees have just changed visibility.
		assistantWindow.getContentArea().layout();
	}
	
	/**
	 * Tells whether any completion of the proposal is of type 5 or 8.
	 * @param proposal
	 * @return boolean
	 */
	private boolean hasVariables(Proposal proposal) {
		// Stops at the first variable or field completion; a proposal with no completions gives
		// false.
		Iterator<?> it = proposal.getCompletions().iterator();
		while (it.hasNext()) {
			ProposalItem item = (ProposalItem)it.next();
			if (item.getType() == ProposalItem.VARIABLE ||
					item.getType() == ProposalItem.FIELD)
				return true;
		}
		return false;
	}

	/**
	 * Tells whether the first level template items should be shown.
	 * @param proposal
	 * @return boolean
	 */
	protected boolean showTemplateItems(Proposal proposal) {
		// Top-level templates are shown for an empty expression, for a single-operand expression
		// whose operand is implicit and whose right-hand side is empty, and for blank or hint
		// text.
		Expression expression = proposal.getExpression();
		if (expression instanceof EmptyExpression) {
			return true;
		}
		else if (expression instanceof SingleOperandExpression) {
			SingleOperandExpression single = (SingleOperandExpression)expression;
			if (single.isImplicitOperand() && single.getRHS() instanceof EmptyExpression)
				return true;
		}
		DirectEditText editText = editPart.getDirectEditText();
		if (editText.getText().trim().length() == 0 ||
				 editText.isHint()) { 
			return true;
		}
		return false;
	}
	
	protected boolean showSecondLevelTemplateItems(Proposal proposal) {
		DirectEditText editText = editPart.getDirectEditText();
		// With no styled range under the caret there are no second-level templates; otherwise the
		// range's style bits are tested against the mask 0x430.
		TextRange range = StyleManager.findRangeUnderCaret(editText.getCaretPosition(), editText.getRanges());
		if (range == null) {
			return false;
		}
		else if ((range.getStyle() & 0x430) != 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the replacement for the specified item.
	 * @param item	the selected item.
	 * @return an Replacement for the selected item.
	 */
	private Replacement getReplacementFor(AssistantItem item) {
		
		// Proposal items may open a prompt. Other items get their replacement from
		// XPathAssistantHelper and may then be asked for an array index.
		if (item instanceof AssistantProposalItem) {
			Replacement replacement = null;
			AssistantProposalItem assistantProposalItem = (AssistantProposalItem)item;
			ProposalItem proposalItem = assistantProposalItem.getProposalItem();
			int proposalType = proposalItem.getType();
			// Types 10 and 9 ask for a literal and type 13 asks for a business-object type; every
			// other type uses the item's prebuilt replacement.
			if (proposalType == 10) {
				replacement = promptLiteral(assistantProposalItem);
			} else if (proposalType == 9) {
				replacement = promptLiteral(assistantProposalItem);
			} else if (proposalType == 13) {
				replacement = promptCreateBO(assistantProposalItem);
			} else {
				replacement = item.getReplacement();
			}
			// The text range comes from the proposal item; a cancelled prompt returns null and no
			// range is set.
			if (replacement != null) {
				replacement.setReplaceStart(proposalItem.getReplacementStart());
				replacement.setReplaceEnd(proposalItem.getReplacementEnd());
			}
			
			return replacement;
		}
		else {
			Replacement rep = XPathAssistantHelper.getReplacement(item);
			return updateReplacementFor(rep);
		}
	}

	/**
	 * Update the specified replacement.
	 * @param rep
	 * @return the updated replacement.
	 */
	private Replacement updateReplacementFor(Replacement rep) {
		Replacement result = rep;
		String replacement = rep.getText();
		// Turns each 1..n marker into "[ ]". For example, order/item1..n becomes order/item[ ],
		// and entering 2 then gives order/item[2]. Because the check is > 0, a "[ ]" at index 0
		// does not trigger the prompt.
		replacement = replacement.replaceAll("1\\.\\.n", "[ ]"); //$NON-NLS-1$ //$NON-NLS-2$
		if (replacement.indexOf("[ ]") > 0) { //$NON-NLS-1$
			String index = promptArrayIndex();
			if (index != null) {
				// String.replace fills every "[ ]" in the text with the same index.
				replacement = replacement.replace("[ ]", "[" + index + "]"); //$NON-NLS-1$ //$NON-NLS-2$
				result = new Replacement(replacement);
			}
			else {
				// Cancelling the index prompt makes the whole replacement null, so nothing is
				// inserted.
				result = null;
			}
		}
		return result;
	}

	/**
	 * This method taht updates the currently visible variable tree. We have to two 
	 * trees to consider In practices upudate is only called on the visible tree.
	 * 
	 * @param proposal the proposal that will update the view
	 */
	protected void updateVariableTree(Proposal proposal) {
		proposal.getExpression();
		LocationAssistantContentProvider cp = 
			(LocationAssistantContentProvider) getVisibleTreeViewer().getContentProvider();
		
		// The non-variables tree has its variables removed before the proposal items are loaded.
		if (getVisibleTreeViewer() == nonVariablesTreeViewer)
			cp.removeVariables();

		cp.updateProposalItems(proposal.getCompletions(), proposal);
		cp.updateProposalReplacements(proposal.getReplacements(), proposal);
		ExpressionText editText = (ExpressionText) editPart.getDirectEditText();
		// At most one template level is shown. Top-level templates come with the extra items;
		// second-level templates hide the extra items; otherwise both are hidden.
		if (showTemplateItems(proposal)) {
			AssistantItem[] templateItems = editText.getTemplateItems();
			cp.showTemplates(true, templateItems);
			updateReplacements(templateItems, proposal);
			AssistantItem extraItems[] = editText.getExtraItems();
			updateReplacements(extraItems, proposal);
			cp.showExtraItems(true, extraItems);
		}
		else if (showSecondLevelTemplateItems(proposal)) {
			AssistantItem secondLevelTemplateItems[] = editText.getSecondLevelTemplateItems();
			updateReplacements(secondLevelTemplateItems, proposal);
			cp.showTemplates(true, secondLevelTemplateItems);
			cp.showExtraItems(false, editText.getExtraItems());
		}
		else {
			cp.showTemplates(false, editText.getTemplateItems());
			cp.showExtraItems(false, editText.getExtraItems());
		}
		
		// first holds the content provider's first top-level element, or stays null when there is
		// none.
		Object[] first = (Object[]) null;
		Object[] elements = cp.getElements(cp.getInput());
		if (elements != null && elements.length > 0)
			first = new Object[]{elements[0]};

		Tree thisTree=getVisibleTreeViewer().getTree();

		TreeItem[] items = thisTree.getItems();
		
		// Selects the first tree row directly, before the viewer selection below is set.
		if (items.length > 0)
					thisTree.setSelection(new TreeItem[] { items[0] });
			
		// No Content .. Don't show the helper ....
		if (first  == null)
		{
			// With no elements the method returns without setting a viewer selection; the window
			// is also hidden unless its open mode is 3 or 1.
			if (assistantWindow != null && (assistantWindow.getOpenMode() != 3 && 
				assistantWindow.getOpenMode() != 1 )) {
				assistantWindow.hide();
			}
			return;
		}
		
		// Passing true also scrolls the first element into view.
		getVisibleTreeViewer().setSelection(new StructuredSelection(first), true);
	}
	
	/**
	 * This method taht updates the currently visible variable tree. We have to two 
	 * trees to consider In practices upudate is only called on the visible tree.
	 * 
	 * @param proposal the proposal that will update the view
	 */
	protected void updateVarTree(Proposal proposal) {
		// Runs the same content refresh as updateVariableTree but does not change the selection or
		// hide the window; the open listener calls it before the selection is applied.
		proposal.getExpression();
		LocationAssistantContentProvider cp = 
			(LocationAssistantContentProvider) getVisibleTreeViewer().getContentProvider();
		
		if (getVisibleTreeViewer() == nonVariablesTreeViewer)
			cp.removeVariables();

		cp.updateProposalItems(proposal.getCompletions(), proposal);
		cp.updateProposalReplacements(proposal.getReplacements(), proposal);
		ExpressionText editText = (ExpressionText) editPart.getDirectEditText();
		if (showTemplateItems(proposal)) {
			AssistantItem[] templateItems = editText.getTemplateItems();
			cp.showTemplates(true, templateItems);
			updateReplacements(templateItems, proposal);
			AssistantItem extraItems[] = editText.getExtraItems();
			updateReplacements(extraItems, proposal);
			cp.showExtraItems(true, extraItems);
		}
		else if (showSecondLevelTemplateItems(proposal)) {
			AssistantItem secondLevelTemplateItems[] = editText.getSecondLevelTemplateItems();
			updateReplacements(secondLevelTemplateItems, proposal);
			cp.showTemplates(true, secondLevelTemplateItems);
			cp.showExtraItems(false, editText.getExtraItems());
		}
		else {
			cp.showTemplates(false, editText.getTemplateItems());
			cp.showExtraItems(false, editText.getExtraItems());
		}
		
		
	}
	
	private void updateReplacements(AssistantItem[] items, Proposal proposal) {
		// Each replacement covers the whole expression of the proposal
		int replaceStart = proposal.getExpressionStart();
		int replaceEnd = proposal.getExpressionEnd();
		
		for (int i=0; i<items.length; i++) {
			Replacement replacement = items[i].getReplacement();
			replacement.setReplaceStart(replaceStart);
			replacement.setReplaceEnd(replaceEnd);
		}
	}
	
	/**
	 * Builds a type-1 item with the template icon and no data, whose replacement comes from
	 * createReplacement.
	 */
	public static AssistantItem createTemplateItem(String strItem, String strReplacement) {
		Image image = GraphicsProvider.getInstance().getImage("icons/template.gif");
		AssistantItem item = new AssistantItem(null, strItem, image, createReplacement(strReplacement));
		item.setType(1);
		return item;
	}

	private static Replacement createReplacement(String strReplacement) {
		// MessageFormat fills {0}, {1} and {2} from TEMPLATE_LABELS, and apostrophes in
		// strReplacement follow MessageFormat quoting. The caret goes to the first select-variable
		// text, otherwise the first select-method text, otherwise the end; a template with
		// neither, such as true, gets caret 4.
		String formatted = MessageFormat.format(strReplacement, TEMPLATE_LABELS);
		int caretPos = formatted.indexOf(Template_Select_Variable);
		if (caretPos < 0) {
			caretPos = formatted.indexOf(Template_Select_Method);
		}
		if (caretPos < 0) {
			caretPos = formatted.length();
		}
		return new Replacement(formatted, caretPos);
	}
	
}

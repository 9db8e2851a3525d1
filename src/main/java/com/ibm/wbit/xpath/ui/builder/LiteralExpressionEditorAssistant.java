/*
 * Drives a content-assist popup for a literal expression editor. It holds two tree viewers, each
 * backed by its own LiteralAssistantContentProvider, and shows one of them: the variables tree
 * when the proposal has variable or field completions, otherwise the non-variables tree.
 * showProposal picks the tree and calls updateVariableTree, which refreshes the provider and
 * selects the first row. Opening a row, or calling selectProposal, resolves a Replacement and
 * hands it to the XPathLiteralText editor; some item types first prompt for literal text or a
 * business object type. editPart must be set before createControl, because building each viewer
 * reads the edit part's root context and template items.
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
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.visual.editor.directedit.assistant.OpenStrategy;
import com.ibm.wbit.xpath.ui.XPathMessages;
import com.ibm.wbit.xpath.ui.editpart.XPathLiteralText;
import com.ibm.wbit.xpath.ui.utils.XPathAssistantHelper;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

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
 * Assistant that display list of variable proposals in a literal expression
 * editor.
 */
public class LiteralExpressionEditorAssistant extends Assistant {
	
	/**
	 * Only one of these trees is made visible by showProposal. When both are visible,
	 * getVisibleTreeViewer returns the variables tree.
	 */
	protected TreeViewer variablesTreeViewer;
	protected TreeViewer nonVariablesTreeViewer;	
    
    /**
     * Read only inside createTreeViewer and copied into each new provider, so changing it after
     * createControl does not affect viewers that already exist.
     */
    private boolean showJavaFields = true;

    /**
     * Shared by both viewers, so it must be assigned before createTreeViewer runs.
     */
    AssistantLabelProvider labelProvider;

	public void showJavaFields(boolean value) {
		this.showJavaFields = value;
	}

	/**
	 * The label provider is created first because createTreeViewer installs it on each viewer.
	 * hideControl then hides whichever tree is visible at that point.
	 */
	protected void createControl(Composite parent) {    
    this.labelProvider = new AssistantLabelProvider();
		variablesTreeViewer = createTreeViewer(parent);
		nonVariablesTreeViewer = createTreeViewer(parent);
    hideControl();
	}

	/**
	 * Only the variables viewer is checked; createControl always creates both viewers together.
	 */
	protected boolean createdControl() {
		if (variablesTreeViewer != null) return true;
		return false;
	}

	protected boolean hasSelection() {
		Tree tree = getVisibleTree();
		if (tree != null) {
			if (tree.getSelection().length > 0) return true;
			else return false;
		}
		return false;
	}

	public Control getVisibleControl() {
		return getVisibleTree();
	}

	public Tree getVisibleTree() {
		TreeViewer viewer = getVisibleTreeViewer();
		return viewer == null ? null : viewer.getTree();
	}

	/**
	 * Returns null when neither tree is visible, for example after hideControl or after
	 * showProposal with a null proposal.
	 */
	public TreeViewer getVisibleTreeViewer() {
		if (variablesTreeViewer != null && variablesTreeViewer.getTree().isVisible())
			return variablesTreeViewer;
		else if (nonVariablesTreeViewer != null && nonVariablesTreeViewer.getTree().isVisible())
			return nonVariablesTreeViewer;
		else	
			return null;
	}

	/**
	 * Returns 0 when no tree is visible.
	 */
	protected int getItemHeight() {
		Tree tree = getVisibleTree();
		return tree != null ? tree.getItemHeight() : 0;
	}

	protected void hideControl() {
		Tree tree = getVisibleTree();
		if (tree != null) tree.setVisible(false);		
	}
	
	public void setFocus() {
		Tree tree = getVisibleTree();
		if (tree != null) tree.setFocus();
	}
	
	/**
	 * Builds a single-selection tree whose provider is seeded with the root edit part's context,
	 * the template items and the literal context. An open event on a row, a key press and a
	 * traversal are routed to selectVariablesProposal, handleKeyDown and traversed.
	 */
	private TreeViewer createTreeViewer(Composite parent) {
		Tree tree = new Tree(parent, SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		TreeViewer viewer = new TreeViewer(tree);
    viewer.setLabelProvider(labelProvider);
    LiteralAssistantContentProvider provider = new LiteralAssistantContentProvider(viewer, 
                                                        ((ExpressionRootEditPart)editPart.getRoot()).getContext(), 
                                                        editPart.getDirectEditText().getTemplateItems());   
    // getXPathLiteralText returns null for any other text type, so this line requires the edit
    // part's direct-edit text to be an XPathLiteralText.
    provider.updateModelObject( getXPathLiteralText().getLiteralContext());
    provider.showJavaFields(this.showJavaFields);
		viewer.setContentProvider(provider);
		viewer.setInput(provider.getInput());
		// Preselecting the first row means hasSelection is true as soon as the tree has any items.
		if (tree.getItemCount() > 0)
			tree.setSelection(new TreeItem[]{tree.getItems()[0]});

    OpenStrategy openStrategy = new OpenStrategy(tree);
    openStrategy.addOpenListener(new IOpenEventListener() {
      public void handleOpen(SelectionEvent e) {
        selectVariablesProposal();
      }
    });
		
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

  /**
   * The resolved value is stored in the inherited replacement field, and
   * fireSelectProposalToEditor reads it back through getReplacement(). A null replacement, such as
   * a cancelled prompt, stops the selection before the editor is told.
   */
  private void selectVariablesProposal() {
    AssistantItem item = (AssistantItem) ((IStructuredSelection)getVisibleTreeViewer().getSelection()).getFirstElement();
    if (item == null) return;
    replacement = getReplacementFor(item);
    if (replacement == null) return;
    fireSelectProposalToEditor(item);
  }
	
  /**
   * Opens a SelectionDialog over indexed data types and builds createBO text from the chosen
   * QName. Example: namespace NULL_NAMESPACE, local name Customer, preceded by a space gives `
   * createBO("","Customer") ` with a trailing space. It returns null on cancel or when the result
   * is not an ArtifactElement.
   */
  Replacement promptCreateBO(AssistantProposalItem proposalItem) {
    Replacement result = null;
    
    Control control = getVisibleControl();
    final SelectionDialog dlg = new SelectionDialog(control.getShell(), WBIUIConstants.INDEX_QNAME_DATA_TYPE, null);
    if (dlg.open() == Window.OK) {
      Object objs = dlg.getFirstResult();
      if ((objs != null) && (objs instanceof ArtifactElement)) {
        ArtifactElement selected = (ArtifactElement) objs;
        QName boQname = selected.getIndexQName();
        String namespace = boQname.getNamespace();
        // The index's null-namespace sentinel becomes an empty string, so the generated call gets
        // "" as its first argument.
        if (IIndexSearch.NULL_NAMESPACE.equals(namespace)) {
          namespace = "";
        }
        String name = boQname.getLocalName();
        String precedingSpace = "";
        if (proposalItem.getProposalItem().getPrecedeBySpace()) {
          precedingSpace = " ";
        }
        result = new Replacement(precedingSpace + "createBO(\"" + namespace + "\",\"" + name +"\") ");
      }
    }
    
    return result;
  }
  
  /**
   * Shows a small text popup centred on the visible control and blocks in a nested event loop
   * until the popup is disposed. It returns null unless Enter was pressed with text that passes
   * the range check.
   */
  Replacement promptLiteral(final AssistantProposalItem proposalItem) {
    final String[] result = new String[1];
    final Composite content;
    
    GridLayout layout = new GridLayout(1, false);
    Control control = getVisibleControl();
    final Shell popup;

    // On GTK a trimless shell wraps a bordered Composite with 1-pixel margins to draw a frame.
    // Elsewhere an ON_TOP shell serves as the content itself.
    if ("gtk".equals(SWT.getPlatform())) {
      popup = new Shell(control.getShell(), SWT.NO_TRIM);
      content = new Composite(popup, SWT.BORDER);
      content.setLayoutData(new GridData(GridData.FILL_BOTH));
      layout = new GridLayout(1, false);
      layout.marginHeight = 1;
      layout.marginWidth = 1;
    } else {
      popup = new Shell(control.getShell(), SWT.ON_TOP);
      content = popup;
    }
    popup.setLayout(layout);
    
    content.setLayout(new GridLayout(1, false));    
    // Losing activation closes the popup. Clicking elsewhere therefore cancels, because result[0]
    // is set only by a valid Enter.
    popup.addListener(SWT.Deactivate, new Listener() {
      public void handleEvent(Event e) {
        popup.close();
      }
    });
    
    Label label = new Label(content, SWT.NONE);
    int type = -1;
    if (proposalItem instanceof AssistantProposalItem) {
      type = proposalItem.getProposalItem().getType();
    }
    // The prompt label depends on the proposal item type: typeANumber for 10, typeAString for 9,
    // and typeAChar for any other type.
    if (type == 10) {
      label.setText(XPathMessages.getInstance().getMessage("LiteralEditorAssistant.typeANumber"));
    } else if (type == 9) {
        label.setText(XPathMessages.getInstance().getMessage("LiteralEditorAssistant.typeAString"));
    } else {
        label.setText(XPathMessages.getInstance().getMessage("LiteralEditorAssistant.typeAChar"));
    }
    StyledText text = new StyledText(content, SWT.SINGLE | SWT.BORDER);
    // On Enter the text is checked with validateRestrictionRange. On failure the field shows the
    // error message and result[0] is cleared, so the popup stays open. On success the popup closes
    // with the typed text kept.
    text.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        if (e.character == '\r') {
          result[0] = ((StyledText)e.widget).getText();
          if (!XPathAssistantHelper.validateRestrictionRange(result[0], proposalItem)) {
            String failureMsg = XPathMessages.getInstance().getMessage("XPathEditorAssistant.restrictionBaseOutOfRangeError");
            ((StyledText)e.widget).setText(failureMsg);
            result[0] = null;
          } else {
            popup.close();            
          }
        }
      }
    });
    text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    label.setBackground(text.getBackground());
    content.setBackground(text.getBackground());
    popup.setBackground(text.getBackground());    
    
    popup.pack();
    
    Display d = popup.getDisplay();
    
    Rectangle bounds = control.getBounds();
    // getBounds is relative to the parent, so the centre is converted through the parent's
    // toDisplay. Example: bounds (10, 20, 200, 100) give (110, 70) before conversion.
    Point popUpPoint = new Point(bounds.x + bounds.width/2,bounds.y + bounds.height/2);
    popUpPoint = control.getParent().toDisplay(popUpPoint);
    // checkLocation adjusts popUpPoint in place before it is applied.
    checkLocation(popup.getBounds(), popUpPoint);
    
    popup.setLocation(popUpPoint);

    popup.open();
    text.setFocus();
    
    // result[0] is only meaningful once this loop ends, which happens when the popup is disposed
    // by Enter or by deactivation.
    while (!popup.isDisposed()) {
      if (!d.readAndDispatch())
              d.sleep();
    }
    
    if (result[0] == null) {
      return null;
    }
    // Type 10 text is used as typed. Type 9 gains only the missing end quotes, so abc becomes
    // "abc" and "abc" is left unchanged. Any other type is always wrapped, so x becomes 'x'.
    if (type != 10) {
      if (type == 9) {
        // add " to start and end;   
        if (!result[0].startsWith("\"")) {
          result[0] = "\"" + result[0];
        }
        if (!result[0].endsWith("\"")) {
          result[0] = result[0] +"\"";
        }
      } else {
        // Character, add surrounding '
        result[0] = "'" + result[0] + "'";
      }    
    }
    // The leading space is added after quoting, so it falls outside the quotes.
    if (proposalItem.getProposalItem().getPrecedeBySpace()) result[0] = " " + result[0];        
    return new Replacement(result[0]);
  }

  /**
   * Shifts the point left or up so the popup's right and bottom edges stay within the display
   * bounds. Example: screen width 1920, popup width 300 and x 1800 give x 1620. The left and top
   * edges are not clamped.
   */
  void checkLocation(Rectangle bounds, Point point) {
      Display display = Display.getCurrent();
      Rectangle screenBounds = display.getBounds();
      if (point.x + bounds.width > screenBounds.width)
          point.x = screenBounds.width - bounds.width;
      if (point.y + bounds.height > screenBounds.height)
          point.y = screenBounds.height - bounds.height;
  }
  
	
	public void selectProposal() {
    selectVariablesProposal();    
	}

	/**
	 * A null proposal hides the visible tree, re-lays out its shell and keeps the previous
	 * proposal field. Any other proposal is stored, chooses which tree is shown and refreshes that
	 * tree.
	 */
	public void showProposal(Object aProposal, DirectEditPart editPart) {
		Proposal proposal = (Proposal) aProposal;
		setEditPart(editPart);

		Tree tree = getVisibleTree();
		if (proposal == null) {
			if (tree == null) return;
			Shell contentShell = tree.getShell();
			tree.setVisible(false);
			contentShell.layout();
			return;
		}
		this.proposal = proposal;

		// decide for whether to display variables or non-variables based
		// on proposal item types
		boolean showVariableProposal = hasVariables(proposal);

		// Visibility must be set before updateVariableTree, because that method finds its provider
		// through getVisibleTreeViewer.
		variablesTreeViewer.getTree().setVisible(showVariableProposal);
		nonVariablesTreeViewer.getTree().setVisible(!showVariableProposal);

		updateVariableTree(proposal);

		Composite contentArea = assistantWindow.getContentArea();
		contentArea.layout();
	}
	
	/**
	 * Returns true at the first VARIABLE or FIELD completion. An empty completion list gives
	 * false, which selects the non-variables tree.
	 */
	private boolean hasVariables(Proposal proposal) {
		List items = proposal.getCompletions();
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			ProposalItem item = (ProposalItem) iter.next();
			if (item.getType() == ProposalItem.VARIABLE || 
					item.getType() == ProposalItem.FIELD) 
				return true;
		}
		return false;
	}

	/**
	 * First-level templates are shown for an empty expression, for an implicit-operand expression
	 * whose right side is empty, or when the editor text is blank or still a hint.
	 */
	protected boolean showTemplateItems(Proposal proposal) {

		Expression expr = proposal.getExpression();
		if(expr instanceof EmptyExpression)
			return true;
		if(expr instanceof SingleOperandExpression) {
			SingleOperandExpression singleOpExpr = (SingleOperandExpression)expr;
			if (singleOpExpr.isImplicitOperand() && 
					singleOpExpr.getRHS() instanceof EmptyExpression)
				return true;
		}
		DirectEditText directEditText = editPart.getDirectEditText();
		if (directEditText.getText().trim().length() == 0 || directEditText.isHint())
			return true;
		
		return false;
	}

	/**
	 * True when the caret lies in a style range that has any bit of the mask 0x430 set. A caret
	 * outside every range gives false.
	 */
	protected boolean showSecondLevelTemplateItems(Proposal proposal) {
		DirectEditText directEditText = editPart.getDirectEditText();
		int pos = directEditText.getCaretPosition();
		TextRange range = StyleManager.findRangeUnderCaret(pos, directEditText.getRanges());
		if (range != null && (range.getStyle() & 0x430) != 0)
			return true;
		return false;
	}
	
	/**
	 * Types 10 and 9 prompt for literal text and type 13 prompts for a business object. Any other
	 * type uses the item's own replacement. For proposal items the result's range is then reset to
	 * the proposal item's start and end. Other items return their replacement with its range
	 * untouched.
	 */
	private Replacement getReplacementFor(AssistantItem item) {
		if (item instanceof AssistantProposalItem) {
			AssistantProposalItem apItem = (AssistantProposalItem) item;
			ProposalItem proposalItem = apItem.getProposalItem();
			int type = proposalItem.getType();
			Replacement replacement = null;
			// If we're dealing with a number or a string literal type, we want the dialog to
			// prompt the user to type the literal text, but we still want the proposal
			// so that it can determine the legal range of the text that the user can type.
			if (type == 10) {
        replacement = promptLiteral(apItem);
			} else if (type == 9) {
			  
			  replacement = promptLiteral(apItem);
			} else if (type == 13) {
			  replacement = promptCreateBO(apItem);
			} else {
				replacement = item.getReplacement();
			}
			// A cancelled prompt yields null, which is passed back so selectVariablesProposal
			// stops.
			if(replacement != null) {
				replacement.setReplaceStart(proposalItem.getReplacementStart());
				replacement.setReplaceEnd(proposalItem.getReplacementEnd());
			}
			return replacement;
		}
		return item.getReplacement();
	}

	
	/**
	 * Refreshes the visible tree's provider from the literal context, completions, replacements
	 * and template items, then selects the first root element. If there are no root elements, the
	 * assistant window is hidden except in open modes 3, 1 and 4.
	 */
	protected void updateVariableTree(Proposal proposal) {
		proposal.getExpression();
		LiteralAssistantContentProvider contentProvider = (LiteralAssistantContentProvider)getVisibleTreeViewer().getContentProvider();
		
    contentProvider.updateModelObject(getXPathLiteralText().getLiteralContext());
		
		// The non-variables tree drops variables after the model is updated, so only non-variable
		// entries remain.
		if(getVisibleTreeViewer() == nonVariablesTreeViewer) {
			contentProvider.removeVariables();
		}
		contentProvider.updateProposalItems(proposal.getCompletions(), proposal);
		contentProvider.updateProposalReplacements(proposal.getReplacements(), proposal);			

		
		ExpressionText directEditText = (ExpressionText)editPart.getDirectEditText();
		// This is a three-way choice. First-level templates show both templates and extra items.
		// Second-level templates show their own templates and hide the extra items. Otherwise both
		// are hidden. Every shown item's replacement is first pointed at the proposal's expression
		// range.
		if (showTemplateItems(proposal)) {
			AssistantItem[] templateItems = directEditText.getTemplateItems();
			contentProvider.showTemplates(true,templateItems);
			updateReplacements(templateItems, proposal);
				
			AssistantItem[] extraItems = directEditText.getExtraItems();
			updateReplacements(extraItems, proposal);
			contentProvider.showExtraItems(true,extraItems);
		} else if (showSecondLevelTemplateItems(proposal)) {
			AssistantItem[] templateItems = directEditText.getSecondLevelTemplateItems();
			updateReplacements(templateItems, proposal);
			contentProvider.showTemplates(true,templateItems);
			contentProvider.showExtraItems(false,directEditText.getExtraItems());
		} else {
			contentProvider.showTemplates(false,directEditText.getTemplateItems());
			contentProvider.showExtraItems(false,directEditText.getExtraItems());
		}
		
		// toSelect comes from the provider's root elements, while the SWT selection below uses the
		// tree's current items.
		Object[] toSelect = null;
		Object[] rootItems = contentProvider.getElements(contentProvider.getInput());
		if (rootItems != null && rootItems.length > 0) {
			toSelect = new Object[] { rootItems[0] };
		}
		
		Tree tree = getVisibleTreeViewer().getTree();
		TreeItem[] treeItems = tree.getItems();
		if (treeItems.length > 0) 
			tree.setSelection(new TreeItem[]{treeItems[0]});
		
		// With an empty provider nothing is selected, and the window may be hidden depending on
		// its open mode.
		if (toSelect == null) {
      if (assistantWindow != null) {
        if (assistantWindow.getOpenMode() != 3 &&
            assistantWindow.getOpenMode() != 1 &&
                assistantWindow.getOpenMode() != 4) 
        {
          assistantWindow.hide();        
        }
      }
			return;
		}

        // Passing true reveals the selected element, scrolling the tree to it.
        getVisibleTreeViewer().setSelection(new StructuredSelection(toSelect), true);
	}
	
	/**
	 * Performs the same provider refresh as updateVariableTree, but never selects a row or hides
	 * the window.
	 */
	protected void updateVarTree(Proposal proposal) {
		proposal.getExpression();
		LiteralAssistantContentProvider contentProvider = (LiteralAssistantContentProvider)getVisibleTreeViewer().getContentProvider();
		
    contentProvider.updateModelObject(getXPathLiteralText().getLiteralContext());
		
		if(getVisibleTreeViewer() == nonVariablesTreeViewer) {
			contentProvider.removeVariables();
		}
		contentProvider.updateProposalItems(proposal.getCompletions(), proposal);
		contentProvider.updateProposalReplacements(proposal.getReplacements(), proposal);			

		
		ExpressionText directEditText = (ExpressionText)editPart.getDirectEditText();
		if (showTemplateItems(proposal)) {
			AssistantItem[] templateItems = directEditText.getTemplateItems();
			contentProvider.showTemplates(true,templateItems);
			updateReplacements(templateItems, proposal);
				
			AssistantItem[] extraItems = directEditText.getExtraItems();
			updateReplacements(extraItems, proposal);
			contentProvider.showExtraItems(true,extraItems);
		} else if (showSecondLevelTemplateItems(proposal)) {
			AssistantItem[] templateItems = directEditText.getSecondLevelTemplateItems();
			updateReplacements(templateItems, proposal);
			contentProvider.showTemplates(true,templateItems);
			contentProvider.showExtraItems(false,directEditText.getExtraItems());
		} else {
			contentProvider.showTemplates(false,directEditText.getTemplateItems());
			contentProvider.showExtraItems(false,directEditText.getExtraItems());
		}
	}	
	
	/**
	 * Each item's replacement is set to span the whole expression, from getExpressionStart to
	 * getExpressionEnd. Every item needs a non-null replacement; an empty array changes nothing.
	 */
	private void updateReplacements(AssistantItem[] items, Proposal proposal) {
		int start = proposal.getExpressionStart();
		int end = proposal.getExpressionEnd();
		for(int i=0; i<items.length; ++i) {	
			Replacement replacement = items[i].getReplacement();
			replacement.setReplaceStart(start);
			replacement.setReplaceEnd(end);
		}
	}
		
	private static final Object Replacement_Item_Data = new Object();
	
	/**
	 * After strToPlaceHolder, the three labels fill template arguments {0}, {1} and {2} in that
	 * order. createReplacement searches for the first two labels in their raw form.
	 */
	private static final String Template_Select_Variable = Messages.getString("AssistantItem.selectVariable"); //$NON-NLS-1$
	private static final String Template_Select_Method = Messages.getString("AssistantItem.selectMethod"); //$NON-NLS-1$
	private static final String Template_Enter_Number = Messages.getString("AssistantItem.enterNumber"); //$NON-NLS-1$

	// following is used by createReplacement to generate the replacement string
	private static final String[] TEMPLATE_LABELS = {ExpressionText.strToPlaceHolder(Template_Select_Variable), 
												     ExpressionText.strToPlaceHolder(Template_Select_Method),
												     ExpressionText.strToPlaceHolder(Template_Enter_Number)};
	/**
	 * Produces a template-icon item of type 1 whose replacement text and caret offset come from
	 * createReplacement.
	 */
	public static AssistantItem createTemplateItem(String label, String template) {
		Image img = GraphicsProvider.getInstance().getImage("icons/template.gif"); //$NON-NLS-1$
		AssistantItem item = new AssistantItem(null, label, img, createReplacement(template));
		item.setType(1);
		return item;
	}
	
	/**
	 * Formats the template with the placeholder labels. The offset is the first occurrence of the
	 * select-variable label, or else of the select-method label, or else msg.length(), which
	 * places the caret after the inserted text.
	 */
	private static Replacement createReplacement(String template) {
	    String msg = MessageFormat.format(template, TEMPLATE_LABELS);
	    int offset = msg.indexOf(Template_Select_Variable);
	    if (offset < 0) {
	    	offset = msg.indexOf(Template_Select_Method);
	    }
	    if (offset < 0) {
	    	offset = msg.length();
	    }
	    return new Replacement(msg, offset);
	}
	
	/**
	 * Sends the replacement stored by selectVariablesProposal, together with the item. Nothing
	 * happens when the edit text is not an XPathLiteralText.
	 */
	protected void fireSelectProposalToEditor(AssistantItem item) {
    XPathLiteralText literalText = getXPathLiteralText();
    if (literalText != null)
      literalText.selectProposal(getReplacement(), item);    
	}

  /**
   * Returns null for any other DirectEditText type.
   */
  protected XPathLiteralText getXPathLiteralText() {
    DirectEditText text = editPart.getDirectEditText();
    if (text instanceof XPathLiteralText) return (XPathLiteralText)text;
    return null;
  }

}

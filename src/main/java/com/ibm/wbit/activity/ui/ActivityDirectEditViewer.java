/*
 * Edit-part viewer for the activity editor that keeps multi-selections in diagram order and
 * switches back to the selection tool after selecting. When a part whose model is an
 * ExecutableElement joins a multi-selection, appendSelection walks the whole activity with
 * DepthVisitor, numbering elements in orderMap. It then sorts the selected parts with
 * OrderedSelectionComparator and applies them again through setSelection. orderMap and
 * selectionList are shared with the inner classes and exist only during appendSelection.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.activity.codegen.ActivityDiagramVisitor;
import com.ibm.wbit.activity.ui.tools.ActivitySelectionTool;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditTool;
import com.ibm.wbit.visual.editor.directedit.DirectEditTool.KeyHandler;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;

/**
 * The viewer for the activity editor.
 * 
 * 
 */
public class ActivityDirectEditViewer extends DirectEditViewer {

	/**
	 * Visit counter for DepthVisitor. It is reset to 0 before each walk, so the first element
	 * visited gets 1.
	 */
	protected int indexVisit = 0;

	/**
	 * Maps model objects to their visit index. It is non-null only while appendSelection is
	 * sorting.
	 */
	private HashMap orderMap = null;

	protected List selectionList = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.StructuredViewer#setSelection(org.eclipse.jface.viewers.ISelection,
	 *      boolean) <p>Only the parts that are no longer selected get
	 *      deselected.
	 */
	public void setSelection(ISelection selection) {

		// A non-structured selection is ignored, and the current selection stays as it is.
		if (!(selection instanceof IStructuredSelection))
			return;

		// get new selected EditPart list
		List newSelectedList = ((IStructuredSelection)selection).toList();

		// build a hashset of the new editParts to reduce lookup time
		HashSet set = new HashSet();
		set.addAll(newSelectedList);

		// deselect all EditParts that are not selected anymore
		List selectedList = primGetSelectedEditParts();
		// Focus is cleared before any part changes its selection state.
		setFocus(null);
		for (int i = 0; i < selectedList.size(); i++) {
			if (!set.contains(selectedList.get(i)))
				((EditPart)selectedList.get(i)).setSelected(EditPart.SELECTED_NONE);
		}
		// Clearing and refilling this list is how the new selection is recorded.
		selectedList.clear();

		// select all the edit parts
		for (int i = 0; i < newSelectedList.size(); i++) {
			EditPart e = (EditPart)newSelectedList.get(i);
			selectedList.add(e);
			// The last part becomes primary. For example, selecting A, B, C leaves A and B
			// SELECTED and C SELECTED_PRIMARY; after appendSelection sorts, that is the last part
			// in visit order.
			if (i == newSelectedList.size() - 1)
				e.setSelected(EditPart.SELECTED_PRIMARY);
			else
				e.setSelected(EditPart.SELECTED);
		}

		set.clear();

		// fire selection changed
		fireSelectionChanged();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.ui.parts.GraphicsViewer#select(org.eclipse.gef.EditPart)
	 */
	public void select(EditPart edit) {
		super.select(edit);
		// After selecting, the active tool may be switched back to the selection tool.
		resetTool();
		return;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.ui.parts.GraphicalViewer#appendSelection(org.eclipse.gef.EditPart)
	 */
	public void appendSelection(EditPart ep) {
		super.appendSelection(ep);

		// Selections of non-ExecutableElement models are not reordered.
		if (!(ep.getModel() instanceof ExecutableElement)) {
			resetTool();
			return;
		}

		selectionList = primGetSelectedEditParts();

		// Ordering only matters once two or more parts are selected.
		if (selectionList.size() > 1) {

			// visit ActivityNodes to build HashMap
			indexVisit = 0;
			orderMap = new HashMap();

			// The walk starts at the root activity of the appended element, so every selected
			// element under that root gets an index.
			new DepthVisitor().visit(ActivityModelUtils
					.getRootActivity((ExecutableElement)ep.getModel()));

			// sorting the gepEdits

			OrderedSelectionComparator comparator = new OrderedSelectionComparator();
			Collections.sort(selectionList, comparator);

			// Applying the sorted list again deselects nothing, because it holds the same parts,
			// but it moves the primary role to the last part in visit order.
			setSelection(new StructuredSelection(selectionList));
		}

		// Both fields are cleared on every path through this method, so the comparator never sees
		// a stale map.
		orderMap = null;
		selectionList = null;
		resetTool();
	}

	/**
	 * Reset the active tool to selection tool (if it's directedittool)
	 */
	private void resetTool() {
		// Nothing changes when the first selected part is a DirectEditPart or KeyHandler, or when
		// the active tool is not a DirectEditTool.
		if (getSelectedEditParts().size() > 0) {
			EditPart ep = (EditPart)getSelectedEditParts()
					.get(0);
			if (ep instanceof DirectEditPart ||
					ep instanceof KeyHandler ||
					!(getEditDomain().getActiveTool() instanceof DirectEditTool))
				return;
			
			
			// The tool swap is queued with asyncExec and runs after the current event. This code
			// must run on the UI thread, because Display.getCurrent() returns null on other
			// threads.
			Display.getCurrent().asyncExec(new Runnable() {

				public void run() {
					ActivitySelectionTool atool = new ActivitySelectionTool();
					getEditDomain().setActiveTool(atool);
				}
			});
		}
	}

	/**
	 * Return the order of editParts
	 * 
	 * 
	 */
	private class OrderedSelectionComparator implements Comparator {
		OrderedSelectionComparator() {
		}

		public int compare(Object editPart1, Object editPart2) {

			int order1 = 0;
			int order2 = 0;

			EditPart firstEp = (EditPart)editPart1;
			EditPart secondEp = (EditPart)editPart2;
			Object model1 = firstEp.getModel();
			Object model2 = secondEp.getModel();

			// A model missing from orderMap counts as 0, which places it before every visited
			// element since indices start at 1. Collections.sort is stable, so equal values keep
			// their selection order.
			if (orderMap.get(model1) != null)
				order1 = ((Integer)orderMap.get(model1)).intValue();
			if (orderMap.get(model2) != null)
				order2 = ((Integer)orderMap.get(model2)).intValue();

			// First visited earlier than Second
			if (order1 < order2)
				return -1;
			// First visited later than Second
			else if (order1 > order2)
				return 1;
			else
				return 0;
		}
	}

	/**
	 * Visitor traversal in order.
	 * 
	 * 
	 */
	class DepthVisitor extends ActivityDiagramVisitor {

		/**
		 * These typed overloads return false without recording an index or calling the superclass.
		 * Only the ExecutableElement overload below numbers elements.
		 */
		public boolean visit(LibraryActivity element) {
			return false;
		}

		public boolean visit(JavaActivity element) {
			return false;
		}

		public boolean visit(CustomActivityReference element) {
			return false;
		}

		public boolean visit(Expression expression) {
			return false;
		}

		public boolean visit(ThrowActivity element) {
			return false;
		}

		public boolean visit(IterationActivity element) {
			return false;
		}

		public boolean visit(WhileConditionCompositeActivity block) {
			return false;
		}

		public boolean visit(WhileBodyCompositeActivity block) {
			return false;
		}

		public boolean visit(BranchElement element) {
			return false;
		}

		public boolean visit(ReturnElement element) {
			return false;
		}

		/**
		 * Build the HashMap by recording visit index
		 */
		protected boolean visit(ExecutableElement element) {

			// The counter is incremented before it is stored, so indices start at 1 and stay above
			// the comparator's default of 0.
			indexVisit++;
			orderMap.put(element, new Integer(indexVisit));

			return super.visit(element);
		}
	}
}

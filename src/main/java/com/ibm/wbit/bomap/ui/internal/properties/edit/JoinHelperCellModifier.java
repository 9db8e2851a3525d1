/*
 * Edits the per-input output delimiter shown in the join table. getValue shows an input's own
 * delimiter override, or else the delimiter of the Join that contains it. modify turns a changed
 * "delimiter" value into an UpdateJoinOutputDelimiterOverrideCommand, runs it on the editor's
 * command stack and refreshes the table.
 */
package com.ibm.wbit.bomap.ui.internal.properties.edit;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbit.bomap.ui.commands.UpdateJoinOutputDelimiterOverrideCommand;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Item;

/**
 * The Join Helper cell modifier.
 */

public class JoinHelperCellModifier implements ICellModifier {
	/**
	 * Used only to reach the command stack through getAdapter when a value is committed.
	 */
	protected BOMapEditor fEditor = null;
	/**
	 * Refreshed after a successful edit so the label provider redraws the delimiter column.
	 */
	protected TableViewer fTableViewer = null;
	
	/**
	 * Constructor
	 * 
	 */
	public JoinHelperCellModifier(BOMapEditor editor, TableViewer tableViewer) {
		super();
		this.fEditor = editor;
		this.fTableViewer = tableViewer;
	}
	
	/* All cells can be modified
	 * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object, java.lang.String)
	 */
	public boolean canModify(Object element, String property) {
		return true;
	}

	/* Gets values from the cells
	 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object, java.lang.String)
	 */
	public Object getValue(Object element, String property) {
		// Any element other than a join input, including null, edits as an empty string.
		if (element == null || !(element instanceof BusinessObjectPropertyReferenceJoinInput)) {
			return "";	
		}
		BusinessObjectPropertyReferenceJoinInput input = (BusinessObjectPropertyReferenceJoinInput) element;
		// Null when the input has no override of its own, which selects the fallback below.
		String outputDelimeterOverrideString = input.getOutputDelimiterOverride() == null ? null : input.getOutputDelimiterOverride();
		if(outputDelimeterOverrideString == null){
			// The fallback only applies when the input sits inside a Join; otherwise the value
			// stays null and shows as empty.
			if(input.eContainer() instanceof Join){
				outputDelimeterOverrideString = ((Join)input.eContainer()).getDelimiter();
			}
			if (outputDelimeterOverrideString == null){
				return "";
			}
			return outputDelimeterOverrideString;
		}
		else{
			return outputDelimeterOverrideString;
		}
	}

	/**
	 * Modify the values in the join table
	 * 
	 *@see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object, java.lang.String, java.lang.Object)
	 */
	public void modify(Object element, String property, Object value) {
		if(value == null){
			return;
		}
		// The viewer may pass the table Item rather than the model object, so the item's data is
		// unwrapped first.
		if(element instanceof Item){
			element = ((Item) element).getData();
		}
		
		if (element == null || !(element instanceof BusinessObjectPropertyReferenceJoinInput)) {
			return;
		}
		
		BusinessObjectPropertyReferenceJoinInput businessObjectPropertyReferenceJoinInput = (BusinessObjectPropertyReferenceJoinInput) element;
		
		// Only the "delimiter" column property is handled; edits to any other property are
		// ignored.
		if (property.equals("delimiter")) {
			//If the value wasn't modified then just return
			if (value.equals(((Join)businessObjectPropertyReferenceJoinInput.eContainer()).getDelimiter()) && businessObjectPropertyReferenceJoinInput.getOutputDelimiterOverride() == null) {
				return;
			}
		
			UpdateJoinOutputDelimiterOverrideCommand cmd = new UpdateJoinOutputDelimiterOverrideCommand(businessObjectPropertyReferenceJoinInput,
					(String)value);
			// If the editor has no command stack, or the command cannot execute, nothing changes
			// and the table is not refreshed.
			Object obj = fEditor.getAdapter(CommandStack.class);
			if (obj != null && obj instanceof CommandStack && cmd != null && cmd.canExecute()) {
				((CommandStack)obj).execute(cmd);
				fTableViewer.refresh();
				return;
			}
		}
	}
}

package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.SpecialSetValue;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

/**
 * Command to update the value of a set transform. 
 * 
 *
 */
public class UpdateSetTransformCommand extends Command {

	public static final String copyright = "Licensed Material - Property of Example  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Set model node in mapping to change.
	 */
	protected Set fSet = null;

	/**
	 * The old value for the set.
	 */
	protected Object fOldValue = null;

	/**
	 * The new value for the set.
	 */
	protected Object fNewValue = null;

	/**
	 * Decides whether fNewValue is stored as a SpecialSetValue or as a plain value.
	 */
	protected boolean fIsSpecialValue = false;

	/**
	 * Constructor.
	 * 
	 * @param set The set model node to change.
	 * @param newValue The new value for the set.
	 * @param isNewValueSpecial Whether the new value is a special value.
	 */
	public UpdateSetTransformCommand(Set set, Object newValue, boolean isNewValueSpecial) {
		// The old value is read here, so fSet must not be null even though canExecute checks for
		// null later.
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_SETVALUE_HELPER_INDEX);

		fSet = set;
		fNewValue = newValue;
		fIsSpecialValue = isNewValueSpecial;

		// Save old value.
		if (fSet.getSpecialValue() != null &&  !fSet.getSpecialValue().equals(SpecialSetValue.NO_SPECIAL_VALUE_LITERAL))
			fOldValue = fSet.getSpecialValue();
		else
			fOldValue = fSet.getValue();
	}

	/**
	 * Returns <code>true</code> if the command can make a model change.
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {

		// Make sure a set was entered.
		if (fSet == null)
			return false;
		// If the old value is special value.
		if(fOldValue instanceof SpecialSetValue)
		{
			// The new value is a special value.
			if(fIsSpecialValue)
			{
				// The old value is a special value.
				if(fOldValue != null)
				{
					// The old and new values are the same.
					if(fOldValue.equals(fNewValue))
						return false;
				}
				// There is no old value and no new value.
				else if(fNewValue == null)
					return false;
			}
		}
		// Neither value is special and the new value is the same as the old value.
		else if(!fIsSpecialValue && MappingUtils.isTwoStringSame((String)fNewValue, (String)fOldValue))
		{
			// The casts assume that non-special values are Strings. Any other type would throw
			// ClassCastException here.
			return false;
		}
		return true;
	}

	/**
	 * Execute the command.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {

		if(fIsSpecialValue)
			fSet.setSpecialValue((SpecialSetValue)fNewValue);
		else
		{
			// The special value is cleared first so that the plain value is the one that takes
			// effect.
			if(fOldValue instanceof SpecialSetValue)
				// Reset the old value.
				fSet.setSpecialValue(null);
			fSet.setValue(fNewValue);
		}

	}

	/**
	 * Undo the command.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {

		// Select the old value.
		if(fIsSpecialValue)
		{
			// Undo a special value.
			if(fOldValue instanceof SpecialSetValue)
				fSet.setSpecialValue((SpecialSetValue)fOldValue);
			// Undo a general value.
			else
			{
				// Reset the old value.
				fSet.setSpecialValue((SpecialSetValue)null);
				// The special value is cleared before the plain value is restored, which mirrors
				// what execute does.
				fSet.setValue(fOldValue);
			}
		}
		else
		{
			// Undo a special value.
			if(fOldValue instanceof SpecialSetValue)
				fSet.setSpecialValue((SpecialSetValue)fOldValue);
			// Undo a general value.
			else
				fSet.setValue(fOldValue);
		}
	}

	/**
	 * Redo the command.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {

		// Always execute.
		execute();
	}
}

/*
 * Adapts a ReferenceSet so that all of a component's references appear as one node with a fixed
 * localized label. The tooltip reports how many references the set holds and adds a hint to expand
 * the node. The accessible text lists every reference name rather than the label.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.graphics.Image;

public class ReferencesAdapter extends SCDLAdapterStub
{

	public ReferencesAdapter(ReferenceSet referenceset)
	{
		super(referenceset);
	}
	
	public String getName()
	{
		return Messages.getString("ReferencesAdapter.NAME");
	}
	
	public String getOutlineName()
	{
		return getName();
	}

	public Image getImage()
	{
		return SCDLImageConstants.getImage("icon_all_references","_16"); //$NON-NLS-1$
	}

	public String getToolTip() {
		ReferenceSet refSet = (ReferenceSet)this.getModel();
		List references = refSet.getReferences();
		String refCount = MessageFormat.format(Messages.getString("ReferencesAdapter.N_REFERENCES_FOUND"),new String[] {Integer.toString(references.size())});
		StringBuffer toolTipText = new StringBuffer();
		
		// Exactly one reference picks the singular message; any other count, including zero, fills
		// {0} of the plural message, so 3 references give the plural text with "3".
		String ans = references.size()==1 ? Messages.getString("ReferencesAdapter.ONE_REFERENCE_FOUND") : MessageFormat.format(Messages.getString("ReferencesAdapter.N_REFERENCES_FOUND"),new String[] {Integer.toString(references.size())});
		toolTipText.append(ans).append("\n");                          //$NON-NLS-1$
		toolTipText.append(Messages.getString("ReferencesAdapter.EXPAND_TO_SHOW_ALL")); //$NON-NLS-1$
		return toolTipText.toString();
	}
	

	
	/**
	 * Overrides the base version, which would only put the fixed label into the format.
	 */
	public String getAccessibleText() {
		ReferenceSet refSet = (ReferenceSet) getModel();
		StringBuffer buf = null;
		
		// The buffer is created on the first name, so a space goes only between names: references
		// a and b give "a b".
		for (Iterator names = refSet.getReferences().iterator(); names.hasNext();) {
			if (buf == null) {
				buf = new StringBuffer();
			} else {
				buf.append(" "); //$NON-NLS-1$
			}
			buf.append(((Reference) names.next()).getName());
		}
		
		// With no references the buffer is still null here; an empty one makes {0} receive "".
		if (buf == null) {
			buf = new StringBuffer();
		}

		return MessageFormat.format(getAccessibilityFormat(), new String[] { buf.toString() });
	}
	
	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.References.format"); //$NON-NLS-1$
	}

}

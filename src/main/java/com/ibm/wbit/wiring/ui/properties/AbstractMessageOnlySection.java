/*
 * Gives property sections that show a single message label; subclasses supply getMessage, which is
 * read once when the controls are built.
 */
package com.ibm.wbit.wiring.ui.properties;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A section that only shows a message label.
 */
public abstract class AbstractMessageOnlySection extends AbstractSection {

	private static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " + "2005, 2007".intern() + " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme.".intern(); //$NON-NLS-1$
	
	protected Label _label = null;

	protected abstract String getMessage();
	
	public AbstractMessageOnlySection() {}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.AbstractSection#createSectionControls(org.eclipse.swt.widgets.Composite)
	 */
	protected void createSectionControls(Composite parent) {
		Composite topComposite = getWidgetFactory().createFlatFormComposite(parent);
		// The text is set only here, and refresh and initializeForInput do nothing, so a change of
		// input does not update the message.
		_label = getWidgetFactory().createLabel(topComposite, getMessage());
		topComposite.layout();
	}
	
	protected void initializeForInput() {
		
	}

	public void refresh() {
		
	}
}

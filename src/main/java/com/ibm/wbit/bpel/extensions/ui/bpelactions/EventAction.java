/*
 * Supplies the palette entry for an event activity: a label, a description, icons, the shared
 * BPELPlusUIAdapterFactory, and a lazily built EventCreationFactory. getModelType does not hold
 * its own value; it asks the creation factory for its object type. That object type is the
 * EmitEventActivity EClass. isInstanceOf recognizes the same shape that the factory produces, an
 * Invoke carrying an EmitEventActivity extensibility element.
 */
package com.ibm.wbit.bpel.extensions.ui.bpelactions;

import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.custom.EmitEventActivity;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.adapters.BPELPlusUIAdapterFactory;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction;
import com.ibm.wbit.bpel.ui.util.ModelHelper;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * BPEL Palette Action for creating an Event 
 */
public class EventAction extends AbstractBPELAction {
	/**
	 * The copyright string for this file.
	 */
	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 " //$NON-NLS-1$
			+ "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getModelType()
	 */
	public EClass getModelType() {
		// The cast holds because EventCreationFactory.getObjectType returns the EmitEventActivity
		// EClass from the custom package. Calling this also creates the factory if it does not
		// exist yet.
		return (EClass) getCreationFactory().getObjectType();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getLabel()
	 */
	public String getLabel() {
		return Messages.getString("EventAction.Event_1"); //$NON-NLS-1$
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getDescription()
	 */
	public String getDescription() {
		return Messages.getString("EventAction.Event_HTML_Description_text_1"); //$NON-NLS-1$
	}
	/**
	 * Null until getCreationFactory first runs; after that it is reused for every request.
	 */
	protected CreationFactory factory;
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getCreationFactory()
	 */
	public CreationFactory getCreationFactory() {
		// Creates the factory on first use only, so getModelType and palette creation share one
		// instance.
		if (factory == null)
			factory = new EventCreationFactory();
		return factory;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.bpel.ui.bpelactions.IBPELEditorAction#getLargeImageDescriptor()
	 */
	public ImageDescriptor getLargeImageDescriptor() {
		// Large and small images come from separate registry keys under obj20 and obj16.
		return BPELExtensionsUIPlugin.getPlugin().getImageRegistry().getDescriptor("obj20/event.gif");
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.bpel.ui.bpelactions.IBPELEditorAction#getSmallImageDescriptor()
	 */
	public ImageDescriptor getSmallImageDescriptor() {
		return BPELExtensionsUIPlugin.getPlugin().getImageRegistry().getDescriptor("obj16/event.gif");
	}
	
	
	/**
	 * @return the userModelAdapterFactory
	 */
	public AdapterFactory getAdapterFactory()
	{
		// Returns the shared singleton rather than a per-action adapter factory.
		return BPELPlusUIAdapterFactory.getInstance();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.IBPELEditorAction#isInstanceOf(java.lang.Object)
	 */
	public boolean isInstanceOf(Object target) {
		// Both tests are needed because Java snippets are also Invokes. An Invoke from
		// JavaSnippetCreationFactory carries a JavaScriptActivity and no EmitEventActivity, so it
		// yields false here. An Invoke from EventCreationFactory yields true.
		if (target instanceof Invoke && ModelHelper.getExtensibilityElement(target, EmitEventActivity.class) != null)
			return true;
		return false;
	}
}

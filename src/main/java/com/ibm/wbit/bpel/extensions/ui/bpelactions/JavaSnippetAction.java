/*
 * Supplies the palette entry for a Java snippet activity: a label, a description, icons, the
 * shared BPELPlusUIAdapterFactory, and a lazily built JavaSnippetCreationFactory. getModelType
 * asks that factory for its object type, the JavaScriptActivity EClass. isInstanceOf accepts only
 * an Invoke that carries a JavaScriptActivity extensibility element, the shape that
 * JavaSnippetCreationFactory.getNewObject produces.
 */
package com.ibm.wbit.bpel.extensions.ui.bpelactions;

import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.adapters.BPELPlusUIAdapterFactory;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.JavaScriptActivity;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * The same JavaSnippetCreationFactory is also used directly by BOMapUIObjectFactory to build the
 * invoke that wraps generated map code. Snippets added either way therefore match isInstanceOf
 * here.
 */
public class JavaSnippetAction extends AbstractBPELAction {

	/**
 	 * The copyright string for this file.
 	 */
	public static final String copyright =
	    "Licensed Material - Property of Example Vendor  5724-I66 "   //$NON-NLS-1$ 
	     + "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	     + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	     + "restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getModelType()
	 */
	public EClass getModelType() {
		// The cast holds because JavaSnippetCreationFactory.getObjectType returns the
		// JavaScriptActivity EClass. The first call also creates the factory.
		return (EClass) getCreationFactory().getObjectType();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getLabel()
	 */
	public String getLabel() {
		return Messages.getString("JavaSnippetAction.Snippet_1"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getDescription()
	 */
	public String getDescription() {
		return Messages.getString("JavaSnippetAction.Snippet_HTML_Description_text_1"); //$NON-NLS-1$
	}
	
	/**
	 * Null until getCreationFactory first runs; a subclass may assign it beforehand to supply
	 * another factory.
	 */
	protected CreationFactory factory;
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getCreationFactory()
	 */
	public CreationFactory getCreationFactory() {
		// Lazy creation keeps one factory per action for all later requests.
		if (factory == null)
			factory = new JavaSnippetCreationFactory();
		return factory;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.IBPELEditorAction#getLargeImageDescriptor()
	 */
	public ImageDescriptor getLargeImageDescriptor() {
		// The large icon is a PNG under obj20, while the small one is a GIF under obj16.
		return BPELExtensionsUIPlugin.getPlugin().getImageRegistry().getDescriptor("obj20/javasnippet.png"); //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.IBPELEditorAction#getSmallImageDescriptor()
	 */
	public ImageDescriptor getSmallImageDescriptor() {
		return BPELExtensionsUIPlugin.getPlugin().getImageRegistry().getDescriptor("obj16/javasnippet.gif"); //$NON-NLS-1$
	}

	/**
	 * @return the userModelAdapterFactory
	 */
	public AdapterFactory getAdapterFactory()
	{
		// Returns the singleton shared with the event action rather than a new adapter factory.
		return BPELPlusUIAdapterFactory.getInstance();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.IBPELEditorAction#isInstanceOf(java.lang.Object)
	 */
	public boolean isInstanceOf(Object target) {
		// Checking the Invoke type alone would also match event activities. The Java extensibility
		// element is what tells a snippet apart: an Invoke carrying only an EmitEventActivity
		// returns false.
		if (target instanceof Invoke && ModelHelper.getExtensibilityElement(target, JavaScriptActivity.class) != null)
			return true;		
		return false;
	}

}

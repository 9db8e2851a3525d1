/*
 * One refactoring change that sets an interface mediation's target namespace to a new value. The
 * constructor converts the given namespace to URI form once and builds rename arguments that keep
 * the element's local name under that namespace. perform writes the URI onto the document root's
 * interface mediation and marks its resource modified, logging any failure instead of throwing.
 * The description converts both old and new URIs back to namespace form for display.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Renames IFMap Namespace  
 * 
 */
public class IFMapNamespaceChange  extends Change {

    /**
     * International file header
     */
    public static final String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
            .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();
	
	protected ElementLevelChangeArguments changeArguments;
	private String newNamespace;
	private DocumentRoot docRoot;
	private IElement affectedIFMap;
	
	/**
	 * Constructor
	 * 
	 * @param context
	 * @param docRoot
	 * @param affectedIFMap
	 * @param newNamespace - the namespace to change to
	 */
	public IFMapNamespaceChange(IParticipantContext context, DocumentRoot docRoot, IElement affectedIFMap, String newNamespace){
		this.affectedIFMap = affectedIFMap;
		// perform and the change arguments both use this URI form; only the description converts
		// it back.
		this.newNamespace = NamespaceUtils.convertNamespaceToUri(newNamespace);
		this.docRoot = docRoot;
		// Only the namespace differs from the element's current name; the local name is copied
		// unchanged.
		this.changeArguments = new ElementRenameArguments(affectedIFMap, 
				new QName(this.newNamespace, affectedIFMap.getElementName().getLocalName()));
	}
	
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) {
		
		try{
			// Any exception while setting the namespace or marking the resource is logged, and
			// perform still returns normally.
			docRoot.getInterfaceMediation().setTargetNamespace(this.newNamespace);
			docRoot.eResource().setModified(true);		
		}
		catch(Exception e){
			IFMapRefactorPlugin.logError(e, "IFMapNamespaceChnage.perform()"); //$NON-NLS-1$
		}
	
		return null;
	}

	public String getChangeDescription() {
		
		// The old namespace comes from the affected element's current name, not from the document.
		return Messages.format("CHANGE_IFMAP_NS",
				                  new Object[] {NamespaceUtils.convertUriToNamespace(affectedIFMap.getElementName().getNamespace()), 
				                		        NamespaceUtils.convertUriToNamespace(this.newNamespace)});
	}
	
	public ChangeArguments getChangeArguments() {
		return changeArguments;
	}
}

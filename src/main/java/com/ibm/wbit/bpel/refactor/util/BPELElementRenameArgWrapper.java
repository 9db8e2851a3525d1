package com.ibm.wbit.bpel.refactor.util;

import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;

import javax.xml.namespace.QName;

/**
 * Class for wrapping the {@link ChangeArguments} object
 * 
 *
 */
public class BPELElementRenameArgWrapper extends ElementRenameArgWrapper {

	public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern();
	
	protected javax.xml.namespace.QName javaxOldName;
	
	protected javax.xml.namespace.QName javaxNewName;
	
	/**
	 * Constructor
	 * 
	 * @param args the change arguments to wrap
	 */
	public BPELElementRenameArgWrapper(ChangeArguments args) {
		super( args );
		// The old name keeps its namespace as is, while the new name's namespace is run through
		// NamespaceUtils.convertNamespaceToUri, so the two javax names may differ in namespace
		// form.
		javaxOldName = BPELRefactorUtil.widQName2javaxQName(oldName);
		// newName must be non-null here; unlike the old name, which passes through a null-tolerant
		// helper, a null newName throws.
		javaxNewName = new javax.xml.namespace.QName( NamespaceUtils.convertNamespaceToUri(newName.getNamespace()), newName.getLocalName() );
	}

	/**
	 * @return the javax.xml.namespace.QName representation of {@link #getNewName()}
	 */
	public javax.xml.namespace.QName getJavaxNewName() {
		return javaxNewName;
	}

	/**
	 * @return the javax.xml.namespace.QName representation of {@link #getOldName()}
	 */
	public javax.xml.namespace.QName getJavaxOldName() {
		return javaxOldName;
	}

}

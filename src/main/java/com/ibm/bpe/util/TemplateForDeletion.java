/*
 * Holds a template's namespace, name and valid-from string as a serializable value, where only
 * name and namespace have getters and getCopy passes all three on.
 */
package com.ibm.bpe.util;

import java.io.Serializable;

/**
 * Template which should be deleted.
 * 
 */
public class TemplateForDeletion implements Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008.\n\n"; //$NON-NLS-1$
    
	private static final long serialVersionUID = 1L;

	private String _templateName = null;
	private String _namespace = null;
	/**
	 * No getter reads this value; it only travels onward through getCopy.
	 */
	private String _validFrom = null;
	
	public TemplateForDeletion (String namespace, String templateName, String validFrom) {
		_templateName = templateName;
		_namespace = namespace;
		_validFrom = validFrom;
	}
	
	/**
	 * get template name
	 */
	public String getName () {
		return _templateName;
	}

	/**
	 * get namespace
	 */
	public String getNamespace () {
		return _namespace;
	}

	/**
	 * @return a copy of this template
	 */
	public TemplateForDeletion getCopy() {
		// Namespace must come first to match the constructor's parameter order.
		return new TemplateForDeletion(_namespace, _templateName, _validFrom);
	}
	
}

package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.jsf.component.MessageComponent;

import java.util.Map;

/**
 * This class an abstract class itself provides the context 
 * for the operations on MessageNode instances.
 * @see MessageNode
 */
public abstract class MessageContext {
	/**
	 * Fixed notice text, not read by any of the methods below.
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

	/**
	 * Indicates whether the current context is in read only mode.
	 */
	private boolean readOnly = false;
	
	/**
	 * The last validation error of the current context. 
	 * It corresponds to an existing DataTable facet/validation group.
	 */
	private String validationId = null;
	
	/**
	 * The corresponding MessageComponent instance. 
	 */
	private MessageComponent component = null;
	
	/**
	 * Constructor 
	 * @param component the corresponding {@link MessageComponent}
	 * @param readOnly Indicates whether the current context is in read only mode.
	 * @param validationId Optional id of a DataGrid facet that corresponds to the last validation.
	 * 		The parameter typically results from the current validation result.
	 */
	public MessageContext(MessageComponent component, boolean readOnly, String validationId) {
		super();
		// Must be assigned before the next statement, which reads the attribute through
		// getMessageComponent().
		this.component = component;
		// force readonly if dataGrid is part of a dialog
		this.readOnly = readOnly || !((Map)getMessageComponent().getAttribute("dialogFacetMap")).isEmpty();
		this.validationId = validationId;
	}

	/**
	 * @return the corresponding MessageComponent instance.
	 */
	protected MessageComponent getMessageComponent() {
		return component;
	}

	/**
	 * Reteurns whether the context is in read only mode.
	 * @return the readOnly
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Sets whether the context is in read only mode.
	 * @param readOnly the readOnly to set
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	/**
	 * Optional id of a DataGrid facet that corresponds to the last validation. 
	 * The parameter typically results from the current validation result.
	 * 
	 * @return the validationId if it was set by the constructor, otherwise <code>null</code>
	 */
	public String getValidationId() {
		return validationId;
	}

	/**
	 * Each operation is paired with an is...Possible() check. Callers should test that check
	 * first, because implementations may throw UnsupportedOperationException.
	 */
	public abstract boolean isAppendPossible();
	public abstract String append() throws UnsupportedOperationException;

	public abstract boolean isInsertPossible();
	public abstract String insert () throws UnsupportedOperationException;
	

    public abstract boolean isRemovePossible();
    
	/**
	 * @return True, if remove in cell is possible.
	 */
	public abstract boolean isRemoveInCellPossible();
	public abstract String remove () throws UnsupportedOperationException;
	
	
	public abstract boolean isSetPossible();
	public abstract String set () throws UnsupportedOperationException;
	
	public abstract boolean isUnsetPossible();
	public abstract String unset () throws UnsupportedOperationException;
	
	public abstract Object getValue () throws UnsupportedOperationException;
	public abstract void setValue (Object value) throws UnsupportedOperationException;

	/**
	 * @return the dialog facet for the current context.
	 */
	public abstract String getDialogFacet ();
	
	public abstract String addElement() throws UnsupportedOperationException;
}

/*
 * Holds the state of a dialog that adds content to an SDO message tree, kept in the JSF session
 * map under "messageDialog". A static show method builds the bean for a tree node, stores it and
 * returns the dialog's outcome. The page then binds mode, URI, type and element name, and execute
 * picks one of four operations from the two flags. Each operation builds a value through
 * MessageDialogUtils and adds it to the parent DataObject. On success it removes the bean and
 * returns "blank"; on a ClientException it keeps the exception and returns null, so the dialog is
 * shown again.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.ClientException;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;

import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class MessageDialogBean {
	
	private DataObject message = null;
	private DataObject parent = null;
	/**
	 * Only one of messageItem and messageProperty is set, chosen by the node's class. Each
	 * operation reads only the one its show method supplies.
	 */
	private MessageItem messageItem = null;
	private MessageProperty messageProperty = null;
	
	/**
	 * Indicator for append (not insert operation)
	 */
	private boolean append = false;
	/**
	 * indicator to distinguish between element and object creation
	 */
	private boolean newElementRequired = false;
	/**
	 * unique message node identifier 
	 */
	private String identifier = null;
	/**
	 * xpath expression of thie message node 
	 */
	private String xPath = null;
	/**
	 * Key into modelItems. MessageDialogUtils.createObject parses it in base 10: "0" creates a
	 * DataObject of uri and type, while "1" to "3" give an empty string, 0 or 0.0.
	 */
	private String mode = "0";
	private String uri = "http://choice.essay";
	private String type = "ChapterType";
	private String elementName = "element";	
	
	/**
	 * Set by a failed operation and read by the page through getClientException; a later success
	 * does not clear it.
	 */
	private ClientException clientException = null;
	
	/**
	 * Static and shared by every dialog; getModeItems hands out this same array.
	 */
	private static SelectItem[] modelItems = {new SelectItem("0", "DataObject"),
		                                      new SelectItem("1", "xs:string"),
			                                  new SelectItem("2", "xs:int"),
			                                  new SelectItem("3", "xs:double")};
	
	/**
	 * Private, so only the show methods create instances. A node that is not a MessageItem is cast
	 * to MessageProperty, which throws ClassCastException for any other node type.
	 */
	private MessageDialogBean(DataObject message, DataObject parent, MessageNode node, boolean newElementRequired, boolean append) {
		this.message = message;
		this.parent = parent;
		this.append = append;
		this.newElementRequired = newElementRequired;
		if (node instanceof MessageItem) {
			this.messageItem = (MessageItem)node;
		}
		else {
			this.messageProperty = (MessageProperty)node;
		}
		this.identifier = node.getIdentifier();
		this.xPath = node.getXPath();
	}
	
	/**
	 * The flag pairs match the show methods: showAppendPropertyDialog gives element and append,
	 * showInsertPropertyDialog gives element and insert, showAppendDialog gives object and append,
	 * and showInsertDialog gives object and insert.
	 */
	public String execute() {
		if (isNewElementRequired()) {
			if (isAppend()) {
				return executeAppendElement();
			}
			else {
				return executeInsertElement();
			}
		}
		else {
			if (isAppend()) {
				return executeAppend();
			}
			else {
				return executeInsert();
			}
		}
	}
	
	/**
	 * Drops the bean without changing the message tree.
	 */
	public String cancel() {
		removeDialogBean();
		return "blank";
	}
	
	public String executeAppendElement() {
		try {
			// The property type is null, so createObject skips its check on the target type.
			Object element = MessageDialogUtils.createObject(this.mode, this.uri, this.type, null);
			MessageDialogUtils.appendProperty(this.parent, this.messageItem.getSequence(), this.uri, getElementName(), element);
			removeDialogBean();
			return "blank";
		}
		catch(ClientException exc) {
			this.clientException = exc;
			return null;
		}
	}
	
	public String executeAppend() {
		try {
			Object element = MessageDialogUtils.createObject(this.mode, this.uri, this.type, this.messageProperty.getProperty().getType());
			SDOUtils.append(this.parent, this.messageProperty.getProperty(), element);
			removeDialogBean();
			return "blank";
		}
		catch(ClientException exc) {
			this.clientException = exc;
			return null;
		}
	}
	
	public String executeInsertElement() {
		try {
			Object element = MessageDialogUtils.createObject(this.mode, this.uri, this.type, this.messageProperty.getProperty().getType());
			// Requires the property's parent node to be a MessageItem. insertProperty appends and
			// then moves the last entry to the index: with 3 entries and index 1, the new entry
			// goes to position 3, then moves to 1, and the old entries at 1 and 2 shift to 2 and
			// 3.
			Sequence parentSequence = ((MessageItem)this.messageProperty.getParent()).getSequence();
			MessageDialogUtils.insertProperty(this.parent, parentSequence, this.uri, getElementName(), element, this.messageProperty.getIndex());
			removeDialogBean();
			return "blank";
		}
		catch(ClientException exc) {
			this.clientException = exc;
			return null;
		}
	}
	
	public String executeInsert() {
		try {
			// Requires this item's parent node to be a MessageProperty, since insertion targets
			// that property's list at this item's index.
			MessageProperty parentMessageProperty = ((MessageProperty)this.messageItem.getParent());
			MessageDialogUtils.createObject(this.mode, this.uri, this.type, parentMessageProperty.getProperty().getType());
			SDOUtils.insert(MessageNodeUtils.getSDOImplHelper(this.parent), this.parent, parentMessageProperty.getProperty(), this.messageItem.getIndex(), this.messageItem.getXPath());
			removeDialogBean();
			return "blank";
		}
		catch(ClientException exc) {
			this.clientException = exc;
			return null;
		}
	}

	public SelectItem[] getModeItems() {
		return modelItems;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
	
	public boolean isAppend() {
		return append;
	}
	
	public boolean isNewElementRequired() {
		return newElementRequired;
	}
	
	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
	
	public ClientException getClientException() {
		return clientException;
	}

	private void addDialogBean() {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		ExternalContext externalContext = facesContext.getExternalContext();
		Map sessionMap = externalContext.getSessionMap();
		// Replaces any dialog bean already stored under the same key, so a session holds only one
		// open dialog.
		sessionMap.put("messageDialog", this);
	}
	
	private void removeDialogBean() {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		ExternalContext externalContext = facesContext.getExternalContext();
		Map sessionMap = externalContext.getSessionMap();
		sessionMap.remove("messageDialog");
	}

	/**
	 * Each show method stores a fresh bean before returning the outcome, so the dialog page finds
	 * it in the session.
	 */
	public static String showAppendPropertyDialog(DataObject message, DataObject parent, MessageItem node) {
		MessageDialogBean messageDialogBean = new MessageDialogBean(message, parent, node, true, true);
		messageDialogBean.addDialogBean();
		return "wildcard-content-dialog";
	}

	public static String showInsertPropertyDialog(DataObject message, DataObject parent, MessageProperty node) {
		MessageDialogBean messageDialogBean = new MessageDialogBean(message, parent, node, true, false);
		messageDialogBean.addDialogBean();
		return "wildcard-content-dialog";
	}

	public static String showAppendDialog(DataObject message, DataObject parent, MessageProperty node) {
		MessageDialogBean messageDialogBean = new MessageDialogBean(message, parent, node, false, true);
		messageDialogBean.addDialogBean();	
		return "wildcard-content-dialog";
	}

	public static String showInsertDialog(DataObject message, DataObject parent, MessageItem node) {
		MessageDialogBean messageDialogBean = new MessageDialogBean(message, parent, node, false, false);
		messageDialogBean.addDialogBean();
		return "wildcard-content-dialog";
	}
}

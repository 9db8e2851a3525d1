/*
 * Wraps one MessageItem of a message tree and exposes the edit commands and value access for it.
 * Every "possible" check is false while the context is read-only and otherwise asks the item.
 * Insert, remove, set and unset walk up from the item to its owning data object and delegate to
 * SDOUtils. The dialog facet is read from the component's "dialogFacetMap" at construction, keyed
 * by the item identifier, and addElement removes that entry again.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.MessageComponent;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.util.Map;

/**
	 * MesageItem Context object, responcible for manipulation of MessageItems 
	 * inside messages 
	 */
public class MessageItemContext extends MessageContext {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  private MessageItem item = null;
  private String dialog = null;

  public MessageItemContext(MessageComponent component, MessageItem item, boolean readOnly, String elementId) {
    super(component, readOnly, elementId);
    this.item = item;
    // Only editable contexts look up a dialog; read-only ones keep null. The value is read once
    // here, so a later removal in addElement does not change this instance's dialog.
    dialog = readOnly ? null : (String) ((Map) getMessageComponent().getAttribute("dialogFacetMap")).get(this.item.getIdentifier());
  }

  public boolean isAppendPossible() {
    
    if (!isReadOnly()) {
      
      // An item that carries a sequence never allows append, whatever the item itself reports.
      if (item.getSequence() != null) {
    	// ignore any[] which won't be possible to create 
        return false;
      }     
    
      return (item.isAppendPossible());
    }
    return false;
  }

  public String append() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("append is not supported");
  }
  
  public boolean isInsertPossible() {
    return !isReadOnly() && item.isInsertPossible();
  }

  public String insert() throws UnsupportedOperationException {
  	// The item's parent MessageProperty supplies the SDO Property, and that property's parent
  	// MessageItem supplies the DataObject holding it. This needs an item below the top level,
  	// since a root node has no parent. The item's index and XPath then locate the position.
  	MessageProperty messageProperty = (MessageProperty) item.getParent();
  	Property property = messageProperty.getProperty();
  	MessageItem messageItem = (MessageItem) messageProperty.getParent();
  	DataObject dataObject = messageItem.getDataObject();
  	
  	// Array entries get an empty array item at the index; other items go through the generic
  	// insert, which also needs the implementation helper of the data object.
  	if (item.isInArray()) {
      SDOUtils.insertEmptyArrayItemAtPosition(dataObject, property, item.getIndex(), item.getXPath());
    } else {
      SDOUtils.insert(MessageNodeUtils.getSDOImplHelper(dataObject), dataObject, property, item.getIndex(), item.getXPath());
    }
    return null;
  }

  public boolean isRemovePossible() {
    return !isReadOnly() && item.isRemovePossible();
  }

  public boolean isRemoveInCellPossible() {
    return !isReadOnly() && item.isRemoveInCellPossible();
  }

  public String remove() throws UnsupportedOperationException {
  	
  	MessageProperty messageProperty = (MessageProperty) item.getParent();
  	Property property = messageProperty.getProperty();
  	MessageItem messageItem = (MessageItem) messageProperty.getParent();
  	DataObject dataObject = messageItem.getDataObject();

  	if (item.isInArray()) {
      SDOUtils.removeArrayItemAtPosition(dataObject, property, item.getIndex(), item.getXPath());
  	} else {
      SDOUtils.remove(dataObject, property, item.getIndex(), item.getXPath());
    }

    return null;
  }

  public Object getValue()throws UnsupportedOperationException {
    // Order matters: empty and artificial items yield null before the primitive is checked, and a
    // text element returns entry 0 of its sequence.
    if (item.isEmpty()) {
      return null;
    } else if (item.isArtifical()) {
        return null;
    } else if (item.getPrimitive() != null) {
      return item.getPrimitive();
    } else if (item.isTextElement()) {
        Sequence extended = item.getSequence();
    	return extended.getValue(0);
    } else {
      return null;
    }  	
  }

  public void setValue(Object value) throws UnsupportedOperationException {
    
    // Empty items ignore every value, but artificial items ignore only null; a non-null value for
    // an artificial item falls through and is stored.
    if (item.isEmpty()) {
      return;
    } else if (item.isArtifical() && value == null) {
      // ignore null input for an artifical MessageItem
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring input \"\" since MessageItem is artifical");
      }      
      return;
    }
    
    MessageProperty parent = (MessageProperty)item.getParent();

    // A text element writes entry 0 of its sequence. A non-wrapper item with a parent writes
    // through the parent at its own index. Everything else keeps the value on the item as its
    // primitive.
    if (item.isTextElement()) {
      Sequence extended = item.getSequence();
      extended.setValue(0, value);
    } else   
      if (parent != null && !item.isWrapperDataObject()) {
        parent.setValue(item.getIndex(), value);
    } else {
      // top level primitive or wrapper data object
      item.setPrimitive(value);
    }
  }

  public MessageItem getMessageItem() {
    return item;
  }

  public String getDialogFacet() {
    return dialog;
  }

  public String addElement() throws UnsupportedOperationException {
    ((Map) getMessageComponent().getAttribute("dialogFacetMap")).remove(item.getIdentifier());
    return null;
  }

  public boolean isSetPossible() {
    return !isReadOnly() && item.isSetPossible();
  }

  public boolean isUnsetPossible() {
    return !isReadOnly() && item.isUnsetPossible();
  }

  public String set() throws UnsupportedOperationException {
    // Only array entries are changed; for any other item set and unset do nothing and return null.
    if (item.isInArray()) {
      MessageProperty messageProperty = (MessageProperty) item.getParent();
      Property property = messageProperty.getProperty();
      MessageItem messageItem = (MessageItem) messageProperty.getParent();
      DataObject dataObject = messageItem.getDataObject();

      SDOUtils.setArrayAtPosition(MessageNodeUtils.getSDOImplHelper(dataObject), dataObject, property, item.getIndex(), item.getXPath());
  	}
    return null;
  }

  public String unset() throws UnsupportedOperationException {
    if (item.isInArray()) {
      MessageProperty messageProperty = (MessageProperty) item.getParent();
      Property property = messageProperty.getProperty();
      MessageItem messageItem = (MessageItem) messageProperty.getParent();
      DataObject dataObject = messageItem.getDataObject();
    	
      SDOUtils.unsetArrayAtPosition(dataObject, property, item.getIndex(), item.getXPath());
    }
    return null;
  }

}

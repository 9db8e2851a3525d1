/*
 * Exposes the editing actions for a single MessageProperty to a message component. Append and
 * addElement act on the data or the component. Insert, remove, set, unset and value access either
 * throw or report that they are not possible. Each availability check combines the context's
 * read-only state with the property's own flags.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.jsf.component.MessageComponent;

import commonj.sdo.DataObject;

import java.util.Map;

/**
 * Context for SDO Property operations
 */
public class MessagePropertyContext extends MessageContext {

    private MessageProperty property = null;
    private String dialog = null;
  /** A convenience property. */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 2007, 2009.\n\n"; //$NON-NLS-1$
  
  public MessagePropertyContext(MessageComponent component, MessageProperty property, boolean readOnly, String validationId) {
	super(component, readOnly, validationId);
    this.property = property; 
    // The dialog facet is looked up once in the component's "dialogFacetMap" attribute by the
    // property identifier. A read-only context skips the lookup and has no facet.
    dialog = readOnly ? null : (String)((Map)getMessageComponent().getAttribute("dialogFacetMap")).get(this.property.getIdentifier());  //$NON-NLS-1$
  }

  @Override
  public boolean isAppendPossible() {
    return !isReadOnly() && property.isAppendPossible();
  }

  @Override
  public String append() throws UnsupportedOperationException {
    // Appends an empty array item for array nodes, or else a single empty element at the
    // property's XPath, to the parent MessageItem's DataObject.
    DataObject dataObject = ((MessageItem)property.getParent()).getDataObject();
    if (property.isArray())   
      SDOUtils.appendEmptyArrayItem(dataObject, property.getProperty());
    else { 
      SDOUtils.appendEmptyElement(MessageNodeUtils.getSDOImplHelper(dataObject), dataObject, property.getProperty(), 1, property.getXPath());
      }
    return null;
    }

  /**
   * Insert is refused both when the context is read-only and when the property lies inside a
   * sequence.
   */
  @Override
  public boolean isInsertPossible() {
    //No insert is possible for sequenced messages.
    if (!isReadOnly())
      return (!property.inSequence() ? property.isInsertPossible() : false);
    else 
      return false;
  }

  @Override
  public String insert() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("insert not supported"); //$NON-NLS-1$
  }

  @Override
  public boolean isRemovePossible() {
    return !isReadOnly() && property.isRemovePossible();
  }

  @Override
  public boolean isRemoveInCellPossible() {
    // This gives the same result as isRemovePossible.
    return !isReadOnly() && isRemovePossible();
  }

  @Override
  public String remove() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("remove not supported"); //$NON-NLS-1$
  }

  @Override
  public Object getValue() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("getValue() not supported"); //$NON-NLS-1$
    }

  @Override
  public void setValue(Object object) throws UnsupportedOperationException {
    throw new UnsupportedOperationException("setValue() not supported"); //$NON-NLS-1$
    }   
  
  public MessageProperty getMessageProperty() {
    return property;
    }
  
  @Override
  public String getDialogFacet() {
    return this.dialog;
  }

  @Override
  public String addElement() throws UnsupportedOperationException {
    ((Map)getMessageComponent().getAttribute("dialogFacetMap")).remove(property.getIdentifier()); //$NON-NLS-1$
    return null;
    }
  
  @Override
  public boolean isSetPossible() {
	  return false;
  }

  @Override
  public boolean isUnsetPossible() {
	  return false;
  }

  @Override
  public String set() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("set() not supported");  //$NON-NLS-1$
  }
  
  @Override
  public String unset() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("unset() not suupported");  //$NON-NLS-1$
  }
  
}

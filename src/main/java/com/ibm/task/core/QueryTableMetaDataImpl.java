/*
 * Adapts BPE query table metadata to the Task API QueryTableMetaData interface. Simple getters
 * forward to the wrapped object. getKind converts the kind through its string form, and the list
 * and authorization getters wrap each BPE result in the matching Task implementation. Nothing is
 * cached, so each list or authorization call builds fresh wrapper objects.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.task.api.AuthorizationInfo;
import com.ibm.task.api.QueryTableKind;
import com.ibm.task.api.QueryTableMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This is an implementation class for the @link QueryTableMetaData interface
 * This class implements a wrapper of a corresponding BPE class
 * @see QueryTableMetaData
 */
public class QueryTableMetaDataImpl implements QueryTableMetaData {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2009.\n\n";

  private static final long serialVersionUID = 1L;

  private com.ibm.bpe.api.QueryTableMetaData _bpeMetaData;

  /**
   * Object constructor.
   *
   * @param bpeMetaData  The server side QueryTableMetaData object.
   */
  public QueryTableMetaDataImpl(com.ibm.bpe.api.QueryTableMetaData bpeMetaData) {

    if (bpeMetaData == null) {
      throw new IllegalArgumentException("bpeMetaData == null");
    }

    _bpeMetaData = bpeMetaData;
  }

  public String getName() {
    return _bpeMetaData.getName();
  }

  public String getPrimaryQueryTableName() {
    return _bpeMetaData.getPrimaryQueryTableName();
  }

  public QueryTableKind getKind() {
    // The two kind types are distinct, so the BPE kind's string form is the bridge used to create
    // the Task kind.
    return QueryTableKind.newQueryTableKind(_bpeMetaData.getKind().toString());
  }

  public String getDisplayName(Locale locale) {
    return _bpeMetaData.getDisplayName(locale);
  }

  public String getDescription(Locale locale) {
    return _bpeMetaData.getDescription(locale);
  }

  public Locale[] getLocales() {
    return _bpeMetaData.getLocales();
  }

  public Locale getLocale() {
    return _bpeMetaData.getLocale();
  }

  public List getKeyAttributeInfo() {
    List bpeKeyAttributes = _bpeMetaData.getKeyAttributeInfo();
    // Sized to the source list; the result is a new list, so changes a caller makes to it do not
    // alter the wrapped metadata's list.
    List taskKeyAttributes = new ArrayList(bpeKeyAttributes.size());

    for (int i = 0; i < bpeKeyAttributes.size(); i++) {
      // Each element is cast to AttributeInfo; an element of another type would raise
      // ClassCastException.
      AttributeInfo attrInfo = (AttributeInfo)bpeKeyAttributes.get(i);
      taskKeyAttributes.add(new AttributeInfoImpl(attrInfo));
    }

    return taskKeyAttributes;
  }

  public List getAttributeMetaData() {
    List bpeAttrMetaData = _bpeMetaData.getAttributeMetaData();
    List taskAttrMetaData = new ArrayList(bpeAttrMetaData.size());

    for (int i = 0; i < bpeAttrMetaData.size(); i++) {
      AttributeMetaData attrData = (AttributeMetaData)bpeAttrMetaData.get(i);
      taskAttrMetaData.add(new AttributeMetaDataImpl(attrData));
    }

    return taskAttrMetaData;
  }

  public AuthorizationInfo getAuthorizationInfo() {
    // A new wrapper is built on every call.
    return new AuthorizationInfoImpl(_bpeMetaData.getAuthorizationInfo());
  }
}

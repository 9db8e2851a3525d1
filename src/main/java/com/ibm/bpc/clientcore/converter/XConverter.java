/*
 * Contract for converting values of a QName-identified type to and from strings for a locale;
 * isSupported reports whether a type is handled.
 */
package com.ibm.bpc.clientcore.converter;

import com.ibm.bpe.api.ProcessException;

import java.util.Locale;

import javax.xml.namespace.QName;

public interface XConverter
{
  public String convertTo(Locale l, QName eType,Object value);
  public Object  createFrom (Locale l,QName eType, String strValue) throws ProcessException;
  public boolean isSupported(QName eType);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
}

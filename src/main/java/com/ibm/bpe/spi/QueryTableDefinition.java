/*
 * Serializable description of a named query table: its definition text, localized info, a
 * collection of locales, and a resource bundle looked up per locale.
 */
package com.ibm.bpe.spi;

import com.ibm.bpe.api.LocalizedInfo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;
import java.util.ResourceBundle;

public interface QueryTableDefinition extends Serializable
{
   public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";
   
   String getQueryTableName();
   
   String getDefinition();
   
   LocalizedInfo getLocalizedInfo();
   
   Collection getLocales();
   
   ResourceBundle getResourceBundle(Locale locale);
}

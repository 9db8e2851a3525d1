/*
 * Wraps a template name as a cache key whose equality and hash depend only on that name, so keys
 * built from equal names match the same entry.
 */
package com.ibm.bpe.database;

/**
 * Key object for process templates used in best matching cache
 * 
 */
final class BestMatchingProcessTemplateKey implements TemplateKey {
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

   final private String _name;
   final private int _hashCode;

   BestMatchingProcessTemplateKey(String name) {
      _name = name;
      // A null name throws NullPointerException here, which lets equals skip a null check.
      _hashCode = _name.hashCode();
   }

   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof BestMatchingProcessTemplateKey)) {
         return false;
      }

      BestMatchingProcessTemplateKey other = (BestMatchingProcessTemplateKey) obj;
      return this._name.equals(other._name);
   }

   public int hashCode() {
      return _hashCode;
   }

   public String toString() {
      return _name;
   }
}

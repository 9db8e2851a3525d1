package com.ibm.bpe.database;

/**
 * Key identifying the best matching human task template by its name and
 * namespace.
 */
final class BestMatchingTaskTemplateKey  implements TemplateKey {
  public static final String COPYRIGHT = 
    "\n\n" +
    "(C) Copyright Example Vendor 2007.\n" +
    "\n";

  private final String _name;
  
  private final String _namespace;
  
  private final int    _hashCode;
  

  /**
   * Creates a TemplateKey for identifying a human task template.
   * 
   * @param taskName The name of the task template. 
   * @param namespace The namespace of the task template.
   */
  BestMatchingTaskTemplateKey(final String taskName,
                              final String namespace) {
    _name      = taskName;
    _namespace = namespace;
    // Both arguments must be non-null, or construction throws NullPointerException. Hash is fixed
    // here, since the fields are final.
    _hashCode  = _name.hashCode() + _namespace.hashCode() * 17;
  }
  
  
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    else if (!(obj instanceof BestMatchingTaskTemplateKey)) {
      return false;
    }

    final BestMatchingTaskTemplateKey other = 
                                        (BestMatchingTaskTemplateKey) obj;

    // Both name and namespace must match; the hash is consistent with this because it combines the
    // same two fields.
    return     _name.equals(other._name) 
            && _namespace.equals(other._namespace);
  }

  
  public int hashCode() {
    return _hashCode;
  }

  
  /**
   * Returns a String containing the key data of this task template key
   * for diagnosis.
   * 
   * @return Returns the key data for diagnosis
   */
   public String toString() {
     // For diagnosis only; the format is "name, namespace".
     return _name + ", " + _namespace;
   }

}

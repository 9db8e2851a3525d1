package com.ibm.ws.sca.scdl.extensions;

import org.eclipse.emf.ecore.EClass;

/**
 * Binding extension whose binding type is an untyped Object; the model holds whatever value is set
 * and treats null as unset.
 */
public interface BindingExtension extends Extension{
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
    /** 
     * Returns the value of the 'Binding Type' attribute.
     * 
     * @return the value of the 'Binding Type' attribute.
     * @see #setBindingType(Object)
     */
    Object getBindingType(); 
    
    /** 
     * Sets the value of the 'Binding Type' attribute.
     * 
     * @param value the new value of the 'Binding Type' attribute.
     * @see #getBindingType()
     */
    void setBindingType(Object value);
    /**
     * The implementation shown returns null, so callers must handle a missing EClass for the
     * binding type.
     */
    EClass getESBBindingTypeEClass();
} // BindingExtension

package com.ibm.bpe.plugins;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 *  This Object provides the allowed BPEL compensation types. The enumeration definition for 
 * object compensationType is as follows
 * <ul><li>
 * notSupported (default), </li>
 * <li>
 * supports, </li>
 * <li>
 * required, </li>
 * <li>
 * requiresNew</li></ul>
 */
public final class CompensationSphereEnum
        implements
            Serializable
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

    /**
     * 'not supported' activity compensation is not supported. This is the
     * default value.
     */
    public static final CompensationSphereEnum NOT_SUPPORTED = new CompensationSphereEnum(
            "notSupported");

    /**
     * 'supports' for this activity no specific BPEL compensation model is
     * dedicated to.
     */
    public static final CompensationSphereEnum SUPPORTS = new CompensationSphereEnum(
            "supports");

    /**
     * 'required' any change to a data variable has to be done within the umbrella
     * compensation sphere.
     */
    public static final CompensationSphereEnum REQUIRED = new CompensationSphereEnum(
            "required");

    /**
     * 'requiresNew' the activity runs in its own new compensation sphere.
     */
    public static final CompensationSphereEnum REQUIRES_NEW = new CompensationSphereEnum(
            "requiresNew");

    // Needed for converting deserialized objects
    private static final CompensationSphereEnum[] PRIVATE_VALUES =  
        new CompensationSphereEnum[]{NOT_SUPPORTED, SUPPORTS, REQUIRED, REQUIRES_NEW};
    
    /**
     * Ordinals follow declaration order (NOT_SUPPORTED 0 through REQUIRES_NEW 3) and must match
     * the order of PRIVATE_VALUES.
     */
    private static int nextOrdinal = 0;
    private final int ordinal = nextOrdinal++;
    /**
     * Transient; readResolve restores the constant and, with it, the name.
     */
    private final transient String name;

    private CompensationSphereEnum(String name)
    {
        this.name = name;
    }


    // Necessary methods for class as enum
    private Object readResolve() throws ObjectStreamException
    {
        // Maps a deserialized copy back to the shared constant, so == keeps working.
        return PRIVATE_VALUES[ordinal];
    }
    private static final long serialVersionUID = 1L;

    public String toString()
    {
        return this.name;
    }
    
    /**
     * Returns the default compensation sphere enumeration, NOT_SUPPORTED.
     * @return Returns the compensation sphere enumeration
     */
    public static CompensationSphereEnum newCompensationSphereEnum()
    {
        // A null name falls through every check and gives NOT_SUPPORTED.
        return newCompensationSphereEnum(null);
    }
    
    
    /**
     * Returns the compensation sphere enumeration; the first character of the
     * name may also be upper case. Unknown names give NOT_SUPPORTED.
     * @return Returns the compensation sphere enumeration
     */
    public static CompensationSphereEnum newCompensationSphereEnum(String compensationSphereEnum)
    {
        String lowerCaseCompensationSphereEnum=null;
        if (compensationSphereEnum!=null && compensationSphereEnum.length()>0)
        {
            char[] stringChars = compensationSphereEnum.toCharArray();
            // Only the first character is lowered: "Supports" gives SUPPORTS, but "SUPPORTS" gives
            // NOT_SUPPORTED.
            stringChars[0] = Character.toLowerCase(stringChars[0]);
            lowerCaseCompensationSphereEnum = new String(stringChars);
            
        }
        
        if (NOT_SUPPORTED.toString().equals(compensationSphereEnum)|| NOT_SUPPORTED.toString().equals(lowerCaseCompensationSphereEnum))
        {
            return NOT_SUPPORTED;
        }
        else
        {
            if (SUPPORTS.toString().equals(compensationSphereEnum)|| SUPPORTS.toString().equals(lowerCaseCompensationSphereEnum))
            {
                return SUPPORTS;
            }
            else
            {
                if (REQUIRED.toString().equals(compensationSphereEnum)|| REQUIRED.toString().equals(lowerCaseCompensationSphereEnum))
                {
                    return REQUIRED;
                }
                else
                {
                    if (REQUIRES_NEW.toString().equals(compensationSphereEnum)|| REQUIRES_NEW.toString().equals(lowerCaseCompensationSphereEnum))
                    {
                        return REQUIRES_NEW;
                    }
                    // An unknown or empty name silently becomes the default instead of raising an
                    // error.
                    return NOT_SUPPORTED;
                    
                }
                
            }
            
        }
        
    }
}

/*
 * Name and value pair whose name must be one of exactly eight fixed strings, customText1 through
 * customText8. The constructor rejects any other name, including null, with
 * IllegalArgumentException, so every instance carries a listed name. The value is stored without
 * checks and may be null. No setters exist, so both values stay as constructed.
 */
package com.ibm.task.core;

import com.ibm.task.api.InlineCustomProperty;

public class InlineCustomPropertyImpl implements InlineCustomProperty
{
  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
                                         "(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

  private String _name;
  
  private String _value;
  
  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   * @param name valid names are <code>customText1</code> to <code>customText8</code>
   * @param value can be <code>null</code>.
   */
  public InlineCustomPropertyImpl(String name, String value)
  {
    super();

    // The match is exact and case-sensitive, so "customtext1" and "customText9" both fail. The
    // null test comes first, so equals is never called on a null name.
    if ((name != null) && ((name.equals("customText1")) //$NON-NLS-1$
                       ||  (name.equals("customText2")) //$NON-NLS-1$
                       ||  (name.equals("customText3")) //$NON-NLS-1$
                       ||  (name.equals("customText4")) //$NON-NLS-1$
                       ||  (name.equals("customText5")) //$NON-NLS-1$
                       ||  (name.equals("customText6")) //$NON-NLS-1$
                       ||  (name.equals("customText7")) //$NON-NLS-1$
                       ||  (name.equals("customText8")))) //$NON-NLS-1$
       {
         _name = name;
         _value = value;
       }
       else
       {
         throw new IllegalArgumentException("name is invalid"); //$NON-NLS-1$
       }
    }

  @Override
  public String getName()
  {
    return _name;
  }

  @Override
  public String getValue()
  {
    return _value;
  }
}

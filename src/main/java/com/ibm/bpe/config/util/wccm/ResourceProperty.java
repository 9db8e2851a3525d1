/*
 * Holds the five values of a resource property, fixed at construction; setResourceProperties uses
 * them all to create a property, or only the value to update one that exists.
 */
package com.ibm.bpe.config.util.wccm;

/**
 * A resource property (name, Java type, value, description) to be set on a configuration
 * object's property set.
 */
public class ResourceProperty
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

  private final String name;
  private final String type;
  private final String value;
  private final String description;
  private final boolean required;

  /**
   * A property built without the flag is not required.
   */
  public ResourceProperty(String name, String type, String value, String description)
  {
    this(name, type, value, description, false);
  }

  public ResourceProperty(String name, String type, String value, String description, boolean required)
  {
    this.name = name;
    this.type = type;
    this.value = value;
    this.description = description;
    this.required = required;
  }

  public boolean isRequired()
  {
    return required;
  }

  public String getName()
  {
    return name;
  }

  public String getType()
  {
    return type;
  }

  public String getValue()
  {
    return value;
  }

  public String getDescription()
  {
    return description;
  }

  public String toString()
  {
    // Only the name and value are shown, as in "timeout=30".
    return name + "=" + value;
  }
}

// Stands in for the z/OS profile tool's radio-or-number widget (its value as text).
package com.ibm.ws390.pmt.widgets;

public class ZRadioSpinner
{
  private String value = "";

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getValue()
  {
    return value;
  }
}

package com.ibm.task.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.FieldConverter;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.task.api.Escalation;

import java.util.HashMap;

/**
 * This converter (<code>FieldConverter</code>) is used for escalation action fields.
 */

public class EscalationActionConverter extends FieldConverter
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * One shared mapper serves every converter instance; the key map is built once at class load.
   */
  static FieldMapper MAPPER = new Mapper();

  // getFieldMapper
  /**
   * See com.ibm.bpc.clientcore.converter.FieldConverter.getFieldMapper(Object). 
   */

  protected FieldMapper getFieldMapper(Object caller)
  {
    return MAPPER;
  }



  /**
   * This inner class is the concrete <code>FieldMapper</code>.
   * It creates the mapping of key to the locale specific value.
   */
  static class Mapper extends FieldMapper
  {
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

    private HashMap mapping = null;

    /**
     * This is the constructor of the inner class mapper.
     */
    public Mapper()
    {
      // Maps the Escalation constants named ACTION_* to message keys prefixed "ESCALATION.".
      mapping = FieldMapCreator.createKeyMap(Escalation.class,
                                             "ACTION_",
                                             "ESCALATION.");
    }

    /**
     * No value is extracted from an instance here; only the key mapping is supplied.
     */
    public Integer getFieldValue(Object instance)
    {
      return null;
    }

    public HashMap getMapping()
    {
      return mapping;
    }

  }

}

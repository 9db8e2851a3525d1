package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.FieldConverter;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.clientmodel.util.QueryPropertyMappedTypeMapper;

/**
 * Converter for the query property mapped types.
 */
public class QueryPropertyMappedTypeConverter extends FieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2007.\n\n";

  /**
   * @return mapper for mapped type.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    // A new mapper is returned on each call, whatever the value. Trace and error behaviour come
    // from FieldConverter.
    return new QueryPropertyMappedTypeMapper(); 
  }
 

}

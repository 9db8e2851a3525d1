/*
 * Supplies an auto-deletion mode mapper for process template deletion mode values. It defines no
 * errorNoModification, so the one inherited from FieldConverter applies.
 */
package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ProcessTemplateAutoDeletionModeMapper;

/**
 * Converter for deletion mode value.
 *
 */
public class ProcessTemplateDeletionModeConverter extends ProcessTemplateFieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

  /*
   * @returns Mapper for deletion mode value.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }

    // A fresh mapper is built on every call, and value_p is not read.
    return new ProcessTemplateAutoDeletionModeMapper();
  }

}

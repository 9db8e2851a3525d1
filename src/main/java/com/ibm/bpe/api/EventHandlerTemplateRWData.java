package com.ibm.bpe.api;

/**
 * The <code>EventHandlerTemplateRWData</code> is the read/write variant of {@link EventHandlerTemplateData}.
 */
public interface EventHandlerTemplateRWData extends EventHandlerTemplateData 
{
  final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

}

/*
 * Abstract template base adding no state; its three constructors just forward both flags, a source
 * object, or nothing to TomObjectBase.
 */
package com.ibm.bpe.database;

abstract class TomTemplateBase extends TomObjectBase
{
    public static final String COPYRIGHT =
		                  "\n\n(C) Copyright IBM Corporation 2007.\n\n";

	TomTemplateBase(boolean isNewCreated, boolean isPersistent)
	{ 
		super(isNewCreated, isPersistent);		
	}
	
	
	/**
	 * Create a template from an existing object.
	 */
	TomTemplateBase(TomObjectBase objBase)
	{ 
		super(objBase);
	}
	
	
	TomTemplateBase()
	{ 
		super();
	}
}

/*
 * Declares one operation that yields an EMF Resource for a URI within a given ResourceSet;
 * implementers decide how.
 */
package com.ibm.task.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public interface IResourceHelper
{
  public static String COPYRIGHT     = "\n\n(C) Copyright Example Corporation 2006.\n\n";
  
  public Resource getResource( final ResourceSet resourceSet, final URI uri );
}

package com.ibm.wbit.index.model.indexers.builtin;

import com.ibm.wbit.index.util.QNamePair;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Plug-in point that lets a caller choose how attributes with no native role are indexed, or leave
 * them out.
 */
public interface GenericEMFModelIndexerHelper
{

   /**
    * Given an EObject from an EMF model and an EStructuralFeature of it identified 
    * as an attribute, return type and QName pair
    * indicating the type and qname that the GenericEMFModelIndexer should index this 
    * attribute as.
    * 
    * This method will only be called for attributes that will not be indexed
    * by the explicit role types that the GenericEMFModelIndexer natively understands.
    * 
    * Note that bidirectional attributes will only be asked what type of tokenized index they
    * fall into, and their roles will be assumed to be known or irrelevant.
    *
    * @param modelObject 
    *           EObject, guaranteed non-null, that is being indexed at the time.
    * @param attribute 
    *           EStructuralFeature, guaranteed non-null, that is the attribute under
    *           consideration by the caller.  
    *           
    * @return QNamepair, possibly null, of the type under which the helper suggests 
    *           that the attribute value be indexed.  Returning null means not to index
    *           this attribute at all.  The type can be unknown, by returning 
    *           QNamePair.QN_TYPE_UNKNOWN, but this isn't recommended.
    */
   QNamePair getAttributeTypeAndQName( EObject           modelObject, 
                                       EStructuralFeature attribute );
   
   
}

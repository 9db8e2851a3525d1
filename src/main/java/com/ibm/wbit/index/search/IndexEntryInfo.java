/*
 * Holds the fields that the index stores for one file. addField keeps at most one Field per name
 * by merging incoming data into the Field already stored, and getField finds a field by name with
 * a linear scan.
 */
package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.MultiTargetMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;

public class IndexEntryInfo
{	
	private static final String copyright =
	    "Licensed Material - Property of IBM" +
	    " " +
	    " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." +
	    " " +
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	    "restricted by GSA ADP Schedule Contract with IBM Corp." +
	    "".intern ();	
	
	private IFile fFile;
	
	
	/**
	 * Starts empty. Because addField only appends a name not yet present, the list never holds two
	 * Fields with the same name.
	 */
	private List fFields;
	
	public IndexEntryInfo( IFile file )
	{
		super();
		
		this.fFile = file;
		
		fFields = new ArrayList();
	}
	
	/**
	 * Ignores null. On a name match the stored Field is changed and the incoming object is
	 * dropped. When both are tokenized, their values are combined through a MultiTargetMap. When
	 * neither is tokenized, the incoming value replaces the stored one. When the flags differ, the
	 * incoming value and its flag both win.
	 */
	public void addField( Field field )
	{
		if ( field == null )
		{
			return;
		}
		
		boolean added = false;
		
		for ( Iterator mit = fFields.iterator(); mit.hasNext(); )
		{
			Field existingField = ( Field )mit.next();
			
			if ( existingField.name.equals( field.name ) )
			{
				// merge the values
				if ( existingField.isTokenized == field.isTokenized )
				{
					if ( existingField.isTokenized )
					{
						// merge the list of values arrays
						MultiTargetMap values = new MultiTargetMap();
						values.add( existingField.value );
						long curCount = values.getCount();
						values.add( field.value );
						long newCount = values.getCount();
						
						// Rebuilds the array only if adding the incoming values changed the map's
						// count; otherwise the stored array is kept as it is.
						if ( curCount != newCount )
						{
							List mergedValuesList = values.asList();
							existingField.value = 
								( String[] )mergedValuesList.toArray( new String[ mergedValuesList.size() ] );
							mergedValuesList = null;
						}
					}
					else
					{
						// overwrite with the incoming value
						existingField.value = field.value;
					}
				}
				else
				{
					// overwrite with the incoming values, and be sure to store the tokenized value
					existingField.value = field.value;
					existingField.isTokenized = field.isTokenized;
				}
				
				added = true;
			}
		}
		
		if ( ! added )
		{
			fFields.add( field );
		}
	}
	
	public IFile getFile()
	{
		return fFile;
	}
	
	public Field[] getFields()
	{
		return ( Field[] )fFields.toArray( new Field[ fFields.size() ] );
	}
	
	/**
	 * fieldName must have a value. Returns the first Field with that name, or null if there is
	 * none.
	 */
	public Field getField( String fieldName )
	{
		ErrorUtils.assertStringHasValue( fieldName, "fieldName" );
		
		Field result = null;

		for ( Iterator fit = fFields.iterator(); fit.hasNext(); )
		{
			Field field = ( Field )fit.next();

			if ( field.name.equals( fieldName ) )
			{
				result = field;	
				break;
			}
		}

		return result;
	}
}

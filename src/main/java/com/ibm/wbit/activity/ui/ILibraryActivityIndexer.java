package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.util.QName;

/**
 * Lets a library activity with a recognised template add its own references to the index.
 */
public interface ILibraryActivityIndexer {

	/**
	 * Index the specified activity.
	 * @param activity
	 * @param indexWriter
	 * @param fromFileQName
	 * @param fromTypeQName
	 * @return true if the activity can be indexed and false otherwise. 
	 */
	public boolean indexActivity(LibraryActivity activity, IIndexWriter indexWriter, QName fromFileQName,QName fromTypeQName);
}

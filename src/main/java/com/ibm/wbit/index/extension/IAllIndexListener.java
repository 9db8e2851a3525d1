package com.ibm.wbit.index.extension;

/**
 * An index listener that is also told of the changes to entries that are not files
 * (framework entries such as symbolic strings).
 */
public interface IAllIndexListener extends IIndexListener {
}

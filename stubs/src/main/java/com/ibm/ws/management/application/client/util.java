// Stand-in for the application server's client-side install utilities.
package com.ibm.ws.management.application.client;

import java.util.List;

public class util {
	/** Cuts a flat list into rows of the given width (a short last row is padded with empty strings). */
	public static String[][] buildTaskData(List data, int columns) {
		int rows = (data.size() + columns - 1) / columns;
		String[][] result = new String[rows][columns];
		for (int i = 0; i < rows * columns; i++)
			result[i / columns][i % columns] = i < data.size() ? String.valueOf(data.get(i)) : "";
		return result;
	}
}

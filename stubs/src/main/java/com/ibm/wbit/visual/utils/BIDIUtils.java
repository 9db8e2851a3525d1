// Stand-in for the IDE base's bidirectional text helpers (com.ibm.wbit.visual.utils): the segments of a namespace text (at its separators) that keep their reading order.
package com.ibm.wbit.visual.utils;

public class BIDIUtils {

	/** The offsets of the separators ('/', ':', '.') of the text. */
	public static int[] computeNamespaceSegments(String text) {
		int count = 0;
		for (char c : text.toCharArray())
			if (c == '/' || c == ':' || c == '.')
				count++;
		int[] segments = new int[count];
		for (int i = 0, j = 0; i < text.length(); i++)
			if (text.charAt(i) == '/' || text.charAt(i) == ':' || text.charAt(i) == '.')
				segments[j++] = i;
		return segments;
	}
}

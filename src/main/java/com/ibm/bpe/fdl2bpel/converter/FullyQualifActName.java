package com.ibm.bpe.fdl2bpel.converter;

import java.util.ArrayList;

/// FQN Helper Class
///
/// This is a work in memory class intended to help with resolving aliases.
///
class FullyQualifActName {
	

		/// Construct a name from an array list
		///
		FullyQualifActName(ArrayList list, String actName, int line, int column) {
			this.line = line;
			this.column = column;
			// The array gets one extra slot when actName is given, which then becomes the last
			// element, e.g. ["P","B"] plus "A" gives ["P","B","A"].
			int size = list.size();
			if (actName != null) {
				size++;
			}
			name = new String[size];
			for(int i=0; i<list.size(); i++) {
				name[i] = (String)list.get(i);
			}
			if (actName != null) {
				name[size-1] = actName;
			}
		}

		/// Constructor
		///
		FullyQualifActName(String names[], int line, int column) {
			this.line = line;
			this.column = column;
			// The given array is kept by reference, not copied.
			name = names;
		}


		/// Return end of name
		///
		String getActName() {
			// Both accessors assume at least one name part; an empty array throws.
			return name[name.length - 1];
		}


		/// Return proc name
		///
		String getProcName() {
			return name[0];
		}


		/// To string function
		///
		@Override
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			buffer.append(name[0]);

			for(int i=1; i<name.length; i++) {
				buffer.append("." + name[i]); //$NON-NLS-1$
			}

			return buffer.toString();
		}


		/// Function used by hashing alogorithms
		///
		@Override
		public int hashCode() {
			// Summing the part hashes makes the hash independent of order, which stays consistent
			// with equals, since equal names hash the same.
			int hash = 0;
			for(int i=0; i<name.length; i++) {
				hash += name[i].hashCode();
			}

			return hash;
		}


		/// Function used in testing equality for in a map (hashing)
		///
		@Override
		public boolean equals(Object o) {
			// Equality compares name parts in order; line and column are ignored, so the same name
			// found at different places maps to the same key.
			if(!(o instanceof FullyQualifActName))
				return false;

			FullyQualifActName other = (FullyQualifActName) o;

			// First test
			if(name.length != other.name.length)
				return false;

			// Second test
			for(int i=0; i<name.length; i++) {
				if(!name[i].equals(other.name[i])) {
					return false;
				}
			}

			return true;
		}


		////////////////////////////////////////////////////////////////////
		//
		// Instance Variables:
		//
		////////////////////////////////////////////////////////////////////

		String name[];
		int column;
		int line;

		//////////////////////////////////////////////////////////////////////
		//
		// Public Class Variables
		//
		//////////////////////////////////////////////////////////////////////
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n"; //$NON-NLS-1$
}

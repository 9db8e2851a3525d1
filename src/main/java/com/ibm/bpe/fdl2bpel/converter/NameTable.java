package com.ibm.bpe.fdl2bpel.converter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Static table that maps FDL names to BPEL names for each type. All state is static, so init()
 * must run before each conversion to reset it.
 */
public class NameTable {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

	/**
	 * Initialize the instance.
	 * This method must be called once before the instance is used.
	 */
	public static void init() {
		NameTable.unchangedNames = false;
		// Each of the eleven types gets its own pair of maps. Both arrays are sized from
		// TYPE_NAME, so a new type constant also needs a new TYPE_NAME entry.
		for (int i = 0; i < inToOutMap.length; i++) {
			inToOutMap[i] = new HashMap();
			upperOutToInMap[i] = new HashMap();
		}
		// Generated names start again at "gen0001".
		numberForNameGeneration = 0;
	}

	/**
	 * Convert an FDL activity name (class name) to a BPEL activity name (class name).
	 */
	public static String actConvert(FullyQualifActName name) {
		return NameTable.myConvert(name, NameTable.T_ACTIVITY, name.line, name.column);
	}

	/**
	 * Convert an FDL name to a BPEL name.
	 * 
	 * Blanks are removed and characters not allowed in the BPEL name are
	 * replaced by underscores.
	 * 
	 * If the same FDL name is already converted for the type,
	 * the same BPEL name is simply returned. Otherwise
	 * the name is compared with existing BPEL names in a case-insensitive way.
	 * 
	 * If there is a conflict and unchanged names are requested,
	 * the error message is kept (see getLastErrorMessage()) and null is returned.
	 * 
	 * If there is a conflict otherwise, a counter suffix "01", "02", ...
	 * is appended until the name is unique.
	 * 
	 * @param inName A name which may be illegal for BPEL.
	 * @param type A type among constants T_MEMBER, T_STRUCT, etc.
	 * @param line The line number for a message.
	 * @param column The column number for a message.
	 * @return The converted name, or null on an unresolved clash.
	 */
	public static String nameConvert(String inName, int type, int line, int column) {
		return NameTable.myConvert(inName, type, line, column);
	}

	/**
	 * Accepts either a String or a FullyQualifActName. The object itself is the key in inToOutMap,
	 * so a FullyQualifActName is matched by its own equals and hashCode, not by its activity name
	 * text.
	 */
	private static String myConvert(Object oNameIn, int type, int line, int column) {
		//inName is the original name, used in messages.
		String inName;
		if (oNameIn instanceof String) {
			String n = (String) oNameIn;
			inName = n;
			CEnv.trace("inName: " + inName + ", type: " + TYPE_NAME[type]);
		} else if (oNameIn instanceof FullyQualifActName) {
			if (type != T_ACTIVITY) {
				throw new UnsupportedOperationException("Type \"" + TYPE_NAME[type] + "\" not allowed here.");
			}
			FullyQualifActName n = (FullyQualifActName) oNameIn;
			inName = n.getActName();
			oNameIn = n;
		} else {
			throw new UnsupportedOperationException("Unknown class " + oNameIn.getClass().getName());
		}

		//is inName already converted?

		String alreadyConvertedName;
		// A name already converted returns here before any message is written, so a repeated name
		// is reported only once.
		alreadyConvertedName = (String) inToOutMap[type].get(oNameIn);
		if (alreadyConvertedName != null)
			return alreadyConvertedName;

		//outName

		String outName;

		switch (type) {
		case NameTable.T_ACTIVITY : {
			//a size limit for activity names; it is not applied below
			int activitySizeLimitInBytes = 64;
			break;
		}
		case NameTable.T_MEMBER :
		case NameTable.T_STRUCT :
		default :
			break;
		}
		//0 means that names are not truncated
		int sizeLimitInBytes = 0;

		//copy the input without blanks

		outName = inName.replaceAll(" ", "");

		//A name starting with a digit gets the prefix "N".

		String addName = "N";
		switch (type) {
		case NameTable.T_ACTIVITY :
		case NameTable.T_PROCESS :
		case NameTable.T_PROGRAM :
		case NameTable.T_MEMBER :
		case NameTable.T_STRUCT :
			// Example: "3rd Step" becomes "3rdStep" and then "N3rdStep".
			if (Character.isDigit(outName.charAt(0)))
				outName = addName+outName;
			break;
		default :
			break;
		}

		//Characters not allowed in an XML NCName are replaced by underscores.
		//The first character must be a letter or an underscore; digits, '-', '.',
		//combining characters and extenders are allowed after it.

		char cc[] = outName.toCharArray();
		// Only the character at index 0 must be a start character. For example "-a" becomes "_a",
		// while "a-b" is kept at this step.
		for (int i = 0; i < cc.length; i++) {
			char c = cc[i];
			boolean ok = true;

			boolean[] f = new boolean[10];

			//letters or '_' (underscore)
			f[0] |=
				(c >= 'A' && c <= 'Z')
					|| (c == '_')
					|| (c >= 'a' && c <= 'z');
			f[0] |=
				(c >= 0xC0 && c <= 0xD6) || (c >= 0xD8 && c <= 0xF6);
			f[0] |= (c >= 0xF8 && c <= 0x2FF);
			f[0] |=
				(c >= 0x370 && c <= 0x37D)
					|| (c >= 0x37F && c <= 0x1FFF);
			f[0] |=
				(c >= 0x200C && c <= 0x200D)
					|| (c >= 0x2070 && c <= 0x218F);
			f[0] |=
				(c >= 0x2C00 && c <= 0x2FEF)
					|| (c >= 0x3001 && c <= 0xD7FF);
			f[0] |=
				(c >= 0xF900 && c <= 0xFDCF)
					|| (c >= 0xFDF0 && c <= 0xFFFD);
			f[0] |= (c >= 0x10000 && c <= 0xEFFFF);

			//a digit, a special character {[.-]}, a combining character
			//or an extender
			f[1] = (c == '-') || (c == '.') || (c >= '0' && c <= '9');
			f[1] |= (c == 0xB7) || (c >= 0x300 && c <= 0x36F);
			f[1] |= (c >= 0x203F && c <= 0x2040);

			ok =
				ok
					&& (f[0]
						|| ((i > 0)
							? ((f[1]
								|| f[2]
								|| f[3]
								|| f[4]
								|| f[5]
								|| f[6]
								|| f[7]
								|| f[8]
								|| f[9])
								? true
								: false)
							: false));

			if (!ok)
				cc[i] = '_';
		}
		outName = new String(cc);

		//For process and activity names,
		//characters that cannot be part of a Java identifier are replaced by underscores,
		//and "N" is prepended if the first character cannot start a Java identifier.

		if (type == NameTable.T_PROCESS || type == NameTable.T_ACTIVITY) {
			// For process and activity names, '-' and '.' pass the NCName step but are not Java
			// identifier parts, so "a-b" becomes "a_b" here.
			char[] i = new char[outName.length()];
			outName.getChars(0, outName.length(), i, 0);

			char[] o = new char[outName.length() + 1];
			//now, o holds an extra letter for the prefix when needed.

			int ii = 0;
			int oi = 0;

			// The prefix is written only when the first character can continue but not start a
			// Java identifier. o has one extra slot for it.
			if (Character.isJavaIdentifierPart(i[0])
				&& !Character.isJavaIdentifierStart(i[0])) {
				o[oi] = addName.charAt(0);
				oi++;
			}

			// oi indexes the output and ii the input. They differ by one when the prefix was
			// written.
			for (; oi < i.length; oi++) {
				if (Character.isJavaIdentifierPart(i[ii])) {
					if (ii == 0
						&& (type == NameTable.T_MEMBER
							|| type == NameTable.T_STRUCT)) {
						o[oi] = Character.toUpperCase(i[ii]);
					} else {
						o[oi] = i[ii];
					}
				} else {
					o[oi] = '_';
				}
				ii++;
			}

			outName = new String(o, 0, oi);
			CEnv.trace("outName is \"" + outName + "\".");
		}

		//Only letters, digits, '-', '.', '_' and '~' are kept in file and activity names.

		switch (type) {
		// For activities this runs after the Java step, so non-ASCII letters kept by the earlier
		// steps become '_' here.
		case NameTable.T_ACTIVITY :
		case NameTable.T_FILE :
			char[] i = new char[outName.length()];
			for (int ii = 0; ii < i.length; ii++) {
				char c = outName.charAt(ii); 

				if (!(('a' <= c && c <= 'z')
					|| ('A' <= c && c <= 'Z')
					|| ('0' <= c && c <= '9')
					|| c == '-'
					|| c == '.'
					|| c == '_'
					|| c == '~')) {
					c = '_';
				}
				i[ii] = c;
			}

			outName = new String(i, 0, i.length);
			CEnv.trace("outName is \"" + outName + "\".");
			break;
		}

		if (type == NameTable.T_ACTIVITY) {
			// A null postfix appends nothing. With a size limit of 0 the name is never shortened.
			outName = truncateAndAppendUTF8Length(outName, null, sizeLimitInBytes);
		}

		/* 
		 * Message keys for a clash and for a changed name.
		 */

		String messageKeys[] = null;

		switch (type) {
		case NameTable.T_ACTIVITY:
			messageKeys = new String[] { "clashOccActAct", "clashOccActPrc", "clashOccActPrg", "clashOccActSer" };
			break;
		case NameTable.T_PROCESS:
			messageKeys = new String[] { "clashOccPrcAct", "clashOccPrcPrc", "clashOccPrcPrg", "clashOccPrcSer" };
			break;
		case NameTable.T_PROGRAM:
			messageKeys = new String[] { "clashOccPrgAct", "clashOccPrgPrc", "clashOccPrgPrg", "clashOccPrgSer" };
			break;
		case NameTable.T_SERVER:
			messageKeys = new String[] { "clashOccSerAct", "clashOccSerPrc", "clashOccSerPrg", "clashOccSerSer" };
			break;
		case NameTable.T_CONNECTOR:
			messageKeys = new String[] { "clashOccConCon" };
			break;
		case NameTable.T_MEMBER:
			messageKeys = new String[] { "clashOccMemMem" };
			break;
		case NameTable.T_STRUCT:
			messageKeys = new String[] { "clashOccStrStr" };
			break;
		case NameTable.T_ORGANIZATION:
			messageKeys = new String[] { "clashOccOrgOrg" };
			break;
		case NameTable.T_PERSON:
			messageKeys = new String[] { "clashOccPerPer" };
			break;
		case NameTable.T_ROLE:
			messageKeys = new String[] { "clashOccRolRol" };
			break;
		case NameTable.T_FILE:
			messageKeys = new String[] { "clashOccFilFil" };
			break;
		}

		String messageKeyConve = null;
		switch (type) {
		case NameTable.T_ACTIVITY:
			messageKeyConve = "conveClaAct";
			break;
		case NameTable.T_PROCESS:
			messageKeyConve = "conveClaPrc";
			break;
		case NameTable.T_PROGRAM:
			messageKeyConve = "conveClaPrg";
			break;
		case NameTable.T_SERVER:
			messageKeyConve = "conveClaSer";
			break;
		case NameTable.T_CONNECTOR:
			messageKeyConve = "conveClaCon";
			break;
		case NameTable.T_MEMBER:
			messageKeyConve = "conveClaMem";
			break;
		case NameTable.T_ORGANIZATION:
			messageKeyConve = "conveClaOrg";
			break;
		case NameTable.T_PERSON:
			messageKeyConve = "conveClaPer";
			break;
		case NameTable.T_ROLE:
			messageKeyConve = "conveClaRol";
			break;
		case NameTable.T_STRUCT:
			messageKeyConve = "conveClaStr";
			break;
		case NameTable.T_FILE:
			messageKeyConve = "conveClaFil";
			break;
		}

		String messageKeyNameConve = null;
		switch (type) {
		case NameTable.T_ACTIVITY:
			messageKeyNameConve = "conveNamAct";
			break;
		case NameTable.T_PROCESS:
			messageKeyNameConve = "conveNamPrc";
			break;
		case NameTable.T_PROGRAM:
			messageKeyNameConve = "conveNamPrg";
			break;
		case NameTable.T_SERVER:
			messageKeyNameConve = "conveNamSer";
			break;
		case NameTable.T_CONNECTOR:
			messageKeyNameConve = "conveNamCon";
			break;
		case NameTable.T_MEMBER:
			messageKeyNameConve = "conveNamMem";
			break;
		case NameTable.T_ORGANIZATION:
			messageKeyNameConve = "conveNamOrg";
			break;
		case NameTable.T_PERSON:
			messageKeyNameConve = "conveNamPer";
			break;
		case NameTable.T_ROLE:
			messageKeyNameConve = "conveNamRol";
			break;
		case NameTable.T_STRUCT:
			messageKeyNameConve = "conveNamStr";
			break;
		case NameTable.T_FILE:
			messageKeyNameConve = "conveNamFil";
			break;
		}
		
		//Member and structure names equal to "class" in any case
		//get the suffix "P".

		String REFUpperMessageKey = outName.toUpperCase();

		/*
		 * replaced check
		 */

		switch (type) {
		case NameTable.T_ACTIVITY :
			break;
		case NameTable.T_MEMBER :
			// Example: "Class" becomes "ClassP", with key "CLASSP".
			if (REFUpperMessageKey.equals("CLASS")) {
				String replacement = outName + "P";
				outName = replacement;
				REFUpperMessageKey = outName.toUpperCase();
				CEnv.write(
					3,
					"conveReservedMem",
					new String[] { CEnv.getFDLFileName(), Integer.toString(line),
					 Integer.toString(column), inName, "class" });
			}
			break;
		case NameTable.T_STRUCT :
			if (REFUpperMessageKey.equals("CLASS")) {
				String replacement = outName + "P";
				outName = replacement;
				REFUpperMessageKey = outName.toUpperCase();
				CEnv.write(
					3,
					"conveReservedStr",
					new String[] { CEnv.getFDLFileName(), Integer.toString(line),
					 Integer.toString(column), inName, "class" });
			}
			break;
		}

		/*
		 * Do we have a name clash?
		 * 
		 * Names are compared in upper case. Activity, process, program and
		 * server names share one name space; the other types each have their own.
		 */

		int nameClashAt = -1;
		// Returns the index of the type that already holds the name. That index selects the clash
		// message key below.
		nameClashAt = nameClashWithType(REFUpperMessageKey, type);

		if (nameClashAt != -1) {
			// In this mode nothing is stored, so a later call with the same name reports the clash
			// again.
			if (NameTable.unchangedNames) {
				Object name2 =
					NameTable.upperOutToInMap[nameClashAt].get(REFUpperMessageKey);

				/*
				 * Keep the error message
				 */
				if (type <= NameTable.T_SERVER) {
					lastErrorMessage =
						CEnv.getMessage(
							messageKeys[nameClashAt],
							new String[] {
								CEnv.getFDLFileName(),
								Integer.toString(line),
								Integer.toString(column),
								inName,
								name2.toString(),
								outName });
				} else {
					lastErrorMessage =
						CEnv.getMessage(
							messageKeys[0],
							new String[] {
								CEnv.getFDLFileName(),
								Integer.toString(line),
								Integer.toString(column),
								inName,
								name2.toString(),
								outName });
				}
				return null;
			}
			/*
			 * the replacement
			 */
			String baseName = outName;
			int i = 1;
			// The suffix is always applied to the cleaned base name, not to the previous attempt.
			// It has at least two digits: "Name01", "Name02", and after 99 comes "Name100".
			while (true) {
				outName = truncateAndAppendUTF8Length(baseName, twoZerosFormat.format((long) i), sizeLimitInBytes);
				REFUpperMessageKey = outName.toUpperCase();

				if (-1 == nameClashWithType(REFUpperMessageKey, type)) {
					//no more clash: done
					CEnv.write(
						2,
						messageKeyConve,
						new String[] {
							CEnv.getFDLFileName(),
							Integer.toString(line),
							Integer.toString(column),
							inName,
							outName });
					break;
				}
				i++;
			}
		} else {
			/*
			 * conversion
			 */
			if (!inName.equals(outName)) {
				CEnv.write(
					3,
					messageKeyNameConve,
					new String[] { CEnv.getFDLFileName(), Integer.toString(line),
					 Integer.toString(column), inName, outName });
			}
		}

		// Both maps are updated together. The first feeds the lookup at the top of this method,
		// and the upper-case map feeds later clash checks.
		inToOutMap[type].put(oNameIn, outName);

		upperOutToInMap[type].put(REFUpperMessageKey, oNameIn);

		return outName;
	}

	//Returns the type whose converted names already contain the upper-case name, or -1
	private static int nameClashWithType(String REFUpperMessageKey, int type) {
		int nameClashAt;
		nameClashAt = -1;
		if (type <= T_SERVER) {
			for (int k = 0; k <= T_SERVER; k++) {
				if (upperOutToInMap[k].containsKey(REFUpperMessageKey)) {
					nameClashAt = k;
					return nameClashAt;
				}
			}
		} else {
			/*
			 * and with the same type
			 */
			if (upperOutToInMap[type].containsKey(REFUpperMessageKey)) {
				nameClashAt = type;
				return nameClashAt;
			}
		}
		return nameClashAt;
	}

	private static Charset utf8Charset = Charset.forName("UTF-8");

	/**
	 * Appends a postfix to a name. If the result is longer than the limit,
	 * counted in bytes of UTF-8, the name is cut and "..." is put
	 * between the name and the postfix.
	 * @param name
	 * @param postfix may be null.
	 * @param sizeLimitInBytes 0 means unlimited.
	 * @return
	 */
	private static String truncateAndAppendUTF8Length(String name, String postfix, int sizeLimitInBytes) {
		if (postfix == null) {
			postfix = "";
		}

		String retval;

		ByteBuffer u;
		u = utf8Charset.encode(name);

		// The flag is true when no cut is needed, either because there is no limit or because the
		// name and postfix fit within it.
		boolean truncate = (sizeLimitInBytes == 0)
			|| (u.remaining() + postfix.length() <= sizeLimitInBytes);

		if (truncate) {
			retval = name+postfix;
		} else {
			// Example: with a limit of 10, name "abcdefghij" and postfix "01", 12 > 10, so
			// 10-3-2=5 bytes are kept, giving "abcde...01". The postfix is counted in chars, which
			// equals bytes for ASCII digits.
			sizeLimitInBytes -= 3; //size for "..."
			final int POSTFIX_LENGTH = sizeLimitInBytes - postfix.length(); 
			
			int l;
			l = 0;
			int remain;
			remain = 0;
			// Walks the first POSTFIX_LENGTH UTF-8 bytes. l counts the characters started, because
			// substring needs a char count rather than a byte count.
			for (int i = 0; i < POSTFIX_LENGTH; i++) {
				//get a byte from UTF-8 and advance the counter
				byte utf8Unit = u.get();

				if ((utf8Unit & 0x80) == 0x00) {
					l++;
					remain = 0;
					continue;
				}
				if ((utf8Unit & 0xE0) == 0xC0) {
					l++;
					remain = 2;
				} else {
					if ((utf8Unit & 0xF0) == 0xE0) {
						l++;
						remain = 3;
					} else {
						if ((utf8Unit & 0xF8) == 0xF0) {
							l++;
							remain = 4;
						}
					}
				}
				remain -= 1;
			}

			//A character whose UTF-8 bytes were cut off is dropped.
			if (remain > 0) {
				l--;
			}

			retval = name.substring(0, l)+"..."+postfix;
			CEnv.trace("Name truncated to \""+retval+"\".");
		}

		return retval;
	}

	/**
	 * Generates a unique name such as "gen0001".
	 * 
	 * @return A unique name.
	 */
	public static String generateName() {
		// The counter is incremented before use, so the first name is "gen0001". The 10000th name
		// is "gen10000".
		numberForNameGeneration++;
		return "gen" + fourZerosFormat.format((long) numberForNameGeneration);
	}

	//type
	static final int T_ACTIVITY = 0;
	static final int T_PROCESS = 1;
	static final int T_PROGRAM = 2;
	static final int T_SERVER = 3;
	static final int T_CONNECTOR = 4;
	static final int T_MEMBER = 5;
	static final int T_ORGANIZATION = 6;
	static final int T_PERSON = 7;
	static final int T_ROLE = 8;
	static final int T_STRUCT = 9;
	static final int T_FILE = 10;

	private static final String[] TYPE_NAME =
		{
			"activity name",
			"process name",
			"program name",
			"server name",
			"connector name",
			"member name",
			"organization name",
			"person name",
			"role name",
			"structure name",
			"file name" };

	/**
	 * Holds a converted BPEL name indexed with an FDL name for each type.
	 */
	private static final HashMap[] inToOutMap =
		new HashMap[TYPE_NAME.length];

	/**
	 * Holds an FDL name indexed with a converted BPEL in upper case
	 * for each type.
	 */
	private static final HashMap[] upperOutToInMap =
		new HashMap[TYPE_NAME.length];

	private static DecimalFormat twoZerosFormat = new DecimalFormat("00");
	private static DecimalFormat fourZerosFormat = new DecimalFormat("0000");

	/**
	 * Counter for generated names.
	 */
	private static int numberForNameGeneration;

	/**
	 * If true, a name clash is reported as an error instead of
	 * being resolved with a counter suffix.
	 */
	private static boolean unchangedNames;

	/**
	 * Affects only conversions made after the call.
	 */
	static void setUnchangedNames(boolean v) {
		unchangedNames = v;
	}

	/**
	 * Holds the error message if an error occurs in nameConvert().
	 */
	private static String lastErrorMessage = null;

	/**
	 * Returns the error message if an error occurs in nameConvert().
	 */
	static String getLastErrorMessage() {
		return lastErrorMessage;
	}

}

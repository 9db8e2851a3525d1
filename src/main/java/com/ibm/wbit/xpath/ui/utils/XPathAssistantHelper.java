/*
 * Checks text typed into an expression assistant against numeric type names such as byte,
 * unsignedShort or positiveInteger, with optional range bounds, and builds slash-separated
 * replacement paths for selected assistant items. validateRestrictionRange reads a type name and a
 * bracketed range out of a proposal item's label and passes both to validateNumbers.
 * validateNumbers picks a per-type validator by name, ignoring case. Each validator parses the
 * value and the bounds with one Java type, uses the type's own limits where a bound string is
 * empty, and returns false on NumberFormatException. getReplacement climbs to the top-level model
 * item and pairs the path from getReplacementString with that item's replace span.
 */
package com.ibm.wbit.xpath.ui.utils;

import com.ibm.wbit.br.cb.ui.assistant.AssistantProposalItem;
import com.ibm.wbit.br.cb.ui.assistant.BRModelItem;
import com.ibm.wbit.br.cb.ui.assistant.TopLevelBRModelItem;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class XPathAssistantHelper {
	 
	public static final String copyright = "(c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$
	static final int INT_ZERO = 0;
	static final short SHORT_ZERO = 0;
	static final long LONG_ZERO  = 0;
	/**
	 * Default bounds used by validateIntNumber; they equal Integer.MIN_VALUE and
	 * Integer.MAX_VALUE.
	 */
	static final int INT_MIN = -2147483648;
	static final int INT_MAX = 2147483647;
	static final short	UNSIGNEDBYTE_MAX = 255;
	/**
	 * Default upper bound used by validateUnsignedShortNumber.
	 */
	static final int UNSIGNEDSHORT_MAX = 65535;
	
	public XPathAssistantHelper(){}
	
	/**
	 * validate for valid integer values
	 * @param strVal
	 * @return returns true if valid
	 */
	public static boolean validateInputIndex(String strVal){
		// Accepts only whole numbers of 1 or more that fit in an int: "3" passes, "0" and "-2"
		// fail the check below, and "1.5" or "99999999999" throw NumberFormatException and return
		// false.
		try{
			int numVal = Integer.parseInt(strVal);
			if(numVal < 1)
				return false;			
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return true;
	}
	/**
	 * validate for valid numeric values, with the given range
	 * @param strVal
	 * @param strMin
	 * @param strMax
	 * @param minLimitInclusive
	 * @param maxLimitInclusive
	 * @param strDataType
	 * @return validity
	 */
	public static boolean validateNumbers(String strVal,String strDataType, String strMin,
									String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		// Any name not listed here, such as integer, positiveInteger or negativeInteger, goes to
		// validateIntegerNumber, which also applies the default bounds of those derived integer
		// types.
		if("byte".equalsIgnoreCase(strDataType))
			return validateByteNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("short".equalsIgnoreCase(strDataType))
			return validateShortNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("int".equalsIgnoreCase(strDataType))
			return validateIntNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("long".equalsIgnoreCase(strDataType))
			return validateLongNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("unsignedByte".equalsIgnoreCase(strDataType))
			return validateUnsignedByteNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("unsignedShort".equalsIgnoreCase(strDataType))
			return validateUnsignedShortNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("unsignedInt".equalsIgnoreCase(strDataType))
			return validateUnsignedIntNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("unsignedLong".equalsIgnoreCase(strDataType))
			return validateUnsignedLongNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("decimal".equalsIgnoreCase(strDataType))
			return validateDecimalNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("double".equalsIgnoreCase(strDataType))
			return validateDoubleNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else if("float".equalsIgnoreCase(strDataType))
			return validateFloatNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
		else
			return validateIntegerNumber(strVal,strDataType, strMin, strMax,minLimitInclusive,maxLimitInclusive);
	}
		
	 /**
	  * Parses the value and both bounds as byte. An empty bound string keeps the type limit, so
	  * strMin "" with strMax "10" gives the range -128..10. A bound that does not fit in a byte,
	  * such as "200", throws while parsing and makes the result false even for an in-range value.
	  */
	 public static boolean validateByteNumber(String strVal,String strDataType, String strMin,String strMax,
			  boolean minLimitInclusive,boolean maxLimitInclusive){
		  try{
		   byte min,max;
		   byte i = Byte.parseByte(strVal);
		   min = Byte.MIN_VALUE;
		   max =Byte.MAX_VALUE;
		   if(!"".equals(strMin)) min = Byte.parseByte(strMin);
		   if(!"".equals(strMax)) max = Byte.parseByte(strMax);
		   // The two flags pick strict or non-strict comparison at each end; with min 1, max 5 and
		   // only the minimum inclusive, 1 passes and 5 fails. The other fixed-width validators
		   // repeat this branch layout.
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		// Reached when the value lies outside the chosen range.
		return false;
	}
	 /**
	  * Parsed as short so that inputs above 255 and negative inputs still parse and then fail the
	  * 0..255 default: "300" and "-1" both return false. A bound such as "40000" that overflows a
	  * short also returns false.
	  */
	 public static boolean validateUnsignedByteNumber(String strVal,String strDataType, String strMin,
			 String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		 try{
		   short i = Short.parseShort(strVal);
		   short min = 0;
		   short max = 255;
		   if(!"".equals(strMin)) min = Short.parseShort(strMin);
		   if(!"".equals(strMax)) max = Short.parseShort(strMax);
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
	}
	/**
	 * Same scheme as validateByteNumber, with the short limits -32768..32767 as defaults.
	 */
	public static boolean validateShortNumber(String strVal,String strDataType, String strMin,
											  String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
		   short min,max;
		   short i = Short.parseShort(strVal);
		   min = Short.MIN_VALUE;
		   max = Short.MAX_VALUE;
		   if(!"".equals(strMin)) min = Short.parseShort(strMin);
		   if(!"".equals(strMax)) max = Short.parseShort(strMax);
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
	}
	/**
	 * Works in int so the 0..65535 default fits; "70000" parses but exceeds the default maximum.
	 */
	public static boolean validateUnsignedShortNumber(String strVal,String strDataType, String strMin,
													String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
		   int i = Integer.parseInt(strVal);
		   int min = 0;
		   int max = UNSIGNEDSHORT_MAX;
		   if(!"".equals(strMin)) min = Integer.parseInt(strMin);
		   if(!"".equals(strMax)) max = Integer.parseInt(strMax);
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
	}
	/**
	 * With both bound strings empty and both flags true, any parseable int passes; with an
	 * exclusive maximum, "2147483647" fails because it equals INT_MAX.
	 */
	public static boolean validateIntNumber(String strVal,String strDataType, String strMin,
											String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
		   int i = Integer.parseInt(strVal);
		   int min = INT_MIN;
		   int max =INT_MAX;
		   if(!"".equals(strMin)) min = Integer.parseInt(strMin);
		   if(!"".equals(strMax)) max = Integer.parseInt(strMax);
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
	}
	public static boolean validateUnsignedIntNumber(String strVal,String strDataType, String strMin,
													String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
		   // 4294967295 is 2^32-1; working in long lets the value and this limit be compared
		   // without overflow.
		   Long temp = new Long("4294967295");
		   long max_value = temp;
		   long i = Long.parseLong(strVal);
		   long min = 0;
		   long max = max_value;
		   if(!"".equals(strMin)) min =  Long.parseLong(strMin);
		   if(!"".equals(strMax)) max = Long.parseLong(strMax);
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
	}
	/**
	 * Input beyond the long range fails to parse and returns false instead of being compared.
	 */
	public static boolean validateLongNumber(String strVal,String strDataType, String strMin,
											  String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
		   long i = Long.parseLong(strVal);
		   long min = Long.MIN_VALUE;
		   long max = Long.MAX_VALUE;
		   if(!"".equals(strMin)) min = Long.parseLong(strMin);
		   if(!"".equals(strMax)) max = Long.parseLong(strMax);
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
	}
	
	public static boolean validateUnsignedLongNumber(String strVal,String strDataType, String strMin,
			  String strMax,boolean minLimitInclusive,boolean maxLimitInclusive) {
		
		  try{
			   // 18446744073709551615 is 2^64-1, beyond long, so the value and the bounds are
			   // handled as BigInteger.
			   BigInteger unsignedLongMax = new BigInteger("18446744073709551615");
		   BigInteger bigInt = new BigInteger(strVal);
		   BigInteger min = new BigInteger("0");
		   BigInteger max = unsignedLongMax;
		   if(!"".equals(strMin)){
				min = new BigInteger(strMin);
		   }
		   if(!"".equals(strMax)){
				max = new BigInteger(strMax);
			}
		   if(minLimitInclusive){
				if(maxLimitInclusive){
					// BigInteger.compareTo returns -1, 0 or 1, so "== 1 || == 0" means >= and "==
					// -1" means <.
					if((bigInt.compareTo(min) == 1 || bigInt.compareTo(min) == 0) && (bigInt.compareTo(max) == -1 || bigInt.compareTo(max) == 0))  {
					return true;			
				}
				}else{
					 if((bigInt.compareTo(min) == 1 || bigInt.compareTo(min) == 0) && (bigInt.compareTo(max) == -1))  {
					return true;
				}
				}
			   }else{
				if(maxLimitInclusive){
					 if((bigInt.compareTo(min) == 1) && (bigInt.compareTo(max) == -1 || bigInt.compareTo(max) == 0))  {
					return true;
				}
				}else{
					 if((bigInt.compareTo(min) == 1) && (bigInt.compareTo(max) == -1)) {
					return true;
				}
				}
			   }
	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
		
		
	}
	
	public static boolean validateIntegerNumber(String strVal,String strDataType, String strMin,String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
			BigInteger negOne = new BigInteger("-1");
			BigInteger bigInt = new BigInteger(strVal);
			// A null bound means no limit on that side, unlike the fixed-width validators, which
			// fall back to type limits.
			BigInteger min = null;
			BigInteger max = null;
			if(!"".equals(strMin)){
				min = new BigInteger(strMin);
			}
			if(!"".equals(strMax)){
				max= new BigInteger(strMax);
			}
			
			// A derived type supplies a bound only when the caller gave none; an explicit bound
			// replaces it entirely. These defaults are compared with the caller's flags, so with
			// both flags true positiveInteger accepts "1" and rejects "0", and negativeInteger
			// accepts "-1" and rejects "0".
			if("negativeInteger".equalsIgnoreCase(strDataType)){
				if(max == null)
					max = negOne;
			}else if("nonNegativeInteger".equalsIgnoreCase(strDataType)){
				if(min == null) 
					min = BigInteger.ZERO;
			}else if("positiveInteger".equalsIgnoreCase(strDataType)){
				if(min == null) 
					min = BigInteger.ONE;
			}else if("nonPositiveInteger".equalsIgnoreCase(strDataType)){
				if(max ==null)
					max = BigInteger.ZERO;
			}
				
			if(minLimitInclusive){
				if(maxLimitInclusive){
					if((min == null || bigInt.compareTo(min) == 1 || bigInt.compareTo(min) == 0) && (max == null || bigInt.compareTo(max) == -1 ||  bigInt.compareTo(max) == 0))  {
						return true;			
				}
				}else{
					 if((min == null || bigInt.compareTo(min) == 1 || bigInt.compareTo(min) == 0) && (max == null || bigInt.compareTo(max) == -1))  {
						return true;
				}
				}
			}else{
				if(maxLimitInclusive){
					 if((min == null || bigInt.compareTo(min) == 1) && (max == null || bigInt.compareTo(max) == -1 ||  bigInt.compareTo(max) == 0))  {
						return true;
				}
				}else{
					 if((min == null || bigInt.compareTo(min) == 1) && (max == null || bigInt.compareTo(max) == -1)) {
						return true;
				}
				}
			}
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
	}
	
	public static boolean validateDecimalNumber(String strVal,String strDataType, String strMin,
			  String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
		   // BigDecimal keeps the exact decimal text, and compareTo ignores scale, so a value of
		   // "2.50" equals a bound of "2.5" and passes when that end is inclusive.
		   BigDecimal bigDecimal = new BigDecimal(strVal);
		   BigDecimal min = null;
		   BigDecimal max = null;
		   if(!"".equals(strMin)){
				min = new BigDecimal(strMin);
		   }
		   if(!"".equals(strMax)){
				max = new BigDecimal(strMax);
			}
		   
		   	if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((min == null || bigDecimal.compareTo(min) == 1 || bigDecimal.compareTo(min) == 0) && (max == null || bigDecimal.compareTo(max) == -1 ||  bigDecimal.compareTo(max) == 0))  {
					return true;			
			}
			}else{
				 if((min == null || bigDecimal.compareTo(min) == 1 || bigDecimal.compareTo(min) == 0) && (max == null || bigDecimal.compareTo(max) == -1))  {
					return true;
			}
			}
		   }else{
			if(maxLimitInclusive){
				 if((min == null || bigDecimal.compareTo(min) == 1) && (max == null || bigDecimal.compareTo(max) == -1 ||  bigDecimal.compareTo(max) == 0))  {
					return true;
			}
			}else{
				 if((min == null || bigDecimal.compareTo(min) == 1) && (max == null || bigDecimal.compareTo(max) == -1)) {
					return true;
			}
			}
		}
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
	}
	
	
	public static boolean validateDoubleNumber(String strVal,String strDataType, String strMin,
			  String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
			double i = Double.parseDouble(strVal);
		   // Defaults run from negative infinity up to Double.MAX_VALUE, so "-Infinity" passes an
		   // inclusive minimum while "Infinity" exceeds the default maximum; "NaN" parses but
		   // fails every comparison and returns false.
		   double min = Double.NEGATIVE_INFINITY;
		   double max = Double.MAX_VALUE;
		   if(!"".equals(strMin)) min = Double.parseDouble(strMin);
		   if(!"".equals(strMax)) max = Double.parseDouble(strMax);
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
	}catch(java.lang.NumberFormatException nfex){
		return false;
	}
	return false;
		
	}
	
	public static boolean validateFloatNumber(String strVal,String strDataType, String strMin,
			  String strMax,boolean minLimitInclusive,boolean maxLimitInclusive){
		try{
		   float fltVal = Float.parseFloat(strVal);
		   double i = fltVal;
		   float flMin = Float.NEGATIVE_INFINITY;
		   float flMax = Float.MAX_VALUE;
		   if(!"".equals(strMin)) flMin = Float.parseFloat(strMin);
		   if(!"".equals(strMax)) flMax = Float.parseFloat(strMax);
		   
		   // The value and the bounds are all rounded to float before widening to double, so a
		   // bound written the same way as the value becomes the identical number: value "0.1"
		   // passes an inclusive maximum of "0.1".
		   double min = flMin;
		   double max = flMax;
		   if(minLimitInclusive){
			if(maxLimitInclusive){
				 if((i >= min) && (i <= max))
					return true;			
			}else{
				 if((i >= min) && (i < max))
					return true;
			}
		   }else{
			if(maxLimitInclusive){
				 if((i > min) && (i <= max))
					return true;
			}else{
				 if((i > min) && (i < max))
					return true;
			}
		   }	   
		}catch(java.lang.NumberFormatException nfex){
			return false;
		}
		return false;
		
	}

	/**
	 * Returns true when the first selected item's trimmed label equals the trimmed label of the
	 * first top-level item. Items are compared by text, not identity, so another item with the
	 * same label also counts. An empty tree or an empty selection gives false.
	 */
	public static boolean isSelectionRoot(Tree viewerTree){
		if(viewerTree.getItemCount()>0){
				TreeItem firstItem = viewerTree.getItems()[0];
				if(viewerTree.getSelection().length > 0){
					TreeItem selectedItem = viewerTree.getSelection()[0] ;
					if(firstItem.getText().trim().equals(selectedItem.getText().trim())){
						return true;
					}
			}
		}
		return false;
	}
		
	/*
	 * Validates if value of selected text is between the range specified
	 * @param selValue
	 */
	public static boolean validateRestrictionRange(String selValue,AssistantProposalItem item){
		// Range checking applies only to proposal items whose type is 10; any other item returns
		// true at the end without a check.
		if(item.getProposalItem().getType() == 10){
			String displayValue = item.getLabel();
			String propRange = "";
			String type = "";
			// Drops the first "Number" from the label; if nothing remains there is no type or
			// range to check, and the value is accepted.
			propRange = displayValue.replaceFirst("Number", "");
			if(propRange.equalsIgnoreCase("")) return true;
		
			// The label must contain a ':' before a double space, with the type name between them.
			// For " :int  [1..10]" (the label after "Number" is removed) typeStr is ":int",
			// propRange becomes "[1..10]" and typeStr then becomes "int".
			String typeStr  = propRange.substring(propRange.indexOf(":"),propRange.indexOf("  "));
			propRange = propRange.replaceFirst(typeStr,"").trim();
			typeStr = typeStr.substring(1,typeStr.length()).trim();
			if("byte".equalsIgnoreCase(typeStr) || "unsignedByte".equalsIgnoreCase(typeStr) ||
			"short".equalsIgnoreCase(typeStr) || "unsignedShort".equalsIgnoreCase(typeStr) || "int".equalsIgnoreCase(typeStr) ||
			"unsignedInt".equalsIgnoreCase(typeStr) ||"long".equalsIgnoreCase(typeStr) || "unsignedLong".equalsIgnoreCase(typeStr) ||
			"integer".equalsIgnoreCase(typeStr) ||"positiveInteger".equalsIgnoreCase(typeStr) ||"nonNegativeInteger".equalsIgnoreCase(typeStr) ||
			"negativeInteger".equalsIgnoreCase(typeStr) ||"nonPositiveInteger".equalsIgnoreCase(typeStr)||"decimal".equalsIgnoreCase(typeStr)
			||"float".equalsIgnoreCase(typeStr)||"double".equalsIgnoreCase(typeStr)){
				// '[' and ']' mark inclusive ends and '{' and '}' exclusive ones. The dots in
				// these patterns are regex wildcards, so each test looks at the bracket characters
				// and the length, and the bounds are then split at the first "..". Two-bound forms
				// are tested first because "[1..10]" also matches the one-bound patterns "\\[.*.."
				// and "...*\\]".
				if((propRange.matches("\\[.*...*\\]"))){
			// both min & max limit inclusive
					String rangeStr = propRange.substring(1,propRange.length()-1);
					// For "[1..10]", rangeStr is "1..10", giving rangeMin "1" and rangeMax "10",
					// both compared inclusively.
					String rangeMin = rangeStr.substring(0,rangeStr.indexOf(".."));
					String rangeMax = rangeStr.substring(rangeStr.indexOf("..")+2, rangeStr.length());
					return validateNumbers(selValue,typeStr,rangeMin,rangeMax,true,true);
				} else if((propRange.matches("\\[.*...*\\}"))){
					// min limit inclusive & max limit not
					String rangeStr = propRange.substring(1,propRange.length()-1);
					String rangeMin = rangeStr.substring(0,rangeStr.indexOf(".."));
					String rangeMax = rangeStr.substring(rangeStr.indexOf("..")+2, rangeStr.length());
					return validateNumbers(selValue,typeStr,rangeMin,rangeMax,true,false);
				} else if((propRange.matches("\\{.*...*\\}"))){
					// min limit & max limit not inclusive
					String rangeStr = propRange.substring(1,propRange.length()-1);
					String rangeMin = rangeStr.substring(0,rangeStr.indexOf(".."));
					String rangeMax = rangeStr.substring(rangeStr.indexOf("..")+2, rangeStr.length());
					return validateNumbers(selValue,typeStr,rangeMin,rangeMax,false,false);
				} else if((propRange.matches("\\{.*...*\\]"))){
					//min limit not inclusive & max limit inclusive
					String rangeStr = propRange.substring(1,propRange.length()-1);
					String rangeMin = rangeStr.substring(0,rangeStr.indexOf(".."));
					String rangeMax = rangeStr.substring(rangeStr.indexOf("..")+2, rangeStr.length());
					return validateNumbers(selValue,typeStr,rangeMin,rangeMax,false,true);
				} else if((propRange.matches("\\[.*.."))){ // only min limit inclusive
					// For "[5..", only the opening bracket is dropped, leaving "5.." and rangeMin
					// "5"; the empty maximum makes the validator use the type's limit, compared
					// inclusively.
					String rangeStr = propRange.substring(1,propRange.length());
					String rangeMin = rangeStr.substring(0,rangeStr.indexOf(".."));
					return validateNumbers(selValue,typeStr,rangeMin,"",true,true);
				}else if((propRange.matches("...*\\]"))){ //only max limit inclusive
					// For "..10]", rangeStr is "..10" and rangeMax is "10"; the minimum falls back
					// to the type default and is compared inclusively.
					String rangeStr = propRange.substring(0,propRange.length()-1);
					String rangeMax = rangeStr.substring(rangeStr.indexOf("..")+2, rangeStr.length());
					return validateNumbers(selValue,typeStr,"",rangeMax,true,true);
				} else if((propRange.matches("\\{.*.."))){ //only min limit not inclusive
					String rangeStr = propRange.substring(1,propRange.length());
					String rangeMin = rangeStr.substring(0,rangeStr.indexOf(".."));
					// Exclusive lower bound only; the true flag for the maximum applies to the
					// type's default maximum.
					return validateNumbers(selValue,typeStr,rangeMin,"",false,true);
				}else if((propRange.matches("...*\\}"))){ //only max limit not inclusive
					String rangeStr = propRange.substring(0,propRange.length()-1);
					String rangeMax = rangeStr.substring(rangeStr.indexOf("..")+2, rangeStr.length());
					// Exclusive upper bound only; the type's default minimum is compared
					// inclusively.
					return validateNumbers(selValue,typeStr,"",rangeMax,true,false);
				}else{
					// No bracket form was found, so only the type's own range is checked, both
					// ends inclusive.
					return validateNumbers(selValue,typeStr,"","",true,true);
				}
			
		}
		}
		// Type names outside the numeric list are not validated here.
		return true;
	}
	
	
	/**
	 * Returns the part of str before the first occurrence of strVal, or str unchanged when strVal
	 * does not occur: ("abc(1)", "(") gives "abc".
	 */
	public static String trimSpecialChars(String str,String strVal){
		String strTrim = str;
		if(str.indexOf(strVal)>=0)
			strTrim = str.substring(0,str.indexOf(strVal));
		
		return strTrim;
	}
	
	/**
	 * Returns null for a null item. Otherwise the item must be, or have as an ancestor, a
	 * TopLevelBRModelItem, because the loop climbs getParent until it reaches one.
	 */
	public static  Replacement getReplacement(AssistantItem item) {

		if (item == null)
			return null;
		// traverse to top, to get the top most parent
		AssistantItem topItem = item;
		while (!((topItem) instanceof TopLevelBRModelItem)) {
			topItem = topItem.getParent();
		}
		// The new replacement carries the path text and its length, while its start and end are
		// copied from the top-level item's replacement, so inserting the path overwrites the span
		// recorded on that item.
		String replTxt = getReplacementString(item);
		Replacement replacement = new Replacement(replTxt,
				replTxt.length());

		Replacement topReplacement = topItem.getReplacement();
		replacement.setReplaceStart(topReplacement.getReplaceStart());
		replacement.setReplaceEnd(topReplacement.getReplaceEnd());
		return replacement;
	}
	
	/**
	 * Builds a slash-separated path of names by recursing on the parent. An item with no parent
	 * yields null, so the parentless root is left out: for root R with child A and grandchild B, B
	 * gives "A/B" and A gives "A". The cast requires every parent in the chain to be a
	 * BRModelItem.
	 */
	public static  String getReplacementString(AssistantItem item){
		if(item ==null || item.getParent() == null)
			return null;
		
		String parentStr = getReplacementString((BRModelItem )item.getParent());
		if(parentStr == null){
			return item.getName();
		}
		return  new StringBuffer(parentStr).append("/").append(item.getName()).toString();
	}
}

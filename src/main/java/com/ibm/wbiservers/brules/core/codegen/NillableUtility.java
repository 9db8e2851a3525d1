package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;
import com.ibm.websphere.logging.WsLevel;

import commonj.sdo.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * Static helpers for comparing and unwrapping values that may be null, used with a set of int
 * operator codes. Two nulls compare as equal, and a null against a non-null compares false.
 * Numeric wrappers of different types are compared after widening to long or double. Any other
 * type pairing throws IllegalArgumentException. The get methods turn a null into
 * NullValueException, which carries the identifier or path in its message.
 */
public class NillableUtility {

    /** A -&lt; operator to be used as a parameter to compareNillableValues. */
    public static final int LESS_THAN_OPERATOR = 0;

    /** A -&lt;= operator to be used as a parameter to compareNillableValues. */
    public static final int LESS_THAN_OR_EQUAL_OPERATOR = 1;

    /** A -&gt; operator to be used as a parameter to compareNillableValues. */
    public static final int GREATER_THAN_OPERATOR = 2;

    /** A -&gt;= operator to be used as a parameter to compareNillableValues. */
    public static final int GREATER_THAN_OR_EQUAL_OPERATOR = 3;

    /** An == operator to be used as a parameter to compareNillableValues. */
    public static final int EQUALS_OPERATOR = 4;

    /** Logging and tracing utility. */
    private static Logger logUtil;
    
    /**
     * This field is package-visible and holds the resolved Class. The static block sets it when it
     * is still null.
     */
    static Class nillableUtilityClass;

    /** The fully qualified name of this class. */
    private static final String CLASS_NAME;

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    /**
     * True if the result of comparing value1 to value2
     * using operator is true, false otherwise.
     * 
     * Both value1 and value2 must be of compatible types or 
     * an illegal argument exception will be thrown.
     * 
     * @param value1
     * @param value2
     * @param operator
     * @return boolean - True if the result of comparing value1 to value2
     * using operator is true, false otherwise.
     */
    public static boolean compareNillableValues(Object value1, 
            Object value2, int operator) {
    	
    	// Two null values count as equal: return true if the operator
    	// is a ==, >= or <=.
    	if (value1 == null && value2 == null) {
    		// Both null counts as equal, so only the operators that include equality return true.
    		// For example, null <= null is true, while null < null is false.
    		if (operator == LESS_THAN_OR_EQUAL_OPERATOR 
    			|| operator == GREATER_THAN_OR_EQUAL_OPERATOR
    			|| operator == EQUALS_OPERATOR) {
    			
    			return true;
    		} else {
    			
    			return false;
    		}
    	} else if (value1 == null || value2 == null) {
    	    // If only one of the values is null the comparison is false.
    	    return false;
    	}else if (value1 instanceof Integer) {
        	if (value2 instanceof Integer) {
                return compareLongs(((Integer)value1).longValue(), 
                        ((Integer)value2).longValue(), operator);
    		} else if (value2 instanceof Short) {
                return compareLongs(((Integer)value1).longValue(), 
                        ((Short)value2).longValue(), operator);
    		} else if (value2 instanceof Long) {
                return compareLongs(((Integer)value1).longValue(), 
                        ((Long)value2).longValue(), operator);
    		} else if (value2 instanceof Byte) {
                return compareLongs(((Integer)value1).longValue(), 
                        ((Byte)value2).longValue(), operator);
        	} else if (value2 instanceof Double) {
                // Every int is exactly representable as a double, so this widening loses nothing.
                return compareDoubles(((Integer)value1).doubleValue(), 
                        ((Double)value2).doubleValue(), operator);  		
    		} else if (value2 instanceof Float) {
                // The Float is widened as it is stored, not as it was written. For example, 0.1f
                // becomes 0.10000000149011612, so Integer 0 < Float 0.1f is true, but no Double
                // 0.1 would equal that widened value.
                return compareDoubles(((Integer)value1).doubleValue(), 
                        ((Float)value2).doubleValue(), operator);  		
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.lang.Integer but argument value2 is of type " 
                        + value2.getClass().getName());
    		}
        } else if (value1 instanceof Short) {
            if (value2 instanceof Short) {
                return compareLongs(((Short) value1).longValue(),
                        ((Short) value2).longValue(), operator);
            } else if (value2 instanceof Integer) {
                return compareLongs(((Short) value1).longValue(),
                        ((Integer) value2).longValue(), operator);
            } else if (value2 instanceof Long) {
                return compareLongs(((Short) value1).longValue(),
                        ((Long) value2).longValue(), operator);
            } else if (value2 instanceof Byte) {
                return compareLongs(((Short) value1).longValue(),
                        ((Byte) value2).longValue(), operator);
            } else if (value2 instanceof Double) {
                return compareDoubles(((Short) value1).doubleValue(),
                        ((Double) value2).doubleValue(), operator);
            } else if (value2 instanceof Float) {
                return compareDoubles(((Short) value1).doubleValue(),
                        ((Float) value2).doubleValue(), operator);
            } else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.lang.Short but argument value2 is of type "
                        + value2.getClass().getName());
            }
         } else if (value1 instanceof Long) {
    		if (value2 instanceof Long) {
                return compareLongs(((Long)value1).longValue(), 
                        ((Long)value2).longValue(), operator);
    		} else if (value2 instanceof Integer) {
                return compareLongs(((Long)value1).longValue(), 
                        ((Integer)value2).longValue(), operator);
    		} else if (value2 instanceof Short) {
                return compareLongs(((Long)value1).longValue(), 
                        ((Short)value2).longValue(), operator);
    		} else if (value2 instanceof Byte) {
                return compareLongs(((Long)value1).longValue(), 
                        ((Byte)value2).longValue(), operator);
        	} else if (value2 instanceof Double) {
                // A long with a magnitude above 2^53 may round when widened. For example,
                // 9007199254740993L becomes 9007199254740992.0, so it compares equal to Double
                // 9007199254740992.0.
                return compareDoubles(((Long)value1).doubleValue(), 
                        ((Double)value2).doubleValue(), operator);  		
    		} else if (value2 instanceof Float) {
                return compareDoubles(((Long)value1).doubleValue(), 
                        ((Float)value2).doubleValue(), operator);  		
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.lang.Long but argument value2 is of type " 
                        + value2.getClass().getName());
    		}
    	} else if (value1 instanceof Double) {
    		// If either double is NaN, every operator returns false, including ==, because of
    		// Java's rules for primitive double comparison.
    		if (value2 instanceof Double) {
                return compareDoubles(((Double)value1).doubleValue(), 
                        ((Double)value2).doubleValue(), operator);  		
    		} else if (value2 instanceof Integer) {
                return compareDoubles(((Double)value1).doubleValue(), 
                        ((Integer)value2).doubleValue(), operator);
    		} else if (value2 instanceof Short) {
                return compareDoubles(((Double)value1).doubleValue(), 
                        ((Short)value2).doubleValue(), operator);
    		} else if (value2 instanceof Long) {
                return compareDoubles(((Double)value1).doubleValue(), 
                        ((Long)value2).doubleValue(), operator);
        	} else if (value2 instanceof Float) {
                // Float to Double goes through the same widening. Float 0.1f is not equal to
                // Double 0.1, because the two values differ after widening.
                return compareDoubles(((Double)value1).doubleValue(), 
                        ((Float)value2).doubleValue(), operator);
    		} else if (value2 instanceof Byte) {
                return compareDoubles(((Double)value1).doubleValue(), 
                        ((Byte)value2).doubleValue(), operator);
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.lang.Double but argument value2 is of type " 
                        + value2.getClass().getName());
    		}
     	} else if (value1 instanceof Float) {
    		if (value2 instanceof Float) {
                return compareDoubles(((Float)value1).doubleValue(), 
                        ((Float)value2).doubleValue(), operator);  		
    		} else if (value2 instanceof Integer) {
                return compareDoubles(((Float)value1).doubleValue(), 
                        ((Integer)value2).doubleValue(), operator);
    		} else if (value2 instanceof Short) {
                return compareDoubles(((Float)value1).doubleValue(), 
                        ((Short)value2).doubleValue(), operator);
    		} else if (value2 instanceof Long) {
                return compareDoubles(((Float)value1).doubleValue(), 
                        ((Long)value2).doubleValue(), operator);
        	} else if (value2 instanceof Double) {
                return compareDoubles(((Float)value1).doubleValue(), 
                        ((Double)value2).doubleValue(), operator);
    		} else if (value2 instanceof Byte) {
                return compareDoubles(((Float)value1).doubleValue(), 
                        ((Byte)value2).doubleValue(), operator);
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.lang.Float but argument value2 is of type " 
                        + value2.getClass().getName());
    		}
    	} else if (value1 instanceof Byte) {
    		// Byte pairs are compared as doubles. Every byte value from -128 to 127 is exact in a
    		// double, so the result matches an integral comparison.
    		if (value2 instanceof Byte) {
                return compareDoubles(((Byte)value1).doubleValue(), 
                        ((Byte)value2).doubleValue(), operator);  		
    		} else if (value2 instanceof Integer) {
                // Byte against Integer or Short is compared as longs, which is exact.
                return compareLongs(((Byte)value1).longValue(), 
                        ((Integer)value2).longValue(), operator);
    		} else if (value2 instanceof Short) {
                return compareLongs(((Byte)value1).longValue(), 
                        ((Short)value2).longValue(), operator);
    		} else if (value2 instanceof Long) {
                // Byte against Long goes through double, so a Long beyond 2^53 is compared after
                // rounding. For example, Long 9007199254740993 is seen as 9007199254740992.0.
                return compareDoubles(((Byte)value1).doubleValue(), 
                        ((Long)value2).doubleValue(), operator);
        	} else if (value2 instanceof Double) {
                return compareDoubles(((Byte)value1).doubleValue(), 
                        ((Double)value2).doubleValue(), operator);
    		} else if (value2 instanceof Float) {
                return compareDoubles(((Byte)value1).doubleValue(), 
                		((Float)value2).doubleValue(), operator);
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.lang.Byte but argument value2 is of type " 
                        + value2.getClass().getName());
    		}    		
     
    	} else if (value1 instanceof Character) {
    		if (value2 instanceof Character) {
                // A Character matches only another Character. The comparison uses UTF-16 code unit
                // values, so 'A' (65) < 'a' (97).
                return compareChars(((Character)value1).charValue(),
                        ((Character)value2).charValue(), operator);
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.lang.Character but argument value2 is of type " 
                        + value2.getClass().getName());
    		}
    	} else if (value1 instanceof String) {
    		if (value2 instanceof String) {
                // A String matches only another String. The comparison is lexicographic by UTF-16
                // code unit and case-sensitive, so "B" < "a" is true.
                return compareStrings((String)value1, 
                        (String)value2, operator);
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "String but argument value2 is of type " 
                        + value2.getClass().getName());
    		}
    	} else if (value1 instanceof Boolean) {
    		if (value2 instanceof Boolean) {
                // Booleans have no ordering here. Only EQUALS_OPERATOR is accepted, and any other
                // code throws even when both values are equal.
                if (operator == EQUALS_OPERATOR) {
                    return (((Boolean)value1).booleanValue() 
                            == ((Boolean)value2).booleanValue() ? true : false);  
                } else {
                    throw new IllegalArgumentException("Invalid operator value"
                            + " " + operator 
                            + " specified for Boolean types.");
                }
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.lang.Boolean but argument value2 is of "
                        + "type " + value2.getClass().getName());
    		}
    	} else if (value1 instanceof BigInteger) {
    		if (value2 instanceof BigInteger) {
                // BigInteger matches only BigInteger. Mixing it with Long or Integer throws rather
                // than widening.
                return compareBigIntegers((BigInteger)value1, 
                        (BigInteger)value2, operator);  		
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.math.BigInteger but argument value2 is of type "
                        + value2.getClass().getName());
    		}
    	} else if (value1 instanceof BigDecimal) {
    		if (value2 instanceof BigDecimal) {
                // BigDecimal compareTo ignores scale, so 2.0 and 2.00 compare as equal here,
                // although BigDecimal.equals would report them as different.
                return compareBigDecimals((BigDecimal)value1, 
                        (BigDecimal)value2, operator);  		
    		} else {
                throw new IllegalArgumentException("Argument value1 is of type "
                        + "java.math.BigDecimal but argument value2 is of "
                        + "type " + value2.getClass().getName());
    		}
    	} else {
            // Types without a branch throw, which includes Date, lists and DataObject. Callers
            // that need equality on lists go through nillableEquals.
            throw new IllegalArgumentException("Argument value1 is of an "
                    + "unrecognized type: " + value1.getClass().getName());
    	}
    }

    /**
     * True if the result of comparing value1 to value2
     * using operator is true, false otherwise. 
     *
     * @param value1
     * @param value2
     * @param operator
     * @return boolean - True if the result of comparing value1 to value2
     * using operator is true, false otherwise. 
     */
    public static boolean compareNillableValues(double value1, 
                                                double value2, int operator) {
        // There is no null case, because primitives cannot be null. The result is only the plain
        // double comparison, NaN behaviour included.
        return compareDoubles(value1, value2, operator);
    }

    /**
     * True if the result of comparing value1 to value2
     * using operator is true, false otherwise. 
     *
     * @param value1
     * @param value2
     * @param operator
     * @return boolean - True if the result of comparing value1 to value2
     * using operator is true, false otherwise. 
     */
    public static boolean compareNillableValues(Object value1, double value2, 
                                                int operator) {
        // There is no null check. A null value1 reaches the final else branch, where getClass()
        // throws NullPointerException instead of returning false.
        if (value1 instanceof Integer) { 
            return compareDoubles(((Integer)value1).doubleValue(), 
                    value2, operator);
        } else if (value1 instanceof Short) { 
            return compareDoubles(((Short)value1).doubleValue(), value2,
                    operator);
        } else if (value1 instanceof Long) { 
            return compareDoubles(((Long)value1).doubleValue(), value2,
                    operator);
        } else if (value1 instanceof Double) { 
            return compareDoubles(((Double)value1).doubleValue(), value2,
                    operator);
        } else if (value1 instanceof Float) { 
            return compareDoubles(((Float)value1).doubleValue(), value2,
                    operator);
        } else if (value1 instanceof Byte) { 
            return compareDoubles(((Byte)value1).doubleValue(), value2,
                    operator);
        } else {
            // Character, String, Boolean, BigInteger and BigDecimal are not accepted against a
            // primitive double.
            throw new IllegalArgumentException("Argument value1 is of an "
              + "unrecognized type: " + value1.getClass().getName());
        }
    }

    /**
     * True if the result of comparing value1 to value2
     * using operator is true, false otherwise.
     *
     * @param value1
     * @param value2
     * @param operator
     * @return boolean - True if the result of comparing value1 to value2
     * using operator is true, false otherwise.
     */
    public static boolean compareNillableValues(double value1, 
                Object value2, int operator) {
        // There is no null check. A null value2 reaches the final else branch, where getClass()
        // throws NullPointerException.
        if (value2 instanceof Integer) { 
            return compareDoubles(value1,
                    ((Integer)value2).doubleValue(), operator);
        } else if (value2 instanceof Short) { 
            return compareDoubles(value1, ((Short)value2).doubleValue(),
                    operator);
        } else if (value2 instanceof Long) { 
            return compareDoubles(value1, ((Long)value2).doubleValue(),
                    operator);
        } else if (value2 instanceof Double) { 
            return compareDoubles(value1, ((Double)value2).doubleValue(),
                    operator);
        } else if (value2 instanceof Float) { 
            return compareDoubles(value1, ((Float)value2).doubleValue(),
                    operator);
        } else if (value2 instanceof Byte) { 
            return compareDoubles(value1, ((Byte)value2).doubleValue(),
                    operator);
        } else {
             throw new IllegalArgumentException("Argument value2 is of an "
                     + "unrecognized type: " + value2.getClass().getName());
        }
    }


    /**
     * Returns true if the result of value1 op value2 is 
     * true where op is an operator specified by the operator
     * parameter.  If operator is not valid then 
     * java.lang.IllegalArgumentException is thrown.
     * 
     * @param value1
     * @param value2
     * @param operator To be compared.
     * @return boolean
     */
    private static boolean compareLongs(long value1, 
            long value2, int operator) {
        // The same five codes are handled by every compare helper. Any other int throws, so adding
        // an operator means adding a case to each helper.
        switch (operator) {
        case LESS_THAN_OPERATOR: 
            if (value1 < value2) {
                return true;
            } else {
                return false;
            }
        case LESS_THAN_OR_EQUAL_OPERATOR:
            if (value1 <= value2) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OPERATOR:
            if (value1 > value2) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OR_EQUAL_OPERATOR:
            if (value1 >= value2) {
                return true;
            } else {
                return false;
            }
        case EQUALS_OPERATOR:
            if (value1 == value2) {
                return true;
            } else {
                return false;
            }
        default:
            throw new IllegalArgumentException("Unrecognized "
                + "operator parameter: " + operator);
                
        }  
    }

    /**
     * Returns true if the result of value1 op value2 is
     * true where op is an operator specified by the operator
     * parameter.  If operator is not valid then
     * java.lang.IllegalArgumentException is thrown.
     *
     * @param value1
     * @param value2
     * @param operator
     * @return boolean to indicate if value1 and value2 are equal using
     * operator.
     */
    private static boolean compareDoubles(double value1, 
            double value2, int operator) {
        // Primitive double semantics apply here. A NaN operand makes all five operators false, and
        // -0.0 == 0.0 is true.
        switch (operator) {
        case LESS_THAN_OPERATOR: 
            if (value1 < value2) {
                return true;
            } else {
                return false;
            }
        case LESS_THAN_OR_EQUAL_OPERATOR:
            if (value1 <= value2) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OPERATOR:
            if (value1 > value2) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OR_EQUAL_OPERATOR:
            if (value1 >= value2) {
                return true;
            } else {
                return false;
            }
        case EQUALS_OPERATOR:
            if (value1 == value2) {
                return true;
            } else {
                return false;
            }
        default:
            throw new IllegalArgumentException("Unrecognized "
                + "operator parameter: " + operator);
                
        }  
    }

    /**
     * Returns true if the result of value1 op value2 is 
     * true where op is an operator specified by the operator
     * parameter.  If operator is not valid then 
     * java.lang.IllegalArgumentException is thrown.
     * 
     * @param value1
     * @param value2
     * @param operator
     * @return boolean
     */
    private static boolean compareFloats(float value1, 
                    float value2, int operator) {
                    switch (operator) {
                    case LESS_THAN_OPERATOR: 
                        if (value1 < value2) {
                            return true;
                        } else {
                            return false;
                        }
                    case LESS_THAN_OR_EQUAL_OPERATOR:
                        if (value1 <= value2) {
                            return true;
                        } else {
                            return false;
                        }
                    case GREATER_THAN_OPERATOR:
                        if (value1 > value2) {
                            return true;
                        } else {
                            return false;
                        }
                    case GREATER_THAN_OR_EQUAL_OPERATOR:
                        if (value1 >= value2) {
                            return true;
                        } else {
                            return false;
                        }
                    case EQUALS_OPERATOR:
                        if (value1 == value2) {
                            return true;
                        } else {
                            return false;
                        }
                    default:
                        throw new IllegalArgumentException("Unrecognized "
                            + "operator parameter: " + operator);

                    }
    }


    /**
     * Returns true if the result of value1 op value2 is 
     * true where op is an operator specified by the operator 
     * parameter.  If operator is not valid then 
     * java.lang.IllegalArgumentException is thrown.
     * 
     * @param value1
     * @param value2
     * @param operator
     * @return boolean
     */
    private static boolean compareStrings(String value1, 
            String value2, int operator) {
        // compareTo is computed once and reused by every case. Only its sign matters, not its
        // magnitude.
        int compareToResult = value1.compareTo(value2);
        switch (operator) {
        case LESS_THAN_OPERATOR: 
            if (compareToResult < 0) {
                return true;
            } else {
                return false;
            }
        case LESS_THAN_OR_EQUAL_OPERATOR:
            // This test is equivalent to compareToResult <= 0.
            if (compareToResult < 0 
                    || compareToResult == 0) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OPERATOR:
            if (compareToResult > 0) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OR_EQUAL_OPERATOR:
            if (compareToResult > 0 
                    || compareToResult == 0) {
                return true;
            } else {
                return false;
            }
        case EQUALS_OPERATOR:
            if (compareToResult == 0) {
                return true;
            } else {
                return false;
            }
        default:
            throw new IllegalArgumentException("Unrecognized "
                + "operator parameter: " + operator);
                
        }  
    }

    /** Returns true if the result of value1 op value2 is 
     * true where op is an operator specified by the operator 
     * parameter.  If operator is not valid then 
     * java.lang.IllegalArgumentException is thrown.
     * 
     * @param value1
     * @param value2
     * @param operator
     * @return boolean
     */
    private static boolean compareChars(char value1, 
              char value2, int operator) {
        switch (operator) {
        case LESS_THAN_OPERATOR: 
            if (value1 < value2) {
                return true;
            } else {
                return false;
            }
        case LESS_THAN_OR_EQUAL_OPERATOR:
            if (value1 <= value2) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OPERATOR:
            if (value1 > value2) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OR_EQUAL_OPERATOR:
            if (value1 >= value2) {
                return true;
            } else {
                return false;
            }
        case EQUALS_OPERATOR:
            if (value1 == value2) {
                return true;
            } else {
                return false;
            }
        default:
            throw new IllegalArgumentException("Unrecognized "
                + "operator parameter: " + operator);
                
        }  
    }
    
    
    /**
     * Returns true if the result of value1 op value2 is 
     * true where op is an operator specified by the operator 
     * parameter.  If operator is not valid then 
     * java.lang.IllegalArgumentException is thrown.
     * 
     * @param value1
     * @param value2
     * @param operator
     * @return boolean
     */
    private static boolean compareBigIntegers(BigInteger value1, 
            BigInteger value2, int operator) {
        switch (operator) {
        case LESS_THAN_OPERATOR: 
            if (value1.compareTo(value2) < 0) {
                return true;
            } else {
                return false;
            }
        case LESS_THAN_OR_EQUAL_OPERATOR:
            if (value1.compareTo(value2) <= 0) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OPERATOR:
            if (value1.compareTo(value2) > 0) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OR_EQUAL_OPERATOR:
            if (value1.compareTo(value2) >= 0) {
                return true;
            } else {
                return false;
            }
        case EQUALS_OPERATOR:
            if (value1.compareTo(value2) == 0) {
                return true;
            } else {
                return false;
            }
        default:
            throw new IllegalArgumentException("Unrecognized "
                + "operator parameter: " + operator);
                
        }  
    }
    
    /**
     * Returns true if the result of value1 op value2 is 
     * true where op is an operator specified by the operator 
     * parameter.  If operator is not valid then 
     * java.lang.IllegalArgumentException is thrown.
     * 
     * @param value1
     * @param value2
     * @param operator
     * @return boolean
     */
    private static boolean compareBigDecimals(BigDecimal value1, 
            BigDecimal value2, int operator) {
        switch (operator) {
        case LESS_THAN_OPERATOR: 
            if (value1.compareTo(value2) < 0) {
                return true;
            } else {
                return false;
            }
        case LESS_THAN_OR_EQUAL_OPERATOR:
            if (value1.compareTo(value2) <= 0) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OPERATOR:
            if (value1.compareTo(value2) > 0) {
                return true;
            } else {
                return false;
            }
        case GREATER_THAN_OR_EQUAL_OPERATOR:
            if (value1.compareTo(value2) >= 0) {
                return true;
            } else {
                return false;
            }
        case EQUALS_OPERATOR:
            if (value1.compareTo(value2) == 0) {
                return true;
            } else {
                return false;
            }
        default:
            throw new IllegalArgumentException("Unrecognized "
                + "operator parameter: " + operator);
                
        }  
    }

    /**
     * Compare value1 to value2. return true if value1 is logically
     * equal to value2.  Returns false otherwise.
     * @param value1
     * @param value2
     * @return boolean true if value1 is logically
     * equal to value2.  Returns false otherwise.
     */
    public static boolean nillableEquals(Object value1, Object value2) {
        // A list value is compared with its own equals(), that is element by element. The type
        // dispatch in compareNillableValues has no branch for lists and would throw. Only value1
        // is checked here, so a list passed as value2 with a scalar value1 still goes through the
        // dispatch.
        if (value1 instanceof EDataTypeEList) {
            return value1.equals(value2);
        }
        // Null handling comes from compareNillableValues: two nulls are equal, and one null gives
        // false.
        return compareNillableValues(value1, value2, EQUALS_OPERATOR);
    }

    /**
     * Compare value1 to value2. return true if value1 is logically
     * equal to value2.  Returns false otherwise.
     * @param value1
     * @param value2
     * @return boolean
     */
    public static boolean nillableEquals(Object value1, double value2) {
        // Each numeric wrapper is widened to double and then compared by the double,double
        // overload. A null value1 reaches getClass() in the else branch and throws
        // NullPointerException.
        if (value1 instanceof Integer) {
            return nillableEquals(((Integer)value1).doubleValue(), value2);
        } else if (value1 instanceof Short) {
            return nillableEquals(((Short)value1).doubleValue(), value2); 
        } else if (value1 instanceof Long) { 
            return nillableEquals(((Long)value1).doubleValue(), value2);
        } else if (value1 instanceof Double) { 
            return nillableEquals(((Double)value1).doubleValue(), value2);
        } else if (value1 instanceof Float) { 
            return nillableEquals(((Float)value1).doubleValue(), value2);
        } else if (value1 instanceof Byte) { 
            return nillableEquals(((Byte)value1).doubleValue(), value2);
        } else {
            throw new IllegalArgumentException("Argument value1 is of an "
                + "unrecognized type: " + value1.getClass().getName());
        }   
    }

    /**
     * Compare value1 to value2. return true if value1 is logically
     * equal to value2.  Returns false otherwise.
     * @param value1
     * @param value2
     * @return boolean true if value1 is logically
     * equal to value2.  Returns false otherwise.
     */
    public static boolean nillableEquals(double value1, Object value2) {
        // This mirrors the overload above with the arguments swapped. Long values above 2^53 are
        // rounded by the widening before the comparison.
        if (value2 instanceof Integer) {
            return nillableEquals(value1, ((Integer)value2).doubleValue());
        } else if (value2 instanceof Short) {
            return nillableEquals(value1, ((Short)value2).doubleValue());
        } else if (value2 instanceof Long) {
            return nillableEquals(value1, ((Long)value2).doubleValue());
        } else if (value2 instanceof Double) { 
            return nillableEquals(value1, ((Double)value2).doubleValue());
        } else if (value2 instanceof Float) { 
            return nillableEquals(value1, ((Float)value2).doubleValue());
        } else if (value2 instanceof Byte) { 
            return nillableEquals(value1, ((Byte)value2).doubleValue());
        } else {
             throw new IllegalArgumentException("Argument value2 is of an "
                     + "unrecognized type: " + value2.getClass().getName());
        }
    }

    /**
     * Compare value1 to value2. Return true if value1 is logically
     * equal to value2.  Returns false otherwise.
     * @param value1
     * @param value2
     * @return boolean
     */
    public static boolean nillableEquals(double value1, double value2) {
        // This uses primitive double equality, so NaN never equals NaN.
        return compareDoubles(value1, value2, EQUALS_OPERATOR);
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the int value is to be 
     * extracted.
     * @param identifier The variable name.
     * @return int
     * @throws NullValueException
     */
    public static int getInt(Integer variable, String identifier)
        throws NullValueException {
        // The trace message is built only when FINER is enabled, so the string concatenation costs
        // nothing when tracing is off.
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getInt(" + variable + ", \"" + identifier + "\").");
        }
        // A null is reported with the caller's identifier so the message names the missing
        // variable. The variable itself is never returned as null.
        if (variable == null) {
            throw new NullValueException("Value of variable " 
                                         + identifier + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getInt(" + variable.intValue() + "\").");
        }
        return variable.intValue();
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the float value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return float
     * @throws NullValueException
     */
    public static float getFloat(Float variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getFloat(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " 
                                         + identifier + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getFloat(" + variable.floatValue() + "\").");
        }
        return variable.floatValue();
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the boolean value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return boolean
     * @throws NullValueException
     */
    public static boolean getBoolean(Boolean variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getBoolean(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " 
                                         + identifier + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getBoolean(" + variable.booleanValue() + "\").");
        }
        return variable.booleanValue();
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the byte value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return byte
     * @throws NullValueException
     */
    public static byte getByte(Byte variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getByte(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " + identifier 
                                     + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getByte(" + variable.byteValue() + "\").");
        }
        return variable.byteValue();
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the char value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return char
     * @throws NullValueException
     */
    public static char getChar(Character variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getChar(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " + identifier 
                                         + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getChar(" + variable.charValue() + "\").");
        }
        return variable.charValue();
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the double value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return double
     * @throws NullValueException
     */
    public static double getDouble(Double variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getDouble(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " 
                                         + identifier + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg("Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getDouble(" + variable.doubleValue() + "\").");
        }
        return variable.doubleValue();
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the Date value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return Date
     * @throws NullValueException
     */
    public static Date getDate(Date variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getDate(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException(
                "Value of variable " + identifier + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg("Exiting " 
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getDate(" + variable + "\").");
        }
        // The same Date reference is returned, so changes made through it are visible to the
        // caller's original.
        return variable;
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.  Java type coercion will
     * convert the type from a long to a double.
     * @param variable The variable from which the double value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return double
     * @throws NullValueException
     */
    public static double getLong(Long variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getLong(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " 
                                         + identifier + " is null.");
        }
        // The long is widened to the double return type. For example, 9007199254740993L is
        // returned as 9007199254740992.0. There is no exit trace, unlike the other getters.
        return variable.longValue();
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the long value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return long
     * @throws NullValueException
     */
    public static long getLong2(Long variable, String identifier)
        throws NullValueException {
          if (logUtil.isLoggable(WsLevel.FINER)) {
              com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                  "Entering " 
                  + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                  + ".getLong2(" + variable + ", \"" + identifier + "\").");
          }
          if (variable == null) {
              throw new NullValueException(
                  "Value of variable " + identifier + " is null.");
          }
          // The Long is auto-unboxed, so the full long range is kept, unlike getLong. There is no
          // exit trace.
          return variable;
    }
    
    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the short value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return short
     * @throws NullValueException
     */
    public static short getShort(Short variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getShort(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " 
                                         + identifier + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getShort(" + variable.shortValue() + "\").");
        }
        return variable.shortValue();
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the String value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return String
     * @throws NullValueException
     */
    public static String getString(String variable, String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getString(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " 
                                         + identifier + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getString(" + variable + "\").");
        }
        return variable;
    }

    /**
     * Return the value of the argument "variable" if it is not null.  Throw
     * a NullValueException if variable is null.
     * @param variable The variable from which the DataObject value is to 
     * be extracted.
     * @param identifier The variable name.
     * @return DataObject
     * @throws NullValueException
     */
    public static DataObject getDataObject(DataObject variable, 
        String identifier)
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getDataObject" 
                + "(" + variable + ", \"" + identifier + "\").");
        }
        if (variable == null) {
            throw new NullValueException("Value of variable " 
                                         + identifier + " is null.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Exiting " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getDataObject(" + variable + "\").");
        }
        return variable;
    }

    /**
     * This variant reads a property by path from dO. It throws NullValueException when the value
     * is absent and returns it cast to DataObject. A null dO throws NullPointerException at the
     * get call.
     */
    public static DataObject getDataObject(DataObject dO, 
        String path, 
        String identifier)
         throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
            "Entering "
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getDataObject" 
            + "(" + dO + ", \"" 
            + path + "\", \"" 
            + identifier 
            + "\").");
        }
        // Both an unset property and an explicit null at the path give null here, and either one
        // is reported as undefined.
        Object value = dO.get(path);
        if (value == null) {
            throw new NullValueException(" The " 
            + path 
            + " value for " 
            + identifier 
            + " is undefined.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
            "Exiting "
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getDataObject" 
            + "(" + dO + "\").");
        }
        // The cast throws ClassCastException if the path holds something other than a DataObject.
        // The null check above does not cover type.
        return (DataObject)value;
    }
    
    public static int getInt(DataObject dO, 
        String path, 
        String identifier)
         throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
            "Entering "
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getInt" 
            + "(" 
            + dO + ", \"" 
            + path + "\", \"" 
            + identifier 
            + "\").");
        }
        Object value = dO.get(path);
        if (value == null) {
            throw new NullValueException(" The " 
            + path 
            + " value for " 
            + identifier 
            + " is undefined.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
            "Exiting "
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getInt" 
            + "(" + ((Integer)value).intValue() + "\").");
        }
        // The value must be an Integer instance. Any other numeric wrapper at the path throws
        // ClassCastException rather than being converted.
        return ((Integer)value).intValue();
    }

    public static List getList(
    		DataObject dO, 
            String path, 
            String identifier)
         throws NullValueException {
    	
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getList" 
	        + "(" 
	        + dO + ", \"" 
	        + path + "\", \"" 
	        + identifier 
	        + "\").");
	    }
	    // The typed list accessor is used here instead of get(path). A null result still raises
	    // NullValueException, while an empty list is returned as it is.
	    List value = dO.getList(path);
	    if (value == null) {
	        throw new NullValueException(" The " 
	        + path 
	        + " value for " 
	        + identifier 
	        + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Exiting "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getList" 
	        + "(" + value + "\").");
	    }
	    return value;    	
    }

    public static Date getDate(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
    	
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getDate" 
	        + "(" + dO + ", \"" + path + "\", \"" + identifier + "\").");
	    }
	    // The typed date accessor is used here instead of get plus a cast, unlike the other
	    // path-based getters.
	    java.util.Date value = dO.getDate(path);
	    if (value == null) {
	        throw new NullValueException(" The " + path 
	        + " value for " + identifier + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Exiting " 
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getDate" 
	        + "(" + value + "\").");
	    }
	    return value;    	
    }

    public static float getFloat(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getFloat" 
	        + "(" 
	        + dO + ", \"" 
	        + path + "\", \"" 
	        + identifier + "\").");
	    }
	    Object value = dO.get(path);
	    if (value == null) {
	        throw new NullValueException(" The " 
	        + path 
	        + " value for " + identifier 
	        + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Exiting " 
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getFloat" 
	        + "(" + ((Float)value).floatValue() + "\").");
	    }
	    // The value must be a Float instance. A Double at the path throws ClassCastException.
	    return ((Float)value).floatValue();    	
    }

    public static boolean getBoolean(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getBoolean" 
	        + "(" 
	        + dO + ", \"" 
	        + path + "\", \"" 
	        + identifier + "\").");
	    }
	    Object value = dO.get(path);
	    if (value == null) {
	        throw new NullValueException(" The " 
	        + path + " value for " 
	        + identifier + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg("Entering " 
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getBoolean" 
	        + "(" + ((Boolean)value).booleanValue() + "\").");
	    }
	    return ((Boolean)value).booleanValue();    	
    }

    public static byte getByte(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getByte" 
	        + "(" 
	        + dO + ", \"" + path + "\", \"" + identifier + "\").");
	    }
	    Object value = dO.get(path);
	    if (value == null) {
	        throw new NullValueException(" The " + path 
	        + " value for " + identifier + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Exiting " 
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getByte" 
	        + "(" + ((Byte)value).byteValue() + "\").");
	    }
	    return ((Byte)value).byteValue();    	
    }

    public static char getChar(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getChar" 
	        + "(" + dO + ", \"" + path + "\", \"" + identifier + "\").");
	    }
	    Object value = dO.get(path);
	    if (value == null) {
	        throw new NullValueException(" The " 
	        + path + " value for " + identifier + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Exiting "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getChar" 
	        + "(" + ((Character)value).charValue() + "\").");
	    }
	    return ((Character)value).charValue();    	
    }

    public static double getDouble(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getDouble" 
	        + "(" + dO + ", \"" + path + "\", \"" + identifier + "\").");
	    }
	    Object value = dO.get(path);
	    if (value == null) {
	        throw new NullValueException(" The " + path + 
	            " value for " + identifier + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg("Exiting " 
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getDouble" + "(" + ((Double)value).doubleValue() + "\").");
	    }
	    return ((Double)value).doubleValue();    	
    }

    public static long getLong(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getLong" 
	        + "(" + dO + ", \"" + path + "\", \"" + identifier + "\").");
	    }
	    Object value = dO.get(path);
	    if (value == null) {
	        throw new NullValueException(" The " + path 
	        + " value for " + identifier + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg("Exiting " 
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getLong" + "(" + ((Long)value).longValue() + "\").");
	    }
	    // The value must be a Long instance. An Integer at the path throws ClassCastException.
	    return ((Long)value).longValue();    	
    }

    public static short getShort(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getShort" 
	        + "(" 
	        + dO + ", \"" + path + "\", \"" + identifier + "\").");
	    }
	    Object value = dO.get(path);
	    if (value == null) {
	        throw new NullValueException(" The " 
	        + path + " value for " 
	        + identifier + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Exiting " 
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getShort" 
	        + "(" + ((Short)value).shortValue() + "\").");
	    }
	    return ((Short)value).shortValue();    	
    }

    public static String getString(DataObject dO, 
            String path, 
            String identifier)
             throws NullValueException {
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Entering "
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getString" 
	        + "(" + dO + ", \"" + path + "\", \"" + identifier + "\").");
	    }
	    Object value = dO.get(path);
	    if (value == null) {
	        throw new NullValueException(" The " 
	        + path + " value for " + identifier + " is undefined.");
	    }
	    if (logUtil.isLoggable(WsLevel.FINER)) {
	        com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
	        "Exiting " 
	        + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
	        + ".getString" + "(" + (String)value + "\").");
	    }
	    return (String)value;
    }

    /**
     * Return the value of the argument "bigInteger" if it is not null.  Throw
     * a NullValueException if it is null.
     * @param bigInteger The value to be checked.
     * @param identifier The variable name.
     * @return BigInteger
     * @throws NullValueException
     */
    public static BigInteger getBigInteger(BigInteger bigInteger, 
        String identifier) {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getBigInteger(" + bigInteger + ", \"" + identifier + "\").");
        }
        if (bigInteger == null) {
            // This method declares no throws clause, so NullValueException must be unchecked for
            // it to compile. The throws clauses on the other methods are therefore documentation
            // only.
            throw new NullValueException(" The value for " + identifier 
            + " is undefined.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg("Exiting " 
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getBigInteger" + "(" + bigInteger + "\").");
        }
        
       return bigInteger;
    }
    
    /**
     * Return the value of the argument "bigDecimal" if it is not null.  Throw
     * a NullValueException if it is null.
     * @param bigDecimal The value to be checked.
     * @param identifier The variable name.
     * @return BigDecimal
     * @throws NullValueException
     */
    public static BigDecimal getBigDecimal(BigDecimal bigDecimal, 
        String identifier) {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
                "Entering " 
                + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
                + ".getBigDecimal(" + bigDecimal + ", \"" + identifier + "\").");
        }
        if (bigDecimal == null) {
            // As in getBigInteger, no path is involved, so the message carries only the
            // identifier.
            throw new NullValueException("The value for " + identifier 
            + " is undefined.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg("Exiting " 
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getBigDecimal" + "(" + bigDecimal + "\").");
        }
        
        return bigDecimal;
    }

    /**
     * Method getBigInteger.
     * @param dO
     * @param path
     * @param identifier
     * @return BigInteger
     */
    public static BigInteger getBigInteger(DataObject dO, 
        String path, 
        String identifier) 
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
            "Entering "
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getBigInteger" 
            + "(" + dO + ", \"" + path + "\", \"" + identifier + "\").");
        }
        Object value = dO.get(path);
        if (value == null) {
            throw new NullValueException(" The " 
            + path + " value for " 
            + identifier + " is undefined.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
            "Exiting " 
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getBigInteger" 
            + "(" + (BigInteger)value + "\").");
        }
        // The cast requires a BigInteger instance. Other numeric wrappers at the path throw
        // ClassCastException.
        return (BigInteger)value;
    }

    /**
     * Method getBigDecimal.
     * @param dO
     * @param path
     * @param identifier
     * @return BigDecimal
     */
    public static BigDecimal getBigDecimal(DataObject dO, 
        String path, 
        String identifier) 
        throws NullValueException {
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
            "Entering "
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getBigDecimal" 
            + "(" + dO + ", \"" + path + "\", \"" + identifier + "\").");
        }
        Object value = dO.get(path);
        if (value == null) {
            throw new NullValueException(" The " 
            + path + " value for " + identifier + " is undefined.");
        }
        if (logUtil.isLoggable(WsLevel.FINER)) {
            com.ibm.wbiservers.brules.core.logging.Logger.logTraceMsg(
            "Exiting " 
            + "com.ibm.wbiservers.brules.core.codegen.NillableUtility" 
            + ".getBigDecimal" + "(" + (BigDecimal)value + "\").");
        }
        // The cast requires a BigDecimal instance. A Double at the path throws ClassCastException.
        return (BigDecimal)value;
    }
    
    // Resolves this class reflectively to name the logger.
    static {
   // The Class object is resolved only when nillableUtilityClass is still null. The result is
   // stored back into the field, so the lookup by name runs at most once.
   Class utilityClass = nillableUtilityClass;
        if (utilityClass == null) {
          try
          {
            utilityClass = Class.forName("com.ibm.wbiservers.brules.core.codegen.NillableUtility");
          }
          catch (ClassNotFoundException e)
          {
            // A static initializer cannot throw a checked exception, so ClassNotFoundException is
            // rethrown as an Error. Any failure here leaves the class unusable, and every later
            // use of it fails with NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
          }
          nillableUtilityClass = utilityClass;
        }
      // CLASS_NAME is final and has no initializer, so this block must assign it exactly once on
      // every path that completes normally.
      CLASS_NAME = utilityClass.getName();
      // Every get method reads logUtil without a null check, so the logger has to be created
      // before any of them can run.
      logUtil = Logger.getLogger(CLASS_NAME);
    }
}

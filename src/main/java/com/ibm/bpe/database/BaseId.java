/*
 * Builds 128-bit identifiers as two longs, packing a persistence flag, meta type, id type and
 * 48-bit millisecond time into _id1, and a host hash, process hash and 16-bit counter into _id2.
 * The static initializer computes the host and process part once, before any id is created; each
 * new id then adds the next value of a shared, lock-guarded counter. Ids move between three forms:
 * the long pair, a 16-byte big-endian array and a prefixed hex string. The static newId factories
 * parse the array and string forms back, picking the subclass from the type byte with a switch.
 * Equality, ordering and hashing go by the two longs only.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

/**
 * BaseId is the base class for Ids assigned to BPE objects. Subclasses
 * specialize in the type of the BPE object they belong to.
 * <p>
 * An id of the class BaseId is 16 bytes long and consists of bit fields:<br>
 * 
 * First 64 bit or 8 bytes - ID1<br>
 * 1 bit:      persistent flag<br>
 * 3 bits:     object meta type<br>
 * 4 bits:     <i>unused</i><br>
 * 8 bits:     subclass (id type)<br>
 * 48 bits:    timestamp (in ms)
 * 
 * Second 64 bit or 8 bytes - ID2<br>
 * 32 bits:    IP address (hashed)<br>
 * 16 bits:    Process ID (hashed)<br>
 * 16 bits:    counter
 */
public class BaseId implements Serializable, Comparable {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2001, 2011.\n" +
    "\n";

// -------> start of INSTANCE META DATA

  private static final long serialVersionUID = -1338860499134166559L;

  /**
   * High half of the id, holding the flags, meta type, id type and creation time as laid out by
   * the ID1_ masks below. It is final, so an id never changes once built.
   */
  protected final long _id1;
  /**
   * Low half of the id: the hashed host address in bits 32-63, the hashed process id in bits 16-31
   * and the per-process counter in bits 0-15.
   */
  protected final long _id2;

  // transient mutable form of id
  private transient byte[] _idAsByteArray;

  // transient hash code
  private transient int _iHashCode;

  /**
   * Creates a Id from given values.
   */
  BaseId(long id1, long id2) {
    _id1 = id1;
    _id2 = id2;
    _idAsByteArray = null;
    // The hash is the low 32 bits of id1 XOR id2. It lives in a transient field, so readObject
    // recomputes it after deserialization.
    _iHashCode = (int) ((_id1 ^ _id2) & 0xFFFFFFFFL);
  }

  /**
   * Copy constructor for Id.
   */
  BaseId(BaseId idbase) {
    _id1 = idbase._id1;
    _id2 = idbase._id2;
    // Both objects hold the same value, so the cached byte array is shared rather than rebuilt.
    _idAsByteArray = idbase._idAsByteArray;
    _iHashCode = (int) ((_id1 ^ _id2) & 0xFFFFFFFFL);
  }

  /**
   * Copy constructor to create Id with given persistence flag.
   */
  BaseId(BaseId idbase, boolean isPersistent) {
    _id2 = idbase._id2;
    long id1WithNewFlags = idbase._id1;
    // Only bit 63 changes here. Because equals compares all of _id1, a copy whose flag differs
    // from the source is not equal to the source.
    if (isPersistent) {
      id1WithNewFlags = id1WithNewFlags | ID1_PERSISTENT;
    }
    else {
      id1WithNewFlags = id1WithNewFlags & ~ID1_PERSISTENT;
    }
    _id1 = id1WithNewFlags;
    // The cached bytes are dropped because byte 0 may differ from the source's bytes.
    _idAsByteArray = null;
    _iHashCode = (int) ((_id1 ^ _id2) & 0xFFFFFFFFL);
  }

  // bit 63 - 'persistent' flag - 0 transient, 1 persistent
  static final long ID1_PERSISTENT       = 0x8000000000000000L;

  // bits 60-62 - object meta type
  static final long ID1_OBJECT_META_TYPE = 0x7000000000000000L;
  /**
   * The shift is 56, not 60, because the OBJECT_META_TYPE_ values already sit in the upper nibble
   * of a byte. So 0x40 << 56 lands on bit 62 and 0x10 << 56 on bit 60.
   */
  static final long ID1_OBJECT_META_TYPE_SHIFT = 56;
  /**
   * OBJECT_META_TYPE_A is 0x00, the same as passing 0, so both leave bits 60-62 clear.
   */
  static final byte OBJECT_META_TYPE_A   = 0x00;
  static final byte OBJECT_META_TYPE_B   = 0x10;
  static final byte OBJECT_META_TYPE_C   = 0x20;
  static final byte OBJECT_META_TYPE_D   = 0x40;

  // bits 48-55 - subclass
  static final long ID1_TYPE             = 0x00FF000000000000L;
  /**
   * The id type byte sits directly above the 48-bit timestamp. getIdType, toString and
   * newId(String) all read it back with this shift.
   */
  static final int  ID1_TYPE_SHIFT       = 48;

  // bits 0-47 - timestamp in ms
  static final long ID1_TIME             = 0x0000FFFFFFFFFFFFL;

  /**
   * Creates a new timestamped Id of the given type.
   * @param idType byte containing the type number 
   * @param isPersistent flag to control persistence
   * @param objectMetaType the object meta type
   */
  BaseId(byte idType, boolean isPersistent, byte objectMetaType) {
    // Only the low 48 bits of the current millisecond time are kept, leaving the upper 16 bits
    // free for the flag, meta type and type.
    long id1 = System.currentTimeMillis() & ID1_TIME;
    // The type byte lands in bits 48-55; for example, PIID (3) contributes 0x0003000000000000.
    id1 = id1 | ((long) idType << ID1_TYPE_SHIFT);
    if (isPersistent) {
      id1 = id1 | BaseId.ID1_PERSISTENT;
    }
    // Only 0 and the four OBJECT_META_TYPE_ values are accepted. Any other value is reported
    // through Assert.assertion, which is called only on this path.
    if ( !(objectMetaType==0             ||
           objectMetaType==OBJECT_META_TYPE_A ||
           objectMetaType==OBJECT_META_TYPE_B ||
           objectMetaType==OBJECT_META_TYPE_C ||
           objectMetaType==OBJECT_META_TYPE_D) ) {
      Assert.assertion( objectMetaType==0             ||
                        objectMetaType==OBJECT_META_TYPE_A ||
                        objectMetaType==OBJECT_META_TYPE_B ||
                        objectMetaType==OBJECT_META_TYPE_C ||
                        objectMetaType==OBJECT_META_TYPE_D,
                        "invalid object meta type: "+objectMetaType );
    }
    id1 = id1 | ((long) objectMetaType << ID1_OBJECT_META_TYPE_SHIFT);
    // _id2 is formed next under _ID_COUNT_SYNC: the shared base plus the low 16 bits of _iIdCount,
    // which is then incremented. The counter part therefore repeats every 65536 ids in a process;
    // for example, a count of 65537 contributes 1.
    _id1 = id1;

    /*
     * compute second half of the ID
     */
    synchronized (_ID_COUNT_SYNC) {
      // take 16 bit of _iIdCount
      _id2 = _ID2_BASE + (_iIdCount++ & 0xFFFFl);
    }

    // The byte form is built lazily by toByteArray, or set directly by newId(byte[]).
    _idAsByteArray = null;
    _iHashCode = (int) ((_id1 ^ _id2) & 0xFFFFFFFFL);
  }

  // attributes of BaseId

  private transient String _strId = null;
  /**
   * Process-wide id counter, read and incremented only inside the block synchronized on
   * _ID_COUNT_SYNC. Running past the int range does not matter, because only its low 16 bits are
   * used.
   */
  static int _iIdCount;
  private final static Object _ID_COUNT_SYNC;
  /**
   * Upper 48 bits of every _id2 created in this process, set once in the static initializer.
   */
  private final static long _ID2_BASE;

// -------> start of TYPE META DATA
  // initialization of subclass type specific tables

  final static byte PTID = 1;
  /**
   * Each type value is one more than the index of its prefix in _idPfx. The values are numbered
   * consecutively from 1, and each one also needs a case in the switch of newId(byte, long, long).
   */
  final static byte ATID = 2;
  final static byte PIID = 3;
  final static byte AIID = 4;
  final static byte ITID = 5;
  final static byte TTID = 6;
  final static byte MTID = 7;
  final static byte QTID = 8;
  final static byte ETID = 9;
  final static byte GCID = 10;
  final static byte ALID = 11;
  final static byte WIID = 12;
  final static byte EIID = 13;
  final static byte QIID = 14;
  final static byte FTID = 15;
  final static byte SIID = 16;
  final static byte STID = 17;
  final static byte CTID = 18;
  final static byte XTID = 19;
  final static byte VTID = 20;
  final static byte UTID = 21;
  final static byte RIID = 22;
  final static byte AFID = 23;
  final static byte SNID = 24;
  final static byte CSID = 25;
  final static byte TKTID = 26;
  final static byte TKIID = 27;
  final static byte ACOID = 28;
  final static byte ESTID = 29;
  final static byte ESIID = 30;
  final static byte SVTID = 31;
  final static byte TMTID = 32;
  final static byte TMIID = 33;
  final static byte VSID = 34;
  final static byte PKID = 35;
  final static byte COID = 36;
  final static byte PAID = 37;
  final static byte EHTID = 38;
  final static byte EHIID = 39;
  final static byte SVIID = 40;
  final static byte MNTID = 41;
  final static byte FEIID = 42;
  final static byte IRID = 43;
  final static byte SQID = 44;
  final static byte MPTID = 45;
  final static byte CMTID = 46;
  final static byte CMIID = 47;
  final static byte RATID = 48;
  final static byte RAIID = 49;
  final static byte CGTID = 50;
  final static byte RTID = 51;
  final static byte STMID = 52;
  final static byte WBID = 53;
  final static byte BCID = 54;
  final static byte WSID = 55;
  final static byte ICIID = 56;
  final static byte PRRTID = 57;
  final static byte PRRIID = 58;
  final static byte PRID = 59;
  final static byte PQID = 60;
  final static byte PRRID = 61;
  
  /**
   * Prefix table indexed by id type minus 1. Both toString and newId(String) depend on its order
   * matching the type constants.
   */
  static String[] _idPfx;

  /**
   * Length of the byte form: the 8 bytes of _id1 followed by the 8 bytes of _id2.
   */
  final static int ID_LENGTH = 16;

// -------> start of CODE

/*##############################################################################
 Static initializer
##############################################################################*/
  static
  {
    
// get local IP address
    int iIpAddress=0;
    // Host part of _id2. A failed local host lookup leaves iIpAddress at 0 and is only traced.
    try
    {
      InetAddress localHost = InetAddress.getLocalHost();
      
      // IPv6 addresses are folded into 32 bits by hashInet6Address.
      if (localHost instanceof Inet6Address)
      {
        iIpAddress=hashInet6Address((Inet6Address)localHost);
      }
      else
      {
        byte[] rawAddress = localHost.getAddress();
        // For IPv4, the four address bytes are reassembled in reverse order, with the last byte
        // highest, and the result is bitwise inverted.
        iIpAddress =
          ~(
            ( rawAddress[3] << 24 & 0xFF000000 ) +
            ( rawAddress[2] << 16 & 0x00FF0000 ) +
            ( rawAddress[1] <<  8 & 0x0000FF00 ) +
            ( rawAddress[0] <<  0 & 0x000000FF )
          );
      }    
    }
    catch (UnknownHostException exc)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,exc.getMessage());
      }
    }

    // A zero host part, from a failed lookup or a zero hash, is replaced by -1. This way bits
    // 32-63 of _id2 are never all zero.
    if (iIpAddress == 0) {
      iIpAddress = -1;
    }
// get current process Id
    String strPid = Long.toString( System.currentTimeMillis() ); 
    // The process id defaults to the current time as a decimal string. The reflective call to
    // RasHelper.getProcessId replaces it when that class is present; any failure, including a
    // missing class, is only traced.
    try {
      Class wsRasHelper = Class.forName("com.ibm.ejs.ras.RasHelper");
      Method getProcessId = wsRasHelper.getMethod("getProcessId", (Class[]) null);
      strPid = (String)getProcessId.invoke(null, (Object[]) null);
    }
    catch (Throwable exc) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,exc.getMessage());
      }
    }   
    // Only 16 bits of the string's hash are kept; for example, a hash of 0x12345678 gives 0x5678.
    int iPid = strPid.hashCode() & 0x0000FFFF;

// init 2nd half of UID base = IP + current PID
    _ID2_BASE= ((long)iIpAddress << 32) + ((long)iPid << 16);

    // _ID2_BASE above puts the host hash in bits 32-63 and the process hash in bits 16-31. That
    // leaves bits 0-15 for the counter, which starts here at zero.
    _iIdCount = 0;
    _ID_COUNT_SYNC = new Object();

// id prefixes, indexed by id type - 1
    _idPfx = new String[]{
      "_PT", "_AT", "_PI", "_AI", "_IT", "_TT", "_MT", "_QT", "_ET", "_GC",
      "_AL", "_WI", "_EI", "_QI", "_FT", "_SI", "_ST", "_CT", "_XT", "_VT",
      "_UT", "_RI", "_AF", "_SN", "_CS", "_TKT", "_TKI", "_ACO", "_EST",
      "_ESI", "_SVT", "_TMT", "_TMI", "_VS", "_PK", "_CO", "_PA", "_EHT",
      "_EHI", "_SVI", "_MNT", "_FEI", "_IR", "_SQ", "_MPT", "_CMT", "_CMI",
      "_RAT", "_RAI", "_CGT", "_RT", "_STM", "_WB", "_BC", "_WS", "_ICI", "_PRRT",
      "_PRRI", "_PR", "_PQ", "_PRR" 
      };

  } // end of class initialization

  /**
   * Parses an Id from its String form (prefix:hex.hex.hex.hex) and creates
   * the instance of the matching subclass.
   */
  public final static BaseId newId( String strId )  throws IdWrongFormatException {

    if ( strId == null )
      throw new IdWrongFormatException( new Object[]{"null"} );

    int prefixIndex = -1;
    // Both ':' and '.' act as separators, so the string splits into the prefix followed by the hex
    // tokens.
    StringTokenizer tok = new StringTokenizer( strId, ":." );
    if ( tok.hasMoreTokens() ) {
      String pfx = tok.nextToken();
      // A linear search of the prefix table; the matching index plus 1 is the id type the number
      // must carry.
      for( int i=0; i < _idPfx.length; i ++ ) {
        if ( pfx.equals( _idPfx[i] ) ) {
          prefixIndex = i;
          break;
        }
      }

      if ( prefixIndex==-1 )
        throw new IdWrongFormatException( new Object [] {strId} );

      long[] id = new long[4];

      // Four hex numbers are required, and fewer raise IdWrongFormatException.
      for ( int i=0; i < id.length; i++ ) {
        if ( tok.hasMoreTokens() == false )
          throw new IdWrongFormatException( new Object [] { strId } );
        try {
          // Each token is parsed as hex into a long. A half that toString printed for a negative
          // int, such as 80000000, therefore reads back as a positive value that still fits in 32
          // bits.
          id[i] = Long.parseLong( tok.nextToken(), 16 );
        }
        catch ( NumberFormatException exc ) {
          FFDCFilter.processException(
            exc,
            "com.ibm.bpe.database.BaseId.newId",
            "378",
            BaseId.class );
          throw new IdWrongFormatException( new Object [] { strId }, exc );
        }
      }

      // Token pairs are rejoined as the high and low 32 bits of each long; for example, tokens 1
      // and 2 give id1 0x0000000100000002.
      long id1 = (id[0] << 32) + id[1];
      long id2 = (id[2] << 32) + id[3];

      byte idType = (byte)((id1 & ID1_TYPE)>>ID1_TYPE_SHIFT);

      // The prefix must agree with the type bits inside the number. For example, prefix _PI (index
      // 2) is accepted only when bits 48-55 hold 3.
      if ( prefixIndex + 1 != idType ) {
        throw new IdWrongFormatException( new Object[]{strId} );
      }

      return newId( idType, id1, id2 );
    }
    else {
      throw new IdWrongFormatException( new Object[]{strId} );
    }
  }

  /**
   * create the correct Id instance from an id involving the right type. 
   */
  final static BaseId newId(byte[] idAsByteArray) {

    // Arrays longer than 16 bytes are rejected. Shorter ones are copied into a zeroed 16-byte
    // array, so the missing trailing bytes read as 0.
    if (idAsByteArray.length> ID_LENGTH) {
      throw new RuntimeException("Wrong Byte Array Length for ID");
    }

    byte byteArray[] = idAsByteArray;
    if (idAsByteArray.length < ID_LENGTH){
      byteArray  = new byte[ ID_LENGTH ];
      System.arraycopy(
        idAsByteArray,
        0,
        byteArray,
        0,
        idAsByteArray.length );
    }

    // Bytes 0-7 are read big-endian into _id1. The shifts are written relative to ID1_TYPE_SHIFT
    // but amount to 56 down to 0.
    long id1 = (0xFF & (long)byteArray[ 7] ) +
               ((0xFF & (long)byteArray[ 6] ) << (ID1_TYPE_SHIFT-40)) + // 48-40=8
               ((0xFF & (long)byteArray[ 5] ) << (ID1_TYPE_SHIFT-32)) + // 48-32=16
               ((0xFF & (long)byteArray[ 4] ) << (ID1_TYPE_SHIFT-24)) + // 48-24=24
               ((0xFF & (long)byteArray[ 3] ) << (ID1_TYPE_SHIFT-16)) + // 48-16=32
               ((0xFF & (long)byteArray[ 2] ) << (ID1_TYPE_SHIFT-8 )) + // 48-8=40
               ((0xFF & (long)byteArray[ 1] ) << (ID1_TYPE_SHIFT   )) + // 48
               ((0xFF & (long)byteArray[ 0] ) << (ID1_TYPE_SHIFT+8 )) + // 48+8=56
               0L; // dummy constant for proper formatting

    // Bytes 8-15 form _id2 in the same big-endian order.
    long id2 = (0xFF & (long)byteArray[15]) +
               ((0xFF & (long)byteArray[14]) << ( 8)) +
               ((0xFF & (long)byteArray[13]) << (16)) +
               ((0xFF & (long)byteArray[12]) << (24)) +
               ((0xFF & (long)byteArray[11]) << (32)) +
               ((0xFF & (long)byteArray[10]) << (40)) +
               ((0xFF & (long)byteArray[ 9]) << (48)) +
               ((0xFF & (long)byteArray[ 8]) << (56)) +
               0L; // dummy constant for proper formatting

   try {
     // Byte 1 is the id type, matching the layout that toByteArray writes.
     BaseId id=  newId( byteArray[1], id1, id2 );

     // set byte array before returning
     id._idAsByteArray =  byteArray;

     return id;
   }
   catch (IdWrongFormatException exc) {
     // An unknown type byte is logged through FFDCFilter and reported through Assert.assertion
     // before null is returned.
     FFDCFilter.processException(exc, "com.ibm.bpe.database.BaseId.newId",
       "453", BaseId.class );
     Assert.assertion(false, exc.toString());
     return null;
   }

  }

  /**
   * Creates the instance of the subclass matching the given id type.
   */
  private final static BaseId newId( byte idType, long id1, long id2 )
    throws IdWrongFormatException
  {
    BaseId id = null;

    // Each id type constant maps to its own subclass. A type added to the constants and to _idPfx
    // also needs a case here, or creating an id from it fails with IdWrongFormatException.
    switch ( idType ){
      case BaseId.PTID: id=new PTIDimpl(id1, id2); break;
      case BaseId.ATID: id=new ATIDimpl(id1, id2); break;
      case BaseId.PIID: id=new PIIDimpl(id1, id2); break;
      case BaseId.AIID: id=new AIIDimpl(id1, id2); break;
      case BaseId.ITID: id=new ITIDimpl(id1, id2); break;
      case BaseId.TTID: id=new TTIDimpl(id1, id2); break;
      case BaseId.MTID: id=new MTIDimpl(id1, id2); break;
      case BaseId.QTID: id=new QTIDimpl(id1, id2); break;
      case BaseId.ETID: id=new ETIDimpl(id1, id2); break;
      case BaseId.GCID: id=new GCIDimpl(id1, id2); break;
      case BaseId.ALID: id=new ALIDimpl(id1, id2); break;
      case BaseId.WIID: id=new WIIDimpl(id1, id2); break;
      case BaseId.EIID: id=new EIIDimpl(id1, id2); break;
      case BaseId.QIID: id=new QIIDimpl(id1, id2); break;
      case BaseId.FTID: id=new FTIDimpl(id1, id2); break;
      case BaseId.SIID: id=new SIIDimpl(id1, id2); break;
      case BaseId.STID: id=new STIDimpl(id1, id2); break;
      case BaseId.CTID: id=new CTIDimpl(id1, id2); break;
      case BaseId.XTID: id=new XTIDimpl(id1, id2); break;
      case BaseId.VTID: id=new VTIDimpl(id1, id2); break;
      case BaseId.UTID: id=new UTIDimpl(id1, id2); break;
      case BaseId.RIID: id=new RIIDimpl(id1, id2); break;
      case BaseId.AFID: id=new AFIDimpl(id1, id2); break;
      case BaseId.SNID: id=new SNIDimpl(id1, id2); break;
      case BaseId.CSID: id=new CSIDimpl(id1, id2); break;
      case BaseId.TKTID: id=new TKTIDimpl(id1, id2); break;
      case BaseId.TKIID: id=new TKIIDimpl(id1, id2); break;
      case BaseId.ACOID: id=new ACOIDimpl(id1, id2); break;
      case BaseId.ESTID: id=new ESTIDimpl(id1, id2); break;
      case BaseId.ESIID: id=new ESIIDimpl(id1, id2); break;
      case BaseId.SVTID: id=new SVTIDimpl(id1, id2); break;
      case BaseId.TMTID: id=new TMTIDimpl(id1, id2); break;
      case BaseId.TMIID: id=new TMIIDimpl(id1, id2); break;
      case BaseId.VSID: id=new VSIDimpl(id1, id2); break;
      case BaseId.PKID: id=new PKIDimpl(id1, id2); break;
      case BaseId.COID: id=new COIDimpl(id1, id2); break;
      case BaseId.PAID: id=new PAIDimpl(id1, id2); break;
      case BaseId.EHTID: id=new EHTIDimpl(id1, id2); break;
      case BaseId.EHIID: id=new EHIIDimpl(id1, id2); break;
      case BaseId.SVIID: id=new SVIIDimpl(id1, id2); break;
      case BaseId.MNTID: id=new MNTIDimpl(id1, id2); break;
      case BaseId.FEIID: id=new FEIIDimpl(id1, id2); break;
      case BaseId.IRID: id=new IRIDimpl(id1, id2); break;
      case BaseId.SQID: id=new SQIDimpl(id1, id2); break;
      case BaseId.MPTID: id=new MPTIDimpl(id1, id2); break;
      case BaseId.CMTID: id=new CMTIDimpl(id1, id2); break;
      case BaseId.CMIID: id=new CMIIDimpl(id1, id2); break;
      case BaseId.RATID: id=new RATIDimpl(id1, id2); break;
      case BaseId.RAIID: id=new RAIIDimpl(id1, id2); break;
      case BaseId.CGTID: id=new CGTIDimpl(id1, id2); break;
      case BaseId.RTID: id=new RTIDimpl(id1, id2); break;
      case BaseId.STMID: id=new STMIDimpl(id1, id2); break;
      case BaseId.WBID: id=new WBIDimpl(id1, id2); break;
      case BaseId.BCID: id=new BCIDimpl(id1, id2); break;
      case BaseId.WSID: id=new WSIDimpl(id1, id2); break;
      case BaseId.ICIID: id=new ICIIDimpl(id1, id2); break;
      case BaseId.PRRTID: id=new PRRTIDimpl(id1, id2); break;
      case BaseId.PRRIID: id=new PRRIIDimpl(id1, id2); break;
      case BaseId.PRID: id=new PRIDimpl(id1, id2); break;
      case BaseId.PQID: id=new PQIDimpl(id1, id2); break;
      case BaseId.PRRID: id=new PRRIDimpl(id1, id2); break;
      
      // The exception carries the numeric type as its message argument.
      default: throw new IdWrongFormatException(new Object[]{String.valueOf(idType)});
    };

    return id;

  }

// -------> start of EXTERNALLY INVISIBLE_ in class methods

  /**
   * Equality for objects based on BaseId - use efficient field comparison.
   */
  public final boolean equals(Object obj) {

    if ( this == obj )
      return true;

    if ( (obj instanceof BaseId) == false )
      return false;

    BaseId idbase = (BaseId) obj;
    // The low 32 bits of _id2, which hold the counter and the process hash, are compared first as
    // a cheap reject. Consecutive ids from one process differ in the counter bits there.
    if ((int)_id2 != (int)idbase._id2)
      return false;
    return _id1 == idbase._id1 && _id2 == idbase._id2;
  }

  /**
   * Equality for objects based on BaseId - use efficient field comparison.
   */
  public final boolean equals(BaseId idbase) {

    if ( this == idbase )
      return true;

    if ((int)_id2 != (int)idbase._id2)
      return false;
    return _id1 == idbase._id1 && _id2 == idbase._id2;
  }

  /**
   * HashCode for objects based on their BaseId.
   */
  public final int hashCode() {
    // Precomputed in every constructor and in readObject. Equal ids have equal _id1 and _id2, and
    // therefore equal hash values.
    return _iHashCode;
  }

  /**
   * Restore transient information on deserialization.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {

    // reconstruct object
    in.defaultReadObject();

    // reconstruct hashcode
    _iHashCode = (int) ((_id1 ^ _id2) & 0xFFFFFFFFL);
  }

// -------> begin of IMPL_Comparable


  /**
    * Compares ids based on their _id1 and _id2.
    */
  public int compareTo( Object o ) {
    // A null or non-BaseId argument is reported through Assert.assertion, and the method then
    // returns 0.
    if ( o == null || o instanceof BaseId == false ) {
      Assert.assertion(false, "Invalid Object to compare to: "+o );
      return 0;
    }
    else {
      // lexical order on _id1.*, _id2.*
      BaseId id = (BaseId) o;
      // The long result is collapsed to -1, 0 or 1 below.
      long result;
      // Signed numeric comparison, so persistent ids (negative _id1) order before transient ones.
      result = (_id1 < id._id1) ? -1 : ((_id1 == id._id1) ? 0 : 1);
      // _id2 only breaks ties on _id1, so ids with the same flags, type and timestamp are ordered
      // by host, process and counter.
      if ( result == 0 )
        result = (_id2 < id._id2) ? -1 : ((_id2 == id._id2) ? 0 : 1);

      if ( result == 0 )
        return 0;
      else if ( result > 0 )
        return 1;
      else
        return -1;
    }
  }

// -------> start of GETTERs, SETTERs etc.

  /**
   * Returns true if the Id is tagged as a persistent object.
   */
  public boolean isPersistent() {
    return (_id1 & ID1_PERSISTENT) != 0;
  }

  /**
   * Returns the object meta type.
   */
  public byte getObjectMetaType() {
    // Returns the stored OBJECT_META_TYPE_ value; for example, 0x40 when bit 62 alone is set. Bit
    // 63 is masked off first, so the signed shift brings in no sign bits.
    return (byte)((_id1 & ID1_OBJECT_META_TYPE)>>ID1_OBJECT_META_TYPE_SHIFT);
  }

  /**
   * Returns the type of the Id.
   * @return byte defining the type
   */
  final byte getIdType() {
    // Reads bits 48-55, the same value newId(byte, long, long) switches on.
    return (byte)((_id1 & ID1_TYPE)>>ID1_TYPE_SHIFT);
  }

  /**
   * converts Id into a byte array (big endian, _id1 followed by _id2).
   */
  public byte[] toByteArray() {

    // compute the byte array only once
    synchronized(this) {
      // Synchronized on the id so that concurrent callers build the array only once. Each byte
      // takes one 8-bit slice of _id1 and then _id2, most significant byte first.
      if (_idAsByteArray == null) {
        _idAsByteArray = new byte[ID_LENGTH];

        _idAsByteArray[ 0] = (byte)((_id1 & 0xFF00000000000000L)>>56 & 0x00000000000000FFL );
        _idAsByteArray[ 1] = (byte)((_id1 & 0x00FF000000000000L)>>48 & 0x00000000000000FFL );
        _idAsByteArray[ 2] = (byte)((_id1 & 0x0000FF0000000000L)>>40 & 0x00000000000000FFL );
        _idAsByteArray[ 3] = (byte)((_id1 & 0x000000FF00000000L)>>32 & 0x00000000000000FFL );
        _idAsByteArray[ 4] = (byte)((_id1 & 0x00000000FF000000L)>>24 & 0x00000000000000FFL );
        _idAsByteArray[ 5] = (byte)((_id1 & 0x0000000000FF0000L)>>16 & 0x00000000000000FFL );
        _idAsByteArray[ 6] = (byte)((_id1 & 0x000000000000FF00L)>>8  & 0x00000000000000FFL );
        _idAsByteArray[ 7] = (byte)((_id1 & 0x00000000000000FFL)     & 0x00000000000000FFL );

        _idAsByteArray[ 8] = (byte)((_id2 & 0xFF00000000000000L)>>56 & 0x00000000000000FFL );
        _idAsByteArray[ 9] = (byte)((_id2 & 0x00FF000000000000L)>>48 & 0x00000000000000FFL );
        _idAsByteArray[10] = (byte)((_id2 & 0x0000FF0000000000L)>>40 & 0x00000000000000FFL );
        _idAsByteArray[11] = (byte)((_id2 & 0x000000FF00000000L)>>32 & 0x00000000000000FFL );
        _idAsByteArray[12] = (byte)((_id2 & 0x00000000FF000000L)>>24 & 0x00000000000000FFL );
        _idAsByteArray[13] = (byte)((_id2 & 0x0000000000FF0000L)>>16 & 0x00000000000000FFL );
        _idAsByteArray[14] = (byte)((_id2 & 0x000000000000FF00L)>>8  & 0x00000000000000FFL );
        _idAsByteArray[15] = (byte)((_id2 & 0x00000000000000FFL)     & 0x00000000000000FFL );
      }
    }

    // The same array instance is returned on every call once it exists.
    return _idAsByteArray;
  }

  /**
   * Converts the Id into a String.
   * The String representation is computed on first use and cached.
   * @return String representing the Id
   */
  public final String toString() {

    // The string is built on first call and cached in the transient _strId, so it is rebuilt after
    // deserialization.
    if (_strId == null) {
      final int idType = (int)((this._id1 & ID1_TYPE)>>ID1_TYPE_SHIFT);
      // Each long is split into signed 32-bit halves. Integer.toHexString prints them unsigned
      // without leading zeros, so a half of 0x0000ABCD prints as abcd; newId(String) reads this
      // format back.
      final int part1= (int) ( this._id1 >> 32 );
      final int part2= (int) ( this._id1 & 0xFFFFFFFF );
      final int part3= (int) ( this._id2 >> 32 );
      final int part4= (int) ( this._id2 & 0xFFFFFFFF );
      StringBuffer idString = new StringBuffer(40);

      // Indexes the prefix table with the type minus 1; for example, type 3 gives _PI.
      idString.append(_idPfx[ idType -1 ]);

      idString.append(':');
      idString.append(Integer.toHexString(part1));
      idString.append('.');
      idString.append(Integer.toHexString(part2));
      idString.append('.');
      idString.append(Integer.toHexString(part3));
      idString.append('.');
      idString.append(Integer.toHexString(part4));

      this._strId = idString.toString();
    }
    return _strId;
  }

// -------> start of HELPER 

  /**
   * Hash function for IPv6 Address.
   */
  private static final int hashInet6Address(Inet6Address address) {
     // A null address hashes to 0, which the static initializer replaces with -1.
     if (address == null) {
       return 0;
     }

     // Bytes 8 down to 1 are accumulated into lHiWord and bytes 15 down to 9 into lLoWord. Their
     // shifts j step down by 8, starting from 56 and from 48 respectively; byte 0 takes no part.
     byte[] bwords = address.getAddress();
     long lHiWord=0, lLoWord=0;

     int j = 64;
     int i;
     int iWord;

     for (i=8; i>=1; i--) {
       iWord = (bwords[i] & 0x000000FF);

       j = j - 8;
       lHiWord += (iWord << (j));
     }

     j = 56;
     for (i=15; i>=9; i--) {
       iWord = (bwords[i] & 0x000000FF);

       j = j - 8;
       lLoWord += (iWord << (j));
     }

     // The high sum is reduced modulo 4093 and moved above bit 20. The low sum, reduced modulo
     // 1048447 (just under 2^20), fills the bits beneath.
     return (int)(((lHiWord%4093) << 20) + (lLoWord%1048447));
  }

}

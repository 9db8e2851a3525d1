package com.ibm.bpe.observer.ejb.test;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.observer.ejb.DatabaseConstants;
import com.ibm.bpe.observer.ejb.Options;
import com.ibm.bpe.observer.ejb.Query;
import com.ibm.bpe.observer.ejb.QueryStatement;
import com.ibm.bpe.observer.ejb.XMLToSQL;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.util.DBUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Event export and import
 * Imports 4 tables from one file.
 * For each table the file contains one line with the column headers, each written as "name";
 * followed by 0.. lines with the data, each value written as "value"; (with " doubled) and null values as ;
 */
public class EventImport implements DatabaseConstants {
  
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006.\n\n";

    /**
     *  Unique ID needed for serialization
     */
    private static final long serialVersionUID = 1L; 

    BufferedReader fileIn; 
    PrintWriter w; 
    Connection con; 
    QueryStatement queryStat;
    Query query;
    ResultSetBean.DataType[] header;
    // no statics to keep it reenterable
    
    EventImport(String inputFile, PrintWriter w, Connection con, QueryStatement queryStat ) throws IOException {
        // The file is always read as UTF-8, whatever the platform default is.
        this.fileIn = new BufferedReader( new InputStreamReader(new FileInputStream(inputFile),"UTF-8"));
        this.w = w;
        this.con = con;
        this.queryStat = queryStat;
        this.query = new Query(null, con);
    }
    
    void perform() throws IOException, AuditLogEJBException, SQLException
    {
        
        // Exactly four tables, read in index order; the file must list their sections in the same
        // order, because a row section ends at the first line that does not start with a quote.
        for (int i=0; i<4; i++) {
            // column types of the table
            header = getTableHeader(i);    
            checkHeaderLine(i);
            int rowNumber = 0;
            try{
                prepareInsert( i );
                for(;;) {
                    String[] row = getRow(header);
                    if (row == null)
                        break;
                    insertRow(row);
                    rowNumber ++;
                }
            }catch(Throwable ex){
                throw ex;
            }
            w.println(Integer.toString(rowNumber) + " records inserted into the table " + TABLE_NAME[i]);
        }
    }
   
    private void prepareInsert(int i) throws SQLException, AuditLogEJBException {
        // Insert statements for tables 0..3 are UDQ entries 43..46, so they must stay consecutive
        // and in table order.
        query.executeStatementPrepare(queryStat.getUDQ(43 + i));
    }

    private void insertRow(String[] row) throws SQLException, AuditLogEJBException {
        Options options = new Options();
        // One parameter for each header column, in header order; row has the same length because
        // getRow builds it from this header.
        for (int i = 0; i < header.length; i++) {
            if (row[i] == null)
                options.addParm(null);
            else switch (header[i].getMajor()) {
            // minor 1 marks ids stored as byte arrays
            case 0: if (header[i].getMinor()!=1) 
                                options.addParm(row[i]);
                              else try {
                                    options.addParm(DBUtils.convertIDtoByteArray(row[i]));
                              } catch (IdWrongFormatException e) {
                                  AuditLogEJBException x = new AuditLogEJBException();
                                  x.initCause(e);
                                  throw x;
                              }
                              break;
            // Major types: 0 string, 1 Integer, 2 Long, 3 timestamp; a number that cannot be
            // parsed throws NumberFormatException.
            case 1 : options.addParm(new Integer(row[i]));
                                        break;
            case 2 : options.addParm(new Long(row[i]));
                                        break;
            case 3 : 
                                        options.addParm(Options.parseTimestamp(row[i]));
                                        break;
            default: throw new AuditLogEJBException("Invalid case " + header[i].getMajor());
            }
        }
        query.executeStatement(options);
    }

    /**
     * Get the table header 
     * @param table number
     * @return table header depending on the table
     */
    public static ResultSetBean.DataType[] getTableHeader(int table) {
        // Column ids of the table mapped to their data types, in file column order.
        int[] col = COLUMN_ID[table];
        ResultSetBean.DataType[] result = new ResultSetBean.DataType[col.length] ;
        for (int i=0; i< col.length; i++) {
            result[i] = COL_DATA_TYPE[col[i]];
        }
        return result;
    }

    /**
     * check if the header line matches with the (fixed format) of the table passed by the caller 
     * @param table index
     * @throws IOException 
     */
    private void checkHeaderLine(int table) throws IOException, AuditLogEJBException {
        
        //table header
        int[] col = COLUMN_ID[table];
        // file line with fields
        // filter out the empty lines in the beginning
        String line;
        // Skips blank and non-quoted lines; at end of file line is null and the loop below throws
        // NullPointerException.
        do {
            line = fileIn.readLine();
        } while (line != null && (line.length() == 0 || line.charAt(0) != '"')) ;
        
        // idx is equals start of the qualified colName
        int idx=1;
        int count=0;
        for(;;) {
            // Each name is written as "name"; so the next name starts 3 characters after the
            // closing quote. For "A";"B"; the scan finds A at 1..2, moves on to 5 and finds B.
            int idx2=line.indexOf("\";",idx);
            if (idx2 == -1) {
                // Fewer names in the file than expected columns is an error; more names is caught
                // by the count==col.length test.
                if (count < col.length)
                    throw new AuditLogEJBException("When importing table " + XMLToSQL.getTableName(table) + ", the expected " +
                            "column " + COLUMN_NAME[col[count]] + " did not match any column of the import file.");
                break;
            } else if (count==col.length)
                    throw new AuditLogEJBException("When importing table " + XMLToSQL.getTableName(table) + ", the column " +
                            line.substring(idx, idx2) + " found did not match any expected column.");
            String colName = line.substring(idx, idx2);
            if (!colName.equals(COLUMN_NAME[col[count]]))
                    throw new AuditLogEJBException("When importing table " + XMLToSQL.getTableName(table) + ", the column " +
                    colName + " found did not match the expected column " + COLUMN_NAME[col[count]]);
            idx = idx2+3;
            count++;
        } 
    }
    
    /**
     * Read the next data row of the current table
     * @param row column types of the table
     * @return values of the row, null if the table has no more rows
     * @throws IOException 
     */
    private String[] getRow( ResultSetBean.DataType[] row) throws IOException {
        String line = fileIn.readLine();
        
        // A blank or missing line, or one starting with neither a quote nor ';', ends the current table's rows.
        if (line == null || line.length()==0 || (line.charAt(0) != '"' && line.charAt(0) != ';')) {
            //end of table
            return null;            
        } 
        int idx=1;
        String[] result = new String[row.length];
        
        for(int i=0; i< row.length; i++) {
            
            int idx2=line.indexOf("\"",idx);
            // idx points one past the opening quote, so a ';' just before it marks a null field;
            // moving idx by one steps over that single ';'.
            if (line.charAt(idx-1)==';') {
                // a null value is written as a single ;
                result[i] = null;
                idx++;
            } else {
                StringBuffer v = new StringBuffer(line.substring(idx, idx2));
                // a doubled quote stands for one quote of the value
                while (line.charAt(idx2+1)=='"') {
                    int start = idx2+2;
                    idx2=line.indexOf("\"",start);
                    v.append(line.substring(start-1, idx2));
                }
                result[i] = v.toString();
                // Steps over the closing quote, the ';' and the next opening quote.
                idx = idx2+3;
            }
        } 
        return result;
    }

    /**
     * export all rows of the result set into a string as CSV file
     * @param x rows
     * @return output text
     */
    public static String export(ResultSetBean x ) {

        ResultSetBean.DataType [] fieldType = x.fieldType;
        Object [][] fieldValue= x.fieldValue;
        StringBuffer w = new StringBuffer();
        
        if (fieldType == null || fieldValue == null)
                return w.toString(); 

        // header
        for(int i=0; i< fieldType.length; i++) {
            w.append("\"" + fieldType[i].getName() + "\";");
        }
        w.append(LS);
        
        // export rows with fields
        for (int i=0; i < fieldValue.length; i++) {
            String value;
            for (int j = 0; j < fieldType.length; j++) {
                if (fieldValue[i][j]==null) {
                    w.append(";");
                } else {
                    switch (fieldType[j].getMajor()) {
                    case 0 : value = ((String) fieldValue[i][j]).replaceAll("\"","\"\"");
                                           break;
                    case 1 : value = ((Integer) fieldValue[i][j]).toString();
                                           break;
                    case 2 : value = ((Long) fieldValue[i][j]).toString();
                                           break;
                    case 3 : value = Options.TimestampAsString((Timestamp) fieldValue[i][j]);
                                           break;
                    case 4 : value = ((Boolean) fieldValue[i][j]).toString();
                                           break;
                    default: throw new UnsupportedOperationException("Datatype with value " + 
                            fieldType[j].getMajor() + " is unknown." );
                    }
                    w.append("\"" + value + "\";");
                }
            }
            w.append(LS);
                        
        }  
        // This summary line does not start with a quote, so on import it ends the table's rows.
        w.append("Total number of records found: " + fieldValue.length + "."+ LS);
        return w.toString();
    }
}

// Stand-in for the IDE base's lineage stamps (com.ibm.wbit.lineage): stamps a generated XML file with the files it was generated from (as the Java stamper does).
package com.ibm.wbit.lineage;

public class XMLStamper extends JavaStamper {
}

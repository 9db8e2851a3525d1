/*
 * Supplies a fixed table of message templates, keyed by identifiers of the form DMAnnnnn, to
 * java.util.ResourceBundle lookups. ResourceBundle.getBundle creates this class by reflection when
 * asked for the ja locale of the base name com.ibm.bpe.customactivities.dma.DMAMessages. The first
 * key lookup on an instance calls getContents and builds a key-to-value map from it, and getString
 * or getObject then answer from that map. The only state is the static array, which is built once
 * at class initialization and shared by every instance. A key not found here is passed to the
 * parent bundle that getBundle attaches, and a key absent from the whole chain makes getString
 * throw MissingResourceException.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * getBundle instantiates it by reflection from its class name. Extending ListResourceBundle means
 * getContents is the only method to supply. The superclass provides handleGetObject and getKeys,
 * and both read from the map built out of getContents.
 */
public class DMAMessages_ja extends ListResourceBundle {

    /**
     * Returns the static array itself rather than a copy, so every call and every instance see the
     * same object. ListResourceBundle copies the pairs into its own HashMap on the first lookup.
     * Each row must be a two-element {String key, value} array. A null key or value makes that map
     * building throw NullPointerException, and a repeated key would silently replace the earlier
     * row's value.
     */
    @Override
    public Object[][] getContents() {
        // The field is already populated here even though it is declared further down, because
        // static initializers run when the class is initialized, before any instance can call this
        // method.
        return resources;
    }

    /**
     * Each row pairs a key DMAnnnnn with text that starts with CWWBI, the key's last four digits
     * and one letter; for example DMA00012 maps to CWWBI0012E. Row order does not affect lookup,
     * since lookup goes through a map. Placeholders {n} bind arguments by index, not by position:
     * DMA00003 places {2} before {1}. Under java.text.MessageFormat, ''{0}'' prints a quote on
     * each side of the value. In DMA00124, '''{'{1}'}'{2}'' breaks down as '' giving a quote, '{'
     * giving a brace, {1}, '}' giving a brace, {2}, then '' giving a quote, so the arguments
     * "urn:x" and "T" produce '{urn:x}T'.
     */
    private static final Object[][] resources = {
                                                 {
                                                  "DMA00001",
                                                  "CWWBI0001E: \u30af\u30e9\u30b9 ''{0}'' \u306e\u4e0d\u660e\u306a\u62e1\u5f35\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f: ''{1}''\u3002"},
                                                 {
                                                  "DMA00002",
                                                  "CWWBI0002E: SELECT INTO/VALUES INTO \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306e INTO \u90e8\u5206\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f: ''{0}''\u3002"},
                                                 {
                                                  "DMA00003",
                                                  "CWWBI0003E: \u5b9f\u969b\u306e\u5217\u6570 (''{0}'') \u304c SELECT INTO \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8: ''{2}'' \u306e\u51fa\u529b\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u6570 (''{1}'') \u3068\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00004",
                                                  "CWWBI0004W: SELECT INTO \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8 ''{0}'' \u306e\u7d50\u679c\u306b\u884c\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u51fa\u529b\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u5145\u3066\u3093\u3055\u308c\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00005",
                                                  "CWWBI0005E: \u30b9\u30ab\u30e9\u30fc\u5168\u9078\u629e\u306e\u7d50\u679c\u3067\u3042\u308b SELECT INTO \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u307e\u305f\u306f VALUES INTO \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306f\u8907\u6570\u306e\u884c\u3067\u3059\u3002 \u5f71\u97ff\u3092\u53d7\u3051\u308b\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306f ''{0}'' \u3067\u3059\u3002"},
                                                 {
                                                  "DMA00006",
                                                  "CWWBI0006W: \u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u30fb\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306e\u5b9f\u884c\u4e2d\u306b SQLException \u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
                                                 {
                                                  "DMA00007",
                                                  "CWWBI0007W: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u304c\u30af\u30ed\u30fc\u30ba\u3055\u308c\u3066\u3044\u308b\u3068\u304d\u306b SQLException \u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
                                                 {
                                                  "DMA00008",
                                                  "CWWBI0008E: \u6307\u5b9a\u306e\u4e0d\u5341\u5206\u306a\u5165\u529b\u8a2d\u5b9a\u53c2\u7167\u304c ''{0}'' \u500b\u3042\u308a\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00010",
                                                  "CWWBI0010E: \u8a2d\u5b9a\u53c2\u7167\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u306e JNDI \u540d (''{0}'') \u304c SQL \u65ad\u7247\u306e\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u306e JNDI \u540d (''{1}'') \u3068\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00011",
                                                  "CWWBI0011E: \u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u306e\u51e6\u7406\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u969c\u5bb3\u304c\u30b9\u30ed\u30fc\u3055\u308c\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00012",
                                                  "CWWBI0012E: \u969c\u5bb3\u304c\u30b9\u30ed\u30fc\u3055\u308c\u307e\u3059 (QName: ''{0}''\u3001\u30e1\u30c3\u30bb\u30fc\u30b8: ''{1}''\u3001SQL \u30a8\u30e9\u30fc\u30fb\u30b3\u30fc\u30c9: ''{2}''\u3001SQL \u72b6\u614b: ''{3}'')\u3002"},
                                                 {
                                                  "DMA00013",
                                                  "CWWBI0013E: SQL \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u5b9a\u7fa9\u306e\u6df7\u5408\u5185\u5bb9\u306b\u4e0d\u660e\u306a\u62e1\u5f35\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f (\u6a5f\u80fd\u30de\u30c3\u30d7\u30fb\u30a8\u30f3\u30c8\u30ea\u30fc: ''{0}''\u3001''{1}'')\u3002"},
                                                 {
                                                  "DMA00014",
                                                  "CWWBI0014E: \u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
                                                 {
                                                  "DMA00016",
                                                  "CWWBI0016E: SELECT INTO \u304a\u3088\u3073 VALUES INTO \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8 ''{0}'' \u306b\u306f\u3001\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u51fa\u529b\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u5fc5\u8981\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00019",
                                                  "CWWBI0019I: \u30c6\u30fc\u30d6\u30eb ''{0}'' \u306e\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u30fb\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306f\u5b9f\u884c\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
                                                 {
                                                  "DMA00020",
                                                  "CWWBI0020W: \u4f4d\u7f6e ''{0}'' \u306e\u7d50\u679c\u30bb\u30c3\u30c8\u53c2\u7167\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 \u3053\u306e\u7d50\u679c\u30bb\u30c3\u30c8\u306f\u30b9\u30ad\u30c3\u30d7\u3055\u308c\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00021",
                                                  "CWWBI0021W: \u540d\u524d\u7a7a\u9593 ''{0}'' \u3068 xsi:type ''{1}'' \u3092\u6301\u3064\u30e2\u30c7\u30eb\u62e1\u5f35\u5b50\u3092 Java \u30af\u30e9\u30b9\u540d\u306b\u5909\u63db\u3067\u304d\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00025",
                                                  "CWWBI0025E: \u5909\u6570 ''{0}'' \u306b\u6709\u52b9\u306a\u8a2d\u5b9a\u53c2\u7167\u304c\u5165\u3063\u3066\u3044\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00026",
                                                  "CWWBI0026E: \u30d7\u30ed\u30bb\u30b9\u958b\u59cb\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u305f\u305f\u3081\u3001\u30c7\u30fc\u30bf\u7ba1\u7406\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u306f\u51e6\u7406\u3055\u308c\u307e\u305b\u3093\u3002  \u4f8b\u5916\u30e1\u30c3\u30bb\u30fc\u30b8: ''{0}''\u3002"},
                                                 {
                                                  "DMA00027",
                                                  "CWWBI0027E: \u7167\u4f1a ''{1}'' \u306e\u5909\u6570 ''{0}'' \u306e\u30c7\u30fc\u30bf\u578b\u3092\u63a8\u6e2c\u3067\u304d\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00028",
                                                  "CWWBI0028E: \u7167\u4f1a ''{1}'' \u306e\u5909\u6570 ''{0}'' \u306e\u5024\u306f\u5358\u7d14\u578b\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 \u5b9f\u969b\u306e\u30bf\u30a4\u30d7\u306f ''{2}'' \u3067\u3059\u3002"},
                                                 {
                                                  "DMA00029",
                                                  "CWWBI0029E: \u30d7\u30ed\u30bb\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u958b\u59cb\u6642\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u30d7\u30ed\u30bb\u30b9\u306f\u5b9f\u884c\u3055\u308c\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00030",
                                                  "CWWBI0030W: \u30d7\u30ed\u30bb\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u30fb\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8 ''{0}'' \u306e\u5b9f\u884c\u6642\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u4f8b\u5916\u3092\u7121\u8996\u3057\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00031",
                                                  "CWWBI0031W: JNDI \u540d ''{0}'' \u3092\u4f7f\u7528\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u3078\u306e\u63a5\u7d9a\u306e\u30aa\u30fc\u30d7\u30f3\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30d7\u30ed\u30bb\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u30fb\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8 ''{1}'' \u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002 \u30b9\u30bf\u30c3\u30af\u30fb\u30c8\u30ec\u30fc\u30b9\u304c\u5f8c\u306b\u793a\u3055\u308c\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00032",
                                                  "CWWBI0032E: \u30d7\u30ed\u30bb\u30b9\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
                                                 {
                                                  "DMA00033",
                                                  "CWWBI0033W: \u30d7\u30ed\u30bb\u30b9\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u4f8b\u5916\u3092\u7121\u8996\u3057\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00034",
                                                  "CWWBI0034E: \u5909\u6570 ''{1}'' \u5185\u306e SQL \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc ''{0}'' \u306e\u5024\u304c\u30cc\u30eb\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00036",
                                                  "CWWBI0036E: ''Drop table at end of activity'' \u306b\u5bfe\u3059\u308b\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u8a2d\u5b9a\u3092\u542b\u3080\u8a2d\u5b9a\u53c2\u7167\u306f\u3001\u540c\u3058\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u3067\u6e96\u5099\u3055\u308c\u305f\u3082\u306e\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
                                                 {
                                                  "DMA00037",
                                                  "CWWBI0037E: \u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30a2\u30fc\u30ab\u30a4\u30d6 (EAR) \u30d5\u30a1\u30a4\u30eb\u3092\u30aa\u30fc\u30d7\u30f3\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
                                                 {
                                                  "DMA00038",
                                                  "CWWBI0038W: AtomicSQLSnippetSequence \u64cd\u4f5c\u3092\u51e6\u7406\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30ed\u30fc\u30eb\u30d0\u30c3\u30af\u304c\u8d77\u52d5\u3055\u308c\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00039",
                                                  "CWWBI0039W: InvokeInformationService \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc ''{0}'' \u306e\u5024\u304c\u30cc\u30eb\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00100",
                                                  "CWWBI0100E: \u4e0d\u660e\u306a SQL \u672c\u4f53\u306e\u578b {0} \u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002"},
                                                 {
                                                  "DMA00101",
                                                  "CWWBI0101E: SQL \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u5b9a\u7fa9\u306e\u6df7\u5408\u5185\u5bb9\u306b\u4e0d\u660e\u306a\u62e1\u5f35\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f (\u6a5f\u80fd\u30de\u30c3\u30d7\u30fb\u30a8\u30f3\u30c8\u30ea\u30fc: ''{0}''\u3001''{1}'')\u3002"},
                                                 {
                                                  "DMA00102",
                                                  "CWWBI0102E: \u6307\u5b9a\u3055\u308c\u305f SQL \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306f\u7a7a\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00104",
                                                  "CWWBI0104E: \u8907\u6570\u306e\u7d50\u679c\u30bb\u30c3\u30c8\u53c2\u7167\u4e0a\u306e\u5c5e\u6027 ''position'' \u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00105",
                                                  "CWWBI0105E: \u8ca0\u306e\u4f4d\u7f6e ''{0}'' \u306f\u7d50\u679c\u30bb\u30c3\u30c8\u53c2\u7167\u3067\u306f\u7121\u52b9\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00106",
                                                  "CWWBI0106E: \u7d50\u679c\u30bb\u30c3\u30c8\u53c2\u7167\u306e\u4f4d\u7f6e ''{0}'' \u304c\u3001\u5b9f\u969b\u306e\u7d50\u679c\u30bb\u30c3\u30c8\u6570\u304b\u3089 1 \u3092\u5f15\u3044\u305f\u6570 (''{1}'') \u3088\u308a\u3082\u5927\u304d\u304f\u306a\u3063\u3066\u3044\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00107",
                                                  "CWWBI0107E: \u7d50\u679c\u30bb\u30c3\u30c8\u53c2\u7167\u306b\u3001\u91cd\u8907\u3059\u308b\u4f4d\u7f6e ''{0}'' \u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00108",
                                                  "CWWBI0108E: \u7d50\u679c\u30bb\u30c3\u30c8\u53c2\u7167\u306b\u4f4d\u7f6e  ''{0}'' \u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00110",
                                                  "CWWBI0110E: \u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u5909\u6570\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00111",
                                                  "CWWBI0111W: \u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u6307\u5b9a\u306b\u3001variable \u5c5e\u6027\u3068\u30a4\u30f3\u30e9\u30a4\u30f3\u30fb\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u5b9a\u7fa9\u306e\u4e21\u65b9\u304c\u3042\u308a\u307e\u3059\u3002 \u30a4\u30f3\u30e9\u30a4\u30f3\u5b9a\u7fa9\u304c\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00113",
                                                  "CWWBI0113E: \u30b9\u30ad\u30fc\u30de\u540d\u3092\u6307\u5b9a\u3067\u304d\u308b\u306e\u306f\u3001''Generate name'' \u5c5e\u6027\u304c ''no'' \u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3060\u3051\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00114",
                                                  "CWWBI0114E: \u30c6\u30fc\u30d6\u30eb\u540d\u3092\u6307\u5b9a\u3067\u304d\u308b\u306e\u306f\u3001''Generate name'' \u5c5e\u6027\u304c ''no'' \u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3060\u3051\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00115",
                                                  "CWWBI0115E: \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306e\u8a2d\u5b9a\u53c2\u7167\u6307\u5b9a\u306b variable \u5c5e\u6027\u3082\u30a4\u30f3\u30e9\u30a4\u30f3\u8a2d\u5b9a\u53c2\u7167\u5b9a\u7fa9\u3082\u3042\u308a\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00116",
                                                  "CWWBI0116W: \u8a2d\u5b9a\u53c2\u7167\u6307\u5b9a\u306b\u3001variable \u5c5e\u6027\u3068\u30a4\u30f3\u30e9\u30a4\u30f3\u8a2d\u5b9a\u53c2\u7167\u5b9a\u7fa9\u306e\u4e21\u65b9\u304c\u3042\u308a\u307e\u3059\u3002 \u30a4\u30f3\u30e9\u30a4\u30f3\u5b9a\u7fa9\u304c\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00118",
                                                  "CWWBI0118E: \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u6307\u5b9a\u30a8\u30ec\u30e1\u30f3\u30c8\u306b\u306f property \u5c5e\u6027\u307e\u305f\u306f query \u5c5e\u6027\u306e\u3044\u305a\u308c\u304b\u304c\u5fc5\u8981\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00119",
                                                  "CWWBI0119E: \u6307\u5b9a\u3055\u308c\u305f\u5909\u6570\u306f\u5b58\u5728\u3057\u307e\u305b\u3093: ''{0}''\u3002"},
                                                 {
                                                  "DMA00121",
                                                  "CWWBI0121I: \u691c\u8a3c\u306b\u3088\u3063\u3066\u4ee5\u4e0b\u306e\u60c5\u5831\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u4f5c\u6210\u3055\u308c\u307e\u3057\u305f: ''{0}''\u3002"},
                                                 {
                                                  "DMA00122",
                                                  "CWWBI0122W: \u691c\u8a3c\u306e\u8b66\u544a\u304c\u767a\u751f\u3057\u307e\u3057\u305f: ''{0}''\u3002"},
                                                 {
                                                  "DMA00123",
                                                  "CWWBI0123E: \u691c\u8a3c\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: ''{0}''\u3002"},
                                                 {
                                                  "DMA00124",
                                                  "CWWBI0124E: \u5909\u6570 ''{0}'' \u306e\u30bf\u30a4\u30d7\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093 (\u5b9f\u969b\u306e\u30bf\u30a4\u30d7\u306f '''{'{1}'}'{2}'' \u3067\u3059\u304c\u3001\u4e88\u671f\u3055\u308c\u308b\u30bf\u30a4\u30d7\u306f '''{'{3}'}'{4}'' \u3067\u3059)\u3002"},
                                                 {
                                                  "DMA00125",
                                                  "CWWBI0125E: RetrieveSet \u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u306e\u7167\u4f1a\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc ''{0}'' \u306f\u3001\u30bf\u30a4\u30d7\u304c IN \u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00126",
                                                  "CWWBI0126E: RetrieveSet \u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u306e\u7167\u4f1a\u306b\u306f\u3001\u30bd\u30fc\u30b9\u3068\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u305f\u5909\u6570 ''{0}'' \u5185\u306e\u8a2d\u5b9a\u53c2\u7167\u4ee5\u5916\u306e\u8a2d\u5b9a\u53c2\u7167\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00127",
                                                  "CWWBI0127E: \u5165\u529b\u8a2d\u5b9a\u53c2\u7167 ''{0}'' \u306e\u6e96\u5099\u5c5e\u6027\u304a\u3088\u3073\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u5c5e\u6027\u306f ''no'' \u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
                                                 {
                                                  "DMA00128",
                                                  "CWWBI0128E: ''{0}'' \u306e\u4f4d\u7f6e\u306b\u3042\u308b\u7d50\u679c\u30bb\u30c3\u30c8\u53c2\u7167\u306e\u6e96\u5099\u5c5e\u6027\u306f ''no'' \u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u304c\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u5c5e\u6027\u306f ''no'' \u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00129",
                                                  "CWWBI0129E: SQL \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306f SELECT INTO \u307e\u305f\u306f VALUES INTO \u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306e\u3088\u3046\u3067\u3059\u304c\u3001\u51fa\u529b\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00130",
                                                  "CWWBI0130E: SQL \u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u306b\u306f\u51fa\u529b\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u304c\u3001\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u304c SELECT INTO\u3001VALUES INTO\u3001\u307e\u305f\u306f CALL \u306e\u3044\u305a\u308c\u3067\u3082\u306a\u3044\u3088\u3046\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00131",
                                                  "CWWBI0131E: SQL \u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u306b ''{0}'' \u7d50\u679c\u30bb\u30c3\u30c8\u53c2\u7167\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u304c\u3001\u3053\u306e\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u306f\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u30fb\u30bf\u30a4\u30d7 ''{1}'' \u306e\u3044\u305a\u308c\u3067\u3082\u306a\u3044\u3088\u3046\u3067\u3059\u3002"},
                                                 {
                                                  "DMA00132",
                                                  "CWWBI0132E: \u5909\u6570 ''{0}'' \u306f\u3001<processName>.ids \u30d5\u30a1\u30a4\u30eb\u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u304c\u3001\u30d7\u30ed\u30bb\u30b9\u5185\u306b\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
                                                 {
                                                  "DMA00133",
                                                  "CWWBI0133E: \u60c5\u5831\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},};
}

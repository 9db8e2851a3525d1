/*
 * Maps DMA message keys to their Korean-locale message texts and exposes them through
 * java.util.ResourceBundle lookup. The `_ko` suffix is what lets `ResourceBundle.getBundle` pick
 * this class for a Korean locale. `getContents` hands the static resources table to
 * ListResourceBundle, which reads it as key/value pairs when a key is first looked up. Keys run
 * `DMA000nn` with gaps. A key absent here is resolved through the bundle's parent chain, and if no
 * bundle in that chain has it, `getString` throws `MissingResourceException`. Each text starts
 * with a `CWWBI` code whose digits repeat the key's last four digits, followed by `E`, `W` or `I`.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for DMA messages
 */
public class DMAMessages_ko extends ListResourceBundle {

    /*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
    @Override
    public Object[][] getContents() {
        // Every call returns the same static array instance rather than a fresh copy.
        // ListResourceBundle calls this method lazily, the first time any key is requested, and
        // builds its own hash map from the pairs. Later lookups read that cached map, so changes
        // made to the array after the first lookup are not seen. Building the map throws
        // `NullPointerException` if any row has a null key or null value. If a key appears twice,
        // the later row overwrites the earlier one in the map.
        return resources;
    }

    /**
     * Each row must have exactly two elements: a String key first, then its String message text.
     * Row order does not affect lookup, so new keys can go anywhere, although keeping numeric
     * order makes gaps easy to spot. When a text is formatted with java.text.MessageFormat, two
     * single quotes produce one literal quote, and a lone quote starts or ends a literal section
     * in which braces are not read as arguments. For example, `''{0}''` with argument T1 prints
     * 'T1'. In the `DMA00124` text, `'''{'{1}'}'{2}''` with arguments ns and T prints '{ns}T',
     * because the quoted braces stay literal while `{1}` and `{2}` are replaced.
     */
    private static final Object[][] resources = {
            { "DMA00001", //$NON-NLS-1$
			"CWWBI0001E: ''{0}'' \ud074\ub798\uc2a4\uc5d0\uc11c \uc54c \uc218 \uc5c6\ub294 \ud655\uc7a5\uc790\ub97c \ubc1c\uacac\ud588\uc2b5\ub2c8\ub2e4. ''{1}.''" }, //$NON-NLS-1$
            { "DMA00002", //$NON-NLS-1$
    		"CWWBI0002E: SELECT INTO/VALUES INTO \ubb38\uc758 INTO \ubd80\ubd84\uc744 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ''{0}.''" }, //$NON-NLS-1$
            { "DMA00003", //$NON-NLS-1$
			"CWWBI0003E: \uc2e4\uc81c \uc5f4\uc758 \uc218(''{0}'')\uac00 SELECT INTO \ubb38\uc758 \ucd9c\ub825 \ub9e4\uac1c\ubcc0\uc218\uc758 \uc218(''{1}'')\uc640 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. ''{2}''." }, //$NON-NLS-1$
            { "DMA00004", //$NON-NLS-1$
			"CWWBI0004W: SELECT INTO\ubb38 ''{0}''\uc758 \uacb0\uacfc\uc5d0 \ud589\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \ucd9c\ub825 \ub9e4\uac1c\ubcc0\uc218\ub97c \ucc44\uc6b0\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00005", //$NON-NLS-1$
			"CWWBI0005E: \uc2a4\uce7c\ub77c fullselect, SELECT INTO \ubb38 \ub610\ub294 VALUES INTO \ubb38\uc758 \uacb0\uacfc\ub294 \ub450 \ud589 \uc774\uc0c1\uc785\ub2c8\ub2e4. \uad00\ub828 \uba85\ub839\ubb38\uc740 ''{0}''\uc785\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00006", //$NON-NLS-1$
			"CWWBI0006W: \uc815\ub9ac \ubb38\uc744 \uc2e4\ud589\ud558\ub294 \uc911 SQLException \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00007", //$NON-NLS-1$
			"CWWBI0007W: \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc5f0\uacb0\uc744 \ub2eb\ub294 \uc911 SQLException \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00008", //$NON-NLS-1$
			"CWWBI0008E: ''{0}''\uac1c\uc758 \ub108\ubb34 \uc801\uc740 \uc785\ub825 \uc138\ud2b8 \ucc38\uc870\uac00 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$

            // /No message with ID DMA00009.
            { "DMA00010", //$NON-NLS-1$
			"CWWBI0010E: \uc138\ud2b8 \ucc38\uc870 \ub370\uc774\ud130 \uc18c\uc2a4\uc758 JNDI \uc774\ub984(''{0}'')\uc774 SQL \uc2a4\ub2c8\ud3ab \ub370\uc774\ud130 \uc18c\uc2a4\uc758 JNDI \uc774\ub984(''{1}'')\uacfc \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00011", //$NON-NLS-1$
			"CWWBI0011E: \ud65c\ub3d9\uc744 \ucc98\ub9ac\ud558\ub294 \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uacb0\ud568\uc774 \ucc98\ub9ac\ub429\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00012", //$NON-NLS-1$
			"CWWBI0012E: \uacb0\ud568\uc774 \ucc98\ub9ac\ub429\ub2c8\ub2e4(QName: ''{0}'', \uba54\uc2dc\uc9c0: ''{1}'', SQL \uc624\ub958 \ucf54\ub4dc: ''{2}'', SQL \uc0c1\ud0dc: ''{3}'')." }, //$NON-NLS-1$
            { "DMA00013", //$NON-NLS-1$
			"CWWBI0013E: SQL\ubb38 \uc815\uc758\uc758 \ud63c\ud569 \ucee8\ud150\uce20\uc5d0\uc11c \uc54c \uc218 \uc5c6\ub294 \ud655\uc7a5\uc790\ub97c \ubc1c\uacac\ud588\uc2b5\ub2c8\ub2e4(\uae30\ub2a5 \ub9f5 \ud56d\ubaa9: ''{0}'', ''{1}'')." }, //$NON-NLS-1$
            { "DMA00014", //$NON-NLS-1$
			"CWWBI0014E: \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$

            // No message available with id DMA00015.
            { "DMA00016", //$NON-NLS-1$
			"CWWBI0016E: SELECT INTO \ubc0f VALUES INTO \ubb38 ''{0}''\uc5d0\ub294 \ud558\ub098 \uc774\uc0c1\uc758 \ucd9c\ub825 \ub9e4\uac1c\ubcc0\uc218\uac00 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4." }, //$NON-NLS-1$

            // /No messages for id DMA00017, 00018 	

            { "DMA00019", //$NON-NLS-1$
			"CWWBI0019I: ''{0}'' \ud14c\uc774\ube14\uc758 \uc815\ub9ac \ubb38\uc774 \uc2e4\ud589\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00020", //$NON-NLS-1$
			"CWWBI0020W: ''{0}'' \uc704\uce58\uc758 \uacb0\uacfc \uc138\ud2b8 \ucc38\uc870\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774 \uacb0\uacfc \uc138\ud2b8\uac00 \uc0dd\ub7b5\ub429\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00021", //$NON-NLS-1$
			"CWWBI0021W: \ub124\uc784\uc2a4\ud398\uc774\uc2a4\uac00 ''{0}''\uc774\uace0 xsi:type\uc774 ''{1}''\uc778 \ubaa8\ub378 \ud655\uc7a5\uc790\ub97c Java \ud074\ub798\uc2a4 \uc774\ub984\uc73c\ub85c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$

            // /No messages for id DMA00022, 00023, 00024

            { "DMA00025", //$NON-NLS-1$
			"CWWBI0025E: ''{0}'' \ubcc0\uc218\uc5d0 \uc720\ud6a8\ud55c \uc138\ud2b8 \ucc38\uc870\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00026", //$NON-NLS-1$
			"CWWBI0026E: \ud504\ub85c\uc138\uc2a4 \uc2dc\uc791 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uae30 \ub54c\ubb38\uc5d0 \ub370\uc774\ud130 \uad00\ub9ac \ud65c\ub3d9\uc774 \ucc98\ub9ac\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc608\uc678 \uba54\uc2dc\uc9c0: ''{0}''" }, //$NON-NLS-1$
            { "DMA00027", //$NON-NLS-1$
			"CWWBI0027E: ''{1}'' \uc870\ud68c\uc5d0\uc11c ''{0}'' \ubcc0\uc218\uc758 \ub370\uc774\ud130 \uc720\ud615\uc744 \uc720\ucd94\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00028", //$NON-NLS-1$
			"CWWBI0028E: ''{1}'' \uc870\ud68c\uc5d0\uc11c ''{0}'' \ubcc0\uc218 \uac12\uc774 \ub2e8\uc21c \uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4. \uc2e4\uc81c \uc720\ud615\uc740 ''{2}''\uc785\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00029", //$NON-NLS-1$
			"CWWBI0029E: \ud504\ub85c\uc138\uc2a4 \uc778\uc2a4\ud134\uc2a4 \uc2dc\uc791 \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ud504\ub85c\uc138\uc2a4\uac00 \uc2e4\ud589\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00030", //$NON-NLS-1$
			"CWWBI0030W: \ud504\ub85c\uc138\uc2a4 \uc778\uc2a4\ud134\uc2a4 \uc815\ub9ac \ubb38 ''{0}''\uc758 \uc2e4\ud589 \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc608\uc678\uac00 \ubb34\uc2dc\ub429\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00031", //$NON-NLS-1$
			"CWWBI0031W: JNDI \uc774\ub984 ''{0}''\uc744(\ub97c) \uc0ac\uc6a9\ud558\uc5ec \ub370\uc774\ud130 \uc18c\uc2a4\uc5d0 \ub300\ud55c \uc5f0\uacb0\uc744 \uc5ec\ub294 \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ud504\ub85c\uc138\uc2a4 \uc778\uc2a4\ud134\uc2a4 \uc815\ub9ac \ubb38 ''{1}''\uc774(\uac00) \ubb34\uc2dc\ub429\ub2c8\ub2e4. \uadf8 \uacb0\uacfc \uc2a4\ud0dd \ucd94\uc801\uc774 \uc77c\uc5b4\ub0a9\ub2c8\ub2e4." }, //$NON-NLS-1$

            { "DMA00032", //$NON-NLS-1$
			"CWWBI0032E: \ud504\ub85c\uc138\uc2a4 \ud15c\ud50c\ub9ac\ud2b8\uc758 \uc124\uce58 \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00033", //$NON-NLS-1$
			"CWWBI0033W: \ud504\ub85c\uc138\uc2a4 \ud15c\ud50c\ub9ac\ud2b8 \uc124\uce58 \uc81c\uac70 \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc608\uc678\uac00 \ubb34\uc2dc\ub429\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00034", //$NON-NLS-1$
			"CWWBI0034E: \ubcc0\uc218 ''{1}''\uc758 SQL \ub9e4\uac1c\ubcc0\uc218 ''{0}''\uc5d0 \ub300\ud55c \uac12\uc774 \ub110\uc785\ub2c8\ub2e4." }, //$NON-NLS-1$

            // /No messages for id DMA00035

            { "DMA00036", //$NON-NLS-1$
			"CWWBI0036E: ''\ud65c\ub3d9 \uc885\ub8cc \uc2dc \ud14c\uc774\ube14 \uc81c\uac70''\uc5d0 \ub300\ud55c \uc815\ub9ac \uc124\uc815\uc774 \ud3ec\ud568\ub41c \uc138\ud2b8 \ucc38\uc870\uac00 \uac19\uc740 \ud65c\ub3d9\uc5d0 \uc900\ube44\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00037", //$NON-NLS-1$
			"CWWBI0037E: \uc5d4\ud130\ud504\ub77c\uc774\uc988 \uc544\uce74\uc774\ube0c(EAR) \ud30c\uc77c\uc744 \uc5ec\ub294 \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00038", //$NON-NLS-1$
			"CWWBI0038W: AtomicSQLSnippetSequence \uc624\ud37c\ub808\uc774\uc158\uc744 \ucc98\ub9ac\ud558\ub294 \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud558\uc5ec \ub864\ubc31\uc774 \ud2b8\ub9ac\uac70\ub429\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00039", //$NON-NLS-1$
			"CWWBI0039W: InvokeInformationService \ub9e4\uac1c\ubcc0\uc218 ''{0}''\uc758 \uac12\uc774 \ub110\uc785\ub2c8\ub2e4." }, //$NON-NLS-1$

            { "DMA00100", "CWWBI0100E: \uc54c \uc218 \uc5c6\ub294 SQL \ubcf8\ubb38 \uc720\ud615 {0}\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00101", //$NON-NLS-1$
			"CWWBI0101E: SQL\ubb38 \uc815\uc758\uc758 \ud63c\ud569 \ucee8\ud150\uce20\uc5d0\uc11c \uc54c \uc218 \uc5c6\ub294 \ud655\uc7a5\uc790\ub97c \ubc1c\uacac\ud588\uc2b5\ub2c8\ub2e4(\uae30\ub2a5 \ub9f5 \ud56d\ubaa9: ''{0}'', ''{1}'')." }, //$NON-NLS-1$
            { "DMA00102", "CWWBI0102E: \uc9c0\uc815\ud55c SQL\ubb38\uc774 \ube44\uc5c8\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$

            // /No messages for id DMA00103

            { "DMA00104", "CWWBI0104E: \ub2e4\uc911 \uacb0\uacfc \uc138\ud2b8 \ucc38\uc870\uc758 \uc18d\uc131 ''position''\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00105", "CWWBI0105E: \uc74c\uc218 ''{0}''\uc740(\ub294) \uacb0\uacfc \uc138\ud2b8 \ucc38\uc870\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00106", "CWWBI0106E: \uacb0\uacfc \uc138\ud2b8 \ucc38\uc870\uc758 \uc704\uce58 ''{0}''\uc774(\uac00) \uc2e4\uc81c \uacb0\uacfc \uc138\ud2b8 \uc218 - 1(''{1}'')\ubcf4\ub2e4 \ud07d\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00107", "CWWBI0107E: \uacb0\uacfc \uc138\ud2b8 \ucc38\uc870\uac00 \uc911\ubcf5 \uc704\uce58 ''{0}''\uc744(\ub97c) \ud3ec\ud568\ud569\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00108", "CWWBI0108E: \uacb0\uacfc \uc138\ud2b8 \ucc38\uc870\uc5d0 ''{0}'' \uc704\uce58\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$

            // /No messages for id DMA00109

            { "DMA00110", //$NON-NLS-1$
			"CWWBI0110E: \ub370\uc774\ud130 \uc18c\uc2a4 \ubcc0\uc218\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00111", //$NON-NLS-1$
			"CWWBI0111W: \ub370\uc774\ud130 \uc18c\uc2a4 \uc2a4\ud399\uc5d0 \ubcc0\uc218 \uc18d\uc131\uacfc \uc778\ub77c\uc778 \ub370\uc774\ud130 \uc18c\uc2a4 \uc815\uc758\uac00 \ub4e4\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uc778\ub77c\uc778 \uc815\uc758\uac00 \uc0ac\uc6a9\ub429\ub2c8\ub2e4." }, //$NON-NLS-1$

            // /No messages for id DMA00112

            { "DMA00113", //$NON-NLS-1$
			"CWWBI0113E: ''Generate name'' \uc18d\uc131\uc774 ''no''\ub85c \uc124\uc815\ub41c \uacbd\uc6b0\uc5d0\ub9cc \uc2a4\ud0a4\ub9c8 \uc774\ub984\uc744 \uc81c\uacf5\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00114", //$NON-NLS-1$
			"CWWBI0114E: ''Generate name'' \uc18d\uc131\uc774 ''no''\ub85c \uc124\uc815\ub41c \uacbd\uc6b0\uc5d0\ub9cc \ud14c\uc774\ube14 \uc774\ub984\uc744 \uc81c\uacf5\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00115", //$NON-NLS-1$
			"CWWBI0115E: \uba85\ub839\ubb38\uc758 \uc138\ud2b8 \ucc38\uc870 \uc2a4\ud399\uc5d0 \ubcc0\uc218 \uc18d\uc131\uacfc \uc778\ub77c\uc778 \uc138\ud2b8 \ucc38\uc870 \uc815\uc758 \uc911 \uc5b4\ub5a4 \uac83\ub3c4 \ud3ec\ud568\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00116", //$NON-NLS-1$
			"CWWBI0116W: \uc138\ud2b8 \ucc38\uc870 \uc2a4\ud399\uc5d0 \ubcc0\uc218 \uc18d\uc131\uacfc \uc778\ub77c\uc778 \uc138\ud2b8 \ucc38\uc870 \uc815\uc758 \ubaa8\ub450\uac00 \ub4e4\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uc778\ub77c\uc778 \uc815\uc758\uac00 \uc0ac\uc6a9\ub429\ub2c8\ub2e4." }, //$NON-NLS-1$
            // /No messages for id DMA00117
            { "DMA00118", "CWWBI0118E: \ub9e4\uac1c\ubcc0\uc218 \uc2a4\ud399 \uc694\uc18c\uc5d0\ub294 \ud2b9\uc131\uc774\ub098 \uc870\ud68c \uc18d\uc131\uc774 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00119", "CWWBI0119E: \uc9c0\uc815\ud55c \ubcc0\uc218 ''{0}''\uc774(\uac00) \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$

            // /No messages for id DMA00120

            { "DMA00121", //$NON-NLS-1$
			"CWWBI0121I: \uc720\ud6a8\uc131 \uac80\uc99d \uacb0\uacfc \ub2e4\uc74c \uc815\ubcf4 \uba54\uc2dc\uc9c0\uac00 \uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. ''{0}''" }, //$NON-NLS-1$
            { "DMA00122", //$NON-NLS-1$
			"CWWBI0122W: \uc720\ud6a8\uc131 \uac80\uc99d \uacbd\uace0\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. ''{0}''." }, //$NON-NLS-1$
            { "DMA00123", //$NON-NLS-1$
			"CWWBI0123E: \uc720\ud6a8\uc131 \uac80\uc99d \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. ''{0}''." }, //$NON-NLS-1$
            { "DMA00124", //$NON-NLS-1$
			"CWWBI0124E: \ubcc0\uc218 ''{0}''\uc758 \uc720\ud615\uc774 \uc798\ubabb\ub418\uc5c8\uc2b5\ub2c8\ub2e4('''{'{1}'}'{2}''\uc774(\uac00) \uc544\ub2c8\ub77c '''{'{3}'}'{4}''\uc774\uc5b4\uc57c \ud568)." }, //$NON-NLS-1$
            { "DMA00125", //$NON-NLS-1$
			"CWWBI0125E: RetrieveSet \ud65c\ub3d9\uc5d0 \ub300\ud55c \uc870\ud68c \ub9e4\uac1c\ubcc0\uc218 ''{0}''\uc740(\ub294) IN \uc885\ub958\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00126", //$NON-NLS-1$
			"CWWBI0126E: RetrieveSet \ud65c\ub3d9\uc758 \uc870\ud68c\uc5d0 \uc18c\uc2a4\ub85c \uc815\uc758\ub41c ''{0}'' \ubcc0\uc218 \ub0b4\uc758 \ud558\ub098\uac00 \uc544\ub2cc \ub2e4\ub978 \ucc38\uc870 \uc138\ud2b8\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00127", //$NON-NLS-1$
			"CWWBI0127E: \uc785\ub825 \uc138\ud2b8 \ucc38\uc870 ''{0}''\uc758 \uc900\ube44 \ubc0f \uc815\ub9ac \uc18d\uc131\uc744 ''no''\ub85c \uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00128", //$NON-NLS-1$
			"CWWBI0128E: ''{0}'' \uc704\uce58\uc5d0\uc11c \uacb0\uacfc \uc138\ud2b8 \ucc38\uc870\uc758 \uc900\ube44 \uc18d\uc131\uc740 ''no''\ub85c \uc124\uc815\ub418\uc5c8\uc9c0\ub9cc \uc815\ub9ac\uac00''no''\ub85c \uc124\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00129", //$NON-NLS-1$
			"CWWBI0129E: SQL\ubb38\uc774 SELECT INTO \ub610\ub294 VALUES INTO \ubb38\uc774\uc9c0\ub9cc \uc815\uc758\ub41c \ucd9c\ub825 \ub9e4\uac1c\ubcc0\uc218\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00130", //$NON-NLS-1$
			"CWWBI0130E: SQL \ud65c\ub3d9\uc5d0 \ucd9c\ub825 \ub9e4\uac1c\ubcc0\uc218\uac00 \uc788\uc9c0\ub9cc \ubb38\uc774 SELECT INTO, VALUES INTO \ub610\ub294 CALL\uc774 \uc544\ub2d9\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00131", //$NON-NLS-1$
			"CWWBI0131E: SQL \ud65c\ub3d9\uc5d0 ''{0}'' \uacb0\uacfc \uc138\ud2b8 \ucc38\uc870\uac00 \uc815\uc758\ub418\uc5b4 \uc788\uc9c0\ub9cc \ubb38 \uc720\ud615\uc774 ''{1}''\uc774(\uac00) \uc544\ub2d9\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00132", //$NON-NLS-1$
			"CWWBI0132E: ''{0}'' \ubcc0\uc218\uac00 <processName>.ids \ud30c\uc77c\uc5d0 \uc9c0\uc815\ub418\uc5b4 \uc788\uc9c0\ub9cc \ud504\ub85c\uc138\uc2a4\uc5d0\ub294 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { "DMA00133", "CWWBI0133E: \uc815\ubcf4 \uc11c\ube44\uc2a4 \ud65c\ub3d9\uc774 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, };
}

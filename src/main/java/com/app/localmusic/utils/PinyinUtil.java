package com.app.localmusic.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Index letters for names, Chinese characters by their pinyin (pinyin4j).
 */
public class PinyinUtil {

    /**
     * The index letter other names (digits, signs, empty) fall under.
     */
    private static final String OTHER = "#";

    /**
     * One shared format, set once in the static block below and never changed after.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * The upper-case first letter of a name: "周杰伦" gives "Z", "beyond" gives "B", and a name that
     * starts with neither a letter nor a Chinese character (or is empty) gives "#".
     */
    public static String getFirstLetter(String name) {
        if (name == null) {
            return OTHER;
        }
        // Trimmed so leading spaces do not push a name under "#".
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return OTHER;
        }
        char first = trimmed.charAt(0);
        // Only ASCII letters pass here. Full-width or accented letters go on to the pinyin lookup.
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        try {
            // Returns null for a character that is not Chinese, which ends in "#".
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(first, FORMAT);
            if (pinyins != null && pinyins.length > 0 && pinyins[0].length() > 0) {
                // A character with several readings has its letter taken from the first reading
                // only.
                char letter = pinyins[0].charAt(0);
                // Anything outside A–Z falls under "#", so the index holds 27 groups at most.
                if (letter >= 'A' && letter <= 'Z') {
                    return String.valueOf(letter);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return OTHER;
        }
        return OTHER;
    }
}

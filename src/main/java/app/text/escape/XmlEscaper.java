package app.text.escape;

import app.annotations2.PlatformCompatible;

import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;

/**
 * XML escapers built on a shared builder. Characters from {@code U+0000} to {@code U+FFFD} are
 * safe; others are replaced with the Unicode replacement character (U+FFFD).
 *
 * <p>Invalid XML characters (unicode values 0x00 through 0x1f, except for 09, 0A, and 0D) are all
 * replaced with the Unicode replacement character (U+FFFD).</p>
 *
 * <p>The text escaper escapes "{@code &amp;}", "{@code &lt;}" and "{@code &gt;}". The attribute
 * escapers additionally use "{@code &apos;}" and "{@code &quot;}", and the attribute value escaper
 * also "{@code &#x9;}", "{@code &#xA;}" and "{@code &#xD;}".</p>
 */
@Marker
@PlatformCompatible
public class XmlEscaper {
    public static final char MIN_CHAR = 0;
    public static final char MAX_CONTROL_CHAR = 0x1f;
    public static final Escaper TEXT_ESCAPER;
    public static final Escaper ATTRIBUTE_ESCAPER;
    public static final Escaper ATTRIBUTE_VALUE_ESCAPER;

    static {
        // One builder is built three times, so each escaper keeps every escape added before it and
        // the attribute escapers extend the text escaper.
        Escapers.Builder builder = Escapers.builder();
        // Prevent failing on invalid xml characters.
        builder.setSafeRange(MIN_CHAR, '\uFFFD');
        // Only U+FFFE and U+FFFF lie above the safe range, so both become U+FFFD.
        builder.setUnsafeReplacement("\uFFFD");

        for (char c = 0;
             c <= MAX_CONTROL_CHAR; c++) {
            // Tab, line feed and carriage return stay as they are in text; only the attribute
            // value escaper turns them into character references.
            if (c == 0x9 || c == 0xA || c == 0xD) continue;
            builder.addEscape(c, "\uFFFD");
        }

        // Encoding of shared text and attribute characters in XML document.
        builder.addEscape('&', "&amp;"); // & Ampersand.
        builder.addEscape('<', "&lt;"); // < Less-than sign.
        builder.addEscape('>', "&gt;"); // > Greater-than sign.
        // Built before the quote escapes are added, so text output leaves ' and " unchanged.
        TEXT_ESCAPER = builder.build();

        builder.addEscape('\'', "&apos;");
        builder.addEscape('"', "&quot;");
        ATTRIBUTE_ESCAPER = builder.build();

        // Escape <TAB>, <LF>, and <CR> inside an XML attribute value.
        builder.addEscape('\t', "&#x9;");
        builder.addEscape('\n', "&#xA;");
        builder.addEscape('\r', "&#xD;");
        ATTRIBUTE_VALUE_ESCAPER = builder.build();
    }

    /**
     * Returns an XML escaper for element's text content.
     **/
    public static Escaper textEscaper() {
        return TEXT_ESCAPER;
    }

    /**
     * Returns an XML escaper for element's attribute values.
     **/
    public static Escaper attributeValueEscaper() {
        return ATTRIBUTE_VALUE_ESCAPER;
    }
}

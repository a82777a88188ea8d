package net.dalmeno.util;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;

import net.dalmeno.util.regex.RegexTools;

public class TextFormatConverter {
	
	/**
	 * Quick and dirty attempt to convert RTF to HTML.
	 * @param rtf The RTF text.
	 * @return The HTML text, or null if the conversion fails.
	 */
	public static String rtfToHtml(String rtf) {
        // The RTF kit loads into the pane's document, then the HTML kit writes that same document
        // out. Only what the HTML writer supports carries over.
        Reader rtfReader = new StringReader(rtf);
        JEditorPane p = new JEditorPane();
        p.setContentType("text/rtf");
        EditorKit kitRtf = p.getEditorKitForContentType("text/rtf");
        try {
			kitRtf.read(rtfReader, p.getDocument(), 0);
			kitRtf = null;
			EditorKit kitHtml = p.getEditorKitForContentType("text/html");
			Writer writer = new StringWriter();
			kitHtml.write(writer, p.getDocument(), 0, p.getDocument().getLength());
			return writer.toString();
		} catch (BadLocationException e) {
			// On failure the stack trace is printed and null is returned.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        return null;
	}

	
	/**
	 * Quick and dirty attempt to convert HTML to RTF.
	 * @param html The HTML text.
	 * @return The RTF text.
	 */
	public static String htmlToRtf(String html) {
		String outputString = html;
		//boldface & italics:
		outputString = HTMLTools.changeHTMLTag(outputString, "strong", "b");
		outputString = HTMLTools.changeHTMLTag(outputString, "em", "i");
		// Backslashes are escaped twice, once for Java and once for regex replacement, so "\\\\b "
		// inserts "\b " into the text.
		outputString = HTMLTools.replaceHTMLTag(outputString, "b", "\\\\b ", "\\\\b0 ");
		outputString = HTMLTools.replaceHTMLTag(outputString, "i", "\\\\i ", "\\\\i0 ");
		//reserved characters:
		outputString = outputString.replace("–", "\\endash ");
		outputString = outputString.replace("—", "\\emdash ");
		outputString = outputString.replace("“", "\\ldblquote ");
		outputString = outputString.replace("”", "\\rdblquote ");
		//line breaks:
		outputString = outputString.replace("<br />", "\\\n\\pard\n\\cf0 ");
		//list items:
		int listCountIndex = 0; //number of lists
		// Each pass numbers one list: the nth <ul> and the nth </ul> receive list number n.
		// getFirstMatch giving "" ends the loop.
		while (!RegexTools.getFirstMatch(outputString, "\\<ul\\>").equals("")) {
			listCountIndex++;
			outputString = outputString.replaceFirst("\\<ul\\>", "\\\\\n"
				+ "\\\\pard\n"
				+ "\\\\ls" + listCountIndex + "\\\\ilvl0\\\\cf0 ");
			outputString = outputString.replaceFirst("\\</ul\\>", "\\\\\n"
				+ "\\\\pard\n"
				+ "\\\\cf0 ");
		}
		// The opening li becomes a listtext group holding a bullet; the closing li becomes a
		// backslash-newline paragraph mark.
		outputString = HTMLTools.replaceHTMLTag(outputString, "li", "\\{\\\\listtext\t\\\\'95\t\\}", "\\\\\n");
		//begin header:
		String header = "{\\rtf1\\ansi\n"
			+ "{\\fonttbl\\f0\\fswiss\\fcharset0 Helvetica;}\n"
			+ "{\\colortbl;\\red255\\green255\\blue255;}\n";
		// One list entry and one override per counted list, with the same ids as the \ls numbers
		// above. For example, two lists give ids 1 and 2.
		if (listCountIndex > 0) {
			header += "{\\*\\listtable";
			for (int i=1; i<=listCountIndex; i++) {
				header += "{\\list\\listtemplateid" + i + "\\listhybrid{\\listlevel\\levelnfc23\\levelnfcn23\\leveljc0\\leveljcn0"
						+ "\\levelfollow0\\levelstartat1\\levelspace360\\levelindent0{\\*\\levelmarker \\{disc\\}}"
						+ "{\\leveltext\\leveltemplateid1\\'01\\uc0\\u8226 ;}{\\levelnumbers;}"
						+ "\\fi-360\\li720\\lin720 }{\\listname ;}\\listid" + i + "}" ;
			}
			header += "}\n";
			header += "{\\*\\listoverridetable";
			for (int i=1; i<=listCountIndex; i++) {
				header += "{\\listoverride\\listid" + i + "\\listoverridecount0\\ls" + i + "}";
			}
			header += "}\n";
		}
		
		//end header:
		header += "\n"
			+ "\\pard\n"
			+ "\\cf0 ";
		//closure:
		outputString = header + outputString + "}";
		// The header opens the rtf group, and the brace appended here closes it.
		return outputString;
	}
	
	
	/**
	 * Converts HTML to BBCode.
	 * @param html The HTML text.
	 * @return The BBCode text.
	 */
	public static String htmlToBBCode(String html) {
		String outputString = html;
		outputString = HTMLTools.changeHTMLTag(outputString, "strong", "b"); //bold
		outputString = HTMLTools.changeHTMLTag(outputString, "em", "i"); //italic
		// Line breaks are converted before angle brackets turn into square brackets, or br tags
		// would survive as [br].
		outputString = outputString.replaceAll("\\<br( )?/?\\>", "\n"); //line breaks
		outputString = HTMLTools.changeHTMLTag(outputString, "ul", "list"); //lists
		//end each list item with a line break, then turn the opening tag into [*]
		outputString = outputString.replace("</li>", "\n");
		outputString = HTMLTools.changeHTMLTag(outputString, "li", "*", "");
		//standardize brackets
		outputString = outputString.replace("<", "[");
		outputString = outputString.replace(">", "]");
		//collapse repeated line breaks
		outputString = outputString.replaceAll("\n{2,}", "\n");
		return outputString;
	}
	
	/**
	 * Converts HTML to Wiki markup, specifically MediaWiki.
	 * @param html The HTML text.
	 * @return The wiki markup text.
	 */
	public static String htmlToWikiMarkup(String html) {
		String outputString = html;
		outputString = HTMLTools.changeHTMLTag(outputString, "strong", "b"); //standardizes API
		outputString = HTMLTools.changeHTMLTag(outputString, "em", "i"); //standardizes API
		outputString = HTMLTools.replaceHTMLTag(outputString, "i", "''"); //italic
		outputString = HTMLTools.replaceHTMLTag(outputString, "b", "'''"); //bold
		// Wiki markup keeps the break as <br /> and adds a newline after it.
		outputString = outputString.replaceAll("\\<br ?/?\\>", "<br />\n"); //line breaks
		outputString = HTMLTools.replaceHTMLTag(outputString, "ul", "\n", ""); //lists
		//list items become "* " lines
		outputString = HTMLTools.replaceHTMLTag(outputString, "li", "* ", "\n");
		//collapse repeated line breaks
		outputString = outputString.replaceAll("\n{2,}", "\n");
		return outputString;
	}
	
	/**
	 * Converts HTML to plain text.
	 * @param html The HTML text.
	 * @return The plain text.
	 */
	public static String htmlToPlainText(String html) {
		String outputString = html;
		// Lists and items are handled before the generic strip below, so they leave markers and
		// newlines instead of vanishing.
		outputString = HTMLTools.replaceHTMLTag(outputString, "ul", "\n", ""); //lists
		//list items become " -" lines
		outputString = HTMLTools.replaceHTMLTag(outputString, "li", " -", "\n");
		outputString = outputString.replaceAll("\\<br ?/?\\>", "\n"); //line breaks
		outputString = outputString.replaceAll("\\</?p>", "\n"); //paragraph breaks
		//all other HTML tags (tagname or /tagname):
		outputString = outputString.replaceAll("\\</?\\w+\\>", "");
		//collapse repeated line breaks
		outputString = outputString.replaceAll("\n{2,}", "\n");
		return outputString;
	}
}

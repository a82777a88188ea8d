/*
 * Tests HTMLTools, which trims, removes, renames and replaces HTML tags and swaps typographic
 * characters for entities. It also tests TextFormatConverter, which turns one sample HTML string
 * into BBCode, wiki markup, plain text and RTF, and turns simple RTF back into HTML.
 */
package net.dalmeno.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class MarkupTest {

	private static final String HTML = "<strong>Bold</strong> and <em>it</em><br /><ul><li>one</li><li>two</li></ul>";

	@Test
	public void keepsChangesAndTrimsTags() {
		// Leading and trailing newlines and <br> tags, in both forms, are trimmed.
		assertEquals("Hi", HTMLTools.trim("\n<br />\nHi<br>"));
		// The array names the tags to keep: <b> stays while <i> is removed.
		assertEquals("<b>x</b>y", HTMLTools.removeHTMLTags("<b>x</b><i>y</i>", new String[] { "b" }));
		assertEquals("xy", HTMLTools.removeHTMLTags("<b>x</b><br />y"));
		assertEquals("<b>x</b>", HTMLTools.changeHTMLTag("<strong>x</strong>", "strong", "b"));
		// Both tags of the pair are replaced by the given opening and closing strings.
		assertEquals("[x]", HTMLTools.replaceHTMLTag("<q>x</q>", "q", "[", "]"));
		assertEquals("&ndash; &ldquo;q&rdquo;", HTMLTools.standardizeHTML("\u2013 \u201Cq\u201D"));
	}

	@Test
	public void convertsHtmlToOtherFormats() {
		assertEquals("[b]Bold[/b] and [i]it[/i]\n[list][*]one\n[*]two\n[/list]", TextFormatConverter.htmlToBBCode(HTML));
		assertEquals("'''Bold''' and ''it''<br />\n* one\n* two\n", TextFormatConverter.htmlToWikiMarkup(HTML));
		// Each <p> starts a new line, and each list item becomes " -" plus its text on a line of
		// its own.
		assertEquals("\nHi there\nBold and it\n -one\n -two\n", TextFormatConverter.htmlToPlainText("<p>Hi <b>there</b></p>" + HTML));
		String rtf = TextFormatConverter.htmlToRtf(HTML);
		assertTrue(rtf.startsWith("{\\rtf1\\ansi") && rtf.endsWith("}"));
		assertTrue(rtf.contains("\\b Bold\\b0  and \\i it\\i0"));
		// Each list item carries a listtext field before its text and ends with an escaped line
		// break.
		assertTrue(rtf.contains("\\listid1") && rtf.contains("\\ls1\\ilvl0\\cf0 {\\listtext\t\\'95\t}one\\\n"));
	}

	@Test
	public void convertsRtfToHtml() {
		String html = TextFormatConverter.rtfToHtml("{\\rtf1\\ansi Hello \\b bold\\b0 world}");
		assertTrue(html.contains("Hello") && html.contains("<b>bold</b>") && html.contains("world"));
	}
}

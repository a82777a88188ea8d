package net.dalmeno.util;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import net.dalmeno.util.regex.RegexTools;

public class HTMLTools {
	
	/**
	 * Trims all leading and trailing line break tags.
	 * @param html The string to trim.
	 */
	public static String trim(String html) {
		// Each pass strips runs of <br>, <br/> or <br /> together with one newline on either side.
		// For example, "\n<br />\nHi<br>" becomes "Hi". Other whitespace is kept.
		String outputHTML = html;
		//begin:
		outputHTML = outputHTML.replaceAll("^(\n?\\<br ?/?\\>\n?)+", "");
		//end:
		outputHTML = outputHTML.replaceAll("(\n?\\<br ?/?\\>\n?)+$", "");
		return outputHTML;
	}
	
	/**
	 * Removes all HTML tags (<blah></blah>), leaving an empty string in their place.
	 * @param str String to strip.
	 * @return Stripped string.
	 */
	public static String removeHTMLTags(String str) {
		// An empty keep list removes every tag that the pattern matches.
		return removeHTMLTags(str, new String[]{});
	}
	
	/**
	 * Removes all HTML tags (<blah></blah>) except those specified in the
	 * exceptions, leaving an empty string in their place.
	 * @param str String to strip.
	 * @param tagsToKeep Collection of strings reflecting the names of tags to keep. For
	 * example, to strip all tags but keep [b] and [i] tags, the tagsToKeep string
	 * array would be {"b", "i"}. Only <b> and <i> tags would be kept.
	 * @return Stripped string.
	 */
	public static String removeHTMLTags(String str, String[] tagsToKeep) {
		List<String> tagsToKeepList = Arrays.asList(tagsToKeep);
		String outputString = str;
		
		// Only attribute-free tags such as <b>, </b> or <br /> match, so a tag like <a href="x">
		// stays. Each distinct tag is listed once, and replace removes all of its occurrences.
		Vector<String> tags = RegexTools.getUniqueMatches(str, "</?(\\w)+ ?/?>");
		for (String tag : tags) {
			// The stem is the bare name, for example "em" from "</em>". It is compared
			// case-sensitively against the keep list.
			String tagStem = RegexTools.getFirstMatch(tag, "(?<=</?)(\\w)+(?= ?/?>)");
			if (!tagsToKeepList.contains(tagStem)) outputString = outputString.replace(tag, "");
		}
		
		return outputString;
	}
	
	/**
	 * Replaces an HTML tag, either beginning or end, with an arbitrary replacement value.
	 * @param text String to replace.
	 * @param tag Tag part of the HTML tag.
	 * @param replacement Replacement value.
	 * @return Replaced string.
	 */
	public static String replaceHTMLTag(String text, String tag, String replacement) {
		// The tag is inserted into a regex and the replacement is regex replacement syntax. A
		// backslash or "$" in the replacement must therefore be escaped.
		return text.replaceAll("\\</?" + tag + "\\>", replacement);
	}
	
	/**
	 * Replaces an HTML tag with explicit beginning and end replacement values.
	 * @param text String to replace.
	 * @param tag Tag part of the HTML tag.
	 * @param beginReplace Replacement value for beginning of tag.
	 * @param endReplace Replacement value for end of tag.
	 * @return Replaced string.
	 */
	public static String replaceHTMLTag(String text, String tag, String beginReplace, String endReplace) {
		String outputString = text;
		// Matches only an exact <tag> or </tag>, with no attributes or spaces.
		outputString = outputString.replaceAll("\\<" + tag + "\\>", beginReplace);
		outputString = outputString.replaceAll("\\</" + tag + "\\>", endReplace);
		return outputString;
	}
	
	/**
	 * Replaces an HTML tag, either beginning or end, with an arbitrary replacement value.
	 * @param text String to replace.
	 * @param tag Tag part of the HTML tag.
	 * @param replaceTag Replacement value.
	 * @return Replaced string.
	 */
	public static String changeHTMLTag(String text, String tag, String replaceTag) {
		// For example, "strong" to "b" turns <strong>x</strong> into <b>x</b>.
		return changeHTMLTag(text, tag, replaceTag, replaceTag);
	}
	
	/**
	 * Replaces an HTML tag with explicit beginning and end replacement values.
	 * @param text String to replace.
	 * @param tag Tag part of the HTML tag.
	 * @param beginReplace Replacement value for beginning of tag.
	 * @param endReplace Replacement value for end of tag.
	 * @return Replaced string.
	 */
	public static String changeHTMLTag(String text, String tag, String beginReplace, String endReplace) {
		String outputString = text;
		// The lookarounds replace only the name, so the angle brackets stay.
		outputString = outputString.replaceAll("(?<=\\<)" + tag + "(?=\\>)", beginReplace);
		// An empty end replacement removes the whole closing tag instead of leaving "</>".
		if (endReplace.equals("")) outputString = outputString.replaceAll("\\</" + tag + "\\>", endReplace);
		else outputString = outputString.replaceAll("(?<=\\</)" + tag + "(?=\\>)", endReplace);
		return outputString;
	}
	
	/**
	 * Standardizes HTML code, mostly reserved characters.
	 * @param html The HTML to standardize.
	 */
	public static String standardizeHTML(String html) {
		String outputString = html;
		//reserved characters:
		outputString = outputString.replace("–", "&ndash;");
		outputString = outputString.replace("—", "&mdash;");
		outputString = outputString.replace("“", "&ldquo;");
		outputString = outputString.replace("”", "&rdquo;");
		return outputString;
	}
}

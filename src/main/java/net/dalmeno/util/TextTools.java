package net.dalmeno.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import net.dalmeno.logging.DebugMode;
import net.dalmeno.util.collections.CollectionTools;
import net.dalmeno.util.regex.RegexTools;

/**
 * A group of methods that perform various String operations<br>
 * Most of the methods are not able to handle null input
 * 
 */
public abstract class TextTools {

    // ------------- Formatting ------------- //

    public static String[] noCapitalWords = {"and", "or", "but", "nor", "yet", "so", "for", "a", "an", "the", "in", "to", "of", "at", "by", "up", "off", "on", "o'", "d4", "d4+", "d6", "d6+", "d8", "d8+", "d10", "d10+", "d12", "d12+"};

    /**
     * Changes a string into Title Case<br>
     * The string is lower-cased first, then every word is capitalized except the words in noCapitalWords that are not
     * the first word
     * 
     * @param string
     * @return String
     */
    public static String toTitleCase(String string){

        // Lowercasing first means capitals already in the input, such as acronyms, keep only their
        // first letter upper case. toLowerCase uses the default locale.
        string = string.toLowerCase().trim();

        // Runs of spaces give empty pieces. These are skipped, so runs of spaces collapse to one
        // space in the output.
        String words[] = string.split(" ");
        String outputString = "";
        try{
            boolean dontCapitalize = false;
            int firstLetterIndex = 0;
            String word;
            String wordPieces[];
            for (String currentWord : words){
                word = currentWord;
                if (!word.equals("")){
                    // Each slash-separated piece is title-cased on its own by recursion, so
                    // "salt/pepper" becomes "Salt/Pepper". A leading or trailing slash is dropped:
                    // split drops trailing empty pieces, and no delimiter is added before the
                    // first piece.
                    if (word.contains("/")){
                        wordPieces = word.split("/");
                        word = "";
                        for (String singleWord : wordPieces){
                            word += makeDelimiter(word, "/") + toTitleCase(singleWord);
                        }
                    }

                    if (!outputString.equals("")){
                        outputString += " ";
                    }

                    // When a word opens with a parenthesis, its second character is capitalized
                    // instead, so "(optional)" becomes "(Optional)". The index is reset after
                    // every word.
                    if (word.startsWith("(")){
                        firstLetterIndex = 1;
                    }

                    // Small words stay lower case only after something has been written, so the
                    // first word is always capitalized. A trailing comma still matches, as in
                    // "and,". Any other attached punctuation, e.g. "of.", does not match.
                    for (String noCapitalWord : Arrays.asList(noCapitalWords)){
                        if (!outputString.equals("") && (word.equals(noCapitalWord) || word.equals(noCapitalWord + ","))){
                            dontCapitalize = true;
                            break;
                        }
                    }

                    // The flag covers one word only and is cleared before the next.
                    if (dontCapitalize){
                        dontCapitalize = false;
                    }else{
                        word = word.substring(0, firstLetterIndex + 1).toUpperCase() + word.substring(firstLetterIndex + 1);
                    }

                    outputString += word;
                    if (firstLetterIndex != 0){
                        firstLetterIndex = 0;
                    }

                }
            }
        }catch (StringIndexOutOfBoundsException e){
            // Any index error, e.g. a word that is only "(", abandons the whole conversion. The
            // lowercased, trimmed input is returned instead of a partial result.
            DebugMode.print("Got a string index out of bounds error with: " + string);
            e.printStackTrace();
            return string;
        }

        return outputString;

    }

    /**
     * Converts a string to camel case<br>
     * The first letter is lower case and the space-separated words are joined, each following word starting with a
     * capital letter
     * <p>
     * sumo wrestler would be "sumoWrestler" and steve would just be "steve"
     * 
     * @param str
     * @return String
     */
    public static String toCamelCase(String str){
        // An empty or one-character input returns here. For "", toPascalCase returns "" and
        // substring(0, 1) would throw.
        if (str.length() <= 1){
            return str.toLowerCase();
        }

        String pascalCaseString = toPascalCase(str);
        return pascalCaseString.substring(0, 1).toLowerCase() + pascalCaseString.substring(1);
    }

    /**
     * Takes a string and converts it to pascal case<br>
     * The space-separated words are joined and each word starts with a capital letter
     * <p>
     * sumo wrestler would be "SumoWrestler" and steve would just be "Steve"
     * 
     * @param str
     * @return String
     */
    public static String toPascalCase(String str){
        if (str.length() <= 1){
            return str.toUpperCase();
        }

        // Only each word's first letter is raised and the rest keep their case, so "iPhone case"
        // gives "IPhoneCase". Empty pieces from repeated spaces vanish.
        String words[] = str.split(" ");
        String outputString = "";
        for (String currentWord : words){
            outputString += toFirstWordCapital(currentWord);
        }

        return outputString;
    }

    /**
     * Takes a string and makes the first letter of it capitalized.
     * 
     * @param str
     * @return String
     */
    public static String toFirstWordCapital(String str){
        // This also covers the empty string, which stays "".
        if (str.length() <= 1){
            return str.toUpperCase();
        }

        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    // ------------- String Manipulation ------------- //

    /**
     * Checks if each of the given phrases/words exist
     */
    private static void checkIfPhrasesExist(String text, String... phrases){
        // This is the precondition for most methods below: every phrase must occur, otherwise
        // IllegalArgumentException names the missing phrase and the text. An empty phrase always
        // passes, since indexOf("") is 0.
        for (String phrase : phrases){
            if (text.indexOf(phrase) == -1){
                throw new IllegalArgumentException("The phrase \"" + phrase + "\" is not contained in the text \"" + text + "\"");
            }
        }
    }

    /**
     * Returns a string of the entire string except the section between the two phrases including the phrases
     * themselves. <br>
     * Starts removing at the first phrase and stops removing at the last phrase.
     * 
     * @param text
     * @param startPhrase
     * @param endPhrase
     * @return String
     */
    public static String excise(String text, String startPhrase, String endPhrase){
        checkIfPhrasesExist(text, startPhrase, endPhrase);

        String outputString = "";

        // Text before the first startPhrase and after the last endPhrase is kept. For example
        // ("a[b]c[d]e", "[", "]") gives "ae". The two phrases are found independently; nothing
        // checks that the end follows the start.
        outputString += text.substring(0, text.indexOf(startPhrase));
        outputString += text.substring(text.lastIndexOf(endPhrase) + endPhrase.length());

        return outputString;
    }

    /**
     * Returns a string of the entire string except the section between the two phrases including the phrases
     * themselves. <br>
     * Stops removing at the first endPhrase after the first startPhrase
     * 
     * @param text
     * @param startPhrase
     * @param endPhrase
     * @return String
     */
    public static String exciseFirst(String text, String startPhrase, String endPhrase){
        checkIfPhrasesExist(text, startPhrase, endPhrase);

        String outputString = "";

        outputString += text.substring(0, text.indexOf(startPhrase));
        // The end search begins just after the start phrase, so equal phrases such as quotes work.
        // For example ("x[1]y[2]z", "[", "]") gives "xy[2]z".
        outputString += text.substring(text.indexOf(endPhrase, text.indexOf(startPhrase) + startPhrase.length()) + endPhrase.length());

        return outputString;
    }

    /**
     * Returns a string of the entire string except the section between the two phrases <i>excluding</i> the phrases
     * themselves. <br>
     * Starts removing at the first phrase and stops removing at the last phrase.
     * 
     * @param text
     * @param startPhrase
     * @param endPhrase
     * @return String
     */
    public static String exciseBetween(String text, String startPhrase, String endPhrase){
        checkIfPhrasesExist(text, startPhrase, endPhrase);

        String outputString = "";

        // Both phrases are kept and only what lies between them is removed. For example ("a[b]c",
        // "[", "]") gives "a[]c".
        outputString += text.substring(0, text.indexOf(startPhrase) + startPhrase.length());
        outputString += text.substring(text.lastIndexOf(endPhrase));

        return outputString;
    }

    /**
     * Returns the part of the string from the first instance of the given phrase to the end, including the phrase
     * itself
     * 
     * @param text
     * @param startPhrase
     * @return String
     */
    public static String extract(String text, String startPhrase){
        checkIfPhrasesExist(text, startPhrase);

        return text.substring(text.indexOf(startPhrase));
    }

    /**
     * Returns a string of the entire part of the string between two given phrases including the phrases themselves
     * <p>
     * Starts extracting at the first phrase and stops extracting at the last phrase
     * 
     * @param text
     * @param startPhrase
     * @param endPhrase
     * @return String
     */
    public static String extract(String text, String startPhrase, String endPhrase){
        checkIfPhrasesExist(text, startPhrase, endPhrase);

        // For example ("x(a)(b)y", "(", ")") gives "(a)(b)". If the last end phrase lies before
        // the first start phrase, substring throws StringIndexOutOfBoundsException.
        return text.substring(text.indexOf(startPhrase), text.lastIndexOf(endPhrase) + endPhrase.length());
    }

    /**
     * Returns a string of the entire part of the string before the first instance of a given phrase excluding the
     * phrase itself
     * 
     * @param text
     * @param startPhrase
     * @return String
     */
    public static String extractBefore(String text, String startPhrase){
        checkIfPhrasesExist(text, startPhrase);

        return text.substring(0, text.indexOf(startPhrase));
    }

    /**
     * Returns a string of the entire part of the string including a given phrase and everything before it.
     * <p>
     * Searches for the first instance of the given phrase
     * 
     * @param text
     * @param startPhrase
     * @return String
     */
    public static String extractBeforeInclusive(String text, String startPhrase){
        checkIfPhrasesExist(text, startPhrase);

        return text.substring(0, text.indexOf(startPhrase) + startPhrase.length());
    }

    /**
     * Returns a string of the entire part of the string before the last instance of a given phrase excluding the
     * phrase itself
     * 
     * @param text
     * @param startPhrase
     * @return String
     */
    public static String extractBeforeLast(String text, String startPhrase){
        checkIfPhrasesExist(text, startPhrase);

        return text.substring(0, text.lastIndexOf(startPhrase));
    }

    /**
     * Returns a string of the entire part of the string before the last match of the given regex excluding the match
     * 
     * @param input
     * @param regex
     * @return String
     */
    public static String extractBeforeLastRegex(String input, String regex){
        return extractBefore(input, RegexTools.getLastMatch(input, regex));
    }

    /**
     * Returns a string of the entire part of the string after a given phrase<br>
     * This method will return the portion of the string after the <i>first</i> instance of the given phrase
     * 
     * @param text
     * @param startPhrase
     * @return String
     */
    public static String extractAfter(String text, String startPhrase){
        checkIfPhrasesExist(text, startPhrase);

        return text.substring(text.indexOf(startPhrase) + startPhrase.length());
    }

    /**
     * Returns a string of the entire part of the string after a given phrase<br>
     * This method will return the portion of the string after the <i>last</i> instance of the given phrase
     * 
     * @param text
     * @param startPhrase
     * @return String
     */
    public static String extractAfterLast(String text, String startPhrase){
        checkIfPhrasesExist(text, startPhrase);

        return text.substring(text.lastIndexOf(startPhrase) + startPhrase.length());
    }

    /**
     * Returns a string of the entire part of the string after the first instance of a given regular expression
     * 
     * @param input
     * @param regex
     * @return String
     */
    public static String extractAfterRegex(String input, String regex){
        // The regex is reduced to its first matched text, and extractAfter then checks that this
        // text exists and finds its first occurrence.
        return extractAfter(input, RegexTools.getFirstMatch(input, regex));
    }

    /**
     * Returns a string of the entire part of the string after the last instance of a given regular expression
     * 
     * @param input
     * @param regex
     * @return String
     */
    public static String extractAfterLastRegex(String input, String regex){
        return extractAfter(input, RegexTools.getLastMatch(input, regex));
    }

    /**
     * Returns a string of the entire part of the string between two given phrases <i>excluding</i> the phrases
     * themselves
     * <p>
     * Starts extracting at the first phrase and stops extracting at the last phrase
     * 
     * @param text
     * @param startPhrase
     * @param endPhrase
     * @return String
     */
    public static String extractBetween(String text, String startPhrase, String endPhrase){
        checkIfPhrasesExist(text, startPhrase, endPhrase);

        // For example ("<a><b>", "<", ">") gives "a><b", because the end is the last ">".
        int startIndex = (text.indexOf(startPhrase) + startPhrase.length());
        return text.substring(startIndex, text.lastIndexOf(endPhrase));
    }

    /**
     * Returns a string of the entire part of the string between two given phrases <i>excluding</i> the phrases
     * themselves
     * <p>
     * Starts extracting after the first instance of the first phrase and stops extracting at the first instance of
     * the last phrase that follows it
     * 
     * @param text
     * @param startPhrase
     * @param endPhrase
     * @return String
     */
    public static String extractBetweenFirst(String text, String startPhrase, String endPhrase){
        checkIfPhrasesExist(text, startPhrase, endPhrase);

        int startIndex = (text.indexOf(startPhrase) + startPhrase.length());
        // The end search starts after the start phrase, so ("<a><b>", "<", ">") gives "a". If no
        // end phrase follows, indexOf gives -1 and substring throws.
        return text.substring(startIndex, text.indexOf(endPhrase, startIndex));
    }

    /**
     * Extracts the text between the first instance of the starting regex and the last instance of the ending regex
     * 
     * @param input
     *            The text to extract the text between two regexes from
     * @param startRegex
     *            The regex to indicate the start of the text to extract
     * @param endRegex
     *            The regex to indicate the end of the text to extract
     * @return a substring of the original input
     * @see #extractBetween(String, String, String)
     * @see RegexTools#getFirstMatch(String, String)
     * @see RegexTools#getLastMatch(String, String)
     */
    public static String extractBetweenRegex(String input, String startRegex, String endRegex){
        // Both regexes are reduced to their matched text, which extractBetween then finds with
        // indexOf and lastIndexOf.
        return extractBetween(input, RegexTools.getFirstMatch(input, startRegex), RegexTools.getLastMatch(input, endRegex));
    }

    /**
     * Returns the text with a newline inserted after the first instance of the given phrase
     * 
     * @param text
     * @param phrase
     * @return String
     */
    public static String insertNewline(String text, String phrase){
        checkIfPhrasesExist(text, phrase);

        return insertAfter(text, phrase, "\n");
    }

    /**
     * Returns the text with the text to be inserted placed before the first instance of the given phrase
     * 
     * @param text
     * @param phrase
     * @param textForInsertion
     * @return String
     */
    public static String insertBefore(String text, String phrase, String textForInsertion){
        checkIfPhrasesExist(text, phrase);

        String outputString = "";
        // For example ("ab", "b", "X") gives "aXb".
        outputString += text.substring(0, text.indexOf(phrase));
        outputString += textForInsertion;
        outputString += text.substring(text.indexOf(phrase));

        return outputString;
    }

    /**
     * Returns the text with the given text inserted before the last instance of the given phrase
     * 
     * @param text
     * @param phrase
     * @param textForInsertion
     * @return String
     */
    public static String insertBeforeLast(String text, String phrase, String textForInsertion){
        checkIfPhrasesExist(text, phrase);

        String outputString = "";
        outputString += text.substring(0, text.lastIndexOf(phrase));
        outputString += textForInsertion;
        outputString += text.substring(text.lastIndexOf(phrase));

        return outputString;
    }

    /**
     * Returns the text with the given text inserted before the first match of the given regex
     * 
     * @param text
     * @param regex
     * @param textForInsertion
     * @return String
     */
    public static String insertBeforeRegex(String text, String regex, String textForInsertion){
        String outputString = "";

        String phrase = RegexTools.getFirstMatch(text, regex);
        outputString += text.substring(0, text.indexOf(phrase));
        outputString += textForInsertion;
        outputString += text.substring(text.indexOf(phrase));

        return outputString;
    }

    /**
     * Returns the text with the given text inserted after the first instance of the given phrase
     * 
     * @param text
     * @param phrase
     * @param textForInsertion
     * @return String
     */
    public static String insertAfter(String text, String phrase, String textForInsertion){
        checkIfPhrasesExist(text, phrase);

        String outputString = "";
        outputString += text.substring(0, text.indexOf(phrase) + phrase.length());
        outputString += textForInsertion;
        outputString += text.substring(text.indexOf(phrase) + phrase.length());

        return outputString;
    }

    /**
     * Returns the text with the given text inserted after the first match of the given regex
     * 
     * @param text
     * @param regex
     * @param textForInsertion
     * @return String
     */
    public static String insertAfterRegex(String text, String regex, String textForInsertion){
        String outputString = "";

        // This is checked up front, so a missing match raises IllegalArgumentException naming the
        // regex.
        if (!RegexTools.contains(text, regex)){
            throw new IllegalArgumentException("The regex \"" + regex + "\" is not contained in the text \"" + text + "\"");
        }

        String phrase = RegexTools.getFirstMatch(text, regex);
        outputString += text.substring(0, text.indexOf(phrase) + phrase.length());
        outputString += textForInsertion;
        outputString += text.substring(text.indexOf(phrase) + phrase.length());

        return outputString;
    }

    /**
     * Returns a ", " if the previous string does not equal ""
     * 
     * @param str
     * @return String
     */
    public static String makeDelimiter(String str){
        return makeDelimiter(str, ", ");
    }

    /**
     * Returns the delimiter given if the string does not equal "", otherwise ""
     * 
     * @param str
     * @param delimiter
     * @return String
     */
    public static String makeDelimiter(String str, String delimiter){
        // This builds lists step by step: passing the text so far gives no separator before the
        // first item and one before each later item, as in "a, b". A null string throws
        // NullPointerException.
        if (str.equals("")){
            return "";
        }

        return delimiter;
    }

    /**
     * Converts a comma+whitespace delimited list of words/phrases into a stringArray taking into account an " and "
     * before the last item of the list
     * 
     * @param str
     *            String
     * @return String[]
     */
    public static String[] toStringArray(String str){
        // Items must be separated by exactly ", ". "x, y and z" splits into "x" and "y and z", and
        // the last piece becomes "y" and "z". "x, y, and z" has its last piece "and z" reduced to
        // "z" in place. Empty input returns one empty string.
        String stringPieces[] = str.split(", ");
        String[] lastPieces;
        String outputArray[];
        String lastPiece = stringPieces[stringPieces.length - 1];
        if (lastPiece.startsWith("and ")){
            stringPieces[stringPieces.length - 1] = lastPiece.substring("and ".length());
            return stringPieces;
        }else if (lastPiece.contains(" and ")){
            lastPieces = lastPiece.split(" and ");
            // The array grows by one: everything before the last piece is copied unchanged, and
            // the last piece fills the final two slots.
            outputArray = new String[stringPieces.length + 1];
            System.arraycopy(stringPieces, 0, outputArray, 0, stringPieces.length - 1);
            outputArray[outputArray.length - 2] = lastPieces[0];
            outputArray[outputArray.length - 1] = lastPieces[1];
            return outputArray;
        }else{
            return stringPieces;
        }
    }

    /**
     * Converts a comma+whitespace delimited list of words/phrases into a list
     * 
     * @param str
     * @return List
     */
    public static List<String> asList(String str){
        // Arrays.asList gives a fixed-size list: add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(toStringArray(str));
    }

    /**
     * Sorts the words/phrases of a string delimited by a comma and space alphabetically
     * 
     * @param commaSpaceDelimitedString
     * @return String
     */
    public static String alphabetize(String commaSpaceDelimitedString){
        return alphabetize(commaSpaceDelimitedString, ", ");
    }

    /**
     * Sorts the words/phrases of a delimited string alphabetically
     * 
     * @param delimitedString
     * @param delimiter
     * @return String
     */
    public static String alphabetize(String delimitedString, String delimiter){
        // split treats the delimiter as a regular expression, so delimiters such as "|" or "."
        // need escaping.
        String pieces[] = delimitedString.split(delimiter);
        List<String> vectorPieces = CollectionTools.toList(pieces);

        // Natural String order compares UTF-16 code units, so upper case sorts before lower case:
        // "Zebra" comes before "apple".
        Collections.sort(vectorPieces);
        return CollectionTools.toSimpleString(vectorPieces);
    }

    // ------------- String Qualification ------------- //

    /**
     * Checks if a string has an alpha-numeric characters within it
     * 
     * @param text
     * @return boolean
     */
    public static boolean hasAlphaNumeric(String text){
        // Any Unicode letter or digit counts, not only ASCII. An empty string gives false.
        for (char c : text.toCharArray()){
            if (Character.isLetterOrDigit(c)){
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if a string has an alphabetic characters within it
     * 
     * @param text
     * @return boolean
     */
    public static boolean hasAlphabetic(String text){
        for (char c : text.toCharArray()){
            if (Character.isLetter(c)){
                return true;
            }
        }
        return false;
    }

    /**
     * Changes a comma-separated list into a format that makes it suitable for usage in multi in a database. Each value
     * will be given single quotes and NULL strings will be changed to NULL.
     * <p>
     * example:<br>
     * Input string: 179, Eating a carrot, NULL, Drinking orange juice, Cup, Pico I<br>
     * Output string: '179', 'Eating a carrot', NULL, 'Drinking orange juice', 'Cup', 'Pico I'
     * 
     * @param commaDelimitedtext
     * @return String
     */
    public static String toMultiString(String commaDelimitedtext){
        // Apostrophes are doubled before the surrounding quotes are added, so the added quotes are
        // never doubled. For example "O'Brien" becomes "O''Brien". The empty check comes after, so
        // "" still returns "".
        commaDelimitedtext = commaDelimitedtext.replace("'", "''"); // Fixes the fact that apostrophes in sql can't be
        // ' but have to be ''
        if (commaDelimitedtext.equals("")){
            return "";
        }

        String outputText = "'" + commaDelimitedtext.replaceAll(", ", "', '") + "'";

        // Only an item that is exactly NULL loses its quotes. "null" or "xNULL" stay quoted
        // because the pattern needs a quote on both sides.
        outputText = outputText.replaceAll("'NULL'", "NULL");

        return outputText;
    }

    // ------------- String Conversion ------------- //

    /**
     * Converts a camel case string into a string with spaces separating the words<br>
     * A space is put before every upper case letter except the first character
     * 
     * <p>
     * sumoWrestler would be "sumo Wrestler"<br>
     * garple would be "garple"
     * 
     * @param str
     * @return String
     */
    public static String deCamelCase(String str){
        String outputString = "";
        for (char character : str.toCharArray()){
            // The first character never gets a space, so "SumoWrestler" gives "Sumo Wrestler".
            // Each capital in a run gets its own space: "parseXML" gives "parse X M L".
            if (!outputString.equals("")){
                if (Character.isUpperCase(character)){
                    outputString += " ";
                }
            }
            outputString += character;
        }
        return outputString;
    }

    /**
     * If a string representation of a number ends in a period followed by one or more zeros, the period and zeros
     * will be cut. Probably only usable with decimals/doubles.
     * 
     * @param str
     * @return String
     */
    public static String stripTrailingDecimals(String str){
        // Only a point followed solely by zeros at the end is removed. "3.0" gives "3", while
        // "3.50", "3.05" and "3." are unchanged.
        return str.replaceAll("\\.(0)+$", "");
    }

    /**
     * Replaces the Unicode vulgar fraction characters for 1/4, 1/2, and 3/4 with their plain text forms
     * 
     * 
     * @param str
     * @return String
     */
    public static String removeVulgarFractions(String str){
        String outputString = str;

        outputString = outputString.replace("\u00BC", "1/4"); // 1/4
        // No space is added, so "1½" becomes "11/2".
        outputString = outputString.replace("\u00BD", "1/2"); // 1/2
        outputString = outputString.replace("\u00BE", "3/4"); // 3/4

        return outputString;
    }

    /**
     * Converts a character to a string holding its Unicode escape sequence
     * 
     * @param c
     * @return String
     */
    public static String identifyUnicode(char c){
        return "\\u" + Integer.toHexString(c | 0x10000).substring(1);
    }

    /**
     * Converts a boolean to a single string representing a number (1 = true or 0 = false)
     * 
     * @param bool
     * @return String
     */
    public static String booleanToNumberString(boolean bool){
        if (bool){
            return "1";
        }else{
            return "0";
        }
    }

    /**
     * Truncate a String, optionally to the nearest whole word.
     *
     * @param text
     *            The input string
     * @param maximumCharacters
     *            The threshold above which the string will be truncated - i.e. the maximum length the output String can
     *            have before any ellipsis is added
     * @param truncateToWord
     *            the desired behaviour - terminate the string to the nearest whole word, or truncate in the middle of a
     *            word.
     * @param showTrailingElipses
     *            If the string should end with an ellipsis
     * @return a non-null String
     */
    public static String truncate(String text, int maximumCharacters, boolean truncateToWord, boolean showTrailingElipses){

        // maximumCharacters counts only the kept text, so with an ellipsis the result can be one
        // character longer.
        if (text.length() <= maximumCharacters){
            return text;
        }

        String truncatedString = text.substring(0, maximumCharacters);

        if (truncateToWord){
            try{
                // If we have cut exactly in the middle of a word, need to check if we're just about to
                // add a non-alpha character and if not, forget the last word (and possible whitespace preceding it)

                // Check if still in middle of word
                while (Character.isLetter(text.charAt(truncatedString.length())) || !Character.isLetter(truncatedString.charAt(truncatedString.length() - 1))){
                    truncatedString = truncatedString.substring(0, truncatedString.length() - 1);
                }

            }catch (StringIndexOutOfBoundsException e){
                // This is reached when the loop empties the string, e.g. text with no letters in
                // the first maximumCharacters. The exception is rethrown with the limit and input
                // in the message but keeps the original stack trace.
                StringIndexOutOfBoundsException e1 = new StringIndexOutOfBoundsException("Could not truncate the following string to " + maximumCharacters + " characters" + " and the nearest word: " + text);
                e1.setStackTrace(e.getStackTrace());
                throw e1;
            }
        }
        if (showTrailingElipses){
            return truncatedString + "\u2026";
        }else{
            return truncatedString;
        }
    }

    /**
     * Converts newlines to all be \n<br>
     * Cariage returns are converted to <i>just</i> newlines
     * 
     * @param str
     *            String
     * @return String
     */
    public static String standardizeNewlines(String str){
        String outputString = str;

        // Order matters here: replacing "\r" first would turn each "\r\n" into two newlines.
        outputString = outputString.replace("\r\n", "\n"); // Converts both hard and soft returns
        outputString = outputString.replace("\r", "\n");

        return outputString;
    }

    /**
     * Checks to see if the given string contains any of the given strings
     * 
     * @param checkableString
     *            String
     * @param containStrings
     *            String[]
     * @return boolean
     */
    public static boolean containsAny(String checkableString, String... containStrings){
        // With no strings given this returns false. An empty string in the list always matches.
        for (String currentString : containStrings){
            if (checkableString.contains(currentString)){
                return true;
            }
        }

        return false;
    }

    /**
     * Checks to see if the given string contains all of the given strings
     * 
     * @param checkableString
     *            String
     * @param containStrings
     *            String[]
     * @return boolean
     */
    public static boolean containsEvery(String checkableString, String... containStrings){
        // With no strings given this returns true.
        for (String currentString : containStrings){
            if (!checkableString.contains(currentString)){
                return false;
            }
        }

        return true;
    }

    /**
     * Replaces every non-ASCII character with its written out Unicode escape sequence
     * 
     * @param str
     * @return String
     */
    public static String toAsciiCharacters(String str){

        String outputString = "";
        int asciiValue;
        for (char c : str.toCharArray()){
            asciiValue = c;
            // 127 is the top of 7-bit ASCII. Everything above it, including Latin-1 letters,
            // becomes escape text, and a surrogate pair becomes two escapes.
            if (asciiValue <= LAST_ASCII_VALUE){
                outputString += c;
            }else{
                outputString += identifyUnicode(c);
            }
        }

        return outputString;
    }

    private static final int LAST_ASCII_VALUE = 127;

    // ------------- Unicode Character Assistance ------------- //

    /**
     * Replaces written out unicode character values with their respective character
     * 
     * @param text
     * 
     * @return String
     */
    public static String evaluateUnicodeCharacters(String text){
        String outputString = text;

        Vector<String> unicodeCharacterReferences = RegexTools.getUniqueMatches(outputString, "\\\\u[0-9a-fA-F]{4}");

        for (String unicodeCharacterReference : unicodeCharacterReferences){
            outputString = outputString.replace(unicodeCharacterReference, String.valueOf((char) Integer.parseInt(unicodeCharacterReference.substring(2), 16)));
        }

        return outputString;
    }

    // ------------- Repetition ------------- //

    /**
     * Returns a concatenated sequence of a string given the times it's repeated<br>
     * duplicate("repeatText", 3) would return: repeatTextrepeatTextrepeatText
     * 
     * @param str
     *            String
     * @param times
     *            int
     * @return String
     */
    public static String duplicate(String str, int times){
        String outputString = "";

        // Zero times gives "".
        if (times < 0){
            throw new IllegalArgumentException("Number of times to duplicate cannot be negative");
        }
        for (int i = 0; i < times; i++){
            outputString += str;
        }

        return outputString;
    }

    /**
     * Returns a sequence of a string given the times it's repeated<br>
     * duplicateWithDelimiter("repeatText", 3) would return: repeatText, repeatText, repeatText
     * 
     * @param str
     *            String
     * @param times
     *            int
     * @return String
     */
    public static String duplicateWithDelimiter(String str, int times){
        return duplicateWithDelimiter(str, times, ", ");
    }

    /**
     * Returns a sequence of a string given the times it's repeated<br>
     * duplicateWithDelimiter("repeatText", 3, "|") would return: repeatText|repeatText|repeatText<br>
     * If time is 1, no delimiter is used
     * 
     * @param str
     *            String
     * @param times
     *            int
     * @param delimiter
     *            String
     * @return String
     */
    public static String duplicateWithDelimiter(String str, int times, String delimiter){
        String outputString = "";

        if (times < 0){
            throw new IllegalArgumentException("Number of times to duplicate cannot be negative");
        }
        for (int i = 0; i < times; i++){
            // The delimiter depends on the text built so far, so an empty str never gets
            // delimiters: ("", 3) gives "".
            outputString += makeDelimiter(outputString, delimiter) + str;
        }

        return outputString;
    }

    /**
     * Return a string that is at most max length long by truncating the given string and appending an ellipsis if
     * truncated.
     * 
     * @param str
     *            The string to be truncated
     * @param maxLength
     *            The maximum length of the string to be returned.
     * @return A truncated string
     */
    public static String truncate(String str, int maxLength){
        // With nothing kept from the end, ("abcdef", 4) gives "abc…".
        return truncate(str, maxLength, 0);
    }

    /**
     * Return a string that is at most max length long by truncating the given string and putting an ellipsis in if
     * truncated. The given number of characters from the end of the string are kept after the ellipsis for context.
     * 
     * @param str
     *            The string to be truncated
     * @param maxLength
     *            The maximum length of the string to be returned.
     * @param lengthFromEnd
     *            The number of characters from the end of the string to keep
     * @return A truncated string
     */
    public static String truncate(String str, int maxLength, int lengthFromEnd){
        // A null string is returned as is, as is any string not longer than maxLength.
        if (str != null){
            int len;
            if ((len = str.length()) > maxLength){
                // The ellipsis takes one character, so the result is exactly maxLength long. For
                // example ("abcdefghij", 6, 2) gives "abc" + "…" + "ij". maxLength - lengthFromEnd
                // - 1 must be at least 0, otherwise substring throws
                // StringIndexOutOfBoundsException.
                return str.substring(0, maxLength - lengthFromEnd - 1) + "\u2026" + str.substring(len - lengthFromEnd, len);
            }
        }
        return str;
    }

    /**
     * Capitalize the first letter of the given string<br>
     * Only the first character is made upper case
     * 
     * @param str
     *            String
     * @return String
     */
    public static String capitalizeFirstLetter(String str){
        // An empty string is returned unchanged. toUpperCase uses the default locale.
        if (str.isEmpty()){
            return str;
        }
        if (str.length() == 1){
            return str.toUpperCase();
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
}

package net.dalmeno.awt;

import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JLabel;

public abstract class QuickFontMetrics {

	/**
	 * Returns the number of onscreen pixels that a {@code String} occupies across, in the default label font
	 * @param str the string to check
	 * @return the width of the string, or 0 if the width cannot be determined
	 */
	public static int stringWidth(String str){
		try{
			JLabel tempJLabel = new JLabel();
			Font standardFont = tempJLabel.getFont();
			FontMetrics fontMetrics = tempJLabel.getFontMetrics(standardFont);
			return fontMetrics.stringWidth(str);
		}catch(Exception e){
			e.printStackTrace();
		}
		return 0;
		
	}

}

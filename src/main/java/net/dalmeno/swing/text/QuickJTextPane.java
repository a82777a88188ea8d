/*
 * JTextPane whose paragraphs get a first-line indent of 20 and 5 of space below, with change
 * listeners kept by a DocumentEventToChangeEventAdapter built from this pane.
 */
package net.dalmeno.swing.text;

import javax.swing.JTextPane;
import javax.swing.event.ChangeListener;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import net.dalmeno.swing.event.AdaptedChangeEventGenerator;
import net.dalmeno.swing.event.DocumentEventToChangeEventAdapter;

public class QuickJTextPane extends JTextPane implements AdaptedChangeEventGenerator {
	private DocumentEventToChangeEventAdapter eventAdapter;

	public QuickJTextPane() {
		setup();
	}
	
	private void setup(){
		eventAdapter = new DocumentEventToChangeEventAdapter(this);
		// Copies the current paragraph attributes so that replacing them below keeps the old
		// values while adding spacing and indent.
		MutableAttributeSet set = new SimpleAttributeSet(getParagraphAttributes());
		StyleConstants.setSpaceBelow(set, 5);
		StyleConstants.setFirstLineIndent(set, 20f);
		setParagraphAttributes(set, true);
	}
	
	@Override
	public void addChangeListener(ChangeListener listener) {
		eventAdapter.addChangeListener(listener);
	}

	@Override
	public void removeChangeListener(ChangeListener listener) {
		eventAdapter.removeChangeListener(listener);
	}
}

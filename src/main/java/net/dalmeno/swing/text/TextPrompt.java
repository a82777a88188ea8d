package net.dalmeno.swing.text;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * A label laid inside a text component that shows example text while the component is empty and
 * hides once it holds text.
 */
public class TextPrompt extends JLabel implements DocumentListener {
	private Document document;

	public TextPrompt(String text, JTextComponent component) {
		super(text);
		document = component.getDocument();
		// The component's insets put the prompt where typed text begins.
		setFont(component.getFont());
		setBorder(new EmptyBorder(component.getInsets()));
		component.setLayout(new BorderLayout());
		component.add(this);
		document.addDocumentListener(this);
		updateVisibility();
	}

	private void updateVisibility() {
		setVisible(document.getLength() == 0);
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		updateVisibility();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		updateVisibility();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		updateVisibility();
	}
}

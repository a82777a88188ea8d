/*
 * Tests the card layout's lookup of cards by name and its tracking of the shown card, and also
 * measures text width. Card's toString gives its name. The assertions expect a card added without
 * a constraint to be found by that name, and a card added with a string constraint to be found by
 * the constraint.
 */
package net.dalmeno.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

public class QuickCardLayoutTest {

	private static class Card extends JPanel {
		private String name;

		Card(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	@Test
	public void findsCardsByNameAndTheVisibleCard() {
		QuickCardLayout layout = new QuickCardLayout();
		JPanel deck = new JPanel(layout);
		Card setup = new Card("setup");
		Card play = new Card("play");
		deck.add(setup);
		deck.add(play);
		assertSame(play, layout.getCard("play"));
		assertTrue(layout.containsCard("setup"));
		assertFalse(layout.containsCard("score"));
		// Before any show call, the first card added counts as the active card.
		assertSame(setup, layout.getActiveCard());
		layout.show(deck, "play");
		assertSame(play, layout.getActiveCard());
		// Alphabetic order by name puts play before setup.
		assertEquals(Arrays.asList(play, setup), layout.getAlphabeticCards());
		Card score = new Card("score");
		deck.add(score, "final score");
		assertSame(score, layout.getCard("final score"));
	}

	@Test
	public void measuresTextWidth() {
		// Empty text measures zero, and a longer text with the same start measures wider.
		assertEquals(0, QuickFontMetrics.stringWidth(""));
		assertTrue(QuickFontMetrics.stringWidth("Wide text") > QuickFontMetrics.stringWidth("Wide"));
	}
}

package net.dalmeno.awt;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

/**
 * The class uses a card layout and automatically handles cards. Whenever any component is added, it is inserted as a card, with the card name being the name given as the constraint or else the string returned by {@link java.awt.Component#toString()}. A card may be retrieved by looking up the {@code String} that was used as the card name.
 */
public class QuickCardLayout extends CardLayout{

	private HashMap<String, Component> cardMap = new HashMap<String, Component>();
	
	@Override
	public void addLayoutComponent(Component comp, Object constraints){
		if(constraints == null) constraints = comp.toString();
		super.addLayoutComponent(comp, constraints);
		
		cardMap.put((String)constraints, comp);
	}
	
	@Override
	public void removeLayoutComponent(Component comp){
		super.removeLayoutComponent(comp);
		cardMap.values().remove(comp);
	}
	
	/**
	 * Returns the card with the specified card name
	 * @param cardName the name of the card
	 * @return the component that was inserted as the card
	 */
	public Component getCard(String cardName){
		return cardMap.get(cardName);
	}
	
	/**
	 * Returns the active or visible card
	 * @return the visible card
	 * @throws IllegalStateException if no card is active/visible
	 */
	public Component getActiveCard(){
		for(Component card:cardMap.values()){
			if(card.isVisible()) return card;
		}
		throw new IllegalStateException("No card is visible in this card layout");
	}
	
	/**
	 * Returns all the cards in unsorted order
	 * @return a {@code Collection} holding all of the cards
	 */
	public Collection<Component> getCards(){
		return cardMap.values();
	}
	
	/**
	 * Returns all the cards sorted alphabetically with respect to their string names
	 * @return a {@code Vector} containing all of the cards sorted alphabetically
	 */
	public Vector<Component> getAlphabeticCards(){
		Vector<Component> sortedCards = new Vector<Component>();
		for(Component card:cardMap.values()){
			boolean sorted = false;
			for(Component sortedCard:sortedCards){
				if(sortedCard.toString().compareTo(card.toString()) > 0){
					sortedCards.insertElementAt(card, sortedCards.indexOf(sortedCard));
					sorted = true;
					break;
				}
			}
			if(!sorted){
				sortedCards.add(card);
			}
		}
		return sortedCards;
	}
	
	/**
	 * Returns {@code true} if this card layout contains a card with the specified card name, {@code false} otherwise
	 * @param cardName the name of the card to look for
	 * @return {@code true} if this card layout contains a card with the specified name
	 */
	public boolean containsCard(String cardName){
		return cardMap.containsKey(cardName);
	}

}

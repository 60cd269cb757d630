/*
 * Shows a message in a four-line box that follows the camera, typing it one letter at a time. The
 * constructor and refreshText read up to 256 lines from Saves/Text/, or use the given string
 * itself when the file cannot be opened, and split the result into words. tick runs a state
 * machine (measure a word, type it, end of text, scroll away) that halts while PressSpace is set
 * until scrollEvent clears the page. checkForCommand runs inline commands found in words, and one
 * of them opens a promptedBoolean that pauses and later resumes this text.
 */
package gui;

import Base.Game;
import Base.Gui;
import Base.Handler;
import Base.SoundPlayer;

import java.awt.Color;
import java.awt.Graphics;
import java.io.File;
import java.util.LinkedList;
import java.util.Scanner;

public class Text extends Gui {
	
	//Moves the entire instance of the text
	int offsetX,offsetY;
	
	
	//Path/name of the text document to load
	private String path;
	
	//String for entire message
	private String message = "";
	//Linked list of words from the text
	public LinkedList<String>words = new LinkedList<String>();
	/**
	 * Word being typed; letterIndex is its next character and lineIndex the row of currentLine
	 * receiving it.
	 */
	private int wordIndex = 0;
	private int TickRam = 0;
	private int letterIndex = 0;
	private int lineIndex = 0;

	/**
	 * first measures the next word against the line, second types its letters, third marks that
	 * the last word is done, fourth scrolls the box off; PressSpace means a full page waits for
	 * scrollEvent.
	 */
	private boolean first  = true;
	private boolean second = false;
	private boolean third = false;
	private boolean fourth = false;
	private boolean PressSpace = false;
	
	/**
	 * While set, render draws pb and the next scrollEvent goes to pb.enterEvent first.
	 */
	public boolean PromptB = false;
	public promptedBoolean pb;
	
	/**
	 * A window width of 480 gives 480 / 12 - 4 = 36 characters per line.
	 */
	private int lineLength = (Game.WIDTH / 12) - 4;
	private int lines = 4;
	private String[]currentLine = new String[lines];
	
	private int tickIndex = 0;
	/**
	 * tick acts only when tickIndex counts down to zero and then reloads it with this value, so
	 * with 2 a letter appears every second tick.
	 */
	private int maxTicks = 2;
	
	public Text(int x, int y, Handler handler,String path) {
		super(x, y, handler);
		//	Offsets relative to the camera's coords
		offsetX = this.x;
		offsetY = this.y;
		
		for(int i = 0; i < currentLine.length; i++) {
			currentLine[i] = "";
		}
		
		//Load text from path
		Scanner s1 = null;
		try {
			// nextLine throws once the file ends and the inner catch just stops the loop, so
			// shorter files load fully; if the file cannot be opened, the outer catch shows the
			// path text itself.
			s1 = new Scanner(new File("Saves/Text/" + path));	
			try {
				//Gather sentences together
				for(int i = 0; i < 256; i++) {
					message += (i > 0 ? " " : "") + s1.nextLine();
					System.out.println("Message:" + message);
				}
			}catch(Exception e2) {
				System.out.println(message);
			}
			s1.close();
		}catch(Exception e) {
			//The path points to nothing
			message = path;
		}
		
		//Seperate words
		String temp = "";
		int wordCount = 0;
		// Space, '!' and '?' end a word and stay attached to it, and the last character closes the
		// final word: "Hi! Go" becomes "Hi!", " ", "Go".
		for(int i = 0; i < message.length(); i++) {
			String character = message.charAt(i) + "";
			if(character.equals(" ") || character.equals("!") || character.equals("?")){
				temp += message.charAt(i);
				words.add(temp);
				wordCount++;
				temp = "";
			}else {
				temp += message.charAt(i);
				System.out.println(i+"/" + (message.length() - 1));
				if(i == (message.length() - 1)) {
					words.add(temp);
					wordCount++;
					temp = "";
				}
			}
		}
		System.out.println("Word Count:" + wordCount);
		for(int i = 0; i < words.size(); i++) {
			System.out.println(words.get(i));
		}
	}

	@Override
	public void tick() {
		x = handler.cam.getX() + offsetX;
		y = handler.cam.getY() + offsetY;
		
		
		
		// pause sets -1, which fails both checks, freezing typing; /delay raises the value to
		// lengthen the wait.
		if(tickIndex > 0) {
			tickIndex--;
		}
		if(tickIndex == 0) {
			tickIndex = maxTicks;
			if(first) {
				// Commands run before measuring because they can advance wordIndex or replace the
				// word.
				checkForCommand();
				
				//Checks for word overflow
				if(words.get(wordIndex).length() + currentLine[lineIndex].length() <= lineLength) {
					// A word fits when its length plus the line so far is at most lineLength, e.g.
					// 6 + 30 <= 36; otherwise first stays set and the same word is retried on the
					// next row or after the page is cleared.
					first = false;
					second = true;
					third = false;
				}else {
					if(lineIndex < lines - 1) {
						lineIndex++;
					}else {
						if(!PressSpace) {
							PressSpace = true;
						}
					}
					//If for some reason the code is under impossible circumstances...
					if(wordIndex >= words.size() && !PressSpace) {
						PressSpace = true;
					}
				}
			}
			if(second) {
				currentLine[lineIndex] += words.get(wordIndex).charAt(letterIndex);
				if(letterIndex < words.get(wordIndex).length() - 1) {
					letterIndex++;
				}else {
					// Back to measuring; the next word's commands run right after advancing.
					first = true;
					second = false;
					third = false;
					
					if(wordIndex < words.size() - 1) {
						wordIndex++;
						checkForCommand();
					}else {
						// Last word typed: the next scrollEvent starts the exit.
						first = false;
						second = false;
						third = true;
						PressSpace = true;
						System.out.println(wordIndex + "/" + words.size());
					}
					letterIndex = 0;
				}
			}
		}
		
		// Not throttled by tickIndex: the box moves down one pixel per tick until offsetY reaches
		// Game.HEIGHT, then sets remove.
		if(fourth) {
			if(offsetY < Game.HEIGHT) {
				offsetY++;
			}else {
				remove = true;
			}
		}
	}
	
	/**
	 * A pending prompt is answered first; then a waiting page is wiped and typing resumes on row 0
	 * with the word that did not fit.
	 */
	public void scrollEvent() {
		if(PromptB) {
			PromptB = false;
			pb.enterEvent();
		}
		
		if(PressSpace) {
			for(int i = 0; i < currentLine.length; i++) {
				currentLine[i] = "";
			}
			lineIndex = 0;
			letterIndex = 0;
			if(third) {
				System.out.println("End of file reached");
				first = false;
				second = false;
				third = false;
				fourth = true;
			}
			PressSpace = false;
		}
	}
	
	@Override
	public void render(Graphics g) {
		g.setColor(Color.WHITE);
		//Render bg
		handler.di.drawImage("gui/text_bg.png", x - 2, y - 13, g);
		if(PressSpace && !third) {
			handler.di.drawImage("gui/text_space.png", x - 2, y - 28, g);
		}
		if(PressSpace && third) {
			handler.di.drawImage("gui/text_close.png", x - 2, y - 28, g);
		}
		
		// Rows are drawn 13 pixels apart.
		g.drawString(currentLine[0], x, y);
		g.drawString(currentLine[1], x, y + 13);
		g.drawString(currentLine[2], x, y + 26);
		g.drawString(currentLine[3], x, y + 39);
		if(PromptB) {
			handler.di.drawImage("gui/text_prompt.png", x - 2, y - 60, g);
			pb.render(g);
		}
	}
	
	/**
	 * Clears the words and typing position and reloads like the constructor, with text as file
	 * name or literal message; the state flags and tickIndex are left as they were.
	 */
	public void refreshText(String text) {
		//Clear Res
		words.clear();
		message = "";
		wordIndex = 0;
		letterIndex = 0;
		lineIndex = 0;
		currentLine[0] = "";
		currentLine[1] = "";
		currentLine[2] = "";
		currentLine[3] = "";
		//Clear PreRes
		path = text;
		for(int i = 0; i < currentLine.length; i++) {
			currentLine[i] = "";
		}
		
		//Load text from path
		Scanner s1 = null;
		try {
			s1 = new Scanner(new File("Saves/Text/" + path));	
			try {
				//Gather sentences together
				for(int i = 0; i < 256; i++) {
					message += (i > 0 ? " " : "") + s1.nextLine();
					System.out.println("Message:" + message);
				}
			}catch(Exception e2) {
				System.out.println(message);
			}
			s1.close();
		}catch(Exception e) {
			e.printStackTrace();
			//The path points to nothing
			message = path;
		}
		
		//Seperate words
		String temp = "";
		int wordCount = 0;
		for(int i = 0; i < message.length(); i++) {
			String character = message.charAt(i) + "";
			// Unlike the constructor, '.' also ends a word here.
			if(character.equals(" ") || character.equals(".") || character.equals("!") || character.equals("?")){
				temp += message.charAt(i);
				words.add(temp);
				wordCount++;
				temp = "";
			}else {
				temp += message.charAt(i);
				System.out.println(i+"/" + (message.length() - 1));
				if(i == (message.length() - 1)) {
					words.add(temp);
					wordCount++;
					temp = "";
				}
			}
		}
		System.out.println("Word Count:" + wordCount);
		for(int i = 0; i < words.size(); i++) {
			System.out.println(words.get(i));
		}
	}
	/**
	 * Handles inline commands at the current word
	 */
	private void checkForCommand() {
		// Each block below tests the word at wordIndex as left by the blocks before it, so one
		// call can run consecutive commands.
		SoundPlayer.playSound("Sound/click.wav");
		if(words.get(wordIndex).startsWith("/")) {
			//Force Line Break
			if(words.get(wordIndex).endsWith("r ")) {
				// "/r " moves to the next row and skips itself; on the last row it pads the row so
				// nothing else fits, and the page then waits for scrollEvent.
				if(lineIndex < lines - 1) {
					lineIndex++;
					if(wordIndex < words.size() - 1) {
						wordIndex++;
					}
				}else {
					currentLine[lineIndex] = currentLine[lineIndex] + "                                                                                                  ";
					PressSpace = true;
				}
			}
			//Change '/p ' to 'bobby '
			if(words.get(wordIndex).endsWith("p ")){
				words.remove(wordIndex);
				words.add(wordIndex,"bobby ");
			}
			//Play sound at index decl /playSound("str relative path name");
			if(words.get(wordIndex).contains("/playSound")) {
				// substring(11, length - 2) drops "/playSound(" and ") ", so "/playSound(beep.wav)
				// " plays Sound/beep.wav; arguments cannot hold a space, '!' or '?'.
				System.out.println("PlaySoundDetected..." + words.get(wordIndex).substring(11,words.get(wordIndex).length() - 2));
				try {
					SoundPlayer.playSound("Sound/" + words.get(wordIndex).substring(11,words.get(wordIndex).length() - 2));
				}catch(Exception e) {
					System.out.println("That sound does not exist...");
				}
				if(wordIndex < words.size() - 1) {
					wordIndex++;
				}
			}
			//Pause for decl t/delay(n); 
			if(words.get(wordIndex).contains("/delay")) {
				// "/delay(30) " adds 30 to the countdown just reset to maxTicks, giving 32 ticks
				// before the next step; an unparsable value is reported and skipped.
				System.out.println("Delay..." + words.get(wordIndex).substring(7,words.get(wordIndex).length() - 2));
				try {
					int delay = Integer.parseInt(words.get(wordIndex).substring(7,words.get(wordIndex).length() - 2));
					tickIndex += delay;
				}catch(Exception e) {
					System.out.println("That number is strange");
				}
				if(wordIndex < words.size() - 1) {
					wordIndex++;
				}
			}
			//Parse blackout colour decl /blackout([r][g][b])
			if(words.get(wordIndex).contains("/blackout")) {
				// Drops "/blackout(" and the last character, then reads bracketed numbers in
				// order: "[255][0][10])" gives r=255, g=0, b=10, each without its '[' and ']'; the
				// trailing ')' never meets a ']' and is ignored.
				String numbers = words.get(wordIndex).substring(10,words.get(wordIndex).length() - 1);
				System.out.println("blackout..." + numbers);
				int r = -1;
				int g = -1;
				int b = -1;
				
				numbers.replace("[", "");
				String current ="";
				for(int i = 0; i < numbers.length(); i++) {
					current += numbers.charAt(i);
					if((numbers.charAt(i) + "").equals("]")) {
						String finalNumber = "";
						//Red
						if(r == -1) {
							
							for(int j = 0; j < current.length() - 1; j++) {
								if(!(current.charAt(j) + "").equals("[")) {
									finalNumber += current.charAt(j);
								}
							}
							System.out.println("R Final:" + finalNumber); 
							r = Integer.parseInt(finalNumber);
							
							current = "";
							finalNumber = "";
						}else if(g == -1) {
							for(int j = 0; j < current.length() - 1; j++) {
								if(!(current.charAt(j) + "").equals("[")) {
									finalNumber += current.charAt(j);
								}
							}
							System.out.println("G Final:" + finalNumber); 
							g = Integer.parseInt(finalNumber);
							
							current = "";
							finalNumber = "";
						}else if(b == -1) {
							for(int j = 0; j < current.length() - 1; j++) {
								if(!(current.charAt(j) + "").equals("[")) {
									finalNumber += current.charAt(j);
								}
							}
							System.out.println("B Final:" + finalNumber); 
							b = Integer.parseInt(finalNumber);
							
							current = "";
							finalNumber = "";
						}
					}
				}
				System.out.println("R:" + r + " G:" + g + " B:" + b);
				
				if(wordIndex < words.size() - 1) {
					wordIndex++;
				}
			}
			
		}
		//Play sound decl /playSound("String relative path to sound");
		if(words.get(wordIndex).contains("/playSound")) {
			System.out.println("PlaySoundDetected..." + words.get(wordIndex).substring(11,words.get(wordIndex).length() - 2));
			try {
				SoundPlayer.playSound("Sound/" + words.get(wordIndex).substring(11,words.get(wordIndex).length() - 2));
			}catch(Exception e) {
				System.out.println("That sound does not exist...");
			}
			if(wordIndex < words.size() - 1) {
				wordIndex++;
			}
		}
		
		//Load new file dynamically decl /load("String relative path name");
		if(words.get(wordIndex).contains("/load")) {
			// refreshText replaces words and sets wordIndex to 0, so the new text starts at its
			// first word.
			refreshText(words.get(wordIndex).substring(6,words.get(wordIndex).length() - 2));
		}
		
		//Enables a poll decl /promptB("String relative path name");
		if(words.get(wordIndex).contains("/promptB")) {
			// "/promptB(" is 9 characters; the rest names the file the prompt offers, and the
			// prompt's constructor pauses this text.
			pb = new promptedBoolean(168,233,handler, words.get(wordIndex).substring(9,words.get(wordIndex).length() - 2),this);
			PromptB = true;
			if(wordIndex < words.size() - 1) {
				wordIndex++;
			}
		}
	}

	public void pause() {
		// Saves the countdown into TickRam and sets -1 so tick neither counts nor acts.
		TickRam = tickIndex;
		tickIndex = -1;
	}
	
	public void unpause() {
		// If called without a prior pause, tickIndex becomes 0 and the next tick acts immediately.
		tickIndex = TickRam;
		TickRam = 0;
	}
}

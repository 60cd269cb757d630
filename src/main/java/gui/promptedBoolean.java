/*
 * Yes/No prompt deciding whether a Text loads another file. Construction pauses the text and
 * shifts the prompt by the camera position; upEvent and downEvent pick Yes or No, and enterEvent
 * marks the prompt for removal, reloads the text from load if Yes was picked, resumes the text and
 * returns the choice.
 */
package gui;

import Base.Gui;
import Base.Handler;

import java.awt.Color;
import java.awt.Graphics;

public class promptedBoolean extends Gui{

	public boolean Boolean = false;
	public String load;
	private Text text;
	private Handler handler;
	
	public promptedBoolean(int x, int y, Handler handler, String load,Text text) {
		super(x, y, handler);
		this.text = text;
		
		this.load = load;
		
		this.handler = handler;
		
		text.pause();
		
		this.x += handler.cam.getX();
		this.y += handler.cam.getY();
		
	}

	public void upEvent() {
		Boolean = true;
	}
	
	public void downEvent() {
		Boolean = false;
	}
	
	public boolean enterEvent() {
		remove = true;
		System.out.println("Event:" + Boolean);
		if(Boolean) {
			text.refreshText(load);
		}
		text.unpause();
		return Boolean;
	}
	
	@Override
	public void tick() {
		
		
	}
	
	@Override
	public void render(Graphics g) {
		g.setColor(new Color(0,0,0,128));
		g.fillRect(x, y, 48, 32);
		
		g.setColor(Color.WHITE);
		
		g.drawString("Do you wish to load " + load + "?", x + 2 + 6, y + 2 - 12);
		// '>' marks the current choice.
		if(Boolean) {
			g.drawString(">Yes", x + 2 + 6, y + 2 + 12);
			g.drawString(" No", x + 2 + 6, y + 18 + 12);
		}
		if(!Boolean) {
			g.drawString(" Yes", x + 2 + 6, y + 2 + 12);
			g.drawString(">No", x + 2 + 6, y + 18 + 12);
		}
	}

}

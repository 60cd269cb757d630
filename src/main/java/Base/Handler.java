/*
 * Keeps the on-screen objects in order, and ticks and renders each one once per frame.
 */
package Base;

import java.awt.Graphics;
import java.util.LinkedList;

/**
 * Holds what the game ticks and renders, and drops each one that has set remove.
 */
public class Handler {
	
	public LinkedList<Gui> gui = new LinkedList<Gui>();
	public Camera cam = new Camera();
	public DrawImage di = new DrawImage();
	
	public void tick() {
		for(int i = 0; i < gui.size(); i++) {
			gui.get(i).tick();
		}
		// Removal waits until every object has ticked, so the index loop never skips one.
		gui.removeIf(object -> object.remove);
	}
	
	public void render(Graphics g) {
		for(int i = 0; i < gui.size(); i++) {
			gui.get(i).render(g);
		}
	}
}

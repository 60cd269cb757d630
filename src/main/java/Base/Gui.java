/*
 * Base class for anything the Handler holds: x and y are world coordinates, since Game shifts by
 * the camera before rendering.
 */
package Base;

import java.awt.Graphics;

/**
 * Something on screen that the Handler ticks and renders. The Handler drops it once it sets remove.
 */
public abstract class Gui {
	
	public int x, y;
	protected Handler handler;
	public boolean remove = false;
	
	public Gui(int x, int y, Handler handler) {
		this.x = x;
		this.y = y;
		this.handler = handler;
	}
	
	public abstract void tick();
	
	public abstract void render(Graphics g);
}

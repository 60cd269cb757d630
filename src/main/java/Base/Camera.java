/*
 * Holds the offset that Game's render subtracts before drawing everything.
 */
package Base;

/**
 * The world position shown at the window's top left corner.
 */
public class Camera {
	
	public int x, y;
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
}

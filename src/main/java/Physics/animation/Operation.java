/*
 * Abstract per-face counter: tick advances each faceIndexes entry and, once it passes its
 * faceMaxIndexes bound, resets it to zero and calls Event with that position.
 */
package Physics.animation;

import Physics.Model;

public abstract class Operation {

	public int lenght = 0;

	public int[] faces;
	public int[] faceIndexes;
	public int[] faceMaxIndexes;

	public float[] angles;


	private Model model;
	private int time;

	public Operation(Model model,int[] faces, int time,int angles) {
		
		this.faces = faces;
		for(int i = 0; i < this.faces.length; i++) {
			
		}
	}
	
	public void tick() {
        for (int i = 0; i < faceIndexes.length; i++) {
            // With a bound of 2 an entry goes 1, 2, 3, then 0 with an Event, so Event fires every
            // fourth tick.
            if (faceIndexes[i] <= faceMaxIndexes[i]) {
                faceIndexes[i]++;
            } else {
                faceIndexes[i] = 0;
                Event(i);
            }
        }
    }
	
	public abstract void Event(float index);

}
